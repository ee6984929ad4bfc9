package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;

/**
 * GameActivity dialogs: 0 confirms leaving a running game, 1 closes the screen after the
 * multi-window notice.
 */
final class DialogClickListener implements DialogInterface.OnClickListener {
    final GameActivity activity;
    final int kind;

    DialogClickListener(GameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 0) {
            activity.tap_back = true;
            activity.handleBackPressed();
        } else {
            activity.finish();
        }
    }
}
