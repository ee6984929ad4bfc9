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

        // Typing shows the dictionary's suggestions under their heading (translations are for pro users).
        host.type("search_src_text", "boo");
        String screen = host.screen();
        assertTrue(screen, screen.contains("Suggestions\nbook\nbookstore\n"));
        assertFalse(screen, screen.contains("apple"));

        // Pinyin finds Chinese words, shown with their tone-marked pinyin.
        host.type("search_src_text", "xue");
        screen = host.screen();
        assertTrue(screen, screen.contains("Suggestions\n学习  xué xí\n学校  xué xiào\n"));

        // Submitting opens the first suggestion.
        host.type("search_src_text", "boo");
        host.enter("search_src_text");
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        assertEquals("book", host.top().getIntent().getStringExtra("word"));
        host.back();
        assertTrue(host.screen(), host.top() instanceof SearchActivity);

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

        // A phrase translated online is kept: typing its start lists it as a recent word and as a cached online row.
        host.type("search_src_text", "happy school");
        host.enter("search_src_text");
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        host.back();
        host.type("search_src_text", "happy s");
        screen = host.screen();
        assertTrue(screen, screen.contains("Recent\nhappy school") && screen.contains("Online\nhappy school"));

        // Tapping a suggestion opens that word's details.
        host.type("search_src_text", "boo");
        host.tap("bookstore");
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        assertEquals("bookstore", host.top().getIntent().getStringExtra("word"));
        // A word opened from the list shows the first-time swipe hint (WordListSwipeTest); back closes it first.
        assertTrue(host.screen(), host.screen().contains("Swipe to see the next word"));
        host.back();
        host.back();

        // Clearing the field shows the recent words, the last one first.
        host.type("search_src_text", "");
        screen = host.screen();
        assertTrue(screen, screen.contains("Recent\nbookstore") && screen.contains("happy school") && !screen.contains("Suggestions"));

        // The search screen opened again starts with the recent words.
        host.back();
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        host.tap("fab");
        assertEquals("", field(host));
        assertTrue(host.screen(), host.screen().contains("Recent\nbookstore"));
    }

    static String field(AppHost host) {
        return String.valueOf(((TextView) host.find("search_src_text")).getText());
    }
}
