package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Dismiss listener of the typed-word confirmation: allows the next dialog and hides the keyboard.
 */
final class ResetActivity$8 implements DialogInterface.OnDismissListener {
    final ResetActivity this$0;
    final EditText val$secure;

    ResetActivity$8(ResetActivity activity, EditText secure) {
        this.this$0 = activity;
        this.val$secure = secure;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.this$0.show_dialog = false;
        InputMethodManager imm = (InputMethodManager) this.this$0.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.val$secure.getWindowToken(), 0);
        }
    }
}
