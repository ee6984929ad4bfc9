package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;

// Database helper for the English-Chinese dictionary.
public final class EngChiDBHelper extends MyDBHelper {
	private final Context myContext;
	private TermIndexList[] termIndexList = new TermIndexList[1058];
	private HashMap<String, String> chineseWordMap = new HashMap<>();
	private static float analyze_percentage;
	private SQLiteDatabase myDataBase;
	private final String DB_PATH;

	@Override
	public final void onUpgrade(SQLiteDatabase paramSQLiteDatabase
			, int oldDB_VERSION, int newDB_VERSION) {
		if (newDB_VERSION > oldDB_VERSION) {
			String abDBPath = DB_PATH;
			if (abDBPath.trim().length() == 0) {
				final StringBuilder sb = new StringBuilder("/data/data/");
				sb.append(myContext.getPackageName());
				sb.append("/databases/");
				abDBPath = sb.toString();
			}
			abDBPath += "dictPic.jpg";
			File dictPic = new File(abDBPath);
			if (dictPic.exists()) {
				dictPic.delete();
			}
		}
	}

	@Override
	public final int open() {
		int result = -1;
		int status = -2;
		try {
			boolean checkDB = checkDataBase();
			try {
				status = checkDB ? 0 : copyDataBase();
			} catch (Exception e) {
				// a failed copy keeps the status at -2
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
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}
		boolean from_google = SharedClass.from_google;
		return result;
	}

	public final String migrateOldFavorite(final String word_id_) {
		String wordList_id = "";
		String sqlStr = "SELECT wordList_id FROM migrationList WHERE _id = ?;";
		Cursor results = myDataBase.rawQuery(sqlStr, new String[]{String.valueOf(word_id_)});
		if (results.getCount() > 0) {
			results.moveToFirst();
			wordList_id = results.getString(0);
		}
		return wordList_id;
	}

	public final String modifyTheDefinition(final String sourceEngDef) {
		String word = sourceEngDef;
		if (word.indexOf("[") >= 0 && word.indexOf("]") >= 0) {
			word = SearchResultList.getPinyinSound(word.replace("[", " [").replace("]", " ]")).replace(" ]", "]");
		}
		if (word.indexOf("|") >= 0) {
			// The search runs on the simplified text, the blanking on the original text
			final String newStr_ = tradToSimpChinese(word);
			final char BLANK_ = '\u0001';
			int count = 0;
			while (count < newStr_.length()) {
				String left_str = "";
				String right_str = "";
				int right_index = newStr_.indexOf("|", count);
				if (right_index >= newStr_.length() - count) {
					right_index = -1;
				}
				if (right_index < 0) {
					break;
				}
				count = right_index + 1;
				int end = right_index + 1;
				for (int start = right_index - 1; start >= 0 && end < newStr_.length()
						&& newStr_.charAt(end) != '['; start--) {
					left_str = newStr_.substring(start, right_index);
					end++;
					right_str = newStr_.substring(right_index + 1, end);
				}
				// Look for a tail of the left part that starts the right part
				int left_index = 0;
				boolean firstCheck = false;
				while (left_index < left_str.length() && left_index < right_str.length()) {
					final String tempStr = left_str.substring(left_index);
					final boolean match = tempStr.equals(right_str.substring(0
							, right_str.length() - left_index));
					left_index++;
					if (match) {
						firstCheck = true;
						break;
					}
				}
				if (firstCheck) {
					final int stop = right_str.length() - left_index + 2 + right_index;
					for (int j = right_index; j < stop; j++) {
						word = word.substring(0, j) + BLANK_
								+ word.substring(j + 1);
					}
				}
			}
			word = word.replace(String.valueOf(BLANK_), "");
		}
		return word;
	}

	@Override
	public final void resetAnalyzePercentage() {
		analyze_percentage = 0.0f;
	}

	@Override
	public final void resetAnalyzePercentage2() {
		analyze_percentage = -1.0f;
	}

   private static final int INDEX_SIZE = 511;
	@Override
	public final SearchResults[] searchForSuggestions(String word, boolean english_first) {
		String displayWord_ = "";
		SearchResultList newwordList = null;
		final ArrayList<SearchResults> wordList = new ArrayList<SearchResults>();
		final ArrayList<SearchResultList> engWordList = new ArrayList<SearchResultList>()
				, chiWordList = new ArrayList<SearchResultList>();
		final int limit = 25;
		String[] selectionArgs;
		String sqlStr = "";
		String searchWord = word.replaceAll(" +", " ").replaceAll(":", "") + "%";
		final char first_char = searchWord.charAt(0);
		int lowerId = -1
				, upperId_ = -1;
		if (first_char < (char) 128) {
			String indexWord;
			if (searchWord.length() > 1 && !(searchWord.charAt(1) + "").equals("%")
					&& !(searchWord.charAt(1) + "").equals("_")) {
				indexWord = searchWord.substring(0, 2);
			} else if (searchWord.length() > 0) {
				indexWord = searchWord.substring(0, 1);
			} else {
				indexWord = "";
			}
			for (int i_ = 0; i_ < INDEX_SIZE; i_++) {
				if (indexWord.equals(termIndexList[i_].getIndexWord())) {
					lowerId = termIndexList[i_].getIndexListId();
					if (indexWord.trim().length() == 1) {
						// a single letter ranges up to the next single-letter index word
						for (int j = i_ + 1; j <= INDEX_SIZE; j++) {
							if (termIndexList[j].getIndexWord().length() == 1) {
								upperId_ = termIndexList[j].getIndexListId();
								break;
							}
						}
					} else {
						upperId_ = termIndexList[i_ + 1].getIndexListId();
					}
					break;
				}
			}
		} else if (first_char >= termIndexList[INDEX_SIZE - 1].getIndexWord().charAt(0)) {
			for (int i = INDEX_SIZE; i < 1057; i++) {
				final char next_char = termIndexList[i].getIndexWord().charAt(0);
				if (next_char > first_char) {
					lowerId = termIndexList[i - 1].getIndexListId();
					upperId_ = termIndexList[i].getIndexListId();
					break;
				}
				if (i == 1056 && first_char >= next_char) {
					lowerId = termIndexList[i].getIndexListId();
					upperId_ = termIndexList[1057].getIndexListId();
				}
			}
		}
		{
			Cursor results;

			selectionArgs = new String[]{lowerId + "", upperId_ + ""
					, searchWord, String.valueOf(limit)};
			sqlStr = "SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM "
					+ "indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND "
					+ "indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND "
					+ "indexWordList.indexWord LIKE ?  LIMIT ?;";
			results = myDataBase.rawQuery(sqlStr, selectionArgs);
			if (results != null) {
				if (results.getCount() > 0) {
					results.moveToFirst();
					do {
						newwordList = new SearchResultList(results.getString(1)
								, results.getInt(0), "", "");
						engWordList.add(newwordList);
					}
					while (results.moveToNext());
				}
				results.close();
			}
			searchWord = searchWord.trim().toLowerCase().replace(" ", "");
			selectionArgs = new String[]{lowerId + "", upperId_ + ""
					, searchWord, String.valueOf(limit)};
			sqlStr = "SELECT DISTINCT(chiWordList._id), chiWordList.displayWord, chiWordList.chsWord, chiWordList.pinyin FROM "
					+ "indexWordList, ref_indexWordList, chiWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND "
					+ "indexWordList._id = ref_indexWordList.indexWordList_id AND chiWordList._id = ref_indexWordList.wordList_id AND "
					+ "indexWordList.indexWord LIKE ?  LIMIT ?;";
			results = myDataBase.rawQuery(sqlStr, selectionArgs);
			if (results != null) {
				if (results.getCount() > 0) {
					results.moveToFirst();
					do {
						String chi_def = LangConfig.decrypt(results.getString(3));
						displayWord_ = results.getString(1);
						if (SharedClass.chi_details.startsWith("s")) {
							displayWord_ = LangConfig.decrypt(
									results.getString(2));
						}
						newwordList = new SearchResultList(displayWord_
								, results.getInt(0), chi_def, "");
						chiWordList.add(newwordList);
					}
					while (results.moveToNext());
				}
				results.close();
			}
			if (english_first) {
				if (engWordList.size() > 0) {
					wordList.add(new SearchResults("English", engWordList));
				}
				if (chiWordList.size() > 0) {
					wordList.add(new SearchResults("Chinese", chiWordList));
				}
			} else {
				if (chiWordList.size() > 0) {
					wordList.add(new SearchResults("Chinese", chiWordList));
				}
				if (engWordList.size() > 0) {
					wordList.add(new SearchResults("English", engWordList));
				}
			}
		}
		final ArrayList<SearchResultList> cacheList = SharedClass.getOnlineCacheList(myContext, word);
		if (cacheList.size() > 0) {
			wordList.add(new SearchResults("cache", cacheList));
		}
		return wordList.toArray(new SearchResults[wordList.size()]);
	}

	public final String tradToSimpChinese(final String old_chi_words) {
		final char[] old_char_chi_words = old_chi_words.toCharArray();
		final StringBuilder charList = new StringBuilder(old_char_chi_words.length);
		for (int i = 0; i < old_char_chi_words.length; i++) {
			String unicodeString = Integer.toHexString(0x10000 | old_char_chi_words[i]).substring(1)
					.toUpperCase();
			if (chineseWordMap.containsKey(unicodeString)) {
				unicodeString = chineseWordMap.get(unicodeString);
			}
			charList.append(Character.toChars(
					Integer.parseInt(unicodeString, 16))[0]);
		}
		return charList.toString();
	}

   private static final int EXAMPLE_LIMIT = 4;
	@Override
	public final ArrayList getExampleSentence(final int _id
			, final int chi_order, final String chi_details, final boolean limit_4_ex_) {
		final ArrayList BLANK_ = new ArrayList();
		if (!isOpen()) {
			return BLANK_;
		}
		int count = 0;
		boolean exist = false;
		String chiSentence = ""
				, engSentence = "";
		String sqlStr = "";
		Cursor c;
		String limitStr = "";
		if (limit_4_ex_) {
			limitStr = " LIMIT " + EXAMPLE_LIMIT;
		}
		sqlStr = "SELECT DISTINCT sentenceList.english"
				+ ", sentenceList.chinese FROM exampleList, sentenceList WHERE "
				+ "exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
				+ _id + "  " + limitStr + ";";
		if (chi_details.startsWith("s")
				&& chi_order != 0) {
			sqlStr = "SELECT DISTINCT sentenceList.english"
					+ ", sentenceList.chinese FROM exampleList, sentenceList WHERE "
					+ "exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
					+ _id + " AND explainOrder="
					+ " " + chi_order + limitStr + ";";
		} else if (chi_details.startsWith("t")
				&& chi_order == 0) {
			sqlStr = "SELECT DISTINCT sentenceList.english"
					+ ", sentenceList.chinese FROM exampleList, sentenceList WHERE "
					+ "exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
					+ _id + " AND exampleList.sentenceType = '2' "
					+ limitStr + ";";
		} else if (chi_order != 0
				&& chi_details.startsWith("t")) {
			sqlStr = "SELECT DISTINCT sentenceList.english"
					+ ", sentenceList.chinese FROM exampleList, sentenceList WHERE "
					+ "exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
					+ _id + " AND exampleList.sentenceType = '2' "
					+ " AND explainOrder=" + " " + chi_order + limitStr + ";";
		}
		c = myDataBase.rawQuery(sqlStr, null);
		if (c.getCount() > 0) {
			c.moveToFirst();
			do {
				exist = false;
				engSentence = c.getString(0);
				chiSentence = c.getString(1);
				chiSentence = LangConfig.decrypt(chiSentence);
				if (chi_details.startsWith("s")) {
					chiSentence = tradToSimpChinese(chiSentence);
				}
				count = BLANK_.size();
				for (int i = 0; i < count; i++) {
					final ExampleSentenceList item = (ExampleSentenceList) BLANK_
							.get(i);
					if (item.getSentence().equals(engSentence)
							|| item.getTranslation().equals(
									chiSentence)) {
						exist = true;
						break;
					}
				}
				if (!exist) {
					BLANK_.add(new ExampleSentenceList(engSentence, chiSentence));
				}
			} while(c.moveToNext());
		}
		c.close();
		return BLANK_;
	}

	@Override
	public final LinkedHashMap<String, ArrayList<String>> getRandomWord(
			String languageOnly, boolean allSelectable) {
		String db_selectable_str = "";
		if (!allSelectable) {
			db_selectable_str = "isSelectable = 1 or isSelectable = 0";
		} else {
			db_selectable_str = "isSelectable = 1";
		}
		final LinkedHashMap<String, ArrayList<String>> hashRandomList = new LinkedHashMap<String, ArrayList<String>>();
		String sqlStr = "";
		if (languageOnly.equals("chi")) {
			sqlStr = "SELECT _id, displayWord FROM chiWordList WHERE "
					+ db_selectable_str + " ORDER BY RANDOM() LIMIT 1;";
		} else if (languageOnly.equals("eng")) {
			sqlStr = "SELECT _id, displayWord FROM engWordList WHERE "
					+ db_selectable_str + " ORDER BY RANDOM() LIMIT 1;";
		} else {
			final int eng_chi_select = new Random().nextInt(2);
			if (eng_chi_select == 0) {
				sqlStr = "SELECT _id, displayWord FROM chiWordList WHERE "
						+ db_selectable_str + " ORDER BY RANDOM() LIMIT 1;";
			} else {
				sqlStr = "SELECT _id, displayWord FROM engWordList WHERE "
						+ db_selectable_str + " ORDER BY RANDOM() LIMIT 1;";
			}
		}
		final Cursor c = myDataBase.rawQuery(sqlStr, null);
		if (c.getCount() > 0) {
			c.moveToFirst();
			final String word = c.getString(1);
			return getSelectedDefinition(
					Integer.parseInt(c.getString(0)), word);
		}
		c.close();
		return hashRandomList;
	}

}
