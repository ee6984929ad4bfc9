package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import host.AppHost;

/**
 * Settings > Feedback and support > Rate your experience: a good rating leads to the store page, a low one to a
 * feedback mail.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    @Test
    public void aGoodRatingLeadsToTheStoreALowOneToFeedback() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.menu("setting_option");
        host.tap("Feedback and support");
        host.tap("Rate your experience");
        assertTrue(host.screen(), host.screen().contains("How do you like this app?"));

        rate(host, 5);
        assertTrue(host.screen(), host.screen().contains("Would you rate the app in the store?"));
        host.tap("Rate now");
        // So far the only outside intent is the store page opened by Rate now.
        assertEquals(1, host.elsewhere.size());
        assertEquals(Intent.ACTION_VIEW, host.elsewhere.get(0).getAction());
        assertTrue(host.elsewhere.get(0).getDataString(), host.elsewhere.get(0).getDataString().startsWith("market://details"));

        // elsewhere keeps its first entry, so the feedback mail is expected at index 1.
        host.tap("Feedback and support");
        host.tap("Rate your experience");
        rate(host, 2);
        assertTrue(host.screen(), host.screen().contains("Feedback received"));
        host.tap("Send feedback");
        assertEquals(2, host.elsewhere.size());
        Intent mail = host.elsewhere.get(1);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT), mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("[Comments]"));
    }

    /** Taps that many stars of the rating bar in the dialog on top. */
    private static void rate(AppHost host, int stars) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Setting the rating takes the place of the user's taps, and settle lets the dialog react
        // before the caller reads the screen.
        bar(d.getWindow().getDecorView()).setRating(stars);
        host.settle();
    }

    /**
     * Depth-first search that returns the first RatingBar in child order, or null when there is
     * none, in which case rate fails on setRating.
     */
    private static RatingBar bar(View v) {
        if (v instanceof RatingBar) return (RatingBar) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RatingBar e = bar(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }
}
