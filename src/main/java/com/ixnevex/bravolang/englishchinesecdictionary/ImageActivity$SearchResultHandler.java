package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import java.util.ArrayList;

import app.ui.UiHelpers;

/**
 * Result of the image search (SharedClass.parseImagesFromHtml / ImageFetchTask): what 1 carries
 * obj = {image urls, original urls, titles, bitmaps}, what 0 means no image. The lists of the
 * screen are filled and readyHandler is told.
 */
final class ImageActivity$SearchResultHandler extends Handler {
    final ImageActivity activity;
    final WebView webView;
    final int type;

    public ImageActivity$SearchResultHandler(ImageActivity activity, Looper looper, WebView webView, int type) {
        super(looper);
        this.activity = activity;
        this.webView = webView;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        if (activity.isFinishing() || activity.img_url_list == null) {
            return;
        }
        if (msg.what == 1 && msg.obj instanceof ArrayList[]) {
            ArrayList[] lists = (ArrayList[]) msg.obj;
            activity.img_url_list.addAll((ArrayList<String>) lists[0]);
            activity.img_url_list2.addAll((ArrayList<String>) lists[1]);
            activity.img_title_list.addAll((ArrayList<String>) lists[2]);
            activity.img_list.addAll((ArrayList<Bitmap>) lists[3]);
        }
        if (this.webView != null) {
            this.webView.stopLoading();
        }
        if (activity.readyHandler != null) {
            UiHelpers.sendBlankMessage(activity.readyHandler);
        }
    }
}
