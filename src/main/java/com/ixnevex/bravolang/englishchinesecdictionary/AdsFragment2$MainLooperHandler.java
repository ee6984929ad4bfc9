package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler the AdsFragment2 constructor makes and does not keep.
 */
final class AdsFragment2$MainLooperHandler extends Handler {
    final AdsFragment2 owner;

    AdsFragment2$MainLooperHandler(AdsFragment2 fragment) {
        super(Looper.getMainLooper());
        this.owner = fragment;
    }
}
