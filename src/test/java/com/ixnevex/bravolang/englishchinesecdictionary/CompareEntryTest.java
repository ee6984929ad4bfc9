/*
 * Opens the word book and taps compare to check its confirm dialog. Cancel closes the dialog and
 * stays on ResultDetails; OK opens Analyzer3 listing book's synonyms; back returns to
 * ResultDetails.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The compare button asks first; Cancel stays on the word, OK opens the compare screen with the word's synonyms. */
@RunWith(RobolectricTestRunner.class)
public class CompareEntryTest {
    @Test
    public void compareOpensAnalyzer3() throws Exception {
        AppHost host = WordDetailsTest.openWord("book");
        host.tap("btn_compare");
        assertTrue(host.screen(), host.screen().contains("-- dialog\nCompare\nCompare book with other words?"));
        host.tap("Cancel");
        // Both checks are needed, since the top screen would still be ResultDetails if the dialog
        // had stayed open.
        assertTrue(host.screen(), host.top() instanceof ResultDetails && !host.screen().contains("-- dialog"));

        host.tap("btn_compare");
        host.tap("OK");
        String screen = host.screen();
        assertTrue(screen, host.top() instanceof Analyzer3);
        assertTrue(screen, screen.contains("Synonyms\n[ ] volume\n[ ] tome\n[ ] reserve"));
        // Back closes only Analyzer3.
        host.back();
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
    }
}
