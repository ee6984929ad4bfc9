package com.ixnevex.bravolang.englishchinesecdictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ZzAnaGrammarTest {
    @Test
    public void probe() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap(host.top().getString(R.string.ai_grammar));
        host.tap("Edit");
        System.out.println("PROBE2 " + host.screen());
        ZzAnaProbeTest.dump(host.top().getWindow().getDecorView(), "");
        try {
        host.type("input", "i has a apple");
        host.enter("input");
        System.out.println("PROBE3 " + host.screen());
        ZzAnaProbeTest.dump(host.top().getWindow().getDecorView(), "");
        android.widget.TextView tv = host.top().findViewById(R.id.word_click);
        android.text.Spanned sp = (android.text.Spanned) tv.getText();
        android.text.style.ClickableSpan[] spans = sp.getSpans(0, sp.length(), android.text.style.ClickableSpan.class);
        for (android.text.style.ClickableSpan s : spans) System.out.println("SPAN " + sp.subSequence(sp.getSpanStart(s), sp.getSpanEnd(s)) + " " + s);
        for (android.text.style.ClickableSpan s : spans) if (sp.subSequence(sp.getSpanStart(s), sp.getSpanEnd(s)).toString().equals("a apple")) s.onClick(tv);
        host.settle();
        System.out.println("PROBE4 " + host.screen());
        host.tap("Apply");
        System.out.println("PROBE5 " + host.screen());
        System.out.println("PROBE5t " + tv.getText());
        ZzAnaProbeTest.dump(host.top().getWindow().getDecorView(), "");
        host.menu("camera_option");
        android.content.ClipboardManager cm = (android.content.ClipboardManager) host.top().getSystemService("clipboard");
        System.out.println("PROBE6 " + cm.getPrimaryClip().getItemAt(0).getText());
        } catch (Exception e) { System.out.println("PROBE3e " + e); e.printStackTrace(System.out); }
    }
}
