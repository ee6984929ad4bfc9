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
        // Look up three words: each goes on top of the history.
        lookUp(host, "read", "school", "bookstore");

        host.menu("history_option");
        assertTrue(host.screen(), host.top() instanceof History);
        host.tap("History");
        String screen = host.screen();
        assertTrue(screen, order(screen, "bookstore", "书店", "school", "read"));

        // A row opens its word (which goes back on top of the history).
        host.tap("read");
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        assertEquals("read", host.top().getIntent().getStringExtra("word"));
        host.back();
        assertTrue(host.screen(), host.top() instanceof History);

        // Sort by word.
        assertTrue(host.screen(), order(host.screen(), "read", "bookstore", "school"));
        host.menu("sort_letter_option");
        assertTrue(host.screen(), order(host.screen(), "bookstore", "read", "school"));

        // Edit mode: select "school", delete it after the confirm, leave edit mode: the deletion is saved.
        host.tap("fab");
        host.tap("school");
        host.tap("del_option");
        host.tap("OK");
        assertFalse(host.screen(), host.screen().contains("school"));
        host.tap("fab");
        assertEquals("[bookstore, read]", words(SharedClass.historyDB.query(false)));

        // Clear all: the confirm dialog, then the history is empty.
        host.menu("clear_option");
        assertTrue(host.screen(), host.screen().contains("Delete all history?"));
        host.tap("OK");
        assertEquals(0, SharedClass.historyDB.checkHistoryNum());
    }

    /** Looks the words up from the main screen's popular-words list (read, school, bookstore, language), back to the main screen. */
    static void lookUp(AppHost host, String... words) {
        host.tap("・ read");
        for (String w : words) {
            host.tap(w);
            assertTrue(host.screen(), host.top() instanceof ResultDetails);
            host.back();
        }
        host.back();
        assertTrue(host.screen(), host.top() instanceof BravoDict);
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
