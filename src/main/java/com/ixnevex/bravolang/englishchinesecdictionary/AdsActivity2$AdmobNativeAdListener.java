/*
 * Takes a loaded AdMob native ad for an AdsActivity2, but only while the round is on NativeOB and
 * still open. It stores the ad in the slot chosen by callads2, closes the gate and stops the
 * timeout. It then sets isImage and renders the ad through showAdmobAds.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Random;

final class AdsActivity2$AdmobNativeAdListener
implements NativeAd.OnNativeAdLoadedListener {
    final AdsActivity2 owner;

    public AdsActivity2$AdmobNativeAdListener(AdsActivity2 adsActivity2) {
        this.owner = adsActivity2;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        if (!owner.current_provider.equals("NativeOB")) return;
        if (owner.get_native_ads) return;
        if (owner.native_timer != null) {
            owner.native_timer.cancel();
        }
        owner.native_timer = null;
        if (owner.callads2) {
            owner.admobAd2 = nativeAd;
        } else {
            owner.admobAd = nativeAd;
        }
        owner.get_native_ads = true;
        if (SharedClass.isFullTracker) {
            owner.sendTrackerEvent(1L, "Native Ad behavior", "Receive NativeOB Ad Title", nativeAd.getHeadline().toString());
            long elapsed = System.currentTimeMillis() - owner.time_start;
            owner.sendTrackerEvent(elapsed, "Native Ad behavior", "Callback (NativeOB)", elapsed / 1000L + "");
        }
        if (owner.isBanner) {
            owner.showAdmobAds();
            return;
        }
        if (owner.isLarge) {
            owner.isImage = true;
            owner.showAdmobAds();
            return;
        }
        // Slots that are neither banner nor large pick a layout at random. roll runs from 0 to 99,
        // so with native_text_ratio 30, rolls 0–29 (30%) give the text layout and 30–99 the image
        // layout.
        Random random = new Random(new Random().nextInt());
        int roll = random.nextInt(100);
        if (roll >= SharedClass.native_text_ratio) {
            owner.isImage = true;
            owner.showAdmobAds();
            return;
        }
        owner.isImage = false;
        owner.showAdmobAds();
    }
}
