package util;

import android.view.View;

/**
 * Layout listener of a measured banner: when the ad view's height changes, its parent is laid out again.
 */
public class LayoutChangeListener implements View.OnLayoutChangeListener {
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom - top != oldBottom - oldTop && v.getParent() instanceof View) {
            ((View) v.getParent()).requestLayout();
        }
    }
}
