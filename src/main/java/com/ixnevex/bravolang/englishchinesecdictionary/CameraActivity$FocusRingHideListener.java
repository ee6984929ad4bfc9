/*
 * Hides the focus ring when its animation ends. INVISIBLE keeps the view's layout space, and a
 * null mFocusView is skipped.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** The focus ring goes away when its animation ends. */
final class CameraActivity$FocusRingHideListener extends AnimatorListenerAdapter {
    final CameraActivity activity;

    public CameraActivity$FocusRingHideListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.activity.mFocusView != null) {
            this.activity.mFocusView.setVisibility(View.INVISIBLE);
        }
    }
}
