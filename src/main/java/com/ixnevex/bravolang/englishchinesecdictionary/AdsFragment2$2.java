package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler the AdsFragment2 constructor makes and does not keep.
 */
final class AdsFragment2$2 extends Handler {
    final AdsFragment2 this$0;

    AdsFragment2$2(AdsFragment2 fragment) {
        super(Looper.getMainLooper());
        this.this$0 = fragment;
    }
}
