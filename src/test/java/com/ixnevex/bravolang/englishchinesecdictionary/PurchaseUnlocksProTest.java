package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import host.AppHost;

/** A store account that owns the yearly subscription: the upgrade screen unlocks pro, stored in the noads file. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseUnlocksProTest {
    @Test
    public void aPaidSubscriptionUnlocksPro() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.menu("setting_option");
        host.tap("Upgrade to Premium");
        BillingClient.ownedSubs.add("pro_yearly_v3"); // test code only: the store account has paid

        host.tap("Yearly");
        assertTrue(host.screen(), host.screen().contains("Thanks"));
        assertTrue(SharedClass.pro);
        assertEquals("T", new String(Files.readAllBytes(new File(host.top().getFilesDir(), "noads").toPath())));

        host.tap("OK"); // the upgrade screen closes; Settings asks a pro user for a rating
        assertTrue(host.screen(), host.top() instanceof Settings);
        assertTrue(host.screen(), host.screen().contains("Do you like this app?"));
        host.tap("No");
        assertFalse(host.screen(), host.screen().contains("Upgrade to Premium"));
        assertTrue(host.screen(), host.screen().contains("Show phrasebook"));

        // The pro-only switch: the phrasebook entry leaves the main menu.
        host.tap("show_phrasebook");
        assertFalse(PreferenceManager.getDefaultSharedPreferences(host.top()).getBoolean("show_phrasebook", true));

        // Pro holds on the next start of a screen (read back from the file) and no ad is asked for.
        host.back();
        assertFalse(shadowOf(host.top()).getOptionsMenu().findItem(R.id.phrasebook_option).isVisible());
        SharedClass.checkPro(host.top());
        assertTrue(SharedClass.pro);
        assertEquals(android.view.View.GONE, host.top().findViewById(R.id.ads_wrapper_suggest).getVisibility());
    }
}
