package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/**
 * Settings rows of each kind (size picker, choice lists, switch) store their preference, show the new value, and the
 * screens that read them follow: the search tips text grows with the font size, the popular words and a word's entry
 * turn traditional, the entry lists its definitions as a paragraph and the chosen English voice first.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {
    @Test
    public void eachRowStoresItsChoiceAndTheScreensFollow() throws Exception {
        AppHost host = AppHost.launchInstalled();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(host.top());
        host.menu("setting_option");
        float normal = tipsTextSize(host);

        host.tap("Font size");
        host.tap("Large");
        assertEquals(3, prefs.getInt("font_size", 2));
        assertTrue(host.screen(), host.screen().contains("Font size\nLarge"));
        assertTrue(tipsTextSize(host) > normal);

        host.tap("Chinese characters");
        host.tap("Traditional");
        assertEquals("t", prefs.getString("details", ""));
        assertTrue(host.screen(), host.screen().contains("Chinese characters\nTraditional"));

        host.tap("Definitions");
        host.tap("As a paragraph");
        assertFalse(prefs.getBoolean("list_mode", true));
        assertTrue(host.screen(), host.screen().contains("Definitions\nAs a paragraph"));

        host.tap("English voice");
        host.tap("UK English");
        assertEquals("en-GB", prefs.getString("voice1", ""));
        assertTrue(host.screen(), host.screen().contains("English voice\nUK English"));

        ((android.widget.SeekBar) host.find("slide_bar")).setProgress(4); // voice speed, dragged to the end
        assertEquals(4, prefs.getInt("sound_speed", 2));

        host.tap("image_search");
        assertFalse(prefs.getBoolean("ENABLE_IMAGE_SEARCH", true));
        assertFalse(SharedClass.enable_img_search);

        // Back on the main screen, the popular words show traditional characters, and so does a word's entry.
        host.back();
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        host.tap("・ read");
        assertTrue(host.screen(), host.top() instanceof PopularWord);
        assertTrue(host.screen(), host.screen().contains("read\nv.; 讀"));
        host.back();
        host.tap("fab");
        host.type("search_src_text", "book");
        host.enter("search_src_text");
        // The word's details: UK pronunciation first, traditional characters, definitions as a paragraph.
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        assertTrue(host.screen(), host.screen().contains("book\nUK\nbʊk\nUS\nbʊk\nNoun\n書 / 書本\nVerb\n預訂\n"));
    }

    /** Opens Search tips from Settings and returns the size of its text. */
    private static float tipsTextSize(AppHost host) {
        host.tap("Search tips");
        assertTrue(host.screen(), host.top() instanceof GeneralInfo);
        float size = ((TextView) host.top().findViewById(R.id.details)).getTextSize();
        host.back();
        return size;
    }
}
