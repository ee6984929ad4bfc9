package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** The result area fades in: 1 shows the outlined text picture, 2 the object picture and the language item. */
final class ImageTranslator$ResultShowListener extends AnimatorListenerAdapter {
    final ImageTranslator translator;
    final int type;

    public ImageTranslator$ResultShowListener(ImageTranslator translator, int type) {
        this.translator = translator;
        this.type = type;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ImageTranslator translator = this.translator;
        translator.findViewById(R.id.translate_area).setVisibility(View.VISIBLE);
        if (this.type == 1) {
            translator.findViewById(R.id.img_crop).setVisibility(View.VISIBLE);
        } else if (this.type == 2) {
            if (translator.btnLang != null) {
                translator.btnLang.setVisible(true);
            }
            translator.findViewById(R.id.img_crop_obj).setVisibility(View.VISIBLE);
        }
    }
}
