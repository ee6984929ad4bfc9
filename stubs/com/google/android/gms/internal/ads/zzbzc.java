// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): zzbzc, the SDK's NativeAd.Image, with the
// R8-renamed fields the app reads: b = drawable, c = uri.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;

public class zzbzc extends NativeAd.Image {
    public Drawable b;
    public Uri c;

    @Override
    public Drawable getDrawable() { return b; }

    @Override
    public Uri getUri() { return c; }
}
