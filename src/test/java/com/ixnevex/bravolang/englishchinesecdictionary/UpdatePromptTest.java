package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import host.AppHost;
import standin.web.ConfigRoutes;

/**
 * The configuration read at start offers a newer version: an optional update can be put off, a forced one can only be
 * taken (it opens the store and closes the app); a "new app" offer opens that app's store page; a version that needs a
 * newer Android is not offered.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    @Test
    public void newerVersionInTheConfigAsksForAnUpdate() throws Exception {
        AppHost first = AppHost.launchInstalled();
        assertFalse(first.screen(), first.screen().contains("Update available"));
        first.back();

        // Optional: "Remind me later" leaves the user on the main screen.
        ConfigRoutes.updateVersion = "2.5";
        ConfigRoutes.updateMode = 1;
        AppHost host = AppHost.launch(new HashMap<>());
        assertTrue(host.screen(), host.screen().contains("-- dialog\nUpdate available\nVersion 2.5 is available. Please update the app."));
        host.tap("Remind me later");
        assertFalse(host.screen(), host.screen().contains("Update available"));
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertTrue(host.screen(), host.screen().contains("Random word"));
        host.back();

        // Forced: back does not close the prompt; OK opens the store and the app closes.
        ConfigRoutes.updateMode = 2;
        AppHost forced = AppHost.launch(new HashMap<>());
        assertTrue(forced.screen(), forced.screen().contains("Update available"));
        assertNull(forced.find("Remind me later"));
        BravoDict main = (BravoDict) forced.top();
        forced.back();
        assertTrue(forced.screen(), forced.screen().contains("Update available"));
        forced.tap("OK");
        assertEquals(Intent.ACTION_VIEW, forced.elsewhere.get(forced.elsewhere.size() - 1).getAction());
        assertTrue(main.isFinishing());

        // A new app is offered (optional): OK opens its store page.
        ConfigRoutes.updateVersion = null;
        ConfigRoutes.newUpdateMode = 1;
        ConfigRoutes.newAppLink = "com.example.newdictionary";
        AppHost offer = AppHost.launch(new HashMap<>());
        assertTrue(offer.screen(), offer.screen().contains("-- dialog\nNew app\nA new app is available. Do you want to get it?"));
        offer.tap("OK");
        Intent store = offer.elsewhere.get(offer.elsewhere.size() - 1);
        assertTrue(String.valueOf(store.getData()), String.valueOf(store.getData()).endsWith("com.example.newdictionary"));
        assertTrue(offer.screen(), offer.top() instanceof BravoDict);
        assertTrue(offer.screen(), offer.screen().contains("Random word"));
        offer.back();

        // The newer version needs a newer Android than the device has: nothing is offered.
        ConfigRoutes.newUpdateMode = 0;
        ConfigRoutes.updateVersion = "2.5";
        ConfigRoutes.extraLines.put("MINIMUM_OS", "99");
        AppHost old = AppHost.launch(new HashMap<>());
        assertFalse(old.screen(), old.screen().contains("Update available"));
        assertTrue(old.screen(), old.screen().contains("Random word"));
    }
}
