/*
 * Applies each animated integer value as the view's layout height. setLayoutParams then makes the
 * view lay out again.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Height animation step of a view (Analyzer2's explanation area). */
final class CustomAnimation$HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final View view;

    public CustomAnimation$HeightUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        // The animator must produce Integer values, or this cast throws.
        params.height = (Integer) animation.getAnimatedValue();
        this.view.setLayoutParams(params);
    }
}
