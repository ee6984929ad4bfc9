package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;

/**
 * On a tablet the main screen may turn once the dictionary is open, and the dialog-like screens (here the groups of
 * History) float over it at 70% x 90% of the display in landscape; a touch outside closes them. Turning the tablet
 * rebuilds the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TabletTest {
    @Test
    public void tabletRotatesFreelyAndShowsFloatingScreens() throws Exception {
        RuntimeEnvironment.setQualifiers("xlarge-land");
        AppHost host = AppHost.launchInstalled();
        BravoDict main = (BravoDict) host.top();
        assertTrue(main.isLarge);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, main.getRequestedOrientation());
        assertTrue(host.screen(), host.screen().contains("Random word"));

        host.menu("history_option");
        host.menu("group_option");
        assertTrue(host.screen(), host.top() instanceof HistoryGroup);
        HistoryGroup groups = (HistoryGroup) host.top();
        assertTrue(groups.isDialog);
        DisplayMetrics metrics = groups.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) groups.getWindow().getDecorView().getLayoutParams();
        assertEquals((int) (0.7 * Math.max(metrics.widthPixels, metrics.heightPixels)), lp.width);
        assertEquals((int) (0.9 * Math.min(metrics.widthPixels, metrics.heightPixels)), lp.height);

        groups.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        host.settle();
        assertTrue(host.screen(), host.top() instanceof History);
        host.back();

        // Turned to portrait: the main screen is built again and comes back without waiting on the splash.
        host.rotate();
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertTrue(host.top() != main);
        assertEquals(android.view.View.GONE, host.top().findViewById(R.id.splash).getVisibility());
        assertTrue(host.screen(), host.screen().contains("Random word"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, host.top().getRequestedOrientation());
    }
}
