package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.widget.TextView;

/**
 * Help: once a hidden answer card has flipped shut, its text is cleared and the empty card flips
 * back open.
 */
final class AnswerFlipListener extends AnimatorListenerAdapter {
    final GameActivity activity;
    final ObjectAnimator grow;
    final int index;

    AnswerFlipListener(GameActivity activity, ObjectAnimator grow, int index) {
        this.activity = activity;
        this.grow = grow;
        this.index = index;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int[] text_ids = {R.id.answer1_text, R.id.answer2_text, R.id.answer3_text, R.id.answer4_text};
        ((TextView) activity.findViewById(text_ids[index])).setText("");
        grow.start();
    }
}
