/*
 * Keeps at most one app-open ad and the state around it. ensureLoaded starts a load unless the
 * user is pro, a load is in progress or a fresh ad is held; the load callbacks store the ad or
 * mark the failure, then run the one-shot onLoadResult callback. showAdIfAvailable either shows
 * the held ad, dropping it and reloading once it is dismissed or fails to show, or calls the
 * listener at once and then reloads.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads and shows the AdMob app-open ad (unit SharedClass.admob_app_open_id). One ad is kept
 * loaded; the show listener is called when the ad is dismissed or fails to show.
 */
public class AppOpenAdManager {

    public enum AppOpenType { COLD_START, RESUME }

    public interface OnShowCompleteListener {
        void onShowComplete();
    }

    private final Context context;
    private AppOpenAd appOpenAd;
    private boolean isLoadingAd = false;
    private boolean loadFailed = false;
    /**
     * Wall-clock time of the last successful load, used for the 4-hour expiry.
     */
    private long loadTime = 0;
    private Runnable onLoadResult;
    public boolean isShowingAd = false;

    public AppOpenAdManager(Context context) {
        this.context = context;
    }

    public void setOnLoadResult(Runnable callback) {
        onLoadResult = callback;
    }

    private void notifyLoadResult() {
        // The field is cleared before the callback runs, so each callback fires at most once, and
        // a callback set from inside it is kept for the next result.
        Runnable callback = onLoadResult;
        onLoadResult = null;
        if (callback != null) callback.run();
    }

    public boolean isLoadFailed() {
        return loadFailed;
    }

    // An app-open ad expires 4 hours after loading
    public boolean isAdAvailable() {
        // Example: an ad loaded 3 hours ago is still available, while one loaded 4 hours ago or
        // earlier is not.
        return appOpenAd != null && System.currentTimeMillis() - loadTime < 4L * 3600000L;
    }

    public void ensureLoaded(Activity activity) {
        if (SharedClass.pro || isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        // loadFailed is reset here so that it reports only the latest attempt.
        loadFailed = false;
        try {
            AppOpenAd.load(context, SharedClass.admob_app_open_id, new AdRequest.Builder().build(),
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                            loadTime = System.currentTimeMillis();
                            notifyLoadResult();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            isLoadingAd = false;
                            loadFailed = true;
                            notifyLoadResult();
                        }
                    });
        } catch (Exception e) {
            SharedClass.appendLog(e);
            isLoadingAd = false;
            loadFailed = true;
            notifyLoadResult();
        }
    }

    public void showAdIfAvailable(Activity activity, AppOpenType type, final OnShowCompleteListener listener) {
        if (isShowingAd || !isAdAvailable()) {
            // The listener runs before the reload is started, so the caller continues at once; the
            // reload does nothing while a load is in progress or the held ad is still valid.
            listener.onShowComplete();
            ensureLoaded(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                isShowingAd = false;
                listener.onShowComplete();
                ensureLoaded(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                isShowingAd = false;
                listener.onShowComplete();
                ensureLoaded(activity);
            }
        });
        // Set before show(), so a second call during the display takes the early return.
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    public void destroy() {
        // isShowingAd and loadFailed keep their values.
        appOpenAd = null;
        onLoadResult = null;
        isLoadingAd = false;
    }
}
