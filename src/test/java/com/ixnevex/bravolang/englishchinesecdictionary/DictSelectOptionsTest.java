/*
 * Takes an installed English-Chinese dictionary through DictSelect's option flows, reopening
 * DictSelect from the main menu each time. Downloading the English dictionary makes it current and
 * puts it first in the list. Use now switches back and stores the choice in the dict_lang pref.
 * Uninstalling deletes a dictionary's file and moves its entry to the end. Uninstalling the
 * dictionary in use clears the current dictionary, the open connection and the pref.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.AppHost;

/** DictSelect's options for a dictionary: Download a second one, Use now to switch back, Uninstall. */
@RunWith(RobolectricTestRunner.class)
public class DictSelectOptionsTest {
    @Test
    public void downloadSwitchAndUninstallDictionaries() throws Exception {
        AppHost host = AppHost.launchInstalled();

        openDictSelect(host);
        host.tap("English Dictionary");
        assertTrue(host.screen(), host.screen().contains("Download English Dictionary to use it offline."));
        host.tap("Download (");
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertEquals("eng-dict", LangConfig.current_dict);
        assertTrue(host.screen(), host.screen().contains("Random word"));
        // english_DB.jpg is the English dictionary's file under DB_PATH, and its removal later
        // proves the uninstall.
        File english = new File(SharedClass.DB_PATH + "english_DB.jpg");
        assertTrue(english.exists());
        assertEquals("the dictionary in use comes first", "eng-dict", LangConfig.getDictList(host.top()).get(0));

        openDictSelect(host);
        host.tap("English-Chinese Dictionary");
        assertTrue(host.screen(), host.screen().contains("Use English-Chinese Dictionary now?"));
        host.tap("Use now");
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertEquals("eng-chi-dict", LangConfig.current_dict);
        assertTrue(SharedClass.dbConnect instanceof EngChiDBHelper);
        assertEquals("eng-chi-dict", PreferenceManager.getDefaultSharedPreferences(host.top()).getString("dict_lang", ""));

        // DictSelect is reopened after each step because every option ends back on BravoDict.
        openDictSelect(host);
        host.tap("English Dictionary");
        host.tap("Uninstall");
        assertTrue(host.screen(), host.screen().contains("OK"));
        host.tap("OK");
        assertTrue(host.screen(), host.top() instanceof DictSelect);
        assertFalse(english.exists());
        assertFalse(SharedClass.findDB(host.top(), "eng-dict"));
        java.util.ArrayList<String> order = LangConfig.getDictList(host.top());
        assertEquals("an uninstalled dictionary goes to the end", "eng-dict", order.get(order.size() - 1));
        assertEquals("eng-chi-dict", LangConfig.current_dict);
        // The uninstalled entry now sits at the end, so the list is scrolled there and settled so
        // that row is on screen before the tap.
        RecyclerView list = host.top().findViewById(R.id.dictList);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.settle();
        host.tap("English Dictionary");
        // After an uninstall the entry offers Download again instead of Use now and Uninstall, and
        // Cancel closes that offer without downloading.
        assertTrue(host.screen(), host.screen().contains("Download English Dictionary to use it offline."));
        host.tap("Cancel");

        // Uninstalling the dictionary in use leaves the app without one.
        list.scrollToPosition(0);
        host.settle();
        host.tap("English-Chinese Dictionary");
        host.tap("Uninstall");
        host.tap("OK");
        assertEquals("", LangConfig.current_dict);
        assertEquals(null, SharedClass.dbConnect);
        // dictPic.jpg is the English-Chinese database file, so its absence shows that this
        // uninstall deleted it.
        assertFalse(new File(SharedClass.DB_PATH + "dictPic.jpg").exists());
        // The default "x" tells an empty stored value apart from a missing key, so the pref must
        // be present and empty.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(host.top()).getString("dict_lang", "x"));
    }

    /**
     * Opens DictSelect through the main screen's dict_option menu and its Yes prompt, so BravoDict
     * must be on top when this is called.
     */
    private static void openDictSelect(AppHost host) {
        host.menu("dict_option");
        host.tap("Yes");
        assertTrue(host.screen(), host.top() instanceof DictSelect);
    }
}
