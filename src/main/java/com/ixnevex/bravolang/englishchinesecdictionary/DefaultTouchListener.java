package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the details screen's views (DetailsFragment.setOnTouch). Mode 1, views without
 * selectable text: a touch there closes an open text-selection menu. Mode 0, selectable text: the
 * text view handles its selection itself. The touch always goes on to the view.
 */
final class DefaultTouchListener implements View.OnTouchListener {
    final Object owner;
    final int mode;

    DefaultTouchListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mode == 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
            DetailsFragment fragment = (DetailsFragment) owner;
            if (fragment.popup_mode != null) {
                fragment.popup_mode.finish();
                fragment.popup_mode = null;
            }
        }
        return false;
    }
}
