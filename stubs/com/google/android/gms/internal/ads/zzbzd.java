// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): zzbzd, the SDK's concrete NativeAd the
// app casts to, with the R8-renamed members it reads: field b = images, field c = icon, b() = advertiser,
// c() = call to action, d() = media content, a() = destroy. The stand-in never creates one (no ads).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

public abstract class zzbzd extends NativeAd {
    public ArrayList<NativeAd.Image> b = new ArrayList<>();
    public zzbzc c;

    public abstract String b();

    public abstract String c();

    public abstract MediaContent d();

    public abstract void a();
}
