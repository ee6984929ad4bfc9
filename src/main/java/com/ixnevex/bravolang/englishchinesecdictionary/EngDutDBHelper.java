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

public final class EngDutDBHelper extends MyDBHelper {

    public static final int SUCCESS_CODE = 0;
    private static volatile float analyze_percentage;
    private SQLiteDatabase myDataBase;
    private TermIndexList[] termIndexList = new TermIndexList[1033];
    private HashMap<String, String> chineseWordMap = new HashMap<>();
    private final Context myContext;
    private final String DB_PATH;
    final Soundex soundex = new Soundex();

    public EngDutDBHelper(Context context, String dbPath) {
        super(context, dbPath + "eng_dut_DB.jpg", null, 1);
        this.myContext = context;
        this.DB_PATH = dbPath;
    }

    public static boolean isEnglish(int id) {
        return id <= 0 || id >= MyDBHelper.ENGLISH_START;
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
            boolean matches = true;

            try {
                database = SQLiteDatabase.openDatabase(path + "eng_dut_DB.jpg", (SQLiteDatabase.CursorFactory) null, 1);
            } catch (SQLiteException e) {
                SharedClass.appendLog(e);
            }

            if (database != null) {
                File file = new File(path + "eng_dut_DB.jpg");
                if (file.length() != 124403712L || database.getVersion() != 1) {
                    if (file.exists()) {
                        file.delete();
                    }

                    matches = false;
                }

                database.close();
                valid = matches;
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
        Context context = this.myContext;
        boolean fromZipFile = false;

        InputStream input;
        try {
            input = context.getAssets().open("eng_dut_DB.jpg");
        } catch (Exception e) {
            try {
                SharedClass.appendLog(e);

                try {
                    File zipFile = new File(SharedClass.ZIP_PATH + "eng_dut.jpg");
                    input = new FileInputStream(zipFile);
                    fromZipFile = true;
                } catch (Exception e1) {
                    SharedClass.appendLog(e1);
                    return -1;
                }
            } catch (Exception e2) {
                SharedClass.appendLog(e2);
                return -1;
            }
        }

        if (input == null) {
            return -1;
        }

        ZipInputStream zipInput = null;
        FileOutputStream output = null;
        try {
            zipInput = new ZipInputStream(input);
            String directory = this.DB_PATH;
            if (directory.trim().length() == 0) {
                directory = "/data/data/" + context.getPackageName() + "/databases/";
            }

            String dbFile = directory + "eng_dut_DB.jpg";
            File folder = new File(directory);
            if (!folder.exists()) {
                folder.mkdirs();
            }

            while (zipInput.getNextEntry() != null) {
                output = new FileOutputStream(dbFile);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = zipInput.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                zipInput.closeEntry();
                output.flush();
                output.close();
            }

            input.close();
            zipInput.close();
            if (new File(dbFile).length() == 124403712L) {
                if (fromZipFile) {
                    new File(SharedClass.ZIP_PATH + "eng_dut.jpg").delete();
                }

                return 0;
            }
            return -1;
        } catch (Exception e) {
            SharedClass.appendLog(e);
            return -1;
        } finally {
            closeQuietly(output);
            closeQuietly(zipInput);
            closeQuietly(input);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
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
            String query;
            if (isEnglish(id)) {
                query = "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;";
            } else {
                query = "SELECT displayWord FROM dutWordList WHERE _id = ?;";
            }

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
                return info;
            }
        } catch (Exception e) {
            try {
                Cursor cursor = this.myDataBase.rawQuery("SELECT displayWord FROM engWordList WHERE _id = ?;", new String[]{"" + id});
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        do {
                            info.put("word", cursor.getString(0));
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                }
            } catch (Exception e1) {
            }
        }

        return info;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int id) {
        LinkedHashMap<String, ArrayList<String>> definitions = new LinkedHashMap<>();
        String query;
        if (isEnglish(id)) {
            query = "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;";
        } else {
            query = "SELECT posTypes, explanations  FROM dutWordList WHERE _id = ?;";
        }

        Cursor cursor = this.myDataBase.rawQuery(query, new String[]{"" + id});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    String explanations = cursor.getString(1);
                    String posTypes = cursor.getString(0);
                    if (explanations.trim().length() > 0 && posTypes.length() > 0) {
                        String[] explanationParts = explanations.split("\u0002");
                        String[] posParts = posTypes.split("\u0002");
                        if (explanationParts.length == posParts.length) {
                            for (int k = 0; k < posParts.length; ++k) {
                                String pos = posParts[k].trim();
                                String explanation = explanationParts[k].trim();
                                if (pos.length() != 0 && explanation.length() != 0) {
                                    String usageType = SharedClass.wordUsageType(this.myContext, LangConfig.decryptEncryptedCode(id, pos));
                                    if (usageType.length() > 0 && !definitions.containsKey("")) {
                                        definitions.put("", new ArrayList<String>());
                                    }

                                    if (!definitions.containsKey(usageType)) {
                                        definitions.put(usageType, new ArrayList<String>());
                                    }

                                    ArrayList<String> list = definitions.get(usageType);
                                    String[] meanings = explanation.split("\u0003");

                                    for (int m = 0; m < meanings.length; ++m) {
                                        String meaning = meanings[m];
                                        if (!list.contains(meaning)) {
                                            list.add(meaning);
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
        LinkedHashMap<String, ArrayList<String>> explanationsMap = new LinkedHashMap<>();
        if (!isEnglish(id)) {
            return explanationsMap;
        }

        Cursor cursor = this.myDataBase.rawQuery("SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;", new String[]{"" + id});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            do {
                String explanations = cursor.getString(1);
                String posTypes = cursor.getString(0);
                if (explanations.trim().length() > 0 && posTypes.length() > 0) {
                    boolean from_google = SharedClass.from_google;
                    String[] explanationParts = explanations.split("\u0002");
                    String[] posParts = posTypes.split("\u0002");
                    if (explanationParts.length == posParts.length) {
                        for (int k = 0; k < posParts.length; ++k) {
                            String pos = posParts[k].trim();
                            String explanation = explanationParts[k].trim();
                            if (pos.length() != 0 && explanation.length() != 0) {
                                boolean fromGoogle = SharedClass.from_google;
                                String partOfSpeech = SharedClass.engPartOfSpeechText(this.myContext, LangConfig.decryptEncryptedCode(id, pos));
                                LangConfig.decryptEncryptedCode(id, pos);
                                if (!explanationsMap.containsKey(partOfSpeech)) {
                                    explanationsMap.put(partOfSpeech, new ArrayList<String>());
                                }

                                ArrayList<String> list = explanationsMap.get(partOfSpeech);
                                String[] meanings = explanation.split("\u0003");

                                for (int m = 0; m < meanings.length; ++m) {
                                    String meaning = meanings[m];
                                    if (!list.contains(meaning)) {
                                        list.add(meaning);
                                    }
                                }
                            }
                        }
                    }
                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        return explanationsMap;
    }

    @Override
    public final ArrayList getExampleSentence(String word, int id, boolean limited) {
        return this.getExampleSentence(id, 0, word, limited);
    }

    @Override
    public final ArrayList<Integer> getExplanationOrderForWord(int id, String word) {
        ArrayList<Integer> orders = new ArrayList<>();
        Cursor cursor = this.myDataBase.rawQuery("SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?", new String[]{"" + id});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    int order = cursor.getInt(0);
                    if (!orders.contains(order)) {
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
            path = "/data/data/" + this.myContext.getPackageName() + "/databases/";
        }

        return path + "eng_dut_DB.jpg";
    }

    @Override
    public final HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int id, String pos) {
        HashMap<String, ArrayList<String>> definitions = new HashMap<>();
        String query;
        if (id < 63094) {
            query = "SELECT displayWord,  explanations FROM dutWordList WHERE _id = ?;";
        } else {
            query = "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";
        }

        Cursor cursor = this.myDataBase.rawQuery(query, new String[]{"" + id});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    String displayWord = cursor.getString(0);
                    String explanations = cursor.getString(1);
                    if (explanations.trim().length() > 0) {
                        definitions.put(displayWord, new ArrayList<String>());
                        ArrayList<String> list = definitions.get(displayWord);
                        String[] parts = explanations.split("\u0002");

                        for (int k = 0; k < parts.length; ++k) {
                            String part = parts[k];
                            if (part.trim().length() != 0) {
                                String first = part.split("\u0003")[0];
                                if (!list.contains(first)) {
                                    list.add(first);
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
                        String grammarTexts = LangConfig.decrypt(cursor.getString(1));
                        if (grammarTypes.trim().length() > 0 && grammarTexts.length() > 0) {
                            String[] typeParts = grammarTypes.split("\u0002");
                            String[] textParts = grammarTexts.split("\u0002");
                            if (typeParts.length == textParts.length) {
                                for (int k = 0; k < typeParts.length; ++k) {
                                    String type = typeParts[k].trim();
                                    String grammarText = textParts[k].trim();
                                    if (type.length() != 0 && grammarText.length() != 0) {
                                        String grammarType = SharedClass.grammarType(LangConfig.decryptEncryptedCode(id, type));
                                        if (grammars.containsKey(grammarType)) {
                                            grammars.put(grammarType, grammars.get(grammarType) + ", " + grammarText);
                                        } else {
                                            grammars.put(grammarType, grammarText);
                                        }
                                    }
                                }
                            }
                        }
                    } while (cursor.moveToNext());
                }

                cursor.close();
            } catch (Exception e) {
            }
        }

        return grammars;
    }

    @Override
    public final int getIdByWord(String word) {
        String indexWord = word.trim().toLowerCase().replaceAll("  ", " ").replaceAll("-|\\.", "");
        if (indexWord.length() > 0) {
            String query = "SELECT (dutWordList._id) AS id FROM indexWordList, ref_indexWordList, dutWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND dutWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY id DESC";
            Cursor cursor = this.myDataBase.rawQuery(query, new String[]{indexWord, indexWord});
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    int foundId = cursor.getInt(0);
                    cursor.close();
                    return foundId;
                }

                cursor.close();
            }

            String displayQuery = "SELECT (dutWordList._id) AS id FROM dutWordList WHERE displayWord = ?  ORDER BY id DESC";
            Cursor displayCursor = this.myDataBase.rawQuery(displayQuery, new String[]{indexWord});
            if (displayCursor != null) {
                if (displayCursor.getCount() > 0) {
                    displayCursor.moveToFirst();
                    int foundId = displayCursor.getInt(0);
                    displayCursor.close();
                    return foundId;
                }

                displayCursor.close();
            }
        }

        return 0;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String language) {
        return this.getRandomWord(language, true);
    }

    @Override
    public final ArrayList getRelatedWords(String word, int id, boolean limited) {
        ArrayList<SearchResultList> related = new ArrayList<>();

        try {
            String query = "SELECT dutWordList._id, dutWordList.displayWord,  posTypes, explanations FROM relationList, dutWordList WHERE relationList.linkage_id = dutWordList._id AND relationList.wordList_id = "
                    + id + (!limited ? "" : " LIMIT 4") + ";";
            Cursor cursor = this.myDataBase.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    String relatedId = cursor.getString(0);
                    String displayWord = cursor.getString(1);
                    String explanations = cursor.getString(3);
                    String posTypes = cursor.getString(2);
                    ArrayList<String> seen = new ArrayList<>();
                    String definition = "";
                    if (explanations.trim().length() > 0 && posTypes.length() > 0) {
                        String[] explanationParts = explanations.split("\u0002");
                        String[] posParts = posTypes.split("\u0002");
                        if (explanationParts.length == posParts.length) {
                            for (int k = 0; k < posParts.length; ++k) {
                                String pos = posParts[k].trim();
                                String explanation = explanationParts[k].trim();
                                if (pos.length() != 0 && explanation.length() != 0) {
                                    SharedClass.wordUsageType(this.myContext, LangConfig.decryptEncryptedCode(Integer.parseInt(relatedId), pos));
                                    String[] meanings = explanation.split("\u0003");

                                    for (int m = 0; m < meanings.length; ++m) {
                                        String meaning = meanings[m];
                                        if (!seen.contains(meaning)) {
                                            seen.add(meaning);
                                            if (definition.length() != 0) {
                                                meaning = definition + "; " + meaning;
                                            }

                                            definition = meaning;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    String result = definition;
                    // With no definition found, fall back to the first non-empty explanation
                    if (definition.length() == 0) {
                        String firstColumn = cursor.getString(2);
                        String secondColumn = cursor.getString(3);
                        if (firstColumn.trim().length() > 0 && secondColumn.length() > 0) {
                            String[] firstParts = firstColumn.split("\u0002");
                            String[] secondParts = secondColumn.split("\u0002");
                            if (firstParts.length == secondParts.length) {
                                for (int k = 0; k < firstParts.length; ++k) {
                                    String type = firstParts[k].trim();
                                    String value = secondParts[k].trim();
                                    if (type.length() != 0 && value.length() != 0) {
                                        SharedClass.chiDefType(LangConfig.decryptEncryptedCode(Integer.parseInt(relatedId), type));
                                        if (definition.length() == 0) {
                                            result = value;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    related.add(new SearchResultList(Integer.parseInt(relatedId), displayWord, "", "", result));
                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception e) {
        }

        return related;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(int id, String word) {
        LinkedHashMap<String, ArrayList<String>> definitions = new LinkedHashMap<>();
        definitions.put("WORD_KEY", new ArrayList<String>());
        String dutQuery = "SELECT posTypes, explanations, displayWord FROM dutWordList WHERE dutWordList._id = " + id + " ;";
        String query = isEnglish(id)
                ? "SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = " + id + " ;"
                : dutQuery;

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
                        for (int k = 0; k < Math.min(3, posParts.length); ++k) {
                            String pos = posParts[k].trim();
                            String explanation = explanationParts[k].trim();
                            if (pos.length() != 0 && explanation.length() != 0) {
                                String usageType = SharedClass.wordUsageType(this.myContext, LangConfig.decryptEncryptedCode(id, pos));
                                String firstMeaning = explanation.split("\u0003")[0];
                                if (!definitions.containsKey(firstMeaning)) {
                                    definitions.put(firstMeaning, new ArrayList<String>());
                                }

                                if (!definitions.get(firstMeaning).contains(usageType)) {
                                    definitions.get(firstMeaning).add(usageType);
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
        Soundex soundex = this.soundex;
        ArrayList<SearchResultList> similar = new ArrayList<>();

        try {
            String lowerWord = word.trim().toLowerCase();
            if (lowerWord.length() > 0) {
                String prefix;
                if (lowerWord.length() > 1 && !("" + lowerWord.charAt(1)).equals("%") && !("" + lowerWord.charAt(1)).equals("_")) {
                    prefix = lowerWord.substring(0, 2);
                } else if (lowerWord.length() > 0) {
                    prefix = lowerWord.substring(0, 1);
                } else {
                    prefix = "";
                }

                int engStart = -1;
                int engEnd = -1;
                for (int k = 0; k < 637; k++) {
                    if (prefix.equals(this.termIndexList[k].getIndexWord())) {
                        engStart = this.termIndexList[k].getIndexListId();
                        if (prefix.trim().length() == 1) {
                            for (int m = k + 1; m <= 637; m++) {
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

                int dutStart = -1;
                int dutEnd = -1;
                for (int k = 637; k < 1032; k++) {
                    if (prefix.equals(this.termIndexList[k].getIndexWord())) {
                        dutStart = this.termIndexList[k].getIndexListId();
                        if (prefix.trim().length() == 1) {
                            for (int m = k + 1; m <= 1032; m++) {
                                if (m == 1032 || this.termIndexList[m].getIndexWord().length() == 1) {
                                    dutEnd = this.termIndexList[m].getIndexListId();
                                    break;
                                }
                            }
                        } else {
                            dutEnd = this.termIndexList[k + 1].getIndexListId();
                        }
                        break;
                    }
                }

                if (english) {
                    if (engStart > 0 && engEnd > 0) {
                        Cursor cursor = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;",
                                new String[]{"" + engStart, "" + engEnd});
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            String wordCode = SearchResultList.removeAccents(word);

                            try {
                                wordCode = soundex.soundex(SearchResultList.removeAccents(word));
                            } catch (Exception e) {
                            }

                            do {
                                String candidateId = cursor.getString(0);
                                String candidate = cursor.getString(1);
                                double diceCoefficient = SharedClass.diceCoefficient(word, candidate);
                                String candidateCode = SearchResultList.removeAccents(candidate);

                                try {
                                    candidateCode = soundex.soundex(SearchResultList.removeAccents(candidate));
                                } catch (Exception e) {
                                }

                                if (diceCoefficient > 0.15D && candidateCode.equals(wordCode)) {
                                    similar.add(new SearchResultList(Integer.parseInt(candidateId), candidate, diceCoefficient));
                                }
                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                    }
                } else if (dutStart > 0 && dutEnd > 0) {
                    Cursor cursor = this.myDataBase.rawQuery("SELECT DISTINCT(dutWordList._id), dutWordList.displayWord FROM indexWordList, ref_indexWordList, dutWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND dutWordList._id = ref_indexWordList.wordList_id ;",
                            new String[]{"" + dutStart, "" + dutEnd});
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();

                        do {
                            String candidateId = cursor.getString(0);
                            String candidate = cursor.getString(1);
                            double diceCoefficient = SharedClass.diceCoefficient(word, candidate);
                            if (diceCoefficient > 0.0D) {
                                similar.add(new SearchResultList(Integer.parseInt(candidateId), candidate, diceCoefficient));
                            }
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                }

                // Most similar words first
                Collections.sort(similar, new Comparator<SearchResultList>() {
                    @Override
                    public int compare(SearchResultList first, SearchResultList second) {
                        return Double.compare(second.getScore(), first.getScore());
                    }
                });
                return similar;
            }
        } catch (Exception e) {
        }

        return similar;
    }

    @Override
    public final String getWordById(String id) {
        if (id.trim().length() == 0) {
            return "";
        }

        String query;
        if (isEnglish(Integer.parseInt(id))) {
            query = "SELECT displayWord FROM engWordList WHERE _id=" + id + ";";
        } else {
            query = "SELECT displayWord FROM dutWordList WHERE _id=" + id + ";";
        }

        Cursor cursor = this.myDataBase.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            String foundWord = cursor.getString(0);
            cursor.close();
            return foundWord;
        }

        cursor.close();
        return id;
    }

    @Override
    public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String text) {
        return this.getWordComponents(text, "en-US");
    }

    @Override
    public final int getWordCount(boolean english) {
        String query;
        if (english) {
            query = "SELECT count(*) FROM engWordList;";
        } else {
            query = "SELECT count(*) FROM dutWordList;";
        }

        Cursor cursor = this.myDataBase.rawQuery(query, null);
        int count = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            count = cursor.getInt(0);
        }

        cursor.close();
        return count;
    }

    @Override
    public final ArrayList<String> getWordDefinitionList(int id) {
        return this.getWordDefinitionList(id, 0);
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
        boolean from_google = SharedClass.from_google;
    }

    @Override
    public final void loadIndex() {
        TermIndexList[] termIndexList = this.termIndexList;
        termIndexList[0] = new TermIndexList("\"", 1);
        termIndexList[1] = new TermIndexList("\"k", 1);
        termIndexList[2] = new TermIndexList("%", 2);
        termIndexList[3] = new TermIndexList("&", 3);
        termIndexList[4] = new TermIndexList("*", 4);
        termIndexList[5] = new TermIndexList("*e", 4);
        termIndexList[6] = new TermIndexList("1", 5);
        termIndexList[7] = new TermIndexList("10", 5);
        termIndexList[8] = new TermIndexList("12", 6);
        termIndexList[9] = new TermIndexList("19", 7);
        termIndexList[10] = new TermIndexList("2", 8);
        termIndexList[11] = new TermIndexList("20", 8);
        termIndexList[12] = new TermIndexList("3", 9);
        termIndexList[13] = new TermIndexList("3d", 9);
        termIndexList[14] = new TermIndexList("4", 10);
        termIndexList[15] = new TermIndexList("41", 10);
        termIndexList[16] = new TermIndexList("4t", 11);
        termIndexList[17] = new TermIndexList("7", 13);
        termIndexList[18] = new TermIndexList("7e", 13);
        termIndexList[19] = new TermIndexList("7u", 14);
        termIndexList[20] = new TermIndexList("9", 15);
        termIndexList[21] = new TermIndexList("91", 15);
        termIndexList[22] = new TermIndexList("@", 16);
        termIndexList[23] = new TermIndexList("a", 17);
        termIndexList[24] = new TermIndexList("a ", 18);
        termIndexList[25] = new TermIndexList("a/", 108);
        termIndexList[26] = new TermIndexList("a1", 113);
        termIndexList[27] = new TermIndexList("a4", 114);
        termIndexList[28] = new TermIndexList("aa", 115);
        termIndexList[29] = new TermIndexList("ab", 136);
        termIndexList[30] = new TermIndexList("ac", 769);
        termIndexList[31] = new TermIndexList("ad", 1675);
        termIndexList[32] = new TermIndexList("ae", 2319);
        termIndexList[33] = new TermIndexList("af", 2479);
        termIndexList[34] = new TermIndexList("ag", 2720);
        termIndexList[35] = new TermIndexList("ah", 3013);
        termIndexList[36] = new TermIndexList("ai", 3036);
        termIndexList[37] = new TermIndexList("aj", 3317);
        termIndexList[38] = new TermIndexList("ak", 3321);
        termIndexList[39] = new TermIndexList("al", 3340);
        termIndexList[40] = new TermIndexList("am", 4262);
        termIndexList[41] = new TermIndexList("an", 4793);
        termIndexList[42] = new TermIndexList("ao", 6100);
        termIndexList[43] = new TermIndexList("ap", 6118);
        termIndexList[44] = new TermIndexList("aq", 6686);
        termIndexList[45] = new TermIndexList("ar", 6729);
        termIndexList[46] = new TermIndexList("as", 7575);
        termIndexList[47] = new TermIndexList("at", 8377);
        termIndexList[48] = new TermIndexList("au", 8926);
        termIndexList[49] = new TermIndexList("av", 9396);
        termIndexList[50] = new TermIndexList("aw", 9568);
        termIndexList[51] = new TermIndexList("ax", 9646);
        termIndexList[52] = new TermIndexList("ay", 9689);
        termIndexList[53] = new TermIndexList("az", 9698);
        termIndexList[54] = new TermIndexList("b", 9728);
        termIndexList[55] = new TermIndexList("b ", 9729);
        termIndexList[56] = new TermIndexList("b&", 9732);
        termIndexList[57] = new TermIndexList("b/", 9733);
        termIndexList[58] = new TermIndexList("b2", 9735);
        termIndexList[59] = new TermIndexList("ba", 9738);
        termIndexList[60] = new TermIndexList("bb", 11478);
        termIndexList[61] = new TermIndexList("bc", 11485);
        termIndexList[62] = new TermIndexList("bd", 11491);
        termIndexList[63] = new TermIndexList("be", 11494);
        termIndexList[64] = new TermIndexList("bf", 13450);
        termIndexList[65] = new TermIndexList("bg", 13452);
        termIndexList[66] = new TermIndexList("bh", 13453);
        termIndexList[67] = new TermIndexList("bi", 13461);
        termIndexList[68] = new TermIndexList("bj", 14300);
        termIndexList[69] = new TermIndexList("bk", 14302);
        termIndexList[70] = new TermIndexList("bl", 14305);
        termIndexList[71] = new TermIndexList("bm", 15197);
        termIndexList[72] = new TermIndexList("bn", 15206);
        termIndexList[73] = new TermIndexList("bo", 15215);
        termIndexList[74] = new TermIndexList("bp", 16245);
        termIndexList[75] = new TermIndexList("br", 16250);
        termIndexList[76] = new TermIndexList("bs", 17478);
        termIndexList[77] = new TermIndexList("bt", 17483);
        termIndexList[78] = new TermIndexList("bu", 17494);
        termIndexList[79] = new TermIndexList("bv", 18433);
        termIndexList[80] = new TermIndexList("bw", 18435);
        termIndexList[81] = new TermIndexList("bx", 18437);
        termIndexList[82] = new TermIndexList("by", 18438);
        termIndexList[83] = new TermIndexList("bz", 18605);
        termIndexList[84] = new TermIndexList("c", 18606);
        termIndexList[85] = new TermIndexList("c ", 18607);
        termIndexList[86] = new TermIndexList("c+", 18614);
        termIndexList[87] = new TermIndexList("ca", 18616);
        termIndexList[88] = new TermIndexList("cb", 21262);
        termIndexList[89] = new TermIndexList("cc", 21271);
        termIndexList[90] = new TermIndexList("cd", 21280);
        termIndexList[91] = new TermIndexList("ce", 21297);
        termIndexList[92] = new TermIndexList("cf", 21780);
        termIndexList[93] = new TermIndexList("cg", 21785);
        termIndexList[94] = new TermIndexList("ch", 21789);
        termIndexList[95] = new TermIndexList("ci", 23507);
        termIndexList[96] = new TermIndexList("cj", 23907);
        termIndexList[97] = new TermIndexList("ck", 23908);
        termIndexList[98] = new TermIndexList("cl", 23909);
        termIndexList[99] = new TermIndexList("cm", 24833);
        termIndexList[100] = new TermIndexList("cn", 24842);
        termIndexList[101] = new TermIndexList("co", 24849);
        termIndexList[102] = new TermIndexList("cp", 30110);
        termIndexList[103] = new TermIndexList("cr", 30119);
        termIndexList[104] = new TermIndexList("cs", 31232);
        termIndexList[105] = new TermIndexList("ct", 31241);
        termIndexList[106] = new TermIndexList("cu", 31251);
        termIndexList[107] = new TermIndexList("cv", 31935);
        termIndexList[108] = new TermIndexList("cw", 31937);
        termIndexList[109] = new TermIndexList("cy", 31942);
        termIndexList[110] = new TermIndexList("cz", 32137);
        termIndexList[111] = new TermIndexList("d", 32154);
        termIndexList[112] = new TermIndexList("d ", 32155);
        termIndexList[113] = new TermIndexList("d&", 32157);
        termIndexList[114] = new TermIndexList("d/", 32158);
        termIndexList[115] = new TermIndexList("da", 32159);
        termIndexList[116] = new TermIndexList("db", 32855);
        termIndexList[117] = new TermIndexList("dc", 32860);
        termIndexList[118] = new TermIndexList("dd", 32864);
        termIndexList[119] = new TermIndexList("de", 32871);
        termIndexList[120] = new TermIndexList("df", 36153);
        termIndexList[121] = new TermIndexList("dg", 36156);
        termIndexList[122] = new TermIndexList("dh", 36158);
        termIndexList[123] = new TermIndexList("di", 36165);
        termIndexList[124] = new TermIndexList("dj", 38918);
        termIndexList[125] = new TermIndexList("dk", 38924);
        termIndexList[126] = new TermIndexList("dl", 38927);
        termIndexList[127] = new TermIndexList("dm", 38932);
        termIndexList[128] = new TermIndexList("dn", 38939);
        termIndexList[129] = new TermIndexList("do", 38944);
        termIndexList[130] = new TermIndexList("dp", 40028);
        termIndexList[131] = new TermIndexList("dr", 40033);
        termIndexList[132] = new TermIndexList("ds", 40812);
        termIndexList[133] = new TermIndexList("dt", 40819);
        termIndexList[134] = new TermIndexList("du", 40826);
        termIndexList[135] = new TermIndexList("dv", 41214);
        termIndexList[136] = new TermIndexList("dw", 41221);
        termIndexList[137] = new TermIndexList("dy", 41250);
        termIndexList[138] = new TermIndexList("dz", 41382);
        termIndexList[139] = new TermIndexList("e", 41384);
        termIndexList[140] = new TermIndexList("e ", 41385);
        termIndexList[141] = new TermIndexList("e=", 41387);
        termIndexList[142] = new TermIndexList("ea", 41388);
        termIndexList[143] = new TermIndexList("eb", 41678);
        termIndexList[144] = new TermIndexList("ec", 41708);
        termIndexList[145] = new TermIndexList("ed", 41936);
        termIndexList[146] = new TermIndexList("ee", 42093);
        termIndexList[147] = new TermIndexList("ef", 42112);
        termIndexList[148] = new TermIndexList("eg", 42220);
        termIndexList[149] = new TermIndexList("eh", 42300);
        termIndexList[150] = new TermIndexList("ei", 42306);
        termIndexList[151] = new TermIndexList("ej", 42358);
        termIndexList[152] = new TermIndexList("ek", 42377);
        termIndexList[153] = new TermIndexList("el", 42383);
        termIndexList[154] = new TermIndexList("em", 42973);
        termIndexList[155] = new TermIndexList("en", 43498);
        termIndexList[156] = new TermIndexList("eo", 44653);
        termIndexList[157] = new TermIndexList("ep", 44666);
        termIndexList[158] = new TermIndexList("eq", 44867);
        termIndexList[159] = new TermIndexList("er", 44982);
        termIndexList[160] = new TermIndexList("es", 45199);
        termIndexList[161] = new TermIndexList("et", 45465);
        termIndexList[162] = new TermIndexList("eu", 45605);
        termIndexList[163] = new TermIndexList("ev", 45735);
        termIndexList[164] = new TermIndexList("ew", 46038);
        termIndexList[165] = new TermIndexList("ex", 46044);
        termIndexList[166] = new TermIndexList("ey", 47419);
        termIndexList[167] = new TermIndexList("ez", 47495);
        termIndexList[168] = new TermIndexList("f", 47499);
        termIndexList[169] = new TermIndexList("fa", 47500);
        termIndexList[170] = new TermIndexList("fb", 48536);
        termIndexList[171] = new TermIndexList("fc", 48539);
        termIndexList[172] = new TermIndexList("fd", 48542);
        termIndexList[173] = new TermIndexList("fe", 48545);
        termIndexList[174] = new TermIndexList("ff", 49236);
        termIndexList[175] = new TermIndexList("fh", 49238);
        termIndexList[176] = new TermIndexList("fi", 49239);
        termIndexList[177] = new TermIndexList("fj", 50463);
        termIndexList[178] = new TermIndexList("fl", 50464);
        termIndexList[179] = new TermIndexList("fm", 51424);
        termIndexList[180] = new TermIndexList("fn", 51426);
        termIndexList[181] = new TermIndexList("fo", 51430);
        termIndexList[182] = new TermIndexList("fp", 52805);
        termIndexList[183] = new TermIndexList("fr", 52809);
        termIndexList[184] = new TermIndexList("fs", 53758);
        termIndexList[185] = new TermIndexList("ft", 53764);
        termIndexList[186] = new TermIndexList("fu", 53768);
        termIndexList[187] = new TermIndexList("fv", 54281);
        termIndexList[188] = new TermIndexList("fw", 54282);
        termIndexList[189] = new TermIndexList("fy", 54284);
        termIndexList[190] = new TermIndexList("g", 54288);
        termIndexList[191] = new TermIndexList("g ", 54289);
        termIndexList[192] = new TermIndexList("ga", 54292);
        termIndexList[193] = new TermIndexList("gb", 55209);
        termIndexList[194] = new TermIndexList("gc", 55212);
        termIndexList[195] = new TermIndexList("gd", 55215);
        termIndexList[196] = new TermIndexList("ge", 55219);
        termIndexList[197] = new TermIndexList("gf", 55976);
        termIndexList[198] = new TermIndexList("gh", 55979);
        termIndexList[199] = new TermIndexList("gi", 56024);
        termIndexList[200] = new TermIndexList("gj", 56387);
        termIndexList[201] = new TermIndexList("gk", 56388);
        termIndexList[202] = new TermIndexList("gl", 56389);
        termIndexList[203] = new TermIndexList("gm", 56828);
        termIndexList[204] = new TermIndexList("gn", 56835);
        termIndexList[205] = new TermIndexList("go", 56869);
        termIndexList[206] = new TermIndexList("gp", 57750);
        termIndexList[207] = new TermIndexList("gq", 57755);
        termIndexList[208] = new TermIndexList("gr", 57756);
        termIndexList[209] = new TermIndexList("gs", 58835);
        termIndexList[210] = new TermIndexList("gt", 58842);
        termIndexList[211] = new TermIndexList("gu", 58846);
        termIndexList[212] = new TermIndexList("gw", 59214);
        termIndexList[213] = new TermIndexList("gy", 59217);
        termIndexList[214] = new TermIndexList("h", 59274);
        termIndexList[215] = new TermIndexList("h ", 59275);
        termIndexList[216] = new TermIndexList("ha", 59276);
        termIndexList[217] = new TermIndexList("hb", 60930);
        termIndexList[218] = new TermIndexList("hc", 60931);
        termIndexList[219] = new TermIndexList("hd", 60934);
        termIndexList[220] = new TermIndexList("he", 60937);
        termIndexList[221] = new TermIndexList("hf", 62209);
        termIndexList[222] = new TermIndexList("hg", 62210);
        termIndexList[223] = new TermIndexList("hi", 62211);
        termIndexList[224] = new TermIndexList("hl", 62933);
        termIndexList[225] = new TermIndexList("hm", 62934);
        termIndexList[226] = new TermIndexList("hn", 62937);
        termIndexList[227] = new TermIndexList("ho", 62938);
        termIndexList[228] = new TermIndexList("hp", 64121);
        termIndexList[229] = new TermIndexList("hq", 64123);
        termIndexList[230] = new TermIndexList("hr", 64124);
        termIndexList[231] = new TermIndexList("hs", 64131);
        termIndexList[232] = new TermIndexList("ht", 64133);
        termIndexList[233] = new TermIndexList("hu", 64138);
        termIndexList[234] = new TermIndexList("hv", 64517);
        termIndexList[235] = new TermIndexList("hw", 64518);
        termIndexList[236] = new TermIndexList("hy", 64519);
        termIndexList[237] = new TermIndexList("hz", 65080);
        termIndexList[238] = new TermIndexList("i", 65081);
        termIndexList[239] = new TermIndexList("i ", 65082);
        termIndexList[240] = new TermIndexList("ia", 65193);
        termIndexList[241] = new TermIndexList("ib", 65215);
        termIndexList[242] = new TermIndexList("ic", 65239);
        termIndexList[243] = new TermIndexList("id", 65347);
        termIndexList[244] = new TermIndexList("ie", 65508);
        termIndexList[245] = new TermIndexList("if", 65512);
        termIndexList[246] = new TermIndexList("ig", 65544);
        termIndexList[247] = new TermIndexList("ih", 65588);
        termIndexList[248] = new TermIndexList("ii", 65589);
        termIndexList[249] = new TermIndexList("ik", 65592);
        termIndexList[250] = new TermIndexList("il", 65594);
        termIndexList[251] = new TermIndexList("im", 65756);
        termIndexList[252] = new TermIndexList("in", 66559);
        termIndexList[253] = new TermIndexList("io", 70715);
        termIndexList[254] = new TermIndexList("ip", 70759);
        termIndexList[255] = new TermIndexList("iq", 70775);
        termIndexList[256] = new TermIndexList("ir", 70777);
        termIndexList[257] = new TermIndexList("is", 71034);
        termIndexList[258] = new TermIndexList("it", 71294);
        termIndexList[259] = new TermIndexList("iu", 71592);
        termIndexList[260] = new TermIndexList("iv", 71593);
        termIndexList[261] = new TermIndexList("iw", 71611);
        termIndexList[262] = new TermIndexList("ix", 71615);
        termIndexList[263] = new TermIndexList("iy", 71618);
        termIndexList[264] = new TermIndexList("iz", 71621);
        termIndexList[265] = new TermIndexList("j", 71625);
        termIndexList[266] = new TermIndexList("j ", 71626);
        termIndexList[267] = new TermIndexList("j/", 71627);
        termIndexList[268] = new TermIndexList("ja", 71629);
        termIndexList[269] = new TermIndexList("jc", 71929);
        termIndexList[270] = new TermIndexList("jd", 71931);
        termIndexList[271] = new TermIndexList("je", 71932);
        termIndexList[272] = new TermIndexList("jf", 72157);
        termIndexList[273] = new TermIndexList("jh", 72158);
        termIndexList[274] = new TermIndexList("ji", 72159);
        termIndexList[275] = new TermIndexList("jl", 72250);
        termIndexList[276] = new TermIndexList("jm", 72251);
        termIndexList[277] = new TermIndexList("jn", 72252);
        termIndexList[278] = new TermIndexList("jo", 72254);
        termIndexList[279] = new TermIndexList("jp", 72616);
        termIndexList[280] = new TermIndexList("jr", 72622);
        termIndexList[281] = new TermIndexList("js", 72623);
        termIndexList[282] = new TermIndexList("jt", 72624);
        termIndexList[283] = new TermIndexList("ju", 72625);
        termIndexList[284] = new TermIndexList("jv", 73037);
        termIndexList[285] = new TermIndexList("k", 73038);
        termIndexList[286] = new TermIndexList("k ", 73039);
        termIndexList[287] = new TermIndexList("k1", 73040);
        termIndexList[288] = new TermIndexList("ka", 73041);
        termIndexList[289] = new TermIndexList("kb", 73239);
        termIndexList[290] = new TermIndexList("kc", 73241);
        termIndexList[291] = new TermIndexList("ke", 73243);
        termIndexList[292] = new TermIndexList("kg", 73635);
        termIndexList[293] = new TermIndexList("kh", 73637);
        termIndexList[294] = new TermIndexList("ki", 73654);
        termIndexList[295] = new TermIndexList("kk", 74035);
        termIndexList[296] = new TermIndexList("kl", 74036);
        termIndexList[297] = new TermIndexList("km", 74062);
        termIndexList[298] = new TermIndexList("kn", 74064);
        termIndexList[299] = new TermIndexList("ko", 74320);
        termIndexList[300] = new TermIndexList("kp", 74402);
        termIndexList[301] = new TermIndexList("kr", 74403);
        termIndexList[302] = new TermIndexList("ks", 74439);
        termIndexList[303] = new TermIndexList("ku", 74441);
        termIndexList[304] = new TermIndexList("kv", 74481);
        termIndexList[305] = new TermIndexList("kw", 74483);
        termIndexList[306] = new TermIndexList("ky", 74494);
        termIndexList[307] = new TermIndexList("l", 74512);
        termIndexList[308] = new TermIndexList("l ", 74513);
        termIndexList[309] = new TermIndexList("la", 74514);
        termIndexList[310] = new TermIndexList("lb", 75878);
        termIndexList[311] = new TermIndexList("lc", 75882);
        termIndexList[312] = new TermIndexList("ld", 75884);
        termIndexList[313] = new TermIndexList("le", 75887);
        termIndexList[314] = new TermIndexList("lg", 76903);
        termIndexList[315] = new TermIndexList("lh", 76904);
        termIndexList[316] = new TermIndexList("li", 76905);
        termIndexList[317] = new TermIndexList("lj", 78197);
        termIndexList[318] = new TermIndexList("ll", 78198);
        termIndexList[319] = new TermIndexList("lm", 78206);
        termIndexList[320] = new TermIndexList("ln", 78207);
        termIndexList[321] = new TermIndexList("lo", 78209);
        termIndexList[322] = new TermIndexList("lp", 79331);
        termIndexList[323] = new TermIndexList("ls", 79335);
        termIndexList[324] = new TermIndexList("lt", 79339);
        termIndexList[325] = new TermIndexList("lu", 79347);
        termIndexList[326] = new TermIndexList("ly", 79697);
        termIndexList[327] = new TermIndexList("lz", 79794);
        termIndexList[328] = new TermIndexList("m", 79798);
        termIndexList[329] = new TermIndexList("ma", 79799);
        termIndexList[330] = new TermIndexList("mb", 82479);
        termIndexList[331] = new TermIndexList("mc", 82485);
        termIndexList[332] = new TermIndexList("md", 82518);
        termIndexList[333] = new TermIndexList("me", 82522);
        termIndexList[334] = new TermIndexList("mf", 83893);
        termIndexList[335] = new TermIndexList("mg", 83895);
        termIndexList[336] = new TermIndexList("mh", 83897);
        termIndexList[337] = new TermIndexList("mi", 83898);
        termIndexList[338] = new TermIndexList("mk", 85517);
        termIndexList[339] = new TermIndexList("ml", 85521);
        termIndexList[340] = new TermIndexList("mm", 85528);
        termIndexList[341] = new TermIndexList("mn", 85532);
        termIndexList[342] = new TermIndexList("mo", 85541);
        termIndexList[343] = new TermIndexList("mp", 87011);
        termIndexList[344] = new TermIndexList("mr", 87026);
        termIndexList[345] = new TermIndexList("ms", 87032);
        termIndexList[346] = new TermIndexList("mt", 87043);
        termIndexList[347] = new TermIndexList("mu", 87050);
        termIndexList[348] = new TermIndexList("mw", 87711);
        termIndexList[349] = new TermIndexList("mx", 87712);
        termIndexList[350] = new TermIndexList("my", 87713);
        termIndexList[351] = new TermIndexList("n", 87899);
        termIndexList[352] = new TermIndexList("n ", 87900);
        termIndexList[353] = new TermIndexList("n/", 87901);
        termIndexList[354] = new TermIndexList("na", 87902);
        termIndexList[355] = new TermIndexList("nb", 88518);
        termIndexList[356] = new TermIndexList("nc", 88523);
        termIndexList[357] = new TermIndexList("nd", 88526);
        termIndexList[358] = new TermIndexList("ne", 88531);
        termIndexList[359] = new TermIndexList("nf", 89406);
        termIndexList[360] = new TermIndexList("nh", 89409);
        termIndexList[361] = new TermIndexList("ni", 89411);
        termIndexList[362] = new TermIndexList("nj", 89750);
        termIndexList[363] = new TermIndexList("nk", 89751);
        termIndexList[364] = new TermIndexList("nl", 89752);
        termIndexList[365] = new TermIndexList("nm", 89755);
        termIndexList[366] = new TermIndexList("nn", 89757);
        termIndexList[367] = new TermIndexList("no", 89760);
        termIndexList[368] = new TermIndexList("np", 91255);
        termIndexList[369] = new TermIndexList("nr", 91257);
        termIndexList[370] = new TermIndexList("ns", 91260);
        termIndexList[371] = new TermIndexList("nt", 91263);
        termIndexList[372] = new TermIndexList("nu", 91265);
        termIndexList[373] = new TermIndexList("nv", 91557);
        termIndexList[374] = new TermIndexList("nw", 91559);
        termIndexList[375] = new TermIndexList("ny", 91562);
        termIndexList[376] = new TermIndexList("o", 91593);
        termIndexList[377] = new TermIndexList("o ", 91594);
        termIndexList[378] = new TermIndexList("oa", 91596);
        termIndexList[379] = new TermIndexList("ob", 91624);
        termIndexList[380] = new TermIndexList("oc", 91972);
        termIndexList[381] = new TermIndexList("od", 92103);
        termIndexList[382] = new TermIndexList("oe", 92178);
        termIndexList[383] = new TermIndexList("of", 92201);
        termIndexList[384] = new TermIndexList("og", 92463);
        termIndexList[385] = new TermIndexList("oh", 92472);
        termIndexList[386] = new TermIndexList("oi", 92487);
        termIndexList[387] = new TermIndexList("oj", 92543);
        termIndexList[388] = new TermIndexList("ok", 92545);
        termIndexList[389] = new TermIndexList("ol", 92565);
        termIndexList[390] = new TermIndexList("om", 92711);
        termIndexList[391] = new TermIndexList("on", 92782);
        termIndexList[392] = new TermIndexList("oo", 93218);
        termIndexList[393] = new TermIndexList("op", 93261);
        termIndexList[394] = new TermIndexList("or", 93645);
        termIndexList[395] = new TermIndexList("os", 94073);
        termIndexList[396] = new TermIndexList("ot", 94227);
        termIndexList[397] = new TermIndexList("ou", 94280);
        termIndexList[398] = new TermIndexList("ov", 94784);
        termIndexList[399] = new TermIndexList("ow", 95626);
        termIndexList[400] = new TermIndexList("ox", 95657);
        termIndexList[401] = new TermIndexList("oy", 95742);
        termIndexList[402] = new TermIndexList("oz", 95754);
        termIndexList[403] = new TermIndexList("p", 95774);
        termIndexList[404] = new TermIndexList("p ", 95775);
        termIndexList[405] = new TermIndexList("p&", 95776);
        termIndexList[406] = new TermIndexList("p2", 95777);
        termIndexList[407] = new TermIndexList("p4", 95778);
        termIndexList[408] = new TermIndexList("pa", 95779);
        termIndexList[409] = new TermIndexList("pb", 97563);
        termIndexList[410] = new TermIndexList("pc", 97564);
        termIndexList[411] = new TermIndexList("pd", 97586);
        termIndexList[412] = new TermIndexList("pe", 97590);
        termIndexList[413] = new TermIndexList("pf", 98977);
        termIndexList[414] = new TermIndexList("pg", 98979);
        termIndexList[415] = new TermIndexList("ph", 98985);
        termIndexList[416] = new TermIndexList("pi", 99683);
        termIndexList[417] = new TermIndexList("pj", 100417);
        termIndexList[418] = new TermIndexList("pk", 100418);
        termIndexList[419] = new TermIndexList("pl", 100422);
        termIndexList[420] = new TermIndexList("pm", 101195);
        termIndexList[421] = new TermIndexList("pn", 101199);
        termIndexList[422] = new TermIndexList("po", 101236);
        termIndexList[423] = new TermIndexList("pp", 102631);
        termIndexList[424] = new TermIndexList("pq", 102637);
        termIndexList[425] = new TermIndexList("pr", 102638);
        termIndexList[426] = new TermIndexList("ps", 105500);
        termIndexList[427] = new TermIndexList("pt", 105718);
        termIndexList[428] = new TermIndexList("pu", 105738);
        termIndexList[429] = new TermIndexList("pv", 106673);
        termIndexList[430] = new TermIndexList("pw", 106675);
        termIndexList[431] = new TermIndexList("px", 106678);
        termIndexList[432] = new TermIndexList("py", 106679);
        termIndexList[433] = new TermIndexList("q", 106772);
        termIndexList[434] = new TermIndexList("q ", 106773);
        termIndexList[435] = new TermIndexList("qa", 106778);
        termIndexList[436] = new TermIndexList("qd", 106783);
        termIndexList[437] = new TermIndexList("qe", 106784);
        termIndexList[438] = new TermIndexList("qi", 106785);
        termIndexList[439] = new TermIndexList("qm", 106787);
        termIndexList[440] = new TermIndexList("qo", 106788);
        termIndexList[441] = new TermIndexList("qt", 106789);
        termIndexList[442] = new TermIndexList("qu", 106790);
        termIndexList[443] = new TermIndexList("qv", 107357);
        termIndexList[444] = new TermIndexList("qw", 107358);
        termIndexList[445] = new TermIndexList("r", 107360);
        termIndexList[446] = new TermIndexList("r ", 107361);
        termIndexList[447] = new TermIndexList("r&", 107364);
        termIndexList[448] = new TermIndexList("ra", 107366);
        termIndexList[449] = new TermIndexList("rc", 108420);
        termIndexList[450] = new TermIndexList("rd", 108422);
        termIndexList[451] = new TermIndexList("re", 108426);
        termIndexList[452] = new TermIndexList("rf", 112864);
        termIndexList[453] = new TermIndexList("rg", 112867);
        termIndexList[454] = new TermIndexList("rh", 112869);
        termIndexList[455] = new TermIndexList("ri", 112990);
        termIndexList[456] = new TermIndexList("rm", 113473);
        termIndexList[457] = new TermIndexList("rn", 113474);
        termIndexList[458] = new TermIndexList("ro", 113476);
        termIndexList[459] = new TermIndexList("rp", 114233);
        termIndexList[460] = new TermIndexList("rr", 114236);
        termIndexList[461] = new TermIndexList("rs", 114237);
        termIndexList[462] = new TermIndexList("rt", 114241);
        termIndexList[463] = new TermIndexList("ru", 114247);
        termIndexList[464] = new TermIndexList("rv", 114695);
        termIndexList[465] = new TermIndexList("rw", 114697);
        termIndexList[466] = new TermIndexList("ry", 114700);
        termIndexList[467] = new TermIndexList("s", 114705);
        termIndexList[468] = new TermIndexList("s&", 114706);
        termIndexList[469] = new TermIndexList("s/", 114707);
        termIndexList[470] = new TermIndexList("sa", 114709);
        termIndexList[471] = new TermIndexList("sb", 116031);
        termIndexList[472] = new TermIndexList("sc", 116033);
        termIndexList[473] = new TermIndexList("sd", 117137);
        termIndexList[474] = new TermIndexList("se", 117141);
        termIndexList[475] = new TermIndexList("sf", 119285);
        termIndexList[476] = new TermIndexList("sg", 119287);
        termIndexList[477] = new TermIndexList("sh", 119291);
        termIndexList[478] = new TermIndexList("si", 120663);
        termIndexList[479] = new TermIndexList("sk", 121605);
        termIndexList[480] = new TermIndexList("sl", 121866);
        termIndexList[481] = new TermIndexList("sm", 122421);
        termIndexList[482] = new TermIndexList("sn", 122767);
        termIndexList[483] = new TermIndexList("so", 123102);
        termIndexList[484] = new TermIndexList("sp", 124203);
        termIndexList[485] = new TermIndexList("sq", 125534);
        termIndexList[486] = new TermIndexList("sr", 125732);
        termIndexList[487] = new TermIndexList("ss", 125735);
        termIndexList[488] = new TermIndexList("st", 125739);
        termIndexList[489] = new TermIndexList("su", 128032);
        termIndexList[490] = new TermIndexList("sv", 129688);
        termIndexList[491] = new TermIndexList("sw", 129693);
        termIndexList[492] = new TermIndexList("sy", 130082);
        termIndexList[493] = new TermIndexList("sz", 130414);
        termIndexList[494] = new TermIndexList("t", 130416);
        termIndexList[495] = new TermIndexList("ta", 130417);
        termIndexList[496] = new TermIndexList("tb", 131463);
        termIndexList[497] = new TermIndexList("tc", 131466);
        termIndexList[498] = new TermIndexList("td", 131474);
        termIndexList[499] = new TermIndexList("te", 131478);
        termIndexList[500] = new TermIndexList("tf", 132474);
        termIndexList[501] = new TermIndexList("tg", 132479);
        termIndexList[502] = new TermIndexList("th", 132480);
        termIndexList[503] = new TermIndexList("ti", 134367);
        termIndexList[504] = new TermIndexList("tk", 134860);
        termIndexList[505] = new TermIndexList("tl", 134861);
        termIndexList[506] = new TermIndexList("tm", 134862);
        termIndexList[507] = new TermIndexList("tn", 134866);
        termIndexList[508] = new TermIndexList("to", 134869);
        termIndexList[509] = new TermIndexList("tp", 135905);
        termIndexList[510] = new TermIndexList("tr", 135906);
        termIndexList[511] = new TermIndexList("ts", 137417);
        termIndexList[512] = new TermIndexList("tt", 137429);
        termIndexList[513] = new TermIndexList("tu", 137431);
        termIndexList[514] = new TermIndexList("tv", 137845);
        termIndexList[515] = new TermIndexList("tw", 137865);
        termIndexList[516] = new TermIndexList("tx", 138086);
        termIndexList[517] = new TermIndexList("ty", 138089);
        termIndexList[518] = new TermIndexList("tz", 138185);
        termIndexList[519] = new TermIndexList("u", 138187);
        termIndexList[520] = new TermIndexList("u ", 138188);
        termIndexList[521] = new TermIndexList("ua", 138192);
        termIndexList[522] = new TermIndexList("ub", 138196);
        termIndexList[523] = new TermIndexList("uc", 138204);
        termIndexList[524] = new TermIndexList("ud", 138205);
        termIndexList[525] = new TermIndexList("uf", 138209);
        termIndexList[526] = new TermIndexList("ug", 138210);
        termIndexList[527] = new TermIndexList("uh", 138221);
        termIndexList[528] = new TermIndexList("ui", 138224);
        termIndexList[529] = new TermIndexList("uj", 138228);
        termIndexList[530] = new TermIndexList("uk", 138229);
        termIndexList[531] = new TermIndexList("ul", 138238);
        termIndexList[532] = new TermIndexList("um", 138313);
        termIndexList[533] = new TermIndexList("un", 138364);
        termIndexList[534] = new TermIndexList("up", 141621);
        termIndexList[535] = new TermIndexList("ur", 141863);
        termIndexList[536] = new TermIndexList("us", 142010);
        termIndexList[537] = new TermIndexList("ut", 142114);
        termIndexList[538] = new TermIndexList("uu", 142176);
        termIndexList[539] = new TermIndexList("uv", 142178);
        termIndexList[540] = new TermIndexList("ux", 142190);
        termIndexList[541] = new TermIndexList("uz", 142195);
        termIndexList[542] = new TermIndexList("v", 142202);
        termIndexList[543] = new TermIndexList("v ", 142203);
        termIndexList[544] = new TermIndexList("va", 142205);
        termIndexList[545] = new TermIndexList("vc", 142657);
        termIndexList[546] = new TermIndexList("vd", 142660);
        termIndexList[547] = new TermIndexList("ve", 142662);
        termIndexList[548] = new TermIndexList("vf", 143202);
        termIndexList[549] = new TermIndexList("vg", 143203);
        termIndexList[550] = new TermIndexList("vh", 143205);
        termIndexList[551] = new TermIndexList("vi", 143206);
        termIndexList[552] = new TermIndexList("vl", 143820);
        termIndexList[553] = new TermIndexList("vm", 143827);
        termIndexList[554] = new TermIndexList("vn", 143830);
        termIndexList[555] = new TermIndexList("vo", 143831);
        termIndexList[556] = new TermIndexList("vp", 144115);
        termIndexList[557] = new TermIndexList("vr", 144118);
        termIndexList[558] = new TermIndexList("vs", 144121);
        termIndexList[559] = new TermIndexList("vt", 144122);
        termIndexList[560] = new TermIndexList("vu", 144124);
        termIndexList[561] = new TermIndexList("vw", 144166);
        termIndexList[562] = new TermIndexList("vx", 144167);
        termIndexList[563] = new TermIndexList("vy", 144168);
        termIndexList[564] = new TermIndexList("w", 144170);
        termIndexList[565] = new TermIndexList("w/", 144171);
        termIndexList[566] = new TermIndexList("wa", 144172);
        termIndexList[567] = new TermIndexList("wb", 145382);
        termIndexList[568] = new TermIndexList("wc", 145383);
        termIndexList[569] = new TermIndexList("wd", 145385);
        termIndexList[570] = new TermIndexList("we", 145386);
        termIndexList[571] = new TermIndexList("wf", 146050);
        termIndexList[572] = new TermIndexList("wh", 146051);
        termIndexList[573] = new TermIndexList("wi", 146665);
        termIndexList[574] = new TermIndexList("wj", 147586);
        termIndexList[575] = new TermIndexList("wk", 147588);
        termIndexList[576] = new TermIndexList("wm", 147592);
        termIndexList[577] = new TermIndexList("wn", 147595);
        termIndexList[578] = new TermIndexList("wo", 147597);
        termIndexList[579] = new TermIndexList("wp", 148198);
        termIndexList[580] = new TermIndexList("wr", 148201);
        termIndexList[581] = new TermIndexList("ws", 148424);
        termIndexList[582] = new TermIndexList("wt", 148425);
        termIndexList[583] = new TermIndexList("wu", 148430);
        termIndexList[584] = new TermIndexList("ww", 148435);
        termIndexList[585] = new TermIndexList("wy", 148441);
        termIndexList[586] = new TermIndexList("x", 148454);
        termIndexList[587] = new TermIndexList("x ", 148455);
        termIndexList[588] = new TermIndexList("xa", 148458);
        termIndexList[589] = new TermIndexList("xe", 148471);
        termIndexList[590] = new TermIndexList("xg", 148505);
        termIndexList[591] = new TermIndexList("xh", 148506);
        termIndexList[592] = new TermIndexList("xi", 148507);
        termIndexList[593] = new TermIndexList("xl", 148513);
        termIndexList[594] = new TermIndexList("xm", 148515);
        termIndexList[595] = new TermIndexList("xp", 148520);
        termIndexList[596] = new TermIndexList("xr", 148522);
        termIndexList[597] = new TermIndexList("xx", 148528);
        termIndexList[598] = new TermIndexList("xy", 148530);
        termIndexList[599] = new TermIndexList("y", 148539);
        termIndexList[600] = new TermIndexList("y ", 148540);
        termIndexList[601] = new TermIndexList("y2", 148542);
        termIndexList[602] = new TermIndexList("ya", 148543);
        termIndexList[603] = new TermIndexList("yb", 148666);
        termIndexList[604] = new TermIndexList("yd", 148667);
        termIndexList[605] = new TermIndexList("ye", 148669);
        termIndexList[606] = new TermIndexList("yg", 148817);
        termIndexList[607] = new TermIndexList("yh", 148818);
        termIndexList[608] = new TermIndexList("yi", 148819);
        termIndexList[609] = new TermIndexList("yl", 148865);
        termIndexList[610] = new TermIndexList("ym", 148866);
        termIndexList[611] = new TermIndexList("yn", 148871);
        termIndexList[612] = new TermIndexList("yo", 148872);
        termIndexList[613] = new TermIndexList("yp", 149070);
        termIndexList[614] = new TermIndexList("yr", 149072);
        termIndexList[615] = new TermIndexList("yt", 149074);
        termIndexList[616] = new TermIndexList("yu", 149077);
        termIndexList[617] = new TermIndexList("yv", 149100);
        termIndexList[618] = new TermIndexList("yw", 149103);
        termIndexList[619] = new TermIndexList("z", 149105);
        termIndexList[620] = new TermIndexList("z ", 149106);
        termIndexList[621] = new TermIndexList("za", 149108);
        termIndexList[622] = new TermIndexList("zd", 149139);
        termIndexList[623] = new TermIndexList("ze", 149140);
        termIndexList[624] = new TermIndexList("zh", 149203);
        termIndexList[625] = new TermIndexList("zi", 149204);
        termIndexList[626] = new TermIndexList("zl", 149277);
        termIndexList[627] = new TermIndexList("zm", 149278);
        termIndexList[628] = new TermIndexList("zn", 149281);
        termIndexList[629] = new TermIndexList("zo", 149282);
        termIndexList[630] = new TermIndexList("zu", 149370);
        termIndexList[631] = new TermIndexList("zv", 149383);
        termIndexList[632] = new TermIndexList("zw", 149385);
        termIndexList[633] = new TermIndexList("zy", 149387);
        termIndexList[634] = new TermIndexList("\u007f", 149412);
        termIndexList[635] = new TermIndexList("\u007f\u007f", 149412);
        termIndexList[636] = new TermIndexList("\u00a5", 149413);
        termIndexList[637] = new TermIndexList("1", 149414);
        termIndexList[638] = new TermIndexList("18", 149414);
        termIndexList[639] = new TermIndexList("a", 149415);
        termIndexList[640] = new TermIndexList("a ", 149415);
        termIndexList[641] = new TermIndexList("aa", 149417);
        termIndexList[642] = new TermIndexList("ab", 150418);
        termIndexList[643] = new TermIndexList("ac", 150532);
        termIndexList[644] = new TermIndexList("ad", 150927);
        termIndexList[645] = new TermIndexList("ae", 151083);
        termIndexList[646] = new TermIndexList("af", 151104);
        termIndexList[647] = new TermIndexList("ag", 152024);
        termIndexList[648] = new TermIndexList("ah", 152081);
        termIndexList[649] = new TermIndexList("ai", 152088);
        termIndexList[650] = new TermIndexList("aj", 152110);
        termIndexList[651] = new TermIndexList("ak", 152115);
        termIndexList[652] = new TermIndexList("al", 152142);
        termIndexList[653] = new TermIndexList("am", 152496);
        termIndexList[654] = new TermIndexList("an", 152661);
        termIndexList[655] = new TermIndexList("ao", 153047);
        termIndexList[656] = new TermIndexList("ap", 153051);
        termIndexList[657] = new TermIndexList("aq", 153192);
        termIndexList[658] = new TermIndexList("ar", 153204);
        termIndexList[659] = new TermIndexList("as", 153539);
        termIndexList[660] = new TermIndexList("at", 153725);
        termIndexList[661] = new TermIndexList("au", 153832);
        termIndexList[662] = new TermIndexList("av", 153995);
        termIndexList[663] = new TermIndexList("aw", 154077);
        termIndexList[664] = new TermIndexList("ax", 154080);
        termIndexList[665] = new TermIndexList("ay", 154089);
        termIndexList[666] = new TermIndexList("az", 154090);
        termIndexList[667] = new TermIndexList("b", 154125);
        termIndexList[668] = new TermIndexList("ba", 154125);
        termIndexList[669] = new TermIndexList("bb", 154822);
        termIndexList[670] = new TermIndexList("bd", 154828);
        termIndexList[671] = new TermIndexList("be", 154830);
        termIndexList[672] = new TermIndexList("bf", 157200);
        termIndexList[673] = new TermIndexList("bg", 157201);
        termIndexList[674] = new TermIndexList("bh", 157203);
        termIndexList[675] = new TermIndexList("bi", 157208);
        termIndexList[676] = new TermIndexList("bk", 157859);
        termIndexList[677] = new TermIndexList("bl", 157861);
        termIndexList[678] = new TermIndexList("bm", 158383);
        termIndexList[679] = new TermIndexList("bn", 158386);
        termIndexList[680] = new TermIndexList("bo", 158387);
        termIndexList[681] = new TermIndexList("bp", 159412);
        termIndexList[682] = new TermIndexList("br", 159413);
        termIndexList[683] = new TermIndexList("bs", 160021);
        termIndexList[684] = new TermIndexList("bt", 160024);
        termIndexList[685] = new TermIndexList("bu", 160026);
        termIndexList[686] = new TermIndexList("bv", 160429);
        termIndexList[687] = new TermIndexList("bw", 160435);
        termIndexList[688] = new TermIndexList("by", 160437);
        termIndexList[689] = new TermIndexList("bz", 160441);
        termIndexList[690] = new TermIndexList("c", 160442);
        termIndexList[691] = new TermIndexList("ca", 160443);
        termIndexList[692] = new TermIndexList("cb", 160836);
        termIndexList[693] = new TermIndexList("cc", 160840);
        termIndexList[694] = new TermIndexList("cd", 160842);
        termIndexList[695] = new TermIndexList("ce", 160848);
        termIndexList[696] = new TermIndexList("cf", 160973);
        termIndexList[697] = new TermIndexList("ch", 160974);
        termIndexList[698] = new TermIndexList("ci", 161267);
        termIndexList[699] = new TermIndexList("cj", 161415);
        termIndexList[700] = new TermIndexList("cl", 161416);
        termIndexList[701] = new TermIndexList("cn", 161521);
        termIndexList[702] = new TermIndexList("co", 161522);
        termIndexList[703] = new TermIndexList("cp", 162612);
        termIndexList[704] = new TermIndexList("cq", 162616);
        termIndexList[705] = new TermIndexList("cr", 162617);
        termIndexList[706] = new TermIndexList("cs", 162757);
        termIndexList[707] = new TermIndexList("ct", 162765);
        termIndexList[708] = new TermIndexList("cu", 162767);
        termIndexList[709] = new TermIndexList("cv", 162870);
        termIndexList[710] = new TermIndexList("cy", 162874);
        termIndexList[711] = new TermIndexList("cz", 162917);
        termIndexList[712] = new TermIndexList("d", 162920);
        termIndexList[713] = new TermIndexList("d6", 162921);
        termIndexList[714] = new TermIndexList("da", 162922);
        termIndexList[715] = new TermIndexList("db", 163303);
        termIndexList[716] = new TermIndexList("dc", 163304);
        termIndexList[717] = new TermIndexList("dd", 163305);
        termIndexList[718] = new TermIndexList("de", 163308);
        termIndexList[719] = new TermIndexList("dg", 164303);
        termIndexList[720] = new TermIndexList("dh", 164304);
        termIndexList[721] = new TermIndexList("di", 164306);
        termIndexList[722] = new TermIndexList("dj", 165064);
        termIndexList[723] = new TermIndexList("dk", 165075);
        termIndexList[724] = new TermIndexList("dl", 165076);
        termIndexList[725] = new TermIndexList("dm", 165077);
        termIndexList[726] = new TermIndexList("dn", 165079);
        termIndexList[727] = new TermIndexList("do", 165082);
        termIndexList[728] = new TermIndexList("dr", 165997);
        termIndexList[729] = new TermIndexList("ds", 166635);
        termIndexList[730] = new TermIndexList("dt", 166636);
        termIndexList[731] = new TermIndexList("du", 166638);
        termIndexList[732] = new TermIndexList("dv", 166938);
        termIndexList[733] = new TermIndexList("dw", 166939);
        termIndexList[734] = new TermIndexList("dy", 167036);
        termIndexList[735] = new TermIndexList("e", 167065);
        termIndexList[736] = new TermIndexList("ea", 167066);
        termIndexList[737] = new TermIndexList("eb", 167071);
        termIndexList[738] = new TermIndexList("ec", 167079);
        termIndexList[739] = new TermIndexList("ed", 167175);
        termIndexList[740] = new TermIndexList("ee", 167216);
        termIndexList[741] = new TermIndexList("ef", 167560);
        termIndexList[742] = new TermIndexList("eg", 167591);
        termIndexList[743] = new TermIndexList("eh", 167629);
        termIndexList[744] = new TermIndexList("ei", 167634);
        termIndexList[745] = new TermIndexList("ej", 167810);
        termIndexList[746] = new TermIndexList("ek", 167816);
        termIndexList[747] = new TermIndexList("el", 167819);
        termIndexList[748] = new TermIndexList("em", 167982);
        termIndexList[749] = new TermIndexList("en", 168060);
        termIndexList[750] = new TermIndexList("eo", 168279);
        termIndexList[751] = new TermIndexList("ep", 168286);
        termIndexList[752] = new TermIndexList("eq", 168348);
        termIndexList[753] = new TermIndexList("er", 168364);
        termIndexList[754] = new TermIndexList("es", 168591);
        termIndexList[755] = new TermIndexList("et", 168671);
        termIndexList[756] = new TermIndexList("eu", 168770);
        termIndexList[757] = new TermIndexList("ev", 168842);
        termIndexList[758] = new TermIndexList("ew", 168933);
        termIndexList[759] = new TermIndexList("ex", 168934);
        termIndexList[760] = new TermIndexList("ey", 169192);
        termIndexList[761] = new TermIndexList("ez", 169194);
        termIndexList[762] = new TermIndexList("f", 169205);
        termIndexList[763] = new TermIndexList("fa", 169206);
        termIndexList[764] = new TermIndexList("fb", 169446);
        termIndexList[765] = new TermIndexList("fc", 169447);
        termIndexList[766] = new TermIndexList("fd", 169455);
        termIndexList[767] = new TermIndexList("fe", 169456);
        termIndexList[768] = new TermIndexList("ff", 169620);
        termIndexList[769] = new TermIndexList("fg", 169621);
        termIndexList[770] = new TermIndexList("fi", 169622);
        termIndexList[771] = new TermIndexList("fj", 169954);
        termIndexList[772] = new TermIndexList("fl", 169955);
        termIndexList[773] = new TermIndexList("fn", 170247);
        termIndexList[774] = new TermIndexList("fo", 170251);
        termIndexList[775] = new TermIndexList("fr", 170583);
        termIndexList[776] = new TermIndexList("ft", 170809);
        termIndexList[777] = new TermIndexList("fu", 170810);
        termIndexList[778] = new TermIndexList("fy", 170891);
        termIndexList[779] = new TermIndexList("g", 170938);
        termIndexList[780] = new TermIndexList("ga", 170939);
        termIndexList[781] = new TermIndexList("ge", 171358);
        termIndexList[782] = new TermIndexList("gf", 173863);
        termIndexList[783] = new TermIndexList("gg", 173864);
        termIndexList[784] = new TermIndexList("gh", 173866);
        termIndexList[785] = new TermIndexList("gi", 173870);
        termIndexList[786] = new TermIndexList("gl", 174042);
        termIndexList[787] = new TermIndexList("gn", 174258);
        termIndexList[788] = new TermIndexList("go", 174272);
        termIndexList[789] = new TermIndexList("gr", 174702);
        termIndexList[790] = new TermIndexList("gu", 175458);
        termIndexList[791] = new TermIndexList("gy", 175522);
        termIndexList[792] = new TermIndexList("h", 175546);
        termIndexList[793] = new TermIndexList("h ", 175546);
        termIndexList[794] = new TermIndexList("ha", 175547);
        termIndexList[795] = new TermIndexList("hb", 176576);
        termIndexList[796] = new TermIndexList("hc", 176579);
        termIndexList[797] = new TermIndexList("hd", 176580);
        termIndexList[798] = new TermIndexList("he", 176582);
        termIndexList[799] = new TermIndexList("hf", 177569);
        termIndexList[800] = new TermIndexList("hg", 177570);
        termIndexList[801] = new TermIndexList("hh", 177571);
        termIndexList[802] = new TermIndexList("hi", 177572);
        termIndexList[803] = new TermIndexList("hk", 177738);
        termIndexList[804] = new TermIndexList("hl", 177739);
        termIndexList[805] = new TermIndexList("hm", 177741);
        termIndexList[806] = new TermIndexList("hn", 177742);
        termIndexList[807] = new TermIndexList("ho", 177743);
        termIndexList[808] = new TermIndexList("hp", 178753);
        termIndexList[809] = new TermIndexList("hr", 178755);
        termIndexList[810] = new TermIndexList("hs", 178757);
        termIndexList[811] = new TermIndexList("ht", 178758);
        termIndexList[812] = new TermIndexList("hu", 178760);
        termIndexList[813] = new TermIndexList("hy", 179112);
        termIndexList[814] = new TermIndexList("hz", 179273);
        termIndexList[815] = new TermIndexList("i", 179274);
        termIndexList[816] = new TermIndexList("ia", 179274);
        termIndexList[817] = new TermIndexList("ib", 179276);
        termIndexList[818] = new TermIndexList("ic", 179283);
        termIndexList[819] = new TermIndexList("id", 179304);
        termIndexList[820] = new TermIndexList("ie", 179354);
        termIndexList[821] = new TermIndexList("ig", 179407);
        termIndexList[822] = new TermIndexList("ih", 179412);
        termIndexList[823] = new TermIndexList("ij", 179414);
        termIndexList[824] = new TermIndexList("ik", 179552);
        termIndexList[825] = new TermIndexList("il", 179562);
        termIndexList[826] = new TermIndexList("im", 179581);
        termIndexList[827] = new TermIndexList("in", 179722);
        termIndexList[828] = new TermIndexList("io", 180861);
        termIndexList[829] = new TermIndexList("ip", 180865);
        termIndexList[830] = new TermIndexList("iq", 180866);
        termIndexList[831] = new TermIndexList("ir", 180868);
        termIndexList[832] = new TermIndexList("is", 180881);
        termIndexList[833] = new TermIndexList("it", 180897);
        termIndexList[834] = new TermIndexList("iv", 180901);
        termIndexList[835] = new TermIndexList("iz", 180909);
        termIndexList[836] = new TermIndexList("j", 180910);
        termIndexList[837] = new TermIndexList("ja", 180910);
        termIndexList[838] = new TermIndexList("je", 181039);
        termIndexList[839] = new TermIndexList("jf", 181075);
        termIndexList[840] = new TermIndexList("jg", 181076);
        termIndexList[841] = new TermIndexList("ji", 181077);
        termIndexList[842] = new TermIndexList("jo", 181090);
        termIndexList[843] = new TermIndexList("jp", 181169);
        termIndexList[844] = new TermIndexList("ju", 181171);
        termIndexList[845] = new TermIndexList("jw", 181225);
        termIndexList[846] = new TermIndexList("k", 181226);
        termIndexList[847] = new TermIndexList("ka", 181226);
        termIndexList[848] = new TermIndexList("ke", 181778);
        termIndexList[849] = new TermIndexList("kh", 182004);
        termIndexList[850] = new TermIndexList("ki", 182007);
        termIndexList[851] = new TermIndexList("kl", 182180);
        termIndexList[852] = new TermIndexList("kn", 182581);
        termIndexList[853] = new TermIndexList("ko", 182745);
        termIndexList[854] = new TermIndexList("kr", 183294);
        termIndexList[855] = new TermIndexList("ku", 183695);
        termIndexList[856] = new TermIndexList("kw", 183799);
        termIndexList[857] = new TermIndexList("ky", 183944);
        termIndexList[858] = new TermIndexList("l", 183945);
        termIndexList[859] = new TermIndexList("la", 183946);
        termIndexList[860] = new TermIndexList("le", 184340);
        termIndexList[861] = new TermIndexList("li", 184744);
        termIndexList[862] = new TermIndexList("ln", 185135);
        termIndexList[863] = new TermIndexList("lo", 185136);
        termIndexList[864] = new TermIndexList("lp", 185431);
        termIndexList[865] = new TermIndexList("lu", 185432);
        termIndexList[866] = new TermIndexList("ly", 185635);
        termIndexList[867] = new TermIndexList("m", 185645);
        termIndexList[868] = new TermIndexList("ma", 185646);
        termIndexList[869] = new TermIndexList("mb", 186231);
        termIndexList[870] = new TermIndexList("me", 186232);
        termIndexList[871] = new TermIndexList("mh", 186901);
        termIndexList[872] = new TermIndexList("mi", 186902);
        termIndexList[873] = new TermIndexList("mj", 187332);
        termIndexList[874] = new TermIndexList("mn", 187333);
        termIndexList[875] = new TermIndexList("mo", 187336);
        termIndexList[876] = new TermIndexList("mu", 187816);
        termIndexList[877] = new TermIndexList("mv", 187987);
        termIndexList[878] = new TermIndexList("my", 187989);
        termIndexList[879] = new TermIndexList("n", 188014);
        termIndexList[880] = new TermIndexList("na", 188015);
        termIndexList[881] = new TermIndexList("nb", 188455);
        termIndexList[882] = new TermIndexList("ne", 188456);
        termIndexList[883] = new TermIndexList("ni", 188728);
        termIndexList[884] = new TermIndexList("nl", 188869);
        termIndexList[885] = new TermIndexList("no", 188870);
        termIndexList[886] = new TermIndexList("ns", 189067);
        termIndexList[887] = new TermIndexList("nu", 189068);
        termIndexList[888] = new TermIndexList("nv", 189107);
        termIndexList[889] = new TermIndexList("ny", 189109);
        termIndexList[890] = new TermIndexList("o", 189115);
        termIndexList[891] = new TermIndexList("o ", 189116);
        termIndexList[892] = new TermIndexList("oa", 189117);
        termIndexList[893] = new TermIndexList("ob", 189118);
        termIndexList[894] = new TermIndexList("oc", 189149);
        termIndexList[895] = new TermIndexList("od", 189182);
        termIndexList[896] = new TermIndexList("oe", 189189);
        termIndexList[897] = new TermIndexList("of", 189227);
        termIndexList[898] = new TermIndexList("og", 189252);
        termIndexList[899] = new TermIndexList("oh", 189260);
        termIndexList[900] = new TermIndexList("ok", 189262);
        termIndexList[901] = new TermIndexList("ol", 189273);
        termIndexList[902] = new TermIndexList("om", 189343);
        termIndexList[903] = new TermIndexList("on", 189576);
        termIndexList[904] = new TermIndexList("oo", 191262);
        termIndexList[905] = new TermIndexList("op", 191409);
        termIndexList[906] = new TermIndexList("or", 192242);
        termIndexList[907] = new TermIndexList("os", 192343);
        termIndexList[908] = new TermIndexList("ot", 192369);
        termIndexList[909] = new TermIndexList("ou", 192377);
        termIndexList[910] = new TermIndexList("ov", 192433);
        termIndexList[911] = new TermIndexList("ox", 192812);
        termIndexList[912] = new TermIndexList("oz", 192819);
        termIndexList[913] = new TermIndexList("p", 192822);
        termIndexList[914] = new TermIndexList("pa", 192822);
        termIndexList[915] = new TermIndexList("pe", 193395);
        termIndexList[916] = new TermIndexList("pf", 193704);
        termIndexList[917] = new TermIndexList("ph", 193706);
        termIndexList[918] = new TermIndexList("pi", 193710);
        termIndexList[919] = new TermIndexList("pl", 193888);
        termIndexList[920] = new TermIndexList("pm", 194243);
        termIndexList[921] = new TermIndexList("pn", 194244);
        termIndexList[922] = new TermIndexList("po", 194247);
        termIndexList[923] = new TermIndexList("pr", 194634);
        termIndexList[924] = new TermIndexList("ps", 195133);
        termIndexList[925] = new TermIndexList("pu", 195159);
        termIndexList[926] = new TermIndexList("pv", 195244);
        termIndexList[927] = new TermIndexList("py", 195245);
        termIndexList[928] = new TermIndexList("q", 195260);
        termIndexList[929] = new TermIndexList("qu", 195261);
        termIndexList[930] = new TermIndexList("r", 195306);
        termIndexList[931] = new TermIndexList("ra", 195306);
        termIndexList[932] = new TermIndexList("rb", 195584);
        termIndexList[933] = new TermIndexList("re", 195585);
        termIndexList[934] = new TermIndexList("rh", 196242);
        termIndexList[935] = new TermIndexList("ri", 196250);
        termIndexList[936] = new TermIndexList("rk", 196505);
        termIndexList[937] = new TermIndexList("ro", 196506);
        termIndexList[938] = new TermIndexList("ru", 196976);
        termIndexList[939] = new TermIndexList("s", 197161);
        termIndexList[940] = new TermIndexList("s ", 197161);
        termIndexList[941] = new TermIndexList("sa", 197169);
        termIndexList[942] = new TermIndexList("sc", 197454);
        termIndexList[943] = new TermIndexList("se", 198517);
        termIndexList[944] = new TermIndexList("sf", 198705);
        termIndexList[945] = new TermIndexList("sg", 198711);
        termIndexList[946] = new TermIndexList("sh", 198713);
        termIndexList[947] = new TermIndexList("si", 198730);
        termIndexList[948] = new TermIndexList("sj", 198840);
        termIndexList[949] = new TermIndexList("sk", 198870);
        termIndexList[950] = new TermIndexList("sl", 198882);
        termIndexList[951] = new TermIndexList("sm", 199241);
        termIndexList[952] = new TermIndexList("sn", 199373);
        termIndexList[953] = new TermIndexList("so", 199544);
        termIndexList[954] = new TermIndexList("sp", 199709);
        termIndexList[955] = new TermIndexList("ss", 200283);
        termIndexList[956] = new TermIndexList("st", 200284);
        termIndexList[957] = new TermIndexList("su", 201501);
        termIndexList[958] = new TermIndexList("sw", 201658);
        termIndexList[959] = new TermIndexList("sy", 201663);
        termIndexList[960] = new TermIndexList("t", 201731);
        termIndexList[961] = new TermIndexList("t ", 201731);
        termIndexList[962] = new TermIndexList("ta", 201733);
        termIndexList[963] = new TermIndexList("tb", 201987);
        termIndexList[964] = new TermIndexList("te", 201988);
        termIndexList[965] = new TermIndexList("th", 202544);
        termIndexList[966] = new TermIndexList("ti", 202633);
        termIndexList[967] = new TermIndexList("tj", 202768);
        termIndexList[968] = new TermIndexList("tm", 202772);
        termIndexList[969] = new TermIndexList("tn", 202773);
        termIndexList[970] = new TermIndexList("to", 202774);
        termIndexList[971] = new TermIndexList("tr", 203231);
        termIndexList[972] = new TermIndexList("ts", 203565);
        termIndexList[973] = new TermIndexList("tu", 203574);
        termIndexList[974] = new TermIndexList("tw", 203697);
        termIndexList[975] = new TermIndexList("ty", 203817);
        termIndexList[976] = new TermIndexList("u", 203832);
        termIndexList[977] = new TermIndexList("u ", 203833);
        termIndexList[978] = new TermIndexList("ui", 203835);
        termIndexList[979] = new TermIndexList("uk", 204485);
        termIndexList[980] = new TermIndexList("ul", 204486);
        termIndexList[981] = new TermIndexList("um", 204501);
        termIndexList[982] = new TermIndexList("un", 204502);
        termIndexList[983] = new TermIndexList("up", 204522);
        termIndexList[984] = new TermIndexList("ur", 204523);
        termIndexList[985] = new TermIndexList("us", 204542);
        termIndexList[986] = new TermIndexList("ut", 204548);
        termIndexList[987] = new TermIndexList("uu", 204560);
        termIndexList[988] = new TermIndexList("uv", 204565);
        termIndexList[989] = new TermIndexList("uw", 204566);
        termIndexList[990] = new TermIndexList("uz", 204576);
        termIndexList[991] = new TermIndexList("v", 204577);
        termIndexList[992] = new TermIndexList("va", 204577);
        termIndexList[993] = new TermIndexList("ve", 204955);
        termIndexList[994] = new TermIndexList("vi", 206961);
        termIndexList[995] = new TermIndexList("vl", 207270);
        termIndexList[996] = new TermIndexList("vn", 207492);
        termIndexList[997] = new TermIndexList("vo", 207493);
        termIndexList[998] = new TermIndexList("vr", 208307);
        termIndexList[999] = new TermIndexList("vs", 208556);
        termIndexList[1000] = new TermIndexList("vu", 208557);
        termIndexList[1001] = new TermIndexList("vv", 208650);
        termIndexList[1002] = new TermIndexList("vw", 208652);
        termIndexList[1003] = new TermIndexList("w", 208653);
        termIndexList[1004] = new TermIndexList("wa", 208653);
        termIndexList[1005] = new TermIndexList("wc", 209170);
        termIndexList[1006] = new TermIndexList("we", 209171);
        termIndexList[1007] = new TermIndexList("wh", 209793);
        termIndexList[1008] = new TermIndexList("wi", 209797);
        termIndexList[1009] = new TermIndexList("wn", 210149);
        termIndexList[1010] = new TermIndexList("wo", 210150);
        termIndexList[1011] = new TermIndexList("wr", 210325);
        termIndexList[1012] = new TermIndexList("wu", 210390);
        termIndexList[1013] = new TermIndexList("x", 210403);
        termIndexList[1014] = new TermIndexList("xe", 210404);
        termIndexList[1015] = new TermIndexList("xy", 210411);
        termIndexList[1016] = new TermIndexList("y", 210414);
        termIndexList[1017] = new TermIndexList("ya", 210414);
        termIndexList[1018] = new TermIndexList("ye", 210419);
        termIndexList[1019] = new TermIndexList("yo", 210420);
        termIndexList[1020] = new TermIndexList("yp", 210422);
        termIndexList[1021] = new TermIndexList("yt", 210423);
        termIndexList[1022] = new TermIndexList("yu", 210425);
        termIndexList[1023] = new TermIndexList("z", 210426);
        termIndexList[1024] = new TermIndexList("za", 210426);
        termIndexList[1025] = new TermIndexList("ze", 210622);
        termIndexList[1026] = new TermIndexList("zi", 211080);
        termIndexList[1027] = new TermIndexList("zn", 211757);
        termIndexList[1028] = new TermIndexList("zo", 211758);
        termIndexList[1029] = new TermIndexList("zs", 211997);
        termIndexList[1030] = new TermIndexList("zu", 211998);
        termIndexList[1031] = new TermIndexList("zw", 212101);
        termIndexList[1032] = new TermIndexList("**", 212333);
        boolean from_google = SharedClass.from_google;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            String path = this.DB_PATH;
            if (path.trim().length() == 0) {
                path = "/data/data/" + this.myContext.getPackageName() + "/databases/";
            }

            File file = new File(path + "eng_dut_DB.jpg");
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public final int open() {
        int result = -1;
        int copyResult;

        try {
            if (!this.checkDataBase()) {
                boolean from_google = SharedClass.from_google;
                try {
                    copyResult = this.copyDataBase();
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                    copyResult = -2;
                }
            } else {
                copyResult = 0;
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            copyResult = -1;
        }

        try {
            this.myDataBase = this.getWritableDatabase();
            this.myDataBase.close();
            this.myDataBase = this.getReadableDatabase();
            result = copyResult;
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }

        boolean from_google = SharedClass.from_google;
        return result;
    }

    @Override
    public final void resetAnalyzePercentage() {
        analyze_percentage = 0.0F;
    }

    @Override
    public final void resetAnalyzePercentage2() {
        synchronized (EngDutDBHelper.class) {
            analyze_percentage = -1.0F;
        }
    }

    @Override
    public final SearchResults[] searchForSuggestions(String word, boolean fromEnglish) {
        String query = word.trim().toLowerCase().replaceAll(" +", " ").replaceAll(":", "") + "%";
        String prefix;
        if (query.length() > 1 && !("" + query.charAt(1)).equals("%") && !("" + query.charAt(1)).equals("_")) {
            prefix = query.substring(0, 2);
        } else if (query.length() > 0) {
            prefix = query.substring(0, 1);
        } else {
            prefix = "";
        }

        int engStart = -1;
        int engEnd = -1;
        for (int k = 0; k < 637; k++) {
            if (prefix.equals(this.termIndexList[k].getIndexWord())) {
                engStart = this.termIndexList[k].getIndexListId();
                if (prefix.trim().length() == 1) {
                    for (int m = k + 1; m <= 637; m++) {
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

        int dutStart = -1;
        int dutEnd = -1;
        for (int k = 637; k < 1032; k++) {
            if (prefix.equals(this.termIndexList[k].getIndexWord())) {
                dutStart = this.termIndexList[k].getIndexListId();
                if (prefix.trim().length() == 1) {
                    for (int m = k + 1; m <= 1032; m++) {
                        if (m == 1032 || this.termIndexList[m].getIndexWord().length() == 1) {
                            dutEnd = this.termIndexList[m].getIndexListId();
                            break;
                        }
                    }
                } else {
                    dutEnd = this.termIndexList[k + 1].getIndexListId();
                }
                break;
            }
        }

        // Retry the index lookup with accents removed
        if (engStart == -1 && engEnd == -1 || dutStart == -1 && dutEnd == -1) {
            query = SearchResultList.removeAccents(word).trim().toLowerCase().replaceAll(" +", " ").replaceAll(":", "") + "%";
            if (query.length() > 1 && !("" + query.charAt(1)).equals("%") && !("" + query.charAt(1)).equals("_")) {
                prefix = query.substring(0, 2);
            } else if (query.length() > 0) {
                prefix = query.substring(0, 1);
            }

            for (int k = 0; k < 637; k++) {
                if (prefix.equals(this.termIndexList[k].getIndexWord())) {
                    engStart = this.termIndexList[k].getIndexListId();
                    if (prefix.trim().length() == 1) {
                        for (int m = k + 1; m <= 637; m++) {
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

            for (int k = 637; k < 1032; k++) {
                if (prefix.equals(this.termIndexList[k].getIndexWord())) {
                    dutStart = this.termIndexList[k].getIndexListId();
                    if (prefix.trim().length() == 1) {
                        for (int m = k + 1; m <= 1032; m++) {
                            if (this.termIndexList[m].getIndexWord().length() == 1) {
                                dutEnd = this.termIndexList[m].getIndexListId();
                                break;
                            }
                        }
                    } else {
                        dutEnd = this.termIndexList[k + 1].getIndexListId();
                    }
                    break;
                }
            }
        }

        boolean from_google = SharedClass.from_google;
        ArrayList<SearchResults> results = new ArrayList<>();
        ArrayList<SearchResultList> suggestions = new ArrayList<>();
        String plainWord = SearchResultList.removeAccents(word);

        Cursor engCursor = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
                new String[]{"" + engStart, "" + engEnd, query, "50"});
        if (engCursor != null) {
            if (engCursor.getCount() > 0) {
                engCursor.moveToFirst();
                do {
                    String displayWord = engCursor.getString(1);
                    int id = engCursor.getInt(0);
                    String plainDisplay = SearchResultList.removeAccents(displayWord);
                    if (displayWord.trim().length() > word.length()) {
                        suggestions.add(new SearchResultList(displayWord, id, plainDisplay, "", plainDisplay.toLowerCase().indexOf(plainWord.toLowerCase())));
                    } else {
                        suggestions.add(new SearchResultList(displayWord, id, plainDisplay, "", -1));
                    }
                } while (engCursor.moveToNext());
            }
            engCursor.close();
        }

        Cursor dutCursor = this.myDataBase.rawQuery("SELECT DISTINCT(dutWordList._id), dutWordList.displayWord FROM indexWordList, ref_indexWordList, dutWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND dutWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
                new String[]{"" + dutStart, "" + dutEnd, query, "50"});
        if (dutCursor != null) {
            if (dutCursor.getCount() > 0) {
                dutCursor.moveToFirst();
                do {
                    String displayWord = dutCursor.getString(1);
                    int id = dutCursor.getInt(0);
                    String plainDisplay = SearchResultList.removeAccents(displayWord);
                    if (displayWord.trim().length() > word.length()) {
                        suggestions.add(new SearchResultList(displayWord, id, plainDisplay, "", plainDisplay.toLowerCase().indexOf(plainWord.toLowerCase())));
                    } else {
                        suggestions.add(new SearchResultList(displayWord, id, plainDisplay, "", -1));
                    }
                } while (dutCursor.moveToNext());
            }
            dutCursor.close();
        }

        if (suggestions.size() == 0) {
            Cursor engPlainCursor = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
                    new String[]{"" + engStart, "" + engEnd, plainWord + "%", "50"});
            if (engPlainCursor != null) {
                if (engPlainCursor.getCount() > 0) {
                    engPlainCursor.moveToFirst();
                    do {
                        String displayWord = engPlainCursor.getString(1);
                        int id = engPlainCursor.getInt(0);
                        String plainDisplay = SearchResultList.removeAccents(displayWord);
                        if (displayWord.trim().length() > word.length()) {
                            suggestions.add(new SearchResultList(displayWord, id, plainDisplay, "", plainDisplay.toLowerCase().indexOf(plainWord.toLowerCase())));
                        } else {
                            suggestions.add(new SearchResultList(displayWord, id, plainDisplay, "", -1));
                        }
                    } while (engPlainCursor.moveToNext());
                }
                engPlainCursor.close();
            }

            Cursor dutPlainCursor = this.myDataBase.rawQuery("SELECT DISTINCT(dutWordList._id), dutWordList.displayWord FROM indexWordList, ref_indexWordList, dutWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND dutWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
                    new String[]{"" + dutStart, "" + dutEnd, plainWord + "%", "50"});
            if (dutPlainCursor != null) {
                if (dutPlainCursor.getCount() > 0) {
                    dutPlainCursor.moveToFirst();
                    do {
                        String displayWord = dutPlainCursor.getString(1);
                        int id = dutPlainCursor.getInt(0);
                        String plainDisplay = SearchResultList.removeAccents(displayWord);
                        if (displayWord.trim().length() > word.length()) {
                            suggestions.add(new SearchResultList(displayWord, id, plainDisplay, "", plainDisplay.toLowerCase().indexOf(plainWord.toLowerCase())));
                        } else {
                            suggestions.add(new SearchResultList(displayWord, id, plainDisplay, "", -1));
                        }
                    } while (dutPlainCursor.moveToNext());
                }
                dutPlainCursor.close();
            }
        }

        Collections.sort(suggestions, new Comparator<SearchResultList>() {
            @Override
            public int compare(SearchResultList first, SearchResultList second) {
                return Integer.compare(first.getCount(), second.getCount());
            }
        });
        if (suggestions.size() > 0) {
            results.add(new SearchResults("suggest", suggestions));
        }

        ArrayList<SearchResultList> onlineCacheList = SharedClass.getOnlineCacheList(this.myContext, word);
        if (onlineCacheList.size() > 0) {
            results.add(new SearchResults("cache", onlineCacheList));
        }

        return results.toArray(new SearchResults[results.size()]);
    }

    @Override
    public final ArrayList getExampleSentence(int id, int explainOrder, String word, boolean limited) {
        ArrayList<ExampleSentenceList> sentences = new ArrayList<>();
        String limit;
        if (!limited) {
            limit = "";
        } else {
            limit = " LIMIT 4";
        }

        String query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
                + id + "  " + limit + ";";
        if (explainOrder != 0) {
            query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
                    + id + " AND explainOrder=" + explainOrder + " " + limit + ";";
        }

        Cursor cursor = this.myDataBase.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            do {
                String sentence = cursor.getString(0);
                String translation = LangConfig.decrypt(cursor.getString(1));
                boolean exists = false;
                for (int k = 0; k < sentences.size(); k++) {
                    ExampleSentenceList existing = sentences.get(k);
                    if (existing.getSentence().equals(sentence) || existing.getTranslation().equals(translation)) {
                        exists = true;
                        break;
                    }
                }

                if (!exists) {
                    sentences.add(new ExampleSentenceList(sentence, translation));
                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        return sentences;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String language, boolean selectableOnly) {
        String condition;
        if (!selectableOnly) {
            condition = "isSelectable = 1 or isSelectable = 0";
        } else {
            condition = "isSelectable = 1";
        }

        LinkedHashMap<String, ArrayList<String>> definitions = new LinkedHashMap<>();
        String query;
        if (language.equals("dut")) {
            query = "SELECT _id, displayWord FROM dutWordList WHERE " + condition + "  ORDER BY RANDOM() LIMIT 1;";
        } else if (language.equals("eng")) {
            query = "SELECT _id, displayWord FROM engWordList WHERE " + condition + "  ORDER BY RANDOM() LIMIT 1;";
        } else if (new Random().nextInt(2) == 0) {
            query = "SELECT _id, displayWord FROM dutWordList WHERE " + condition + "  ORDER BY RANDOM() LIMIT 1;";
        } else {
            query = "SELECT _id, displayWord FROM engWordList WHERE " + condition + " ORDER BY RANDOM() LIMIT 1;";
        }

        Cursor cursor = this.myDataBase.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            String displayWord = cursor.getString(1);
            int wordId = Integer.parseInt(cursor.getString(0));
            cursor.close();
            return this.getSelectedDefinition(wordId, displayWord);
        }

        cursor.close();
        return definitions;
    }

    @Override
    public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String text, String language) {
        ArrayList<ArrayList<SearchResultList>> components = new ArrayList<>();
        String[] lines = text.split("\n");
        ArrayList<String> lineList = new ArrayList<>();
        for (String line : lines) {
            String[] parts = line.split("\\\\n");
            for (String part : parts) {
                lineList.add(part);
            }
        }

        ArrayList<ArrayList<String>> wordLines = new ArrayList<>();
        for (int k = 0; k < lineList.size(); k++) {
            String line = lineList.get(k);
            if (analyze_percentage == -1.0F) {
                break;
            }

            String[] words = line.split(" ");
            ArrayList<String> wordList = new ArrayList<>();
            for (String word : words) {
                if (analyze_percentage == -1.0F) {
                    break;
                }
                wordList.add(word);
            }
            wordLines.add(wordList);
        }

        lineList.clear();
        int totalWords = 0;
        for (int k = 0; k < wordLines.size(); k++) {
            totalWords += wordLines.get(k).size();
        }

        int wordOffset = 0;
        for (int lineIndex = 0; lineIndex < wordLines.size() && analyze_percentage != -1.0F; lineIndex++) {
            ArrayList<String> words = wordLines.get(lineIndex);
            if (lineIndex > 0) {
                wordOffset += wordLines.get(lineIndex - 1).size();
            }

            ArrayList<SearchResultList> lineComponents = new ArrayList<>();
            int end = words.size();
            String pending = "";
            int start = 0;
            // Try the longest phrase (up to 20 words) first, then shorten it until a dictionary entry matches
            for (; end > 0 && analyze_percentage != -1.0F; end--) {
                if (end - start > 20) {
                    end = start + 20;
                }

                int count = end - start;
                String phrase = "";
                for (int k = start; k < start + count; k++) {
                    phrase = phrase + " " + words.get(k) + " ";
                }

                String spacedPhrase = phrase.replaceAll(" +", " ");
                String cleanPhrase = spacedPhrase.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "");
                String key = cleanPhrase.trim().toLowerCase();
                int engStart = -1;
                int engEnd = -1;
                int dutStart = -1;
                int dutEnd = -1;
                if (key.length() > 0) {
                    String prefix;
                    if (key.length() > 1) {
                        prefix = key.substring(0, 2);
                    } else if (key.length() > 0) {
                        prefix = key.substring(0, 1);
                    } else {
                        prefix = "";
                    }

                    if (language.equals("") || language.equals("en-US")) {
                        for (int k = 0; k < 637; k++) {
                            if (prefix.equals(this.termIndexList[k].getIndexWord())) {
                                engStart = this.termIndexList[k].getIndexListId();
                                if (prefix.trim().length() == 1) {
                                    for (int m = k + 1; m <= 637; m++) {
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

                    if (language.equals("") || language.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
                        for (int k = 637; k < 1032; k++) {
                            if (prefix.equals(this.termIndexList[k].getIndexWord())) {
                                dutStart = this.termIndexList[k].getIndexListId();
                                if (prefix.trim().length() == 1) {
                                    for (int m = k + 1; m <= 1032; m++) {
                                        if (this.termIndexList[m].getIndexWord().length() == 1) {
                                            dutEnd = this.termIndexList[m].getIndexListId();
                                            break;
                                        }
                                    }
                                } else {
                                    dutEnd = this.termIndexList[k + 1].getIndexListId();
                                }
                                break;
                            }
                        }
                    }

                    // Retry the index lookup with accents removed
                    if (engStart == -1 && engEnd == -1 || dutStart == -1 && dutEnd == -1) {
                        key = SearchResultList.removeAccents(cleanPhrase).trim().toLowerCase();
                        if (key.length() > 1) {
                            prefix = key.substring(0, 2);
                        } else if (key.length() > 0) {
                            prefix = key.substring(0, 1);
                        }

                        if (language.equals("") || language.equals("en-US")) {
                            for (int k = 0; k < 637; k++) {
                                if (prefix.equals(this.termIndexList[k].getIndexWord())) {
                                    engStart = this.termIndexList[k].getIndexListId();
                                    if (prefix.trim().length() == 1) {
                                        for (int m = k + 1; m <= 637; m++) {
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

                        if (language.equals("") || language.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
                            for (int k = 637; k < 1032; k++) {
                                if (prefix.equals(this.termIndexList[k].getIndexWord())) {
                                    dutStart = this.termIndexList[k].getIndexListId();
                                    if (prefix.trim().length() == 1) {
                                        for (int m = k + 1; m <= 1032; m++) {
                                            if (this.termIndexList[m].getIndexWord().length() == 1) {
                                                dutEnd = this.termIndexList[m].getIndexListId();
                                                break;
                                            }
                                        }
                                    } else {
                                        dutEnd = this.termIndexList[k + 1].getIndexListId();
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }

                String displayQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  "
                        + engStart + " AND indexWordList._id < " + engEnd
                        + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord = ?"
                        + " UNION SELECT dutWordList._id AS _id, dutWordList.displayWord FROM indexWordList, ref_indexWordList, dutWordList WHERE indexWordList._id >=  "
                        + dutStart + " AND indexWordList._id < " + dutEnd
                        + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND dutWordList._id = ref_indexWordList.wordList_id AND dutWordList.displayWord = ?"
                        + " ORDER BY _id DESC LIMIT 1";
                SearchResultList found = null;
                Cursor cursor = this.myDataBase.rawQuery(displayQuery, new String[]{key, key});
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        int id = cursor.getInt(0);
                        String original = spacedPhrase.trim();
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
                        found = new SearchResultList(id, original, cursor.getString(1), usPhonetic, ukPhonetic, 0);
                    }
                    cursor.close();
                }

                if (found == null) {
                    String cleanIndexQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  "
                            + engStart + " AND indexWordList._id < " + engEnd
                            + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                            + " UNION SELECT dutWordList._id AS _id, dutWordList.displayWord FROM indexWordList, ref_indexWordList, dutWordList WHERE indexWordList._id >=  "
                            + dutStart + " AND indexWordList._id < " + dutEnd
                            + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND dutWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                            + " ORDER BY _id DESC LIMIT 1";
                    Cursor cursor1 = this.myDataBase.rawQuery(cleanIndexQuery, new String[]{cleanPhrase, cleanPhrase});
                    if (cursor1 != null) {
                        if (cursor1.getCount() > 0) {
                            cursor1.moveToFirst();
                            int id = cursor1.getInt(0);
                            String original = spacedPhrase.trim();
                            String usPhonetic;
                            String ukPhonetic;
                            if (isEnglish(id)) {
                                ukPhonetic = "";
                                try {
                                    ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                    int idByWord;
                                    if (dbExtra != null && dbExtra.isOpen()
                                            && (idByWord = SharedClass.dbExtra.getIdByWord(cursor1.getString(1))) > -1) {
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
                            found = new SearchResultList(id, original, cursor1.getString(1), usPhonetic, ukPhonetic, 0);
                        }
                        cursor1.close();
                    }
                }

                if (found == null) {
                    String keyIndexQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  "
                            + engStart + " AND indexWordList._id < " + engEnd
                            + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                            + " UNION SELECT dutWordList._id AS _id, dutWordList.displayWord FROM indexWordList, ref_indexWordList, dutWordList WHERE indexWordList._id >=  "
                            + dutStart + " AND indexWordList._id < " + dutEnd
                            + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND dutWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                            + " ORDER BY _id DESC LIMIT 1";
                    Cursor cursor2 = this.myDataBase.rawQuery(keyIndexQuery, new String[]{key, key});
                    if (cursor2 != null) {
                        if (cursor2.getCount() > 0) {
                            cursor2.moveToFirst();
                            int id = cursor2.getInt(0);
                            String original = spacedPhrase.trim();
                            String usPhonetic;
                            String ukPhonetic;
                            if (isEnglish(id)) {
                                ukPhonetic = "";
                                try {
                                    ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                    int idByWord;
                                    if (dbExtra != null && dbExtra.isOpen()
                                            && (idByWord = SharedClass.dbExtra.getIdByWord(cursor2.getString(1))) > -1) {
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
                            found = new SearchResultList(id, original, cursor2.getString(1), usPhonetic, ukPhonetic, 0);
                        }
                        cursor2.close();
                    }
                }

                if (found == null) {
                    String cleanIndexQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  "
                            + engStart + " AND indexWordList._id < " + engEnd
                            + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                            + " UNION SELECT dutWordList._id AS _id, dutWordList.displayWord FROM indexWordList, ref_indexWordList, dutWordList WHERE indexWordList._id >=  "
                            + dutStart + " AND indexWordList._id < " + dutEnd
                            + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND dutWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                            + " ORDER BY _id DESC LIMIT 1";
                    Cursor cursor3 = this.myDataBase.rawQuery(cleanIndexQuery, new String[]{cleanPhrase, cleanPhrase});
                    if (cursor3 != null) {
                        if (cursor3.getCount() > 0) {
                            cursor3.moveToFirst();
                            int id = cursor3.getInt(0);
                            String original = spacedPhrase.trim();
                            String usPhonetic;
                            String ukPhonetic;
                            if (isEnglish(id)) {
                                ukPhonetic = "";
                                try {
                                    ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                    int idByWord;
                                    if (dbExtra != null && dbExtra.isOpen()
                                            && (idByWord = SharedClass.dbExtra.getIdByWord(cursor3.getString(1))) > -1) {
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
                            found = new SearchResultList(id, original, cursor3.getString(1), usPhonetic, ukPhonetic, 0);
                        }
                        cursor3.close();
                    }
                }

                if (found == null) {
                    String keyIndexQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  "
                            + engStart + " AND indexWordList._id < " + engEnd
                            + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                            + " UNION SELECT dutWordList._id AS _id, dutWordList.displayWord FROM indexWordList, ref_indexWordList, dutWordList WHERE indexWordList._id >=  "
                            + dutStart + " AND indexWordList._id < " + dutEnd
                            + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND dutWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                            + " ORDER BY _id DESC LIMIT 1";
                    Cursor cursor4 = this.myDataBase.rawQuery(keyIndexQuery, new String[]{key, key});
                    if (cursor4 != null) {
                        if (cursor4.getCount() > 0) {
                            cursor4.moveToFirst();
                            int id = cursor4.getInt(0);
                            String original = spacedPhrase.trim();
                            String usPhonetic;
                            String ukPhonetic;
                            if (isEnglish(id)) {
                                ukPhonetic = "";
                                try {
                                    ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                    int idByWord;
                                    if (dbExtra != null && dbExtra.isOpen()
                                            && (idByWord = SharedClass.dbExtra.getIdByWord(cursor4.getString(1))) > -1) {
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
                            found = new SearchResultList(id, original, cursor4.getString(1), usPhonetic, ukPhonetic, 0);
                        }
                        cursor4.close();
                    }
                }

                if (found != null || count == 1) {
                    float percentage = (float) Math.floor((wordOffset + end) * 1.0F / (totalWords * 1.0F) * 100.0F);
                    synchronized (EngDutDBHelper.class) {
                        if (analyze_percentage == -1.0F) {
                            break;
                        }

                        analyze_percentage = percentage;
                    }
                    if (found == null) {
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

                        lineComponents.add(found);
                    }

                    if (end == words.size()) {
                        break;
                    }

                    // Continue after the matched words with the rest of the line
                    int next = words.size() + 1;
                    start = end;
                    end = next;
                }
            }

            components.add(lineComponents);
        }

        for (int k = 0; k < wordLines.size(); k++) {
            wordLines.get(k).clear();
        }

        wordLines.clear();
        return components;
    }

    @Override
    public final ArrayList<String> getWordDefinitionList(int id, int definitionIndex) {
        ArrayList<String> definitions = new ArrayList<>();
        String dutQuery = "SELECT  explanations FROM dutWordList WHERE dutWordList._id = " + id + " ;";
        String query = isEnglish(id)
                ? "SELECT  explanations FROM engWordList WHERE engWordList._id = " + id + " ;"
                : dutQuery;

        Cursor cursor = this.myDataBase.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            int counter = 0;

            do {
                String explanations = cursor.getString(0);
                if (explanations.trim().length() > 0) {
                    String[] parts = explanations.split("\u0002");

                    for (int k = 0; k < parts.length; ++k) {
                        String part = parts[k].trim();
                        if (part.length() != 0) {
                            String[] meanings = part.split("\u0003");

                            for (int m = 0; m < meanings.length; ++m) {
                                ++counter;
                                if (definitionIndex == 0 || definitionIndex == counter) {
                                    String[] terms = meanings[m].replaceAll("\\([^\\(\\)]*\\)", "").split("[,/;\uff1b]");

                                    for (String term : terms) {
                                        String trimmed = term.trim();
                                        if (trimmed.length() > 1 && (trimmed.endsWith("\u7684") || trimmed.endsWith("\u5730"))) {
                                            String withoutSuffix = trimmed.substring(0, trimmed.length() - 1);
                                            if (!definitions.contains(withoutSuffix.trim())) {
                                                definitions.add(withoutSuffix.trim());
                                            }
                                        }

                                        if (!definitions.contains(trimmed.trim())) {
                                            definitions.add(trimmed.trim());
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
        // Longest definitions first
        Collections.sort(definitions, new Comparator<String>() {
            @Override
            public int compare(String first, String second) {
                return second.length() - first.length();
            }
        });
        definitions.toString();
        boolean from_google = SharedClass.from_google;
        return definitions;
    }
}
