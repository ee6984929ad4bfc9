package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;
import android.view.View;

import app.ui.UiHelpers;

/**
 * Confirm button of the delete-group dialog: removes the row (and any pending rename of it) from
 * the list; the group's words are deleted by the done option.
 */
final class HistoryGroupAdapter$3$1 implements DialogInterface.OnClickListener {
    final DeleteClickListener this$1;
    final View view;

    HistoryGroupAdapter$3$1(DeleteClickListener outer, View view) {
        this.this$1 = outer;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        HistoryGroupAdapter adapter = this.this$1.adapter;
        int position = Integer.parseInt(this.view.getTag().toString());
        if (position < 0 || position >= adapter.group_list.size()) {
            return;
        }
        String key = adapter.group_list.remove(position);
        HistoryGroup group = (HistoryGroup) adapter.mContext;
        // A renamed group is deleted under its original key, so the pending rename is dropped.
        if (group.edit_list != null) {
            group.edit_list.remove(key);
        }
        group.action_count++;
        adapter.notifyDataSetChanged();
        if (adapter.del_handler != null) {
            UiHelpers.sendBlankMessage(adapter.del_handler);
        }
    }
}
