/*
 * Ends a pending native ad request once its deadline passes. Unless an ad or failure callback has
 * already set the owner's get_native_ads flag, it sets that flag, optionally sends tracker events,
 * and posts an empty message to native_timeouthandler. The mode only picks a switch branch, and
 * every value runs the same steps.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Build;

import java.util.TimerTask;

import app.ui.UiHelpers;

/**
 * Timeout for one native request, scheduled for SharedClass.native_timeout ms on the Timer thread.
 */
final class AdsActivity2$NativeTimeoutTask
extends TimerTask {
    public final int mode;
    final AdsActivity2 owner;

    public AdsActivity2$NativeTimeoutTask(AdsActivity2 adsActivity2, int mode) {
        this.mode = mode;
        this.owner = adsActivity2;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 take the same path. An earlier answer wins; otherwise the timeout answers
        // and posts to native_timeouthandler rather than touching views from this thread.
        switch (this.mode) {
            default: {
                // Setting the flag here means a NativeOB ad that arrives later is dropped by
                // AdmobNativeAdListener, which returns when the flag is already set.
                if (owner.get_native_ads) return;
                owner.get_native_ads = true;
                if (SharedClass.isFullTracker) {
                    SharedClass.sendTrackerEvent(owner, "Native Ad behavior", "Fail to receive " + owner.current_provider + " native Ad", "Timeout", Build.VERSION.SDK_INT);
                    // The value is elapsed milliseconds and the label is whole seconds, so a start
                    // 4,200 ms ago gives 4200 and "4".
                    long elapsed = System.currentTimeMillis() - owner.time_start;
                    owner.sendTrackerEvent(elapsed, "Native Ad behavior", "Callback (" + owner.current_provider + ")", elapsed / 1000L + "");
                }
                if (!owner.current_provider.equals("Flurry") && !owner.current_provider.equals("Facebook") && !owner.current_provider.equals("Admob")) {
                    owner.current_provider.equals("MoPub");
                }
                // With no handler, the slot stays claimed and no message is sent.
                if (owner.native_timeouthandler == null) return;
                UiHelpers.sendBlankMessage(owner.native_timeouthandler);
                return;
            }
            // Case 0 falls to the end of the switch and runs the identical steps below.
            case 0: 
        }
        if (owner.get_native_ads) return;
        owner.get_native_ads = true;
        if (SharedClass.isFullTracker) {
            SharedClass.sendTrackerEvent(owner, "Native Ad behavior", "Fail to receive " + owner.current_provider + " native Ad", "Timeout", Build.VERSION.SDK_INT);
            long elapsed = System.currentTimeMillis() - owner.time_start;
            owner.sendTrackerEvent(elapsed, "Native Ad behavior", "Callback (" + owner.current_provider + ")", elapsed / 1000L + "");
        }
        if (!owner.current_provider.equals("Flurry") && !owner.current_provider.equals("Facebook") && !owner.current_provider.equals("Admob")) {
            owner.current_provider.equals("MoPub");
        }
        if (owner.native_timeouthandler == null) return;
        UiHelpers.sendBlankMessage(owner.native_timeouthandler);
    }
}
