package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The details screen's action row and menu: copy, flashcard, note, and the help hint. */
@RunWith(RobolectricTestRunner.class)
public class WordActionsTest {
    @Test
    public void copyFlashcardNoteHelp() throws Exception {
        AppHost host = WordDetailsTest.openWord("book");
        host.tap("btn_copy");
        ClipboardManager cm = (ClipboardManager) host.top().getSystemService(Context.CLIPBOARD_SERVICE);
        String clip = String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
        assertTrue(clip, clip.startsWith("book"));

        host.tap("btn_flashcard");
        assertTrue(host.screen(), host.top() instanceof FlashCard && host.screen().contains("book"));
        host.back();

        host.tap("btn_notes");
        assertTrue(host.screen(), host.top() instanceof AddNote && host.screen().contains("book"));
        host.back();
        assertTrue(host.screen(), host.top() instanceof ResultDetails);

        host.menu("help_option");
        assertTrue(host.screen(), host.screen().contains("Select any text to copy, search or hear it."));
        host.tap("Got it");
        assertFalse(host.screen(), host.screen().contains("Select any text to copy, search or hear it."));
    }
}
