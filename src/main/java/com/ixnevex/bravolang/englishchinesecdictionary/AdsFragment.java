/*
 * Fills one ad slot, the adView_wrapper container, with a single ad at a time, and rotates it.
 * getNativeAds chooses a provider name: NativeAdsController gives it, but a MainFragment instead
 * takes a weighted random pick from comma-separated lists in SharedClass. That call also arms a
 * timeout Timer and then sends control to the Facebook native, AdMob native, AdMob banner or AdMob
 * rectangle loader. Each load listener shows the ad and sends -1 to the callbacks. It also sets
 * loaded, counts the success in the default SharedPreferences and cancels the timeout. Most
 * listeners then start TaskBackToNativeLarge, which calls getNativeAds again after a delay.
 * Failures, timeouts and the one-argument getNativeAds move on to another provider or clear the
 * slot, and the lifecycle overrides pause, resume and release the current ad.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The class reads isCard, isRect, special, ads_width, adView_wrapper and the three callback
 * handlers but never gives them a non-null or true value, so they must be set before getNativeAds
 * is called. current_provider, get_native_ads, loaded, native_timer and time_start are the state
 * shared by every request path and listener.
 */
public class AdsFragment extends FragmentClass{
    /** Extra time (ms) before a shown ad is replaced by a new round; see TaskBackToNativeLarge. */
    static int native_ad_change = 0;
    /** Logs caught ad errors when set. */
    protected boolean debug = false;
    /** Set when the slot shows a loaded ad. */
    protected boolean loaded = false;
    /** Resumes the loaded banner once TaskResumeAds fires. */
    protected Handler sampleHandler;

    /** Time since the current request started. */
    final long getTotalTimeSpent() {
        // time_start is reset by both getNativeAds overloads, so this is the time taken by the
        // current round. For example, a request started 1200 ms before a load reports "total time:
        // 1200 milliseconds" in the tracker event.
        return System.currentTimeMillis() - time_start;
    }

    /** The slot shows nothing loaded any more. */
    final void updateTextAttribute() {
        // Called by native_timeouthandler, so after a timeout the slot no longer counts as holding
        // a loaded ad.
        loaded = false;
    }

    /** Drops the resume handler of the old ad. */
    final void destroyHandler() {
        // Passing null removes every pending message, so a resume queued by TaskResumeAds for the
        // destroyed banner cannot run.
        if (sampleHandler != null) sampleHandler.removeCallbacksAndMessages(null);
        // The load listeners create a new resume handler only when this field is null, so clearing
        // it lets the next loaded banner get its own.
        sampleHandler = null;
    }

    /** Posts one message to the handler, which resumes the loaded banner. */
    static final class TaskResumeAds extends Thread {
        /**
         * Kept final so run() posts to the handler the listener created.
         */
        final Handler handler;

        TaskResumeAds(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // The message is handled on the handler's own looper, so AdView.resume runs there and
            // not on this short-lived worker thread.
            handler.sendEmptyMessage(0);
        }
    }

    /** After delay ms a shown ad is replaced: a new round starts (path tells the ad type apart). */
    final class TaskBackToNativeLarge extends Thread {
        /**
         * In milliseconds; callers pass native_ad_change plus 30000, so with native_ad_change at 0
         * a shown ad is replaced after 30 seconds.
         */
        final long delay;
        /**
         * Callers pass 0 from the large banner listener, 1 from AdMob native, 2 from the rectangle
         * banner and 3 from Facebook native.
         */
        final int path;

        TaskBackToNativeLarge(long delay, int path) {
            this.delay = delay;
            this.path = path;
        }

        @Override
        public void run() {
            try {
                // The wait happens on this worker thread, so the UI thread is not blocked. An
                // interrupt ends the thread without starting a new round.
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                return;
            }
            // A detached fragment has no activity, so there is nowhere to post the new round.
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the UI thread because the fragment may have been removed,
                    // or the user may have become pro, during the sleep. getNativeAds then runs
                    // the whole provider choice again.
                    if (isAdded() && !SharedClass.pro) getNativeAds();
                }
            });
        }
    }

    /** The main-thread handler the Facebook request is posted to. */
    static final class TaskSampleLevel3 {
        /**
         * Bound to the main looper, so the Facebook requestAd call posted here runs on the UI
         * thread even though getFBNativeAds posts it from a worker thread. The handler is static
         * and shared by all instances.
         */
        static final Handler handler = new Handler(android.os.Looper.getMainLooper());
    }

    /**
     * Switches every loader to the card unit ids and card layouts. It also keeps the provider icon
     * and rect_callback untouched, and with SharedClass.showCard false it blocks requests.
     */
    protected boolean isCard = false;
    /**
     * Makes the banner fallback in getNativeAds use generateRectAds2 instead of generateAds2.
     */
    protected boolean isRect = false;

    /**
     * The current AdMob banner or rectangle. Each generator destroys the previous one before
     * building a new one, and destroyAdsClass nulls it.
     */
    protected AdView adView_admob;

    /**
     * The last AdMob native ad delivered to onNativeAdLoaded; destroyAdsClass releases it before
     * the next round.
     */
    protected NativeAd admobAd;
    /**
     * Built lazily in getFBNativeAds. destroyAdsClass nulls it, so each round that passes through
     * getNativeAds gets a fresh instance.
     */
    protected NativeAdFbBanner fbNativeAd;

    /**
     * Fires native_timeouthandler once after SharedClass.native_timeout ms unless a load or
     * failure listener cancels it first. Only one is kept, because the previous timer is cancelled
     * before a new one is scheduled.
     */
    protected Timer native_timer;


    /**
     * Read from the "ads_count" preference, with a default of 1, at the start of each round. It is
     * sent to the tracker and stored back incremented by one.
     */
    protected int ads_count;
    protected long time_start;
    /**
     * Makes generateAds2 ask AdsController.generateAds3 for size mode 2 instead of 1 or -1.
     */
    protected boolean special = false;
    /**
     * Upper bound on the banner width; each generator uses the smaller of this and screen_w.
     */
    protected float ads_width = 0.0f;
    protected boolean isLight = false;
    /**
     * generateRectAds2 returns early while this is null. onActivityCreated and onResume fill it
     * from SharedClass.getAdsId.
     */
    protected String ads_id;
    /**
     * Every handler here receives only empty messages with what -1, sent on load, failure, timeout
     * or hideAds.
     */
    protected Handler banner_callback, native_callback;
    protected Handler rect_callback;
    /**
     * Container the ad views are added to. When it is null, the request methods and the timeout
     * handler return early, and onDestroy sets it to null.
     */
    protected ViewGroup adView_wrapper;

    /**
     * False while a round is in flight. It becomes true when an ad loads, the timeout fires, the
     * provider is "Stopped" or the fragment is destroyed.
     */
    protected volatile boolean get_native_ads = false;
    /**
     * An empty string means no provider was chosen; that sends the round to the AdMob banner path
     * with no timeout armed and no request counted.
     */
    protected String current_provider = "";


    /**
     * Created with the no-argument constructor, so it handles messages on the looper of the thread
     * that constructs the fragment. That is why the TimerTask, which runs on the Timer's own
     * thread, only sends message 0 here instead of touching views itself.
     */
    protected final Handler native_timeouthandler = new Handler(){
        public void handleMessage(Message msg) {
            try {
                if(adView_wrapper==null)return;
                // A timeout ends the round as not loaded: the pending timer and messages are
                // cleared, the callback is released, and the half-built ads are destroyed.
                updateTextAttribute();
                if(null!=native_timer)
                    native_timer.cancel();
                if(null!=native_timeouthandler)
                    native_timeouthandler.removeCallbacksAndMessages(null);
                get_native_ads = true;
                if(null!=native_callback)
                    native_callback.sendEmptyMessage(-1);
                destroyAdsClass();
                destroyHandler();
                // Only for the provider named here, with from_google set and either a large layout
                // or API 30+, is the empty slot also hidden and its drawables unbound. A card
                // whose display is turned off is left untouched.
                if(current_provider.equals("ucFunnel")&&(SharedClass.from_google||isLarge||Build.VERSION.SDK_INT>=30)) {
                    if (isCard && !SharedClass.showCard)return;
                    adView_wrapper.setVisibility(View.GONE);
                    SharedClass.unbindDrawables(adView_wrapper);
                }
            } catch (Exception e) {if(debug)SharedClass.appendLog(e);}
        }
    };


    public final void generateAds2(){
        // No slot, no live activity, or a pro user means no banner is requested.
        if(adView_wrapper==null||getActivity()==null||getActivity().isFinishing()||SharedClass.pro) {
            return;
        }
        // The previous banner is destroyed before the field is replaced, so only one AdView is
        // held at a time.
        try {
            if(null!=adView_admob)
                adView_admob.destroy();
        } catch (Exception e) {}
        adView_admob = null;
        boolean google = SharedClass.from_google;
        // Kept hidden until onAdLoaded attaches the new banner.
        if(adView_wrapper!=null)adView_wrapper.setVisibility(View.GONE);
        // Unit id precedence: the resource default is replaced by a non-empty SharedClass id. The
        // provider-specific pair below replaces that, and the card pair replaces everything, so a
        // card always ends up with a main-banner id.
        String ads_id_admob = getString(R.string.admob_id_banner_ob);
        String temp = SharedClass.admob_ob_standard_banner_id;
        if(temp!=null&&temp.length()>0)ads_id_admob = SharedClass.admob_ob_standard_banner_id;
        // For the provider name tested here, its own resource id and non-empty remote id take
        // over.
        if(current_provider.equals("Amazon")){
            ads_id_admob = getString(R.string.amazon_admob_id_banner);
            temp = SharedClass.admob_amazon_standard_banner_id;
            if(temp!=null&&temp.length()>0)ads_id_admob = SharedClass.admob_amazon_standard_banner_id;
        }
        if(isCard){
            ads_id_admob = getString(R.string.admob_id_mainbanner_ob);
            temp = SharedClass.admob_ob_standard_mainbanner_id;
            if(temp!=null&&temp.length()>0)ads_id_admob = SharedClass.admob_ob_standard_mainbanner_id;
            if(current_provider.equals("Amazon")){
                ads_id_admob = getString(R.string.amazon_admob_id_mainbanner);
                temp = SharedClass.admob_amazon_standard_mainbanner_id;
                if(temp!=null&&temp.length()>0)ads_id_admob = SharedClass.admob_amazon_standard_mainbanner_id;
            }
        }

        //generate admob ads at last
        if(isLarge) {
            // Width example: ads_width 360 with screen_w 320 passes 320. The mode is 2 for
            // large-and-special, 1 for other large slots, 2 for cards or special slots, and -1
            // otherwise.
            if (special)
                adView_admob = AdsController.generateAds3(getActivity(), ads_id_admob, Math.min(screen_w, ads_width), 2, null);
            else
                adView_admob = AdsController.generateAds3(getActivity(), ads_id_admob, Math.min(screen_w, ads_width), 1, null);
        }else {
            if (isCard)
                adView_admob = AdsController.generateAds3(getActivity(), ads_id_admob, Math.min(screen_w, ads_width), 2, null);
            else if (special)
                adView_admob = AdsController.generateAds3(getActivity(), ads_id_admob, Math.min(screen_w, ads_width), 2, null);
            else
                adView_admob = AdsController.generateAds3(getActivity(), ads_id_admob, Math.min(screen_w, ads_width), -1, null);
        }


        // A null result from AdsController means nothing is requested or attached in this round.
        if (adView_admob!=null){
            if(isLarge) {
                // Hidden until loaded; the listener below decides whether it is shown at all.
                adView_admob.setVisibility(View.GONE);
                adView_admob.setAdListener(
                        new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                try {
                                    // The banner goes into the wrapper only when from_google is
                                    // set and the slot is large or the device runs API 30+.
                                    // Otherwise the round is still marked loaded but nothing is
                                    // shown.
                                    if (SharedClass.from_google && (isLarge || Build.VERSION.SDK_INT >= 30)) {
                                        adView_wrapper.removeAllViews();
                                        adView_wrapper.setVisibility(View.VISIBLE);
                                        if (adView_admob != null) {
                                            adView_admob.setVisibility(View.VISIBLE);
                                            adView_wrapper.addView(adView_admob);
                                        }
                                    }
                                } catch (Exception e) {if(debug)SharedClass.appendLog(e);}
                                // These lines run after the display step, even when that step
                                // threw, so the callback and the loaded flag are updated either
                                // way.
                                get_native_ads = true;
                                if (null != native_callback) native_callback.sendEmptyMessage(-1);
                                loaded = true;
                                try {
                                    // Only one resume handler per banner; destroyHandler clears it
                                    // when the ad is torn down.
                                    if (null == sampleHandler) {
                                        sampleHandler = new Handler() {
                                            public void handleMessage(Message msg) {
                                                try {
                                                    if (adView_admob != null) adView_admob.resume();
                                                } catch (Exception e) {if(debug)SharedClass.appendLog(e);}
                                            }
                                        };
                                        // The resume call goes through a worker thread and back
                                        // via the handler, so it runs as a separate message after
                                        // this listener returns.
                                        new TaskResumeAds(sampleHandler).start();
                                    }
                                } catch (Exception e) {if(debug)SharedClass.appendLog(e);}
                                if (current_provider.length() > 0) {
                                    if (SharedClass.isFullTracker)
                                        sendTrackerEvent(0, "Native Ad behavior", "Native ad loaded", "Ads provider: " + current_provider + ", total time: " + getTotalTimeSpent() + " milliseconds");
                                    SharedPreferences sharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(getActivity());
                                    SharedPreferences.Editor editor = sharedPreferences1.edit();
                                    // The success counter starts from a default of 1, so the first
                                    // recorded success stores 2. It is only counted when a
                                    // provider name was set.
                                    editor.putInt("ads_success", sharedPreferences1.getInt("ads_success", 1) + 1);
                                    editor.commit();
                                }
                                try {
                                    // The load won the race against the timeout, so the pending
                                    // timeout message and timer are discarded.
                                    if (null != native_timer) native_timer.cancel();
                                    if (null != native_timeouthandler)
                                        native_timeouthandler.removeMessages(0);
                                } catch (Exception e) {if(debug)SharedClass.appendLog(e);}
                                // The large banner is replaced after native_ad_change + 30000 ms
                                // via a fresh getNativeAds round.
                                if (isAdded()) {
                                    int timeout = 30000;
                                    if (!isRect) timeout = 30000;
                                    new TaskBackToNativeLarge(native_ad_change + timeout, 0).start();
                                }
                            }
                        });
            }else{
                // This listener for non-large slots attaches the banner whenever from_google is
                // set. It starts no TaskBackToNativeLarge, so the banner stays until another
                // request replaces it.
                adView_admob.setVisibility(View.GONE);
                adView_admob.setAdListener(
                        new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                try {
                                    if (SharedClass.from_google) {
                                        adView_wrapper.removeAllViews();
                                        adView_wrapper.setVisibility(View.VISIBLE);
                                        if (adView_admob != null) {
                                            adView_admob.setVisibility(View.VISIBLE);
                                            adView_wrapper.addView(adView_admob);
                                        }
                                    }
                                } catch (Exception e) {if(debug)SharedClass.appendLog(e);}
                                get_native_ads = true;
                                if (null != native_callback) native_callback.sendEmptyMessage(-1);
                                loaded = true;
                                try {
                                    if (null == sampleHandler) {
                                        sampleHandler = new Handler() {
                                            public void handleMessage(Message msg) {
                                                try {
                                                    if (adView_admob != null) adView_admob.resume();
                                                } catch (Exception e) {if(debug)SharedClass.appendLog(e);}
                                            }
                                        };
                                        new TaskResumeAds(sampleHandler).start();
                                    }
                                } catch (Exception e) {if(debug)SharedClass.appendLog(e);}
                                if (current_provider.length() > 0) {
                                    if (SharedClass.isFullTracker)
                                        sendTrackerEvent(0, "Native Ad behavior", "Native ad loaded", "Ads provider: " + current_provider + ", total time: " + getTotalTimeSpent() + " milliseconds");
                                    SharedPreferences sharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(getActivity());
                                    SharedPreferences.Editor editor = sharedPreferences1.edit();
                                    editor.putInt("ads_success", sharedPreferences1.getInt("ads_success", 1) + 1);
                                    editor.commit();
                                }
                                try {
                                    if (null != native_timer) native_timer.cancel();
                                    if (null != native_timeouthandler)
                                        native_timeouthandler.removeMessages(0);
                                } catch (Exception e) {if(debug)SharedClass.appendLog(e);}
                            }
                        });
            }
        }

    }

    public final void generateRectAds2(){
        // The rectangle path additionally needs ads_id, which the lifecycle methods fill.
        if(adView_wrapper==null||getActivity()==null||getActivity().isFinishing()||SharedClass.pro||ads_id==null) {
            return;
        }
        try {
            if(null!=adView_admob)
                adView_admob.destroy();
        } catch (Exception e) {}
        adView_admob = null;
        if(adView_wrapper!=null)adView_wrapper.setVisibility(View.GONE);
        boolean google = SharedClass.from_google;
        // Same id precedence as generateAds2, but with rectangle ids; a card still switches to the
        // main-banner ids.
        String ads_id_admob = getString(R.string.admob_id_rectangle_ob);
        String temp = SharedClass.admob_ob_standard_rectangle_id;
        if(temp!=null&&temp.length()>0)ads_id_admob = SharedClass.admob_ob_standard_rectangle_id;
        if(current_provider.equals("Amazon")){
            ads_id_admob = getString(R.string.amazon_admob_id_rectangle);
            temp = SharedClass.admob_amazon_standard_rectangle_id;
            if(temp!=null&&temp.length()>0)ads_id_admob = SharedClass.admob_amazon_standard_rectangle_id;
        }
        if(isCard){
            ads_id_admob = getString(R.string.admob_id_mainbanner_ob);
            temp = SharedClass.admob_ob_standard_mainbanner_id;
            if(temp!=null&&temp.length()>0)ads_id_admob = SharedClass.admob_ob_standard_mainbanner_id;
            if(current_provider.equals("Amazon")){
                ads_id_admob = getString(R.string.amazon_admob_id_mainbanner);
                temp = SharedClass.admob_amazon_standard_mainbanner_id;
                if(temp!=null&&temp.length()>0)ads_id_admob = SharedClass.admob_amazon_standard_mainbanner_id;
            }
        }


        // Unlike generateAds3, the wrapper is passed in here, and the width is min(ads_width,
        // screen_w).
        adView_admob = AdsController.generateAds4(getActivity(), adView_wrapper, ads_id_admob, Math.min(ads_width, screen_w), null);
        if (adView_admob!=null){
            adView_admob.setVisibility(View.GONE);
            adView_admob.setAdListener(
                    new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            try {
                                if (SharedClass.from_google) {
                                    adView_wrapper.removeAllViews();
                                    adView_wrapper.setVisibility(View.VISIBLE);
                                    if (adView_admob != null) {
                                        adView_admob.setVisibility(View.VISIBLE);
                                        adView_wrapper.addView(adView_admob);
                                    }
                                }
                            } catch (Exception e) {if(debug)SharedClass.appendLog(e);}
                            //call back
                            if (null != rect_callback)rect_callback.sendEmptyMessage(-1);
                            get_native_ads = true;
                            if (null != native_callback) native_callback.sendEmptyMessage(-1);
                            loaded = true;
                            try {
                                if (null == sampleHandler) {
                                    sampleHandler = new Handler(){
                                        public void handleMessage(Message msg) {
                                            try {
                                                if (adView_admob != null) adView_admob.resume();
                                            } catch (Exception e) {if(debug)SharedClass.appendLog(e);}
                                        }
                                    };
                                    new TaskResumeAds(sampleHandler).start();
                                }
                            } catch (Exception e) {if(debug)SharedClass.appendLog(e);}
                            if(current_provider.length()>0) {
                                if (SharedClass.isFullTracker)
                                    sendTrackerEvent(0, "Native Ad behavior", "Native ad loaded", "Ads provider: " + current_provider + ", total time: " + getTotalTimeSpent() + " milliseconds");
                                SharedPreferences sharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(getActivity());
                                SharedPreferences.Editor editor = sharedPreferences1.edit();
                                editor.putInt("ads_success", sharedPreferences1.getInt("ads_success", 1) + 1);
                                editor.commit();
                            }
                            try {
                                if (null != native_timer)native_timer.cancel();
                                if (null != native_timeouthandler)native_timeouthandler.removeMessages(0);
                            } catch (Exception e) {if(debug)SharedClass.appendLog(e);}
                            // The rotation is tagged with path 2 and fires after native_ad_change
                            // + 30000 ms.
                            if(isAdded()) {
                                int timeout = 30000;
                                if(!isRect)timeout = 30000;
                                new TaskBackToNativeLarge(native_ad_change + timeout, 2).start();
                            }
                        }
                    });

        }

    }

    public final void getAdmobNativeAds(){
        // Pro users and offline devices get no native request. No timeout is cancelled here, so an
        // armed timer from getNativeAds still fires.
        if(getActivity()==null||SharedClass.pro)return;
        if(!checkInternetConnection()) {
            return;
        }
        String ob_unitid = getString(R.string.admob_id_native_banner_ob);
        // NativeAdsController may replace the resource id for the "NativeOB" name.
        ob_unitid = NativeAdsController.getNativeAdsId("NativeOB", ob_unitid, false);
        // Cards use their own resource id, replaced by the non-empty remote SharedClass id when
        // there is one.
        if(isCard){
            ob_unitid = getString(R.string.admob_id_native_mainbanner_ob);
            String temp = SharedClass.admob_ob_native_mainbanner_id;
            if(temp!=null&&temp.length()>0)ob_unitid = SharedClass.admob_ob_native_mainbanner_id;
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setReturnUrlsForImageAssets(false);
        optionsBuilder.setAdChoicesPlacement(1);
        NativeAdOptions adOptions = optionsBuilder.build();
        if(isCard) {
            NativeAdOptions.Builder cardOptionsBuilder = new NativeAdOptions.Builder();
            cardOptionsBuilder.setReturnUrlsForImageAssets(false);
            cardOptionsBuilder.setAdChoicesPlacement(1);
            adOptions = cardOptionsBuilder.build();
        }
        AdLoader adLoader = new AdLoader.Builder(getActivity(), ob_unitid).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The ad is stored before the display check, so destroyAdsClass can release it
                // even when it was never shown.
                admobAd = nativeAd;
                // The native view is built only when from_google is set, the provider is still
                // "NativeOB" and the slot is large or on API 30+. Otherwise the ad is held but not
                // displayed.
                if(SharedClass.from_google&&current_provider.equals("NativeOB")&&(isLarge||Build.VERSION.SDK_INT>=30)){
                    // Cards use the card box inside parent_view instead of the regular native box.
                    FrameLayout frameLayout = (FrameLayout) parent_view.findViewById(R.id.native_ads_box);
                    if(isCard)
                        frameLayout = parent_view.findViewById(R.id.card_native_ads_box);
                    NativeAdView adView = (NativeAdView) getActivity().getLayoutInflater()
                            .inflate(R.layout.native_ob_ad, null);
                    // Returning here also skips the callback, the loaded flag and the timeout
                    // cancel below, so the armed timeout will still end the round.
                    if(adView==null||frameLayout==null||getActivity()==null||getActivity().isFinishing()){
                        return;
                    }
                    adView.setNativeAd(nativeAd);
                    // The native view takes the wrapper's drawing-cache background colour so it
                    // blends with the slot.
                    adView.setBackgroundColor(adView_wrapper.getDrawingCacheBackgroundColor());
                    frameLayout.setVisibility(View.VISIBLE);
                    frameLayout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                get_native_ads = true;
                if (null != native_callback) native_callback.sendEmptyMessage(-1);
                if(null!=native_timer)native_timer.cancel();
                if(null!=native_timeouthandler)native_timeouthandler.removeMessages(0);
                loaded = true;
                if(current_provider.length()>0){
                    if(SharedClass.isFullTracker)sendTrackerEvent(0,"Native Ad behavior","Native ad loaded", "Ads provider: "+current_provider
                            +", total time: "+getTotalTimeSpent()+" milliseconds");
                    SharedPreferences sharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    SharedPreferences.Editor editor = sharedPreferences1.edit();
                    editor.putInt("ads_success", (sharedPreferences1.getInt("ads_success", 1)+1));
                    editor.commit();
                }
                // A successful native load rotates after native_ad_change + 30000 ms with path 1.
                if(isAdded()){
                    int timeout = 30000;
                    if(isCard)timeout = 30000;
                    new TaskBackToNativeLarge(native_ad_change+timeout,1).start();
                }
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (null != native_callback) native_callback.sendEmptyMessage(-1);
                // rect_callback is signalled only for non-card slots, matching the Facebook
                // failure path.
                if (!isCard && null != rect_callback)rect_callback.sendEmptyMessage(-1);
                if (null != native_timeouthandler)native_timeouthandler.removeMessages(0);
                if(null!=native_timer)native_timer.cancel();
            }
        }).withNativeAdOptions(adOptions).build();

        // A load that throws is logged even when debug is off.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }



    public final void getFBNativeAds(){
        if(getActivity()==null||SharedClass.pro)return;
        if(!checkInternetConnection()) {
            return;
        }
        // Without from_google the Facebook SDK is skipped: the timer is cancelled and the
        // one-argument getNativeAds moves on from current_provider.
        boolean google = SharedClass.from_google;
        if(!google) {
            if (null != native_timer)native_timer.cancel();
            getNativeAds(current_provider);
            return;
        }
        // The placement id comes from NativeAdsController, with the resource value as the default.
        if(fbNativeAd==null)
            fbNativeAd = new NativeAdFbBanner(getActivity(), NativeAdsController.getNativeAdsId("Facebook", getString(R.string.facebook_id_native_banner_id), false));
        // A worker thread only checks the activity and posts to the main-looper handler, so
        // requestAd itself runs on the UI thread.
        new Thread(){
            public void run(){
                if(getActivity()==null)return;
                TaskSampleLevel3.handler.post(new Runnable(){
                    public void run(){
                        try{
                            fbNativeAd.requestAd(new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {}
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    try {
                                        // While online and still on "Facebook", an error restarts
                                        // the whole choice through getNativeAds(), which can pick
                                        // any provider again. Otherwise the round ends as failed.
                                        if (checkInternetConnection()&&current_provider.equals("Facebook")) {
                                            if(null!=native_timer) native_timer.cancel();
                                            if(null!=native_timeouthandler)native_timeouthandler.removeMessages(0);

                                            getNativeAds();
                                            return;
                                        }
                                        if(null!= native_callback)AdsFragment.this.native_callback.sendEmptyMessage(-1);
                                        if(!isCard&&null!=rect_callback)rect_callback.sendEmptyMessage(-1);
                                        if(null!=native_timeouthandler)native_timeouthandler.removeMessages(0);
                                        if(null!=native_timer)native_timer.cancel();
                                    } catch (Exception e) {
                                        if(debug)SharedClass.appendLog(e);
                                        if (null != native_callback) native_callback.sendEmptyMessage(-1);
                                        if(!isCard&&null!=rect_callback)rect_callback.sendEmptyMessage(-1);
                                        if(null!=native_timeouthandler)native_timeouthandler.removeMessages(0);
                                        if(null!=native_timer)native_timer.cancel();
                                    }
                                }
                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        // Callbacks for an older ad object, after fbNativeAd was
                                        // replaced or nulled, are ignored and leave the slot
                                        // unloaded.
                                        if(ad==null||ad!=fbNativeAd){
                                            loaded = false;
                                            return;
                                        }
                                        if (ad.getPlacementId().equals(fbNativeAd.getPlacementId())) {
                                            if(null!= native_callback)AdsFragment.this.native_callback.sendEmptyMessage(-1);
                                            // Views from an earlier registration are released
                                            // before the wrapper is rebuilt.
                                            fbNativeAd.unregisterView();
                                            if(adView_wrapper!=null)SharedClass.unbindDrawables(adView_wrapper);
                                            // A slot or activity that went away while loading gets
                                            // the ad destroyed instead of shown.
                                            if (adView_wrapper == null||getActivity()==null||getActivity().isFinishing()) {
                                                fbNativeAd.destroy();
                                                return;
                                            }
                                            get_native_ads = true;
                                            if(null!= native_callback)AdsFragment.this.native_callback.sendEmptyMessage(-1);
                                            adView_wrapper.setVisibility(View.VISIBLE);
                                            LayoutInflater inflater = getActivity().getLayoutInflater();
                                            LinearLayout adContent = (LinearLayout) inflater.inflate(R.layout.ad_unit_fb, null);
                                            adView_wrapper.removeAllViews();
                                            adView_wrapper.addView(adContent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                            // The whole wrapper is registered, so a tap anywhere
                                            // in the slot counts for the ad.
                                            fbNativeAd.registerViewForInteraction(adView_wrapper);
                                            ImageView nativeAdImage = (ImageView) adContent.findViewById(R.id.background_image);
                                            if(isCard) {
                                                // Height keeps the cover image's aspect ratio at
                                                // full screen width. For example, screen_w 1080 and
                                                // a 1200x628 cover give 1080*628/1200 = 565.2,
                                                // truncated to 565 px. Cards use RelativeLayout
                                                // params and other slots use LinearLayout params.
                                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) (screen_w * fbNativeAd.getAdCoverImage().getHeight() * 1.0f / fbNativeAd.getAdCoverImage().getWidth()));
                                                adView_wrapper.setLayoutParams(params);
                                            }else{
                                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) (screen_w * fbNativeAd.getAdCoverImage().getHeight() * 1.0f / fbNativeAd.getAdCoverImage().getWidth()));
                                                adView_wrapper.setLayoutParams(params);
                                            }
                                            LinearLayout nativeAdBox = (LinearLayout) adContent.findViewById(R.id.native_ads_box);
                                            // Cards drop the bottom margin of the inner box.
                                            if(isCard)((LinearLayout.LayoutParams) nativeAdBox.getLayoutParams()).bottomMargin = 0;
                                            // Offline, the cover image is left invisible while the
                                            // rest of the ad is still filled.
                                            if (!checkInternetConnection()) nativeAdImage.setVisibility(View.INVISIBLE);
                                            // Checked because the ad can be cleared by
                                            // destroyAdsClass while this callback runs.
                                            if (fbNativeAd == null) return;
                                            fbNativeAd.downloadAndDisplayImage(fbNativeAd.getAdCoverImage(), nativeAdImage);
                                            TextView nativeAdCallToAction = (TextView) adContent.findViewById(R.id.native_ad_call_to_action);
                                            nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());
                                            nativeAdCallToAction.setVisibility(View.INVISIBLE);
                                            nativeAdCallToAction.setVisibility(View.VISIBLE);
                                            View bt_ads_provider = parent_view.findViewById(R.id.provider_icon);
                                            // The provider icon exists only in non-card layouts,
                                            // so it is shown only there.
                                            if(!isCard)bt_ads_provider.setVisibility(View.VISIBLE);
                                            get_native_ads = true;
                                            if(null!= native_callback)AdsFragment.this.native_callback.sendEmptyMessage(-1);
                                            loaded = true;
                                            if(current_provider.length()>0) {
                                                if(SharedClass.isFullTracker)sendTrackerEvent(0,"Native Ad behavior","Native ad loaded", "Ads provider: "+current_provider
                                                        +", total time: "+getTotalTimeSpent()+" milliseconds");
                                                SharedPreferences sharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(getActivity());
                                                SharedPreferences.Editor editor = sharedPreferences1.edit();
                                                editor.putInt("ads_success", (sharedPreferences1.getInt("ads_success", 1)+1));
                                                editor.commit();
                                            }
                                            if(null!=native_timeouthandler)native_timeouthandler.removeMessages(0);
                                            if(null!=native_timer){native_timer.cancel();}
                                            // A displayed Facebook ad rotates after
                                            // native_ad_change + 30000 ms with path 3.
                                            if(isAdded()){
                                                int timeout = 30000;
                                                if(!isRect)timeout = 30000;
                                                new TaskBackToNativeLarge(native_ad_change+timeout,3).start();
                                            }
                                        }
                                    } catch (Exception e) {
                                        if(debug)SharedClass.appendLog(e);
                                        if (null != native_callback) native_callback.sendEmptyMessage(-1);
                                        if(!isCard&&null!=rect_callback)rect_callback.sendEmptyMessage(-1);
                                        if(null!=native_timeouthandler)native_timeouthandler.removeMessages(0);
                                        if(null!=native_timer)native_timer.cancel();
                                    }
                                }
                                @Override
                                public void onAdClicked(Ad ad) {}
                                @Override
                                public void onLoggingImpression(Ad ad) {}
                            });
                        }catch(Exception e){
                            if(debug)SharedClass.appendLog(e);
                        }
                    }
                });
            }
        }.start();
    }

    public final void getNativeAds(){
        // No request without a live, attached fragment, a slot, both global range/provider
        // settings, and, for cards, showCard enabled.
        if(null==parent_view||null==getActivity()||!isAdded()||getActivity().isFinishing()||adView_wrapper==null||SharedClass.native_ad_range==null||SharedClass.native_ad_provider==null||(isCard&&!SharedClass.showCard))return;
        // Marks the round as in flight and clears the slot and the previous ad before any provider
        // is chosen.
        get_native_ads = false;
        adView_wrapper.setVisibility(View.GONE);
        SharedClass.unbindDrawables(adView_wrapper);
        if(!isCard)parent_view.findViewById(R.id.provider_icon).setVisibility(View.GONE);
        destroyAdsClass();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The request counter defaults to 1 and is stored back below only when a provider is
        // chosen.
        ads_count = sharedPreferences.getInt("ads_count", 1);
        // Starting point for getTotalTimeSpent in every success message of this round.
        time_start = System.currentTimeMillis();
        current_provider = NativeAdsController.getNativeAdsProvider(false);

        // MainFragment ignores the controller's choice and uses the main-screen range and provider
        // lists. If either list is empty, current_provider stays "" and the banner path runs.
        if(this instanceof MainFragment){
            current_provider = "";
            String main_ads_range = SharedClass.native_ad_range_main;
            String main_ads_provider = SharedClass.native_ad_provider_main;
            if(main_ads_range.length()!=0&&main_ads_provider.length()!=0) {
                String[] range_str = main_ads_range.split(",");
                // Ranges are cumulative upper bounds, up to 15 entries. Math.min clamps each index
                // to the last entry, so a short list repeats its last value. A non-numeric entry
                // throws NumberFormatException out of this method.
                int range1 = (int) Integer.parseInt(range_str[Math.min(0, range_str.length - 1)].trim());
                int range2 = (int) Integer.parseInt(range_str[Math.min(1, range_str.length - 1)].trim());
                int range3 = (int) Integer.parseInt(range_str[Math.min(2, range_str.length - 1)].trim());
                int range4 = (int) Integer.parseInt(range_str[Math.min(3, range_str.length - 1)].trim());
                int range5 = (int) Integer.parseInt(range_str[Math.min(4, range_str.length - 1)].trim());
                int range6 = (int) Integer.parseInt(range_str[Math.min(5, range_str.length - 1)].trim());
                int range7 = (int) Integer.parseInt(range_str[Math.min(6, range_str.length - 1)].trim());
                int range8 = (int) Integer.parseInt(range_str[Math.min(7, range_str.length - 1)].trim());
                int range9 = (int) Integer.parseInt(range_str[Math.min(8, range_str.length - 1)].trim());
                int range10 = (int) Integer.parseInt(range_str[Math.min(9, range_str.length - 1)].trim());
                int range11 = (int) Integer.parseInt(range_str[Math.min(10, range_str.length - 1)].trim());
                int range12 = (int) Integer.parseInt(range_str[Math.min(11, range_str.length - 1)].trim());
                int range13 = (int) Integer.parseInt(range_str[Math.min(12, range_str.length - 1)].trim());
                int range14 = (int) Integer.parseInt(range_str[Math.min(13, range_str.length - 1)].trim());
                int range15 = (int) Integer.parseInt(range_str[Math.min(14, range_str.length - 1)].trim());
                // The last entry is the total. It must be positive, or nextInt throws
                // IllegalArgumentException.
                int total_range = (int) Integer.parseInt(range_str[range_str.length - 1].trim());
                Random random_seed = new Random();
                long seed = random_seed.nextInt();
                Random ads_random = new Random(seed);
                // random_ad is uniform in [0, total_range).
                int random_ad = ads_random.nextInt(total_range);
                // Provider names are clamped the same way, so a short provider list repeats its
                // last name.
                String[] provider_str = main_ads_provider.split(",");
                String provider1 = provider_str[Math.min(0, provider_str.length - 1)].trim();
                String provider2 = provider_str[Math.min(1, provider_str.length - 1)].trim();
                String provider3 = provider_str[Math.min(2, provider_str.length - 1)].trim();
                String provider4 = provider_str[Math.min(3, provider_str.length - 1)].trim();
                String provider5 = provider_str[Math.min(4, provider_str.length - 1)].trim();
                String provider6 = provider_str[Math.min(5, provider_str.length - 1)].trim();
                String provider7 = provider_str[Math.min(6, provider_str.length - 1)].trim();
                String provider8 = provider_str[Math.min(7, provider_str.length - 1)].trim();
                String provider9 = provider_str[Math.min(8, provider_str.length - 1)].trim();
                String provider10 = provider_str[Math.min(9, provider_str.length - 1)].trim();
                String provider11 = provider_str[Math.min(10, provider_str.length - 1)].trim();
                String provider12 = provider_str[Math.min(11, provider_str.length - 1)].trim();
                String provider13 = provider_str[Math.min(12, provider_str.length - 1)].trim();
                String provider14 = provider_str[Math.min(13, provider_str.length - 1)].trim();
                String provider15 = provider_str[Math.min(14, provider_str.length - 1)].trim();
                // The first range greater than random_ad wins, and a range equal to its
                // predecessor is skipped as empty. Example: ranges "30,70,100" and providers
                // "NativeOB,Facebook,BannerOB"; 45 fails 30, passes 70 and picks Facebook, while
                // 85 picks BannerOB. The padded ranges 4–15 equal 100 and so never match.
                if (range1 > random_ad) {
                    current_provider = provider1;
                } else if (range2 > random_ad && range1 != range2) {
                    current_provider = provider2;
                } else if (range3 > random_ad && range2 != range3) {
                    current_provider = provider3;
                } else if (range4 > random_ad && range3 != range4) {
                    current_provider = provider4;
                } else if (range5 > random_ad && range4 != range5) {
                    current_provider = provider5;
                } else if (range6 > random_ad && range5 != range6) {
                    current_provider = provider6;
                } else if (range7 > random_ad && range6 != range7) {
                    current_provider = provider7;
                } else if (range8 > random_ad && range7 != range8) {
                    current_provider = provider8;
                } else if (range9 > random_ad && range8 != range9) {
                    current_provider = provider9;
                } else if (range10 > random_ad && range9 != range10) {
                    current_provider = provider10;
                } else if (range11 > random_ad && range10 != range11) {
                    current_provider = provider11;
                } else if (range12 > random_ad && range11 != range12) {
                    current_provider = provider12;
                } else if (range13 > random_ad && range12 != range13) {
                    current_provider = provider13;
                } else if (range14 > random_ad && range13 != range14) {
                    current_provider = provider14;
                } else if (range15 > random_ad && range14 != range15) {
                    current_provider = provider15;
                }
            }
        }

        // This provider name on large slots or API 30+ is not requested here; the one-argument
        // overload picks what comes after it.
        if(current_provider.equals("ucFunnel")&&(isLarge||Build.VERSION.SDK_INT>=30)){
            getNativeAds(current_provider);
            return;
        }


        // Counted only when a provider was chosen; an empty choice goes to the banner without a
        // counter bump.
        if(current_provider.length()>0) {
            if(SharedClass.isFullTracker)sendTrackerEvent(0,"Native Ad behavior","Native ad request counter", ads_count+"");
            //add counter
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("ads_count", ads_count+1);
            editor.commit();
        }
        try{
            if(current_provider.length()>0){
                // The task runs on the Timer's own thread, so it only sends message 0 to
                // native_timeouthandler. The previous timer is cancelled, so one timeout at most
                // is pending.
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        native_timeouthandler.sendEmptyMessage(0);
                    }
                };
                if(null!=native_timer)native_timer.cancel();
                native_timer = new Timer();
                native_timer.schedule(task, SharedClass.native_timeout);
            }
        }catch(Exception e){}
        if(current_provider.equals("Facebook"))getFBNativeAds();
        else if(current_provider.equals("NativeOB"))getAdmobNativeAds();
        else if(current_provider.equals("Stopped")) {
            if(null!=native_timer)native_timer.cancel();
            get_native_ads = true;
            if(null!=native_timeouthandler)native_timeouthandler.removeCallbacksAndMessages(null);
        }else if(current_provider.equals("BannerOB")||current_provider.length()==0){
            if(isRect)generateRectAds2();
            else generateAds2();
        } else{
            // Any other name is passed to the one-argument overload, which moves on to the next
            // provider.
            if(null!=native_timer)native_timer.cancel();
            getNativeAds(current_provider);
        }
    }

    public final void hideAds(){
        // Each callback gets a fresh Message with what -1, the same signal used for load, failure
        // and timeout.
        if(null!=banner_callback){
            Message msg = new Message();
            msg.what = -1;
            banner_callback.sendMessage(msg);
        }
        if(null!=native_callback){
            Message msg = new Message();
            msg.what = -1;
            native_callback.sendMessage(msg);
        }
        // Hiding pauses the banner but does not destroy it, so onResume can resume it later.
        if(null!=adView_wrapper){
            adView_wrapper.setVisibility(View.GONE);
            // Only non-card layouts have the provider icon.
            if(!isCard)parent_view.findViewById(R.id.provider_icon).setVisibility(View.GONE);
            try {
                if (null != adView_admob) adView_admob.pause();
            } catch (Exception e) {if(debug)SharedClass.appendLog(e);}
        }
    }

    /**
     * Releases all three ad objects and nulls them. The Facebook part has its own catch, so
     * fbNativeAd is nulled even when unregistering throws.
     */
    public final void destroyAdsClass(){
        try{
            if (null != adView_admob) adView_admob.destroy();
            adView_admob = null;
            if (null != admobAd) admobAd.destroy();
            admobAd = null;
            try{
                if (null != fbNativeAd) {
                    fbNativeAd.unregisterView();
                    fbNativeAd.destroy();
                }
            }catch (Exception e){if(debug)SharedClass.appendLog(e);}
            fbNativeAd = null;
        }catch(Exception e){
            if(debug)SharedClass.appendLog(e);
        }
    }

    @Override
    public void onDestroy(){
        boolean facebook = SharedClass.from_google;
        try{
            get_native_ads = true;
            destroyAdsClass();
            if(null!=native_timer)native_timer.cancel();
            native_timer = null;
            adView_wrapper = null;
        }catch(Exception e){
            if (debug) SharedClass.appendLog(e);
        }
        super.onDestroy();
    }

    @Override
    public void onPause(){
        try{
            if(null!=adView_admob)adView_admob.pause();
        }catch(Exception e){
            if(debug)SharedClass.appendLog(e);
        }
        pause = true;
        super.onPause();
    }

    @Override
    public void onResume(){
        // ads_id is refreshed on every resume, and a user who became pro has the slot hidden.
        super.onResume();
        ads_id = SharedClass.getAdsId(getActivity());
        try{
            if(null!=adView_admob)adView_admob.resume();
        }catch(Exception e){
            SharedClass.appendLog(e);
        }
        if(SharedClass.pro)hideAds();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        ads_id = SharedClass.getAdsId(getActivity());
    }

    public final void getNativeAds(String forced_provider){
        // Like getNativeAds(), but picks the provider without random selection
        if(null==parent_view||null==getActivity()||!isAdded()||getActivity().isFinishing()||adView_wrapper==null||SharedClass.native_ad_range==null||SharedClass.native_ad_provider==null||(isCard&&!SharedClass.showCard))return;
        // Same reset as getNativeAds: the slot is hidden and cleared, the round is marked in
        // flight and the previous ad is destroyed.
        adView_wrapper.setVisibility(View.GONE);
        SharedClass.unbindDrawables(adView_wrapper);
        if(!isCard)parent_view.findViewById(R.id.provider_icon).setVisibility(View.GONE);
        get_native_ads = false;
        destroyAdsClass();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        ads_count = sharedPreferences.getInt("ads_count", 1);
        time_start = System.currentTimeMillis();
        // Outside MainFragment, the controller chooses based on forced_provider.
        current_provider = NativeAdsController.getNativeAdsProvider(forced_provider, false);
        // In MainFragment the ranges are parsed with the same clamping, and the same exceptions
        // apply, but the choice only walks the provider list.
        if(this instanceof MainFragment){
            current_provider = "";
            String main_ads_range = SharedClass.native_ad_range_main;
            String main_ads_provider = SharedClass.native_ad_provider_main;
            if(main_ads_range.length()!=0&&main_ads_provider.length()!=0) {
                String[] range_str = main_ads_range.split(",");
                int range1 = (int) Integer.parseInt(range_str[Math.min(0, range_str.length - 1)].trim());
                int range2 = (int) Integer.parseInt(range_str[Math.min(1, range_str.length - 1)].trim());
                int range3 = (int) Integer.parseInt(range_str[Math.min(2, range_str.length - 1)].trim());
                int range4 = (int) Integer.parseInt(range_str[Math.min(3, range_str.length - 1)].trim());
                int range5 = (int) Integer.parseInt(range_str[Math.min(4, range_str.length - 1)].trim());
                int range6 = (int) Integer.parseInt(range_str[Math.min(5, range_str.length - 1)].trim());
                int range7 = (int) Integer.parseInt(range_str[Math.min(6, range_str.length - 1)].trim());
                int range8 = (int) Integer.parseInt(range_str[Math.min(7, range_str.length - 1)].trim());
                int range9 = (int) Integer.parseInt(range_str[Math.min(8, range_str.length - 1)].trim());
                int range10 = (int) Integer.parseInt(range_str[Math.min(9, range_str.length - 1)].trim());
                int range11 = (int) Integer.parseInt(range_str[Math.min(10, range_str.length - 1)].trim());
                int range12 = (int) Integer.parseInt(range_str[Math.min(11, range_str.length - 1)].trim());
                int range13 = (int) Integer.parseInt(range_str[Math.min(12, range_str.length - 1)].trim());
                int range14 = (int) Integer.parseInt(range_str[Math.min(13, range_str.length - 1)].trim());
                int range15 = (int) Integer.parseInt(range_str[Math.min(14, range_str.length - 1)].trim());

                String[] provider_str = main_ads_provider.split(",");
                String provider1 = provider_str[Math.min(0, provider_str.length - 1)].trim();
                String provider2 = provider_str[Math.min(1, provider_str.length - 1)].trim();
                String provider3 = provider_str[Math.min(2, provider_str.length - 1)].trim();
                String provider4 = provider_str[Math.min(3, provider_str.length - 1)].trim();
                String provider5 = provider_str[Math.min(4, provider_str.length - 1)].trim();
                String provider6 = provider_str[Math.min(5, provider_str.length - 1)].trim();
                String provider7 = provider_str[Math.min(6, provider_str.length - 1)].trim();
                String provider8 = provider_str[Math.min(7, provider_str.length - 1)].trim();
                String provider9 = provider_str[Math.min(8, provider_str.length - 1)].trim();
                String provider10 = provider_str[Math.min(9, provider_str.length - 1)].trim();
                String provider11 = provider_str[Math.min(10, provider_str.length - 1)].trim();
                String provider12 = provider_str[Math.min(11, provider_str.length - 1)].trim();
                String provider13 = provider_str[Math.min(12, provider_str.length - 1)].trim();
                String provider14 = provider_str[Math.min(13, provider_str.length - 1)].trim();
                String provider15 = provider_str[Math.min(14, provider_str.length - 1)].trim();
                // Picks the entry after the first position of forced_provider, if it is a
                // different name. Example: providers "Facebook,NativeOB,BannerOB" with forced
                // Facebook picks NativeOB. Forced BannerOB matches only against padded copies of
                // itself, so every test fails and the else branch runs.
                if (forced_provider.equals(provider1)&&!provider2.equals(provider1)) {
                    current_provider = provider2;
                } else if (forced_provider.equals(provider2) && !provider3.equals(provider2)) {
                    current_provider = provider3;
                } else if (forced_provider.equals(provider3) && !provider4.equals(provider3)) {
                    current_provider = provider4;
                } else if (forced_provider.equals(provider4) && !provider5.equals(provider4)) {
                    current_provider = provider5;
                } else if (forced_provider.equals(provider5) && !provider6.equals(provider5)) {
                    current_provider = provider6;
                } else if (forced_provider.equals(provider6) && !provider7.equals(provider6)) {
                    current_provider = provider7;
                } else if (forced_provider.equals(provider7) && !provider8.equals(provider7)) {
                    current_provider = provider8;
                } else if (forced_provider.equals(provider8) && !provider9.equals(provider8)) {
                    current_provider = provider9;
                } else if (forced_provider.equals(provider9) && !provider10.equals(provider9)) {
                    current_provider = provider10;
                } else if (forced_provider.equals(provider10) && !provider11.equals(provider10)) {
                    current_provider = provider11;
                } else if (forced_provider.equals(provider11) && !provider12.equals(provider11)) {
                    current_provider = provider12;
                } else if (forced_provider.equals(provider12) && !provider13.equals(provider12)) {
                    current_provider = provider13;
                } else if (forced_provider.equals(provider13) && !provider13.equals(provider14)) {
                    current_provider = provider14;
                } else if (forced_provider.equals(provider14) && !provider14.equals(provider15)) {
                    current_provider = provider15;
                }else {
                    if(forced_provider.equals(provider15))provider15.equals(provider14);
                    // An empty result sends the round to the AdMob banner fallback below, with no
                    // timeout and no counter.
                    current_provider = "";
                }
            }
        }

        // The same redirect as in getNativeAds, so the provider after this one is tried.
        if(current_provider.equals("ucFunnel")&&(isLarge||Build.VERSION.SDK_INT>=30)){
            getNativeAds(current_provider);
            return;
        }

        // From here on the flow matches getNativeAds: count the request, arm the timeout and
        // dispatch by name.
        if(current_provider.length()>0) {
            if(SharedClass.isFullTracker)sendTrackerEvent(0,"Native Ad behavior","Native ad request counter", ads_count+"");
            //add counter
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("ads_count", ads_count+1);
            editor.commit();
        }
        try{
            if(current_provider.length()>0){
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        native_timeouthandler.sendEmptyMessage(0);
                    }
                };
                // The previous timer is cancelled before the new one is scheduled, so only one
                // timeout is pending.
                if(null!=native_timer)native_timer.cancel();
                native_timer = new Timer();
                native_timer.schedule(task, SharedClass.native_timeout);
            }
        }catch(Exception e){}
        // Dispatch by provider name, with the same branches as getNativeAds.
        if(current_provider.equals("Facebook"))getFBNativeAds();
        else if(current_provider.equals("NativeOB"))getAdmobNativeAds();
        else if(current_provider.equals("Stopped")) {
            if(null!=native_timer)native_timer.cancel();
            get_native_ads = true;
            if(null!=native_timeouthandler)native_timeouthandler.removeCallbacksAndMessages(null);
        }else if(current_provider.equals("BannerOB")||current_provider.length()==0){
            if(isRect)generateRectAds2();
            else generateAds2();
        } else{
            // An unrecognised name advances again through this method with the new
            // current_provider.
            if(null!=native_timer)native_timer.cancel();
            getNativeAds(current_provider);
        }
    }

}
