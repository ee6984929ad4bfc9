package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import standin.web.ConfigRoutes;

/** The bookmark menu item adds and removes the word; past the favourites limit a non-pro user gets the premium
 *  dialog, whose "Know more" opens the upgrade screen. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {
    @Test
    public void bookmarkUntilTheLimit() throws Exception {
        ConfigRoutes.extraLines.put("FAVORITE_LIMIT", "1"); // the configuration allows one favourite
        AppHost host = WordDetailsTest.openWord("hello");
        // A group holds an entry whose stored token ends with hello's (103449), as in a fuller dictionary.
        SharedClass.historyDB.b_insert_dict(LangConfig.current_dict, 100103449, "Verbs_1");
        host.menu("bookmark_option");
        assertTrue(SharedClass.historyDB.b_isExistAll(103449));
        host.menu("bookmark_option");
        assertFalse(SharedClass.historyDB.b_isExistAll(103449));
        assertTrue(SharedClass.historyDB.b_isExistAll(100103449)); // the other entry is untouched
        host.menu("bookmark_option");
        assertTrue(SharedClass.historyDB.b_isExistAll(103449));
        host.back();

        WordDetailsTest.search(host, "book");
        host.menu("bookmark_option");
        String screen = host.screen();
        assertTrue(screen, screen.contains("-- dialog\nPremium feature\nUpgrade to add more bookmarks."));
        assertFalse(SharedClass.historyDB.b_isExistAll(103447));
        host.tap("Know more");
        assertTrue(host.screen(), host.top() instanceof InAppDialog3);
    }
}
