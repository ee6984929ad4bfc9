package com.ixnevex.bravolang.englishchinesecdictionary;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixnevex.bravolang.englishchinesecdictionary.soundex.Soundex;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Looks up words in a prefix index split into an English section and a Hindi section, and reads
 * the word tables through myDataBase.
 */
public final class EngHinDBHelper extends MyDBHelper {

    private SQLiteDatabase myDataBase;

    /**
     * Slots 0 to 348 hold the English prefix entries and slots 349 to 1646 hold the Hindi ones.
     * Every slot the scans reach must be filled, or the lookup throws and the method returns an
     * empty list.
     */
    private TermIndexList[] termIndexList = new TermIndexList[1647];

    final Soundex soundex = new Soundex();

    @Override
    public final ArrayList<SearchResultList> getSimilarWordList(String mWord, boolean is_english) {
        ArrayList<SearchResultList> wordKeyList = new ArrayList<>();
        // Any exception in here is swallowed, so callers get whatever was gathered before it,
        // possibly nothing.
        try {
            String trimmedWord = mWord.trim().toLowerCase();
            if (trimmedWord.length() > 0) {
                int width = 0;
                int wordListIdFrom_eng = -1, wordListIdTo_eng = -1, wordListIdFrom_en = -1, wordListIdTo_en = -1;
                String firstTwoAlph;
                // Uses two letters unless the second is an SQL LIKE wildcard. So "ab" gives "ab",
                // but "a%c" and "a_c" give just "a".
                if (trimmedWord.length() > 1 && !(trimmedWord.charAt(1) + "").equals("%") && !(trimmedWord.charAt(1) + "").equals("_"))
                    firstTwoAlph = trimmedWord.substring(0, 2);
                else if (trimmedWord.length() > 0)
                    firstTwoAlph = trimmedWord.substring(0, 1);
                else
                    firstTwoAlph = "";
                // get list for english
                for (width = 0; width < 349; width++) {
                    // An entry's list id marks where its words start. The range ends at the next
                    // bounding entry's id, and the query treats that end as exclusive.
                    if (firstTwoAlph.equals(termIndexList[width].getIndexWord())) {
                        wordListIdFrom_eng = termIndexList[width].getIndexListId();
                        if (firstTwoAlph.trim().length() == 1) {
                            // A one-letter prefix spans every two-letter entry after it, up to the
                            // next one-letter entry. For the last English letter this can read
                            // slot 349, the first Hindi entry, as the end bound.
                            for (int c = (width + 1); c <= 349; c++) {
                                if (termIndexList[c].getIndexWord().length() == 1) {
                                    wordListIdTo_eng = termIndexList[c].getIndexListId();
                                    break;
                                }
                            }
                        } else
                            wordListIdTo_eng = termIndexList[width + 1].getIndexListId();
                        break;
                    }
                }
                // get list for hindi
                for (width = 349; width < 1646; width++) {
                    if (firstTwoAlph.equals(termIndexList[width].getIndexWord())) {
                        wordListIdFrom_en = termIndexList[width].getIndexListId();
                        if (firstTwoAlph.trim().length() == 1) {
                            // Can read slot 1646, the array's last slot, as the end bound.
                            for (int c = (width + 1); c <= 1646; c++) {
                                if (termIndexList[c].getIndexWord().length() == 1) {
                                    wordListIdTo_en = termIndexList[c].getIndexListId();
                                    break;
                                }
                            }
                        } else
                            wordListIdTo_en = termIndexList[width + 1].getIndexListId();
                        break;
                    }
                }
                if (is_english) {  // eng to hin
                    // A value of -1 means no prefix entry matched. A matched id of 0 is skipped as
                    // well.
                    if (wordListIdFrom_eng > 0 && wordListIdTo_eng > 0) {
                        Cursor cursor = myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;",
                                new String[]{"" + wordListIdFrom_eng, "" + wordListIdTo_eng});
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            // If soundex throws, the accent-stripped text is compared instead.
                            // This applies to the query word here and to each candidate below.
                            String translated_word = SearchResultList.removeAccents(mWord);
                            try {
                                translated_word = soundex.soundex(SearchResultList.removeAccents(mWord));
                            } catch (Exception e) {
                            }
                            do {
                                String _id_eng = cursor.getString(0);
                                String eng_word = cursor.getString(1);
                                double percentageS = SharedClass.diceCoefficient(mWord, eng_word);
                                String currentKeyword = SearchResultList.removeAccents(eng_word);
                                try {
                                    currentKeyword = soundex.soundex(SearchResultList.removeAccents(eng_word));
                                } catch (Exception e) {
                                }
                                // English candidates need a similarity above 0.15 and the same
                                // sound code as the query.
                                if (percentageS > 0.15) {
                                    if (currentKeyword.equals(translated_word))
                                        wordKeyList.add(new SearchResultList(Integer.parseInt(_id_eng), eng_word, percentageS));
                                }
                            } while (cursor.moveToNext());
                        }
                    }
                } else { // hin to eng
                    if (wordListIdFrom_en > 0 && wordListIdTo_en > 0) {
                        Cursor cursor = myDataBase.rawQuery("SELECT DISTINCT(hinWordList._id), hinWordList.displayWord FROM indexWordList, ref_indexWordList, hinWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND hinWordList._id = ref_indexWordList.wordList_id ;",
                                new String[]{"" + wordListIdFrom_en, "" + wordListIdTo_en});
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            do {
                                String _id_eng = cursor.getString(0);
                                String eng_word = cursor.getString(1);
                                double percentageS = SharedClass.diceCoefficient(mWord, eng_word);
                                // Hindi candidates are kept on any nonzero similarity, with no
                                // sound-code check.
                                if (percentageS > 0.0)
                                    wordKeyList.add(new SearchResultList(Integer.parseInt(_id_eng), eng_word, percentageS));
                            } while (cursor.moveToNext());
                        }
                    }
                }
                // Sorts with the highest similarity first.
                Collections.sort(wordKeyList, new Comparator<SearchResultList>() {
                    @Override
                    public int compare(SearchResultList o1, SearchResultList o2) {
                        return Double.compare(o2.getSimilarWordList_similarity(), o1.getSimilarWordList_similarity());
                    }
                });
            }
        } catch (Exception ignored) {
        }
        return wordKeyList;
    }

    @Override
    public final String getWordById(String reference_id) {
        // A blank id gives an empty string, and a non-numeric id throws from parseInt.
        if (reference_id.trim().length() == 0)
            return "";
        else {
            String query = isEnglish(Integer.parseInt(reference_id)) ?
                    "SELECT displayWord FROM engWordList WHERE _id=" + reference_id + ";" :
                    "SELECT displayWord FROM hinWordList WHERE _id=" + reference_id + ";";
            Cursor cursor = myDataBase.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getString(0);
            }
            cursor.close();
            // With no matching row, the id itself is returned as the display text.
            return reference_id;
        }
    }

    @Override
    public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String mDisplayWord) {
        return getWordComponents(mDisplayWord, "en-US");
    }

    @Override
    public final int getWordCount(boolean isEnglish) {
        String query = isEnglish ? "SELECT count(*) FROM engWordList;" :
                "SELECT count(*) FROM hinWordList;";
        Cursor cursor = myDataBase.rawQuery(query, null);
        // Stays 0 when the count query returns no row.
        int y = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            y = cursor.getInt(0);
        }
        cursor.close();
        return y;
    }

    @Override
    public final ArrayList<String> getWordDefinitionList(int _id_word_list) {
        return getWordDefinitionList(_id_word_list, 0);
    }

    @Override
    public final boolean isOpen() {
        // Reports false when the database was never set or when isOpen throws.
        try {
            if (myDataBase != null)
                return myDataBase.isOpen();
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        return false;
    }

    @Override
    public final void loadDictionary() {
        boolean fromGoogle = SharedClass.from_google;
    }
}
