/*
 * Closes the given dialog, stores a new loading dialog on DictSelect, and then starts the database
 * change to select_dict.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import android.app.ProgressDialog;
import androidx.appcompat.app.AlertDialog;

/** "Use now" of an installed dictionary: switches to it. */
final class ChangeUseNowClickListener implements View.OnClickListener {
    final DictSelect dictSelect;
    final AlertDialog dialog;
    final String select_dict;

    ChangeUseNowClickListener(DictSelect dictSelect, AlertDialog dialog, String select_dict) {
        this.dictSelect = dictSelect;
        this.dialog = dialog;
        this.select_dict = select_dict;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // Shown before changeDatabase is called, so it is on screen while the change runs. The
        // final false is the indeterminate flag.
        dictSelect.progressDialog = ProgressDialog.show(dictSelect, "", dictSelect.getString(R.string.loading_msg2), false);
        dictSelect.changeDatabase(select_dict);
    }
}
