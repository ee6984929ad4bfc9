package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Dismiss listener of the rename dialog: hides the keyboard.
 */
final class HistoryGroup$10 implements DialogInterface.OnDismissListener {
    final HistoryGroup historyGroup;
    final EditText editText;

    HistoryGroup$10(HistoryGroup historyGroup, EditText editText) {
        this.historyGroup = historyGroup;
        this.editText = editText;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        InputMethodManager imm = (InputMethodManager) this.historyGroup.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
        }
    }
}
