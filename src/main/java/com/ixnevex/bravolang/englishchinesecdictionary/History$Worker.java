package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.ui.UiHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * Runs one of several unrelated background jobs chosen by taskType. target is cast to a different
 * type in each case, so the pair given to the constructor must match, or run() fails with a
 * ClassCastException before any work is done. Any taskType outside 0 to 18 falls to the default
 * case and needs a TranslateLang target. The super.run() calls do nothing, because no Runnable is
 * passed to the Thread constructor.
 */
final class History$Worker extends Thread {
    final Object target;

    public History$Worker(Object target, int taskType) {
        super();
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.taskType) {
            case 0: {
                History _this = (History)this.target;
                super.run();
                try{
                    // When no group is stored, the page list falls back to the three built-in
                    // group ids in the order notes, history, favorite.
                    _this.page_id_list = SharedClass.getBookmarkGroup(_this, LangConfig.current_dict);
                    if(_this.page_id_list==null||_this.page_id_list.size()==0) {
                        List<String> pgid = Arrays.asList("notes_SIYkjzAXNksUevvd|history_olxnRqRzMEFBCrZE|favorite_dnbDHkhnMUABwrfR".split("\\|"));
                        _this.page_id_list = new ArrayList<>(pgid);
                    }
                    _this.page_adapter_list = new ArrayList<>();
                    HistoryCursorAdapter adapter = null;
                    // Adapters are built only while change_page_handler is set. page_adapter_list
                    // then holds one adapter per page_id_list entry at the same index. History,
                    // favorite and notes are matched by exact id; any other id is treated as a
                    // custom group and queried by that id.
                    if(History.change_page_handler!=null) {
                        for(int i=0; i<_this.page_id_list.size(); i++) {
                            if(_this.page_id_list.get(i).equals("history_olxnRqRzMEFBCrZE")) {
                                ArrayList<SearchResultList> searchResultLists = SharedClass.historyDB.query(false);
                                _this.historyCurAdapter = new HistoryCursorAdapter(_this, searchResultLists, SharedClass.historyDB, _this.historyListener);
                                adapter = _this.historyCurAdapter;
                            }
                            else if(_this.page_id_list.get(i).equals("favorite_dnbDHkhnMUABwrfR")) {
                                ArrayList<SearchResultList> searchResultLists = SharedClass.historyDB.b_query();
                                _this.bookmarkCurAdapter = new HistoryCursorAdapter(_this, searchResultLists, SharedClass.historyDB, _this.bookmarkListener, 0);
                                adapter = _this.bookmarkCurAdapter;
                            }
                            else if(_this.page_id_list.get(i).equals("notes_SIYkjzAXNksUevvd")) {
                                ArrayList<SearchResultList> searchResultLists = SharedClass.historyDB.notes_query(false);
                                _this.noteCurAdapter = new HistoryCursorAdapter(_this, searchResultLists, SharedClass.historyDB, _this.noteListener, 0);
                                adapter = _this.noteCurAdapter;
                                // Notes and custom groups carry their id via setGroup; the history
                                // and favorite adapters do not.
                                adapter.setGroup(_this.page_id_list.get(i));
                            }
                            else {
                                ArrayList<SearchResultList> searchResultLists = SharedClass.historyDB.b_query(_this.page_id_list.get(i));
                                adapter = new HistoryCursorAdapter(_this, searchResultLists, SharedClass.historyDB, _this.customGroupListener, 0);
                                adapter.setGroup(_this.page_id_list.get(i));
                            }
                            adapter.hide_def = _this.hide_def;
                            // If either list was set to null meanwhile, the thread ends here
                            // without sending the what=0 message below.
                            if(_this.page_adapter_list==null) return;
                            if(_this.page_id_list==null) return;
                            _this.page_adapter_list.add(adapter);
                        }
                    }
                } catch (Exception ex) {
                }
                // Errors above are dropped silently, so create_handler still gets what=0 with
                // whatever adapters were built before the failure.
                if(History.create_handler!=null) {
                    Message msg = new Message();
                    msg.what = 0;
                    History.create_handler.sendMessage(msg);
                }
                return;
            }

            case 1: {
                super.run();
                // Cases 1 and 2 run the same translation and differ only in how the Analyzer is
                // reached from target.
                Analyzer _this = ((Analyzer$Runner) this.target).this$0;
                SharedClass.getOnlineTranslation(_this.progressHandler, _this.lang_value1, _this.lang_value2, _this.input_text, 0, _this);
                return;
            }

            case 2: {
                super.run();
                Analyzer _this = ((Analyzer$MessageHandler$DetectedLanguageRunnable) this.target).this$1.this$0;
                SharedClass.getOnlineTranslation(_this.progressHandler, _this.lang_value1, _this.lang_value2, _this.input_text, 0, _this);
                return;
            }

            case 3: {
                super.run();
                Analyzer _this = ((Analyzer$MessageHandler) this.target).this$0;
                SharedClass.sendword(_this, 0, _this.input_text, _this.output_text, _this.lang_value1, _this.lang_value2);
                return;

            }

            case 4: {
                Analyzer2 _this = (Analyzer2) this.target;
                super.run();

                // Each cleanup step has its own try, so a failure in one step is logged and the
                // later steps still run.
                try {
                    if(_this.playerList!=null) {
                        for (final MediaPlayer player : _this.playerList) {
                            player.release();
                        }
                        _this.playerList.clear();
                    }
                } catch (Exception ex) {
                    SharedClass.appendLog(ex);
                }
                try {
                    if(_this.playerTaskList!=null) {
                        Iterator<Object> iterator = _this.playerTaskList.iterator();
                        // Any entry, null or not, throws into the catch below. A non-empty list is
                        // therefore logged instead of cleared, and the field is still set to null
                        // at the end.
                        if (iterator.hasNext()) {
                            // a queued entry is never a valid task here
                            if (iterator.next() == null) {
                                throw new NullPointerException();
                            }
                            throw new ClassCastException();
                        }
                        _this.playerTaskList.clear();
                    }
                } catch (Exception ex) {
                    SharedClass.appendLog(ex);
                }
                try {
                    if(_this.playerTimerList!=null) {
                        for (final Timer timer : _this.playerTimerList) {
                            timer.cancel();
                        }
                        _this.playerTimerList.clear();
                    }
                } catch (Exception ex) {
                    SharedClass.appendLog(ex);
                }
                try {
                    // Only files ending in "_process.wav" directly inside soundPath/sound are
                    // deleted. listFiles returns null when the path is not a readable directory,
                    // and that case is skipped.
                    File sdCardDirectoryWav = new File(_this.soundPath + File.separator + "sound" + File.separator);
                    if (sdCardDirectoryWav.exists()) {
                        File[] fileList = sdCardDirectoryWav.listFiles();
                        if(fileList != null) {
                            for (File file : fileList) {
                                file.getName();
                                if (file.getName().endsWith("_process.wav")) {
                                    file.getName();
                                    file.delete();
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    SharedClass.appendLog(ex);
                }
                // The lists are set to null after cleanup, so any later use must check for null
                // first.
                _this.playerList = null;
                _this.playerTaskList = null;
                _this.playerTimerList = null;
                _this.current_player = null;
                return;
            }

            case 5: {
                super.run();
                Analyzer2 _this = ((Analyzer2$Runner) this.target).this$0;
                Math.min(_this.max_token, _this.input_text.length()/3);
                // Two phases of requests follow. The first posts up to max_trial times to
                // azureai_link, or to link2 when it is set, using ai_key_paid2, and reports
                // success as what=2. Only if that never succeeds, the second phase posts up to
                // max_trial times to openai_link, or to link1, and reports success as what=1.
                // total_use_token and trial are reset here and keep counting across both phases.
                _this.total_use_token = 0;
                _this.trial = 0;
                // In this phase max only drives the ceiling check, because the request body always
                // carries max_token2. Example: with max_token2 = 500, max_token = 4000 and
                // max_trial = 5, unfinished replies raise max to 1000, 2000 and 4000, and the
                // fourth pass cancels with -3.
                int max = _this.max_token2;
                int key_type = 0;
                boolean success = false;
                boolean cancel = false;
                String text = "";
                String ai_key_paid = "";
                // Each pass ends in one of three ways: success, which returns; cancel, once the
                // token ceiling is reached; or a retry. key_type keeps only the latest pass's
                // outcome: -1 for a non-200 reply or an exception, -2 for a reply that is not
                // accepted, -3 for the ceiling.
                for (int i=0; i<_this.max_trial; i++) {
                    _this.trial ++;
                    ai_key_paid = _this.ai_key_paid2;
                    try {
                        String link = _this.getString(R.string.azureai_link);
                        if(_this.link2.length()>0)
                            link = _this.link2;
                        final URL url = new URL(link);
                        HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                        urlConnection.setRequestMethod("POST");
                        urlConnection.setRequestProperty("Content-Type", "application/json");
                        urlConnection.setRequestProperty("api-key", ai_key_paid);
                        urlConnection.setReadTimeout(_this.server_timeout);
                        urlConnection.setConnectTimeout(_this.server_timeout);
                        urlConnection.setDoOutput(true);
                        urlConnection.setDoInput(true);

                        String command = _this.getString(R.string.azureai_command1);

                        // %2 and %4 are filled before %1, so any "%2" or "%4" typed in input_text
                        // stays literal. Backslashes, double quotes and \n \r \t \b \f in the input
                        // are escaped because the text is spliced into the JSON request body.
                        String tmp_command = command.replace("%2", _this.max_token2 + "")
                                .replace("%4", _this.model2 + "")
                                .replace("%1", jsonText(_this.input_text));

                        System.out.println("command " + tmp_command);
                        OutputStream outputStream = urlConnection.getOutputStream();
                        outputStream.write(tmp_command.getBytes());
                        outputStream.flush();
                        // Any status other than 200 counts as a failed pass. key_type becomes -1
                        // and last_response holds the status code as text.
                        if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            final BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                            StringBuilder sb = new StringBuilder();
                            String line = "";
                            while ((line = in.readLine()) != null) {
                                // readLine strips line ends, so each line gets "\n" back. A
                                // non-empty body therefore always ends with a newline.
                                sb.append(line + "\n");
                            }
                            String response = sb.toString();
                            _this.last_response = response;
                            final JsonElement jobj_all = JsonParser.parseString(response);

                            if(jobj_all instanceof JsonObject) {
                                JsonObject main_jobj = jobj_all
                                        .getAsJsonObject();
                                // Usage is added before the choices are checked, so rejected
                                // replies still count toward total_use_token.
                                if(main_jobj.has("usage")) {
                                    JsonObject usage_count = main_jobj.get("usage").getAsJsonObject();
                                    if(usage_count.has("total_tokens"))
                                        _this.total_use_token += usage_count.get("total_tokens").getAsInt();
                                }
                                if(main_jobj.has("choices")) {
                                    JsonArray choices_jarr = main_jobj.get("choices").getAsJsonArray();
                                    if(choices_jarr.size()==0) {
                                        // need retry
                                        key_type = -2;
                                    } else {
                                        for (Object jarr_obj: choices_jarr) {
                                            JsonObject jarr = ((JsonElement) jarr_obj).getAsJsonObject();
                                            if (!jarr.has("finish_reason")||!jarr.has("message")) {
                                                // need retry
                                                key_type = -2;
                                            } else {
                                                // A choice counts as finished when finish_reason is
                                                // an JsonNull or equals "stop". Any other value sends the
                                                // choice to the ceiling check below.
                                                boolean finish = jarr.get("finish_reason") instanceof JsonNull;
                                                if (!finish && jarr.get("finish_reason").getAsString().equals("stop"))
                                                    finish = true;
                                                boolean success_required = false;
                                                String full_text_JObj = "";
                                                if (!(jarr.get("message") instanceof JsonNull)) {
                                                    JsonObject message_jobj = jarr.get("message").getAsJsonObject();
                                                    if (message_jobj.has("content") && !(message_jobj.get("content") instanceof JsonNull)) {
                                                        full_text_JObj = message_jobj.get("content").getAsString().trim();
                                                        success_required = full_text_JObj.length() > 0;
                                                    }
                                                }
                                                // Acceptance needs a finished choice whose trimmed
                                                // content is non-empty and contains the quoted key
                                                // "mistakes". A finished reply without that key is
                                                // retried with -2. An unfinished or empty reply goes
                                                // to the ceiling check.
                                                if (finish && success_required) {
                                                    if (full_text_JObj.contains("\"mistakes\"")) {
                                                        // success
                                                        success = true;
                                                        text = full_text_JObj;
                                                    } else {
                                                        // need retry
                                                        key_type = -2;
                                                    }
                                                } else if (max >= _this.max_token) {
                                                    // max token limit reached
                                                    cancel = true;
                                                    key_type = -3;
                                                } else {
                                                    max = max * 2;
                                                    // On the second-to-last pass max jumps straight to
                                                    // max_token, so one more unfinished reply cancels.
                                                    // Example: with max_token2 = 100, max_token = 4000
                                                    // and max_trial = 3, the first unfinished pass gives
                                                    // 200, the second gives 400 and then 4000, and an
                                                    // unfinished third pass cancels.
                                                    if (i == _this.max_trial - 2) {
                                                        max = _this.max_token;
                                                    }
                                                }
                                            }
                                            // Only the first choice that succeeds or cancels is
                                            // used; any later choices are skipped.
                                            if(success||cancel) break;
                                        }
                                    }
                                } else {
                                    // need retry
                                    key_type = -2;
                                }
                            } else {
                                // need retry
                                key_type = -2;
                            }

                            if(success) {
                                // The result is held back until load_ads_full becomes true. The
                                // loop polls on this worker thread without sleeping.
                                while (!_this.load_ads_full) {
                                    System.out.println(" ");
                                }
                                // use_key records the key of the pass that produced the result,
                                // or, when no pass succeeded, the key of the last pass.
                                _this.use_key = ai_key_paid;
                                Message msg = new Message();
                                msg.what = 2;
                                Bundle bundle = new Bundle();
                                msg.obj = text;
                                msg.setData(bundle);
                                if(_this.progressHandler!=null) {
                                    _this.progressHandler.sendMessage(msg);
                                }
                                urlConnection.disconnect();
                                return;
                            }
                        } else {
                            // need retry
                            _this.last_response = "" + urlConnection.getResponseCode();
                            key_type = -1;
                        }
                        urlConnection.disconnect();

                    } catch (Exception ex) {
                        _this.last_response = ex.getClass().getName();
                        SharedClass.appendLog(ex);
                        key_type = -1;
                    }

                    if(success||cancel) {
                        break;
                    }
                }

                if(!success) {
                    // using free keys, the paid key on the last trial
                    Math.min(_this.max_token2, _this.input_text.length()/3);
                    // The second phase starts at the ceiling (max = max_token), so the first
                    // unfinished or empty choice cancels with -3 instead of doubling. cancel is
                    // not reset after the first phase, so if that phase cancelled, this loop makes
                    // exactly one request and stops.
                    max = _this.max_token;
                    key_type = 0;
                    text = "";
                    for(int i=0; i<_this.max_trial; i++) {
                        _this.trial ++;
                        ai_key_paid = _this.ai_key_paid1;
                        // Every pass except the last alternates between ai_key_free1 and
                        // ai_key_free2 by the parity of count_key. count_key is not reset here, so
                        // the alternation carries over between runs. The last pass uses
                        // ai_key_paid1. Example: with max_trial = 3 and count_key = 0, the keys
                        // are free1, free2, paid1, and count_key ends at 2.
                        if (i < _this.max_trial -1) {
                            if(_this.count_key%2==0) {
                                ai_key_paid = _this.ai_key_free1;
                            } else {
                                ai_key_paid = _this.ai_key_free2;
                            }
                            _this.count_key ++;
                        }
                        try {
                            String link = _this.getString(R.string.openai_link);
                            if(_this.link1.length()>0)
                                link = _this.link1;
                            final URL url = new URL(link);
                            HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                            urlConnection.setRequestMethod("POST");
                            urlConnection.setRequestProperty("Content-Type", "application/json");
                            urlConnection.setRequestProperty("Authorization", "Bearer " + ai_key_paid);
                            urlConnection.setReadTimeout(_this.server_timeout);
                            urlConnection.setConnectTimeout(_this.server_timeout);
                            urlConnection.setDoOutput(true);
                            urlConnection.setDoInput(true);
                            String command = _this.getString(R.string.openai_command1);
                            if(_this.command1.length()>0) {
                                command = _this.command1;
                            }
                            // The cap sent is min(max_token, max), which in this phase never
                            // exceeds max_token.
                            String tmp_command = command.replace("%2", Math.min(_this.max_token, max) + "")
                                    .replace("%1", jsonText(_this.input_text));

                            OutputStream outputStream = urlConnection.getOutputStream();
                            outputStream.write(tmp_command.getBytes());
                            outputStream.flush();
                            urlConnection.getResponseCode();
                            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                final BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                                StringBuilder sb = new StringBuilder();
                                String line = "";
                                while ((line = in.readLine()) != null) {
                                    sb.append(line + "\n");
                                }
                                String response = sb.toString();
                                _this.last_response = response;
                                final JsonElement jobj_all = JsonParser.parseString(response);

                                if(jobj_all instanceof JsonObject) {
                                    JsonObject main_jobj = jobj_all
                                            .getAsJsonObject();
                                    if(main_jobj.has("usage")) {
                                        JsonObject usage_count = main_jobj.get("usage").getAsJsonObject();
                                        if(usage_count.has("total_tokens"))
                                            _this.total_use_token += usage_count.get("total_tokens").getAsInt();
                                    }
                                    if(main_jobj.has("choices")) {
                                        JsonArray choices_jarr = main_jobj.get("choices").getAsJsonArray();
                                        if(choices_jarr.size()==0) {
                                            // need retry
                                            key_type = -2;
                                        } else {
                                            for (Object jarr_obj: choices_jarr) {
                                                JsonObject jarr = ((JsonElement) jarr_obj).getAsJsonObject();
                                                if (!jarr.has("finish_reason")||!jarr.has("message")) {
                                                    // need retry
                                                    key_type = -2;
                                                } else {
                                                    boolean finish = jarr.get("finish_reason") instanceof JsonNull;
                                                    if (!finish && jarr.get("finish_reason").getAsString().equals("stop"))
                                                        finish = true;
                                                    boolean success_required = false;
                                                    String full_text_JObj = "";
                                                    if (!(jarr.get("message") instanceof JsonNull)) {
                                                        JsonObject message_jobj = jarr.get("message").getAsJsonObject();
                                                        if (message_jobj.has("content") && !(message_jobj.get("content") instanceof JsonNull)) {
                                                            full_text_JObj = message_jobj.get("content").getAsString().trim();
                                                            success_required = full_text_JObj.length() > 0;
                                                        }
                                                    }
                                                    if (finish && success_required) {
                                                        if (full_text_JObj.contains("\"mistakes\"")) {
                                                            // success
                                                            success = true;
                                                            text = full_text_JObj;
                                                        } else {
                                                            // need retry
                                                            key_type = -2;
                                                        }
                                                    } else if (max >= _this.max_token) {
                                                        // max token limit reached
                                                        cancel = true;
                                                        key_type = -3;
                                                    } else {
                                                        max = max * 2;
                                                        if (i == _this.max_trial - 2) {
                                                            max = _this.max_token;
                                                        }
                                                    }
                                                }
                                                if(success||cancel) break;
                                            }
                                        }
                                    } else {
                                        // need retry
                                        key_type = -2;
                                    }
                                } else {
                                    // need retry
                                    key_type = -2;
                                }

                                if(success) {
                                    while (!_this.load_ads_full) {
                                        System.out.println(" ");
                                    }
                                    _this.use_key = ai_key_paid;
                                    Message msg = new Message();
                                    msg.what = 1;
                                    Bundle bundle = new Bundle();
                                    msg.obj = text;
                                    msg.setData(bundle);
                                    if(_this.progressHandler!=null) {
                                        _this.progressHandler.sendMessage(msg);
                                    }
                                    urlConnection.disconnect();
                                    return;
                                }
                            } else {
                                _this.last_response = "" + urlConnection.getResponseCode();
                                key_type = -1;
                            }
                            urlConnection.disconnect();

                        } catch (Exception ex) {
                            _this.last_response = ex.getClass().getName();
                            SharedClass.appendLog(ex);
                            key_type = -1;
                        }
                        if(success||cancel)
                            break;
                    }
                }
                while (!_this.load_ads_full) {
                    System.out.println(" ");
                }

                _this.use_key = ai_key_paid;
                Message msg = new Message();
                // When both phases fail, the handler gets what = key_type from the last pass: -1,
                // -2 or -3. If max_trial is zero or less, no pass runs, so what is 0 and use_key
                // is empty.
                msg.what = key_type;
                if(_this.progressHandler!=null) {
                    _this.progressHandler.sendMessage(msg);
                }
                return;
            }

            case 6: {
                super.run();
                Analyzer3 _this = ((Analyzer3$Runner) this.target).this$0;

                Math.min(_this.max_token, _this.input_text.length()/3);
                _this.total_use_token = 0;
                // This is a single request with no retry, and trial is set to 1 to match.
                // compare_type 1 takes the prompt from LangConfig; any other value uses the fixed
                // prompt below.
                _this.trial = 1;
                String ai_key_paid2 = _this.ai_key_paid2;
                int key_type = 0;
                try {
                    String link2 = _this.getString(R.string.azureai_link2);
                    if(_this.link2.length()>0)
                        link2 = _this.link2;
                    final URL url = new URL(link2);
                    HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setRequestProperty("api-key", ai_key_paid2);
                    urlConnection.setReadTimeout(_this.server_timeout);
                    urlConnection.setConnectTimeout(_this.server_timeout);
                    urlConnection.setDoOutput(true);
                    urlConnection.setDoInput(true);

                    final String command = _this.getString(R.string.azureai_command2);

                    String tmp_command = "";
                    String command_prompt;
                    if(_this.compare_type==1) {
                        command_prompt = LangConfig.getCompareCommand();
                    }
                    else {
                        command_prompt = "Compare and contrast the usage of the words below.Keep the response in short, neutral, and practical plain-text paragraph, without using table or asking follow-up questions.";
                    }
                    // %1 is filled last, so placeholders typed in input_text are not expanded. %1
                    // becomes both words, each wrapped in escaped quotes. For example,
                    // compare_word run and input_text walk give \"run\" & \"walk\" in the body.
                    // Only input_text goes through the JSON escaping.
                    tmp_command = command.replace("%2", _this.max_token2 + "")
                            .replace("%4", _this.model + "")
                            .replace("%3", command_prompt+"")
                            .replace("%1", "\\\"" +_this.compare_word
                                    +"\\\" & \\\""+jsonText(_this.input_text)+"\\\"");

                    System.out.println("command " + tmp_command);
                    OutputStream outputStream = urlConnection.getOutputStream();
                    outputStream.write(tmp_command.getBytes());
                    outputStream.flush();
                    urlConnection.getResponseCode();
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = urlConnection.getInputStream();
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                        StringBuilder sb = new StringBuilder();
                        String line = "";
                        while ((line = bufferedReader.readLine()) != null) {
                            sb.append(line + "\n");
                        }
                        String response = sb.toString();
                        _this.last_response = response;
                        final JsonElement jobj_all = JsonParser.parseString(response);
                        boolean success = false;
                        String text = "";

                        if (jobj_all instanceof JsonObject) {
                            JsonObject main_jobj = jobj_all
                                    .getAsJsonObject();
                            if (main_jobj.has("usage")) {
                                JsonObject usage_count = main_jobj.get("usage").getAsJsonObject();
                                if (usage_count.has("total_tokens"))
                                    _this.total_use_token += usage_count.get("total_tokens").getAsInt();
                            }
                            if (main_jobj.has("choices")) {
                                JsonArray choices_jarr = main_jobj.get("choices").getAsJsonArray();
                                if (choices_jarr.size() != 0) {
                                    boolean cancel = false;
                                    for (Object jarr_obj : choices_jarr) {
                                        JsonObject jarr = ((JsonElement) jarr_obj).getAsJsonObject();
                                        if (jarr.has("finish_reason") && jarr.has("message")) {
                                            boolean finish = jarr.get("finish_reason") instanceof JsonNull;
                                            if (!finish && jarr.get("finish_reason").getAsString().equals("stop"))
                                                finish = true;
                                            boolean has_text = false;
                                            String full_text_JObj = "";
                                            if (!(jarr.get("message") instanceof JsonNull)) {
                                                JsonObject message_jobj = jarr.get("message").getAsJsonObject();
                                                if (message_jobj.has("content") && !(message_jobj.get("content") instanceof JsonNull)) {
                                                    full_text_JObj = message_jobj.get("content").getAsString().trim();
                                                    has_text = full_text_JObj.length() > 0;
                                                }
                                            }
                                            if (finish && has_text) {
                                                // success
                                                text = full_text_JObj;
                                                success = true;
                                            } else {
                                                // Unlike case 5, an unfinished or empty choice is
                                                // not retried with a larger cap; it ends the job
                                                // with -2.
                                                cancel = true;
                                                key_type = -2;
                                            }
                                        } else {
                                            key_type = -2;
                                        }
                                        if (success || cancel) break;
                                    }
                                } else {
                                    key_type = -2;
                                }
                            } else {
                                key_type = -2;
                            }

                        } else {
                            key_type = -2;
                        }

                        // Success goes out as what=2 with no wait on load_ads_full. A failure
                        // sends key_type: -1 for a non-200 reply or an exception, -2 otherwise.
                        if (success) {
                            _this.use_key = ai_key_paid2;
                            Message msg = new Message();
                            msg.what = 2;
                            Bundle bundle = new Bundle();
                            msg.obj = text;
                            msg.setData(bundle);
                            if(_this.progressHandler!=null) {
                                _this.progressHandler.sendMessage(msg);
                            }
                            urlConnection.disconnect();
                            return;
                        }

                    } else {
                        key_type = -1;
                        _this.last_response = "" + urlConnection.getResponseCode();
                    }
                    urlConnection.disconnect();

                } catch (Exception ex) {
                    _this.last_response = ex.getClass().getName();
                    SharedClass.appendLog(ex);
                    key_type = -1;
                }
                _this.use_key = ai_key_paid2;
                Message msg = new Message();
                msg.what = key_type;
                if(_this.progressHandler!=null) {
                    _this.progressHandler.sendMessage(msg);
                }
                return;
            }

            case 7: {
                super.run();
                DetailsFragment _this = ((DetailsFragment$UiHandler) this.target).detailsFragment;
                // History is written only for a plain lookup: not examples, not eng_def, not
                // related, and not opened from history.
                if (!_this.examples&&!_this.eng_def&&!_this.related&&!_this.from_history) {
                    SharedClass.historyDB.insert_dict(_this.word, 0, _this.translate_def, LangConfig.current_dict);
                }
                try {
                    // The leading dot means only classes whose simple name is exactly
                    // ResultDetails or ResultDetailsSub match. getActivity() returns null once the
                    // fragment is detached, and the resulting exception is swallowed, so the word
                    // is not sent.
                    if(_this.getActivity().getClass().getName().endsWith(".ResultDetails")
                            || _this.getActivity().getClass().getName().endsWith(".ResultDetailsSub")) {
                        // Words longer than collectionLimit after trimming are never sent. isEng
                        // decides which voice goes first.
                        if (_this.word.trim().length() <= SharedClass.collectionLimit) {
                            if (_this.sendWord) {
                                if (_this.isEng) {
                                    SharedClass.sendword(_this.getActivity(), 0, _this.word, _this.translate_def, SharedClass.voice1, SharedClass.voice2);
                                }
                                else {
                                    SharedClass.sendword(_this.getActivity(), 0, _this.word, _this.translate_def, SharedClass.voice2, SharedClass.voice1);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {

                }
                return;
            }

            case 8: {
                super.run();
                DetailsFragment _this = ((DetailsFragment$UiHandler) this.target).detailsFragment;
                if (!_this.examples&&!_this.eng_def&&!_this.related&&!_this.from_history) {
                    // The id stored in _this.id is also passed to insert_dict: 0 when getLangType
                    // returns 1, -1 when translate_to_eng is set, -2 otherwise.
                    int langType = LangConfig.getLangType(LangConfig.current_dict);
                    if(langType==1) {
                        _this.id = 0;
                        SharedClass.historyDB.insert_dict(_this.word, 0, _this.translate_def, LangConfig.current_dict);
                    } else if(_this.translate_to_eng){
                        _this.id = -1;
                        SharedClass.historyDB.insert_dict(_this.word, -1, _this.translate_def, LangConfig.current_dict);
                    }
                    else {
                        _this.id = -2;
                        SharedClass.historyDB.insert_dict(_this.word, -2, _this.translate_def, LangConfig.current_dict);
                    }
                }
                if (_this.word.trim().length() <= SharedClass.collectionLimit) {
                    if (_this.sendWord) {
                        try {
                            if(_this.getActivity().getClass().getName().endsWith(".ResultDetails")
                                    || _this.getActivity().getClass().getName().endsWith(".ResultDetailsSub")){
                                // The voice order here is the reverse of case 7: translate_to_eng
                                // puts voice2 first.
                                if(_this.translate_to_eng)
                                    SharedClass.sendword(_this.getActivity(), 0, _this.word, _this.translate_def, SharedClass.voice2, SharedClass.voice1);
                                else
                                    SharedClass.sendword(_this.getActivity(), 0, _this.word, _this.translate_def, SharedClass.voice1, SharedClass.voice2);
                            }
                        } catch (Exception ex) {

                        }
                    }
                }
                return;
            }

            case 9: {
                super.run();
                LangConfig.getCookieConfiguration((AppCompatActivity)this.target, false);
                return;
            }

            case 10: {
                // This is the same teardown as case 4, except that the entries are
                // GameActivity$PrepareSoundTask objects cancelled with cancel(true), and
                // current_player is left unchanged.
                GameActivity _this = (GameActivity) this.target;
                super.run();
                try {
                    if(_this.playerList!=null) {
                        for (final MediaPlayer player : _this.playerList) {
                            player.release();
                        }
                        _this.playerList.clear();
                    }
                } catch (Exception ex) {
                    SharedClass.appendLog(ex);
                }
                try {
                    if(_this.playerTaskList!=null) {
                        for (final GameActivity$PrepareSoundTask task : _this.playerTaskList) {
                            if(task==null||(!task.isCancelled()||task.getStatus()!= AsyncTask.Status.FINISHED))
                                task.cancel(true);
                        }
                        _this.playerTaskList.clear();
                    }
                } catch (Exception ex) {
                    SharedClass.appendLog(ex);
                }
                try {
                    if(_this.playerTimerList!=null) {
                        for (final Timer timer : _this.playerTimerList) {
                            timer.cancel();
                        }
                        _this.playerTimerList.clear();
                    }
                } catch (Exception ex) {
                    SharedClass.appendLog(ex);
                }
                try {
                    File sdCardDirectoryWav = new File(_this.soundPath + File.separator + "sound" + File.separator);
                    if (sdCardDirectoryWav.exists()) {
                        File[] fileList = sdCardDirectoryWav.listFiles();
                        if(fileList != null) {
                            for (File file : fileList) {
                                file.getName();
                                if (file.getName().endsWith("_process.wav")) {
                                    file.getName();
                                    file.delete();
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    SharedClass.appendLog(ex);
                }
                _this.playerList = null;
                _this.playerTaskList = null;
                _this.playerTimerList = null;
                return;
            }

            case 11: {
                super.run();
                HistoryGroup _this = (HistoryGroup) this.target;
                _this.page_id_list = SharedClass.getBookmarkGroup(_this, LangConfig.current_dict);
                // Both id lists come from separate getBookmarkGroup calls, and the adapter is
                // built on page_id_list.
                _this.original_page_id_list = SharedClass.getBookmarkGroup(_this, LangConfig.current_dict);
                ArrayList<String> tab_group = _this.page_id_list;
                _this.historyCurAdapter = new HistoryGroupAdapter(_this, tab_group, HistoryGroup.change_page_handler, SharedClass.historyDB);

                if(HistoryGroup.create_handler!=null) {
                    UiHelpers.sendBlankMessage(HistoryGroup.create_handler);
                }
                return;
            }

            case 12: {
                ImageTranslator$CardTranslateRequest button_clicks = (ImageTranslator$CardTranslateRequest) this.target;
                super.run();
                try {
                    // URLDecoder throws on a malformed percent sequence. Like any other error here
                    // it is swallowed, so no translation starts. The target is fixed at "en-US",
                    // and the translate target language setting goes in as voice_param.
                    String toTranslate = URLDecoder.decode(button_clicks.inputText, "UTF-8");
                    String target = "en-US";
                    String voice_param = SharedClass.getTranslateTargetLang(button_clicks.translator);
                    LangConfig.translate(toTranslate, target, voice_param, button_clicks.translator, button_clicks.translateHandler2);
                } catch (Exception ex) {

                }
                return;
            }

            case 13: {
                ImageTranslator$ButtonClickListener imageTranslator11 = (ImageTranslator$ButtonClickListener) this.target;
                ImageTranslator _this = imageTranslator11.translator;
                super.run();
                try {
                    String tmp_word = "";
                    // Selected fragments are joined in list order. img_text_list must be at least
                    // as long as click_list. img_text_lang_list may be shorter; a missing or empty
                    // entry counts as an unknown language.
                    if(_this.click_list!=null) {
                        for (int i = 0; i < _this.click_list.size(); i++) {
                            if(_this.click_list.get(i)) {
                                // At most one space is added before each selected fragment except
                                // the first. A space goes in when the fragment's own language
                                // (index i) or the language at index i-1 is a spacing language.
                                // When both are unknown, a space goes in if the fragment is
                                // English, or otherwise if the default locale does not start with
                                // zh, yue, ja or th. Index i-1 is the previous list entry, not the
                                // previous selected one.
                                if(tmp_word.length()>0) {
                                    String lang1 = "";
                                    if(i<_this.img_text_lang_list.size()) {
                                        if(_this.img_text_lang_list.get(i).length()>0) {
                                            lang1 = _this.img_text_lang_list.get(i);
                                        }
                                    }

                                    String lang2 = "";
                                    if(i>0&&(i-1)<_this.img_text_lang_list.size()) {
                                        if(_this.img_text_lang_list.get(i-1).length()>0) {
                                            lang2 = _this.img_text_lang_list.get(i-1);
                                        }
                                    }

                                    if(lang1.length()>0&&LangConfig.isSpacingCharLanguage(lang1))
                                        tmp_word += " ";
                                    else if (lang2.length()>0&&LangConfig.isSpacingCharLanguage(lang2))
                                        tmp_word += " ";
                                    if(lang2.length()==0&&lang1.length()==0) {
                                        if(SharedClass.isEnglish(_this.img_text_list.get(i)))
                                            tmp_word += " ";
                                        else {
                                            if(Locale.getDefault().toString().startsWith("zh")
                                                    || Locale.getDefault().toString().startsWith("yue")
                                                    || Locale.getDefault().toString().startsWith("ja")
                                                    || Locale.getDefault().toString().startsWith("th")) {

                                            }
                                            else {
                                                tmp_word += " ";
                                            }
                                        }
                                    }
                                }
                                tmp_word += _this.img_text_list.get(i);
                            }
                        }
                    }
                    // Nothing is posted when no fragment was selected. Any error above is
                    // swallowed, which also leaves original_word unchanged.
                    if(tmp_word.length()>0) {
                        _this.original_word = tmp_word;
                        if(_this.myHandler!=null) {
                            EngDef.SharedJob toggle_ocr = new EngDef.SharedJob(this, 23);
                            _this.myHandler.post(toggle_ocr);
                        }
                    }
                } catch (Exception ex) {
                }
                return;
            }

            case 14: {
                ImageTranslator _this = ((ImageTranslator$TranslateResultHandler) this.target).translator;
                super.run();
                SharedClass.sendword(_this, 0, _this.input_text, _this.output_text, _this.lang_value2, _this.lang_value2);
                return;
            }

            case 15: {
                // This is the same teardown as case 10 for ImageTranslator. It also handles the
                // single temp player, sound task and timer, and errors there are ignored without
                // logging.
                ImageTranslator _this = (ImageTranslator) this.target;
                super.run();
                try{
                    if(_this.playerList!=null) {
                        for (final MediaPlayer player : _this.playerList) {
                            player.release();
                        }
                        _this.playerList.clear();
                    }
                } catch (Exception ex) {
                    SharedClass.appendLog(ex);
                }
                try{
                    if(_this.playerTaskList!=null) {
                        for (final ImageTranslator$PrepareSoundTask task : _this.playerTaskList) {
                            if(task==null||(!task.isCancelled()||task.getStatus()!= AsyncTask.Status.FINISHED))
                                task.cancel(true);
                        }
                        _this.playerTaskList.clear();
                    }
                } catch (Exception ex) {
                    SharedClass.appendLog(ex);
                }
                try{
                    if(_this.playerTimerList!=null) {
                        for (final Timer timer : _this.playerTimerList) {
                            timer.cancel();
                        }
                        _this.playerTimerList.clear();
                    }
                } catch (Exception ex) {
                    SharedClass.appendLog(ex);
                }
                try{
                    File sdCardDirectoryWav = new File(_this.soundPath + File.separator + "sound" + File.separator);
                    if (sdCardDirectoryWav.exists()) {
                        File[] fileList = sdCardDirectoryWav.listFiles();
                        if(fileList != null) {
                            for (File file : fileList) {
                                file.getName();
                                if (file.getName().endsWith("_process.wav")) {
                                    file.getName();
                                    file.delete();
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    SharedClass.appendLog(ex);
                }
                _this.playerList = null;
                _this.playerTaskList = null;
                _this.playerTimerList = null;
                try {
                    if (_this.temp_player != null) {
                        _this.temp_player.release();
                    }
                    _this.temp_player = null;
                } catch (Exception ex) {}
                _this.current_player = null;
                try {
                    if (_this.temp_sound_task != null) {
                        if ((!_this.temp_sound_task.isCancelled()
                                || _this.temp_sound_task.getStatus() != AsyncTask.Status.FINISHED)) {
                            _this.temp_sound_task.cancel(true);
                        }
                        _this.temp_sound_task = null;
                    }
                } catch (Exception ex) {}
                try {
                    if (_this.temp_sound_timer != null) {
                        _this.temp_sound_timer.cancel();

                        _this.temp_sound_timer = null;
                    }
                } catch (Exception ex) {}
                return;
            }

            case 16: {
                super.run();
                ImageTranslator$TextTranslateTask task = ((ImageTranslator$TextTranslateTask$Request) this.target).task;
                ImageTranslator _this = task.translator;
                // The call is gated on translateHandler, but the result is reported to
                // task.handler.
                if (_this.translateHandler != null) {
                    LangConfig.translate(task.s, task.source_lang, _this.lang_value2, _this, task.handler);
                }
                return;
            }


            case 17: {
                PopularWord _this = (PopularWord) this.target;
                super.run();
                String output = "";
                try {
                    SharedPreferences myPrefs = PreferenceManager
                            .getDefaultSharedPreferences(_this);
                    myPrefs.edit();
                    if(SharedClass.checkInternetConnection(_this)) {
                        String current_dict = LangConfig.current_dict;
                        // The dictionary id is mapped to the server's did. "eng-dict" becomes
                        // "english"; any other id drops "-dict" and turns the remaining hyphens
                        // into underscores, so "xx-yy-dict" becomes "xx_yy".
                        current_dict = current_dict.replace("-dict", "");
                        current_dict = current_dict.replace("-", "_");
                        if(LangConfig.current_dict.equals("eng-dict")) {
                            current_dict = "english";
                        }
                        String tmp_link = "?did="+current_dict+"&type="+_this.type+"&cc=" + SharedClass.getLocation(_this);
                        URL user1 = new URL(SharedClass.top_word_link+tmp_link);
                        HttpURLConnection conn = null;
                        if(SharedClass.top_word_link.startsWith("https://"))
                            conn = (HttpsURLConnection) user1.openConnection();
                        else
                            conn = (HttpURLConnection) user1.openConnection();
                        conn.setReadTimeout(SharedClass.session_timeout);
                        conn.setConnectTimeout(SharedClass.socket_timeout);
                        conn.setRequestMethod("GET");
                        // The User-Agent keeps http.agent from its first "(" onward. If that
                        // property is missing or contains no "(", this line throws, the error is
                        // logged, and the failure runnable is posted.
                        conn.addRequestProperty("User-Agent", "Mozilla/5.0 "
                                +System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));
                        conn.setRequestProperty("Content-Type",
                                "application/x-www-form-urlencoded");
                        conn.setRequestProperty("Charset", "utf-8");
                        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            BufferedReader br = new BufferedReader(
                                    new InputStreamReader((conn.getInputStream())));
                            String line;
                            StringBuilder builder = new StringBuilder();
                            while ((line = br.readLine()) != null) {
                                // Blank lines are dropped, so a body that is entirely blank counts
                                // as empty.
                                if(line.trim().length()==0)
                                    continue;
                                builder.append(line + "\n");
                            }
                            br.close();
                            String result = builder.toString();
                            conn.getInputStream().close();
                            conn.disconnect();

                            String blacklist = myPrefs.getString(_this.blacklist_tag, "");
                            if(result.length()>0) {
                                JSONArray json_array = new JSONArray(result);
                                PopularWordAdapter daily = null;
                                PopularWordAdapter weekly = null;
                                PopularWordAdapter monthly = null;
                                for(int a=0; a<json_array.length(); a++) {
                                    JSONObject obj = json_array.getJSONObject(a);
                                    JSONArray jsonArray = obj.getJSONArray("list");
                                    ArrayList<SearchResultList> searchResultLists = new ArrayList<SearchResultList>();
                                    for(int i=0; i<jsonArray.length(); i++) {
                                        JSONObject word_obj = jsonArray.getJSONObject(i);
                                        int rank = word_obj.getInt("rank");
                                        int w_id = word_obj.getInt("w_id");
                                        String en_word = word_obj.getString("word");
                                        String eng_pos = word_obj.getString("def");
                                        if(w_id>0) {
                                            if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()) {
                                                // For dictionary words, an open local database
                                                // overrides the server's text. The word becomes the
                                                // last non-"_pinyin" key seen, and that key's
                                                // definitions are appended to the server def with ";
                                                // ". For example, def "n." plus definitions a and b
                                                // gives "n.; a; b", or "a; b" when def is empty.
                                                // HashMap order is unspecified, so when there are
                                                // several such keys, which one wins is not fixed.
                                                HashMap<String, ArrayList<String>> hash_map = SharedClass.dbConnect.getFirstDefinitionForPos(w_id, SharedClass.chi_details);
                                                for (Map.Entry<String, ArrayList<String>> entry : hash_map.entrySet()) {
                                                    String key = entry.getKey();
                                                    if (!key.endsWith("_pinyin")) {
                                                        en_word = key;
                                                        for (String def : entry.getValue()) {
                                                            eng_pos = (eng_pos.length() > 0) ? (eng_pos + "; ") : eng_pos;
                                                            eng_pos += def;
                                                        }
                                                    }
                                                }
                                                hash_map.clear();
                                            }
                                        }

                                        // Blacklist entries are Base64 text (DEFAULT flags, line
                                        // breaks removed) of URL-encoded fields joined by "|".
                                        // Dictionary words (w_id > 0) are matched by id alone as
                                        // "id||": for example, 12 gives "12||", which encodes to
                                        // "MTJ8fA==". Other words need id, word and def to all
                                        // match. The test is a substring search over the stored
                                        // string.
                                        if(blacklist.length()>0) {
                                            String wordString = URLEncoder.encode(w_id+"", "UTF-8")+"|"+URLEncoder.encode(en_word, "UTF-8")+"|"+URLEncoder.encode(eng_pos, "UTF-8");
                                            String base_string = Base64.encodeToString(((wordString).getBytes("UTF-8")), 0).replace("\n", "");
                                            if(w_id>0) {
                                                wordString = URLEncoder.encode(w_id+"", "UTF-8")+"||";
                                                base_string = Base64.encodeToString(((wordString).getBytes("UTF-8")), 0).replace("\n", "");
                                            }
                                            if(blacklist.contains(base_string)) {
                                                continue;
                                            }
                                        }
                                        searchResultLists.add(new SearchResultList(w_id, rank, en_word, eng_pos));
                                        // Up to five distinct daily words ranked below 4 are
                                        // collected into img_word_list.
                                        if(obj.getString("period").equals("daily")&&rank<4) {
                                            if(_this.img_word_list!=null) {
                                                if(_this.img_word_list.size()<5) {
                                                    if(!_this.img_word_list.contains(en_word))
                                                        _this.img_word_list.add(en_word);
                                                }
                                            }
                                        }
                                    }
                                    PopularWordAdapter adapter = new PopularWordAdapter(_this, searchResultLists, _this.type, _this.del_handler, obj.getString("period"));
                                    if(obj.getString("period").equals("daily")) {
                                        daily = adapter;
                                    }
                                    else if (obj.getString("period").equals("weekly")) {
                                        weekly = adapter;
                                    }
                                    else if (obj.getString("period").equals("monthly")) {
                                        monthly = adapter;
                                    }
                                }
                                // The list always gets three slots in daily, weekly, monthly
                                // order. A period missing from the reply leaves null in its slot,
                                // and periods with other names are dropped.
                                if(_this.page_adapter_list!=null)
                                    _this.page_adapter_list.clear();
                                else
                                    _this.page_adapter_list = new ArrayList<>();
                                _this.page_adapter_list.add(daily);
                                _this.page_adapter_list.add(weekly);
                                _this.page_adapter_list.add(monthly);
                            }
                            output = result;
                        }
                        else {
                            // For a 4xx or 5xx status getInputStream throws, so this branch
                            // normally ends in the catch and is logged, after the disconnect.
                            try {
                                conn.getInputStream().close();
                            } finally {
                                conn.disconnect();
                            }
                        }
                    }
                } catch (Exception ex) {
                    SharedClass.appendLog(ex);
                }
                // output stays empty when there is no connection, a non-200 reply, an empty body
                // or any error. In that case the failure runnable is posted instead of a signal.
                Handler create_handler = PopularWord.create_handler;
                if(output.length()==0) {
                    if(create_handler!=null) {
                        TaskRunnable runnable = new TaskRunnable(this, 6);
                        create_handler.post(runnable);
                    }
                }
                else {
                    if(create_handler!=null) {
                        UiHelpers.sendBlankMessage(create_handler);
                    }
                }
                return;
            }

            case 18: {
                SearchFragment tmp_this = (SearchFragment) this.target;
                super.run();
                // No signal is sent once the activity is gone or finishing, or the fragment is
                // being removed.
                if (tmp_this.getActivity()==null
                        || tmp_this.getActivity().isFinishing()
                        || tmp_this.getActivity()==null
                        || tmp_this.getActivity().isFinishing()
                        || tmp_this.isRemoving()){
                    return;
                }
                UiHelpers.sendBlankMessage(tmp_this.readyHandler);

                return;
            }

            default: {
                super.run();
                TranslateLang _this = (TranslateLang) this.target;
                List<String> languages = Arrays.asList(_this.getResources().getStringArray(R.array.translate_lang_list));
                ArrayList<String> language_list = new ArrayList<String>(languages);
                Collections.sort(language_list, new TranslateLang.LanguageNameComparator(this));
                String default_source = "";
                ArrayList<String> last_used_list = null;
                // type 0 reads the source-side recent list and default; every other type reads the
                // target side. last_used_list must not be null, because its size is read unchecked
                // below.
                if(_this.type==0) {
                    last_used_list = SharedClass.getTranslateSourceList(_this);
                    default_source = SharedClass.getTranslateSourceLang(_this);
                }
                else {
                    last_used_list = SharedClass.getTranslateTargetList(_this);
                    default_source = SharedClass.getTranslateTargetLang(_this);
                }
                ArrayList<String> language_list2 = language_list;
                // "auto" is removed from the sorted list and put back at the front only when type
                // is 0 or less. It leads the list on the source side and is absent otherwise.
                if(language_list2.contains("auto")) {
                    language_list2.remove("auto");
                }
                if(_this.type<=0) {
                    language_list2.add(0, "auto");
                }
                // Empty strings mark section breaks. With recents [a, b] and languages [auto, x],
                // the result is ["", a, b, "", auto, x]; with no recents it is ["", auto, x].
                ArrayList<String> language_list3 = new ArrayList<String>();
                if(last_used_list.size()>0) {
                    language_list3.add("");
                    for(String code: last_used_list) {
                        language_list3.add(code);
                    }
                }
                language_list3.add("");

                for(String code: language_list2) {
                    language_list3.add(code);
                }
                // language_list2 is the same object as language_list, so this clears both; the
                // adapter uses language_list3.
                language_list2.clear();

                _this.historyCurAdapter = new TranslateLangAdapter(_this, language_list3, _this.click_listener, last_used_list, default_source);
                if(TranslateLang.create_handler!=null) {
                    UiHelpers.sendBlankMessage(TranslateLang.create_handler);
                }
                return;
            }

        }
    }

    /** The user's text as it stands inside a JSON string of a request body. */
    private static String jsonText(String text) {
        return text.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t").replace("\b", "\\b").replace("\f", "\\f").replace("\"", "\\\"").replace("'", "'");
    }

    public final int taskType;
}
