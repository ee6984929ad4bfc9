package com.ixnevex.bravolang.englishchinesecdictionary;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;


/**
 * Logo listener whose string argument is not kept.
 */
final class ImageActivity$17 implements RequestListener<Drawable> {
    final ImageActivity activity;

    public ImageActivity$17(ImageActivity imageActivity, String str) {
        this.activity = imageActivity;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed load goes to the activity's failure handling.
        this.activity.loadImageFail();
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
