package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** A pro user's main screen and search: four popular words instead of three, suggestions with their translations. */
@RunWith(RobolectricTestRunner.class)
public class ProMainSearchTest {
    @Test
    public void proShowsMoreWordsAndTranslatedSuggestions() throws Exception {
        BillingClient.ownedInApp.add("pro_lifetime"); // test code only: the account bought the lifetime option
        AppHost host = AppHost.launchInstalled();
        assertTrue(SharedClass.pro);
        ViewGroup popular = MainScreenCardsTest.cardOf(host.find("Popular words - English")).findViewById(R.id.container);
        assertEquals(host.screen(), 4, popular.getChildCount());

        host.tap("fab");
        host.type("search_src_text", "boo");
        String screen = host.screen();
        assertTrue(screen, screen.contains("Suggestions\nbook\n书 / 预订\nbookstore\n书店\n"));
    }
}
