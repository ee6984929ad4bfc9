package com.ixnevex.bravolang.englishchinesecdictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ZzDetailsProbeTest {
    static void p(String s, AppHost h) { System.out.println("PROBE " + s + "\n" + h.screen()); }
    @Test
    public void probe() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap("fab");
        host.type("search_src_text", "book");
        p("search", host);
        host.tap("book");
        p("details", host);
        System.out.println("PROBE history " + SharedClass.historyDB.getClass());
        host.tap("good book".length() > 0 ? "btn_more" : "");
        p("more", host);
    }
}
