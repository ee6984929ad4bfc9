// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): BaseAdView. No ad server: loadAd answers
// "no ad" (onAdFailedToLoad) asynchronously.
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

    public void destroy() { adListener = null; }

    public boolean isLoading() { return false; }

    public void pause() {}

    public void resume() {}
}
