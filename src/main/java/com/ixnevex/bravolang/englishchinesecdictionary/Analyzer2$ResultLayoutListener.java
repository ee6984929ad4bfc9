package com.ixnevex.bravolang.englishchinesecdictionary;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * One layout pass after the result is drawn: the result text becomes tappable (add_listener), the
 * height of the explanation panel is measured for its slide-in (content_h), and content_overflow
 * tells whether the text is taller than its scroll box.
 */
final class Analyzer2$ResultLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final Analyzer2 analyzer;
    final boolean add_listener;

    public Analyzer2$ResultLayoutListener(Analyzer2 analyzer, boolean add_listener) {
        this.analyzer = analyzer;
        this.add_listener = add_listener;
    }

    @Override
    public void onGlobalLayout() {
        Analyzer2 analyzer = this.analyzer;
        View scroll = analyzer.findViewById(R.id.input_scroll);
        if (scroll == null) {
            return;
        }
        scroll.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.add_listener && analyzer.grammar_result_tv != null) {
            analyzer.grammar_result_tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        View inner = analyzer.findViewById(R.id.translate_block2);
        if (inner != null) {
            int width = scroll.getWidth() > 0 ? scroll.getWidth() : analyzer.getResources().getDisplayMetrics().widthPixels;
            inner.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            analyzer.content_h = inner.getMeasuredHeight();
        }
        if (scroll instanceof android.view.ViewGroup && ((android.view.ViewGroup) scroll).getChildCount() > 0) {
            analyzer.content_overflow = ((android.view.ViewGroup) scroll).getChildAt(0).getHeight() > scroll.getHeight();
        }
    }
}
