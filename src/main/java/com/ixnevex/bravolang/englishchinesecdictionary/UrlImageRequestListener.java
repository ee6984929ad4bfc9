package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import imageengine.LoadException;
import imageload.LoadListener;

/**
 * Listener for the URL thumbnail. Failure falls back to the cached file. Success shows the image,
 * then loads the same URL again as a bitmap so it can be written to the cache.
 */
final class UrlImageRequestListener implements LoadListener {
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
    public boolean onLoadFailed(LoadException e) {
        if(view != null) adapter.loadImageCache(word, view);
        return true;
    }

    @Override
    public void onResourceReady(final Object resource) {
        if(view != null) {
            view.findViewById(R.id.img_area).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rank).setVisibility(View.GONE);
        }

        if(adapter.mContext == null) return;
        com.bumptech.glide.b_2.d(adapter.mContext).j().E(url).C(new UrlBitmapRequestListener(UrlImageRequestListener.this)).F();
    }
}
