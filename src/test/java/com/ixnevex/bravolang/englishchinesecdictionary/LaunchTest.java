/*
 * Starts the app with no dictionary installed and taps through the dictionary screen's download
 * steps and the script choice. It then checks that the main screen comes up with its splash hidden
 * and its random-word card shown.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import host.AppHost;

/** Each test class runs in a JVM of its own, as a fresh process: one launch scenario a class. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void firstLaunchInstallsTheDictionaryThenShowsTheMainScreen() throws Exception {
        // Launched with an empty map rather than launchInstalled, so the first screen is the
        // dictionary list.
        AppHost host = AppHost.launch(new HashMap<>());
        assertTrue(host.screen(), host.top() instanceof DictSelect);
        assertTrue(host.screen(), host.screen().contains("English-Chinese Dictionary"));

        host.tap("Download");
        host.tap("Download (");
        host.tap("Simplified Chinese");
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertEquals(View.GONE, host.top().findViewById(R.id.splash).getVisibility());
        assertTrue(host.screen(), host.screen().contains("Random word"));
    }
}
