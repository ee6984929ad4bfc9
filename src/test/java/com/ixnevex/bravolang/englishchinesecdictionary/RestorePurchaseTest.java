package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import host.AppHost;

/** Settings > Restore purchase: nothing owned says so and stays free; an owned lifetime purchase restores pro. */
@RunWith(RobolectricTestRunner.class)
public class RestorePurchaseTest {
    @Test
    public void restoreFindsOnlyWhatTheAccountOwns() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.menu("setting_option");

        host.tap("Restore purchase");
        assertTrue(host.screen(), host.screen().contains("No purchase was found to restore."));
        assertFalse(SharedClass.pro);
        host.tap("OK");

        BillingClient.ownedInApp.add("pro_lifetime"); // test code only: the account bought the lifetime option
        host.tap("Restore purchase");
        assertTrue(host.screen(), host.screen().contains("Thanks"));
        assertTrue(SharedClass.pro);
        assertEquals("T", new String(Files.readAllBytes(new File(host.top().getFilesDir(), "noads").toPath())));
    }
}
