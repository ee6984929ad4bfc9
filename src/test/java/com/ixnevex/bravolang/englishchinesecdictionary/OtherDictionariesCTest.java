package com.ixnevex.bravolang.englishchinesecdictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ixnevex.bravolang.englishchinesecdictionary.OtherDictionaryWalk.Dict;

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
    }
}
