/*
 * Serves dictionary lookups from a prebuilt SQLite file in which engWordList and finWordList share
 * the indexWordList, ref_indexWordList, exampleList, sentenceList and relationList tables. open()
 * must run first. It validates the file on disk, unzips a fresh copy when validation fails, and
 * leaves the read handle in myDataBase, which every query uses. loadIndex() must run before
 * searchForSuggestions, getSimilarWordList or getWordComponents, because they map an input's first
 * one or two characters to an indexWordList _id range through termIndexList. Senses are stored as
 * char-2 and char-3 delimited strings that are split on each call, and the static
 * analyze_percentage carries segmentation progress and stop requests.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import org.apache.commons.codec.language.Soundex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;
import java.util.zip.ZipInputStream;


/**
 * Every query method reads myDataBase directly, so a call before open() succeeds, or after
 * close(), works on a null or closed handle. Most methods choose the table for an id through
 * isEnglish, but getFirstDefinitionForPos uses its own fixed id threshold instead.
 */
final public class EngFinDBHelper extends MyDBHelper {

    /**
     * Holds the progress of getWordComponents as a whole percentage, computed as floor(done /
     * total * 100). The value -1 is a stop request that every loop in getWordComponents checks.
     * Because the field is static, progress and stop requests are shared by all instances of this
     * class. Being volatile, it lets another thread read the latest value without taking the class
     * lock.
     */
    private static volatile float analyze_percentage = 0;
    /**
     * Directory prefix that the file name is appended to directly, so a non-blank value needs its
     * trailing separator. A blank value is replaced by /data/data/<package>/databases/ in
     * checkDataBase, copyDataBase, getFilePath and onUpgrade. The constructor, however, hands
     * dbPath plus the file name to super unchanged.
     */
    private final String DB_PATH;
    /**
     * Set only by open(), which leaves the handle from getReadableDatabase here. It is null before
     * that, so a query issued before open() throws a NullPointerException.
     */
    private SQLiteDatabase myDataBase;
    private final Context myContext;
    /**
     * One commons-codec Soundex encoder, reused by getSimilarWordList for every engWordList
     * candidate it compares.
     */
    final Soundex soundex = new Soundex();
    // entries 0..413 index the English word list, 414..829 the Finnish word list
    private TermIndexList[] termIndexList = new TermIndexList[831];
    private HashMap<String, String> chineseWordMap = new HashMap<>();
    final static public int DEFAULT_MODE = 0;

    /**
     * The file name and version 1 given to super are the same name and version that checkDataBase
     * tests on disk. myContext is kept for the package name used in the default path and for the
     * label lookups in the definition methods.
     */
    public EngFinDBHelper(Context context, String dbPath) {
        super(context, dbPath + "eng_fin_DB.jpg", null, 1);
        myContext = context;
        DB_PATH = dbPath;
    }

    /**
     * Ids at or below 0 count as engWordList ids too, so the 0 that getIdByWord returns for an
     * unknown term sends later lookups to engWordList. Any positive id is routed by comparing it
     * with MyDBHelper.ENGLISH_START.
     */
    public static boolean isEnglish(int wordId) {
        return wordId <= 0 || wordId >= MyDBHelper.ENGLISH_START;
    }

    /**
     * Returns true only when the file opens read-only, its length is exactly 71965696 bytes and
     * its stored version is 1. A file that opens but fails either test is deleted so that open()
     * will unzip a fresh copy. A file that cannot be opened at all is left in place, and false is
     * returned. Every exception is logged and turned into false, so callers see only the boolean.
     */
    @Override
    public final boolean checkDataBase() {
        try {
            String dbPath = DB_PATH;

            // Blank means unset, so prefixes made only of whitespace also fall back to the app's
            // default databases directory.
            if (dbPath.trim().length() == 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("/data/data/");
                sb.append(myContext.getPackageName());
                sb.append("/databases/");
                dbPath = sb.toString();
            }

            SQLiteDatabase checkDB = null;
            try {
                dbPath += "eng_fin_DB.jpg";
                // Opens read-only. A missing or unreadable file throws SQLiteException, which is
                // logged below and leaves checkDB null, so the method returns false without
                // deleting anything.
                checkDB = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
            } catch (SQLiteException e) {
                SharedClass.appendLog(e);
            }

            if (checkDB != null) {
                // Both the exact byte length and the stored version must match. For example, a
                // copy cut short by an interrupted unzip has a different length and fails here,
                // even though SQLite could still open it.
                boolean copyDB = (new File(dbPath)).length() == 71965696 && checkDB.getVersion() == 1;

                if (!copyDB) {
                    File file = new File(dbPath);

                    if (file.exists()) {
                        // The file is removed while checkDB still holds it open. The handle is
                        // closed right after, in both the accepted and the rejected case.
                        file.delete();
                    }
                }

                checkDB.close();
                return copyDB;
            } else {
                return false;
            }

        } catch (Exception e) {
            SharedClass.appendLog(e);
            return false;
        }
    }

    /**
     * Closes the read handle, clears chineseWordMap, and then sets both it and termIndexList to
     * null. After this, calling open() and then loadIndex on the same instance fails with a
     * NullPointerException at the first array store, and every prefix search does the same.
     */
    @Override
    public final synchronized void close() {
        if (myDataBase != null) {
            myDataBase.close();
        }
        if (chineseWordMap != null) {
            chineseWordMap.clear();
        }
        chineseWordMap = null;
        termIndexList = null;
        super.close();
    }

    /**
     * Returns 0 when a file of the expected length has been written and -1 otherwise. Sources are
     * tried in order: first the bundled asset eng_fin_DB.jpg, then SharedClass.ZIP_PATH +
     * eng_fin.jpg. Either one is read as a zip archive whatever its extension, and its entries are
     * written to the path that checkDataBase tests.
     */
    public final int copyDataBase() {
        Context context = myContext;
        boolean from_google = SharedClass.from_google;
        boolean fromZipFile;
        InputStream myInput;
        try {
            myInput = context.getAssets().open("eng_fin_DB.jpg");
            fromZipFile = false;
        } catch (Exception e) {
            try {
                // Reached only when the asset cannot be opened. fromZipFile marks this source so
                // that the archive can be deleted once the copy succeeds.
                myInput = new FileInputStream(new File(SharedClass.ZIP_PATH + "eng_fin.jpg"));
                fromZipFile = true;
            } catch (Exception e2) {
                return -1;
            }
        }

        if (myInput == null) {
            return -1;
        } else {
            ZipInputStream zis = null;
            FileOutputStream fout = null;
            try {
                zis = new ZipInputStream(myInput);
                String dbPath = DB_PATH;

                if (dbPath.trim().length() == 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("/data/data/");
                    sb.append(context.getPackageName());
                    sb.append("/databases/");
                    dbPath = sb.toString();
                }

                // The target file name matches the one that checkDataBase and getFilePath build,
                // so the check on the next start finds exactly what this method writes.
                String dbFile = dbPath + "eng_fin_DB.jpg";
                File dir = new File(dbPath);

                if (!dir.exists()) {
                    // Creates the whole directory chain. The boolean result is not checked, so a
                    // failure only shows up as an exception from the FileOutputStream below, which
                    // the catch turns into -1.
                    dir.mkdirs();
                }

                // Each entry reopens dbFile without append, which truncates it. With an archive of
                // several entries, only the bytes of the last entry remain in the file.
                while (zis.getNextEntry() != null) {
                    fout = new FileOutputStream(dbFile);
                    byte[] buf = new byte[1024];

                    int len;
                    // Copies the current entry in 1024-byte chunks until read returns -1 at the
                    // entry's end. A zero-length entry leaves an empty file.
                    while ((len = zis.read(buf)) > 0) {
                        fout.write(buf, 0, len);
                    }

                    zis.closeEntry();
                    fout.flush();
                    fout.close();
                }

                myInput.close();
                zis.close();
                // Uses the same fixed length as checkDataBase. A short file makes this method
                // return -1 but stays on disk until a later checkDataBase that can open it sees
                // the wrong length and deletes it.
                boolean copyDB = (new File(dbFile)).length() == 71965696;

                if (!copyDB) {
                    return -1;
                } else {
                    // Only the downloaded archive is deleted, and only after a successful copy. A
                    // failed copy keeps the archive for another attempt, and the bundled asset is
                    // never touched.
                    if (fromZipFile) {
                        File zipFile = new File(SharedClass.ZIP_PATH + "eng_fin.jpg");
                        zipFile.delete();
                    }
                    return 0;
                }

            } catch (Exception e) {
                // Any I/O failure is logged, every stream already opened is closed with close
                // errors ignored, and -1 is reported. A partly written dbFile may remain behind.
                SharedClass.appendLog(e);
                try {
                    if (fout != null) {
                        fout.close();
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (zis != null) {
                        zis.close();
                    }
                    myInput.close();
                } catch (Exception ignored) {
                }
                return -1;
            }
        }
    }

    /**
     * Reads the shared static progress, so the value reflects whichever instance of this class
     * wrote it last.
     */
    @Override
    public final float getAnalyzePercentage() {
        return EngFinDBHelper.analyze_percentage;
    }

    /**
     * Fills "word" with displayWord. For engWordList ids it also fills "US_chsWord" and
     * "UK_pinyin" with the US_phonetic and UK_phonetic columns after LangConfig.decrypt.
     * finWordList ids get empty strings for those two keys. An unknown id gives an empty map. If
     * several rows came back, each later row would overwrite the earlier values under the same
     * keys.
     */
    @Override
    final public HashMap<String, String> getBasicInfoForWord(int wordId) {

        HashMap<String, String> basicInfo = new HashMap<>();

        try {
            String query = isEnglish(wordId) ? "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;"
                    :
                    "SELECT displayWord FROM finWordList WHERE _id = ?;";
            // The id is bound as a string parameter. isEnglish is evaluated again for each row
            // with the same id, so the columns read below match whichever query was chosen here.
            Cursor cursor = myDataBase.rawQuery(query, new String[]{"" + wordId});

            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        basicInfo.put("word", cursor.getString(0));

                        if (isEnglish(wordId)) {
                            basicInfo.put("US_chsWord", LangConfig.decrypt(cursor.getString(1)));
                            basicInfo.put("UK_pinyin", LangConfig.decrypt(cursor.getString(2)));
                        } else {
                            basicInfo.put("US_chsWord", "");
                            basicInfo.put("UK_pinyin", "");
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }

        } catch (Exception e) {
            // Any exception in the first attempt lands here, including one thrown by
            // LangConfig.decrypt. Only displayWord is read again, and always from engWordList
            // whatever the id, so the map may end up holding just "word" or nothing. Failures in
            // this retry are swallowed.
            try {
                String query2 = "SELECT displayWord FROM engWordList WHERE _id = ?;";
                Cursor cursor2 = myDataBase.rawQuery(query2, new String[]{"" + wordId});

                if (cursor2 != null) {
                    if (cursor2.getCount() > 0) {
                        cursor2.moveToFirst();
                        do {
                            basicInfo.put("word", cursor2.getString(0));
                        } while (cursor2.moveToNext());
                    }
                    cursor2.close();
                }
            } catch (Exception ignored) {
            }
        }

        return basicInfo;
    }

    /**
     * Builds an ordered map from a localized part-of-speech label to that label's senses. Both
     * columns are split on char 2 into parallel groups, and each group's sense text is split again
     * on char 3. Example, with | for char 2 and ^ for char 3: posTypes p1|p2 and explanations
     * s1^s2|s3 give label(p1) -> [s1, s2] and label(p2) -> [s3]. When the same label appears
     * twice, its senses are merged without duplicates.
     */
    @Override
    final public LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int wordId) {

        LinkedHashMap<String, ArrayList<String>> definitionMap = new LinkedHashMap<>();
        String query = isEnglish(wordId) ? "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;"
                :
                "SELECT posTypes, explanations  FROM finWordList WHERE _id = ?;";

        // Unlike getBasicInfoForWord, this method has no exception guard, so a failing query or a
        // null column propagates to the caller.
        Cursor cursor = myDataBase.rawQuery(query, new String[]{wordId + ""});

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String _explanations = cursor.getString(1);
                    String _posTypes = cursor.getString(0);
                    boolean from_google = SharedClass.from_google;

                    // A blank explanations column or an empty posTypes column skips the row. If
                    // the two columns split into different numbers of groups, the whole row is
                    // skipped, because groups are paired by position only.
                    if (_explanations.trim().length() > 0 && _posTypes.length() > 0) {
                        String[] explanations = (_explanations.split("" + ((char) 2)));
                        String[] posTypes = (_posTypes.split("" + ((char) 2)));

                        if (explanations.length == posTypes.length) {

                            for (int j = 0; j < posTypes.length; ++j) {
                                // trim also removes char 2 and char 3, since both sort below the
                                // space character. Stray separators at either end of a group
                                // therefore disappear before the emptiness test.
                                String posType = posTypes[j].trim();
                                String explanation = explanations[j].trim();

                                // A group whose code or text trims to empty is dropped on its own,
                                // which keeps the pairing of the remaining groups intact.
                                if (posType.length() != 0 && explanation.length() != 0) {

                                    // The stored code is decoded with the word id as an input,
                                    // then turned into display text through
                                    // SharedClass.wordUsageType using myContext.
                                    String posText = SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(wordId, posType));

                                    // The first time a non-empty label appears, an empty-string
                                    // key is inserted ahead of it if it is missing. Because
                                    // LinkedHashMap keeps insertion order, that key comes first in
                                    // iteration unless an empty label was stored earlier. Its list
                                    // stays empty unless some code itself maps to an empty label.
                                    if (posText.length() > 0 && !definitionMap.containsKey("")) {
                                        definitionMap.put("", new ArrayList<String>());
                                    }

                                    if (!definitionMap.containsKey(posText)) {
                                        definitionMap.put(posText, new ArrayList<String>());
                                    }

                                    ArrayList<String> explanationList = definitionMap.get(posText);

                                    // Senses within one group are split on char 3 and added only
                                    // if they are not already listed under the same label. The
                                    // same sense under two different labels is kept under both.
                                    String[] explans = explanation.split("" + ((char) 3));

                                    for (int i = 0; i < explans.length; ++i) {
                                        String _string = explans[i];

                                        if (!explanationList.contains(_string)) {
                                            explanationList.add(_string);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return definitionMap;
    }

    /**
     * Groups senses the same way as getDefinitionForWord, but reads engPosTypes and
     * engExplanations, takes labels from SharedClass.engPartOfSpeechText and adds no empty key.
     * Ids that are not engWordList ids return an empty map without running a query. The map is
     * raw-typed; its values are ArrayLists of strings.
     */
    @Override
    final public LinkedHashMap getEnglishExplanation(int wordId) {

        LinkedHashMap engDef = new LinkedHashMap<>();

        String query = "SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;";

        if (isEnglish(wordId)) {

            Cursor cursor = myDataBase.rawQuery(query, new String[]{wordId + ""});

            // There is no null check on the cursor and no exception guard, so a query failure
            // propagates to the caller.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String _explanations = cursor.getString(1);
                    String _posTypes = cursor.getString(0);

                    if (_explanations.trim().length() > 0 && _posTypes.length() > 0) {
                        boolean from_google = SharedClass.from_google;

                        String[] explanations = (_explanations.split("" + ((char) 2)));
                        String[] posTypes = (_posTypes.split("" + ((char) 2)));

                        if (explanations.length == posTypes.length) {
                            for (int j = 0; j < posTypes.length; ++j) {

                                String posType = posTypes[j].trim();
                                String explanation = explanations[j].trim();

                                if (posType.length() != 0 && explanation.length() != 0) {
                                    boolean from_google1 = SharedClass.from_google;
                                    posType = LangConfig.decryptEncryptedCode(wordId, posType);
                                    String posText = SharedClass.engPartOfSpeechText(myContext, posType);

                                    if (!engDef.containsKey(posText)) {
                                        engDef.put(posText, new ArrayList<String>());
                                    }

                                    ArrayList explanationList = (ArrayList) engDef.get(posText);
                                    String[] explanationSplit = explanation.split("" + ((char) 3));

                                    for (int k = 0; k < explanationSplit.length; ++k) {
                                        String temp = explanationSplit[k];

                                        if (!explanationList.contains(temp)) {
                                            explanationList.add(temp);
                                        }
                                    }
                                }
                            }
                        }
                    }

                } while (cursor.moveToNext());
            }

            cursor.close();
        }

        return engDef;
    }

    /**
     * An explainOrder of 0 means no explainOrder filter. showRouletteMsg becomes the LIMIT 4
     * switch of the four-argument overload.
     */
    @Override
    public final ArrayList getExampleSentence(String englishWord, int wordId, boolean showRouletteMsg) {
        return getExampleSentence(wordId, 0, englishWord, showRouletteMsg);
    }

    /**
     * Collects each explainOrder value linked to the word in exampleList once, in cursor order.
     * engWord is not read. An id with no examples gives an empty list.
     */
    @Override
    final public ArrayList<Integer> getExplanationOrderForWord(int wordId, String engWord) {
        ArrayList<Integer> orderList = new ArrayList<>();

        String query = "SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?";

        Cursor cursor = myDataBase.rawQuery(query, new String[]{wordId + ""});

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    int num = cursor.getInt(0);
                    if (!orderList.contains(num)) {
                        orderList.add(num);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return orderList;
    }

    /**
     * Builds the same full path as checkDataBase and onUpgrade, including the fallback for a blank
     * prefix.
     */
    @Override
    final public String getFilePath() {

        String dbPath = DB_PATH;
        if (dbPath.trim().length() == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("/data/data/");
            sb.append(myContext.getPackageName());
            sb.append("/databases/");
            dbPath = sb.toString();
        }

        dbPath = dbPath + "eng_fin_DB.jpg";

        return dbPath;
    }

    /**
     * Maps displayWord to the first char-3 piece of each char-2 group. The table is chosen by a
     * fixed id threshold rather than isEnglish: ids below 76829 query finWordList and the rest
     * query engWordList. Example, with | for char 2 and ^ for char 3: explanations a^b|c|a give
     * [a, c], because the repeated a is skipped. engWord is not read.
     */
    @Override
    final public HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int wordId, String engWord) {

        HashMap<String, ArrayList<String>> definitionMap = new HashMap<>();
        String query = wordId < 76829 ? "SELECT displayWord,  explanations FROM finWordList WHERE _id = ?;"
                : "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";

        Cursor cursor = myDataBase.rawQuery(query, new String[]{wordId + ""});

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String displayWord = cursor.getString(0);
                    String definition = cursor.getString(1);

                    // Only a blank explanations column skips the row. posTypes is not selected
                    // here, so groups are never paired with codes.
                    if (definition.trim().length() > 0) {

                        ArrayList stringList = (ArrayList) definitionMap.computeIfAbsent(displayWord, k -> new ArrayList<String>());
                        String[] explanations = definition.split("" + ((char) 2));
                        int length = explanations.length;
                        for (int i = 0; i < length; ++i) {
                            String explanation = explanations[i];
                            // Empty groups are skipped. A group containing no char 3 splits into
                            // itself as its only piece, which becomes the stored first sense.
                            if (explanation.trim().length() != 0) {
                                String[] split = explanation.split("" + ((char) 3));
                                String explanationList = split[0];
                                if (!stringList.contains(explanationList)) {
                                    stringList.add(explanationList);
                                }
                            }
                        }
                    }

                } while (cursor.moveToNext());
            }

            cursor.close();
        }

        return definitionMap;
    }

    /**
     * Only engWordList ids are read; other ids return an empty map. grammarTypes is split as
     * stored, while the grammars column is decrypted as a whole before splitting, and both must
     * give the same number of char-2 groups or the row adds nothing. Entries whose types map to
     * the same label are joined: types t1, t2, t1 with grammars g1, g2, g3 give label(t1) -> "g1,
     * g3" and label(t2) -> "g2". Any exception is swallowed and the partial map is returned.
     */
    @Override
    final public LinkedHashMap<String, String> getGrammarById(int wordId) {

        LinkedHashMap<String, String> grammarMap = new LinkedHashMap<>();

        try {
            if (isEnglish(wordId)) {
                Cursor cursor = myDataBase.rawQuery("SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ", new String[]{"" + wordId});

                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        String grammarTypes = cursor.getString(0);
                        String grammars = LangConfig.decrypt(cursor.getString(1));
                        if (grammarTypes.trim().length() > 0 && grammars.length() > 0) {

                            String[] types = (grammarTypes.split("" + ((char) 2)));
                            String[] grammar = (grammars.split("" + ((char) 2)));

                            if (types.length == grammar.length) {
                                for (int i = 0; i < types.length; ++i) {
                                    String type = types[i].trim();
                                    String grammarCode = grammar[i].trim();

                                    if (type.length() != 0 && grammarCode.length() != 0) {

                                        // Type codes are decoded with the word id, as
                                        // part-of-speech codes are elsewhere, then mapped to a
                                        // label by SharedClass.grammarType.
                                        String grammarType = SharedClass.grammarType(LangConfig.decryptEncryptedCode(wordId, type));

                                        if (grammarMap.containsKey(grammarType)) {
                                            String oldGrammarCode = grammarMap.get(grammarType);
                                            grammarMap.put(grammarType, oldGrammarCode + ", " + grammarCode);
                                        } else {
                                            grammarMap.put(grammarType, grammarCode);
                                        }
                                    }

                                }
                            }
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }

        } catch (Exception ignored) {

        }

        return grammarMap;
    }

    /**
     * Returns the highest matching id, or 0 when nothing matches or the normalised term is empty.
     * The index join over both tables is tried first: UNION drops duplicate ids, and ORDER BY id
     * DESC puts the largest id in the first row. Only when that finds nothing is displayWord
     * compared directly, and only in finWordList.
     */
    @Override
    final public int getIdByWord(String term) {
        String word = term;

        // The term is normalised (double spaces, "-" and "." removed); if nothing is left, 0 is returned
        // without a query.
        word = word.replaceAll("  ", " ").replaceAll("-|\\.", "");

        int wordId = 0;
        String query = "";

        // Normalisation shrinks runs of spaces by pairs only, so three spaces become two and four
        // spaces also become two. Hyphens and dots are then removed, so "e-mail" is looked up as
        // "email".
        if (word.length() > 0) {
            query = "SELECT (finWordList._id) AS id FROM indexWordList, ref_indexWordList, finWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND finWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ";

            query += "UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ";
            query += "ORDER BY id DESC";
            // The same term is bound twice, once for each half of the UNION.
            Cursor cursor = myDataBase.rawQuery(query, new String[]{word, word});

            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    wordId = cursor.getInt(0);
                    cursor.close();
                    return wordId;
                } else {
                    cursor.close();
                }
            }

            // The fallback is an exact displayWord match in finWordList, again taking the largest
            // id. engWordList has no such fallback.
            query = "SELECT (finWordList._id) AS id FROM finWordList WHERE displayWord = ? ";
            query += " ORDER BY id DESC";

            Cursor cursor1 = myDataBase.rawQuery(query, new String[]{word});

            if (cursor1 != null) {
                if (cursor1.getCount() > 0) {
                    cursor1.moveToFirst();
                    wordId = cursor1.getInt(0);
                    cursor1.close();
                    return wordId;
                }
                cursor1.close();
            }
        }

        return wordId;
    }

    /**
     * Passing true restricts the random pick to rows with isSelectable = 1.
     */
    @Override
    final public LinkedHashMap<String, ArrayList<String>> getRandomWord(String dictType) {
        return getRandomWord(dictType, true);
    }

    /**
     * Lists the entries linked to wordId through relationList, each as a SearchResultList carrying
     * its id, displayWord and a one-line meaning. Related rows are drawn from finWordList only.
     * showRouletteMsg caps the list at four rows. Any exception, such as Integer.parseInt failing
     * on a non-numeric _id, ends the scan silently and returns the rows built so far.
     */
    @Override
    final public ArrayList getRelatedWords(String word, int wordId, boolean showRouletteMsg) {

        ArrayList relatedWordList = new ArrayList<>();

        try {
            // wordId is an int, so concatenating it into the SQL adds only digits and a possible
            // minus sign.
            String query = "SELECT finWordList._id, finWordList.displayWord,  posTypes, explanations FROM relationList, finWordList WHERE relationList.linkage_id = finWordList._id AND relationList.wordList_id = " + wordId + (showRouletteMsg ? " LIMIT 4" : "") + ";";
            Cursor cursor = myDataBase.rawQuery(query, null);

            cursor.getCount();
            boolean from_google = SharedClass.from_google;

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String _id = cursor.getString(0);
                    String wordStr = cursor.getString(1);
                    String explanations = cursor.getString(3);
                    String posTypes = cursor.getString(2);

                    String meaning = "";

                    // The meaning joins every distinct char-3 piece across all groups with "; ".
                    // Example, with ^ for char 3: groups a^b and b^c give "a; b; c", because the
                    // second b is skipped. Groups are used only when posTypes and explanations
                    // split into the same count.
                    if (explanations.trim().length() > 0 && posTypes.length() > 0) {
                        String[] chineseDefs = explanations.split("" + ((char) 2));
                        String[] chtPosTypes = posTypes.split("" + ((char) 2));

                        if (chineseDefs.length == chtPosTypes.length) {
                            ArrayList combinedList = new ArrayList();

                            for (int i = 0; i < chtPosTypes.length; ++i) {
                                String posType = chtPosTypes[i].trim();
                                String explanation = chineseDefs[i].trim();

                                if (posType.length() != 0 && explanation.length() != 0) {

                                    // Decoding uses the related row's own _id, not the wordId
                                    // argument, because each code belongs to its own row.
                                    posType = LangConfig.decryptEncryptedCode(Integer.parseInt(_id), posType);
                                    SharedClass.wordUsageType(myContext, posType);
                                    String[] chineseDefSplit = explanation.split("" + ((char) 3));

                                    for (int k = 0; k < chineseDefSplit.length; ++k) {
                                        String str = chineseDefSplit[k];
                                        if (!combinedList.contains(str)) {
                                            combinedList.add(str);

                                            meaning += meaning.length() == 0 ? str : ("; " + str);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // If no sense was found, meaning falls back to the first non-empty explanation,
                    // provided its char-2 pieces pair up with those of posTypes.
                    if (meaning.length() == 0) {
                        String[] chineseDefSplitSplit;
                        String explanation = cursor.getString(2);
                        String wrd = cursor.getString(3);
                        if (explanation.trim().length() > 0 && wrd.length() > 0) {
                            chineseDefSplitSplit = (explanation.split("" + ((char) 2)));
                            String[] chineseDefSplitSplit2 = (wrd.split("" + ((char) 2)));

                            if (chineseDefSplitSplit.length == chineseDefSplitSplit2.length) {

                                for (int i = 0; i < chineseDefSplitSplit.length; ++i) {
                                    String word_ = chineseDefSplitSplit[i].trim();
                                    String wf = chineseDefSplitSplit2[i].trim();

                                    if (word_.length() != 0 && wf.length() != 0) {
                                        word_ = LangConfig.decryptEncryptedCode(Integer.parseInt(_id), word_);

                                        SharedClass.chiDefType(word_);
                                        if (meaning.length() == 0) {
                                            meaning = wf;
                                            break;
                                        }
                                    }
                                }

                            }
                        }
                    }

                    // The two empty strings fill the constructor's middle text arguments. meaning
                    // can still be empty if neither pass found any text.
                    relatedWordList.add(new SearchResultList(Integer.parseInt(_id), wordStr, "", "", meaning));

                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception ignored) {

        }

        return relatedWordList;
    }

    /**
     * Reads only the first three char-2 groups. Each group's first char-3 piece becomes a key, and
     * that key's list gathers the distinct labels of every group sharing the piece. Example, with
     * ^ for char 3: groups s1^x, s2 and s1 with codes p1, p2 and p3 give s1 -> [label(p1),
     * label(p3)] and s2 -> [label(p2)]; a fourth group would be ignored. Keys keep first-seen
     * order after WORD_KEY.
     */
    @Override
    final public LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(int wordId, String dictWord) {

        LinkedHashMap<String, ArrayList<String>> definitionMap = new LinkedHashMap<>();
        // The WORD_KEY list starts with the word and continues with whatever
        // the loop below adds. Every other key is a first sense that maps to its
        // part-of-speech labels.
        String key = "WORD_KEY";
        String tableName, query;
        tableName = "finWordList";
        definitionMap.put(key, new ArrayList<String>());
        // finWordList is the default, and the engWordList query below replaces it for isEnglish
        // ids. The id is an int concatenated into the SQL, so the statement contains only digits
        // there.
        query =
                "SELECT posTypes, explanations, displayWord FROM " + tableName + " WHERE " + tableName + "._id = " + wordId + " ;";

        if (isEnglish(wordId)) {
            tableName = "engWordList";
            query = "SELECT posTypes, explanations, displayWord FROM " + tableName + " WHERE " + tableName + "._id = " + wordId + " ;";
        }

        // There is no exception guard, so a failing query or a null column propagates to the
        // caller, including through getRandomWord.
        Cursor cursor = myDataBase.rawQuery(query, null);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String _explanations = cursor.getString(1);
                String posTypes = cursor.getString(0);

                if (dictWord.length() > 0) {
                    definitionMap.get(key).add(dictWord);
                } else {
                    definitionMap.get(key).add(cursor.getString(2));
                }
                // The id follows the word as a decimal string, so for one matching row WORD_KEY
                // holds [word, id].
                definitionMap.get(key).add("" + wordId);

                // chineseCount is only the trimmed length of the explanations text and serves as
                // an emptiness test.
                int chineseCount = _explanations.trim().length();

                if (chineseCount > 0) {

                    if (posTypes.length() > 0) {
                        String[] explanationSplit = (_explanations.split("" + ((char) 2)));
                        String[] posTypeSplit = (posTypes.split("" + ((char) 2)));

                        if (explanationSplit.length == posTypeSplit.length) {

                            int i = 0;
                            final int max = 3;

                            // Caps the scan at max groups. With five groups only indices 0, 1 and
                            // 2 are read; with two groups only 0 and 1 are read.
                            for (int length = Math.min(max, posTypeSplit.length); i < length; ++i) {
                                String posType0 = posTypeSplit[i].trim();
                                String chinese = explanationSplit[i].trim();

                                if (posType0.length() != 0 && chinese.length() != 0) {

                                    String posText = SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(wordId, posType0));
                                    // trim has already removed char 3 from both ends, since it
                                    // sorts below the space character. Element 0 of the split is
                                    // therefore the group's first non-empty piece.
                                    String explanation = chinese.split("" + ((char) 3))[0];

                                    if (!definitionMap.containsKey(explanation)) {
                                        definitionMap.put(explanation, new ArrayList<String>());
                                    }

                                    ArrayList explanationList = definitionMap.get(explanation);
                                    if (!explanationList.contains(posText)) {
                                        explanationList.add(posText);
                                    }
                                }
                            }
                        }
                    }
                }

            } while (cursor.moveToNext());
        }

        cursor.close();

        return definitionMap;
    }

    /**
     * Suggests spelling neighbours inside the index block of the word's first one or two
     * characters. An engWordList candidate needs a Dice score above 0.15 and the same Soundex code
     * as the input. A finWordList candidate needs only a score above 0. Results are sorted with
     * the highest score first. Any exception, including the NullPointerException caused by an
     * index never filled by loadIndex, is swallowed and yields the list built so far.
     */
    @Override
    final public ArrayList<SearchResultList> getSimilarWordList(String word, boolean isEnglish) {
        Soundex soundex = this.soundex;

        ArrayList<SearchResultList> similarWordList = new ArrayList<>();

        try {
            // The prefix comes from the trimmed, lowercased text, but scoring and Soundex use the
            // word exactly as passed in.
            String trimmed = word.trim().toLowerCase();

            if (trimmed.length() > 0) {

                String query;
                String prefix;
                String word2;

                // The second character is dropped when it is a LIKE wildcard, % or _. "ab" keeps
                // "ab", while "a%c" keeps only "a".
                if (trimmed.length() > 1 && !("" + trimmed.charAt(1)).equals("%") && !("" + trimmed.charAt(1)).equals("_")) {
                    prefix = trimmed.substring(0, 2);
                } else if (trimmed.length() > 0) {
                    prefix = trimmed.substring(0, 1);
                } else {
                    prefix = "";
                }

                int i = 0;
                int lowerbound_engIndex_id = -1;
                int upperbound_engIndex_id = -1;
                int finSymbolicSize = 414;

                // Finds the prefix's block in the engWordList part of termIndexList. A
                // two-character prefix ends at the next entry: "ab" at index 30 gives ids 54 up to
                // 366, exclusive. A one-character prefix ends at the next one-character entry: "b"
                // at index 55 gives 4573 up to "c" at index 66, which is 8874. The loop stops as
                // soon as the upper bound is set.
                while (i < finSymbolicSize && (upperbound_engIndex_id == -1)) {
                    if (prefix.equals(termIndexList[i].getIndexWord())) {
                        lowerbound_engIndex_id = termIndexList[i].getIndexListId();

                        if (prefix.trim().length() == 1) {
                            int k = i + 1;
                            // The bound k <= 414 lets the last one-character entry, "z", end at
                            // entry 414, whose id 73115 opens the finWordList part. The "z" block
                            // therefore runs from 72966 up to 73115.
                            while (k <= 414) {
                                if (termIndexList[k].getIndexWord().length() == 1) {
                                    upperbound_engIndex_id = termIndexList[k].getIndexListId();
                                    break;
                                }
                                k++;
                            }
                        } else {
                            upperbound_engIndex_id = termIndexList[i + 1].getIndexListId();
                        }
                    }
                    i++;
                }

                i = finSymbolicSize;
                int lowerbound_finIndex_id = -1;
                int upperBound_finIndex_id = -1;

                // Runs the same search over entries 414 to 829. For example, "ka" at index 578
                // gives 96936 up to "ke" at 100735.
                while (i < 830 && (upperBound_finIndex_id == -1)) {
                    word2 = prefix;
                    if (word2.equals(termIndexList[i].getIndexWord())) {
                        lowerbound_finIndex_id = termIndexList[i].getIndexListId();

                        if (word2.trim().length() == 1) {
                            int k = i + 1;
                            // k <= 830 reaches the closing entry "**", but that entry has two
                            // characters and so is never taken as a one-character end. For the
                            // last one-character entry of the finWordList part, at index 817, the
                            // scan runs to the end of the array and leaves the upper bound at -1.
                            while (k <= 830) {
                                if (termIndexList[k].getIndexWord().length() == 1) {
                                    upperBound_finIndex_id = termIndexList[k].getIndexListId();
                                    break;
                                }
                                k++;
                            }
                        } else {
                            upperBound_finIndex_id = termIndexList[i + 1].getIndexListId();
                        }
                    }
                    ++i;
                }

                if (isEnglish) {
                    word2 = word;
                    // Both bounds must be positive. A prefix with no entry, or a block whose end
                    // stayed -1, skips the query and leaves the list empty.
                    if (lowerbound_engIndex_id > 0 && upperbound_engIndex_id > 0) {
                        query = "SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;";

                        Cursor cursor = myDataBase.rawQuery(query, new String[]{"" + lowerbound_engIndex_id, "" + upperbound_engIndex_id});

                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();

                            String soundedWord = SearchResultList.removeAccents(word2);

                            try {
                                // If Soundex throws, for example on a character it cannot map, the
                                // accent-stripped text itself is compared in place of the code.
                                soundedWord = soundex.soundex(SearchResultList.removeAccents(word2));
                            } catch (Exception ignored) {
                            }

                            do {
                                String _isWordId = cursor.getString(0);
                                String probableWord = cursor.getString(1);

                                double similarityLevel = SharedClass.diceCoefficient(word2, probableWord);

                                String soundedProbable = SearchResultList.removeAccents(probableWord);

                                try {
                                    soundedProbable = soundex.soundex(SearchResultList.removeAccents(probableWord));

                                } catch (Exception ignored) {
                                }

                                // With a score of 0.5 and equal codes the candidate is kept. With
                                // a score of exactly 0.15 it is not, because the test is strictly
                                // greater than.
                                if (similarityLevel > 0.15 && soundedProbable.equals(soundedWord)) {
                                    similarWordList.add(new SearchResultList(Integer.parseInt(_isWordId), probableWord, similarityLevel));
                                }

                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                    }

                } else {
                    // finWordList candidates skip Soundex entirely and are filtered only by a
                    // positive Dice score against the untrimmed word.
                    if (lowerbound_finIndex_id > 0 && upperBound_finIndex_id > 0) {
                        query = "SELECT DISTINCT(finWordList._id), finWordList.displayWord FROM indexWordList, ref_indexWordList, finWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND finWordList._id = ref_indexWordList.wordList_id ;";
                        Cursor cursor = myDataBase.rawQuery(query, new String[]{"" + lowerbound_finIndex_id, "" + upperBound_finIndex_id});

                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            do {
                                String _isWordId = cursor.getString(0);
                                String probableWord = cursor.getString(1);
                                double similarityLevel = SharedClass.diceCoefficient(word, probableWord);

                                if (similarityLevel > 0) {
                                    similarWordList.add(new SearchResultList(Integer.parseInt(_isWordId), probableWord, similarityLevel));
                                }

                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                    }
                }
                // Sorts by descending score. Collections.sort is stable, so candidates with equal
                // scores keep their query order.
                Collections.sort(similarWordList, new Comparator<SearchResultList>() {

                    public int compare(SearchResultList t0, SearchResultList t1) {
                        return Double.compare(t1.getScore(), t0.getScore());
                    }
                });
            }
        } catch (Exception ignored) {
        }

        return similarWordList;
    }

    /**
     * Returns the displayWord for the id, "" for a blank argument, and the argument itself when no
     * row matches. A non-numeric argument throws NumberFormatException from parseInt, which is not
     * caught. The id text reaches the SQL only after parseInt has accepted it, so it holds only an
     * optional sign and digits.
     */
    @Override
    public final String getWordById(String strWordId) {
        if (strWordId.trim().length() == 0) {
            return "";
        } else {
            String query = isEnglish(Integer.parseInt(strWordId)) ? "SELECT displayWord FROM engWordList WHERE _id=" + strWordId + ";" :
                    "SELECT displayWord FROM finWordList WHERE _id=" + strWordId + ";";

            Cursor cursor = myDataBase.rawQuery(query, null);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                String displayWord = cursor.getString(0);
                cursor.close();
                return displayWord;
            }

            cursor.close();
            return strWordId;
        }

    }

    /**
     * Uses "en-US", which enables only the engWordList side of the segmenter unless
     * LangConfig.getCacheLang2 of the current dictionary also returns "en-US".
     */
    @Override
    final public ArrayList<ArrayList<SearchResultList>> getWordComponents(String wordList) {
        return getWordComponents(wordList, "en-US");
    }

    /**
     * count(*) returns exactly one row, so the getCount check only guards the read. An empty table
     * gives 0 from that row itself.
     */
    @Override
    public final int getWordCount(boolean eng) {
        String query = eng ? "SELECT count(*) FROM engWordList;" : "SELECT count(*) FROM finWordList;";
        Cursor cursor = myDataBase.rawQuery(query, null);
        int wordCount = cursor.getCount();
        int count = 0;
        if (wordCount > 0) {
            cursor.moveToFirst();
            count = cursor.getInt(0);
        }

        cursor.close();
        return count;
    }

    /**
     * An order of 0 collects pieces from every sense instead of from one numbered sense.
     */
    @Override
    public final ArrayList<String> getWordDefinitionList(int definitionWordId) {
        return getWordDefinitionList(definitionWordId, 0);
    }

    /**
     * Returns false before open(), after the handle has been closed, or when isOpen itself throws;
     * in that last case the exception is logged.
     */
    @Override
    final public boolean isOpen() {
        try {
            if (myDataBase != null) {
                return myDataBase.isOpen();

            }
            return false;
        } catch (Exception e) {
            SharedClass.appendLog(e);

            return false;
        }
    }

    @Override
    final public void loadDictionary() {
        boolean from_google = SharedClass.from_google;
    }

    /**
     * Fills termIndexList with 831 fixed pairs, each a one- or two-character prefix and the
     * indexWordList _id where that prefix's block starts. Range searches take an entry's id as the
     * inclusive start and the next relevant entry's id as the exclusive end. Ids must therefore
     * rise in table order within each part, and each one-character entry must come before its
     * two-character entries.
     */
    @Override
    public final void loadIndex() {
        // As an example block, "ab" starts at 54 and "ac" at 366, so index words beginning with ab
        // occupy ids 54 to 365.
        termIndexList[0] = new TermIndexList("-", 1);
        termIndexList[1] = new TermIndexList("-l", 1);
        termIndexList[2] = new TermIndexList("-o", 2);
        termIndexList[3] = new TermIndexList("1", 3);
        termIndexList[4] = new TermIndexList("10", 3);
        termIndexList[5] = new TermIndexList("19", 7);
        termIndexList[6] = new TermIndexList("1s", 9);
        termIndexList[7] = new TermIndexList("2", 10);
        termIndexList[8] = new TermIndexList("2n", 10);
        termIndexList[9] = new TermIndexList("3", 11);
        termIndexList[10] = new TermIndexList("30", 11);
        termIndexList[11] = new TermIndexList("3r", 12);
        termIndexList[12] = new TermIndexList("4", 13);
        termIndexList[13] = new TermIndexList("4t", 13);
        termIndexList[14] = new TermIndexList("5", 14);
        termIndexList[15] = new TermIndexList("5t", 14);
        termIndexList[16] = new TermIndexList("6", 15);
        termIndexList[17] = new TermIndexList("6t", 15);
        termIndexList[18] = new TermIndexList("7", 16);
        termIndexList[19] = new TermIndexList("7t", 16);
        termIndexList[20] = new TermIndexList("8", 17);
        termIndexList[21] = new TermIndexList("8t", 17);
        termIndexList[22] = new TermIndexList("9", 18);
        termIndexList[23] = new TermIndexList("9t", 18);
        termIndexList[24] = new TermIndexList("a", 19);
        // A prefix may end in a space or punctuation, because getWordComponents takes the first
        // two characters of a lookup as they are. "a cat" yields the prefix "a ", whose block runs
        // from 20 up to "a'" at 37.
        termIndexList[25] = new TermIndexList("a ", 20);
        termIndexList[26] = new TermIndexList("a'", 37);
        termIndexList[27] = new TermIndexList("a-", 38);
        termIndexList[28] = new TermIndexList("a.", 39);
        termIndexList[29] = new TermIndexList("aa", 43);
        termIndexList[30] = new TermIndexList("ab", 54);
        termIndexList[31] = new TermIndexList("ac", 366);
        termIndexList[32] = new TermIndexList("ad", 763);
        termIndexList[33] = new TermIndexList("ae", 1110);
        termIndexList[34] = new TermIndexList("af", 1179);
        termIndexList[35] = new TermIndexList("ag", 1301);
        termIndexList[36] = new TermIndexList("ah", 1454);
        termIndexList[37] = new TermIndexList("ai", 1461);
        termIndexList[38] = new TermIndexList("aj", 1619);
        termIndexList[39] = new TermIndexList("ak", 1620);
        termIndexList[40] = new TermIndexList("al", 1624);
        termIndexList[41] = new TermIndexList("am", 2044);
        termIndexList[42] = new TermIndexList("an", 2287);
        termIndexList[43] = new TermIndexList("ao", 2878);
        termIndexList[44] = new TermIndexList("ap", 2883);
        termIndexList[45] = new TermIndexList("aq", 3168);
        termIndexList[46] = new TermIndexList("ar", 3197);
        termIndexList[47] = new TermIndexList("as", 3598);
        termIndexList[48] = new TermIndexList("at", 3939);
        termIndexList[49] = new TermIndexList("au", 4196);
        termIndexList[50] = new TermIndexList("av", 4425);
        termIndexList[51] = new TermIndexList("aw", 4494);
        termIndexList[52] = new TermIndexList("ax", 4533);
        termIndexList[53] = new TermIndexList("ay", 4552);
        termIndexList[54] = new TermIndexList("az", 4558);
        // One-character entries such as "b" at 4573 mark the start of a letter. A single-letter
        // search spans from here up to the next one-character entry, "c" at 8874.
        termIndexList[55] = new TermIndexList("b", 4573);
        termIndexList[56] = new TermIndexList("ba", 4574);
        termIndexList[57] = new TermIndexList("bc", 5450);
        termIndexList[58] = new TermIndexList("be", 5452);
        termIndexList[59] = new TermIndexList("bh", 6155);
        termIndexList[60] = new TermIndexList("bi", 6156);
        termIndexList[61] = new TermIndexList("bl", 6634);
        termIndexList[62] = new TermIndexList("bo", 7138);
        termIndexList[63] = new TermIndexList("br", 7700);
        termIndexList[64] = new TermIndexList("bu", 8324);
        termIndexList[65] = new TermIndexList("by", 8794);
        termIndexList[66] = new TermIndexList("c", 8874);
        termIndexList[67] = new TermIndexList("c ", 8874);
        termIndexList[68] = new TermIndexList("c'", 8875);
        termIndexList[69] = new TermIndexList("ca", 8876);
        termIndexList[70] = new TermIndexList("cd", 10179);
        termIndexList[71] = new TermIndexList("ce", 10185);
        termIndexList[72] = new TermIndexList("ch", 10412);
        termIndexList[73] = new TermIndexList("ci", 11296);
        termIndexList[74] = new TermIndexList("cl", 11532);
        termIndexList[75] = new TermIndexList("cm", 12011);
        termIndexList[76] = new TermIndexList("cn", 12012);
        termIndexList[77] = new TermIndexList("co", 12013);
        termIndexList[78] = new TermIndexList("cp", 14778);
        termIndexList[79] = new TermIndexList("cr", 14779);
        termIndexList[80] = new TermIndexList("cu", 15343);
        termIndexList[81] = new TermIndexList("cv", 15693);
        termIndexList[82] = new TermIndexList("cw", 15694);
        termIndexList[83] = new TermIndexList("cy", 15695);
        termIndexList[84] = new TermIndexList("cz", 15775);
        termIndexList[85] = new TermIndexList("d", 15782);
        termIndexList[86] = new TermIndexList("da", 15782);
        termIndexList[87] = new TermIndexList("dc", 16096);
        termIndexList[88] = new TermIndexList("de", 16097);
        termIndexList[89] = new TermIndexList("dh", 17519);
        termIndexList[90] = new TermIndexList("di", 17520);
        termIndexList[91] = new TermIndexList("dj", 18821);
        termIndexList[92] = new TermIndexList("dn", 18823);
        termIndexList[93] = new TermIndexList("do", 18824);
        termIndexList[94] = new TermIndexList("dr", 19345);
        termIndexList[95] = new TermIndexList("du", 19709);
        termIndexList[96] = new TermIndexList("dv", 19919);
        termIndexList[97] = new TermIndexList("dw", 19920);
        termIndexList[98] = new TermIndexList("dy", 19933);
        termIndexList[99] = new TermIndexList("d\u00e9", 19989);
        termIndexList[100] = new TermIndexList("e", 19990);
        termIndexList[101] = new TermIndexList("e-", 19990);
        termIndexList[102] = new TermIndexList("e.", 19996);
        termIndexList[103] = new TermIndexList("ea", 19998);
        termIndexList[104] = new TermIndexList("eb", 20148);
        termIndexList[105] = new TermIndexList("ec", 20157);
        termIndexList[106] = new TermIndexList("ed", 20259);
        termIndexList[107] = new TermIndexList("ee", 20311);
        termIndexList[108] = new TermIndexList("ef", 20316);
        termIndexList[109] = new TermIndexList("eg", 20364);
        termIndexList[110] = new TermIndexList("eh", 20417);
        termIndexList[111] = new TermIndexList("ei", 20418);
        termIndexList[112] = new TermIndexList("ej", 20455);
        termIndexList[113] = new TermIndexList("ek", 20464);
        termIndexList[114] = new TermIndexList("el", 20465);
        termIndexList[115] = new TermIndexList("em", 20742);
        termIndexList[116] = new TermIndexList("en", 20960);
        termIndexList[117] = new TermIndexList("eo", 21470);
        termIndexList[118] = new TermIndexList("ep", 21473);
        termIndexList[119] = new TermIndexList("eq", 21580);
        termIndexList[120] = new TermIndexList("er", 21651);
        termIndexList[121] = new TermIndexList("es", 21754);
        termIndexList[122] = new TermIndexList("et", 21860);
        termIndexList[123] = new TermIndexList("eu", 21939);
        termIndexList[124] = new TermIndexList("ev", 21993);
        termIndexList[125] = new TermIndexList("ew", 22147);
        termIndexList[126] = new TermIndexList("ex", 22149);
        termIndexList[127] = new TermIndexList("ey", 22799);
        termIndexList[128] = new TermIndexList("ez", 22837);
        termIndexList[129] = new TermIndexList("f", 22839);
        termIndexList[130] = new TermIndexList("f-", 22839);
        termIndexList[131] = new TermIndexList("fa", 22841);
        termIndexList[132] = new TermIndexList("fe", 23395);
        termIndexList[133] = new TermIndexList("fi", 23698);
        termIndexList[134] = new TermIndexList("fj", 24273);
        termIndexList[135] = new TermIndexList("fl", 24274);
        termIndexList[136] = new TermIndexList("fn", 24776);
        termIndexList[137] = new TermIndexList("fo", 24777);
        termIndexList[138] = new TermIndexList("fr", 25465);
        termIndexList[139] = new TermIndexList("fu", 25918);
        termIndexList[140] = new TermIndexList("fw", 26192);
        termIndexList[141] = new TermIndexList("fy", 26193);
        termIndexList[142] = new TermIndexList("g", 26194);
        termIndexList[143] = new TermIndexList("g ", 26194);
        termIndexList[144] = new TermIndexList("g-", 26195);
        termIndexList[145] = new TermIndexList("ga", 26196);
        termIndexList[146] = new TermIndexList("gd", 26606);
        termIndexList[147] = new TermIndexList("ge", 26608);
        termIndexList[148] = new TermIndexList("gh", 26982);
        termIndexList[149] = new TermIndexList("gi", 27012);
        termIndexList[150] = new TermIndexList("gl", 27170);
        termIndexList[151] = new TermIndexList("gn", 27384);
        termIndexList[152] = new TermIndexList("go", 27406);
        termIndexList[153] = new TermIndexList("gr", 27803);
        termIndexList[154] = new TermIndexList("gs", 28417);
        termIndexList[155] = new TermIndexList("gu", 28418);
        termIndexList[156] = new TermIndexList("gy", 28643);
        termIndexList[157] = new TermIndexList("h", 28681);
        termIndexList[158] = new TermIndexList("ha", 28681);
        termIndexList[159] = new TermIndexList("he", 29401);
        termIndexList[160] = new TermIndexList("hi", 30004);
        termIndexList[161] = new TermIndexList("hm", 30325);
        termIndexList[162] = new TermIndexList("ho", 30326);
        termIndexList[163] = new TermIndexList("hr", 30948);
        termIndexList[164] = new TermIndexList("hs", 30950);
        termIndexList[165] = new TermIndexList("ht", 30951);
        termIndexList[166] = new TermIndexList("hu", 30952);
        termIndexList[167] = new TermIndexList("hy", 31182);
        termIndexList[168] = new TermIndexList("i", 31427);
        termIndexList[169] = new TermIndexList("i'", 31428);
        termIndexList[170] = new TermIndexList("i-", 31430);
        termIndexList[171] = new TermIndexList("i.", 31431);
        termIndexList[172] = new TermIndexList("ia", 31433);
        termIndexList[173] = new TermIndexList("ib", 31441);
        termIndexList[174] = new TermIndexList("ic", 31452);
        termIndexList[175] = new TermIndexList("id", 31531);
        termIndexList[176] = new TermIndexList("ie", 31626);
        termIndexList[177] = new TermIndexList("if", 31629);
        termIndexList[178] = new TermIndexList("ig", 31639);
        termIndexList[179] = new TermIndexList("ik", 31661);
        termIndexList[180] = new TermIndexList("il", 31662);
        termIndexList[181] = new TermIndexList("im", 31780);
        termIndexList[182] = new TermIndexList("in", 32201);
        termIndexList[183] = new TermIndexList("io", 34261);
        termIndexList[184] = new TermIndexList("ip", 34285);
        termIndexList[185] = new TermIndexList("iq", 34287);
        termIndexList[186] = new TermIndexList("ir", 34288);
        termIndexList[187] = new TermIndexList("is", 34428);
        termIndexList[188] = new TermIndexList("it", 34505);
        termIndexList[189] = new TermIndexList("iv", 34548);
        termIndexList[190] = new TermIndexList("j", 34554);
        termIndexList[191] = new TermIndexList("ja", 34554);
        termIndexList[192] = new TermIndexList("je", 34718);
        termIndexList[193] = new TermIndexList("ji", 34839);
        termIndexList[194] = new TermIndexList("jo", 34886);
        termIndexList[195] = new TermIndexList("ju", 35008);
        termIndexList[196] = new TermIndexList("k", 35178);
        termIndexList[197] = new TermIndexList("ka", 35178);
        termIndexList[198] = new TermIndexList("ke", 35240);
        termIndexList[199] = new TermIndexList("kh", 35373);
        termIndexList[200] = new TermIndexList("ki", 35386);
        termIndexList[201] = new TermIndexList("kl", 35583);
        termIndexList[202] = new TermIndexList("kn", 35589);
        termIndexList[203] = new TermIndexList("ko", 35708);
        termIndexList[204] = new TermIndexList("kr", 35751);
        termIndexList[205] = new TermIndexList("ku", 35769);
        termIndexList[206] = new TermIndexList("kv", 35780);
        termIndexList[207] = new TermIndexList("kw", 35785);
        termIndexList[208] = new TermIndexList("ky", 35786);
        termIndexList[209] = new TermIndexList("l", 35792);
        termIndexList[210] = new TermIndexList("l.", 35792);
        termIndexList[211] = new TermIndexList("la", 35794);
        termIndexList[212] = new TermIndexList("le", 36418);
        termIndexList[213] = new TermIndexList("lg", 36876);
        termIndexList[214] = new TermIndexList("lh", 36877);
        termIndexList[215] = new TermIndexList("li", 36878);
        termIndexList[216] = new TermIndexList("lj", 37512);
        termIndexList[217] = new TermIndexList("ll", 37513);
        termIndexList[218] = new TermIndexList("lo", 37515);
        termIndexList[219] = new TermIndexList("lu", 38059);
        termIndexList[220] = new TermIndexList("ly", 38216);
        termIndexList[221] = new TermIndexList("m", 38261);
        termIndexList[222] = new TermIndexList("ma", 38261);
        termIndexList[223] = new TermIndexList("me", 39462);
        termIndexList[224] = new TermIndexList("mi", 40119);
        termIndexList[225] = new TermIndexList("mm", 40813);
        termIndexList[226] = new TermIndexList("mn", 40815);
        termIndexList[227] = new TermIndexList("mo", 40818);
        termIndexList[228] = new TermIndexList("mp", 41614);
        termIndexList[229] = new TermIndexList("mr", 41617);
        termIndexList[230] = new TermIndexList("ms", 41621);
        termIndexList[231] = new TermIndexList("mu", 41626);
        termIndexList[232] = new TermIndexList("my", 41959);
        termIndexList[233] = new TermIndexList("n", 42022);
        termIndexList[234] = new TermIndexList("n'", 42022);
        termIndexList[235] = new TermIndexList("n/", 42023);
        termIndexList[236] = new TermIndexList("na", 42024);
        termIndexList[237] = new TermIndexList("nd", 42316);
        termIndexList[238] = new TermIndexList("ne", 42317);
        termIndexList[239] = new TermIndexList("ni", 42735);
        termIndexList[240] = new TermIndexList("no", 42931);
        termIndexList[241] = new TermIndexList("nu", 43375);
        termIndexList[242] = new TermIndexList("ny", 43541);
        termIndexList[243] = new TermIndexList("n\u00e9", 43555);
        termIndexList[244] = new TermIndexList("o", 43556);
        termIndexList[245] = new TermIndexList("o'", 43557);
        termIndexList[246] = new TermIndexList("o.", 43560);
        termIndexList[247] = new TermIndexList("oa", 43562);
        termIndexList[248] = new TermIndexList("ob", 43584);
        termIndexList[249] = new TermIndexList("oc", 43765);
        termIndexList[250] = new TermIndexList("od", 43865);
        termIndexList[251] = new TermIndexList("oe", 43896);
        termIndexList[252] = new TermIndexList("of", 43908);
        termIndexList[253] = new TermIndexList("og", 44022);
        termIndexList[254] = new TermIndexList("oh", 44027);
        termIndexList[255] = new TermIndexList("oi", 44033);
        termIndexList[256] = new TermIndexList("ok", 44070);
        termIndexList[257] = new TermIndexList("ol", 44081);
        termIndexList[258] = new TermIndexList("om", 44180);
        termIndexList[259] = new TermIndexList("on", 44219);
        termIndexList[260] = new TermIndexList("oo", 44451);
        termIndexList[261] = new TermIndexList("op", 44475);
        termIndexList[262] = new TermIndexList("or", 44695);
        termIndexList[263] = new TermIndexList("os", 44906);
        termIndexList[264] = new TermIndexList("ot", 44978);
        termIndexList[265] = new TermIndexList("ou", 45005);
        termIndexList[266] = new TermIndexList("ov", 45219);
        termIndexList[267] = new TermIndexList("ow", 45490);
        termIndexList[268] = new TermIndexList("ox", 45507);
        termIndexList[269] = new TermIndexList("oy", 45541);
        termIndexList[270] = new TermIndexList("oz", 45546);
        termIndexList[271] = new TermIndexList("p", 45553);
        termIndexList[272] = new TermIndexList("p-", 45553);
        termIndexList[273] = new TermIndexList("p.", 45554);
        termIndexList[274] = new TermIndexList("pa", 45556);
        termIndexList[275] = new TermIndexList("pc", 46552);
        termIndexList[276] = new TermIndexList("pd", 46553);
        termIndexList[277] = new TermIndexList("pe", 46554);
        termIndexList[278] = new TermIndexList("pf", 47386);
        termIndexList[279] = new TermIndexList("ph", 47389);
        termIndexList[280] = new TermIndexList("pi", 47731);
        termIndexList[281] = new TermIndexList("pj", 48158);
        termIndexList[282] = new TermIndexList("pl", 48160);
        termIndexList[283] = new TermIndexList("pm", 48547);
        termIndexList[284] = new TermIndexList("pn", 48549);
        termIndexList[285] = new TermIndexList("po", 48563);
        termIndexList[286] = new TermIndexList("pr", 49361);
        termIndexList[287] = new TermIndexList("ps", 50843);
        termIndexList[288] = new TermIndexList("pt", 50931);
        termIndexList[289] = new TermIndexList("pu", 50933);
        termIndexList[290] = new TermIndexList("py", 51404);
        termIndexList[291] = new TermIndexList("q", 51463);
        termIndexList[292] = new TermIndexList("q ", 51463);
        termIndexList[293] = new TermIndexList("qa", 51464);
        termIndexList[294] = new TermIndexList("qe", 51465);
        termIndexList[295] = new TermIndexList("qi", 51466);
        termIndexList[296] = new TermIndexList("qu", 51467);
        termIndexList[297] = new TermIndexList("r", 51751);
        termIndexList[298] = new TermIndexList("r&", 51751);
        termIndexList[299] = new TermIndexList("r.", 51752);
        termIndexList[300] = new TermIndexList("ra", 51756);
        termIndexList[301] = new TermIndexList("rd", 52245);
        termIndexList[302] = new TermIndexList("re", 52246);
        termIndexList[303] = new TermIndexList("rh", 54197);
        termIndexList[304] = new TermIndexList("ri", 54259);
        termIndexList[305] = new TermIndexList("rn", 54503);
        termIndexList[306] = new TermIndexList("ro", 54504);
        termIndexList[307] = new TermIndexList("rs", 54886);
        termIndexList[308] = new TermIndexList("ru", 54887);
        termIndexList[309] = new TermIndexList("rw", 55123);
        termIndexList[310] = new TermIndexList("ry", 55125);
        termIndexList[311] = new TermIndexList("s", 55129);
        termIndexList[312] = new TermIndexList("sa", 55129);
        termIndexList[313] = new TermIndexList("sc", 55760);
        termIndexList[314] = new TermIndexList("se", 56332);
        termIndexList[315] = new TermIndexList("sh", 57670);
        termIndexList[316] = new TermIndexList("si", 58370);
        termIndexList[317] = new TermIndexList("sk", 58903);
        termIndexList[318] = new TermIndexList("sl", 59072);
        termIndexList[319] = new TermIndexList("sm", 59402);
        termIndexList[320] = new TermIndexList("sn", 59575);
        termIndexList[321] = new TermIndexList("so", 59779);
        termIndexList[322] = new TermIndexList("sp", 60420);
        termIndexList[323] = new TermIndexList("sq", 61207);
        termIndexList[324] = new TermIndexList("sr", 61325);
        termIndexList[325] = new TermIndexList("st", 61327);
        termIndexList[326] = new TermIndexList("su", 62597);
        termIndexList[327] = new TermIndexList("sv", 63449);
        termIndexList[328] = new TermIndexList("sw", 63455);
        termIndexList[329] = new TermIndexList("sy", 63665);
        termIndexList[330] = new TermIndexList("s\u00e9", 63840);
        termIndexList[331] = new TermIndexList("t", 63841);
        termIndexList[332] = new TermIndexList("t-", 63841);
        termIndexList[333] = new TermIndexList("ta", 63844);
        termIndexList[334] = new TermIndexList("tb", 64402);
        termIndexList[335] = new TermIndexList("te", 64404);
        termIndexList[336] = new TermIndexList("th", 64964);
        termIndexList[337] = new TermIndexList("ti", 65539);
        termIndexList[338] = new TermIndexList("to", 65831);
        termIndexList[339] = new TermIndexList("tr", 66365);
        termIndexList[340] = new TermIndexList("ts", 67257);
        termIndexList[341] = new TermIndexList("tu", 67270);
        termIndexList[342] = new TermIndexList("tv", 67508);
        termIndexList[343] = new TermIndexList("tw", 67509);
        termIndexList[344] = new TermIndexList("ty", 67655);
        termIndexList[345] = new TermIndexList("tz", 67722);
        termIndexList[346] = new TermIndexList("u", 67723);
        termIndexList[347] = new TermIndexList("u'", 67724);
        termIndexList[348] = new TermIndexList("u-", 67725);
        termIndexList[349] = new TermIndexList("ub", 67726);
        termIndexList[350] = new TermIndexList("ud", 67729);
        termIndexList[351] = new TermIndexList("uf", 67731);
        termIndexList[352] = new TermIndexList("ug", 67733);
        termIndexList[353] = new TermIndexList("uh", 67744);
        termIndexList[354] = new TermIndexList("uk", 67745);
        termIndexList[355] = new TermIndexList("ul", 67749);
        termIndexList[356] = new TermIndexList("um", 67786);
        termIndexList[357] = new TermIndexList("un", 67818);
        termIndexList[358] = new TermIndexList("up", 69277);
        termIndexList[359] = new TermIndexList("ur", 69411);
        termIndexList[360] = new TermIndexList("us", 69476);
        termIndexList[361] = new TermIndexList("ut", 69522);
        termIndexList[362] = new TermIndexList("uv", 69545);
        termIndexList[363] = new TermIndexList("ux", 69549);
        termIndexList[364] = new TermIndexList("uy", 69552);
        termIndexList[365] = new TermIndexList("uz", 69553);
        termIndexList[366] = new TermIndexList("v", 69556);
        termIndexList[367] = new TermIndexList("va", 69556);
        termIndexList[368] = new TermIndexList("ve", 69793);
        termIndexList[369] = new TermIndexList("vi", 70104);
        termIndexList[370] = new TermIndexList("vl", 70481);
        termIndexList[371] = new TermIndexList("vo", 70482);
        termIndexList[372] = new TermIndexList("vu", 70629);
        termIndexList[373] = new TermIndexList("w", 70650);
        termIndexList[374] = new TermIndexList("wa", 70650);
        termIndexList[375] = new TermIndexList("wc", 71185);
        termIndexList[376] = new TermIndexList("we", 71186);
        termIndexList[377] = new TermIndexList("wh", 71543);
        termIndexList[378] = new TermIndexList("wi", 71837);
        termIndexList[379] = new TermIndexList("wo", 72268);
        termIndexList[380] = new TermIndexList("wr", 72569);
        termIndexList[381] = new TermIndexList("wu", 72668);
        termIndexList[382] = new TermIndexList("ww", 72672);
        termIndexList[383] = new TermIndexList("wy", 72673);
        termIndexList[384] = new TermIndexList("x", 72676);
        termIndexList[385] = new TermIndexList("x ", 72676);
        termIndexList[386] = new TermIndexList("x-", 72677);
        termIndexList[387] = new TermIndexList("xa", 72679);
        termIndexList[388] = new TermIndexList("xe", 72687);
        termIndexList[389] = new TermIndexList("xh", 72701);
        termIndexList[390] = new TermIndexList("xi", 72703);
        termIndexList[391] = new TermIndexList("xr", 72707);
        termIndexList[392] = new TermIndexList("xy", 72708);
        termIndexList[393] = new TermIndexList("y", 72721);
        termIndexList[394] = new TermIndexList("y'", 72721);
        termIndexList[395] = new TermIndexList("y-", 72722);
        termIndexList[396] = new TermIndexList("ya", 72724);
        termIndexList[397] = new TermIndexList("ye", 72774);
        termIndexList[398] = new TermIndexList("yi", 72858);
        termIndexList[399] = new TermIndexList("ym", 72863);
        termIndexList[400] = new TermIndexList("yo", 72864);
        termIndexList[401] = new TermIndexList("yt", 72939);
        termIndexList[402] = new TermIndexList("yu", 72942);
        termIndexList[403] = new TermIndexList("yw", 72965);
        termIndexList[404] = new TermIndexList("z", 72966);
        termIndexList[405] = new TermIndexList("z-", 72966);
        termIndexList[406] = new TermIndexList("za", 72968);
        termIndexList[407] = new TermIndexList("ze", 72980);
        termIndexList[408] = new TermIndexList("zh", 73022);
        termIndexList[409] = new TermIndexList("zi", 73023);
        termIndexList[410] = new TermIndexList("zl", 73062);
        termIndexList[411] = new TermIndexList("zo", 73063);
        termIndexList[412] = new TermIndexList("zu", 73106);
        termIndexList[413] = new TermIndexList("zy", 73109);
        // This entry's id, 73115, also closes the last engWordList block, because the
        // one-character scans on that side run up to index 414.
        termIndexList[414] = new TermIndexList("a", 73115);
        termIndexList[415] = new TermIndexList("aa", 73115);
        termIndexList[416] = new TermIndexList("ab", 73469);
        termIndexList[417] = new TermIndexList("ac", 73535);
        termIndexList[418] = new TermIndexList("ad", 73539);
        termIndexList[419] = new TermIndexList("ae", 73584);
        termIndexList[420] = new TermIndexList("af", 73613);
        termIndexList[421] = new TermIndexList("ag", 73631);
        termIndexList[422] = new TermIndexList("ah", 73662);
        termIndexList[423] = new TermIndexList("ai", 73751);
        termIndexList[424] = new TermIndexList("aj", 74210);
        termIndexList[425] = new TermIndexList("ak", 74428);
        termIndexList[426] = new TermIndexList("al", 74613);
        termIndexList[427] = new TermIndexList("am", 75441);
        termIndexList[428] = new TermIndexList("an", 75710);
        termIndexList[429] = new TermIndexList("ao", 76404);
        termIndexList[430] = new TermIndexList("ap", 76407);
        termIndexList[431] = new TermIndexList("aq", 76530);
        termIndexList[432] = new TermIndexList("ar", 76531);
        termIndexList[433] = new TermIndexList("as", 76931);
        termIndexList[434] = new TermIndexList("at", 77548);
        termIndexList[435] = new TermIndexList("au", 77624);
        termIndexList[436] = new TermIndexList("av", 77899);
        termIndexList[437] = new TermIndexList("aw", 78192);
        termIndexList[438] = new TermIndexList("ay", 78193);
        termIndexList[439] = new TermIndexList("az", 78201);
        termIndexList[440] = new TermIndexList("b", 78203);
        termIndexList[441] = new TermIndexList("b ", 78203);
        termIndexList[442] = new TermIndexList("ba", 78209);
        termIndexList[443] = new TermIndexList("bb", 78391);
        termIndexList[444] = new TermIndexList("be", 78392);
        termIndexList[445] = new TermIndexList("bi", 78493);
        termIndexList[446] = new TermIndexList("bl", 78648);
        termIndexList[447] = new TermIndexList("bo", 78689);
        termIndexList[448] = new TermIndexList("br", 78777);
        termIndexList[449] = new TermIndexList("bu", 78847);
        termIndexList[450] = new TermIndexList("by", 78937);
        termIndexList[451] = new TermIndexList("b\u00e4", 78958);
        termIndexList[452] = new TermIndexList("b\u00f6", 78961);
        termIndexList[453] = new TermIndexList("c", 78963);
        termIndexList[454] = new TermIndexList("c ", 78963);
        termIndexList[455] = new TermIndexList("c'", 78964);
        termIndexList[456] = new TermIndexList("c-", 78965);
        termIndexList[457] = new TermIndexList("ca", 78966);
        termIndexList[458] = new TermIndexList("cd", 79030);
        termIndexList[459] = new TermIndexList("ce", 79036);
        termIndexList[460] = new TermIndexList("ch", 79050);
        termIndexList[461] = new TermIndexList("ci", 79086);
        termIndexList[462] = new TermIndexList("cl", 79096);
        termIndexList[463] = new TermIndexList("cm", 79114);
        termIndexList[464] = new TermIndexList("co", 79115);
        termIndexList[465] = new TermIndexList("cp", 79198);
        termIndexList[466] = new TermIndexList("cr", 79202);
        termIndexList[467] = new TermIndexList("cs", 79226);
        termIndexList[468] = new TermIndexList("cu", 79228);
        termIndexList[469] = new TermIndexList("cv", 79252);
        termIndexList[470] = new TermIndexList("cy", 79253);
        termIndexList[471] = new TermIndexList("d", 79256);
        termIndexList[472] = new TermIndexList("d ", 79256);
        termIndexList[473] = new TermIndexList("d'", 79257);
        termIndexList[474] = new TermIndexList("da", 79258);
        termIndexList[475] = new TermIndexList("de", 79298);
        termIndexList[476] = new TermIndexList("di", 79494);
        termIndexList[477] = new TermIndexList("do", 79692);
        termIndexList[478] = new TermIndexList("dr", 79781);
        termIndexList[479] = new TermIndexList("du", 79818);
        termIndexList[480] = new TermIndexList("dy", 79853);
        termIndexList[481] = new TermIndexList("dz", 79871);
        termIndexList[482] = new TermIndexList("e", 79872);
        termIndexList[483] = new TermIndexList("ea", 79872);
        termIndexList[484] = new TermIndexList("eb", 79876);
        termIndexList[485] = new TermIndexList("ec", 79877);
        termIndexList[486] = new TermIndexList("ed", 79880);
        termIndexList[487] = new TermIndexList("ee", 80089);
        termIndexList[488] = new TermIndexList("ef", 80108);
        termIndexList[489] = new TermIndexList("eg", 80112);
        termIndexList[490] = new TermIndexList("eh", 80123);
        termIndexList[491] = new TermIndexList("ei", 80288);
        termIndexList[492] = new TermIndexList("ej", 80669);
        termIndexList[493] = new TermIndexList("ek", 80670);
        termIndexList[494] = new TermIndexList("el", 80770);
        termIndexList[495] = new TermIndexList("em", 81347);
        termIndexList[496] = new TermIndexList("en", 81467);
        termIndexList[497] = new TermIndexList("ep", 81954);
        termIndexList[498] = new TermIndexList("er", 82654);
        termIndexList[499] = new TermIndexList("es", 83131);
        termIndexList[500] = new TermIndexList("et", 83503);
        termIndexList[501] = new TermIndexList("eu", 83873);
        termIndexList[502] = new TermIndexList("ev", 83889);
        termIndexList[503] = new TermIndexList("ex", 83932);
        termIndexList[504] = new TermIndexList("f", 83961);
        termIndexList[505] = new TermIndexList("f-", 83961);
        termIndexList[506] = new TermIndexList("fa", 83962);
        termIndexList[507] = new TermIndexList("fb", 84063);
        termIndexList[508] = new TermIndexList("fe", 84065);
        termIndexList[509] = new TermIndexList("ff", 84098);
        termIndexList[510] = new TermIndexList("fi", 84102);
        termIndexList[511] = new TermIndexList("fl", 84203);
        termIndexList[512] = new TermIndexList("fo", 84250);
        termIndexList[513] = new TermIndexList("fr", 84331);
        termIndexList[514] = new TermIndexList("fu", 84383);
        termIndexList[515] = new TermIndexList("fy", 84410);
        termIndexList[516] = new TermIndexList("f\u00f6", 84456);
        termIndexList[517] = new TermIndexList("g", 84457);
        termIndexList[518] = new TermIndexList("ga", 84457);
        termIndexList[519] = new TermIndexList("ge", 84516);
        termIndexList[520] = new TermIndexList("gh", 84614);
        termIndexList[521] = new TermIndexList("gi", 84619);
        termIndexList[522] = new TermIndexList("gl", 84630);
        termIndexList[523] = new TermIndexList("gm", 84664);
        termIndexList[524] = new TermIndexList("gn", 84666);
        termIndexList[525] = new TermIndexList("go", 84669);
        termIndexList[526] = new TermIndexList("gr", 84712);
        termIndexList[527] = new TermIndexList("gu", 84792);
        termIndexList[528] = new TermIndexList("gy", 84808);
        termIndexList[529] = new TermIndexList("g\u00f6", 84814);
        termIndexList[530] = new TermIndexList("h", 84815);
        termIndexList[531] = new TermIndexList("h ", 84815);
        termIndexList[532] = new TermIndexList("h-", 84816);
        termIndexList[533] = new TermIndexList("ha", 84817);
        termIndexList[534] = new TermIndexList("he", 86600);
        termIndexList[535] = new TermIndexList("hh", 87956);
        termIndexList[536] = new TermIndexList("hi", 87957);
        termIndexList[537] = new TermIndexList("hj", 88730);
        termIndexList[538] = new TermIndexList("hm", 88732);
        termIndexList[539] = new TermIndexList("ho", 88733);
        termIndexList[540] = new TermIndexList("hu", 89191);
        termIndexList[541] = new TermIndexList("hy", 89981);
        termIndexList[542] = new TermIndexList("h\u00e4", 91042);
        termIndexList[543] = new TermIndexList("h\u00f6", 91474);
        termIndexList[544] = new TermIndexList("i", 91577);
        termIndexList[545] = new TermIndexList("ia", 91577);
        termIndexList[546] = new TermIndexList("ic", 91594);
        termIndexList[547] = new TermIndexList("id", 91599);
        termIndexList[548] = new TermIndexList("ie", 91661);
        termIndexList[549] = new TermIndexList("ig", 91665);
        termIndexList[550] = new TermIndexList("ih", 91666);
        termIndexList[551] = new TermIndexList("ii", 91875);
        termIndexList[552] = new TermIndexList("ik", 91880);
        termIndexList[553] = new TermIndexList("il", 92012);
        termIndexList[554] = new TermIndexList("im", 92552);
        termIndexList[555] = new TermIndexList("in", 92702);
        termIndexList[556] = new TermIndexList("io", 93054);
        termIndexList[557] = new TermIndexList("ip", 93065);
        termIndexList[558] = new TermIndexList("ir", 93067);
        termIndexList[559] = new TermIndexList("is", 93192);
        termIndexList[560] = new TermIndexList("it", 93498);
        termIndexList[561] = new TermIndexList("iv", 93919);
        termIndexList[562] = new TermIndexList("i\u00e4", 93932);
        termIndexList[563] = new TermIndexList("j", 93943);
        termIndexList[564] = new TermIndexList("ja", 93943);
        termIndexList[565] = new TermIndexList("je", 95054);
        termIndexList[566] = new TermIndexList("jh", 95098);
        termIndexList[567] = new TermIndexList("ji", 95102);
        termIndexList[568] = new TermIndexList("jk", 95107);
        termIndexList[569] = new TermIndexList("jl", 95115);
        termIndexList[570] = new TermIndexList("jn", 95118);
        termIndexList[571] = new TermIndexList("jo", 95123);
        termIndexList[572] = new TermIndexList("js", 95644);
        termIndexList[573] = new TermIndexList("ju", 95648);
        termIndexList[574] = new TermIndexList("jy", 96190);
        termIndexList[575] = new TermIndexList("j\u00e4", 96328);
        termIndexList[576] = new TermIndexList("j\u00f6", 96935);
        termIndexList[577] = new TermIndexList("k", 96936);
        termIndexList[578] = new TermIndexList("ka", 96936);
        termIndexList[579] = new TermIndexList("ke", 100735);
        termIndexList[580] = new TermIndexList("kh", 102422);
        termIndexList[581] = new TermIndexList("ki", 102428);
        termIndexList[582] = new TermIndexList("kl", 104400);
        termIndexList[583] = new TermIndexList("kn", 104500);
        termIndexList[584] = new TermIndexList("ko", 104504);
        termIndexList[585] = new TermIndexList("kr", 106822);
        termIndexList[586] = new TermIndexList("ks", 107002);
        termIndexList[587] = new TermIndexList("ku", 107008);
        termIndexList[588] = new TermIndexList("kv", 108930);
        termIndexList[589] = new TermIndexList("ky", 108963);
        termIndexList[590] = new TermIndexList("k\u00e4", 109617);
        termIndexList[591] = new TermIndexList("k\u00f6", 110379);
        termIndexList[592] = new TermIndexList("l", 110435);
        termIndexList[593] = new TermIndexList("la", 110435);
        termIndexList[594] = new TermIndexList("lb", 112440);
        termIndexList[595] = new TermIndexList("le", 112442);
        termIndexList[596] = new TermIndexList("li", 113341);
        termIndexList[597] = new TermIndexList("lo", 114698);
        termIndexList[598] = new TermIndexList("lp", 115232);
        termIndexList[599] = new TermIndexList("ls", 115234);
        termIndexList[600] = new TermIndexList("lt", 115235);
        termIndexList[601] = new TermIndexList("lu", 115237);
        termIndexList[602] = new TermIndexList("ly", 116049);
        termIndexList[603] = new TermIndexList("l\u00e4", 116484);
        termIndexList[604] = new TermIndexList("l\u00f6", 117060);
        termIndexList[605] = new TermIndexList("m", 117137);
        termIndexList[606] = new TermIndexList("ma", 117137);
        termIndexList[607] = new TermIndexList("me", 119033);
        termIndexList[608] = new TermIndexList("mi", 120266);
        termIndexList[609] = new TermIndexList("mk", 121143);
        termIndexList[610] = new TermIndexList("mo", 121145);
        termIndexList[611] = new TermIndexList("mr", 121631);
        termIndexList[612] = new TermIndexList("ms", 121633);
        termIndexList[613] = new TermIndexList("mu", 121635);
        termIndexList[614] = new TermIndexList("my", 122611);
        termIndexList[615] = new TermIndexList("m\u00e4", 123078);
        termIndexList[616] = new TermIndexList("m\u00f6", 123279);
        termIndexList[617] = new TermIndexList("n", 123313);
        termIndexList[618] = new TermIndexList("n ", 123313);
        termIndexList[619] = new TermIndexList("na", 123315);
        termIndexList[620] = new TermIndexList("ne", 124087);
        termIndexList[621] = new TermIndexList("ni", 124580);
        termIndexList[622] = new TermIndexList("no", 124959);
        termIndexList[623] = new TermIndexList("nu", 125422);
        termIndexList[624] = new TermIndexList("ny", 125780);
        termIndexList[625] = new TermIndexList("n\u00e4", 125956);
        termIndexList[626] = new TermIndexList("n\u00f6", 126253);
        termIndexList[627] = new TermIndexList("o", 126273);
        termIndexList[628] = new TermIndexList("o ", 126273);
        termIndexList[629] = new TermIndexList("o'", 126275);
        termIndexList[630] = new TermIndexList("oa", 126276);
        termIndexList[631] = new TermIndexList("ob", 126277);
        termIndexList[632] = new TermIndexList("oc", 126295);
        termIndexList[633] = new TermIndexList("od", 126296);
        termIndexList[634] = new TermIndexList("oe", 126360);
        termIndexList[635] = new TermIndexList("of", 126361);
        termIndexList[636] = new TermIndexList("oh", 126388);
        termIndexList[637] = new TermIndexList("oi", 126615);
        termIndexList[638] = new TermIndexList("oj", 126907);
        termIndexList[639] = new TermIndexList("ok", 126932);
        termIndexList[640] = new TermIndexList("ol", 126971);
        termIndexList[641] = new TermIndexList("om", 127962);
        termIndexList[642] = new TermIndexList("on", 128188);
        termIndexList[643] = new TermIndexList("oo", 128400);
        termIndexList[644] = new TermIndexList("op", 128409);
        termIndexList[645] = new TermIndexList("or", 128623);
        termIndexList[646] = new TermIndexList("os", 128747);
        termIndexList[647] = new TermIndexList("ot", 129098);
        termIndexList[648] = new TermIndexList("ou", 129367);
        termIndexList[649] = new TermIndexList("ov", 129383);
        termIndexList[650] = new TermIndexList("ox", 129424);
        termIndexList[651] = new TermIndexList("oy", 129429);
        termIndexList[652] = new TermIndexList("oz", 129431);
        termIndexList[653] = new TermIndexList("p", 129433);
        termIndexList[654] = new TermIndexList("pa", 129433);
        termIndexList[655] = new TermIndexList("pc", 132254);
        termIndexList[656] = new TermIndexList("pe", 132258);
        termIndexList[657] = new TermIndexList("pg", 133596);
        termIndexList[658] = new TermIndexList("ph", 133598);
        termIndexList[659] = new TermIndexList("pi", 133603);
        termIndexList[660] = new TermIndexList("pj", 135357);
        termIndexList[661] = new TermIndexList("pl", 135359);
        termIndexList[662] = new TermIndexList("pn", 135444);
        termIndexList[663] = new TermIndexList("po", 135449);
        termIndexList[664] = new TermIndexList("pr", 136572);
        termIndexList[665] = new TermIndexList("ps", 136900);
        termIndexList[666] = new TermIndexList("pt", 136970);
        termIndexList[667] = new TermIndexList("pu", 136971);
        termIndexList[668] = new TermIndexList("py", 138313);
        termIndexList[669] = new TermIndexList("p\u00e4", 139104);
        termIndexList[670] = new TermIndexList("p\u00f6", 139682);
        termIndexList[671] = new TermIndexList("q", 139795);
        termIndexList[672] = new TermIndexList("qu", 139795);
        termIndexList[673] = new TermIndexList("r", 139808);
        termIndexList[674] = new TermIndexList("ra", 139808);
        termIndexList[675] = new TermIndexList("re", 141283);
        termIndexList[676] = new TermIndexList("rh", 141861);
        termIndexList[677] = new TermIndexList("ri", 141862);
        termIndexList[678] = new TermIndexList("ro", 142613);
        termIndexList[679] = new TermIndexList("ru", 142954);
        termIndexList[680] = new TermIndexList("ry", 143501);
        termIndexList[681] = new TermIndexList("r\u00e4", 143834);
        termIndexList[682] = new TermIndexList("r\u00f6", 143972);
        termIndexList[683] = new TermIndexList("r\u00fc", 144014);
        termIndexList[684] = new TermIndexList("s", 144015);
        termIndexList[685] = new TermIndexList("sa", 144015);
        termIndexList[686] = new TermIndexList("sc", 146060);
        termIndexList[687] = new TermIndexList("se", 146076);
        termIndexList[688] = new TermIndexList("sf", 147124);
        termIndexList[689] = new TermIndexList("sh", 147128);
        termIndexList[690] = new TermIndexList("si", 147210);
        termIndexList[691] = new TermIndexList("sk", 149054);
        termIndexList[692] = new TermIndexList("sl", 149124);
        termIndexList[693] = new TermIndexList("sm", 149149);
        termIndexList[694] = new TermIndexList("sn", 149162);
        termIndexList[695] = new TermIndexList("so", 149172);
        termIndexList[696] = new TermIndexList("sp", 150003);
        termIndexList[697] = new TermIndexList("sq", 150130);
        termIndexList[698] = new TermIndexList("st", 150137);
        termIndexList[699] = new TermIndexList("su", 150307);
        termIndexList[700] = new TermIndexList("sv", 151906);
        termIndexList[701] = new TermIndexList("sw", 151914);
        termIndexList[702] = new TermIndexList("sy", 151931);
        termIndexList[703] = new TermIndexList("s\u00e4", 153023);
        termIndexList[704] = new TermIndexList("s\u00f6", 153514);
        termIndexList[705] = new TermIndexList("t", 153523);
        termIndexList[706] = new TermIndexList("t ", 153523);
        termIndexList[707] = new TermIndexList("ta", 153555);
        termIndexList[708] = new TermIndexList("te", 155750);
        termIndexList[709] = new TermIndexList("th", 157233);
        termIndexList[710] = new TermIndexList("ti", 157241);
        termIndexList[711] = new TermIndexList("tl", 158009);
        termIndexList[712] = new TermIndexList("tm", 158011);
        termIndexList[713] = new TermIndexList("to", 158012);
        termIndexList[714] = new TermIndexList("tr", 159083);
        termIndexList[715] = new TermIndexList("ts", 159249);
        termIndexList[716] = new TermIndexList("tt", 159260);
        termIndexList[717] = new TermIndexList("tu", 159261);
        termIndexList[718] = new TermIndexList("tv", 160999);
        termIndexList[719] = new TermIndexList("tw", 161011);
        termIndexList[720] = new TermIndexList("ty", 161020);
        termIndexList[721] = new TermIndexList("t\u00e4", 162167);
        termIndexList[722] = new TermIndexList("t\u00f6", 162621);
        termIndexList[723] = new TermIndexList("u", 162729);
        termIndexList[724] = new TermIndexList("ud", 162729);
        termIndexList[725] = new TermIndexList("uf", 162730);
        termIndexList[726] = new TermIndexList("ug", 162731);
        termIndexList[727] = new TermIndexList("uh", 162732);
        termIndexList[728] = new TermIndexList("ui", 162793);
        termIndexList[729] = new TermIndexList("uj", 162830);
        termIndexList[730] = new TermIndexList("uk", 162839);
        termIndexList[731] = new TermIndexList("ul", 162859);
        termIndexList[732] = new TermIndexList("um", 163121);
        termIndexList[733] = new TermIndexList("un", 163168);
        termIndexList[734] = new TermIndexList("uo", 163280);
        termIndexList[735] = new TermIndexList("up", 163281);
        termIndexList[736] = new TermIndexList("ur", 163346);
        termIndexList[737] = new TermIndexList("us", 163456);
        termIndexList[738] = new TermIndexList("ut", 163592);
        termIndexList[739] = new TermIndexList("uu", 163611);
        termIndexList[740] = new TermIndexList("uv", 163905);
        termIndexList[741] = new TermIndexList("v", 163906);
        termIndexList[742] = new TermIndexList("va", 163906);
        termIndexList[743] = new TermIndexList("ve", 167712);
        termIndexList[744] = new TermIndexList("vi", 168728);
        termIndexList[745] = new TermIndexList("vk", 170390);
        termIndexList[746] = new TermIndexList("vo", 170392);
        termIndexList[747] = new TermIndexList("vs", 170658);
        termIndexList[748] = new TermIndexList("vu", 170674);
        termIndexList[749] = new TermIndexList("vy", 170942);
        termIndexList[750] = new TermIndexList("v\u00e4", 171003);
        termIndexList[751] = new TermIndexList("w", 171741);
        termIndexList[752] = new TermIndexList("wa", 171741);
        termIndexList[753] = new TermIndexList("wc", 171761);
        termIndexList[754] = new TermIndexList("we", 171767);
        termIndexList[755] = new TermIndexList("wh", 171779);
        termIndexList[756] = new TermIndexList("wi", 171788);
        termIndexList[757] = new TermIndexList("wo", 171808);
        termIndexList[758] = new TermIndexList("wr", 171815);
        termIndexList[759] = new TermIndexList("wy", 171818);
        termIndexList[760] = new TermIndexList("x", 171819);
        termIndexList[761] = new TermIndexList("x ", 171819);
        termIndexList[762] = new TermIndexList("x-", 171821);
        termIndexList[763] = new TermIndexList("xa", 171824);
        termIndexList[764] = new TermIndexList("xs", 171827);
        termIndexList[765] = new TermIndexList("y", 171829);
        termIndexList[766] = new TermIndexList("y'", 171829);
        termIndexList[767] = new TermIndexList("y-", 171830);
        termIndexList[768] = new TermIndexList("ya", 171831);
        termIndexList[769] = new TermIndexList("yd", 171839);
        termIndexList[770] = new TermIndexList("ye", 171883);
        termIndexList[771] = new TermIndexList("yh", 171885);
        termIndexList[772] = new TermIndexList("yi", 172522);
        termIndexList[773] = new TermIndexList("yk", 172523);
        termIndexList[774] = new TermIndexList("yl", 172833);
        termIndexList[775] = new TermIndexList("ym", 173650);
        termIndexList[776] = new TermIndexList("yn", 173800);
        termIndexList[777] = new TermIndexList("yo", 173808);
        termIndexList[778] = new TermIndexList("yp", 173869);
        termIndexList[779] = new TermIndexList("yr", 173871);
        termIndexList[780] = new TermIndexList("ys", 173966);
        termIndexList[781] = new TermIndexList("yt", 174038);
        termIndexList[782] = new TermIndexList("yu", 174049);
        termIndexList[783] = new TermIndexList("y\u00e4", 174052);
        termIndexList[784] = new TermIndexList("y\u00f6", 174053);
        termIndexList[785] = new TermIndexList("z", 174109);
        termIndexList[786] = new TermIndexList("z ", 174109);
        termIndexList[787] = new TermIndexList("z-", 174111);
        termIndexList[788] = new TermIndexList("za", 174112);
        termIndexList[789] = new TermIndexList("ze", 174114);
        termIndexList[790] = new TermIndexList("zi", 174119);
        termIndexList[791] = new TermIndexList("zk", 174124);
        termIndexList[792] = new TermIndexList("zo", 174125);
        termIndexList[793] = new TermIndexList("\u00e4", 174139);
        termIndexList[794] = new TermIndexList("\u00e4e", 174139);
        termIndexList[795] = new TermIndexList("\u00e4h", 174141);
        termIndexList[796] = new TermIndexList("\u00e4i", 174145);
        termIndexList[797] = new TermIndexList("\u00e4k", 174176);
        termIndexList[798] = new TermIndexList("\u00e4l", 174208);
        termIndexList[799] = new TermIndexList("\u00e4m", 174273);
        termIndexList[800] = new TermIndexList("\u00e4n", 174277);
        termIndexList[801] = new TermIndexList("\u00e4p", 174283);
        termIndexList[802] = new TermIndexList("\u00e4r", 174284);
        termIndexList[803] = new TermIndexList("\u00e4s", 174315);
        termIndexList[804] = new TermIndexList("\u00e4v", 174320);
        termIndexList[805] = new TermIndexList("\u00e4y", 174321);
        termIndexList[806] = new TermIndexList("\u00e4\u00e4", 174329);
        termIndexList[807] = new TermIndexList("\u00e5", 174514);
        termIndexList[808] = new TermIndexList("\u00e5n", 174514);
        termIndexList[809] = new TermIndexList("\u00f6", 174515);
        termIndexList[810] = new TermIndexList("\u00f6h", 174515);
        termIndexList[811] = new TermIndexList("\u00f6i", 174516);
        termIndexList[812] = new TermIndexList("\u00f6l", 174518);
        termIndexList[813] = new TermIndexList("\u00f6r", 174576);
        termIndexList[814] = new TermIndexList("\u00f6t", 174577);
        termIndexList[815] = new TermIndexList("\u00f6v", 174578);
        termIndexList[816] = new TermIndexList("\u00f6y", 174579);
        termIndexList[817] = new TermIndexList("\u200b", 174580);
        termIndexList[818] = new TermIndexList("\u200ba", 174580);
        termIndexList[819] = new TermIndexList("\u200be", 174583);
        termIndexList[820] = new TermIndexList("\u200bj", 174585);
        termIndexList[821] = new TermIndexList("\u200bk", 174587);
        termIndexList[822] = new TermIndexList("\u200bl", 174592);
        termIndexList[823] = new TermIndexList("\u200bm", 174594);
        termIndexList[824] = new TermIndexList("\u200bo", 174595);
        termIndexList[825] = new TermIndexList("\u200bp", 174596);
        termIndexList[826] = new TermIndexList("\u200bs", 174598);
        termIndexList[827] = new TermIndexList("\u200bt", 174601);
        termIndexList[828] = new TermIndexList("\u200bv", 174604);
        termIndexList[829] = new TermIndexList("\u200b\u200b", 174608);
        // Closing entry. It is reached as the end of the block before it, where index 829 gives
        // 174608 up to 174636, and by the scans that run up to index 830.
        termIndexList[830] = new TermIndexList("**", 174636);
        boolean from_google = SharedClass.from_google;
    }

    /**
     * Nothing is created here; the tables come from the unzipped file that copyDataBase writes.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    /**
     * A rise in version deletes the file on disk, so the next checkDataBase fails and open()
     * unzips the file again. An equal or lower version leaves the file alone.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            String dbPath = DB_PATH;
            if (dbPath.trim().length() == 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("/data/data/");
                sb.append(myContext.getPackageName());
                sb.append("/databases/");
                dbPath = sb.toString();
            }
            File file = new File(dbPath + "eng_fin_DB.jpg");
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Returns 0 when the file was valid or was copied successfully. It returns -1 when the copy
     * failed or the final open threw, and -2 when copyDataBase threw instead of returning. A
     * failed copy still goes on to the open attempt below, but the status is returned only if that
     * open succeeds; otherwise the result is -1.
     */
    @Override
    final public int open() {
        int returnVal = -1;
        int messageNumber;
        try {
            boolean dbExist = checkDataBase();
            messageNumber = -2;

            try {
                if (!dbExist) {
                    messageNumber = copyDataBase();
                } else {
                    messageNumber = 0;
                }
            } catch (Exception ignored) {
            }

        } catch (Exception e) {
            SharedClass.appendLog(e);
            messageNumber = -1;
        }

        try {
            // The writable handle is opened and closed at once. The read-only handle opened next
            // is the one every query uses and the one close() releases.
            myDataBase = this.getWritableDatabase();
            myDataBase.close();
            myDataBase = this.getReadableDatabase();
            returnVal = messageNumber;

        } catch (Exception e) {
            SharedClass.appendLog(e);
        }

        boolean from_google = SharedClass.from_google;

        return returnVal;
    }

    /**
     * Resets progress to 0 without taking the class lock, so a getWordComponents run still in
     * progress can overwrite it with its next percentage.
     */
    @Override
    public final void resetAnalyzePercentage() {
        EngFinDBHelper.analyze_percentage = 0;
    }

    /**
     * Records a stop request. getWordComponents checks for -1 and writes progress inside the same
     * lock, so this value cannot be overwritten between its check and its write. It stays -1 until
     * resetAnalyzePercentage runs, and any getWordComponents call made meanwhile returns an empty
     * list.
     */
    @Override
    public final void resetAnalyzePercentage2() {
        synchronized (EngFinDBHelper.class) {
            EngFinDBHelper.analyze_percentage = -1;
        }
    }

    /**
     * Returns up to two sections: "suggest", holding index matches from both tables, and "cache",
     * from SharedClass.getOnlineCacheList. Each section is present only when it is non-empty. The
     * typed text is prefix-matched with LIKE inside the block of its first one or two characters,
     * at most 50 rows per table. When nothing matches, a second pass repeats both queries with the
     * accent-stripped raw text. autoSuggest is not read, and without loadIndex this method throws.
     */
    @Override
    public final SearchResults[] searchForSuggestions(String searchStr, boolean autoSuggest) {
        // Runs of spaces become one space, colons are removed, and % is appended for a prefix
        // LIKE. "ka:ra" becomes "kara%" with prefix "ka", which gives engWordList ids 35178 up to
        // 35240 and finWordList ids 96936 up to 100735.
        String wordFormatted = searchStr.replaceAll(" +", " ").replaceAll(":", "") + "%";
        String cutWord;
        // Because % is appended, a one-character input "a" becomes "a%", and its % second
        // character selects the one-character prefix "a" with the wider letter block. Case is not
        // changed here, while the letter entries of termIndexList are lowercase.
        if (wordFormatted.length() > 1
                && !(wordFormatted.charAt(1) + "").equals("%")
                && !(wordFormatted.charAt(1) + "").equals("_")) {
            cutWord = wordFormatted.substring(0, 2);
        } else if (wordFormatted.length() > 0) {
            cutWord = wordFormatted.substring(0, 1);
        } else {
            cutWord = "";
        }

        int i = 0;
        int eng_idx1 = -1;
        int eng_idx2 = -1;
        int finSymbolicSize = 414;

        // Stops as soon as the engWordList upper bound is set. A two-character prefix takes the
        // next entry's id as its end; a one-character prefix takes the next one-character entry's
        // id.
        while (i < finSymbolicSize && (eng_idx2 == -1)) {
            String indexWord = cutWord;
            if (indexWord.equals(termIndexList[i].getIndexWord())) {
                eng_idx1 = termIndexList[i].getIndexListId();

                if (cutWord.trim().length() == 1) {
                    int k = i + 1;
                    while (k <= 414) {
                        if (termIndexList[k].getIndexWord().length() == 1) {
                            eng_idx2 = termIndexList[k].getIndexListId();
                            break;
                        }
                        k++;
                    }
                } else {
                    eng_idx2 = termIndexList[i + 1].getIndexListId();
                }
            }
            i++;
        }

        i = finSymbolicSize;
        int fin_idx1 = -1;
        int fin_idx2 = -1;

        // Stops below 830, so the closing entry is never a match candidate, only a possible end
        // bound.
        while (i < 830 && (fin_idx2 == -1)) {
            String indexWord = cutWord;
            if (indexWord.equals(termIndexList[i].getIndexWord())) {
                fin_idx1 = termIndexList[i].getIndexListId();
                if (cutWord.trim().length() == 1) {
                    int k = i + 1;
                    while (k <= 830) {
                        if (termIndexList[k].getIndexWord().length() == 1) {
                            fin_idx2 = termIndexList[k].getIndexListId();
                            break;
                        }
                        k++;
                    }
                } else {
                    fin_idx2 = termIndexList[i + 1].getIndexListId();
                }
            }
            i++;
        }

        // The accent-stripped retry runs when either table's side found neither bound. Its loops
        // stop at the first matching entry, and a side whose new prefix matches nothing keeps its
        // earlier values.
        if (!((eng_idx1 != -1 || eng_idx2 != -1) && (fin_idx1 != -1 || fin_idx2 != -1))) {
            wordFormatted = SearchResultList.removeAccents(searchStr).replaceAll(" +", " ").replaceAll(":", "") + "%";

            if (wordFormatted.length() > 1
                    && !(wordFormatted.charAt(1) + "").equals("%")
                    && !(wordFormatted.charAt(1) + "").equals("_")) {
                cutWord = wordFormatted.substring(0, 2);
            } else if (wordFormatted.length() > 0) {
                cutWord = wordFormatted.substring(0, 1);
            }

            for (i = 0; i < 414; i++) {
                if (cutWord.equals(termIndexList[i].getIndexWord())) {
                    eng_idx1 = termIndexList[i].getIndexListId();
                    if (cutWord.trim().length() == 1) {
                        int k = i + 1;
                        while (k <= 414) {
                            if (termIndexList[k].getIndexWord().length() == 1) {
                                eng_idx2 = termIndexList[k].getIndexListId();
                                break;
                            }
                            k++;
                        }
                    } else {
                        eng_idx2 = termIndexList[i + 1].getIndexListId();
                    }
                    break;
                }
            }

            for (i = 414; i < 830; i++) {
                String indexWord = cutWord;
                if (indexWord.equals(termIndexList[i].getIndexWord())) {
                    fin_idx1 = termIndexList[i].getIndexListId();
                    if (cutWord.trim().length() == 1) {
                        int k = i + 1;
                        while (k <= 830) {
                            if (termIndexList[k].getIndexWord().length() == 1) {
                                fin_idx2 = termIndexList[k].getIndexListId();
                                break;
                            }
                            k++;
                        }
                    } else {
                        fin_idx2 = termIndexList[i + 1].getIndexListId();
                    }
                    break;
                }
            }

        }

        boolean from_google = SharedClass.from_google;

        ArrayList<SearchResults> sections = new ArrayList<>();
        ArrayList<SearchResultList> sectionContent = new ArrayList<>();
        // qText serves both for the second pass and for locating the match position; it is
        // lowercased only inside the indexOf calls.
        String qText = SearchResultList.removeAccents(searchStr);

        // A side without a block passes -1 for both bounds, so the test _id >= -1 AND _id < -1
        // matches nothing and that table adds no rows. LIMIT is bound as the string "50".
        Cursor cursor2 = myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[]{eng_idx1 + "", eng_idx2 + "", wordFormatted, "50"});

        if (cursor2 != null) {
            cursor2.getCount();
            if (cursor2.getCount() > 0) {
                cursor2.moveToFirst();
                do {
                    String word = cursor2.getString(1);
                    int _isWordId = cursor2.getInt(0);
                    String wordRemovedAccents = SearchResultList.removeAccents(word);

                    int idx = -1;
                    // The match position is computed only for words longer than the raw query, on
                    // accent-stripped lowercase text. For example, query "kar" against "kara"
                    // gives 0. A word no longer than the query gets -1 without any search.
                    if (word.trim().length() > searchStr.length()) {
                        idx = wordRemovedAccents.toLowerCase().indexOf(qText.toLowerCase());
                        sectionContent.add(new SearchResultList(word, _isWordId, wordRemovedAccents, "", idx));
                    } else {
                        sectionContent.add(new SearchResultList(word, _isWordId, wordRemovedAccents, "", -1));
                    }
                } while (cursor2.moveToNext());
            }

            cursor2.close();
        }

        Cursor cursor = myDataBase.rawQuery("SELECT DISTINCT(finWordList._id), finWordList.displayWord FROM indexWordList, ref_indexWordList, finWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND finWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[]{fin_idx1 + "", fin_idx2 + "", wordFormatted, "50"});

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String word = cursor.getString(1);
                    int _isWordId = cursor.getInt(0);
                    String wordRemovedAccents = SearchResultList.removeAccents(word);

                    int idx = -1;
                    if (word.trim().length() > searchStr.length()) {
                        idx = wordRemovedAccents.toLowerCase().indexOf(qText.toLowerCase());
                        sectionContent.add(new SearchResultList(word, _isWordId, wordRemovedAccents, "", idx));
                    } else {
                        sectionContent.add(new SearchResultList(word, _isWordId, wordRemovedAccents, "", -1));
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        // The second pass uses the accent-stripped query with the trailing %, so LIKE matches
        // index words that start with it; any % or _ the user typed still acts as a wildcard.
        if (sectionContent.size() == 0) {

            // qText keeps spaces and colons as typed; only accents are removed before the % is
            // added.
            Cursor cursor3 = myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[]{eng_idx1 + "", eng_idx2 + "", qText + "%", "50"});

            if (cursor3 != null) {
                if (cursor3.getCount() > 0) {
                    cursor3.moveToFirst();
                    do {
                        String word = cursor3.getString(1);
                        int _isWordId = cursor3.getInt(0);
                        String wordRemovedAccents = SearchResultList.removeAccents(word);

                        int idx = -1;
                        if (word.trim().length() > searchStr.length()) {
                            idx = wordRemovedAccents.toLowerCase().indexOf(qText.toLowerCase());
                            sectionContent.add(new SearchResultList(word, _isWordId, wordRemovedAccents, "", idx));
                        } else {
                            sectionContent.add(new SearchResultList(word, _isWordId, wordRemovedAccents, "", -1));
                        }
                    } while (cursor3.moveToNext());
                }
                cursor3.close();
            }

            Cursor cursor4 = myDataBase.rawQuery("SELECT DISTINCT(finWordList._id), finWordList.displayWord FROM indexWordList, ref_indexWordList, finWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND finWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[]{fin_idx1 + "", fin_idx2 + "", qText + "%", "50"});

            if (cursor4 != null) {
                if (cursor4.getCount() > 0) {
                    cursor4.moveToFirst();
                    do {
                        String word = cursor4.getString(1);
                        int _isWordId = cursor4.getInt(0);
                        String wordRemovedAccents = SearchResultList.removeAccents(word);

                        int idx = -1;
                        if (word.trim().length() > searchStr.length()) {
                            idx = wordRemovedAccents.toLowerCase().indexOf(qText.toLowerCase());
                            sectionContent.add(new SearchResultList(word, _isWordId, wordRemovedAccents, "", idx));
                        } else {
                            sectionContent.add(new SearchResultList(word, _isWordId, wordRemovedAccents, "", -1));
                        }
                    } while (cursor4.moveToNext());
                }
                cursor4.close();
            }

        }


        // Sorts by getCount() in ascending order. Collections.sort is stable, so rows with equal
        // values keep query order, with engWordList rows ahead of finWordList rows.
        Collections.sort(sectionContent, new Comparator<SearchResultList>() {

            public int compare(SearchResultList t0, SearchResultList t1) {
                return t0.getCount() - t1.getCount();
            }
        });

        if (sectionContent.size() > 0) {
            sections.add(new SearchResults("suggest", sectionContent));
        }

        // The cache section is looked up with the raw searchStr and is added even when the suggest
        // section is absent.
        ArrayList<SearchResultList> cacheList = SharedClass.getOnlineCacheList(myContext, searchStr);

        if (cacheList.size() > 0) {
            sections.add(new SearchResults("cache", cacheList));
        }

        return sections.toArray(new SearchResults[sections.size()]);
    }

    /**
     * Returns ExampleSentenceList pairs for the word. The list is restricted to one explainOrder
     * when explanationOrder is non-zero and capped at four rows when the flag is true. A row is
     * skipped when its sentence equals a kept sentence or its decrypted translation equals a kept
     * translation, so rows (s1,t1), (s2,t1), (s1,t3) keep only (s1,t1). The ids and the order are
     * ints concatenated into the SQL.
     */
    @Override
    public final ArrayList getExampleSentence(int wordId, int explanationOrder, String word, boolean exampleSentence) {
        ArrayList sentencePairList = new ArrayList();

        String query2 = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
                + wordId + "  " + (!exampleSentence ? "" : " LIMIT 4") + ";";

        if (explanationOrder != 0) {
            StringBuilder sb = new StringBuilder("SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = ").append(wordId).append(" AND explainOrder=").append(explanationOrder).append(" ");
            sb.append(!exampleSentence ? "" : " LIMIT 4");
            sb.append(";");
            query2 = sb.toString();
        }

        // There is no null or exception guard around this cursor, so a failing query propagates to
        // the caller.
        Cursor cursor2 = myDataBase.rawQuery(query2, null);

        if (cursor2.getCount() > 0) {
            cursor2.moveToFirst();
            do {
                String sentencePair = cursor2.getString(0);
                // Translations are decrypted before the duplicate check, so duplicates are judged
                // on the decrypted text.
                String translation = LangConfig.decrypt(cursor2.getString(1));
                boolean found = false;

                for (int i = 0; i < sentencePairList.size(); ++i) {
                    ExampleSentenceList sentencePairList2 = (ExampleSentenceList) sentencePairList.get(i);
                    if (sentencePairList2.getSentence().equals(sentencePair) || sentencePairList2.getTranslation().equals(translation)) {
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    sentencePairList.add(new ExampleSentenceList(sentencePair, translation));
                }

            } while (cursor2.moveToNext());
        }

        cursor2.close();

        return sentencePairList;
    }

    /**
     * Picks one random row with ORDER BY RANDOM() and expands it through getSelectedDefinition, so
     * the result has that method's WORD_KEY layout. An empty table, or no selectable row, gives an
     * empty map. "fin" and "eng" fix the table; any other dictType picks one of the two.
     */
    @Override
    final public LinkedHashMap<String, ArrayList<String>> getRandomWord(String dictType, boolean showRouletteMsg) {
        String condition;
        if (!showRouletteMsg) {
            // Selects rows whose isSelectable is 0 or 1. Rows holding any other value, NULL
            // included, are never picked.
            condition = "isSelectable = 1 or isSelectable = 0";
        } else {
            condition = "isSelectable = 1";
        }

        LinkedHashMap<String, ArrayList<String>> definitionMap = new LinkedHashMap<>();

        String query2;
        if (dictType.equals("fin")) {
            query2 = "SELECT _id, displayWord FROM finWordList WHERE " + condition + " ORDER BY RANDOM() LIMIT 1;";
        } else if (dictType.equals("eng")) {
            query2 = "SELECT _id, displayWord FROM engWordList WHERE " + condition + " ORDER BY RANDOM() LIMIT 1;";
        } else {
            // A new Random is created on each call, and nextInt(2) yields 0 or 1, which map to
            // finWordList and engWordList with equal odds.
            final int RANDOM_DICT = new Random().nextInt(2);

            if (RANDOM_DICT == 0) {
                query2 = "SELECT _id, displayWord FROM finWordList WHERE " + condition + " ORDER BY RANDOM() LIMIT 1;";
            } else {
                query2 = "SELECT _id, displayWord FROM engWordList WHERE " + condition + " ORDER BY RANDOM() LIMIT 1;";
            }
        }

        Cursor cursor2 = myDataBase.rawQuery(query2, null);

        if (cursor2.getCount() > 0) {
            cursor2.moveToFirst();
            String dictWord = cursor2.getString(1);
            // The id is read as text and parsed. displayWord is passed as dictWord, so
            // getSelectedDefinition uses it instead of reading that column again.
            definitionMap = getSelectedDefinition(Integer.parseInt(cursor2.getString(0)), dictWord);
        }
        cursor2.close();

        return definitionMap;
    }

    /**
     * Splits text into dictionary entries. The text is cut into lines and each line into
     * space-separated tokens. Each line is scanned left to right, taking the longest run of up to
     * 20 tokens that some lookup matches. Matched runs become SearchResultList entries carrying
     * id, text and phonetics, while unmatched single tokens gather into one plain-text entry
     * flushed before the next match or at the line's end. langCodes enables the engWordList side
     * for "" or "en-US", and the finWordList side for "" or LangConfig.getCacheLang2 of the
     * current dictionary.
     */
    @Override
    final public ArrayList<ArrayList<SearchResultList>> getWordComponents(String wordList, String langCodes) {

        ArrayList<ArrayList<SearchResultList>> mainList = new ArrayList<>();
        // Real newline characters split the text first.
        String[] arr1 = wordList.split("\n");
        ArrayList<String> list = new ArrayList<>();

        for (String str : arr1) {
            // The text is also split on a literal backslash followed by n, as typed, so the typed
            // text ab\ncd yields the lines "ab" and "cd".
            String[] arr2 = str.split("\\\\n");
            for (String line : arr2) {
                list.add(line);
            }
        }

        ArrayList<ArrayList<String>> groupedPhraseList = new ArrayList<>();

        for (String phrase : list) {
            // A stop request during grouping stops adding lines. One that arrives inside the token
            // loop keeps only the tokens of that line read so far.
            if (EngFinDBHelper.analyze_percentage == -1F)
                break;

            // split(" ") keeps empty tokens between repeated spaces, so "a  b" gives a, an empty
            // token, and b, and the empty token counts toward totalWords.
            String[] words = phrase.split(" ");
            ArrayList<String> lst = new ArrayList<>();

            for (String s1 : words) {
                if (EngFinDBHelper.analyze_percentage == -1F)
                    break;

                lst.add(s1);
            }

            groupedPhraseList.add(lst);
        }

        list.clear();

        int totalWords = 0;
        // totalWords is the denominator of the progress value, summed over every grouped line.
        for (ArrayList<String> group : groupedPhraseList) {
            totalWords += group.size();
        }

        int processedWords = 0;

        for (int groupIndex = 0; groupIndex < groupedPhraseList.size() && EngFinDBHelper.analyze_percentage != -1F; groupIndex++) {
            ArrayList<String> subList1 = groupedPhraseList.get(groupIndex);

            // processedWords is the token count of all earlier lines. With lines of 4 and 6
            // tokens, the third line starts at 10.
            if (groupIndex > 0) {
                processedWords += groupedPhraseList.get(groupIndex - 1).size();
            }

            ArrayList<SearchResultList> components = new ArrayList<>();
            int end = subList1.size();
            // pending holds unmatched text awaiting a flush, and start is the first token of the
            // line not yet consumed.
            String pending = "";
            int start = 0;

            // tries the longest word sequence first and shrinks it until a dictionary entry matches
            for (; end > 0 && EngFinDBHelper.analyze_percentage != -1F; end--) {
                // Caps the window at 20 tokens from start. A 30-token line first tries tokens 0 to
                // 19, then 0 to 18, and so on.
                if (end - start > 20) {
                    end = start + 20;
                }

                int wordCount = end - start;
                String phrase = "";

                for (int k = start; k < start + wordCount; k++) {
                    // Each token gets a space on both sides, and the collapse below turns the
                    // tokens "ice" and "cream" into " ice cream ".
                    phrase = phrase + " " + subList1.get(k) + " ";
                }

                String sentence1 = phrase.replaceAll(" +", " ");
                // Removes hyphens, apostrophes, dots and the other listed punctuation but keeps
                // spaces, so " don't stop! " becomes " dont stop ". stripped keeps the outer
                // spaces, while lookupWord trims and lowercases the text.
                String stripped = sentence1.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "");
                String lookupWord = stripped.trim().toLowerCase();

                int locLow;
                int locHigh;
                int finLow;
                int finHigh;

                if (lookupWord.length() > 0) {
                    String wordLow;

                    // There is no wildcard check here; the first two characters are taken as they
                    // are. "x ray" gives the prefix "x ", whose engWordList block runs from 72676
                    // up to 72677.
                    if (lookupWord.length() > 1) {
                        wordLow = lookupWord.substring(0, 2);
                    } else if (lookupWord.length() > 0) {
                        wordLow = lookupWord.substring(0, 1);
                    } else {
                        wordLow = "";
                    }

                    locLow = -1;
                    locHigh = -1;

                    // A side that is not enabled keeps -1 bounds, and its half of each UNION then
                    // matches nothing.
                    if (langCodes.equals("") || langCodes.equals("en-US")) {
                        for (int k = 0; k < 414; ++k) {
                            if (wordLow.equals(termIndexList[k].getIndexWord())) {
                                locLow = termIndexList[k].getIndexListId();

                                if (wordLow.trim().length() == 1) {
                                    for (int m = k + 1; m <= 414; ++m) {
                                        if (termIndexList[m].getIndexWord().length() == 1) {
                                            locHigh = termIndexList[m].getIndexListId();
                                            break;
                                        }
                                    }
                                } else {
                                    // For a two-character prefix the next entry's id closes the
                                    // block; "sa" runs from 55129 up to "sc" at 55760.
                                    locHigh = termIndexList[k + 1].getIndexListId();
                                }
                                break;
                            }
                        }
                    }

                    finLow = -1;
                    finHigh = -1;

                    if (langCodes.equals("") || langCodes.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
                        for (int k = 414; k < 830; ++k) {
                            if (wordLow.equals(termIndexList[k].getIndexWord())) {
                                finLow = termIndexList[k].getIndexListId();

                                if (wordLow.trim().length() == 1) {
                                    for (int m = k + 1; m <= 830; ++m) {
                                        if (termIndexList[m].getIndexWord().length() == 1) {
                                            finHigh = termIndexList[m].getIndexListId();
                                            break;
                                        }
                                    }
                                } else {
                                    finHigh = termIndexList[k + 1].getIndexListId();
                                }
                                break;
                            }
                        }
                    }

                    // If either wanted range is still missing, the prefix is recomputed from
                    // SearchResultList.removeAccents(stripped).trim().toLowerCase() and both scans run again. A bound found
                    // earlier is replaced only if the new prefix matches a different entry.
                    if (locLow == -1 && locHigh == -1 || finLow == -1 && finHigh == -1) {
                        lookupWord = SearchResultList.removeAccents(stripped).trim().toLowerCase();

                        if (lookupWord.length() > 1) {
                            wordLow = lookupWord.substring(0, 2);
                        } else if (lookupWord.length() > 0) {
                            wordLow = lookupWord.substring(0, 1);
                        }

                        if (langCodes.equals("") || langCodes.equals("en-US")) {
                            for (int k = 0; k < 414; ++k) {
                                if (wordLow.equals(termIndexList[k].getIndexWord())) {
                                    locLow = termIndexList[k].getIndexListId();
                                    if (wordLow.trim().length() == 1) {
                                        for (int m = k + 1; m <= 414; ++m) {
                                            if (termIndexList[m].getIndexWord().length() == 1) {
                                                locHigh = termIndexList[m].getIndexListId();
                                                break;
                                            }
                                        }
                                    } else {
                                        locHigh = termIndexList[k + 1].getIndexListId();
                                    }
                                    break;
                                }
                            }
                        }

                        if (langCodes.equals("") || langCodes.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
                            for (int k = 414; k < 830; ++k) {
                                if (wordLow.equals(termIndexList[k].getIndexWord())) {
                                    finLow = termIndexList[k].getIndexListId();
                                    if (wordLow.trim().length() == 1) {
                                        for (int m = k + 1; m <= 830; ++m) {
                                            if (termIndexList[m].getIndexWord().length() == 1) {
                                                finHigh = termIndexList[m].getIndexListId();
                                                break;
                                            }
                                        }
                                    } else {
                                        finHigh = termIndexList[k + 1].getIndexListId();
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // An empty lookup word, such as one from a token made only of punctuation,
                    // leaves all bounds at -1. Every query below then finds nothing, and the token
                    // becomes plain text.
                    locLow = -1;
                    finLow = -1;
                    locHigh = -1;
                    finHigh = -1;
                }

                SearchResultList searchRes = null;

                // Up to five queries run in order until one returns a row. The first compares
                // displayWord with lookupWord, and the rest compare indexWord, binding stripped in
                // the second and fourth and lookupWord in the third and fifth. Each UNION covers
                // both tables within their blocks, and ORDER BY _id DESC LIMIT 1 keeps the larger
                // id.
                lookup:
                {
                    // The bounds are ints concatenated into the SQL; only the word values are
                    // bound as parameters.
                    StringBuilder sb = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(locLow).append(" AND indexWordList._id < ").append(locHigh).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord = ");
                    sb.append("?");
                    sb.append(" UNION SELECT finWordList._id AS _id, finWordList.displayWord FROM indexWordList, ref_indexWordList, finWordList WHERE indexWordList._id >=  ");
                    sb.append(finLow);
                    sb.append(" AND indexWordList._id < ");
                    String query = sb.append(finHigh).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND finWordList._id = ref_indexWordList.wordList_id AND finWordList.displayWord = ").append("?").append(" ORDER BY _id DESC LIMIT 1").toString();
                    Cursor cursor = myDataBase.rawQuery(query, new String[]{lookupWord, lookupWord});

                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            int wordId = cursor.getInt(0);
                            String nWord = sentence1.trim();
                            String usPhonetic;
                            String ukPhonetic;

                            // Phonetics for an engWordList hit come from SharedClass.dbExtra,
                            // looked up by the matched displayWord. They are fetched only when
                            // that helper exists, is open, and returns an id above -1. ukPhonetic
                            // is assigned before the try because the catch sets only usPhonetic,
                            // and Java needs both variables definitely assigned after it.
                            if (isEnglish(wordId)) {
                                ukPhonetic = "";
                                try {
                                    ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                    int idByWord;
                                    if (dbExtra != null && dbExtra.isOpen()
                                            && (idByWord = SharedClass.dbExtra.getIdByWord(cursor.getString(1))) > -1) {
                                        HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                                        ukPhonetic = phonetic.containsKey("UK_pinyin") ? phonetic.get("UK_pinyin") : "";
                                        usPhonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
                                    } else {
                                        usPhonetic = "";
                                        ukPhonetic = "";
                                    }
                                } catch (Exception e) {
                                    usPhonetic = "";
                                }
                            } else {
                                usPhonetic = "";
                                ukPhonetic = "";
                            }

                            // nWord is the run as typed with its spaces collapsed, before
                            // punctuation removal. The second text is the dictionary's
                            // displayWord, and 0 is passed as the last constructor argument.
                            searchRes = new SearchResultList(wordId, nWord, cursor.getString(1), usPhonetic, ukPhonetic, 0);
                            cursor.close();
                            break lookup;
                        }
                        cursor.close();
                    }

                    // The second attempt matches indexWord against stripped, which, unlike
                    // lookupWord, keeps the input's case and its outer spaces.
                    StringBuilder sb2 = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(locLow).append(" AND indexWordList._id < ").append(locHigh).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ");
                    sb2.append("?");
                    sb2.append(" UNION SELECT finWordList._id AS _id, finWordList.displayWord FROM indexWordList, ref_indexWordList, finWordList WHERE indexWordList._id >=  ");
                    sb2.append(finLow);
                    sb2.append(" AND indexWordList._id < ");
                    String query2 = sb2.append(finHigh).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND finWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ").append("?").append(" ORDER BY _id DESC LIMIT 1").toString();
                    Cursor cursor2 = myDataBase.rawQuery(query2, new String[]{stripped, stripped});

                    if (cursor2 != null) {
                        if (cursor2.getCount() > 0) {
                            cursor2.moveToFirst();
                            int wordId = cursor2.getInt(0);
                            String nWord = sentence1.trim();
                            String usPhonetic;
                            String ukPhonetic;

                            if (isEnglish(wordId)) {
                                ukPhonetic = "";
                                try {
                                    ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                    int idByWord;
                                    if (dbExtra != null && dbExtra.isOpen()
                                            && (idByWord = SharedClass.dbExtra.getIdByWord(cursor2.getString(1))) > -1) {
                                        HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                                        ukPhonetic = phonetic.containsKey("UK_pinyin") ? phonetic.get("UK_pinyin") : "";
                                        usPhonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
                                    } else {
                                        usPhonetic = "";
                                        ukPhonetic = "";
                                    }
                                } catch (Exception e) {
                                    usPhonetic = "";
                                }
                            } else {
                                usPhonetic = "";
                                ukPhonetic = "";
                            }

                            searchRes = new SearchResultList(wordId, nWord, cursor2.getString(1), usPhonetic, ukPhonetic, 0);
                            cursor2.close();
                            break lookup;
                        }
                        cursor2.close();
                    }

                    // The third attempt matches indexWord against the trimmed, lowercased
                    // lookupWord.
                    StringBuilder sb3 = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(locLow).append(" AND indexWordList._id < ").append(locHigh).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ");
                    sb3.append("?");
                    sb3.append(" UNION SELECT finWordList._id AS _id, finWordList.displayWord FROM indexWordList, ref_indexWordList, finWordList WHERE indexWordList._id >=  ");
                    sb3.append(finLow);
                    sb3.append(" AND indexWordList._id < ");
                    String query3 = sb3.append(finHigh).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND finWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ").append("?").append(" ORDER BY _id DESC LIMIT 1").toString();
                    Cursor cursor3 = myDataBase.rawQuery(query3, new String[]{lookupWord, lookupWord});

                    if (cursor3 != null) {
                        if (cursor3.getCount() > 0) {
                            cursor3.moveToFirst();
                            int wordId = cursor3.getInt(0);
                            String nWord = sentence1.trim();
                            String usPhonetic;
                            String ukPhonetic;

                            if (isEnglish(wordId)) {
                                ukPhonetic = "";
                                try {
                                    ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                    int idByWord;
                                    if (dbExtra != null && dbExtra.isOpen()
                                            && (idByWord = SharedClass.dbExtra.getIdByWord(cursor3.getString(1))) > -1) {
                                        HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                                        ukPhonetic = phonetic.containsKey("UK_pinyin") ? phonetic.get("UK_pinyin") : "";
                                        usPhonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
                                    } else {
                                        usPhonetic = "";
                                        ukPhonetic = "";
                                    }
                                } catch (Exception e) {
                                    usPhonetic = "";
                                }
                            } else {
                                usPhonetic = "";
                                ukPhonetic = "";
                            }

                            searchRes = new SearchResultList(wordId, nWord, cursor3.getString(1), usPhonetic, ukPhonetic, 0);
                            cursor3.close();
                            break lookup;
                        }
                        cursor3.close();
                    }

                    StringBuilder sb4 = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(locLow).append(" AND indexWordList._id < ").append(locHigh).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ");
                    sb4.append("?").append(" UNION SELECT finWordList._id AS _id, finWordList.displayWord FROM indexWordList, ref_indexWordList, finWordList WHERE indexWordList._id >=  ").append(finLow).append(" AND indexWordList._id < ");
                    String query4 = sb4.append(finHigh).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND finWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ").append("?").append(" ORDER BY _id DESC LIMIT 1").toString();
                    Cursor cursor4 = myDataBase.rawQuery(query4, new String[]{stripped, stripped});

                    if (cursor4 != null) {
                        if (cursor4.getCount() > 0) {
                            cursor4.moveToFirst();
                            int wordId = cursor4.getInt(0);
                            String nWord = sentence1.trim();
                            String usPhonetic;
                            String ukPhonetic;

                            if (isEnglish(wordId)) {
                                ukPhonetic = "";
                                try {
                                    ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                    int idByWord;
                                    if (dbExtra != null && dbExtra.isOpen()
                                            && (idByWord = SharedClass.dbExtra.getIdByWord(cursor4.getString(1))) > -1) {
                                        HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                                        ukPhonetic = phonetic.containsKey("UK_pinyin") ? phonetic.get("UK_pinyin") : "";
                                        usPhonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
                                    } else {
                                        usPhonetic = "";
                                        ukPhonetic = "";
                                    }
                                } catch (Exception e) {
                                    usPhonetic = "";
                                }
                            } else {
                                usPhonetic = "";
                                ukPhonetic = "";
                            }

                            searchRes = new SearchResultList(wordId, nWord, cursor4.getString(1), usPhonetic, ukPhonetic, 0);
                            cursor4.close();
                            break lookup;
                        }
                        cursor4.close();
                    }

                    StringBuilder sb5 = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(locLow).append(" AND indexWordList._id < ").append(locHigh).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ");
                    sb5.append("?").append(" UNION SELECT finWordList._id AS _id, finWordList.displayWord FROM indexWordList, ref_indexWordList, finWordList WHERE indexWordList._id >=  ").append(finLow).append(" AND indexWordList._id < ");
                    String query5 = sb5.append(finHigh).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND finWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ").append("?").append(" ORDER BY _id DESC LIMIT 1").toString();
                    Cursor cursor5 = myDataBase.rawQuery(query5, new String[]{lookupWord, lookupWord});

                    if (cursor5 != null) {
                        if (cursor5.getCount() > 0) {
                            cursor5.moveToFirst();
                            int wordId = cursor5.getInt(0);
                            String nWord = sentence1.trim();
                            String usPhonetic;
                            String ukPhonetic;

                            if (isEnglish(wordId)) {
                                ukPhonetic = "";
                                try {
                                    ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                    int idByWord;
                                    if (dbExtra != null && dbExtra.isOpen()
                                            && (idByWord = SharedClass.dbExtra.getIdByWord(cursor5.getString(1))) > -1) {
                                        HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                                        ukPhonetic = phonetic.containsKey("UK_pinyin") ? phonetic.get("UK_pinyin") : "";
                                        usPhonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
                                    } else {
                                        usPhonetic = "";
                                        ukPhonetic = "";
                                    }
                                } catch (Exception e) {
                                    usPhonetic = "";
                                }
                            } else {
                                usPhonetic = "";
                                ukPhonetic = "";
                            }

                            searchRes = new SearchResultList(wordId, nWord, cursor5.getString(1), usPhonetic, ukPhonetic, 0);
                        } else {
                            cursor5.close();
                        }
                    }
                }

                // Progress advances only on a match or on a single-token attempt. For example,
                // processedWords 10, end 3 and totalWords 20 give floor(13 / 20 * 100) = 65.
                if (searchRes != null || wordCount == 1) {
                    float percentageProgress = (float) Math.floor((processedWords + end) * 1.0F / (totalWords * 1.0F) * 100.0F);

                    synchronized (EngFinDBHelper.class) {
                        // A stop request seen here breaks out of this line's window loop while
                        // still inside the lock. The components gathered so far are still added,
                        // and the outer loop's condition then ends the run.
                        if (EngFinDBHelper.analyze_percentage == -1F)
                            break;

                        EngFinDBHelper.analyze_percentage = percentageProgress;
                    }

                    if (searchRes == null) {
                        // An unmatched single token is appended to pending with its padding
                        // spaces. At the line's last token, pending is flushed trimmed and the
                        // line ends.
                        pending = pending + phrase;

                        if (end == subList1.size()) {
                            components.add(new SearchResultList(pending.trim()));
                            break;
                        }
                    } else {
                        // Flushing pending first keeps components in line order: the text before
                        // the match, then the match itself.
                        if (pending.length() > 0) {
                            components.add(new SearchResultList(pending.trim()));
                            pending = "";
                        }

                        components.add(searchRes);
                    }

                    if (end == subList1.size())
                        break;

                    // Restarts after the consumed run. With 5 tokens and a match ending at 2,
                    // start becomes 2 and end becomes 6, which the loop's end-- turns into 5, so
                    // tokens 2 to 4 are tried next.
                    int next = subList1.size() + 1;
                    start = end;
                    end = next;
                }
            }

            // A line adds its component list even when a stop request cut it short.
            mainList.add(components);
        }

        for (ArrayList<String> group : groupedPhraseList) {
            group.clear();
        }

        groupedPhraseList.clear();

        return mainList;
    }

    /**
     * Flattens the word's senses into search terms. Every char-3 piece of every char-2 group gets
     * a running number starting at 1. Order 0 takes all pieces; any other value takes only the
     * piece with that number. Example, with ^ for char 3: groups a^b and c number a=1, b=2, c=3,
     * so order 3 uses only c. Each piece loses its bracketed text and is split on ',', '/', ';'
     * and the full-width semicolon.
     */
    @Override
    public final ArrayList<String> getWordDefinitionList(int wordId, int explanationOrder) {

        ArrayList<String> list = new ArrayList<>();
        String query;
        // finWordList is the default, and isEnglish ids switch to engWordList. The int id is
        // concatenated into the SQL.
        query = "SELECT  explanations FROM finWordList WHERE finWordList._id = " + wordId + " ;";
        query = isEnglish(wordId) ? "SELECT  explanations FROM engWordList WHERE engWordList._id = " + wordId + " ;" : query;

        Cursor cursor2 = myDataBase.rawQuery(query, null);

        if (cursor2.getCount() > 0) {
            cursor2.moveToFirst();
            int index = 0;
            do {
                String _explanations = cursor2.getString(0);
                if (_explanations.trim().length() > 0) {
                    String[] explanations = (_explanations.split("" + ((char) 2)));

                    for (int i = 0; i < explanations.length; ++i) {
                        String definition = explanations[i].trim();

                        if (definition.length() != 0) {
                            String[] explans = definition.split("" + ((char) 3));

                            for (int k = 0; k < explans.length; ++k) {
                                ++index;

                                if (explanationOrder != 0) {
                                    if (explanationOrder == index) {
                                        // The bracket pattern removes innermost half-width
                                        // parentheses in one pass. "big (large)" becomes "big ",
                                        // while "(a(b))" becomes "(a)". Full-width brackets are
                                        // kept.
                                        String[] pieces = explans[k].replaceAll("\\([^\\(\\)]*\\)", "").split("[,/;；]");


                                        for (int m = 0; m < pieces.length; ++m) {
                                            String _definition = pieces[m].trim();

                                            // A piece longer than one character that ends in 的 or
                                            // 地 also adds its form without that last character
                                            // form, placed ahead of the full piece.
                                            if (_definition.length() > 1 && (_definition.endsWith("的") || _definition.endsWith("地"))) {
                                                String tmp = _definition.substring(0, _definition.length() - 1);
                                                if (!list.contains(tmp.trim())) {
                                                    list.add(tmp.trim());
                                                }
                                            }

                                            // Pieces are trimmed and added once each. An empty
                                            // piece, as produced by "a,,b", adds the empty string
                                            // once.
                                            if (!list.contains(_definition.trim())) {
                                                list.add(_definition.trim());
                                            }

                                        }
                                    }
                                } else {
                                    String[] pieces = explans[k].replaceAll("\\([^\\(\\)]*\\)", "").split("[,/;；]");

                                    for (int m = 0; m < pieces.length; ++m) {
                                        String _definition = pieces[m].trim();
                                        if (_definition.length() > 1 && (_definition.endsWith("的") || _definition.endsWith("地"))) {
                                            String tmp = _definition.substring(0, _definition.length() - 1);
                                            if (!list.contains(tmp.trim())) {
                                                list.add(tmp.trim());
                                            }
                                        }

                                        if (!list.contains(_definition.trim())) {
                                            list.add(_definition.trim());
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

            } while (cursor2.moveToNext());
        }
        cursor2.close();

        // Sorts longest first and breaks ties in String order, so [ab, c, abc, ba] becomes [abc,
        // ab, ba, c].
        Collections.sort(list, new Comparator<String>() {

            public int compare(String word, String t1) {
                return word.length() != t1.length() ? t1.length() - word.length() : word.compareTo(t1);
            }
        });

        list.toString();
        boolean from_google = SharedClass.from_google;

        return list;
    }

}
