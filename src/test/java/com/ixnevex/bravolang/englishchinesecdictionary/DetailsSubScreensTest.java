package com.ixnevex.bravolang.englishchinesecdictionary;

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

        more(host, R.id.engDef_block);
        String screen = host.screen();
        assertTrue(screen, host.top() instanceof EngDef);
        assertTrue(screen, screen.contains("noun\n•\na written work published in printed or electronic form\nverb\n•\nto reserve a place in advance"));
        host.back();
        assertTrue(host.screen(), host.top() instanceof ResultDetails);

        more(host, R.id.example_block);
        screen = host.screen();
        assertTrue(screen, host.top() instanceof Examples);
        assertTrue(screen, screen.contains("Please book a table for two.\n请预订一张两人桌。"));
        host.back();

        more(host, R.id.related_block);
        screen = host.screen();
        assertTrue(screen, host.top() instanceof RelatedWords);
        assertTrue(screen, screen.contains("书店 (n.)\nshū diàn  bookstore"));

        host.tap("书店");
        screen = host.screen();
        assertTrue(screen, host.top() instanceof ResultDetailsSub);
        assertTrue(screen, screen.contains("书店\nPinyin\nshū diàn\nNoun\n•\nbookstore\n"));
        assertTrue(screen, screen.contains("The bookstore is near the school."));
        assertTrue(String.valueOf(SharedClass.historyDB.queryWord()), SharedClass.historyDB.queryWord().contains("书店"));

        host.back();
        assertTrue(host.screen(), host.top() instanceof RelatedWords);
        host.back();
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
    }

    /** Taps the "more" button in the title bar of a block of the details screen. */
    static void more(AppHost host, int block) {
        host.top().findViewById(block).findViewById(R.id.btn_more).performClick();
        host.settle();
    }
}
