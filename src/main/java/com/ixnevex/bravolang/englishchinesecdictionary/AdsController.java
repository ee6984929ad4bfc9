/*
 * Builds AdMob banner views and their requests, and estimates banner heights. Callers get an
 * AdView from one of the generateAds factories or from generateMeasuredStandardAds. These convert
 * a pixel width to dp with the display density, set a unit id and an AdSize through getAdSize or
 * getAdSize2, and then call loadAd. The request comes from generateAdRequest3 or
 * generateAdRequest3b, which put color keys into the AdMob network extras bundle. The getAdsHeight
 * methods give a height in pixels so layouts can reserve space for the ad. The class holds no
 * mutable state; the only shared data are two parallel constant arrays.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;


import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewDatabase;

import androidx.fragment.app.FragmentActivity;

import util.LayoutChangeListener;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public abstract class AdsController {
    /**
     * Standard banner widths in dp, in ascending order. Index i pairs with banner_ids[i], so both
     * arrays must keep the same length and order. The selection loops start at index 2, and the
     * height methods read indices 1 and 2 directly.
     */
    static final int[] banner_widths = new int[]{320, 468, 728};
    /**
     * String resource ids for each width's unit id, resolved with activity.getString when a banner
     * is chosen.
     */
    static final int[] banner_ids = new int[]{R.string.admob_id_banner, R.string.admob_id_fullbanner, R.string.admob_id_leaderboard};

    /**
     * Scheme 1 and scheme 2 each select their own set of five color values. Any other value,
     * including 0 and -1, falls to the default set.
     */
    public static AdRequest generateAdRequest3(int bg_scheme) {
        Bundle extras = new Bundle();
        if (bg_scheme == 1) {
            extras.putString("color_bg", "e2e2e2");
            extras.putString("color_bg_top", "e2e2e2");
            extras.putString("color_link", "6c6c6c");
            extras.putString("color_text", "6c6c6c");
            extras.putString("color_url", "6c6c6c");
        } else if (bg_scheme == 2) {
            extras.putString("color_bg", "123262");
            extras.putString("color_bg_top", "123262");
            extras.putString("color_link", "ffffff");
            extras.putString("color_text", "ffffff");
            extras.putString("color_url", "ffffff");
        } else {
            extras.putString("color_bg", "ffffff");
            extras.putString("color_bg_top", "ffffff");
            extras.putString("color_link", "000000");
            extras.putString("color_text", "000000");
            extras.putString("color_url", "000000");
        }

        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }

    /**
     * Uses the same palettes as generateAdRequest3, with the collapsible key added.
     */
    public static AdRequest generateAdRequest3b(int bg_scheme) {
        Bundle extras = new Bundle();
        if (bg_scheme == 1) {
            extras.putString("color_bg", "e2e2e2");
            extras.putString("color_bg_top", "e2e2e2");
            extras.putString("color_link", "6c6c6c");
            extras.putString("color_text", "6c6c6c");
            extras.putString("color_url", "6c6c6c");
        } else if (bg_scheme == 2) {
            extras.putString("color_bg", "123262");
            extras.putString("color_bg_top", "123262");
            extras.putString("color_link", "ffffff");
            extras.putString("color_text", "ffffff");
            extras.putString("color_url", "ffffff");
        } else {
            extras.putString("color_bg", "ffffff");
            extras.putString("color_bg_top", "ffffff");
            extras.putString("color_link", "000000");
            extras.putString("color_text", "000000");
            extras.putString("color_url", "000000");
        }

        // request a collapsible banner anchored at the bottom
        Bundle collapsibleExtras = new Bundle();
        collapsibleExtras.putString("collapsible", "bottom");
        // The color keys are copied in after "collapsible" is set. None of them share that name,
        // so the collapsible setting is kept.
        collapsibleExtras.putAll(extras);

        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, collapsibleExtras).build();
    }

    /**
     * Returns a loaded AdView that is not attached to any parent. It returns null when
     * WebViewDatabase.getInstance gives null, or when any step throws; thrown exceptions are
     * logged through SharedClass.appendLog. With an empty adUnitId the unit id comes from
     * banner_ids by dp width; otherwise adUnitId is used as given.
     */
    public static AdView generateAds3(Activity activity, String adUnitId, float targetWidth, int bg_scheme, Bundle extras) {
        try {
            WebViewDatabase wvdb = WebViewDatabase.getInstance(activity);
            if (wvdb == null) {
                return null;
            }

            DisplayMetrics outMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

            float widthPixels = targetWidth;
            float density = outMetrics.density;
            // Converts pixels to dp and truncates: 1080 px at density 2.75 gives 392 dp. A
            // targetWidth of 0 yields 0.
            int adWidth = (int) (widthPixels / density);

            AdView mAdView = new AdView(activity);
            if (adUnitId.equals("")) {
                // pick the widest standard banner that fits
                for (int i = 2; i >= 0; i--) {
                    // At 500 dp, index 2 (728) fails and index 1 (468) matches, which selects the
                    // second unit id. Below 320 dp no index matches, so the view gets neither a
                    // unit id nor a size before loadAd.
                    if (banner_widths[i] <= adWidth) {
                        mAdView.setAdUnitId(activity.getString(banner_ids[i]));
                        activity.getString(banner_ids[i]);
                        AdSize size0 = getAdSize(activity, targetWidth);
                        size0.getHeightInPixels(activity);
                        // When targetWidth is 0, adWidth is passed in its place.
                        if (targetWidth == 0) {
                            mAdView.setAdSize(getAdSize(activity, adWidth));
                        } else {
                            mAdView.setAdSize(getAdSize(activity, targetWidth));
                        }
                        break;
                    }
                }
            } else {
                mAdView.setAdUnitId(adUnitId);
                if (targetWidth == 0) {
                    mAdView.setAdSize(getAdSize(activity, adWidth));
                } else {
                    mAdView.setAdSize(getAdSize(activity, targetWidth));
                }
            }

            // LAYOUT OPTIONS
            if (bg_scheme == -1) {
                // A bg_scheme of -1 lets the layout decide. If inflating R.layout.large yields a
                // view, scheme 0 is requested; a null result or an exception falls back to scheme
                // 1. Any other bg_scheme is passed straight through.
                try {
                    LayoutInflater inflater = activity.getLayoutInflater();
                    View v = inflater.inflate(R.layout.large, null);

                    if (v != null) {
                        // favour large layout
                        mAdView.loadAd(generateAdRequest3(0, extras));
                    } else {
                        // fallback to ugly small-layout
                        mAdView.loadAd(generateAdRequest3(1, extras));
                    }
                } catch (Exception ee) {
                    mAdView.loadAd(generateAdRequest3(1, extras));
                }
            } else {
                mAdView.loadAd(generateAdRequest3(bg_scheme, extras));
            }

            return mAdView;
        } catch (Exception e) {
            SharedClass.appendLog(e);
            return null;
        }
    }

    /**
     * Selects the unit and size as generateAds3 does, but always requests scheme 1 as a bottom
     * collapsible banner, with no caller extras. It returns null when the WebViewDatabase instance
     * is null or anything throws; a thrown exception is logged first.
     */
    public static AdView generateAds3b(AdsActivity activity, String adUnitId, float targetWidth) {
        try {
            WebViewDatabase wvdb = WebViewDatabase.getInstance(activity);

            DisplayMetrics outMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

            float widthPixels = targetWidth;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);

            // The view is created only when the WebViewDatabase instance exists. Otherwise
            // execution falls through to the final return null.
            if (wvdb != null) {
                AdView mAdView = new AdView(activity);
                if (adUnitId.equals("")) {
                    // pick the widest standard banner that fits
                    for (int i = 2; i >= 0; i--) {
                        if (banner_widths[i] <= adWidth) {
                            mAdView.setAdUnitId(activity.getString(banner_ids[i]));
                            activity.getString(banner_ids[i]);
                            AdSize size0 = getAdSize(activity, targetWidth);
                            size0.getHeightInPixels(activity);
                            if (targetWidth == 0) {
                                mAdView.setAdSize(getAdSize(activity, adWidth));
                            } else {
                                mAdView.setAdSize(getAdSize(activity, targetWidth));
                            }
                            break;
                        }
                    }
                } else {
                    mAdView.setAdUnitId(adUnitId);
                    if (targetWidth == 0) {
                        mAdView.setAdSize(getAdSize(activity, adWidth));
                    } else {
                        mAdView.setAdSize(getAdSize(activity, targetWidth));
                    }
                }
                // LAYOUT OPTIONS
                mAdView.loadAd(generateAdRequest3b(1));

                return mAdView;
            }

        } catch (Exception e) {
            SharedClass.appendLog(e);
        }

        return null;

    }

    /**
     * Creates an AdView with the given unit id, replaces every child of vg with it, and sizes it
     * with getAdSize2. This makes it taller than a standard banner. Exceptions are caught without
     * logging and return null, as does a null WebViewDatabase instance.
     */
    public static AdView generateAds4(FragmentActivity activity, ViewGroup vg, String adUnitId, float targetWidth, Bundle extras) {
        try {
            WebViewDatabase wvdb = WebViewDatabase.getInstance(activity);
            if (wvdb == null) {
                return null;
            }
            AdView mAdView = new AdView(activity);
            mAdView.setAdUnitId(adUnitId);
            if (vg.getChildCount() > 0) {
                vg.removeAllViews();
            }
            // The view is attached before its size is set and before loadAd.
            vg.addView(mAdView);

            mAdView.setAdSize(getAdSize2(activity, targetWidth));

            try {
                // LAYOUT OPTIONS
                View v = activity.getLayoutInflater().inflate(R.layout.large, null);
                if (v != null) {
                    // favour large layout
                    mAdView.loadAd(generateAdRequest3(0, extras));
                } else {
                    // fallback to ugly small-layout
                    mAdView.loadAd(generateAdRequest3(1, extras));
                }
            } catch (Exception ee) {
                mAdView.loadAd(generateAdRequest3(1, extras));
            }
            return mAdView;

        } catch (Exception e) {
        }

        return null;

    }

    /**
     * Sizes an AdView to fit a measured slot. With set_adons, the base size comes from getAdSize2
     * and the view replaces vg's children. Without it, the base comes from getAdSize and the view
     * is returned unattached, so the caller must place it. Exceptions outside the two guarded
     * blocks propagate to the caller.
     */
    public static AdView generateMeasuredStandardAds(FragmentActivity activity, ViewGroup vg, String adUnitId, float widthPx, int heightPx, boolean set_adons, Bundle extras) {
        AdSize adSize;
        if (set_adons) {
            adSize = getAdSize2(activity, widthPx);
        } else {
            adSize = getAdSize(activity, widthPx);
        }
        float dpWidth = widthPx / activity.getResources().getDisplayMetrics().density;

        int baseHeight;
        if (set_adons) {
            // AdSize.MEDIUM_RECTANGLE is 300x250 dp, so this base is (int)(1.2 * 250) = 300 dp,
            // the same height getAdSize2 requests.
            baseHeight = (int) (1.2f * AdSize.MEDIUM_RECTANGLE.getHeight());
        } else {
            baseHeight = adSize.getHeight();
        }

        // The requested height is rounded up to dp and never goes below the base. With a base of
        // 300 at density 3, a heightPx of 900 gives 300 and keeps the base size. A heightPx of
        // 1200 gives 400 and switches to an inline adaptive size 400 dp high.
        int dpHeight = Math.max(baseHeight, (int) Math.ceil(heightPx / activity.getResources().getDisplayMetrics().density));
        // grow the ad when the requested height exceeds the base height
        if (dpHeight > baseHeight) {
            adSize = AdSize.getInlineAdaptiveBannerAdSize((int) dpWidth, dpHeight);
        }

        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);

        adView.addOnLayoutChangeListener(new LayoutChangeListener());

        // LAYOUT OPTIONS
        if (set_adons) {
            try {
                vg.removeAllViews();
                vg.addView(adView);
            } catch (Exception e) {
            }
        }
        // fallback to ugly small-layout unless the large layout resolves
        int bg_scheme = 1;
        try {
            View v = activity.getLayoutInflater().inflate(R.layout.large, null);
            if (v != null) {
                // favour large layout
                bg_scheme = 0;
            }
        } catch (Exception ee) {
        }
        adView.loadAd(generateAdRequest3(bg_scheme, extras));
        return adView;
    }

    /**
     * Returns a size in dp for a width given in pixels. Example: 1080 px at density 2.75 gives 392
     * dp wide. On an 800 dp tall screen, 15% is 120, which is capped to 90. A width of 392 takes
     * the last branch, giving round(392 / 320 * 50) = 61, so the result is 392x61.
     */
    private static AdSize getAdSize(Activity context, float widthPx) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = widthPx;

        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize;
        Resources r;
        Configuration configuration;
        // Screen height is read from the application context's resources when that context exists,
        // otherwise from the activity's. The density for the width conversion comes from the
        // window's display.
        if (context.getApplicationContext() != null) {
            r = context.getApplicationContext().getResources();
        } else {
            r = context.getResources();
        }
        // The value -1 marks that no display metrics or configuration were found. That case falls
        // back to the fixed AdSize.BANNER.
        int screenHeight = -1;
        if (r != null) {
            DisplayMetrics dm = r.getDisplayMetrics();
            if (dm != null) {
                configuration = r.getConfiguration();
                if (configuration != null) {
                    screenHeight = Math.round((float) dm.heightPixels / dm.density);
                }
            }
        }
        if (screenHeight == -1) {
            adSize = AdSize.BANNER;
        } else {
            // anchored adaptive height: capped at 15% of the screen height and 90dp, at least 50dp
            int maxHeight = 90;
            int height = Math.round(0.15f * screenHeight);
            height = Math.min(maxHeight, height);
            int adaptiveHeight;
            // Width bands in dp: above 655 scales from 728x90; 633 to 655 is fixed at 81; 527 to
            // 632 scales from 468x60; 433 to 526 is fixed at 68; anything narrower scales from
            // 320x50.
            if (adWidth > 655) {
                adaptiveHeight = Math.round(adWidth / 728f * 90f);
            } else if (adWidth > 632) {
                adaptiveHeight = 81;
            } else if (adWidth > 526) {
                adaptiveHeight = Math.round(adWidth / 468f * 60f);
            } else if (adWidth > 432) {
                adaptiveHeight = 68;
            } else {
                adaptiveHeight = Math.round(adWidth / 320f * 50f);
            }
            height = Math.max(Math.min(adaptiveHeight, height), 50);
            adSize = new AdSize(adWidth, height);
        }
        return adSize;
    }

    /**
     * Example: 1080 px at density 3 requests an inline adaptive size 360 dp wide.
     */
    private static AdSize getAdSize2(Activity context, float widthPx) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = widthPx;

        int adWidth = (int) (adWidthPixels / density);

        // Height is 1.2 times AdSize.MEDIUM_RECTANGLE.getHeight(), truncated to an int.
        return AdSize.getInlineAdaptiveBannerAdSize(adWidth, (int) (1.2f * AdSize.MEDIUM_RECTANGLE.getHeight()));
    }

    /**
     * Returns the ad height in pixels. If view is an ad view with a known AdSize, that size's
     * pixel height is returned. Otherwise the height is estimated from targetWidth in dp: 728 or
     * more gives 90 dp, 468 or more gives 60, anything else 50, each multiplied by density. A null
     * activity or view returns 50, unscaled.
     */
    public static int getAdsHeight(View view, Activity activity, float targetWidth) {
        if (activity == null) {
            return 50;
        }
        if (view == null) {
            return 50;
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int adsHeight = 50;
        if (view instanceof BaseAdView) {
            // Any exception while reading the size falls through to the width estimate below.
            try {
                AdSize adSize = ((BaseAdView) view).getAdSize();
                if (adSize != null) {
                    adSize.getHeightInPixels(activity);
                    int height_px = adSize.getHeightInPixels(activity);
                    adsHeight = height_px;
                    return adsHeight;
                }
            } catch (Exception e) {
            }
        }
        // The cast truncates to whole dp before the comparison. Example: 1440 px at density 3 is
        // 480 dp, which falls in the 468 band and returns (int)(60 * 3) = 180 px.
        float targetWidth_dp = (int) (targetWidth / outMetrics.density);
        if (targetWidth_dp >= banner_widths[2]) {
            adsHeight = (int) (90f * outMetrics.density);
        } else if (targetWidth_dp >= banner_widths[1]) {
            adsHeight = (int) (60f * outMetrics.density);
        } else {
            adsHeight = (int) (50f * outMetrics.density);
        }
        return adsHeight;
    }

    /**
     * Applies the same width-band estimate as getAdsHeight without inspecting a view. Only a null
     * activity returns the unscaled 50.
     */
    public static int getAdsHeight2(Activity activity, float targetWidth) {
        if (activity == null) {
            return 50;
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int adsHeight = 50;

        float targetWidth_dp = (int) (targetWidth / outMetrics.density);
        if (targetWidth_dp >= banner_widths[2]) {
            adsHeight = (int) (90f * outMetrics.density);
        } else if (targetWidth_dp >= banner_widths[1]) {
            adsHeight = (int) (60f * outMetrics.density);
        } else {
            adsHeight = (int) (50f * outMetrics.density);
        }
        return adsHeight;
    }

    /**
     * With null extras this delegates to the one-argument overload. Otherwise it builds the same
     * palette and then copies the caller's extras over it. A caller key such as color_bg replaces
     * the scheme's value, and any other caller keys are added to the request as well.
     */
    public static AdRequest generateAdRequest3(int bg_scheme, Bundle extras) {
        if (extras == null) {
            return generateAdRequest3(bg_scheme);
        } else {
            Bundle extras2 = new Bundle();
            if (bg_scheme == 1) {
                extras2.putString("color_bg", "e2e2e2");
                extras2.putString("color_bg_top", "e2e2e2");
                extras2.putString("color_link", "6c6c6c");
                extras2.putString("color_text", "6c6c6c");
                extras2.putString("color_url", "6c6c6c");
            } else if (bg_scheme == 2) {
                extras2.putString("color_bg", "123262");
                extras2.putString("color_bg_top", "123262");
                extras2.putString("color_link", "ffffff");
                extras2.putString("color_text", "ffffff");
                extras2.putString("color_url", "ffffff");
            } else {
                extras2.putString("color_bg", "ffffff");
                extras2.putString("color_bg_top", "ffffff");
                extras2.putString("color_link", "000000");
                extras2.putString("color_text", "000000");
                extras2.putString("color_url", "000000");
            }
            extras2.putAll(extras);
            return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras2).build();
        }
    }
}
