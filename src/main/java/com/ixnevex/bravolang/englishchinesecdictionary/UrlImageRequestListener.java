/*
 * Handles a card thumbnail loaded from an http URL. On success it reveals the image area, hides
 * the rank text and starts a second, bitmap-only load of the same URL whose listener writes the
 * image to the word's cache file. On failure it falls back to loadImageCache for the same word and
 * view.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.view.View;


final class UrlImageRequestListener implements RequestListener<Drawable> {
    final PopularWordAdapter adapter;
    final View view;
    final String word;
    final String url;

    public UrlImageRequestListener(View viewInstance, PopularWordAdapter adapterInstance, String wordString, String urlString) {
        adapter = adapterInstance;
        view = viewInstance;
        word = wordString;
        url = urlString;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if(view != null) adapter.loadImageCache(word, view);
        // Returning true marks the failure as handled, so Glide applies no error result. The
        // cached copy is tried in its place.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if(view != null) {
            view.findViewById(R.id.img_area).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rank).setVisibility(View.GONE);
        }

        // Without a context the caching load is skipped. The drawable is still shown because false
        // is returned.
        if(adapter.mContext == null) return false;
        // submit() has no view target, so this bitmap reaches only UrlBitmapRequestListener, which
        // saves it to disk.
        com.bumptech.glide.Glide.with(adapter.mContext).asBitmap().load(url).listener(new UrlBitmapRequestListener(this)).submit();
        return false;
    }
}
