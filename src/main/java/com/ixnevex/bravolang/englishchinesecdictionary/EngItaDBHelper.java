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


public final class EngItaDBHelper extends MyDBHelper {
    public static final int DEFAULT_VALUE = 0;
    private static volatile float analyze_percentage;
    private SQLiteDatabase myDataBase;
    // Entries 0-632 index the English word list, entries 633-1009 the Italian word list.
    private TermIndexList[] termIndexList = new TermIndexList[1010];
    private HashMap<String, String> chineseWordMap = new HashMap<>();
    final Soundex soundex = new Soundex();
    private final Context myContext;
    private final String DB_PATH;

    public EngItaDBHelper(Context context, String dbPath) {
        super(context, dbPath + "eng_ita_DB.jpg", null, 1);
        myContext = context;
        DB_PATH = dbPath;
    }

    public static boolean isEnglish(int wordId) {
        return wordId <= 0 || wordId >= MyDBHelper.ENGLISH_START;
    }

    @Override
    public final boolean checkDataBase() {
        try {
            boolean exists = false;
            String filePath = DB_PATH;
            if (filePath.trim().length() == 0) {
                filePath = "/data/data/" + myContext.getPackageName() + "/databases/";
            }
            SQLiteDatabase checkDB = null;
            boolean valid = true;

            try {
                checkDB = SQLiteDatabase.openDatabase(filePath + "eng_ita_DB.jpg", null, SQLiteDatabase.OPEN_READONLY);
            } catch (SQLiteException sE) {
                SharedClass.appendLog(sE);
            }

            if (checkDB != null) {
                File file = new File(filePath + "eng_ita_DB.jpg");

                if (file.length() != 57450496L || checkDB.getVersion() != 1) {

                    if (file.exists()) file.delete();

                    valid = false;
                }
                checkDB.close();
                exists = valid;
            }

            return exists;
        } catch (Exception e) {
            SharedClass.appendLog(e);
            return false;
        }
    }

    @Override
    public final synchronized void close() {
        SQLiteDatabase database = myDataBase;
        if (database != null) {
            database.close();
        }

        if (chineseWordMap != null) {
            chineseWordMap.clear();
        }

        chineseWordMap = null;
        termIndexList = null;
        super.close();
    }

    public final int copyDataBase() {
        boolean fromZipFile = false;
        InputStream myInput = null;
        try {
            myInput = myContext.getAssets().open("eng_ita_DB.jpg");
        } catch (Exception e) {
            try {
                myInput = new FileInputStream(new File(SharedClass.ZIP_PATH + "eng_ita.jpg"));
                fromZipFile = true;
            } catch (Exception e2) {
                return -1;
            }
        }

        if (myInput != null) {
            ZipInputStream zin = null;
            FileOutputStream myOutput = null;
            try {
                String str2;
                zin = new ZipInputStream(myInput);
                String outFileName = DB_PATH;

                if (outFileName.trim().length() == 0) {

                    StringBuilder strBuilder = new StringBuilder();
                    strBuilder.append("/data/data/");
                    strBuilder.append(myContext.getPackageName());
                    strBuilder.append("/databases/");
                    outFileName = strBuilder.toString();
                }

                str2 = outFileName + "eng_ita_DB.jpg";

                File fileDir = new File(outFileName);

                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }

                while (zin.getNextEntry() != null) {
                    myOutput = new FileOutputStream(str2);
                    byte[] buf = new byte[1024];
                    while (true) {
                        int num = zin.read(buf);
                        if (num <= 0) {
                            break;
                        }
                        myOutput.write(buf, 0, num);
                    }
                    zin.closeEntry();
                    myOutput.flush();
                    myOutput.close();
                }
                myInput.close();
                zin.close();

                if (new File(str2).length() == 57450496L) {
                    if (fromZipFile) {
                        new File(SharedClass.ZIP_PATH + "eng_ita.jpg").delete();
                    }
                    return 0;
                } else
                    return -1;
            } catch (Exception e) {
                SharedClass.appendLog(e);
                try {
                    if (myOutput != null) {
                        myOutput.close();
                    }
                } catch (Exception ignored) {
                }
                try {
                    zin.close();
                } catch (Exception ignored) {
                }
                return -1;
            }
        } else {
            return -1;
        }
    }

    @Override
    public final float getAnalyzePercentage() {
        return analyze_percentage;
    }

    @Override
    public final HashMap<String, String> getBasicInfoForWord(int id) {
        HashMap<String, String> hashMap = new HashMap<>();
        Cursor rawQuery;
        try {
            StringBuilder sb;
            if (isEnglish(id)) {
                sb = new StringBuilder();
                sb.append("SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?");
                sb.append(";");
            } else {
                sb = new StringBuilder();
                sb.append("SELECT displayWord FROM itaWordList WHERE _id = ?");
                sb.append(";");
            }

            rawQuery = myDataBase.rawQuery(sb.toString(), new String[] { "" + id });

            if (rawQuery != null) {
                if (rawQuery.getCount() > 0) {
                    rawQuery.moveToFirst();
                    do {
                        hashMap.put("word", rawQuery.getString(0));
                        if (isEnglish(id)) {
                            hashMap.put("US_chsWord", LangConfig.decrypt(rawQuery.getString(1)));
                            hashMap.put("UK_pinyin", LangConfig.decrypt(rawQuery.getString(2)));
                        } else {
                            hashMap.put("US_chsWord", "");
                            hashMap.put("UK_pinyin", "");
                        }
                    } while (rawQuery.moveToNext());
                }
                rawQuery.close();
            }
        } catch (Exception e) {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("SELECT displayWord FROM engWordList WHERE _id = ?");
                sb.append(";");
                Cursor rawQuery2 = myDataBase.rawQuery(sb.toString(), new String[] { "" + id });

                if (rawQuery2 != null) {
                    if (rawQuery2.getCount() > 0) {
                        rawQuery2.moveToFirst();
                        do {
                            hashMap.put("word", rawQuery2.getString(0));
                        } while (rawQuery2.moveToNext());
                    }
                    rawQuery2.close();
                }
            } catch (Exception unused) {
            }
        }
        return hashMap;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int id) {
        Cursor query;
        StringBuilder sb;
        LinkedHashMap<String, ArrayList<String>> linkedHashMap = new LinkedHashMap<>();
        if (isEnglish(id)) {
            sb = new StringBuilder();
            sb.append("SELECT posTypes, explanations  FROM engWordList WHERE _id = ?");
            sb.append(";");
        } else {
            sb = new StringBuilder();
            sb.append("SELECT posTypes, explanations  FROM itaWordList WHERE _id = ?");
            sb.append(";");
        }
        query = myDataBase.rawQuery(sb.toString(), new String[] { "" + id });
        if (query != null) {
            if (query.getCount() > 0) {
                query.moveToFirst();
                do {
                    String string = query.getString(1);
                    String string2 = query.getString(0);
                    if (string.trim().length() > 0 && string2.length() > 0) {
                        String[] split = string.split("\u0002");
                        String[] split2 = string2.split("\u0002");
                        if (split.length == split2.length) {
                            for (int i2 = 0; i2 < split2.length; i2++) {
                                String trim = split2[i2].trim();
                                String trim2 = split[i2].trim();
                                if (trim.length() != 0 && trim2.length() != 0) {
                                    String wordUsageType = SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(id, trim));
                                    if (wordUsageType.length() > 0 && !linkedHashMap.containsKey("")) {
                                        linkedHashMap.put("", new ArrayList<>());
                                    }
                                    if (!linkedHashMap.containsKey(wordUsageType)) {
                                        linkedHashMap.put(wordUsageType, new ArrayList<>());
                                    }
                                    ArrayList<String> arrayList = linkedHashMap.get(wordUsageType);
                                    String[] split3 = trim2.split("\u0003");
                                    for (int usageType = 0; usageType < split3.length; usageType++) {
                                        String str = split3[usageType];
                                        if (!arrayList.contains(str)) {
                                            arrayList.add(str);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } while (query.moveToNext());
            }
            query.close();
        }
        return linkedHashMap;
    }

    @Override
    public final LinkedHashMap getEnglishExplanation(int id) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (!isEnglish(id)) {
            return linkedHashMap;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ");
        sb.append(";");
        Cursor rawQuery = myDataBase.rawQuery(sb.toString(), new String[] { "" + id });

        if (rawQuery.getCount() > 0) {
            rawQuery.moveToFirst();
            do {
                String string = rawQuery.getString(1);
                String string2 = rawQuery.getString(0);
                if (string.trim().length() > 0 && string2.length() > 0) {
                    boolean z = SharedClass.from_google;
                    String[] split = string.split("\u0002");
                    String[] split2 = string2.split("\u0002");
                    if (split.length == split2.length) {
                        for (int i2 = 0; i2 < split2.length; i2++) {
                            String trim = split2[i2].trim();
                            String trim2 = split[i2].trim();
                            if (trim.length() != 0 && trim2.length() != 0) {
                                boolean z2 = SharedClass.from_google;
                                String engPartOfSpeechText = SharedClass.engPartOfSpeechText(myContext, LangConfig.decryptEncryptedCode(id, trim));
                                LangConfig.decryptEncryptedCode(id, trim);
                                if (!linkedHashMap.containsKey(engPartOfSpeechText)) {
                                    linkedHashMap.put(engPartOfSpeechText, new ArrayList());
                                }
                                ArrayList arrayList = (ArrayList) linkedHashMap.get(engPartOfSpeechText);
                                String[] split3 = trim2.split("\u0003");
                                for (int usageType = 0; usageType < split3.length; usageType++) {
                                    String str = split3[usageType];
                                    if (!arrayList.contains(str)) {
                                        arrayList.add(str);
                                    }
                                }
                            }
                        }
                    }
                }
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();

        return linkedHashMap;
    }

    @Override
    public final ArrayList getExampleSentence(String chi_details, int id, boolean limited) {
        return getExampleSentence(id, 0, chi_details, limited);
    }

    @Override
    public final ArrayList<Integer> getExplanationOrderForWord(int id, String chi_details) {
        ArrayList<Integer> arrayList = new ArrayList<>();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?");
        Cursor rawQuery = myDataBase.rawQuery(sb.toString(), new String[] { "".concat(String.valueOf(id)) });

        if (rawQuery != null) {
            if (rawQuery.getCount() > 0) {
                rawQuery.moveToFirst();
                do {
                    int i2 = rawQuery.getInt(0);
                    if (!arrayList.contains(i2)) {
                        arrayList.add(i2);
                    }
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
        }
        return arrayList;
    }

    @Override
    public final String getFilePath() {
        String filePath = DB_PATH;
        if (filePath.trim().length() == 0) {
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append("/data/data/");
            strBuilder.append(myContext.getPackageName());
            strBuilder.append("/databases/");
            filePath = strBuilder.toString();
        }
        return filePath + "eng_ita_DB.jpg";
    }

    @Override
    public final HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int id, String chi_details) {
        Cursor query;
        HashMap<String, ArrayList<String>> hashMap = new HashMap<>();
        if (id < 70829) {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT displayWord,  explanations FROM itaWordList WHERE _id = ?");
            sb.append(";");
            query = myDataBase.rawQuery(sb.toString(), new String[] { "" + id });
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("SELECT displayWord,  explanations FROM engWordList WHERE _id = ?");
            sb2.append(";");
            query = myDataBase.rawQuery(sb2.toString(), new String[] { "" + id });
        }
        if (query != null) {
            if (query.getCount() > 0) {
                query.moveToFirst();
                do {
                    String displayWord = query.getString(0);
                    String explanations = query.getString(1);
                    if (explanations.trim().length() > 0) {
                        hashMap.put(displayWord, new ArrayList<>());
                        ArrayList definitions = hashMap.get(displayWord);
                        for (String explanation : explanations.split("\u0002")) {
                            if (explanation.trim().length() != 0) {
                                String definition = explanation.split("\u0003")[0];
                                if (!definitions.contains(definition)) {
                                    definitions.add(definition);
                                }
                            }
                        }
                    }
                } while (query.moveToNext());
            }
            query.close();
        }
        return hashMap;
    }

    @Override
    public final LinkedHashMap<String, String> getGrammarById(int wordId) {
        Cursor cursor;
        LinkedHashMap<String, String> infoForId = new LinkedHashMap<>();
        if (isEnglish(wordId)) {
            try {
                cursor = myDataBase.rawQuery("SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ", new String[]{"" + wordId});
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        String grammarTypes = cursor.getString(0);
                        String grammars = LangConfig.decrypt(cursor.getString(1));
                        if (grammarTypes.trim().length() > 0 && grammars.length() > 0) {
                            String[] types = grammarTypes.split("\u0002");
                            String[] descriptions = grammars.split("\u0002");
                            if (types.length == descriptions.length) {
                                for (int i = 0; i < types.length; i++) {
                                    String typeCode = types[i].trim();
                                    String description = descriptions[i].trim();
                                    if (typeCode.length() != 0 && description.length() != 0) {
                                        String grammarType = SharedClass.grammarType(LangConfig.decryptEncryptedCode(wordId, typeCode));
                                        if (infoForId.containsKey(grammarType)) {
                                            infoForId.put(grammarType, infoForId.get(grammarType) + ", " + description);
                                        } else {
                                            infoForId.put(grammarType, description);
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
        return infoForId;
    }

    @Override
    public final int getIdByWord(String word) {
        String term = word.replaceAll("  ", " ").replaceAll("-|\\.", "");
        if (term.length() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT (itaWordList._id) AS id FROM indexWordList, ref_indexWordList, itaWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND itaWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?");
            sb.append(" UNION ");
            sb.append("SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?");
            sb.append(" ORDER BY id DESC");
            Cursor rawQuery = myDataBase.rawQuery(sb.toString(), new String[] { term, term });
            if (rawQuery != null) {
                if (rawQuery.getCount() > 0) {
                    rawQuery.moveToFirst();
                    int id = rawQuery.getInt(0);
                    rawQuery.close();
                    return id;
                }
                rawQuery.close();
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("SELECT (itaWordList._id) AS id FROM itaWordList WHERE displayWord = ?");
            sb2.append("  ORDER BY id DESC");
            Cursor rawQuery2 = myDataBase.rawQuery(sb2.toString(), new String[] { term });
            if (rawQuery2 != null) {
                if (rawQuery2.getCount() > 0) {
                    rawQuery2.moveToFirst();
                    int id = rawQuery2.getInt(0);
                    rawQuery2.close();
                    return id;
                }
                rawQuery2.close();
            }
        }
        return 0;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang) {
        return getRandomWord(lang, true);
    }

    @Override
    public final ArrayList getRelatedWords(String chi_details, int wordId, boolean limit) {
        ArrayList arrayList = new ArrayList();

        try {
            String limitClause;
            if (!limit) {
                limitClause = "";
            } else {
                limitClause = " LIMIT 4";
            }
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT itaWordList._id, itaWordList.displayWord,  posTypes, explanations FROM relationList, itaWordList WHERE relationList.linkage_id = itaWordList._id");
            sb.append(" AND relationList.wordList_id = ");
            sb.append(wordId);
            sb.append(limitClause);
            sb.append(";");
            Cursor rawQuery = myDataBase.rawQuery(sb.toString(), null);

            if (rawQuery.getCount() > 0) {
                rawQuery.moveToFirst();
                do {
                    String string = rawQuery.getString(0);
                    String string2 = rawQuery.getString(1);
                    String string3 = rawQuery.getString(3);
                    String string4 = rawQuery.getString(2);
                    ArrayList arrayList2 = new ArrayList();
                    String str3 = "";
                    if (string3.trim().length() > 0 && string4.length() > 0) {
                        String[] explanations = string3.split("\u0002");
                        String[] posTypes = string4.split("\u0002");
                        if (explanations.length == posTypes.length) {
                            for (int i = 0; i < posTypes.length; i++) {
                                String trim = posTypes[i].trim();
                                String trim2 = explanations[i].trim();
                                if (trim.length() != 0 && trim2.length() != 0) {
                                    SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(Integer.parseInt(string), trim));
                                    for (String str4 : trim2.split("\u0003")) {
                                        if (!arrayList2.contains(str4)) {
                                            arrayList2.add(str4);
                                            if (str3.length() != 0) {
                                                str4 = str3 + "; " + str4;
                                            }
                                            str3 = str4;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    String description = str3;
                    if (str3.length() == 0) {
                        String string5 = rawQuery.getString(2);
                        String string6 = rawQuery.getString(3);
                        if (string5.trim().length() > 0 && string6.length() > 0) {
                            String[] firstParts = string5.split("\u0002");
                            String[] secondParts = string6.split("\u0002");
                            if (firstParts.length == secondParts.length) {
                                for (int i2 = 0; i2 < firstParts.length; i2++) {
                                    String trim3 = firstParts[i2].trim();
                                    String trim4 = secondParts[i2].trim();
                                    if (trim3.length() != 0 && trim4.length() != 0) {
                                        SharedClass.chiDefType(LangConfig.decryptEncryptedCode(Integer.parseInt(string), trim3));
                                        if (str3.length() == 0) {
                                            description = trim4;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    int parseInt = Integer.parseInt(string);
                    arrayList.add(new SearchResultList(parseInt, string2, "", "", description));
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
        } catch (Exception ex) {
        }
        return arrayList;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(int wordId, String selectedWord) {
        LinkedHashMap<String, ArrayList<String>> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("WORD_KEY", new ArrayList<>());
        String query = "SELECT posTypes, explanations, displayWord FROM itaWordList WHERE itaWordList._id = " + wordId + " ;";
        if (isEnglish(wordId)) {
            query = "SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = " + wordId + " ;";
        }
        Cursor rawQuery = myDataBase.rawQuery(query, null);

        if (rawQuery.getCount() > 0) {
            rawQuery.moveToFirst();
            do {
                String string = rawQuery.getString(1);
                String string2 = rawQuery.getString(0);
                if (selectedWord.length() > 0) {
                    linkedHashMap.get("WORD_KEY").add(selectedWord);
                } else {
                    linkedHashMap.get("WORD_KEY").add(rawQuery.getString(2));
                }
                linkedHashMap.get("WORD_KEY").add("" + wordId);
                if (string.trim().length() > 0 && string2.length() > 0) {
                    String[] split2 = string.split("\u0002");
                    String[] split3 = string2.split("\u0002");
                    if (split2.length == split3.length) {
                        for (int i = 0; i < Math.min(3, split3.length); i++) {
                            String trim = split3[i].trim();
                            String trim2 = split2[i].trim();
                            if (trim.length() != 0 && trim2.length() != 0) {
                                String wordUsageType = SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(wordId, trim));
                                String str6 = trim2.split("\u0003")[0];
                                if (!linkedHashMap.containsKey(str6)) {
                                    linkedHashMap.put(str6, new ArrayList<>());
                                }
                                if (!linkedHashMap.get(str6).contains(wordUsageType)) {
                                    linkedHashMap.get(str6).add(wordUsageType);
                                }
                            }
                        }
                    }
                }
            } while (rawQuery.moveToNext());
        }

        rawQuery.close();

        return linkedHashMap;
    }

    @Override
    public final ArrayList<SearchResultList> getSimilarWordList(String searchWord, boolean eng) {
        Soundex soundex = this.soundex;
        ArrayList<SearchResultList> arrayList = new ArrayList<>();

        try {
            String trimmedWord = searchWord.trim().toLowerCase();
            if (trimmedWord.length() > 0) {
                String prefix;
                if (trimmedWord.length() > 1 && !String.valueOf(trimmedWord.charAt(1)).equals("%") && !String.valueOf(trimmedWord.charAt(1)).equals("_")) {
                    prefix = trimmedWord.substring(0, 2);
                } else if (trimmedWord.length() > 0) {
                    prefix = trimmedWord.substring(0, 1);
                } else {
                    prefix = "";
                }

                int engStart = -1;
                int engEnd = -1;
                for (int i = 0; i < 633; i++) {
                    if (prefix.equals(termIndexList[i].getIndexWord())) {
                        engStart = termIndexList[i].getIndexListId();
                        if (prefix.trim().length() == 1) {
                            for (int i5 = i + 1; i5 <= 633; i5++) {
                                if (termIndexList[i5].getIndexWord().length() == 1) {
                                    engEnd = termIndexList[i5].getIndexListId();
                                    break;
                                }
                            }
                        } else {
                            engEnd = termIndexList[i + 1].getIndexListId();
                        }
                        break;
                    }
                }
                int itaStart = -1;
                int itaEnd = -1;
                for (int i2 = 633; i2 < 1009; i2++) {
                    if (prefix.equals(termIndexList[i2].getIndexWord())) {
                        itaStart = termIndexList[i2].getIndexListId();
                        if (prefix.trim().length() == 1) {
                            for (int i8 = i2 + 1; i8 <= 1009; i8++) {
                                if (termIndexList[i8].getIndexWord().length() == 1 || i8 == 1009) {
                                    itaEnd = termIndexList[i8].getIndexListId();
                                    break;
                                }
                            }
                        } else {
                            itaEnd = termIndexList[i2 + 1].getIndexListId();
                        }
                        break;
                    }
                }
                Cursor rawQuery;
                if (eng) {
                    if (engStart > 0 && engEnd > 0) {
                        rawQuery = myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;", new String[]{"" + engStart, "" + engEnd});

                        if (rawQuery.getCount() > 0) {
                            rawQuery.moveToFirst();
                            String removeAccents = SearchResultList.removeAccents(searchWord);

                            try {
                                removeAccents = soundex.soundex(SearchResultList.removeAccents(searchWord));
                            } catch (Exception ex) {
                            }
                            do {
                                String string = rawQuery.getString(0);
                                String string2 = rawQuery.getString(1);
                                double d2 = SharedClass.diceCoefficient(searchWord, string2);
                                String wordSoundex = SearchResultList.removeAccents(string2);
                                try {
                                    wordSoundex = soundex.soundex(SearchResultList.removeAccents(string2));
                                } catch (Exception e) {
                                }
                                if (d2 > 0.15d && wordSoundex.equals(removeAccents)) {
                                    arrayList.add(new SearchResultList(Integer.parseInt(string), string2, d2));
                                }
                            } while (rawQuery.moveToNext());
                        }
                        rawQuery.close();
                    }
                } else if (itaStart > 0 && itaEnd > 0) {
                    rawQuery = myDataBase.rawQuery("SELECT DISTINCT(itaWordList._id), itaWordList.displayWord FROM indexWordList, ref_indexWordList, itaWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND itaWordList._id = ref_indexWordList.wordList_id ;", new String[]{"" + itaStart, "" + itaEnd});
                    if (rawQuery.getCount() > 0) {
                        rawQuery.moveToFirst();
                        do {
                            String string3 = rawQuery.getString(0);
                            String string4 = rawQuery.getString(1);
                            double d3 = SharedClass.diceCoefficient(searchWord, string4);
                            if (d3 > 0.0d) {
                                arrayList.add(new SearchResultList(Integer.parseInt(string3), string4, d3));
                            }
                        } while (rawQuery.moveToNext());
                    }
                    rawQuery.close();
                }
                Collections.sort(arrayList, new EngItaDBHelper$SimilarityComparator());
                return arrayList;
            }
        } catch (Exception e2) {
        }
        return arrayList;
    }

    @Override
    public final String getWordById(String id) {
        boolean isEng;
        String query;
        if (id.trim().length() == 0) {
            return "";
        }
        isEng = isEnglish(Integer.parseInt(id));

        if (isEng) {
            query = "SELECT displayWord FROM engWordList WHERE _id=" + id + ";";
        } else {
            query = "SELECT displayWord FROM itaWordList WHERE _id=" + id + ";";
        }
        Cursor cursor = myDataBase.rawQuery(query, null);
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
        String query;
        if (english) {
            query = "SELECT count(*) FROM engWordList";
        } else {
            query = "SELECT count(*) FROM itaWordList";
        }

        Cursor cursor = myDataBase.rawQuery(query.concat(";"), null);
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
        return getWordDefinitionList(id, 0);
    }

    @Override
    public final boolean isOpen() {
        try {
            SQLiteDatabase database = myDataBase;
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
        boolean z = SharedClass.from_google;
    }

    @Override
    public final void loadIndex() {
        termIndexList[0] = new TermIndexList("\"k", 1);
        termIndexList[1] = new TermIndexList("%", 2);
        termIndexList[2] = new TermIndexList("&", 3);
        termIndexList[3] = new TermIndexList("*e", 4);
        termIndexList[4] = new TermIndexList("10", 5);
        termIndexList[5] = new TermIndexList("12", 6);
        termIndexList[6] = new TermIndexList("13", 7);
        termIndexList[7] = new TermIndexList("19", 8);
        termIndexList[8] = new TermIndexList("2g", 9);
        termIndexList[9] = new TermIndexList("3d", 10);
        termIndexList[10] = new TermIndexList("3g", 12);
        termIndexList[11] = new TermIndexList("41", 13);
        termIndexList[12] = new TermIndexList("7e", 14);
        termIndexList[13] = new TermIndexList("9 ", 15);
        termIndexList[14] = new TermIndexList("9/", 16);
        termIndexList[15] = new TermIndexList("91", 17);
        termIndexList[16] = new TermIndexList("@", 18);
        termIndexList[17] = new TermIndexList("a", 19);
        termIndexList[18] = new TermIndexList("a ", 20);
        termIndexList[19] = new TermIndexList("a/", 114);
        termIndexList[20] = new TermIndexList("a1", 120);
        termIndexList[21] = new TermIndexList("a4", 121);
        termIndexList[22] = new TermIndexList("aa", 122);
        termIndexList[23] = new TermIndexList("ab", 143);
        termIndexList[24] = new TermIndexList("ac", 793);
        termIndexList[25] = new TermIndexList("ad", 1706);
        termIndexList[26] = new TermIndexList("ae", 2395);
        termIndexList[27] = new TermIndexList("af", 2557);
        termIndexList[28] = new TermIndexList("ag", 2803);
        termIndexList[29] = new TermIndexList("ah", 3098);
        termIndexList[30] = new TermIndexList("ai", 3125);
        termIndexList[31] = new TermIndexList("aj", 3427);
        termIndexList[32] = new TermIndexList("ak", 3432);
        termIndexList[33] = new TermIndexList("al", 3453);
        termIndexList[34] = new TermIndexList("am", 4425);
        termIndexList[35] = new TermIndexList("an", 5011);
        termIndexList[36] = new TermIndexList("ao", 6369);
        termIndexList[37] = new TermIndexList("ap", 6388);
        termIndexList[38] = new TermIndexList("aq", 6970);
        termIndexList[39] = new TermIndexList("ar", 7016);
        termIndexList[40] = new TermIndexList("as", 7927);
        termIndexList[41] = new TermIndexList("at", 8771);
        termIndexList[42] = new TermIndexList("au", 9345);
        termIndexList[43] = new TermIndexList("av", 9837);
        termIndexList[44] = new TermIndexList("aw", 10022);
        termIndexList[45] = new TermIndexList("ax", 10103);
        termIndexList[46] = new TermIndexList("ay", 10141);
        termIndexList[47] = new TermIndexList("az", 10155);
        termIndexList[48] = new TermIndexList("b", 10189);
        termIndexList[49] = new TermIndexList("b ", 10190);
        termIndexList[50] = new TermIndexList("b&", 10194);
        termIndexList[51] = new TermIndexList("b/", 10195);
        termIndexList[52] = new TermIndexList("b2", 10198);
        termIndexList[53] = new TermIndexList("ba", 10199);
        termIndexList[54] = new TermIndexList("bb", 12010);
        termIndexList[55] = new TermIndexList("bc", 12020);
        termIndexList[56] = new TermIndexList("bd", 12027);
        termIndexList[57] = new TermIndexList("be", 12031);
        termIndexList[58] = new TermIndexList("bf", 14161);
        termIndexList[59] = new TermIndexList("bg", 14163);
        termIndexList[60] = new TermIndexList("bh", 14164);
        termIndexList[61] = new TermIndexList("bi", 14174);
        termIndexList[62] = new TermIndexList("bj", 15047);
        termIndexList[63] = new TermIndexList("bk", 15051);
        termIndexList[64] = new TermIndexList("bl", 15054);
        termIndexList[65] = new TermIndexList("bm", 15920);
        termIndexList[66] = new TermIndexList("bn", 15927);
        termIndexList[67] = new TermIndexList("bo", 15937);
        termIndexList[68] = new TermIndexList("bp", 16967);
        termIndexList[69] = new TermIndexList("br", 16971);
        termIndexList[70] = new TermIndexList("bs", 18225);
        termIndexList[71] = new TermIndexList("bt", 18229);
        termIndexList[72] = new TermIndexList("bu", 18238);
        termIndexList[73] = new TermIndexList("bv", 19183);
        termIndexList[74] = new TermIndexList("bw", 19184);
        termIndexList[75] = new TermIndexList("by", 19186);
        termIndexList[76] = new TermIndexList("bz", 19354);
        termIndexList[77] = new TermIndexList("c", 19355);
        termIndexList[78] = new TermIndexList("c ", 19356);
        termIndexList[79] = new TermIndexList("c+", 19363);
        termIndexList[80] = new TermIndexList("ca", 19365);
        termIndexList[81] = new TermIndexList("cb", 22048);
        termIndexList[82] = new TermIndexList("cc", 22057);
        termIndexList[83] = new TermIndexList("cd", 22066);
        termIndexList[84] = new TermIndexList("ce", 22083);
        termIndexList[85] = new TermIndexList("cf", 22561);
        termIndexList[86] = new TermIndexList("cg", 22565);
        termIndexList[87] = new TermIndexList("ch", 22569);
        termIndexList[88] = new TermIndexList("ci", 24289);
        termIndexList[89] = new TermIndexList("cj", 24685);
        termIndexList[90] = new TermIndexList("ck", 24687);
        termIndexList[91] = new TermIndexList("cl", 24688);
        termIndexList[92] = new TermIndexList("cm", 25595);
        termIndexList[93] = new TermIndexList("cn", 25603);
        termIndexList[94] = new TermIndexList("co", 25610);
        termIndexList[95] = new TermIndexList("cp", 30869);
        termIndexList[96] = new TermIndexList("cr", 30879);
        termIndexList[97] = new TermIndexList("cs", 31991);
        termIndexList[98] = new TermIndexList("ct", 31998);
        termIndexList[99] = new TermIndexList("cu", 32007);
        termIndexList[100] = new TermIndexList("cv", 32683);
        termIndexList[101] = new TermIndexList("cw", 32685);
        termIndexList[102] = new TermIndexList("cy", 32689);
        termIndexList[103] = new TermIndexList("cz", 32881);
        termIndexList[104] = new TermIndexList("d", 32898);
        termIndexList[105] = new TermIndexList("d ", 32899);
        termIndexList[106] = new TermIndexList("d&", 32901);
        termIndexList[107] = new TermIndexList("d/", 32902);
        termIndexList[108] = new TermIndexList("da", 32903);
        termIndexList[109] = new TermIndexList("db", 33600);
        termIndexList[110] = new TermIndexList("dc", 33604);
        termIndexList[111] = new TermIndexList("dd", 33608);
        termIndexList[112] = new TermIndexList("de", 33615);
        termIndexList[113] = new TermIndexList("df", 36940);
        termIndexList[114] = new TermIndexList("dg", 36943);
        termIndexList[115] = new TermIndexList("dh", 36945);
        termIndexList[116] = new TermIndexList("di", 36953);
        termIndexList[117] = new TermIndexList("dj", 39676);
        termIndexList[118] = new TermIndexList("dk", 39680);
        termIndexList[119] = new TermIndexList("dl", 39682);
        termIndexList[120] = new TermIndexList("dm", 39686);
        termIndexList[121] = new TermIndexList("dn", 39691);
        termIndexList[122] = new TermIndexList("do", 39696);
        termIndexList[123] = new TermIndexList("dp", 40776);
        termIndexList[124] = new TermIndexList("dr", 40781);
        termIndexList[125] = new TermIndexList("ds", 41566);
        termIndexList[126] = new TermIndexList("dt", 41572);
        termIndexList[127] = new TermIndexList("du", 41579);
        termIndexList[128] = new TermIndexList("dv", 41964);
        termIndexList[129] = new TermIndexList("dw", 41968);
        termIndexList[130] = new TermIndexList("dy", 41997);
        termIndexList[131] = new TermIndexList("dz", 42129);
        termIndexList[132] = new TermIndexList("e", 42130);
        termIndexList[133] = new TermIndexList("e ", 42131);
        termIndexList[134] = new TermIndexList("ea", 42135);
        termIndexList[135] = new TermIndexList("eb", 42444);
        termIndexList[136] = new TermIndexList("ec", 42479);
        termIndexList[137] = new TermIndexList("ed", 42714);
        termIndexList[138] = new TermIndexList("ee", 42884);
        termIndexList[139] = new TermIndexList("ef", 42902);
        termIndexList[140] = new TermIndexList("eg", 43015);
        termIndexList[141] = new TermIndexList("eh", 43094);
        termIndexList[142] = new TermIndexList("ei", 43101);
        termIndexList[143] = new TermIndexList("ej", 43158);
        termIndexList[144] = new TermIndexList("ek", 43177);
        termIndexList[145] = new TermIndexList("el", 43183);
        termIndexList[146] = new TermIndexList("em", 43780);
        termIndexList[147] = new TermIndexList("en", 44319);
        termIndexList[148] = new TermIndexList("eo", 45511);
        termIndexList[149] = new TermIndexList("ep", 45526);
        termIndexList[150] = new TermIndexList("eq", 45731);
        termIndexList[151] = new TermIndexList("er", 45855);
        termIndexList[152] = new TermIndexList("es", 46079);
        termIndexList[153] = new TermIndexList("et", 46356);
        termIndexList[154] = new TermIndexList("eu", 46500);
        termIndexList[155] = new TermIndexList("ev", 46649);
        termIndexList[156] = new TermIndexList("ew", 46974);
        termIndexList[157] = new TermIndexList("ex", 46980);
        termIndexList[158] = new TermIndexList("ey", 48373);
        termIndexList[159] = new TermIndexList("ez", 48451);
        termIndexList[160] = new TermIndexList("f", 48456);
        termIndexList[161] = new TermIndexList("f ", 48457);
        termIndexList[162] = new TermIndexList("fa", 48458);
        termIndexList[163] = new TermIndexList("fb", 49535);
        termIndexList[164] = new TermIndexList("fc", 49538);
        termIndexList[165] = new TermIndexList("fd", 49545);
        termIndexList[166] = new TermIndexList("fe", 49550);
        termIndexList[167] = new TermIndexList("ff", 50277);
        termIndexList[168] = new TermIndexList("fh", 50279);
        termIndexList[169] = new TermIndexList("fi", 50281);
        termIndexList[170] = new TermIndexList("fj", 51553);
        termIndexList[171] = new TermIndexList("fl", 51554);
        termIndexList[172] = new TermIndexList("fm", 52511);
        termIndexList[173] = new TermIndexList("fn", 52513);
        termIndexList[174] = new TermIndexList("fo", 52516);
        termIndexList[175] = new TermIndexList("fp", 53873);
        termIndexList[176] = new TermIndexList("fr", 53877);
        termIndexList[177] = new TermIndexList("fs", 54818);
        termIndexList[178] = new TermIndexList("ft", 54822);
        termIndexList[179] = new TermIndexList("fu", 54826);
        termIndexList[180] = new TermIndexList("fv", 55341);
        termIndexList[181] = new TermIndexList("fw", 55342);
        termIndexList[182] = new TermIndexList("fy", 55344);
        termIndexList[183] = new TermIndexList("g", 55349);
        termIndexList[184] = new TermIndexList("g ", 55350);
        termIndexList[185] = new TermIndexList("g8", 55353);
        termIndexList[186] = new TermIndexList("ga", 55354);
        termIndexList[187] = new TermIndexList("gb", 56267);
        termIndexList[188] = new TermIndexList("gc", 56269);
        termIndexList[189] = new TermIndexList("gd", 56273);
        termIndexList[190] = new TermIndexList("ge", 56277);
        termIndexList[191] = new TermIndexList("gf", 57077);
        termIndexList[192] = new TermIndexList("gh", 57079);
        termIndexList[193] = new TermIndexList("gi", 57124);
        termIndexList[194] = new TermIndexList("gj", 57511);
        termIndexList[195] = new TermIndexList("gk", 57512);
        termIndexList[196] = new TermIndexList("gl", 57514);
        termIndexList[197] = new TermIndexList("gm", 57956);
        termIndexList[198] = new TermIndexList("gn", 57962);
        termIndexList[199] = new TermIndexList("go", 57997);
        termIndexList[200] = new TermIndexList("gp", 58914);
        termIndexList[201] = new TermIndexList("gq", 58919);
        termIndexList[202] = new TermIndexList("gr", 58920);
        termIndexList[203] = new TermIndexList("gs", 60075);
        termIndexList[204] = new TermIndexList("gt", 60083);
        termIndexList[205] = new TermIndexList("gu", 60088);
        termIndexList[206] = new TermIndexList("gw", 60487);
        termIndexList[207] = new TermIndexList("gy", 60490);
        termIndexList[208] = new TermIndexList("h", 60552);
        termIndexList[209] = new TermIndexList("h ", 60553);
        termIndexList[210] = new TermIndexList("ha", 60555);
        termIndexList[211] = new TermIndexList("hb", 62368);
        termIndexList[212] = new TermIndexList("hc", 62370);
        termIndexList[213] = new TermIndexList("hd", 62373);
        termIndexList[214] = new TermIndexList("he", 62378);
        termIndexList[215] = new TermIndexList("hf", 63736);
        termIndexList[216] = new TermIndexList("hg", 63738);
        termIndexList[217] = new TermIndexList("hi", 63741);
        termIndexList[218] = new TermIndexList("hl", 64509);
        termIndexList[219] = new TermIndexList("hm", 64511);
        termIndexList[220] = new TermIndexList("hn", 64514);
        termIndexList[221] = new TermIndexList("ho", 64516);
        termIndexList[222] = new TermIndexList("hp", 65786);
        termIndexList[223] = new TermIndexList("hq", 65788);
        termIndexList[224] = new TermIndexList("hr", 65789);
        termIndexList[225] = new TermIndexList("hs", 65795);
        termIndexList[226] = new TermIndexList("ht", 65798);
        termIndexList[227] = new TermIndexList("hu", 65806);
        termIndexList[228] = new TermIndexList("hv", 66213);
        termIndexList[229] = new TermIndexList("hw", 66214);
        termIndexList[230] = new TermIndexList("hy", 66215);
        termIndexList[231] = new TermIndexList("hz", 66801);
        termIndexList[232] = new TermIndexList("i", 66802);
        termIndexList[233] = new TermIndexList("i ", 66803);
        termIndexList[234] = new TermIndexList("ia", 66934);
        termIndexList[235] = new TermIndexList("ib", 66958);
        termIndexList[236] = new TermIndexList("ic", 66982);
        termIndexList[237] = new TermIndexList("id", 67102);
        termIndexList[238] = new TermIndexList("ie", 67277);
        termIndexList[239] = new TermIndexList("if", 67281);
        termIndexList[240] = new TermIndexList("ig", 67320);
        termIndexList[241] = new TermIndexList("ih", 67369);
        termIndexList[242] = new TermIndexList("ii", 67370);
        termIndexList[243] = new TermIndexList("ik", 67375);
        termIndexList[244] = new TermIndexList("il", 67377);
        termIndexList[245] = new TermIndexList("im", 67564);
        termIndexList[246] = new TermIndexList("in", 68399);
        termIndexList[247] = new TermIndexList("io", 72735);
        termIndexList[248] = new TermIndexList("ip", 72787);
        termIndexList[249] = new TermIndexList("iq", 72803);
        termIndexList[250] = new TermIndexList("ir", 72805);
        termIndexList[251] = new TermIndexList("is", 73083);
        termIndexList[252] = new TermIndexList("it", 73364);
        termIndexList[253] = new TermIndexList("iu", 73670);
        termIndexList[254] = new TermIndexList("iv", 73671);
        termIndexList[255] = new TermIndexList("iw", 73690);
        termIndexList[256] = new TermIndexList("ix", 73694);
        termIndexList[257] = new TermIndexList("iy", 73698);
        termIndexList[258] = new TermIndexList("iz", 73702);
        termIndexList[259] = new TermIndexList("j", 73706);
        termIndexList[260] = new TermIndexList("j ", 73707);
        termIndexList[261] = new TermIndexList("j/", 73710);
        termIndexList[262] = new TermIndexList("ja", 73712);
        termIndexList[263] = new TermIndexList("jb", 74055);
        termIndexList[264] = new TermIndexList("jc", 74056);
        termIndexList[265] = new TermIndexList("jd", 74058);
        termIndexList[266] = new TermIndexList("je", 74060);
        termIndexList[267] = new TermIndexList("jf", 74294);
        termIndexList[268] = new TermIndexList("jh", 74296);
        termIndexList[269] = new TermIndexList("ji", 74297);
        termIndexList[270] = new TermIndexList("jk", 74392);
        termIndexList[271] = new TermIndexList("jl", 74393);
        termIndexList[272] = new TermIndexList("jm", 74394);
        termIndexList[273] = new TermIndexList("jn", 74396);
        termIndexList[274] = new TermIndexList("jo", 74397);
        termIndexList[275] = new TermIndexList("jp", 74796);
        termIndexList[276] = new TermIndexList("jr", 74802);
        termIndexList[277] = new TermIndexList("js", 74804);
        termIndexList[278] = new TermIndexList("jt", 74805);
        termIndexList[279] = new TermIndexList("ju", 74806);
        termIndexList[280] = new TermIndexList("jv", 75207);
        termIndexList[281] = new TermIndexList("jy", 75208);
        termIndexList[282] = new TermIndexList("k", 75209);
        termIndexList[283] = new TermIndexList("k1", 75210);
        termIndexList[284] = new TermIndexList("ka", 75211);
        termIndexList[285] = new TermIndexList("kb", 75407);
        termIndexList[286] = new TermIndexList("kc", 75409);
        termIndexList[287] = new TermIndexList("ke", 75411);
        termIndexList[288] = new TermIndexList("kf", 75795);
        termIndexList[289] = new TermIndexList("kg", 75796);
        termIndexList[290] = new TermIndexList("kh", 75798);
        termIndexList[291] = new TermIndexList("ki", 75816);
        termIndexList[292] = new TermIndexList("kk", 76187);
        termIndexList[293] = new TermIndexList("kl", 76188);
        termIndexList[294] = new TermIndexList("km", 76220);
        termIndexList[295] = new TermIndexList("kn", 76222);
        termIndexList[296] = new TermIndexList("ko", 76470);
        termIndexList[297] = new TermIndexList("kp", 76552);
        termIndexList[298] = new TermIndexList("kr", 76554);
        termIndexList[299] = new TermIndexList("ks", 76588);
        termIndexList[300] = new TermIndexList("ku", 76590);
        termIndexList[301] = new TermIndexList("kv", 76628);
        termIndexList[302] = new TermIndexList("kw", 76633);
        termIndexList[303] = new TermIndexList("ky", 76642);
        termIndexList[304] = new TermIndexList("l", 76658);
        termIndexList[305] = new TermIndexList("l ", 76659);
        termIndexList[306] = new TermIndexList("la", 76660);
        termIndexList[307] = new TermIndexList("lb", 78034);
        termIndexList[308] = new TermIndexList("lc", 78039);
        termIndexList[309] = new TermIndexList("ld", 78041);
        termIndexList[310] = new TermIndexList("le", 78044);
        termIndexList[311] = new TermIndexList("lg", 79085);
        termIndexList[312] = new TermIndexList("li", 79086);
        termIndexList[313] = new TermIndexList("lj", 80396);
        termIndexList[314] = new TermIndexList("ll", 80397);
        termIndexList[315] = new TermIndexList("lm", 80405);
        termIndexList[316] = new TermIndexList("ln", 80406);
        termIndexList[317] = new TermIndexList("lo", 80408);
        termIndexList[318] = new TermIndexList("lp", 81580);
        termIndexList[319] = new TermIndexList("ls", 81584);
        termIndexList[320] = new TermIndexList("lt", 81588);
        termIndexList[321] = new TermIndexList("lu", 81596);
        termIndexList[322] = new TermIndexList("lv", 81949);
        termIndexList[323] = new TermIndexList("ly", 81950);
        termIndexList[324] = new TermIndexList("lz", 82051);
        termIndexList[325] = new TermIndexList("m", 82055);
        termIndexList[326] = new TermIndexList("ma", 82056);
        termIndexList[327] = new TermIndexList("mb", 84796);
        termIndexList[328] = new TermIndexList("mc", 84802);
        termIndexList[329] = new TermIndexList("md", 84824);
        termIndexList[330] = new TermIndexList("me", 84826);
        termIndexList[331] = new TermIndexList("mf", 86167);
        termIndexList[332] = new TermIndexList("mg", 86169);
        termIndexList[333] = new TermIndexList("mh", 86171);
        termIndexList[334] = new TermIndexList("mi", 86172);
        termIndexList[335] = new TermIndexList("mk", 87761);
        termIndexList[336] = new TermIndexList("ml", 87764);
        termIndexList[337] = new TermIndexList("mm", 87768);
        termIndexList[338] = new TermIndexList("mn", 87771);
        termIndexList[339] = new TermIndexList("mo", 87780);
        termIndexList[340] = new TermIndexList("mp", 89234);
        termIndexList[341] = new TermIndexList("mr", 89248);
        termIndexList[342] = new TermIndexList("ms", 89254);
        termIndexList[343] = new TermIndexList("mt", 89262);
        termIndexList[344] = new TermIndexList("mu", 89267);
        termIndexList[345] = new TermIndexList("mv", 89912);
        termIndexList[346] = new TermIndexList("mw", 89913);
        termIndexList[347] = new TermIndexList("mx", 89914);
        termIndexList[348] = new TermIndexList("my", 89915);
        termIndexList[349] = new TermIndexList("n", 90104);
        termIndexList[350] = new TermIndexList("n ", 90105);
        termIndexList[351] = new TermIndexList("na", 90106);
        termIndexList[352] = new TermIndexList("nb", 90726);
        termIndexList[353] = new TermIndexList("nc", 90730);
        termIndexList[354] = new TermIndexList("nd", 90733);
        termIndexList[355] = new TermIndexList("ne", 90738);
        termIndexList[356] = new TermIndexList("nf", 91620);
        termIndexList[357] = new TermIndexList("nh", 91623);
        termIndexList[358] = new TermIndexList("ni", 91625);
        termIndexList[359] = new TermIndexList("nj", 91971);
        termIndexList[360] = new TermIndexList("nk", 91972);
        termIndexList[361] = new TermIndexList("nl", 91973);
        termIndexList[362] = new TermIndexList("nm", 91975);
        termIndexList[363] = new TermIndexList("nn", 91976);
        termIndexList[364] = new TermIndexList("no", 91979);
        termIndexList[365] = new TermIndexList("np", 93475);
        termIndexList[366] = new TermIndexList("nr", 93477);
        termIndexList[367] = new TermIndexList("ns", 93480);
        termIndexList[368] = new TermIndexList("nt", 93484);
        termIndexList[369] = new TermIndexList("nu", 93488);
        termIndexList[370] = new TermIndexList("nv", 93774);
        termIndexList[371] = new TermIndexList("nw", 93776);
        termIndexList[372] = new TermIndexList("ny", 93778);
        termIndexList[373] = new TermIndexList("o", 93809);
        termIndexList[374] = new TermIndexList("o ", 93810);
        termIndexList[375] = new TermIndexList("oa", 93812);
        termIndexList[376] = new TermIndexList("ob", 93840);
        termIndexList[377] = new TermIndexList("oc", 94196);
        termIndexList[378] = new TermIndexList("od", 94333);
        termIndexList[379] = new TermIndexList("oe", 94410);
        termIndexList[380] = new TermIndexList("of", 94435);
        termIndexList[381] = new TermIndexList("og", 94702);
        termIndexList[382] = new TermIndexList("oh", 94710);
        termIndexList[383] = new TermIndexList("oi", 94724);
        termIndexList[384] = new TermIndexList("oj", 94784);
        termIndexList[385] = new TermIndexList("ok", 94786);
        termIndexList[386] = new TermIndexList("ol", 94805);
        termIndexList[387] = new TermIndexList("om", 94963);
        termIndexList[388] = new TermIndexList("on", 95035);
        termIndexList[389] = new TermIndexList("oo", 95486);
        termIndexList[390] = new TermIndexList("op", 95527);
        termIndexList[391] = new TermIndexList("or", 95917);
        termIndexList[392] = new TermIndexList("os", 96345);
        termIndexList[393] = new TermIndexList("ot", 96504);
        termIndexList[394] = new TermIndexList("ou", 96557);
        termIndexList[395] = new TermIndexList("ov", 97061);
        termIndexList[396] = new TermIndexList("ow", 97915);
        termIndexList[397] = new TermIndexList("ox", 97945);
        termIndexList[398] = new TermIndexList("oy", 98028);
        termIndexList[399] = new TermIndexList("oz", 98040);
        termIndexList[400] = new TermIndexList("p", 98057);
        termIndexList[401] = new TermIndexList("p ", 98058);
        termIndexList[402] = new TermIndexList("p&", 98059);
        termIndexList[403] = new TermIndexList("p2", 98060);
        termIndexList[404] = new TermIndexList("p4", 98061);
        termIndexList[405] = new TermIndexList("pa", 98062);
        termIndexList[406] = new TermIndexList("pb", 99904);
        termIndexList[407] = new TermIndexList("pc", 99905);
        termIndexList[408] = new TermIndexList("pd", 99926);
        termIndexList[409] = new TermIndexList("pe", 99930);
        termIndexList[410] = new TermIndexList("pf", 101328);
        termIndexList[411] = new TermIndexList("pg", 101331);
        termIndexList[412] = new TermIndexList("ph", 101337);
        termIndexList[413] = new TermIndexList("pi", 102038);
        termIndexList[414] = new TermIndexList("pk", 102792);
        termIndexList[415] = new TermIndexList("pl", 102797);
        termIndexList[416] = new TermIndexList("pm", 103595);
        termIndexList[417] = new TermIndexList("pn", 103598);
        termIndexList[418] = new TermIndexList("po", 103635);
        termIndexList[419] = new TermIndexList("pp", 105060);
        termIndexList[420] = new TermIndexList("pq", 105066);
        termIndexList[421] = new TermIndexList("pr", 105067);
        termIndexList[422] = new TermIndexList("ps", 107979);
        termIndexList[423] = new TermIndexList("pt", 108197);
        termIndexList[424] = new TermIndexList("pu", 108214);
        termIndexList[425] = new TermIndexList("pv", 109186);
        termIndexList[426] = new TermIndexList("pw", 109188);
        termIndexList[427] = new TermIndexList("px", 109190);
        termIndexList[428] = new TermIndexList("py", 109191);
        termIndexList[429] = new TermIndexList("q", 109282);
        termIndexList[430] = new TermIndexList("q ", 109283);
        termIndexList[431] = new TermIndexList("qa", 109288);
        termIndexList[432] = new TermIndexList("qd", 109293);
        termIndexList[433] = new TermIndexList("qe", 109294);
        termIndexList[434] = new TermIndexList("qi", 109295);
        termIndexList[435] = new TermIndexList("qo", 109296);
        termIndexList[436] = new TermIndexList("qt", 109297);
        termIndexList[437] = new TermIndexList("qu", 109299);
        termIndexList[438] = new TermIndexList("qv", 109863);
        termIndexList[439] = new TermIndexList("qw", 109864);
        termIndexList[440] = new TermIndexList("r", 109866);
        termIndexList[441] = new TermIndexList("r ", 109867);
        termIndexList[442] = new TermIndexList("ra", 109870);
        termIndexList[443] = new TermIndexList("rc", 110953);
        termIndexList[444] = new TermIndexList("rd", 110955);
        termIndexList[445] = new TermIndexList("re", 110959);
        termIndexList[446] = new TermIndexList("rf", 115468);
        termIndexList[447] = new TermIndexList("rg", 115471);
        termIndexList[448] = new TermIndexList("rh", 115473);
        termIndexList[449] = new TermIndexList("ri", 115596);
        termIndexList[450] = new TermIndexList("rn", 116132);
        termIndexList[451] = new TermIndexList("ro", 116134);
        termIndexList[452] = new TermIndexList("rp", 116980);
        termIndexList[453] = new TermIndexList("rr", 116983);
        termIndexList[454] = new TermIndexList("rs", 116985);
        termIndexList[455] = new TermIndexList("rt", 116987);
        termIndexList[456] = new TermIndexList("ru", 116993);
        termIndexList[457] = new TermIndexList("rv", 117463);
        termIndexList[458] = new TermIndexList("rw", 117465);
        termIndexList[459] = new TermIndexList("ry", 117468);
        termIndexList[460] = new TermIndexList("s", 117473);
        termIndexList[461] = new TermIndexList("s&", 117474);
        termIndexList[462] = new TermIndexList("s/", 117475);
        termIndexList[463] = new TermIndexList("sa", 117478);
        termIndexList[464] = new TermIndexList("sb", 118875);
        termIndexList[465] = new TermIndexList("sc", 118877);
        termIndexList[466] = new TermIndexList("sd", 120027);
        termIndexList[467] = new TermIndexList("se", 120031);
        termIndexList[468] = new TermIndexList("sf", 122241);
        termIndexList[469] = new TermIndexList("sg", 122243);
        termIndexList[470] = new TermIndexList("sh", 122247);
        termIndexList[471] = new TermIndexList("si", 123673);
        termIndexList[472] = new TermIndexList("sk", 124639);
        termIndexList[473] = new TermIndexList("sl", 124909);
        termIndexList[474] = new TermIndexList("sm", 125494);
        termIndexList[475] = new TermIndexList("sn", 125852);
        termIndexList[476] = new TermIndexList("so", 126194);
        termIndexList[477] = new TermIndexList("sp", 127331);
        termIndexList[478] = new TermIndexList("sq", 128716);
        termIndexList[479] = new TermIndexList("sr", 128922);
        termIndexList[480] = new TermIndexList("ss", 128926);
        termIndexList[481] = new TermIndexList("st", 128932);
        termIndexList[482] = new TermIndexList("su", 131378);
        termIndexList[483] = new TermIndexList("sv", 133089);
        termIndexList[484] = new TermIndexList("sw", 133097);
        termIndexList[485] = new TermIndexList("sy", 133505);
        termIndexList[486] = new TermIndexList("sz", 133846);
        termIndexList[487] = new TermIndexList("t", 133849);
        termIndexList[488] = new TermIndexList("t ", 133850);
        termIndexList[489] = new TermIndexList("ta", 133852);
        termIndexList[490] = new TermIndexList("tb", 134951);
        termIndexList[491] = new TermIndexList("tc", 134954);
        termIndexList[492] = new TermIndexList("td", 134964);
        termIndexList[493] = new TermIndexList("te", 134968);
        termIndexList[494] = new TermIndexList("tf", 136012);
        termIndexList[495] = new TermIndexList("tg", 136017);
        termIndexList[496] = new TermIndexList("th", 136018);
        termIndexList[497] = new TermIndexList("ti", 138043);
        termIndexList[498] = new TermIndexList("tj", 138590);
        termIndexList[499] = new TermIndexList("tk", 138591);
        termIndexList[500] = new TermIndexList("tl", 138593);
        termIndexList[501] = new TermIndexList("tm", 138595);
        termIndexList[502] = new TermIndexList("tn", 138600);
        termIndexList[503] = new TermIndexList("to", 138604);
        termIndexList[504] = new TermIndexList("tp", 139699);
        termIndexList[505] = new TermIndexList("tr", 139700);
        termIndexList[506] = new TermIndexList("ts", 141273);
        termIndexList[507] = new TermIndexList("tt", 141287);
        termIndexList[508] = new TermIndexList("tu", 141289);
        termIndexList[509] = new TermIndexList("tv", 141713);
        termIndexList[510] = new TermIndexList("tw", 141733);
        termIndexList[511] = new TermIndexList("tx", 141960);
        termIndexList[512] = new TermIndexList("ty", 141962);
        termIndexList[513] = new TermIndexList("tz", 142061);
        termIndexList[514] = new TermIndexList("u", 142064);
        termIndexList[515] = new TermIndexList("u ", 142065);
        termIndexList[516] = new TermIndexList("ua", 142070);
        termIndexList[517] = new TermIndexList("ub", 142074);
        termIndexList[518] = new TermIndexList("uc", 142083);
        termIndexList[519] = new TermIndexList("ud", 142084);
        termIndexList[520] = new TermIndexList("uf", 142089);
        termIndexList[521] = new TermIndexList("ug", 142090);
        termIndexList[522] = new TermIndexList("uh", 142100);
        termIndexList[523] = new TermIndexList("ui", 142102);
        termIndexList[524] = new TermIndexList("uj", 142106);
        termIndexList[525] = new TermIndexList("uk", 142107);
        termIndexList[526] = new TermIndexList("ul", 142118);
        termIndexList[527] = new TermIndexList("um", 142196);
        termIndexList[528] = new TermIndexList("un", 142245);
        termIndexList[529] = new TermIndexList("up", 145525);
        termIndexList[530] = new TermIndexList("ur", 145767);
        termIndexList[531] = new TermIndexList("us", 145911);
        termIndexList[532] = new TermIndexList("ut", 146015);
        termIndexList[533] = new TermIndexList("uu", 146075);
        termIndexList[534] = new TermIndexList("uv", 146077);
        termIndexList[535] = new TermIndexList("ux", 146089);
        termIndexList[536] = new TermIndexList("uz", 146095);
        termIndexList[537] = new TermIndexList("v", 146102);
        termIndexList[538] = new TermIndexList("v ", 146103);
        termIndexList[539] = new TermIndexList("va", 146105);
        termIndexList[540] = new TermIndexList("vb", 146567);
        termIndexList[541] = new TermIndexList("vc", 146568);
        termIndexList[542] = new TermIndexList("vd", 146571);
        termIndexList[543] = new TermIndexList("ve", 146573);
        termIndexList[544] = new TermIndexList("vf", 147116);
        termIndexList[545] = new TermIndexList("vg", 147117);
        termIndexList[546] = new TermIndexList("vh", 147119);
        termIndexList[547] = new TermIndexList("vi", 147120);
        termIndexList[548] = new TermIndexList("vl", 147748);
        termIndexList[549] = new TermIndexList("vm", 147753);
        termIndexList[550] = new TermIndexList("vn", 147756);
        termIndexList[551] = new TermIndexList("vo", 147757);
        termIndexList[552] = new TermIndexList("vp", 148046);
        termIndexList[553] = new TermIndexList("vr", 148049);
        termIndexList[554] = new TermIndexList("vs", 148052);
        termIndexList[555] = new TermIndexList("vt", 148053);
        termIndexList[556] = new TermIndexList("vu", 148055);
        termIndexList[557] = new TermIndexList("vx", 148102);
        termIndexList[558] = new TermIndexList("vy", 148103);
        termIndexList[559] = new TermIndexList("w", 148104);
        termIndexList[560] = new TermIndexList("w ", 148105);
        termIndexList[561] = new TermIndexList("w/", 148106);
        termIndexList[562] = new TermIndexList("wa", 148107);
        termIndexList[563] = new TermIndexList("wb", 149329);
        termIndexList[564] = new TermIndexList("wc", 149330);
        termIndexList[565] = new TermIndexList("we", 149332);
        termIndexList[566] = new TermIndexList("wf", 150013);
        termIndexList[567] = new TermIndexList("wh", 150014);
        termIndexList[568] = new TermIndexList("wi", 150632);
        termIndexList[569] = new TermIndexList("wj", 151570);
        termIndexList[570] = new TermIndexList("wk", 151572);
        termIndexList[571] = new TermIndexList("wm", 151578);
        termIndexList[572] = new TermIndexList("wn", 151580);
        termIndexList[573] = new TermIndexList("wo", 151582);
        termIndexList[574] = new TermIndexList("wp", 152184);
        termIndexList[575] = new TermIndexList("wr", 152187);
        termIndexList[576] = new TermIndexList("ws", 152413);
        termIndexList[577] = new TermIndexList("wt", 152414);
        termIndexList[578] = new TermIndexList("wu", 152418);
        termIndexList[579] = new TermIndexList("ww", 152424);
        termIndexList[580] = new TermIndexList("wy", 152429);
        termIndexList[581] = new TermIndexList("x", 152442);
        termIndexList[582] = new TermIndexList("x ", 152443);
        termIndexList[583] = new TermIndexList("xa", 152448);
        termIndexList[584] = new TermIndexList("xe", 152462);
        termIndexList[585] = new TermIndexList("xg", 152499);
        termIndexList[586] = new TermIndexList("xi", 152500);
        termIndexList[587] = new TermIndexList("xl", 152508);
        termIndexList[588] = new TermIndexList("xm", 152510);
        termIndexList[589] = new TermIndexList("xp", 152515);
        termIndexList[590] = new TermIndexList("xr", 152516);
        termIndexList[591] = new TermIndexList("xt", 152522);
        termIndexList[592] = new TermIndexList("xv", 152523);
        termIndexList[593] = new TermIndexList("xx", 152527);
        termIndexList[594] = new TermIndexList("xy", 152529);
        termIndexList[595] = new TermIndexList("y", 152543);
        termIndexList[596] = new TermIndexList("y ", 152544);
        termIndexList[597] = new TermIndexList("ya", 152546);
        termIndexList[598] = new TermIndexList("yb", 152672);
        termIndexList[599] = new TermIndexList("yc", 152673);
        termIndexList[600] = new TermIndexList("yd", 152674);
        termIndexList[601] = new TermIndexList("ye", 152676);
        termIndexList[602] = new TermIndexList("yg", 152828);
        termIndexList[603] = new TermIndexList("yh", 152829);
        termIndexList[604] = new TermIndexList("yi", 152830);
        termIndexList[605] = new TermIndexList("yl", 152875);
        termIndexList[606] = new TermIndexList("ym", 152876);
        termIndexList[607] = new TermIndexList("yn", 152881);
        termIndexList[608] = new TermIndexList("yo", 152882);
        termIndexList[609] = new TermIndexList("yp", 153084);
        termIndexList[610] = new TermIndexList("yr", 153085);
        termIndexList[611] = new TermIndexList("yt", 153087);
        termIndexList[612] = new TermIndexList("yu", 153090);
        termIndexList[613] = new TermIndexList("yv", 153112);
        termIndexList[614] = new TermIndexList("yw", 153115);
        termIndexList[615] = new TermIndexList("z", 153117);
        termIndexList[616] = new TermIndexList("z ", 153118);
        termIndexList[617] = new TermIndexList("za", 153120);
        termIndexList[618] = new TermIndexList("zd", 153154);
        termIndexList[619] = new TermIndexList("ze", 153155);
        termIndexList[620] = new TermIndexList("zh", 153226);
        termIndexList[621] = new TermIndexList("zi", 153228);
        termIndexList[622] = new TermIndexList("zl", 153305);
        termIndexList[623] = new TermIndexList("zm", 153306);
        termIndexList[624] = new TermIndexList("zn", 153309);
        termIndexList[625] = new TermIndexList("zo", 153310);
        termIndexList[626] = new TermIndexList("zr", 153410);
        termIndexList[627] = new TermIndexList("zu", 153411);
        termIndexList[628] = new TermIndexList("zv", 153425);
        termIndexList[629] = new TermIndexList("zw", 153427);
        termIndexList[630] = new TermIndexList("zy", 153432);
        termIndexList[631] = new TermIndexList("zz", 153468);
        termIndexList[632] = new TermIndexList("\u00a5", 153469);
        termIndexList[633] = new TermIndexList("a", 153470);
        termIndexList[634] = new TermIndexList("a ", 153471);
        termIndexList[635] = new TermIndexList("a/", 153742);
        termIndexList[636] = new TermIndexList("aa", 153743);
        termIndexList[637] = new TermIndexList("ab", 153749);
        termIndexList[638] = new TermIndexList("ac", 154185);
        termIndexList[639] = new TermIndexList("ad", 154964);
        termIndexList[640] = new TermIndexList("ae", 155245);
        termIndexList[641] = new TermIndexList("af", 155354);
        termIndexList[642] = new TermIndexList("ag", 155623);
        termIndexList[643] = new TermIndexList("ah", 155948);
        termIndexList[644] = new TermIndexList("ai", 155954);
        termIndexList[645] = new TermIndexList("ak", 155997);
        termIndexList[646] = new TermIndexList("al", 156000);
        termIndexList[647] = new TermIndexList("am", 156883);
        termIndexList[648] = new TermIndexList("an", 157336);
        termIndexList[649] = new TermIndexList("ao", 158491);
        termIndexList[650] = new TermIndexList("ap", 158497);
        termIndexList[651] = new TermIndexList("aq", 158916);
        termIndexList[652] = new TermIndexList("ar", 158930);
        termIndexList[653] = new TermIndexList("as", 159586);
        termIndexList[654] = new TermIndexList("at", 160141);
        termIndexList[655] = new TermIndexList("au", 160483);
        termIndexList[656] = new TermIndexList("av", 160955);
        termIndexList[657] = new TermIndexList("ax", 161326);
        termIndexList[658] = new TermIndexList("ay", 161328);
        termIndexList[659] = new TermIndexList("az", 161330);
        termIndexList[660] = new TermIndexList("b", 161416);
        termIndexList[661] = new TermIndexList("b/", 161417);
        termIndexList[662] = new TermIndexList("ba", 161418);
        termIndexList[663] = new TermIndexList("bb", 162174);
        termIndexList[664] = new TermIndexList("bc", 162175);
        termIndexList[665] = new TermIndexList("bd", 162177);
        termIndexList[666] = new TermIndexList("be", 162178);
        termIndexList[667] = new TermIndexList("bh", 162553);
        termIndexList[668] = new TermIndexList("bi", 162554);
        termIndexList[669] = new TermIndexList("bl", 163177);
        termIndexList[670] = new TermIndexList("bo", 163305);
        termIndexList[671] = new TermIndexList("br", 163683);
        termIndexList[672] = new TermIndexList("bs", 164050);
        termIndexList[673] = new TermIndexList("bt", 164051);
        termIndexList[674] = new TermIndexList("bu", 164052);
        termIndexList[675] = new TermIndexList("by", 164306);
        termIndexList[676] = new TermIndexList("c", 164313);
        termIndexList[677] = new TermIndexList("c/", 164314);
        termIndexList[678] = new TermIndexList("ca", 164316);
        termIndexList[679] = new TermIndexList("cc", 166760);
        termIndexList[680] = new TermIndexList("cd", 166763);
        termIndexList[681] = new TermIndexList("ce", 166766);
        termIndexList[682] = new TermIndexList("cf", 167221);
        termIndexList[683] = new TermIndexList("cg", 167223);
        termIndexList[684] = new TermIndexList("ch", 167225);
        termIndexList[685] = new TermIndexList("ci", 167871);
        termIndexList[686] = new TermIndexList("cl", 168567);
        termIndexList[687] = new TermIndexList("cm", 168781);
        termIndexList[688] = new TermIndexList("cn", 168783);
        termIndexList[689] = new TermIndexList("co", 168786);
        termIndexList[690] = new TermIndexList("cp", 172341);
        termIndexList[691] = new TermIndexList("cr", 172342);
        termIndexList[692] = new TermIndexList("cs", 172805);
        termIndexList[693] = new TermIndexList("ct", 172808);
        termIndexList[694] = new TermIndexList("cu", 172810);
        termIndexList[695] = new TermIndexList("cv", 173041);
        termIndexList[696] = new TermIndexList("cy", 173042);
        termIndexList[697] = new TermIndexList("cz", 173048);
        termIndexList[698] = new TermIndexList("d", 173051);
        termIndexList[699] = new TermIndexList("d ", 173052);
        termIndexList[700] = new TermIndexList("da", 173053);
        termIndexList[701] = new TermIndexList("dc", 173538);
        termIndexList[702] = new TermIndexList("de", 173540);
        termIndexList[703] = new TermIndexList("dg", 174986);
        termIndexList[704] = new TermIndexList("dh", 174987);
        termIndexList[705] = new TermIndexList("di", 174988);
        termIndexList[706] = new TermIndexList("dj", 177150);
        termIndexList[707] = new TermIndexList("dk", 177151);
        termIndexList[708] = new TermIndexList("dl", 177152);
        termIndexList[709] = new TermIndexList("dm", 177154);
        termIndexList[710] = new TermIndexList("dn", 177156);
        termIndexList[711] = new TermIndexList("do", 177158);
        termIndexList[712] = new TermIndexList("dr", 177529);
        termIndexList[713] = new TermIndexList("ds", 177611);
        termIndexList[714] = new TermIndexList("dt", 177612);
        termIndexList[715] = new TermIndexList("du", 177613);
        termIndexList[716] = new TermIndexList("dv", 177722);
        termIndexList[717] = new TermIndexList("dw", 177723);
        termIndexList[718] = new TermIndexList("dy", 177724);
        termIndexList[719] = new TermIndexList("d\u0092", 177725);
        termIndexList[720] = new TermIndexList("e", 177726);
        termIndexList[721] = new TermIndexList("e ", 177727);
        termIndexList[722] = new TermIndexList("e/", 177772);
        termIndexList[723] = new TermIndexList("ea", 177773);
        termIndexList[724] = new TermIndexList("eb", 177774);
        termIndexList[725] = new TermIndexList("ec", 177797);
        termIndexList[726] = new TermIndexList("ed", 177965);
        termIndexList[727] = new TermIndexList("ef", 178044);
        termIndexList[728] = new TermIndexList("eg", 178104);
        termIndexList[729] = new TermIndexList("eh", 178148);
        termIndexList[730] = new TermIndexList("ei", 178152);
        termIndexList[731] = new TermIndexList("el", 178167);
        termIndexList[732] = new TermIndexList("em", 178455);
        termIndexList[733] = new TermIndexList("en", 178679);
        termIndexList[734] = new TermIndexList("eo", 178918);
        termIndexList[735] = new TermIndexList("ep", 178929);
        termIndexList[736] = new TermIndexList("eq", 179054);
        termIndexList[737] = new TermIndexList("er", 179108);
        termIndexList[738] = new TermIndexList("es", 179290);
        termIndexList[739] = new TermIndexList("et", 180258);
        termIndexList[740] = new TermIndexList("eu", 180446);
        termIndexList[741] = new TermIndexList("ev", 180594);
        termIndexList[742] = new TermIndexList("ex", 180727);
        termIndexList[743] = new TermIndexList("ez", 180814);
        termIndexList[744] = new TermIndexList("f", 180820);
        termIndexList[745] = new TermIndexList("fa", 180821);
        termIndexList[746] = new TermIndexList("fe", 182130);
        termIndexList[747] = new TermIndexList("ff", 182407);
        termIndexList[748] = new TermIndexList("fi", 182408);
        termIndexList[749] = new TermIndexList("fl", 182952);
        termIndexList[750] = new TermIndexList("fm", 183075);
        termIndexList[751] = new TermIndexList("fo", 183077);
        termIndexList[752] = new TermIndexList("fr", 183627);
        termIndexList[753] = new TermIndexList("fs", 184009);
        termIndexList[754] = new TermIndexList("ft", 184010);
        termIndexList[755] = new TermIndexList("fu", 184011);
        termIndexList[756] = new TermIndexList("g", 184269);
        termIndexList[757] = new TermIndexList("ga", 184270);
        termIndexList[758] = new TermIndexList("gb", 184589);
        termIndexList[759] = new TermIndexList("ge", 184590);
        termIndexList[760] = new TermIndexList("gh", 184904);
        termIndexList[761] = new TermIndexList("gi", 184959);
        termIndexList[762] = new TermIndexList("gl", 185446);
        termIndexList[763] = new TermIndexList("gn", 185559);
        termIndexList[764] = new TermIndexList("go", 185572);
        termIndexList[765] = new TermIndexList("gp", 185738);
        termIndexList[766] = new TermIndexList("gr", 185739);
        termIndexList[767] = new TermIndexList("gs", 186153);
        termIndexList[768] = new TermIndexList("gt", 186154);
        termIndexList[769] = new TermIndexList("gu", 186155);
        termIndexList[770] = new TermIndexList("h", 186396);
        termIndexList[771] = new TermIndexList("ha", 186397);
        termIndexList[772] = new TermIndexList("he", 186434);
        termIndexList[773] = new TermIndexList("hi", 186443);
        termIndexList[774] = new TermIndexList("ho", 186451);
        termIndexList[775] = new TermIndexList("ht", 186471);
        termIndexList[776] = new TermIndexList("hu", 186472);
        termIndexList[777] = new TermIndexList("hw", 186476);
        termIndexList[778] = new TermIndexList("hy", 186477);
        termIndexList[779] = new TermIndexList("hz", 186478);
        termIndexList[780] = new TermIndexList("i", 186479);
        termIndexList[781] = new TermIndexList("i ", 186480);
        termIndexList[782] = new TermIndexList("ia", 186512);
        termIndexList[783] = new TermIndexList("ib", 186520);
        termIndexList[784] = new TermIndexList("ic", 186528);
        termIndexList[785] = new TermIndexList("id", 186544);
        termIndexList[786] = new TermIndexList("ie", 186726);
        termIndexList[787] = new TermIndexList("if", 186744);
        termIndexList[788] = new TermIndexList("ig", 186745);
        termIndexList[789] = new TermIndexList("ih", 186790);
        termIndexList[790] = new TermIndexList("il", 186791);
        termIndexList[791] = new TermIndexList("im", 187007);
        termIndexList[792] = new TermIndexList("in", 187770);
        termIndexList[793] = new TermIndexList("io", 190797);
        termIndexList[794] = new TermIndexList("ip", 190822);
        termIndexList[795] = new TermIndexList("ir", 191021);
        termIndexList[796] = new TermIndexList("is", 191176);
        termIndexList[797] = new TermIndexList("it", 191350);
        termIndexList[798] = new TermIndexList("iu", 191383);
        termIndexList[799] = new TermIndexList("iv", 191390);
        termIndexList[800] = new TermIndexList("j", 191394);
        termIndexList[801] = new TermIndexList("ja", 191395);
        termIndexList[802] = new TermIndexList("je", 191404);
        termIndexList[803] = new TermIndexList("ji", 191410);
        termIndexList[804] = new TermIndexList("jo", 191411);
        termIndexList[805] = new TermIndexList("ju", 191418);
        termIndexList[806] = new TermIndexList("k", 191432);
        termIndexList[807] = new TermIndexList("ka", 191433);
        termIndexList[808] = new TermIndexList("kb", 191456);
        termIndexList[809] = new TermIndexList("ke", 191459);
        termIndexList[810] = new TermIndexList("kg", 191469);
        termIndexList[811] = new TermIndexList("kh", 191470);
        termIndexList[812] = new TermIndexList("ki", 191471);
        termIndexList[813] = new TermIndexList("kl", 191492);
        termIndexList[814] = new TermIndexList("km", 191493);
        termIndexList[815] = new TermIndexList("kn", 191496);
        termIndexList[816] = new TermIndexList("ko", 191499);
        termIndexList[817] = new TermIndexList("kr", 191506);
        termIndexList[818] = new TermIndexList("ku", 191510);
        termIndexList[819] = new TermIndexList("l", 191515);
        termIndexList[820] = new TermIndexList("l ", 191516);
        termIndexList[821] = new TermIndexList("la", 191519);
        termIndexList[822] = new TermIndexList("le", 192175);
        termIndexList[823] = new TermIndexList("li", 192594);
        termIndexList[824] = new TermIndexList("lo", 193140);
        termIndexList[825] = new TermIndexList("lu", 193372);
        termIndexList[826] = new TermIndexList("m", 193594);
        termIndexList[827] = new TermIndexList("m ", 193595);
        termIndexList[828] = new TermIndexList("m/", 193597);
        termIndexList[829] = new TermIndexList("ma", 193598);
        termIndexList[830] = new TermIndexList("mc", 194901);
        termIndexList[831] = new TermIndexList("me", 194902);
        termIndexList[832] = new TermIndexList("mg", 195773);
        termIndexList[833] = new TermIndexList("mi", 195774);
        termIndexList[834] = new TermIndexList("ml", 196380);
        termIndexList[835] = new TermIndexList("mm", 196381);
        termIndexList[836] = new TermIndexList("mn", 196382);
        termIndexList[837] = new TermIndexList("mo", 196384);
        termIndexList[838] = new TermIndexList("mp", 197086);
        termIndexList[839] = new TermIndexList("mq", 197087);
        termIndexList[840] = new TermIndexList("mu", 197088);
        termIndexList[841] = new TermIndexList("n", 197395);
        termIndexList[842] = new TermIndexList("n ", 197396);
        termIndexList[843] = new TermIndexList("na", 197398);
        termIndexList[844] = new TermIndexList("nd", 197598);
        termIndexList[845] = new TermIndexList("ne", 197599);
        termIndexList[846] = new TermIndexList("ni", 197973);
        termIndexList[847] = new TermIndexList("no", 198072);
        termIndexList[848] = new TermIndexList("nu", 198624);
        termIndexList[849] = new TermIndexList("ny", 198767);
        termIndexList[850] = new TermIndexList("o", 198768);
        termIndexList[851] = new TermIndexList("o ", 198769);
        termIndexList[852] = new TermIndexList("oa", 198774);
        termIndexList[853] = new TermIndexList("ob", 198775);
        termIndexList[854] = new TermIndexList("oc", 198836);
        termIndexList[855] = new TermIndexList("od", 198930);
        termIndexList[856] = new TermIndexList("of", 198964);
        termIndexList[857] = new TermIndexList("og", 199012);
        termIndexList[858] = new TermIndexList("oh", 199056);
        termIndexList[859] = new TermIndexList("oi", 199063);
        termIndexList[860] = new TermIndexList("ok", 199064);
        termIndexList[861] = new TermIndexList("ol", 199066);
        termIndexList[862] = new TermIndexList("om", 199170);
        termIndexList[863] = new TermIndexList("on", 199270);
        termIndexList[864] = new TermIndexList("oo", 199352);
        termIndexList[865] = new TermIndexList("op", 199370);
        termIndexList[866] = new TermIndexList("or", 199487);
        termIndexList[867] = new TermIndexList("os", 199818);
        termIndexList[868] = new TermIndexList("ot", 200004);
        termIndexList[869] = new TermIndexList("ou", 200102);
        termIndexList[870] = new TermIndexList("ov", 200103);
        termIndexList[871] = new TermIndexList("ox", 200141);
        termIndexList[872] = new TermIndexList("oz", 200142);
        termIndexList[873] = new TermIndexList("p", 200150);
        termIndexList[874] = new TermIndexList("p ", 200151);
        termIndexList[875] = new TermIndexList("p/", 200152);
        termIndexList[876] = new TermIndexList("pa", 200153);
        termIndexList[877] = new TermIndexList("pc", 201450);
        termIndexList[878] = new TermIndexList("pd", 201452);
        termIndexList[879] = new TermIndexList("pe", 201454);
        termIndexList[880] = new TermIndexList("pg", 202474);
        termIndexList[881] = new TermIndexList("ph", 202475);
        termIndexList[882] = new TermIndexList("pi", 202477);
        termIndexList[883] = new TermIndexList("pl", 203162);
        termIndexList[884] = new TermIndexList("pm", 203357);
        termIndexList[885] = new TermIndexList("pn", 203358);
        termIndexList[886] = new TermIndexList("po", 203370);
        termIndexList[887] = new TermIndexList("pp", 204221);
        termIndexList[888] = new TermIndexList("pr", 204222);
        termIndexList[889] = new TermIndexList("ps", 205804);
        termIndexList[890] = new TermIndexList("pt", 205910);
        termIndexList[891] = new TermIndexList("pu", 205917);
        termIndexList[892] = new TermIndexList("pz", 206228);
        termIndexList[893] = new TermIndexList("q", 206230);
        termIndexList[894] = new TermIndexList("qa", 206231);
        termIndexList[895] = new TermIndexList("qu", 206232);
        termIndexList[896] = new TermIndexList("qw", 206619);
        termIndexList[897] = new TermIndexList("qz", 206620);
        termIndexList[898] = new TermIndexList("r", 206621);
        termIndexList[899] = new TermIndexList("ra", 206622);
        termIndexList[900] = new TermIndexList("re", 207467);
        termIndexList[901] = new TermIndexList("rh", 208313);
        termIndexList[902] = new TermIndexList("ri", 208319);
        termIndexList[903] = new TermIndexList("rm", 210055);
        termIndexList[904] = new TermIndexList("ro", 210056);
        termIndexList[905] = new TermIndexList("rp", 210342);
        termIndexList[906] = new TermIndexList("rr", 210343);
        termIndexList[907] = new TermIndexList("ru", 210344);
        termIndexList[908] = new TermIndexList("s", 210475);
        termIndexList[909] = new TermIndexList("s ", 210476);
        termIndexList[910] = new TermIndexList("sa", 210477);
        termIndexList[911] = new TermIndexList("sb", 211080);
        termIndexList[912] = new TermIndexList("sc", 211303);
        termIndexList[913] = new TermIndexList("sd", 212597);
        termIndexList[914] = new TermIndexList("se", 212633);
        termIndexList[915] = new TermIndexList("sf", 213633);
        termIndexList[916] = new TermIndexList("sg", 213867);
        termIndexList[917] = new TermIndexList("sh", 214014);
        termIndexList[918] = new TermIndexList("si", 214040);
        termIndexList[919] = new TermIndexList("sk", 214450);
        termIndexList[920] = new TermIndexList("sl", 214465);
        termIndexList[921] = new TermIndexList("sm", 214525);
        termIndexList[922] = new TermIndexList("sn", 214669);
        termIndexList[923] = new TermIndexList("so", 214707);
        termIndexList[924] = new TermIndexList("sp", 215603);
        termIndexList[925] = new TermIndexList("sq", 216382);
        termIndexList[926] = new TermIndexList("sr", 216455);
        termIndexList[927] = new TermIndexList("st", 216466);
        termIndexList[928] = new TermIndexList("su", 217488);
        termIndexList[929] = new TermIndexList("sv", 217976);
        termIndexList[930] = new TermIndexList("sw", 218111);
        termIndexList[931] = new TermIndexList("sy", 218113);
        termIndexList[932] = new TermIndexList("t", 218116);
        termIndexList[933] = new TermIndexList("ta", 218117);
        termIndexList[934] = new TermIndexList("tb", 218576);
        termIndexList[935] = new TermIndexList("te", 218577);
        termIndexList[936] = new TermIndexList("th", 219380);
        termIndexList[937] = new TermIndexList("ti", 219387);
        termIndexList[938] = new TermIndexList("tl", 219655);
        termIndexList[939] = new TermIndexList("tn", 219656);
        termIndexList[940] = new TermIndexList("to", 219657);
        termIndexList[941] = new TermIndexList("tp", 219972);
        termIndexList[942] = new TermIndexList("tr", 219973);
        termIndexList[943] = new TermIndexList("ts", 220817);
        termIndexList[944] = new TermIndexList("tu", 220818);
        termIndexList[945] = new TermIndexList("tv", 221024);
        termIndexList[946] = new TermIndexList("tw", 221026);
        termIndexList[947] = new TermIndexList("ty", 221029);
        termIndexList[948] = new TermIndexList("tz", 221030);
        termIndexList[949] = new TermIndexList("u", 221031);
        termIndexList[950] = new TermIndexList("ua", 221032);
        termIndexList[951] = new TermIndexList("ub", 221034);
        termIndexList[952] = new TermIndexList("uc", 221057);
        termIndexList[953] = new TermIndexList("ud", 221085);
        termIndexList[954] = new TermIndexList("ue", 221104);
        termIndexList[955] = new TermIndexList("uf", 221106);
        termIndexList[956] = new TermIndexList("ug", 221146);
        termIndexList[957] = new TermIndexList("uh", 221169);
        termIndexList[958] = new TermIndexList("ui", 221172);
        termIndexList[959] = new TermIndexList("uk", 221174);
        termIndexList[960] = new TermIndexList("ul", 221175);
        termIndexList[961] = new TermIndexList("um", 221279);
        termIndexList[962] = new TermIndexList("un", 221341);
        termIndexList[963] = new TermIndexList("uo", 221661);
        termIndexList[964] = new TermIndexList("up", 221690);
        termIndexList[965] = new TermIndexList("ur", 221702);
        termIndexList[966] = new TermIndexList("us", 221819);
        termIndexList[967] = new TermIndexList("ut", 221895);
        termIndexList[968] = new TermIndexList("uv", 221929);
        termIndexList[969] = new TermIndexList("ux", 221939);
        termIndexList[970] = new TermIndexList("uz", 221943);
        termIndexList[971] = new TermIndexList("v", 221946);
        termIndexList[972] = new TermIndexList("va", 221947);
        termIndexList[973] = new TermIndexList("ve", 222312);
        termIndexList[974] = new TermIndexList("vi", 222920);
        termIndexList[975] = new TermIndexList("vo", 223536);
        termIndexList[976] = new TermIndexList("vu", 223754);
        termIndexList[977] = new TermIndexList("vv", 223788);
        termIndexList[978] = new TermIndexList("w", 223789);
        termIndexList[979] = new TermIndexList("w ", 223790);
        termIndexList[980] = new TermIndexList("wa", 223791);
        termIndexList[981] = new TermIndexList("wc", 223801);
        termIndexList[982] = new TermIndexList("we", 223802);
        termIndexList[983] = new TermIndexList("wh", 223810);
        termIndexList[984] = new TermIndexList("wi", 223813);
        termIndexList[985] = new TermIndexList("wo", 223817);
        termIndexList[986] = new TermIndexList("wr", 223822);
        termIndexList[987] = new TermIndexList("wt", 223823);
        termIndexList[988] = new TermIndexList("wu", 223824);
        termIndexList[989] = new TermIndexList("ww", 223825);
        termIndexList[990] = new TermIndexList("x", 223827);
        termIndexList[991] = new TermIndexList("xe", 223828);
        termIndexList[992] = new TermIndexList("xi", 223850);
        termIndexList[993] = new TermIndexList("xo", 223857);
        termIndexList[994] = new TermIndexList("xx", 223859);
        termIndexList[995] = new TermIndexList("y", 223860);
        termIndexList[996] = new TermIndexList("ya", 223861);
        termIndexList[997] = new TermIndexList("yd", 223869);
        termIndexList[998] = new TermIndexList("ye", 223870);
        termIndexList[999] = new TermIndexList("yi", 223874);
        termIndexList[1000] = new TermIndexList("yo", 223875);
        termIndexList[1001] = new TermIndexList("yp", 223880);
        termIndexList[1002] = new TermIndexList("yu", 223881);
        termIndexList[1003] = new TermIndexList("z", 223887);
        termIndexList[1004] = new TermIndexList("za", 223888);
        termIndexList[1005] = new TermIndexList("ze", 223953);
        termIndexList[1006] = new TermIndexList("zi", 223991);
        termIndexList[1007] = new TermIndexList("zo", 224067);
        termIndexList[1008] = new TermIndexList("zu", 224166);
        termIndexList[1009] = new TermIndexList("**", 224204);
        boolean z = SharedClass.from_google;
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String filePath;
        if (newVersion > oldVersion) {
            filePath = DB_PATH;
            if (filePath.trim().length() == 0) {
                StringBuilder strBuilder = new StringBuilder();
                strBuilder.append("/data/data/");
                strBuilder.append(myContext.getPackageName());
                strBuilder.append("/databases/");
                filePath = strBuilder.toString();
            }
            File file = new File(filePath + "eng_ita_DB.jpg");

            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public final int open() {
        int result = -1;
        int copyDB;

        try {
            boolean exists = checkDataBase();
            copyDB = -2;
            try {
                copyDB = !exists ? copyDataBase() : 0;
            } catch (Exception e) {
            }
        } catch (Exception e3) {
            SharedClass.appendLog(e3);
            copyDB = -1;
        }
        try {
            myDataBase = getWritableDatabase();
            myDataBase.close();
            myDataBase = getReadableDatabase();
            result = copyDB;
        } catch (Exception e2) {
            SharedClass.appendLog(e2);
        }
        loadDictionary();

        return result;
    }

    @Override
    public final void resetAnalyzePercentage() {
        analyze_percentage = 0.0f;
    }

    @Override
    public final void resetAnalyzePercentage2() {
        synchronized (EngItaDBHelper.class) {
            analyze_percentage = -1.0f;
        }
    }

    @Override
    public final SearchResults[] searchForSuggestions(String word, boolean english_first) {
        String pattern = word.replaceAll(" +", " ").replaceAll(":", "") + "%";
        String prefix;
        if (pattern.length() > 1 && !("" + pattern.charAt(1)).equals("%") && !("" + pattern.charAt(1)).equals("_")) {
            prefix = pattern.substring(0, 2);
        } else if (pattern.length() > 0) {
            prefix = pattern.substring(0, 1);
        } else {
            prefix = "";
        }
        int engStart = -1;
        int engEnd = -1;
        for (int i3 = 0; i3 < 633; i3++) {
            if (prefix.equals(termIndexList[i3].getIndexWord())) {
                engStart = termIndexList[i3].getIndexListId();
                if (prefix.trim().length() == 1) {
                    for (int i4 = i3 + 1; i4 <= 633; i4++) {
                        if (termIndexList[i4].getIndexWord().length() == 1) {
                            engEnd = termIndexList[i4].getIndexListId();
                            break;
                        }
                    }
                } else {
                    engEnd = termIndexList[i3 + 1].getIndexListId();
                }
                break;
            }
        }
        int itaStart = -1;
        int itaEnd = -1;
        for (int i3 = 633; i3 < 1009; i3++) {
            if (prefix.equals(termIndexList[i3].getIndexWord())) {
                itaStart = termIndexList[i3].getIndexListId();
                if (prefix.trim().length() == 1) {
                    for (int i4 = i3 + 1; i4 <= 1009; i4++) {
                        if (termIndexList[i4].getIndexWord().length() == 1 || i4 == 1009) {
                            itaEnd = termIndexList[i4].getIndexListId();
                            break;
                        }
                    }
                } else {
                    itaEnd = termIndexList[i3 + 1].getIndexListId();
                }
                break;
            }
        }
        if ((engStart == -1 && engEnd == -1) || (itaStart == -1 && itaEnd == -1)) {
            pattern = SearchResultList.removeAccents(word).replaceAll(" +", " ").replaceAll(":", "") + "%";
            if (pattern.length() > 1 && !("" + pattern.charAt(1)).equals("%") && !("" + pattern.charAt(1)).equals("_")) {
                prefix = pattern.substring(0, 2);
            } else if (pattern.length() > 0) {
                prefix = pattern.substring(0, 1);
            }
            for (int i5 = 0; i5 < 633; i5++) {
                if (prefix.equals(termIndexList[i5].getIndexWord())) {
                    engStart = termIndexList[i5].getIndexListId();
                    if (prefix.trim().length() == 1) {
                        for (int i6 = i5 + 1; i6 <= 633; i6++) {
                            if (termIndexList[i6].getIndexWord().length() == 1) {
                                engEnd = termIndexList[i6].getIndexListId();
                                break;
                            }
                        }
                        break;
                    }
                    engEnd = termIndexList[i5 + 1].getIndexListId();
                    break;
                }
            }
            for (int i5 = 633; i5 < 1009; i5++) {
                if (prefix.equals(termIndexList[i5].getIndexWord())) {
                    itaStart = termIndexList[i5].getIndexListId();
                    if (prefix.trim().length() == 1) {
                        for (int i6 = i5 + 1; i6 <= 1009; i6++) {
                            if (termIndexList[i6].getIndexWord().length() == 1 || i6 == 1009) {
                                itaEnd = termIndexList[i6].getIndexListId();
                                break;
                            }
                        }
                        break;
                    }
                    itaEnd = termIndexList[i5 + 1].getIndexListId();
                    break;
                }
            }
        }
        boolean z2 = SharedClass.from_google;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        String removeAccents = SearchResultList.removeAccents(word);
        Cursor rawQuery = myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[] { "" + engStart, "" + engEnd, pattern, "50" });
        if (rawQuery != null) {
            if (rawQuery.getCount() > 0) {
                rawQuery.moveToFirst();
                do {
                    String string = rawQuery.getString(1);
                    int i7 = rawQuery.getInt(0);
                    String removeAccents2 = SearchResultList.removeAccents(string);
                    if (string.trim().length() > word.length()) {
                        SearchResultList searchResultList = new SearchResultList(string, i7, removeAccents2, "", removeAccents2.toLowerCase().indexOf(removeAccents.toLowerCase()));
                        arrayList2.add(searchResultList);
                    } else {
                        SearchResultList searchResultList2 = new SearchResultList(string, i7, removeAccents2, "", -1);
                        arrayList2.add(searchResultList2);
                    }
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
        }
        Cursor rawQuery2 = myDataBase.rawQuery("SELECT DISTINCT(itaWordList._id), itaWordList.displayWord FROM indexWordList, ref_indexWordList, itaWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND itaWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[] { "" + itaStart, "" + itaEnd, pattern, "50" });
        if (rawQuery2 != null) {
            if (rawQuery2.getCount() > 0) {
                rawQuery2.moveToFirst();
                do {
                    String string2 = rawQuery2.getString(1);
                    int i8 = rawQuery2.getInt(0);
                    String removeAccents3 = SearchResultList.removeAccents(string2);
                    if (string2.trim().length() > word.length()) {
                        SearchResultList searchResultList3 = new SearchResultList(string2, i8, removeAccents3, "", removeAccents3.toLowerCase().indexOf(removeAccents.toLowerCase()));
                        arrayList2.add(searchResultList3);
                    } else {
                        SearchResultList searchResultList4 = new SearchResultList(string2, i8, removeAccents3, "", -1);
                        arrayList2.add(searchResultList4);
                    }
                } while (rawQuery2.moveToNext());
            }
            rawQuery2.close();
        }
        if (arrayList2.size() == 0) {
            Cursor rawQuery3 = myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[] { "" + engStart, "" + engEnd, removeAccents + "%", "50" });
            if (rawQuery3 != null) {
                if (rawQuery3.getCount() > 0) {
                    rawQuery3.moveToFirst();
                    do {
                        String string3 = rawQuery3.getString(1);
                        int i9 = rawQuery3.getInt(0);
                        String removeAccents4 = SearchResultList.removeAccents(string3);
                        if (string3.trim().length() > word.length()) {
                            SearchResultList searchResultList5 = new SearchResultList(string3, i9, removeAccents4, "", removeAccents4.toLowerCase().indexOf(removeAccents.toLowerCase()));
                            arrayList2.add(searchResultList5);
                        } else {
                            SearchResultList searchResultList6 = new SearchResultList(string3, i9, removeAccents4, "", -1);
                            arrayList2.add(searchResultList6);
                        }
                    } while (rawQuery3.moveToNext());
                }
                rawQuery3.close();
            }
            Cursor rawQuery4 = myDataBase.rawQuery("SELECT DISTINCT(itaWordList._id), itaWordList.displayWord FROM indexWordList, ref_indexWordList, itaWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND itaWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[] { "" + itaStart, "" + itaEnd, removeAccents + "%", "50" });
            if (rawQuery4 != null) {
                if (rawQuery4.getCount() > 0) {
                    rawQuery4.moveToFirst();
                    do {
                        String string4 = rawQuery4.getString(1);
                        int i10 = rawQuery4.getInt(0);
                        String removeAccents5 = SearchResultList.removeAccents(string4);
                        if (string4.trim().length() > word.length()) {
                            SearchResultList searchResultList7 = new SearchResultList(string4, i10, removeAccents5, "", removeAccents5.toLowerCase().indexOf(removeAccents.toLowerCase()));
                            arrayList2.add(searchResultList7);
                        } else {
                            SearchResultList searchResultList8 = new SearchResultList(string4, i10, removeAccents5, "", -1);
                            arrayList2.add(searchResultList8);
                        }
                    } while (rawQuery4.moveToNext());
                }
                rawQuery4.close();
            }
        }
        Collections.sort(arrayList2, new EngItaDBHelper$SuggestionComparator());
        if (arrayList2.size() > 0) {
            arrayList.add(new SearchResults("suggest", arrayList2));
        }
        ArrayList<SearchResultList> onlineCacheList = SharedClass.getOnlineCacheList(myContext, word);
        if (onlineCacheList.size() > 0) {
            arrayList.add(new SearchResults("cache", onlineCacheList));
        }
        return (SearchResults[]) arrayList.toArray(new SearchResults[arrayList.size()]);
    }

    @Override
    public final ArrayList getExampleSentence(int wordId, int explainOrder, String word, boolean limit) {
        ArrayList arrayList = new ArrayList();

        String limitClause;
        if (!limit) {
            limitClause = "";
        } else {
            limitClause = " LIMIT 4";
        }
        String query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + wordId + "  " + limitClause + ";";
        if (explainOrder != 0) {
            query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + wordId + " AND explainOrder=" + explainOrder + " " + limitClause + ";";
        }
        Cursor rawQuery = myDataBase.rawQuery(query, null);
        if (rawQuery.getCount() > 0) {
            rawQuery.moveToFirst();

            do {
                String string = rawQuery.getString(0);
                String trans = LangConfig.decrypt(rawQuery.getString(1));
                boolean isForeach2add = true;
                int size = arrayList.size();
                for (int k = 0; k < size; k++) {
                    ExampleSentenceList sentence = (ExampleSentenceList) arrayList.get(k);
                    if (sentence.getSentence().equals(string) || sentence.getTranslation().equals(trans)) {
                        isForeach2add = false;
                        break;
                    }
                }
                if (isForeach2add)
                    arrayList.add(new ExampleSentenceList(string, trans));
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();

        return arrayList;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang, boolean isFinal) {
        String query;
        String condition = isFinal ? "isSelectable = 1" : "isSelectable = 1 or isSelectable = 0";

        LinkedHashMap<String, ArrayList<String>> def = new LinkedHashMap<>();
        if (lang.equals("ita")) {
            query = "SELECT _id, displayWord FROM itaWordList WHERE  " + condition + "  ORDER BY RANDOM() LIMIT 1;";
        } else if (lang.equals("eng")) {
            query = "SELECT _id, displayWord FROM engWordList WHERE  " + condition + "  ORDER BY RANDOM() LIMIT 1;";
        } else {
            query = new Random().nextInt(2) == 0
                    ? "SELECT _id, displayWord FROM itaWordList WHERE " + condition + "  ORDER BY RANDOM() LIMIT 1;"
                    : "SELECT _id, displayWord FROM engWordList WHERE  " + condition + "  ORDER BY RANDOM() LIMIT 1;";
        }
        Cursor rawQuery = myDataBase.rawQuery(query, null);
        if (rawQuery.getCount() > 0) {
            rawQuery.moveToFirst();
            String string = rawQuery.getString(1);
            int randomId = Integer.parseInt(rawQuery.getString(0));
            rawQuery.close();
            return getSelectedDefinition(randomId, string);
        }
        rawQuery.close();

        return def;
    }

    @Override
    public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String wordComponent, String lang) {
        ArrayList<ArrayList<SearchResultList>> result = new ArrayList<>();

        String[] wordComponentList = wordComponent.split("\n");
        ArrayList<String> wordList = new ArrayList<>();
        for (String line : wordComponentList) {
            String[] splitWord = line.split("\\\\n");
            for (String part : splitWord) {
                wordList.add(part);
            }
        }
        ArrayList<ArrayList<String>> phraseList = new ArrayList<>();
        int count2 = wordList.size();
        for (int i = 0; i < count2; i++) {
            String phraseComponent = wordList.get(i);
            if (analyze_percentage == -1.0f) {
                break;
            }
            String[] phraseWordList = phraseComponent.split(" ");
            ArrayList<String> containList = new ArrayList<>();
            for (String wordComponent2 : phraseWordList) {
                if (analyze_percentage == -1.0f) {
                    break;
                }
                containList.add(wordComponent2);
            }
            phraseList.add(containList);
        }
        wordList.clear();
        int totalWordCount = 0;
        int count3 = phraseList.size();
        for (int i = 0; i < count3; i++) {
            totalWordCount += phraseList.get(i).size();
        }
        int beforeWordCount = 0;
        for (int i = 0; i < phraseList.size() && analyze_percentage != -1.0f; i++) {
            ArrayList<String> containList = phraseList.get(i);
            if (i > 0) {
                beforeWordCount += phraseList.get(i - 1).size();
            }
            ArrayList<SearchResultList> rowResult = new ArrayList<>();
            int wordEnd = containList.size();
            String pending = "";
            int wordStart = 0;
            for (; wordEnd > 0 && analyze_percentage != -1.0f; wordEnd--) {
                if (wordEnd - wordStart > 20) {
                    wordEnd = wordStart + 20;
                }
                int wordCount = wordEnd - wordStart;
                String phraseParsed = "";
                for (int k = wordStart; k < wordStart + wordCount; k++) {
                    phraseParsed = phraseParsed + " " + containList.get(k) + " ";
                }
                String phrase = phraseParsed.replaceAll(" +", " ");
                String cleaned = phrase.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "");
                String lookupWord = cleaned.trim().toLowerCase();
                int indexListId1 = -1;
                int indexListId1_p2 = -1;
                int indexListId2 = -1;
                int indexListId2_p2 = -1;
                if (lookupWord.length() > 0) {
                    String prefix = lookupWord.length() > 1 ? lookupWord.substring(0, 2) : lookupWord.length() > 0 ? lookupWord.substring(0, 1) : "";

                    if (lang.equals("") || lang.equals("en-US")) {
                        for (int k = 0; k < 633; k++) {
                            if (prefix.equals(termIndexList[k].getIndexWord())) {
                                indexListId1 = termIndexList[k].getIndexListId();
                                if (prefix.trim().length() == 1) {
                                    for (int n = k + 1; n <= 633; n++) {
                                        if (termIndexList[n].getIndexWord().length() == 1) {
                                            indexListId1_p2 = termIndexList[n].getIndexListId();
                                            break;
                                        }
                                    }
                                } else {
                                    indexListId1_p2 = termIndexList[k + 1].getIndexListId();
                                }
                                break;
                            }
                        }
                    }
                    if (lang.equals("") || lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
                        for (int k = 633; k < 1009; k++) {
                            if (prefix.equals(termIndexList[k].getIndexWord())) {
                                indexListId2 = termIndexList[k].getIndexListId();
                                if (prefix.trim().length() == 1) {
                                    for (int n = k + 1; n <= 1009; n++) {
                                        if (termIndexList[n].getIndexWord().length() == 1 || n == 1009) {
                                            indexListId2_p2 = termIndexList[n].getIndexListId();
                                            break;
                                        }
                                    }
                                } else {
                                    indexListId2_p2 = termIndexList[k + 1].getIndexListId();
                                }
                                break;
                            }
                        }
                    }
                    if ((indexListId1 == -1 && indexListId1_p2 == -1) || (indexListId2 == -1 && indexListId2_p2 == -1)) {
                        lookupWord = SearchResultList.removeAccents(cleaned).trim().toLowerCase();
                        if (lookupWord.length() > 1) {
                            prefix = lookupWord.substring(0, 2);
                        } else if (lookupWord.length() > 0) {
                            prefix = lookupWord.substring(0, 1);
                        }

                        if (lang.equals("") || lang.equals("en-US")) {
                            for (int k = 0; k < 633; k++) {
                                if (prefix.equals(termIndexList[k].getIndexWord())) {
                                    indexListId1 = termIndexList[k].getIndexListId();
                                    if (prefix.trim().length() == 1) {
                                        for (int length6 = k + 1; length6 <= 633; length6++) {
                                            if (termIndexList[length6].getIndexWord().length() == 1) {
                                                indexListId1_p2 = termIndexList[length6].getIndexListId();
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                    indexListId1_p2 = termIndexList[k + 1].getIndexListId();
                                    break;
                                }
                            }
                        }
                        if (lang.equals("") || lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
                            for (int k = 633; k < 1009; k++) {
                                if (prefix.equals(termIndexList[k].getIndexWord())) {
                                    indexListId2 = termIndexList[k].getIndexListId();
                                    if (prefix.trim().length() == 1) {
                                        for (int count4 = k + 1; count4 <= 1009; count4++) {
                                            if (termIndexList[count4].getIndexWord().length() == 1 || count4 == 1009) {
                                                indexListId2_p2 = termIndexList[count4].getIndexListId();
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                    indexListId2_p2 = termIndexList[k + 1].getIndexListId();
                                    break;
                                }
                            }
                        }
                    }
                }

                SearchResultList searchResultList = null;
                Cursor cursor = myDataBase.rawQuery("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + indexListId1 + " AND indexWordList._id < " + indexListId1_p2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord = ? UNION SELECT itaWordList._id AS _id, itaWordList.displayWord  FROM indexWordList, ref_indexWordList, itaWordList WHERE indexWordList._id >=  " + indexListId2 + " AND indexWordList._id < " + indexListId2_p2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND itaWordList._id = ref_indexWordList.wordList_id AND itaWordList.displayWord = ? ORDER BY _id DESC LIMIT 1", new String[]{lookupWord, lookupWord});
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        int numWord = cursor.getInt(0);
                        String word = phrase.trim();
                        String originalWord = cursor.getString(1);
                        String chsMeaning = "";
                        String engPron = "";
                        if (isEnglish(numWord)) {
                            try {
                                if (SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen()) {
                                    int extraNumWord = SharedClass.dbExtra.getIdByWord(originalWord);
                                    if (extraNumWord > -1) {
                                        HashMap<String, String> extraWordInfoList = SharedClass.dbExtra.getPhonetic(extraNumWord);
                                        if (extraWordInfoList.containsKey("UK_pinyin")) {
                                            engPron = extraWordInfoList.get("UK_pinyin");
                                        }
                                        if (extraWordInfoList.containsKey("US_chsWord")) {
                                            chsMeaning = extraWordInfoList.get("US_chsWord");
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        searchResultList = new SearchResultList(numWord, word, originalWord, chsMeaning, engPron, 0);
                    }
                    cursor.close();
                }
                if (searchResultList == null) {
                    cursor = myDataBase.rawQuery("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + indexListId1 + " AND indexWordList._id < " + indexListId1_p2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT itaWordList._id AS _id, itaWordList.displayWord  FROM indexWordList, ref_indexWordList, itaWordList WHERE indexWordList._id >=  " + indexListId2 + " AND indexWordList._id < " + indexListId2_p2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND itaWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1", new String[]{cleaned, cleaned});
                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            int numWord = cursor.getInt(0);
                            String word = phrase.trim();
                            String originalWord = cursor.getString(1);
                            String chsMeaning = "";
                            String engPron = "";
                            if (isEnglish(numWord)) {
                                try {
                                    if (SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen()) {
                                        int extraNumWord = SharedClass.dbExtra.getIdByWord(originalWord);
                                        if (extraNumWord > -1) {
                                            HashMap<String, String> extraWordInfoList = SharedClass.dbExtra.getPhonetic(extraNumWord);
                                            if (extraWordInfoList.containsKey("UK_pinyin")) {
                                                engPron = extraWordInfoList.get("UK_pinyin");
                                            }
                                            if (extraWordInfoList.containsKey("US_chsWord")) {
                                                chsMeaning = extraWordInfoList.get("US_chsWord");
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                            searchResultList = new SearchResultList(numWord, word, originalWord, chsMeaning, engPron, 0);
                        }
                        cursor.close();
                    }
                }
                if (searchResultList == null) {
                    cursor = myDataBase.rawQuery("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + indexListId1 + " AND indexWordList._id < " + indexListId1_p2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT itaWordList._id AS _id, itaWordList.displayWord  FROM indexWordList, ref_indexWordList, itaWordList WHERE indexWordList._id >=  " + indexListId2 + " AND indexWordList._id < " + indexListId2_p2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND itaWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1", new String[]{lookupWord, lookupWord});
                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            int numWord = cursor.getInt(0);
                            String word = phrase.trim();
                            String originalWord = cursor.getString(1);
                            String chsMeaning = "";
                            String engPron = "";
                            if (isEnglish(numWord)) {
                                try {
                                    if (SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen()) {
                                        int extraNumWord = SharedClass.dbExtra.getIdByWord(originalWord);
                                        if (extraNumWord > -1) {
                                            HashMap<String, String> extraWordInfoList = SharedClass.dbExtra.getPhonetic(extraNumWord);
                                            if (extraWordInfoList.containsKey("UK_pinyin")) {
                                                engPron = extraWordInfoList.get("UK_pinyin");
                                            }
                                            if (extraWordInfoList.containsKey("US_chsWord")) {
                                                chsMeaning = extraWordInfoList.get("US_chsWord");
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                            searchResultList = new SearchResultList(numWord, word, originalWord, chsMeaning, engPron, 0);
                        }
                        cursor.close();
                    }
                }
                if (searchResultList == null) {
                    cursor = myDataBase.rawQuery("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + indexListId1 + " AND indexWordList._id < " + indexListId1_p2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT itaWordList._id AS _id, itaWordList.displayWord  FROM indexWordList, ref_indexWordList, itaWordList WHERE indexWordList._id >=  " + indexListId2 + " AND indexWordList._id < " + indexListId2_p2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND itaWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1", new String[]{cleaned, cleaned});
                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            int numWord = cursor.getInt(0);
                            String word = phrase.trim();
                            String originalWord = cursor.getString(1);
                            String chsMeaning = "";
                            String engPron = "";
                            if (isEnglish(numWord)) {
                                try {
                                    if (SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen()) {
                                        int extraNumWord = SharedClass.dbExtra.getIdByWord(originalWord);
                                        if (extraNumWord > -1) {
                                            HashMap<String, String> extraWordInfoList = SharedClass.dbExtra.getPhonetic(extraNumWord);
                                            if (extraWordInfoList.containsKey("UK_pinyin")) {
                                                engPron = extraWordInfoList.get("UK_pinyin");
                                            }
                                            if (extraWordInfoList.containsKey("US_chsWord")) {
                                                chsMeaning = extraWordInfoList.get("US_chsWord");
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                            searchResultList = new SearchResultList(numWord, word, originalWord, chsMeaning, engPron, 0);
                        }
                        cursor.close();
                    }
                }
                if (searchResultList == null) {
                    cursor = myDataBase.rawQuery("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + indexListId1 + " AND indexWordList._id < " + indexListId1_p2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT itaWordList._id AS _id, itaWordList.displayWord  FROM indexWordList, ref_indexWordList, itaWordList WHERE indexWordList._id >=  " + indexListId2 + " AND indexWordList._id < " + indexListId2_p2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND itaWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1", new String[]{lookupWord, lookupWord});
                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            int numWord = cursor.getInt(0);
                            String word = phrase.trim();
                            String originalWord = cursor.getString(1);
                            String chsMeaning = "";
                            String engPron = "";
                            if (isEnglish(numWord)) {
                                try {
                                    if (SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen()) {
                                        int extraNumWord = SharedClass.dbExtra.getIdByWord(originalWord);
                                        if (extraNumWord > -1) {
                                            HashMap<String, String> extraWordInfoList = SharedClass.dbExtra.getPhonetic(extraNumWord);
                                            if (extraWordInfoList.containsKey("UK_pinyin")) {
                                                engPron = extraWordInfoList.get("UK_pinyin");
                                            }
                                            if (extraWordInfoList.containsKey("US_chsWord")) {
                                                chsMeaning = extraWordInfoList.get("US_chsWord");
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                            searchResultList = new SearchResultList(numWord, word, originalWord, chsMeaning, engPron, 0);
                        }
                        cursor.close();
                    }
                }

                if (searchResultList != null || wordCount == 1) {
                    float wordProcessPercentage = (float) Math.floor((beforeWordCount + wordEnd) * 1.0f / (totalWordCount * 1.0f) * 100.0f);
                    synchronized (EngItaDBHelper.class) {
                        if (analyze_percentage == -1.0f) {
                            break;
                        }
                        analyze_percentage = wordProcessPercentage;
                    }
                    if (searchResultList == null) {
                        pending = pending + phraseParsed;
                        if (wordEnd == containList.size()) {
                            rowResult.add(new SearchResultList(pending.trim()));
                            break;
                        }
                    } else {
                        if (pending.length() > 0) {
                            rowResult.add(new SearchResultList(pending.trim()));
                            pending = "";
                        }
                        rowResult.add(searchResultList);
                    }
                    if (wordEnd == containList.size()) {
                        break;
                    }
                    // Continue with the words after this match; the loop decrement brings wordEnd back to the list size.
                    int nextEnd = containList.size() + 1;
                    wordStart = wordEnd;
                    wordEnd = nextEnd;
                }
            }
            result.add(rowResult);
        }
        int phraseCount = phraseList.size();
        for (int i3 = 0; i3 < phraseCount; i3++) {
            phraseList.get(i3).clear();
        }
        phraseList.clear();
        return result;
    }

    @Override
    public final ArrayList<String> getWordDefinitionList(int id, int index) {
        String query;
        ArrayList<String> arrayList = new ArrayList<>();

        if (isEnglish(id)) {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT  explanations FROM engWordList WHERE engWordList._id = ");
            sb.append(id);
            sb.append(" ;");
            query = sb.toString();
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("SELECT  explanations FROM itaWordList WHERE itaWordList._id = ");
            sb2.append(id);
            sb2.append(" ;");
            query = sb2.toString();
        }
        Cursor rawQuery = myDataBase.rawQuery(query, null);
        if (rawQuery.getCount() > 0) {
            rawQuery.moveToFirst();
            int count = 0;
            do {
                String trim = rawQuery.getString(0);
                if (trim.trim().length() > 0) {
                    String[] split = trim.split("\u0002");
                    for (int i3 = 0; i3 < split.length; i3++) {
                        String trim2 = split[i3].trim();
                        if (trim2.length() != 0) {
                            String[] split2 = trim2.split("\u0003");
                            for (int i4 = 0; i4 < split2.length; i4++) {
                                count += 1;
                                if (index == 0 || index == count) {
                                    for (String trim3 : split2[i4].replaceAll("\\([^\\(\\)]*\\)", "").split("[,/;\uff1b]")) {
                                        String trim4 = trim3.trim();
                                        if (trim4.length() > 1 && (trim4.endsWith("\u7684") || trim4.endsWith("\u5730"))) {
                                            String k = trim4.substring(0, trim4.length() - 1);
                                            if (!arrayList.contains(k.trim())) {
                                                arrayList.add(k.trim());
                                            }
                                        }
                                        if (!arrayList.contains(trim4.trim())) {
                                            arrayList.add(trim4.trim());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        Collections.sort(arrayList, new EngItaDBHelper$DefinitionLengthComparator());
        arrayList.toString();

        boolean z2 = SharedClass.from_google;
        return arrayList;
    }
}
