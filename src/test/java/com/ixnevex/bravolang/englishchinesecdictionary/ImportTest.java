package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import host.AppHost;

/**
 * The data migration: bookmarks exported by the sibling app (the format HistoryDBHelper.export writes) handed to
 * ImportActivity (started by that app) in its extras, imported into the history database, groups included.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    @Test
    public void importExportedBookmarks() throws Exception {
        AppHost host = AppHost.launchInstalled();
        String dict = LangConfig.current_dict;
        // The export of an installation with a history word, a bookmark and a group of its own.
        SharedClass.historyDB.insert_dict("apple", 0, "苹果", dict);
        SharedClass.historyDB.b_insert_dict("book", 0, "书", dict);
        ArrayList<String> groups = SharedClass.getBookmarkGroup(host.top(), dict);
        groups.add("Food_abcdefghijklmnop");
        SharedClass.updateBookmarkGroup(host.top(), dict, groups);
        SharedClass.historyDB.b_insert("rice", 0, "米饭", "Food_abcdefghijklmnop");
        String exported = SharedClass.historyDB.export();
        SharedClass.historyDB.clearAll();
        assertEquals(3, SharedClass.getBookmarkGroup(host.top(), dict).size());
        assertEquals(0, SharedClass.historyDB.checkHistoryNum());

        // The sibling app hands its export over, as another app starts an activity of this one.
        host.startFromOtherApp(ImportActivity.class, java.util.Map.of("dict", dict, "bookmark", exported));
        assertTrue(host.screen(), host.top() instanceof ImportActivity);
        host.tap("IMPORT BOOKMARKS");


        assertEquals("[apple]", HistoryEditTest.words(SharedClass.historyDB.query(false)));
        assertEquals("[book]", HistoryEditTest.words(SharedClass.historyDB.b_query()));
        assertTrue(SharedClass.getBookmarkGroup(host.top(), dict).contains("Food_abcdefghijklmnop"));
        assertEquals("[rice]", HistoryEditTest.words(SharedClass.historyDB.b_query("Food_abcdefghijklmnop")));

        // Back keeps the screen; the action bar's up arrow leaves it.
        host.back();
        assertTrue(host.screen(), host.top() instanceof ImportActivity);
        host.up();
        assertTrue(host.screen(), host.top() instanceof BravoDict);
    }
}
