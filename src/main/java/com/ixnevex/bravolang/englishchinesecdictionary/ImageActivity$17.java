package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.Drawable;

import imageload.LoadListener;
import loadengine.LoadException;

/**
 * Logo listener whose string argument is not kept.
 */
final class ImageActivity$17 implements LoadListener {
    final ImageActivity activity;

    public ImageActivity$17(ImageActivity imageActivity, String str) {
        this.activity = imageActivity;
    }

    @Override
    public final boolean onLoadFailed(LoadException exception) {
        // A failed load goes to the activity's failure handling.
        this.activity.loadImageFail();
        boolean from_google = SharedClass.from_google;
        return true;
    }

    @Override
    public final void onResourceReady(Object resource) {
        // Success needs no action.
        Drawable resource_ori = (Drawable) resource;
    }
}
