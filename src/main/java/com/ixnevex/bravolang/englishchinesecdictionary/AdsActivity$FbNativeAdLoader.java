package com.ixnevex.bravolang.englishchinesecdictionary;

import com.facebook.ads.NativeAdBase;

/**
 * Requests the Facebook native ad of AdsActivity; the answer goes to AdsFragment$FbNativeAdLoader$FbAdListener slot 1.
 */
final class AdsActivity$FbNativeAdLoader extends Thread {
    final AdsActivity host;

    AdsActivity$FbNativeAdLoader(AdsActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        NativeAdBase ad = host.fbNativeAd;
        if (ad == null) return;
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new AdsFragment$FbNativeAdLoader$FbAdListener(this, 1)).build());
    }
}
