package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MotionEvent;
import android.view.View;

/** Touching the result (0 its container, 1 the card) hides the keyboard; the touch goes on. */
final class Analyzer$MessageHandler$ResultTouchListener implements View.OnTouchListener {
    final Analyzer$MessageHandler handler;
    final int type;

    public Analyzer$MessageHandler$ResultTouchListener(Analyzer$MessageHandler handler, int type) {
        this.handler = handler;
        this.type = type;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.handler.analyzer.hideKeyboard();
        }
        return false;
    }
}
