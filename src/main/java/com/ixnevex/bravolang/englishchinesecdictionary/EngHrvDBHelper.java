package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import org.apache.commons.codec.language.Soundex;

import java.io.Closeable;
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

public final class EngHrvDBHelper extends MyDBHelper {
    public static final int INITIAL_VALUE;
    private static volatile float analyze_percentage = 0.0f;
    private final String DB_PATH;
    private final Context myContext;
    private SQLiteDatabase myDataBase;
    private TermIndexList[] termIndexList = new TermIndexList[767];
    private HashMap<String, String> chineseWordMap = new HashMap<>();
    final Soundex soundex = new Soundex();

    public EngHrvDBHelper(Context context, String dbPath) {
        super(context, dbPath + "eng_hrv_DB.jpg", null, 1);
        this.myContext = context;
        this.DB_PATH = dbPath;
    }

    public static boolean isEnglish(int i) {
        return i <= 0 || i >= MyDBHelper.ENGLISH_START;
    }

    @Override
    public final boolean checkDataBase() {
        try {
            boolean valid = false;
            String path = this.DB_PATH;
            if (path.trim().length() == 0) {
                path = "/data/data/" + this.myContext.getPackageName() + "/databases/";
            }
            SQLiteDatabase database = null;
            try {
                database = SQLiteDatabase.openDatabase(path + "eng_hrv_DB.jpg", null, SQLiteDatabase.OPEN_READONLY);
            } catch (SQLiteException e) {
                SharedClass.appendLog(e);
            }
            if (database != null) {
                File file = new File(path + "eng_hrv_DB.jpg");
                // A database file of unexpected size or version is discarded
                if (file.length() != 63893504 || database.getVersion() != 1) {
                    if (file.exists()) {
                        file.delete();
                    }
                } else {
                    valid = true;
                }
                database.close();
            }
            return valid;
        } catch (Exception e) {
            SharedClass.appendLog(e);
            return false;
        }
    }

    @Override
    public final synchronized void close() {
        SQLiteDatabase database = this.myDataBase;
        if (database != null) {
            database.close();
        }
        HashMap<String, String> wordMap = this.chineseWordMap;
        if (wordMap != null) {
            wordMap.clear();
        }
        this.chineseWordMap = null;
        this.termIndexList = null;
        super.close();
    }

    public final int copyDataBase() {
        InputStream inputStream;
        boolean fromZipFile = true;
        try {
            inputStream = this.myContext.getAssets().open("eng_hrv_DB.jpg");
            fromZipFile = false;
        } catch (Exception e) {
            try {
                inputStream = new FileInputStream(new File(SharedClass.ZIP_PATH + "eng_hrv.jpg"));
            } catch (Exception e2) {
                return -1;
            }
        }
        if (inputStream == null) {
            return -1;
        }
        ZipInputStream zipInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            zipInputStream = new ZipInputStream(inputStream);
            String path = this.DB_PATH;
            if (path.trim().length() == 0) {
                path = "/data/data/" + this.myContext.getPackageName() + "/databases/";
            }
            String dbFile = path + "eng_hrv_DB.jpg";
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            while (zipInputStream.getNextEntry() != null) {
                fileOutputStream = new FileOutputStream(dbFile);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = zipInputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                zipInputStream.closeEntry();
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            inputStream.close();
            zipInputStream.close();
            if (new File(dbFile).length() != 63893504) {
                return -1;
            }
            if (fromZipFile) {
                new File(SharedClass.ZIP_PATH + "eng_hrv.jpg").delete();
            }
            return 0;
        } catch (Exception e) {
            SharedClass.appendLog(e);
            return -1;
        } finally {
            closeQuietly(fileOutputStream);
            closeQuietly(zipInputStream);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final float getAnalyzePercentage() {
        return analyze_percentage;
    }

    @Override
    public final HashMap<String, String> getBasicInfoForWord(int id) {
        HashMap<String, String> info = new HashMap<>();
        try {
            String query = isEnglish(id) ? "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;" : "SELECT displayWord FROM hrvWordList WHERE _id = ?;";
            Cursor cursor = this.myDataBase.rawQuery(query, new String[]{"" + id});
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        info.put("word", cursor.getString(0));
                        if (isEnglish(id)) {
                            info.put("US_chsWord", LangConfig.decrypt(cursor.getString(1)));
                            info.put("UK_pinyin", LangConfig.decrypt(cursor.getString(2)));
                        } else {
                            info.put("US_chsWord", "");
                            info.put("UK_pinyin", "");
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            try {
                Cursor fallbackCursor = this.myDataBase.rawQuery("SELECT displayWord FROM engWordList WHERE _id = ?;", new String[]{"" + id});
                if (fallbackCursor != null) {
                    if (fallbackCursor.getCount() > 0) {
                        fallbackCursor.moveToFirst();
                        do {
                            info.put("word", fallbackCursor.getString(0));
                        } while (fallbackCursor.moveToNext());
                    }
                    fallbackCursor.close();
                }
            } catch (Exception ignored) {
            }
        }
        return info;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int id) {
        LinkedHashMap<String, ArrayList<String>> definitions = new LinkedHashMap<>();
        String query = isEnglish(id) ? "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;" : "SELECT posTypes, explanations  FROM hrvWordList WHERE _id = ?;";
        Cursor cursor = this.myDataBase.rawQuery(query, new String[]{id + ""});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String explanations = cursor.getString(1);
                    String posTypes = cursor.getString(0);
                    boolean fromGoogle = SharedClass.from_google;
                    if (explanations.trim().length() > 0 && posTypes.length() > 0) {
                        String[] explanationParts = explanations.split("\u0002");
                        String[] posParts = posTypes.split("\u0002");
                        if (explanationParts.length == posParts.length) {
                            for (int j = 0; j < posParts.length; j++) {
                                String pos = posParts[j].trim();
                                String explanation = explanationParts[j].trim();
                                if (pos.length() != 0 && explanation.length() != 0) {
                                    String wordUsageType = SharedClass.wordUsageType(this.myContext, LangConfig.decryptEncryptedCode(id, pos));
                                    if (wordUsageType.length() > 0 && !definitions.containsKey("")) {
                                        definitions.put("", new ArrayList<String>());
                                    }
                                    if (!definitions.containsKey(wordUsageType)) {
                                        definitions.put(wordUsageType, new ArrayList<String>());
                                    }
                                    ArrayList<String> meanings = definitions.get(wordUsageType);
                                    for (String meaning : explanation.split("\u0003")) {
                                        if (!meanings.contains(meaning)) {
                                            meanings.add(meaning);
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
        return definitions;
    }

    @Override
    public final LinkedHashMap getEnglishExplanation(int id) {
        LinkedHashMap explanationsByPos = new LinkedHashMap();
        if (!isEnglish(id)) {
            return explanationsByPos;
        }
        Cursor cursor = this.myDataBase.rawQuery("SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;", new String[]{id + ""});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String explanations = cursor.getString(1);
                String posTypes = cursor.getString(0);
                if (explanations.trim().length() > 0 && posTypes.length() > 0) {
                    boolean fromGoogle = SharedClass.from_google;
                    String[] explanationParts = explanations.split("\u0002");
                    String[] posParts = posTypes.split("\u0002");
                    if (explanationParts.length == posParts.length) {
                        for (int j = 0; j < posParts.length; j++) {
                            String pos = posParts[j].trim();
                            String explanation = explanationParts[j].trim();
                            if (pos.length() != 0 && explanation.length() != 0) {
                                boolean fromGoogleAgain = SharedClass.from_google;
                                String engPartOfSpeechText = SharedClass.engPartOfSpeechText(this.myContext, LangConfig.decryptEncryptedCode(id, pos));
                                if (!explanationsByPos.containsKey(engPartOfSpeechText)) {
                                    explanationsByPos.put(engPartOfSpeechText, new ArrayList<String>());
                                }
                                ArrayList meanings = (ArrayList) explanationsByPos.get(engPartOfSpeechText);
                                for (String meaning : explanation.split("\u0003")) {
                                    if (!meanings.contains(meaning)) {
                                        meanings.add(meaning);
                                    }
                                }
                            }
                        }
                    }
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return explanationsByPos;
    }

    @Override
    public final ArrayList getExampleSentence(String chi_details, int id, boolean limited) {
        return getExampleSentence(id, 0, chi_details, limited);
    }

    @Override
    public final ArrayList<Integer> getExplanationOrderForWord(int id, String chi_details) {
        ArrayList<Integer> orders = new ArrayList<>();
        Cursor cursor = this.myDataBase.rawQuery("SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?", new String[]{id + ""});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    int order = cursor.getInt(0);
                    if (!orders.contains(Integer.valueOf(order))) {
                        orders.add(Integer.valueOf(order));
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return orders;
    }

    @Override
    public final String getFilePath() {
        String path = this.DB_PATH;
        if (path.trim().length() == 0) {
            StringBuilder sb = new StringBuilder("/data/data/");
            path = sb.append(this.myContext.getPackageName()).append("/databases/").toString();
        }
        return path + "eng_hrv_DB.jpg";
    }

    @Override
    public final HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int id, String chi_details) {
        HashMap<String, ArrayList<String>> definitions = new HashMap<>();
        String query = id < 72581 ? "SELECT displayWord,  explanations FROM hrvWordList WHERE _id = ?;" : "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";
        Cursor cursor = this.myDataBase.rawQuery(query, new String[]{id + ""});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String displayWord = cursor.getString(0);
                    String explanations = cursor.getString(1);
                    if (explanations.trim().length() > 0) {
                        ArrayList meanings = (ArrayList) definitions.computeIfAbsent(displayWord, k -> new ArrayList<String>());
                        for (String explanation : explanations.split("\u0002")) {
                            if (explanation.trim().length() != 0) {
                                String firstMeaning = explanation.split("\u0003")[0];
                                if (!meanings.contains(firstMeaning)) {
                                    meanings.add(firstMeaning);
                                }
                            }
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return definitions;
    }

    @Override
    public final LinkedHashMap<String, String> getGrammarById(int id) {
        LinkedHashMap<String, String> grammars = new LinkedHashMap<>();
        if (isEnglish(id)) {
            try {
                Cursor cursor = this.myDataBase.rawQuery("SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ", new String[]{"" + id});
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        String grammarTypes = cursor.getString(0);
                        String decrypted = LangConfig.decrypt(cursor.getString(1));
                        if (grammarTypes.trim().length() > 0 && decrypted.length() > 0) {
                            String[] typeParts = grammarTypes.split("\u0002");
                            String[] grammarParts = decrypted.split("\u0002");
                            if (typeParts.length == grammarParts.length) {
                                for (int j = 0; j < typeParts.length; j++) {
                                    String typeCode = typeParts[j].trim();
                                    String grammar = grammarParts[j].trim();
                                    if (typeCode.length() != 0 && grammar.length() != 0) {
                                        String grammarType = SharedClass.grammarType(LangConfig.decryptEncryptedCode(id, typeCode));
                                        if (grammars.containsKey(grammarType)) {
                                            grammars.put(grammarType, grammars.get(grammarType) + ", " + grammar);
                                        } else {
                                            grammars.put(grammarType, grammar);
                                        }
                                    }
                                }
                            }
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (Exception ignored) {
            }
        }
        return grammars;
    }

    @Override
    public final int getIdByWord(String word) {
        Cursor rawQuery;
        String cleanWord = word.replaceAll("  ", " ").replaceAll("-|\\.", "");
        if (cleanWord.length() > 0) {
            rawQuery = this.myDataBase.rawQuery("SELECT (hrvWordList._id) AS id FROM indexWordList, ref_indexWordList, hrvWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND hrvWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY id DESC", new String[]{cleanWord, cleanWord});
            if (rawQuery != null) {
                if (rawQuery.getCount() > 0) {
                    rawQuery.moveToFirst();
                    int id = rawQuery.getInt(0);
                    rawQuery.close();
                    return id;
                }
                rawQuery.close();
            }
            rawQuery = this.myDataBase.rawQuery("SELECT (hrvWordList._id) AS id FROM hrvWordList WHERE displayWord = ?  ORDER BY id DESC", new String[]{cleanWord});
            if (rawQuery != null) {
                if (rawQuery.getCount() > 0) {
                    rawQuery.moveToFirst();
                    int id = rawQuery.getInt(0);
                    rawQuery.close();
                    return id;
                }
                rawQuery.close();
            }
        }
        return 0;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang) {
        return getRandomWord(lang, true);
    }

    @Override
    public final ArrayList getRelatedWords(String chi_details, int wordId, boolean limited) {
        ArrayList relatedWords = new ArrayList();
        try {
            String query = "SELECT hrvWordList._id, hrvWordList.displayWord,  posTypes, explanations FROM relationList, hrvWordList WHERE relationList.linkage_id = hrvWordList._id AND relationList.wordList_id = " + wordId + (!limited ? "" : " LIMIT 4") + ";";
            Cursor cursor = this.myDataBase.rawQuery(query, null);
            cursor.getCount();
            boolean fromGoogle = SharedClass.from_google;
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String id = cursor.getString(0);
                    String displayWord = cursor.getString(1);
                    String explanations = cursor.getString(3);
                    String posTypes = cursor.getString(2);
                    ArrayList<String> seenMeanings = new ArrayList<>();
                    String summary = "";
                    if (explanations.trim().length() > 0 && posTypes.length() > 0) {
                        String[] explanationParts = explanations.split("\u0002");
                        String[] posParts = posTypes.split("\u0002");
                        if (explanationParts.length == posParts.length) {
                            for (int j = 0; j < posParts.length; j++) {
                                String pos = posParts[j].trim();
                                String explanation = explanationParts[j].trim();
                                if (pos.length() != 0 && explanation.length() != 0) {
                                    SharedClass.wordUsageType(this.myContext, LangConfig.decryptEncryptedCode(Integer.parseInt(id), pos));
                                    for (String meaning : explanation.split("\u0003")) {
                                        if (!seenMeanings.contains(meaning)) {
                                            seenMeanings.add(meaning);
                                            if (summary.length() != 0) {
                                                meaning = summary + "; " + meaning;
                                            }
                                            summary = meaning;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String description = summary;
                    if (summary.length() == 0) {
                        String firstColumn = cursor.getString(0);
                        String secondColumn = cursor.getString(1);
                        if (firstColumn.trim().length() > 0 && secondColumn.length() > 0) {
                            String[] firstParts = firstColumn.split("\u0002");
                            String[] secondParts = secondColumn.split("\u0002");
                            if (firstParts.length == secondParts.length) {
                                for (int j = 0; j < firstParts.length; j++) {
                                    String first = firstParts[j].trim();
                                    String second = secondParts[j].trim();
                                    if (first.length() != 0 && second.length() != 0) {
                                        SharedClass.chiDefType(LangConfig.decryptEncryptedCode(Integer.parseInt(id), first));
                                        if (summary.length() == 0) {
                                            description = second;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    relatedWords.add(new SearchResultList(Integer.parseInt(id), displayWord, "", "", description));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ignored) {
        }
        return relatedWords;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(int id, String word) {
        LinkedHashMap<String, ArrayList<String>> definitions = new LinkedHashMap<>();
        definitions.put("WORD_KEY", new ArrayList<String>());
        String hrvQuery = "SELECT posTypes, explanations, displayWord FROM hrvWordList WHERE hrvWordList._id = " + id + " ;";
        String query = isEnglish(id) ? "SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = " + id + " ;" : hrvQuery;
        Cursor cursor = this.myDataBase.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String explanations = cursor.getString(1);
                String posTypes = cursor.getString(0);
                if (word.length() > 0) {
                    definitions.get("WORD_KEY").add(word);
                } else {
                    definitions.get("WORD_KEY").add(cursor.getString(2));
                }
                definitions.get("WORD_KEY").add("" + id);
                if (explanations.trim().length() > 0 && posTypes.length() > 0) {
                    String[] explanationParts = explanations.split("\u0002");
                    String[] posParts = posTypes.split("\u0002");
                    if (explanationParts.length == posParts.length) {
                        for (int j = 0; j < Math.min(3, posParts.length); j++) {
                            String pos = posParts[j].trim();
                            String explanation = explanationParts[j].trim();
                            if (pos.length() != 0 && explanation.length() != 0) {
                                String wordUsageType = SharedClass.wordUsageType(this.myContext, LangConfig.decryptEncryptedCode(id, pos));
                                String firstMeaning = explanation.split("\u0003")[0];
                                if (!definitions.containsKey(firstMeaning)) {
                                    definitions.put(firstMeaning, new ArrayList<String>());
                                }
                                if (!definitions.get(firstMeaning).contains(wordUsageType)) {
                                    definitions.get(firstMeaning).add(wordUsageType);
                                }
                            }
                        }
                    }
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return definitions;
    }

    @Override
    public final ArrayList<SearchResultList> getSimilarWordList(String word, boolean english) {
        Soundex wordSoundex = this.soundex;
        ArrayList<SearchResultList> similarWords = new ArrayList<>();
        try {
            String lowerCase = word.trim().toLowerCase();
            if (lowerCase.length() > 0) {
                String prefix;
                if (lowerCase.length() > 1 && !("" + lowerCase.charAt(1)).equals("%") && !("" + lowerCase.charAt(1)).equals("_")) {
                    prefix = lowerCase.substring(0, 2);
                } else if (lowerCase.length() > 0) {
                    prefix = lowerCase.substring(0, 1);
                } else {
                    prefix = "";
                }
                // Index entries 0-327 cover English words, 328-765 Croatian words
                int engStart = -1;
                int engEnd = -1;
                for (int i = 0; i < 328; i++) {
                    if (prefix.equals(this.termIndexList[i].getIndexWord())) {
                        engStart = this.termIndexList[i].getIndexListId();
                        if (prefix.trim().length() == 1) {
                            for (int j = i + 1; j <= 328; j++) {
                                if (this.termIndexList[j].getIndexWord().length() == 1) {
                                    engEnd = this.termIndexList[j].getIndexListId();
                                    break;
                                }
                            }
                        } else {
                            engEnd = this.termIndexList[i + 1].getIndexListId();
                        }
                        break;
                    }
                }
                int hrvStart = -1;
                int hrvEnd = -1;
                for (int i = 328; i < 766; i++) {
                    if (prefix.equals(this.termIndexList[i].getIndexWord())) {
                        hrvStart = this.termIndexList[i].getIndexListId();
                        if (prefix.trim().length() == 1) {
                            for (int j = i + 1; j <= 766; j++) {
                                if (this.termIndexList[j].getIndexWord().length() == 1) {
                                    hrvEnd = this.termIndexList[j].getIndexListId();
                                    break;
                                }
                            }
                        } else {
                            hrvEnd = this.termIndexList[i + 1].getIndexListId();
                        }
                        break;
                    }
                }
                if (english) {
                    if (engStart > 0 && engEnd > 0) {
                        Cursor cursor = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;", new String[]{"" + engStart, "" + engEnd});
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            String searchCode = SearchResultList.removeAccents(word);
                            try {
                                searchCode = wordSoundex.soundex(SearchResultList.removeAccents(word));
                            } catch (Exception ignored) {
                            }
                            do {
                                String id = cursor.getString(0);
                                String displayWord = cursor.getString(1);
                                double diceCoefficient = SharedClass.diceCoefficient(word, displayWord);
                                String wordCode = SearchResultList.removeAccents(displayWord);
                                try {
                                    wordCode = wordSoundex.soundex(SearchResultList.removeAccents(displayWord));
                                } catch (Exception ignored) {
                                }
                                if (diceCoefficient > 0.15d && wordCode.equals(searchCode)) {
                                    similarWords.add(new SearchResultList(Integer.parseInt(id), displayWord, diceCoefficient));
                                }
                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                    }
                } else if (hrvStart > 0 && hrvEnd > 0) {
                    Cursor cursor = this.myDataBase.rawQuery("SELECT DISTINCT(hrvWordList._id), hrvWordList.displayWord FROM indexWordList, ref_indexWordList, hrvWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND hrvWordList._id = ref_indexWordList.wordList_id ;", new String[]{"" + hrvStart, "" + hrvEnd});
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        do {
                            String id = cursor.getString(0);
                            String displayWord = cursor.getString(1);
                            double diceCoefficient = SharedClass.diceCoefficient(word, displayWord);
                            if (diceCoefficient > 0.0d) {
                                similarWords.add(new SearchResultList(Integer.parseInt(id), displayWord, diceCoefficient));
                            }
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                }
                Collections.sort(similarWords, new Comparator<SearchResultList>() {
                    @Override
                    public int compare(SearchResultList first, SearchResultList second) {
                        return Double.compare(second.getScore(), first.getScore());
                    }
                });
                return similarWords;
            }
        } catch (Exception ignored) {
        }
        return similarWords;
    }

    @Override
    public final String getWordById(String id) {
        if (id.trim().length() == 0) {
            return "";
        }
        String query = isEnglish(Integer.parseInt(id)) ? "SELECT displayWord FROM engWordList WHERE _id=" + id + ";" : "SELECT displayWord FROM hrvWordList WHERE _id=" + id + ";";
        Cursor cursor = this.myDataBase.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            String word = cursor.getString(0);
            cursor.close();
            return word;
        }
        cursor.close();
        return id;
    }

    @Override
    public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String text) {
        return getWordComponents(text, "en-US");
    }

    @Override
    public final int getWordCount(boolean english) {
        Cursor cursor = this.myDataBase.rawQuery(!english ? "SELECT count(*) FROM hrvWordList;" : "SELECT count(*) FROM engWordList;", null);
        int count = cursor.getCount();
        int wordCount = 0;
        if (count > 0) {
            cursor.moveToFirst();
            wordCount = cursor.getInt(0);
        }
        cursor.close();
        return wordCount;
    }

    @Override
    public final ArrayList<String> getWordDefinitionList(int id) {
        return getWordDefinitionList(id, 0);
    }

    @Override
    public final boolean isOpen() {
        try {
            SQLiteDatabase database = this.myDataBase;
            if (database != null) {
                return database.isOpen();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        return false;
    }

    @Override
    public final void loadDictionary() {
        boolean fromGoogle = SharedClass.from_google;
    }

    @Override
    public final void loadIndex() {
        this.termIndexList[0] = new TermIndexList("a", 1);
        this.termIndexList[1] = new TermIndexList("a ", 1);
        this.termIndexList[2] = new TermIndexList("a.", 16);
        this.termIndexList[3] = new TermIndexList("aa", 20);
        this.termIndexList[4] = new TermIndexList("ab", 24);
        this.termIndexList[5] = new TermIndexList("ac", 303);
        this.termIndexList[6] = new TermIndexList("ad", 674);
        this.termIndexList[7] = new TermIndexList("ae", 1001);
        this.termIndexList[8] = new TermIndexList("af", 1063);
        this.termIndexList[9] = new TermIndexList("ag", 1178);
        this.termIndexList[10] = new TermIndexList("ah", 1327);
        this.termIndexList[11] = new TermIndexList("ai", 1331);
        this.termIndexList[12] = new TermIndexList("aj", 1465);
        this.termIndexList[13] = new TermIndexList("ak", 1466);
        this.termIndexList[14] = new TermIndexList("al", 1469);
        this.termIndexList[15] = new TermIndexList("am", 1827);
        this.termIndexList[16] = new TermIndexList("an", 2036);
        this.termIndexList[17] = new TermIndexList("ao", 2534);
        this.termIndexList[18] = new TermIndexList("ap", 2538);
        this.termIndexList[19] = new TermIndexList("aq", 2821);
        this.termIndexList[20] = new TermIndexList("ar", 2845);
        this.termIndexList[21] = new TermIndexList("as", 3192);
        this.termIndexList[22] = new TermIndexList("at", 3504);
        this.termIndexList[23] = new TermIndexList("au", 3734);
        this.termIndexList[24] = new TermIndexList("av", 3952);
        this.termIndexList[25] = new TermIndexList("aw", 4020);
        this.termIndexList[26] = new TermIndexList("ax", 4056);
        this.termIndexList[27] = new TermIndexList("ay", 4074);
        this.termIndexList[28] = new TermIndexList("az", 4078);
        this.termIndexList[29] = new TermIndexList("b", 4088);
        this.termIndexList[30] = new TermIndexList("ba", 4088);
        this.termIndexList[31] = new TermIndexList("be", 4849);
        this.termIndexList[32] = new TermIndexList("bi", 5496);
        this.termIndexList[33] = new TermIndexList("bl", 5908);
        this.termIndexList[34] = new TermIndexList("bo", 6359);
        this.termIndexList[35] = new TermIndexList("br", 6833);
        this.termIndexList[36] = new TermIndexList("bu", 7374);
        this.termIndexList[37] = new TermIndexList("by", 7780);
        this.termIndexList[38] = new TermIndexList("c", 7853);
        this.termIndexList[39] = new TermIndexList("c'", 7853);
        this.termIndexList[40] = new TermIndexList("ca", 7854);
        this.termIndexList[41] = new TermIndexList("cd", 9084);
        this.termIndexList[42] = new TermIndexList("ce", 9085);
        this.termIndexList[43] = new TermIndexList("ch", 9294);
        this.termIndexList[44] = new TermIndexList("ci", 10018);
        this.termIndexList[45] = new TermIndexList("cl", 10235);
        this.termIndexList[46] = new TermIndexList("cm", 10657);
        this.termIndexList[47] = new TermIndexList("co", 10659);
        this.termIndexList[48] = new TermIndexList("cp", 13249);
        this.termIndexList[49] = new TermIndexList("cr", 13250);
        this.termIndexList[50] = new TermIndexList("ct", 13719);
        this.termIndexList[51] = new TermIndexList("cu", 13720);
        this.termIndexList[52] = new TermIndexList("cy", 14024);
        this.termIndexList[53] = new TermIndexList("cz", 14083);
        this.termIndexList[54] = new TermIndexList("d", 14086);
        this.termIndexList[55] = new TermIndexList("da", 14086);
        this.termIndexList[56] = new TermIndexList("de", 14371);
        this.termIndexList[57] = new TermIndexList("di", 15795);
        this.termIndexList[58] = new TermIndexList("do", 17096);
        this.termIndexList[59] = new TermIndexList("dr", 17515);
        this.termIndexList[60] = new TermIndexList("du", 17836);
        this.termIndexList[61] = new TermIndexList("dw", 18018);
        this.termIndexList[62] = new TermIndexList("dy", 18031);
        this.termIndexList[63] = new TermIndexList("e", 18075);
        this.termIndexList[64] = new TermIndexList("e-", 18075);
        this.termIndexList[65] = new TermIndexList("e.", 18077);
        this.termIndexList[66] = new TermIndexList("ea", 18079);
        this.termIndexList[67] = new TermIndexList("eb", 18197);
        this.termIndexList[68] = new TermIndexList("ec", 18205);
        this.termIndexList[69] = new TermIndexList("ed", 18273);
        this.termIndexList[70] = new TermIndexList("ee", 18325);
        this.termIndexList[71] = new TermIndexList("ef", 18331);
        this.termIndexList[72] = new TermIndexList("eg", 18396);
        this.termIndexList[73] = new TermIndexList("eh", 18432);
        this.termIndexList[74] = new TermIndexList("ei", 18433);
        this.termIndexList[75] = new TermIndexList("ej", 18453);
        this.termIndexList[76] = new TermIndexList("el", 18463);
        this.termIndexList[77] = new TermIndexList("em", 18719);
        this.termIndexList[78] = new TermIndexList("en", 18953);
        this.termIndexList[79] = new TermIndexList("eo", 19437);
        this.termIndexList[80] = new TermIndexList("ep", 19439);
        this.termIndexList[81] = new TermIndexList("eq", 19539);
        this.termIndexList[82] = new TermIndexList("er", 19611);
        this.termIndexList[83] = new TermIndexList("es", 19702);
        this.termIndexList[84] = new TermIndexList("et", 19813);
        this.termIndexList[85] = new TermIndexList("eu", 19891);
        this.termIndexList[86] = new TermIndexList("ev", 19926);
        this.termIndexList[87] = new TermIndexList("ew", 20080);
        this.termIndexList[88] = new TermIndexList("ex", 20082);
        this.termIndexList[89] = new TermIndexList("ey", 20782);
        this.termIndexList[90] = new TermIndexList("f", 20808);
        this.termIndexList[91] = new TermIndexList("f-", 20808);
        this.termIndexList[92] = new TermIndexList("f.", 20809);
        this.termIndexList[93] = new TermIndexList("fa", 20817);
        this.termIndexList[94] = new TermIndexList("fe", 21342);
        this.termIndexList[95] = new TermIndexList("fi", 21642);
        this.termIndexList[96] = new TermIndexList("fl", 22179);
        this.termIndexList[97] = new TermIndexList("fn", 22639);
        this.termIndexList[98] = new TermIndexList("fo", 22640);
        this.termIndexList[99] = new TermIndexList("fr", 23263);
        this.termIndexList[100] = new TermIndexList("fu", 23649);
        this.termIndexList[101] = new TermIndexList("g", 23906);
        this.termIndexList[102] = new TermIndexList("ga", 23906);
        this.termIndexList[103] = new TermIndexList("ge", 24282);
        this.termIndexList[104] = new TermIndexList("gh", 24600);
        this.termIndexList[105] = new TermIndexList("gi", 24618);
        this.termIndexList[106] = new TermIndexList("gl", 24775);
        this.termIndexList[107] = new TermIndexList("gn", 24996);
        this.termIndexList[108] = new TermIndexList("go", 25016);
        this.termIndexList[109] = new TermIndexList("gr", 25349);
        this.termIndexList[110] = new TermIndexList("gu", 25889);
        this.termIndexList[111] = new TermIndexList("gy", 26073);
        this.termIndexList[112] = new TermIndexList("h", 26103);
        this.termIndexList[113] = new TermIndexList("ha", 26103);
        this.termIndexList[114] = new TermIndexList("he", 26706);
        this.termIndexList[115] = new TermIndexList("hi", 27217);
        this.termIndexList[116] = new TermIndexList("ho", 27478);
        this.termIndexList[117] = new TermIndexList("hp", 28021);
        this.termIndexList[118] = new TermIndexList("hu", 28022);
        this.termIndexList[119] = new TermIndexList("hy", 28229);
        this.termIndexList[120] = new TermIndexList("i", 28434);
        this.termIndexList[121] = new TermIndexList("i.", 28435);
        this.termIndexList[122] = new TermIndexList("ia", 28437);
        this.termIndexList[123] = new TermIndexList("ib", 28446);
        this.termIndexList[124] = new TermIndexList("ic", 28452);
        this.termIndexList[125] = new TermIndexList("id", 28514);
        this.termIndexList[126] = new TermIndexList("ie", 28600);
        this.termIndexList[127] = new TermIndexList("if", 28602);
        this.termIndexList[128] = new TermIndexList("ig", 28608);
        this.termIndexList[129] = new TermIndexList("il", 28628);
        this.termIndexList[130] = new TermIndexList("im", 28746);
        this.termIndexList[131] = new TermIndexList("in", 29221);
        this.termIndexList[132] = new TermIndexList("io", 31428);
        this.termIndexList[133] = new TermIndexList("ip", 31446);
        this.termIndexList[134] = new TermIndexList("ir", 31447);
        this.termIndexList[135] = new TermIndexList("is", 31582);
        this.termIndexList[136] = new TermIndexList("it", 31636);
        this.termIndexList[137] = new TermIndexList("iv", 31677);
        this.termIndexList[138] = new TermIndexList("j", 31682);
        this.termIndexList[139] = new TermIndexList("ja", 31682);
        this.termIndexList[140] = new TermIndexList("je", 31777);
        this.termIndexList[141] = new TermIndexList("ji", 31879);
        this.termIndexList[142] = new TermIndexList("jo", 31929);
        this.termIndexList[143] = new TermIndexList("ju", 32054);
        this.termIndexList[144] = new TermIndexList("k", 32209);
        this.termIndexList[145] = new TermIndexList("ka", 32209);
        this.termIndexList[146] = new TermIndexList("ke", 32236);
        this.termIndexList[147] = new TermIndexList("kh", 32363);
        this.termIndexList[148] = new TermIndexList("ki", 32368);
        this.termIndexList[149] = new TermIndexList("kl", 32536);
        this.termIndexList[150] = new TermIndexList("kn", 32540);
        this.termIndexList[151] = new TermIndexList("ko", 32652);
        this.termIndexList[152] = new TermIndexList("kp", 32676);
        this.termIndexList[153] = new TermIndexList("kr", 32677);
        this.termIndexList[154] = new TermIndexList("ku", 32686);
        this.termIndexList[155] = new TermIndexList("l", 32689);
        this.termIndexList[156] = new TermIndexList("l.", 32689);
        this.termIndexList[157] = new TermIndexList("la", 32691);
        this.termIndexList[158] = new TermIndexList("le", 33274);
        this.termIndexList[159] = new TermIndexList("li", 33695);
        this.termIndexList[160] = new TermIndexList("ll", 34273);
        this.termIndexList[161] = new TermIndexList("lo", 34274);
        this.termIndexList[162] = new TermIndexList("lu", 34753);
        this.termIndexList[163] = new TermIndexList("ly", 34908);
        this.termIndexList[164] = new TermIndexList("m", 34936);
        this.termIndexList[165] = new TermIndexList("ma", 34936);
        this.termIndexList[166] = new TermIndexList("mb", 36004);
        this.termIndexList[167] = new TermIndexList("md", 36005);
        this.termIndexList[168] = new TermIndexList("me", 36006);
        this.termIndexList[169] = new TermIndexList("mi", 36609);
        this.termIndexList[170] = new TermIndexList("mm", 37270);
        this.termIndexList[171] = new TermIndexList("mn", 37272);
        this.termIndexList[172] = new TermIndexList("mo", 37275);
        this.termIndexList[173] = new TermIndexList("mr", 37970);
        this.termIndexList[174] = new TermIndexList("ms", 37972);
        this.termIndexList[175] = new TermIndexList("mu", 37977);
        this.termIndexList[176] = new TermIndexList("my", 38273);
        this.termIndexList[177] = new TermIndexList("n", 38323);
        this.termIndexList[178] = new TermIndexList("n.", 38323);
        this.termIndexList[179] = new TermIndexList("na", 38325);
        this.termIndexList[180] = new TermIndexList("nd", 38580);
        this.termIndexList[181] = new TermIndexList("ne", 38582);
        this.termIndexList[182] = new TermIndexList("ni", 38937);
        this.termIndexList[183] = new TermIndexList("no", 39112);
        this.termIndexList[184] = new TermIndexList("nu", 39493);
        this.termIndexList[185] = new TermIndexList("ny", 39644);
        this.termIndexList[186] = new TermIndexList("n\u00e9", 39654);
        this.termIndexList[187] = new TermIndexList("o", 39655);
        this.termIndexList[188] = new TermIndexList("o'", 39656);
        this.termIndexList[189] = new TermIndexList("o.", 39659);
        this.termIndexList[190] = new TermIndexList("oa", 39661);
        this.termIndexList[191] = new TermIndexList("ob", 39682);
        this.termIndexList[192] = new TermIndexList("oc", 39871);
        this.termIndexList[193] = new TermIndexList("od", 39959);
        this.termIndexList[194] = new TermIndexList("oe", 39993);
        this.termIndexList[195] = new TermIndexList("of", 40001);
        this.termIndexList[196] = new TermIndexList("og", 40112);
        this.termIndexList[197] = new TermIndexList("oh", 40117);
        this.termIndexList[198] = new TermIndexList("oi", 40120);
        this.termIndexList[199] = new TermIndexList("ok", 40145);
        this.termIndexList[200] = new TermIndexList("ol", 40152);
        this.termIndexList[201] = new TermIndexList("om", 40222);
        this.termIndexList[202] = new TermIndexList("on", 40255);
        this.termIndexList[203] = new TermIndexList("oo", 40452);
        this.termIndexList[204] = new TermIndexList("op", 40463);
        this.termIndexList[205] = new TermIndexList("or", 40668);
        this.termIndexList[206] = new TermIndexList("os", 40867);
        this.termIndexList[207] = new TermIndexList("ot", 40921);
        this.termIndexList[208] = new TermIndexList("ou", 40943);
        this.termIndexList[209] = new TermIndexList("ov", 41162);
        this.termIndexList[210] = new TermIndexList("ow", 41412);
        this.termIndexList[211] = new TermIndexList("ox", 41428);
        this.termIndexList[212] = new TermIndexList("oy", 41451);
        this.termIndexList[213] = new TermIndexList("oz", 41454);
        this.termIndexList[214] = new TermIndexList("p", 41459);
        this.termIndexList[215] = new TermIndexList("pa", 41459);
        this.termIndexList[216] = new TermIndexList("pc", 42397);
        this.termIndexList[217] = new TermIndexList("pe", 42398);
        this.termIndexList[218] = new TermIndexList("pf", 43173);
        this.termIndexList[219] = new TermIndexList("ph", 43176);
        this.termIndexList[220] = new TermIndexList("pi", 43461);
        this.termIndexList[221] = new TermIndexList("pj", 43821);
        this.termIndexList[222] = new TermIndexList("pl", 43823);
        this.termIndexList[223] = new TermIndexList("pm", 44212);
        this.termIndexList[224] = new TermIndexList("pn", 44213);
        this.termIndexList[225] = new TermIndexList("po", 44221);
        this.termIndexList[226] = new TermIndexList("pr", 44928);
        this.termIndexList[227] = new TermIndexList("ps", 46408);
        this.termIndexList[228] = new TermIndexList("pt", 46476);
        this.termIndexList[229] = new TermIndexList("pu", 46481);
        this.termIndexList[230] = new TermIndexList("py", 46928);
        this.termIndexList[231] = new TermIndexList("q", 46965);
        this.termIndexList[232] = new TermIndexList("qu", 46965);
        this.termIndexList[233] = new TermIndexList("r", 47267);
        this.termIndexList[234] = new TermIndexList("r.", 47267);
        this.termIndexList[235] = new TermIndexList("ra", 47271);
        this.termIndexList[236] = new TermIndexList("re", 47745);
        this.termIndexList[237] = new TermIndexList("rh", 49633);
        this.termIndexList[238] = new TermIndexList("ri", 49683);
        this.termIndexList[239] = new TermIndexList("ro", 49912);
        this.termIndexList[240] = new TermIndexList("ru", 50243);
        this.termIndexList[241] = new TermIndexList("ry", 50461);
        this.termIndexList[242] = new TermIndexList("s", 50464);
        this.termIndexList[243] = new TermIndexList("sa", 50464);
        this.termIndexList[244] = new TermIndexList("sc", 51008);
        this.termIndexList[245] = new TermIndexList("sd", 51546);
        this.termIndexList[246] = new TermIndexList("se", 51547);
        this.termIndexList[247] = new TermIndexList("sh", 52698);
        this.termIndexList[248] = new TermIndexList("si", 53350);
        this.termIndexList[249] = new TermIndexList("sk", 53785);
        this.termIndexList[250] = new TermIndexList("sl", 53918);
        this.termIndexList[251] = new TermIndexList("sm", 54238);
        this.termIndexList[252] = new TermIndexList("sn", 54387);
        this.termIndexList[253] = new TermIndexList("so", 54546);
        this.termIndexList[254] = new TermIndexList("sp", 55083);
        this.termIndexList[255] = new TermIndexList("sq", 55801);
        this.termIndexList[256] = new TermIndexList("st", 55913);
        this.termIndexList[257] = new TermIndexList("su", 57071);
        this.termIndexList[258] = new TermIndexList("sv", 57894);
        this.termIndexList[259] = new TermIndexList("sw", 57899);
        this.termIndexList[260] = new TermIndexList("sy", 58080);
        this.termIndexList[261] = new TermIndexList("t", 58249);
        this.termIndexList[262] = new TermIndexList("ta", 58249);
        this.termIndexList[263] = new TermIndexList("te", 58728);
        this.termIndexList[264] = new TermIndexList("th", 59237);
        this.termIndexList[265] = new TermIndexList("ti", 59750);
        this.termIndexList[266] = new TermIndexList("to", 59998);
        this.termIndexList[267] = new TermIndexList("tr", 60470);
        this.termIndexList[268] = new TermIndexList("ts", 61304);
        this.termIndexList[269] = new TermIndexList("tu", 61313);
        this.termIndexList[270] = new TermIndexList("tv", 61527);
        this.termIndexList[271] = new TermIndexList("tw", 61528);
        this.termIndexList[272] = new TermIndexList("ty", 61642);
        this.termIndexList[273] = new TermIndexList("tz", 61701);
        this.termIndexList[274] = new TermIndexList("u", 61702);
        this.termIndexList[275] = new TermIndexList("ub", 61703);
        this.termIndexList[276] = new TermIndexList("ud", 61706);
        this.termIndexList[277] = new TermIndexList("ug", 61707);
        this.termIndexList[278] = new TermIndexList("uh", 61718);
        this.termIndexList[279] = new TermIndexList("uk", 61719);
        this.termIndexList[280] = new TermIndexList("ul", 61721);
        this.termIndexList[281] = new TermIndexList("um", 61766);
        this.termIndexList[282] = new TermIndexList("un", 61798);
        this.termIndexList[283] = new TermIndexList("up", 63373);
        this.termIndexList[284] = new TermIndexList("ur", 63489);
        this.termIndexList[285] = new TermIndexList("us", 63535);
        this.termIndexList[286] = new TermIndexList("ut", 63580);
        this.termIndexList[287] = new TermIndexList("uv", 63601);
        this.termIndexList[288] = new TermIndexList("v", 63604);
        this.termIndexList[289] = new TermIndexList("va", 63604);
        this.termIndexList[290] = new TermIndexList("ve", 63836);
        this.termIndexList[291] = new TermIndexList("vi", 64125);
        this.termIndexList[292] = new TermIndexList("vo", 64513);
        this.termIndexList[293] = new TermIndexList("vs", 64659);
        this.termIndexList[294] = new TermIndexList("vu", 64661);
        this.termIndexList[295] = new TermIndexList("vy", 64689);
        this.termIndexList[296] = new TermIndexList("w", 64690);
        this.termIndexList[297] = new TermIndexList("wa", 64690);
        this.termIndexList[298] = new TermIndexList("we", 65169);
        this.termIndexList[299] = new TermIndexList("wh", 65478);
        this.termIndexList[300] = new TermIndexList("wi", 65720);
        this.termIndexList[301] = new TermIndexList("wo", 66055);
        this.termIndexList[302] = new TermIndexList("wr", 66286);
        this.termIndexList[303] = new TermIndexList("x", 66379);
        this.termIndexList[304] = new TermIndexList("x-", 66379);
        this.termIndexList[305] = new TermIndexList("xa", 66381);
        this.termIndexList[306] = new TermIndexList("xe", 66383);
        this.termIndexList[307] = new TermIndexList("xi", 66391);
        this.termIndexList[308] = new TermIndexList("xr", 66392);
        this.termIndexList[309] = new TermIndexList("xy", 66393);
        this.termIndexList[310] = new TermIndexList("y", 66403);
        this.termIndexList[311] = new TermIndexList("y'", 66403);
        this.termIndexList[312] = new TermIndexList("y-", 66404);
        this.termIndexList[313] = new TermIndexList("ya", 66406);
        this.termIndexList[314] = new TermIndexList("ye", 66444);
        this.termIndexList[315] = new TermIndexList("yi", 66514);
        this.termIndexList[316] = new TermIndexList("yo", 66518);
        this.termIndexList[317] = new TermIndexList("yt", 66587);
        this.termIndexList[318] = new TermIndexList("yu", 66590);
        this.termIndexList[319] = new TermIndexList("z", 66601);
        this.termIndexList[320] = new TermIndexList("za", 66601);
        this.termIndexList[321] = new TermIndexList("ze", 66605);
        this.termIndexList[322] = new TermIndexList("zi", 66632);
        this.termIndexList[323] = new TermIndexList("zl", 66662);
        this.termIndexList[324] = new TermIndexList("zo", 66663);
        this.termIndexList[325] = new TermIndexList("zu", 66694);
        this.termIndexList[326] = new TermIndexList("zw", 66695);
        this.termIndexList[327] = new TermIndexList("zy", 66696);
        this.termIndexList[328] = new TermIndexList("a", 66705);
        this.termIndexList[329] = new TermIndexList("a ", 66705);
        this.termIndexList[330] = new TermIndexList("ab", 66717);
        this.termIndexList[331] = new TermIndexList("ac", 66762);
        this.termIndexList[332] = new TermIndexList("ad", 66778);
        this.termIndexList[333] = new TermIndexList("ae", 66853);
        this.termIndexList[334] = new TermIndexList("af", 66891);
        this.termIndexList[335] = new TermIndexList("ag", 66910);
        this.termIndexList[336] = new TermIndexList("ah", 66965);
        this.termIndexList[337] = new TermIndexList("ai", 66967);
        this.termIndexList[338] = new TermIndexList("aj", 66970);
        this.termIndexList[339] = new TermIndexList("ak", 66977);
        this.termIndexList[340] = new TermIndexList("al", 67162);
        this.termIndexList[341] = new TermIndexList("am", 67360);
        this.termIndexList[342] = new TermIndexList("an", 67494);
        this.termIndexList[343] = new TermIndexList("ao", 67840);
        this.termIndexList[344] = new TermIndexList("ap", 67844);
        this.termIndexList[345] = new TermIndexList("aq", 68022);
        this.termIndexList[346] = new TermIndexList("ar", 68023);
        this.termIndexList[347] = new TermIndexList("as", 68201);
        this.termIndexList[348] = new TermIndexList("at", 68300);
        this.termIndexList[349] = new TermIndexList("au", 68383);
        this.termIndexList[350] = new TermIndexList("av", 68568);
        this.termIndexList[351] = new TermIndexList("az", 68614);
        this.termIndexList[352] = new TermIndexList("a\u0111", 68640);
        this.termIndexList[353] = new TermIndexList("a\u0161", 68642);
        this.termIndexList[354] = new TermIndexList("a\u017e", 68645);
        this.termIndexList[355] = new TermIndexList("b", 68650);
        this.termIndexList[356] = new TermIndexList("b ", 68650);
        this.termIndexList[357] = new TermIndexList("ba", 68654);
        this.termIndexList[358] = new TermIndexList("bb", 69120);
        this.termIndexList[359] = new TermIndexList("bd", 69121);
        this.termIndexList[360] = new TermIndexList("be", 69123);
        this.termIndexList[361] = new TermIndexList("bi", 69713);
        this.termIndexList[362] = new TermIndexList("bj", 70386);
        this.termIndexList[363] = new TermIndexList("bl", 70417);
        this.termIndexList[364] = new TermIndexList("bo", 70585);
        this.termIndexList[365] = new TermIndexList("br", 71068);
        this.termIndexList[366] = new TermIndexList("bu", 71545);
        this.termIndexList[367] = new TermIndexList("c", 71815);
        this.termIndexList[368] = new TermIndexList("c ", 71815);
        this.termIndexList[369] = new TermIndexList("ca", 71818);
        this.termIndexList[370] = new TermIndexList("cd", 71876);
        this.termIndexList[371] = new TermIndexList("ce", 71879);
        this.termIndexList[372] = new TermIndexList("ch", 72006);
        this.termIndexList[373] = new TermIndexList("ci", 72023);
        this.termIndexList[374] = new TermIndexList("cj", 72302);
        this.termIndexList[375] = new TermIndexList("cl", 72338);
        this.termIndexList[376] = new TermIndexList("cm", 72340);
        this.termIndexList[377] = new TermIndexList("co", 72345);
        this.termIndexList[378] = new TermIndexList("cp", 72379);
        this.termIndexList[379] = new TermIndexList("cr", 72380);
        this.termIndexList[380] = new TermIndexList("cu", 72597);
        this.termIndexList[381] = new TermIndexList("cv", 72630);
        this.termIndexList[382] = new TermIndexList("cy", 72665);
        this.termIndexList[383] = new TermIndexList("d", 72667);
        this.termIndexList[384] = new TermIndexList("d ", 72667);
        this.termIndexList[385] = new TermIndexList("d'", 72668);
        this.termIndexList[386] = new TermIndexList("da", 72669);
        this.termIndexList[387] = new TermIndexList("de", 73000);
        this.termIndexList[388] = new TermIndexList("di", 73540);
        this.termIndexList[389] = new TermIndexList("dj", 74178);
        this.termIndexList[390] = new TermIndexList("dl", 74308);
        this.termIndexList[391] = new TermIndexList("dn", 74320);
        this.termIndexList[392] = new TermIndexList("do", 74358);
        this.termIndexList[393] = new TermIndexList("dr", 75415);
        this.termIndexList[394] = new TermIndexList("du", 75859);
        this.termIndexList[395] = new TermIndexList("dv", 76147);
        this.termIndexList[396] = new TermIndexList("dz", 76354);
        this.termIndexList[397] = new TermIndexList("d\u017e", 76355);
        this.termIndexList[398] = new TermIndexList("e", 76424);
        this.termIndexList[399] = new TermIndexList("e-", 76424);
        this.termIndexList[400] = new TermIndexList("ea", 76426);
        this.termIndexList[401] = new TermIndexList("eb", 76427);
        this.termIndexList[402] = new TermIndexList("ec", 76428);
        this.termIndexList[403] = new TermIndexList("ed", 76429);
        this.termIndexList[404] = new TermIndexList("ef", 76437);
        this.termIndexList[405] = new TermIndexList("eg", 76450);
        this.termIndexList[406] = new TermIndexList("ej", 76496);
        this.termIndexList[407] = new TermIndexList("ek", 76500);
        this.termIndexList[408] = new TermIndexList("el", 76720);
        this.termIndexList[409] = new TermIndexList("em", 76904);
        this.termIndexList[410] = new TermIndexList("en", 76985);
        this.termIndexList[411] = new TermIndexList("eo", 77055);
        this.termIndexList[412] = new TermIndexList("ep", 77059);
        this.termIndexList[413] = new TermIndexList("er", 77117);
        this.termIndexList[414] = new TermIndexList("es", 77151);
        this.termIndexList[415] = new TermIndexList("et", 77201);
        this.termIndexList[416] = new TermIndexList("eu", 77250);
        this.termIndexList[417] = new TermIndexList("ev", 77267);
        this.termIndexList[418] = new TermIndexList("ex", 77307);
        this.termIndexList[419] = new TermIndexList("ez", 77327);
        this.termIndexList[420] = new TermIndexList("e\u0161", 77329);
        this.termIndexList[421] = new TermIndexList("f", 77331);
        this.termIndexList[422] = new TermIndexList("f-", 77331);
        this.termIndexList[423] = new TermIndexList("fa", 77332);
        this.termIndexList[424] = new TermIndexList("fb", 77504);
        this.termIndexList[425] = new TermIndexList("fe", 77505);
        this.termIndexList[426] = new TermIndexList("fi", 77593);
        this.termIndexList[427] = new TermIndexList("fl", 77909);
        this.termIndexList[428] = new TermIndexList("fo", 78002);
        this.termIndexList[429] = new TermIndexList("fr", 78175);
        this.termIndexList[430] = new TermIndexList("fu", 78289);
        this.termIndexList[431] = new TermIndexList("g", 78346);
        this.termIndexList[432] = new TermIndexList("ga", 78346);
        this.termIndexList[433] = new TermIndexList("gd", 78632);
        this.termIndexList[434] = new TermIndexList("ge", 78637);
        this.termIndexList[435] = new TermIndexList("gi", 78801);
        this.termIndexList[436] = new TermIndexList("gl", 78842);
        this.termIndexList[437] = new TermIndexList("gm", 79231);
        this.termIndexList[438] = new TermIndexList("gn", 79239);
        this.termIndexList[439] = new TermIndexList("go", 79290);
        this.termIndexList[440] = new TermIndexList("gr", 79683);
        this.termIndexList[441] = new TermIndexList("gu", 80169);
        this.termIndexList[442] = new TermIndexList("gv", 80338);
        this.termIndexList[443] = new TermIndexList("h", 80343);
        this.termIndexList[444] = new TermIndexList("h ", 80343);
        this.termIndexList[445] = new TermIndexList("ha", 80344);
        this.termIndexList[446] = new TermIndexList("he", 80464);
        this.termIndexList[447] = new TermIndexList("hi", 80601);
        this.termIndexList[448] = new TermIndexList("hl", 80871);
        this.termIndexList[449] = new TermIndexList("hm", 80929);
        this.termIndexList[450] = new TermIndexList("ho", 80931);
        this.termIndexList[451] = new TermIndexList("hr", 81068);
        this.termIndexList[452] = new TermIndexList("ht", 81184);
        this.termIndexList[453] = new TermIndexList("hu", 81191);
        this.termIndexList[454] = new TermIndexList("hv", 81236);
        this.termIndexList[455] = new TermIndexList("hy", 81263);
        this.termIndexList[456] = new TermIndexList("i", 81266);
        this.termIndexList[457] = new TermIndexList("i ", 81266);
        this.termIndexList[458] = new TermIndexList("ia", 81284);
        this.termIndexList[459] = new TermIndexList("ib", 81285);
        this.termIndexList[460] = new TermIndexList("id", 81289);
        this.termIndexList[461] = new TermIndexList("ig", 81368);
        this.termIndexList[462] = new TermIndexList("ih", 81465);
        this.termIndexList[463] = new TermIndexList("ik", 81469);
        this.termIndexList[464] = new TermIndexList("il", 81488);
        this.termIndexList[465] = new TermIndexList("im", 81520);
        this.termIndexList[466] = new TermIndexList("in", 81736);
        this.termIndexList[467] = new TermIndexList("io", 82378);
        this.termIndexList[468] = new TermIndexList("ip", 82384);
        this.termIndexList[469] = new TermIndexList("ir", 82388);
        this.termIndexList[470] = new TermIndexList("is", 82428);
        this.termIndexList[471] = new TermIndexList("it", 83065);
        this.termIndexList[472] = new TermIndexList("iv", 83072);
        this.termIndexList[473] = new TermIndexList("iz", 83080);
        this.termIndexList[474] = new TermIndexList("i\u0107", 84250);
        this.termIndexList[475] = new TermIndexList("i\u0161", 84321);
        this.termIndexList[476] = new TermIndexList("i\u017e", 84347);
        this.termIndexList[477] = new TermIndexList("j", 84349);
        this.termIndexList[478] = new TermIndexList("ja", 84349);
        this.termIndexList[479] = new TermIndexList("je", 84717);
        this.termIndexList[480] = new TermIndexList("jh", 85175);
        this.termIndexList[481] = new TermIndexList("ji", 85176);
        this.termIndexList[482] = new TermIndexList("jo", 85180);
        this.termIndexList[483] = new TermIndexList("ju", 85229);
        this.termIndexList[484] = new TermIndexList("k", 85347);
        this.termIndexList[485] = new TermIndexList("ka", 85347);
        this.termIndexList[486] = new TermIndexList("ke", 86320);
        this.termIndexList[487] = new TermIndexList("ki", 86411);
        this.termIndexList[488] = new TermIndexList("kl", 86596);
        this.termIndexList[489] = new TermIndexList("km", 86981);
        this.termIndexList[490] = new TermIndexList("kn", 86985);
        this.termIndexList[491] = new TermIndexList("ko", 87061);
        this.termIndexList[492] = new TermIndexList("kr", 88865);
        this.termIndexList[493] = new TermIndexList("ks", 89673);
        this.termIndexList[494] = new TermIndexList("ku", 89680);
        this.termIndexList[495] = new TermIndexList("kv", 90059);
        this.termIndexList[496] = new TermIndexList("k\u00f6", 90173);
        this.termIndexList[497] = new TermIndexList("k\u0107", 90174);
        this.termIndexList[498] = new TermIndexList("l", 90178);
        this.termIndexList[499] = new TermIndexList("la", 90178);
        this.termIndexList[500] = new TermIndexList("lb", 90559);
        this.termIndexList[501] = new TermIndexList("le", 90561);
        this.termIndexList[502] = new TermIndexList("li", 90794);
        this.termIndexList[503] = new TermIndexList("lj", 91220);
        this.termIndexList[504] = new TermIndexList("lo", 91458);
        this.termIndexList[505] = new TermIndexList("lt", 91774);
        this.termIndexList[506] = new TermIndexList("lu", 91776);
        this.termIndexList[507] = new TermIndexList("m", 91929);
        this.termIndexList[508] = new TermIndexList("m ", 91929);
        this.termIndexList[509] = new TermIndexList("ma", 91931);
        this.termIndexList[510] = new TermIndexList("me", 92869);
        this.termIndexList[511] = new TermIndexList("mi", 93426);
        this.termIndexList[512] = new TermIndexList("mj", 93845);
        this.termIndexList[513] = new TermIndexList("ml", 93988);
        this.termIndexList[514] = new TermIndexList("mn", 94142);
        this.termIndexList[515] = new TermIndexList("mo", 94184);
        this.termIndexList[516] = new TermIndexList("mr", 94779);
        this.termIndexList[517] = new TermIndexList("ms", 94939);
        this.termIndexList[518] = new TermIndexList("mu", 94944);
        this.termIndexList[519] = new TermIndexList("my", 95168);
        this.termIndexList[520] = new TermIndexList("m\u00b2", 95169);
        this.termIndexList[521] = new TermIndexList("n", 95171);
        this.termIndexList[522] = new TermIndexList("n ", 95171);
        this.termIndexList[523] = new TermIndexList("na", 95173);
        this.termIndexList[524] = new TermIndexList("ne", 97212);
        this.termIndexList[525] = new TermIndexList("ni", 99735);
        this.termIndexList[526] = new TermIndexList("nj", 100016);
        this.termIndexList[527] = new TermIndexList("no", 100128);
        this.termIndexList[528] = new TermIndexList("np", 100563);
        this.termIndexList[529] = new TermIndexList("nu", 100564);
        this.termIndexList[530] = new TermIndexList("o", 100646);
        this.termIndexList[531] = new TermIndexList("o ", 100646);
        this.termIndexList[532] = new TermIndexList("oa", 100660);
        this.termIndexList[533] = new TermIndexList("ob", 100661);
        this.termIndexList[534] = new TermIndexList("oc", 101344);
        this.termIndexList[535] = new TermIndexList("od", 101370);
        this.termIndexList[536] = new TermIndexList("of", 102209);
        this.termIndexList[537] = new TermIndexList("og", 102248);
        this.termIndexList[538] = new TermIndexList("oh", 102377);
        this.termIndexList[539] = new TermIndexList("oi", 102398);
        this.termIndexList[540] = new TermIndexList("oj", 102399);
        this.termIndexList[541] = new TermIndexList("ok", 102406);
        this.termIndexList[542] = new TermIndexList("ol", 102679);
        this.termIndexList[543] = new TermIndexList("om", 102753);
        this.termIndexList[544] = new TermIndexList("on", 102836);
        this.termIndexList[545] = new TermIndexList("oo", 102938);
        this.termIndexList[546] = new TermIndexList("op", 102939);
        this.termIndexList[547] = new TermIndexList("or", 103503);
        this.termIndexList[548] = new TermIndexList("os", 103691);
        this.termIndexList[549] = new TermIndexList("ot", 104364);
        this.termIndexList[550] = new TermIndexList("ou", 104755);
        this.termIndexList[551] = new TermIndexList("ov", 104757);
        this.termIndexList[552] = new TermIndexList("oz", 104861);
        this.termIndexList[553] = new TermIndexList("o\u0107", 104941);
        this.termIndexList[554] = new TermIndexList("o\u010d", 104942);
        this.termIndexList[555] = new TermIndexList("o\u0161", 105041);
        this.termIndexList[556] = new TermIndexList("o\u017e", 105118);
        this.termIndexList[557] = new TermIndexList("p", 105153);
        this.termIndexList[558] = new TermIndexList("p.", 105153);
        this.termIndexList[559] = new TermIndexList("pa", 105157);
        this.termIndexList[560] = new TermIndexList("pc", 105937);
        this.termIndexList[561] = new TermIndexList("pe", 105938);
        this.termIndexList[562] = new TermIndexList("ph", 106355);
        this.termIndexList[563] = new TermIndexList("pi", 106360);
        this.termIndexList[564] = new TermIndexList("pj", 106720);
        this.termIndexList[565] = new TermIndexList("pk", 106829);
        this.termIndexList[566] = new TermIndexList("pl", 106831);
        this.termIndexList[567] = new TermIndexList("pn", 107408);
        this.termIndexList[568] = new TermIndexList("po", 107415);
        this.termIndexList[569] = new TermIndexList("pr", 111391);
        this.termIndexList[570] = new TermIndexList("ps", 115871);
        this.termIndexList[571] = new TermIndexList("pt", 115959);
        this.termIndexList[572] = new TermIndexList("pu", 115981);
        this.termIndexList[573] = new TermIndexList("p\u010d", 116463);
        this.termIndexList[574] = new TermIndexList("p\u0161", 116476);
        this.termIndexList[575] = new TermIndexList("q", 116477);
        this.termIndexList[576] = new TermIndexList("qu", 116477);
        this.termIndexList[577] = new TermIndexList("r", 116487);
        this.termIndexList[578] = new TermIndexList("ra", 116487);
        this.termIndexList[579] = new TermIndexList("re", 117971);
        this.termIndexList[580] = new TermIndexList("ri", 118729);
        this.termIndexList[581] = new TermIndexList("rj", 118907);
        this.termIndexList[582] = new TermIndexList("ro", 118928);
        this.termIndexList[583] = new TermIndexList("rs", 119175);
        this.termIndexList[584] = new TermIndexList("rt", 119178);
        this.termIndexList[585] = new TermIndexList("ru", 119181);
        this.termIndexList[586] = new TermIndexList("rv", 119423);
        this.termIndexList[587] = new TermIndexList("rz", 119426);
        this.termIndexList[588] = new TermIndexList("s", 119428);
        this.termIndexList[589] = new TermIndexList("s ", 119428);
        this.termIndexList[590] = new TermIndexList("sa", 119557);
        this.termIndexList[591] = new TermIndexList("sc", 120311);
        this.termIndexList[592] = new TermIndexList("se", 120328);
        this.termIndexList[593] = new TermIndexList("sf", 120944);
        this.termIndexList[594] = new TermIndexList("sh", 120960);
        this.termIndexList[595] = new TermIndexList("si", 121015);
        this.termIndexList[596] = new TermIndexList("sj", 121506);
        this.termIndexList[597] = new TermIndexList("sk", 121681);
        this.termIndexList[598] = new TermIndexList("sl", 122091);
        this.termIndexList[599] = new TermIndexList("sm", 122642);
        this.termIndexList[600] = new TermIndexList("sn", 122927);
        this.termIndexList[601] = new TermIndexList("so", 123074);
        this.termIndexList[602] = new TermIndexList("sp", 123304);
        this.termIndexList[603] = new TermIndexList("sq", 123860);
        this.termIndexList[604] = new TermIndexList("sr", 123865);
        this.termIndexList[605] = new TermIndexList("st", 124139);
        this.termIndexList[606] = new TermIndexList("su", 125506);
        this.termIndexList[607] = new TermIndexList("sv", 126069);
        this.termIndexList[608] = new TermIndexList("sw", 126625);
        this.termIndexList[609] = new TermIndexList("s\u010d", 126629);
        this.termIndexList[610] = new TermIndexList("t", 126630);
        this.termIndexList[611] = new TermIndexList("t ", 126630);
        this.termIndexList[612] = new TermIndexList("ta", 126662);
        this.termIndexList[613] = new TermIndexList("tb", 127028);
        this.termIndexList[614] = new TermIndexList("te", 127029);
        this.termIndexList[615] = new TermIndexList("th", 127641);
        this.termIndexList[616] = new TermIndexList("ti", 127647);
        this.termIndexList[617] = new TermIndexList("tj", 127825);
        this.termIndexList[618] = new TermIndexList("tk", 127883);
        this.termIndexList[619] = new TermIndexList("tl", 127909);
        this.termIndexList[620] = new TermIndexList("tm", 127932);
        this.termIndexList[621] = new TermIndexList("to", 127938);
        this.termIndexList[622] = new TermIndexList("tr", 128284);
        this.termIndexList[623] = new TermIndexList("ts", 129113);
        this.termIndexList[624] = new TermIndexList("tu", 129115);
        this.termIndexList[625] = new TermIndexList("tv", 129282);
        this.termIndexList[626] = new TermIndexList("tw", 129364);
        this.termIndexList[627] = new TermIndexList("u", 129368);
        this.termIndexList[628] = new TermIndexList("u ", 129368);
        this.termIndexList[629] = new TermIndexList("ua", 129787);
        this.termIndexList[630] = new TermIndexList("ub", 129788);
        this.termIndexList[631] = new TermIndexList("uc", 129897);
        this.termIndexList[632] = new TermIndexList("ud", 129910);
        this.termIndexList[633] = new TermIndexList("ug", 130075);
        this.termIndexList[634] = new TermIndexList("uh", 130232);
        this.termIndexList[635] = new TermIndexList("ui", 130274);
        this.termIndexList[636] = new TermIndexList("uj", 130276);
        this.termIndexList[637] = new TermIndexList("uk", 130301);
        this.termIndexList[638] = new TermIndexList("ul", 130527);
        this.termIndexList[639] = new TermIndexList("um", 130680);
        this.termIndexList[640] = new TermIndexList("un", 130889);
        this.termIndexList[641] = new TermIndexList("uo", 131086);
        this.termIndexList[642] = new TermIndexList("up", 131124);
        this.termIndexList[643] = new TermIndexList("ur", 131420);
        this.termIndexList[644] = new TermIndexList("us", 131563);
        this.termIndexList[645] = new TermIndexList("ut", 131965);
        this.termIndexList[646] = new TermIndexList("uv", 132122);
        this.termIndexList[647] = new TermIndexList("uz", 132275);
        this.termIndexList[648] = new TermIndexList("u\u0107", 132598);
        this.termIndexList[649] = new TermIndexList("u\u010d", 132604);
        this.termIndexList[650] = new TermIndexList("u\u0111", 132739);
        this.termIndexList[651] = new TermIndexList("u\u0161", 132740);
        this.termIndexList[652] = new TermIndexList("u\u017e", 132792);
        this.termIndexList[653] = new TermIndexList("v", 132832);
        this.termIndexList[654] = new TermIndexList("va", 132832);
        this.termIndexList[655] = new TermIndexList("ve", 133177);
        this.termIndexList[656] = new TermIndexList("vi", 133595);
        this.termIndexList[657] = new TermIndexList("vj", 134087);
        this.termIndexList[658] = new TermIndexList("vl", 134256);
        this.termIndexList[659] = new TermIndexList("vo", 134350);
        this.termIndexList[660] = new TermIndexList("vr", 134764);
        this.termIndexList[661] = new TermIndexList("vs", 135147);
        this.termIndexList[662] = new TermIndexList("vu", 135152);
        this.termIndexList[663] = new TermIndexList("w", 135202);
        this.termIndexList[664] = new TermIndexList("wa", 135202);
        this.termIndexList[665] = new TermIndexList("wc", 135211);
        this.termIndexList[666] = new TermIndexList("we", 135215);
        this.termIndexList[667] = new TermIndexList("wh", 135222);
        this.termIndexList[668] = new TermIndexList("wi", 135224);
        this.termIndexList[669] = new TermIndexList("wo", 135230);
        this.termIndexList[670] = new TermIndexList("wr", 135232);
        this.termIndexList[671] = new TermIndexList("wy", 135234);
        this.termIndexList[672] = new TermIndexList("x", 135235);
        this.termIndexList[673] = new TermIndexList("x-", 135235);
        this.termIndexList[674] = new TermIndexList("xa", 135236);
        this.termIndexList[675] = new TermIndexList("xo", 135238);
        this.termIndexList[676] = new TermIndexList("y", 135239);
        this.termIndexList[677] = new TermIndexList("y'", 135239);
        this.termIndexList[678] = new TermIndexList("y-", 135240);
        this.termIndexList[679] = new TermIndexList("ya", 135241);
        this.termIndexList[680] = new TermIndexList("ye", 135244);
        this.termIndexList[681] = new TermIndexList("yo", 135246);
        this.termIndexList[682] = new TermIndexList("yu", 135249);
        this.termIndexList[683] = new TermIndexList("z", 135250);
        this.termIndexList[684] = new TermIndexList("z ", 135250);
        this.termIndexList[685] = new TermIndexList("za", 135252);
        this.termIndexList[686] = new TermIndexList("zb", 137213);
        this.termIndexList[687] = new TermIndexList("zd", 137291);
        this.termIndexList[688] = new TermIndexList("ze", 137324);
        this.termIndexList[689] = new TermIndexList("zg", 137456);
        this.termIndexList[690] = new TermIndexList("zi", 137517);
        this.termIndexList[691] = new TermIndexList("zj", 137573);
        this.termIndexList[692] = new TermIndexList("zl", 137578);
        this.termIndexList[693] = new TermIndexList("zm", 137708);
        this.termIndexList[694] = new TermIndexList("zn", 137724);
        this.termIndexList[695] = new TermIndexList("zo", 137839);
        this.termIndexList[696] = new TermIndexList("zr", 137878);
        this.termIndexList[697] = new TermIndexList("zu", 138001);
        this.termIndexList[698] = new TermIndexList("zv", 138053);
        this.termIndexList[699] = new TermIndexList("\u0107", 138191);
        this.termIndexList[700] = new TermIndexList("\u0107a", 138191);
        this.termIndexList[701] = new TermIndexList("\u0107e", 138199);
        this.termIndexList[702] = new TermIndexList("\u0107i", 138216);
        this.termIndexList[703] = new TermIndexList("\u0107o", 138220);
        this.termIndexList[704] = new TermIndexList("\u0107u", 138229);
        this.termIndexList[705] = new TermIndexList("\u010d", 138250);
        this.termIndexList[706] = new TermIndexList("\u010da", 138250);
        this.termIndexList[707] = new TermIndexList("\u010de", 138381);
        this.termIndexList[708] = new TermIndexList("\u010di", 138587);
        this.termIndexList[709] = new TermIndexList("\u010dk", 138737);
        this.termIndexList[710] = new TermIndexList("\u010dl", 138738);
        this.termIndexList[711] = new TermIndexList("\u010dm", 138774);
        this.termIndexList[712] = new TermIndexList("\u010do", 138776);
        this.termIndexList[713] = new TermIndexList("\u010du", 138841);
        this.termIndexList[714] = new TermIndexList("\u010dv", 138947);
        this.termIndexList[715] = new TermIndexList("\u0111", 138990);
        this.termIndexList[716] = new TermIndexList("\u0111a", 138990);
        this.termIndexList[717] = new TermIndexList("\u0111e", 139003);
        this.termIndexList[718] = new TermIndexList("\u0111o", 139005);
        this.termIndexList[719] = new TermIndexList("\u0111u", 139006);
        this.termIndexList[720] = new TermIndexList("\u0161", 139016);
        this.termIndexList[721] = new TermIndexList("\u0161a", 139016);
        this.termIndexList[722] = new TermIndexList("\u0161e", 139139);
        this.termIndexList[723] = new TermIndexList("\u0161i", 139235);
        this.termIndexList[724] = new TermIndexList("\u0161k", 139390);
        this.termIndexList[725] = new TermIndexList("\u0161l", 139506);
        this.termIndexList[726] = new TermIndexList("\u0161m", 139537);
        this.termIndexList[727] = new TermIndexList("\u0161n", 139553);
        this.termIndexList[728] = new TermIndexList("\u0161o", 139558);
        this.termIndexList[729] = new TermIndexList("\u0161p", 139581);
        this.termIndexList[730] = new TermIndexList("\u0161r", 139634);
        this.termIndexList[731] = new TermIndexList("\u0161t", 139636);
        this.termIndexList[732] = new TermIndexList("\u0161u", 139859);
        this.termIndexList[733] = new TermIndexList("\u0161v", 139938);
        this.termIndexList[734] = new TermIndexList("\u0161\u0107", 139957);
        this.termIndexList[735] = new TermIndexList("\u0161\u010d", 139958);
        this.termIndexList[736] = new TermIndexList("\u017e", 139960);
        this.termIndexList[737] = new TermIndexList("\u017ea", 139960);
        this.termIndexList[738] = new TermIndexList("\u017eb", 140029);
        this.termIndexList[739] = new TermIndexList("\u017ed", 140038);
        this.termIndexList[740] = new TermIndexList("\u017ee", 140049);
        this.termIndexList[741] = new TermIndexList("\u017eg", 140210);
        this.termIndexList[742] = new TermIndexList("\u017ei", 140213);
        this.termIndexList[743] = new TermIndexList("\u017el", 140379);
        this.termIndexList[744] = new TermIndexList("\u017em", 140399);
        this.termIndexList[745] = new TermIndexList("\u017eo", 140406);
        this.termIndexList[746] = new TermIndexList("\u017er", 140410);
        this.termIndexList[747] = new TermIndexList("\u017eu", 140423);
        this.termIndexList[748] = new TermIndexList("\u017ev", 140515);
        this.termIndexList[749] = new TermIndexList("\u200b", 140524);
        this.termIndexList[750] = new TermIndexList("\u200bc", 140524);
        this.termIndexList[751] = new TermIndexList("\u200bd", 140525);
        this.termIndexList[752] = new TermIndexList("\u200bg", 140528);
        this.termIndexList[753] = new TermIndexList("\u200bh", 140529);
        this.termIndexList[754] = new TermIndexList("\u200bi", 140530);
        this.termIndexList[755] = new TermIndexList("\u200bm", 140533);
        this.termIndexList[756] = new TermIndexList("\u200bn", 140534);
        this.termIndexList[757] = new TermIndexList("\u200bo", 140538);
        this.termIndexList[758] = new TermIndexList("\u200bp", 140550);
        this.termIndexList[759] = new TermIndexList("\u200br", 140571);
        this.termIndexList[760] = new TermIndexList("\u200bs", 140574);
        this.termIndexList[761] = new TermIndexList("\u200bu", 140578);
        this.termIndexList[762] = new TermIndexList("\u200bv", 140589);
        this.termIndexList[763] = new TermIndexList("\u200bz", 140592);
        this.termIndexList[764] = new TermIndexList("\u200b\u0161", 140601);
        this.termIndexList[765] = new TermIndexList("\u200b\u200b", 140602);
        this.termIndexList[766] = new TermIndexList("**", 140680);
        boolean fromGoogle = SharedClass.from_google;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            String path = this.DB_PATH;
            if (path.trim().length() == 0) {
                StringBuilder sb = new StringBuilder("/data/data/");
                path = sb.append(this.myContext.getPackageName()).append("/databases/").toString();
            }
            File file = new File(path + "eng_hrv_DB.jpg");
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
            boolean checkDataBase = checkDataBase();
            status = -2;
            try {
                status = !checkDataBase ? copyDataBase() : 0;
            } catch (Exception ignored) {
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            status = -1;
        }
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            this.myDataBase = writableDatabase;
            writableDatabase.close();
            this.myDataBase = getReadableDatabase();
            result = status;
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        boolean fromGoogle = SharedClass.from_google;
        return result;
    }

    @Override
    public final void resetAnalyzePercentage() {
        analyze_percentage = 0.0f;
    }

    @Override
    public final void resetAnalyzePercentage2() {
        synchronized (EngHrvDBHelper.class) {
            analyze_percentage = -1.0f;
        }
    }

    @Override
    public final SearchResults[] searchForSuggestions(String word, boolean english_first) {
        String pattern = word.replaceAll(" +", " ").replaceAll(":", "") + "%";
        String prefix;
        if (pattern.length() > 1 && !(pattern.charAt(1) + "").equals("%") && !(pattern.charAt(1) + "").equals("_")) {
            prefix = pattern.substring(0, 2);
        } else if (pattern.length() > 0) {
            prefix = pattern.substring(0, 1);
        } else {
            prefix = "";
        }
        // Index entries 0-327 cover English words, 328-765 Croatian words
        int engStart = -1;
        int engEnd = -1;
        for (int i = 0; i < 328; i++) {
            if (prefix.equals(this.termIndexList[i].getIndexWord())) {
                engStart = this.termIndexList[i].getIndexListId();
                if (prefix.trim().length() == 1) {
                    for (int j = i + 1; j <= 328; j++) {
                        if (this.termIndexList[j].getIndexWord().length() == 1) {
                            engEnd = this.termIndexList[j].getIndexListId();
                            break;
                        }
                    }
                } else {
                    engEnd = this.termIndexList[i + 1].getIndexListId();
                }
                break;
            }
        }
        int hrvStart = -1;
        int hrvEnd = -1;
        for (int i = 328; i < 766; i++) {
            if (prefix.equals(this.termIndexList[i].getIndexWord())) {
                hrvStart = this.termIndexList[i].getIndexListId();
                if (prefix.trim().length() == 1) {
                    for (int j = i + 1; j <= 766; j++) {
                        if (this.termIndexList[j].getIndexWord().length() == 1) {
                            hrvEnd = this.termIndexList[j].getIndexListId();
                            break;
                        }
                    }
                } else {
                    hrvEnd = this.termIndexList[i + 1].getIndexListId();
                }
                break;
            }
        }
        if ((engStart == -1 && engEnd == -1) || (hrvStart == -1 && hrvEnd == -1)) {
            pattern = word.replaceAll(" +", " ").replaceAll(":", "") + "%";
            if (pattern.length() > 1 && !(pattern.charAt(1) + "").equals("%") && !(pattern.charAt(1) + "").equals("_")) {
                prefix = pattern.substring(0, 2);
            } else if (pattern.length() > 0) {
                prefix = pattern.substring(0, 1);
            }
            for (int i = 0; i < 328; i++) {
                if (prefix.equals(this.termIndexList[i].getIndexWord())) {
                    engStart = this.termIndexList[i].getIndexListId();
                    if (prefix.trim().length() == 1) {
                        for (int j = i + 1; j <= 328; j++) {
                            if (this.termIndexList[j].getIndexWord().length() == 1) {
                                engEnd = this.termIndexList[j].getIndexListId();
                                break;
                            }
                        }
                    } else {
                        engEnd = this.termIndexList[i + 1].getIndexListId();
                    }
                    break;
                }
            }
            for (int i = 328; i < 766; i++) {
                if (prefix.equals(this.termIndexList[i].getIndexWord())) {
                    hrvStart = this.termIndexList[i].getIndexListId();
                    if (prefix.trim().length() == 1) {
                        for (int j = i + 1; j <= 766; j++) {
                            if (this.termIndexList[j].getIndexWord().length() == 1) {
                                hrvEnd = this.termIndexList[j].getIndexListId();
                                break;
                            }
                        }
                    } else {
                        hrvEnd = this.termIndexList[i + 1].getIndexListId();
                    }
                    break;
                }
            }
        }
        boolean fromGoogle = SharedClass.from_google;
        ArrayList results = new ArrayList();
        ArrayList<SearchResultList> suggestions = new ArrayList<>();
        String removeAccents = SearchResultList.removeAccents(word);
        Cursor engCursor = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[]{engStart + "", engEnd + "", pattern, "50"});
        if (engCursor != null) {
            engCursor.getCount();
            if (engCursor.getCount() > 0) {
                engCursor.moveToFirst();
                do {
                    String displayWord = engCursor.getString(1);
                    int id = engCursor.getInt(0);
                    String plainWord = SearchResultList.removeAccents(displayWord);
                    if (displayWord.trim().length() > word.length()) {
                        suggestions.add(new SearchResultList(displayWord, id, plainWord, "", plainWord.toLowerCase().indexOf(removeAccents.toLowerCase())));
                    } else {
                        suggestions.add(new SearchResultList(displayWord, id, plainWord, "", -1));
                    }
                } while (engCursor.moveToNext());
            }
            engCursor.close();
        }
        Cursor hrvCursor = this.myDataBase.rawQuery("SELECT DISTINCT(hrvWordList._id), hrvWordList.displayWord FROM indexWordList, ref_indexWordList, hrvWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND hrvWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[]{hrvStart + "", hrvEnd + "", pattern, "50"});
        if (hrvCursor != null) {
            if (hrvCursor.getCount() > 0) {
                hrvCursor.moveToFirst();
                do {
                    String displayWord = hrvCursor.getString(1);
                    int id = hrvCursor.getInt(0);
                    String plainWord = SearchResultList.removeAccents(displayWord);
                    if (displayWord.trim().length() > word.length()) {
                        suggestions.add(new SearchResultList(displayWord, id, plainWord, "", plainWord.toLowerCase().indexOf(removeAccents.toLowerCase())));
                    } else {
                        suggestions.add(new SearchResultList(displayWord, id, plainWord, "", -1));
                    }
                } while (hrvCursor.moveToNext());
            }
            hrvCursor.close();
        }
        if (suggestions.size() == 0) {
            Cursor engPlainCursor = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[]{engStart + "", engEnd + "", removeAccents, "50"});
            if (engPlainCursor != null) {
                if (engPlainCursor.getCount() > 0) {
                    engPlainCursor.moveToFirst();
                    do {
                        String displayWord = engPlainCursor.getString(1);
                        int id = engPlainCursor.getInt(0);
                        String plainWord = SearchResultList.removeAccents(displayWord);
                        if (displayWord.trim().length() > word.length()) {
                            suggestions.add(new SearchResultList(displayWord, id, plainWord, "", plainWord.toLowerCase().indexOf(removeAccents.toLowerCase())));
                        } else {
                            suggestions.add(new SearchResultList(displayWord, id, plainWord, "", -1));
                        }
                    } while (engPlainCursor.moveToNext());
                }
                engPlainCursor.close();
            }
            Cursor hrvPlainCursor = this.myDataBase.rawQuery("SELECT DISTINCT(hrvWordList._id), hrvWordList.displayWord FROM indexWordList, ref_indexWordList, hrvWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND hrvWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[]{hrvStart + "", hrvEnd + "", removeAccents, "50"});
            if (hrvPlainCursor != null) {
                if (hrvPlainCursor.getCount() > 0) {
                    hrvPlainCursor.moveToFirst();
                    do {
                        String displayWord = hrvPlainCursor.getString(1);
                        int id = hrvPlainCursor.getInt(0);
                        String plainWord = SearchResultList.removeAccents(displayWord);
                        if (displayWord.trim().length() > word.length()) {
                            suggestions.add(new SearchResultList(displayWord, id, plainWord, "", plainWord.toLowerCase().indexOf(removeAccents.toLowerCase())));
                        } else {
                            suggestions.add(new SearchResultList(displayWord, id, plainWord, "", -1));
                        }
                    } while (hrvPlainCursor.moveToNext());
                }
                hrvPlainCursor.close();
            }
        }
        Collections.sort(suggestions, new Comparator<SearchResultList>() {
            @Override
            public int compare(SearchResultList first, SearchResultList second) {
                return first.getDisplayWord().length() - second.getDisplayWord().length();
            }
        });
        if (suggestions.size() > 0) {
            results.add(new SearchResults("suggest", suggestions));
        }
        ArrayList<SearchResultList> onlineCacheList = SharedClass.getOnlineCacheList(this.myContext, word);
        if (onlineCacheList.size() > 0) {
            results.add(new SearchResults("cache", onlineCacheList));
        }
        return (SearchResults[]) results.toArray(new SearchResults[results.size()]);
    }

    @Override
    public final ArrayList getExampleSentence(int id, int explainOrder, String chi_details, boolean limited) {
        ArrayList sentences = new ArrayList();
        String limit;
        if (!limited) {
            limit = "";
        } else {
            limit = " LIMIT 4";
        }
        String query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + id + "  " + limit + ";";
        String selectedQuery = explainOrder != 0
                ? "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + id + " AND explainOrder=" + explainOrder + " " + limit + ";"
                : query;
        Cursor cursor = this.myDataBase.rawQuery(selectedQuery, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String sentence = cursor.getString(0);
                String translation = LangConfig.decryptTranslation(cursor.getString(1));
                boolean duplicate = false;
                int size = sentences.size();
                for (int j = 0; j < size; j++) {
                    ExampleSentenceList existing = (ExampleSentenceList) sentences.get(j);
                    if (existing.getSentence().equals(sentence) || existing.getTranslation().equals(translation)) {
                        duplicate = true;
                        break;
                    }
                }
                if (!duplicate) {
                    sentences.add(new ExampleSentenceList(sentence, translation));
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return sentences;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang, boolean selectable) {
        String condition;
        if (!selectable) {
            condition = "isSelectable = 1 or isSelectable = 0";
        } else {
            condition = "isSelectable = 1";
        }
        LinkedHashMap<String, ArrayList<String>> definitions = new LinkedHashMap<>();
        String query;
        if (lang.equals("hrv")) {
            query = "SELECT _id, displayWord FROM hrvWordList WHERE " + condition + " ORDER BY RANDOM() LIMIT 1;";
        } else if (lang.equals("eng")) {
            query = "SELECT _id, displayWord FROM engWordList WHERE " + condition + " ORDER BY RANDOM() LIMIT 1;";
        } else if (new Random().nextInt(2) == 0) {
            query = "SELECT _id, displayWord FROM hrvWordList WHERE " + condition + " ORDER BY RANDOM() LIMIT 1;";
        } else {
            query = "SELECT _id, displayWord FROM engWordList WHERE " + condition + " ORDER BY RANDOM() LIMIT 1;";
        }
        Cursor cursor = this.myDataBase.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            String displayWord = cursor.getString(1);
            String id = cursor.getString(0);
            cursor.close();
            return getSelectedDefinition(Integer.parseInt(id), displayWord);
        }
        cursor.close();
        return definitions;
    }

    @Override
    public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String text, String lang) {
        ArrayList<ArrayList<SearchResultList>> components = new ArrayList<>();
        ArrayList<String> lines = new ArrayList<>();
        for (String line : text.split("\n")) {
            for (String part : line.split("\\\\n")) {
                lines.add(part);
            }
        }
        ArrayList<ArrayList<String>> lineWords = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            if (analyze_percentage == -1.0f) {
                break;
            }
            ArrayList<String> words = new ArrayList<>();
            for (String word : line.split(" ")) {
                if (analyze_percentage == -1.0f) {
                    break;
                }
                words.add(word);
            }
            lineWords.add(words);
        }
        lines.clear();
        int totalWords = 0;
        for (int i = 0; i < lineWords.size(); i++) {
            totalWords += lineWords.get(i).size();
        }
        int wordsBefore = 0;
        for (int lineIndex = 0; lineIndex < lineWords.size() && analyze_percentage != -1.0f; lineIndex++) {
            ArrayList<String> words = lineWords.get(lineIndex);
            if (lineIndex > 0) {
                wordsBefore += lineWords.get(lineIndex - 1).size();
            }
            ArrayList<SearchResultList> lineComponents = new ArrayList<>();
            int end = words.size();
            String pending = "";
            int start = 0;
            // Tries the longest phrase first (at most 20 words), shrinking it until a dictionary entry matches
            for (; end > 0 && analyze_percentage != -1.0f; end--) {
                if (end - start > 20) {
                    end = start + 20;
                }
                int count = end - start;
                String phrase = "";
                for (int k = start; k < start + count; k++) {
                    StringBuilder builder = new StringBuilder(phrase).append(" ");
                    phrase = builder.append(words.get(k)).append(" ").toString();
                }
                String normalized = phrase.replaceAll(" +", " ");
                String stripped = normalized.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "");
                String key = stripped.trim().toLowerCase();
                int engStart = -1;
                int engEnd = -1;
                int hrvStart = -1;
                int hrvEnd = -1;
                if (key.length() > 0) {
                    String prefix;
                    if (key.length() > 1) {
                        prefix = key.substring(0, 2);
                    } else if (key.length() > 0) {
                        prefix = key.substring(0, 1);
                    } else {
                        prefix = "";
                    }
                    if (lang.equals("") || lang.equals("en-US")) {
                        for (int k = 0; k < 328; k++) {
                            if (prefix.equals(this.termIndexList[k].getIndexWord())) {
                                engStart = this.termIndexList[k].getIndexListId();
                                if (prefix.trim().length() == 1) {
                                    for (int m = k + 1; m <= 328; m++) {
                                        if (this.termIndexList[m].getIndexWord().length() == 1) {
                                            engEnd = this.termIndexList[m].getIndexListId();
                                            break;
                                        }
                                    }
                                } else {
                                    engEnd = this.termIndexList[k + 1].getIndexListId();
                                }
                                break;
                            }
                        }
                    }
                    if (lang.equals("") || lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
                        for (int k = 328; k < 766; k++) {
                            if (prefix.equals(this.termIndexList[k].getIndexWord())) {
                                hrvStart = this.termIndexList[k].getIndexListId();
                                if (prefix.trim().length() == 1) {
                                    for (int m = k + 1; m <= 766; m++) {
                                        if (this.termIndexList[m].getIndexWord().length() == 1) {
                                            hrvEnd = this.termIndexList[m].getIndexListId();
                                            break;
                                        }
                                    }
                                } else {
                                    hrvEnd = this.termIndexList[k + 1].getIndexListId();
                                }
                                break;
                            }
                        }
                    }
                    if ((engStart == -1 && engEnd == -1) || (hrvStart == -1 && hrvEnd == -1)) {
                        key = SearchResultList.removeAccents(stripped).trim().toLowerCase();
                        if (key.length() > 1) {
                            prefix = key.substring(0, 2);
                        } else if (key.length() > 0) {
                            prefix = key.substring(0, 1);
                        }
                        if (lang.equals("") || lang.equals("en-US")) {
                            for (int k = 0; k < 328; k++) {
                                if (prefix.equals(this.termIndexList[k].getIndexWord())) {
                                    engStart = this.termIndexList[k].getIndexListId();
                                    if (prefix.trim().length() == 1) {
                                        for (int m = k + 1; m <= 328; m++) {
                                            if (this.termIndexList[m].getIndexWord().length() == 1) {
                                                engEnd = this.termIndexList[m].getIndexListId();
                                                break;
                                            }
                                        }
                                    } else {
                                        engEnd = this.termIndexList[k + 1].getIndexListId();
                                    }
                                    break;
                                }
                            }
                        }
                        if (lang.equals("") || lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
                            for (int k = 328; k < 766; k++) {
                                if (prefix.equals(this.termIndexList[k].getIndexWord())) {
                                    hrvStart = this.termIndexList[k].getIndexListId();
                                    if (prefix.trim().length() == 1) {
                                        for (int m = k + 1; m <= 766; m++) {
                                            if (this.termIndexList[m].getIndexWord().length() == 1) {
                                                hrvEnd = this.termIndexList[m].getIndexListId();
                                                break;
                                            }
                                        }
                                    } else {
                                        hrvEnd = this.termIndexList[k + 1].getIndexListId();
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                StringBuilder displayBuilder = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(engStart).append(" AND indexWordList._id < ").append(engEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord = '");
                displayBuilder.append(key).append("' UNION SELECT hrvWordList._id AS _id, hrvWordList.displayWord FROM indexWordList, ref_indexWordList, hrvWordList WHERE indexWordList._id >=  ").append(hrvStart).append(" AND indexWordList._id < ");
                String displayQuery = displayBuilder.append(hrvEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND hrvWordList._id = ref_indexWordList.wordList_id AND hrvWordList.displayWord = '").append(key).append("' ORDER BY _id DESC LIMIT 1").toString();
                SearchResultList component = findWordComponent(displayQuery, normalized);
                if (component == null) {
                    StringBuilder strippedBuilder = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(engStart).append(" AND indexWordList._id < ").append(engEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '");
                    strippedBuilder.append(stripped).append("' UNION SELECT hrvWordList._id AS _id, hrvWordList.displayWord FROM indexWordList, ref_indexWordList, hrvWordList WHERE indexWordList._id >=  ").append(hrvStart).append(" AND indexWordList._id < ");
                    String strippedQuery = strippedBuilder.append(hrvEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND hrvWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '").append(stripped).append("' ORDER BY _id DESC LIMIT 1").toString();
                    component = findWordComponent(strippedQuery, normalized);
                }
                if (component == null) {
                    StringBuilder keyBuilder = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(engStart).append(" AND indexWordList._id < ").append(engEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '");
                    keyBuilder.append(key).append("' UNION SELECT hrvWordList._id AS _id, hrvWordList.displayWord FROM indexWordList, ref_indexWordList, hrvWordList WHERE indexWordList._id >=  ").append(hrvStart).append(" AND indexWordList._id < ");
                    String keyQuery = keyBuilder.append(hrvEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND hrvWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '").append(key).append("' ORDER BY _id DESC LIMIT 1").toString();
                    component = findWordComponent(keyQuery, normalized);
                }
                if (component == null) {
                    StringBuilder strippedIndexBuilder = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(engStart).append(" AND indexWordList._id < ").append(engEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '");
                    strippedIndexBuilder.append(stripped).append("' UNION SELECT hrvWordList._id AS _id, hrvWordList.displayWord FROM indexWordList, ref_indexWordList, hrvWordList WHERE indexWordList._id >=  ").append(hrvStart).append(" AND indexWordList._id < ");
                    String strippedIndexQuery = strippedIndexBuilder.append(hrvEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND hrvWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '").append(stripped).append("' ORDER BY _id DESC LIMIT 1").toString();
                    component = findWordComponent(strippedIndexQuery, normalized);
                }
                if (component == null) {
                    StringBuilder keyIndexBuilder = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(engStart).append(" AND indexWordList._id < ").append(engEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '");
                    keyIndexBuilder.append(key).append("' UNION SELECT hrvWordList._id AS _id, hrvWordList.displayWord FROM indexWordList, ref_indexWordList, hrvWordList WHERE indexWordList._id >=  ").append(hrvStart).append(" AND indexWordList._id < ");
                    String keyIndexQuery = keyIndexBuilder.append(hrvEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND hrvWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '").append(key).append("' ORDER BY _id DESC LIMIT 1").toString();
                    component = findWordComponent(keyIndexQuery, normalized);
                }
                if (component != null || count == 1) {
                    float percentage = (float) Math.floor((wordsBefore + end) * 1.0f / (totalWords * 1.0f) * 100.0f);
                    synchronized (EngHrvDBHelper.class) {
                        if (analyze_percentage == -1.0f) {
                            break;
                        }
                        analyze_percentage = percentage;
                    }
                    if (component == null) {
                        pending = pending + phrase;
                        if (end == words.size()) {
                            lineComponents.add(new SearchResultList(pending.trim()));
                            break;
                        }
                    } else {
                        if (pending.length() > 0) {
                            lineComponents.add(new SearchResultList(pending.trim()));
                            pending = "";
                        }
                        lineComponents.add(component);
                    }
                    if (end == words.size()) {
                        break;
                    }
                    // Continue with the words after the consumed phrase; the loop decrement brings end back to words.size()
                    int next = words.size() + 1;
                    start = end;
                    end = next;
                }
            }
            components.add(lineComponents);
        }
        for (int i = 0; i < lineWords.size(); i++) {
            lineWords.get(i).clear();
        }
        lineWords.clear();
        return components;
    }

    private SearchResultList findWordComponent(String query, String text) {
        Cursor cursor = this.myDataBase.rawQuery(query, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                int id = cursor.getInt(0);
                String trimmed = text.trim();
                String usPhonetic;
                String ukPhonetic;
                if (isEnglish(id)) {
                    ukPhonetic = "";
                    try {
                        ExtraDBHelper dbExtra = SharedClass.dbExtra;
                        int idByWord;
                        if (dbExtra != null && dbExtra.isOpen()
                                && (idByWord = SharedClass.dbExtra.getIdByWord(cursor.getString(1))) > -1) {
                            HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                            if (phonetic.containsKey("UK_pinyin")) {
                                ukPhonetic = phonetic.get("UK_pinyin");
                            } else {
                                ukPhonetic = "";
                            }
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
                String displayWord = cursor.getString(1);
                cursor.close();
                return new SearchResultList(id, trimmed, displayWord, usPhonetic, ukPhonetic, 0);
            }
            cursor.close();
        }
        return null;
    }

    @Override
    public final ArrayList<String> getWordDefinitionList(int id, int definitionIndex) {
        ArrayList<String> definitions = new ArrayList<>();
        String hrvQuery = "SELECT  explanations FROM hrvWordList WHERE hrvWordList._id = " + id + " ;";
        Cursor cursor = this.myDataBase.rawQuery(isEnglish(id) ? "SELECT  explanations FROM engWordList WHERE engWordList._id = " + id + " ;" : hrvQuery, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            int position = 0;
            do {
                String explanations = cursor.getString(0);
                if (explanations.trim().length() > 0) {
                    for (String explanationPart : explanations.split("\u0002")) {
                        String explanation = explanationPart.trim();
                        if (explanation.length() != 0) {
                            String[] meanings = explanation.split("\u0003");
                            for (int j = 0; j < meanings.length; j++) {
                                position++;
                                if (definitionIndex == 0 || definitionIndex == position) {
                                    String[] terms = meanings[j].replaceAll("\\([^\\(\\)]*\\)", "").split("[,/;\uff1b]");
                                    for (String term : terms) {
                                        String trimmedTerm = term.trim();
                                        if (trimmedTerm.length() > 1 && (trimmedTerm.endsWith("\u7684") || trimmedTerm.endsWith("\u5730"))) {
                                            String withoutSuffix = trimmedTerm.substring(0, trimmedTerm.length() - 1).trim();
                                            if (!definitions.contains(withoutSuffix)) {
                                                definitions.add(withoutSuffix);
                                            }
                                        }
                                        if (!definitions.contains(trimmedTerm.trim())) {
                                            definitions.add(trimmedTerm.trim());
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
        Collections.sort(definitions, new Comparator<String>() {
            @Override
            public int compare(String first, String second) {
                return first.length() - second.length();
            }
        });
        definitions.toString();
        boolean fromGoogle = SharedClass.from_google;
        return definitions;
    }

    static {
        INITIAL_VALUE = 0;
    }
}
