package com.ixnevex.bravolang.englishchinesecdictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ZzProbeGrammarTest {
    @Test
    public void probe() throws Exception {
        AppHost host = AppHost.launchInstalled();
        System.out.println("PROBE1 " + host.screen());
        host.tap(host.top().getString(R.string.ai_grammar));
        System.out.println("PROBE2 " + host.screen());
        ZzProbeAnalyzerTest.dump(host.top().getWindow().getDecorView(), "");
        try {
        host.type("input", "i has a apple");
        host.enter("input");
        System.out.println("PROBE3 " + host.screen());
        ZzProbeAnalyzerTest.dump(host.top().getWindow().getDecorView(), "");
        } catch (Exception e) { System.out.println("PROBE3e " + e); e.printStackTrace(System.out); }
    }
}
