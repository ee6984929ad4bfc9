/*
 * Watches the hidden WebView loading the image search page and turns each finished load into a
 * delayed HTML read. runnables[0] is a single slot: a page start or another finish removes the
 * pending read, so only a page that stays finished for one second is read. The read runs script
 * returning the document's outerHTML and hands it to ImageHtmlCallback along with pageHandler. A
 * main-frame error instead sends what 0 to pageHandler.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Client of the hidden search page. Each finished page (re)schedules, one second later, the read
 * of the page's HTML, which ImageHtmlCallback parses. A failed main page reports "no image".
 */
final class ImageActivity$SearchPageClient extends WebViewClient {
    final ImageActivity activity;
    final Handler handler;
    /**
     * Only index 0 is used, as the slot for the one pending read.
     */
    final Runnable[] runnables;
    final WebView webView;
    final Handler pageHandler;

    public ImageActivity$SearchPageClient(ImageActivity activity, Handler handler, Runnable[] runnables, WebView webView, Handler pageHandler) {
        this.activity = activity;
        this.handler = handler;
        this.runnables = runnables;
        this.webView = webView;
        this.pageHandler = pageHandler;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A new load cancels the read scheduled for the previous page, so half-loaded HTML is not
        // parsed.
        if (this.runnables[0] != null) {
            this.handler.removeCallbacks(this.runnables[0]);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (this.activity.isFinishing()) {
            return;
        }
        if (this.runnables[0] != null) {
            this.handler.removeCallbacks(this.runnables[0]);
        }
        final ImageActivity$SearchPageClient client = this;
        this.runnables[0] = new Runnable() {
            @Override
            public void run() {
                // Checked again because the activity may start finishing during the 1000 ms delay.
                if (!client.activity.isFinishing()) {
                    client.webView.evaluateJavascript("(function(){return document.documentElement.outerHTML;})();",
                            new ImageHtmlCallback(client, client.webView, client.pageHandler));
                }
            }
        };
        this.handler.postDelayed(this.runnables[0], 1000L);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Subresource errors such as a failed picture are ignored; only the page itself failing
        // reports no image.
        if (request.isForMainFrame()) {
            this.pageHandler.sendMessage(this.pageHandler.obtainMessage(0));
        }
    }
}
