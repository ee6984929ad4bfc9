/*
 * Builds native ad views for two ad SDKs, Google Mobile Ads (AdMob) NativeAd objects and Facebook
 * Audience Network ads, and chooses which provider and ad unit id to request next. The provider
 * helpers read comma-separated weight and provider lists from SharedClass. One draws a provider at
 * random by cumulative weight, the other steps to the provider after a given one, and
 * getNativeAdsId then maps the chosen name to a configured unit id. Each generate method reads the
 * headline, body, call to action and advertiser name from a loaded ad and passes them to a setUp
 * helper. That helper inflates or fills a layout, localises the call to action through the
 * parallel cta_list and cta_str_list arrays, and applies theme colours and text scaling. The
 * generate method then registers the filled views with the SDK's ad view, and most generate
 * methods log failures through SharedClass.appendLog and return null, so callers must check the
 * result.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Has only static members, and the abstract modifier keeps it from being constructed. SharedClass
 * fields are read on every call rather than cached, so a changed setting or theme flag applies to
 * the next ad that is built.
 */
public abstract class NativeAdsController {
    /**
     * Bundled pictures used when an ad brings none. generateAdmobCard shows the last entry when an
     * AdMob ad has no usable icon or image. getRecommendImg draws indices from this array, so with
     * three entries its result is 0, 1 or 2.
     */
    public static final int[] recommend_img_list = {R.drawable.recommend_img1, R.drawable.recommend_img2, R.drawable.recommend_img3};

    /** Random index into recommend_img_list: the built-in picture of a recommendation card. */
    public static int getRecommendImg() {
        // Random.nextInt(n) returns 0 to n - 1, so the result is a valid index while the array has
        // entries; an empty array would make nextInt throw IllegalArgumentException. Callers read
        // recommend_img_list at that index to get the drawable id.
        return new java.util.Random().nextInt(recommend_img_list.length);
    }

    // Adds a close button to the ad once its layout is ready
    public static void addCloseButton(FragmentActivity activity, ViewGroup group, View.OnClickListener listener) {
        group.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before it touches the hierarchy. addView requests a
                // new layout, and a listener still registered would fire again on that pass and
                // add a second close button, then a third, and so on.
                group.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The button is created only when the first layout completes, from the activity so
                // it uses that activity's theme; a group that never lays out never gets a button.
                ImageView closeButton = new ImageView(activity);
                closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
                closeButton.setOnClickListener(listener);
                // Plain wrap-content ViewGroup.LayoutParams with no gravity or margins, so where
                // the button lands inside group depends entirely on the group's own layout type.
                // Clicks go straight to the caller's listener, which handles any dismissal.
                group.addView(closeButton, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });
    }

    // Adds a close button to the ad once its layout is ready
    public static void addCloseButton2(FragmentActivity activity, ViewGroup group, View.OnClickListener listener) {
        group.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Same one-shot pattern as addCloseButton: unregistering first keeps the layout
                // pass caused by addView below from running this callback again.
                group.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ImageView closeButton = new ImageView(activity);
                closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
                closeButton.setOnClickListener(listener);
                group.addView(closeButton, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });
    }

    // Returns the provider that follows lastProvider in the configured provider list
    public static String getNativeAdsProvider(String lastProvider, boolean isRect) {
        // Both lists start empty. One of the branches below either fills them from SharedClass or
        // returns early, so split never sees an empty configured list.
        String native_ad_range = "";
        String native_ad_provider = "";

        // Banners (isRect false) need both banner lists non-empty, or the result is the empty
        // string. Rectangles prefer the _rect lists and fall back to the banner lists when either
        // rect list is empty. The empty string comes back only when neither pair is complete.
        if (!isRect) {
            if (SharedClass.native_ad_range.length() == 0 || SharedClass.native_ad_provider.length() == 0) {
                return "";
            }
            native_ad_range = SharedClass.native_ad_range;
            native_ad_provider = SharedClass.native_ad_provider;
        } else {
            if (SharedClass.native_ad_range_rect.length() == 0 || SharedClass.native_ad_provider_rect.length() == 0) {
                if (SharedClass.native_ad_range.length() == 0 || SharedClass.native_ad_provider.length() == 0) {
                    return "";
                }
                native_ad_range = SharedClass.native_ad_range;
                native_ad_provider = SharedClass.native_ad_provider;
            } else {
                native_ad_range = SharedClass.native_ad_range_rect;
                native_ad_provider = SharedClass.native_ad_provider_rect;
            }
        }

        // the range values are only validated here
        String[] range_list = native_ad_range.split(",");
        // Each entry must parse as an int even though the number is dropped, so a malformed list
        // such as "10,x,30" throws NumberFormatException out of this method before any provider is
        // chosen. Math.min clamps every index to the last element, so a list shorter than fifteen
        // entries re-reads its final entry and never goes out of bounds.
        Integer.parseInt(range_list[Math.min(0, range_list.length - 1)].trim());
        Integer.parseInt(range_list[Math.min(1, range_list.length - 1)].trim());
        Integer.parseInt(range_list[Math.min(2, range_list.length - 1)].trim());
        Integer.parseInt(range_list[Math.min(3, range_list.length - 1)].trim());
        Integer.parseInt(range_list[Math.min(4, range_list.length - 1)].trim());
        Integer.parseInt(range_list[Math.min(5, range_list.length - 1)].trim());
        Integer.parseInt(range_list[Math.min(6, range_list.length - 1)].trim());
        Integer.parseInt(range_list[Math.min(7, range_list.length - 1)].trim());
        Integer.parseInt(range_list[Math.min(8, range_list.length - 1)].trim());
        Integer.parseInt(range_list[Math.min(9, range_list.length - 1)].trim());
        Integer.parseInt(range_list[Math.min(10, range_list.length - 1)].trim());
        Integer.parseInt(range_list[Math.min(11, range_list.length - 1)].trim());
        Integer.parseInt(range_list[Math.min(12, range_list.length - 1)].trim());
        Integer.parseInt(range_list[Math.min(13, range_list.length - 1)].trim());
        Integer.parseInt(range_list[Math.min(14, range_list.length - 1)].trim());

        // Provider names are padded to fifteen slots the same way. With "Admob,Facebook,Max", p1
        // is Admob, p2 is Facebook, and p3 through p15 all hold Max; any entry after the fifteenth
        // is ignored. Names are trimmed, so spaces around commas do not matter.
        String[] provider_list = native_ad_provider.split(",");
        String p1 = provider_list[Math.min(0, provider_list.length - 1)].trim();
        String p2 = provider_list[Math.min(1, provider_list.length - 1)].trim();
        String p3 = provider_list[Math.min(2, provider_list.length - 1)].trim();
        String p4 = provider_list[Math.min(3, provider_list.length - 1)].trim();
        String p5 = provider_list[Math.min(4, provider_list.length - 1)].trim();
        String p6 = provider_list[Math.min(5, provider_list.length - 1)].trim();
        String p7 = provider_list[Math.min(6, provider_list.length - 1)].trim();
        String p8 = provider_list[Math.min(7, provider_list.length - 1)].trim();
        String p9 = provider_list[Math.min(8, provider_list.length - 1)].trim();
        String p10 = provider_list[Math.min(9, provider_list.length - 1)].trim();
        String p11 = provider_list[Math.min(10, provider_list.length - 1)].trim();
        String p12 = provider_list[Math.min(11, provider_list.length - 1)].trim();
        String p13 = provider_list[Math.min(12, provider_list.length - 1)].trim();
        String p14 = provider_list[Math.min(13, provider_list.length - 1)].trim();
        String p15 = provider_list[Math.min(14, provider_list.length - 1)].trim();

        // The first slot that equals lastProvider and has a different successor decides the
        // result. With "Admob,Facebook,Max", Admob gives Facebook and Facebook gives Max. Max
        // matches p3, but p4 and every later slot also hold Max, so the chain ends with the empty
        // string. With "Admob,Admob,Max", Admob skips p1 because p2 repeats it and returns Max
        // from p2. A name not in the list also gives the empty string, and the comparison is exact
        // and case-sensitive.
        if (lastProvider.equals(p1) && !p2.equals(p1)) {
            return p2;
        } else if (lastProvider.equals(p2) && !p3.equals(p2)) {
            return p3;
        } else if (lastProvider.equals(p3) && !p4.equals(p3)) {
            return p4;
        } else if (lastProvider.equals(p4) && !p5.equals(p4)) {
            return p5;
        } else if (lastProvider.equals(p5) && !p6.equals(p5)) {
            return p6;
        } else if (lastProvider.equals(p6) && !p7.equals(p6)) {
            return p7;
        } else if (lastProvider.equals(p7) && !p8.equals(p7)) {
            return p8;
        } else if (lastProvider.equals(p8) && !p9.equals(p8)) {
            return p9;
        } else if (lastProvider.equals(p9) && !p10.equals(p9)) {
            return p10;
        } else if (lastProvider.equals(p10) && !p11.equals(p10)) {
            return p11;
        } else if (lastProvider.equals(p11) && !p12.equals(p11)) {
            return p12;
        } else if (lastProvider.equals(p12) && !p13.equals(p12)) {
            return p13;
        } else if (lastProvider.equals(p13) && !p13.equals(p14)) {
            return p14;
        } else if (lastProvider.equals(p14) && !p14.equals(p15)) {
            return p15;
        } else {
            return "";
        }
    }

    // Picks a provider at random, weighted by the configured ranges
    public static String getNativeAdsProvider(boolean isRect) {
        // Same choice of configuration as the rotating variant: banner lists when isRect is false,
        // rect lists for rectangles with a fallback to the banner lists, and the empty string when
        // no complete pair exists.
        String native_ad_range = "";
        String native_ad_provider = "";

        if (!isRect) {
            if (SharedClass.native_ad_range.length() == 0 || SharedClass.native_ad_provider.length() == 0) {
                return "";
            }
            native_ad_range = SharedClass.native_ad_range;
            native_ad_provider = SharedClass.native_ad_provider;
        } else {
            if (SharedClass.native_ad_range_rect.length() == 0 || SharedClass.native_ad_provider_rect.length() == 0) {
                if (SharedClass.native_ad_range.length() == 0 || SharedClass.native_ad_provider.length() == 0) {
                    return "";
                }
                native_ad_range = SharedClass.native_ad_range;
                native_ad_provider = SharedClass.native_ad_provider;
            } else {
                native_ad_range = SharedClass.native_ad_range_rect;
                native_ad_provider = SharedClass.native_ad_provider_rect;
            }
        }

        String[] range_list = native_ad_range.split(",");
        // The ranges are cumulative upper bounds, one per provider slot, padded to fifteen by
        // repeating the last entry just as the provider list is. Every entry is parsed, so a
        // single non-numeric value throws NumberFormatException to the caller.
        int r1 = Integer.parseInt(range_list[Math.min(0, range_list.length - 1)].trim());
        int r2 = Integer.parseInt(range_list[Math.min(1, range_list.length - 1)].trim());
        int r3 = Integer.parseInt(range_list[Math.min(2, range_list.length - 1)].trim());
        int r4 = Integer.parseInt(range_list[Math.min(3, range_list.length - 1)].trim());
        int r5 = Integer.parseInt(range_list[Math.min(4, range_list.length - 1)].trim());
        int r6 = Integer.parseInt(range_list[Math.min(5, range_list.length - 1)].trim());
        int r7 = Integer.parseInt(range_list[Math.min(6, range_list.length - 1)].trim());
        int r8 = Integer.parseInt(range_list[Math.min(7, range_list.length - 1)].trim());
        int r9 = Integer.parseInt(range_list[Math.min(8, range_list.length - 1)].trim());
        int r10 = Integer.parseInt(range_list[Math.min(9, range_list.length - 1)].trim());
        int r11 = Integer.parseInt(range_list[Math.min(10, range_list.length - 1)].trim());
        int r12 = Integer.parseInt(range_list[Math.min(11, range_list.length - 1)].trim());
        int r13 = Integer.parseInt(range_list[Math.min(12, range_list.length - 1)].trim());
        int r14 = Integer.parseInt(range_list[Math.min(13, range_list.length - 1)].trim());
        int r15 = Integer.parseInt(range_list[Math.min(14, range_list.length - 1)].trim());
        // The draw range comes from the last configured bound, not from r15. With more than
        // fifteen entries, a draw at or above r15 matches no rung and gives the empty string.
        int r_max = Integer.parseInt(range_list[range_list.length - 1].trim());

        // The inner Random is seeded from an outer one, and nextInt(r_max) returns a value from 0
        // to r_max - 1. The last bound must be positive, because zero or a negative value makes
        // nextInt throw IllegalArgumentException.
        int r_target = new Random(new Random().nextInt()).nextInt(r_max);

        String[] provider_list = native_ad_provider.split(",");
        String p1 = provider_list[Math.min(0, provider_list.length - 1)].trim();
        String p2 = provider_list[Math.min(1, provider_list.length - 1)].trim();
        String p3 = provider_list[Math.min(2, provider_list.length - 1)].trim();
        String p4 = provider_list[Math.min(3, provider_list.length - 1)].trim();
        String p5 = provider_list[Math.min(4, provider_list.length - 1)].trim();
        String p6 = provider_list[Math.min(5, provider_list.length - 1)].trim();
        String p7 = provider_list[Math.min(6, provider_list.length - 1)].trim();
        String p8 = provider_list[Math.min(7, provider_list.length - 1)].trim();
        String p9 = provider_list[Math.min(8, provider_list.length - 1)].trim();
        String p10 = provider_list[Math.min(9, provider_list.length - 1)].trim();
        String p11 = provider_list[Math.min(10, provider_list.length - 1)].trim();
        String p12 = provider_list[Math.min(11, provider_list.length - 1)].trim();
        String p13 = provider_list[Math.min(12, provider_list.length - 1)].trim();
        String p14 = provider_list[Math.min(13, provider_list.length - 1)].trim();
        String p15 = provider_list[Math.min(14, provider_list.length - 1)].trim();

        // The first slot whose bound exceeds the draw wins. A slot whose bound equals the previous
        // one covers no values and is skipped, which also keeps the padded repeats from matching.
        // For ranges "30,70,100" and providers "Admob,Facebook,Max", r1 is 30, r2 is 70, r3 to r15
        // are 100 and r_max is 100. A draw of 12 gives Admob, 45 gives Facebook and 85 gives Max,
        // for weights of 30, 40 and 30 percent. With fewer providers than ranges, the extra slots
        // return the last provider name.
        if (r_target < r1) {
            return p1;
        } else if (r_target < r2 && r1 != r2) {
            return p2;
        } else if (r_target < r3 && r2 != r3) {
            return p3;
        } else if (r_target < r4 && r3 != r4) {
            return p4;
        } else if (r_target < r5 && r4 != r5) {
            return p5;
        } else if (r_target < r6 && r5 != r6) {
            return p6;
        } else if (r_target < r7 && r6 != r7) {
            return p7;
        } else if (r_target < r8 && r7 != r8) {
            return p8;
        } else if (r_target < r9 && r8 != r9) {
            return p9;
        } else if (r_target < r10 && r9 != r10) {
            return p10;
        } else if (r_target < r11 && r10 != r11) {
            return p11;
        } else if (r_target < r12 && r11 != r12) {
            return p12;
        } else if (r_target < r13 && r12 != r13) {
            return p13;
        } else if (r_target < r14 && r13 != r14) {
            return p14;
        } else if (r_target < r15 && r14 != r15) {
            return p15;
        } else {
            return "";
        }
    }

    /**
     * Maps a provider name to its configured ad unit id, choosing banner or rectangle ids by
     * isRect. The ad_id argument is the default: it comes back unchanged when the name is unknown
     * or the matching SharedClass field is null or empty. Names are compared case-sensitively, so
     * "admob" matches nothing.
     */
    public static String getNativeAdsId(String provider, String ad_id, boolean isRect) {

        if (provider.equals("Admob")) {
            if (SharedClass.admob_native_id != null && SharedClass.admob_native_id.length() > 0) {
                ad_id = SharedClass.admob_native_id;
            }
        } else if (provider.equals("NativeOB")) {
            // NativeOB reads the same admob_native_id as Admob, and neither depends on isRect, so
            // both names resolve to one unit.
            if (SharedClass.admob_native_id != null && SharedClass.admob_native_id.length() > 0) {
                ad_id = SharedClass.admob_native_id;
            }
        } else if (provider.equals("Flurry")) {
            if (!isRect) {
                if (SharedClass.flurry_native_banner_id != null && SharedClass.flurry_native_banner_id.length() > 0) {
                    ad_id = SharedClass.flurry_native_banner_id;
                }
            } else {
                if (SharedClass.flurry_native_rectangle_id != null && SharedClass.flurry_native_rectangle_id.length() > 0) {
                    ad_id = SharedClass.flurry_native_rectangle_id;
                }
            }
        } else if (provider.equals("Facebook")) {
            // Both values of from_google select the same banner or rectangle field, so for
            // Facebook only isRect changes the result.
            if (SharedClass.from_google) {
                if (!isRect) {
                    if (SharedClass.facebook_native_banner_id != null && SharedClass.facebook_native_banner_id.length() > 0) {
                        ad_id = SharedClass.facebook_native_banner_id;
                    }
                } else {
                    if (SharedClass.facebook_native_rectangle_id != null && SharedClass.facebook_native_rectangle_id.length() > 0) {
                        ad_id = SharedClass.facebook_native_rectangle_id;
                    }
                }
            } else {
                if (!isRect) {
                    if (SharedClass.facebook_native_banner_id != null && SharedClass.facebook_native_banner_id.length() > 0) {
                        ad_id = SharedClass.facebook_native_banner_id;
                    }
                } else {
                    if (SharedClass.facebook_native_rectangle_id != null && SharedClass.facebook_native_rectangle_id.length() > 0) {
                        ad_id = SharedClass.facebook_native_rectangle_id;
                    }
                }
            }
        } else if (provider.equals("MoPub")) {
            // MoPub reads native unit ids, while MopubOB and Max below read standard banner and
            // rectangle ids. Each keeps the incoming ad_id when its field is unset.
            if (!isRect) {
                if (SharedClass.mopub_native_banner_id != null && SharedClass.mopub_native_banner_id.length() > 0) {
                    ad_id = SharedClass.mopub_native_banner_id;
                }
            } else {
                if (SharedClass.mopub_native_rectangle_id != null && SharedClass.mopub_native_rectangle_id.length() > 0) {
                    ad_id = SharedClass.mopub_native_rectangle_id;
                }
            }
        } else if (provider.equals("MopubOB")) {
            if (!isRect) {
                if (SharedClass.mopub_standard_banner_id != null && SharedClass.mopub_standard_banner_id.length() > 0) {
                    ad_id = SharedClass.mopub_standard_banner_id;
                }
            } else {
                if (SharedClass.mopub_standard_rectangle_id != null && SharedClass.mopub_standard_rectangle_id.length() > 0) {
                    ad_id = SharedClass.mopub_standard_rectangle_id;
                }
            }
        } else if (provider.equals("Max")) {
            if (!isRect) {
                if (SharedClass.max_standard_banner_id != null && SharedClass.max_standard_banner_id.length() > 0) {
                    ad_id = SharedClass.max_standard_banner_id;
                }
            } else {
                if (SharedClass.max_standard_rectangle_id != null && SharedClass.max_standard_rectangle_id.length() > 0) {
                    ad_id = SharedClass.max_standard_rectangle_id;
                }
            }
        }

        return ad_id;
    }

    /**
     * Fills a small banner layout from an AdMob NativeAd, binds it to adView and returns the inner
     * layout, not adView; adView now holds that layout as its child. The headline, call to action
     * and body are read before the try, so an ad missing one of them throws NullPointerException
     * to the caller instead of returning null. Only the advertiser name is null-checked.
     */
    public static ViewGroup generateAdmobAdBanner(FragmentActivity context, NativeAd nativeAd, final NativeAdView adView, boolean is_dark) {

        String title = nativeAd.getHeadline().toString();//title
        NativeAd.Image icon = nativeAd.getIcon();
        // The image list is only a fallback source: its first entry is tried when the icon is
        // missing or unusable.
        List<NativeAd.Image> nativeAdImageList = nativeAd.getImages();
        String header = title;
        String subtext = "";
        if (nativeAd.getAdvertiser() != null) {
            subtext = nativeAd.getAdvertiser().toString();
        }
        String cta_text = nativeAd.getCallToAction().toString();//CTA title
        String desc = nativeAd.getBody().toString();//content

        if (cta_text != null && cta_text.length() > 0) {
            // Tracks the advertiser's own call-to-action text; the lookup in cta_list happens
            // later, inside setUpNativeBanner.
            SharedClass.sendTrackerEvent(context, "Native Ad behavior", "CTA Text by Admob Ad", nativeAd.getCallToAction().toString());
        }

        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // setUpNativeBanner inflates a fresh native_ad_layout_banner3 with no parent. If it
            // returns null, the first findViewById below throws, and the catch turns that into a
            // null result.
            ViewGroup view = setUpNativeBanner(context, header, desc, cta_text, subtext, is_dark);

            // One picture is picked in priority order: the icon drawable when it has a positive
            // intrinsic size, then the icon URI, then the first image's drawable, then the first
            // image's URI. first_img holds a drawable and second_img a URI; the branches are
            // exclusive, so at most one is set, and neither when the ad has no usable asset.
            Drawable first_img = null;
            Uri second_img = null;
            if (icon != null && icon.getDrawable() != null && icon.getDrawable().getIntrinsicWidth() > 0 && icon.getDrawable().getIntrinsicHeight() > 0) {
                first_img = icon.getDrawable();
            } else {
                if (icon != null && icon.getUri() != null && icon.getUri().toString().length() > 0) {
                    second_img = icon.getUri();
                } else if (nativeAdImageList.size() > 0 && nativeAdImageList.get(0).getDrawable() != null) {
                    first_img = nativeAdImageList.get(0).getDrawable();
                } else if (nativeAdImageList.size() > 0 && nativeAdImageList.get(0).getUri() != null && nativeAdImageList.get(0).getUri().toString().length() > 0) {
                    second_img = nativeAdImageList.get(0).getUri();
                }
            }

            ImageView img = view.findViewById(R.id.icon);
            NetworkImageView img_view = view.findViewById(R.id.icon_network);

            // A URI starting with "http" is loaded through the app's Volley ImageLoader into the
            // NetworkImageView. Any other URI, for example a content or file URI, is decoded
            // directly by ImageView.setImageURI. Only the view left visible is registered as the
            // icon view.
            if (second_img != null) {
                if (second_img.toString().startsWith("http")) {
                    ImageLoader mImageLoader = MySingleton.getInstance(context).getImageLoader();
                    img_view.setImageUrl(second_img.toString(), mImageLoader);
                    img_view.setVisibility(View.VISIBLE);
                    img.setVisibility(View.GONE);
                    adView.setIconView(img_view);
                } else {
                    img.setImageURI(second_img);
                    img.setVisibility(View.VISIBLE);
                    img_view.setVisibility(View.GONE);
                    adView.setIconView(img);
                }
            } else if (first_img != null && first_img.getIntrinsicWidth() > 0 && first_img.getIntrinsicHeight() > 0) {
                img.setImageDrawable(first_img);
                img.setVisibility(View.VISIBLE);
                img_view.setVisibility(View.GONE);
                adView.setIconView(img);
            } else {
                img.setVisibility(View.GONE);
                img_view.setVisibility(View.GONE);
            }

            TextView headline = view.findViewById(R.id.title);
            TextView descriptions = view.findViewById(R.id.content);
            // All asset views are registered before setNativeAd, so the ad is bound with them in
            // place.
            adView.setCallToActionView(view.findViewById(R.id.call_to_action));
            adView.setHeadlineView(headline);
            adView.setBodyView(descriptions);

            adView.setNativeAd(nativeAd);
            // NativeAdView is a FrameLayout, hence FrameLayout params; the banner fills it in both
            // directions.
            adView.addView(view, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            // The catch logs any failure, for example a layout lacking an expected id, and returns
            // null. Views registered with adView before the failure stay registered.
            return view;
        } catch (final Exception e) {
            SharedClass.appendLog(e);
        }
        return null;
    }

    /**
     * Builds a card on a fresh card_word_layout2 from an AdMob NativeAd and binds it to adView.
     * Unlike the banner builder this method has no catch. Apart from the null passed on from
     * setUpNativeAdViewCard, any exception, such as a missing view id or a null headline, reaches
     * the caller.
     */
    public static ViewGroup generateAdmobCard(FragmentActivity context, NativeAd nativeAd, final NativeAdView adView) {

        String title = nativeAd.getHeadline().toString();//title
        NativeAd.Image icon = nativeAd.getIcon();
        List<NativeAd.Image> nativeAdImageList = nativeAd.getImages();
        String header = title;
        String subtext = "";
        if (nativeAd.getAdvertiser() != null) {
            subtext = nativeAd.getAdvertiser().toString();
        }
        String cta_text = nativeAd.getCallToAction().toString();//CTA title
        String desc = nativeAd.getBody().toString();//content

        if (cta_text != null && cta_text.length() > 0) {
            SharedClass.sendTrackerEvent(context, "Native Ad behavior", "CTA Text by Admob Ad", nativeAd.getCallToAction().toString());
        } else {
            // An empty call to action is replaced by the localised "learn more" string, so the
            // card's button always has text; only text supplied by the ad is tracked.
            cta_text = context.getString(R.string.learn_more);
        }

        // setUpNativeAdViewCard flattens the texts, decides which one becomes the title and
        // returns null only after logging an exception.
        ViewGroup view = setUpNativeAdViewCard(context, header, desc, cta_text, subtext);
        if (view == null) {
            return null;
        }

        Drawable first_img = null;
        Uri second_img = null;

        if (icon != null && icon.getDrawable() != null && icon.getDrawable().getIntrinsicWidth() > 0 && icon.getDrawable().getIntrinsicHeight() > 0) {
            first_img = icon.getDrawable();
        } else {
            if (icon != null && icon.getUri() != null && icon.getUri().toString().length() > 0) {
                second_img = icon.getUri();
            } else if (nativeAdImageList.size() > 0 && nativeAdImageList.get(0).getDrawable() != null) {
                first_img = nativeAdImageList.get(0).getDrawable();
            } else if (nativeAdImageList.size() > 0 && nativeAdImageList.get(0).getUri() != null && nativeAdImageList.get(0).getUri().toString().length() > 0) {
                second_img = nativeAdImageList.get(0).getUri();
            }
        }

        ImageView img = view.findViewById(R.id.img);
        NetworkImageView img_view = view.findViewById(R.id.img_network);

        // Same split between http URIs and other URIs as the banner, here on the card's img and
        // img_network views.
        if (second_img != null) {
            if (second_img.toString().startsWith("http")) {
                ImageLoader mImageLoader = MySingleton.getInstance(context).getImageLoader();
                img_view.setImageUrl(second_img.toString(), mImageLoader);
                img_view.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                adView.setIconView(img_view);
            } else {
                img.setImageURI(second_img);
                img.setVisibility(View.VISIBLE);
                img_view.setVisibility(View.GONE);
                adView.setIconView(img);
            }
        } else if (first_img != null && first_img.getIntrinsicWidth() > 0 && first_img.getIntrinsicHeight() > 0) {
            img.setImageDrawable(first_img);
            img.setVisibility(View.VISIBLE);
            img_view.setVisibility(View.GONE);
            adView.setIconView(img);
        } else {
            img.setVisibility(View.GONE);
            img_view.setVisibility(View.GONE);
            // fall back to a bundled image when the ad has none
            if (recommend_img_list.length > 0) {
                try {
                    Bitmap bitmap = ((BitmapDrawable) context.getDrawable(recommend_img_list[recommend_img_list.length - 1])).getBitmap();
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) context.getResources().getDimension(R.dimen.native_ads_icon_size3), (int) context.getResources().getDimension(R.dimen.native_ads_icon_size3), false);
                    img.setImageBitmap(bitmap);
                } catch (Exception e) {
                    img.setImageResource(recommend_img_list[recommend_img_list.length - 1]);
                }
            }
            // The bundled picture is registered as the icon view, so adView handles it like any
            // other asset view.
            adView.setIconView(img);
            img.setVisibility(View.VISIBLE);
        }

        adView.setHeadlineView(view.findViewById(R.id.card_title));
        // The whole container group is the body view and sub_title the advertiser view.
        // setNativeAd comes only after every asset view is set.
        adView.setBodyView(view.findViewById(R.id.container));
        adView.setCallToActionView(view.findViewById(R.id.call_to_action));
        adView.setAdvertiserView(view.findViewById(R.id.sub_title));

        adView.setNativeAd(nativeAd);
        adView.addView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        return view;
    }

    /**
     * Card variant that shows the ad's media in a MediaView instead of an icon. The layout is
     * native_ad_layout2 filled by setUpNativeAd3, and the method returns adView itself with that
     * layout inside.
     */
    public static NativeAdView generateAdmobCard2(FragmentActivity context, NativeAd nativeAd, final NativeAdView adView, float jd_margin) {

        String title = nativeAd.getHeadline().toString();//title
        String header = title;
        String subtext = "";
        if (nativeAd.getAdvertiser() != null) {
            subtext = nativeAd.getAdvertiser().toString();
        }
        String cta_text = nativeAd.getCallToAction().toString();//CTA title
        String desc = nativeAd.getBody().toString();//content

        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Tracking uses the ad's own text. An empty call to action is neither tracked nor
            // replaced, and setUpNativeAd3 then leaves its text view hidden.
            if (cta_text.length() > 0) {
                SharedClass.sendTrackerEvent(context, "Native Ad behavior", "CTA Text by Admob", cta_text);
            }
            boolean from_google = SharedClass.from_google;
            // Inflated without a parent, so the root's size comes from the params passed to
            // adView.addView below.
            ViewGroup container = (ViewGroup) inflater.inflate(R.layout.native_ad_layout2, null);
            container = setUpNativeAd3(context, container, header, desc, cta_text, subtext);
            if (container == null) {
                return null;
            }
            // setUpNativeAd3 shows the "ads" text in the title row; this card hides it again and
            // recolours the title with the title_color4 theme attribute.
            container.findViewById(R.id.ads_title).findViewById(R.id.btn_more_text).setVisibility(View.GONE);
            ((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.title)).setTextColor(SharedClass.getThemeColor(context, R.attr.title_color4));

            ImageView img = container.findViewById(R.id.icon);
            NetworkImageView img_view = container.findViewById(R.id.icon_network);

            // Both icon slots stay hidden; the picture comes from the MediaView added below.
            img.setVisibility(View.GONE);
            img_view.setVisibility(View.GONE);

            // The MediaView is as wide as img_area and jd_margin / 1.8 tall, cut down to int; for
            // jd_margin 1080 that is 600 px. It is attached to adView before its content is set,
            // and FIT_CENTER keeps the whole image inside that box.
            MediaView mediaView = new MediaView(context);
            mediaView.setVisibility(View.VISIBLE);

            ViewGroup img_area = container.findViewById(R.id.img_area);
            img_area.addView(mediaView, new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (jd_margin / 1.8f)));

            adView.setMediaView(mediaView);
            mediaView.setMediaContent(nativeAd.getMediaContent());
            mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);

            // These are the views setUpNativeAd3 filled. call_to_action_tv is hidden when the ad
            // had no call to action, but it is registered either way.
            adView.setHeadlineView(container.findViewById(R.id.ads_title).findViewById(R.id.title));
            adView.setBodyView(container.findViewById(R.id.body_text).findViewById(R.id.word));
            adView.setAdvertiserView(container.findViewById(R.id.sponsor_title));
            adView.setCallToActionView(container.findViewById(R.id.body_text).findViewById(R.id.call_to_action_tv));
            adView.setNativeAd(nativeAd);
            adView.addView(container, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

            return adView;
        } catch (final Exception e) {
            SharedClass.appendLog(e);
        }
        return null;
    }

    /**
     * Builds a list-style AdMob item from item_admob_ad_layout. The NativeAdView with id
     * native_ads sits inside the returned container, so the caller places the container and
     * supplies no adView. setUpNativeAd1 returns the same container it was given, so the icon
     * views found before that call stay valid.
     */
    public static ViewGroup generateAdmobNative(ActivityClass activity, NativeAd nativeAd) {

        String title = nativeAd.getHeadline().toString();//title
        NativeAd.Image icon = nativeAd.getIcon();
        List<NativeAd.Image> nativeAdImageList = nativeAd.getImages();
        String header = title;
        String subtext = "";
        String cta_text = nativeAd.getCallToAction().toString();//CTA title
        String desc = nativeAd.getBody().toString();//content
        if (nativeAd.getAdvertiser() != null) {
            subtext = nativeAd.getAdvertiser().toString();
        }

        try {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated without a parent; the caller decides the final layout params when adding
            // it.
            ViewGroup container = (ViewGroup) inflater.inflate(R.layout.item_admob_ad_layout, null);

            ImageView img = container.findViewById(R.id.first_area).findViewById(R.id.icon);
            NetworkImageView img_view = container.findViewById(R.id.first_area).findViewById(R.id.icon_network);

            container = setUpNativeAd1(activity, container, header, desc, cta_text, subtext);

            if (container == null) {
                return null;
            }

            NativeAdView admobAdLayout = container.findViewById(R.id.native_ads);

            Drawable first_img = null;
            Uri second_img = null;

            // Same asset priority as the banner: sized icon drawable, icon URI, first image
            // drawable, first image URI.
            if (icon != null && icon.getDrawable() != null && icon.getDrawable().getIntrinsicWidth() > 0 && icon.getDrawable().getIntrinsicHeight() > 0) {
                first_img = icon.getDrawable();
            } else {
                if (icon != null && icon.getUri() != null && icon.getUri().toString().length() > 0) {
                    second_img = icon.getUri();
                } else if (nativeAdImageList.size() > 0 && nativeAdImageList.get(0).getDrawable() != null) {
                    first_img = nativeAdImageList.get(0).getDrawable();
                } else if (nativeAdImageList.size() > 0 && nativeAdImageList.get(0).getUri() != null && nativeAdImageList.get(0).getUri().toString().length() > 0) {
                    second_img = nativeAdImageList.get(0).getUri();
                }
            }

            // Icons here are resized to a native_ads_icon_size square; the cast assumes the icon
            // views sit in a LinearLayout. In this URI branch any failure, including that cast or
            // an unreadable URI, is caught locally. Both icon views are then hidden and the rest
            // of the item is still built.
            if (second_img != null) {
                try {
                    if (second_img.toString().startsWith("http")) {

                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img_view.getLayoutParams();
                        lp.width = (int) activity.getResources().getDimension(R.dimen.native_ads_icon_size);
                        lp.height = (int) activity.getResources().getDimension(R.dimen.native_ads_icon_size);
                        img_view.setLayoutParams(lp);

                        ImageLoader mImageLoader = MySingleton.getInstance(activity).getImageLoader();
                        img_view.setImageUrl(second_img.toString(), mImageLoader);

                        img.setVisibility(View.GONE);
                        img_view.setVisibility(View.VISIBLE);
                        admobAdLayout.setIconView(img_view);
                    } else {

                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img.getLayoutParams();
                        lp.width = (int) activity.getResources().getDimension(R.dimen.native_ads_icon_size);
                        lp.height = (int) activity.getResources().getDimension(R.dimen.native_ads_icon_size);
                        img.setLayoutParams(lp);

                        img.setImageURI(second_img);
                        img.setVisibility(View.VISIBLE);
                        img_view.setVisibility(View.GONE);
                        admobAdLayout.setIconView(img);
                    }
                } catch (Exception e) {
                    SharedClass.appendLog(e);

                    img.setVisibility(View.GONE);
                    img_view.setVisibility(View.GONE);
                }
            } else if (first_img != null && first_img.getIntrinsicWidth() > 0 && first_img.getIntrinsicHeight() > 0) {
                img.setImageDrawable(first_img);
                img.setVisibility(View.VISIBLE);
                img_view.setVisibility(View.GONE);
                admobAdLayout.setIconView(img);

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img.getLayoutParams();
                lp.width = (int) activity.getResources().getDimension(R.dimen.native_ads_icon_size);
                lp.height = (int) activity.getResources().getDimension(R.dimen.native_ads_icon_size);
                img.setLayoutParams(lp);

                img.setImageDrawable(first_img);
                img.setVisibility(View.VISIBLE);
                img_view.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.GONE);
                img_view.setVisibility(View.GONE);
            }

            if (cta_text.length() > 0) {
                SharedClass.sendTrackerEvent(activity, "Native Ad behavior", "CTA Text by Admob", cta_text);
            }

            // The advertiser view is the label in ads_title, which setUpNativeAd1 filled with the
            // advertiser name or the "ads" string. The headline is the title row setUpNativeAd1
            // inflated into text, registered only if found. For the body, wrapper is used when it
            // holds a word item, that is when description lines overflowed into it; otherwise text
            // is used if it holds one.
            admobAdLayout.setAdvertiserView(container.findViewById(R.id.ads_title).findViewById(R.id.title));
            if (container.findViewById(R.id.text).findViewById(R.id.title) != null) {
                admobAdLayout.setHeadlineView(container.findViewById(R.id.text).findViewById(R.id.title));
            }
            if (container.findViewById(R.id.wrapper).findViewById(R.id.word) != null) {
                admobAdLayout.setBodyView(container.findViewById(R.id.wrapper));
            } else {
                if (container.findViewById(R.id.text).findViewById(R.id.word) != null) {
                    admobAdLayout.setBodyView(container.findViewById(R.id.text));
                }
            }
            admobAdLayout.setCallToActionView(container.findViewById(R.id.call_to_action));
            admobAdLayout.setNativeAd(nativeAd);
            return container;
        } catch (final Exception e) {
            SharedClass.appendLog(e);
        }
        return null;
    }

    /**
     * Text-only sibling of generateAdmobNative. It uses the same layout and embedded NativeAdView,
     * hides both icon views, and lets setUpNativeAd2 put the call to action into the label row.
     */
    public static ViewGroup generateAdmobNative2(ActivityClass activity, NativeAd nativeAd) {

        String title = nativeAd.getHeadline().toString();//title
        String header = title;
        String subtext = "";
        String cta_text = nativeAd.getCallToAction().toString();//CTA title
        String desc = nativeAd.getBody().toString();//content
        if (nativeAd.getAdvertiser() != null) {
            subtext = nativeAd.getAdvertiser().toString();
        }

        if (cta_text != null && cta_text.length() > 0) {
            SharedClass.sendTrackerEvent(activity, "Native Ad behavior", "CTA Text by Admob", cta_text);
        }

        try {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ViewGroup container = (ViewGroup) inflater.inflate(R.layout.item_admob_ad_layout, null);

            ImageView img = container.findViewById(R.id.first_area).findViewById(R.id.icon);
            NetworkImageView img_view = container.findViewById(R.id.first_area).findViewById(R.id.icon_network);

            container = setUpNativeAd2(activity, container, header, desc, cta_text, subtext);

            if (container == null) {
                return null;
            }

            // The NativeAdView comes from the inflated layout; the caller supplies none.
            NativeAdView admobAdLayout = container.findViewById(R.id.native_ads);

            img.setVisibility(View.GONE);
            img_view.setVisibility(View.GONE);

            admobAdLayout.setAdvertiserView(container.findViewById(R.id.ads_title).findViewById(R.id.title));
            admobAdLayout.setCallToActionView(container.findViewById(R.id.call_to_action));
            // The whole text and wrapper groups serve as headline and body views, so each group as
            // a whole is an asset view.
            admobAdLayout.setHeadlineView(container.findViewById(R.id.text));
            admobAdLayout.setBodyView(container.findViewById(R.id.wrapper));
            admobAdLayout.setNativeAd(nativeAd);
            return container;
        } catch (final Exception e) {
            SharedClass.appendLog(e);
        }
        return null;
    }

    /**
     * Builds a card from item_native_ad_layout2 that holds adView, which in turn holds a
     * setUpNativeAd3 layout. A bitmap from the caller replaces the ad's media in the icon view;
     * without one, a MediaView jd_margin / 1.8 tall shows the ad's media content.
     */
    public static ViewGroup generateAdmobNative3(FragmentActivity activity, NativeAd nativeAd, final NativeAdView adView, Bitmap img, float jd_margin) {
        String title = nativeAd.getHeadline().toString();//title
        String header = title;
        String subtext = "";
        if (nativeAd.getAdvertiser() != null) {
            subtext = nativeAd.getAdvertiser().toString();
        }
        String cta_text = nativeAd.getCallToAction().toString();//CTA title
        String desc = nativeAd.getBody().toString();//content

        try {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (cta_text.length() > 0) {
                SharedClass.sendTrackerEvent(activity, "Native Ad behavior", "CTA Text by Admob", cta_text);
            }

            ViewGroup card_container = (ViewGroup) inflater.inflate(R.layout.item_native_ad_layout2, null);
            boolean from_google = SharedClass.from_google;

            // The content layout is inflated inline and handed straight to setUpNativeAd3, which
            // fills it in place.
            ViewGroup container = setUpNativeAd3(activity, (ViewGroup) inflater.inflate(R.layout.native_ad_layout2, null), header, desc, cta_text, subtext);
            if (container == null) {
                return null;
            }

            ImageView icon_default = container.findViewById(R.id.icon);
            NetworkImageView icon_default2 = container.findViewById(R.id.icon_network);

            icon_default.setVisibility(View.GONE);
            icon_default2.setVisibility(View.GONE);

            // A supplied bitmap is registered as the ad's image view, and no MediaView is created
            // in that case.
            if (img != null) {
                icon_default.setImageBitmap(img);
                icon_default.setVisibility(View.VISIBLE);
                icon_default2.setVisibility(View.GONE);
                adView.setImageView(icon_default);
            } else {
                MediaView mediaView = new MediaView(activity);
                mediaView.setVisibility(View.VISIBLE);

                ViewGroup img_area = container.findViewById(R.id.img_area);
                img_area.addView(mediaView, new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (jd_margin / 1.8f)));

                adView.setMediaView(mediaView);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            adView.setHeadlineView(container.findViewById(R.id.ads_title).findViewById(R.id.title));
            adView.setBodyView(container.findViewById(R.id.body_text).findViewById(R.id.word));
            adView.setAdvertiserView(container.findViewById(R.id.sponsor_title));
            adView.setCallToActionView(container.findViewById(R.id.body_text).findViewById(R.id.call_to_action_tv));
            adView.setNativeAd(nativeAd);
            adView.addView(container, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

            ((ViewGroup) card_container.findViewById(R.id.card_ads)).addView(adView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

            // Returns the outer card, with adView now one of its descendants. If adView already
            // had a parent, addView throws, and the catch logs it and returns null.
            return card_container;

        } catch (final Exception e) {
            SharedClass.appendLog(e);
        }
        return null;
    }

    /**
     * Fills a rectangle banner from setUpNativeAdBannerRect into adView and returns adView. When
     * that layout cannot be built, adView comes back empty instead of null, so a null check does
     * not reveal that case.
     */
    public static NativeAdView generateAdmobNativeRectBanner(FragmentActivity context, NativeAd nativeAd, final NativeAdView adView, Bitmap img, float jd_margin) {

        String title = nativeAd.getHeadline().toString();//title
        NativeAd.Image icon = nativeAd.getIcon();
        List<NativeAd.Image> nativeAdImageList = nativeAd.getImages();
        String header = title;
        String subtext = "";
        if (nativeAd.getAdvertiser() != null) {
            subtext = nativeAd.getAdvertiser().toString();
        }
        String cta_text = nativeAd.getCallToAction().toString();//CTA title
        String desc = nativeAd.getBody().toString();//content

        if (cta_text != null && cta_text.length() > 0) {
            SharedClass.sendTrackerEvent(context, "Native Ad behavior", "CTA Text by Admob", cta_text);
        }

        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            boolean from_google = SharedClass.from_google;
            // Only header, description and advertiser are passed. This layout shows no
            // call-to-action text, and no call-to-action view is registered.
            ViewGroup container = setUpNativeAdBannerRect(context, header, desc, subtext, jd_margin);
            if (container == null) {
                return adView;
            }

            ImageView default_img = container.findViewById(R.id.image);
            NetworkImageView default_img2 = container.findViewById(R.id.image_network);

            if (img != null) {
                default_img.setImageBitmap(img);
                default_img.setVisibility(View.VISIBLE);
                default_img2.setVisibility(View.GONE);
                adView.setImageView(default_img);
            } else {
                MediaView mediaView = new MediaView(context);
                mediaView.setVisibility(View.VISIBLE);

                // The MediaView height follows from img_area's share of the row: its weight over
                // the sum of both weights, times jd_margin, divided by 1.8. With weights 2 and 3
                // and jd_margin 1000, ratio is 0.4, new_width 400 and the height 222 px. The casts
                // assume both areas are children of a LinearLayout.
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) container.findViewById(R.id.img_area).getLayoutParams();
                LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) container.findViewById(R.id.content_area).getLayoutParams();
                float ratio = param.weight / ((param.weight + param2.weight) * 1.0f);
                float new_width = ratio * jd_margin;

                ViewGroup img_area = container.findViewById(R.id.img_area);
                img_area.addView(mediaView, new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (new_width / 1.8f)));

                adView.setMediaView(mediaView);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            ImageView img_icon = container.findViewById(R.id.icon);
            NetworkImageView img_view = container.findViewById(R.id.icon_network);

            Drawable first_img = null;
            Uri second_img = null;

            // Same icon priority as the other AdMob builders, applied to the small icon beside the
            // text.
            if (icon != null && icon.getDrawable() != null && icon.getDrawable().getIntrinsicWidth() > 0 && icon.getDrawable().getIntrinsicHeight() > 0) {
                first_img = icon.getDrawable();
            } else {
                if (icon != null && icon.getUri() != null && icon.getUri().toString().length() > 0) {
                    second_img = icon.getUri();
                } else if (nativeAdImageList.size() > 0 && nativeAdImageList.get(0).getDrawable() != null) {
                    first_img = nativeAdImageList.get(0).getDrawable();
                } else if (nativeAdImageList.size() > 0 && nativeAdImageList.get(0).getUri() != null && nativeAdImageList.get(0).getUri().toString().length() > 0) {
                    second_img = nativeAdImageList.get(0).getUri();
                }
            }

            if (second_img != null) {
                if (second_img.toString().startsWith("http")) {
                    ImageLoader mImageLoader = MySingleton.getInstance(context).getImageLoader();
                    img_view.setImageUrl(second_img.toString(), mImageLoader);
                    img_view.setVisibility(View.VISIBLE);
                    img_icon.setVisibility(View.GONE);
                    adView.setIconView(img_view);
                } else {
                    img_icon.setImageURI(second_img);
                    img_icon.setVisibility(View.VISIBLE);
                    img_view.setVisibility(View.GONE);
                    adView.setIconView(img_icon);
                }
            } else if (first_img != null && first_img.getIntrinsicWidth() > 0 && first_img.getIntrinsicHeight() > 0) {
                img_icon.setImageDrawable(first_img);
                img_icon.setVisibility(View.VISIBLE);
                img_view.setVisibility(View.GONE);
                adView.setIconView(img_icon);
            } else {
                img_icon.setVisibility(View.GONE);
                img_view.setVisibility(View.GONE);
                container.findViewById(R.id.icon_area).setVisibility(View.GONE);
            }

            // title_area is the advertiser view. content_title is the headline when visible, and
            // content_title2 replaces it when that one is visible too, because the later
            // setHeadlineView call wins.
            adView.setAdvertiserView(container.findViewById(R.id.title_area));

            if (container.findViewById(R.id.content_title).getVisibility() == View.VISIBLE) {
                adView.setHeadlineView(container.findViewById(R.id.content_title));
            }

            if (container.findViewById(R.id.content_title2).getVisibility() == View.VISIBLE) {
                adView.setHeadlineView(container.findViewById(R.id.content_title2));
            }

            adView.setBodyView(container.findViewById(R.id.content));
            adView.setNativeAd(nativeAd);
            adView.addView(container, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

            return adView;
        } catch (final Exception e) {
            SharedClass.appendLog(e);
        }
        return null;
    }

    /**
     * Facebook counterpart of generateAdmobNative3, on the same card and setUpNativeAd3 layout.
     * Clicks are bound through registerViewForInteraction, and a NativeAdLayout wrapper takes the
     * place of an AdMob NativeAdView. Returns the card, or null for a null ad or after a logged
     * exception.
     */
    public static ViewGroup generateFBNative3(FragmentActivity context, NativeAdFb nativeAd, final Bitmap img, float jd_margin) {

        if (nativeAd == null) {
            return null;
        } else {
            String title = nativeAd.getAdHeadline();//title
            String cta_text = nativeAd.getAdCallToAction();//CTA title
            String desc = nativeAd.getAdBodyText();//content
            // setUpNativeAd3 replaces a null advertiser name only in its own copy. Here a null
            // subtext or call to action makes a length check below throw, which the catch turns
            // into a null result.
            String subtext = nativeAd.getAdvertiserName();
            nativeAd.unregisterView();

            try {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                List<View> clickableViews = new ArrayList<>();
                ViewGroup card_container = (ViewGroup) inflater.inflate(R.layout.item_native_ad_layout2, null);

                LayoutInflater inflater2 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                ViewGroup container_origin = (ViewGroup) inflater2.inflate(R.layout.native_ad_layout2, null);
                ViewGroup container = setUpNativeAd3(context, container_origin, title, desc, cta_text, subtext);
                if (container == null) {
                    return null;
                }

                com.facebook.ads.MediaView facebook_media_view = new com.facebook.ads.MediaView(context);

                ImageView img_options = container.findViewById(R.id.icon);
                NetworkImageView img_options2 = container.findViewById(R.id.icon_network);
                img_options.setVisibility(View.GONE);
                img_options2.setVisibility(View.GONE);
                // With a caller bitmap, the picture goes into the icon view and is clickable.
                // Otherwise the Facebook MediaView is placed in img_area at jd_margin / 1.8
                // height. In both cases this same MediaView object is passed to
                // registerViewForInteraction.
                if (img != null) {
                    img_options.setImageBitmap(img);
                    img_options.setVisibility(View.VISIBLE);
                    img_options2.setVisibility(View.GONE);
                    clickableViews.add(img_options);
                } else {
                    ViewGroup img_area = container.findViewById(R.id.img_area);
                    img_area.addView(facebook_media_view, new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (jd_margin / 1.8f)));
                    facebook_media_view.setVisibility(View.VISIBLE);
                    clickableViews.add(facebook_media_view);
                }

                if (cta_text.length() > 0) {
                    SharedClass.sendTrackerEvent(context, "Native Ad behavior", "CTA Text by Facebook", cta_text);
                }

                // Title and body are made wrap-content, so each view, and with it the area that
                // reacts to taps, is only as wide as its text.
                ViewGroup.LayoutParams title_param = container.findViewById(R.id.ads_title).findViewById(R.id.title).getLayoutParams();
                title_param.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                container.findViewById(R.id.ads_title).findViewById(R.id.title).setLayoutParams(title_param);

                clickableViews.add(container.findViewById(R.id.ads_title).findViewById(R.id.title));

                // The AdOptionsView is tied to nativeAdLayout2, the layout that will wrap the
                // container, and sits in provider_icon at the bottom end corner.
                NativeAdLayout nativeAdLayout2 = new NativeAdLayout(context);
                AdOptionsView title_icon_view = new AdOptionsView(context, nativeAd, nativeAdLayout2);
                FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) container.findViewById(R.id.provider_icon).getLayoutParams();
                param.gravity = Gravity.END | Gravity.BOTTOM;
                container.findViewById(R.id.provider_icon).setLayoutParams(param);
                ((ViewGroup) container.findViewById(R.id.provider_icon)).addView(title_icon_view);

                clickableViews.add(container.findViewById(R.id.body_text).findViewById(R.id.word));
                // The sponsor line is clickable only when there is an advertiser name.
                if (subtext.length() > 0) {
                    clickableViews.add(container.findViewById(R.id.sponsor_title));
                }

                ViewGroup.LayoutParams word_param = container.findViewById(R.id.body_text).findViewById(R.id.word).getLayoutParams();
                word_param.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                container.findViewById(R.id.body_text).findViewById(R.id.word).setLayoutParams(word_param);

                clickableViews.add(container.findViewById(R.id.body_text).findViewById(R.id.call_to_action_tv));
                // container is the view being registered and facebook_media_view the media view.
                // Only the views in clickableViews respond to clicks.
                nativeAd.registerViewForInteraction(container, facebook_media_view, clickableViews);

                // Nesting order: container inside nativeAdLayout2, inside card_ads of
                // card_container, which is what the caller receives.
                nativeAdLayout2.addView(container, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

                ((ViewGroup) card_container.findViewById(R.id.card_ads)).addView(nativeAdLayout2, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

                return card_container;
            } catch (final Exception e) {
                SharedClass.appendLog(e);
            }
        }
        return null;
    }

    /**
     * Facebook version of the card built by generateAdmobCard, set up by setUpNativeAdViewCard.
     * Returns the NativeAdLayout wrapping it, or null when the ad is null, the card cannot be set
     * up, or an exception was logged. coverAsset goes to registerViewForInteraction as the icon
     * view; this code puts no picture into it.
     */
    public static NativeAdLayout generateFBNativeCard(FragmentActivity context, NativeAdFbBanner nativeAd) {

        if (nativeAd == null) {
            return null;
        } else {
            String title = nativeAd.getAdHeadline();//title
            String cta_text = nativeAd.getAdCallToAction();//CTA title
            String desc = nativeAd.getAdBodyText();//content
            String subtext = nativeAd.getAdvertiserName();

            nativeAd.unregisterView();

            try {
                // An empty call to action becomes the localised "learn more" string; only text
                // supplied by the ad is tracked.
                if (cta_text != null && cta_text.length() > 0) {
                    SharedClass.sendTrackerEvent(context, "Native Ad behavior", "CTA Text by Facebook", cta_text);
                } else {
                    cta_text = context.getString(R.string.learn_more);
                }
                // A null result skips everything below and ends at the final return null.
                ViewGroup container = setUpNativeAdViewCard(context, title, desc, cta_text, subtext);

                if (container != null) {

                    List<View> clickableViews = new ArrayList<>();

                    ImageView coverAsset = container.findViewById(R.id.img);

                    NetworkImageView img_view = container.findViewById(R.id.img_network);
                    coverAsset.setVisibility(View.VISIBLE);
                    img_view.setVisibility(View.GONE);

                    // img_wrapper, the group around the picture, is the clickable picture area.
                    clickableViews.add(container.findViewById(R.id.img_wrapper));

                    // Title and text shrink to wrap-content, so their touch areas cover only the
                    // text itself.
                    ViewGroup.LayoutParams title_param = container.findViewById(R.id.card_title).findViewById(R.id.title).getLayoutParams();
                    title_param.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                    container.findViewById(R.id.card_title).findViewById(R.id.title).setLayoutParams(title_param);
                    ViewGroup.LayoutParams text_param = container.findViewById(R.id.text).getLayoutParams();
                    text_param.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    text_param.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                    container.findViewById(R.id.text).setLayoutParams(text_param);

                    // The ad options view goes into provider_icon, anchored at the top start
                    // corner.
                    NativeAdLayout nativeAdLayout2 = new NativeAdLayout(context);
                    AdOptionsView title_icon_view = new AdOptionsView(context, nativeAd, nativeAdLayout2);
                    ((ViewGroup) container.findViewById(R.id.provider_icon)).addView(title_icon_view);
                    FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) container.findViewById(R.id.provider_icon).getLayoutParams();
                    param.gravity = Gravity.START | Gravity.TOP;
                    container.findViewById(R.id.provider_icon).setLayoutParams(param);

                    // All text views and the call-to-action group are clickable. A view that
                    // setUpNativeAdViewCard hid stays in the list but, being gone, receives no
                    // touches.
                    clickableViews.add(container.findViewById(R.id.sub_title));
                    clickableViews.add(container.findViewById(R.id.text));
                    clickableViews.add(container.findViewById(R.id.text2));
                    clickableViews.add(container.findViewById(R.id.call_to_action));
                    clickableViews.add(container.findViewById(R.id.card_title).findViewById(R.id.title));

                    nativeAd.registerViewForInteraction(container, coverAsset, clickableViews);
                    nativeAdLayout2.addView(container, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

                    return nativeAdLayout2;
                }
            } catch (final Exception e) {
                SharedClass.appendLog(e);
            }
        }

        return null;
    }

    /**
     * Facebook version of the small banner, built by setUpNativeBanner and wrapped in the
     * NativeAdLayout that is returned. Returns null for a null ad or after a logged exception.
     */
    public static NativeAdLayout generateFBNativeBanner(Activity context, NativeAdFbBanner nativeAd, boolean is_dark) {

        if (nativeAd == null) {
            return null;
        } else {
            String title = nativeAd.getAdHeadline();//title
            String cta_text = nativeAd.getAdCallToAction();//CTA title
            nativeAd.getAdBodyText();
            String subtext = nativeAd.getAdvertiserName();
            nativeAd.unregisterView();

            try {
                if (cta_text != null && cta_text.length() > 0) {
                    SharedClass.sendTrackerEvent(context, "Native Ad behavior", "CTA Text by Facebook", cta_text);
                }
                List<View> clickableViews = new ArrayList<>();

                // The argument order differs from the AdMob banner: the advertiser name fills the
                // header slot, the headline fills the description slot, and subtext is empty, so
                // the sponsor label shows the "ads" string. With both texts present, the
                // advertiser name becomes the title and the headline the smaller content line;
                // with only one, it is the title.
                ViewGroup containerView = setUpNativeBanner(context, subtext, title, cta_text, "", is_dark);

                // The icon ImageView is shown and later handed to registerViewForInteraction as
                // the icon view; this code sets no picture in it.
                ImageView img = containerView.findViewById(R.id.icon);
                NetworkImageView img2 = containerView.findViewById(R.id.icon_network);
                img.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
                clickableViews.add(img);

                TextView headline = containerView.findViewById(R.id.title);
                TextView descriptions = containerView.findViewById(R.id.content);

                // Headline and content shrink to wrap-content so their clickable bounds match
                // their text.
                ViewGroup.LayoutParams headline_param = headline.getLayoutParams();
                headline_param.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                headline.setLayoutParams(headline_param);
                ViewGroup.LayoutParams descriptions_param = descriptions.getLayoutParams();
                descriptions_param.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                descriptions.setLayoutParams(descriptions_param);

                clickableViews.add(containerView.findViewById(R.id.title));

                clickableViews.add(containerView.findViewById(R.id.call_to_action));

                clickableViews.add(descriptions);
                clickableViews.add(img);

                // The AdOptionsView sits at the top end corner of provider_icon.
                NativeAdLayout nativeAdLayout2 = new NativeAdLayout(context);
                AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout2);
                ((ViewGroup) containerView.findViewById(R.id.provider_icon)).addView(adOptionsView);
                FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) containerView.findViewById(R.id.provider_icon).getLayoutParams();
                param.gravity = Gravity.END | Gravity.TOP;
                containerView.findViewById(R.id.provider_icon).setLayoutParams(param);

                // containerView is the registered root and img the icon view; only the views in
                // the list react to clicks.
                nativeAd.registerViewForInteraction(
                        containerView,
                        img,
                        clickableViews);

                nativeAdLayout2.addView(containerView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                return nativeAdLayout2;

            } catch (final Exception e) {
                SharedClass.appendLog(e);
            }
        }

        return null;
    }

    /**
     * Fills an inflated item_admob_ad_layout in place: the label row, an optional call-to-action
     * button, a title row and up to SharedClass.native_line_limit description lines. Returns the
     * same container, or null after logging any exception. subtext and cta_text must be non-null,
     * as length() is called on both.
     */
    private static ViewGroup setUpNativeAd1(ActivityClass activity, ViewGroup container, String header, String desc, String cta_text, String subtext) {
        try {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            ((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.title)).setText(R.string.ads);
            // The label starts as the "ads" string and becomes the advertiser name when one is
            // given.
            if (subtext.length() > 0) {
                ((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.title)).setText(subtext);
            }
            ((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.title)).setTextDirection(View.TEXT_DIRECTION_LOCALE);
            SharedClass.resizePadding(container.findViewById(R.id.ads_title).findViewById(R.id.title));
            SharedClass.resizeTextView((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.title), activity);
            container.findViewById(R.id.btn_more).setVisibility(View.GONE);

            Button btn = container.findViewById(R.id.call_to_action);
            // The call to action is localised by exact match against R.array.cta_list; the string
            // at the same index in R.array.cta_str_list is shown instead. The first match wins and
            // unmatched text is shown as is. cta_str_list needs at least as many entries as
            // cta_list, or a late match throws.
            if (cta_text.length() > 0) {
                if (cta_text.length() > 0) {
                    String[] cta_list = activity.getResources().getStringArray(R.array.cta_list);
                    String[] cta_str_list = activity.getResources().getStringArray(R.array.cta_str_list);
                    btn.setText(cta_text);
                    for (int i = 0; i < cta_list.length; i++) {
                        if (cta_list[i].equals(cta_text)) {
                            btn.setText(cta_str_list[i]);
                            break;
                        }
                    }
                }
                btn.setVisibility(View.VISIBLE);
                SharedClass.resizeTextView(btn, activity);
                SharedClass.resizePadding(btn);
            } else {
                // Without a call to action, the button is hidden and wrapper gets a bottom padding
                // of content_margin_half, passed through SharedClass.resizePadding.
                btn.setVisibility(View.GONE);
                container.findViewById(R.id.wrapper).setPaddingRelative(
                        0,
                        0,
                        0,
                        (int) activity.getResources().getDimension(R.dimen.content_margin_half));
                SharedClass.resizePadding(container.findViewById(R.id.wrapper));
            }


            // text receives the title row and the first description lines; wrapper receives the
            // rest.
            ViewGroup content = container.findViewById(R.id.text);
            ViewGroup word_container = container.findViewById(R.id.wrapper);

            // The title row is added to text before any description line, so it stays first in
            // that group even when a description line becomes its text.
            final View title_view = inflater.inflate(R.layout.word_list_title2, null);
            TextView title_textView = title_view.findViewById(R.id.title);
            title_textView.setTextDirection(View.TEXT_DIRECTION_LOCALE);

            SharedClass.resizeTextView(title_textView, activity);
            SharedClass.resizePadding(title_view);

            content.addView(title_view);

            // Line breaks inside the header are removed. A header that is blank after this gives
            // the title to the first non-blank description line, if any.
            header = header.replace("\n", "").trim();
            if (header.length() > 0) {
                title_textView.setText(header);
                title_textView.setSingleLine(false);
            }

            // A description counts only if something other than line breaks and spaces is left.
            // Otherwise the else branch below just centres the groups.
            if (desc != null && desc.replace("\n", "").trim().length() > 0) {
                String[] desc_str = desc.split("\n");
                int count = 0;
                for (int i = 0; i < desc_str.length; i++) {
                    if (desc_str[i].trim().length() == 0) {
                    } else {
                        // Blank lines are skipped without counting, and the loop stops once
                        // native_line_limit lines have been counted. Each kept line gets its own
                        // word_list_item2 row, capped at native_line_limit lines with an ellipsis
                        // and with its sound button hidden.
                        if (count < SharedClass.native_line_limit) {

                            View word_view = inflater.inflate(R.layout.word_list_item2, null);

                            ((TextView) word_view.findViewById(R.id.word)).setMaxLines(SharedClass.native_line_limit);
                            ((TextView) word_view.findViewById(R.id.word)).setEllipsize(TextUtils.TruncateAt.END);
                            ((TextView) word_view.findViewById(R.id.word)).setTextDirection(View.TEXT_DIRECTION_LOCALE);
                            word_view.setPaddingRelative((int) activity.getResources().getDimension(R.dimen.content_margin), 0, (int) activity.getResources().getDimension(R.dimen.content_margin), 0);
                            SharedClass.resizeTextView((TextView) word_view.findViewById(R.id.word), activity);
                            SharedClass.resizePadding((TextView) word_view.findViewById(R.id.word));
                            SharedClass.resizeTextView((TextView) word_view.findViewById(R.id.bullet), activity);
                            SharedClass.resizePadding((TextView) word_view.findViewById(R.id.bullet));
                            word_view.findViewById(R.id.btn_sound).setVisibility(View.GONE);

                            // the first lines go next to the title, the rest below it
                            if (count == 0 || (count == 1 && SharedClass.font_size_index < 2)) {
                                if (count == 0 && header.length() == 0) {
                                    header = desc_str[i];
                                    title_textView.setText(desc_str[i]);
                                    title_textView.setSingleLine(false);
                                    continue;
                                } else {
                                    content.addView(word_view);
                                }
                            } else {
                                word_container.addView(word_view);
                            }

                            ((TextView) word_view.findViewById(R.id.word)).setText(desc_str[i]);
                            ((TextView) word_view.findViewById(R.id.word)).setVisibility(View.VISIBLE);
                            count++;
                        } else {
                            break;
                        }
                    }
                }

                // With small fonts, or with no description at all, text and first_area are
                // centred.
                if (SharedClass.font_size_index < 2) {
                    ((LinearLayout) container.findViewById(R.id.text)).setGravity(Gravity.CENTER);
                    ((LinearLayout) container.findViewById(R.id.first_area)).setGravity(Gravity.CENTER);
                }

                return container;
            } else {
                ((LinearLayout) container.findViewById(R.id.text)).setGravity(Gravity.CENTER);
                ((LinearLayout) container.findViewById(R.id.first_area)).setGravity(Gravity.CENTER);

                return container;
            }
        } catch (Exception ex) {
            SharedClass.appendLog(ex);
            return null;
        }
    }

    /**
     * Text-only fill for item_admob_ad_layout. The call-to-action button is hidden, and its
     * localised text goes into btn_more in the label row. The layout depends on which of header
     * and description exist: both give a title row plus bulleted lines, one gives plain rows
     * without bullets. Returns the same container, or null after logging an exception.
     */
    public static ViewGroup setUpNativeAd2(ActivityClass activity, ViewGroup container, String header, String desc, String cta_text, String subtext) {
        try {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            ((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.title)).setText(R.string.ads);
            if (subtext.length() > 0) {
                ((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.title)).setText(subtext);
            }
            ((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.title)).setTextDirection(View.TEXT_DIRECTION_LOCALE);
            SharedClass.resizePadding(container.findViewById(R.id.ads_title).findViewById(R.id.title));
            SharedClass.resizeTextView((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.title), activity);
            // wrapper gets a content_margin_half bottom padding in every case, since the button
            // below it is always hidden here.
            container.findViewById(R.id.call_to_action).setVisibility(View.GONE);
            container.findViewById(R.id.wrapper).setPaddingRelative(
                    0,
                    0,
                    0,
                    (int) activity.getResources().getDimension(R.dimen.content_margin_half));
            SharedClass.resizePadding(container.findViewById(R.id.wrapper));

            // Same cta_list to cta_str_list lookup as setUpNativeAd1. With no call to action,
            // btn_more keeps the text the layout gives it.
            if (cta_text != null && cta_text.length() > 0) {
                String[] cta_list = activity.getResources().getStringArray(R.array.cta_list);
                String[] cta_str_list = activity.getResources().getStringArray(R.array.cta_str_list);
                ((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.btn_more)).setText(cta_text);
                for (int i = 0; i < cta_list.length; i++) {
                    if (cta_list[i].equals(cta_text)) {
                        ((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.btn_more)).setText(cta_str_list[i]);
                        break;
                    }
                }
            }
            SharedClass.resizeTextView((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.btn_more), activity);
            SharedClass.resizePadding((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.btn_more));


            ViewGroup content = container.findViewById(R.id.text);
            ViewGroup word_container = container.findViewById(R.id.wrapper);

            // number of non-empty parts among header and description
            int test = 0;
            // The header loses its line breaks before the null check, so a null header throws
            // here, and the method logs it and returns null.
            header = header.replace("\n", "").trim();
            if (header != null && header.length() > 0) {
                test++;
            }
            if (desc != null && desc.replace("\n", "").trim().length() > 0) {
                test++;
            }
            int test2 = test;

            // With both parts, the header gets a title row. With only the header, it is shown as
            // an ordinary row with its bullet hidden. With neither, no header row is added.
            if( test2 > 1 ) {
                final View title_view = inflater.inflate(R.layout.word_list_title2, null);
                TextView title_textView = title_view.findViewById(R.id.title);
                SharedClass.resizeTextView(title_textView, activity);
                SharedClass.resizePadding(title_view);
                content.addView(title_view);

                title_textView.setText(header);//title
                title_textView.setSingleLine(false);
            } else {
                if( header != null && header.length() > 0 ) {
                    final View title_view = inflater.inflate(R.layout.word_list_item2, null);
                    title_view.setPaddingRelative(
                            (int) activity.getResources().getDimension(R.dimen.content_margin),
                            0,
                            (int) activity.getResources().getDimension(R.dimen.content_margin),
                            0);
                    title_view.findViewById(R.id.bullet).setVisibility(View.GONE);

                    SharedClass.resizeTextView((TextView) title_view.findViewById(R.id.word), activity);
                    SharedClass.resizePadding((TextView) title_view.findViewById(R.id.word));
                    title_view.findViewById(R.id.btn_sound).setVisibility(View.GONE);

                    content.addView(title_view);

                    ((TextView) title_view.findViewById(R.id.word)).setText(header);//title
                }
            }

            if (desc != null && desc.replace("\n", "").trim().length() > 0) {
                String[] desc_str = desc.split("\n");
                int count = 0;
                for (int i = 0; i < desc_str.length; i++) {
                    if (desc_str[i].trim().length() == 0) {
                    } else {
                        // Up to native_line_limit2 non-blank lines are shown; the first goes into
                        // text and the rest into wrapper. With a title present, each line keeps
                        // its bullet and is capped at native_line_limit lines with an ellipsis.
                        // Without one, the bullet is hidden and no line cap is set here.
                        if (count < SharedClass.native_line_limit2) {

                            View word_view = inflater.inflate(R.layout.word_list_item2, null);

                            word_view.setPaddingRelative(
                                    (int) activity.getResources().getDimension(R.dimen.content_margin),
                                    0,
                                    (int) activity.getResources().getDimension(R.dimen.content_margin),
                                    0);

                            if (test2 > 1) {
                                ((TextView) word_view.findViewById(R.id.word)).setEllipsize(TextUtils.TruncateAt.END);
                                SharedClass.resizeTextView((TextView) word_view.findViewById(R.id.bullet), activity);
                                SharedClass.resizePadding((TextView) word_view.findViewById(R.id.bullet));
                                ((TextView) word_view.findViewById(R.id.word)).setMaxLines(SharedClass.native_line_limit);
                            } else {
                                word_view.findViewById(R.id.bullet).setVisibility(View.GONE);
                            }
                            SharedClass.resizeTextView((TextView) word_view.findViewById(R.id.word), activity);
                            SharedClass.resizePadding((TextView) word_view.findViewById(R.id.word));

                            word_view.findViewById(R.id.btn_sound).setVisibility(View.GONE);
                            if (count == 0) {
                                content.addView(word_view);
                            } else {
                                word_container.addView(word_view);
                            }

                            ((TextView) word_view.findViewById(R.id.word)).setText(desc_str[i]);
                            ((TextView) word_view.findViewById(R.id.word)).setVisibility(View.VISIBLE);
                            count++;
                        } else {
                            break;
                        }
                    }
                }
            }

            // When exactly one part exists, text gets a content_margin_half top padding.
            if( test == 1 ) {
                content.setPaddingRelative(
                        0,
                        (int) activity.getResources().getDimension(R.dimen.content_margin_half),
                        0,
                        0);
                SharedClass.resizePadding(container.findViewById(R.id.wrapper));
            }
            return container;
        } catch (final Exception e) {
            SharedClass.appendLog(e);
        }
        return null;
    }

    /**
     * Fills a native_ad_layout2 for the media-style cards. A non-blank headline takes the title
     * row and pushes the advertiser name, or "ads" when there is none, into sponsor_title. Without
     * a headline, that name or "ads" becomes the title and sponsor_title is hidden. The
     * description is joined into one ellipsised text, and the call to action is uppercased.
     * Returns the same container, or null after logging an exception.
     */
    public static ViewGroup setUpNativeAd3(Activity context, ViewGroup container, String header, String desc, String cta_text, String subtext) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (subtext == null) {
                subtext = "";
            }

            // btn_more becomes a transparent plain label with the "ads" string and its icon
            // hidden; generateAdmobCard2 hides this label again afterwards.
            container.findViewById(R.id.ads_title).findViewById(R.id.btn_more).setBackgroundColor(
                    context.getResources().getColor(R.color.transparency));
            ((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.btn_more_text)).setText(R.string.ads);
            container.findViewById(R.id.ads_title).findViewById(R.id.btn_more_text).setVisibility(View.VISIBLE);
            container.findViewById(R.id.ads_title).findViewById(R.id.icon_more).setVisibility(View.GONE);
            SharedClass.resizePadding(container.findViewById(R.id.ads_title).findViewById(R.id.btn_more));
            SharedClass.resizeTextView((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.btn_more_text), context);
            SharedClass.resizePadding((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.btn_more_text));
            ((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.title)).setEllipsize(TextUtils.TruncateAt.END);
            ((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.title)).setTextDirection(View.TEXT_DIRECTION_LOCALE);

            header = header.replace("\n", "").trim();
            if (header != null && header.length() > 0) {
                ((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.title)).setText(header);
                ((TextView) container.findViewById(R.id.sponsor_title)).setText(R.string.ads);
                if (subtext.length() > 0) {
                    ((TextView) container.findViewById(R.id.sponsor_title)).setText(subtext);
                }
                SharedClass.resizeTextView((TextView) container.findViewById(R.id.sponsor_title), context);
                container.findViewById(R.id.sponsor_title).setVisibility(View.VISIBLE);
            } else {
                ((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.title)).setText(R.string.ads);
                if (subtext.length() > 0) {
                    ((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.title)).setText(subtext);
                }

                container.findViewById(R.id.sponsor_title).setVisibility(View.GONE);
            }
            SharedClass.resizePadding(container.findViewById(R.id.ads_title).findViewById(R.id.title));
            SharedClass.resizeTextView((TextView) container.findViewById(R.id.ads_title).findViewById(R.id.title), context);

            // Line breaks are removed without adding spaces, so "Fast\nReliable" shows as
            // "FastReliable", capped at native_line_limit2 lines with an ellipsis. A small bottom
            // padding separates it from a visible sponsor line; a blank description hides
            // body_text.
            if (desc != null && desc.replace("\n", "").trim().length() > 0) {
                if (container.findViewById(R.id.sponsor_title).getVisibility() == View.VISIBLE) {
                    container.findViewById(R.id.body_text).setPaddingRelative(0, 0, 0, (int) context.getResources().getDimension(R.dimen.content_margin_half_small));
                } else {
                    container.findViewById(R.id.sponsor_title2).getVisibility();
                }
                SharedClass.resizeTextView((TextView) container.findViewById(R.id.body_text).findViewById(R.id.word), context);
                SharedClass.resizePadding((TextView) container.findViewById(R.id.body_text).findViewById(R.id.word));
                ((TextView) container.findViewById(R.id.body_text).findViewById(R.id.word)).setMaxLines(SharedClass.native_line_limit2);
                ((TextView) container.findViewById(R.id.body_text).findViewById(R.id.word)).setEllipsize(TextUtils.TruncateAt.END);

                ((TextView) container.findViewById(R.id.body_text).findViewById(R.id.word)).setText(desc.replace("\n", "").trim());
                ((TextView) container.findViewById(R.id.body_text).findViewById(R.id.word)).setVisibility(View.VISIBLE);
            } else {
                container.findViewById(R.id.body_text).setVisibility(View.GONE);
            }

            // A state list uses the first entry whose states the view has, so pressed, focused and
            // selected come before the empty default set; with the default first, it would win in
            // every state. On the standard theme the three active states show white instead.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{

                            new int[]{android.R.attr.state_pressed}, // Pressed
                            new int[]{android.R.attr.state_focused},
                            new int[]{android.R.attr.state_selected},
                            new int[]{} // Default
                    },
                    new int[]{

                            SharedClass.getThemeColor(context, R.attr.word_color3),
                            SharedClass.getThemeColor(context, R.attr.word_color3),
                            SharedClass.getThemeColor(context, R.attr.word_color3),
                            SharedClass.getThemeColor(context, R.attr.title_color3),
                    }
            );
            if (SharedClass.isStandardTheme) {
                colorStateList = new ColorStateList(
                        new int[][]{

                                new int[]{android.R.attr.state_pressed}, // Pressed
                                new int[]{android.R.attr.state_focused},
                                new int[]{android.R.attr.state_selected},
                                new int[]{} // Default
                        },
                        new int[]{

                                context.getResources().getColor(R.color.white),
                                context.getResources().getColor(R.color.white),
                                context.getResources().getColor(R.color.white),
                                SharedClass.getThemeColor(context, R.attr.title_color3),
                        }
                );
            }
            // ads_content is the variant shown, and ads_content2 stays hidden. Body text is then
            // enlarged to 1.2 times its current pixel size, after resizeTextView has run, and this
            // happens even when body_text is hidden.
            container.findViewById(R.id.ads_content2).setVisibility(View.GONE);
            container.findViewById(R.id.ads_content).setVisibility(View.VISIBLE);
            ((TextView) container.findViewById(R.id.body_text).findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) container.findViewById(R.id.body_text).findViewById(R.id.word)).getTextSize() * 1.2f);

            ((TextView) container.findViewById(R.id.body_text).findViewById(R.id.call_to_action_tv)).setVisibility(View.GONE);
            // The call-to-action view starts hidden and appears only when there is text. The
            // localised or unmatched text is uppercased. Duplicating the parent state lets the
            // view take pressed and focused states from its parent, so the colour list follows
            // presses on the whole button.
            if (cta_text != null && cta_text.length() > 0) {
                String[] cta_list = context.getResources().getStringArray(R.array.cta_list);
                String[] cta_str_list = context.getResources().getStringArray(R.array.cta_str_list);

                ((TextView) container.findViewById(R.id.body_text).findViewById(R.id.call_to_action_tv)).setText(cta_text.toUpperCase());
                for (int i = 0; i < cta_list.length; i++) {
                    if (cta_list[i].equals(cta_text)) {
                        ((TextView) container.findViewById(R.id.body_text).findViewById(R.id.call_to_action_tv)).setText(cta_str_list[i].toUpperCase());
                        break;
                    }
                }
                ((TextView) container.findViewById(R.id.body_text).findViewById(R.id.call_to_action_tv)).setTextColor(colorStateList);
                ((TextView) container.findViewById(R.id.body_text).findViewById(R.id.call_to_action_tv)).setDuplicateParentStateEnabled(true);
                ((TextView) container.findViewById(R.id.body_text).findViewById(R.id.call_to_action_tv)).setVisibility(View.VISIBLE);
            }

            return container;
        } catch (final Exception e) {
            SharedClass.appendLog(e);
        }
        return null;
    }

    /**
     * Inflates a new card_word_layout2 and hands it to the overload below. Null means inflating or
     * filling failed and was logged.
     */
    private static ViewGroup setUpNativeAdViewCard(Context context, String header, String desc, String cta_text, String subtext) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ViewGroup container = (ViewGroup) inflater.inflate(R.layout.card_word_layout2, null);

            return setUpNativeAdViewCard(context, container, header, desc, cta_text, subtext);

        } catch (final Exception e) {
            SharedClass.appendLog(e);
        }
        return null;
    }

    /**
     * Fills the card's title, body, advertiser line and call-to-action text. Null subtext and
     * cta_text become empty, but header and desc must be non-null: a null one throws inside the
     * try, and the method returns null.
     */
    private static ViewGroup setUpNativeAdViewCard(Context context, ViewGroup container, String header, String desc, String cta_text, String subtext) {

        if (subtext == null) {
            subtext = "";
        }

        if (cta_text == null) {
            cta_text = "";
        }

        try {

            boolean from_google = SharedClass.from_google;

            TextView word_title = container.findViewById(R.id.card_title).findViewById(R.id.title);
            word_title.setTextDirection(View.TEXT_DIRECTION_LOCALE);
            word_title.setEllipsize(TextUtils.TruncateAt.END);
            TextView word = container.findViewById(R.id.text);
            if (SharedClass.isStandardTheme) {
                word.setTextColor(context.getResources().getColor(R.color.black));
            }

            TextView btn_text = container.findViewById(R.id.card_title).findViewById(R.id.btn_more);
            TextView btn_text2 = container.findViewById(R.id.call_to_action_tv);

            TextView sub_title = container.findViewById(R.id.sub_title);
            sub_title.setTextDirection(View.TEXT_DIRECTION_LOCALE);

            // Both texts are flattened to one line without added spaces before the title and body
            // are chosen.
            header = header.replace("\n", "").trim();
            desc = desc.replace("\n", "").trim();
            cta_text = cta_text.trim();
            // The call to action is trimmed before the cta_list lookup, so padded text can still
            // match an entry.
            if (cta_text.length() > 0) {
                String[] cta_list = context.getResources().getStringArray(R.array.cta_list);
                String[] cta_str_list = context.getResources().getStringArray(R.array.cta_str_list);

                for (int i = 0; i < cta_list.length; i++) {
                    if (cta_list[i].equals(cta_text)) {
                        cta_text = cta_str_list[i];
                        break;
                    }
                }
            }

            // With both texts, the title shows the header and the body shows the description. With
            // only one, that text goes into the body and the title shows the "ads" string. With
            // neither, both keep the layout's own text.
            if (header.trim().length() > 0) {
                if (desc.trim().length() > 0) {
                    ((TextView) word_title.findViewById(R.id.title)).setText(header.trim());
                } else {
                    ((TextView) word.findViewById(R.id.text)).setText(header.trim());
                    ((TextView) word_title.findViewById(R.id.title)).setText(R.string.ads);
                }
            }

            if (desc.trim().length() > 0) {
                if (header.trim().length() > 0) {
                    ((TextView) word.findViewById(R.id.text)).setText(desc.trim());
                } else {
                    ((TextView) word.findViewById(R.id.text)).setText(desc.trim());
                    ((TextView) word_title.findViewById(R.id.title)).setText(R.string.ads);
                }
            }

            // The call to action is uppercased even when empty. btn_more in the title row is
            // hidden but still given the "ads" string.
            btn_text2.setText(cta_text.toUpperCase());
            btn_text.setVisibility(View.GONE);
            btn_text.setText(R.string.ads);
            if (subtext.length() > 0) {
                container.findViewById(R.id.sub_title_container).setVisibility(View.VISIBLE);
                sub_title.setText(subtext);
            } else {
                // Without an advertiser name, its row is hidden and the call-to-action group is
                // stretched to the full width.
                container.findViewById(R.id.sub_title_container).setVisibility(View.GONE);
                ViewGroup.LayoutParams cta_param = container.findViewById(R.id.call_to_action).getLayoutParams();
                cta_param.width = LinearLayout.LayoutParams.MATCH_PARENT;
                container.findViewById(R.id.call_to_action).setLayoutParams(cta_param);
            }


            // Same state-list scheme as in setUpNativeAd3, applied to call_to_action_tv, which
            // mirrors its parent's pressed state.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{

                            new int[]{android.R.attr.state_pressed}, // Pressed
                            new int[]{android.R.attr.state_focused},
                            new int[]{android.R.attr.state_selected},
                            new int[]{} // Default
                    },
                    new int[]{

                            SharedClass.getThemeColor(context, R.attr.word_color3),
                            SharedClass.getThemeColor(context, R.attr.word_color3),
                            SharedClass.getThemeColor(context, R.attr.word_color3),
                            SharedClass.getThemeColor(context, R.attr.title_color3),
                    }
            );
            if (SharedClass.isStandardTheme) {
                colorStateList = new ColorStateList(
                        new int[][]{

                                new int[]{android.R.attr.state_pressed}, // Pressed
                                new int[]{android.R.attr.state_focused},
                                new int[]{android.R.attr.state_selected},
                                new int[]{} // Default
                        },
                        new int[]{

                                context.getResources().getColor(R.color.white),
                                context.getResources().getColor(R.color.white),
                                context.getResources().getColor(R.color.white),
                                SharedClass.getThemeColor(context, R.attr.title_color3),
                        }
                );
            }
            ((TextView) container.findViewById(R.id.call_to_action_tv)).setTextColor(colorStateList);
            ((TextView) container.findViewById(R.id.call_to_action_tv)).setDuplicateParentStateEnabled(true);

            return container;
        } catch (final Exception e) {
            SharedClass.appendLog(e);
        }
        return null;
    }

    /**
     * Builds a native_ad_layout_banner_rect and places advertiser, headline and description
     * according to which of them exist. Inflation happens before the try, so a failure there
     * reaches the caller; later errors are logged and give null. The content area stays undrawn
     * until its first layout has run.
     */
    public static ViewGroup setUpNativeAdBannerRect(Activity context, String header, String desc, String subtext, float jd_margin) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int resId = R.layout.native_ad_layout_banner_rect;
        ViewGroup container = (ViewGroup) inflater.inflate(resId, null);

        try {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Above font size index 2, the top row's height and icon_area's width grow by the font
            // factor. The compound assignment turns the product back into an int, so a 100 px
            // height with a factor of 1.25 becomes 125.
            if(SharedClass.font_size_index > 2) {
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) container.findViewById(R.id.top).getLayoutParams();
                param.height *= SharedClass.font_size_values[SharedClass.font_size_index];
                container.findViewById(R.id.top).setLayoutParams(param);

                LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) container.findViewById(R.id.icon_area).getLayoutParams();
                param2.width *= SharedClass.font_size_values[SharedClass.font_size_index];
                container.findViewById(R.id.icon_area).setLayoutParams(param2);
            }

            // sponsor always shows "ads"; the title line shows the advertiser name and is hidden
            // when there is none.
            if (subtext == null) {
                subtext = "";
            }
            ((TextView) container.findViewById(R.id.sponsor)).setText(R.string.ads);
            ((TextView) container.findViewById(R.id.sponsor)).setTextDirection(View.TEXT_DIRECTION_LOCALE);
            if (subtext.length() > 0) {
                ((TextView) container.findViewById(R.id.title)).setText(subtext);
            } else {
                ((TextView) container.findViewById(R.id.title)).setVisibility(View.GONE);
            }
            ((TextView) container.findViewById(R.id.title)).setTextDirection(View.TEXT_DIRECTION_LOCALE);
            ((TextView) container.findViewById(R.id.content_title)).setTextDirection(View.TEXT_DIRECTION_LOCALE);
            ((TextView) container.findViewById(R.id.content)).setTextDirection(View.TEXT_DIRECTION_LOCALE);

            // A headline goes to content_title when the advertiser name occupies the title.
            // Without an advertiser name, the headline takes over the title, which is made visible
            // again, and content_title is hidden. Without a headline, content_title and the spacer
            // are hidden.
            header = header.replace("\n", "").trim();
            if (header != null && header.length() > 0) {
                if (subtext.length() > 0) {
                    ((TextView) container.findViewById(R.id.content_title)).setText(header);
                } else {
                    ((TextView) container.findViewById(R.id.title)).setText(header);
                    ((TextView) container.findViewById(R.id.title)).setVisibility(View.VISIBLE);
                    ((TextView) container.findViewById(R.id.content_title)).setVisibility(View.GONE);
                }
            } else {
                ((TextView) container.findViewById(R.id.content_title)).setVisibility(View.GONE);
                container.findViewById(R.id.spacer).setVisibility(View.GONE);
            }
            // Text sizes are scaled by resizeTextView, then content shrinks to 0.9 of that size
            // and the three content views get 0.85 line spacing. content and content_title2 are
            // cast to EllipsizingTextView, so the layout must declare them with that class or the
            // cast throws and the method returns null.
            SharedClass.resizeTextView((TextView) container.findViewById(R.id.content_title), context);
            SharedClass.resizeTextView((TextView) container.findViewById(R.id.content), context);
            SharedClass.resizeTextView((TextView) container.findViewById(R.id.title), context);
            SharedClass.resizeTextView((TextView) container.findViewById(R.id.sponsor), context);

            ((EllipsizingTextView) container.findViewById(R.id.content)).setLineSpacing(0, 0.85f);
            ((TextView) container.findViewById(R.id.content_title)).setLineSpacing(0, 0.85f);
            ((EllipsizingTextView) container.findViewById(R.id.content_title2)).setLineSpacing(0, 0.85f);
            ((TextView) container.findViewById(R.id.content)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) container.findViewById(R.id.content)).getTextSize() * 0.9f);

            // The description keeps its line breaks here, unlike in the other layouts; a blank one
            // hides content and the spacer.
            if (desc != null && desc.replace("\n", "").trim().length() > 0) {
                ((TextView) container.findViewById(R.id.content)).setText(desc);
            } else {
                ((TextView) container.findViewById(R.id.content)).setVisibility(View.GONE);
                container.findViewById(R.id.spacer).setVisibility(View.GONE);
            }

            // Two-phase reveal. img_area is shown, and content_area is INVISIBLE, so it keeps its
            // space in the first layout without being drawn. After that layout, the listener hides
            // img_area, enlarges content by 1.1 on large screens, shows content_area and
            // unregisters itself, so this happens once.
            container.findViewById(R.id.img_area).setVisibility(View.VISIBLE);
            container.findViewById(R.id.content_area).setVisibility(View.INVISIBLE);
            container.findViewById(R.id.content_area).getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            container.findViewById(R.id.img_area).setVisibility(View.GONE);

                            if(SharedClass.isLargeScreen(context)) {
                                ((TextView) container.findViewById(R.id.content)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) container.findViewById(R.id.content)).getTextSize() * 1.1f);
                            }
                            container.findViewById(R.id.content_area).setVisibility(View.VISIBLE);
                            container.findViewById(R.id.content_area).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
            return container;
        } catch (Exception ex) {
            SharedClass.appendLog(ex);
            return null;
        }
    }

    /**
     * Builds a native_ad_layout_banner3 banner: call-to-action text broken over two lines, header
     * and description as title and content or as a single title, a short sponsor label, and dark
     * or light colours chosen by is_dark. Inflation is outside the try, so its failures reach the
     * caller; later ones are logged and give null.
     */
    private static ViewGroup setUpNativeBanner(Activity context, String header, String desc, String cta_text, String subtext, boolean is_dark) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int resId = R.layout.native_ad_layout_banner3;
        ViewGroup container = (ViewGroup) inflater.inflate(resId, null);

        if (subtext == null) {
            subtext = "";
        }

        // number of non-empty parts among header and description
        int test2 = 0;
        try {
            if (header != null && header.replace("\n", "").trim().length() > 0) {
                test2++;
            }
            if (desc != null && desc.replace("\n", "").trim().length() > 0) {
                test2++;
            }

            ((TextView) container.findViewById(R.id.call_to_action_tv)).setText(context.getString(R.string.learn_more).replaceFirst(" ", "\n").toUpperCase());
            // The call-to-action group is always visible. By default it shows the "learn more"
            // string with its first space turned into a line break and uppercased, so a two-word
            // label stacks on two lines.
            container.findViewById(R.id.call_to_action).setVisibility(View.VISIBLE);
            if (cta_text != null && cta_text.trim().length() > 0) {
                String[] cta_list = context.getResources().getStringArray(R.array.cta_list);
                String[] cta_str_list = context.getResources().getStringArray(R.array.cta_str_list);
                for (int i = 0; i < cta_list.length; i++) {
                    if (cta_list[i].equals(cta_text)) {
                        cta_text = cta_str_list[i];
                        break;
                    }
                }

                // After the cta_list lookup, text already split over more than two lines is kept
                // as is on small screens. Otherwise its first space becomes a line break, so
                // "Install now" shows as "INSTALL\nNOW", and text without a space stays on one
                // line.
                int space_length = cta_text.split("\n").length;
                boolean from_google = SharedClass.from_google;
                if (cta_text.split("\n").length > 2 && !SharedClass.isLargeScreen(context)) {
                    ((TextView) container.findViewById(R.id.call_to_action_tv)).setText(cta_text.toUpperCase());
                } else {
                    int default_space_length = cta_text.split("\n").length;
                    ((TextView) container.findViewById(R.id.call_to_action_tv)).setText(cta_text.replaceFirst(" ", "\n").toUpperCase());
                }
            }

            // Light style: pressed, focused and selected show theme_color4, the default
            // word_color3. is_dark switches the button to a bg_round3 background and to the colour
            // scheme of the other layouts, with white active text on the standard theme.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{

                            new int[]{android.R.attr.state_pressed}, // Pressed
                            new int[]{android.R.attr.state_focused},
                            new int[]{android.R.attr.state_selected},
                            new int[]{} // Default
                    },
                    new int[]{

                            SharedClass.getThemeColor(context, R.attr.theme_color4),
                            SharedClass.getThemeColor(context, R.attr.theme_color4),
                            SharedClass.getThemeColor(context, R.attr.theme_color4),
                            SharedClass.getThemeColor(context, R.attr.word_color3),
                    }
            );
            ((TextView) container.findViewById(R.id.call_to_action_tv)).setDuplicateParentStateEnabled(true);
            ((TextView) container.findViewById(R.id.call_to_action_tv)).setTextColor(colorStateList);
            if (is_dark) {

                container.findViewById(R.id.call_to_action).setBackgroundResource(R.drawable.bg_round3);

                colorStateList = new ColorStateList(
                        new int[][]{

                                new int[]{android.R.attr.state_pressed}, // Pressed
                                new int[]{android.R.attr.state_focused},
                                new int[]{android.R.attr.state_selected},
                                new int[]{} // Default
                        },
                        new int[]{

                                SharedClass.getThemeColor(context, R.attr.word_color3),
                                SharedClass.getThemeColor(context, R.attr.word_color3),
                                SharedClass.getThemeColor(context, R.attr.word_color3),
                                SharedClass.getThemeColor(context, R.attr.title_color3),
                        }
                );
                if (SharedClass.isStandardTheme) {
                    colorStateList = new ColorStateList(
                            new int[][]{

                                    new int[]{android.R.attr.state_pressed}, // Pressed
                                    new int[]{android.R.attr.state_focused},
                                    new int[]{android.R.attr.state_selected},
                                    new int[]{} // Default
                            },
                            new int[]{

                                    context.getResources().getColor(R.color.white),
                                    context.getResources().getColor(R.color.white),
                                    context.getResources().getColor(R.color.white),
                                    SharedClass.getThemeColor(context, R.attr.title_color3),
                            }
                    );
                }
                ((TextView) container.findViewById(R.id.call_to_action_tv)).setTextColor(colorStateList);
            }

            // With both texts, the title gets the header and content the description, shrunk to
            // 0.9 and 0.85 of their sizes. Otherwise content is hidden, the right column gets a
            // content_margin top padding, and the one present text becomes the title. At most one
            // text is non-blank here, so at most one of the two assignments runs.
            if (test2 == 2) {
                ((TextView) container.findViewById(R.id.title)).setText(header);
                ((TextView) container.findViewById(R.id.content)).setText(desc);
                ((TextView) container.findViewById(R.id.title)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) container.findViewById(R.id.title)).getTextSize() * 0.9f);
                ((TextView) container.findViewById(R.id.content)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) container.findViewById(R.id.content)).getTextSize() * 0.85f);
            } else {
                container.findViewById(R.id.right).setPaddingRelative(
                        container.findViewById(R.id.right).getPaddingStart(),
                        (int) context.getResources().getDimension(R.dimen.content_margin),
                        container.findViewById(R.id.right).getPaddingEnd(),
                        container.findViewById(R.id.right).getPaddingBottom());
                container.findViewById(R.id.content).setVisibility(View.GONE);
                if (header != null && header.replace("\n", "").trim().length() > 0) {
                    ((TextView) container.findViewById(R.id.title)).setText(header);
                }

                if (desc != null && desc.replace("\n", "").trim().length() > 0) {
                    ((TextView) container.findViewById(R.id.title)).setText(desc);
                }
            }
            ((TextView) container.findViewById(R.id.content)).setTextDirection(View.TEXT_DIRECTION_LOCALE);
            ((TextView) container.findViewById(R.id.title)).setTextDirection(View.TEXT_DIRECTION_LOCALE);

            ((TextView) container.findViewById(R.id.content)).setTextColor(context.getResources().getColor(R.color.greyc));
            // Content text defaults to grey; the dark style uses the theme's word_color for the
            // title and word_color5 for content.
            if (is_dark) {
                ((TextView) container.findViewById(R.id.title)).setTextColor(SharedClass.getThemeColor(context, R.attr.word_color));
                ((TextView) container.findViewById(R.id.content)).setTextColor(SharedClass.getThemeColor(context, R.attr.word_color5));
            }

            // The sponsor wrapper and label are always shown and start with the "ads" string.
            TextView sponsor = container.findViewById(R.id.sponsor);
            View sponsor_area = container.findViewById(R.id.sponsor_wrapper);
            sponsor_area.setVisibility(View.VISIBLE);
            sponsor.setVisibility(View.VISIBLE);
            sponsor.setText(R.string.ads);
            if (subtext.length() > 0) {

                // fall back to the generic label when the advertiser name is too long
                if (subtext.length() > 9 || subtext.contains(" ") || (!SharedClass.isEnglish(subtext) && subtext.length() > 7)) {
                    // A name of up to 9 characters with no space is kept, for example a 6-letter
                    // one. A 10-character name, or any name with a space, is replaced. Names that
                    // SharedClass.isEnglish rejects are replaced above 7 characters, so an
                    // 8-character one falls back to "ads".
                    subtext = context.getString(R.string.ads);
                }

                sponsor.setText(subtext);
            }

            // Sponsor text is grey9 in the light style, and white on a bg_round4 background in the
            // dark style.
            sponsor.setTextColor(context.getResources().getColor(R.color.grey9));
            if (is_dark) {
                sponsor.setTextColor(context.getResources().getColor(R.color.white));
                sponsor_area.setBackgroundResource(R.drawable.bg_round4);
            }
            return container;
        } catch (Exception ex) {
            SharedClass.appendLog(ex);
            return null;
        }
    }
}
