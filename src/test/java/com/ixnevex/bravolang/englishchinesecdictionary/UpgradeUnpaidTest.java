package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class UpgradeUnpaidTest {
    @Test
    public void upgrade() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.menu("setting_option");
        System.out.println("SCREEN1 " + host.screen());
        host.tap("Upgrade to Premium");
        System.out.println("SCREEN2 " + host.screen());
        host.tap("Yearly");
        System.out.println("SCREEN3 " + host.screen());
        System.out.println("PRO " + SharedClass.pro);
    }
}
