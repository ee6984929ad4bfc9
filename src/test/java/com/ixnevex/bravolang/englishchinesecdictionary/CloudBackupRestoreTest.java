package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/**
 * Cloud backup (nothing in the app's screens starts it: it is opened as its caller would) of the history to the Drive
 * stand-in, then the history is cleared in History and restored from that backup.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudBackupRestoreTest {
    @Test
    public void backupClearRestore() throws Exception {
        AppHost host = AppHost.launchInstalled();
        // Words looked up earlier (the details screen writes them so).
        SharedClass.historyDB.insert_dict("apple", 0, "苹果", LangConfig.current_dict);
        SharedClass.historyDB.insert_dict("book", 0, "书", LangConfig.current_dict);
        host.top().startActivity(new Intent(host.top(), CloudBackup.class));
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Last backup: Unavailable"));

        host.tap("BACK UP");
        assertTrue(host.screen(), host.screen().contains("Your data has been backed up."));
        assertTrue(host.screen(), !host.screen().contains("Last backup: Unavailable"));
        host.tap("OK");

        // Clear the history in History.
        host.menu("history_option");
        host.tap("History");
        host.menu("clear_option");
        host.tap("OK");
        assertEquals(0, SharedClass.historyDB.checkHistoryNum());

        // Restore: the backup of this device is listed; choosing it brings the words back.
        host.top().startActivity(new Intent(host.top(), CloudBackup.class));
        host.settle();
        host.tap("RESTORE BOOKMARKS");
        assertTrue(host.screen(), host.screen().contains("Choose a backup"));
        host.tap("This device");
        assertTrue(host.screen(), host.screen().contains("Your data has been restored."));
        host.tap("OK");
        assertEquals("[book, apple]", HistoryEditTest.words(SharedClass.historyDB.query(false)));
    }
}
