/*
 * Opens a prebuilt SQLite dictionary database named "engPic.jpg" and answers word lookups against
 * it: word id, grammar forms, phonetics, part-of-speech labels and synonym relations. open() must
 * run before any query. It calls checkDataBase(), which judges the file on disk by its byte size
 * and version. If that check fails, open() calls copyDataBase(), which unzips the database from
 * the app assets or from a downloaded archive. It then opens the file through SQLiteOpenHelper
 * into myDataBase. Every query method first tests isOpen() and returns an empty result, -1 or ""
 * when the database is not open.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ExtraDBHelper extends SQLiteOpenHelper {

	private final Context myContext;
	/**
	 * Set by checkDataBase() and by a successful copyDataBase(). It is true only for the 63932416-byte file, and it switches
	 * getPhonetic to filtered phonetic types.
	 */
	boolean latest = false;

	/**
	 * Directory that holds the database file; when it is blank, every method that builds a path
	 * falls back to the app's "/data/data/<package>/databases/" folder.
	 */
	private final String DB_PATH;
	/**
	 * Null until open() succeeds; it is shared by all query methods and released by close().
	 */
	private SQLiteDatabase myDataBase;
	public ExtraDBHelper(final Context myContext,final String path) {
		// The helper is given the full file path and version 1, so the file's stored version is
		// compared against 1 when the database is opened.
		super(myContext, path + "engPic.jpg", null, 1);
		this.myContext = myContext;
		this.DB_PATH = path;
	}

	/**
	 * Returns the file's length only when SQLite can actually open it read-only; a missing or
	 * unreadable file gives 0, so callers can tell a usable file from a damaged one.
	 */
	public static long checkDataBase(final String path) {
		SQLiteDatabase dataBase = null;
		try {
			dataBase = android.database.sqlite.SQLiteDatabase.openDatabase(path + "engPic.jpg", null, SQLiteDatabase.OPEN_READONLY);
		} catch (final SQLiteException sqle) {
			SharedClass.appendLog(sqle);
		}
		if (dataBase != null) {
			dataBase.close();
			final File dbFile = new File(path + "engPic.jpg");
			if (dbFile.exists()) {
				return dbFile.length();
			} else {
				return 0;
			}
		} else {
			return 0;
		}
	}

	/**
	 * Returns the raw file length without opening it, so a partly written or corrupt file still
	 * reports a nonzero size.
	 */
	public static long checkDataBase2(final String path) {
		final File dbFile = new File(path + "engPic.jpg");
		if (dbFile.exists()) {
			return dbFile.length();
		} else {
			return 0;
		}
	}

	/**
	 * Reports the length of the downloaded archive "eng_extra.jpg" under the given directory, or 0
	 * when it is absent or the check throws.
	 */
	public static long checkZipFile(final String path) {
		try {
			final String dbPath = path + "eng_extra.jpg";
			final File dbFile = new File(dbPath);
			if (dbFile.exists()) {
				return dbFile.length();
			} else {
				return 0;
			}
		} catch (final Exception e) {
			SharedClass.appendLog(e);
		}
		return 0;
	}

	/**
	 * Returns 0 when the unpacked file has the expected length and -1 on any failure, logging the
	 * exception.
	 */
	private int copyDataBase() {
		try {
			InputStream zipFile = null;
			boolean zipFilePresent = false;
			try {

				// The asset is tried first; only when opening it throws does the method fall back
				// to the downloaded archive and mark zipFilePresent.
				zipFile = myContext.getAssets().open("engPic.jpg"); // Your zipped file in assets folder
			} catch (final Exception e) {
				SharedClass.appendLog(e);
				try {
					final File zip_file = new File(SharedClass.ZIP_PATH_EXTRA + "eng_extra.jpg");
					zipFile = new FileInputStream(zip_file);
					zipFilePresent = true;
				} catch (final Exception e2) {
					SharedClass.appendLog(e2);
					return -1;
				}
			}
			if (zipFile == null) {
				return -1;
			} else {
				try {
					// unzip
					final ZipInputStream zin = new ZipInputStream(zipFile);
					ZipEntry ze;

					String dbPath = DB_PATH;
					if (dbPath.trim().length() == 0) {
						dbPath = "/data/data/" + myContext.getPackageName() + "/databases/";
					}

					final String outFilename = dbPath + "engPic.jpg";// Your desired location

					final File file = new File(dbPath);
					if (!file.exists()) {
						file.mkdirs();
					}

					int count;
					try {
						// Every entry is written to the same output file, which is truncated on
						// each new FileOutputStream, so with several entries only the last one's
						// bytes remain.
						while ((ze = zin.getNextEntry()) != null) {
							final FileOutputStream fout = new FileOutputStream(outFilename);
							try {
								final byte[] buffer = new byte[1024];
								while ((count = zin.read(buffer)) > 0) {
									fout.write(buffer, 0, count);
								}
								zin.closeEntry();
								fout.flush();
							} finally {
								fout.close();
							}
						}
					} finally {
						zipFile.close();
						zin.close();
					}

					final File dbFile = new File(outFilename);
					// Success is judged only by exact byte length; any other size leaves the file
					// in place but returns -1 and leaves latest unchanged.
					if (dbFile.length() == 63932416) {
						latest = true;
						if (zipFilePresent) {
							// The downloaded archive is deleted only after a verified copy, so a
							// failed unpack can be retried from it.
							new File(SharedClass.ZIP_PATH_EXTRA + "eng_extra.jpg").delete();
						}
						return 0;
					} else {
						return -1;
					}
				} catch (final Exception e) {
					SharedClass.appendLog(e);
					return -1;
				}
			}
		} catch (final Exception e) {
			SharedClass.appendLog(e);
			return -1;
		}
	}

	/**
	 * Returns true only when the file opens and has one of three known lengths with version 1. A
	 * file that opens with any other length or version is deleted, and false is returned. A file
	 * that cannot be opened also gives false. open() treats false as a reason to copy.
	 */
	public final boolean checkDataBase() {
		try {
			SQLiteDatabase checkDB = null;
			boolean want_copy = true;

			String myPath = DB_PATH;

			if (myPath.trim().length() == 0) {
				myPath = "/data/data/" + myContext.getPackageName() + "/databases/";
			}
			try {
				checkDB = android.database.sqlite.SQLiteDatabase.openDatabase(myPath + "engPic.jpg", null, SQLiteDatabase.OPEN_READONLY);
			} catch (final SQLiteException sqle) {
				SharedClass.appendLog(sqle);
			}

			if (checkDB != null) {
				final File dbFile = new File(myPath + "engPic.jpg");
				if (dbFile.length() == 63932416 && checkDB.getVersion() == 1) {
					latest = true;
				} else if (dbFile.length() == 33081344 && checkDB.getVersion() == 1) {
					latest = false;
				} else if (dbFile.length() == 55446528 && checkDB.getVersion() == 1) {
					latest = false;
				} else {
					if (dbFile.exists()) {
						dbFile.delete();
					}
					want_copy = false;
				}
				checkDB.close();
			} else {
				want_copy = false;
			}
			return want_copy;
		} catch (final Exception e) {
			SharedClass.appendLog(e);
			return false;
		}
	}

	/**
	 * Closes the query handle before the helper's own close, so both the opened database and the
	 * helper's cached instance are released.
	 */
	@Override
	public final synchronized void close() {
		if (myDataBase != null) {
			myDataBase.close();
		}
		super.close();
	}


	public final String getFilePath() {
		String myPath = DB_PATH;

		if (myPath.trim().length() == 0) {
			myPath = "/data/data/" + myContext.getPackageName() + "/databases/";
		}
		myPath = myPath + "engPic.jpg";// Your desired location
		return myPath;
	}

	/**
	 * Groups grammar strings by grammar type id, joining repeats with ", ". For example, rows
	 * (2,"a"), (2,"b"), (5,"c") give {"2":"a, b", "5":"c"}. The map keeps the type order from the
	 * ORDER BY.
	 */
	public final LinkedHashMap<String, String> getGrammarById(final int id) {
		LinkedHashMap<String, String> gramList = new LinkedHashMap<String, String>();
		if (!isOpen()) return gramList;

		String gramString, gramString2;
		final Cursor c;
		// The id is bound as a parameter; the cursor is closed whether or not it has rows.
		c = myDataBase.rawQuery("select grammarType._id id , grammar from grammarList, grammarType where wordList_id= ? and grammarList.grammarType_id=grammarType._id order by grammarList.grammarType_id, grammarList._id", new String[] { id + "" });
		if (c.getCount() > 0) {
			c.moveToFirst();
			do {
				gramString = c.getString(0);
				gramString2 = LangConfig.decrypt(c.getString(1));
				if (gramList.containsKey(gramString)) {
					gramList.put(gramString, gramList.get(gramString) + ", " + gramString2);
				} else {
					gramList.put(gramString, gramString2);
				}
			} while (c.moveToNext());
		}
		c.close();
		return gramList;
	}

	/**
	 * Returns the _id of the first row whose displayWord equals the word exactly, or -1 when there
	 * is no match or the database is closed.
	 */
	public final int getIdByWord(final String word) {
		if (isOpen()) {
			String query;
			final Cursor idCursor;
			query = "SELECT _id FROM wordList WHERE displayWord = ?;";
			idCursor = myDataBase.rawQuery(query, new String[] { word });
			if (idCursor != null) {
				if (idCursor.getCount() > 0) {
					idCursor.moveToFirst();
					final int id = idCursor.getInt(0);
					idCursor.close();
					return id;
				} else {
					idCursor.close();
				}
			}
		}
		return -1;
	}
	/**
	 * Collects decrypted phonetic rows keyed by type id. Type 1 or 6 goes to "UK_pinyin", type 2
	 * or 5 to "US_chsWord" and type 3 to "tips". Type 4 is used for "US_chsWord" only with the
	 * respell setting on the latest database. A later row of the same slot overwrites an earlier
	 * one, and empty values are left out of the map.
	 */
	public final HashMap<String, String> getPhonetic(final int wordId) {
		String phonetic = "", chsWord = "", tips = "", temp = "";
		Cursor phoneticCur;
		final HashMap<String, String> phoneticMap = new HashMap<String, String>();
		if (isOpen()) {
			String filter = "";
			// Only the latest database is filtered by the user's phonetic setting. For example,
			// IPA keeps types 1-4 and the kkdj setting keeps types 3, 5 and 6. An unmatched
			// setting or an older database reads every type.
			if (latest) {
				if (SharedClass.eng_phonetic.equals(myContext.getString(R.string.ipa_value))) {
					filter = " AND (phoneticType_id=3";
					filter += " OR phoneticType_id=" + 1;
					filter += " OR phoneticType_id=" + 2;
					filter += " OR phoneticType_id=" + 4 + ");";
				} else if (SharedClass.eng_phonetic.equals(myContext.getString(R.string.respell_value))) {
					filter = " AND (phoneticType_id=3";
					filter += " OR phoneticType_id=" + 1;
					filter += " OR phoneticType_id=" + 2;
					filter += " OR phoneticType_id=" + 4 + ");";
				} else if (SharedClass.eng_phonetic.equals(myContext.getString(R.string.kkdj_value))) {
					filter = " AND (phoneticType_id=3";
					filter += " OR phoneticType_id=" + 5;
					filter += " OR phoneticType_id=" + 6 + ");";
				}
			}

			// The filter is appended as SQL text and ends with ");" so it closes the parenthesised
			// OR list.
			phoneticCur = myDataBase.rawQuery("SELECT phonetic, phoneticType_id FROM phoneticList WHERE wordList_id = ? " + filter , new String[] { wordId + "" });

			if (phoneticCur != null) {
				if (phoneticCur.getCount() > 0) {
					phoneticCur.moveToFirst();
					do {
						if (phoneticCur.getString(1).equals("1")) {
							phonetic = LangConfig.decrypt(phoneticCur.getString(0));
						} else if (phoneticCur.getString(1).equals("2")) {
							chsWord = LangConfig.decrypt(phoneticCur.getString(0));
						} else if (phoneticCur.getString(1).equals("3")) {
							tips = LangConfig.decrypt(phoneticCur.getString(0));
						} else if (phoneticCur.getString(1).equals("4")) {
							temp = LangConfig.decrypt(phoneticCur.getString(0));
						} else if (phoneticCur.getString(1).equals("5")) {
							chsWord = LangConfig.decrypt(phoneticCur.getString(0));
						} else if (phoneticCur.getString(1).equals("6")) {
							phonetic = LangConfig.decrypt(phoneticCur.getString(0));
						}
					} while (phoneticCur.moveToNext());
				}
				phoneticCur.close();
			}
			if (phonetic.length() > 0) {
				phoneticMap.put("UK_pinyin", phonetic);
			}
			// With the respell setting, type 4 replaces type 2 as the "US_chsWord" value; every
			// other case uses the type 2 or 5 value.
			if (latest) {
				if (SharedClass.eng_phonetic.equals(myContext.getString(R.string.ipa_value))) {
					if (chsWord.length() > 0) {
						phoneticMap.put("US_chsWord", chsWord);
					}
				} else if (SharedClass.eng_phonetic.equals(myContext.getString(R.string.respell_value))) {
					if (temp.length() > 0) {
						phoneticMap.put("US_chsWord", temp);
					}
				} else {
					if (chsWord.length() > 0) {
						phoneticMap.put("US_chsWord", chsWord);
					}
				}
			} else {
				if (chsWord.length() > 0) {
					phoneticMap.put("US_chsWord", chsWord);
				}
			}
			if (tips.length() > 0) {
				phoneticMap.put("tips", tips);
			}
		}
		return phoneticMap;
	}

	/**
	 * Looks up the short code in the value array and returns the label at the same index of the
	 * parallel label array; an unknown code falls back to the generic "definitions" string.
	 */
	public final String getPosTextFromShort(final String shortPOS) {
		final String posStrings[] = myContext.getResources().getStringArray(R.array.pos_type_extra_list);
		final String posValues[] = myContext.getResources().getStringArray(R.array.pos_values_extra_list);
		for (int i = 0; i < posValues.length; i++) {
			if (posValues[i].equals(shortPOS)) {
				return posStrings[i];
			}
		}
		return myContext.getString(R.string.definitions);
	}

	/**
	 * Returns the decrypted short term for a posType id, or "" when the id is absent or the
	 * database is closed.
	 */
	public final String getShortPOS(final int ID) {
		if (isOpen()) {
			String posString = "";
			String query;
			final Cursor posCursor;
			query = "SELECT shortterm FROM posType WHERE _id = ?;";
			posCursor = myDataBase.rawQuery(query, new String[] { ID + "" });
			if (posCursor != null) {
				if (posCursor.getCount() > 0) {
					posCursor.moveToFirst();
					posString = LangConfig.decrypt(posCursor.getString(0));
					posCursor.close();
					return posString;
				} else {
					posCursor.close();
				}
			}
		}
		return "";
	}

	/**
	 * For each part-of-speech row of the word, in _id order, reads its relations. Each one is
	 * stored as "pos|relation" under its relation type id. For example, pos "n" with type 1
	 * relations "x" and "y" gives {1:["n|x","n|y"]}. Entries for the same type from later pos rows
	 * are appended to the same list.
	 */
	public final LinkedHashMap<Integer, ArrayList<String>> getSynonymById(final int id) {
		LinkedHashMap<Integer, ArrayList<String>> rDatas = new LinkedHashMap<Integer, ArrayList<String>>();
		if (!isOpen()) return rDatas;

		String posString, posId, rTypeString, relationString;
		int rIndex;
		int rID;
		final Cursor id_c;
		id_c = myDataBase.rawQuery("select * from posList where wordList_id=? order by _id", new String[] { id + "" });
		if (id_c.getCount() > 0) {
			id_c.moveToFirst();
			do {
				posId = id_c.getString(0);
				posString = id_c.getString(1);
				// Ordering by relation type, then relation id, keeps each list in database order
				// and makes type keys appear in ascending order within one pos row.
				final Cursor definition_c = myDataBase.rawQuery("select relationType._id id2,relation._id id, relation.relationList relation from relation , relationType where relation.posList_id=? and relation.relationType_id=relationType._id order by id2 asc, id asc", new String[] { posId + "" });
				if (definition_c.getCount() > 0) {
					definition_c.moveToFirst();
					do {
						rID = definition_c.getInt(0);
						relationString = LangConfig.decrypt(definition_c.getString(2));
						rTypeString = posString + "|" + relationString;
						rIndex = rID;
						if (!rDatas.containsKey(rIndex)) {
							rDatas.put(rIndex, new ArrayList<String>());
						}
						rDatas.get(rIndex).add(rTypeString);
					} while (definition_c.moveToNext());
				}
				definition_c.close();
			} while (id_c.moveToNext());
		}
		id_c.close();
		return rDatas;
	}

	/**
	 * Any exception while probing the handle is logged and treated as closed.
	 */
	public final boolean isOpen() {
		try {
			return myDataBase != null && myDataBase.isOpen() == true;
		} catch (final Exception e) {
			SharedClass.appendLog(e);
		}
		return false;
	}

	@Override
	public final void onCreate(final SQLiteDatabase db) {
	}

	/**
	 * Deletes the database file when the requested version is higher than the one stored, so the
	 * next open() finds no file and copies a fresh one.
	 */
	@Override
	public final void onUpgrade(final SQLiteDatabase db, final int oldV, final int newV) {
		if (newV > oldV) {
			String filePath = DB_PATH;
			if (filePath.trim().length() == 0) {
				filePath = "/data/data/" + myContext.getPackageName() + "/databases/";
			}
			filePath = filePath + "engPic.jpg";
			final File file = new File(filePath);
			if (file.exists()) {
				file.delete();
			}
		}
	}

	/**
	 * The copy's result is not checked; the method always goes on to open whatever file is now on
	 * disk.
	 */
	public final void open() {
		try {
			if (!checkDataBase()) {
				try {
					copyDataBase();
				} catch (final Exception e) {
				}
			}
		} catch (final Exception e) {
			SharedClass.appendLog(e);
		}
		try {
			// Opening writable first lets SQLiteOpenHelper apply its version handling
			// (onCreate/onUpgrade) to the file. The handle is then closed and reopened read-only
			// for the query methods.
			myDataBase = getWritableDatabase();
			myDataBase.close();
			myDataBase = getReadableDatabase();
		} catch (final Exception e) {
			SharedClass.appendLog(e);
		}
		if (SharedClass.from_google) {
		}
	}
}
