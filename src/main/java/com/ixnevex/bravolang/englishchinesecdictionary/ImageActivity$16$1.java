package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Bitmap;

import imageload.LoadListener;
import loadengine.LoadException;

/**
 * Second-stage listener for a data-URL logo: the bitmap goes to the activity with the word.
 */
final class ImageActivity$16$1 implements LoadListener {
    final ImageActivity$16 outer;

    public ImageActivity$16$1(ImageActivity$16 outer) {
        this.outer = outer;
    }

    @Override
    public final boolean onLoadFailed(LoadException exception) {
        // Failure is not logged here.
        return false;
    }

    @Override
    public final void onResourceReady(Object resource) {
        ImageActivity._access$1800(this.outer.activity, (Bitmap) resource, this.outer.word);
    }
}
