/*
 * Dragging moves the view so that its offset from the finger, fixed at touch-down, stays the same.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MotionEvent;
import android.view.View;

/** Drags the translation panel over the picture with the finger. */
final class ImageTranslator$PanelDragListener implements View.OnTouchListener {
    final ImageTranslator translator;
    float dx;
    float dy;

    public ImageTranslator$PanelDragListener(ImageTranslator translator) {
        this.translator = translator;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay steady while the view itself moves; for example, x
                // 100 with the finger at 250 gives dx -150, and a finger then at 300 puts the view
                // at 150.
                this.dx = view.getX() - event.getRawX();
                this.dy = view.getY() - event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                view.setX(event.getRawX() + this.dx);
                view.setY(event.getRawY() + this.dy);
                return true;
            default:
                return true;
        }
    }
}
