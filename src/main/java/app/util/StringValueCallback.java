/*
 * Receives a WebView value, casts it to String and then discards it. A non-String value would
 * throw ClassCastException.
 */
package app.util;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(final Object o) {
        final String s = (String) o;
    }
}
