package com.ixnevex.bravolang.englishchinesecdictionary;

import com.facebook.ads.NativeAdBase;

/**
 * Requests the Facebook native ad of AdsFragment; the answer goes to AdsFragment$8$1 slot 0.
 */
final class AdsFragment$8 extends Thread {
    final AdsFragment host;

    AdsFragment$8(AdsFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        NativeAdBase ad = host.fbNativeAd;
        if (ad == null) return;
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new AdsFragment$8$1(this, 0)).build());
    }
}
