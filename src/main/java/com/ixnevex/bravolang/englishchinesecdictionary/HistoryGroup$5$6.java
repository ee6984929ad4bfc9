package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Dismiss listener of the new-group dialog: hides the keyboard.
 */
final class HistoryGroup$5$6 implements DialogInterface.OnDismissListener {
    final HistoryGroup$5 this$1;
    final EditText editText;

    HistoryGroup$5$6(HistoryGroup$5 outer, EditText editText) {
        this.this$1 = outer;
        this.editText = editText;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        InputMethodManager imm = (InputMethodManager) this.this$1.historyGroup.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
        }
    }
}
