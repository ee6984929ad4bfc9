package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import host.AppHost;

/**
 * The walk the OtherDictionaries*Test classes share (not a test itself): a user installs each of the other
 * dictionaries from the app's start and uses it. The sample databases (src/main/dbsrc/*.json) hold the same English
 * words in each; the fourth word of the other language translates "eat".
 */
final class OtherDictionaryWalk {
    private OtherDictionaryWalk() {}

    /**
     * One dictionary: id, its helper, its shown name, its word for "eat" and what a user types to find it (the
     * word itself, or its form in the index, e.g. Arabic words with a hamza on the alef are indexed under the bare
     * alef: the helper's index table has no slot for them).
     */
    static final class Dict {
        final String id, name, eat, query, meaning;
        final Class<? extends MyDBHelper> helper;
        Dict(String id, Class<? extends MyDBHelper> helper, String name, String eat) {
            this(id, helper, name, eat, eat, eat);
        }
        /** meaning: what the details of "eat" show (its translation, or in the English dictionary its definition). */
        Dict(String id, Class<? extends MyDBHelper> helper, String name, String eat, String query, String meaning) {
            this.id = id; this.helper = helper; this.name = name; this.eat = eat; this.query = query; this.meaning = meaning;
        }
    }

    /**
     * First launch: DictSelect offers every one of dicts (scrolling its list); the first is chosen from the list,
     * the others arrive as the "dict" extra another app sends. Each is downloaded, installed and used.
     */
    static void walk(Dict... dicts) throws Exception {
        AppHost host = AppHost.launch(new HashMap<>());
        assertTrue(host.screen(), host.top() instanceof DictSelect);
        RecyclerView list = host.top().findViewById(R.id.dictList);
        Set<String> offered = new LinkedHashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.settle();
            offered.addAll(java.util.Arrays.asList(host.screen().split("\n")));
        }
        for (Dict d : dicts) assertTrue(d.name + " not offered: " + offered, offered.contains(d.name));

        for (int n = 0; n < dicts.length; n++) {
            Dict d = dicts[n];
            if (n == 0) {
                // (the list's first row is its heading)
                list.scrollToPosition(LangConfig.getDictList(host.top()).indexOf(d.id) + 1);
                host.settle();
                host.tap(d.name);
            } else {
                host = AppHost.launch(Collections.singletonMap("dict", d.id));
                // The main screen says the dictionary is missing and sends the user to DictSelect, which opens
                // that dictionary's dialog.
                assertTrue(host.screen(), host.screen().contains(d.name + " is not installed yet"));
                host.tap("OK");
                assertTrue(host.screen(), host.top() instanceof DictSelect);
            }
            assertTrue(d.id + "\n" + host.screen(), host.screen().contains("Download " + d.name));
            host.tap("Download (");
            if (host.find("Later") != null) host.tap("Later");
            useInstalled(host, d);
        }
    }

    /** The downloaded dictionary is installed and in use: random word, suggestions, a word's details. */
    static void useInstalled(AppHost host, Dict d) {
        assertTrue(d.id + "\n" + host.screen(), host.top() instanceof BravoDict);
        assertEquals(d.id, LangConfig.current_dict);
        assertTrue(d.id + ": " + SharedClass.dbConnect, d.helper.isInstance(SharedClass.dbConnect));
        File db = new File(SharedClass.DB_PATH.length() > 0 ? SharedClass.DB_PATH
                : host.top().getDatabasePath("x").getParent() + "/", LangConfig.getDBName(d.id));
        assertEquals(d.id, LangConfig.getDBSize(d.id), db.length());
        assertTrue(d.id + ": the downloaded zip is removed once installed", !SharedClass.findZipFile(host.top(), d.id));

        // main screen: a random word of the dictionary
        TextView word = host.top().findViewById(R.id.word);
        assertNotNull(word);
        assertTrue(d.id + "\n" + host.screen(), word.isShown() && word.getText().length() > 0);
        boolean known = false;
        for (String part : word.getText().toString().split(" \\(|\\)")) {
            known |= part.trim().length() > 0 && SharedClass.dbConnect.getIdByWord(part.trim()) > 0;
        }
        assertTrue(d.id + ": not a word of the dictionary\n" + host.screen(), known);
        // tapping it opens its details
        String shown = word.getText().toString();
        host.tap("word");
        assertTrue(d.id + "\n" + host.screen(), host.top() instanceof ResultDetails);
        assertTrue(d.id + " " + shown + "\n" + host.screen(), host.screen().contains(shown.split(" \\(")[0]));
        host.back();
        assertTrue(d.id + "\n" + host.screen(), host.top() instanceof BravoDict);

        // search: English and the other language
        host.tap("fab");
        assertTrue(host.screen(), host.top() instanceof SearchActivity);
        host.type("search_src_text", d.query);
        assertTrue(d.id + "\n" + host.screen(), host.screen().contains("Suggestions\n"));
        assertTrue(d.id + "\n" + host.screen(), hasRow(host.screen(), d.eat));
        host.type("search_src_text", "ea");
        assertTrue(d.id + "\n" + host.screen(), host.screen().contains("Suggestions\n"));
        assertTrue(d.id + "\n" + host.screen(), hasRow(host.screen(), "eat"));

        // details of a suggested word
        host.tap("eat");
        assertTrue(d.id + "\n" + host.screen(), host.top() instanceof ResultDetails);
        assertTrue(d.id + "\n" + host.screen(), host.screen().contains(d.meaning));
        if (d.eat.equals("eat")) return;
        // and of a word of the other language (back first closes the first-time swipe hint, if it shows)
        if (host.screen().contains("Swipe to see the next word")) host.back();
        host.back();
        // (typed in part, so the row, not the field, shows the whole word)
        host.type("search_src_text", d.query.substring(0, Math.max(1, d.query.length() - 1)));
        host.tap(d.eat);
        assertTrue(d.id + "\n" + host.screen(), host.top() instanceof ResultDetails);
        assertTrue(d.id + "\n" + host.screen(), host.screen().contains(d.eat) && host.screen().contains("to eat"));
    }

    /** Whether a line of the screen shows that word (alone, or followed by its reading). */
    static boolean hasRow(String screen, String word) {
        for (String line : screen.split("\n")) if (line.equals(word) || line.startsWith(word + " ")) return true;
        return false;
    }
}
