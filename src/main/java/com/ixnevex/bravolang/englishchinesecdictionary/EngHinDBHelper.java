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
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipInputStream;

public final class EngHinDBHelper extends MyDBHelper {
    public static final int NO_WORD_ID = 0;
    private static volatile float analyze_percentage = 0.0f;
    private final String DB_PATH;
    private final Context myContext;
    private SQLiteDatabase myDataBase;
    private TermIndexList[] termIndexList = new TermIndexList[1647];
    private HashMap<String, String> chineseWordMap = new HashMap<String, String>();
    final Soundex soundex = new Soundex();

    public EngHinDBHelper(Context context, String path) {
        super(context, path + "eng_hin_DB.jpg", null, 1);
        myContext = context;
        DB_PATH = path;
    }

    public static boolean isEnglish(int wordId) {
        if (wordId <= 0 || wordId >= MyDBHelper.ENGLISH_START) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean checkDataBase() {
        boolean result = false;
        try {
            String dbPath;
            dbPath = DB_PATH;
            if (dbPath.trim().length() == 0) {
                dbPath = "/data/data/" + myContext.getPackageName() + "/databases/";
            }
            SQLiteDatabase checkDB = null;

            try {
                checkDB = SQLiteDatabase.openDatabase(dbPath + "eng_hin_DB.jpg", null,
                        SQLiteDatabase.OPEN_READONLY);
            } catch (SQLiteException e) {
                SharedClass.appendLog(e);
            }

            if (checkDB != null) {
                File dBFile = new File(dbPath + "eng_hin_DB.jpg");
                // an incomplete or outdated copy is removed so that it gets copied again
                if (dBFile.length() != 110513152L || checkDB.getVersion() != 1) {
                    if (dBFile.exists()) {
                        dBFile.delete();
                    }
                    result = false;
                } else {
                    result = true;
                }
                checkDB.close();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            result = false;
        }
        return result;
    }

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

    public final int copyDataBase() {
        InputStream myInput;
        boolean fromZipFile;
        try {
            myInput = myContext.getAssets().open("eng_hin_DB.jpg");
            fromZipFile = false;
        } catch (Exception e) {
            try {
                File myZipFile = new File(SharedClass.ZIP_PATH + "eng_hin.jpg");
                myInput = new FileInputStream(myZipFile);
                fromZipFile = true;
            } catch (Exception ex) {
                return -1;
            }
        }
        if (myInput == null)
            return -1;

        ZipInputStream zInper = new ZipInputStream(myInput);
        try {

            // Open the empty db as the output stream
            String dbPath = DB_PATH;
            if (dbPath.trim().length() == 0) {
                dbPath = "/data/data/" + myContext.getPackageName() + "/databases/";
            }
            String outFileName = dbPath + "eng_hin_DB.jpg";
            File dirFile = new File(dbPath);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            // Transfer bytes from the input file to the output file
            while (zInper.getNextEntry() != null) {
                FileOutputStream myOutput = new FileOutputStream(outFileName);
                try {
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = zInper.read(buffer)) > 0) {
                        myOutput.write(buffer, 0, length);
                    }

                    zInper.closeEntry();
                    myOutput.flush();
                } finally {
                    myOutput.close();
                }
            }

            myInput.close();
            zInper.close();

            if (new File(outFileName).length() == 110513152L) {
                // the downloaded archive is no longer needed once it has been extracted
                if (fromZipFile) {
                    new File(SharedClass.ZIP_PATH + "eng_hin.jpg").delete();
                }
                return 0;
            } else {
                return -1;
            }

        } catch (Exception e) {
            SharedClass.appendLog(e);
            return -1;
        } finally {
            try {
                zInper.close();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final float getAnalyzePercentage() {
        return analyze_percentage;
    }

    @Override
    public final HashMap<String, String> getBasicInfoForWord(int wordId) {
        HashMap<String, String> basicInfoMap = new HashMap<String, String>();
        try {
            String query;
            if (isEnglish(wordId)) {
                query = "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;";
            } else {
                query = "SELECT displayWord FROM hinWordList WHERE _id = ?;";
            }
            Cursor basicInfoCursor = myDataBase.rawQuery(query,
                    new String[]{"" + wordId});
            if (basicInfoCursor != null) {
                if (basicInfoCursor.getCount() > 0) {
                    basicInfoCursor.moveToFirst();
                    do {
                        basicInfoMap.put("word", basicInfoCursor.getString(0));
                        if (isEnglish(wordId)) {
                            basicInfoMap.put("US_chsWord", LangConfig.decrypt(
                                    basicInfoCursor.getString(1)));
                            basicInfoMap.put("UK_pinyin", LangConfig.decrypt(
                                    basicInfoCursor.getString(2)));
                        } else {
                            basicInfoMap.put("US_chsWord", "");
                            basicInfoMap.put("UK_pinyin", "");
                        }
                    } while (basicInfoCursor.moveToNext());
                }
                // Closing cursor connection
                basicInfoCursor.close();
            }
        } catch (Exception e) {
            try {
                String query = "SELECT displayWord FROM engWordList WHERE _id = ?;";
                Cursor basicInfoCursor = myDataBase.rawQuery(query,
                        new String[]{"" + wordId});
                if (basicInfoCursor != null) {
                    if (basicInfoCursor.getCount() > 0) {
                        basicInfoCursor.moveToFirst();
                        do {
                            basicInfoMap.put("word", basicInfoCursor.getString(0));
                        } while (basicInfoCursor.moveToNext());
                    }
                    // Closing cursor connection
                    basicInfoCursor.close();
                }
            } catch (Exception e1) {
            }
        }
        return basicInfoMap;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(
            int wordId) {
        LinkedHashMap<String, ArrayList<String>> definitionMap = new LinkedHashMap<String, ArrayList<String>>();
        String query;
        if (isEnglish(wordId)) {
            query = "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;";
        } else {
            query = "SELECT posTypes, explanations  FROM hinWordList WHERE _id = ?;";
        }
        Cursor cursor = myDataBase.rawQuery(query,
                new String[]{wordId + ""});

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // numbering runs on across all parts of speech of the word
                int definitionOrder = 0;
                do {

                    String def = cursor.getString(1);
                    String PART_OF_SPEECH = cursor.getString(0);
                    if (def.trim().length() > 0 && PART_OF_SPEECH.length() > 0) {
                        String defArr[] = def.split("\u0002");
                        String posArr[] = PART_OF_SPEECH.split("\u0002");
                        if (defArr.length != posArr.length) {
                            continue;
                        }
                        for (int i = 0; i < posArr.length; i++) {
                            String partOfSpeech = posArr[i].trim();

                            String definition = defArr[i].trim();
                            if (partOfSpeech.length() == 0
                                    || definition.length() == 0)
                                continue;
                            String usageTypeString = SharedClass.wordUsageType(
                                    myContext, LangConfig
                                            .decryptEncryptedCode(wordId, partOfSpeech));
                            if (usageTypeString.length() > 0 && !definitionMap.containsKey("")) {
                                definitionMap.put("", new ArrayList<String>());
                            }
                            if (!definitionMap.containsKey(usageTypeString)) {
                                definitionMap
                                        .put(usageTypeString,
                                                new ArrayList<String>());
                            }
                            ArrayList<String> destinationArrayList = definitionMap
                                    .get(usageTypeString);
                            String defArr1[] = definition.split("\u0003");
                            for (int j = 0; j < defArr1.length; j++) {
                                definitionOrder++;
                                String definitionp = defArr1[j];
                                int m = 0;
                                for (; m < destinationArrayList.size(); m++) {
                                    String dfn = destinationArrayList.get(m);
                                    if (dfn.split("\\|")[1].equals(definitionp))
                                        break;
                                }
                                if (m == destinationArrayList.size())
                                    destinationArrayList.add(definitionOrder + "|"
                                            + definitionp);
                            }
                        }
                    }
                } while (cursor.moveToNext());
            }
            // Closing cursor connection
            cursor.close();
        }
        return definitionMap;
    }

    @Override
    public final LinkedHashMap getEnglishExplanation(int wordId) {
        LinkedHashMap sampleList = new LinkedHashMap<String, ArrayList<String>>();
        if (!isEnglish(wordId))
            return sampleList;
        Cursor cursor = myDataBase
                .rawQuery(
                        "SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;",
                        new String[]{wordId + ""});

        if (cursor.getCount() > 0) {
            // Looping through all rows and adding to list

            cursor.moveToFirst();
            do {
                String def = cursor.getString(1);
                String PART_OF_SPEECH = cursor.getString(0);
                if (def.trim().length() > 0 && PART_OF_SPEECH.length() > 0) {
                    String defArr[] = def.split("\u0002");
                    String posArr[] = PART_OF_SPEECH.split("\u0002");
                    if (defArr.length != posArr.length) {
                        continue;
                    }
                    for (int i = 0; i < posArr.length; i++) {
                        String partOfSpeech = posArr[i].trim();
                        String definition = defArr[i].trim();
                        if (partOfSpeech.length() == 0
                                || definition.length() == 0)
                            continue;
                        String usageTypeString = "";
                        usageTypeString = SharedClass.engPartOfSpeechText(
                                myContext, LangConfig.decryptEncryptedCode(
                                        wordId, partOfSpeech));
                        LangConfig.decryptEncryptedCode(wordId,
                                partOfSpeech);
                        if (!sampleList.containsKey(usageTypeString)) {
                            sampleList.put(usageTypeString,
                                    new ArrayList<String>());
                        }
                        ArrayList<String> destinationArrayList = (ArrayList<String>) sampleList
                                .get(usageTypeString);
                        String defArr1[] = definition.split("\u0003");
                        for (int j = 0; j < defArr1.length; j++) {
                            String definitionp = defArr1[j];
                            if (!destinationArrayList.contains(definitionp)) {
                                destinationArrayList.add(definitionp);
                            }
                        }
                    }
                }
            } while (cursor.moveToNext());
        }
        // Closing cursor connection
        cursor.close();

        return sampleList;
    }

    @Override
    public final ArrayList getExampleSentence(String womails,
                                              int womaInt, boolean omagenzo) {
        return getExampleSentence(womaInt, 0, womails, omagenzo);
    }

    @Override
    public final ArrayList<Integer> getExplanationOrderForWord(int wordId,
                                                               String definition) {
        ArrayList<Integer> explanationOrder = new ArrayList<Integer>();
        String query = "SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?";
        Cursor cursor = myDataBase.rawQuery(query,
                new String[]{wordId + ""});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    int int_order = cursor.getInt(0);
                    if (!explanationOrder.contains(int_order))
                        explanationOrder.add(int_order);
                } while (cursor.moveToNext());
            }
            // Closing cursor connection
            cursor.close();
        }
        return explanationOrder;
    }

    @Override
    public final String getFilePath() {
        String dbPath = DB_PATH;
        if (dbPath.trim().length() == 0) {
            dbPath = "/data/data/" + myContext.getPackageName() + "/databases/";
        }
        return dbPath + "eng_hin_DB.jpg";
    }

    @Override
    public final HashMap<String, ArrayList<String>> getFirstDefinitionForPos(
            int wordId, String word) {
        HashMap<String, ArrayList<String>> partOfSpeechMap = new HashMap<String, ArrayList<String>>();
        String query;
        if (wordId < 86369)
            query = "SELECT displayWord,  explanations FROM hinWordList WHERE _id = ?;";
        else
            query = "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";
        Cursor cursor = myDataBase.rawQuery(query,
                new String[]{wordId + ""});

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String displayWord = cursor.getString(0);
                    String def = cursor.getString(1);
                    if (def.trim().length() > 0) {
                        ArrayList<String> definitionPartOfSpeech;
                        definitionPartOfSpeech = partOfSpeechMap.computeIfAbsent(displayWord, k -> new ArrayList<String>());
                        String[] defEntry = def.split("\u0002");
                        String mea;
                        for (String def1 : defEntry) {
                            if (def1.trim().length() != 0) {
                                String defArr[] = def1.split("\u0003");
                                mea = defArr[0];
                                // drop the trailing "[s]" part
                                if (mea.contains("[s]")) {
                                    if (mea.endsWith("[/]")) {
                                        mea = mea.substring(0, mea.indexOf("[s]"));
                                    } else {
                                        mea = mea.substring(0, mea.indexOf("[s]"));
                                    }
                                }
                                if (!definitionPartOfSpeech.contains(mea)) {
                                    definitionPartOfSpeech.add(mea);
                                }
                            }
                        }
                    }
                } while (cursor.moveToNext());
            }
            // Closing cursor connection
            cursor.close();
        }
        return partOfSpeechMap;
    }

    @Override
    public final LinkedHashMap<String, String> getGrammarById(int wordId) {
        LinkedHashMap<String, String> grammarList = new LinkedHashMap<String, String>();

        if (!isEnglish(wordId))
            return grammarList;

        try {
            Cursor aaCursor = myDataBase
                    .rawQuery(
                            "SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ",
                            new String[]{"" + wordId});

            if (aaCursor.getCount() > 0) {
                // Looping through all rows and adding to list
                aaCursor.moveToFirst();
                do {
                    String grammarStr = aaCursor.getString(0);
                    String grammars = aaCursor.getString(1);
                    grammars = LangConfig.decrypt(grammars);
                    if (grammarStr.trim().length() > 0
                            && grammars.length() > 0) {
                        String grammarType[] = grammarStr.split("\u0002");
                        String grammar[] = grammars.split("\u0002");
                        if (grammarType.length != grammar.length) {
                            continue;
                        }
                        for (int i = 0; i < grammarType.length; i++) {
                            String grammarCode = grammarType[i].trim();

                            String definition = grammar[i].trim();
                            if (grammarCode.length() == 0 || definition.length() == 0)
                                continue;
                            String usageTypeString = "";

                            usageTypeString = SharedClass
                                    .grammarType(LangConfig.decryptEncryptedCode(wordId, grammarCode));
                            if (grammarList.containsKey(usageTypeString)) {
                                String str = grammarList.get(usageTypeString);
                                str += ", " + definition;
                                grammarList.put(usageTypeString, str);
                            } else {
                                grammarList.put(usageTypeString, definition);
                            }
                        }
                    }
                } while (aaCursor.moveToNext());
            }
            // Closing cursor connection
            aaCursor.close();
        } catch (Exception e) {
        }
        return grammarList;
    }

    @Override
    public final int getIdByWord(String word) {

        word = word.replaceAll("  ", " ").replaceAll("-|\\.", "");
        int wordId = 0;
        String query;
        if (word.length() > 0) {
            query = "SELECT (hinWordList._id) AS id FROM indexWordList, ref_indexWordList, hinWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND hinWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                    + " UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                    + " ORDER BY id DESC";
            Cursor idCursor = myDataBase.rawQuery(query, new String[]{word, word});
            if (idCursor != null) {
                if (idCursor.getCount() > 0) {
                    idCursor.moveToFirst();
                    wordId = idCursor.getInt(0);
                    idCursor.close();
                    return wordId;
                }
                // Closing cursor connection
                else
                    idCursor.close();
            }

            query = "SELECT (hinWordList._id) AS id FROM hinWordList WHERE displayWord = ?"
                    + "  ORDER BY id DESC";
            idCursor = myDataBase.rawQuery(query, new String[]{word});
            if (idCursor != null) {
                if (idCursor.getCount() > 0) {
                    idCursor.moveToFirst();
                    wordId = idCursor.getInt(0);
                    idCursor.close();
                    return wordId;
                }
                // Closing cursor connection
                else
                    idCursor.close();
            }
        }
        return wordId;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getRandomWord(
            String unique) {
        return getRandomWord(unique, true);
    }

    @Override
    public final ArrayList getRelatedWords(String word,
                                           int wordId, boolean isTest) {
        ArrayList selectedWordPairs = new ArrayList<SearchResultList>();
        try {

            String query = "SELECT hinWordList._id, hinWordList.displayWord,  posTypes, explanations FROM relationList, hinWordList WHERE relationList.linkage_id = hinWordList._id AND relationList.wordList_id = "
                    + wordId + (isTest ? " LIMIT 4" : "") + ";";
            Cursor cursor = myDataBase.rawQuery(query, null);
            String definition = "";
            if (cursor.getCount() > 0) {
                // Looping through all rows and adding to list
                cursor.moveToFirst();
                do {
                    String currentID = cursor.getString(0);
                    word = cursor.getString(1);
                    definition = "";
                    String def = cursor.getString(3);
                    String PART_OF_SPEECH = cursor.getString(2);
                    ArrayList<String> addedDefinitions = new ArrayList<String>();
                    if (def.trim().length() > 0 && PART_OF_SPEECH.length() > 0) {
                        String defArr[] = def.split("\u0002");
                        String posArr[] = PART_OF_SPEECH.split("\u0002");
                        if (defArr.length == posArr.length) {
                            for (int i = 0; i < posArr.length; i++) {
                                String partOfSpeech = posArr[i].trim();
                                String defz = defArr[i].trim();
                                if (partOfSpeech.length() == 0 || defz.length() == 0) {
                                    continue;
                                }
                                String usageTypeString = "";
                                usageTypeString = SharedClass.wordUsageType(
                                        myContext, LangConfig.decryptEncryptedCode(
                                                Integer.parseInt(currentID), partOfSpeech));
                                String defArr1[] = defz.split("\u0003");
                                for (int j = 0; j < defArr1.length; j++) {
                                    String definitionp = defArr1[j];
                                    if (!addedDefinitions.contains(definitionp)) {
                                        addedDefinitions.add(definitionp);
                                        if (definition.length() != 0)
                                            definition += "; " + definitionp;
                                        else
                                            definition += definitionp;
                                    }
                                }
                            }
                        }
                    }
                    if (definition.length() == 0) {
                        String mea = cursor.getString(2);
                        String meaing = cursor.getString(3);
                        if (mea.trim().length() > 0 && meaing.length() > 0) {
                            String meanings[] = mea.split("\u0002");
                            String meanings1[] = meaing.split("\u0002");
                            if (meanings.length == meanings1.length) {
                                for (int i = 0; i < meanings.length; i++) {
                                    String partOfSpeech = meanings[i].trim();
                                    String defz = meanings1[i].trim();
                                    if (partOfSpeech.length() == 0
                                            || defz.length() == 0) {
                                        continue;
                                    }
                                    SharedClass.chiDefType(LangConfig
                                            .decryptEncryptedCode(
                                                    Integer.parseInt(currentID),
                                                    partOfSpeech));
                                    if (definition.length() == 0) {
                                        definition = defz;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    selectedWordPairs.add(new SearchResultList(Integer
                            .parseInt(currentID), word, "", "", definition));
                } while (cursor.moveToNext());
            }
            // Closing cursor connection
            cursor.close();
        } catch (Exception e) {
        }
        return selectedWordPairs;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(
            int wordId, String word0) {
        LinkedHashMap<String, ArrayList<String>> selectedWordPairs = new LinkedHashMap<String, ArrayList<String>>();

        String query = "SELECT posTypes, explanations, displayWord FROM hinWordList WHERE hinWordList._id = "
                + wordId + " ;";
        if (isEnglish(wordId)) {
            query = "SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = "
                    + wordId + " ;";
        }
        selectedWordPairs.put("WORD_KEY", new ArrayList<String>());
        Cursor aaCursor = myDataBase.rawQuery(query, null);
        boolean addTranslation = false;

        if (aaCursor.getCount() > 0) {
            // Looping through all rows and adding to list
            aaCursor.moveToFirst();
            String def, PART_OF_SPEECH;
            do {
                def = aaCursor.getString(1);
                PART_OF_SPEECH = aaCursor.getString(0);
                if (word0.length() > 0) {
                    selectedWordPairs.get("WORD_KEY").add(word0);
                } else {
                    selectedWordPairs.get("WORD_KEY").add(aaCursor.getString(2));
                }
                selectedWordPairs.get("WORD_KEY").add("" + wordId);
                addTranslation = def.trim().length() > 0;

                if (!addTranslation || PART_OF_SPEECH.length() <= 0)
                    continue;
                String defArr[] = def.split("\u0002");
                String posArr[] = PART_OF_SPEECH.split("\u0002");
                if (defArr.length != posArr.length) {
                    continue;
                }
                // only the first three parts of speech are used
                for (int i = 0; i < Math.min(3, posArr.length); i++) {
                    String partOfSpeech = posArr[i].trim();

                    String definition = defArr[i].trim();
                    if (partOfSpeech.length() == 0
                            || definition.length() == 0)
                        continue;
                    String usageTypeString = SharedClass.wordUsageType(
                            myContext, LangConfig.decryptEncryptedCode(
                                    wordId, partOfSpeech));


                    String def_add = definition;

                    def_add = def_add.split("\u0003")[0];
                    definition = def_add;
                    if (definition.contains("[s]")) {
                        if (definition.endsWith("[/]")) {
                            definition = definition.substring(0, definition.indexOf("[s]"));
                        } else {
                            definition = definition.substring(0, definition.indexOf("[s]"));
                        }
                    }
                    if (!selectedWordPairs.containsKey(definition))
                        selectedWordPairs.put(definition, new ArrayList<String>());
                    if (!selectedWordPairs.get(definition).contains(usageTypeString))
                        selectedWordPairs.get(definition).add(usageTypeString);

                }
            } while (aaCursor.moveToNext());
        }
        // Closing cursor connection
        aaCursor.close();
        return selectedWordPairs;
    }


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
                        cursor.close();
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
                        cursor.close();
                    }
                }
                // Sorts with the highest similarity first.
                Collections.sort(wordKeyList, new Comparator<SearchResultList>() {
                    @Override
                    public int compare(SearchResultList o1, SearchResultList o2) {
                        return Double.compare(o2.getScore(), o1.getScore());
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
                String word = cursor.getString(0);
                cursor.close();
                return word;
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


    /**
     * Fills every slot from index 0 to 1646 with a new TermIndexList. The array itself is created
     * once, with the object, so calling this again swaps in fresh entries but keeps the same
     * array. Each key is one or two UTF-16 code units long. Across the whole table the numbers
     * never go down from one index to the next; they run from 1 to 176660. Entries are ordered by
     * number, not by key, so an insertion has to go where its number fits, and every later index
     * shifts by one.
     */
    @Override
    public final void loadIndex()
    {
        // Within a run of same-script keys, keys are in code-point order. The one-character key
        // comes first, then its two-character keys sorted by their second code unit. The
        // one-character key's number is either equal to the next entry's or one below it. Here "a"
        // is 1 and "a " is 2.
        termIndexList[0] = new TermIndexList("a", 1);
        // A space (U+0020) sorts before "/" (U+002F) and before any letter, so "a " comes ahead of
        // "a/" and "aa".
        termIndexList[1] = new TermIndexList("a ", 2);
        termIndexList[2] = new TermIndexList("a/", 24);
        termIndexList[3] = new TermIndexList("aa", 25);
        // Neighbouring numbers can be far apart. "ab" is 27 and "ac" is 444, a gap of 444 − 27 =
        // 417.
        termIndexList[4] = new TermIndexList("ab", 27);
        termIndexList[5] = new TermIndexList("ac", 444);
        termIndexList[6] = new TermIndexList("ad", 990);
        termIndexList[7] = new TermIndexList("ae", 1453);
        termIndexList[8] = new TermIndexList("af", 1534);
        termIndexList[9] = new TermIndexList("ag", 1680);
        termIndexList[10] = new TermIndexList("ah", 1849);
        termIndexList[11] = new TermIndexList("ai", 1856);
        termIndexList[12] = new TermIndexList("aj", 2052);
        termIndexList[13] = new TermIndexList("ak", 2053);
        termIndexList[14] = new TermIndexList("al", 2056);
        termIndexList[15] = new TermIndexList("am", 2543);
        termIndexList[16] = new TermIndexList("an", 2816);
        termIndexList[17] = new TermIndexList("ao", 3499);
        termIndexList[18] = new TermIndexList("ap", 3503);
        termIndexList[19] = new TermIndexList("aq", 3885);
        termIndexList[20] = new TermIndexList("ar", 3908);
        termIndexList[21] = new TermIndexList("as", 4404);
        termIndexList[22] = new TermIndexList("at", 4810);
        termIndexList[23] = new TermIndexList("au", 5110);
        termIndexList[24] = new TermIndexList("av", 5404);
        termIndexList[25] = new TermIndexList("aw", 5512);
        termIndexList[26] = new TermIndexList("ax", 5571);
        termIndexList[27] = new TermIndexList("ay", 5594);
        termIndexList[28] = new TermIndexList("az", 5599);
        // "b" is 5610 and "b/" is 5611, one apart, the same way "a" and "a " are.
        termIndexList[29] = new TermIndexList("b", 5610);
        termIndexList[30] = new TermIndexList("b/", 5611);
        termIndexList[31] = new TermIndexList("ba", 5612);
        termIndexList[32] = new TermIndexList("bb", 6728);
        termIndexList[33] = new TermIndexList("bc", 6729);
        termIndexList[34] = new TermIndexList("be", 6730);
        termIndexList[35] = new TermIndexList("bh", 7944);
        termIndexList[36] = new TermIndexList("bi", 7945);
        termIndexList[37] = new TermIndexList("bl", 8444);
        termIndexList[38] = new TermIndexList("bo", 9082);
        termIndexList[39] = new TermIndexList("br", 9758);
        termIndexList[40] = new TermIndexList("bu", 10470);
        termIndexList[41] = new TermIndexList("by", 11104);
        termIndexList[42] = new TermIndexList("c", 11204);
        termIndexList[43] = new TermIndexList("c ", 11205);
        termIndexList[44] = new TermIndexList("ca", 11206);
        termIndexList[45] = new TermIndexList("cc", 12853);
        termIndexList[46] = new TermIndexList("cd", 12854);
        termIndexList[47] = new TermIndexList("ce", 12857);
        termIndexList[48] = new TermIndexList("ch", 13136);
        termIndexList[49] = new TermIndexList("ci", 14151);
        termIndexList[50] = new TermIndexList("cl", 14404);
        termIndexList[51] = new TermIndexList("cm", 15012);
        termIndexList[52] = new TermIndexList("co", 15014);
        // "co" at 15014 and "cp" at 18631 are 3617 apart, one of the widest gaps between
        // neighbours in the Latin run.
        termIndexList[53] = new TermIndexList("cp", 18631);
        termIndexList[54] = new TermIndexList("cr", 18633);
        termIndexList[55] = new TermIndexList("ct", 19326);
        termIndexList[56] = new TermIndexList("cu", 19327);
        termIndexList[57] = new TermIndexList("cy", 19772);
        termIndexList[58] = new TermIndexList("cz", 19836);
        termIndexList[59] = new TermIndexList("d", 19838);
        termIndexList[60] = new TermIndexList("da", 19839);
        termIndexList[61] = new TermIndexList("dc", 20230);
        termIndexList[62] = new TermIndexList("de", 20231);
        termIndexList[63] = new TermIndexList("dh", 22293);
        termIndexList[64] = new TermIndexList("di", 22296);
        termIndexList[65] = new TermIndexList("do", 24093);
        termIndexList[66] = new TermIndexList("dr", 24685);
        termIndexList[67] = new TermIndexList("du", 25163);
        termIndexList[68] = new TermIndexList("dw", 25390);
        termIndexList[69] = new TermIndexList("dy", 25414);
        // "e" is 25459 and "ea" is 25460. Beside it, "eh" (25982) and "ei" (25983) are just one
        // apart.
        termIndexList[70] = new TermIndexList("e", 25459);
        termIndexList[71] = new TermIndexList("ea", 25460);
        termIndexList[72] = new TermIndexList("eb", 25626);
        termIndexList[73] = new TermIndexList("ec", 25636);
        termIndexList[74] = new TermIndexList("ed", 25758);
        termIndexList[75] = new TermIndexList("ee", 25844);
        termIndexList[76] = new TermIndexList("ef", 25850);
        termIndexList[77] = new TermIndexList("eg", 25934);
        termIndexList[78] = new TermIndexList("eh", 25982);
        termIndexList[79] = new TermIndexList("ei", 25983);
        termIndexList[80] = new TermIndexList("ej", 25999);
        termIndexList[81] = new TermIndexList("ek", 26017);
        termIndexList[82] = new TermIndexList("el", 26021);
        termIndexList[83] = new TermIndexList("em", 26363);
        termIndexList[84] = new TermIndexList("en", 26721);
        termIndexList[85] = new TermIndexList("eo", 27441);
        termIndexList[86] = new TermIndexList("ep", 27444);
        termIndexList[87] = new TermIndexList("eq", 27521);
        termIndexList[88] = new TermIndexList("er", 27610);
        termIndexList[89] = new TermIndexList("es", 27715);
        termIndexList[90] = new TermIndexList("et", 27873);
        termIndexList[91] = new TermIndexList("eu", 27956);
        termIndexList[92] = new TermIndexList("ev", 27992);
        termIndexList[93] = new TermIndexList("ew", 28208);
        termIndexList[94] = new TermIndexList("ex", 28211);
        termIndexList[95] = new TermIndexList("ey", 29187);
        // "f" is 29228 and "fa" is 29229; "fn" 31776 and "fo" 31777 are also one apart.
        termIndexList[96] = new TermIndexList("f", 29228);
        termIndexList[97] = new TermIndexList("fa", 29229);
        termIndexList[98] = new TermIndexList("fe", 29948);
        termIndexList[99] = new TermIndexList("fi", 30367);
        termIndexList[100] = new TermIndexList("fl", 31160);
        termIndexList[101] = new TermIndexList("fn", 31776);
        termIndexList[102] = new TermIndexList("fo", 31777);
        termIndexList[103] = new TermIndexList("fr", 32659);
        termIndexList[104] = new TermIndexList("fu", 33247);
        termIndexList[105] = new TermIndexList("g", 33625);
        termIndexList[106] = new TermIndexList("ga", 33626);
        termIndexList[107] = new TermIndexList("ge", 34146);
        termIndexList[108] = new TermIndexList("gh", 34560);
        termIndexList[109] = new TermIndexList("gi", 34581);
        termIndexList[110] = new TermIndexList("gl", 34772);
        termIndexList[111] = new TermIndexList("gm", 35051);
        termIndexList[112] = new TermIndexList("gn", 35052);
        termIndexList[113] = new TermIndexList("go", 35080);
        termIndexList[114] = new TermIndexList("gr", 35572);
        termIndexList[115] = new TermIndexList("gu", 36326);
        termIndexList[116] = new TermIndexList("gy", 36570);
        termIndexList[117] = new TermIndexList("h", 36608);
        termIndexList[118] = new TermIndexList("h ", 36609);
        termIndexList[119] = new TermIndexList("ha", 36610);
        termIndexList[120] = new TermIndexList("he", 37438);
        termIndexList[121] = new TermIndexList("hi", 38084);
        termIndexList[122] = new TermIndexList("ho", 38499);
        termIndexList[123] = new TermIndexList("hp", 39217);
        termIndexList[124] = new TermIndexList("hr", 39218);
        termIndexList[125] = new TermIndexList("hu", 39220);
        termIndexList[126] = new TermIndexList("hy", 39501);
        termIndexList[127] = new TermIndexList("i", 39700);
        termIndexList[128] = new TermIndexList("ia", 39701);
        termIndexList[129] = new TermIndexList("ib", 39705);
        termIndexList[130] = new TermIndexList("ic", 39710);
        termIndexList[131] = new TermIndexList("id", 39774);
        termIndexList[132] = new TermIndexList("ie", 39882);
        termIndexList[133] = new TermIndexList("if", 39883);
        termIndexList[134] = new TermIndexList("ig", 39890);
        termIndexList[135] = new TermIndexList("il", 39915);
        termIndexList[136] = new TermIndexList("im", 40042);
        termIndexList[137] = new TermIndexList("in", 40653);
        // "in" at 40653 and "io" at 43505 are 2852 apart.
        termIndexList[138] = new TermIndexList("io", 43505);
        termIndexList[139] = new TermIndexList("ip", 43527);
        termIndexList[140] = new TermIndexList("ir", 43529);
        termIndexList[141] = new TermIndexList("is", 43685);
        termIndexList[142] = new TermIndexList("it", 43755);
        termIndexList[143] = new TermIndexList("iv", 43814);
        termIndexList[144] = new TermIndexList("iz", 43820);
        termIndexList[145] = new TermIndexList("j", 43821);
        termIndexList[146] = new TermIndexList("ja", 43822);
        termIndexList[147] = new TermIndexList("je", 43962);
        termIndexList[148] = new TermIndexList("jh", 44094);
        termIndexList[149] = new TermIndexList("ji", 44095);
        termIndexList[150] = new TermIndexList("jo", 44168);
        termIndexList[151] = new TermIndexList("ju", 44368);
        termIndexList[152] = new TermIndexList("k", 44596);
        termIndexList[153] = new TermIndexList("ka", 44597);
        termIndexList[154] = new TermIndexList("ke", 44640);
        termIndexList[155] = new TermIndexList("kh", 44803);
        termIndexList[156] = new TermIndexList("ki", 44809);
        termIndexList[157] = new TermIndexList("kl", 45000);
        termIndexList[158] = new TermIndexList("km", 45003);
        termIndexList[159] = new TermIndexList("kn", 45004);
        termIndexList[160] = new TermIndexList("ko", 45145);
        termIndexList[161] = new TermIndexList("kp", 45172);
        termIndexList[162] = new TermIndexList("kr", 45173);
        termIndexList[163] = new TermIndexList("ku", 45188);
        termIndexList[164] = new TermIndexList("ky", 45194);
        termIndexList[165] = new TermIndexList("l", 45196);
        termIndexList[166] = new TermIndexList("la", 45197);
        termIndexList[167] = new TermIndexList("lb", 45960);
        termIndexList[168] = new TermIndexList("le", 45961);
        termIndexList[169] = new TermIndexList("lh", 46517);
        termIndexList[170] = new TermIndexList("li", 46518);
        termIndexList[171] = new TermIndexList("ll", 47265);
        termIndexList[172] = new TermIndexList("lo", 47266);
        termIndexList[173] = new TermIndexList("lt", 47944);
        termIndexList[174] = new TermIndexList("lu", 47945);
        termIndexList[175] = new TermIndexList("ly", 48153);
        termIndexList[176] = new TermIndexList("m", 48183);
        termIndexList[177] = new TermIndexList("ma", 48184);
        termIndexList[178] = new TermIndexList("mb", 49578);
        termIndexList[179] = new TermIndexList("md", 49579);
        termIndexList[180] = new TermIndexList("me", 49580);
        termIndexList[181] = new TermIndexList("mg", 50314);
        termIndexList[182] = new TermIndexList("mi", 50315);
        termIndexList[183] = new TermIndexList("mk", 51159);
        termIndexList[184] = new TermIndexList("ml", 51160);
        termIndexList[185] = new TermIndexList("mm", 51161);
        termIndexList[186] = new TermIndexList("mn", 51162);
        termIndexList[187] = new TermIndexList("mo", 51164);
        termIndexList[188] = new TermIndexList("mp", 52050);
        termIndexList[189] = new TermIndexList("mr", 52051);
        termIndexList[190] = new TermIndexList("ms", 52053);
        termIndexList[191] = new TermIndexList("mu", 52056);
        termIndexList[192] = new TermIndexList("my", 52469);
        termIndexList[193] = new TermIndexList("n", 52529);
        termIndexList[194] = new TermIndexList("na", 52530);
        termIndexList[195] = new TermIndexList("nd", 52899);
        termIndexList[196] = new TermIndexList("ne", 52900);
        termIndexList[197] = new TermIndexList("ni", 53366);
        termIndexList[198] = new TermIndexList("nj", 53576);
        termIndexList[199] = new TermIndexList("nm", 53577);
        termIndexList[200] = new TermIndexList("no", 53578);
        termIndexList[201] = new TermIndexList("nu", 54114);
        termIndexList[202] = new TermIndexList("ny", 54305);
        termIndexList[203] = new TermIndexList("o", 54313);
        termIndexList[204] = new TermIndexList("oa", 54314);
        termIndexList[205] = new TermIndexList("ob", 54331);
        termIndexList[206] = new TermIndexList("oc", 54571);
        termIndexList[207] = new TermIndexList("od", 54658);
        termIndexList[208] = new TermIndexList("oe", 54692);
        termIndexList[209] = new TermIndexList("of", 54699);
        termIndexList[210] = new TermIndexList("og", 54867);
        termIndexList[211] = new TermIndexList("oh", 54874);
        termIndexList[212] = new TermIndexList("oi", 54879);
        termIndexList[213] = new TermIndexList("ok", 54924);
        termIndexList[214] = new TermIndexList("ol", 54932);
        termIndexList[215] = new TermIndexList("om", 55018);
        termIndexList[216] = new TermIndexList("on", 55050);
        termIndexList[217] = new TermIndexList("oo", 55269);
        termIndexList[218] = new TermIndexList("op", 55285);
        termIndexList[219] = new TermIndexList("or", 55567);
        termIndexList[220] = new TermIndexList("os", 55814);
        termIndexList[221] = new TermIndexList("ot", 55875);
        termIndexList[222] = new TermIndexList("ou", 55894);
        termIndexList[223] = new TermIndexList("ov", 56227);
        termIndexList[224] = new TermIndexList("ow", 56615);
        termIndexList[225] = new TermIndexList("ox", 56641);
        termIndexList[226] = new TermIndexList("oy", 56662);
        termIndexList[227] = new TermIndexList("oz", 56667);
        termIndexList[228] = new TermIndexList("p", 56671);
        termIndexList[229] = new TermIndexList("pa", 56672);
        termIndexList[230] = new TermIndexList("pc", 57857);
        termIndexList[231] = new TermIndexList("pe", 57859);
        termIndexList[232] = new TermIndexList("pf", 58835);
        termIndexList[233] = new TermIndexList("pg", 58836);
        termIndexList[234] = new TermIndexList("ph", 58837);
        termIndexList[235] = new TermIndexList("pi", 59126);
        termIndexList[236] = new TermIndexList("pj", 59626);
        termIndexList[237] = new TermIndexList("pl", 59627);
        termIndexList[238] = new TermIndexList("pm", 60113);
        termIndexList[239] = new TermIndexList("pn", 60115);
        termIndexList[240] = new TermIndexList("po", 60124);
        termIndexList[241] = new TermIndexList("pp", 61053);
        termIndexList[242] = new TermIndexList("pr", 61055);
        termIndexList[243] = new TermIndexList("ps", 63029);
        termIndexList[244] = new TermIndexList("pt", 63113);
        termIndexList[245] = new TermIndexList("pu", 63116);
        termIndexList[246] = new TermIndexList("py", 63703);
        termIndexList[247] = new TermIndexList("q", 63737);
        termIndexList[248] = new TermIndexList("qa", 63738);
        termIndexList[249] = new TermIndexList("qe", 63739);
        termIndexList[250] = new TermIndexList("qu", 63740);
        termIndexList[251] = new TermIndexList("r", 64145);
        termIndexList[252] = new TermIndexList("ra", 64146);
        // "re" at 64818 and "rh" at 67783 are 2965 apart.
        termIndexList[253] = new TermIndexList("re", 64818);
        termIndexList[254] = new TermIndexList("rh", 67783);
        termIndexList[255] = new TermIndexList("ri", 67835);
        termIndexList[256] = new TermIndexList("ro", 68151);
        termIndexList[257] = new TermIndexList("ru", 68629);
        termIndexList[258] = new TermIndexList("ry", 68917);
        termIndexList[259] = new TermIndexList("s", 68919);
        termIndexList[260] = new TermIndexList("sa", 68920);
        termIndexList[261] = new TermIndexList("sc", 69624);
        termIndexList[262] = new TermIndexList("sd", 70317);
        termIndexList[263] = new TermIndexList("se", 70318);
        termIndexList[264] = new TermIndexList("sh", 71697);
        termIndexList[265] = new TermIndexList("si", 72615);
        termIndexList[266] = new TermIndexList("sk", 73232);
        termIndexList[267] = new TermIndexList("sl", 73430);
        termIndexList[268] = new TermIndexList("sm", 73872);
        termIndexList[269] = new TermIndexList("sn", 74139);
        termIndexList[270] = new TermIndexList("so", 74374);
        termIndexList[271] = new TermIndexList("sp", 75094);
        termIndexList[272] = new TermIndexList("sq", 76046);
        termIndexList[273] = new TermIndexList("st", 76191);
        termIndexList[274] = new TermIndexList("su", 77808);
        termIndexList[275] = new TermIndexList("sv", 78915);
        termIndexList[276] = new TermIndexList("sw", 78916);
        termIndexList[277] = new TermIndexList("sy", 79187);
        termIndexList[278] = new TermIndexList("t", 79372);
        termIndexList[279] = new TermIndexList("ta", 79373);
        termIndexList[280] = new TermIndexList("tb", 79996);
        termIndexList[281] = new TermIndexList("te", 79997);
        termIndexList[282] = new TermIndexList("th", 80685);
        termIndexList[283] = new TermIndexList("ti", 81382);
        termIndexList[284] = new TermIndexList("to", 81705);
        termIndexList[285] = new TermIndexList("tr", 82325);
        termIndexList[286] = new TermIndexList("ts", 83422);
        termIndexList[287] = new TermIndexList("tu", 83427);
        termIndexList[288] = new TermIndexList("tv", 83683);
        termIndexList[289] = new TermIndexList("tw", 83684);
        termIndexList[290] = new TermIndexList("ty", 83837);
        termIndexList[291] = new TermIndexList("tz", 83901);
        termIndexList[292] = new TermIndexList("u", 83902);
        termIndexList[293] = new TermIndexList("ub", 83903);
        termIndexList[294] = new TermIndexList("ud", 83908);
        termIndexList[295] = new TermIndexList("uf", 83909);
        termIndexList[296] = new TermIndexList("ug", 83910);
        termIndexList[297] = new TermIndexList("uh", 83922);
        termIndexList[298] = new TermIndexList("uk", 83924);
        termIndexList[299] = new TermIndexList("ul", 83928);
        termIndexList[300] = new TermIndexList("um", 83973);
        // "un" at 84000 and "up" at 85684 are 1684 apart.
        termIndexList[301] = new TermIndexList("un", 84000);
        termIndexList[302] = new TermIndexList("up", 85684);
        termIndexList[303] = new TermIndexList("ur", 85845);
        termIndexList[304] = new TermIndexList("us", 85910);
        termIndexList[305] = new TermIndexList("ut", 85969);
        termIndexList[306] = new TermIndexList("uv", 86009);
        termIndexList[307] = new TermIndexList("ux", 86011);
        termIndexList[308] = new TermIndexList("v", 86013);
        termIndexList[309] = new TermIndexList("va", 86014);
        termIndexList[310] = new TermIndexList("ve", 86313);
        termIndexList[311] = new TermIndexList("vi", 86701);
        termIndexList[312] = new TermIndexList("vo", 87146);
        termIndexList[313] = new TermIndexList("vs", 87355);
        termIndexList[314] = new TermIndexList("vu", 87356);
        termIndexList[315] = new TermIndexList("vy", 87388);
        // From "w" onward, the one-character key has the same number as the key after it. "w" and
        // "wa" are both 87389, so numbers may repeat and only never decrease.
        termIndexList[316] = new TermIndexList("w", 87389);
        termIndexList[317] = new TermIndexList("wa", 87389);
        termIndexList[318] = new TermIndexList("we", 88103);
        termIndexList[319] = new TermIndexList("wh", 88503);
        termIndexList[320] = new TermIndexList("wi", 88846);
        termIndexList[321] = new TermIndexList("wk", 89330);
        termIndexList[322] = new TermIndexList("wo", 89331);
        termIndexList[323] = new TermIndexList("wr", 89644);
        termIndexList[324] = new TermIndexList("wy", 89809);
        // "x" and "xa" share 89811.
        termIndexList[325] = new TermIndexList("x", 89811);
        termIndexList[326] = new TermIndexList("xa", 89811);
        termIndexList[327] = new TermIndexList("xe", 89817);
        termIndexList[328] = new TermIndexList("xi", 89825);
        termIndexList[329] = new TermIndexList("xm", 89826);
        termIndexList[330] = new TermIndexList("xr", 89827);
        termIndexList[331] = new TermIndexList("xy", 89831);
        // "y" and "ya" share 89840.
        termIndexList[332] = new TermIndexList("y", 89840);
        termIndexList[333] = new TermIndexList("ya", 89840);
        termIndexList[334] = new TermIndexList("ye", 89899);
        termIndexList[335] = new TermIndexList("yi", 89984);
        termIndexList[336] = new TermIndexList("yo", 89997);
        termIndexList[337] = new TermIndexList("yt", 90100);
        termIndexList[338] = new TermIndexList("yu", 90102);
        // "z" and "z " share 90112. The Latin run ends at "zy" with 90233.
        termIndexList[339] = new TermIndexList("z", 90112);
        termIndexList[340] = new TermIndexList("z ", 90112);
        termIndexList[341] = new TermIndexList("za", 90114);
        termIndexList[342] = new TermIndexList("ze", 90122);
        termIndexList[343] = new TermIndexList("zi", 90157);
        termIndexList[344] = new TermIndexList("zl", 90190);
        termIndexList[345] = new TermIndexList("zo", 90191);
        termIndexList[346] = new TermIndexList("zu", 90230);
        termIndexList[347] = new TermIndexList("zw", 90232);
        termIndexList[348] = new TermIndexList("zy", 90233);
        // The key order breaks here. " " (U+0020) comes after "zy" even though it is lower by
        // String.compareTo, which is why the table must not be treated as sorted by key. Its
        // number 90239 is still not below the 90233 of "zy".
        termIndexList[349] = new TermIndexList(" ", 90239);
        // A space followed by a Devanagari consonant makes a two-unit key. This one has the same
        // number as " ", 90239.
        termIndexList[350] = new TermIndexList(" ग", 90239);
        termIndexList[351] = new TermIndexList(" ज", 90240);
        termIndexList[352] = new TermIndexList(" ब", 90241);
        termIndexList[353] = new TermIndexList(" श", 90242);
        termIndexList[354] = new TermIndexList(" ह", 90243);
        // "(" and "(अ" share 90244. The keys after it pair "(" with Devanagari letters in
        // code-point order, from अ (U+0905) to ह (U+0939).
        termIndexList[355] = new TermIndexList("(", 90244);
        termIndexList[356] = new TermIndexList("(अ", 90244);
        termIndexList[357] = new TermIndexList("(आ", 90250);
        termIndexList[358] = new TermIndexList("(इ", 90251);
        termIndexList[359] = new TermIndexList("(उ", 90253);
        termIndexList[360] = new TermIndexList("(क", 90254);
        termIndexList[361] = new TermIndexList("(ख", 90259);
        termIndexList[362] = new TermIndexList("(च", 90260);
        termIndexList[363] = new TermIndexList("(ज", 90261);
        termIndexList[364] = new TermIndexList("(द", 90262);
        termIndexList[365] = new TermIndexList("(ध", 90264);
        termIndexList[366] = new TermIndexList("(प", 90266);
        termIndexList[367] = new TermIndexList("(फ", 90267);
        termIndexList[368] = new TermIndexList("(ब", 90268);
        termIndexList[369] = new TermIndexList("(म", 90270);
        termIndexList[370] = new TermIndexList("(य", 90271);
        termIndexList[371] = new TermIndexList("(व", 90272);
        termIndexList[372] = new TermIndexList("(श", 90276);
        termIndexList[373] = new TermIndexList("(स", 90277);
        termIndexList[374] = new TermIndexList("(ह", 90283);
        // "," and ", " share 90285, and the comma run has nothing else before the digits begin at
        // 90286.
        termIndexList[375] = new TermIndexList(",", 90285);
        termIndexList[376] = new TermIndexList(", ", 90285);
        // Digit keys follow. "1" and "1 " share 90286. After "15", "1:" sorts last because ":"
        // (U+003A) is above every digit.
        termIndexList[377] = new TermIndexList("1", 90286);
        termIndexList[378] = new TermIndexList("1 ", 90286);
        termIndexList[379] = new TermIndexList("10", 90297);
        termIndexList[380] = new TermIndexList("11", 90301);
        termIndexList[381] = new TermIndexList("12", 90302);
        termIndexList[382] = new TermIndexList("14", 90303);
        termIndexList[383] = new TermIndexList("15", 90304);
        termIndexList[384] = new TermIndexList("1:", 90305);
        // "2/" comes after "2 " and before "20", since "/" (U+002F) sits between the space and "0"
        // (U+0030).
        termIndexList[385] = new TermIndexList("2", 90306);
        termIndexList[386] = new TermIndexList("2 ", 90306);
        termIndexList[387] = new TermIndexList("2/", 90313);
        termIndexList[388] = new TermIndexList("20", 90314);
        termIndexList[389] = new TermIndexList("21", 90316);
        termIndexList[390] = new TermIndexList("22", 90317);
        termIndexList[391] = new TermIndexList("26", 90320);
        termIndexList[392] = new TermIndexList("3", 90321);
        termIndexList[393] = new TermIndexList("3 ", 90321);
        termIndexList[394] = new TermIndexList("3/", 90324);
        termIndexList[395] = new TermIndexList("34", 90325);
        termIndexList[396] = new TermIndexList("4", 90329);
        termIndexList[397] = new TermIndexList("4 ", 90329);
        termIndexList[398] = new TermIndexList("48", 90332);
        termIndexList[399] = new TermIndexList("49", 90333);
        termIndexList[400] = new TermIndexList("5", 90334);
        termIndexList[401] = new TermIndexList("5 ", 90334);
        termIndexList[402] = new TermIndexList("50", 90337);
        termIndexList[403] = new TermIndexList("59", 90338);
        termIndexList[404] = new TermIndexList("6", 90339);
        termIndexList[405] = new TermIndexList("6 ", 90339);
        termIndexList[406] = new TermIndexList("69", 90341);
        termIndexList[407] = new TermIndexList("7", 90342);
        termIndexList[408] = new TermIndexList("7 ", 90342);
        termIndexList[409] = new TermIndexList("8", 90345);
        termIndexList[410] = new TermIndexList("8 ", 90345);
        termIndexList[411] = new TermIndexList("9", 90349);
        termIndexList[412] = new TermIndexList("9 ", 90349);
        // The key "a" occurs a second time. Index 0 has number 1; this one has 90352. A search
        // that matches on key alone and stops at the first hit finds index 0; only the position or
        // the number tells the two apart.
        termIndexList[413] = new TermIndexList("a", 90352);
        // "a " is duplicated the same way: index 1 holds 2, this one holds 90352.
        termIndexList[414] = new TermIndexList("a ", 90352);
        // "z" and "z " also occur twice. Indexes 339 and 340 hold 90112; these hold 90353.
        termIndexList[415] = new TermIndexList("z", 90353);
        termIndexList[416] = new TermIndexList("z ", 90353);
        // The Devanagari run starts at 90355 and runs to index 1643. First characters follow
        // code-point order from अ (U+0905) to ह (U+0939). One Devanagari letter with a vowel sign,
        // such as "का", is already two UTF-16 units, so a two-unit key here can be one visible
        // syllable.
        termIndexList[417] = new TermIndexList("अ", 90355);
        // Candrabindu (U+0901) is the lowest possible second unit, so "अँ" opens the अ group. It
        // shares 90355 with "अ".
        termIndexList[418] = new TermIndexList("अँ", 90355);
        // Anusvara (U+0902) sorts right after candrabindu. "अं" at 90364 and "अउ" at 90954 are 590
        // apart.
        termIndexList[419] = new TermIndexList("अं", 90364);
        termIndexList[420] = new TermIndexList("अउ", 90954);
        termIndexList[421] = new TermIndexList("अऋ", 90959);
        termIndexList[422] = new TermIndexList("अक", 90971);
        termIndexList[423] = new TermIndexList("अख", 91150);
        termIndexList[424] = new TermIndexList("अग", 91181);
        termIndexList[425] = new TermIndexList("अघ", 91301);
        termIndexList[426] = new TermIndexList("अच", 91312);
        termIndexList[427] = new TermIndexList("अछ", 91557);
        termIndexList[428] = new TermIndexList("अज", 91563);
        termIndexList[429] = new TermIndexList("अञ", 91645);
        termIndexList[430] = new TermIndexList("अट", 91646);
        termIndexList[431] = new TermIndexList("अठ", 91684);
        termIndexList[432] = new TermIndexList("अड", 91690);
        termIndexList[433] = new TermIndexList("अढ", 91712);
        termIndexList[434] = new TermIndexList("अण", 91714);
        termIndexList[435] = new TermIndexList("अत", 91733);
        termIndexList[436] = new TermIndexList("अथ", 92077);
        termIndexList[437] = new TermIndexList("अद", 92090);
        termIndexList[438] = new TermIndexList("अध", 92209);
        termIndexList[439] = new TermIndexList("अन", 92588);
        termIndexList[440] = new TermIndexList("अप", 93603);
        termIndexList[441] = new TermIndexList("अफ", 94196);
        termIndexList[442] = new TermIndexList("अब", 94235);
        termIndexList[443] = new TermIndexList("अभ", 94276);
        termIndexList[444] = new TermIndexList("अम", 94536);
        termIndexList[445] = new TermIndexList("अय", 94711);
        termIndexList[446] = new TermIndexList("अर", 94739);
        termIndexList[447] = new TermIndexList("अल", 94916);
        termIndexList[448] = new TermIndexList("अव", 95190);
        termIndexList[449] = new TermIndexList("अश", 95563);
        termIndexList[450] = new TermIndexList("अष", 95692);
        termIndexList[451] = new TermIndexList("अस", 95705);
        termIndexList[452] = new TermIndexList("अह", 96241);
        termIndexList[453] = new TermIndexList("आ", 96285);
        // A space is lower than any Devanagari sign, so "आ " comes before "आँ". "आ" is one below
        // it, 96285 against 96286.
        termIndexList[454] = new TermIndexList("आ ", 96286);
        termIndexList[455] = new TermIndexList("आँ", 96296);
        termIndexList[456] = new TermIndexList("आं", 96323);
        termIndexList[457] = new TermIndexList("आइ", 96479);
        termIndexList[458] = new TermIndexList("आई", 96502);
        termIndexList[459] = new TermIndexList("आउ", 96508);
        termIndexList[460] = new TermIndexList("आओ", 96521);
        termIndexList[461] = new TermIndexList("आक", 96522);
        termIndexList[462] = new TermIndexList("आख", 96689);
        termIndexList[463] = new TermIndexList("आग", 96713);
        termIndexList[464] = new TermIndexList("आघ", 96923);
        termIndexList[465] = new TermIndexList("आच", 96932);
        termIndexList[466] = new TermIndexList("आज", 96953);
        termIndexList[467] = new TermIndexList("आट", 97008);
        termIndexList[468] = new TermIndexList("आठ", 97023);
        termIndexList[469] = new TermIndexList("आड", 97031);
        termIndexList[470] = new TermIndexList("आढ", 97062);
        termIndexList[471] = new TermIndexList("आण", 97065);
        termIndexList[472] = new TermIndexList("आत", 97069);
        termIndexList[473] = new TermIndexList("आद", 97292);
        termIndexList[474] = new TermIndexList("आध", 97422);
        termIndexList[475] = new TermIndexList("आन", 97583);
        termIndexList[476] = new TermIndexList("आप", 97670);
        termIndexList[477] = new TermIndexList("आफ", 97820);
        termIndexList[478] = new TermIndexList("आब", 97827);
        termIndexList[479] = new TermIndexList("आभ", 97854);
        termIndexList[480] = new TermIndexList("आम", 97874);
        termIndexList[481] = new TermIndexList("आय", 97957);
        termIndexList[482] = new TermIndexList("आर", 98047);
        termIndexList[483] = new TermIndexList("आल", 98265);
        termIndexList[484] = new TermIndexList("आव", 98337);
        termIndexList[485] = new TermIndexList("आश", 98480);
        termIndexList[486] = new TermIndexList("आस", 98586);
        termIndexList[487] = new TermIndexList("आह", 98688);
        termIndexList[488] = new TermIndexList("इ", 98716);
        // "इ" and "इं" share 98716, following the equal-number pattern.
        termIndexList[489] = new TermIndexList("इं", 98716);
        termIndexList[490] = new TermIndexList("इओ", 98819);
        termIndexList[491] = new TermIndexList("इक", 98820);
        termIndexList[492] = new TermIndexList("इख", 98860);
        termIndexList[493] = new TermIndexList("इग", 98863);
        termIndexList[494] = new TermIndexList("इच", 98866);
        termIndexList[495] = new TermIndexList("इज", 98896);
        termIndexList[496] = new TermIndexList("इट", 98925);
        termIndexList[497] = new TermIndexList("इठ", 98936);
        termIndexList[498] = new TermIndexList("इड", 98939);
        termIndexList[499] = new TermIndexList("इत", 98941);
        termIndexList[500] = new TermIndexList("इथ", 98987);
        termIndexList[501] = new TermIndexList("इद", 98992);
        termIndexList[502] = new TermIndexList("इध", 98997);
        termIndexList[503] = new TermIndexList("इन", 99013);
        termIndexList[504] = new TermIndexList("इप", 99079);
        termIndexList[505] = new TermIndexList("इब", 99080);
        termIndexList[506] = new TermIndexList("इम", 99083);
        termIndexList[507] = new TermIndexList("इय", 99123);
        termIndexList[508] = new TermIndexList("इर", 99125);
        termIndexList[509] = new TermIndexList("इल", 99140);
        termIndexList[510] = new TermIndexList("इश", 99222);
        termIndexList[511] = new TermIndexList("इष", 99229);
        termIndexList[512] = new TermIndexList("इस", 99236);
        termIndexList[513] = new TermIndexList("इह", 99371);
        termIndexList[514] = new TermIndexList("ई", 99378);
        termIndexList[515] = new TermIndexList("ईं", 99378);
        termIndexList[516] = new TermIndexList("ईए", 99394);
        termIndexList[517] = new TermIndexList("ईओ", 99395);
        termIndexList[518] = new TermIndexList("ईख", 99397);
        termIndexList[519] = new TermIndexList("ईग", 99400);
        termIndexList[520] = new TermIndexList("ईच", 99402);
        termIndexList[521] = new TermIndexList("ईज", 99403);
        termIndexList[522] = new TermIndexList("ईट", 99407);
        termIndexList[523] = new TermIndexList("ईड", 99409);
        termIndexList[524] = new TermIndexList("ईण", 99411);
        termIndexList[525] = new TermIndexList("ईथ", 99412);
        termIndexList[526] = new TermIndexList("ईद", 99416);
        termIndexList[527] = new TermIndexList("ईध", 99417);
        termIndexList[528] = new TermIndexList("ईन", 99420);
        termIndexList[529] = new TermIndexList("ईप", 99424);
        termIndexList[530] = new TermIndexList("ईम", 99425);
        termIndexList[531] = new TermIndexList("ईर", 99444);
        termIndexList[532] = new TermIndexList("ईल", 99460);
        termIndexList[533] = new TermIndexList("ईव", 99461);
        termIndexList[534] = new TermIndexList("ईश", 99462);
        termIndexList[535] = new TermIndexList("ईस", 99474);
        termIndexList[536] = new TermIndexList("उ", 99517);
        // "उ" and "उं" share 99517.
        termIndexList[537] = new TermIndexList("उं", 99517);
        termIndexList[538] = new TermIndexList("उई", 99531);
        termIndexList[539] = new TermIndexList("उक", 99532);
        termIndexList[540] = new TermIndexList("उख", 99564);
        termIndexList[541] = new TermIndexList("उग", 99574);
        termIndexList[542] = new TermIndexList("उघ", 99598);
        termIndexList[543] = new TermIndexList("उच", 99603);
        termIndexList[544] = new TermIndexList("उछ", 99771);
        termIndexList[545] = new TermIndexList("उज", 99784);
        termIndexList[546] = new TermIndexList("उझ", 99807);
        termIndexList[547] = new TermIndexList("उट", 99809);
        termIndexList[548] = new TermIndexList("उठ", 99813);
        termIndexList[549] = new TermIndexList("उड", 99847);
        termIndexList[550] = new TermIndexList("उढ", 99906);
        termIndexList[551] = new TermIndexList("उण", 99907);
        termIndexList[552] = new TermIndexList("उत", 99908);
        termIndexList[553] = new TermIndexList("उथ", 100248);
        termIndexList[554] = new TermIndexList("उद", 100257);
        termIndexList[555] = new TermIndexList("उध", 100453);
        termIndexList[556] = new TermIndexList("उन", 100484);
        termIndexList[557] = new TermIndexList("उप", 100569);
        termIndexList[558] = new TermIndexList("उफ", 100991);
        termIndexList[559] = new TermIndexList("उब", 100995);
        termIndexList[560] = new TermIndexList("उभ", 101035);
        termIndexList[561] = new TermIndexList("उम", 101079);
        termIndexList[562] = new TermIndexList("उर", 101119);
        termIndexList[563] = new TermIndexList("उल", 101135);
        termIndexList[564] = new TermIndexList("उष", 101234);
        termIndexList[565] = new TermIndexList("उस", 101254);
        termIndexList[566] = new TermIndexList("उह", 101476);
        termIndexList[567] = new TermIndexList("ऊ", 101478);
        // "ऊ" and "ऊ " share 101478, unlike the आ group, where the space key is one higher.
        termIndexList[568] = new TermIndexList("ऊ ", 101478);
        termIndexList[569] = new TermIndexList("ऊँ", 101480);
        termIndexList[570] = new TermIndexList("ऊं", 101485);
        termIndexList[571] = new TermIndexList("ऊख", 101541);
        termIndexList[572] = new TermIndexList("ऊज", 101543);
        termIndexList[573] = new TermIndexList("ऊट", 101545);
        termIndexList[574] = new TermIndexList("ऊत", 101547);
        termIndexList[575] = new TermIndexList("ऊद", 101553);
        termIndexList[576] = new TermIndexList("ऊध", 101555);
        termIndexList[577] = new TermIndexList("ऊन", 101558);
        termIndexList[578] = new TermIndexList("ऊप", 101571);
        termIndexList[579] = new TermIndexList("ऊफ", 101703);
        termIndexList[580] = new TermIndexList("ऊब", 101704);
        termIndexList[581] = new TermIndexList("ऊम", 101713);
        termIndexList[582] = new TermIndexList("ऊर", 101715);
        termIndexList[583] = new TermIndexList("ऊल", 101739);
        termIndexList[584] = new TermIndexList("ऊष", 101745);
        termIndexList[585] = new TermIndexList("ऊस", 101758);
        termIndexList[586] = new TermIndexList("ऊह", 101763);
        // The ऋ group has only six two-unit keys, from 101764 to 101845.
        termIndexList[587] = new TermIndexList("ऋ", 101764);
        termIndexList[588] = new TermIndexList("ऋक", 101764);
        termIndexList[589] = new TermIndexList("ऋज", 101765);
        termIndexList[590] = new TermIndexList("ऋण", 101767);
        termIndexList[591] = new TermIndexList("ऋत", 101835);
        termIndexList[592] = new TermIndexList("ऋम", 101843);
        termIndexList[593] = new TermIndexList("ऋष", 101845);
        // "ए" and "एं" share 101850. "एक" at 101892 and "एग" at 102854 are 962 apart.
        termIndexList[594] = new TermIndexList("ए", 101850);
        termIndexList[595] = new TermIndexList("एं", 101850);
        termIndexList[596] = new TermIndexList("एअ", 101886);
        termIndexList[597] = new TermIndexList("एक", 101892);
        termIndexList[598] = new TermIndexList("एग", 102854);
        termIndexList[599] = new TermIndexList("एच", 102859);
        termIndexList[600] = new TermIndexList("एज", 102860);
        termIndexList[601] = new TermIndexList("एट", 102869);
        termIndexList[602] = new TermIndexList("एड", 102878);
        termIndexList[603] = new TermIndexList("एण", 102901);
        termIndexList[604] = new TermIndexList("एत", 102902);
        termIndexList[605] = new TermIndexList("एथ", 102906);
        termIndexList[606] = new TermIndexList("एन", 102916);
        termIndexList[607] = new TermIndexList("एप", 102950);
        termIndexList[608] = new TermIndexList("एफ", 102968);
        termIndexList[609] = new TermIndexList("एब", 102970);
        termIndexList[610] = new TermIndexList("एम", 102976);
        termIndexList[611] = new TermIndexList("एय", 103004);
        termIndexList[612] = new TermIndexList("एर", 103027);
        termIndexList[613] = new TermIndexList("एल", 103039);
        termIndexList[614] = new TermIndexList("एव", 103069);
        termIndexList[615] = new TermIndexList("एश", 103084);
        termIndexList[616] = new TermIndexList("एष", 103087);
        termIndexList[617] = new TermIndexList("एस", 103088);
        termIndexList[618] = new TermIndexList("एह", 103129);
        termIndexList[619] = new TermIndexList("ऐ", 103139);
        termIndexList[620] = new TermIndexList("ऐं", 103139);
        termIndexList[621] = new TermIndexList("ऐक", 103159);
        termIndexList[622] = new TermIndexList("ऐच", 103170);
        termIndexList[623] = new TermIndexList("ऐज", 103172);
        termIndexList[624] = new TermIndexList("ऐट", 103173);
        termIndexList[625] = new TermIndexList("ऐड", 103174);
        termIndexList[626] = new TermIndexList("ऐत", 103177);
        termIndexList[627] = new TermIndexList("ऐन", 103195);
        termIndexList[628] = new TermIndexList("ऐप", 103202);
        termIndexList[629] = new TermIndexList("ऐब", 103206);
        termIndexList[630] = new TermIndexList("ऐम", 103209);
        termIndexList[631] = new TermIndexList("ऐय", 103212);
        termIndexList[632] = new TermIndexList("ऐर", 103219);
        termIndexList[633] = new TermIndexList("ऐल", 103221);
        termIndexList[634] = new TermIndexList("ऐस", 103230);
        termIndexList[635] = new TermIndexList("ऐह", 103267);
        // ऑ (U+0911) sorts between ऐ (U+0910) and ओ (U+0913), so this group sits between those
        // two.
        termIndexList[636] = new TermIndexList("ऑ", 103270);
        termIndexList[637] = new TermIndexList("ऑं", 103270);
        termIndexList[638] = new TermIndexList("ऑउ", 103273);
        termIndexList[639] = new TermIndexList("ऑक", 103274);
        termIndexList[640] = new TermIndexList("ऑट", 103288);
        termIndexList[641] = new TermIndexList("ऑड", 103305);
        termIndexList[642] = new TermIndexList("ऑन", 103310);
        termIndexList[643] = new TermIndexList("ऑप", 103313);
        termIndexList[644] = new TermIndexList("ऑफ", 103338);
        termIndexList[645] = new TermIndexList("ऑब", 103343);
        termIndexList[646] = new TermIndexList("ऑर", 103346);
        termIndexList[647] = new TermIndexList("ऑल", 103352);
        termIndexList[648] = new TermIndexList("ऑस", 103355);
        termIndexList[649] = new TermIndexList("ऑह", 103366);
        termIndexList[650] = new TermIndexList("ओ", 103367);
        termIndexList[651] = new TermIndexList("ओ ", 103367);
        termIndexList[652] = new TermIndexList("ओं", 103368);
        termIndexList[653] = new TermIndexList("ओइ", 103372);
        termIndexList[654] = new TermIndexList("ओउ", 103374);
        termIndexList[655] = new TermIndexList("ओओ", 103375);
        termIndexList[656] = new TermIndexList("ओक", 103376);
        termIndexList[657] = new TermIndexList("ओख", 103389);
        termIndexList[658] = new TermIndexList("ओग", 103390);
        termIndexList[659] = new TermIndexList("ओछ", 103392);
        termIndexList[660] = new TermIndexList("ओज", 103400);
        termIndexList[661] = new TermIndexList("ओझ", 103407);
        termIndexList[662] = new TermIndexList("ओट", 103410);
        termIndexList[663] = new TermIndexList("ओठ", 103418);
        termIndexList[664] = new TermIndexList("ओड", 103420);
        termIndexList[665] = new TermIndexList("ओढ", 103424);
        termIndexList[666] = new TermIndexList("ओथ", 103429);
        termIndexList[667] = new TermIndexList("ओन", 103432);
        termIndexList[668] = new TermIndexList("ओप", 103435);
        termIndexList[669] = new TermIndexList("ओफ", 103449);
        termIndexList[670] = new TermIndexList("ओब", 103452);
        termIndexList[671] = new TermIndexList("ओम", 103459);
        termIndexList[672] = new TermIndexList("ओय", 103465);
        termIndexList[673] = new TermIndexList("ओर", 103466);
        termIndexList[674] = new TermIndexList("ओल", 103490);
        termIndexList[675] = new TermIndexList("ओव", 103516);
        termIndexList[676] = new TermIndexList("ओष", 103531);
        termIndexList[677] = new TermIndexList("ओस", 103534);
        termIndexList[678] = new TermIndexList("ओह", 103541);
        termIndexList[679] = new TermIndexList("औ", 103547);
        termIndexList[680] = new TermIndexList("औ ", 103547);
        termIndexList[681] = new TermIndexList("औं", 103548);
        termIndexList[682] = new TermIndexList("औच", 103557);
        termIndexList[683] = new TermIndexList("औज", 103561);
        termIndexList[684] = new TermIndexList("औट", 103566);
        termIndexList[685] = new TermIndexList("औड", 103567);
        termIndexList[686] = new TermIndexList("औत", 103568);
        termIndexList[687] = new TermIndexList("औद", 103569);
        termIndexList[688] = new TermIndexList("औन", 103605);
        termIndexList[689] = new TermIndexList("औप", 103606);
        termIndexList[690] = new TermIndexList("औब", 103627);
        termIndexList[691] = new TermIndexList("और", 103629);
        termIndexList[692] = new TermIndexList("औल", 103684);
        termIndexList[693] = new TermIndexList("औव", 103685);
        termIndexList[694] = new TermIndexList("औश", 103686);
        termIndexList[695] = new TermIndexList("औष", 103687);
        termIndexList[696] = new TermIndexList("औस", 103709);
        // From क on, each consonant group opens with the bare consonant and then, in code-point
        // order: candrabindu, anusvara and visarga; independent vowels; consonants; the nukta
        // sign; dependent vowel signs; and the virama last.
        termIndexList[697] = new TermIndexList("क", 103730);
        termIndexList[698] = new TermIndexList("कँ", 103730);
        termIndexList[699] = new TermIndexList("कं", 103737);
        termIndexList[700] = new TermIndexList("कई", 103959);
        termIndexList[701] = new TermIndexList("कक", 103976);
        termIndexList[702] = new TermIndexList("कग", 103997);
        termIndexList[703] = new TermIndexList("कच", 103999);
        termIndexList[704] = new TermIndexList("कछ", 104052);
        termIndexList[705] = new TermIndexList("कज", 104061);
        termIndexList[706] = new TermIndexList("कट", 104065);
        termIndexList[707] = new TermIndexList("कठ", 104157);
        termIndexList[708] = new TermIndexList("कड", 104262);
        termIndexList[709] = new TermIndexList("कढ", 104347);
        termIndexList[710] = new TermIndexList("कण", 104350);
        termIndexList[711] = new TermIndexList("कत", 104373);
        termIndexList[712] = new TermIndexList("कथ", 104398);
        termIndexList[713] = new TermIndexList("कद", 104427);
        termIndexList[714] = new TermIndexList("कन", 104449);
        termIndexList[715] = new TermIndexList("कप", 104503);
        termIndexList[716] = new TermIndexList("कफ", 104607);
        termIndexList[717] = new TermIndexList("कब", 104622);
        termIndexList[718] = new TermIndexList("कभ", 104669);
        termIndexList[719] = new TermIndexList("कम", 104687);
        termIndexList[720] = new TermIndexList("कय", 104978);
        termIndexList[721] = new TermIndexList("कर", 104980);
        termIndexList[722] = new TermIndexList("कल", 105309);
        termIndexList[723] = new TermIndexList("कव", 105506);
        termIndexList[724] = new TermIndexList("कश", 105547);
        termIndexList[725] = new TermIndexList("कष", 105563);
        termIndexList[726] = new TermIndexList("कस", 105590);
        termIndexList[727] = new TermIndexList("कह", 105646);
        // Keep this as the two-unit sequence KA followed by the nukta U+093C. Nukta lies between
        // the consonants (up to U+0939) and the vowel sign U+093E, so the key falls between "कह"
        // and "का". The single precomposed letter U+0958 would be a different one-unit key.
        termIndexList[728] = new TermIndexList("\u0915\u093c", 105714);
        // "का" at 105895 and "कि" at 107025 are 1130 apart.
        termIndexList[729] = new TermIndexList("का", 105895);
        termIndexList[730] = new TermIndexList("कि", 107025);
        termIndexList[731] = new TermIndexList("की", 107553);
        termIndexList[732] = new TermIndexList("कु", 107809);
        termIndexList[733] = new TermIndexList("कू", 108276);
        termIndexList[734] = new TermIndexList("कृ", 108352);
        // "कॅ" (U+0945) comes before "के" (U+0947). The two numbers, 108499 and 108500, are one
        // apart.
        termIndexList[735] = new TermIndexList("कॅ", 108499);
        termIndexList[736] = new TermIndexList("के", 108500);
        termIndexList[737] = new TermIndexList("कै", 109084);
        termIndexList[738] = new TermIndexList("कॉ", 109319);
        termIndexList[739] = new TermIndexList("को", 109390);
        termIndexList[740] = new TermIndexList("कौ", 109908);
        // Virama (U+094D) is the highest second unit used, so "क्" closes the क group. It starts
        // at 109942, 619 below "ख" at 110561.
        termIndexList[741] = new TermIndexList("क्", 109942);
        termIndexList[742] = new TermIndexList("ख", 110561);
        // "ख" and "ख " share 110561.
        termIndexList[743] = new TermIndexList("ख ", 110561);
        termIndexList[744] = new TermIndexList("खं", 110562);
        termIndexList[745] = new TermIndexList("खख", 110604);
        termIndexList[746] = new TermIndexList("खग", 110607);
        termIndexList[747] = new TermIndexList("खच", 110618);
        termIndexList[748] = new TermIndexList("खज", 110624);
        termIndexList[749] = new TermIndexList("खट", 110629);
        termIndexList[750] = new TermIndexList("खड", 110663);
        termIndexList[751] = new TermIndexList("खण", 110702);
        termIndexList[752] = new TermIndexList("खत", 110709);
        termIndexList[753] = new TermIndexList("खद", 110754);
        termIndexList[754] = new TermIndexList("खन", 110765);
        termIndexList[755] = new TermIndexList("खप", 110777);
        termIndexList[756] = new TermIndexList("खब", 110789);
        termIndexList[757] = new TermIndexList("खम", 110795);
        termIndexList[758] = new TermIndexList("खय", 110804);
        termIndexList[759] = new TermIndexList("खर", 110806);
        termIndexList[760] = new TermIndexList("खल", 110884);
        termIndexList[761] = new TermIndexList("खस", 110903);
        // The same nukta rule as for क applies: KHA plus U+093C, placed between "खस" and "खा".
        termIndexList[762] = new TermIndexList("\u0916\u093c", 110914);
        termIndexList[763] = new TermIndexList("खा", 111145);
        termIndexList[764] = new TermIndexList("खि", 111341);
        termIndexList[765] = new TermIndexList("खी", 111428);
        termIndexList[766] = new TermIndexList("खु", 111470);
        termIndexList[767] = new TermIndexList("खू", 111709);
        termIndexList[768] = new TermIndexList("खे", 111749);
        termIndexList[769] = new TermIndexList("खै", 111851);
        termIndexList[770] = new TermIndexList("खो", 111852);
        termIndexList[771] = new TermIndexList("खौ", 111983);
        termIndexList[772] = new TermIndexList("ख्", 111991);
        termIndexList[773] = new TermIndexList("ग", 111996);
        // "ग" and "ग " share 111996.
        termIndexList[774] = new TermIndexList("ग ", 111996);
        termIndexList[775] = new TermIndexList("गँ", 111997);
        termIndexList[776] = new TermIndexList("गं", 112002);
        termIndexList[777] = new TermIndexList("गख", 112155);
        termIndexList[778] = new TermIndexList("गग", 112156);
        termIndexList[779] = new TermIndexList("गज", 112163);
        termIndexList[780] = new TermIndexList("गट", 112176);
        termIndexList[781] = new TermIndexList("गठ", 112184);
        termIndexList[782] = new TermIndexList("गड", 112199);
        termIndexList[783] = new TermIndexList("गढ", 112245);
        termIndexList[784] = new TermIndexList("गण", 112267);
        termIndexList[785] = new TermIndexList("गत", 112309);
        termIndexList[786] = new TermIndexList("गद", 112376);
        termIndexList[787] = new TermIndexList("गध", 112411);
        termIndexList[788] = new TermIndexList("गन", 112421);
        termIndexList[789] = new TermIndexList("गप", 112435);
        termIndexList[790] = new TermIndexList("गफ", 112453);
        // GA plus nukta U+093C as two units, between "गह" and "गा".
        termIndexList[791] = new TermIndexList("गब", 112454);
        termIndexList[792] = new TermIndexList("गभ", 112459);
        termIndexList[793] = new TermIndexList("गम", 112460);
        termIndexList[794] = new TermIndexList("गय", 112477);
        termIndexList[795] = new TermIndexList("गर", 112481);
        termIndexList[796] = new TermIndexList("गल", 112699);
        termIndexList[797] = new TermIndexList("गव", 112823);
        termIndexList[798] = new TermIndexList("गश", 112843);
        termIndexList[799] = new TermIndexList("गस", 112847);
        termIndexList[800] = new TermIndexList("गह", 112852);
        termIndexList[801] = new TermIndexList("\u0917\u093c", 112944);
        termIndexList[802] = new TermIndexList("गा", 113062);
        termIndexList[803] = new TermIndexList("गि", 113251);
        termIndexList[804] = new TermIndexList("गी", 113380);
        termIndexList[805] = new TermIndexList("गु", 113411);
        termIndexList[806] = new TermIndexList("गू", 113778);
        termIndexList[807] = new TermIndexList("गृ", 113824);
        termIndexList[808] = new TermIndexList("गे", 113853);
        termIndexList[809] = new TermIndexList("गै", 113903);
        termIndexList[810] = new TermIndexList("गॉ", 114059);
        termIndexList[811] = new TermIndexList("गो", 114061);
        termIndexList[812] = new TermIndexList("गौ", 114273);
        termIndexList[813] = new TermIndexList("ग्", 114307);
        termIndexList[814] = new TermIndexList("घ", 114563);
        // The घ group has no candrabindu key. "घ" and "घं" share 114563.
        termIndexList[815] = new TermIndexList("घं", 114563);
        termIndexList[816] = new TermIndexList("घघ", 114590);
        termIndexList[817] = new TermIndexList("घट", 114591);
        termIndexList[818] = new TermIndexList("घड", 114637);
        termIndexList[819] = new TermIndexList("घण", 114664);
        termIndexList[820] = new TermIndexList("घन", 114665);
        termIndexList[821] = new TermIndexList("घप", 114710);
        termIndexList[822] = new TermIndexList("घब", 114713);
        termIndexList[823] = new TermIndexList("घम", 114731);
        termIndexList[824] = new TermIndexList("घर", 114744);
        termIndexList[825] = new TermIndexList("घस", 114871);
        termIndexList[826] = new TermIndexList("घा", 114883);
        termIndexList[827] = new TermIndexList("घि", 114983);
        termIndexList[828] = new TermIndexList("घी", 115023);
        termIndexList[829] = new TermIndexList("घु", 115027);
        termIndexList[830] = new TermIndexList("घू", 115149);
        termIndexList[831] = new TermIndexList("घृ", 115194);
        termIndexList[832] = new TermIndexList("घे", 115238);
        termIndexList[833] = new TermIndexList("घै", 115262);
        termIndexList[834] = new TermIndexList("घो", 115263);
        termIndexList[835] = new TermIndexList("घौ", 115364);
        termIndexList[836] = new TermIndexList("घ्", 115366);
        termIndexList[837] = new TermIndexList("च", 115370);
        // "च" and "च " share 115370. "चँ" at 115371 and "चं" at 115372 follow one apart.
        termIndexList[838] = new TermIndexList("च ", 115370);
        termIndexList[839] = new TermIndexList("चँ", 115371);
        termIndexList[840] = new TermIndexList("चं", 115372);
        termIndexList[841] = new TermIndexList("चक", 115414);
        termIndexList[842] = new TermIndexList("चख", 115512);
        termIndexList[843] = new TermIndexList("चग", 115517);
        termIndexList[844] = new TermIndexList("चच", 115518);
        termIndexList[845] = new TermIndexList("चट", 115522);
        termIndexList[846] = new TermIndexList("चठ", 115551);
        termIndexList[847] = new TermIndexList("चड", 115552);
        termIndexList[848] = new TermIndexList("चढ", 115553);
        termIndexList[849] = new TermIndexList("चत", 115570);
        termIndexList[850] = new TermIndexList("चद", 115603);
        termIndexList[851] = new TermIndexList("चन", 115604);
        termIndexList[852] = new TermIndexList("चप", 115621);
        termIndexList[853] = new TermIndexList("चफ", 115647);
        termIndexList[854] = new TermIndexList("चब", 115648);
        termIndexList[855] = new TermIndexList("चम", 115655);
        termIndexList[856] = new TermIndexList("चय", 115759);
        termIndexList[857] = new TermIndexList("चर", 115772);
        termIndexList[858] = new TermIndexList("चल", 115895);
        termIndexList[859] = new TermIndexList("चव", 115999);
        termIndexList[860] = new TermIndexList("चश", 116001);
        termIndexList[861] = new TermIndexList("चष", 116007);
        termIndexList[862] = new TermIndexList("चस", 116009);
        termIndexList[863] = new TermIndexList("चह", 116010);
        termIndexList[864] = new TermIndexList("चा", 116027);
        termIndexList[865] = new TermIndexList("चि", 116311);
        termIndexList[866] = new TermIndexList("ची", 116692);
        termIndexList[867] = new TermIndexList("चु", 116784);
        termIndexList[868] = new TermIndexList("चू", 116998);
        termIndexList[869] = new TermIndexList("चे", 117077);
        termIndexList[870] = new TermIndexList("चै", 117178);
        termIndexList[871] = new TermIndexList("चॉ", 117206);
        termIndexList[872] = new TermIndexList("चो", 117222);
        termIndexList[873] = new TermIndexList("चौ", 117298);
        termIndexList[874] = new TermIndexList("छ", 117418);
        termIndexList[875] = new TermIndexList("छँ", 117418);
        termIndexList[876] = new TermIndexList("छं", 117424);
        // Visarga (U+0903) is above anusvara (U+0902) and below every consonant, so "छः" sits
        // between "छं" and "छक". Its number, 117437, is one below "छक".
        termIndexList[877] = new TermIndexList("छः", 117437);
        termIndexList[878] = new TermIndexList("छक", 117438);
        termIndexList[879] = new TermIndexList("छग", 117444);
        termIndexList[880] = new TermIndexList("छछ", 117447);
        termIndexList[881] = new TermIndexList("छज", 117450);
        termIndexList[882] = new TermIndexList("छट", 117453);
        termIndexList[883] = new TermIndexList("छठ", 117458);
        termIndexList[884] = new TermIndexList("छड", 117463);
        termIndexList[885] = new TermIndexList("छत", 117470);
        termIndexList[886] = new TermIndexList("छद", 117497);
        termIndexList[887] = new TermIndexList("छन", 117507);
        termIndexList[888] = new TermIndexList("छप", 117522);
        termIndexList[889] = new TermIndexList("छब", 117538);
        termIndexList[890] = new TermIndexList("छम", 117543);
        termIndexList[891] = new TermIndexList("छर", 117548);
        termIndexList[892] = new TermIndexList("छल", 117550);
        termIndexList[893] = new TermIndexList("छव", 117590);
        termIndexList[894] = new TermIndexList("छह", 117598);
        termIndexList[895] = new TermIndexList("छा", 117601);
        termIndexList[896] = new TermIndexList("छि", 117734);
        termIndexList[897] = new TermIndexList("छी", 117841);
        termIndexList[898] = new TermIndexList("छु", 117883);
        termIndexList[899] = new TermIndexList("छू", 117919);
        termIndexList[900] = new TermIndexList("छे", 117945);
        termIndexList[901] = new TermIndexList("छै", 117997);
        termIndexList[902] = new TermIndexList("छो", 118001);
        termIndexList[903] = new TermIndexList("छ्", 118310);
        termIndexList[904] = new TermIndexList("ज", 118312);
        termIndexList[905] = new TermIndexList("जँ", 118312);
        termIndexList[906] = new TermIndexList("जं", 118313);
        termIndexList[907] = new TermIndexList("जई", 118416);
        termIndexList[908] = new TermIndexList("जक", 118420);
        termIndexList[909] = new TermIndexList("जख", 118428);
        termIndexList[910] = new TermIndexList("जग", 118430);
        termIndexList[911] = new TermIndexList("जघ", 118464);
        termIndexList[912] = new TermIndexList("जज", 118469);
        termIndexList[913] = new TermIndexList("जट", 118475);
        termIndexList[914] = new TermIndexList("जठ", 118490);
        termIndexList[915] = new TermIndexList("जड", 118497);
        termIndexList[916] = new TermIndexList("जत", 118533);
        termIndexList[917] = new TermIndexList("जन", 118537);
        termIndexList[918] = new TermIndexList("जब", 118712);
        termIndexList[919] = new TermIndexList("जभ", 118754);
        termIndexList[920] = new TermIndexList("जम", 118755);
        termIndexList[921] = new TermIndexList("जय", 118860);
        termIndexList[922] = new TermIndexList("जर", 118874);
        termIndexList[923] = new TermIndexList("जल", 118926);
        // "जळ" uses U+0933, which sorts between ल (U+0932) and व (U+0935). It is 119199, one below
        // "जव".
        termIndexList[924] = new TermIndexList("जळ", 119199);
        termIndexList[925] = new TermIndexList("जव", 119200);
        termIndexList[926] = new TermIndexList("जश", 119231);
        termIndexList[927] = new TermIndexList("जस", 119235);
        termIndexList[928] = new TermIndexList("जह", 119254);
        // JA plus nukta U+093C as two units, between "जह" and "जा".
        termIndexList[929] = new TermIndexList("\u091c\u093c", 119400);
        termIndexList[930] = new TermIndexList("जा", 119652);
        termIndexList[931] = new TermIndexList("जि", 120052);
        termIndexList[932] = new TermIndexList("जी", 120222);
        termIndexList[933] = new TermIndexList("जु", 120433);
        termIndexList[934] = new TermIndexList("जू", 120540);
        termIndexList[935] = new TermIndexList("जे", 120613);
        termIndexList[936] = new TermIndexList("जै", 120697);
        termIndexList[937] = new TermIndexList("जॉ", 120751);
        termIndexList[938] = new TermIndexList("जो", 120761);
        termIndexList[939] = new TermIndexList("जौ", 120927);
        termIndexList[940] = new TermIndexList("ज्", 120938);
        termIndexList[941] = new TermIndexList("झ", 121063);
        termIndexList[942] = new TermIndexList("झं", 121063);
        termIndexList[943] = new TermIndexList("झक", 121086);
        termIndexList[944] = new TermIndexList("झग", 121099);
        termIndexList[945] = new TermIndexList("झझ", 121120);
        termIndexList[946] = new TermIndexList("झट", 121121);
        termIndexList[947] = new TermIndexList("झड", 121146);
        termIndexList[948] = new TermIndexList("झन", 121152);
        termIndexList[949] = new TermIndexList("झप", 121159);
        termIndexList[950] = new TermIndexList("झब", 121176);
        termIndexList[951] = new TermIndexList("झम", 121180);
        termIndexList[952] = new TermIndexList("झय", 121182);
        termIndexList[953] = new TermIndexList("झर", 121183);
        termIndexList[954] = new TermIndexList("झल", 121195);
        termIndexList[955] = new TermIndexList("झा", 121216);
        termIndexList[956] = new TermIndexList("झि", 121289);
        termIndexList[957] = new TermIndexList("झी", 121316);
        termIndexList[958] = new TermIndexList("झु", 121325);
        termIndexList[959] = new TermIndexList("झू", 121378);
        termIndexList[960] = new TermIndexList("झे", 121467);
        termIndexList[961] = new TermIndexList("झो", 121471);
        // The ञ group has one two-unit key, and both share 121488. "ट" at 121489 is one higher.
        termIndexList[962] = new TermIndexList("ञ", 121488);
        termIndexList[963] = new TermIndexList("ञट", 121488);
        termIndexList[964] = new TermIndexList("ट", 121489);
        termIndexList[965] = new TermIndexList("टं", 121489);
        termIndexList[966] = new TermIndexList("टक", 121505);
        termIndexList[967] = new TermIndexList("टख", 121525);
        termIndexList[968] = new TermIndexList("टच", 121528);
        termIndexList[969] = new TermIndexList("टट", 121529);
        termIndexList[970] = new TermIndexList("टन", 121541);
        termIndexList[971] = new TermIndexList("टप", 121550);
        termIndexList[972] = new TermIndexList("टब", 121565);
        termIndexList[973] = new TermIndexList("टम", 121569);
        termIndexList[974] = new TermIndexList("टय", 121576);
        termIndexList[975] = new TermIndexList("टर", 121577);
        termIndexList[976] = new TermIndexList("टल", 121600);
        termIndexList[977] = new TermIndexList("टव", 121603);
        termIndexList[978] = new TermIndexList("टस", 121606);
        termIndexList[979] = new TermIndexList("टह", 121610);
        termIndexList[980] = new TermIndexList("टा", 121624);
        termIndexList[981] = new TermIndexList("टि", 121751);
        termIndexList[982] = new TermIndexList("टी", 121846);
        termIndexList[983] = new TermIndexList("टु", 121894);
        termIndexList[984] = new TermIndexList("टू", 121933);
        termIndexList[985] = new TermIndexList("टे", 121993);
        termIndexList[986] = new TermIndexList("टै", 122190);
        termIndexList[987] = new TermIndexList("टॉ", 122270);
        termIndexList[988] = new TermIndexList("टो", 122284);
        termIndexList[989] = new TermIndexList("टौ", 122375);
        termIndexList[990] = new TermIndexList("ट्", 122376);
        termIndexList[991] = new TermIndexList("ठ", 122529);
        termIndexList[992] = new TermIndexList("ठं", 122529);
        termIndexList[993] = new TermIndexList("ठक", 122585);
        termIndexList[994] = new TermIndexList("ठग", 122586);
        termIndexList[995] = new TermIndexList("ठट", 122592);
        termIndexList[996] = new TermIndexList("ठठ", 122606);
        termIndexList[997] = new TermIndexList("ठन", 122611);
        termIndexList[998] = new TermIndexList("ठप", 122616);
        termIndexList[999] = new TermIndexList("ठम", 122620);
        termIndexList[1000] = new TermIndexList("ठष", 122621);
        termIndexList[1001] = new TermIndexList("ठस", 122622);
        termIndexList[1002] = new TermIndexList("ठह", 122625);
        termIndexList[1003] = new TermIndexList("ठा", 122638);
        termIndexList[1004] = new TermIndexList("ठि", 122662);
        termIndexList[1005] = new TermIndexList("ठी", 122675);
        termIndexList[1006] = new TermIndexList("ठु", 122738);
        termIndexList[1007] = new TermIndexList("ठू", 122744);
        termIndexList[1008] = new TermIndexList("ठे", 122757);
        termIndexList[1009] = new TermIndexList("ठो", 122773);
        termIndexList[1010] = new TermIndexList("ठौ", 122831);
        // "ड" and "डँ" share 122833.
        termIndexList[1011] = new TermIndexList("ड", 122833);
        termIndexList[1012] = new TermIndexList("डँ", 122833);
        termIndexList[1013] = new TermIndexList("डं", 122834);
        termIndexList[1014] = new TermIndexList("डक", 122857);
        termIndexList[1015] = new TermIndexList("डग", 122864);
        termIndexList[1016] = new TermIndexList("डच", 122872);
        termIndexList[1017] = new TermIndexList("डट", 122874);
        termIndexList[1018] = new TermIndexList("डण", 122886);
        termIndexList[1019] = new TermIndexList("डप", 122887);
        termIndexList[1020] = new TermIndexList("डब", 122890);
        termIndexList[1021] = new TermIndexList("डम", 122948);
        termIndexList[1022] = new TermIndexList("डय", 122952);
        termIndexList[1023] = new TermIndexList("डर", 122953);
        termIndexList[1024] = new TermIndexList("डल", 122994);
        termIndexList[1025] = new TermIndexList("डा", 122999);
        termIndexList[1026] = new TermIndexList("डि", 123181);
        termIndexList[1027] = new TermIndexList("डी", 123313);
        termIndexList[1028] = new TermIndexList("डु", 123339);
        termIndexList[1029] = new TermIndexList("डू", 123360);
        termIndexList[1030] = new TermIndexList("डे", 123373);
        termIndexList[1031] = new TermIndexList("डै", 123464);
        termIndexList[1032] = new TermIndexList("डॉ", 123471);
        termIndexList[1033] = new TermIndexList("डो", 123502);
        termIndexList[1034] = new TermIndexList("डौ", 123534);
        termIndexList[1035] = new TermIndexList("ड्", 123535);
        termIndexList[1036] = new TermIndexList("ढ", 123596);
        termIndexList[1037] = new TermIndexList("ढं", 123596);
        termIndexList[1038] = new TermIndexList("ढक", 123602);
        termIndexList[1039] = new TermIndexList("ढठ", 123613);
        termIndexList[1040] = new TermIndexList("ढर", 123614);
        termIndexList[1041] = new TermIndexList("ढल", 123615);
        termIndexList[1042] = new TermIndexList("ढह", 123634);
        termIndexList[1043] = new TermIndexList("ढा", 123639);
        termIndexList[1044] = new TermIndexList("ढि", 123675);
        termIndexList[1045] = new TermIndexList("ढी", 123689);
        termIndexList[1046] = new TermIndexList("ढु", 123725);
        termIndexList[1047] = new TermIndexList("ढू", 123732);
        termIndexList[1048] = new TermIndexList("ढे", 123738);
        termIndexList[1049] = new TermIndexList("ढै", 123753);
        termIndexList[1050] = new TermIndexList("ढो", 123754);
        termIndexList[1051] = new TermIndexList("त", 123775);
        // "त" and "तं" share 123775.
        termIndexList[1052] = new TermIndexList("तं", 123775);
        termIndexList[1053] = new TermIndexList("तअ", 123865);
        termIndexList[1054] = new TermIndexList("तक", 123866);
        termIndexList[1055] = new TermIndexList("तख", 123921);
        termIndexList[1056] = new TermIndexList("तग", 123937);
        termIndexList[1057] = new TermIndexList("तज", 123938);
        termIndexList[1058] = new TermIndexList("तट", 123941);
        termIndexList[1059] = new TermIndexList("तड", 123980);
        termIndexList[1060] = new TermIndexList("तत", 123999);
        termIndexList[1061] = new TermIndexList("तथ", 124037);
        termIndexList[1062] = new TermIndexList("तद", 124051);
        termIndexList[1063] = new TermIndexList("तन", 124056);
        termIndexList[1064] = new TermIndexList("तप", 124104);
        termIndexList[1065] = new TermIndexList("तफ", 124119);
        termIndexList[1066] = new TermIndexList("तब", 124127);
        termIndexList[1067] = new TermIndexList("तम", 124151);
        termIndexList[1068] = new TermIndexList("तय", 124175);
        termIndexList[1069] = new TermIndexList("तर", 124179);
        termIndexList[1070] = new TermIndexList("तल", 124349);
        termIndexList[1071] = new TermIndexList("तव", 124430);
        termIndexList[1072] = new TermIndexList("तश", 124432);
        termIndexList[1073] = new TermIndexList("तस", 124434);
        termIndexList[1074] = new TermIndexList("तह", 124477);
        termIndexList[1075] = new TermIndexList("ता", 124517);
        termIndexList[1076] = new TermIndexList("ति", 124889);
        termIndexList[1077] = new TermIndexList("ती", 125017);
        termIndexList[1078] = new TermIndexList("तु", 125165);
        termIndexList[1079] = new TermIndexList("तू", 125321);
        termIndexList[1080] = new TermIndexList("तृ", 125344);
        termIndexList[1081] = new TermIndexList("ते", 125372);
        termIndexList[1082] = new TermIndexList("तै", 125525);
        termIndexList[1083] = new TermIndexList("तो", 125580);
        termIndexList[1084] = new TermIndexList("तौ", 125674);
        termIndexList[1085] = new TermIndexList("त्", 125687);
        termIndexList[1086] = new TermIndexList("थ", 125838);
        // "थ" and "थं" share 125838.
        termIndexList[1087] = new TermIndexList("थं", 125838);
        termIndexList[1088] = new TermIndexList("थक", 125841);
        termIndexList[1089] = new TermIndexList("थत", 125876);
        termIndexList[1090] = new TermIndexList("थन", 125877);
        termIndexList[1091] = new TermIndexList("थप", 125881);
        termIndexList[1092] = new TermIndexList("थम", 125892);
        termIndexList[1093] = new TermIndexList("थर", 125895);
        termIndexList[1094] = new TermIndexList("थल", 125926);
        termIndexList[1095] = new TermIndexList("थव", 125928);
        termIndexList[1096] = new TermIndexList("था", 125929);
        termIndexList[1097] = new TermIndexList("थि", 125953);
        termIndexList[1098] = new TermIndexList("थी", 125974);
        termIndexList[1099] = new TermIndexList("थू", 125983);
        termIndexList[1100] = new TermIndexList("थे", 125995);
        termIndexList[1101] = new TermIndexList("थै", 126005);
        termIndexList[1102] = new TermIndexList("थो", 126015);
        termIndexList[1103] = new TermIndexList("थ्", 126089);
        termIndexList[1104] = new TermIndexList("द", 126097);
        // "द" and "द " share 126097.
        termIndexList[1105] = new TermIndexList("द ", 126097);
        termIndexList[1106] = new TermIndexList("दँ", 126100);
        termIndexList[1107] = new TermIndexList("दं", 126102);
        termIndexList[1108] = new TermIndexList("दक", 126176);
        termIndexList[1109] = new TermIndexList("दख", 126217);
        termIndexList[1110] = new TermIndexList("दग", 126228);
        termIndexList[1111] = new TermIndexList("दज", 126234);
        termIndexList[1112] = new TermIndexList("दढ", 126235);
        termIndexList[1113] = new TermIndexList("दण", 126237);
        termIndexList[1114] = new TermIndexList("दत", 126256);
        termIndexList[1115] = new TermIndexList("दद", 126263);
        termIndexList[1116] = new TermIndexList("दध", 126265);
        termIndexList[1117] = new TermIndexList("दन", 126267);
        termIndexList[1118] = new TermIndexList("दफ", 126271);
        termIndexList[1119] = new TermIndexList("दब", 126292);
        termIndexList[1120] = new TermIndexList("दम", 126350);
        termIndexList[1121] = new TermIndexList("दय", 126400);
        termIndexList[1122] = new TermIndexList("दर", 126433);
        termIndexList[1123] = new TermIndexList("दल", 126568);
        termIndexList[1124] = new TermIndexList("दव", 126610);
        termIndexList[1125] = new TermIndexList("दश", 126644);
        termIndexList[1126] = new TermIndexList("दष", 126677);
        termIndexList[1127] = new TermIndexList("दस", 126678);
        termIndexList[1128] = new TermIndexList("दह", 126762);
        termIndexList[1129] = new TermIndexList("दा", 126787);
        termIndexList[1130] = new TermIndexList("दि", 127048);
        termIndexList[1131] = new TermIndexList("दी", 127305);
        termIndexList[1132] = new TermIndexList("दु", 127387);
        termIndexList[1133] = new TermIndexList("दू", 127767);
        termIndexList[1134] = new TermIndexList("दृ", 128025);
        termIndexList[1135] = new TermIndexList("दे", 128114);
        termIndexList[1136] = new TermIndexList("दै", 128356);
        termIndexList[1137] = new TermIndexList("दो", 128403);
        termIndexList[1138] = new TermIndexList("दौ", 128671);
        termIndexList[1139] = new TermIndexList("द्", 128716);
        termIndexList[1140] = new TermIndexList("ध", 128948);
        termIndexList[1141] = new TermIndexList("धँ", 128948);
        termIndexList[1142] = new TermIndexList("धं", 128952);
        termIndexList[1143] = new TermIndexList("धऋ", 128958);
        termIndexList[1144] = new TermIndexList("धक", 128959);
        termIndexList[1145] = new TermIndexList("धच", 128978);
        termIndexList[1146] = new TermIndexList("धज", 128980);
        termIndexList[1147] = new TermIndexList("धड", 128983);
        termIndexList[1148] = new TermIndexList("धत", 129004);
        termIndexList[1149] = new TermIndexList("धध", 129008);
        termIndexList[1150] = new TermIndexList("धन", 129009);
        termIndexList[1151] = new TermIndexList("धब", 129088);
        termIndexList[1152] = new TermIndexList("धम", 129102);
        termIndexList[1153] = new TermIndexList("धर", 129143);
        termIndexList[1154] = new TermIndexList("धल", 129260);
        termIndexList[1155] = new TermIndexList("धव", 129261);
        termIndexList[1156] = new TermIndexList("धश", 129265);
        termIndexList[1157] = new TermIndexList("धस", 129266);
        termIndexList[1158] = new TermIndexList("धा", 129269);
        termIndexList[1159] = new TermIndexList("धि", 129436);
        termIndexList[1160] = new TermIndexList("धी", 129445);
        termIndexList[1161] = new TermIndexList("धु", 129508);
        termIndexList[1162] = new TermIndexList("धू", 129590);
        termIndexList[1163] = new TermIndexList("धृ", 129698);
        termIndexList[1164] = new TermIndexList("धे", 129710);
        termIndexList[1165] = new TermIndexList("धै", 129714);
        termIndexList[1166] = new TermIndexList("धो", 129729);
        termIndexList[1167] = new TermIndexList("धौ", 129791);
        termIndexList[1168] = new TermIndexList("ध्", 129798);
        termIndexList[1169] = new TermIndexList("न", 129935);
        // "न" is 129935 and "न " is 129936, one apart like the आ group.
        termIndexList[1170] = new TermIndexList("न ", 129936);
        termIndexList[1171] = new TermIndexList("नं", 130011);
        termIndexList[1172] = new TermIndexList("नई", 130040);
        termIndexList[1173] = new TermIndexList("नए", 130061);
        termIndexList[1174] = new TermIndexList("नक", 130073);
        termIndexList[1175] = new TermIndexList("नख", 130229);
        termIndexList[1176] = new TermIndexList("नग", 130240);
        termIndexList[1177] = new TermIndexList("नच", 130302);
        termIndexList[1178] = new TermIndexList("नज", 130303);
        termIndexList[1179] = new TermIndexList("नट", 130336);
        termIndexList[1180] = new TermIndexList("नड", 130348);
        termIndexList[1181] = new TermIndexList("नत", 130349);
        termIndexList[1182] = new TermIndexList("नथ", 130357);
        termIndexList[1183] = new TermIndexList("नद", 130360);
        termIndexList[1184] = new TermIndexList("नन", 130381);
        termIndexList[1185] = new TermIndexList("नप", 130385);
        termIndexList[1186] = new TermIndexList("नफ", 130402);
        termIndexList[1187] = new TermIndexList("नब", 130414);
        termIndexList[1188] = new TermIndexList("नभ", 130421);
        termIndexList[1189] = new TermIndexList("नम", 130423);
        termIndexList[1190] = new TermIndexList("नय", 130489);
        termIndexList[1191] = new TermIndexList("नर", 130530);
        termIndexList[1192] = new TermIndexList("नल", 130614);
        termIndexList[1193] = new TermIndexList("नव", 130626);
        termIndexList[1194] = new TermIndexList("नश", 130694);
        termIndexList[1195] = new TermIndexList("नष", 130729);
        termIndexList[1196] = new TermIndexList("नस", 130747);
        termIndexList[1197] = new TermIndexList("नह", 130776);
        // NA plus nukta U+093C as two units, at 130823, one below "ना" at 130824.
        termIndexList[1198] = new TermIndexList("\u0928\u093c", 130823);
        termIndexList[1199] = new TermIndexList("ना", 130824);
        termIndexList[1200] = new TermIndexList("नि", 131409);
        termIndexList[1201] = new TermIndexList("नी", 132768);
        termIndexList[1202] = new TermIndexList("नु", 133057);
        termIndexList[1203] = new TermIndexList("नू", 133113);
        termIndexList[1204] = new TermIndexList("नृ", 133118);
        termIndexList[1205] = new TermIndexList("ने", 133149);
        termIndexList[1206] = new TermIndexList("नै", 133243);
        termIndexList[1207] = new TermIndexList("नॉ", 133311);
        termIndexList[1208] = new TermIndexList("नो", 133317);
        termIndexList[1209] = new TermIndexList("नौ", 133372);
        termIndexList[1210] = new TermIndexList("न्", 133458);
        termIndexList[1211] = new TermIndexList("प", 133624);
        // "प" is 133624 and "पँ" is 133625, one apart.
        termIndexList[1212] = new TermIndexList("पँ", 133625);
        termIndexList[1213] = new TermIndexList("पं", 133627);
        termIndexList[1214] = new TermIndexList("पक", 133783);
        termIndexList[1215] = new TermIndexList("पख", 133923);
        termIndexList[1216] = new TermIndexList("पग", 133927);
        termIndexList[1217] = new TermIndexList("पघ", 133937);
        termIndexList[1218] = new TermIndexList("पच", 133938);
        termIndexList[1219] = new TermIndexList("पछ", 133955);
        termIndexList[1220] = new TermIndexList("पज", 133969);
        termIndexList[1221] = new TermIndexList("पट", 133971);
        termIndexList[1222] = new TermIndexList("पठ", 134044);
        termIndexList[1223] = new TermIndexList("पड", 134053);
        termIndexList[1224] = new TermIndexList("पढ", 134076);
        termIndexList[1225] = new TermIndexList("पण", 134097);
        termIndexList[1226] = new TermIndexList("पत", 134100);
        termIndexList[1227] = new TermIndexList("पथ", 134326);
        termIndexList[1228] = new TermIndexList("पद", 134353);
        termIndexList[1229] = new TermIndexList("पध", 134450);
        termIndexList[1230] = new TermIndexList("पन", 134451);
        termIndexList[1231] = new TermIndexList("पप", 134505);
        termIndexList[1232] = new TermIndexList("पफ", 134518);
        termIndexList[1233] = new TermIndexList("पब", 134519);
        termIndexList[1234] = new TermIndexList("पम", 134528);
        termIndexList[1235] = new TermIndexList("पय", 134533);
        termIndexList[1236] = new TermIndexList("पर", 134538);
        termIndexList[1237] = new TermIndexList("पल", 135607);
        termIndexList[1238] = new TermIndexList("पव", 135667);
        termIndexList[1239] = new TermIndexList("पश", 135687);
        termIndexList[1240] = new TermIndexList("पस", 135778);
        termIndexList[1241] = new TermIndexList("पह", 135825);
        termIndexList[1242] = new TermIndexList("पा", 136106);
        termIndexList[1243] = new TermIndexList("पि", 136879);
        termIndexList[1244] = new TermIndexList("पी", 137139);
        termIndexList[1245] = new TermIndexList("पु", 137389);
        termIndexList[1246] = new TermIndexList("पू", 137947);
        termIndexList[1247] = new TermIndexList("पृ", 138411);
        termIndexList[1248] = new TermIndexList("पॅ", 138491);
        termIndexList[1249] = new TermIndexList("पे", 138494);
        termIndexList[1250] = new TermIndexList("पै", 138762);
        termIndexList[1251] = new TermIndexList("पॉ", 139023);
        termIndexList[1252] = new TermIndexList("पो", 139045);
        termIndexList[1253] = new TermIndexList("पौ", 139200);
        // "प्" at 139237 and "फ" at 141709 are 2472 apart, the widest gap between neighbours in
        // the table.
        termIndexList[1254] = new TermIndexList("प्", 139237);
        termIndexList[1255] = new TermIndexList("फ", 141709);
        termIndexList[1256] = new TermIndexList("फं", 141709);
        termIndexList[1257] = new TermIndexList("फक", 141730);
        termIndexList[1258] = new TermIndexList("फज", 141731);
        termIndexList[1259] = new TermIndexList("फट", 141732);
        termIndexList[1260] = new TermIndexList("फड", 141765);
        termIndexList[1261] = new TermIndexList("फण", 141775);
        termIndexList[1262] = new TermIndexList("फत", 141776);
        termIndexList[1263] = new TermIndexList("फन", 141777);
        termIndexList[1264] = new TermIndexList("फफ", 141780);
        termIndexList[1265] = new TermIndexList("फब", 141787);
        termIndexList[1266] = new TermIndexList("फर", 141789);
        termIndexList[1267] = new TermIndexList("फल", 141829);
        termIndexList[1268] = new TermIndexList("फव", 141910);
        termIndexList[1269] = new TermIndexList("फस", 141911);
        termIndexList[1270] = new TermIndexList("फह", 141923);
        // PHA plus nukta U+093C as two units, between "फह" and "फा".
        termIndexList[1271] = new TermIndexList("\u092b\u093c", 141925);
        termIndexList[1272] = new TermIndexList("फा", 142193);
        termIndexList[1273] = new TermIndexList("फि", 142274);
        termIndexList[1274] = new TermIndexList("फी", 142511);
        termIndexList[1275] = new TermIndexList("फु", 142536);
        termIndexList[1276] = new TermIndexList("फू", 142636);
        termIndexList[1277] = new TermIndexList("फे", 142715);
        termIndexList[1278] = new TermIndexList("फै", 142791);
        termIndexList[1279] = new TermIndexList("फॉ", 142844);
        termIndexList[1280] = new TermIndexList("फो", 142855);
        termIndexList[1281] = new TermIndexList("फौ", 142908);
        termIndexList[1282] = new TermIndexList("फ्", 142925);
        termIndexList[1283] = new TermIndexList("ब", 143035);
        // "ब" and "बँ" share 143035.
        termIndexList[1284] = new TermIndexList("बँ", 143035);
        termIndexList[1285] = new TermIndexList("बं", 143043);
        termIndexList[1286] = new TermIndexList("बक", 143278);
        termIndexList[1287] = new TermIndexList("बख", 143341);
        termIndexList[1288] = new TermIndexList("बग", 143358);
        termIndexList[1289] = new TermIndexList("बघ", 143383);
        termIndexList[1290] = new TermIndexList("बच", 143384);
        termIndexList[1291] = new TermIndexList("बछ", 143529);
        termIndexList[1292] = new TermIndexList("बज", 143537);
        termIndexList[1293] = new TermIndexList("बट", 143578);
        termIndexList[1294] = new TermIndexList("बड", 143611);
        termIndexList[1295] = new TermIndexList("बढ", 143807);
        termIndexList[1296] = new TermIndexList("बण", 143880);
        termIndexList[1297] = new TermIndexList("बत", 143881);
        termIndexList[1298] = new TermIndexList("बद", 143909);
        termIndexList[1299] = new TermIndexList("बध", 144050);
        termIndexList[1300] = new TermIndexList("बन", 144069);
        termIndexList[1301] = new TermIndexList("बप", 144177);
        termIndexList[1302] = new TermIndexList("बफ", 144189);
        termIndexList[1303] = new TermIndexList("बब", 144197);
        termIndexList[1304] = new TermIndexList("बम", 144199);
        termIndexList[1305] = new TermIndexList("बय", 144226);
        termIndexList[1306] = new TermIndexList("बर", 144241);
        termIndexList[1307] = new TermIndexList("बल", 144405);
        termIndexList[1308] = new TermIndexList("बव", 144511);
        termIndexList[1309] = new TermIndexList("बश", 144517);
        termIndexList[1310] = new TermIndexList("बस", 144518);
        termIndexList[1311] = new TermIndexList("बह", 144574);
        termIndexList[1312] = new TermIndexList("बा", 144951);
        termIndexList[1313] = new TermIndexList("बि", 145792);
        termIndexList[1314] = new TermIndexList("बी", 146381);
        termIndexList[1315] = new TermIndexList("बु", 146598);
        termIndexList[1316] = new TermIndexList("बू", 146940);
        termIndexList[1317] = new TermIndexList("बृ", 147006);
        termIndexList[1318] = new TermIndexList("बे", 147015);
        termIndexList[1319] = new TermIndexList("बै", 147558);
        termIndexList[1320] = new TermIndexList("बॉ", 147763);
        termIndexList[1321] = new TermIndexList("बो", 147798);
        termIndexList[1322] = new TermIndexList("बौ", 147989);
        termIndexList[1323] = new TermIndexList("ब्", 148019);
        termIndexList[1324] = new TermIndexList("भ", 148243);
        termIndexList[1325] = new TermIndexList("भं", 148243);
        termIndexList[1326] = new TermIndexList("भक", 148286);
        termIndexList[1327] = new TermIndexList("भग", 148303);
        termIndexList[1328] = new TermIndexList("भच", 148331);
        termIndexList[1329] = new TermIndexList("भज", 148332);
        termIndexList[1330] = new TermIndexList("भट", 148343);
        termIndexList[1331] = new TermIndexList("भठ", 148366);
        termIndexList[1332] = new TermIndexList("भड", 148367);
        termIndexList[1333] = new TermIndexList("भत", 148391);
        termIndexList[1334] = new TermIndexList("भद", 148395);
        termIndexList[1335] = new TermIndexList("भन", 148425);
        termIndexList[1336] = new TermIndexList("भब", 148430);
        termIndexList[1337] = new TermIndexList("भभ", 148431);
        termIndexList[1338] = new TermIndexList("भय", 148435);
        termIndexList[1339] = new TermIndexList("भर", 148493);
        termIndexList[1340] = new TermIndexList("भल", 148569);
        termIndexList[1341] = new TermIndexList("भव", 148588);
        termIndexList[1342] = new TermIndexList("भस", 148651);
        termIndexList[1343] = new TermIndexList("भह", 148660);
        termIndexList[1344] = new TermIndexList("भा", 148661);
        termIndexList[1345] = new TermIndexList("भि", 149069);
        termIndexList[1346] = new TermIndexList("भी", 149137);
        termIndexList[1347] = new TermIndexList("भु", 149224);
        termIndexList[1348] = new TermIndexList("भू", 149291);
        termIndexList[1349] = new TermIndexList("भृ", 149541);
        termIndexList[1350] = new TermIndexList("भे", 149545);
        termIndexList[1351] = new TermIndexList("भै", 149636);
        termIndexList[1352] = new TermIndexList("भो", 149640);
        termIndexList[1353] = new TermIndexList("भौ", 149731);
        termIndexList[1354] = new TermIndexList("भ्", 149771);
        // "म" and "म " share 149843.
        termIndexList[1355] = new TermIndexList("म", 149843);
        termIndexList[1356] = new TermIndexList("म ", 149843);
        termIndexList[1357] = new TermIndexList("मँ", 149844);
        termIndexList[1358] = new TermIndexList("मं", 149845);
        termIndexList[1359] = new TermIndexList("मई", 150003);
        termIndexList[1360] = new TermIndexList("मक", 150006);
        termIndexList[1361] = new TermIndexList("मख", 150067);
        termIndexList[1362] = new TermIndexList("मग", 150077);
        termIndexList[1363] = new TermIndexList("मच", 150094);
        termIndexList[1364] = new TermIndexList("मछ", 150109);
        termIndexList[1365] = new TermIndexList("मज", 150171);
        termIndexList[1366] = new TermIndexList("मझ", 150266);
        termIndexList[1367] = new TermIndexList("मट", 150270);
        termIndexList[1368] = new TermIndexList("मठ", 150285);
        termIndexList[1369] = new TermIndexList("मड", 150298);
        termIndexList[1370] = new TermIndexList("मढ", 150299);
        termIndexList[1371] = new TermIndexList("मण", 150301);
        termIndexList[1372] = new TermIndexList("मत", 150306);
        termIndexList[1373] = new TermIndexList("मथ", 150388);
        termIndexList[1374] = new TermIndexList("मद", 150391);
        termIndexList[1375] = new TermIndexList("मध", 150457);
        termIndexList[1376] = new TermIndexList("मन", 150600);
        termIndexList[1377] = new TermIndexList("मफ", 150809);
        termIndexList[1378] = new TermIndexList("मम", 150812);
        termIndexList[1379] = new TermIndexList("मय", 150819);
        termIndexList[1380] = new TermIndexList("मर", 150824);
        termIndexList[1381] = new TermIndexList("मल", 150930);
        termIndexList[1382] = new TermIndexList("मव", 151036);
        termIndexList[1383] = new TermIndexList("मश", 151046);
        termIndexList[1384] = new TermIndexList("मस", 151099);
        termIndexList[1385] = new TermIndexList("मह", 151204);
        termIndexList[1386] = new TermIndexList("मा", 151516);
        termIndexList[1387] = new TermIndexList("मि", 152282);
        termIndexList[1388] = new TermIndexList("मी", 152608);
        termIndexList[1389] = new TermIndexList("मु", 152689);
        termIndexList[1390] = new TermIndexList("मू", 153352);
        termIndexList[1391] = new TermIndexList("मृ", 153595);
        termIndexList[1392] = new TermIndexList("मे", 153676);
        termIndexList[1393] = new TermIndexList("मै", 154090);
        termIndexList[1394] = new TermIndexList("मॉ", 154208);
        termIndexList[1395] = new TermIndexList("मो", 154227);
        termIndexList[1396] = new TermIndexList("मौ", 154494);
        termIndexList[1397] = new TermIndexList("म्", 154658);
        termIndexList[1398] = new TermIndexList("य", 154679);
        // "य" and "यं" share 154679.
        termIndexList[1399] = new TermIndexList("यं", 154679);
        termIndexList[1400] = new TermIndexList("यक", 154717);
        termIndexList[1401] = new TermIndexList("यज", 154739);
        termIndexList[1402] = new TermIndexList("यत", 154743);
        termIndexList[1403] = new TermIndexList("यथ", 154750);
        termIndexList[1404] = new TermIndexList("यद", 154788);
        termIndexList[1405] = new TermIndexList("यन", 154797);
        termIndexList[1406] = new TermIndexList("यम", 154798);
        termIndexList[1407] = new TermIndexList("यर", 154804);
        termIndexList[1408] = new TermIndexList("यव", 154805);
        termIndexList[1409] = new TermIndexList("यश", 154810);
        termIndexList[1410] = new TermIndexList("यह", 154815);
        termIndexList[1411] = new TermIndexList("या", 154899);
        termIndexList[1412] = new TermIndexList("यि", 155038);
        termIndexList[1413] = new TermIndexList("यी", 155040);
        termIndexList[1414] = new TermIndexList("यु", 155041);
        termIndexList[1415] = new TermIndexList("यू", 155212);
        termIndexList[1416] = new TermIndexList("ये", 155270);
        termIndexList[1417] = new TermIndexList("यै", 155274);
        termIndexList[1418] = new TermIndexList("यॉ", 155275);
        termIndexList[1419] = new TermIndexList("यो", 155277);
        termIndexList[1420] = new TermIndexList("यौ", 155350);
        termIndexList[1421] = new TermIndexList("र", 155404);
        // "र" and "रं" share 155404.
        termIndexList[1422] = new TermIndexList("रं", 155404);
        termIndexList[1423] = new TermIndexList("रई", 155541);
        termIndexList[1424] = new TermIndexList("रक", 155545);
        termIndexList[1425] = new TermIndexList("रख", 155690);
        termIndexList[1426] = new TermIndexList("रग", 155713);
        termIndexList[1427] = new TermIndexList("रच", 155728);
        termIndexList[1428] = new TermIndexList("रज", 155752);
        termIndexList[1429] = new TermIndexList("रट", 155779);
        termIndexList[1430] = new TermIndexList("रड", 155784);
        termIndexList[1431] = new TermIndexList("रण", 155792);
        termIndexList[1432] = new TermIndexList("रत", 155806);
        termIndexList[1433] = new TermIndexList("रथ", 155817);
        termIndexList[1434] = new TermIndexList("रद", 155821);
        termIndexList[1435] = new TermIndexList("रन", 155843);
        termIndexList[1436] = new TermIndexList("रप", 155849);
        termIndexList[1437] = new TermIndexList("रफ", 155853);
        termIndexList[1438] = new TermIndexList("रब", 155863);
        termIndexList[1439] = new TermIndexList("रम", 155886);
        termIndexList[1440] = new TermIndexList("रय", 155900);
        termIndexList[1441] = new TermIndexList("रव", 155901);
        termIndexList[1442] = new TermIndexList("रस", 155919);
        termIndexList[1443] = new TermIndexList("रह", 156019);
        termIndexList[1444] = new TermIndexList("रा", 156084);
        termIndexList[1445] = new TermIndexList("रि", 156713);
        termIndexList[1446] = new TermIndexList("री", 156901);
        termIndexList[1447] = new TermIndexList("रु", 156920);
        termIndexList[1448] = new TermIndexList("रू", 156950);
        termIndexList[1449] = new TermIndexList("रे", 157074);
        termIndexList[1450] = new TermIndexList("रै", 157361);
        termIndexList[1451] = new TermIndexList("रॉ", 157390);
        termIndexList[1452] = new TermIndexList("रो", 157420);
        termIndexList[1453] = new TermIndexList("रौ", 157719);
        termIndexList[1454] = new TermIndexList("ल", 157724);
        // "ल" and "लँ" share 157724.
        termIndexList[1455] = new TermIndexList("लँ", 157724);
        termIndexList[1456] = new TermIndexList("लं", 157727);
        termIndexList[1457] = new TermIndexList("लउ", 157888);
        termIndexList[1458] = new TermIndexList("लक", 157889);
        termIndexList[1459] = new TermIndexList("लग", 158007);
        termIndexList[1460] = new TermIndexList("लघ", 158086);
        termIndexList[1461] = new TermIndexList("लच", 158111);
        termIndexList[1462] = new TermIndexList("लज", 158139);
        termIndexList[1463] = new TermIndexList("लट", 158168);
        termIndexList[1464] = new TermIndexList("लड", 158190);
        termIndexList[1465] = new TermIndexList("लत", 158279);
        termIndexList[1466] = new TermIndexList("लद", 158294);
        termIndexList[1467] = new TermIndexList("लप", 158302);
        termIndexList[1468] = new TermIndexList("लफ", 158321);
        termIndexList[1469] = new TermIndexList("लब", 158324);
        termIndexList[1470] = new TermIndexList("लभ", 158331);
        termIndexList[1471] = new TermIndexList("लम", 158332);
        termIndexList[1472] = new TermIndexList("लय", 158340);
        termIndexList[1473] = new TermIndexList("लल", 158348);
        termIndexList[1474] = new TermIndexList("लव", 158369);
        termIndexList[1475] = new TermIndexList("लश", 158381);
        termIndexList[1476] = new TermIndexList("लस", 158382);
        termIndexList[1477] = new TermIndexList("लह", 158400);
        termIndexList[1478] = new TermIndexList("ला", 158444);
        termIndexList[1479] = new TermIndexList("लि", 158800);
        termIndexList[1480] = new TermIndexList("ली", 158948);
        termIndexList[1481] = new TermIndexList("लु", 159006);
        termIndexList[1482] = new TermIndexList("लू", 159065);
        termIndexList[1483] = new TermIndexList("ले", 159100);
        termIndexList[1484] = new TermIndexList("लै", 159282);
        termIndexList[1485] = new TermIndexList("लॉ", 159330);
        termIndexList[1486] = new TermIndexList("लो", 159352);
        termIndexList[1487] = new TermIndexList("लौ", 159564);
        termIndexList[1488] = new TermIndexList("ल्", 159612);
        termIndexList[1489] = new TermIndexList("व", 159618);
        // "व" and "वं" share 159618.
        termIndexList[1490] = new TermIndexList("वं", 159618);
        termIndexList[1491] = new TermIndexList("वक", 159666);
        termIndexList[1492] = new TermIndexList("वग", 159705);
        termIndexList[1493] = new TermIndexList("वच", 159709);
        termIndexList[1494] = new TermIndexList("वज", 159717);
        termIndexList[1495] = new TermIndexList("वट", 159748);
        termIndexList[1496] = new TermIndexList("वण", 159750);
        termIndexList[1497] = new TermIndexList("वत", 159751);
        termIndexList[1498] = new TermIndexList("वध", 159754);
        termIndexList[1499] = new TermIndexList("वन", 159761);
        termIndexList[1500] = new TermIndexList("वफ", 159808);
        termIndexList[1501] = new TermIndexList("वब", 159816);
        termIndexList[1502] = new TermIndexList("वम", 159817);
        termIndexList[1503] = new TermIndexList("वय", 159828);
        termIndexList[1504] = new TermIndexList("वर", 159839);
        termIndexList[1505] = new TermIndexList("वल", 160065);
        termIndexList[1506] = new TermIndexList("वश", 160072);
        termIndexList[1507] = new TermIndexList("वस", 160089);
        termIndexList[1508] = new TermIndexList("वह", 160194);
        termIndexList[1509] = new TermIndexList("वा", 160253);
        termIndexList[1510] = new TermIndexList("वि", 160842);
        termIndexList[1511] = new TermIndexList("वी", 162678);
        termIndexList[1512] = new TermIndexList("वु", 162737);
        termIndexList[1513] = new TermIndexList("वू", 162743);
        termIndexList[1514] = new TermIndexList("वृ", 162745);
        termIndexList[1515] = new TermIndexList("वे", 162849);
        termIndexList[1516] = new TermIndexList("वै", 162991);
        termIndexList[1517] = new TermIndexList("वॉ", 163127);
        termIndexList[1518] = new TermIndexList("वो", 163147);
        termIndexList[1519] = new TermIndexList("व्", 163179);
        termIndexList[1520] = new TermIndexList("श", 163730);
        // "श" and "शं" share 163730.
        termIndexList[1521] = new TermIndexList("शं", 163730);
        termIndexList[1522] = new TermIndexList("शऊ", 163758);
        termIndexList[1523] = new TermIndexList("शक", 163759);
        termIndexList[1524] = new TermIndexList("शख", 163835);
        termIndexList[1525] = new TermIndexList("शज", 163838);
        termIndexList[1526] = new TermIndexList("शट", 163839);
        termIndexList[1527] = new TermIndexList("शठ", 163844);
        termIndexList[1528] = new TermIndexList("शत", 163846);
        termIndexList[1529] = new TermIndexList("शन", 163880);
        termIndexList[1530] = new TermIndexList("शप", 163886);
        termIndexList[1531] = new TermIndexList("शफ", 163907);
        termIndexList[1532] = new TermIndexList("शब", 163908);
        termIndexList[1533] = new TermIndexList("शम", 164020);
        termIndexList[1534] = new TermIndexList("शय", 164027);
        termIndexList[1535] = new TermIndexList("शर", 164038);
        termIndexList[1536] = new TermIndexList("शल", 164199);
        termIndexList[1537] = new TermIndexList("शव", 164218);
        termIndexList[1538] = new TermIndexList("शश", 164240);
        termIndexList[1539] = new TermIndexList("शस", 164242);
        termIndexList[1540] = new TermIndexList("शह", 164260);
        termIndexList[1541] = new TermIndexList("शा", 164320);
        termIndexList[1542] = new TermIndexList("शि", 164659);
        termIndexList[1543] = new TermIndexList("शी", 164902);
        termIndexList[1544] = new TermIndexList("शु", 165011);
        termIndexList[1545] = new TermIndexList("शू", 165161);
        termIndexList[1546] = new TermIndexList("शृ", 165208);
        termIndexList[1547] = new TermIndexList("शे", 165214);
        termIndexList[1548] = new TermIndexList("शै", 165272);
        termIndexList[1549] = new TermIndexList("शॉ", 165332);
        termIndexList[1550] = new TermIndexList("शो", 165339);
        termIndexList[1551] = new TermIndexList("शौ", 165444);
        termIndexList[1552] = new TermIndexList("श्", 165474);
        termIndexList[1553] = new TermIndexList("ष", 165662);
        // "ष" has no candrabindu or anusvara key, so "षट" comes next with the same number, 165662.
        termIndexList[1554] = new TermIndexList("षट", 165662);
        termIndexList[1555] = new TermIndexList("षड", 165669);
        termIndexList[1556] = new TermIndexList("षष", 165675);
        termIndexList[1557] = new TermIndexList("षा", 165677);
        termIndexList[1558] = new TermIndexList("षी", 165679);
        termIndexList[1559] = new TermIndexList("षै", 165680);
        termIndexList[1560] = new TermIndexList("षो", 165681);
        termIndexList[1561] = new TermIndexList("स", 165682);
        // "स" and "स " share 165682.
        termIndexList[1562] = new TermIndexList("स ", 165682);
        termIndexList[1563] = new TermIndexList("सँ", 165683);
        // "सं" at 165687 and "सई" at 166882 are 1195 apart.
        termIndexList[1564] = new TermIndexList("सं", 165687);
        termIndexList[1565] = new TermIndexList("सई", 166882);
        termIndexList[1566] = new TermIndexList("सऊ", 166884);
        termIndexList[1567] = new TermIndexList("सक", 166885);
        termIndexList[1568] = new TermIndexList("सख", 166961);
        termIndexList[1569] = new TermIndexList("सग", 166995);
        termIndexList[1570] = new TermIndexList("सघ", 167012);
        termIndexList[1571] = new TermIndexList("सच", 167017);
        termIndexList[1572] = new TermIndexList("सज", 167072);
        termIndexList[1573] = new TermIndexList("सझ", 167142);
        termIndexList[1574] = new TermIndexList("सट", 167143);
        termIndexList[1575] = new TermIndexList("सठ", 167171);
        termIndexList[1576] = new TermIndexList("सड", 167172);
        termIndexList[1577] = new TermIndexList("सत", 167240);
        termIndexList[1578] = new TermIndexList("सथ", 167346);
        termIndexList[1579] = new TermIndexList("सद", 167348);
        termIndexList[1580] = new TermIndexList("सध", 167416);
        termIndexList[1581] = new TermIndexList("सन", 167418);
        termIndexList[1582] = new TermIndexList("सप", 167484);
        termIndexList[1583] = new TermIndexList("सफ", 167530);
        termIndexList[1584] = new TermIndexList("सब", 167638);
        termIndexList[1585] = new TermIndexList("सभ", 167810);
        termIndexList[1586] = new TermIndexList("सम", 167883);
        termIndexList[1587] = new TermIndexList("सय", 168734);
        termIndexList[1588] = new TermIndexList("सर", 168742);
        termIndexList[1589] = new TermIndexList("सल", 169087);
        termIndexList[1590] = new TermIndexList("सव", 169147);
        termIndexList[1591] = new TermIndexList("सश", 169189);
        termIndexList[1592] = new TermIndexList("सस", 169222);
        termIndexList[1593] = new TermIndexList("सह", 169254);
        // SA plus nukta U+093C as two units. It is 169517, three below "सा" at 169520.
        termIndexList[1594] = new TermIndexList("\u0938\u093c", 169517);
        termIndexList[1595] = new TermIndexList("सा", 169520);
        termIndexList[1596] = new TermIndexList("सि", 170635);
        termIndexList[1597] = new TermIndexList("सी", 171030);
        termIndexList[1598] = new TermIndexList("सु", 171306);
        termIndexList[1599] = new TermIndexList("सू", 171937);
        termIndexList[1600] = new TermIndexList("सृ", 172277);
        termIndexList[1601] = new TermIndexList("से", 172281);
        termIndexList[1602] = new TermIndexList("सै", 172623);
        termIndexList[1603] = new TermIndexList("सॉ", 172774);
        termIndexList[1604] = new TermIndexList("सो", 172800);
        termIndexList[1605] = new TermIndexList("सौ", 172941);
        // "स्" at 173059 and "ह" at 174730 are 1671 apart.
        termIndexList[1606] = new TermIndexList("स्", 173059);
        termIndexList[1607] = new TermIndexList("ह", 174730);
        // "ह" and "हँ" share 174730.
        termIndexList[1608] = new TermIndexList("हँ", 174730);
        termIndexList[1609] = new TermIndexList("हं", 174755);
        termIndexList[1610] = new TermIndexList("हक", 174798);
        termIndexList[1611] = new TermIndexList("हख", 174824);
        termIndexList[1612] = new TermIndexList("हज", 174826);
        termIndexList[1613] = new TermIndexList("हट", 174847);
        termIndexList[1614] = new TermIndexList("हठ", 174868);
        termIndexList[1615] = new TermIndexList("हड", 174884);
        termIndexList[1616] = new TermIndexList("हत", 174930);
        termIndexList[1617] = new TermIndexList("हथ", 174966);
        termIndexList[1618] = new TermIndexList("हद", 175015);
        termIndexList[1619] = new TermIndexList("हन", 175026);
        termIndexList[1620] = new TermIndexList("हफ", 175032);
        termIndexList[1621] = new TermIndexList("हब", 175036);
        termIndexList[1622] = new TermIndexList("हम", 175046);
        termIndexList[1623] = new TermIndexList("हय", 175112);
        termIndexList[1624] = new TermIndexList("हर", 175113);
        termIndexList[1625] = new TermIndexList("हल", 175238);
        termIndexList[1626] = new TermIndexList("हव", 175344);
        termIndexList[1627] = new TermIndexList("हश", 175546);
        termIndexList[1628] = new TermIndexList("हष", 175547);
        termIndexList[1629] = new TermIndexList("हस", 175548);
        termIndexList[1630] = new TermIndexList("हा", 175607);
        termIndexList[1631] = new TermIndexList("हि", 175958);
        termIndexList[1632] = new TermIndexList("ही", 176190);
        termIndexList[1633] = new TermIndexList("हु", 176250);
        termIndexList[1634] = new TermIndexList("हू", 176307);
        termIndexList[1635] = new TermIndexList("हृ", 176313);
        termIndexList[1636] = new TermIndexList("हे", 176334);
        termIndexList[1637] = new TermIndexList("है", 176429);
        termIndexList[1638] = new TermIndexList("हॉ", 176495);
        termIndexList[1639] = new TermIndexList("हो", 176523);
        termIndexList[1640] = new TermIndexList("हौ", 176616);
        termIndexList[1641] = new TermIndexList("ह्", 176630);
        // A key can start with a dependent vowel sign. Because U+093E is above every consonant,
        // this group follows ह. "ा" and "ार" share 176646.
        termIndexList[1642] = new TermIndexList("ा", 176646);
        termIndexList[1643] = new TermIndexList("ार", 176646);
        // U+200B (zero width space) is written as an escape because a literal one would not show
        // in source. It sorts after every Devanagari code point, and both keys share 176647.
        termIndexList[1644] = new TermIndexList("\u200B", 176647);
        termIndexList[1645] = new TermIndexList("\u200B\u200B", 176647);
        // "**" (U+002A) is the lowest code point in the table, yet it is the last entry, again
        // showing the order follows the numbers. Its 176660 is the largest number, and index 1646
        // is the last slot of the 1647-long array.
        termIndexList[1646] = new TermIndexList("**", 176660);
        boolean from_google = SharedClass.from_google;
    }


    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      // Deletes the database file only when the version goes up. A blank DB_PATH falls back to the
      // app's databases directory.
      if (newVersion > oldVersion) {
        String path = this.DB_PATH;
        if (path.trim().length() == 0) {
          path = "/data/data/" + this.myContext.getPackageName() + "/databases/";
        }
        File file = new File(path + "eng_hin_DB" + ".jpg");
        if (file.exists())
          file.delete();
      } 
    }

    @Override
    public final int open() {
        int result = -1;
        int status = -1;

        try {
          boolean db_exist = checkDataBase();
          status = -2;
          // status stays -2 when copying the database fails
          try {
            status = !db_exist ? copyDataBase() : 0;
          } catch (Exception e) {
          }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            status = -1;
        }
        
        // A failure in either open leaves result at -1, even if copying succeeded.
        try{
          this.myDataBase = getWritableDatabase();
          this.myDataBase.close();
          this.myDataBase = getReadableDatabase();
          result = status;
        } catch (Exception e) {
            SharedClass.appendLog(e);
        } 

        boolean from_google = SharedClass.from_google;
        return result;
    }

    @Override
    public final void resetAnalyzePercentage() {
        // analyze_percentage is static, so both resets apply to every instance.
        analyze_percentage = 0;
    }

    @Override
    public final void resetAnalyzePercentage2() {
        synchronized (EngHinDBHelper.class) {
            analyze_percentage = -1;
        }
    }

    // search for suggestions
    @Override
    public final SearchResults[] searchForSuggestions(String keyword, boolean chineese) {
        String search = keyword.replaceAll(" +", " ").replace(":", "") + "%";

        // get first 1 or 2 letter(s) of keyword for searching in indexWordList
        String indexPrefix = "";
        // A second character that is a LIKE wildcard is left out of the prefix. For example, "a"
        // becomes "a%" and gives the prefix "a", while "ab" gives "ab".
        if (search.length() > 1 && !(search.charAt(1) + "").equals("%") && !(search.charAt(1) + "").equals("_")) {
          indexPrefix = search.substring(0, 2);
        } else if (search.length() > 0) {
          indexPrefix = search.substring(0, 1);
        } 
        
        int engStart = -1, engEnd = -1, hinStart = -1, hinEnd = -1;

        // Finds the English id range for the prefix. A one-letter prefix ends at the next
        // one-letter entry, so "a" spans every "a?" entry. A two-letter prefix ends at the entry
        // right after it. The queries below treat start as inclusive and end as exclusive.
        for (int i = 0; i < 349; i++) {
          if (indexPrefix.equals(this.termIndexList[i].getIndexWord())) {
            engStart = this.termIndexList[i].getIndexListId();
            if (indexPrefix.trim().length() == 1) {
              // The bound is inclusive, so the last English prefix can take its end from entry
              // 349, the first Hindi entry.
              for (int next = i + 1; next <= 349; 
                next++) {
                if ((this.termIndexList[next].getIndexWord()).length() == 1) {
                  engEnd = this.termIndexList[next].getIndexListId(); 
                  break;
                } 
              } 
              break;
            } 
            engEnd = this.termIndexList[i + 1].getIndexListId();
            break;
          } 
        } 

        // Same lookup over the Hindi part. The inner scan may reach entry 1646, the last in the
        // array.
        for (int i = 349; i < 1646; i++) {
          if (indexPrefix.equals(this.termIndexList[i].getIndexWord())) {
            hinStart = this.termIndexList[i].getIndexListId();
            if (indexPrefix.trim().length() == 1) {
              for (int next = i + 1; next <= 1646; 
                next++) {
                if ((this.termIndexList[next].getIndexWord()).length() == 1) {
                  hinEnd = this.termIndexList[next].getIndexListId(); 
                  break;
                } 
              } 
              break;
            } 
            hinEnd = this.termIndexList[i + 1].getIndexListId();
            break;
          } 
        } 
        
        
        // Runs only when one language got no range at all. With Pattern.LITERAL only the exact
        // text " +" is replaced, not runs of spaces, so the prefix can differ from the first
        // attempt.
        if ((engStart == -1 && engEnd == -1) || (hinStart == -1 && hinEnd == -1)) {
            search = Pattern.compile(" +", Pattern.LITERAL).matcher(keyword).replaceAll(Matcher.quoteReplacement(" "));
            search = Pattern.compile(":", Pattern.LITERAL).matcher(search).replaceAll(Matcher.quoteReplacement("")) + "%";
		    
            indexPrefix = "";

            if (search.length() > 1 && !(search.charAt(1) + "").equals("%") && !(search.charAt(1) + "").equals("_")) {
              indexPrefix = search.substring(0, 2);
            } else if (search.length() > 0) {
              indexPrefix = search.substring(0, 1);
            } 

            for (int i = 0; i < 349; i++) {
              if (indexPrefix.equals(this.termIndexList[i].getIndexWord())) {
                engStart = this.termIndexList[i].getIndexListId();
                if (indexPrefix.trim().length() == 1) {
                  for (int next = i + 1; next <= 349; 
                    next++) {
                    if ((this.termIndexList[next].getIndexWord()).length() == 1) {
                      engEnd = this.termIndexList[next].getIndexListId(); 
                      break;
                    } 
                  } 
                  break;
                } 
                engEnd = this.termIndexList[i + 1].getIndexListId();
                break;
              } 
            } 

            for (int i = 349; i < 1646; i++) {
              if (indexPrefix.equals(this.termIndexList[i].getIndexWord())) {
                hinStart = this.termIndexList[i].getIndexListId();
                if (indexPrefix.trim().length() == 1) {
                  for (int next = i + 1; next <= 1646; 
                    next++) {
                    if ((this.termIndexList[next].getIndexWord()).length() == 1) {
                      hinEnd = this.termIndexList[next].getIndexListId(); 
                      break;
                    } 
                  } 
                  break;
                } 
                hinEnd = this.termIndexList[i + 1].getIndexListId();
                break;
              } 
            } 
        }

        boolean from_google = SharedClass.from_google;

        // start searching ... 
        ArrayList<SearchResults> list = new ArrayList<>();

        ArrayList<SearchResultList> entries = new ArrayList<>();
        String plainKeyword = SearchResultList.removeAccents(keyword);
        
        // When no range was found, both bounds stay -1 and the query returns no rows. Each
        // language is capped at 50 rows, so there are at most 100 local suggestions.
        Cursor cursor = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ? " + " LIMIT ?;", new String[] { engStart + "", engEnd + "", search, "50" });
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (true) {
                    String displayWord = cursor.getString(1);
                    int wordId = cursor.getInt(0);
                    String plainWord = SearchResultList.removeAccents(displayWord);

                    // The match position is only worked out for words longer than the keyword.
                    // Shorter or equal words get -1.
                    if (displayWord.trim().length() > keyword.length()) {
                        entries.add(new SearchResultList(displayWord, wordId, plainWord, "", plainWord.toLowerCase().indexOf(plainKeyword.toLowerCase())));
                    } else {
                        entries.add(new SearchResultList(displayWord, wordId, plainWord, "", -1));
                    } 
                    if (!cursor.moveToNext())
                    break;
                } 
            } 

            cursor.close();
        }

        cursor = this.myDataBase.rawQuery("SELECT DISTINCT(hinWordList._id), hinWordList.displayWord FROM indexWordList, ref_indexWordList, hinWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND hinWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ? " + " LIMIT ?;", new String[] { hinStart + "", hinEnd + "", search, "50" });
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (true) {
                    String displayWord = cursor.getString(1);
                    int wordId = cursor.getInt(0);
                    String plainWord = SearchResultList.removeAccents(displayWord);

                    if (displayWord.trim().length() > keyword.length()) {
                        entries.add(new SearchResultList(displayWord, wordId, plainWord, "", plainWord.toLowerCase().indexOf(plainKeyword.toLowerCase())));
                    } else {
                        entries.add(new SearchResultList(displayWord, wordId, plainWord, "", -1));
                    } 
                    if (!cursor.moveToNext())
                    break;
                } 
            } 

            cursor.close();
        }



        // Collections.sort is stable, so entries of equal length keep English rows ahead of Hindi
        // rows.
        Collections.sort(entries, new Comparator<SearchResultList>() {
            public int compare(SearchResultList first, SearchResultList second) {
                return first.getDisplayWord().length() - second.getDisplayWord().length();
            }
        });
        
        if (entries.size() > 0)
          list.add(new SearchResults("suggest", entries)); 
        
        // Cached online results always go after the local suggestions.
        entries = SharedClass.getOnlineCacheList(this.myContext, keyword);
        if (entries.size() > 0)
          list.add(new SearchResults("cache", entries)); 
        
        return list.toArray(new SearchResults[list.size()]);
    }

    @Override
    public final ArrayList getExampleSentence(int wordid, int explainOrder, String chineese_trans, boolean updateListView) {
        ArrayList<ExampleSentenceList> example_sentence_list = new ArrayList<>();
        
        String limit = "";
        // Four sentences when updating the list view; otherwise all rows are read.
        if (!updateListView) {
          limit = "";
        } else {
          limit = " LIMIT 4";
        } 
        String query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + wordid + "  " + limit + ";";
        // explainOrder 0 takes examples from every explainOrder of the word.
        if (explainOrder != 0) {
          query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + wordid + " AND explainOrder=" + explainOrder + " " + limit + ";";
        }

        Cursor cursor = this.myDataBase.rawQuery(query, null);
        if (cursor.getCount() > 0) {
          cursor.moveToFirst();
          while (true) {
            boolean isNew = true;
            String sentence = cursor.getString(0);
            // The translation goes through LangConfig.decrypt before the duplicate check, so
            // comparisons use its result.
            String translation = LangConfig.decrypt(cursor.getString(1));
            int count = example_sentence_list.size();
            int index = 0;
            // A row is skipped if its sentence or its translation already appears in the list, so
            // only the first of such rows is kept.
            while (true) {
              if (index < count) {
                ExampleSentenceList exampleSentenceList = (ExampleSentenceList)example_sentence_list.get(index);
                if (exampleSentenceList.getSentence().equals(sentence)) {
                  isNew = false;
                  break;
                } 
                if (exampleSentenceList.getTranslation().equals(translation)) {
                  isNew = false;
                  break;
                } 
                index++;
                continue;
              } 
              break;
            } 
            if (isNew)
              example_sentence_list.add(new ExampleSentenceList(sentence, translation)); 
            if (cursor.moveToNext())
              continue; 
            break;
          } 
        } 
        cursor.close();
        return example_sentence_list;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang, boolean selectableOnly) {
        String condition;
        String query;
        
        // Without selectableOnly, every word with isSelectable 0 or 1 qualifies.
        if (!selectableOnly) {
          condition = "isSelectable = 1 or isSelectable = 0";
        } else {
          condition = "isSelectable = 1";
        }

        LinkedHashMap<String, ArrayList<String>> linkedHashMap = new LinkedHashMap<>();
        if (lang.equals("hin")) {
          query = "SELECT _id, displayWord FROM hinWordList WHERE " + condition + "  ORDER BY RANDOM() LIMIT 1;";
        } else {
          if (lang.equals("eng")) {
            query = "SELECT _id, displayWord FROM engWordList WHERE " + condition + "  ORDER BY RANDOM() LIMIT 1;";
          } else {
            // For any other lang value, 0 picks Hindi and any other result English.
            int i = new Random().nextInt(2);
            if (i == 0) {
              query = "SELECT _id, displayWord FROM hinWordList WHERE  " + condition + "  ORDER BY RANDOM() LIMIT 1;";
            } else {
              query = "SELECT _id, displayWord FROM engWordList WHERE " + condition + "  ORDER BY RANDOM() LIMIT 1;";
            } 
          } 
        } 
        
        Cursor cursor = this.myDataBase.rawQuery(query, null);
        // No matching row gives an empty map.
        if (cursor.getCount() > 0) {
          cursor.moveToFirst();
          String displayWord = cursor.getString(1);
          int wordId = Integer.parseInt(cursor.getString(0));
          cursor.close();
          return getSelectedDefinition(wordId, displayWord);
        }
        cursor.close();
        return linkedHashMap;
    }

	
	@Override
	public final void onCreate(SQLiteDatabase db)
	{}
	
	@Override
	public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String text, String lang)
	{
        ArrayList<ArrayList<SearchResultList>> wordComponentList = new ArrayList<ArrayList<SearchResultList> >();
        String as[] = text.split("\n");
        
        ArrayList<String> strList = new ArrayList<String>();
        
        for(String s1 : as)
        {
            String as2[] = s1.split("\\\\n");
            
            for(String s2 : as2)
                strList.add(s2);
        }

        ArrayList<ArrayList<String>> strList2 = new ArrayList<ArrayList<String>>();
        
        String s2;
        String s3;
        String strCompare;
        
        for(String s1 : strList)
        {
        	if(analyze_percentage == -1f) break;
            String as4[] = s1.split(" ");
            
            ArrayList<String> strList3 = new ArrayList<String>();
            
            for(String s3_0 : as4)
            {
            	if(analyze_percentage == -1f) break;
                strList3.add(s3_0);
            }
            
            strList2.add(strList3);
        }
        
        strList.clear();
        
        int TotalSearchTermCount = 0;
        
        for (ArrayList<String> strChuck : strList2) {
        	TotalSearchTermCount += strChuck.size();
		}
        
        int iTotalSearchedWordCount = 0;
        
        for(int j = 0; j < strList2.size(); j++)
        {
        	if(analyze_percentage == -1f) break;
        	
        	ArrayList<String> strList3 = strList2.get(j);
            
        	if(j > 0)
        		iTotalSearchedWordCount += strList2.get(j - 1).size();
        	
            ArrayList<SearchResultList> wordComponentList2 = new ArrayList<SearchResultList>();
            
            int iStartPos = 0;
            int iMaxWords = 0;
            
            // text of the words that found no match yet
            s2 = "";
            
            // l is the end position of the current chunk; it shrinks until a match is found
            for(int l = strList3.size(); l > 0; l--)
            {
            	if(analyze_percentage == -1f) break;
            	
                if(l - iStartPos > 20)
                    l = iStartPos + 20;
                
                iMaxWords = l - iStartPos;
                
                s3 = "";
                
                for(int k = iStartPos; k < iStartPos + iMaxWords; k++) //combines words for searching
                {
                	s3 = s3 + " " + ((String)strList3.get(k)) + " ";
                }
                
                String searchText = s3.replaceAll(" +", " ");
                String strippedText = searchText.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "");
                String termText = strippedText.trim().toLowerCase();
                
                int LowerIndexId = -1;
                int UpperIndexId = -1;
                int LowerIndexId2 = -1;
                int UpperIndexId2 = -1;
                
                if(termText.length() > 0)
                {
                    String termPrefix;
                    
                    if(termText.length() > 1)
                    	termPrefix = termText.substring(0, 2);
                    else if(termText.length() > 0)
                    	termPrefix = termText.substring(0, 1);
                    else
                    	termPrefix = "";
                             
                    if(lang.equals("") || lang.equals("en-US"))
                    {
	                    for(int cnt = 0; cnt < 349; cnt++)
	                    {
	                    	if(termPrefix.equals(this.termIndexList[cnt].getIndexWord()))
	                    	{
	                    		LowerIndexId = this.termIndexList[cnt].getIndexListId();
	                    		
	                    		if(termPrefix.trim().length() == 1)
	                    		{
	                    			for(int iIndex = cnt + 1; iIndex <= 349; iIndex++)
		                    		{
	                    				if(this.termIndexList[iIndex].getIndexWord().length() == 1)
	                    				{
	                    					UpperIndexId = this.termIndexList[iIndex].getIndexListId();
	                    					break;
	                    				}
	                    			}
	                    		}
	                    		else
	                    			UpperIndexId = this.termIndexList[cnt + 1].getIndexListId();
	                    		
	                    		break;
	                    	}
	                    }
                    }
                        
                    if(lang.equals("") || lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict)))
                    {
	                    for(int cnt = 349; cnt < 1646; cnt++)
	                    {
	                    	if(termPrefix.equals(this.termIndexList[cnt].getIndexWord()))
	                    	{
	                    		LowerIndexId2 = this.termIndexList[cnt].getIndexListId();
	                    		
	                    		if(termPrefix.trim().length() == 1)
	                    		{
	                    			for(int iIndex = cnt + 1; iIndex <= 1646; iIndex++)
		                    		{
	                    				if(this.termIndexList[iIndex].getIndexWord().length() == 1)
		                    			{
		                    				UpperIndexId2 = this.termIndexList[iIndex].getIndexListId();
		                    				break;
		                    			}
	                    			}
	                    		}
	                    		else
	                    			UpperIndexId2 = this.termIndexList[cnt + 1].getIndexListId();
	                    		
	                    		break;
	                    	}
	                    }
                    }
                    
                    // retry the index lookup with a normalized term
                    if ((LowerIndexId == -1 && UpperIndexId == -1) || (LowerIndexId2 == -1 && UpperIndexId2 == -1))
                    {
                    	termText = strippedText.trim();
                    	
                    	if(termText.length() > 1)
                    		termPrefix = termText.substring(0, 2);
                    	else if(termText.length() > 0)
                    		termPrefix = termText.substring(0, 1);
                    	
                    	if(lang.equals("") || lang.equals("en-US"))
                    	{
                    		for(int cnt = 0; cnt < 349; cnt++)
                    		{
                    			if(termPrefix.equals(this.termIndexList[cnt].getIndexWord()))
                    			{
                    				LowerIndexId = this.termIndexList[cnt].getIndexListId();
                    				
                    				if(termPrefix.trim().length() == 1)
                    				{
                    					for(int iIndex = cnt + 1; iIndex <= 349; iIndex++)
                    					{
                    						if(this.termIndexList[iIndex].getIndexWord().length() == 1)
                    						{
                    							UpperIndexId = this.termIndexList[iIndex].getIndexListId();
                    							break;
                    						}
                    					}
                    				}
                    				else
                    					UpperIndexId = this.termIndexList[cnt + 1].getIndexListId();
                    				
                    				break;
                    			}
                    		}
                    	}
                    	
                    	if(lang.equals("") || lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict)))
                    	{
                    		for(int cnt = 349; cnt < 1646; cnt++)
                    		{
                    			if(termPrefix.equals(this.termIndexList[cnt].getIndexWord()))
                    			{
                    				LowerIndexId2 = this.termIndexList[cnt].getIndexListId();
                    				
                    				if(termPrefix.trim().length() == 1)
                    				{
                    					for(int iIndex = cnt + 1; iIndex <= 1646; iIndex++)
                    					{
                    						if(this.termIndexList[iIndex].getIndexWord().length() == 1)
                    						{
                    							UpperIndexId2 = this.termIndexList[iIndex].getIndexListId();
                    							break;
                    						}
                    					}
                    				}
                    				else
                    					UpperIndexId2 = this.termIndexList[cnt + 1].getIndexListId();
                    				
                    				break;
                    			}
                    		}
                    	}
                    }
                }
                
                SearchResultList searchResultList;
                
                strCompare = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + LowerIndexId + " AND indexWordList._id < " + UpperIndexId + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord = ? UNION SELECT hinWordList._id, hinWordList.displayWord AS _id FROM indexWordList, ref_indexWordList, hinWordList WHERE indexWordList._id >=  " + LowerIndexId2 + " AND indexWordList._id < " + UpperIndexId2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND hinWordList._id = ref_indexWordList.wordList_id AND hinWordList.displayWord = ? ORDER BY _id DESC LIMIT 1";
                
                Cursor cursor = myDataBase.rawQuery(strCompare, new String[] { termText, termText });
                
                SearchResultList searchResult = null;
                boolean found = false;
                
                if(cursor != null)
                {
                    if(cursor.getCount() > 0)
                    {
                        cursor.moveToFirst();
                        int i1 = cursor.getInt(0);
                        
                        String UK_pinyin = "";
                        String US_chsWord = "";
                        
                        if(isEnglish(i1))
                        {
                        	try
                        	{
                        		if(SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen())
                        		{
                        			int i2 = SharedClass.dbExtra.getIdByWord(cursor.getString(1));
                        			
                        			if(i2 > -1)
                        			{
                        				HashMap<String, String> transcription = SharedClass.dbExtra.getPhonetic(i2);
                        				
                        				if(transcription.containsKey("UK_pinyin"))
                        					UK_pinyin = transcription.get("UK_pinyin");
                        				
                        				if(transcription.containsKey("US_chsWord"))
                        					US_chsWord = transcription.get("US_chsWord");
                        			}
                        		}
                        	}
                        	catch(Exception e)
                        	{
                        		// phonetic data is optional
                        	}
                        }
                        
                        searchResult = new SearchResultList(i1, searchText.trim(), cursor.getString(1), US_chsWord, UK_pinyin, 0);
                        cursor.close();
                        found = true;
                    }
                    else
                    	cursor.close();
                }
                
                if (!found)
                {
                	// check eng
                    //search original keywords variant 1
                    strCompare = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + LowerIndexId + " AND indexWordList._id < " + UpperIndexId + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT hinWordList._id, hinWordList.displayWord AS _id FROM indexWordList, ref_indexWordList, hinWordList WHERE indexWordList._id >=  " + LowerIndexId2 + " AND indexWordList._id < " + UpperIndexId2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND hinWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1";
                    
                    cursor = myDataBase.rawQuery(strCompare, new String[] { strippedText, strippedText });
                    
                    if(cursor != null)
                    {
                        if(cursor.getCount() > 0)
                        {
                            cursor.moveToFirst();
                            
                            int i2 = cursor.getInt(0);
                            
                            String UK_pinyin = "";
                            String US_chsWord = "";
                            
                            if(isEnglish(i2))
                            {
                            	try
                            	{
                            		if(SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen())
                            		{
                            			int id = SharedClass.dbExtra.getIdByWord(cursor.getString(1));
                            			
                            			if(id > -1)
                            			{
                            				HashMap<String, String> transcription = SharedClass.dbExtra.getPhonetic(id);
                            				
                            				if(transcription.containsKey("UK_pinyin"))
                            					UK_pinyin = transcription.get("UK_pinyin");
                            				
                            				if(transcription.containsKey("US_chsWord"))
                            					US_chsWord = transcription.get("US_chsWord");
                            			}
                            		}
                            	}
                            	catch(Exception e)
                            	{
                            		// phonetic data is optional
                            	}
                            }
                            
                            searchResult = new SearchResultList(i2, searchText.trim(), cursor.getString(1), US_chsWord, UK_pinyin, 0);
                            cursor.close();
                            found = true;
                        }
                        else
                        	cursor.close();
                    }
        
                    if (!found)
                    {
                        //search original keywords variant 2
                        strCompare = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + LowerIndexId + " AND indexWordList._id < " + UpperIndexId + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT hinWordList._id, hinWordList.displayWord AS _id FROM indexWordList, ref_indexWordList, hinWordList WHERE indexWordList._id >=  " + LowerIndexId2 + " AND indexWordList._id < " + UpperIndexId2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND hinWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1";
                        
                        cursor = myDataBase.rawQuery(strCompare, new String[] { termText, termText });
                        
                        if (cursor != null)
                        {
                            if (cursor.getCount() > 0)
                            {
                                cursor.moveToFirst();
                                int i3 = cursor.getInt(0);
                                
                                String UK_pinyin = "";
                                String US_chsWord = "";
                                
                                if(isEnglish(i3))
                                {
                                	try
                                	{
                                		if(SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen())
                                		{
                                			int id = SharedClass.dbExtra.getIdByWord(cursor.getString(1));
                                			
                                			if(id > -1)
                                			{
                                				HashMap<String, String> transcription = SharedClass.dbExtra.getPhonetic(id);
                                				
                                				if(transcription.containsKey("UK_pinyin"))
                                					UK_pinyin = transcription.get("UK_pinyin");
                                				
                                				if(transcription.containsKey("US_chsWord"))
                                					US_chsWord = transcription.get("US_chsWord");
                                			}
                                		}
                                	}
                                	catch(Exception e)
                                	{
                                		// phonetic data is optional
                                	}
                                }
                                
                                searchResult = new SearchResultList(i3, searchText.trim(), cursor.getString(1), US_chsWord, UK_pinyin, 0);
                                cursor.close();
                                found = true;
                            }
                            else
                            	cursor.close();
                        }
                    }
        
                    if (!found)
                    {
                        //search original keywords variant 3
                        strCompare = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + LowerIndexId + " AND indexWordList._id < " + UpperIndexId + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT hinWordList._id, hinWordList.displayWord AS _id FROM indexWordList, ref_indexWordList, hinWordList WHERE indexWordList._id >=  " + LowerIndexId2 + " AND indexWordList._id < " + UpperIndexId2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND hinWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1";
                        
                        cursor = myDataBase.rawQuery(strCompare, new String[] { strippedText, strippedText });
                        
                        if(cursor != null)
                        {
                            if(cursor.getCount() > 0)
                            {
                                cursor.moveToFirst();
                                
                                int i4 = cursor.getInt(0);
                                
                                String UK_pinyin = "";
                                String US_chsWord = "";
                                
                                if(isEnglish(i4))
                                {
                                	try
                                	{
                                		if(SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen())
                                		{
                                			int id = SharedClass.dbExtra.getIdByWord(cursor.getString(1));
                                			
                                			if(id > -1)
                                			{
                                				HashMap<String, String> transcription = SharedClass.dbExtra.getPhonetic(id);
                                				
                                				if(transcription.containsKey("UK_pinyin"))
                                					UK_pinyin = transcription.get("UK_pinyin");
                                				
                                				if(transcription.containsKey("US_chsWord"))
                                					US_chsWord = transcription.get("US_chsWord");
                                			}
                                		}
                                	}
                                	catch(Exception e)
                                	{
                                		// phonetic data is optional
                                	}
                                }
                                
                                searchResult = new SearchResultList(i4, searchText.trim(), cursor.getString(1), US_chsWord, UK_pinyin, 0);
                                cursor.close();
                                found = true;
                            }
                            else
                            	cursor.close();
                        }
                    }
        
                    if (!found)
                    {
                        //search original keywords variant 4
                        strCompare = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + LowerIndexId + " AND indexWordList._id < " + UpperIndexId + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT hinWordList._id, hinWordList.displayWord AS _id FROM indexWordList, ref_indexWordList, hinWordList WHERE indexWordList._id >=  " + LowerIndexId2 + " AND indexWordList._id < " + UpperIndexId2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND hinWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1";
                        
                        cursor = myDataBase.rawQuery(strCompare, new String[] { termText, termText });
                        
                        if(cursor != null)
                        {
                            if(cursor.getCount() > 0)
                            {
                                cursor.moveToFirst();
                                int i5 = cursor.getInt(0);
                                
                                String UK_pinyin = "";
                                String US_chsWord = "";
                                
                                if(isEnglish(i5))
                                {
                                	try
                                	{
                                		if(SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen())
                                		{
                                			int id = SharedClass.dbExtra.getIdByWord(cursor.getString(1));
                                			
                                			if(id > -1)
                                			{
                                				HashMap<String, String> transcription = SharedClass.dbExtra.getPhonetic(id);
                                				
                                				if(transcription.containsKey("UK_pinyin"))
                                					UK_pinyin = transcription.get("UK_pinyin");
                                				
                                				if(transcription.containsKey("US_chsWord"))
                                					US_chsWord = transcription.get("US_chsWord");
                                			}
                                		}
                                	}
                                	catch(Exception e)
                                	{
                                		// phonetic data is optional
                                	}
                                }
                                
                                searchResult = new SearchResultList(i5, searchText.trim(), cursor.getString(1), US_chsWord, UK_pinyin, 0);
                                cursor.close();
                                found = true;
                            }
                            else
                            	cursor.close();
                        }
                    }
                }
                searchResultList = searchResult;
                
                if ((searchResultList != null) || iMaxWords == 1)
                {
                	float percentage = (float)Math.floor(((iTotalSearchedWordCount + l) * 1.0f) / TotalSearchTermCount * 100.0f);
                	
                	synchronized (EngHinDBHelper.class) {
                		if(analyze_percentage == -1f) break;
                		
                		analyze_percentage = percentage;
                	}
                	
                    if (searchResultList == null)
                    {
                    	s2 = s2 + s3;
                    	
                        if (l == strList3.size())
                        {
                            wordComponentList2.add(new SearchResultList(s2.trim()));
                            break;
                        }
                    }
                    else
                    {
                    	if(s2.length() > 0)
                    	{
                    		wordComponentList2.add(new SearchResultList(s2.trim()));
                    		s2 = "";
                    	}
                    	
                    	wordComponentList2.add(searchResultList);
                    }
                    
                    if (l == strList3.size())
                        break;

                    iStartPos = l;
                    l = 1 + strList3.size();
                }
            }
            
            wordComponentList.add(wordComponentList2);
        }
        
        for(ArrayList<String> strChuck : strList2)
        	strChuck.clear();

        strList2.clear();

        return wordComponentList;
	}

	@Override
	public final ArrayList<String> getWordDefinitionList(int wordId, int dictionaryId)
    {
       ArrayList<String> arrayListDefinitions = new ArrayList<String>();
       Cursor cursor;
       String queryText = "SELECT  explanations FROM hinWordList WHERE hinWordList._id = " + wordId + " ;";

       if (isEnglish(wordId))
  	       queryText = "SELECT  explanations FROM engWordList WHERE engWordList._id = " + wordId + " ;";

       cursor = myDataBase.rawQuery(queryText, null);

       if (cursor.getCount()>0)
       {
          // looping through all rows and adding to list
          cursor.moveToFirst();
          String returnDef = "";

          int senseNum = 0;
          
          do
          {
             returnDef = cursor.getString(0);
             if (returnDef.trim().length() > 0)
             {
        	    String[] posList = returnDef.split("\u0002");
        	    for (int i=0; i < posList.length ; i++)
        	    {
                   String pos = posList[i].trim();
        	       if (pos.length() == 0)
        	    	   continue;
        	       
                   String[] defList = pos.split("\u0003");
                   for (int j=0; j < defList.length ; j++)
                   {
                	  senseNum++;
                      if (dictionaryId == 0 || dictionaryId == senseNum)
                      {
                         String def = defList[j];
                         if (def.contains("[s]"))
                         {
                            if (def.endsWith("[/]"))
                               def = def.substring(0, def.indexOf("[s]"));
                            else
                               def = def.substring(0, def.indexOf("[s]"));
                         }
                         String def2 = def.replaceAll("\\([^\\(\\)]*\\)", "");
                         if (wordId >= 86369)
                         {
                            String tokens[] = def2.split("[,/;；]");
                            for (String token : tokens)
                            {
                        	   String currToken = token.trim();
                        	   if (currToken.length() > 1  && (currToken.endsWith("的") || currToken.endsWith("地")))
	                           {
                        		  currToken = currToken.substring(0, currToken.length() - 1);
	                              if (!arrayListDefinitions.contains(currToken.trim()))
	                                 arrayListDefinitions.add(currToken.trim());
	                           }                               
                               if (!arrayListDefinitions.contains(token.trim()))
                                  arrayListDefinitions.add(token.trim());
                            }
                         }
                         else
                         {
                           if (!arrayListDefinitions.contains(def2.trim()))
                              arrayListDefinitions.add(def2.trim());
                         }
                      }
                   }
        	    }
             }
          } while (cursor.moveToNext());
       }
       cursor.close();

       Collections.sort(arrayListDefinitions, new Comparator<String>()
        {
           public  int compare(String p1, String p2)
           {
              return p1.length() - p2.length();
           }
        });
       
       arrayListDefinitions.toString();
       
       if (SharedClass.from_google)
  	   {
  	   }

       return arrayListDefinitions;
    }
}
