// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): MediaContent of a native ad, only the
// members the app calls.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    boolean hasVideoContent();

    float getAspectRatio();

    Drawable getMainImage();
}
