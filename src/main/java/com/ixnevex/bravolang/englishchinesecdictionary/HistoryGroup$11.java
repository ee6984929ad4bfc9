package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * The keyboard's done action in the rename dialog acts as OK.
 */
final class HistoryGroup$11 implements TextView.OnEditorActionListener {
    final HistoryGroup historyGroup;
    final AlertDialog dialog;
    final EditText editText;
    final String groupName;
    final String groupKey;

    HistoryGroup$11(HistoryGroup historyGroup, AlertDialog dialog, EditText editText, String groupName, String groupKey) {
        this.historyGroup = historyGroup;
        this.dialog = dialog;
        this.editText = editText;
        this.groupName = groupName;
        this.groupKey = groupKey;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return true;
    }
}
