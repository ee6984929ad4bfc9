// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): NativeAdOptions. Builder fields are the
// R8-renamed ones the app sets: a = returnUrlsForImageAssets, b = mediaAspectRatio, c = requestMultipleImages,
// d = videoOptions, e = adChoicesPlacement.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public NativeAdOptions(Builder builder) {}

    public static final class Builder {
        public boolean a;
        public int b;
        public boolean c;
        public VideoOptions d;
        public int e = 1;
    }
}
