package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {
    @Test
    public void rows() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.menu("setting_option");
        System.out.println("SCREEN1 " + host.screen());
        assertTrue(host.screen(), host.top() instanceof Settings);
    }
}
