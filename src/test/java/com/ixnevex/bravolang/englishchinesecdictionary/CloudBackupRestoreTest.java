package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/**
 * Cloud backup (nothing in this version's screens starts it: it is started as the system would) of the history to the
 * Drive stand-in, then the history is cleared in History and restored from that backup.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudBackupRestoreTest {
    @Test
    public void backupClearRestore() throws Exception {
        AppHost host = AppHost.launchInstalled();
        // Two words looked up, and a group of bookmarks kept earlier.
        HistoryEditTest.lookUp(host, "read", "school");
        java.util.ArrayList<String> groups = SharedClass.getBookmarkGroup(host.top(), LangConfig.current_dict);
        groups.add("Food_abcdefghijklmnop");
        SharedClass.updateBookmarkGroup(host.top(), LangConfig.current_dict, groups);
        SharedClass.historyDB.b_insert("rice", 0, "米饭", "Food_abcdefghijklmnop");
        open(host);
        assertTrue(host.screen(), host.screen().contains("Last backup: Unavailable"));

        host.tap("BACK UP");
        assertTrue(host.screen(), host.screen().contains("Your data has been backed up."));
        assertTrue(host.screen(), !host.screen().contains("Last backup: Unavailable"));
        host.tap("OK");
        assertTrue(host.screen(), host.top() instanceof BravoDict);

        // Clear the history in History.
        host.menu("history_option");
        host.tap("History");
        host.menu("clear_option");
        host.tap("OK");
        assertEquals(0, SharedClass.historyDB.checkHistoryNum());

        // Restore: the backup of this device is listed; choosing it brings the words back.
        assertTrue(host.screen(), host.top() instanceof BravoDict); // History closes once cleared
        open(host);
        host.tap("RESTORE BOOKMARKS");
        assertTrue(host.screen(), host.screen().contains("Choose a backup"));
        host.tap("This device");
        assertTrue(host.screen(), host.screen().contains("Your data has been restored."));
        host.tap("OK");
        assertEquals("[school, read]", HistoryEditTest.words(SharedClass.historyDB.query(false)));
        // The groups come back with their words.
        assertTrue(SharedClass.getBookmarkGroup(host.top(), LangConfig.current_dict).contains("Food_abcdefghijklmnop"));
        assertEquals("[rice]", HistoryEditTest.words(SharedClass.historyDB.b_query("Food_abcdefghijklmnop")));

        // A backup waiting on the phone-state permission, refused, still looks for this device's backup to replace.
        open(host);
        CloudBackup cloud = (CloudBackup) host.top();
        cloud.action = 4;
        cloud.onRequestPermissionsResult(13, new String[]{android.Manifest.permission.READ_PHONE_STATE},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Replace the backup of"));
    }

    /** Starts CloudBackup over the top screen, as the system would. */
    static void open(AppHost host) {
        host.startActivity(CloudBackup.class, new java.util.HashMap<>());
        assertTrue(host.screen(), host.top() instanceof CloudBackup);
    }
}
