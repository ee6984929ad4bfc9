package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MotionEvent;
import android.view.View;

/** Swallows touches so that the views below a cover (progress, image row) get none. */
final class Analyzer3$TouchBlocker implements View.OnTouchListener {
    final int type;

    public Analyzer3$TouchBlocker(int type) {
        this.type = type;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
