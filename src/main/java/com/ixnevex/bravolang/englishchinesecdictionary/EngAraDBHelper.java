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
import java.util.zip.ZipInputStream;

public final class EngAraDBHelper extends MyDBHelper {
	
	public static final int SUCCESS_CODE;
	
	private static volatile float analyze_percentage;
	private SQLiteDatabase myDataBase; 
	private TermIndexList[] termIndexList = new TermIndexList[978];
	private HashMap<String, String> chineseWordMap = new HashMap<String, String>();
	final Soundex soundex = new Soundex();
	private final Context myContext;
	private final String DB_PATH;

	static {
		SUCCESS_CODE = 0;
	}

	/**
	 * Takes and keeps a reference of the passed context in order to access the application assets and resources.
	 */
	public EngAraDBHelper(Context context, String active_dir) { 
		super(context, active_dir + "eng_ara_DB.jpg", null, 1);
		this.myContext = context;
		DB_PATH = active_dir;
	}
	
	public static boolean isEnglish(int word_id) {
		if (word_id > 0 && word_id < MyDBHelper.ENGLISH_START)
			return false;
		else
			return true;
	}

	/**
	 * Checks that the database file exists, has the expected size and version.
	 * A file with the wrong size or version is deleted.
	 */
	@Override
	public final boolean checkDataBase(){
		boolean checkDB = false;
		try{
			String myPath = DB_PATH;
			if (myPath.trim().length() == 0) { 
				myPath = "/data/data/" + myContext.getPackageName() + "/databases/";
			}
			      
			SQLiteDatabase checkTemp = null;
			try {
				checkTemp = SQLiteDatabase.openDatabase(myPath + "eng_ara_DB.jpg", null, SQLiteDatabase.OPEN_READONLY);
			} catch (SQLiteException e) {SharedClass.appendLog(e);}
			if (checkTemp != null) {
				File f = new File(myPath + "eng_ara_DB.jpg");
				if (f.length() == 76684288L && checkTemp.getVersion() == 1)
					checkDB = true;
				else {
					if (f.exists())
						f.delete();
					checkDB = false;
				}
				checkTemp.close();
			}
			return checkDB;
		}catch(Exception e){
			SharedClass.appendLog(e);
			return false;
		}
	}

	@Override
	public final synchronized void close() {

		if (myDataBase != null)
		    myDataBase.close();
		
		if (chineseWordMap != null)
			chineseWordMap.clear();
		chineseWordMap = null;
		
		termIndexList = null;

		super.close();
	}

	/**
	 * Unzips the database from the assets folder (or from the downloaded zip file)
	 * into the database folder, from where it can be accessed and handled.
	 * */
	public final int copyDataBase() {
		InputStream mInput; boolean from_zip;
		try {
			mInput = myContext.getAssets().open("eng_ara_DB.jpg");
			from_zip = false;
		} catch (Exception e) {
			try {
				File path = new File(SharedClass.ZIP_PATH + "eng_ara.jpg");
				mInput = new FileInputStream(path);
				from_zip = true;
			} catch (Exception e2) {
				return -1;
			}
		}
		if (mInput == null) 
			return -1;

		ZipInputStream zin = new ZipInputStream(mInput);
		FileOutputStream fout = null;
		try {

			String myPath = DB_PATH;
			if (myPath.trim().length() == 0) {
				myPath = "/data/data/" + myContext.getPackageName() + "/databases/";
			}
			String outFileName = myPath + "eng_ara_DB.jpg";
			File dir = new File(myPath);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			//transfer bytes from the inputfile to the outputfile
			while (zin.getNextEntry() != null) {
				fout = new FileOutputStream(outFileName); 
				byte[] buffer = new byte[1024];
				int len;

				while((len = zin.read(buffer)) > 0){
					fout.write(buffer, 0, len);
				}

				zin.closeEntry();

				//Close the streams
				fout.flush();
				fout.close();  
			}

			//Close the streams
			mInput.close();
			zin.close();

			if (new File(outFileName).length() == 76684288L) {
				if (from_zip)
					new File(SharedClass.ZIP_PATH + "eng_ara.jpg").delete();
				return 0;
			}
			return -1;
		} catch(Exception ex) {
			SharedClass.appendLog(ex);
			return -1;
		} finally {
			try { if (fout != null) fout.close(); } catch (Exception e) {}
			try { zin.close(); } catch (Exception e) {}
		}
	}

	@Override
	public final float getAnalyzePercentage() {
		return analyze_percentage;
	}

	@Override
	public final HashMap<String, String> getBasicInfoForWord(int Id) {
		HashMap<String, String> items = new HashMap<String, String>();
		try {
			String query = isEnglish(Id) ? "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;"
					: "SELECT displayWord FROM araWordList WHERE _id = ?;";
			Cursor cursor = myDataBase.rawQuery(query, new String[]{"" + Id});
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					do {
						items.put("word", cursor.getString(0));
						if (isEnglish(Id)) {
							items.put("US_chsWord", LangConfig.decrypt(cursor.getString(1)));
							items.put("UK_pinyin", LangConfig.decrypt(cursor.getString(2)));
						} else {
							items.put("US_chsWord", "");
							items.put("UK_pinyin", "");
						}
					} while (cursor.moveToNext());
				}
				cursor.close();
				return items;
			}
		} catch (Exception e) {
			try {
				Cursor cursor = myDataBase.rawQuery("SELECT displayWord FROM engWordList WHERE _id = ?;",
						new String[]{"" + Id});
				if (cursor != null) {
					if (cursor.getCount() > 0) {
						cursor.moveToFirst();
						do {
							items.put("word", cursor.getString(0));
						} while (cursor.moveToNext());
					}
					cursor.close();
				}
			} catch (Exception e1) {}
		}
		return items;
	}

	@Override
	public final LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int Id) {
		LinkedHashMap<String, ArrayList<String>> items = new LinkedHashMap<String, ArrayList<String>>();

		Cursor cursor;
		String query = "";

		query = "SELECT posTypes, explanations ";
		
		if (isEnglish(Id)) {
			query += " FROM engWordList WHERE _id = ?;";
		}
		else {
			query += " FROM araWordList WHERE _id = ?;";
		}
		
		cursor = myDataBase.rawQuery(query, new String[]{Id + ""});
		if (cursor != null) { 
			if (cursor.getCount() > 0) {	
				cursor.moveToFirst();

				do {
					String explanations = cursor.getString(1);
					String posTypes = cursor.getString(0);

					if (explanations.trim().length() > 0 && 
							posTypes.length() > 0) {
						String[] tmp_explanations = explanations.split("\u0002");
						String[] tmp_posTypes = posTypes.split("\u0002");
						
						if (tmp_explanations.length == tmp_posTypes.length) {
							for (int i = 0; i < tmp_posTypes.length; i++) {
								String posType = tmp_posTypes[i].trim();
								String explanation = tmp_explanations[i].trim();
								if (posType.length() == 0 || explanation.length() == 0)
									continue;
								final String pos = SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(Id, posType));
								if (pos.length() > 0 && !items.containsKey("")) 
									items.put("", new ArrayList<String>());
								if (!items.containsKey(pos)) {
									items.put(pos, new ArrayList<String>());
								}

								ArrayList<String> a = items.get(pos);
								
								String[] defArray = explanation.split("\u0003");
								for (String str: defArray) {
									if (!a.contains(str)) {
										a.add(str);
									}
								}
							}
						}
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}

		return items;
	}

	@Override
	public final LinkedHashMap getEnglishExplanation(int Id) {
		LinkedHashMap<String, ArrayList<String>> items = new LinkedHashMap<String, ArrayList<String>>();
		if (!isEnglish(Id)) {
			return items;
		}
		Cursor cursor = myDataBase.rawQuery("SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;",
				new String[]{Id + ""});
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				String explanations = cursor.getString(1);
				String posTypes = cursor.getString(0);
				if (explanations.trim().length() > 0 && posTypes.length() > 0) {
					boolean from_google = SharedClass.from_google;
					String[] tmp_explanations = explanations.split("\u0002");
					String[] tmp_posTypes = posTypes.split("\u0002");
					if (tmp_explanations.length == tmp_posTypes.length) {
						for (int i = 0; i < tmp_posTypes.length; i++) {
							String posType = tmp_posTypes[i].trim();
							String explanation = tmp_explanations[i].trim();
							if (posType.length() != 0 && explanation.length() != 0) {
								boolean from_google1 = SharedClass.from_google;
								String pos = SharedClass.engPartOfSpeechText(myContext,
										LangConfig.decryptEncryptedCode(Id, posType));
								LangConfig.decryptEncryptedCode(Id, posType);
								if (!items.containsKey(pos)) {
									items.put(pos, new ArrayList<String>());
								}
								ArrayList<String> a = items.get(pos);
								String[] defArray = explanation.split("\u0003");
								for (String str : defArray) {
									if (!a.contains(str)) {
										a.add(str);
									}
								}
							}
						}
					}
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
		return items;
	}

	@Override
	public final ArrayList getExampleSentence(String matchedWord, int Id, boolean first) {
		return getExampleSentence(Id, 0, matchedWord, first);
	}

	@Override
	public final ArrayList<Integer> getExplanationOrderForWord(int Id, String matchedWord) {
		ArrayList<Integer> items = new ArrayList<Integer>();

		Cursor cursor = null;
		String query = "";

		query = "SELECT DISTINCT explainOrder FROM exampleList " +	
				"WHERE exampleList.wordList_id = ?";
		
		cursor = myDataBase.rawQuery(query, new String[]{Id + ""});
		if (cursor != null) {   
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					int zIndex = cursor.getInt(0);
					if(!items.contains(zIndex)) {
						items.add(zIndex);
					}
				}while (cursor.moveToNext());
			}
			cursor.close();
		}

		return items;
	}

	@Override
	public final String getFilePath() {
		String mPath = DB_PATH;
		if (mPath.trim().length() == 0) {
			mPath = "/data/data/" + myContext.getPackageName() + "/databases/";
		}
		return mPath + "eng_ara_DB.jpg";
	}
	
	@Override
	public final HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int Id, String displayWord) {
		HashMap<String, ArrayList<String>> items = new HashMap<String, ArrayList<String>>();
		
		Cursor cursor;
		String query = Id < 63184 ? "SELECT displayWord,  explanations FROM araWordList WHERE _id = ?;"
				: "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";
		
		cursor = myDataBase.rawQuery(query, new String[]{Id + ""});
		if (cursor != null) { 
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					String display = cursor.getString(0);
					String explanations = cursor.getString(1);

					if (explanations.trim().length() > 0) {
						items.put(display, new ArrayList<String>());
						ArrayList<String> a = items.get(display);
					
						for (String e: explanations.split("\u0002")) {
							if (e.trim().length() != 0) {
								String str = e.split("\u0003")[0];
								if (!a.contains(str)) {
									a.add(str);
								}
							}
						}
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		
		return items;
	}
	
	@Override
	public final LinkedHashMap<String, String> getGrammarById(int Id) {
		LinkedHashMap<String, String> items = new LinkedHashMap<String, String>();

		Cursor cursor;
		String query = "";

		if (isEnglish(Id)) {
			try {
				query = "SELECT grammarTypes, grammars ";
				query += " FROM engWordList WHERE _id = ? ";
				cursor = myDataBase.rawQuery(query, new String[] {"" + Id});
				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					do {
						String grammarTypes = cursor.getString(0);
						String grammars = LangConfig.decrypt(cursor.getString(1));

						if (grammarTypes.trim().length() > 0 && grammars.length() > 0) {
							String[] tmp_grammarTypes = grammarTypes.split("\u0002");
							String[] tmp_grammars = grammars.split("\u0002");

							if (tmp_grammarTypes.length == tmp_grammars.length) {
								for (int z = 0; z < tmp_grammarTypes.length; z++) {
									String grammarType = tmp_grammarTypes[z].trim();
									String grammar = tmp_grammars[z].trim();
									if (grammarType.length() == 0 || grammar.length() == 0) {
										continue;
									}

									String grammarTypePhrase = SharedClass.grammarType(LangConfig.decryptEncryptedCode(Id, grammarType));

									if (items.containsKey(grammarTypePhrase)) {
										items.put(grammarTypePhrase, items.get(grammarTypePhrase) + ", " + grammar);
									}
									else {
										items.put(grammarTypePhrase, grammar);
									}
								}
							}
						}
					} while (cursor.moveToNext());
				}
				cursor.close();
			} catch (Exception e) {}
		}

		return items;
	}

	@Override
	public final int getIdByWord(String word) {
		String keyword = word.replaceAll("  ", " ").replaceAll("-|\\.", "");
		if (keyword.length() > 0) {
			String query = "SELECT (ref_indexWordList.wordList_id) AS id FROM indexWordList, ref_indexWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id   AND indexWordList.indexWord = ?"
					+ " UNION SELECT (ref_indexWordList.wordList_id) AS id FROM indexWordList, ref_indexWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id  AND indexWordList.indexWord = ?"
					+ " ORDER BY id DESC";
			Cursor cursor = myDataBase.rawQuery(query, new String[]{keyword, keyword});
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					int id = cursor.getInt(0);
					cursor.close();
					return id;
				}
				cursor.close();
			}
			Cursor cursor1 = myDataBase.rawQuery("SELECT (araWordList._id) AS id FROM araWordList WHERE displayWord = ?  ORDER BY id DESC",
					new String[]{keyword});
			if (cursor1 != null) {
				if (cursor1.getCount() > 0) {
					cursor1.moveToFirst();
					int id = cursor1.getInt(0);
					cursor1.close();
					return id;
				}
				cursor1.close();
			}
		}
		return 0;
	}

	@Override
	public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String chosen_pref) {
		return getRandomWord(chosen_pref, true);
	}

	@Override
	public final ArrayList getRelatedWords(String matchedWord, int _id, boolean reduce_width) {
		ArrayList<SearchResultList> list = new ArrayList<SearchResultList>();
		
		String limit = "";
		if (reduce_width) 
			limit = " LIMIT 4";
		
		try {
			Cursor cursor = null;
			String displayWord = "";
			String query = "SELECT araWordList._id, araWordList.displayWord, " +
	 					" posTypes, explanations FROM relationList, araWordList " +
						"WHERE relationList.linkage_id = araWordList._id " +
						"AND relationList.wordList_id = " + _id + limit + ";";
	
			cursor = myDataBase.rawQuery(query, null);
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					String idStr = cursor.getString(0);
					displayWord = cursor.getString(1);
					String explanations = cursor.getString(3);
					String posType = cursor.getString(2);
					String str = "";
					ArrayList<String> defItemList = new ArrayList<String>();
					if (explanations.trim().length() > 0 && 
							posType.length() > 0) {
						String[] tmp_explanations = explanations.split("\u0002");
						String[] tmp_posType = posType.split("\u0002");
						
						if (tmp_explanations.length == tmp_posType.length) {
							for (int z = 0; z < tmp_posType.length; z++) {
								String pos = tmp_posType[z].trim();
								String def = tmp_explanations[z].trim();
								if (pos.length() == 0 || def.length() == 0)
									continue;
								SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(Integer.parseInt(idStr), pos));

								String[] defArray = def.split("\u0003");
								for (String itemStr: defArray) {
									if (!defItemList.contains(itemStr)) {
										defItemList.add(itemStr);
										if (str.length() == 0) {
											str = itemStr;
										}
										else {
											str += "; " + itemStr;
										}
									}
								}
							}
						}
					}
					
					if (str.length() == 0) {
						// fall back to the first non-empty explanation
						String keyStr = cursor.getString(2);
						String def = cursor.getString(3);
						if (keyStr.trim().length() > 0 && 
								def.length() > 0) {
							String[] tmp_keyStr = keyStr.split("\u0002");
							String[] tmp_defStr = def.split("\u0002");
							
							if (tmp_keyStr.length == tmp_defStr.length) {
								for (int z = 0; z < tmp_keyStr.length; z++) {
									String key = tmp_keyStr[z].trim();
									String defPart = tmp_defStr[z].trim();
									if (key.length() == 0 || defPart.length() == 0)
										continue;
									SharedClass.chiDefType(LangConfig.decryptEncryptedCode(Integer.parseInt(idStr), key));
									
									if (str.length() == 0) {
										str = defPart;
										break;
									}
								}
							}
						}
					}
					
					list.add(new SearchResultList(Integer.parseInt(idStr), displayWord, "", "", str));
				}while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {}
		
		return list;
	}

	@Override
	public final LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(int _id, String display) {
		LinkedHashMap<String, ArrayList<String>> items = new LinkedHashMap<String, ArrayList<String>>();
		Cursor cursor;
		String query = "";
		
		items.put("WORD_KEY", new ArrayList<String>());
		query = "SELECT posTypes, explanations, displayWord FROM araWordList WHERE araWordList._id = " + _id + " ;"; 
		if (isEnglish(_id)) 
			query = "SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = " + _id + " ;";
		
		cursor = myDataBase.rawQuery(query, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				String explanations = cursor.getString(1);
				String posType = cursor.getString(0);
				
				if (display.length() > 0) 
					items.get("WORD_KEY").add(display);
				else 
					items.get("WORD_KEY").add(cursor.getString(2));
				items.get("WORD_KEY").add("" + _id);
				
				if (explanations.trim().length() > 0 && posType.length() > 0) {
					String[] tmp_explanations = explanations.split("\u0002");
					String[] tmp_posType = posType.split("\u0002");
					if (tmp_explanations.length == tmp_posType.length) {
						for (int z = 0; z < Math.min(3, tmp_posType.length); z++) {
							String pos = tmp_posType[z].trim();
							String def = tmp_explanations[z].trim();
							if (pos.length() != 0 && def.length() != 0) {
								String pos_str = SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(_id, pos));
								
								String firstDef = def.split("\u0003")[0];
								
								if (!items.containsKey(firstDef))
									items.put(firstDef, new ArrayList<String>());
								if (!items.get(firstDef).contains(pos_str)) {
									items.get(firstDef).add(pos_str);
								}
							}
						}
					}
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
		
		return items;
	}

	@Override
	public final ArrayList<SearchResultList> getSimilarWordList(String word, boolean english) {
		ArrayList<SearchResultList> list = new ArrayList<SearchResultList>();
		try {
			String keyword = word.trim().toLowerCase();
			if (keyword.length() > 0) {
				String indexPrefix;
				if (keyword.length() > 1 && !("" + keyword.charAt(1)).equals("%") && !("" + keyword.charAt(1)).equals("_")) {
					indexPrefix = keyword.substring(0, 2);
				} else if (keyword.length() > 0) {
					indexPrefix = keyword.substring(0, 1);
				} else {
					indexPrefix = "";
				}

				int start_pos = -1;
				int end_pos = -1;
				for (int f = 0; f < 327; f++) {
					if (indexPrefix.equals(termIndexList[f].getIndexWord())) {
						start_pos = termIndexList[f].getIndexListId();
						if (indexPrefix.trim().length() == 1) {
							for (int zz = f + 1; zz <= 327; zz++) {
								if (termIndexList[zz].getIndexWord().length() == 1) {
									end_pos = termIndexList[zz].getIndexListId();
									break;
								}
							}
						}
						else {
							end_pos = termIndexList[f + 1].getIndexListId();
						}
						break;
					}
				}

				int s_start_pos = -1;
				int s_end_pos = -1;
				for (int f = 327; f < 977; f++) {
					if (indexPrefix.equals(termIndexList[f].getIndexWord())) {
						s_start_pos = termIndexList[f].getIndexListId();
						if (indexPrefix.trim().length() == 1) {
							for (int zz = f + 1; zz <= 977; zz++) {
								if (termIndexList[zz].getIndexWord().length() == 1 || zz == 977) {
									s_end_pos = termIndexList[zz].getIndexListId();
									break;
								}
							}
						}
						else {
							s_end_pos = termIndexList[f + 1].getIndexListId();
						}
						break;
					}
				}

				if (english) {
					if (start_pos > 0 && end_pos > 0) {
						Cursor cursor = myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;",
								new String[]{"" + start_pos, "" + end_pos});
						if (cursor.getCount() > 0) {
							cursor.moveToFirst();
							String keywordCode = SearchResultList.removeAccents(word);
							try {
								keywordCode = soundex.soundex(SearchResultList.removeAccents(word));
							} catch (Exception e) {}
							do {
								String idStr = cursor.getString(0);
								String display = cursor.getString(1);
								double diceCoefficient = SharedClass.diceCoefficient(word, display);
								String displayCode = SearchResultList.removeAccents(display);
								try {
									displayCode = soundex.soundex(SearchResultList.removeAccents(display));
								} catch (Exception e) {}
								if (diceCoefficient > 0.15 && displayCode.equals(keywordCode)) {
									list.add(new SearchResultList(Integer.parseInt(idStr), display, diceCoefficient));
								}
							} while (cursor.moveToNext());
						}
						cursor.close();
					}
				} else if (s_start_pos > 0 && s_end_pos > 0) {
					Cursor cursor = myDataBase.rawQuery("SELECT _id, displayWord FROM araWordList WHERE _id in (SELECT DISTINCT(ref_indexWordList.wordList_id) FROM indexWordList, ref_indexWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id );",
							new String[]{"" + s_start_pos, "" + s_end_pos});
					if (cursor.getCount() > 0) {
						cursor.moveToFirst();
						do {
							String idStr = cursor.getString(0);
							String display = cursor.getString(1);
							double diceCoefficient = SharedClass.diceCoefficient(word, display);
							if (diceCoefficient > 0.0) {
								list.add(new SearchResultList(Integer.parseInt(idStr), display, diceCoefficient));
							}
						} while (cursor.moveToNext());
					}
					cursor.close();
				}
				// most similar words first
				Collections.sort(list, new Comparator<Object>() {
					@Override
					public int compare(Object o1, Object o2) {
						return Double.compare(((SearchResultList) o2).getScore(),
								((SearchResultList) o1).getScore());
					}
				});
				return list;
			}
		} catch (Exception e) {}
		return list;
	}

	@Override
	public final String getWordById(String Id) {
		if (Id.trim().length() == 0) {
			return "";
		}
		String query = "";
		if (isEnglish(Integer.parseInt(Id)))
			query = "SELECT displayWord FROM engWordList WHERE _id=" + Id + ";";
		else 
			query = "SELECT displayWord FROM araWordList WHERE _id=" + Id + ";";
		Cursor cursor = myDataBase.rawQuery(query, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			String word = cursor.getString(0);
			cursor.close();
			return word;
		}
		cursor.close();
		return Id;
	}

	@Override
	public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String inputStr) {
		return getWordComponents(inputStr, "en-US");
	}

	@Override
	public final int getWordCount(boolean english) {
		int count = 0;

		Cursor cursor = null;
		if (english) 
			cursor = myDataBase.rawQuery("SELECT count(*) FROM engWordList;", null);
		else 
			cursor = myDataBase.rawQuery("SELECT count(*) FROM araWordList;", null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			count = cursor.getInt(0);
		}
		cursor.close();
		
		return count;
	}

	@Override
	public final ArrayList<String> getWordDefinitionList(int Id) {
		return getWordDefinitionList(Id, 0);
	}

	@Override
	public final boolean isOpen() {
		try {
			if (myDataBase != null)
				return myDataBase.isOpen();
		} catch (Exception e) {SharedClass.appendLog(e);}
		
		return false;
	}

	@Override
	public final void loadDictionary() {
		boolean from_google = SharedClass.from_google;
	}
	
	@Override
	public final void loadIndex() {
		termIndexList[0] = new TermIndexList("a", 1);
		termIndexList[1] = new TermIndexList("a ", 2);
		termIndexList[2] = new TermIndexList("aa", 39);
		termIndexList[3] = new TermIndexList("ab", 40);
		termIndexList[4] = new TermIndexList("ac", 297);
		termIndexList[5] = new TermIndexList("ad", 602);
		termIndexList[6] = new TermIndexList("ae", 870);
		termIndexList[7] = new TermIndexList("af", 901);
		termIndexList[8] = new TermIndexList("ag", 999);
		termIndexList[9] = new TermIndexList("ah", 1103);
		termIndexList[10] = new TermIndexList("ai", 1104);
		termIndexList[11] = new TermIndexList("aj", 1189);
		termIndexList[12] = new TermIndexList("ak", 1190);
		termIndexList[13] = new TermIndexList("al", 1193);
		termIndexList[14] = new TermIndexList("am", 1482);
		termIndexList[15] = new TermIndexList("an", 1659);
		termIndexList[16] = new TermIndexList("ao", 2036);
		termIndexList[17] = new TermIndexList("ap", 2037);
		termIndexList[18] = new TermIndexList("aq", 2277);
		termIndexList[19] = new TermIndexList("ar", 2288);
		termIndexList[20] = new TermIndexList("as", 2639);
		termIndexList[21] = new TermIndexList("at", 2921);
		termIndexList[22] = new TermIndexList("au", 3139);
		termIndexList[23] = new TermIndexList("av", 3295);
		termIndexList[24] = new TermIndexList("aw", 3355);
		termIndexList[25] = new TermIndexList("ax", 3393);
		termIndexList[26] = new TermIndexList("ay", 3408);
		termIndexList[27] = new TermIndexList("az", 3410);
		termIndexList[28] = new TermIndexList("b", 3421);
		termIndexList[29] = new TermIndexList("ba", 3421);
		termIndexList[30] = new TermIndexList("bb", 4122);
		termIndexList[31] = new TermIndexList("bc", 4123);
		termIndexList[32] = new TermIndexList("be", 4124);
		termIndexList[33] = new TermIndexList("bi", 5235);
		termIndexList[34] = new TermIndexList("bl", 5567);
		termIndexList[35] = new TermIndexList("bo", 5956);
		termIndexList[36] = new TermIndexList("br", 6359);
		termIndexList[37] = new TermIndexList("bu", 6851);
		termIndexList[38] = new TermIndexList("by", 7296);
		termIndexList[39] = new TermIndexList("c", 7346);
		termIndexList[40] = new TermIndexList("ca", 7346);
		termIndexList[41] = new TermIndexList("cd", 8534);
		termIndexList[42] = new TermIndexList("ce", 8536);
		termIndexList[43] = new TermIndexList("ch", 8706);
		termIndexList[44] = new TermIndexList("ci", 9341);
		termIndexList[45] = new TermIndexList("cl", 9476);
		termIndexList[46] = new TermIndexList("co", 9868);
		termIndexList[47] = new TermIndexList("cr", 12066);
		termIndexList[48] = new TermIndexList("cu", 12552);
		termIndexList[49] = new TermIndexList("cy", 12849);
		termIndexList[50] = new TermIndexList("cz", 12888);
		termIndexList[51] = new TermIndexList("d", 12894);
		termIndexList[52] = new TermIndexList("da", 12894);
		termIndexList[53] = new TermIndexList("de", 13123);
		termIndexList[54] = new TermIndexList("di", 14526);
		termIndexList[55] = new TermIndexList("do", 15755);
		termIndexList[56] = new TermIndexList("dr", 16293);
		termIndexList[57] = new TermIndexList("du", 16628);
		termIndexList[58] = new TermIndexList("dv", 16800);
		termIndexList[59] = new TermIndexList("dw", 16801);
		termIndexList[60] = new TermIndexList("dy", 16820);
		termIndexList[61] = new TermIndexList("e", 16853);
		termIndexList[62] = new TermIndexList("e ", 16853);
		termIndexList[63] = new TermIndexList("ea", 16854);
		termIndexList[64] = new TermIndexList("eb", 16960);
		termIndexList[65] = new TermIndexList("ec", 16971);
		termIndexList[66] = new TermIndexList("ed", 17020);
		termIndexList[67] = new TermIndexList("ee", 17067);
		termIndexList[68] = new TermIndexList("ef", 17072);
		termIndexList[69] = new TermIndexList("eg", 17125);
		termIndexList[70] = new TermIndexList("ei", 17154);
		termIndexList[71] = new TermIndexList("ej", 17166);
		termIndexList[72] = new TermIndexList("ek", 17179);
		termIndexList[73] = new TermIndexList("el", 17180);
		termIndexList[74] = new TermIndexList("em", 17366);
		termIndexList[75] = new TermIndexList("en", 17583);
		termIndexList[76] = new TermIndexList("eo", 18122);
		termIndexList[77] = new TermIndexList("ep", 18124);
		termIndexList[78] = new TermIndexList("eq", 18184);
		termIndexList[79] = new TermIndexList("er", 18250);
		termIndexList[80] = new TermIndexList("es", 18318);
		termIndexList[81] = new TermIndexList("et", 18414);
		termIndexList[82] = new TermIndexList("eu", 18468);
		termIndexList[83] = new TermIndexList("ev", 18499);
		termIndexList[84] = new TermIndexList("ew", 18630);
		termIndexList[85] = new TermIndexList("ex", 18632);
		termIndexList[86] = new TermIndexList("ey", 19273);
		termIndexList[87] = new TermIndexList("f", 19302);
		termIndexList[88] = new TermIndexList("fa", 19302);
		termIndexList[89] = new TermIndexList("fb", 19747);
		termIndexList[90] = new TermIndexList("fe", 19748);
		termIndexList[91] = new TermIndexList("fi", 20003);
		termIndexList[92] = new TermIndexList("fj", 20415);
		termIndexList[93] = new TermIndexList("fl", 20416);
		termIndexList[94] = new TermIndexList("fo", 20860);
		termIndexList[95] = new TermIndexList("fr", 21441);
		termIndexList[96] = new TermIndexList("fu", 21805);
		termIndexList[97] = new TermIndexList("g", 22040);
		termIndexList[98] = new TermIndexList("ga", 22041);
		termIndexList[99] = new TermIndexList("ge", 22405);
		termIndexList[100] = new TermIndexList("gh", 22711);
		termIndexList[101] = new TermIndexList("gi", 22725);
		termIndexList[102] = new TermIndexList("gl", 22936);
		termIndexList[103] = new TermIndexList("gn", 23140);
		termIndexList[104] = new TermIndexList("go", 23162);
		termIndexList[105] = new TermIndexList("gr", 23512);
		termIndexList[106] = new TermIndexList("gu", 24012);
		termIndexList[107] = new TermIndexList("gy", 24203);
		termIndexList[108] = new TermIndexList("h", 24233);
		termIndexList[109] = new TermIndexList("ha", 24233);
		termIndexList[110] = new TermIndexList("hb", 24862);
		termIndexList[111] = new TermIndexList("he", 24863);
		termIndexList[112] = new TermIndexList("hi", 25309);
		termIndexList[113] = new TermIndexList("ho", 25535);
		termIndexList[114] = new TermIndexList("hu", 26179);
		termIndexList[115] = new TermIndexList("hy", 26396);
		termIndexList[116] = new TermIndexList("i", 26508);
		termIndexList[117] = new TermIndexList("i ", 26509);
		termIndexList[118] = new TermIndexList("ia", 27004);
		termIndexList[119] = new TermIndexList("ib", 27007);
		termIndexList[120] = new TermIndexList("ic", 27009);
		termIndexList[121] = new TermIndexList("id", 27047);
		termIndexList[122] = new TermIndexList("ie", 27219);
		termIndexList[123] = new TermIndexList("if", 27220);
		termIndexList[124] = new TermIndexList("ig", 27228);
		termIndexList[125] = new TermIndexList("ik", 27247);
		termIndexList[126] = new TermIndexList("il", 27248);
		termIndexList[127] = new TermIndexList("im", 27330);
		termIndexList[128] = new TermIndexList("in", 27772);
		termIndexList[129] = new TermIndexList("io", 29560);
		termIndexList[130] = new TermIndexList("ip", 29574);
		termIndexList[131] = new TermIndexList("ir", 29576);
		termIndexList[132] = new TermIndexList("is", 29678);
		termIndexList[133] = new TermIndexList("it", 29854);
		termIndexList[134] = new TermIndexList("iv", 30000);
		termIndexList[135] = new TermIndexList("j", 30022);
		termIndexList[136] = new TermIndexList("ja", 30023);
		termIndexList[137] = new TermIndexList("je", 30136);
		termIndexList[138] = new TermIndexList("ji", 30224);
		termIndexList[139] = new TermIndexList("jo", 30278);
		termIndexList[140] = new TermIndexList("ju", 30384);
		termIndexList[141] = new TermIndexList("k", 30526);
		termIndexList[142] = new TermIndexList("ka", 30526);
		termIndexList[143] = new TermIndexList("ke", 30546);
		termIndexList[144] = new TermIndexList("kh", 30667);
		termIndexList[145] = new TermIndexList("ki", 30673);
		termIndexList[146] = new TermIndexList("kl", 30809);
		termIndexList[147] = new TermIndexList("kn", 30813);
		termIndexList[148] = new TermIndexList("ko", 30936);
		termIndexList[149] = new TermIndexList("kr", 30955);
		termIndexList[150] = new TermIndexList("ku", 30957);
		termIndexList[151] = new TermIndexList("l", 30964);
		termIndexList[152] = new TermIndexList("la", 30964);
		termIndexList[153] = new TermIndexList("le", 31455);
		termIndexList[154] = new TermIndexList("li", 31843);
		termIndexList[155] = new TermIndexList("ll", 32324);
		termIndexList[156] = new TermIndexList("lo", 32325);
		termIndexList[157] = new TermIndexList("ls", 32778);
		termIndexList[158] = new TermIndexList("lt", 32779);
		termIndexList[159] = new TermIndexList("lu", 32780);
		termIndexList[160] = new TermIndexList("ly", 32935);
		termIndexList[161] = new TermIndexList("m", 32958);
		termIndexList[162] = new TermIndexList("ma", 32958);
		termIndexList[163] = new TermIndexList("me", 33870);
		termIndexList[164] = new TermIndexList("mi", 34297);
		termIndexList[165] = new TermIndexList("mm", 34878);
		termIndexList[166] = new TermIndexList("mn", 34879);
		termIndexList[167] = new TermIndexList("mo", 34881);
		termIndexList[168] = new TermIndexList("mr", 35440);
		termIndexList[169] = new TermIndexList("ms", 35442);
		termIndexList[170] = new TermIndexList("mu", 35443);
		termIndexList[171] = new TermIndexList("my", 35711);
		termIndexList[172] = new TermIndexList("n", 35760);
		termIndexList[173] = new TermIndexList("na", 35760);
		termIndexList[174] = new TermIndexList("nb", 35961);
		termIndexList[175] = new TermIndexList("nc", 35962);
		termIndexList[176] = new TermIndexList("ne", 35963);
		termIndexList[177] = new TermIndexList("ni", 36240);
		termIndexList[178] = new TermIndexList("no", 36375);
		termIndexList[179] = new TermIndexList("nu", 36716);
		termIndexList[180] = new TermIndexList("ny", 36826);
		termIndexList[181] = new TermIndexList("o", 36830);
		termIndexList[182] = new TermIndexList("oa", 36830);
		termIndexList[183] = new TermIndexList("ob", 36845);
		termIndexList[184] = new TermIndexList("oc", 37003);
		termIndexList[185] = new TermIndexList("od", 37065);
		termIndexList[186] = new TermIndexList("oe", 37086);
		termIndexList[187] = new TermIndexList("of", 37091);
		termIndexList[188] = new TermIndexList("og", 37181);
		termIndexList[189] = new TermIndexList("oh", 37189);
		termIndexList[190] = new TermIndexList("oi", 37193);
		termIndexList[191] = new TermIndexList("ok", 37227);
		termIndexList[192] = new TermIndexList("ol", 37234);
		termIndexList[193] = new TermIndexList("om", 37273);
		termIndexList[194] = new TermIndexList("on", 37297);
		termIndexList[195] = new TermIndexList("oo", 37451);
		termIndexList[196] = new TermIndexList("op", 37460);
		termIndexList[197] = new TermIndexList("or", 37586);
		termIndexList[198] = new TermIndexList("os", 37744);
		termIndexList[199] = new TermIndexList("ot", 37788);
		termIndexList[200] = new TermIndexList("ou", 37798);
		termIndexList[201] = new TermIndexList("ov", 38083);
		termIndexList[202] = new TermIndexList("ow", 38545);
		termIndexList[203] = new TermIndexList("ox", 38562);
		termIndexList[204] = new TermIndexList("oy", 38580);
		termIndexList[205] = new TermIndexList("oz", 38586);
		termIndexList[206] = new TermIndexList("p", 38588);
		termIndexList[207] = new TermIndexList("pa", 38588);
		termIndexList[208] = new TermIndexList("pb", 39544);
		termIndexList[209] = new TermIndexList("pc", 39545);
		termIndexList[210] = new TermIndexList("pe", 39546);
		termIndexList[211] = new TermIndexList("pf", 40307);
		termIndexList[212] = new TermIndexList("ph", 40309);
		termIndexList[213] = new TermIndexList("pi", 40523);
		termIndexList[214] = new TermIndexList("pl", 40957);
		termIndexList[215] = new TermIndexList("pm", 41458);
		termIndexList[216] = new TermIndexList("pn", 41459);
		termIndexList[217] = new TermIndexList("po", 41467);
		termIndexList[218] = new TermIndexList("pp", 42193);
		termIndexList[219] = new TermIndexList("pr", 42194);
		termIndexList[220] = new TermIndexList("ps", 43473);
		termIndexList[221] = new TermIndexList("pt", 43513);
		termIndexList[222] = new TermIndexList("pu", 43517);
		termIndexList[223] = new TermIndexList("pv", 44019);
		termIndexList[224] = new TermIndexList("py", 44020);
		termIndexList[225] = new TermIndexList("q", 44049);
		termIndexList[226] = new TermIndexList("qe", 44049);
		termIndexList[227] = new TermIndexList("qu", 44050);
		termIndexList[228] = new TermIndexList("r", 44356);
		termIndexList[229] = new TermIndexList("ra", 44356);
		termIndexList[230] = new TermIndexList("re", 44848);
		termIndexList[231] = new TermIndexList("rh", 46881);
		termIndexList[232] = new TermIndexList("ri", 46915);
		termIndexList[233] = new TermIndexList("ro", 47157);
		termIndexList[234] = new TermIndexList("ru", 47533);
		termIndexList[235] = new TermIndexList("rv", 47794);
		termIndexList[236] = new TermIndexList("rw", 47795);
		termIndexList[237] = new TermIndexList("ry", 47796);
		termIndexList[238] = new TermIndexList("s", 47798);
		termIndexList[239] = new TermIndexList("sa", 47798);
		termIndexList[240] = new TermIndexList("sc", 48269);
		termIndexList[241] = new TermIndexList("sd", 48806);
		termIndexList[242] = new TermIndexList("se", 48807);
		termIndexList[243] = new TermIndexList("sh", 49663);
		termIndexList[244] = new TermIndexList("si", 50307);
		termIndexList[245] = new TermIndexList("sk", 50678);
		termIndexList[246] = new TermIndexList("sl", 50821);
		termIndexList[247] = new TermIndexList("sm", 51198);
		termIndexList[248] = new TermIndexList("sn", 51366);
		termIndexList[249] = new TermIndexList("so", 51544);
		termIndexList[250] = new TermIndexList("sp", 51993);
		termIndexList[251] = new TermIndexList("sq", 52659);
		termIndexList[252] = new TermIndexList("st", 52769);
		termIndexList[253] = new TermIndexList("su", 53934);
		termIndexList[254] = new TermIndexList("sv", 54720);
		termIndexList[255] = new TermIndexList("sw", 54721);
		termIndexList[256] = new TermIndexList("sy", 54949);
		termIndexList[257] = new TermIndexList("t", 55065);
		termIndexList[258] = new TermIndexList("t ", 55065);
		termIndexList[259] = new TermIndexList("ta", 55068);
		termIndexList[260] = new TermIndexList("tb", 55583);
		termIndexList[261] = new TermIndexList("te", 55584);
		termIndexList[262] = new TermIndexList("th", 56035);
		termIndexList[263] = new TermIndexList("ti", 56674);
		termIndexList[264] = new TermIndexList("to", 56953);
		termIndexList[265] = new TermIndexList("tr", 57407);
		termIndexList[266] = new TermIndexList("ts", 58230);
		termIndexList[267] = new TermIndexList("tu", 58232);
		termIndexList[268] = new TermIndexList("tv", 58472);
		termIndexList[269] = new TermIndexList("tw", 58473);
		termIndexList[270] = new TermIndexList("ty", 58588);
		termIndexList[271] = new TermIndexList("tz", 58632);
		termIndexList[272] = new TermIndexList("u", 58634);
		termIndexList[273] = new TermIndexList("u ", 58634);
		termIndexList[274] = new TermIndexList("ua", 58635);
		termIndexList[275] = new TermIndexList("ub", 58636);
		termIndexList[276] = new TermIndexList("ud", 58638);
		termIndexList[277] = new TermIndexList("uf", 58640);
		termIndexList[278] = new TermIndexList("ug", 58641);
		termIndexList[279] = new TermIndexList("uh", 58649);
		termIndexList[280] = new TermIndexList("uk", 58650);
		termIndexList[281] = new TermIndexList("ul", 58653);
		termIndexList[282] = new TermIndexList("um", 58678);
		termIndexList[283] = new TermIndexList("un", 58704);
		termIndexList[284] = new TermIndexList("up", 59712);
		termIndexList[285] = new TermIndexList("ur", 59840);
		termIndexList[286] = new TermIndexList("us", 59876);
		termIndexList[287] = new TermIndexList("ut", 59913);
		termIndexList[288] = new TermIndexList("uv", 59941);
		termIndexList[289] = new TermIndexList("ux", 59943);
		termIndexList[290] = new TermIndexList("v", 59945);
		termIndexList[291] = new TermIndexList("va", 59945);
		termIndexList[292] = new TermIndexList("vd", 60146);
		termIndexList[293] = new TermIndexList("ve", 60147);
		termIndexList[294] = new TermIndexList("vi", 60394);
		termIndexList[295] = new TermIndexList("vo", 60672);
		termIndexList[296] = new TermIndexList("vu", 60798);
		termIndexList[297] = new TermIndexList("vy", 60822);
		termIndexList[298] = new TermIndexList("w", 60823);
		termIndexList[299] = new TermIndexList("wa", 60823);
		termIndexList[300] = new TermIndexList("wc", 61265);
		termIndexList[301] = new TermIndexList("we", 61266);
		termIndexList[302] = new TermIndexList("wh", 61529);
		termIndexList[303] = new TermIndexList("wi", 62182);
		termIndexList[304] = new TermIndexList("wo", 62574);
		termIndexList[305] = new TermIndexList("wr", 62855);
		termIndexList[306] = new TermIndexList("x", 62976);
		termIndexList[307] = new TermIndexList("x ", 62976);
		termIndexList[308] = new TermIndexList("xa", 62979);
		termIndexList[309] = new TermIndexList("xe", 62982);
		termIndexList[310] = new TermIndexList("xm", 62986);
		termIndexList[311] = new TermIndexList("xy", 62987);
		termIndexList[312] = new TermIndexList("y", 62994);
		termIndexList[313] = new TermIndexList("ya", 62994);
		termIndexList[314] = new TermIndexList("ye", 63044);
		termIndexList[315] = new TermIndexList("yi", 63108);
		termIndexList[316] = new TermIndexList("yo", 63114);
		termIndexList[317] = new TermIndexList("yt", 63209);
		termIndexList[318] = new TermIndexList("yu", 63211);
		termIndexList[319] = new TermIndexList("z", 63217);
		termIndexList[320] = new TermIndexList("za", 63217);
		termIndexList[321] = new TermIndexList("ze", 63218);
		termIndexList[322] = new TermIndexList("zi", 63245);
		termIndexList[323] = new TermIndexList("zo", 63280);
		termIndexList[324] = new TermIndexList("zu", 63310);
		termIndexList[325] = new TermIndexList("zw", 63312);
		termIndexList[326] = new TermIndexList("zy", 63313);
		termIndexList[327] = new TermIndexList(" ", 63317);
		termIndexList[328] = new TermIndexList(" \u0647", 63317);
		termIndexList[329] = new TermIndexList("(", 63318);
		termIndexList[330] = new TermIndexList("(\u0633", 63318);
		termIndexList[331] = new TermIndexList("\u0627", 63319);
		termIndexList[332] = new TermIndexList("\u0627\u0628", 63319);
		termIndexList[333] = new TermIndexList("\u0627\u062a", 63358);
		termIndexList[334] = new TermIndexList("\u0627\u062b", 63408);
		termIndexList[335] = new TermIndexList("\u0627\u062c", 63413);
		termIndexList[336] = new TermIndexList("\u0627\u062d", 63436);
		termIndexList[337] = new TermIndexList("\u0627\u062e", 63514);
		termIndexList[338] = new TermIndexList("\u0627\u062f", 63570);
		termIndexList[339] = new TermIndexList("\u0627\u0630", 63583);
		termIndexList[340] = new TermIndexList("\u0627\u0631", 63587);
		termIndexList[341] = new TermIndexList("\u0627\u0632", 63646);
		termIndexList[342] = new TermIndexList("\u0627\u0633", 63667);
		termIndexList[343] = new TermIndexList("\u0627\u0634", 63979);
		termIndexList[344] = new TermIndexList("\u0627\u0635", 64011);
		termIndexList[345] = new TermIndexList("\u0627\u0636", 64033);
		termIndexList[346] = new TermIndexList("\u0627\u0637", 64049);
		termIndexList[347] = new TermIndexList("\u0627\u0639", 64054);
		termIndexList[348] = new TermIndexList("\u0627\u063a", 64109);
		termIndexList[349] = new TermIndexList("\u0627\u0641", 64127);
		termIndexList[350] = new TermIndexList("\u0627\u0642", 64168);
		termIndexList[351] = new TermIndexList("\u0627\u0643", 64208);
		termIndexList[352] = new TermIndexList("\u0627\u0644", 64233);
		termIndexList[353] = new TermIndexList("\u0627\u0645", 71811);
		termIndexList[354] = new TermIndexList("\u0627\u0646", 71855);
		termIndexList[355] = new TermIndexList("\u0627\u0647", 72181);
		termIndexList[356] = new TermIndexList("\u0627\u0648", 72196);
		termIndexList[357] = new TermIndexList("\u0627\u064a", 72198);
		termIndexList[358] = new TermIndexList("\u0627\u0653", 72200);
		termIndexList[359] = new TermIndexList("\u0627\u0654", 72360);
		termIndexList[360] = new TermIndexList("\u0627\u0655", 75935);
		termIndexList[361] = new TermIndexList("\u0628", 78351);
		termIndexList[362] = new TermIndexList("\u0628 ", 78352);
		termIndexList[363] = new TermIndexList("\u0628\u0627", 78356);
		termIndexList[364] = new TermIndexList("\u0628\u0628", 78834);
		termIndexList[365] = new TermIndexList("\u0628\u062a", 78859);
		termIndexList[366] = new TermIndexList("\u0628\u062b", 78922);
		termIndexList[367] = new TermIndexList("\u0628\u062c", 78946);
		termIndexList[368] = new TermIndexList("\u0628\u062d", 78965);
		termIndexList[369] = new TermIndexList("\u0628\u062e", 79048);
		termIndexList[370] = new TermIndexList("\u0628\u062f", 79089);
		termIndexList[371] = new TermIndexList("\u0628\u0630", 79251);
		termIndexList[372] = new TermIndexList("\u0628\u0631", 79282);
		termIndexList[373] = new TermIndexList("\u0628\u0632", 79534);
		termIndexList[374] = new TermIndexList("\u0628\u0633", 79550);
		termIndexList[375] = new TermIndexList("\u0628\u0634", 79605);
		termIndexList[376] = new TermIndexList("\u0628\u0635", 79676);
		termIndexList[377] = new TermIndexList("\u0628\u0636", 79755);
		termIndexList[378] = new TermIndexList("\u0628\u0637", 79776);
		termIndexList[379] = new TermIndexList("\u0628\u0638", 79892);
		termIndexList[380] = new TermIndexList("\u0628\u0639", 79896);
		termIndexList[381] = new TermIndexList("\u0628\u063a", 79988);
		termIndexList[382] = new TermIndexList("\u0628\u0641", 80018);
		termIndexList[383] = new TermIndexList("\u0628\u0642", 80034);
		termIndexList[384] = new TermIndexList("\u0628\u0643", 80109);
		termIndexList[385] = new TermIndexList("\u0628\u0644", 80167);
		termIndexList[386] = new TermIndexList("\u0628\u0645", 80332);
		termIndexList[387] = new TermIndexList("\u0628\u0646", 80367);
		termIndexList[388] = new TermIndexList("\u0628\u0647", 80493);
		termIndexList[389] = new TermIndexList("\u0628\u0648", 80539);
		termIndexList[390] = new TermIndexList("\u0628\u064a", 80650);
		termIndexList[391] = new TermIndexList("\u062a", 80840);
		termIndexList[392] = new TermIndexList("\u062a\u0627", 80840);
		termIndexList[393] = new TermIndexList("\u062a\u0628", 81034);
		termIndexList[394] = new TermIndexList("\u062a\u062a", 81173);
		termIndexList[395] = new TermIndexList("\u062a\u062b", 81196);
		termIndexList[396] = new TermIndexList("\u062a\u062c", 81218);
		termIndexList[397] = new TermIndexList("\u062a\u062d", 81392);
		termIndexList[398] = new TermIndexList("\u062a\u062e", 81693);
		termIndexList[399] = new TermIndexList("\u062a\u062f", 81848);
		termIndexList[400] = new TermIndexList("\u062a\u0630", 81962);
		termIndexList[401] = new TermIndexList("\u062a\u0631", 82004);
		termIndexList[402] = new TermIndexList("\u062a\u0632", 82257);
		termIndexList[403] = new TermIndexList("\u062a\u0633", 82318);
		termIndexList[404] = new TermIndexList("\u062a\u0634", 82492);
		termIndexList[405] = new TermIndexList("\u062a\u0635", 82605);
		termIndexList[406] = new TermIndexList("\u062a\u0636", 82761);
		termIndexList[407] = new TermIndexList("\u062a\u0637", 82806);
		termIndexList[408] = new TermIndexList("\u062a\u0638", 82866);
		termIndexList[409] = new TermIndexList("\u062a\u0639", 82879);
		termIndexList[410] = new TermIndexList("\u062a\u063a", 83182);
		termIndexList[411] = new TermIndexList("\u062a\u0641", 83271);
		termIndexList[412] = new TermIndexList("\u062a\u0642", 83429);
		termIndexList[413] = new TermIndexList("\u062a\u0643", 83625);
		termIndexList[414] = new TermIndexList("\u062a\u0644", 83767);
		termIndexList[415] = new TermIndexList("\u062a\u0645", 83915);
		termIndexList[416] = new TermIndexList("\u062a\u0646", 84113);
		termIndexList[417] = new TermIndexList("\u062a\u0647", 84329);
		termIndexList[418] = new TermIndexList("\u062a\u0648", 84414);
		termIndexList[419] = new TermIndexList("\u062a\u064a", 84659);
		termIndexList[420] = new TermIndexList("\u062b", 84694);
		termIndexList[421] = new TermIndexList("\u062b\u0627", 84694);
		termIndexList[422] = new TermIndexList("\u062b\u0628", 84734);
		termIndexList[423] = new TermIndexList("\u062b\u062e", 84769);
		termIndexList[424] = new TermIndexList("\u062b\u062f", 84771);
		termIndexList[425] = new TermIndexList("\u062b\u0631", 84773);
		termIndexList[426] = new TermIndexList("\u062b\u0639", 84790);
		termIndexList[427] = new TermIndexList("\u062b\u063a", 84801);
		termIndexList[428] = new TermIndexList("\u062b\u0641", 84808);
		termIndexList[429] = new TermIndexList("\u062b\u0642", 84812);
		termIndexList[430] = new TermIndexList("\u062b\u0643", 84856);
		termIndexList[431] = new TermIndexList("\u062b\u0644", 84858);
		termIndexList[432] = new TermIndexList("\u062b\u0645", 84918);
		termIndexList[433] = new TermIndexList("\u062b\u0646", 84956);
		termIndexList[434] = new TermIndexList("\u062b\u0648", 84997);
		termIndexList[435] = new TermIndexList("\u062b\u064a", 85042);
		termIndexList[436] = new TermIndexList("\u062c", 85052);
		termIndexList[437] = new TermIndexList("\u062c\u0627", 85052);
		termIndexList[438] = new TermIndexList("\u062c\u0628", 85188);
		termIndexList[439] = new TermIndexList("\u062c\u062a", 85237);
		termIndexList[440] = new TermIndexList("\u062c\u062b", 85238);
		termIndexList[441] = new TermIndexList("\u062c\u062d", 85245);
		termIndexList[442] = new TermIndexList("\u062c\u062f", 85253);
		termIndexList[443] = new TermIndexList("\u062c\u0630", 85354);
		termIndexList[444] = new TermIndexList("\u062c\u0631", 85390);
		termIndexList[445] = new TermIndexList("\u062c\u0632", 85558);
		termIndexList[446] = new TermIndexList("\u062c\u0633", 85656);
		termIndexList[447] = new TermIndexList("\u062c\u0634", 85703);
		termIndexList[448] = new TermIndexList("\u062c\u0635", 85705);
		termIndexList[449] = new TermIndexList("\u062c\u0636", 85708);
		termIndexList[450] = new TermIndexList("\u062c\u0639", 85709);
		termIndexList[451] = new TermIndexList("\u062c\u063a", 85873);
		termIndexList[452] = new TermIndexList("\u062c\u0641", 85876);
		termIndexList[453] = new TermIndexList("\u062c\u0644", 85891);
		termIndexList[454] = new TermIndexList("\u062c\u0645", 85998);
		termIndexList[455] = new TermIndexList("\u062c\u0646", 86138);
		termIndexList[456] = new TermIndexList("\u062c\u0647", 86265);
		termIndexList[457] = new TermIndexList("\u062c\u0648", 86374);
		termIndexList[458] = new TermIndexList("\u062c\u064a", 86471);
		termIndexList[459] = new TermIndexList("\u062d", 86524);
		termIndexList[460] = new TermIndexList("\u062d\u0627", 86524);
		termIndexList[461] = new TermIndexList("\u062d\u0628", 86910);
		termIndexList[462] = new TermIndexList("\u062d\u062a", 87049);
		termIndexList[463] = new TermIndexList("\u062d\u062b", 87075);
		termIndexList[464] = new TermIndexList("\u062d\u062c", 87087);
		termIndexList[465] = new TermIndexList("\u062d\u062f", 87232);
		termIndexList[466] = new TermIndexList("\u062d\u0630", 87366);
		termIndexList[467] = new TermIndexList("\u062d\u0631", 87387);
		termIndexList[468] = new TermIndexList("\u062d\u0632", 87612);
		termIndexList[469] = new TermIndexList("\u062d\u0633", 87671);
		termIndexList[470] = new TermIndexList("\u062d\u0634", 87811);
		termIndexList[471] = new TermIndexList("\u062d\u0635", 87867);
		termIndexList[472] = new TermIndexList("\u062d\u0636", 87948);
		termIndexList[473] = new TermIndexList("\u062d\u0637", 87977);
		termIndexList[474] = new TermIndexList("\u062d\u0638", 87996);
		termIndexList[475] = new TermIndexList("\u062d\u0641", 88022);
		termIndexList[476] = new TermIndexList("\u062d\u0642", 88138);
		termIndexList[477] = new TermIndexList("\u062d\u0643", 88281);
		termIndexList[478] = new TermIndexList("\u062d\u0644", 88356);
		termIndexList[479] = new TermIndexList("\u062d\u0645", 88517);
		termIndexList[480] = new TermIndexList("\u062d\u0646", 88676);
		termIndexList[481] = new TermIndexList("\u062d\u0648", 88706);
		termIndexList[482] = new TermIndexList("\u062d\u064a", 88799);
		termIndexList[483] = new TermIndexList("\u062e", 88922);
		termIndexList[484] = new TermIndexList("\u062e\u0627", 88922);
		termIndexList[485] = new TermIndexList("\u062e\u0628", 89141);
		termIndexList[486] = new TermIndexList("\u062e\u062a", 89209);
		termIndexList[487] = new TermIndexList("\u062e\u062b", 89226);
		termIndexList[488] = new TermIndexList("\u062e\u062c", 89230);
		termIndexList[489] = new TermIndexList("\u062e\u062f", 89234);
		termIndexList[490] = new TermIndexList("\u062e\u0630", 89296);
		termIndexList[491] = new TermIndexList("\u062e\u0631", 89312);
		termIndexList[492] = new TermIndexList("\u062e\u0632", 89436);
		termIndexList[493] = new TermIndexList("\u062e\u0633", 89478);
		termIndexList[494] = new TermIndexList("\u062e\u0634", 89494);
		termIndexList[495] = new TermIndexList("\u062e\u0635", 89547);
		termIndexList[496] = new TermIndexList("\u062e\u0636", 89586);
		termIndexList[497] = new TermIndexList("\u062e\u0637", 89619);
		termIndexList[498] = new TermIndexList("\u062e\u0641", 89800);
		termIndexList[499] = new TermIndexList("\u062e\u0644", 89878);
		termIndexList[500] = new TermIndexList("\u062e\u0645", 90020);
		termIndexList[501] = new TermIndexList("\u062e\u0646", 90071);
		termIndexList[502] = new TermIndexList("\u062e\u0648", 90110);
		termIndexList[503] = new TermIndexList("\u062e\u064a", 90132);
		termIndexList[504] = new TermIndexList("\u062f", 90199);
		termIndexList[505] = new TermIndexList("\u062f\u0627", 90199);
		termIndexList[506] = new TermIndexList("\u062f\u0628", 90383);
		termIndexList[507] = new TermIndexList("\u062f\u062b", 90428);
		termIndexList[508] = new TermIndexList("\u062f\u062c", 90430);
		termIndexList[509] = new TermIndexList("\u062f\u062d", 90443);
		termIndexList[510] = new TermIndexList("\u062f\u062e", 90450);
		termIndexList[511] = new TermIndexList("\u062f\u0631", 90519);
		termIndexList[512] = new TermIndexList("\u062f\u0632", 90674);
		termIndexList[513] = new TermIndexList("\u062f\u0633", 90675);
		termIndexList[514] = new TermIndexList("\u062f\u0634", 90688);
		termIndexList[515] = new TermIndexList("\u062f\u0639", 90690);
		termIndexList[516] = new TermIndexList("\u062f\u063a", 90769);
		termIndexList[517] = new TermIndexList("\u062f\u0641", 90776);
		termIndexList[518] = new TermIndexList("\u062f\u0642", 90882);
		termIndexList[519] = new TermIndexList("\u062f\u0643", 90912);
		termIndexList[520] = new TermIndexList("\u062f\u0644", 90941);
		termIndexList[521] = new TermIndexList("\u062f\u0645", 90984);
		termIndexList[522] = new TermIndexList("\u062f\u0646", 91038);
		termIndexList[523] = new TermIndexList("\u062f\u0647", 91060);
		termIndexList[524] = new TermIndexList("\u062f\u0648", 91098);
		termIndexList[525] = new TermIndexList("\u062f\u064a", 91270);
		termIndexList[526] = new TermIndexList("\u0630", 91330);
		termIndexList[527] = new TermIndexList("\u0630\u0627", 91330);
		termIndexList[528] = new TermIndexList("\u0630\u0628", 91373);
		termIndexList[529] = new TermIndexList("\u0630\u062c", 91402);
		termIndexList[530] = new TermIndexList("\u0630\u062e", 91404);
		termIndexList[531] = new TermIndexList("\u0630\u0631", 91409);
		termIndexList[532] = new TermIndexList("\u0630\u0632", 91456);
		termIndexList[533] = new TermIndexList("\u0630\u0639", 91457);
		termIndexList[534] = new TermIndexList("\u0630\u0642", 91463);
		termIndexList[535] = new TermIndexList("\u0630\u0643", 91464);
		termIndexList[536] = new TermIndexList("\u0630\u0644", 91492);
		termIndexList[537] = new TermIndexList("\u0630\u0645", 91510);
		termIndexList[538] = new TermIndexList("\u0630\u0646", 91514);
		termIndexList[539] = new TermIndexList("\u0630\u0647", 91521);
		termIndexList[540] = new TermIndexList("\u0630\u0648", 91550);
		termIndexList[541] = new TermIndexList("\u0630\u064a", 91801);
		termIndexList[542] = new TermIndexList("\u0631", 91822);
		termIndexList[543] = new TermIndexList("\u0631\u0627", 91822);
		termIndexList[544] = new TermIndexList("\u0631\u0628", 92068);
		termIndexList[545] = new TermIndexList("\u0631\u062a", 92164);
		termIndexList[546] = new TermIndexList("\u0631\u062b", 92186);
		termIndexList[547] = new TermIndexList("\u0631\u062c", 92198);
		termIndexList[548] = new TermIndexList("\u0631\u062d", 92315);
		termIndexList[549] = new TermIndexList("\u0631\u062e", 92367);
		termIndexList[550] = new TermIndexList("\u0631\u062f", 92396);
		termIndexList[551] = new TermIndexList("\u0631\u0630", 92475);
		termIndexList[552] = new TermIndexList("\u0631\u0632", 92481);
		termIndexList[553] = new TermIndexList("\u0631\u0633", 92495);
		termIndexList[554] = new TermIndexList("\u0631\u0634", 92650);
		termIndexList[555] = new TermIndexList("\u0631\u0635", 92682);
		termIndexList[556] = new TermIndexList("\u0631\u0636", 92721);
		termIndexList[557] = new TermIndexList("\u0631\u0637", 92741);
		termIndexList[558] = new TermIndexList("\u0631\u0639", 92749);
		termIndexList[559] = new TermIndexList("\u0631\u063a", 92775);
		termIndexList[560] = new TermIndexList("\u0631\u0641", 92806);
		termIndexList[561] = new TermIndexList("\u0631\u0642", 92932);
		termIndexList[562] = new TermIndexList("\u0631\u0643", 93056);
		termIndexList[563] = new TermIndexList("\u0631\u0645", 93140);
		termIndexList[564] = new TermIndexList("\u0631\u0646", 93202);
		termIndexList[565] = new TermIndexList("\u0631\u0647", 93213);
		termIndexList[566] = new TermIndexList("\u0631\u0648", 93235);
		termIndexList[567] = new TermIndexList("\u0631\u064a", 93350);
		termIndexList[568] = new TermIndexList("\u0632", 93495);
		termIndexList[569] = new TermIndexList("\u0632\u0627", 93495);
		termIndexList[570] = new TermIndexList("\u0632\u0628", 93596);
		termIndexList[571] = new TermIndexList("\u0632\u062c", 93616);
		termIndexList[572] = new TermIndexList("\u0632\u062d", 93635);
		termIndexList[573] = new TermIndexList("\u0632\u062e", 93649);
		termIndexList[574] = new TermIndexList("\u0632\u0631", 93665);
		termIndexList[575] = new TermIndexList("\u0632\u0639", 93712);
		termIndexList[576] = new TermIndexList("\u0632\u063a", 93743);
		termIndexList[577] = new TermIndexList("\u0632\u0641", 93752);
		termIndexList[578] = new TermIndexList("\u0632\u0642", 93762);
		termIndexList[579] = new TermIndexList("\u0632\u0643", 93769);
		termIndexList[580] = new TermIndexList("\u0632\u0644", 93773);
		termIndexList[581] = new TermIndexList("\u0632\u0645", 93793);
		termIndexList[582] = new TermIndexList("\u0632\u0646", 93836);
		termIndexList[583] = new TermIndexList("\u0632\u0647", 93864);
		termIndexList[584] = new TermIndexList("\u0632\u0648", 93891);
		termIndexList[585] = new TermIndexList("\u0632\u0649", 94042);
		termIndexList[586] = new TermIndexList("\u0632\u064a", 94043);
		termIndexList[587] = new TermIndexList("\u0633", 94127);
		termIndexList[588] = new TermIndexList("\u0633\u0627", 94127);
		termIndexList[589] = new TermIndexList("\u0633\u0628", 94422);
		termIndexList[590] = new TermIndexList("\u0633\u062a", 94555);
		termIndexList[591] = new TermIndexList("\u0633\u062c", 94603);
		termIndexList[592] = new TermIndexList("\u0633\u062d", 94670);
		termIndexList[593] = new TermIndexList("\u0633\u062e", 94720);
		termIndexList[594] = new TermIndexList("\u0633\u062f", 94741);
		termIndexList[595] = new TermIndexList("\u0633\u0630", 94803);
		termIndexList[596] = new TermIndexList("\u0633\u0631", 94804);
		termIndexList[597] = new TermIndexList("\u0633\u0633", 94979);
		termIndexList[598] = new TermIndexList("\u0633\u0637", 94980);
		termIndexList[599] = new TermIndexList("\u0633\u0639", 95014);
		termIndexList[600] = new TermIndexList("\u0633\u063a", 95074);
		termIndexList[601] = new TermIndexList("\u0633\u0641", 95075);
		termIndexList[602] = new TermIndexList("\u0633\u0642", 95151);
		termIndexList[603] = new TermIndexList("\u0633\u0643", 95204);
		termIndexList[604] = new TermIndexList("\u0633\u0644", 95313);
		termIndexList[605] = new TermIndexList("\u0633\u0645", 95549);
		termIndexList[606] = new TermIndexList("\u0633\u0646", 95684);
		termIndexList[607] = new TermIndexList("\u0633\u0647", 95790);
		termIndexList[608] = new TermIndexList("\u0633\u0648", 95838);
		termIndexList[609] = new TermIndexList("\u0633\u064a", 95983);
		termIndexList[610] = new TermIndexList("\u0634", 96187);
		termIndexList[611] = new TermIndexList("\u0634\u0627", 96187);
		termIndexList[612] = new TermIndexList("\u0634\u0628", 96335);
		termIndexList[613] = new TermIndexList("\u0634\u0629", 96451);
		termIndexList[614] = new TermIndexList("\u0634\u062a", 96452);
		termIndexList[615] = new TermIndexList("\u0634\u062b", 96464);
		termIndexList[616] = new TermIndexList("\u0634\u062c", 96465);
		termIndexList[617] = new TermIndexList("\u0634\u062d", 96552);
		termIndexList[618] = new TermIndexList("\u0634\u062e", 96587);
		termIndexList[619] = new TermIndexList("\u0634\u062f", 96846);
		termIndexList[620] = new TermIndexList("\u0634\u0630", 96913);
		termIndexList[621] = new TermIndexList("\u0634\u0631", 96924);
		termIndexList[622] = new TermIndexList("\u0634\u0635", 97152);
		termIndexList[623] = new TermIndexList("\u0634\u0637", 97153);
		termIndexList[624] = new TermIndexList("\u0634\u0638", 97173);
		termIndexList[625] = new TermIndexList("\u0634\u0639", 97180);
		termIndexList[626] = new TermIndexList("\u0634\u063a", 97277);
		termIndexList[627] = new TermIndexList("\u0634\u0641", 97303);
		termIndexList[628] = new TermIndexList("\u0634\u0642", 97341);
		termIndexList[629] = new TermIndexList("\u0634\u0643", 97391);
		termIndexList[630] = new TermIndexList("\u0634\u0644", 97479);
		termIndexList[631] = new TermIndexList("\u0634\u0645", 97494);
		termIndexList[632] = new TermIndexList("\u0634\u0646", 97547);
		termIndexList[633] = new TermIndexList("\u0634\u0647", 97562);
		termIndexList[634] = new TermIndexList("\u0634\u0648", 97622);
		termIndexList[635] = new TermIndexList("\u0634\u0649", 97668);
		termIndexList[636] = new TermIndexList("\u0634\u064a", 97931);
		termIndexList[637] = new TermIndexList("\u0635", 97986);
		termIndexList[638] = new TermIndexList("\u0635\u0627", 97987);
		termIndexList[639] = new TermIndexList("\u0635\u0628", 98239);
		termIndexList[640] = new TermIndexList("\u0635\u062d", 98290);
		termIndexList[641] = new TermIndexList("\u0635\u062e", 98339);
		termIndexList[642] = new TermIndexList("\u0635\u062f", 98358);
		termIndexList[643] = new TermIndexList("\u0635\u0631", 98446);
		termIndexList[644] = new TermIndexList("\u0635\u0639", 98523);
		termIndexList[645] = new TermIndexList("\u0635\u063a", 98560);
		termIndexList[646] = new TermIndexList("\u0635\u0641", 98576);
		termIndexList[647] = new TermIndexList("\u0635\u0642", 98693);
		termIndexList[648] = new TermIndexList("\u0635\u0643", 98707);
		termIndexList[649] = new TermIndexList("\u0635\u0644", 98713);
		termIndexList[650] = new TermIndexList("\u0635\u0645", 98775);
		termIndexList[651] = new TermIndexList("\u0635\u0646", 98808);
		termIndexList[652] = new TermIndexList("\u0635\u0647", 98941);
		termIndexList[653] = new TermIndexList("\u0635\u0648", 98952);
		termIndexList[654] = new TermIndexList("\u0635\u064a", 99114);
		termIndexList[655] = new TermIndexList("\u0636", 99197);
		termIndexList[656] = new TermIndexList("\u0636\u0627", 99197);
		termIndexList[657] = new TermIndexList("\u0636\u0628", 99276);
		termIndexList[658] = new TermIndexList("\u0636\u062c", 99299);
		termIndexList[659] = new TermIndexList("\u0636\u062d", 99306);
		termIndexList[660] = new TermIndexList("\u0636\u062e", 99328);
		termIndexList[661] = new TermIndexList("\u0636\u062f", 99336);
		termIndexList[662] = new TermIndexList("\u0636\u0631", 99341);
		termIndexList[663] = new TermIndexList("\u0636\u0639", 99507);
		termIndexList[664] = new TermIndexList("\u0636\u063a", 99518);
		termIndexList[665] = new TermIndexList("\u0636\u0641", 99537);
		termIndexList[666] = new TermIndexList("\u0636\u0644", 99549);
		termIndexList[667] = new TermIndexList("\u0636\u0645", 99570);
		termIndexList[668] = new TermIndexList("\u0636\u0646", 99612);
		termIndexList[669] = new TermIndexList("\u0636\u0647", 99616);
		termIndexList[670] = new TermIndexList("\u0636\u0648", 99617);
		termIndexList[671] = new TermIndexList("\u0636\u064a", 99640);
		termIndexList[672] = new TermIndexList("\u0637", 99666);
		termIndexList[673] = new TermIndexList("\u0637\u0627", 99666);
		termIndexList[674] = new TermIndexList("\u0637\u0628", 99865);
		termIndexList[675] = new TermIndexList("\u0637\u062d", 100037);
		termIndexList[676] = new TermIndexList("\u0637\u062e", 100048);
		termIndexList[677] = new TermIndexList("\u0637\u0631", 100049);
		termIndexList[678] = new TermIndexList("\u0637\u0633", 100216);
		termIndexList[679] = new TermIndexList("\u0637\u0634", 100217);
		termIndexList[680] = new TermIndexList("\u0637\u0639", 100220);
		termIndexList[681] = new TermIndexList("\u0637\u063a", 100270);
		termIndexList[682] = new TermIndexList("\u0637\u0641", 100273);
		termIndexList[683] = new TermIndexList("\u0637\u0642", 100318);
		termIndexList[684] = new TermIndexList("\u0637\u0644", 100350);
		termIndexList[685] = new TermIndexList("\u0637\u0645", 100449);
		termIndexList[686] = new TermIndexList("\u0637\u0646", 100470);
		termIndexList[687] = new TermIndexList("\u0637\u0647", 100477);
		termIndexList[688] = new TermIndexList("\u0637\u0648", 100488);
		termIndexList[689] = new TermIndexList("\u0637\u064a", 100581);
		termIndexList[690] = new TermIndexList("\u0638", 100620);
		termIndexList[691] = new TermIndexList("\u0638\u0627", 100620);
		termIndexList[692] = new TermIndexList("\u0638\u0628", 100633);
		termIndexList[693] = new TermIndexList("\u0638\u0631", 100634);
		termIndexList[694] = new TermIndexList("\u0638\u0641", 100649);
		termIndexList[695] = new TermIndexList("\u0638\u0644", 100653);
		termIndexList[696] = new TermIndexList("\u0638\u0645", 100678);
		termIndexList[697] = new TermIndexList("\u0638\u0646", 100680);
		termIndexList[698] = new TermIndexList("\u0638\u0647", 100683);
		termIndexList[699] = new TermIndexList("\u0638\u0648", 100713);
		termIndexList[700] = new TermIndexList("\u0639", 100715);
		termIndexList[701] = new TermIndexList("\u0639\u0627", 100715);
		termIndexList[702] = new TermIndexList("\u0639\u0628", 101128);
		termIndexList[703] = new TermIndexList("\u0639\u062a", 101230);
		termIndexList[704] = new TermIndexList("\u0639\u062b", 101250);
		termIndexList[705] = new TermIndexList("\u0639\u062c", 101257);
		termIndexList[706] = new TermIndexList("\u0639\u062f", 101327);
		termIndexList[707] = new TermIndexList("\u0639\u0630", 101595);
		termIndexList[708] = new TermIndexList("\u0639\u0631", 101624);
		termIndexList[709] = new TermIndexList("\u0639\u0632", 101825);
		termIndexList[710] = new TermIndexList("\u0639\u0633", 101872);
		termIndexList[711] = new TermIndexList("\u0639\u0634", 101904);
		termIndexList[712] = new TermIndexList("\u0639\u0635", 101953);
		termIndexList[713] = new TermIndexList("\u0639\u0636", 102051);
		termIndexList[714] = new TermIndexList("\u0639\u0637", 102121);
		termIndexList[715] = new TermIndexList("\u0639\u0638", 102156);
		termIndexList[716] = new TermIndexList("\u0639\u063a", 102187);
		termIndexList[717] = new TermIndexList("\u0639\u0641", 102188);
		termIndexList[718] = new TermIndexList("\u0639\u0642", 102215);
		termIndexList[719] = new TermIndexList("\u0639\u0643", 102335);
		termIndexList[720] = new TermIndexList("\u0639\u0644", 102356);
		termIndexList[721] = new TermIndexList("\u0639\u0645", 103123);
		termIndexList[722] = new TermIndexList("\u0639\u0646", 103382);
		termIndexList[723] = new TermIndexList("\u0639\u0647", 103529);
		termIndexList[724] = new TermIndexList("\u0639\u0648", 103542);
		termIndexList[725] = new TermIndexList("\u0639\u0649", 103590);
		termIndexList[726] = new TermIndexList("\u0639\u064a", 103591);
		termIndexList[727] = new TermIndexList("\u063a", 103683);
		termIndexList[728] = new TermIndexList("\u063a\u0627", 103683);
		termIndexList[729] = new TermIndexList("\u063a\u0628", 103774);
		termIndexList[730] = new TermIndexList("\u063a\u062a", 103789);
		termIndexList[731] = new TermIndexList("\u063a\u062b", 103790);
		termIndexList[732] = new TermIndexList("\u063a\u062c", 103798);
		termIndexList[733] = new TermIndexList("\u063a\u062f", 103800);
		termIndexList[734] = new TermIndexList("\u063a\u0630", 103817);
		termIndexList[735] = new TermIndexList("\u063a\u0631", 103827);
		termIndexList[736] = new TermIndexList("\u063a\u0632", 103951);
		termIndexList[737] = new TermIndexList("\u063a\u0633", 103966);
		termIndexList[738] = new TermIndexList("\u063a\u0634", 103994);
		termIndexList[739] = new TermIndexList("\u063a\u0635", 104015);
		termIndexList[740] = new TermIndexList("\u063a\u0636", 104024);
		termIndexList[741] = new TermIndexList("\u063a\u0637", 104046);
		termIndexList[742] = new TermIndexList("\u063a\u0641", 104108);
		termIndexList[743] = new TermIndexList("\u063a\u0644", 104120);
		termIndexList[744] = new TermIndexList("\u063a\u0645", 104190);
		termIndexList[745] = new TermIndexList("\u063a\u0646", 104219);
		termIndexList[746] = new TermIndexList("\u063a\u0648", 104258);
		termIndexList[747] = new TermIndexList("\u063a\u064a", 104281);
		termIndexList[748] = new TermIndexList("\u0641", 104928);
		termIndexList[749] = new TermIndexList("\u0641\u0627", 104928);
		termIndexList[750] = new TermIndexList("\u0641\u0628", 105127);
		termIndexList[751] = new TermIndexList("\u0641\u062a", 105129);
		termIndexList[752] = new TermIndexList("\u0641\u062c", 105266);
		termIndexList[753] = new TermIndexList("\u0641\u062d", 105286);
		termIndexList[754] = new TermIndexList("\u0641\u062e", 105332);
		termIndexList[755] = new TermIndexList("\u0641\u062f", 105348);
		termIndexList[756] = new TermIndexList("\u0641\u0630", 105355);
		termIndexList[757] = new TermIndexList("\u0641\u0631", 105356);
		termIndexList[758] = new TermIndexList("\u0641\u0632", 105602);
		termIndexList[759] = new TermIndexList("\u0641\u0633", 105604);
		termIndexList[760] = new TermIndexList("\u0641\u0634", 105651);
		termIndexList[761] = new TermIndexList("\u0641\u0635", 105656);
		termIndexList[762] = new TermIndexList("\u0641\u0636", 105700);
		termIndexList[763] = new TermIndexList("\u0641\u0637", 105736);
		termIndexList[764] = new TermIndexList("\u0641\u0638", 105768);
		termIndexList[765] = new TermIndexList("\u0641\u0639", 105772);
		termIndexList[766] = new TermIndexList("\u0641\u063a", 105794);
		termIndexList[767] = new TermIndexList("\u0641\u0642", 105796);
		termIndexList[768] = new TermIndexList("\u0641\u0643", 105895);
		termIndexList[769] = new TermIndexList("\u0641\u0644", 105954);
		termIndexList[770] = new TermIndexList("\u0641\u0645", 106036);
		termIndexList[771] = new TermIndexList("\u0641\u0646", 106042);
		termIndexList[772] = new TermIndexList("\u0641\u0647", 106138);
		termIndexList[773] = new TermIndexList("\u0641\u0648", 106155);
		termIndexList[774] = new TermIndexList("\u0641\u064a", 106245);
		termIndexList[775] = new TermIndexList("\u0642", 106651);
		termIndexList[776] = new TermIndexList("\u0642\u0627", 106651);
		termIndexList[777] = new TermIndexList("\u0642\u0628", 107185);
		termIndexList[778] = new TermIndexList("\u0642\u062a", 107277);
		termIndexList[779] = new TermIndexList("\u0642\u062b", 107316);
		termIndexList[780] = new TermIndexList("\u0642\u062d", 107317);
		termIndexList[781] = new TermIndexList("\u0642\u062f", 107326);
		termIndexList[782] = new TermIndexList("\u0642\u0630", 107451);
		termIndexList[783] = new TermIndexList("\u0642\u0631", 107485);
		termIndexList[784] = new TermIndexList("\u0642\u0632", 107675);
		termIndexList[785] = new TermIndexList("\u0642\u0633", 107683);
		termIndexList[786] = new TermIndexList("\u0642\u0634", 107734);
		termIndexList[787] = new TermIndexList("\u0642\u0635", 107780);
		termIndexList[788] = new TermIndexList("\u0642\u0636", 107907);
		termIndexList[789] = new TermIndexList("\u0642\u0637", 107954);
		termIndexList[790] = new TermIndexList("\u0642\u0639", 108175);
		termIndexList[791] = new TermIndexList("\u0642\u0641", 108185);
		termIndexList[792] = new TermIndexList("\u0642\u0642", 108226);
		termIndexList[793] = new TermIndexList("\u0642\u0644", 108228);
		termIndexList[794] = new TermIndexList("\u0642\u0645", 108373);
		termIndexList[795] = new TermIndexList("\u0642\u0646", 108461);
		termIndexList[796] = new TermIndexList("\u0642\u0647", 108546);
		termIndexList[797] = new TermIndexList("\u0642\u0648", 108555);
		termIndexList[798] = new TermIndexList("\u0642\u064a", 108682);
		termIndexList[799] = new TermIndexList("\u0643", 108758);
		termIndexList[800] = new TermIndexList("\u0643\u0627", 108759);
		termIndexList[801] = new TermIndexList("\u0643\u0628", 109031);
		termIndexList[802] = new TermIndexList("\u0643\u062a", 109106);
		termIndexList[803] = new TermIndexList("\u0643\u062b", 109244);
		termIndexList[804] = new TermIndexList("\u0643\u062c", 109334);
		termIndexList[805] = new TermIndexList("\u0643\u062d", 109335);
		termIndexList[806] = new TermIndexList("\u0643\u062f", 109341);
		termIndexList[807] = new TermIndexList("\u0643\u0630", 109351);
		termIndexList[808] = new TermIndexList("\u0643\u0631", 109357);
		termIndexList[809] = new TermIndexList("\u0643\u0632", 109532);
		termIndexList[810] = new TermIndexList("\u0643\u0633", 109537);
		termIndexList[811] = new TermIndexList("\u0643\u0634", 109655);
		termIndexList[812] = new TermIndexList("\u0643\u0635", 109703);
		termIndexList[813] = new TermIndexList("\u0643\u0638", 109704);
		termIndexList[814] = new TermIndexList("\u0643\u0639", 109709);
		termIndexList[815] = new TermIndexList("\u0643\u0641", 109743);
		termIndexList[816] = new TermIndexList("\u0643\u0643", 109788);
		termIndexList[817] = new TermIndexList("\u0643\u0644", 109789);
		termIndexList[818] = new TermIndexList("\u0643\u0645", 110037);
		termIndexList[819] = new TermIndexList("\u0643\u0646", 110205);
		termIndexList[820] = new TermIndexList("\u0643\u0647", 110238);
		termIndexList[821] = new TermIndexList("\u0643\u0648", 110260);
		termIndexList[822] = new TermIndexList("\u0643\u064a", 110373);
		termIndexList[823] = new TermIndexList("\u0644", 110474);
		termIndexList[824] = new TermIndexList("\u0644\u0627", 110475);
		termIndexList[825] = new TermIndexList("\u0644\u0628", 111005);
		termIndexList[826] = new TermIndexList("\u0644\u062a", 111076);
		termIndexList[827] = new TermIndexList("\u0644\u062b", 111081);
		termIndexList[828] = new TermIndexList("\u0644\u062c", 111086);
		termIndexList[829] = new TermIndexList("\u0644\u062d", 111108);
		termIndexList[830] = new TermIndexList("\u0644\u062e", 111210);
		termIndexList[831] = new TermIndexList("\u0644\u062f", 111213);
		termIndexList[832] = new TermIndexList("\u0644\u0630", 111231);
		termIndexList[833] = new TermIndexList("\u0644\u0632", 111242);
		termIndexList[834] = new TermIndexList("\u0644\u0633", 111248);
		termIndexList[835] = new TermIndexList("\u0644\u0635", 111277);
		termIndexList[836] = new TermIndexList("\u0644\u0636", 111299);
		termIndexList[837] = new TermIndexList("\u0644\u0637", 111300);
		termIndexList[838] = new TermIndexList("\u0644\u0638", 111319);
		termIndexList[839] = new TermIndexList("\u0644\u0639", 111321);
		termIndexList[840] = new TermIndexList("\u0644\u063a", 111401);
		termIndexList[841] = new TermIndexList("\u0644\u0641", 111442);
		termIndexList[842] = new TermIndexList("\u0644\u0642", 111513);
		termIndexList[843] = new TermIndexList("\u0644\u0643", 111581);
		termIndexList[844] = new TermIndexList("\u0644\u0644", 111600);
		termIndexList[845] = new TermIndexList("\u0644\u0645", 111622);
		termIndexList[846] = new TermIndexList("\u0644\u0646", 111695);
		termIndexList[847] = new TermIndexList("\u0644\u0647", 111706);
		termIndexList[848] = new TermIndexList("\u0644\u0648", 111750);
		termIndexList[849] = new TermIndexList("\u0644\u064a", 111923);
		termIndexList[850] = new TermIndexList("\u0645", 112004);
		termIndexList[851] = new TermIndexList("\u0645\u0627", 112004);
		termIndexList[852] = new TermIndexList("\u0645\u0628", 112495);
		termIndexList[853] = new TermIndexList("\u0645\u062a", 112736);
		termIndexList[854] = new TermIndexList("\u0645\u062b", 113748);
		termIndexList[855] = new TermIndexList("\u0645\u062c", 113879);
		termIndexList[856] = new TermIndexList("\u0645\u062d", 114237);
		termIndexList[857] = new TermIndexList("\u0645\u062e", 114734);
		termIndexList[858] = new TermIndexList("\u0645\u062f", 114973);
		termIndexList[859] = new TermIndexList("\u0645\u0630", 115285);
		termIndexList[860] = new TermIndexList("\u0645\u0631", 115351);
		termIndexList[861] = new TermIndexList("\u0645\u0632", 115871);
		termIndexList[862] = new TermIndexList("\u0645\u0633", 116015);
		termIndexList[863] = new TermIndexList("\u0645\u0634", 116642);
		termIndexList[864] = new TermIndexList("\u0645\u0635", 116939);
		termIndexList[865] = new TermIndexList("\u0645\u0636", 117209);
		termIndexList[866] = new TermIndexList("\u0645\u0637", 117341);
		termIndexList[867] = new TermIndexList("\u0645\u0638", 117494);
		termIndexList[868] = new TermIndexList("\u0645\u0639", 117526);
		termIndexList[869] = new TermIndexList("\u0645\u063a", 118013);
		termIndexList[870] = new TermIndexList("\u0645\u0641", 118130);
		termIndexList[871] = new TermIndexList("\u0645\u0642", 118328);
		termIndexList[872] = new TermIndexList("\u0645\u0643", 118778);
		termIndexList[873] = new TermIndexList("\u0645\u0644", 119061);
		termIndexList[874] = new TermIndexList("\u0645\u0645", 119434);
		termIndexList[875] = new TermIndexList("\u0645\u0646", 119681);
		termIndexList[876] = new TermIndexList("\u0645\u0647", 120719);
		termIndexList[877] = new TermIndexList("\u0645\u0648", 120861);
		termIndexList[878] = new TermIndexList("\u0645\u064a", 121429);
		termIndexList[879] = new TermIndexList("\u0646", 121568);
		termIndexList[880] = new TermIndexList("\u0646\u0627", 121568);
		termIndexList[881] = new TermIndexList("\u0646\u0628", 121869);
		termIndexList[882] = new TermIndexList("\u0646\u062a", 121979);
		termIndexList[883] = new TermIndexList("\u0646\u062b", 122029);
		termIndexList[884] = new TermIndexList("\u0646\u062c", 122036);
		termIndexList[885] = new TermIndexList("\u0646\u062d", 122105);
		termIndexList[886] = new TermIndexList("\u0646\u062e", 122154);
		termIndexList[887] = new TermIndexList("\u0646\u062f", 122171);
		termIndexList[888] = new TermIndexList("\u0646\u0630", 122196);
		termIndexList[889] = new TermIndexList("\u0646\u0631", 122207);
		termIndexList[890] = new TermIndexList("\u0646\u0632", 122217);
		termIndexList[891] = new TermIndexList("\u0646\u0633", 122365);
		termIndexList[892] = new TermIndexList("\u0646\u0634", 122486);
		termIndexList[893] = new TermIndexList("\u0646\u0635", 122584);
		termIndexList[894] = new TermIndexList("\u0646\u0636", 122665);
		termIndexList[895] = new TermIndexList("\u0646\u0637", 122681);
		termIndexList[896] = new TermIndexList("\u0646\u0638", 122710);
		termIndexList[897] = new TermIndexList("\u0646\u0639", 122870);
		termIndexList[898] = new TermIndexList("\u0646\u063a", 122903);
		termIndexList[899] = new TermIndexList("\u0646\u0641", 122916);
		termIndexList[900] = new TermIndexList("\u0646\u0642", 123027);
		termIndexList[901] = new TermIndexList("\u0646\u0643", 123246);
		termIndexList[902] = new TermIndexList("\u0646\u0645", 123289);
		termIndexList[903] = new TermIndexList("\u0646\u0647", 123337);
		termIndexList[904] = new TermIndexList("\u0646\u0648", 123388);
		termIndexList[905] = new TermIndexList("\u0646\u064a", 123499);
		termIndexList[906] = new TermIndexList("\u0647", 123529);
		termIndexList[907] = new TermIndexList("\u0647\u0627", 123529);
		termIndexList[908] = new TermIndexList("\u0647\u0628", 123624);
		termIndexList[909] = new TermIndexList("\u0647\u062a", 123661);
		termIndexList[910] = new TermIndexList("\u0647\u062c", 123682);
		termIndexList[911] = new TermIndexList("\u0647\u062f", 123718);
		termIndexList[912] = new TermIndexList("\u0647\u0630", 123771);
		termIndexList[913] = new TermIndexList("\u0647\u0631", 123866);
		termIndexList[914] = new TermIndexList("\u0647\u0632", 123910);
		termIndexList[915] = new TermIndexList("\u0647\u0633", 123966);
		termIndexList[916] = new TermIndexList("\u0647\u0634", 123971);
		termIndexList[917] = new TermIndexList("\u0647\u0636", 123975);
		termIndexList[918] = new TermIndexList("\u0647\u0637", 123981);
		termIndexList[919] = new TermIndexList("\u0647\u0641", 123983);
		termIndexList[920] = new TermIndexList("\u0647\u0643", 123988);
		termIndexList[921] = new TermIndexList("\u0647\u0644", 123989);
		termIndexList[922] = new TermIndexList("\u0647\u0645", 124723);
		termIndexList[923] = new TermIndexList("\u0647\u0646", 124739);
		termIndexList[924] = new TermIndexList("\u0647\u0648", 124786);
		termIndexList[925] = new TermIndexList("\u0647\u064a", 124837);
		termIndexList[926] = new TermIndexList("\u0648", 124892);
		termIndexList[927] = new TermIndexList("\u0648 ", 124893);
		termIndexList[928] = new TermIndexList("\u0648\u0627", 124898);
		termIndexList[929] = new TermIndexList("\u0648\u0628", 125112);
		termIndexList[930] = new TermIndexList("\u0648\u062a", 125124);
		termIndexList[931] = new TermIndexList("\u0648\u062b", 125138);
		termIndexList[932] = new TermIndexList("\u0648\u062c", 125170);
		termIndexList[933] = new TermIndexList("\u0648\u062d", 125258);
		termIndexList[934] = new TermIndexList("\u0648\u062e", 125309);
		termIndexList[935] = new TermIndexList("\u0648\u062f", 125318);
		termIndexList[936] = new TermIndexList("\u0648\u0630", 125337);
		termIndexList[937] = new TermIndexList("\u0648\u0631", 125338);
		termIndexList[938] = new TermIndexList("\u0648\u0632", 125450);
		termIndexList[939] = new TermIndexList("\u0648\u0633", 125500);
		termIndexList[940] = new TermIndexList("\u0648\u0634", 125575);
		termIndexList[941] = new TermIndexList("\u0648\u0635", 125596);
		termIndexList[942] = new TermIndexList("\u0648\u0636", 125657);
		termIndexList[943] = new TermIndexList("\u0648\u0637", 125806);
		termIndexList[944] = new TermIndexList("\u0648\u0638", 125824);
		termIndexList[945] = new TermIndexList("\u0648\u0639", 125843);
		termIndexList[946] = new TermIndexList("\u0648\u063a", 125885);
		termIndexList[947] = new TermIndexList("\u0648\u0641", 125890);
		termIndexList[948] = new TermIndexList("\u0648\u0642", 125938);
		termIndexList[949] = new TermIndexList("\u0648\u0643", 126082);
		termIndexList[950] = new TermIndexList("\u0648\u0644", 126129);
		termIndexList[951] = new TermIndexList("\u0648\u0645", 126194);
		termIndexList[952] = new TermIndexList("\u0648\u0646", 126209);
		termIndexList[953] = new TermIndexList("\u0648\u0647", 126211);
		termIndexList[954] = new TermIndexList("\u0648\u064a", 126228);
		termIndexList[955] = new TermIndexList("\u064a", 126240);
		termIndexList[956] = new TermIndexList("\u064a\u0627", 126240);
		termIndexList[957] = new TermIndexList("\u064a\u0628", 126287);
		termIndexList[958] = new TermIndexList("\u064a\u062a", 126288);
		termIndexList[959] = new TermIndexList("\u064a\u062c", 126289);
		termIndexList[960] = new TermIndexList("\u064a\u062d", 126296);
		termIndexList[961] = new TermIndexList("\u064a\u062e", 126297);
		termIndexList[962] = new TermIndexList("\u064a\u062f", 126299);
		termIndexList[963] = new TermIndexList("\u064a\u0630", 126310);
		termIndexList[964] = new TermIndexList("\u064a\u0631", 126311);
		termIndexList[965] = new TermIndexList("\u064a\u0633", 126321);
		termIndexList[966] = new TermIndexList("\u064a\u0634", 126332);
		termIndexList[967] = new TermIndexList("\u064a\u0637", 126337);
		termIndexList[968] = new TermIndexList("\u064a\u0639", 126338);
		termIndexList[969] = new TermIndexList("\u064a\u063a", 126341);
		termIndexList[970] = new TermIndexList("\u064a\u0642", 126344);
		termIndexList[971] = new TermIndexList("\u064a\u0643", 126358);
		termIndexList[972] = new TermIndexList("\u064a\u0645", 126362);
		termIndexList[973] = new TermIndexList("\u064a\u0646", 126394);
		termIndexList[974] = new TermIndexList("\u064a\u0647", 126405);
		termIndexList[975] = new TermIndexList("\u064a\u0648", 126410);
		termIndexList[976] = new TermIndexList("\u064a\u064a", 126490);
		termIndexList[977] = new TermIndexList("**", 126491);
		boolean from_google = SharedClass.from_google;
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int old_version, int new_version) 
	{
		if (new_version > old_version)
		{
			String mPath = DB_PATH;
			if (mPath.trim().length() == 0) { 
				mPath = "/data/data/" + myContext.getPackageName() + "/databases/"; 
			}
			File f = new File(mPath + "eng_ara_DB.jpg");
			if (f.exists())
				f.delete();
		}
	}

	/**
	 * Makes sure the database file is in place (copying it if needed) and opens it for reading.
	 * @return 0 on success, a negative code otherwise
	 */
	@Override
	public final int open() {
		int result = -1;
		int copy_code;
		try {
			boolean db_exists = checkDataBase();
			copy_code = -2;
			try {
				copy_code = !db_exists ? copyDataBase() : 0;
			} catch (Exception e) {}
		} catch (Exception e) {
			SharedClass.appendLog(e);
			copy_code = -1;
		}
		
		try {
		    myDataBase = getWritableDatabase();
		    myDataBase.close();
		    myDataBase = getReadableDatabase();
		    result = copy_code;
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
		synchronized (EngAraDBHelper.class) {
			analyze_percentage = -1.0F;
		}
	}
		
	@Override
	public final SearchResults[] searchForSuggestions(String inputString, boolean keep_results) {
		
		String searchString = inputString.trim().toLowerCase().replaceAll(" +", " ").replaceAll(":", "") + "%";
		String indexPrefix;

		if (searchString.length() > 1 && !("" + searchString.charAt(1)).equals("%") && !("" + searchString.charAt(1)).equals("_")) {
			indexPrefix = searchString.substring(0, 2); //get the first two letters as the starting word of a node
		}
		else if (searchString.length() > 0) {
			indexPrefix = searchString.substring(0, 1);
		}
		else {
			indexPrefix = "";
		}

		int start_pos = -1;
		int end_pos = -1;
		for (int f = 0; f < 327; f++) {
			if (indexPrefix.equals(termIndexList[f].getIndexWord())) {
				start_pos = termIndexList[f].getIndexListId();
				if (indexPrefix.trim().length() == 1) {
					for (int zz = f+1; zz <= 327; zz++) {
						if (termIndexList[zz].getIndexWord().length() == 1) {
							end_pos = termIndexList[zz].getIndexListId();
							break;
						}
					}
				}
				else {
					end_pos = termIndexList[f + 1].getIndexListId();
				}
				break;
			}
		}
		
		int s_start_pos = -1;
		int s_end_pos = -1;
		for (int f = 327; f < 977; f++) {
			if (indexPrefix.equals(termIndexList[f].getIndexWord())) {
				s_start_pos = termIndexList[f].getIndexListId();
				if (indexPrefix.trim().length() == 1) {
					for (int zz = f+1; zz <= 977; zz++) {
						if (termIndexList[zz].getIndexWord().length() == 1 || zz == 977) {
							s_end_pos = termIndexList[zz].getIndexListId();
							break;
						}
					}
				}
				else {
					s_end_pos = termIndexList[f + 1].getIndexListId();
				}
				break;
			}
		}
		
		if ((start_pos == -1 && end_pos == -1) || 
				(s_start_pos == -1 && s_end_pos == -1)) {
			searchString = inputString.trim().replaceAll(" +", " ").replaceAll(":", "") + "%";
			
			if (searchString.length() > 1 && !("" + searchString.charAt(1)).equals("%") && !("" + searchString.charAt(1)).equals("_")) {
				indexPrefix = searchString.substring(0, 2);
			}
			else if (searchString.length() > 0) {
				indexPrefix = searchString.substring(0, 1);
			}
			
			for (int f = 0; f < 327; f++) {
				if (indexPrefix.equals(termIndexList[f].getIndexWord())) {
					start_pos = termIndexList[f].getIndexListId();
					if (indexPrefix.trim().length() == 1) {
						for (int zz = f+1; zz <= 327; zz++) {
							if (termIndexList[zz].getIndexWord().length() == 1) {
								end_pos = termIndexList[zz].getIndexListId();
								break;
							}
						}
					}
					else {
						end_pos = termIndexList[f + 1].getIndexListId();
					}
					break;
				}
			}
			
			for (int f = 327; f < 977; f++) {
				if (indexPrefix.equals(termIndexList[f].getIndexWord())) {
					s_start_pos = termIndexList[f].getIndexListId();
					if (indexPrefix.trim().length() == 1) {
						for (int zz = f+1; zz <= 977; zz++) {
							if (termIndexList[zz].getIndexWord().length() == 1) {
								s_end_pos = termIndexList[zz].getIndexListId();
								break;
							}
						}
					}
					else {
						s_end_pos = termIndexList[f + 1].getIndexListId();
					}
					break;
				}
			}
		}
		
		ArrayList<SearchResults> list = new ArrayList<SearchResults>();
		ArrayList<SearchResultList> search_list = new ArrayList<SearchResultList>();
		boolean from_google = SharedClass.from_google;
		
		//Searching in the local dictionary
		String n_inputString = SearchResultList.removeAccents(inputString);
		Cursor cursor = null;
		String query = "SELECT DISTINCT(engWordList._id), " +
				"engWordList.displayWord FROM " +
				"indexWordList, ref_indexWordList, " +
				"engWordList WHERE indexWordList._id >= ? AND " +
				"indexWordList._id < ? AND " +
				"indexWordList._id = ref_indexWordList.indexWordList_id AND " +
				"engWordList._id = ref_indexWordList.wordList_id " +
				"AND indexWordList.indexWord LIKE ? " +
				" LIMIT ?;";
		cursor = myDataBase.rawQuery(query, new String[]{start_pos + "", end_pos + "", searchString, "50"});
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					String keyword = cursor.getString(1);
					int _id = cursor.getInt(0);
					String str = SearchResultList.removeAccents(keyword);
					if (keyword.trim().length() > inputString.length()) {
						search_list.add(new SearchResultList(keyword, _id, str, "", str.toLowerCase().indexOf(n_inputString.toLowerCase())));
					}
					else {
						search_list.add(new SearchResultList(keyword, _id, str, "", -1));
					}
				}while(cursor.moveToNext());
			}
			cursor.close();
		}

		query = "SELECT _id, displayWord FROM araWordList WHERE _id in (";
	    
	    query += "SELECT DISTINCT(ref_indexWordList.wordList_id) " + 
	     		"FROM indexWordList, ref_indexWordList " + 	       		 	
	     		"WHERE indexWordList._id >= ? AND indexWordList._id < ? AND " + 
	     		"indexWordList._id = ref_indexWordList.indexWordList_id AND " +	
	 			"indexWordList.indexWord LIKE ? " +
	 			" LIMIT ?" +
	 			");";
	 			
	    cursor = myDataBase.rawQuery(query, new String[]{s_start_pos + "", s_end_pos + "", searchString, "50"});
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					String keyword = cursor.getString(1);
					int _id = cursor.getInt(0);
					String str = SearchResultList.removeAccents(keyword);
					
					if (keyword.trim().length() > inputString.length()) {
						search_list.add(new SearchResultList(keyword, _id, str, "", str.toLowerCase().indexOf(n_inputString.toLowerCase())));
					}
					else {
						search_list.add(new SearchResultList(keyword, _id, str, "", -1));
					}
				}while(cursor.moveToNext());
			}
			cursor.close();
		}
		
		Collections.sort(search_list, new Comparator<Object>(){
			@Override
			public int compare(Object o1, Object o2) {
				if (((SearchResultList)o1).getCount() > -1 &&
						((SearchResultList)o2).getCount() > -1) {
					if (((SearchResultList)o1).getCount() == 
							((SearchResultList)o2).getCount()) {
						if (((SearchResultList)o1).getDisplayWord().trim().length() > 
								((SearchResultList)o2).getDisplayWord().trim().length()) {
							return 1;
						}
						else if (((SearchResultList)o1).getDisplayWord().trim().length() < 
								((SearchResultList)o2).getDisplayWord().trim().length()) {
							return -1;
						}
						return 0;
					}
					if (((SearchResultList)o1).getCount() > 
							((SearchResultList)o2).getCount()) {
						return 1;
					}
					else if (((SearchResultList)o1).getCount() < 
							((SearchResultList)o2).getCount()) {
						return -1;
					}
					return 0;
				}
				return ((SearchResultList)o2).getCount() > -1 ? -1 : (((SearchResultList)o1).getCount() > -1 ? 1 : 0);
			}
		});
		
		if (search_list.size() > 0) {
			list.add(new SearchResults("suggest", search_list));
		}
		
		ArrayList<SearchResultList> local_list = SharedClass.getOnlineCacheList(myContext, inputString);
		if (local_list.size() > 0) {
			list.add(new SearchResults("cache", local_list));
		}
		
		return list.toArray(new SearchResults[list.size()]);
	}

	/*
	 * first : if only the first four sentences are wanted
	 * explain_id : index of the chosen definition. If this == 0, all example sentences are taken
	 */
	@Override
	public final ArrayList getExampleSentence(int Id, int explain_id, String matchedWord, boolean first) {
		ArrayList<ExampleSentenceList> items = new ArrayList<ExampleSentenceList>();

		Cursor cursor = null;
		String limit_query_str = first ? " LIMIT 4" : "";
		String query;
		if (explain_id != 0) {
			query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
					+ Id + " AND explainOrder=" + explain_id + " " + limit_query_str + ";";
		}
		else {
			query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
					+ Id + "  " + limit_query_str + ";";
		}
		
		cursor = myDataBase.rawQuery(query, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				String sentenceText = cursor.getString(0);
				String translation = LangConfig.decrypt(cursor.getString(1));

				boolean added = false;
				for (ExampleSentenceList item: items) {
					if (item.getSentence().equals(sentenceText) || 
							item.getTranslation().equals(translation)) {
						added = true;
						break;
					}
				}
				if (!added) {
					items.add(new ExampleSentenceList(sentenceText, translation));
				}
			}while (cursor.moveToNext());
		}
		cursor.close();

		return items;
	}

	@Override
	public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String chosen_pref, boolean no_selectable_only) {
		String select_prefix = "";
		if (no_selectable_only)
			select_prefix = "isSelectable = 1";
		else 
			select_prefix = "isSelectable = 1 or isSelectable = 0";
		
		LinkedHashMap<String, ArrayList<String>> random_items = new LinkedHashMap<String,ArrayList<String>>();
		Cursor cursor = null;
		String query = "";
		
		if (chosen_pref.equals("ara"))
			query = "SELECT _id, displayWord FROM araWordList WHERE " + select_prefix + " ORDER BY RANDOM() LIMIT 1;";
		else if (chosen_pref.equals("eng"))
			query = "SELECT _id, displayWord FROM engWordList WHERE " + select_prefix + " ORDER BY RANDOM() LIMIT 1;";
		else {
			if ((int) (Math.random() * 2) == 0) {
				query = "SELECT _id, displayWord FROM araWordList WHERE " + select_prefix + " ORDER BY RANDOM() LIMIT 1;";
			}
			else {
				query = "SELECT _id, displayWord FROM engWordList WHERE " + select_prefix + " ORDER BY RANDOM() LIMIT 1;";
			}
		}
		
		cursor = myDataBase.rawQuery(query, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			String display = cursor.getString(1);
			int random_id = Integer.parseInt(cursor.getString(0));
			cursor.close();
			return getSelectedDefinition(random_id, display);
		}
		cursor.close();
		
		return random_items;
	}

	@Override
	public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String inputStr, String lang) { 
		
		ArrayList<ArrayList<SearchResultList>> wordResultListList = new ArrayList<ArrayList<SearchResultList>>();
		
		ArrayList<String> inputList = new ArrayList<String>();
		for (String in : inputStr.split("\n")) {
			for (String in2 : in.split("\\\\n")) {
				inputList.add(in2);
			}
		}
		
		ArrayList<ArrayList<String>> list_of_string = new ArrayList<ArrayList<String>>();
		for (String in : inputList) {
			if (analyze_percentage == -1.0F)
				break;
			
			String[] words = in.split(" ");
			
			ArrayList<String> ar = new ArrayList<String>();
			for (String word : words) {
				if (analyze_percentage == -1.0F)
					break;
				ar.add(word);
			}
			
			list_of_string.add(ar);
		}
		inputList.clear();

		int total_words = 0;
		for (ArrayList<String> str: list_of_string) {
			total_words += str.size();
		}
		
		int words_before = 0;
		for (int m = 0; m < list_of_string.size() && analyze_percentage != -1.0F; m++) {	
			ArrayList<String> a1 = list_of_string.get(m); 
			if (m > 0) {
				words_before += list_of_string.get(m - 1).size();
			}
			
			ArrayList<SearchResultList> s = new ArrayList<SearchResultList>();
			
			// words that could not be matched yet
			String unmatchedText = "";
			int k = 0;
			
			for (int i = a1.size(); i > 0 && analyze_percentage != -1.0F; i--) {
				// look at no more than 20 words at once
				if (i - k > 20)
					i = k + 20;
				int span = i - k;

				String inputText = "";
				for (int x = k; x < k + span; x++) {
					inputText = inputText + " " + a1.get(x) + " ";
				}

				String spacedText = inputText.replaceAll(" +", " ");
				//removing non-alphabetical characters
				String cleanText = spacedText.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "");

				String indextext = cleanText.trim().toLowerCase();

				int start_pos = -1;
				int end_pos = -1;

				int s_start_pos = -1;
				int s_end_pos = -1;
				
				if (indextext.length() > 0) {
					String searchString;
					if (indextext.length() > 1) {
						searchString = indextext.substring(0, 2);
					}
					else if (indextext.length() > 0) {
						searchString = indextext.substring(0, 1);
					}
					else {
						searchString = "";
					}
					
					if (lang.equals("") || lang.equals("en-US")) {
						for (int f = 0; f < 327; f++) {
							if (searchString.equals(termIndexList[f].getIndexWord())) {
								start_pos = termIndexList[f].getIndexListId();
								if (searchString.trim().length() == 1) {
									for (int zz = f+1; zz <= 327; zz++) {
										if (termIndexList[zz].getIndexWord().length() == 1) {
											end_pos = termIndexList[zz].getIndexListId();
											break;
										}
									}
								}
								else {
									end_pos = termIndexList[f + 1].getIndexListId();
								}
								break;
							}
						}
					}
	
					if (lang.equals("") || lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
						for (int f = 327; f < 977; f++) {
							if (searchString.equals(termIndexList[f].getIndexWord())) {
								s_start_pos = termIndexList[f].getIndexListId();
								if (searchString.trim().length() == 1) {
									for (int zz = f+1; zz <= 977; zz++) {
										if (termIndexList[zz].getIndexWord().length() == 1) {
											s_end_pos = termIndexList[zz].getIndexListId();
											break;
										}
									}
								}
								else {
									s_end_pos = termIndexList[f + 1].getIndexListId();
								}
								break;
							}
						}
					}
					
					if ((start_pos == -1 && end_pos == -1) ||
							(s_start_pos == -1 && s_end_pos == -1)) {
						indextext = cleanText.trim();
						if (indextext.length() > 1) {
							searchString = indextext.substring(0, 2);
						} 
						else if (indextext.length() > 0) {
							searchString = indextext.substring(0, 1);
						} 
						
						if (lang.equals("") || lang.equals("en-US")) {
							for (int x = 0; x < 327; x++) {
								if (searchString.equals(termIndexList[x].getIndexWord())) {
									start_pos = termIndexList[x].getIndexListId();
									if (searchString.trim().length() == 1) {
										for (int zz = x+1; zz <= 327; zz++) {
											if (termIndexList[zz].getIndexWord().length() == 1) {
												end_pos = termIndexList[zz].getIndexListId();
												break;
											}
										}
									}
									else {
										end_pos = termIndexList[x + 1].getIndexListId();
									}
									break;
								}
							}
						}
						
						if (lang.equals("") || lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
							for (int x = 327; x < 977; x++) {
								if (searchString.equals(termIndexList[x].getIndexWord())) {
									s_start_pos = termIndexList[x].getIndexListId();
									if (searchString.trim().length() == 1) {
										for (int zz = x+1; zz <= 977; zz++) {
											if (termIndexList[zz].getIndexWord().length() == 1) {
												s_end_pos = termIndexList[zz].getIndexListId();
												break;
											}
										}
									}
									else {
										s_end_pos = termIndexList[x + 1].getIndexListId();
									}
									break;
								}
							}
						}
					}
				}

				String engPrefix = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  "
						+ start_pos + " AND indexWordList._id < " + end_pos
						+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND ";

				// queries tried in turn until one finds a word
				String[] queries = new String[] {
						engPrefix + "engWordList.displayWord = ?"
								+ " UNION SELECT _id AS _id, araWordList.displayWord FROM araWordList where _id in (select ref_indexWordList.wordList_id from indexWordList, ref_indexWordList WHERE indexWordList._id >=  "
								+ s_start_pos + " AND indexWordList._id < " + s_end_pos
								+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND araWordList.displayWord = ?"
								+ ") ORDER BY _id DESC LIMIT 1",
						engPrefix + "indexWordList.indexWord = ?"
								+ " UNION SELECT _id AS _id, araWordList.displayWord FROM araWordList where _id in (select ref_indexWordList.wordList_id from indexWordList, ref_indexWordList WHERE indexWordList._id >=  "
								+ s_start_pos + " AND indexWordList._id < " + s_end_pos
								+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND indexWordList.indexWord = ?"
								+ ") ORDER BY _id DESC LIMIT 1",
						engPrefix + "indexWordList.indexWord = ?"
								+ " UNION SELECT _id AS _id, araWordList.displayWord FROM araWordList where _id in (select ref_indexWordList.wordList_id from indexWordList, ref_indexWordList WHERE indexWordList._id >=  "
								+ s_start_pos + " AND indexWordList._id < " + s_end_pos
								+ " AND indexWordList._id = ref_indexWordList.indexWordList_id  AND indexWordList.indexWord = ?"
								+ ") ORDER BY _id DESC LIMIT 1",
						engPrefix + "indexWordList.indexWord = ?"
								+ " UNION SELECT araWordList._id AS _id, araWordList.displayWord FROM indexWordList, ref_indexWordList, araWordList WHERE indexWordList._id >=  "
								+ s_start_pos + " AND indexWordList._id < " + s_end_pos
								+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND araWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
								+ " ORDER BY _id DESC LIMIT 1",
						engPrefix + "indexWordList.indexWord = ?"
								+ " UNION SELECT araWordList._id AS _id, araWordList.displayWord FROM indexWordList, ref_indexWordList, araWordList WHERE indexWordList._id >=  "
								+ s_start_pos + " AND indexWordList._id < " + s_end_pos
								+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND araWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
								+ " ORDER BY _id DESC LIMIT 1"
				};
				String[][] queryArgs = new String[][] {
						{indextext, indextext},
						{cleanText, cleanText},
						{indextext, indextext},
						{cleanText, cleanText},
						{indextext, indextext}
				};

				SearchResultList found = null;
				for (int q = 0; q < queries.length; q++) {
					Cursor cursor = myDataBase.rawQuery(queries[q], queryArgs[q]);
					if (cursor != null) {
						if (cursor.getCount() > 0) {
							cursor.moveToFirst();
							int Id = cursor.getInt(0);
							String phnk = "";
							String phn = "";
							if (isEnglish(Id)) {
								try {
									ExtraDBHelper dbExtra = SharedClass.dbExtra;
									int key_id;
									if (dbExtra != null && dbExtra.isOpen()
											&& (key_id = SharedClass.dbExtra.getIdByWord(cursor.getString(1))) > -1) {
										HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(key_id);
										if (phonetic.containsKey("UK_pinyin")) {
											phnk = phonetic.get("UK_pinyin");
										}
										else {
											phnk = "";
										}
										phn = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
									}
								} catch (Exception e) {
									phn = "";
								}
							}
							found = new SearchResultList(Id, spacedText.trim(), cursor.getString(1), phn, phnk, 0);
							cursor.close();
							break;
						}
						cursor.close();
					}
				}

				if (found != null || span == 1) {
					/** Progress percentage calculation **/
					float percentage = (float) Math.floor((words_before + i) * 1.0F / total_words * 100.0F);
					synchronized (EngAraDBHelper.class) {
						if (analyze_percentage == -1.0F)
							break;
						analyze_percentage = percentage;
					}

					if (found == null) {
						unmatchedText = unmatchedText + inputText;
						if (i == a1.size()) {
							s.add(new SearchResultList(unmatchedText.trim()));
							break;
						}
					}
					else {
						if (unmatchedText.length() > 0) {
							s.add(new SearchResultList(unmatchedText.trim()));
							unmatchedText = "";
						}
						s.add(found);
					}

					if (i == a1.size())
						break;

					//set the loop starting point again
					k = i;
					i = a1.size() + 1;
				}
			}

			wordResultListList.add(s);
		}

		for (ArrayList<String> a1 : list_of_string) {
			a1.clear();
		}
		list_of_string.clear();
			
		return wordResultListList;
	}

	//Make it available to query definition from a specific source
	@Override
	public final ArrayList<String> getWordDefinitionList(int Id, int zIndex) {
		ArrayList<String> items = new ArrayList<String>();

		Cursor cursor = null;
		String query = "";
		query = "SELECT  explanations FROM araWordList WHERE araWordList._id = " + Id + " ;";
		if (isEnglish(Id)) 
			query = "SELECT  explanations FROM engWordList WHERE engWordList._id = " + Id + " ;";

		cursor = myDataBase.rawQuery(query, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			int len = 0;
			do {
				String explanations = cursor.getString(0);
				
				if (explanations.trim().length() > 0) {
					String[] tmp_explanations = explanations.split("\u0002");
				
					for (int i = 0; i < tmp_explanations.length; i++) {
						String explanation = tmp_explanations[i].trim();
						if (explanation.length() == 0)
							continue;
						String[] defArray = explanation.split("\u0003");
					
						for (int x = 0; x < defArray.length; x++) {
							len++;
							if (zIndex == 0 || zIndex == len) {
								String[] parts = defArray[x].replaceAll("\\([^\\(\\)]*\\)", "").split("[,/;\uff1b]");
								for (String part : parts) {
									String defin = part.trim();
									if (defin.length() > 1 && (defin.endsWith("\u7684") || defin.endsWith("\u5730"))) {
										String s1 = defin.substring(0, defin.length() - 1);
										if (!items.contains(s1.trim())) {
											items.add(s1.trim());
										}
									}
									if (!items.contains(defin.trim())) {
										items.add(defin.trim());
									}
								}
							}
						}
					}
				}
			}while(cursor.moveToNext());
		}
		cursor.close();

		Collections.sort(items, new Comparator<Object>(){
			@Override
			public int compare(Object o1, Object o2) {
				return (((String)o2).length() - ((String)(o1)).length());
			}
		});
		
		items.toString();
		boolean from_google = SharedClass.from_google;
		
		return items;
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {}
}
