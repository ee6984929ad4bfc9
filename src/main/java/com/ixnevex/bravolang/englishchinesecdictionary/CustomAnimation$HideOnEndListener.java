package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** The collapsed view is hidden once its height animation ends. */
final class CustomAnimation$HideOnEndListener extends AnimatorListenerAdapter {
    final View view;

    public CustomAnimation$HideOnEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.view.setVisibility(View.GONE);
    }
}
