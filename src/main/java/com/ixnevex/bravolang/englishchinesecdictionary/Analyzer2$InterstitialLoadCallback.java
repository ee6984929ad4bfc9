/*
 * Receives an interstitial ad load result and stores it in the screen that asked for it, with the
 * screen's runtime type picking the fields. Success and failure both go through deliver. It
 * cancels the screen's timer_task, stores the ad or null, and sets the loaded flag.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Interstitial load result (hosts 0 Analyzer2, 1 Analyzer3, 2 ImageActivity, 3 ImageTranslator,
 * 5 ResultDetails): a loaded ad is kept for showing; without one the screen goes on without ad.
 * Either way the 15 s timer is no longer needed.
 */
final class Analyzer2$InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final Object host;
    final int kind;

    public Analyzer2$InterstitialLoadCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        deliver(ad);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        deliver(null);
    }

    private void deliver(InterstitialAd ad) {
        // seen is true only on failure. Then see_ads is set, while on success see_ads keeps its
        // earlier value.
        boolean seen = ad == null;
        // A host of any other type is ignored, and no timer is cancelled.
        if (this.host instanceof Analyzer2) {
            Analyzer2 a = (Analyzer2) this.host;
            // Cancelling first keeps a pending timer task from later marking the screen as done
            // without an ad. A task that has already run is not undone.
            if (a.timer_task != null) a.timer_task.cancel();
            // Replaces any earlier ad, and a failure clears it to null.
            a.interstitial_adview_admob = ad;
            if (seen) a.see_ads = true;
            a.load_ads_full = true;
        } else if (this.host instanceof Analyzer3) {
            Analyzer3 a = (Analyzer3) this.host;
            if (a.timer_task != null) a.timer_task.cancel();
            a.interstitial_adview_admob = ad;
            if (seen) a.see_ads = true;
            a.load_ads_full = true;
        } else if (this.host instanceof ImageActivity) {
            ImageActivity a = (ImageActivity) this.host;
            if (a.timer_task != null) a.timer_task.cancel();
            a.interstitial_adview_admob = ad;
            if (seen) a.see_ads = true;
            a.load_ads_full = true;
        } else if (this.host instanceof ImageTranslator) {
            ImageTranslator a = (ImageTranslator) this.host;
            if (a.timer_task != null) a.timer_task.cancel();
            a.interstitial_adview_admob = ad;
            if (seen) a.see_ads = true;
            // ImageTranslator keeps its loaded flag in load_ads rather than load_ads_full.
            a.load_ads = true;
        } else if (this.host instanceof ResultDetails) {
            ResultDetails a = (ResultDetails) this.host;
            if (a.timer_task != null) a.timer_task.cancel();
            a.interstitial_adview_admob = ad;
            if (seen) a.see_ads = true;
            a.load_ads_full = true;
        }
    }
}
