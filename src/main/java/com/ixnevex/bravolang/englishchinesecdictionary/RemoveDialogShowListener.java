package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Show listener of the remove-word dialog: the Remove button goes to ConfirmRemoveListener, which
 * closes the dialog itself.
 */
final class RemoveDialogShowListener implements DialogInterface.OnShowListener {
    final RemoveClickListener owner;
    final TextInputEditText input;
    final int position;
    final SearchResultList result;

    RemoveDialogShowListener(RemoveClickListener owner, TextInputEditText input, int position, SearchResultList result) {
        this.owner = owner;
        this.input = input;
        this.position = position;
        this.result = result;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ConfirmRemoveListener(this, dialog));
        // The keyboard comes up for the optional reason once the dialog is laid out.
        input.post(new TaskRunnable(this, 7));
    }
}
