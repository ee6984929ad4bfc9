// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): BaseAdView. No ad server: loadAd answers
// "no ad" (onAdFailedToLoad) asynchronously. R8-renamed members the app calls: a()=destroy, b()=isLoading,
// c(req)=loadAd, d()=pause, e()=resume.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdSize getAdSize() { return adSize; }

    public void setAdListener(AdListener listener) { this.adListener = listener; }

    public void loadAd(AdRequest request) {
        NoAd.fail(adListener);
    }

    public void c(AdRequest request) { loadAd(request); }

    public void a() { adListener = null; }

    public boolean b() { return false; }

    public void d() {}

    public void e() {}
}
