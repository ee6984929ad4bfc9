package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import host.AppHost;

/**
 * Switching dictionaries from the main menu: another dictionary keeps a history of its own, and switching back to
 * English-Chinese finds its history and bookmarks as they were.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchBackKeepsHistoryTest {
    @Test
    public void switchingBackKeepsHistoryAndBookmarks() throws Exception {
        AppHost host = AppHost.launchInstalled();
        lookUp(host, "book");
        host.menu("bookmark_option");
        host.back();
        host.back();
        assertTrue(host.screen(), host.top() instanceof BravoDict);

        // To Spanish (not installed: downloaded), where a word is looked up: its history holds only that word.
        choose(host, "English-Spanish Dictionary");
        host.tap("Download (");
        if (host.find("Later") != null) host.tap("Later");
        assertEquals("eng-spa-dict", LangConfig.current_dict);
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        lookUp(host, "comer");
        host.back();
        host.back();
        host.menu("history_option");
        host.tap("History");
        assertTrue(host.screen(), host.screen().contains("comer") && !host.screen().contains("book"));
        assertEquals("[comer]", SharedClass.historyDB.queryWord().toString());
        assertEquals(0, SharedClass.historyDB.checkBookmarkNum());
        host.back();

        // Back to English-Chinese, installed: "Use now". Its history and its bookmark are there, and only they.
        choose(host, "English-Chinese Dictionary");
        host.tap("Use now");
        assertEquals("eng-chi-dict", LangConfig.current_dict);
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertTrue(SharedClass.dbConnect instanceof EngChiDBHelper);
        host.menu("history_option");
        host.tap("History");
        assertTrue(host.screen(), host.screen().contains("book\n书") && !host.screen().contains("comer"));
        assertEquals("[book]", SharedClass.historyDB.queryWord().toString());
        host.tap("Bookmark");
        assertTrue(host.screen(), host.screen().contains("book\n书"));
        assertEquals(1, SharedClass.historyDB.checkBookmarkNum());
        assertTrue(SharedClass.historyDB.b_isExistAll(SharedClass.dbConnect.getIdByWord("book")));
    }

    private static void lookUp(AppHost host, String word) {
        host.tap("fab");
        host.type("search_src_text", word);
        host.enter("search_src_text");
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
    }

    /** Main menu, Select dictionary, Yes: the dictionary list, scrolled to that dictionary's row, which is tapped. */
    private static void choose(AppHost host, String name) {
        host.menu("dict_option");
        host.tap("Yes");
        assertTrue(host.screen(), host.top() instanceof DictSelect);
        RecyclerView list = host.top().findViewById(R.id.dictList);
        for (int i = 0; host.find(name) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.settle();
        }
        host.tap(name);
    }
}
