/*
 * Drives the premium upgrade from Settings through the app host. The Settings screen and the
 * purchase dialog must list each plan with its price. Picking a plan must end in the cancellation
 * message. Afterwards neither the pro flag nor the noads file may mark the app as paid, and
 * Settings must still offer the upgrade.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import host.AppHost;

/** Settings > Upgrade to Premium on a store account that owns nothing: the attempt fails and the app stays free. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeUnpaidTest {
    @Test
    public void anUnpaidPurchaseAttemptLeavesTheAppFree() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.menu("setting_option");
        // screen() puts one visible text on each line, so this checks that the price sits between
        // the upgrade row and the restore row.
        assertTrue(host.screen(), host.screen().contains("Upgrade to Premium\nUSD 9.99\nRestore purchase"));

        host.tap("Upgrade to Premium");
        assertTrue(host.screen(), host.top() instanceof InAppDialog3);
        assertTrue(host.screen(), host.screen().contains("No ads"));
        assertTrue(host.screen(), host.screen().contains("Yearly\nUSD 9.99\nMonthly\nUSD 1.99\nLifetime\nUSD 19.99"));

        host.tap("Yearly");
        assertTrue(host.screen(), host.screen().contains("The purchase was cancelled."));
        host.tap("OK");
        // After OK the purchase dialog is still on top, so the user could pick another plan.
        assertTrue(host.screen(), host.top() instanceof InAppDialog3);
        assertFalse(SharedClass.pro);
        File noads = new File(host.top().getFilesDir(), "noads");
        // This passes when the file is missing or holds anything other than "T". Only a file that
        // reads exactly "T" counts as paid here.
        assertFalse(noads.exists() && new String(Files.readAllBytes(noads.toPath())).equals("T"));

        host.back();
        assertTrue(host.screen(), host.top() instanceof Settings);
        assertTrue(host.screen(), host.screen().contains("Upgrade to Premium"));
        // After the dialog closes, the screen still shows the upgrade row and no phrasebook
        // switch.
        assertFalse(host.screen(), host.screen().contains("Show phrasebook"));
    }
}
