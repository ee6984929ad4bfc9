package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Show listener of the typed-word confirmation: Continue with the right word (in capitals) runs
 * the reset job of the action (1 settings, 2 bookmarks, 3 everything) with a progress dialog; a
 * wrong word closes the dialog and opens it again.
 */
final class ResetActivity$7 implements DialogInterface.OnShowListener {
    final ResetActivity this$0;
    final EditText val$secure;
    final String val$word;
    final int val$action;
    final View val$v;

    ResetActivity$7(ResetActivity activity, EditText secure, String word, int action, View v) {
        this.this$0 = activity;
        this.val$secure = secure;
        this.val$word = word;
        this.val$action = action;
        this.val$v = v;
    }

    @Override
    public void onShow(final DialogInterface dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetActivity activity = ResetActivity$7.this.this$0;
                boolean right = val$secure.getText().toString().equals(val$word.toUpperCase());
                dialog.dismiss();
                if (!right) {
                    ResetActivity.handler_key = val$action;
                    if (activity.handler != null) {
                        activity.handler.postDelayed(new ResetActivity$7$1(ResetActivity$7.this), 300);
                    }
                    return;
                }
                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setMessage(activity.getString(R.string.loading_msg2));
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                Runnable job;
                if (val$action == 1) {
                    job = new ResetActivity$10(activity);
                } else if (val$action == 2) {
                    job = new ResetActivity$11(activity);
                } else {
                    job = new ResetActivity$12(activity);
                }
                new Thread(job).start();
            }
        });
        val$secure.requestFocus();
    }
}
