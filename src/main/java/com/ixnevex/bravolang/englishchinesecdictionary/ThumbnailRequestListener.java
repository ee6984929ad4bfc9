/*
 * Handles a card thumbnail loaded from the primary file that onBindViewHolder picks through
 * generateHashFilename. Success shows the image area and hides the rank text. Failure logs the
 * exception and passes on to loadImageOnline with the stored URL, the next step of the fallback
 * chain.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.view.View;


final class ThumbnailRequestListener implements RequestListener<Drawable> {
    final PopularWordAdapter adapter;
    final View view;
    final String word;
    final String url;

    public ThumbnailRequestListener(PopularWordAdapter adapterInstance, View viewInstance, String wordString, String urlString, String filename) {
        adapter = adapterInstance;
        view = viewInstance;
        word = wordString;
        url = urlString;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The stored URL or data URI from word_img is retried for the same word and view.
        if(view != null) adapter.loadImageOnline(word, view, url);

        SharedClass.appendLog(e);

        // Returning true keeps Glide from applying an error result, since the online load now
        // targets the same ImageView.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if(view != null) {
            view.findViewById(R.id.img_area).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rank).setVisibility(View.GONE);
        }
        // Returning false lets Glide set the drawable on the ImageView.
        return false;
    }
}
