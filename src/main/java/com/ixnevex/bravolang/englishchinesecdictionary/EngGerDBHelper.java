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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;
import java.util.zip.ZipInputStream;

public final class EngGerDBHelper extends MyDBHelper {

    public static final int DEFAULT_CODE = 0;
    private static volatile float analyze_percentage;
    private final String DB_PATH;
    private final Context myContext;
    final Soundex soundex = new Soundex();
    private SQLiteDatabase myDataBase;
    private TermIndexList[] termIndexList = new TermIndexList[1204];
    private HashMap<String, String> chineseWordMap = new HashMap<>();

    public EngGerDBHelper(Context context, String path) {
        super(context, path + "eng_ger_DB.jpg", null, 1);
        myContext = context;
        DB_PATH = path;
    }

    public static boolean isEnglish(int id) {
        return id <= 0 || id >= ENGLISH_START;
    }

    @Override
    public final boolean checkDataBase() {
        try {
            boolean exists = false;
            String myPath = DB_PATH;
            if (myPath.trim().length() == 0) {
                myPath = "/data/data/" + myContext.getPackageName() + "/databases/";
            }

            SQLiteDatabase checkDB = null;
            try {
                String myPath2 = myPath + "eng_ger_DB.jpg";
                checkDB = SQLiteDatabase.openDatabase(myPath2, null, SQLiteDatabase.OPEN_READONLY);
            } catch (SQLiteException e) {
                SharedClass.appendLog(e);
            }

            if (checkDB != null) {
                exists = true;
                File checkFile = new File(myPath + "eng_ger_DB.jpg");
                if (checkFile.length() != 88057856L || checkDB.getVersion() != 1) {
                    exists = false;
                    if (checkFile.exists()) checkFile.delete();
                }

                checkDB.close();
            }
            return exists;
        } catch (Exception e) {
            SharedClass.appendLog(e);
            return false;
        }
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
        Context context = myContext;
        InputStream inputStream = null;

        boolean isSDCard = false;
        try {
            inputStream = context.getAssets().open("eng_ger_DB.jpg");
        } catch (Exception e) {
            isSDCard = true;
            try {
                File file = new File(SharedClass.ZIP_PATH + "eng_ger.jpg");
                inputStream = new FileInputStream(file);
            } catch (Exception e1) {
                return -1;
            }
        }

        if (inputStream == null) {
            return -1;
        }

        ZipInputStream zipInput = null;
        FileOutputStream output = null;
        try {
            zipInput = new ZipInputStream(inputStream);
            String outputPath = DB_PATH;
            if (outputPath.trim().length() == 0) {
                outputPath = "/data/data/" + context.getPackageName() + "/databases/";
            }
            String dbPath = outputPath + "eng_ger_DB.jpg";

            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            while (zipInput.getNextEntry() != null) {
                output = new FileOutputStream(dbPath);
                byte[] buf = new byte[1024];
                int read;
                while ((read = zipInput.read(buf)) > 0) {
                    output.write(buf, 0, read);
                }
                zipInput.closeEntry();
                output.flush();
                output.close();
            }
            inputStream.close();
            zipInput.close();

            if (new File(dbPath).length() == 88057856L) {
                if (isSDCard) {
                    new File(SharedClass.ZIP_PATH + "eng_ger.jpg").delete();
                }
                return 0;
            }
            return -1;
        } catch (Exception e) {
            SharedClass.appendLog(e);
            try {
                if (output != null) {
                    output.close();
                }
            } catch (Exception ignored) {
            }
            try {
                if (zipInput != null) {
                    zipInput.close();
                }
                inputStream.close();
            } catch (Exception ignored) {
            }
            return -1;
        }
    }

    @Override
    public final float getAnalyzePercentage() {
        return analyze_percentage;
    }

    @Override
    public final HashMap<String, String> getBasicInfoForWord(int wordListId) {
        HashMap<String, String> result = new HashMap<>();
        try {
            String query;
            if (isEnglish(wordListId)) {
                query = "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;";
            } else {
                query = "SELECT displayWord, spelling,articleType FROM gerWordList WHERE _id = ?;";
            }
            Cursor cursor = myDataBase.rawQuery(query, new String[]{wordListId + ""});
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        result.put("word", cursor.getString(0));
                        if (isEnglish(wordListId)) {
                            result.put("US_chsWord", LangConfig.decrypt(cursor.getString(1)));
                            result.put("UK_pinyin", LangConfig.decrypt(cursor.getString(2)));
                        } else {
                            result.put("spelling", cursor.getString(1));
                            result.put("US_chsWord", "");
                            result.put("UK_pinyin", "");
                            int articleCode = SharedClass.decryptEncryptedCode(wordListId, cursor.getString(2));
                            if (articleCode == 1) {
                                result.put("article", "der");
                            } else if (articleCode == 2) {
                                result.put("article", "die");
                            } else if (articleCode == 4) {
                                result.put("article", "das");
                            }
                        }
                    } while (cursor.moveToNext());
                }

                cursor.close();
            }
        } catch (Exception e) {
            try {
                String query2 = "SELECT displayWord FROM engWordList WHERE _id = ?;";
                Cursor cursor = myDataBase.rawQuery(query2, new String[]{wordListId + ""});
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        do {
                            result.put("word", cursor.getString(0));
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                }
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int wordListId) {
        LinkedHashMap<String, ArrayList<String>> result = new LinkedHashMap<>();

        boolean isEnglish = isEnglish(wordListId);
        String query = "SELECT posTypes, explanations  FROM gerWordList WHERE _id = ?;";
        if (isEnglish) {
            query = "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;";
        }

        Cursor cursor = myDataBase.rawQuery(query, new String[]{wordListId + ""});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String exp = cursor.getString(1);
                    String posTypes = cursor.getString(0);
                    if (exp.trim().length() > 0 && posTypes.length() > 0) {
                        String[] expSplitBy2 = exp.split("\u0002");
                        String[] posTypeSplitBy2 = posTypes.split("\u0002");
                        if (expSplitBy2.length == posTypeSplitBy2.length) {

                            for (int n = 0; n < posTypeSplitBy2.length; n++) {
                                String posTypeV1 = posTypeSplitBy2[n];
                                String exp1 = expSplitBy2[n];
                                String posType = posTypeV1.trim();
                                exp = exp1.trim();
                                if (posType.length() != 0 && exp.length() != 0) {
                                    String category = SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(wordListId, posType));
                                    if (category.length() > 0 && !result.containsKey("")) {
                                        result.put("", new ArrayList<String>());
                                    }
                                    if (!result.containsKey(category)) {
                                        result.put(category, new ArrayList<String>());
                                    }
                                    ArrayList<String> definitionList = result.get(category);
                                    for (String def : exp.split("\u0003")) {
                                        if (!definitionList.contains(def)) {
                                            definitionList.add(def);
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
        return result;
    }

    @Override
    public final LinkedHashMap getEnglishExplanation(int id) {
        LinkedHashMap<String, ArrayList<String>> result = new LinkedHashMap<>();
        if (!isEnglish(id)) {
            return result;
        }
        String query = "SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;";
        Cursor cursor = myDataBase.rawQuery(query, new String[]{id + ""});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String exp = cursor.getString(1);
                String posTypes = cursor.getString(0);
                if (exp.trim().length() > 0 && posTypes.length() > 0) {
                    boolean showDetail = SharedClass.from_google;
                    String[] expSplitBy2 = exp.split("\u0002");
                    String[] posTypeSplitBy2 = posTypes.split("\u0002");
                    if (expSplitBy2.length == posTypeSplitBy2.length) {

                        for (int n = 0; n < posTypeSplitBy2.length; n++) {
                            String posTypeV1 = posTypeSplitBy2[n];
                            String exp1 = expSplitBy2[n];
                            String posType = posTypeV1.trim();
                            exp = exp1.trim();
                            if (posType.length() != 0 && exp.length() != 0) {
                                boolean showDetail2 = SharedClass.from_google;
                                String category = SharedClass.engPartOfSpeechText(myContext, LangConfig.decryptEncryptedCode(id, posType));
                                LangConfig.decryptEncryptedCode(id, posType);
                                if (!result.containsKey(category)) {
                                    result.put(category, new ArrayList<String>());
                                }
                                ArrayList<String> definitionList = result.get(category);
                                for (String def : exp.split("\u0003")) {
                                    if (!definitionList.contains(def)) {
                                        definitionList.add(def);
                                    }
                                }

                            }
                        }
                    }
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    @Override
    public final ArrayList getExampleSentence(String word, int wordListId, boolean shortMode) {
        return getExampleSentence(wordListId, 0, word, shortMode);
    }

    @Override
    public final ArrayList<Integer> getExplanationOrderForWord(int wordListId, String pos) {
        ArrayList<Integer> res = new ArrayList<>();
        String query = "SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?";
        Cursor cursor = myDataBase.rawQuery(query, new String[]{wordListId + ""});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    int explainOrder = cursor.getInt(0);
                    if (!res.contains(explainOrder)) {
                        res.add(explainOrder);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return res;
    }

    @Override
    public final String getFilePath() {
        String myPath = DB_PATH;
        if (myPath.trim().length() == 0) {
            StringBuilder builder = new StringBuilder("/data/data/");
            myPath = builder.append(myContext.getPackageName()).append("/databases/").toString();
        }
        return myPath + "eng_ger_DB.jpg";
    }

    @Override
    public final HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int wordListId, String pos) {
        HashMap<String, ArrayList<String>> result = new HashMap<>();

        String query = "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";
        if (wordListId < 160730) {
            query = "SELECT displayWord,  explanations, spelling FROM gerWordList WHERE _id = ?;";
        }

        Cursor cursor = myDataBase.rawQuery(query, new String[]{wordListId + ""});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String displayWord = cursor.getString(0);
                    String explanations = cursor.getString(1);
                    result.put(displayWord, new ArrayList<>());
                    if (explanations.trim().length() > 0) {
                        ArrayList<String> list = result.get(displayWord);
                        for (String exp1 : explanations.split("\u0002")) {
                            if (exp1.trim().length() != 0) {
                                String definition = exp1.split("\u0003")[0];
                                if (!list.contains(definition)) {
                                    list.add(definition);
                                }
                            }
                        }
                    } else if (!isEnglish(wordListId)) {
                        String spelling = cursor.getString(2);
                        if (spelling.length() > 0) {
                            result.get(displayWord).add(cursor.getString(2));
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return result;
    }

    @Override
    public final LinkedHashMap<String, String> getGrammarById(int wordId) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        if (!isEnglish(wordId)) {
            return result;
        }
        try {
            String query = "SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ";
            Cursor cursor = myDataBase.rawQuery(query, new String[]{"" + wordId});
            if (cursor.getCount() <= 0) {
                cursor.close();
                return result;
            }
            cursor.moveToFirst();
            do {
                String grammarTypes = cursor.getString(0);
                String grammars = LangConfig.decrypt(cursor.getString(1));
                if (grammarTypes.trim().length() > 0 && grammars.length() > 0) {
                    String[] grammarTypesSplitBy = grammarTypes.split("\u0002");
                    String[] grammarsSplitBy = grammars.split("\u0002");
                    if (grammarTypesSplitBy.length == grammarsSplitBy.length) {

                        int j = 0;
                        while (j < grammarTypesSplitBy.length) {
                            String grammarType = grammarTypesSplitBy[j].trim();
                            String grammar = grammarsSplitBy[j].trim();
                            if (grammarType.length() != 0 && grammar.length() != 0) {
                                String grammarType2 = SharedClass.grammarType(LangConfig.decryptEncryptedCode(wordId, grammarType));
                                if (result.containsKey(grammarType2)) {
                                    result.put(grammarType2, result.get(grammarType2) + ", " + grammar);
                                } else {
                                    result.put(grammarType2, grammar);
                                }
                            }
                            j++;
                        }
                    }
                }
            } while (cursor.moveToNext());
            cursor.close();
        } catch (Exception ignored) {
        }
        return result;
    }

    @Override
    public final int getIdByWord(String word) {
        String word3 = word.replaceAll("  ", " ").replaceAll("-|\\.", "");
        if (word3.length() > 0) {
            // Bound parameters keep quotes in the word from breaking the query.
            String compareWord = "SELECT (gerWordList._id) AS id FROM indexWordList, ref_indexWordList, gerWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND gerWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY id DESC";
            Cursor indexWordListCursor = myDataBase.rawQuery(compareWord, new String[]{word3, word3});
            if (indexWordListCursor != null) {
                if (indexWordListCursor.getCount() > 0) {
                    indexWordListCursor.moveToFirst();
                    int id = indexWordListCursor.getInt(0);
                    indexWordListCursor.close();
                    return id;
                }
                indexWordListCursor.close();
            }
            String compareWord2 = "SELECT (gerWordList._id) AS id FROM gerWordList WHERE displayWord = ?  ORDER BY id DESC";
            Cursor indexWordListCursor2 = myDataBase.rawQuery(compareWord2, new String[]{word3});
            if (indexWordListCursor2 != null) {
                if (indexWordListCursor2.getCount() > 0) {
                    indexWordListCursor2.moveToFirst();
                    int id = indexWordListCursor2.getInt(0);
                    indexWordListCursor2.close();
                    return id;
                }
                indexWordListCursor2.close();
            }
        }
        return 0;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String type) {
        return getRandomWord(type, true);
    }

    @Override
    public final ArrayList getRelatedWords(String word, int wordListId, boolean shortMode) {
        ArrayList<SearchResultList> resultList = new ArrayList<>();
        String limitText = "";
        if (shortMode) {
            limitText = " LIMIT " + 4;
        }

        try {
            String query = "SELECT gerWordList._id, gerWordList.displayWord,  posTypes, explanations FROM relationList, gerWordList WHERE relationList.linkage_id = gerWordList._id AND relationList.wordList_id = " + wordListId + limitText + ";";
            Cursor cursor = myDataBase.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String synonym = cursor.getString(0);
                    String synonymWord = cursor.getString(1);
                    String explanationChinese = "";
                    String explanationString = cursor.getString(3);
                    String posTypesString = cursor.getString(2);
                    ArrayList<String> list1 = new ArrayList<>();
                    if (explanationString.trim().length() > 0 && posTypesString.length() > 0) {
                        String[] explanationArray = explanationString.split("\u0002");
                        String[] posTypesArray = posTypesString.split("\u0002");
                        if (explanationArray.length == posTypesArray.length) {

                            for (int j = 0; j < posTypesArray.length; j++) {
                                String posTypes = posTypesArray[j].trim();
                                String explanation = explanationArray[j].trim();
                                if (posTypes.length() != 0 && explanation.length() != 0) {
                                    String posInt = LangConfig.decryptEncryptedCode(Integer.parseInt(synonym), posTypes);
                                    SharedClass.wordUsageType(myContext, posInt);
                                    String[] definitionSplitBy3 = explanation.split("\u0003");
                                    for (int k = 0; k < definitionSplitBy3.length; k++) {
                                        String exp = definitionSplitBy3[k];
                                        if (!list1.contains(exp)) {
                                            list1.add(exp);
                                            if (explanationChinese.length() != 0) {
                                                explanationChinese = explanationChinese + "; ";
                                            }
                                            explanationChinese = explanationChinese + exp;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (explanationChinese.length() == 0) {
                        String synonym2 = cursor.getString(2);
                        String synonymWord2 = cursor.getString(3);
                        if (synonym2.trim().length() > 0 && synonymWord2.length() > 0) {
                            String[] synonymSplitBy2 = synonym2.split("\u0002");
                            String[] synonymWordSplitBy2 = synonymWord2.split("\u0002");
                            if (synonymSplitBy2.length == synonymWordSplitBy2.length) {

                                int j2 = 0;
                                while (j2 < synonymSplitBy2.length) {
                                    String synonym3 = synonymSplitBy2[j2].trim();
                                    String posTypes2 = synonymWordSplitBy2[j2].trim();
                                    if (synonym3.length() != 0 && posTypes2.length() != 0) {
                                        SharedClass.chiDefType(LangConfig.decryptEncryptedCode(Integer.parseInt(synonym), synonym3));
                                        if (explanationChinese.length() == 0) {
                                            // the first usable explanation stands in for the missing senses
                                            explanationChinese = posTypes2;
                                            break;
                                        }
                                    }
                                    j2++;
                                }
                            }

                        }
                    }

                    resultList.add(new SearchResultList(Integer.parseInt(synonym), synonymWord, "", "", explanationChinese));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ignored) {
        }
        return resultList;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(
            int wordListId, String displayWord) {
        LinkedHashMap<String, ArrayList<String>> result = new LinkedHashMap<>();
        result.put("WORD_KEY", new ArrayList<String>());
        String query = "SELECT posTypes, explanations, displayWord, spelling FROM gerWordList WHERE gerWordList._id = " + wordListId + " ;";
        if (isEnglish(wordListId)) {
            query = "SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = " + wordListId + " ;";
        }

        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String exp = cursor.getString(1);
                String posTypes = cursor.getString(0);

                if (displayWord.length() > 0) {
                    result.get("WORD_KEY").add(displayWord);
                } else {
                    result.get("WORD_KEY").add(cursor.getString(2));
                }
                result.get("WORD_KEY").add("" + wordListId);

                int addedInputWord = exp.trim().length();
                if (addedInputWord > 0 && posTypes.length() > 0) {

                    String[] expSplitBy2 = exp.split("\u0002");
                    String[] posTypeSplitBy2 = posTypes.split("\u0002");
                    if (expSplitBy2.length == posTypeSplitBy2.length) {
                        for (int n = 0; n < Math.min(3, posTypeSplitBy2.length); n++) {
                            String posType = posTypeSplitBy2[n].trim();
                            exp = expSplitBy2[n].trim();
                            if (posType.length() != 0 && exp.length() != 0) {
                                String posCategory2 = LangConfig.decryptEncryptedCode(wordListId, posType);
                                String category2 = SharedClass.wordUsageType(myContext, posCategory2);
                                String partOfSpeech = exp.split("\u0003")[0];
                                if (!result.containsKey(partOfSpeech)) {
                                    result.put(partOfSpeech, new ArrayList<String>());
                                }
                                if (!result.get(partOfSpeech).contains(category2)) {
                                    result.get(partOfSpeech).add(category2);
                                }
                            }

                        }
                    }
                } else if (!isEnglish(wordListId)) {
                    String spelling = cursor.getString(3);
                    if (spelling.length() > 0) {
                        result.put(cursor.getString(3), new ArrayList<String>());
                    }
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    @Override
    public final ArrayList<SearchResultList> getSimilarWordList(String inputWord, boolean isEnglish) {
        ArrayList<SearchResultList> itemList = new ArrayList<>();
        try {
            String inputWordExt = inputWord.trim().toLowerCase();
            if (inputWordExt.length() <= 0) {
                return itemList;
            }
            String compareWord = "";
            int indexWordListIdTo = -1;
            int indexWordListIdFrom = -1;

            if (inputWordExt.length() <= 1 || ("" + inputWordExt.charAt(1)).equals("%") || ("" + inputWordExt.charAt(1)).equals("_")) {
                compareWord = inputWordExt.length() > 0 ? inputWordExt.substring(0, 1) : compareWord;
            } else {
                compareWord = inputWordExt.substring(0, 2);
            }

            int idxTo = 0;
            while (idxTo < 661) {
                if (compareWord.equals(termIndexList[idxTo].getIndexWord())) {
                    indexWordListIdFrom = termIndexList[idxTo].getIndexListId();
                    if (compareWord.trim().length() == 1) {
                        for (int i = idxTo + 1; i <= 661; i++) {
                            if (termIndexList[i].getIndexWord().length() == 1) {
                                indexWordListIdTo = termIndexList[i].getIndexListId();
                                break;
                            }
                        }
                    } else {
                        indexWordListIdTo = termIndexList[idxTo + 1].getIndexListId();
                    }
                    break;
                }
                idxTo++;
            }
            int indexWordListIdB = -1;
            int indexWordListIdC = -1;
            int idxFrom = 661;
            while (idxFrom < 1203) {
                if (compareWord.equals(termIndexList[idxFrom].getIndexWord())) {
                    indexWordListIdB = termIndexList[idxFrom].getIndexListId();
                    if (compareWord.trim().length() == 1) {
                        for (int i2 = idxFrom + 1; i2 <= 1203; i2++) {
                            if (termIndexList[i2].getIndexWord().length() == 1 || i2 == 1203) {
                                indexWordListIdC = termIndexList[i2].getIndexListId();
                                break;
                            }
                        }
                    } else {
                        indexWordListIdC = termIndexList[idxFrom + 1].getIndexListId();
                    }
                    break;
                }
                idxFrom++;
            }

            if (isEnglish) {
                if (indexWordListIdFrom > 0 && indexWordListIdTo > 0) {
                    String query = "SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;";
                    Cursor indexWordListCursor = myDataBase.rawQuery(query, new String[]{"" + indexWordListIdFrom, "" + indexWordListIdTo});

                    if (indexWordListCursor.getCount() > 0) {
                        indexWordListCursor.moveToFirst();

                        String removeInputWordAccents = SearchResultList.removeAccents(inputWord);
                        try {
                            removeInputWordAccents = soundex.soundex(SearchResultList.removeAccents(inputWord));
                        } catch (Exception ignored) {
                        }

                        do {
                            String wordId = indexWordListCursor.getString(0);
                            String displayWord = indexWordListCursor.getString(1);

                            double score = SharedClass.diceCoefficient(inputWord, displayWord);

                            String removeInputWordAccents2 = SearchResultList.removeAccents(displayWord);
                            try {
                                removeInputWordAccents2 = soundex.soundex(SearchResultList.removeAccents(displayWord));
                            } catch (Exception ignored) {
                            }

                            if (score > 0.15d && removeInputWordAccents2.equals(removeInputWordAccents)) {
                                itemList.add(new SearchResultList(Integer.parseInt(wordId), displayWord, score));
                            }
                        } while (indexWordListCursor.moveToNext());
                    }
                    indexWordListCursor.close();
                }

            } else if (indexWordListIdB > 0 && indexWordListIdC > 0) {
                String query2 = "SELECT DISTINCT(gerWordList._id), gerWordList.displayWord FROM indexWordList, ref_indexWordList, gerWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND gerWordList._id = ref_indexWordList.wordList_id ;";
                Cursor indexWordListCursor2 = myDataBase.rawQuery(query2, new String[]{"" + indexWordListIdB, "" + indexWordListIdC});
                if (indexWordListCursor2.getCount() > 0) {
                    indexWordListCursor2.moveToFirst();

                    do {
                        String wordId = indexWordListCursor2.getString(0);
                        String displayWord = indexWordListCursor2.getString(1);
                        double score2 = SharedClass.diceCoefficient(inputWord, displayWord);
                        if (score2 > 0.0d) {
                            itemList.add(new SearchResultList(Integer.parseInt(wordId), displayWord, score2));
                        }
                    } while (indexWordListCursor2.moveToNext());
                }
                indexWordListCursor2.close();
            }
            Collections.sort(itemList, new EngGerDBHelper$SimilarityComparator());
            return itemList;
        } catch (Exception ignored) {
        }
        return itemList;
    }

    @Override
    public final String getWordById(String contentId) {
        if (contentId.trim().length() == 0) {
            return "";
        }
        String query = "SELECT displayWord FROM engWordList WHERE _id=" + contentId + ";";
        if (!isEnglish(Integer.parseInt(contentId))) {
            query = "SELECT displayWord FROM gerWordList WHERE _id=" + contentId + ";";
        }
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            String word = cursor.getString(0);
            cursor.close();
            return word;
        }
        cursor.close();
        return contentId;
    }

    @Override
    public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String origInputWord) {
        return getWordComponents(origInputWord, "en-US");
    }

    @Override
    public final int getWordCount(boolean isEnglish) {
        String query = "SELECT count(*) FROM engWordList;";
        if (!isEnglish) {
            query = "SELECT count(*) FROM gerWordList;";
        }
        Cursor cursor = myDataBase.rawQuery(query, null);
        int count = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }


    @Override
    public final ArrayList<String> getWordDefinitionList(int wordListId) {
        return getWordDefinitionList(wordListId, 0);
    }

    @Override
    public final boolean isOpen() {
        try {
            if (myDataBase != null) {
                return myDataBase.isOpen();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        return false;
    }

    @Override
    public final void loadDictionary() {
        boolean debug = SharedClass.from_google;
    }

    @Override
    public final void loadIndex() {
        boolean debug = SharedClass.from_google;
        // Entries 0-660 index the English word list, 661-1203 the German one.
        termIndexList[0] = new TermIndexList("\"k", 1);
        termIndexList[1] = new TermIndexList("%", 2);
        termIndexList[2] = new TermIndexList("&", 3);
        termIndexList[3] = new TermIndexList("*e", 4);
        termIndexList[4] = new TermIndexList("10", 5);
        termIndexList[5] = new TermIndexList("12", 6);
        termIndexList[6] = new TermIndexList("13", 7);
        termIndexList[7] = new TermIndexList("19", 8);
        termIndexList[8] = new TermIndexList("20", 9);
        termIndexList[9] = new TermIndexList("2g", 10);
        termIndexList[10] = new TermIndexList("3d", 11);
        termIndexList[11] = new TermIndexList("3g", 13);
        termIndexList[12] = new TermIndexList("41", 14);
        termIndexList[13] = new TermIndexList("4t", 15);
        termIndexList[14] = new TermIndexList("4w", 17);
        termIndexList[15] = new TermIndexList("7e", 18);
        termIndexList[16] = new TermIndexList("7u", 19);
        termIndexList[17] = new TermIndexList("8v", 20);
        termIndexList[18] = new TermIndexList("9 ", 21);
        termIndexList[19] = new TermIndexList("9/", 22);
        termIndexList[20] = new TermIndexList("91", 23);
        termIndexList[21] = new TermIndexList("@", 24);
        termIndexList[22] = new TermIndexList("a", 25);
        termIndexList[23] = new TermIndexList("a ", 26);
        termIndexList[24] = new TermIndexList("a/", 131);
        termIndexList[25] = new TermIndexList("a1", 136);
        termIndexList[26] = new TermIndexList("a4", 137);
        termIndexList[27] = new TermIndexList("aa", 138);
        termIndexList[28] = new TermIndexList("ab", 164);
        termIndexList[29] = new TermIndexList("ac", 891);
        termIndexList[30] = new TermIndexList("ad", 2037);
        termIndexList[31] = new TermIndexList("ae", 2892);
        termIndexList[32] = new TermIndexList("af", 3077);
        termIndexList[33] = new TermIndexList("ag", 3355);
        termIndexList[34] = new TermIndexList("ah", 3692);
        termIndexList[35] = new TermIndexList("ai", 3720);
        termIndexList[36] = new TermIndexList("aj", 4111);
        termIndexList[37] = new TermIndexList("ak", 4117);
        termIndexList[38] = new TermIndexList("al", 4144);
        termIndexList[39] = new TermIndexList("am", 5332);
        termIndexList[40] = new TermIndexList("an", 6024);
        termIndexList[41] = new TermIndexList("ao", 7692);
        termIndexList[42] = new TermIndexList("ap", 7713);
        termIndexList[43] = new TermIndexList("aq", 8394);
        termIndexList[44] = new TermIndexList("ar", 8443);
        termIndexList[45] = new TermIndexList("as", 9590);
        termIndexList[46] = new TermIndexList("at", 10468);
        termIndexList[47] = new TermIndexList("au", 11090);
        termIndexList[48] = new TermIndexList("av", 11631);
        termIndexList[49] = new TermIndexList("aw", 11832);
        termIndexList[50] = new TermIndexList("ax", 11914);
        termIndexList[51] = new TermIndexList("ay", 11964);
        termIndexList[52] = new TermIndexList("az", 11983);
        termIndexList[53] = new TermIndexList("b", 12030);
        termIndexList[54] = new TermIndexList("b ", 12031);
        termIndexList[55] = new TermIndexList("b&", 12036);
        termIndexList[56] = new TermIndexList("b/", 12037);
        termIndexList[57] = new TermIndexList("b2", 12040);
        termIndexList[58] = new TermIndexList("b5", 12043);
        termIndexList[59] = new TermIndexList("ba", 12044);
        termIndexList[60] = new TermIndexList("bb", 14037);
        termIndexList[61] = new TermIndexList("bc", 14048);
        termIndexList[62] = new TermIndexList("bd", 14055);
        termIndexList[63] = new TermIndexList("be", 14057);
        termIndexList[64] = new TermIndexList("bf", 16193);
        termIndexList[65] = new TermIndexList("bg", 16196);
        termIndexList[66] = new TermIndexList("bh", 16199);
        termIndexList[67] = new TermIndexList("bi", 16217);
        termIndexList[68] = new TermIndexList("bj", 17136);
        termIndexList[69] = new TermIndexList("bl", 17141);
        termIndexList[70] = new TermIndexList("bm", 18103);
        termIndexList[71] = new TermIndexList("bn", 18110);
        termIndexList[72] = new TermIndexList("bo", 18120);
        termIndexList[73] = new TermIndexList("bp", 19233);
        termIndexList[74] = new TermIndexList("bq", 19238);
        termIndexList[75] = new TermIndexList("br", 19239);
        termIndexList[76] = new TermIndexList("bs", 20508);
        termIndexList[77] = new TermIndexList("bt", 20511);
        termIndexList[78] = new TermIndexList("bu", 20520);
        termIndexList[79] = new TermIndexList("bv", 21533);
        termIndexList[80] = new TermIndexList("bw", 21534);
        termIndexList[81] = new TermIndexList("by", 21536);
        termIndexList[82] = new TermIndexList("bz", 21709);
        termIndexList[83] = new TermIndexList("c", 21710);
        termIndexList[84] = new TermIndexList("c ", 21711);
        termIndexList[85] = new TermIndexList("c+", 21719);
        termIndexList[86] = new TermIndexList("c/", 21721);
        termIndexList[87] = new TermIndexList("c2", 21722);
        termIndexList[88] = new TermIndexList("ca", 21723);
        termIndexList[89] = new TermIndexList("cb", 24413);
        termIndexList[90] = new TermIndexList("cc", 24418);
        termIndexList[91] = new TermIndexList("cd", 24425);
        termIndexList[92] = new TermIndexList("ce", 24444);
        termIndexList[93] = new TermIndexList("cf", 24930);
        termIndexList[94] = new TermIndexList("cg", 24934);
        termIndexList[95] = new TermIndexList("ch", 24937);
        termIndexList[96] = new TermIndexList("ci", 26702);
        termIndexList[97] = new TermIndexList("cj", 27094);
        termIndexList[98] = new TermIndexList("ck", 27096);
        termIndexList[99] = new TermIndexList("cl", 27097);
        termIndexList[100] = new TermIndexList("cm", 28030);
        termIndexList[101] = new TermIndexList("cn", 28039);
        termIndexList[102] = new TermIndexList("co", 28047);
        termIndexList[103] = new TermIndexList("cp", 33295);
        termIndexList[104] = new TermIndexList("cr", 33306);
        termIndexList[105] = new TermIndexList("cs", 34411);
        termIndexList[106] = new TermIndexList("ct", 34421);
        termIndexList[107] = new TermIndexList("cu", 34432);
        termIndexList[108] = new TermIndexList("cv", 35094);
        termIndexList[109] = new TermIndexList("cw", 35098);
        termIndexList[110] = new TermIndexList("cy", 35100);
        termIndexList[111] = new TermIndexList("cz", 35310);
        termIndexList[112] = new TermIndexList("d", 35324);
        termIndexList[113] = new TermIndexList("d ", 35325);
        termIndexList[114] = new TermIndexList("d&", 35328);
        termIndexList[115] = new TermIndexList("d/", 35329);
        termIndexList[116] = new TermIndexList("da", 35331);
        termIndexList[117] = new TermIndexList("db", 36090);
        termIndexList[118] = new TermIndexList("dc", 36095);
        termIndexList[119] = new TermIndexList("dd", 36099);
        termIndexList[120] = new TermIndexList("de", 36106);
        termIndexList[121] = new TermIndexList("df", 39404);
        termIndexList[122] = new TermIndexList("dg", 39406);
        termIndexList[123] = new TermIndexList("dh", 39407);
        termIndexList[124] = new TermIndexList("di", 39418);
        termIndexList[125] = new TermIndexList("dj", 42088);
        termIndexList[126] = new TermIndexList("dk", 42095);
        termIndexList[127] = new TermIndexList("dl", 42096);
        termIndexList[128] = new TermIndexList("dm", 42099);
        termIndexList[129] = new TermIndexList("dn", 42106);
        termIndexList[130] = new TermIndexList("do", 42113);
        termIndexList[131] = new TermIndexList("dp", 43240);
        termIndexList[132] = new TermIndexList("dr", 43243);
        termIndexList[133] = new TermIndexList("ds", 44034);
        termIndexList[134] = new TermIndexList("dt", 44043);
        termIndexList[135] = new TermIndexList("du", 44051);
        termIndexList[136] = new TermIndexList("dv", 44447);
        termIndexList[137] = new TermIndexList("dw", 44459);
        termIndexList[138] = new TermIndexList("dy", 44490);
        termIndexList[139] = new TermIndexList("dz", 44626);
        termIndexList[140] = new TermIndexList("e", 44629);
        termIndexList[141] = new TermIndexList("e ", 44630);
        termIndexList[142] = new TermIndexList("e1", 44634);
        termIndexList[143] = new TermIndexList("e=", 44635);
        termIndexList[144] = new TermIndexList("ea", 44636);
        termIndexList[145] = new TermIndexList("eb", 44934);
        termIndexList[146] = new TermIndexList("ec", 44968);
        termIndexList[147] = new TermIndexList("ed", 45189);
        termIndexList[148] = new TermIndexList("ee", 45366);
        termIndexList[149] = new TermIndexList("ef", 45379);
        termIndexList[150] = new TermIndexList("eg", 45490);
        termIndexList[151] = new TermIndexList("eh", 45568);
        termIndexList[152] = new TermIndexList("ei", 45574);
        termIndexList[153] = new TermIndexList("ej", 45631);
        termIndexList[154] = new TermIndexList("ek", 45650);
        termIndexList[155] = new TermIndexList("el", 45656);
        termIndexList[156] = new TermIndexList("em", 46245);
        termIndexList[157] = new TermIndexList("en", 46745);
        termIndexList[158] = new TermIndexList("eo", 47868);
        termIndexList[159] = new TermIndexList("ep", 47880);
        termIndexList[160] = new TermIndexList("eq", 48068);
        termIndexList[161] = new TermIndexList("er", 48183);
        termIndexList[162] = new TermIndexList("es", 48400);
        termIndexList[163] = new TermIndexList("et", 48677);
        termIndexList[164] = new TermIndexList("eu", 48810);
        termIndexList[165] = new TermIndexList("ev", 48945);
        termIndexList[166] = new TermIndexList("ew", 49259);
        termIndexList[167] = new TermIndexList("ex", 49265);
        termIndexList[168] = new TermIndexList("ey", 50592);
        termIndexList[169] = new TermIndexList("ez", 50664);
        termIndexList[170] = new TermIndexList("f", 50670);
        termIndexList[171] = new TermIndexList("f ", 50671);
        termIndexList[172] = new TermIndexList("fa", 50672);
        termIndexList[173] = new TermIndexList("fb", 51723);
        termIndexList[174] = new TermIndexList("fc", 51725);
        termIndexList[175] = new TermIndexList("fd", 51734);
        termIndexList[176] = new TermIndexList("fe", 51739);
        termIndexList[177] = new TermIndexList("ff", 52459);
        termIndexList[178] = new TermIndexList("fh", 52461);
        termIndexList[179] = new TermIndexList("fi", 52464);
        termIndexList[180] = new TermIndexList("fj", 53708);
        termIndexList[181] = new TermIndexList("fl", 53709);
        termIndexList[182] = new TermIndexList("fm", 54655);
        termIndexList[183] = new TermIndexList("fn", 54657);
        termIndexList[184] = new TermIndexList("fo", 54659);
        termIndexList[185] = new TermIndexList("fp", 56040);
        termIndexList[186] = new TermIndexList("fr", 56043);
        termIndexList[187] = new TermIndexList("fs", 57072);
        termIndexList[188] = new TermIndexList("ft", 57077);
        termIndexList[189] = new TermIndexList("fu", 57082);
        termIndexList[190] = new TermIndexList("fv", 57597);
        termIndexList[191] = new TermIndexList("fw", 57598);
        termIndexList[192] = new TermIndexList("fx", 57601);
        termIndexList[193] = new TermIndexList("fy", 57602);
        termIndexList[194] = new TermIndexList("g", 57606);
        termIndexList[195] = new TermIndexList("g ", 57607);
        termIndexList[196] = new TermIndexList("g8", 57610);
        termIndexList[197] = new TermIndexList("ga", 57611);
        termIndexList[198] = new TermIndexList("gb", 58527);
        termIndexList[199] = new TermIndexList("gc", 58530);
        termIndexList[200] = new TermIndexList("gd", 58533);
        termIndexList[201] = new TermIndexList("ge", 58538);
        termIndexList[202] = new TermIndexList("gf", 59381);
        termIndexList[203] = new TermIndexList("gh", 59384);
        termIndexList[204] = new TermIndexList("gi", 59432);
        termIndexList[205] = new TermIndexList("gj", 59850);
        termIndexList[206] = new TermIndexList("gk", 59851);
        termIndexList[207] = new TermIndexList("gl", 59852);
        termIndexList[208] = new TermIndexList("gm", 60339);
        termIndexList[209] = new TermIndexList("gn", 60347);
        termIndexList[210] = new TermIndexList("go", 60384);
        termIndexList[211] = new TermIndexList("gp", 61357);
        termIndexList[212] = new TermIndexList("gq", 61362);
        termIndexList[213] = new TermIndexList("gr", 61363);
        termIndexList[214] = new TermIndexList("gs", 62536);
        termIndexList[215] = new TermIndexList("gt", 62544);
        termIndexList[216] = new TermIndexList("gu", 62548);
        termIndexList[217] = new TermIndexList("gw", 62952);
        termIndexList[218] = new TermIndexList("gy", 62958);
        termIndexList[219] = new TermIndexList("h", 63015);
        termIndexList[220] = new TermIndexList("h ", 63016);
        termIndexList[221] = new TermIndexList("ha", 63018);
        termIndexList[222] = new TermIndexList("hb", 64826);
        termIndexList[223] = new TermIndexList("hc", 64828);
        termIndexList[224] = new TermIndexList("hd", 64831);
        termIndexList[225] = new TermIndexList("he", 64836);
        termIndexList[226] = new TermIndexList("hf", 66239);
        termIndexList[227] = new TermIndexList("hg", 66241);
        termIndexList[228] = new TermIndexList("hi", 66244);
        termIndexList[229] = new TermIndexList("hl", 67017);
        termIndexList[230] = new TermIndexList("hm", 67019);
        termIndexList[231] = new TermIndexList("hn", 67024);
        termIndexList[232] = new TermIndexList("ho", 67028);
        termIndexList[233] = new TermIndexList("hp", 68294);
        termIndexList[234] = new TermIndexList("hq", 68296);
        termIndexList[235] = new TermIndexList("hr", 68297);
        termIndexList[236] = new TermIndexList("hs", 68305);
        termIndexList[237] = new TermIndexList("ht", 68308);
        termIndexList[238] = new TermIndexList("hu", 68316);
        termIndexList[239] = new TermIndexList("hv", 68724);
        termIndexList[240] = new TermIndexList("hw", 68725);
        termIndexList[241] = new TermIndexList("hy", 68726);
        termIndexList[242] = new TermIndexList("hz", 69312);
        termIndexList[243] = new TermIndexList("i", 69313);
        termIndexList[244] = new TermIndexList("i ", 69314);
        termIndexList[245] = new TermIndexList("ia", 69446);
        termIndexList[246] = new TermIndexList("ib", 69470);
        termIndexList[247] = new TermIndexList("ic", 69494);
        termIndexList[248] = new TermIndexList("id", 69612);
        termIndexList[249] = new TermIndexList("ie", 69783);
        termIndexList[250] = new TermIndexList("if", 69787);
        termIndexList[251] = new TermIndexList("ig", 69825);
        termIndexList[252] = new TermIndexList("ih", 69879);
        termIndexList[253] = new TermIndexList("ii", 69880);
        termIndexList[254] = new TermIndexList("ik", 69885);
        termIndexList[255] = new TermIndexList("il", 69888);
        termIndexList[256] = new TermIndexList("im", 70058);
        termIndexList[257] = new TermIndexList("in", 70891);
        termIndexList[258] = new TermIndexList("io", 75214);
        termIndexList[259] = new TermIndexList("ip", 75266);
        termIndexList[260] = new TermIndexList("iq", 75286);
        termIndexList[261] = new TermIndexList("ir", 75288);
        termIndexList[262] = new TermIndexList("is", 75563);
        termIndexList[263] = new TermIndexList("it", 75852);
        termIndexList[264] = new TermIndexList("iu", 76171);
        termIndexList[265] = new TermIndexList("iv", 76172);
        termIndexList[266] = new TermIndexList("iw", 76195);
        termIndexList[267] = new TermIndexList("ix", 76200);
        termIndexList[268] = new TermIndexList("iy", 76205);
        termIndexList[269] = new TermIndexList("iz", 76209);
        termIndexList[270] = new TermIndexList("j", 76214);
        termIndexList[271] = new TermIndexList("j ", 76215);
        termIndexList[272] = new TermIndexList("j/", 76219);
        termIndexList[273] = new TermIndexList("j2", 76221);
        termIndexList[274] = new TermIndexList("ja", 76222);
        termIndexList[275] = new TermIndexList("jb", 76616);
        termIndexList[276] = new TermIndexList("jc", 76617);
        termIndexList[277] = new TermIndexList("jd", 76619);
        termIndexList[278] = new TermIndexList("je", 76621);
        termIndexList[279] = new TermIndexList("jf", 76885);
        termIndexList[280] = new TermIndexList("jh", 76887);
        termIndexList[281] = new TermIndexList("ji", 76889);
        termIndexList[282] = new TermIndexList("jk", 77006);
        termIndexList[283] = new TermIndexList("jl", 77007);
        termIndexList[284] = new TermIndexList("jm", 77008);
        termIndexList[285] = new TermIndexList("jn", 77011);
        termIndexList[286] = new TermIndexList("jo", 77012);
        termIndexList[287] = new TermIndexList("jp", 77474);
        termIndexList[288] = new TermIndexList("jr", 77480);
        termIndexList[289] = new TermIndexList("js", 77482);
        termIndexList[290] = new TermIndexList("jt", 77485);
        termIndexList[291] = new TermIndexList("ju", 77486);
        termIndexList[292] = new TermIndexList("jv", 77943);
        termIndexList[293] = new TermIndexList("jy", 77945);
        termIndexList[294] = new TermIndexList("k", 77946);
        termIndexList[295] = new TermIndexList("k ", 77947);
        termIndexList[296] = new TermIndexList("k1", 77949);
        termIndexList[297] = new TermIndexList("ka", 77950);
        termIndexList[298] = new TermIndexList("kb", 78213);
        termIndexList[299] = new TermIndexList("kc", 78215);
        termIndexList[300] = new TermIndexList("kd", 78217);
        termIndexList[301] = new TermIndexList("ke", 78218);
        termIndexList[302] = new TermIndexList("kf", 78637);
        termIndexList[303] = new TermIndexList("kg", 78638);
        termIndexList[304] = new TermIndexList("kh", 78640);
        termIndexList[305] = new TermIndexList("ki", 78659);
        termIndexList[306] = new TermIndexList("kk", 79055);
        termIndexList[307] = new TermIndexList("kl", 79056);
        termIndexList[308] = new TermIndexList("km", 79096);
        termIndexList[309] = new TermIndexList("kn", 79099);
        termIndexList[310] = new TermIndexList("ko", 79357);
        termIndexList[311] = new TermIndexList("kp", 79480);
        termIndexList[312] = new TermIndexList("kr", 79482);
        termIndexList[313] = new TermIndexList("ks", 79523);
        termIndexList[314] = new TermIndexList("ku", 79526);
        termIndexList[315] = new TermIndexList("kv", 79569);
        termIndexList[316] = new TermIndexList("kw", 79576);
        termIndexList[317] = new TermIndexList("ky", 79586);
        termIndexList[318] = new TermIndexList("l", 79604);
        termIndexList[319] = new TermIndexList("l ", 79605);
        termIndexList[320] = new TermIndexList("la", 79606);
        termIndexList[321] = new TermIndexList("lb", 81002);
        termIndexList[322] = new TermIndexList("lc", 81006);
        termIndexList[323] = new TermIndexList("ld", 81008);
        termIndexList[324] = new TermIndexList("le", 81011);
        termIndexList[325] = new TermIndexList("lg", 82049);
        termIndexList[326] = new TermIndexList("lh", 82050);
        termIndexList[327] = new TermIndexList("li", 82051);
        termIndexList[328] = new TermIndexList("lj", 83384);
        termIndexList[329] = new TermIndexList("ll", 83385);
        termIndexList[330] = new TermIndexList("lm", 83393);
        termIndexList[331] = new TermIndexList("ln", 83394);
        termIndexList[332] = new TermIndexList("lo", 83396);
        termIndexList[333] = new TermIndexList("lp", 84563);
        termIndexList[334] = new TermIndexList("ls", 84568);
        termIndexList[335] = new TermIndexList("lt", 84572);
        termIndexList[336] = new TermIndexList("lu", 84581);
        termIndexList[337] = new TermIndexList("lv", 84956);
        termIndexList[338] = new TermIndexList("ly", 84957);
        termIndexList[339] = new TermIndexList("lz", 85059);
        termIndexList[340] = new TermIndexList("m", 85063);
        termIndexList[341] = new TermIndexList("ma", 85064);
        termIndexList[342] = new TermIndexList("mb", 88054);
        termIndexList[343] = new TermIndexList("mc", 88064);
        termIndexList[344] = new TermIndexList("md", 88110);
        termIndexList[345] = new TermIndexList("me", 88114);
        termIndexList[346] = new TermIndexList("mf", 89571);
        termIndexList[347] = new TermIndexList("mg", 89573);
        termIndexList[348] = new TermIndexList("mh", 89575);
        termIndexList[349] = new TermIndexList("mi", 89576);
        termIndexList[350] = new TermIndexList("mk", 91307);
        termIndexList[351] = new TermIndexList("ml", 91311);
        termIndexList[352] = new TermIndexList("mm", 91322);
        termIndexList[353] = new TermIndexList("mn", 91330);
        termIndexList[354] = new TermIndexList("mo", 91342);
        termIndexList[355] = new TermIndexList("mp", 93085);
        termIndexList[356] = new TermIndexList("mr", 93105);
        termIndexList[357] = new TermIndexList("ms", 93121);
        termIndexList[358] = new TermIndexList("mt", 93139);
        termIndexList[359] = new TermIndexList("mu", 93148);
        termIndexList[360] = new TermIndexList("mv", 93980);
        termIndexList[361] = new TermIndexList("mw", 93983);
        termIndexList[362] = new TermIndexList("mx", 93985);
        termIndexList[363] = new TermIndexList("my", 93986);
        termIndexList[364] = new TermIndexList("n", 94217);
        termIndexList[365] = new TermIndexList("n ", 94218);
        termIndexList[366] = new TermIndexList("n/", 94220);
        termIndexList[367] = new TermIndexList("na", 94221);
        termIndexList[368] = new TermIndexList("nb", 94893);
        termIndexList[369] = new TermIndexList("nc", 94898);
        termIndexList[370] = new TermIndexList("nd", 94901);
        termIndexList[371] = new TermIndexList("ne", 94906);
        termIndexList[372] = new TermIndexList("nf", 95829);
        termIndexList[373] = new TermIndexList("nh", 95833);
        termIndexList[374] = new TermIndexList("ni", 95835);
        termIndexList[375] = new TermIndexList("nj", 96222);
        termIndexList[376] = new TermIndexList("nk", 96224);
        termIndexList[377] = new TermIndexList("nl", 96225);
        termIndexList[378] = new TermIndexList("nm", 96227);
        termIndexList[379] = new TermIndexList("nn", 96230);
        termIndexList[380] = new TermIndexList("no", 96234);
        termIndexList[381] = new TermIndexList("np", 97773);
        termIndexList[382] = new TermIndexList("nr", 97777);
        termIndexList[383] = new TermIndexList("ns", 97781);
        termIndexList[384] = new TermIndexList("nt", 97789);
        termIndexList[385] = new TermIndexList("nu", 97798);
        termIndexList[386] = new TermIndexList("nv", 98113);
        termIndexList[387] = new TermIndexList("nw", 98116);
        termIndexList[388] = new TermIndexList("ny", 98119);
        termIndexList[389] = new TermIndexList("o", 98154);
        termIndexList[390] = new TermIndexList("o ", 98155);
        termIndexList[391] = new TermIndexList("oa", 98157);
        termIndexList[392] = new TermIndexList("ob", 98188);
        termIndexList[393] = new TermIndexList("oc", 98548);
        termIndexList[394] = new TermIndexList("od", 98693);
        termIndexList[395] = new TermIndexList("oe", 98775);
        termIndexList[396] = new TermIndexList("of", 98800);
        termIndexList[397] = new TermIndexList("og", 99069);
        termIndexList[398] = new TermIndexList("oh", 99077);
        termIndexList[399] = new TermIndexList("oi", 99096);
        termIndexList[400] = new TermIndexList("oj", 99155);
        termIndexList[401] = new TermIndexList("ok", 99158);
        termIndexList[402] = new TermIndexList("ol", 99179);
        termIndexList[403] = new TermIndexList("om", 99341);
        termIndexList[404] = new TermIndexList("on", 99418);
        termIndexList[405] = new TermIndexList("oo", 99890);
        termIndexList[406] = new TermIndexList("op", 99934);
        termIndexList[407] = new TermIndexList("or", 100344);
        termIndexList[408] = new TermIndexList("os", 100796);
        termIndexList[409] = new TermIndexList("ot", 100961);
        termIndexList[410] = new TermIndexList("ou", 101022);
        termIndexList[411] = new TermIndexList("ov", 101545);
        termIndexList[412] = new TermIndexList("ow", 102391);
        termIndexList[413] = new TermIndexList("ox", 102424);
        termIndexList[414] = new TermIndexList("oy", 102513);
        termIndexList[415] = new TermIndexList("oz", 102527);
        termIndexList[416] = new TermIndexList("p", 102545);
        termIndexList[417] = new TermIndexList("p ", 102546);
        termIndexList[418] = new TermIndexList("p&", 102548);
        termIndexList[419] = new TermIndexList("p2", 102549);
        termIndexList[420] = new TermIndexList("p4", 102550);
        termIndexList[421] = new TermIndexList("pa", 102551);
        termIndexList[422] = new TermIndexList("pb", 104503);
        termIndexList[423] = new TermIndexList("pc", 104504);
        termIndexList[424] = new TermIndexList("pd", 104528);
        termIndexList[425] = new TermIndexList("pe", 104534);
        termIndexList[426] = new TermIndexList("pf", 106008);
        termIndexList[427] = new TermIndexList("pg", 106012);
        termIndexList[428] = new TermIndexList("ph", 106018);
        termIndexList[429] = new TermIndexList("pi", 106754);
        termIndexList[430] = new TermIndexList("pj", 107548);
        termIndexList[431] = new TermIndexList("pk", 107549);
        termIndexList[432] = new TermIndexList("pl", 107554);
        termIndexList[433] = new TermIndexList("pm", 108375);
        termIndexList[434] = new TermIndexList("pn", 108380);
        termIndexList[435] = new TermIndexList("po", 108418);
        termIndexList[436] = new TermIndexList("pp", 109907);
        termIndexList[437] = new TermIndexList("pq", 109913);
        termIndexList[438] = new TermIndexList("pr", 109914);
        termIndexList[439] = new TermIndexList("ps", 112869);
        termIndexList[440] = new TermIndexList("pt", 113098);
        termIndexList[441] = new TermIndexList("pu", 113121);
        termIndexList[442] = new TermIndexList("pv", 114109);
        termIndexList[443] = new TermIndexList("pw", 114112);
        termIndexList[444] = new TermIndexList("px", 114116);
        termIndexList[445] = new TermIndexList("py", 114117);
        termIndexList[446] = new TermIndexList("pz", 114214);
        termIndexList[447] = new TermIndexList("q", 114215);
        termIndexList[448] = new TermIndexList("q ", 114216);
        termIndexList[449] = new TermIndexList("qa", 114221);
        termIndexList[450] = new TermIndexList("qb", 114230);
        termIndexList[451] = new TermIndexList("qc", 114231);
        termIndexList[452] = new TermIndexList("qd", 114232);
        termIndexList[453] = new TermIndexList("qe", 114233);
        termIndexList[454] = new TermIndexList("qi", 114235);
        termIndexList[455] = new TermIndexList("qm", 114239);
        termIndexList[456] = new TermIndexList("qo", 114240);
        termIndexList[457] = new TermIndexList("qt", 114241);
        termIndexList[458] = new TermIndexList("qu", 114243);
        termIndexList[459] = new TermIndexList("qv", 114848);
        termIndexList[460] = new TermIndexList("qw", 114849);
        termIndexList[461] = new TermIndexList("r", 114851);
        termIndexList[462] = new TermIndexList("r ", 114852);
        termIndexList[463] = new TermIndexList("r&", 114855);
        termIndexList[464] = new TermIndexList("ra", 114857);
        termIndexList[465] = new TermIndexList("rb", 115999);
        termIndexList[466] = new TermIndexList("rc", 116002);
        termIndexList[467] = new TermIndexList("rd", 116005);
        termIndexList[468] = new TermIndexList("re", 116010);
        termIndexList[469] = new TermIndexList("rf", 120555);
        termIndexList[470] = new TermIndexList("rg", 120560);
        termIndexList[471] = new TermIndexList("rh", 120562);
        termIndexList[472] = new TermIndexList("ri", 120694);
        termIndexList[473] = new TermIndexList("rm", 121249);
        termIndexList[474] = new TermIndexList("rn", 121252);
        termIndexList[475] = new TermIndexList("ro", 121254);
        termIndexList[476] = new TermIndexList("rp", 122127);
        termIndexList[477] = new TermIndexList("rr", 122130);
        termIndexList[478] = new TermIndexList("rs", 122132);
        termIndexList[479] = new TermIndexList("rt", 122138);
        termIndexList[480] = new TermIndexList("ru", 122144);
        termIndexList[481] = new TermIndexList("rv", 122615);
        termIndexList[482] = new TermIndexList("rw", 122617);
        termIndexList[483] = new TermIndexList("ry", 122621);
        termIndexList[484] = new TermIndexList("s", 122629);
        termIndexList[485] = new TermIndexList("s&", 122630);
        termIndexList[486] = new TermIndexList("s/", 122631);
        termIndexList[487] = new TermIndexList("sa", 122633);
        termIndexList[488] = new TermIndexList("sb", 124053);
        termIndexList[489] = new TermIndexList("sc", 124055);
        termIndexList[490] = new TermIndexList("sd", 125215);
        termIndexList[491] = new TermIndexList("se", 125220);
        termIndexList[492] = new TermIndexList("sf", 127470);
        termIndexList[493] = new TermIndexList("sg", 127472);
        termIndexList[494] = new TermIndexList("sh", 127476);
        termIndexList[495] = new TermIndexList("si", 128924);
        termIndexList[496] = new TermIndexList("sk", 129921);
        termIndexList[497] = new TermIndexList("sl", 130196);
        termIndexList[498] = new TermIndexList("sm", 130766);
        termIndexList[499] = new TermIndexList("sn", 131133);
        termIndexList[500] = new TermIndexList("so", 131486);
        termIndexList[501] = new TermIndexList("sp", 132647);
        termIndexList[502] = new TermIndexList("sq", 134035);
        termIndexList[503] = new TermIndexList("sr", 134239);
        termIndexList[504] = new TermIndexList("ss", 134245);
        termIndexList[505] = new TermIndexList("st", 134251);
        termIndexList[506] = new TermIndexList("su", 136666);
        termIndexList[507] = new TermIndexList("sv", 138388);
        termIndexList[508] = new TermIndexList("sw", 138396);
        termIndexList[509] = new TermIndexList("sy", 138792);
        termIndexList[510] = new TermIndexList("sz", 139143);
        termIndexList[511] = new TermIndexList("t", 139146);
        termIndexList[512] = new TermIndexList("ta", 139147);
        termIndexList[513] = new TermIndexList("tb", 140280);
        termIndexList[514] = new TermIndexList("tc", 140286);
        termIndexList[515] = new TermIndexList("td", 140298);
        termIndexList[516] = new TermIndexList("te", 140302);
        termIndexList[517] = new TermIndexList("tf", 141368);
        termIndexList[518] = new TermIndexList("tg", 141373);
        termIndexList[519] = new TermIndexList("th", 141374);
        termIndexList[520] = new TermIndexList("ti", 143441);
        termIndexList[521] = new TermIndexList("tj", 143982);
        termIndexList[522] = new TermIndexList("tk", 143983);
        termIndexList[523] = new TermIndexList("tl", 143985);
        termIndexList[524] = new TermIndexList("tm", 143987);
        termIndexList[525] = new TermIndexList("tn", 143992);
        termIndexList[526] = new TermIndexList("to", 143996);
        termIndexList[527] = new TermIndexList("tp", 145097);
        termIndexList[528] = new TermIndexList("tr", 145098);
        termIndexList[529] = new TermIndexList("ts", 146688);
        termIndexList[530] = new TermIndexList("tt", 146705);
        termIndexList[531] = new TermIndexList("tu", 146707);
        termIndexList[532] = new TermIndexList("tv", 147151);
        termIndexList[533] = new TermIndexList("tw", 147171);
        termIndexList[534] = new TermIndexList("tx", 147403);
        termIndexList[535] = new TermIndexList("ty", 147406);
        termIndexList[536] = new TermIndexList("tz", 147513);
        termIndexList[537] = new TermIndexList("u", 147519);
        termIndexList[538] = new TermIndexList("u ", 147520);
        termIndexList[539] = new TermIndexList("ua", 147524);
        termIndexList[540] = new TermIndexList("ub", 147528);
        termIndexList[541] = new TermIndexList("uc", 147541);
        termIndexList[542] = new TermIndexList("ud", 147543);
        termIndexList[543] = new TermIndexList("uf", 147548);
        termIndexList[544] = new TermIndexList("ug", 147549);
        termIndexList[545] = new TermIndexList("uh", 147559);
        termIndexList[546] = new TermIndexList("ui", 147563);
        termIndexList[547] = new TermIndexList("uj", 147567);
        termIndexList[548] = new TermIndexList("uk", 147568);
        termIndexList[549] = new TermIndexList("ul", 147578);
        termIndexList[550] = new TermIndexList("um", 147662);
        termIndexList[551] = new TermIndexList("un", 147712);
        termIndexList[552] = new TermIndexList("up", 151051);
        termIndexList[553] = new TermIndexList("ur", 151316);
        termIndexList[554] = new TermIndexList("us", 151464);
        termIndexList[555] = new TermIndexList("ut", 151582);
        termIndexList[556] = new TermIndexList("uu", 151646);
        termIndexList[557] = new TermIndexList("uv", 151649);
        termIndexList[558] = new TermIndexList("ux", 151662);
        termIndexList[559] = new TermIndexList("uz", 151668);
        termIndexList[560] = new TermIndexList("v", 151675);
        termIndexList[561] = new TermIndexList("v ", 151676);
        termIndexList[562] = new TermIndexList("va", 151678);
        termIndexList[563] = new TermIndexList("vb", 152155);
        termIndexList[564] = new TermIndexList("vc", 152159);
        termIndexList[565] = new TermIndexList("vd", 152162);
        termIndexList[566] = new TermIndexList("ve", 152164);
        termIndexList[567] = new TermIndexList("vf", 152733);
        termIndexList[568] = new TermIndexList("vg", 152734);
        termIndexList[569] = new TermIndexList("vh", 152736);
        termIndexList[570] = new TermIndexList("vi", 152738);
        termIndexList[571] = new TermIndexList("vl", 153386);
        termIndexList[572] = new TermIndexList("vm", 153395);
        termIndexList[573] = new TermIndexList("vn", 153398);
        termIndexList[574] = new TermIndexList("vo", 153399);
        termIndexList[575] = new TermIndexList("vp", 153701);
        termIndexList[576] = new TermIndexList("vr", 153704);
        termIndexList[577] = new TermIndexList("vs", 153707);
        termIndexList[578] = new TermIndexList("vt", 153708);
        termIndexList[579] = new TermIndexList("vu", 153710);
        termIndexList[580] = new TermIndexList("vw", 153756);
        termIndexList[581] = new TermIndexList("vx", 153758);
        termIndexList[582] = new TermIndexList("vy", 153760);
        termIndexList[583] = new TermIndexList("w", 153763);
        termIndexList[584] = new TermIndexList("w ", 153764);
        termIndexList[585] = new TermIndexList("w/", 153765);
        termIndexList[586] = new TermIndexList("wa", 153766);
        termIndexList[587] = new TermIndexList("wb", 155036);
        termIndexList[588] = new TermIndexList("wc", 155037);
        termIndexList[589] = new TermIndexList("wd", 155039);
        termIndexList[590] = new TermIndexList("we", 155040);
        termIndexList[591] = new TermIndexList("wf", 155743);
        termIndexList[592] = new TermIndexList("wh", 155745);
        termIndexList[593] = new TermIndexList("wi", 156401);
        termIndexList[594] = new TermIndexList("wj", 157414);
        termIndexList[595] = new TermIndexList("wk", 157416);
        termIndexList[596] = new TermIndexList("wm", 157422);
        termIndexList[597] = new TermIndexList("wn", 157425);
        termIndexList[598] = new TermIndexList("wo", 157427);
        termIndexList[599] = new TermIndexList("wp", 158073);
        termIndexList[600] = new TermIndexList("wr", 158076);
        termIndexList[601] = new TermIndexList("ws", 158309);
        termIndexList[602] = new TermIndexList("wt", 158310);
        termIndexList[603] = new TermIndexList("wu", 158315);
        termIndexList[604] = new TermIndexList("ww", 158324);
        termIndexList[605] = new TermIndexList("wy", 158333);
        termIndexList[606] = new TermIndexList("x", 158353);
        termIndexList[607] = new TermIndexList("x ", 158354);
        termIndexList[608] = new TermIndexList("xa", 158359);
        termIndexList[609] = new TermIndexList("xe", 158374);
        termIndexList[610] = new TermIndexList("xg", 158413);
        termIndexList[611] = new TermIndexList("xh", 158414);
        termIndexList[612] = new TermIndexList("xi", 158415);
        termIndexList[613] = new TermIndexList("xl", 158427);
        termIndexList[614] = new TermIndexList("xm", 158429);
        termIndexList[615] = new TermIndexList("xn", 158434);
        termIndexList[616] = new TermIndexList("xo", 158435);
        termIndexList[617] = new TermIndexList("xp", 158436);
        termIndexList[618] = new TermIndexList("xr", 158438);
        termIndexList[619] = new TermIndexList("xt", 158444);
        termIndexList[620] = new TermIndexList("xv", 158445);
        termIndexList[621] = new TermIndexList("xx", 158449);
        termIndexList[622] = new TermIndexList("xy", 158452);
        termIndexList[623] = new TermIndexList("y", 158462);
        termIndexList[624] = new TermIndexList("y ", 158463);
        termIndexList[625] = new TermIndexList("y2", 158465);
        termIndexList[626] = new TermIndexList("ya", 158466);
        termIndexList[627] = new TermIndexList("yb", 158615);
        termIndexList[628] = new TermIndexList("yd", 158616);
        termIndexList[629] = new TermIndexList("ye", 158618);
        termIndexList[630] = new TermIndexList("yg", 158775);
        termIndexList[631] = new TermIndexList("yh", 158776);
        termIndexList[632] = new TermIndexList("yi", 158777);
        termIndexList[633] = new TermIndexList("yl", 158827);
        termIndexList[634] = new TermIndexList("ym", 158828);
        termIndexList[635] = new TermIndexList("yn", 158833);
        termIndexList[636] = new TermIndexList("yo", 158834);
        termIndexList[637] = new TermIndexList("yp", 159053);
        termIndexList[638] = new TermIndexList("yr", 159055);
        termIndexList[639] = new TermIndexList("yt", 159057);
        termIndexList[640] = new TermIndexList("yu", 159060);
        termIndexList[641] = new TermIndexList("yv", 159087);
        termIndexList[642] = new TermIndexList("yw", 159090);
        termIndexList[643] = new TermIndexList("z", 159092);
        termIndexList[644] = new TermIndexList("z ", 159093);
        termIndexList[645] = new TermIndexList("za", 159095);
        termIndexList[646] = new TermIndexList("zd", 159138);
        termIndexList[647] = new TermIndexList("ze", 159139);
        termIndexList[648] = new TermIndexList("zh", 159218);
        termIndexList[649] = new TermIndexList("zi", 159221);
        termIndexList[650] = new TermIndexList("zl", 159305);
        termIndexList[651] = new TermIndexList("zm", 159306);
        termIndexList[652] = new TermIndexList("zn", 159309);
        termIndexList[653] = new TermIndexList("zo", 159310);
        termIndexList[654] = new TermIndexList("zr", 159413);
        termIndexList[655] = new TermIndexList("zu", 159414);
        termIndexList[656] = new TermIndexList("zv", 159429);
        termIndexList[657] = new TermIndexList("zw", 159432);
        termIndexList[658] = new TermIndexList("zy", 159438);
        termIndexList[659] = new TermIndexList("zz", 159475);
        termIndexList[660] = new TermIndexList("¥", 159476);
        termIndexList[661] = new TermIndexList("1 ", 159477);
        termIndexList[662] = new TermIndexList("@ ", 159478);
        termIndexList[663] = new TermIndexList("a", 159479);
        termIndexList[664] = new TermIndexList("a ", 159480);
        termIndexList[665] = new TermIndexList("aa", 159492);
        termIndexList[666] = new TermIndexList("ab", 159518);
        termIndexList[667] = new TermIndexList("ac", 162975);
        termIndexList[668] = new TermIndexList("ad", 163239);
        termIndexList[669] = new TermIndexList("ae", 163504);
        termIndexList[670] = new TermIndexList("af", 163547);
        termIndexList[671] = new TermIndexList("ag", 163629);
        termIndexList[672] = new TermIndexList("ah", 163767);
        termIndexList[673] = new TermIndexList("ai", 163829);
        termIndexList[674] = new TermIndexList("aj", 163868);
        termIndexList[675] = new TermIndexList("ak", 163870);
        termIndexList[676] = new TermIndexList("al", 164221);
        termIndexList[677] = new TermIndexList("am", 165619);
        termIndexList[678] = new TermIndexList("an", 166220);
        termIndexList[679] = new TermIndexList("ao", 168925);
        termIndexList[680] = new TermIndexList("ap", 168934);
        termIndexList[681] = new TermIndexList("aq", 169167);
        termIndexList[682] = new TermIndexList("ar", 169194);
        termIndexList[683] = new TermIndexList("as", 170188);
        termIndexList[684] = new TermIndexList("at", 170489);
        termIndexList[685] = new TermIndexList("au", 170822);
        termIndexList[686] = new TermIndexList("av", 175655);
        termIndexList[687] = new TermIndexList("aw", 175702);
        termIndexList[688] = new TermIndexList("ax", 175707);
        termIndexList[689] = new TermIndexList("ay", 175721);
        termIndexList[690] = new TermIndexList("az", 175727);
        termIndexList[691] = new TermIndexList("aß", 175759);
        termIndexList[692] = new TermIndexList("b", 175761);
        termIndexList[693] = new TermIndexList("b ", 175762);
        termIndexList[694] = new TermIndexList("b/", 175767);
        termIndexList[695] = new TermIndexList("ba", 175768);
        termIndexList[696] = new TermIndexList("bb", 177512);
        termIndexList[697] = new TermIndexList("bd", 177514);
        termIndexList[698] = new TermIndexList("be", 177517);
        termIndexList[699] = new TermIndexList("bf", 182136);
        termIndexList[700] = new TermIndexList("bg", 182137);
        termIndexList[701] = new TermIndexList("bh", 182140);
        termIndexList[702] = new TermIndexList("bi", 182146);
        termIndexList[703] = new TermIndexList("bj", 183242);
        termIndexList[704] = new TermIndexList("bk", 183244);
        termIndexList[705] = new TermIndexList("bl", 183246);
        termIndexList[706] = new TermIndexList("bm", 184324);
        termIndexList[707] = new TermIndexList("bn", 184330);
        termIndexList[708] = new TermIndexList("bo", 184338);
        termIndexList[709] = new TermIndexList("bp", 185062);
        termIndexList[710] = new TermIndexList("br", 185063);
        termIndexList[711] = new TermIndexList("bs", 186271);
        termIndexList[712] = new TermIndexList("bt", 186276);
        termIndexList[713] = new TermIndexList("bu", 186279);
        termIndexList[714] = new TermIndexList("bv", 187142);
        termIndexList[715] = new TermIndexList("bw", 187143);
        termIndexList[716] = new TermIndexList("by", 187146);
        termIndexList[717] = new TermIndexList("bz", 187159);
        termIndexList[718] = new TermIndexList("c", 187163);
        termIndexList[719] = new TermIndexList("c ", 187164);
        termIndexList[720] = new TermIndexList("c+", 187170);
        termIndexList[721] = new TermIndexList("c/", 187172);
        termIndexList[722] = new TermIndexList("c2", 187173);
        termIndexList[723] = new TermIndexList("ca", 187174);
        termIndexList[724] = new TermIndexList("cb", 187407);
        termIndexList[725] = new TermIndexList("cc", 187411);
        termIndexList[726] = new TermIndexList("cd", 187414);
        termIndexList[727] = new TermIndexList("ce", 187424);
        termIndexList[728] = new TermIndexList("cf", 187483);
        termIndexList[729] = new TermIndexList("cg", 187484);
        termIndexList[730] = new TermIndexList("ch", 187487);
        termIndexList[731] = new TermIndexList("ci", 188144);
        termIndexList[732] = new TermIndexList("cl", 188169);
        termIndexList[733] = new TermIndexList("cm", 188243);
        termIndexList[734] = new TermIndexList("cn", 188244);
        termIndexList[735] = new TermIndexList("co", 188245);
        termIndexList[736] = new TermIndexList("cp", 188620);
        termIndexList[737] = new TermIndexList("cr", 188624);
        termIndexList[738] = new TermIndexList("cs", 188672);
        termIndexList[739] = new TermIndexList("ct", 188675);
        termIndexList[740] = new TermIndexList("cu", 188678);
        termIndexList[741] = new TermIndexList("cv", 188712);
        termIndexList[742] = new TermIndexList("cy", 188715);
        termIndexList[743] = new TermIndexList("d", 188747);
        termIndexList[744] = new TermIndexList("d ", 188748);
        termIndexList[745] = new TermIndexList("da", 188752);
        termIndexList[746] = new TermIndexList("db", 190167);
        termIndexList[747] = new TermIndexList("dc", 190170);
        termIndexList[748] = new TermIndexList("dd", 190171);
        termIndexList[749] = new TermIndexList("de", 190173);
        termIndexList[750] = new TermIndexList("df", 192963);
        termIndexList[751] = new TermIndexList("dg", 192964);
        termIndexList[752] = new TermIndexList("dh", 192970);
        termIndexList[753] = new TermIndexList("di", 192975);
        termIndexList[754] = new TermIndexList("dj", 194428);
        termIndexList[755] = new TermIndexList("dk", 194435);
        termIndexList[756] = new TermIndexList("dl", 194436);
        termIndexList[757] = new TermIndexList("dm", 194439);
        termIndexList[758] = new TermIndexList("dn", 194441);
        termIndexList[759] = new TermIndexList("do", 194445);
        termIndexList[760] = new TermIndexList("dp", 194913);
        termIndexList[761] = new TermIndexList("dr", 194915);
        termIndexList[762] = new TermIndexList("ds", 195641);
        termIndexList[763] = new TermIndexList("dt", 195652);
        termIndexList[764] = new TermIndexList("du", 195656);
        termIndexList[765] = new TermIndexList("dv", 196604);
        termIndexList[766] = new TermIndexList("dw", 196606);
        termIndexList[767] = new TermIndexList("dy", 196610);
        termIndexList[768] = new TermIndexList("dz", 196664);
        termIndexList[769] = new TermIndexList("e", 196665);
        termIndexList[770] = new TermIndexList("e ", 196666);
        termIndexList[771] = new TermIndexList("ea", 196669);
        termIndexList[772] = new TermIndexList("eb", 196677);
        termIndexList[773] = new TermIndexList("ec", 196733);
        termIndexList[774] = new TermIndexList("ed", 196796);
        termIndexList[775] = new TermIndexList("ee", 196862);
        termIndexList[776] = new TermIndexList("ef", 196863);
        termIndexList[777] = new TermIndexList("eg", 196900);
        termIndexList[778] = new TermIndexList("eh", 196930);
        termIndexList[779] = new TermIndexList("ei", 197144);
        termIndexList[780] = new TermIndexList("ej", 200103);
        termIndexList[781] = new TermIndexList("ek", 200106);
        termIndexList[782] = new TermIndexList("el", 200168);
        termIndexList[783] = new TermIndexList("em", 200595);
        termIndexList[784] = new TermIndexList("en", 200842);
        termIndexList[785] = new TermIndexList("eo", 202027);
        termIndexList[786] = new TermIndexList("ep", 202031);
        termIndexList[787] = new TermIndexList("eq", 202140);
        termIndexList[788] = new TermIndexList("er", 202143);
        termIndexList[789] = new TermIndexList("es", 204412);
        termIndexList[790] = new TermIndexList("et", 205058);
        termIndexList[791] = new TermIndexList("eu", 205272);
        termIndexList[792] = new TermIndexList("ev", 205405);
        termIndexList[793] = new TermIndexList("ew", 205450);
        termIndexList[794] = new TermIndexList("ex", 205491);
        termIndexList[795] = new TermIndexList("ey", 205851);
        termIndexList[796] = new TermIndexList("ez", 205853);
        termIndexList[797] = new TermIndexList("eß", 205856);
        termIndexList[798] = new TermIndexList("f", 205868);
        termIndexList[799] = new TermIndexList("f ", 205869);
        termIndexList[800] = new TermIndexList("f+", 205874);
        termIndexList[801] = new TermIndexList("f2", 205875);
        termIndexList[802] = new TermIndexList("fa", 205876);
        termIndexList[803] = new TermIndexList("fb", 207158);
        termIndexList[804] = new TermIndexList("fc", 207159);
        termIndexList[805] = new TermIndexList("fd", 207161);
        termIndexList[806] = new TermIndexList("fe", 207165);
        termIndexList[807] = new TermIndexList("ff", 208527);
        termIndexList[808] = new TermIndexList("fh", 208528);
        termIndexList[809] = new TermIndexList("fi", 208529);
        termIndexList[810] = new TermIndexList("fj", 209172);
        termIndexList[811] = new TermIndexList("fk", 209174);
        termIndexList[812] = new TermIndexList("fl", 209175);
        termIndexList[813] = new TermIndexList("fm", 210144);
        termIndexList[814] = new TermIndexList("fo", 210145);
        termIndexList[815] = new TermIndexList("fr", 210688);
        termIndexList[816] = new TermIndexList("ft", 212029);
        termIndexList[817] = new TermIndexList("fu", 212032);
        termIndexList[818] = new TermIndexList("g", 212906);
        termIndexList[819] = new TermIndexList("g ", 212907);
        termIndexList[820] = new TermIndexList("ga", 212910);
        termIndexList[821] = new TermIndexList("gb", 213752);
        termIndexList[822] = new TermIndexList("gd", 213754);
        termIndexList[823] = new TermIndexList("ge", 213755);
        termIndexList[824] = new TermIndexList("gg", 219040);
        termIndexList[825] = new TermIndexList("gh", 219042);
        termIndexList[826] = new TermIndexList("gi", 219051);
        termIndexList[827] = new TermIndexList("gl", 219335);
        termIndexList[828] = new TermIndexList("gm", 220096);
        termIndexList[829] = new TermIndexList("gn", 220098);
        termIndexList[830] = new TermIndexList("go", 220138);
        termIndexList[831] = new TermIndexList("gp", 220506);
        termIndexList[832] = new TermIndexList("gr", 220508);
        termIndexList[833] = new TermIndexList("gu", 221958);
        termIndexList[834] = new TermIndexList("gw", 222505);
        termIndexList[835] = new TermIndexList("gy", 222506);
        termIndexList[836] = new TermIndexList("h", 222534);
        termIndexList[837] = new TermIndexList("h ", 222535);
        termIndexList[838] = new TermIndexList("ha", 222538);
        termIndexList[839] = new TermIndexList("hb", 225511);
        termIndexList[840] = new TermIndexList("hc", 225515);
        termIndexList[841] = new TermIndexList("he", 225516);
        termIndexList[842] = new TermIndexList("hf", 227419);
        termIndexList[843] = new TermIndexList("hg", 227421);
        termIndexList[844] = new TermIndexList("hi", 227424);
        termIndexList[845] = new TermIndexList("hl", 228448);
        termIndexList[846] = new TermIndexList("hn", 228450);
        termIndexList[847] = new TermIndexList("ho", 228452);
        termIndexList[848] = new TermIndexList("hp", 229697);
        termIndexList[849] = new TermIndexList("hr", 229699);
        termIndexList[850] = new TermIndexList("hs", 229705);
        termIndexList[851] = new TermIndexList("ht", 229707);
        termIndexList[852] = new TermIndexList("hu", 229710);
        termIndexList[853] = new TermIndexList("hy", 230105);
        termIndexList[854] = new TermIndexList("hz", 230415);
        termIndexList[855] = new TermIndexList("i", 230416);
        termIndexList[856] = new TermIndexList("i ", 230417);
        termIndexList[857] = new TermIndexList("ia", 230434);
        termIndexList[858] = new TermIndexList("ib", 230446);
        termIndexList[859] = new TermIndexList("ic", 230464);
        termIndexList[860] = new TermIndexList("id", 230624);
        termIndexList[861] = new TermIndexList("ie", 230731);
        termIndexList[862] = new TermIndexList("if", 230732);
        termIndexList[863] = new TermIndexList("ig", 230733);
        termIndexList[864] = new TermIndexList("ih", 230755);
        termIndexList[865] = new TermIndexList("ij", 230875);
        termIndexList[866] = new TermIndexList("ik", 230876);
        termIndexList[867] = new TermIndexList("il", 230881);
        termIndexList[868] = new TermIndexList("im", 230932);
        termIndexList[869] = new TermIndexList("in", 231803);
        termIndexList[870] = new TermIndexList("io", 235000);
        termIndexList[871] = new TermIndexList("ip", 235028);
        termIndexList[872] = new TermIndexList("iq", 235041);
        termIndexList[873] = new TermIndexList("ir", 235042);
        termIndexList[874] = new TermIndexList("is", 235208);
        termIndexList[875] = new TermIndexList("it", 235611);
        termIndexList[876] = new TermIndexList("iv", 235635);
        termIndexList[877] = new TermIndexList("iw", 235638);
        termIndexList[878] = new TermIndexList("ix", 235642);
        termIndexList[879] = new TermIndexList("iy", 235643);
        termIndexList[880] = new TermIndexList("iz", 235644);
        termIndexList[881] = new TermIndexList("iß", 235645);
        termIndexList[882] = new TermIndexList("j", 235646);
        termIndexList[883] = new TermIndexList("j ", 235647);
        termIndexList[884] = new TermIndexList("ja", 235648);
        termIndexList[885] = new TermIndexList("je", 235982);
        termIndexList[886] = new TermIndexList("jg", 236438);
        termIndexList[887] = new TermIndexList("jh", 236439);
        termIndexList[888] = new TermIndexList("ji", 236441);
        termIndexList[889] = new TermIndexList("jm", 236473);
        termIndexList[890] = new TermIndexList("jo", 236477);
        termIndexList[891] = new TermIndexList("jp", 236677);
        termIndexList[892] = new TermIndexList("jr", 236680);
        termIndexList[893] = new TermIndexList("ju", 236681);
        termIndexList[894] = new TermIndexList("jv", 237081);
        termIndexList[895] = new TermIndexList("jw", 237082);
        termIndexList[896] = new TermIndexList("k", 237083);
        termIndexList[897] = new TermIndexList("k ", 237084);
        termIndexList[898] = new TermIndexList("ka", 237085);
        termIndexList[899] = new TermIndexList("kb", 238910);
        termIndexList[900] = new TermIndexList("kc", 238913);
        termIndexList[901] = new TermIndexList("ke", 238915);
        termIndexList[902] = new TermIndexList("kf", 239603);
        termIndexList[903] = new TermIndexList("kg", 239606);
        termIndexList[904] = new TermIndexList("kh", 239610);
        termIndexList[905] = new TermIndexList("ki", 239626);
        termIndexList[906] = new TermIndexList("kj", 240086);
        termIndexList[907] = new TermIndexList("kk", 240087);
        termIndexList[908] = new TermIndexList("kl", 240089);
        termIndexList[909] = new TermIndexList("km", 241013);
        termIndexList[910] = new TermIndexList("kn", 241016);
        termIndexList[911] = new TermIndexList("ko", 241392);
        termIndexList[912] = new TermIndexList("kp", 243498);
        termIndexList[913] = new TermIndexList("kr", 243501);
        termIndexList[914] = new TermIndexList("ks", 244647);
        termIndexList[915] = new TermIndexList("kt", 244649);
        termIndexList[916] = new TermIndexList("ku", 244651);
        termIndexList[917] = new TermIndexList("kv", 245542);
        termIndexList[918] = new TermIndexList("kw", 245543);
        termIndexList[919] = new TermIndexList("ky", 245551);
        termIndexList[920] = new TermIndexList("kz", 245567);
        termIndexList[921] = new TermIndexList("l", 245568);
        termIndexList[922] = new TermIndexList("l ", 245569);
        termIndexList[923] = new TermIndexList("la", 245571);
        termIndexList[924] = new TermIndexList("lb", 246964);
        termIndexList[925] = new TermIndexList("lc", 246965);
        termIndexList[926] = new TermIndexList("le", 246967);
        termIndexList[927] = new TermIndexList("lf", 248451);
        termIndexList[928] = new TermIndexList("li", 248455);
        termIndexList[929] = new TermIndexList("lj", 249259);
        termIndexList[930] = new TermIndexList("lk", 249260);
        termIndexList[931] = new TermIndexList("ll", 249261);
        termIndexList[932] = new TermIndexList("ln", 249264);
        termIndexList[933] = new TermIndexList("lo", 249266);
        termIndexList[934] = new TermIndexList("lp", 249809);
        termIndexList[935] = new TermIndexList("ls", 249812);
        termIndexList[936] = new TermIndexList("lt", 249814);
        termIndexList[937] = new TermIndexList("lu", 249817);
        termIndexList[938] = new TermIndexList("ly", 250241);
        termIndexList[939] = new TermIndexList("lz", 250307);
        termIndexList[940] = new TermIndexList("m", 250310);
        termIndexList[941] = new TermIndexList("m ", 250311);
        termIndexList[942] = new TermIndexList("ma", 250312);
        termIndexList[943] = new TermIndexList("mb", 252373);
        termIndexList[944] = new TermIndexList("mc", 252378);
        termIndexList[945] = new TermIndexList("md", 252383);
        termIndexList[946] = new TermIndexList("me", 252386);
        termIndexList[947] = new TermIndexList("mf", 253780);
        termIndexList[948] = new TermIndexList("mg", 253782);
        termIndexList[949] = new TermIndexList("mh", 253785);
        termIndexList[950] = new TermIndexList("mi", 253787);
        termIndexList[951] = new TermIndexList("mm", 256533);
        termIndexList[952] = new TermIndexList("mn", 256535);
        termIndexList[953] = new TermIndexList("mo", 256537);
        termIndexList[954] = new TermIndexList("mp", 257449);
        termIndexList[955] = new TermIndexList("mr", 257456);
        termIndexList[956] = new TermIndexList("ms", 257461);
        termIndexList[957] = new TermIndexList("mt", 257465);
        termIndexList[958] = new TermIndexList("mu", 257467);
        termIndexList[959] = new TermIndexList("mw", 258133);
        termIndexList[960] = new TermIndexList("my", 258135);
        termIndexList[961] = new TermIndexList("m³", 258249);
        termIndexList[962] = new TermIndexList("n", 258250);
        termIndexList[963] = new TermIndexList("n ", 258251);
        termIndexList[964] = new TermIndexList("na", 258253);
        termIndexList[965] = new TermIndexList("nb", 259983);
        termIndexList[966] = new TermIndexList("nc", 259986);
        termIndexList[967] = new TermIndexList("nd", 259989);
        termIndexList[968] = new TermIndexList("ne", 259990);
        termIndexList[969] = new TermIndexList("nh", 261096);
        termIndexList[970] = new TermIndexList("ni", 261098);
        termIndexList[971] = new TermIndexList("nn", 262732);
        termIndexList[972] = new TermIndexList("no", 262734);
        termIndexList[973] = new TermIndexList("np", 263258);
        termIndexList[974] = new TermIndexList("nr", 263259);
        termIndexList[975] = new TermIndexList("ns", 263261);
        termIndexList[976] = new TermIndexList("nt", 263264);
        termIndexList[977] = new TermIndexList("nu", 263265);
        termIndexList[978] = new TermIndexList("nw", 263582);
        termIndexList[979] = new TermIndexList("ny", 263583);
        termIndexList[980] = new TermIndexList("o", 263595);
        termIndexList[981] = new TermIndexList("o ", 263596);
        termIndexList[982] = new TermIndexList("oa", 263604);
        termIndexList[983] = new TermIndexList("ob", 263606);
        termIndexList[984] = new TermIndexList("oc", 263962);
        termIndexList[985] = new TermIndexList("od", 263987);
        termIndexList[986] = new TermIndexList("oe", 264016);
        termIndexList[987] = new TermIndexList("of", 264017);
        termIndexList[988] = new TermIndexList("oh", 264336);
        termIndexList[989] = new TermIndexList("oi", 264702);
        termIndexList[990] = new TermIndexList("oj", 264703);
        termIndexList[991] = new TermIndexList("ok", 264705);
        termIndexList[992] = new TermIndexList("ol", 264777);
        termIndexList[993] = new TermIndexList("om", 264926);
        termIndexList[994] = new TermIndexList("on", 264955);
        termIndexList[995] = new TermIndexList("oo", 265000);
        termIndexList[996] = new TermIndexList("op", 265008);
        termIndexList[997] = new TermIndexList("or", 265194);
        termIndexList[998] = new TermIndexList("os", 265587);
        termIndexList[999] = new TermIndexList("ot", 265746);
        termIndexList[1000] = new TermIndexList("ou", 265771);
        termIndexList[1001] = new TermIndexList("ov", 265776);
        termIndexList[1002] = new TermIndexList("ow", 265795);
        termIndexList[1003] = new TermIndexList("ox", 265796);
        termIndexList[1004] = new TermIndexList("oz", 265845);
        termIndexList[1005] = new TermIndexList("p", 265870);
        termIndexList[1006] = new TermIndexList("pa", 265871);
        termIndexList[1007] = new TermIndexList("pc", 267081);
        termIndexList[1008] = new TermIndexList("pd", 267098);
        termIndexList[1009] = new TermIndexList("pe", 267099);
        termIndexList[1010] = new TermIndexList("pf", 267763);
        termIndexList[1011] = new TermIndexList("ph", 268191);
        termIndexList[1012] = new TermIndexList("pi", 268619);
        termIndexList[1013] = new TermIndexList("pj", 268880);
        termIndexList[1014] = new TermIndexList("pk", 268881);
        termIndexList[1015] = new TermIndexList("pl", 268884);
        termIndexList[1016] = new TermIndexList("pn", 269309);
        termIndexList[1017] = new TermIndexList("po", 269334);
        termIndexList[1018] = new TermIndexList("pp", 270184);
        termIndexList[1019] = new TermIndexList("pr", 270187);
        termIndexList[1020] = new TermIndexList("ps", 271678);
        termIndexList[1021] = new TermIndexList("pt", 271835);
        termIndexList[1022] = new TermIndexList("pu", 271848);
        termIndexList[1023] = new TermIndexList("pv", 272187);
        termIndexList[1024] = new TermIndexList("py", 272188);
        termIndexList[1025] = new TermIndexList("q", 272245);
        termIndexList[1026] = new TermIndexList("qa", 272246);
        termIndexList[1027] = new TermIndexList("qb", 272248);
        termIndexList[1028] = new TermIndexList("qc", 272249);
        termIndexList[1029] = new TermIndexList("qk", 272250);
        termIndexList[1030] = new TermIndexList("qm", 272251);
        termIndexList[1031] = new TermIndexList("qu", 272252);
        termIndexList[1032] = new TermIndexList("qw", 272610);
        termIndexList[1033] = new TermIndexList("r", 272612);
        termIndexList[1034] = new TermIndexList("r ", 272613);
        termIndexList[1035] = new TermIndexList("ra", 272616);
        termIndexList[1036] = new TermIndexList("rb", 273754);
        termIndexList[1037] = new TermIndexList("rd", 273755);
        termIndexList[1038] = new TermIndexList("re", 273756);
        termIndexList[1039] = new TermIndexList("rg", 275896);
        termIndexList[1040] = new TermIndexList("rh", 275897);
        termIndexList[1041] = new TermIndexList("ri", 275988);
        termIndexList[1042] = new TermIndexList("rk", 276467);
        termIndexList[1043] = new TermIndexList("rm", 276468);
        termIndexList[1044] = new TermIndexList("rn", 276469);
        termIndexList[1045] = new TermIndexList("ro", 276470);
        termIndexList[1046] = new TermIndexList("rp", 277103);
        termIndexList[1047] = new TermIndexList("rr", 277104);
        termIndexList[1048] = new TermIndexList("ru", 277105);
        termIndexList[1049] = new TermIndexList("rw", 277862);
        termIndexList[1050] = new TermIndexList("ry", 277863);
        termIndexList[1051] = new TermIndexList("s", 277864);
        termIndexList[1052] = new TermIndexList("s ", 277865);
        termIndexList[1053] = new TermIndexList("s)", 277870);
        termIndexList[1054] = new TermIndexList("sa", 277871);
        termIndexList[1055] = new TermIndexList("sb", 279165);
        termIndexList[1056] = new TermIndexList("sc", 279167);
        termIndexList[1057] = new TermIndexList("se", 283885);
        termIndexList[1058] = new TermIndexList("sf", 285590);
        termIndexList[1059] = new TermIndexList("sh", 285591);
        termIndexList[1060] = new TermIndexList("si", 285654);
        termIndexList[1061] = new TermIndexList("sk", 287106);
        termIndexList[1062] = new TermIndexList("sl", 287266);
        termIndexList[1063] = new TermIndexList("sm", 287298);
        termIndexList[1064] = new TermIndexList("sn", 287316);
        termIndexList[1065] = new TermIndexList("so", 287330);
        termIndexList[1066] = new TermIndexList("sp", 288117);
        termIndexList[1067] = new TermIndexList("sq", 289456);
        termIndexList[1068] = new TermIndexList("sr", 289461);
        termIndexList[1069] = new TermIndexList("ss", 289465);
        termIndexList[1070] = new TermIndexList("st", 289468);
        termIndexList[1071] = new TermIndexList("su", 292516);
        termIndexList[1072] = new TermIndexList("sv", 293049);
        termIndexList[1073] = new TermIndexList("sw", 293051);
        termIndexList[1074] = new TermIndexList("sy", 293066);
        termIndexList[1075] = new TermIndexList("sz", 293260);
        termIndexList[1076] = new TermIndexList("t", 293275);
        termIndexList[1077] = new TermIndexList("t ", 293276);
        termIndexList[1078] = new TermIndexList("ta", 293278);
        termIndexList[1079] = new TermIndexList("tb", 294094);
        termIndexList[1080] = new TermIndexList("tc", 294096);
        termIndexList[1081] = new TermIndexList("te", 294099);
        termIndexList[1082] = new TermIndexList("tg", 294888);
        termIndexList[1083] = new TermIndexList("th", 294889);
        termIndexList[1084] = new TermIndexList("ti", 295170);
        termIndexList[1085] = new TermIndexList("tj", 295546);
        termIndexList[1086] = new TermIndexList("tl", 295547);
        termIndexList[1087] = new TermIndexList("tm", 295549);
        termIndexList[1088] = new TermIndexList("tn", 295552);
        termIndexList[1089] = new TermIndexList("to", 295553);
        termIndexList[1090] = new TermIndexList("tr", 296123);
        termIndexList[1091] = new TermIndexList("ts", 297252);
        termIndexList[1092] = new TermIndexList("tu", 297281);
        termIndexList[1093] = new TermIndexList("tv", 297531);
        termIndexList[1094] = new TermIndexList("tw", 297533);
        termIndexList[1095] = new TermIndexList("tx", 297538);
        termIndexList[1096] = new TermIndexList("ty", 297540);
        termIndexList[1097] = new TermIndexList("tz", 297588);
        termIndexList[1098] = new TermIndexList("u", 297592);
        termIndexList[1099] = new TermIndexList("u ", 297593);
        termIndexList[1100] = new TermIndexList("ua", 297599);
        termIndexList[1101] = new TermIndexList("ub", 297602);
        termIndexList[1102] = new TermIndexList("ud", 298748);
        termIndexList[1103] = new TermIndexList("ue", 298749);
        termIndexList[1104] = new TermIndexList("uf", 298751);
        termIndexList[1105] = new TermIndexList("ug", 298768);
        termIndexList[1106] = new TermIndexList("uh", 298772);
        termIndexList[1107] = new TermIndexList("ui", 298811);
        termIndexList[1108] = new TermIndexList("uk", 298812);
        termIndexList[1109] = new TermIndexList("ul", 298821);
        termIndexList[1110] = new TermIndexList("um", 298871);
        termIndexList[1111] = new TermIndexList("un", 299581);
        termIndexList[1112] = new TermIndexList("up", 302855);
        termIndexList[1113] = new TermIndexList("ur", 302860);
        termIndexList[1114] = new TermIndexList("us", 303095);
        termIndexList[1115] = new TermIndexList("ut", 303117);
        termIndexList[1116] = new TermIndexList("uu", 303138);
        termIndexList[1117] = new TermIndexList("uv", 303140);
        termIndexList[1118] = new TermIndexList("uw", 303145);
        termIndexList[1119] = new TermIndexList("uz", 303146);
        termIndexList[1120] = new TermIndexList("uß", 303151);
        termIndexList[1121] = new TermIndexList("v", 303152);
        termIndexList[1122] = new TermIndexList("v ", 303153);
        termIndexList[1123] = new TermIndexList("va", 303155);
        termIndexList[1124] = new TermIndexList("vb", 303311);
        termIndexList[1125] = new TermIndexList("vc", 303312);
        termIndexList[1126] = new TermIndexList("vd", 303313);
        termIndexList[1127] = new TermIndexList("ve", 303314);
        termIndexList[1128] = new TermIndexList("vg", 307131);
        termIndexList[1129] = new TermIndexList("vh", 307133);
        termIndexList[1130] = new TermIndexList("vi", 307135);
        termIndexList[1131] = new TermIndexList("vj", 307608);
        termIndexList[1132] = new TermIndexList("vl", 307609);
        termIndexList[1133] = new TermIndexList("vm", 307610);
        termIndexList[1134] = new TermIndexList("vo", 307611);
        termIndexList[1135] = new TermIndexList("vp", 309737);
        termIndexList[1136] = new TermIndexList("vr", 309738);
        termIndexList[1137] = new TermIndexList("vt", 309739);
        termIndexList[1138] = new TermIndexList("vu", 309740);
        termIndexList[1139] = new TermIndexList("vw", 309767);
        termIndexList[1140] = new TermIndexList("w", 309768);
        termIndexList[1141] = new TermIndexList("w ", 309769);
        termIndexList[1142] = new TermIndexList("wa", 309771);
        termIndexList[1143] = new TermIndexList("wc", 311314);
        termIndexList[1144] = new TermIndexList("wd", 311315);
        termIndexList[1145] = new TermIndexList("we", 311318);
        termIndexList[1146] = new TermIndexList("wg", 312854);
        termIndexList[1147] = new TermIndexList("wh", 312855);
        termIndexList[1148] = new TermIndexList("wi", 312874);
        termIndexList[1149] = new TermIndexList("wj", 314525);
        termIndexList[1150] = new TermIndexList("wk", 314527);
        termIndexList[1151] = new TermIndexList("wl", 314532);
        termIndexList[1152] = new TermIndexList("wm", 314534);
        termIndexList[1153] = new TermIndexList("wo", 314536);
        termIndexList[1154] = new TermIndexList("wp", 314994);
        termIndexList[1155] = new TermIndexList("wr", 314995);
        termIndexList[1156] = new TermIndexList("ws", 315001);
        termIndexList[1157] = new TermIndexList("wt", 315002);
        termIndexList[1158] = new TermIndexList("wu", 315003);
        termIndexList[1159] = new TermIndexList("ww", 315466);
        termIndexList[1160] = new TermIndexList("wy", 315472);
        termIndexList[1161] = new TermIndexList("wz", 315474);
        termIndexList[1162] = new TermIndexList("x", 315476);
        termIndexList[1163] = new TermIndexList("x ", 315477);
        termIndexList[1164] = new TermIndexList("xa", 315484);
        termIndexList[1165] = new TermIndexList("xe", 315491);
        termIndexList[1166] = new TermIndexList("xg", 315507);
        termIndexList[1167] = new TermIndexList("xi", 315508);
        termIndexList[1168] = new TermIndexList("xl", 315509);
        termIndexList[1169] = new TermIndexList("xm", 315511);
        termIndexList[1170] = new TermIndexList("xy", 315512);
        termIndexList[1171] = new TermIndexList("y", 315522);
        termIndexList[1172] = new TermIndexList("y ", 315523);
        termIndexList[1173] = new TermIndexList("ya", 315525);
        termIndexList[1174] = new TermIndexList("yd", 315558);
        termIndexList[1175] = new TermIndexList("ye", 315559);
        termIndexList[1176] = new TermIndexList("yi", 315572);
        termIndexList[1177] = new TermIndexList("ym", 315580);
        termIndexList[1178] = new TermIndexList("yn", 315582);
        termIndexList[1179] = new TermIndexList("yo", 315583);
        termIndexList[1180] = new TermIndexList("ys", 315604);
        termIndexList[1181] = new TermIndexList("yt", 315605);
        termIndexList[1182] = new TermIndexList("yu", 315608);
        termIndexList[1183] = new TermIndexList("yv", 315614);
        termIndexList[1184] = new TermIndexList("yw", 315616);
        termIndexList[1185] = new TermIndexList("z", 315617);
        termIndexList[1186] = new TermIndexList("z ", 315618);
        termIndexList[1187] = new TermIndexList("za", 315621);
        termIndexList[1188] = new TermIndexList("zb", 316002);
        termIndexList[1189] = new TermIndexList("zd", 316003);
        termIndexList[1190] = new TermIndexList("ze", 316004);
        termIndexList[1191] = new TermIndexList("zh", 316954);
        termIndexList[1192] = new TermIndexList("zi", 316957);
        termIndexList[1193] = new TermIndexList("zl", 317399);
        termIndexList[1194] = new TermIndexList("zm", 317400);
        termIndexList[1195] = new TermIndexList("zo", 317401);
        termIndexList[1196] = new TermIndexList("zt", 317548);
        termIndexList[1197] = new TermIndexList("zu", 317551);
        termIndexList[1198] = new TermIndexList("zv", 319726);
        termIndexList[1199] = new TermIndexList("zw", 319728);
        termIndexList[1200] = new TermIndexList("zy", 320318);
        termIndexList[1201] = new TermIndexList("zz", 320421);
        termIndexList[1202] = new TermIndexList("°f", 320424);
        termIndexList[1203] = new TermIndexList("**", 320425);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            String myPath = DB_PATH;
            if (myPath.trim().length() == 0) {
                StringBuilder builder = new StringBuilder("/data/data/");
                myPath = builder.append(myContext.getPackageName()).append("/databases/").toString();
            }
            File file = new File(myPath + "eng_ger_DB.jpg");
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public final int open() {
        int result = -1;
        int status;
        try {
            boolean exists = checkDataBase();
            status = -2;
            try {
                status = !exists ? copyDataBase() : 0;
            } catch (Exception ignored) {
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            status = -1;
        }
        try {
            myDataBase = getWritableDatabase();
            myDataBase.close();
            myDataBase = getReadableDatabase();
            result = status;
        } catch (Exception e1) {
            SharedClass.appendLog(e1);
        }
        boolean debug = SharedClass.from_google;
        return result;
    }

    @Override
    public final void resetAnalyzePercentage() {
        analyze_percentage = 0.0f;
    }

    @Override
    public final void resetAnalyzePercentage2() {
        synchronized (EngGerDBHelper.class) {
            analyze_percentage = -1.0f;
        }
    }

    @Override
    public final SearchResults[] searchForSuggestions(String inputText, boolean isEnglish) {
        StringBuilder sb = new StringBuilder();
        String _inputWord = sb.append(inputText.replaceAll(" +", " ").replaceAll(":", "")).append("%").toString();
        String compareWord;
        if (_inputWord.length() > 1 && !(_inputWord.charAt(1) + "").equals("%")
                && !(_inputWord.charAt(1) + "").equals("_")) {
            compareWord = _inputWord.substring(0, 2);
        } else if (_inputWord.length() > 0) {
            compareWord = _inputWord.substring(0, 1);
        } else {
            compareWord = "";
        }

        int beginIndexWordListId = -1;
        int endIndexWordListId = -1;
        for (int idxTo = 0; idxTo < 661; idxTo++) {
            if (compareWord.equals(termIndexList[idxTo].getIndexWord())) {
                beginIndexWordListId = termIndexList[idxTo].getIndexListId();
                if (compareWord.trim().length() != 1) {
                    endIndexWordListId = termIndexList[idxTo + 1].getIndexListId();
                } else {
                    for (int i = idxTo + 1; i <= 661; i++) {
                        if (termIndexList[i].getIndexWord().length() == 1) {
                            endIndexWordListId = termIndexList[i].getIndexListId();
                            break;
                        }
                    }
                }
                break;
            }
        }
        int beginIndexWordListId2 = -1;
        int endIndexWordListId2 = -1;
        for (int idxTo = 661; idxTo < 1203; idxTo++) {
            if (compareWord.equals(termIndexList[idxTo].getIndexWord())) {
                beginIndexWordListId2 = termIndexList[idxTo].getIndexListId();
                if (compareWord.trim().length() == 1) {
                    for (int _i = idxTo + 1; _i <= 1203; _i++) {
                        if (termIndexList[_i].getIndexWord().length() == 1 || _i == 1203) {
                            endIndexWordListId2 = termIndexList[_i].getIndexListId();
                            break;
                        }
                    }
                } else {
                    endIndexWordListId2 = termIndexList[idxTo + 1].getIndexListId();
                }
                break;
            }
        }

        if ((beginIndexWordListId == -1 && endIndexWordListId == -1) || (beginIndexWordListId2 == -1 && endIndexWordListId2 == -1)) {
            StringBuilder sb2 = new StringBuilder();
            _inputWord = sb2.append(SearchResultList.removeAccents(inputText).replaceAll(" +", " ").replaceAll(":", "")).append("%").toString();
            if (_inputWord.length() > 1 && !(_inputWord.charAt(1) + "").equals("%")
                    && !(_inputWord.charAt(1) + "").equals("_")) {
                compareWord = _inputWord.substring(0, 2);
            } else if (_inputWord.length() > 0) {
                compareWord = _inputWord.substring(0, 1);
            }

            for (int idxTo = 0; idxTo < 661; idxTo++) {
                if (compareWord.equals(termIndexList[idxTo].getIndexWord())) {
                    beginIndexWordListId = termIndexList[idxTo].getIndexListId();
                    if (compareWord.trim().length() == 1) {
                        for (int i2 = idxTo + 1; i2 <= 661; i2++) {
                            if (termIndexList[i2].getIndexWord().length() == 1) {
                                endIndexWordListId = termIndexList[i2].getIndexListId();
                                break;
                            }
                        }
                    } else {
                        endIndexWordListId = termIndexList[idxTo + 1].getIndexListId();
                    }
                    break;
                }
            }

            for (int idxTo = 661; idxTo < 1203; idxTo++) {
                if (compareWord.equals(termIndexList[idxTo].getIndexWord())) {
                    beginIndexWordListId2 = termIndexList[idxTo].getIndexListId();
                    if (compareWord.trim().length() == 1) {
                        for (int _i2 = idxTo + 1; _i2 <= 1203; _i2++) {
                            if (termIndexList[_i2].getIndexWord().length() == 1) {
                                endIndexWordListId2 = termIndexList[_i2].getIndexListId();
                                break;
                            }
                        }
                    } else {
                        endIndexWordListId2 = termIndexList[idxTo + 1].getIndexListId();
                    }
                    break;
                }
            }
        }
        boolean debug = SharedClass.from_google;
        ArrayList<SearchResults> suggestionList = new ArrayList<>();
        ArrayList<SearchResultList> resultList = new ArrayList<>();
        String cleanInputWord = SearchResultList.removeAccents(inputText);

        String engQuery = "SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;";
        String gerQuery = "SELECT DISTINCT(gerWordList._id), gerWordList.displayWord FROM indexWordList, ref_indexWordList, gerWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND gerWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;";

        Cursor cursor = myDataBase.rawQuery(engQuery, new String[]{beginIndexWordListId + "", endIndexWordListId + "", _inputWord, "50"});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String displayWord = cursor.getString(1);
                    int id = cursor.getInt(0);
                    String displayWord2 = SearchResultList.removeAccents(displayWord);
                    if (displayWord.trim().length() > inputText.length()) {
                        resultList.add(new SearchResultList(displayWord, id, displayWord2, "", displayWord2.toLowerCase().indexOf(cleanInputWord.toLowerCase())));
                    } else {
                        resultList.add(new SearchResultList(displayWord, id, displayWord2, "", -1));
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        Cursor cursor2 = myDataBase.rawQuery(gerQuery, new String[]{beginIndexWordListId2 + "", endIndexWordListId2 + "", _inputWord, "50"});
        if (cursor2 != null) {
            if (cursor2.getCount() > 0) {
                cursor2.moveToFirst();
                do {
                    String displayWord = cursor2.getString(1);
                    int id = cursor2.getInt(0);
                    String displayWord2 = SearchResultList.removeAccents(displayWord);
                    if (displayWord.trim().length() > inputText.length()) {
                        resultList.add(new SearchResultList(displayWord, id, displayWord2, "", displayWord2.toLowerCase().indexOf(cleanInputWord.toLowerCase())));
                    } else {
                        resultList.add(new SearchResultList(displayWord, id, displayWord2, "", -1));
                    }
                } while (cursor2.moveToNext());
            }
            cursor2.close();
        }
        if (resultList.size() == 0) {
            // retry with the accent-free input as the LIKE pattern
            Cursor cursor3 = myDataBase.rawQuery(engQuery, new String[]{beginIndexWordListId + "", endIndexWordListId + "", cleanInputWord + "%", "50"});
            if (cursor3 != null) {
                if (cursor3.getCount() > 0) {
                    cursor3.moveToFirst();
                    do {
                        String displayWord = cursor3.getString(1);
                        int id = cursor3.getInt(0);
                        String displayWord2 = SearchResultList.removeAccents(displayWord);
                        if (displayWord.trim().length() > inputText.length()) {
                            resultList.add(new SearchResultList(displayWord, id, displayWord2, "", displayWord2.toLowerCase().indexOf(cleanInputWord.toLowerCase())));
                        } else {
                            resultList.add(new SearchResultList(displayWord, id, displayWord2, "", -1));
                        }
                    } while (cursor3.moveToNext());
                }
                cursor3.close();
            }
            Cursor cursor4 = myDataBase.rawQuery(gerQuery, new String[]{beginIndexWordListId2 + "", endIndexWordListId2 + "", cleanInputWord + "%", "50"});
            if (cursor4 != null) {
                if (cursor4.getCount() > 0) {
                    cursor4.moveToFirst();
                    do {
                        String displayWord = cursor4.getString(1);
                        int id = cursor4.getInt(0);
                        String displayWord2 = SearchResultList.removeAccents(displayWord);
                        if (displayWord.trim().length() > inputText.length()) {
                            resultList.add(new SearchResultList(displayWord, id, displayWord2, "", displayWord2.toLowerCase().indexOf(cleanInputWord.toLowerCase())));
                        } else {
                            resultList.add(new SearchResultList(displayWord, id, displayWord2, "", -1));
                        }
                    } while (cursor4.moveToNext());
                }
                cursor4.close();
            }
        }
        Collections.sort(resultList, new EngGerDBHelper$SuggestionComparator());
        if (resultList.size() > 0) {
            suggestionList.add(new SearchResults("suggest", resultList));
        }

        ArrayList<SearchResultList> onlineCacheList = SharedClass.getOnlineCacheList(myContext, inputText);
        if (onlineCacheList.size() > 0) {
            suggestionList.add(new SearchResults("cache", onlineCacheList));
        }

        return (SearchResults[]) suggestionList.toArray(new SearchResults[suggestionList.size()]);
    }

    @Override
    public final ArrayList getExampleSentence(int indexWordListId, int beginOrder, String pos, boolean shortMode) {
        ArrayList<ExampleSentenceList> itemList = new ArrayList<>();
        String limitText = "";
        if (shortMode) {
            limitText = " LIMIT " + 4;
        }

        String query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + indexWordListId + "  " + limitText + ";";
        if (beginOrder != 0) {
            query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + indexWordListId + " AND explainOrder=" + beginOrder + " " + limitText + ";";
        }
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (true) {
                String exampleSentence = cursor.getString(0);
                String chi = LangConfig.decrypt(cursor.getString(1));
                int found = 0;
                int base = 0;
                while (true) {
                    if (base >= itemList.size()) {
                        break;
                    } else if (itemList.get(base).getSentence().equals(exampleSentence) || itemList.get(base).getTranslation().equals(chi)) {
                        found = 1;
                        break;
                    } else {
                        base++;
                    }
                }
                if (found == 0) {
                    itemList.add(new ExampleSentenceList(exampleSentence, chi));
                }
                if (!cursor.moveToNext()) {
                    break;
                }
            }
        }
        cursor.close();
        return itemList;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String type, boolean isRandom) {
        String query;
        String is_selectable = "isSelectable = 1";
        if (!isRandom) {
            is_selectable = "isSelectable = 1 or isSelectable = 0";
        }

        LinkedHashMap<String, ArrayList<String>> result = new LinkedHashMap<>();
        if (type.equals("ger")) {
            query = "SELECT _id, displayWord FROM gerWordList WHERE " + is_selectable + " ORDER BY RANDOM() LIMIT 1;";
        } else if (type.equals("eng")) {
            query = "SELECT _id, displayWord FROM engWordList WHERE " + is_selectable + " ORDER BY RANDOM() LIMIT 1;";
        } else if (new Random().nextInt(2) == 0) {
            query = "SELECT _id, displayWord FROM gerWordList WHERE " + is_selectable + " ORDER BY RANDOM() LIMIT 1;";
        } else {
            query = "SELECT _id, displayWord FROM engWordList WHERE " + is_selectable + "  ORDER BY RANDOM() LIMIT 1;";
        }
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            String displayWord = cursor.getString(1);
            int wordListId = Integer.parseInt(cursor.getString(0));
            cursor.close();
            return getSelectedDefinition(wordListId, displayWord);
        }
        cursor.close();
        return result;
    }

    @Override
    public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String origInputWord, String currLocale) {
        ArrayList<ArrayList<SearchResultList>> result = new ArrayList<>();

        String[] spp = origInputWord.split("\n");
        ArrayList<String> paragraphs = new ArrayList<>();
        for (String stoo : spp) {
            String[] spp2 = stoo.split("\\\\n");
            for (String sttoo : spp2) {
                paragraphs.add(sttoo);
            }
        }

        ArrayList<ArrayList<String>> sentences = new ArrayList<>();
        for (String paragraph : paragraphs) {
            if (analyze_percentage == -1.0f) {
                break;
            }
            ArrayList<String> wordList = new ArrayList<>();
            for (String stooo : paragraph.split(" ")) {
                if (analyze_percentage == -1.0f) {
                    break;
                }
                wordList.add(stooo);
            }
            sentences.add(wordList);
        }
        paragraphs.clear();
        int word_count_total = 0;
        for (ArrayList<String> wordList : sentences) {
            word_count_total += wordList.size();
        }

        int prefix_word_count = 0;
        for (int k = 0; k < sentences.size() && analyze_percentage != -1.0f; k++) {
            ArrayList<String> sentence = sentences.get(k);
            if (k > 0) {
                prefix_word_count += sentences.get(k - 1).size();
            }
            ArrayList<SearchResultList> sentenceResult = new ArrayList<>();

            int _max_search_pos = sentence.size();
            String delayedAddingText = "";
            int _begin_search_pos = 0;
            // try the longest phrase first (at most 20 words) and shrink it until a dictionary entry matches
            for (; _max_search_pos > 0 && analyze_percentage != -1.0f; _max_search_pos--) {
                if (_max_search_pos - _begin_search_pos > 20) {
                    _max_search_pos = _begin_search_pos + 20;
                }
                int range2 = _max_search_pos - _begin_search_pos;
                String inputWord = "";
                for (int p = _begin_search_pos; p < _begin_search_pos + range2; p++) {
                    StringBuilder wordBuilder = new StringBuilder(inputWord).append(" ");
                    inputWord = wordBuilder.append(sentence.get(p)).append(" ").toString();
                }

                String compareWord = inputWord.replaceAll(" +", " ");
                String strippedWord = compareWord.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "");
                String compareWord2 = strippedWord.trim().toLowerCase();
                int beginIndexWordListId2 = -1;
                int endIndexWordListId2 = -1;
                int beginIndexWordListId = -1;
                int endIndexWordListId = -1;
                if (compareWord2.length() > 0) {
                    String compareWord4;
                    if (compareWord2.length() > 1) {
                        compareWord4 = compareWord2.substring(0, 2);
                    } else if (compareWord2.length() > 0) {
                        compareWord4 = compareWord2.substring(0, 1);
                    } else {
                        compareWord4 = "";
                    }
                    if (currLocale.equals("") || currLocale.equals("en-US")) {
                        for (int idxTo = 0; idxTo < 661; idxTo++) {
                            if (compareWord4.equals(termIndexList[idxTo].getIndexWord())) {
                                beginIndexWordListId2 = termIndexList[idxTo].getIndexListId();
                                if (compareWord4.trim().length() == 1) {
                                    for (int i2 = idxTo + 1; i2 <= 661; i2++) {
                                        if (termIndexList[i2].getIndexWord().length() == 1) {
                                            endIndexWordListId2 = termIndexList[i2].getIndexListId();
                                            break;
                                        }
                                    }
                                } else {
                                    endIndexWordListId2 = termIndexList[idxTo + 1].getIndexListId();
                                }
                                break;
                            }
                        }
                    }
                    if (currLocale.equals("") || currLocale.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
                        for (int idxFrom = 661; idxFrom < 1203; idxFrom++) {
                            if (compareWord4.equals(termIndexList[idxFrom].getIndexWord())) {
                                beginIndexWordListId = termIndexList[idxFrom].getIndexListId();
                                if (compareWord4.trim().length() == 1) {
                                    for (int _i2 = idxFrom + 1; _i2 <= 1203; _i2++) {
                                        if (termIndexList[_i2].getIndexWord().length() == 1) {
                                            endIndexWordListId = termIndexList[_i2].getIndexListId();
                                            break;
                                        }
                                    }
                                } else {
                                    endIndexWordListId = termIndexList[idxFrom + 1].getIndexListId();
                                }
                                break;
                            }
                        }
                    }
                    if ((beginIndexWordListId2 == -1 && endIndexWordListId2 == -1) || (beginIndexWordListId == -1 && endIndexWordListId == -1)) {
                        compareWord2 = SearchResultList.removeAccents(strippedWord).trim().toLowerCase();
                        if (compareWord2.length() > 1) {
                            compareWord4 = compareWord2.substring(0, 2);
                        } else if (compareWord2.length() > 0) {
                            compareWord4 = compareWord2.substring(0, 1);
                        }
                        if (currLocale.equals("") || currLocale.equals("en-US")) {
                            for (int idxTo2 = 0; idxTo2 < 661; idxTo2++) {
                                if (compareWord4.equals(termIndexList[idxTo2].getIndexWord())) {
                                    beginIndexWordListId2 = termIndexList[idxTo2].getIndexListId();
                                    if (compareWord4.trim().length() == 1) {
                                        for (int i22 = idxTo2 + 1; i22 <= 661; i22++) {
                                            if (termIndexList[i22].getIndexWord().length() == 1) {
                                                endIndexWordListId2 = termIndexList[i22].getIndexListId();
                                                break;
                                            }
                                        }
                                    } else {
                                        endIndexWordListId2 = termIndexList[idxTo2 + 1].getIndexListId();
                                    }
                                    break;
                                }
                            }
                        }
                        if (currLocale.equals("") || currLocale.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
                            for (int idxFrom2 = 661; idxFrom2 < 1203; idxFrom2++) {
                                if (compareWord4.equals(termIndexList[idxFrom2].getIndexWord())) {
                                    beginIndexWordListId = termIndexList[idxFrom2].getIndexListId();
                                    if (compareWord4.trim().length() == 1) {
                                        for (int _i22 = idxFrom2 + 1; _i22 <= 1203; _i22++) {
                                            if (termIndexList[_i22].getIndexWord().length() == 1) {
                                                endIndexWordListId = termIndexList[_i22].getIndexListId();
                                                break;
                                            }
                                        }
                                    } else {
                                        endIndexWordListId = termIndexList[idxFrom2 + 1].getIndexListId();
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }

                SearchResultList resultItem = null;

                StringBuilder builder = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(beginIndexWordListId2).append(" AND indexWordList._id < ").append(endIndexWordListId2).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord = '");
                builder.append(compareWord2).append("' UNION SELECT gerWordList._id AS _id, gerWordList.displayWord FROM indexWordList, ref_indexWordList, gerWordList WHERE indexWordList._id >=  ").append(beginIndexWordListId).append(" AND indexWordList._id < ");
                String query = builder.append(endIndexWordListId).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND gerWordList._id = ref_indexWordList.wordList_id AND gerWordList.displayWord = '").append(compareWord2).append("' ORDER BY _id DESC LIMIT 1").toString();
                Cursor wordCursor = myDataBase.rawQuery(query, null);
                if (wordCursor != null) {
                    if (wordCursor.getCount() > 0) {
                        wordCursor.moveToFirst();
                        int id = wordCursor.getInt(0);
                        String term = compareWord.trim();
                        String simple_chs;
                        String phonetic;
                        if (isEnglish(id)) {
                            phonetic = "";
                            try {
                                ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                int idByWord;
                                if (dbExtra != null && dbExtra.isOpen()
                                        && (idByWord = SharedClass.dbExtra.getIdByWord(wordCursor.getString(1))) > -1) {
                                    HashMap<String, String> dictInfo = SharedClass.dbExtra.getPhonetic(idByWord);
                                    phonetic = dictInfo.containsKey("UK_pinyin") ? dictInfo.get("UK_pinyin") : "";
                                    simple_chs = dictInfo.containsKey("US_chsWord") ? dictInfo.get("US_chsWord") : "";
                                } else {
                                    simple_chs = "";
                                    phonetic = "";
                                }
                            } catch (Exception e) {
                                simple_chs = "";
                            }
                        } else {
                            simple_chs = "";
                            phonetic = "";
                        }
                        resultItem = new SearchResultList(id, term, wordCursor.getString(1), simple_chs, phonetic, 0);
                        wordCursor.close();
                    } else {
                        wordCursor.close();
                    }
                }
                if (resultItem == null) {
                    StringBuilder builder2 = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(beginIndexWordListId2).append(" AND indexWordList._id < ").append(endIndexWordListId2).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '");
                    builder2.append(strippedWord).append("' UNION SELECT gerWordList._id AS _id, gerWordList.displayWord FROM indexWordList, ref_indexWordList, gerWordList WHERE indexWordList._id >=  ").append(beginIndexWordListId).append(" AND indexWordList._id < ");
                    String query2 = builder2.append(endIndexWordListId).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND gerWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '").append(strippedWord).append("' ORDER BY _id DESC LIMIT 1").toString();
                    Cursor wordCursor2 = myDataBase.rawQuery(query2, null);
                    if (wordCursor2 != null) {
                        if (wordCursor2.getCount() > 0) {
                            wordCursor2.moveToFirst();
                            int id = wordCursor2.getInt(0);
                            String term = compareWord.trim();
                            String simple_chs;
                            String phonetic;
                            if (isEnglish(id)) {
                                phonetic = "";
                                try {
                                    ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                    int idByWord;
                                    if (dbExtra != null && dbExtra.isOpen()
                                            && (idByWord = SharedClass.dbExtra.getIdByWord(wordCursor2.getString(1))) > -1) {
                                        HashMap<String, String> dictInfo = SharedClass.dbExtra.getPhonetic(idByWord);
                                        phonetic = dictInfo.containsKey("UK_pinyin") ? dictInfo.get("UK_pinyin") : "";
                                        simple_chs = dictInfo.containsKey("US_chsWord") ? dictInfo.get("US_chsWord") : "";
                                    } else {
                                        simple_chs = "";
                                        phonetic = "";
                                    }
                                } catch (Exception e) {
                                    simple_chs = "";
                                }
                            } else {
                                simple_chs = "";
                                phonetic = "";
                            }
                            resultItem = new SearchResultList(id, term, wordCursor2.getString(1), simple_chs, phonetic, 0);
                            wordCursor2.close();
                        } else {
                            wordCursor2.close();
                        }
                    }
                }
                if (resultItem == null) {
                    StringBuilder builder3 = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(beginIndexWordListId2).append(" AND indexWordList._id < ").append(endIndexWordListId2).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '");
                    builder3.append(compareWord2).append("' UNION SELECT gerWordList._id AS _id, gerWordList.displayWord FROM indexWordList, ref_indexWordList, gerWordList WHERE indexWordList._id >=  ").append(beginIndexWordListId).append(" AND indexWordList._id < ");
                    String query3 = builder3.append(endIndexWordListId).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND gerWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '").append(compareWord2).append("' ORDER BY _id DESC LIMIT 1").toString();
                    Cursor wordCursor3 = myDataBase.rawQuery(query3, null);
                    if (wordCursor3 != null) {
                        if (wordCursor3.getCount() > 0) {
                            wordCursor3.moveToFirst();
                            int id = wordCursor3.getInt(0);
                            String term = compareWord.trim();
                            String simple_chs;
                            String phonetic;
                            if (isEnglish(id)) {
                                phonetic = "";
                                try {
                                    ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                    int idByWord;
                                    if (dbExtra != null && dbExtra.isOpen()
                                            && (idByWord = SharedClass.dbExtra.getIdByWord(wordCursor3.getString(1))) > -1) {
                                        HashMap<String, String> dictInfo = SharedClass.dbExtra.getPhonetic(idByWord);
                                        phonetic = dictInfo.containsKey("UK_pinyin") ? dictInfo.get("UK_pinyin") : "";
                                        simple_chs = dictInfo.containsKey("US_chsWord") ? dictInfo.get("US_chsWord") : "";
                                    } else {
                                        simple_chs = "";
                                        phonetic = "";
                                    }
                                } catch (Exception e) {
                                    simple_chs = "";
                                }
                            } else {
                                simple_chs = "";
                                phonetic = "";
                            }
                            resultItem = new SearchResultList(id, term, wordCursor3.getString(1), simple_chs, phonetic, 0);
                            wordCursor3.close();
                        } else {
                            wordCursor3.close();
                        }
                    }
                }
                if (resultItem == null) {
                    StringBuilder builder4 = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(beginIndexWordListId2).append(" AND indexWordList._id < ").append(endIndexWordListId2).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '");
                    builder4.append(strippedWord).append("' UNION SELECT gerWordList._id AS _id, gerWordList.displayWord FROM indexWordList, ref_indexWordList, gerWordList WHERE indexWordList._id >=  ").append(beginIndexWordListId).append(" AND indexWordList._id < ");
                    String query4 = builder4.append(endIndexWordListId).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND gerWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '").append(strippedWord).append("' ORDER BY _id DESC LIMIT 1").toString();
                    Cursor wordCursor4 = myDataBase.rawQuery(query4, null);
                    if (wordCursor4 != null) {
                        if (wordCursor4.getCount() > 0) {
                            wordCursor4.moveToFirst();
                            int id = wordCursor4.getInt(0);
                            String term = compareWord.trim();
                            String simple_chs;
                            String phonetic;
                            if (isEnglish(id)) {
                                phonetic = "";
                                try {
                                    ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                    int idByWord;
                                    if (dbExtra != null && dbExtra.isOpen()
                                            && (idByWord = SharedClass.dbExtra.getIdByWord(wordCursor4.getString(1))) > -1) {
                                        HashMap<String, String> dictInfo = SharedClass.dbExtra.getPhonetic(idByWord);
                                        phonetic = dictInfo.containsKey("UK_pinyin") ? dictInfo.get("UK_pinyin") : "";
                                        simple_chs = dictInfo.containsKey("US_chsWord") ? dictInfo.get("US_chsWord") : "";
                                    } else {
                                        simple_chs = "";
                                        phonetic = "";
                                    }
                                } catch (Exception e) {
                                    simple_chs = "";
                                }
                            } else {
                                simple_chs = "";
                                phonetic = "";
                            }
                            resultItem = new SearchResultList(id, term, wordCursor4.getString(1), simple_chs, phonetic, 0);
                            wordCursor4.close();
                        } else {
                            wordCursor4.close();
                        }
                    }
                }
                if (resultItem == null) {
                    StringBuilder builder5 = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord  FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(beginIndexWordListId2).append(" AND indexWordList._id < ").append(endIndexWordListId2).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '");
                    builder5.append(compareWord2).append("' UNION SELECT gerWordList._id AS _id, gerWordList.displayWord  FROM indexWordList, ref_indexWordList, gerWordList WHERE indexWordList._id >=  ").append(beginIndexWordListId).append(" AND indexWordList._id < ");
                    String query5 = builder5.append(endIndexWordListId).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND gerWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '").append(compareWord2).append("' ORDER BY _id DESC LIMIT 1").toString();
                    Cursor wordCursor5 = myDataBase.rawQuery(query5, null);
                    if (wordCursor5 != null) {
                        if (wordCursor5.getCount() > 0) {
                            wordCursor5.moveToFirst();
                            int id = wordCursor5.getInt(0);
                            String term = compareWord.trim();
                            String simple_chs;
                            String phonetic;
                            if (isEnglish(id)) {
                                phonetic = "";
                                try {
                                    ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                    int idByWord;
                                    if (dbExtra != null && dbExtra.isOpen()
                                            && (idByWord = SharedClass.dbExtra.getIdByWord(wordCursor5.getString(1))) > -1) {
                                        HashMap<String, String> dictInfo = SharedClass.dbExtra.getPhonetic(idByWord);
                                        phonetic = dictInfo.containsKey("UK_pinyin") ? dictInfo.get("UK_pinyin") : "";
                                        simple_chs = dictInfo.containsKey("US_chsWord") ? dictInfo.get("US_chsWord") : "";
                                    } else {
                                        simple_chs = "";
                                        phonetic = "";
                                    }
                                } catch (Exception e) {
                                    simple_chs = "";
                                }
                            } else {
                                simple_chs = "";
                                phonetic = "";
                            }
                            resultItem = new SearchResultList(id, term, wordCursor5.getString(1), simple_chs, phonetic, 0);
                            wordCursor5.close();
                        } else {
                            wordCursor5.close();
                        }
                    }
                }

                if (resultItem != null || range2 == 1) {
                    float percentage = (float) Math.floor((prefix_word_count + _max_search_pos) * 1.0f / (word_count_total * 1.0f) * 100.0f);
                    synchronized (EngGerDBHelper.class) {
                        if (analyze_percentage == -1.0f) {
                            break;
                        }
                        analyze_percentage = percentage;
                    }

                    if (resultItem == null) {
                        delayedAddingText = delayedAddingText + inputWord;
                        if (_max_search_pos == sentence.size()) {
                            sentenceResult.add(new SearchResultList(delayedAddingText.trim()));
                            break;
                        }
                    } else {
                        if (delayedAddingText.length() > 0) {
                            sentenceResult.add(new SearchResultList(delayedAddingText.trim()));
                            delayedAddingText = "";
                        }
                        sentenceResult.add(resultItem);
                    }
                    if (_max_search_pos == sentence.size()) {
                        break;
                    }
                    // continue after the matched words; the loop decrement brings the end back to the sentence length
                    int next_max_search_pos = sentence.size() + 1;
                    _begin_search_pos = _max_search_pos;
                    _max_search_pos = next_max_search_pos;
                }
            }
            result.add(sentenceResult);
        }
        for (ArrayList<String> wordList : sentences) {
            wordList.clear();
        }

        sentences.clear();
        return result;
    }

    @Override
    public final ArrayList<String> getWordDefinitionList(int wordListId, int explainOrder) {
        ArrayList<String> definitionTarget = new ArrayList<>();
        String query = "SELECT  explanations FROM gerWordList WHERE gerWordList._id = " + wordListId + " ;";
        if (isEnglish(wordListId)) {
            query = "SELECT  explanations FROM engWordList WHERE engWordList._id = " + wordListId + " ;";
        }
        Cursor cursor = myDataBase.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            int explainCount = 0;
            cursor.moveToFirst();
            do {
                String exp = cursor.getString(0);
                if (exp.trim().length() > 0) {
                    String[] definitionSplitBy2 = exp.split("\u0002");
                    for (int j = 0; j < definitionSplitBy2.length; j++) {
                        String sense = definitionSplitBy2[j].trim();
                        if (sense.length() != 0) {
                            String[] definitionSplitBy3 = sense.split("\u0003");
                            for (int k = 0; k < definitionSplitBy3.length; k++) {
                                explainCount++;
                                if (explainOrder == 0 || explainOrder == explainCount) {
                                    String exp2 = definitionSplitBy3[k];

                                    for (String subExp : exp2.replaceAll("\\([^\\(\\)]*\\)", "").split("[,/;；]")) {
                                        String subExp2 = subExp.trim();
                                        if (subExp2.length() > 1 && (subExp2.endsWith("的") || subExp2.endsWith("地"))) {
                                            String subExp3 = subExp2.substring(0, subExp2.length() - 1);
                                            if (!definitionTarget.contains(subExp3.trim())) {
                                                definitionTarget.add(subExp3.trim());
                                            }
                                        }
                                        if (!definitionTarget.contains(subExp2.trim())) {
                                            definitionTarget.add(subExp2.trim());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        Collections.sort(definitionTarget, new EngGerDBHelper$DefinitionLengthComparator());
        definitionTarget.toString();
        boolean debug = SharedClass.from_google;
        return definitionTarget;
    }
}
