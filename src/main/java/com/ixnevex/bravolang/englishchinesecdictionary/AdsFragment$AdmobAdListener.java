/*
 * Handles banner and rectangle ad results from the Google Mobile Ads SDK for an AdsFragment. For
 * each mode it decides which views to show or collapse and which Handler to notify. The fragment's
 * get_native_ads flag is shared with the native listener and the timeout task: whichever of them
 * handles an outcome first sets it, and after that the others do nothing. With BannerOB or Amazon
 * as current_provider, a failure cancels native_timer and hands off to fragment.getNativeAds. With
 * an empty provider, outcomes go to banner_callback or rect_callback as what = 1 for shown and -1
 * for failed.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;
import java.util.Timer;

/**
 * Listener bound to one fragment and one mode; all state it reads or changes lives on that
 * fragment.
 */
final class AdsFragment$AdmobAdListener
    extends AdListener
{
    /**
     * Picks the branch in both callbacks. Modes 0 and 1 report to banner_callback, mode 3 to
     * rect_callback, and mode 2 only reacts to NativeOB failures.
     */
    public final int mode;
    final AdsFragment fragment;

    public AdsFragment$AdmobAdListener(AdsFragment fragment, int mode) { this.mode = mode; this.fragment = fragment; }

    @Override
    public final void onAdFailedToLoad(LoadAdError errorCode)
    {
        // The default branch comes first in the source but runs for any mode other than 0, 1 and
        // 2, including 3. So a mode 3 failure reports on rect_callback, matching where onAdLoaded
        // reports a mode 3 success.
        switch ( this.mode )
        {
            default:
                Objects.toString(errorCode);
                // With any provider other than BannerOB or Amazon, a failure is acted on only when
                // no provider is set and the slot is unclaimed. It then collapses the ad views
                // and reports what = -1.
                if ((!this.fragment.current_provider.equals("BannerOB")) && (!this.fragment.current_provider.equals("Amazon")))
                {
                    if ((this.fragment.current_provider.length() <= 0) && (!this.fragment.get_native_ads))
                    {
                        if (this.fragment.adView_admob != null)
                            this.fragment.adView_admob.setVisibility(View.GONE);
                        if (this.fragment.adView_wrapper != null)
                            this.fragment.adView_wrapper.setVisibility(View.GONE);
                        if (this.fragment.rect_callback != null)
                        {
                            Message message = new Message();
                            message.what = -1;
                            this.fragment.rect_callback.sendMessage(message);
                        }
                    }
                }
                else if (!this.fragment.get_native_ads)
                {
                    // The slot is claimed before native_timer is cancelled. A NativeTimeoutTask
                    // that is already running checks get_native_ads first, so it will not also
                    // report a timeout.
                    this.fragment.get_native_ads = true;
                    Timer timer = this.fragment.native_timer;
                    if (timer != null)
                        timer.cancel();
                    // Clearing the reference lets the fragment tell that no timeout is pending.
                    this.fragment.native_timer = null;
                    // getNativeAds is only called while the fragment is attached. If it is
                    // detached, the slot stays claimed and nothing further is requested.
                    if (this.fragment.getActivity() != null)
                        this.fragment.getNativeAds(this.fragment.current_provider);
                }
                break;
            // Same rules as the default branch, but only the wrapper is hidden, adView_admob keeps
            // its visibility, and the -1 goes to banner_callback.
            case 0:
                if ((!this.fragment.current_provider.equals("BannerOB")) && (!this.fragment.current_provider.equals("Amazon")))
                {
                    if ((this.fragment.current_provider.length() <= 0) && (!this.fragment.get_native_ads))
                    {
                        Objects.toString(errorCode);
                        if (this.fragment.adView_wrapper != null)
                            this.fragment.adView_wrapper.setVisibility(View.GONE);
                        // The message is built whether or not banner_callback exists; with no
                        // callback it is simply not sent.
                        Message message = new Message();
                        message.what = -1;
                        Handler callback = this.fragment.banner_callback;
                        if (callback != null)
                            callback.sendMessage(message);
                    }
                }
                else if (!this.fragment.get_native_ads)
                {
                    this.fragment.get_native_ads = true;
                    Timer timer = this.fragment.native_timer;
                    if (timer != null)
                        timer.cancel();
                    this.fragment.native_timer = null;
                    if (this.fragment.getActivity() != null)
                        this.fragment.getNativeAds(this.fragment.current_provider);
                }
                break;
            // Same as the default branch except that the -1 goes to banner_callback instead of
            // rect_callback.
            case 1:
                Objects.toString(errorCode);
                if ((!this.fragment.current_provider.equals("BannerOB")) && (!this.fragment.current_provider.equals("Amazon")))
                {
                    if ((this.fragment.current_provider.length() <= 0) && (!this.fragment.get_native_ads))
                    {
                        if (this.fragment.adView_admob != null)
                            this.fragment.adView_admob.setVisibility(View.GONE);
                        if (this.fragment.adView_wrapper != null)
                            this.fragment.adView_wrapper.setVisibility(View.GONE);
                        if (this.fragment.banner_callback != null)
                        {
                            Message message = new Message();
                            message.what = -1;
                            this.fragment.banner_callback.sendMessage(message);
                        }
                    }
                }
                else if (!this.fragment.get_native_ads)
                {
                    this.fragment.get_native_ads = true;
                    Timer timer = this.fragment.native_timer;
                    if (timer != null)
                        timer.cancel();
                    this.fragment.native_timer = null;
                    if (this.fragment.getActivity() != null)
                        this.fragment.getNativeAds(this.fragment.current_provider);
                }
                break;
            // Only a NativeOB failure is acted on; with any other provider this mode ignores the
            // failure.
            case 2:
                if (this.fragment.current_provider.equals("NativeOB"))
                {
                    // If a load or timeout has already claimed the slot, this late failure must
                    // not start a second request.
                    if (this.fragment.get_native_ads)
                        break;
                    Timer timer = this.fragment.native_timer;
                    if (timer != null)
                        timer.cancel();
                    this.fragment.native_timer = null;
                    this.fragment.get_native_ads = true;
                    if (SharedClass.isFullTracker)
                    {
                        // Logs the SDK error message, then the elapsed time since time_start. For
                        // example, 2500 ms elapsed sends 2500 as the value and "2" as the label,
                        // because the division truncates.
                        this.fragment.sendTrackerEvent(1L, "Native Ad behavior", "Fail to receive NativeOB native Ad", errorCode.getMessage());
                        long time_end = System.currentTimeMillis();
                        this.fragment.sendTrackerEvent(time_end - this.fragment.time_start, "Native Ad behavior", "Callback (NativeOB)", (time_end - this.fragment.time_start) / 1000L + "");
                    }
                    // The next request is made with NativeOB by name rather than current_provider,
                    // though the two are equal here.
                    if (this.fragment.getActivity() != null)
                        this.fragment.getNativeAds("NativeOB");
                }
                break;
            }
    }

    @Override
    public void onAdLoaded()
    {
        // Mode 2 and any mode other than 0, 1 and 3 ignore a successful load and leave the views
        // untouched.
        switch (this.mode)
        {
        case 2:
        default:
            return;
        case 0:
            // Nothing is shown without adView_admob, or when its isLoading() returns true.
            if ((this.fragment.adView_admob == null) || (this.fragment.adView_admob.isLoading()))
                return;
            // With another provider set, or the slot already claimed, the loaded banner is not
            // shown. With BannerOB or Amazon, showing it claims the slot and stops native_timer,
            // so a later native result or timeout does nothing.
            if ((!this.fragment.current_provider.equals("BannerOB")) && (!this.fragment.current_provider.equals("Amazon")))
            {
                if ((this.fragment.current_provider.length() > 0) || (this.fragment.get_native_ads))
                    return;
            }
            else
            {
                if (this.fragment.get_native_ads)
                    return;
                this.fragment.get_native_ads = true;
                Timer timer = this.fragment.native_timer;
                if (timer != null)
                    timer.cancel();
                this.fragment.native_timer = null;
            }
            // Without a wrapper there is nowhere to place the ad, but banner_callback is still
            // told what = 1 below.
            if (this.fragment.adView_wrapper != null)
            {
                // The ad is reattached only when it is not already inside the wrapper.
                // removeAllViews first leaves the ad as the wrapper's only child.
                if ((this.fragment.adView_admob.getParent() == null) || (this.fragment.adView_admob.getParent() != this.fragment.adView_wrapper))
                {
                    this.fragment.adView_wrapper.removeAllViews();
                    // Width wraps content. Height comes from getAdsHeight for the narrower of
                    // screen and ad width, e.g. screen_w 1080 and ads_width 728 give 728.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AdsController.getAdsHeight(this.fragment.adView_admob, this.fragment.getActivity(), Math.min(this.fragment.screen_w, this.fragment.ads_width)));
                    this.fragment.adView_wrapper.addView(this.fragment.adView_admob, layoutParams);
                }
                // The ad view and the wrapper are both shown.
                this.fragment.adView_admob.setVisibility(View.VISIBLE);
                this.fragment.adView_wrapper.setVisibility(View.VISIBLE);
            }
            // A success goes to banner_callback here even though the failure path for the default
            // modes used rect_callback.
            if (this.fragment.banner_callback != null)
            {
                Message message = new Message();
                message.what = 1;
                this.fragment.banner_callback.sendMessage(message);
            }
            this.fragment.adView_admob.isLoading();
            break;
        // Same checks as mode 0; only the layout differs.
        case 1:
            if ((this.fragment.adView_admob == null) || (this.fragment.adView_admob.isLoading()))
                return;
            if ((!this.fragment.current_provider.equals("BannerOB")) && (!this.fragment.current_provider.equals("Amazon")))
            {
                if ((this.fragment.current_provider.length() > 0) || (this.fragment.get_native_ads))
                    return;
            }
            else
            {
                if (this.fragment.get_native_ads)
                    return;
                this.fragment.get_native_ads = true;
                Timer timer = this.fragment.native_timer;
                if (timer != null)
                    timer.cancel();
                this.fragment.native_timer = null;
            }
            if (this.fragment.adView_wrapper != null)
            {
                if ((this.fragment.adView_admob.getParent() == null) || (this.fragment.adView_admob.getParent() != this.fragment.adView_wrapper))
                {
                    this.fragment.adView_wrapper.removeAllViews();
                    // Cards let the ad size itself in both directions. Other layouts get the
                    // height from getAdsHeight for min(screen_w, ads_width), as in mode 0.
                    if (this.fragment.isCard)
                    {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        this.fragment.adView_wrapper.addView(this.fragment.adView_admob, layoutParams);
                    }
                    else
                    {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AdsController.getAdsHeight(this.fragment.adView_admob, this.fragment.getActivity(), Math.min(this.fragment.screen_w, this.fragment.ads_width)));
                        this.fragment.adView_wrapper.addView(this.fragment.adView_admob, layoutParams);
                    }
                }
                this.fragment.adView_admob.setVisibility(View.VISIBLE);
                this.fragment.adView_wrapper.setVisibility(View.VISIBLE);
            }
            if (this.fragment.banner_callback != null)
            {
                Message localMessage2 = new Message();
                localMessage2.what = 1;
                this.fragment.banner_callback.sendMessage(localMessage2);
            }
            break;
        // Rectangle mode: the ad wraps its content in both directions and the success goes to
        // rect_callback.
        case 3:
            if ((this.fragment.adView_admob == null) || (this.fragment.adView_admob.isLoading()))
                return;
            if ((!this.fragment.current_provider.equals("BannerOB")) && (!this.fragment.current_provider.equals("Amazon")))
            {
                if ((this.fragment.current_provider.length() > 0) || (this.fragment.get_native_ads))
                    return;
            }
            else
            {
                if (this.fragment.get_native_ads)
                    return;
                this.fragment.get_native_ads = true;
                Timer timer = this.fragment.native_timer;
                if (timer != null)
                    timer.cancel();
                this.fragment.native_timer = null;
            }
            if (this.fragment.adView_wrapper != null)
            {
                if ((this.fragment.adView_admob.getParent() == null) || (this.fragment.adView_admob.getParent() != this.fragment.adView_wrapper))
                {
                    this.fragment.adView_wrapper.removeAllViews();
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    this.fragment.adView_wrapper.addView(this.fragment.adView_admob, layoutParams);
                }
                this.fragment.adView_admob.setVisibility(View.VISIBLE);
                this.fragment.adView_wrapper.setVisibility(View.VISIBLE);
            }
            // Reports what = 1 on the same Handler that the default failure branch uses for -1.
            if (this.fragment.rect_callback != null)
            {
                Message message = new Message();
                message.what = 1;
                this.fragment.rect_callback.sendMessage(message);
            }
            this.fragment.adView_admob.isLoading();
            break;
        }
    }
}
