package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The details screen's "more" buttons open the English definitions, examples and related words; a related word
 *  opens in a sub screen (written to history), and back returns through the chain. */
@RunWith(RobolectricTestRunner.class)
public class DetailsSubScreensTest {
    @Test
    public void moreButtonsAndRelatedWord() throws Exception {
        AppHost host = WordDetailsTest.openWord("book");

        // "book" has three English definitions of one part of speech, four examples and four related words: each block
        // shows its first ones and its "more" button.
        String screen = host.screen();
        assertFalse(screen, screen.contains("a main division of a long written work"));
        assertFalse(screen, screen.contains("I have one book."));
        assertFalse(screen, screen.contains("词典 (n.)"));

        host.tap("btn_more in engDef_block");
        screen = host.screen();
        assertTrue(screen, host.top() instanceof EngDef);
        assertTrue(screen, screen.contains("noun\n•\na written work published in printed or electronic form\n•\n"
                + "a set of printed pages fastened together inside a cover\n•\na main division of a long written work\n"
                + "verb\n•\nto reserve a place in advance"));
        host.back();
        assertTrue(host.screen(), host.top() instanceof ResultDetails);

        host.tap("btn_more in example_block");
        screen = host.screen();
        assertTrue(screen, host.top() instanceof Examples);
        assertTrue(screen, screen.contains("Please book a table for two.\n请预订一张两人桌。"));
        host.swipe("list", "up");
        screen = host.screen();
        assertTrue(screen, screen.contains("I have one book.\n我有一本书。"));
        host.back();

        host.tap("btn_more in related_block");
        screen = host.screen();
        assertTrue(screen, host.top() instanceof RelatedWords);
        assertTrue(screen, screen.contains("书店 (n.)\nshū diàn  bookstore"));
        host.swipe("list", "up");
        screen = host.screen();
        assertTrue(screen, screen.contains("词典 (n.)\ncí diǎn  dictionary"));

        host.tap("词典");
        screen = host.screen();
        assertTrue(screen, host.top() instanceof ResultDetailsSub);
        assertTrue(screen, screen.contains("词典\nPinyin\ncí diǎn\nNoun\n•\ndictionary\n"));
        assertTrue(screen, screen.contains("Look the word up in a dictionary."));
        assertTrue(String.valueOf(SharedClass.historyDB.queryWord()), SharedClass.historyDB.queryWord().contains("词典"));

        host.back();
        assertTrue(host.screen(), host.top() instanceof RelatedWords);
        host.back();
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
    }
}
