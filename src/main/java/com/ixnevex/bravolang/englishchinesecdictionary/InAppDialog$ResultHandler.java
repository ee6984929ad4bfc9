/*
 * Handles the purchase and restore messages of InAppDialog on the main thread, where the activity
 * creates it, with one class serving two roles chosen by mode. Mode 0 turns an "action" and
 * "message" pair into a result dialog, or for "cloud" starts a background job instead. Any other
 * mode reads a backup result: positive what means success, negative means failure, zero with
 * show_progress toggles the progress dialog, and zero without it also counts as failure. Each
 * outcome is reported as a new "paid" or "error" message posted to the activity's
 * purchaseresult_timeHandler, so the second role feeds the first.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

final class InAppDialog$ResultHandler extends Handler {
    /**
     * Both fields point to the same activity passed to the constructor.
     */
    final InAppDialog this$0;
    final InAppDialog owner;
    public final int mode;

    public InAppDialog$ResultHandler(InAppDialog this_, int mode) {
        super();
        this.mode = mode;
        owner = this_;
        this$0 = this_;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Mode 0 is the purchaseresult_timeHandler instance; mode 1 is the driveHandler instance.
        switch (mode) {
            case 0: {
                super.handleMessage(msg);
                Bundle resultData = msg.getData();
                String result = resultData.getString("action");
                boolean from_google = SharedClass.from_google;
                // Every mode 0 message must carry an "action" string, because it is dereferenced
                // here without a null check. A "cloud" action shows no dialog; it only starts
                // EngDef.SharedJob kind 29 on a new thread.
                if (resultData.getString("action").equals("cloud")) {
                    Thread thread = new Thread(new EngDef.SharedJob(this, 29));
                    thread.start();
                    break;
                } else {
                    // The title stays the generic purchase result text for every action except
                    // "paid", which gets the thank-you title. An "error" message from the other
                    // mode is therefore shown under the generic title.
                    String title = owner.getResources().getString(R.string.purchase_result);
                    if (resultData.getString("action").equals("paid")) {
                        title = owner.getResources().getString(R.string.thanks);
                    } else if (resultData.getString("action").equals("refunded")) {

                    }

                    // Any exception while building or showing the dialog is swallowed, and no
                    // result is shown in that case.
                    try {

                        LayoutInflater inflater = (LayoutInflater) owner.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        String message = resultData.getString("message");
                        AlertDialog.Builder popup = new AlertDialog.Builder(owner, R.style.AlertDialogTheme);
                        popup.setTitle(title);
                        popup.setMessage(message);
                        popup.setPositiveButton(owner.getResources().getString(R.string.ok),
                                new KnowMoreClickListener(this, 16));
                        popup.create().show();
                    } catch (Exception ex) {

                    }
                    break;
                }
            }
            // Also handles every mode other than 0.
            default: {
                Bundle bundle = msg.getData();
                int current_action = owner.action;
                boolean from_google = SharedClass.from_google;
                boolean show_progress = bundle.getBoolean("show_progress", false);
                int action = bundle.getInt("action", 0);
                // A message whose "action" int is missing or 0 is ignored entirely.
                if (action != 0) {
                    if (msg.what > 0) {
                        // For actions 1 and 5 the received "content" is stored and then read back.
                        // If the lengths differ, e.g. 12 characters received but 0 read back, the
                        // backup is written to the known file id, or the file is looked up when no
                        // id is stored. The method then returns with the progress dialog and the
                        // working flag untouched, so the outcome arrives in a later message.
                        if (action == 1  ||  action == 5) {
                            String content = SharedClass.getProBackupFile(owner);
                            String new_content = bundle.getString("content", "");
                            SharedClass.setProBackupFile2(owner, new_content);
                            content = SharedClass.getProBackupFile(owner);
                            if (new_content.length() != content.length()){
                                if (SharedClass.getProBackupFileID(owner).length() > 0){
                                    ((InAppDialog)owner).saveFile(SharedClass.getProBackupFileID(owner));
                                }
                                else{
                                    ((InAppDialog)owner).findFile();
                                }
                                return;
                            }
                        }

                        // Failures while dismissing are ignored; the field is cleared either way.
                        try {
                            if (((InAppDialog) owner).progressDialog != null) {
                                ((InAppDialog) owner).progressDialog.dismiss();
                            }
                            ((InAppDialog) owner).progressDialog = null;
                        } catch (Exception ex) {

                        }
                        String content = SharedClass.getProBackupFile(owner);
                        // A non-empty stored backup is taken as proof of pro. The app is unlocked
                        // unless the activity is finishing, the pro flag and an expiry of -1 are
                        // set, and the content becomes BillingController.own_id.
                        if (content.length() > 0) {
                            if (!owner.isFinishing()) {
                                SharedClass.unLock(owner, false);
                            }
                            SharedClass.pro = true;
                            LangConfig.updateExpiry(owner, -1L);
                            BillingController.own_id = content;
                            SharedClass.pro = true;
                            String new_content = owner.getString(R.string.purchase_result_success2) + "\n\n" +
                                    owner.getString(R.string.purchase_result_success);
                            Message message2 = new Message();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("action", "paid");
                            bundle2.putString("message", new_content+"");
                            message2.setData(bundle2);
                            // This field is null after onDestroy, and nothing is posted then.
                            Handler handler = owner.purchaseresult_timeHandler;
                            if (handler != null) {
                                handler.sendMessage(message2);
                            }
                        } else {
                            String new_content = owner.getString(R.string.purchase_result_fail_restore);
                            Message message2 = new Message();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("action", "error");
                            bundle2.putString("message", new_content + "");
                            message2.setData(bundle2);
                            Handler handler = owner.purchaseresult_timeHandler;
                            if (handler != null) {
                                handler.sendMessage(message2);
                            }
                        }
                        ((InAppDialog) owner).working = false;
                    } else if (msg.what < 0) {
                        try {
                            Dialog dialog = ((InAppDialog) owner).progressDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ((InAppDialog) owner).progressDialog = null;
                        } catch (Exception ex) {

                        }
                        ((InAppDialog) owner).working = false;
                        String content = owner.getString(R.string.purchase_result_fail_restore);
                        Message message2 = new Message();
                        Bundle bundle2 = new Bundle();
                            bundle2.putString("action", "error");
                        bundle2.putString("message", content + "");
                        message2.setData(bundle2);
                        Handler handler = owner.purchaseresult_timeHandler;
                        if (handler != null) {
                            handler.sendMessage(message2);
                        }
                    } else if (bundle.getBoolean("show_progress", false)) {
                        // A showing dialog is closed; otherwise a new non-cancelable one is shown.
                        // Two show_progress messages in a row therefore open it and then close it.
                        if (((InAppDialog) owner).progressDialog != null && ((InAppDialog) owner).progressDialog.isShowing()) {
                            if (((InAppDialog) owner).progressDialog != null) {
                                ((InAppDialog) owner).progressDialog.dismiss();
                            }
                            ((InAppDialog) owner).progressDialog = null;
                        } else {
                            ((InAppDialog) owner).progressDialog = new ProgressDialog(owner);
                            ((InAppDialog) owner).progressDialog.setMessage(owner.getString(R.string.loading_msg2));
                            ((InAppDialog) owner).progressDialog.setCancelable(false);
                            ((InAppDialog) owner).progressDialog.show();
                        }
                    } else {
                        ((InAppDialog) owner).working = false;
                        try {
                            Dialog dialog = ((InAppDialog) owner).progressDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ((InAppDialog) owner).progressDialog = null;
                        } catch (Exception ex) {

                        }
                        String content = owner.getString(R.string.purchase_result_fail_restore);
                        Message message2 = new Message();
                        Bundle bundle2 = new Bundle();
                            bundle2.putString("action", "error");
                        bundle2.putString("message", content + "");
                        message2.setData(bundle2);
                        Handler handler = owner.purchaseresult_timeHandler;
                        if (handler != null) {
                            handler.sendMessage(message2);
                        }
                    }
                }
                break;
            }
        }
    }
}
