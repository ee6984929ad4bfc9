/*
 * Runs with the SHOW_TOP_WORDS configuration line set to NO, so the main screen shows the
 * suggested words card instead of the popular words. The test checks three distinct lowercase
 * English rows. Refresh stores "target" under SUGGEST_LANG_eng-chi-dict and switches to Chinese
 * rows. Tapping a row opens that word's details. rows finds the card's container through
 * MainScreenCardsTest.cardOf, and words reads each row's word text in child order.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import standin.web.ConfigRoutes;

/**
 * The "suggested words" card, shown when the configuration turns the popular words off: three distinct English words,
 * its refresh switches to Chinese words, a row opens that word's details.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestedWordsCardTest {
    @Test
    public void suggestedWordsAndTheirLanguageToggle() throws Exception {
        // The line must be added before launch, so the configuration the app reads already carries
        // it.
        ConfigRoutes.extraLines.put("SHOW_TOP_WORDS", "NO");
        AppHost host = AppHost.launchInstalled();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(host.top());
        assertFalse(host.screen(), host.screen().contains("Popular words"));
        assertTrue(host.screen(), host.screen().contains("Suggested words - English"));
        ViewGroup rows = rows(host);
        assertEquals(3, rows.getChildCount());
        // Three rows in a HashSet of size 3 means no word repeats.
        assertEquals(3, new java.util.HashSet<>(words(rows)).size());
        // The pattern requires the bullet, one space, then only lowercase letters and spaces, so
        // "・ read" passes but a capital or Chinese character fails.
        for (String w : words(rows)) assertTrue(w, w.matches("・ [a-z ]+"));

        // The refresh switches the card to words of the other language.
        host.tap("btn_refresh in Suggested words - English");
        assertEquals("target", prefs.getString("SUGGEST_LANG_eng-chi-dict", ""));
        assertTrue(host.screen(), host.screen().contains("Suggested words - Chinese"));
        rows = rows(host);
        assertEquals(3, rows.getChildCount());
        // No row may hold any lowercase Latin letter after the switch.
        for (String w : words(rows)) assertTrue(w, !w.matches(".*[a-z].*"));

        // A row opens that word's details.
        String word = words(rows).get(0).substring(2);
        host.tap(words(rows).get(0));
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        assertTrue(host.screen(), host.screen().contains(word));
    }

    static ViewGroup rows(AppHost host) {
        View card = MainScreenCardsTest.cardOf(host.find("Suggested words"));
        return card.findViewById(R.id.container);
    }

    static java.util.List<String> words(ViewGroup rows) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Each row must contain a TextView with id word; a row without one throws a
        // NullPointerException here.
        for (int i = 0; i < rows.getChildCount(); i++) out.add(String.valueOf(((TextView) rows.getChildAt(i).findViewById(R.id.word)).getText()));
        return out;
    }
}
