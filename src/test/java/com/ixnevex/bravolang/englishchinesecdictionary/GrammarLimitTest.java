/*
 * Sets the AI grammar daily limit to one through the configuration routes, runs one check that
 * succeeds, then a second that is refused with the daily-limit dialog, whose "Know more" leads to
 * the upgrade screen.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import standin.web.ConfigRoutes;

/** AI grammar check for a non-pro user: once the daily limit (from the configuration) is used, the upgrade dialog. */
@RunWith(RobolectricTestRunner.class)
public class GrammarLimitTest {
    @Test
    public void theDailyLimitShowsTheUpgradeDialog() throws Exception {
        // With a limit of 1, the first check below is allowed and the second one reaches the
        // limit.
        ConfigRoutes.extraLines.put("AI_GRAMMAR_LIMIT", "1");
        AppHost host = AppHost.launchInstalled();
        host.tap(host.top().getString(R.string.ai_grammar));
        host.tap("Edit");
        host.type("input", "i has a apple");
        host.enter("input");
        TextView result = host.top().findViewById(R.id.word_click);
        assertEquals("i has a apple", result.getText().toString());

        host.tap("Edit");
        host.type("input", "they is happy");
        host.enter("input");
        assertTrue(host.screen(), host.screen().contains(host.top().getString(R.string.ai_grammar_daily_limit_title)));
        // The refused check leaves the result showing the first sentence, so the second sentence
        // never replaced it.
        assertEquals("i has a apple", result.getText().toString());
        host.tap(host.top().getString(R.string.know_more));
        // "Know more" opens the upgrade screen.
        assertTrue(host.screen(), host.top() instanceof InAppDialog3);
    }
}
