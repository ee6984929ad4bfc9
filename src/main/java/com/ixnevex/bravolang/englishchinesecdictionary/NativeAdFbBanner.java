package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;

import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

/**
 * Facebook native banner ad (banner layouts).
 */
public class NativeAdFbBanner extends NativeBannerAd {
    public NativeAdFbBanner(Context context, String placementId) {
        super(context, placementId);
    }

    /** Loads the ad; the answer goes to listener. */
    public void requestAd(NativeAdListener listener) {
        loadAd(buildLoadAdConfig().withAdListener(listener).build());
    }
}
