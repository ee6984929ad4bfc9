package com.ixnevex.bravolang.englishchinesecdictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ZzAnaSelTest {
    @Test
    public void probe() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap("btn_analyze");
        host.type("input", "hello friend");
        host.enter("input");
        host.top().findViewById(R.id.translate_block).findViewById(R.id.btn_analyze).performClick();
        host.settle();
        System.out.println("PROBE2 " + host.screen());
        SelectedWordAnalyzer sa = (SelectedWordAnalyzer) host.top();
        android.os.Bundle b = sa.getIntent().getExtras();
        for (String k : b.keySet()) System.out.println("EXTRA " + k + "=" + b.get(k));
        System.out.println("STATE " + sa.component_word_list + " " + sa.component_id_list2 + " adapter=" + sa.adapter + " ready=" + sa.ready + " count=" + (sa.adapter == null ? -1 : sa.adapter.getItemCount()));
        ZzAnaProbeTest.dump(host.top().getWindow().getDecorView(), "");
        try { host.tap("friend"); } catch (Exception e) { System.out.println("PROBE3e " + e); e.printStackTrace(System.out); }
        System.out.println("PROBE3 " + host.screen());
        host.back();
        System.out.println("PROBE4 " + host.screen());
        host.back();
        System.out.println("PROBE5 " + host.screen());
        host.type("input", "apple");
        host.enter("input");
        host.top().findViewById(R.id.translate_block).findViewById(R.id.btn_analyze).performClick();
        host.settle();
        System.out.println("PROBE6 " + host.screen());
    }
}
