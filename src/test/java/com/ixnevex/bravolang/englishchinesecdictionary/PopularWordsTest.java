package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import standin.web.LocalWebServer;
import standin.web.WordRoutes;

/** The popular-words screen from the main screen's popular card: its three periods, the daily thumbnails, removing a word. */
@RunWith(RobolectricTestRunner.class)
public class PopularWordsTest {
    @Test
    public void periodsAndRemoveAWord() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap("・ read");
        assertTrue(host.screen(), host.top() instanceof PopularWord);
        String screen = host.screen();
        assertTrue(screen, screen.contains("Daily") && screen.contains("bookstore") && screen.contains("n.; 书店"));
        // Daily words get a round thumbnail: the first picture the (stand-in) image search finds for the word, loaded by
        // Glide in place of the rank and kept in the app's picture cache.
        PopularWord popular = (PopularWord) host.top();
        assertTrue(String.valueOf(popular.word_img), String.valueOf(popular.word_img.get("bookstore"))
                .startsWith("https://127.0.0.1:" + LocalWebServer.PORT + "/images/picture?q=bookstore"));
        View card = host.find("bookstore");
        while (card.findViewById(R.id.img) == null) card = (View) card.getParent();
        java.io.File cached = new java.io.File(SharedClass.generateHashFilenameCache(popular, "bookstore"));
        for (int i = 0; i < 100 && !(cached.length() > 0); i++) { Thread.sleep(100); host.settle(); }
        assertTrue(((ImageView) card.findViewById(R.id.img)).getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, card.findViewById(R.id.img_area).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.rank).getVisibility());
        assertTrue(cached.getPath(), cached.length() > 0);
        host.tap("Weekly");
        assertTrue(host.screen(), host.screen().contains("zoo"));
        host.tap("Monthly");
        assertTrue(host.screen(), host.screen().contains("quickly"));
        // A card opens its word.
        host.tap("quickly");
        assertTrue(host.screen(), host.top() instanceof ResultDetails);
        assertTrue(host.screen(), host.screen().contains("quickly"));
        host.back();

        // Remove "bookstore" from the daily list: it is blacklisted on the device and reported.
        host.tap("Daily");
        host.tap("btn_remove in bookstore");
        assertTrue(host.screen(), host.screen().contains("Remove word"));
        host.tap("Remove");
        assertTrue(host.screen(), host.screen().contains("bookstore"));
        host.tap("OK");
        assertFalse(host.screen(), host.screen().contains("bookstore"));
        String blacklist = PreferenceManager.getDefaultSharedPreferences(host.top())
                .getString("TOP_WORD_DATA_BLACKLIST_" + LangConfig.current_dict + "_" + host.top().getIntent().getStringExtra("type"), "");
        assertTrue(blacklist, blacklist.length() > 0);
        assertFalse(WordRoutes.REMOVED.toString(), WordRoutes.REMOVED.isEmpty());
    }
}
