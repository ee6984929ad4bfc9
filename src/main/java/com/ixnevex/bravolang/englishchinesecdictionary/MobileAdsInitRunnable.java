package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the Mobile Ads SDK off the main thread for the screen that asked (mode 0 ActivityClass,
 * 2 DialogActivityClass, 3 DialogActivityClass2).
 */
final class MobileAdsInitRunnable implements Runnable {
    public final int mode;
    final Activity activity;

    public MobileAdsInitRunnable(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            MobileAds.initialize(activity);
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }
}
