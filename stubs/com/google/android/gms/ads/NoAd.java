// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): helper of the stand-ins. There is no ad
// server, so every request is answered "no ad", asynchronously on the main thread like the real SDK.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoAd {
    private NoAd() {}

    /** Posts onAdFailedToLoad(no fill) to listener on the main looper. */
    public static void fail(final AdListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /** Posts onAdFailedToLoad(no fill) to callback on the main looper. */
    public static void fail(final AdLoadCallback<?> callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
