/*
 * Hides the soft keyboard of a view's window as soon as that view loses focus; gaining focus does
 * nothing.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Input focus listener (0 Analyzer, 1 Analyzer2): the keyboard goes away with the focus. */
final class Analyzer$HideKeyboardFocusListener implements View.OnFocusChangeListener {
    final int type;

    public Analyzer$HideKeyboardFocusListener(int type) {
        this.type = type;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The system service lookup may give null, and then the keyboard is left as it is.
            if (imm != null) {
                // The token of the view that lost focus picks which window's keyboard closes; 0
                // passes no hide flags.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
