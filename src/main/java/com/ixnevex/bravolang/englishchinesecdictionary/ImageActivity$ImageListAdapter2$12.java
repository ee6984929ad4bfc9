package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.Drawable;

import imageload.LoadListener;
import loadengine.LoadException;

/**
 * List image listener that does nothing on success or failure.
 */
final class ImageActivity$ImageListAdapter2$12 implements LoadListener {
    public ImageActivity$ImageListAdapter2$12() {
    }

    @Override
    public final boolean onLoadFailed(LoadException exception) {
        // Failure is ignored.
        boolean from_google = SharedClass.from_google;
        return true;
    }

    @Override
    public final void onResourceReady(Object resource) {
        Drawable resource_ori = (Drawable) resource;
    }
}
