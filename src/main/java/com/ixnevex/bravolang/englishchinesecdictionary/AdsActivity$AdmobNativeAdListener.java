/*
 * Receives a loaded AdMob native ad for the NativeOB provider, stores it in the owner's admobAd
 * and picks a layout before calling showAdmobAds. The ad is dropped unless the round is still open
 * and the provider is still NativeOB, so a result that comes after a timeout or a provider switch
 * does nothing.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Random;

final class AdsActivity$AdmobNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    final AdsActivity owner;

    public AdsActivity$AdmobNativeAdListener(AdsActivity activity) {
        owner = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd loadedAd) {
        if (!owner.current_provider.equals("NativeOB")) {
            return;
        }
        if (owner.get_native_ads) {
            return;
        }
        if (owner.native_timer != null) {
            owner.native_timer.cancel();
        }
        owner.native_timer = null;
        owner.admobAd = loadedAd;
        owner.get_native_ads = true;

        if (SharedClass.isFullTracker) {
            owner.sendTrackerEvent(1, "Native Ad behavior", "Receive NativeOB Ad Title", owner.admobAd.getHeadline().toString());
            long time_end = System.currentTimeMillis();
            owner.sendTrackerEvent(time_end - owner.time_start, "Native Ad behavior", "Callback (NativeOB)", (time_end - owner.time_start) / 1000 + "");
        }
        // Banners keep the current isImage and large layouts always use the image layout.
        // Otherwise a roll from 0 to 99 at or above native_text_ratio picks the image layout, so a
        // ratio of 30 gives the image layout for 70 of the 100 values.
        if (owner.isBanner) {
            owner.showAdmobAds();
        } else if (owner.isLarge) {
            owner.isImage = true;
            owner.showAdmobAds();
        } else {
            Random random = new Random(new Random().nextInt());
            int text_ratio = random.nextInt(100);
            if (text_ratio >= SharedClass.native_text_ratio) {
                owner.isImage = true;
            } else {
                owner.isImage = false;
            }
            owner.showAdmobAds();
        }
    }
}
