package com.ixnevex.bravolang.englishchinesecdictionary;

import androidx.activity.OnBackPressedCallback;

/**
 * Back press of the Settings screen: closes it with the slide-out transition.
 */
final class BackPressCallback extends OnBackPressedCallback {
    public final int mode;
    final Settings this$0;

    public BackPressCallback(Settings settings, int mode) {
        super(true);
        this.this$0 = settings;
        this.mode = mode;
    }

    @Override
    public final void handleOnBackPressed() {
        this$0.finish();
        SharedClass.slideOutTransition(this$0, true);
    }
}
