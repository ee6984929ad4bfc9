package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Cancel button of the rename dialog.
 */
final class HistoryGroup$8 implements DialogInterface.OnClickListener {
    final HistoryGroup historyGroup;
    final EditText editText;

    HistoryGroup$8(HistoryGroup historyGroup, EditText editText) {
        this.historyGroup = historyGroup;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
