package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

final class ImportActivity$8 implements Runnable {
    public final int mode;
    final ImportActivity owner;

    public ImportActivity$8(ImportActivity this_, int mode) {
        this.mode = mode;
        owner = this_;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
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
                break;
            case 1:
                // toggles the loading dialog
                if (owner.progressDialog != null && owner.progressDialog.isShowing()) {
                    Dialog dialog = owner.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    owner.progressDialog = null;
                } else {
                    owner.progressDialog = new ProgressDialog(owner);
                    owner.progressDialog.setMessage(owner.getString(R.string.loading_msg2));
                    owner.progressDialog.setCancelable(false);
                    owner.progressDialog.show();
                }
                break;
            case 2:
                try {
                    Dialog dialog = owner.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    owner.progressDialog = null;
                } catch (Exception ex) {

                }
                Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.full_bookmarkgroup_msg), Snackbar.LENGTH_SHORT).show();
                owner.working = false;
                break;
            case 3:
                try {
                    Dialog dialog = owner.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    owner.progressDialog = null;
                } catch (Exception ex) {

                }
                Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.import_bookmarks_msg_success), Snackbar.LENGTH_SHORT).show();
                owner.working = false;
                break;
            case 4:
                try {
                    Dialog dialog = owner.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    owner.progressDialog = null;
                } catch (Exception ex) {

                }
                owner.working = false;
                Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.import_bookmarks_msg_fail), Snackbar.LENGTH_SHORT).show();
                break;
            default:
                try {
                    Dialog dialog = owner.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    owner.progressDialog = null;
                } catch (Exception ex) {

                }
                owner.working = false;
                Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.import_bookmarks_msg_fail), Snackbar.LENGTH_SHORT).show();
                break;
        }
    }
}
