package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

final class ImportActivity$4 implements View.OnClickListener {
    // 0: import bookmarks, otherwise: restore the purchase
    public final int mode;
    final ImportActivity owner;

    public ImportActivity$4(ImportActivity this_, int mode) {
        this.mode = mode;
        owner = this_;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                if (owner.working) {
                    return;
                }
                if (!owner.getIntent().hasExtra("bookmark")) {
                    try {
                        Dialog dialog = owner.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        owner.progressDialog = null;
                    } catch (Exception ex) {

                    }
                    Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.import_bookmarks_msg_fail), Snackbar.LENGTH_SHORT).show();
                    owner.working = false;
                } else if (owner.getIntent().hasExtra("bookmark") && owner.getIntent().getStringExtra("bookmark").length() == 0) {
                    try {
                        Dialog dialog = owner.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        owner.progressDialog = null;
                    } catch (Exception ex) {

                    }
                    Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.import_bookmarks_msg_fail), Snackbar.LENGTH_SHORT).show();
                    owner.working = false;
                } else {
                    Thread thread = new Thread(new EngDef$3(this, 27));
                    thread.start();
                }
                return;
            default:
                if (owner.working) {
                    return;
                }
                if (!owner.getIntent().hasExtra("iap")) {
                    try {
                        Dialog dialog = owner.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        owner.progressDialog = null;
                    } catch (Exception ex) {

                    }
                    Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.purchase_result_fail_restore), Snackbar.LENGTH_SHORT).show();
                    owner.working = false;
                }
                else if (owner.getIntent().hasExtra("iap")) {
                    owner.getIntent().getStringExtra("iap");
                    boolean from_google = SharedClass.from_google;

                    String iap = owner.getIntent().getStringExtra("iap");
                    if (iap != null && iap.isEmpty() == false) {
                        SharedClass.setProBackupFile2(owner, iap);
                        { {
                            Thread thread = new Thread(new EngDef$3(this, 28));
                            thread.start();
                        } }
                        if (!SharedClass.pro) { {
                            SharedClass.unLock(owner, false);
                            SharedClass.pro = true;
                        } }
                        BillingController.own_id = iap;
                        LangConfig.updateExpiry(owner, -1L);
                    }
                    else{
                        try {
                            Dialog dialog = owner.progressDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            owner.progressDialog = null;
                        } catch (Exception ex) {

                        }
                        Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.purchase_result_fail_restore), Snackbar.LENGTH_SHORT).show();
                        owner.working = false;
                    }
                }
        }
    }
}
