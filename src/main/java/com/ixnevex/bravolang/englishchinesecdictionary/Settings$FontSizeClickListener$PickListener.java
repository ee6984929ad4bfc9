/*
 * Applies the size tapped in the font dialog. which is the tapped row's index, so it is both the
 * stored value and the index into the same labels the dialog shows.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Font size picked in the Settings dialog: stored as "font_size" (0-4) and used at once through
 * SharedClass.font_size_index.
 */
final class Settings$FontSizeClickListener$PickListener implements DialogInterface.OnClickListener {
    final Settings$FontSizeClickListener parent;
    final ArrayList<String> sizes;

    public Settings$FontSizeClickListener$PickListener(Settings$FontSizeClickListener parent, ArrayList<String> sizes) {
        this.parent = parent;
        this.sizes = sizes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Settings settings = parent.outer;
        SharedPreferences.Editor editor = settings.sharedPrefs.edit();
        editor.putInt("font_size", which);
        // commit writes at once and blocks, so the new value is saved before the dialog closes.
        editor.commit();
        SharedClass.font_size_index = which;
        // sizes is the same list the dialog's adapter shows, so sizes.get(which) is the label of
        // the tapped row; for example, which 3 gives the large label.
        settings.font_value.setText(sizes.get(which));
        dialog.dismiss();
    }
}
