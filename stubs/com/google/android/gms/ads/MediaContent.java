// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): MediaContent of a native ad, with the
// R8-renamed members the app calls: a() = hasVideoContent, b() = getAspectRatio, c() = getMainImage.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    boolean a();

    float b();

    Drawable c();
}
