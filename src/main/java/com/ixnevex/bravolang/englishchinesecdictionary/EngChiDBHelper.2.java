package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixnevex.bravolang.englishchinesecdictionary.soundex.Soundex;
import helpers.StringUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

public final class EngChiDBHelper extends MyDBHelper {
	private SQLiteDatabase myDataBase;
	private final Context myContext;
	private TermIndexList[] termIndexList = new TermIndexList[1058];
	final Soundex soundex = new Soundex();

	@Override
	public final LinkedHashMap<String, String> getGrammarById(int id)
	{
		LinkedHashMap<String, String> grammarMap = new LinkedHashMap<String, String>();
		if (!MyDBHelper.isEnglish(id)) return grammarMap;
		try
		{
			if (isOpen())
			{
				Cursor cursor = this.myDataBase.rawQuery("SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ", new String[] { "" + id });
				if (cursor.getCount() > 0)
				{
					cursor.moveToFirst();
					do
					{
						String types = cursor.getString(0);
						String grammars = LangConfig.decrypt(cursor.getString(1));
						if (types.trim().length() <= 0 || grammars.length() <= 0) continue;
						String[] typeParts = types.split("\u0002");
						String[] grammarParts = grammars.split("\u0002");
						if (typeParts.length != grammarParts.length) continue;
						for (int i = 0; i < typeParts.length; i++)
						{
							String type = typeParts[i].trim();
							String grammar = grammarParts[i].trim();
							if (type.length() == 0)
								continue;
							if (grammar.length() == 0)
								continue;
							String typeName = SharedClass.grammarType(LangConfig.decryptEncryptedCode(id, type));
							// grammars of the same type are joined into one entry
							if (grammarMap.containsKey(typeName))
							{
								grammar = grammarMap.get(typeName) + ", " + grammar;
								grammarMap.put(typeName, grammar);
							}
							else
							{
								grammarMap.put(typeName, grammar);
							}
						}
					} while (cursor.moveToNext());
				}
				cursor.close();
			}
		}
		catch (Exception e)
		{
		}
		return grammarMap;
	}

	@Override
	public final int getIdByWord(String word)
	{
		word = word.replaceAll("  ", " ").replaceAll("'", "''").replaceAll("-||\\.", "").trim();
		if (word.length() > 0)
		{
			String query = "SELECT (_id) FROM engWordList WHERE displayWord = '" + word + "'";
			Cursor cursor = this.myDataBase.rawQuery(query, null);
			if (cursor != null)
			{
				if (cursor.getCount() > 0)
				{
					cursor.moveToFirst();
					return cursor.getInt(0);
				}
				cursor.close();
			}
			query = "SELECT (_id) FROM engWordList WHERE displayWord = '" + word.toLowerCase() + "'";
			cursor = this.myDataBase.rawQuery(query, null);
			if (cursor != null)
			{
				if (cursor.getCount() > 0)
				{
					cursor.moveToFirst();
					return cursor.getInt(0);
				}
				cursor.close();
			}

			query = "SELECT (_id) FROM chiWordList WHERE displayWord = '" + word + "'";
			cursor = myDataBase.rawQuery(query, null);
			if (cursor != null)
			{
				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					return cursor.getInt(0);
				}
				cursor.close();
			}
		}
		return 0;
	}

	@Override
	public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String word, String chiDetails)
	{
		return null;
	}

	@Override
	public final int getWordCount(boolean english) {
		Cursor cursor;
		if (english)
		{
			cursor = myDataBase.rawQuery("SELECT count(*) FROM engWordList;", null);
		}
		else
		{
			cursor = myDataBase.rawQuery("SELECT count(*) FROM chiWordList;", null);
		}
		int count = cursor.getCount();
		int wordCount = 0;
		if (count > 0)
		{
			cursor.moveToFirst();
			wordCount = cursor.getInt(0);
		}
		cursor.close();
		return wordCount;
	}

	@Override
	public final String getWordById(String id)
	{
		Cursor cursor;
		if (id.trim().length() == 0) return "";
		if (isEnglish(Integer.parseInt(id)))
		{
			cursor = this.myDataBase.rawQuery("SELECT displayWord FROM engWordList WHERE _id=" + id + ";", null);
			if (cursor.getCount() > 0)
			{
				cursor.moveToFirst();
				return cursor.getString(0);
			}
			cursor.close();
			return id;
		}
		cursor = this.myDataBase.rawQuery("SELECT displayWord FROM chiWordList WHERE _id=" + id + ";", null);
		if (cursor.getCount() > 0)
		{
			cursor.moveToFirst();
			return cursor.getString(0);
		}
		cursor.close();
		return id;
	}

	@Override
	public final ArrayList<String> getWordDefinitionList(int id)
	{
		return getWordDefinitionList(id, 0);
	}

	@Override
	public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String chiDetails)
	{
		return getRandomWord(chiDetails, true);
	}

	@Override
	public final ArrayList getRelatedWords(String chiDetails, int wordId, boolean limited)
	{
		ArrayList resultList = new ArrayList();
		if (!isOpen()) return resultList;
		try
		{
			String limit = "";
			if (limited) limit = " LIMIT 4";
			String wordColumn = "";
			if (chiDetails.startsWith("s")) wordColumn = "chsWord"; else
				wordColumn = "displayWord";
			String query = "SELECT chiWordList._id, chiWordList." + wordColumn + ", chiWordList.pinyin, posTypes, explanations,chiDefTypes, chiDefinitions FROM relationList, chiWordList WHERE relationList.linkage_id = chiWordList._id AND relationList.wordList_id = " + wordId + limit + ";";
			Cursor cursor = this.myDataBase.rawQuery(query, null);
			if (cursor.getCount() > 0)
			{
				cursor.moveToFirst();
				for (; ; )
				{
					String id = cursor.getString(0);
					String word = cursor.getString(1);
					if (chiDetails.startsWith("s")) word = LangConfig.decrypt(word);
					String pinyin = LangConfig.decrypt(cursor.getString(2));
					String explanations = cursor.getString(4);
					String pos = cursor.getString(3);
					String english = "";
					String type = "";
					if (explanations.trim().length() > 0)
						if (pos.length() > 0)
						{
							String[] explanationParts = explanations.split("\u0002");
							String[] posParts = pos.split("\u0002");
							if (explanationParts.length == posParts.length)
							{
								for (int i = 0; i < posParts.length; i++)
								{
									String posCode = posParts[i].trim();
									String explanation = explanationParts[i].trim();
									if (posCode.length() == 0)
										continue;
									if (explanation.length() == 0)
										continue;
									String usageType = SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(Integer.parseInt(id), posCode));
									if (type.length() == 0) type = usageType;
									String[] meanings = explanation.split("\u0003");
									for (int j = 0; j < meanings.length; j++)
									{
										String meaning = meanings[j];
										if (english.length() == 0) english = meaning; else
											english = english + "; " + meaning;
									}
									if (type.length() > 0) if (english.length() > 0) break;
								}
							}
						}
					// without an English explanation, fall back to the first Chinese definition
					if (english.length() == 0)
					{
						String defTypes = cursor.getString(5);
						String definitions = cursor.getString(6);
						if (defTypes.trim().length() > 0)
							if (definitions.length() > 0)
							{
								String[] defTypeParts = defTypes.split("\u0002");
								String[] definitionParts = definitions.split("\u0002");
								if (defTypeParts.length == definitionParts.length)
									for (int i = 0; i < defTypeParts.length; i++)
									{
										String defTypeCode = defTypeParts[i].trim();
										String definition = definitionParts[i].trim();
										if (defTypeCode.length() == 0)
											continue;
										if (definition.length() == 0)
											continue;
										String defType = SharedClass.chiDefType(LangConfig.decryptEncryptedCode(Integer.parseInt(id), defTypeCode));
										if (type.length() == 0) type = defType;
										if (english.length() == 0)
										{
											english = modifyTheDefinition(definition);
											break;
										}
									}
							}
					}
					resultList.add(new SearchResultList(Integer.parseInt(id), word, pinyin, type, english));
					if (!cursor.moveToNext()) break;
				}
			}
			cursor.close();
		}
		catch (Exception e)
		{
		}
		return resultList;
	}

	@Override
	public final LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(int id, String word)
	{
		LinkedHashMap<String, ArrayList<String>> definitionMap = new LinkedHashMap<String, ArrayList<String>>();
		String query = StringUtils.putListAndConcat(definitionMap,
				"WORD_KEY", "SELECT posTypes, explanations, displayWord, chsWord FROM chiWordList WHERE chiWordList._id = ",
				id, " ;");
		if (isEnglish(id))
			query = "SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = " + id + " ;";
		Cursor cursor = this.myDataBase.rawQuery(query, null);
		if (cursor.getCount() > 0)
		{
			cursor.moveToFirst();
			do
			{
				String explanations = cursor.getString(1);
				String posTypes = cursor.getString(0);
				if (word.length() > 0)
					definitionMap.get("WORD_KEY").add(word);
				else if ((SharedClass.chi_details.startsWith("s")) && (!isEnglish(id)))
					definitionMap.get("WORD_KEY").add(LangConfig.decrypt(cursor.getString(3)));
				else
					definitionMap.get("WORD_KEY").add(cursor.getString(2));
				int explanationLength = StringUtils.contentLength("", explanations, id, definitionMap.get("WORD_KEY"));
				if ((explanationLength > 0) && (posTypes.length() > 0))
				{
					String[] explanationParts = explanations.split("\u0002");
					String[] posParts = posTypes.split("\u0002");
					if (explanationParts.length == posParts.length)
					{
						// only the first three definitions are used
						int count = Math.min(3, posParts.length);
						for (int index = 0; index < count; index++)
						{
							String posType = posParts[index].trim();
							String definition = explanationParts[index].trim();

							if (posType.length() == 0) continue;
							if (definition.length() == 0) continue;

							posType = SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(id, posType));

							definition = definition.split("\u0003")[0];
							if (!isEnglish(id)) definition = modifyTheDefinition(definition);
							if (!definitionMap.containsKey(definition)) StringUtils.putEmptyList(definitionMap, definition);
							if (!definitionMap.get(definition).contains(posType))
								definitionMap.get(definition).add(posType);
						}
					}
				}
			} while (cursor.moveToNext());
		}
		cursor.close();
		return definitionMap;
	}

	@Override
	public final ArrayList<SearchResultList> getSimilarWordList(String word, boolean english)
	{
		final Soundex soundex = this.soundex;
		ArrayList<SearchResultList> similarList = new ArrayList<SearchResultList>();
		if (!isOpen()) return similarList;
		Cursor cursor;
		try
		{
			String firstLetter = word.substring(0, 1);
			int engStart = -1;
			int engEnd = -1;
			int chiStart = -1;
			int chiEnd = -1;

			// English index range: from the matching entry up to the next single-letter entry
			for (int m = 0; m < 499; m++)
			{
				if (firstLetter.equals(termIndexList[m].getIndexWord()))
				{
					engStart = termIndexList[m].getIndexListId();
					if (firstLetter.length() == 1)
					{
						for (int n = m + 1; n <= 499; n++)
						{
							if (termIndexList[n].getIndexWord().length() == 1)
							{
								engEnd = termIndexList[n].getIndexListId();
								break;
							}
						}
					}
					else
					{
						engEnd = termIndexList[(m + 1)].getIndexListId();
					}
					break;
				}
			}

			// Chinese index range: the entry whose first character precedes the next larger one
			if (firstLetter.compareTo(termIndexList[511].getIndexWord().substring(0, 1)) >= 0)
			{
				for (int i = 512; i < 1057; i++)
				{
					String indexLetter = termIndexList[i].getIndexWord().substring(0, 1);
					if (indexLetter.compareTo(firstLetter) > 0)
					{
						chiStart = termIndexList[(i - 1)].getIndexListId();
						chiEnd = termIndexList[i].getIndexListId();
						break;
					}
					if (i == 1056 && firstLetter.compareTo(indexLetter) >= 0)
					{
						chiStart = termIndexList[i].getIndexListId();
						chiEnd = termIndexList[1057].getIndexListId();
					}
				}
			}
			if (english)
			{
				if ((engStart > 0) && (engEnd > 0))
				{
					cursor = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;", new String[] { "" + engStart, "" + engEnd });
					if (cursor.getCount() > 0)
					{
						cursor.moveToFirst();
						String wordCode = SearchResultList.removeAccents(word);

						try {
							wordCode = soundex.soundex(SearchResultList.removeAccents(word));
						} catch (Exception e) {
						}
						do {
							String id = cursor.getString(0);
							String candidate = cursor.getString(1);
							double d = SharedClass.diceCoefficient(word, candidate);
							String candidateCode = SearchResultList.removeAccents(candidate);
							try {
								candidateCode = soundex.soundex(SearchResultList.removeAccents(candidate));
							} catch (Exception e) {
							}
							if (d > 0.15 && candidateCode.equals(wordCode)) similarList.add(new SearchResultList(Integer.parseInt(id), candidate, d));
						} while (cursor.moveToNext());
					}
				}
			}
			else if ((chiStart > 0) && (chiEnd > 0))
			{
				cursor = this.myDataBase.rawQuery("SELECT DISTINCT(chiWordList._id), chiWordList.displayWord, chsWord FROM indexWordList, ref_indexWordList, chiWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND chiWordList._id = ref_indexWordList.wordList_id ;", new String[] { "" + chiStart, "" + chiEnd });
				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					do {
						String id = cursor.getString(0);
						String candidate = cursor.getString(1);
						String simplified = LangConfig.decrypt(cursor.getString(2));
						double d = SharedClass.diceCoefficient(word, candidate);
						if (!candidate.equals(simplified))
							d = Math.max(d, SharedClass.diceCoefficient(word, simplified));
						if (d > 0.0D) if (SharedClass.chi_details.startsWith("s")) {
							similarList.add(new SearchResultList(Integer.parseInt(id), simplified, d));
						} else {
							similarList.add(new SearchResultList(Integer.parseInt(id), candidate, d));
						}
					} while (cursor.moveToNext());
				}
			}
			Collections.sort(similarList, new Comparator<SearchResultList>() {
				// most similar words first
				@Override
				public int compare(SearchResultList lhs, SearchResultList rhs) {
					return Double.compare(rhs.getDiceCoefficient(), lhs.getDiceCoefficient());
				}
			});
			return similarList;
		} catch (Exception e) {
		}
		return similarList;
	}

	@Override
	public final boolean isOpen()
	{

		try {
			if (this.myDataBase != null) {
				return this.myDataBase.isOpen();
			}
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}
		return false;
	}

}
