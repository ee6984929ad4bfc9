package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Height animation of a view: each frame sets the view's height to the animated value.
 */
final class InAppDialog$HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    final View view;

    InAppDialog$HeightUpdateListener(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) return;
        lp.height = (Integer) animation.getAnimatedValue();
        view.setLayoutParams(lp);
    }
}
