package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MotionEvent;
import android.view.View;

/** Touching the result (0 its container, 1 the card) hides the keyboard; the touch goes on. */
final class Analyzer$MessageHandler$ResultTouchListener implements View.OnTouchListener {
    final Analyzer$MessageHandler this$1;
    final int type;

    public Analyzer$MessageHandler$ResultTouchListener(Analyzer$MessageHandler handler, int type) {
        this.this$1 = handler;
        this.type = type;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.this$1.this$0.hideKeyboard();
        }
        return false;
    }
}
