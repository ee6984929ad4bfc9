package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;

final class History$23 implements DialogInterface.OnClickListener {
    // selects whether the dialog is cancelled or just dismissed
    public final int type;

    public History$23(int type) {
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() also fires the dialog's OnCancelListener, while dismiss() only closes it. These
        // type codes take the cancel path.
        switch (this.type) {
            case 6:
            case 7:
            case 9:
            case 15:
            case 18:
            case 19:
            case 23:
                dialog.cancel();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
