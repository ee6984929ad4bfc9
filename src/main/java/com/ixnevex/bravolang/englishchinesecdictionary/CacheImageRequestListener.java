package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import imageengine.LoadException;
import imageload.LoadListener;

/**
 * Last step of the fallback chain: a failure hides img_area instead of trying another source. word
 * is not stored.
 */
final class CacheImageRequestListener implements LoadListener {
    final View view;

    public CacheImageRequestListener(String word, View viewInstance) {
        view = viewInstance;
    }

    @Override
    public boolean onLoadFailed(LoadException e) {
        if(view != null) view.findViewById(R.id.img_area).setVisibility(View.GONE);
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
