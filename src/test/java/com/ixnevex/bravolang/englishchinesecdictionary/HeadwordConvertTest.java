package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** Taps the headword and picks the item of its popup menu (a list in a window of its own), its only one, with that title. */
    static void pick(AppHost host, String title) {
        host.tap("word");
        String screen = host.screen();
        assertTrue(screen, screen.endsWith("-- popup\n" + title + "\n"));
        host.tap(title);
    }
}
