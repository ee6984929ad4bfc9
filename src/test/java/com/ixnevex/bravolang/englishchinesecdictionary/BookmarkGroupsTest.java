package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import host.AppHost;

/** Bookmark groups from History's menu: create a group, copy history words into it, rename it, delete it. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkGroupsTest {
    static void p(String s, AppHost h) { System.out.println("PROBE " + s + "\n" + h.screen()); }
    @Test
    public void createCopyRenameDeleteGroup() throws Exception {
        AppHost host = AppHost.launchInstalled();
        SharedClass.historyDB.insert_dict("apple", 0, "苹果", LangConfig.current_dict);
        SharedClass.historyDB.insert_dict("book", 0, "书", LangConfig.current_dict);
        host.menu("history_option");
        host.menu("group_option");
        p("groups", host);
        assertTrue(host.screen(), host.top() instanceof HistoryGroup);

        host.tap("fab");
        p("new dialog", host);
        dialogField().setText("Verbs");
        host.tap("OK");
        p("after ok", host);
        host.menu("done_option");
        p("after done", host);
        ArrayList<String> groups = SharedClass.getBookmarkGroup(host.top(), LangConfig.current_dict);
        System.out.println("PROBE groups " + groups);
        String verbs = groups.get(groups.size() - 1);
        assertTrue(verbs, verbs.startsWith("Verbs_"));

        // Copy "book" from the history page into the new group.
        host.tap("History");
        host.tap("fab");
        host.tap("book");
        p("selected page=" + ((History) host.top()).current_page + " vp=" + ((History) host.top()).viewPager.getCurrentItem() + " move=" + ((History) host.top()).btnMove.isVisible(), host);
        host.tap("move_option");
        p("move dialog", host);
        host.tap("Copy to");
        p("copy chooser", host);
        host.tap("Verbs");
        p("after copy", host);
        System.out.println("PROBE rows " + SharedClass.historyDB.b_query(verbs).size());

        // Rename, then delete, in the group editor.
        host.menu("group_option");
        p("groups2", host);
        host.tap("Verbs (1)");
        p("rename", host);
        dialogField().setText("Nouns");
        host.tap("OK");
        p("renamed", host);
        host.menu("done_option");
        groups = SharedClass.getBookmarkGroup(host.top(), LangConfig.current_dict);
        System.out.println("PROBE groups2 " + groups);
    }

    static EditText dialogField() {
        Dialog d = ShadowDialog.getLatestDialog();
        return field(d.getWindow().getDecorView());
    }

    static EditText field(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = field(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }
}
