/*
 * Saves a bitmap from a background Glide load as a full-quality PNG in the word's cache file, so
 * that loadImageCache can show the thumbnail later without decoding the data URI again.
 * Base64ImageRequestListener creates it and passes itself as parent, and the context and word are
 * read through that parent. Any write error is logged and not rethrown.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;


final class Base64BitmapRequestListener implements RequestListener<Bitmap> {
    final Base64ImageRequestListener parent;

    public Base64BitmapRequestListener(Base64ImageRequestListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false leaves the failure to Glide's default handling, and no cache file is
        // written.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // add image to thumbnail

        try {
            // The path comes from generateHashFilenameCache, the same function that loadImageCache
            // checks, so a file written here is the one that method finds.
            String cache_path = SharedClass.generateHashFilenameCache(parent.adapter.mContext, parent.word);
            final File file = new File(cache_path);

            OutputStream fOut = new FileOutputStream(file);
            try {
                resource.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            } finally {
                // The stream is closed in finally, so it is released even if compress or flush
                // throws.
                fOut.close();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        // add image to thumbnail
        return false;
    }
}
