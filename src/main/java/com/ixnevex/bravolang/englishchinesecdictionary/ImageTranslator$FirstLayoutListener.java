package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.ViewTreeObserver;

/** First layout: 0 puts the text/object switch at the saved mode, 1 remembers the result area height. */
final class ImageTranslator$FirstLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ImageTranslator translator;
    final int type;

    public ImageTranslator$FirstLayoutListener(ImageTranslator translator, int type) {
        this.translator = translator;
        this.type = type;
    }

    @Override
    public void onGlobalLayout() {
        ImageTranslator translator = this.translator;
        if (this.type == 0) {
            translator.findViewById(R.id.type_move_wrapper).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            translator.setMover(translator.image_reg_type, false);
        } else {
            translator.findViewById(R.id.translate_area).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            translator.result_h = translator.findViewById(R.id.translate_area).getHeight();
        }
    }
}
