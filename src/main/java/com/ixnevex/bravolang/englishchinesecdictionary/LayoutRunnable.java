package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

/**
 * Runnable posted by a layout listener; kind 25 shows the measured source text of an image
 * translation (its owner is that translation's GlobalLayoutListener, kind 10).
 */
final class LayoutRunnable implements Runnable {
    public final int kind;
    final Object owner;

    public LayoutRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 25: {
                ImageTranslator translator = ((ImageTranslator$TextTranslateTask) ((GlobalLayoutListener) owner).owner).owner;
                translator.findViewById(R.id.source_text).invalidate();
                translator.findViewById(R.id.source_text).setVisibility(View.VISIBLE);
                return;
            }
            default:
                return;
        }
    }
}
