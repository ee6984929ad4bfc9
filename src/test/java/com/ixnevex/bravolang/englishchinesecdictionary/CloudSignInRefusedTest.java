package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.auth.api.identity.AuthorizationClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.AppHost;

/**
 * The user cancels the Google sign-in when backing up: the app says Drive can't be reached and backs up nothing; once
 * the message is closed, a second try (signed in this time) backs up.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudSignInRefusedTest {
    @Test
    public void cancelledSignInBacksUpNothing() throws Exception {
        AppHost host = AppHost.launchInstalled();
        SharedClass.historyDB.insert_dict("apple", 0, "苹果", LangConfig.current_dict);
        CloudBackupRestoreTest.open(host);

        AuthorizationClient.refused = true;
        host.tap("BACK UP");
        assertTrue(host.screen(), host.screen().contains("Unable to access Google Drive."));
        host.tap("OK");
        assertTrue(host.screen(), host.screen().contains("Last backup: Unavailable"));
        assertEquals("", SharedClass.getBackupTime(host.top()));
        String[] drive = new File(host.top().getNoBackupFilesDir(), "standin-drive").list();
        assertTrue(drive == null || drive.length == 0);

        AuthorizationClient.refused = false;
        host.tap("BACK UP");
        assertTrue(host.screen(), host.screen().contains("Your data has been backed up."));
    }
}
