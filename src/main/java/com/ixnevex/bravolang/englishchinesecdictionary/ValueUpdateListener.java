/*
 * Turns each animation frame into a change on GameActivity's screen. kind picks what changes: a
 * card colour, the score-increase opacity, or a number shown as it counts up. Any error in a frame
 * is logged and that frame is skipped.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;

import java.text.NumberFormat;

/**
 * GameActivity animation frames: 0 flashes the correct card green, 1 the picked wrong card red,
 * 2 blinks the score increase, 3 counts the score up, 4 and 5 count the result page's score and
 * best score up.
 */
final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GameActivity activity;
    final int kind;

    ValueUpdateListener(GameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            switch (kind) {
                case 0:
                case 1: {
                    CardView card = kind == 0 ? activity.correct_view : activity.select_view;
                    // No card to colour, so this frame does nothing.
                    if (card == null) {
                        return;
                    }
                    int base = SharedClass.isStandardTheme ? activity.getResources().getColor(R.color.black) : SharedClass.getThemeColor(activity, R.attr.background_color3);
                    int flash = kind == 0 ? Color.parseColor("#00C800") : Color.parseColor("#E53935");
                    // The animated value, cast to Float, is the mix fraction: 0 shows the theme
                    // colour, 1 the full flash colour, and 0.5 halfway between them.
                    card.setCardBackgroundColor(ColorUtils.blendARGB(base, flash, (Float) animation.getAnimatedValue()));
                    return;
                }
                case 2: {
                    View text = activity.findViewById(R.id.score_increase_text);
                    text.setVisibility(View.VISIBLE);
                    // The animator's value is used directly as alpha, so it must run between 0 and
                    // 1.
                    text.setAlpha((Float) animation.getAnimatedValue());
                    return;
                }
                // The score_text string carries % as a placeholder for the number, which is
                // formatted for the default locale, so 1234 may read 1,234.
                case 3:
                    ((TextView) activity.findViewById(R.id.score_text)).setText(activity.getString(R.string.score_text).replace("%", NumberFormat.getInstance().format(animation.getAnimatedValue())));
                    return;
                case 4:
                    ((TextView) activity.findViewById(R.id.score_field)).setText(NumberFormat.getInstance().format(animation.getAnimatedValue()));
                    return;
                // Kind 5, and any other value, updates the best score.
                default:
                    ((TextView) activity.findViewById(R.id.best_score_field)).setText(NumberFormat.getInstance().format(animation.getAnimatedValue()));
            }
        } catch (Exception e) {
            // Logging here keeps one failed frame, such as one with a missing view, from throwing
            // out of the animator.
            SharedClass.appendLog(e);
        }
    }
}
