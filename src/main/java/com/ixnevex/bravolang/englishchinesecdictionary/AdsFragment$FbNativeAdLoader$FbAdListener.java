/*
 * Handles native ad load and error callbacks from the com.facebook.ads SDK for one host chosen by
 * slot. The host is read anew on every call through outer's host field. A callback acts only on
 * the ad the host currently holds and only while get_native_ads is false. Acting sets that flag
 * and cancels and clears native_timer, both of which the host shares. On load, slot 0 builds a
 * card or banner itself, slots 1 and 2 build banners and hand other layouts to showFBNative2, and
 * the remaining slot always hands off. On error, the host's getNativeAds("Facebook") is called,
 * and the fragments make that call only while attached.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

/**
 * NativeAdListener shared by four ad hosts, with slot picking the host and the type outer is cast
 * to. Each load or error callback is ignored unless the host's current_provider is "Facebook" and
 * the ad is the one the host holds. Clicks, impressions and media downloads are ignored for every
 * slot.
 */
final class AdsFragment$FbNativeAdLoader$FbAdListener implements NativeAdListener {
    // Selects the owner: 0 = AdsFragment, 1 = AdsActivity, 2 = AdsActivity2, anything else = AdsFragment2
    public final int slot;
    /**
     * Must be the enclosing object that matches slot: AdsFragment$FbNativeAdLoader for 0, AdsActivity$FbNativeAdLoader for 1,
     * AdsActivity2$FbNativeAdLoader for 2, AdsFragment2$FbNativeAdLoader otherwise. Every callback casts it by slot, so a
     * mismatch throws ClassCastException on the first callback.
     */
    final Thread outer;

    /**
     * slot and outer must agree as described at outer, and nothing here checks it.
     */
    public AdsFragment$FbNativeAdLoader$FbAdListener(Thread outer, int slot) {
        // Both fields are final, so one listener serves one host for its whole life. A host of
        // another type needs its own listener built with the matching slot.
        this.slot = slot;
        // The listener keeps no host reference of its own. Every callback casts outer and reads
        // its host field at that moment, so it acts on whatever host the loader holds when the SDK
        // calls back.
        this.outer = outer;
    }

    /**
     * No slot reacts to clicks.
     */
    @Override
    public final void onAdClicked(Ad ad) {
        // The switch has only a default branch, so any slot value, including ones outside 0 to 2,
        // breaks at once and outer is never cast here.
        switch (slot) {
        default:
            break;
        }
    }

    /**
     * Runs when the SDK reports a finished load. Each case reads host state through outer and
     * tests current_provider first. It then tests the ad's identity, get_native_ads and
     * isAdInvalidated, and returns with no change if any test fails. Once all pass, the request is
     * closed first, then tracked, then shown or handed off. A second callback for the same ad
     * therefore finds get_native_ads true and does nothing.
     */
    @Override
    public final void onAdLoaded(Ad ad) {
        // Every case ends in its own return, so control never falls from one host's case into the
        // next.
        switch (slot) {
        // Slot 0 serves AdsFragment. It is the only case that builds a card layout. It is also the
        // only one that checks isAdded, parent_view and the activity's finishing state before
        // touching views, because a fragment can lose all three while the load is still running.
        case 0:
            // Callbacks that arrive after the host moved to another provider are dropped.
            // current_provider must be non-null, or this throws NullPointerException outside any
            // catch.
            if(!((AdsFragment$FbNativeAdLoader) outer).host.current_provider.equals("Facebook")) {
                                // Returning here leaves native_timer and get_native_ads as they
                                // were, so a request running for another provider is not
                                // disturbed.
                                return;

            }      AdsFragment fbadsfrag = ((AdsFragment$FbNativeAdLoader) outer).host;


            // Three gates. The ad must be the very object held in fbNativeAd, so a callback for an
            // older request fails this identity check. No result may have been taken for this
            // request yet. The ad must still be valid. Only the first callback that passes all
            // three goes on.
            if(fbadsfrag.fbNativeAd == ad && !fbadsfrag.get_native_ads && (ad).isAdInvalidated() == false) {
                // The timer is cancelled and cleared, and get_native_ads set, before any view
                // work. From here on this request counts as answered, even if building the view
                // fails below.
                if(((AdsFragment$FbNativeAdLoader) outer).host.native_timer != null) {
                                ((AdsFragment$FbNativeAdLoader) outer).host.native_timer.cancel();

                }             
                ((AdsFragment$FbNativeAdLoader) outer).host.native_timer = null;
                ((AdsFragment$FbNativeAdLoader) outer).host.get_native_ads = true;
                // s holds only the seconds label for the callback event and is read nowhere
                // outside the tracking block.
                String s;
                // Both tracker events depend only on SharedClass.isFullTracker. Nothing they
                // compute is used later, so turning tracking off changes nothing in how the ad is
                // closed or shown.
                if(SharedClass.isFullTracker) {
                    // The gate showed that fbNativeAd is the same object as ad, so its advertiser
                    // name describes the ad that just loaded. The context passed is getActivity(),
                    // which can be null at this point, since the attached check comes only
                    // afterwards.
                    SharedClass.sendTrackerEvent(((AdsFragment$FbNativeAdLoader) outer).host.getActivity(), "Native Ad behavior",
                            "Receive Facebook native Ad Title", ((AdsFragment$FbNativeAdLoader) outer).host.fbNativeAd.getAdvertiserName(), 1L);
                    // One clock reading serves both the seconds label and the millisecond value
                    // sent with it, so the two always describe the same span.
                    long time_fb_new = System.currentTimeMillis();
                    // Elapsed time since time_start. The full milliseconds go as the value and
                    // whole seconds, truncated by integer division, as the label. Example: 2750 ms
                    // gives "2", and anything under 1000 ms gives "0".
                    long time_fb = time_fb_new - ((AdsFragment$FbNativeAdLoader) outer).host.time_start;
                    // Integer division truncates toward zero for negative spans too. If the clock
                    // was set back and the span is -1500 ms, the label reads -1.
                    s = (new StringBuilder()).append(time_fb / 1000L).append("").toString();
                    ((AdsFragment$FbNativeAdLoader) outer).host.sendTrackerEvent(time_fb_new
                            - ((AdsFragment$FbNativeAdLoader) outer).host.time_start, "Native Ad behavior", "Callback (Facebook)", s);
                    
                }
                // With no activity the method ends here, after the request was already closed. A
                // detached fragment therefore neither shows this ad nor starts another request
                // from this callback.
                if(((AdsFragment$FbNativeAdLoader) outer).host.getActivity() != null) {
                                    fbadsfrag = ((AdsFragment$FbNativeAdLoader) outer).host;

                    // The load completes asynchronously. By now the fragment may be detached, may
                    // have lost its activity or parent_view, or its activity may be finishing. Any
                    // of these, or pro, skips display, while the request stays marked as answered.
                    if(!SharedClass.pro && fbadsfrag.getActivity() != null  && fbadsfrag.isAdded() && fbadsfrag.parent_view    != null && fbadsfrag.getActivity().isFinishing() == false) {
                                                    // The try spans view generation, badge setup,
                                                    // wrapper insertion, the provider_icon lookup and
                                                    // the native_callback message. An exception in any
                                                    // step goes to the log call, and no step after it
                                                    // runs.
                                                    try {
                                                                        View view;
                        // The ad goes to either generator as held, with no cast. Slots 1 and 2
                        // instead cast to NativeAdFbBanner before generating a banner.
                        if(fbadsfrag.isCard) {
                                                                                // isCard picks the card or the banner layout. Only
                                                                                // the banner variant is also passed isLight.
                                                                                view = NativeAdsController.generateFBNativeCard(fbadsfrag.getActivity(), fbadsfrag.fbNativeAd);
                                                                        } else
                                                                                view = NativeAdsController.generateFBNativeBanner(fbadsfrag.getActivity(), fbadsfrag.fbNativeAd, fbadsfrag.isLight);
                        // A null result from either generator skips all badge and wrapper work and
                        // goes straight to the else branch at the end of this block.
                        if(view != null) {
                                                                                // Both branches add a new TextView showing
                                                                                // R.string.ad into the view's R.id.badge, so both
                                                                                // layouts must contain that id as a ViewGroup. A
                                                                                // missing id gives NullPointerException and a
                                                                                // non-ViewGroup gives ClassCastException, and both
                                                                                // are caught and logged below.
                                                                                if(fbadsfrag.isCard) {
                                                                                                // The label takes the activity as its context, the
                                                                                                // same context the generator received, so its
                                                                                                // resources and theme come from that activity.
                                                                                                TextView textview = new TextView(fbadsfrag.getActivity());
                                        textview.setText(R.string.ad);
                                        // -2 is WRAP_CONTENT on both axes, so the label is only as
                                        // big as its text plus padding.
                                        android.widget.FrameLayout.LayoutParams frameparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                                                                // The card label always uses bg_round, whatever
                                                                                                // isLight or SharedClass.isStandardTheme hold. Only
                                                                                                // the banner label switches drawables.
                                                                                                textview.setBackgroundResource(R.drawable.bg_round);
                                                                                                                                                                                        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so sizes
                                                                                                                                                                                        // are in dp: 16 for large cards, 13 otherwise.
                                                                                                                                                                                        if(fbadsfrag.isLarge)
                                                                                                        textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F);
                                                                                                                                                                                        else
                                                                                                        textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F);
                                        // word_color3 colours the card label in light and dark
                                        // themes alike. The banner label switches to theme_color
                                        // when isLight is false.
                                        textview.setTextColor(SharedClass.getThemeColor(fbadsfrag.getActivity(), R.attr.word_color3));
                                                                                                // With font padding off, the label's height comes
                                                                                                // from its text size and the explicit padding set
                                                                                                // below, which keeps the badge tight around the
                                                                                                // text.
                                                                                                textview.setIncludeFontPadding(false);
                                                                                                                                                                                                                                                // Horizontal padding is always 0 px. Vertical
                                                                                                                                                                                                                                                // padding is 3 dp truncated to whole pixels, e.g.
                                                                                                                                                                                                                                                // screenDensity 2.75 gives (int) 8.25 = 8 px.
                                                                                                                                                                                                                                                int paddingH = (int)(fbadsfrag.screenDensity * 0F);

                                        int paddingV = (int)(fbadsfrag.screenDensity * 3F);
                                        // Relative padding uses start and end rather than left and
                                        // right, so the same values apply unchanged in
                                        // right-to-left layouts.
                                        textview.setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
                                                                                                ((ViewGroup)view.findViewById(R.id.badge)).addView(textview, frameparams);
                                                                                                                                                                                        // The card's "Ad" label is added, but the badge is
                                                                                                                                                                                        // INVISIBLE, so it keeps its space without
                                                                                                                                                                                        // showing. The banner path sets it VISIBLE.
                                                                                                                                                                                        view.findViewById(R.id.badge).setVisibility(View.INVISIBLE);
                                                                                                // Cards take the full width (-1, MATCH_PARENT) and
                                                                                                // wrap their content height (-2, WRAP_CONTENT).
                                                                                                fbadsfrag.adView_wrapper.addView(view, new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                                                                                                                                        } else{
                                                                                                // The banner label follows the same steps as in the
                                                                                                // activity slots, with two differences. Large
                                                                                                // banners get 6 dp side padding instead of 8 dp, and
                                                                                                // light themes also check isStandardTheme.
                                                                                                TextView textview4 = new TextView(fbadsfrag.getActivity());
                                        textview4.setText(R.string.ad);
                                                                                                        if(fbadsfrag.isLight)
                                                                                                        {
                                                                                                                                                                                                textview4.setBackgroundResource(R.drawable.bg_round);
                                                                                                                                                                                                // In a light theme bg_round is set first, then
                                                                                                                                                                                                // replaced with bg_round_b when
                                                                                                                                                                                                // SharedClass.isStandardTheme is true. Only
                                                                                                                                                                                                // non-standard light themes keep bg_round.
                                                                                                                                                                                                if(SharedClass.isStandardTheme)
                                                                                                                                                                                                textview4.setBackgroundResource(R.drawable.bg_round_b);
                                                                                                        } else
                                                                                                        {
                                                                                                                                                                                                // Dark themes always use bg_round_b, whatever
                                                                                                                                                                                                // isStandardTheme holds.
                                                                                                                                                                                                textview4.setBackgroundResource(R.drawable.bg_round_b);
                                                                                                        }
                                                                                                        // Large banners use a 15 dp label, one less than
                                                                                                        // large cards at 16 dp. Small labels are 13 dp in
                                                                                                        // both layouts.
                                                                                                        if(fbadsfrag.isLarge)
                                                                                                        textview4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F);
                                                                                                        else
                                                                                                        textview4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F);
                                                                                                        // Dark themes colour the label with theme_color,
                                                                                                        // light ones with word_color3.
                                                                                                        if(!fbadsfrag.isLight)
                                                                                                        textview4.setTextColor(SharedClass.getThemeColor(fbadsfrag.getActivity(), R.attr.theme_color));
                                                                                                        else
                                                                                                        textview4.setTextColor(SharedClass.getThemeColor(fbadsfrag.getActivity(), R.attr.word_color3));
                                                                                                        textview4.setIncludeFontPadding(false);
                                                                                                        // Size and padding follow isLarge, while colour and
                                                                                                        // drawable follow isLight, and each choice is made
                                                                                                        // on its own. A large dark banner thus gets 15 dp
                                                                                                        // text, theme_color, bg_round_b and 6 by 3 dp
                                                                                                        // padding.
                                                                                                        if(fbadsfrag.isLarge)
                                                                                                        {
                                                                                                                                                                                                // Large banners pad 6 dp at the sides and 3 dp top
                                                                                                                                                                                                // and bottom. At screenDensity 1.5 that is 9 px and
                                                                                                                                                                                                // (int) 4.5 = 4 px.
                                                                                                                                                                                                int paddingH = (int)(fbadsfrag.screenDensity * 6F);
                                                                                                                int paddingV = (int)(fbadsfrag.screenDensity * 3F);
                                                                                                                textview4.setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
                                                                                                        } else
                                                                                                        {
                                                                                                                                                                                                // Small banners pad 3 dp at the sides and nothing
                                                                                                                                                                                                // top and bottom.
                                                                                                                                                                                                int paddingH = (int)(fbadsfrag.screenDensity * 3F);
                                                                                                                // With no vertical padding, the small label is only
                                                                                                                // as tall as its 13 dp text. At density 2.0 it gets
                                                                                                                // 6 px at each side and 0 px above and below.
                                                                                                                int paddingV = (int)(fbadsfrag.screenDensity * 0F);
                                                                                                                textview4.setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
                                                                                                        }
                                        // A fresh params object is made for this label, with the
                                        // same WRAP_CONTENT sizes the card label uses.
                                        android.widget.FrameLayout.LayoutParams frameparams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                                                                ((ViewGroup)view.findViewById(R.id.badge)).addView(textview4, frameparams1);
                                                                                                view.findViewById(R.id.badge).setVisibility(View.VISIBLE);
                                                                                                // Banners get a fixed height of native_banner_size
                                                                                                // in pixels, truncated by the int cast, e.g. 60.5 px
                                                                                                // becomes 60.
                                                                                                fbadsfrag.adView_wrapper.addView(view, new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)fbadsfrag.getResources().getDimension(R.dimen.native_banner_size)));
                                                                                                                                        }
                                        // provider_icon is looked up in parent_view, not in the ad
                                        // view. If parent_view lacks it, this throws
                                        // NullPointerException after the ad view was already
                                        // added, and the catch below logs it.
                                        fbadsfrag.parent_view.findViewById(R.id.provider_icon).setVisibility(View.VISIBLE);
                                                                                                        // The wrapper is left INVISIBLE with the ad
                                                                                                        // inside it, so it keeps its layout space but shows
                                                                                                        // nothing yet. Slot 1 sets VISIBLE instead.
                                                                                                        fbadsfrag.adView_wrapper.setVisibility(View.INVISIBLE);
                                                                                                        // The message goes out while the wrapper is still
                                                                                                        // INVISIBLE, so its receiver learns of an ad that is
                                                                                                        // added but not yet shown.
                                                                                                        if(fbadsfrag.native_callback != null)
                                                                                                        {
                                                            // what = 1 is sent only after an ad view was added.
                                                            // Nothing is sent when generation returns null or
                                                            // throws, or when native_callback is null.
                                                            Message message = new Message();
                                            // Only what is set, so arg1, arg2 and obj keep the
                                            // defaults of a new Message. The receiver can tell
                                            // this event apart by what alone.
                                            message.what = 1;
                                                                                                                                    fbadsfrag.native_callback.sendMessage(message);
                                                                                                        }
                                                                                        } else{
                            // Generation returned no view. current_provider was checked to be
                            // "Facebook" above, so this asks getNativeAds for the same provider
                            // again, with get_native_ads already true.
                            fbadsfrag.getNativeAds(fbadsfrag.current_provider);
                                                                        }

                                                                } catch(Exception e4)
                                                                {
                                                                                // This only logs. get_native_ads is already true and
                                                                                // the timer is gone, so a failure while building the
                                                                                // view ends this request with no ad and no new
                                                                                // request. native_callback gets no message either.
                                                                                SharedClass.appendLog(e4);
                                                                }
                                                }
                }

            }        
            return;

        // Slot 1 serves AdsActivity. It tests isBanner first and builds only banners itself, and
        // every other layout goes to showFBNative2(null). It has no attached or parent_view
        // checks, because an activity host is tested only with SharedClass.pro and isFinishing.
        case 1:
            // current_provider is dereferenced before any other test, so here too it must be
            // non-null or this throws NullPointerException.
            if(!((AdsActivity$FbNativeAdLoader) outer).host.current_provider.equals("Facebook")) {
                                return;

            }      if(((AdsActivity$FbNativeAdLoader) outer).host.fbNativeAd == ad && !((AdsActivity$FbNativeAdLoader) outer).host.get_native_ads && (ad).isAdInvalidated() == false) {
                
                        ((AdsActivity$FbNativeAdLoader) outer).host.get_native_ads = true;
                        String s1;
                        // Here get_native_ads is set before the timer is cancelled rather than
                        // after. Both still happen before any tracking or view work, so within
                        // this method the order makes no difference.
                        if(((AdsActivity$FbNativeAdLoader) outer).host.native_timer != null) {
                                        ((AdsActivity$FbNativeAdLoader) outer).host.native_timer.cancel();

                        }             
                        ((AdsActivity$FbNativeAdLoader) outer).host.native_timer = null;
                        // The activity itself is the tracker context, where slot 0 passes
                        // getActivity().
                        if(SharedClass.isFullTracker)
                        {
                            // Slot 1 reports the ad headline, where slot 0 reports the advertiser
                            // name for the same event.
                            SharedClass.sendTrackerEvent(((AdsActivity$FbNativeAdLoader) outer).host, "Native Ad behavior", "Receive Facebook native Ad Title", ((AdsActivity$FbNativeAdLoader) outer).host.fbNativeAd.getAdHeadline(), 1L);
                                        long time_fb_new1 = System.currentTimeMillis();
                                        long time_fb2 = time_fb_new1 - ((AdsActivity$FbNativeAdLoader) outer).host.time_start;
                                        // A span of 12400 ms gives the label 12 and the value
                                        // 12400.
                                        s1 = (new StringBuilder()).append(time_fb2 / 1000L).append("").toString();                    
                            ((AdsActivity$FbNativeAdLoader) outer).host.sendTrackerEvent(time_fb_new1 - ((AdsActivity$FbNativeAdLoader) outer).host.time_start, "Native Ad behavior", "Callback (Facebook)", s1);
                        }
                        // Only banner layouts are built in this callback. Other layouts go to
                        // showFBNative2(null).
                        if(((AdsActivity$FbNativeAdLoader) outer).host.isBanner) {
                                        boolean flag1 = SharedClass.pro;
                                        // Pro users and a finishing activity get nothing shown.
                                        // The timer is already cancelled and get_native_ads true,
                                        // so nothing further is requested from this callback.
                                        if(!flag1 && !((AdsActivity$FbNativeAdLoader) outer).host.isFinishing()) {
                                                        // The try covers generation, the NativeAdFbBanner
                                                        // cast, badge and wrapper work, and the
                                                        // prepareRectAds and generateAds fallbacks. An
                                                        // exception from any of them is logged, and the
                                                        // callback then returns normally.
                                                        try {
                                                                        // With isBanner true, fbNativeAd must be a
                                                                        // NativeAdFbBanner. Any other NativeAdBase throws
                                                                        // ClassCastException here, which the catch logs,
                                                                        // leaving the request answered with nothing shown.
                                                                        View view1 = NativeAdsController.generateFBNativeBanner(((AdsActivity$FbNativeAdLoader) outer).host, (NativeAdFbBanner) ((AdsActivity$FbNativeAdLoader) outer).host.fbNativeAd, ((AdsActivity$FbNativeAdLoader) outer).host.isLight);
                                                                        // A null banner falls to the chain below. While
                                                                        // isBanner is still true neither of its tests can
                                                                        // hold, so only generateAds() runs and the rectangle
                                                                        // steps are skipped.
                                                                        if(view1 != null)
                                                                        {
                                                            // The label is built with the activity as its
                                                            // context. Its steps mirror slot 0's banner label
                                                            // apart from the light-theme drawable and the large
                                                            // side padding.
                                                            TextView textview = new TextView(((AdsActivity$FbNativeAdLoader) outer).host);
                                            textview.setText(R.string.ad);
                                                                                                        // Light themes always use bg_round here. Unlike slot
                                                                                                        // 0, there is no isStandardTheme switch.
                                                                                                        if(((AdsActivity$FbNativeAdLoader) outer).host.isLight)
                                                                                                        {
                                                                                                                        textview.setBackgroundResource(R.drawable.bg_round);
                                                                                                        } else
                                                                                                        {
                                                                                                                        textview.setBackgroundResource(R.drawable.bg_round_b);
                                                                                                        }
                                                                                                        // Label sizes match slot 0's banner: 15 dp when
                                                                                                        // large and 13 dp otherwise.
                                                                                                        if(((AdsActivity$FbNativeAdLoader) outer).host.isLarge)
                                                                                                        textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F);
                                                                                                        else
                                                                                                        textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F);
                                                                                                        if(!((AdsActivity$FbNativeAdLoader) outer).host.isLight)
                                                                                                        textview.setTextColor(SharedClass.getThemeColor(((AdsActivity$FbNativeAdLoader) outer).host, R.attr.theme_color));
                                                                                                        else
                                                                                                        textview.setTextColor(SharedClass.getThemeColor(((AdsActivity$FbNativeAdLoader) outer).host, R.attr.word_color3));
                                                                                                        textview.setIncludeFontPadding(false);
                                                                                                        if(((AdsActivity$FbNativeAdLoader) outer).host.isLarge)
                                                                                                        {
                                                                                                                        // Large banners in the activities pad 8 dp at the
                                                                                                                        // sides and 3 dp top and bottom, e.g. density 2.0
                                                                                                                        // gives 16 px and 6 px.
                                                                                                                        int paddingH = (int)(((AdsActivity$FbNativeAdLoader) outer).host.screenDensity * 8F);
                                                                                                                        int paddingV = (int)(((AdsActivity$FbNativeAdLoader) outer).host.screenDensity * 3F);
                                                                                                                        textview.setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
                                                                                                        } else
                                                                                                        {
                                                                                                                        // Small banners pad 3 dp at the sides and 0 top and
                                                                                                                        // bottom.
                                                                                                                        int paddingH = (int)(((AdsActivity$FbNativeAdLoader) outer).host.screenDensity * 3F);
                                                                                                                        // At density 3.0 the small label gets 9 px at start
                                                                                                                        // and end and 0 px above and below.
                                                                                                                        int paddingV = (int)(((AdsActivity$FbNativeAdLoader) outer).host.screenDensity * 0F);
                                                                                                                        textview.setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
                                                                                                        }
                                            android.widget.FrameLayout.LayoutParams frameparams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                                                                        ((ViewGroup)view1.findViewById(R.id.badge)).addView(textview, frameparams1);
                                                                                                        // The banner label is VISIBLE, and the wrapper is
                                                                                                        // made VISIBLE right after, unlike slot 0.
                                                                                                        view1.findViewById(R.id.badge).setVisibility(View.VISIBLE);
                                                                                                        ((AdsActivity$FbNativeAdLoader) outer).host.adView_wrapper.addView(view1, new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)((AdsActivity$FbNativeAdLoader) outer).host.getResources().getDimension(R.dimen.native_banner_size)));
                                                                                                        ((AdsActivity$FbNativeAdLoader) outer).host.adView_wrapper.setVisibility(View.VISIBLE);
                                                                                                        // The wrapper is already VISIBLE when this message
                                                                                                        // is sent, so its receiver is told of an ad that is
                                                                                                        // on screen. In slot 0 the wrapper is still
                                                                                                        // INVISIBLE at this point.
                                                                                                        if(((AdsActivity$FbNativeAdLoader) outer).host.native_callback != null)
                                                                                                        {
                                                                Message message = new Message();
                                                message.what = 1;
                                                                                                                                            ((AdsActivity$FbNativeAdLoader) outer).host.native_callback.sendMessage(message);
                                                                                                        }
                                                                        } else
                                                                        if(!((AdsActivity$FbNativeAdLoader) outer).host.isBanner && !((AdsActivity$FbNativeAdLoader) outer).host.isLarge)
                                                                        {
                                                            ((AdsActivity$FbNativeAdLoader) outer).host.prepareRectAds();
                                                                        } else
                                                                        {
                                                                                        if(((AdsActivity$FbNativeAdLoader) outer).host.isLarge && !((AdsActivity$FbNativeAdLoader) outer).host.isBanner)
                                                                                        {
                                                                                                                // The rectangle layout is added into the current
                                                                                                                // wrapper. Then adView_wrapper is repointed to its
                                                                                                                // ads_wrapper1 child and set GONE. After this,
                                                                                                                // every later use of the host's adView_wrapper,
                                                                                                                // generateAds() included, refers to the inner view.
                                                                                                                // "layout_inflater" is
                                                                                                                // Context.LAYOUT_INFLATER_SERVICE.
                                                                                                                View rectView = ((LayoutInflater)((AdsActivity$FbNativeAdLoader) outer).host.getSystemService("layout_inflater")).inflate(R.layout.rectangle_ads, null);
                                                                                                                // Because the layout was inflated with a null root,
                                                                                                                // the layout params on its XML root are not applied,
                                                                                                                // so these FrameLayout params give its width and
                                                                                                                // height. getDimension returns float pixels, and the
                                                                                                                // int casts below truncate, so 12.75 px becomes 12.
                                                                                                                android.widget.FrameLayout.LayoutParams frameparams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                                                                                // Landscape keeps only content_margin_half above and
                                                                                                                // below. Portrait also adds content_margin on the
                                                                                                                // left and right.
                                                                                                                if(((AdsActivity$FbNativeAdLoader) outer).host.isLandscape())
                                                                                                                frameparams2.setMargins(0, (int)((AdsActivity$FbNativeAdLoader) outer).host.getResources().getDimension(R.dimen.content_margin_half), 0, (int)((AdsActivity$FbNativeAdLoader) outer).host.getResources().getDimension(R.dimen.content_margin_half));
                                                                                                                else
                                                                                                                frameparams2.setMargins((int)((AdsActivity$FbNativeAdLoader) outer).host.getResources().getDimension(R.dimen.content_margin), (int)((AdsActivity$FbNativeAdLoader) outer).host.getResources().getDimension(R.dimen.content_margin_half), (int)((AdsActivity$FbNativeAdLoader) outer).host.getResources().getDimension(R.dimen.content_margin), (int)((AdsActivity$FbNativeAdLoader) outer).host.getResources().getDimension(R.dimen.content_margin_half));
                                                                                                                ((AdsActivity$FbNativeAdLoader) outer).host.adView_wrapper.addView(rectView, frameparams2);
                                                                                                                ((AdsActivity$FbNativeAdLoader) outer).host.adView_wrapper = (ViewGroup) rectView.findViewById(R.id.ads_wrapper1);
                                                                                                                ((AdsActivity$FbNativeAdLoader) outer).host.adView_wrapper.setVisibility(View.GONE);
                                                                                        }
                                                                                        ((AdsActivity$FbNativeAdLoader) outer).host.generateAds();
                                                                        }
                                                        } catch(Exception exception1)
                                                        {
                                                                        // Logging is the only handling. get_native_ads stays
                                                                        // true and native_timer null, so a failure in this
                                                                        // slot starts no new request.
                                                                        SharedClass.appendLog(exception1);
                                                        }
                                        }
                        } else
                        if(((AdsActivity$FbNativeAdLoader) outer).host.isLarge)
                        {
                                                ((AdsActivity$FbNativeAdLoader) outer).host.isImage = true;
                                                // For large non-banner layouts, isImage is forced
                                                // true before showFBNative2(null). Other layouts
                                                // keep whatever isImage already held.
                                                if(!SharedClass.pro && !((AdsActivity$FbNativeAdLoader) outer).host.isFinishing())
                                                                                {
                                            // isImage has just been set true, so the first branch
                                            // runs, and both branches make the same
                                            // showFBNative2(null) call in any case.
                                            if(((AdsActivity$FbNativeAdLoader) outer).host.isImage)
                                            {
                                                            ((AdsActivity$FbNativeAdLoader) outer).host.showFBNative2(null);
                                            } else
                                            {
                                                                                                                ((AdsActivity$FbNativeAdLoader) outer).host.showFBNative2(null);
                                            }
                                                                                }
                        } else
                        if(!SharedClass.pro && !((AdsActivity$FbNativeAdLoader) outer).host.isFinishing())
                        {
                                        // Either value of isImage reaches the same
                                        // showFBNative2(null) call, and this layout leaves isImage
                                        // as the host had it.
                                        if(((AdsActivity$FbNativeAdLoader) outer).host.isImage)
                                        {
                                                        ((AdsActivity$FbNativeAdLoader) outer).host.showFBNative2(null);
                                        } else
                                        {
                                                        ((AdsActivity$FbNativeAdLoader) outer).host.showFBNative2(null);
                                        }
                        }    

            }        
            return;

        // Slot 2 serves AdsActivity2, which holds two ad fields, fbNativeAd and fbNativeAd2, and a
        // boolean callads2 that decides which one a callback is matched against. Apart from that
        // choice and hideAdsFirst, it follows slot 1 step for step, including the rectangle
        // fallback and the showFBNative2(null) hand-off.
        case 2:
            if(!((AdsActivity2.FbNativeAdLoader) outer).host.current_provider.equals("Facebook")) {
                                return;

            }      {
                        // The local callads2 is the host, and callads2.callads2 is its boolean
                        // field. The gate reads the field to choose the ad.
                        AdsActivity2 callads2 = ((AdsActivity2.FbNativeAdLoader) outer).host;

                        // callads2 selects which of the two held ads this callback answers:
                        // fbNativeAd2 when true, fbNativeAd otherwise. The tracker title and the
                        // banner below pick the same field, so all three refer to the same ad.
                        if((callads2.callads2 ? callads2.fbNativeAd2 == ad : callads2.fbNativeAd == ad)
                                && !((AdsActivity2.FbNativeAdLoader) outer).host.get_native_ads && (ad).isAdInvalidated() == false) {
                
                            // callads is the same host as callads2 and is used only to set
                            // get_native_ads.
                            AdsActivity2 callads = ((AdsActivity2.FbNativeAdLoader) outer).host;
                            String s2;
                            callads.get_native_ads = true;
                                                // As in slot 1, the flag is set before the timer is
                                                // cancelled, and both happen before tracking and
                                                // view work.
                                                if(((AdsActivity2.FbNativeAdLoader) outer).host.native_timer != null) {
                                                    ((AdsActivity2.FbNativeAdLoader) outer).host.native_timer.cancel();

                                                }             
                            ((AdsActivity2.FbNativeAdLoader) outer).host.native_timer = null;
                            if(SharedClass.isFullTracker) {
                                // Chosen the same way as the match above, so ad2 is the loaded ad
                                // and not null.
                                NativeAdBase ad2 = ((AdsActivity2.FbNativeAdLoader) outer).host.fbNativeAd;
                                if(((AdsActivity2.FbNativeAdLoader) outer).host.callads2)
                                ad2 = ((AdsActivity2.FbNativeAdLoader) outer).host.fbNativeAd2;
                                SharedClass.sendTrackerEvent(((AdsActivity2.FbNativeAdLoader) outer).host, "Native Ad behavior", "Receive Facebook native Ad Title", ad2.getAdHeadline(), 1L);
                                                    long time_fb_new2 = System.currentTimeMillis();
                                                    long time_fb3 = time_fb_new2 - ((AdsActivity2.FbNativeAdLoader) outer).host.time_start;
                                                    // A span of 59999 ms gives the label 59, one
                                                    // millisecond short of 60.
                                                    s2 = (new StringBuilder()).append(time_fb3 / 1000L).append("").toString();
                                ((AdsActivity2.FbNativeAdLoader) outer).host.sendTrackerEvent(time_fb_new2 - ((AdsActivity2.FbNativeAdLoader) outer).host.time_start, "Native Ad behavior", "Callback (Facebook)", s2);
                            }
                            // The split is the same three ways as in slot 1. Banners are built
                            // here. Large non-banner layouts get isImage forced true and go to
                            // showFBNative2(null). All other layouts go there as they are.
                            if(((AdsActivity2.FbNativeAdLoader) outer).host.isBanner) {
                                            boolean flag3 = SharedClass.pro;
                                            // pro and isFinishing are tested before the ad is
                                            // selected. Either one ends the callback with the
                                            // request already closed and nothing built.
                                            if(!flag3 && !((AdsActivity2.FbNativeAdLoader) outer).host.isFinishing()) {
                                                            // Same selection again. With isBanner true, the
                                                            // selected ad must be a NativeAdFbBanner, or the
                                                            // cast below throws and is logged.
                                                            NativeAdBase ad3 = ((AdsActivity2.FbNativeAdLoader) outer).host.fbNativeAd;
                                                            if(((AdsActivity2.FbNativeAdLoader) outer).host.callads2)
                                                                ad3 = ((AdsActivity2.FbNativeAdLoader) outer).host.fbNativeAd2;
                                                            try {
                                                                    View view3 = NativeAdsController.generateFBNativeBanner(((AdsActivity2.FbNativeAdLoader) outer).host, (NativeAdFbBanner) ad3, ((AdsActivity2.FbNativeAdLoader) outer).host.isLight);
                                                                    // A null banner leads straight to generateAds(),
                                                                    // with the rectangle steps skipped while isBanner is
                                                                    // still true, as in slot 1.
                                                                    if(view3 != null) {
                                TextView textview5 = new TextView(((AdsActivity2.FbNativeAdLoader) outer).host);
                                textview5.setText(R.string.ad);
                                                                    // Label styling equals slot 1: bg_round for light
                                                                    // themes and bg_round_b for dark ones, with no
                                                                    // isStandardTheme check.
                                                                    if(((AdsActivity2.FbNativeAdLoader) outer).host.isLight)
                                                                    {
                                                                                        textview5.setBackgroundResource(R.drawable.bg_round);
                                                                    } else
                                                                    {
                                                                                        textview5.setBackgroundResource(R.drawable.bg_round_b);
                                                                    }
                                                                    if(((AdsActivity2.FbNativeAdLoader) outer).host.isLarge)
                                                                        textview5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F);
                                                                    else
                                                                        textview5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F);
                                                                    if(!((AdsActivity2.FbNativeAdLoader) outer).host.isLight)
                                                                        textview5.setTextColor(SharedClass.getThemeColor(((AdsActivity2.FbNativeAdLoader) outer).host, R.attr.theme_color));
                                                                    else
                                                                        textview5.setTextColor(SharedClass.getThemeColor(((AdsActivity2.FbNativeAdLoader) outer).host, R.attr.word_color3));
                                                                    textview5.setIncludeFontPadding(false);
                                                                    // Padding equals slot 1. At density 1.5 a large
                                                                    // label gets 12 px at the sides and (int) 4.5 = 4 px
                                                                    // above and below, and a small one gets 4 px and 0
                                                                    // px.
                                                                    if(((AdsActivity2.FbNativeAdLoader) outer).host.isLarge)
                                                                    {
                                                                                        int paddingH = (int)(((AdsActivity2.FbNativeAdLoader) outer).host.screenDensity * 8F);
                                                                                        int paddingV = (int)(((AdsActivity2.FbNativeAdLoader) outer).host.screenDensity * 3F);
                                                                                        textview5.setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
                                                                    } else
                                                                    {
                                                                                        int paddingH = (int)(((AdsActivity2.FbNativeAdLoader) outer).host.screenDensity * 3F);
                                                                                        int paddingV = (int)(((AdsActivity2.FbNativeAdLoader) outer).host.screenDensity * 0F);
                                                                                        textview5.setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
                                                                    }
                                android.widget.FrameLayout.LayoutParams frameparams4 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                                    ((ViewGroup)view3.findViewById(R.id.badge)).addView(textview5, frameparams4);
                                                                    view3.findViewById(R.id.badge).setVisibility(View.VISIBLE);
                                                                    ((AdsActivity2.FbNativeAdLoader) outer).host.adView_wrapper.addView(view3, new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)((AdsActivity2.FbNativeAdLoader) outer).host.getResources().getDimension(R.dimen.native_banner_size)));
                                                                    // With hideAdsFirst set, the wrapper keeps its
                                                                    // current visibility. The ad view is still added and
                                                                    // the native_callback message still sent.
                                                                    if(!((AdsActivity2.FbNativeAdLoader) outer).host.hideAdsFirst)
                                                                        ((AdsActivity2.FbNativeAdLoader) outer).host.adView_wrapper.setVisibility(View.VISIBLE);
                                                                    // Only this slot can send what = 1 while leaving the
                                                                    // wrapper's visibility as it was.
                                                                    if(((AdsActivity2.FbNativeAdLoader) outer).host.native_callback != null)
                                {
                                                    Message message = new Message();
                                    message.what = 1;
                                                                        ((AdsActivity2.FbNativeAdLoader) outer).host.native_callback.sendMessage(message);
                                                                    }
                                                                    } else
                                                        if(!((AdsActivity2.FbNativeAdLoader) outer).host.isBanner && !((AdsActivity2.FbNativeAdLoader) outer).host.isLarge)
                                                                                                {
                                ((AdsActivity2.FbNativeAdLoader) outer).host.prepareRectAds();
                        }else{
                                                                                        if(((AdsActivity2.FbNativeAdLoader) outer).host.isLarge && !((AdsActivity2.FbNativeAdLoader) outer).host.isBanner)
                                                                                        {
                                                                                                                // Same rectangle steps as slot 1, but with the
                                                                                                                // rectangle_ads2 layout.
                                                                                                                View rectView2 = ((LayoutInflater)((AdsActivity2.FbNativeAdLoader) outer).host.getSystemService("layout_inflater")).inflate(R.layout.rectangle_ads2, null);
                                                                                                                // Margins follow the same orientation rule as slot
                                                                                                                // 1. The wrapper is then repointed to ads_wrapper1
                                                                                                                // and set GONE the same way.
                                                                                                                android.widget.FrameLayout.LayoutParams frameparams5 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                                                                                if(((AdsActivity2.FbNativeAdLoader) outer).host.isLandscape())
                                                                                                                frameparams5.setMargins(0, (int)((AdsActivity2.FbNativeAdLoader) outer).host.getResources().getDimension(R.dimen.content_margin_half), 0, (int)((AdsActivity2.FbNativeAdLoader) outer).host.getResources().getDimension(R.dimen.content_margin_half));
                                                                                                                else
                                                                                                                frameparams5.setMargins((int)((AdsActivity2.FbNativeAdLoader) outer).host.getResources().getDimension(R.dimen.content_margin), (int)((AdsActivity2.FbNativeAdLoader) outer).host.getResources().getDimension(R.dimen.content_margin_half), (int)((AdsActivity2.FbNativeAdLoader) outer).host.getResources().getDimension(R.dimen.content_margin), (int)((AdsActivity2.FbNativeAdLoader) outer).host.getResources().getDimension(R.dimen.content_margin_half));
                                                                                                                ((AdsActivity2.FbNativeAdLoader) outer).host.adView_wrapper.addView(rectView2, frameparams5);
                                                                                                                ((AdsActivity2.FbNativeAdLoader) outer).host.adView_wrapper = (ViewGroup) rectView2.findViewById(R.id.ads_wrapper1);
                                                                                                                ((AdsActivity2.FbNativeAdLoader) outer).host.adView_wrapper.setVisibility(View.GONE);
                                                                                        }

                            ((AdsActivity2.FbNativeAdLoader) outer).host.generateAds();
                        }
                                                            } catch(Exception e) {
                                                                // As in slot 1, logging ends the handling. The
                                                                // request stays closed and no new one is started
                                                                // from here.
                                                                SharedClass.appendLog(e);
                                                            }
                                            }
                            } else
                            if(((AdsActivity2.FbNativeAdLoader) outer).host.isLarge)
                                        {
                                            ((AdsActivity2.FbNativeAdLoader) outer).host.isImage = true;
                                            // isImage was just set true, so the first branch is
                                            // taken, and both branches make the same call.
                                            if(!SharedClass.pro && !((AdsActivity2.FbNativeAdLoader) outer).host.isFinishing())
                                            {
                                                        if(((AdsActivity2.FbNativeAdLoader) outer).host.isImage)
                                                        {
                                                                        ((AdsActivity2.FbNativeAdLoader) outer).host.showFBNative2(null);
                                                        } else
                                                        {
                                                                        ((AdsActivity2.FbNativeAdLoader) outer).host.showFBNative2(null);
                                                        }
                                            }
                            } else
                            if(!SharedClass.pro && !((AdsActivity2.FbNativeAdLoader) outer).host.isFinishing())
                            {
                                            // Non-large layouts keep the host's isImage, and both
                                            // branches still call showFBNative2(null).
                                            if(((AdsActivity2.FbNativeAdLoader) outer).host.isImage)
                                            {
                                                    ((AdsActivity2.FbNativeAdLoader) outer).host.showFBNative2(null);
                                            } else
                                            {
                                                    ((AdsActivity2.FbNativeAdLoader) outer).host.showFBNative2(null);
                                            }
                            }    

                        }        

            }
            return;

        // Any slot other than 0, 1 and 2 lands here and casts outer to AdsFragment2$FbNativeAdLoader.
        default:
            // AdsFragment2 draws nothing itself. Once the gate passes, all display goes to
            // showFBNative2() with no arguments, and this slot tests neither SharedClass.pro,
            // isAdded nor parent_view. Only the attached check below stands between the closed
            // request and the hand-off.
            if(!((AdsFragment2$FbNativeAdLoader) outer).host.current_provider.equals("Facebook")) {
                                return;

            }      if(((AdsFragment2$FbNativeAdLoader) outer).host.fbNativeAd == ad && !((AdsFragment2$FbNativeAdLoader) outer).host.get_native_ads && (ad).isAdInvalidated() == false) {
                
                    ((AdsFragment2$FbNativeAdLoader) outer).host.get_native_ads = true;
                                        String s3;
                    // The timer is cancelled after get_native_ads is set, as in the activity
                    // slots.
                    if(((AdsFragment2$FbNativeAdLoader) outer).host.native_timer != null) {
                                        ((AdsFragment2$FbNativeAdLoader) outer).host.native_timer.cancel();

                    }             
                    ((AdsFragment2$FbNativeAdLoader) outer).host.native_timer = null;
                    // AdsFragment2's own sendTrackerEvent takes the long first: 1L for the title
                    // event, the elapsed milliseconds for the callback event.
                    if(SharedClass.isFullTracker) {
                                    ((AdsFragment2$FbNativeAdLoader) outer).host.sendTrackerEvent(1L, "Native Ad behavior", "Receive Facebook native Ad Title", ((AdsFragment2$FbNativeAdLoader) outer).host.fbNativeAd.getAdHeadline());
                                        long time_fb_new3 = System.currentTimeMillis();
                                        long time_fb4 = time_fb_new3 - ((AdsFragment2$FbNativeAdLoader) outer).host.time_start;
                                        // A span of 3001 ms gives the label 3 and the value 3001.
                                        s3 = (new StringBuilder()).append(time_fb4 / 1000L).append("").toString();                    
                                        ((AdsFragment2$FbNativeAdLoader) outer).host.sendTrackerEvent(time_fb_new3 - ((AdsFragment2$FbNativeAdLoader) outer).host.time_start, "Native Ad behavior", "Callback (Facebook)", s3);
                    }
                    // A detached fragment shows nothing, but the request is already marked
                    // answered and the timer cancelled.
                    if(((AdsFragment2$FbNativeAdLoader) outer).host.getActivity() != null) {
                                    // Banner and large layouts force isImage true before
                                    // showFBNative2(). The remaining layout keeps the current
                                    // isImage.
                                    if(((AdsFragment2$FbNativeAdLoader) outer).host.isBanner) {
                                                    ((AdsFragment2$FbNativeAdLoader) outer).host.isImage = true;
                                                    ((AdsFragment2$FbNativeAdLoader) outer).host.showFBNative2();
                                    } else
                                    if(((AdsFragment2$FbNativeAdLoader) outer).host.isLarge)
                                    {
                                                    ((AdsFragment2$FbNativeAdLoader) outer).host.isImage = true;
                                                    ((AdsFragment2$FbNativeAdLoader) outer).host.showFBNative2();
                                    } else
                                    {
                                                    ((AdsFragment2$FbNativeAdLoader) outer).host.showFBNative2();
                                    }
                    }    

            }        
            return;

        }
    }

    /**
     * Runs when the SDK reports that a load failed. For the held, unanswered ad of a host still on
     * "Facebook", each case closes the request by cancelling and clearing native_timer and setting
     * get_native_ads. It may then send a failure event with the SDK's error text and an
     * elapsed-time event, and finally calls getNativeAds("Facebook"). The fragment slots make that
     * last call only while attached. Cases 0 to 2 end in break and the default case ends the
     * switch, so none runs into another.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        // slot selects the host exactly as in onAdLoaded.
        int i  = this.slot;
                    String s;
        switch(i) {
        case 0:
           
            // The provider test comes first, so an error for the held ad is ignored once the host
            // has moved to another provider.
            if(!((AdsFragment$FbNativeAdLoader) outer).host.current_provider.equals("Facebook")) {
                return;
            }
AdsFragment adsfrag = ((AdsFragment$FbNativeAdLoader) outer).host;
            // There is no isAdInvalidated check on error. Any error for the held ad, while still
            // unanswered, ends the request.
            if(adsfrag.fbNativeAd == ad && !adsfrag.get_native_ads) {
               
                
                // The timer is cancelled and dropped before getNativeAds runs, so the next request
                // begins with native_timer null.
                if(((AdsFragment$FbNativeAdLoader) outer).host.native_timer != null) {
                    ((AdsFragment$FbNativeAdLoader) outer).host.native_timer.cancel();
                }
                ((AdsFragment$FbNativeAdLoader) outer).host.native_timer = null;
                ((AdsFragment$FbNativeAdLoader) outer).host.get_native_ads = true;
                                        String s2;
                // Tracking runs after the request is closed and before getNativeAds. An exception
                // thrown by either tracker call would leave the request closed and skip the new
                // request.
                if(SharedClass.isFullTracker) {
                    // The failure event carries the SDK's error text from adError as its label and
                    // 1 as its value.
                    SharedClass.sendTrackerEvent(((AdsFragment$FbNativeAdLoader) outer).host.getActivity(), "Native Ad behavior",
                            "Fail to receive Facebook native Ad", adError.getErrorMessage(), 1L);
                    long time_fb_new2 =  System.currentTimeMillis();
                    long time_fb = time_fb_new2 - ((AdsFragment$FbNativeAdLoader) outer).host.time_start;
                    // A span of 4200 ms gives the label 4 and the value 4200.
                    s2 = (new StringBuilder()).append(time_fb / 1000L).append("").toString();
                    ((AdsFragment$FbNativeAdLoader) outer).host.sendTrackerEvent(time_fb_new2
                            - ((AdsFragment$FbNativeAdLoader) outer).host.time_start, "Native Ad behavior", "Callback (Facebook)", s2);
                }
                adError.getErrorMessage();

                // get_native_ads is written before getNativeAds runs, so whatever value
                // getNativeAds gives it is not overwritten afterwards. The fragment skips the call
                // while detached.
                if(((AdsFragment$FbNativeAdLoader) outer).host.getActivity() != null) {
                    ((AdsFragment$FbNativeAdLoader) outer).host.getNativeAds("Facebook");
                }
            }
            break;

        // Slot 1 closes and re-requests for AdsActivity, in the order flag, timer, tracking,
        // getNativeAds.
        case 1:
           
            if(!((AdsActivity$FbNativeAdLoader) outer).host.current_provider.equals("Facebook")) {
                return;
            }
            // Unlike the fragments, the activity calls getNativeAds("Facebook") with no further
            // state check once the request is closed.
            if(((AdsActivity$FbNativeAdLoader) outer).host.fbNativeAd == ad && !((AdsActivity$FbNativeAdLoader) outer).host.get_native_ads) {
                
                                            ((AdsActivity$FbNativeAdLoader) outer).host.get_native_ads = true;
                        if(((AdsActivity$FbNativeAdLoader) outer).host.native_timer != null) {
                                            ((AdsActivity$FbNativeAdLoader) outer).host.native_timer.cancel();

                        }             
                        ((AdsActivity$FbNativeAdLoader) outer).host.native_timer = null;
                        if(SharedClass.isFullTracker)
                        {
                                    SharedClass.sendTrackerEvent(((AdsActivity$FbNativeAdLoader) outer).host, "Native Ad behavior", "Fail to receive Facebook native Ad", adError.getErrorMessage(), 1L);
                                                    long time_fb_new3 = System.currentTimeMillis();
                                                    long time_fb2 = time_fb_new3 - ((AdsActivity$FbNativeAdLoader) outer).host.time_start;
                                                    // A span of 999 ms gives the label 0, the same label
                                                    // as an instant answer.
                                                    String s3 = (new StringBuilder()).append(time_fb2 / 1000L).append("").toString();
                                    ((AdsActivity$FbNativeAdLoader) outer).host.sendTrackerEvent(time_fb_new3 - ((AdsActivity$FbNativeAdLoader) outer).host.time_start, "Native Ad behavior", "Callback (Facebook)", s3);
                        }
                        ((AdsActivity$FbNativeAdLoader) outer).host.getNativeAds("Facebook");
              
            }
            break;

        // In every slot, onAdLoaded and onError test the same get_native_ads flag. Whichever
        // passes its gate first sets it, and the other is then ignored for that ad.
        case 2:
            
            // As in every case, a null current_provider throws here before any other test.
            if(!((AdsActivity2.FbNativeAdLoader) outer).host.current_provider.equals("Facebook")) {
                return;
            }
            {
                        AdsActivity2 callads2 = ((AdsActivity2.FbNativeAdLoader) outer).host;
                                    // Matches against fbNativeAd2 or fbNativeAd by callads2, the
                                    // same choice onAdLoaded makes, so both handlers close the
                                    // same request.
                                    if((callads2.callads2 ? ((AdsActivity2.FbNativeAdLoader) outer).host.fbNativeAd2 == ad
                            : ((AdsActivity2.FbNativeAdLoader) outer).host.fbNativeAd == ad) && !((AdsActivity2.FbNativeAdLoader) outer).host.get_native_ads) {

                            ((AdsActivity2.FbNativeAdLoader) outer).host.get_native_ads = true;
                                                    String s3;
                            // The order is flag, then timer, then tracking, then the new request,
                            // the same as slot 1's error case.
                            if(((AdsActivity2.FbNativeAdLoader) outer).host.native_timer != null){
                                                        ((AdsActivity2.FbNativeAdLoader) outer).host.native_timer.cancel();
                            }                
                            ((AdsActivity2.FbNativeAdLoader) outer).host.native_timer = null;
                            if(SharedClass.isFullTracker) {
                                        SharedClass.sendTrackerEvent(((AdsActivity2.FbNativeAdLoader) outer).host, "Native Ad behavior", "Fail to receive Facebook native Ad", adError.getErrorMessage(), 1L);
                                                        long time_fb_new4 = System.currentTimeMillis();
                                                        long time_fb3 = time_fb_new4 - ((AdsActivity2.FbNativeAdLoader) outer).host.time_start;
                                                        // A span of 120000 ms gives the label 120, since
                                                        // seconds are never folded into minutes.
                                                        s3 = (new StringBuilder()).append(time_fb3 / 1000L).append("").toString();
                                        ((AdsActivity2.FbNativeAdLoader) outer).host.sendTrackerEvent(time_fb_new4 - ((AdsActivity2.FbNativeAdLoader) outer).host.time_start, "Native Ad behavior", "Callback (Facebook)", s3);
                            }
                            ((AdsActivity2.FbNativeAdLoader) outer).host.getNativeAds("Facebook");

                        }        

            }
            break;

        // Every slot outside 0 to 2 lands here and is treated as AdsFragment2, matching the
        // default case of onAdLoaded.
        default:
            if(!((AdsFragment2$FbNativeAdLoader) outer).host.current_provider.equals("Facebook")) {
                return;
            }
            AdsFragment2 adsfrag2 = ((AdsFragment2$FbNativeAdLoader) outer).host;

            // As in slot 0, the request is closed first, then re-requested from "Facebook" only
            // while the fragment is attached.
            if(adsfrag2.fbNativeAd == ad && !adsfrag2.get_native_ads) {
              
                
                              ((AdsFragment2$FbNativeAdLoader) outer).host.get_native_ads = true;
                                            
                              // Here too the flag is set first and the timer cancelled after, the
                              // same order as this host's load case.
                              if(((AdsFragment2$FbNativeAdLoader) outer).host.native_timer != null) {
                                       ((AdsFragment2$FbNativeAdLoader) outer).host.native_timer.cancel();
                              }             
                              
                              ((AdsFragment2$FbNativeAdLoader) outer).host.native_timer = null;
                              if(SharedClass.isFullTracker) {
                                       ((AdsFragment2$FbNativeAdLoader) outer).host.sendTrackerEvent(1L, "Native Ad behavior", "Fail to receive Facebook native Ad", adError.getErrorMessage());
                                       long time_fb_new = System.currentTimeMillis();
                                       long time_fb = time_fb_new - ((AdsFragment2$FbNativeAdLoader) outer).host.time_start;
                                       // A span of 65500 ms gives the label 65 and the value
                                       // 65500.
                                       s = (new StringBuilder()).append(time_fb / 1000L).append("").toString();                    
                                       ((AdsFragment2$FbNativeAdLoader) outer).host.sendTrackerEvent(time_fb_new - ((AdsFragment2$FbNativeAdLoader) outer).host.time_start, "Native Ad behavior", "Callback (Facebook)", s);
                              }
                              adError.getErrorMessage();
                              // A detached fragment gets the request closed but no new one, and
                              // nothing in this callback tries again later.
                              if(((AdsFragment2$FbNativeAdLoader) outer).host.getActivity() != null) {
                                       ((AdsFragment2$FbNativeAdLoader) outer).host.getNativeAds("Facebook");
                              }            
                    }
            


        }
    }

    /**
     * No slot reacts to logged impressions.
     */
    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (slot) {
        default:
            break;
        }
    }

    /**
     * No slot reacts to media downloads.
     */
    @Override
    public final void onMediaDownloaded(Ad ad) {
        switch (slot) {
        default:
            break;
        }
    }

}
