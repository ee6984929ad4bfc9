package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** A note written from a word's details: saved, loaded again, and shown on History's notes page. */
@RunWith(RobolectricTestRunner.class)
public class NoteTest {
    @Test
    public void writeLoadAndListANote() throws Exception {
        AppHost host = AppHost.launchInstalled();
        String word = String.valueOf(((TextView) host.top().findViewById(R.id.word)).getText());
        host.tap(word);
        assertTrue(host.screen(), host.top() instanceof ResultDetails);

        host.tap("btn_notes");
        assertTrue(host.screen(), host.top() instanceof AddNote);
        assertTrue(host.screen(), host.screen().contains(word));
        int id = host.top().getIntent().getIntExtra("id", 0);
        assertTrue(id > 0);
        assertEquals("", ((EditText) host.find("input")).getText().toString());
        host.type("input", "Learnt in class");
        host.menu("done_option");
        assertEquals("Learnt in class", SharedClass.historyDB.notes_get(id).getTranslate());
        host.back();
        assertTrue(host.screen(), host.top() instanceof ResultDetails);

        // Opening the note again loads it.
        host.tap("btn_notes");
        assertEquals("Learnt in class", ((EditText) host.find("input")).getText().toString());
        // Back over changed text asks first; after the question is closed with back, the next back asks again.
        host.type("input", "Learnt in class today");
        String ask = host.top().getString(R.string.confirm_change);
        host.back();
        assertTrue(host.screen(), host.screen().contains(ask));
        host.back();
        host.back();
        assertTrue(host.screen(), host.top() instanceof AddNote && host.screen().contains(ask));
        host.tap(host.top().getString(R.string.confirm));
        host.back();

        // History's notes page lists the word with its note.
        host.menu("history_option");
        host.tap("Notes");
        String screen = host.screen();
        assertTrue(screen, screen.contains(word) && screen.contains("Learnt in class"));
    }
}
