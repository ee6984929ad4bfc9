/*
 * Runs OtherDictionaryWalk.walk over five more dictionaries, each built with the four-argument
 * Dict, so its word for "eat" is also what is typed into search and what its details must show.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ixnevex.bravolang.englishchinesecdictionary.OtherDictionaryWalk.Dict;

/** Installing and using the other dictionaries, from the app's start (part B of four). */
@RunWith(RobolectricTestRunner.class)
public class OtherDictionariesBTest {
    @Test
    public void eachDictionaryIsDownloadedInstalledAndSearched() throws Exception {
        // Order matters: French, first, is tapped in DictSelect's list, and the other four are
        // reached by launches carrying the "dict" extra, each checked through the not-installed
        // message.
        OtherDictionaryWalk.walk(
                new Dict("eng-fre-dict", EngFreDBHelper.class, "English-French Dictionary", "manger"),
                new Dict("eng-vie-dict", EngVieDBHelper.class, "English-Vietnamese Dictionary", "ăn"),
                new Dict("eng-ind-dict", EngIndDBHelper.class, "English-Indonesian Dictionary", "makan"),
                new Dict("eng-ger-dict", EngGerDBHelper.class, "English-German Dictionary", "essen"),
                new Dict("eng-por-dict", EngPorDBHelper.class, "English-Portuguese Dictionary", "comer"));
    }
}
