/*
 * Seeds an old-format history database with four bookmarks before launch, then calls
 * EngChiDBHelper queries directly on the connection the launch opened. The first block decodes the
 * carried-over favourites group: its data is pipe-separated items, each Base64 text whose first
 * field is the new word id. Every later check flattens a query result to a string, using the map's
 * toString or the three helpers, and compares it with fixed values from the installed dictionary.
 * A change to the dictionary data or to result order therefore fails as an exact-string mismatch.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/**
 * The English-Chinese dictionary's queries as the app's screens call them, on the dictionary a user installed
 * (simplified characters), and the bookmarks of an old app version carried over by the install.
 */
@RunWith(RobolectricTestRunner.class)
public class DictionaryQueriesTest {
    @Test
    public void installedDictionaryAnswersTheAppsQueries() throws Exception {
        // Bookmarks of an old app version: old word ids 1001 (apple), 1002 (蘋果), 1003 (book) and one unknown id.
        File old = RuntimeEnvironment.getApplication().getDatabasePath("search_history.db");
        // openOrCreateDatabase needs the databases folder to exist before the file is created.
        old.getParentFile().mkdirs();
        SQLiteDatabase h = SQLiteDatabase.openOrCreateDatabase(old, null);
        h.execSQL("CREATE TABLE bookmark (_id INTEGER PRIMARY KEY, stringId INTEGER, textOrder INTEGER)");
        h.execSQL("INSERT INTO bookmark (stringId, textOrder) VALUES (1001, 4), (1002, 3), (9999, 2), (1003, 1)");
        // The file is written and closed before launch, so the app finds it on disk, at this
        // version, when it starts.
        h.setVersion(3);
        h.close();

        AppHost host = AppHost.launchInstalled();
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        EngChiDBHelper db = (EngChiDBHelper) SharedClass.dbConnect;

        // The old bookmarks became favourites with the dictionary's ids.
        SQLiteDatabase hist = SQLiteDatabase.openDatabase(old.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The group name is matched exactly, including its trailing token.
        Cursor c = hist.rawQuery("SELECT data FROM uni_bookmark WHERE group_name = ?", new String[]{"eng-chi-dict_favorite_dnbDHkhnMUABwrfR"});
        assertTrue(c.moveToFirst());
        List<String> ids = new ArrayList<>();
        // Flag 0 is Base64.DEFAULT, and only the text before the first pipe of the decoded item,
        // the word id, is kept.
        for (String item : c.getString(0).split("\\|")) ids.add(new String(Base64.decode(item, 0), "UTF-8").split("\\|")[0]);
        c.close();
        hist.close();
        // The order follows textOrder from low to high. Book (1) becomes 103447, the unknown 9999
        // (2) is dropped, 蘋果 (3) becomes 1 and apple (4) becomes 103446.
        assertEquals(List.of("103447", "1", "103446"), ids);

        // Suggestions while typing: English words, pinyin and Chinese (shown simplified) by their first characters.
        assertEquals("English:apple,aple;", names(db.searchForSuggestions("ap", true)));
        // Pinyin "shu" matches both 书 and 水, with the single characters listed before the
        // two-character words.
        assertEquals("Chinese:书,水,书店,水果;", names(db.searchForSuggestions("shu", true)));
        // A traditional character as input still returns the simplified display form.
        assertEquals("Chinese:苹果;", names(db.searchForSuggestions("蘋", true)));
        // When both kinds match, the English group comes before the Chinese one.
        assertEquals("English:zoo;Chinese:中文;", names(db.searchForSuggestions("z", true)));

        // Lookups and the details of an entry.
        assertEquals(103446, db.getIdByWord("apple"));
        assertEquals(1, db.getIdByWord("蘋果"));
        assertEquals("書", db.getWordById("2"));
        assertEquals("{US_chsWord=ˈæpəl, UK_pinyin=ˈæpl, word=apple}", db.getBasicInfoForWord(103446).toString());
        assertEquals("{US_chsWord=苹果, UK_pinyin=ping2 guo3, word=蘋果}", db.getBasicInfoForWord(1).toString());
        assertEquals("{n=[書, 書本], v=[預訂]}", db.getDefinitionForWord(103447).toString());
        assertEquals("{l=裝訂成冊的著作}", db.getChiDefById(2).toString());
        assertEquals("{noun=[a written work published in printed or electronic form, a set of printed pages fastened together inside a cover, "
                + "a main division of a long written work], verb=[to reserve a place in advance]}",
                db.getEnglishExplanation(103447).toString());
        assertEquals("{r=ran, run, running}", db.getGrammarById(103458).toString());
        // "s" asks for simplified output: id 2 is stored as 書, but the keys come back as 书.
        assertEquals("{书=[book, to write], 书_pinyin=[shu1]}", db.getFirstDefinitionForPos(2, "s").toString());
        assertEquals("[書]", db.getWordDefinitionList(103447, 1).toString());

        // Related words and examples, in the characters chosen.
        assertEquals("语言,中文,英文,", words(db.getRelatedWords("s", 103451, false)));
        // The same id with "t" returns 語言 in traditional form, while 中文 and 英文 are written alike
        // in both sets.
        assertEquals("語言,中文,英文,", words(db.getRelatedWords("t", 103451, false)));
        assertEquals("I eat an apple every day.|我每天吃一个苹果。;This apple is very sweet.|这个苹果很甜。;",
                examples(db.getExampleSentence("s", 103446, false)));
        assertEquals("[1, 2]", db.getExplanationOrderForWord(103447, "s").toString());
        assertEquals("Please book a table for two.|请预订一张两人桌。;", examples(db.getExampleSentence(103447, 2, "s", true)));

        // Random cards and counts; similar words (also for words at the end of the alphabet); the analyzer's words.
        ArrayList<String> card = db.getRandomWord("eng").get("WORD_KEY");
        assertTrue(card.toString(), MyDBHelper.isEnglish(Integer.parseInt(card.get(1))));
        assertEquals(24, db.getWordCount(true));
        assertEquals("aple,apple,", words(db.getSimilarWordList("aple", true)));
        // zooo and yess sort after most stored words, so these cases cover the similar-word search
        // near the end of the alphabet.
        assertEquals("zoo,", words(db.getSimilarWordList("zooo", true)));
        assertEquals("yes,", words(db.getSimilarWordList("yess", true)));
        StringBuilder parts = new StringBuilder();
        for (ArrayList<SearchResultList> g : db.getWordComponents("I eat apples")) parts.append(words(g));
        // Each item adds its display word and a comma, so the leading comma is an item with an
        // empty display word, ahead of eat and apples.
        assertEquals(",eat,apples,", parts.toString());

        assertEquals("这个苹果很甜。学习语言", db.tradToSimpChinese("這個蘋果很甜。學習語言"));
        // The pipe pair and numbered pinyin become the first form with tone marks: ping2 guo3
        // turns into píng guǒ.
        assertEquals("see also 蘋果 [píng guǒ]", db.modifyTheDefinition("see also 蘋果|苹果[ping2 guo3]"));
    }

    /**
     * Flattens suggestion groups to "nature:word,word;" in the order returned.
     */
    private static String names(SearchResults[] results) {
        StringBuilder sb = new StringBuilder();
        for (SearchResults r : results) {
            sb.append(r.getNature()).append(":");
            for (SearchResultList l : r.getList()) sb.append(l.getDisplayWord()).append(",");
            // Drops the group's last comma; for a group with an empty list it removes the colon
            // instead.
            sb.setLength(sb.length() - 1);
            sb.append(";");
        }
        return sb.toString();
    }

    private static String words(List<?> list) {
        StringBuilder sb = new StringBuilder();
        for (Object o : list) sb.append(((SearchResultList) o).getDisplayWord()).append(",");
        return sb.toString();
    }

    /**
     * Joins each sentence and its translation with a pipe and ends each pair with a semicolon.
     */
    private static String examples(List<?> list) {
        StringBuilder sb = new StringBuilder();
        for (Object o : list) sb.append(((ExampleSentenceList) o).getSentence()).append("|").append(((ExampleSentenceList) o).getTranslation()).append(";");
        return sb.toString();
    }
}
