package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler the AdsActivity constructor makes and does not keep.
 */
final class AdsActivity$MainLooperHandler extends Handler {
    final AdsActivity owner;

    AdsActivity$MainLooperHandler(AdsActivity activity) {
        super(Looper.getMainLooper());
        this.owner = activity;
    }
}
