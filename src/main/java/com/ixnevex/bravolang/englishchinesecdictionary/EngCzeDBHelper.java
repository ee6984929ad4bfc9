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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class EngCzeDBHelper extends MyDBHelper {
	public static final int ZERO_CODE = 0;
	private static volatile float analyze_percentage = 0.0f;
	private final Context myContext;
    private final String DB_PATH;
    private SQLiteDatabase myDataBase;
    private TermIndexList[] termIndexList = new TermIndexList[1041];
    private HashMap<String, String> chineseWordMap = new HashMap<>();
    final Soundex soundex = new Soundex();

	public EngCzeDBHelper(Context context, String DB_PATH) {
		super(context, DB_PATH + "eng_cze_DB.jpg", null, 1);
		this.myContext = context;
		this.DB_PATH = DB_PATH;
	}

	public static boolean isEnglish(int wordId) {
		return wordId <= 0 || wordId >= ENGLISH_START;
	}

	@Override
	public final boolean checkDataBase() {
		try {
			boolean valid = false;
			String file = this.DB_PATH;
			if (file.trim().length() == 0) { // Attempt to get path
				file = "/data/data/" + this.myContext.getPackageName() + "/databases/";
			}
			SQLiteDatabase tmp_db = null;
			try {
				tmp_db = SQLiteDatabase.openDatabase(file + "eng_cze_DB.jpg", null, SQLiteDatabase.OPEN_READONLY);
			} catch (SQLiteException e) {
				SharedClass.appendLog(e);
			}
			if (tmp_db != null) {
				File myFile = new File(file + "eng_cze_DB.jpg");
				valid = (myFile.length() == 68274176 && tmp_db.getVersion() == 1);
				if (!valid && myFile.exists()) {
					myFile.delete();
				}
				tmp_db.close();
			}
			return valid;
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}
		return false;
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
		final Context appContext = this.myContext;
		InputStream assetsDictionary;
		boolean hasCopy = false;
		try {
			assetsDictionary = appContext.getAssets().open("eng_cze_DB.jpg");
			hasCopy = false;
		} catch (Exception e) { // Check if copy db is available
			try {
				File SDCardImport = new File(SharedClass.ZIP_PATH + "eng_cze.jpg");
				assetsDictionary = new FileInputStream(SDCardImport);
				hasCopy = true;
			} catch (Exception e1) {
				return -1;
			}
		}
		if(assetsDictionary == null) {
			return -1;
		}
		ZipInputStream zipInput = null;
		FileOutputStream fOut = null;
		try {
			zipInput = new ZipInputStream(assetsDictionary);
			String filepath = this.DB_PATH;
			if (filepath.trim().length() == 0) { // Attempt to get path
				filepath = "/data/data/" + appContext.getPackageName() + "/databases/";
			}
			String outFileName = filepath + "eng_cze_DB.jpg";
			File dbFolder = new File(filepath);
			if (!dbFolder.exists()) {
				dbFolder.mkdirs();
			}
			ZipEntry zipEntry;
			byte[] buffer = new byte[1024];
			int length;
			while ((zipEntry = zipInput.getNextEntry()) != null) {
				fOut = new FileOutputStream(outFileName);
				while ((length = zipInput.read(buffer)) > 0) {
					fOut.write(buffer, 0, length);
				}
				zipInput.closeEntry();
				fOut.flush();
				fOut.close();
			}
			assetsDictionary.close();
			zipInput.close();
			File testFile = new File(outFileName);
			if (testFile.length() != 68274176) {
				return -1;
			}
			if (hasCopy) {
				File SDCardImport = new File(SharedClass.ZIP_PATH + "eng_cze.jpg");
				SDCardImport.delete();
			}
		} catch (Exception ex) {
			SharedClass.appendLog(ex);
			closeQuietly(fOut);
			closeQuietly(zipInput);
			closeQuietly(assetsDictionary);
			return -1;
		}
		return 0;
	}

	private static void closeQuietly(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (Exception ignored) {
			}
		}
	}

	@Override
	public final float getAnalyzePercentage() {
		return analyze_percentage;
	}

	@Override
	public final HashMap<String, String> getBasicInfoForWord(int wordId) {
		HashMap<String, String> wordInfo = new HashMap<>();
		try {
			String sqlQuery = "SELECT displayWord FROM czeWordList WHERE _id = ?;";
			if (isEnglish(wordId)) {
				sqlQuery = "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;";
			}
			Cursor cursorInfo = this.myDataBase.rawQuery(sqlQuery, new String[]{"" + wordId});
			if (cursorInfo != null) {
				if (cursorInfo.getCount() > 0) {
					cursorInfo.moveToFirst();
					do {
						wordInfo.put("word", cursorInfo.getString(0));
						if (isEnglish(wordId)) {
							wordInfo.put("US_chsWord", LangConfig.decrypt(cursorInfo.getString(1)));
							wordInfo.put("UK_pinyin", LangConfig.decrypt(cursorInfo.getString(2)));
						} else {
							wordInfo.put("US_chsWord", "");
							wordInfo.put("UK_pinyin", "");
						}
					} while (cursorInfo.moveToNext());
				}
				cursorInfo.close();
			}
		} catch (Exception e) {
			try {
				Cursor cursorInfo = this.myDataBase.rawQuery("SELECT displayWord FROM engWordList WHERE _id = ?;", new String[]{"" + wordId});
				if (cursorInfo != null) {
					if (cursorInfo.getCount() > 0) {
						cursorInfo.moveToFirst();
						do {
							wordInfo.put("word", cursorInfo.getString(0));
						} while (cursorInfo.moveToNext());
					}
					cursorInfo.close();
				}
			} catch (Exception ignored) {
			}
		}
		return wordInfo;
	}

	@Override
    public final LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int wordId) {
		LinkedHashMap<String, ArrayList<String>> selDefinition = new LinkedHashMap<>();
		String sqlQuery = "SELECT posTypes, explanations  FROM czeWordList WHERE _id = ?;";
		if (isEnglish(wordId)) { // For English words
			sqlQuery = "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;";
		}
		Cursor cursorInfo = this.myDataBase.rawQuery(sqlQuery, new String[]{wordId + ""});
		if (cursorInfo != null) {
			if (cursorInfo.getCount() > 0) {
				cursorInfo.moveToFirst();
				do {
					String explanations = cursorInfo.getString(1);
					String parts_of_speech = cursorInfo.getString(0);
					String usage_string = "";
					boolean update_usage = SharedClass.from_google;

					if ((explanations.trim().length() > 0) && (parts_of_speech.length() > 0)) {
						String[] explanations_split = explanations.split("\u0002");
						String[] parts_split = parts_of_speech.split("\u0002");
						if (explanations_split.length == parts_split.length) {
							for (int i = 0; i < parts_split.length; ++i) {
								String part_of_speech = parts_split[i].trim();
								String explanation = explanations_split[i].trim();
								if (part_of_speech.length() == 0 || explanation.length() == 0) {
									continue;
								}
								part_of_speech = LangConfig.decryptEncryptedCode(wordId, part_of_speech);
								usage_string = SharedClass.wordUsageType(this.myContext, part_of_speech);
								if (usage_string.length() > 0 && !selDefinition.containsKey("")) {
									selDefinition.put("", new ArrayList<>());
								}
								if (!selDefinition.containsKey(usage_string)) {
									selDefinition.put(usage_string, new ArrayList<>());
								}
								ArrayList<String> documents = selDefinition.get(usage_string);
								String[] explanations_split2 = explanation.split("\u0003");
								for (int j = 0; j < explanations_split2.length; ++j) {
									String explain_content = explanations_split2[j];

									if (!documents.contains(explain_content)) {
										documents.add(explain_content);
									}
								}
							}
						}
					}
				} while (cursorInfo.moveToNext());
			}
			cursorInfo.close();
		}
		return selDefinition;
	}

	@Override
    public final LinkedHashMap getEnglishExplanation(int wordId) {
		LinkedHashMap<String, ArrayList<String>> automaticExpl = new LinkedHashMap<>();
		if (!isEnglish(wordId)) {
			return automaticExpl;
		}

		String sql_EnglishExplanation = "SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;";
		Cursor cursorEnglishExplanation = this.myDataBase.rawQuery(sql_EnglishExplanation,
				new String[]{wordId + ""});

		if (cursorEnglishExplanation.getCount() > 0) {
			cursorEnglishExplanation.moveToFirst();

			do {
				String explanations = cursorEnglishExplanation.getString(1);
				String parts_of_speech = cursorEnglishExplanation.getString(0);
				if ((explanations.trim().length() > 0) && (parts_of_speech.length() > 0)) {
					boolean update_usage = SharedClass.from_google;
					String[] explanations_split = explanations.split("\u0002");
					String[] parts_split = parts_of_speech.split("\u0002");
					if (explanations_split.length == parts_split.length) {
						for (int i = 0; i < parts_split.length; ++i) {
							String part_of_speech = parts_split[i].trim();
							String explanation = explanations_split[i].trim();
							if (part_of_speech.length() == 0 || explanation.length() == 0) {
								continue;
							}
							update_usage = SharedClass.from_google;
							part_of_speech = LangConfig.decryptEncryptedCode(wordId, part_of_speech);
							part_of_speech = SharedClass.engPartOfSpeechText(this.myContext, part_of_speech);
							if (!automaticExpl.containsKey(part_of_speech)) {
								automaticExpl.put(part_of_speech, new ArrayList<>());
							}
							ArrayList<String> automatic_explanation_arr = automaticExpl.get(part_of_speech);
							String[] explanations_split2 = explanation.split("\u0003");
							for (int j = 0; j < explanations_split2.length; ++j) {
								String explain_content = explanations_split2[j];

								if (!automatic_explanation_arr.contains(explain_content)) {
									automatic_explanation_arr.add(explain_content);
								}
							}
						}
					}
				}
			} while (cursorEnglishExplanation.moveToNext());
		}
		cursorEnglishExplanation.close();
		return automaticExpl;
	}

	@Override
	public final ArrayList getExampleSentence(String limit, int wordId, boolean isAll) {
		return getExampleSentence(wordId, 0, limit, isAll);
	}

	@Override
    public final ArrayList getExampleSentence(int wordId, int explanationOrder, String limit, boolean isAll) {
		ArrayList<ExampleSentenceList> exampleFound = new ArrayList<>();
		String limitClause = !isAll ? "" : " LIMIT 4";
		String sqlQuery = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + wordId + "  " + limitClause + ";";
		String string = explanationOrder != 0
				? "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + wordId + " AND explainOrder=" + explanationOrder + " " + limitClause + ";"
				: sqlQuery;
		Cursor cursorExample = this.myDataBase.rawQuery(string, null);
		if (cursorExample.getCount() > 0) {
			cursorExample.moveToFirst();
			do {
				boolean exist = false;
				String englishSentence = cursorExample.getString(0);
				String translationSentence = LangConfig.decryptSentence(cursorExample.getString(1));
				for (Object exampleList : exampleFound) {
					ExampleSentenceList exampleSentenceList = (ExampleSentenceList) exampleList;
					if (!exampleSentenceList.getSentence().equals(englishSentence) && !exampleSentenceList.getTranslation().equals(translationSentence)) {
						continue;
					}
					exist = true;
					break;
				}
				if (!exist) {
					exampleFound.add(new ExampleSentenceList(englishSentence, translationSentence));
				}
			} while (cursorExample.moveToNext());
		}
		cursorExample.close();
		return exampleFound;
	}

	@Override
    public final ArrayList<Integer> getExplanationOrderForWord(int wordId, String translationString) {
		ArrayList<Integer> indexList = new ArrayList<Integer>();
		String orderQuery = "SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?";

		Cursor cursorExample = this.myDataBase.rawQuery(orderQuery, new String[]{wordId + ""});
		if (cursorExample != null) {
			if (cursorExample.getCount() > 0) {
				cursorExample.moveToFirst();
				do {
					int explainOrder = cursorExample.getInt(0);
					if (!indexList.contains(explainOrder)) {
						indexList.add(explainOrder);
					}
				} while (cursorExample.moveToNext());
			}
			cursorExample.close();
		}
		return indexList;
	}

	@Override
	public final String getFilePath() {
		String filepath = this.DB_PATH;
		if (filepath.trim().length() == 0) {
			filepath = "/data/data/" + this.myContext.getPackageName() + "/databases/";
		}
		filepath += "eng_cze_DB.jpg";
		return filepath;
	}

	@Override
	public final HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int wordId, String keyWord) {
		HashMap<String, ArrayList<String>> defFound = new HashMap<>();
		String sqlQuery = "SELECT displayWord,  explanations FROM czeWordList WHERE _id = ?;";
		if (wordId >= 67807) { // English lang
			sqlQuery = "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";
		}
		Cursor cursorDef = this.myDataBase.rawQuery(sqlQuery, new String[]{wordId + ""});
		if (cursorDef != null) {
			if (cursorDef.getCount() > 0) {
				cursorDef.moveToFirst();
				do {
					String displayWord = cursorDef.getString(0);
					String explanations = cursorDef.getString(1);
					if (explanations.trim().length() > 0) {
						ArrayList<String> frontDoc = (ArrayList<String>) defFound.computeIfAbsent(displayWord, k -> new ArrayList<String>());
						String[] explanations_split = explanations.split("\u0002");
						for (String explain : explanations_split) {
							if (explain.trim().length() == 0) {
								continue;
							}
							explain = explain.split("\u0003")[0];
							if (!frontDoc.contains(explain)) {
								frontDoc.add(explain);
							}
						}
					}
				} while (cursorDef.moveToNext());
			}
			cursorDef.close();
		}
		return defFound;
	}

	@Override
    public final LinkedHashMap<String, String> getGrammarById(int wordId) {
		LinkedHashMap<String, String> grammarList = new LinkedHashMap<>();
		if (isEnglish(wordId)) {
			String sqlGrammar = "SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ";
			try {
				Cursor cursorGrammar = this.myDataBase.rawQuery(sqlGrammar, new String[]{"" + wordId});
				if (cursorGrammar.getCount() > 0) {
					cursorGrammar.moveToFirst();
					do {
						String grammar_types = cursorGrammar.getString(0);
						String grammars = LangConfig.decrypt(cursorGrammar.getString(1));

						if ((grammar_types.trim().length() > 0) && (grammars.length() > 0)) {
							String[] grammar_types_split = grammar_types.split("\u0002");
							String[] grammars_split = grammars.split("\u0002");
							if (grammar_types_split.length == grammars_split.length) {
								for (int i = 0; i < grammar_types_split.length; ++i) {
									String grammar_type = grammar_types_split[i].trim();
									String grammar = grammars_split[i].trim();
									if (grammar_type.length() == 0 || grammar.length() == 0) {
										continue;
									}
									grammar_type = LangConfig.decryptEncryptedCode(wordId, grammar_type);
									grammar_type = SharedClass.grammarType(grammar_type);
									if (grammarList.containsKey(grammar_type)) { // Grammar accept many values
										grammarList.put(grammar_type, grammarList.get(grammar_type) + ", " + grammar);
									} else { // This is first value
										grammarList.put(grammar_type, grammar);
									}
								}
							}
						}
					} while (cursorGrammar.moveToNext());
				}
				cursorGrammar.close();
			} catch (Exception ignored) {
			}
		}
		return grammarList;
	}

	@Override
	public final int getIdByWord(String keyword) {
		int wordId = 0;
		String entry = keyword.replaceAll("  ", " ").replaceAll("-|\\.", "");
		if (entry.length() > 0) {
			// Trying solution 0; search for exact word
			String sql = "SELECT (czeWordList._id) AS id FROM indexWordList, ref_indexWordList, czeWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND czeWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY id DESC";
			Cursor cursorGetId = this.myDataBase.rawQuery(sql, new String[]{entry, entry});
			if (cursorGetId != null) {
				if (cursorGetId.getCount() > 0) {
					cursorGetId.moveToFirst();
					wordId = cursorGetId.getInt(0);
					cursorGetId.close();
					return wordId;
				}
				cursorGetId.close();
			}

			// Trying solution 1; search for Czech word only
			sql = "SELECT (czeWordList._id) AS id FROM czeWordList WHERE displayWord = ?  ORDER BY id DESC";
			cursorGetId = this.myDataBase.rawQuery(sql, new String[]{entry});
			if (cursorGetId != null) {
				if (cursorGetId.getCount() > 0) {
					cursorGetId.moveToFirst();
					wordId = cursorGetId.getInt(0);
					cursorGetId.close();
					return wordId;
				}
				cursorGetId.close();
			}
		}
		return wordId;
	}

	@Override
	public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang) {
		return getRandomWord(lang, true);
	}

	@Override
    public final ArrayList getRelatedWords(String wordlinks, int wordId, boolean isAll) {
		ArrayList<SearchResultList> relatedWord = new ArrayList<>();
		try {
			String relatedQuery = "SELECT czeWordList._id, czeWordList.displayWord,  posTypes, explanations FROM relationList, czeWordList WHERE relationList.linkage_id = czeWordList._id AND relationList.wordList_id = "
					+ wordId + (!isAll ? "" : " LIMIT 4") + ";";
			Cursor cursorRelatedDef = this.myDataBase.rawQuery(relatedQuery, null);
			cursorRelatedDef.getCount();
			boolean update_count_query = SharedClass.from_google;
			if (cursorRelatedDef.getCount() > 0) {
				cursorRelatedDef.moveToFirst();
				do {
					String wordIdStr = cursorRelatedDef.getString(0);
					String displayWord = cursorRelatedDef.getString(1);
					String explanations = cursorRelatedDef.getString(3);
					String parts_of_speech = cursorRelatedDef.getString(2);
					String usage_string = "";

					if ((explanations.trim().length() > 0) && (parts_of_speech.length() > 0)) {
						ArrayList<String> explainContentF = new ArrayList<>();
						String[] explanations_split = explanations.split("\u0002");
						String[] parts_split = parts_of_speech.split("\u0002");
						if (explanations_split.length == parts_split.length) {
							for (int i = 0; i < parts_split.length; ++i) {
								String part_of_speech = parts_split[i].trim();
								String explanation = explanations_split[i].trim();
								if (part_of_speech.length() == 0 || explanation.length() == 0) {
									continue;
								}
								part_of_speech = LangConfig.decryptEncryptedCode(Integer.parseInt(wordIdStr), part_of_speech);
								SharedClass.wordUsageType(this.myContext, part_of_speech);
								String[] explanations_split2 = explanation.split("\u0003");
								for (int j = 0; j < explanations_split2.length; ++j) {
									String explain_content = explanations_split2[j];
									if (!explainContentF.contains(explain_content)) {
										explainContentF.add(explain_content);
										if (usage_string.length() != 0) {
											usage_string += "; " + explain_content;
										} else {
											usage_string = explain_content;
										}
									}
								}
							}
						}
					}
					String engPreview = "";
					String altPreview = "";
					String previewText = usage_string;
					if (usage_string.length() == 0) {
						String explanations2 = cursorRelatedDef.getString(2);
						String parts_of_speech2 = cursorRelatedDef.getString(3);
						if ((explanations2.trim().length() > 0) && (parts_of_speech2.length() > 0)) {
							String[] explanations_split3 = explanations2.split("\u0002");
							String[] parts_split2 = parts_of_speech2.split("\u0002");
							if (explanations_split3.length == parts_split2.length) {
								for (int l = 0; l < explanations_split3.length; ++l) {
									String explainer = explanations_split3[l].trim();
									String part_of_speech2 = parts_split2[l].trim();
									if (explainer.length() == 0 || part_of_speech2.length() == 0) {
										continue;
									}
									String type = LangConfig.decryptEncryptedCode(Integer.parseInt(wordIdStr), explainer);
									SharedClass.chiDefType(type);
									if (usage_string.length() == 0) {
										previewText = part_of_speech2;
										break;
									}
								}
							}
						}
					}
					SearchResultList FoundList = new SearchResultList(Integer.parseInt(wordIdStr), displayWord, engPreview, altPreview, previewText);
					relatedWord.add(FoundList);
				} while (cursorRelatedDef.moveToNext());
			}
			cursorRelatedDef.close();
		} catch (Exception ignored) {
		}
		return relatedWord;
	}

	@Override
	public final LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(int wordId, String keyWord) {
		LinkedHashMap<String, ArrayList<String>> selDefinition = new LinkedHashMap<>();
		selDefinition.put("WORD_KEY", new ArrayList<String>());
		String sqlQuery = "SELECT posTypes, explanations, displayWord FROM czeWordList WHERE czeWordList._id = " + wordId + " ;";
		if (isEnglish(wordId)) { // For English words
			sqlQuery = "SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = " + wordId + " ;";
		}
		Cursor cursorStaticDef = this.myDataBase.rawQuery(sqlQuery, null);
		if (cursorStaticDef.getCount() > 0) {
			cursorStaticDef.moveToFirst();
			do {
				String explanations = cursorStaticDef.getString(1);
				String parts_of_speech = cursorStaticDef.getString(0);
				if (keyWord.length() > 0) {
					selDefinition.get("WORD_KEY").add(keyWord);
				} else {
					selDefinition.get("WORD_KEY").add(cursorStaticDef.getString(2));
				}
				selDefinition.get("WORD_KEY").add("" + wordId);
				int def_count_possibily = explanations.trim().length();
				if ((def_count_possibily > 0) && (parts_of_speech.length() > 0)) {
					String[] explanations_split = explanations.split("\u0002");
					String[] parts_split = parts_of_speech.split("\u0002");

					if (explanations_split.length == parts_split.length) {
						int iMax = Math.min(3, parts_split.length);
						for (int i = 0; i < iMax; ++i) {
							String part_of_speech = parts_split[i].trim();
							String explanation = explanations_split[i].trim();
							if (part_of_speech.length() == 0 || explanation.length() == 0) {
								continue;
							}
							part_of_speech = LangConfig.decryptEncryptedCode(wordId, part_of_speech);
							part_of_speech = SharedClass.wordUsageType(this.myContext, part_of_speech);
							String[] explanations_split4 = explanation.split("\u0003");
							String explain_content2 = explanations_split4[0];
							if (!selDefinition.containsKey(explain_content2)) {
								selDefinition.put(explain_content2, new ArrayList<>());
							}
							if (!selDefinition.get(explain_content2).contains(part_of_speech)) {
								selDefinition.get(explain_content2).add(part_of_speech);
							}
						}
					}
				}
			} while (cursorStaticDef.moveToNext());
		}
		cursorStaticDef.close();
		return selDefinition;
	}

	@Override
	public final ArrayList<SearchResultList> getSimilarWordList(String keyword, boolean isEnglish) {
		final Soundex calSoundex = this.soundex;
		ArrayList<SearchResultList> similarWords = new ArrayList<>();
		try {
			int engStartCode, engEndCode;
			int czeStartCode, czeEndCode;
			String entry = keyword.trim().toLowerCase();
			if (entry.length() > 0) {
				String mainword;
				if ((entry.length() > 1) && !("" + entry.charAt(1)).equals("%") && !("" + entry.charAt(1)).equals("_")) {
					mainword = entry.substring(0, 2);
				} else if (entry.length() > 0) {
					mainword = entry.substring(0, 1);
				} else {
					mainword = "";
				}
				engStartCode = -1;
				engEndCode = -1;
				for (int i = 0; i < 373; ++i) {
					if (mainword.equals(this.termIndexList[i].getIndexWord())) {
						engStartCode = this.termIndexList[i].getIndexListId();
						if (mainword.trim().length() == 1) {
							int j = i + 1;
							while (true) {
								if (j > 373) {
									break;
								}
								if (this.termIndexList[j].getIndexWord().length() == 1) {
									engEndCode = this.termIndexList[j].getIndexListId();
									break;
								}
								++j;
							}
						} else {
							engEndCode = this.termIndexList[i + 1].getIndexListId();
						}
						break;
					}
				}
				czeStartCode = -1;
				czeEndCode = -1;
				for (int i = 373; i < 1040; ++i) {
					if (mainword.equals(this.termIndexList[i].getIndexWord())) {
						czeStartCode = this.termIndexList[i].getIndexListId();
						if (mainword.trim().length() == 1) {
							int j = i + 1;
							while (true) {
								if (j > 1040) {
									break;
								}
								if (this.termIndexList[j].getIndexWord().length() == 1) {
									czeEndCode = this.termIndexList[j].getIndexListId();
									break;
								}
								++j;
							}
						} else {
							czeEndCode = this.termIndexList[i + 1].getIndexListId();
						}
						break;
					}
				}
				if (isEnglish) {
					if ((engStartCode > 0) && (engEndCode > 0)) {
						Cursor cursorSimilarWords = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;",
								new String[]{engStartCode + "", engEndCode + ""});
						if (cursorSimilarWords.getCount() > 0) {
							cursorSimilarWords.moveToFirst();
							String keywordWithout = SearchResultList.removeAccents(keyword);
							try {
								keywordWithout = calSoundex.soundex(SearchResultList.removeAccents(keyword));
							} catch (Exception ignored) {
							}
							do {
								String word = cursorSimilarWords.getString(0);
								String word2 = cursorSimilarWords.getString(1);
								double credit = SharedClass.diceCoefficient(keyword, word2);
								String word2_sound = SearchResultList.removeAccents(word2);
								try {
									word2_sound = calSoundex.soundex(SearchResultList.removeAccents(word2));
								} catch (Exception ignored) {
								}
								if (credit > 0.15) {
									if (word2_sound.equals(keywordWithout)) {
										similarWords.add(new SearchResultList(Integer.parseInt(word), word2, credit));
									}
								}
							} while (cursorSimilarWords.moveToNext());
						}
						cursorSimilarWords.close();
					}
				} else if ((czeStartCode > 0) && (czeEndCode > 0)) {
					Cursor cursorSimilarWords = this.myDataBase.rawQuery("SELECT DISTINCT(czeWordList._id), czeWordList.displayWord FROM indexWordList, ref_indexWordList, czeWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND czeWordList._id = ref_indexWordList.wordList_id ;",
							new String[]{czeStartCode + "", czeEndCode + ""});
					if (cursorSimilarWords.getCount() > 0) {
						cursorSimilarWords.moveToFirst();
						do {
							String word = cursorSimilarWords.getString(0);
							String word2 = cursorSimilarWords.getString(1);
							double credit = SharedClass.diceCoefficient(keyword, word2);
							if (credit > 0) {
								similarWords.add(new SearchResultList(Integer.parseInt(word), word2, credit));
							}
						} while (cursorSimilarWords.moveToNext());
					}
					cursorSimilarWords.close();
				}
				Collections.sort(similarWords, new SimilarWordComparator());
			}
		} catch (Exception ignored) {
		}
		return similarWords;
	}

	@Override
	public final String getWordById(String currentId) {
		String currentWord = "";
		if (currentId.trim().length() != 0) {
			String sqlGetWord;
			if (isEnglish(Integer.parseInt(currentId))) { // For English words
				sqlGetWord = "SELECT displayWord FROM engWordList WHERE _id=" + currentId + ";";
			} else {
				sqlGetWord = "SELECT displayWord FROM czeWordList WHERE _id=" + currentId + ";";
			}
			Cursor cursorGetWord = this.myDataBase.rawQuery(sqlGetWord, null);
			if (cursorGetWord.getCount() > 0) {
				cursorGetWord.moveToFirst();
				currentWord = cursorGetWord.getString(0);
			} else {
				currentWord = currentId;
			}
			cursorGetWord.close();
		}
		return currentWord;
	}

	@Override
	public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String inputString) {
		return getWordComponents(inputString, "en-US");
	}

	@Override
	public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String inputString, String lang) {
		ArrayList<ArrayList<SearchResultList>> result = new ArrayList<>();
		String[] analyzedR = inputString.split("\n");
		ArrayList<String> lines = new ArrayList<>();
		for (String line : analyzedR) {
			String[] line_split = line.split("\\\\n");
			for (String line_splitS : line_split) {
				lines.add(line_splitS);
			}
		}
		ArrayList<ArrayList<String>> usageLines = new ArrayList<>();
		for (String line : lines) {
			if (analyze_percentage == -1.0f) {
				break;
			}
			String[] words_split = line.split(" ");
			ArrayList<String> words = new ArrayList<>();
			for (String word : words_split) {
				if (analyze_percentage == -1.0f) {
					break;
				}
				words.add(word);
			}
			usageLines.add(words);
		}
		lines.clear();
		int word_count = 0;
		String dbHelper_lang_key;
		for (ArrayList<String> line : usageLines) {
			word_count += line.size();
		}
		int linePos2 = 0;

		for (int line_index = 0; (line_index < usageLines.size()) && (analyze_percentage != -1.0f); ++line_index) {
			ArrayList<String> usage_words = usageLines.get(line_index);
			if (line_index > 0) {
				linePos2 += usageLines.get(line_index - 1).size();
			}
			ArrayList<SearchResultList> line_result = new ArrayList<>();
			dbHelper_lang_key = "";
			int i = 0;
			for (int j = usage_words.size(); j > 0 && (analyze_percentage != -1.0f); j -= 1) {
				if (j - i>20) j=i+20;
				int word_try_count = j - i;
				String wordsBuilder = "";
				for (int k = i; k < i+word_try_count; ++k) {
					StringBuilder wordAppender = new StringBuilder(wordsBuilder).append(" ");
					wordsBuilder = wordAppender.append(usage_words.get(k)).append(" ").toString();
				}
				String wordsBuilderString = wordsBuilder.replaceAll(" +", " ");
				String _words_list = wordsBuilderString.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "");
				String _words_list_trim = _words_list.trim().toLowerCase();
				// Prepare for first start and end code
				int engStartCode = -1;
				int engEndCode = -1;
				int czeStartCode = -1;
				int czeEndCode = -1;

				if (_words_list_trim.length() > 0) {
					String keyword;
					if (_words_list_trim.length() > 1) {
						keyword = _words_list_trim.substring(0, 2);
					} else if (_words_list_trim.length() > 0) {
						keyword = _words_list_trim.substring(0, 1);
					} else {
						keyword = "";
					}
					if (lang.equals("") || lang.equals("en-US")) {
						for (int k = 0; k < 373; ++k) {
							if (keyword.equals(this.termIndexList[k].getIndexWord())) {
								engStartCode = this.termIndexList[k].getIndexListId();
								if (keyword.trim().length() == 1) {
									int l = k + 1;
									while (true) {
										if (l > 373) {
											break;
										}
										if (this.termIndexList[l].getIndexWord().length() == 1) {
											engEndCode = this.termIndexList[l].getIndexListId();
											break;
										}
										++l;
									}
								} else {
									engEndCode = this.termIndexList[k + 1].getIndexListId();
								}
								break;
							}
						}
					}
					if (lang.equals("") || (lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict)))) {
						for (int k = 373; k < 1040; ++k) {
							if (keyword.equals(this.termIndexList[k].getIndexWord())) {
								czeStartCode = this.termIndexList[k].getIndexListId();
								if (keyword.trim().length() == 1) {
									int l = k + 1;
									while (true) {
										if (l > 1040) {
											break;
										}
										if (this.termIndexList[l].getIndexWord().length() == 1) {
											czeEndCode = this.termIndexList[l].getIndexListId();
											break;
										}
										++l;
									}
								} else {
									czeEndCode = this.termIndexList[k + 1].getIndexListId();
								}
								break;
							}
						}
					}
					if (((engStartCode == -1) && (engEndCode == -1)) || ((czeStartCode == -1) && (czeEndCode == -1))) {
						// Retry the index lookup with the cleaned words
						_words_list_trim = SearchResultList.removeAccents(_words_list).trim().toLowerCase();
						if (_words_list_trim.length() > 1) {
							keyword = _words_list_trim.substring(0, 2);
						} else if (_words_list_trim.length() > 0) {
							keyword = _words_list_trim.substring(0, 1);
						}
						if (lang.equals("") || lang.equals("en-US")) {
							for (int k = 0; k < 373; ++k) {
								if (keyword.equals(this.termIndexList[k].getIndexWord())) {
									engStartCode = this.termIndexList[k].getIndexListId();
									if (keyword.trim().length() == 1) {
										int l = k + 1;
										while (true) {
											if (l > 373) {
												break;
											}
											if (this.termIndexList[l].getIndexWord().length() == 1) {
												engEndCode = this.termIndexList[l].getIndexListId();
												break;
											}
											++l;
										}
									} else {
										engEndCode = this.termIndexList[k + 1].getIndexListId();
									}
									break;
								}
							}
						}
						if (lang.equals("") || (lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict)))) {
							for (int k = 373; k < 1040; ++k) {
								if (keyword.equals(this.termIndexList[k].getIndexWord())) {
									czeStartCode = this.termIndexList[k].getIndexListId();
									if (keyword.trim().length() == 1) {
										int l = k + 1;
										while (true) {
											if (l > 1040) {
												break;
											}
											if (this.termIndexList[l].getIndexWord().length() == 1) {
												czeEndCode = this.termIndexList[l].getIndexListId();
												break;
											}
											++l;
										}
									} else {
										czeEndCode = this.termIndexList[k + 1].getIndexListId();
									}
									break;
								}
							}
						}
					}
				}
				StringBuilder displayQuery = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(engStartCode).append(" AND indexWordList._id < ").append(engEndCode).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord = '");
				displayQuery.append(_words_list_trim).append("' UNION SELECT czeWordList._id AS _id, czeWordList.displayWord FROM indexWordList, ref_indexWordList, czeWordList WHERE indexWordList._id >=  ").append(czeStartCode).append(" AND indexWordList._id < ");
				String sqlDisplay = displayQuery.append(czeEndCode).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND czeWordList._id = ref_indexWordList.wordList_id AND czeWordList.displayWord = '").append(_words_list_trim).append("' ORDER BY _id DESC LIMIT 1").toString();
				Cursor cursor = this.myDataBase.rawQuery(sqlDisplay, null);
				SearchResultList resultList = null;
				if ((cursor == null) || (cursor.getCount() <= 0)) {
					if (cursor != null) {
						cursor.close();
					}
					StringBuilder indexQuery = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(engStartCode).append(" AND indexWordList._id < ").append(engEndCode).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '");
					indexQuery.append(_words_list).append("' UNION SELECT czeWordList._id AS _id, czeWordList.displayWord FROM indexWordList, ref_indexWordList, czeWordList WHERE indexWordList._id >=  ").append(czeStartCode).append(" AND indexWordList._id < ");
					String sqlIndex = indexQuery.append(czeEndCode).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND czeWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '").append(_words_list).append("' ORDER BY _id DESC LIMIT 1").toString();
					Cursor cursorEng = this.myDataBase.rawQuery(sqlIndex, null);
					if ((cursorEng == null) || (cursorEng.getCount() <= 0)) {
						if (cursorEng != null) {
							cursorEng.close();
						}
						StringBuilder indexTrimQuery = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(engStartCode).append(" AND indexWordList._id < ").append(engEndCode).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '");
						indexTrimQuery.append(_words_list_trim).append("' UNION SELECT czeWordList._id AS _id, czeWordList.displayWord FROM indexWordList, ref_indexWordList, czeWordList WHERE indexWordList._id >=  ").append(czeStartCode).append(" AND indexWordList._id < ");
						String sqlIndexTrim = indexTrimQuery.append(czeEndCode).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND czeWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '").append(_words_list_trim).append("' ORDER BY _id DESC LIMIT 1").toString();
						Cursor cursorAltQuery = this.myDataBase.rawQuery(sqlIndexTrim, null);
						if ((cursorAltQuery == null) || (cursorAltQuery.getCount() <= 0)) {
							if (cursorAltQuery != null) {
								cursorAltQuery.close();
							}
							StringBuilder altQuery2 = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(engStartCode).append(" AND indexWordList._id < ").append(engEndCode).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '");
							altQuery2.append(_words_list).append("' UNION SELECT czeWordList._id AS _id, czeWordList.displayWord FROM indexWordList, ref_indexWordList, czeWordList WHERE indexWordList._id >=  ").append(czeStartCode).append(" AND indexWordList._id < ");
							String sqlAlt2 = altQuery2.append(czeEndCode).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND czeWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '").append(_words_list).append("' ORDER BY _id DESC LIMIT 1").toString();
							Cursor cursorAltQuery2 = this.myDataBase.rawQuery(sqlAlt2, null);
							if ((cursorAltQuery2 == null) || (cursorAltQuery2.getCount() <= 0)) {
								if (cursorAltQuery2 != null) {
									cursorAltQuery2.close();
								}
								StringBuilder altQuery3 = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(engStartCode).append(" AND indexWordList._id < ").append(engEndCode).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '");
								altQuery3.append(_words_list_trim).append("' UNION SELECT czeWordList._id AS _id, czeWordList.displayWord FROM indexWordList, ref_indexWordList, czeWordList WHERE indexWordList._id >=  ").append(czeStartCode).append(" AND indexWordList._id < ");
								String sqlAlt3 = altQuery3.append(czeEndCode).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND czeWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '").append(_words_list_trim).append("' ORDER BY _id DESC LIMIT 1").toString();
								Cursor cursorAltQuery3 = this.myDataBase.rawQuery(sqlAlt3, null);
								if ((cursorAltQuery3 != null) && (cursorAltQuery3.getCount() > 0)) {
									cursorAltQuery3.moveToFirst();
									int word_current = cursorAltQuery3.getInt(0);
									wordsBuilderString = wordsBuilderString.trim();
									String altPronounce = "";
									String usage = "";

									if (isEnglish(word_current)) { // For English words
										try {
											if ((SharedClass.dbExtra != null) && SharedClass.dbExtra.isOpen()) {
												int word_id = SharedClass.dbExtra.getIdByWord(cursorAltQuery3.getString(1));
												if (word_id > -1) {
													HashMap<String, String> phList = SharedClass.dbExtra.getPhonetic(word_id);
													usage = phList.containsKey("UK_pinyin") ? phList.get("UK_pinyin") : "";
													altPronounce = phList.containsKey("US_chsWord") ? phList.get("US_chsWord") : "";
												}
											}
										} catch (Exception ignored) {
										}
									}
									resultList = new SearchResultList(word_current, wordsBuilderString, cursorAltQuery3.getString(1), altPronounce, usage, 0);
									cursorAltQuery3.close();
								} else if (cursorAltQuery3 != null) {
									cursorAltQuery3.close();
								}
							} else {
								cursorAltQuery2.moveToFirst();
								int word_current = cursorAltQuery2.getInt(0);
								wordsBuilderString = wordsBuilderString.trim();
								String altPronounce = "";
								String usage = "";
								if (isEnglish(word_current)) { // For English words
									try {
										if ((SharedClass.dbExtra != null) && SharedClass.dbExtra.isOpen()) {
											int word_id = SharedClass.dbExtra.getIdByWord(cursorAltQuery2.getString(1));
											if (word_id > -1) {
												HashMap<String, String> phList = SharedClass.dbExtra.getPhonetic(word_id);
												usage = phList.containsKey("UK_pinyin") ? phList.get("UK_pinyin") : "";
												altPronounce = phList.containsKey("US_chsWord") ? phList.get("US_chsWord") : "";
											}
										}
									} catch (Exception ignored) {
									}
								}
								resultList = new SearchResultList(word_current, wordsBuilderString, cursorAltQuery2.getString(1), altPronounce, usage, 0);
								cursorAltQuery2.close();
							}
						} else {
							cursorAltQuery.moveToFirst();
							int word_current = cursorAltQuery.getInt(0);
							wordsBuilderString = wordsBuilderString.trim();
							String altPronounce = "";
							String usage = "";
							if (isEnglish(word_current)) { // For English words
								try {
									if ((SharedClass.dbExtra != null) && SharedClass.dbExtra.isOpen()) {
										int word_id = SharedClass.dbExtra.getIdByWord(cursorAltQuery.getString(1));
										if (word_id > -1) {
											HashMap<String, String> phList = SharedClass.dbExtra.getPhonetic(word_id);
											usage = phList.containsKey("UK_pinyin") ? phList.get("UK_pinyin") : "";
											altPronounce = phList.containsKey("US_chsWord") ? phList.get("US_chsWord") : "";
										}
									}
								} catch (Exception ignored) {
								}
							}
							resultList = new SearchResultList(word_current, wordsBuilderString, cursorAltQuery.getString(1), altPronounce, usage, 0);
							cursorAltQuery.close();
						}
					} else {
						cursorEng.moveToFirst();
						int word_current = cursorEng.getInt(0);
						wordsBuilderString = wordsBuilderString.trim();
						String altPronounce = "";
						String usage = "";

						if (isEnglish(word_current)) { // For English words
							try {
								if ((SharedClass.dbExtra != null) && SharedClass.dbExtra.isOpen()) {
									int word_id = SharedClass.dbExtra.getIdByWord(cursorEng.getString(1));
									if (word_id > -1) {
										HashMap<String, String> phList = SharedClass.dbExtra.getPhonetic(word_id);
										usage = phList.containsKey("UK_pinyin") ? phList.get("UK_pinyin") : "";
										altPronounce = phList.containsKey("US_chsWord") ? phList.get("US_chsWord") : "";
									}
								}
							} catch (Exception ignored) {
							}
						}
						resultList = new SearchResultList(word_current, wordsBuilderString, cursorEng.getString(1), altPronounce, usage, 0);
						cursorEng.close();
					}
				} else {
					cursor.moveToFirst();
					int word_current = cursor.getInt(0);
					wordsBuilderString = wordsBuilderString.trim();
					String altPronounce = "";
					String usage = "";
					if (isEnglish(word_current)) { // For English words
						try {
							if ((SharedClass.dbExtra != null) && SharedClass.dbExtra.isOpen()) {
								int word_id = SharedClass.dbExtra.getIdByWord(cursor.getString(1));
								if (word_id > -1) {
									HashMap<String, String> phList = SharedClass.dbExtra.getPhonetic(word_id);
									usage = phList.containsKey("UK_pinyin") ? phList.get("UK_pinyin") : "";
									altPronounce = phList.containsKey("US_chsWord") ? phList.get("US_chsWord") : "";
								}
							}
						} catch (Exception ignored) {
						}
					}
					resultList = new SearchResultList(word_current, wordsBuilderString, cursor.getString(1), altPronounce, usage, 0);
					cursor.close();
				}
				if ((resultList != null) || (word_try_count == 1)) {
					float progress = (float) Math.floor((linePos2 + j) * 1.0f / (word_count * 1.0f) * 100.0f);
					synchronized (EngCzeDBHelper.class) {
						if (analyze_percentage == -1.0f) {
							break;
						}
						analyze_percentage = progress;
					}
					if (resultList == null) {
						dbHelper_lang_key = dbHelper_lang_key + wordsBuilder;
						if (j == usage_words.size()) {
							SearchResultList alternateList = new SearchResultList(dbHelper_lang_key.trim());
							line_result.add(alternateList);
							break;
						}
					} else {
						if (dbHelper_lang_key.length() > 0) {
							SearchResultList alternateList = new SearchResultList(dbHelper_lang_key.trim());
							line_result.add(alternateList);
							dbHelper_lang_key = "";
						}
						line_result.add(resultList);
					}
					if (j == usage_words.size()) {
						break;
					}
					i = j;
					j = usage_words.size() + 1;
				}
			}
			result.add(line_result);
		}
		for (ArrayList<String> usageLine : usageLines) {
			usageLine.clear();
		}
		usageLines.clear();
		return result;
	}

	@Override
	public final int getWordCount(boolean isEnglish) {
		int wordCount = 0;
		String sqlToGetWordCount = "SELECT count(*) FROM czeWordList;";
		if (isEnglish) { // For English words
			sqlToGetWordCount = "SELECT count(*) FROM engWordList;";
		}
		Cursor cursorCount = this.myDataBase.rawQuery(sqlToGetWordCount, null);
		if (cursorCount.getCount() > 0) {
			cursorCount.moveToFirst();
			wordCount = cursorCount.getInt(0);
		}
		cursorCount.close();
		return wordCount;
	}

	@Override
	public final ArrayList<String> getWordDefinitionList(int wordId) {
		return getWordDefinitionList(wordId, 0);
	}

	@Override
	public final ArrayList<String> getWordDefinitionList(int wordId, int definition) {
		ArrayList<String> defList = new ArrayList<>();
		String sqlQuery = "SELECT  explanations FROM czeWordList WHERE czeWordList._id = " + wordId + " ;";
		if (isEnglish(wordId)) { // For English words
			sqlQuery = "SELECT  explanations FROM engWordList WHERE engWordList._id = " + wordId + " ;";
		}
		Cursor cursorStaticDef = this.myDataBase.rawQuery(sqlQuery, null);
		if (cursorStaticDef.getCount() > 0) {
			cursorStaticDef.moveToFirst();
			int cur_def = 0;
			do {
				String explanations = cursorStaticDef.getString(0);

				if (explanations.trim().length() > 0) {
					String[] explanations_split = explanations.split("\u0002");
					for (int i = 0; i < explanations_split.length; ++i) {
						String explanation = explanations_split[i].trim();
						if (explanation.length() == 0) {
							continue;
						}
						String[] explanations_split2 = explanation.split("\u0003");
						for (int j = 0; j < explanations_split2.length; ++j) {
							++cur_def;
							if ((definition == 0) || (definition == cur_def)) {
								String[] explains = explanations_split2[j].replaceAll("\\([^\\(\\)]*\\)", "").split("[,/;；]");
								for (String chineseDef : explains) {
									chineseDef = chineseDef.trim();
									if (chineseDef.length() > 1) {
										if (chineseDef.endsWith("的") || chineseDef.endsWith("地")) {
											String shortDef = chineseDef.substring(0, chineseDef.length() - 1);
											if (!defList.contains((shortDef.trim()))) {
												defList.add((shortDef.trim()));
											}
										}
									}
									if (!defList.contains(chineseDef.trim())) {
										defList.add(chineseDef.trim());
									}
								}
							}
						}
					}
				}
			} while (cursorStaticDef.moveToNext());
		}
		cursorStaticDef.close();
		Collections.sort(defList, new DefinitionComparator());
		defList.toString();
		boolean update_count_query = SharedClass.from_google;
		return defList;
	}

	@Override
	public final boolean isOpen() {
		try {
			if (this.myDataBase != null) {
				return this.myDataBase.isOpen();
			}
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}
		return false;
	}

	@Override
	public final void loadDictionary() {
		boolean update = SharedClass.from_google;
	}

	@Override
	public final void loadIndex() {
		int tidx = 0;
		this.termIndexList[tidx++] = new TermIndexList("-", 1);
		this.termIndexList[tidx++] = new TermIndexList("-e", 1);
		this.termIndexList[tidx++] = new TermIndexList("-l", 2);
		this.termIndexList[tidx++] = new TermIndexList("1", 3);
		this.termIndexList[tidx++] = new TermIndexList("10", 3);
		this.termIndexList[tidx++] = new TermIndexList("12", 4);
		this.termIndexList[tidx++] = new TermIndexList("1s", 5);
		this.termIndexList[tidx++] = new TermIndexList("2", 6);
		this.termIndexList[tidx++] = new TermIndexList("2n", 6);
		this.termIndexList[tidx++] = new TermIndexList("6", 7);
		this.termIndexList[tidx++] = new TermIndexList("6t", 7);
		this.termIndexList[tidx++] = new TermIndexList("a", 8);
		this.termIndexList[tidx++] = new TermIndexList("a ", 8);
		this.termIndexList[tidx++] = new TermIndexList("a.", 24);
		this.termIndexList[tidx++] = new TermIndexList("aa", 28);
		this.termIndexList[tidx++] = new TermIndexList("ab", 34);
		this.termIndexList[tidx++] = new TermIndexList("ac", 324);
		this.termIndexList[tidx++] = new TermIndexList("ad", 699);
		this.termIndexList[tidx++] = new TermIndexList("ae", 1035);
		this.termIndexList[tidx++] = new TermIndexList("af", 1089);
		this.termIndexList[tidx++] = new TermIndexList("ag", 1204);
		this.termIndexList[tidx++] = new TermIndexList("ah", 1350);
		this.termIndexList[tidx++] = new TermIndexList("ai", 1354);
		this.termIndexList[tidx++] = new TermIndexList("aj", 1497);
		this.termIndexList[tidx++] = new TermIndexList("ak", 1498);
		this.termIndexList[tidx++] = new TermIndexList("al", 1502);
		this.termIndexList[tidx++] = new TermIndexList("am", 1891);
		this.termIndexList[tidx++] = new TermIndexList("an", 2108);
		this.termIndexList[tidx++] = new TermIndexList("ao", 2634);
		this.termIndexList[tidx++] = new TermIndexList("ap", 2638);
		this.termIndexList[tidx++] = new TermIndexList("aq", 2919);
		this.termIndexList[tidx++] = new TermIndexList("ar", 2944);
		this.termIndexList[tidx++] = new TermIndexList("as", 3326);
		this.termIndexList[tidx++] = new TermIndexList("at", 3658);
		this.termIndexList[tidx++] = new TermIndexList("au", 3891);
		this.termIndexList[tidx++] = new TermIndexList("av", 4119);
		this.termIndexList[tidx++] = new TermIndexList("aw", 4189);
		this.termIndexList[tidx++] = new TermIndexList("ax", 4225);
		this.termIndexList[tidx++] = new TermIndexList("ay", 4242);
		this.termIndexList[tidx++] = new TermIndexList("az", 4246);
		this.termIndexList[tidx++] = new TermIndexList("b", 4257);
		this.termIndexList[tidx++] = new TermIndexList("ba", 4258);
		this.termIndexList[tidx++] = new TermIndexList("bc", 5001);
		this.termIndexList[tidx++] = new TermIndexList("be", 5002);
		this.termIndexList[tidx++] = new TermIndexList("bh", 5692);
		this.termIndexList[tidx++] = new TermIndexList("bi", 5693);
		this.termIndexList[tidx++] = new TermIndexList("bl", 6115);
		this.termIndexList[tidx++] = new TermIndexList("bo", 6575);
		this.termIndexList[tidx++] = new TermIndexList("br", 7043);
		this.termIndexList[tidx++] = new TermIndexList("bu", 7609);
		this.termIndexList[tidx++] = new TermIndexList("by", 8046);
		this.termIndexList[tidx++] = new TermIndexList("c", 8125);
		this.termIndexList[tidx++] = new TermIndexList("c'", 8125);
		this.termIndexList[tidx++] = new TermIndexList("ca", 8126);
		this.termIndexList[tidx++] = new TermIndexList("cc", 9382);
		this.termIndexList[tidx++] = new TermIndexList("cd", 9383);
		this.termIndexList[tidx++] = new TermIndexList("ce", 9385);
		this.termIndexList[tidx++] = new TermIndexList("ch", 9610);
		this.termIndexList[tidx++] = new TermIndexList("ci", 10411);
		this.termIndexList[tidx++] = new TermIndexList("cl", 10623);
		this.termIndexList[tidx++] = new TermIndexList("cm", 11074);
		this.termIndexList[tidx++] = new TermIndexList("cn", 11075);
		this.termIndexList[tidx++] = new TermIndexList("co", 11076);
		this.termIndexList[tidx++] = new TermIndexList("cr", 13788);
		this.termIndexList[tidx++] = new TermIndexList("cu", 14294);
		this.termIndexList[tidx++] = new TermIndexList("cy", 14620);
		this.termIndexList[tidx++] = new TermIndexList("cz", 14694);
		this.termIndexList[tidx++] = new TermIndexList("d", 14703);
		this.termIndexList[tidx++] = new TermIndexList("da", 14703);
		this.termIndexList[tidx++] = new TermIndexList("db", 14992);
		this.termIndexList[tidx++] = new TermIndexList("de", 14993);
		this.termIndexList[tidx++] = new TermIndexList("dh", 16419);
		this.termIndexList[tidx++] = new TermIndexList("di", 16421);
		this.termIndexList[tidx++] = new TermIndexList("dj", 17741);
		this.termIndexList[tidx++] = new TermIndexList("dn", 17742);
		this.termIndexList[tidx++] = new TermIndexList("do", 17743);
		this.termIndexList[tidx++] = new TermIndexList("dr", 18198);
		this.termIndexList[tidx++] = new TermIndexList("du", 18526);
		this.termIndexList[tidx++] = new TermIndexList("dw", 18717);
		this.termIndexList[tidx++] = new TermIndexList("dy", 18730);
		this.termIndexList[tidx++] = new TermIndexList("dé", 18776);
		this.termIndexList[tidx++] = new TermIndexList("e", 18777);
		this.termIndexList[tidx++] = new TermIndexList("e-", 18777);
		this.termIndexList[tidx++] = new TermIndexList("e.", 18780);
		this.termIndexList[tidx++] = new TermIndexList("ea", 18782);
		this.termIndexList[tidx++] = new TermIndexList("eb", 18910);
		this.termIndexList[tidx++] = new TermIndexList("ec", 18920);
		this.termIndexList[tidx++] = new TermIndexList("ed", 19012);
		this.termIndexList[tidx++] = new TermIndexList("ee", 19068);
		this.termIndexList[tidx++] = new TermIndexList("ef", 19074);
		this.termIndexList[tidx++] = new TermIndexList("eg", 19143);
		this.termIndexList[tidx++] = new TermIndexList("eh", 19186);
		this.termIndexList[tidx++] = new TermIndexList("ei", 19187);
		this.termIndexList[tidx++] = new TermIndexList("ej", 19211);
		this.termIndexList[tidx++] = new TermIndexList("ek", 19220);
		this.termIndexList[tidx++] = new TermIndexList("el", 19221);
		this.termIndexList[tidx++] = new TermIndexList("em", 19497);
		this.termIndexList[tidx++] = new TermIndexList("en", 19731);
		this.termIndexList[tidx++] = new TermIndexList("eo", 20229);
		this.termIndexList[tidx++] = new TermIndexList("ep", 20231);
		this.termIndexList[tidx++] = new TermIndexList("eq", 20339);
		this.termIndexList[tidx++] = new TermIndexList("er", 20411);
		this.termIndexList[tidx++] = new TermIndexList("es", 20504);
		this.termIndexList[tidx++] = new TermIndexList("et", 20610);
		this.termIndexList[tidx++] = new TermIndexList("eu", 20694);
		this.termIndexList[tidx++] = new TermIndexList("ev", 20743);
		this.termIndexList[tidx++] = new TermIndexList("ew", 20897);
		this.termIndexList[tidx++] = new TermIndexList("ex", 20899);
		this.termIndexList[tidx++] = new TermIndexList("ey", 21615);
		this.termIndexList[tidx++] = new TermIndexList("f", 21644);
		this.termIndexList[tidx++] = new TermIndexList("f-", 21644);
		this.termIndexList[tidx++] = new TermIndexList("fa", 21645);
		this.termIndexList[tidx++] = new TermIndexList("fe", 22184);
		this.termIndexList[tidx++] = new TermIndexList("fi", 22499);
		this.termIndexList[tidx++] = new TermIndexList("fj", 23054);
		this.termIndexList[tidx++] = new TermIndexList("fl", 23055);
		this.termIndexList[tidx++] = new TermIndexList("fn", 23538);
		this.termIndexList[tidx++] = new TermIndexList("fo", 23539);
		this.termIndexList[tidx++] = new TermIndexList("fr", 24165);
		this.termIndexList[tidx++] = new TermIndexList("fu", 24570);
		this.termIndexList[tidx++] = new TermIndexList("g", 24832);
		this.termIndexList[tidx++] = new TermIndexList("ga", 24832);
		this.termIndexList[tidx++] = new TermIndexList("gd", 25238);
		this.termIndexList[tidx++] = new TermIndexList("ge", 25241);
		this.termIndexList[tidx++] = new TermIndexList("gh", 25579);
		this.termIndexList[tidx++] = new TermIndexList("gi", 25600);
		this.termIndexList[tidx++] = new TermIndexList("gl", 25761);
		this.termIndexList[tidx++] = new TermIndexList("gn", 25987);
		this.termIndexList[tidx++] = new TermIndexList("go", 26008);
		this.termIndexList[tidx++] = new TermIndexList("gr", 26368);
		this.termIndexList[tidx++] = new TermIndexList("gu", 26951);
		this.termIndexList[tidx++] = new TermIndexList("gy", 27156);
		this.termIndexList[tidx++] = new TermIndexList("h", 27186);
		this.termIndexList[tidx++] = new TermIndexList("h'", 27187);
		this.termIndexList[tidx++] = new TermIndexList("ha", 27188);
		this.termIndexList[tidx++] = new TermIndexList("he", 27833);
		this.termIndexList[tidx++] = new TermIndexList("hi", 28392);
		this.termIndexList[tidx++] = new TermIndexList("ho", 28675);
		this.termIndexList[tidx++] = new TermIndexList("hr", 29254);
		this.termIndexList[tidx++] = new TermIndexList("hu", 29256);
		this.termIndexList[tidx++] = new TermIndexList("hy", 29486);
		this.termIndexList[tidx++] = new TermIndexList("i", 29715);
		this.termIndexList[tidx++] = new TermIndexList("i'", 29716);
		this.termIndexList[tidx++] = new TermIndexList("i.", 29718);
		this.termIndexList[tidx++] = new TermIndexList("ia", 29720);
		this.termIndexList[tidx++] = new TermIndexList("ib", 29730);
		this.termIndexList[tidx++] = new TermIndexList("ic", 29738);
		this.termIndexList[tidx++] = new TermIndexList("id", 29813);
		this.termIndexList[tidx++] = new TermIndexList("ie", 29904);
		this.termIndexList[tidx++] = new TermIndexList("if", 29906);
		this.termIndexList[tidx++] = new TermIndexList("ig", 29912);
		this.termIndexList[tidx++] = new TermIndexList("il", 29936);
		this.termIndexList[tidx++] = new TermIndexList("im", 30060);
		this.termIndexList[tidx++] = new TermIndexList("in", 30540);
		this.termIndexList[tidx++] = new TermIndexList("io", 32799);
		this.termIndexList[tidx++] = new TermIndexList("ip", 32817);
		this.termIndexList[tidx++] = new TermIndexList("ir", 32819);
		this.termIndexList[tidx++] = new TermIndexList("is", 32973);
		this.termIndexList[tidx++] = new TermIndexList("it", 33039);
		this.termIndexList[tidx++] = new TermIndexList("iv", 33080);
		this.termIndexList[tidx++] = new TermIndexList("iw", 33087);
		this.termIndexList[tidx++] = new TermIndexList("j", 33088);
		this.termIndexList[tidx++] = new TermIndexList("ja", 33088);
		this.termIndexList[tidx++] = new TermIndexList("je", 33197);
		this.termIndexList[tidx++] = new TermIndexList("ji", 33303);
		this.termIndexList[tidx++] = new TermIndexList("jo", 33356);
		this.termIndexList[tidx++] = new TermIndexList("ju", 33493);
		this.termIndexList[tidx++] = new TermIndexList("k", 33663);
		this.termIndexList[tidx++] = new TermIndexList("ka", 33663);
		this.termIndexList[tidx++] = new TermIndexList("ke", 33710);
		this.termIndexList[tidx++] = new TermIndexList("kh", 33843);
		this.termIndexList[tidx++] = new TermIndexList("ki", 33851);
		this.termIndexList[tidx++] = new TermIndexList("kl", 34026);
		this.termIndexList[tidx++] = new TermIndexList("km", 34031);
		this.termIndexList[tidx++] = new TermIndexList("kn", 34032);
		this.termIndexList[tidx++] = new TermIndexList("ko", 34146);
		this.termIndexList[tidx++] = new TermIndexList("kr", 34176);
		this.termIndexList[tidx++] = new TermIndexList("ku", 34186);
		this.termIndexList[tidx++] = new TermIndexList("kv", 34192);
		this.termIndexList[tidx++] = new TermIndexList("ky", 34193);
		this.termIndexList[tidx++] = new TermIndexList("l", 34199);
		this.termIndexList[tidx++] = new TermIndexList("l.", 34199);
		this.termIndexList[tidx++] = new TermIndexList("la", 34201);
		this.termIndexList[tidx++] = new TermIndexList("le", 34800);
		this.termIndexList[tidx++] = new TermIndexList("lg", 35214);
		this.termIndexList[tidx++] = new TermIndexList("lh", 35215);
		this.termIndexList[tidx++] = new TermIndexList("li", 35216);
		this.termIndexList[tidx++] = new TermIndexList("lj", 35816);
		this.termIndexList[tidx++] = new TermIndexList("ll", 35817);
		this.termIndexList[tidx++] = new TermIndexList("lo", 35819);
		this.termIndexList[tidx++] = new TermIndexList("lu", 36339);
		this.termIndexList[tidx++] = new TermIndexList("lv", 36504);
		this.termIndexList[tidx++] = new TermIndexList("ly", 36505);
		this.termIndexList[tidx++] = new TermIndexList("m", 36541);
		this.termIndexList[tidx++] = new TermIndexList("ma", 36541);
		this.termIndexList[tidx++] = new TermIndexList("me", 37648);
		this.termIndexList[tidx++] = new TermIndexList("mf", 38233);
		this.termIndexList[tidx++] = new TermIndexList("mi", 38234);
		this.termIndexList[tidx++] = new TermIndexList("mm", 38889);
		this.termIndexList[tidx++] = new TermIndexList("mn", 38891);
		this.termIndexList[tidx++] = new TermIndexList("mo", 38894);
		this.termIndexList[tidx++] = new TermIndexList("mp", 39624);
		this.termIndexList[tidx++] = new TermIndexList("mr", 39626);
		this.termIndexList[tidx++] = new TermIndexList("ms", 39630);
		this.termIndexList[tidx++] = new TermIndexList("mu", 39634);
		this.termIndexList[tidx++] = new TermIndexList("my", 39941);
		this.termIndexList[tidx++] = new TermIndexList("n", 40000);
		this.termIndexList[tidx++] = new TermIndexList("n/", 40000);
		this.termIndexList[tidx++] = new TermIndexList("na", 40001);
		this.termIndexList[tidx++] = new TermIndexList("ne", 40273);
		this.termIndexList[tidx++] = new TermIndexList("ni", 40675);
		this.termIndexList[tidx++] = new TermIndexList("nm", 40856);
		this.termIndexList[tidx++] = new TermIndexList("no", 40857);
		this.termIndexList[tidx++] = new TermIndexList("nu", 41262);
		this.termIndexList[tidx++] = new TermIndexList("nw", 41409);
		this.termIndexList[tidx++] = new TermIndexList("ny", 41410);
		this.termIndexList[tidx++] = new TermIndexList("né", 41421);
		this.termIndexList[tidx++] = new TermIndexList("o", 41422);
		this.termIndexList[tidx++] = new TermIndexList("o'", 41423);
		this.termIndexList[tidx++] = new TermIndexList("o.", 41426);
		this.termIndexList[tidx++] = new TermIndexList("oa", 41428);
		this.termIndexList[tidx++] = new TermIndexList("ob", 41449);
		this.termIndexList[tidx++] = new TermIndexList("oc", 41645);
		this.termIndexList[tidx++] = new TermIndexList("od", 41740);
		this.termIndexList[tidx++] = new TermIndexList("oe", 41771);
		this.termIndexList[tidx++] = new TermIndexList("of", 41780);
		this.termIndexList[tidx++] = new TermIndexList("og", 41881);
		this.termIndexList[tidx++] = new TermIndexList("oh", 41883);
		this.termIndexList[tidx++] = new TermIndexList("oi", 41887);
		this.termIndexList[tidx++] = new TermIndexList("ok", 41920);
		this.termIndexList[tidx++] = new TermIndexList("ol", 41931);
		this.termIndexList[tidx++] = new TermIndexList("om", 42014);
		this.termIndexList[tidx++] = new TermIndexList("on", 42046);
		this.termIndexList[tidx++] = new TermIndexList("oo", 42257);
		this.termIndexList[tidx++] = new TermIndexList("op", 42265);
		this.termIndexList[tidx++] = new TermIndexList("or", 42483);
		this.termIndexList[tidx++] = new TermIndexList("os", 42678);
		this.termIndexList[tidx++] = new TermIndexList("ot", 42730);
		this.termIndexList[tidx++] = new TermIndexList("ou", 42756);
		this.termIndexList[tidx++] = new TermIndexList("ov", 42948);
		this.termIndexList[tidx++] = new TermIndexList("ow", 43204);
		this.termIndexList[tidx++] = new TermIndexList("ox", 43221);
		this.termIndexList[tidx++] = new TermIndexList("oy", 43246);
		this.termIndexList[tidx++] = new TermIndexList("oz", 43251);
		this.termIndexList[tidx++] = new TermIndexList("p", 43257);
		this.termIndexList[tidx++] = new TermIndexList("pa", 43257);
		this.termIndexList[tidx++] = new TermIndexList("pc", 44175);
		this.termIndexList[tidx++] = new TermIndexList("pe", 44176);
		this.termIndexList[tidx++] = new TermIndexList("pf", 44967);
		this.termIndexList[tidx++] = new TermIndexList("ph", 44970);
		this.termIndexList[tidx++] = new TermIndexList("pi", 45255);
		this.termIndexList[tidx++] = new TermIndexList("pj", 45625);
		this.termIndexList[tidx++] = new TermIndexList("pl", 45627);
		this.termIndexList[tidx++] = new TermIndexList("pm", 46014);
		this.termIndexList[tidx++] = new TermIndexList("pn", 46015);
		this.termIndexList[tidx++] = new TermIndexList("po", 46024);
		this.termIndexList[tidx++] = new TermIndexList("pr", 46735);
		this.termIndexList[tidx++] = new TermIndexList("ps", 48205);
		this.termIndexList[tidx++] = new TermIndexList("pt", 48300);
		this.termIndexList[tidx++] = new TermIndexList("pu", 48307);
		this.termIndexList[tidx++] = new TermIndexList("py", 48739);
		this.termIndexList[tidx++] = new TermIndexList("q", 48785);
		this.termIndexList[tidx++] = new TermIndexList("q ", 48785);
		this.termIndexList[tidx++] = new TermIndexList("qa", 48786);
		this.termIndexList[tidx++] = new TermIndexList("qe", 48787);
		this.termIndexList[tidx++] = new TermIndexList("qi", 48788);
		this.termIndexList[tidx++] = new TermIndexList("qu", 48790);
		this.termIndexList[tidx++] = new TermIndexList("r", 49080);
		this.termIndexList[tidx++] = new TermIndexList("r.", 49080);
		this.termIndexList[tidx++] = new TermIndexList("ra", 49084);
		this.termIndexList[tidx++] = new TermIndexList("re", 49542);
		this.termIndexList[tidx++] = new TermIndexList("rh", 51454);
		this.termIndexList[tidx++] = new TermIndexList("ri", 51510);
		this.termIndexList[tidx++] = new TermIndexList("ro", 51745);
		this.termIndexList[tidx++] = new TermIndexList("ru", 52066);
		this.termIndexList[tidx++] = new TermIndexList("rw", 52278);
		this.termIndexList[tidx++] = new TermIndexList("ry", 52280);
		this.termIndexList[tidx++] = new TermIndexList("s", 52284);
		this.termIndexList[tidx++] = new TermIndexList("sa", 52284);
		this.termIndexList[tidx++] = new TermIndexList("sc", 52863);
		this.termIndexList[tidx++] = new TermIndexList("se", 53410);
		this.termIndexList[tidx++] = new TermIndexList("sh", 54639);
		this.termIndexList[tidx++] = new TermIndexList("si", 55306);
		this.termIndexList[tidx++] = new TermIndexList("sk", 55758);
		this.termIndexList[tidx++] = new TermIndexList("sl", 55888);
		this.termIndexList[tidx++] = new TermIndexList("sm", 56213);
		this.termIndexList[tidx++] = new TermIndexList("sn", 56366);
		this.termIndexList[tidx++] = new TermIndexList("so", 56536);
		this.termIndexList[tidx++] = new TermIndexList("sp", 57102);
		this.termIndexList[tidx++] = new TermIndexList("sq", 57839);
		this.termIndexList[tidx++] = new TermIndexList("sr", 57950);
		this.termIndexList[tidx++] = new TermIndexList("st", 57952);
		this.termIndexList[tidx++] = new TermIndexList("su", 59148);
		this.termIndexList[tidx++] = new TermIndexList("sv", 59998);
		this.termIndexList[tidx++] = new TermIndexList("sw", 60004);
		this.termIndexList[tidx++] = new TermIndexList("sy", 60194);
		this.termIndexList[tidx++] = new TermIndexList("t", 60366);
		this.termIndexList[tidx++] = new TermIndexList("t-", 60366);
		this.termIndexList[tidx++] = new TermIndexList("ta", 60367);
		this.termIndexList[tidx++] = new TermIndexList("tb", 60868);
		this.termIndexList[tidx++] = new TermIndexList("tc", 60869);
		this.termIndexList[tidx++] = new TermIndexList("te", 60871);
		this.termIndexList[tidx++] = new TermIndexList("th", 61396);
		this.termIndexList[tidx++] = new TermIndexList("ti", 61905);
		this.termIndexList[tidx++] = new TermIndexList("to", 62143);
		this.termIndexList[tidx++] = new TermIndexList("tr", 62601);
		this.termIndexList[tidx++] = new TermIndexList("ts", 63431);
		this.termIndexList[tidx++] = new TermIndexList("tu", 63442);
		this.termIndexList[tidx++] = new TermIndexList("tv", 63668);
		this.termIndexList[tidx++] = new TermIndexList("tw", 63669);
		this.termIndexList[tidx++] = new TermIndexList("ty", 63785);
		this.termIndexList[tidx++] = new TermIndexList("tz", 63848);
		this.termIndexList[tidx++] = new TermIndexList("u", 63849);
		this.termIndexList[tidx++] = new TermIndexList("ub", 63849);
		this.termIndexList[tidx++] = new TermIndexList("ud", 63851);
		this.termIndexList[tidx++] = new TermIndexList("uf", 63853);
		this.termIndexList[tidx++] = new TermIndexList("ug", 63855);
		this.termIndexList[tidx++] = new TermIndexList("uh", 63867);
		this.termIndexList[tidx++] = new TermIndexList("uk", 63868);
		this.termIndexList[tidx++] = new TermIndexList("ul", 63871);
		this.termIndexList[tidx++] = new TermIndexList("um", 63916);
		this.termIndexList[tidx++] = new TermIndexList("un", 63942);
		this.termIndexList[tidx++] = new TermIndexList("up", 65507);
		this.termIndexList[tidx++] = new TermIndexList("ur", 65634);
		this.termIndexList[tidx++] = new TermIndexList("us", 65687);
		this.termIndexList[tidx++] = new TermIndexList("ut", 65736);
		this.termIndexList[tidx++] = new TermIndexList("uv", 65759);
		this.termIndexList[tidx++] = new TermIndexList("uy", 65763);
		this.termIndexList[tidx++] = new TermIndexList("uz", 65764);
		this.termIndexList[tidx++] = new TermIndexList("v", 65767);
		this.termIndexList[tidx++] = new TermIndexList("v'", 65768);
		this.termIndexList[tidx++] = new TermIndexList("va", 65769);
		this.termIndexList[tidx++] = new TermIndexList("ve", 66019);
		this.termIndexList[tidx++] = new TermIndexList("vi", 66324);
		this.termIndexList[tidx++] = new TermIndexList("vl", 66726);
		this.termIndexList[tidx++] = new TermIndexList("vo", 66728);
		this.termIndexList[tidx++] = new TermIndexList("vs", 66873);
		this.termIndexList[tidx++] = new TermIndexList("vu", 66875);
		this.termIndexList[tidx++] = new TermIndexList("vy", 66906);
		this.termIndexList[tidx++] = new TermIndexList("w", 66907);
		this.termIndexList[tidx++] = new TermIndexList("wa", 66907);
		this.termIndexList[tidx++] = new TermIndexList("we", 67397);
		this.termIndexList[tidx++] = new TermIndexList("wh", 67714);
		this.termIndexList[tidx++] = new TermIndexList("wi", 67966);
		this.termIndexList[tidx++] = new TermIndexList("wo", 68323);
		this.termIndexList[tidx++] = new TermIndexList("wr", 68583);
		this.termIndexList[tidx++] = new TermIndexList("wu", 68681);
		this.termIndexList[tidx++] = new TermIndexList("wy", 68682);
		this.termIndexList[tidx++] = new TermIndexList("x", 68683);
		this.termIndexList[tidx++] = new TermIndexList("x-", 68683);
		this.termIndexList[tidx++] = new TermIndexList("xa", 68685);
		this.termIndexList[tidx++] = new TermIndexList("xe", 68690);
		this.termIndexList[tidx++] = new TermIndexList("xi", 68701);
		this.termIndexList[tidx++] = new TermIndexList("xr", 68703);
		this.termIndexList[tidx++] = new TermIndexList("xy", 68704);
		this.termIndexList[tidx++] = new TermIndexList("y", 68713);
		this.termIndexList[tidx++] = new TermIndexList("y'", 68713);
		this.termIndexList[tidx++] = new TermIndexList("y-", 68714);
		this.termIndexList[tidx++] = new TermIndexList("ya", 68716);
		this.termIndexList[tidx++] = new TermIndexList("ye", 68765);
		this.termIndexList[tidx++] = new TermIndexList("yi", 68844);
		this.termIndexList[tidx++] = new TermIndexList("yo", 68849);
		this.termIndexList[tidx++] = new TermIndexList("yt", 68916);
		this.termIndexList[tidx++] = new TermIndexList("yu", 68919);
		this.termIndexList[tidx++] = new TermIndexList("z", 68936);
		this.termIndexList[tidx++] = new TermIndexList("za", 68936);
		this.termIndexList[tidx++] = new TermIndexList("ze", 68942);
		this.termIndexList[tidx++] = new TermIndexList("zh", 68980);
		this.termIndexList[tidx++] = new TermIndexList("zi", 68982);
		this.termIndexList[tidx++] = new TermIndexList("zl", 69008);
		this.termIndexList[tidx++] = new TermIndexList("zo", 69009);
		this.termIndexList[tidx++] = new TermIndexList("zu", 69044);
		this.termIndexList[tidx++] = new TermIndexList("zy", 69045);
		this.termIndexList[tidx++] = new TermIndexList("a", 69053);
		this.termIndexList[tidx++] = new TermIndexList("a ", 69054);
		this.termIndexList[tidx++] = new TermIndexList("ab", 69086);
		this.termIndexList[tidx++] = new TermIndexList("ac", 69293);
		this.termIndexList[tidx++] = new TermIndexList("ad", 69324);
		this.termIndexList[tidx++] = new TermIndexList("ae", 69459);
		this.termIndexList[tidx++] = new TermIndexList("af", 69506);
		this.termIndexList[tidx++] = new TermIndexList("ag", 69541);
		this.termIndexList[tidx++] = new TermIndexList("ah", 69606);
		this.termIndexList[tidx++] = new TermIndexList("ai", 69607);
		this.termIndexList[tidx++] = new TermIndexList("aj", 69672);
		this.termIndexList[tidx++] = new TermIndexList("ak", 69677);
		this.termIndexList[tidx++] = new TermIndexList("al", 69941);
		this.termIndexList[tidx++] = new TermIndexList("am", 70164);
		this.termIndexList[tidx++] = new TermIndexList("an", 70300);
		this.termIndexList[tidx++] = new TermIndexList("ao", 70774);
		this.termIndexList[tidx++] = new TermIndexList("ap", 70780);
		this.termIndexList[tidx++] = new TermIndexList("aq", 70875);
		this.termIndexList[tidx++] = new TermIndexList("ar", 70876);
		this.termIndexList[tidx++] = new TermIndexList("as", 71131);
		this.termIndexList[tidx++] = new TermIndexList("at", 71272);
		this.termIndexList[tidx++] = new TermIndexList("au", 71391);
		this.termIndexList[tidx++] = new TermIndexList("av", 71640);
		this.termIndexList[tidx++] = new TermIndexList("aw", 71666);
		this.termIndexList[tidx++] = new TermIndexList("ax", 71668);
		this.termIndexList[tidx++] = new TermIndexList("az", 71679);
		this.termIndexList[tidx++] = new TermIndexList("ač", 71705);
		this.termIndexList[tidx++] = new TermIndexList("ať", 71706);
		this.termIndexList[tidx++] = new TermIndexList("až", 71711);
		this.termIndexList[tidx++] = new TermIndexList("b", 71730);
		this.termIndexList[tidx++] = new TermIndexList("b ", 71730);
		this.termIndexList[tidx++] = new TermIndexList("ba", 71736);
		this.termIndexList[tidx++] = new TermIndexList("bb", 72391);
		this.termIndexList[tidx++] = new TermIndexList("bd", 72392);
		this.termIndexList[tidx++] = new TermIndexList("be", 72408);
		this.termIndexList[tidx++] = new TermIndexList("bi", 73316);
		this.termIndexList[tidx++] = new TermIndexList("bl", 73690);
		this.termIndexList[tidx++] = new TermIndexList("bo", 74001);
		this.termIndexList[tidx++] = new TermIndexList("br", 74553);
		this.termIndexList[tidx++] = new TermIndexList("bu", 74943);
		this.termIndexList[tidx++] = new TermIndexList("by", 75211);
		this.termIndexList[tidx++] = new TermIndexList("bz", 75611);
		this.termIndexList[tidx++] = new TermIndexList("bá", 75619);
		this.termIndexList[tidx++] = new TermIndexList("bé", 75650);
		this.termIndexList[tidx++] = new TermIndexList("bí", 75653);
		this.termIndexList[tidx++] = new TermIndexList("bó", 75710);
		this.termIndexList[tidx++] = new TermIndexList("bý", 75711);
		this.termIndexList[tidx++] = new TermIndexList("bě", 75892);
		this.termIndexList[tidx++] = new TermIndexList("bř", 75964);
		this.termIndexList[tidx++] = new TermIndexList("bů", 76012);
		this.termIndexList[tidx++] = new TermIndexList("c", 76020);
		this.termIndexList[tidx++] = new TermIndexList("c ", 76020);
		this.termIndexList[tidx++] = new TermIndexList("c'", 76021);
		this.termIndexList[tidx++] = new TermIndexList("ca", 76022);
		this.termIndexList[tidx++] = new TermIndexList("cc", 76203);
		this.termIndexList[tidx++] = new TermIndexList("cd", 76205);
		this.termIndexList[tidx++] = new TermIndexList("ce", 76209);
		this.termIndexList[tidx++] = new TermIndexList("ch", 76844);
		this.termIndexList[tidx++] = new TermIndexList("ci", 77775);
		this.termIndexList[tidx++] = new TermIndexList("cl", 78235);
		this.termIndexList[tidx++] = new TermIndexList("cm", 78291);
		this.termIndexList[tidx++] = new TermIndexList("cn", 78295);
		this.termIndexList[tidx++] = new TermIndexList("co", 78296);
		this.termIndexList[tidx++] = new TermIndexList("cp", 78456);
		this.termIndexList[tidx++] = new TermIndexList("cr", 78465);
		this.termIndexList[tidx++] = new TermIndexList("ct", 78509);
		this.termIndexList[tidx++] = new TermIndexList("cu", 78595);
		this.termIndexList[tidx++] = new TermIndexList("cv", 78689);
		this.termIndexList[tidx++] = new TermIndexList("cy", 78731);
		this.termIndexList[tidx++] = new TermIndexList("cá", 78781);
		this.termIndexList[tidx++] = new TermIndexList("cé", 78786);
		this.termIndexList[tidx++] = new TermIndexList("cí", 78794);
		this.termIndexList[tidx++] = new TermIndexList("ců", 78888);
		this.termIndexList[tidx++] = new TermIndexList("d", 78889);
		this.termIndexList[tidx++] = new TermIndexList("d ", 78889);
		this.termIndexList[tidx++] = new TermIndexList("d'", 78890);
		this.termIndexList[tidx++] = new TermIndexList("da", 78891);
		this.termIndexList[tidx++] = new TermIndexList("db", 79353);
		this.termIndexList[tidx++] = new TermIndexList("dc", 79357);
		this.termIndexList[tidx++] = new TermIndexList("de", 79365);
		this.termIndexList[tidx++] = new TermIndexList("di", 80289);
		this.termIndexList[tidx++] = new TermIndexList("dl", 80910);
		this.termIndexList[tidx++] = new TermIndexList("dm", 81056);
		this.termIndexList[tidx++] = new TermIndexList("dn", 81057);
		this.termIndexList[tidx++] = new TermIndexList("do", 81071);
		this.termIndexList[tidx++] = new TermIndexList("dr", 82815);
		this.termIndexList[tidx++] = new TermIndexList("du", 83382);
		this.termIndexList[tidx++] = new TermIndexList("dv", 83717);
		this.termIndexList[tidx++] = new TermIndexList("dy", 84013);
		this.termIndexList[tidx++] = new TermIndexList("dz", 84069);
		this.termIndexList[tidx++] = new TermIndexList("dá", 84085);
		this.termIndexList[tidx++] = new TermIndexList("dé", 84279);
		this.termIndexList[tidx++] = new TermIndexList("dí", 84293);
		this.termIndexList[tidx++] = new TermIndexList("dó", 84347);
		this.termIndexList[tidx++] = new TermIndexList("dý", 84354);
		this.termIndexList[tidx++] = new TermIndexList("dě", 84376);
		this.termIndexList[tidx++] = new TermIndexList("dř", 84584);
		this.termIndexList[tidx++] = new TermIndexList("dů", 84644);
		this.termIndexList[tidx++] = new TermIndexList("dž", 84779);
		this.termIndexList[tidx++] = new TermIndexList("e", 84807);
		this.termIndexList[tidx++] = new TermIndexList("e-", 84807);
		this.termIndexList[tidx++] = new TermIndexList("ea", 84808);
		this.termIndexList[tidx++] = new TermIndexList("eb", 84809);
		this.termIndexList[tidx++] = new TermIndexList("ec", 84813);
		this.termIndexList[tidx++] = new TermIndexList("ed", 84820);
		this.termIndexList[tidx++] = new TermIndexList("ef", 84827);
		this.termIndexList[tidx++] = new TermIndexList("eg", 84857);
		this.termIndexList[tidx++] = new TermIndexList("eh", 84882);
		this.termIndexList[tidx++] = new TermIndexList("ei", 84883);
		this.termIndexList[tidx++] = new TermIndexList("ej", 84884);
		this.termIndexList[tidx++] = new TermIndexList("ek", 84890);
		this.termIndexList[tidx++] = new TermIndexList("el", 85024);
		this.termIndexList[tidx++] = new TermIndexList("em", 85300);
		this.termIndexList[tidx++] = new TermIndexList("en", 85404);
		this.termIndexList[tidx++] = new TermIndexList("eo", 85488);
		this.termIndexList[tidx++] = new TermIndexList("ep", 85491);
		this.termIndexList[tidx++] = new TermIndexList("er", 85552);
		this.termIndexList[tidx++] = new TermIndexList("es", 85590);
		this.termIndexList[tidx++] = new TermIndexList("et", 85656);
		this.termIndexList[tidx++] = new TermIndexList("eu", 85713);
		this.termIndexList[tidx++] = new TermIndexList("ev", 85734);
		this.termIndexList[tidx++] = new TermIndexList("ew", 85787);
		this.termIndexList[tidx++] = new TermIndexList("ex", 85791);
		this.termIndexList[tidx++] = new TermIndexList("ey", 86085);
		this.termIndexList[tidx++] = new TermIndexList("f", 86091);
		this.termIndexList[tidx++] = new TermIndexList("f ", 86091);
		this.termIndexList[tidx++] = new TermIndexList("fa", 86095);
		this.termIndexList[tidx++] = new TermIndexList("fe", 86366);
		this.termIndexList[tidx++] = new TermIndexList("fi", 86456);
		this.termIndexList[tidx++] = new TermIndexList("fl", 86761);
		this.termIndexList[tidx++] = new TermIndexList("fn", 86871);
		this.termIndexList[tidx++] = new TermIndexList("fo", 86873);
		this.termIndexList[tidx++] = new TermIndexList("fr", 87161);
		this.termIndexList[tidx++] = new TermIndexList("fu", 87330);
		this.termIndexList[tidx++] = new TermIndexList("fy", 87423);
		this.termIndexList[tidx++] = new TermIndexList("fá", 87494);
		this.termIndexList[tidx++] = new TermIndexList("fé", 87502);
		this.termIndexList[tidx++] = new TermIndexList("fí", 87510);
		this.termIndexList[tidx++] = new TermIndexList("fó", 87515);
		this.termIndexList[tidx++] = new TermIndexList("fú", 87518);
		this.termIndexList[tidx++] = new TermIndexList("fň", 87521);
		this.termIndexList[tidx++] = new TermIndexList("g", 87524);
		this.termIndexList[tidx++] = new TermIndexList("ga", 87524);
		this.termIndexList[tidx++] = new TermIndexList("ge", 87641);
		this.termIndexList[tidx++] = new TermIndexList("gh", 87855);
		this.termIndexList[tidx++] = new TermIndexList("gi", 87861);
		this.termIndexList[tidx++] = new TermIndexList("gl", 87877);
		this.termIndexList[tidx++] = new TermIndexList("gm", 87938);
		this.termIndexList[tidx++] = new TermIndexList("gn", 87940);
		this.termIndexList[tidx++] = new TermIndexList("go", 87942);
		this.termIndexList[tidx++] = new TermIndexList("gr", 87992);
		this.termIndexList[tidx++] = new TermIndexList("gu", 88173);
		this.termIndexList[tidx++] = new TermIndexList("gy", 88230);
		this.termIndexList[tidx++] = new TermIndexList("gá", 88251);
		this.termIndexList[tidx++] = new TermIndexList("gé", 88254);
		this.termIndexList[tidx++] = new TermIndexList("gó", 88255);
		this.termIndexList[tidx++] = new TermIndexList("h", 88259);
		this.termIndexList[tidx++] = new TermIndexList("h ", 88259);
		this.termIndexList[tidx++] = new TermIndexList("ha", 88260);
		this.termIndexList[tidx++] = new TermIndexList("hb", 88604);
		this.termIndexList[tidx++] = new TermIndexList("he", 88608);
		this.termIndexList[tidx++] = new TermIndexList("hi", 88848);
		this.termIndexList[tidx++] = new TermIndexList("hl", 88984);
		this.termIndexList[tidx++] = new TermIndexList("hm", 89499);
		this.termIndexList[tidx++] = new TermIndexList("hn", 89551);
		this.termIndexList[tidx++] = new TermIndexList("ho", 89656);
		this.termIndexList[tidx++] = new TermIndexList("hr", 90475);
		this.termIndexList[tidx++] = new TermIndexList("hu", 91006);
		this.termIndexList[tidx++] = new TermIndexList("hv", 91196);
		this.termIndexList[tidx++] = new TermIndexList("hy", 91223);
		this.termIndexList[tidx++] = new TermIndexList("há", 91422);
		this.termIndexList[tidx++] = new TermIndexList("hé", 91463);
		this.termIndexList[tidx++] = new TermIndexList("hý", 91465);
		this.termIndexList[tidx++] = new TermIndexList("hř", 91478);
		this.termIndexList[tidx++] = new TermIndexList("hů", 91522);
		this.termIndexList[tidx++] = new TermIndexList("i", 91527);
		this.termIndexList[tidx++] = new TermIndexList("i ", 91527);
		this.termIndexList[tidx++] = new TermIndexList("i-", 91533);
		this.termIndexList[tidx++] = new TermIndexList("ia", 91534);
		this.termIndexList[tidx++] = new TermIndexList("ib", 91536);
		this.termIndexList[tidx++] = new TermIndexList("ic", 91540);
		this.termIndexList[tidx++] = new TermIndexList("id", 91563);
		this.termIndexList[tidx++] = new TermIndexList("ig", 91653);
		this.termIndexList[tidx++] = new TermIndexList("ih", 91666);
		this.termIndexList[tidx++] = new TermIndexList("ik", 91667);
		this.termIndexList[tidx++] = new TermIndexList("il", 91674);
		this.termIndexList[tidx++] = new TermIndexList("im", 91703);
		this.termIndexList[tidx++] = new TermIndexList("in", 91871);
		this.termIndexList[tidx++] = new TermIndexList("io", 92689);
		this.termIndexList[tidx++] = new TermIndexList("ip", 92704);
		this.termIndexList[tidx++] = new TermIndexList("ir", 92706);
		this.termIndexList[tidx++] = new TermIndexList("is", 92754);
		this.termIndexList[tidx++] = new TermIndexList("it", 92773);
		this.termIndexList[tidx++] = new TermIndexList("iz", 92786);
		this.termIndexList[tidx++] = new TermIndexList("j", 92826);
		this.termIndexList[tidx++] = new TermIndexList("ja", 92826);
		this.termIndexList[tidx++] = new TermIndexList("jd", 93256);
		this.termIndexList[tidx++] = new TermIndexList("je", 93274);
		this.termIndexList[tidx++] = new TermIndexList("jh", 94105);
		this.termIndexList[tidx++] = new TermIndexList("ji", 94107);
		this.termIndexList[tidx++] = new TermIndexList("jm", 94319);
		this.termIndexList[tidx++] = new TermIndexList("jo", 94366);
		this.termIndexList[tidx++] = new TermIndexList("js", 94404);
		this.termIndexList[tidx++] = new TermIndexList("ju", 94430);
		this.termIndexList[tidx++] = new TermIndexList("já", 94501);
		this.termIndexList[tidx++] = new TermIndexList("jí", 94521);
		this.termIndexList[tidx++] = new TermIndexList("jó", 94634);
		this.termIndexList[tidx++] = new TermIndexList("k", 94637);
		this.termIndexList[tidx++] = new TermIndexList("k ", 94637);
		this.termIndexList[tidx++] = new TermIndexList("k-", 94686);
		this.termIndexList[tidx++] = new TermIndexList("ka", 94688);
		this.termIndexList[tidx++] = new TermIndexList("kb", 95800);
		this.termIndexList[tidx++] = new TermIndexList("kd", 95804);
		this.termIndexList[tidx++] = new TermIndexList("ke", 95921);
		this.termIndexList[tidx++] = new TermIndexList("kh", 96000);
		this.termIndexList[tidx++] = new TermIndexList("ki", 96002);
		this.termIndexList[tidx++] = new TermIndexList("kl", 96052);
		this.termIndexList[tidx++] = new TermIndexList("km", 96584);
		this.termIndexList[tidx++] = new TermIndexList("kn", 96612);
		this.termIndexList[tidx++] = new TermIndexList("ko", 96726);
		this.termIndexList[tidx++] = new TermIndexList("kr", 98948);
		this.termIndexList[tidx++] = new TermIndexList("ks", 99929);
		this.termIndexList[tidx++] = new TermIndexList("kt", 99932);
		this.termIndexList[tidx++] = new TermIndexList("ku", 99952);
		this.termIndexList[tidx++] = new TermIndexList("kv", 100345);
		this.termIndexList[tidx++] = new TermIndexList("ky", 100546);
		this.termIndexList[tidx++] = new TermIndexList("ká", 100718);
		this.termIndexList[tidx++] = new TermIndexList("ké", 100772);
		this.termIndexList[tidx++] = new TermIndexList("kó", 100773);
		this.termIndexList[tidx++] = new TermIndexList("kú", 100794);
		this.termIndexList[tidx++] = new TermIndexList("ký", 100795);
		this.termIndexList[tidx++] = new TermIndexList("kň", 100813);
		this.termIndexList[tidx++] = new TermIndexList("kř", 100817);
		this.termIndexList[tidx++] = new TermIndexList("kš", 100944);
		this.termIndexList[tidx++] = new TermIndexList("ků", 100949);
		this.termIndexList[tidx++] = new TermIndexList("l", 100972);
		this.termIndexList[tidx++] = new TermIndexList("la", 100972);
		this.termIndexList[tidx++] = new TermIndexList("lb", 101275);
		this.termIndexList[tidx++] = new TermIndexList("le", 101277);
		this.termIndexList[tidx++] = new TermIndexList("lh", 102065);
		this.termIndexList[tidx++] = new TermIndexList("li", 102077);
		this.termIndexList[tidx++] = new TermIndexList("lk", 102609);
		this.termIndexList[tidx++] = new TermIndexList("ln", 102613);
		this.termIndexList[tidx++] = new TermIndexList("lo", 102622);
		this.termIndexList[tidx++] = new TermIndexList("lp", 102949);
		this.termIndexList[tidx++] = new TermIndexList("ls", 102955);
		this.termIndexList[tidx++] = new TermIndexList("lt", 102964);
		this.termIndexList[tidx++] = new TermIndexList("lu", 102966);
		this.termIndexList[tidx++] = new TermIndexList("lv", 103048);
		this.termIndexList[tidx++] = new TermIndexList("ly", 103053);
		this.termIndexList[tidx++] = new TermIndexList("lz", 103101);
		this.termIndexList[tidx++] = new TermIndexList("lá", 103107);
		this.termIndexList[tidx++] = new TermIndexList("lé", 103155);
		this.termIndexList[tidx++] = new TermIndexList("lí", 103240);
		this.termIndexList[tidx++] = new TermIndexList("ló", 103294);
		this.termIndexList[tidx++] = new TermIndexList("lý", 103295);
		this.termIndexList[tidx++] = new TermIndexList("lů", 103297);
		this.termIndexList[tidx++] = new TermIndexList("lž", 103307);
		this.termIndexList[tidx++] = new TermIndexList("m", 103320);
		this.termIndexList[tidx++] = new TermIndexList("m ", 103320);
		this.termIndexList[tidx++] = new TermIndexList("ma", 103322);
		this.termIndexList[tidx++] = new TermIndexList("md", 104622);
		this.termIndexList[tidx++] = new TermIndexList("me", 104628);
		this.termIndexList[tidx++] = new TermIndexList("mh", 105315);
		this.termIndexList[tidx++] = new TermIndexList("mi", 105316);
		this.termIndexList[tidx++] = new TermIndexList("mk", 105970);
		this.termIndexList[tidx++] = new TermIndexList("ml", 105972);
		this.termIndexList[tidx++] = new TermIndexList("mn", 106282);
		this.termIndexList[tidx++] = new TermIndexList("mo", 106366);
		this.termIndexList[tidx++] = new TermIndexList("mr", 107181);
		this.termIndexList[tidx++] = new TermIndexList("ms", 107370);
		this.termIndexList[tidx++] = new TermIndexList("mu", 107385);
		this.termIndexList[tidx++] = new TermIndexList("my", 107619);
		this.termIndexList[tidx++] = new TermIndexList("mz", 107783);
		this.termIndexList[tidx++] = new TermIndexList("má", 107796);
		this.termIndexList[tidx++] = new TermIndexList("mé", 107860);
		this.termIndexList[tidx++] = new TermIndexList("mí", 107872);
		this.termIndexList[tidx++] = new TermIndexList("mó", 108076);
		this.termIndexList[tidx++] = new TermIndexList("mú", 108087);
		this.termIndexList[tidx++] = new TermIndexList("mý", 108089);
		this.termIndexList[tidx++] = new TermIndexList("mě", 108109);
		this.termIndexList[tidx++] = new TermIndexList("mň", 108303);
		this.termIndexList[tidx++] = new TermIndexList("mř", 108305);
		this.termIndexList[tidx++] = new TermIndexList("mš", 108312);
		this.termIndexList[tidx++] = new TermIndexList("mů", 108314);
		this.termIndexList[tidx++] = new TermIndexList("mž", 108329);
		this.termIndexList[tidx++] = new TermIndexList("n", 108335);
		this.termIndexList[tidx++] = new TermIndexList("n ", 108335);
		this.termIndexList[tidx++] = new TermIndexList("n.", 108336);
		this.termIndexList[tidx++] = new TermIndexList("na", 108337);
		this.termIndexList[tidx++] = new TermIndexList("ne", 110900);
		this.termIndexList[tidx++] = new TermIndexList("ni", 115446);
		this.termIndexList[tidx++] = new TermIndexList("no", 115644);
		this.termIndexList[tidx++] = new TermIndexList("nu", 116281);
		this.termIndexList[tidx++] = new TermIndexList("ny", 116412);
		this.termIndexList[tidx++] = new TermIndexList("ná", 116433);
		this.termIndexList[tidx++] = new TermIndexList("né", 116977);
		this.termIndexList[tidx++] = new TermIndexList("ní", 116987);
		this.termIndexList[tidx++] = new TermIndexList("nó", 117035);
		this.termIndexList[tidx++] = new TermIndexList("ný", 117036);
		this.termIndexList[tidx++] = new TermIndexList("ně", 117038);
		this.termIndexList[tidx++] = new TermIndexList("nů", 117090);
		this.termIndexList[tidx++] = new TermIndexList("o", 117102);
		this.termIndexList[tidx++] = new TermIndexList("o ", 117103);
		this.termIndexList[tidx++] = new TermIndexList("o'", 117141);
		this.termIndexList[tidx++] = new TermIndexList("oa", 117142);
		this.termIndexList[tidx++] = new TermIndexList("ob", 117143);
		this.termIndexList[tidx++] = new TermIndexList("oc", 118554);
		this.termIndexList[tidx++] = new TermIndexList("od", 118766);
		this.termIndexList[tidx++] = new TermIndexList("oe", 120104);
		this.termIndexList[tidx++] = new TermIndexList("of", 120105);
		this.termIndexList[tidx++] = new TermIndexList("oh", 120201);
		this.termIndexList[tidx++] = new TermIndexList("oi", 120399);
		this.termIndexList[tidx++] = new TermIndexList("oj", 120400);
		this.termIndexList[tidx++] = new TermIndexList("ok", 120413);
		this.termIndexList[tidx++] = new TermIndexList("ol", 120639);
		this.termIndexList[tidx++] = new TermIndexList("om", 120769);
		this.termIndexList[tidx++] = new TermIndexList("on", 120909);
		this.termIndexList[tidx++] = new TermIndexList("op", 120978);
		this.termIndexList[tidx++] = new TermIndexList("or", 121660);
		this.termIndexList[tidx++] = new TermIndexList("os", 121907);
		this.termIndexList[tidx++] = new TermIndexList("ot", 122495);
		this.termIndexList[tidx++] = new TermIndexList("ou", 122843);
		this.termIndexList[tidx++] = new TermIndexList("ov", 122851);
		this.termIndexList[tidx++] = new TermIndexList("ox", 123029);
		this.termIndexList[tidx++] = new TermIndexList("oz", 123050);
		this.termIndexList[tidx++] = new TermIndexList("oá", 123185);
		this.termIndexList[tidx++] = new TermIndexList("oč", 123186);
		this.termIndexList[tidx++] = new TermIndexList("oř", 123235);
		this.termIndexList[tidx++] = new TermIndexList("oš", 123258);
		this.termIndexList[tidx++] = new TermIndexList("oť", 123293);
		this.termIndexList[tidx++] = new TermIndexList("ož", 123294);
		this.termIndexList[tidx++] = new TermIndexList("p", 123313);
		this.termIndexList[tidx++] = new TermIndexList("p ", 123313);
		this.termIndexList[tidx++] = new TermIndexList("pa", 123317);
		this.termIndexList[tidx++] = new TermIndexList("pc", 124454);
		this.termIndexList[tidx++] = new TermIndexList("pe", 124456);
		this.termIndexList[tidx++] = new TermIndexList("pf", 125059);
		this.termIndexList[tidx++] = new TermIndexList("pg", 125060);
		this.termIndexList[tidx++] = new TermIndexList("ph", 125062);
		this.termIndexList[tidx++] = new TermIndexList("pi", 125066);
		this.termIndexList[tidx++] = new TermIndexList("pj", 125362);
		this.termIndexList[tidx++] = new TermIndexList("pl", 125363);
		this.termIndexList[tidx++] = new TermIndexList("pn", 126324);
		this.termIndexList[tidx++] = new TermIndexList("po", 126339);
		this.termIndexList[tidx++] = new TermIndexList("pr", 131482);
		this.termIndexList[tidx++] = new TermIndexList("ps", 136321);
		this.termIndexList[tidx++] = new TermIndexList("pt", 136497);
		this.termIndexList[tidx++] = new TermIndexList("pu", 136546);
		this.termIndexList[tidx++] = new TermIndexList("py", 136800);
		this.termIndexList[tidx++] = new TermIndexList("pá", 136864);
		this.termIndexList[tidx++] = new TermIndexList("pé", 136987);
		this.termIndexList[tidx++] = new TermIndexList("pí", 136997);
		this.termIndexList[tidx++] = new TermIndexList("pó", 137083);
		this.termIndexList[tidx++] = new TermIndexList("pú", 137095);
		this.termIndexList[tidx++] = new TermIndexList("pý", 137096);
		this.termIndexList[tidx++] = new TermIndexList("pě", 137098);
		this.termIndexList[tidx++] = new TermIndexList("př", 137188);
		this.termIndexList[tidx++] = new TermIndexList("pš", 139180);
		this.termIndexList[tidx++] = new TermIndexList("pů", 139188);
		this.termIndexList[tidx++] = new TermIndexList("q", 139276);
		this.termIndexList[tidx++] = new TermIndexList("qu", 139276);
		this.termIndexList[tidx++] = new TermIndexList("r", 139296);
		this.termIndexList[tidx++] = new TermIndexList("ra", 139296);
		this.termIndexList[tidx++] = new TermIndexList("rc", 139844);
		this.termIndexList[tidx++] = new TermIndexList("rd", 139845);
		this.termIndexList[tidx++] = new TermIndexList("re", 139850);
		this.termIndexList[tidx++] = new TermIndexList("rh", 140761);
		this.termIndexList[tidx++] = new TermIndexList("ri", 140763);
		this.termIndexList[tidx++] = new TermIndexList("rm", 140921);
		this.termIndexList[tidx++] = new TermIndexList("ro", 140922);
		this.termIndexList[tidx++] = new TermIndexList("rt", 142841);
		this.termIndexList[tidx++] = new TermIndexList("ru", 142850);
		this.termIndexList[tidx++] = new TermIndexList("rv", 143059);
		this.termIndexList[tidx++] = new TermIndexList("ry", 143073);
		this.termIndexList[tidx++] = new TermIndexList("rz", 143307);
		this.termIndexList[tidx++] = new TermIndexList("rá", 143309);
		this.termIndexList[tidx++] = new TermIndexList("ré", 143388);
		this.termIndexList[tidx++] = new TermIndexList("ró", 143394);
		this.termIndexList[tidx++] = new TermIndexList("rü", 143395);
		this.termIndexList[tidx++] = new TermIndexList("rý", 143396);
		this.termIndexList[tidx++] = new TermIndexList("rč", 143423);
		this.termIndexList[tidx++] = new TermIndexList("rů", 143424);
		this.termIndexList[tidx++] = new TermIndexList("rž", 143463);
		this.termIndexList[tidx++] = new TermIndexList("s", 143465);
		this.termIndexList[tidx++] = new TermIndexList("s ", 143465);
		this.termIndexList[tidx++] = new TermIndexList("sa", 143628);
		this.termIndexList[tidx++] = new TermIndexList("sb", 144066);
		this.termIndexList[tidx++] = new TermIndexList("sc", 144137);
		this.termIndexList[tidx++] = new TermIndexList("sd", 144304);
		this.termIndexList[tidx++] = new TermIndexList("se", 144339);
		this.termIndexList[tidx++] = new TermIndexList("sf", 145803);
		this.termIndexList[tidx++] = new TermIndexList("sg", 145822);
		this.termIndexList[tidx++] = new TermIndexList("sh", 145824);
		this.termIndexList[tidx++] = new TermIndexList("si", 145975);
		this.termIndexList[tidx++] = new TermIndexList("sj", 146380);
		this.termIndexList[tidx++] = new TermIndexList("sk", 146400);
		this.termIndexList[tidx++] = new TermIndexList("sl", 147164);
		this.termIndexList[tidx++] = new TermIndexList("sm", 148007);
		this.termIndexList[tidx++] = new TermIndexList("sn", 148455);
		this.termIndexList[tidx++] = new TermIndexList("so", 148724);
		this.termIndexList[tidx++] = new TermIndexList("sp", 149515);
		this.termIndexList[tidx++] = new TermIndexList("sq", 150860);
		this.termIndexList[tidx++] = new TermIndexList("sr", 150871);
		this.termIndexList[tidx++] = new TermIndexList("st", 151088);
		this.termIndexList[tidx++] = new TermIndexList("su", 153315);
		this.termIndexList[tidx++] = new TermIndexList("sv", 153646);
		this.termIndexList[tidx++] = new TermIndexList("sw", 154258);
		this.termIndexList[tidx++] = new TermIndexList("sy", 154283);
		this.termIndexList[tidx++] = new TermIndexList("sz", 154513);
		this.termIndexList[tidx++] = new TermIndexList("sá", 154514);
		this.termIndexList[tidx++] = new TermIndexList("sé", 154549);
		this.termIndexList[tidx++] = new TermIndexList("sí", 154572);
		this.termIndexList[tidx++] = new TermIndexList("só", 154613);
		this.termIndexList[tidx++] = new TermIndexList("sú", 154619);
		this.termIndexList[tidx++] = new TermIndexList("sý", 154621);
		this.termIndexList[tidx++] = new TermIndexList("sč", 154634);
		this.termIndexList[tidx++] = new TermIndexList("sň", 154643);
		this.termIndexList[tidx++] = new TermIndexList("sť", 154645);
		this.termIndexList[tidx++] = new TermIndexList("sů", 154646);
		this.termIndexList[tidx++] = new TermIndexList("sž", 154652);
		this.termIndexList[tidx++] = new TermIndexList("t", 154653);
		this.termIndexList[tidx++] = new TermIndexList("t ", 154653);
		this.termIndexList[tidx++] = new TermIndexList("ta", 154685);
		this.termIndexList[tidx++] = new TermIndexList("tc", 155146);
		this.termIndexList[tidx++] = new TermIndexList("te", 155150);
		this.termIndexList[tidx++] = new TermIndexList("th", 155985);
		this.termIndexList[tidx++] = new TermIndexList("ti", 155991);
		this.termIndexList[tidx++] = new TermIndexList("tj", 156180);
		this.termIndexList[tidx++] = new TermIndexList("tk", 156182);
		this.termIndexList[tidx++] = new TermIndexList("tl", 156206);
		this.termIndexList[tidx++] = new TermIndexList("tm", 156348);
		this.termIndexList[tidx++] = new TermIndexList("to", 156383);
		this.termIndexList[tidx++] = new TermIndexList("tp", 156700);
		this.termIndexList[tidx++] = new TermIndexList("tr", 156701);
		this.termIndexList[tidx++] = new TermIndexList("tu", 157624);
		this.termIndexList[tidx++] = new TermIndexList("tv", 157842);
		this.termIndexList[tidx++] = new TermIndexList("tw", 157998);
		this.termIndexList[tidx++] = new TermIndexList("ty", 158003);
		this.termIndexList[tidx++] = new TermIndexList("tz", 158109);
		this.termIndexList[tidx++] = new TermIndexList("tá", 158111);
		this.termIndexList[tidx++] = new TermIndexList("té", 158147);
		this.termIndexList[tidx++] = new TermIndexList("tí", 158158);
		this.termIndexList[tidx++] = new TermIndexList("tó", 158171);
		this.termIndexList[tidx++] = new TermIndexList("tú", 158178);
		this.termIndexList[tidx++] = new TermIndexList("tý", 158181);
		this.termIndexList[tidx++] = new TermIndexList("tě", 158216);
		this.termIndexList[tidx++] = new TermIndexList("tř", 158357);
		this.termIndexList[tidx++] = new TermIndexList("tů", 158512);
		this.termIndexList[tidx++] = new TermIndexList("u", 158513);
		this.termIndexList[tidx++] = new TermIndexList("u ", 158513);
		this.termIndexList[tidx++] = new TermIndexList("ub", 158525);
		this.termIndexList[tidx++] = new TermIndexList("uc", 158605);
		this.termIndexList[tidx++] = new TermIndexList("ud", 158781);
		this.termIndexList[tidx++] = new TermIndexList("uf", 158985);
		this.termIndexList[tidx++] = new TermIndexList("uh", 158988);
		this.termIndexList[tidx++] = new TermIndexList("uj", 159094);
		this.termIndexList[tidx++] = new TermIndexList("uk", 159126);
		this.termIndexList[tidx++] = new TermIndexList("ul", 159332);
		this.termIndexList[tidx++] = new TermIndexList("um", 159461);
		this.termIndexList[tidx++] = new TermIndexList("un", 159668);
		this.termIndexList[tidx++] = new TermIndexList("up", 159804);
		this.termIndexList[tidx++] = new TermIndexList("ur", 160053);
		this.termIndexList[tidx++] = new TermIndexList("us", 160227);
		this.termIndexList[tidx++] = new TermIndexList("ut", 160580);
		this.termIndexList[tidx++] = new TermIndexList("uv", 160785);
		this.termIndexList[tidx++] = new TermIndexList("uz", 160997);
		this.termIndexList[tidx++] = new TermIndexList("uč", 161248);
		this.termIndexList[tidx++] = new TermIndexList("uř", 161306);
		this.termIndexList[tidx++] = new TermIndexList("uš", 161308);
		this.termIndexList[tidx++] = new TermIndexList("už", 161367);
		this.termIndexList[tidx++] = new TermIndexList("v", 161402);
		this.termIndexList[tidx++] = new TermIndexList("v ", 161402);
		this.termIndexList[tidx++] = new TermIndexList("v-", 161837);
		this.termIndexList[tidx++] = new TermIndexList("va", 161839);
		this.termIndexList[tidx++] = new TermIndexList("vb", 162278);
		this.termIndexList[tidx++] = new TermIndexList("vc", 162279);
		this.termIndexList[tidx++] = new TermIndexList("vd", 162304);
		this.termIndexList[tidx++] = new TermIndexList("ve", 162335);
		this.termIndexList[tidx++] = new TermIndexList("vh", 163572);
		this.termIndexList[tidx++] = new TermIndexList("vi", 163621);
		this.termIndexList[tidx++] = new TermIndexList("vj", 164022);
		this.termIndexList[tidx++] = new TermIndexList("vk", 164024);
		this.termIndexList[tidx++] = new TermIndexList("vl", 164057);
		this.termIndexList[tidx++] = new TermIndexList("vm", 164460);
		this.termIndexList[tidx++] = new TermIndexList("vn", 164463);
		this.termIndexList[tidx++] = new TermIndexList("vo", 164610);
		this.termIndexList[tidx++] = new TermIndexList("vp", 165246);
		this.termIndexList[tidx++] = new TermIndexList("vr", 165267);
		this.termIndexList[tidx++] = new TermIndexList("vs", 165552);
		this.termIndexList[tidx++] = new TermIndexList("vt", 165711);
		this.termIndexList[tidx++] = new TermIndexList("vu", 165759);
		this.termIndexList[tidx++] = new TermIndexList("vy", 165795);
		this.termIndexList[tidx++] = new TermIndexList("vz", 168849);
		this.termIndexList[tidx++] = new TermIndexList("vá", 169450);
		this.termIndexList[tidx++] = new TermIndexList("vé", 169613);
		this.termIndexList[tidx++] = new TermIndexList("ví", 169637);
		this.termIndexList[tidx++] = new TermIndexList("vó", 169732);
		this.termIndexList[tidx++] = new TermIndexList("vý", 169733);
		this.termIndexList[tidx++] = new TermIndexList("vč", 170243);
		this.termIndexList[tidx++] = new TermIndexList("vě", 170274);
		this.termIndexList[tidx++] = new TermIndexList("vř", 170461);
		this.termIndexList[tidx++] = new TermIndexList("vš", 170482);
		this.termIndexList[tidx++] = new TermIndexList("vů", 170576);
		this.termIndexList[tidx++] = new TermIndexList("vž", 170597);
		this.termIndexList[tidx++] = new TermIndexList("w", 170603);
		this.termIndexList[tidx++] = new TermIndexList("wa", 170603);
		this.termIndexList[tidx++] = new TermIndexList("wc", 170627);
		this.termIndexList[tidx++] = new TermIndexList("we", 170629);
		this.termIndexList[tidx++] = new TermIndexList("wh", 170645);
		this.termIndexList[tidx++] = new TermIndexList("wi", 170656);
		this.termIndexList[tidx++] = new TermIndexList("wk", 170668);
		this.termIndexList[tidx++] = new TermIndexList("wo", 170670);
		this.termIndexList[tidx++] = new TermIndexList("wr", 170691);
		this.termIndexList[tidx++] = new TermIndexList("wy", 170693);
		this.termIndexList[tidx++] = new TermIndexList("x", 170694);
		this.termIndexList[tidx++] = new TermIndexList("x ", 170694);
		this.termIndexList[tidx++] = new TermIndexList("xa", 170696);
		this.termIndexList[tidx++] = new TermIndexList("xe", 170701);
		this.termIndexList[tidx++] = new TermIndexList("xy", 170708);
		this.termIndexList[tidx++] = new TermIndexList("y", 170713);
		this.termIndexList[tidx++] = new TermIndexList("y'", 170713);
		this.termIndexList[tidx++] = new TermIndexList("ya", 170714);
		this.termIndexList[tidx++] = new TermIndexList("ye", 170724);
		this.termIndexList[tidx++] = new TermIndexList("yi", 170728);
		this.termIndexList[tidx++] = new TermIndexList("yo", 170729);
		this.termIndexList[tidx++] = new TermIndexList("yt", 170736);
		this.termIndexList[tidx++] = new TermIndexList("yu", 170738);
		this.termIndexList[tidx++] = new TermIndexList("yz", 170740);
		this.termIndexList[tidx++] = new TermIndexList("z", 170741);
		this.termIndexList[tidx++] = new TermIndexList("z ", 170741);
		this.termIndexList[tidx++] = new TermIndexList("za", 170846);
		this.termIndexList[tidx++] = new TermIndexList("zb", 173732);
		this.termIndexList[tidx++] = new TermIndexList("zc", 173985);
		this.termIndexList[tidx++] = new TermIndexList("zd", 174020);
		this.termIndexList[tidx++] = new TermIndexList("ze", 174351);
		this.termIndexList[tidx++] = new TermIndexList("zf", 174704);
		this.termIndexList[tidx++] = new TermIndexList("zh", 174709);
		this.termIndexList[tidx++] = new TermIndexList("zi", 174811);
		this.termIndexList[tidx++] = new TermIndexList("zj", 175030);
		this.termIndexList[tidx++] = new TermIndexList("zk", 175098);
		this.termIndexList[tidx++] = new TermIndexList("zl", 175356);
		this.termIndexList[tidx++] = new TermIndexList("zm", 175668);
		this.termIndexList[tidx++] = new TermIndexList("zn", 175903);
		this.termIndexList[tidx++] = new TermIndexList("zo", 176261);
		this.termIndexList[tidx++] = new TermIndexList("zp", 176413);
		this.termIndexList[tidx++] = new TermIndexList("zr", 176841);
		this.termIndexList[tidx++] = new TermIndexList("zs", 177045);
		this.termIndexList[tidx++] = new TermIndexList("zt", 177047);
		this.termIndexList[tidx++] = new TermIndexList("zu", 177248);
		this.termIndexList[tidx++] = new TermIndexList("zv", 177357);
		this.termIndexList[tidx++] = new TermIndexList("zy", 177776);
		this.termIndexList[tidx++] = new TermIndexList("zz", 177777);
		this.termIndexList[tidx++] = new TermIndexList("zá", 177778);
		this.termIndexList[tidx++] = new TermIndexList("zé", 178397);
		this.termIndexList[tidx++] = new TermIndexList("zí", 178398);
		this.termIndexList[tidx++] = new TermIndexList("zó", 178449);
		this.termIndexList[tidx++] = new TermIndexList("zú", 178452);
		this.termIndexList[tidx++] = new TermIndexList("zč", 178472);
		this.termIndexList[tidx++] = new TermIndexList("zř", 178476);
		this.termIndexList[tidx++] = new TermIndexList("zů", 178507);
		this.termIndexList[tidx++] = new TermIndexList("zž", 178535);
		this.termIndexList[tidx++] = new TermIndexList("á", 178539);
		this.termIndexList[tidx++] = new TermIndexList("ár", 178540);
		this.termIndexList[tidx++] = new TermIndexList("é", 178542);
		this.termIndexList[tidx++] = new TermIndexList("éo", 178542);
		this.termIndexList[tidx++] = new TermIndexList("ér", 178543);
		this.termIndexList[tidx++] = new TermIndexList("ét", 178545);
		this.termIndexList[tidx++] = new TermIndexList("í", 178551);
		this.termIndexList[tidx++] = new TermIndexList("ír", 178551);
		this.termIndexList[tidx++] = new TermIndexList("ó", 178554);
		this.termIndexList[tidx++] = new TermIndexList("ód", 178555);
		this.termIndexList[tidx++] = new TermIndexList("ú", 178556);
		this.termIndexList[tidx++] = new TermIndexList("úb", 178556);
		this.termIndexList[tidx++] = new TermIndexList("úc", 178561);
		this.termIndexList[tidx++] = new TermIndexList("úd", 178573);
		this.termIndexList[tidx++] = new TermIndexList("úh", 178600);
		this.termIndexList[tidx++] = new TermIndexList("új", 178641);
		this.termIndexList[tidx++] = new TermIndexList("úk", 178644);
		this.termIndexList[tidx++] = new TermIndexList("úl", 178670);
		this.termIndexList[tidx++] = new TermIndexList("úm", 178680);
		this.termIndexList[tidx++] = new TermIndexList("ún", 178696);
		this.termIndexList[tidx++] = new TermIndexList("úp", 178718);
		this.termIndexList[tidx++] = new TermIndexList("úr", 178760);
		this.termIndexList[tidx++] = new TermIndexList("ús", 178783);
		this.termIndexList[tidx++] = new TermIndexList("út", 178875);
		this.termIndexList[tidx++] = new TermIndexList("úv", 178921);
		this.termIndexList[tidx++] = new TermIndexList("úz", 178954);
		this.termIndexList[tidx++] = new TermIndexList("úč", 178995);
		this.termIndexList[tidx++] = new TermIndexList("úř", 179043);
		this.termIndexList[tidx++] = new TermIndexList("úš", 179069);
		this.termIndexList[tidx++] = new TermIndexList("úž", 179072);
		this.termIndexList[tidx++] = new TermIndexList("č", 179081);
		this.termIndexList[tidx++] = new TermIndexList("ča", 179081);
		this.termIndexList[tidx++] = new TermIndexList("če", 179175);
		this.termIndexList[tidx++] = new TermIndexList("či", 179411);
		this.termIndexList[tidx++] = new TermIndexList("čl", 179514);
		this.termIndexList[tidx++] = new TermIndexList("čm", 179566);
		this.termIndexList[tidx++] = new TermIndexList("čn", 179571);
		this.termIndexList[tidx++] = new TermIndexList("čo", 179573);
		this.termIndexList[tidx++] = new TermIndexList("čp", 179596);
		this.termIndexList[tidx++] = new TermIndexList("čr", 179598);
		this.termIndexList[tidx++] = new TermIndexList("čt", 179599);
		this.termIndexList[tidx++] = new TermIndexList("ču", 179694);
		this.termIndexList[tidx++] = new TermIndexList("čv", 179702);
		this.termIndexList[tidx++] = new TermIndexList("čá", 179705);
		this.termIndexList[tidx++] = new TermIndexList("čé", 179751);
		this.termIndexList[tidx++] = new TermIndexList("čí", 179752);
		this.termIndexList[tidx++] = new TermIndexList("ď", 179815);
		this.termIndexList[tidx++] = new TermIndexList("ďo", 179815);
		this.termIndexList[tidx++] = new TermIndexList("ďá", 179816);
		this.termIndexList[tidx++] = new TermIndexList("ň", 179826);
		this.termIndexList[tidx++] = new TermIndexList("ňa", 179826);
		this.termIndexList[tidx++] = new TermIndexList("ňo", 179832);
		this.termIndexList[tidx++] = new TermIndexList("ř", 179833);
		this.termIndexList[tidx++] = new TermIndexList("řa", 179833);
		this.termIndexList[tidx++] = new TermIndexList("ře", 179853);
		this.termIndexList[tidx++] = new TermIndexList("ři", 179994);
		this.termIndexList[tidx++] = new TermIndexList("řv", 180008);
		this.termIndexList[tidx++] = new TermIndexList("řá", 180014);
		this.termIndexList[tidx++] = new TermIndexList("ří", 180039);
		this.termIndexList[tidx++] = new TermIndexList("š", 180129);
		this.termIndexList[tidx++] = new TermIndexList("ša", 180129);
		this.termIndexList[tidx++] = new TermIndexList("še", 180187);
		this.termIndexList[tidx++] = new TermIndexList("ši", 180286);
		this.termIndexList[tidx++] = new TermIndexList("šk", 180379);
		this.termIndexList[tidx++] = new TermIndexList("šl", 180501);
		this.termIndexList[tidx++] = new TermIndexList("šm", 180548);
		this.termIndexList[tidx++] = new TermIndexList("šn", 180555);
		this.termIndexList[tidx++] = new TermIndexList("šo", 180562);
		this.termIndexList[tidx++] = new TermIndexList("šp", 180587);
		this.termIndexList[tidx++] = new TermIndexList("šr", 180772);
		this.termIndexList[tidx++] = new TermIndexList("št", 180791);
		this.termIndexList[tidx++] = new TermIndexList("šu", 180878);
		this.termIndexList[tidx++] = new TermIndexList("šv", 180900);
		this.termIndexList[tidx++] = new TermIndexList("šá", 180931);
		this.termIndexList[tidx++] = new TermIndexList("šé", 180943);
		this.termIndexList[tidx++] = new TermIndexList("ší", 180948);
		this.termIndexList[tidx++] = new TermIndexList("šň", 180992);
		this.termIndexList[tidx++] = new TermIndexList("šť", 180997);
		this.termIndexList[tidx++] = new TermIndexList("ť", 181018);
		this.termIndexList[tidx++] = new TermIndexList("ťu", 181018);
		this.termIndexList[tidx++] = new TermIndexList("ž", 181023);
		this.termIndexList[tidx++] = new TermIndexList("ža", 181023);
		this.termIndexList[tidx++] = new TermIndexList("žb", 181071);
		this.termIndexList[tidx++] = new TermIndexList("žd", 181073);
		this.termIndexList[tidx++] = new TermIndexList("že", 181075);
		this.termIndexList[tidx++] = new TermIndexList("žh", 181216);
		this.termIndexList[tidx++] = new TermIndexList("ži", 181228);
		this.termIndexList[tidx++] = new TermIndexList("žl", 181348);
		this.termIndexList[tidx++] = new TermIndexList("žm", 181399);
		this.termIndexList[tidx++] = new TermIndexList("žn", 181400);
		this.termIndexList[tidx++] = new TermIndexList("žo", 181403);
		this.termIndexList[tidx++] = new TermIndexList("žr", 181414);
		this.termIndexList[tidx++] = new TermIndexList("žu", 181422);
		this.termIndexList[tidx++] = new TermIndexList("žv", 181432);
		this.termIndexList[tidx++] = new TermIndexList("žá", 181451);
		this.termIndexList[tidx++] = new TermIndexList("ží", 181503);
		this.termIndexList[tidx++] = new TermIndexList("\u200b", 181534);
		this.termIndexList[tidx++] = new TermIndexList("\u200bb", 181534);
		this.termIndexList[tidx++] = new TermIndexList("\u200bh", 181536);
		this.termIndexList[tidx++] = new TermIndexList("\u200bk", 181538);
		this.termIndexList[tidx++] = new TermIndexList("\u200bm", 181540);
		this.termIndexList[tidx++] = new TermIndexList("\u200bp", 181543);
		this.termIndexList[tidx++] = new TermIndexList("\u200bs", 181545);
		this.termIndexList[tidx++] = new TermIndexList("\u200bz", 181546);
		this.termIndexList[tidx++] = new TermIndexList("\u200b\u200b", 181547);
		this.termIndexList[tidx  ] = new TermIndexList("**", 181560);

		boolean update_count_query = SharedClass.from_google;
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (newVersion > oldVersion) {
			String filepath = this.DB_PATH;
			if (filepath.trim().length() == 0) {
				filepath = "/data/data/" + this.myContext.getPackageName() + "/databases/";
			}
			String curPath = filepath + "eng_cze" + "_DB.jpg";
			File deleteFile = new File(curPath);
			if (deleteFile.exists()) {
				deleteFile.delete();
			}
		}
	}

	@Override
	public final int open() {
		int open_code = -1;
		int copy_code;
		try {
			// Check if need to copy db
			boolean db_exist = checkDataBase();
			copy_code = -2; // Copy failed
			try {
				copy_code = !db_exist ? copyDataBase() : 0;
			} catch (Exception ignored) {
			}
		} catch (Exception e) {
			SharedClass.appendLog(e);
			copy_code = -1;
		}
		try {
			// Open the database
			this.myDataBase = getWritableDatabase();
			this.myDataBase.close();
			// Then another one as readable-only
			this.myDataBase = getReadableDatabase();
			open_code = copy_code;
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}
		boolean update_count_query = SharedClass.from_google;
		return open_code;
	}

	@Override
	public final void resetAnalyzePercentage() {
		analyze_percentage = 0.0f;
	}

	@Override
	public final void resetAnalyzePercentage2() {
		synchronized (EngCzeDBHelper.class) {
			analyze_percentage = -1.0f;
		}
	}

	// This search is set for check suggest word in search box
	@Override
	public final SearchResults[] searchForSuggestions(String entry, boolean show_chinese_variant) {
		ArrayList<SearchResults> results = new ArrayList<>();
		int czeEndCode;
		int czeStartCode;
		int engEndCode;
		int engStartCode;
		String mainword;
		// Prepare for first start and end code
		String _entry = entry.replaceAll(" +", " ").replaceAll(":", "") + "%";
		if (_entry.length() > 1 && !(_entry.charAt(1) + "").equals("%") && !(_entry.charAt(1) + "").equals("_")) {
			mainword = _entry.substring(0, 2);
		} else if (_entry.length() > 0) {
			mainword = _entry.substring(0, 1);
		} else {
			mainword = "";
		}
		engStartCode = -1;
		engEndCode = -1;
		for (int i = 0; i < 373; ++i) {
			if (mainword.equals(this.termIndexList[i].getIndexWord())) {
				engStartCode = this.termIndexList[i].getIndexListId();
				if (mainword.trim().length() == 1) {
					int j = i + 1;
					while (true) {
						if (j > 373) {
							break;
						}
						if (this.termIndexList[j].getIndexWord().length() == 1) {
							engEndCode = this.termIndexList[j].getIndexListId();
							break;
						}
						++j;
					}
				} else {
					engEndCode = this.termIndexList[i + 1].getIndexListId();
				}
				break;
			}
		}
		czeStartCode = -1;
		czeEndCode = -1;
		for (int i = 373; i < 1040; ++i) {
			if (mainword.equals(this.termIndexList[i].getIndexWord())) {
				czeStartCode = this.termIndexList[i].getIndexListId();
				if (mainword.trim().length() == 1) {
					int j = i + 1;
					while (true) {
						if (j > 1040) {
							break;
						}
						if (this.termIndexList[j].getIndexWord().length() == 1) {
							czeEndCode = this.termIndexList[j].getIndexListId();
							break;
						}
						++j;
					}
				} else {
					czeEndCode = this.termIndexList[i + 1].getIndexListId();
				}
				break;
			}
		}
		if (((engStartCode == -1) && (engEndCode == -1)) || ((czeStartCode == -1) && (czeEndCode == -1))) {
			// Retry the index lookup with accents removed
			_entry = SearchResultList.removeAccents(entry).replaceAll(" +", " ").replaceAll(":", "") + "%";
			if (_entry.length() > 1 && !(_entry.charAt(1) + "").equals("%") && !(_entry.charAt(1) + "").equals("_")) {
				mainword = _entry.substring(0, 2);
			} else if (_entry.length() > 0) {
				mainword = _entry.substring(0, 1);
			}
			for (int i = 0; i < 373; ++i) {
				if (mainword.equals(this.termIndexList[i].getIndexWord())) {
					engStartCode = this.termIndexList[i].getIndexListId();
					if (mainword.trim().length() == 1) {
						int j = i + 1;
						while (true) {
							if (j > 373) {
								break;
							}
							if (this.termIndexList[j].getIndexWord().length() == 1) {
								engEndCode = this.termIndexList[j].getIndexListId();
								break;
							}
							++j;
						}
					} else {
						engEndCode = this.termIndexList[i + 1].getIndexListId();
					}
					break;
				}
			}
			for (int i = 373; i < 1040; ++i) {
				if (mainword.equals(this.termIndexList[i].getIndexWord())) {
					czeStartCode = this.termIndexList[i].getIndexListId();
					if (mainword.trim().length() == 1) {
						int j = i + 1;
						while (true) {
							if (j > 1040) {
								break;
							}
							if (this.termIndexList[j].getIndexWord().length() == 1) {
								czeEndCode = this.termIndexList[j].getIndexListId();
								break;
							}
							++j;
						}
					} else {
						czeEndCode = this.termIndexList[i + 1].getIndexListId();
					}
					break;
				}
			}
		}
		boolean update_count_query = SharedClass.from_google;
		ArrayList<SearchResultList> mResultSpecial = new ArrayList<>();
		String entryWithout = SearchResultList.removeAccents(entry);
		Cursor engCursor = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[]{engStartCode + "", engEndCode + "", _entry,
				"50"});
		if (engCursor != null) {
			engCursor.getCount();
			if (engCursor.getCount() > 0) {
				engCursor.moveToFirst();
				do {
					String word = engCursor.getString(1);
					int word_id = engCursor.getInt(0);
					String word_norm = SearchResultList.removeAccents(word);
					if (word.trim().length() > entry.length()) {
						mResultSpecial.add(new SearchResultList(word, word_id, word_norm, "", word_norm.toLowerCase().indexOf(entryWithout.toLowerCase())));
					} else {
						mResultSpecial.add(new SearchResultList(word, word_id, word_norm, "", -1));
					}
				} while (engCursor.moveToNext());
			}
			engCursor.close();
		}
		Cursor czeCursor = this.myDataBase.rawQuery("SELECT DISTINCT(czeWordList._id), czeWordList.displayWord FROM indexWordList, ref_indexWordList, czeWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND czeWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[]{czeStartCode + "", czeEndCode + "", _entry,
				"50"});
		if (czeCursor != null) {
			if (czeCursor.getCount() > 0) {
				czeCursor.moveToFirst();
				do {
					String word = czeCursor.getString(1);
					int word_id = czeCursor.getInt(0);
					String word_norm = SearchResultList.removeAccents(word);
					if (word.trim().length() > entry.length()) {
						mResultSpecial.add(new SearchResultList(word, word_id, word_norm, "", word_norm.toLowerCase().indexOf(entryWithout.toLowerCase())));
					} else {
						mResultSpecial.add(new SearchResultList(word, word_id, word_norm, "", -1));
					}
				} while (czeCursor.moveToNext());
			}
			czeCursor.close();
		}
		// Additionally analyze for accents string
		if (mResultSpecial.size() == 0) {
			engCursor = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[]{engStartCode + "", engEndCode + "", entryWithout + "%","50"});
			if (engCursor != null) {
				if (engCursor.getCount() > 0) {
					engCursor.moveToFirst();
					do {
						String word = engCursor.getString(1);
						int word_id = engCursor.getInt(0);
						String word_norm = SearchResultList.removeAccents(word);
						if (word.trim().length() > entry.length()) {
							mResultSpecial.add(new SearchResultList(word, word_id, word_norm, "", word_norm.toLowerCase().indexOf(entryWithout.toLowerCase())));
						} else {
							mResultSpecial.add(new SearchResultList(word, word_id, word_norm, "", -1));
						}
					} while (engCursor.moveToNext());
				}
				engCursor.close();
			}
			
			czeCursor = this.myDataBase.rawQuery("SELECT DISTINCT(czeWordList._id), czeWordList.displayWord FROM indexWordList, ref_indexWordList, czeWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND czeWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[]{czeStartCode + "", czeEndCode + "", entryWithout + "%","50"});
			if (czeCursor != null) {
				if (czeCursor.getCount() > 0) {
					czeCursor.moveToFirst();
					do {
						String word = czeCursor.getString(1);
						int word_id = czeCursor.getInt(0);
						String word_norm = SearchResultList.removeAccents(word);
						if (word.trim().length() > entry.length()) {
							mResultSpecial.add(new SearchResultList(word, word_id, word_norm, "", word_norm.toLowerCase().indexOf(entryWithout.toLowerCase())));
						} else {
							mResultSpecial.add(new SearchResultList(word, word_id, word_norm, "", -1));
						}
					} while (czeCursor.moveToNext());
				}
				czeCursor.close();
			}
		}
		Collections.sort(mResultSpecial, new EngGerDBHelper$SuggestionComparator());
		if (mResultSpecial.size() > 0) {
			results.add(new SearchResults("suggest", mResultSpecial));
		}
		ArrayList<SearchResultList> cacheList = SharedClass.getOnlineCacheList(this.myContext, entry);
		if (cacheList.size() > 0) {
			results.add(new SearchResults("cache", cacheList));
		}
		return results.toArray(new SearchResults[results.size()]);
	}

	@Override
    public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang, boolean isSelectable) {
		String selectableFilter;
		if (!isSelectable) {
			selectableFilter = "isSelectable = 1 or isSelectable = 0";
		} else {
			selectableFilter = "isSelectable = 1";
		}
		LinkedHashMap<String, ArrayList<String>> selectedDef = new LinkedHashMap<>();
		String sel_query = lang.equals("cze") ? "SELECT _id, displayWord FROM czeWordList WHERE " + selectableFilter + " ORDER BY RANDOM() LIMIT 1;" : lang.equals("eng") ? "SELECT _id, displayWord FROM engWordList WHERE " + selectableFilter + " ORDER BY RANDOM() LIMIT 1;" :
				new Random().nextInt(2) == 0 ?
				"SELECT _id, displayWord FROM czeWordList WHERE " + selectableFilter + " ORDER BY RANDOM() LIMIT 1;" :
				"SELECT _id, displayWord FROM engWordList WHERE " + selectableFilter + " ORDER BY RANDOM() LIMIT 1;";
		Cursor cursor = this.myDataBase.rawQuery(sel_query, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			String prevWord = cursor.getString(1);
			int wordId = Integer.parseInt(cursor.getString(0));
			cursor.close();
			return getSelectedDefinition(wordId, prevWord);
		}
		cursor.close();
		return selectedDef;
	}
}
