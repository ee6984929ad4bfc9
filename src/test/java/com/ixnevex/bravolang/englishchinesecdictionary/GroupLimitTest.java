package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** A non-pro user may add three groups of his own; the fourth is refused with the premium dialog, which leads to the upgrade screen. */
@RunWith(RobolectricTestRunner.class)
public class GroupLimitTest {
    @Test
    public void fourthGroupShowsThePremiumDialog() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.menu("history_option");
        host.menu("group_option");
        for (String name : new String[]{"One", "Two", "Three"}) {
            host.tap("fab");
            host.type("Group name", name);
            host.tap("OK");
        }
        ((RecyclerView) host.find("historyList")).scrollToPosition(5);
        host.settle();
        String screen = host.screen();
        assertTrue(screen, screen.contains("One (0)") && screen.contains("Two (0)") && screen.contains("Three (0)"));

        host.tap("fab");
        screen = host.screen();
        assertTrue(screen, screen.contains("Premium feature") && screen.contains("Upgrade to premium to add more groups."));
        host.tap("Know more");
        assertTrue(host.screen(), host.top() instanceof InAppDialog3);
        assertEquals("group", host.top().getIntent().getStringExtra("target"));
        host.back();
        assertTrue(host.screen(), host.top() instanceof HistoryGroup);

        // The three groups are kept on Done; no fourth was added.
        host.menu("done_option");
        assertEquals(6, SharedClass.getBookmarkGroup(host.top(), LangConfig.current_dict).size());
    }
}
