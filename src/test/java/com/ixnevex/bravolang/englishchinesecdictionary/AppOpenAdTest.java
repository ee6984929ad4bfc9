package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import host.AppHost;
import standin.web.ConfigRoutes;

/**
 * On a device with enough memory the app asks for an app-open ad at a cold start and on a return after a while away;
 * the ad service answers "no ad" and the splash goes at once, without waiting out the ad timeout.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    @Test
    public void noAppOpenAdNeverHoldsTheSplash() throws Exception {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 8L * 1024 * 1024 * 1024;
        shadowOf(am).setMemoryInfo(memory);
        // The configuration lets the splash wait a minute for the ad.
        ConfigRoutes.extraLines.put("APP_OPEN_TIMEOUT", "60000");

        AppHost first = AppHost.launchInstalled();
        first.back();
        // A new process: a fresh ad manager, with no ad loaded or refused yet.
        DictApplication.appOpenAdManager = new AppOpenAdManager(RuntimeEnvironment.getApplication());

        long start = SystemClock.uptimeMillis();
        AppHost host = AppHost.launch(new HashMap<>());
        BravoDict main = (BravoDict) host.top();
        assertEquals(60000, SharedClass.app_open_timeout_ms);
        assertTrue(main.appOpenColdEligible);
        assertTrue(SharedClass.canShowAppOpenAd(main, AppOpenAdManager.AppOpenType.COLD_START, -1));
        assertEquals(View.GONE, main.findViewById(R.id.splash).getVisibility());
        assertTrue(host.screen(), host.screen().contains("Random word"));
        assertTrue("waited for the ad", SystemClock.uptimeMillis() - start < 10_000);
        assertTrue(main.mainfragment.appOpenAttempted);
        assertFalse(main.mainfragment.appOpenAdPending);
        assertTrue(DictApplication.getAppOpenAdManager().isLoadFailed());

        // Back after a minute away: an ad is asked for again, none comes, the main screen stays usable.
        AppOpenAdManager resume = DictApplication.appOpenAdManager = new AppOpenAdManager(RuntimeEnvironment.getApplication());
        host.home(60_000);
        assertFalse(resume.isShowingAd);
        assertTrue(resume.isLoadFailed());
        assertTrue(host.screen(), host.top() == main);
        assertTrue(host.screen(), host.screen().contains("Random word"));
        host.tap("Analyzer");
        assertTrue(host.screen(), host.top() instanceof Analyzer);
    }
}
