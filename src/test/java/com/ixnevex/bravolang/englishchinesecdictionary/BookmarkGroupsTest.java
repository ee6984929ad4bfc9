package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import host.AppHost;

/** Bookmark groups from History's menu: create a group, copy and move history words into it, rename it, delete it. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkGroupsTest {
    @Test
    public void createCopyRenameDeleteGroup() throws Exception {
        AppHost host = AppHost.launchInstalled();
        HistoryEditTest.lookUp(host, "read", "school");
        host.menu("history_option");
        host.menu("group_option");
        assertTrue(host.screen(), host.top() instanceof HistoryGroup);
        assertTrue(host.screen(), host.screen().contains("History (2)"));

        // Create "Verbs": saved to the dictionary's group list on Done, and shown as a History tab.
        host.tap("fab");
        assertTrue(host.screen(), host.screen().contains("Name the group"));
        host.type("Group name", "Verbs");
        host.tap("OK");
        host.menu("done_option");
        assertTrue(host.screen(), host.top() instanceof History);
        ArrayList<String> groups = SharedClass.getBookmarkGroup(host.top(), LangConfig.current_dict);
        assertEquals(groups.toString(), 4, groups.size());
        String verbs = groups.get(3);
        assertTrue(verbs, verbs.startsWith("Verbs_"));
        assertTrue(host.screen(), host.screen().contains("Verbs"));

        // Copy "school" from the history page into the group; the history keeps it.
        host.tap("History");
        host.tap("fab");
        host.tap("school");
        host.menu("move_option");
        host.tap("Copy to...");
        assertTrue(host.screen(), host.screen().contains("Select a group"));
        host.tap("Verbs");
        assertEquals("[school]", HistoryEditTest.words(SharedClass.historyDB.b_query(verbs)));
        assertEquals(2, SharedClass.historyDB.checkHistoryNum());

        // Move "read" there: the history loses it.
        host.tap("read");
        host.menu("move_option");
        host.tap("Move to...");
        host.tap("Verbs");
        assertEquals("[read, school]", HistoryEditTest.words(SharedClass.historyDB.b_query(verbs)));
        assertEquals("[school]", HistoryEditTest.words(SharedClass.historyDB.query(false)));
        assertFalse(host.screen(), host.screen().contains("read"));
        host.tap("fab");

        // Rename it to "Nouns": its words go with it.
        host.menu("group_option");
        host.tap("Verbs (2)");
        host.type("Group name", "Nouns");
        host.tap("OK");
        host.menu("done_option");
        groups = SharedClass.getBookmarkGroup(host.top(), LangConfig.current_dict);
        String nouns = groups.get(3);
        assertTrue(groups.toString(), nouns.startsWith("Nouns_") && !groups.contains(verbs));
        assertEquals("[read, school]", HistoryEditTest.words(SharedClass.historyDB.b_query(nouns)));

        // Delete it: the confirm names the words it holds; Done removes the group and its words.
        host.menu("group_option");
        host.tap("del in Nouns (2)");
        assertTrue(host.screen(), host.screen().contains("Cancel"));
        host.tap("Confirm");
        assertFalse(host.screen(), host.screen().contains("Nouns"));
        host.menu("done_option");
        assertEquals(3, SharedClass.getBookmarkGroup(host.top(), LangConfig.current_dict).size());
        assertEquals(0, SharedClass.historyDB.checkBookmarkNum(nouns));

        // A group named with a dollar sign is deleted too: the confirm names it.
        host.menu("group_option");
        host.tap("fab");
        host.type("Group name", "Price $");
        host.tap("OK");
        host.tap("del in Price $ (0)");
        assertTrue(host.screen(), host.screen().contains("\"Price $\"?"));
        host.tap("Confirm");
        assertFalse(host.screen(), host.screen().contains("Price $"));
    }
}
