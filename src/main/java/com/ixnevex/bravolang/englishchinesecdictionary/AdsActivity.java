/*
 * Fills one container, adView_wrapper, with an ad from a provider chosen per round. getNativeAds
 * tears down the previous round, picks current_provider through NativeAdsController and arms a
 * one-shot native_timer. It then starts a Facebook native load, an AdMob native load, or an AdMob
 * banner or rectangle AdView. The listener classes end a round by setting get_native_ads,
 * cancelling the timer and posting what = 1 (shown) or -1 (hidden) to a callback handler. They can
 * instead call getNativeAds(String) to choose again. For one round adView_wrapper can point at an
 * inner frame, while adView_wrapper_outer holds the real container until the next round.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.ObjectAnimator;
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

public class AdsActivity extends ActivityClass {
    /**
     * Facebook native ad of the current round. getFBNativeAds creates it only when it is null, and
     * destroyAdsClass unregisters, destroys and clears it.
     */
    protected NativeAdBase fbNativeAd;
    /**
     * Passed to NativeAdsController.generateAdmobAdBanner when a native banner layout is built.
     */
    protected boolean isLight = false;

    /**
     * Gets what = 1 when the banner AdView is shown, and -1 when the banner path fails, the screen
     * takes no ad, or hideAds runs.
     */
    protected Handler banner_callback;
    /**
     * Native ad stored by AdsActivity$AdmobNativeAdListener and laid out by showAdmobAds. It is
     * destroyed at the start of each round.
     */
    protected NativeAd admobAd;

    /**
     * Gets what = 1 or -1 from the rectangle AdView listener (mode 1).
     */
    protected Handler rect_callback;
    /**
     * Gets what = 1 when a native layout is added to the wrapper, and -1 from hideAds.
     */
    protected Handler native_callback;

    /**
     * Banner or rectangle AdView of the current round. generateAds2 and generateRectAds2 destroy
     * the old one before making a new one, and the lifecycle methods pause and resume it.
     */
    protected AdView adView_admob;

    /**
     * Set by prepareRectAds. generateRectAds2 builds nothing while it is false.
     */
    protected boolean show_rect = false;
    /**
     * True when no request is pending. A round sets it to false, and the accepted result, failure
     * or provider switch sets it back, so later callbacks for that round return early. It is
     * volatile so writes are seen on other threads, such as the Timer thread that runs the timeout
     * task.
     */
    protected volatile boolean get_native_ads = true;

    /**
     * Container the ad views are added to. During a large banner round it points at the inner
     * ads_wrapper1 frame of an inflated rectangle_ads layout.
     */
    protected ViewGroup adView_wrapper;
    /**
     * Holds the real container while adView_wrapper points at an inner frame, and is null
     * otherwise. Each getNativeAds call moves it back into adView_wrapper before clearing.
     */
    private ViewGroup adView_wrapper_outer;

    /**
     * Request counter read from the "ads_count" preference, 1 when missing. A round with a named
     * provider reports it and stores it plus one, so 5 is reported and 6 is stored.
     */
    protected int ads_count;
    /**
     * Start time of the round in milliseconds. The listeners subtract it from the current time to
     * report how long the callback took.
     */
    protected long time_start;
    /**
     * With isLarge it decides whether getNativeAds asks for the banner-shaped provider list (false
     * argument). It also selects the native banner layout and its ad options.
     */
    protected boolean isBanner = false;

    /**
     * Chooses the image (rectangle) layout and ad IDs over the text or banner ones. The native
     * listener may reset it for each ad.
     */
    protected boolean isImage = false;

    /**
     * Width handed to the ad builders. The AdMob banner and rectangle use the smaller of this and
     * screen_w.
     */
    protected float ads_width = 0;
    /**
     * Width for the collapsible AdMob banner on the PopularWord screen.
     */
    protected float ads_width2 = 0;

    /**
     * Value from SharedClass.getAdsId, refreshed in onCreate and onResume. The AdMob banner and
     * rectangle builders do nothing while it is null.
     */
    protected String ads_id = null;

    /**
     * Provider chosen for the round. An empty name still takes the AdMob banner or rectangle path,
     * but it skips the request counter and the timeout.
     */
    protected String current_provider = "";

    /**
     * One-shot timer that runs AdsActivity$NativeTimeoutTask after SharedClass.native_timeout ms.
     * A result cancels it, and a new round cancels the old one before making its own.
     */
    protected Timer native_timer;

    /**
     * Target of the blank message posted when the provider is "Stopped".
     */
    protected final Handler native_timeouthandler = new AddNote$SharedHandler(AdsActivity.this, 1);

    /**
     * Optional handler for the close button. When null, each ad view gets its own AdsActivity$CloseAdClickListener
     * listener.
     */
    View.OnClickListener closeAdsListener;

    public AdsActivity() {
        new AdsActivity$MainLooperHandler(this);
    }

    /**
     * Frees the current round's AdMob banner, AdMob native and Facebook native objects. The
     * Facebook teardown has its own catch, so its field is cleared even if unregisterView or
     * destroy throws. An exception from the AdMob objects goes to the outer catch and skips the
     * steps after it.
     */
    public final void destroyAdsClass() {
        try {
            if (adView_admob != null) {
                adView_admob.destroy();
            }

            adView_admob = null;
            if (admobAd != null) {
                admobAd.destroy();
            }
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
     * Fades adView_wrapper from alpha 1 to 0 and animates its height from the current height to 0,
     * both over 200 ms. Both animators are created on the activity and then retargeted to the
     * wrapper before they start. The height animator's update and end listeners (mode 1) receive
     * each frame and the end. Nothing happens with no wrapper or while the activity is finishing.
     */
    public final void hideAdAnimate() {

        if (adView_wrapper == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(
                AdsActivity.this, "alpha", 1f, 0f);
        objectAnimator.setDuration(200);
        objectAnimator.setTarget(adView_wrapper);
        objectAnimator.start();

        ObjectAnimator objectAnimator2 = ObjectAnimator.ofInt(AdsActivity.this,
                "height", adView_wrapper.getHeight(), 0);
        objectAnimator2.setDuration(200);
        objectAnimator2.setTarget(adView_wrapper);
        objectAnimator2
                .addUpdateListener(new Analyzer3$HeightUpdateListener(AdsActivity.this, 1));
        objectAnimator2.addListener(new Analyzer2$AnimationEndListener(AdsActivity.this, 1));
        objectAnimator2.start();

    }

    /**
     * Hides the ad area without starting a new round. It posts -1 to banner_callback and
     * native_callback, but rect_callback gets nothing. It also hides the wrapper, its outer
     * container and the provider icon, and pauses the banner AdView, but only when a wrapper
     * exists.
     */
    public final void hideAds() {
        if (banner_callback != null) {
            Message msg = new Message();
            msg.what = -1;
            banner_callback.sendMessage(msg);
        }
        if (native_callback != null) {
            Message msg = new Message();
            msg.what = -1;
            native_callback.sendMessage(msg);
        }
        if (adView_wrapper != null) {
            adView_wrapper.setVisibility(View.GONE);
            if (adView_wrapper_outer != null) {
                adView_wrapper_outer.setVisibility(View.GONE);
            }
            if (findViewById(R.id.provider_icon) != null) {
                findViewById(R.id.provider_icon).setVisibility(View.GONE);
            }
            try {
                if (adView_admob != null) {
                    adView_admob.pause();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Requests an AdMob native ad for the NativeOB provider. The result arrives in AdsActivity$AdmobNativeAdListener
     * and failures in AdsActivity$AdmobAdListener mode 2. Skipped for pro users and when offline, in which case
     * only the timeout armed by getNativeAds moves on.
     */
    public final void getAdmobNativeAds() {
        if (SharedClass.pro) {
            return;
        }
        if (!SharedClass.checkInternetConnection(AdsActivity.this)) {
            return;
        }

        // Default options for a non-banner request over Wi-Fi; videos start muted.
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        optionsBuilder.setVideoOptions(videoOptionsBuilder.build());
        optionsBuilder.setMediaAspectRatio(2);
        optionsBuilder.setAdChoicesPlacement(2);
        NativeAdOptions adOptions = optionsBuilder.build();

        // The ad options depend on whether a Wi-Fi connection is up
        boolean wifi_connected = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo[] ni = cm.getAllNetworkInfo();
        // Stops at the first connected network whose type name is WIFI, ignoring case.
        for (NetworkInfo networkInfo : ni) {
            if ((networkInfo.getTypeName().equalsIgnoreCase("WIFI")) && networkInfo.isConnected()) {
                wifi_connected = true;
                break;
            }
        }

        // A banner request always replaces the defaults, with muted video and a different
        // AdChoices placement. Only non-banner requests check Wi-Fi, and without it the options
        // carry no video settings.
        if (isBanner) {
            NativeAdOptions.Builder bannerOptionsBuilder = new NativeAdOptions.Builder();
            VideoOptions.Builder bannerVideoOptionsBuilder = new VideoOptions.Builder();
            bannerVideoOptionsBuilder.setStartMuted(true);
            bannerOptionsBuilder.setVideoOptions(bannerVideoOptionsBuilder.build());
            bannerOptionsBuilder.setMediaAspectRatio(2);
            bannerOptionsBuilder.setAdChoicesPlacement(1);
            adOptions = bannerOptionsBuilder.build();

        } else if (!wifi_connected) {
            NativeAdOptions.Builder noWifiOptionsBuilder = new NativeAdOptions.Builder();
            noWifiOptionsBuilder.setMediaAspectRatio(2);
            noWifiOptionsBuilder.setAdChoicesPlacement(2);
            adOptions = noWifiOptionsBuilder.build();
        }

        // The banner-shaped native ID is used unless isImage asks for the rectangle one. Both come
        // from NativeAdsController, given the provider name and the string resource.
        String id = NativeAdsController.getNativeAdsId("NativeOB", getString(R.string.admob_id_native_banner_ob), false);

        if (isImage) {
            id = NativeAdsController.getNativeAdsId("NativeOB", getString(R.string.admob_id_native_rectangle_ob), isImage);
        }

        // Failures go to AdsActivity$AdmobAdListener with mode 2, which its default branch
        // handles.
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(AdsActivity.this, id);
        loaderBuilder.forNativeAd(new AdsActivity$AdmobNativeAdListener(AdsActivity.this));
        loaderBuilder.withAdListener(new AdsActivity$AdmobAdListener(AdsActivity.this, 2));
        loaderBuilder.withNativeAdOptions(adOptions);
        AdLoader adLoader = loaderBuilder.build();
        // A NoClassDefFoundError is dropped silently and other exceptions are logged. Neither case
        // retries here, so the armed timeout is what moves the round on.
        try {
            AdRequest.Builder builder = new AdRequest.Builder();
            adLoader.loadAd(builder.build());
        } catch (NoClassDefFoundError ignored) {

        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    /**
     * Loads a Facebook native ad for the round, skipped for SharedClass.pro or when offline. An ad
     * is made only when SharedClass.from_google is set: a rectangle NativeAdFb when isImage,
     * otherwise a NativeAdFbBanner. An existing fbNativeAd is reused if it is not null.
     * AdsActivity$FbNativeAdLoader is then started.
     */
    public final void getFBNativeAds() {
        if (SharedClass.pro) {
            return;
        }
        if (!SharedClass.checkInternetConnection(AdsActivity.this)) {
            return;
        }


        if (SharedClass.from_google) {

            PreferenceManager.getDefaultSharedPreferences(AdsActivity.this);

            if (fbNativeAd == null) {

                if (isImage) {
                    fbNativeAd = new NativeAdFb(AdsActivity.this, NativeAdsController.getNativeAdsId("Facebook", getString(R.string.facebook_id_native_rectangle_id), true));
                } else {
                    fbNativeAd = new NativeAdFbBanner(AdsActivity.this, NativeAdsController.getNativeAdsId("Facebook", getString(R.string.facebook_id_native_banner_id), false));
                }
            }

            new AdsActivity$FbNativeAdLoader(AdsActivity.this).start();

        } else {
            // Without from_google the Facebook provider is passed over. The timer is cancelled and
            // getNativeAds(String) chooses again with the current name.
            if (native_timer != null) {
                native_timer.cancel();
            }
            getNativeAds(current_provider);
        }
    }

    /**
     * Shows a loaded Facebook native ad with the given cover image. Only the image layout is built
     * here; when isImage is false or the builder returns null, getNativeAds(String) chooses again.
     */
    public final void showFBNative2(Bitmap coverImage) {
        if (SharedClass.pro) {
            return;
        }
        if (isFinishing()) {
            return;
        }

        ViewGroup adUnit = null;

        if (isImage) {
            adUnit = NativeAdsController.generateFBNative3(AdsActivity.this, (NativeAdFb) fbNativeAd, coverImage, ads_width);

        }
        if (adUnit == null) {
            getNativeAds(current_provider);
            return;
        }
        // Units that are not large get a 13 dp "Ad" label in their badge frame. The unit's wrapper
        // also gets a half content margin of top padding.
        if (!isLarge) {
            TextView ad_label = new TextView(AdsActivity.this);

            ad_label.setText(R.string.ad);
            ad_label.setBackgroundResource(R.drawable.bg_round);

            if (isLarge) {
                ad_label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            } else {
                ad_label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            }
            ad_label.setTextColor(SharedClass.getThemeColor(AdsActivity.this, R.attr.word_color3));
            ad_label.setIncludeFontPadding(false);
            if (isLarge) {
                ad_label.setPaddingRelative((int) (screenDensity * 8), (int) (screenDensity * 3), (int) (screenDensity * 8), (int) (screenDensity * 3));
                adUnit.findViewById(R.id.wrapper).setPaddingRelative(adUnit.findViewById(R.id.wrapper).getPaddingStart(), (int) getResources().getDimension(R.dimen.content_margin), adUnit.findViewById(R.id.wrapper).getPaddingEnd(), adUnit.findViewById(R.id.wrapper).getPaddingBottom());

            } else {
                adUnit.findViewById(R.id.wrapper).setPaddingRelative(adUnit.findViewById(R.id.wrapper).getPaddingStart(), (int) getResources().getDimension(R.dimen.content_margin_half), adUnit.findViewById(R.id.wrapper).getPaddingEnd(), adUnit.findViewById(R.id.wrapper).getPaddingBottom());
                ad_label.setPaddingRelative((int) (screenDensity * 8), (int) (screenDensity * 0), (int) (screenDensity * 8), (int) (screenDensity * 0));
            }
            FrameLayout.LayoutParams layoutParams_text = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            ((ViewGroup) adUnit.findViewById(R.id.badge)).addView(ad_label, layoutParams_text);
            adUnit.findViewById(R.id.badge).setVisibility(View.VISIBLE);
        }
        // The unit goes into the wrapper with a close button, using closeAdsListener when set or a
        // CloseAdClickListener with mode 2. Then native_callback gets what = 1.
        adView_wrapper.addView(adUnit);
        adView_wrapper.setVisibility(View.VISIBLE);
        if (closeAdsListener != null) {
            NativeAdsController.addCloseButton(AdsActivity.this, adUnit, closeAdsListener);
        } else {
            NativeAdsController.addCloseButton(AdsActivity.this, adUnit, new AdsActivity$CloseAdClickListener(AdsActivity.this, 2));
        }
        if (native_callback != null) {
            Message msg = new Message();
            msg.what = 1;
            native_callback.sendMessage(msg);
        }

    }

    /**
     * Called by the native listener once admobAd is set. Both branches show the ad without a cover
     * image.
     */
    public final void showAdmobAds() {
        if (SharedClass.pro) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (isImage && !isBanner) {
            isImage = true;
            showAdmobAds(null);
        } else {
            showAdmobAds(null);
        }
    }

    /**
     * Builds the layout for admobAd and puts it in the wrapper. isImage takes the image layout in
     * a new NativeAdView with the cover and ads_width. Otherwise isBanner takes the banner layout
     * in a NativeAdView. Otherwise generateAdmobNative is used for large layouts and
     * generateAdmobNative2 for small ones. Any exception is logged, and getNativeAds(String)
     * chooses again with the current provider.
     */
    public final void showAdmobAds(Bitmap coverImage) {
        if (SharedClass.pro) {
            return;
        }
        if (isFinishing()) {
            return;
        }

        ViewGroup adsWrapper = null;
        try {

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            NativeAdView adView = null;
            if (isImage) {
                adView = new NativeAdView(AdsActivity.this);
                adsWrapper = NativeAdsController.generateAdmobNative3(AdsActivity.this, admobAd, adView, coverImage, ads_width);
            } else if (isBanner) {
                adView = new NativeAdView(AdsActivity.this);
                adsWrapper = NativeAdsController.generateAdmobAdBanner(AdsActivity.this, admobAd, adView, isLight);

            } else {
                if (isImage || isLarge) {
                    adsWrapper = NativeAdsController.generateAdmobNative(AdsActivity.this, admobAd);
                } else {
                    adsWrapper = NativeAdsController.generateAdmobNative2(AdsActivity.this, admobAd);
                }
            }

            // Each built layout gets an "Ad" label in its badge frame, with 8 dp side padding
            // scaled by screenDensity. On large layouts the text is 15 dp with 3 dp vertical
            // padding; otherwise it is 13 dp with none. Non-banner layouts also get a full or half
            // content margin of top padding on their wrapper.
            if (adsWrapper != null) {
                TextView ad_label = new TextView(AdsActivity.this);
                ad_label.setText(R.string.ad);
                ad_label.setBackgroundResource(R.drawable.bg_round);
                if (isLarge) {
                    ad_label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                } else {
                    ad_label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                }
                ad_label.setTextColor(SharedClass.getThemeColor(AdsActivity.this, R.attr.word_color3));
                ad_label.setIncludeFontPadding(false);
                if (isLarge) {
                    ad_label.setPaddingRelative((int) (screenDensity * 8), (int) (screenDensity * 3), (int) (screenDensity * 8), (int) (screenDensity * 3));
                    if (!isBanner) {
                        adsWrapper.findViewById(R.id.wrapper).setPaddingRelative(adsWrapper.findViewById(R.id.wrapper).getPaddingStart(), (int) getResources().getDimension(R.dimen.content_margin), adsWrapper.findViewById(R.id.wrapper).getPaddingEnd(), adsWrapper.findViewById(R.id.wrapper).getPaddingBottom());
                    }
                } else {
                    ad_label.setPaddingRelative((int) (screenDensity * 8), (int) (screenDensity * 0), (int) (screenDensity * 8), (int) (screenDensity * 0));
                    if (!isBanner) {
                        adsWrapper.findViewById(R.id.wrapper).setPaddingRelative(adsWrapper.findViewById(R.id.wrapper).getPaddingStart(), (int) getResources().getDimension(R.dimen.content_margin_half), adsWrapper.findViewById(R.id.wrapper).getPaddingEnd(), adsWrapper.findViewById(R.id.wrapper).getPaddingBottom());
                    }
                }
                FrameLayout.LayoutParams layoutParams_text = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((ViewGroup) adsWrapper.findViewById(R.id.badge)).addView(ad_label, layoutParams_text);
                adsWrapper.findViewById(R.id.badge).setVisibility(View.VISIBLE);
            }

            if (isBanner) {

                // With no native banner layout the round falls back to an AdMob banner AdView
                // through generateAds. When isLarge, a rectangle_ads frame is nested first.
                if (adsWrapper == null) {
                    if (!isBanner && !isLarge) {
                        prepareRectAds();
                    } else {
                        if (isLarge) {
                            View appBarMain = inflater.inflate(R.layout.rectangle_ads, null);
                            FrameLayout.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            if (isLandscape()) {
                                layoutParams.setMargins(
                                        0,
                                        (int) getResources().getDimension(R.dimen.content_margin_half),
                                        0,
                                        (int) getResources().getDimension(
                                                R.dimen.content_margin_half));
                            } else {
                                layoutParams.setMargins(
                                        (int) getResources().getDimension(R.dimen.content_margin),
                                        (int) getResources().getDimension(R.dimen.content_margin_half),
                                        (int) getResources().getDimension(R.dimen.content_margin),
                                        (int) getResources().getDimension(R.dimen.content_margin_half));
                            }
                            // After the rectangle frame is inserted, adView_wrapper points at its
                            // inner ads_wrapper1 until the next round restores the outer wrapper.
                            adView_wrapper.addView(appBarMain, layoutParams);
                            adView_wrapper_outer = adView_wrapper;
                            adView_wrapper = appBarMain.findViewById(R.id.ads_wrapper1);
                            adView_wrapper.setVisibility(View.GONE);
                        }
                        generateAds();
                    }
                } else {

                    // A built native banner is added as the NativeAdView itself, at the
                    // native_banner_size height. The wrapper is left INVISIBLE, laid out but not
                    // drawn, and then native_callback gets what = 1.
                    adView_wrapper.addView(adView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.native_banner_size)));
                    adView_wrapper.setVisibility(View.INVISIBLE);


                    if (native_callback != null) {
                        Message msg = new Message();
                        msg.what = 1;
                        native_callback.sendMessage(msg);
                    }
                }

            } else {
                // Non-banner layouts are added as built. A null layout makes addView throw, and
                // the catch then starts a new choice. Large layouts get no close button.
                adView_wrapper.addView(adsWrapper);
                if (!isLarge) {
                    if (closeAdsListener != null) {
                        NativeAdsController.addCloseButton(AdsActivity.this, adsWrapper, closeAdsListener);
                    } else {
                        NativeAdsController.addCloseButton(AdsActivity.this, adsWrapper, new AdsActivity$CloseAdClickListener(AdsActivity.this, 1));
                    }
                }

                adView_wrapper.setVisibility(View.VISIBLE);
                if (native_callback != null) {
                    Message msg = new Message();
                    msg.what = 1;
                    native_callback.sendMessage(msg);
                }
            }

        } catch (Exception e) {
            SharedClass.appendLog(e);
            getNativeAds(current_provider);
        }
    }

    /**
     * Clears the wrapper and builds a new banner AdView. It runs only with a wrapper, without
     * SharedClass.pro and with ads_id set. generateAds2 alone checks only the first two and does
     * not clear the wrapper.
     */
    public final void generateAds() {
        if (adView_wrapper != null) {
            if (!SharedClass.pro) {
                if (ads_id != null) {
                    adView_wrapper.removeAllViews();
                    generateAds2();
                }
            }
        }
    }

    /**
     * Replaces the banner AdView. The unit ID starts from the string resource and is replaced by
     * the SharedClass ID when that is non-empty; Amazon uses its own resource and SharedClass ID
     * the same way. The new view is not added to the wrapper here, because
     * AdsActivity$AdmobAdListener mode 0 attaches it on load.
     */
    public final void generateAds2() {
        if (adView_wrapper != null) {
            if (!SharedClass.pro) {

                if (adView_admob != null) {
                    adView_admob.destroy();
                    adView_admob = null;
                }
                if (adView_wrapper != null) {
                    adView_wrapper.setVisibility(View.GONE);
                }

                String content_url = getString(R.string.admob_id_banner_ob);

                if (SharedClass.admob_ob_standard_banner_id != null && SharedClass.admob_ob_standard_banner_id.length() > 0) {
                    content_url = SharedClass.admob_ob_standard_banner_id;
                }
                if (this.current_provider.equals("Amazon")) {
                    content_url = getString(R.string.amazon_admob_id_banner);
                    if (SharedClass.admob_amazon_standard_banner_id != null && SharedClass.admob_amazon_standard_banner_id.length() > 0) {
                        content_url = SharedClass.admob_amazon_standard_banner_id;
                    }
                }
                // On the PopularWord screen a BannerOB round with the collapse flag set uses the
                // collapse banner ID and generateAds3b with ads_width2.
                if (this.current_provider.equals("BannerOB") && this instanceof PopularWord) {
                    boolean use_collapse_banner = SharedClass.use_collapse_banner_admob;
                    if (use_collapse_banner) {
                        content_url = SharedClass.admob_ob_collapse_banner_id;
                        if (isLarge2) {
                            adView_admob = AdsController.generateAds3b(AdsActivity.this, content_url, ads_width2);
                        } else if (isLarge) {
                            adView_admob = AdsController.generateAds3b(AdsActivity.this, content_url, ads_width2);
                        } else {
                            adView_admob = AdsController.generateAds3b(AdsActivity.this, content_url, ads_width2);
                        }
                    }
                }
                // Otherwise, or if that returned null, a standard banner is built at the smaller
                // of ads_width and screen_w; widths of 400 and 360 give 360.
                if (adView_admob == null) {
                    if (isLarge2) {
                        adView_admob = AdsController.generateAds3(AdsActivity.this, content_url, Math.min(ads_width, screen_w), 1, null);
                    } else if (isLarge) {
                        adView_admob = AdsController.generateAds3(AdsActivity.this, content_url, Math.min(ads_width, screen_w), 1, null);
                    } else {
                        adView_admob = AdsController.generateAds3(AdsActivity.this, content_url, Math.min(ads_width, screen_w), 1, null);
                    }
                }

                // Kept GONE until AdsActivity$AdmobAdListener mode 0 reports the load.
                if (adView_admob != null) {
                    adView_admob.setVisibility(View.GONE);
                    adView_admob.setAdListener(new AdsActivity$AdmobAdListener(AdsActivity.this, 0));
                }
            }
        }
    }

    /**
     * Replaces the rectangle AdView inside the wrapper's ads_wrapper1 frame, which prepareRectAds
     * inflates first. It needs a wrapper, a running activity, no SharedClass.pro, ads_id set,
     * show_rect set and portrait orientation; otherwise nothing changes. The ID is picked from the
     * resource or the SharedClass value as in generateAds2, and AdsActivity$AdmobAdListener mode 1
     * reports the result.
     */
    public final void generateRectAds2() {
        if (adView_wrapper != null) {
            if (!isFinishing()) {
                if (!SharedClass.pro) {
                    if (ads_id != null) {
                        if (show_rect) {
                            if (!isLandscape()) {

                                if (adView_admob != null) {
                                    adView_admob.destroy();
                                    adView_admob = null;
                                }
                                if (adView_wrapper != null) {
                                    adView_wrapper.setVisibility(View.GONE);
                                }
                                String content_url = getString(R.string.admob_id_rectangle_ob);
                                if (SharedClass.admob_ob_standard_rectangle_id != null && SharedClass.admob_ob_standard_rectangle_id.length() > 0) {
                                    content_url = SharedClass.admob_ob_standard_rectangle_id;
                                }


                                if (this.current_provider.equals("Amazon")) {
                                    content_url = getString(R.string.amazon_admob_id_rectangle);
                                    if (SharedClass.admob_amazon_standard_rectangle_id != null && SharedClass.admob_amazon_standard_rectangle_id.length() > 0) {
                                        content_url = SharedClass.admob_amazon_standard_rectangle_id;
                                    }
                                }


                                adView_admob = AdsController.generateAds4(AdsActivity.this, (ViewGroup) adView_wrapper.findViewById(R.id.ads_wrapper1), content_url, Math.min(ads_width, screen_w), null);
                                if (adView_admob != null) {
                                    adView_admob.setVisibility(View.GONE);
                                    adView_admob.setAdListener(new AdsActivity$AdmobAdListener(AdsActivity.this, 1));
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a new ad round from the full provider list. It needs a running activity, a wrapper
     * and both SharedClass native ad lists; otherwise it returns with nothing changed. The
     * previous round is torn down before a provider is chosen: the wrapper is hidden, its
     * drawables are unbound, the provider icon is hidden and every ad object is destroyed.
     */
    public final void getNativeAds() {
        if (isFinishing()) {
            return;
        }

        if (adView_wrapper == null) {
            return;
        }
        if ((SharedClass.native_ad_range == null) || (SharedClass.native_ad_provider == null)) {
            return;
        }
        // Opens the round, so the first listener callback for it is accepted.
        get_native_ads = false;
        // Restores the real container first, so the whole ad area is cleared and not just an inner
        // frame.
        if (adView_wrapper_outer != null) {
            adView_wrapper = adView_wrapper_outer;
            adView_wrapper_outer = null;
        }
        adView_wrapper.setVisibility(View.GONE);
        SharedClass.unbindDrawables(adView_wrapper);
        if (findViewById(R.id.provider_icon) != null) {
            findViewById(R.id.provider_icon).setVisibility(View.GONE);
        }
        destroyAdsClass();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AdsActivity.this);

        ads_count = prefs.getInt("ads_count", 1);
        time_start = System.currentTimeMillis();

        // Banner and large layouts ask NativeAdsController with false, and small layouts with
        // true.
        if (isBanner || isLarge) {
            current_provider = NativeAdsController.getNativeAdsProvider(false);
        } else {
            current_provider = NativeAdsController.getNativeAdsProvider(true);
        }

        // ucFunnel is passed over on large layouts and on API 30 or later. The round is closed and
        // getNativeAds(String) chooses again with that name.
        if (current_provider.equals("ucFunnel") && (isLarge || Build.VERSION.SDK_INT >= 30)) {
            if (native_timer != null) {
                native_timer.cancel();
            }
            get_native_ads = true;
            getNativeAds(current_provider);
            return;
        }
        // History and PopularWord continue only with a Huawei provider, or on PopularWord with
        // BannerOB and the collapse flag set. BannerOB there without the flag chooses again
        // through getNativeAds(String). Any other provider hides the wrapper, closes the round and
        // posts -1 to banner_callback.
        if ((this instanceof History) || (this instanceof PopularWord)) {

            if (!(current_provider.equals("Huawei_Native") || current_provider.equals("Huawei"))) {

                if ((current_provider.equals("BannerOB")) && (this instanceof PopularWord)) {
                    boolean use_collapse_banner = SharedClass.use_collapse_banner_admob;
                    if (!use_collapse_banner) {

                        if (native_timer != null) {
                            native_timer.cancel();
                        }
                        get_native_ads = true;
                        getNativeAds(current_provider);
                        return;
                    }
                } else {

                    get_native_ads = true;
                    if (adView_wrapper != null) {
                        adView_wrapper.setVisibility(View.GONE);
                    }
                    if (banner_callback != null) {
                        Message msg = new Message();
                        msg.what = -1;
                        banner_callback.sendMessage(msg);
                    }
                    return;
                }


            }

        }

        // Only a named provider counts as a request. The counter is reported when full tracking is
        // on, and stored plus one with commit, which writes synchronously.
        if (current_provider.length() > 0) {
            if (SharedClass.isFullTracker) {
                sendTrackerEvent(0, "Native Ad behavior", "Native ad request counter", ads_count + "");
            }
            SharedPreferences.Editor e = prefs.edit();
            e.putInt("ads_count", (ads_count + 1));
            e.commit();
        }

        try {
            // Any earlier timer is cancelled, so only one timeout is pending at a time. The task
            // gets mode 0 here and mode 1 in getNativeAds(String).
            if (current_provider.length() > 0) {

                // Gives up on the provider when no ad arrives within the timeout
                AdsActivity$NativeTimeoutTask timertask = new AdsActivity$NativeTimeoutTask(AdsActivity.this, 0);
                if (native_timer != null) {
                    native_timer.cancel();

                }
                native_timer = new Timer();
                native_timer.schedule(timertask, SharedClass.native_timeout);
            }
        } catch (Exception ignored) {
        }

        // Facebook and NativeOB start native loads and leave the timer running as their deadline.
        if (current_provider.equals("Facebook")) {
            getFBNativeAds();

        } else if (current_provider.equals("NativeOB")) {

            getAdmobNativeAds();

        } else if (current_provider.equals("Stopped")) {

            // Stopped loads nothing: the timer is cancelled, the round is closed and a blank
            // message is posted to native_timeouthandler.
            if (native_timer != null) {
                native_timer.cancel();
            }

            get_native_ads = true;
            if (native_timeouthandler != null) {
                UiHelpers.sendBlankMessage(native_timeouthandler);
            }

        } else if (current_provider.equals("Amazon") || current_provider.equals("BannerOB") || (current_provider.length() == 0)) {
            // Amazon, BannerOB and an empty name use AdMob views. Small non-banner layouts get a
            // rectangle through prepareRectAds. Large non-banner layouts get a banner inside an
            // inflated rectangle_ads frame, and banners get a plain banner.
            if (!isBanner && !isLarge) {
                prepareRectAds();
            } else {
                // For a large layout adView_wrapper moves to the frame's ads_wrapper1, and the
                // real container goes into adView_wrapper_outer until the next round. Landscape
                // drops the frame's side margins.
                if (isLarge && !isBanner) {
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View appBarMain = inflater.inflate(R.layout.rectangle_ads, null);
                    FrameLayout.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (isLandscape()) {
                        layoutParams.setMargins(0,
                                (int) getResources().getDimension(R.dimen.content_margin_half),
                                0,
                                (int) getResources().getDimension(R.dimen.content_margin_half));
                    } else {
                        layoutParams.setMargins((int) getResources().getDimension(R.dimen.content_margin),
                                (int) getResources().getDimension(R.dimen.content_margin_half),
                                (int) getResources().getDimension(R.dimen.content_margin),
                                (int) getResources().getDimension(R.dimen.content_margin_half));
                    }

                    adView_wrapper.addView(appBarMain, layoutParams);
                    adView_wrapper_outer = adView_wrapper;
                    adView_wrapper = appBarMain.findViewById(R.id.ads_wrapper1);
                    adView_wrapper.setVisibility(View.GONE);
                }

                generateAds2();
            }
        } else {
            // Any other provider name is not loaded here, so the timer is cancelled and
            // getNativeAds(String) chooses again with that name.
            if (native_timer != null) {
                native_timer.cancel();
            }

            getNativeAds(current_provider);
        }

    }

    /**
     * Runs the same round as getNativeAds(), but the provider comes from
     * NativeAdsController.getNativeAdsProvider given the provider name passed in. The listeners
     * and the passed-over branches call it with the provider that just ended. The ucFunnel,
     * PopularWord BannerOB and unknown-provider branches below call it again from inside, and each
     * such call tears down and starts a fresh round.
     */
    public final void getNativeAds(String provider) {


        if (isFinishing()) {
            return;
        }
        if (adView_wrapper == null) {
            return;
        }
        if ((SharedClass.native_ad_range == null) || (SharedClass.native_ad_provider == null)) {
            return;
        }

        // As in getNativeAds(), the real container is restored before clearing, so a frame
        // inserted last round is removed with it.
        if (adView_wrapper_outer != null) {
            adView_wrapper = adView_wrapper_outer;
            adView_wrapper_outer = null;
        }
        adView_wrapper.setVisibility(View.GONE);
        SharedClass.unbindDrawables(adView_wrapper);

        if (findViewById(R.id.provider_icon) != null) {
            findViewById(R.id.provider_icon).setVisibility(View.GONE);
        }
        get_native_ads = false;
        destroyAdsClass();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AdsActivity.this);

        ads_count = prefs.getInt("ads_count", 1);
        time_start = System.currentTimeMillis();

        // Same banner or large versus small split as getNativeAds(), now with the ended provider's
        // name.
        if (isBanner || isLarge) {
            current_provider = NativeAdsController.getNativeAdsProvider(provider, false);
        } else {
            current_provider = NativeAdsController.getNativeAdsProvider(provider, true);
        }

        // The same ucFunnel pass-over, which calls this method again with the new name.
        if (current_provider.equals("ucFunnel") && (isLarge || Build.VERSION.SDK_INT >= 30)) {
            if (native_timer != null) {
                native_timer.cancel();
            }
            get_native_ads = true;
            getNativeAds(current_provider);
            return;
        }
        // Same screen filter as getNativeAds(): only Huawei providers, or collapsible BannerOB on
        // PopularWord, go on from History and PopularWord.
        if ((this instanceof History) || (this instanceof PopularWord)) {

            if (!(current_provider.equals("Huawei_Native") || current_provider.equals("Huawei"))) {
                if ((current_provider.equals("BannerOB")) && (this instanceof PopularWord)) {
                    boolean use_collapse_banner = SharedClass.use_collapse_banner_admob;
                    if (!use_collapse_banner) {
                        if (native_timer != null) {
                            native_timer.cancel();
                        }
                        get_native_ads = true;
                        getNativeAds(current_provider);
                        return;
                    }
                } else {

                    get_native_ads = true;
                    if (adView_wrapper != null) {
                        adView_wrapper.setVisibility(View.GONE);
                    }
                    if (banner_callback != null) {
                        Message msg = new Message();
                        msg.what = -1;
                        banner_callback.sendMessage(msg);
                    }
                    return;
                }

            }

        }

        // Counter handling as in getNativeAds(); an empty name neither reports nor stores.
        if (current_provider.length() > 0) {
            if (SharedClass.isFullTracker) {
                sendTrackerEvent(0, "Native Ad behavior", "Native ad request counter", ads_count + "");
            }
            SharedPreferences.Editor e = prefs.edit();
            e.putInt("ads_count", (ads_count + 1));
            e.commit();
        }

        // Arms a fresh timeout, built with mode 1 so the task can tell it came from this overload.
        try {
            if (current_provider.length() > 0) {

                // Gives up on the provider when no ad arrives within the timeout
                AdsActivity$NativeTimeoutTask timertask = new AdsActivity$NativeTimeoutTask(AdsActivity.this, 1);
                if (native_timer != null) {
                    native_timer.cancel();

                }
                native_timer = new Timer();
                native_timer.schedule(timertask, SharedClass.native_timeout);
            }
        } catch (Exception ignored) {
        }

        // Dispatch matches getNativeAds(): the native loaders keep the timer as their deadline.
        if (current_provider.equals("Facebook")) {
            getFBNativeAds();

        } else if (current_provider.equals("NativeOB")) {

            getAdmobNativeAds();

        } else if (current_provider.equals("Stopped")) {

            // Stopped closes the round here too and posts the blank message.
            if (native_timer != null) {
                native_timer.cancel();
            }

            get_native_ads = true;
            if (native_timeouthandler != null) {
                UiHelpers.sendBlankMessage(native_timeouthandler);
            }

        } else if (current_provider.equals("Amazon") || current_provider.equals("BannerOB") || (current_provider.length() == 0)) {
            // AdMob banner or rectangle path, with the same inner-frame swap for large non-banner
            // layouts.
            if (!isBanner && !isLarge) {
                prepareRectAds();
            } else {
                if (isLarge && !isBanner) {
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View appBarMain = inflater.inflate(R.layout.rectangle_ads, null);
                    FrameLayout.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (isLandscape()) {
                        layoutParams.setMargins(0,
                                (int) getResources().getDimension(R.dimen.content_margin_half),
                                0,
                                (int) getResources().getDimension(R.dimen.content_margin_half));
                    } else {
                        layoutParams.setMargins((int) getResources().getDimension(R.dimen.content_margin),
                                (int) getResources().getDimension(R.dimen.content_margin_half),
                                (int) getResources().getDimension(R.dimen.content_margin),
                                (int) getResources().getDimension(R.dimen.content_margin_half));
                    }
                    adView_wrapper.addView(appBarMain, layoutParams);
                    adView_wrapper_outer = adView_wrapper;
                    adView_wrapper = appBarMain.findViewById(R.id.ads_wrapper1);
                    adView_wrapper.setVisibility(View.GONE);
                }

                generateAds2();
            }
        } else {

            // An unhandled name chooses again, with the timer cancelled first so the new round
            // arms its own.
            if (native_timer != null) {
                native_timer.cancel();
            }
            getNativeAds(current_provider);
        }

    }

    /**
     * Inserts a rectangle_ads frame into the wrapper and starts the rectangle AdView in it.
     * show_rect is set before generateRectAds2 runs so that its check passes. The frame gets half
     * content side margins and small vertical margins. Unless isLarge, it also gets an
     * addCloseButton2 button using closeAdsListener or a CloseAdClickListener with mode 0. With
     * SharedClass.pro the frame is added but no ad is requested.
     */
    public final void prepareRectAds() {
        if (adView_wrapper != null) {
            if (!isFinishing()) {
                show_rect = true;
                adView_wrapper.setVisibility(View.GONE);
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                ViewGroup appBarMain = (ViewGroup) inflater.inflate(R.layout.rectangle_ads, null);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins((int) getResources().getDimension(R.dimen.content_margin_half), (int) getResources().getDimension(R.dimen.content_margin_half_small), (int) getResources().getDimension(R.dimen.content_margin_half), (int) getResources().getDimension(R.dimen.content_margin_half_small));
                adView_wrapper.addView(appBarMain, layoutParams);
                if (!isLarge) {
                    if (closeAdsListener != null) {
                        NativeAdsController.addCloseButton2(AdsActivity.this, appBarMain, closeAdsListener);
                    } else {
                        NativeAdsController.addCloseButton2(AdsActivity.this, appBarMain, new AdsActivity$CloseAdClickListener(AdsActivity.this, 0));
                    }

                }

                if (SharedClass.pro) {
                    return;
                }
                // For Amazon, generateRectAds2's own conditions are checked before the call. Other
                // providers call it directly, where the same checks apply.
                if (current_provider.equals("Amazon")) {
                    if (adView_wrapper != null) {
                        if (!isFinishing()) {
                            if (!SharedClass.pro) {
                                if (ads_id != null) {
                                    if (show_rect) {
                                        if (!isLandscape()) {
                                            generateRectAds2();
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    generateRectAds2();
                }
            }
        }

    }

    /**
     * Reads ads_id once the activity is created; the AdMob builders stay idle while it is null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ads_id = SharedClass.getAdsId(AdsActivity.this);
    }

    /**
     * Closes any open round so listener checks on get_native_ads return early, and frees the ad
     * objects. It also cancels the timeout and drops the wrapper, so the round and builder methods
     * return early; all of this happens before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        closeAdsListener = null;
        try {
            get_native_ads = true;
            destroyAdsClass();
            if (native_timer != null) {
                native_timer.cancel();
            }
            native_timer = null;
            adView_wrapper = null;

        } catch (Exception ignored) {
        }

        super.onDestroy();
    }

    /**
     * Pauses the banner AdView along with the activity, ignoring errors.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (adView_admob != null) {
                adView_admob.pause();
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Refreshes ads_id and resumes the banner AdView, logging any error. When SharedClass.pro is
     * now set, it hides the ad area.
     */
    @Override
    public void onResume() {
        super.onResume();

        ads_id = SharedClass.getAdsId(AdsActivity.this);


        try {
            if (adView_admob != null) {
                adView_admob.resume();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        if (SharedClass.pro) {
            hideAds();
        }


    }

}
