package com.ixnevex.bravolang.englishchinesecdictionary;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;


/**
 * Second-stage listener for a data-URL logo: the bitmap goes to the activity with the word.
 */
final class ImageActivity$16$1 implements RequestListener<Bitmap> {
    final ImageActivity$16 outer;

    public ImageActivity$16$1(ImageActivity$16 outer) {
        this.outer = outer;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Failure is not logged here.
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        ImageActivity.saveImageCache(this.outer.activity, (Bitmap) resource, this.outer.word);
        return false;
    }
}
