package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import standin.web.ConfigRoutes;

/** With the notes limit reached, a non-pro user's note button shows the premium dialog instead of the note editor. */
@RunWith(RobolectricTestRunner.class)
public class NoteLimitTest {
    @Test
    public void notesLimitShowsPremiumDialog() throws Exception {
        ConfigRoutes.extraLines.put("NOTES_LIMIT", "0"); // the configuration allows no notes
        AppHost host = WordDetailsTest.openWord("book");
        host.tap("btn_notes");
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        assertTrue(host.screen(), host.screen().contains("-- dialog\nPremium feature\nUpgrade to add more notes."));
        host.tap("Know more");
        assertTrue(host.screen(), host.top() instanceof InAppDialog3);
    }
}
