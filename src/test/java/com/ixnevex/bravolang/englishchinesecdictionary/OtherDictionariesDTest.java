/*
 * Runs OtherDictionaryWalk.walk over five dictionaries: Czech, the first, is picked from
 * DictSelect's list, and the rest arrive through the "dict" extra, each downloaded, installed and
 * searched.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ixnevex.bravolang.englishchinesecdictionary.OtherDictionaryWalk.Dict;

/** Installing and using the other dictionaries, from the app's start (part D of four). */
@RunWith(RobolectricTestRunner.class)
public class OtherDictionariesDTest {
    @Test
    public void eachDictionaryIsDownloadedInstalledAndSearched() throws Exception {
        // Arabic passes its indexed form as the query: the bare-alef spelling is typed, and the
        // suggestion row and the details must still show the hamza form, which serves as both the
        // word for "eat" and its meaning.
        OtherDictionaryWalk.walk(
                new Dict("eng-cze-dict", EngCzeDBHelper.class, "English-Czech Dictionary", "jíst"),
                new Dict("eng-hrv-dict", EngHrvDBHelper.class, "English-Croatian Dictionary", "jesti"),
                new Dict("eng-gre-dict", EngGreDBHelper.class, "English-Greek Dictionary", "τρώω"),
                new Dict("eng-fin-dict", EngFinDBHelper.class, "English-Finnish Dictionary", "syödä"),
                new Dict("eng-ara-dict", EngAraDBHelper.class, "English-Arabic Dictionary", "أكل", "اكل", "أكل"));
    }
}
