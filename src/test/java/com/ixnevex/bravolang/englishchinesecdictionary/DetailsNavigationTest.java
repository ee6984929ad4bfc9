/*
 * Opens "book" in the details screen and drives its menu entries and its search fab, checking
 * which activity is on top after each step. Back from History or from Settings must land on
 * ResultDetails again, not on the main screen.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** From the details screen: the menu's history and settings, and the search fab back to the search screen. */
@RunWith(RobolectricTestRunner.class)
public class DetailsNavigationTest {
    @Test
    public void menuAndFab() throws Exception {
        // Every back below expects ResultDetails, so this helper must leave that screen on top
        // showing "book".
        AppHost host = WordDetailsTest.openWord("book");
        host.menu("history_option");
        assertTrue(host.screen(), host.top() instanceof History);
        host.back();
        assertTrue(host.screen(), host.top() instanceof ResultDetails);

        host.menu("setting_option");
        assertTrue(host.screen(), host.top() instanceof Settings);
        host.back();
        assertTrue(host.screen(), host.top() instanceof ResultDetails);

        host.tap("fab");
        assertTrue(host.screen(), host.top() instanceof SearchActivity);
        // SearchTest.field reads the search box, so this checks that the fab carries the shown
        // word into the query.
        assertEquals("book", SearchTest.field(host));
    }
}
