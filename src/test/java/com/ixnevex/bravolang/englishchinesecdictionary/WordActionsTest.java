/*
 * Opens "book" with WordDetailsTest.openWord and then presses each action on the details screen in
 * turn. After each press it checks what was left behind: the clipboard, the last outgoing intent
 * the host recorded, the activity now on top, or whether the hint area is shown. Back from
 * FlashCard and AddNote must return to ResultDetails, so that the next tap acts on the details
 * screen again. The frame helper runs a layout pass before the hint's text is read.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The details screen's action row and menu: copy, share, flashcard, note, and the help hint. */
@RunWith(RobolectricTestRunner.class)
public class WordActionsTest {
    @Test
    public void copyShareFlashcardNoteHelp() throws Exception {
        AppHost host = WordDetailsTest.openWord("book");
        host.tap("btn_copy");
        ClipboardManager cm = (ClipboardManager) host.top().getSystemService(Context.CLIPBOARD_SERVICE);
        // Item 0 of the primary clip carries the copied text. Only its start is checked, because
        // the rest depends on the entry's definitions.
        String clip = String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
        assertTrue(clip, clip.startsWith("book"));

        host.tap("btn_share");
        // The host keeps intents that name no component in elsewhere. The share chooser is the
        // newest one, at the end of the list.
        Intent chooser = host.elsewhere.get(host.elsewhere.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The subject is the word, a colon and its first meaning. The body must start with that
        // same line.
        assertEquals("book: 书", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).startsWith("book: 书\n"));

        host.tap("btn_flashcard");
        assertTrue(host.screen(), host.top() instanceof FlashCard && host.screen().contains("book"));
        // Back closes FlashCard, so the notes button below is tapped on the details screen.
        host.back();

        host.tap("btn_notes");
        assertTrue(host.screen(), host.top() instanceof AddNote && host.screen().contains("book"));
        host.back();
        assertTrue(host.screen(), host.top() instanceof ResultDetails);

        host.menu("help_option");
        // The hint area is visible as soon as the menu item is picked, before any layout pass.
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.message_area).getVisibility());
        // The hint's text is looked for only after frame lays the window out, as the next display
        // frame would.
        frame(host);
        assertTrue(host.screen(), host.screen().contains("Select any text to copy, search or hear it."));
        host.tap("Got it");
        // Got it hides the area again, and its text drops out of screen(), which lists only shown
        // views.
        assertEquals(View.GONE, host.top().findViewById(R.id.message_area).getVisibility());
        assertFalse(host.screen(), host.screen().contains("Select any text to copy, search or hear it."));
    }

    /** Lays the window out as the display's next frame does (the host's window of this screen gets no traversal). */
    static void frame(AppHost host) {
        View decor = host.top().getWindow().getDecorView();
        // EXACTLY specs at the decor's current size measure it without changing that size. A decor
        // of width 0 would be measured at zero.
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        // settle runs whatever the layout pass posted to the main looper.
        host.settle();
    }
}
