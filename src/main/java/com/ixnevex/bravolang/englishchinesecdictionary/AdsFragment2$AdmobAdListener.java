/*
 * Reacts to AdMob load results for an AdsFragment2 by reading and writing its fields directly.
 * kind 0 serves the rectangle AdView that generateMeasuredRectangleAds builds, and kind 1 serves
 * the native AdLoader from getAdmobNativeAds. The shared get_native_ads flag marks a request as
 * settled: a handler that settles it also cancels native_timer, and later callbacks that check the
 * flag return early. Outcomes reach rect_callback as message what 1 or -1, and some failures ask
 * the fragment for another provider through getNativeAds(String).
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Message;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

final class AdsFragment2$AdmobAdListener extends AdListener
{
    /**
     * 0 selects the rectangle branches and any other value the native-loader branches in each
     * callback.
     */
    public final int kind;
    final AdsFragment2 owner;

    public AdsFragment2$AdmobAdListener (AdsFragment2 fragment, final int kind)
    {
        this.kind = kind;
        owner=fragment;
    }

    @Override
    public void onAdLoaded()
    {
        switch (this.kind)
        {
            case 0:
                // With BannerOB or Amazon the rectangle is the ad for this request, so only the
                // first result counts. The flag check drops repeats, and setting the flag plus
                // cancelling native_timer keeps the pending timeout task from running.
                if (owner.current_provider.equals("BannerOB") || owner.current_provider.equals("Amazon"))
                {
                    if (owner.get_native_ads)
                        return;

                    owner.get_native_ads = true;

                    if (owner.native_timer != null) {
                        owner.native_timer.cancel();
                    }
                    owner.native_timer = null;

                    // Reveals the rectangle and both wrappers, which were hidden while it loaded.
                    if (owner.adView1_admob != null)
                        owner.adView1_admob.setVisibility(View.VISIBLE);
                    if (owner.adView_wrapper2 != null) {
                        if (owner.adView_wrapper2.findViewById(R.id.ads_wrapper1) != null)
                            owner.adView_wrapper2.findViewById(R.id.ads_wrapper1).setVisibility(View.VISIBLE);
                        owner.adView_wrapper2.setVisibility(View.VISIBLE);
                    }

                    // what = 1 tells the handler that the rectangle is now showing.
                    if (owner.rect_callback != null) {
                        Message msg = new Message();
                        msg.what = 1;
                        owner.rect_callback.sendMessage(msg);
                    }

                    boolean from_google = SharedClass.from_google;

                    return;
                }
                else
                {
                    // Any other non-empty provider owns this request, so a late rectangle load is
                    // ignored. With an empty provider the rectangle is the fallback and is shown
                    // without touching the flag.
                    if (owner.current_provider.length() > 0)
                        return;

                    if (owner.adView1_admob != null)
                        owner.adView1_admob.setVisibility(View.VISIBLE);
                    if (owner.adView_wrapper2 != null) {
                        if (owner.adView_wrapper2.findViewById(R.id.ads_wrapper1) != null)
                            owner.adView_wrapper2.findViewById(R.id.ads_wrapper1).setVisibility(View.VISIBLE);
                        owner.adView_wrapper2.setVisibility(View.VISIBLE);
                    }
                    else {
                        // When adView_wrapper2 is null nothing is shown, but the handler is still
                        // told unless the request is already settled.
                        if (owner.get_native_ads)
                            return;
                    }

                    if (owner.rect_callback != null) {
                        Message msg = new Message();
                        msg.what = 1;
                        owner.rect_callback.sendMessage(msg);
                    }

                    boolean from_google = SharedClass.from_google;
                    return;
                }

            // Native loads are handled by AdsFragment2$AdmobNativeAdListener, so other kinds do nothing here.
            default:
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError i)
    {
        switch (this.kind)
        {
            case 0:
                Objects.toString(i);
                boolean from_google = SharedClass.from_google;

                // For BannerOB or Amazon a failed rectangle settles the request and then asks
                // getNativeAds(String) for another choice, passing in the failed provider.
                if (owner.current_provider.equals("BannerOB") || owner.current_provider.equals("Amazon"))
                {
                    if (owner.get_native_ads)
                        return;

                    owner.get_native_ads = true;

                    if (owner.native_timer != null) {
                        owner.native_timer.cancel();
                    }
                    owner.native_timer = null;
                    // No retry is made once the fragment has no activity.
                    if (owner.getActivity() == null)
                        return;

                    owner.getNativeAds(owner.current_provider);
                }
                else
                {
                    // With no provider and the request still open, the failed rectangle and its
                    // wrappers are set GONE and what = -1 is sent.
                    if (owner.current_provider.length() > 0 || owner.get_native_ads)
                        return;

                    if (owner.adView1_admob != null)
                        owner.adView1_admob.setVisibility(View.GONE);
                    if (owner.adView_wrapper2 != null && owner.adView_wrapper2.findViewById(R.id.ads_wrapper1) != null)
                        owner.adView_wrapper2.findViewById(R.id.ads_wrapper1).setVisibility(View.GONE);
                    if (owner.adView_wrapper2 != null)
                        owner.adView_wrapper2.setVisibility(View.GONE);

                    if (owner.rect_callback != null) {
                        Message msg = new Message();
                        msg.what = -1;
                        owner.rect_callback.sendMessage(msg);
                    }
                }
                break;

            default:
                // Native loader failure. It only acts while NativeOB is current and unsettled, the
                // same test AdsFragment2$AdmobNativeAdListener uses, so only one of the two
                // callbacks can take effect.
                if (owner.current_provider.equals("NativeOB") && !owner.get_native_ads)
                {
                    if (owner.native_timer != null) {
                        owner.native_timer.cancel();
                    }
                    owner.native_timer = null;
                    owner.get_native_ads = true;
                    if (SharedClass.isFullTracker) {
                        owner.sendTrackerEvent(1L, "Native Ad behavior",
                                "Fail to receive NativeOB native Ad",i.getMessage());
                        // Latency since getNativeAds set time_start; the label is whole seconds,
                        // e.g. 4500 ms gives "4".
                        final long timePassed = System.currentTimeMillis() - owner.time_start;
                        final String minsPassed = timePassed / 1000+"";
                        owner.sendTrackerEvent(timePassed,
                                "Native Ad behavior",
                                "Callback (NativeOB)", minsPassed);
                    }

                    Objects.toString(i);

                    if (owner.getActivity() != null) {
                        // Falls back by passing "NativeOB" so the controller can pick a different
                        // provider.
                        owner.getNativeAds("NativeOB");
                    }
                }
                break;
        }
    }

    @Override
    public final void onAdOpened()
    {
        int kind = this.kind;
    }
}
