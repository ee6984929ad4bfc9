/*
 * Receives tap positions as fractions, 0 to 1, of the shown picture.
 */
package com.ixnevex.bravolang.englishchinesecdictionary.photoview;

/** Callback of PhotoView. */
public interface OnPhotoTapListener {
    void onPhotoTap(android.widget.ImageView view, float x, float y);
}
