package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * The keyboard's done action in the new-group dialog acts as OK.
 */
final class HistoryGroup$5$7 implements TextView.OnEditorActionListener {
    final HistoryGroup$5 this$1;
    final AlertDialog dialog;
    final EditText editText;

    HistoryGroup$5$7(HistoryGroup$5 outer, AlertDialog dialog, EditText editText) {
        this.this$1 = outer;
        this.dialog = dialog;
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return true;
    }
}
