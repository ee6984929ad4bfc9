package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import host.AppHost;

/** The overlay another app offers for copied text: "Search" searches the copied word; a later overlay brings the main screen back. */
@RunWith(RobolectricTestRunner.class)
public class CopyHandlerTest {
    @Test
    public void copiedWordOverlaySearchesOrCloses() throws Exception {
        AppHost host = AppHost.launchInstalled();

        host.startFromOtherApp(CopyHandler.class, Map.of("word", "apple"));
        assertTrue(host.screen(), host.top() instanceof CopyHandler);
        assertTrue(host.screen(), host.screen().contains("apple\nSearch"));
        host.tap("Search");
        assertTrue(host.screen(), host.top() instanceof SearchActivity);
        assertEquals("apple", String.valueOf(((TextView) host.find("search_src_text")).getText()));
        assertTrue(host.screen(), host.screen().contains("Suggestions\napple"));
        host.back();
        assertTrue(host.screen(), host.top() instanceof BravoDict);

        // Once an overlay has closed, the next one brings the main screen back instead.
        host.startFromOtherApp(CopyHandler.class, Map.of("word", "book"));
        assertTrue(host.screen(), host.top() instanceof BravoDict);
    }
}
