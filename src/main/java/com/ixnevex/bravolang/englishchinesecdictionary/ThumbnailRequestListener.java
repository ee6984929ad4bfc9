package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import imageengine.LoadException;
import imageload.LoadListener;

/**
 * Listener for the cached thumbnail file. A failure falls back to loadImageOnline; success shows
 * the image in place of the rank number. filename is not stored.
 */
final class ThumbnailRequestListener implements LoadListener {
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
    public boolean onLoadFailed(LoadException e) {
        if(view != null) adapter.loadImageOnline(word, view, url);

        SharedClass.appendLog(e);

        return true;
    }

    @Override
    public void onResourceReady(final Object resource) {
        if(view != null) {
            view.findViewById(R.id.img_area).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rank).setVisibility(View.GONE);
        }
    }
}
