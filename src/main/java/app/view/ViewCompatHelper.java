/*
 * A static facade for view operations that picks its implementation once, when the class
 * initializes: ViewCompatImpl29 on API 29 and later, otherwise the base ViewCompatImpl. Both
 * setters forward to the implementation field. It is public and non-final, so assigning to it
 * changes every later call. The static block also builds the Float translationAlpha property used
 * elsewhere.
 */
package app.view;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import properties.IndexedProperty;

public abstract class ViewCompatHelper {

    public static final IndexedProperty translationAlphaProperty;

    public static ViewCompatImpl implementation;

    static {
        ViewCompatImpl impl;
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewCompatImpl29();
        } else {
            impl = new ViewCompatImpl();
        }
        implementation = impl;
        translationAlphaProperty = new IndexedProperty(11, Float.class, "translationAlpha");

        new IndexedProperty(12, Rect.class, "clipBounds");
    }

    public static void setBoundsCompat(final View view, final int left, final int top, final int right, final int bottom) {
        implementation.setBounds(view, left, top, right, bottom);
    }

    public static void setViewFlagsCompat(final View view, final int flags) {
        implementation.setViewFlags(view, flags);
    }
}
