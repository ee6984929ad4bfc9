package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import host.AppHost;

/** Tapping a Chinese headword offers to show it in the other script: traditional, then back to simplified. */
@RunWith(RobolectricTestRunner.class)
public class HeadwordConvertTest {
    @Test
    public void headwordSwitchesScript() throws Exception {
        AppHost host = WordDetailsTest.openWord("书店");
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        assertEquals("书店", headword(host));

        pick(host, "Traditional");
        assertEquals("書店", headword(host));
        pick(host, "Simplified");
        assertEquals("书店", headword(host));
    }

    static String headword(AppHost host) {
        return String.valueOf(((TextView) host.top().findViewById(R.id.word)).getText());
    }

    /** Taps the headword and picks the item of its popup menu (a list in a window of its own) with that title. */
    static void pick(AppHost host, String title) {
        host.tap("word");
        WindowManager wm = (WindowManager) host.top().getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        ListView list = list(windows.get(windows.size() - 1));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) titles.add(String.valueOf(((MenuItem) list.getAdapter().getItem(i)).getTitle()));
        assertEquals(Collections.singletonList(title), titles);
        list.performItemClick(null, 0, list.getAdapter().getItemId(0));
        host.settle();
    }

    static ListView list(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = list(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }
}
