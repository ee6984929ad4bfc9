package com.ixnevex.bravolang.englishchinesecdictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ZzAnaProbeTest {
    @Test
    public void probe() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap("btn_analyze");
        host.enter("input");
        System.out.println("PROBE-empty " + host.screen());
        host.type("input", "hello friend");
        host.enter("input");
        System.out.println("PROBE3 " + host.screen());
        try { host.tap("btn_copy"); System.out.println("PROBE-copy clip=" + ((android.content.ClipboardManager) host.top().getSystemService("clipboard")).getPrimaryClip()); } catch (Exception e) { System.out.println("PROBE-copy " + e); }
        host.tap("value_lang");
        System.out.println("PROBE4 " + host.screen());
        scrollTo(host, "Japanese");
        android.app.Activity tl = host.top();
        try { host.tap("Japanese"); } catch (Exception e) { System.out.println("PROBE4e " + e); }
        System.out.println("PROBE4x same=" + (tl == host.top()) + " fin=" + tl.isFinishing() + " destroyed=" + tl.isDestroyed() + " pref=" + android.preference.PreferenceManager.getDefaultSharedPreferences(tl).getString("TRANSLATE_TARGET_LANG", "?"));
        System.out.println("PROBE5 " + host.screen());
        try { host.tap("btn_swap"); } catch (Exception e) { System.out.println("PROBE5e " + e); }
        System.out.println("PROBE6 " + host.screen());
        host.tap("source_lang");
        System.out.println("PROBE6b " + host.screen());
        try { host.tap("Detect language"); } catch (Exception e) { System.out.println("PROBE6e " + e); }
        System.out.println("PROBE7 " + host.screen());
        host.type("input", "hello friend");
        host.enter("input");
        System.out.println("PROBE8 " + host.screen());
        dump(host.top().getWindow().getDecorView(), "");
        try { host.tap("btn_analyze"); } catch (Exception e) { System.out.println("PROBE8e " + e); }
        System.out.println("PROBE9 " + host.screen());
    }
    static void scrollTo(AppHost host, String text) {
        androidx.recyclerview.widget.RecyclerView list = host.top().findViewById(R.id.list);
        for (int i = 0; i < 60 && host.find(text) == null; i++) { list.scrollBy(0, 300); host.settle(); System.out.println("SCROLL " + i + " " + list.getChildCount() + " " + (list.getChildCount() > 0 ? ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.title)).getText() : null)); }
        System.out.println("SCROLLED " + host.find(text));
    }
    static void dump(android.view.View v, String ind) {
        String id = "";
        try { id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) {}
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof android.view.ViewGroup) { android.view.ViewGroup g = (android.view.ViewGroup) v; for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + "  "); }
    }
}
