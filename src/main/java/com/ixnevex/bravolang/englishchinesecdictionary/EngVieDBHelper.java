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

public final class EngVieDBHelper extends MyDBHelper {
	private static volatile float analyze_percentage = 0f;
	public static final int DEFAULT_STATUS = 0;
	private final Context myContext;
	private SQLiteDatabase myDataBase;
	private final String DB_PATH;
	private TermIndexList[] termIndexList = new TermIndexList[581];
	private HashMap<String, String> chineseWordMap = new HashMap<String, String>();
	final Soundex soundex;

	public EngVieDBHelper(final Context context, final String path) {
		super(context, path + "eng_vie_DB.jpg", null, 1);
		myContext = context;
		DB_PATH = path;
		soundex = new Soundex();
	}

	public static boolean isEnglish(final int wordId) {
		if (wordId <= 0 || wordId >= MyDBHelper.ENGLISH_START) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final boolean checkDataBase() {
		try {
			String myPath = DB_PATH;
			if (myPath.trim().length() == 0) {
				myPath = ("/data/data/" + myContext.getPackageName() + "/databases/");
			}
			SQLiteDatabase checkDB = null;
			try {
				checkDB = SQLiteDatabase.openDatabase(myPath + "eng_vie_DB.jpg",
						null, SQLiteDatabase.OPEN_READONLY);
			} catch (final SQLiteException e) {
				SharedClass.appendLog(e);
			}
			if (checkDB != null) {
				boolean valid = true;
				File file = new File(myPath + "eng_vie_DB.jpg");
				// An outdated or incomplete copy is removed so it gets copied again
				if (file.length() != 87018496 || checkDB.getVersion() != 1) {
					if (file.exists()) {
						file.delete();
					}
					valid = false;
				}
				checkDB.close();
				return valid;
			}
			return false;
		} catch (final Exception e) {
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
		int copySuccess = -1;
		InputStream myInput = null;
		Context context = myContext;
		boolean online = false;
		try {
			myInput = context.getAssets().open("eng_vie_DB.jpg");
		} catch (Exception e1) {
			try {
				File file = new File(SharedClass.ZIP_PATH + "eng_vie.jpg");
				myInput = new FileInputStream(file);
				online = true;
			} catch (Exception e) {
				return copySuccess;
			}
		}
		if (myInput == null) {
			return copySuccess;
		}
		ZipInputStream zipInputStream = null;
		FileOutputStream myOutput = null;
		try {
			zipInputStream = new ZipInputStream(myInput);
			String myPath = DB_PATH;
			if (myPath.trim().length() == 0) {
				myPath = "/data/data/" + context.getPackageName() + "/databases/";
			}
			String outFile = (myPath + "eng_vie_DB.jpg");
			File dir = new File(myPath);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			while (zipInputStream.getNextEntry() != null) {
				myOutput = new FileOutputStream(outFile);
				byte[] buffer = new byte[1024];
				int length = 0;
				while ((length = zipInputStream.read(buffer)) > 0) {
					myOutput.write(buffer, 0, length);
				}
				zipInputStream.closeEntry();
				myOutput.flush();
				myOutput.close();
			}
			myInput.close();
			zipInputStream.close();
			File file = new File(outFile);
			if (file.length() == 87018496) {
				copySuccess = 0;
				if (online) {
					File f = new File(SharedClass.ZIP_PATH + "eng_vie.jpg");
					f.delete();
				}
			}
		} catch (Exception e) {
			SharedClass.appendLog(e);
			copySuccess = -1;
			try {
				if (myOutput != null) {
					myOutput.close();
				}
				if (zipInputStream != null) {
					zipInputStream.close();
				}
				myInput.close();
			} catch (Exception e2) {
			}
		}
		return copySuccess;
	}

	@Override
	public final float getAnalyzePercentage() {
		return analyze_percentage;
	}

	@Override
	public final HashMap<String, String> getBasicInfoForWord(final int wordId) {
		HashMap<String, String> wordInfoMap = new HashMap<String, String>();
		try {
			String selectQuery = "";
			if (isEnglish(wordId)) {
				selectQuery = ("SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;");
			} else {
				selectQuery = ("SELECT displayWord FROM vieWordList WHERE _id = ?;");
			}
			Cursor cursor = myDataBase.rawQuery(selectQuery,
					new String[] { "" + wordId });
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					do {
						wordInfoMap.put("word", cursor.getString(0));
						if (isEnglish(wordId)) {
							wordInfoMap.put("US_chsWord",
									LangConfig.decrypt(cursor.getString(1)));
							wordInfoMap.put("UK_pinyin",
									LangConfig.decrypt(cursor.getString(2)));
						} else {
							wordInfoMap.put("US_chsWord", "");
							wordInfoMap.put("UK_pinyin", "");
						}
					} while (cursor.moveToNext());
				}
				cursor.close();
			}
		} catch (Exception e0) {
			try {
				Cursor cursor = myDataBase.rawQuery(
						"SELECT displayWord FROM engWordList WHERE _id = ?;",
						new String[] { "" + wordId });
				if (cursor != null) {
					if (cursor.getCount() > 0) {
						cursor.moveToFirst();
						do {
							wordInfoMap.put("word", cursor.getString(0));
						} while (cursor.moveToNext());
					}
					cursor.close();
				}
			} catch (Exception e) {
			}
		}
		return wordInfoMap;
	}

	@Override
	public final LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(
			final int wordId) {
		LinkedHashMap<String, ArrayList<String>> definitionMap = new LinkedHashMap<String, ArrayList<String>>();
		String selectQuery = "";
		if (isEnglish(wordId)) {
			selectQuery = ("SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;");
		} else {
			selectQuery = ("SELECT posTypes, explanations  FROM vieWordList WHERE _id = ?;");
		}
		Cursor cursor = myDataBase.rawQuery(selectQuery,
				new String[] { wordId + "" });
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				String posTypeStr = "";
				String defsStr = "";
				// Running number of every definition seen, used as the "number|text" prefix
				int explainCount = 0;
				do {
					defsStr = cursor.getString(1);
					posTypeStr = cursor.getString(0);
					if (defsStr.trim().length() > 0 && posTypeStr.length() > 0) {
						String defs[] = defsStr.split("\u0002");
						String posTypes[] = posTypeStr.split("\u0002");
						if (defs.length == posTypes.length) {
							for (int i = 0; i < posTypes.length; i++) {
								String posType = posTypes[i].trim();
								String def = defs[i].trim();
								if (posType.length() != 0
										&& def.length() != 0) {
									String POS_KEY = SharedClass
											.wordUsageType(myContext, LangConfig
													.decryptEncryptedCode(
															wordId, posType));
									if (POS_KEY.length() > 0
											&& !definitionMap
													.containsKey("")) {
										definitionMap.put("", new ArrayList<String>());
									}
									if (!definitionMap.containsKey(POS_KEY)) {
										definitionMap.put(POS_KEY, new ArrayList<String>());
									}
									ArrayList<String> subLi = definitionMap
											.get(POS_KEY);
									String defArr[] = def.split("\u0003");
									outerLoop: for (int j = 0; j < defArr.length; j++) {
										explainCount++;
										String defText = defArr[j];
										for (final String s : subLi) {
											String sArr[] = s.split("\\|");
											if (sArr[1].equals(defText)) {
												continue outerLoop;
											}
										}
										subLi.add(explainCount + "|" + defText);
									}
								}
							}
						}
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return definitionMap;
	}

	@Override
	public final LinkedHashMap getEnglishExplanation(final int wordId) {
		LinkedHashMap definitionMap = new LinkedHashMap();
		if (!isEnglish(wordId)) {
			return definitionMap;
		}
		String selectQuery = "SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;";
		Cursor cursor = myDataBase.rawQuery(selectQuery,
				new String[] { wordId + "" });
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				String defStr = cursor.getString(1);
				String posTypeStr = cursor.getString(0);
				if (defStr.trim().length() > 0 && posTypeStr.length() > 0) {
					String defs[] = defStr.split("\u0002");
					String posTypes[] = posTypeStr.split("\u0002");
					if (defs.length == posTypes.length) {
						for (int i = 0; i < posTypes.length; i++) {
							String posType = posTypes[i].trim();
							String def = defs[i].trim();
							if (posType.length() != 0 && def.length() != 0) {
								String POS_KEY = SharedClass
										.engPartOfSpeechText(
												myContext,
												LangConfig.decryptEncryptedCode(
														wordId, posType));
								LangConfig.decryptEncryptedCode(wordId,
										posType);
								if (!definitionMap.containsKey(POS_KEY)) {
									definitionMap.put(POS_KEY, new ArrayList<String>());
								}
								ArrayList<String> subLi = (ArrayList<String>) definitionMap
										.get(POS_KEY);
								String defArr[] = def.split("\u0003");
								for (int j = 0; j < defArr.length; j++) {
									String defText = defArr[j];
									if (!subLi.contains(defText)) {
										subLi.add(defText);
									}
								}
							}
						}
					}
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
		return definitionMap;
	}

	@Override
	public final ArrayList getExampleSentence(final String word,
			final int wordId, final boolean limit) {
		return getExampleSentence(wordId, 0, word, limit);
	}

	@Override
	public final ArrayList<Integer> getExplanationOrderForWord(
			final int wordId, final String posText) {
		ArrayList<Integer> explainOrderList = new ArrayList<Integer>();
		String selectQuery = "SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?";
		Cursor cursor = myDataBase.rawQuery(selectQuery,
				new String[] { wordId + "" });
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					int explainOrder = cursor.getInt(0);
					if (!explainOrderList.contains(explainOrder)) {
						explainOrderList.add(explainOrder);
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return explainOrderList;
	}

	@Override
	public final String getFilePath() {
		String myPath = DB_PATH;
		if (myPath.trim().length() == 0) {
			StringBuilder sb = new StringBuilder();
			sb.append("/data/data/");
			sb.append(myContext.getPackageName());
			sb.append("/databases/");
			myPath = sb.toString();
		}
		return myPath + "eng_vie_DB.jpg";
	}

	@Override
	public final HashMap<String, ArrayList<String>> getFirstDefinitionForPos(
			final int wordId, final String posText) {
		HashMap<String, ArrayList<String>> definitionMap = new HashMap<String, ArrayList<String>>();
		String selectQuery = "";
		if (wordId < 87260) {
			selectQuery = ("SELECT displayWord,  explanations FROM vieWordList WHERE _id = ?;");
		} else {
			selectQuery = ("SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;");
		}
		Cursor cursor = myDataBase.rawQuery(selectQuery,
				new String[] { wordId + "" });
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					String displayWord = cursor.getString(0);
					String defsStr = cursor.getString(1);
					if (defsStr.trim().length() > 0) {
						definitionMap.put(displayWord, new ArrayList<String>());
						ArrayList<String> subLi = definitionMap.get(displayWord);
						String defs[] = defsStr.split("\u0002");
						for (String def : defs) {
							if (def.trim().length() == 0) {
								continue;
							}
							String definition = def.split("\u0003")[0];
							if (!subLi.contains(definition)) {
								subLi.add(definition);
							}
						}
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return definitionMap;
	}

	@Override
	public final LinkedHashMap<String, String> getGrammarById(final int wordId) {
		LinkedHashMap<String, String> grammarMap = new LinkedHashMap<String, String>();
		if (!isEnglish(wordId)) {
			return grammarMap;
		}
		try {
			String selectQuery = "SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ";
			Cursor cursor = myDataBase.rawQuery(selectQuery,
					new String[] { "" + wordId });
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				String grammarTypeStr = "";
				String grammarsStr = "";
				do {
					grammarTypeStr = cursor.getString(0);
					grammarsStr = LangConfig.decrypt(cursor.getString(1));
					if (grammarTypeStr.trim().length() > 0
							&& grammarsStr.length() > 0) {
						String grammarTypes[] = grammarTypeStr.split("\u0002");
						String grammarsArr[] = grammarsStr.split("\u0002");
						if (grammarTypes.length == grammarsArr.length) {
							for (int i = 0; i < grammarTypes.length; i++) {
								String grammarType = grammarTypes[i].trim();
								String grammars = grammarsArr[i].trim();
								if (grammarType.length() != 0
										&& grammars.length() != 0) {
									String _GRAMMAR_TYPE = SharedClass
											.grammarType(LangConfig.decryptEncryptedCode(wordId, grammarType));
									if (grammarMap.containsKey(_GRAMMAR_TYPE)) {
										grammarMap.put(
												_GRAMMAR_TYPE,
												grammarMap.get(_GRAMMAR_TYPE)
														+ ", " + grammars);
									} else {
										grammarMap.put(_GRAMMAR_TYPE, grammars);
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
		return grammarMap;
	}

	@Override
	public final int getIdByWord(String word) {
		word = word.replaceAll("  ", " ").replaceAll("-|\\.", "");
		if (word.length() <= 0) {
			return 0;
		}
		String query = "";
		Cursor cursor = null;
		int id = 0;
		query = ("SELECT (vieWordList._id) AS id FROM indexWordList, ref_indexWordList, vieWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND vieWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
				+ " UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
				+ " ORDER BY id DESC");
		cursor = myDataBase.rawQuery(query, new String[] { word, word });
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
		query = "SELECT (vieWordList._id) AS id FROM vieWordList WHERE displayWord = ?"
				+ "  ORDER BY id DESC";
		cursor = myDataBase.rawQuery(query, new String[] { word });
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
		return id;
	}

	@Override
	public final LinkedHashMap<String, ArrayList<String>> getRandomWord(
			final String language) {
		return getRandomWord(language, true);
	}

	@Override
	public final ArrayList getRelatedWords(final String word, final int wordId,
			final boolean limit) {
		ArrayList resultList = new ArrayList();
		try {
			String selectQuery = "SELECT vieWordList._id, vieWordList.displayWord,  posTypes, explanations "
					+ "FROM relationList, vieWordList WHERE "
					+ "relationList.linkage_id = vieWordList._id AND relationList.wordList_id = "
					+ wordId + (!limit ? "" : " LIMIT 4") + ";";
			Cursor cursor = myDataBase.rawQuery(selectQuery, null);
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					String _id = cursor.getString(0);
					String displayWord = cursor.getString(1);
					String defsStr = cursor.getString(3);
					String posText = cursor.getString(2);
					ArrayList<String> definitionList = new ArrayList<String>();
					String meaning = "";
					if (defsStr.trim().length() > 0 && posText.length() > 0) {
						String defs[] = defsStr.split("\u0002");
						String posTypes[] = posText.split("\u0002");
						if (defs.length == posTypes.length) {
							for (int i = 0; i < posTypes.length; i++) {
								String posType = posTypes[i].trim();
								String def = defs[i].trim();
								if (posType.length() != 0
										&& def.length() != 0) {
									SharedClass.wordUsageType(myContext, LangConfig
											.decryptEncryptedCode(
													Integer.parseInt(_id),
													posType));
									String defArr[] = def.split("\u0003");
									for (int j = 0; j < defArr.length; j++) {
										String defText = defArr[j];
										if (!definitionList.contains(defText)) {
											definitionList.add(defText);
											meaning += (meaning.length() == 0 ? ""
													: "; ") + defText;
										}
									}
								}
							}
						}
					}
					// Without a definition, fall back to the first usable entry of the first two columns
					if (meaning.length() == 0) {
						String esDefsStr = cursor.getString(0);
						String esPosText = cursor.getString(1);
						if (esDefsStr.trim().length() > 0
								&& esPosText.length() > 0) {
							String esDefs[] = esDefsStr.split("\u0002");
							String esPosTypes[] = esPosText.split("\u0002");
							if (esDefs.length == esPosTypes.length) {
								for (int i = 0; i < esDefs.length; i++) {
									String posType = esDefs[i].trim();
									String def = esPosTypes[i].trim();
									if (posType.length() != 0
											&& def.length() != 0) {
										SharedClass.chiDefType(LangConfig
												.decryptEncryptedCode(
														Integer.parseInt(_id),
														posType));
										if (meaning.length() == 0) {
											meaning = def;
											break;
										}
									}
								}
							}
						}
					}
					resultList.add(new SearchResultList(Integer.parseInt(_id),
							displayWord, "", "", meaning));
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {
		}
		return resultList;
	}

	@Override
	public final LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(
			final int wordId, final String reference_word) {
		LinkedHashMap<String, ArrayList<String>> definitionMap = new LinkedHashMap<String, ArrayList<String>>();
		String posTypeStr = "";
		String defsStr = "";
		String selectQuery = "";
		definitionMap.put("WORD_KEY", new ArrayList<String>());
		selectQuery = ("SELECT posTypes, explanations, displayWord FROM vieWordList WHERE vieWordList._id = "
				+ wordId + " ;");
		if (isEnglish(wordId)) {
			selectQuery = ("SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = "
					+ wordId + " ;");
		}
		Cursor cursor = myDataBase.rawQuery(selectQuery, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				defsStr = cursor.getString(1);
				posTypeStr = cursor.getString(0);
				if (reference_word.length() > 0) {
					definitionMap.get("WORD_KEY").add(reference_word);
				} else {
					definitionMap.get("WORD_KEY").add(cursor.getString(2));
				}
				definitionMap.get("WORD_KEY").add("" + wordId);
				if (defsStr.trim().length() > 0
						&& posTypeStr.length() > 0) {
					String defs[] = defsStr.split("\u0002");
					String posTypes[] = posTypeStr.split("\u0002");
					if (defs.length == posTypes.length) {
						for (int i = 0; i < Math.min(3, posTypes.length); i++) {
							String posType = posTypes[i].trim();
							String def = defs[i].trim();
							if (posType.length() != 0 && def.length() != 0) {
								String POS_KEY = SharedClass.wordUsageType(
										myContext, LangConfig
												.decryptEncryptedCode(wordId,
														posType));
								String defArr[] = def.split("\u0003");
								String defText = defArr[0];
								if (!definitionMap.containsKey(defText)) {
									definitionMap.put(defText, new ArrayList<String>());
								}
								if (!definitionMap.get(defText).contains(
										POS_KEY)) {
									definitionMap.get(defText).add(POS_KEY);
								}
							}
						}
					}
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
		return definitionMap;
	}

	@Override
	public final ArrayList<SearchResultList> getSimilarWordList(
			String word, final boolean isEnWord) {
		ArrayList<SearchResultList> searchResults = new ArrayList<SearchResultList>();
		try {
			String lowerWord = word.trim().toLowerCase();
			int fromEnIndex = -1;
			int toEnIndex = -1;
			int fromViIndex = -1;
			int toViIndex = -1;
			if (lowerWord.length() > 0) {
				String wordLetters = "";
				if (lowerWord.length() > 1
						&& !("" + lowerWord.charAt(1)).equals("%")
						&& !("" + lowerWord.charAt(1)).equals("_")) {
					wordLetters = lowerWord.substring(0, 2);
				} else if (lowerWord.length() > 0) {
					wordLetters = lowerWord.substring(0, 1);
				}
				// Entries 0..320 index English words, 321..580 Vietnamese words
				outerLoop: for (int i = 0; i < 321; i++) {
					if (wordLetters.equals(termIndexList[i].getIndexWord())) {
						fromEnIndex = termIndexList[i].getIndexListId();
						if (wordLetters.trim().length() == 1) {
							for (int g = i + 1; g <= 321; g++) {
								if (termIndexList[g].getIndexWord().length() == 1) {
									toEnIndex = termIndexList[g]
											.getIndexListId();
									break outerLoop;
								}
							}
							break;
						} else {
							toEnIndex = termIndexList[i + 1].getIndexListId();
						}
						break;
					}
				}
				for (int i = 321; i < 580; i++) {
					if (wordLetters.equals(termIndexList[i].getIndexWord())) {
						fromViIndex = termIndexList[i].getIndexListId();
						if (wordLetters.trim().length() == 1) {
							for (int g = i + 1; g <= 580; g++) {
								if (termIndexList[g].getIndexWord().length() == 1) {
									toViIndex = termIndexList[g]
											.getIndexListId();
									break;
								}
							}
						} else {
							toViIndex = termIndexList[i + 1].getIndexListId();
						}
						break;
					}
				}
				if (isEnWord) {
					if (fromEnIndex > 0 && toEnIndex > 0) {
						String searchRawQuery = ("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;");
						Cursor cursor = myDataBase.rawQuery(searchRawQuery,
								new String[] { "" + fromEnIndex, "" + toEnIndex });
						if (cursor.getCount() > 0) {
							cursor.moveToFirst();
							String speedTerm = SearchResultList.removeAccents(word);
							try {
								speedTerm = soundex
										.soundex(SearchResultList.removeAccents(word));
							} catch (Exception e) {
							}
							do {
								int wordId = Integer.parseInt(cursor
										.getString(0));
								String displayWord = cursor.getString(1);
								double score = SharedClass.diceCoefficient(word,
										displayWord);
								String speedTerm2 = SearchResultList.removeAccents(displayWord);
								try {
									speedTerm2 = soundex
											.soundex(SearchResultList.removeAccents(displayWord));
								} catch (Exception e) {
								}
								if (score > 0.15 && speedTerm2.equals(speedTerm)) {
									searchResults
											.add(new SearchResultList(wordId,
													displayWord, score));
								}
							} while (cursor.moveToNext());
						}
						cursor.close();
					}
				} else {
					if (fromViIndex > 0 && toViIndex > 0) {
						String searchRawQuery = ("SELECT DISTINCT(vieWordList._id), vieWordList.displayWord FROM indexWordList, ref_indexWordList, vieWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND vieWordList._id = ref_indexWordList.wordList_id ;");
						Cursor cursor = myDataBase.rawQuery(searchRawQuery,
								new String[] { "" + fromViIndex, "" + toViIndex });
						if (cursor.getCount() > 0) {
							cursor.moveToFirst();
							do {
								int wordId = Integer.parseInt(cursor
										.getString(0));
								String displayWord = cursor.getString(1);
								double score = SharedClass.diceCoefficient(word,
										displayWord);
								if (score > 0) {
									searchResults
											.add(new SearchResultList(wordId,
													displayWord, score));
								}
							} while (cursor.moveToNext());
						}
						cursor.close();
					}
				}
			}
			Collections.sort(searchResults, new Comparator<SearchResultList>() {
				@Override
				public final int compare(final SearchResultList sr,
						final SearchResultList sr1) {
					double d = sr.getScore()
							- sr1.getScore();
					if (d > 0) {
						return -1;
					} else if (d < 0) {
						return 1;
					}
					return (sr.getDisplayWord().length() - sr1.getDisplayWord()
							.length());
				}
			});
		} catch (Exception e) {
		}
		return searchResults;
	}

	@Override
	public final String getWordById(String wordId) {
		if (wordId.trim().length() == 0) {
			return "";
		}
		String selectQuery = "";
		if (isEnglish(Integer.parseInt(wordId))) {
			selectQuery = "SELECT displayWord FROM engWordList WHERE _id=" + wordId
					+ ";";
		} else {
			selectQuery = "SELECT displayWord FROM vieWordList WHERE _id="
					+ wordId + ";";
		}
		Cursor cursor = myDataBase.rawQuery(selectQuery, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			String word = cursor.getString(0);
			cursor.close();
			return word;
		} else {
			cursor.close();
			return wordId;
		}
	}

	@Override
	public final ArrayList<ArrayList<SearchResultList>> getWordComponents(
			final String txt) {
		return getWordComponents(txt, "en-US");
	}

	@Override
	public final int getWordCount(final boolean isEnglish) {
		int count = 0;
		String selectQuery = "";
		if (isEnglish) {
			selectQuery = "SELECT count(*) FROM engWordList;";
		} else {
			selectQuery = "SELECT count(*) FROM vieWordList;";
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
	public final ArrayList<String> getWordDefinitionList(final int wordId) {
		return getWordDefinitionList(wordId, 0);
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
	}

	@Override
	public final void loadIndex() {
		int index = 0;
		termIndexList[index++] = new TermIndexList("a", 1);
		termIndexList[index++] = new TermIndexList("a ", 2);
		termIndexList[index++] = new TermIndexList("a/", 22);
		termIndexList[index++] = new TermIndexList("aa", 23);
		termIndexList[index++] = new TermIndexList("ab", 25);
		termIndexList[index++] = new TermIndexList("ac", 397);
		termIndexList[index++] = new TermIndexList("ad", 903);
		termIndexList[index++] = new TermIndexList("ae", 1332);
		termIndexList[index++] = new TermIndexList("af", 1400);
		termIndexList[index++] = new TermIndexList("ag", 1537);
		termIndexList[index++] = new TermIndexList("ah", 1687);
		termIndexList[index++] = new TermIndexList("ai", 1690);
		termIndexList[index++] = new TermIndexList("aj", 1880);
		termIndexList[index++] = new TermIndexList("ak", 1881);
		termIndexList[index++] = new TermIndexList("al", 1884);
		termIndexList[index++] = new TermIndexList("am", 2309);
		termIndexList[index++] = new TermIndexList("an", 2535);
		termIndexList[index++] = new TermIndexList("ao", 3116);
		termIndexList[index++] = new TermIndexList("ap", 3119);
		termIndexList[index++] = new TermIndexList("aq", 3458);
		termIndexList[index++] = new TermIndexList("ar", 3475);
		termIndexList[index++] = new TermIndexList("as", 3923);
		termIndexList[index++] = new TermIndexList("at", 4306);
		termIndexList[index++] = new TermIndexList("au", 4592);
		termIndexList[index++] = new TermIndexList("av", 4854);
		termIndexList[index++] = new TermIndexList("aw", 4950);
		termIndexList[index++] = new TermIndexList("ax", 5007);
		termIndexList[index++] = new TermIndexList("ay", 5025);
		termIndexList[index++] = new TermIndexList("az", 5028);
		termIndexList[index++] = new TermIndexList("b", 5037);
		termIndexList[index++] = new TermIndexList("b/", 5037);
		termIndexList[index++] = new TermIndexList("ba", 5038);
		termIndexList[index++] = new TermIndexList("bb", 6050);
		termIndexList[index++] = new TermIndexList("bc", 6051);
		termIndexList[index++] = new TermIndexList("be", 6052);
		termIndexList[index++] = new TermIndexList("bi", 7160);
		termIndexList[index++] = new TermIndexList("bl", 7607);
		termIndexList[index++] = new TermIndexList("bo", 8190);
		termIndexList[index++] = new TermIndexList("br", 8771);
		termIndexList[index++] = new TermIndexList("bu", 9448);
		termIndexList[index++] = new TermIndexList("by", 10056);
		termIndexList[index++] = new TermIndexList("c", 10153);
		termIndexList[index++] = new TermIndexList("c ", 10153);
		termIndexList[index++] = new TermIndexList("ca", 10154);
		termIndexList[index++] = new TermIndexList("cd", 11628);
		termIndexList[index++] = new TermIndexList("ce", 11630);
		termIndexList[index++] = new TermIndexList("ch", 11884);
		termIndexList[index++] = new TermIndexList("ci", 12813);
		termIndexList[index++] = new TermIndexList("cl", 13041);
		termIndexList[index++] = new TermIndexList("cm", 13628);
		termIndexList[index++] = new TermIndexList("co", 13629);
		termIndexList[index++] = new TermIndexList("cp", 17012);
		termIndexList[index++] = new TermIndexList("cr", 17014);
		termIndexList[index++] = new TermIndexList("cu", 17667);
		termIndexList[index++] = new TermIndexList("cy", 18076);
		termIndexList[index++] = new TermIndexList("cz", 18128);
		termIndexList[index++] = new TermIndexList("d", 18130);
		termIndexList[index++] = new TermIndexList("da", 18130);
		termIndexList[index++] = new TermIndexList("dc", 18492);
		termIndexList[index++] = new TermIndexList("de", 18493);
		termIndexList[index++] = new TermIndexList("dh", 20417);
		termIndexList[index++] = new TermIndexList("di", 20418);
		termIndexList[index++] = new TermIndexList("do", 22126);
		termIndexList[index++] = new TermIndexList("dr", 22695);
		termIndexList[index++] = new TermIndexList("du", 23164);
		termIndexList[index++] = new TermIndexList("dw", 23386);
		termIndexList[index++] = new TermIndexList("dy", 23410);
		termIndexList[index++] = new TermIndexList("e", 23452);
		termIndexList[index++] = new TermIndexList("ea", 23452);
		termIndexList[index++] = new TermIndexList("eb", 23616);
		termIndexList[index++] = new TermIndexList("ec", 23626);
		termIndexList[index++] = new TermIndexList("ed", 23738);
		termIndexList[index++] = new TermIndexList("ee", 23813);
		termIndexList[index++] = new TermIndexList("ef", 23819);
		termIndexList[index++] = new TermIndexList("eg", 23889);
		termIndexList[index++] = new TermIndexList("ei", 23933);
		termIndexList[index++] = new TermIndexList("ej", 23948);
		termIndexList[index++] = new TermIndexList("ek", 23963);
		termIndexList[index++] = new TermIndexList("el", 23967);
		termIndexList[index++] = new TermIndexList("em", 24289);
		termIndexList[index++] = new TermIndexList("en", 24631);
		termIndexList[index++] = new TermIndexList("eo", 25291);
		termIndexList[index++] = new TermIndexList("ep", 25293);
		termIndexList[index++] = new TermIndexList("eq", 25355);
		termIndexList[index++] = new TermIndexList("er", 25437);
		termIndexList[index++] = new TermIndexList("es", 25528);
		termIndexList[index++] = new TermIndexList("et", 25679);
		termIndexList[index++] = new TermIndexList("eu", 25754);
		termIndexList[index++] = new TermIndexList("ev", 25785);
		termIndexList[index++] = new TermIndexList("ew", 25991);
		termIndexList[index++] = new TermIndexList("ex", 25994);
		termIndexList[index++] = new TermIndexList("ey", 26929);
		termIndexList[index++] = new TermIndexList("f", 26968);
		termIndexList[index++] = new TermIndexList("fa", 26968);
		termIndexList[index++] = new TermIndexList("fe", 27656);
		termIndexList[index++] = new TermIndexList("fi", 28046);
		termIndexList[index++] = new TermIndexList("fl", 28804);
		termIndexList[index++] = new TermIndexList("fn", 29377);
		termIndexList[index++] = new TermIndexList("fo", 29378);
		termIndexList[index++] = new TermIndexList("fr", 30230);
		termIndexList[index++] = new TermIndexList("fu", 30780);
		termIndexList[index++] = new TermIndexList("g", 31138);
		termIndexList[index++] = new TermIndexList("ga", 31138);
		termIndexList[index++] = new TermIndexList("ge", 31621);
		termIndexList[index++] = new TermIndexList("gh", 32019);
		termIndexList[index++] = new TermIndexList("gi", 32037);
		termIndexList[index++] = new TermIndexList("gl", 32214);
		termIndexList[index++] = new TermIndexList("gm", 32463);
		termIndexList[index++] = new TermIndexList("gn", 32464);
		termIndexList[index++] = new TermIndexList("go", 32483);
		termIndexList[index++] = new TermIndexList("gr", 32956);
		termIndexList[index++] = new TermIndexList("gu", 33665);
		termIndexList[index++] = new TermIndexList("gy", 33889);
		termIndexList[index++] = new TermIndexList("h", 33925);
		termIndexList[index++] = new TermIndexList("ha", 33925);
		termIndexList[index++] = new TermIndexList("he", 34701);
		termIndexList[index++] = new TermIndexList("hi", 35304);
		termIndexList[index++] = new TermIndexList("ho", 35691);
		termIndexList[index++] = new TermIndexList("hr", 36352);
		termIndexList[index++] = new TermIndexList("hu", 36354);
		termIndexList[index++] = new TermIndexList("hy", 36620);
		termIndexList[index++] = new TermIndexList("i", 36792);
		termIndexList[index++] = new TermIndexList("ia", 36793);
		termIndexList[index++] = new TermIndexList("ib", 36796);
		termIndexList[index++] = new TermIndexList("ic", 36800);
		termIndexList[index++] = new TermIndexList("id", 36858);
		termIndexList[index++] = new TermIndexList("ie", 36953);
		termIndexList[index++] = new TermIndexList("if", 36954);
		termIndexList[index++] = new TermIndexList("ig", 36961);
		termIndexList[index++] = new TermIndexList("il", 36983);
		termIndexList[index++] = new TermIndexList("im", 37094);
		termIndexList[index++] = new TermIndexList("in", 37658);
		termIndexList[index++] = new TermIndexList("io", 40291);
		termIndexList[index++] = new TermIndexList("ip", 40305);
		termIndexList[index++] = new TermIndexList("ir", 40306);
		termIndexList[index++] = new TermIndexList("is", 40416);
		termIndexList[index++] = new TermIndexList("it", 40475);
		termIndexList[index++] = new TermIndexList("iv", 40533);
		termIndexList[index++] = new TermIndexList("j", 40537);
		termIndexList[index++] = new TermIndexList("ja", 40537);
		termIndexList[index++] = new TermIndexList("je", 40659);
		termIndexList[index++] = new TermIndexList("ji", 40771);
		termIndexList[index++] = new TermIndexList("jo", 40831);
		termIndexList[index++] = new TermIndexList("ju", 41014);
		termIndexList[index++] = new TermIndexList("k", 41229);
		termIndexList[index++] = new TermIndexList("ka", 41229);
		termIndexList[index++] = new TermIndexList("ke", 41259);
		termIndexList[index++] = new TermIndexList("kh", 41411);
		termIndexList[index++] = new TermIndexList("ki", 41416);
		termIndexList[index++] = new TermIndexList("kl", 41595);
		termIndexList[index++] = new TermIndexList("kn", 41598);
		termIndexList[index++] = new TermIndexList("ko", 41738);
		termIndexList[index++] = new TermIndexList("kr", 41755);
		termIndexList[index++] = new TermIndexList("ku", 41765);
		termIndexList[index++] = new TermIndexList("ky", 41768);
		termIndexList[index++] = new TermIndexList("l", 41769);
		termIndexList[index++] = new TermIndexList("la", 41769);
		termIndexList[index++] = new TermIndexList("lb", 42459);
		termIndexList[index++] = new TermIndexList("le", 42460);
		termIndexList[index++] = new TermIndexList("li", 42989);
		termIndexList[index++] = new TermIndexList("ll", 43694);
		termIndexList[index++] = new TermIndexList("lo", 43695);
		termIndexList[index++] = new TermIndexList("lt", 44339);
		termIndexList[index++] = new TermIndexList("lu", 44340);
		termIndexList[index++] = new TermIndexList("ly", 44526);
		termIndexList[index++] = new TermIndexList("m", 44552);
		termIndexList[index++] = new TermIndexList("ma", 44552);
		termIndexList[index++] = new TermIndexList("me", 45824);
		termIndexList[index++] = new TermIndexList("mi", 46495);
		termIndexList[index++] = new TermIndexList("mk", 47287);
		termIndexList[index++] = new TermIndexList("mn", 47288);
		termIndexList[index++] = new TermIndexList("mo", 47290);
		termIndexList[index++] = new TermIndexList("mr", 48103);
		termIndexList[index++] = new TermIndexList("ms", 48104);
		termIndexList[index++] = new TermIndexList("mu", 48106);
		termIndexList[index++] = new TermIndexList("my", 48490);
		termIndexList[index++] = new TermIndexList("n", 48544);
		termIndexList[index++] = new TermIndexList("na", 48544);
		termIndexList[index++] = new TermIndexList("ne", 48880);
		termIndexList[index++] = new TermIndexList("ni", 49325);
		termIndexList[index++] = new TermIndexList("no", 49511);
		termIndexList[index++] = new TermIndexList("nu", 50013);
		termIndexList[index++] = new TermIndexList("ny", 50185);
		termIndexList[index++] = new TermIndexList("o", 50193);
		termIndexList[index++] = new TermIndexList("oa", 50194);
		termIndexList[index++] = new TermIndexList("ob", 50211);
		termIndexList[index++] = new TermIndexList("oc", 50424);
		termIndexList[index++] = new TermIndexList("od", 50506);
		termIndexList[index++] = new TermIndexList("oe", 50536);
		termIndexList[index++] = new TermIndexList("of", 50540);
		termIndexList[index++] = new TermIndexList("og", 50692);
		termIndexList[index++] = new TermIndexList("oh", 50699);
		termIndexList[index++] = new TermIndexList("oi", 50702);
		termIndexList[index++] = new TermIndexList("ok", 50746);
		termIndexList[index++] = new TermIndexList("ol", 50752);
		termIndexList[index++] = new TermIndexList("om", 50830);
		termIndexList[index++] = new TermIndexList("on", 50858);
		termIndexList[index++] = new TermIndexList("oo", 51071);
		termIndexList[index++] = new TermIndexList("op", 51081);
		termIndexList[index++] = new TermIndexList("or", 51347);
		termIndexList[index++] = new TermIndexList("os", 51580);
		termIndexList[index++] = new TermIndexList("ot", 51637);
		termIndexList[index++] = new TermIndexList("ou", 51652);
		termIndexList[index++] = new TermIndexList("ov", 51947);
		termIndexList[index++] = new TermIndexList("ow", 52317);
		termIndexList[index++] = new TermIndexList("ox", 52342);
		termIndexList[index++] = new TermIndexList("oy", 52362);
		termIndexList[index++] = new TermIndexList("oz", 52366);
		termIndexList[index++] = new TermIndexList("p", 52370);
		termIndexList[index++] = new TermIndexList("pa", 52370);
		termIndexList[index++] = new TermIndexList("pc", 53484);
		termIndexList[index++] = new TermIndexList("pe", 53486);
		termIndexList[index++] = new TermIndexList("pf", 54362);
		termIndexList[index++] = new TermIndexList("pg", 54363);
		termIndexList[index++] = new TermIndexList("ph", 54364);
		termIndexList[index++] = new TermIndexList("pi", 54619);
		termIndexList[index++] = new TermIndexList("pj", 55075);
		termIndexList[index++] = new TermIndexList("pl", 55076);
		termIndexList[index++] = new TermIndexList("pn", 55522);
		termIndexList[index++] = new TermIndexList("po", 55531);
		termIndexList[index++] = new TermIndexList("pp", 56406);
		termIndexList[index++] = new TermIndexList("pr", 56407);
		termIndexList[index++] = new TermIndexList("ps", 58227);
		termIndexList[index++] = new TermIndexList("pt", 58297);
		termIndexList[index++] = new TermIndexList("pu", 58300);
		termIndexList[index++] = new TermIndexList("py", 58847);
		termIndexList[index++] = new TermIndexList("q", 58873);
		termIndexList[index++] = new TermIndexList("qu", 58873);
		termIndexList[index++] = new TermIndexList("r", 59243);
		termIndexList[index++] = new TermIndexList("ra", 59243);
		termIndexList[index++] = new TermIndexList("re", 59867);
		termIndexList[index++] = new TermIndexList("rh", 62566);
		termIndexList[index++] = new TermIndexList("ri", 62604);
		termIndexList[index++] = new TermIndexList("ro", 62902);
		termIndexList[index++] = new TermIndexList("ru", 63335);
		termIndexList[index++] = new TermIndexList("ry", 63609);
		termIndexList[index++] = new TermIndexList("s", 63611);
		termIndexList[index++] = new TermIndexList("sa", 63611);
		termIndexList[index++] = new TermIndexList("sc", 64234);
		termIndexList[index++] = new TermIndexList("se", 64872);
		termIndexList[index++] = new TermIndexList("sh", 66154);
		termIndexList[index++] = new TermIndexList("si", 67008);
		termIndexList[index++] = new TermIndexList("sk", 67574);
		termIndexList[index++] = new TermIndexList("sl", 67765);
		termIndexList[index++] = new TermIndexList("sm", 68171);
		termIndexList[index++] = new TermIndexList("sn", 68429);
		termIndexList[index++] = new TermIndexList("so", 68645);
		termIndexList[index++] = new TermIndexList("sp", 69317);
		termIndexList[index++] = new TermIndexList("sq", 70195);
		termIndexList[index++] = new TermIndexList("st", 70333);
		termIndexList[index++] = new TermIndexList("su", 71838);
		termIndexList[index++] = new TermIndexList("sv", 72857);
		termIndexList[index++] = new TermIndexList("sw", 72858);
		termIndexList[index++] = new TermIndexList("sy", 73121);
		termIndexList[index++] = new TermIndexList("t", 73295);
		termIndexList[index++] = new TermIndexList("ta", 73295);
		termIndexList[index++] = new TermIndexList("te", 73887);
		termIndexList[index++] = new TermIndexList("th", 74515);
		termIndexList[index++] = new TermIndexList("ti", 75180);
		termIndexList[index++] = new TermIndexList("to", 75482);
		termIndexList[index++] = new TermIndexList("tr", 76054);
		termIndexList[index++] = new TermIndexList("ts", 77061);
		termIndexList[index++] = new TermIndexList("tu", 77066);
		termIndexList[index++] = new TermIndexList("tv", 77299);
		termIndexList[index++] = new TermIndexList("tw", 77300);
		termIndexList[index++] = new TermIndexList("ty", 77446);
		termIndexList[index++] = new TermIndexList("tz", 77505);
		termIndexList[index++] = new TermIndexList("u", 77506);
		termIndexList[index++] = new TermIndexList("ub", 77506);
		termIndexList[index++] = new TermIndexList("ud", 77510);
		termIndexList[index++] = new TermIndexList("ug", 77511);
		termIndexList[index++] = new TermIndexList("uh", 77521);
		termIndexList[index++] = new TermIndexList("uk", 77522);
		termIndexList[index++] = new TermIndexList("ul", 77526);
		termIndexList[index++] = new TermIndexList("um", 77565);
		termIndexList[index++] = new TermIndexList("un", 77589);
		termIndexList[index++] = new TermIndexList("up", 79123);
		termIndexList[index++] = new TermIndexList("ur", 79276);
		termIndexList[index++] = new TermIndexList("us", 79335);
		termIndexList[index++] = new TermIndexList("ut", 79393);
		termIndexList[index++] = new TermIndexList("uv", 79430);
		termIndexList[index++] = new TermIndexList("ux", 79432);
		termIndexList[index++] = new TermIndexList("v", 79433);
		termIndexList[index++] = new TermIndexList("va", 79433);
		termIndexList[index++] = new TermIndexList("ve", 79703);
		termIndexList[index++] = new TermIndexList("vi", 80058);
		termIndexList[index++] = new TermIndexList("vo", 80445);
		termIndexList[index++] = new TermIndexList("vs", 80630);
		termIndexList[index++] = new TermIndexList("vu", 80631);
		termIndexList[index++] = new TermIndexList("vy", 80661);
		termIndexList[index++] = new TermIndexList("w", 80662);
		termIndexList[index++] = new TermIndexList("wa", 80662);
		termIndexList[index++] = new TermIndexList("we", 81344);
		termIndexList[index++] = new TermIndexList("wh", 81730);
		termIndexList[index++] = new TermIndexList("wi", 82043);
		termIndexList[index++] = new TermIndexList("wk", 82511);
		termIndexList[index++] = new TermIndexList("wo", 82512);
		termIndexList[index++] = new TermIndexList("wr", 82820);
		termIndexList[index++] = new TermIndexList("wy", 82979);
		termIndexList[index++] = new TermIndexList("x", 82980);
		termIndexList[index++] = new TermIndexList("xa", 82980);
		termIndexList[index++] = new TermIndexList("xe", 82985);
		termIndexList[index++] = new TermIndexList("xi", 82990);
		termIndexList[index++] = new TermIndexList("xm", 82991);
		termIndexList[index++] = new TermIndexList("xr", 82992);
		termIndexList[index++] = new TermIndexList("xy", 82996);
		termIndexList[index++] = new TermIndexList("y", 83003);
		termIndexList[index++] = new TermIndexList("ya", 83003);
		termIndexList[index++] = new TermIndexList("ye", 83053);
		termIndexList[index++] = new TermIndexList("yi", 83134);
		termIndexList[index++] = new TermIndexList("yo", 83142);
		termIndexList[index++] = new TermIndexList("yt", 83234);
		termIndexList[index++] = new TermIndexList("yu", 83235);
		termIndexList[index++] = new TermIndexList("z", 83242);
		termIndexList[index++] = new TermIndexList("z ", 83242);
		termIndexList[index++] = new TermIndexList("za", 83244);
		termIndexList[index++] = new TermIndexList("ze", 83250);
		termIndexList[index++] = new TermIndexList("zi", 83281);
		termIndexList[index++] = new TermIndexList("zo", 83309);
		termIndexList[index++] = new TermIndexList("zu", 83335);
		termIndexList[index++] = new TermIndexList("zy", 83337);
		termIndexList[index++] = new TermIndexList(" ", 83340);
		termIndexList[index++] = new TermIndexList(" s", 83340);
		termIndexList[index++] = new TermIndexList(" t", 83342);
		termIndexList[index++] = new TermIndexList("a", 83343);
		termIndexList[index++] = new TermIndexList("a ", 83343);
		termIndexList[index++] = new TermIndexList("ac", 83355);
		termIndexList[index++] = new TermIndexList("ai", 83383);
		termIndexList[index++] = new TermIndexList("al", 83403);
		termIndexList[index++] = new TermIndexList("am", 83405);
		termIndexList[index++] = new TermIndexList("an", 83522);
		termIndexList[index++] = new TermIndexList("ao", 83930);
		termIndexList[index++] = new TermIndexList("ap", 84095);
		termIndexList[index++] = new TermIndexList("ar", 84151);
		termIndexList[index++] = new TermIndexList("as", 84152);
		termIndexList[index++] = new TermIndexList("at", 84160);
		termIndexList[index++] = new TermIndexList("au", 84162);
		termIndexList[index++] = new TermIndexList("ax", 84177);
		termIndexList[index++] = new TermIndexList("ay", 84199);
		termIndexList[index++] = new TermIndexList("b", 84200);
		termIndexList[index++] = new TermIndexList("ba", 84200);
		termIndexList[index++] = new TermIndexList("bb", 86203);
		termIndexList[index++] = new TermIndexList("be", 86204);
		termIndexList[index++] = new TermIndexList("bi", 86496);
		termIndexList[index++] = new TermIndexList("bl", 87466);
		termIndexList[index++] = new TermIndexList("bo", 87472);
		termIndexList[index++] = new TermIndexList("br", 88334);
		termIndexList[index++] = new TermIndexList("bu", 88338);
		termIndexList[index++] = new TermIndexList("c", 88788);
		termIndexList[index++] = new TermIndexList("c ", 88788);
		termIndexList[index++] = new TermIndexList("ca", 88790);
		termIndexList[index++] = new TermIndexList("cd", 91371);
		termIndexList[index++] = new TermIndexList("ce", 91372);
		termIndexList[index++] = new TermIndexList("ch", 91375);
		termIndexList[index++] = new TermIndexList("ci", 95501);
		termIndexList[index++] = new TermIndexList("cl", 95503);
		termIndexList[index++] = new TermIndexList("cm", 95509);
		termIndexList[index++] = new TermIndexList("co", 95511);
		termIndexList[index++] = new TermIndexList("cr", 97886);
		termIndexList[index++] = new TermIndexList("cu", 97888);
		termIndexList[index++] = new TermIndexList("cy", 99030);
		termIndexList[index++] = new TermIndexList("d", 99032);
		termIndexList[index++] = new TermIndexList("d ", 99032);
		termIndexList[index++] = new TermIndexList("da", 99033);
		termIndexList[index++] = new TermIndexList("de", 99865);
		termIndexList[index++] = new TermIndexList("di", 99986);
		termIndexList[index++] = new TermIndexList("do", 100246);
		termIndexList[index++] = new TermIndexList("dr", 100456);
		termIndexList[index++] = new TermIndexList("du", 100459);
		termIndexList[index++] = new TermIndexList("e", 100857);
		termIndexList[index++] = new TermIndexList("e ", 100858);
		termIndexList[index++] = new TermIndexList("ea", 100864);
		termIndexList[index++] = new TermIndexList("ec", 100865);
		termIndexList[index++] = new TermIndexList("ef", 100869);
		termIndexList[index++] = new TermIndexList("el", 100870);
		termIndexList[index++] = new TermIndexList("em", 100871);
		termIndexList[index++] = new TermIndexList("en", 100888);
		termIndexList[index++] = new TermIndexList("eo", 100891);
		termIndexList[index++] = new TermIndexList("ep", 100900);
		termIndexList[index++] = new TermIndexList("es", 100915);
		termIndexList[index++] = new TermIndexList("eu", 100917);
		termIndexList[index++] = new TermIndexList("ex", 100919);
		termIndexList[index++] = new TermIndexList("f", 100921);
		termIndexList[index++] = new TermIndexList("f ", 100921);
		termIndexList[index++] = new TermIndexList("fa", 100922);
		termIndexList[index++] = new TermIndexList("fe", 100931);
		termIndexList[index++] = new TermIndexList("fi", 100932);
		termIndexList[index++] = new TermIndexList("fl", 100938);
		termIndexList[index++] = new TermIndexList("fo", 100944);
		termIndexList[index++] = new TermIndexList("fr", 100950);
		termIndexList[index++] = new TermIndexList("fu", 100955);
		termIndexList[index++] = new TermIndexList("g", 100957);
		termIndexList[index++] = new TermIndexList("ga", 100957);
		termIndexList[index++] = new TermIndexList("ge", 101333);
		termIndexList[index++] = new TermIndexList("gh", 101337);
		termIndexList[index++] = new TermIndexList("gi", 101497);
		termIndexList[index++] = new TermIndexList("gl", 103323);
		termIndexList[index++] = new TermIndexList("go", 103327);
		termIndexList[index++] = new TermIndexList("gr", 103587);
		termIndexList[index++] = new TermIndexList("gu", 103594);
		termIndexList[index++] = new TermIndexList("h", 103639);
		termIndexList[index++] = new TermIndexList("ha", 103639);
		termIndexList[index++] = new TermIndexList("he", 104575);
		termIndexList[index++] = new TermIndexList("hg", 104740);
		termIndexList[index++] = new TermIndexList("hi", 104741);
		termIndexList[index++] = new TermIndexList("hl", 105143);
		termIndexList[index++] = new TermIndexList("ho", 105147);
		termIndexList[index++] = new TermIndexList("hu", 106227);
		termIndexList[index++] = new TermIndexList("hy", 106481);
		termIndexList[index++] = new TermIndexList("i", 106508);
		termIndexList[index++] = new TermIndexList("i ", 106508);
		termIndexList[index++] = new TermIndexList("ic", 106510);
		termIndexList[index++] = new TermIndexList("il", 106511);
		termIndexList[index++] = new TermIndexList("im", 106512);
		termIndexList[index++] = new TermIndexList("in", 106527);
		termIndexList[index++] = new TermIndexList("io", 106577);
		termIndexList[index++] = new TermIndexList("ir", 106583);
		termIndexList[index++] = new TermIndexList("is", 106584);
		termIndexList[index++] = new TermIndexList("it", 106585);
		termIndexList[index++] = new TermIndexList("j", 106627);
		termIndexList[index++] = new TermIndexList("ja", 106627);
		termIndexList[index++] = new TermIndexList("je", 106633);
		termIndexList[index++] = new TermIndexList("ji", 106635);
		termIndexList[index++] = new TermIndexList("jo", 106636);
		termIndexList[index++] = new TermIndexList("k", 106637);
		termIndexList[index++] = new TermIndexList("ka", 106637);
		termIndexList[index++] = new TermIndexList("ke", 106648);
		termIndexList[index++] = new TermIndexList("kg", 107175);
		termIndexList[index++] = new TermIndexList("kh", 107178);
		termIndexList[index++] = new TermIndexList("ki", 110354);
		termIndexList[index++] = new TermIndexList("km", 110899);
		termIndexList[index++] = new TermIndexList("kn", 110900);
		termIndexList[index++] = new TermIndexList("ko", 110901);
		termIndexList[index++] = new TermIndexList("ku", 110902);
		termIndexList[index++] = new TermIndexList("ky", 110903);
		termIndexList[index++] = new TermIndexList("l", 111091);
		termIndexList[index++] = new TermIndexList("la", 111091);
		termIndexList[index++] = new TermIndexList("lb", 113477);
		termIndexList[index++] = new TermIndexList("le", 113478);
		termIndexList[index++] = new TermIndexList("li", 113702);
		termIndexList[index++] = new TermIndexList("lo", 114001);
		termIndexList[index++] = new TermIndexList("lt", 115236);
		termIndexList[index++] = new TermIndexList("lu", 115237);
		termIndexList[index++] = new TermIndexList("ly", 115795);
		termIndexList[index++] = new TermIndexList("m", 115879);
		termIndexList[index++] = new TermIndexList("ma", 115879);
		termIndexList[index++] = new TermIndexList("me", 117253);
		termIndexList[index++] = new TermIndexList("mh", 117368);
		termIndexList[index++] = new TermIndexList("mi", 117369);
		termIndexList[index++] = new TermIndexList("mo", 117577);
		termIndexList[index++] = new TermIndexList("ms", 118562);
		termIndexList[index++] = new TermIndexList("mu", 118563);
		termIndexList[index++] = new TermIndexList("my", 118999);
		termIndexList[index++] = new TermIndexList("n", 119016);
		termIndexList[index++] = new TermIndexList("na", 119016);
		termIndexList[index++] = new TermIndexList("ne", 119349);
		termIndexList[index++] = new TermIndexList("ng", 119507);
		termIndexList[index++] = new TermIndexList("nh", 124047);
		termIndexList[index++] = new TermIndexList("ni", 125794);
		termIndexList[index++] = new TermIndexList("no", 125881);
		termIndexList[index++] = new TermIndexList("nu", 126558);
		termIndexList[index++] = new TermIndexList("ny", 127054);
		termIndexList[index++] = new TermIndexList("o", 127056);
		termIndexList[index++] = new TermIndexList("o ", 127057);
		termIndexList[index++] = new TermIndexList("o,", 127344);
		termIndexList[index++] = new TermIndexList("oa", 127345);
		termIndexList[index++] = new TermIndexList("ob", 127358);
		termIndexList[index++] = new TermIndexList("oc", 127360);
		termIndexList[index++] = new TermIndexList("of", 127376);
		termIndexList[index++] = new TermIndexList("oh", 127382);
		termIndexList[index++] = new TermIndexList("oi", 127384);
		termIndexList[index++] = new TermIndexList("ol", 127388);
		termIndexList[index++] = new TermIndexList("om", 127394);
		termIndexList[index++] = new TermIndexList("on", 127420);
		termIndexList[index++] = new TermIndexList("op", 127607);
		termIndexList[index++] = new TermIndexList("ot", 127610);
		termIndexList[index++] = new TermIndexList("ou", 127617);
		termIndexList[index++] = new TermIndexList("ov", 127620);
		termIndexList[index++] = new TermIndexList("ox", 127623);
		termIndexList[index++] = new TermIndexList("oz", 127628);
		termIndexList[index++] = new TermIndexList("p", 127629);
		termIndexList[index++] = new TermIndexList("pa", 127629);
		termIndexList[index++] = new TermIndexList("pe", 127633);
		termIndexList[index++] = new TermIndexList("ph", 127647);
		termIndexList[index++] = new TermIndexList("pi", 129736);
		termIndexList[index++] = new TermIndexList("pj", 129755);
		termIndexList[index++] = new TermIndexList("pl", 129756);
		termIndexList[index++] = new TermIndexList("po", 129762);
		termIndexList[index++] = new TermIndexList("pr", 129769);
		termIndexList[index++] = new TermIndexList("ps", 129777);
		termIndexList[index++] = new TermIndexList("pu", 129778);
		termIndexList[index++] = new TermIndexList("py", 129779);
		termIndexList[index++] = new TermIndexList("q", 129780);
		termIndexList[index++] = new TermIndexList("qu", 129780);
		termIndexList[index++] = new TermIndexList("r", 130792);
		termIndexList[index++] = new TermIndexList("ra", 130792);
		termIndexList[index++] = new TermIndexList("re", 131157);
		termIndexList[index++] = new TermIndexList("ri", 131202);
		termIndexList[index++] = new TermIndexList("ro", 131237);
		termIndexList[index++] = new TermIndexList("ru", 131385);
		termIndexList[index++] = new TermIndexList("s", 131641);
		termIndexList[index++] = new TermIndexList("s ", 131641);
		termIndexList[index++] = new TermIndexList("sa", 131645);
		termIndexList[index++] = new TermIndexList("sc", 132352);
		termIndexList[index++] = new TermIndexList("se", 132356);
		termIndexList[index++] = new TermIndexList("sh", 132385);
		termIndexList[index++] = new TermIndexList("si", 132394);
		termIndexList[index++] = new TermIndexList("sk", 132564);
		termIndexList[index++] = new TermIndexList("sl", 132566);
		termIndexList[index++] = new TermIndexList("sn", 132570);
		termIndexList[index++] = new TermIndexList("so", 132574);
		termIndexList[index++] = new TermIndexList("sp", 133104);
		termIndexList[index++] = new TermIndexList("st", 133111);
		termIndexList[index++] = new TermIndexList("su", 133118);
		termIndexList[index++] = new TermIndexList("sw", 138590);
		termIndexList[index++] = new TermIndexList("t", 138591);
		termIndexList[index++] = new TermIndexList("ta", 138591);
		termIndexList[index++] = new TermIndexList("te", 140014);
		termIndexList[index++] = new TermIndexList("th", 140152);
		termIndexList[index++] = new TermIndexList("ti", 145098);
		termIndexList[index++] = new TermIndexList("to", 146987);
		termIndexList[index++] = new TermIndexList("tr", 147606);
		termIndexList[index++] = new TermIndexList("tt", 150069);
		termIndexList[index++] = new TermIndexList("tu", 150070);
		termIndexList[index++] = new TermIndexList("tv", 151058);
		termIndexList[index++] = new TermIndexList("tw", 151062);
		termIndexList[index++] = new TermIndexList("ty", 151063);
		termIndexList[index++] = new TermIndexList("u", 151141);
		termIndexList[index++] = new TermIndexList("u ", 151142);
		termIndexList[index++] = new TermIndexList("ua", 151160);
		termIndexList[index++] = new TermIndexList("uc", 151182);
		termIndexList[index++] = new TermIndexList("ue", 151188);
		termIndexList[index++] = new TermIndexList("ui", 151189);
		termIndexList[index++] = new TermIndexList("um", 151195);
		termIndexList[index++] = new TermIndexList("un", 151196);
		termIndexList[index++] = new TermIndexList("uo", 151239);
		termIndexList[index++] = new TermIndexList("up", 151335);
		termIndexList[index++] = new TermIndexList("ur", 151338);
		termIndexList[index++] = new TermIndexList("uu", 151341);
		termIndexList[index++] = new TermIndexList("uy", 151357);
		termIndexList[index++] = new TermIndexList("v", 151409);
		termIndexList[index++] = new TermIndexList("va", 151409);
		termIndexList[index++] = new TermIndexList("ve", 152453);
		termIndexList[index++] = new TermIndexList("vi", 152757);
		termIndexList[index++] = new TermIndexList("vo", 153243);
		termIndexList[index++] = new TermIndexList("vs", 153716);
		termIndexList[index++] = new TermIndexList("vu", 153717);
		termIndexList[index++] = new TermIndexList("vv", 154040);
		termIndexList[index++] = new TermIndexList("w", 154041);
		termIndexList[index++] = new TermIndexList("we", 154041);
		termIndexList[index++] = new TermIndexList("wh", 154044);
		termIndexList[index++] = new TermIndexList("wi", 154049);
		termIndexList[index++] = new TermIndexList("wo", 154050);
		termIndexList[index++] = new TermIndexList("wy", 154052);
		termIndexList[index++] = new TermIndexList("x", 154053);
		termIndexList[index++] = new TermIndexList("x ", 154053);
		termIndexList[index++] = new TermIndexList("xa", 154054);
		termIndexList[index++] = new TermIndexList("xe", 154330);
		termIndexList[index++] = new TermIndexList("xi", 154687);
		termIndexList[index++] = new TermIndexList("xo", 154759);
		termIndexList[index++] = new TermIndexList("xq", 154905);
		termIndexList[index++] = new TermIndexList("xu", 154906);
		termIndexList[index++] = new TermIndexList("xy", 155209);
		termIndexList[index++] = new TermIndexList("y", 155210);
		termIndexList[index++] = new TermIndexList("y ", 155211);
		termIndexList[index++] = new TermIndexList("ya", 155340);
		termIndexList[index++] = new TermIndexList("ye", 155341);
		termIndexList[index++] = new TermIndexList("yo", 155441);
		termIndexList[index++] = new TermIndexList("yu", 155442);
		termIndexList[index++] = new TermIndexList("z", 155443);
		termIndexList[index++] = new TermIndexList("z ", 155443);
		termIndexList[index++] = new TermIndexList("ze", 155445);
		termIndexList[index++] = new TermIndexList("zi", 155447);
		termIndexList[index++] = new TermIndexList("zo", 155449);
		termIndexList[index++] = new TermIndexList("\u0111", 155451);
		termIndexList[index++] = new TermIndexList("\u0111a", 155451);
		termIndexList[index++] = new TermIndexList("\u0111e", 157352);
		termIndexList[index++] = new TermIndexList("\u0111i", 157876);
		termIndexList[index++] = new TermIndexList("\u0111o", 158978);
		termIndexList[index++] = new TermIndexList("\u0111u", 160508);
		termIndexList[index++] = new TermIndexList("**", 161494);
		boolean isGoogleVersion = SharedClass.from_google;
	}

	@Override
	public final void onCreate(final SQLiteDatabase db) {
	}

	@Override
	public final void onUpgrade(final SQLiteDatabase db, final int oldVersion,
			final int newVersion) {
		if (newVersion > oldVersion) {
			String myPath = DB_PATH;
			if (myPath.trim().length() == 0) {
				StringBuilder sb = new StringBuilder();
				sb.append("/data/data/");
				sb.append(myContext.getPackageName());
				sb.append("/databases/");
				myPath = sb.toString();
			}
			File file = new File(myPath + "eng_vie_DB.jpg");
			if (file.exists()) {
				file.delete();
			}
		}
	}

	@Override
	public final int open() {
		boolean copyDB = false;
		int success;
		try {
			copyDB = checkDataBase();
			success = -2;
			try {
				success = copyDB ? 0 : copyDataBase();
			} catch (Exception e) {
			}
		} catch (Exception e) {
			SharedClass.appendLog(e);
			success = -1;
		}
		try {
			myDataBase = getWritableDatabase();
			myDataBase.close();
			myDataBase = getReadableDatabase();
		} catch (Exception e) {
			SharedClass.appendLog(e);
			success = -1;
		}
		boolean isGoogleVersion = SharedClass.from_google;
		return success;
	}

	@Override
	public final void resetAnalyzePercentage() {
		analyze_percentage = 0f;
	}

	@Override
	public final void resetAnalyzePercentage2() {
		synchronized (EngVieDBHelper.class) {
			analyze_percentage = -1f;
		}
	}

	@Override
	public final SearchResults[] searchForSuggestions(String word,
			final boolean isEnWord) {
		String q = word.trim().toLowerCase().replaceAll(" +", " ").replaceAll(":", "") + "%";
		String wordLetters = "";
		if (q.length() > 1
				&& !("" + q.charAt(1)).equals("%")
				&& !("" + q.charAt(1)).equals("_")) {
			wordLetters = q.substring(0, 2);
		} else if (q.length() > 0) {
			wordLetters = q.substring(0, 1);
		}
		int fromEnIndex = -1;
		int toEnIndex = -1;
		int fromViIndex = -1;
		int toViIndex = -1;
		outerLoop: for (int i = 0; i < 321; i++) {
			if (wordLetters.equals(termIndexList[i].getIndexWord())) {
				fromEnIndex = termIndexList[i].getIndexListId();
				if (wordLetters.trim().length() == 1) {
					for (int g = i + 1; g <= 321; g++) {
						if (termIndexList[g].getIndexWord().length() == 1) {
							toEnIndex = termIndexList[g].getIndexListId();
							break outerLoop;
						}
					}
					break;
				} else {
					toEnIndex = termIndexList[i + 1].getIndexListId();
				}
				break;
			}
		}
		for (int i = 321; i < 580; i++) {
			if (wordLetters.equals(termIndexList[i].getIndexWord())) {
				fromViIndex = termIndexList[i].getIndexListId();
				if (wordLetters.trim().length() == 1) {
					for (int g = i + 1; g <= 580; g++) {
						if (termIndexList[g].getIndexWord().length() == 1 || g == 580) {
							toViIndex = termIndexList[g].getIndexListId();
							break;
						}
					}
				} else {
					toViIndex = termIndexList[i + 1].getIndexListId();
				}
				break;
			}
		}
		// Retry with the accents removed when a language range was not found
		if ((fromEnIndex == -1 && toEnIndex == -1)
				|| (fromViIndex == -1 && toViIndex == -1)) {
			q = SearchResultList.removeAccents(word.trim().toLowerCase())
					.replaceAll(" +", " ").replaceAll(":", "") + "%";
			if (q.length() > 1
					&& !("" + q.charAt(1)).equals("%")
					&& !("" + q.charAt(1)).equals("_")) {
				wordLetters = q.substring(0, 2);
			} else if (q.length() > 0) {
				wordLetters = q.substring(0, 1);
			}
			outerLoop: for (int i = 0; i < 321; i++) {
				if (wordLetters.equals(termIndexList[i].getIndexWord())) {
					fromEnIndex = termIndexList[i].getIndexListId();
					if (wordLetters.trim().length() == 1) {
						for (int g = i + 1; g <= 321; g++) {
							if (termIndexList[g].getIndexWord().length() == 1) {
								toEnIndex = termIndexList[g].getIndexListId();
								break outerLoop;
							}
						}
						break;
					} else {
						toEnIndex = termIndexList[i + 1].getIndexListId();
					}
					break;
				}
			}
			for (int i = 321; i < 580; i++) {
				if (wordLetters.equals(termIndexList[i].getIndexWord())) {
					fromViIndex = termIndexList[i].getIndexListId();
					if (wordLetters.trim().length() == 1) {
						for (int g = i + 1; g <= 580; g++) {
							if (termIndexList[g].getIndexWord().length() == 1 || g == 580) {
								toViIndex = termIndexList[g].getIndexListId();
								break;
							}
						}
					} else {
						toViIndex = termIndexList[i + 1].getIndexListId();
					}
					break;
				}
			}
		}
		boolean isGoogleVersion = SharedClass.from_google;
		ArrayList<SearchResults> rawList = new ArrayList<SearchResults>();
		ArrayList<SearchResultList> searchResults = new ArrayList<SearchResultList>();
		String pu = SearchResultList.removeAccents(word);
		String enQuery = ("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;");
		Cursor cursor = myDataBase.rawQuery(enQuery, new String[] {
				fromEnIndex + "", toEnIndex + "", q,
				"50" });
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					String dWord = cursor.getString(1);
					int wordId = cursor.getInt(0);
					String noAccent = SearchResultList.removeAccents(dWord);
					if (dWord.trim().length() > word.length()) {
						searchResults.add(new SearchResultList(dWord, wordId,
								noAccent, "", noAccent.toLowerCase().indexOf(
										pu.toLowerCase())));
					} else {
						searchResults.add(new SearchResultList(dWord, wordId,
								noAccent, "", -1));
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		String viQuery = ("SELECT DISTINCT(vieWordList._id), vieWordList.displayWord FROM indexWordList, ref_indexWordList, vieWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND vieWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;");
		cursor = myDataBase.rawQuery(viQuery, new String[] {
				fromViIndex + "", toViIndex + "", q,
				"50" });
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					String dWord = cursor.getString(1);
					int wordId = cursor.getInt(0);
					String noAccent = SearchResultList.removeAccents(dWord);
					if (dWord.trim().length() > word.length()) {
						searchResults.add(new SearchResultList(dWord, wordId,
								noAccent, "", noAccent.toLowerCase().indexOf(
										pu.toLowerCase())));
					} else {
						searchResults.add(new SearchResultList(dWord, wordId,
								noAccent, "", -1));
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		if (searchResults.size() == 0) {
			String enQuery2 = ("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;");
			Cursor cursor2 = myDataBase.rawQuery(enQuery2, new String[] {
					fromEnIndex + "", toEnIndex + "",
					pu, "50" });
			if (cursor2 != null) {
				if (cursor2.getCount() > 0) {
					cursor2.moveToFirst();
					do {
						String dWord = cursor2.getString(1);
						int wordId = cursor2.getInt(0);
						String noAccent = SearchResultList.removeAccents(dWord);
						if (dWord.trim().length() > word.length()) {
							searchResults
									.add(new SearchResultList(dWord, wordId,
											noAccent, "", noAccent.toLowerCase()
													.indexOf(pu.toLowerCase())));
						} else {
							searchResults.add(new SearchResultList(dWord,
									wordId, noAccent, "", -1));
						}
					} while (cursor2.moveToNext());
				}
				cursor2.close();
			}
			String viQuery2 = ("SELECT DISTINCT(vieWordList._id), vieWordList.displayWord FROM indexWordList, ref_indexWordList, vieWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND vieWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;");
			Cursor cursor3 = myDataBase.rawQuery(viQuery2, new String[] {
					fromViIndex + "", toViIndex + "",
					pu, "50" });
			if (cursor3 != null) {
				if (cursor3.getCount() > 0) {
					cursor3.moveToFirst();
					do {
						String dWord = cursor3.getString(1);
						int wordId = cursor3.getInt(0);
						String noAccent = SearchResultList.removeAccents(dWord);
						if (dWord.trim().length() > word.length()) {
							searchResults
									.add(new SearchResultList(dWord, wordId,
											noAccent, "", noAccent.toLowerCase()
													.indexOf(pu.toLowerCase())));
						} else {
							searchResults.add(new SearchResultList(dWord,
									wordId, noAccent, "", -1));
						}
					} while (cursor3.moveToNext());
				}
				cursor3.close();
			}
		}
		Collections.sort(searchResults, new Comparator<SearchResultList>() {
			@Override
			public final int compare(final SearchResultList sr,
					final SearchResultList sr1) {
				if (sr.getCount() == -1 && sr1.getCount() != -1) {
					return 1;
				} else if (sr.getCount() != -1 && sr1.getCount() == -1) {
					return -1;
				} else if (sr.getCount() == -1 && sr1.getCount() == -1) {
					if (sr.getPinyin().length() != sr1.getPinyin()
							.length()) {
						return (sr.getPinyin().length() - sr1
								.getPinyin().length());
					} else {
						return ((sr.getPinyin().compareTo(sr1
								.getPinyin())));
					}
				} else {
					if (sr.getCount() != sr1.getCount()) {
						return sr.getCount() - sr1.getCount();
					} else {
						if (sr.getPinyin().length() != sr1.getPinyin()
								.length()) {
							return (sr.getPinyin().length() - sr1
									.getPinyin().length());
						} else {
							return ((sr.getPinyin().compareTo(sr1
									.getPinyin())));
						}
					}
				}
			}
		});
		if (searchResults.size() > 0) {
			rawList.add(new SearchResults("suggest", searchResults));
		}
		ArrayList<SearchResultList> cacheList = SharedClass
				.getOnlineCacheList(myContext, word);
		if (cacheList.size() > 0) {
			rawList.add(new SearchResults("cache", cacheList));
		}
		return rawList.toArray(new SearchResults[rawList.size()]);
	}

	@Override
	public final ArrayList getExampleSentence(final int wordId,
			final int explainOrder, final String pos, final boolean limit) {
		ArrayList exampleSentenceList = new ArrayList();
		String limitStr = "";
		if (!limit) {
			limitStr = "";
		} else {
			limitStr = " LIMIT 4";
		}
		String selectQuery = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
				+ wordId + "  " + limitStr + ";";
		if (explainOrder != 0) {
			selectQuery = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
					+ wordId + " AND explainOrder=" + explainOrder + " "
					+ limitStr + ";";
		}
		Cursor cursor = myDataBase.rawQuery(selectQuery, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				boolean existed = false;
				String es = cursor.getString(0);
				String cs = LangConfig.decrypt(cursor.getString(1));
				for (Object obj : exampleSentenceList) {
					ExampleSentenceList esl = (ExampleSentenceList) obj;
					String astr = esl.getSentence();
					String cstr = esl.getTranslation();
					if (astr.equals(es) || cstr.equals(cs)) {
						existed = true;
						break;
					}
				}
				if (existed) {
					continue;
				} else {
					exampleSentenceList.add(new ExampleSentenceList(es, cs));
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
		return exampleSentenceList;
	}

	@Override
	public final LinkedHashMap<String, ArrayList<String>> getRandomWord(
			final String language, final boolean isSelectable) {
		String selectableStr = "";
		if (!isSelectable) {
			selectableStr = "isSelectable = 1 or isSelectable = 0";
		} else {
			selectableStr = "isSelectable = 1";
		}
		LinkedHashMap<String, ArrayList<String>> definitionMap = new LinkedHashMap<String, ArrayList<String>>();
		String selectQuery = "";
		if (language.equals("vie")) {
			selectQuery = "SELECT _id, displayWord FROM vieWordList WHERE  "
					+ selectableStr + "  ORDER BY RANDOM() LIMIT 1;";
		} else if (language.equals("eng")) {
			selectQuery = "SELECT _id, displayWord FROM engWordList WHERE  "
					+ selectableStr + "  ORDER BY RANDOM() LIMIT 1;";
		} else {
			int rand = new Random().nextInt(2);
			if (rand == 0) {
				selectQuery = "SELECT _id, displayWord FROM vieWordList WHERE  "
						+ selectableStr + "  ORDER BY RANDOM() LIMIT 1;";
			} else {
				selectQuery = "SELECT _id, displayWord FROM engWordList WHERE  "
						+ selectableStr + "  ORDER BY RANDOM() LIMIT 1;";
			}
		}
		String selectedWord = "";
		Cursor cursor = myDataBase.rawQuery(selectQuery, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			selectedWord = cursor.getString(1);
			definitionMap = getSelectedDefinition(
					Integer.parseInt(cursor.getString(0)), selectedWord);
			cursor.close();
		} else {
			cursor.close();
		}

		return definitionMap;
	}

	@Override
	public final ArrayList<ArrayList<SearchResultList>> getWordComponents(
			final String txt, final String language) {
		ArrayList<ArrayList<SearchResultList>> wordListOfParagraphs = new ArrayList<ArrayList<SearchResultList>>();
		String[] paragraphSplit = txt.split("\n");
		ArrayList<String> paragraphList = new ArrayList<String>();
		for (String str : paragraphSplit) {
			String[] liStr = str.split("\\\\n");
			for (String s : liStr) {
				paragraphList.add(s);
			}
		}
		ArrayList<ArrayList<String>> splittedParagraphList = new ArrayList<ArrayList<String>>();
		for (String str : paragraphList) {
			if (analyze_percentage == -1) {
				break;
			}
			String sentenceSplit[] = str.split(" ");
			ArrayList<String> sentenceList = new ArrayList<String>();
			for (String s2 : sentenceSplit) {
				if (analyze_percentage == -1) {
					break;
				}
				sentenceList.add(s2);
			}
			splittedParagraphList.add(sentenceList);
		}
		paragraphList.clear();
		int wordPercentage = 0;
		for (ArrayList<String> strList : splittedParagraphList) {
			wordPercentage += strList.size();
		}
		int wordPercentageTemp = 0;
		for (int i = 0; i < splittedParagraphList.size() && analyze_percentage != -1; i++) {
			ArrayList<String> sentenceList = splittedParagraphList.get(i);
			if (i > 0) {
				int pastIndex = i - 1;
				ArrayList<String> pastSentenceList = splittedParagraphList
						.get(pastIndex);
				wordPercentageTemp += pastSentenceList.size();
			}
			ArrayList<SearchResultList> wordList = new ArrayList<SearchResultList>();
			int lastWordOffset = sentenceList.size();
			String compiledTxt = "";
			int index = 0;
			// Look up the longest phrase (at most 20 words) first, dropping one word at a time until a match
			for (; lastWordOffset > 0 && analyze_percentage != -1; lastWordOffset--) {
				if (lastWordOffset - index > 20) {
					lastWordOffset = index + 20;
				}
				int rangeIndex = lastWordOffset - index;
				String contentText = "";
				for (int h = index; h < index + rangeIndex; h++) {
					String w = sentenceList.get(h);
					contentText = contentText + " " + w + " ";
				}
				String spacedText = contentText.replaceAll(" +", " ");
				String cleanText = spacedText
						.replaceAll(
								"~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/",
								"");
				String word = cleanText.trim().toLowerCase();
				int fromEnIndex = -1;
				int toEnIndex = -1;
				int fromViIndex = -1;
				int toViIndex = -1;
				if (word.length() > 0) {
					String wordLetters = "";
					if (word.length() > 1) {
						wordLetters = word.substring(0, 2);
					} else if (word.length() > 0) {
						wordLetters = word.substring(0, 1);
					}
					if (language.equals("") || language.equals("en-US")) {
						outerLoop: for (int k = 0; k < 321; k++) {
							if (wordLetters
									.equals(termIndexList[k].getIndexWord())) {
								fromEnIndex = termIndexList[k].getIndexListId();
								if (wordLetters.trim().length() == 1) {
									for (int g = k + 1; g <= 321; g++) {
										if (termIndexList[g].getIndexWord()
												.length() == 1) {
											toEnIndex = termIndexList[g]
													.getIndexListId();
											break outerLoop;
										}
									}
									break;
								} else {
									toEnIndex = termIndexList[k + 1]
											.getIndexListId();
								}
								break;
							}
						}
					}
					if (language.equals("")
							|| language.equals(LangConfig
									.getCacheLang2(LangConfig.current_dict))) {
						outerLoop: for (int k = 321; k < 580; k++) {
							if (wordLetters
									.equals(termIndexList[k].getIndexWord())) {
								fromViIndex = termIndexList[k].getIndexListId();
								if (wordLetters.trim().length() == 1) {
									for (int g = k + 1; g <= 580; g++) {
										if (termIndexList[g].getIndexWord()
												.length() == 1) {
											toViIndex = termIndexList[g]
													.getIndexListId();
											break outerLoop;
										}
									}
									break;
								} else {
									toViIndex = termIndexList[k + 1]
											.getIndexListId();
								}
								break;
							}
						}
					}
					if ((fromEnIndex == -1 && toEnIndex == -1)
							|| (fromViIndex == -1 && toViIndex == -1)) {
						word = SearchResultList.removeAccents(cleanText.trim().toLowerCase());
						if (word.length() > 1) {
							wordLetters = word.substring(0, 2);
						} else if (word.length() > 0) {
							wordLetters = word.substring(0, 1);
						}
						if (language.equals("") || language.equals("en-US")) {
							for (int k = 0; k < 321; k++) {
								if (wordLetters
										.equals(termIndexList[k].getIndexWord())) {
									fromEnIndex = termIndexList[k].getIndexListId();
									if (wordLetters.trim().length() == 1) {
										for (int g = k + 1; g <= 321; g++) {
											if (termIndexList[g].getIndexWord()
													.length() == 1) {
												toEnIndex = termIndexList[g]
														.getIndexListId();
												break;
											}
										}
										break;
									} else {
										toEnIndex = termIndexList[k + 1]
												.getIndexListId();
									}
									break;
								}
							}
						}
						if (language.equals("")
								|| language.equals(LangConfig
										.getCacheLang2(LangConfig.current_dict))) {
							for (int k = 321; k < 580; k++) {
								if (wordLetters
										.equals(termIndexList[k].getIndexWord())) {
									fromViIndex = termIndexList[k].getIndexListId();
									if (wordLetters.trim().length() == 1) {
										for (int g = k + 1; g <= 580; g++) {
											if (termIndexList[g].getIndexWord()
													.length() == 1) {
												toViIndex = termIndexList[g]
														.getIndexListId();
												break;
											}
										}
										break;
									} else {
										toViIndex = termIndexList[k + 1]
												.getIndexListId();
									}
									break;
								}
							}
						}
					}
				}
				SearchResultList srl = null;
				String fullQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ?"
						+ " AND indexWordList._id < ?"
						+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord = ?"
						+ " UNION SELECT vieWordList._id AS _id, vieWordList.displayWord FROM indexWordList, ref_indexWordList, vieWordList WHERE indexWordList._id >= ?"
						+ " AND indexWordList._id < ?"
						+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND vieWordList._id = ref_indexWordList.wordList_id AND vieWordList.displayWord = ?"
						+ " ORDER BY _id DESC LIMIT 1";
				Cursor cursor = myDataBase.rawQuery(fullQuery, new String[] {
						fromEnIndex + "", toEnIndex + "", word,
						fromViIndex + "", toViIndex + "", word });
				if (cursor != null) {
					if (cursor.getCount() > 0) {
						cursor.moveToFirst();
						int wordId = cursor.getInt(0);
						String cs = "";
						String pinyin = "";
						if (isEnglish(wordId)) {
							try {
								if (SharedClass.dbExtra != null
										&& SharedClass.dbExtra.isOpen()) {
									int id = SharedClass.dbExtra
											.getIdByWord(cursor.getString(1));
									if (id > -1) {
										HashMap<String, String> map = SharedClass.dbExtra
												.getPhonetic(id);
										pinyin = map.containsKey("UK_pinyin") ? map
												.get("UK_pinyin") : "";
										cs = map.containsKey("US_chsWord") ? map
												.get("US_chsWord") : "";
									}
								}
							} catch (Exception e) {
							}
						}
						srl = new SearchResultList(wordId, spacedText.trim(),
								cursor.getString(1), cs, pinyin, 0);
					} else {
						cursor.close();
					}
				}
				if (srl == null) {
					fullQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ?"
							+ " AND indexWordList._id < ?"
							+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
							+ " UNION SELECT vieWordList._id AS _id, vieWordList.displayWord from indexWordList, ref_indexWordList, vieWordList WHERE indexWordList._id >= ?"
							+ " AND indexWordList._id < ?"
							+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND vieWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
							+ " ORDER BY _id DESC LIMIT 1";
					cursor = myDataBase.rawQuery(fullQuery, new String[] {
							fromEnIndex + "", toEnIndex + "", cleanText,
							fromViIndex + "", toViIndex + "", cleanText });
					if (cursor != null) {
						if (cursor.getCount() > 0) {
							cursor.moveToFirst();
							int wordId = cursor.getInt(0);
							String cs = "";
							String pinyin = "";
							if (isEnglish(wordId)) {
								try {
									if (SharedClass.dbExtra != null
											&& SharedClass.dbExtra.isOpen()) {
										int id = SharedClass.dbExtra
												.getIdByWord(cursor.getString(1));
										if (id > -1) {
											HashMap<String, String> map = SharedClass.dbExtra
													.getPhonetic(id);
											pinyin = map.containsKey("UK_pinyin") ? map
													.get("UK_pinyin") : "";
											cs = map.containsKey("US_chsWord") ? map
													.get("US_chsWord") : "";
										}
									}
								} catch (Exception e) {
								}
							}
							srl = new SearchResultList(wordId, spacedText.trim(),
									cursor.getString(1), cs, pinyin, 0);
						} else {
							cursor.close();
						}
					}
				}
				if (srl == null) {
					fullQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ?"
							+ " AND indexWordList._id < ?"
							+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
							+ " UNION SELECT vieWordList._id AS _id, vieWordList.displayWord from indexWordList, ref_indexWordList, vieWordList WHERE indexWordList._id >= ?"
							+ " AND indexWordList._id < ?"
							+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND vieWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
							+ " ORDER BY _id DESC LIMIT 1";
					cursor = myDataBase.rawQuery(fullQuery, new String[] {
							fromEnIndex + "", toEnIndex + "", word,
							fromViIndex + "", toViIndex + "", word });
					if (cursor != null) {
						if (cursor.getCount() > 0) {
							cursor.moveToFirst();
							int wordId = cursor.getInt(0);
							String cs = "";
							String pinyin = "";
							if (isEnglish(wordId)) {
								try {
									if (SharedClass.dbExtra != null
											&& SharedClass.dbExtra.isOpen()) {
										int id = SharedClass.dbExtra
												.getIdByWord(cursor.getString(1));
										if (id > -1) {
											HashMap<String, String> map = SharedClass.dbExtra
													.getPhonetic(id);
											pinyin = map.containsKey("UK_pinyin") ? map
													.get("UK_pinyin") : "";
											cs = map.containsKey("US_chsWord") ? map
													.get("US_chsWord") : "";
										}
									}
								} catch (Exception e) {
								}
							}
							srl = new SearchResultList(wordId, spacedText.trim(),
									cursor.getString(1), cs, pinyin, 0);
						} else {
							cursor.close();
						}
					}
				}
				if (srl == null) {
					fullQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ?"
							+ " AND indexWordList._id < ?"
							+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
							+ " UNION SELECT vieWordList._id AS _id, vieWordList.displayWord from indexWordList, ref_indexWordList, vieWordList WHERE indexWordList._id >= ?"
							+ " AND indexWordList._id < ?"
							+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND vieWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
							+ " ORDER BY _id DESC LIMIT 1";
					cursor = myDataBase.rawQuery(fullQuery, new String[] {
							fromEnIndex + "", toEnIndex + "", cleanText,
							fromViIndex + "", toViIndex + "", cleanText });
					if (cursor != null) {
						if (cursor.getCount() > 0) {
							cursor.moveToFirst();
							int wordId = cursor.getInt(0);
							String cs = "";
							String pinyin = "";
							if (isEnglish(wordId)) {
								try {
									if (SharedClass.dbExtra != null
											&& SharedClass.dbExtra.isOpen()) {
										int id = SharedClass.dbExtra
												.getIdByWord(cursor.getString(1));
										if (id > -1) {
											HashMap<String, String> map = SharedClass.dbExtra
													.getPhonetic(id);
											pinyin = map.containsKey("UK_pinyin") ? map
													.get("UK_pinyin") : "";
											cs = map.containsKey("US_chsWord") ? map
													.get("US_chsWord") : "";
										}
									}
								} catch (Exception e) {
								}
							}
							srl = new SearchResultList(wordId, spacedText.trim(),
									cursor.getString(1), cs, pinyin, 0);
						} else {
							cursor.close();
						}
					}
				}
				if (srl == null) {
					fullQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ?"
							+ " AND indexWordList._id < ?"
							+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
							+ " UNION SELECT vieWordList._id AS _id, vieWordList.displayWord from indexWordList, ref_indexWordList, vieWordList WHERE indexWordList._id >= ?"
							+ " AND indexWordList._id < ?"
							+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND vieWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
							+ " ORDER BY _id DESC LIMIT 1";
					cursor = myDataBase.rawQuery(fullQuery, new String[] {
							fromEnIndex + "", toEnIndex + "", word,
							fromViIndex + "", toViIndex + "", word });
					if (cursor != null) {
						if (cursor.getCount() > 0) {
							cursor.moveToFirst();
							int wordId = cursor.getInt(0);
							String cs = "";
							String pinyin = "";
							if (isEnglish(wordId)) {
								try {
									if (SharedClass.dbExtra != null
											&& SharedClass.dbExtra.isOpen()) {
										int id = SharedClass.dbExtra
												.getIdByWord(cursor.getString(1));
										if (id > -1) {
											HashMap<String, String> map = SharedClass.dbExtra
													.getPhonetic(id);
											pinyin = map.containsKey("UK_pinyin") ? map
													.get("UK_pinyin") : "";
											cs = map.containsKey("US_chsWord") ? map
													.get("US_chsWord") : "";
										}
									}
								} catch (Exception e) {
								}
							}
							srl = new SearchResultList(wordId, spacedText.trim(),
									cursor.getString(1), cs, pinyin, 0);
						} else {
							cursor.close();
						}
					}
				}
				if (srl != null) {
					cursor.close();
				}
				if (srl != null || rangeIndex == 1) {
					float curP = (wordPercentageTemp + lastWordOffset) * 1.0f;
					float outten = wordPercentage * 1.0f;
					float pPercent = (float) Math.floor(curP / outten * 100.0f);
					synchronized (EngVieDBHelper.class) {
						if (analyze_percentage == -1) {
							break;
						}
						analyze_percentage = pPercent;
					}
					if (srl == null) {
						// Unmatched single words are collected into plain text
						compiledTxt = compiledTxt + contentText;
						if (lastWordOffset == sentenceList.size()) {
							wordList.add(new SearchResultList(compiledTxt.trim()));
							break;
						}
					} else {
						if (compiledTxt.length() > 0) {
							wordList.add(new SearchResultList(compiledTxt.trim()));
							compiledTxt = "";
						}
						wordList.add(srl);
					}
					if (lastWordOffset == sentenceList.size()) {
						break;
					}
					// Continue after the handled words; the loop decrement brings the end back to the sentence size
					int nextOffset = sentenceList.size() + 1;
					index = lastWordOffset;
					lastWordOffset = nextOffset;
				}
			}
			wordListOfParagraphs.add(wordList);
		}
		int pastIndex = 0;
		int spLsize = splittedParagraphList.size();
		for (; pastIndex < spLsize; pastIndex++) {
			ArrayList<String> li = splittedParagraphList.get(pastIndex);
			li.clear();
		}
		splittedParagraphList.clear();
		return wordListOfParagraphs;
	}

	@Override
	public final ArrayList<String> getWordDefinitionList(final int wordId,
			final int definitionListIndex) {
		ArrayList<String> returnList = new ArrayList<String>();
		String vieQuery = "SELECT  explanations FROM vieWordList WHERE vieWordList._id = "
				+ wordId + " ;";
		String selectQuery = vieQuery;
		if (isEnglish(wordId)) {
			selectQuery = "SELECT  explanations FROM engWordList WHERE engWordList._id = "
					+ wordId + " ;";
		}

		String defsStr = "";
		Cursor cursor = myDataBase.rawQuery(selectQuery, null);
		int count;
		int explainIndex = 0;
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				defsStr = cursor.getString(0);
				if (defsStr.trim().length() > 0) {
					String defs[] = defsStr.split("\u0002");
					for (count = 0; count < defs.length; count++) {
						String def = defs[count].trim();
						if (def.length() == 0) {
							continue;
						}
						String defArr[] = def.split("\u0003");
						for (int i = 0; i < defArr.length; i++) {
							explainIndex++;
							if (definitionListIndex == 0
									|| definitionListIndex == explainIndex) {
								String armv = defArr[i].replaceAll("\\([^\\(\\)]*\\)", "");
								if (wordId >= 87260) {
									String[] childWord = armv.split("[,/;\uff1b]");
									for (String s : childWord) {
										String st = s.trim();
										// Also keep the form without the trailing adjective/adverb particle
										if (st.length() > 1 && (st.endsWith("\u7684") || st.endsWith("\u5730"))) {
											String str = st.substring(0, st.length() - 1);
											if (!returnList.contains(str.trim())) {
												returnList.add(str.trim());
											}
										}
										if (!returnList.contains(st.trim())) {
											returnList.add(st.trim());
										}
									}
								} else {
									if (!returnList.contains(armv.trim())) {
										returnList.add(armv.trim());
									}
								}
							}
						}
					}
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
		Collections.sort(returnList, new Comparator<String>() {
			@Override
			public final int compare(final String term1, final String term2) {
				if (term1.length() != term2.length()) {
					return term1.length() - term2.length();
				}
				return term1.compareTo(term2);
			}
		});
		String.valueOf(returnList);
		boolean isGoogleVersion = SharedClass.from_google;
		return returnList;
	}
}
