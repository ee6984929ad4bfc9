package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;

import com.facebook.ads.NativeAd;

/**
 * Facebook native ad with media (rectangle layouts).
 */
public class NativeAdFb extends NativeAd {
    public NativeAdFb(Context context, String placementId) {
        super(context, placementId);
    }
}
