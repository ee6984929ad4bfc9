/*
 * Takes the page HTML returned by a WebView script evaluation for the details fragment, unescapes
 * it, and passes it to SharedClass.parseImagesFromHtml with the stored handler and a size argument
 * of 1. A null result instead sends an empty message to the fragment's readyHandler.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

public final class DetailsHtmlCallback implements android.webkit.ValueCallback {
    public final DetailsFragment$ImageSearchWebClient owner;
    public final android.os.Handler handler;

    public DetailsHtmlCallback(DetailsFragment$ImageSearchWebClient owner, android.os.Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onReceiveValue(final Object arg) {
        String html = (String) arg;
        android.os.Handler view_handler = owner.fragment.readyHandler;
        // A null script result can arrive as the text "null", so both forms count as no page.
        if (html == null || html.equals("null")) {
            if (view_handler != null) {
                android.os.Message msg = new android.os.Message();
                msg.obj = "";
                view_handler.sendMessage(msg);
            }
            return;
        }
        if (html.startsWith("\"") && html.endsWith("\"")) {
            html = html.substring(1, html.length() - 1);
        }
        html = html.replace("\\u003C", "<").replace("\\u003E", ">").replace("\\\"", "\"").replace("\\/", "/").replace("\\\\", "\\");
        com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.parseImagesFromHtml(
                html,
                handler,
                1);
    }
}
