package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import host.AppHost;

/** History from the main menu: its rows, deleting in edit mode (saved), clearing all with its confirm. */
@RunWith(RobolectricTestRunner.class)
public class HistoryEditTest {
    @Test
    public void historyRowsDeleteAndClearAll() throws Exception {
        AppHost host = AppHost.launchInstalled();
        // Words looked up earlier (the details screen writes them so).
        SharedClass.historyDB.insert_dict("apple", 0, "苹果", LangConfig.current_dict);
        SharedClass.historyDB.insert_dict("book", 0, "书", LangConfig.current_dict);
        SharedClass.historyDB.insert_dict("cat", 0, "猫", LangConfig.current_dict);

        host.menu("history_option");
        assertTrue(host.screen(), host.top() instanceof History);
        host.tap("History");
        String screen = host.screen();
        assertTrue(screen, screen.contains("apple") && screen.contains("book") && screen.contains("猫"));

        // A row opens its word (which goes back on top of the history).
        host.tap("apple");
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        assertEquals("apple", host.top().getIntent().getStringExtra("word"));
        host.back();
        assertTrue(host.screen(), host.top() instanceof History);

        // Sort by word.
        assertTrue(host.screen(), order(host.screen(), "apple", "cat", "book"));
        host.menu("sort_letter_option");
        assertTrue(host.screen(), order(host.screen(), "apple", "book", "cat"));

        // Edit mode: select "book", delete it after the confirm, leave edit mode: the deletion is saved.
        host.tap("fab");
        host.tap("book");
        host.tap("del_option");
        host.tap("OK");
        assertFalse(host.screen(), host.screen().contains("book"));
        host.tap("fab");
        assertEquals("[apple, cat]", words(SharedClass.historyDB.query(false)));

        // Clear all: the confirm dialog, then the history is empty.
        host.menu("clear_option");
        assertTrue(host.screen(), host.screen().contains("Delete all history?"));
        host.tap("OK");
        assertEquals(0, SharedClass.historyDB.checkHistoryNum());
    }

    /** Whether the texts appear in that order. */
    static boolean order(String screen, String... texts) {
        int at = -1;
        for (String t : texts) {
            int i = screen.indexOf(t);
            if (i <= at) return false;
            at = i;
        }
        return true;
    }

    static String words(ArrayList<SearchResultList> list) {
        ArrayList<String> w = new ArrayList<>();
        for (SearchResultList r : list) w.add(r.getDisplayWord());
        return w.toString();
    }
}
