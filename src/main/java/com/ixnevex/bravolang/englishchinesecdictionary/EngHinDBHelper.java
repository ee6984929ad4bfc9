package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.ixnevex.bravolang.englishchinesecdictionary.soundex.Soundex;

import helpers.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.zip.ZipInputStream;

public final class EngHinDBHelper extends MyDBHelper {
    public static final int NO_WORD_ID = 0;
    private static float analyze_percentage = 0.0f;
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

        try {
            ZipInputStream zInper = new ZipInputStream(myInput);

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
                byte[] buffer = new byte[1024];
                int length;
                while ((length = zInper.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                zInper.closeEntry();
                myOutput.flush();
                myOutput.close();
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
                        definitionPartOfSpeech = StringUtils.listForKey(displayWord, displayWord, partOfSpeechMap);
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

        word = StringUtils.replaceTwice(word, "  ", " ", "-||\\.", "");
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
                    return idCursor.getInt(0);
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
                    return idCursor.getInt(0);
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
                        String mea = cursor.getString(0);
                        String meaing = cursor.getString(1);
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
                addTranslation = StringUtils.definitionLength("", def, wordId, selectedWordPairs.get("WORD_KEY")) > 0;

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

}
