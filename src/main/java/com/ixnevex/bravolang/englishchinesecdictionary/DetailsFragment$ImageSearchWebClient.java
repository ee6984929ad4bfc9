/*
 * Puts a timeout around each page load. onPageStarted arms a delayed task, and onPageFinished
 * cancels it before it reads the page HTML through JavaScript. The one-element task array is
 * shared by both callbacks and by the task itself. Whichever acts first sets it to null, so the
 * other one sees that and does nothing.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView fallback of the word picture search: once the page has loaded its HTML goes to
 * DetailsHtmlCallback (image parsing); if it does not load in time, readyHandler gets "" (no
 * picture).
 */
final class DetailsFragment$ImageSearchWebClient extends WebViewClient {
    final DetailsFragment fragment;
    final Handler handler;
    final Runnable[] task;
    final DetailsFragment$UiHandler img_handler;

    DetailsFragment$ImageSearchWebClient(DetailsFragment fragment, Handler handler, Runnable[] task, DetailsFragment$UiHandler img_handler) {
        this.fragment = fragment;
        this.handler = handler;
        this.task = task;
        this.img_handler = img_handler;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // A redirect or reload starts the page again, so the earlier timeout is removed before a
        // new one is armed.
        if (task[0] != null) {
            handler.removeCallbacks(task[0]);
        }
        task[0] = new Runnable() {
            @Override
            public void run() {
                task[0] = null;
                Handler readyHandler = fragment.readyHandler;
                if (readyHandler != null) {
                    Message msg = new Message();
                    msg.obj = "";
                    readyHandler.sendMessage(msg);
                }
                view.stopLoading();
            }
        };
        // Example: a 10000 ms session timeout and a 5000 ms socket timeout give a 30000 ms wait.
        handler.postDelayed(task[0], (SharedClass.session_timeout + SharedClass.socket_timeout) * 2L);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Null means the timeout already ran and sent the empty result, so the HTML is not read.
        if (task[0] == null) {
            return;
        }
        handler.removeCallbacks(task[0]);
        task[0] = null;
        view.evaluateJavascript("(function(){return document.documentElement.outerHTML;})();",
                new DetailsHtmlCallback(this, img_handler));
    }
}
