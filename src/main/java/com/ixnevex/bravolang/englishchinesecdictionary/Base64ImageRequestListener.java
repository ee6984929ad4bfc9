package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;

import imageengine.LoadException;
import imageload.LoadListener;

/**
 * Listener for the inline Base64 thumbnail. Failure falls back to the cached file; success shows
 * the image and queues a bitmap decode to write the cache.
 */
final class Base64ImageRequestListener implements LoadListener {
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
    public boolean onLoadFailed(LoadException e) {
        if(view != null) adapter.loadImageCache(word, view);
        return true;
    }

    @Override
    public void onResourceReady(Object resource) {
        final Drawable d = (Drawable) resource;

        if(view != null) {
            view.findViewById(R.id.img_area).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rank).setVisibility(View.GONE);
        }

        if(adapter.mContext == null) return;

        // Decodes the text after the first comma again, as loadImageOnline did, to get the bytes
        // for the bitmap load.
        byte[] tmp_data = Base64.decode(url.substring(url.indexOf(",") + 1), Base64.DEFAULT);
        com.bumptech.glide.b_2.d(adapter.mContext).j().D(tmp_data).C(new Base64BitmapRequestListener(Base64ImageRequestListener.this)).F();
    }
}
