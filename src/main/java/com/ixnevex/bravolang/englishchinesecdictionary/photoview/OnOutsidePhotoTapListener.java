/*
 * PhotoView calls it on a single tap that misses the picture.
 */
package com.ixnevex.bravolang.englishchinesecdictionary.photoview;

/** Callback of PhotoView. */
public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap();
}
