/*
 * Handles loading a card thumbnail from the local cache file, which is the last step of the
 * thumbnail fallback chain. Success shows the image area and hides the rank number. Failure hides
 * the image area so that only the rank shows, and nothing further is tried.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.view.View;


final class CacheImageRequestListener implements RequestListener<Drawable> {
    final View view;

    public CacheImageRequestListener(String word, View viewInstance) {
        view = viewInstance;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if(view != null) view.findViewById(R.id.img_area).setVisibility(View.GONE);
        // Returning true stops Glide from applying an error drawable to the ImageView.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if(view != null) {
            view.findViewById(R.id.img_area).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rank).setVisibility(View.GONE);
        }
        // Returning false lets Glide place the drawable into the ImageView as usual.
        return false;
    }
}
