/*
 * Ends a collapse. The view goes GONE first, then its height goes back to WRAP_CONTENT instead of
 * the 0 the collapse left, so a later show sizes it to its content.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/** End of a collapse (CustomAnimation$HeightAnimation mode 1): the view is hidden and its height given back. */
final class CustomAnimation$CollapseEndListener implements Animation.AnimationListener {
    final View view;

    CustomAnimation$CollapseEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.requestLayout();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
