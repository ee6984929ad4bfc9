/*
 * Runs the shared dictionary walk over five dictionaries: OtherDictionaryWalk.walk first checks
 * that DictSelect offers every one of them, then installs the first from its list and each later
 * one through a launch with the "dict" extra, and checks that each is in use.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ixnevex.bravolang.englishchinesecdictionary.OtherDictionaryWalk.Dict;

/** Installing and using the other dictionaries, from the app's start (part A of four). */
@RunWith(RobolectricTestRunner.class)
public class OtherDictionariesATest {
    @Test
    public void eachDictionaryIsDownloadedInstalledAndSearched() throws Exception {
        // Only the English dictionary gives a separate meaning, because its details show a
        // definition rather than a translation; since its word for "eat" is "eat" itself, the walk
        // stops after those details.
        OtherDictionaryWalk.walk(
                new Dict("eng-spa-dict", EngSpaDBHelper.class, "English-Spanish Dictionary", "comer"),
                new Dict("eng-dict", EnglishDBHelper.class, "English Dictionary", "eat", "eat",
                        "to put food into the mouth and swallow it"),
                new Dict("eng-jap-dict", EngJapDBHelper.class, "English-Japanese Dictionary", "食べる"),
                new Dict("eng-kor-dict", EngKorDBHelper.class, "English-Korean Dictionary", "먹다"),
                new Dict("eng-hin-dict", EngHinDBHelper.class, "English-Hindi Dictionary", "खाना"));
    }
}
