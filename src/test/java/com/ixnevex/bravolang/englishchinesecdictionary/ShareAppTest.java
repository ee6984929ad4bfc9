package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ShareAppTest {
    @Test
    public void share() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.menu("setting_option");
        host.tap("Share this app");
        System.out.println("SCREEN1 " + host.screen());
        System.out.println("LASTMENU " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        host.tap("Reset");
        System.out.println("SCREEN2 " + host.screen());
        host.tap("Reset settings");
        System.out.println("SCREEN3 " + host.screen());
    }
}
