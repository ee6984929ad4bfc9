/*
 * Hides the hint view as soon as the watched text has any characters and shows it again when the
 * text is emptied. Only afterTextChanged does anything.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the hint text laid over an input only while the input is empty.
 */
final class AddNoteTextWatcher implements TextWatcher {
    final TextView hint;
    final int kind;

    AddNoteTextWatcher(TextView hint, int kind) {
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A length of 0 gives VISIBLE. Any length of 1 or more gives GONE, so the hint also stops
        // taking layout space.
        hint.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
    }
}
