package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Hidden WebView client of the image search: when the page has loaded its HTML is parsed for
 * images (result to msg_web); if it does not load in time the word is skipped.
 */
final class PopularWord$10 extends WebViewClient {
    final PopularWord this$0;
    final Handler val$handler0;
    final Runnable[] val$error0_runnable;
    final ArrayList<String> val$keys;
    final int val$index;
    final HashMap<String, String> val$img_word_list;
    final PopularWord$8 val$msg_web;

    PopularWord$10(final PopularWord popularWord, Handler handler0, Runnable[] error0_runnable, final ArrayList<String> keys, final int index, final HashMap<String, String> img_word_list, final PopularWord$8 msg_web) {
        this.this$0 = popularWord;
        this.val$handler0 = handler0;
        this.val$error0_runnable = error0_runnable;
        this.val$keys = keys;
        this.val$index = index;
        this.val$img_word_list = img_word_list;
        this.val$msg_web = msg_web;
        // Timeout: the word is skipped (as if no image was found).
        error0_runnable[0] = new Runnable() {
            @Override
            public void run() {
                msg_web.sendMessage(msg_web.obtainMessage(0));
            }
        };
        handler0.postDelayed(error0_runnable[0], SharedClass.session_timeout + SharedClass.socket_timeout);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (val$error0_runnable[0] != null) {
            val$handler0.removeCallbacks(val$error0_runnable[0]);
            val$error0_runnable[0] = null;
        }
        view.evaluateJavascript("document.documentElement.outerHTML", value -> {
            String html = value == null ? "" : value;
            // The script result is a JSON string literal: unquote it.
            if (html.length() >= 2 && html.startsWith("\"") && html.endsWith("\"")) {
                html = html.substring(1, html.length() - 1).replace("\\u003C", "<").replace("\\\"", "\"").replace("\\n", "\n");
            }
            final String page = html;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    SharedClass.parseImagesFromHtml(page, val$msg_web, 1);
                }
            }).start();
        });
    }
}
