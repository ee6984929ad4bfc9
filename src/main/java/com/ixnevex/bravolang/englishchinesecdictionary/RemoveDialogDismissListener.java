/*
 * Runs however the remove-word dialog closes. It takes focus away from the text field and hides
 * the keyboard, using the adapter's context for the input method manager.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Dismiss listener of the remove-word dialog: hides the keyboard.
 */
final class RemoveDialogDismissListener implements DialogInterface.OnDismissListener {
    final RemoveClickListener owner;
    final TextInputEditText input;

    RemoveDialogDismissListener(RemoveClickListener owner, TextInputEditText input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Focus is cleared first, and the field's window token then identifies the keyboard to
        // hide.
        input.clearFocus();
        InputMethodManager imm = (InputMethodManager) owner.adapter.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null manager only skips hiding the keyboard.
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }
}
