package com.ixnevex.bravolang.englishchinesecdictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ZzAnaCompareTest {
    @Test
    public void probe() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap("school");
        System.out.println("PROBE1 " + host.screen());
        try {
        host.tap("btn_compare");
        System.out.println("PROBE2 " + host.screen());
        host.tap("OK");
        System.out.println("PROBE3 " + host.screen());
        ZzAnaProbeTest.dump(host.top().getWindow().getDecorView(), "");
        host.type("input", "teacher");
        host.enter("input");
        System.out.println("PROBE4 " + host.screen());
        ZzAnaProbeTest.dump(host.top().getWindow().getDecorView(), "");
        } catch (Exception e) { System.out.println("PROBEe " + e); e.printStackTrace(System.out); }
    }
}
