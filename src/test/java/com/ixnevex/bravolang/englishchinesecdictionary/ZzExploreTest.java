package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ZzExploreTest {
    @Test
    public void explore() throws Exception {
        AppHost host = AppHost.launchInstalled();
        java.lang.reflect.Field f = AppHost.class.getDeclaredField("stack"); f.setAccessible(true);
        MainScreenCardsTest.cardOf(host.find("Popular words - English")).findViewById(R.id.btn_refresh).performClick();
        host.settle();
        host.tap("・ 语言");
        for (Object c : (java.util.List<?>) f.get(host)) System.out.println("PROBE stack " + ((org.robolectric.android.controller.ActivityController<?>) c).get());
        android.app.Activity a = host.top();
        try { ((androidx.activity.ComponentActivity) a).getOnBackPressedDispatcher().onBackPressed(); } catch (Throwable t) { t.printStackTrace(System.out); }
        System.out.println("PROBE finishing " + a.isFinishing());
        for (Object c : (java.util.List<?>) f.get(host)) {
            android.app.Activity b = ((org.robolectric.android.controller.ActivityController<?>) c).get();
            Object r;
            while ((r = shadowOf(b).getNextStartedActivityForResult()) != null) System.out.println("PROBE started by " + b + " " + ((org.robolectric.shadows.ShadowActivity.IntentForResult) r).intent);
        }
        host.settle();
        for (Object c : (java.util.List<?>) f.get(host)) System.out.println("PROBE stack2 " + ((org.robolectric.android.controller.ActivityController<?>) c).get());
        android.content.Intent i;
        while ((i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) System.out.println("PROBE app started " + i);
    }
}
