package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;

/**
 * Buttons of the leave dialog: 0 saves the pending group changes (the done item) and leaves, 1
 * drops them and leaves.
 */
final class HistoryGroup$6 implements DialogInterface.OnClickListener {
    final HistoryGroup historyGroup;
    final int which;

    HistoryGroup$6(HistoryGroup historyGroup, int which) {
        this.historyGroup = historyGroup;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        if (this.which == 0 && this.historyGroup.doneItem != null) {
            this.historyGroup.onOptionsItemSelected(this.historyGroup.doneItem);
        } else {
            this.historyGroup.action_count = 0;
            this.historyGroup.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
