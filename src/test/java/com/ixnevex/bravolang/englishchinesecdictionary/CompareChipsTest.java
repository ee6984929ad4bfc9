package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import host.AppHost;

/**
 * AI word comparison: the chips offer the recent words, the antonyms and the synonyms of the word; tapping one puts it
 * in the word field and compares the two words.
 */
@RunWith(RobolectricTestRunner.class)
public class CompareChipsTest {
    @Test
    public void aChipFillsTheWordAndCompares() throws Exception {
        AppHost host = WordDetailsTest.openWord("book");
        host.back();
        WordDetailsTest.search(host, "happy");
        host.tap("btn_compare");
        host.tap("OK");
        assertTrue(host.screen(), host.top() instanceof Analyzer3);
        String screen = host.screen();
        assertTrue(screen, screen.contains("Recent\n[ ] book\nAntonyms\n[ ] sad\n[ ] unhappy\nSynonyms\n[ ] glad\n[ ] cheerful"));

        host.tap("glad");
        assertEquals("glad", ((TextView) host.top().findViewById(R.id.input)).getText().toString());
        String before = "";
        for (int i = 0; i < 60 && !host.screen().equals(before); i++) {
            before = host.screen();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            host.settle();
        }
        assertTrue(host.screen(), host.screen().contains("\"happy\" (adjective) means feeling or showing pleasure. \"glad\""));
    }
}
