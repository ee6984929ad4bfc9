/*
 * Main-thread handler for Settings. Its mode, fixed when it is made, decides what a message means:
 * mode 0 shows a purchase result or starts a cloud task, mode 1 ends an update check, and any
 * other mode drives the pro backup restore. The restore path saves the received backup content. If
 * the saved copy's length differs, it sends the backup to Drive again; otherwise it unlocks pro.
 * Each restore outcome is posted to purchaseresult_timeHandler as an action/message bundle, the
 * same shape mode 0 reads. The progress dialog and the working flag are Settings state that these
 * paths reset.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

final class Settings$ResultHandler extends Handler {
    public final int mode;
    final Settings this$0;

    public Settings$ResultHandler(Settings settings, int mode) {
        super();
        this.mode = mode;
        this.this$0 = settings;
        return;
    }

    @Override
    public final void handleMessage(Message message) {
        // The switch is on this handler's mode, not on message.what; what is read only in mode 1
        // and in the restore branch.
        switch (this.mode) {
            case 0: {
                // purchase result
                super.handleMessage(message);
                Bundle data = message.getData();
                data.getString("action");
                boolean fromGoogle = SharedClass.from_google;
                // The bundle must carry an action string, since equals is called on it directly.
                if (data.getString("action").equals("cloud")) {
                    // A cloud action shows no dialog here; the work moves to a new thread running
                    // TaskRunnable in mode 0 with this handler.
                    new Thread(new TaskRunnable(this, 0)).start();
                } else {
                    String title = this.this$0.getResources().getString(R.string.purchase_result);
                    // "paid" changes the title to thanks; "refunded" and any other action keep the
                    // purchase_result title.
                    if (data.getString("action").equals("paid")) {
                        title = this.this$0.getResources().getString(R.string.thanks);
                    } else {
                        data.getString("action").equals("refunded");
                    }
                    // Errors while building the dialog are swallowed, so onResume below still
                    // runs.
                    try {
                        LayoutInflater inflater = (LayoutInflater) this.this$0.getSystemService("layout_inflater");
                        String text = data.getString("message");
                        AlertDialog.Builder builder = new AlertDialog.Builder(this.this$0, R.style.AlertDialogTheme);
                        builder.setTitle(title);
                        builder.setMessage(text);
                        builder.setPositiveButton(this.this$0.getResources().getString(R.string.ok), new DialogDismissListener(10));
                        builder.create().show();
                    } catch (Exception e) {
                    }
                    // Settings.onResume is called directly after the dialog for every non-cloud
                    // action.
                    this.this$0.onResume();
                }
                break;
            }
            case 1:
                // update check result
                super.handleMessage(message);
                // A finishing screen is left as it is, with no dialog dismissed or shown.
                if (!this.this$0.isFinishing()) {
                    if (this.this$0.progressDialog != null) {
                        this.this$0.progressDialog.dismiss();
                    }
                    this.this$0.progressDialog = null;
                    // A what of 0 or more, with an info map, passes the map to
                    // checkUpdateInformation and then empties it; with no map nothing more
                    // happens. A negative what shows the no_config notice.
                    if (message.what >= 0) {
                        if (message.obj != null) {
                            HashMap info = (HashMap) message.obj;
                            SharedClass.checkUpdateInformation(this.this$0, info, true);
                            // The map is emptied after use, so the sender can't read its contents
                            // again.
                            info.clear();
                        }
                    } else {
                        try {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this.this$0, R.style.AlertDialogTheme);
                            builder.setTitle(R.string.notice);
                            DialogDismissListener listener = new DialogDismissListener(16);
                            builder.setMessage(R.string.no_config);
                            builder.setPositiveButton(this.this$0.getResources().getString(R.string.ok), listener);
                            builder.create().show();
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }
                    }
                }
                break;
            default: {
                // restore of the pro backup
                Bundle data = message.getData();
                boolean fromGoogle = SharedClass.from_google;
                data.getBoolean("show_progress", false);
                // Action 0 means no restore is in progress, and the message is ignored.
                int action = data.getInt("action", 0);
                if (action != 0) {
                    int what = message.what;
                    // A what above 0 means success and below 0 means failure. A what of 0 toggles
                    // progress when show_progress is set, and otherwise counts as a failure.
                    if (what > 0) {
                        // Actions 1 and 5 first save the received content, then read the saved
                        // copy back to check it.
                        if (action == 1 || action == 5) {
                            SharedClass.getProBackupFile(this.this$0);
                            String content = data.getString("content", "");
                            SharedClass.setProBackupFile2(this.this$0, content);
                            String savedBackup = SharedClass.getProBackupFile(this.this$0);
                            // Only lengths are compared; for example, 120 characters received but
                            // 80 saved means a mismatch. The backup then goes to Drive through
                            // saveFile when a file id is known, or findFile when none is. The
                            // return leaves the progress dialog and the working flag as they are,
                            // so a later message has to finish the flow.
                            if (content.length() != savedBackup.length()) {
                                if (SharedClass.getProBackupFileID(this.this$0).length() > 0) {
                                    this.this$0.saveFile(SharedClass.getProBackupFileID(this.this$0));
                                    return;
                                }
                                this.this$0.findFile();
                                return;
                            }
                        }
                        try {
                            if (this.this$0.progressDialog != null) {
                                this.this$0.progressDialog.dismiss();
                            }
                            this.this$0.progressDialog = null;
                        } catch (Exception e) {
                        }
                        // A non-empty saved backup is the success test for every action, not only
                        // 1 and 5.
                        String proBackupFile = SharedClass.getProBackupFile(this.this$0);
                        if (proBackupFile.length() > 0) {
                            if (!this.this$0.isFinishing()) {
                                // unLock runs only on a live screen, but the pro state below is
                                // set either way.
                                SharedClass.unLock(this.this$0, false);
                            }
                            SharedClass.pro = true;
                            // own_id takes the backup content itself.
                            BillingController.own_id = proBackupFile;
                            LangConfig.updateExpiry(this.this$0, -1L);
                            SharedClass.pro = true;
                            String text = this.this$0.getString(R.string.purchase_result_success2) + "\n\n"
                                    + this.this$0.getString(R.string.purchase_result_success);
                            Message result = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("action", "paid");
                            bundle.putString("message", "" + text);
                            result.setData(bundle);
                            // A null purchaseresult_timeHandler drops the result without notice.
                            Handler resultHandler = this.this$0.purchaseresult_timeHandler;
                            if (resultHandler != null) {
                                resultHandler.sendMessage(result);
                            }
                        } else {
                            // An empty saved backup reports the restore failure text as an error.
                            String text = "" + this.this$0.getString(R.string.purchase_result_fail_restore);
                            Message result = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("action", "error");
                            bundle.putString("message", "" + text);
                            result.setData(bundle);
                            Handler resultHandler = this.this$0.purchaseresult_timeHandler;
                            if (resultHandler != null) {
                                resultHandler.sendMessage(result);
                            }
                        }
                        // working is cleared after both outcomes of the success path.
                        this.this$0.working = false;
                    } else if (what < 0) {
                        // Failure closes any progress dialog before clearing working and reporting
                        // the restore failure.
                        try {
                            if (this.this$0.progressDialog != null) {
                                this.this$0.progressDialog.dismiss();
                            }
                            this.this$0.progressDialog = null;
                        } catch (Exception e) {
                        }
                        this.this$0.working = false;
                        String text = "" + this.this$0.getString(R.string.purchase_result_fail_restore);
                        Message result = new Message();
                        Bundle bundle = new Bundle();
                            bundle.putString("action", "error");
                        bundle.putString("message", "" + text);
                        result.setData(bundle);
                        Handler resultHandler = this.this$0.purchaseresult_timeHandler;
                        if (resultHandler != null) {
                            resultHandler.sendMessage(result);
                        }
                    } else if (data.getBoolean("show_progress", false)) {
                        // A dialog that is showing is closed; otherwise a new dialog that can't be
                        // cancelled is shown. working is left unchanged in both cases.
                        if (this.this$0.progressDialog != null && this.this$0.progressDialog.isShowing()) {
                            if (this.this$0.progressDialog != null) {
                                this.this$0.progressDialog.dismiss();
                            }
                            this.this$0.progressDialog = null;
                        } else {
                            this.this$0.progressDialog = new ProgressDialog(this.this$0);
                            this.this$0.progressDialog.setMessage(this.this$0.getString(R.string.loading_msg2));
                            this.this$0.progressDialog.setCancelable(false);
                            this.this$0.progressDialog.show();
                        }
                    } else {
                        // A what of 0 without show_progress is handled the same as a failure.
                        this.this$0.working = false;
                        try {
                            if (this.this$0.progressDialog != null) {
                                this.this$0.progressDialog.dismiss();
                            }
                            this.this$0.progressDialog = null;
                        } catch (Exception e) {
                        }
                        String text = "" + this.this$0.getString(R.string.purchase_result_fail_restore);
                        Message result = new Message();
                        Bundle bundle = new Bundle();
                            bundle.putString("action", "error");
                        bundle.putString("message", "" + text);
                        result.setData(bundle);
                        Handler resultHandler = this.this$0.purchaseresult_timeHandler;
                        if (resultHandler != null) {
                            resultHandler.sendMessage(result);
                        }
                    }
                }
                break;
            }
        }
        return;
    }
}
