package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ZzDetailsProbe2Test {
    @Test
    public void probe() throws Exception {
        AppHost host = WordDetailsTest.openWord("book");
        host.menu("help_option");
        View v = host.find("Got it");
        System.out.println("PROBE gotit " + v + " clickable=" + v.isClickable() + " listeners=" + v.hasOnClickListeners() + " parent=" + v.getParent());
        View p = (View) v.getParent();
        while (p != null) { System.out.println("PROBE up " + p + " " + p.isClickable()); p = p.getParent() instanceof View ? (View) p.getParent() : null; }
        host.tap("Got it");
        System.out.println("PROBE area " + host.top().findViewById(R.id.message_area).getVisibility());
        System.out.println("PROBE " + host.screen());
    }
}
