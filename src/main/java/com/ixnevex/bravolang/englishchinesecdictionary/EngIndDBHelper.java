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

public final class EngIndDBHelper extends MyDBHelper {

    final Soundex soundex = new Soundex();
    public static final int DEFAULT_ID = 0;
    private static volatile float analyze_percentage = 0.0f;
    private final Context myContext;
    private HashMap<String, String> chineseWordMap= new HashMap<>();
    private SQLiteDatabase myDataBase;
    private TermIndexList[] termIndexList = new TermIndexList[726];
    private final String DB_PATH;

    public EngIndDBHelper(final Context CONTEXT, final String INSTALLED_PATH) {
        super(CONTEXT, INSTALLED_PATH + "eng_ind_DB.jpg", null, 1);
        myContext = CONTEXT;
        DB_PATH = INSTALLED_PATH;
    }

    public static boolean isEnglish(final int ID) {

        return ID <= 0 || ID >= ENGLISH_START;
    }
    @Override
    public final boolean checkDataBase() {

        boolean dbExist = false;

        try {
            String myPath = DB_PATH;
            if (myPath.trim().length() == 0) {
                myPath = "/data/data/" + myContext.getPackageName() + "/databases/";
            }

            SQLiteDatabase checkDB = null;

            try {
                checkDB = SQLiteDatabase.openDatabase(myPath + "eng_ind_DB.jpg", null, SQLiteDatabase.OPEN_READONLY);
            } catch (SQLiteException e) {
                SharedClass.appendLog(e);
            }

            if (checkDB != null) {
                dbExist = true;

                // check file size first, if file has an incorrect size
                // it is most likely the db file is broken
                File dbFile = new File(myPath + "eng_ind_DB.jpg");
                if (dbFile.length() != 109413376L || checkDB.getVersion() != 1) {
                    dbExist = false;
                    if (dbFile.exists()) {
                        dbFile.delete();
                    }
                }

                checkDB.close();
            }

        } catch (Exception e) {
            dbExist = false;
            SharedClass.appendLog(e);
        }

        return dbExist;
    }

    @Override
    public final synchronized void close() {

        if(myDataBase != null) {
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
        InputStream istream;
        boolean is_zip = false;

        try {
            // FIRST TRY ACCESSING ASSET/DB
            final Context CONTEXT = myContext;
            istream = CONTEXT.getAssets().open("eng_ind_DB.jpg");
        }
        catch (Exception e) {
            try {
                // THEN TRY ACCESSING THE ZIP FILE IN ZIP_PATH
                istream = new FileInputStream(new File(SharedClass.ZIP_PATH + "eng_ind.jpg"));
                is_zip = true;
            }
            catch (Exception f) {

                return -1;
            }
        }

        if (istream == null) {

            return -1;
        }

        ZipInputStream zin = null;
        FileOutputStream fout = null;
        try {

            zin = new ZipInputStream(istream);
            String myPath = DB_PATH;

            if (myPath.trim().length() == 0) {
                myPath = "/data/data/" + myContext.getPackageName() + "/databases/";
            }

            File innerDir = new File(myPath);
            myPath += "eng_ind_DB.jpg";
            if (!innerDir.exists()) {
                innerDir.mkdirs();
            }

            while (zin.getNextEntry() != null) {

                fout = new FileOutputStream(myPath);

                byte[] buffer = new byte[1024];
                while (true) {
                    int read = zin.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    fout.write(buffer, 0, read);
                }

                zin.closeEntry();
                fout.flush();
                fout.close();

            }
            istream.close();
            zin.close();

            //check if databse size is okay and return code
            File f = new File(myPath);
            if (f.length() == 109413376L) {
                if (is_zip) {
                    File my_zip = new File(SharedClass.ZIP_PATH + "eng_ind.jpg");
                    my_zip.delete();
                }
                return 0;
            } else {

                return -1;
            }

        }
        catch (Exception e) {
            SharedClass.appendLog(e);
            closeQuietly(fout);
            closeQuietly(zin);
            closeQuietly(istream);
        }

        return -1;

    }

    private static void closeQuietly(final Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
        }
    }

    @Override
    public final float getAnalyzePercentage() {

        return analyze_percentage;
    }

    @Override
    public final HashMap<String, String> getBasicInfoForWord(int _id) {

        String selectQuery;
        HashMap<String, String> wordHashMap = new HashMap<>();

        try {

            if (isEnglish(_id)) {
                selectQuery = "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE " +
                        "_id = ?;";
            } else {
                selectQuery = "SELECT displayWord FROM indWordList WHERE _id = ?;";
            }


            Cursor cursor = myDataBase.rawQuery(selectQuery, new String[] {"" + _id});
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        wordHashMap.put("word", cursor.getString(0));
                        if (isEnglish(_id)) {
                            wordHashMap.put("US_chsWord", LangConfig.decrypt(cursor.getString(1)));
                            wordHashMap.put("UK_pinyin", LangConfig.decrypt(cursor.getString(2)));
                        } else {
                            wordHashMap.put("US_chsWord", "");
                            wordHashMap.put("UK_pinyin", "");
                        }
                    } while (cursor.moveToNext());
                }

                cursor.close();
            }

        } catch (Exception e) {

            //on failure fall back to the display word only
            try {
                Cursor cursor = myDataBase.rawQuery("SELECT displayWord FROM engWordList WHERE _id = ?;", new String[] {"" + _id});
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        do {
                            wordHashMap.put("word", cursor.getString(0));
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                }
            } catch (Exception f) {

            }
        }

        return wordHashMap;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int _id) {

        int not_available_loc = 0;
        Cursor cursor;
        LinkedHashMap<String, ArrayList<String>> explainHashMap = new LinkedHashMap<>();
        String selectQuery;

        if (isEnglish(_id)) {
            selectQuery = "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;";
        } else {
            selectQuery = "SELECT posTypes, explanations  FROM indWordList WHERE _id = ?;";
        }

        cursor = myDataBase.rawQuery(selectQuery, new String[]{"" + _id});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String explanations = cursor.getString(1);
                    String posTypes = cursor.getString(0);
                    String[] subExplainList;
                    String[] subPosTypesList;
                    if (explanations.trim().length() > 0 && posTypes.length() > 0) {
                        subExplainList = explanations.split("\u0002");
                        subPosTypesList = posTypes.split("\u0002");
                        if (subExplainList.length == subPosTypesList.length) {
                            for (int k = 0; k < subPosTypesList.length; k++) {

                                String encrypted_pos_types = subPosTypesList[k].trim();
                                String encrypted_explain = subExplainList[k].trim();

                                //if either of the text contains empty value just skip it
                                if (encrypted_pos_types.length() == 0 || encrypted_explain.length() == 0) {

                                    continue;
                                }

                                //------------------------ DECRYPT POS TYPES---------------------------
                                String decrypted_pos_types = LangConfig.decryptEncryptedCode(_id, encrypted_pos_types);
                                String pos_types = SharedClass.wordUsageType(myContext, decrypted_pos_types);

                                //if there is some usage type
                                if (pos_types.length() > 0) {
                                    //check null string existence
                                    if (!explainHashMap.containsKey("")) {
                                        explainHashMap.put("", new ArrayList<String>());
                                    }
                                }

                                //check existence of usage type
                                if (!explainHashMap.containsKey(pos_types)) {
                                    //if not exist, add it to map
                                    explainHashMap.put(pos_types, new ArrayList<String>());
                                }

                                //-------------- DEFINITION-----------------------------------------------------------
                                ArrayList<String> keyMap = explainHashMap.get(pos_types);

                                String[] explanClueList = encrypted_explain.split("\u0003");
                                for (int w = 0; w < explanClueList.length; w++) {
                                    // running number of the definition, kept across all rows
                                    not_available_loc += 1;
                                    String explanClue = explanClueList[w];
                                    boolean available = false;
                                    for (int l = 0; l < keyMap.size(); l++) {
                                        String k1 = keyMap.get(l);
                                        if (k1.split("\\|")[1].equals(explanClue)) {
                                            available = true;
                                            break;
                                        }
                                    }

                                    if (!available) {
                                        keyMap.add(not_available_loc + "|" + explanClue);
                                    }
                                }
                            }
                        }
                    }

                } while (cursor.moveToNext());
            }

            cursor.close();
        }

        return explainHashMap;
    }

    @Override
    public final LinkedHashMap getEnglishExplanation(int id) {
        Cursor cursor_eng_trans;
        LinkedHashMap map_engDef = new LinkedHashMap<String, ArrayList<String>>();

        if (!isEnglish(id)) {
            return  map_engDef;
        }

        String selectQuery = "SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;";
        cursor_eng_trans = myDataBase.rawQuery(selectQuery, new String[]{"" + id});

        if (cursor_eng_trans.getCount() > 0) {
            cursor_eng_trans.moveToFirst();
            do {
                String english = cursor_eng_trans.getString(1);
                String encrypted_eng_pos_types = cursor_eng_trans.getString(0);
                if (english.trim().length() > 0 && encrypted_eng_pos_types.length() > 0) {
                    boolean from_google = SharedClass.from_google;
                    String[] engList = english.split("\u0002");
                    String[] engPosTypeList = encrypted_eng_pos_types.split("\u0002");
                    if (engList.length == engPosTypeList.length) {
                        for (int i = 0; i < engPosTypeList.length; i++) {

                            String encrypted_eng_pos_type = engPosTypeList[i].trim();
                            String definition = engList[i].trim();

                            //if either of the text contains empty value just skip it
                            if (encrypted_eng_pos_type.length() == 0 || definition.length() == 0) {
                                continue;
                            }

                            String eng_pos_types = SharedClass.engPartOfSpeechText(this.myContext, LangConfig.decryptEncryptedCode(id, encrypted_eng_pos_type));
                            String mykey_eng_pos_types = LangConfig.decryptEncryptedCode(id, encrypted_eng_pos_type);

                            //check existence of usage type
                            if (!map_engDef.containsKey(eng_pos_types)) {
                                //if not exist, add it to map
                                map_engDef.put(eng_pos_types, new ArrayList<String>());
                            }

                            //-------------- DEFINITION----------------------------//

                            ArrayList definition_list = (ArrayList) map_engDef.get(eng_pos_types);

                            String[] eachDefinitionList = definition.split("\u0003");
                            for (int k = 0; k < eachDefinitionList.length; k++) {
                                String eachDefinition_val = eachDefinitionList[k];

                                if (!definition_list.contains(eachDefinition_val)) {
                                    definition_list.add(eachDefinition_val);
                                }
                            }

                        }
                    }

                }

            } while (cursor_eng_trans.moveToNext());
        }

        cursor_eng_trans.close();
        cursor_eng_trans = null;

        return map_engDef;
    }

    @SuppressWarnings({"unchecked", "SameParameterValue"})
    @Override
    public final ArrayList getExampleSentence(String originalWord, int wordId, boolean short_snap) {

        return  getExampleSentence(wordId, 0, originalWord, short_snap);
    }

    @Override
    public final ArrayList<Integer> getExplanationOrderForWord(int _id, String original_word) {

        ArrayList<Integer> explainOrder = new ArrayList<>();

        String selectQuery = "SELECT DISTINCT explainOrder FROM exampleList WHERE " +
                "exampleList.wordList_id = ?";
        Cursor cursor = myDataBase.rawQuery(selectQuery, new String[]{"" + _id});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    int explainId = cursor.getInt(0);
                    if (!explainOrder.contains(explainId)) {
                        explainOrder.add(explainId);
                    }

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return explainOrder;
    }

    @Override
    public final String getFilePath() {

        String file_path = DB_PATH;
        if (file_path.trim().length() == 0) {
            file_path = "/data/data/" + myContext.getPackageName() + "/databases/";
        }
        file_path = file_path + "eng_ind_DB.jpg";

        return file_path;
    }

    @Override
    public final HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int id, String original_word) {

        Cursor cursor ;
        String selectQuery;

        HashMap<String, ArrayList<String>> definition_hashmap = new HashMap<>();
        if (id < 83794) {
            selectQuery = "SELECT displayWord,  explanations FROM indWordList WHERE _id = ?;";
        } else {
            selectQuery = "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";
        }
        cursor = this.myDataBase.rawQuery(selectQuery, new String[] {"" + id});

        if (cursor != null) {

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String key = cursor.getString(0);
                    String encrypted_explain = cursor.getString(1);
                    if (encrypted_explain.trim().length() > 0) {

                        //------------- FIRST DEFINITION--------//
                        //now check explanations list existence
                        if (!definition_hashmap.containsKey(key)) {
                            definition_hashmap.put(key, new ArrayList<String>());
                        }

                        ArrayList pos_type_list = (ArrayList) definition_hashmap.get(key);

                        String[] explainList = encrypted_explain.split("\u0002");
                        for (String explainItem : explainList) {
                            if (explainItem.trim().length() == 0) {
                                continue;
                            }

                            String[] subExplainItem = explainItem.split("\u0003");

                            String pos_item = subExplainItem[0];
                            if (!pos_type_list.contains(pos_item)) {
                                pos_type_list.add(pos_item);
                            }
                        }
                    }

                } while (cursor.moveToNext());
            }

            cursor.close();
            cursor = null;
        }
        return definition_hashmap;
    }
    @Override
    public final LinkedHashMap<String, String> getGrammarById(int _id) {
        Cursor grammar_cursor;
        LinkedHashMap<String, String> grammarMap = new LinkedHashMap<>();

        if(isEnglish(_id)) {
            try {
                int grammar_key_val;
                String selectQuery = "SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ";


                grammar_cursor = myDataBase.rawQuery(selectQuery, new String[]{"" + _id});
                if (grammar_cursor.getCount() > 0) {
                    grammar_cursor.moveToFirst();
                    do {
                        String encrypted_grammar_types = grammar_cursor.getString(0);
                        String grammarString = LangConfig.decrypt(grammar_cursor.getString(1));
                        if (encrypted_grammar_types.trim().length() > 0 && grammarString.length() > 0) {

                            String[] encryptedGrammarTypeList = encrypted_grammar_types.split("\u0002");
                            String[] grammarList = grammarString.split("\u0002");
                            if (encryptedGrammarTypeList.length == grammarList.length) {

                                for (grammar_key_val = 0; grammar_key_val < encryptedGrammarTypeList.length; grammar_key_val++) {

                                    String encrypted_grammar_type = encryptedGrammarTypeList[grammar_key_val].trim();
                                    String grammar_val = grammarList[grammar_key_val].trim();

                                    //if either of the text contains empty value just skip it
                                    if (encrypted_grammar_type.length() == 0 || grammar_val.length() == 0) {

                                        continue;
                                    }


                                    //------------------------ DECRYPT POS TYPES---------------------------
                                    String grammar_type = LangConfig.decryptEncryptedCode(_id, encrypted_grammar_type);
                                    String grammar_name = SharedClass.grammarType(grammar_type);

                                    if (grammarMap.containsKey(grammar_name)) {
                                        grammarMap.put(grammar_name, grammarMap.get(grammar_name) + ", " + grammar_val);
                                    } else {
                                        grammarMap.put(grammar_name, grammar_val);
                                    }
                                }

                            }
                        }

                    } while (grammar_cursor.moveToNext());
                }

                grammar_cursor.close();
                grammar_cursor = null;
            } catch (Exception e) {

            }
        }

        return grammarMap;
    }

    @Override
    public final int getIdByWord(String drawWord) {

        int id = 0;
        Cursor cursor;
        String selectQuery;

        String cleanWord = drawWord.replaceAll("  ", " ").replaceAll("-|\\.", "");


        if (cleanWord.length() > 0) {
            selectQuery = "SELECT (indWordList._id) AS id FROM indexWordList, ref_indexWordList, indWordList WHERE " +
                    "indexWordList._id = ref_indexWordList.indexWordList_id AND indWordList._id = ref_indexWordList.wordList_id " +
                    "AND indexWordList.indexWord = ? " +
                    "UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE " +
                    "indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id " +
                    "AND indexWordList.indexWord = ? " +
                    "ORDER BY id DESC";
            cursor = myDataBase.rawQuery(selectQuery, new String[]{cleanWord, cleanWord});
            if (cursor != null) {
                if (cursor.getCount() > 0) {

                    cursor.moveToFirst();
                    id = cursor.getInt(0);
                    cursor.close();
                    return id;
                } else {
                    cursor.close();
                }
            }

            selectQuery = "SELECT (indWordList._id) AS id FROM indWordList WHERE " +
                    "displayWord = ?  ORDER BY id DESC";
            cursor = myDataBase.rawQuery(selectQuery, new String[]{cleanWord});
            if (cursor != null) {
                if (cursor.getCount() > 0) {

                    cursor.moveToFirst();
                    id = cursor.getInt(0);
                    cursor.close();
                }
                else {
                    cursor.close();
                }
            }
        }

        return id;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String source_lang) {

        return getRandomWord(source_lang, true);
    }


    @SuppressWarnings("unchecked")
    @Override
    public final ArrayList getRelatedWords(String original_word, int word_id, boolean short_snap) {

        ArrayList snapRelatedSnapResultList_new = new ArrayList();
        try {
            String limit = (short_snap) ? " LIMIT " + 4 : "";
            String selectQuery = "SELECT indWordList._id, indWordList.displayWord,  posTypes, explanations " +
                    "FROM relationList, indWordList WHERE relationList.linkage_id = indWordList._id AND " +
                    "relationList.wordList_id = " + word_id + limit + ";";
            Cursor cursor = myDataBase.rawQuery(selectQuery, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String id = cursor.getString(0);
                    String displayWord = cursor.getString(1);
                    String explanations = cursor.getString(3);
                    String posTypes = cursor.getString(2);
                    String definition = "";


                    //check if there is definition for relation
                    //if none, then fall back to the display word columns
                    ArrayList tmp_pos_type_list = new ArrayList();
                    if (explanations.trim().length() > 0 && posTypes.length() > 0) {

                        String[] explainList;
                        String[] posTypeList;
                        explainList = explanations.split("\u0002");
                        posTypeList = posTypes.split("\u0002");
                        if (explainList.length == posTypeList.length) {

                            for (int i = 0; i < posTypeList.length; i++) {
                                String encrypted_pos_types = posTypeList[i].trim();
                                String encrypted_explain = explainList[i].trim();

                                if (encrypted_pos_types.length() == 0 || encrypted_explain.length() == 0) {

                                    continue;
                                }

                                //------------------------ DECRYPT POS TYPES---------------------------
                                String decrypted_pos_types = LangConfig.decryptEncryptedCode(Integer.parseInt(id), encrypted_pos_types);
                                String pos_types = SharedClass.wordUsageType(myContext, decrypted_pos_types);
                                String[] explain = encrypted_explain.split("\u0003");
                                for (int j = 0; j < explain.length; j++) {
                                    if (!tmp_pos_type_list.contains(explain[j])) {
                                        tmp_pos_type_list.add(explain[j]);
                                        definition = (definition.length()==0)?explain[j] : definition + "; " + explain[j];
                                    }

                                }
                            }
                        }
                    }
                    if (definition.length() == 0) {
                        tmp_pos_type_list = new ArrayList();

                        String encrypted_word_pos_types = cursor.getString(0);
                        String encrypted_pinyin_word = cursor.getString(1);
                        if (encrypted_word_pos_types.trim().length() > 0 && encrypted_pinyin_word.length() > 0) {

                            String[] encrypted_word_pos_type_list;
                            String[] encrypted_pinyin_word_list;
                            encrypted_word_pos_type_list = encrypted_word_pos_types.split("\u0002");
                            encrypted_pinyin_word_list = encrypted_pinyin_word.split("\u0002");
                            if (encrypted_word_pos_type_list.length == encrypted_pinyin_word_list.length) {

                                for (int i = 0; i < encrypted_word_pos_type_list.length; i++) {

                                    String encrypted_word_pos = encrypted_word_pos_type_list[i].trim();
                                    String encrypted_pinyin = encrypted_pinyin_word_list[i].trim();

                                    if (encrypted_word_pos.length() == 0 || encrypted_pinyin.length() == 0) {

                                        continue;
                                    }

                                    //------------------------ DECRYPT WORD POS-------------------//
                                    String decrypted_word_pos = LangConfig.decryptEncryptedCode(Integer.parseInt(id), encrypted_word_pos);

                                    String word_pos = SharedClass.chiDefType(decrypted_word_pos);

                                    //---------------- EACH USE TYPE AND CHINESE -------------//
                                    if (definition.length() == 0) {
                                        definition = encrypted_pinyin;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    snapRelatedSnapResultList_new.add(new SearchResultList(Integer.parseInt(id), displayWord, "", "", definition));
                } while (cursor.moveToNext());
            }

            cursor.close();
            cursor = null;
        } catch (Exception e) {

        }

        return snapRelatedSnapResultList_new;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(int id, String displayWord) {

        LinkedHashMap<String, ArrayList<String>> explainLinkedHashMap = new LinkedHashMap<>();
        Cursor cursor;
        String selectQuery;

        String key = "WORD_KEY";
        explainLinkedHashMap.put(key, new ArrayList<String>());

        String ind_selectQuery = "SELECT posTypes, explanations, displayWord FROM indWordList WHERE " +
                "indWordList._id = " + id + " ;";

        String eng_selectQuery = "SELECT posTypes, explanations, displayWord FROM engWordList WHERE " +
                "engWordList._id = " + id + " ;";

        if (isEnglish(id)) {
            selectQuery = eng_selectQuery;
        } else {
            selectQuery = ind_selectQuery;
        }

        cursor = myDataBase.rawQuery(selectQuery, null);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {

                String explanations = cursor.getString(1);
                String posTypes = cursor.getString(0);

                //entry key word
                String keyWord = displayWord.length() > 0 ? displayWord : cursor.getString(2);
                explainLinkedHashMap.get(key).add(keyWord);
                explainLinkedHashMap.get(key).add("" + id);
                if (explanations.trim().length() <= 0) {

                    continue;
                }


                if (posTypes.length() > 0) {
                    String[] explainList;
                    String[] posTypeList;

                    explainList = explanations.split("\u0002");
                    posTypeList = posTypes.split("\u0002");

                    if (explainList.length == posTypeList.length) {

                        for (int i = 0; i < Math.min(3, posTypeList.length); i++) {

                            //------------- DECRYPT POS TYPES-------------------//
                            String encrypted_pos_types = posTypeList[i].trim();
                            String encrypted_explain = explainList[i].trim();

                            if (encrypted_pos_types.length() == 0 || encrypted_explain.length() == 0) {

                                continue;
                            }

                            String decrypted_pos_types = LangConfig.decryptEncryptedCode(id, encrypted_pos_types);
                            String pos_types = SharedClass.wordUsageType(myContext, decrypted_pos_types);

                            //------------------ DECRYPT DEFINITION-----------------//

                            String explainText = encrypted_explain.split("\u0003")[0];
                            if (!explainLinkedHashMap.containsKey(explainText)) {
                                explainLinkedHashMap.put(explainText, new ArrayList<String>());
                            }

                            if (!explainLinkedHashMap.get(explainText).contains(pos_types)) {
                                explainLinkedHashMap.get(explainText).add(pos_types);
                            }

                        }
                    }
                }

            } while (cursor.moveToNext());
        }

        cursor.close();

        return explainLinkedHashMap;
    }

    @Override
    public final ArrayList<SearchResultList> getSimilarWordList(String source_word, boolean get_english_word) {

        Soundex soundex = this.soundex;
        ArrayList<SearchResultList> filteredWordIdList = new ArrayList<>();
        Cursor cursor;
        String selectQuery;

        try {


            int offsetID = -1, stopID = -1;
            int indOffsetID = -1, indStopID = -1;
            String source_word_index = source_word.trim().toLowerCase();
            ArrayList<SearchResultList> filteredWordIdList_buff = new ArrayList<>();

            if (source_word_index.length() > 0) {

                source_word_index = source_word_index.substring(0, ((source_word_index.length() > 1) && !("" + source_word_index.charAt(1)).equals("%") && !("" + source_word_index.charAt(1)).equals("_")) ? 2 : ((source_word_index.length() > 0) ? 1 : 0));

                // entries 0 to 347 index the English words
                for (int i = 0; i < 348; i++) {
                    if (source_word_index.equals(termIndexList[i].getIndexWord())) {
                        offsetID = termIndexList[i].getIndexListId();
                        if (source_word_index.trim().length() == 1) {
                            for (int v = i + 1; v <= 348; v++) {
                                if (termIndexList[v].getIndexWord().length() == 1) {
                                    stopID = termIndexList[v].getIndexListId();
                                    break;
                                }
                            }
                        } else {
                            stopID = termIndexList[i + 1].getIndexListId();
                        }
                        break;
                    }
                }

                // entries from 348 index the indWordList words
                for (int i = 348; i < termIndexList.length - 1; i++) {
                    if (source_word_index.equals(termIndexList[i].getIndexWord())) {
                        indOffsetID = termIndexList[i].getIndexListId();
                        if (source_word_index.trim().length() == 1) {
                            for (int v = i + 1; v <= termIndexList.length - 1; v++) {
                                if (termIndexList[v].getIndexWord().length() == 1) {
                                    indStopID = termIndexList[v].getIndexListId();
                                    break;
                                }
                            }
                        } else {
                            indStopID = termIndexList[i + 1].getIndexListId();
                        }
                        break;
                    }
                }

                //get english word
                if (get_english_word) {
                    if (offsetID > 0 && stopID > 0) {
                        selectQuery = "SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? " +
                                "AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;";

                        cursor = myDataBase.rawQuery(selectQuery, new String[]{"" + offsetID, "" + stopID});
                        if (cursor != null) {
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                String key_logo = SearchResultList.removeAccents(source_word);

                                String key_logo_selectQuery = key_logo;
                                try {
                                    key_logo_selectQuery = soundex.soundex(SearchResultList.removeAccents(source_word));
                                } catch (Exception e1) {
                                }
                                do {
                                    String id = cursor.getString(0);
                                    String displayWord = cursor.getString(1);

                                    double coefficient;
                                    coefficient = SharedClass.diceCoefficient(source_word, displayWord);

                                    String final_word = SearchResultList.removeAccents(displayWord);

                                    String final_word_selectQuery = final_word;
                                    try {
                                        final_word_selectQuery = soundex.soundex(SearchResultList.removeAccents(displayWord));
                                    } catch (Exception e1) {
                                    }
                                    if (coefficient > 0.15 && final_word_selectQuery.equals(key_logo_selectQuery)) {
                                        filteredWordIdList_buff.add(new SearchResultList(Integer.parseInt(id), displayWord, coefficient));
                                    }

                                } while (cursor.moveToNext());
                            }

                            cursor.close();
                        }
                    }
                } else {
                    if (indOffsetID > 0 && indStopID > 0) {
                        selectQuery = "SELECT DISTINCT(indWordList._id), indWordList.displayWord FROM indexWordList, ref_indexWordList, indWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? " +
                                "AND indexWordList._id = ref_indexWordList.indexWordList_id AND indWordList._id = ref_indexWordList.wordList_id ;";

                        cursor = myDataBase.rawQuery(selectQuery, new String[]{"" + indOffsetID, "" + indStopID});
                        if (cursor != null) {
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                do {
                                    String id = cursor.getString(0);
                                    String displayWord = cursor.getString(1);

                                    double coefficient;

                                    coefficient = SharedClass.diceCoefficient(source_word, displayWord);

                                    if (coefficient > 0.0)
                                    {
                                        filteredWordIdList_buff.add(new SearchResultList(Integer.parseInt(id), displayWord, coefficient));
                                    }

                                } while (cursor.moveToNext());
                            }

                            cursor.close();
                        }
                    }
                }

                Collections.sort(filteredWordIdList_buff, new Comparator<SearchResultList>() {
                    @Override
                    public final int compare(final SearchResultList o1, final SearchResultList o2) {
                        return Double.compare(o2.getScore(), o1.getScore());
                    }
                });
                filteredWordIdList.addAll(filteredWordIdList_buff);

                filteredWordIdList_buff.clear();
                filteredWordIdList_buff = null;
            }
        } catch (Exception e) {

        }

        return filteredWordIdList;
    }

    @Override
    public final String getWordById(String _id) {

        Cursor cursor;
        String word = "", selectQuery;

        if (_id.trim().length() == 0) {

            return "";
        }

        if (isEnglish(Integer.parseInt(_id))) {
            selectQuery = "SELECT displayWord FROM engWordList WHERE _id=" + _id + ";";
        } else {
            selectQuery = "SELECT displayWord FROM indWordList WHERE _id=" + _id + ";";
        }
        cursor = myDataBase.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            word = cursor.getString(0);
            cursor.close();
        } else {

            word = _id;
            cursor.close();
        }

        return word;
    }

    @Override
    public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String word_list) {

        return getWordComponents(word_list, "en-US");
    }

    @Override
    public final int getWordCount(boolean is_english) {

        int count = 0;
        String selectQuery;

        if (is_english) {
            selectQuery = "SELECT count(*) FROM engWordList;";
        } else {
            selectQuery = "SELECT count(*) FROM indWordList;";
        }

        Cursor cursor = myDataBase.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            count = cursor.getInt(0);
        }
        cursor.close();

        return count;
    }

    @Override
    public final ArrayList<String> getWordDefinitionList(int _id) {

        return getWordDefinitionList(_id, 0);
    }

    @Override
    public final boolean isOpen() {

        try {
            return myDataBase != null && myDataBase.isOpen();
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        return false;

    }

    @Override
    public final void loadDictionary() {

        boolean load_dictionary = SharedClass.from_google;
    }

    @Override
    public final void loadIndex() {

        // entries 0 to 347 index engWordList, entries 348 to 725 index indWordList

         termIndexList[0] = new TermIndexList( "a",1 );
         termIndexList[1] = new TermIndexList( "a ",2 );
         termIndexList[2] = new TermIndexList( "a/",24 );
         termIndexList[3] = new TermIndexList( "aa",25 );
         termIndexList[4] = new TermIndexList( "ab",27 );
         termIndexList[5] = new TermIndexList( "ac",440 );
         termIndexList[6] = new TermIndexList( "ad",986 );
         termIndexList[7] = new TermIndexList( "ae",1449 );
         termIndexList[8] = new TermIndexList( "af",1530 );
         termIndexList[9] = new TermIndexList( "ag",1676 );
         termIndexList[10] = new TermIndexList( "ah",1845 );
         termIndexList[11] = new TermIndexList( "ai",1852 );
         termIndexList[12] = new TermIndexList( "aj",2048 );
         termIndexList[13] = new TermIndexList( "ak",2049 );
         termIndexList[14] = new TermIndexList( "al",2052 );
         termIndexList[15] = new TermIndexList( "am",2539 );
         termIndexList[16] = new TermIndexList( "an",2812 );
         termIndexList[17] = new TermIndexList( "ao",3495 );
         termIndexList[18] = new TermIndexList( "ap",3499 );
         termIndexList[19] = new TermIndexList( "aq",3881 );
         termIndexList[20] = new TermIndexList( "ar",3904 );
         termIndexList[21] = new TermIndexList( "as",4400 );
         termIndexList[22] = new TermIndexList( "at",4806 );
         termIndexList[23] = new TermIndexList( "au",5106 );
         termIndexList[24] = new TermIndexList( "av",5400 );
         termIndexList[25] = new TermIndexList( "aw",5508 );
         termIndexList[26] = new TermIndexList( "ax",5567 );
         termIndexList[27] = new TermIndexList( "ay",5590 );
         termIndexList[28] = new TermIndexList( "az",5595 );
         termIndexList[29] = new TermIndexList( "b",5606 );
         termIndexList[30] = new TermIndexList( "b/",5606 );
         termIndexList[31] = new TermIndexList( "ba",5607 );
         termIndexList[32] = new TermIndexList( "bb",6723 );
         termIndexList[33] = new TermIndexList( "bc",6724 );
         termIndexList[34] = new TermIndexList( "be",6725 );
         termIndexList[35] = new TermIndexList( "bh",7939 );
         termIndexList[36] = new TermIndexList( "bi",7940 );
         termIndexList[37] = new TermIndexList( "bl",8439 );
         termIndexList[38] = new TermIndexList( "bo",9077 );
         termIndexList[39] = new TermIndexList( "br",9753 );
         termIndexList[40] = new TermIndexList( "bu",10465 );
         termIndexList[41] = new TermIndexList( "by",11099 );
         termIndexList[42] = new TermIndexList( "c",11199 );
         termIndexList[43] = new TermIndexList( "c ",11199 );
         termIndexList[44] = new TermIndexList( "ca",11200 );
         termIndexList[45] = new TermIndexList( "cc",12847 );
         termIndexList[46] = new TermIndexList( "cd",12848 );
         termIndexList[47] = new TermIndexList( "ce",12851 );
         termIndexList[48] = new TermIndexList( "ch",13130 );
         termIndexList[49] = new TermIndexList( "ci",14145 );
         termIndexList[50] = new TermIndexList( "cl",14398 );
         termIndexList[51] = new TermIndexList( "cm",15006 );
         termIndexList[52] = new TermIndexList( "co",15008 );
         termIndexList[53] = new TermIndexList( "cp",18509 );
         termIndexList[54] = new TermIndexList( "cr",18511 );
         termIndexList[55] = new TermIndexList( "cu",18979 );
         termIndexList[56] = new TermIndexList( "cy",19166 );
         termIndexList[57] = new TermIndexList( "cz",19230 );
         termIndexList[58] = new TermIndexList( "d",19232 );
         termIndexList[59] = new TermIndexList( "da",19232 );
         termIndexList[60] = new TermIndexList( "dc",19589 );
         termIndexList[61] = new TermIndexList( "de",19590 );
         termIndexList[62] = new TermIndexList( "dh",21633 );
         termIndexList[63] = new TermIndexList( "di",21636 );
         termIndexList[64] = new TermIndexList( "do",23407 );
         termIndexList[65] = new TermIndexList( "dr",23998 );
         termIndexList[66] = new TermIndexList( "du",24475 );
         termIndexList[67] = new TermIndexList( "dw",24702 );
         termIndexList[68] = new TermIndexList( "dy",24726 );
         termIndexList[69] = new TermIndexList( "e",24771 );
         termIndexList[70] = new TermIndexList( "ea",24771 );
         termIndexList[71] = new TermIndexList( "eb",24936 );
         termIndexList[72] = new TermIndexList( "ec",24946 );
         termIndexList[73] = new TermIndexList( "ed",25068 );
         termIndexList[74] = new TermIndexList( "ee",25154 );
         termIndexList[75] = new TermIndexList( "ef",25160 );
         termIndexList[76] = new TermIndexList( "eg",25244 );
         termIndexList[77] = new TermIndexList( "eh",25292 );
         termIndexList[78] = new TermIndexList( "ei",25293 );
         termIndexList[79] = new TermIndexList( "ej",25309 );
         termIndexList[80] = new TermIndexList( "ek",25327 );
         termIndexList[81] = new TermIndexList( "el",25331 );
         termIndexList[82] = new TermIndexList( "em",25673 );
         termIndexList[83] = new TermIndexList( "en",26031 );
         termIndexList[84] = new TermIndexList( "eo",26751 );
         termIndexList[85] = new TermIndexList( "ep",26754 );
         termIndexList[86] = new TermIndexList( "eq",26831 );
         termIndexList[87] = new TermIndexList( "er",26920 );
         termIndexList[88] = new TermIndexList( "es",27025 );
         termIndexList[89] = new TermIndexList( "et",27183 );
         termIndexList[90] = new TermIndexList( "eu",27266 );
         termIndexList[91] = new TermIndexList( "ev",27302 );
         termIndexList[92] = new TermIndexList( "ew",27518 );
         termIndexList[93] = new TermIndexList( "ex",27521 );
         termIndexList[94] = new TermIndexList( "ey",28497 );
         termIndexList[95] = new TermIndexList( "f",28538 );
         termIndexList[96] = new TermIndexList( "fa",28538 );
         termIndexList[97] = new TermIndexList( "fe",29257 );
         termIndexList[98] = new TermIndexList( "fi",29676 );
         termIndexList[99] = new TermIndexList( "fl",30469 );
         termIndexList[100] = new TermIndexList( "fn",31085 );
         termIndexList[101] = new TermIndexList( "fo",31086 );
         termIndexList[102] = new TermIndexList( "fr",31968 );
         termIndexList[103] = new TermIndexList( "fu",32556 );
         termIndexList[104] = new TermIndexList( "g",32934 );
         termIndexList[105] = new TermIndexList( "ga",32934 );
         termIndexList[106] = new TermIndexList( "ge",33454 );
         termIndexList[107] = new TermIndexList( "gh",33868 );
         termIndexList[108] = new TermIndexList( "gi",33889 );
         termIndexList[109] = new TermIndexList( "gl",34080 );
         termIndexList[110] = new TermIndexList( "gm",34359 );
         termIndexList[111] = new TermIndexList( "gn",34360 );
         termIndexList[112] = new TermIndexList( "go",34388 );
         termIndexList[113] = new TermIndexList( "gr",34880 );
         termIndexList[114] = new TermIndexList( "gu",35634 );
         termIndexList[115] = new TermIndexList( "gy",35878 );
         termIndexList[116] = new TermIndexList( "h",35916 );
         termIndexList[117] = new TermIndexList( "h ",35916 );
         termIndexList[118] = new TermIndexList( "ha",35917 );
         termIndexList[119] = new TermIndexList( "he",36745 );
         termIndexList[120] = new TermIndexList( "hi",37391 );
         termIndexList[121] = new TermIndexList( "ho",37806 );
         termIndexList[122] = new TermIndexList( "hp",38524 );
         termIndexList[123] = new TermIndexList( "hr",38525 );
         termIndexList[124] = new TermIndexList( "hu",38527 );
         termIndexList[125] = new TermIndexList( "hy",38808 );
         termIndexList[126] = new TermIndexList( "i",39007 );
         termIndexList[127] = new TermIndexList( "ia",39007 );
         termIndexList[128] = new TermIndexList( "ib",39011 );
         termIndexList[129] = new TermIndexList( "ic",39016 );
         termIndexList[130] = new TermIndexList( "id",39080 );
         termIndexList[131] = new TermIndexList( "ie",39188 );
         termIndexList[132] = new TermIndexList( "if",39189 );
         termIndexList[133] = new TermIndexList( "ig",39196 );
         termIndexList[134] = new TermIndexList( "il",39221 );
         termIndexList[135] = new TermIndexList( "im",39348 );
         termIndexList[136] = new TermIndexList( "in",39959 );
         termIndexList[137] = new TermIndexList( "io",42811 );
         termIndexList[138] = new TermIndexList( "ip",42833 );
         termIndexList[139] = new TermIndexList( "ir",42835 );
         termIndexList[140] = new TermIndexList( "is",42991 );
         termIndexList[141] = new TermIndexList( "it",43061 );
         termIndexList[142] = new TermIndexList( "iv",43120 );
         termIndexList[143] = new TermIndexList( "iz",43126 );
         termIndexList[144] = new TermIndexList( "j",43127 );
         termIndexList[145] = new TermIndexList( "ja",43127 );
         termIndexList[146] = new TermIndexList( "je",43267 );
         termIndexList[147] = new TermIndexList( "jh",43399 );
         termIndexList[148] = new TermIndexList( "ji",43400 );
         termIndexList[149] = new TermIndexList( "jo",43473 );
         termIndexList[150] = new TermIndexList( "ju",43673 );
         termIndexList[151] = new TermIndexList( "k",43901 );
         termIndexList[152] = new TermIndexList( "ka",43901 );
         termIndexList[153] = new TermIndexList( "ke",43944 );
         termIndexList[154] = new TermIndexList( "kh",44107 );
         termIndexList[155] = new TermIndexList( "ki",44113 );
         termIndexList[156] = new TermIndexList( "kl",44304 );
         termIndexList[157] = new TermIndexList( "km",44307 );
         termIndexList[158] = new TermIndexList( "kn",44308 );
         termIndexList[159] = new TermIndexList( "ko",44449 );
         termIndexList[160] = new TermIndexList( "kp",44476 );
         termIndexList[161] = new TermIndexList( "kr",44477 );
         termIndexList[162] = new TermIndexList( "ku",44492 );
         termIndexList[163] = new TermIndexList( "ky",44498 );
         termIndexList[164] = new TermIndexList( "l",44500 );
         termIndexList[165] = new TermIndexList( "la",44500 );
         termIndexList[166] = new TermIndexList( "lb",45263 );
         termIndexList[167] = new TermIndexList( "le",45264 );
         termIndexList[168] = new TermIndexList( "lh",45820 );
         termIndexList[169] = new TermIndexList( "li",45821 );
         termIndexList[170] = new TermIndexList( "ll",46568 );
         termIndexList[171] = new TermIndexList( "lo",46569 );
         termIndexList[172] = new TermIndexList( "lt",47247 );
         termIndexList[173] = new TermIndexList( "lu",47248 );
         termIndexList[174] = new TermIndexList( "ly",47456 );
         termIndexList[175] = new TermIndexList( "m",47486 );
         termIndexList[176] = new TermIndexList( "ma",47486 );
         termIndexList[177] = new TermIndexList( "mb",48880 );
         termIndexList[178] = new TermIndexList( "md",48881 );
         termIndexList[179] = new TermIndexList( "me",48882 );
         termIndexList[180] = new TermIndexList( "mg",49616 );
         termIndexList[181] = new TermIndexList( "mi",49617 );
         termIndexList[182] = new TermIndexList( "mk",50461 );
         termIndexList[183] = new TermIndexList( "ml",50462 );
         termIndexList[184] = new TermIndexList( "mm",50463 );
         termIndexList[185] = new TermIndexList( "mn",50464 );
         termIndexList[186] = new TermIndexList( "mo",50466 );
         termIndexList[187] = new TermIndexList( "mp",51352 );
         termIndexList[188] = new TermIndexList( "mr",51353 );
         termIndexList[189] = new TermIndexList( "ms",51355 );
         termIndexList[190] = new TermIndexList( "mu",51358 );
         termIndexList[191] = new TermIndexList( "my",51771 );
         termIndexList[192] = new TermIndexList( "n",51831 );
         termIndexList[193] = new TermIndexList( "na",51831 );
         termIndexList[194] = new TermIndexList( "nd",52200 );
         termIndexList[195] = new TermIndexList( "ne",52201 );
         termIndexList[196] = new TermIndexList( "ni",52667 );
         termIndexList[197] = new TermIndexList( "nj",52877 );
         termIndexList[198] = new TermIndexList( "nm",52878 );
         termIndexList[199] = new TermIndexList( "no",52879 );
         termIndexList[200] = new TermIndexList( "nu",53415 );
         termIndexList[201] = new TermIndexList( "ny",53606 );
         termIndexList[202] = new TermIndexList( "o",53614 );
         termIndexList[203] = new TermIndexList( "oa",53615 );
         termIndexList[204] = new TermIndexList( "ob",53632 );
         termIndexList[205] = new TermIndexList( "oc",53872 );
         termIndexList[206] = new TermIndexList( "od",53959 );
         termIndexList[207] = new TermIndexList( "oe",53993 );
         termIndexList[208] = new TermIndexList( "of",54000 );
         termIndexList[209] = new TermIndexList( "og",54168 );
         termIndexList[210] = new TermIndexList( "oh",54175 );
         termIndexList[211] = new TermIndexList( "oi",54180 );
         termIndexList[212] = new TermIndexList( "ok",54225 );
         termIndexList[213] = new TermIndexList( "ol",54233 );
         termIndexList[214] = new TermIndexList( "om",54319 );
         termIndexList[215] = new TermIndexList( "on",54351 );
         termIndexList[216] = new TermIndexList( "oo",54570 );
         termIndexList[217] = new TermIndexList( "op",54586 );
         termIndexList[218] = new TermIndexList( "or",54868 );
         termIndexList[219] = new TermIndexList( "os",55115 );
         termIndexList[220] = new TermIndexList( "ot",55176 );
         termIndexList[221] = new TermIndexList( "ou",55195 );
         termIndexList[222] = new TermIndexList( "ov",55528 );
         termIndexList[223] = new TermIndexList( "ow",55916 );
         termIndexList[224] = new TermIndexList( "ox",55942 );
         termIndexList[225] = new TermIndexList( "oy",55963 );
         termIndexList[226] = new TermIndexList( "oz",55968 );
         termIndexList[227] = new TermIndexList( "p",55972 );
         termIndexList[228] = new TermIndexList( "pa",55972 );
         termIndexList[229] = new TermIndexList( "pc",57157 );
         termIndexList[230] = new TermIndexList( "pe",57159 );
         termIndexList[231] = new TermIndexList( "pf",58135 );
         termIndexList[232] = new TermIndexList( "pg",58136 );
         termIndexList[233] = new TermIndexList( "ph",58137 );
         termIndexList[234] = new TermIndexList( "pi",58426 );
         termIndexList[235] = new TermIndexList( "pj",58926 );
         termIndexList[236] = new TermIndexList( "pl",58927 );
         termIndexList[237] = new TermIndexList( "pm",59413 );
         termIndexList[238] = new TermIndexList( "pn",59415 );
         termIndexList[239] = new TermIndexList( "po",59424 );
         termIndexList[240] = new TermIndexList( "pp",60353 );
         termIndexList[241] = new TermIndexList( "pr",60355 );
         termIndexList[242] = new TermIndexList( "ps",62329 );
         termIndexList[243] = new TermIndexList( "pt",62413 );
         termIndexList[244] = new TermIndexList( "pu",62416 );
         termIndexList[245] = new TermIndexList( "py",63003 );
         termIndexList[246] = new TermIndexList( "q",63037 );
         termIndexList[247] = new TermIndexList( "qa",63037 );
         termIndexList[248] = new TermIndexList( "qe",63038 );
         termIndexList[249] = new TermIndexList( "qu",63039 );
         termIndexList[250] = new TermIndexList( "r",63444 );
         termIndexList[251] = new TermIndexList( "ra",63444 );
         termIndexList[252] = new TermIndexList( "re",64116 );
         termIndexList[253] = new TermIndexList( "rh",67081 );
         termIndexList[254] = new TermIndexList( "ri",67133 );
         termIndexList[255] = new TermIndexList( "ro",67449 );
         termIndexList[256] = new TermIndexList( "ru",67927 );
         termIndexList[257] = new TermIndexList( "ry",68215 );
         termIndexList[258] = new TermIndexList( "s",68217 );
         termIndexList[259] = new TermIndexList( "sa",68217 );
         termIndexList[260] = new TermIndexList( "sc",68921 );
         termIndexList[261] = new TermIndexList( "sd",69614 );
         termIndexList[262] = new TermIndexList( "se",69615 );
         termIndexList[263] = new TermIndexList( "sh",70994 );
         termIndexList[264] = new TermIndexList( "si",71912 );
         termIndexList[265] = new TermIndexList( "sk",72529 );
         termIndexList[266] = new TermIndexList( "sl",72727 );
         termIndexList[267] = new TermIndexList( "sm",73169 );
         termIndexList[268] = new TermIndexList( "sn",73436 );
         termIndexList[269] = new TermIndexList( "so",73671 );
         termIndexList[270] = new TermIndexList( "sp",74391 );
         termIndexList[271] = new TermIndexList( "sq",75343 );
         termIndexList[272] = new TermIndexList( "st",75488 );
         termIndexList[273] = new TermIndexList( "su",77105 );
         termIndexList[274] = new TermIndexList( "sv",78212 );
         termIndexList[275] = new TermIndexList( "sw",78213 );
         termIndexList[276] = new TermIndexList( "sy",78484 );
         termIndexList[277] = new TermIndexList( "t",78669 );
         termIndexList[278] = new TermIndexList( "ta",78669 );
         termIndexList[279] = new TermIndexList( "tb",79292 );
         termIndexList[280] = new TermIndexList( "te",79293 );
         termIndexList[281] = new TermIndexList( "th",79981 );
         termIndexList[282] = new TermIndexList( "ti",80678 );
         termIndexList[283] = new TermIndexList( "to",81001 );
         termIndexList[284] = new TermIndexList( "tr",81621 );
         termIndexList[285] = new TermIndexList( "ts",82718 );
         termIndexList[286] = new TermIndexList( "tu",82723 );
         termIndexList[287] = new TermIndexList( "tv",82979 );
         termIndexList[288] = new TermIndexList( "tw",82980 );
         termIndexList[289] = new TermIndexList( "ty",83133 );
         termIndexList[290] = new TermIndexList( "tz",83197 );
         termIndexList[291] = new TermIndexList( "u",83198 );
         termIndexList[292] = new TermIndexList( "ub",83198 );
         termIndexList[293] = new TermIndexList( "ud",83203 );
         termIndexList[294] = new TermIndexList( "uf",83204 );
         termIndexList[295] = new TermIndexList( "ug",83205 );
         termIndexList[296] = new TermIndexList( "uh",83217 );
         termIndexList[297] = new TermIndexList( "uk",83219 );
         termIndexList[298] = new TermIndexList( "ul",83223 );
         termIndexList[299] = new TermIndexList( "um",83268 );
         termIndexList[300] = new TermIndexList( "un",83295 );
         termIndexList[301] = new TermIndexList( "up",84979 );
         termIndexList[302] = new TermIndexList( "ur",85140 );
         termIndexList[303] = new TermIndexList( "us",85205 );
         termIndexList[304] = new TermIndexList( "ut",85264 );
         termIndexList[305] = new TermIndexList( "uv",85304 );
         termIndexList[306] = new TermIndexList( "ux",85306 );
         termIndexList[307] = new TermIndexList( "v",85308 );
         termIndexList[308] = new TermIndexList( "va",85308 );
         termIndexList[309] = new TermIndexList( "ve",85607 );
         termIndexList[310] = new TermIndexList( "vi",85995 );
         termIndexList[311] = new TermIndexList( "vo",86440 );
         termIndexList[312] = new TermIndexList( "vs",86649 );
         termIndexList[313] = new TermIndexList( "vu",86650 );
         termIndexList[314] = new TermIndexList( "vy",86682 );
         termIndexList[315] = new TermIndexList( "w",86683 );
         termIndexList[316] = new TermIndexList( "wa",86683 );
         termIndexList[317] = new TermIndexList( "we",87397 );
         termIndexList[318] = new TermIndexList( "wh",87797 );
         termIndexList[319] = new TermIndexList( "wi",88140 );
         termIndexList[320] = new TermIndexList( "wk",88624 );
         termIndexList[321] = new TermIndexList( "wo",88625 );
         termIndexList[322] = new TermIndexList( "wr",88938 );
         termIndexList[323] = new TermIndexList( "wy",89103 );
         termIndexList[324] = new TermIndexList( "x",89105 );
         termIndexList[325] = new TermIndexList( "xa",89105 );
         termIndexList[326] = new TermIndexList( "xe",89111 );
         termIndexList[327] = new TermIndexList( "xi",89119 );
         termIndexList[328] = new TermIndexList( "xm",89120 );
         termIndexList[329] = new TermIndexList( "xr",89121 );
         termIndexList[330] = new TermIndexList( "xy",89125 );
         termIndexList[331] = new TermIndexList( "y",89134 );
         termIndexList[332] = new TermIndexList( "ya",89134 );
         termIndexList[333] = new TermIndexList( "ye",89193 );
         termIndexList[334] = new TermIndexList( "yi",89278 );
         termIndexList[335] = new TermIndexList( "yo",89291 );
         termIndexList[336] = new TermIndexList( "yt",89394 );
         termIndexList[337] = new TermIndexList( "yu",89396 );
         termIndexList[338] = new TermIndexList( "z",89406 );
         termIndexList[339] = new TermIndexList( "z ",89406 );
         termIndexList[340] = new TermIndexList( "za",89408 );
         termIndexList[341] = new TermIndexList( "ze",89416 );
         termIndexList[342] = new TermIndexList( "zi",89451 );
         termIndexList[343] = new TermIndexList( "zl",89484 );
         termIndexList[344] = new TermIndexList( "zo",89485 );
         termIndexList[345] = new TermIndexList( "zu",89524 );
         termIndexList[346] = new TermIndexList( "zw",89526 );
         termIndexList[347] = new TermIndexList( "zy",89527 );
         termIndexList[348] = new TermIndexList( " ",89533 );
         termIndexList[349] = new TermIndexList( " p",89533 );
         termIndexList[350] = new TermIndexList( " r",89534 );
         termIndexList[351] = new TermIndexList( " s",89535 );
         termIndexList[352] = new TermIndexList( "a",89537 );
         termIndexList[353] = new TermIndexList( "a ",89537 );
         termIndexList[354] = new TermIndexList( "aa",89544 );
         termIndexList[355] = new TermIndexList( "ab",89546 );
         termIndexList[356] = new TermIndexList( "ac",89702 );
         termIndexList[357] = new TermIndexList( "ad",89775 );
         termIndexList[358] = new TermIndexList( "ae",89996 );
         termIndexList[359] = new TermIndexList( "af",90026 );
         termIndexList[360] = new TermIndexList( "ag",90063 );
         termIndexList[361] = new TermIndexList( "ah",90186 );
         termIndexList[362] = new TermIndexList( "ai",90333 );
         termIndexList[363] = new TermIndexList( "aj",90449 );
         termIndexList[364] = new TermIndexList( "ak",90472 );
         termIndexList[365] = new TermIndexList( "al",90735 );
         termIndexList[366] = new TermIndexList( "am",91265 );
         termIndexList[367] = new TermIndexList( "an",91460 );
         termIndexList[368] = new TermIndexList( "ao",92339 );
         termIndexList[369] = new TermIndexList( "ap",92341 );
         termIndexList[370] = new TermIndexList( "aq",92525 );
         termIndexList[371] = new TermIndexList( "ar",92531 );
         termIndexList[372] = new TermIndexList( "as",92801 );
         termIndexList[373] = new TermIndexList( "at",93070 );
         termIndexList[374] = new TermIndexList( "au",93177 );
         termIndexList[375] = new TermIndexList( "av",93286 );
         termIndexList[376] = new TermIndexList( "aw",93309 );
         termIndexList[377] = new TermIndexList( "ax",93358 );
         termIndexList[378] = new TermIndexList( "ay",93362 );
         termIndexList[379] = new TermIndexList( "az",93422 );
         termIndexList[380] = new TermIndexList( "b",93436 );
         termIndexList[381] = new TermIndexList( "b ",93436 );
         termIndexList[382] = new TermIndexList( "ba",93439 );
         termIndexList[383] = new TermIndexList( "bb",95097 );
         termIndexList[384] = new TermIndexList( "be",95100 );
         termIndexList[385] = new TermIndexList( "bh",99242 );
         termIndexList[386] = new TermIndexList( "bi",99245 );
         termIndexList[387] = new TermIndexList( "bl",99865 );
         termIndexList[388] = new TermIndexList( "bo",99961 );
         termIndexList[389] = new TermIndexList( "br",100266 );
         termIndexList[390] = new TermIndexList( "bu",100384 );
         termIndexList[391] = new TermIndexList( "by",101205 );
         termIndexList[392] = new TermIndexList( "c",101219 );
         termIndexList[393] = new TermIndexList( "c ",101219 );
         termIndexList[394] = new TermIndexList( "ca",101220 );
         termIndexList[395] = new TermIndexList( "cc",101880 );
         termIndexList[396] = new TermIndexList( "cd",101881 );
         termIndexList[397] = new TermIndexList( "ce",101884 );
         termIndexList[398] = new TermIndexList( "ch",102243 );
         termIndexList[399] = new TermIndexList( "ci",102380 );
         termIndexList[400] = new TermIndexList( "cl",102489 );
         termIndexList[401] = new TermIndexList( "cm",102535 );
         termIndexList[402] = new TermIndexList( "co",102537 );
         termIndexList[403] = new TermIndexList( "cp",102967 );
         termIndexList[404] = new TermIndexList( "cr",102969 );
         termIndexList[405] = new TermIndexList( "cu",103012 );
         termIndexList[406] = new TermIndexList( "cy",103144 );
         termIndexList[407] = new TermIndexList( "d",103164 );
         termIndexList[408] = new TermIndexList( "d ",103164 );
         termIndexList[409] = new TermIndexList( "da",103165 );
         termIndexList[410] = new TermIndexList( "dc",103978 );
         termIndexList[411] = new TermIndexList( "de",103979 );
         termIndexList[412] = new TermIndexList( "dg",104679 );
         termIndexList[413] = new TermIndexList( "dh",105220 );
         termIndexList[414] = new TermIndexList( "di",105223 );
         termIndexList[415] = new TermIndexList( "dl",107118 );
         termIndexList[416] = new TermIndexList( "do",107176 );
         termIndexList[417] = new TermIndexList( "dp",107395 );
         termIndexList[418] = new TermIndexList( "dr",107412 );
         termIndexList[419] = new TermIndexList( "du",107583 );
         termIndexList[420] = new TermIndexList( "dw",107785 );
         termIndexList[421] = new TermIndexList( "dy",107798 );
         termIndexList[422] = new TermIndexList( "e",107806 );
         termIndexList[423] = new TermIndexList( "ea",107806 );
         termIndexList[424] = new TermIndexList( "eb",107813 );
         termIndexList[425] = new TermIndexList( "ec",107814 );
         termIndexList[426] = new TermIndexList( "ed",107831 );
         termIndexList[427] = new TermIndexList( "ef",107861 );
         termIndexList[428] = new TermIndexList( "eg",107896 );
         termIndexList[429] = new TermIndexList( "eh",107915 );
         termIndexList[430] = new TermIndexList( "ei",107916 );
         termIndexList[431] = new TermIndexList( "ej",107918 );
         termIndexList[432] = new TermIndexList( "ek",107937 );
         termIndexList[433] = new TermIndexList( "el",108157 );
         termIndexList[434] = new TermIndexList( "em",108286 );
         termIndexList[435] = new TermIndexList( "en",108409 );
         termIndexList[436] = new TermIndexList( "eo",108553 );
         termIndexList[437] = new TermIndexList( "ep",108555 );
         termIndexList[438] = new TermIndexList( "eq",108592 );
         termIndexList[439] = new TermIndexList( "er",108601 );
         termIndexList[440] = new TermIndexList( "es",108642 );
         termIndexList[441] = new TermIndexList( "et",108709 );
         termIndexList[442] = new TermIndexList( "eu",108745 );
         termIndexList[443] = new TermIndexList( "ev",108755 );
         termIndexList[444] = new TermIndexList( "ex",108783 );
         termIndexList[445] = new TermIndexList( "ey",108848 );
         termIndexList[446] = new TermIndexList( "f",108857 );
         termIndexList[447] = new TermIndexList( "f ",108857 );
         termIndexList[448] = new TermIndexList( "fa",108858 );
         termIndexList[449] = new TermIndexList( "fe",109018 );
         termIndexList[450] = new TermIndexList( "fi",109100 );
         termIndexList[451] = new TermIndexList( "fl",109315 );
         termIndexList[452] = new TermIndexList( "fo",109408 );
         termIndexList[453] = new TermIndexList( "fr",109570 );
         termIndexList[454] = new TermIndexList( "ft",109675 );
         termIndexList[455] = new TermIndexList( "fu",109676 );
         termIndexList[456] = new TermIndexList( "g",109755 );
         termIndexList[457] = new TermIndexList( "ga",109755 );
         termIndexList[458] = new TermIndexList( "ge",110318 );
         termIndexList[459] = new TermIndexList( "gh",110853 );
         termIndexList[460] = new TermIndexList( "gi",110861 );
         termIndexList[461] = new TermIndexList( "gl",110982 );
         termIndexList[462] = new TermIndexList( "gm",111048 );
         termIndexList[463] = new TermIndexList( "gn",111049 );
         termIndexList[464] = new TermIndexList( "go",111058 );
         termIndexList[465] = new TermIndexList( "gr",111202 );
         termIndexList[466] = new TermIndexList( "gu",111359 );
         termIndexList[467] = new TermIndexList( "gy",111552 );
         termIndexList[468] = new TermIndexList( "h",111557 );
         termIndexList[469] = new TermIndexList( "h ",111557 );
         termIndexList[470] = new TermIndexList( "ha",111558 );
         termIndexList[471] = new TermIndexList( "he",112643 );
         termIndexList[472] = new TermIndexList( "hi",112832 );
         termIndexList[473] = new TermIndexList( "ho",113185 );
         termIndexList[474] = new TermIndexList( "hp",113344 );
         termIndexList[475] = new TermIndexList( "hr",113345 );
         termIndexList[476] = new TermIndexList( "hu",113346 );
         termIndexList[477] = new TermIndexList( "hy",113564 );
         termIndexList[478] = new TermIndexList( "i",113593 );
         termIndexList[479] = new TermIndexList( "ia",113593 );
         termIndexList[480] = new TermIndexList( "ib",113604 );
         termIndexList[481] = new TermIndexList( "ic",113646 );
         termIndexList[482] = new TermIndexList( "id",113663 );
         termIndexList[483] = new TermIndexList( "if",113729 );
         termIndexList[484] = new TermIndexList( "ig",113730 );
         termIndexList[485] = new TermIndexList( "ih",113736 );
         termIndexList[486] = new TermIndexList( "ij",113739 );
         termIndexList[487] = new TermIndexList( "ik",113746 );
         termIndexList[488] = new TermIndexList( "il",113858 );
         termIndexList[489] = new TermIndexList( "im",114050 );
         termIndexList[490] = new TermIndexList( "in",114202 );
         termIndexList[491] = new TermIndexList( "io",115015 );
         termIndexList[492] = new TermIndexList( "ip",115026 );
         termIndexList[493] = new TermIndexList( "ir",115031 );
         termIndexList[494] = new TermIndexList( "is",115100 );
         termIndexList[495] = new TermIndexList( "it",115205 );
         termIndexList[496] = new TermIndexList( "iu",115237 );
         termIndexList[497] = new TermIndexList( "iv",115241 );
         termIndexList[498] = new TermIndexList( "iz",115242 );
         termIndexList[499] = new TermIndexList( "j",115250 );
         termIndexList[500] = new TermIndexList( "ja",115250 );
         termIndexList[501] = new TermIndexList( "je",115885 );
         termIndexList[502] = new TermIndexList( "jh",116135 );
         termIndexList[503] = new TermIndexList( "ji",116136 );
         termIndexList[504] = new TermIndexList( "jo",116201 );
         termIndexList[505] = new TermIndexList( "jr",116255 );
         termIndexList[506] = new TermIndexList( "ju",116256 );
         termIndexList[507] = new TermIndexList( "k",116479 );
         termIndexList[508] = new TermIndexList( "ka",116479 );
         termIndexList[509] = new TermIndexList( "ke",117922 );
         termIndexList[510] = new TermIndexList( "kh",121901 );
         termIndexList[511] = new TermIndexList( "ki",121980 );
         termIndexList[512] = new TermIndexList( "kl",122179 );
         termIndexList[513] = new TermIndexList( "km",122265 );
         termIndexList[514] = new TermIndexList( "kn",122266 );
         termIndexList[515] = new TermIndexList( "ko",122275 );
         termIndexList[516] = new TermIndexList( "kp",123351 );
         termIndexList[517] = new TermIndexList( "kr",123352 );
         termIndexList[518] = new TermIndexList( "ks",123490 );
         termIndexList[519] = new TermIndexList( "kt",123491 );
         termIndexList[520] = new TermIndexList( "ku",123493 );
         termIndexList[521] = new TermIndexList( "kw",124114 );
         termIndexList[522] = new TermIndexList( "ky",124116 );
         termIndexList[523] = new TermIndexList( "l",124118 );
         termIndexList[524] = new TermIndexList( "la",124118 );
         termIndexList[525] = new TermIndexList( "lb",124952 );
         termIndexList[526] = new TermIndexList( "le",124953 );
         termIndexList[527] = new TermIndexList( "lh",125478 );
         termIndexList[528] = new TermIndexList( "li",125479 );
         termIndexList[529] = new TermIndexList( "ll",125882 );
         termIndexList[530] = new TermIndexList( "lo",125883 );
         termIndexList[531] = new TermIndexList( "ls",126125 );
         termIndexList[532] = new TermIndexList( "lt",126126 );
         termIndexList[533] = new TermIndexList( "lu",126127 );
         termIndexList[534] = new TermIndexList( "ly",126392 );
         termIndexList[535] = new TermIndexList( "m",126398 );
         termIndexList[536] = new TermIndexList( "ma",126398 );
         termIndexList[537] = new TermIndexList( "mb",127668 );
         termIndexList[538] = new TermIndexList( "md",127670 );
         termIndexList[539] = new TermIndexList( "me",127671 );
         termIndexList[540] = new TermIndexList( "mg",137974 );
         termIndexList[541] = new TermIndexList( "mi",137975 );
         termIndexList[542] = new TermIndexList( "mk",138388 );
         termIndexList[543] = new TermIndexList( "ml",138389 );
         termIndexList[544] = new TermIndexList( "mm",138390 );
         termIndexList[545] = new TermIndexList( "mo",138391 );
         termIndexList[546] = new TermIndexList( "mp",138735 );
         termIndexList[547] = new TermIndexList( "mr",138736 );
         termIndexList[548] = new TermIndexList( "ms",138738 );
         termIndexList[549] = new TermIndexList( "mu",138742 );
         termIndexList[550] = new TermIndexList( "my",139189 );
         termIndexList[551] = new TermIndexList( "n",139200 );
         termIndexList[552] = new TermIndexList( "n ",139200 );
         termIndexList[553] = new TermIndexList( "na",139201 );
         termIndexList[554] = new TermIndexList( "nd",139476 );
         termIndexList[555] = new TermIndexList( "ne",139479 );
         termIndexList[556] = new TermIndexList( "ng",139659 );
         termIndexList[557] = new TermIndexList( "ni",139687 );
         termIndexList[558] = new TermIndexList( "nj",139790 );
         termIndexList[559] = new TermIndexList( "nm",139792 );
         termIndexList[560] = new TermIndexList( "no",139793 );
         termIndexList[561] = new TermIndexList( "nu",140010 );
         termIndexList[562] = new TermIndexList( "ny",140054 );
         termIndexList[563] = new TermIndexList( "o",140154 );
         termIndexList[564] = new TermIndexList( "o ",140154 );
         termIndexList[565] = new TermIndexList( "oa",140155 );
         termIndexList[566] = new TermIndexList( "ob",140158 );
         termIndexList[567] = new TermIndexList( "oc",140306 );
         termIndexList[568] = new TermIndexList( "od",140317 );
         termIndexList[569] = new TermIndexList( "oe",140326 );
         termIndexList[570] = new TermIndexList( "of",140329 );
         termIndexList[571] = new TermIndexList( "og",140367 );
         termIndexList[572] = new TermIndexList( "oh",140370 );
         termIndexList[573] = new TermIndexList( "ok",140375 );
         termIndexList[574] = new TermIndexList( "ol",140400 );
         termIndexList[575] = new TermIndexList( "om",140491 );
         termIndexList[576] = new TermIndexList( "on",140521 );
         termIndexList[577] = new TermIndexList( "oo",140564 );
         termIndexList[578] = new TermIndexList( "op",140567 );
         termIndexList[579] = new TermIndexList( "or",140672 );
         termIndexList[580] = new TermIndexList( "os",141598 );
         termIndexList[581] = new TermIndexList( "ot",141623 );
         termIndexList[582] = new TermIndexList( "ou",141705 );
         termIndexList[583] = new TermIndexList( "ov",141731 );
         termIndexList[584] = new TermIndexList( "ow",141764 );
         termIndexList[585] = new TermIndexList( "ox",141765 );
         termIndexList[586] = new TermIndexList( "oy",141768 );
         termIndexList[587] = new TermIndexList( "oz",141769 );
         termIndexList[588] = new TermIndexList( "p",141773 );
         termIndexList[589] = new TermIndexList( "pa",141773 );
         termIndexList[590] = new TermIndexList( "pc",143047 );
         termIndexList[591] = new TermIndexList( "pd",143049 );
         termIndexList[592] = new TermIndexList( "pe",143084 );
         termIndexList[593] = new TermIndexList( "pf",149795 );
         termIndexList[594] = new TermIndexList( "pg",149796 );
         termIndexList[595] = new TermIndexList( "ph",149797 );
         termIndexList[596] = new TermIndexList( "pi",149836 );
         termIndexList[597] = new TermIndexList( "pj",150293 );
         termIndexList[598] = new TermIndexList( "pl",150294 );
         termIndexList[599] = new TermIndexList( "pm",150423 );
         termIndexList[600] = new TermIndexList( "pn",150425 );
         termIndexList[601] = new TermIndexList( "po",150433 );
         termIndexList[602] = new TermIndexList( "pp",150932 );
         termIndexList[603] = new TermIndexList( "pr",150934 );
         termIndexList[604] = new TermIndexList( "ps",151669 );
         termIndexList[605] = new TermIndexList( "pt",151724 );
         termIndexList[606] = new TermIndexList( "pu",151727 );
         termIndexList[607] = new TermIndexList( "py",152125 );
         termIndexList[608] = new TermIndexList( "q",152135 );
         termIndexList[609] = new TermIndexList( "qa",152135 );
         termIndexList[610] = new TermIndexList( "qe",152136 );
         termIndexList[611] = new TermIndexList( "qi",152137 );
         termIndexList[612] = new TermIndexList( "qu",152138 );
         termIndexList[613] = new TermIndexList( "r",152194 );
         termIndexList[614] = new TermIndexList( "ra",152194 );
         termIndexList[615] = new TermIndexList( "re",152785 );
         termIndexList[616] = new TermIndexList( "rh",153578 );
         termIndexList[617] = new TermIndexList( "ri",153594 );
         termIndexList[618] = new TermIndexList( "ro",153724 );
         termIndexList[619] = new TermIndexList( "ru",153952 );
         termIndexList[620] = new TermIndexList( "s",154284 );
         termIndexList[621] = new TermIndexList( "sa",154284 );
         termIndexList[622] = new TermIndexList( "sb",155357 );
         termIndexList[623] = new TermIndexList( "sc",155391 );
         termIndexList[624] = new TermIndexList( "sd",155475 );
         termIndexList[625] = new TermIndexList( "se",155480 );
         termIndexList[626] = new TermIndexList( "sf",158257 );
         termIndexList[627] = new TermIndexList( "sh",158258 );
         termIndexList[628] = new TermIndexList( "si",158356 );
         termIndexList[629] = new TermIndexList( "sk",159306 );
         termIndexList[630] = new TermIndexList( "sl",159377 );
         termIndexList[631] = new TermIndexList( "sm",159427 );
         termIndexList[632] = new TermIndexList( "sn",159445 );
         termIndexList[633] = new TermIndexList( "so",159469 );
         termIndexList[634] = new TermIndexList( "sp",159692 );
         termIndexList[635] = new TermIndexList( "sq",159896 );
         termIndexList[636] = new TermIndexList( "sr",159906 );
         termIndexList[637] = new TermIndexList( "ss",159911 );
         termIndexList[638] = new TermIndexList( "st",159912 );
         termIndexList[639] = new TermIndexList( "su",160278 );
         termIndexList[640] = new TermIndexList( "sw",161083 );
         termIndexList[641] = new TermIndexList( "sy",161139 );
         termIndexList[642] = new TermIndexList( "t",161197 );
         termIndexList[643] = new TermIndexList( "t ",161197 );
         termIndexList[644] = new TermIndexList( "ta",161198 );
         termIndexList[645] = new TermIndexList( "tb",162551 );
         termIndexList[646] = new TermIndexList( "td",162552 );
         termIndexList[647] = new TermIndexList( "te",162899 );
         termIndexList[648] = new TermIndexList( "th",165090 );
         termIndexList[649] = new TermIndexList( "ti",165141 );
         termIndexList[650] = new TermIndexList( "tk",165899 );
         termIndexList[651] = new TermIndexList( "to",165900 );
         termIndexList[652] = new TermIndexList( "tp",166183 );
         termIndexList[653] = new TermIndexList( "tr",166184 );
         termIndexList[654] = new TermIndexList( "ts",166468 );
         termIndexList[655] = new TermIndexList( "tu",166471 );
         termIndexList[656] = new TermIndexList( "tv",167110 );
         termIndexList[657] = new TermIndexList( "tw",167113 );
         termIndexList[658] = new TermIndexList( "ty",167128 );
         termIndexList[659] = new TermIndexList( "u",167136 );
         termIndexList[660] = new TermIndexList( "ua",167136 );
         termIndexList[661] = new TermIndexList( "ub",167203 );
         termIndexList[662] = new TermIndexList( "uc",167224 );
         termIndexList[663] = new TermIndexList( "ud",167248 );
         termIndexList[664] = new TermIndexList( "uf",167327 );
         termIndexList[665] = new TermIndexList( "ug",167329 );
         termIndexList[666] = new TermIndexList( "uh",167333 );
         termIndexList[667] = new TermIndexList( "ui",167335 );
         termIndexList[668] = new TermIndexList( "uj",167336 );
         termIndexList[669] = new TermIndexList( "uk",167379 );
         termIndexList[670] = new TermIndexList( "ul",167417 );
         termIndexList[671] = new TermIndexList( "um",167492 );
         termIndexList[672] = new TermIndexList( "un",167578 );
         termIndexList[673] = new TermIndexList( "up",168042 );
         termIndexList[674] = new TermIndexList( "ur",168102 );
         termIndexList[675] = new TermIndexList( "us",168158 );
         termIndexList[676] = new TermIndexList( "ut",168233 );
         termIndexList[677] = new TermIndexList( "uv",168293 );
         termIndexList[678] = new TermIndexList( "ux",168294 );
         termIndexList[679] = new TermIndexList( "uz",168296 );
         termIndexList[680] = new TermIndexList( "v",168297 );
         termIndexList[681] = new TermIndexList( "va",168297 );
         termIndexList[682] = new TermIndexList( "ve",168378 );
         termIndexList[683] = new TermIndexList( "vi",168488 );
         termIndexList[684] = new TermIndexList( "vo",168603 );
         termIndexList[685] = new TermIndexList( "vs",168660 );
         termIndexList[686] = new TermIndexList( "vu",168662 );
         termIndexList[687] = new TermIndexList( "w",168677 );
         termIndexList[688] = new TermIndexList( "wa",168677 );
         termIndexList[689] = new TermIndexList( "wc",169145 );
         termIndexList[690] = new TermIndexList( "we",169146 );
         termIndexList[691] = new TermIndexList( "wh",169181 );
         termIndexList[692] = new TermIndexList( "wi",169215 );
         termIndexList[693] = new TermIndexList( "wk",169302 );
         termIndexList[694] = new TermIndexList( "wo",169303 );
         termIndexList[695] = new TermIndexList( "wr",169324 );
         termIndexList[696] = new TermIndexList( "wu",169333 );
         termIndexList[697] = new TermIndexList( "wy",169334 );
         termIndexList[698] = new TermIndexList( "x",169336 );
         termIndexList[699] = new TermIndexList( "x ",169336 );
         termIndexList[700] = new TermIndexList( "xa",169337 );
         termIndexList[701] = new TermIndexList( "xe",169341 );
         termIndexList[702] = new TermIndexList( "xi",169348 );
         termIndexList[703] = new TermIndexList( "xm",169350 );
         termIndexList[704] = new TermIndexList( "xy",169351 );
         termIndexList[705] = new TermIndexList( "y",169353 );
         termIndexList[706] = new TermIndexList( "y ",169353 );
         termIndexList[707] = new TermIndexList( "ya",169354 );
         termIndexList[708] = new TermIndexList( "ye",169473 );
         termIndexList[709] = new TermIndexList( "yg",169480 );
         termIndexList[710] = new TermIndexList( "yi",173156 );
         termIndexList[711] = new TermIndexList( "yo",173157 );
         termIndexList[712] = new TermIndexList( "yt",173175 );
         termIndexList[713] = new TermIndexList( "yu",173176 );
         termIndexList[714] = new TermIndexList( "z",173192 );
         termIndexList[715] = new TermIndexList( "z ",173192 );
         termIndexList[716] = new TermIndexList( "za",173194 );
         termIndexList[717] = new TermIndexList( "ze",173232 );
         termIndexList[718] = new TermIndexList( "zi",173246 );
         termIndexList[719] = new TermIndexList( "zl",173263 );
         termIndexList[720] = new TermIndexList( "zo",173264 );
         termIndexList[721] = new TermIndexList( "zu",173292 );
         termIndexList[722] = new TermIndexList( "zy",173296 );
         termIndexList[723] = new TermIndexList( "\u200b",173299);
         termIndexList[724] = new TermIndexList( "\u200b\u200b",173299);
         termIndexList[725] = new TermIndexList( "**",173308 );


        boolean load_dictionary = SharedClass.from_google;
    }

    @Override
    public final  void onCreate(final SQLiteDatabase db) {
        //leave it empty
    }

    @Override
    public final  void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // delete the old database file
        if (newVersion > oldVersion) {
            String file_path = DB_PATH;
            if (file_path.trim().length() == 0) {
                file_path = "/data/data/" + myContext.getPackageName() + "/databases/";
            }
            file_path = file_path + "eng_ind_DB.jpg";

            File file_to_delete = new File(file_path);
            if (file_to_delete.exists()) {
                file_to_delete.delete();
            }
        }
    }

    @Override
    public final int open() {

        int copy_flag = -1;
        try {
            boolean dbExist = checkDataBase();

            copy_flag = -2;

            try {
                copy_flag = !dbExist ? copyDataBase() : 0;
            } catch (Exception e) {
            }

        } catch (Exception e) {
            SharedClass.appendLog(e);
            copy_flag = -1;
        }

        int open_flag = -1;
        try {
            // Write Buffer
            myDataBase = getWritableDatabase();
            myDataBase.close();

            // Read-only Buffer
            myDataBase = getReadableDatabase();
            open_flag = copy_flag;
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }

        boolean open_dictionary = SharedClass.from_google;
        return open_flag;
    }

    @Override
    public final void resetAnalyzePercentage() {

        analyze_percentage = 0.0f;
    }

    @Override
    public final void resetAnalyzePercentage2() {

        synchronized (EngIndDBHelper.class) {
            analyze_percentage = -1.0f;
        }
    }

    @Override
    public final SearchResults[] searchForSuggestions(String source_query, boolean get_english_word) {

        int offset = -1;
        int stopOffset = -1;


        int current_offset = 0;
        String processed_query;

        processed_query = source_query.trim();
        processed_query = processed_query.replaceAll(" +", " ");
        processed_query = processed_query.replaceAll(":", "");

        String localized_query = processed_query + "%";

        String key_query = ((localized_query.length() > 1) && !("" + localized_query.charAt(1)).equals("%") && !("" + localized_query.charAt(1)).equals("_")) ? localized_query.substring(0, 2) : ((localized_query.length() > 0) ? localized_query.substring(0, 1) : "");


        for (; current_offset < 348; current_offset++) {
            if (key_query.equals(termIndexList[current_offset].getIndexWord())) {
                offset = termIndexList[current_offset].getIndexListId();
                if (key_query.trim().length() == 1) {
                    for (int v = current_offset + 1; v <= 348; v++) {
                        if (termIndexList[v].getIndexWord().length() == 1) {
                            stopOffset = termIndexList[v].getIndexListId();
                            break;
                        }
                    }
                } else {
                    stopOffset = termIndexList[current_offset + 1].getIndexListId();
                }
                break;
            }
        }

        String ind_processed_query = processed_query;
        String ind_localized_query = ind_processed_query + "%";

        String ind_key_query = ((ind_localized_query.length() > 1) && !("" + ind_localized_query.charAt(1)).equals("%") && !("" + ind_localized_query.charAt(1)).equals("_")) ? ind_localized_query.substring(0, 2) : ((ind_localized_query.length() > 0) ? ind_localized_query.substring(0, 1) : "");


        int ind_current_offset = 348;
        int ind_offset = -1;
        int ind_stopOffset = -1;
        for (; ind_current_offset < termIndexList.length - 1; ind_current_offset++) {
            if (ind_key_query.equals(termIndexList[ind_current_offset].getIndexWord())) {
                ind_offset = termIndexList[ind_current_offset].getIndexListId();
                if (ind_key_query.trim().length() == 1) {
                    for (int v = ind_current_offset + 1; v <= termIndexList.length - 1; v++) {
                        if (termIndexList[v].getIndexWord().length() == 1) {
                            ind_stopOffset = termIndexList[v].getIndexListId();
                            break;
                        }
                    }
                } else {
                    ind_stopOffset = termIndexList[ind_current_offset + 1].getIndexListId();
                }
                break;
            }
        }

        if ((offset == -1 && stopOffset == -1) || (ind_offset == -1 && ind_stopOffset == -1)) {
            //retry with the lower case query
            processed_query = source_query.trim();
            processed_query = processed_query.replaceAll(" +", " ");
            processed_query = processed_query.replaceAll(":", "");

            localized_query = processed_query.toLowerCase() + "%";
            key_query = ((localized_query.length() > 1) && !("" + localized_query.charAt(1)).equals("%") && !("" + localized_query.charAt(1)).equals("_")) ? localized_query.substring(0, 2) : ((localized_query.length() > 0) ? localized_query.substring(0, 1) : key_query);


            current_offset = 0;
            for (; current_offset < 348; current_offset++) {
                if (key_query.equals(termIndexList[current_offset].getIndexWord())) {
                    offset = termIndexList[current_offset].getIndexListId();
                    if (key_query.trim().length() == 1) {
                        for (int v = current_offset + 1; v <= 348; v++) {
                            if (termIndexList[v].getIndexWord().length() == 1) {
                                stopOffset = termIndexList[v].getIndexListId();
                                break;
                            }
                        }
                    } else {
                        stopOffset = termIndexList[current_offset + 1].getIndexListId();
                    }
                    break;
                }
            }

            ind_current_offset = 348;
            for (; ind_current_offset < termIndexList.length - 1; ind_current_offset++) {
                if (key_query.equals(termIndexList[ind_current_offset].getIndexWord())) {
                    ind_offset = termIndexList[ind_current_offset].getIndexListId();
                    if (key_query.trim().length() == 1) {
                        for (int v = ind_current_offset + 1; v <= termIndexList.length - 1; v++) {
                            if (termIndexList[v].getIndexWord().length() == 1) {
                                ind_stopOffset = termIndexList[v].getIndexListId();
                                break;
                            }
                        }
                    } else {
                        ind_stopOffset = termIndexList[ind_current_offset + 1].getIndexListId();
                    }
                    break;
                }
            }
        }


        boolean prepare_to_fetch_index_list = SharedClass.from_google;

        ArrayList<SearchResultList> filteredWordIdList_buff = new ArrayList<>();
        ArrayList<SearchResults> searchResultses = new ArrayList<>();

        String key_logo = SearchResultList.removeAccents(source_query);

        //gather words
        Cursor cursor = myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord " +
                "FROM indexWordList, ref_indexWordList, engWordList WHERE " +
                "indexWordList._id >= ? AND indexWordList._id < ? " +
                "AND indexWordList._id = ref_indexWordList.indexWordList_id " +
                "AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ? " +
                " LIMIT ?;", new String[]{"" + offset, "" + stopOffset, localized_query, "50"});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String normalitem = cursor.getString(1);
                    int item_id = cursor.getInt(0);
                    String popular_word = SearchResultList.removeAccents(normalitem);

                    if (normalitem.trim().length() > source_query.length()) {
                        filteredWordIdList_buff.add(new SearchResultList(normalitem, item_id, popular_word, "", popular_word.toLowerCase().indexOf(key_logo.toLowerCase())));
                    } else {
                        filteredWordIdList_buff.add(new SearchResultList(normalitem, item_id, popular_word, "", -1));
                    }

                } while (cursor.moveToNext());
            }
            cursor.close();
        }


        //gather indWordList words
        cursor = myDataBase.rawQuery("SELECT DISTINCT(indWordList._id), indWordList.displayWord " +
                "FROM indexWordList, ref_indexWordList, indWordList WHERE " +
                "indexWordList._id >= ? AND indexWordList._id < ? " +
                "AND indexWordList._id = ref_indexWordList.indexWordList_id " +
                "AND indWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ? " +
                " LIMIT ?;", new String[]{"" + ind_offset, "" + ind_stopOffset, localized_query, "50"});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String normalitem = cursor.getString(1);
                    int item_id = cursor.getInt(0);
                    String popular_word = SearchResultList.removeAccents(normalitem);

                    if (normalitem.trim().length() > source_query.length()) {
                        filteredWordIdList_buff.add(new SearchResultList(normalitem, item_id, popular_word, "", popular_word.toLowerCase().indexOf(key_logo.toLowerCase())));
                    } else {
                        filteredWordIdList_buff.add(new SearchResultList(normalitem, item_id, popular_word, "", -1));
                    }

                } while (cursor.moveToNext());
            }

            cursor.close();
        }

        Collections.sort(filteredWordIdList_buff, new Comparator<SearchResultList>() {
            @Override
            public final int compare(final SearchResultList o1, final SearchResultList o2) {
                //descending order
                return -1 * (((o1.getCount() < o2.getCount()) ? -1 : ((o1.getCount() == o2.getCount()) ? 0 : 1)));
            }
        });

        if (filteredWordIdList_buff.size() > 0) {
            searchResultses.add(new SearchResults("suggest", filteredWordIdList_buff));
        }

        //add online cache results
        ArrayList<SearchResultList> cacheList = SharedClass.getOnlineCacheList(myContext, source_query);
        if (cacheList.size() > 0) {
            searchResultses.add(new SearchResults("cache", cacheList));
        }

        return (SearchResults[]) searchResultses.toArray(new SearchResults[searchResultses.size()]);
    }

    @Override
    public final ArrayList getExampleSentence(int id, int sense, String original_word, boolean short_snap) {
        Cursor cursor;
        ArrayList result_list = new ArrayList();

        String limit = (!short_snap) ? "" : " LIMIT " + 4;

        //FETCH EXAMPLE SENTENCES AND TRANSLATIONS
        String selectQuery = "SELECT DISTINCT sentenceList.english, sentenceList.translation " +
                "FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND " +
                "exampleList.wordList_id = " + id + "  " + limit + ";";

        if (sense != 0) {
            selectQuery = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE " +
                    "exampleList.sentenceList_id = sentenceList._id AND " +
                    "exampleList.wordList_id = " + id + " AND explainOrder=" + sense + " " + limit + ";";
        }

        cursor = myDataBase.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            do {
                String english = cursor.getString(0);
                String translation = LangConfig.decrypt(cursor.getString(1));

                boolean existing_result = false;
                for (int i = 0, j = result_list.size(); i < j; i++) {
                    ExampleSentenceList exampleSentenceList = (ExampleSentenceList) result_list.get(i);
                    String old_english = exampleSentenceList.getSentence();
                    String old_translation = exampleSentenceList.getTranslation();
                    if (old_english.equals(english) || old_translation.equals(translation)) {
                        existing_result = true;
                        break;
                    }
                }
                if (!existing_result) {
                    //-------------- ADD ENGLISH WORD DATA ----------------//
                    result_list.add(new ExampleSentenceList(english, translation));
                }

            } while (cursor.moveToNext());
        }

        cursor.close();
        cursor = null;

        return result_list;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String source_lang, boolean selectable_word) {

        Cursor cursor;
        LinkedHashMap<String, ArrayList<String>> explainLinkedHashMap = new LinkedHashMap<>();

        String selectObfuscatedQuery;
        String selectIndEngQuery = "", selectMixedIndEngQuery = "";


        String limit = selectable_word?"isSelectable = 1":"isSelectable = 1 or isSelectable = 0";

        selectObfuscatedQuery = "SELECT _id, displayWord FROM indWordList WHERE  " + limit + "  ORDER BY RANDOM() LIMIT 1;";

        selectIndEngQuery = "SELECT _id, displayWord FROM indWordList WHERE  " + limit + "  ORDER BY RANDOM() LIMIT 1;";
        selectMixedIndEngQuery = "SELECT _id, displayWord FROM engWordList WHERE  " + limit + "  ORDER BY RANDOM() LIMIT 1;";


        if (source_lang.equals("eng")) {
            selectObfuscatedQuery = selectMixedIndEngQuery;
        } else {
            if (source_lang.equals("ind")) {
                selectObfuscatedQuery = selectIndEngQuery;
            } else {
                //otherwise pick one of the two word lists at random
                if (new Random().nextInt(2) == 0) {
                    selectObfuscatedQuery = selectIndEngQuery;
                } else {
                    selectObfuscatedQuery = selectMixedIndEngQuery;
                }
            }
        }

        cursor = myDataBase.rawQuery(selectObfuscatedQuery, null);
        if (cursor.getCount() > 0) {

            cursor.moveToFirst();
            String word = cursor.getString(1);
            int wordId = Integer.parseInt(cursor.getString(0));
            cursor.close();
            return getSelectedDefinition(wordId, word);
        }
        cursor.close();
        cursor = null;

        return explainLinkedHashMap;
    }

    @Override
    public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String word_list, String desired_lang) {

        ArrayList<ArrayList<SearchResultList>> results = new ArrayList<>();

        int offsetID = -1, stopID = -1;
        ArrayList<String> unitList = new ArrayList<>();

        String[] unitRawList = word_list.split("\n");
        for (String unitRaw : unitRawList) {
            for (String i : unitRaw.split("\\\\n")) {
                unitList.add(i);
            }
        }

        ArrayList<ArrayList<String>> groupsUnitList = new ArrayList<>();
        for (String anUnitList : unitList) {
            if (analyze_percentage == -1f) {
                break;
            }

            //split using space character
            String[] myWordArray = anUnitList.split(" ");
            ArrayList<String> myArrayWordBuffer = new ArrayList<>();

            for (String aMyWordArray : myWordArray) {
                if (analyze_percentage == -1f) {
                    break;
                }
                myArrayWordBuffer.add(aMyWordArray);
            }

            groupsUnitList.add(myArrayWordBuffer);
        }
        unitList.clear();
        int current_offset = 0, total_offset = 0;

        //process current fragments
        int byteLength = 20;
        for (ArrayList<String> aGroupsUnitList : groupsUnitList) {

            ArrayList<String> myArrayWordBuffer = aGroupsUnitList;
            total_offset += myArrayWordBuffer.size();
        }

        for (int i = 0, j = groupsUnitList.size(); (i < j) && (analyze_percentage != -1f); i++) {
            ArrayList<String> myArrayWordBuffer = groupsUnitList.get(i);

            if (i > 0) {
                current_offset += groupsUnitList.get(i - 1).size();
            }

            ArrayList<SearchResultList> inside_results = new ArrayList<>();
            int ll1 = 0, ll2 = myArrayWordBuffer.size();
            String word_mirror = "";
            // try the longest run of words first, shrinking it until a dictionary entry matches
            for (; ll2 > 0 && analyze_percentage != -1f; ll2--) {

                if (ll2 - ll1 > byteLength) {
                    ll2 = ll1 + byteLength;
                }
                int byte_length = ll2 - ll1;
                String myTerm = "";
                for (int l = ll1; l < ll1 + byte_length; l++) {
                    myTerm = myTerm + " " + myArrayWordBuffer.get(l) + " ";
                }

                String spacedTerm = myTerm.replaceAll(" +", " ");

                ///////////////////////////////////////////////////////////
                String strippedTerm = spacedTerm.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "");
                String cleanTerm = strippedTerm.trim().toLowerCase();


                String key = cleanTerm.length() > 0 ? (cleanTerm.length() > 1) ? cleanTerm.substring(0, 2) : ((cleanTerm.length() > 0) ? cleanTerm.substring(0, 1) : "") : "";


                offsetID = -1;
                stopID = -1;
                int current_offset2 = 0;
                if (desired_lang.equals("") || desired_lang.equals("en-US")) {
                    for (; current_offset2 < 348; current_offset2++) {
                        if (key.equals(termIndexList[current_offset2].getIndexWord())) {
                            offsetID = termIndexList[current_offset2].getIndexListId();
                            if (key.trim().length() == 1) {
                                for (int v = current_offset2 + 1; v <= 348; v++) {
                                    if (termIndexList[v].getIndexWord().length() == 1) {
                                        stopID = termIndexList[v].getIndexListId();
                                        break;
                                    }
                                }
                            } else {
                                stopID = termIndexList[current_offset2 + 1].getIndexListId();
                            }
                            break;
                        }
                    }
                }

                int indoffsetID = -1, indstopID = -1;
                int ind_current_offset2 = 348;

                if (desired_lang.equals("") || desired_lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
                    for (; ind_current_offset2 < termIndexList.length - 1; ind_current_offset2++) {
                        if (key.equals(termIndexList[ind_current_offset2].getIndexWord())) {
                            indoffsetID = termIndexList[ind_current_offset2].getIndexListId();
                            if (key.trim().length() == 1) {
                                for (int v = ind_current_offset2 + 1; v <= termIndexList.length - 1; v++) {
                                    if (termIndexList[v].getIndexWord().length() == 1) {
                                        indstopID = termIndexList[v].getIndexListId();
                                        break;
                                    }
                                }
                            } else {
                                indstopID = termIndexList[ind_current_offset2 + 1].getIndexListId();
                            }
                            break;
                        }
                    }
                }

                if ((offsetID == -1 && stopID == -1) || (indoffsetID == -1 && indstopID == -1)) {
                    //retry the index lookup with the lower case term
                    cleanTerm = strippedTerm.trim().toLowerCase();
                    if (cleanTerm.length() > 1) {
                        key = cleanTerm.substring(0, 2);
                    } else if (cleanTerm.length() > 0) {
                        key = cleanTerm.substring(0, 1);
                    }

                    if (desired_lang.equals("") || desired_lang.equals("en-US")) {
                        for (current_offset2 = 0; current_offset2 < 348; current_offset2++) {
                            if (key.equals(termIndexList[current_offset2].getIndexWord())) {
                                offsetID = termIndexList[current_offset2].getIndexListId();
                                if (key.trim().length() == 1) {
                                    for (int v = current_offset2 + 1; v <= 348; v++) {
                                        if (termIndexList[v].getIndexWord().length() == 1) {
                                            stopID = termIndexList[v].getIndexListId();
                                            break;
                                        }
                                    }
                                } else {
                                    stopID = termIndexList[current_offset2 + 1].getIndexListId();
                                }
                                break;
                            }
                        }
                    }

                    if (desired_lang.equals("") || desired_lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
                        for (ind_current_offset2 = 348; ind_current_offset2 < termIndexList.length - 1; ind_current_offset2++) {
                            if (key.equals(termIndexList[ind_current_offset2].getIndexWord())) {
                                indoffsetID = termIndexList[ind_current_offset2].getIndexListId();
                                if (key.trim().length() == 1) {
                                    for (int v = ind_current_offset2 + 1; v <= termIndexList.length - 1; v++) {
                                        if (termIndexList[v].getIndexWord().length() == 1) {
                                            indstopID = termIndexList[v].getIndexListId();
                                            break;
                                        }
                                    }
                                } else {
                                    indstopID = termIndexList[ind_current_offset2 + 1].getIndexListId();
                                }
                                break;
                            }
                        }
                    }
                }

                Cursor cursor;
                String selectQuery;


                SearchResultList customResultList = null;

                //search by display word
                selectQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord " +
                        "FROM indexWordList, ref_indexWordList, engWordList WHERE " +
                        "indexWordList._id >=  " + offsetID + " AND indexWordList._id < " + stopID + " AND indexWordList._id = ref_indexWordList.indexWordList_id " +
                        "AND engWordList._id = ref_indexWordList.wordList_id " +
                        "AND engWordList.displayWord = ? " +
                        "UNION SELECT indWordList._id, indWordList.displayWord AS _id " +
                        "FROM indexWordList, ref_indexWordList, indWordList " +
                        "WHERE indexWordList._id >=  " + indoffsetID + " AND indexWordList._id < " + indstopID + " " +
                        "AND indexWordList._id = ref_indexWordList.indexWordList_id " +
                        "AND indWordList._id = ref_indexWordList.wordList_id " +
                        "AND indWordList.displayWord = ? " +
                        "ORDER BY _id DESC LIMIT 1";

                cursor = myDataBase.rawQuery(selectQuery, new String[]{cleanTerm, cleanTerm});
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        int wordId = cursor.getInt(0);
                        String original_title = spacedTerm.trim();
                        //---------------------IF IS ENGLISH WORD, FETCH PHONETIC-------------------------------
                        String chsWord = "";
                        String ukpinyin_word = "";
                        if (isEnglish(wordId)) {
                            try {
                                if (SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen()) {
                                    int extraWordId = SharedClass.dbExtra.getIdByWord(cursor.getString(1));
                                    if (extraWordId > -1) {

                                        HashMap<String, String> phoneticHashmap = SharedClass.dbExtra.getPhonetic(extraWordId);
                                        ukpinyin_word = phoneticHashmap.containsKey("UK_pinyin") ? phoneticHashmap.get("UK_pinyin") : "";
                                        chsWord = phoneticHashmap.containsKey("US_chsWord") ? phoneticHashmap.get("US_chsWord") : "";
                                    }
                                }
                            } catch (Exception e) {
                                chsWord = "";
                            }
                        }

                        customResultList = new SearchResultList(wordId, original_title, cursor.getString(1), chsWord, ukpinyin_word, 0);
                    }
                    cursor.close();
                }

                //search by index word using the non processed term
                if (customResultList == null) {

                    selectQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord " +
                            "FROM indexWordList, ref_indexWordList, engWordList WHERE " +
                            "indexWordList._id >=  " + offsetID + " AND indexWordList._id < " + stopID + " AND indexWordList._id = ref_indexWordList.indexWordList_id " +
                            "AND engWordList._id = ref_indexWordList.wordList_id " +
                            "AND indexWordList.indexWord = ? " +
                            "UNION SELECT indWordList._id, indWordList.displayWord AS _id " +
                            "FROM indexWordList, ref_indexWordList, indWordList WHERE " +
                            "indexWordList._id >=  " + indoffsetID + " AND indexWordList._id < " + indstopID + " AND indexWordList._id = ref_indexWordList.indexWordList_id " +
                            "AND indWordList._id = ref_indexWordList.wordList_id " +
                            "AND indexWordList.indexWord = ? " +
                            "ORDER BY _id DESC LIMIT 1";

                    cursor = myDataBase.rawQuery(selectQuery, new String[]{strippedTerm, strippedTerm});
                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            int wordId = cursor.getInt(0);

                            String original_title = spacedTerm.trim();
                            //---------------------IF IS ENGLISH WORD, FETCH PHONETIC-------------------------------
                            String chsWord = "";
                            String ukpinyin_word = "";
                            if (isEnglish(wordId)) {
                                try {
                                    if (SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen()) {
                                        int extraWordId = SharedClass.dbExtra.getIdByWord(cursor.getString(1));
                                        if (extraWordId > -1) {

                                            HashMap<String, String> phoneticHashmap = SharedClass.dbExtra.getPhonetic(extraWordId);
                                            ukpinyin_word = phoneticHashmap.containsKey("UK_pinyin") ? phoneticHashmap.get("UK_pinyin") : "";
                                            chsWord = phoneticHashmap.containsKey("US_chsWord") ? phoneticHashmap.get("US_chsWord") : "";
                                        }
                                    }
                                } catch (Exception e) {
                                    chsWord = "";
                                }
                            }

                            customResultList = new SearchResultList(wordId, original_title, cursor.getString(1), chsWord, ukpinyin_word, 0);
                        }
                        cursor.close();
                    }

                }

                //search by index word using the processed term
                if (customResultList == null) {
                    selectQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord " +
                            "FROM indexWordList, ref_indexWordList, engWordList WHERE " +
                            "indexWordList._id >=  " + offsetID + " AND indexWordList._id < " + stopID + " AND indexWordList._id = ref_indexWordList.indexWordList_id " +
                            "AND engWordList._id = ref_indexWordList.wordList_id " +
                            "AND indexWordList.indexWord = ? " +
                            "UNION SELECT indWordList._id, indWordList.displayWord AS _id " +
                            "FROM indexWordList, ref_indexWordList, indWordList WHERE " +
                            "indexWordList._id >=  " + indoffsetID + " AND indexWordList._id < " + indstopID + " AND indexWordList._id = ref_indexWordList.indexWordList_id " +
                            "AND indWordList._id = ref_indexWordList.wordList_id " +
                            "AND indexWordList.indexWord = ? " +
                            "ORDER BY _id DESC LIMIT 1";


                    cursor = myDataBase.rawQuery(selectQuery, new String[]{cleanTerm, cleanTerm});
                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            int wordId = cursor.getInt(0);

                            String original_title = spacedTerm.trim();

                            //---------------------IF IS ENGLISH WORD, FETCH PHONETIC-------------------------------
                            String chsWord = "";
                            String ukpinyin_word = "";
                            if (isEnglish(wordId)) {
                                try {
                                    if (SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen()) {
                                        int extraWordId = SharedClass.dbExtra.getIdByWord(cursor.getString(1));
                                        if (extraWordId > -1) {

                                            HashMap<String, String> phoneticHashmap = SharedClass.dbExtra.getPhonetic(extraWordId);
                                            ukpinyin_word = phoneticHashmap.containsKey("UK_pinyin") ? phoneticHashmap.get("UK_pinyin") : "";
                                            chsWord = phoneticHashmap.containsKey("US_chsWord") ? phoneticHashmap.get("US_chsWord") : "";
                                        }
                                    }
                                } catch (Exception e) {
                                    chsWord = "";
                                }
                            }

                            customResultList = new SearchResultList(wordId, original_title, cursor.getString(1), chsWord, ukpinyin_word, 0);
                        }
                        cursor.close();
                    }
                }

                //still unavailable word info
                if (customResultList == null) {

                    selectQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord " +
                            "FROM indexWordList, ref_indexWordList, engWordList WHERE " +
                            "indexWordList._id >=  " + offsetID + " AND indexWordList._id < " + stopID + " AND indexWordList._id = ref_indexWordList.indexWordList_id " +
                            "AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT indWordList._id, indWordList.displayWord AS _id " +
                            "FROM indexWordList, ref_indexWordList, indWordList WHERE " +
                            "indexWordList._id >=  " + indoffsetID + " AND indexWordList._id < " + indstopID + " AND indexWordList._id = ref_indexWordList.indexWordList_id " +
                            "AND indWordList._id = ref_indexWordList.wordList_id " +
                            "AND indexWordList.indexWord = ? " +
                            "ORDER BY _id DESC LIMIT 1";

                    cursor = myDataBase.rawQuery(selectQuery, new String[]{strippedTerm, strippedTerm});
                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            int wordId = cursor.getInt(0);

                            String original_title = spacedTerm.trim();
                            //---------------------IF IS ENGLISH WORD, FETCH PHONETIC-------------------------------
                            String chsWord = "";
                            String ukpinyin_word = "";
                            if (isEnglish(wordId)) {
                                try {
                                    if (SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen()) {
                                        int extraWordId = SharedClass.dbExtra.getIdByWord(cursor.getString(1));
                                        if (extraWordId > -1) {

                                            HashMap<String, String> phoneticHashmap = SharedClass.dbExtra.getPhonetic(extraWordId);
                                            ukpinyin_word = phoneticHashmap.containsKey("UK_pinyin") ? phoneticHashmap.get("UK_pinyin") : "";
                                            chsWord = phoneticHashmap.containsKey("US_chsWord") ? phoneticHashmap.get("US_chsWord") : "";
                                        }
                                    }
                                } catch (Exception e) {
                                    chsWord = "";
                                }
                            }

                            customResultList = new SearchResultList(wordId, original_title, cursor.getString(1), chsWord, ukpinyin_word, 0);
                        }
                        cursor.close();
                    }
                }

                //still unavailable word info
                if (customResultList == null) {

                    selectQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord " +
                            "FROM indexWordList, ref_indexWordList, engWordList WHERE " +
                            "indexWordList._id >=  " + offsetID + " AND indexWordList._id < " + stopID + " AND indexWordList._id = ref_indexWordList.indexWordList_id " +
                            "AND engWordList._id = ref_indexWordList.wordList_id " +
                            "AND indexWordList.indexWord = ? " +
                            "UNION SELECT indWordList._id, indWordList.displayWord AS _id " +
                            "FROM indexWordList, ref_indexWordList, indWordList WHERE " +
                            "indexWordList._id >=  " + indoffsetID + " AND indexWordList._id < " + indstopID + " " +
                            "AND indexWordList._id = ref_indexWordList.indexWordList_id " +
                            "AND indWordList._id = ref_indexWordList.wordList_id " +
                            "AND indexWordList.indexWord = ? " +
                            "ORDER BY _id DESC LIMIT 1";

                    cursor = myDataBase.rawQuery(selectQuery, new String[]{cleanTerm, cleanTerm});
                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            int wordId = cursor.getInt(0);

                            //---------------------IF IS ENGLISH WORD, FETCH PHONETIC-------------------------------
                            String chsWord = "";
                            String ukpinyin_word = "";
                            if (isEnglish(wordId)) {
                                try {
                                    if (SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen()) {
                                        int extraWordId = SharedClass.dbExtra.getIdByWord(cursor.getString(1));
                                        if (extraWordId > -1) {

                                            HashMap<String, String> phoneticHashmap = SharedClass.dbExtra.getPhonetic(extraWordId);
                                            ukpinyin_word = phoneticHashmap.containsKey("UK_pinyin") ? phoneticHashmap.get("UK_pinyin") : "";
                                            chsWord = phoneticHashmap.containsKey("US_chsWord") ? phoneticHashmap.get("US_chsWord") : "";
                                        }
                                    }
                                } catch (Exception e) {
                                    chsWord = "";
                                }
                            }

                            String original_title = spacedTerm.trim();

                            customResultList = new SearchResultList(wordId, original_title, cursor.getString(1), chsWord, ukpinyin_word, 0);
                        }
                        cursor.close();
                    }
                }

                boolean available = false;
                if (customResultList != null) {
                    available = true;
                }

                if (available || byte_length == 1) {
                    int completed_length = ll1 + byte_length;
                    int total_offset2 = total_offset;

                    float local_process_status = (float) Math.floor((current_offset + completed_length) * 1.0f / (total_offset2 * 1.0f / 100f));

                    synchronized (EngIndDBHelper.class) {
                        if (analyze_percentage == -1f) {
                            break;
                        }
                        analyze_percentage = local_process_status;
                    }


                    if (available) {
                        if (word_mirror.length() > 0) {
                            //add last connected word
                            inside_results.add(new SearchResultList(word_mirror.trim()));
                            word_mirror = "";
                        }
                        inside_results.add(customResultList);
                        customResultList = null;
                    } else {
                        //word not available
                        word_mirror = word_mirror + myTerm;
                        if (ll2 == myArrayWordBuffer.size()) {
                            inside_results.add(new SearchResultList(word_mirror.trim()));
                            break;
                        }
                    }

                    if (ll2 == myArrayWordBuffer.size()) {
                        break;
                    } else {
                        // continue after the matched words; the loop decrement restores the full length
                        ll1 = ll2;
                        ll2 = myArrayWordBuffer.size() + 1;
                    }
                }
            }
            results.add(inside_results);
        }

        for (int i = 0, j = groupsUnitList.size(); i < j; i++) {
            ArrayList<String> myArrayWordBuffer = groupsUnitList.get(i);
            myArrayWordBuffer.clear();
        }
        groupsUnitList.clear();


        return results;
    }

    @Override
    public final ArrayList<String> getWordDefinitionList(int _id, final int SENSE) {

        Cursor cursor;
        String selectQuery = "";
        ArrayList<String> explainList = new ArrayList<>();

        String ind_selectQuery = "SELECT  explanations FROM indWordList WHERE " +
                "indWordList._id = " + _id + " ;";
        String eng_selectQuery = "SELECT  explanations FROM engWordList WHERE " +
                "engWordList._id = " + _id + " ;";
        if (isEnglish(_id)) {
            selectQuery = eng_selectQuery;
        } else {
            selectQuery = ind_selectQuery;
        }

        cursor = myDataBase.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            int key = 0;
            do {
                String explainAll = cursor.getString(0);
                if (explainAll.trim().length() > 0) {
                    String[] explainWordList;
                    explainWordList = explainAll.split("\u0002");
                    for (String anExplainWordList : explainWordList) {
                        String explainItem = anExplainWordList.trim();
                        if (explainItem.length() == 0) {
                            continue;
                        }

                        String[] subExplainItem = explainItem.split("\u0003");
                        for (int k = 0; k < subExplainItem.length; k++) {
                            key += 1;
                            if (SENSE != 0 && SENSE != key) {
                                continue;
                            }
                            String explain = subExplainItem[k];
                            explain = explain.replaceAll("\\([^\\(\\)]*\\)", "");

                            if (_id >= 83794) {

                                String[] currentExplainItem = explain.split("[,/;\uff1b]");
                                for (String item : currentExplainItem) {
                                    item = item.trim();
                                    if (item.length() > 1 && (item.endsWith("\u7684") || item.endsWith("\u5730"))) {
                                        String plainItem = item.substring(0, item.length() - 1);
                                        if (!explainList.contains(plainItem.trim())) {
                                            explainList.add(plainItem.trim());
                                        }
                                    }
                                    if (!explainList.contains(item.trim())) {
                                        explainList.add(item.trim());
                                    }
                                }

                            } else {
                                if (!explainList.contains(explain.trim())) {
                                    explainList.add(explain.trim());
                                }
                            }
                        }

                    }
                }

            } while (cursor.moveToNext());

        }
        cursor.close();

        Collections.sort(explainList, new Comparator<String>() {
            @Override
            public final int compare(final String s, final String t1) {
                return (s.length() - t1.length());
            }
        });

        String refresh_test = explainList.toString();
        boolean closed_hybrid_dict = SharedClass.from_google;

        return explainList;
    }
}
