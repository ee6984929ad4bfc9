package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;
import java.util.Timer;

/**
 * Ad listener shared by several placements; mode picks which views it manages and which handler
 * hears the outcome. Handlers receive what = -1 on failure and what = 1 on load.
 */
final class AdsFragment$AdmobAdListener
    extends AdListener
{
    /**
     * Failure: 0 and 1 report to banner_callback, 2 handles only NativeOB, every other mode
     * reports to rect_callback. Load: 0 and 1 report to banner_callback, 3 to rect_callback, all
     * others are ignored.
     */
    public final int mode;
    final AdsFragment fragment;

    public AdsFragment$AdmobAdListener(AdsFragment paramAdsFragment, int paramInt) { this.mode = paramInt; this.fragment = paramAdsFragment; }

    @Override
    public final void onAdFailedToLoad(LoadAdError errorCode)
    {
        // get_native_ads works as a claim flag shared with the timeout task and the other ad
        // callbacks. Whichever sets it first handles the slot, and the rest skip.
        switch ( this.mode )
        {
            default:
                Objects.toString(errorCode);
                // With any provider other than BannerOB or Amazon, a failure is acted on only when
                // no provider is set and the slot is unclaimed. It then collapses the ad views (8
                // is View.GONE) and reports what = -1.
                if ((!this.fragment.current_provider.equals("BannerOB")) && (!this.fragment.current_provider.equals("Amazon")))
                {
                    if ((this.fragment.current_provider.length() <= 0) && (!this.fragment.get_native_ads))
                    {
                        if (this.fragment.adView_admob != null)
                            this.fragment.adView_admob.setVisibility(8);
                        if (this.fragment.adView_wrapper != null)
                            this.fragment.adView_wrapper.setVisibility(8);
                        if (this.fragment.rect_callback != null)
                        {
                            Message localMessage1 = new Message();
                            localMessage1.what = -1;
                            this.fragment.rect_callback.sendMessage(localMessage1);
                        }
                    }
                }
                else if (!this.fragment.get_native_ads)
                {
                    // Under BannerOB or Amazon a failure claims the slot and falls back to native
                    // ads for the same provider.
                    this.fragment.get_native_ads = true;
                    // The timer is cancelled so the timeout task cannot start a second fallback.
                    Timer tmpTime = this.fragment.native_timer;
                    if (tmpTime != null)
                        tmpTime.cancel();
                    this.fragment.native_timer = null;
                    // When the fragment is detached, getNativeAds is skipped but the slot stays
                    // claimed.
                    if (this.fragment.getActivity() != null)
                        this.fragment.getNativeAds(this.fragment.current_provider);
                }
                break;
            case 0:
                // Unlike mode 1, this mode leaves adView_admob's visibility unchanged and
                // collapses only the wrapper.
                if ((!this.fragment.current_provider.equals("BannerOB")) && (!this.fragment.current_provider.equals("Amazon")))
                {
                    if ((this.fragment.current_provider.length() <= 0) && (!this.fragment.get_native_ads))
                    {
                        Objects.toString(errorCode);
                        if (this.fragment.adView_wrapper != null)
                            this.fragment.adView_wrapper.setVisibility(8);
                        Message tmpMessage = new Message();
                        tmpMessage.what = -1;
                        Message localMessage1 = tmpMessage;
                        Handler tmpBannerCallBack2 = this.fragment.banner_callback;
                        if (tmpBannerCallBack2 != null)
                            tmpBannerCallBack2.sendMessage(localMessage1);
                    }
                }
                else if (!this.fragment.get_native_ads)
                {
                    this.fragment.get_native_ads = true;
                    Timer tmpTime = this.fragment.native_timer;
                    if (tmpTime != null)
                        tmpTime.cancel();
                    this.fragment.native_timer = null;
                    if (this.fragment.getActivity() != null)
                        this.fragment.getNativeAds(this.fragment.current_provider);
                }
                break;
            case 1:
                Objects.toString(errorCode);
                if ((!this.fragment.current_provider.equals("BannerOB")) && (!this.fragment.current_provider.equals("Amazon")))
                {
                    if ((this.fragment.current_provider.length() <= 0) && (!this.fragment.get_native_ads))
                    {
                        if (this.fragment.adView_admob != null)
                            this.fragment.adView_admob.setVisibility(8);
                        if (this.fragment.adView_wrapper != null)
                            this.fragment.adView_wrapper.setVisibility(8);
                        if (this.fragment.banner_callback != null)
                        {
                            Message localMessage1 = new Message();
                            localMessage1.what = -1;
                            this.fragment.banner_callback.sendMessage(localMessage1);
                        }
                    }
                }
                else if (!this.fragment.get_native_ads)
                {
                    this.fragment.get_native_ads = true;
                    Timer tmpTime = this.fragment.native_timer;
                    if (tmpTime != null)
                        tmpTime.cancel();
                    this.fragment.native_timer = null;
                    if (this.fragment.getActivity() != null)
                        this.fragment.getNativeAds(this.fragment.current_provider);
                }
                break;
            case 2:
                // Only NativeOB failures are handled here. It uses the same claim, cancel and
                // retry sequence, and the retry always names NativeOB.
                if (this.fragment.current_provider.equals("NativeOB"))
                {
                    if (this.fragment.get_native_ads)
                        break;
                    Timer tmpTime = this.fragment.native_timer;
                    if (tmpTime != null)
                        tmpTime.cancel();
                    this.fragment.native_timer = null;
                    this.fragment.get_native_ads = true;
                    if (SharedClass.isFullTracker)
                    {
                        // The tracker gets elapsed milliseconds as the value and whole seconds as
                        // the label. For example, a start 2,500 ms ago gives value 2500 and label
                        // "2", because the integer division truncates.
                        this.fragment.sendTrackerEvent(1L, "Native Ad behavior", "Fail to receive NativeOB native Ad", errorCode.getMessage());
                        long tmpLong = System.currentTimeMillis();
                        this.fragment.sendTrackerEvent(tmpLong - this.fragment.time_start, "Native Ad behavior", "Callback (NativeOB)", (tmpLong - this.fragment.time_start) / 1000L + "");
                    }
                    if (this.fragment.getActivity() != null)
                        this.fragment.getNativeAds("NativeOB");
                }
                break;
            }
    }

    @Override
    public void onAdLoaded()
    {
        // Mode 2 and unknown modes ignore loads.
        switch (this.mode)
        {
        case 2:
        default:
            return;
        case 0:
            // Nothing is shown without adView_admob, or when its isLoading() returns true.
            if ((this.fragment.adView_admob == null) || (this.fragment.adView_admob.isLoading()))
                return;
            // Other providers show the banner only when no provider is set and the slot is
            // unclaimed. This path does not set get_native_ads.
            if ((!this.fragment.current_provider.equals("BannerOB")) && (!this.fragment.current_provider.equals("Amazon")))
            {
                if ((this.fragment.current_provider.length() > 0) || (this.fragment.get_native_ads))
                    return;
            }
            else
            {
                if (this.fragment.get_native_ads)
                    return;
                // The slot is claimed and the timeout stopped before the banner is shown, so the
                // native fallback never runs over it.
                this.fragment.get_native_ads = true;
                Timer tmpTime = this.fragment.native_timer;
                if (tmpTime != null)
                    tmpTime.cancel();
                this.fragment.native_timer = null;
            }
            if (this.fragment.adView_wrapper != null)
            {
                // The ad view is moved into the wrapper only when it is not already its child.
                // removeAllViews clears earlier content first.
                if ((this.fragment.adView_admob.getParent() == null) || (this.fragment.adView_admob.getParent() != this.fragment.adView_wrapper))
                {
                    this.fragment.adView_wrapper.removeAllViews();
                    AdsFragment tmpParentA4 = this.fragment;
                    // Width wraps content (-2). Height comes from getAdsHeight for the narrower of
                    // screen and ad width, e.g. screen_w 1080 and ads_width 728 give 728.
                    RelativeLayout.LayoutParams tmpParenLayout12 = new RelativeLayout.LayoutParams(-2, AdsController.getAdsHeight(this.fragment.adView_admob, this.fragment.getActivity(), Math.min(this.fragment.screen_w, this.fragment.ads_width)));
                    tmpParentA4.adView_wrapper.addView(tmpParentA4.adView_admob, tmpParenLayout12);
                }
                // 0 is View.VISIBLE. The ad view and the wrapper are both shown.
                this.fragment.adView_admob.setVisibility(0);
                this.fragment.adView_wrapper.setVisibility(0);
            }
            if (this.fragment.banner_callback != null)
            {
                Message localMessage1 = new Message();
                localMessage1.what = 1;
                this.fragment.banner_callback.sendMessage(localMessage1);
            }
            this.fragment.adView_admob.isLoading();
            break;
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
                Timer tmpTime = this.fragment.native_timer;
                if (tmpTime != null)
                    tmpTime.cancel();
                this.fragment.native_timer = null;
            }
            if (this.fragment.adView_wrapper != null)
            {
                if ((this.fragment.adView_admob.getParent() == null) || (this.fragment.adView_admob.getParent() != this.fragment.adView_wrapper))
                {
                    this.fragment.adView_wrapper.removeAllViews();
                    // Card layouts wrap content in both directions instead of using getAdsHeight.
                    if (this.fragment.isCard)
                    {
                        AdsFragment tmpParentA3 = this.fragment;
                        RelativeLayout.LayoutParams tmpParenLayout11 = new RelativeLayout.LayoutParams(-2, -2);
                        tmpParentA3.adView_wrapper.addView(tmpParentA3.adView_admob, tmpParenLayout11);
                    }
                    else
                    {
                        AdsFragment tmpParentA2 = this.fragment;
                        RelativeLayout.LayoutParams tmpParenLayout12 = new RelativeLayout.LayoutParams(-2, AdsController.getAdsHeight(this.fragment.adView_admob, this.fragment.getActivity(), Math.min(this.fragment.screen_w, this.fragment.ads_width)));
                        tmpParentA2.adView_wrapper.addView(tmpParentA2.adView_admob, tmpParenLayout12);
                    }
                }
                this.fragment.adView_admob.setVisibility(0);
                this.fragment.adView_wrapper.setVisibility(0);
            }
            if (this.fragment.banner_callback != null)
            {
                Message localMessage2 = new Message();
                localMessage2.what = 1;
                this.fragment.banner_callback.sendMessage(localMessage2);
            }
            break;
        // Mode 3 always wraps content and reports to rect_callback instead of banner_callback.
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
                Timer tmpTime = this.fragment.native_timer;
                if (tmpTime != null)
                    tmpTime.cancel();
                this.fragment.native_timer = null;
            }
            if (this.fragment.adView_wrapper != null)
            {
                if ((this.fragment.adView_admob.getParent() == null) || (this.fragment.adView_admob.getParent() != this.fragment.adView_wrapper))
                {
                    this.fragment.adView_wrapper.removeAllViews();
                    AdsFragment tmpParentA4 = this.fragment;
                    RelativeLayout.LayoutParams tmpParenLayout12 = new RelativeLayout.LayoutParams(-2, -2);
                    tmpParentA4.adView_wrapper.addView(tmpParentA4.adView_admob, tmpParenLayout12);
                }
                this.fragment.adView_admob.setVisibility(0);
                this.fragment.adView_wrapper.setVisibility(0);
            }
            if (this.fragment.rect_callback != null)
            {
                Message localMessage1 = new Message();
                localMessage1.what = 1;
                this.fragment.rect_callback.sendMessage(localMessage1);
            }
            this.fragment.adView_admob.isLoading();
            break;
        }
    }
}
