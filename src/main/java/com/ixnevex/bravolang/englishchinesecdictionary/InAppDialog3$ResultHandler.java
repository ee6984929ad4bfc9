/*
 * Receives purchase and restore results for InAppDialog3 and turns them into dialogs and pro
 * state, with one class in two roles selected by type. Type 0 reads an "action" string: "cloud"
 * starts TaskRunnable kind 1 on a new thread, and anything else shows an alert with the "message"
 * text. Other types read an int action and the message what. Above zero the stored backup is
 * checked, below zero failure is reported, and at zero the progress dialog is toggled when
 * show_progress is set; otherwise failure is reported. Every report is a new message sent to the
 * activity's purchaseresult_timeHandler, so restore handling ends in a type 0 dialog.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;


import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

final class InAppDialog3$ResultHandler extends Handler {
    /**
     * Fixed at construction; it decides which branch handleMessage takes.
     */
    public final int type;
    /**
     * The activity whose progressDialog, working and purchaseresult_timeHandler fields this
     * handler reads and changes.
     */
    final InAppDialog3 this$0;

    public InAppDialog3$ResultHandler(InAppDialog3 dialog, int i) {
        super();
        type = i;
        this$0 = dialog;
    }

    // type 0 shows the result of a purchase, any other type handles a restore result
    @Override
    public final void handleMessage(Message message) {
        int type = this.type;
        InAppDialog3 dialog = this$0;
        switch (type) {
            case 0:
            {
                super.handleMessage(message);
                BaseBundle data = message.getData();
                data.getString("action");
                boolean from_google = SharedClass.from_google;
                // The "action" string must be present, because it is dereferenced without a null
                // check. A "cloud" action shows no dialog.
                if (data.getString("action").equals("cloud")) {
                    TaskRunnable task = new TaskRunnable(this, 1);
                    new Thread(task).start();
                } else {
                    // Only "paid" switches to the thank-you title; "error" and every other action
                    // keep the generic purchase result title.
                    String title = dialog.getResources().getString(R.string.purchase_result);
                    if (data.getString("action").equals("paid")) {
                        title = dialog.getResources().getString(R.string.thanks);
                    } else {
                        data.getString("action").equals("refunded");
                    }
                    // Exceptions while building or showing the alert are dropped, and the result
                    // then goes unseen.
                    try {
                        LayoutInflater inflater = (LayoutInflater) dialog.getSystemService("layout_inflater");
                        String text = data.getString("message");
                        AlertDialog.Builder builder = new AlertDialog.Builder(this$0, R.style.AlertDialogTheme);
                        builder.setTitle(title);
                        builder.setMessage(text);
                        // The OK button gets KnowMoreClickListener kind 17.
                        builder.setPositiveButton(dialog.getResources().getString(R.string.ok), new KnowMoreClickListener(this, 17));
                        builder.create().show();
                    } catch (Exception e) {
                    }
                }
                return;
            }
            default:
            {
                BaseBundle data = message.getData();
                int action = dialog.action;
                boolean from_google = SharedClass.from_google;
                data.getBoolean("show_progress", false);
                int actionType = data.getInt("action", 0);
                // A missing or zero int "action" makes the message do nothing.
                if (actionType != 0) {
                    int what = message.what;
                    if (what > 0) {
                        // Only actions 1 and 5 compare the received content with what is stored.
                        if (actionType == 1 || actionType == 5) {
                            SharedClass.getProBackupFile(dialog);
                            String content = data.getString("content", "");
                            // The received content is stored and read back. For example, 20
                            // characters received but 0 read back makes the lengths differ.
                            SharedClass.setProBackupFile2(dialog, content);
                            String savedContent = SharedClass.getProBackupFile(dialog);
                            // stored content differs from the received one: save to the known file or look it up
                            if (content.length() != savedContent.length()) {
                                if (SharedClass.getProBackupFileID(dialog).length() > 0) {
                                    dialog.saveFile(SharedClass.getProBackupFileID(dialog));
                                    // Returning here leaves the progress dialog and the working
                                    // flag as they are; a later message carries the result.
                                    return;
                                }
                                dialog.findFile();
                                return;
                            }
                        }
                        // Dismiss errors are ignored, and the field is cleared in every case.
                        try {
                            Dialog progressDialog = dialog.progressDialog;
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            dialog.progressDialog = null;
                        } catch (Exception e) {
                        }
                        String proBackupFile = SharedClass.getProBackupFile(dialog);
                        // Any non-empty stored backup counts as pro. The app is unlocked unless
                        // finishing, pro and an expiry of -1 are set, and own_id becomes the
                        // stored text. Then "paid" is posted with the two success strings joined
                        // by a blank line.
                        if (proBackupFile.length() > 0) {
                            if (!dialog.isFinishing()) {
                                SharedClass.unLock(dialog, false);
                            }
                            SharedClass.pro = true;
                            LangConfig.updateExpiry(dialog, -1L);
                            BillingController.own_id = proBackupFile;
                            SharedClass.pro = true;
                            String s = dialog.getString(R.string.purchase_result_success2) + "\n\n"
                                    + dialog.getString(R.string.purchase_result_success);
                            Message result = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("action", "paid");
                            bundle.putString("message", "" + s);
                            result.setData(bundle);
                            Handler purchaseresult_timeHandler = dialog.purchaseresult_timeHandler;
                            // This field is null once the activity has cleared it, and nothing is
                            // posted then.
                            if (purchaseresult_timeHandler != null) {
                                purchaseresult_timeHandler.sendMessage(result);
                            }
                        } else {
                            String s = "" + dialog.getString(R.string.purchase_result_fail_restore);
                            Message result = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("action", "error");
                            bundle.putString("message", "" + s);
                            result.setData(bundle);
                            Handler purchaseresult_timeHandler = dialog.purchaseresult_timeHandler;
                            if (purchaseresult_timeHandler != null) {
                                purchaseresult_timeHandler.sendMessage(result);
                            }
                        }
                        // working is cleared after both success and failure.
                        dialog.working = false;
                    } else if (what < 0) {
                        try {
                            Dialog progressDialog = dialog.progressDialog;
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            dialog.progressDialog = null;
                        } catch (Exception e) {
                        }
                        dialog.working = false;
                        String s = "" + dialog.getString(R.string.purchase_result_fail_restore);
                        Message result = new Message();
                        Bundle bundle = new Bundle();
                            bundle.putString("action", "error");
                        bundle.putString("message", "" + s);
                        result.setData(bundle);
                        Handler purchaseresult_timeHandler = dialog.purchaseresult_timeHandler;
                        if (purchaseresult_timeHandler != null) {
                            purchaseresult_timeHandler.sendMessage(result);
                        }
                    } else if (data.getBoolean("show_progress", false)) {
                        // toggles the progress dialog
                        Dialog progressDialog = dialog.progressDialog;
                        if (progressDialog != null && progressDialog.isShowing()) {
                            Dialog shownDialog = dialog.progressDialog;
                            if (shownDialog != null) {
                                shownDialog.dismiss();
                            }
                            dialog.progressDialog = null;
                        } else {
                            // The dialog is non-cancelable, so the back key does not close it. Two
                            // show_progress messages in a row show it and then hide it.
                            dialog.progressDialog = new ProgressDialog(this$0);
                            dialog.progressDialog.setMessage(dialog.getString(R.string.loading_msg2));
                            dialog.progressDialog.setCancelable(false);
                            dialog.progressDialog.show();
                        }
                    } else {
                        // A what of zero without show_progress is treated as a failure, the same
                        // as a negative what.
                        dialog.working = false;
                        try {
                            Dialog progressDialog = dialog.progressDialog;
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            dialog.progressDialog = null;
                        } catch (Exception e) {
                        }
                        String s = "" + dialog.getString(R.string.purchase_result_fail_restore);
                        Message result = new Message();
                        Bundle bundle = new Bundle();
                            bundle.putString("action", "error");
                        bundle.putString("message", "" + s);
                        result.setData(bundle);
                        Handler purchaseresult_timeHandler = dialog.purchaseresult_timeHandler;
                        if (purchaseresult_timeHandler != null) {
                            purchaseresult_timeHandler.sendMessage(result);
                        }
                    }
                }
                return;
            }
        }
    }
}
