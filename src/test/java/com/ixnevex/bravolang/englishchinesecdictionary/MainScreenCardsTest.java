package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The main screen's random-word card and popular-words card, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenCardsTest {
    @Test
    public void randomWordAndPopularWordsCards() throws Exception {
        AppHost host = AppHost.launchInstalled();
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(host.top());

        // Random word: a dictionary word with its definition; refresh draws another one.
        String first = text(host, R.id.word);
        assertTrue(host.screen(), first.length() > 0 && text(host, R.id.def).length() > 0);
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.word).getVisibility());
        String next = first;
        for (int i = 0; i < 8 && next.equals(first); i++) {
            host.tap("btn_refresh");
            next = text(host, R.id.word);
        }
        assertNotEquals(host.screen(), first, next);

        // Popular words (from the web stand-in): English first, the refresh switches to Chinese.
        assertTrue(host.screen(), host.screen().contains("Popular words - English"));
        View card = cardOf(host.find("Popular words - English"));
        assertEquals(host.screen(), 3, ((android.view.ViewGroup) card.findViewById(R.id.container)).getChildCount());
        host.tap("btn_refresh in Popular words - English");
        assertEquals("target", prefs.getString("POPULAR_LANG_eng-chi-dict", ""));
        assertTrue(host.screen(), host.screen().contains("Popular words - Chinese"));
        assertTrue(host.screen(), host.screen().contains("・ 语言"));

        // Tapping the card opens the popular-words screen of the list shown.
        host.tap("・ 语言");
        assertTrue(host.screen(), host.top() instanceof PopularWord);
        assertEquals("target", host.top().getIntent().getStringExtra("type"));
        host.back();
        assertTrue(host.screen(), host.top() instanceof BravoDict);

        // Tapping the card opens that word's details and counts the tap.
        String shown = text(host, R.id.word);
        host.tap(shown);
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        assertEquals(shown, host.top().getIntent().getStringExtra("word"));
        assertTrue(host.screen(), host.screen().contains(shown));
        assertEquals(1, prefs.getInt("tap_count", 0));
    }

    static String text(AppHost host, int id) {
        return String.valueOf(((TextView) host.top().findViewById(id)).getText());
    }

    /** The card (list_wrapper's child) a view belongs to. */
    static View cardOf(View v) {
        while (((View) v.getParent()).getId() != R.id.list_wrapper) v = (View) v.getParent();
        return v;
    }
}
