package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the translate button (0: pressed look) and inside the translation panel (1-3: the
 * keyboard goes away when the panel is touched outside a text); the touch goes on.
 */
final class ImageTranslator$TouchListener implements View.OnTouchListener {
    final ImageTranslator translator;
    final int type;

    public ImageTranslator$TouchListener(ImageTranslator translator, int type) {
        this.translator = translator;
        this.type = type;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (this.type == 0) {
            view.setAlpha(event.getAction() == MotionEvent.ACTION_DOWN ? 0.7f : 1.0f);
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && this.type != 3 && view.getId() != R.id.source_text) {
            this.translator.hideKeyboard();
        }
        return false;
    }
}
