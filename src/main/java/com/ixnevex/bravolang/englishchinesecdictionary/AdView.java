/*
 * Wraps the ads SDK's banner view in a FrameLayout and exposes setters plus a listener for load
 * and ad events. loadAd marks the view as loading and hands the request to SharedClass, which runs
 * realLoadAd once the ads SDK is initialized. realLoadAd then passes the request to the inner
 * banner view. Each SDK callback that has a body is reposted to the main thread before it touches
 * the loading flag, the loaded banner or the listener, so those fields are only changed on the
 * main looper.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public class AdView extends FrameLayout {

    private String adUnitId = "";
    private AdSize adSize;
    /**
     * Inner SDK banner view, created once in the constructor to fill this layout; both loading and
     * destroy go through it.
     */
    private final com.google.android.libraries.ads.mobile.sdk.banner.AdView realAdView;

    private AdListener listener;
    private BannerAd bannerAd;

    /**
     * Static, so every instance shares one handler bound to the main looper.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set in loadAd and cleared on the main thread when the load succeeds or fails, so it also
     * stays true while waiting for SDK initialization.
     */
    private boolean loading = false;

    public AdView(Context context) {
        super(context);
        realAdView = new com.google.android.libraries.ads.mobile.sdk.banner.AdView(context);
        addView(realAdView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        // After a banner has loaded, its own size is reported; before that, the value from
        // setAdSize is returned, which may be null.
        return bannerAd != null ? bannerAd.getAdSize() : adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void destroy() {
        realAdView.destroy();
    }

    public void pause() {
    }

    public void resume() {
    }

    public void loadAd(BannerAdRequest request) {
        // The actual load is deferred until the ads SDK has finished initializing.
        loading = true;
        // A second call before a callback arrives starts another load, and loading stays true
        // until a result is handled.
        SharedClass.runWhenAdsSdkInitialized(() -> realLoadAd(request));
    }

    private void realLoadAd(BannerAdRequest request) {
        realAdView.loadAd(request, new AdLoadCallback<>() {
            @Override
            public void onAdLoaded(@NonNull BannerAd ad) {
                mainHandler.post(() -> {
                    loading = false;
                    bannerAd = ad;
                    // The event callback is attached only after a successful load, mapping
                    // impression, click, full-screen shown and dismissed to onAdImpression,
                    // onAdClicked, onAdOpened and onAdClosed.
                    ad.setAdEventCallback(new BannerAdEventCallback() {

                        @Override
                        public void onAdImpression() {
                            mainHandler.post(() -> {
                                if (listener != null) listener.onAdImpression();
                            });
                        }

                        @Override
                        public void onAdClicked() {
                            mainHandler.post(() -> {
                                if (listener != null) listener.onAdClicked();
                            });
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull FullScreenContentError fullScreenContentError) {}

                        @Override
                        public void onAdShowedFullScreenContent() {
                            mainHandler.post(() -> {
                                if (listener != null) listener.onAdOpened();
                            });
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            mainHandler.post(() -> {
                                if (listener != null) listener.onAdClosed();
                            });
                        }
                    });
                    // Runs after bannerAd is stored, so the listener can already read the loaded
                    // size through getAdSize.
                    if (listener != null) listener.onAdLoaded();
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mainHandler.post(() -> {
                    // Cleared before the listener runs, so isLoading reports false inside
                    // onAdFailedToLoad.
                    loading = false;
                    if (listener != null) listener.onAdFailedToLoad(loadAdError);
                });
            }
        });
    }
}
