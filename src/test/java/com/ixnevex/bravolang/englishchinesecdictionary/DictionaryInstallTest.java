/*
 * Runs a first launch with no extras and no dictionary: it downloads from DictSelect, picks a
 * character set, then checks the installed state and the main screen. The traditional choice is
 * checked in three ways. First the stored details pref. Then the random word card, read back from
 * the database. Last, a scan of the whole screen for characters that exist only in simplified
 * form, built from the dictionary's source JSON.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import host.AppHost;

/** First launch: English-Chinese in traditional characters, downloaded from the stand-in and installed. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryInstallTest {
    @Test
    public void traditionalInstallShowsTraditionalWords() throws Exception {
        AppHost host = AppHost.launch(new HashMap<>());
        assertTrue(host.screen(), host.top() instanceof DictSelect);
        host.tap("Download");
        assertTrue(host.screen(), host.screen().contains("Download English-Chinese Dictionary to use it offline."));
        host.tap("Download (");
        // The character set prompt appears only after the download starts, and the choice made
        // there completes the install.
        assertTrue(host.screen(), host.screen().contains("Simplified Chinese"));
        host.tap("Traditional Chinese");

        assertTrue(host.screen(), host.top() instanceof BravoDict);
        String screen = host.screen();
        assertTrue(screen, screen.contains("Random word"));
        assertFalse("a fresh extra database is the latest one\n" + screen, screen.contains("Database update"));
        assertEquals("eng-chi-dict", LangConfig.current_dict);
        assertEquals("t", PreferenceManager.getDefaultSharedPreferences(host.top()).getString("details", ""));
        File db = new File(SharedClass.DB_PATH + "dictPic.jpg");
        // 79611904 is the exact byte size of the installed database, so a truncated or wrong file
        // fails here.
        assertEquals(79611904L, db.length());

        // The random word is shown as stored, in traditional characters, and nothing shown is simplified.
        MainFragment main = ((BravoDict) host.top()).mainfragment;
        // The card is read back by the main fragment's id, so the shown word and every sense key
        // can be matched against what is stored.
        LinkedHashMap<String, ArrayList<String>> card = SharedClass.dbConnect.getSelectedDefinition(Integer.parseInt(main.id), "");
        assertEquals(card.get("WORD_KEY").get(0), main.word);
        for (String sense : card.keySet()) if (!sense.equals("WORD_KEY")) assertTrue(sense + "\n" + screen, screen.contains(sense));
        Set<Character> simpOnly = new HashSet<>();
        JsonObject root = JsonParser.parseReader(new FileReader("src/main/dbsrc/eng_chi.json", StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : root.getAsJsonArray("chinese")) {
            String t = e.getAsJsonObject().get("trad").getAsString(), s = e.getAsJsonObject().get("simp").getAsString();
            // A character counts as simplified-only where trad and simp differ at the same index.
            // For example, the pair 書/书 adds 书. Each simp string must be at least as long as its
            // trad string, or charAt throws.
            for (int i = 0; i < t.length(); i++) if (t.charAt(i) != s.charAt(i)) simpOnly.add(s.charAt(i));
        }
        for (char c : screen.toCharArray()) assertFalse("simplified " + c + " shown\n" + screen, simpOnly.contains(c));
    }
}
