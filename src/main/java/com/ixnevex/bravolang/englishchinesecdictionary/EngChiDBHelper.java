package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.ixnevex.bravolang.englishchinesecdictionary.soundex.Soundex;
import com.google.android.gms.internal.measurement.o0_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.zip.ZipInputStream;

import maps.MapLists;
import numbers.NumberStrings;
import paths.PathJoiner;

// Database helper for the dictionary database "dictPic.jpg".
// Reads word information, definitions and example sentences from it.

public final class EngChiDBHelper extends MyDBHelper {

    public static final int defaultIndex = 0x0;
    private static float analyze_percentage;
    final Soundex soundex;
    private final String DB_PATH;
    private final Context myContext;
    private SQLiteDatabase myDataBase;
    private TermIndexList[] termIndexList;
    private HashMap<String, String> chineseWordMap;

    public EngChiDBHelper(Context context, String database_file_path) {
        // Version 3 passed here must match the version checkDataBase requires. An opened file of
        // another version is deleted there.
        super(context, PathJoiner.join(database_file_path, "dictPic.jpg"), null, 3);
        termIndexList = new TermIndexList[0x422];
        chineseWordMap = new HashMap<String, String>();
        soundex = new Soundex();
        myContext = context;
        DB_PATH = database_file_path;
    }

    /**
     * Returns true only if the file opens read-only, reports version 3 and has exactly one of two
     * accepted byte sizes. Any other file that opens is deleted so the next copy starts fresh. A
     * file that fails to open is left in place, and the method returns false.
     */
    public boolean checkDataBase() {
        try {
            SQLiteDatabase sqlitedatabase = null;
            boolean flag;
            String s;
            String s1;
            File file;
            // A blank DB_PATH falls back to the app's private databases folder. DB_PATH itself is
            // used as given and the file name is appended without a separator, so it must end with
            // one.
            if ((DB_PATH).trim().length() == 0)
                s = (new StringBuilder()).append("/data/data/").append(myContext.getPackageName()).append("/databases/").toString();
            else
                s = DB_PATH;
            s1 = (new StringBuilder()).append(s).append("dictPic.jpg").toString();
            flag = false;
            try {
                sqlitedatabase = SQLiteDatabase.openDatabase(s1, null, 1);
            } catch (SQLiteException sqliteexception) {
                SharedClass.appendLog(sqliteexception);
            }
            if (sqlitedatabase != null) {
                flag = true;
                file = new File(s1);
                // Each size is paired with version 3, and the file is kept if either pair matches.
                if ((file.length() != 79611904L || sqlitedatabase.getVersion() != 3) && (file.length() != 91172864L || sqlitedatabase.getVersion() != 3)) {
                    flag = false;
                    if (file.exists())
                        file.delete();
                }
                sqlitedatabase.close();
            }
            return flag;
        } catch (Exception exception1) {
            SharedClass.appendLog(exception1);
        }
        return false;
    }

    /**
     * After close, chineseWordMap and termIndexList are null, not just emptied.
     */
    public synchronized void close() {
        if (myDataBase != null)
            myDataBase.close();
        if (chineseWordMap != null)
            chineseWordMap.clear();
        chineseWordMap = null;
        termIndexList = null;
        super.close();
    }

    /**
     * Unpacks the zipped database, first from the bundled asset and otherwise from the downloaded
     * archive under SharedClass.ZIP_PATH. Returns 0 on success. Returns -1 if neither source
     * opens, unpacking throws, or the unpacked size differs from the expected one.
     */
    public int copyDataBase() {
        Context context = myContext;
        InputStream inputstream;
        boolean flag;
        try {
            inputstream = context.getAssets().open("dictPic.jpg");
            flag = false;
        } catch (Exception exception1) {
            try {
                inputstream = new FileInputStream(new File((new StringBuilder()).append(SharedClass.ZIP_PATH).append("eng_chi.jpg").toString()));
                // The flag marks the downloaded source, so only that archive is deleted after
                // success. The bundled asset is never touched.
                flag = true;
            } catch (Exception exception) {
                return -1;
            }
        }
        if (inputstream == null)
            return -1;
        try {
            ZipInputStream zipinputstream = new ZipInputStream(inputstream);
            String s;
            Object obj;
            byte abyte0[];
            long l;
            if ((DB_PATH).trim().length() == 0)
                s = (new StringBuilder()).append("/data/data/").append(context.getPackageName()).append("/databases/").toString();
            else
                s = DB_PATH;
            obj = (new StringBuilder()).append(s).append("dictPic.jpg").toString();
            File file = new File(s);
            if (!file.exists())
                file.mkdirs();
            // Every entry is written to the same target file and each one truncates it, so only
            // the last entry survives. The archive is expected to hold a single entry.
            while (zipinputstream.getNextEntry() != null) {
                FileOutputStream fileoutputstream = new FileOutputStream(((String) (obj)));
                abyte0 = new byte[1024];
                int i;
                while ((i = zipinputstream.read(abyte0)) > 0)
                    fileoutputstream.write(abyte0, 0, i);
                zipinputstream.closeEntry();
                fileoutputstream.flush();
                fileoutputstream.close();
            }
            inputstream.close();
            zipinputstream.close();
            l = (new File(((String) (obj)))).length();
            // Only this one of the two sizes accepted by checkDataBase counts as success here.
            if (l == 79611904L) {
                // the downloaded archive is no longer needed once unpacked
                if (flag)
                    (new File((new StringBuilder()).append(SharedClass.ZIP_PATH).append("eng_chi.jpg").toString())).delete();
                return 0;
            } else
                return -1;
        } catch (Exception exception) {
            SharedClass.appendLog(exception);
        }
        return -1;
    }

    /**
     * Static, so the value is shared by every instance.
     */
    public float getAnalyzePercentage() {
        return analyze_percentage;
    }

    /**
     * Maps part-of-speech code to Chinese definition for a Chinese entry, in database order.
     * Returns an empty map for English ids or a closed database. A later duplicate type overwrites
     * the earlier one.
     */
    public LinkedHashMap<String, String> getChiDefById(int i) {
        LinkedHashMap<String, String> posExp = new LinkedHashMap<String, String>();
        if (isEnglish(i) || !isOpen())
            return posExp;
        String[] t = new String[]{NumberStrings.join(i, "")};
        Cursor cursor = myDataBase.rawQuery(
                "SELECT chiDefTypes, chiDefinitions  FROM chiWordList WHERE _id = ? ",
                t);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String posType, explanation;
                posType = cursor.getString(0);
                explanation = cursor.getString(1);
                // In a do-while, continue jumps to the moveToNext test, so a blank row is skipped
                // rather than repeated.
                if (posType.trim().length() <= 0 || explanation.length() <= 0)
                    continue;
                // Types and definitions are parallel lists split on \002. A row whose counts
                // differ is dropped whole.
                String[] posTypesList = posType.split("\002");
                String[] posExpList = explanation.split("\002");
                if (posTypesList.length != posExpList.length)
                    continue;
                for (int i2 = 0; i2 < posTypesList.length; i2++) {
                    String posType2 = posTypesList[i2].trim(),
                            posExp2 = posExpList[i2].trim();
                    if (posType2.length() == 0 || posExp2.length() == 0)
                        continue;
                    // The stored code is decrypted with the row id before it is mapped to a type
                    // name.
                    posType2 = SharedClass.chiDefType(LangConfig.decryptEncryptedCode(i, posType2));
                    posExp2 = modifyTheDefinition(posExp2);
                    // For type "c" a space follows each comma, e.g. "a,b" becomes "a, b".
                    if (posType2.equals("c"))
                        posExp.put(posType2, posExp2.replace(",", ", "));
                    else
                        posExp.put(posType2, posExp2);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return posExp;
    }

    /**
     * Groups definitions by localized usage type, in first-seen order. Each entry may hold several
     * senses split on \003, and duplicate senses are dropped. Only Chinese senses go through
     * modifyTheDefinition.
     */
    public LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int i) {
        LinkedHashMap<String, ArrayList<String>> linkedhashmap = new LinkedHashMap<String, ArrayList<String>>();
        if (!isOpen())
            return linkedhashmap;
        String query;
        if (isEnglish(i))
            query = "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;";
        else
            query = "SELECT posTypes, explanations  FROM chiWordList WHERE _id = ?;";
        String[] t = new String[]{NumberStrings.join(i, "")};
        Cursor cursor = myDataBase.rawQuery(query, t);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String posTypes, explanations;
                    explanations = cursor.getString(1);
                    posTypes = cursor.getString(0);
                    if (explanations.trim().length() <= 0 || posTypes.length() <= 0)
                        continue;
                    String[] explanationList = explanations.split("\002");
                    String[] posTypeList = posTypes.split("\002");
                    if (explanationList.length != posTypeList.length)
                        continue;
                    for (int i2 = 0; i2 < posTypeList.length; i2++) {
                        String posType = posTypeList[i2].trim(),
                                posExp = explanationList[i2].trim();
                        if (posType.length() == 0 || posExp.length() == 0)
                            continue;
                        String usageType = SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(i, posType));
                        if (!linkedhashmap.containsKey(usageType))
                            MapLists.putNewList(linkedhashmap, usageType);
                        ArrayList<String> definitions = linkedhashmap.get(usageType);
                        String[] aStringList = posExp.split("\003");
                        for (int j2 = 0; j2 < aStringList.length; j2++) {
                            String s16 = aStringList[j2];
                            if (!isEnglish(i))
                                s16 = modifyTheDefinition(s16);
                            if (!definitions.contains(s16))
                                definitions.add(s16);
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return linkedhashmap;
    }

    /**
     * Only for English ids on an open database. Maps localized part-of-speech text to its list of
     * explanations, with duplicates dropped.
     */
    public LinkedHashMap getEnglishExplanation(int i) {
        LinkedHashMap<String, ArrayList<String>> linkedhashmap;
        linkedhashmap = new LinkedHashMap<String, ArrayList<String>>();
        if (!isEnglish(i) || !isOpen())
            return linkedhashmap;
        else {
            String[] fallback = new String[]{
                    NumberStrings.join(i, "")
            };
            Cursor cursor = myDataBase.rawQuery(
                    "SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;",
                    fallback);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String engPosType, engExplanation;
                    engExplanation = cursor.getString(1);
                    engPosType = cursor.getString(0);
                    if (engExplanation.trim().length() <= 0 || engPosType.length() <= 0)
                        continue;
                    boolean isGoogleSrouce = SharedClass.from_google;
                    // Despite the names, posTypesList holds the explanation parts and posExpList
                    // the type codes. The loop reads them accordingly.
                    String[] posTypesList = engExplanation.split("\002");
                    String[] posExpList = engPosType.split("\002");
                    if (posTypesList.length != posExpList.length)
                        continue;
                    for (int i2 = 0; i2 < posExpList.length; i2++) {
                        String posType = posExpList[i2].trim(),
                                posExp = posTypesList[i2].trim();
                        if (posType.length() == 0 || posExp.length() == 0)
                            continue;
                        isGoogleSrouce = SharedClass.from_google;
                        String partOfSpeechText = SharedClass.engPartOfSpeechText(myContext, LangConfig.decryptEncryptedCode(i, posType));
                        String word = LangConfig.decryptEncryptedCode(i, posType);
                        if (!linkedhashmap.containsKey(partOfSpeechText))
                            MapLists.putNewList(linkedhashmap, partOfSpeechText);
                        ArrayList<String> arraylist5 = linkedhashmap.get(partOfSpeechText);
                        String[] aStringList = posExp.split("\003");
                        for (int j2 = 0; j2 < aStringList.length; j2++) {
                            String s16 = aStringList[j2];
                            if (!arraylist5.contains(s16))
                                arraylist5.add(s16);
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            return linkedhashmap;
        }
    }

    /**
     * Returns the distinct explainOrder values of the word's example sentences, in cursor order. A
     * mode string starting with "t" keeps only sentenceType 2. The mode must not be null.
     */
    public ArrayList<Integer> getExplanationOrderForWord(int i, String s) {
        String s1;
        String t[];
        ArrayList<Integer> arraylist = new ArrayList<Integer>();
        if (!isOpen())
            return arraylist;

        if (s.startsWith("t"))
            s1 = (new StringBuilder()).append("SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ? AND sentenceType = 2")
                    .toString();
        else
            s1 = (new StringBuilder()).append("SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?")
                    .toString();
        t = new String[] {
                NumberStrings.join(i, "")
        };
        Cursor cursor = myDataBase.rawQuery(s1, t);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    int j = cursor.getInt(0);
                    if (!arraylist.contains(Integer.valueOf(j)))
                        arraylist.add(Integer.valueOf(j));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return arraylist;
    }

    /**
     * Picks the same folder as checkDataBase, but joins the file name with PathJoiner.
     */
    public String getFilePath() {
        String s;
        if (DB_PATH.trim().length() == 0)
            s = o0_2.i(myContext, (new StringBuilder("/data/data/")), "/databases/");
        else
            s = DB_PATH;
        return PathJoiner.join(s, "dictPic.jpg");
    }

    /**
     * Maps the word's heading to the first sense (text before the first \003) of each definition
     * group. A mode starting with "s" reads chsWord and converts senses to simplified Chinese. Ids
     * below 0x19416 read chiWordList, and only those queries select column 2, which the loop reads
     * for every non-English id.
     */
    public HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int i, String s) {
        HashMap<String, ArrayList<String>> hashmap = new HashMap<String, ArrayList<String>>();
        // Query: get word and explanation (first def)
        String sql = "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";
        if (i < 0x19416) {
            if (s.startsWith("s"))
                sql = "SELECT chsWord,  explanations,pinyin FROM chiWordList WHERE _id = ?;";
            else
                sql = "SELECT displayWord,  explanations,pinyin FROM chiWordList WHERE _id = ?;";
        }
        String[] t = new String[] {
                NumberStrings.join(i, "")
        };
        Cursor cursor = myDataBase.rawQuery(sql, t);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String s1 = cursor.getString(0);
                    if (!isEnglish(i)) {
                        String s2 = cursor.getString(2);
                        s2 = LangConfig.decrypt(s2);
                        ArrayList<String> arraylist3 = new ArrayList<String>();
                        arraylist3.add(s2);
                        // The pinyin key is built from the heading before the chsWord decryption
                        // below, so it can differ from the key used for the definitions.
                        hashmap.put((new StringBuilder(String.valueOf(s1))).append("_pinyin").toString(), arraylist3);
                    }
                    if (i < 0x19416 && s.startsWith("s"))
                        s1 = LangConfig.decrypt(s1);

                    String s3 = cursor.getString(1);
                    ArrayList<String> arraylist2 = (ArrayList) MapLists.listFor(s1, s1, hashmap);

                    if (s3.trim().length() > 0) {
                        String as1[] = s3.split("\002");
                        for (int i6 = 0; i6 < as1.length; i6++) {
                            String s5 = as1[i6];
                            if (s5.trim().length() != 0) {
                                String as3[];
                                as3 = s5.split("\003");
                                s5 = as3[0];
                                if (!isEnglish(i))
                                    s5 = modifyTheDefinition(s5);
                                // convert to simplified Chinese
                                if (s.startsWith("s"))
                                    s5 = tradToSimpChinese(s5);
                                if (!arraylist2.contains(s5))
                                    arraylist2.add(s5);
                            }
                        }
                    } else if (!isEnglish(i)) {
                        LinkedHashMap<String, String> posExp = getChiDefById(i);
                        for (String pos : myContext.getResources().getStringArray(R.array.chiDef_order)) {
                            if (posExp.containsKey(pos)) {
                                String word = posExp.get(pos);
                                if (!isEnglish(i))
                                    word = modifyTheDefinition(word);
                                // convert to simplified Chinese
                                if (s.startsWith("s"))
                                    word = tradToSimpChinese(word);
                                if (!arraylist2.contains(word))
                                    arraylist2.add(word);
                                break;
                            }
                        }
                    }

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return hashmap;
    }

    @Override
    public ArrayList getExampleSentence(String textbook, int wordlist_id, boolean useDefaultExpOrdering) {
        // Always uses explanation index 0 for this entry point.
        return getExampleSentence(wordlist_id, 0, textbook, useDefaultExpOrdering);
    }

    @Override
    public HashMap<String, String> getBasicInfoForWord(int i) {
        HashMap<String, String> map = new HashMap<String, String>();
        String query = "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;";
        if (!isEnglish(i))
            query = "SELECT displayWord, chsWord, pinyin FROM chiWordList WHERE _id = ?;";
        try {
            String[] t = new String[] { "" + i };
            Cursor cursor = myDataBase.rawQuery(query, t);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        String word = cursor.getString(0); // displayWord
                        String chsWord = cursor.getString(1); // chsWord or US_phonetic
                        String pinyin = cursor.getString(2);
                        map.put("word", word);
                        map.put("US_chsWord", LangConfig.decrypt(chsWord));
                        map.put("UK_pinyin", LangConfig.decrypt(pinyin));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e1) {
            // If the first query or a decryption throws, this retries with displayWord alone from
            // engWordList. Any values already put stay in the map, and a second failure is
            // ignored.
            try {
                String[] t0 = new String[] { "" + i };
                Cursor cusor = myDataBase.rawQuery("SELECT displayWord FROM engWordList WHERE _id = ?;", t0);
                if (cusor != null) {
                    if (cusor.getCount() > 0) {
                        cusor.moveToFirst();
                        do {
                            String word = cusor.getString(0); // displayWord
                            map.put("word", word);
                        } while (cusor.moveToNext());
                    }
                    cusor.close();
                }
            }catch (Exception e2) {
            }
        }
        return map;
    }
}
