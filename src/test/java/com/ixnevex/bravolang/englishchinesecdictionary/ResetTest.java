package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** Settings -> Reset -> erase all bookmarks: the typed confirmation refuses a wrong word, then erases on the right one. */
@RunWith(RobolectricTestRunner.class)
public class ResetTest {
    @Test
    public void eraseBookmarksNeedsTheTypedWord() throws Exception {
        AppHost host = AppHost.launchInstalled();
        // Words looked up and bookmarked earlier.
        SharedClass.historyDB.insert_dict("apple", 0, "苹果", LangConfig.current_dict);
        SharedClass.historyDB.b_insert_dict("book", 0, "书", LangConfig.current_dict);
        host.menu("setting_option");
        host.tap("reset");
        assertTrue(host.screen(), host.top() instanceof ResetActivity);

        host.tap("erase_bookmark");
        assertTrue(host.screen(), host.screen().contains("Type BOOKMARK to continue"));
        host.type("", "BOOK");
        host.tap("Continue");
        assertTrue(host.screen(), host.screen().contains("Type BOOKMARK to continue"));
        assertEquals(1, SharedClass.historyDB.checkHistoryNum());
        assertEquals(1, SharedClass.historyDB.checkBookmarkNum());

        host.type("", "BOOKMARK");
        host.tap("Continue");
        // Done: the app starts afresh from the dictionary list.
        assertTrue(host.screen(), host.top() instanceof DictSelect);
        assertEquals(0, SharedClass.historyDB.checkHistoryNum());
        assertEquals(0, SharedClass.historyDB.checkBookmarkNum());
    }
}
