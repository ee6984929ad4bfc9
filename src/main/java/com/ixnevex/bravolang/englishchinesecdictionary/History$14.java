package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * Buttons of the "confirm changes" dialog shown by Back in edit mode: 0 saves the pages and
 * leaves the screen with RESULT_OK (History$1 kind 1), 1 drops the changes, reloads the pages and
 * leaves edit mode (History$1 kind 0).
 */
final class History$14 implements DialogInterface.OnClickListener {
    final History this$0;
    final int which;

    History$14(History history, int which) {
        this.this$0 = history;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        final History history = this.this$0;
        if (this.which == 0) {
            try {
                History.progressDialog = new ProgressDialog(history);
                History.progressDialog.setMessage(history.getString(R.string.loading_msg2));
                History.progressDialog.setCancelable(false);
                History.progressDialog.show();
            } catch (Exception ignored) {
            }
            final History$1 done = new History$1(history, 1);
            new Thread() {
                @Override
                public void run() {
                    history.saveChanges();
                    done.sendEmptyMessage(0);
                }
            }.start();
        } else {
            history.action_count = 0;
            new History$1(history, 0).sendEmptyMessage(0);
            new History$21(history, true).start();
        }
    }
}
