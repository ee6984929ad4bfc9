package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.icu.text.Transliterator;

import org.apache.commons.codec.language.Soundex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.zip.ZipInputStream;

import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

// Database helper for the dictionary database "dictPic.jpg".
// Reads word information, definitions and example sentences from it.

public final class EngChiDBHelper extends MyDBHelper {

    public static final int defaultIndex = 0x0;
    private static volatile float analyze_percentage;
    final Soundex soundex;
    private final String DB_PATH;
    private final Context myContext;
    private SQLiteDatabase myDataBase;
    private TermIndexList[] termIndexList;
    private HashMap<String, String> chineseWordMap;

    public EngChiDBHelper(Context context, String database_file_path) {
        // Version 3 passed here must match the version checkDataBase requires. An opened file of
        // another version is deleted there.
        super(context, database_file_path + "dictPic.jpg", null, 3);
        termIndexList = new TermIndexList[0x422];
        chineseWordMap = new HashMap<String, String>();
        soundex = new Soundex();
        myContext = context;
        DB_PATH = database_file_path;
    }

    /**
     * Returns true only if the file opens read-only, reports version 3 and has exactly one of two
     * accepted byte sizes. Any other file that opens is deleted so the next copy starts fresh. A
     * file that fails to open is left in place, and the method returns false.
     */
    public boolean checkDataBase() {
        try {
            SQLiteDatabase sqlitedatabase = null;
            boolean valid;
            String dbDir;
            String picPath;
            File file;
            // A blank DB_PATH falls back to the app's private databases folder. DB_PATH itself is
            // used as given and the file name is appended without a separator, so it must end with
            // one.
            if ((DB_PATH).trim().length() == 0)
                dbDir = (new StringBuilder()).append("/data/data/").append(myContext.getPackageName()).append("/databases/").toString();
            else
                dbDir = DB_PATH;
            picPath = (new StringBuilder()).append(dbDir).append("dictPic.jpg").toString();
            valid = false;
            try {
                sqlitedatabase = SQLiteDatabase.openDatabase(picPath, null, SQLiteDatabase.OPEN_READONLY);
            } catch (SQLiteException sqliteexception) {
                SharedClass.appendLog(sqliteexception);
            }
            if (sqlitedatabase != null) {
                valid = true;
                file = new File(picPath);
                // Each size is paired with version 3, and the file is kept if either pair matches.
                if ((file.length() != 79611904L || sqlitedatabase.getVersion() != 3) && (file.length() != 91172864L || sqlitedatabase.getVersion() != 3)) {
                    valid = false;
                    if (file.exists())
                        file.delete();
                }
                sqlitedatabase.close();
            }
            return valid;
        } catch (Exception exception1) {
            SharedClass.appendLog(exception1);
        }
        return false;
    }

    /**
     * After close, chineseWordMap and termIndexList are null, not just emptied.
     */
    public synchronized void close() {
        if (myDataBase != null)
            myDataBase.close();
        if (chineseWordMap != null)
            chineseWordMap.clear();
        chineseWordMap = null;
        termIndexList = null;
        super.close();
    }

    /**
     * Unpacks the zipped database, first from the bundled asset and otherwise from the downloaded
     * archive under SharedClass.ZIP_PATH. Returns 0 on success. Returns -1 if neither source
     * opens, unpacking throws, or the unpacked size differs from the expected one.
     */
    public int copyDataBase() {
        Context context = myContext;
        InputStream inputstream;
        boolean fromDownload;
        try {
            inputstream = context.getAssets().open("dictPic.jpg");
            fromDownload = false;
        } catch (Exception exception1) {
            try {
                inputstream = new FileInputStream(new File((new StringBuilder()).append(SharedClass.ZIP_PATH).append("eng_chi.jpg").toString()));
                // The flag marks the downloaded source, so only that archive is deleted after
                // success. The bundled asset is never touched.
                fromDownload = true;
            } catch (Exception exception) {
                return -1;
            }
        }
        if (inputstream == null)
            return -1;
        ZipInputStream zipinputstream = new ZipInputStream(inputstream);
        try {
            String dbDir;
            String picPath;
            byte buffer[];
            long size;
            if ((DB_PATH).trim().length() == 0)
                dbDir = (new StringBuilder()).append("/data/data/").append(context.getPackageName()).append("/databases/").toString();
            else
                dbDir = DB_PATH;
            picPath = (new StringBuilder()).append(dbDir).append("dictPic.jpg").toString();
            File file = new File(dbDir);
            if (!file.exists())
                file.mkdirs();
            // Every entry is written to the same target file and each one truncates it, so only
            // the last entry survives. The archive is expected to hold a single entry.
            while (zipinputstream.getNextEntry() != null) {
                FileOutputStream fileoutputstream = new FileOutputStream(picPath);
                try {
                buffer = new byte[1024];
                int i;
                while ((i = zipinputstream.read(buffer)) > 0)
                    fileoutputstream.write(buffer, 0, i);
                zipinputstream.closeEntry();
                fileoutputstream.flush();
                } finally {
                    fileoutputstream.close();
                }
            }
            inputstream.close();
            zipinputstream.close();
            size = (new File(picPath)).length();
            // Only this one of the two sizes accepted by checkDataBase counts as success here.
            if (size == 79611904L) {
                // the downloaded archive is no longer needed once unpacked
                if (fromDownload)
                    (new File((new StringBuilder()).append(SharedClass.ZIP_PATH).append("eng_chi.jpg").toString())).delete();
                return 0;
            } else
                return -1;
        } catch (Exception exception) {
            SharedClass.appendLog(exception);
            try {
                zipinputstream.close();
            } catch (Exception ignored) {
            }
        }
        return -1;
    }

    /**
     * Static, so the value is shared by every instance.
     */
    public float getAnalyzePercentage() {
        return analyze_percentage;
    }

    /**
     * Maps part-of-speech code to Chinese definition for a Chinese entry, in database order.
     * Returns an empty map for English ids or a closed database. A later duplicate type overwrites
     * the earlier one.
     */
    public LinkedHashMap<String, String> getChiDefById(int id) {
        LinkedHashMap<String, String> posExp = new LinkedHashMap<String, String>();
        if (isEnglish(id) || !isOpen())
            return posExp;
        String[] t = new String[]{id + ""};
        Cursor cursor = myDataBase.rawQuery(
                "SELECT chiDefTypes, chiDefinitions  FROM chiWordList WHERE _id = ? ",
                t);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String posType, explanation;
                posType = cursor.getString(0);
                explanation = cursor.getString(1);
                // In a do-while, continue jumps to the moveToNext test, so a blank row is skipped
                // rather than repeated.
                if (posType.trim().length() <= 0 || explanation.length() <= 0)
                    continue;
                // Types and definitions are parallel lists split on \002. A row whose counts
                // differ is dropped whole.
                String[] posTypesList = posType.split("\002");
                String[] posExpList = explanation.split("\002");
                if (posTypesList.length != posExpList.length)
                    continue;
                for (int i2 = 0; i2 < posTypesList.length; i2++) {
                    String posType2 = posTypesList[i2].trim(),
                            posExp2 = posExpList[i2].trim();
                    if (posType2.length() == 0 || posExp2.length() == 0)
                        continue;
                    // The stored code is decrypted with the row id before it is mapped to a type
                    // name.
                    posType2 = SharedClass.chiDefType(LangConfig.decryptEncryptedCode(id, posType2));
                    posExp2 = modifyTheDefinition(posExp2);
                    // For type "c" a space follows each comma, e.g. "a,b" becomes "a, b".
                    if (posType2.equals("c"))
                        posExp.put(posType2, posExp2.replace(",", ", "));
                    else
                        posExp.put(posType2, posExp2);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return posExp;
    }

    /**
     * Groups definitions by localized usage type, in first-seen order. Each entry may hold several
     * senses split on \003, and duplicate senses are dropped. Only Chinese senses go through
     * modifyTheDefinition.
     */
    public LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int id) {
        LinkedHashMap<String, ArrayList<String>> linkedhashmap = new LinkedHashMap<String, ArrayList<String>>();
        if (!isOpen())
            return linkedhashmap;
        String query;
        if (isEnglish(id))
            query = "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;";
        else
            query = "SELECT posTypes, explanations  FROM chiWordList WHERE _id = ?;";
        String[] t = new String[]{id + ""};
        Cursor cursor = myDataBase.rawQuery(query, t);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String posTypes, explanations;
                    explanations = cursor.getString(1);
                    posTypes = cursor.getString(0);
                    if (explanations.trim().length() <= 0 || posTypes.length() <= 0)
                        continue;
                    String[] explanationList = explanations.split("\002");
                    String[] posTypeList = posTypes.split("\002");
                    if (explanationList.length != posTypeList.length)
                        continue;
                    for (int i2 = 0; i2 < posTypeList.length; i2++) {
                        String posType = posTypeList[i2].trim(),
                                posExp = explanationList[i2].trim();
                        if (posType.length() == 0 || posExp.length() == 0)
                            continue;
                        String usageType = SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(id, posType));
                        if (!linkedhashmap.containsKey(usageType))
                            linkedhashmap.put(usageType, new ArrayList<String>());
                        ArrayList<String> definitions = linkedhashmap.get(usageType);
                        String[] aStringList = posExp.split("\003");
                        for (int j2 = 0; j2 < aStringList.length; j2++) {
                            String s16 = aStringList[j2];
                            if (!isEnglish(id))
                                s16 = modifyTheDefinition(s16);
                            if (!definitions.contains(s16))
                                definitions.add(s16);
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return linkedhashmap;
    }

    /**
     * Only for English ids on an open database. Maps localized part-of-speech text to its list of
     * explanations, with duplicates dropped.
     */
    public LinkedHashMap getEnglishExplanation(int id) {
        LinkedHashMap<String, ArrayList<String>> linkedhashmap;
        linkedhashmap = new LinkedHashMap<String, ArrayList<String>>();
        if (!isEnglish(id) || !isOpen())
            return linkedhashmap;
        else {
            String[] fallback = new String[]{
                    id + ""
            };
            Cursor cursor = myDataBase.rawQuery(
                    "SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;",
                    fallback);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String engPosType, engExplanation;
                    engExplanation = cursor.getString(1);
                    engPosType = cursor.getString(0);
                    if (engExplanation.trim().length() <= 0 || engPosType.length() <= 0)
                        continue;
                    boolean isGoogleSrouce = SharedClass.from_google;
                    // Despite the names, posTypesList holds the explanation parts and posExpList
                    // the type codes. The loop reads them accordingly.
                    String[] posTypesList = engExplanation.split("\002");
                    String[] posExpList = engPosType.split("\002");
                    if (posTypesList.length != posExpList.length)
                        continue;
                    for (int i2 = 0; i2 < posExpList.length; i2++) {
                        String posType = posExpList[i2].trim(),
                                posExp = posTypesList[i2].trim();
                        if (posType.length() == 0 || posExp.length() == 0)
                            continue;
                        isGoogleSrouce = SharedClass.from_google;
                        String partOfSpeechText = SharedClass.engPartOfSpeechText(myContext, LangConfig.decryptEncryptedCode(id, posType));
                        String word = LangConfig.decryptEncryptedCode(id, posType);
                        if (!linkedhashmap.containsKey(partOfSpeechText))
                            linkedhashmap.put(partOfSpeechText, new ArrayList<String>());
                        ArrayList<String> arraylist5 = linkedhashmap.get(partOfSpeechText);
                        String[] aStringList = posExp.split("\003");
                        for (int j2 = 0; j2 < aStringList.length; j2++) {
                            String s16 = aStringList[j2];
                            if (!arraylist5.contains(s16))
                                arraylist5.add(s16);
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            return linkedhashmap;
        }
    }

    /**
     * Returns the distinct explainOrder values of the word's example sentences, in cursor order. A
     * mode string starting with "t" keeps only sentenceType 2. The mode must not be null.
     */
    public ArrayList<Integer> getExplanationOrderForWord(int id, String chi_details) {
        String s1;
        String t[];
        ArrayList<Integer> arraylist = new ArrayList<Integer>();
        if (!isOpen())
            return arraylist;

        if (chi_details.startsWith("t"))
            s1 = (new StringBuilder()).append("SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ? AND sentenceType = 2")
                    .toString();
        else
            s1 = (new StringBuilder()).append("SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?")
                    .toString();
        t = new String[] {
                id + ""
        };
        Cursor cursor = myDataBase.rawQuery(s1, t);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    int j = cursor.getInt(0);
                    if (!arraylist.contains(Integer.valueOf(j)))
                        arraylist.add(Integer.valueOf(j));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return arraylist;
    }

    /**
     * Picks the same folder as checkDataBase, and appends the file name.
     */
    public String getFilePath() {
        String s;
        if (DB_PATH.trim().length() == 0)
            s = "/data/data/" + myContext.getPackageName() + "/databases/";
        else
            s = DB_PATH;
        return s + "dictPic.jpg";
    }

    /**
     * Maps the word's heading to the first sense (text before the first \003) of each definition
     * group. A mode starting with "s" reads chsWord and converts senses to simplified Chinese. Ids
     * below 0x19416 read chiWordList, and only those queries select column 2, which the loop reads
     * for every non-English id.
     */
    public HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int id, String chi_details) {
        HashMap<String, ArrayList<String>> hashmap = new HashMap<String, ArrayList<String>>();
        // Query: get word and explanation (first def)
        String sql = "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";
        if (id < 0x19416) {
            if (chi_details.startsWith("s"))
                sql = "SELECT chsWord,  explanations,pinyin FROM chiWordList WHERE _id = ?;";
            else
                sql = "SELECT displayWord,  explanations,pinyin FROM chiWordList WHERE _id = ?;";
        }
        String[] t = new String[] {
                id + ""
        };
        Cursor cursor = myDataBase.rawQuery(sql, t);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String s1 = cursor.getString(0);
                    if (!isEnglish(id)) {
                        String s2 = cursor.getString(2);
                        s2 = LangConfig.decrypt(s2);
                        ArrayList<String> arraylist3 = new ArrayList<String>();
                        arraylist3.add(s2);
                        // The pinyin key is built from the heading before the chsWord decryption
                        // below, so it can differ from the key used for the definitions.
                        hashmap.put((new StringBuilder(String.valueOf(s1))).append("_pinyin").toString(), arraylist3);
                    }
                    if (id < 0x19416 && chi_details.startsWith("s"))
                        s1 = LangConfig.decrypt(s1);

                    String s3 = cursor.getString(1);
                    ArrayList<String> arraylist2 = (ArrayList) hashmap.computeIfAbsent(s1, k -> new ArrayList<String>());

                    if (s3.trim().length() > 0) {
                        String as1[] = s3.split("\002");
                        for (int i6 = 0; i6 < as1.length; i6++) {
                            String s5 = as1[i6];
                            if (s5.trim().length() != 0) {
                                String as3[];
                                as3 = s5.split("\003");
                                s5 = as3[0];
                                if (!isEnglish(id))
                                    s5 = modifyTheDefinition(s5);
                                // convert to simplified Chinese
                                if (chi_details.startsWith("s"))
                                    s5 = tradToSimpChinese(s5);
                                if (!arraylist2.contains(s5))
                                    arraylist2.add(s5);
                            }
                        }
                    } else if (!isEnglish(id)) {
                        LinkedHashMap<String, String> posExp = getChiDefById(id);
                        for (String pos : myContext.getResources().getStringArray(R.array.chiDef_order)) {
                            if (posExp.containsKey(pos)) {
                                String word = posExp.get(pos);
                                if (!isEnglish(id))
                                    word = modifyTheDefinition(word);
                                // convert to simplified Chinese
                                if (chi_details.startsWith("s"))
                                    word = tradToSimpChinese(word);
                                if (!arraylist2.contains(word))
                                    arraylist2.add(word);
                                break;
                            }
                        }
                    }

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return hashmap;
    }

    @Override
    public ArrayList getExampleSentence(String textbook, int wordlist_id, boolean useDefaultExpOrdering) {
        // Always uses explanation index 0 for this entry point.
        return getExampleSentence(wordlist_id, 0, textbook, useDefaultExpOrdering);
    }

    @Override
    public HashMap<String, String> getBasicInfoForWord(int id) {
        HashMap<String, String> map = new HashMap<String, String>();
        String query = "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;";
        if (!isEnglish(id))
            query = "SELECT displayWord, chsWord, pinyin FROM chiWordList WHERE _id = ?;";
        try {
            String[] t = new String[] { "" + id };
            Cursor cursor = myDataBase.rawQuery(query, t);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        String word = cursor.getString(0); // displayWord
                        String chsWord = cursor.getString(1); // chsWord or US_phonetic
                        String pinyin = cursor.getString(2);
                        map.put("word", word);
                        map.put("US_chsWord", LangConfig.decrypt(chsWord));
                        map.put("UK_pinyin", LangConfig.decrypt(pinyin));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e1) {
            // If the first query or a decryption throws, this retries with displayWord alone from
            // engWordList. Any values already put stay in the map, and a second failure is
            // ignored.
            try {
                String[] t0 = new String[] { "" + id };
                Cursor cusor = myDataBase.rawQuery("SELECT displayWord FROM engWordList WHERE _id = ?;", t0);
                if (cusor != null) {
                    if (cusor.getCount() > 0) {
                        cusor.moveToFirst();
                        do {
                            String word = cusor.getString(0); // displayWord
                            map.put("word", word);
                        } while (cusor.moveToNext());
                    }
                    cusor.close();
                }
            }catch (Exception e2) {
            }
        }
        return map;
    }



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
					int found = cursor.getInt(0);
					cursor.close();
					return found;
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
					int found = cursor.getInt(0);
					cursor.close();
					return found;
				}
				cursor.close();
			}

			query = "SELECT (_id) FROM chiWordList WHERE displayWord = '" + word + "'";
			cursor = myDataBase.rawQuery(query, null);
			if (cursor != null)
			{
				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					int found = cursor.getInt(0);
					cursor.close();
					return found;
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
				String found = cursor.getString(0);
				cursor.close();
				return found;
			}
			cursor.close();
			return id;
		}
		cursor = this.myDataBase.rawQuery("SELECT displayWord FROM chiWordList WHERE _id=" + id + ";", null);
		if (cursor.getCount() > 0)
		{
			cursor.moveToFirst();
			String found = cursor.getString(0);
			cursor.close();
			return found;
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
		definitionMap.put("WORD_KEY", new ArrayList<String>());
		String query = "SELECT posTypes, explanations, displayWord, chsWord FROM chiWordList WHERE chiWordList._id = " +
				id + " ;";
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
				// The id follows the word: callers read WORD_KEY as [word, id]
				definitionMap.get("WORD_KEY").add(id + "");
				int explanationLength = explanations.trim().length();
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
							if (!definitionMap.containsKey(definition)) definitionMap.put(definition, new ArrayList<String>());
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
			for (int m = 0; m < INDEX_SIZE; m++)
			{
				if (firstLetter.equals(termIndexList[m].getIndexWord()))
				{
					engStart = termIndexList[m].getIndexListId();
					if (firstLetter.length() == 1)
					{
						for (int n = m + 1; n <= INDEX_SIZE; n++)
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
					cursor.close();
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
				cursor.close();
			}
			Collections.sort(similarList, new Comparator<SearchResultList>() {
				// most similar words first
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


    /**
     * The length 1058 must equal the number of assignments in loadIndex, indices 0 to 1057. A
     * shorter array throws ArrayIndexOutOfBoundsException at the first index past its end. A
     * longer one leaves null slots at the tail. Until loadIndex runs, every slot is null.
     */

    // Fills the term index table: each entry pairs a leading prefix with its starting position.
    @Override
    public final void loadIndex() {
        termIndexList[0] = new TermIndexList("*e", 1);
        // Each letter group opens with the bare letter, here "a" at 3. Then come its two-character
        // keys. A bare letter always sorts before any longer key that starts with it.
        termIndexList[1] = new TermIndexList("a", 3);
        // This key is the letter followed by a space. The space is the lowest character in the
        // group, so "a " sorts ahead of "a'", "a-", "a." and the digit keys. The trailing space is
        // part of the key and must not be trimmed. The gap from "a" at 3 to "a " at 4 is 1.
        termIndexList[2] = new TermIndexList("a ", 4);
        termIndexList[3] = new TermIndexList("a'", 22);
        termIndexList[4] = new TermIndexList("a-", 23);
        termIndexList[5] = new TermIndexList("a.", 26);
        // Digits sort after '.' and before letters, so "a1", "a2" and "a5" sit between "a." and
        // "aa". The gap from "a1" at 31 to "a2" at 379 is 348, while "a2" to "a5" is only 1. The
        // spacing between neighbours is uneven, so no start can be worked out from its key; each
        // one has to be read from this table.
        termIndexList[6] = new TermIndexList("a1", 31);
        termIndexList[7] = new TermIndexList("a2", 379);
        termIndexList[8] = new TermIndexList("a5", 380);
        termIndexList[9] = new TermIndexList("aa", 381);
        // Gaps between neighbouring starts show how wide each prefix span is: "ab" at 390 and "ac"
        // at 906 are 516 apart.
        termIndexList[10] = new TermIndexList("ab", 390);
        termIndexList[11] = new TermIndexList("ac", 906);
        termIndexList[12] = new TermIndexList("ad", 1553);
        termIndexList[13] = new TermIndexList("ae", 2088);
        termIndexList[14] = new TermIndexList("af", 2234);
        termIndexList[15] = new TermIndexList("ag", 2432);
        termIndexList[16] = new TermIndexList("ah", 2664);
        termIndexList[17] = new TermIndexList("ai", 2684);
        termIndexList[18] = new TermIndexList("aj", 3544);
        termIndexList[19] = new TermIndexList("ak", 3550);
        termIndexList[20] = new TermIndexList("al", 3587);
        termIndexList[21] = new TermIndexList("am", 4384);
        termIndexList[22] = new TermIndexList("an", 4849);
        termIndexList[23] = new TermIndexList("ao", 6689);
        termIndexList[24] = new TermIndexList("ap", 7020);
        termIndexList[25] = new TermIndexList("aq", 7516);
        termIndexList[26] = new TermIndexList("ar", 7565);
        termIndexList[27] = new TermIndexList("as", 8180);
        termIndexList[28] = new TermIndexList("at", 8806);
        termIndexList[29] = new TermIndexList("au", 9219);
        termIndexList[30] = new TermIndexList("av", 9609);
        termIndexList[31] = new TermIndexList("aw", 9741);
        termIndexList[32] = new TermIndexList("ax", 9814);
        termIndexList[33] = new TermIndexList("ay", 9858);
        termIndexList[34] = new TermIndexList("az", 9877);
        termIndexList[35] = new TermIndexList("b", 9909);
        // '&' is below '.', so "b&" precedes "b.". A new punctuation key has to be slotted by
        // character value, not by appearance.
        termIndexList[36] = new TermIndexList("b&", 9910);
        termIndexList[37] = new TermIndexList("b.", 9911);
        termIndexList[38] = new TermIndexList("ba", 9914);
        // Two-letter combinations with no entry, such as "bm" and "bn" here, simply have no key.
        // Nothing in this table places them, and the number after "bl" jumps straight to "bo" at
        // 21017.
        termIndexList[39] = new TermIndexList("bb", 14728);
        termIndexList[40] = new TermIndexList("bc", 14730);
        termIndexList[41] = new TermIndexList("bd", 14731);
        termIndexList[42] = new TermIndexList("be", 14733);
        termIndexList[43] = new TermIndexList("bf", 17081);
        termIndexList[44] = new TermIndexList("bh", 17082);
        termIndexList[45] = new TermIndexList("bi", 17088);
        termIndexList[46] = new TermIndexList("bj", 20257);
        termIndexList[47] = new TermIndexList("bk", 20258);
        termIndexList[48] = new TermIndexList("bl", 20259);
        termIndexList[49] = new TermIndexList("bo", 21017);
        termIndexList[50] = new TermIndexList("bp", 22568);
        termIndexList[51] = new TermIndexList("br", 22569);
        termIndexList[52] = new TermIndexList("bs", 23561);
        termIndexList[53] = new TermIndexList("bt", 23563);
        termIndexList[54] = new TermIndexList("bu", 23565);
        // "ch" at 30263 to "ci" at 37907 is a gap of 7644, one of the widest in the c group.
        termIndexList[55] = new TermIndexList("bw", 26279);
        termIndexList[56] = new TermIndexList("by", 26280);
        termIndexList[57] = new TermIndexList("c", 26392);
        termIndexList[58] = new TermIndexList("ca", 26393);
        termIndexList[59] = new TermIndexList("cc", 29658);
        termIndexList[60] = new TermIndexList("cd", 29661);
        termIndexList[61] = new TermIndexList("ce", 29663);
        termIndexList[62] = new TermIndexList("cf", 30261);
        termIndexList[63] = new TermIndexList("cg", 30262);
        termIndexList[64] = new TermIndexList("ch", 30263);
        termIndexList[65] = new TermIndexList("ci", 37907);
        termIndexList[66] = new TermIndexList("cl", 38697);
        termIndexList[67] = new TermIndexList("cm", 39470);
        termIndexList[68] = new TermIndexList("cn", 39471);
        termIndexList[69] = new TermIndexList("co", 39474);
        termIndexList[70] = new TermIndexList("cp", 44084);
        termIndexList[71] = new TermIndexList("cr", 44088);
        termIndexList[72] = new TermIndexList("cs", 45070);
        termIndexList[73] = new TermIndexList("ct", 45073);
        termIndexList[74] = new TermIndexList("cu", 45074);
        termIndexList[75] = new TermIndexList("cy", 46187);
        termIndexList[76] = new TermIndexList("cz", 46388);
        termIndexList[77] = new TermIndexList("d", 46403);
        termIndexList[78] = new TermIndexList("d-", 46404);
        termIndexList[79] = new TermIndexList("da", 46405);
        termIndexList[80] = new TermIndexList("dc", 50740);
        termIndexList[81] = new TermIndexList("dd", 50741);
        termIndexList[82] = new TermIndexList("de", 50745);
        termIndexList[83] = new TermIndexList("dh", 53835);
        termIndexList[84] = new TermIndexList("di", 53843);
        termIndexList[85] = new TermIndexList("dj", 58844);
        termIndexList[86] = new TermIndexList("dl", 58847);
        termIndexList[87] = new TermIndexList("dm", 58848);
        termIndexList[88] = new TermIndexList("dn", 58852);
        termIndexList[89] = new TermIndexList("do", 58854);
        termIndexList[90] = new TermIndexList("dp", 60642);
        termIndexList[91] = new TermIndexList("dr", 60643);
        termIndexList[92] = new TermIndexList("ds", 61197);
        termIndexList[93] = new TermIndexList("du", 61198);
        termIndexList[94] = new TermIndexList("dv", 63409);
        termIndexList[95] = new TermIndexList("dw", 63412);
        termIndexList[96] = new TermIndexList("dy", 63437);
        termIndexList[97] = new TermIndexList("dz", 63537);
        termIndexList[98] = new TermIndexList("e", 63539);
        termIndexList[99] = new TermIndexList("e-", 63540);
        termIndexList[100] = new TermIndexList("e.", 63546);
        termIndexList[101] = new TermIndexList("e1", 63547);
        termIndexList[102] = new TermIndexList("e2", 63562);
        termIndexList[103] = new TermIndexList("e3", 63647);
        termIndexList[104] = new TermIndexList("e4", 63650);
        termIndexList[105] = new TermIndexList("ea", 63784);
        termIndexList[106] = new TermIndexList("eb", 63975);
        termIndexList[107] = new TermIndexList("ec", 64006);
        termIndexList[108] = new TermIndexList("ed", 64163);
        termIndexList[109] = new TermIndexList("ee", 64274);
        termIndexList[110] = new TermIndexList("ef", 64301);
        termIndexList[111] = new TermIndexList("eg", 64398);
        termIndexList[112] = new TermIndexList("eh", 64474);
        termIndexList[113] = new TermIndexList("ei", 64485);
        termIndexList[114] = new TermIndexList("ej", 64529);
        termIndexList[115] = new TermIndexList("ek", 64554);
        termIndexList[116] = new TermIndexList("el", 64564);
        termIndexList[117] = new TermIndexList("em", 65007);
        termIndexList[118] = new TermIndexList("en", 65428);
        termIndexList[119] = new TermIndexList("eo", 66408);
        termIndexList[120] = new TermIndexList("ep", 66417);
        termIndexList[121] = new TermIndexList("eq", 66648);
        termIndexList[122] = new TermIndexList("er", 66765);
        termIndexList[123] = new TermIndexList("es", 67479);
        termIndexList[124] = new TermIndexList("et", 67709);
        termIndexList[125] = new TermIndexList("eu", 67814);
        termIndexList[126] = new TermIndexList("ev", 67930);
        termIndexList[127] = new TermIndexList("ew", 68163);
        termIndexList[128] = new TermIndexList("ex", 68175);
        termIndexList[129] = new TermIndexList("ey", 69300);
        termIndexList[130] = new TermIndexList("ez", 69379);
        termIndexList[131] = new TermIndexList("f", 69398);
        termIndexList[132] = new TermIndexList("f'", 69399);
        termIndexList[133] = new TermIndexList("f-", 69400);
        termIndexList[134] = new TermIndexList("f.", 69401);
        termIndexList[135] = new TermIndexList("fa", 69402);
        termIndexList[136] = new TermIndexList("fb", 72513);
        termIndexList[137] = new TermIndexList("fc", 72514);
        termIndexList[138] = new TermIndexList("fd", 72515);
        termIndexList[139] = new TermIndexList("fe", 72517);
        termIndexList[140] = new TermIndexList("fh", 75057);
        termIndexList[141] = new TermIndexList("fi", 75058);
        termIndexList[142] = new TermIndexList("fj", 75906);
        termIndexList[143] = new TermIndexList("fl", 75908);
        termIndexList[144] = new TermIndexList("fm", 76791);
        termIndexList[145] = new TermIndexList("fn", 76792);
        termIndexList[146] = new TermIndexList("fo", 76793);
        termIndexList[147] = new TermIndexList("fr", 77920);
        termIndexList[148] = new TermIndexList("fs", 78636);
        termIndexList[149] = new TermIndexList("ft", 78637);
        termIndexList[150] = new TermIndexList("fu", 78640);
        termIndexList[151] = new TermIndexList("fy", 80453);
        termIndexList[152] = new TermIndexList("g", 80454);
        termIndexList[153] = new TermIndexList("g'", 80455);
        termIndexList[154] = new TermIndexList("g-", 80456);
        termIndexList[155] = new TermIndexList("ga", 80458);
        termIndexList[156] = new TermIndexList("gb", 83005);
        termIndexList[157] = new TermIndexList("gd", 83006);
        termIndexList[158] = new TermIndexList("ge", 83009);
        termIndexList[159] = new TermIndexList("gh", 84396);
        termIndexList[160] = new TermIndexList("gi", 84438);
        termIndexList[161] = new TermIndexList("gl", 84685);
        termIndexList[162] = new TermIndexList("gm", 85116);
        termIndexList[163] = new TermIndexList("gn", 85117);
        termIndexList[164] = new TermIndexList("go", 85153);
        termIndexList[165] = new TermIndexList("gp", 87085);
        termIndexList[166] = new TermIndexList("gr", 87087);
        termIndexList[167] = new TermIndexList("gs", 88035);
        termIndexList[168] = new TermIndexList("gu", 88039);
        termIndexList[169] = new TermIndexList("gy", 91992);
        termIndexList[170] = new TermIndexList("h", 92058);
        termIndexList[171] = new TermIndexList("h'", 92059);
        termIndexList[172] = new TermIndexList("h-", 92060);
        termIndexList[173] = new TermIndexList("h.", 92062);
        termIndexList[174] = new TermIndexList("ha", 92063);
        termIndexList[175] = new TermIndexList("hb", 95210);
        termIndexList[176] = new TermIndexList("hc", 95212);
        termIndexList[177] = new TermIndexList("hd", 95213);
        termIndexList[178] = new TermIndexList("he", 95214);
        termIndexList[179] = new TermIndexList("hi", 97876);
        termIndexList[180] = new TermIndexList("hm", 98358);
        termIndexList[181] = new TermIndexList("ho", 98359);
        termIndexList[182] = new TermIndexList("hq", 100251);
        termIndexList[183] = new TermIndexList("hr", 100252);
        termIndexList[184] = new TermIndexList("hs", 100253);
        termIndexList[185] = new TermIndexList("ht", 100257);
        termIndexList[186] = new TermIndexList("hu", 100258);
        termIndexList[187] = new TermIndexList("hy", 104971);
        termIndexList[188] = new TermIndexList("hz", 105506);
        termIndexList[189] = new TermIndexList("i", 105507);
        termIndexList[190] = new TermIndexList("i'", 105508);
        termIndexList[191] = new TermIndexList("i.", 105512);
        termIndexList[192] = new TermIndexList("ia", 105513);
        termIndexList[193] = new TermIndexList("ib", 105528);
        termIndexList[194] = new TermIndexList("ic", 105540);
        termIndexList[195] = new TermIndexList("id", 105659);
        termIndexList[196] = new TermIndexList("ie", 105786);
        termIndexList[197] = new TermIndexList("if", 105788);
        termIndexList[198] = new TermIndexList("ig", 105801);
        termIndexList[199] = new TermIndexList("ik", 105836);
        termIndexList[200] = new TermIndexList("il", 105837);
        termIndexList[201] = new TermIndexList("im", 106023);
        termIndexList[202] = new TermIndexList("in", 106754);
        termIndexList[203] = new TermIndexList("io", 110224);
        // "ji" at 111156 to "jo" at 120619 is a gap of 9463, far wider than its neighbours in the
        // j group.
        termIndexList[204] = new TermIndexList("ip", 110262);
        termIndexList[205] = new TermIndexList("iq", 110270);
        termIndexList[206] = new TermIndexList("ir", 110271);
        termIndexList[207] = new TermIndexList("is", 110509);
        termIndexList[208] = new TermIndexList("it", 110655);
        termIndexList[209] = new TermIndexList("iv", 110710);
        termIndexList[210] = new TermIndexList("iw", 110722);
        termIndexList[211] = new TermIndexList("j", 110724);
        termIndexList[212] = new TermIndexList("ja", 110725);
        termIndexList[213] = new TermIndexList("je", 110985);
        termIndexList[214] = new TermIndexList("ji", 111156);
        termIndexList[215] = new TermIndexList("jo", 120619);
        termIndexList[216] = new TermIndexList("jp", 120854);
        termIndexList[217] = new TermIndexList("js", 120855);
        termIndexList[218] = new TermIndexList("ju", 120856);
        termIndexList[219] = new TermIndexList("k", 122541);
        termIndexList[220] = new TermIndexList("k.", 122542);
        termIndexList[221] = new TermIndexList("ka", 122543);
        termIndexList[222] = new TermIndexList("kb", 124195);
        termIndexList[223] = new TermIndexList("kc", 124196);
        termIndexList[224] = new TermIndexList("ke", 124197);
        termIndexList[225] = new TermIndexList("kh", 125502);
        termIndexList[226] = new TermIndexList("ki", 125517);
        termIndexList[227] = new TermIndexList("kk", 125839);
        termIndexList[228] = new TermIndexList("kl", 125840);
        termIndexList[229] = new TermIndexList("km", 125861);
        termIndexList[230] = new TermIndexList("kn", 125862);
        termIndexList[231] = new TermIndexList("ko", 126054);
        termIndexList[232] = new TermIndexList("kp", 126758);
        termIndexList[233] = new TermIndexList("kr", 126760);
        termIndexList[234] = new TermIndexList("ks", 126788);
        termIndexList[235] = new TermIndexList("ku", 126789);
        termIndexList[236] = new TermIndexList("kv", 128035);
        termIndexList[237] = new TermIndexList("kw", 128036);
        termIndexList[238] = new TermIndexList("ky", 128042);
        termIndexList[239] = new TermIndexList("l", 128057);
        termIndexList[240] = new TermIndexList("l'", 128058);
        termIndexList[241] = new TermIndexList("l-", 128059);
        termIndexList[242] = new TermIndexList("l.", 128060);
        termIndexList[243] = new TermIndexList("la", 128062);
        termIndexList[244] = new TermIndexList("lc", 130819);
        termIndexList[245] = new TermIndexList("le", 130821);
        termIndexList[246] = new TermIndexList("lh", 132191);
        termIndexList[247] = new TermIndexList("li", 132193);
        termIndexList[248] = new TermIndexList("lj", 137698);
        termIndexList[249] = new TermIndexList("ll", 137699);
        termIndexList[250] = new TermIndexList("lm", 137705);
        termIndexList[251] = new TermIndexList("lo", 137706);
        termIndexList[252] = new TermIndexList("ls", 139016);
        termIndexList[253] = new TermIndexList("lu", 139019);
        termIndexList[254] = new TermIndexList("ly", 141170);
        termIndexList[255] = new TermIndexList("m", 141269);
        termIndexList[256] = new TermIndexList("m'", 141270);
        termIndexList[257] = new TermIndexList("m.", 141271);
        termIndexList[258] = new TermIndexList("m2", 141272);
        termIndexList[259] = new TermIndexList("ma", 141273);
        termIndexList[260] = new TermIndexList("mb", 145020);
        termIndexList[261] = new TermIndexList("mc", 145023);
        termIndexList[262] = new TermIndexList("md", 145034);
        termIndexList[263] = new TermIndexList("me", 145037);
        termIndexList[264] = new TermIndexList("mf", 147343);
        termIndexList[265] = new TermIndexList("mi", 147344);
        termIndexList[266] = new TermIndexList("mn", 150457);
        termIndexList[267] = new TermIndexList("mo", 150462);
        termIndexList[268] = new TermIndexList("mp", 152492);
        termIndexList[269] = new TermIndexList("mr", 152495);
        termIndexList[270] = new TermIndexList("ms", 152496);
        termIndexList[271] = new TermIndexList("mu", 152499);
        termIndexList[272] = new TermIndexList("my", 153642);
        termIndexList[273] = new TermIndexList("n", 153810);
        termIndexList[274] = new TermIndexList("n'", 153811);
        termIndexList[275] = new TermIndexList("n.", 153813);
        termIndexList[276] = new TermIndexList("n2", 153815);
        termIndexList[277] = new TermIndexList("na", 153816);
        termIndexList[278] = new TermIndexList("nb", 155555);
        termIndexList[279] = new TermIndexList("nc", 155557);
        termIndexList[280] = new TermIndexList("nd", 155559);
        termIndexList[281] = new TermIndexList("ne", 155561);
        termIndexList[282] = new TermIndexList("nf", 156633);
        termIndexList[283] = new TermIndexList("ng", 156634);
        termIndexList[284] = new TermIndexList("ni", 156635);
        termIndexList[285] = new TermIndexList("nj", 158301);
        termIndexList[286] = new TermIndexList("nm", 158302);
        termIndexList[287] = new TermIndexList("no", 158303);
        termIndexList[288] = new TermIndexList("nr", 159266);
        termIndexList[289] = new TermIndexList("ns", 159267);
        termIndexList[290] = new TermIndexList("nt", 159268);
        termIndexList[291] = new TermIndexList("nu", 159269);
        termIndexList[292] = new TermIndexList("nv", 159927);
        termIndexList[293] = new TermIndexList("ny", 159928);
        termIndexList[294] = new TermIndexList("o", 159961);
        termIndexList[295] = new TermIndexList("o'", 159962);
        termIndexList[296] = new TermIndexList("o.", 159964);
        termIndexList[297] = new TermIndexList("o1", 159965);
        termIndexList[298] = new TermIndexList("o2", 159967);
        termIndexList[299] = new TermIndexList("oa", 159968);
        termIndexList[300] = new TermIndexList("ob", 160003);
        termIndexList[301] = new TermIndexList("oc", 160301);
        termIndexList[302] = new TermIndexList("od", 160460);
        termIndexList[303] = new TermIndexList("oe", 160527);
        termIndexList[304] = new TermIndexList("of", 160550);
        termIndexList[305] = new TermIndexList("og", 160715);
        termIndexList[306] = new TermIndexList("oh", 160724);
        termIndexList[307] = new TermIndexList("oi", 160733);
        termIndexList[308] = new TermIndexList("ok", 160775);
        termIndexList[309] = new TermIndexList("ol", 160790);
        termIndexList[310] = new TermIndexList("om", 160924);
        termIndexList[311] = new TermIndexList("on", 160988);
        termIndexList[312] = new TermIndexList("oo", 161315);
        termIndexList[313] = new TermIndexList("op", 161344);
        termIndexList[314] = new TermIndexList("or", 161650);
        termIndexList[315] = new TermIndexList("os", 162012);
        termIndexList[316] = new TermIndexList("ot", 162145);
        termIndexList[317] = new TermIndexList("ou", 162188);
        termIndexList[318] = new TermIndexList("ov", 162814);
        termIndexList[319] = new TermIndexList("ow", 163456);
        termIndexList[320] = new TermIndexList("ox", 163482);
        termIndexList[321] = new TermIndexList("oy", 163560);
        termIndexList[322] = new TermIndexList("oz", 163572);
        termIndexList[323] = new TermIndexList("p", 163579);
        termIndexList[324] = new TermIndexList("p.", 163580);
        termIndexList[325] = new TermIndexList("pa", 163582);
        termIndexList[326] = new TermIndexList("pb", 166253);
        termIndexList[327] = new TermIndexList("pc", 166254);
        termIndexList[328] = new TermIndexList("pd", 166257);
        termIndexList[329] = new TermIndexList("pe", 166260);
        termIndexList[330] = new TermIndexList("pf", 168092);
        termIndexList[331] = new TermIndexList("ph", 168095);
        termIndexList[332] = new TermIndexList("pi", 168683);
        termIndexList[333] = new TermIndexList("pl", 171070);
        termIndexList[334] = new TermIndexList("pm", 171789);
        termIndexList[335] = new TermIndexList("pn", 171790);
        termIndexList[336] = new TermIndexList("po", 171814);
        termIndexList[337] = new TermIndexList("pq", 173345);
        termIndexList[338] = new TermIndexList("pr", 173346);
        termIndexList[339] = new TermIndexList("ps", 175761);
        termIndexList[340] = new TermIndexList("pt", 175954);
        termIndexList[341] = new TermIndexList("pu", 175974);
        termIndexList[342] = new TermIndexList("pv", 177245);
        termIndexList[343] = new TermIndexList("pw", 177246);
        termIndexList[344] = new TermIndexList("px", 177247);
        termIndexList[345] = new TermIndexList("py", 177248);
        termIndexList[346] = new TermIndexList("q", 177355);
        termIndexList[347] = new TermIndexList("q.", 177356);
        termIndexList[348] = new TermIndexList("qa", 177357);
        termIndexList[349] = new TermIndexList("qe", 177361);
        termIndexList[350] = new TermIndexList("qi", 177363);
        termIndexList[351] = new TermIndexList("qo", 182185);
        termIndexList[352] = new TermIndexList("qu", 182187);
        termIndexList[353] = new TermIndexList("qv", 183891);
        termIndexList[354] = new TermIndexList("r", 183892);
        termIndexList[355] = new TermIndexList("r'", 183893);
        termIndexList[356] = new TermIndexList("r.", 183894);
        termIndexList[357] = new TermIndexList("ra", 183896);
        termIndexList[358] = new TermIndexList("rc", 185052);
        termIndexList[359] = new TermIndexList("re", 185053);
        termIndexList[360] = new TermIndexList("rf", 189762);
        termIndexList[361] = new TermIndexList("rh", 189763);
        termIndexList[362] = new TermIndexList("ri", 189909);
        termIndexList[363] = new TermIndexList("rl", 190585);
        termIndexList[364] = new TermIndexList("rn", 190586);
        termIndexList[365] = new TermIndexList("ro", 190587);
        termIndexList[366] = new TermIndexList("rp", 191626);
        termIndexList[367] = new TermIndexList("rs", 191627);
        termIndexList[368] = new TermIndexList("ru", 191628);
        // "sh" at 198188 to "si" at 208982 is a gap of 10794, the widest between two Latin keys in
        // the table.
        termIndexList[369] = new TermIndexList("rv", 192772);
        termIndexList[370] = new TermIndexList("rw", 192773);
        termIndexList[371] = new TermIndexList("ry", 192775);
        termIndexList[372] = new TermIndexList("s", 192783);
        termIndexList[373] = new TermIndexList("sa", 192784);
        termIndexList[374] = new TermIndexList("sc", 195235);
        termIndexList[375] = new TermIndexList("sd", 196214);
        termIndexList[376] = new TermIndexList("se", 196215);
        termIndexList[377] = new TermIndexList("sf", 198187);
        termIndexList[378] = new TermIndexList("sh", 198188);
        termIndexList[379] = new TermIndexList("si", 208982);
        termIndexList[380] = new TermIndexList("sk", 210773);
        termIndexList[381] = new TermIndexList("sl", 211042);
        termIndexList[382] = new TermIndexList("sm", 211618);
        termIndexList[383] = new TermIndexList("sn", 211884);
        termIndexList[384] = new TermIndexList("so", 212264);
        termIndexList[385] = new TermIndexList("sp", 213447);
        termIndexList[386] = new TermIndexList("sq", 214666);
        termIndexList[387] = new TermIndexList("sr", 214859);
        termIndexList[388] = new TermIndexList("st", 214860);
        termIndexList[389] = new TermIndexList("su", 216857);
        termIndexList[390] = new TermIndexList("sv", 219625);
        termIndexList[391] = new TermIndexList("sw", 219632);
        termIndexList[392] = new TermIndexList("sy", 219997);
        termIndexList[393] = new TermIndexList("sz", 220290);
        termIndexList[394] = new TermIndexList("t", 220291);
        termIndexList[395] = new TermIndexList("t-", 220292);
        termIndexList[396] = new TermIndexList("ta", 220298);
        termIndexList[397] = new TermIndexList("tb", 223224);
        termIndexList[398] = new TermIndexList("tc", 223226);
        termIndexList[399] = new TermIndexList("te", 223228);
        termIndexList[400] = new TermIndexList("th", 224384);
        termIndexList[401] = new TermIndexList("ti", 225267);
        termIndexList[402] = new TermIndexList("tj", 227779);
        termIndexList[403] = new TermIndexList("tk", 227781);
        termIndexList[404] = new TermIndexList("tl", 227782);
        termIndexList[405] = new TermIndexList("tm", 227783);
        termIndexList[406] = new TermIndexList("tn", 227784);
        termIndexList[407] = new TermIndexList("to", 227785);
        termIndexList[408] = new TermIndexList("tr", 230036);
        termIndexList[409] = new TermIndexList("ts", 231515);
        termIndexList[410] = new TermIndexList("tu", 231540);
        termIndexList[411] = new TermIndexList("tv", 233434);
        termIndexList[412] = new TermIndexList("tw", 233436);
        termIndexList[413] = new TermIndexList("ty", 233612);
        termIndexList[414] = new TermIndexList("tz", 233705);
        termIndexList[415] = new TermIndexList("u", 233707);
        termIndexList[416] = new TermIndexList("u-", 233708);
        termIndexList[417] = new TermIndexList("ua", 233709);
        termIndexList[418] = new TermIndexList("ub", 233711);
        termIndexList[419] = new TermIndexList("ud", 233716);
        termIndexList[420] = new TermIndexList("ue", 233720);
        termIndexList[421] = new TermIndexList("uf", 233721);
        termIndexList[422] = new TermIndexList("ug", 233723);
        termIndexList[423] = new TermIndexList("uh", 233738);
        termIndexList[424] = new TermIndexList("ui", 233742);
        termIndexList[425] = new TermIndexList("uk", 233743);
        termIndexList[426] = new TermIndexList("ul", 233752);
        termIndexList[427] = new TermIndexList("um", 233833);
        termIndexList[428] = new TermIndexList("un", 233892);
        termIndexList[429] = new TermIndexList("up", 236525);
        termIndexList[430] = new TermIndexList("ur", 236744);
        termIndexList[431] = new TermIndexList("us", 236851);
        termIndexList[432] = new TermIndexList("ut", 236923);
        termIndexList[433] = new TermIndexList("uv", 236970);
        termIndexList[434] = new TermIndexList("ux", 236980);
        termIndexList[435] = new TermIndexList("uz", 236987);
        termIndexList[436] = new TermIndexList("v", 236989);
        termIndexList[437] = new TermIndexList("v'", 236990);
        termIndexList[438] = new TermIndexList("v-", 236991);
        termIndexList[439] = new TermIndexList("v.", 236993);
        termIndexList[440] = new TermIndexList("va", 236994);
        termIndexList[441] = new TermIndexList("vc", 237430);
        termIndexList[442] = new TermIndexList("vd", 237432);
        termIndexList[443] = new TermIndexList("ve", 237434);
        termIndexList[444] = new TermIndexList("vf", 237951);
        termIndexList[445] = new TermIndexList("vg", 237952);
        termIndexList[446] = new TermIndexList("vh", 237953);
        termIndexList[447] = new TermIndexList("vi", 237954);
        termIndexList[448] = new TermIndexList("vl", 238562);
        termIndexList[449] = new TermIndexList("vo", 238564);
        termIndexList[450] = new TermIndexList("vp", 238827);
        termIndexList[451] = new TermIndexList("vr", 238828);
        termIndexList[452] = new TermIndexList("vs", 238830);
        termIndexList[453] = new TermIndexList("vu", 238832);
        termIndexList[454] = new TermIndexList("vy", 238875);
        termIndexList[455] = new TermIndexList("w", 238878);
        termIndexList[456] = new TermIndexList("w'", 238879);
        termIndexList[457] = new TermIndexList("w.", 238880);
        termIndexList[458] = new TermIndexList("wa", 238882);
        termIndexList[459] = new TermIndexList("wc", 241435);
        termIndexList[460] = new TermIndexList("wd", 241437);
        termIndexList[461] = new TermIndexList("we", 241438);
        termIndexList[462] = new TermIndexList("wh", 243859);
        termIndexList[463] = new TermIndexList("wi", 244284);
        termIndexList[464] = new TermIndexList("wm", 244954);
        termIndexList[465] = new TermIndexList("wo", 244955);
        termIndexList[466] = new TermIndexList("wp", 245632);
        termIndexList[467] = new TermIndexList("wr", 245635);
        termIndexList[468] = new TermIndexList("ws", 245803);
        termIndexList[469] = new TermIndexList("wu", 245804);
        termIndexList[470] = new TermIndexList("ww", 247660);
        termIndexList[471] = new TermIndexList("wy", 247661);
        termIndexList[472] = new TermIndexList("x", 247665);
        // Like "a " and "y ", this key ends in a space that sorts before the apostrophe and hyphen
        // keys that follow it. The space must be kept exactly.
        termIndexList[473] = new TermIndexList("x ", 247666);
        termIndexList[474] = new TermIndexList("x'", 247667);
        termIndexList[475] = new TermIndexList("x-", 247668);
        termIndexList[476] = new TermIndexList("xa", 247673);
        termIndexList[477] = new TermIndexList("xe", 247698);
        termIndexList[478] = new TermIndexList("xi", 247732);
        termIndexList[479] = new TermIndexList("xm", 255406);
        termIndexList[480] = new TermIndexList("xr", 255407);
        termIndexList[481] = new TermIndexList("xs", 255411);
        termIndexList[482] = new TermIndexList("xu", 255412);
        termIndexList[483] = new TermIndexList("xx", 257041);
        termIndexList[484] = new TermIndexList("xy", 257043);
        termIndexList[485] = new TermIndexList("y", 257056);
        termIndexList[486] = new TermIndexList("y ", 257057);
        termIndexList[487] = new TermIndexList("y'", 257058);
        termIndexList[488] = new TermIndexList("y-", 257059);
        termIndexList[489] = new TermIndexList("ya", 257061);
        termIndexList[490] = new TermIndexList("yb", 260094);
        termIndexList[491] = new TermIndexList("ye", 260095);
        termIndexList[492] = new TermIndexList("yi", 260701);
        termIndexList[493] = new TermIndexList("ym", 264899);
        // "zh" at 270789 to "zi" at 279322 is a gap of 8533.
        termIndexList[494] = new TermIndexList("yo", 264900);
        termIndexList[495] = new TermIndexList("yp", 266639);
        termIndexList[496] = new TermIndexList("ys", 266640);
        termIndexList[497] = new TermIndexList("yt", 266641);
        termIndexList[498] = new TermIndexList("yu", 266645);
        termIndexList[499] = new TermIndexList("yw", 269451);
        termIndexList[500] = new TermIndexList("yx", 269453);
        termIndexList[501] = new TermIndexList("z", 269454);
        termIndexList[502] = new TermIndexList("za", 269455);
        termIndexList[503] = new TermIndexList("ze", 270446);
        termIndexList[504] = new TermIndexList("zh", 270789);
        termIndexList[505] = new TermIndexList("zi", 279322);
        termIndexList[506] = new TermIndexList("zl", 280496);
        termIndexList[507] = new TermIndexList("zo", 280498);
        termIndexList[508] = new TermIndexList("zu", 281215);
        termIndexList[509] = new TermIndexList("zw", 282401);
        // "zy" at 282403 is the last two-character Latin key. The next start, 282438, is 35 higher
        // and continues the strictly rising sequence.
        termIndexList[510] = new TermIndexList("zy", 282403);
        termIndexList[511] = new TermIndexList("\u25cb", 282438);
        termIndexList[512] = new TermIndexList("\u4e01", 283376);
        termIndexList[513] = new TermIndexList("\u4e08", 283674);
        termIndexList[514] = new TermIndexList("\u4e0a", 284172);
        termIndexList[515] = new TermIndexList("\u4e0b", 284556);
        termIndexList[516] = new TermIndexList("\u4e0c", 284814);
        termIndexList[517] = new TermIndexList("\u4e0e", 286026);
        termIndexList[518] = new TermIndexList("\u4e17", 286330);
        termIndexList[519] = new TermIndexList("\u4e1d", 286645);
        termIndexList[520] = new TermIndexList("\u4e28", 286934);
        termIndexList[521] = new TermIndexList("\u4e2e", 287847);
        termIndexList[522] = new TermIndexList("\u4e3a", 288138);
        termIndexList[523] = new TermIndexList("\u4e3f", 288418);
        termIndexList[524] = new TermIndexList("\u4e4d", 288678);
        termIndexList[525] = new TermIndexList("\u4e5b", 288929);
        termIndexList[526] = new TermIndexList("\u4e67", 289204);
        termIndexList[527] = new TermIndexList("\u4e83", 289458);
        termIndexList[528] = new TermIndexList("\u4e8d", 289909);
        termIndexList[529] = new TermIndexList("\u4e95", 290318);
        termIndexList[530] = new TermIndexList("\u4e9f", 290623);
        termIndexList[531] = new TermIndexList("\u4ea6", 290878);
        termIndexList[532] = new TermIndexList("\u4eba", 291131);
        termIndexList[533] = new TermIndexList("\u4ebb", 291559);
        termIndexList[534] = new TermIndexList("\u4ecf", 291814);
        termIndexList[535] = new TermIndexList("\u4ee4", 292111);
        termIndexList[536] = new TermIndexList("\u4eee", 292362);
        termIndexList[537] = new TermIndexList("\u4f0b", 292719);
        termIndexList[538] = new TermIndexList("\u4f1b", 292986);
        termIndexList[539] = new TermIndexList("\u4f2f", 293238);
        termIndexList[540] = new TermIndexList("\u4f4f", 293606);
        termIndexList[541] = new TermIndexList("\u4f5a", 293869);
        termIndexList[542] = new TermIndexList("\u4f6a", 294127);
        termIndexList[543] = new TermIndexList("\u4f87", 294384);
        termIndexList[544] = new TermIndexList("\u4fb5", 294644);
        termIndexList[545] = new TermIndexList("\u4fde", 295111);
        termIndexList[546] = new TermIndexList("\u4fef", 295410);
        termIndexList[547] = new TermIndexList("\u5013", 295688);
        termIndexList[548] = new TermIndexList("\u503e", 295945);
        termIndexList[549] = new TermIndexList("\u5053", 296254);
        termIndexList[550] = new TermIndexList("\u5075", 296510);
        termIndexList[551] = new TermIndexList("\u50a3", 296762);
        termIndexList[552] = new TermIndexList("\u50b7", 297022);
        termIndexList[553] = new TermIndexList("\u5101", 297274);
        termIndexList[554] = new TermIndexList("\u5144", 297549);
        termIndexList[555] = new TermIndexList("\u514b", 297992);
        termIndexList[556] = new TermIndexList("\u5157", 298245);
        termIndexList[557] = new TermIndexList("\u5168", 298557);
        termIndexList[558] = new TermIndexList("\u516a", 298889);
        termIndexList[559] = new TermIndexList("\u516d", 299460);
        termIndexList[560] = new TermIndexList("\u5172", 299743);
        termIndexList[561] = new TermIndexList("\u5177", 300014);
        termIndexList[562] = new TermIndexList("\u5186", 300316);
        termIndexList[563] = new TermIndexList("\u519b", 300572);
        termIndexList[564] = new TermIndexList("\u51af", 300846);
        termIndexList[565] = new TermIndexList("\u51bb", 301202);
        termIndexList[566] = new TermIndexList("\u51de", 301474);
        termIndexList[567] = new TermIndexList("\u51f9", 301753);
        termIndexList[568] = new TermIndexList("\u51fb", 302110);
        termIndexList[569] = new TermIndexList("\u5207", 302549);
        termIndexList[570] = new TermIndexList("\u5218", 302812);
        termIndexList[571] = new TermIndexList("\u5226", 303105);
        termIndexList[572] = new TermIndexList("\u5231", 303364);
        termIndexList[573] = new TermIndexList("\u524d", 303615);
        termIndexList[574] = new TermIndexList("\u524e", 303867);
        termIndexList[575] = new TermIndexList("\u5270", 304139);
        termIndexList[576] = new TermIndexList("\u529d", 304445);
        termIndexList[577] = new TermIndexList("\u52a1", 304820);
        termIndexList[578] = new TermIndexList("\u52b4", 305105);
        termIndexList[579] = new TermIndexList("\u52d9", 305367);
        termIndexList[580] = new TermIndexList("\u52ff", 305630);
        termIndexList[581] = new TermIndexList("\u5317", 305981);
        termIndexList[582] = new TermIndexList("\u5319", 306292);
        termIndexList[583] = new TermIndexList("\u5342", 306631);
        termIndexList[584] = new TermIndexList("\u534b", 307030);
        termIndexList[585] = new TermIndexList("\u5356", 307401);
        termIndexList[586] = new TermIndexList("\u5358", 307826);
        termIndexList[587] = new TermIndexList("\u5362", 308166);
        termIndexList[588] = new TermIndexList("\u5371", 308448);
        termIndexList[589] = new TermIndexList("\u5389", 308732);
        termIndexList[590] = new TermIndexList("\u53a0", 309009);
        termIndexList[591] = new TermIndexList("\u53c9", 309260);
        termIndexList[592] = new TermIndexList("\u53ce", 309850);
        termIndexList[593] = new TermIndexList("\u53d7", 310157);
        termIndexList[594] = new TermIndexList("\u53d9", 310416);
        termIndexList[595] = new TermIndexList("\u53e5", 310807);
        termIndexList[596] = new TermIndexList("\u53f0", 311215);
        termIndexList[597] = new TermIndexList("\u53f7", 311479);
        termIndexList[598] = new TermIndexList("\u5405", 311765);
        termIndexList[599] = new TermIndexList("\u540a", 312105);
        termIndexList[600] = new TermIndexList("\u540d", 312438);
        termIndexList[601] = new TermIndexList("\u540f", 312763);
        termIndexList[602] = new TermIndexList("\u5428", 313015);
        termIndexList[603] = new TermIndexList("\u5435", 313310);
        termIndexList[604] = new TermIndexList("\u544b", 313571);
        termIndexList[605] = new TermIndexList("\u547d", 313906);
        termIndexList[606] = new TermIndexList("\u5497", 314170);
        termIndexList[607] = new TermIndexList("\u54c2", 314446);
        termIndexList[608] = new TermIndexList("\u54e2", 314702);
        termIndexList[609] = new TermIndexList("\u5511", 315011);
        termIndexList[610] = new TermIndexList("\u5549", 315338);
        termIndexList[611] = new TermIndexList("\u5586", 315612);
        termIndexList[612] = new TermIndexList("\u55ab", 315865);
        termIndexList[613] = new TermIndexList("\u55d1", 316116);
        termIndexList[614] = new TermIndexList("\u5620", 316375);
        termIndexList[615] = new TermIndexList("\u5677", 316641);
        termIndexList[616] = new TermIndexList("\u56dd", 317048);
        termIndexList[617] = new TermIndexList("\u56e1", 317317);
        termIndexList[618] = new TermIndexList("\u56fe", 317788);
        termIndexList[619] = new TermIndexList("\u570c", 318223);
        termIndexList[620] = new TermIndexList("\u5723", 318546);
        termIndexList[621] = new TermIndexList("\u5733", 319081);
        termIndexList[622] = new TermIndexList("\u575b", 319362);
        termIndexList[623] = new TermIndexList("\u57c4", 319689);
        termIndexList[624] = new TermIndexList("\u57fc", 320078);
        termIndexList[625] = new TermIndexList("\u5832", 320329);
        termIndexList[626] = new TermIndexList("\u5864", 320580);
        termIndexList[627] = new TermIndexList("\u58a9", 320848);
        termIndexList[628] = new TermIndexList("\u58f1", 321136);
        termIndexList[629] = new TermIndexList("\u5913", 321425);
        termIndexList[630] = new TermIndexList("\u5917", 321742);
        termIndexList[631] = new TermIndexList("\u591c", 322113);
        termIndexList[632] = new TermIndexList("\u5929", 323536);
        termIndexList[633] = new TermIndexList("\u592a", 324006);
        termIndexList[634] = new TermIndexList("\u5931", 324266);
        termIndexList[635] = new TermIndexList("\u5936", 324539);
        termIndexList[636] = new TermIndexList("\u594b", 324835);
        termIndexList[637] = new TermIndexList("\u5967", 325137);
        termIndexList[638] = new TermIndexList("\u5976", 325404);
        termIndexList[639] = new TermIndexList("\u5983", 325746);
        termIndexList[640] = new TermIndexList("\u59d0", 325998);
        termIndexList[641] = new TermIndexList("\u5a03", 326287);
        termIndexList[642] = new TermIndexList("\u5a7c", 326540);
        termIndexList[643] = new TermIndexList("\u5b3f", 326791);
        termIndexList[644] = new TermIndexList("\u5b58", 327052);
        termIndexList[645] = new TermIndexList("\u5b65", 327341);
        termIndexList[646] = new TermIndexList("\u5b82", 327648);
        termIndexList[647] = new TermIndexList("\u5b8a", 328168);
        termIndexList[648] = new TermIndexList("\u5b9b", 328589);
        termIndexList[649] = new TermIndexList("\u5ba2", 328867);
        termIndexList[650] = new TermIndexList("\u5bb0", 329121);
        termIndexList[651] = new TermIndexList("\u5bbd", 329390);
        termIndexList[652] = new TermIndexList("\u5bc7", 329753);
        termIndexList[653] = new TermIndexList("\u5be4", 330007);
        termIndexList[654] = new TermIndexList("\u5bee", 330306);
        termIndexList[655] = new TermIndexList("\u5bfa", 330569);
        termIndexList[656] = new TermIndexList("\u5c07", 330847);
        termIndexList[657] = new TermIndexList("\u5c0e", 331230);
        termIndexList[658] = new TermIndexList("\u5c11", 331792);
        termIndexList[659] = new TermIndexList("\u5c32", 332074);
        termIndexList[660] = new TermIndexList("\u5c41", 332336);
        termIndexList[661] = new TermIndexList("\u5c56", 332599);
        termIndexList[662] = new TermIndexList("\u5c74", 332967);
        termIndexList[663] = new TermIndexList("\u5ce9", 333231);
        termIndexList[664] = new TermIndexList("\u5d69", 333482);
        termIndexList[665] = new TermIndexList("\u5de6", 333823);
        termIndexList[666] = new TermIndexList("\u5df0", 334100);
        termIndexList[667] = new TermIndexList("\u5df7", 334407);
        termIndexList[668] = new TermIndexList("\u5e05", 334683);
        termIndexList[669] = new TermIndexList("\u5e26", 334936);
        termIndexList[670] = new TermIndexList("\u5e39", 335200);
        termIndexList[671] = new TermIndexList("\u5e74", 335722);
        termIndexList[672] = new TermIndexList("\u5e7c", 335982);
        termIndexList[673] = new TermIndexList("\u5e87", 336255);
        termIndexList[674] = new TermIndexList("\u5e9e", 336518);
        termIndexList[675] = new TermIndexList("\u5ebf", 336770);
        termIndexList[676] = new TermIndexList("\u5ef3", 337021);
        termIndexList[677] = new TermIndexList("\u5f01", 337518);
        termIndexList[678] = new TermIndexList("\u5f17", 337840);
        termIndexList[679] = new TermIndexList("\u5f2e", 338091);
        termIndexList[680] = new TermIndexList("\u5f3a", 338380);
        termIndexList[681] = new TermIndexList("\u5f54", 338703);
        termIndexList[682] = new TermIndexList("\u5f72", 338993);
        termIndexList[683] = new TermIndexList("\u5f90", 339333);
        termIndexList[684] = new TermIndexList("\u5faa", 339640);
        termIndexList[685] = new TermIndexList("\u5fb9", 339994);
        termIndexList[686] = new TermIndexList("\u5fc5", 340351);
        termIndexList[687] = new TermIndexList("\u5fed", 340639);
        termIndexList[688] = new TermIndexList("\u601e", 340930);
        termIndexList[689] = new TermIndexList("\u602b", 341210);
        termIndexList[690] = new TermIndexList("\u6053", 341481);
        termIndexList[691] = new TermIndexList("\u6078", 341770);
        termIndexList[692] = new TermIndexList("\u60b8", 342025);
        termIndexList[693] = new TermIndexList("\u60dd", 342277);
        termIndexList[694] = new TermIndexList("\u60f4", 342557);
        termIndexList[695] = new TermIndexList("\u611c", 342883);
        termIndexList[696] = new TermIndexList("\u6159", 343154);
        termIndexList[697] = new TermIndexList("\u61b6", 343410);
        termIndexList[698] = new TermIndexList("\u61fa", 343680);
        termIndexList[699] = new TermIndexList("\u6211", 343984);
        termIndexList[700] = new TermIndexList("\u6231", 344270);
        termIndexList[701] = new TermIndexList("\u6241", 344533);
        termIndexList[702] = new TermIndexList("\u624e", 344813);
        termIndexList[703] = new TermIndexList("\u6254", 345275);
        termIndexList[704] = new TermIndexList("\u626f", 345531);
        termIndexList[705] = new TermIndexList("\u6280", 345854);
        termIndexList[706] = new TermIndexList("\u6296", 346176);
        termIndexList[707] = new TermIndexList("\u629c", 346432);
        termIndexList[708] = new TermIndexList("\u62b6", 346727);
        termIndexList[709] = new TermIndexList("\u62ca", 347113);
        termIndexList[710] = new TermIndexList("\u62d7", 347388);
        termIndexList[711] = new TermIndexList("\u62e0", 347640);
        termIndexList[712] = new TermIndexList("\u62ff", 347897);
        termIndexList[713] = new TermIndexList("\u6309", 348151);
        termIndexList[714] = new TermIndexList("\u6326", 348402);
        termIndexList[715] = new TermIndexList("\u6357", 348681);
        termIndexList[716] = new TermIndexList("\u6384", 348936);
        termIndexList[717] = new TermIndexList("\u6397", 349194);
        termIndexList[718] = new TermIndexList("\u63a7", 349522);
        termIndexList[719] = new TermIndexList("\u63c4", 349773);
        termIndexList[720] = new TermIndexList("\u63db", 350040);
        termIndexList[721] = new TermIndexList("\u6417", 350312);
        termIndexList[722] = new TermIndexList("\u6445", 350582);
        termIndexList[723] = new TermIndexList("\u6477", 350833);
        termIndexList[724] = new TermIndexList("\u64a5", 351107);
        termIndexList[725] = new TermIndexList("\u64ce", 351391);
        termIndexList[726] = new TermIndexList("\u6503", 351663);
        termIndexList[727] = new TermIndexList("\u6537", 352036);
        termIndexList[728] = new TermIndexList("\u653f", 352358);
        termIndexList[729] = new TermIndexList("\u6551", 352613);
        termIndexList[730] = new TermIndexList("\u655b", 352864);
        termIndexList[731] = new TermIndexList("\u6571", 353186);
        termIndexList[732] = new TermIndexList("\u6579", 353457);
        termIndexList[733] = new TermIndexList("\u6589", 353709);
        termIndexList[734] = new TermIndexList("\u65ad", 353963);
        termIndexList[735] = new TermIndexList("\u65b2", 354616);
        termIndexList[736] = new TermIndexList("\u65c2", 354881);
        termIndexList[737] = new TermIndexList("\u65e1", 355438);
        termIndexList[738] = new TermIndexList("\u65e8", 355740);
        termIndexList[739] = new TermIndexList("\u65fb", 355994);
        termIndexList[740] = new TermIndexList("\u660f", 356288);
        termIndexList[741] = new TermIndexList("\u6626", 356590);
        termIndexList[742] = new TermIndexList("\u664b", 356858);
        termIndexList[743] = new TermIndexList("\u666f", 357186);
        termIndexList[744] = new TermIndexList("\u6698", 357521);
        termIndexList[745] = new TermIndexList("\u66f3", 357807);
        termIndexList[746] = new TermIndexList("\u6701", 358132);
        termIndexList[747] = new TermIndexList("\u670a", 358793);
        termIndexList[748] = new TermIndexList("\u671e", 359091);
        termIndexList[749] = new TermIndexList("\u672b", 359369);
        termIndexList[750] = new TermIndexList("\u6733", 359651);
        termIndexList[751] = new TermIndexList("\u6745", 359917);
        termIndexList[752] = new TermIndexList("\u6753", 360179);
        termIndexList[753] = new TermIndexList("\u6769", 360464);
        termIndexList[754] = new TermIndexList("\u6772", 360749);
        termIndexList[755] = new TermIndexList("\u6784", 361002);
        termIndexList[756] = new TermIndexList("\u679d", 361258);
        termIndexList[757] = new TermIndexList("\u67d4", 361516);
        termIndexList[758] = new TermIndexList("\u67f4", 361780);
        termIndexList[759] = new TermIndexList("\u6822", 362065);
        termIndexList[760] = new TermIndexList("\u683b", 362330);
        termIndexList[761] = new TermIndexList("\u684e", 362599);
        termIndexList[762] = new TermIndexList("\u688a", 362852);
        termIndexList[763] = new TermIndexList("\u68c9", 363113);
        termIndexList[764] = new TermIndexList("\u690e", 363389);
        termIndexList[765] = new TermIndexList("\u6977", 363642);
        termIndexList[766] = new TermIndexList("\u69ce", 363930);
        termIndexList[767] = new TermIndexList("\u6a1b", 364195);
        termIndexList[768] = new TermIndexList("\u6a3a", 364457);
        termIndexList[769] = new TermIndexList("\u6a71", 364782);
        termIndexList[770] = new TermIndexList("\u6b22", 365078);
        termIndexList[771] = new TermIndexList("\u6b4e", 365377);
        termIndexList[772] = new TermIndexList("\u6b64", 365774);
        termIndexList[773] = new TermIndexList("\u6b67", 366055);
        termIndexList[774] = new TermIndexList("\u6b7c", 366360);
        termIndexList[775] = new TermIndexList("\u6bbb", 366653);
        termIndexList[776] = new TermIndexList("\u6bd5", 367010);
        termIndexList[777] = new TermIndexList("\u6c13", 367413);
        termIndexList[778] = new TermIndexList("\u6c24", 367732);
        termIndexList[779] = new TermIndexList("\u6c35", 368232);
        termIndexList[780] = new TermIndexList("\u6c49", 368502);
        termIndexList[781] = new TermIndexList("\u6c60", 368796);
        termIndexList[782] = new TermIndexList("\u6c84", 369074);
        termIndexList[783] = new TermIndexList("\u6c9a", 369488);
        termIndexList[784] = new TermIndexList("\u6cb9", 369746);
        termIndexList[785] = new TermIndexList("\u6cca", 370008);
        termIndexList[786] = new TermIndexList("\u6cdc", 370280);
        termIndexList[787] = new TermIndexList("\u6ce8", 370564);
        termIndexList[788] = new TermIndexList("\u6d01", 370818);
        termIndexList[789] = new TermIndexList("\u6d1e", 371132);
        termIndexList[790] = new TermIndexList("\u6d3c", 371404);
        termIndexList[791] = new TermIndexList("\u6d46", 371683);
        termIndexList[792] = new TermIndexList("\u6d6c", 371946);
        termIndexList[793] = new TermIndexList("\u6d78", 372502);
        termIndexList[794] = new TermIndexList("\u6d93", 372753);
        termIndexList[795] = new TermIndexList("\u6dcc", 373015);
        termIndexList[796] = new TermIndexList("\u6df3", 373358);
        termIndexList[797] = new TermIndexList("\u6e07", 373782);
        termIndexList[798] = new TermIndexList("\u6e2b", 374049);
        termIndexList[799] = new TermIndexList("\u6e4b", 374305);
        termIndexList[800] = new TermIndexList("\u6e96", 374563);
        termIndexList[801] = new TermIndexList("\u6ec5", 374816);
        termIndexList[802] = new TermIndexList("\u6ee2", 375111);
        termIndexList[803] = new TermIndexList("\u6f01", 375383);
        termIndexList[804] = new TermIndexList("\u6f25", 375639);
        termIndexList[805] = new TermIndexList("\u6f5d", 375906);
        termIndexList[806] = new TermIndexList("\u6fb4", 376171);
        termIndexList[807] = new TermIndexList("\u7001", 376425);
        termIndexList[808] = new TermIndexList("\u706d", 376785);
        termIndexList[809] = new TermIndexList("\u708e", 377037);
        termIndexList[810] = new TermIndexList("\u70bb", 377307);
        termIndexList[811] = new TermIndexList("\u70e4", 377616);
        termIndexList[812] = new TermIndexList("\u7103", 377870);
        termIndexList[813] = new TermIndexList("\u7122", 378300);
        termIndexList[814] = new TermIndexList("\u7168", 378607);
        termIndexList[815] = new TermIndexList("\u71b2", 378948);
        termIndexList[816] = new TermIndexList("\u71e7", 379199);
        termIndexList[817] = new TermIndexList("\u7232", 379505);
        termIndexList[818] = new TermIndexList("\u725d", 379855);
        termIndexList[819] = new TermIndexList("\u727a", 380295);
        termIndexList[820] = new TermIndexList("\u72c3", 380558);
        termIndexList[821] = new TermIndexList("\u72ef", 380816);
        termIndexList[822] = new TermIndexList("\u7331", 381076);
        termIndexList[823] = new TermIndexList("\u7373", 381338);
        termIndexList[824] = new TermIndexList("\u738d", 381686);
        termIndexList[825] = new TermIndexList("\u73b2", 381957);
        termIndexList[826] = new TermIndexList("\u7400", 382251);
        termIndexList[827] = new TermIndexList("\u7435", 382509);
        termIndexList[828] = new TermIndexList("\u74b2", 382823);
        termIndexList[829] = new TermIndexList("\u7519", 383135);
        termIndexList[830] = new TermIndexList("\u7521", 383608);
        termIndexList[831] = new TermIndexList("\u7532", 383870);
        termIndexList[832] = new TermIndexList("\u7537", 384274);
        termIndexList[833] = new TermIndexList("\u755a", 384560);
        termIndexList[834] = new TermIndexList("\u7577", 384887);
        termIndexList[835] = new TermIndexList("\u75bf", 385152);
        termIndexList[836] = new TermIndexList("\u75fe", 385404);
        termIndexList[837] = new TermIndexList("\u767c", 385690);
        termIndexList[838] = new TermIndexList("\u767e", 386341);
        termIndexList[839] = new TermIndexList("\u7686", 386595);
        termIndexList[840] = new TermIndexList("\u76b0", 386847);
        termIndexList[841] = new TermIndexList("\u76d8", 387101);
        termIndexList[842] = new TermIndexList("\u76e5", 387374);
        termIndexList[843] = new TermIndexList("\u76f5", 387701);
        termIndexList[844] = new TermIndexList("\u7702", 387981);
        termIndexList[845] = new TermIndexList("\u7720", 388302);
        termIndexList[846] = new TermIndexList("\u7741", 388590);
        termIndexList[847] = new TermIndexList("\u77ad", 388848);
        termIndexList[848] = new TermIndexList("\u77ee", 389119);
        termIndexList[849] = new TermIndexList("\u77f4", 389421);
        termIndexList[850] = new TermIndexList("\u7833", 389673);
        termIndexList[851] = new TermIndexList("\u786c", 389944);
        termIndexList[852] = new TermIndexList("\u78b1", 390215);
        termIndexList[853] = new TermIndexList("\u78ea", 390510);
        termIndexList[854] = new TermIndexList("\u793f", 390827);
        termIndexList[855] = new TermIndexList("\u795f", 391237);
        termIndexList[856] = new TermIndexList("\u7991", 391567);
        termIndexList[857] = new TermIndexList("\u79c3", 391872);
        termIndexList[858] = new TermIndexList("\u79d2", 392186);
        termIndexList[859] = new TermIndexList("\u79fd", 392475);
        termIndexList[860] = new TermIndexList("\u7a37", 392728);
        termIndexList[861] = new TermIndexList("\u7a78", 392984);
        termIndexList[862] = new TermIndexList("\u7a80", 393243);
        termIndexList[863] = new TermIndexList("\u7abe", 393494);
        termIndexList[864] = new TermIndexList("\u7ae3", 393745);
        termIndexList[865] = new TermIndexList("\u7b0b", 393996);
        termIndexList[866] = new TermIndexList("\u7b2d", 394259);
        termIndexList[867] = new TermIndexList("\u7b5c", 394517);
        termIndexList[868] = new TermIndexList("\u7ba6", 394811);
        termIndexList[869] = new TermIndexList("\u7c21", 395062);
        termIndexList[870] = new TermIndexList("\u7c74", 395323);
        termIndexList[871] = new TermIndexList("\u7cb3", 395575);
        termIndexList[872] = new TermIndexList("\u7cd7", 395844);
        termIndexList[873] = new TermIndexList("\u7d06", 396221);
        termIndexList[874] = new TermIndexList("\u7d21", 396482);
        termIndexList[875] = new TermIndexList("\u7d31", 396796);
        termIndexList[876] = new TermIndexList("\u7d56", 397065);
        termIndexList[877] = new TermIndexList("\u7d96", 397375);
        termIndexList[878] = new TermIndexList("\u7db3", 397657);
        termIndexList[879] = new TermIndexList("\u7de9", 397912);
        termIndexList[880] = new TermIndexList("\u7e3e", 398219);
        termIndexList[881] = new TermIndexList("\u7e91", 398470);
        termIndexList[882] = new TermIndexList("\u7ea5", 398734);
        termIndexList[883] = new TermIndexList("\u7eb6", 398993);
        termIndexList[884] = new TermIndexList("\u7ec7", 399261);
        termIndexList[885] = new TermIndexList("\u7ed4", 399555);
        termIndexList[886] = new TermIndexList("\u7ee8", 399811);
        termIndexList[887] = new TermIndexList("\u7f00", 400084);
        termIndexList[888] = new TermIndexList("\u7f35", 400345);
        termIndexList[889] = new TermIndexList("\u7f58", 400693);
        termIndexList[890] = new TermIndexList("\u7f86", 401023);
        termIndexList[891] = new TermIndexList("\u7f91", 401363);
        termIndexList[892] = new TermIndexList("\u7fd4", 401623);
        termIndexList[893] = new TermIndexList("\u8003", 402135);
        termIndexList[894] = new TermIndexList("\u8035", 402433);
        termIndexList[895] = new TermIndexList("\u8058", 402817);
        termIndexList[896] = new TermIndexList("\u8073", 403116);
        termIndexList[897] = new TermIndexList("\u808b", 403389);
        termIndexList[898] = new TermIndexList("\u80b0", 403646);
        termIndexList[899] = new TermIndexList("\u80d7", 403903);
        termIndexList[900] = new TermIndexList("\u80f8", 404154);
        termIndexList[901] = new TermIndexList("\u8113", 404459);
        termIndexList[902] = new TermIndexList("\u8132", 404726);
        termIndexList[903] = new TermIndexList("\u816f", 404985);
        termIndexList[904] = new TermIndexList("\u81a3", 405264);
        termIndexList[905] = new TermIndexList("\u81ea", 405612);
        termIndexList[906] = new TermIndexList("\u81ec", 406135);
        termIndexList[907] = new TermIndexList("\u8209", 406425);
        termIndexList[908] = new TermIndexList("\u821f", 406693);
        termIndexList[909] = new TermIndexList("\u8268", 406948);
        termIndexList[910] = new TermIndexList("\u827f", 407255);
        termIndexList[911] = new TermIndexList("\u82b2", 407742);
        termIndexList[912] = new TermIndexList("\u82e0", 407998);
        termIndexList[913] = new TermIndexList("\u82f4", 408277);
        termIndexList[914] = new TermIndexList("\u8337", 408533);
        termIndexList[915] = new TermIndexList("\u8363", 408786);
        termIndexList[916] = new TermIndexList("\u83a8", 409038);
        termIndexList[917] = new TermIndexList("\u83dd", 409312);
        termIndexList[918] = new TermIndexList("\u840e", 409567);
        termIndexList[919] = new TermIndexList("\u8430", 409877);
        termIndexList[920] = new TermIndexList("\u8463", 410138);
        termIndexList[921] = new TermIndexList("\u84b4", 410393);
        termIndexList[922] = new TermIndexList("\u84ee", 410654);
        termIndexList[923] = new TermIndexList("\u8574", 410905);
        termIndexList[924] = new TermIndexList("\u85b9", 411156);
        termIndexList[925] = new TermIndexList("\u8600", 411407);
        termIndexList[926] = new TermIndexList("\u864f", 411693);
        termIndexList[927] = new TermIndexList("\u866c", 411958);
        termIndexList[928] = new TermIndexList("\u86da", 412212);
        termIndexList[929] = new TermIndexList("\u8749", 412465);
        termIndexList[930] = new TermIndexList("\u87c0", 412716);
        termIndexList[931] = new TermIndexList("\u883b", 412975);
        termIndexList[932] = new TermIndexList("\u884d", 413410);
        termIndexList[933] = new TermIndexList("\u8868", 413713);
        termIndexList[934] = new TermIndexList("\u88ad", 414017);
        termIndexList[935] = new TermIndexList("\u88dd", 414281);
        termIndexList[936] = new TermIndexList("\u8913", 414532);
        termIndexList[937] = new TermIndexList("\u8981", 415050);
        termIndexList[938] = new TermIndexList("\u8997", 415338);
        termIndexList[939] = new TermIndexList("\u89c4", 415590);
        termIndexList[940] = new TermIndexList("\u89e5", 415953);
        termIndexList[941] = new TermIndexList("\u8a0c", 416209);
        termIndexList[942] = new TermIndexList("\u8a48", 416462);
        termIndexList[943] = new TermIndexList("\u8a72", 416732);
        termIndexList[944] = new TermIndexList("\u8aa1", 416984);
        termIndexList[945] = new TermIndexList("\u8ac9", 417255);
        termIndexList[946] = new TermIndexList("\u8b1a", 417509);
        termIndexList[947] = new TermIndexList("\u8b69", 417781);
        termIndexList[948] = new TermIndexList("\u8b9e", 418032);
        termIndexList[949] = new TermIndexList("\u8bb2", 418311);
        termIndexList[950] = new TermIndexList("\u8bc8", 418571);
        termIndexList[951] = new TermIndexList("\u8bde", 418827);
        termIndexList[952] = new TermIndexList("\u8bf5", 419083);
        termIndexList[953] = new TermIndexList("\u8c05", 419335);
        termIndexList[954] = new TermIndexList("\u8c3d", 419604);
        termIndexList[955] = new TermIndexList("\u8c6c", 419855);
        termIndexList[956] = new TermIndexList("\u8ca4", 420114);
        termIndexList[957] = new TermIndexList("\u8cb8", 420367);
        termIndexList[958] = new TermIndexList("\u8cdb", 420618);
        termIndexList[959] = new TermIndexList("\u8d09", 420871);
        termIndexList[960] = new TermIndexList("\u8d26", 421138);
        termIndexList[961] = new TermIndexList("\u8d35", 421390);
        termIndexList[962] = new TermIndexList("\u8d4c", 421648);
        termIndexList[963] = new TermIndexList("\u8d66", 421910);
        termIndexList[964] = new TermIndexList("\u8d76", 422165);
        termIndexList[965] = new TermIndexList("\u8d8a", 422490);
        termIndexList[966] = new TermIndexList("\u8db5", 422741);
        termIndexList[967] = new TermIndexList("\u8deb", 423000);
        termIndexList[968] = new TermIndexList("\u8e23", 423253);
        termIndexList[969] = new TermIndexList("\u8ea6", 423505);
        termIndexList[970] = new TermIndexList("\u8ecc", 423756);
        termIndexList[971] = new TermIndexList("\u8f0a", 424023);
        termIndexList[972] = new TermIndexList("\u8f40", 424277);
        termIndexList[973] = new TermIndexList("\u8f67", 424558);
        termIndexList[974] = new TermIndexList("\u8f70", 424869);
        termIndexList[975] = new TermIndexList("\u8f91", 425120);
        termIndexList[976] = new TermIndexList("\u8fb5", 425432);
        termIndexList[977] = new TermIndexList("\u8fc8", 425755);
        termIndexList[978] = new TermIndexList("\u8fd9", 426031);
        termIndexList[979] = new TermIndexList("\u8fdf", 426396);
        termIndexList[980] = new TermIndexList("\u8fff", 426700);
        termIndexList[981] = new TermIndexList("\u9009", 426971);
        termIndexList[982] = new TermIndexList("\u901b", 427482);
        termIndexList[983] = new TermIndexList("\u902d", 427733);
        termIndexList[984] = new TermIndexList("\u904b", 428022);
        termIndexList[985] = new TermIndexList("\u9054", 428368);
        termIndexList[986] = new TermIndexList("\u9062", 428657);
        termIndexList[987] = new TermIndexList("\u907b", 428922);
        termIndexList[988] = new TermIndexList("\u909d", 429179);
        termIndexList[989] = new TermIndexList("\u90c8", 429432);
        termIndexList[990] = new TermIndexList("\u9104", 429686);
        termIndexList[991] = new TermIndexList("\u914e", 429994);
        termIndexList[992] = new TermIndexList("\u9179", 430291);
        termIndexList[993] = new TermIndexList("\u91c8", 430550);
        termIndexList[994] = new TermIndexList("\u91ce", 430973);
        termIndexList[995] = new TermIndexList("\u91d3", 431585);
        termIndexList[996] = new TermIndexList("\u9283", 431890);
        termIndexList[997] = new TermIndexList("\u9300", 432150);
        termIndexList[998] = new TermIndexList("\u9389", 432401);
        termIndexList[999] = new TermIndexList("\u9433", 432653);
        termIndexList[1000] = new TermIndexList("\u948a", 432905);
        termIndexList[1001] = new TermIndexList("\u94c2", 433240);
        termIndexList[1002] = new TermIndexList("\u94fc", 433499);
        termIndexList[1003] = new TermIndexList("\u952f", 433750);
        termIndexList[1004] = new TermIndexList("\u957b", 434157);
        termIndexList[1005] = new TermIndexList("\u9582", 434452);
        termIndexList[1006] = new TermIndexList("\u958c", 434826);
        termIndexList[1007] = new TermIndexList("\u95de", 435144);
        termIndexList[1008] = new TermIndexList("\u95f3", 435399);
        termIndexList[1009] = new TermIndexList("\u961e", 435657);
        termIndexList[1010] = new TermIndexList("\u9635", 435954);
        termIndexList[1011] = new TermIndexList("\u9640", 436594);
        termIndexList[1012] = new TermIndexList("\u9650", 436850);
        termIndexList[1013] = new TermIndexList("\u9672", 437105);
        termIndexList[1014] = new TermIndexList("\u9688", 437396);
        termIndexList[1015] = new TermIndexList("\u969e", 437651);
        termIndexList[1016] = new TermIndexList("\u96c0", 437919);
        termIndexList[1017] = new TermIndexList("\u96c7", 438244);
        termIndexList[1018] = new TermIndexList("\u96da", 438511);
        termIndexList[1019] = new TermIndexList("\u96e8", 438765);
        termIndexList[1020] = new TermIndexList("\u96f7", 439035);
        termIndexList[1021] = new TermIndexList("\u96fe", 439394);
        termIndexList[1022] = new TermIndexList("\u972e", 439647);
        termIndexList[1023] = new TermIndexList("\u9753", 440037);
        termIndexList[1024] = new TermIndexList("\u9760", 440365);
        termIndexList[1025] = new TermIndexList("\u978b", 440616);
        termIndexList[1026] = new TermIndexList("\u97eb", 440867);
        termIndexList[1027] = new TermIndexList("\u9806", 441124);
        termIndexList[1028] = new TermIndexList("\u981c", 441387);
        termIndexList[1029] = new TermIndexList("\u9851", 441639);
        termIndexList[1030] = new TermIndexList("\u987a", 441898);
        termIndexList[1031] = new TermIndexList("\u9887", 442183);
        termIndexList[1032] = new TermIndexList("\u98ad", 442513);
        termIndexList[1033] = new TermIndexList("\u98da", 442766);
        termIndexList[1034] = new TermIndexList("\u98e1", 443036);
        termIndexList[1035] = new TermIndexList("\u991a", 443320);
        termIndexList[1036] = new TermIndexList("\u997d", 443574);
        termIndexList[1037] = new TermIndexList("\u999d", 443901);
        termIndexList[1038] = new TermIndexList("\u99ad", 444192);
        termIndexList[1039] = new TermIndexList("\u9a38", 444448);
        termIndexList[1040] = new TermIndexList("\u9a6d", 444918);
        termIndexList[1041] = new TermIndexList("\u9a92", 445169);
        termIndexList[1042] = new TermIndexList("\u9ad5", 445455);
        termIndexList[1043] = new TermIndexList("\u9ad9", 446001);
        termIndexList[1044] = new TermIndexList("\u9b42", 446257);
        termIndexList[1045] = new TermIndexList("\u9b9a", 446508);
        termIndexList[1046] = new TermIndexList("\u9c7f", 446775);
        termIndexList[1047] = new TermIndexList("\u9cef", 447030);
        termIndexList[1048] = new TermIndexList("\u9dd3", 447281);
        termIndexList[1049] = new TermIndexList("\u9e41", 447537);
        termIndexList[1050] = new TermIndexList("\u9e83", 447788);
        termIndexList[1051] = new TermIndexList("\u9ebc", 448106);
        termIndexList[1052] = new TermIndexList("\u9ec8", 448493);
        termIndexList[1053] = new TermIndexList("\u9ed5", 448760);
        termIndexList[1054] = new TermIndexList("\u9f15", 449056);
        termIndexList[1055] = new TermIndexList("\u9f54", 449321);
        // The last single-character key, at 449572. Its start must stay below the final slot's
        // 449752, a gap of 180.
        termIndexList[1056] = new TermIndexList("\u9f98", 449572);
        // "**" takes the last slot with the highest start, 449752, but it breaks the string order
        // kept by slots 0 to 1056. '*' equals the first character of "*e" and is below every
        // letter, so String.compareTo places "**" before "*e". A binary search by key over all
        // 1058 slots would treat this slot as out of place. Any new entry must go before this one
        // so that "**" stays last.
        termIndexList[1057] = new TermIndexList("**", 449752);
        boolean from_google = SharedClass.from_google;
    }



	@Override
	public final void onUpgrade(SQLiteDatabase db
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
		results.close();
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
				if (right_index >= newStr_.length()) {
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
		synchronized (EngChiDBHelper.class) {
			analyze_percentage = -1.0f;
		}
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

	/**
	 * Fills chineseWordMap, the traditional-to-simplified character table of tradToSimpChinese:
	 * 4-digit upper-case hex code of a traditional character -> hex code of its simplified form.
	 */
	@Override
	public final void loadDictionary() {
		Transliterator transliterator = Transliterator.getInstance("Hant-Hans");
		for (char c = 0x3400; c <= 0x9fff; c++) {
			String simplified = transliterator.transliterate(String.valueOf(c));
			if (simplified.length() == 1 && simplified.charAt(0) != c) {
				chineseWordMap.put(Integer.toHexString(0x10000 | c).substring(1).toUpperCase(),
						Integer.toHexString(0x10000 | simplified.charAt(0)).substring(1).toUpperCase());
			}
		}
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
			final int wordId = Integer.parseInt(c.getString(0));
			c.close();
			return getSelectedDefinition(
					wordId, word);
		}
		c.close();
		return hashRandomList;
	}



    

    @Override
    public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String q)
    {
        String sql = "";
        Cursor cur;
        String j ="";
        int i = -1;
        int co = 0;

        ArrayList<ArrayList<SearchResultList>> searchResultLists = new ArrayList<ArrayList<SearchResultList>>();

        if (!isOpen())
        {
            return searchResultLists;
        }

        String temp;
        ArrayList<String> tempQ = new ArrayList<String>();
        
        for (String each : q.split("\n"))
        {
            for (String each2 : each.split("\\\\n"))
            {
                tempQ.add(each2);
            }
        }
        ArrayList<String> tempQ2;
         ArrayList<ArrayList<String>> q2 =  new ArrayList<ArrayList<String>>();
        for (String each : tempQ)
        {
         	 if( analyze_percentage == -1)
            {
                break;
            }
            tempQ2 = new ArrayList<String>();
            
            for (String each2 : each.split(" "))
            {
            	if( analyze_percentage == -1)
                {
                    break;
                }
                ArrayList<String> eng = new ArrayList<String>();
                boolean previous_English = false;
                
                for (int i2=0;i2<each2.length();i2++)
                {
                	if( analyze_percentage == -1)
                    {
                        break;
                    }
                    char c = each2.charAt(i2);
                    if ( (c >= 65 && c <= 90) || (c >= 97 && c <= 122) || c=='-' || (c == '\'') || (c=='.'))
                    {
                        if ( previous_English)
                        {
                            eng.set(eng.size()-1, eng.get(eng.size()-1) + c );
                        }
                        else
                        {
                            eng.add(c+"");
                            previous_English = true;
                        }
                    }
                    else
                    {
                        eng.add(c+"");
                        previous_English = false;
                    }
                }
                
                for (String e :  eng)
                {
                    tempQ2.add(e);
                }
                eng.clear();
            }
            
            q2.add( tempQ2);
        }
        tempQ.clear();
        int candidateCount = 0;
        for (ArrayList<String> l :  q2)
        {
            for (String o :  l)
            {
                candidateCount++;
            }
        }
       int previous_rawIndex = 0;
        
        
        for (int rawIndex=0;rawIndex<q2.size();rawIndex++)
        {
        	 if( analyze_percentage == -1)
            {
                break;
            }
        	ArrayList<String> each = q2.get(rawIndex);
            if ( rawIndex>0)
            {
                previous_rawIndex += q2.get(rawIndex - 1).size();
            }
            ArrayList<SearchResultList> searchResultList = new ArrayList<SearchResultList>();
            
            
            String tempNoSpace = "";
            SearchResultList sl = null;
            int previous_i = 0;
            j = "";
            
            for (int index=each.size(); index>0;index--)
            {
            	if( analyze_percentage == -1)
                {
                    break;
                }
                if ( index - previous_i> 20)
                {
                    index = previous_i + 20;
                }

                int jump = index - previous_i;
                temp = "";
                for ( int index2=previous_i;index2<previous_i+jump;index2++)
                {
                    char c2 = each.get(index2).charAt(0);
                    
                    if ( (c2 >= 65 && c2 <= 90) || (c2 >= 97 && c2 <= 122) || c2=='-' || (c2 == '\'') || (c2=='.'))
                    {
                        temp += " " + each.get(index2) + " ";
                    }
                    else
                    {
                        temp += each.get(index2);
                    }
                }
                
                
                String singleSpaced = temp.replaceAll(" +", " ");
                tempNoSpace = singleSpaced.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/","").trim().toLowerCase();
                   
                sl = null;
                MATCH:
                if (tempNoSpace.length() > 0)
                {
                    char c = tempNoSpace.charAt(0);
                    
                    // find the index id range [co, i) for the first characters of the candidate
                    if ( c < 128)
                    {
                        co=-1;
                        String alpha = "";
                        if (tempNoSpace.length() > 1)
                        {
                            alpha = tempNoSpace.substring(0,2);
                        }
                        else if (tempNoSpace.length() > 0)
                        {
                            alpha = tempNoSpace.substring(0,1);
                        }
                        
                        for(int x=0;x<511;x++)
                        {
                            if ( alpha.equals(termIndexList[x].getIndexWord()) )
                            {
                                co = termIndexList[x].getIndexListId();
                                if ( alpha.trim().length() == 1)
                                {
                                    x++;
                                    while ( x<=511)
                                    {
                                        if ( termIndexList[x].getIndexWord().length() == 1)
                                        {
                                            i=termIndexList[x].getIndexListId();
                                            break;
                                        }
                                        else
                                        {
                                            x++;
                                        }
                                    }
                                    if ( x>511)
                                    {
                                        i=-1;
                                    }
                                }
                                else
                                {
                                    i=termIndexList[x+1].getIndexListId();
                                }
                                break;
                            }
                        }
                    }
                    else if ( c>=termIndexList[510].getIndexWord().charAt(0))
                    {
                        co = -1;
                        i = -1;
                        for (int x = 511; x < 1057; x++)
                        {
                            char ch = termIndexList[x].getIndexWord().charAt(0);
                            if (ch > c)
                            {
                                co = termIndexList[x - 1].getIndexListId();
                                i = termIndexList[x].getIndexListId();
                                break;
                            }
                            else if ( x == 1056 && c >= ch)
                            {
                                co = termIndexList[x].getIndexListId();
                                i = termIndexList[1057].getIndexListId();
                            }
                        }
                    }
                    else
                    {
                        co = -1;
                        i = -1;
                    }

                    if ( co>0 && i > 0)
                    {
                        sql = "SELECT engWordList._id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + co + " AND indexWordList._id < " + i + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord = ?";
                        cur = myDataBase.rawQuery(sql, new String[]{ tempNoSpace });
                        if ( cur != null )
                        {
                            if (cur.getCount() > 0)
                            {
                                cur.moveToFirst();
                                co = cur.getInt(0);
                                temp = singleSpaced.trim();

                                String phoneticWord ="";
                                String UK_chsWord ="";
                                try
                                {
                                    ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                    if (dbExtra != null && dbExtra.isOpen())
                                    {
                                        int id = SharedClass.dbExtra.getIdByWord( cur.getString(1) );
                                        if( id>-1)
                                        {
                                            HashMap<String,String> hm = SharedClass.dbExtra.getPhonetic(id);
                                            
                                            if (hm.containsKey("UK_pinyin"))
                                            {
                                                phoneticWord = hm.get("UK_pinyin");
                                            }
                                            if (hm.containsKey("US_chsWord"))
                                            {
                                                UK_chsWord = hm.get("US_chsWord");
                                            }
                                        }
                                    }
                                }
                                catch(Exception e){}
                                
                                sl = new SearchResultList(co,temp,cur.getString(1),UK_chsWord,phoneticWord,0);
                                cur.close();
                                break MATCH;
                            }
                            else
                            {
                                cur.close();
                            }
                        }
                        
                        

                        cur = myDataBase.rawQuery("SELECT engWordList._id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + co + " AND indexWordList._id < " + i + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?", new String[]{ tempNoSpace });
                        if ( cur != null) {
                            if (cur.getCount() > 0) {
                                cur.moveToFirst();
                                co = cur.getInt(0);
                                temp = singleSpaced.trim();

                                String phoneticWord = "";
                                String UK_chsWord = "";
                                try {
                                    ExtraDBHelper dbExtra = SharedClass.dbExtra;
                                    if (dbExtra != null && dbExtra.isOpen()) {
                                        int id = SharedClass.dbExtra.getIdByWord(cur.getString(1));
                                        if (id > -1) {
                                            HashMap<String, String> hm = SharedClass.dbExtra.getPhonetic(id);

                                            if (hm.containsKey("UK_pinyin")) {
                                                UK_chsWord = hm.get("UK_pinyin");
                                            }
                                            if (hm.containsKey("US_chsWord")) {
                                                phoneticWord = hm.get("US_chsWord");
                                            }

                                        }
                                    }
                                } catch (Exception e) {
                                }
                                sl = new SearchResultList(co, temp, cur.getString(1), phoneticWord, UK_chsWord, 0);
                                cur.close();
                                break MATCH;
                            } else {
                                cur.close();
                            }
                        }

                        cur = myDataBase.rawQuery("SELECT chiWordList._id, chiWordList.chsWord, chiWordList.pinyin,chiWordList.displayWord FROM indexWordList, ref_indexWordList, chiWordList WHERE indexWordList._id >=  " + co + " AND indexWordList._id < " + i + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND chiWordList._id = ref_indexWordList.wordList_id AND (chiWordList.displayWord = ? or chiWordList.chsWord = ?)", new String[]{ tempNoSpace, tempNoSpace });
                        if (cur!=null)
                        {
                            if ( cur.getCount() > 0 )
                            {
                                cur.moveToFirst();
                                co = cur.getInt(0);
                                String chsPhoneticText = LangConfig.decrypt( cur.getString(2) );
                                String chsText = LangConfig.decrypt( cur.getString(1) );
                                
                                temp = singleSpaced.trim();
                                sl = new SearchResultList(co,temp,cur.getString(3),chsText,chsPhoneticText,0);
                                cur.close();
                                break MATCH;
                            }
                            else
                            {
                                cur.close();
                            }
                        }

                        cur = myDataBase.rawQuery("SELECT chiWordList._id, chiWordList.chsWord, chiWordList.pinyin,chiWordList.displayWord FROM indexWordList, ref_indexWordList, chiWordList WHERE indexWordList._id >=  " + co + " AND indexWordList._id < " + i + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND chiWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?", new String[]{ tempNoSpace });
                        if ( cur != null)
                        {
                            if (cur.getCount() > 0)
                            {
                                cur.moveToFirst();
                                co = cur.getInt(0);
                                String chsPhoneticText = LangConfig.decrypt( cur.getString(2) );
                                String chsText = LangConfig.decrypt( cur.getString(1) );
                                
                                temp = singleSpaced.trim();
                                sl = new SearchResultList(co,temp,cur.getString(3),chsText,chsPhoneticText,0);
                                cur.close();
                            }
                            else
                            {
                                cur.close();
                            }
                        }
                    }
                }
                else
                {
                    sl = null;
                }
                
                if (sl != null || jump == 1)
                {
                    float percent = (float)Math.floor((previous_rawIndex + index) * 1.f / (candidateCount * 1.f) * 100.0f);
                    synchronized (EngChiDBHelper.class)
                    {
                        if( analyze_percentage == -1)
                        {
                            break;
                        }
                        else
                        {
                            analyze_percentage = percent;
                        }
                    }
                    
                    if (sl == null)
                    {
                        j += temp;
                        if (index == each.size())
                        {
                            searchResultList.add( new SearchResultList(j.trim()) );
                            break;
                        }
                    }
                    else
                    {
                        if (j.length()>0)
                        {
                            searchResultList.add( new SearchResultList(j.trim()) );
                            j = "";
                        }
                        searchResultList.add(sl);
                    }
                    
                    if (index == each.size())
                    {
                        break;
                    }
                    else
                    {
                        index = each.size() + 1;
                        previous_i += jump;
                    }
                }
                
            }
            searchResultLists.add( searchResultList );
        }
        for (ArrayList<String> c :  q2)
        {
            c.clear();
        }
        q2.clear();
        return searchResultLists;
        
    }
    

    
    @Override
    public final ArrayList<String> getWordDefinitionList(int id,int index)
    {
        
        String explanation="",
            explanation2="";
        String sql1, sql2;
        String[] sl;
        ArrayList<String> chiWordDefinitionList = new ArrayList<String>();
        
        if (!isOpen())
        {
            return chiWordDefinitionList;
        }
        
        sql1 = "SELECT  explanations FROM chiWordList WHERE chiWordList._id = " + id + " ;";
        sql2 = "SELECT  explanations FROM engWordList WHERE engWordList._id = " + id + " ;";

        Cursor cur = myDataBase.rawQuery((MyDBHelper.isEnglish(id)?sql2:sql1), null);
        
        int r=0;
        if ( cur.getCount()>0)
        {
            cur.moveToFirst();
            do
            {
                explanation=cur.getString(0);
                
                if ( explanation.trim().length()>0)
                {
                    sl = explanation.split("\u0002");
                    for ( int i=0;i<sl.length; i++)
                    {
                        explanation2 = sl[i].trim();
                        if (explanation2.length() ==0)
                        {
                            continue;
                        }
                        else
                        {
                            
                            for ( String sl2  : explanation2.split("\u0003"))
                            {
                                r++;
                                if ( index==0 || index == r)
                                {

                                    sl2 = sl2.replaceAll("\\([^\\(\\)]*\\)","");
                                    if (id<103446)
                                    {
                                        if (! chiWordDefinitionList.contains( sl2.trim() ))
                                        {
                                            chiWordDefinitionList.add( sl2.trim());
                                        }
                                    }
                                    else
                                    {
                                        for( String sl3 :  (sl2).split("[,/;；]"))
                                        {
                                            sl3 = sl3.trim();
                                            if (sl3.length() > 1 && (sl3.endsWith("的") || sl3.endsWith("地")))
                                            {
                                                String temp = sl3.substring(0, sl3.length() - 1);
                                                if (! chiWordDefinitionList.contains( temp.trim() ))
                                                       chiWordDefinitionList.add(temp.trim());
                                            }
                                            if (! chiWordDefinitionList.contains( sl3.trim() ))
                                            {
                                                chiWordDefinitionList.add( sl3.trim());
                                            }
                                        }
                                    }
                                    
                                }
                            }
                        }
                    }
                }
            }
            while (cur.moveToNext());
        }    
        Collections.sort(chiWordDefinitionList, new Comparator<String>()
        {
            @Override
            public int compare(String p1, String p2)
            {
                return p2.compareTo(p1);
            }
        });
        


        String.valueOf(chiWordDefinitionList);
        boolean from_google = SharedClass.from_google;
        
        return chiWordDefinitionList;
    }    

    @Override
    public final void onCreate(SQLiteDatabase db) {

    }
}
