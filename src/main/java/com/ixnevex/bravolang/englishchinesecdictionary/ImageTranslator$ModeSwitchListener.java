/*
 * The recognition type changes only when the switch animation ends, not when it starts.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.animation.Animation;

/** The text/object switch has moved: 0 object mode, 1 text mode become the current recognition type. */
final class ImageTranslator$ModeSwitchListener implements Animation.AnimationListener {
    final ImageTranslator translator;
    final int type;

    public ImageTranslator$ModeSwitchListener(ImageTranslator translator, int type) {
        this.translator = translator;
        this.type = type;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The type is inverted: 0 stores 1, and any other value stores 0.
        this.translator.image_reg_type = this.type == 0 ? 1 : 0;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
