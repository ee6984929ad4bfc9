package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener on each tab of the strip: tabs cannot be switched while the pages are in edit
 * mode or still loading.
 */
final class History$5$2 implements View.OnTouchListener {
    final History$1 this$1;
    final int kind;

    History$5$2(History$1 outer, int kind) {
        this.this$1 = outer;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        History history = this.this$1.this$0;
        return history.edit_mode || !history.init;
    }
}
