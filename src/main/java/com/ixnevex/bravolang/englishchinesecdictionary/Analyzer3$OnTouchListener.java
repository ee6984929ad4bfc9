package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MotionEvent;
import android.view.View;

/** Touch listeners of Analyzer3: 0 the progress cover swallows touches, 1/2 touching the result hides the keyboard. */
final class Analyzer3$OnTouchListener implements View.OnTouchListener {
    final Analyzer3 analyzer;
    final int type;

    public Analyzer3$OnTouchListener(Analyzer3 analyzer, int type) {
        this.analyzer = analyzer;
        this.type = type;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (this.type == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.analyzer.hideKeyboard();
        }
        return false;
    }
}
