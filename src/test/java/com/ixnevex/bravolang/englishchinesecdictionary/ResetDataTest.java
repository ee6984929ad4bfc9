package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import host.AppHost;

/**
 * Settings > Reset: clear caches (a plain confirm), reset settings (a typed word; a wrong word asks again), erase all
 * data; each ends on the dictionary selection, from which the user opens the dictionary again. (Erasing bookmarks:
 * ResetTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class ResetDataTest {
    @Test
    public void cachesSettingsAndAllDataResetThenTheDictionarySelectionOpens() throws Exception {
        AppHost host = AppHost.launchInstalled();
        // What a user of some days has: a looked-up word, a bookmark, a cached pronunciation.
        SharedClass.historyDB.insert_dict("read", 103459, "v.; 读", "eng-chi-dict");
        SharedClass.historyDB.b_insert("school", 103461, "n.; 学校");
        File sound = new File(host.top().getFilesDir(), "sound/read.mp3");
        sound.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(sound)) { out.write(new byte[3 * 1024]); }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(host.top());
        host.menu("setting_option");
        host.tap("Font size");
        host.tap("Large");
        assertEquals(3, prefs.getInt("font_size", 2));

        // Clear caches: the row shows the cached size; a confirm deletes the sound files, nothing else.
        host.tap("Reset");
        assertTrue(host.screen(), host.screen().contains("Clear caches\n3 KB"));
        host.tap("Clear caches");
        host.tap("Confirm");
        assertTrue(host.screen(), host.top() instanceof DictSelect);
        assertFalse(sound.exists());
        assertEquals(3, prefs.getInt("font_size", 2));
        reopen(host);

        // Reset all settings: a wrong word asks again; the right one drops the preferences, keeps the words.
        host.tap("Reset");
        host.tap("Reset all settings");
        host.type("", "wrong");
        host.tap("Continue");
        assertTrue(host.screen(), host.screen().contains("Type RESET to continue"));
        host.type("", "reset");
        host.tap("Continue");
        assertTrue(host.screen(), host.top() instanceof DictSelect);
        assertFalse(prefs.contains("font_size"));
        assertEquals(1, SharedClass.historyDB.checkHistoryNum());
        assertEquals(1, SharedClass.historyDB.checkBookmarkNum());
        reopen(host);

        // Erase all data: words, bookmarks and preferences all go.
        host.tap("Font size");
        host.tap("Small");
        host.tap("Reset");
        host.tap("Erase all data");
        host.type("", "ERASE");
        host.tap("Continue");
        assertTrue(host.screen(), host.top() instanceof DictSelect);
        assertEquals(0, SharedClass.historyDB.checkHistoryNum());
        assertEquals(0, SharedClass.historyDB.checkBookmarkNum());
        assertFalse(prefs.contains("font_size"));
    }

    /** From the dictionary selection, back into the installed dictionary and its Settings. */
    private static void reopen(AppHost host) {
        host.tap("English-Chinese Dictionary");
        host.tap("Use now");
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        host.menu("setting_option");
    }
}
