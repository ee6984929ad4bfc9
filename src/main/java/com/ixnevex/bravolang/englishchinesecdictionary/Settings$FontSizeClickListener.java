/*
 * Builds and shows the font size dialog when the settings row is tapped. The dialog lists five
 * sizes through Settings$FontSizeAdapter, which ticks the stored one. A tap on a row goes to
 * PickListener, which saves the size and updates the label. Cancel closes the dialog without any
 * change.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

final class Settings$FontSizeClickListener implements View.OnClickListener {
    final Settings outer;

    public Settings$FontSizeClickListener(Settings settings) {
        super();
        this.outer = settings;
        return;
    }

    @Override
    public final void onClick(View view) {
        // The old dialog is dropped before the check, so a fresh dialog is built on every tap and
        // the null check below always passes.
        this.outer.font_dialog = null;
        if (this.outer.font_dialog == null) {
            // The order matters: positions 0 to 4 run from extra small to extra large, and these
            // positions are the values saved as font_size.
            ArrayList<String> sizes = new ArrayList<>();
            sizes.add(this.outer.getString(R.string.font_size_extra_small));
            sizes.add(this.outer.getString(R.string.font_size_small));
            sizes.add(this.outer.getString(R.string.font_size_normal));
            sizes.add(this.outer.getString(R.string.font_size_large));
            sizes.add(this.outer.getString(R.string.font_size_extra_large));
            // If building fails, the exception is swallowed and font_dialog stays null, so nothing
            // is shown.
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.outer, R.style.AlertDialogTheme);
                builder.setCancelable(false);
                builder.setTitle(R.string.font_size);
                Settings$FontSizeAdapter adapter = new Settings$FontSizeAdapter(this.outer, this.outer, sizes);
                Settings$FontSizeClickListener$PickListener listener = new Settings$FontSizeClickListener$PickListener(this, sizes);
                // A tap on a row calls PickListener with that row's index.
                builder.setAdapter(adapter, listener);
                builder.setNegativeButton(R.string.cancel, new DialogDismissListener(11));
                this.outer.font_dialog = builder.create();
                // A touch outside the dialog closes it without a choice, as Cancel does.
                this.outer.font_dialog.setCanceledOnTouchOutside(true);
            } catch (Exception e) {
            }
        }
        // This check skips show when building failed above.
        if (this.outer.font_dialog != null) {
            this.outer.font_dialog.show();
        }
        return;
    }
}
