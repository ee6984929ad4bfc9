package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Height animation step: the animated value becomes the height of the ads block (1 AdsActivity)
 * or of the given view (other kinds).
 */
final class Analyzer3$HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Object target;
    final int kind;

    public Analyzer3$HeightUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View view = this.target instanceof AdsActivity ? ((AdsActivity) this.target).adView_wrapper : (View) this.target;
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (Integer) animation.getAnimatedValue();
        view.setLayoutParams(params);
    }
}
