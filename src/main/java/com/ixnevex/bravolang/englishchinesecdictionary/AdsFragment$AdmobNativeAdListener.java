/*
 * Builds and attaches an AdMob native ad when one arrives while NativeOB is the current provider
 * and the slot is unclaimed. It claims the slot through get_native_ads, cancels native_timer,
 * stores the ad in admobAd and may log tracker events. It then asks NativeAdsController for one of
 * two card layouts or a banner layout, depending on isCard and the ad's media. A theme-coloured
 * "Ad" badge is added, the NativeAdView goes into adView_wrapper left INVISIBLE, and
 * native_callback gets what = 1. A null layout triggers getNativeAds again, and exceptions are
 * passed to SharedClass.appendLog.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Timer;

final class AdsFragment$AdmobNativeAdListener
    implements NativeAd.OnNativeAdLoadedListener
{
    final AdsFragment fragment;

    public AdsFragment$AdmobNativeAdListener(AdsFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd)
    {
        // An ad that arrives after a failure, a banner or the timeout has claimed the slot is
        // dropped, and admobAd keeps its earlier value.
        if (this.fragment.current_provider.equals("NativeOB") && !this.fragment.get_native_ads)
        {
            Timer timer = this.fragment.native_timer;
            if (timer != null)
                timer.cancel();
            this.fragment.native_timer = null;
            // The ad is stored before tracking because the tracker event below reads its headline
            // from the field.
            this.fragment.admobAd = nativeAd;
            this.fragment.get_native_ads = true;
            if (SharedClass.isFullTracker)
            {
                this.fragment.sendTrackerEvent(1L, "Native Ad behavior", "Receive NativeOB Ad Title", this.fragment.admobAd.getHeadline().toString());
                long time_end = System.currentTimeMillis();
                // The elapsed value is in milliseconds and the label in whole seconds; for
                // example, 4200 ms gives label "4".
                this.fragment.sendTrackerEvent(time_end - this.fragment.time_start, "Native Ad behavior", "Callback (NativeOB)", (time_end - this.fragment.time_start) / 1000L + "");
            }
            if (this.fragment.getActivity() != null)
            {
                // Nothing is built for pro users, a detached fragment, a missing parent_view or a
                // finishing activity. The slot nonetheless stays claimed and no callback is sent.
                if (!SharedClass.pro && (fragment.getActivity() != null) && (fragment.isAdded()) && (fragment.parent_view != null) && (!fragment.getActivity().isFinishing()))
                {
                    try
                    {
                        NativeAdView adView = new NativeAdView(fragment.getActivity());
                        fragment.admobAd.getMediaContent().hasVideoContent();
                        fragment.admobAd.getMediaContent().getAspectRatio();
                        if (fragment.admobAd.getMediaContent().getMainImage() != null)
                        {
                            fragment.admobAd.getMediaContent().getMainImage().getIntrinsicWidth();
                            fragment.admobAd.getMediaContent().getMainImage().getIntrinsicHeight();
                        }
                        // true means generateAdmobCard and badge holder R.id.badge; false means
                        // generateAdmobCard2 and R.id.badge2.
                        boolean useFirstCard;
                        View contentView;
                        if (fragment.isCard)
                        {
                            // Cards use generateAdmobCard2 only when the media aspect ratio is at least 1.2 and
                            // either it has video content or the ad has images. Otherwise they use
                            // generateAdmobCard.
                            if (fragment.admobAd.getMediaContent().hasVideoContent() ? fragment.admobAd.getMediaContent().getAspectRatio() >= 1.2
                                    : fragment.admobAd.getImages().size() > 0 && fragment.admobAd.getMediaContent().getAspectRatio() >= 1.2)
                                useFirstCard = false;
                            else
                                useFirstCard = true;
                            // For example, a video ad with aspect ratio 1.78 gets card 2, while an
                            // image ad with ratio 1.0 falls back to the first card.
                            if (useFirstCard)
                                contentView = NativeAdsController.generateAdmobCard(fragment.getActivity(), fragment.admobAd, adView);
                            else
                                contentView = NativeAdsController.generateAdmobCard2(fragment.getActivity(), fragment.admobAd, adView, fragment.ads_width);
                        }
                        else
                        {
                            contentView = NativeAdsController.generateAdmobAdBanner(fragment.getActivity(), fragment.admobAd, adView, fragment.isLight);
                            // Banners always put their badge in R.id.badge, so the flag is set to
                            // true to match.
                            useFirstCard = true;
                        }
                        // With no layout, control goes back to getNativeAds with the slot already
                        // claimed, and the wrapper and callback are skipped.
                        if (contentView == null)
                        {
                            fragment.getNativeAds(fragment.current_provider);
                            return;
                        }
                        if (fragment.isCard)
                        {
                            // This is the "Ad" badge label.
                            TextView badge = new TextView(fragment.getActivity());
                            badge.setText(R.string.ad);
                            badge.setBackgroundResource(R.drawable.bg_round);
                            if (fragment.isLarge)
                                badge.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
                            else
                                badge.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0F);
                            badge.setTextColor(SharedClass.getThemeColor(fragment.getActivity(), R.attr.word_color3));
                            badge.setIncludeFontPadding(false);
                            // Padding is converted from dp to pixels by hand and truncated; for
                            // example, density 2.0 gives 12 px horizontal and 6 px vertical.
                            float density = fragment.screenDensity;
                            int paddingH = (int)(density * 6.0F);
                            int paddingV = (int)(density * 3.0F);
                            badge.setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
                            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            if (useFirstCard)
                            {
                                ((ViewGroup)contentView.findViewById(R.id.badge)).addView(badge, badgeParams);
                                contentView.findViewById(R.id.badge).setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                ((ViewGroup)contentView.findViewById(R.id.badge2)).addView(badge, badgeParams);
                                contentView.findViewById(R.id.badge2).setVisibility(View.VISIBLE);
                            }
                            // Cards fill the wrapper's width and take their own height.
                            fragment.adView_wrapper.addView(adView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                        else
                        {
                            TextView badge = new TextView(fragment.getActivity());
                            badge.setText(R.string.ad);
                            // In the light theme, bg_round is used unless isStandardTheme replaces
                            // it with bg_round_b. The dark theme always uses bg_round_b.
                            if (fragment.isLight)
                            {
                                badge.setBackgroundResource(R.drawable.bg_round);
                                if (SharedClass.isStandardTheme)
                                    badge.setBackgroundResource(R.drawable.bg_round_b);
                            }
                            else
                                badge.setBackgroundResource(R.drawable.bg_round_b);
                            if (fragment.isLarge)
                                badge.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
                            else
                                badge.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0F);
                            if (!fragment.isLight)
                                badge.setTextColor(SharedClass.getThemeColor(fragment.getActivity(), R.attr.theme_color));
                            else
                                badge.setTextColor(SharedClass.getThemeColor(fragment.getActivity(), R.attr.word_color3));
                            badge.setIncludeFontPadding(false);
                            if (fragment.isLarge)
                            {
                                float density = fragment.screenDensity;
                                int paddingH = (int)(density * 6.0F);
                                int paddingV = (int)(density * 3.0F);
                                badge.setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
                            }
                            else
                            {
                                // Small banners get horizontal padding only; for example, density
                                // 3.0 gives 9 px on each side and none vertically.
                                float density = fragment.screenDensity;
                                int paddingH = (int)(density * 3.0F);
                                int paddingV = (int)(density * 0.0F);
                                badge.setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
                            }
                            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            ((ViewGroup)contentView.findViewById(R.id.badge)).addView(badge, badgeParams);
                            contentView.findViewById(R.id.badge).setVisibility(View.VISIBLE);
                            // Banner height is the native_banner_size dimension in pixels,
                            // truncated to an int.
                            fragment.adView_wrapper.addView(adView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)fragment.getResources().getDimension(R.dimen.native_banner_size)));
                        }
                        // The wrapper keeps its layout space but is not
                        // shown. native_callback then gets what = 1.
                        fragment.adView_wrapper.setVisibility(View.INVISIBLE);
                        if (fragment.native_callback != null)
                        {
                            Message message = new Message();
                            message.what = 1;
                            fragment.native_callback.sendMessage(message);
                            return;
                        }
                    }
                    catch (Exception e)
                    {
                        // If building fails, the error is only logged: the slot stays claimed and
                        // native_callback is not told.
                        SharedClass.appendLog(e);
                    }
                }
            }
        }
    }
}
