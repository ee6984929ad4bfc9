package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** Opening a dictionary word from the search: header, definitions, grammar (expandable synonyms), English definitions, examples, related
 *  words; the word is written to history. */
@RunWith(RobolectricTestRunner.class)
public class WordDetailsTest {
    @Test
    public void openWordShowsItsEntryAndWritesHistory() throws Exception {
        AppHost host = openWord("book");
        String screen = host.screen();
        assertTrue(screen, host.top() instanceof ResultDetails);
        assertTrue(screen, screen.contains("book\nUS\nbʊk\nUK\nbʊk\n"));
        assertTrue(screen, screen.contains("Noun\n•\n书\n•\n书本\nVerb\n•\n预订\n"));
        assertTrue(screen, screen.contains("Plural:\n•\nbooks\nPast tense:\n•\nbooked\n"));
        assertTrue(screen, screen.contains("English definitions\nnoun\n•\na written work published in printed or electronic form\n"));
        assertTrue(screen, screen.contains("Example sentences\nI booked two tickets online.\n我在网上订了两张票。\nShe is reading a book.\n她在读一本书。\n"));
        assertTrue(screen, screen.contains("Related words\n书 (n.)\nshū  book; letter\n"));

        // The grammar block's more button expands the synonyms from the extra database.
        assertFalse(screen, screen.contains("volume, tome"));
        host.tap("btn_more in grammar_block");
        screen = host.screen();
        // Each synonym row is labelled with its part of speech (posList holds the posType id).
        assertTrue(screen, screen.contains("Synonyms\nNoun (n.)\n•\nvolume, tome\nVerb (v.)\n•\nreserve\n"));

        // The word is in history.
        assertTrue(String.valueOf(SharedClass.historyDB.queryWord()), SharedClass.historyDB.queryWord().contains("book"));
    }

    /** Launches the app, installs the dictionary and opens the word as a user does: fab, type, search key. */
    static AppHost openWord(String word) throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap("fab");
        search(host, word);
        return host;
    }

    static void search(AppHost host, String word) {
        host.type("search_src_text", word);
        host.enter("search_src_text");
    }
}
