package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;

import appdialog.DialogParams;

import com.facebook.appevents.p_2;

import java.util.HashMap;

import util.BundleFactory;

final class Settings$1 extends Handler {
    public final int mode;
    final Settings outer;

    public Settings$1(Settings settings, int mode) {
        super();
        this.mode = mode;
        this.outer = settings;
        return;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0: {
                // purchase result
                super.handleMessage(message);
                Bundle data = message.getData();
                data.getString("action");
                boolean fromGoogle = SharedClass.from_google;
                if (data.getString("action").equals("cloud")) {
                    new Thread(new Settings$1$1(this, 0)).start();
                } else {
                    String title = this.outer.getResources().getString(R.string.purchase_result);
                    if (data.getString("action").equals("paid")) {
                        title = this.outer.getResources().getString(R.string.thanks);
                    } else {
                        data.getString("action").equals("refunded");
                    }
                    try {
                        LayoutInflater inflater = (LayoutInflater) this.outer.getSystemService("layout_inflater");
                        String text = data.getString("message");
                        p_2 builder = new p_2(this.outer, R.style.AlertDialogTheme);
                        DialogParams params = (DialogParams) builder.c;
                        params.title = title;
                        params.message = text;
                        builder.q(this.outer.getResources().getString(R.string.ok), new Settings$31(10));
                        builder.b().show();
                    } catch (Exception e) {
                    }
                    this.outer.onResume();
                }
                break;
            }
            case 1:
                // update check result
                super.handleMessage(message);
                if (!this.outer.isFinishing()) {
                    if (this.outer.progressDialog != null) {
                        this.outer.progressDialog.dismiss();
                    }
                    this.outer.progressDialog = null;
                    if (message.what >= 0) {
                        if (message.obj != null) {
                            HashMap info = (HashMap) message.obj;
                            SharedClass.checkUpdateInformation(this.outer, info, true);
                            info.clear();
                        }
                    } else {
                        try {
                            p_2 builder = new p_2(this.outer, R.style.AlertDialogTheme);
                            builder.s(R.string.notice);
                            Settings$31 listener = new Settings$31(16);
                            builder.n(R.string.no_config);
                            builder.q(this.outer.getResources().getString(R.string.ok), listener);
                            builder.b().show();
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
                int action = data.getInt("action", 0);
                if (action != 0) {
                    int what = message.what;
                    if (what > 0) {
                        if (action == 1 || action == 5) {
                            SharedClass.getProBackupFile(this.outer);
                            String content = data.getString("content", "");
                            SharedClass.setProBackupFile2(this.outer, content);
                            String savedBackup = SharedClass.getProBackupFile(this.outer);
                            if (content.length() != savedBackup.length()) {
                                if (SharedClass.getProBackupFileID(this.outer).length() > 0) {
                                    this.outer.saveFile(SharedClass.getProBackupFileID(this.outer));
                                    return;
                                }
                                this.outer.findFile();
                                return;
                            }
                        }
                        try {
                            if (this.outer.progressDialog != null) {
                                this.outer.progressDialog.dismiss();
                            }
                            this.outer.progressDialog = null;
                        } catch (Exception e) {
                        }
                        String proBackupFile = SharedClass.getProBackupFile(this.outer);
                        if (proBackupFile.length() > 0) {
                            if (!this.outer.isFinishing()) {
                                SharedClass.unLock(this.outer, false);
                            }
                            SharedClass.pro = true;
                            BillingController.own_id = proBackupFile;
                            LangConfig.updateExpiry(this.outer, -1L);
                            SharedClass.pro = true;
                            String text = this.outer.getString(R.string.purchase_result_success2) + "\n\n"
                                    + this.outer.getString(R.string.purchase_result_success);
                            Message result = new Message();
                            Bundle bundle = BundleFactory.withString("action", "paid");
                            bundle.putString("message", "" + text);
                            result.setData(bundle);
                            Handler resultHandler = this.outer.purchaseresult_timeHandler;
                            if (resultHandler != null) {
                                resultHandler.sendMessage(result);
                            }
                        } else {
                            String text = "" + this.outer.getString(R.string.purchase_result_fail_restore);
                            Message result = new Message();
                            Bundle bundle = BundleFactory.withString("action", "error");
                            bundle.putString("message", "" + text);
                            result.setData(bundle);
                            Handler resultHandler = this.outer.purchaseresult_timeHandler;
                            if (resultHandler != null) {
                                resultHandler.sendMessage(result);
                            }
                        }
                        this.outer.working = false;
                    } else if (what < 0) {
                        try {
                            if (this.outer.progressDialog != null) {
                                this.outer.progressDialog.dismiss();
                            }
                            this.outer.progressDialog = null;
                        } catch (Exception e) {
                        }
                        this.outer.working = false;
                        String text = "" + this.outer.getString(R.string.purchase_result_fail_restore);
                        Message result = new Message();
                        Bundle bundle = BundleFactory.withString("action", "error");
                        bundle.putString("message", "" + text);
                        result.setData(bundle);
                        Handler resultHandler = this.outer.purchaseresult_timeHandler;
                        if (resultHandler != null) {
                            resultHandler.sendMessage(result);
                        }
                    } else if (data.getBoolean("show_progress", false)) {
                        if (this.outer.progressDialog != null && this.outer.progressDialog.isShowing()) {
                            if (this.outer.progressDialog != null) {
                                this.outer.progressDialog.dismiss();
                            }
                            this.outer.progressDialog = null;
                        } else {
                            this.outer.progressDialog = new ProgressDialog(this.outer);
                            this.outer.progressDialog.setMessage(this.outer.getString(R.string.loading_msg2));
                            this.outer.progressDialog.setCancelable(false);
                            this.outer.progressDialog.show();
                        }
                    } else {
                        this.outer.working = false;
                        try {
                            if (this.outer.progressDialog != null) {
                                this.outer.progressDialog.dismiss();
                            }
                            this.outer.progressDialog = null;
                        } catch (Exception e) {
                        }
                        String text = "" + this.outer.getString(R.string.purchase_result_fail_restore);
                        Message result = new Message();
                        Bundle bundle = BundleFactory.withString("action", "error");
                        bundle.putString("message", "" + text);
                        result.setData(bundle);
                        Handler resultHandler = this.outer.purchaseresult_timeHandler;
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
