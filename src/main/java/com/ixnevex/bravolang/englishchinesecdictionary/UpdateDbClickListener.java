package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** "Update" of an installed dictionary: fetches the missing extra database, then loads the dictionary. */
final class UpdateDbClickListener implements View.OnClickListener {
    final DictSelect dictSelect;
    final AlertDialog dialog;
    final String select_dict;

    UpdateDbClickListener(DictSelect dictSelect, AlertDialog dialog, String select_dict) {
        this.dictSelect = dictSelect;
        this.dialog = dialog;
        this.select_dict = select_dict;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        dictSelect.selectDatabase(select_dict);
    }
}
