package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keyboard watcher before API 35: the keyboard counts as shown when the visible frame of the root
 * is smaller than the root by more than a quarter. Changes go to the host's onVisibilityChanged.
 */
final class Analyzer$FrameKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    final View root;
    final Object host;
    boolean visible = false;

    public Analyzer$FrameKeyboardWatcher(View root, Object host) {
        this.root = root;
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        this.root.getWindowVisibleDisplayFrame(r);
        int height = this.root.getRootView().getHeight();
        boolean shown = height > 0 && height - r.height() > height / 4;
        if (shown != this.visible) {
            this.visible = shown;
            Analyzer$InsetsKeyboardWatcher.notifyHost(this.host, shown);
        }
    }
}
