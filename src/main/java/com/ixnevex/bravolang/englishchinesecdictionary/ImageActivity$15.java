package com.ixnevex.bravolang.englishchinesecdictionary;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;


/**
 * Listener for the logo loaded from a URL.
 */
final class ImageActivity$15 implements RequestListener<Drawable> {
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
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // On failure the error is logged and the cached image for the word is shown in the same
        // view.
        SharedClass.appendLog(exception);
        this.activity.loadImageCache(this.word, this.targetView);
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource_ori = (Drawable) resource;
        // Unless finishing, the same URL is requested again and the bitmap result goes to
        // ImageActivity$15$1.
        if (!this.activity.isFinishing()) {
            Glide.with(this.activity).asBitmap().load(this.url).listener(new ImageActivity$15$1(this)).submit();
        }
        return false;
    }
}
