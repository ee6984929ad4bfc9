package com.ixnevex.bravolang.englishchinesecdictionary.photoview;

/** Callback of PhotoView. */
public interface OnViewTapListener {
    void onViewTap();
}
