/*
 * Abstract base for the dictionary database helpers. Subclasses supply opening, index and
 * dictionary loading, suggestion search and the word, definition, example and grammar queries. The
 * static members work from the shared statics ENGLISH_START and DB_NAME: isEnglish(int) sorts ids
 * by range, and checkDataBase(String) confirms that the file opens read-only before reporting its
 * size.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Base of the dictionary database helpers. SharedClass.dbConnect holds the helper of the dictionary
 * in use; LangConfig.setDatabaseParameters sets the statics for it.
 */
public abstract class MyDBHelper extends SQLiteOpenHelper {

    /** First id of the English words; smaller positive ids are the other language's words. */
    public static int ENGLISH_START = 1;
    /** File name, and the accepted byte sizes, of the database in use. */
    public static String DB_NAME = "";
    public static long DATABASE_SIZE = 0;
    public static long DATABASE_SIZE2 = 0;

    public MyDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * An id counts as English when it is zero or negative, or when it is at least ENGLISH_START.
     * For example, with ENGLISH_START at 1000, ids 999 and 1 are the other language, while 1000, 0
     * and -5 are English. With the default of 1, every int counts as English.
     */
    public static boolean isEnglish(int id) {
        return id <= 0 || id >= ENGLISH_START;
    }

    /**
     * The text test lives in SharedClass; this only exposes it beside the id form.
     */
    public static boolean isEnglish(String word) {
        return SharedClass.isEnglish(word);
    }

    /** Size of path + DB_NAME when it opens read-only, else 0. */
    public static long checkDataBase(String path) {
        SQLiteDatabase dataBase = null;
        try {
            // Opening read-only tests that the file is a readable SQLite database without creating
            // it. Any exception, including a missing file, returns 0. DB_NAME is appended
            // directly, so path must already end with a separator.
            dataBase = SQLiteDatabase.openDatabase(path + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            return 0;
        }
        // The handle is closed before the size is read, so no connection is kept open.
        dataBase.close();
        File dbFile = new File(path + DB_NAME);
        // Returns the length in bytes, or 0 if the file does not exist.
        return dbFile.exists() ? dbFile.length() : 0;
    }

    public abstract int open();

    public abstract boolean isOpen();

    public abstract boolean checkDataBase();

    public abstract String getFilePath();

    public abstract void loadIndex();

    public abstract void loadDictionary();

    public abstract float getAnalyzePercentage();

    public abstract void resetAnalyzePercentage();

    public abstract void resetAnalyzePercentage2();

    public abstract SearchResults[] searchForSuggestions(String word, boolean english_first);

    public abstract int getIdByWord(String word);

    public abstract String getWordById(String id);

    public abstract int getWordCount(boolean english);

    public abstract HashMap<String, String> getBasicInfoForWord(int id);

    public abstract LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int id);

    public abstract LinkedHashMap getEnglishExplanation(int id);

    public abstract LinkedHashMap<String, String> getGrammarById(int id);

    public abstract ArrayList getRelatedWords(String chi_details, int id, boolean limited);

    public abstract ArrayList getExampleSentence(String chi_details, int id, boolean limited);

    public abstract ArrayList getExampleSentence(int id, int explainOrder, String chi_details, boolean limited);

    public abstract ArrayList<Integer> getExplanationOrderForWord(int id, String chi_details);

    public abstract ArrayList<String> getWordDefinitionList(int id);

    public abstract ArrayList<String> getWordDefinitionList(int id, int index);

    public abstract HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int id, String chi_details);

    public abstract LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(int id, String word);

    public abstract LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang);

    public abstract LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang, boolean selectable);

    public abstract ArrayList<SearchResultList> getSimilarWordList(String word, boolean english);

    public abstract ArrayList<ArrayList<SearchResultList>> getWordComponents(String text);

    public abstract ArrayList<ArrayList<SearchResultList>> getWordComponents(String text, String chi_details);
}
