package com.ixnevex.bravolang.englishchinesecdictionary.zoomy;

import android.view.View;

/** Gesture callback of a view registered with Zoomy. */
public interface LongPressListener {
    default void onLongPress(View view) {
    }
}
