/*
 * Closes the dialog on either button, then acts by type: 0 goes back through the back-press
 * dispatcher, so registered back callbacks run as on a real back press, and any other type opens
 * the upgrade offer.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;

/** Dialog buttons: 0 leaves the screen (multi-window), 1 opens the upgrade offer. */
final class ImageTranslator$DialogButtonListener implements DialogInterface.OnClickListener {
    final ImageTranslator translator;
    final int type;

    public ImageTranslator$DialogButtonListener(ImageTranslator translator, int type) {
        this.translator = translator;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (this.type == 0) {
            this.translator.getOnBackPressedDispatcher().onBackPressed();
        } else {
            SharedClass.openIapDialog(this.translator);
        }
    }
}
