package com.ixnevex.bravolang.englishchinesecdictionary;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;

import com.bumptech.glide.Glide;


/**
 * Listener for a logo given as a data URL; a failure falls back to the cached image.
 */
final class ImageActivity$16 implements RequestListener<Drawable> {
    final ImageActivity activity;
    final String word;
    final View targetView;
    final String url;

    public ImageActivity$16(ImageActivity imageActivity, String word, View targetView, String url) {
        this.activity = imageActivity;
        this.word = word;
        this.targetView = targetView;
        this.url = url;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        SharedClass.appendLog(exception);
        this.activity.loadImageCache(this.word, this.targetView);
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource_ori = (Drawable) resource;
        if (!this.activity.isFinishing()) {
            // keep only the base64 payload after the comma of the data url
            String base64Image = this.url.substring(this.url.indexOf(",") + 1);
            // "data:image/png;base64,QUJD" yields "QUJD". With no comma, indexOf gives -1 and the
            // whole string is kept. Invalid base64 makes Base64.decode throw
            // IllegalArgumentException.
            byte[] imageAsBytes = Base64.decode(base64Image, 0);
            Glide.with(this.activity).asBitmap().load(imageAsBytes).listener(new ImageActivity$16$1(this)).submit();
        }
        return false;
    }
}
