package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.Drawable;
import android.view.View;

import imageload.LoadListener;
import loadengine.LoadException;

/**
 * List image listener that logs a failure and shows the cached image for the word in the same
 * view.
 */
final class ImageActivity$ImageListAdapter2$11 implements LoadListener {
    final ImageActivity$ImageListAdapter2 adapter;
    final String word;
    final View view;

    public ImageActivity$ImageListAdapter2$11(ImageActivity$ImageListAdapter2 adapter, String word, View view) {
        this.adapter = adapter;
        this.word = word;
        this.view = view;
    }

    @Override
    public final boolean onLoadFailed(LoadException exception) {
        SharedClass.appendLog(exception);
        this.adapter.loadImageCache(this.word, this.view);
        return true;
    }

    @Override
    public final void onResourceReady(Object o) {
        // Success needs no action.
        Drawable drawable = (Drawable) o;
    }
}
