/*
 * Turns a single tap into a manual focus request at the tap's pixel position, plus the focus
 * animation there.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Tap on the preview: focus there and show the focus ring. */
final class CameraActivity$TapFocusListener extends GestureDetector.SimpleOnGestureListener {
    final CameraActivity activity;

    public CameraActivity$TapFocusListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true from onDown lets the gesture detector go on to report the tap.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        this.activity.setManualFocusAt((int) e.getX(), (int) e.getY());
        CameraActivity.showFocusAnimation(this.activity, e.getX(), e.getY());
        return true;
    }
}
