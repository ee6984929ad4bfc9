package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** A non-pro user with 100 notes is refused a new one: the premium dialog instead of the note screen. */
@RunWith(RobolectricTestRunner.class)
public class NoteLimitTest {
    @Test
    public void hundredthNoteShowsThePremiumDialog() throws Exception {
        AppHost host = AppHost.launchInstalled();
        // Notes written earlier, as many as a non-pro user may keep.
        for (int i = 0; i < SharedClass.notes_limit; i++) {
            SharedClass.historyDB.note_insert(0, "word" + i, "note " + i, System.currentTimeMillis());
        }
        assertEquals(100, SharedClass.historyDB.checkNotesNum());

        String word = String.valueOf(((TextView) host.top().findViewById(R.id.word)).getText());
        host.tap(word);
        host.tap("btn_notes");
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        String screen = host.screen();
        assertTrue(screen, screen.contains("Premium feature"));
        host.tap("Know more");
        assertTrue(host.screen(), host.top() instanceof InAppDialog3);
        assertEquals(100, SharedClass.historyDB.checkNotesNum());
    }
}
