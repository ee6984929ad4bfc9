package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import imageengine.LoadException;
import imageload.LoadListener;

/**
 * Saves the bitmap decoded from the Base64 data as a PNG at the path loadImageCache reads.
 */
final class Base64BitmapRequestListener implements LoadListener {
    final Base64ImageRequestListener parent;

    public Base64BitmapRequestListener(Base64ImageRequestListener outerInstance) {
        parent = outerInstance;
    }

    @Override
    public boolean onLoadFailed(LoadException e) {
        return false;
    }

    @Override
    public void onResourceReady(Object resource) {
        // add image to thumbnail
        Bitmap d = (Bitmap) resource;

        try {
            String cache_path = SharedClass.generateHashFilenameCache(parent.adapter.mContext, parent.word);
            final File file = new File(cache_path);

            OutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect.
            d.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        // add image to thumbnail
    }
}
