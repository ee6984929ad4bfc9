package com.ixnevex.bravolang.englishchinesecdictionary;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.view.View;


/**
 * List image listener that logs a failure and shows the cached image for the word in the same
 * view.
 */
final class ImageActivity$ImageListAdapter2$10 implements RequestListener<Drawable> {
    final ImageActivity$ImageListAdapter2 adapter;
    final String word;
    final View view;

    public ImageActivity$ImageListAdapter2$10(ImageActivity$ImageListAdapter2 adapter, String word, View view) {
        this.adapter = adapter;
        this.word = word;
        this.view = view;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        SharedClass.appendLog(exception);
        this.adapter.loadImageCache(this.word, this.view);
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Success needs no action.
        Drawable drawable = (Drawable) o;
        return false;
    }
}
