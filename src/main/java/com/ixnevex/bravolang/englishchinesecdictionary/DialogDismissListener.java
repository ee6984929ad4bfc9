package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;

/**
 * Dialog button listener that only closes the dialog; kind tells the callers apart.
 */
final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
