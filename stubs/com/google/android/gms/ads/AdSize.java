// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): AdSize, with the R8-renamed members the
// app uses: field b = height (dp), field d = "is inline adaptive", a(Context) = getHeightInPixels,
// b(w,maxH) = getInlineAdaptiveBannerAdSize, k = MEDIUM_RECTANGLE, m = BANNER.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize m = new AdSize(320, 50);
    public static final AdSize k = new AdSize(300, 250);

    public final int a;
    public final int b;
    public boolean d;

    public AdSize(int width, int height) {
        this.a = width;
        this.b = height;
    }

    public static AdSize b(int width, int maxHeight) {
        AdSize size = new AdSize(width, maxHeight);
        size.d = true;
        return size;
    }

    public int a(Context context) {
        return Math.round(b * context.getResources().getDisplayMetrics().density);
    }
}
