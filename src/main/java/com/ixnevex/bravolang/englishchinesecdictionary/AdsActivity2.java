/*
 * Base activity that fills one ad container, adView_wrapper, in request rounds. getNativeAds asks
 * NativeAdsController for a provider, starts a timeout Timer and dispatches the request. Facebook
 * and NativeOB load native ads. BannerOB, Amazon or an empty name build an AdMob banner or
 * rectangle AdView. Stopped goes to native_timeouthandler, and any other name starts another
 * round. The volatile get_native_ads flag is the round's gate: false while a request is out, set
 * true by whichever answer comes first. Results go to the handler fields as what=1 (shown) or
 * what=-1 (hidden), and callads2 picks one of two native slots.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Timer;

import app.ui.UiHelpers;

public class AdsActivity2 extends ActivityClass {
    /**
     * Facebook native ads for slot 1 and slot 2. callads2 decides which slot a round fills, and
     * destroyAdsClass and destroyAdsClass2 release them.
     */
    protected NativeAdBase fbNativeAd;
    protected NativeAdBase fbNativeAd2;
    /**
     * AdMob native ads for the same two slots, stored by AdsActivity2$AdmobNativeAdListener and
     * rendered by showAdmobAds.
     */
    protected NativeAd admobAd;
    protected NativeAd admobAd2;
    /**
     * hideAdsFirst keeps loaded ads invisible and callads2 selects slot 2. isLight makes
     * native_timeouthandler destroy both slots instead of animating. show_rect is set by
     * prepareRectAds and must be true for generateRectAds2 to run.
     */
    protected boolean hideAdsFirst = false, callads2 = false, isLight = false, show_rect = false;
    /**
     * Optional handlers that receive what=1 when an ad is shown and what=-1 when it is hidden or
     * unavailable. banner_callback is for the banner AdView, rect_callback for the rectangle
     * AdView and native_callback for native layouts.
     */
    protected Handler banner_callback, rect_callback, native_callback;
    /**
     * Round gate: false while a request is outstanding, true once it is answered or when idle. It
     * is volatile because the Facebook polling thread reads it. It starts true, so callbacks
     * ignore events until the first getNativeAds.
     */
    protected volatile boolean get_native_ads = true;
    /**
     * isBanner selects the slim banner layouts. isImage, set before rendering, selects the image
     * layouts and the rectangle ad units.
     */
    protected boolean isBanner = false, isImage = false;
    /**
     * When set, it replaces the default close-button handlers built in prepareRectAds,
     * showFBNative2 and showAdmobAds.
     */
    View.OnClickListener closeAdsListener;
    /**
     * Requested ad width; every AdView creation caps it by screen_w.
     */
    protected float ads_width = 0f;
    protected AdView adView_admob;
    /**
     * Container for the current ad. Large non-banner slots rebind it to the inner ads_wrapper1 of
     * an inflated rectangle_ads2, with adView_wrapper_outer holding the outer container. Each
     * getNativeAds puts the outer one back before clearing it.
     */
    protected ViewGroup adView_wrapper;
    private ViewGroup adView_wrapper_outer;
    /**
     * Timeout for the current round. Each request replaces it, and a callback that answers the
     * round cancels it.
     */
    protected Timer native_timer;
    /**
     * Request counter kept in preferences. It is read with default 1 and written back plus one for
     * every round that has a provider.
     */
    protected int ads_count;
    protected String ads_id, current_provider = "";
    /**
     * Start of the current round in milliseconds; used for the elapsed times sent to the tracker.
     */
    protected long time_start;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before any request; generateAds and generateRectAds2 return while it is null.
        ads_id = SharedClass.getAdsId(this);
    }

    /**
     * Releases the slot 1 ads and the AdMob AdView. The nested try clears fbNativeAd even when
     * unregistering or destroying it throws, while an exception from the AdMob objects skips
     * everything after it.
     */
    public final void destroyAdsClass() {
        try {
            if (adView_admob != null)
                adView_admob.destroy();
            adView_admob = null;
            if (admobAd != null)
                admobAd.destroy();
            admobAd = null;
            try {
                if (fbNativeAd != null) {
                    fbNativeAd.unregisterView();
                    fbNativeAd.destroy();
                }
            } catch (Exception ignored) {
            }
            fbNativeAd = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * Slot 2 counterpart; it leaves adView_admob alone, since only the slot 1 teardown releases
     * it.
     */
    public final void destroyAdsClass2() {
        try {
            if (admobAd2 != null)
                admobAd2.destroy();
            admobAd2 = null;
            try {
                if (fbNativeAd2 != null) {
                    fbNativeAd2.unregisterView();
                    fbNativeAd2.destroy();
                }
            } catch (Exception ignored) {
            }
            fbNativeAd2 = null;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        closeAdsListener = null;
        try {
            // Closing the gate first makes late ad callbacks and the Facebook polling thread give
            // up before the ads are destroyed. Cancelling the timer keeps its task from running
            // after the activity is gone.
            get_native_ads = true;
            destroyAdsClass();
            destroyAdsClass2();
            if (native_timer != null)
                native_timer.cancel();
            native_timer = null;
            adView_wrapper = null;
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Pauses the AdView together with the activity; onResume resumes it.
            if (adView_admob != null)
                adView_admob.pause();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so later requests use the current value from
        // SharedClass.getAdsId.
        ads_id = SharedClass.getAdsId(this);
        try {
            if (adView_admob != null)
                adView_admob.resume();
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        // Pro mode: every handler is told the ads are gone, and the containers and provider icon
        // are hidden. The AdView, just resumed above, is paused again.
        if (SharedClass.pro) {
            if (banner_callback != null) {
                Message message = new Message();
                message.what = -1;
                banner_callback.sendMessage(message);
            }
            if (native_callback != null) {
                Message message = new Message();
                message.what = -1;
                native_callback.sendMessage(message);
            }
            if (adView_wrapper != null) {
                adView_wrapper.setVisibility(View.GONE);
                if (adView_wrapper_outer != null)
                    adView_wrapper_outer.setVisibility(View.GONE);
                if (findViewById(R.id.provider_icon) != null)
                    findViewById(R.id.provider_icon).setVisibility(View.GONE);
                try {
                    if (adView_admob != null)
                        adView_admob.pause();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Starts a new round for the slot chosen by callads2. It does nothing while the activity is
     * finishing, has no container, or the provider tables in SharedClass are not loaded.
     */
    public final void getNativeAds() {
        if (isFinishing() || adView_wrapper == null || SharedClass.native_ad_range == null || SharedClass.native_ad_provider == null) {
            return;
        }
        // The gate is opened before the old ads are destroyed so that this round's callbacks can
        // act.
        get_native_ads = false;
        if (adView_wrapper_outer != null) {
            adView_wrapper = adView_wrapper_outer;
            adView_wrapper_outer = null;
        }
        adView_wrapper.setVisibility(View.GONE);
        SharedClass.unbindDrawables(adView_wrapper);
        if (findViewById(R.id.provider_icon) != null)
            findViewById(R.id.provider_icon).setVisibility(View.GONE);
        // Only the slot about to be refilled is released; the other slot keeps its ad.
        if (callads2)
            destroyAdsClass2();
        else
            destroyAdsClass();

        SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(this);
        ads_count = appSettings.getInt("ads_count", 1);
        time_start = System.currentTimeMillis();
        // Banner and large slots ask the controller with false, all other slots with true.
        if (isBanner || isLarge)
            current_provider = NativeAdsController.getNativeAdsProvider(false);
        else
            current_provider = NativeAdsController.getNativeAdsProvider(true);
        // ucFunnel is skipped on large slots and on API 30 and newer: the gate is closed and the
        // String overload starts another round with ucFunnel passed in.
        if (current_provider.equals("ucFunnel") && (isLarge || android.os.Build.VERSION.SDK_INT >= 30)) {
            if (native_timer != null)
                native_timer.cancel();
            get_native_ads = true;
            getNativeAds(current_provider);
            return;
        }
        // Only rounds with a provider are counted. For example, a stored ads_count of 5 is
        // reported as "5" and saved as 6. commit writes before returning.
        if (current_provider.length() > 0) {
            if (SharedClass.isFullTracker) {
                sendTrackerEvent(0L, "Native Ad behavior", "Native ad request counter", String.valueOf(ads_count));
            }
            SharedPreferences.Editor editor = appSettings.edit();
            editor.putInt("ads_count", ads_count + 1);
            editor.commit();
        }
        try {
            if (current_provider.length() > 0) {
                // The mode 0 timeout task fires after SharedClass.native_timeout ms unless a
                // callback cancels native_timer first. Any earlier timer is cancelled so only one
                // is pending.
                AdsActivity2$NativeTimeoutTask timeoutTask = new AdsActivity2$NativeTimeoutTask(this, 0);
                if (native_timer != null)
                    native_timer.cancel();
                native_timer = new Timer();
                native_timer.schedule(timeoutTask, SharedClass.native_timeout);
            }
        } catch (Exception ignored) {
        }
        if (current_provider.equals("Facebook")) {
            getFBNativeAds();
        } else if (current_provider.equals("NativeOB")) {
            getAdmobNativeAds();
        } else if (current_provider.equals("Stopped")) {
            if (native_timer != null)
                native_timer.cancel();
            get_native_ads = true;
            if (native_timeouthandler != null)
                UiHelpers.sendBlankMessage(native_timeouthandler);
        } else if (current_provider.equals("Amazon") || current_provider.equals("BannerOB") || current_provider.length() == 0) {
            // Small non-banner slots get a rectangle; banner and large slots get a banner AdView.
            if (!isBanner && !isLarge)
                prepareRectAds();
            else {
                // Large non-banner layouts get a rectangle_ads2 container inside the wrapper;
                // adView_wrapper is then rebound to its inner ads_wrapper1 until the next round
                // restores the outer wrapper.
                if (isLarge && !isBanner) {
                    LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View adLayout = mInflater.inflate(R.layout.rectangle_ads2, null);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (isLandscape())
                        params.setMargins(0, (int) getResources().getDimension(R.dimen.content_margin_half), 0, (int) getResources().getDimension(R.dimen.content_margin_half));
                    else
                        params.setMargins((int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_half), (int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_half));
                    adView_wrapper.addView(adLayout, params);
                    adView_wrapper_outer = adView_wrapper;
                    adView_wrapper = adLayout.findViewById(R.id.ads_wrapper1);
                    adView_wrapper.setVisibility(View.GONE);
                }
                generateAds2();
            }
        } else {
            // Any other name goes to the String overload with the gate still open.
            if (native_timer != null)
                native_timer.cancel();
            getNativeAds(current_provider);
        }
    }

    /**
     * Same round as getNativeAds(), except that the controller also receives _provider. It always
     * releases slot 1 through destroyAdsClass, whatever callads2 says.
     */
    public final void getNativeAds(String _provider) {
        if (isFinishing() || adView_wrapper == null || SharedClass.native_ad_range == null || SharedClass.native_ad_provider == null)
            return;
        if (adView_wrapper_outer != null) {
            adView_wrapper = adView_wrapper_outer;
            adView_wrapper_outer = null;
        }
        adView_wrapper.setVisibility(View.GONE);
        SharedClass.unbindDrawables(adView_wrapper);
        if (findViewById(R.id.provider_icon) != null)
            findViewById(R.id.provider_icon).setVisibility(View.GONE);
        // Callers that retry close the gate before calling; it is reopened here for the new
        // request.
        get_native_ads = false;
        destroyAdsClass();
        SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(this);
        ads_count = appSettings.getInt("ads_count", 1);
        time_start = System.currentTimeMillis();
        if (isBanner || isLarge)
            current_provider = NativeAdsController.getNativeAdsProvider(_provider, false);
        else
            current_provider = NativeAdsController.getNativeAdsProvider(_provider, true);

        // Same ucFunnel skip as in getNativeAds().
        if (current_provider.equals("ucFunnel") && (isLarge || Build.VERSION.SDK_INT >= 30)) {
            if (native_timer != null)
                native_timer.cancel();
            get_native_ads = true;
            getNativeAds(current_provider);
            return;
        }
        if (current_provider.length() > 0) {
            if (SharedClass.isFullTracker) {
                sendTrackerEvent(0L, "Native Ad behavior", "Native ad request counter", String.valueOf(ads_count));
            }
            SharedPreferences.Editor editor = appSettings.edit();
            editor.putInt("ads_count", ads_count + 1);
            editor.commit();
        }

        try {
            // Same counting and timer handling as in getNativeAds(), with the task built in mode
            // 1.
            if (current_provider.length() > 0) {
                // Mode 1 only marks which entry point started the timer; AdsActivity2$NativeTimeoutTask runs the
                // same steps for both modes.
                AdsActivity2$NativeTimeoutTask timeoutTask = new AdsActivity2$NativeTimeoutTask(this, 1);
                if (native_timer != null)
                    native_timer.cancel();
                native_timer = new Timer();
                native_timer.schedule(timeoutTask, SharedClass.native_timeout);
            }
        } catch (Exception ignored) {
        }
        // Dispatch matches getNativeAds(): Facebook and NativeOB load native ads, Stopped goes to
        // native_timeouthandler, the AdMob names get an AdView, and other names start another
        // round.
        if (current_provider.equals("Facebook")) {
            getFBNativeAds();
        } else if (current_provider.equals("NativeOB")) {
            getAdmobNativeAds();
        } else if (current_provider.equals("Stopped")) {
            if (native_timer != null)
                native_timer.cancel();
            get_native_ads = true;
            if (native_timeouthandler != null)
                UiHelpers.sendBlankMessage(native_timeouthandler);
        } else if (current_provider.equals("Amazon") || current_provider.equals("BannerOB") || current_provider.length() == 0) {
            if (isBanner || isLarge) {
                if (isLarge && !isBanner) {
                    LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View adLayout = mInflater.inflate(R.layout.rectangle_ads2, null);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (isLandscape())
                        params.setMargins(0, (int) getResources().getDimension(R.dimen.content_margin_half), 0, (int) getResources().getDimension(R.dimen.content_margin_half));
                    else
                        params.setMargins((int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_half), (int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_half));
                    adView_wrapper.addView(adLayout, params);
                    adView_wrapper_outer = adView_wrapper;
                    adView_wrapper = adLayout.findViewById(R.id.ads_wrapper1);
                    adView_wrapper.setVisibility(View.GONE);
                }
                generateAds2();
            } else
                prepareRectAds();
        } else {
            if (native_timer != null)
                native_timer.cancel();
            getNativeAds(current_provider);
        }
    }

    /**
     * Empties the container and builds a fresh banner AdView; unlike generateAds2, it also needs
     * ads_id.
     */
    public final void generateAds() {
        if (adView_wrapper == null || SharedClass.pro || ads_id == null)
            return;
        adView_wrapper.removeAllViews();
        generateAds2();
    }

    /**
     * Creates the banner AdView for the round without attaching it; mode 0 of
     * AdsActivity2$AdmobAdListener adds it to adView_wrapper once it loads.
     */
    public final void generateAds2() {
        if (adView_wrapper == null || SharedClass.pro)
            return;
        // The previous AdView is destroyed first, so only one banner and its listener are live.
        if (adView_admob != null)
            adView_admob.destroy();
        adView_admob = null;
        if (adView_wrapper != null) {
            adView_wrapper.setVisibility(View.GONE);
        }
        // The ad unit is the resource id unless SharedClass holds a non-empty override. Amazon
        // rounds choose between their own pair in the same way.
        String ad_id = getString(R.string.admob_id_banner_ob);
        if (SharedClass.admob_ob_standard_banner_id != null && SharedClass.admob_ob_standard_banner_id.length() > 0)
            ad_id = SharedClass.admob_ob_standard_banner_id;
        if (current_provider.equals("Amazon")) {
            ad_id = getString(R.string.amazon_admob_id_banner);
            if (SharedClass.admob_amazon_standard_banner_id != null && SharedClass.admob_amazon_standard_banner_id.length() > 0)
                ad_id = SharedClass.admob_amazon_standard_banner_id;
        }
        if (adView_admob == null) {
            // Width is min(ads_width, screen_w); for example, ads_width 400 on a screen_w of 360
            // gives 360.
            if (isLarge2)
                adView_admob = AdsController.generateAds3(this, ad_id, Math.min(ads_width, screen_w), 1, null);
            else if (isLarge)
                adView_admob = AdsController.generateAds3(this, ad_id, Math.min(ads_width, screen_w), 1, null);
            else
                adView_admob = AdsController.generateAds3(this, ad_id, Math.min(ads_width, screen_w), 1, null);
        }
        if (adView_admob != null) {
            adView_admob.setVisibility(View.GONE);
            adView_admob.setAdListener(new AdsActivity2$AdmobAdListener(this, 0));
        }
    }

    /**
     * Creates the rectangle AdView inside the ads_wrapper1 placed by prepareRectAds. It runs in
     * portrait only, and only after prepareRectAds has set show_rect.
     */
    public final void generateRectAds2() {
        if (adView_wrapper == null || isFinishing() || SharedClass.pro || ads_id == null || !show_rect || isLandscape())
            return;
        if (adView_admob != null)
            adView_admob.destroy();
        adView_admob = null;
        if (adView_wrapper != null) {
            adView_wrapper.setVisibility(View.GONE);
        }
        String ad_id = getString(R.string.admob_id_rectangle_ob);
        if (SharedClass.admob_ob_standard_rectangle_id != null && SharedClass.admob_ob_standard_rectangle_id.length() > 0)
            ad_id = SharedClass.admob_ob_standard_rectangle_id;
        if (current_provider.equals("Amazon")) {
            ad_id = getString(R.string.amazon_admob_id_rectangle);
            if (SharedClass.admob_amazon_standard_rectangle_id != null && SharedClass.admob_amazon_standard_rectangle_id.length() > 0)
                ad_id = SharedClass.admob_amazon_standard_rectangle_id;
        }
        // generateAds4 receives the inner ads_wrapper1. The AdView stays GONE until mode 1 of
        // AdsActivity2$AdmobAdListener shows it on load.
        adView_admob = AdsController.generateAds4(this, adView_wrapper.findViewById(R.id.ads_wrapper1), ad_id, Math.min(ads_width, screen_w), null);
        if (adView_admob != null) {
            adView_admob.setVisibility(View.GONE);
            adView_admob.setAdListener(new AdsActivity2$AdmobAdListener(this, 1));
        }
    }

    /**
     * Inflates a rectangle_ads2 container into the slot, adds a close button on non-large slots
     * and requests the rectangle AdView. The default close handler only hides the container and
     * notifies no handler.
     */
    public final void prepareRectAds() {
        if (adView_wrapper == null || isFinishing())
            return;
        // Must be set before generateRectAds2, which returns while it is false.
        show_rect = true;
        adView_wrapper.setVisibility(View.GONE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup adLayout = (ViewGroup) inflater.inflate(R.layout.rectangle_ads2, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins((int) getResources().getDimension(R.dimen.content_margin_half), (int) getResources().getDimension(R.dimen.content_margin_half_small), (int) getResources().getDimension(R.dimen.content_margin_half), (int) getResources().getDimension(R.dimen.content_margin_half_small));
        adView_wrapper.addView(adLayout, params);
        if (!isLarge) {
            if (closeAdsListener != null) {
                NativeAdsController.addCloseButton2(this, adLayout, closeAdsListener);
            } else {
                NativeAdsController.addCloseButton2(this, adLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adView_wrapper.setVisibility(View.GONE);
                    }
                });
            }
        }
        if (!SharedClass.pro) {
            if (current_provider.equals("Amazon")) {
                if (adView_wrapper == null || isFinishing() || SharedClass.pro || ads_id == null || !show_rect || isLandscape())
                    return;
                generateRectAds2();
            } else
                generateRectAds2();
        }
    }

    /**
     * Loads a native ad through AdLoader; the ad arrives at AdsActivity2$AdmobNativeAdListener and failures at
     * AdsActivity2$AdmobAdListener mode 2. Offline it returns without a request, leaving the timeout task to
     * answer.
     */
    public final void getAdmobNativeAds() {
        if (SharedClass.pro)
            return;
        if (!SharedClass.checkInternetConnection(this))
            return;
        // Default options: video starts muted, media aspect ratio 2, AdChoices placement 2. The
        // banner and no-Wi-Fi cases below replace them.
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        optionsBuilder.setVideoOptions(videoOptionsBuilder.build());
        optionsBuilder.setMediaAspectRatio(2);
        optionsBuilder.setAdChoicesPlacement(2);
        NativeAdOptions nativeAdOptions = optionsBuilder.build();
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] infoAvailableNetworks = connManager.getAllNetworkInfo();
        boolean isWIFIConnected = false;
        // Wi-Fi counts only when a network whose type name is WIFI is connected; mobile data alone
        // leaves the flag false.
        for (NetworkInfo network : infoAvailableNetworks) {
            if (network.getTypeName().equalsIgnoreCase("WIFI") && network.isConnected()) {
                isWIFIConnected = true;
                break;
            }
        }
        // Banner slots keep muted video but use AdChoices placement 1.
        if (isBanner) {
            NativeAdOptions.Builder bannerOptionsBuilder = new NativeAdOptions.Builder();
            VideoOptions.Builder bannerVideoOptionsBuilder = new VideoOptions.Builder();
            bannerVideoOptionsBuilder.setStartMuted(true);
            bannerOptionsBuilder.setVideoOptions(bannerVideoOptionsBuilder.build());
            bannerOptionsBuilder.setMediaAspectRatio(2);
            bannerOptionsBuilder.setAdChoicesPlacement(1);
            nativeAdOptions = bannerOptionsBuilder.build();
        } else if (!isWIFIConnected) {
            // without Wi-Fi no video options are requested
            NativeAdOptions.Builder noVideoOptionsBuilder = new NativeAdOptions.Builder();
            noVideoOptionsBuilder.setMediaAspectRatio(2);
            noVideoOptionsBuilder.setAdChoicesPlacement(2);
            nativeAdOptions = noVideoOptionsBuilder.build();
        }

        // The banner unit is used unless the slot wants an image, in which case the rectangle unit
        // is used; NativeAdsController may substitute either.
        String ad_id = NativeAdsController.getNativeAdsId("NativeOB", getString(R.string.admob_id_native_banner_ob), false);
        if (isImage)
            ad_id = NativeAdsController.getNativeAdsId("NativeOB", getString(R.string.admob_id_native_rectangle_ob), isImage);
        AdLoader.Builder builder = new AdLoader.Builder(this, ad_id);
        builder.forNativeAd(new AdsActivity2$AdmobNativeAdListener(this));
        builder.withAdListener(new AdsActivity2$AdmobAdListener(this, 2));
        builder.withNativeAdOptions(nativeAdOptions);
        AdLoader adLoader = builder.build();
        try {
            final AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        } catch (Exception e) {
            SharedClass.appendLog(e);
        } catch (NoClassDefFoundError e) {
        }
    }

    /**
     * Creates the Facebook native ad for the current slot if none exists, requests it
     * (FbNativeAdLoader), then polls on a background thread every 300 ms until it is loaded, the
     * provider changes, or the gate reopens.
     */
    public final void getFBNativeAds() {
        if (SharedClass.pro || !SharedClass.checkInternetConnection(this))
            return;
        // Facebook is used only when SharedClass.from_google is set. Otherwise the timer is
        // cancelled and another round starts with Facebook passed to the controller.
        if (!SharedClass.from_google) {
            if (native_timer != null)
                native_timer.cancel();
            getNativeAds(current_provider);
            return;
        }
        SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(this);
        // An existing ad in the chosen slot is reused. A new one is a NativeAdFb for image slots
        // and a NativeAdFbBanner otherwise.
        if (callads2) {
            if (fbNativeAd2 == null) {
                if (isImage)
                    fbNativeAd2 = new NativeAdFb(this, NativeAdsController.getNativeAdsId("Facebook", getString(R.string.facebook_id_native_rectangle_id), true));
                else
                    fbNativeAd2 = new NativeAdFbBanner(this, NativeAdsController.getNativeAdsId("Facebook", getString(R.string.facebook_id_native_banner_id), false));
            }
        } else {
            if (fbNativeAd == null) {
                if (isImage)
                    fbNativeAd = new NativeAdFb(this, NativeAdsController.getNativeAdsId("Facebook", getString(R.string.facebook_id_native_rectangle_id), true));
                else
                    fbNativeAd = new NativeAdFbBanner(this, NativeAdsController.getNativeAdsId("Facebook", getString(R.string.facebook_id_native_banner_id), false));
            }
        }
        // The request runs on FbNativeAdLoader's thread; the thread below only watches the fields.
        new FbNativeAdLoader(this).start();
        Thread thread = new Thread() {
            public void run() {
                do {
                    // Exit once the slot's ad has loaded (unless the provider became Stopped) or
                    // the provider is Flurry. With 300 ms sleeps, a load 1 s in is seen on the
                    // fifth check, about 1.2 s after start.
                    if ((((!callads2 && fbNativeAd != null && fbNativeAd.isAdLoaded()) || (callads2 && fbNativeAd2 != null && fbNativeAd2.isAdLoaded())) && !current_provider.equals("Stopped")) || current_provider.equals("Flurry"))
                        break;
                    // A closed gate means another path already answered the round, so the thread
                    // leaves without acting.
                    if (get_native_ads) {
                        break;
                    }
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e1) {
                        break;
                    }
                } while (current_provider.equals("Facebook") && !get_native_ads);
                // After the wait only "Stopped" acts, on the main thread: the slot is dropped, the
                // timer cancelled, and a fresh request goes through getNativeAds("Facebook"). The
                // second get_native_ads check stops it if another callback answered in the meantime.
                if (!get_native_ads) {
                    if (!callads2) {
                        if (fbNativeAd != null && fbNativeAd.isAdLoaded()) {
                        } else if (current_provider.equals("Flurry")) {
                        } else if (current_provider.equals("Facebook")) {
                        } else if (current_provider.equals("Stopped")) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    fbNativeAd = null;
                                    if (get_native_ads)
                                        return;
                                    if (native_timer != null)
                                        native_timer.cancel();
                                    native_timer = null;
                                    get_native_ads = true;
                                    getNativeAds("Facebook");
                                }
                            });
                        }
                    } else {
                        if (fbNativeAd2 != null && fbNativeAd2.isAdLoaded()) {
                        } else if (current_provider.equals("Flurry")) {
                        } else if (current_provider.equals("Facebook")) {
                        } else if (current_provider.equals("Stopped")) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    fbNativeAd2 = null;
                                    if (get_native_ads)
                                        return;
                                    if (native_timer != null)
                                        native_timer.cancel();
                                    native_timer = null;
                                    get_native_ads = true;
                                    getNativeAds("Facebook");
                                }
                            });
                        }
                    }
                }
            }
        };
        thread.start();
    }

    /**
     * Fades and collapses the container over 200 ms, then hides it and restores its height so the
     * next ad shows at full size.
     */
    public final void hideAdAnimate() {
        if (adView_wrapper == null || isFinishing())
            return;
        // The callbacks keep this wrapper: onDestroy may clear the field while the animation runs.
        final ViewGroup wrapper = adView_wrapper;
        // Both animators are built on the activity and then retargeted to the container; the
        // collapse applies each animated height itself in the update listener.
        ObjectAnimator fadeOutAnimation = ObjectAnimator.ofFloat(AdsActivity2.this, "alpha", 1.0f, 0.0f);
        fadeOutAnimation.setDuration(200);
        fadeOutAnimation.setTarget(adView_wrapper);
        fadeOutAnimation.start();
        // Height is captured before collapsing; for example, 300 px animates to 0 and is set back
        // to 300 when the animation ends.
        int originalHeight = adView_wrapper.getHeight();
        ObjectAnimator collapseAnimation = ObjectAnimator.ofInt(AdsActivity2.this, "height", originalHeight, 0);
        collapseAnimation.setDuration(200);
        collapseAnimation.setTarget(adView_wrapper);
        collapseAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                ViewGroup.LayoutParams layoutParams = wrapper.getLayoutParams();
                layoutParams.height = (int) valueAnimator.getAnimatedValue();
                wrapper.setLayoutParams(layoutParams);
            }
        });
        collapseAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                wrapper.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = wrapper.getLayoutParams();
                layoutParams.height = originalHeight;
                wrapper.setLayoutParams(layoutParams);
            }
        });
        collapseAnimation.start();
    }

    /**
     * Renders the slot's loaded Facebook ad into the container. Only image slots build a layout
     * here; any other slot, or a null layout, starts another round through
     * getNativeAds(current_provider).
     */
    public final void showFBNative2(Bitmap bannerBit) {
        if (SharedClass.pro || isFinishing())
            return;
        NativeAdBase fbNativeAd_2 = fbNativeAd;
        if (callads2)
            fbNativeAd_2 = fbNativeAd2;
        ViewGroup adLayout = null;
        if (isImage)
            adLayout = NativeAdsController.generateFBNative3(this, (NativeAdFb) fbNativeAd_2, bannerBit, ads_width);
        if (adLayout == null) {
            getNativeAds(current_provider);
            return;
        }
        // Small slots get an "ad" badge: 13 dip text with 8 dip side padding (16 px at density 2),
        // and the wrapper's top padding becomes content_margin_half.
        if (!isLarge) {
            TextView textView = new TextView(this);
            textView.setText(R.string.ad);
            textView.setBackgroundResource(R.drawable.bg_round);
            if (isLarge)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            else
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            textView.setTextColor(SharedClass.getThemeColor(this, R.attr.word_color3));
            textView.setIncludeFontPadding(false);
            if (isLarge) {
                textView.setPaddingRelative((int) (8.f * screenDensity), (int) (3.f * screenDensity), (int) (8.f * screenDensity), (int) (3.f * screenDensity));
                adLayout.findViewById(R.id.wrapper).setPaddingRelative(adLayout.findViewById(R.id.wrapper).getPaddingStart(), (int) getResources().getDimension(R.dimen.content_margin), adLayout.findViewById(R.id.wrapper).getPaddingEnd(), adLayout.findViewById(R.id.wrapper).getPaddingBottom());
            } else {
                textView.setPaddingRelative((int) (8.f * screenDensity), (int) (0.f * screenDensity), (int) (8.f * screenDensity), (int) (0.f * screenDensity));
                adLayout.findViewById(R.id.wrapper).setPaddingRelative(adLayout.findViewById(R.id.wrapper).getPaddingStart(), (int) getResources().getDimension(R.dimen.content_margin_half), adLayout.findViewById(R.id.wrapper).getPaddingEnd(), adLayout.findViewById(R.id.wrapper).getPaddingBottom());
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((ViewGroup) adLayout.findViewById(R.id.badge)).addView(textView, params);
            adLayout.findViewById(R.id.badge).setVisibility(View.VISIBLE);
        }
        adView_wrapper.addView(adLayout);
        // With hideAdsFirst set, the layout is added but stays hidden; native_callback still
        // receives 1.
        if (!hideAdsFirst)
            adView_wrapper.setVisibility(View.VISIBLE);
        if (closeAdsListener != null) {
            NativeAdsController.addCloseButton(this, adLayout, closeAdsListener);
        } else {
            // Default close: banners animate out, other slots collapse to zero height and hide,
            // and then native_callback receives -1.
            NativeAdsController.addCloseButton(this, adLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adView_wrapper != null) {
                        if (isBanner) {
                            hideAdAnimate();
                        } else {
                            // Zeroing the height as well as hiding keeps the container from
                            // reserving space in its parent.
                            ViewGroup.LayoutParams layoutParams = adView_wrapper.getLayoutParams();
                            layoutParams.height = 0;
                            adView_wrapper.setLayoutParams(layoutParams);
                            adView_wrapper.setVisibility(View.GONE);
                        }
                    }
                    if (native_callback != null) {
                        Message message = new Message();
                        message.what = -1;
                        native_callback.sendMessage(message);
                    }
                }
            });
        }
        if (native_callback != null) {
            Message message = new Message();
            message.what = 1;
            native_callback.sendMessage(message);
        }
    }

    /**
     * Entry point used by AdsActivity2$AdmobNativeAdListener; renders the stored ad without a
     * bitmap.
     */
    public final void showAdmobAds() {
        if (SharedClass.pro || isFinishing())
            return;
        if (isImage && !isBanner) {
            isImage = true;
            showAdmobAds(null);
        } else {
            showAdmobAds(null);
        }
    }

    /**
     * Builds the view for the slot's stored AdMob ad, chosen by callads2, and places it. Any
     * exception is logged and starts another round through getNativeAds(current_provider).
     */
    public final void showAdmobAds(Bitmap bannerBit) {
        if (SharedClass.pro || isFinishing())
            return;
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            NativeAdView adView = null;
            ViewGroup adLayout = null;
            // Layout order: the image layout first, then the slim banner inside a NativeAdView,
            // then the full layout for large slots, else the compact one. isImage is checked
            // before isBanner, so an image banner gets the image layout, and the third branch is
            // chosen by isLarge alone.
            if (isImage) {
                adView = new NativeAdView(this);
                if (callads2)
                    adLayout = NativeAdsController.generateAdmobNative3(this, admobAd2, adView, bannerBit, ads_width);
                else
                    adLayout = NativeAdsController.generateAdmobNative3(this, admobAd, adView, bannerBit, ads_width);
            } else if (isBanner) {
                adView = new NativeAdView(this);
                if (callads2)
                    adLayout = NativeAdsController.generateAdmobAdBanner(this, admobAd2, adView, isLight);
                else
                    adLayout = NativeAdsController.generateAdmobAdBanner(this, admobAd, adView, isLight);
            } else if (isImage || isLarge) {
                if (callads2)
                    adLayout = NativeAdsController.generateAdmobNative(this, admobAd2);
                else
                    adLayout = NativeAdsController.generateAdmobNative(this, admobAd);
            } else {
                if (callads2)
                    adLayout = NativeAdsController.generateAdmobNative2(this, admobAd2);
                else
                    adLayout = NativeAdsController.generateAdmobNative2(this, admobAd);
            }
            // Every built layout gets the "ad" badge: 15 dip text with 3 dip vertical padding on
            // large slots, 13 dip with none otherwise. Banner layouts keep their own wrapper
            // padding.
            if (adLayout != null) {
                TextView textView = new TextView(this);
                textView.setText(R.string.ad);
                textView.setBackgroundResource(R.drawable.bg_round);
                if (isLarge)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                else
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                textView.setTextColor(SharedClass.getThemeColor(this, R.attr.word_color3));
                textView.setIncludeFontPadding(false);
                if (isLarge) {
                    textView.setPaddingRelative((int) (8.f * screenDensity), (int) (3.f * screenDensity), (int) (8.f * screenDensity), (int) (3.f * screenDensity));
                    if (!isBanner) {
                        adLayout.findViewById(R.id.wrapper).setPaddingRelative(adLayout.findViewById(R.id.wrapper).getPaddingStart(), (int) getResources().getDimension(R.dimen.content_margin), adLayout.findViewById(R.id.wrapper).getPaddingEnd(), adLayout.findViewById(R.id.wrapper).getPaddingBottom());
                    }
                } else {
                    textView.setPaddingRelative((int) (8.f * screenDensity), (int) (0.f * screenDensity), (int) (8.f * screenDensity), (int) (0.f * screenDensity));
                    if (!isBanner) {
                        adLayout.findViewById(R.id.wrapper).setPaddingRelative(adLayout.findViewById(R.id.wrapper).getPaddingStart(), (int) getResources().getDimension(R.dimen.content_margin_half), adLayout.findViewById(R.id.wrapper).getPaddingEnd(), adLayout.findViewById(R.id.wrapper).getPaddingBottom());
                    }
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((ViewGroup) adLayout.findViewById(R.id.badge)).addView(textView, params);
                adLayout.findViewById(R.id.badge).setVisibility(View.VISIBLE);
            }
            // Banner slots add the NativeAdView itself to the container, not adLayout.
            if (isBanner) {
                if (adLayout == null) {//banner failed to load
                    if (!isBanner && !isLarge)
                        prepareRectAds();
                    else {
                        // With no native banner, a plain AdMob banner is requested instead; large
                        // slots get an inner rectangle_ads2 container for it, as in getNativeAds.
                        if (isLarge) {
                            View adLayout2 = inflater.inflate(R.layout.rectangle_ads2, null);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            if (isLandscape())
                                params.setMargins(0, (int) getResources().getDimension(R.dimen.content_margin_half), 0, (int) getResources().getDimension(R.dimen.content_margin_half));
                            else
                                params.setMargins((int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_half), (int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_half));
                            adView_wrapper.addView(adLayout2, params);
                            adView_wrapper_outer = adView_wrapper;
                            adView_wrapper = adLayout2.findViewById(R.id.ads_wrapper1);
                            adView_wrapper.setVisibility(View.GONE);
                        }
                        generateAds();
                    }
                } else {
                    // Added at native_banner_size height and INVISIBLE, so it holds its space
                    // without being shown, and native_callback receives 1.
                    adView_wrapper.addView(adView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.native_banner_size)));
                    adView_wrapper.setVisibility(View.INVISIBLE);
                    if (native_callback != null) {
                        Message message = new Message();
                        message.what = 1;
                        native_callback.sendMessage(message);
                    }
                }
            } else {
                // Non-banner layouts get a close button unless the slot is large, and become
                // visible unless hideAdsFirst is set.
                adView_wrapper.addView(adLayout);
                if (!isLarge) {
                    if (closeAdsListener != null) {
                        NativeAdsController.addCloseButton(this, adLayout, closeAdsListener);
                    } else {
                        NativeAdsController.addCloseButton(this, adLayout, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (adView_wrapper != null) {
                                    if (isBanner) {
                                        hideAdAnimate();
                                    } else {
                                        ViewGroup.LayoutParams layoutParams = adView_wrapper.getLayoutParams();
                                        layoutParams.height = 0;
                                        adView_wrapper.setLayoutParams(layoutParams);
                                        adView_wrapper.setVisibility(View.GONE);
                                    }
                                }
                                if (native_callback != null) {
                                    Message message = new Message();
                                    message.what = -1;
                                    native_callback.sendMessage(message);
                                }
                            }
                        });
                    }
                }
                if (!hideAdsFirst)
                    adView_wrapper.setVisibility(View.VISIBLE);
                if (native_callback != null) {
                    Message message = new Message();
                    message.what = 1;
                    native_callback.sendMessage(message);
                }
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            getNativeAds(current_provider);
        }
    }

    /**
     * Ends a round that produced no ad; getNativeAds sends it a blank message for Stopped. With a
     * provider, isLight slots are torn down at once and others animate out; with no provider,
     * native_callback alone is told.
     */
    protected final Handler native_timeouthandler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message message) {
            if (isFinishing())
                return false;
            if (current_provider.length() > 0) {
                if (isLight) {
                    destroyAdsClass();
                    destroyAdsClass2();
                    // isLight: both slots are destroyed and the container is emptied without
                    // animation or any handler message.
                    adView_wrapper.setVisibility(View.GONE);
                    adView_wrapper.removeAllViews();
                } else {
                    if (!hideAdsFirst) {
                        hideAdAnimate();
                    }
                    // The views are removed at once while hideAdAnimate fades the container, then
                    // native_callback receives -1.
                    adView_wrapper.removeAllViews();
                    if (native_callback != null) {
                        Message message1 = new Message();
                        message1.what = -1;
                        native_callback.sendMessage(message1);
                    }
                }
            } else {
                if (native_callback != null) {
                    Message message1 = new Message();
                    message1.what = -1;
                    native_callback.sendMessage(message1);
                }
            }
            // Returning false lets any handleMessage override on the Handler still run after this
            // callback.
            return false;
        }
    });

    /**
     * Requests the Facebook native ad of AdsActivity2; the answer goes to AdsFragment$FbNativeAdLoader$FbAdListener slot 2.
     */
    static final class FbNativeAdLoader extends Thread {
        final AdsActivity2 host;

        FbNativeAdLoader(AdsActivity2 host) {
            this.host = host;
        }

        @Override
        public void run() {
            // The slot is chosen from callads2 when the thread runs, not when it was created.
            NativeAdBase ad = (host.callads2 ? host.fbNativeAd2 : host.fbNativeAd);
            // A slot cleared in the meantime by destroyAdsClass or destroyAdsClass2 sends no
            // request.
            if (ad == null) return;
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new AdsFragment$FbNativeAdLoader$FbAdListener(this, 2)).build());
        }
    }
}
