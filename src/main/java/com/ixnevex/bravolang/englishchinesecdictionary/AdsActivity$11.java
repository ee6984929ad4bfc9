package com.ixnevex.bravolang.englishchinesecdictionary;

import com.facebook.ads.NativeAdBase;

/**
 * Requests the Facebook native ad of AdsActivity; the answer goes to AdsFragment$8$1 slot 1.
 */
final class AdsActivity$11 extends Thread {
    final AdsActivity host;

    AdsActivity$11(AdsActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        NativeAdBase ad = host.fbNativeAd;
        if (ad == null) return;
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new AdsFragment$8$1(this, 1)).build());
    }
}
