package com.ixnevex.bravolang.englishchinesecdictionary.zoomy;

import android.view.View;

/** Gesture callback of a view registered with Zoomy. */
public interface DoubleTapListener {
    default void onDoubleTap(View view) {
    }
}
