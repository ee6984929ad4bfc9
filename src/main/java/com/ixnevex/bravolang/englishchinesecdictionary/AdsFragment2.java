/*
 * Fragment base that fills two ad slots, adView_wrapper and adView_wrapper2, with either a native
 * ad or a standard AdMob banner or rectangle. getNativeAds picks a provider through
 * NativeAdsController, counts the request in shared preferences, and arms native_timer. It then
 * branches to a Facebook native ad, an AdMob native ad, a stop signal, or standard AdView banners
 * and rectangles. The AdsFragment2$ listener classes write their results back into the protected
 * fields here and call showAdmobAds or getNativeAds again, so get_native_ads, current_provider and
 * the views are state shared with them. destroyAdsClass releases held ads before each new request.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.ObjectAnimator;
import android.app.Activity;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.UiHelpers;

public class AdsFragment2 extends FragmentClass
{
    /**
     * Layout mode: isBanner and the inherited isLarge choose banner-style slots, and isImage picks
     * image (rectangle) unit ids and layouts over text ones.
     */
    protected boolean isBanner = false;
    protected boolean isImage = false;
    /**
     * Refreshed in onActivityCreated and onResume; the standard banner and rectangle builders
     * return early while it is null.
     */
    protected String ads_id;
    /**
     * Standard banner placed in adView_wrapper; adView1_admob is the rectangle inside
     * adView_wrapper2's ads_wrapper1.
     */
    protected AdView adView_admob;
    protected AdView adView1_admob;
    protected NativeAdFb fbNativeAd;
    /**
     * Latest AdMob native ad, stored by AdsFragment2$AdmobNativeAdListener and rendered by
     * showAdmobAds.
     */
    protected NativeAd admobAd;
    /**
     * Built lazily in getAdmobNativeAds and nulled by destroyAdsClass, so each request rebuilds it
     * with the current unit id and options.
     */
    protected AdLoader adLoader;
    /**
     * adView_wrapper holds banners and banner-style native ads; adView_wrapper2 is the outer
     * rectangle and native container. Large layouts can swap adView_wrapper for an ads_wrapper1
     * inflated inside adView_wrapper2 or ads_block.
     */
    protected ViewGroup adView_wrapper;
    protected ViewGroup adView_wrapper2;
    /**
     * Optional handlers, each used only when non-null. rect_callback gets what 1 when a rectangle
     * shows and -1 when it fails. native_callback gets 1 when a native ad is placed in
     * adView_wrapper and 99 for the translator promotion.
     */
    protected Handler rect_callback;
    protected Handler banner_callback;
    protected Handler native_callback;
    /**
     * Request counter read from shared preferences under "ads_count" (default 1) and written back
     * plus one whenever a non-empty provider is chosen.
     */
    protected int ads_count;
    /**
     * Pixel width for ad layouts. The standard builders get min(ads_width, screen_w), so while
     * this is 0 they are passed 0.
     */
    protected float ads_width = 0;
    /**
     * Set when a request starts; the callbacks subtract it to report latency in the tracker
     * events.
     */
    protected long time_start;
    protected boolean isLight = false;
    /**
     * True once the current request is settled. It is volatile so writes are seen across threads,
     * and onDestroy sets it so late callbacks do nothing.
     */
    protected volatile boolean get_native_ads = false;
    /**
     * Timeout timer for a native request; callbacks cancel and null it when they settle the
     * request so its task does not run.
     */
    protected Timer native_timer;
    /**
     * Provider chosen for the current request; "" means no provider and leads to standard ads.
     */
    protected String current_provider = "";

    /**
     * Both are set by prepareRectAds; generateMeasuredRectangleAds returns early unless show_rect
     * is set.
     */
    protected boolean show_banner;
    protected boolean show_rect;

    /**
     * Gets a blank message when the chosen provider is "Stopped".
     */
    protected final Handler native_timeouthandler = new AddNote$SharedHandler(this, 4);

    /**
     * Close handler supplied by the host; when it is null each placement installs an
     * AdsFragment2$CloseAdClickListener with its own kind.
     */
    View.OnClickListener closeAdsListener;

    public AdsFragment2 () {
        new AdsFragment2$MainLooperHandler(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        ads_id = SharedClass.getAdsId(getActivity());

        // Large layouts call checkScreenWidth once the activity exists.
        if (isLarge) {
            checkScreenWidth();
        }
    }

    public void generateAds2 ()
    {
        // Unmeasured banner: null args and zero height send generateMeasuredBannerAds down the
        // generateAds3 path.
        this.generateMeasuredBannerAds(null, 0, 0);
    }

    public final void generateMeasuredBannerAds(final Bundle args, final float aspect, final int desired_height)
    {
        // Guards: a banner slot, a live activity that is not finishing, a non-pro user and an
        // ads_id; otherwise no banner is made.
        if (adView_wrapper == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || SharedClass.pro) {
            return;
        }
        if (ads_id == null) {
            return;
        }

        try {
            // Calls destroy() on any previous banner before dropping the reference, so only one banner
            // is held. Exceptions from the old view are ignored.
            if (adView_admob != null) {
                adView_admob.destroy();
            }
        }
        catch (Exception e) {

        }
        adView_admob = null;

        boolean from_google = SharedClass.from_google;

        // The slot stays hidden while the new banner loads.
        if (adView_wrapper != null) {
            adView_wrapper.setVisibility(View.GONE);
        }

        // Unit id order: the resource default, replaced by SharedClass.admob_ob_standard_banner_id
        // when non-empty. For Amazon both are replaced by the Amazon resource id, then by
        // admob_amazon_standard_banner_id when that is non-empty. E.g. Amazon with an empty Amazon
        // override uses R.string.amazon_admob_id_banner.
        String unit_id = getString(R.string.admob_id_banner_ob);
        if (SharedClass.admob_ob_standard_banner_id != null
                && SharedClass.admob_ob_standard_banner_id.length() > 0)
        {
            unit_id = SharedClass.admob_ob_standard_banner_id;
        }
        if (current_provider.equals("Amazon")) {
            unit_id = getString(R.string.amazon_admob_id_banner);
            if (SharedClass.admob_amazon_standard_banner_id != null
                    && SharedClass.admob_amazon_standard_banner_id.length() > 0)
            {
                unit_id = SharedClass.admob_amazon_standard_banner_id;
            }
        }

        // Generate normal ads
        if (desired_height > 0) {
            // A positive desired_height builds a measured banner inside adView_wrapper. Otherwise
            // every layout uses generateAds3 with the width capped at screen_w, e.g. ads_width
            // 1200 on a 1080 px screen gives 1080.
            adView_admob = AdsController.generateMeasuredStandardAds(getActivity(),
                    adView_wrapper, unit_id, aspect, desired_height, false, args);
        }
        else if (isLarge) {
            adView_admob = AdsController.generateAds3(getActivity(), unit_id,
                    Math.min(ads_width, screen_w), -1, args);
        }
        else if (isBanner) {
            adView_admob = AdsController.generateAds3(getActivity(), unit_id,
                    Math.min(ads_width, screen_w), -1, args);
        }
        else {
            adView_admob = AdsController.generateAds3(getActivity(), unit_id,
                    Math.min(ads_width, screen_w), -1, args);
        }

        if (adView_admob != null)
        {
            // The banner starts GONE. Its listener gets desired_height, with kind 0 for large
            // layouts and 1 otherwise.
            if (isLarge)
            {
                adView_admob.setVisibility(View.GONE);
                adView_admob.setAdListener(new AdsFragment2$BannerAdListener(this, desired_height, 0));
            }
            else
            {
                adView_admob.setVisibility(View.GONE);
                adView_admob.setAdListener(new AdsFragment2$BannerAdListener(this, desired_height, 1));
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // ads_id is read again on every resume, not only at creation.
        ads_id = SharedClass.getAdsId(getActivity());

        // Resumes the ads that stopAds paused.
        try {
            if (adView_admob != null) {
                adView_admob.resume();
            }
        }
        catch (Exception e) {

        }
        if (adView1_admob != null) {
            adView1_admob.resume();
        }

        if (pause) {
            if (!isLarge) {
                boolean from_google = SharedClass.from_google;
            }
        }

        // Pro users: both slots and the provider icon are hidden, and any ads still held are
        // paused.
        if (SharedClass.pro) {
            if (isLarge2 && this.isLandscape()) {
                if (BravoDict.splash != null) {

                }
            }
            if (adView_wrapper != null) {
                adView_wrapper.setVisibility(View.GONE);
            }
            if (adView_wrapper2 != null) {
                adView_wrapper2.setVisibility(View.GONE);
            }
            ((View) parent_view.findViewById(R.id.provider_icon)).setVisibility(View.GONE);
            this.stopAds();
        }
    }

    /**
     * Pauses both AdViews; onPause and the pro path of onResume both use it. An exception from the
     * first pause skips the second.
     */
    public final void stopAds()
    {
        try {
            if (adView_admob != null)
                adView_admob.pause();
            if (adView1_admob != null)
                adView1_admob.pause();
        }
        catch (Exception e) {

        }
    }

    @Override
    public void onPause()
    {
        this.stopAds();
        // Marks that the fragment has been paused; onResume checks it.
        pause = true;
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        closeAdsListener = null;
        boolean from_google = SharedClass.from_google;

        try
        {
            // The request is settled first so callbacks that arrive after destroy return early.
            // Then all ads are released and the timeout is cancelled. The wrappers are nulled, so
            // the null checks in later calls return early.
            get_native_ads = true;
            this.destroyAdsClass();

            if (native_timer != null) {
                native_timer.cancel();
            }
            native_timer = null;

            adView_wrapper = null;
            adView_wrapper2 = null;
        }
        catch (Exception e) {

        }

        super.onDestroy();
    }

    /**
     * Destroys and nulls both AdViews, the native ad and the Facebook native ad, and resets
     * adLoader. The inner try makes sure fbNativeAd is nulled even if unregistering fails; an
     * exception from an earlier destroy call skips the steps after it.
     */
    public final void destroyAdsClass()
    {
        try {
            if (adView_admob != null) {
                adView_admob.destroy();
            }
            adView_admob = null;

            // Rectangle
            if (adView1_admob != null) {
                adView1_admob.destroy();
            }
            adView1_admob = null;

            adLoader = null;
            if (admobAd != null) {
                admobAd.destroy();
            }
            admobAd = null;

            try
            {
                if (fbNativeAd != null)
                {
                    fbNativeAd.unregisterView();
                    fbNativeAd.destroy();
                }
            }
            catch (Exception e) {

            }

            fbNativeAd = null;
        }
        catch (Exception e) {

        }
    }

    public final void getNativeAds()
    {
        // Stops unless the fragment has a view, a live attached activity, at least one slot, and
        // both remote native settings.
        if (parent_view == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (adView_wrapper2 == null && adView_wrapper == null) {
            return;
        }
        if (!this.isAdded())
            return;

        if (SharedClass.native_ad_range == null
                || SharedClass.native_ad_provider == null)
        {
            return;
        }

        // Reopens the request, then clears both slots and the old ads before anything new is
        // loaded.
        get_native_ads = false;

        if (adView_wrapper != null) {
            adView_wrapper.setVisibility(View.GONE);
            SharedClass.unbindDrawables(adView_wrapper);
        }
        if (adView_wrapper2 != null) {
            adView_wrapper2.setVisibility(View.GONE);
            SharedClass.unbindDrawables(adView_wrapper2);
        }

        parent_view.findViewById(R.id.provider_icon).setVisibility(View.GONE);

        this.destroyAdsClass();

        // Translator promotion, only for non-banner slots and only when SharedClass.isExist
        // returns false for the package. The roll is 1..100 and fires when it is <=
        // promote_translator_ratio, so a ratio of 20 fires for rolls 1..20, about 20%. It returns
        // only when native_callback exists; otherwise the normal request goes on.
        if (!isBanner) {
            String key_play_store = getString(R.string.voice_translator_package);
            if (!SharedClass.isExist(getActivity(), key_play_store))
            {
                int percentage = SharedClass.promote_translator_ratio;
                Random rnd = new Random();
                int result = rnd.nextInt(100) + 1;
                if (result <= percentage) {
                    if (native_callback != null) {
                        Message msg = new Message();
                        msg.what = 99;
                        native_callback.sendMessage(msg);
                        return;
                    }
                }
            }
        }

        SharedPreferences prefs_ads =
                PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Each request refreshes ads_count and time_start. getNativeAdsProvider is passed false
        // for banner or large slots and true otherwise.
        ads_count = prefs_ads.getInt("ads_count", 1);
        time_start = System.currentTimeMillis();
        if (isBanner || isLarge) {
            current_provider = NativeAdsController.getNativeAdsProvider(false);
        }
        else {
            current_provider = NativeAdsController.getNativeAdsProvider(true);
        }

        // ucFunnel on large layouts, or on Android 11 (API 30, VERSION_CODES.R) and up, is passed
        // to getNativeAds(String) for another choice instead of being loaded here.
        if (current_provider.equals("ucFunnel")
                && (isLarge || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R))
        {
            this.getNativeAds(current_provider);
            return;
        }

        // Only a real provider is counted and logged; commit writes the new count synchronously.
        if (current_provider.length() > 0)
        {
            if (SharedClass.isFullTracker) {
                this.sendTrackerEvent(0L, "Native Ad behavior",
                        "Native ad request counter",
                        ""+ads_count);
            }

            SharedPreferences.Editor editor = prefs_ads.edit();
            editor.putInt("ads_count", ads_count+1);
            editor.commit();
        }


        // Arms the timeout: a delay task with argument 1 runs after SharedClass.native_timeout ms
        // unless a callback cancels native_timer first. An earlier timer is cancelled so only one
        // is pending.
        try {
            if (current_provider.length() > 0) {
                TimerTask value = new BravoDict$Worker$DelayTask ((DetailsFragment) this, 1);
                if (native_timer != null) {
                    native_timer.cancel();
                }
                native_timer = new Timer();
                native_timer.schedule(value, SharedClass.native_timeout);
            }
        }
        catch (Exception e) {

        }

        // Dispatch by provider name. The Facebook and NativeOB loads are asynchronous and settle
        // through their callbacks.
        if (current_provider.equals("Facebook")) {
            getFBNativeAds();
        }
        else if (current_provider.equals("NativeOB")) {
            getAdmobNativeAds();
        }
        else if (current_provider.equals("Stopped")) {
            // "Stopped" settles at once: the timer is cancelled, the request is marked done, and
            // native_timeouthandler is signalled.
            if (native_timer != null) {
                native_timer.cancel();
            }
            get_native_ads = true;

            if (native_timeouthandler != null) {
                UiHelpers.sendBlankMessage(native_timeouthandler);
            }
        }
        else if (current_provider.equals("Amazon")
                || current_provider.equals("BannerOB")
                || current_provider.length() == 0)
        {
            // Standard path for Amazon, BannerOB or no provider: banner and large slots get a
            // banner, and other slots get a rectangle through prepareRectAds.
            if (isBanner || isLarge) {
                // A large layout with no banner slot inflates rectangle_ads into adView_wrapper2
                // and uses its ads_wrapper1 as adView_wrapper.
                if (isLarge && adView_wrapper == null) {
                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View view_ads = inflater.inflate(R.layout.rectangle_ads, null);
                    ViewGroup.MarginLayoutParams lp_parent = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    lp_parent.setMargins(
                            (int) getResources().getDimension(R.dimen.content_margin),
                            (int) getResources().getDimension(R.dimen.content_margin_half),
                            (int) getResources().getDimension(R.dimen.content_margin),
                            (int) getResources().getDimension(R.dimen.content_margin_half));
                    adView_wrapper2.addView(view_ads, lp_parent);
                    adView_wrapper = (ViewGroup) view_ads.findViewById(R.id.ads_wrapper1);

                    // ads_width is screen_w minus two content_margin_half, taken three times. With
                    // screen_w 1080 and a 16 px half margin: 1080 - 32 - 32 - 32 = 984.
                    ads_width = screen_w
                            - getResources().getDimension(R.dimen.content_margin_half)
                            * 2;
                    ads_width -= getResources().getDimension(R.dimen.content_margin_half) * 2;
                    ads_width -= getResources().getDimension(R.dimen.content_margin_half) * 2;
                    adView_wrapper.setVisibility(View.GONE);
                }
                generateAds2();
            }
            else
            {
                prepareRectAds();
            }
        }
        else
        {
            // Unknown provider name: the timer is dropped and getNativeAds(String) is asked for
            // another choice, with this name passed in.
            if (native_timer != null) {
                native_timer.cancel();
            }
            this.getNativeAds(current_provider);
        }
    }

    /**
     * Same flow as getNativeAds(), used for retries and fallbacks. The given provider is passed to
     * NativeAdsController.getNativeAdsProvider, there is no translator promotion, and the timeout
     * task gets argument 2. The ucFunnel and unknown-name branches call this method again with the
     * new choice, so how deep it goes depends on what getNativeAdsProvider returns.
     */
    public final void getNativeAds(final String provider)
    {
        if (parent_view == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (adView_wrapper2 == null && adView_wrapper == null) {
            return;
        }
        if (!this.isAdded())
            return;

        if (SharedClass.native_ad_range == null
                || SharedClass.native_ad_provider == null)
        {
            return;
        }

        get_native_ads = false;

        if (adView_wrapper != null) {
            adView_wrapper.setVisibility(View.GONE);
            SharedClass.unbindDrawables(adView_wrapper);
        }
        if (adView_wrapper2 != null) {
            adView_wrapper2.setVisibility(View.GONE);
            SharedClass.unbindDrawables(adView_wrapper2);
        }

        this.destroyAdsClass();

        parent_view.findViewById(R.id.provider_icon).setVisibility(View.GONE);

        SharedPreferences prefs_ads =
                PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Counter, start time and provider choice work as in getNativeAds(), except that the
        // previous provider is passed in.
        ads_count = prefs_ads.getInt("ads_count", 1);
        time_start = System.currentTimeMillis();
        if (isBanner || isLarge) {
            current_provider = NativeAdsController.getNativeAdsProvider(provider, false);
        }
        else {
            current_provider = NativeAdsController.getNativeAdsProvider(provider, true);
        }

        if (current_provider.equals("ucFunnel")
                && (isLarge || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R))
        {
            this.getNativeAds(current_provider);
            return;
        }

        if (current_provider.length() > 0)
        {
            if (SharedClass.isFullTracker) {
                this.sendTrackerEvent(0L, "Native Ad behavior",
                        "Native ad request counter",
                        ""+ads_count);
            }

            SharedPreferences.Editor editor = prefs_ads.edit();
            editor.putInt("ads_count", ads_count+1);
            editor.commit();
        }


        try {
            if (current_provider.length() > 0) {
                // Arms the timeout as in getNativeAds(), here with task argument 2; any earlier
                // timer is cancelled first.
                TimerTask value = new BravoDict$Worker$DelayTask (this, 2);
                if (native_timer != null) {
                    native_timer.cancel();
                }
                native_timer = new Timer();
                native_timer.schedule(value, SharedClass.native_timeout);
            }
        }
        catch (Exception e) {

        }

        if (current_provider.equals("Facebook")) {
            getFBNativeAds();
        }
        else if (current_provider.equals("NativeOB")) {
            getAdmobNativeAds();
        }
        else if (current_provider.equals("Stopped")) {
            if (native_timer != null) {
                native_timer.cancel();
            }
            get_native_ads = true;

            if (native_timeouthandler != null) {
                UiHelpers.sendBlankMessage(native_timeouthandler);
            }
        }
        else if (current_provider.equals("Amazon")
                || current_provider.equals("BannerOB")
                || current_provider.length() == 0)
        {
            // Same standard-ads fallback as in getNativeAds(), including the large-layout slot
            // inflation and the ads_width arithmetic.
            if (isBanner || isLarge) {
                if (isLarge && adView_wrapper == null) {
                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View view_ads = inflater.inflate(R.layout.rectangle_ads, null);
                    ViewGroup.MarginLayoutParams lp_parent = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    lp_parent.setMargins(
                            (int) getResources().getDimension(R.dimen.content_margin),
                            (int) getResources().getDimension(R.dimen.content_margin_half),
                            (int) getResources().getDimension(R.dimen.content_margin),
                            (int) getResources().getDimension(R.dimen.content_margin_half));
                    adView_wrapper2.addView(view_ads, lp_parent);
                    adView_wrapper = (ViewGroup) view_ads.findViewById(R.id.ads_wrapper1);

                    ads_width = screen_w
                            - getResources().getDimension(R.dimen.content_margin_half)
                            * 2;
                    ads_width -= getResources().getDimension(R.dimen.content_margin_half) * 2;
                    ads_width -= getResources().getDimension(R.dimen.content_margin_half) * 2;
                    adView_wrapper.setVisibility(View.GONE);
                }
                generateAds2();
            }
            else
            {
                prepareRectAds();
            }
        }
        else
        {
            if (native_timer != null) {
                native_timer.cancel();
            }
            this.getNativeAds(current_provider);
        }
    }

    /**
     * Loads an AdMob native ad through adLoader. A load goes to AdsFragment2$AdmobNativeAdListener
     * and a failure to AdsFragment2$AdmobAdListener with kind 1.
     */
    public final void getAdmobNativeAds()
    {
        // Pro users and offline devices get no request; native_timer is not cancelled here.
        if (getActivity() == null || SharedClass.pro) {
            return;
        }
        if (!checkInternetConnection()) {
            return;
        }

        // Unit id is the native banner id, or the rectangle id when isImage; both go through
        // NativeAdsController.getNativeAdsId.
        String unit_id = NativeAdsController.getNativeAdsId("NativeOB",
                getString(R.string.admob_id_native_banner_ob), false);

        if (isImage) {
            unit_id = NativeAdsController.getNativeAdsId("NativeOB",
                    getString(R.string.admob_id_native_rectangle_ob), isImage);
        }

        boolean from_google = SharedClass.from_google;

        NativeAdOptions.Builder naoBuilder = new NativeAdOptions.Builder();
        VideoOptions.Builder videoBuilder = new VideoOptions.Builder();
        videoBuilder.setStartMuted(true);
        naoBuilder.setVideoOptions(videoBuilder.build());
        naoBuilder.setMediaAspectRatio(2);
        naoBuilder.setAdChoicesPlacement(2);
        final NativeAdOptions nao = naoBuilder.build();

        // Options: on the first connected Wi-Fi entry, banner and large slots get muted video with
        // AdChoices placement 1, and other slots reuse nao. Without Wi-Fi, banner and large slots
        // get options with no video settings. Other slots get single-image options without
        // URL-only images, placement 2.
        NativeAdOptions nao2 = null;
        // Check wifi
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
            {
                if (ni.isConnected())
                {
                    if (isBanner || isLarge)
                    {
                        NativeAdOptions.Builder wifiBuilder = new NativeAdOptions.Builder();
                        VideoOptions.Builder wifiVideoBuilder = new VideoOptions.Builder();
                        wifiVideoBuilder.setStartMuted(true);
                        wifiBuilder.setVideoOptions(wifiVideoBuilder.build());
                        wifiBuilder.setMediaAspectRatio(2);
                        wifiBuilder.setAdChoicesPlacement(1);
                        nao2 = wifiBuilder.build();
                    }
                    else
                    {
                        nao2 = nao;
                    }
                    break;
                }
            }
        }

        if (nao2 == null)
        {
            if (isBanner || isLarge) {
                NativeAdOptions.Builder bannerBuilder = new NativeAdOptions.Builder();
                bannerBuilder.setMediaAspectRatio(2);
                bannerBuilder.setAdChoicesPlacement(1);
                nao2 = bannerBuilder.build();
            }
            else {
                NativeAdOptions.Builder defaultBuilder = new NativeAdOptions.Builder();
                defaultBuilder.setReturnUrlsForImageAssets(false);
                defaultBuilder.setRequestMultipleImages(false);
                defaultBuilder.setMediaAspectRatio(2);
                defaultBuilder.setAdChoicesPlacement(2);
                nao2 = defaultBuilder.build();
            }
        }

        // The loader is only built while null. destroyAdsClass nulls it before each request, so
        // the listeners, options and unit id match the current slot.
        if (adLoader == null) {
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(getActivity(), unit_id);
            adLoaderBuilder.forNativeAd(new AdsFragment2$AdmobNativeAdListener(this));

            adLoaderBuilder.withAdListener(new AdsFragment2$AdmobAdListener(this, 1));

            adLoaderBuilder.withNativeAdOptions(nao2);
            adLoader = adLoaderBuilder.build();
        }
        // NoClassDefFoundError is an Error, not an Exception, so it needs its own catch; it is
        // dropped without logging.
        try {
            AdRequest.Builder b = new AdRequest.Builder();
            adLoader.loadAd(b.build());
        }
        catch (Exception e) {
            SharedClass.appendLog(e);
        }
        catch (NoClassDefFoundError e) {

        }
    }

    public final void getFBNativeAds()
    {
        if (getActivity() == null) {
            return;
        }
        if (SharedClass.pro) {
            return;
        }

        if (!checkInternetConnection()) {
            return;
        }

        boolean from_google = SharedClass.from_google;

        // When from_google is false Facebook is skipped: the timer is cancelled and
        // getNativeAds(String) chooses again with current_provider passed in.
        if (!from_google)
        {
            if (native_timer != null) {
                native_timer.cancel();
            }
            this.getNativeAds(current_provider);
            return;
        }

        // Unit id is chosen as in the AdMob case: banner id, or rectangle id when isImage.
        String unit_id = NativeAdsController.getNativeAdsId("Facebook",
                getString(R.string.facebook_id_native_banner_id), false);

        if (isImage) {
            unit_id = NativeAdsController.getNativeAdsId("Facebook",
                    getString(R.string.facebook_id_native_rectangle_id), isImage);
        }

        // Stored in the field so showFBNative2 and destroyAdsClass can reach the same ad.
        fbNativeAd = new NativeAdFb(getActivity(), unit_id);
        new AdsFragment2$FbNativeAdLoader(this).start();
    }

    public final void showFBNative2()
    {
        // Renders the Facebook native ad without a bitmap.
        showFBNative2(null);
    }

    public final void showAdmobAds()
    {
        // Checks that the user is not pro and the fragment is attached with a view and a live
        // activity, then renders with no bitmap.
        if (SharedClass.pro) {
            return;
        }
        if (getActivity() == null || !this.isAdded()) {
            return;
        }
        if (parent_view == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }

        if (isImage && !isBanner)
        {
            isImage = true;
            showAdmobAds(null);
        }
        else {
            showAdmobAds(null);
        }
    }

    /**
     * Builds a view for fbNativeAd and places it by layout mode. Image ads on large or banner
     * slots get a hand-built rect banner; all others use NativeAdsController.generateFBNative3
     * with the bitmap. A null view from either path sends the request back to
     * getNativeAds(current_provider).
     */
    public final void showFBNative2(Bitmap bitmap)
    {
        if (SharedClass.pro) {
            return;
        }
        if (getActivity() == null || !this.isAdded()) {
            return;
        }
        if (parent_view == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewGroup newAdView = null;

        if (isImage) {
            if (isLarge || isBanner) {
                Activity activity = getActivity();
                // The ad text is read before unregisterView, then used to fill the template; the
                // ad is registered again on the new view below.
                String adHeadline = fbNativeAd.getAdHeadline();
                String adCallToAction = fbNativeAd.getAdCallToAction();
                String adBodyText = fbNativeAd.getAdBodyText();
                String advertiserName = fbNativeAd.getAdvertiserName();
                fbNativeAd.unregisterView();

                try {
                    // A non-empty call-to-action is reported to the tracker.
                    if (adCallToAction != null && adCallToAction.length() > 0) {
                        SharedClass.sendTrackerEvent(activity, "Native Ad behavior",
                                "CTA Text by Facebook", adCallToAction);
                    }

                    View bannerView = NativeAdsController.setUpNativeAdBannerRect(activity, adHeadline,
                            adBodyText, advertiserName, ads_width);
                    ArrayList<View> clickableViews = new ArrayList<>();
                    if (bannerView != null) {
                        MediaView mediaView = new MediaView(activity);
                        ImageView imageView = (ImageView) bannerView.findViewById(R.id.image);
                        NetworkImageView networkImageView = (NetworkImageView) bannerView.findViewById(R.id.image_network);
                        // The Facebook MediaView takes the place of both image views, which are
                        // hidden.
                        imageView.setVisibility(View.GONE);
                        networkImageView.setVisibility(View.GONE);

                        // Media height follows the width share of the image area
                        LinearLayout.LayoutParams imgParams =
                                (LinearLayout.LayoutParams) bannerView.findViewById(R.id.img_area).getLayoutParams();
                        LinearLayout.LayoutParams contentParams =
                                (LinearLayout.LayoutParams) bannerView.findViewById(R.id.content_area).getLayoutParams();
                        float imgWeight = imgParams.weight;
                        // Example: image weight 1, content weight 2 and ads_width 900 give 1 / 3 x
                        // 900 = 300 px wide, so the media view is (int)(300 / 1.8) = 166 px tall.
                        float imgWidth = imgWeight / ((contentParams.weight + imgWeight) * 1.0f) * ads_width;
                        ((ViewGroup) bannerView.findViewById(R.id.img_area)).addView(mediaView,
                                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (imgWidth / 1.8f)));
                        mediaView.setVisibility(View.VISIBLE);
                        // Click targets are the image area, icon, title, sponsor and body; the two
                        // content titles count only when visible.
                        clickableViews.add(bannerView.findViewById(R.id.img_area));

                        ImageView iconView = (ImageView) bannerView.findViewById(R.id.icon);
                        iconView.setVisibility(View.VISIBLE);
                        clickableViews.add(bannerView.findViewById(R.id.icon_area));
                        clickableViews.add(bannerView.findViewById(R.id.title));
                        clickableViews.add(bannerView.findViewById(R.id.sponsor));
                        if (bannerView.findViewById(R.id.content_title).getVisibility() == View.VISIBLE) {
                            clickableViews.add(bannerView.findViewById(R.id.content_title));
                        }
                        if (bannerView.findViewById(R.id.content_title2).getVisibility() == View.VISIBLE) {
                            clickableViews.add(bannerView.findViewById(R.id.content_title2));
                        }
                        clickableViews.add(bannerView.findViewById(R.id.content));

                        // Title and sponsor are set to WRAP_CONTENT width.
                        ViewGroup.LayoutParams titleParams = bannerView.findViewById(R.id.title).getLayoutParams();
                        titleParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        bannerView.findViewById(R.id.title).setLayoutParams(titleParams);
                        ViewGroup.LayoutParams sponsorParams = bannerView.findViewById(R.id.sponsor).getLayoutParams();
                        sponsorParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        bannerView.findViewById(R.id.sponsor).setLayoutParams(sponsorParams);

                        // The AdOptionsView is tied to a NativeAdLayout that becomes the outer
                        // view, and it is pinned top-end inside provider_icon.
                        NativeAdLayout nativeAdLayout = new NativeAdLayout(activity);
                        AdOptionsView adOptionsView = new AdOptionsView(activity, fbNativeAd, nativeAdLayout);
                        ((ViewGroup) bannerView.findViewById(R.id.provider_icon)).addView(adOptionsView);
                        FrameLayout.LayoutParams providerParams =
                                (FrameLayout.LayoutParams) bannerView.findViewById(R.id.provider_icon).getLayoutParams();
                        providerParams.gravity = Gravity.TOP | Gravity.END;
                        bannerView.findViewById(R.id.provider_icon).setLayoutParams(providerParams);

                        // Binds clicks to the listed views, then wraps the banner in
                        // nativeAdLayout, which is the view that gets placed.
                        fbNativeAd.registerViewForInteraction(bannerView, mediaView, iconView, clickableViews);
                        nativeAdLayout.addView(bannerView, new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                        newAdView = nativeAdLayout;
                    }
                }
                catch (Exception e) {
                    // A failure while building is logged and leaves newAdView null, which leads to
                    // the retry at the end.
                    SharedClass.appendLog(e);
                    newAdView = null;
                }
            }
            else {
                newAdView = NativeAdsController.generateFBNative3(getActivity(), fbNativeAd, bitmap, ads_width);
            }
        }
        else
        {
            newAdView = NativeAdsController.generateFBNative3(getActivity(), fbNativeAd, bitmap, ads_width);
        }

        if (newAdView != null)
        {
            // Layouts with a badge slot get an "ad" label: 15 dip text with 8 x 3 dp padding on
            // large slots, 13 dip with 8 x 0 dp otherwise. With screenDensity 2.0 the large
            // padding is 16 and 6 px. The wrapper's top padding becomes content_margin or
            // content_margin_half.
            if (newAdView.findViewById(R.id.badge) != null)
            {
                TextView textView = new TextView(getActivity());
                textView.setText(R.string.ad);
                textView.setBackgroundResource(R.drawable.bg_round);
                if (isLarge)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                else
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                textView.setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color3));
                textView.setIncludeFontPadding(false);
                if (isLarge)
                    textView.setPaddingRelative((int) (screenDensity*8), (int) (screenDensity*3), (int) (screenDensity*8), (int) (screenDensity*3));
                else
                    textView.setPaddingRelative((int) (screenDensity*8), (int) (screenDensity*0), (int) (screenDensity*8), (int) (screenDensity*0));

                if (isLarge) {
                    newAdView.findViewById(R.id.wrapper).setPaddingRelative(newAdView.findViewById(R.id.wrapper).getPaddingStart(),
                            (int) getResources().getDimension(R.dimen.content_margin),
                            newAdView.findViewById(R.id.wrapper).getPaddingEnd(),
                            newAdView.findViewById(R.id.wrapper).getPaddingBottom());
                }
                else {
                    newAdView.findViewById(R.id.wrapper).setPaddingRelative(newAdView.findViewById(R.id.wrapper).getPaddingStart(),
                            (int) getResources().getDimension(R.dimen.content_margin_half),
                            newAdView.findViewById(R.id.wrapper).getPaddingEnd(),
                            newAdView.findViewById(R.id.wrapper).getPaddingBottom());
                }

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((ViewGroup) newAdView.findViewById(R.id.badge)).addView(textView, lp);
                newAdView.findViewById(R.id.badge).setVisibility(View.VISIBLE);
            }

            // Placement: a large image ad gets a new rectangle_ads frame in ads_block, whose
            // ads_wrapper1 replaces adView_wrapper. Large and banner image ads go in
            // adView_wrapper, left INVISIBLE (laid out but not drawn), and native_callback is told
            // what = 1. Everything else goes in adView_wrapper2 and shows at once.
            if (isImage) {
                if (isLarge || isBanner)
                {
                    if (isLarge)
                    {
                        final View view_ads = inflater.inflate(R.layout.rectangle_ads, null);
                        ViewGroup.MarginLayoutParams lp_parent = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        lp_parent.setMargins(
                                (int) getResources().getDimension(R.dimen.content_margin),
                                (int) getResources().getDimension(R.dimen.content_margin_half),
                                (int) getResources().getDimension(R.dimen.content_margin),
                                (int) getResources().getDimension(R.dimen.content_margin_half));
                        ((ViewGroup) parent_view.findViewById(R.id.ads_block)).addView(view_ads, lp_parent);
                        adView_wrapper = (ViewGroup) view_ads.findViewById(R.id.ads_wrapper1);
                        adView_wrapper.setPadding(0, 0, 0, 0);
                        adView_wrapper2.setVisibility(View.VISIBLE);
                    }
                    adView_wrapper.addView(newAdView, new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
                    adView_wrapper.setVisibility(View.INVISIBLE);
                    if (native_callback != null) {
                        Message msg = new Message();
                        msg.what = 1;
                        native_callback.sendMessage(msg);
                    }
                }
                else {
                    adView_wrapper2.addView(newAdView);
                    adView_wrapper2.setVisibility(View.VISIBLE);
                }
            }else {
                adView_wrapper2.addView(newAdView);
                adView_wrapper2.setVisibility(View.VISIBLE);
            }
            // The host's closeAdsListener wins; otherwise AdsFragment2$CloseAdClickListener with kind 3 is used.
            if (closeAdsListener != null)
                NativeAdsController.addCloseButton(getActivity(), newAdView, closeAdsListener);
            else
                NativeAdsController.addCloseButton(getActivity(), newAdView, new AdsFragment2$CloseAdClickListener(this, 3));
        }
        else
        {
            // No view could be built: the request starts over with current_provider passed in for
            // a new choice.
            getNativeAds(current_provider);
        }
    }

    /**
     * Renders admobAd in one of four shapes: image (rect banner or native3), text banner, large
     * native3, or plain native3. Each builder gets a fresh NativeAdView, and a null result retries
     * through getNativeAds(current_provider). Exceptions are logged, not rethrown.
     */
    public final void showAdmobAds(Bitmap bitmap)
    {
        if (SharedClass.pro) {
            return;
        }
        if (getActivity() == null || !this.isAdded()) {
            return;
        }
        if (parent_view == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }

        try {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (isImage) {
                NativeAdView nativeAdView = new NativeAdView(getActivity());
                ViewGroup newAdView;
                if (isLarge || isBanner) {
                    newAdView = NativeAdsController.generateAdmobNativeRectBanner(getActivity(), admobAd, nativeAdView, bitmap, ads_width);
                }
                else {
                    newAdView = NativeAdsController.generateAdmobNative3(getActivity(), admobAd, nativeAdView, bitmap, ads_width);
                }

                if (newAdView != null)
                {
                    // Same badge as in showFBNative2: size and padding depend on isLarge, and the
                    // wrapper's top padding is raised.
                    if (newAdView.findViewById(R.id.badge) != null)
                    {
                        TextView textView = new TextView(getActivity());
                        textView.setText(R.string.ad);
                        textView.setBackgroundResource(R.drawable.bg_round);
                        if (isLarge)
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                        else
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                        textView.setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color3));
                        textView.setIncludeFontPadding(false);
                        if (isLarge) {
                            textView.setPaddingRelative((int) (screenDensity*8), (int) (screenDensity*3), (int) (screenDensity*8), (int) (screenDensity*3));
                            newAdView.findViewById(R.id.wrapper).setPaddingRelative(newAdView.findViewById(R.id.wrapper).getPaddingStart(),
                                    (int) getResources().getDimension(R.dimen.content_margin),
                                    newAdView.findViewById(R.id.wrapper).getPaddingEnd(),
                                    newAdView.findViewById(R.id.wrapper).getPaddingBottom());
                        }
                        else {
                            textView.setPaddingRelative((int) (screenDensity*8), (int) (screenDensity*0), (int) (screenDensity*8), (int) (screenDensity*0));
                            newAdView.findViewById(R.id.wrapper).setPaddingRelative(newAdView.findViewById(R.id.wrapper).getPaddingStart(),
                                    (int) getResources().getDimension(R.dimen.content_margin_half),
                                    newAdView.findViewById(R.id.wrapper).getPaddingEnd(),
                                    newAdView.findViewById(R.id.wrapper).getPaddingBottom());
                        }

                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ((ViewGroup) newAdView.findViewById(R.id.badge)).addView(textView, lp);
                        newAdView.findViewById(R.id.badge).setVisibility(View.VISIBLE);
                    }

                    if (isImage) {
                        if (isLarge || isBanner)
                        {
                            // Same placement as in showFBNative2; this path uses close button kind
                            // 1.
                            if (isLarge) {
                                final View view_ads = inflater.inflate(R.layout.rectangle_ads, null);
                                ViewGroup.MarginLayoutParams lp_parent = new FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                lp_parent.setMargins(
                                        (int) getResources().getDimension(R.dimen.content_margin),
                                        (int) getResources().getDimension(R.dimen.content_margin_half),
                                        (int) getResources().getDimension(R.dimen.content_margin),
                                        (int) getResources().getDimension(R.dimen.content_margin_half));
                                ((ViewGroup) parent_view.findViewById(R.id.ads_block)).addView(view_ads, lp_parent);
                                adView_wrapper = (ViewGroup) view_ads.findViewById(R.id.ads_wrapper1);
                                adView_wrapper.setPadding(0, 0, 0, 0);
                                adView_wrapper2.setVisibility(View.VISIBLE);
                            }
                            adView_wrapper.addView(newAdView, new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT));
                            adView_wrapper.setVisibility(View.INVISIBLE);
                            if (native_callback != null) {
                                Message msg = new Message();
                                msg.what = 1;
                                native_callback.sendMessage(msg);
                            }
                        }
                        else {
                            adView_wrapper2.addView(newAdView);
                            adView_wrapper2.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        adView_wrapper2.addView(newAdView);
                        adView_wrapper2.setVisibility(View.VISIBLE);
                    }
                    if (closeAdsListener != null) {
                        NativeAdsController.addCloseButton(getActivity(), newAdView, closeAdsListener);
                    }
                    else {
                        NativeAdsController.addCloseButton(getActivity(), newAdView, new AdsFragment2$CloseAdClickListener(this, 1));
                    }
                }
                else {
                    getNativeAds(current_provider);
                }
            }
            else if (isBanner)
            {
                NativeAdView nativeAdView = new NativeAdView(getActivity());
                // Text banner: the builder gets isLight, and the badge uses a light or dark
                // background and colour to match.
                View newAdView = NativeAdsController.generateAdmobAdBanner(getActivity(), admobAd, nativeAdView, isLight);

                if (newAdView != null)
                {
                    TextView textView = new TextView(getActivity());
                    textView.setText(R.string.ad);
                    if (isLight) {
                        textView.setBackgroundResource(R.drawable.bg_round);
                    }
                    else {
                        textView.setBackgroundResource(R.drawable.bg_round_b);
                    }
                    if (isLarge)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    else
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

                    if (isLight)
                        textView.setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color3));
                    else
                        textView.setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.theme_color));
                    textView.setIncludeFontPadding(false);
                    // Small slots get only 3 dp horizontal badge padding here, narrower than the
                    // other shapes.
                    if (isLarge)
                        textView.setPaddingRelative((int) (screenDensity*8), (int) (screenDensity*3), (int) (screenDensity*8), (int) (screenDensity*3));
                    else
                        textView.setPaddingRelative((int) (screenDensity*3), (int) (screenDensity*0), (int) (screenDensity*3), (int) (screenDensity*0));
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ((ViewGroup) newAdView.findViewById(R.id.badge)).addView(textView, lp);
                    newAdView.findViewById(R.id.badge).setVisibility(View.VISIBLE);
                }

                if (newAdView != null) {
                    // What goes into adView_wrapper, at native_banner_size height, is the
                    // NativeAdView passed to the builder, not newAdView. It starts INVISIBLE and
                    // native_callback gets what = 1.
                    adView_wrapper.addView(nativeAdView, new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            (int) getResources().getDimension(R.dimen.native_banner_size)));
                    adView_wrapper.setVisibility(View.INVISIBLE);
                    if (native_callback != null) {
                        Message msg = new Message();
                        msg.what = 1;
                        native_callback.sendMessage(msg);
                    }
                }
                else {
                    getNativeAds(current_provider);
                }
            }
            else if (isLarge)
            {
                // Large non-image ads use native3 in adView_wrapper2 and get no close button.
                NativeAdView nativeAdView = new NativeAdView(getActivity());
                View newAdView = NativeAdsController.generateAdmobNative3(getActivity(), admobAd, nativeAdView, bitmap, ads_width);

                if (newAdView != null)
                {
                    TextView textView = new TextView(getActivity());
                    textView.setText(R.string.ad);
                    textView.setBackgroundResource(R.drawable.bg_round);
                    if (isLarge)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    else
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    textView.setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color3));
                    textView.setIncludeFontPadding(false);
                    if (isLarge) {
                        textView.setPaddingRelative((int) (screenDensity*8), (int) (screenDensity*3), (int) (screenDensity*8), (int) (screenDensity*3));
                        newAdView.findViewById(R.id.wrapper).setPaddingRelative(newAdView.findViewById(R.id.wrapper).getPaddingStart(),
                                (int) getResources().getDimension(R.dimen.content_margin),
                                newAdView.findViewById(R.id.wrapper).getPaddingEnd(),
                                newAdView.findViewById(R.id.wrapper).getPaddingBottom());
                    }
                    else {
                        textView.setPaddingRelative((int) (screenDensity*8), (int) (screenDensity*0), (int) (screenDensity*8), (int) (screenDensity*0));
                        newAdView.findViewById(R.id.wrapper).setPaddingRelative(newAdView.findViewById(R.id.wrapper).getPaddingStart(),
                                (int) getResources().getDimension(R.dimen.content_margin_half),
                                newAdView.findViewById(R.id.wrapper).getPaddingEnd(),
                                newAdView.findViewById(R.id.wrapper).getPaddingBottom());
                    }
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ((ViewGroup) newAdView.findViewById(R.id.badge)).addView(textView, lp);
                    newAdView.findViewById(R.id.badge).setVisibility(View.VISIBLE);
                    adView_wrapper2.addView(newAdView);
                }
                else {
                    getNativeAds(current_provider);
                }
            }
            else {
                // All other slots get native3 in adView_wrapper2 with close button kind 2, unless
                // the host supplied closeAdsListener.
                NativeAdView nativeAdView = new NativeAdView(getActivity());
                ViewGroup newAdView = NativeAdsController.generateAdmobNative3(getActivity(), admobAd, nativeAdView, bitmap, ads_width);

                if (newAdView != null)
                {
                    TextView textView = new TextView(getActivity());
                    textView.setText(R.string.ad);
                    textView.setBackgroundResource(R.drawable.bg_round);
                    if (isLarge)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    else
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    textView.setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color3));
                    textView.setIncludeFontPadding(false);
                    if (isLarge) {
                        textView.setPaddingRelative((int) (screenDensity*8), (int) (screenDensity*3), (int) (screenDensity*8), (int) (screenDensity*3));
                        newAdView.findViewById(R.id.wrapper).setPaddingRelative(newAdView.findViewById(R.id.wrapper).getPaddingStart(),
                                (int) getResources().getDimension(R.dimen.content_margin),
                                newAdView.findViewById(R.id.wrapper).getPaddingEnd(),
                                newAdView.findViewById(R.id.wrapper).getPaddingBottom());
                    }
                    else {
                        textView.setPaddingRelative((int) (screenDensity*8), (int) (screenDensity*0), (int) (screenDensity*8), (int) (screenDensity*0));
                        newAdView.findViewById(R.id.wrapper).setPaddingRelative(newAdView.findViewById(R.id.wrapper).getPaddingStart(),
                                (int) getResources().getDimension(R.dimen.content_margin_half),
                                newAdView.findViewById(R.id.wrapper).getPaddingEnd(),
                                newAdView.findViewById(R.id.wrapper).getPaddingBottom());
                    }
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ((ViewGroup) newAdView.findViewById(R.id.badge)).addView(textView, lp);
                    newAdView.findViewById(R.id.badge).setVisibility(View.VISIBLE);
                    adView_wrapper2.addView(newAdView);
                    if (closeAdsListener != null) {
                        NativeAdsController.addCloseButton(getActivity(), newAdView, closeAdsListener);
                    }
                    else {
                        NativeAdsController.addCloseButton(getActivity(), newAdView, new AdsFragment2$CloseAdClickListener(this, 2));
                    }
                }
                else {
                    getNativeAds(current_provider);
                }
            }

            // Runs after every branch, so adView_wrapper2 ends VISIBLE whenever no exception
            // occurred.
            if (adView_wrapper2 != null)
                adView_wrapper2.setVisibility(View.VISIBLE);
        }
        catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    public void generateRectAds2()
    {
        // Unmeasured rectangle request: null args, aspect 0 and height 0.
        this.generateMeasuredRectangleAds(null, 0, 0);
    }

    public final void generateMeasuredRectangleAds(final Bundle args, final float aspect, final int desired_height)
    {
        // Rectangle AdView in adView_wrapper2. It needs the wrapper, a live activity, a non-pro
        // user, an ads_id, show_rect from prepareRectAds, and portrait orientation.
        if (adView_wrapper2 == null) {
            return;
        }

        if (getActivity() == null || getActivity().isFinishing() || SharedClass.pro) {
            return;
        }
        if (ads_id == null) {
            return;
        }
        if (!show_rect || isLandscape()) {
            return;
        }

        String unit_id = null;

        // Calls destroy() on the previous rectangle and drops it, ignoring exceptions.
        try {
            if (adView1_admob != null) {
                adView1_admob.destroy();
            }
        }
        catch (Exception e) {

        }

        // Rectangle
        adView1_admob = null;

        // Normal
        if (adView1_admob != null) {

            AdRequest adRequest = AdsController.generateAdRequest3(0);

            boolean from_google = SharedClass.from_google;
            adView1_admob.loadAd(adRequest);
        }
        else {
            // adView_wrapper2 is hidden while loading. The unit id follows the banner's order,
            // using the rectangle ids: resource default, non-empty override, then the Amazon pair
            // for Amazon.
            if (adView_wrapper2 != null)
                adView_wrapper2.setVisibility(View.GONE);

            boolean from_google = SharedClass.from_google;
            unit_id = getString(R.string.admob_id_rectangle_ob);

            if (SharedClass.admob_ob_standard_rectangle_id != null
                    && SharedClass.admob_ob_standard_rectangle_id.length() > 0) {
                unit_id = SharedClass.admob_ob_standard_rectangle_id;
            }
            if (current_provider.equals("Amazon")) {
                unit_id = getString(R.string.amazon_admob_id_rectangle);
                if (SharedClass.admob_amazon_standard_rectangle_id != null
                        && SharedClass.admob_amazon_standard_rectangle_id.length() > 0) {
                    unit_id = SharedClass.admob_amazon_standard_rectangle_id;
                }
            }

            // Generate normal ads
            if (desired_height > 0) {
                // A positive desired_height builds a measured rectangle in ads_wrapper1. Otherwise
                // generateAds4 gets the width min(ads_width, screen_w).
                adView1_admob = AdsController.generateMeasuredStandardAds(getActivity(),
                        (ViewGroup) adView_wrapper2.findViewById(R.id.ads_wrapper1),
                        unit_id, aspect, desired_height, true, args);
            }
            else {
                adView1_admob = AdsController.generateAds4(getActivity(),
                        (ViewGroup) adView_wrapper2.findViewById(R.id.ads_wrapper1),
                        unit_id, Math.min(ads_width, screen_w), args);
            }

            // Starts GONE; AdsFragment2$AdmobAdListener with kind 0 shows it and its wrappers on load.
            if (adView1_admob != null)
            {
                adView1_admob.setVisibility(View.GONE);
                adView1_admob.setAdListener(new AdsFragment2$AdmobAdListener(this, 0));
            }
        }

        if (isLandscape()) {
            if (adView_wrapper2 != null) {
                adView_wrapper2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Installs a fresh rectangle_ads frame in adView_wrapper2 and starts the rectangle request.
     * Margins are content_margin_half sideways and content_margin_half_small top and bottom. Only
     * slots that are neither large nor banner get a close button, kind 0 when the host gave none.
     */
    public final void prepareRectAds()
    {
        if (adView_wrapper2 == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Both flags are set here; generateMeasuredRectangleAds returns early without show_rect.
        show_banner = true;
        show_rect = true;

        adView_wrapper2.setVisibility(View.GONE);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup view_ads = (ViewGroup) inflater.inflate(R.layout.rectangle_ads, null);

        ViewGroup.MarginLayoutParams lp_parent = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp_parent.setMargins(
                (int) getResources().getDimension(R.dimen.content_margin_half),
                (int) getResources().getDimension(R.dimen.content_margin_half_small),
                (int) getResources().getDimension(R.dimen.content_margin_half),
                (int) getResources().getDimension(R.dimen.content_margin_half_small));
        adView_wrapper2.addView(view_ads, lp_parent);
        if (!isLarge && !isBanner)
        {
            if (closeAdsListener != null) {
                NativeAdsController.addCloseButton2(getActivity(), view_ads, closeAdsListener);
            }
            else {
                NativeAdsController.addCloseButton2(getActivity(), view_ads, new AdsFragment2$CloseAdClickListener(this, 0));
            }
        }

        // Pro users keep the empty frame and no request is made.
        if (SharedClass.pro) {
            return;
        }

        // Amazon repeats the rectangle guards before the call; other providers rely on the checks
        // inside generateMeasuredRectangleAds.
        if (current_provider.equals("Amazon"))
        {
            if (adView_wrapper2 != null && getActivity() != null && !getActivity().isFinishing()
                    && !SharedClass.pro && ads_id != null)
            {
                if (show_rect) {
                    if (!isLandscape()) {
                        generateRectAds2();
                    }
                }
            }
        }
        else {
            generateRectAds2();
        }
    }

    /**
     * Fades the view's alpha from 1 to 0 and runs an int "height" animation from adView_wrapper2's
     * height down to 0, both 200 ms and started together. setTarget moves both animations from
     * this fragment onto the view. The height range comes from adView_wrapper2 even when another
     * view is passed.
     */
    public final void hideAdAnimate(final View view)
    {
        if (getActivity() == null || getActivity().isFinishing())
            return;

        ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        alpha.setDuration(200);
        alpha.setTarget(view);

        ObjectAnimator height = ObjectAnimator.ofInt(this, "height", new int[] {
                adView_wrapper2.getHeight(), 0});
        height.setDuration(200);
        height.setTarget(view);

        // Height updates go to InAppDialog$HeightUpdateListener and the end of the animation to
        // Analyzer2$AnimationEndListener.
        height.addUpdateListener(new InAppDialog$HeightUpdateListener(view, 1));

        height.addListener(new Analyzer2$AnimationEndListener (view, 4));

        alpha.start();
        height.start();
    }

    public final void hideAdAnimate()
    {
        // Animates adView_wrapper2 away; does nothing while it is null.
        if (adView_wrapper2 == null) {
            return;
        }
        hideAdAnimate(adView_wrapper2);
    }
}
