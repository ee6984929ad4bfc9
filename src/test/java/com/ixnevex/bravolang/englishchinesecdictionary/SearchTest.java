package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** Search from the main screen's fab: suggestions while typing, an unknown word's online row, cut input, recent list. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void typeSeeSuggestionsAndOpenWords() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap("fab");
        assertTrue(host.screen(), host.top() instanceof SearchActivity);
        assertFalse(host.screen(), host.screen().contains("Recent"));

        // Typing shows the dictionary's suggestions under their heading.
        host.type("search_src_text", "boo");
        String screen = host.screen();
        assertTrue(screen, screen.contains("Suggestions\nbook\n") && screen.contains("bookstore"));
        assertFalse(screen, screen.contains("apple"));

        // Over-long input is cut to 80 characters.
        host.type("search_src_text", "a".repeat(100));
        assertEquals(80, field(host).length());

        // An unknown word gets the online row; submitting opens it for an online lookup.
        host.type("search_src_text", "zzyzx");
        screen = host.screen();
        assertTrue(screen, screen.contains("Online\nzzyzx"));
        host.enter("search_src_text");
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        assertEquals("zzyzx", host.top().getIntent().getStringExtra("word"));
        host.back();
        assertTrue(host.screen(), host.top() instanceof SearchActivity);

        // Tapping a suggestion opens that word's details.
        host.type("search_src_text", "boo");
        host.tap("bookstore");
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        assertEquals("bookstore", host.top().getIntent().getStringExtra("word"));
        host.back();

        // Clearing the field shows the recent words; typing again lists the matching recent word too.
        host.type("search_src_text", "");
        screen = host.screen();
        assertTrue(screen, screen.contains("Recent\n") && screen.contains("bookstore"));
        host.type("search_src_text", "book");
        screen = host.screen();
        assertTrue(screen, screen.contains("Recent\nbookstore"));
    }

    static String field(AppHost host) {
        return String.valueOf(((TextView) host.find("search_src_text")).getText());
    }
}
