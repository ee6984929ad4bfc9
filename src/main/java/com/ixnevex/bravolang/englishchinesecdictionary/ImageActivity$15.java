package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;

import imageload.LoadListener;
import loadengine.LoadException;

/**
 * Listener for the logo loaded from a URL.
 */
final class ImageActivity$15 implements LoadListener {
    final ImageActivity activity;
    final String word;
    final View targetView;
    final String url;

    public ImageActivity$15(ImageActivity imageActivity, String word, View targetView, String url) {
        this.activity = imageActivity;
        this.word = word;
        this.targetView = targetView;
        this.url = url;
    }

    @Override
    public final boolean onLoadFailed(LoadException exception) {
        // On failure the error is logged and the cached image for the word is shown in the same
        // view.
        SharedClass.appendLog(exception);
        this.activity.loadImageCache(this.word, this.targetView);
        return true;
    }

    @Override
    public final void onResourceReady(Object resource) {
        Drawable resource_ori = (Drawable) resource;
        // Unless finishing, the same URL is requested again and the bitmap result goes to
        // ImageActivity$15$1.
        if (!this.activity.isFinishing()) {
            Glide.b(this.activity).c(this.activity).j().E(this.url).C(new ImageActivity$15$1(this)).F();
        }
    }
}
