/*
 * Opens the popular-words screen by tapping read on the main screen's card, removes bookstore
 * there, confirms, and goes back. The English popular card must then drop bookstore, while
 * language, absent before, fills the freed place, keeping three rows.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** A word removed on the popular-words screen leaves the main screen's popular card too; the next word moves up. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenPopularRemovedTest {
    @Test
    public void removedPopularWordLeavesTheCard() throws Exception {
        AppHost host = AppHost.launchInstalled();
        assertTrue(host.screen(), host.screen().contains("・ bookstore"));
        // language is not shown while the card's three places are taken.
        assertFalse(host.screen(), host.screen().contains("・ language"));

        host.tap("・ read");
        assertTrue(host.screen(), host.top() instanceof PopularWord);
        host.tap("btn_remove in bookstore");
        // Two dialogs are answered, Remove and then OK, before going back.
        host.tap("Remove");
        host.tap("OK");
        host.back();

        assertTrue(host.screen(), host.top() instanceof BravoDict);
        String screen = host.screen();
        assertFalse(screen, screen.contains("・ bookstore"));
        assertTrue(screen, screen.contains("・ read") && screen.contains("・ school") && screen.contains("・ language"));
        ViewGroup popular = MainScreenCardsTest.cardOf(host.find("Popular words - English")).findViewById(R.id.container);
        // Three rows again: one word removed, one moved up.
        assertEquals(screen, 3, popular.getChildCount());
    }
}
