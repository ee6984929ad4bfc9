package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import host.AppHost;
import standin.web.ConfigRoutes;

/** AI word comparison from the details screen: two words compared through the web stand-in, then the non-pro limit. */
@RunWith(RobolectricTestRunner.class)
public class CompareTest {
    @Test
    public void compareTheShownWordWithAnotherThenTheDailyLimit() throws Exception {
        ConfigRoutes.extraLines.put("AI_COMPARE_LIMIT", "1");
        AppHost host = AppHost.launchInstalled();
        host.tap("・ school");
        host.tap("school");
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        host.tap("btn_compare");
        assertTrue(host.screen(), host.screen().contains("Compare school with other words?"));
        host.tap("OK");
        assertTrue(host.screen(), host.top() instanceof Analyzer3);

        host.type("input", "teacher");
        host.enter("input");
        // The answer is typed out a character at a time.
        String before = "";
        for (int i = 0; i < 60 && !host.screen().equals(before); i++) {
            before = host.screen();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            host.settle();
        }
        String screen = host.screen();
        assertTrue(screen, screen.contains("\"school\" (noun) means a place where children are taught."));
        assertTrue(screen, screen.contains("\"teacher\" (noun) means"));

        // The second comparison of the day is over the non-pro limit.
        host.type("input", "book");
        host.enter("input");
        assertTrue(host.screen(), host.screen().contains(host.top().getString(R.string.ai_compare_daily_limit_title)));
    }
}
