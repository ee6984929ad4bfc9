package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob listener of the standard banner of AdsFragment2 (generateMeasuredBannerAds). Kind 0 is a
 * large layout (the banner keeps its own height), kind 1 a small one (height from
 * AdsController.getAdsHeight, at least desiredHeight). As in AdsActivity$AdmobAdListener mode 0: with BannerOB or
 * Amazon the first result settles the round (a failure moves to the next provider); with no
 * provider a failure hides the wrapper and tells banner_callback -1.
 */
final class AdsFragment2$BannerAdListener extends AdListener {
    public final int kind;
    final int desiredHeight;
    final AdsFragment2 owner;

    AdsFragment2$BannerAdListener(AdsFragment2 fragment, int desiredHeight, int kind) {
        this.owner = fragment;
        this.desiredHeight = desiredHeight;
        this.kind = kind;
    }

    /** True when this result belongs to the pending round (and settles it for a named provider). */
    private boolean claim() {
        if (owner.current_provider.equals("BannerOB") || owner.current_provider.equals("Amazon")) {
            if (owner.get_native_ads) return false;
            owner.get_native_ads = true;
            if (owner.native_timer != null) owner.native_timer.cancel();
            owner.native_timer = null;
            return true;
        }
        return owner.current_provider.length() == 0 && !owner.get_native_ads;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        boolean named = owner.current_provider.length() > 0;
        if (!claim()) return;
        if (named) {
            owner.getNativeAds(owner.current_provider);
            return;
        }
        if (owner.adView_wrapper != null) owner.adView_wrapper.setVisibility(View.GONE);
        if (owner.banner_callback != null) {
            Message msg = new Message();
            msg.what = -1;
            owner.banner_callback.sendMessage(msg);
        }
    }

    @Override
    public void onAdLoaded() {
        if (owner.adView_admob == null || owner.getActivity() == null) return;
        if (!claim()) return;
        if (owner.adView_wrapper != null) {
            if (owner.adView_admob.getParent() != owner.adView_wrapper) {
                if (owner.adView_admob.getParent() != null) {
                    ((ViewGroup) owner.adView_admob.getParent()).removeView(owner.adView_admob);
                }
                owner.adView_wrapper.removeAllViews();
                int height = kind == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : Math.max(desiredHeight, AdsController.getAdsHeight(owner.adView_admob, owner.getActivity(), owner.screen_w));
                owner.adView_wrapper.addView(owner.adView_admob, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
            }
            owner.adView_admob.setVisibility(View.VISIBLE);
            owner.adView_wrapper.setVisibility(View.VISIBLE);
        }
        if (owner.banner_callback != null) {
            Message msg = new Message();
            msg.what = 1;
            owner.banner_callback.sendMessage(msg);
        }
    }
}
