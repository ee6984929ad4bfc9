/*
 * Routes AdMob load results to the owning activity by mode: 0 for the banner AdView from
 * generateAds2, 1 for the rectangle AdView from generateRectAds2, and any other value, such as the
 * 2 passed by getAdmobNativeAds, for NativeOB native failures. A callback acts only while
 * current_provider still matches its request and the owner's get_native_ads flag is false. For
 * named providers it then sets the flag and cancels native_timer, so the timeout cannot start a
 * second attempt. Success shows the view and posts what = 1 to banner_callback or rect_callback.
 * Failure either hides the view and posts -1, or passes the provider name to getNativeAds(String)
 * to choose again.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

final class AdsActivity$AdmobAdListener extends AdListener {
    /**
     * Fixed at construction. The owner makes a new listener for each AdView or native loader, so
     * each listener keeps one mode for its whole life.
     */
    public final int mode;
    final AdsActivity owner;

    public AdsActivity$AdmobAdListener(AdsActivity activity, int i) {
        super();
        mode = i;
        owner = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError errorCode) {
        switch (mode) {

            // NativeOB native failure. It closes the round and reports the error when full
            // tracking is on. It also reports the elapsed time in whole seconds, so 4300 ms gives
            // "4" by integer division. It then calls getNativeAds(String) with "NativeOB".
            default:
                if (!owner.current_provider.equals("NativeOB")) {
                    return;
                }
                if (owner.get_native_ads) {
                    return;
                }
                if (owner.native_timer != null) {
                    owner.native_timer.cancel();
                }
                owner.native_timer = null;
                owner.get_native_ads = true;
                if (SharedClass.isFullTracker) {
                    owner.sendTrackerEvent(1, "Native Ad behavior", "Fail to receive NativeOB native Ad", errorCode.getMessage());
                    long time_end = System.currentTimeMillis();
                    owner.sendTrackerEvent(time_end - owner.time_start, "Native Ad behavior", "Callback (NativeOB)", (time_end - owner.time_start) / 1000 + "");
                }
                owner.getNativeAds("NativeOB");
                return;

            // Rectangle failure. BannerOB and Amazon close the round and call getNativeAds(String)
            // with the same name. An empty provider with the round still open hides the rectangle.
            // Any other named provider means the callback belongs to an older request and is
            // ignored.
            case 1:
                Objects.toString(errorCode);
                if (SharedClass.from_google) {
                }
                if (!((owner.current_provider.equals("BannerOB") || owner.current_provider.equals("Amazon")))) {
                    if (owner.current_provider.length() > 0) {
                        return;
                    }
                    if (owner.get_native_ads) {
                        return;
                    }
                } else {

                    if (owner.get_native_ads) {
                        return;
                    }
                    owner.get_native_ads = true;
                    if (owner.native_timer != null) {
                        owner.native_timer.cancel();
                    }
                    owner.native_timer = null;
                    owner.getNativeAds(owner.current_provider);
                    return;
                }

                // Hides the AdView, the inner ads_wrapper1 frame and the wrapper, then posts what
                // = -1 to rect_callback.
                if (owner.adView_admob != null) {
                    owner.adView_admob.setVisibility(View.GONE);
                }

                if (owner.adView_wrapper != null) {
                    if (owner.adView_wrapper.findViewById(R.id.ads_wrapper1) != null) {
                        owner.adView_wrapper.findViewById(R.id.ads_wrapper1).setVisibility(View.GONE);
                    }
                    owner.adView_wrapper.setVisibility(View.GONE);
                }
                if (owner.rect_callback != null) {
                    Message msg = new Message();
                    msg.what = -1;
                    owner.rect_callback.sendMessage(msg);

                }

                return;

            // Banner failure, routed like mode 1, except that an empty provider only hides the
            // wrapper and posts what = -1 to banner_callback.
            case 0:
                Objects.toString(errorCode);
                if (SharedClass.from_google) {


                }
                if ((owner.current_provider.equals("BannerOB") || owner.current_provider.equals("Amazon"))) {
                    if (owner.get_native_ads) {
                        return;
                    }
                    owner.get_native_ads = true;
                    if (owner.native_timer != null) {
                        owner.native_timer.cancel();
                    }
                    owner.native_timer = null;
                    owner.getNativeAds(owner.current_provider);
                    return;
                }
                if (owner.current_provider.length() > 0) {
                    return;
                }
                if (owner.get_native_ads) {
                    return;
                }
                if (owner.adView_wrapper != null) {
                    owner.adView_wrapper.setVisibility(View.GONE);
                }
                if (owner.banner_callback != null) {
                    Message msg = new Message();
                    msg.what = -1;
                    owner.banner_callback.sendMessage(msg);

                }
        }
    }

    @Override
    public void onAdLoaded() {
        switch (mode) {
            // Banner loaded. It is skipped while there is no AdView or the AdView reports another
            // load in progress. It is then routed by provider like the failure case, and BannerOB
            // and Amazon close the round before the banner is shown.
            case 0:
                if (owner.adView_admob == null) {
                    return;
                }
                if (owner.adView_admob.isLoading()) {
                    return;
                }
                if (!((owner.current_provider.equals("BannerOB") || owner.current_provider.equals("Amazon")))) {
                    if (owner.current_provider.length() > 0) {
                        return;
                    }
                    if (owner.get_native_ads) {
                        return;
                    }
                } else {
                    if (owner.get_native_ads) {
                        return;
                    }
                    owner.get_native_ads = true;
                    if (owner.native_timer != null) {
                        owner.native_timer.cancel();
                    }
                    owner.native_timer = null;
                }

                // The AdView is moved into the wrapper only when its parent is something else or
                // nothing. The wrapper's other children are removed first, and the height comes
                // from AdsController.getAdsHeight for screen_w.
                if (owner.adView_wrapper != null) {
                    if (owner.adView_admob.getParent() == null || owner.adView_admob.getParent() != owner.adView_wrapper) {
                        owner.adView_wrapper.removeAllViews();
                        owner.adView_wrapper.addView(owner.adView_admob, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AdsController.getAdsHeight(owner.adView_admob, owner, owner.screen_w)));
                    }
                    owner.adView_admob.setVisibility(View.VISIBLE);
                    owner.adView_wrapper.setVisibility(View.VISIBLE);
                }

                if (owner.banner_callback != null) {
                    Message msg = new Message();
                    msg.what = 1;
                    owner.banner_callback.sendMessage(msg);
                }
                if (SharedClass.from_google) {
                }
                return;
            // Rectangle loaded. After the same provider checks, it shows the AdView, the inner
            // ads_wrapper1 frame and the wrapper, then posts what = 1 to rect_callback.
            case 1:
                if (SharedClass.from_google) {
                }
                if (!((owner.current_provider.equals("BannerOB") || owner.current_provider.equals("Amazon")))) {
                    if (owner.current_provider.length() > 0) {
                        return;
                    }
                    if (owner.get_native_ads) {
                        return;
                    }
                } else {

                    if (owner.get_native_ads) {
                        return;
                    }
                    owner.get_native_ads = true;
                    if (owner.native_timer != null) {
                        owner.native_timer.cancel();
                    }
                    owner.native_timer = null;

                }

                if (owner.adView_admob != null) {
                    owner.adView_admob.setVisibility(View.VISIBLE);
                }

                if (owner.adView_wrapper != null) {
                    if (owner.adView_wrapper.findViewById(R.id.ads_wrapper1) != null) {
                        owner.adView_wrapper.findViewById(R.id.ads_wrapper1).setVisibility(View.VISIBLE);
                    }
                    owner.adView_wrapper.setVisibility(View.VISIBLE);
                }
                if (owner.rect_callback != null) {
                    Message msg = new Message();
                    msg.what = 1;
                    owner.rect_callback.sendMessage(msg);

                }
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (mode) {
        }
    }

}
