package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import standin.web.ConfigRoutes;

/**
 * The configuration is read again when the user comes back to the app on a later day (pref config_date older than
 * today), and not again on the same day; when its first link is down, the second one serves it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigRefreshTest {
    @Test
    public void configIsRefreshedOnceADayOnReturn() throws Exception {
        AppHost host = AppHost.launchInstalled();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(host.top());
        int today = Integer.parseInt(SharedClass.getTodayCode());
        assertEquals(today, prefs.getInt("config_date", 0));

        // Same day: the stored configuration stays as it is.
        prefs.edit().putString("POLICY_LINK", "stale").commit();
        host.home(60_000);
        assertEquals("stale", prefs.getString("POLICY_LINK", ""));

        // The configuration is from an earlier day: it is read again, from the second link while the first is down.
        prefs.edit().putInt("config_date", 20000101).commit();
        ConfigRoutes.failPrimary = true;
        host.home(60_000);
        assertEquals(today, prefs.getInt("config_date", 0));
        assertTrue(prefs.getString("POLICY_LINK", ""), prefs.getString("POLICY_LINK", "").endsWith("/policy"));
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertTrue(host.screen(), host.screen().contains("Random word"));
    }
}
