/*
 * Hides the Analyzer3 keyboard on any vertical scroll of the NestedScrollView it is attached to;
 * horizontal-only changes leave the keyboard open, and the type code is stored but never read.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import androidx.core.widget.NestedScrollView;

/** Scrolling the word chips hides the keyboard. */
final class Analyzer3$ScrollListener implements NestedScrollView.OnScrollChangeListener {
    final Analyzer3 analyzer;
    final int type;

    public Analyzer3$ScrollListener(Analyzer3 analyzer, int type) {
        this.analyzer = analyzer;
        this.type = type;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY != oldScrollY) {
            this.analyzer.hideKeyboard();
        }
    }
}
