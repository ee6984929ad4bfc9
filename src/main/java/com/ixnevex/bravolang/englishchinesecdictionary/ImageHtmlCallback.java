/*
 * Takes the HTML of a loaded image search page, unescapes the string returned by the WebView, and
 * passes it with the activity's img_size to SharedClass.parseImagesFromHtml through the given
 * handler. A null result shows the WebView and hides the loading indicator instead.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import app.ui.UiHelpers;

public final class ImageHtmlCallback implements android.webkit.ValueCallback {
    public final ImageActivity$SearchPageClient owner;
    public final android.webkit.WebView webView;
    public final android.os.Handler handler;

    public ImageHtmlCallback(ImageActivity$SearchPageClient owner, android.webkit.WebView webView, android.os.Handler handler) {
        this.owner = owner;
        this.webView = webView;
        this.handler = handler;
    }

    @Override
    public void onReceiveValue(final Object arg) {
        String html = (String) arg;
        ImageActivity outer = owner.activity;
        if (html == null || html.equals("null")) {
            webView.setVisibility(View.VISIBLE);
            ImageActivity.hideLoading(outer);
            return;
        }
        if (html.startsWith("\"") && html.endsWith("\"")) {
            html = UiHelpers.substringTrimmed(1, 1, html);
        }
        // Only these five escape forms are undone. The doubled backslash is replaced last, so it
        // cannot create new matches for the earlier replacements.
        html = html.replace("\\u003C", "<").replace("\\u003E", ">").replace("\\\"", "\"").replace("\\/", "/").replace("\\\\", "\\");
        com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.parseImagesFromHtml(
                html,
                handler,
                outer.img_size);
    }
}
