/*
 * Fetches popular-word data off the UI thread, keeps it in the default shared preferences under
 * TOP_WORD_DATA_V2, and has the owning MainFragment display it. doInBackground first clears that
 * entry. If the connectivity check passes, it builds a GET query from LangConfig.current_dict and
 * the location code, reads the non-blank lines of an HTTP 200 response and stores them. Its
 * result, 0 for success and -1 otherwise, goes to onPostExecute, which sets the fragment's
 * load_popular flag and calls showTopWord only on 0. Both steps do their work only while the
 * fragment is added and its activity exists and is not finishing.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

final  class GetPopularWordTask extends AsyncTask<Void, Integer, Integer> {

    /**
     * Holds the fragment whose state gates the work and which receives the result.
     */
    final MainFragment fragment;

    public GetPopularWordTask(MainFragment frag){
        fragment = frag;
    }

    @Override
    public final void onPreExecute() {
        if (SharedClass.from_google) {

        }
    }



    @Override
    public final void onProgressUpdate(Integer[] values) {
        super.onProgressUpdate(values);
    }

    @Override
    public Integer doInBackground(final Void[] params) {

        //return 0 if sucess
        //return -1 if logically failed

        if (fragment.isAdded() && fragment.parent_view != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {

            // onPostExecute sets load_popular, so after one run completes on a live fragment,
            // later runs skip the download and report 0 at once.
            if (!fragment.load_popular) {

                try {



                    // The old entry is removed and committed before any network work, so a failed
                    // or cancelled download leaves no earlier data under TOP_WORD_DATA_V2.
                    SharedPreferences.Editor pref = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).edit();
                    pref.remove("TOP_WORD_DATA_V2");
                    pref.commit();


                    if (SharedClass.checkInternetConnection(fragment.getActivity()) == true) {

                        // Example: an id "abc-def-dict" becomes "abc_def"; "eng-dict" is not sent
                        // in this form, because the query below maps it to "english".
                        String dict_var = LangConfig.current_dict.replace("-dict", "").replace("-", "_");

                        String query = "?did=" + (LangConfig.current_dict.equals("eng-dict") == true?"english":dict_var) + "&type=main_v2&cc=" + SharedClass.getLocation(fragment.getActivity());


                        URL url = new URL(SharedClass.top_word_link + query);
                        HttpURLConnection connection;

                        if (SharedClass.top_word_link.startsWith("https://")) {
                            connection = (HttpsURLConnection) url.openConnection();
                        } else {
                            connection = (HttpURLConnection) url.openConnection();
                        }

                        connection.setReadTimeout(SharedClass.session_timeout);
                        connection.setConnectTimeout(SharedClass.socket_timeout);
                        connection.setRequestMethod("GET");

                        // The User-Agent is "Mozilla/5.0 " followed by the platform's http.agent
                        // text from its first "(" onward.
                        connection.addRequestProperty("User-Agent", "Mozilla/5.0 " + System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        connection.setRequestProperty("Charset", "utf-8");

                        boolean g_suc = false;

                        // Any status other than 200 leaves g_suc false, so the method disconnects
                        // and returns -1 without storing anything.
                        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                            BufferedReader result_reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                            StringBuilder sb = new StringBuilder();

                            String line = "";

                            // Blank or whitespace-only lines are dropped and each kept line gets a
                            // trailing newline; cancellation is checked per line so reading stops
                            // early and nothing is written.
                            while ((line = result_reader.readLine()) != null) {
                                if (line.trim().length() == 0) {
                                    continue;
                                }
                                if (this.isCancelled() == true) {
                                    result_reader.close();
                                    connection.disconnect();
                                    return -1;
                                }

                                sb.append(line + "\n");
                            }

                            result_reader.close();

                            if (this.isCancelled() == true) {
                                connection.disconnect();
                                return -1;
                            }


                            // Reuses the same editor whose remove was already committed.
                            pref.putString("TOP_WORD_DATA_V2", sb.toString());
                            pref.commit();

                            g_suc = true;


                        }
                        if (g_suc == true) {
                            connection.getInputStream().close();
                        }
                        connection.disconnect();


                        if (g_suc == true) {
                            return 0;
                        }
                        return -1;
                    }
                } catch (Exception e) {
                    SharedClass.appendLog(e);

                    return -1;
                }


                // Reached only when the connectivity check fails: the entry stays cleared and the
                // result is 0 unless the task was cancelled.
                return this.isCancelled() == true ? -1 : 0;

            }

            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public final void onPostExecute(final Integer r) {

        // If the fragment was detached meanwhile, load_popular stays unchanged and nothing is
        // shown.
        if (fragment.isAdded() == true && fragment.parent_view != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {

            // Set on both results, so a failed download is not retried by a later task for this
            // fragment.
            fragment.load_popular = true;

            if (r==0) {


                fragment.showTopWord();

            }
            super.onPostExecute(r);
        }

    }



}
