/*
 * Start and end hooks for GameActivity animations, chosen by kind. At start a panel is made
 * visible before it fades in. At the end, alpha is set back to 1 so the next fade starts from full
 * opacity, panels that faded out are hidden, and the activity's animating flag is cleared; kind 4
 * sets that flag at start, and kinds 0 and 4 clear it at the end.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * GameActivity animation ends: 0 correct flash, 1 score increase (hidden), 2 result page fade-in,
 * 3 game area fade-out, 4 game area fade-in (the mode screen goes), 5 result page fade-out.
 */
final class AnimatorEndListener extends AnimatorListenerAdapter {
    final GameActivity activity;
    final int kind;

    AnimatorEndListener(GameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 2) {
            activity.findViewById(R.id.result_area).setVisibility(View.VISIBLE);
        } else if (kind == 4) {
            activity.animating = true;
            activity.findViewById(R.id.game_area).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Once the activity is finishing, all view changes are skipped, and animating keeps its
        // current value.
        if (activity.isFinishing()) {
            return;
        }
        switch (kind) {
            case 0:
                activity.animating = false;
                return;
            case 1:
                activity.findViewById(R.id.score_increase_text).setVisibility(View.GONE);
                return;
            case 2:
                // Alpha is forced to 1 because onAnimationEnd also runs when the animation is
                // cancelled part way.
                activity.findViewById(R.id.result_area).setAlpha(1f);
                return;
            case 3:
                // The area is hidden first and then reset to alpha 1, so a later fade-in or plain
                // show does not start invisible.
                activity.findViewById(R.id.game_area).setVisibility(View.GONE);
                activity.findViewById(R.id.game_area).setAlpha(1f);
                return;
            case 4:
                activity.animating = false;
                activity.findViewById(R.id.select_area).setVisibility(View.GONE);
                activity.findViewById(R.id.game_area).setAlpha(1f);
                return;
            default:
                // Every kind other than 0 to 4 lands here.
                activity.findViewById(R.id.result_area).setVisibility(View.GONE);
                activity.findViewById(R.id.result_area).setAlpha(1f);
        }
    }
}
