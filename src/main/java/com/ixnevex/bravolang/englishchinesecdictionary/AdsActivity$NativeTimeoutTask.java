/*
 * Closes a provider request that ran too long. It sets the shared get_native_ads flag so that
 * later load or failure callbacks are dropped, may report the timeout, releases a pending Facebook
 * ad, and then posts an empty message to native_timeouthandler. The flag is tested and set here on
 * the Timer thread, while the listeners test the same flag from their own callbacks.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Build;

import java.util.TimerTask;

import app.ui.UiHelpers;

/**
 * Timeout for a provider request, scheduled by getNativeAds with native_timeout. It runs on the
 * Timer's own thread and hands the follow-up to native_timeouthandler. Modes 0 and 1 only record
 * which getNativeAds overload armed it; both behave the same.
 */
final class AdsActivity$NativeTimeoutTask extends TimerTask {
    public final int mode;
    /**
     * Activity whose request state this task reads and writes: get_native_ads, current_provider,
     * fbNativeAd and time_start.
     */
    final AdsActivity owner;

    public AdsActivity$NativeTimeoutTask(AdsActivity activity, int i) {
        super();
        mode = i;
        owner = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                // Does nothing if a load or failure callback has already closed the request.
                if (owner.get_native_ads) {
                    return;
                }
                // Set before any reporting or cleanup, so that a listener callback arriving
                // afterwards sees the request as answered and returns.
                owner.get_native_ads = true;
                if (SharedClass.isFullTracker) {
                    // The event names the provider that timed out, for example "Fail to receive
                    // Facebook native Ad".
                    SharedClass.sendTrackerEvent(owner, "Native Ad behavior", "Fail to receive " + owner.current_provider + " native Ad", "Timeout", Build.VERSION.SDK_INT);
                    long time_end = System.currentTimeMillis();
                    // Elapsed time is given in whole seconds, so 4200 ms after time_start gives
                    // "4".
                    owner.sendTrackerEvent(time_end - owner.time_start, "Native Ad behavior", "Callback (" + owner.current_provider + ")", (time_end - owner.time_start) / 1000 + "");
                }
                // Flurry, Admob and MoPub get no cleanup here. Only Facebook has an ad object to
                // release.
                if (owner.current_provider.equals("Flurry")) {
                } else if (owner.current_provider.equals("Facebook")) {
                    // A Facebook ad still pending is unregistered, destroyed and cleared.
                    if (owner.fbNativeAd != null) {
                        owner.fbNativeAd.unregisterView();
                        owner.fbNativeAd.destroy();
                    }
                    // Nulled even when it was already null, so the released ad is not reused.
                    owner.fbNativeAd = null;

                } else if (owner.current_provider.equals("Admob")) {
                } else if (owner.current_provider.equals("MoPub")) {
                }
                // Without a handler, the timeout only marks the request as answered.
                if (owner.native_timeouthandler != null) {
                    UiHelpers.sendBlankMessage(owner.native_timeouthandler);
                }
                return;

            // Mode 0 repeats the default branch step for step.
            case 0:
                if (owner.get_native_ads) {
                    return;
                }

                owner.get_native_ads = true;
                if (SharedClass.isFullTracker) {
                    SharedClass.sendTrackerEvent(owner, "Native Ad behavior", "Fail to receive " + owner.current_provider + " native Ad", "Timeout", Build.VERSION.SDK_INT);
                    long time_end = System.currentTimeMillis();
                    owner.sendTrackerEvent(time_end - owner.time_start, "Native Ad behavior", "Callback (" + owner.current_provider + ")", (time_end - owner.time_start) / 1000 + "");
                }
                if (owner.current_provider.equals("Flurry")) {
                } else if (owner.current_provider.equals("Facebook")) {
                    if (owner.fbNativeAd != null) {
                        owner.fbNativeAd.unregisterView();
                        owner.fbNativeAd.destroy();
                    }
                    owner.fbNativeAd = null;

                } else if (owner.current_provider.equals("Admob")) {
                } else if (owner.current_provider.equals("MoPub")) {
                }
                if (owner.native_timeouthandler != null) {
                    UiHelpers.sendBlankMessage(owner.native_timeouthandler);
                }
        }
    }
}
