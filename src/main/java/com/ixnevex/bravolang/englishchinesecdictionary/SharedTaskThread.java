/*
 * Sends one GET request describing a popular word the user removed: the dictionary id, list type,
 * country code, word id, display word, reason text and tracking id. The word, reason and adapter
 * are reached through listener.outer. The response body is read to the end and then discarded. Any
 * failure is only logged, and the connection is closed either way.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Background report to the popular-words service (kind 5): a word removed from a popular list,
 * with the optional reason and the tracking id shown to the user.
 */
final class SharedTaskThread extends Thread {
    final int kind;
    final ConfirmRemoveListener listener;
    final String tracking_id;

    SharedTaskThread(int kind, ConfirmRemoveListener listener, String tracking_id) {
        this.kind = kind;
        this.listener = listener;
        this.tracking_id = tracking_id;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            // If no link is configured, nothing is sent.
            if (TextUtils.isEmpty(SharedClass.top_word_link)) {
                return;
            }
            PopularWordAdapter adapter = listener.outer.owner.adapter;
            Context context = adapter.mContext;
            SearchResultList result = listener.outer.result;
            // "eng-dict" maps to "english". Other ids lose "-dict" and have each "-" turned into
            // "_", so "abc-xyz-dict" becomes "abc_xyz".
            String did = LangConfig.current_dict.equals("eng-dict") ? "english" : LangConfig.current_dict.replace("-dict", "").replace("-", "_");
            String link = SharedClass.top_word_link + "?did=" + URLEncoder.encode(did, "UTF-8")
                    + "&type=" + URLEncoder.encode(adapter.type, "UTF-8")
                    + "&cc=" + URLEncoder.encode(SharedClass.getLocation(context), "UTF-8")
                    + "&remove=" + result.getId()
                    + "&word=" + URLEncoder.encode(result.getDisplayWord(), "UTF-8")
                    + "&reason=" + URLEncoder.encode(listener.outer.input.getText().toString().trim(), "UTF-8")
                    + "&tid=" + URLEncoder.encode(tracking_id, "UTF-8");
            connection = (HttpURLConnection) new URL(link).openConnection();
            connection.setConnectTimeout(SharedClass.session_timeout);
            connection.setReadTimeout(SharedClass.socket_timeout);
            InputStream in = connection.getInputStream();
            // The body is drained so that the request completes; its content is ignored.
            while (in.read() != -1) {
            }
            in.close();
        } catch (Exception e) {
            SharedClass.appendLog(e);
        } finally {
            // Runs on both success and failure. After the early return, connection is still null
            // and nothing is disconnected.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
