/*
 * Reacts to the result of showing a data-URI thumbnail in a popular-word card. On success it
 * reveals the image area, hides the rank text, and then decodes the same Base64 payload again. It
 * feeds those bytes to a bitmap-only Glide load whose listener writes the image to the word's
 * cache file. On failure it falls back to loadImageCache for the same word and view.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;


final class Base64ImageRequestListener implements RequestListener<Drawable> {
    final PopularWordAdapter adapter;
    final View view;
    final String word;
    final String url;

    public Base64ImageRequestListener(View viewInstance, PopularWordAdapter adapterInstance, String wordString, String urlString) {
        adapter = adapterInstance;
        view = viewInstance;
        word = wordString;
        url = urlString;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning true marks the failure as handled, so Glide applies no error result to the
        // target. The cached file is tried in its place.
        if(view != null) adapter.loadImageCache(word, view);
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        if(view != null) {
            view.findViewById(R.id.img_area).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rank).setVisibility(View.GONE);
        }

        // Without a context, no caching load can start. Returning false still lets Glide show the
        // drawable.
        if(adapter.mContext == null) return false;

        // The payload is everything after the first comma, as in loadImageOnline. For
        // "prefix,payload" only "payload" is decoded.
        byte[] tmp_data = Base64.decode(url.substring(url.indexOf(",") + 1), Base64.DEFAULT);
        // submit() has no view target, so the decoded bitmap only reaches
        // Base64BitmapRequestListener, which writes it to disk.
        com.bumptech.glide.Glide.with(adapter.mContext).asBitmap().load(tmp_data).listener(new Base64BitmapRequestListener(this)).submit();
        return false;
    }
}
