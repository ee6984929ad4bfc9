package com.ixnevex.bravolang.englishchinesecdictionary;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;


/**
 * List image listener that does nothing on success or failure.
 */
final class ImageActivity$ImageListAdapter2$12 implements RequestListener<Drawable> {
    public ImageActivity$ImageListAdapter2$12() {
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Failure is ignored.
        boolean from_google = SharedClass.from_google;
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource_ori = (Drawable) resource;
        return false;
    }
}
