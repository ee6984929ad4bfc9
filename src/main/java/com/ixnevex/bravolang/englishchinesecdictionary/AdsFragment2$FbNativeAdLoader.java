package com.ixnevex.bravolang.englishchinesecdictionary;

import com.facebook.ads.NativeAdBase;

/**
 * Requests the Facebook native ad of AdsFragment2; the answer goes to AdsFragment$FbNativeAdLoader$FbAdListener slot 3.
 */
final class AdsFragment2$FbNativeAdLoader extends Thread {
    final AdsFragment2 host;

    AdsFragment2$FbNativeAdLoader(AdsFragment2 host) {
        this.host = host;
    }

    @Override
    public void run() {
        NativeAdBase ad = host.fbNativeAd;
        if (ad == null) return;
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new AdsFragment$FbNativeAdLoader$FbAdListener(this, 3)).build());
    }
}
