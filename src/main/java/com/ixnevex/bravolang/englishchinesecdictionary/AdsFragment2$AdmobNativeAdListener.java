/*
 * Receives a loaded AdMob native ad for an AdsFragment2 and hands it to showAdmobAds while the
 * fragment still wants one. It shares get_native_ads and native_timer with
 * AdsFragment2$AdmobAdListener, so whichever of the two settles the request first makes the other
 * a no-op.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Random;

final class AdsFragment2$AdmobNativeAdListener implements NativeAd.OnNativeAdLoadedListener
{
    final AdsFragment2 owner;

    public AdsFragment2$AdmobNativeAdListener (final AdsFragment2 owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd loadedAd)
    {
        // Ignored when the provider has changed or the request is already settled, for example by
        // onDestroy, which sets the flag.
        if (owner.current_provider.equals("NativeOB") && !owner.get_native_ads)
        {
            if (owner.native_timer != null) {
                owner.native_timer.cancel();
            }
            owner.native_timer = null;

            // Stored before showAdmobAds runs because the views are built from owner.admobAd;
            // destroyAdsClass destroys it later.
            owner.admobAd = loadedAd;
            owner.get_native_ads = true;

            if (SharedClass.isFullTracker) {
                owner.sendTrackerEvent(1L,
                        "Native Ad behavior",
                        "Receive NativeOB Ad Title",
                        owner.admobAd.getHeadline().toString());
                long timePassed = System.currentTimeMillis() - owner.time_start;
                String minsPassed = (timePassed / 1000) + "";
                owner.sendTrackerEvent(timePassed,
                        "Native Ad behavior",
                        "Callback (NativeOB)", minsPassed);
            }

            if (owner.getActivity() != null)
            {
                if (owner.isBanner) {
                    owner.isImage = true;
                    owner.showAdmobAds();
                }
                else if (owner.isLarge)
                {
                    owner.isImage = true;
                    owner.showAdmobAds();
                }
                else
                {
                    // check is 0..99, so native_text_ratio is about the percent of text-only ads.
                    // With 30, checks 0..29 (30%) give no image and 30..99 give the image layout.
                    // Banner and large slots skip the roll and always use images.
                    final Random generator = new Random(new Random().nextInt());
                    final int check = generator.nextInt(100);
                    if (check >= SharedClass.native_text_ratio)
                    {
                        owner.isImage = true;
                    }
                    else {
                        owner.isImage = false;
                        // No image
                    }
                    owner.showAdmobAds();
                }
            }
        }
    }
}
