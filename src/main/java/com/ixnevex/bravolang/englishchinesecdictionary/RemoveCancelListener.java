/*
 * Handles the cancel button of the remove-word dialog. It gets the input method manager through
 * the owning adapter's context, hides the keyboard tied to the text field's window, and then
 * cancels the dialog.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Cancel of the remove-word dialog: closes it and the keyboard.
 */
final class RemoveCancelListener implements DialogInterface.OnClickListener {
    final RemoveClickListener owner;
    final TextInputEditText input;

    RemoveCancelListener(RemoveClickListener owner, TextInputEditText input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InputMethodManager imm = (InputMethodManager) owner.adapter.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the service is unavailable, the keyboard step is skipped and the dialog still closes.
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        // cancel() also fires any cancel listener before dismissing.
        dialog.cancel();
    }
}
