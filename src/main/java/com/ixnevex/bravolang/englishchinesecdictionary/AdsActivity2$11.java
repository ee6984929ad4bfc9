package com.ixnevex.bravolang.englishchinesecdictionary;

import com.facebook.ads.NativeAdBase;

/**
 * Requests the Facebook native ad of AdsActivity2; the answer goes to AdsFragment$8$1 slot 2.
 */
final class AdsActivity2$11 extends Thread {
    final AdsActivity2 host;

    AdsActivity2$11(AdsActivity2 host) {
        this.host = host;
    }

    @Override
    public void run() {
        NativeAdBase ad = (host.callads2 ? host.fbNativeAd2 : host.fbNativeAd);
        if (ad == null) return;
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new AdsFragment$8$1(this, 2)).build());
    }
}
