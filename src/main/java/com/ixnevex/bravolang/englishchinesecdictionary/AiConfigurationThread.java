/*
 * Fetches a JSON object with a GET request and copies its top-level entries into the default
 * shared preferences. Any response other than 200 leaves the preferences untouched. The body is
 * read line by line, parsed, then written key by key in one editor that is committed once. Any
 * exception is passed to SharedClass.appendLog.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

/**
 * Fetches the AI configuration (a JSON object at SharedClass.ai_config_link) and stores each entry
 * in the default preferences under its own name, where the AI screens read them.
 */
final class AiConfigurationThread extends Thread {
    public final int mode;
    final Context context;
    final Activity activity;

    public AiConfigurationThread(Context context, Activity activity, int mode) {
        this.mode = mode;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(SharedClass.ai_config_link).openConnection();
            // Both timeouts are in milliseconds, as HttpURLConnection expects.
            connection.setReadTimeout(SharedClass.session_timeout);
            connection.setConnectTimeout(SharedClass.socket_timeout);
            connection.setRequestMethod("GET");
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                return;
            }
            StringBuilder body = new StringBuilder();
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                try {
                    // readLine strips line terminators, so a newline is appended back after each
                    // line.
                    String line;
                    while ((line = in.readLine()) != null) body.append(line).append('\n');
                } finally {
                    in.close();
                }
            } finally {
                // The connection is closed even when reading throws; the exception then reaches
                // the outer catch.
                connection.disconnect();
            }

            // A body that is not a JSON object, such as an array or truncated text, throws here,
            // and nothing is stored.
            JSONObject config = new JSONObject(body.toString());
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            Iterator<String> keys = config.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = config.get(key);
                // Values other than Integer, Boolean or array are stored as strings; for example,
                // 2.5 becomes "2.5".
                if (value instanceof Integer) editor.putInt(key, (Integer) value);
                else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
                else if (value instanceof JSONArray) editor.putString(key, value.toString());
                else editor.putString(key, String.valueOf(value));
            }
            // An exception before this line means no entry is saved.
            editor.commit();
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }
}
