/*
 * Per-frame update for a ValueAnimator that must produce Integer values. Each frame writes the
 * value into the top margin of R.id.content_inside and reassigns the params so the layout is
 * redone, and the panel must sit in a RelativeLayout for the cast to hold.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.RelativeLayout;

/** Slide-in step of the comparison panel: the animated value is its top margin. */
final class Analyzer3$TopMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Analyzer3 analyzer;
    final int type;

    public Analyzer3$TopMarginUpdateListener(Analyzer3 analyzer, int type) {
        this.analyzer = analyzer;
        this.type = type;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View panel = this.analyzer.findViewById(R.id.content_inside);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) panel.getLayoutParams();
        params.topMargin = (Integer) animation.getAnimatedValue();
        panel.setLayoutParams(params);
    }
}
