/*
 * Backs up the history to Drive, then changes Build.MODEL and drops the stored UUID preference so
 * the app sees another phone. Restoring the listed backup must show the premium dialog and restore
 * nothing, and Know more must open InAppDialog3 with target "cloud".
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import host.AppHost;

/** A non-pro user may restore only a backup of his own device: another device's backup gets the premium dialog. */
@RunWith(RobolectricTestRunner.class)
public class CloudRestoreOtherDeviceTest {
    @Test
    public void otherDevicesBackupNeedsPremium() throws Exception {
        AppHost host = AppHost.launchInstalled();
        // One history word, so a restore that went through would make the count checked at the end
        // non-zero.
        SharedClass.historyDB.insert_dict("apple", 0, "苹果", LangConfig.current_dict);
        CloudBackupRestoreTest.open(host);
        host.tap("BACK UP");
        host.tap("OK");

        // The same Drive seen from another phone: another model, another install id.
        ReflectionHelpers.setStaticField(Build.class, "MODEL", "Pixel 9");
        // With the UUID removed and the history cleared, the earlier backup no longer matches this
        // device. The chooser lists it under the model it was made on rather than as This device.
        PreferenceManager.getDefaultSharedPreferences(host.top()).edit().remove("UUID").commit();
        SharedClass.historyDB.clear();

        CloudBackupRestoreTest.open(host);
        host.tap("RESTORE BOOKMARKS");
        assertTrue(host.screen(), host.screen().contains("Choose a backup") && !host.screen().contains("This device"));
        host.tap("Robolectric");
        String screen = host.screen();
        assertTrue(screen, screen.contains("Premium feature"));
        assertEquals(0, SharedClass.historyDB.checkHistoryNum());
        host.tap("Know more");
        assertTrue(host.screen(), host.top() instanceof InAppDialog3);
        assertEquals("cloud", host.top().getIntent().getStringExtra("target"));
    }
}
