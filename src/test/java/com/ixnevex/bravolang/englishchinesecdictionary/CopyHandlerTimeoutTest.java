package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import host.AppHost;

/** The overlay another app offers for copied text, left alone, closes itself after two seconds. */
@RunWith(RobolectricTestRunner.class)
public class CopyHandlerTimeoutTest {
    @Test
    public void overlayLeftAloneCloses() throws Exception {
        AppHost host = AppHost.launchInstalled();

        host.startFromOtherApp(CopyHandler.class, Map.of("word", "apple"));
        assertTrue(host.screen(), host.top() instanceof CopyHandler);
        Thread.sleep(2500);
        host.settle();
        assertTrue(host.screen(), host.top() instanceof BravoDict);
    }
}
