package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Show listener of the rename dialog: OK renames the group in the list (the key keeps its suffix)
 * and records new key -> original key in edit_list for the done option.
 */
final class HistoryGroup$9 implements DialogInterface.OnShowListener {
    final HistoryGroup historyGroup;
    final EditText editText;
    final String groupName;
    final String groupKey;

    HistoryGroup$9(HistoryGroup historyGroup, EditText editText, String groupName, String groupKey) {
        this.historyGroup = historyGroup;
        this.editText = editText;
        this.groupName = groupName;
        this.groupKey = groupKey;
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
                if (!name.equals(groupName)) {
                    HistoryGroup group = historyGroup;
                    int index = group.page_id_list.indexOf(groupKey);
                    if (index >= 0) {
                        String newKey = name + groupKey.substring(groupKey.lastIndexOf("_"));
                        String originalKey = group.edit_list.containsKey(groupKey) ? group.edit_list.remove(groupKey) : groupKey;
                        group.page_id_list.set(index, newKey);
                        if (!newKey.equals(originalKey)) {
                            group.edit_list.put(newKey, originalKey);
                        }
                        group.action_count++;
                        if (group.btnUndoAll != null) {
                            group.btnUndoAll.setVisible(true);
                        }
                        group.historyCurAdapter.notifyDataSetChanged();
                    }
                }
                dialog.dismiss();
            }
        });
    }
}
