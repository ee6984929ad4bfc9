package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ixnevex.bravolang.englishchinesecdictionary.OtherDictionaryWalk.Dict;

import host.AppHost;

/** Installing and using the other dictionaries, from the app's start (part C of four). */
@RunWith(RobolectricTestRunner.class)
public class OtherDictionariesCTest {
    @Test
    public void eachDictionaryIsDownloadedInstalledAndSearched() throws Exception {
        OtherDictionaryWalk.walk(
                new Dict("eng-dut-dict", EngDutDBHelper.class, "English-Dutch Dictionary", "eten"),
                new Dict("eng-tur-dict", EngTurDBHelper.class, "English-Turkish Dictionary", "yemek"),
                new Dict("eng-swe-dict", EngSweDBHelper.class, "English-Swedish Dictionary", "äta"),
                new Dict("eng-rus-dict", EngRusDBHelper.class, "English-Russian Dictionary", "есть"),
                new Dict("eng-ita-dict", EngItaDBHelper.class, "English-Italian Dictionary", "mangiare"));

        // Back to the Russian dictionary: the first letter typed of a word that starts with я (the last one-letter
        // Russian index entry) suggests it.
        AppHost host = AppHost.launch(Collections.singletonMap("dict", "eng-rus-dict"));
        host.tap("fab");
        host.type("search_src_text", "я");
        assertTrue(host.screen(), OtherDictionaryWalk.hasRow(host.screen(), "яблоко"));
    }
}
