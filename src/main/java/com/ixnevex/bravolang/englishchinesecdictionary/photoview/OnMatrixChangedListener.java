/*
 * PhotoView passes the picture's on-screen rectangle after each matrix change.
 */
package com.ixnevex.bravolang.englishchinesecdictionary.photoview;

/** Callback of PhotoView. */
public interface OnMatrixChangedListener {
    void onMatrixChanged(android.graphics.RectF rect);
}
