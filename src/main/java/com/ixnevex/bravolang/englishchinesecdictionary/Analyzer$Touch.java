package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MotionEvent;
import android.view.View;

import app.ui.UiHelpers;

/**
 * Touch listeners of Analyzer: 0 the progress cover (swallows touches), 1 the result block and 3
 * the window hide the keyboard, 2 the input area puts the focus into the input.
 */
final class Analyzer$Touch implements View.OnTouchListener {
    final Analyzer owner;
    final int type;

    public Analyzer$Touch(Analyzer analyzer, int type) {
        this.owner = analyzer;
        this.type = type;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                return true;
            case 2:
                if (event.getAction() == MotionEvent.ACTION_UP && this.owner.input != null && this.owner.input.isEnabled()) {
                    UiHelpers.sendBlankMessage(this.owner.forceSearchHandler);
                }
                return false;
            default:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    this.owner.hideKeyboard();
                }
                return false;
        }
    }
}
