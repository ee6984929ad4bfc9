/*
 * Tracks soft keyboard visibility from the root view's IME insets on each global layout pass, and
 * reports only changes to the host screen. notifyHost is also called by
 * Analyzer$FrameKeyboardWatcher with its own frame-based test, so both watchers reach the same
 * onVisibilityChanged methods.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

/** Keyboard watcher from API 35: reads the IME insets of the root and tells the host of changes. */
final class Analyzer$InsetsKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    final Object host;
    final View root;
    /**
     * host2 is the object that receives the visibility changes.
     */
    final Object host2;
    /**
     * Starts false, so a first layout with the keyboard hidden sends nothing, and a first layout
     * with it shown sends true.
     */
    boolean visible = false;

    public Analyzer$InsetsKeyboardWatcher(Object host, View root, Object host2) {
        this.host = host;
        this.root = root;
        this.host2 = host2;
    }

    /**
     * Dispatches by runtime class. A null host or one of any other class is ignored.
     */
    static void notifyHost(Object host, boolean visible) {
        if (host instanceof Analyzer) {
            ((Analyzer) host).onVisibilityChanged(visible);
        } else if (host instanceof Analyzer2) {
            ((Analyzer2) host).onVisibilityChanged(visible);
        } else if (host instanceof Analyzer3) {
            ((Analyzer3) host).onVisibilityChanged(visible);
        } else if (host instanceof ImageTranslator) {
            ((ImageTranslator) host).onVisibilityChanged(visible);
        }
    }

    @Override
    public void onGlobalLayout() {
        WindowInsets insets = this.root.getRootWindowInsets();
        // Null insets count as a hidden keyboard.
        boolean shown = insets != null && insets.isVisible(WindowInsets.Type.ime());
        if (shown != this.visible) {
            this.visible = shown;
            notifyHost(this.host2, shown);
        }
    }
}
