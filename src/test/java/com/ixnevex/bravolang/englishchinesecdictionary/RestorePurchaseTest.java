package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class RestorePurchaseTest {
    @Test
    public void restore() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.menu("setting_option");
        host.tap("Restore purchase");
        System.out.println("SCREEN2 " + host.screen());
        System.out.println("PRO " + SharedClass.pro);
    }
}
