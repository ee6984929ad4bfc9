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

public final class EngKorDBHelper extends MyDBHelper
{
    public static final int ZERO = 0;
    private static volatile float analyze_percentage = 0.0f;
    private final  String DB_PATH;
    private SQLiteDatabase myDataBase;
    private final  Context myContext;
    private TermIndexList[] termIndexList = new TermIndexList[608];
    private HashMap<String, String> chineseWordMap = new HashMap<String, String>();
    final Soundex soundex = new Soundex();


    public EngKorDBHelper(Context context, String DB_PATH) {
        super(context, DB_PATH + "eng_kor_DB.jpg", null, 1);
        this.myContext = context;
        this.DB_PATH = DB_PATH;
    }
    
    public static boolean isEnglish(int word_id) {
        return word_id <= EngKorDBHelper.ZERO || word_id >= MyDBHelper.ENGLISH_START;
    }

    @Override
    public final boolean checkDataBase() {
        boolean validDB = false;
        SQLiteDatabase checkDB = null;
        try {
            String myPath = this.DB_PATH;
            if (myPath.trim().length() == 0) {
                myPath = "/data/data/" + this.myContext.getPackageName() + "/databases/";
            }
            try {
                checkDB = SQLiteDatabase.openDatabase(myPath + "eng_kor_DB.jpg", null, SQLiteDatabase.OPEN_READONLY);
            }
            catch (SQLiteException ex) {
                SharedClass.appendLog(ex);
            }
            if (checkDB != null) {
                validDB = true;
                File dbFile = new File(myPath + "eng_kor_DB.jpg");
                if (dbFile.length() != 123656192L || checkDB.getVersion() != 1) {
                    validDB = false;
                    if (dbFile.exists()) {
                        dbFile.delete();
                    }
                }
                checkDB.close();
            }
        }
        catch (Exception ex2) {
            SharedClass.appendLog(ex2);
            validDB = false;
        }
        return validDB;
    }

    @Override
    public synchronized void close() {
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

    public int copyDataBase() {
        boolean fromSd = false;
        InputStream myInput = null;
        try {
            myInput = this.myContext.getAssets().open("eng_kor_DB.jpg");
        }
        catch (Exception ex3) {
            try {
                myInput = new FileInputStream(new File(SharedClass.ZIP_PATH + "eng_kor.jpg"));
                fromSd = true;
            }
            catch (Exception ex) {
                return -1;
            }
        }
        if (myInput == null) {
            return -1;
        }
        ZipInputStream zipIn = null;
        try {
            zipIn = new ZipInputStream(myInput);
            String myPath = this.DB_PATH;
            if (myPath.trim().length() == 0) {
                myPath = "/data/data/" + this.myContext.getPackageName() + "/databases/";
            }
            String dictName = myPath + "eng_kor_DB.jpg";
            File f = new File(myPath);
            if (!f.exists()) {
                f.mkdirs();
            }
            while (zipIn.getNextEntry() != null) {
                FileOutputStream myOutput = new FileOutputStream(dictName);
                try {
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = zipIn.read(buffer)) > 0) {
                        myOutput.write(buffer, 0, length);
                    }
                    zipIn.closeEntry();
                    myOutput.flush();
                } finally {
                    myOutput.close();
                }
            }
            myInput.close();
            zipIn.close();
            if (new File(dictName).length() == 123656192L) {
                if (fromSd) {
                    new File(SharedClass.ZIP_PATH + "eng_kor.jpg").delete();
                }
                return 0;
            }
            return -1;
        }
        catch (Exception ex2) {
            SharedClass.appendLog(ex2);
            try {
                myInput.close();
                if (zipIn != null) {
                    zipIn.close();
                }
            }
            catch (Exception ex3) {}
            return -1;
        }
    }

    @Override
    public float getAnalyzePercentage() {
        return EngKorDBHelper.analyze_percentage;
    }

    @Override
    public HashMap<String, String> getBasicInfoForWord(int wordID) {
        final HashMap<String, String> wordBasicInfoMap = new HashMap<String, String>();
        
            try {
                final String LANG_SELECT_SQL = isEnglish(wordID) ? "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;" : "SELECT displayWord, reading FROM korWordList WHERE _id = ?;";
                final Cursor cur = 
                        myDataBase.rawQuery(LANG_SELECT_SQL, new String[] { "" + wordID });
                if (cur != null) {
                    if (cur.getCount() > 0) {
                        cur.moveToFirst();
                        do {
                            wordBasicInfoMap.put("word", 
                                    cur.getString(0));
                            if (isEnglish(wordID)){
                                wordBasicInfoMap.put("US_chsWord", LangConfig.decrypt(
                                                cur.getString(1)));
                                wordBasicInfoMap.put("UK_pinyin", LangConfig.decrypt(
                                        cur.getString(2)));
                            } else {
                                wordBasicInfoMap.put("UK_pinyin", LangConfig.decrypt(
                                                cur.getString(1)));
                                wordBasicInfoMap.put("US_chsWord", "");
                            }
                        } while (cur.moveToNext());
                    }
                    cur.close();
                    return wordBasicInfoMap;
                }
            }
            catch (Exception exception) {
                // fall back to the display word only
                try {
                    final String LANG_SELECT_SQL2 = 
                            "SELECT displayWord FROM engWordList WHERE _id = ?;";
                    final Cursor cur2 = 
                            myDataBase.rawQuery(LANG_SELECT_SQL2, new String[] { "" + wordID });
                    if (cur2 != null) {
                        if (cur2.getCount() > 0) {
                            cur2.moveToFirst();
                            do {
                                wordBasicInfoMap.put("word", 
                                        cur2.getString(0));
                            } while (cur2.moveToNext());
                        }
                        cur2.close();
                    }
                }
                catch (Exception exception2) {}
            }
        
        return wordBasicInfoMap;
    }

    @Override
    public LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(final int wordID) {
        final LinkedHashMap<String, ArrayList<String>> wordDefinitionMap = 
                new LinkedHashMap<String, ArrayList<String>>();
        final String LANG_SELECT_SQL = isEnglish(wordID) ? "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;" : "SELECT posTypes, explanations  FROM korWordList WHERE _id = ?;";
        final Cursor cur = myDataBase.rawQuery(LANG_SELECT_SQL, new String[] { "" + wordID });
        if (cur != null) {
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                do {
                    final String explanations = cur.getString(1);
                    final String posTypes = cur.getString(0);
                    if (explanations.trim().length() <= 0 || posTypes.length() <= 0) {
                        continue;
                    }
                    final String[] explanationList = explanations.split("\u0002");
                    final String[] posTypeList = posTypes.split("\u0002");
                    if (explanationList.length != posTypeList.length) {
                        continue;
                    }
                    for (int posTypeIndex = 0; posTypeIndex < posTypeList.length; ++posTypeIndex) {
                        final String posType = posTypeList[posTypeIndex].trim();
                        final String explain = explanationList[posTypeIndex].trim();
                        if (posType.length() != 0) {
                            if (explain.length() == 0) {
                                continue;
                            }
                            final String word_usage_type = SharedClass.wordUsageType(this.myContext, LangConfig.decryptEncryptedCode(wordID, posType));
                            if (!wordDefinitionMap.containsKey(word_usage_type)) {
                                wordDefinitionMap.put(word_usage_type, new ArrayList<String>());
                            }
                            final ArrayList<String> tempDefinitionList = wordDefinitionMap.get(word_usage_type);
                            final String[] explainArr = explain.split("\u0003");
                            for (int explainIndex = 0; explainIndex < explainArr.length; ++explainIndex) {
                                final String ex = explainArr[explainIndex];
                                if (!tempDefinitionList.contains(ex)) {
                                    tempDefinitionList.add(ex);
                                }
                            }
                        }
                    }
                } while (cur.moveToNext());
            }
            cur.close();
        }
        return wordDefinitionMap;
    }
    
    @Override
    public LinkedHashMap getEnglishExplanation(final int wordID) {
        final LinkedHashMap engMap = new LinkedHashMap();
        if (!isEnglish(wordID)) {
            return engMap;
        }
        final String SQL_CHS = "SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;";
        final Cursor cur = 
                myDataBase.rawQuery(SQL_CHS, new String[] { "" + wordID });

        if (cur.getCount() > 0) {
            cur.moveToFirst();
        
            do  {
                final String explanations = cur.getString(1);
                final String posTypes = cur.getString(0);
           		
           		if (explanations.trim().length() <= 0 || posTypes.length() <= 0) {
           			continue;
           		}
           		
           		boolean from_google = SharedClass.from_google;
           		
           		final String[] explanationList = explanations.split("\u0002");
           		final String[] posTypeList = posTypes.split("\u0002");
           		
           		if (explanationList.length != posTypeList.length) {
           			continue;
           		}
           		
           		for (int posTypeIndex = 0; posTypeIndex < posTypeList.length; ++posTypeIndex) {
           			final String posType = posTypeList[posTypeIndex].trim();
           			final String explain = explanationList[posTypeIndex].trim();
           			
					if (posType.length() != 0) {
           				if (explain.length() == 0) {
           					continue;
           				}
           				
           				boolean from_google1 = SharedClass.from_google;
           				final String chs_posType = SharedClass.engPartOfSpeechText(this.myContext, LangConfig.decryptEncryptedCode(wordID, posType));
						LangConfig.decryptEncryptedCode(wordID, posType);
           				if (!engMap.containsKey(chs_posType)) {
           					engMap.put(chs_posType, new ArrayList());
           				}
           				
           				// 如果這個英文詞彙在同一個詞性裡，有多個中文解釋的話，
           				// 再進一步把這些中文解釋加入到同一個詞性的ArrayList裡
           				final ArrayList chsList = (ArrayList)engMap.get(chs_posType);
           				final String[] explainArr = explain.split("\u0003");
						for (int explainIndex = 0; explainIndex < explainArr.length; ++explainIndex) {
           					final String ex = explainArr[explainIndex];
           					if (!chsList.contains(ex)) {
           						chsList.add(ex);
           					}
           				}
           				
           			}
				}
		      } while (cur.moveToNext());
		  }
        cur.close();
        return engMap;
    }

    @Override
    public ArrayList getExampleSentence(final String word, int wordID, boolean oneOrAll) {
		return getExampleSentence(wordID, ZERO, word, oneOrAll);
	}

    @Override
    public ArrayList<Integer> getExplanationOrderForWord(int wordID, String word) {
    	ArrayList<Integer> list = new ArrayList<Integer>();
        final String SQL = 
                "SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?";
        final Cursor cur = 
                this.myDataBase.rawQuery(SQL, new String[] { "" + wordID });
        if (cur != null) {
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                do {
                    int explain_order = cur.getInt(0);
                    if (!list.contains(explain_order)) {
                        list.add(explain_order);
                    }
                } while (cur.moveToNext());
            }
            cur.close();
        }
        return list;
    }

    @Override
    public String getFilePath() {
        String dbFolderPath = this.DB_PATH;
        if (dbFolderPath.trim().length() == 0) {
            dbFolderPath = "/data/data/" + this.myContext.getPackageName() + "/databases/";
        }
        return dbFolderPath + "eng_kor_DB.jpg";
    }

    @Override
    public HashMap<String, ArrayList<String>> getFirstDefinitionForPos(final int wordID, final String word) {
    	final HashMap<String, ArrayList<String>> wordMap = new HashMap<String, ArrayList<String>>();
    	
            String GRAMMAR_SQL = "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";
            if(wordID < 92751) {
            	GRAMMAR_SQL = "SELECT displayWord,  explanations,reading FROM korWordList WHERE _id = ?;";
            }
            final Cursor cur = 
                    myDataBase.rawQuery(GRAMMAR_SQL, new String[] { "" + wordID });
            if (cur != null) {
                if (cur.getCount() > 0) {
                    cur.moveToFirst();
                    do {
                         final String displayWord = cur.getString(0);
                         if(!isEnglish(wordID)) {
                        	 final String pinyin = LangConfig.decrypt(cur.getString(2));
                        	 if(pinyin.length() > 0) {
                        		 final ArrayList<String> pinList = new ArrayList<String>();
                        		 pinList.add(pinyin);
   								 wordMap.put(displayWord+"_pinyin", pinList);
	                        	}
                         	}
                        
                        final String explanations = cur.getString(1);
						if(explanations.trim().length() > 0) {
   							wordMap.put(displayWord, new ArrayList<String>());
   							ArrayList<String> tempDefinitionList = wordMap.get(displayWord);
   							
   							final String[] explainArr = explanations.split("\u0002");
   							for (int explainIndex = 0; explainIndex < explainArr.length; ++explainIndex) {
   								final String ex = explainArr[explainIndex];
   								if(ex.trim().length() == 0) {
   									continue;
   								}
   								final String[] explainArr2 = ex.split("\u0003");
   								if (!tempDefinitionList.contains(explainArr2[0])) {
   									tempDefinitionList.add(explainArr2[0]);
   								}
   							}
   						}
   					} while (cur.moveToNext());
				}
				cur.close();
			}

		return wordMap;
	}

    @Override
    public LinkedHashMap<String, String> getGrammarById(final int wordID) {
        final LinkedHashMap<String, String> grammarMap = new LinkedHashMap<String, String>();
        if ( !isEnglish(wordID)) { return grammarMap; }
        
        try{
            final String GRAMMAR_SQL = "SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ";
            final Cursor cur = 
            		myDataBase.rawQuery(GRAMMAR_SQL, new String[] { "" + wordID });
                if (cur.getCount() > 0) {
                    cur.moveToFirst();
                    do {
                        final String grammarTypes = cur.getString(0);
                        final String grammars = LangConfig.decrypt(cur.getString(1));
                        if (grammarTypes.trim().length() <= 0 || grammars.length() <= 0) {
                            continue;
                        }
                        final String[] grammarTypeList = grammarTypes.split("\u0002");
                        final String[] grammarList = grammars.split("\u0002");
                        if (grammarTypeList.length != grammarList.length) {
                            continue;
                        }
                        for (int grammarIndex = 0; grammarIndex < grammarTypeList.length; ++grammarIndex) {
                            final String grammarType = grammarTypeList[grammarIndex].trim();
                            final String grammar = grammarList[grammarIndex].trim();
                            if (grammarType.length() == 0) {
                                continue;
                            }
                            if (grammar.length() == 0) {
                                continue;
                            }
                            final String eng_grammarType = SharedClass.grammarType(LangConfig.decryptEncryptedCode(wordID, grammarType));
                            if (grammarMap.containsKey(eng_grammarType)) {
                                grammarMap.put(eng_grammarType, grammarMap.get(eng_grammarType) + ", " + grammar);
                            }
                            else {
                                grammarMap.put(eng_grammarType, grammar);
                            }
                        }
                    } while (cur.moveToNext());
                }
                cur.close();
            }catch (final Exception ex) {}
        return grammarMap;
    }

    @Override
    public int getIdByWord(final String pure_word) {
        final String word = pure_word.replaceAll("  ", " ").replaceAll("-|\\.", "");
        if (word.length() > 0) {
            final String sql = 
                    "SELECT (korWordList._id) AS id FROM indexWordList, ref_indexWordList, korWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND korWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY id DESC";
            final Cursor cur = this.myDataBase.rawQuery(sql, new String[] { word, word });
            if (cur != null) {
                if (cur.getCount() > 0) {
                    cur.moveToFirst();
                    final int id = cur.getInt(0);
                    cur.close();
                    return id;
                }
                cur.close();
            }
        }
        return 0;
    }

    @Override
    public LinkedHashMap<String, ArrayList<String>> getRandomWord(final String field) {
    	return getRandomWord(field, true);
    }
    
    @Override
    public LinkedHashMap<String, ArrayList<String>> getRandomWord(final String field, boolean select_only) {
    	String isSelectable = "";
    	if(select_only) {
    		isSelectable = "isSelectable = 1";
    	} else {
    		isSelectable = "isSelectable = 1 or isSelectable = 0";
    	}
        final LinkedHashMap<String, ArrayList<String>> defList = new LinkedHashMap<String, ArrayList<String>>();
        String query = "SELECT _id, displayWord FROM korWordList WHERE  " + isSelectable + " ORDER BY RANDOM() LIMIT 1;";
        if (field.equals("kor")) {
            query = "SELECT _id, displayWord FROM korWordList WHERE  " + isSelectable + " ORDER BY RANDOM() LIMIT 1;";
        }
        else if (field.equals("eng")) {
            query = "SELECT _id, displayWord FROM engWordList WHERE  " + isSelectable + " ORDER BY RANDOM() LIMIT 1;";
        }
        else {
            final Random rn = new Random();
            final int choose = rn.nextInt(2);
            query = ((choose == 0) ? ("SELECT _id, displayWord FROM korWordList WHERE  " + isSelectable + " ORDER BY RANDOM() LIMIT 1;") : ("SELECT _id, displayWord FROM engWordList WHERE  " + isSelectable + " ORDER BY RANDOM() LIMIT 1;"));
        }
        final Cursor cur = myDataBase.rawQuery(query, null);
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            final String word = cur.getString(1);
            final int id = Integer.parseInt(cur.getString(0));
            cur.close();
            return getSelectedDefinition(id, word);
        }
        cur.close();
        return defList;
    }
    
    @Override
    public ArrayList getRelatedWords(final String word, final int wordID, final boolean oneOrAll) {
        final ArrayList wordList = new ArrayList();
        try {
            String SQL = "SELECT korWordList._id, korWordList.displayWord, korWordList.reading, posTypes, explanations FROM "+ "relationList, korWordList"+" WHERE "+ "relationList.linkage_id = korWordList._id AND relationList.wordList_id = "+wordID+((!oneOrAll) ? "" : " LIMIT 4") + ";";

            final Cursor cur = this.myDataBase.rawQuery(SQL, null);
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                do {

                    final String id = cur.getString(0);
                    final String word_name = cur.getString(1);
                    final String pinyin = LangConfig.decrypt(cur.getString(2));
                    final String explanations = cur.getString(4);
                    final String posTypes = cur.getString(3);
                    String pos = "";
                    String explan = "";
                    if (explanations.trim().length() > 0 && posTypes.length() > 0) {
                        final String[] explanationList = explanations.split("\u0002");
                        final String[] posTypeList = posTypes.split("\u0002");
                        if (explanationList.length == posTypeList.length) {
                            for (int posTypeIndex = 0; posTypeIndex < posTypeList.length; ++posTypeIndex) {
                                final String posType = posTypeList[posTypeIndex].trim();
                                final String explain = explanationList[posTypeIndex].trim();
                                if (posType.length() != 0) {
                                    if (explain.length() == 0) {
                                        continue;
                                    }
                                    final String word_usage_type = SharedClass.wordUsageType(this.myContext, LangConfig.decryptEncryptedCode(Integer.parseInt(id), posType));
                                    if (pos.length() == 0) {
                                        pos = word_usage_type;
                                    }
                                    final String[] explainArr = explain.split("\u0003");
                                    for (int explainIndex = 0; explainIndex < explainArr.length; ++explainIndex) {
                                        final String ex = explainArr[explainIndex];
                                        if (explan.length() == 0) {
                                            explan = ex;
                                        }
                                        else {
                                            explan = explan + "; " + ex;
                                        }
                                    }
                                    if (pos.length() <= 0 || explan.length() <= 0) {
                                        continue;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    final SearchResultList match2 = new SearchResultList(Integer.parseInt(id), word_name, pinyin, pos, explan);
                    wordList.add(match2);
                } while (cur.moveToNext());
            }
            cur.close();
        }catch (final Exception ex2) {}
        return wordList;
    }

    @Override
    public LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(final int wordID, final String theWord) {
    	final LinkedHashMap<String, ArrayList<String>> wordDefinitionMap = 
                new LinkedHashMap<String, ArrayList<String>>();
        wordDefinitionMap.put("WORD_KEY", new ArrayList<String>());
        final String LANG_SELECT_SQL = isEnglish(wordID) ? ("SELECT posTypes, explanations,displayWord FROM engWordList WHERE engWordList._id = " + wordID + " ;") : ("SELECT posTypes, explanations,displayWord FROM korWordList WHERE korWordList._id = " + wordID + " ;");
        final Cursor cur = this.myDataBase.rawQuery(LANG_SELECT_SQL, null);
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            do {
                final String explanations = cur.getString(1);
                final String posTypes = cur.getString(0);
                if(theWord.length() > 0) {
                	wordDefinitionMap.get("WORD_KEY").add(theWord);
                } else {
                	wordDefinitionMap.get("WORD_KEY").add(cur.getString(2));
                }
                wordDefinitionMap.get("WORD_KEY").add("" + wordID);
                if (explanations.trim().length() <= 0 || posTypes.length() <= 0) {
                    continue;
                }
                final String[] explanationList = explanations.split("\u0002");
                final String[] posTypeList = posTypes.split("\u0002");
                if (explanationList.length != posTypeList.length) {
                    continue;
                }
                for (int posTypeIndex = 0; posTypeIndex < Math.min(3, posTypeList.length); ++posTypeIndex) {
                    final String posType = posTypeList[posTypeIndex].trim();
                    final String explain = explanationList[posTypeIndex].trim();
                    if (posType.length() != 0) {
                        if (explain.length() == 0) {
                            continue;
                        }
                        final String word_usage_type = SharedClass.wordUsageType(this.myContext, LangConfig.decryptEncryptedCode(wordID, posType));
                        final String[] explainArr = explain.split("\u0003");
                        final String ex = explainArr[0];
                        if (!wordDefinitionMap.containsKey(ex)) {
                            wordDefinitionMap.put(ex, new ArrayList<String>());
                        }
                        if (wordDefinitionMap.get(ex).contains(word_usage_type)) {
                            continue;
                        }
                        wordDefinitionMap.get(ex).add(word_usage_type);
                    }
                }
            } while (cur.moveToNext());
        }
        cur.close();
        return wordDefinitionMap;
    }
    
    @Override
    public ArrayList<SearchResultList> getSimilarWordList(final String input_term, final boolean in_english) {
        final Soundex soundexCoder = this.soundex;
        final ArrayList<SearchResultList> a_real_list = new ArrayList<SearchResultList>();
        try {
            int smallIndex = -1;
            int largeIndex = -1;
            final String firstWords = input_term.substring(0, 1);
            for (int kk = 0; kk < 499; ++kk) {
                if (firstWords.equals(this.termIndexList[kk].getIndexWord())) {
                    smallIndex = this.termIndexList[kk].getIndexListId();
                    if (firstWords.length() == 1) {
                        for (int oo = kk + 1; oo <= 499; ++oo) {
                            final String indexStr = this.termIndexList[oo].getIndexWord();
                            if (indexStr.length() == 1) {
                                largeIndex = this.termIndexList[oo].getIndexListId();
                                break;
                            }
                        }
                    }
                    else {
                        largeIndex = this.termIndexList[kk + 1].getIndexListId();
                    }
                    break;
                }
            }
            int korSmallIndex = -1;
            int korLargeIndex = -1;
            final String originWord2 = input_term.substring(0, 1);
            if (originWord2.compareTo(this.termIndexList[478].getIndexWord().substring(0, 1)) < 0) {
                korSmallIndex = (korLargeIndex = -1);
            }
            else {
                for (int gg = 479; gg < 607; ++gg) {
                    final String indexStr2 = this.termIndexList[gg].getIndexWord().substring(0, 1);
                    if (indexStr2.compareTo(originWord2) > 0) {
                        korSmallIndex = this.termIndexList[gg - 1].getIndexListId();
                        korLargeIndex = this.termIndexList[gg].getIndexListId();
                        break;
                    }
                    if (gg == 606 && originWord2.compareTo(indexStr2) >= 0) {
                        korSmallIndex = this.termIndexList[gg].getIndexListId();
                        korLargeIndex = this.termIndexList[607].getIndexListId();
                    }
                }
            }
            if (in_english) {
                if (smallIndex > 0 && largeIndex > 0) {
                    final Cursor cur = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;", new String[] { "" + smallIndex, "" + largeIndex });
                    if (cur.getCount() > 0) {
                        cur.moveToFirst();
                        final String origin_soundex = SearchResultList.removeAccents(input_term);
                        String soundex_input = origin_soundex;
                        try {
                            soundex_input = soundexCoder.soundex(SearchResultList.removeAccents(input_term));
                        }
                        catch (final Exception ex2) {}
                        do {
                            final String dictinary_id = cur.getString(0);
                            final String word = cur.getString(1);
                            final double similar_number = SharedClass.diceCoefficient(input_term, word);
                            
                            String soundex;
                            try {
                                soundex = soundexCoder.soundex(SearchResultList.removeAccents(word));
                            }catch (final Exception ex3) {
                                soundex = SearchResultList.removeAccents(word);
                            }
                            if (similar_number > 0.15 && soundex.equals(soundex_input)) {
                                final SearchResultList search = new SearchResultList(Integer.parseInt(dictinary_id), word, similar_number);
                                a_real_list.add(search);
                            }
                        } while (cur.moveToNext());
                    }
                    cur.close();
                }
            }
            else if (korSmallIndex > 0 && korLargeIndex > 0) {
                final Cursor cur = this.myDataBase.rawQuery("SELECT DISTINCT(korWordList._id), korWordList.displayWord FROM indexWordList, ref_indexWordList, korWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND korWordList._id = ref_indexWordList.wordList_id ;", new String[] { "" + korSmallIndex, "" + korLargeIndex });
                if (cur.getCount() > 0) {
                    cur.moveToFirst();
                    do {
                        final String dictinary_id = cur.getString(0);
                        final String word = cur.getString(1);
                        final double similar_number = SharedClass.diceCoefficient(input_term, word);
                        if (similar_number > 0.0) {
                            final SearchResultList search = new SearchResultList(Integer.parseInt(dictinary_id), word, similar_number);
                            a_real_list.add(search);
                        }
                    } while (cur.moveToNext());
                }
                cur.close();
            }
            Collections.sort(a_real_list, new Comparator<SearchResultList>() {
                @Override
                public int compare(final SearchResultList o1, final SearchResultList o2) {
                    return Double.compare(o2.getScore(), o1.getScore());
                }
            });
            return a_real_list;
        }
        catch (Exception ex) {
            return a_real_list;
        }
    }
    
    @Override
    public String getWordById(final String wordID) {
        if (wordID.trim().length() == 0) {
            return "";
        }
        
            String query = isEnglish(Integer.parseInt(wordID)) ? ("SELECT displayWord FROM engWordList WHERE _id=" + wordID + ";") : ("SELECT displayWord FROM korWordList WHERE _id=" + wordID + ";");
            Cursor cur = this.myDataBase.rawQuery(query, null);
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                final String word = cur.getString(0);
                cur.close();
                return word;
            }
            cur.close();
            return wordID;
        
    }
    
    @Override
    public ArrayList<ArrayList<SearchResultList>> getWordComponents(String whole_word, String input_limit) {
    	return null;
    }

    @Override
    public ArrayList<ArrayList<SearchResultList>> getWordComponents(String whole_word) {
        ArrayList<ArrayList<SearchResultList>> componentList = new ArrayList<ArrayList<SearchResultList>>();
        String[] lines = whole_word.split("\n");
        ArrayList<String> lineList = new ArrayList<String>();
        for (String line : lines) {
            // lines may also be separated by a literal backslash-n sequence
            String[] subLines = line.split("\\\\n");
            for (String subLine : subLines) {
                lineList.add(subLine);
            }
        }
        // split every line into tokens: runs of latin letters stay together, any other character stands alone
        ArrayList<ArrayList<String>> tokenLines = new ArrayList<ArrayList<String>>();
        int lineCount = lineList.size();
        for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
            String line = lineList.get(lineIndex);
            if (analyze_percentage == -1.0f) {
                break;
            }
            String[] parts = line.split(" ");
            ArrayList<String> tokens = new ArrayList<String>();
            for (String part : parts) {
                if (analyze_percentage == -1.0f) {
                    break;
                }
                ArrayList<String> pieces = new ArrayList<String>();
                boolean inWord = false;
                for (int charIndex = 0; charIndex < part.length() && analyze_percentage != -1.0f; charIndex++) {
                    char ch = part.charAt(charIndex);
                    if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z' || ch == '-'
                            || ch == '\'' || ch == '.') {
                        if (inWord) {
                            String merged = pieces.get(pieces.size() - 1) + ch;
                            pieces.set(pieces.size() - 1, merged);
                        } else {
                            pieces.add("" + ch);
                        }
                        inWord = true;
                    } else {
                        pieces.add("" + ch);
                        inWord = false;
                    }
                }
                for (int pieceIndex = 0; pieceIndex < pieces.size(); pieceIndex++) {
                    tokens.add(pieces.get(pieceIndex));
                }
                pieces.clear();
            }
            tokenLines.add(tokens);
        }
        lineList.clear();
        int totalCount = 0;
        for (int lineIndex = 0; lineIndex < tokenLines.size(); lineIndex++) {
            totalCount += tokenLines.get(lineIndex).size();
        }
        int doneCount = 0;
        for (int lineIndex = 0; lineIndex < tokenLines.size() && analyze_percentage != -1.0f; lineIndex++) {
            ArrayList<String> tokens = tokenLines.get(lineIndex);
            if (lineIndex > 0) {
                doneCount += tokenLines.get(lineIndex - 1).size();
            }
            ArrayList<SearchResultList> resultLine = new ArrayList<SearchResultList>();
            int end = tokens.size();
            String unmatched = "";
            int start = 0;
            // try the longest phrase (at most 20 tokens) first, shrinking it until a dictionary entry matches
            for (; end > 0 && analyze_percentage != -1.0f; end--) {
                if (end - start > 20) {
                    end = start + 20;
                }
                int span = end - start;
                String phrase = "";
                for (int tokenIndex = start; tokenIndex < start + span; tokenIndex++) {
                    char ch = tokens.get(tokenIndex).charAt(0);
                    if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z' || ch == '-'
                            || ch == '\'' || ch == '.') {
                        phrase = phrase + " " + tokens.get(tokenIndex) + " ";
                    } else {
                        phrase = phrase + tokens.get(tokenIndex);
                    }
                }
                String spaced = phrase.replaceAll(" +", " ");
                String key = spaced.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/",
                        "").trim().toLowerCase();
                SearchResultList match = null;
                if (key.length() > 0) {
                    char first = key.charAt(0);
                    int smallIndex = -1;
                    int largeIndex = -1;
                    if (first < 0x80) {
                        String prefix;
                        if (key.length() > 1) {
                            prefix = key.substring(0, 2);
                        } else if (key.length() > 0) {
                            prefix = key.substring(0, 1);
                        } else {
                            prefix = "";
                        }
                        for (int k = 0; k < 478; k++) {
                            if (prefix.equals(this.termIndexList[k].getIndexWord())) {
                                smallIndex = this.termIndexList[k].getIndexListId();
                                if (prefix.trim().length() == 1) {
                                    for (int j = k + 1; j <= 478; j++) {
                                        if (this.termIndexList[j].getIndexWord().length() == 1) {
                                            largeIndex = this.termIndexList[j].getIndexListId();
                                            break;
                                        }
                                    }
                                } else {
                                    largeIndex = this.termIndexList[k + 1].getIndexListId();
                                }
                                break;
                            }
                        }
                    } else if (first >= this.termIndexList[477].getIndexWord().charAt(0)) {
                        for (int k = 478; k < 607; k++) {
                            char test_index = this.termIndexList[k].getIndexWord().charAt(0);
                            if (test_index > first) {
                                smallIndex = this.termIndexList[k - 1].getIndexListId();
                                largeIndex = this.termIndexList[k].getIndexListId();
                                break;
                            }
                            if (k == 606 && first >= test_index) {
                                smallIndex = this.termIndexList[k].getIndexListId();
                                largeIndex = this.termIndexList[607].getIndexListId();
                            }
                        }
                    }
                    if (smallIndex > 0 && largeIndex > 0) {
                        String usWord = "";
                        Cursor cur = this.myDataBase.rawQuery("SELECT engWordList._id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  "
                                + smallIndex + " AND indexWordList._id < " + largeIndex
                                + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord = ?",
                                new String[] { key });
                        if (cur != null) {
                            if (cur.getCount() > 0) {
                                cur.moveToFirst();
                                int id = cur.getInt(0);
                                String display = spaced.trim();
                                String ukPinyin = "";
                                try {
                                    ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                    if (dbExtra != null && dbExtra.isOpen()) {
                                        int idByWord = SharedClass.dbExtra.getIdByWord(cur.getString(1));
                                        if (idByWord > -1) {
                                            HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                                            ukPinyin = phonetic.containsKey("UK_pinyin") ? phonetic.get("UK_pinyin") : "";
                                            if (phonetic.containsKey("US_chsWord")) {
                                                usWord = phonetic.get("US_chsWord");
                                            }
                                        }
                                    }
                                } catch (Exception e) {}
                                match = new SearchResultList(id, display, cur.getString(1), usWord, ukPinyin, 0);
                                cur.close();
                            } else {
                                cur.close();
                            }
                        }
                        if (match == null) {
                            Cursor cur1 = this.myDataBase.rawQuery("SELECT engWordList._id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  "
                                    + smallIndex + " AND indexWordList._id < " + largeIndex
                                    + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?",
                                    new String[] { key });
                            if (cur1 != null) {
                                if (cur1.getCount() > 0) {
                                    cur1.moveToFirst();
                                    int id = cur1.getInt(0);
                                    String display = spaced.trim();
                                    String ukPinyin = "";
                                    try {
                                        ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                        if (dbExtra != null && dbExtra.isOpen()) {
                                            int idByWord = SharedClass.dbExtra.getIdByWord(cur1.getString(1));
                                            if (idByWord > -1) {
                                                HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                                                ukPinyin = phonetic.containsKey("UK_pinyin") ? phonetic.get("UK_pinyin") : "";
                                                if (phonetic.containsKey("US_chsWord")) {
                                                    usWord = phonetic.get("US_chsWord");
                                                }
                                            }
                                        }
                                    } catch (Exception e) {}
                                    match = new SearchResultList(id, display, cur1.getString(1), usWord, ukPinyin, 0);
                                    cur1.close();
                                } else {
                                    cur1.close();
                                }
                            }
                        }
                        if (match == null) {
                            Cursor cur2 = this.myDataBase.rawQuery("SELECT korWordList._id, korWordList.reading, korWordList.displayWord FROM indexWordList, ref_indexWordList, korWordList WHERE indexWordList._id >=  "
                                    + smallIndex + " AND indexWordList._id < " + largeIndex
                                    + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND korWordList._id = ref_indexWordList.wordList_id AND korWordList.displayWord = ?",
                                    new String[] { key });
                            if (cur2 != null) {
                                if (cur2.getCount() > 0) {
                                    cur2.moveToFirst();
                                    int id = cur2.getInt(0);
                                    String reading = LangConfig.decrypt(cur2.getString(1));
                                    String display = spaced.trim();
                                    match = new SearchResultList(id, display, cur2.getString(2), "", reading, 0);
                                    cur2.close();
                                } else {
                                    cur2.close();
                                }
                            }
                        }
                        if (match == null) {
                            Cursor cur3 = this.myDataBase.rawQuery("SELECT korWordList._id, korWordList.reading, korWordList.displayWord FROM indexWordList, ref_indexWordList, korWordList WHERE indexWordList._id >=  "
                                    + smallIndex + " AND indexWordList._id < " + largeIndex
                                    + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND korWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?",
                                    new String[] { key });
                            if (cur3 != null) {
                                if (cur3.getCount() > 0) {
                                    cur3.moveToFirst();
                                    int id = cur3.getInt(0);
                                    String reading = LangConfig.decrypt(cur3.getString(1));
                                    String display = spaced.trim();
                                    match = new SearchResultList(id, display, cur3.getString(2), "", reading, 0);
                                    cur3.close();
                                } else {
                                    cur3.close();
                                }
                            }
                        }
                    }
                }
                if (match != null || span == 1) {
                    float percent = (float) Math.floor((doneCount + end) * 1.0f / (totalCount * 1.0f) * 100.0f);
                    synchronized (EngKorDBHelper.class) {
                        if (analyze_percentage == -1.0f) {
                            break;
                        }
                        analyze_percentage = percent;
                    }
                    if (match == null) {
                        unmatched = unmatched + phrase;
                        if (end == tokens.size()) {
                            resultLine.add(new SearchResultList(unmatched.trim()));
                            break;
                        }
                    } else {
                        if (unmatched.length() > 0) {
                            resultLine.add(new SearchResultList(unmatched.trim()));
                            unmatched = "";
                        }
                        resultLine.add(match);
                    }
                    if (end != tokens.size()) {
                        // continue with the remaining tokens; the loop decrement brings end back to tokens.size()
                        int next = tokens.size() + 1;
                        start = end;
                        end = next;
                        continue;
                    }
                    break;
                }
            }
            componentList.add(resultLine);
        }
        for (int lineIndex = 0; lineIndex < tokenLines.size(); lineIndex++) {
            tokenLines.get(lineIndex).clear();
        }
        tokenLines.clear();
        return componentList;
    }

    @Override
    public int getWordCount(final boolean english) {
        int count = 0;
            final String query = english ? "SELECT count(*) FROM engWordList;" : "SELECT count(*) FROM korWordList;";
            final Cursor cur = this.myDataBase.rawQuery(query, null);
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                count = cur.getInt(0);
            }
            cur.close();
        return count;
    }

    @Override
    public ArrayList<String> getWordDefinitionList(final int wordID) {
    	return getWordDefinitionList(wordID, ZERO);
	}
	
    @Override
    public ArrayList<String> getWordDefinitionList(final int wordID, final int order) {
        ArrayList<String> list = new ArrayList<String>();
            String WORD_FIND_SQL = "SELECT  explanations FROM korWordList WHERE korWordList._id = " + wordID + " ;";
            if (isEnglish(wordID)) {
                WORD_FIND_SQL = "SELECT  explanations FROM engWordList WHERE engWordList._id = " + wordID + " ;";
            }
            final Cursor cur = 
                    myDataBase.rawQuery(WORD_FIND_SQL, null);
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                int explanation_order = 0;
                do {
                    final String explanations = cur.getString(0);
                    if (explanations.trim().length() <= 0) {
                        continue;
                    }
                    final String[] mainExplanationList = explanations.split("\u0002");
                    for (int k = 0; k < mainExplanationList.length; ++k) {
                        final String explanation = mainExplanationList[k].trim();
                        if (explanation.length() == 0) {
                            continue;
                        }
                        final String[] explanationList = explanation.split("\u0003");
                        for (int kk = 0; kk < explanationList.length; ++kk) {
                            ++explanation_order;
                            if (order == ZERO || order == explanation_order) {
                                final String explanationKeyword = explanationList[kk].replaceAll("\\([^\\(\\)]*\\)", "");
                                final String[] explanationKeywordList = explanationKeyword.split("[,/;\uff1b]");
                                for (int keyIndex = 0; keyIndex < explanationKeywordList.length; ++keyIndex) {
                                    final String word = explanationKeywordList[keyIndex].trim();
                                    if (word.length() > 1 && (word.endsWith("\u7684") || word.endsWith("\u5730"))) {
                                        final String word2 = word.substring(0, word.length() - 1);
                                        if (!list.contains(word2.trim())) {
                                            list.add(word2.trim());
                                        }
                                    }
                                    if (!list.contains(word.trim())) {
                                        list.add(word.trim());
                                    }
                                }
                            }
                        }
                    }
                } while (cur.moveToNext());
            }
            cur.close();
            Collections.sort(list, new Comparator<String>() {
                @Override
                public int compare(final String o1, final String o2) {
                    return Integer.valueOf(o2.split("[ -\\/:-@]+").length).compareTo(o1.split("[ -\\/:-@]+").length);
                }
            });
            list.toString();
            boolean from_google = SharedClass.from_google;
            return list;
    }
    
    @Override
    public boolean isOpen() {
        try {
            if (this.myDataBase != null) {
                return this.myDataBase.isOpen();
            }
        }
        catch (Exception ex) {
            SharedClass.appendLog(ex);
        }
        return false;
    }

    @Override
    public void loadDictionary() {
       	boolean from_google = SharedClass.from_google;
    }

    @Override
    public void loadIndex() {
        this.termIndexList[0] = new TermIndexList("#", 1);
        this.termIndexList[1] = new TermIndexList("%", 2);
        this.termIndexList[2] = new TermIndexList("&", 3);
        this.termIndexList[3] = new TermIndexList("'c", 4);
        this.termIndexList[4] = new TermIndexList("-", 5);
        this.termIndexList[5] = new TermIndexList("..", 6);
        this.termIndexList[6] = new TermIndexList("1n", 3126);
        this.termIndexList[7] = new TermIndexList("@", 3128);
        this.termIndexList[8] = new TermIndexList("a", 3129);
        this.termIndexList[9] = new TermIndexList("a ", 3130);
        this.termIndexList[10] = new TermIndexList("a.", 3179);
        this.termIndexList[11] = new TermIndexList("aa", 3181);
        this.termIndexList[12] = new TermIndexList("ab", 3183);
        this.termIndexList[13] = new TermIndexList("ac", 3585);
        this.termIndexList[14] = new TermIndexList("ad", 4018);
        this.termIndexList[15] = new TermIndexList("ae", 4406);
        this.termIndexList[16] = new TermIndexList("af", 4658);
        this.termIndexList[17] = new TermIndexList("ag", 4810);
        this.termIndexList[18] = new TermIndexList("ah", 5130);
        this.termIndexList[19] = new TermIndexList("ai", 5159);
        this.termIndexList[20] = new TermIndexList("aj", 5361);
        this.termIndexList[21] = new TermIndexList("ak", 5492);
        this.termIndexList[22] = new TermIndexList("al", 5527);
        this.termIndexList[23] = new TermIndexList("am", 6263);
        this.termIndexList[24] = new TermIndexList("an", 6745);
        this.termIndexList[25] = new TermIndexList("ao", 7665);
        this.termIndexList[26] = new TermIndexList("ap", 7668);
        this.termIndexList[27] = new TermIndexList("aq", 8155);
        this.termIndexList[28] = new TermIndexList("ar", 8179);
        this.termIndexList[29] = new TermIndexList("as", 8596);
        this.termIndexList[30] = new TermIndexList("at", 9027);
        this.termIndexList[31] = new TermIndexList("au", 9308);
        this.termIndexList[32] = new TermIndexList("av", 9523);
        this.termIndexList[33] = new TermIndexList("aw", 9607);
        this.termIndexList[34] = new TermIndexList("ax", 9661);
        this.termIndexList[35] = new TermIndexList("ay", 9677);
        this.termIndexList[36] = new TermIndexList("az", 9721);
        this.termIndexList[37] = new TermIndexList("b", 9732);
        this.termIndexList[38] = new TermIndexList("b ", 9733);
        this.termIndexList[39] = new TermIndexList("b.", 9734);
        this.termIndexList[40] = new TermIndexList("b2", 9736);
        this.termIndexList[41] = new TermIndexList("ba", 9738);
        this.termIndexList[42] = new TermIndexList("bb", 13571);
        this.termIndexList[43] = new TermIndexList("bc", 13573);
        this.termIndexList[44] = new TermIndexList("be", 13576);
        this.termIndexList[45] = new TermIndexList("bi", 15533);
        this.termIndexList[46] = new TermIndexList("bj", 16905);
        this.termIndexList[47] = new TermIndexList("bl", 16907);
        this.termIndexList[48] = new TermIndexList("bo", 17419);
        this.termIndexList[49] = new TermIndexList("br", 19030);
        this.termIndexList[50] = new TermIndexList("bu", 19716);
        this.termIndexList[51] = new TermIndexList("bw", 22215);
        this.termIndexList[52] = new TermIndexList("by", 22216);
        this.termIndexList[53] = new TermIndexList("c", 22791);
        this.termIndexList[54] = new TermIndexList("c ", 22792);
        this.termIndexList[55] = new TermIndexList("c+", 22794);
        this.termIndexList[56] = new TermIndexList("c.", 22795);
        this.termIndexList[57] = new TermIndexList("ca", 22796);
        this.termIndexList[58] = new TermIndexList("cc", 24259);
        this.termIndexList[59] = new TermIndexList("cd", 24260);
        this.termIndexList[60] = new TermIndexList("ce", 24262);
        this.termIndexList[61] = new TermIndexList("cf", 24477);
        this.termIndexList[62] = new TermIndexList("ch", 24478);
        this.termIndexList[63] = new TermIndexList("ci", 28897);
        this.termIndexList[64] = new TermIndexList("cl", 29112);
        this.termIndexList[65] = new TermIndexList("cm", 29675);
        this.termIndexList[66] = new TermIndexList("cn", 29676);
        this.termIndexList[67] = new TermIndexList("co", 29677);
        this.termIndexList[68] = new TermIndexList("cp", 32820);
        this.termIndexList[69] = new TermIndexList("cr", 32821);
        this.termIndexList[70] = new TermIndexList("ct", 33502);
        this.termIndexList[71] = new TermIndexList("cu", 33506);
        this.termIndexList[72] = new TermIndexList("cv", 33892);
        this.termIndexList[73] = new TermIndexList("cy", 33893);
        this.termIndexList[74] = new TermIndexList("cz", 33955);
        this.termIndexList[75] = new TermIndexList("d", 33961);
        this.termIndexList[76] = new TermIndexList("d-", 33962);
        this.termIndexList[77] = new TermIndexList("da", 33963);
        this.termIndexList[78] = new TermIndexList("dd", 36424);
        this.termIndexList[79] = new TermIndexList("de", 36426);
        this.termIndexList[80] = new TermIndexList("dg", 39105);
        this.termIndexList[81] = new TermIndexList("dh", 39106);
        this.termIndexList[82] = new TermIndexList("di", 39107);
        this.termIndexList[83] = new TermIndexList("dj", 40844);
        this.termIndexList[84] = new TermIndexList("dl", 40845);
        this.termIndexList[85] = new TermIndexList("dn", 40846);
        this.termIndexList[86] = new TermIndexList("do", 40849);
        this.termIndexList[87] = new TermIndexList("dr", 43030);
        this.termIndexList[88] = new TermIndexList("du", 43521);
        this.termIndexList[89] = new TermIndexList("dv", 44162);
        this.termIndexList[90] = new TermIndexList("dw", 44163);
        this.termIndexList[91] = new TermIndexList("dy", 44386);
        this.termIndexList[92] = new TermIndexList("e", 44443);
        this.termIndexList[93] = new TermIndexList("e ", 44444);
        this.termIndexList[94] = new TermIndexList("e.", 44445);
        this.termIndexList[95] = new TermIndexList("e=", 44447);
        this.termIndexList[96] = new TermIndexList("ea", 44448);
        this.termIndexList[97] = new TermIndexList("eb", 44642);
        this.termIndexList[98] = new TermIndexList("ec", 44735);
        this.termIndexList[99] = new TermIndexList("ed", 44842);
        this.termIndexList[100] = new TermIndexList("ee", 45019);
        this.termIndexList[101] = new TermIndexList("ef", 45051);
        this.termIndexList[102] = new TermIndexList("eg", 45110);
        this.termIndexList[103] = new TermIndexList("eh", 45601);
        this.termIndexList[104] = new TermIndexList("ei", 45643);
        this.termIndexList[105] = new TermIndexList("ej", 45724);
        this.termIndexList[106] = new TermIndexList("ek", 45830);
        this.termIndexList[107] = new TermIndexList("el", 45857);
        this.termIndexList[108] = new TermIndexList("em", 46165);
        this.termIndexList[109] = new TermIndexList("en", 46534);
        this.termIndexList[110] = new TermIndexList("eo", 47300);
        this.termIndexList[111] = new TermIndexList("ep", 48491);
        this.termIndexList[112] = new TermIndexList("eq", 48632);
        this.termIndexList[113] = new TermIndexList("er", 48713);
        this.termIndexList[114] = new TermIndexList("es", 48817);
        this.termIndexList[115] = new TermIndexList("et", 49133);
        this.termIndexList[116] = new TermIndexList("eu", 49264);
        this.termIndexList[117] = new TermIndexList("ev", 50390);
        this.termIndexList[118] = new TermIndexList("ew", 50576);
        this.termIndexList[119] = new TermIndexList("ex", 50587);
        this.termIndexList[120] = new TermIndexList("ey", 51393);
        this.termIndexList[121] = new TermIndexList("ez", 51480);
        this.termIndexList[122] = new TermIndexList("f", 51481);
        this.termIndexList[123] = new TermIndexList("f-", 51482);
        this.termIndexList[124] = new TermIndexList("fa", 51484);
        this.termIndexList[125] = new TermIndexList("fb", 52115);
        this.termIndexList[126] = new TermIndexList("fc", 52116);
        this.termIndexList[127] = new TermIndexList("fd", 52117);
        this.termIndexList[128] = new TermIndexList("fe", 52118);
        this.termIndexList[129] = new TermIndexList("ff", 52507);
        this.termIndexList[130] = new TermIndexList("fi", 52508);
        this.termIndexList[131] = new TermIndexList("fj", 53186);
        this.termIndexList[132] = new TermIndexList("fl", 53187);
        this.termIndexList[133] = new TermIndexList("fo", 53790);
        this.termIndexList[134] = new TermIndexList("fr", 54567);
        this.termIndexList[135] = new TermIndexList("fs", 55067);
        this.termIndexList[136] = new TermIndexList("ft", 55069);
        this.termIndexList[137] = new TermIndexList("fu", 55070);
        this.termIndexList[138] = new TermIndexList("fx", 55375);
        this.termIndexList[139] = new TermIndexList("g", 55376);
        this.termIndexList[140] = new TermIndexList("g-", 55377);
        this.termIndexList[141] = new TermIndexList("g.", 55378);
        this.termIndexList[142] = new TermIndexList("ga", 55379);
        this.termIndexList[143] = new TermIndexList("gb", 58180);
        this.termIndexList[144] = new TermIndexList("gd", 58181);
        this.termIndexList[145] = new TermIndexList("ge", 58183);
        this.termIndexList[146] = new TermIndexList("gh", 60884);
        this.termIndexList[147] = new TermIndexList("gi", 60901);
        this.termIndexList[148] = new TermIndexList("gk", 62432);
        this.termIndexList[149] = new TermIndexList("gl", 62434);
        this.termIndexList[150] = new TermIndexList("gm", 62696);
        this.termIndexList[151] = new TermIndexList("gn", 62701);
        this.termIndexList[152] = new TermIndexList("go", 62727);
        this.termIndexList[153] = new TermIndexList("gp", 64890);
        this.termIndexList[154] = new TermIndexList("gr", 64892);
        this.termIndexList[155] = new TermIndexList("gu", 65586);
        this.termIndexList[156] = new TermIndexList("gw", 66898);
        this.termIndexList[157] = new TermIndexList("gy", 67968);
        this.termIndexList[158] = new TermIndexList("h", 69789);
        this.termIndexList[159] = new TermIndexList("h ", 69790);
        this.termIndexList[160] = new TermIndexList("h-", 69791);
        this.termIndexList[161] = new TermIndexList("ha", 69792);
        this.termIndexList[162] = new TermIndexList("hb", 72693);
        this.termIndexList[163] = new TermIndexList("hc", 72694);
        this.termIndexList[164] = new TermIndexList("he", 72695);
        this.termIndexList[165] = new TermIndexList("hf", 74092);
        this.termIndexList[166] = new TermIndexList("hi", 74093);
        this.termIndexList[167] = new TermIndexList("hm", 74514);
        this.termIndexList[168] = new TermIndexList("ho", 74515);
        this.termIndexList[169] = new TermIndexList("hq", 75933);
        this.termIndexList[170] = new TermIndexList("hr", 75934);
        this.termIndexList[171] = new TermIndexList("hu", 75936);
        this.termIndexList[172] = new TermIndexList("hw", 76620);
        this.termIndexList[173] = new TermIndexList("hy", 77576);
        this.termIndexList[174] = new TermIndexList("i", 78413);
        this.termIndexList[175] = new TermIndexList("i ", 78414);
        this.termIndexList[176] = new TermIndexList("i'", 78437);
        this.termIndexList[177] = new TermIndexList("i.", 78442);
        this.termIndexList[178] = new TermIndexList("ia", 78444);
        this.termIndexList[179] = new TermIndexList("ib", 78458);
        this.termIndexList[180] = new TermIndexList("ic", 78740);
        this.termIndexList[181] = new TermIndexList("id", 78828);
        this.termIndexList[182] = new TermIndexList("ie", 78953);
        this.termIndexList[183] = new TermIndexList("if", 78994);
        this.termIndexList[184] = new TermIndexList("ig", 78999);
        this.termIndexList[185] = new TermIndexList("ih", 79196);
        this.termIndexList[186] = new TermIndexList("ii", 79253);
        this.termIndexList[187] = new TermIndexList("ij", 79281);
        this.termIndexList[188] = new TermIndexList("ik", 79425);
        this.termIndexList[189] = new TermIndexList("il", 79442);
        this.termIndexList[190] = new TermIndexList("im", 80362);
        this.termIndexList[191] = new TermIndexList("in", 81046);
        this.termIndexList[192] = new TermIndexList("io", 83849);
        this.termIndexList[193] = new TermIndexList("ip", 83878);
        this.termIndexList[194] = new TermIndexList("iq", 83926);
        this.termIndexList[195] = new TermIndexList("ir", 83927);
        this.termIndexList[196] = new TermIndexList("is", 84050);
        this.termIndexList[197] = new TermIndexList("it", 84306);
        this.termIndexList[198] = new TermIndexList("iu", 84443);
        this.termIndexList[199] = new TermIndexList("iv", 84468);
        this.termIndexList[200] = new TermIndexList("iw", 84481);
        this.termIndexList[201] = new TermIndexList("iy", 84494);
        this.termIndexList[202] = new TermIndexList("j", 84566);
        this.termIndexList[203] = new TermIndexList("ja", 84567);
        this.termIndexList[204] = new TermIndexList("je", 87372);
        this.termIndexList[205] = new TermIndexList("jf", 90750);
        this.termIndexList[206] = new TermIndexList("ji", 90751);
        this.termIndexList[207] = new TermIndexList("jj", 92724);
        this.termIndexList[208] = new TermIndexList("jo", 93046);
        this.termIndexList[209] = new TermIndexList("jr", 94268);
        this.termIndexList[210] = new TermIndexList("ju", 94270);
        this.termIndexList[211] = new TermIndexList("jw", 95665);
        this.termIndexList[212] = new TermIndexList("jy", 95767);
        this.termIndexList[213] = new TermIndexList("k", 95773);
        this.termIndexList[214] = new TermIndexList("ka", 95774);
        this.termIndexList[215] = new TermIndexList("ke", 96200);
        this.termIndexList[216] = new TermIndexList("kg", 96961);
        this.termIndexList[217] = new TermIndexList("kh", 96963);
        this.termIndexList[218] = new TermIndexList("ki", 96972);
        this.termIndexList[219] = new TermIndexList("kk", 97264);
        this.termIndexList[220] = new TermIndexList("kl", 98223);
        this.termIndexList[221] = new TermIndexList("km", 98231);
        this.termIndexList[222] = new TermIndexList("kn", 98232);
        this.termIndexList[223] = new TermIndexList("ko", 98390);
        this.termIndexList[224] = new TermIndexList("kr", 98741);
        this.termIndexList[225] = new TermIndexList("ku", 98747);
        this.termIndexList[226] = new TermIndexList("kv", 98806);
        this.termIndexList[227] = new TermIndexList("kw", 98807);
        this.termIndexList[228] = new TermIndexList("ky", 98890);
        this.termIndexList[229] = new TermIndexList("l", 98905);
        this.termIndexList[230] = new TermIndexList("l.", 98906);
        this.termIndexList[231] = new TermIndexList("la", 98909);
        this.termIndexList[232] = new TermIndexList("lc", 99756);
        this.termIndexList[233] = new TermIndexList("le", 99757);
        this.termIndexList[234] = new TermIndexList("li", 100397);
        this.termIndexList[235] = new TermIndexList("ll", 101104);
        this.termIndexList[236] = new TermIndexList("lo", 101105);
        this.termIndexList[237] = new TermIndexList("ls", 101805);
        this.termIndexList[238] = new TermIndexList("lt", 101807);
        this.termIndexList[239] = new TermIndexList("lu", 101809);
        this.termIndexList[240] = new TermIndexList("lw", 102033);
        this.termIndexList[241] = new TermIndexList("ly", 102034);
        this.termIndexList[242] = new TermIndexList("m", 102080);
        this.termIndexList[243] = new TermIndexList("m.", 102081);
        this.termIndexList[244] = new TermIndexList("ma", 102082);
        this.termIndexList[245] = new TermIndexList("mb", 105262);
        this.termIndexList[246] = new TermIndexList("mc", 105263);
        this.termIndexList[247] = new TermIndexList("md", 105268);
        this.termIndexList[248] = new TermIndexList("me", 105269);
        this.termIndexList[249] = new TermIndexList("mg", 106339);
        this.termIndexList[250] = new TermIndexList("mh", 106340);
        this.termIndexList[251] = new TermIndexList("mi", 106341);
        this.termIndexList[252] = new TermIndexList("mk", 107945);
        this.termIndexList[253] = new TermIndexList("ml", 107946);
        this.termIndexList[254] = new TermIndexList("mm", 107947);
        this.termIndexList[255] = new TermIndexList("mn", 107948);
        this.termIndexList[256] = new TermIndexList("mo", 107950);
        this.termIndexList[257] = new TermIndexList("mp", 109766);
        this.termIndexList[258] = new TermIndexList("mr", 109771);
        this.termIndexList[259] = new TermIndexList("ms", 109777);
        this.termIndexList[260] = new TermIndexList("mt", 109780);
        this.termIndexList[261] = new TermIndexList("mu", 109785);
        this.termIndexList[262] = new TermIndexList("mv", 111676);
        this.termIndexList[263] = new TermIndexList("mw", 111677);
        this.termIndexList[264] = new TermIndexList("my", 111693);
        this.termIndexList[265] = new TermIndexList("n", 112076);
        this.termIndexList[266] = new TermIndexList("n/", 112077);
        this.termIndexList[267] = new TermIndexList("na", 112078);
        this.termIndexList[268] = new TermIndexList("nb", 114047);
        this.termIndexList[269] = new TermIndexList("ne", 114049);
        this.termIndexList[270] = new TermIndexList("nh", 114991);
        this.termIndexList[271] = new TermIndexList("ni", 114992);
        this.termIndexList[272] = new TermIndexList("no", 115243);
        this.termIndexList[273] = new TermIndexList("np", 116606);
        this.termIndexList[274] = new TermIndexList("nr", 116608);
        this.termIndexList[275] = new TermIndexList("ns", 116609);
        this.termIndexList[276] = new TermIndexList("nt", 116610);
        this.termIndexList[277] = new TermIndexList("nu", 116614);
        this.termIndexList[278] = new TermIndexList("nw", 117136);
        this.termIndexList[279] = new TermIndexList("ny", 117141);
        this.termIndexList[280] = new TermIndexList("o", 117195);
        this.termIndexList[281] = new TermIndexList("o'", 117196);
        this.termIndexList[282] = new TermIndexList("o.", 117198);
        this.termIndexList[283] = new TermIndexList("oa", 117199);
        this.termIndexList[284] = new TermIndexList("ob", 117226);
        this.termIndexList[285] = new TermIndexList("oc", 117466);
        this.termIndexList[286] = new TermIndexList("od", 117557);
        this.termIndexList[287] = new TermIndexList("oe", 117623);
        this.termIndexList[288] = new TermIndexList("of", 117893);
        this.termIndexList[289] = new TermIndexList("og", 118026);
        this.termIndexList[290] = new TermIndexList("oh", 118108);
        this.termIndexList[291] = new TermIndexList("oi", 118128);
        this.termIndexList[292] = new TermIndexList("oj", 118180);
        this.termIndexList[293] = new TermIndexList("ok", 118219);
        this.termIndexList[294] = new TermIndexList("ol", 118251);
        this.termIndexList[295] = new TermIndexList("om", 118539);
        this.termIndexList[296] = new TermIndexList("on", 118618);
        this.termIndexList[297] = new TermIndexList("oo", 118933);
        this.termIndexList[298] = new TermIndexList("op", 118944);
        this.termIndexList[299] = new TermIndexList("or", 119139);
        this.termIndexList[300] = new TermIndexList("os", 119357);
        this.termIndexList[301] = new TermIndexList("ot", 119535);
        this.termIndexList[302] = new TermIndexList("ou", 119571);
        this.termIndexList[303] = new TermIndexList("ov", 119914);
        this.termIndexList[304] = new TermIndexList("ow", 120471);
        this.termIndexList[305] = new TermIndexList("ox", 120496);
        this.termIndexList[306] = new TermIndexList("oy", 120525);
        this.termIndexList[307] = new TermIndexList("oz", 120542);
        this.termIndexList[308] = new TermIndexList("p", 120547);
        this.termIndexList[309] = new TermIndexList("p.", 120548);
        this.termIndexList[310] = new TermIndexList("pa", 120553);
        this.termIndexList[311] = new TermIndexList("pc", 122312);
        this.termIndexList[312] = new TermIndexList("pd", 122313);
        this.termIndexList[313] = new TermIndexList("pe", 122314);
        this.termIndexList[314] = new TermIndexList("pf", 123668);
        this.termIndexList[315] = new TermIndexList("pg", 123670);
        this.termIndexList[316] = new TermIndexList("ph", 123672);
        this.termIndexList[317] = new TermIndexList("pi", 123914);
        this.termIndexList[318] = new TermIndexList("pj", 124828);
        this.termIndexList[319] = new TermIndexList("pl", 124830);
        this.termIndexList[320] = new TermIndexList("pm", 125295);
        this.termIndexList[321] = new TermIndexList("pn", 125296);
        this.termIndexList[322] = new TermIndexList("po", 125301);
        this.termIndexList[323] = new TermIndexList("pp", 126564);
        this.termIndexList[324] = new TermIndexList("pr", 126924);
        this.termIndexList[325] = new TermIndexList("ps", 128482);
        this.termIndexList[326] = new TermIndexList("pt", 128539);
        this.termIndexList[327] = new TermIndexList("pu", 128545);
        this.termIndexList[328] = new TermIndexList("pv", 129385);
        this.termIndexList[329] = new TermIndexList("pw", 129387);
        this.termIndexList[330] = new TermIndexList("py", 129388);
        this.termIndexList[331] = new TermIndexList("q", 130048);
        this.termIndexList[332] = new TermIndexList("q ", 130049);
        this.termIndexList[333] = new TermIndexList("qa", 130050);
        this.termIndexList[334] = new TermIndexList("qe", 130052);
        this.termIndexList[335] = new TermIndexList("qu", 130053);
        this.termIndexList[336] = new TermIndexList("r", 130416);
        this.termIndexList[337] = new TermIndexList("r&", 130417);
        this.termIndexList[338] = new TermIndexList("r.", 130418);
        this.termIndexList[339] = new TermIndexList("ra", 130420);
        this.termIndexList[340] = new TermIndexList("rc", 131041);
        this.termIndexList[341] = new TermIndexList("rd", 131043);
        this.termIndexList[342] = new TermIndexList("re", 131046);
        this.termIndexList[343] = new TermIndexList("rh", 133616);
        this.termIndexList[344] = new TermIndexList("ri", 133659);
        this.termIndexList[345] = new TermIndexList("rn", 133973);
        this.termIndexList[346] = new TermIndexList("ro", 133974);
        this.termIndexList[347] = new TermIndexList("rp", 134412);
        this.termIndexList[348] = new TermIndexList("rs", 134413);
        this.termIndexList[349] = new TermIndexList("ru", 134414);
        this.termIndexList[350] = new TermIndexList("ry", 134664);
        this.termIndexList[351] = new TermIndexList("s", 134667);
        this.termIndexList[352] = new TermIndexList("sa", 134668);
        this.termIndexList[353] = new TermIndexList("sc", 138346);
        this.termIndexList[354] = new TermIndexList("se", 139009);
        this.termIndexList[355] = new TermIndexList("sg", 142769);
        this.termIndexList[356] = new TermIndexList("sh", 142770);
        this.termIndexList[357] = new TermIndexList("si", 143557);
        this.termIndexList[358] = new TermIndexList("sj", 146236);
        this.termIndexList[359] = new TermIndexList("sk", 146237);
        this.termIndexList[360] = new TermIndexList("sl", 146420);
        this.termIndexList[361] = new TermIndexList("sm", 146853);
        this.termIndexList[362] = new TermIndexList("sn", 147039);
        this.termIndexList[363] = new TermIndexList("so", 147296);
        this.termIndexList[364] = new TermIndexList("sp", 149224);
        this.termIndexList[365] = new TermIndexList("sq", 150018);
        this.termIndexList[366] = new TermIndexList("ss", 150150);
        this.termIndexList[367] = new TermIndexList("st", 150616);
        this.termIndexList[368] = new TermIndexList("su", 151998);
        this.termIndexList[369] = new TermIndexList("sv", 154453);
        this.termIndexList[370] = new TermIndexList("sw", 154454);
        this.termIndexList[371] = new TermIndexList("sy", 154848);
        this.termIndexList[372] = new TermIndexList("t", 155099);
        this.termIndexList[373] = new TermIndexList("t ", 155100);
        this.termIndexList[374] = new TermIndexList("t-", 155102);
        this.termIndexList[375] = new TermIndexList("t.", 155103);
        this.termIndexList[376] = new TermIndexList("ta", 155105);
        this.termIndexList[377] = new TermIndexList("tb", 156439);
        this.termIndexList[378] = new TermIndexList("tc", 156440);
        this.termIndexList[379] = new TermIndexList("te", 156441);
        this.termIndexList[380] = new TermIndexList("tf", 157810);
        this.termIndexList[381] = new TermIndexList("th", 157812);
        this.termIndexList[382] = new TermIndexList("ti", 158466);
        this.termIndexList[383] = new TermIndexList("tm", 158867);
        this.termIndexList[384] = new TermIndexList("tn", 158868);
        this.termIndexList[385] = new TermIndexList("to", 158870);
        this.termIndexList[386] = new TermIndexList("tr", 159916);
        this.termIndexList[387] = new TermIndexList("ts", 160867);
        this.termIndexList[388] = new TermIndexList("tt", 160871);
        this.termIndexList[389] = new TermIndexList("tu", 161643);
        this.termIndexList[390] = new TermIndexList("tv", 162077);
        this.termIndexList[391] = new TermIndexList("tw", 162079);
        this.termIndexList[392] = new TermIndexList("ty", 162246);
        this.termIndexList[393] = new TermIndexList("tz", 162327);
        this.termIndexList[394] = new TermIndexList("u", 162330);
        this.termIndexList[395] = new TermIndexList("u ", 162331);
        this.termIndexList[396] = new TermIndexList("ua", 162332);
        this.termIndexList[397] = new TermIndexList("ub", 162348);
        this.termIndexList[398] = new TermIndexList("uc", 162361);
        this.termIndexList[399] = new TermIndexList("ud", 162377);
        this.termIndexList[400] = new TermIndexList("ue", 162405);
        this.termIndexList[401] = new TermIndexList("uf", 162408);
        this.termIndexList[402] = new TermIndexList("ug", 162409);
        this.termIndexList[403] = new TermIndexList("uh", 162432);
        this.termIndexList[404] = new TermIndexList("ui", 162453);
        this.termIndexList[405] = new TermIndexList("uj", 163502);
        this.termIndexList[406] = new TermIndexList("uk", 163552);
        this.termIndexList[407] = new TermIndexList("ul", 163564);
        this.termIndexList[408] = new TermIndexList("um", 163739);
        this.termIndexList[409] = new TermIndexList("un", 163846);
        this.termIndexList[410] = new TermIndexList("up", 166089);
        this.termIndexList[411] = new TermIndexList("ur", 166305);
        this.termIndexList[412] = new TermIndexList("us", 166348);
        this.termIndexList[413] = new TermIndexList("ut", 166506);
        this.termIndexList[414] = new TermIndexList("uu", 166536);
        this.termIndexList[415] = new TermIndexList("uv", 166556);
        this.termIndexList[416] = new TermIndexList("uw", 166559);
        this.termIndexList[417] = new TermIndexList("ux", 166566);
        this.termIndexList[418] = new TermIndexList("uy", 166569);
        this.termIndexList[419] = new TermIndexList("uz", 166619);
        this.termIndexList[420] = new TermIndexList("v", 166622);
        this.termIndexList[421] = new TermIndexList("v ", 166623);
        this.termIndexList[422] = new TermIndexList("v.", 166627);
        this.termIndexList[423] = new TermIndexList("va", 166628);
        this.termIndexList[424] = new TermIndexList("vc", 166899);
        this.termIndexList[425] = new TermIndexList("vd", 166901);
        this.termIndexList[426] = new TermIndexList("ve", 166902);
        this.termIndexList[427] = new TermIndexList("vh", 167209);
        this.termIndexList[428] = new TermIndexList("vi", 167211);
        this.termIndexList[429] = new TermIndexList("vo", 167564);
        this.termIndexList[430] = new TermIndexList("vs", 167723);
        this.termIndexList[431] = new TermIndexList("vu", 167725);
        this.termIndexList[432] = new TermIndexList("vy", 167751);
        this.termIndexList[433] = new TermIndexList("w", 167754);
        this.termIndexList[434] = new TermIndexList("wa", 167755);
        this.termIndexList[435] = new TermIndexList("we", 168931);
        this.termIndexList[436] = new TermIndexList("wh", 169389);
        this.termIndexList[437] = new TermIndexList("wi", 169880);
        this.termIndexList[438] = new TermIndexList("wo", 170932);
        this.termIndexList[439] = new TermIndexList("wr", 171618);
        this.termIndexList[440] = new TermIndexList("wt", 171764);
        this.termIndexList[441] = new TermIndexList("ww", 171765);
        this.termIndexList[442] = new TermIndexList("wy", 171768);
        this.termIndexList[443] = new TermIndexList("x", 171769);
        this.termIndexList[444] = new TermIndexList("x ", 171770);
        this.termIndexList[445] = new TermIndexList("xa", 171799);
        this.termIndexList[446] = new TermIndexList("xe", 171818);
        this.termIndexList[447] = new TermIndexList("xi", 171868);
        this.termIndexList[448] = new TermIndexList("xm", 171880);
        this.termIndexList[449] = new TermIndexList("xo", 171881);
        this.termIndexList[450] = new TermIndexList("xx", 171883);
        this.termIndexList[451] = new TermIndexList("xy", 171885);
        this.termIndexList[452] = new TermIndexList("y", 171914);
        this.termIndexList[453] = new TermIndexList("y ", 171915);
        this.termIndexList[454] = new TermIndexList("y2", 171925);
        this.termIndexList[455] = new TermIndexList("ya", 171926);
        this.termIndexList[456] = new TermIndexList("yc", 172883);
        this.termIndexList[457] = new TermIndexList("ye", 172886);
        this.termIndexList[458] = new TermIndexList("yi", 175471);
        this.termIndexList[459] = new TermIndexList("yl", 175509);
        this.termIndexList[460] = new TermIndexList("ym", 175510);
        this.termIndexList[461] = new TermIndexList("yo", 175511);
        this.termIndexList[462] = new TermIndexList("yp", 176113);
        this.termIndexList[463] = new TermIndexList("yr", 176114);
        this.termIndexList[464] = new TermIndexList("yt", 176116);
        this.termIndexList[465] = new TermIndexList("yu", 176124);
        this.termIndexList[466] = new TermIndexList("z", 177112);
        this.termIndexList[467] = new TermIndexList("z ", 177113);
        this.termIndexList[468] = new TermIndexList("za", 177120);
        this.termIndexList[469] = new TermIndexList("ze", 177155);
        this.termIndexList[470] = new TermIndexList("zh", 177247);
        this.termIndexList[471] = new TermIndexList("zi", 177249);
        this.termIndexList[472] = new TermIndexList("zl", 177352);
        this.termIndexList[473] = new TermIndexList("zo", 177353);
        this.termIndexList[474] = new TermIndexList("zu", 177464);
        this.termIndexList[475] = new TermIndexList("zw", 177473);
        this.termIndexList[476] = new TermIndexList("zy", 177478);
        this.termIndexList[477] = new TermIndexList("zz", 177506);
        this.termIndexList[478] = new TermIndexList("\uac01", 178427);
        this.termIndexList[479] = new TermIndexList("\uac11", 179032);
        this.termIndexList[480] = new TermIndexList("\uac1d", 179764);
        this.termIndexList[481] = new TermIndexList("\uac71", 180272);
        this.termIndexList[482] = new TermIndexList("\uac8c", 180808);
        this.termIndexList[483] = new TermIndexList("\uacb8", 181368);
        this.termIndexList[484] = new TermIndexList("\uace0", 182109);
        this.termIndexList[485] = new TermIndexList("\uace1", 182854);
        this.termIndexList[486] = new TermIndexList("\uacf6", 183796);
        this.termIndexList[487] = new TermIndexList("\uad04", 184357);
        this.termIndexList[488] = new TermIndexList("\uad6c", 185053);
        this.termIndexList[489] = new TermIndexList("\uad6d", 185591);
        this.termIndexList[490] = new TermIndexList("\uad82", 186119);
        this.termIndexList[491] = new TermIndexList("\uadf9", 187120);
        this.termIndexList[492] = new TermIndexList("\uae09", 187666);
        this.termIndexList[493] = new TermIndexList("\uae34", 188895);
        this.termIndexList[494] = new TermIndexList("\uaebd", 189398);
        this.termIndexList[495] = new TermIndexList("\ub04a", 189926);
        this.termIndexList[496] = new TermIndexList("\ub099", 190593);
        this.termIndexList[497] = new TermIndexList("\ub0a9", 191383);
        this.termIndexList[498] = new TermIndexList("\ub109", 191972);
        this.termIndexList[499] = new TermIndexList("\ub179", 192525);
        this.termIndexList[500] = new TermIndexList("\ub208", 193075);
        this.termIndexList[501] = new TermIndexList("\ub2d0", 193582);
        this.termIndexList[502] = new TermIndexList("\ub2eb", 194406);
        this.termIndexList[503] = new TermIndexList("\ub304", 195668);
        this.termIndexList[504] = new TermIndexList("\ub3c5", 196525);
        this.termIndexList[505] = new TermIndexList("\ub3db", 197475);
        this.termIndexList[506] = new TermIndexList("\ub46c", 198068);
        this.termIndexList[507] = new TermIndexList("\ub514", 198625);
        this.termIndexList[508] = new TermIndexList("\ub5c4", 199156);
        this.termIndexList[509] = new TermIndexList("\ub7fc", 199664);
        this.termIndexList[510] = new TermIndexList("\ub9c9", 200767);
        this.termIndexList[511] = new TermIndexList("\ub9d1", 201434);
        this.termIndexList[512] = new TermIndexList("\ub9e8", 201960);
        this.termIndexList[513] = new TermIndexList("\uba55", 202528);
        this.termIndexList[514] = new TermIndexList("\ubaa9", 203276);
        this.termIndexList[515] = new TermIndexList("\ubabb", 203823);
        this.termIndexList[516] = new TermIndexList("\ubb35", 204655);
        this.termIndexList[517] = new TermIndexList("\ubb3d", 205441);
        this.termIndexList[518] = new TermIndexList("\ubbf9", 205982);
        this.termIndexList[519] = new TermIndexList("\ubc15", 206871);
        this.termIndexList[520] = new TermIndexList("\ubc1b", 207392);
        this.termIndexList[521] = new TermIndexList("\ubc24", 207894);
        this.termIndexList[522] = new TermIndexList("\ubc31", 208779);
        this.termIndexList[523] = new TermIndexList("\ubc8c", 209301);
        this.termIndexList[524] = new TermIndexList("\ubcbd", 209834);
        this.termIndexList[525] = new TermIndexList("\ubcf5", 210887);
        this.termIndexList[526] = new TermIndexList("\ubd81", 212053);
        this.termIndexList[527] = new TermIndexList("\ubd89", 213108);
        this.termIndexList[528] = new TermIndexList("\ube45", 214013);
        this.termIndexList[529] = new TermIndexList("\ubf40", 214514);
        this.termIndexList[530] = new TermIndexList("\uc0ad", 215900);
        this.termIndexList[531] = new TermIndexList("\uc0bd", 216557);
        this.termIndexList[532] = new TermIndexList("\uc0c5", 217088);
        this.termIndexList[533] = new TermIndexList("\uc0e4", 217681);
        this.termIndexList[534] = new TermIndexList("\uc11e", 218242);
        this.termIndexList[535] = new TermIndexList("\uc12c", 218817);
        this.termIndexList[536] = new TermIndexList("\uc136", 219326);
        this.termIndexList[537] = new TermIndexList("\uc18d", 220483);
        this.termIndexList[538] = new TermIndexList("\uc19f", 221015);
        this.termIndexList[539] = new TermIndexList("\uc219", 222118);
        this.termIndexList[540] = new TermIndexList("\uc231", 222623);
        this.termIndexList[541] = new TermIndexList("\uc2ac", 223172);
        this.termIndexList[542] = new TermIndexList("\uc2dd", 224115);
        this.termIndexList[543] = new TermIndexList("\uc2e3", 224931);
        this.termIndexList[544] = new TermIndexList("\uc2ed", 225479);
        this.termIndexList[545] = new TermIndexList("\uc500", 226013);
        this.termIndexList[546] = new TermIndexList("\uc545", 226951);
        this.termIndexList[547] = new TermIndexList("\uc54e", 227554);
        this.termIndexList[548] = new TermIndexList("\uc57c", 228070);
        this.termIndexList[549] = new TermIndexList("\uc595", 228880);
        this.termIndexList[550] = new TermIndexList("\uc5b5", 229519);
        this.termIndexList[551] = new TermIndexList("\uc5ce", 230076);
        this.termIndexList[552] = new TermIndexList("\uc5ed", 230904);
        this.termIndexList[553] = new TermIndexList("\uc5f4", 231533);
        this.termIndexList[554] = new TermIndexList("\uc606", 232373);
        this.termIndexList[555] = new TermIndexList("\uc625", 233266);
        this.termIndexList[556] = new TermIndexList("\uc648", 233782);
        this.termIndexList[557] = new TermIndexList("\uc695", 234397);
        this.termIndexList[558] = new TermIndexList("\uc6b1", 235068);
        this.termIndexList[559] = new TermIndexList("\uc6d4", 235761);
        this.termIndexList[560] = new TermIndexList("\uc721", 236900);
        this.termIndexList[561] = new TermIndexList("\uc74d", 237521);
        this.termIndexList[562] = new TermIndexList("\uc775", 239056);
        this.termIndexList[563] = new TermIndexList("\uc77c", 239619);
        this.termIndexList[564] = new TermIndexList("\uc77d", 240256);
        this.termIndexList[565] = new TermIndexList("\uc791", 241676);
        this.termIndexList[566] = new TermIndexList("\uc7a0", 242274);
        this.termIndexList[567] = new TermIndexList("\uc7a6", 242950);
        this.termIndexList[568] = new TermIndexList("\uc801", 243662);
        this.termIndexList[569] = new TermIndexList("\uc808", 244682);
        this.termIndexList[570] = new TermIndexList("\uc816", 245904);
        this.termIndexList[571] = new TermIndexList("\uc820", 246455);
        this.termIndexList[572] = new TermIndexList("\uc871", 246997);
        this.termIndexList[573] = new TermIndexList("\uc8c4", 247525);
        this.termIndexList[574] = new TermIndexList("\uc8fd", 248183);
        this.termIndexList[575] = new TermIndexList("\uc950", 248794);
        this.termIndexList[576] = new TermIndexList("\uc9c1", 249988);
        this.termIndexList[577] = new TermIndexList("\uc9ca", 250613);
        this.termIndexList[578] = new TermIndexList("\ucabd", 251127);
        this.termIndexList[579] = new TermIndexList("\ucc38", 251632);
        this.termIndexList[580] = new TermIndexList("\ucc99", 252210);
        this.termIndexList[581] = new TermIndexList("\uccb4", 252840);
        this.termIndexList[582] = new TermIndexList("\ucd24", 253396);
        this.termIndexList[583] = new TermIndexList("\ucda4", 254010);
        this.termIndexList[584] = new TermIndexList("\uce60", 254525);
        this.termIndexList[585] = new TermIndexList("\uce84", 255059);
        this.termIndexList[586] = new TermIndexList("\ucf64", 255592);
        this.termIndexList[587] = new TermIndexList("\ud074", 256156);
        this.termIndexList[588] = new TermIndexList("\ud0c8", 256711);
        this.termIndexList[589] = new TermIndexList("\ud140", 257216);
        this.termIndexList[590] = new TermIndexList("\ud1f4", 257787);
        this.termIndexList[591] = new TermIndexList("\ud2bc", 258459);
        this.termIndexList[592] = new TermIndexList("\ud314", 259033);
        this.termIndexList[593] = new TermIndexList("\ud3bc", 259661);
        this.termIndexList[594] = new TermIndexList("\ud3ed", 260256);
        this.termIndexList[595] = new TermIndexList("\ud48b", 260766);
        this.termIndexList[596] = new TermIndexList("\ud53d", 261438);
        this.termIndexList[597] = new TermIndexList("\ud55c", 262057);
        this.termIndexList[598] = new TermIndexList("\ud565", 262599);
        this.termIndexList[599] = new TermIndexList("\ud575", 263219);
        this.termIndexList[600] = new TermIndexList("\ud5db", 263724);
        this.termIndexList[601] = new TermIndexList("\ud615", 264234);
        this.termIndexList[602] = new TermIndexList("\ud649", 264745);
        this.termIndexList[603] = new TermIndexList("\ud65c", 265298);
        this.termIndexList[604] = new TermIndexList("\ud68d", 265883);
        this.termIndexList[605] = new TermIndexList("\ud749", 266429);
        this.termIndexList[606] = new TermIndexList("\ud770", 266961);
        this.termIndexList[607] = new TermIndexList("**", 267134);
    boolean from_google = SharedClass.from_google;
      
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        if (newVersion > oldVersion) {
            String dbFolderPath = this.DB_PATH;
            if (dbFolderPath.trim().length() == 0) {
                dbFolderPath = "/data/data/" + this.myContext.getPackageName() + "/databases/";
            }
            File file = new File(dbFolderPath + "eng_kor_DB.jpg");
       	    if(file.exists()) { file.delete(); }
        }
    }
    
    @Override
    public int open() {
        int status = -1;
        int copyStatus;
        try {
            final boolean dbExist = checkDataBase();
            copyStatus = -2;
            try {
                copyStatus = !dbExist ? copyDataBase() : 0;
            }
            catch (Exception ex) {}
        }
        catch (final Exception ex3) {
            SharedClass.appendLog(ex3);
            copyStatus = -1;
        }
        try {
            this.myDataBase = getWritableDatabase();
            this.myDataBase.close();
            this.myDataBase = getReadableDatabase();
            status = copyStatus;
        }
        catch (final Exception ex4) {
            SharedClass.appendLog(ex4);
        }
        boolean from_google = SharedClass.from_google;
        return status;
    }
    
    @Override
    public void resetAnalyzePercentage() {
		EngKorDBHelper.analyze_percentage = 0.0f;
	}
	
    @Override
	public void resetAnalyzePercentage2() {
		synchronized (EngKorDBHelper.class) {
			EngKorDBHelper.analyze_percentage = -1.0f;
		}
	}
	
	@Override
    public SearchResults[] searchForSuggestions(String word, boolean f_first) {
        final String originalWord = word;
        word = word.replaceAll(" +", " ").replaceAll(":", "");
        word = word + "%";
        
	    int small_index = -1;
	    int large_index = -1;
        String pre_word = word;
        if (word.charAt(0) < 0x80) {
        	    if (word.length() > 1 && !(word.charAt(1) + "").equals("%") && !(word.charAt(1) + "").equals("_")) {
        		    pre_word = word.substring(0, 2);
        	    } else {
        	    	pre_word = word.length() > 0 ? word.substring(0, 1) : "";
        	    }
        		int i;
        		for (i = 0; i < 478; i++) {
        			if (pre_word.equals(this.termIndexList[i].getIndexWord())) {
        				small_index = this.termIndexList[i].getIndexListId();
        				if (pre_word.trim().length() == 1) {
        					for (int j = i + 1; j <= 478; j++) {
        						if (this.termIndexList[j].getIndexWord().length() == 1) {
        							large_index = this.termIndexList[j].getIndexListId();
        							break;
        						}
        					}
        				} else {
        					large_index = this.termIndexList[i + 1].getIndexListId();
        				}
        				break;
        			}
        		}
        } else {
        	if(word.charAt(0) >= this.termIndexList[477].getIndexWord().charAt(0)) {
        		for(int i = 478; i < 607; i++) {
        			char test_index = this.termIndexList[i].getIndexWord().charAt(0);
        			if(test_index > word.charAt(0)) {
        				small_index = this.termIndexList[i - 1].getIndexListId();
        	        	    large_index = this.termIndexList[i].getIndexListId();
        	        		break;
        			}else if (i == 606 && word.charAt(0) >= test_index) {
        				small_index = this.termIndexList[i].getIndexListId();
        				large_index = this.termIndexList[607].getIndexListId();
        			}
        		}
        	}
        }

		int i = 25;
		final String test_sql = "SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;";
		final String[] array_sql = new String[] { "" + small_index, "" + large_index, word, "" + i };
		
		ArrayList<SearchResultList> eList = new ArrayList<SearchResultList>();
		ArrayList<SearchResultList> cList = new ArrayList<SearchResultList>();
		ArrayList<SearchResults> suggestionList = new ArrayList<SearchResults>();
		
		final Cursor cur = this.myDataBase.rawQuery(test_sql, array_sql);
        if (cur != null) {
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                do {
                    final String word_name = cur.getString(1);
                    final int indexId = cur.getInt(0);
                    final SearchResultList search = new SearchResultList(indexId, word_name);
                   		eList.add(search);
                        
                }
                while (cur.moveToNext());
            }
            cur.close();
        }
        	
        final String pureWord3 = word.trim().toLowerCase().replace(" ", "");
        final String SQL3 = "SELECT DISTINCT(korWordList._id), korWordList.displayWord, korWordList.reading FROM indexWordList, ref_indexWordList, korWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND korWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;";
        final Cursor cur2 = 
                this.myDataBase.rawQuery(SQL3, new String[] { "" + small_index, "" + large_index, pureWord3, "" + i });
        if (cur2 != null) {
            if (cur2.getCount() > 0) {
                cur2.moveToFirst();
                do {
                    final String pinyin = LangConfig.decrypt(cur2.getString(2));
	                final String chs_word = cur2.getString(1);
                    final int indexId = cur2.getInt(0);
                    final SearchResultList search = new SearchResultList(chs_word, indexId, pinyin, "");
                   		cList.add(search);
                        
                }
                while (cur2.moveToNext());
            }
            cur2.close();
        }
        	
        if(f_first) {
	    		if (eList.size() > 0) {
	    			suggestionList.add(new SearchResults("English", eList));
	    		}
	    		if (cList.size() > 0) {
	    			suggestionList.add(new SearchResults("Korean", cList));
	    		}
	    } else {
	    		if (cList.size() > 0) {
	    			suggestionList.add(new SearchResults("Korean", cList));
	    		}
	    		if (eList.size() > 0) {
	    			suggestionList.add(new SearchResults("English", eList));
	    		}
    	
	    }
	  
        final ArrayList<SearchResultList> temp_chs = SharedClass.getOnlineCacheList(myContext, originalWord);
        if(temp_chs.size() > 0) {
    			suggestionList.add(new SearchResults("cache", temp_chs));
        }
        return suggestionList.toArray(new SearchResults[suggestionList.size()]);
    }
	
	@Override
    public ArrayList getExampleSentence(int wordID, int order, final String word_dis, final boolean oneOrAll) {        
        String query = "SELECT DISTINCT sentenceList.english, sentenceList.korean FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + wordID + "  " + ((!oneOrAll) ? "" : " LIMIT 4") + ";"; 
	
		if (order != 0) {
			query = 
					"SELECT DISTINCT sentenceList.english, sentenceList.korean FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + wordID + " AND explainOrder=" + order + " " + ((!oneOrAll) ? "" : " LIMIT 4") + ";";
		}
		
        final Cursor cur = this.myDataBase.rawQuery(query, null);
        
        ArrayList sentenceList = new ArrayList();
        if (cur.getCount() > 0) {
            cur.moveToFirst();
            do {
		    	    boolean skip = false;
		    	    
                final String english = cur.getString(0);
                final String chinese = LangConfig.decrypt(cur.getString(1));
                
                for(int i = 0, len = sentenceList.size() ; i < len ; i++) {
                		ExampleSentenceList sentence = (ExampleSentenceList)sentenceList.get(i);
                		if(sentence.getSentence().equals(english) || sentence.getTranslation().equals(chinese)) {
                			skip = true;
                			break;
                	    }
                }
                

                if (!skip) {
                    sentenceList.add(new ExampleSentenceList(english, chinese));
                } 
            } while (cur.moveToNext());
        }
        cur.close();
        return sentenceList;
    }

}
