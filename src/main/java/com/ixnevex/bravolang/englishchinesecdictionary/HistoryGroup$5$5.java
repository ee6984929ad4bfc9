package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Show listener of the new-group dialog: OK adds "<name>_<suffix>" to the list when the name is
 * not empty, otherwise the dialog stays open.
 */
final class HistoryGroup$5$5 implements DialogInterface.OnShowListener {
    final HistoryGroup$5 this$1;
    final EditText editText;

    HistoryGroup$5$5(HistoryGroup$5 outer, EditText editText) {
        this.this$1 = outer;
        this.editText = editText;
    }

    @Override
    public void onShow(final DialogInterface dialog) {
        this.editText.requestFocus();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = editText.getText().toString().trim().replace("|", "");
                if (name.length() == 0) {
                    return;
                }
                HistoryGroup group = this$1.historyGroup;
                String suffix = "";
                String letters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
                for (int i = 0; i < 16; i++) {
                    suffix += letters.charAt(new java.util.Random().nextInt(letters.length()));
                }
                group.page_id_list.add(name + "_" + suffix);
                group.historyCurAdapter.notifyDataSetChanged();
                group.action_count++;
                if (group.btnUndoAll != null) {
                    group.btnUndoAll.setVisible(true);
                }
                dialog.dismiss();
            }
        });
    }
}
