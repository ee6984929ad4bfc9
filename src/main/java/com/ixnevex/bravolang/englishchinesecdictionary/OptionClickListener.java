package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;

/**
 * Closing button of DictSelect's dialogs: 4 no space, 5 dictionary options, 6 and 7 uninstall
 * confirmation, 8 download error.
 */
final class OptionClickListener implements DialogInterface.OnClickListener {
    final int mode;

    OptionClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
