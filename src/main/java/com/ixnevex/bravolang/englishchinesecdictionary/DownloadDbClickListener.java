/*
 * Click handler that ties one dialog to one dictionary choice: clicking closes that dialog, then
 * hands the stored dictionary name to DictSelect.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** "Download" of a dictionary: downloads and installs it (DictSelect.selectDatabase). */
final class DownloadDbClickListener implements View.OnClickListener {
    final DictSelect dictSelect;
    final AlertDialog dialog;
    final String select_dict;

    DownloadDbClickListener(DictSelect dictSelect, AlertDialog dialog, String select_dict) {
        this.dictSelect = dictSelect;
        this.dialog = dialog;
        this.select_dict = select_dict;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is closed before selectDatabase runs, and the name is passed on unchanged.
        dialog.dismiss();
        dictSelect.selectDatabase(select_dict);
    }
}
