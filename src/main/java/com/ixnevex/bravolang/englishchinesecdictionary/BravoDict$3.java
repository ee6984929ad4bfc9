package com.ixnevex.bravolang.englishchinesecdictionary;

import androidx.activity.OnBackPressedCallback;

/**
 * Back callback of the launcher activity; every mode hands the press to handleBackPressed.
 */
final class BravoDict$3 extends OnBackPressedCallback {
    public final int mode;
    final BravoDict owner;

    public BravoDict$3(BravoDict owner, int mode) {
        super(true);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        owner.handleBackPressed();
    }
}
