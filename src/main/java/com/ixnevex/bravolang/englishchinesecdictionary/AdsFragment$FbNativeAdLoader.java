package com.ixnevex.bravolang.englishchinesecdictionary;

import com.facebook.ads.NativeAdBase;

/**
 * Requests the Facebook native ad of AdsFragment; the answer goes to AdsFragment$FbNativeAdLoader$FbAdListener slot 0.
 */
final class AdsFragment$FbNativeAdLoader extends Thread {
    final AdsFragment host;

    AdsFragment$FbNativeAdLoader(AdsFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        NativeAdBase ad = host.fbNativeAd;
        if (ad == null) return;
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new AdsFragment$FbNativeAdLoader$FbAdListener(this, 0)).build());
    }
}
