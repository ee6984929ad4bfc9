// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): native AdLoader. No ad server: every
// loadAd answers "no ad" (AdListener.onAdFailedToLoad) asynchronously. The app calls both the readable names and
// the R8-renamed ones: Builder.a()=build, b()=forNativeAd, c()=withAdListener, d()=withNativeAdOptions;
// AdLoader.a(req)=loadAd.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        NoAd.fail(adListener);
    }

    public void a(AdRequest request) { loadAd(request); }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { return this; }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }

        public AdLoader build() { return new AdLoader(this); }

        public Builder b(NativeAd.OnNativeAdLoadedListener listener) { return forNativeAd(listener); }

        public Builder c(AdListener listener) { return withAdListener(listener); }

        public Builder d(NativeAdOptions options) { return withNativeAdOptions(options); }

        public AdLoader a() { return build(); }
    }
}
