/*
 * Passes each finished edit of an input box to its screen's updateEditUI, choosing the screen's
 * class by type. host must be an instance of that class, or the cast throws ClassCastException.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.text.Editable;
import android.text.TextWatcher;

/** Text watcher of the input boxes: 1 Analyzer, 2 Analyzer2, 3 Analyzer3, 4 ImageTranslator. */
final class AddNote$InputTextWatcher implements TextWatcher {
    final Object host;
    final int type;

    public AddNote$InputTextWatcher(Object host, int type) {
        this.host = host;
        this.type = type;
    }

    /**
     * Only the text after a change matters, so this callback and onTextChanged do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (this.type) {
            case 1:
                ((Analyzer) this.host).updateEditUI(s.toString());
                return;
            // Analyzer2 resizes for the new text before it refreshes its edit UI.
            case 2:
                ((Analyzer2) this.host).adjustSize(s.toString());
                ((Analyzer2) this.host).updateEditUI(s.toString());
                return;
            case 3:
                ((Analyzer3) this.host).updateEditUI(s.toString());
                return;
            // Any type other than 1, 2 or 3 is treated as ImageTranslator.
            default:
                ((ImageTranslator) this.host).updateEditUI(s.toString());
                return;
        }
    }
}
