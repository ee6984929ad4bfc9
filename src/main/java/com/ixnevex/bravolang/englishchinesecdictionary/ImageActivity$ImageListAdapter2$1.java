package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import imageload.LoadListener;
import loadengine.LoadException;

/**
 * Listener for a list image; on failure it retries through the online load.
 */
final class ImageActivity$ImageListAdapter2$1 implements LoadListener {
    final ImageActivity$ImageListAdapter2 adapter;
    final Bitmap bitmap;
    final View view;
    final String url;

    public ImageActivity$ImageListAdapter2$1(ImageActivity$ImageListAdapter2 adapter, View view, String url, Bitmap bitmap) {
        this.adapter = adapter;
        this.view = view;
        this.url = url;
        this.bitmap = bitmap;
    }

    @Override
    public final boolean onLoadFailed(LoadException exception) {
        // The retry gets the activity's word, this URL and this bitmap, and is skipped when there
        // is no view.
        if (this.view != null) {
            this.adapter.loadImageOnline(this.adapter.this$0.word, this.view, this.url, this.bitmap);
        }
        boolean from_google = SharedClass.from_google;
        return true;
    }

    @Override
    public final void onResourceReady(Object resource) {
        // Success needs no action.
        Drawable resource_ori = (Drawable) resource;
    }
}
