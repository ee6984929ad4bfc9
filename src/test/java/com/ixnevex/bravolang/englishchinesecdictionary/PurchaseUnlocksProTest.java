package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class PurchaseUnlocksProTest {
    @Test
    public void paid() throws Exception {
        AppHost host = AppHost.launchInstalled();
        System.out.println("SCREEN0 " + host.screen());
        host.menu("setting_option");
        host.tap("Upgrade to Premium");
        BillingClient.ownedSubs.add("pro_yearly_v3");
        host.tap("Yearly");
        System.out.println("STACK2 " + stack(host)); System.out.println("SCREEN2 " + host.screen());
        System.out.println("PRO " + SharedClass.pro);
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) { StringBuilder sb = new StringBuilder(); dump(d.getWindow().getDecorView(), sb); System.out.println("DLG " + d.isShowing() + " " + d.getClass().getSimpleName() + " " + sb); }
        android.view.View ok = host.find("OK");
        System.out.println("OKVIEW " + ok + " " + ok.isClickable());
        host.tap("OK");
        System.out.println("STACK " + stack(host)); System.out.println("AFTER " + host.top().isFinishing() + " " + SharedClass.pro + " " + org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
        System.out.println("SCREEN3 " + host.screen());
        host.back();
        System.out.println("SCREEN4 " + host.screen());
        host.back();
        System.out.println("SCREEN5 " + host.screen());
    }

    static void dump(android.view.View v, StringBuilder sb) {
        if (v instanceof android.widget.TextView) sb.append(((android.widget.TextView) v).getText()).append("|");
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), sb);
    }

    static String stack(AppHost h) throws Exception {
        java.lang.reflect.Field f = AppHost.class.getDeclaredField("stack"); f.setAccessible(true);
        StringBuilder sb = new StringBuilder();
        for (Object c : (java.util.List<?>) f.get(h)) { android.app.Activity a = ((org.robolectric.android.controller.ActivityController<?>) c).get(); sb.append(a.getClass().getSimpleName()).append(a.isFinishing() ? "(f) " : " "); }
        return sb.toString();
    }
}
