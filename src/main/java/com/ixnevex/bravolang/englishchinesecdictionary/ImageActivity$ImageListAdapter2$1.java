package com.ixnevex.bravolang.englishchinesecdictionary;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;


/**
 * Listener for a list image; on failure it retries through the online load.
 */
final class ImageActivity$ImageListAdapter2$1 implements RequestListener<Drawable> {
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
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The retry gets the activity's word, this URL and this bitmap, and is skipped when there
        // is no view.
        if (this.view != null) {
            this.adapter.loadImageOnline(this.adapter.imageActivity.word, this.view, this.url, this.bitmap);
        }
        boolean from_google = SharedClass.from_google;
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Success needs no action.
        Drawable resource_ori = (Drawable) resource;
        return false;
    }
}
