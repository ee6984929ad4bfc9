/*
 * Animates a view's layout height by rewriting LayoutParams.height from interpolatedTime on every
 * frame and requesting a new layout.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Height animation of a block: mode 0 grows the view from nothing to height, mode 1 shrinks it
 * from height to nothing.
 */
final class CustomAnimation$HeightAnimation extends Animation {
    final View view;
    final int height;
    final int mode;

    CustomAnimation$HeightAnimation(View view, int height, int mode) {
        this.view = view;
        this.height = height;
        this.mode = mode;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (mode == 0) {
            // Example with height 200 at time 0.25: mode 0 sets 50 and mode 1 sets 150. At exactly
            // 1, mode 0 ends on WRAP_CONTENT rather than 200, and mode 1 ends on 0.
            view.getLayoutParams().height = interpolatedTime == 1f ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (height * interpolatedTime);
        } else {
            view.getLayoutParams().height = interpolatedTime == 1f ? 0 : height - (int) (height * interpolatedTime);
        }
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
