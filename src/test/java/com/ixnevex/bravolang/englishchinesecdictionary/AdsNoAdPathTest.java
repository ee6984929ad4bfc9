package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/**
 * With the no-ad stand-ins, the screens that host ads take their no-ad path at once: the ad area stays hidden and
 * the content shows without waiting for an ad timeout. A non-pro close of an ad opens the remove-ads upgrade screen,
 * which holds the user for a while before its close button comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsNoAdPathTest {
    @Test
    public void adHostsShowTheirContentAtOnceAndClosingAnAdOffersRemovingAds() throws Exception {
        AppHost host = AppHost.launchInstalled();
        assertFalse(host.top().findViewById(R.id.ads_wrapper_suggest).isShown());
        assertTrue(host.screen(), host.screen().contains("Random word"));

        long start = SystemClock.uptimeMillis();
        host.tap("・ read");
        assertTrue(host.screen(), host.top() instanceof PopularWord);
        assertTrue(host.screen(), host.screen().contains("read\nv.; 读"));
        AdsActivity popular = (AdsActivity) host.top();
        assertEquals(View.GONE, popular.adView_wrapper.getVisibility());
        assertEquals(0, popular.adView_wrapper.getChildCount());
        assertTrue("waited for an ad", SystemClock.uptimeMillis() - start < SharedClass.native_timeout);
        host.back();

        // A word's entry (DetailsFragment) shows its content; its ad slots stay empty or hidden.
        host.tap("fab");
        host.type("search_src_text", "book");
        host.enter("search_src_text");
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        assertTrue(host.screen(), host.screen().contains("Example sentences"));
        DetailsFragment details = ((ResultDetails) host.top()).detailsFragment;
        for (ViewGroup wrapper : new ViewGroup[] {details.adView_wrapper, details.adView_wrapper2}) {
            assertTrue(wrapper == null || !wrapper.isShown() || wrapper.getChildCount() == 0);
        }
        host.back();
        host.back();

        // The stand-in never shows an ad, so no close button is drawn: its click goes to the listener the host gives
        // every close button.
        host.tap("Analyzer");
        assertTrue(host.screen(), host.top() instanceof Analyzer);
        ((AdsActivity) host.top()).closeAdsListener.onClick(host.top().findViewById(R.id.content_area));
        host.settle();
        assertTrue(host.screen(), host.top() instanceof InAppDialog3);
        assertTrue(host.screen(), host.screen().contains("Premium\nNo ads"));
        assertEquals(View.INVISIBLE, host.top().findViewById(R.id.btn_close).getVisibility());
        host.back();
        assertTrue("left the remove-ads screen at once", host.top() instanceof InAppDialog3);

        Thread.sleep(InAppDialog3.ADS_VIEW_MS + 500);
        host.settle();
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.btn_close).getVisibility());
        host.tap("btn_close");
        assertTrue(host.screen(), host.top() instanceof Analyzer);
        assertFalse(SharedClass.pro);
    }
}
