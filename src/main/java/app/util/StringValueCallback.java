package app.util;

import android.webkit.ValueCallback;

import com.ixnevex.bravolang.englishchinesecdictionary.SharedClass;

public final class StringValueCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(final Object o) {
        // A value that is not a String throws ClassCastException here.
        final String s = (String) o;
        final boolean from_google = SharedClass.from_google;
    }
}
