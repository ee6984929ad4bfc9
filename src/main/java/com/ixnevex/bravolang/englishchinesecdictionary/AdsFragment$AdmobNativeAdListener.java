package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Timer;

/**
 * Receives NativeOB native ads, builds a card or banner view for them and adds it to
 * adView_wrapper.
 */
final class AdsFragment$AdmobNativeAdListener
    implements NativeAd.OnNativeAdLoadedListener
{
    final AdsFragment fragment;

    public AdsFragment$AdmobNativeAdListener(AdsFragment paramAdsFragment) { this.fragment = paramAdsFragment; }

    @Override
    public final void onNativeAdLoaded(NativeAd loadedAd)
    {
        NativeAd nativeAd = loadedAd;
        // The ad is ignored for any other provider, or once a timeout or failure has claimed the
        // slot.
        if (this.fragment.current_provider.equals("NativeOB") && !this.fragment.get_native_ads)
        {
            // The timer is cancelled so the timeout cannot claim the slot after the ad has
            // arrived.
            Timer tmpTime = this.fragment.native_timer;
            if (tmpTime != null)
                tmpTime.cancel();
            this.fragment.native_timer = null;
            this.fragment.admobAd = nativeAd;
            this.fragment.get_native_ads = true;
            if (SharedClass.isFullTracker)
            {
                this.fragment.sendTrackerEvent(1L, "Native Ad behavior", "Receive NativeOB Ad Title", this.fragment.admobAd.getHeadline().toString());
                long tmpLong = System.currentTimeMillis();
                this.fragment.sendTrackerEvent(tmpLong - this.fragment.time_start, "Native Ad behavior", "Callback (NativeOB)", (tmpLong - this.fragment.time_start) / 1000L + "");
            }
            if (this.fragment.getActivity() != null)
            {
                AdsFragment tmpParentA3 = this.fragment;
                // The view is built only for non-pro users, while the fragment is added, has a
                // parent_view and its activity is not finishing.
                if (!SharedClass.pro && (tmpParentA3.getActivity() != null) && (tmpParentA3.isAdded()) && (tmpParentA3.parent_view != null) && (!tmpParentA3.getActivity().isFinishing()))
                {
                    try
                    {
                        NativeAdView tmpNativeAdView2 = new NativeAdView(tmpParentA3.getActivity());
                        tmpParentA3.admobAd.getMediaContent().hasVideoContent();
                        tmpParentA3.admobAd.getMediaContent().getAspectRatio();
                        if (tmpParentA3.admobAd.getMediaContent().getMainImage() != null)
                        {
                            tmpParentA3.admobAd.getMediaContent().getMainImage().getIntrinsicWidth();
                            tmpParentA3.admobAd.getMediaContent().getMainImage().getIntrinsicHeight();
                        }
                        boolean tmpUseFirstCard;
                        View tmpNativeAdContentView;
                        if (tmpParentA3.isCard)
                        {
                            // Cards use generateAdmobCard2 only when the media aspect ratio is at least 1.2 and
                            // either it has video content or the ad has images. Otherwise they use
                            // generateAdmobCard.
                            if (tmpParentA3.admobAd.getMediaContent().hasVideoContent() ? tmpParentA3.admobAd.getMediaContent().getAspectRatio() >= 1.2
                                    : tmpParentA3.admobAd.getImages().size() > 0 && tmpParentA3.admobAd.getMediaContent().getAspectRatio() >= 1.2)
                                tmpUseFirstCard = false;
                            else
                                tmpUseFirstCard = true;
                            if (tmpUseFirstCard)
                                tmpNativeAdContentView = NativeAdsController.generateAdmobCard(tmpParentA3.getActivity(), tmpParentA3.admobAd, tmpNativeAdView2);
                            else
                                tmpNativeAdContentView = NativeAdsController.generateAdmobCard2(tmpParentA3.getActivity(), tmpParentA3.admobAd, tmpNativeAdView2, tmpParentA3.ads_width);
                        }
                        else
                        {
                            tmpNativeAdContentView = NativeAdsController.generateAdmobAdBanner(tmpParentA3.getActivity(), tmpParentA3.admobAd, tmpNativeAdView2, tmpParentA3.isLight);
                            // Banners count as the first layout, so their badge goes into
                            // R.id.badge.
                            tmpUseFirstCard = true;
                        }
                        // If no view was built, the ad is requested again for the same provider.
                        // get_native_ads stays true.
                        if (tmpNativeAdContentView == null)
                        {
                            tmpParentA3.getNativeAds(tmpParentA3.current_provider);
                            return;
                        }
                        if (tmpParentA3.isCard)
                        {
                            // This is the "Ad" badge label. Text size unit 1 is sp.
                            TextView tmpTextView = new TextView(tmpParentA3.getActivity());
                            tmpTextView.setText(R.string.ad);
                            tmpTextView.setBackgroundResource(R.drawable.bg_round);
                            if (tmpParentA3.isLarge)
                                tmpTextView.setTextSize(1, 16.0F);
                            else
                                tmpTextView.setTextSize(1, 13.0F);
                            tmpTextView.setTextColor(SharedClass.getThemeColor(tmpParentA3.getActivity(), R.attr.word_color3));
                            tmpTextView.setIncludeFontPadding(false);
                            float tmpDensity = tmpParentA3.screenDensity;
                            // Padding is 6 dp by 3 dp converted to pixels, e.g. density 2.0 gives
                            // 12 px and 6 px. The cast truncates, so density 1.5 gives 9 px and 4
                            // px.
                            int tmpInt1 = (int)(tmpDensity * 6.0F);
                            int tmpInt2 = (int)(tmpDensity * 3.0F);
                            tmpTextView.setPaddingRelative(tmpInt1, tmpInt2, tmpInt1, tmpInt2);
                            FrameLayout.LayoutParams tmpLayoutParams = new FrameLayout.LayoutParams(-2, -2);
                            // Each generator uses a different badge container: badge for the first
                            // card layout, badge2 for the second.
                            if (tmpUseFirstCard)
                            {
                                ((ViewGroup)tmpNativeAdContentView.findViewById(R.id.badge)).addView(tmpTextView, tmpLayoutParams);
                                tmpNativeAdContentView.findViewById(R.id.badge).setVisibility(0);
                            }
                            else
                            {
                                ((ViewGroup)tmpNativeAdContentView.findViewById(R.id.badge2)).addView(tmpTextView, tmpLayoutParams);
                                tmpNativeAdContentView.findViewById(R.id.badge2).setVisibility(0);
                            }
                            // The card fills the wrapper's width and wraps its height.
                            tmpParentA3.adView_wrapper.addView(tmpNativeAdView2, new RelativeLayout.LayoutParams(-1, -2));
                        }
                        else
                        {
                            TextView tmpTextView1 = new TextView(tmpParentA3.getActivity());
                            tmpTextView1.setText(R.string.ad);
                            if (tmpParentA3.isLight)
                            {
                                tmpTextView1.setBackgroundResource(R.drawable.bg_round);
                                // The standard theme replaces the light background with
                                // bg_round_b.
                                if (SharedClass.isStandardTheme)
                                    tmpTextView1.setBackgroundResource(R.drawable.bg_round_b);
                            }
                            else
                                tmpTextView1.setBackgroundResource(R.drawable.bg_round_b);
                            if (tmpParentA3.isLarge)
                                tmpTextView1.setTextSize(1, 15.0F);
                            else
                                tmpTextView1.setTextSize(1, 13.0F);
                            if (!tmpParentA3.isLight)
                                tmpTextView1.setTextColor(SharedClass.getThemeColor(tmpParentA3.getActivity(), R.attr.theme_color));
                            else
                                tmpTextView1.setTextColor(SharedClass.getThemeColor(tmpParentA3.getActivity(), R.attr.word_color3));
                            tmpTextView1.setIncludeFontPadding(false);
                            if (tmpParentA3.isLarge)
                            {
                                float tmpDensity = tmpParentA3.screenDensity;
                                int tmpNativeAdWidth5 = (int)(tmpDensity * 6.0F);
                                int tmpNativeAdHeight5 = (int)(tmpDensity * 3.0F);
                                tmpTextView1.setPaddingRelative(tmpNativeAdWidth5, tmpNativeAdHeight5, tmpNativeAdWidth5, tmpNativeAdHeight5);
                            }
                            else
                            {
                                // Small banners pad 3 dp horizontally and none vertically.
                                float tmpDensity = tmpParentA3.screenDensity;
                                int tmpNativeAdWidth5 = (int)(tmpDensity * 3.0F);
                                int tmpNativeAdHeight5 = (int)(tmpDensity * 0.0F);
                                tmpTextView1.setPaddingRelative(tmpNativeAdWidth5, tmpNativeAdHeight5, tmpNativeAdWidth5, tmpNativeAdHeight5);
                            }
                            FrameLayout.LayoutParams tmpLayoutParams1 = new FrameLayout.LayoutParams(-2, -2);
                            ((ViewGroup)tmpNativeAdContentView.findViewById(R.id.badge)).addView(tmpTextView1, tmpLayoutParams1);
                            tmpNativeAdContentView.findViewById(R.id.badge).setVisibility(0);
                            // Banner height is fixed from R.dimen.native_banner_size.
                            tmpParentA3.adView_wrapper.addView(tmpNativeAdView2, new RelativeLayout.LayoutParams(-1, (int)tmpParentA3.getResources().getDimension(R.dimen.native_banner_size)));
                        }
                        // 4 is View.INVISIBLE: the wrapper keeps its layout space but is not
                        // shown. native_callback then gets what = 1.
                        tmpParentA3.adView_wrapper.setVisibility(4);
                        if (tmpParentA3.native_callback != null)
                        {
                            Message tmpMessage = new Message();
                            tmpMessage.what = 1;
                            tmpParentA3.native_callback.sendMessage(tmpMessage);
                            return;
                        }
                    }
                    catch (Exception e)
                    {
                        // Any failure while building is logged, and no callback message is sent.
                        SharedClass.appendLog(e);
                    }
                }
            }
        }
    }
}
