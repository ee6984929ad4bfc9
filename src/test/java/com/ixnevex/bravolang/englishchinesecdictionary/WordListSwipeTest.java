package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

import host.AppHost;

/** A word opened from the search suggestions: pulling up at the end of the entry opens the next suggestion, pulling
 *  down at its top the one before; the first-time swipe hint shows over the first word only. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordListSwipeTest {
    @Test
    public void swipeThroughTheSuggestions() throws Exception {
        // The pull's spinner ends its animation when a frame is drawn, as on a device.
        ShadowView.setUseRealViewAnimations(true);
        ShadowView.setUseRealDrawTraversals(true);
        AppHost host = AppHost.launchInstalled();
        host.tap("fab");
        host.type("search_src_text", "boo");
        host.tap("book");
        String screen = host.screen();
        assertEquals("book", host.top().getIntent().getStringExtra("word"));
        // The hint pager: the swipe page, then the selection page.
        assertTrue(screen, screen.contains("Swipe to see the next word\nNext\n"));
        host.tap("Next");
        assertTrue(host.screen(), host.screen().contains("Select any text to copy, search or hear it.\nGot it\n"));
        host.tap("Got it");
        assertFalse(host.screen(), host.screen().contains("Got it") || host.find("message_area") != null);

        // Scrolled to the end, a pull up opens the next suggestion in place of this word.
        pull(host, "scrollview", -5000);
        pull(host, "swipyrefreshlayout", -1500);
        screen = host.screen();
        assertEquals("bookstore", host.top().getIntent().getStringExtra("word"));
        assertTrue(screen, screen.contains("bookstore\nUS\nˈbʊkˌstɔr\n") && screen.contains("a shop where books are sold"));
        assertFalse("the hint shows once\n" + screen, screen.contains("Swipe to see the next word"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(host.top()).getBoolean("SHOW_HINT", false));

        // The last suggestion swipes back only: a pull down at its top opens the word before.
        pull(host, "swipyrefreshlayout", 1500);
        assertEquals("book", host.top().getIntent().getStringExtra("word"));
        assertFalse(host.screen(), host.screen().contains("Swipe to see the next word"));
        host.back();
        assertTrue(host.screen(), host.top() instanceof SearchActivity);
    }

    /** A finger drags over the view from its middle by dy pixels (negative: up). */
    private static void pull(AppHost host, String view, float dy) {
        float x = host.find(view).getWidth() / 2f, y = host.find(view).getHeight() / 2f;
        host.drag(view, x, y, x, y + dy);
    }
}
