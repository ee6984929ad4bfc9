/*
 * Touch callback that receives the TouchTarget host together with the view and the MotionEvent,
 * and returns a boolean.
 */
package adapters;

import android.view.MotionEvent;
import android.view.View;

public interface ViewTouchListener {

    boolean onTouch(TouchTarget host, View view, MotionEvent event);
}
