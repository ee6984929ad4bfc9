package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** Words the dictionary lacks: translated online through the stand-in (cached, written to history); a word nothing
 *  translates offers "Search the internet"; a dictionary word also gets its online definition. */
@RunWith(RobolectricTestRunner.class)
public class OnlineWordTest {
    @Test
    public void unknownWordsGoOnline() throws Exception {
        AppHost host = WordDetailsTest.openWord("good book");
        String screen = host.screen();
        assertTrue(screen, host.top() instanceof ResultDetails);
        assertTrue(screen, screen.contains("good book\n好的 书\nOnline translation"));
        assertEquals("好的 书", SharedClass.historyDB.getCache("good book"));
        assertTrue(String.valueOf(SharedClass.historyDB.queryWord()), SharedClass.historyDB.queryWord().contains("good book"));
        host.back();

        WordDetailsTest.search(host, "qqqxz");
        screen = host.screen();
        assertTrue(screen, screen.contains("qqqxz\nNo results found\nSearch the internet"));
        host.tap("Search the internet");
        Intent web = host.elsewhere.get(host.elsewhere.size() - 1);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(String.valueOf(web.getData()), String.valueOf(web.getData()).contains("qqqxz"));
        host.back();

        // A dictionary word: the online definition of the entry is merged in; its example (from the stand-in) shows
        // before the dictionary's own, each once.
        WordDetailsTest.search(host, "hello");
        DetailsFragment details = ((ResultDetails) host.top()).detailsFragment;
        assertTrue(String.valueOf(details.online_exampleList), details.online_exampleList != null
                && details.online_exampleList.get(0).get("eng").equals("Hello, is anybody there?"));
        screen = host.screen();
        assertTrue(screen, screen.contains("Interjection\n•\n你好\n•\n喂\n"));
        assertTrue(screen, screen.contains("Example sentences\nHello, is anybody there?\n喂，有人在吗？\nHello, how are you?\n你好，你好吗？\n"));
        assertEquals(screen, screen.indexOf("Hello, how are you?"), screen.lastIndexOf("Hello, how are you?"));
    }
}
