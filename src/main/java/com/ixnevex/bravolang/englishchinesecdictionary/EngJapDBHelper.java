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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipInputStream;

import java.util.Random;

public final class EngJapDBHelper extends MyDBHelper {

    public static final int NO_WORD_ID = 0;
    private static volatile float analyze_percentage;
    private static HashMap<String,String> bracket_map;
    private final Context myContext;
    private final String DB_PATH;
    final Soundex soundex = new Soundex();
    private SQLiteDatabase myDataBase;
    private TermIndexList[] termIndexList = new TermIndexList[499 + 493];
    private HashMap<String, String> chineseWordMap = new HashMap();

    public EngJapDBHelper(Context context, String dbPath) {
        super(context, dbPath + "eng_jap_DB.jpg", (SQLiteDatabase.CursorFactory) null, 1);
        this.myContext = context;
        this.DB_PATH = dbPath;
    }
    public static boolean isEnglish(int wordId){

        boolean flag;
        if (wordId <= 0) {
            flag = true;
        }else if (wordId >= MyDBHelper.ENGLISH_START) {
            flag = true;
        }else {
            flag = false;
        }
        return flag;
    }

    public static String getDef(int wordId) {
        String orig;
        if (wordId == 65216) {
            orig = "Heisei era (1989.1.8 - 2019.4.30)";
        } else if (wordId == 65368) {
            orig = "Heisei period (1989 - 2019)";
        } else {
            orig = "";
        }
        return orig;
    }

    public static String getDef2(String orig) {
        if (orig.equals("令和")) {
            orig = "Reiwa era";
        } else if (orig.equals("令和時代")) {
            orig = "Reiwa period";
        } else {
            orig = "";
        }

        return orig;
    }

    public static HashMap getReading(String word) {
        HashMap<String, String> reading = new HashMap();
        if (word.equals("令和")) {
            reading.put("word", "のりかず");
            reading.put("UK_pinyin", "rei wa");
            reading.put("US_chsWord", "令和");
        } else if (word.equals("令和時代")) {
            reading.put("word", "のりかずじだい");
            reading.put("UK_pinyin", "reiwa jidai");
            reading.put("US_chsWord", "令和時代");
        }

        return reading;
    }

    public static HashMap getReading(int wordId) {
        HashMap<String, String> reading = new HashMap();
        if (wordId == 65216) {
            reading.put("word", "へいせい");
            reading.put("UK_pinyin", "hei sei");
            reading.put("US_chsWord", "平成");
        } else if (wordId == 65368) {
            reading.put("word", "へいせいじだい");
            reading.put("UK_pinyin", "heisei jidai");
            reading.put("US_chsWord", "平成時代");
        }

        return reading;
    }

    public static void loadBrackets() {
        bracket_map = new HashMap();
        bracket_map.put("(", ")");
        bracket_map.put("[", "]");
        bracket_map.put("{", "}");
        bracket_map.put("\u169b", "\u169c");
        bracket_map.put("\u2045", "\u2046");
        bracket_map.put("\u207d", "\u207e");
        bracket_map.put("\u208d", "\u208e");
        bracket_map.put("\u3008", "\u3009");
        bracket_map.put("\u2768", "\u2769");
        bracket_map.put("\u276a", "\u276b");
        bracket_map.put("\u276c", "\u276d");
        bracket_map.put("\u276e", "\u276f");
        bracket_map.put("\u2770", "\u2771");
        bracket_map.put("\u2772", "\u2773");
        bracket_map.put("\u2774", "\u2775");
        bracket_map.put("\u27c5", "\u27c6");
        bracket_map.put("\u27e6", "\u27e7");
        bracket_map.put("\u27e8", "\u27e9");
        bracket_map.put("\u27ea", "\u27eb");
        bracket_map.put("\u27ec", "\u27ed");
        bracket_map.put("\u27ee", "\u27ef");
        bracket_map.put("\u2983", "\u2984");
        bracket_map.put("\u2985", "\u2986");
        bracket_map.put("\u2987", "\u2988");
        bracket_map.put("\u2989", "\u298a");
        bracket_map.put("\u298b", "\u298c");
        bracket_map.put("\u298d", "\u298e");
        bracket_map.put("\u298f", "\u2990");
        bracket_map.put("\u2991", "\u2992");
        bracket_map.put("\u2993", "\u2994");
        bracket_map.put("\u2995", "\u2996");
        bracket_map.put("\u2997", "\u2998");
        bracket_map.put("\u29d8", "\u29d9");
        bracket_map.put("\u29da", "\u29db");
        bracket_map.put("\u29fc", "\u29fd");
        bracket_map.put("\u2e22", "\u2e23");
        bracket_map.put("\u2e24", "\u2e25");
        bracket_map.put("\u2e26", "\u2e27");
        bracket_map.put("\u2e28", "\u2e29");
        bracket_map.put("\u3008", "\u3009");
        bracket_map.put("\u300a", "\u300b");
        bracket_map.put("\u300c", "\u300d");
        bracket_map.put("\u300e", "\u300f");
        bracket_map.put("\u3010", "\u3011");
        bracket_map.put("\u3014", "\u3015");
        bracket_map.put("\u3016", "\u3017");
        bracket_map.put("\u3018", "\u3019");
        bracket_map.put("\u301a", "\u301b");
        bracket_map.put("\u301d", "\u301e");
        bracket_map.put("\ufd3e", "\ufd3f");
        bracket_map.put("\ufe17", "\ufe18");
        bracket_map.put("\ufe35", "\ufe36");
        bracket_map.put("\ufe37", "\ufe38");
        bracket_map.put("\ufe39", "\ufe3a");
        bracket_map.put("\ufe3b", "\ufe3c");
        bracket_map.put("\ufe3d", "\ufe3e");
        bracket_map.put("\ufe3f", "\ufe40");
        bracket_map.put("\ufe41", "\ufe42");
        bracket_map.put("\ufe43", "\ufe44");
        bracket_map.put("\ufe47", "\ufe48");
        bracket_map.put("\ufe59", "\ufe5a");
        bracket_map.put("\ufe5b", "\ufe5c");
        bracket_map.put("\ufe5d", "\ufe5e");
        bracket_map.put("\uff08", "\uff09");
        bracket_map.put("\uff3b", "\uff3d");
        bracket_map.put("\uff5b", "\uff5d");
        bracket_map.put("\uff5f", "\uff60");
        bracket_map.put("\uff62", "\uff63");
        bracket_map.put("<", ">");
    }

    @Override
    public final boolean checkDataBase() {
        boolean checkDb = false;

        try {
            SQLiteDatabase checkDB = null;
            String myPath = this.DB_PATH;
            if (myPath.trim().length() == 0) {
                myPath = "/data/data/" + this.myContext.getPackageName() + "/databases/";
            }

            try {
                String checkPath = myPath + "eng_jap_DB.jpg";
                checkDB = SQLiteDatabase.openDatabase(checkPath, null, SQLiteDatabase.OPEN_READONLY);
            } catch (SQLiteException e) {
                SharedClass.appendLog(e);
            }

            if (checkDB != null) {
                File dbDevice = new File(myPath + "eng_jap_DB.jpg");
                boolean proceed = true;
                if (dbDevice.length() != 133607424L || checkDB.getVersion() != 1) {
                    if (dbDevice.exists()) {
                        dbDevice.delete();
                    }

                    proceed = false;
                }

                checkDB.close();
                checkDb = proceed;
            }

            return checkDb;
        } catch (Exception e) {
            SharedClass.appendLog(e);
            return false;
        }
    }

    @Override
    public final synchronized void close() {
        if (this.myDataBase != null) {
            this.myDataBase.close();
        }

        if (this.chineseWordMap != null) {
            this.chineseWordMap.clear();
        }

        this.chineseWordMap = null;
        this.termIndexList = null;
        super.close();
    }

    public final int copyDataBase() {
        boolean load_external = false;
        InputStream ip;

        try {
            ip = this.myContext.getAssets().open("eng_jap_DB.jpg");
        } catch (Exception e) {
            try {
                File sdcard = new File(SharedClass.ZIP_PATH + "eng_jap.jpg");
                ip = new FileInputStream(sdcard);
                load_external = true;
            } catch (Exception ex) {
                return -1;
            }
        }

        if (ip == null) {
            return -1;
        } else {
            ZipInputStream zis = new ZipInputStream(ip);
            try {
                String path = this.DB_PATH;
                if (path.trim().length() == 0) {
                    path = "/data/data/" + this.myContext.getPackageName() + "/databases/";
                }

                String outFileName = path + "eng_jap_DB.jpg";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                while (zis.getNextEntry() != null) {
                    FileOutputStream fout = new FileOutputStream(outFileName);
                    try {
                        byte[] buffer = new byte[1024];

                        int count;
                        while ((count = zis.read(buffer)) > 0) {
                            fout.write(buffer, 0, count);
                        }

                        zis.closeEntry();
                        fout.flush();
                    } finally {
                        fout.close();
                    }
                }

                ip.close();
                zis.close();
                File check_file = new File(outFileName);
                if (check_file.length() == 133607424L) {
                    if (load_external) {
                        new File(SharedClass.ZIP_PATH + "eng_jap.jpg").delete();
                    }
                    return 0;
                }
                return -1;
            } catch (Exception e) {
                SharedClass.appendLog(e);
                try {
                    zis.close();
                } catch (Exception ex) {
                }
                return -1;
            }
        }
    }

    @Override
    public final float getAnalyzePercentage() {
        return analyze_percentage;
    }

    @Override
    public final HashMap<String, String> getBasicInfoForWord(int wordId) {
        HashMap<String, String> basic_info = new HashMap();

        try {
            String query2;
            if (isEnglish(wordId)) {
                query2 = "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;";
            } else {
                query2 = "SELECT kanaWord, kanjiWord, reading FROM japWordList WHERE _id = ?;";
            }

            Cursor cur = this.myDataBase.rawQuery(query2, new String[]{wordId + ""});
            if (cur != null) {
                if (cur.getCount() > 0) {
                    cur.moveToFirst();

                    do {
                        basic_info.put("word", cur.getString(0));
                        if (isEnglish(wordId)) {
                            basic_info.put("US_chsWord", LangConfig.decrypt(cur.getString(1)));
                            basic_info.put("UK_pinyin", LangConfig.decrypt(cur.getString(2)));
                        } else {
                            basic_info.put("UK_pinyin", LangConfig.decrypt(cur.getString(2)));
                            basic_info.put("US_chsWord", LangConfig.decrypt(cur.getString(1)));
                            HashMap heisei = getReading(wordId);
                            if (heisei.size() > 0) {
                                basic_info.clear();
                                basic_info = heisei;
                            }
                        }
                    } while (cur.moveToNext());
                }

                cur.close();
            }
        } catch (Exception e) {
            Cursor cur;
            try {
                cur = this.myDataBase.rawQuery("SELECT displayWord FROM engWordList WHERE _id = ?;", new String[]{wordId + ""});
                if (cur != null) {
                    if (cur.getCount() > 0) {
                        cur.moveToFirst();

                        do {
                            basic_info.put("word", cur.getString(0));
                        } while (cur.moveToNext());
                    }

                    cur.close();
                }
            } catch (Exception ex) {
            }
        }

        return basic_info;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int wordId) {
        LinkedHashMap pos_keys = new LinkedHashMap();
        String query;
        if (isEnglish(wordId)) {
            query = "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;";
        } else {
            query = "SELECT posMultTypes, explanations  FROM japWordList WHERE _id = ?;";
        }

        Cursor cur = this.myDataBase.rawQuery(query, new String[]{wordId + ""});
        if (cur != null) {
            if (cur.getCount() > 0) {
                cur.moveToFirst();

                do {
                    String tempExpl = cur.getString(1);
                    String tempPos = cur.getString(0);
                    if (tempExpl.trim().length() > 0 && tempPos.length() > 0) {
                        String[] pos_array = tempExpl.split("\u0002");
                        String[] pos_keys_array = tempPos.split("\u0002");
                        if (pos_array.length == pos_keys_array.length) {
                            for (int i = 0; i < pos_keys_array.length; ++i) {
                                String currPos = pos_keys_array[i].trim();
                                String currExpl = pos_array[i].trim();
                                if (currPos.length() != 0 && currExpl.length() != 0) {
                                    String[] pos_array2 = currPos.split("\u0003");
                                    String keyPrevPos = "";

                                    for (String aPos_array2 : pos_array2) {
                                        if (keyPrevPos.length() > 0) {
                                            keyPrevPos = keyPrevPos.concat(",");
                                        }

                                        keyPrevPos = keyPrevPos + LangConfig.decryptEncryptedCode(wordId, aPos_array2);
                                    }

                                    if (!pos_keys.containsKey(keyPrevPos)) {
                                        pos_keys.put(keyPrevPos, new ArrayList<String>());
                                    } else if (keyPrevPos.equals("0")) {
                                        // repeated "0" keys get a numeric suffix so each keeps its own list
                                        int suffix = 1;

                                        while (pos_keys.containsKey(keyPrevPos + suffix)) {
                                            ++suffix;
                                        }

                                        keyPrevPos = keyPrevPos + suffix;
                                        pos_keys.put(keyPrevPos, new ArrayList<String>());
                                    }

                                    ArrayList<String> retr_expl = (ArrayList) pos_keys.get(keyPrevPos);
                                    String[] expl_array = currExpl.split("\u0003");

                                    for (int t = 0; t < expl_array.length; ++t) {
                                        String temp = expl_array[t];
                                        if (!isEnglish(wordId)) {
                                            String newDef = getDef(wordId);
                                            if (newDef.length() > 0) {
                                                temp = newDef;
                                            }
                                        }

                                        if (!retr_expl.contains(temp)) {
                                            retr_expl.add(temp);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } while (cur.moveToNext());
            }

            cur.close();
        }

        return pos_keys;
    }

    @Override
    public final LinkedHashMap getEnglishExplanation(int wordId) {
        LinkedHashMap pos_keys = new LinkedHashMap();
        if (!isEnglish(wordId)) {
            return pos_keys;
        } else {
            String query = "SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;";
            Cursor cur = this.myDataBase.rawQuery(query, new String[]{wordId + ""});
            if (cur.getCount() > 0) {
                cur.moveToFirst();

                do {
                    String tempExpl = cur.getString(1);
                    String tempPos = cur.getString(0);
                    if (tempExpl.trim().length() > 0 && tempPos.length() > 0) {
                        boolean from_google1 = SharedClass.from_google;
                        String[] pos_array = tempExpl.split("\u0002");
                        String[] pos_keys_array = tempPos.split("\u0002");
                        if (pos_array.length == pos_keys_array.length) {
                            for (int i = 0; i < pos_keys_array.length; ++i) {
                                String currPos = pos_keys_array[i].trim();
                                String currExpl = pos_array[i].trim();
                                if (currPos.length() != 0 && currExpl.length() != 0) {
                                    boolean from_google2 = SharedClass.from_google;
                                    String keyPrevPos = SharedClass.engPartOfSpeechText(this.myContext, LangConfig.decryptEncryptedCode(wordId, currPos));
                                    LangConfig.decryptEncryptedCode(wordId, currPos);
                                    if (!pos_keys.containsKey(keyPrevPos)) {
                                        pos_keys.put(keyPrevPos, new ArrayList<String>());
                                    }

                                    ArrayList<String> retr_expl = (ArrayList) pos_keys.get(keyPrevPos);
                                    String[] expl_array = currExpl.split("\u0003");

                                    for (int t = 0; t < expl_array.length; ++t) {
                                        String temp = expl_array[t];
                                        if (!retr_expl.contains(temp)) {
                                            retr_expl.add(temp);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } while (cur.moveToNext());
            }

            cur.close();
            return pos_keys;
        }
    }

    @Override
    public final ArrayList getExampleSentence(int wordId, int explainOrder, String def_short, boolean is_limited) {
        ArrayList exampleSentenceList = new ArrayList();
        String limit = "";
        if (is_limited) {
            limit = " LIMIT 4";
        }

        String query = "SELECT DISTINCT sentenceList.english, sentenceList.japanese FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + wordId + "  " + limit + ";";
        if (explainOrder != 0) {
            query = "SELECT DISTINCT sentenceList.english, sentenceList.japanese FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + wordId + " AND explainOrder=" + explainOrder + " " + limit + ";";
        }

        Cursor cur = this.myDataBase.rawQuery(query, null);
        if (cur.getCount() > 0) {
            cur.moveToFirst();

            do {
                String eng_temp = cur.getString(0);
                String jpn_temp = LangConfig.decrypt(cur.getString(1));
                boolean addExista = false;
                int i = 0;

                for (int len = exampleSentenceList.size(); i < len; ++i) {
                    Object tempObj = exampleSentenceList.get(i);
                    ExampleSentenceList exampleObj = (ExampleSentenceList) tempObj;
                    if (exampleObj.getSentence().equals(eng_temp) || exampleObj.getTranslation().equals(jpn_temp)) {
                        addExista = true;
                        break;
                    }
                }

                if (!addExista) {
                    exampleSentenceList.add(new ExampleSentenceList(eng_temp, jpn_temp));
                }
            } while (cur.moveToNext());
        }

        cur.close();
        return exampleSentenceList;
    }

    @Override
    public final ArrayList getExampleSentence(String def_short, int wordId, boolean is_limited) {
        return this.getExampleSentence(wordId, 0, def_short, is_limited);
    }

    @Override
    public final ArrayList<Integer> getExplanationOrderForWord(int wordId, String def_short) {
        ArrayList<Integer> retList = new ArrayList();
        Cursor cur = this.myDataBase.rawQuery("SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?", new String[]{wordId + ""});
        if (cur != null) {
            if (cur.getCount() > 0) {
                cur.moveToFirst();

                do {
                    int current_order = cur.getInt(0);
                    if (!retList.contains(current_order)) {
                        retList.add(current_order);
                    }
                } while (cur.moveToNext());
            }

            cur.close();
        }

        return retList;
    }

    @Override
    public final String getFilePath() {
        String myPath = this.DB_PATH;
        if (myPath.trim().length() == 0) {
            myPath = "/data/data/" + this.myContext.getPackageName() + "/databases/";
        }

        myPath = myPath + "eng_jap_DB.jpg";
        return myPath;
    }

    @Override
    public final HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int wordId,
                                                                             String searchWord) {
        HashMap<String, ArrayList<String>> defPosMap = new HashMap<>();
        String query = "";
        if (wordId < 211325){
            query = "SELECT kanaWord,  kanjiWord, explanations,reading FROM japWordList WHERE _id = ?;";
        }else{
            query = "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";
        }
        Cursor cur = this.myDataBase.rawQuery(query, new String[]{wordId + ""});
        if (cur != null) {
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                do {
                    String defPos = cur.getString(0);
                    String tempExpl = "";
                    if (!isEnglish(wordId)) {
                        tempExpl = cur.getString(2);
                        String pinyin = LangConfig.decrypt(cur.getString(3));
                        String chsWord = LangConfig.decrypt(cur.getString(1));
                        HashMap heisei = getReading(wordId);
                        String word;
                        if (heisei.size() > 0) {
                            if (heisei.containsKey("word")) {
                                word = (String) heisei.get("word");
                            } else {
                                word = defPos;
                            }
                            if (heisei.containsKey("US_chsWord")) {
                                chsWord = (String) heisei.get("US_chsWord");
                            }
                            if (heisei.containsKey("UK_pinyin")) {
                                pinyin = (String) heisei.get("UK_pinyin");
                            }
                            heisei.clear();
                        } else {
                            word = defPos;
                        }
                        if (chsWord.length() > 0) {
                            defPos = chsWord + " (" + word + ")";
                        }
                        if (pinyin.length() > 0 && !isEnglish(wordId)) {
                            ArrayList<String> pinyinList = new ArrayList<>();
                            pinyinList.add(pinyin);
                            defPosMap.put(defPos + "_pinyin", pinyinList);
                        }
                    } else {
                        tempExpl = cur.getString(1);
                    }
                    if (tempExpl.trim().length() > 0) {
                        ArrayList<String> defList = ((ArrayList)defPosMap.computeIfAbsent(defPos, k -> new ArrayList<String>()));
                        String[] expl_array = tempExpl.split("\u0002");
                        for (String str : expl_array) {
                            if (str.trim().length() != 0) {
                                String stringTemp = str.split("\u0003")[0];
                                if (!isEnglish(wordId)) {
                                    String str22 = getDef(wordId);
                                    if (str22.length() > 0) {
                                        stringTemp = str22;
                                    }
                                }
                                stringTemp = modifyTheDefinition(stringTemp);
                                if (!defList.contains(stringTemp)) {
                                    defList.add(stringTemp);
                                }
                            }
                        }
                    }
                } while (cur.moveToNext());
            }
            cur.close();
        }
        return defPosMap;
    }

    @Override
    public final LinkedHashMap<String, String> getGrammarById(int wordId) {
        LinkedHashMap syn_grammar_list = new LinkedHashMap();
        if (isEnglish(wordId)) {
            try {
                String query = "SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ";
                Cursor cur = this.myDataBase.rawQuery(query, new String[]{wordId + ""});
                if (cur.getCount() > 0) {
                    cur.moveToFirst();

                    do {
                        String tempExpl = cur.getString(0);
                        String tempPos = LangConfig.decrypt(cur.getString(1));
                        if (tempExpl.trim().length() > 0 && tempPos.length() > 0) {
                            String[] pos_array = tempExpl.split("\u0002");
                            String[] pos_keys_array = tempPos.split("\u0002");
                            if (pos_array.length == pos_keys_array.length) {
                                for (int i = 0; i < pos_array.length; ++i) {
                                    String currPos = pos_array[i].trim();
                                    String currExpl = pos_keys_array[i].trim();
                                    if (currPos.length() != 0 && currExpl.length() != 0) {
                                        currPos = SharedClass.grammarType(LangConfig.decryptEncryptedCode(wordId, currPos));
                                        if (syn_grammar_list.containsKey(currPos)) {
                                            syn_grammar_list.put(currPos, (String) syn_grammar_list.get(currPos) + ", " + currExpl);
                                        } else {
                                            syn_grammar_list.put(currPos, currExpl);
                                        }
                                    }
                                }
                            }
                        }
                    } while (cur.moveToNext());
                }

                cur.close();
            } catch (Exception e) {
            }
        }

        return syn_grammar_list;
    }

    @Override
    public final int getIdByWord(String word) {
        word = word.replaceAll("  ", " ").replaceAll("-|\\.", "");
        if (word.length() > 0) {
            String query = "SELECT (japWordList._id) AS id FROM indexWordList, ref_indexWordList, japWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND japWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY id DESC";
            Cursor cur = this.myDataBase.rawQuery(query, new String[]{word, word});
            if (cur != null) {
                if (cur.getCount() > 0) {
                    cur.moveToFirst();
                    int index = cur.getInt(0);
                    cur.close();
                    return index;
                }

                cur.close();
            }
        }

        return 0;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String jap_eng) {
        return this.getRandomWord(jap_eng, true);
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String jap_eng, boolean selectable) {
        String queryPart;
        if (!selectable) {
            queryPart = "isSelectable = 1 or isSelectable = 0";
        } else {
            queryPart = "isSelectable = 1";
        }

        LinkedHashMap<String, ArrayList<String>> hashmap = new LinkedHashMap();
        String query;
        if (jap_eng.equals("jap")) {
            query = "SELECT _id, kanaWord, kanjiWord FROM japWordList WHERE  " + queryPart + " ORDER BY RANDOM() LIMIT 1;";
        } else if (jap_eng.equals("eng")) {
            query = "SELECT _id, displayWord FROM engWordList WHERE  " + queryPart + " ORDER BY RANDOM() LIMIT 1;";
        } else if (new Random().nextInt(2) == 0) {
            query = "SELECT _id, kanaWord, kanjiWord FROM japWordList WHERE  " + queryPart + " ORDER BY RANDOM() LIMIT 1;";
        } else {
            query = "SELECT _id, displayWord FROM engWordList WHERE  " + queryPart + " ORDER BY RANDOM() LIMIT 1;";
        }

        Cursor cur = this.myDataBase.rawQuery(query, null);
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            String grammarWord = cur.getString(1);
            String def_index = cur.getString(0);
            String chsWord = "";
            if (!isEnglish(Integer.parseInt(def_index))) {
                chsWord = LangConfig.decrypt(cur.getString(2));
            }

            cur.close();
            return this.getSimpleDefinition(grammarWord, Integer.parseInt(def_index), chsWord);
        } else {
            cur.close();
            return hashmap;
        }
    }

    @Override
    public final ArrayList getRelatedWords(String grammarWord, int wordId, boolean is_limited) {
        ArrayList arrayList = new ArrayList();
        try {
            String limit = "";
            if (is_limited) {
                limit = " LIMIT 4";
            }

            String query = "SELECT japWordList._id, japWordList.kanaWord, japWordList.kanjiWord, japWordList.reading, posMultTypes, explanations FROM relationList, japWordList WHERE relationList.linkage_id = japWordList._id AND relationList.wordList_id = " + wordId + limit + ";";
            Cursor cur = this.myDataBase.rawQuery(query, null);
            if (cur.getCount() > 0) {
                cur.moveToFirst();

                do {
                    String linkage_id = cur.getString(0);
                    int linkageId = cur.getInt(0);
                    String kanaWord = cur.getString(1);
                    String kanjiWord = LangConfig.decrypt(cur.getString(2));
                    String reading = LangConfig.decrypt(cur.getString(3));
                    String tempExpl = cur.getString(5);
                    String tempPos = cur.getString(4);
                    String definition = "";
                    if (tempExpl.trim().length() > 0 && tempPos.length() > 0) {
                        String[] pos_array = tempExpl.split("\u0002");
                        String[] pos_keys_array = tempPos.split("\u0002");
                        if (pos_array.length == pos_keys_array.length) {
                            for (int i = 0; i < pos_keys_array.length; ++i) {
                                String currPos = pos_keys_array[i].trim();
                                String currExpl = pos_array[i].trim();
                                if (currPos.length() != 0 && currExpl.length() != 0) {
                                    String[] expl_array = currExpl.split("\u0003");

                                    for (int t = 0; t < expl_array.length; ++t) {
                                        String temp = expl_array[t];
                                        if (!isEnglish(linkageId)) {
                                            String newDef = getDef(linkageId);
                                            if (newDef.length() > 0) {
                                                temp = newDef;
                                            }
                                        }

                                        if (definition.length() == 0) {
                                            definition = temp;
                                        } else {
                                            definition = definition + "; " + temp;
                                        }
                                    }

                                    if (definition.length() > 0) {
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    if (kanjiWord.length() > 0) {
                        arrayList.add(new SearchResultList(Integer.parseInt(linkage_id), kanjiWord + " (" + kanaWord + ")", reading, "", definition));
                    } else {
                        arrayList.add(new SearchResultList(Integer.parseInt(linkage_id), kanaWord, reading, "", definition));
                    }
                } while (cur.moveToNext());
            }

            cur.close();
        } catch (Exception e) {
        }

        return arrayList;
    }

    public final String getSelectedDefinition(int wordId) {
        String query = "SELECT explanations FROM japWordList WHERE japWordList._id = " + wordId + " ;";
        if (isEnglish(wordId)) {
            query = "SELECT explanations FROM engWordList WHERE engWordList._id = " + wordId + " ;";
        }

        Cursor cur = this.myDataBase.rawQuery(query, null);
        ArrayList<String> exp_list = new ArrayList();
        if (cur.getCount() > 0) {
            cur.moveToFirst();

            do {
                String tempExpl = cur.getString(0);
                if (tempExpl.trim().length() > 0) {
                    String[] expl_array = tempExpl.split("\u0002");

                    for (int i = 0; i < expl_array.length; ++i) {
                        String temp = expl_array[i];
                        String currExpl = temp.trim();
                        if (currExpl.length() != 0) {
                            String[] splitExpl = currExpl.split("\u0003");

                            for (String aSplitExpl : splitExpl) {
                                temp = aSplitExpl;
                                temp = modifyTheDefinition(temp);
                                if (!exp_list.contains(temp)) {
                                    exp_list.add(temp);
                                }
                            }
                        }
                    }
                }
            } while (cur.moveToNext());
        }

        cur.close();
        String exp = "";
        Iterator<String> tempList = exp_list.iterator();

        while (tempList.hasNext()) {
            String tempExp = tempList.next();
            if (exp.length() > 0) {
                exp = exp + ", ";
            }

            exp = exp + tempExp;
        }


        return exp;
    }

    @Override
    public final ArrayList<SearchResultList> getSimilarWordList(String wordTerm, boolean english) {
        Soundex soundex = this.soundex;
        ArrayList<SearchResultList> similarList = new ArrayList<>();
        try {
            String firstLetter = wordTerm.substring(0, 1);
            int engStart = -1;
            int engEnd = -1;
            // Latin index range for the first letter
            for (int i = 0; i < 641; ++i) {
                if (firstLetter.equals(this.termIndexList[i].getIndexWord())) {
                    engStart = this.termIndexList[i].getIndexListId();
                    if (firstLetter.length() == 1) {
                        for (int j = i + 1; j <= 641; ++j) {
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

            // Kana / kanji index range for the first character
            String firstChar = wordTerm.substring(0, 1);
            int japStart = -1;
            int japEnd = -1;
            if (firstChar.compareTo(this.termIndexList[641].getIndexWord().substring(0, 1)) >= 0) {
                for (int i = 642; i < 991; ++i) {
                    String indexFirst = this.termIndexList[i].getIndexWord().substring(0, 1);
                    if (indexFirst.compareTo(firstChar) > 0) {
                        japStart = this.termIndexList[i - 1].getIndexListId();
                        japEnd = this.termIndexList[i].getIndexListId();
                        break;
                    }

                    if (i == 990 && firstChar.compareTo(indexFirst) >= 0) {
                        japStart = this.termIndexList[i].getIndexListId();
                        japEnd = this.termIndexList[991].getIndexListId();
                    }
                }
            }

            if (english) {
                if (engStart > 0 && engEnd > 0) {
                    Cursor cur = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;", new String[]{"" + engStart, "" + engEnd});
                    if (cur.getCount() > 0) {
                        cur.moveToFirst();
                        String termCode = SearchResultList.removeAccents(wordTerm);
                        try {
                            termCode = soundex.soundex(SearchResultList.removeAccents(wordTerm));
                        } catch (Exception e) {
                        }

                        do {
                            String id = cur.getString(0);
                            String displayWord = cur.getString(1);
                            double diceCoefficient = SharedClass.diceCoefficient(wordTerm, displayWord);
                            String wordCode = SearchResultList.removeAccents(displayWord);
                            try {
                                wordCode = soundex.soundex(SearchResultList.removeAccents(displayWord));
                            } catch (Exception e) {
                            }

                            if (diceCoefficient > 0.15 && wordCode.equals(termCode)) {
                                similarList.add(new SearchResultList(Integer.parseInt(id), displayWord, diceCoefficient));
                            }
                        } while (cur.moveToNext());
                    }
                    cur.close();
                }
            } else if (japStart > 0 && japEnd > 0) {
                Cursor cur = this.myDataBase.rawQuery("SELECT DISTINCT(japWordList._id), japWordList.kanaWord FROM indexWordList, ref_indexWordList, japWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND japWordList._id = ref_indexWordList.wordList_id ;", new String[]{"" + japStart, "" + japEnd});
                if (cur.getCount() > 0) {
                    cur.moveToFirst();

                    do {
                        String id = cur.getString(0);
                        String kanaWord = cur.getString(1);
                        double diceCoefficient = SharedClass.diceCoefficient(wordTerm, kanaWord);
                        if (diceCoefficient > 0.0) {
                            similarList.add(new SearchResultList(Integer.parseInt(id), kanaWord, diceCoefficient));
                        }
                    } while (cur.moveToNext());
                }
                cur.close();
            }

            Collections.sort(similarList, new Comparator<SearchResultList>() {
                @Override
                public int compare(SearchResultList lhs, SearchResultList rhs) {
                    return Double.compare(rhs.getScore(), lhs.getScore());
                }
            });
            return similarList;
        } catch (Exception e) {
        }

        return similarList;
    }

    public final LinkedHashMap getSimpleDefinition(String defWord, int wordId, String chsWord) {
        LinkedHashMap sim_defUK = new LinkedHashMap();
        HashMap heisei = getReading(wordId);
        if (heisei.size() > 0) {
            if (heisei.containsKey("word")) {
                defWord = (String) heisei.get("word");
            }

            if (heisei.containsKey("US_chsWord")) {
                chsWord = (String) heisei.get("US_chsWord");
            }

            heisei.clear();
        }

        sim_defUK.put("WORD_KEY", new ArrayList());
        ((ArrayList) sim_defUK.get("WORD_KEY")).add(defWord);
        ((ArrayList) sim_defUK.get("WORD_KEY")).add(wordId + "");
        ((ArrayList) sim_defUK.get("WORD_KEY")).add(chsWord);
        String query = "SELECT posMultTypes, explanations FROM japWordList WHERE japWordList._id = " + wordId + " ;";
        if (isEnglish(wordId)) {
            query = "SELECT posTypes, explanations FROM engWordList WHERE engWordList._id = " + wordId + " ;";
        }

        Cursor cur = this.myDataBase.rawQuery(query, null);
        if (cur.getCount() > 0) {
            cur.moveToFirst();

            do {
                String tempExpl = cur.getString(1);
                String tempPos = cur.getString(0);
                if (tempExpl.trim().length() > 0 && tempPos.length() > 0) {
                    String[] pos_array = tempExpl.split("\u0002");
                    String[] pos_keys_array = tempPos.split("\u0002");
                    if (pos_array.length == pos_keys_array.length) {
                        for (int i = 0; i < Math.min(3, pos_keys_array.length); ++i) {
                            String currPos = pos_keys_array[i].trim();
                            String currExpl = pos_array[i].trim();
                            if (currPos.length() != 0 && currExpl.length() != 0) {
                                String[] expl_array = currExpl.split("\u0003");
                                String temp = expl_array[0];
                                if (!isEnglish(wordId)) {
                                    String syn_newDef = getDef(wordId);
                                    if (syn_newDef.length() > 0) {
                                        temp = syn_newDef;
                                    }
                                }

                                temp = modifyTheDefinition(temp);
                                if (!sim_defUK.containsKey(temp)) {
                                    sim_defUK.put(temp, new ArrayList<String>());
                                }

                                String[] pos_array2 = currPos.split("\u0003");
                                for (String aPos : pos_array2) {
                                    String usage = SharedClass.wordUsageType(this.myContext, LangConfig.decryptEncryptedCode(wordId, aPos));
                                    if (!((ArrayList) sim_defUK.get(temp)).contains(usage)) {
                                        ((ArrayList) sim_defUK.get(temp)).add(usage);
                                    }
                                }
                            }
                        }
                    }
                }
            } while (cur.moveToNext());
        }

        cur.close();
        return sim_defUK;
    }

    public final String getWord2ById(String wordId) {
        if (wordId.trim().length() == 0) {
            return "";
        } else {
            String query = "SELECT kanaWord, kanjiWord FROM japWordList WHERE _id=" + wordId + ";";
            if (isEnglish(Integer.parseInt(wordId))) {
                query = "SELECT displayWord FROM engWordList WHERE _id=" + wordId + ";";
            }

            Cursor cur = this.myDataBase.rawQuery(query, null);
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                String kanaWord = cur.getString(0);
                if (!isEnglish(Integer.parseInt(wordId))) {
                    String kanjiWord = LangConfig.decrypt(cur.getString(1));
                    if (kanjiWord.length() > 0) {
                        kanaWord = kanjiWord;
                    }
                }

                cur.close();
                return kanaWord;
            } else {
                cur.close();
                return wordId;
            }
        }
    }

    @Override
    public final String getWordById(String wordId) {
        if (wordId.trim().length() == 0) {
            return "";
        } else {
            String query = "SELECT kanaWord FROM japWordList WHERE _id=" + wordId + ";";
            if (isEnglish(Integer.parseInt(wordId))) {
                query = "SELECT displayWord FROM engWordList WHERE _id=" + wordId + ";";
            }

            Cursor cur = this.myDataBase.rawQuery(query, null);
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                String word = cur.getString(0);
                cur.close();
                return word;
            } else {
                cur.close();
                return wordId;
            }
        }
    }

    @Override
    public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String text, String jap_eng) {
        return null;
    }

    @Override
    public final int getWordCount(boolean is_english) {
        String query = "SELECT count(*) FROM japWordList;";
        if (is_english) {
            query = "SELECT count(*) FROM engWordList;";
        }

        int countWords = 0;
        Cursor cur = this.myDataBase.rawQuery(query, null);
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            countWords = cur.getInt(0);
        }

        cur.close();
        return countWords;
    }

    @Override
    public final ArrayList<String> getWordDefinitionList(int wordId) {
        return this.getWordDefinitionList(wordId, 0);
    }

    @Override
    public final boolean isOpen() {
        boolean isOpen = false;

        try {
            if (this.myDataBase != null) {
                isOpen = this.myDataBase.isOpen();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }

        return isOpen;
    }

    @Override
    public final void loadDictionary() {
        boolean from_google = SharedClass.from_google;
    }

    @Override
    public final void loadIndex() {
        if (bracket_map == null) {
            bracket_map = new HashMap();
        }

        bracket_map.clear();
        loadBrackets();
        this.termIndexList[0] = new TermIndexList("\"k", 1);
        this.termIndexList[1] = new TermIndexList("#", 2);
        this.termIndexList[2] = new TermIndexList("%", 3);
        this.termIndexList[3] = new TermIndexList("&", 4);
        this.termIndexList[4] = new TermIndexList("*e", 5);
        this.termIndexList[5] = new TermIndexList("10", 6);
        this.termIndexList[6] = new TermIndexList("12", 7);
        this.termIndexList[7] = new TermIndexList("13", 8);
        this.termIndexList[8] = new TermIndexList("19", 9);
        this.termIndexList[9] = new TermIndexList("20", 10);
        this.termIndexList[10] = new TermIndexList("2g", 11);
        this.termIndexList[11] = new TermIndexList("3d", 12);
        this.termIndexList[12] = new TermIndexList("3g", 14);
        this.termIndexList[13] = new TermIndexList("41", 15);
        this.termIndexList[14] = new TermIndexList("4t", 16);
        this.termIndexList[15] = new TermIndexList("4w", 19);
        this.termIndexList[16] = new TermIndexList("7e", 20);
        this.termIndexList[17] = new TermIndexList("7u", 21);
        this.termIndexList[18] = new TermIndexList("8v", 22);
        this.termIndexList[19] = new TermIndexList("9 ", 23);
        this.termIndexList[20] = new TermIndexList("91", 24);
        this.termIndexList[21] = new TermIndexList("@", 25);
        this.termIndexList[22] = new TermIndexList("a", 26);
        this.termIndexList[23] = new TermIndexList("a ", 27);
        this.termIndexList[24] = new TermIndexList("a/", 137);
        this.termIndexList[25] = new TermIndexList("a1", 142);
        this.termIndexList[26] = new TermIndexList("a4", 143);
        this.termIndexList[27] = new TermIndexList("aa", 144);
        this.termIndexList[28] = new TermIndexList("ab", 172);
        this.termIndexList[29] = new TermIndexList("ac", 1172);
        this.termIndexList[30] = new TermIndexList("ad", 2260);
        this.termIndexList[31] = new TermIndexList("ae", 3236);
        this.termIndexList[32] = new TermIndexList("af", 3435);
        this.termIndexList[33] = new TermIndexList("ag", 3823);
        this.termIndexList[34] = new TermIndexList("ah", 4316);
        this.termIndexList[35] = new TermIndexList("ai", 4377);
        this.termIndexList[36] = new TermIndexList("aj", 5408);
        this.termIndexList[37] = new TermIndexList("ak", 5513);
        this.termIndexList[38] = new TermIndexList("al", 6594);
        this.termIndexList[39] = new TermIndexList("am", 7736);
        this.termIndexList[40] = new TermIndexList("an", 8909);
        this.termIndexList[41] = new TermIndexList("ao", 11380);
        this.termIndexList[42] = new TermIndexList("ap", 11587);
        this.termIndexList[43] = new TermIndexList("aq", 12407);
        this.termIndexList[44] = new TermIndexList("ar", 12455);
        this.termIndexList[45] = new TermIndexList("as", 14187);
        this.termIndexList[46] = new TermIndexList("at", 15698);
        this.termIndexList[47] = new TermIndexList("au", 16867);
        this.termIndexList[48] = new TermIndexList("av", 17531);
        this.termIndexList[49] = new TermIndexList("aw", 17731);
        this.termIndexList[50] = new TermIndexList("ax", 17886);
        this.termIndexList[51] = new TermIndexList("ay", 17930);
        this.termIndexList[52] = new TermIndexList("az", 18035);
        this.termIndexList[53] = new TermIndexList("b", 18169);
        this.termIndexList[54] = new TermIndexList("b ", 18170);
        this.termIndexList[55] = new TermIndexList("b&", 18175);
        this.termIndexList[56] = new TermIndexList("b/", 18176);
        this.termIndexList[57] = new TermIndexList("b2", 18179);
        this.termIndexList[58] = new TermIndexList("b5", 18182);
        this.termIndexList[59] = new TermIndexList("ba", 18183);
        this.termIndexList[60] = new TermIndexList("bb", 21873);
        this.termIndexList[61] = new TermIndexList("bc", 21884);
        this.termIndexList[62] = new TermIndexList("bd", 21889);
        this.termIndexList[63] = new TermIndexList("be", 21892);
        this.termIndexList[64] = new TermIndexList("bf", 25802);
        this.termIndexList[65] = new TermIndexList("bg", 25805);
        this.termIndexList[66] = new TermIndexList("bh", 25808);
        this.termIndexList[67] = new TermIndexList("bi", 25825);
        this.termIndexList[68] = new TermIndexList("bj", 27591);
        this.termIndexList[69] = new TermIndexList("bl", 27594);
        this.termIndexList[70] = new TermIndexList("bm", 28598);
        this.termIndexList[71] = new TermIndexList("bn", 28604);
        this.termIndexList[72] = new TermIndexList("bo", 28614);
        this.termIndexList[73] = new TermIndexList("bp", 30728);
        this.termIndexList[74] = new TermIndexList("bq", 30731);
        this.termIndexList[75] = new TermIndexList("br", 30732);
        this.termIndexList[76] = new TermIndexList("bs", 32015);
        this.termIndexList[77] = new TermIndexList("bt", 32018);
        this.termIndexList[78] = new TermIndexList("bu", 32026);
        this.termIndexList[79] = new TermIndexList("bv", 34816);
        this.termIndexList[80] = new TermIndexList("bw", 34817);
        this.termIndexList[81] = new TermIndexList("by", 34819);
        this.termIndexList[82] = new TermIndexList("bz", 35138);
        this.termIndexList[83] = new TermIndexList("c", 35139);
        this.termIndexList[84] = new TermIndexList("c ", 35140);
        this.termIndexList[85] = new TermIndexList("c+", 35147);
        this.termIndexList[86] = new TermIndexList("c/", 35148);
        this.termIndexList[87] = new TermIndexList("ca", 35149);
        this.termIndexList[88] = new TermIndexList("cb", 37874);
        this.termIndexList[89] = new TermIndexList("cc", 37878);
        this.termIndexList[90] = new TermIndexList("cd", 37885);
        this.termIndexList[91] = new TermIndexList("ce", 37902);
        this.termIndexList[92] = new TermIndexList("cf", 38443);
        this.termIndexList[93] = new TermIndexList("cg", 38447);
        this.termIndexList[94] = new TermIndexList("ch", 38450);
        this.termIndexList[95] = new TermIndexList("ci", 43853);
        this.termIndexList[96] = new TermIndexList("cj", 44279);
        this.termIndexList[97] = new TermIndexList("cl", 44281);
        this.termIndexList[98] = new TermIndexList("cm", 45270);
        this.termIndexList[99] = new TermIndexList("cn", 45276);
        this.termIndexList[100] = new TermIndexList("co", 45284);
        this.termIndexList[101] = new TermIndexList("cp", 50880);
        this.termIndexList[102] = new TermIndexList("cr", 50888);
        this.termIndexList[103] = new TermIndexList("cs", 52050);
        this.termIndexList[104] = new TermIndexList("ct", 52055);
        this.termIndexList[105] = new TermIndexList("cu", 52064);
        this.termIndexList[106] = new TermIndexList("cv", 52766);
        this.termIndexList[107] = new TermIndexList("cw", 52768);
        this.termIndexList[108] = new TermIndexList("cy", 52770);
        this.termIndexList[109] = new TermIndexList("cz", 53022);
        this.termIndexList[110] = new TermIndexList("d", 53035);
        this.termIndexList[111] = new TermIndexList("d ", 53036);
        this.termIndexList[112] = new TermIndexList("da", 53039);
        this.termIndexList[113] = new TermIndexList("db", 55588);
        this.termIndexList[114] = new TermIndexList("dc", 55592);
        this.termIndexList[115] = new TermIndexList("dd", 55596);
        this.termIndexList[116] = new TermIndexList("de", 55602);
        this.termIndexList[117] = new TermIndexList("df", 60476);
        this.termIndexList[118] = new TermIndexList("dg", 60477);
        this.termIndexList[119] = new TermIndexList("dh", 60478);
        this.termIndexList[120] = new TermIndexList("di", 60488);
        this.termIndexList[121] = new TermIndexList("dj", 63549);
        this.termIndexList[122] = new TermIndexList("dl", 63562);
        this.termIndexList[123] = new TermIndexList("dm", 63565);
        this.termIndexList[124] = new TermIndexList("dn", 63570);
        this.termIndexList[125] = new TermIndexList("do", 63575);
        this.termIndexList[126] = new TermIndexList("dp", 66397);
        this.termIndexList[127] = new TermIndexList("dr", 66400);
        this.termIndexList[128] = new TermIndexList("ds", 67246);
        this.termIndexList[129] = new TermIndexList("dt", 67253);
        this.termIndexList[130] = new TermIndexList("du", 67259);
        this.termIndexList[131] = new TermIndexList("dv", 67664);
        this.termIndexList[132] = new TermIndexList("dw", 67672);
        this.termIndexList[133] = new TermIndexList("dy", 67699);
        this.termIndexList[134] = new TermIndexList("dz", 67847);
        this.termIndexList[135] = new TermIndexList("e", 67865);
        this.termIndexList[136] = new TermIndexList("e ", 67866);
        this.termIndexList[137] = new TermIndexList("ea", 67868);
        this.termIndexList[138] = new TermIndexList("eb", 68356);
        this.termIndexList[139] = new TermIndexList("ec", 68467);
        this.termIndexList[140] = new TermIndexList("ed", 68721);
        this.termIndexList[141] = new TermIndexList("ee", 68985);
        this.termIndexList[142] = new TermIndexList("ef", 69015);
        this.termIndexList[143] = new TermIndexList("eg", 69163);
        this.termIndexList[144] = new TermIndexList("eh", 69290);
        this.termIndexList[145] = new TermIndexList("ei", 69310);
        this.termIndexList[146] = new TermIndexList("ej", 69933);
        this.termIndexList[147] = new TermIndexList("ek", 69987);
        this.termIndexList[148] = new TermIndexList("el", 70321);
        this.termIndexList[149] = new TermIndexList("em", 70920);
        this.termIndexList[150] = new TermIndexList("en", 71533);
        this.termIndexList[151] = new TermIndexList("eo", 73534);
        this.termIndexList[152] = new TermIndexList("ep", 73564);
        this.termIndexList[153] = new TermIndexList("eq", 73830);
        this.termIndexList[154] = new TermIndexList("er", 73949);
        this.termIndexList[155] = new TermIndexList("es", 74466);
        this.termIndexList[156] = new TermIndexList("et", 74912);
        this.termIndexList[157] = new TermIndexList("eu", 75148);
        this.termIndexList[158] = new TermIndexList("ev", 75306);
        this.termIndexList[159] = new TermIndexList("ew", 75648);
        this.termIndexList[160] = new TermIndexList("ex", 75655);
        this.termIndexList[161] = new TermIndexList("ey", 77043);
        this.termIndexList[162] = new TermIndexList("ez", 77129);
        this.termIndexList[163] = new TermIndexList("f", 77168);
        this.termIndexList[164] = new TermIndexList("f ", 77169);
        this.termIndexList[165] = new TermIndexList("fa", 77170);
        this.termIndexList[166] = new TermIndexList("fb", 78721);
        this.termIndexList[167] = new TermIndexList("fc", 78723);
        this.termIndexList[168] = new TermIndexList("fd", 78729);
        this.termIndexList[169] = new TermIndexList("fe", 78732);
        this.termIndexList[170] = new TermIndexList("ff", 79669);
        this.termIndexList[171] = new TermIndexList("fh", 79671);
        this.termIndexList[172] = new TermIndexList("fi", 79672);
        this.termIndexList[173] = new TermIndexList("fj", 81212);
        this.termIndexList[174] = new TermIndexList("fl", 81213);
        this.termIndexList[175] = new TermIndexList("fm", 82217);
        this.termIndexList[176] = new TermIndexList("fn", 82219);
        this.termIndexList[177] = new TermIndexList("fo", 82222);
        this.termIndexList[178] = new TermIndexList("fp", 83879);
        this.termIndexList[179] = new TermIndexList("fr", 83881);
        this.termIndexList[180] = new TermIndexList("fs", 84954);
        this.termIndexList[181] = new TermIndexList("ft", 84957);
        this.termIndexList[182] = new TermIndexList("fu", 84962);
        this.termIndexList[183] = new TermIndexList("fv", 88606);
        this.termIndexList[184] = new TermIndexList("fw", 88607);
        this.termIndexList[185] = new TermIndexList("fx", 88609);
        this.termIndexList[186] = new TermIndexList("fy", 88610);
        this.termIndexList[187] = new TermIndexList("g", 88613);
        this.termIndexList[188] = new TermIndexList("g ", 88614);
        this.termIndexList[189] = new TermIndexList("g8", 88617);
        this.termIndexList[190] = new TermIndexList("ga", 88618);
        this.termIndexList[191] = new TermIndexList("gb", 90962);
        this.termIndexList[192] = new TermIndexList("gc", 90963);
        this.termIndexList[193] = new TermIndexList("gd", 90965);
        this.termIndexList[194] = new TermIndexList("ge", 90969);
        this.termIndexList[195] = new TermIndexList("gf", 93011);
        this.termIndexList[196] = new TermIndexList("gh", 93013);
        this.termIndexList[197] = new TermIndexList("gi", 93057);
        this.termIndexList[198] = new TermIndexList("gj", 94023);
        this.termIndexList[199] = new TermIndexList("gk", 94024);
        this.termIndexList[200] = new TermIndexList("gl", 94025);
        this.termIndexList[201] = new TermIndexList("gm", 94517);
        this.termIndexList[202] = new TermIndexList("gn", 94524);
        this.termIndexList[203] = new TermIndexList("go", 94570);
        this.termIndexList[204] = new TermIndexList("gp", 96675);
        this.termIndexList[205] = new TermIndexList("gq", 96679);
        this.termIndexList[206] = new TermIndexList("gr", 96680);
        this.termIndexList[207] = new TermIndexList("gs", 97955);
        this.termIndexList[208] = new TermIndexList("gt", 97961);
        this.termIndexList[209] = new TermIndexList("gu", 97964);
        this.termIndexList[210] = new TermIndexList("gw", 99336);
        this.termIndexList[211] = new TermIndexList("gy", 99338);
        this.termIndexList[212] = new TermIndexList("h", 99893);
        this.termIndexList[213] = new TermIndexList("h ", 99894);
        this.termIndexList[214] = new TermIndexList("ha", 99897);
        this.termIndexList[215] = new TermIndexList("hb", 105146);
        this.termIndexList[216] = new TermIndexList("hc", 105147);
        this.termIndexList[217] = new TermIndexList("hd", 105150);
        this.termIndexList[218] = new TermIndexList("he", 105153);
        this.termIndexList[219] = new TermIndexList("hf", 107471);
        this.termIndexList[220] = new TermIndexList("hg", 107472);
        this.termIndexList[221] = new TermIndexList("hi", 107474);
        this.termIndexList[222] = new TermIndexList("hl", 111186);
        this.termIndexList[223] = new TermIndexList("hm", 111187);
        this.termIndexList[224] = new TermIndexList("hn", 111191);
        this.termIndexList[225] = new TermIndexList("ho", 111195);
        this.termIndexList[226] = new TermIndexList("hp", 114710);
        this.termIndexList[227] = new TermIndexList("hq", 114712);
        this.termIndexList[228] = new TermIndexList("hr", 114713);
        this.termIndexList[229] = new TermIndexList("hs", 114720);
        this.termIndexList[230] = new TermIndexList("ht", 114722);
        this.termIndexList[231] = new TermIndexList("hu", 114729);
        this.termIndexList[232] = new TermIndexList("hv", 115212);
        this.termIndexList[233] = new TermIndexList("hw", 115213);
        this.termIndexList[234] = new TermIndexList("hy", 115214);
        this.termIndexList[235] = new TermIndexList("hz", 116089);
        this.termIndexList[236] = new TermIndexList("i", 116090);
        this.termIndexList[237] = new TermIndexList("i ", 116091);
        this.termIndexList[238] = new TermIndexList("ia", 116218);
        this.termIndexList[239] = new TermIndexList("ib", 116279);
        this.termIndexList[240] = new TermIndexList("ic", 116405);
        this.termIndexList[241] = new TermIndexList("id", 117069);
        this.termIndexList[242] = new TermIndexList("ie", 117361);
        this.termIndexList[243] = new TermIndexList("if", 117485);
        this.termIndexList[244] = new TermIndexList("ig", 117532);
        this.termIndexList[245] = new TermIndexList("ih", 117681);
        this.termIndexList[246] = new TermIndexList("ii", 117729);
        this.termIndexList[247] = new TermIndexList("ij", 117744);
        this.termIndexList[248] = new TermIndexList("ik", 117828);
        this.termIndexList[249] = new TermIndexList("il", 118418);
        this.termIndexList[250] = new TermIndexList("im", 118597);
        this.termIndexList[251] = new TermIndexList("in", 119717);
        this.termIndexList[252] = new TermIndexList("io", 125242);
        this.termIndexList[253] = new TermIndexList("ip", 125350);
        this.termIndexList[254] = new TermIndexList("iq", 125423);
        this.termIndexList[255] = new TermIndexList("ir", 125424);
        this.termIndexList[256] = new TermIndexList("is", 126055);
        this.termIndexList[257] = new TermIndexList("it", 126915);
        this.termIndexList[258] = new TermIndexList("iu", 127772);
        this.termIndexList[259] = new TermIndexList("iv", 127798);
        this.termIndexList[260] = new TermIndexList("iw", 127824);
        this.termIndexList[261] = new TermIndexList("ix", 127918);
        this.termIndexList[262] = new TermIndexList("iy", 127922);
        this.termIndexList[263] = new TermIndexList("iz", 128019);
        this.termIndexList[264] = new TermIndexList("j", 128099);
        this.termIndexList[265] = new TermIndexList("j ", 128100);
        this.termIndexList[266] = new TermIndexList("j/", 128103);
        this.termIndexList[267] = new TermIndexList("ja", 128105);
        this.termIndexList[268] = new TermIndexList("jc", 128905);
        this.termIndexList[269] = new TermIndexList("jd", 128906);
        this.termIndexList[270] = new TermIndexList("je", 128907);
        this.termIndexList[271] = new TermIndexList("jf", 129240);
        this.termIndexList[272] = new TermIndexList("jh", 129241);
        this.termIndexList[273] = new TermIndexList("ji", 129242);
        this.termIndexList[274] = new TermIndexList("jk", 133086);
        this.termIndexList[275] = new TermIndexList("jl", 133087);
        this.termIndexList[276] = new TermIndexList("jm", 133088);
        this.termIndexList[277] = new TermIndexList("jn", 133089);
        this.termIndexList[278] = new TermIndexList("jo", 133090);
        this.termIndexList[279] = new TermIndexList("jp", 133695);
        this.termIndexList[280] = new TermIndexList("jr", 133701);
        this.termIndexList[281] = new TermIndexList("js", 133703);
        this.termIndexList[282] = new TermIndexList("jt", 133706);
        this.termIndexList[283] = new TermIndexList("ju", 133707);
        this.termIndexList[284] = new TermIndexList("jv", 134583);
        this.termIndexList[285] = new TermIndexList("jy", 134584);
        this.termIndexList[286] = new TermIndexList("k", 134585);
        this.termIndexList[287] = new TermIndexList("k ", 134586);
        this.termIndexList[288] = new TermIndexList("k1", 134588);
        this.termIndexList[289] = new TermIndexList("ka", 134589);
        this.termIndexList[290] = new TermIndexList("kb", 142544);
        this.termIndexList[291] = new TermIndexList("kc", 142546);
        this.termIndexList[292] = new TermIndexList("kd", 142548);
        this.termIndexList[293] = new TermIndexList("ke", 142549);
        this.termIndexList[294] = new TermIndexList("kf", 145152);
        this.termIndexList[295] = new TermIndexList("kg", 145154);
        this.termIndexList[296] = new TermIndexList("kh", 145156);
        this.termIndexList[297] = new TermIndexList("ki", 145173);
        this.termIndexList[298] = new TermIndexList("kk", 149725);
        this.termIndexList[299] = new TermIndexList("kl", 149729);
        this.termIndexList[300] = new TermIndexList("km", 149758);
        this.termIndexList[301] = new TermIndexList("kn", 149761);
        this.termIndexList[302] = new TermIndexList("ko", 149996);
        this.termIndexList[303] = new TermIndexList("kp", 156039);
        this.termIndexList[304] = new TermIndexList("kr", 156040);
        this.termIndexList[305] = new TermIndexList("ks", 156077);
        this.termIndexList[306] = new TermIndexList("ku", 156080);
        this.termIndexList[307] = new TermIndexList("kv", 158821);
        this.termIndexList[308] = new TermIndexList("kw", 158827);
        this.termIndexList[309] = new TermIndexList("ky", 158836);
        this.termIndexList[310] = new TermIndexList("l", 159942);
        this.termIndexList[311] = new TermIndexList("la", 159943);
        this.termIndexList[312] = new TermIndexList("lb", 161458);
        this.termIndexList[313] = new TermIndexList("lc", 161461);
        this.termIndexList[314] = new TermIndexList("ld", 161463);
        this.termIndexList[315] = new TermIndexList("le", 161464);
        this.termIndexList[316] = new TermIndexList("lg", 162541);
        this.termIndexList[317] = new TermIndexList("lh", 162542);
        this.termIndexList[318] = new TermIndexList("li", 162543);
        this.termIndexList[319] = new TermIndexList("lj", 163905);
        this.termIndexList[320] = new TermIndexList("ll", 163906);
        this.termIndexList[321] = new TermIndexList("ln", 163913);
        this.termIndexList[322] = new TermIndexList("lo", 163915);
        this.termIndexList[323] = new TermIndexList("lp", 165279);
        this.termIndexList[324] = new TermIndexList("ls", 165284);
        this.termIndexList[325] = new TermIndexList("lt", 165288);
        this.termIndexList[326] = new TermIndexList("lu", 165295);
        this.termIndexList[327] = new TermIndexList("lv", 165677);
        this.termIndexList[328] = new TermIndexList("ly", 165678);
        this.termIndexList[329] = new TermIndexList("lz", 165805);
        this.termIndexList[330] = new TermIndexList("m", 165809);
        this.termIndexList[331] = new TermIndexList("ma", 165810);
        this.termIndexList[332] = new TermIndexList("mb", 171442);
        this.termIndexList[333] = new TermIndexList("mc", 171451);
        this.termIndexList[334] = new TermIndexList("md", 171479);
        this.termIndexList[335] = new TermIndexList("me", 171483);
        this.termIndexList[336] = new TermIndexList("mf", 174632);
        this.termIndexList[337] = new TermIndexList("mg", 174634);
        this.termIndexList[338] = new TermIndexList("mh", 174638);
        this.termIndexList[339] = new TermIndexList("mi", 174639);
        this.termIndexList[340] = new TermIndexList("mk", 178618);
        this.termIndexList[341] = new TermIndexList("ml", 178621);
        this.termIndexList[342] = new TermIndexList("mm", 178627);
        this.termIndexList[343] = new TermIndexList("mn", 178630);
        this.termIndexList[344] = new TermIndexList("mo", 178639);
        this.termIndexList[345] = new TermIndexList("mp", 181957);
        this.termIndexList[346] = new TermIndexList("mr", 181971);
        this.termIndexList[347] = new TermIndexList("ms", 181977);
        this.termIndexList[348] = new TermIndexList("mt", 181986);
        this.termIndexList[349] = new TermIndexList("mu", 181990);
        this.termIndexList[350] = new TermIndexList("mv", 183921);
        this.termIndexList[351] = new TermIndexList("mw", 183922);
        this.termIndexList[352] = new TermIndexList("mx", 183923);
        this.termIndexList[353] = new TermIndexList("my", 183924);
        this.termIndexList[354] = new TermIndexList("n", 184275);
        this.termIndexList[355] = new TermIndexList("n ", 184276);
        this.termIndexList[356] = new TermIndexList("na", 184278);
        this.termIndexList[357] = new TermIndexList("nb", 187249);
        this.termIndexList[358] = new TermIndexList("nc", 187253);
        this.termIndexList[359] = new TermIndexList("nd", 187257);
        this.termIndexList[360] = new TermIndexList("ne", 187264);
        this.termIndexList[361] = new TermIndexList("nf", 189460);
        this.termIndexList[362] = new TermIndexList("ng", 189464);
        this.termIndexList[363] = new TermIndexList("nh", 189465);
        this.termIndexList[364] = new TermIndexList("ni", 189467);
        this.termIndexList[365] = new TermIndexList("nj", 191937);
        this.termIndexList[366] = new TermIndexList("nk", 191939);
        this.termIndexList[367] = new TermIndexList("nl", 191940);
        this.termIndexList[368] = new TermIndexList("nm", 191943);
        this.termIndexList[369] = new TermIndexList("nn", 191945);
        this.termIndexList[370] = new TermIndexList("no", 191949);
        this.termIndexList[371] = new TermIndexList("np", 194559);
        this.termIndexList[372] = new TermIndexList("nr", 194563);
        this.termIndexList[373] = new TermIndexList("ns", 194566);
        this.termIndexList[374] = new TermIndexList("nt", 194571);
        this.termIndexList[375] = new TermIndexList("nu", 194581);
        this.termIndexList[376] = new TermIndexList("nv", 195253);
        this.termIndexList[377] = new TermIndexList("nw", 195255);
        this.termIndexList[378] = new TermIndexList("ny", 195257);
        this.termIndexList[379] = new TermIndexList("nz", 195462);
        this.termIndexList[380] = new TermIndexList("o", 195463);
        this.termIndexList[381] = new TermIndexList("o ", 195464);
        this.termIndexList[382] = new TermIndexList("oa", 195466);
        this.termIndexList[383] = new TermIndexList("ob", 195546);
        this.termIndexList[384] = new TermIndexList("oc", 196173);
        this.termIndexList[385] = new TermIndexList("od", 196387);
        this.termIndexList[386] = new TermIndexList("oe", 196598);
        this.termIndexList[387] = new TermIndexList("of", 196643);
        this.termIndexList[388] = new TermIndexList("og", 197020);
        this.termIndexList[389] = new TermIndexList("oh", 197138);
        this.termIndexList[390] = new TermIndexList("oi", 197231);
        this.termIndexList[391] = new TermIndexList("oj", 197463);
        this.termIndexList[392] = new TermIndexList("ok", 197526);
        this.termIndexList[393] = new TermIndexList("ol", 198024);
        this.termIndexList[394] = new TermIndexList("om", 198308);
        this.termIndexList[395] = new TermIndexList("on", 198775);
        this.termIndexList[396] = new TermIndexList("oo", 200024);
        this.termIndexList[397] = new TermIndexList("op", 200281);
        this.termIndexList[398] = new TermIndexList("or", 200892);
        this.termIndexList[399] = new TermIndexList("os", 201802);
        this.termIndexList[400] = new TermIndexList("ot", 202447);
        this.termIndexList[401] = new TermIndexList("ou", 202934);
        this.termIndexList[402] = new TermIndexList("ov", 203698);
        this.termIndexList[403] = new TermIndexList("ow", 204580);
        this.termIndexList[404] = new TermIndexList("ox", 204648);
        this.termIndexList[405] = new TermIndexList("oy", 204755);
        this.termIndexList[406] = new TermIndexList("oz", 204956);
        this.termIndexList[407] = new TermIndexList("p", 205005);
        this.termIndexList[408] = new TermIndexList("p ", 205006);
        this.termIndexList[409] = new TermIndexList("p&", 205007);
        this.termIndexList[410] = new TermIndexList("p2", 205008);
        this.termIndexList[411] = new TermIndexList("p4", 205009);
        this.termIndexList[412] = new TermIndexList("pa", 205010);
        this.termIndexList[413] = new TermIndexList("pb", 207871);
        this.termIndexList[414] = new TermIndexList("pc", 207872);
        this.termIndexList[415] = new TermIndexList("pd", 207894);
        this.termIndexList[416] = new TermIndexList("pe", 207898);
        this.termIndexList[417] = new TermIndexList("pf", 209877);
        this.termIndexList[418] = new TermIndexList("pg", 209880);
        this.termIndexList[419] = new TermIndexList("ph", 209886);
        this.termIndexList[420] = new TermIndexList("pi", 210718);
        this.termIndexList[421] = new TermIndexList("pk", 211972);
        this.termIndexList[422] = new TermIndexList("pl", 211976);
        this.termIndexList[423] = new TermIndexList("pm", 212855);
        this.termIndexList[424] = new TermIndexList("pn", 212858);
        this.termIndexList[425] = new TermIndexList("po", 212897);
        this.termIndexList[426] = new TermIndexList("pp", 214967);
        this.termIndexList[427] = new TermIndexList("pq", 214976);
        this.termIndexList[428] = new TermIndexList("pr", 214977);
        this.termIndexList[429] = new TermIndexList("ps", 218111);
        this.termIndexList[430] = new TermIndexList("pt", 218347);
        this.termIndexList[431] = new TermIndexList("pu", 218366);
        this.termIndexList[432] = new TermIndexList("pv", 220192);
        this.termIndexList[433] = new TermIndexList("pw", 220194);
        this.termIndexList[434] = new TermIndexList("px", 220196);
        this.termIndexList[435] = new TermIndexList("py", 220197);
        this.termIndexList[436] = new TermIndexList("q", 220333);
        this.termIndexList[437] = new TermIndexList("q ", 220334);
        this.termIndexList[438] = new TermIndexList("qa", 220339);
        this.termIndexList[439] = new TermIndexList("qd", 220348);
        this.termIndexList[440] = new TermIndexList("qe", 220349);
        this.termIndexList[441] = new TermIndexList("qi", 220350);
        this.termIndexList[442] = new TermIndexList("qo", 220352);
        this.termIndexList[443] = new TermIndexList("qt", 220353);
        this.termIndexList[444] = new TermIndexList("qu", 220355);
        this.termIndexList[445] = new TermIndexList("qv", 220958);
        this.termIndexList[446] = new TermIndexList("qw", 220959);
        this.termIndexList[447] = new TermIndexList("r", 220961);
        this.termIndexList[448] = new TermIndexList("r ", 220962);
        this.termIndexList[449] = new TermIndexList("ra", 220964);
        this.termIndexList[450] = new TermIndexList("rc", 223292);
        this.termIndexList[451] = new TermIndexList("rd", 223294);
        this.termIndexList[452] = new TermIndexList("re", 223298);
        this.termIndexList[453] = new TermIndexList("rf", 229425);
        this.termIndexList[454] = new TermIndexList("rg", 229428);
        this.termIndexList[455] = new TermIndexList("rh", 229430);
        this.termIndexList[456] = new TermIndexList("ri", 229581);
        this.termIndexList[457] = new TermIndexList("rn", 232070);
        this.termIndexList[458] = new TermIndexList("ro", 232072);
        this.termIndexList[459] = new TermIndexList("rp", 234065);
        this.termIndexList[460] = new TermIndexList("rr", 234068);
        this.termIndexList[461] = new TermIndexList("rs", 234070);
        this.termIndexList[462] = new TermIndexList("rt", 234072);
        this.termIndexList[463] = new TermIndexList("ru", 234078);
        this.termIndexList[464] = new TermIndexList("rv", 234925);
        this.termIndexList[465] = new TermIndexList("rw", 234927);
        this.termIndexList[466] = new TermIndexList("ry", 234931);
        this.termIndexList[467] = new TermIndexList("s", 235289);
        this.termIndexList[468] = new TermIndexList("s&", 235290);
        this.termIndexList[469] = new TermIndexList("s/", 235291);
        this.termIndexList[470] = new TermIndexList("sa", 235294);
        this.termIndexList[471] = new TermIndexList("sb", 240624);
        this.termIndexList[472] = new TermIndexList("sc", 240626);
        this.termIndexList[473] = new TermIndexList("sd", 241803);
        this.termIndexList[474] = new TermIndexList("se", 241806);
        this.termIndexList[475] = new TermIndexList("sf", 247958);
        this.termIndexList[476] = new TermIndexList("sg", 247960);
        this.termIndexList[477] = new TermIndexList("sh", 247964);
        this.termIndexList[478] = new TermIndexList("si", 258556);
        this.termIndexList[479] = new TermIndexList("sk", 259661);
        this.termIndexList[480] = new TermIndexList("sl", 259943);
        this.termIndexList[481] = new TermIndexList("sm", 260549);
        this.termIndexList[482] = new TermIndexList("sn", 260927);
        this.termIndexList[483] = new TermIndexList("so", 261298);
        this.termIndexList[484] = new TermIndexList("sp", 264616);
        this.termIndexList[485] = new TermIndexList("sq", 266121);
        this.termIndexList[486] = new TermIndexList("sr", 266313);
        this.termIndexList[487] = new TermIndexList("ss", 266317);
        this.termIndexList[488] = new TermIndexList("st", 266325);
        this.termIndexList[489] = new TermIndexList("su", 268944);
        this.termIndexList[490] = new TermIndexList("sv", 273969);
        this.termIndexList[491] = new TermIndexList("sw", 273976);
        this.termIndexList[492] = new TermIndexList("sy", 274422);
        this.termIndexList[493] = new TermIndexList("sz", 274834);
        this.termIndexList[494] = new TermIndexList("t", 274837);
        this.termIndexList[495] = new TermIndexList("t ", 274838);
        this.termIndexList[496] = new TermIndexList("ta", 274841);
        this.termIndexList[497] = new TermIndexList("tb", 279328);
        this.termIndexList[498] = new TermIndexList("tc", 279331);
        this.termIndexList[499] = new TermIndexList("td", 279339);
        this.termIndexList[500] = new TermIndexList("te", 279342);
        this.termIndexList[501] = new TermIndexList("tf", 282787);
        this.termIndexList[502] = new TermIndexList("tg", 282792);
        this.termIndexList[503] = new TermIndexList("th", 282793);
        this.termIndexList[504] = new TermIndexList("ti", 284483);
        this.termIndexList[505] = new TermIndexList("tk", 285122);
        this.termIndexList[506] = new TermIndexList("tl", 285123);
        this.termIndexList[507] = new TermIndexList("tm", 285124);
        this.termIndexList[508] = new TermIndexList("tn", 285129);
        this.termIndexList[509] = new TermIndexList("to", 285135);
        this.termIndexList[510] = new TermIndexList("tr", 289436);
        this.termIndexList[511] = new TermIndexList("ts", 291156);
        this.termIndexList[512] = new TermIndexList("tt", 292887);
        this.termIndexList[513] = new TermIndexList("tu", 292903);
        this.termIndexList[514] = new TermIndexList("tv", 293338);
        this.termIndexList[515] = new TermIndexList("tw", 293360);
        this.termIndexList[516] = new TermIndexList("tx", 293608);
        this.termIndexList[517] = new TermIndexList("ty", 293610);
        this.termIndexList[518] = new TermIndexList("tz", 293722);
        this.termIndexList[519] = new TermIndexList("u", 293728);
        this.termIndexList[520] = new TermIndexList("u ", 293729);
        this.termIndexList[521] = new TermIndexList("ua", 293734);
        this.termIndexList[522] = new TermIndexList("ub", 293739);
        this.termIndexList[523] = new TermIndexList("uc", 293786);
        this.termIndexList[524] = new TermIndexList("ud", 294044);
        this.termIndexList[525] = new TermIndexList("ue", 294131);
        this.termIndexList[526] = new TermIndexList("uf", 294326);
        this.termIndexList[527] = new TermIndexList("ug", 294331);
        this.termIndexList[528] = new TermIndexList("uh", 294376);
        this.termIndexList[529] = new TermIndexList("ui", 294391);
        this.termIndexList[530] = new TermIndexList("uj", 294583);
        this.termIndexList[531] = new TermIndexList("uk", 294607);
        this.termIndexList[532] = new TermIndexList("ul", 294820);
        this.termIndexList[533] = new TermIndexList("um", 294911);
        this.termIndexList[534] = new TermIndexList("un", 295182);
        this.termIndexList[535] = new TermIndexList("uo", 298852);
        this.termIndexList[536] = new TermIndexList("up", 298970);
        this.termIndexList[537] = new TermIndexList("ur", 299234);
        this.termIndexList[538] = new TermIndexList("us", 299779);
        this.termIndexList[539] = new TermIndexList("ut", 300168);
        this.termIndexList[540] = new TermIndexList("uu", 300410);
        this.termIndexList[541] = new TermIndexList("uv", 300413);
        this.termIndexList[542] = new TermIndexList("uw", 300425);
        this.termIndexList[543] = new TermIndexList("ux", 300529);
        this.termIndexList[544] = new TermIndexList("uy", 300536);
        this.termIndexList[545] = new TermIndexList("uz", 300551);
        this.termIndexList[546] = new TermIndexList("v", 300601);
        this.termIndexList[547] = new TermIndexList("v ", 300602);
        this.termIndexList[548] = new TermIndexList("va", 300604);
        this.termIndexList[549] = new TermIndexList("vb", 301127);
        this.termIndexList[550] = new TermIndexList("vc", 301129);
        this.termIndexList[551] = new TermIndexList("vd", 301132);
        this.termIndexList[552] = new TermIndexList("ve", 301134);
        this.termIndexList[553] = new TermIndexList("vf", 301729);
        this.termIndexList[554] = new TermIndexList("vg", 301730);
        this.termIndexList[555] = new TermIndexList("vh", 301732);
        this.termIndexList[556] = new TermIndexList("vi", 301733);
        this.termIndexList[557] = new TermIndexList("vl", 302422);
        this.termIndexList[558] = new TermIndexList("vm", 302429);
        this.termIndexList[559] = new TermIndexList("vn", 302432);
        this.termIndexList[560] = new TermIndexList("vo", 302433);
        this.termIndexList[561] = new TermIndexList("vp", 302726);
        this.termIndexList[562] = new TermIndexList("vr", 302729);
        this.termIndexList[563] = new TermIndexList("vs", 302732);
        this.termIndexList[564] = new TermIndexList("vt", 302733);
        this.termIndexList[565] = new TermIndexList("vu", 302735);
        this.termIndexList[566] = new TermIndexList("vx", 302886);
        this.termIndexList[567] = new TermIndexList("vy", 302888);
        this.termIndexList[568] = new TermIndexList("w", 302890);
        this.termIndexList[569] = new TermIndexList("w ", 302891);
        this.termIndexList[570] = new TermIndexList("wa", 302893);
        this.termIndexList[571] = new TermIndexList("wb", 305937);
        this.termIndexList[572] = new TermIndexList("wc", 305938);
        this.termIndexList[573] = new TermIndexList("we", 305941);
        this.termIndexList[574] = new TermIndexList("wf", 306653);
        this.termIndexList[575] = new TermIndexList("wh", 306654);
        this.termIndexList[576] = new TermIndexList("wi", 307328);
        this.termIndexList[577] = new TermIndexList("wj", 308328);
        this.termIndexList[578] = new TermIndexList("wk", 308330);
        this.termIndexList[579] = new TermIndexList("wm", 308336);
        this.termIndexList[580] = new TermIndexList("wn", 308338);
        this.termIndexList[581] = new TermIndexList("wo", 308340);
        this.termIndexList[582] = new TermIndexList("wp", 309075);
        this.termIndexList[583] = new TermIndexList("wr", 309078);
        this.termIndexList[584] = new TermIndexList("ws", 309332);
        this.termIndexList[585] = new TermIndexList("wt", 309333);
        this.termIndexList[586] = new TermIndexList("wu", 309337);
        this.termIndexList[587] = new TermIndexList("ww", 309344);
        this.termIndexList[588] = new TermIndexList("wy", 309350);
        this.termIndexList[589] = new TermIndexList("x", 309364);
        this.termIndexList[590] = new TermIndexList("x ", 309365);
        this.termIndexList[591] = new TermIndexList("xa", 309370);
        this.termIndexList[592] = new TermIndexList("xe", 309392);
        this.termIndexList[593] = new TermIndexList("xg", 309431);
        this.termIndexList[594] = new TermIndexList("xh", 309432);
        this.termIndexList[595] = new TermIndexList("xi", 309433);
        this.termIndexList[596] = new TermIndexList("xl", 309442);
        this.termIndexList[597] = new TermIndexList("xm", 309444);
        this.termIndexList[598] = new TermIndexList("xn", 309449);
        this.termIndexList[599] = new TermIndexList("xp", 309450);
        this.termIndexList[600] = new TermIndexList("xr", 309451);
        this.termIndexList[601] = new TermIndexList("xt", 309457);
        this.termIndexList[602] = new TermIndexList("xv", 309458);
        this.termIndexList[603] = new TermIndexList("xx", 309462);
        this.termIndexList[604] = new TermIndexList("xy", 309465);
        this.termIndexList[605] = new TermIndexList("y", 309476);
        this.termIndexList[606] = new TermIndexList("y ", 309477);
        this.termIndexList[607] = new TermIndexList("ya", 309479);
        this.termIndexList[608] = new TermIndexList("yb", 310963);
        this.termIndexList[609] = new TermIndexList("yd", 310964);
        this.termIndexList[610] = new TermIndexList("ye", 310966);
        this.termIndexList[611] = new TermIndexList("yg", 311169);
        this.termIndexList[612] = new TermIndexList("yh", 311170);
        this.termIndexList[613] = new TermIndexList("yi", 311171);
        this.termIndexList[614] = new TermIndexList("yl", 311214);
        this.termIndexList[615] = new TermIndexList("ym", 311215);
        this.termIndexList[616] = new TermIndexList("yn", 311220);
        this.termIndexList[617] = new TermIndexList("yo", 311221);
        this.termIndexList[618] = new TermIndexList("yp", 313102);
        this.termIndexList[619] = new TermIndexList("yr", 313103);
        this.termIndexList[620] = new TermIndexList("yt", 313105);
        this.termIndexList[621] = new TermIndexList("yu", 313108);
        this.termIndexList[622] = new TermIndexList("yv", 314564);
        this.termIndexList[623] = new TermIndexList("yw", 314567);
        this.termIndexList[624] = new TermIndexList("z", 314569);
        this.termIndexList[625] = new TermIndexList("z ", 314570);
        this.termIndexList[626] = new TermIndexList("za", 314571);
        this.termIndexList[627] = new TermIndexList("zd", 315161);
        this.termIndexList[628] = new TermIndexList("ze", 315162);
        this.termIndexList[629] = new TermIndexList("zh", 316049);
        this.termIndexList[630] = new TermIndexList("zi", 316051);
        this.termIndexList[631] = new TermIndexList("zl", 316124);
        this.termIndexList[632] = new TermIndexList("zm", 316125);
        this.termIndexList[633] = new TermIndexList("zn", 316128);
        this.termIndexList[634] = new TermIndexList("zo", 316129);
        this.termIndexList[635] = new TermIndexList("zr", 316582);
        this.termIndexList[636] = new TermIndexList("zu", 316583);
        this.termIndexList[637] = new TermIndexList("zv", 316848);
        this.termIndexList[638] = new TermIndexList("zw", 316851);
        this.termIndexList[639] = new TermIndexList("zy", 316853);
        this.termIndexList[640] = new TermIndexList("\u00a5", 316882);
        this.termIndexList[641] = new TermIndexList("\u3044", 320839);
        this.termIndexList[642] = new TermIndexList("\u3046", 325137);
        this.termIndexList[643] = new TermIndexList("\u3048", 327348);
        this.termIndexList[644] = new TermIndexList("\u304a", 328781);
        this.termIndexList[645] = new TermIndexList("\u304b", 333177);
        this.termIndexList[646] = new TermIndexList("\u304c", 340254);
        this.termIndexList[647] = new TermIndexList("\u304d", 341426);
        this.termIndexList[648] = new TermIndexList("\u304e", 346130);
        this.termIndexList[649] = new TermIndexList("\u304f", 347059);
        this.termIndexList[650] = new TermIndexList("\u3050", 349053);
        this.termIndexList[651] = new TermIndexList("\u3052", 351645);
        this.termIndexList[652] = new TermIndexList("\u3053", 352718);
        this.termIndexList[653] = new TermIndexList("\u3054", 357797);
        this.termIndexList[654] = new TermIndexList("\u3055", 358922);
        this.termIndexList[655] = new TermIndexList("\u3056", 361965);
        this.termIndexList[656] = new TermIndexList("\u3057", 362508);
        this.termIndexList[657] = new TermIndexList("\u3058", 370648);
        this.termIndexList[658] = new TermIndexList("\u3059", 374924);
        this.termIndexList[659] = new TermIndexList("\u305a", 376416);
        this.termIndexList[660] = new TermIndexList("\u305c", 379961);
        this.termIndexList[661] = new TermIndexList("\u305d", 380691);
        this.termIndexList[662] = new TermIndexList("\u305e", 382804);
        this.termIndexList[663] = new TermIndexList("\u3060", 386217);
        this.termIndexList[664] = new TermIndexList("\u3061", 387640);
        this.termIndexList[665] = new TermIndexList("\u3062", 390701);
        this.termIndexList[666] = new TermIndexList("\u3065", 392460);
        this.termIndexList[667] = new TermIndexList("\u3067", 394327);
        this.termIndexList[668] = new TermIndexList("\u3068", 395191);
        this.termIndexList[669] = new TermIndexList("\u3069", 397948);
        this.termIndexList[670] = new TermIndexList("\u306a", 399439);
        this.termIndexList[671] = new TermIndexList("\u306b", 401448);
        this.termIndexList[672] = new TermIndexList("\u306c", 403490);
        this.termIndexList[673] = new TermIndexList("\u306e", 404609);
        this.termIndexList[674] = new TermIndexList("\u306f", 405422);
        this.termIndexList[675] = new TermIndexList("\u3070", 408959);
        this.termIndexList[676] = new TermIndexList("\u3071", 409723);
        this.termIndexList[677] = new TermIndexList("\u3073", 412881);
        this.termIndexList[678] = new TermIndexList("\u3075", 413418);
        this.termIndexList[679] = new TermIndexList("\u3076", 416032);
        this.termIndexList[680] = new TermIndexList("\u3077", 417219);
        this.termIndexList[681] = new TermIndexList("\u3079", 418113);
        this.termIndexList[682] = new TermIndexList("\u307c", 420550);
        this.termIndexList[683] = new TermIndexList("\u307d", 421275);
        this.termIndexList[684] = new TermIndexList("\u307f", 423111);
        this.termIndexList[685] = new TermIndexList("\u3080", 424915);
        this.termIndexList[686] = new TermIndexList("\u3081", 426057);
        this.termIndexList[687] = new TermIndexList("\u3082", 427049);
        this.termIndexList[688] = new TermIndexList("\u3084", 428442);
        this.termIndexList[689] = new TermIndexList("\u3086", 429807);
        this.termIndexList[690] = new TermIndexList("\u3088", 431082);
        this.termIndexList[691] = new TermIndexList("\u3089", 432745);
        this.termIndexList[692] = new TermIndexList("\u308b", 434678);
        this.termIndexList[693] = new TermIndexList("\u308d", 435517);
        this.termIndexList[694] = new TermIndexList("\u308f", 436170);
        this.termIndexList[695] = new TermIndexList("\u3090", 437156);
        this.termIndexList[696] = new TermIndexList("\u30a3", 441351);
        this.termIndexList[697] = new TermIndexList("\u30a6", 443144);
        this.termIndexList[698] = new TermIndexList("\u30a8", 444094);
        this.termIndexList[699] = new TermIndexList("\u30aa", 445787);
        this.termIndexList[700] = new TermIndexList("\u30ab", 447504);
        this.termIndexList[701] = new TermIndexList("\u30ac", 449010);
        this.termIndexList[702] = new TermIndexList("\u30ad", 449566);
        this.termIndexList[703] = new TermIndexList("\u30ae", 450514);
        this.termIndexList[704] = new TermIndexList("\u30b0", 451987);
        this.termIndexList[705] = new TermIndexList("\u30b1", 452673);
        this.termIndexList[706] = new TermIndexList("\u30b4", 454939);
        this.termIndexList[707] = new TermIndexList("\u30b6", 456494);
        this.termIndexList[708] = new TermIndexList("\u30b8", 458311);
        this.termIndexList[709] = new TermIndexList("\u30b9", 459103);
        this.termIndexList[710] = new TermIndexList("\u30ba", 461296);
        this.termIndexList[711] = new TermIndexList("\u30bc", 462033);
        this.termIndexList[712] = new TermIndexList("\u30be", 462547);
        this.termIndexList[713] = new TermIndexList("\u30c0", 463321);
        this.termIndexList[714] = new TermIndexList("\u30c1", 463893);
        this.termIndexList[715] = new TermIndexList("\u30c2", 464606);
        this.termIndexList[716] = new TermIndexList("\u30c7", 465635);
        this.termIndexList[717] = new TermIndexList("\u30c8", 466989);
        this.termIndexList[718] = new TermIndexList("\u30c9", 467963);
        this.termIndexList[719] = new TermIndexList("\u30ca", 468608);
        this.termIndexList[720] = new TermIndexList("\u30cc", 469496);
        this.termIndexList[721] = new TermIndexList("\u30cf", 470375);
        this.termIndexList[722] = new TermIndexList("\u30d0", 471467);
        this.termIndexList[723] = new TermIndexList("\u30d1", 472684);
        this.termIndexList[724] = new TermIndexList("\u30d2", 473773);
        this.termIndexList[725] = new TermIndexList("\u30d4", 474952);
        this.termIndexList[726] = new TermIndexList("\u30d5", 475475);
        this.termIndexList[727] = new TermIndexList("\u30d6", 477507);
        this.termIndexList[728] = new TermIndexList("\u30d7", 478369);
        this.termIndexList[729] = new TermIndexList("\u30d8", 479400);
        this.termIndexList[730] = new TermIndexList("\u30da", 480214);
        this.termIndexList[731] = new TermIndexList("\u30dc", 481327);
        this.termIndexList[732] = new TermIndexList("\u30de", 482335);
        this.termIndexList[733] = new TermIndexList("\u30df", 483842);
        this.termIndexList[734] = new TermIndexList("\u30e0", 484458);
        this.termIndexList[735] = new TermIndexList("\u30e2", 485490);
        this.termIndexList[736] = new TermIndexList("\u30e4", 486105);
        this.termIndexList[737] = new TermIndexList("\u30e8", 486656);
        this.termIndexList[738] = new TermIndexList("\u30ea", 487778);
        this.termIndexList[739] = new TermIndexList("\u30eb", 488781);
        this.termIndexList[740] = new TermIndexList("\u30ed", 489777);
        this.termIndexList[741] = new TermIndexList("\u30ef", 490510);
        this.termIndexList[742] = new TermIndexList("\u30f5", 491083);
        this.termIndexList[743] = new TermIndexList("\u4e01", 492562);
        this.termIndexList[744] = new TermIndexList("\u4e0a", 493515);
        this.termIndexList[745] = new TermIndexList("\u4e0d", 494453);
        this.termIndexList[746] = new TermIndexList("\u4e0e", 495264);
        this.termIndexList[747] = new TermIndexList("\u4e2a", 495767);
        this.termIndexList[748] = new TermIndexList("\u4e32", 496359);
        this.termIndexList[749] = new TermIndexList("\u4e58", 497023);
        this.termIndexList[750] = new TermIndexList("\u4e89", 497686);
        this.termIndexList[751] = new TermIndexList("\u4e8e", 498486);
        this.termIndexList[752] = new TermIndexList("\u4ea5", 499159);
        this.termIndexList[753] = new TermIndexList("\u4ec0", 499965);
        this.termIndexList[754] = new TermIndexList("\u4ed6", 500580);
        this.termIndexList[755] = new TermIndexList("\u4ee4", 501152);
        this.termIndexList[756] = new TermIndexList("\u4f09", 501690);
        this.termIndexList[757] = new TermIndexList("\u4f36", 502201);
        this.termIndexList[758] = new TermIndexList("\u4f55", 502783);
        this.termIndexList[759] = new TermIndexList("\u4f5d", 503420);
        this.termIndexList[760] = new TermIndexList("\u4faf", 503921);
        this.termIndexList[761] = new TermIndexList("\u4fe3", 504557);
        this.termIndexList[762] = new TermIndexList("\u5025", 505090);
        this.termIndexList[763] = new TermIndexList("\u5091", 505597);
        this.termIndexList[764] = new TermIndexList("\u5132", 506122);
        this.termIndexList[765] = new TermIndexList("\u5149", 506664);
        this.termIndexList[766] = new TermIndexList("\u5168", 507351);
        this.termIndexList[767] = new TermIndexList("\u516c", 507863);
        this.termIndexList[768] = new TermIndexList("\u5171", 508369);
        this.termIndexList[769] = new TermIndexList("\u5178", 508883);
        this.termIndexList[770] = new TermIndexList("\u518a", 509493);
        this.termIndexList[771] = new TermIndexList("\u51b0", 510039);
        this.termIndexList[772] = new TermIndexList("\u51f8", 510557);
        this.termIndexList[773] = new TermIndexList("\u51fd", 511136);
        this.termIndexList[774] = new TermIndexList("\u5208", 511953);
        this.termIndexList[775] = new TermIndexList("\u5229", 512497);
        this.termIndexList[776] = new TermIndexList("\u5254", 513324);
        this.termIndexList[777] = new TermIndexList("\u527d", 513858);
        this.termIndexList[778] = new TermIndexList("\u52b9", 514451);
        this.termIndexList[779] = new TermIndexList("\u52e4", 514963);
        this.termIndexList[780] = new TermIndexList("\u5319", 515470);
        this.termIndexList[781] = new TermIndexList("\u5345", 516017);
        this.termIndexList[782] = new TermIndexList("\u5358", 516650);
        this.termIndexList[783] = new TermIndexList("\u5373", 517207);
        this.termIndexList[784] = new TermIndexList("\u53a0", 517726);
        this.termIndexList[785] = new TermIndexList("\u53ce", 518445);
        this.termIndexList[786] = new TermIndexList("\u53d7", 519005);
        this.termIndexList[787] = new TermIndexList("\u53e4", 519674);
        this.termIndexList[788] = new TermIndexList("\u53f0", 520192);
        this.termIndexList[789] = new TermIndexList("\u5409", 520829);
        this.termIndexList[790] = new TermIndexList("\u540e", 521544);
        this.termIndexList[791] = new TermIndexList("\u543d", 522045);
        this.termIndexList[792] = new TermIndexList("\u5480", 522581);
        this.termIndexList[793] = new TermIndexList("\u5516", 523097);
        this.termIndexList[794] = new TermIndexList("\u559d", 523609);
        this.termIndexList[795] = new TermIndexList("\u56db", 524116);
        this.termIndexList[796] = new TermIndexList("\u56ee", 524661);
        this.termIndexList[797] = new TermIndexList("\u5703", 525432);
        this.termIndexList[798] = new TermIndexList("\u5740", 526340);
        this.termIndexList[799] = new TermIndexList("\u57fc", 526871);
        this.termIndexList[800] = new TermIndexList("\u5875", 527383);
        this.termIndexList[801] = new TermIndexList("\u58f7", 527938);
        this.termIndexList[802] = new TermIndexList("\u5919", 528724);
        this.termIndexList[803] = new TermIndexList("\u5925", 529250);
        this.termIndexList[804] = new TermIndexList("\u5929", 530513);
        this.termIndexList[805] = new TermIndexList("\u592a", 531039);
        this.termIndexList[806] = new TermIndexList("\u5954", 531560);
        this.termIndexList[807] = new TermIndexList("\u5982", 532159);
        this.termIndexList[808] = new TermIndexList("\u5a18", 532661);
        this.termIndexList[809] = new TermIndexList("\u5b57", 533169);
        this.termIndexList[810] = new TermIndexList("\u5b88", 533678);
        this.termIndexList[811] = new TermIndexList("\u5b9b", 534337);
        this.termIndexList[812] = new TermIndexList("\u5ba3", 534854);
        this.termIndexList[813] = new TermIndexList("\u5bc2", 535377);
        this.termIndexList[814] = new TermIndexList("\u5bdf", 535952);
        this.termIndexList[815] = new TermIndexList("\u5c04", 536492);
        this.termIndexList[816] = new TermIndexList("\u5c11", 537365);
        this.termIndexList[817] = new TermIndexList("\u5c45", 537879);
        this.termIndexList[818] = new TermIndexList("\u5c79", 538545);
        this.termIndexList[819] = new TermIndexList("\u5de6", 539131);
        this.termIndexList[820] = new TermIndexList("\u5dfd", 539722);
        this.termIndexList[821] = new TermIndexList("\u5e33", 540243);
        this.termIndexList[822] = new TermIndexList("\u5e74", 540879);
        this.termIndexList[823] = new TermIndexList("\u5e7f", 541401);
        this.termIndexList[824] = new TermIndexList("\u5eb7", 541917);
        this.termIndexList[825] = new TermIndexList("\u5f10", 542420);
        this.termIndexList[826] = new TermIndexList("\u5f16", 542970);
        this.termIndexList[827] = new TermIndexList("\u5f4c", 543516);
        this.termIndexList[828] = new TermIndexList("\u5f80", 544053);
        this.termIndexList[829] = new TermIndexList("\u5f90", 544567);
        this.termIndexList[830] = new TermIndexList("\u5fa9", 545500);
        this.termIndexList[831] = new TermIndexList("\u5fc5", 546132);
        this.termIndexList[832] = new TermIndexList("\u6016", 546666);
        this.termIndexList[833] = new TermIndexList("\u6028", 547185);
        this.termIndexList[834] = new TermIndexList("\u608c", 547687);
        this.termIndexList[835] = new TermIndexList("\u60c7", 548261);
        this.termIndexList[836] = new TermIndexList("\u611f", 548864);
        this.termIndexList[837] = new TermIndexList("\u61c8", 549382);
        this.termIndexList[838] = new TermIndexList("\u622a", 550040);
        this.termIndexList[839] = new TermIndexList("\u624d", 551025);
        this.termIndexList[840] = new TermIndexList("\u6284", 551593);
        this.termIndexList[841] = new TermIndexList("\u62ab", 552095);
        this.termIndexList[842] = new TermIndexList("\u62d9", 552597);
        this.termIndexList[843] = new TermIndexList("\u6309", 553200);
        this.termIndexList[844] = new TermIndexList("\u6372", 553703);
        this.termIndexList[845] = new TermIndexList("\u63a7", 554309);
        this.termIndexList[846] = new TermIndexList("\u63fa", 554810);
        this.termIndexList[847] = new TermIndexList("\u64c5", 555317);
        this.termIndexList[848] = new TermIndexList("\u653f", 555975);
        this.termIndexList[849] = new TermIndexList("\u6562", 556495);
        this.termIndexList[850] = new TermIndexList("\u6578", 557004);
        this.termIndexList[851] = new TermIndexList("\u659f", 557536);
        this.termIndexList[852] = new TermIndexList("\u65b7", 558090);
        this.termIndexList[853] = new TermIndexList("\u65e6", 558959);
        this.termIndexList[854] = new TermIndexList("\u660f", 559586);
        this.termIndexList[855] = new TermIndexList("\u6643", 560260);
        this.termIndexList[856] = new TermIndexList("\u66ab", 560779);
        this.termIndexList[857] = new TermIndexList("\u66f9", 561372);
        this.termIndexList[858] = new TermIndexList("\u670b", 562203);
        this.termIndexList[859] = new TermIndexList("\u672a", 562747);
        this.termIndexList[860] = new TermIndexList("\u672d", 563323);
        this.termIndexList[861] = new TermIndexList("\u6773", 563938);
        this.termIndexList[862] = new TermIndexList("\u67d4", 564482);
        this.termIndexList[863] = new TermIndexList("\u683c", 565047);
        this.termIndexList[864] = new TermIndexList("\u68d5", 565551);
        this.termIndexList[865] = new TermIndexList("\u6977", 566173);
        this.termIndexList[866] = new TermIndexList("\u6a2a", 566692);
        this.termIndexList[867] = new TermIndexList("\u6ad1", 567194);
        this.termIndexList[868] = new TermIndexList("\u6b64", 567982);
        this.termIndexList[869] = new TermIndexList("\u6b78", 568511);
        this.termIndexList[870] = new TermIndexList("\u6bce", 569086);
        this.termIndexList[871] = new TermIndexList("\u6c23", 570071);
        this.termIndexList[872] = new TermIndexList("\u6c37", 570651);
        this.termIndexList[873] = new TermIndexList("\u6c7d", 571194);
        this.termIndexList[874] = new TermIndexList("\u6cbd", 571709);
        this.termIndexList[875] = new TermIndexList("\u6ce8", 572253);
        this.termIndexList[876] = new TermIndexList("\u6d41", 572773);
        this.termIndexList[877] = new TermIndexList("\u6d77", 573284);
        this.termIndexList[878] = new TermIndexList("\u6d8c", 573848);
        this.termIndexList[879] = new TermIndexList("\u6e05", 574351);
        this.termIndexList[880] = new TermIndexList("\u6e2f", 574864);
        this.termIndexList[881] = new TermIndexList("\u6eb7", 575388);
        this.termIndexList[882] = new TermIndexList("\u6f2c", 575904);
        this.termIndexList[883] = new TermIndexList("\u706f", 576681);
        this.termIndexList[884] = new TermIndexList("\u70d9", 577231);
        this.termIndexList[885] = new TermIndexList("\u7126", 578050);
        this.termIndexList[886] = new TermIndexList("\u7169", 578558);
        this.termIndexList[887] = new TermIndexList("\u71ff", 579070);
        this.termIndexList[888] = new TermIndexList("\u7269", 579572);
        this.termIndexList[889] = new TermIndexList("\u727d", 580151);
        this.termIndexList[890] = new TermIndexList("\u72ed", 580678);
        this.termIndexList[891] = new TermIndexList("\u738b", 581234);
        this.termIndexList[892] = new TermIndexList("\u7409", 581813);
        this.termIndexList[893] = new TermIndexList("\u7523", 582768);
        this.termIndexList[894] = new TermIndexList("\u7537", 583282);
        this.termIndexList[895] = new TermIndexList("\u7566", 583798);
        this.termIndexList[896] = new TermIndexList("\u75c7", 584363);
        this.termIndexList[897] = new TermIndexList("\u767b", 584919);
        this.termIndexList[898] = new TermIndexList("\u7680", 585509);
        this.termIndexList[899] = new TermIndexList("\u76f2", 586434);
        this.termIndexList[900] = new TermIndexList("\u76fe", 587081);
        this.termIndexList[901] = new TermIndexList("\u7725", 587598);
        this.termIndexList[902] = new TermIndexList("\u77e7", 588216);
        this.termIndexList[903] = new TermIndexList("\u7815", 588750);
        this.termIndexList[904] = new TermIndexList("\u78ca", 589259);
        this.termIndexList[905] = new TermIndexList("\u795f", 590018);
        this.termIndexList[906] = new TermIndexList("\u79d1", 590531);
        this.termIndexList[907] = new TermIndexList("\u7a37", 591034);
        this.termIndexList[908] = new TermIndexList("\u7a7f", 591651);
        this.termIndexList[909] = new TermIndexList("\u7acf", 592341);
        this.termIndexList[910] = new TermIndexList("\u7b39", 592928);
        this.termIndexList[911] = new TermIndexList("\u7bb4", 593439);
        this.termIndexList[912] = new TermIndexList("\u7c95", 593949);
        this.termIndexList[913] = new TermIndexList("\u7cf6", 594453);
        this.termIndexList[914] = new TermIndexList("\u7d1a", 594977);
        this.termIndexList[915] = new TermIndexList("\u7d43", 595579);
        this.termIndexList[916] = new TermIndexList("\u7d5b", 596137);
        this.termIndexList[917] = new TermIndexList("\u7d9a", 596667);
        this.termIndexList[918] = new TermIndexList("\u7dd1", 597221);
        this.termIndexList[919] = new TermIndexList("\u7e0b", 597723);
        this.termIndexList[920] = new TermIndexList("\u7f60", 598226);
        this.termIndexList[921] = new TermIndexList("\u7faf", 598760);
        this.termIndexList[922] = new TermIndexList("\u8012", 599297);
        this.termIndexList[923] = new TermIndexList("\u807e", 599851);
        this.termIndexList[924] = new TermIndexList("\u80c3", 600384);
        this.termIndexList[925] = new TermIndexList("\u80fc", 600893);
        this.termIndexList[926] = new TermIndexList("\u8139", 601402);
        this.termIndexList[927] = new TermIndexList("\u817a", 601909);
        this.termIndexList[928] = new TermIndexList("\u81ed", 603060);
        this.termIndexList[929] = new TermIndexList("\u8240", 603665);
        this.termIndexList[930] = new TermIndexList("\u82b3", 604386);
        this.termIndexList[931] = new TermIndexList("\u82f3", 604919);
        this.termIndexList[932] = new TermIndexList("\u837b", 605463);
        this.termIndexList[933] = new TermIndexList("\u844e", 605979);
        this.termIndexList[934] = new TermIndexList("\u8584", 606481);
        this.termIndexList[935] = new TermIndexList("\u860a", 606994);
        this.termIndexList[936] = new TermIndexList("\u8702", 607495);
        this.termIndexList[937] = new TermIndexList("\u8846", 608074);
        this.termIndexList[938] = new TermIndexList("\u8868", 608594);
        this.termIndexList[939] = new TermIndexList("\u88cf", 609111);
        this.termIndexList[940] = new TermIndexList("\u890a", 609663);
        this.termIndexList[941] = new TermIndexList("\u898f", 610553);
        this.termIndexList[942] = new TermIndexList("\u89ba", 611061);
        this.termIndexList[943] = new TermIndexList("\u8a02", 611845);
        this.termIndexList[944] = new TermIndexList("\u8a3a", 612364);
        this.termIndexList[945] = new TermIndexList("\u8a72", 612883);
        this.termIndexList[946] = new TermIndexList("\u8ab0", 613500);
        this.termIndexList[947] = new TermIndexList("\u8af8", 614005);
        this.termIndexList[948] = new TermIndexList("\u8b83", 614519);
        this.termIndexList[949] = new TermIndexList("\u8ca2", 615050);
        this.termIndexList[950] = new TermIndexList("\u8cbb", 615608);
        this.termIndexList[951] = new TermIndexList("\u8d0b", 616117);
        this.termIndexList[952] = new TermIndexList("\u8d85", 616640);
        this.termIndexList[953] = new TermIndexList("\u8dea", 617141);
        this.termIndexList[954] = new TermIndexList("\u8eac", 617736);
        this.termIndexList[955] = new TermIndexList("\u8eeb", 618353);
        this.termIndexList[956] = new TermIndexList("\u8fb0", 618859);
        this.termIndexList[957] = new TermIndexList("\u8ff8", 619409);
        this.termIndexList[958] = new TermIndexList("\u900d", 619996);
        this.termIndexList[959] = new TermIndexList("\u9020", 620537);
        this.termIndexList[960] = new TermIndexList("\u9038", 621064);
        this.termIndexList[961] = new TermIndexList("\u9051", 621694);
        this.termIndexList[962] = new TermIndexList("\u9065", 622203);
        this.termIndexList[963] = new TermIndexList("\u9087", 622719);
        this.termIndexList[964] = new TermIndexList("\u914e", 623244);
        this.termIndexList[965] = new TermIndexList("\u91ce", 623943);
        this.termIndexList[966] = new TermIndexList("\u91d8", 624635);
        this.termIndexList[967] = new TermIndexList("\u9283", 625249);
        this.termIndexList[968] = new TermIndexList("\u93ac", 625752);
        this.termIndexList[969] = new TermIndexList("\u9589", 626262);
        this.termIndexList[970] = new TermIndexList("\u9594", 626795);
        this.termIndexList[971] = new TermIndexList("\u9640", 627387);
        this.termIndexList[972] = new TermIndexList("\u9678", 627894);
        this.termIndexList[973] = new TermIndexList("\u96a7", 628427);
        this.termIndexList[974] = new TermIndexList("\u96d5", 628949);
        this.termIndexList[975] = new TermIndexList("\u96f6", 629522);
        this.termIndexList[976] = new TermIndexList("\u9700", 630028);
        this.termIndexList[977] = new TermIndexList("\u9759", 630530);
        this.termIndexList[978] = new TermIndexList("\u9768", 631072);
        this.termIndexList[979] = new TermIndexList("\u9808", 631611);
        this.termIndexList[980] = new TermIndexList("\u984d", 632116);
        this.termIndexList[981] = new TermIndexList("\u98aa", 632675);
        this.termIndexList[982] = new TermIndexList("\u98e2", 633186);
        this.termIndexList[983] = new TermIndexList("\u9998", 633745);
        this.termIndexList[984] = new TermIndexList("\u99f8", 634246);
        this.termIndexList[985] = new TermIndexList("\u9ae2", 635001);
        this.termIndexList[986] = new TermIndexList("\u9c0c", 635503);
        this.termIndexList[987] = new TermIndexList("\u9e7d", 636011);
        this.termIndexList[988] = new TermIndexList("\u9ed4", 636705);
        this.termIndexList[989] = new TermIndexList("\uff13", 637235);
        this.termIndexList[990] = new TermIndexList("\uff51", 637748);
        this.termIndexList[991] = new TermIndexList("**", 637894);
        boolean from_google = SharedClass.from_google;
    }

    public final String modifyTheDefinition(String definition) {
        String modifiedDef = definition.trim();

        for (Map.Entry<String, String> pairs : bracket_map.entrySet()) {
            String openTag = pairs.getKey();
            String closeTag = pairs.getValue();
            if (modifiedDef.contains(openTag) && modifiedDef.contains(closeTag)) {
                if (openTag.equals("(")) {
                    openTag = "\\" + openTag;
                    closeTag = "\\" + closeTag;
                }

                try {
                    modifiedDef = modifiedDef.replaceAll(openTag + "[^" + openTag + closeTag + "]*" + closeTag, "")
                            .replaceAll("^" + openTag + "(.+)" + closeTag + "$", "");
                } catch (Exception e) {
                    String newOpenTag = "\\" + openTag;
                    String newCloseTag = "\\" + closeTag;
                    modifiedDef = modifiedDef.replaceAll(newOpenTag + "[^" + newOpenTag + newCloseTag + "]*" + newCloseTag, "")
                            .replaceAll("^" + newOpenTag + "(.+)" + newCloseTag + "$", "");
                }
            }
        }

        return modifiedDef;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            String myPath = this.DB_PATH;
            if (myPath.trim().length() == 0) {
                myPath = "/data/data/" + this.myContext.getPackageName() + "/databases/";
            }

            myPath = myPath + "eng_jap_DB.jpg";
            File dbFile = new File(myPath);
            if (dbFile.exists()) {
                dbFile.delete();
            }
        }

    }

    @Override
    public final int open() {
        int built2 = -1;
        int result;

        checkBlock:
        {
            boolean dbExist;
            try {
                dbExist = this.checkDataBase();
                result = -2;
            } catch (Exception e) {
                SharedClass.appendLog(e);
                result = -1;
                break checkBlock;
            }

            try {
                result = dbExist ? 0 : this.copyDataBase();
            } catch (Exception e) {
            }
        }

        try {
            this.myDataBase = this.getWritableDatabase();
            this.myDataBase.close();
            this.myDataBase = this.getReadableDatabase();
            built2 = result;
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }

        boolean from_google = SharedClass.from_google;
        return built2;
    }

    @Override
    public final void resetAnalyzePercentage() {
        analyze_percentage = 0.0F;
    }

    @Override
    public final void resetAnalyzePercentage2() {
        synchronized (EngJapDBHelper.class) {
            analyze_percentage = -1.0F;
        }
    }

    @Override
    public final SearchResults[] searchForSuggestions(String wordTerm, boolean from_english) {
        String searchTerm = wordTerm.replaceAll(" +", " ").replaceAll(":", "") + "%";
        int startListId = -1;
        int endListId = -1;
        char firstLetter = searchTerm.charAt(0);
        String word_sql;
        if (firstLetter < 128) {
            word_sql = "";
            if (searchTerm.length() > 1 && !(searchTerm.charAt(1) + "").equals("%") && !(searchTerm.charAt(1) + "").equals("_")) {
                word_sql = searchTerm.substring(0, 2);
            } else if (searchTerm.length() > 0) {
                word_sql = searchTerm.substring(0, 1);
            }

            for (int i = 0; i < 641; ++i) {
                if (word_sql.equals(this.termIndexList[i].getIndexWord())) {
                    startListId = this.termIndexList[i].getIndexListId();
                    if (word_sql.trim().length() == 1) {
                        for (int j = i + 1; j <= 641; ++j) {
                            if (this.termIndexList[j].getIndexWord().length() == 1) {
                                endListId = this.termIndexList[j].getIndexListId();
                                break;
                            }
                        }
                    } else {
                        endListId = this.termIndexList[i + 1].getIndexListId();
                    }
                    break;
                }
            }
        } else if (firstLetter >= this.termIndexList[640].getIndexWord().charAt(0)) {
            for (int i = 641; i < 991; ++i) {
                char word_sqlFirstLetter = this.termIndexList[i].getIndexWord().charAt(0);
                if (word_sqlFirstLetter > firstLetter) {
                    startListId = this.termIndexList[i - 1].getIndexListId();
                    endListId = this.termIndexList[i].getIndexListId();
                    break;
                }

                if (i == 990 && firstLetter >= word_sqlFirstLetter) {
                    startListId = this.termIndexList[i].getIndexListId();
                    endListId = this.termIndexList[991].getIndexListId();
                }
            }
        }

        ArrayList wordResultList = new ArrayList();
        ArrayList wordEngResultList = new ArrayList();
        ArrayList wordJapResultList = new ArrayList();
        word_sql = "SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;";
        Cursor cur = this.myDataBase.rawQuery(word_sql, new String[]{startListId + "", endListId + "", searchTerm, "25"});
        if (cur != null) {
            if (cur.getCount() > 0) {
                cur.moveToFirst();

                do {
                    String displayWord = cur.getString(1);
                    int id = cur.getInt(0);
                    wordEngResultList.add(new SearchResultList(id, displayWord));
                } while (cur.moveToNext());
            }

            cur.close();
        }

        String word_sql2 = "SELECT DISTINCT(japWordList._id), japWordList.kanaWord, japWordList.kanjiWord, japWordList.reading FROM indexWordList, ref_indexWordList, japWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND japWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;";
        String word_sqlTemp = searchTerm.trim().toLowerCase().replace(" ", "");
        Cursor cur2 = this.myDataBase.rawQuery(word_sql2, new String[]{startListId + "", endListId + "", word_sqlTemp, "25"});
        if (cur2 != null) {
            if (cur2.getCount() > 0) {
                cur2.moveToFirst();

                do {
                    String word3 = LangConfig.decrypt(cur2.getString(3));
                    String definition = cur2.getString(1);
                    int id = cur2.getInt(0);

                    for (Map.Entry<String, ArrayList<String>> entry : SharedClass.dbConnect.getFirstDefinitionForPos(id, SharedClass.chi_details).entrySet()) {
                        if (!entry.getKey().endsWith("_pinyin")) {
                            definition = entry.getKey();
                        }
                    }

                    wordJapResultList.add(new SearchResultList(definition, id, word3, ""));
                } while (cur2.moveToNext());
            }

            cur2.close();
        }

        if (from_english) {
            if (wordEngResultList.size() > 0) {
                wordResultList.add(new SearchResults("English", wordEngResultList));
            }

            if (wordJapResultList.size() > 0) {
                wordResultList.add(new SearchResults("Japanese", wordJapResultList));
            }
        } else {
            if (wordJapResultList.size() > 0) {
                wordResultList.add(new SearchResults("Japanese", wordJapResultList));
            }

            if (wordEngResultList.size() > 0) {
                wordResultList.add(new SearchResults("English", wordEngResultList));
            }
        }

        ArrayList<SearchResultList> chinese_glossaryList = SharedClass.getOnlineCacheList(this.myContext, wordTerm);
        if (chinese_glossaryList.size() > 0) {
            wordResultList.add(new SearchResults("cache", chinese_glossaryList));
        }

        return (SearchResults[]) wordResultList.toArray(new SearchResults[wordResultList.size()]);
    }

    @Override
    public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String text) {
        ArrayList<ArrayList<SearchResultList>> components = new ArrayList();
        String[] split = text.split("\n");
        ArrayList<String> sentence_list = new ArrayList();

        for (String line : split) {
            String[] split2 = line.split("\\\\n");

            for (String str : split2) {
                sentence_list.add(str);
            }
        }

        // Break each sentence into runs of Latin word characters and single other characters
        ArrayList<ArrayList<String>> completeWordList = new ArrayList();

        for (String sentence : sentence_list) {
            if (analyze_percentage == -1.0F) {
                break;
            }

            String[] word_array = sentence.split(" ");
            ArrayList<String> tempWords = new ArrayList();

            for (String word : word_array) {
                if (analyze_percentage == -1.0F) {
                    break;
                }

                ArrayList<String> twoWords = new ArrayList();
                boolean pre_hasLetter = false;

                for (int c = 0; c < word.length() && analyze_percentage != -1.0F; ++c) {
                    char temp = word.charAt(c);
                    if (temp >= 'A' && temp <= 'Z' || temp >= 'a' && temp <= 'z' || temp == '-' || temp == '\'' || temp == '.') {
                        if (pre_hasLetter) {
                            String newWord = twoWords.get(twoWords.size() - 1) + temp;
                            twoWords.set(twoWords.size() - 1, newWord);
                        } else {
                            twoWords.add("" + temp);
                        }

                        pre_hasLetter = true;
                    } else {
                        twoWords.add("" + temp);
                        pre_hasLetter = false;
                    }
                }

                for (String twoWord : twoWords) {
                    tempWords.add(twoWord);
                }

                twoWords.clear();
            }

            completeWordList.add(tempWords);
        }

        sentence_list.clear();
        int totalWords = 0;

        for (ArrayList<String> wordList : completeWordList) {
            totalWords += wordList.size();
        }

        int dealtWords = 0;

        for (int k = 0; k < completeWordList.size() && analyze_percentage != -1.0F; ++k) {
            ArrayList<String> finishedWordList = completeWordList.get(k);
            if (k > 0) {
                dealtWords += completeWordList.get(k - 1).size();
            }

            ArrayList<SearchResultList> temp_comp_list = new ArrayList();
            int numberOfWords = finishedWordList.size();
            String uncomprised = "";
            int preStartIndex = 0;

            // Try the longest run (at most 20 pieces) first and shorten it until a dictionary entry matches
            for (; numberOfWords > 0 && analyze_percentage != -1.0F; --numberOfWords) {
                if (numberOfWords - preStartIndex > 20) {
                    numberOfWords = preStartIndex + 20;
                }

                int max = numberOfWords - preStartIndex;
                String combinedWord = "";

                for (int w = preStartIndex; w < preStartIndex + max; ++w) {
                    char temp = finishedWordList.get(w).charAt(0);
                    if (temp >= 'A' && temp <= 'Z' || temp >= 'a' && temp <= 'z' || temp == '-' || temp == '\'' || temp == '.') {
                        combinedWord = combinedWord + " " + finishedWordList.get(w) + " ";
                    } else {
                        combinedWord = combinedWord + finishedWordList.get(w);
                    }
                }

                String wordUpperTemp = combinedWord.replaceAll(" +", " ");
                String cleanedWord = wordUpperTemp.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "").trim().toLowerCase();
                SearchResultList searchResultList2;

                search:
                {
                    if (cleanedWord.length() > 0) {
                        char firstLetter = cleanedWord.charAt(0);
                        int startIndex = -1;
                        int endIndex = -1;
                        if (firstLetter < 128) {
                            String word_sql = "";
                            if (cleanedWord.length() > 1) {
                                word_sql = cleanedWord.substring(0, 2);
                            } else if (cleanedWord.length() > 0) {
                                word_sql = cleanedWord.substring(0, 1);
                            }

                            for (int i = 0; i < 641; ++i) {
                                if (word_sql.equals(this.termIndexList[i].getIndexWord())) {
                                    startIndex = this.termIndexList[i].getIndexListId();
                                    if (word_sql.trim().length() == 1) {
                                        for (int j = i + 1; j <= 641; ++j) {
                                            if (this.termIndexList[j].getIndexWord().length() == 1) {
                                                endIndex = this.termIndexList[j].getIndexListId();
                                                break;
                                            }
                                        }
                                    } else {
                                        endIndex = this.termIndexList[i + 1].getIndexListId();
                                    }
                                    break;
                                }
                            }
                        } else if (firstLetter >= this.termIndexList[640].getIndexWord().charAt(0)) {
                            for (int i = 641; i < 991; ++i) {
                                char word_sqlFirstLetter = this.termIndexList[i].getIndexWord().charAt(0);
                                if (word_sqlFirstLetter > firstLetter) {
                                    startIndex = this.termIndexList[i - 1].getIndexListId();
                                    endIndex = this.termIndexList[i].getIndexListId();
                                    break;
                                }

                                if (i == 990 && firstLetter >= word_sqlFirstLetter) {
                                    startIndex = this.termIndexList[i].getIndexListId();
                                    endIndex = this.termIndexList[991].getIndexListId();
                                }
                            }
                        }

                        if (startIndex > 0 && endIndex > 0) {
                            String word_sql = "SELECT engWordList._id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + startIndex + " AND indexWordList._id < " + endIndex + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord  = '" + cleanedWord + "\'";
                            Cursor cur = this.myDataBase.rawQuery(word_sql, null);
                            if (cur != null) {
                                if (cur.getCount() > 0) {
                                    cur.moveToFirst();
                                    int wordId = cur.getInt(0);
                                    String wordUpper = wordUpperTemp.trim();
                                    String pinyin = "";
                                    String chsWord = "";

                                    try {
                                        ExtraDBHelper db_extra2 = SharedClass.dbExtra;
                                        if (db_extra2 != null && db_extra2.isOpen()) {
                                            int tempId = SharedClass.dbExtra.getIdByWord(cur.getString(1));
                                            if (tempId > -1) {
                                                HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(tempId);
                                                if (phonetic.containsKey("UK_pinyin")) {
                                                    pinyin = phonetic.get("UK_pinyin");
                                                }

                                                if (phonetic.containsKey("US_chsWord")) {
                                                    chsWord = phonetic.get("US_chsWord");
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        chsWord = "";
                                    }

                                    String defWord = cur.getString(1);
                                    cur.close();
                                    searchResultList2 = new SearchResultList(wordId, wordUpper, defWord, chsWord, pinyin, 0);
                                    break search;
                                }

                                cur.close();
                            }

                            word_sql = "SELECT engWordList._id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + startIndex + " AND indexWordList._id < " + endIndex + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '" + cleanedWord + "\'";
                            cur = this.myDataBase.rawQuery(word_sql, null);
                            if (cur != null) {
                                if (cur.getCount() > 0) {
                                    cur.moveToFirst();
                                    int wordId = cur.getInt(0);
                                    String wordUpper = wordUpperTemp.trim();
                                    String pinyin = "";
                                    String chsWord = "";

                                    try {
                                        ExtraDBHelper db_extra2 = SharedClass.dbExtra;
                                        if (db_extra2 != null && db_extra2.isOpen()) {
                                            int tempId = SharedClass.dbExtra.getIdByWord(cur.getString(1));
                                            if (tempId > -1) {
                                                HashMap<String, String> phoneticMap = SharedClass.dbExtra.getPhonetic(tempId);
                                                if (phoneticMap.containsKey("UK_pinyin")) {
                                                    pinyin = phoneticMap.get("UK_pinyin");
                                                }

                                                if (phoneticMap.containsKey("US_chsWord")) {
                                                    chsWord = phoneticMap.get("US_chsWord");
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        chsWord = "";
                                    }

                                    String defWord = cur.getString(1);
                                    cur.close();
                                    searchResultList2 = new SearchResultList(wordId, wordUpper, defWord, chsWord, pinyin, 0);
                                    break search;
                                }

                                cur.close();
                            }

                            word_sql = "SELECT japWordList._id, japWordList.kanaWord, japWordList.kanjiWord,  japWordList.reading FROM indexWordList, ref_indexWordList, japWordList WHERE indexWordList._id >=  " + startIndex + " AND indexWordList._id < " + endIndex + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND japWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '" + cleanedWord + "\'";
                            cur = this.myDataBase.rawQuery(word_sql, null);
                            if (cur != null) {
                                if (cur.getCount() > 0) {
                                    cur.moveToFirst();
                                    ArrayList<SearchResultList> tempResultList = new ArrayList();
                                    ArrayList<String> kanaWordList = new ArrayList();
                                    ArrayList<String> otherList = new ArrayList();
                                    ArrayList<String> kanjiWordList = new ArrayList();

                                    do {
                                        int wordIdTemp = cur.getInt(0);
                                        String chsWordUK = LangConfig.decrypt(cur.getString(2));
                                        String pinyinUS = LangConfig.decrypt(cur.getString(3));
                                        String kanaWord = cur.getString(1);
                                        boolean exist = false;

                                        for (SearchResultList result : tempResultList) {
                                            if (result.getId() == wordIdTemp) {
                                                exist = true;
                                                break;
                                            }
                                        }

                                        if (!exist) {
                                            tempResultList.add(new SearchResultList(wordIdTemp, wordUpperTemp, kanaWord, chsWordUK, pinyinUS, 0));
                                            if (!kanaWordList.contains(kanaWord)) {
                                                kanaWordList.add(kanaWord);
                                            }

                                            if (!otherList.contains(chsWordUK) && chsWordUK.length() > 0) {
                                                otherList.add(chsWordUK);
                                            }

                                            if (!kanjiWordList.contains(pinyinUS) && pinyinUS.length() > 0) {
                                                kanjiWordList.add(pinyinUS);
                                            }
                                        }
                                    } while (cur.moveToNext());

                                    if (tempResultList.size() > 0) {
                                        kanaWordList.size();
                                        otherList.size();
                                        cur.close();
                                        searchResultList2 = new SearchResultList(kanjiWordList.size(), tempResultList);
                                        kanaWordList.clear();
                                        otherList.clear();
                                        kanjiWordList.clear();
                                        break search;
                                    }
                                }

                                cur.close();
                            }
                        }
                    }

                    searchResultList2 = null;
                }

                if (searchResultList2 != null || max == 1) {
                    float percentage = (float) Math.floor((dealtWords + numberOfWords) * 1.0F / (totalWords * 1.0F) * 100.0F);
                    synchronized (EngJapDBHelper.class) {
                        if (analyze_percentage == -1.0F) {
                            break;
                        }

                        analyze_percentage = percentage;
                    }
                    if (searchResultList2 == null) {
                        uncomprised = uncomprised + combinedWord;
                        if (numberOfWords == finishedWordList.size()) {
                            String key = uncomprised.trim();
                            String temp2 = uncomprised.trim();
                            temp_comp_list.add(new SearchResultList(0, key, temp2, "", "", 0));
                            break;
                        }
                    } else {
                        if (uncomprised.length() > 0) {
                            String key = uncomprised.trim();
                            String temp2 = uncomprised.trim();
                            temp_comp_list.add(new SearchResultList(0, key, temp2, "", "", 0));
                            uncomprised = "";
                        }

                        temp_comp_list.add(searchResultList2);
                    }

                    if (numberOfWords != finishedWordList.size()) {
                        // continue after the matched run with the whole remainder (the loop decrement brings it to size)
                        int remainderIndex = finishedWordList.size() + 1;
                        preStartIndex = numberOfWords;
                        numberOfWords = remainderIndex;
                        continue;
                    }

                    break;
                }
            }

            components.add(temp_comp_list);
        }

        for (ArrayList<String> finishedWordList : completeWordList) {
            finishedWordList.clear();
        }

        completeWordList.clear();
        return components;
    }

    @Override
    public final ArrayList<String> getWordDefinitionList(int wordId, int defIndex) {
        ArrayList<String> realDefList = new ArrayList();
        String query = "SELECT  explanations FROM japWordList WHERE japWordList._id = " + wordId + " ;";
        if (isEnglish(wordId)) {
            query = "SELECT  explanations FROM engWordList WHERE engWordList._id = " + wordId + " ;";
        }

        Cursor cur = this.myDataBase.rawQuery(query, null);
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            int definitionTemp = 0;

            do {
                String tempExpl = cur.getString(0);
                if (tempExpl.trim().length() > 0) {
                    String[] expl_array = tempExpl.split("\u0002");

                    for (int i = 0; i < expl_array.length; ++i) {
                        String temp = expl_array[i];
                        String currExpl = temp.trim();
                        if (currExpl.length() != 0) {
                            String[] splitExpl = currExpl.split("\u0003");

                            for (int t = 0; t < splitExpl.length; ++t) {
                                ++definitionTemp;
                                if (defIndex == 0 || defIndex == definitionTemp) {
                                    temp = splitExpl[t];
                                    temp = modifyTheDefinition(temp);
                                    temp = temp.replaceAll("\\([^\\(\\)]*\\)", "");
                                    String[] definitionList = temp.split("[,/;\uff1b]");

                                    for (int d = 0; d < definitionList.length; ++d) {
                                        String temp_2 = definitionList[d].trim();
                                        if (temp_2.length() > 1 && (temp_2.endsWith("的") || temp_2.endsWith("地"))) {
                                            String stemmed = temp_2.substring(0, temp_2.length() - 1);
                                            if (!realDefList.contains(stemmed.trim())) {
                                                realDefList.add(stemmed.trim());
                                            }
                                        }

                                        if (!realDefList.contains(temp_2.trim())) {
                                            realDefList.add(temp_2.trim());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } while (cur.moveToNext());
        }

        cur.close();
        Collections.sort(realDefList, new EngJapDBHelper.myArrayListComparator());
        realDefList.toString();
        boolean from_google = SharedClass.from_google;
        return realDefList;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(int wordId, String defWord) {
        LinkedHashMap<String, ArrayList<String>> sim_def = new LinkedHashMap();
        sim_def.put("WORD_KEY", new ArrayList<String>());
        String query = "SELECT posMultTypes, explanations, kanaWord, kanjiWord FROM japWordList WHERE japWordList._id = " + wordId + " ;";
        if (isEnglish(wordId)) {
            query = "SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = " + wordId + " ;";
        }

        Cursor cur = this.myDataBase.rawQuery(query, null);
        String defWord2;
        String chsWord;
        HashMap heisei = getReading(wordId);
        if (heisei.size() > 0) {
            if (heisei.containsKey("word")) {
                defWord2 = (String) heisei.get("word");
            } else {
                defWord2 = defWord;
            }

            if (heisei.containsKey("US_chsWord")) {
                chsWord = (String) heisei.get("US_chsWord");
            } else {
                chsWord = "";
            }

            heisei.clear();
        } else {
            defWord2 = defWord;
            chsWord = "";
        }

        if (cur.getCount() > 0) {
            cur.moveToFirst();

            do {
                String tempExpl = cur.getString(1);
                String tempPos = cur.getString(0);
                if (defWord2.length() > 0) {
                    sim_def.get("WORD_KEY").add(defWord2);
                } else {
                    sim_def.get("WORD_KEY").add(cur.getString(2));
                }
                sim_def.get("WORD_KEY").add(wordId + "");

                if (chsWord.length() > 0) {
                    sim_def.get("WORD_KEY").add(chsWord);
                } else if (!isEnglish(wordId)) {
                    sim_def.get("WORD_KEY").add(cur.getString(3));
                } else {
                    sim_def.get("WORD_KEY").add(chsWord);
                }

                if (tempExpl.trim().length() > 0 && tempPos.length() > 0) {
                    String[] pos_array = tempExpl.split("\u0002");
                    String[] pos_keys_array = tempPos.split("\u0002");
                    if (pos_array.length == pos_keys_array.length) {
                        for (int i = 0; i < Math.min(3, pos_keys_array.length); ++i) {
                            String currPos = pos_keys_array[i].trim();
                            String currExpl = pos_array[i].trim();
                            if (currPos.length() != 0 && currExpl.length() != 0) {
                                String[] pos_array2 = currPos.split("\u0003");
                                String[] expl_array = currExpl.split("\u0003");
                                String keyPrevPos = expl_array[0];
                                if (!isEnglish(wordId)) {
                                    String newDef = getDef(wordId);
                                    if (newDef.length() > 0) {
                                        keyPrevPos = newDef;
                                    }
                                }

                                keyPrevPos = modifyTheDefinition(keyPrevPos);
                                if (!sim_def.containsKey(keyPrevPos)) {
                                    sim_def.put(keyPrevPos, new ArrayList<String>());
                                }

                                for (String aPos : pos_array2) {
                                    String usage = SharedClass.wordUsageType(this.myContext, LangConfig.decryptEncryptedCode(wordId, aPos));
                                    if (!sim_def.get(keyPrevPos).contains(usage)) {
                                        sim_def.get(keyPrevPos).add(usage);
                                    }
                                }
                            }
                        }
                    }
                }
            } while (cur.moveToNext());
        }

        cur.close();
        return sim_def;
    }

    private class myArrayListComparator implements Comparator<String> {
        myArrayListComparator() {
        }

        public final int compare(String o1, String o2) {
            return 0;
        }
    }

}
