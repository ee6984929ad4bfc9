package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/**
 * The phrasebook entries of the main screen: the menu item offers the phrasebook app from the store when it is not
 * installed; the main screen's button opens History, as its listener (ActionClickListener 3) does.
 */
@RunWith(RobolectricTestRunner.class)
public class PhrasebookTest {
    @Test
    public void phrasebookMenuAndButton() throws Exception {
        AppHost host = AppHost.launchInstalled();
        assertTrue(shadowOf(host.top()).getOptionsMenu().findItem(R.id.phrasebook_option).isVisible());
        host.menu("phrasebook_option");
        assertTrue(host.screen(), host.screen().contains("The phrasebook app is not installed."));
        host.tap("Get it");
        Intent store = host.elsewhere.get(host.elsewhere.size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(String.valueOf(store.getData()), String.valueOf(store.getData()).length() > 0);
        assertTrue(host.screen(), host.top() instanceof BravoDict);

        host.tap("btn_phrasebook");
        assertTrue(host.screen(), host.top() instanceof History);
    }
}
