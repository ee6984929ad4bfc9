package com.ixnevex.bravolang.englishchinesecdictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ixnevex.bravolang.englishchinesecdictionary.OtherDictionaryWalk.Dict;

/** Installing and using the other dictionaries, from the app's start (part B of three). */
@RunWith(RobolectricTestRunner.class)
public class OtherDictionariesBTest {
    @Test
    public void eachDictionaryIsDownloadedInstalledAndSearched() throws Exception {
        OtherDictionaryWalk.walk(
                new Dict("eng-ger-dict", EngGerDBHelper.class, "English-German Dictionary", "essen"),
                new Dict("eng-ind-dict", EngIndDBHelper.class, "English-Indonesian Dictionary", "makan"),
                new Dict("eng-por-dict", EngPorDBHelper.class, "English-Portuguese Dictionary", "comer"),
                new Dict("eng-dut-dict", EngDutDBHelper.class, "English-Dutch Dictionary", "eten"),
                new Dict("eng-tur-dict", EngTurDBHelper.class, "English-Turkish Dictionary", "yemek"),
                new Dict("eng-swe-dict", EngSweDBHelper.class, "English-Swedish Dictionary", "äta"),
                new Dict("eng-rus-dict", EngRusDBHelper.class, "English-Russian Dictionary", "есть"));
    }
}
