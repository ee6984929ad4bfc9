package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import host.AppHost;

/** Bookmark groups reordered by dragging a row's handle: undo all puts them back; leaving confirms and saves the order, which History and the group screen show. */
@RunWith(RobolectricTestRunner.class)
public class GroupOrderTest {
    @Test
    public void dragAGroupUp() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.menu("history_option");
        host.menu("group_option");
        for (String name : new String[]{"Verbs", "Nouns"}) {
            host.tap("fab");
            host.type("Group name", name);
            host.tap("OK");
        }
        host.menu("done_option");
        ArrayList<String> groups = SharedClass.getBookmarkGroup(host.top(), LangConfig.current_dict);
        assertEquals(groups.toString(), 5, groups.size());
        String verbs = groups.get(3), nouns = groups.get(4);

        // Drag "Nouns" by its handle above "Verbs"; undo all puts it back.
        host.menu("group_option");
        dragUp(host, "Nouns (0)");
        assertTrue(host.screen(), host.screen().indexOf("Nouns (0)") < host.screen().indexOf("Verbs (0)"));
        // The moved row's delete asks about that row's group.
        host.tap("del in Nouns (0)");
        assertTrue(host.screen(), host.screen().contains("\"Nouns\"?"));
        host.tap("Cancel");
        host.menu("undo_all_option");
        assertTrue(host.screen(), host.screen().indexOf("Verbs (0)") < host.screen().indexOf("Nouns (0)"));

        // Dragged again and left with back: the change is confirmed, saved, and History shows the groups in that order.
        dragUp(host, "Nouns (0)");
        host.back();
        assertTrue(host.screen(), host.screen().contains("Confirm change"));
        host.tap("Confirm");
        groups = SharedClass.getBookmarkGroup(host.top(), LangConfig.current_dict);
        assertEquals(groups.toString(), nouns, groups.get(3));
        assertEquals(groups.toString(), verbs, groups.get(4));
        assertTrue(host.screen(), host.top() instanceof History);
        String screen = host.screen();
        assertTrue(screen, screen.indexOf("Nouns") < screen.indexOf("Verbs"));

        // Reopened, the group screen lists them in the saved order.
        host.menu("group_option");
        ((RecyclerView) host.find("historyList")).scrollToPosition(4);
        host.settle();
        screen = host.screen();
        assertTrue(screen, screen.contains("Verbs (0)") && screen.indexOf("Nouns (0)") < screen.indexOf("Verbs (0)"));
    }

    /** Drags the group row with that text one row up by its handle. */
    static void dragUp(AppHost host, String text) {
        ((RecyclerView) host.find("historyList")).scrollToPosition(4);
        host.settle();
        View row = host.find("word_transit in " + text), grabber = row.findViewById(R.id.grabber), list = host.find("historyList");
        int[] at = new int[2], origin = new int[2];
        grabber.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + grabber.getWidth() / 2f, y = at[1] - origin[1] + grabber.getHeight() / 2f;
        host.drag("historyList", x, y, x, y - (row.getHeight() + 2));
    }
}
