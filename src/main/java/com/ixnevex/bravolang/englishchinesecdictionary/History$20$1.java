package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Color;

/**
 * Colours the action-mode bar for the page kind 100 ms after onPrepareActionMode: 0 history, 1
 * notes, 2 bookmark and custom groups (theme colour).
 */
final class History$20$1 implements Runnable {
    final History$20 this$1;
    final int pageKind;

    History$20$1(History$20 outer, int pageKind) {
        this.this$1 = outer;
        this.pageKind = pageKind;
    }

    @Override
    public void run() {
        History history = this.this$1.this$0;
        if (history.isFinishing()) {
            return;
        }
        int color;
        if (this.pageKind == 0) {
            color = Color.parseColor(history.HISTORY_COLOR);
        } else if (this.pageKind == 1) {
            color = Color.parseColor(history.NOTE_COLOR);
        } else {
            color = SharedClass.getThemeColor(history, R.attr.theme_color);
        }
        History._access$1400(history, color, color);
    }
}
