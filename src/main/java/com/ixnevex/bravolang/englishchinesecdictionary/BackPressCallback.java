package com.ixnevex.bravolang.englishchinesecdictionary;

import androidx.activity.OnBackPressedCallback;

/**
 * Back press of the Settings screen: closes it with the slide-out transition.
 */
final class BackPressCallback extends OnBackPressedCallback {
    public final int mode;
    final Settings settings;

    public BackPressCallback(Settings settings, int mode) {
        super(true);
        this.settings = settings;
        this.mode = mode;
    }

    @Override
    public final void handleOnBackPressed() {
        settings.finish();
        SharedClass.slideOutTransition(settings, true);
    }
}
