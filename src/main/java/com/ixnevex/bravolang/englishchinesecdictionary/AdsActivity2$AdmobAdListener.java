/*
 * Turns AdMob ad events for an AdsActivity2 into changes to that activity's ad slot. The mode sets
 * the path: 0 is the banner AdView from generateAds2, 1 is the rectangle AdView from
 * generateRectAds2, and 2 is native-ad failures from getAdmobNativeAds. A path acts only while
 * owner.get_native_ads is false. Retries, and BannerOB or Amazon successes, first set it true and
 * cancel native_timer, so the timeout task and later events stand down. Success shows the views
 * and sends what=1 to banner_callback or rect_callback. Failure hides them and sends what=-1, or
 * starts a new round through getNativeAds(current_provider).
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

final class AdsActivity2$AdmobAdListener
extends AdListener {
    /**
     * Picks the branch in both callbacks: 0 is the banner and 1 the rectangle. Any other value
     * takes the default branch, which getAdmobNativeAds reaches with 2.
     */
    public final int mode;
    /**
     * The activity whose fields these callbacks read and write; each event sees the activity's
     * state at the moment it arrives.
     */
    final AdsActivity2 owner;

    public AdsActivity2$AdmobAdListener(AdsActivity2 adsActivity2, int mode) {
        this.mode = mode;
        this.owner = adsActivity2;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Case 0 has no body and falls through to the banner handling after the switch.
        switch (this.mode) {
            default: {
                // Native failure: it is ignored unless the round is still on NativeOB and no other
                // callback has closed the gate yet.
                if (!owner.current_provider.equals("NativeOB")) return;
                if (owner.get_native_ads) return;
                if (owner.native_timer != null) {
                    owner.native_timer.cancel();
                }
                owner.native_timer = null;
                // Closing the gate before retrying keeps a second failure or a late load from also
                // acting on this round.
                owner.get_native_ads = true;
                if (SharedClass.isFullTracker) {
                    owner.sendTrackerEvent(1L, "Native Ad behavior", "Fail to receive NativeOB native Ad", loadAdError.getMessage());
                    // Time since getNativeAds started the round, sent both in milliseconds and in
                    // whole seconds; for example, 2500 ms is reported as "2".
                    long elapsed = System.currentTimeMillis() - owner.time_start;
                    owner.sendTrackerEvent(elapsed, "Native Ad behavior", "Callback (NativeOB)", elapsed / 1000L + "");
                }
                owner.getNativeAds("NativeOB");
                return;
            }
            case 1: {
                String errorText = loadAdError + "";
                boolean fromGoogle = SharedClass.from_google;
                // Rectangle failure with a provider other than BannerOB or Amazon: only an empty
                // provider name reaches the hiding below, and any other name returns.
                if (!owner.current_provider.equals("BannerOB") && !owner.current_provider.equals("Amazon")) {
                    if (owner.current_provider.length() > 0) return;
                    if (owner.get_native_ads) return;
                    // Hides the AdView, its inner ads_wrapper1 and the wrapper, then reports -1 to
                    // rect_callback; the gate stays open on this path.
                    if (owner.adView_admob != null) {
                        owner.adView_admob.setVisibility(View.GONE);
                    }
                    if (owner.adView_wrapper != null && owner.adView_wrapper.findViewById(R.id.ads_wrapper1) != null) {
                        owner.adView_wrapper.findViewById(R.id.ads_wrapper1).setVisibility(View.GONE);
                    }
                    if (owner.adView_wrapper != null) {
                        owner.adView_wrapper.setVisibility(View.GONE);
                    }
                    if (owner.rect_callback != null) {
                        Message message = new Message();
                        message.what = -1;
                        owner.rect_callback.sendMessage(message);
                    }
                    return;
                }
                // BannerOB or Amazon: claim the round, stop the timeout and ask getNativeAds for
                // another attempt from the current provider.
                if (owner.get_native_ads) return;
                owner.get_native_ads = true;
                if (owner.native_timer != null) {
                    owner.native_timer.cancel();
                }
                owner.native_timer = null;
                owner.getNativeAds(owner.current_provider);
                return;
            }
            case 0: 
        }
        String errorText = loadAdError + "";
        boolean fromGoogle = SharedClass.from_google;
        // Banner failure splits the same way as mode 1, but only the wrapper is hidden and
        // banner_callback receives the -1.
        if (!owner.current_provider.equals("BannerOB") && !owner.current_provider.equals("Amazon")) {
            if (owner.current_provider.length() > 0) return;
            if (owner.get_native_ads) return;
            if (owner.adView_wrapper != null) {
                owner.adView_wrapper.setVisibility(View.GONE);
            }
            if (owner.banner_callback == null) return;
            {
                Message message = new Message();
                message.what = -1;
                owner.banner_callback.sendMessage(message);
                return;
            }
        }
        if (owner.get_native_ads) return;
        owner.get_native_ads = true;
        if (owner.native_timer != null) {
            owner.native_timer.cancel();
        }
        owner.native_timer = null;
        owner.getNativeAds(owner.current_provider);
    }

    @Override
    public void onAdLoaded() {
        switch (this.mode) {
            // Mode 2 ignores this; loaded native ads arrive through AdsActivity2$AdmobNativeAdListener.
            default: {
                return;
            }
            case 1: {
                // Rectangle loaded: an empty provider name shows it without touching the gate,
                // while BannerOB or Amazon first claim the round and stop the timer. Any other
                // name, or an already answered round, returns.
                if (!owner.current_provider.equals("BannerOB") && !owner.current_provider.equals("Amazon")) {
                    if (owner.current_provider.length() > 0) return;
                    if (owner.get_native_ads) return;
                } else {
                    if (owner.get_native_ads) return;
                    owner.get_native_ads = true;
                    if (owner.native_timer != null) {
                        owner.native_timer.cancel();
                    }
                    owner.native_timer = null;
                }
                if (owner.adView_admob != null) {
                    owner.adView_admob.setVisibility(View.VISIBLE);
                }
                if (owner.adView_wrapper != null) {
                    if (owner.adView_wrapper.findViewById(R.id.ads_wrapper1) != null) {
                        owner.adView_wrapper.findViewById(R.id.ads_wrapper1).setVisibility(View.VISIBLE);
                    }
                    // hideAdsFirst keeps the outer wrapper hidden, but the AdView and ads_wrapper1
                    // are still made visible.
                    if (!owner.hideAdsFirst) {
                        owner.adView_wrapper.setVisibility(View.VISIBLE);
                    }
                }
                if (owner.rect_callback != null) {
                    Message message = new Message();
                    message.what = 1;
                    owner.rect_callback.sendMessage(message);
                }
                boolean fromGoogle = SharedClass.from_google;
                return;
            }
            case 0: 
        }
        // Mode 0: a load event that arrives while the AdView reports it is still loading is
        // ignored.
        if (owner.adView_admob == null) return;
        if (owner.adView_admob.isLoading()) {
            return;
        }
        if (!owner.current_provider.equals("BannerOB") && !owner.current_provider.equals("Amazon")) {
            if (owner.current_provider.length() > 0) return;
            if (owner.get_native_ads) return;
        } else {
            if (owner.get_native_ads) return;
            owner.get_native_ads = true;
            if (owner.native_timer != null) {
                owner.native_timer.cancel();
            }
            owner.native_timer = null;
        }
        if (owner.adView_wrapper != null) {
            // The banner from generateAds2 is attached only here. The wrapper is emptied first so
            // it holds just this view, at the height AdsController.getAdsHeight gives for the
            // view, activity and screen_w.
            if (owner.adView_admob.getParent() == null || owner.adView_admob.getParent() != owner.adView_wrapper) {
                owner.adView_wrapper.removeAllViews();
                owner.adView_wrapper.addView(owner.adView_admob, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AdsController.getAdsHeight(owner.adView_admob, owner, owner.screen_w)));
            }
            if (!owner.hideAdsFirst) {
                owner.adView_admob.setVisibility(View.VISIBLE);
                owner.adView_wrapper.setVisibility(View.VISIBLE);
            }
        }
        // banner_callback receives what=1 even when hideAdsFirst kept the views hidden.
        if (owner.banner_callback != null) {
            Message message = new Message();
            message.what = 1;
            owner.banner_callback.sendMessage(message);
        }
        boolean fromGoogle = SharedClass.from_google;
    }

    @Override
    public void onAdOpened() {
    }
}
