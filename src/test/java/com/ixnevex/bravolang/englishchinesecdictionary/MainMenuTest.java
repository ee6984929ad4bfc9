package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The main screen's options menu: phrasebook app offer, history, settings, analyzer, change of dictionary. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Test
    public void menuItemsOpenTheirScreens() throws Exception {
        AppHost host = AppHost.launchInstalled();

        // The phrasebook is a separate app: not installed, so the store is offered.
        host.menu("Phrasebook");
        assertTrue(host.screen(), host.screen().contains("The phrasebook app is not installed"));
        host.tap("Later");
        assertFalse(host.screen(), host.screen().contains("-- dialog"));

        opens(host, "History", History.class);
        opens(host, "Settings", Settings.class);
        opens(host, "Analyzer", Analyzer.class);

        // Changing the dictionary asks first: "No" stays, "Yes" goes to the dictionary list.
        host.menu("Change dictionary");
        assertTrue(host.screen(), host.screen().contains("-- dialog\n") && host.screen().contains("Change to another dictionary?"));
        host.tap("No");
        assertFalse(host.screen(), host.screen().contains("-- dialog"));
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        host.menu("Change dictionary");
        host.tap("Yes");
        assertTrue(host.screen(), host.top() instanceof DictSelect);
        assertTrue(host.screen(), host.screen().contains("English-Chinese Dictionary"));
    }

    static void opens(AppHost host, String item, Class<?> screen) {
        host.menu(item);
        assertTrue(item + "\n" + host.screen(), screen.isInstance(host.top()));
        host.back();
        assertTrue(item + " back\n" + host.screen(), host.top() instanceof BravoDict);
    }
}
