/*
 * Fetches, in the background for DictSelect, whichever of the dictionary zip and the shared extra
 * zip are missing, and reports whether the files reached their expected sizes. onPreExecute locks
 * the orientation and prepares the two progress dialogs. doInBackground takes, for each needed
 * file, the first download link that answers 200 and hands its open connection to a
 * DownloadRunnable thread writing to the target path. It then starts the threads and polls the
 * file lengths until they reach the expected total, publishing progress in the same
 * halved-kilobyte unit as the dialog maximum. onPostExecute closes the download dialog and either
 * calls changeDatabase or shows an error. The task reads and replaces the activity's
 * progressDialog and downloadDialog and posts to its downloadProgressHandler.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

final class DowloadTask extends AsyncTask {
    final DictSelect dictSelect;
    final String select_dict;

    public DowloadTask(DictSelect dictSelect, String select_dict) {
        super();
        this.dictSelect = dictSelect;
        this.select_dict = select_dict;
    }

    @Override
    public final Object doInBackground(Object[] paramArrayOfParams) {
        // onPreExecute always creates progressDialog and onDestroy nulls it, so null here means
        // the activity has been torn down.
        if(dictSelect.progressDialog == null){
            return Boolean.FALSE;
        }
        if(!SharedClass.checkInternetConnection(dictSelect)) {
            return Boolean.FALSE;
        }
        try {
            Thread dictThread = null;
            Thread extraThread = null;
            HttpURLConnection dictConnection = null;
            HttpURLConnection extraConnection = null;
            File dictZip = null;
            File extraZip = null;
            // dbSize is the number of dictionary zip bytes still to fetch: the full zip size, or 0
            // when the database is installed or a complete zip is already on disk. downloadSize is
            // passed later to the extra-zip space and path helpers.
            long dbSize = LangConfig.getZipSize(select_dict);
            long downloadSize = LangConfig.getZipSize(select_dict) + LangConfig.getDBSize(select_dict);
            if (SharedClass.findDB(dictSelect, select_dict)) {
                downloadSize = 0;
                dbSize = 0;
            } else {
                String dict_zip_path = SharedClass.getZipPath(dictSelect, select_dict) + LangConfig.getZipName(select_dict);
                if (dict_zip_path.length() <= 0) {
                    return Boolean.FALSE;
                }
                dictZip = new File(dict_zip_path);
                if (dictZip.exists() && dictZip.length() == LangConfig.getZipSize(select_dict)) {
                    // the zip file is already complete, only the database has to be extracted
                    downloadSize = LangConfig.getDBSize(select_dict);
                    dbSize = 0;
                } else {
                    String[] links = LangConfig.getDownloadLinks(dictSelect, select_dict);
                    // Links are tried in order, and the first one that answers 200 is used. A link
                    // that throws is logged and the next is tried. If no link answers 200,
                    // dictThread stays null.
                    for (int i = 0; i < links.length; i++) {
                        if (this.isCancelled()) {
                            return Boolean.FALSE;
                        }
                        try {
                            String link = links[i];
                            URL url = new URL(link);
                            if (link.startsWith("https")) {
                                HttpsURLConnection connection2 = (HttpsURLConnection) url.openConnection();
                                connection2.setReadTimeout(SharedClass.session_timeout);
                                connection2.setConnectTimeout(SharedClass.socket_timeout);
                                connection2.setRequestMethod("GET");
                                connection2.addRequestProperty("User-Agent", "Mozilla/5.0 " + System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));
                                // getResponseCode sends the request. On 200 the open connection
                                // stays open for the runnable to read; any other code disconnects
                                // it and the next link is tried.
                                if (connection2.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                    dictThread = new Thread(new DownloadRunnable(dictSelect, connection2, dict_zip_path));
                                    dictConnection = connection2;
                                    break;
                                }
                                connection2.disconnect();
                            } else {
                                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                                connection.setReadTimeout(SharedClass.session_timeout);
                                connection.setConnectTimeout(SharedClass.socket_timeout);
                                connection.setRequestMethod("GET");
                                connection.addRequestProperty("User-Agent", "Mozilla/5.0 " + System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));
                                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                    dictThread = new Thread(new DownloadRunnable(dictSelect, connection, dict_zip_path));
                                    dictConnection = connection;
                                    break;
                                }
                                connection.disconnect();
                            }
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }
                    }
                }
            }

            // The dictionary zip is needed but no link answered: the download failed (before the
            // extra zip's connection is opened, so none is left unread).
            if (dbSize > 0 && dictThread == null) {
                return Boolean.FALSE;
            }

            // The extra zip is considered only when the extra database is not found. A complete
            // eng_extra.jpg on disk clears create_db, so only extraction remains.
            if (!SharedClass.findDBExtra(dictSelect)) {
                boolean create_db = true;
                String extra_zip_path;
                if (SharedClass.findExtraZipFile(dictSelect)) {
                    extra_zip_path = SharedClass.getExtraZipPath(dictSelect, 0) + "eng_extra.jpg";
                    if (extra_zip_path.length() == 0) {
                        // Leaves early and disconnects the dictionary connection already opened,
                        // whose thread was never started.
                        return closeUnstarted(dictConnection);
                    }
                    extraZip = new File(extra_zip_path);
                    // 33576330 is the size of the complete extra zip file
                    if (extraZip.exists() && extraZip.length() == 33576330) {
                        create_db = false;
                    }
                } else {
                    // With no extra zip on disk, the space check for the extra zip, given
                    // downloadSize, must pass before a path is chosen.
                    if (!SharedClass.checkExtraZipFile(dictSelect, downloadSize)) {
                        return closeUnstarted(dictConnection);
                    }
                    extra_zip_path = SharedClass.getExtraZipPath(dictSelect, downloadSize) + "eng_extra.jpg";
                    if (extra_zip_path.length() == 0) {
                        return closeUnstarted(dictConnection);
                    }
                    extraZip = new File(extra_zip_path);
                }

                if (create_db) {
                    String[] links = LangConfig.getDownloadLinks(dictSelect, "eng-extra-dict");
                    for (int i = 0; i < links.length; i++) {
                        if (this.isCancelled()) {
                            return closeUnstarted(dictConnection);
                        }
                        try {
                            String link = links[i];
                            URL url = new URL(link);
                            if (link.startsWith("https")) {
                                HttpsURLConnection connection2 = (HttpsURLConnection) url.openConnection();
                                connection2.setReadTimeout(SharedClass.session_timeout);
                                connection2.setConnectTimeout(SharedClass.socket_timeout);
                                connection2.setRequestMethod("GET");
                                connection2.addRequestProperty("User-Agent", "Mozilla/5.0 " + System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));
                                if (connection2.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                    extraThread = new Thread(new DownloadRunnable(dictSelect, connection2, extra_zip_path));
                                    extraZip = new File(extra_zip_path);
                                    extraConnection = connection2;
                                    break;
                                }
                                connection2.disconnect();
                            } else {
                                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                                connection.setReadTimeout(SharedClass.session_timeout);
                                connection.setConnectTimeout(SharedClass.socket_timeout);
                                connection.setRequestMethod("GET");
                                connection.addRequestProperty("User-Agent", "Mozilla/5.0 " + System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));
                                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                    extraThread = new Thread(new DownloadRunnable(dictSelect, connection, extra_zip_path));
                                    extraZip = new File(extra_zip_path);
                                    extraConnection = connection;
                                    break;
                                }
                                connection.disconnect();
                            }
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }
                    }
                }
            }

            // Example: a 20,000,000-byte dictionary zip plus the extra zip gives 53,576,330. If no
            // thread is needed, dbSize is 0 and totalSize is 0; no loop below runs and the task
            // succeeds at once, leaving extraction to changeDatabase.
            long totalSize = extraThread != null ? dbSize + 33576330 : dbSize;
            // Only the files being downloaded are waited for, so that totalSize matches them.
            if (dictThread == null) {
                dictZip = null;
            }
            if (extraThread == null) {
                extraZip = null;
            }
            // If cancelled before starting, both opened connections are disconnected and no thread
            // is started.
            if (this.isCancelled()) {
                closeUnstarted(extraConnection);
                return closeUnstarted(dictConnection);
            }
            if (dictThread != null) {
                dictThread.start();
            }
            if (extraThread != null) {
                extraThread.start();
            }
            // The dialog maximum is totalSize × 0.5 / 1024. For example, 33576330 gives 16394,
            // matching the unit of the progress values published below.
            if (dictSelect.downloadDialog != null) {
                Bundle bundle = new Bundle();
                bundle.putString("msg", dictSelect.getString(R.string.downloading));
                Message msg = new Message();
                msg.setData(bundle);
                dictSelect.downloadDialog.setProgressNumberFormat("%1d KB / %2d KB");
                dictSelect.downloadDialog.setMax((int) (totalSize * 0.5 / 1024.0));
                final Handler progressHandler = dictSelect.downloadProgressHandler;
                if (progressHandler != null) {
                    progressHandler.sendMessage(msg);
                }
                publishProgress(new Integer[]{0});
            }

            if (this.isCancelled()) {
                return Boolean.FALSE;
            }
            // wait until the downloaded files reach the expected size
            if (extraZip != null && dictZip != null) {
                // Polls with no pause. Each loop ends when the combined length reaches totalSize,
                // or returns false on cancel, lost connectivity, or when every thread has ended
                // while the files are still short.
                while (true) {
                    publishProgress(new Integer[]{(int) ((dictZip.length() + extraZip.length()) * 0.5 / 1024.0)});
                    if (this.isCancelled()) {
                        return Boolean.FALSE;
                    }
                    if (!SharedClass.checkInternetConnection(dictSelect)) {
                        return Boolean.FALSE;
                    }
                    if (dictZip.length() + extraZip.length() >= totalSize) {
                        break;
                    }
                    if (!dictThread.isAlive() && !extraThread.isAlive() && dictZip.length() + extraZip.length() < totalSize) {
                        return Boolean.FALSE;
                    }
                }
            } else if (extraZip != null) {
                while (true) {
                    publishProgress(new Integer[]{(int) (extraZip.length() * 0.5 / 1024.0)});
                    if (this.isCancelled()) {
                        return Boolean.FALSE;
                    }
                    if (!SharedClass.checkInternetConnection(dictSelect)) {
                        return Boolean.FALSE;
                    }
                    if (extraZip.length() >= totalSize) {
                        break;
                    }
                    if (!extraThread.isAlive() && extraZip.length() < totalSize) {
                        return Boolean.FALSE;
                    }
                }
            } else if (dictZip != null) {
                while (true) {
                    publishProgress(new Integer[]{(int) (dictZip.length() * 0.5 / 1024.0)});
                    if (this.isCancelled()) {
                        return Boolean.FALSE;
                    }
                    if (!SharedClass.checkInternetConnection(dictSelect)) {
                        return Boolean.FALSE;
                    }
                    if (dictZip.length() >= totalSize) {
                        break;
                    }
                    if (!dictThread.isAlive() && dictZip.length() < totalSize) {
                        return Boolean.FALSE;
                    }
                }
            }
            return Boolean.TRUE;
        }catch(Exception e){
            SharedClass.appendLog(e);
            return Boolean.FALSE;
        }
    }
    /**
     * Returns FALSE so that callers can return its result directly.
     */
    private static Boolean closeUnstarted(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
        return Boolean.FALSE;
    }

    @Override
    public final void onPostExecute(Object result) {
        Boolean success = (Boolean) result;

        try {
            if (dictSelect.downloadDialog != null && dictSelect.downloadDialog.isShowing()) {
                dictSelect.downloadDialog.cancel();
            }
        }
        catch (Exception e) {}
        // On success a fresh spinner covers the database switch, and changeDatabase starts the
        // DBLoadTask.
        if(success) {
            dictSelect.progressDialog = ProgressDialog.show(dictSelect, "", dictSelect.getString(R.string.loading_msg2), false);
            dictSelect.changeDatabase(select_dict);
        }else {
            try {
                if (dictSelect.progressDialog != null && dictSelect.progressDialog.isShowing()) {
                    dictSelect.progressDialog.cancel();
                }
            }
            catch (Exception e) {}
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(dictSelect, R.style.AlertDialogTheme);
                // If both the database check and the zip check pass, the failure is reported as a
                // download error; otherwise it is reported as lack of space.
                if(SharedClass.checkDB(dictSelect, select_dict) && SharedClass.checkZipFile(dictSelect, select_dict)) {
                    builder.setTitle(R.string.oops);
                    builder.setMessage(dictSelect.getString(R.string.cannot_download_dictionary) + " " + dictSelect.getString(R.string.dictionary_error_msg));
                }else {
                    builder.setTitle(R.string.db_no_space_title);
                    builder.setMessage(dictSelect.getString(R.string.db_no_space2));
                }
                builder.setPositiveButton(dictSelect.getResources().getString(R.string.ok), new OptionClickListener(8));
                builder.create().show();
            }
            catch(Exception e){}
        }

        super.onPostExecute(result);
    }

    @Override
    public final void onPreExecute() {
        // On large screens the current orientation is locked. In landscape, rotation 0 or 90 picks
        // sensor landscape and other rotations pick reverse landscape, with one manufacturer
        // string swapping the two. In portrait, rotation 0 or 270 picks sensor portrait and the
        // others pick reverse portrait. Other screens always lock to sensor portrait.
        int orientation = dictSelect.getResources().getConfiguration().orientation;
        try {
            // lock the current orientation while downloading
            if (dictSelect.isLarge) {
                int rotation = dictSelect.getWindowManager().getDefaultDisplay().getRotation();
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                        if (Build.MANUFACTURER.equals("Amazon")) {
                            dictSelect.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        } else {
                            dictSelect.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        }
                    } else {
                        if (Build.MANUFACTURER.equals("Amazon")) {
                            dictSelect.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        } else {
                            dictSelect.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        }
                    }
                } else {
                    if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
                        dictSelect.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    } else {
                        dictSelect.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    }
                }
            }
        }
        catch (Exception e) {}
        if (!dictSelect.isLarge) {
            dictSelect.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        try {
            if (dictSelect.progressDialog != null && dictSelect.progressDialog.isShowing()) {
                dictSelect.progressDialog.cancel();
            }
        }
        catch (Exception e) {

        }
        // A new spinner replaces any earlier one, and doInBackground's null check depends on this
        // field being set here.
        dictSelect.progressDialog = new ProgressDialog(dictSelect);

        dictSelect.progressDialog.setIndeterminate(false);
        dictSelect.progressDialog.setMessage(dictSelect.getString(R.string.loading_msg2));
        dictSelect.progressDialog.setCancelable(false);
        dictSelect.progressDialog.show();

        // The download dialog is only prepared here, in horizontal style starting at 0;
        // doInBackground sets its format and maximum before progress is posted.
        dictSelect.downloadDialog = new ProgressDialog(dictSelect);
        dictSelect.downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dictSelect.downloadDialog.setProgress(0);
        dictSelect.downloadDialog.setCancelable(false);
    }
    @Override
    public final void onProgressUpdate(Object[] progress) {
        Integer[] progress2 = (Integer[]) progress;
        if (dictSelect.downloadDialog != null) {
            // Values arrive in the same halved-kilobyte unit as the maximum set in doInBackground.
            dictSelect.downloadDialog.setProgress(progress2[0]);
        }
        super.onProgressUpdate(progress2);
    }
}
