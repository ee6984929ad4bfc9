/*
 * Runs when the hiding animation ends and leaves the panel gone, fully opaque and back at its
 * start position.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** The translation panel faded out: it is hidden and put back in its corner. */
final class ImageTranslator$PanelHideListener extends AnimatorListenerAdapter {
    final ImageTranslator translator;
    final int type;

    public ImageTranslator$PanelHideListener(ImageTranslator translator, int type) {
        this.translator = translator;
        this.type = type;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View wrapper = this.translator.findViewById(R.id.translate_wrapper);
        wrapper.setVisibility(View.GONE);
        // Opacity returns to full so the panel can be seen when it is next made visible, since the
        // fade left it transparent.
        wrapper.setAlpha(1.0f);
        int margin = this.translator.getResources().getDimensionPixelSize(R.dimen.content_margin_half);
        // Both coordinates go back to half the content margin, undoing any earlier move.
        wrapper.setX(margin);
        wrapper.setY(margin);
    }
}
