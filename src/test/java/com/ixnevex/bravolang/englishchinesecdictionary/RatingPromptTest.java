package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** After enough word taps the main screen asks once for a rating. */
@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {
    @Test
    public void rateDialogAfterEnoughTapsOnlyOnce() throws Exception {
        AppHost host = AppHost.launchInstalled();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(host.top());

        // One tap short of the rating criterion: a word opened and closed asks nothing.
        SharedClass.tap_count = SharedClass.search_criteria - 2;
        openRandomWordAndBack(host);
        assertFalse(host.screen(), host.screen().contains("-- dialog"));

        // The criterion reached: back on the main screen the rating is asked for.
        openRandomWordAndBack(host);
        assertEquals(SharedClass.search_criteria, prefs.getInt("tap_count", 0));
        assertTrue(host.screen(), host.screen().contains("-- dialog\nDo you like this app? Please rate it."));
        assertTrue(prefs.getBoolean("rated", false));
        host.tap("No");
        assertFalse(host.screen(), host.screen().contains("-- dialog"));

        // Asked once only.
        openRandomWordAndBack(host);
        assertFalse(host.screen(), host.screen().contains("-- dialog"));
    }

    static void openRandomWordAndBack(AppHost host) {
        host.tap(String.valueOf(((TextView) host.top().findViewById(R.id.word)).getText()));
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        host.back();
        assertTrue(host.screen(), host.top() instanceof BravoDict);
    }
}
