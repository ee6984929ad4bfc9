package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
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

import java.util.Random;

public final class EngRusDBHelper
  extends MyDBHelper
{
  /**
   * Id value 0, which getIdByWord returns when nothing matches. isEnglish treats it, like every id
   * at or below zero, as an English id, so passing it to the lookup methods queries engWordList
   * rather than rusWordList.
   */
  public static final int ZERO_ID = 0;
  /**
   * Progress of getWordComponents as a whole percentage from 0 to 100, with -1 meaning cancel. It
   * is static, so all instances share one value, and volatile, so reads without a lock in
   * getAnalyzePercentage and in the analysis loops see writes made on other threads.
   */
  private static volatile float analyze_percentage = 0.0F;
  /**
   * Directory prefix that is concatenated directly with the file name, so a non-blank value needs
   * its trailing separator. A blank value makes checkDataBase, copyDataBase, getFilePath and
   * onUpgrade each fall back to /data/data/<package>/databases/, which keeps those four resolving
   * the same file.
   */
  private final String DB_PATH;
  /**
   * Used to open the asset stream, to build the default database directory from the package name
   * and to look up localized part-of-speech labels through SharedClass.
   */
  private final Context myContext;
  /**
   * Set by open() to the handle from getReadableDatabase. The query methods dereference it without
   * a null check, so they depend on open() having succeeded first.
   */
  private SQLiteDatabase myDataBase;
  // Entries 0-571 index the English word list, entries 572-1088 the Russian one.
  private TermIndexList[] termIndexList = new TermIndexList[1089];
  private HashMap<String, String> chineseWordMap = new HashMap();
  /**
   * Apache Commons Codec encoder that getSimilarWordList uses to require that an English candidate
   * sounds like the input, in addition to sharing letters with it.
   */
  final Soundex soundex = new Soundex();
  
  /**
   * Hands the base helper the full file path and schema version 1. Version 1 is also the value
   * checkDataBase demands, so the base helper and the validity check agree on what counts as
   * current.
   */
  public EngRusDBHelper(Context context, String dbPath)
  {
    super(context, dbPath + "eng_rus_DB.jpg", null, 1);
    myContext = context;
    DB_PATH = dbPath;
  }
  
  /**
   * Chooses the word list for an id: ids at or below zero and ids from ENGLISH_START upward are
   * English, everything strictly between is Russian. Most query methods pick engWordList or
   * rusWordList with this test, so an id outside both ranges still selects a table.
   */
  public static boolean isEnglish(int id)
  {
    return (id <= 0) || (id >= ENGLISH_START);
  }
  
  /**
   * Returns true only when the file opens read-only, is exactly 57975808 bytes long and reports
   * user_version 1. A file that opens but fails either test is deleted so open() copies a fresh
   * one; a file that cannot be opened at all, including a missing one, raises SQLiteException, is
   * logged and yields false without deleting anything. Any other exception is logged and also
   * yields false.
   */
  @Override
  public final boolean checkDataBase()
  {
    try
    {
      boolean result = false;
      String path = DB_PATH;
      // Same fallback directory rule as the other path builders, so the file checked here is the
      // one copyDataBase writes.
      if (path.trim().length() == 0) {
        path = "/data/data/" + myContext.getPackageName() + "/databases/";
      }
      SQLiteDatabase database = null;
      boolean valid = true;
      try
      {
        // Opening read-only is enough for the size and version checks and leaves the file
        // untouched when it is about to be judged invalid.
        database = SQLiteDatabase.openDatabase(path + "eng_rus_DB.jpg", null, SQLiteDatabase.OPEN_READONLY);
      }
      catch (SQLiteException e)
      {
        SharedClass.appendLog(e);
      }
      // A null handle means the open failed above; result stays false, so open() will try to copy
      // the file.
      if (database != null)
      {
        File file = new File(path + "eng_rus_DB.jpg");
        // Both tests must pass: for example a file of the right length whose version reads 2 is
        // still deleted and reported as invalid.
        if ((file.length() != 57975808L) || (database.getVersion() != 1))
        {
          if (file.exists()) {
            file.delete();
          }
          valid = false;
        }
        // The probe handle is closed in every branch that reaches here; the long-lived handle
        // comes later from open().
        database.close();
        result = valid;
      }
      return result;
    }
    catch (Exception e)
    {
      SharedClass.appendLog(e);
      return false;
    }
  }
  
  /**
   * Synchronized so two threads cannot close at once. After it runs termIndexList is null, so any
   * prefix-based search throws NullPointerException, and loadIndex cannot refill the table because
   * it writes into the array without creating a new one.
   */
  @Override
  public final synchronized void close()
  {
    SQLiteClosable database = myDataBase;
    if (database != null) {
      database.close();
    }
    HashMap<String, String> wordMap = chineseWordMap;
    if (wordMap != null) {
      wordMap.clear();
    }
    chineseWordMap = null;
    termIndexList = null;
    // Lets SQLiteOpenHelper close the database it cached from getWritableDatabase or
    // getReadableDatabase in open().
    super.close();
  }
  
  /**
   * Returns 0 when the database file was written and has the expected length, -1 on every failure.
   * The source is read as a zip stream: first the bundled asset, then a file under
   * SharedClass.ZIP_PATH. Every zip entry is written to the same target path, so when the archive
   * has several entries the last one is what remains on disk.
   */
  public final int copyDataBase()
  {
    Context context = myContext;
    InputStream input;
    boolean fromZipPath;
    try
    {
      // The asset carries the same name as the target file, but its content is consumed as a zip
      // archive below, not copied byte for byte.
      input = context.getAssets().open("eng_rus_DB.jpg");
      fromZipPath = false;
    }
    catch (Exception e)
    {
      // Only reached when the asset cannot be opened; the external zip becomes the source and
      // fromZipPath records that it may be deleted after a verified copy.
      try
      {
        File file = new File(SharedClass.ZIP_PATH + "eng_rus.jpg");
        input = new FileInputStream(file);
        fromZipPath = true;
      }
      catch (Exception zipError)
      {
        return -1;
      }
    }
    if (input == null) {
      return -1;
    }
    ZipInputStream zipInput = null;
    FileOutputStream output = null;
    try
    {
      zipInput = new ZipInputStream(input);
      String path = DB_PATH;
      if (path.trim().length() == 0) {
        path = "/data/data/" + context.getPackageName() + "/databases/";
      }
      String dbFile = path + "eng_rus_DB.jpg";
      // The target directory is created first because FileOutputStream fails when its parent
      // folder does not exist.
      File dir = new File(path);
      if (!dir.exists()) {
        dir.mkdirs();
      }
      // getNextEntry positions the stream at each entry in turn and returns null after the last;
      // each pass opens a new output on dbFile, which truncates what the previous entry wrote.
      while (zipInput.getNextEntry() != null)
      {
        output = new FileOutputStream(dbFile);
        byte[] buffer = new byte[1024];
        // Copies the current entry in 1024-byte chunks; read returns -1 at the end of an entry,
        // and the loop also stops on 0.
        while (true)
        {
          int read = zipInput.read(buffer);
          if (read <= 0) {
            break;
          }
          output.write(buffer, 0, read);
        }
        zipInput.closeEntry();
        output.flush();
        output.close();
      }
      input.close();
      zipInput.close();
      // Success is judged only by the byte length of the written file; on a mismatch the file
      // stays on disk and -1 is returned.
      if (new File(dbFile).length() == 57975808L)
      {
        // The external zip is deleted only after a verified copy from it; the asset is never
        // touched.
        if (fromZipPath) {
          new File(SharedClass.ZIP_PATH + "eng_rus.jpg").delete();
        }
        return 0;
      }
      return -1;
    }
    catch (Exception e)
    {
      SharedClass.appendLog(e);
      try
      {
        if (output != null) {
          output.close();
        }
      }
      catch (Exception closeError) {}
      try
      {
        if (zipInput != null) {
          zipInput.close();
        }
        input.close();
      }
      catch (Exception closeError) {}
      return -1;
    }
  }
  
  /**
   * Reads the shared volatile value without locking; during an analysis it holds a percentage from
   * 0 to 100 and -1 after a cancel.
   */
  @Override
  public final float getAnalyzePercentage()
  {
    return analyze_percentage;
  }
  
  /**
   * Returns a map with "word" and, for English ids, the decrypted phonetic columns under
   * "US_chsWord" and "UK_pinyin"; for Russian ids both phonetic keys are present but empty. An
   * empty map means no row, a null cursor or a fallback that also failed.
   */
  @Override
  public final HashMap<String, String> getBasicInfoForWord(int id)
  {
    HashMap<String, String> info = new HashMap<>();
    Cursor firstCursor = null;
    try
    {
      // English rows carry two phonetic columns that rusWordList does not have, so the query, and
      // which columns the loop may read, depend on isEnglish(id).
      String query = isEnglish(id) ? "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;" : "SELECT displayWord FROM rusWordList WHERE _id = ?;";
      Cursor cursor = firstCursor = myDataBase.rawQuery(query, new String[] { "" + id });
      if (cursor != null)
      {
        if (cursor.getCount() > 0)
        {
          cursor.moveToFirst();
          // If several rows share the id, put overwrites each key, so the values of the last row
          // remain.
          do
          {
            info.put("word", cursor.getString(0));
            // The phonetic columns are stored in encrypted form and decrypted one by one; the
            // Russian branch fills both keys with empty strings so callers receive the same three
            // keys either way.
            if (isEnglish(id))
            {
              info.put("US_chsWord", LangConfig.decrypt(cursor.getString(1)));
              info.put("UK_pinyin", LangConfig.decrypt(cursor.getString(2)));
            }
            else
            {
              info.put("US_chsWord", "");
              info.put("UK_pinyin", "");
            }
          } while (cursor.moveToNext());
        }
        cursor.close();
        return info;
      }
    }
    catch (Exception e)
    {
      // On any failure, such as a decrypt error, the first cursor is closed and only displayWord
      // is read, always from engWordList regardless of isEnglish(id); errors during this second
      // attempt are ignored and the map is returned as far as it was filled.
      try
      {
        if (firstCursor != null) {
          firstCursor.close();
        }
        Cursor cursor = myDataBase.rawQuery("SELECT displayWord FROM engWordList WHERE _id = ?;", new String[] { "" + id });
        if (cursor != null)
        {
          if (cursor.getCount() > 0)
          {
            cursor.moveToFirst();
            do
            {
              info.put("word", cursor.getString(0));
            } while (cursor.moveToNext());
          }
          cursor.close();
        }
      }
      catch (Exception ignored) {}
    }
    return info;
  }
  
  /**
   * Builds an ordered map from part-of-speech label to meanings. For each row the posTypes and
   * explanations columns are split on \002 into parallel sections, each section's code is decoded
   * with the word id and turned into a label, and its meanings, split on \003, are added under
   * that label. Example: posTypes "A\002B" and explanations "x\003y\002z" give label(A) to [x, y]
   * and label(B) to [z].
   */
  @Override
  public final LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int id)
  {
    LinkedHashMap<String, ArrayList<String>> map = new LinkedHashMap<>();
    String query = isEnglish(id) ? "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;" : "SELECT posTypes, explanations  FROM rusWordList WHERE _id = ?;";
    Cursor cursor = myDataBase.rawQuery(query, new String[] { id + "" });
    if (cursor != null)
    {
      if (cursor.getCount() > 0)
      {
        cursor.moveToFirst();
        do
        {
          String explanations = cursor.getString(1);
          String posTypes = cursor.getString(0);
          // Rows whose explanations are blank or whose posTypes are empty add nothing.
          if ((explanations.trim().length() > 0) && (posTypes.length() > 0))
          {
            String[] explanationParts = explanations.split("\002");
            String[] posParts = posTypes.split("\002");
            // The two columns must split into the same number of sections; otherwise the whole row
            // is skipped, because a code could not be paired with its text.
            if (explanationParts.length == posParts.length)
            {
              for (int i = 0; i < posParts.length; i++)
              {
                String pos = posParts[i].trim();
                String explanation = explanationParts[i].trim();
                // Sections where either the code or the text is empty after trimming are skipped
                // while the others are kept.
                if ((pos.length() != 0) && (explanation.length() != 0))
                {
                  // The stored code is decoded with the word id before wordUsageType maps it to a
                  // label; that label becomes the map key.
                  String usage = SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(id, pos));
                  // The first time a non-empty label appears, an entry keyed by the empty string
                  // is inserted before it if none exists yet, so in insertion order that key comes
                  // first. Example: a first label "noun" yields keys in the order "" then "noun",
                  // and meanings of any section whose label is empty later land in that leading
                  // list.
                  if ((usage.length() > 0) && (!map.containsKey(""))) {
                    map.put("", new ArrayList<String>());
                  }
                  if (!map.containsKey(usage)) {
                    map.put(usage, new ArrayList<String>());
                  }
                  ArrayList<String> meaningList = map.get(usage);
                  // Meanings are added in order and a meaning already present under the same label
                  // is skipped, so the same text can still appear under two different labels.
                  String[] meanings = explanation.split("\003");
                  for (int j = 0; j < meanings.length; j++)
                  {
                    String meaning = meanings[j];
                    if (!meaningList.contains(meaning)) {
                      meaningList.add(meaning);
                    }
                  }
                }
              }
            }
          }
        } while (cursor.moveToNext());
      }
      cursor.close();
    }
    return map;
  }
  
  /**
   * Like getDefinitionForWord but reads the English-language columns engPosTypes and
   * engExplanations and labels sections through engPartOfSpeechText. Non-English ids return an
   * empty map without querying, and the cursor is used without a null check.
   */
  @Override
  public final LinkedHashMap getEnglishExplanation(int id)
  {
    LinkedHashMap map = new LinkedHashMap<>();
    if (!isEnglish(id)) {
      return map;
    }
    Cursor cursor = myDataBase.rawQuery("SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;", new String[] { id + "" });
    if (cursor.getCount() > 0)
    {
      cursor.moveToFirst();
      do
      {
        String explanations = cursor.getString(1);
        String posTypes = cursor.getString(0);
        // Same gating as getDefinitionForWord: blank explanations or empty codes skip the row, and
        // mismatched section counts skip it too.
        if ((explanations.trim().length() > 0) && (posTypes.length() > 0))
        {
          boolean from_google = SharedClass.from_google;
          String[] explanationParts = explanations.split("\002");
          String[] posParts = posTypes.split("\002");
          if (explanationParts.length == posParts.length)
          {
            for (int i = 0; i < posParts.length; i++)
            {
              String pos = posParts[i].trim();
              String explanation = explanationParts[i].trim();
              if ((pos.length() != 0) && (explanation.length() != 0))
              {
                boolean fromGoogle = SharedClass.from_google;
                // The decoded code is turned into the part-of-speech text that keys the map;
                // several sections with the same label merge into one list.
                String partOfSpeech = SharedClass.engPartOfSpeechText(myContext, LangConfig.decryptEncryptedCode(id, pos));
                LangConfig.decryptEncryptedCode(id, pos);
                if (!map.containsKey(partOfSpeech)) {
                  map.put(partOfSpeech, new ArrayList<String>());
                }
                // Duplicates within one label are dropped while first-seen order is kept.
                ArrayList meaningList = (ArrayList) map.get(partOfSpeech);
                String[] meanings = explanation.split("\003");
                for (int j = 0; j < meanings.length; j++)
                {
                  String meaning = meanings[j];
                  if (!meaningList.contains(meaning)) {
                    meaningList.add(meaning);
                  }
                }
              }
            }
          }
        }
      } while (cursor.moveToNext());
    }
    cursor.close();
    return map;
  }
  
  /**
   * Delegates with explainOrder 0, which selects example sentences of every explanation.
   */
  @Override
  public final ArrayList getExampleSentence(String word, int id, boolean limited)
  {
    return getExampleSentence(id, 0, word, limited);
  }
  
  /**
   * Lists the distinct explainOrder values attached to the id in exampleList, in the order the
   * cursor returns them; the contains check keeps each value once even though the SQL already uses
   * DISTINCT.
   */
  @Override
  public final ArrayList<Integer> getExplanationOrderForWord(int id, String word)
  {
    ArrayList<Integer> orders = new ArrayList<>();
    Cursor cursor = myDataBase.rawQuery("SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?", new String[] { id + "" });
    if (cursor != null)
    {
      if (cursor.getCount() > 0)
      {
        cursor.moveToFirst();
        do
        {
          int order = cursor.getInt(0);
          if (!orders.contains(order)) {
            orders.add(Integer.valueOf(order));
          }
        } while (cursor.moveToNext());
      }
      cursor.close();
    }
    return orders;
  }
  
  /**
   * Returns the full path of the database file, using the same fallback directory as checkDataBase
   * and copyDataBase when DB_PATH is blank.
   */
  @Override
  public final String getFilePath()
  {
    String path = DB_PATH;
    if (path.trim().length() == 0)
    {
      StringBuilder builder = new StringBuilder("/data/data/");
      path = builder.append(myContext.getPackageName()).append("/databases/").toString();
    }
    return path + "eng_rus_DB.jpg";
  }
  
  /**
   * Returns a map from display word to the first meaning of each non-blank \002 section. Ids below
   * 73969 are read from rusWordList and all others from engWordList, a split that does not go
   * through isEnglish; the pos argument is not read. Example: explanations "a\003b\002c" give [a,
   * c].
   */
  @Override
  public final HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int id, String pos)
  {
    HashMap<String, ArrayList<String>> map = new HashMap<>();
    String query = id < 73969 ? "SELECT displayWord,  explanations FROM rusWordList WHERE _id = ?;" : "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";
    Cursor cursor = myDataBase.rawQuery(query, new String[] { id + "" });
    if (cursor != null)
    {
      if (cursor.getCount() > 0)
      {
        cursor.moveToFirst();
        do
        {
          String displayWord = cursor.getString(0);
          String explanations = cursor.getString(1);
          if (explanations.trim().length() > 0)
          {
            // computeIfAbsent creates the list the first time a display word is seen and returns
            // the existing list for later rows with the same display word.
            ArrayList definitions = (ArrayList) map.computeIfAbsent(displayWord, k -> new ArrayList<String>());
            for (String explanation : explanations.split("\002"))
            {
              if (explanation.trim().length() != 0)
              {
                // Only the text before the first \003 of each section is kept, and a meaning
                // already in the list is not added twice.
                String first = explanation.split("\003")[0];
                if (!definitions.contains(first)) {
                  definitions.add(first);
                }
              }
            }
          }
        } while (cursor.moveToNext());
      }
      cursor.close();
    }
    return map;
  }

  /**
   * Returns grammar forms for English ids keyed by grammar-type label, and an empty map for
   * Russian ids. The grammars column is decrypted as a whole before splitting, while each type
   * code is decoded with the id before SharedClass.grammarType maps it. Any exception stops
   * processing and returns what was gathered so far.
   */
  @Override
  public final LinkedHashMap<String, String> getGrammarById(int id)
  {
    LinkedHashMap map = new LinkedHashMap<>();
    if (isEnglish(id))
    {
      try
      {
        Cursor cursor = myDataBase.rawQuery("SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ", new String[] { "" + id });
        if (cursor.getCount() > 0)
        {
          cursor.moveToFirst();
          do
          {
            String grammarTypes = cursor.getString(0);
            String grammars = LangConfig.decrypt(cursor.getString(1));
            if ((grammarTypes.trim().length() > 0) && (grammars.length() > 0))
            {
              // Types and grammar texts are parallel \002 sections; a count mismatch skips the
              // row, and empty pairs are skipped individually.
              String[] typeParts = grammarTypes.split("\002");
              String[] grammarParts = grammars.split("\002");
              if (typeParts.length == grammarParts.length)
              {
                for (int i = 0; i < typeParts.length; i++)
                {
                  String type = typeParts[i].trim();
                  String grammar = grammarParts[i].trim();
                  if ((type.length() != 0) && (grammar.length() != 0))
                  {
                    String grammarType = SharedClass.grammarType(LangConfig.decryptEncryptedCode(id, type));
                    if (map.containsKey(grammarType)) {
                      // Repeated labels are joined with ", ". Example: types that both map to one
                      // label with grammars "went\002gone" give that label the value "went, gone".
                      map.put(grammarType, (String) map.get(grammarType) + ", " + grammar);
                    } else {
                      map.put(grammarType, grammar);
                    }
                  }
                }
              }
            }
          } while (cursor.moveToNext());
        }
        cursor.close();
      }
      catch (Exception e) {}
    }
    return map;
  }
  
  /**
   * Maps a word to an id, or 0 when nothing matches or the cleaned word is empty. Hyphens and dots
   * are removed and a double space becomes one, so "e-mail" and "e.mail" both look up "email".
   * Index words are tried first across both lists, then exact Russian display words.
   */
  @Override
  public final int getIdByWord(String word)
  {
    String cleaned = word.replaceAll("  ", " ").replaceAll("-|\\.", "");
    if (cleaned.length() > 0)
    {
      // The UNION covers both word lists through the shared index; ordering by id descending means
      // the largest matching id wins when the word appears in both lists or under several ids.
      String query = "SELECT (rusWordList._id) AS id FROM indexWordList, ref_indexWordList, rusWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND rusWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY id DESC";
      Cursor cursor = myDataBase.rawQuery(query, new String[] { cleaned, cleaned });
      if (cursor != null)
      {
        if (cursor.getCount() > 0)
        {
          cursor.moveToFirst();
          // Only the first row is read, which after the descending sort is the largest id.
          int found = cursor.getInt(0);
          cursor.close();
          return found;
        }
        cursor.close();
      }
      // Reached only when the index lookup finds nothing; this fallback compares against
      // displayWord in rusWordList only, so an English display word missing from the index is not
      // found here.
      String displayQuery = "SELECT (rusWordList._id) AS id FROM rusWordList WHERE displayWord = ?  ORDER BY id DESC";
      Cursor displayCursor = myDataBase.rawQuery(displayQuery, new String[] { cleaned });
      if (displayCursor != null)
      {
        if (displayCursor.getCount() > 0)
        {
          displayCursor.moveToFirst();
          int displayFound = displayCursor.getInt(0);
          displayCursor.close();
          return displayFound;
        }
        displayCursor.close();
      }
    }
    // Also returned for empty input; the value equals ZERO_ID, which isEnglish classifies as
    // English.
    return 0;
  }
  
  /**
   * Delegates with selectableOnly true, so only rows marked isSelectable = 1 are drawn.
   */
  @Override
  public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang)
  {
    return getRandomWord(lang, true);
  }
  
  /**
   * Returns words linked to the id through relationList, joined to rusWordList only, as
   * SearchResultList items with a one-line summary of meanings. limited caps the query at four
   * rows. The id is concatenated into the SQL text, and any exception ends the loop and returns
   * the rows built so far.
   */
  @Override
  public final ArrayList getRelatedWords(String word, int id, boolean limited)
  {
    ArrayList results = new ArrayList<>();
    try
    {
      String query = "SELECT rusWordList._id, rusWordList.displayWord,  posTypes, explanations FROM relationList, rusWordList WHERE relationList.linkage_id = rusWordList._id AND relationList.wordList_id = " + id + (!limited ? "" : " LIMIT 4") + ";";
      Cursor cursor = myDataBase.rawQuery(query, null);
      if (cursor.getCount() > 0)
      {
        cursor.moveToFirst();
        do
        {
          String relatedId = cursor.getString(0);
          String displayWord = cursor.getString(1);
          String explanations = cursor.getString(3);
          String posTypes = cursor.getString(2);
          // The list of seen meanings is created per related word, so duplicates are removed
          // within one word's summary but not across words.
          ArrayList seen = new ArrayList<>();
          String definitions = "";
          if ((explanations.trim().length() > 0) && (posTypes.length() > 0))
          {
            String[] explanationParts = explanations.split("\002");
            String[] posParts = posTypes.split("\002");
            if (explanationParts.length == posParts.length)
            {
              for (int i = 0; i < posParts.length; i++)
              {
                String pos = posParts[i].trim();
                String explanation = explanationParts[i].trim();
                if ((pos.length() != 0) && (explanation.length() != 0))
                {
                  SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(Integer.parseInt(relatedId), pos));
                  // Each section is split on \003 into meanings, and new meanings are appended to
                  // the running summary.
                  String[] meanings = explanation.split("\003");
                  for (int j = 0; j < meanings.length; j++)
                  {
                    String meaning = meanings[j];
                    if (!seen.contains(meaning))
                    {
                      seen.add(meaning);
                      // Meanings are joined with "; " in first-seen order. Example: sections
                      // giving "x", "y" and then "x" again produce "x; y".
                      if (definitions.length() != 0) {
                        meaning = definitions + "; " + meaning;
                      }
                      definitions = meaning;
                    }
                  }
                }
              }
            }
          }
          String summary = definitions;
          if (definitions.length() == 0)
          {
            String firstColumn = cursor.getString(0);
            String secondColumn = cursor.getString(1);
            if ((firstColumn.trim().length() > 0) && (secondColumn.length() > 0))
            {
              String[] firstParts = firstColumn.split("\002");
              String[] secondParts = secondColumn.split("\002");
              if (firstParts.length == secondParts.length)
              {
                for (int i = 0; i < firstParts.length; i++)
                {
                  String type = firstParts[i].trim();
                  String text = secondParts[i].trim();
                  if ((type.length() != 0) && (text.length() != 0))
                  {
                    SharedClass.chiDefType(LangConfig.decryptEncryptedCode(Integer.parseInt(relatedId), type));
                    summary = text;
                    break;
                  }
                }
              }
            }
          }
          // The summary text goes in the last constructor argument and both middle fields are left
          // empty.
          results.add(new SearchResultList(Integer.parseInt(relatedId), displayWord, "", "", summary));
        } while (cursor.moveToNext());
      }
      cursor.close();
    }
    catch (Exception e) {}
    return results;
  }
  
  /**
   * Returns an ordered map whose first key "WORD_KEY" holds the word and the id as text; every
   * later key is the first meaning of one of at most three leading sections, mapped to the
   * part-of-speech labels under which it appears. The id is concatenated into the SQL text and the
   * cursor is used without a null check.
   */
  @Override
  public final LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(int id, String word)
  {
    LinkedHashMap<String, ArrayList<String>> map = new LinkedHashMap<>();
    // Inserted before the query so it stays the first key in iteration order even when no row is
    // found.
    map.put("WORD_KEY", new ArrayList<String>());
        String rusQuery = "SELECT posTypes, explanations, displayWord FROM rusWordList WHERE rusWordList._id = " + id + " ;";
    String query = isEnglish(id) ? "SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = " + id + " ;" : rusQuery;
    Cursor cursor = myDataBase.rawQuery(query, null);
    if (cursor.getCount() > 0)
    {
      cursor.moveToFirst();
      do
      {
        String explanations = cursor.getString(1);
        String posTypes = cursor.getString(0);
        // The caller's word wins when non-empty, otherwise the stored displayWord is used; the id
        // follows as a string. Example: id 5 with an empty word gives ["<displayWord>", "5"].
        if (word.length() > 0) {
          map.get("WORD_KEY").add(word);
        } else {
          map.get("WORD_KEY").add(cursor.getString(2));
        }
        map.get("WORD_KEY").add("" + id);
        if ((explanations.trim().length() > 0) && (posTypes.length() > 0))
        {
          String[] explanationParts = explanations.split("\002");
          String[] posParts = posTypes.split("\002");
          if (explanationParts.length == posParts.length)
          {
            // Math.min limits the result to the first three sections even when the word has more.
            for (int i = 0; i < Math.min(3, posParts.length); i++)
            {
              String pos = posParts[i].trim();
              String explanation = explanationParts[i].trim();
              if ((pos.length() != 0) && (explanation.length() != 0))
              {
                String usage = SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(id, pos));
                // The meaning before the first \003 becomes the key and the section's label is
                // added once. Example: two sections both starting with "x", one labelled noun and
                // one verb, give "x" to [noun, verb].
                String firstMeaning = explanation.split("\003")[0];
                if (!map.containsKey(firstMeaning)) {
                  map.put(firstMeaning, new ArrayList<String>());
                }
                if (!map.get(firstMeaning).contains(usage)) {
                  map.get(firstMeaning).add(usage);
                }
              }
            }
          }
        }
      } while (cursor.moveToNext());
    }
    cursor.close();
    return map;
  }
  
  /**
   * Suggests words that resemble the input. The prefix table narrows candidates to one range of
   * index ids; English candidates must have a dice coefficient above 0.15 and the same Soundex
   * code as the input, Russian candidates any positive coefficient. Results are sorted by score,
   * highest first, and any exception returns what was collected, possibly unsorted.
   */
  @Override
  public final ArrayList<SearchResultList> getSimilarWordList(String word, boolean english)
  {
    Soundex soundex = this.soundex;
    ArrayList list = new ArrayList<>();
    try
    {
      String lowered = word.trim().toLowerCase();
      if (lowered.length() > 0)
      {
        String prefix;
        // The prefix is the first two characters unless the second is % or _, the SQL LIKE
        // wildcards, in which case only the first is used. Example: "ab" gives "ab", "a%" gives
        // "a".
        if ((lowered.length() > 1) && (!("" + lowered.charAt(1)).equals("%")) && (!("" + lowered.charAt(1)).equals("_"))) {
          prefix = lowered.substring(0, 2);
        } else if (lowered.length() > 0) {
          prefix = lowered.substring(0, 1);
        } else {
          prefix = "";
        }
        int engStart = -1;
        int engEnd = -1;
        // Only entries 0 to 571 are searched for an English prefix, so the Latin prefixes stored
        // later in the table are never matched here.
        for (int i = 0; i < 572; i++)
        {
          if (prefix.equals(termIndexList[i].getIndexWord()))
          {
            engStart = termIndexList[i].getIndexListId();
            if (prefix.trim().length() == 1)
            {
              // A single-character prefix spans every two-character group under it, so its range
              // ends at the next single-character entry. Example: "a" at entry 7 starts at 6 and
              // ends at entry 37 "b", giving [6, 6964); "z" at entry 562 scans on to entry 572,
              // whose word has one character, giving [112222, 112365).
              for (int j = i + 1; j <= 572; j++)
              {
                if (termIndexList[j].getIndexWord().length() == 1)
                {
                  engEnd = termIndexList[j].getIndexListId();
                  break;
                }
              }
            }
            else
            {
              // A two-character prefix ends at the following entry. Example: "ab" at entry 12
              // gives [363, 799).
              engEnd = termIndexList[i + 1].getIndexListId();
            }
            break;
          }
        }
        int rusStart = -1;
        int rusEnd = -1;
        // The same search over entries 572 to 1087 gives the Russian range.
        for (int i = 572; i < 1088; i++)
        {
          if (prefix.equals(termIndexList[i].getIndexWord()))
          {
            rusStart = termIndexList[i].getIndexListId();
            if (prefix.trim().length() == 1)
            {
              for (int j = i + 1; j <= 1088; j++)
              {
                if (termIndexList[j].getIndexWord().length() == 1)
                {
                  rusEnd = termIndexList[j].getIndexListId();
                  break;
                }
              }
            }
            else
            {
              rusEnd = termIndexList[i + 1].getIndexListId();
            }
            break;
          }
        }
        if (english)
        {
          // Both bounds must have been found; a prefix absent from the table leaves them at -1 and
          // no query runs.
          if ((engStart > 0) && (engEnd > 0))
          {
            Cursor cursor = myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;", new String[] { "" + engStart, "" + engEnd });
            if (cursor.getCount() > 0)
            {
              cursor.moveToFirst();
              // Soundex throws on characters it cannot map, for example non-Latin letters, so the
              // accent-stripped text itself then stands in as the code, and a candidate passes
              // only if its own fallback text is identical.
              String wordCode = SearchResultList.removeAccents(word);
              try
              {
                wordCode = soundex.soundex(SearchResultList.removeAccents(word));
              }
              catch (Exception e) {}
              do
              {
                String candidateId = cursor.getString(0);
                String candidate = cursor.getString(1);
                double diceCoefficient = SharedClass.diceCoefficient(word, candidate);
                String candidateCode = SearchResultList.removeAccents(candidate);
                try
                {
                  candidateCode = soundex.soundex(SearchResultList.removeAccents(candidate));
                }
                catch (Exception e) {}
                // Both tests must hold: letter overlap above 0.15 and an equal Soundex code, so a
                // similar-looking word that sounds different is dropped.
                if ((diceCoefficient > 0.15) && (candidateCode.equals(wordCode))) {
                  list.add(new SearchResultList(Integer.parseInt(candidateId), candidate, diceCoefficient));
                }
              } while (cursor.moveToNext());
            }
            cursor.close();
          }
        }
        else if ((rusStart > 0) && (rusEnd > 0))
        {
          Cursor cursor = myDataBase.rawQuery("SELECT DISTINCT(rusWordList._id), rusWordList.displayWord FROM indexWordList, ref_indexWordList, rusWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND rusWordList._id = ref_indexWordList.wordList_id ;", new String[] { "" + rusStart, "" + rusEnd });
          if (cursor.getCount() > 0)
          {
            cursor.moveToFirst();
            do
            {
              String candidateId = cursor.getString(0);
              String candidate = cursor.getString(1);
              double diceCoefficient = SharedClass.diceCoefficient(word, candidate);
              // Russian candidates are not compared by sound; any positive dice coefficient keeps
              // them.
              if (diceCoefficient > 0.0) {
                list.add(new SearchResultList(Integer.parseInt(candidateId), candidate, diceCoefficient));
              }
            } while (cursor.moveToNext());
          }
          cursor.close();
        }
        // Sorted by score in descending order, so the closest match comes first.
        Collections.sort(list, new Comparator<SearchResultList>()
        {
          @Override
          public int compare(SearchResultList first, SearchResultList second)
          {
            return Double.compare(second.getScore(), first.getScore());
          }
        });
        return list;
      }
    }
    catch (Exception e) {}
    return list;
  }
  
  /**
   * Returns the display word for an id given as text, an empty string for blank input and the id
   * text itself when no row matches. Non-numeric text makes Integer.parseInt throw
   * NumberFormatException, and the id is concatenated into the SQL text.
   */
  @Override
  public final String getWordById(String id)
  {
    if (id.trim().length() == 0) {
      return "";
    }
    String query = isEnglish(Integer.parseInt(id)) ? "SELECT displayWord FROM engWordList WHERE _id=" + id + ";" : "SELECT displayWord FROM rusWordList WHERE _id=" + id + ";";
    Cursor cursor = myDataBase.rawQuery(query, null);
    if (cursor.getCount() > 0)
    {
      cursor.moveToFirst();
      String displayWord = cursor.getString(0);
      cursor.close();
      return displayWord;
    }
    cursor.close();
    return id;
  }
  
  /**
   * Delegates with "en-US", which enables the English prefix range of every lookup window; the
   * Russian range is enabled only if "en-US" also equals the value of LangConfig.getCacheLang2 for
   * the current dictionary.
   */
  @Override
  public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String text)
  {
    return getWordComponents(text, "en-US");
  }
  
  /**
   * Returns the row count of the chosen word list, or 0 if the count query returns no row; the
   * cursor is used without a null check.
   */
  @Override
  public final int getWordCount(boolean english)
  {
    String query = english ? "SELECT count(*) FROM engWordList;" : "SELECT count(*) FROM rusWordList;";
    Cursor cursor = myDataBase.rawQuery(query, null);
    int rows = cursor.getCount();
    int count = 0;
    if (rows > 0)
    {
      cursor.moveToFirst();
      count = cursor.getInt(0);
    }
    cursor.close();
    return count;
  }
  
  @Override
  public final ArrayList<String> getWordDefinitionList(int id)
  {
    return getWordDefinitionList(id, 0);
  }
  
  /**
   * Returns false when open() never assigned a handle and when isOpen itself throws; the exception
   * is logged.
   */
  @Override
  public final boolean isOpen()
  {
    try
    {
      SQLiteDatabase database = myDataBase;
      if (database != null) {
        return database.isOpen();
      }
    }
    catch (Exception e)
    {
      SharedClass.appendLog(e);
    }
    return false;
  }
  
  @Override
  public final void loadDictionary()
  {
    boolean from_google = SharedClass.from_google;
  }
  
  /**
   * Fills the prefix table with fixed entries and must run before any prefix-based search. Within
   * each half every single-character entry precedes its two-character entries, and ids never
   * decrease, because the range lookups take the following entry's id as the exclusive end.
   * Changing the indexWordList ids in the database file means changing these numbers with them.
   */
  @Override
  public final void loadIndex()
  {
    // The leading entries hold non-letter prefixes; "%" here is also what an empty query in
    // searchForSuggestions matches, giving the range [1, 2).
    termIndexList[0] = new TermIndexList("%", 1);
    termIndexList[1] = new TermIndexList("&", 2);
    termIndexList[2] = new TermIndexList("*", 3);
    termIndexList[3] = new TermIndexList("*e", 3);
    termIndexList[4] = new TermIndexList("4", 4);
    termIndexList[5] = new TermIndexList("4t", 4);
    termIndexList[6] = new TermIndexList("@", 5);
    // "a" and "a " differ: the single-character entry spans every word starting with a, from 6 up
    // to the id of "b", while "a " covers only the run from 7 to 346.
    termIndexList[7] = new TermIndexList("a", 6);
    termIndexList[8] = new TermIndexList("a ", 7);
    termIndexList[9] = new TermIndexList("a/", 346);
    termIndexList[10] = new TermIndexList("a1", 350);
    termIndexList[11] = new TermIndexList("aa", 351);
    termIndexList[12] = new TermIndexList("ab", 363);
    termIndexList[13] = new TermIndexList("ac", 799);
    termIndexList[14] = new TermIndexList("ad", 1397);
    termIndexList[15] = new TermIndexList("ae", 1902);
    termIndexList[16] = new TermIndexList("af", 2004);
    termIndexList[17] = new TermIndexList("ag", 2191);
    termIndexList[18] = new TermIndexList("ah", 2370);
    termIndexList[19] = new TermIndexList("ai", 2382);
    termIndexList[20] = new TermIndexList("aj", 2601);
    termIndexList[21] = new TermIndexList("ak", 2602);
    termIndexList[22] = new TermIndexList("al", 2606);
    termIndexList[23] = new TermIndexList("am", 3219);
    termIndexList[24] = new TermIndexList("an", 3545);
    termIndexList[25] = new TermIndexList("ao", 4297);
    termIndexList[26] = new TermIndexList("ap", 4304);
    termIndexList[27] = new TermIndexList("aq", 4699);
    termIndexList[28] = new TermIndexList("ar", 4728);
    termIndexList[29] = new TermIndexList("as", 5335);
    termIndexList[30] = new TermIndexList("at", 5929);
    termIndexList[31] = new TermIndexList("au", 6445);
    termIndexList[32] = new TermIndexList("av", 6730);
    termIndexList[33] = new TermIndexList("aw", 6842);
    termIndexList[34] = new TermIndexList("ax", 6915);
    termIndexList[35] = new TermIndexList("ay", 6939);
    termIndexList[36] = new TermIndexList("az", 6945);
    termIndexList[37] = new TermIndexList("b", 6964);
    termIndexList[38] = new TermIndexList("b ", 6965);
    termIndexList[39] = new TermIndexList("b&", 6966);
    termIndexList[40] = new TermIndexList("b/", 6967);
    termIndexList[41] = new TermIndexList("ba", 6969);
    termIndexList[42] = new TermIndexList("bb", 8273);
    termIndexList[43] = new TermIndexList("bc", 8277);
    termIndexList[44] = new TermIndexList("bd", 8279);
    termIndexList[45] = new TermIndexList("be", 8281);
    termIndexList[46] = new TermIndexList("bf", 10888);
    termIndexList[47] = new TermIndexList("bg", 10889);
    termIndexList[48] = new TermIndexList("bh", 10890);
    termIndexList[49] = new TermIndexList("bi", 10892);
    termIndexList[50] = new TermIndexList("bk", 11403);
    termIndexList[51] = new TermIndexList("bl", 11406);
    termIndexList[52] = new TermIndexList("bm", 12146);
    termIndexList[53] = new TermIndexList("bn", 12152);
    termIndexList[54] = new TermIndexList("bo", 12153);
    termIndexList[55] = new TermIndexList("bp", 12943);
    termIndexList[56] = new TermIndexList("br", 12945);
    termIndexList[57] = new TermIndexList("bs", 13953);
    termIndexList[58] = new TermIndexList("bt", 13958);
    termIndexList[59] = new TermIndexList("bu", 13963);
    termIndexList[60] = new TermIndexList("bw", 14766);
    termIndexList[61] = new TermIndexList("bx", 14767);
    termIndexList[62] = new TermIndexList("by", 14768);
    termIndexList[63] = new TermIndexList("c", 14993);
    termIndexList[64] = new TermIndexList("c ", 14994);
    termIndexList[65] = new TermIndexList("c&", 14996);
    termIndexList[66] = new TermIndexList("ca", 14997);
    termIndexList[67] = new TermIndexList("cb", 16970);
    termIndexList[68] = new TermIndexList("cc", 16977);
    termIndexList[69] = new TermIndexList("cd", 16981);
    termIndexList[70] = new TermIndexList("ce", 16984);
    termIndexList[71] = new TermIndexList("cf", 17270);
    termIndexList[72] = new TermIndexList("cg", 17272);
    termIndexList[73] = new TermIndexList("ch", 17274);
    termIndexList[74] = new TermIndexList("ci", 18459);
    termIndexList[75] = new TermIndexList("ck", 18764);
    termIndexList[76] = new TermIndexList("cl", 18765);
    termIndexList[77] = new TermIndexList("cm", 19529);
    termIndexList[78] = new TermIndexList("cn", 19533);
    termIndexList[79] = new TermIndexList("co", 19534);
    termIndexList[80] = new TermIndexList("cp", 23551);
    termIndexList[81] = new TermIndexList("cr", 23555);
    termIndexList[82] = new TermIndexList("cs", 24379);
    termIndexList[83] = new TermIndexList("ct", 24383);
    termIndexList[84] = new TermIndexList("cu", 24387);
    termIndexList[85] = new TermIndexList("cv", 24900);
    termIndexList[86] = new TermIndexList("cw", 24901);
    termIndexList[87] = new TermIndexList("cy", 24904);
    termIndexList[88] = new TermIndexList("cz", 24988);
    termIndexList[89] = new TermIndexList("d", 25003);
    termIndexList[90] = new TermIndexList("d ", 25004);
    termIndexList[91] = new TermIndexList("da", 25006);
    termIndexList[92] = new TermIndexList("db", 25489);
    termIndexList[93] = new TermIndexList("dc", 25492);
    termIndexList[94] = new TermIndexList("dd", 25494);
    termIndexList[95] = new TermIndexList("de", 25495);
    termIndexList[96] = new TermIndexList("df", 27758);
    termIndexList[97] = new TermIndexList("dg", 27760);
    termIndexList[98] = new TermIndexList("dh", 27761);
    termIndexList[99] = new TermIndexList("di", 27765);
    termIndexList[100] = new TermIndexList("dj", 29692);
    termIndexList[101] = new TermIndexList("dk", 29694);
    termIndexList[102] = new TermIndexList("dl", 29696);
    termIndexList[103] = new TermIndexList("dm", 29697);
    termIndexList[104] = new TermIndexList("dn", 29698);
    termIndexList[105] = new TermIndexList("do", 29701);
    termIndexList[106] = new TermIndexList("dp", 30523);
    termIndexList[107] = new TermIndexList("dr", 30525);
    termIndexList[108] = new TermIndexList("ds", 31264);
    termIndexList[109] = new TermIndexList("dt", 31266);
    termIndexList[110] = new TermIndexList("du", 31268);
    termIndexList[111] = new TermIndexList("dw", 31570);
    termIndexList[112] = new TermIndexList("dy", 31593);
    termIndexList[113] = new TermIndexList("dz", 31641);
    termIndexList[114] = new TermIndexList("e", 31642);
    termIndexList[115] = new TermIndexList("ea", 31643);
    termIndexList[116] = new TermIndexList("eb", 31886);
    termIndexList[117] = new TermIndexList("ec", 31901);
    termIndexList[118] = new TermIndexList("ed", 31992);
    termIndexList[119] = new TermIndexList("ee", 32090);
    termIndexList[120] = new TermIndexList("ef", 32103);
    termIndexList[121] = new TermIndexList("eg", 32181);
    termIndexList[122] = new TermIndexList("eh", 32229);
    termIndexList[123] = new TermIndexList("ei", 32232);
    termIndexList[124] = new TermIndexList("ej", 32267);
    termIndexList[125] = new TermIndexList("ek", 32281);
    termIndexList[126] = new TermIndexList("el", 32284);
    termIndexList[127] = new TermIndexList("em", 32625);
    termIndexList[128] = new TermIndexList("en", 32973);
    termIndexList[129] = new TermIndexList("eo", 33761);
    termIndexList[130] = new TermIndexList("ep", 33766);
    termIndexList[131] = new TermIndexList("eq", 33851);
    termIndexList[132] = new TermIndexList("er", 33931);
    termIndexList[133] = new TermIndexList("es", 34039);
    termIndexList[134] = new TermIndexList("et", 34218);
    termIndexList[135] = new TermIndexList("eu", 34311);
    termIndexList[136] = new TermIndexList("ev", 34375);
    termIndexList[137] = new TermIndexList("ew", 34598);
    termIndexList[138] = new TermIndexList("ex", 34601);
    termIndexList[139] = new TermIndexList("ey", 35533);
    termIndexList[140] = new TermIndexList("f", 35586);
    termIndexList[141] = new TermIndexList("fa", 35587);
    termIndexList[142] = new TermIndexList("fb", 36438);
    termIndexList[143] = new TermIndexList("fe", 36440);
    termIndexList[144] = new TermIndexList("ff", 36979);
    termIndexList[145] = new TermIndexList("fh", 36980);
    termIndexList[146] = new TermIndexList("fi", 36981);
    termIndexList[147] = new TermIndexList("fj", 37873);
    termIndexList[148] = new TermIndexList("fl", 37874);
    termIndexList[149] = new TermIndexList("fm", 38667);
    termIndexList[150] = new TermIndexList("fn", 38668);
    termIndexList[151] = new TermIndexList("fo", 38669);
    termIndexList[152] = new TermIndexList("fp", 39684);
    termIndexList[153] = new TermIndexList("fr", 39686);
    termIndexList[154] = new TermIndexList("fs", 40358);
    termIndexList[155] = new TermIndexList("ft", 40359);
    termIndexList[156] = new TermIndexList("fu", 40361);
    termIndexList[157] = new TermIndexList("fv", 40749);
    termIndexList[158] = new TermIndexList("fy", 40750);
    termIndexList[159] = new TermIndexList("g", 40753);
    termIndexList[160] = new TermIndexList("g ", 40754);
    termIndexList[161] = new TermIndexList("ga", 40757);
    termIndexList[162] = new TermIndexList("gb", 41370);
    termIndexList[163] = new TermIndexList("gc", 41371);
    termIndexList[164] = new TermIndexList("gd", 41376);
    termIndexList[165] = new TermIndexList("ge", 41379);
    termIndexList[166] = new TermIndexList("gh", 42119);
    termIndexList[167] = new TermIndexList("gi", 42141);
    termIndexList[168] = new TermIndexList("gj", 42623);
    termIndexList[169] = new TermIndexList("gk", 42624);
    termIndexList[170] = new TermIndexList("gl", 42625);
    termIndexList[171] = new TermIndexList("gm", 42936);
    termIndexList[172] = new TermIndexList("gn", 42939);
    termIndexList[173] = new TermIndexList("go", 42971);
    termIndexList[174] = new TermIndexList("gp", 43797);
    termIndexList[175] = new TermIndexList("gr", 43801);
    termIndexList[176] = new TermIndexList("gs", 44706);
    termIndexList[177] = new TermIndexList("gt", 44709);
    termIndexList[178] = new TermIndexList("gu", 44712);
    termIndexList[179] = new TermIndexList("gw", 44984);
    termIndexList[180] = new TermIndexList("gy", 44987);
    // Entries that share an id, such as "h" and "h ", both start their ranges at that id; "h "
    // still ends at 45040, while "h" ends only at the next single-character entry.
    termIndexList[181] = new TermIndexList("h", 45038);
    termIndexList[182] = new TermIndexList("h ", 45038);
    termIndexList[183] = new TermIndexList("h&", 45040);
    termIndexList[184] = new TermIndexList("ha", 45041);
    termIndexList[185] = new TermIndexList("hb", 46605);
    termIndexList[186] = new TermIndexList("hc", 46606);
    termIndexList[187] = new TermIndexList("hd", 46607);
    termIndexList[188] = new TermIndexList("he", 46609);
    termIndexList[189] = new TermIndexList("hf", 47554);
    termIndexList[190] = new TermIndexList("hg", 47555);
    termIndexList[191] = new TermIndexList("hh", 47556);
    termIndexList[192] = new TermIndexList("hi", 47557);
    termIndexList[193] = new TermIndexList("hl", 48071);
    termIndexList[194] = new TermIndexList("hm", 48072);
    termIndexList[195] = new TermIndexList("ho", 48074);
    termIndexList[196] = new TermIndexList("hp", 49079);
    termIndexList[197] = new TermIndexList("hq", 49080);
    termIndexList[198] = new TermIndexList("hr", 49081);
    termIndexList[199] = new TermIndexList("hs", 49082);
    termIndexList[200] = new TermIndexList("ht", 49083);
    termIndexList[201] = new TermIndexList("hu", 49084);
    termIndexList[202] = new TermIndexList("hv", 49413);
    termIndexList[203] = new TermIndexList("hw", 49414);
    termIndexList[204] = new TermIndexList("hy", 49416);
    termIndexList[205] = new TermIndexList("hz", 49609);
    termIndexList[206] = new TermIndexList("i", 49610);
    termIndexList[207] = new TermIndexList("i ", 49611);
    termIndexList[208] = new TermIndexList("i/", 49770);
    termIndexList[209] = new TermIndexList("ia", 49772);
    termIndexList[210] = new TermIndexList("ib", 49779);
    termIndexList[211] = new TermIndexList("ic", 49788);
    termIndexList[212] = new TermIndexList("id", 49867);
    termIndexList[213] = new TermIndexList("ie", 49965);
    termIndexList[214] = new TermIndexList("if", 49966);
    termIndexList[215] = new TermIndexList("ig", 49994);
    termIndexList[216] = new TermIndexList("ih", 50025);
    termIndexList[217] = new TermIndexList("ik", 50026);
    termIndexList[218] = new TermIndexList("il", 50030);
    termIndexList[219] = new TermIndexList("im", 50168);
    termIndexList[220] = new TermIndexList("in", 50722);
    termIndexList[221] = new TermIndexList("io", 54076);
    termIndexList[222] = new TermIndexList("ip", 54103);
    termIndexList[223] = new TermIndexList("iq", 54107);
    termIndexList[224] = new TermIndexList("ir", 54108);
    termIndexList[225] = new TermIndexList("is", 54278);
    termIndexList[226] = new TermIndexList("it", 54359);
    termIndexList[227] = new TermIndexList("iu", 54669);
    termIndexList[228] = new TermIndexList("iv", 54670);
    termIndexList[229] = new TermIndexList("iw", 54683);
    termIndexList[230] = new TermIndexList("j", 54684);
    termIndexList[231] = new TermIndexList("j ", 54684);
    termIndexList[232] = new TermIndexList("ja", 54685);
    termIndexList[233] = new TermIndexList("jc", 54912);
    termIndexList[234] = new TermIndexList("jd", 54914);
    termIndexList[235] = new TermIndexList("je", 54915);
    termIndexList[236] = new TermIndexList("jf", 55074);
    termIndexList[237] = new TermIndexList("ji", 55075);
    termIndexList[238] = new TermIndexList("jl", 55165);
    termIndexList[239] = new TermIndexList("jn", 55166);
    termIndexList[240] = new TermIndexList("jo", 55167);
    termIndexList[241] = new TermIndexList("jp", 55415);
    termIndexList[242] = new TermIndexList("jr", 55416);
    termIndexList[243] = new TermIndexList("jt", 55417);
    termIndexList[244] = new TermIndexList("ju", 55418);
    termIndexList[245] = new TermIndexList("k", 55748);
    termIndexList[246] = new TermIndexList("k ", 55749);
    termIndexList[247] = new TermIndexList("ka", 55752);
    termIndexList[248] = new TermIndexList("kb", 55829);
    termIndexList[249] = new TermIndexList("kc", 55830);
    termIndexList[250] = new TermIndexList("ke", 55831);
    termIndexList[251] = new TermIndexList("kg", 56201);
    termIndexList[252] = new TermIndexList("kh", 56204);
    termIndexList[253] = new TermIndexList("ki", 56214);
    termIndexList[254] = new TermIndexList("kk", 56500);
    termIndexList[255] = new TermIndexList("kl", 56501);
    termIndexList[256] = new TermIndexList("km", 56511);
    termIndexList[257] = new TermIndexList("kn", 56513);
    termIndexList[258] = new TermIndexList("ko", 56774);
    termIndexList[259] = new TermIndexList("kp", 56812);
    termIndexList[260] = new TermIndexList("kr", 56813);
    termIndexList[261] = new TermIndexList("ks", 56826);
    termIndexList[262] = new TermIndexList("ku", 56833);
    termIndexList[263] = new TermIndexList("kv", 56845);
    termIndexList[264] = new TermIndexList("kw", 56848);
    termIndexList[265] = new TermIndexList("ky", 56852);
    termIndexList[266] = new TermIndexList("l", 56858);
    termIndexList[267] = new TermIndexList("l ", 56858);
    termIndexList[268] = new TermIndexList("l/", 56859);
    termIndexList[269] = new TermIndexList("la", 56860);
    termIndexList[270] = new TermIndexList("lb", 57882);
    termIndexList[271] = new TermIndexList("lc", 57885);
    termIndexList[272] = new TermIndexList("ld", 57887);
    termIndexList[273] = new TermIndexList("le", 57889);
    termIndexList[274] = new TermIndexList("lf", 58658);
    termIndexList[275] = new TermIndexList("lg", 58659);
    termIndexList[276] = new TermIndexList("lh", 58661);
    termIndexList[277] = new TermIndexList("li", 58663);
    termIndexList[278] = new TermIndexList("ll", 59609);
    termIndexList[279] = new TermIndexList("lm", 59617);
    termIndexList[280] = new TermIndexList("ln", 59619);
    termIndexList[281] = new TermIndexList("lo", 59620);
    termIndexList[282] = new TermIndexList("lp", 60525);
    termIndexList[283] = new TermIndexList("lr", 60526);
    termIndexList[284] = new TermIndexList("ls", 60528);
    termIndexList[285] = new TermIndexList("lt", 60533);
    termIndexList[286] = new TermIndexList("lu", 60535);
    termIndexList[287] = new TermIndexList("lw", 60793);
    termIndexList[288] = new TermIndexList("lx", 60794);
    termIndexList[289] = new TermIndexList("ly", 60795);
    termIndexList[290] = new TermIndexList("lz", 60828);
    termIndexList[291] = new TermIndexList("m", 60829);
    termIndexList[292] = new TermIndexList("m ", 60830);
    termIndexList[293] = new TermIndexList("ma", 60831);
    termIndexList[294] = new TermIndexList("mb", 62745);
    termIndexList[295] = new TermIndexList("mc", 62747);
    termIndexList[296] = new TermIndexList("md", 62749);
    termIndexList[297] = new TermIndexList("me", 62753);
    termIndexList[298] = new TermIndexList("mf", 63550);
    termIndexList[299] = new TermIndexList("mg", 63553);
    termIndexList[300] = new TermIndexList("mh", 63556);
    termIndexList[301] = new TermIndexList("mi", 63559);
    termIndexList[302] = new TermIndexList("mk", 64526);
    termIndexList[303] = new TermIndexList("ml", 64529);
    termIndexList[304] = new TermIndexList("mm", 64530);
    termIndexList[305] = new TermIndexList("mn", 64532);
    termIndexList[306] = new TermIndexList("mo", 64535);
    termIndexList[307] = new TermIndexList("mp", 65549);
    termIndexList[308] = new TermIndexList("mr", 65553);
    termIndexList[309] = new TermIndexList("ms", 65555);
    termIndexList[310] = new TermIndexList("mt", 65560);
    termIndexList[311] = new TermIndexList("mu", 65561);
    termIndexList[312] = new TermIndexList("mv", 66029);
    termIndexList[313] = new TermIndexList("my", 66031);
    termIndexList[314] = new TermIndexList("n", 66134);
    termIndexList[315] = new TermIndexList("n/", 66135);
    termIndexList[316] = new TermIndexList("na", 66136);
    termIndexList[317] = new TermIndexList("nb", 66531);
    termIndexList[318] = new TermIndexList("nc", 66533);
    termIndexList[319] = new TermIndexList("nd", 66537);
    termIndexList[320] = new TermIndexList("ne", 66538);
    termIndexList[321] = new TermIndexList("ng", 67137);
    termIndexList[322] = new TermIndexList("nh", 67139);
    termIndexList[323] = new TermIndexList("ni", 67143);
    termIndexList[324] = new TermIndexList("nj", 67418);
    termIndexList[325] = new TermIndexList("nl", 67419);
    termIndexList[326] = new TermIndexList("nm", 67422);
    termIndexList[327] = new TermIndexList("nn", 67423);
    termIndexList[328] = new TermIndexList("no", 67425);
    termIndexList[329] = new TermIndexList("np", 68304);
    termIndexList[330] = new TermIndexList("nr", 68305);
    termIndexList[331] = new TermIndexList("ns", 68307);
    termIndexList[332] = new TermIndexList("nt", 68312);
    termIndexList[333] = new TermIndexList("nu", 68315);
    termIndexList[334] = new TermIndexList("nv", 68528);
    termIndexList[335] = new TermIndexList("nw", 68529);
    termIndexList[336] = new TermIndexList("nx", 68532);
    termIndexList[337] = new TermIndexList("ny", 68533);
    termIndexList[338] = new TermIndexList("nz", 68544);
    termIndexList[339] = new TermIndexList("o", 68545);
    termIndexList[340] = new TermIndexList("o ", 68546);
    termIndexList[341] = new TermIndexList("o/", 68552);
    termIndexList[342] = new TermIndexList("oa", 68556);
    termIndexList[343] = new TermIndexList("ob", 68598);
    termIndexList[344] = new TermIndexList("oc", 68843);
    termIndexList[345] = new TermIndexList("od", 68947);
    termIndexList[346] = new TermIndexList("oe", 69001);
    termIndexList[347] = new TermIndexList("of", 69016);
    termIndexList[348] = new TermIndexList("og", 69294);
    termIndexList[349] = new TermIndexList("oh", 69304);
    termIndexList[350] = new TermIndexList("oi", 69310);
    termIndexList[351] = new TermIndexList("ok", 69374);
    termIndexList[352] = new TermIndexList("ol", 69384);
    termIndexList[353] = new TermIndexList("om", 69511);
    termIndexList[354] = new TermIndexList("on", 69557);
    termIndexList[355] = new TermIndexList("oo", 70008);
    termIndexList[356] = new TermIndexList("op", 70021);
    termIndexList[357] = new TermIndexList("or", 70285);
    termIndexList[358] = new TermIndexList("os", 70567);
    termIndexList[359] = new TermIndexList("ot", 70640);
    termIndexList[360] = new TermIndexList("ou", 70678);
    termIndexList[361] = new TermIndexList("ov", 71188);
    termIndexList[362] = new TermIndexList("ow", 71817);
    termIndexList[363] = new TermIndexList("ox", 71843);
    termIndexList[364] = new TermIndexList("oy", 71884);
    termIndexList[365] = new TermIndexList("oz", 71891);
    termIndexList[366] = new TermIndexList("p", 71899);
    termIndexList[367] = new TermIndexList("p&", 71899);
    termIndexList[368] = new TermIndexList("p/", 71900);
    termIndexList[369] = new TermIndexList("pa", 71901);
    termIndexList[370] = new TermIndexList("pc", 73409);
    termIndexList[371] = new TermIndexList("pd", 73411);
    termIndexList[372] = new TermIndexList("pe", 73412);
    termIndexList[373] = new TermIndexList("pf", 74493);
    termIndexList[374] = new TermIndexList("pg", 74496);
    termIndexList[375] = new TermIndexList("ph", 74497);
    termIndexList[376] = new TermIndexList("pi", 74812);
    termIndexList[377] = new TermIndexList("pk", 75480);
    termIndexList[378] = new TermIndexList("pl", 75484);
    termIndexList[379] = new TermIndexList("pm", 76167);
    termIndexList[380] = new TermIndexList("pn", 76169);
    termIndexList[381] = new TermIndexList("po", 76176);
    termIndexList[382] = new TermIndexList("pp", 77198);
    termIndexList[383] = new TermIndexList("pr", 77201);
    termIndexList[384] = new TermIndexList("ps", 79134);
    termIndexList[385] = new TermIndexList("pt", 79218);
    termIndexList[386] = new TermIndexList("pu", 79229);
    termIndexList[387] = new TermIndexList("pv", 80145);
    termIndexList[388] = new TermIndexList("pw", 80146);
    termIndexList[389] = new TermIndexList("px", 80148);
    termIndexList[390] = new TermIndexList("py", 80149);
    termIndexList[391] = new TermIndexList("q", 80197);
    termIndexList[392] = new TermIndexList("q ", 80197);
    termIndexList[393] = new TermIndexList("qa", 80198);
    termIndexList[394] = new TermIndexList("qc", 80199);
    termIndexList[395] = new TermIndexList("qe", 80200);
    termIndexList[396] = new TermIndexList("qm", 80203);
    termIndexList[397] = new TermIndexList("qp", 80204);
    termIndexList[398] = new TermIndexList("qq", 80206);
    termIndexList[399] = new TermIndexList("qr", 80207);
    termIndexList[400] = new TermIndexList("qt", 80208);
    termIndexList[401] = new TermIndexList("qu", 80210);
    termIndexList[402] = new TermIndexList("qv", 80686);
    termIndexList[403] = new TermIndexList("r", 80687);
    termIndexList[404] = new TermIndexList("r ", 80687);
    termIndexList[405] = new TermIndexList("r&", 80688);
    termIndexList[406] = new TermIndexList("r/", 80689);
    termIndexList[407] = new TermIndexList("ra", 80690);
    termIndexList[408] = new TermIndexList("rb", 81523);
    termIndexList[409] = new TermIndexList("rc", 81524);
    termIndexList[410] = new TermIndexList("rd", 81526);
    termIndexList[411] = new TermIndexList("re", 81527);
    termIndexList[412] = new TermIndexList("rf", 84512);
    termIndexList[413] = new TermIndexList("rg", 84513);
    termIndexList[414] = new TermIndexList("rh", 84514);
    termIndexList[415] = new TermIndexList("ri", 84573);
    termIndexList[416] = new TermIndexList("rj", 85037);
    termIndexList[417] = new TermIndexList("rl", 85038);
    termIndexList[418] = new TermIndexList("rm", 85039);
    termIndexList[419] = new TermIndexList("rn", 85041);
    termIndexList[420] = new TermIndexList("ro", 85043);
    termIndexList[421] = new TermIndexList("rp", 85725);
    termIndexList[422] = new TermIndexList("rr", 85728);
    termIndexList[423] = new TermIndexList("rs", 85729);
    termIndexList[424] = new TermIndexList("rt", 85733);
    termIndexList[425] = new TermIndexList("ru", 85737);
    termIndexList[426] = new TermIndexList("rw", 86183);
    termIndexList[427] = new TermIndexList("ry", 86185);
    termIndexList[428] = new TermIndexList("s", 86191);
    termIndexList[429] = new TermIndexList("s/", 86192);
    termIndexList[430] = new TermIndexList("sa", 86194);
    termIndexList[431] = new TermIndexList("sb", 87029);
    termIndexList[432] = new TermIndexList("sc", 87031);
    termIndexList[433] = new TermIndexList("sd", 87827);
    termIndexList[434] = new TermIndexList("se", 87829);
    termIndexList[435] = new TermIndexList("sf", 89316);
    termIndexList[436] = new TermIndexList("sg", 89318);
    termIndexList[437] = new TermIndexList("sh", 89322);
    termIndexList[438] = new TermIndexList("si", 90428);
    termIndexList[439] = new TermIndexList("sj", 91074);
    termIndexList[440] = new TermIndexList("sk", 91076);
    termIndexList[441] = new TermIndexList("sl", 91298);
    termIndexList[442] = new TermIndexList("sm", 91855);
    termIndexList[443] = new TermIndexList("sn", 92114);
    termIndexList[444] = new TermIndexList("so", 92400);
    termIndexList[445] = new TermIndexList("sp", 93157);
    termIndexList[446] = new TermIndexList("sq", 94249);
    termIndexList[447] = new TermIndexList("sr", 94412);
    termIndexList[448] = new TermIndexList("ss", 94415);
    termIndexList[449] = new TermIndexList("st", 94418);
    termIndexList[450] = new TermIndexList("su", 96496);
    termIndexList[451] = new TermIndexList("sv", 97732);
    termIndexList[452] = new TermIndexList("sw", 97734);
    termIndexList[453] = new TermIndexList("sy", 98189);
    termIndexList[454] = new TermIndexList("t", 98387);
    termIndexList[455] = new TermIndexList("t ", 98387);
    termIndexList[456] = new TermIndexList("ta", 98389);
    termIndexList[457] = new TermIndexList("tb", 99482);
    termIndexList[458] = new TermIndexList("tc", 99484);
    termIndexList[459] = new TermIndexList("td", 99486);
    termIndexList[460] = new TermIndexList("te", 99488);
    termIndexList[461] = new TermIndexList("th", 100201);
    termIndexList[462] = new TermIndexList("ti", 101246);
    termIndexList[463] = new TermIndexList("tk", 101729);
    termIndexList[464] = new TermIndexList("tl", 101731);
    termIndexList[465] = new TermIndexList("tm", 101732);
    termIndexList[466] = new TermIndexList("tn", 101735);
    termIndexList[467] = new TermIndexList("to", 101737);
    termIndexList[468] = new TermIndexList("tp", 102527);
    termIndexList[469] = new TermIndexList("tr", 102529);
    termIndexList[470] = new TermIndexList("ts", 103787);
    termIndexList[471] = new TermIndexList("tu", 103798);
    termIndexList[472] = new TermIndexList("tv", 104187);
    termIndexList[473] = new TermIndexList("tw", 104194);
    termIndexList[474] = new TermIndexList("ty", 104407);
    termIndexList[475] = new TermIndexList("tz", 104479);
    termIndexList[476] = new TermIndexList("u", 104481);
    termIndexList[477] = new TermIndexList("u ", 104481);
    termIndexList[478] = new TermIndexList("ub", 104482);
    termIndexList[479] = new TermIndexList("uc", 104485);
    termIndexList[480] = new TermIndexList("ud", 104486);
    termIndexList[481] = new TermIndexList("uf", 104489);
    termIndexList[482] = new TermIndexList("ug", 104491);
    termIndexList[483] = new TermIndexList("uh", 104509);
    termIndexList[484] = new TermIndexList("ui", 104511);
    termIndexList[485] = new TermIndexList("uk", 104512);
    termIndexList[486] = new TermIndexList("ul", 104517);
    termIndexList[487] = new TermIndexList("um", 104561);
    termIndexList[488] = new TermIndexList("un", 104591);
    termIndexList[489] = new TermIndexList("up", 106510);
    termIndexList[490] = new TermIndexList("ur", 106731);
    termIndexList[491] = new TermIndexList("us", 106787);
    termIndexList[492] = new TermIndexList("ut", 106863);
    termIndexList[493] = new TermIndexList("uv", 106900);
    termIndexList[494] = new TermIndexList("ux", 106903);
    termIndexList[495] = new TermIndexList("uz", 106904);
    termIndexList[496] = new TermIndexList("v", 106905);
    termIndexList[497] = new TermIndexList("v ", 106906);
    termIndexList[498] = new TermIndexList("va", 106912);
    termIndexList[499] = new TermIndexList("vc", 107245);
    termIndexList[500] = new TermIndexList("vd", 107247);
    termIndexList[501] = new TermIndexList("ve", 107248);
    termIndexList[502] = new TermIndexList("vh", 107658);
    termIndexList[503] = new TermIndexList("vi", 107659);
    termIndexList[504] = new TermIndexList("vl", 108114);
    termIndexList[505] = new TermIndexList("vo", 108116);
    termIndexList[506] = new TermIndexList("vp", 108320);
    termIndexList[507] = new TermIndexList("vs", 108321);
    termIndexList[508] = new TermIndexList("vt", 108322);
    termIndexList[509] = new TermIndexList("vu", 108324);
    termIndexList[510] = new TermIndexList("vv", 108358);
    termIndexList[511] = new TermIndexList("vy", 108359);
    termIndexList[512] = new TermIndexList("w", 108360);
    termIndexList[513] = new TermIndexList("w/", 108361);
    termIndexList[514] = new TermIndexList("wa", 108364);
    termIndexList[515] = new TermIndexList("wb", 109210);
    termIndexList[516] = new TermIndexList("wc", 109211);
    termIndexList[517] = new TermIndexList("wd", 109213);
    termIndexList[518] = new TermIndexList("we", 109214);
    termIndexList[519] = new TermIndexList("wf", 109716);
    termIndexList[520] = new TermIndexList("wg", 109719);
    termIndexList[521] = new TermIndexList("wh", 109720);
    termIndexList[522] = new TermIndexList("wi", 110308);
    termIndexList[523] = new TermIndexList("wk", 111122);
    termIndexList[524] = new TermIndexList("wm", 111123);
    termIndexList[525] = new TermIndexList("wo", 111124);
    termIndexList[526] = new TermIndexList("wp", 111577);
    termIndexList[527] = new TermIndexList("wr", 111580);
    termIndexList[528] = new TermIndexList("ws", 111798);
    termIndexList[529] = new TermIndexList("wt", 111799);
    termIndexList[530] = new TermIndexList("wu", 111801);
    termIndexList[531] = new TermIndexList("wv", 111802);
    termIndexList[532] = new TermIndexList("ww", 111803);
    termIndexList[533] = new TermIndexList("wy", 111809);
    termIndexList[534] = new TermIndexList("x", 111815);
    termIndexList[535] = new TermIndexList("x ", 111816);
    termIndexList[536] = new TermIndexList("xa", 111826);
    termIndexList[537] = new TermIndexList("xc", 111829);
    termIndexList[538] = new TermIndexList("xd", 111831);
    termIndexList[539] = new TermIndexList("xe", 111833);
    termIndexList[540] = new TermIndexList("xi", 111844);
    termIndexList[541] = new TermIndexList("xm", 111845);
    termIndexList[542] = new TermIndexList("xn", 111846);
    termIndexList[543] = new TermIndexList("xp", 111847);
    termIndexList[544] = new TermIndexList("xr", 111848);
    termIndexList[545] = new TermIndexList("xw", 111849);
    termIndexList[546] = new TermIndexList("xy", 111850);
    termIndexList[547] = new TermIndexList("y", 111860);
    termIndexList[548] = new TermIndexList("y ", 111861);
    termIndexList[549] = new TermIndexList("ya", 111862);
    termIndexList[550] = new TermIndexList("yb", 111934);
    termIndexList[551] = new TermIndexList("yc", 111935);
    termIndexList[552] = new TermIndexList("yd", 111936);
    termIndexList[553] = new TermIndexList("ye", 111937);
    termIndexList[554] = new TermIndexList("yi", 112034);
    termIndexList[555] = new TermIndexList("ym", 112056);
    termIndexList[556] = new TermIndexList("yo", 112057);
    termIndexList[557] = new TermIndexList("yr", 112207);
    termIndexList[558] = new TermIndexList("yt", 112210);
    termIndexList[559] = new TermIndexList("yu", 112212);
    termIndexList[560] = new TermIndexList("yv", 112220);
    termIndexList[561] = new TermIndexList("yw", 112221);
    termIndexList[562] = new TermIndexList("z", 112222);
    termIndexList[563] = new TermIndexList("z ", 112223);
    termIndexList[564] = new TermIndexList("za", 112225);
    termIndexList[565] = new TermIndexList("ze", 112232);
    termIndexList[566] = new TermIndexList("zi", 112266);
    termIndexList[567] = new TermIndexList("zo", 112301);
    termIndexList[568] = new TermIndexList("zp", 112349);
    termIndexList[569] = new TermIndexList("zu", 112350);
    termIndexList[570] = new TermIndexList("zw", 112354);
    // Last English entry; a "zy" lookup ends at the id of entry 572, the first entry of the other
    // half.
    termIndexList[571] = new TermIndexList("zy", 112355);
    // Entries 572 to 579 hold Latin prefixes inside the Russian half, so only the Russian range
    // searches match them; entry 572 also closes the range of the last English prefixes.
    termIndexList[572] = new TermIndexList("a", 112365);
    termIndexList[573] = new TermIndexList("al", 112365);
    termIndexList[574] = new TermIndexList("f", 112366);
    termIndexList[575] = new TermIndexList("m", 112367);
    termIndexList[576] = new TermIndexList("mf", 112368);
    termIndexList[577] = new TermIndexList("n", 112369);
    termIndexList[578] = new TermIndexList("p", 112370);
    termIndexList[579] = new TermIndexList("pl", 112370);
    termIndexList[580] = new TermIndexList("\u0430", 112371);
    termIndexList[581] = new TermIndexList("\u0430 ", 112372);
    termIndexList[582] = new TermIndexList("\u0430\u0431", 112378);
    termIndexList[583] = new TermIndexList("\u0430\u0432", 112463);
    termIndexList[584] = new TermIndexList("\u0430\u0433", 112664);
    termIndexList[585] = new TermIndexList("\u0430\u0434", 112726);
    termIndexList[586] = new TermIndexList("\u0430\u0436", 112794);
    termIndexList[587] = new TermIndexList("\u0430\u0437", 112800);
    termIndexList[588] = new TermIndexList("\u0430\u0438", 112831);
    termIndexList[589] = new TermIndexList("\u0430\u043a", 112844);
    termIndexList[590] = new TermIndexList("\u0430\u043b", 112973);
    termIndexList[591] = new TermIndexList("\u0430\u043c", 113105);
    termIndexList[592] = new TermIndexList("\u0430\u043d", 113203);
    termIndexList[593] = new TermIndexList("\u0430\u043e", 113508);
    termIndexList[594] = new TermIndexList("\u0430\u043f", 113510);
    termIndexList[595] = new TermIndexList("\u0430\u0440", 113605);
    termIndexList[596] = new TermIndexList("\u0430\u0441", 113814);
    termIndexList[597] = new TermIndexList("\u0430\u0442", 113901);
    termIndexList[598] = new TermIndexList("\u0430\u0443", 113975);
    termIndexList[599] = new TermIndexList("\u0430\u0444", 114004);
    termIndexList[600] = new TermIndexList("\u0430\u0445", 114045);
    termIndexList[601] = new TermIndexList("\u0430\u0446", 114055);
    termIndexList[602] = new TermIndexList("\u0430\u0448", 114065);
    termIndexList[603] = new TermIndexList("\u0430\u044d", 114067);
    termIndexList[604] = new TermIndexList("\u0430\u044f", 114106);
    termIndexList[605] = new TermIndexList("\u0431", 114107);
    termIndexList[606] = new TermIndexList("\u0431\u0430", 114107);
    termIndexList[607] = new TermIndexList("\u0431\u0434", 114537);
    termIndexList[608] = new TermIndexList("\u0431\u0435", 114541);
    termIndexList[609] = new TermIndexList("\u0431\u0437", 115507);
    termIndexList[610] = new TermIndexList("\u0431\u0438", 115511);
    termIndexList[611] = new TermIndexList("\u0431\u043b", 115693);
    termIndexList[612] = new TermIndexList("\u0431\u043e", 115952);
    termIndexList[613] = new TermIndexList("\u0431\u0440", 116418);
    termIndexList[614] = new TermIndexList("\u0431\u0443", 116753);
    termIndexList[615] = new TermIndexList("\u0431\u044b", 117076);
    termIndexList[616] = new TermIndexList("\u0431\u044c", 117517);
    termIndexList[617] = new TermIndexList("\u0431\u044d", 117519);
    termIndexList[618] = new TermIndexList("\u0431\u044e", 117521);
    termIndexList[619] = new TermIndexList("\u0431\u044f", 117540);
    termIndexList[620] = new TermIndexList("\u0432", 117541);
    termIndexList[621] = new TermIndexList("\u0432 ", 117542);
    termIndexList[622] = new TermIndexList("\u0432\u0430", 118056);
    termIndexList[623] = new TermIndexList("\u0432\u0431", 118307);
    termIndexList[624] = new TermIndexList("\u0432\u0432", 118317);
    termIndexList[625] = new TermIndexList("\u0432\u0433", 118346);
    termIndexList[626] = new TermIndexList("\u0432\u0434", 118351);
    termIndexList[627] = new TermIndexList("\u0432\u0435", 118404);
    termIndexList[628] = new TermIndexList("\u0432\u0436", 118789);
    termIndexList[629] = new TermIndexList("\u0432\u0437", 118794);
    termIndexList[630] = new TermIndexList("\u0432\u0438", 118976);
    termIndexList[631] = new TermIndexList("\u0432\u043a", 119179);
    termIndexList[632] = new TermIndexList("\u0432\u043b", 119233);
    termIndexList[633] = new TermIndexList("\u0432\u043c", 119293);
    termIndexList[634] = new TermIndexList("\u0432\u043d", 119321);
    termIndexList[635] = new TermIndexList("\u0432\u043e", 119424);
    termIndexList[636] = new TermIndexList("\u0432\u043f", 120139);
    termIndexList[637] = new TermIndexList("\u0432\u0440", 120215);
    termIndexList[638] = new TermIndexList("\u0432\u0441", 120294);
    termIndexList[639] = new TermIndexList("\u0432\u0442", 120516);
    termIndexList[640] = new TermIndexList("\u0432\u0443", 120575);
    termIndexList[641] = new TermIndexList("\u0432\u0445", 120594);
    termIndexList[642] = new TermIndexList("\u0432\u0446", 120600);
    termIndexList[643] = new TermIndexList("\u0432\u0447", 120601);
    termIndexList[644] = new TermIndexList("\u0432\u0448", 120607);
    termIndexList[645] = new TermIndexList("\u0432\u044a", 120615);
    termIndexList[646] = new TermIndexList("\u0432\u044b", 120621);
    termIndexList[647] = new TermIndexList("\u0432\u044c", 122117);
    termIndexList[648] = new TermIndexList("\u0432\u044f", 122138);
    termIndexList[649] = new TermIndexList("\u0433", 122177);
    termIndexList[650] = new TermIndexList("\u0433\u0430", 122177);
    termIndexList[651] = new TermIndexList("\u0433\u0432", 122494);
    termIndexList[652] = new TermIndexList("\u0433\u0434", 122519);
    termIndexList[653] = new TermIndexList("\u0433\u0435", 122528);
    termIndexList[654] = new TermIndexList("\u0433\u0438", 122766);
    termIndexList[655] = new TermIndexList("\u0433\u043b", 122947);
    termIndexList[656] = new TermIndexList("\u0433\u043c", 123234);
    termIndexList[657] = new TermIndexList("\u0433\u043d", 123235);
    termIndexList[658] = new TermIndexList("\u0433\u043e", 123312);
    termIndexList[659] = new TermIndexList("\u0433\u0440", 123901);
    termIndexList[660] = new TermIndexList("\u0433\u0443", 124396);
    termIndexList[661] = new TermIndexList("\u0433\u044d", 124526);
    termIndexList[662] = new TermIndexList("\u0433\u044e", 124528);
    termIndexList[663] = new TermIndexList("\u0433\u044f", 124529);
    termIndexList[664] = new TermIndexList("\u0434", 124530);
    termIndexList[665] = new TermIndexList("\u0434\u0430", 124530);
    termIndexList[666] = new TermIndexList("\u0434\u0432", 124836);
    termIndexList[667] = new TermIndexList("\u0434\u0435", 125099);
    termIndexList[668] = new TermIndexList("\u0434\u0436", 126059);
    termIndexList[669] = new TermIndexList("\u0434\u0437", 126152);
    termIndexList[670] = new TermIndexList("\u0434\u0438", 126154);
    termIndexList[671] = new TermIndexList("\u0434\u043b", 126513);
    termIndexList[672] = new TermIndexList("\u0434\u043d", 126576);
    termIndexList[673] = new TermIndexList("\u0434\u043e", 126596);
    termIndexList[674] = new TermIndexList("\u0434\u0440", 127477);
    termIndexList[675] = new TermIndexList("\u0434\u0443", 127737);
    termIndexList[676] = new TermIndexList("\u0434\u0445", 127938);
    termIndexList[677] = new TermIndexList("\u0434\u044b", 127939);
    termIndexList[678] = new TermIndexList("\u0434\u044c", 127979);
    termIndexList[679] = new TermIndexList("\u0434\u044d", 127992);
    termIndexList[680] = new TermIndexList("\u0434\u044e", 127996);
    termIndexList[681] = new TermIndexList("\u0434\u044f", 128011);
    termIndexList[682] = new TermIndexList("\u0435", 128020);
    termIndexList[683] = new TermIndexList("\u0435\u0431", 128020);
    termIndexList[684] = new TermIndexList("\u0435\u0432", 128033);
    termIndexList[685] = new TermIndexList("\u0435\u0433", 128065);
    termIndexList[686] = new TermIndexList("\u0435\u0434", 128097);
    termIndexList[687] = new TermIndexList("\u0435\u0435", 128176);
    termIndexList[688] = new TermIndexList("\u0435\u0436", 128177);
    termIndexList[689] = new TermIndexList("\u0435\u0437", 128210);
    termIndexList[690] = new TermIndexList("\u0435\u0438", 128217);
    termIndexList[691] = new TermIndexList("\u0435\u043a", 128220);
    termIndexList[692] = new TermIndexList("\u0435\u043b", 128223);
    termIndexList[693] = new TermIndexList("\u0435\u043c", 128253);
    termIndexList[694] = new TermIndexList("\u0435\u043d", 128279);
    termIndexList[695] = new TermIndexList("\u0435\u043f", 128282);
    termIndexList[696] = new TermIndexList("\u0435\u0440", 128295);
    termIndexList[697] = new TermIndexList("\u0435\u0441", 128311);
    termIndexList[698] = new TermIndexList("\u0435\u0444", 128353);
    termIndexList[699] = new TermIndexList("\u0435\u0445", 128354);
    termIndexList[700] = new TermIndexList("\u0435\u0449", 128368);
    termIndexList[701] = new TermIndexList("\u0436", 128383);
    termIndexList[702] = new TermIndexList("\u0436\u0430", 128384);
    termIndexList[703] = new TermIndexList("\u0436\u0431", 128490);
    termIndexList[704] = new TermIndexList("\u0436\u0432", 128491);
    termIndexList[705] = new TermIndexList("\u0436\u0433", 128495);
    termIndexList[706] = new TermIndexList("\u0436\u0434", 128504);
    termIndexList[707] = new TermIndexList("\u0436\u0435", 128509);
    termIndexList[708] = new TermIndexList("\u0436\u0436", 128767);
    termIndexList[709] = new TermIndexList("\u0436\u0438", 128770);
    termIndexList[710] = new TermIndexList("\u0436\u043c", 128992);
    termIndexList[711] = new TermIndexList("\u0436\u043d", 128998);
    termIndexList[712] = new TermIndexList("\u0436\u043e", 129003);
    termIndexList[713] = new TermIndexList("\u0436\u0440", 129013);
    termIndexList[714] = new TermIndexList("\u0436\u0443", 129021);
    termIndexList[715] = new TermIndexList("\u0436\u044e", 129062);
    termIndexList[716] = new TermIndexList("\u0437", 129063);
    termIndexList[717] = new TermIndexList("\u0437\u0430", 129063);
    termIndexList[718] = new TermIndexList("\u0437\u0432", 131431);
    termIndexList[719] = new TermIndexList("\u0437\u0434", 131529);
    termIndexList[720] = new TermIndexList("\u0437\u0435", 131569);
    termIndexList[721] = new TermIndexList("\u0437\u0438", 131704);
    termIndexList[722] = new TermIndexList("\u0437\u043b", 131730);
    termIndexList[723] = new TermIndexList("\u0437\u043c", 131823);
    termIndexList[724] = new TermIndexList("\u0437\u043d", 131836);
    termIndexList[725] = new TermIndexList("\u0437\u043e", 131936);
    termIndexList[726] = new TermIndexList("\u0437\u0440", 132025);
    termIndexList[727] = new TermIndexList("\u0437\u0443", 132055);
    termIndexList[728] = new TermIndexList("\u0437\u044b", 132106);
    termIndexList[729] = new TermIndexList("\u0437\u044e", 132113);
    termIndexList[730] = new TermIndexList("\u0437\u044f", 132115);
    termIndexList[731] = new TermIndexList("\u0438", 132123);
    termIndexList[732] = new TermIndexList("\u0438 ", 132124);
    termIndexList[733] = new TermIndexList("\u0438\u0430", 132151);
    termIndexList[734] = new TermIndexList("\u0438\u0431", 132152);
    termIndexList[735] = new TermIndexList("\u0438\u0432", 132157);
    termIndexList[736] = new TermIndexList("\u0438\u0433", 132167);
    termIndexList[737] = new TermIndexList("\u0438\u0434", 132253);
    termIndexList[738] = new TermIndexList("\u0438\u0435", 132390);
    termIndexList[739] = new TermIndexList("\u0438\u0436", 132409);
    termIndexList[740] = new TermIndexList("\u0438\u0437", 132411);
    termIndexList[741] = new TermIndexList("\u0438\u0438", 133032);
    termIndexList[742] = new TermIndexList("\u0438\u043a", 133034);
    termIndexList[743] = new TermIndexList("\u0438\u043b", 133050);
    termIndexList[744] = new TermIndexList("\u0438\u043c", 133074);
    termIndexList[745] = new TermIndexList("\u0438\u043d", 133336);
    termIndexList[746] = new TermIndexList("\u0438\u043e", 133736);
    termIndexList[747] = new TermIndexList("\u0438\u043f", 133768);
    termIndexList[748] = new TermIndexList("\u0438\u0440", 133776);
    termIndexList[749] = new TermIndexList("\u0438\u0441", 133815);
    termIndexList[750] = new TermIndexList("\u0438\u0442", 134366);
    termIndexList[751] = new TermIndexList("\u0438\u0443", 134380);
    termIndexList[752] = new TermIndexList("\u0438\u0445", 134388);
    termIndexList[753] = new TermIndexList("\u0438\u0448", 134397);
    termIndexList[754] = new TermIndexList("\u0438\u0449", 134401);
    termIndexList[755] = new TermIndexList("\u0438\u044e", 134403);
    termIndexList[756] = new TermIndexList("\u043a", 134407);
    termIndexList[757] = new TermIndexList("\u043a ", 134408);
    termIndexList[758] = new TermIndexList("\u043a\u0430", 134432);
    termIndexList[759] = new TermIndexList("\u043a\u0432", 135572);
    termIndexList[760] = new TermIndexList("\u043a\u0435", 135669);
    termIndexList[761] = new TermIndexList("\u043a\u0438", 135736);
    termIndexList[762] = new TermIndexList("\u043a\u043b", 135988);
    termIndexList[763] = new TermIndexList("\u043a\u043d", 136305);
    termIndexList[764] = new TermIndexList("\u043a\u043e", 136368);
    termIndexList[765] = new TermIndexList("\u043a\u0440", 138173);
    termIndexList[766] = new TermIndexList("\u043a\u0441", 138953);
    termIndexList[767] = new TermIndexList("\u043a\u0442", 138968);
    termIndexList[768] = new TermIndexList("\u043a\u0443", 138978);
    termIndexList[769] = new TermIndexList("\u043a\u0448", 139332);
    termIndexList[770] = new TermIndexList("\u043a\u044b", 139333);
    termIndexList[771] = new TermIndexList("\u043a\u044d", 139334);
    termIndexList[772] = new TermIndexList("\u043a\u044e", 139340);
    termIndexList[773] = new TermIndexList("\u043b", 139347);
    termIndexList[774] = new TermIndexList("\u043b\u0430", 139347);
    termIndexList[775] = new TermIndexList("\u043b\u0433", 139599);
    termIndexList[776] = new TermIndexList("\u043b\u0435", 139602);
    termIndexList[777] = new TermIndexList("\u043b\u0436", 140062);
    termIndexList[778] = new TermIndexList("\u043b\u0438", 140072);
    termIndexList[779] = new TermIndexList("\u043b\u043b", 140464);
    termIndexList[780] = new TermIndexList("\u043b\u043e", 140465);
    termIndexList[781] = new TermIndexList("\u043b\u0441", 140725);
    termIndexList[782] = new TermIndexList("\u043b\u0443", 140726);
    termIndexList[783] = new TermIndexList("\u043b\u044b", 140837);
    termIndexList[784] = new TermIndexList("\u043b\u044c", 140849);
    termIndexList[785] = new TermIndexList("\u043b\u044d", 140882);
    termIndexList[786] = new TermIndexList("\u043b\u044e", 140883);
    termIndexList[787] = new TermIndexList("\u043b\u044f", 141008);
    termIndexList[788] = new TermIndexList("\u043c", 141029);
    termIndexList[789] = new TermIndexList("\u043c\u0430", 141029);
    termIndexList[790] = new TermIndexList("\u043c\u0432", 141828);
    termIndexList[791] = new TermIndexList("\u043c\u0433", 141829);
    termIndexList[792] = new TermIndexList("\u043c\u0435", 141840);
    termIndexList[793] = new TermIndexList("\u043c\u0438", 142578);
    termIndexList[794] = new TermIndexList("\u043c\u043b", 142924);
    termIndexList[795] = new TermIndexList("\u043c\u043d", 142946);
    termIndexList[796] = new TermIndexList("\u043c\u043e", 143100);
    termIndexList[797] = new TermIndexList("\u043c\u0440", 143728);
    termIndexList[798] = new TermIndexList("\u043c\u0441", 143750);
    termIndexList[799] = new TermIndexList("\u043c\u0443", 143754);
    termIndexList[800] = new TermIndexList("\u043c\u0447", 143973);
    termIndexList[801] = new TermIndexList("\u043c\u0448", 143980);
    termIndexList[802] = new TermIndexList("\u043c\u0449", 143982);
    termIndexList[803] = new TermIndexList("\u043c\u044b", 143983);
    termIndexList[804] = new TermIndexList("\u043c\u044d", 144044);
    termIndexList[805] = new TermIndexList("\u043c\u044e", 144059);
    termIndexList[806] = new TermIndexList("\u043c\u044f", 144066);
    termIndexList[807] = new TermIndexList("\u043d", 144141);
    termIndexList[808] = new TermIndexList("\u043d\u0430", 144141);
    termIndexList[809] = new TermIndexList("\u043d\u0435", 146392);
    termIndexList[810] = new TermIndexList("\u043d\u0438", 149627);
    termIndexList[811] = new TermIndexList("\u043d\u043b", 149925);
    termIndexList[812] = new TermIndexList("\u043d\u043e", 149926);
    termIndexList[813] = new TermIndexList("\u043d\u0440", 150232);
    termIndexList[814] = new TermIndexList("\u043d\u0443", 150248);
    termIndexList[815] = new TermIndexList("\u043d\u044b", 150307);
    termIndexList[816] = new TermIndexList("\u043d\u044c", 150320);
    termIndexList[817] = new TermIndexList("\u043d\u044d", 150328);
    termIndexList[818] = new TermIndexList("\u043d\u044e", 150332);
    termIndexList[819] = new TermIndexList("\u043d\u044f", 150341);
    termIndexList[820] = new TermIndexList("\u043e", 150347);
    termIndexList[821] = new TermIndexList("\u043e ", 150348);
    termIndexList[822] = new TermIndexList("\u043e\u0430", 150357);
    termIndexList[823] = new TermIndexList("\u043e\u0431", 150359);
    termIndexList[824] = new TermIndexList("\u043e\u0432", 151811);
    termIndexList[825] = new TermIndexList("\u043e\u0433", 151860);
    termIndexList[826] = new TermIndexList("\u043e\u0434", 152007);
    termIndexList[827] = new TermIndexList("\u043e\u0436", 152233);
    termIndexList[828] = new TermIndexList("\u043e\u0437", 152269);
    termIndexList[829] = new TermIndexList("\u043e\u0438", 152337);
    termIndexList[830] = new TermIndexList("\u043e\u043a", 152338);
    termIndexList[831] = new TermIndexList("\u043e\u043b", 152631);
    termIndexList[832] = new TermIndexList("\u043e\u043c", 152685);
    termIndexList[833] = new TermIndexList("\u043e\u043d", 152728);
    termIndexList[834] = new TermIndexList("\u043e\u043e", 152855);
    termIndexList[835] = new TermIndexList("\u043e\u043f", 152858);
    termIndexList[836] = new TermIndexList("\u043e\u0440", 153286);
    termIndexList[837] = new TermIndexList("\u043e\u0441", 153493);
    termIndexList[838] = new TermIndexList("\u043e\u0442", 154119);
    termIndexList[839] = new TermIndexList("\u043e\u0443", 155537);
    termIndexList[840] = new TermIndexList("\u043e\u0444", 155538);
    termIndexList[841] = new TermIndexList("\u043e\u0445", 155586);
    termIndexList[842] = new TermIndexList("\u043e\u0446", 155667);
    termIndexList[843] = new TermIndexList("\u043e\u0447", 155686);
    termIndexList[844] = new TermIndexList("\u043e\u0448", 155788);
    termIndexList[845] = new TermIndexList("\u043e\u0449", 155818);
    termIndexList[846] = new TermIndexList("\u043f", 155838);
    termIndexList[847] = new TermIndexList("\u043f\u0430", 155838);
    termIndexList[848] = new TermIndexList("\u043f\u0435", 156579);
    termIndexList[849] = new TermIndexList("\u043f\u0437", 158075);
    termIndexList[850] = new TermIndexList("\u043f\u0438", 158076);
    termIndexList[851] = new TermIndexList("\u043f\u043a", 158382);
    termIndexList[852] = new TermIndexList("\u043f\u043b", 158383);
    termIndexList[853] = new TermIndexList("\u043f\u043d", 158846);
    termIndexList[854] = new TermIndexList("\u043f\u043e", 158852);
    termIndexList[855] = new TermIndexList("\u043f\u0440", 162349);
    termIndexList[856] = new TermIndexList("\u043f\u0441", 166001);
    termIndexList[857] = new TermIndexList("\u043f\u0442", 166058);
    termIndexList[858] = new TermIndexList("\u043f\u0443", 166087);
    termIndexList[859] = new TermIndexList("\u043f\u0444", 166353);
    termIndexList[860] = new TermIndexList("\u043f\u0445", 166356);
    termIndexList[861] = new TermIndexList("\u043f\u0447", 166357);
    termIndexList[862] = new TermIndexList("\u043f\u0448", 166368);
    termIndexList[863] = new TermIndexList("\u043f\u044b", 166372);
    termIndexList[864] = new TermIndexList("\u043f\u044c", 166421);
    termIndexList[865] = new TermIndexList("\u043f\u044d", 166445);
    termIndexList[866] = new TermIndexList("\u043f\u044e", 166453);
    termIndexList[867] = new TermIndexList("\u043f\u044f", 166455);
    termIndexList[868] = new TermIndexList("\u0440", 166515);
    termIndexList[869] = new TermIndexList("\u0440\u0430", 166515);
    termIndexList[870] = new TermIndexList("\u0440\u0432", 168449);
    termIndexList[871] = new TermIndexList("\u0440\u0434", 168469);
    termIndexList[872] = new TermIndexList("\u0440\u0435", 168470);
    termIndexList[873] = new TermIndexList("\u0440\u0436", 169112);
    termIndexList[874] = new TermIndexList("\u0440\u0438", 169122);
    termIndexList[875] = new TermIndexList("\u0440\u043e", 169211);
    termIndexList[876] = new TermIndexList("\u0440\u0442", 169503);
    termIndexList[877] = new TermIndexList("\u0440\u0443", 169506);
    termIndexList[878] = new TermIndexList("\u0440\u044b", 169697);
    termIndexList[879] = new TermIndexList("\u0440\u044c", 169786);
    termIndexList[880] = new TermIndexList("\u0440\u044d", 169788);
    termIndexList[881] = new TermIndexList("\u0440\u044e", 169793);
    termIndexList[882] = new TermIndexList("\u0440\u044f", 169799);
    termIndexList[883] = new TermIndexList("\u0441", 169823);
    termIndexList[884] = new TermIndexList("\u0441 ", 169824);
    termIndexList[885] = new TermIndexList("\u0441\u0430", 170047);
    termIndexList[886] = new TermIndexList("\u0441\u0431", 170483);
    termIndexList[887] = new TermIndexList("\u0441\u0432", 170570);
    termIndexList[888] = new TermIndexList("\u0441\u0433", 170979);
    termIndexList[889] = new TermIndexList("\u0441\u0434", 171031);
    termIndexList[890] = new TermIndexList("\u0441\u0435", 171157);
    termIndexList[891] = new TermIndexList("\u0441\u0436", 171607);
    termIndexList[892] = new TermIndexList("\u0441\u0437", 171636);
    termIndexList[893] = new TermIndexList("\u0441\u0438", 171638);
    termIndexList[894] = new TermIndexList("\u0441\u043a", 171981);
    termIndexList[895] = new TermIndexList("\u0441\u043b", 172470);
    termIndexList[896] = new TermIndexList("\u0441\u043c", 172931);
    termIndexList[897] = new TermIndexList("\u0441\u043d", 173228);
    termIndexList[898] = new TermIndexList("\u0441\u043e", 173370);
    termIndexList[899] = new TermIndexList("\u0441\u043f", 174430);
    termIndexList[900] = new TermIndexList("\u0441\u0440", 174855);
    termIndexList[901] = new TermIndexList("\u0441\u0441", 174980);
    termIndexList[902] = new TermIndexList("\u0441\u0442", 175007);
    termIndexList[903] = new TermIndexList("\u0441\u0443", 176067);
    termIndexList[904] = new TermIndexList("\u0441\u0444", 176452);
    termIndexList[905] = new TermIndexList("\u0441\u0445", 176472);
    termIndexList[906] = new TermIndexList("\u0441\u0446", 176519);
    termIndexList[907] = new TermIndexList("\u0441\u0447", 176538);
    termIndexList[908] = new TermIndexList("\u0441\u0448", 176579);
    termIndexList[909] = new TermIndexList("\u0441\u044a", 176586);
    termIndexList[910] = new TermIndexList("\u0441\u044b", 176609);
    termIndexList[911] = new TermIndexList("\u0441\u044c", 176660);
    termIndexList[912] = new TermIndexList("\u0441\u044d", 176662);
    termIndexList[913] = new TermIndexList("\u0441\u044e", 176671);
    termIndexList[914] = new TermIndexList("\u0442", 176682);
    termIndexList[915] = new TermIndexList("\u0442\u0430", 176682);
    termIndexList[916] = new TermIndexList("\u0442\u0432", 176953);
    termIndexList[917] = new TermIndexList("\u0442\u0435", 177004);
    termIndexList[918] = new TermIndexList("\u0442\u0438", 177497);
    termIndexList[919] = new TermIndexList("\u0442\u043a", 177607);
    termIndexList[920] = new TermIndexList("\u0442\u043b", 177620);
    termIndexList[921] = new TermIndexList("\u0442\u043c", 177629);
    termIndexList[922] = new TermIndexList("\u0442\u043e", 177631);
    termIndexList[923] = new TermIndexList("\u0442\u043f", 178034);
    termIndexList[924] = new TermIndexList("\u0442\u0440", 178035);
    termIndexList[925] = new TermIndexList("\u0442\u0441", 178627);
    termIndexList[926] = new TermIndexList("\u0442\u0443", 178629);
    termIndexList[927] = new TermIndexList("\u0442\u0449", 178801);
    termIndexList[928] = new TermIndexList("\u0442\u044b", 178814);
    termIndexList[929] = new TermIndexList("\u0442\u044c", 178840);
    termIndexList[930] = new TermIndexList("\u0442\u044e", 178843);
    termIndexList[931] = new TermIndexList("\u0442\u044f", 178873);
    termIndexList[932] = new TermIndexList("\u0443", 178955);
    termIndexList[933] = new TermIndexList("\u0443 ", 178956);
    termIndexList[934] = new TermIndexList("\u0443\u0430", 178987);
    termIndexList[935] = new TermIndexList("\u0443\u0431", 178989);
    termIndexList[936] = new TermIndexList("\u0443\u0432", 179081);
    termIndexList[937] = new TermIndexList("\u0443\u0433", 179211);
    termIndexList[938] = new TermIndexList("\u0443\u0434", 179321);
    termIndexList[939] = new TermIndexList("\u0443\u0435", 179501);
    termIndexList[940] = new TermIndexList("\u0443\u0436", 179514);
    termIndexList[941] = new TermIndexList("\u0443\u0437", 179540);
    termIndexList[942] = new TermIndexList("\u0443\u0438", 179589);
    termIndexList[943] = new TermIndexList("\u0443\u043a", 179610);
    termIndexList[944] = new TermIndexList("\u0443\u043b", 179748);
    termIndexList[945] = new TermIndexList("\u0443\u043c", 179835);
    termIndexList[946] = new TermIndexList("\u0443\u043d", 179982);
    termIndexList[947] = new TermIndexList("\u0443\u043e", 180055);
    termIndexList[948] = new TermIndexList("\u0443\u043f", 180061);
    termIndexList[949] = new TermIndexList("\u0443\u0440", 180234);
    termIndexList[950] = new TermIndexList("\u0443\u0441", 180325);
    termIndexList[951] = new TermIndexList("\u0443\u0442", 180623);
    termIndexList[952] = new TermIndexList("\u0443\u0444", 180777);
    termIndexList[953] = new TermIndexList("\u0443\u0445", 180779);
    termIndexList[954] = new TermIndexList("\u0443\u0446", 180825);
    termIndexList[955] = new TermIndexList("\u0443\u0447", 180831);
    termIndexList[956] = new TermIndexList("\u0443\u0448", 180904);
    termIndexList[957] = new TermIndexList("\u0443\u0449", 180923);
    termIndexList[958] = new TermIndexList("\u0443\u044d", 180933);
    termIndexList[959] = new TermIndexList("\u0443\u044e", 180936);
    termIndexList[960] = new TermIndexList("\u0443\u044f", 180940);
    termIndexList[961] = new TermIndexList("\u0444", 180947);
    termIndexList[962] = new TermIndexList("\u0444\u0430", 180947);
    termIndexList[963] = new TermIndexList("\u0444\u0435", 181153);
    termIndexList[964] = new TermIndexList("\u0444\u0438", 181241);
    termIndexList[965] = new TermIndexList("\u0444\u043b", 181464);
    termIndexList[966] = new TermIndexList("\u0444\u043e", 181553);
    termIndexList[967] = new TermIndexList("\u0444\u0440", 181755);
    termIndexList[968] = new TermIndexList("\u0444\u0442", 181885);
    termIndexList[969] = new TermIndexList("\u0444\u0443", 181891);
    termIndexList[970] = new TermIndexList("\u0444\u044b", 181964);
    termIndexList[971] = new TermIndexList("\u0444\u044e", 181967);
    termIndexList[972] = new TermIndexList("\u0445", 181969);
    termIndexList[973] = new TermIndexList("\u0445\u0430", 181969);
    termIndexList[974] = new TermIndexList("\u0445\u0432", 182049);
    termIndexList[975] = new TermIndexList("\u0445\u0435", 182095);
    termIndexList[976] = new TermIndexList("\u0445\u0438", 182106);
    termIndexList[977] = new TermIndexList("\u0445\u043b", 182192);
    termIndexList[978] = new TermIndexList("\u0445\u043c", 182297);
    termIndexList[979] = new TermIndexList("\u0445\u043d", 182311);
    termIndexList[980] = new TermIndexList("\u0445\u043e", 182314);
    termIndexList[981] = new TermIndexList("\u0445\u0440", 182539);
    termIndexList[982] = new TermIndexList("\u0445\u0443", 182661);
    termIndexList[983] = new TermIndexList("\u0445\u044c", 182713);
    termIndexList[984] = new TermIndexList("\u0445\u044d", 182716);
    termIndexList[985] = new TermIndexList("\u0446", 182721);
    termIndexList[986] = new TermIndexList("\u0446\u0430", 182721);
    termIndexList[987] = new TermIndexList("\u0446\u0432", 182763);
    termIndexList[988] = new TermIndexList("\u0446\u0435", 182811);
    termIndexList[989] = new TermIndexList("\u0446\u0438", 183009);
    termIndexList[990] = new TermIndexList("\u0446\u043e", 183117);
    termIndexList[991] = new TermIndexList("\u0446\u0443", 183120);
    termIndexList[992] = new TermIndexList("\u0446\u044b", 183125);
    termIndexList[993] = new TermIndexList("\u0447", 183139);
    termIndexList[994] = new TermIndexList("\u0447\u0430", 183139);
    termIndexList[995] = new TermIndexList("\u0447\u0432", 183264);
    termIndexList[996] = new TermIndexList("\u0447\u0435", 183269);
    termIndexList[997] = new TermIndexList("\u0447\u0438", 183626);
    termIndexList[998] = new TermIndexList("\u0447\u043b", 183737);
    termIndexList[999] = new TermIndexList("\u0447\u043c", 183745);
    termIndexList[1000] = new TermIndexList("\u0447\u043e", 183749);
    termIndexList[1001] = new TermIndexList("\u0447\u0440", 183759);
    termIndexList[1002] = new TermIndexList("\u0447\u0442", 183780);
    termIndexList[1003] = new TermIndexList("\u0447\u0443", 183837);
    termIndexList[1004] = new TermIndexList("\u0447\u044c", 183942);
    termIndexList[1005] = new TermIndexList("\u0448", 183945);
    termIndexList[1006] = new TermIndexList("\u0448\u0430", 183945);
    termIndexList[1007] = new TermIndexList("\u0448\u0432", 184087);
    termIndexList[1008] = new TermIndexList("\u0448\u0435", 184114);
    termIndexList[1009] = new TermIndexList("\u0448\u0438", 184236);
    termIndexList[1010] = new TermIndexList("\u0448\u043a", 184348);
    termIndexList[1011] = new TermIndexList("\u0448\u043b", 184382);
    termIndexList[1012] = new TermIndexList("\u0448\u043c", 184439);
    termIndexList[1013] = new TermIndexList("\u0448\u043d", 184445);
    termIndexList[1014] = new TermIndexList("\u0448\u043e", 184457);
    termIndexList[1015] = new TermIndexList("\u0448\u043f", 184498);
    termIndexList[1016] = new TermIndexList("\u0448\u0440", 184560);
    termIndexList[1017] = new TermIndexList("\u0448\u0442", 184564);
    termIndexList[1018] = new TermIndexList("\u0448\u0443", 184678);
    termIndexList[1019] = new TermIndexList("\u0448\u0445", 184732);
    termIndexList[1020] = new TermIndexList("\u0448\u0448", 184734);
    termIndexList[1021] = new TermIndexList("\u0448\u044d", 184735);
    termIndexList[1022] = new TermIndexList("\u0449", 184736);
    termIndexList[1023] = new TermIndexList("\u0449\u0430", 184736);
    termIndexList[1024] = new TermIndexList("\u0449\u0435", 184740);
    termIndexList[1025] = new TermIndexList("\u0449\u0438", 184814);
    termIndexList[1026] = new TermIndexList("\u0449\u0443", 184841);
    termIndexList[1027] = new TermIndexList("\u044d", 184852);
    termIndexList[1028] = new TermIndexList("\u044d\u0431", 184853);
    termIndexList[1029] = new TermIndexList("\u044d\u0432", 184856);
    termIndexList[1030] = new TermIndexList("\u044d\u0433", 184887);
    termIndexList[1031] = new TermIndexList("\u044d\u0434", 184905);
    termIndexList[1032] = new TermIndexList("\u044d\u0436", 184923);
    termIndexList[1033] = new TermIndexList("\u044d\u0437", 184924);
    termIndexList[1034] = new TermIndexList("\u044d\u0438", 184926);
    termIndexList[1035] = new TermIndexList("\u044d\u043a", 184932);
    termIndexList[1036] = new TermIndexList("\u044d\u043b", 185179);
    termIndexList[1037] = new TermIndexList("\u044d\u043c", 185350);
    termIndexList[1038] = new TermIndexList("\u044d\u043d", 185414);
    termIndexList[1039] = new TermIndexList("\u044d\u043e", 185472);
    termIndexList[1040] = new TermIndexList("\u044d\u043f", 185478);
    termIndexList[1041] = new TermIndexList("\u044d\u0440", 185537);
    termIndexList[1042] = new TermIndexList("\u044d\u0441", 185580);
    termIndexList[1043] = new TermIndexList("\u044d\u0442", 185655);
    termIndexList[1044] = new TermIndexList("\u044d\u0444", 185799);
    termIndexList[1045] = new TermIndexList("\u044d\u0445", 185824);
    termIndexList[1046] = new TermIndexList("\u044d\u0448", 185828);
    termIndexList[1047] = new TermIndexList("\u044d\u044d", 185832);
    termIndexList[1048] = new TermIndexList("\u044d\u044f", 185833);
    termIndexList[1049] = new TermIndexList("\u044e", 185835);
    termIndexList[1050] = new TermIndexList("\u044e\u0430", 185835);
    termIndexList[1051] = new TermIndexList("\u044e\u0431", 185836);
    termIndexList[1052] = new TermIndexList("\u044e\u0432", 185848);
    termIndexList[1053] = new TermIndexList("\u044e\u0433", 185853);
    termIndexList[1054] = new TermIndexList("\u044e\u0434", 185862);
    termIndexList[1055] = new TermIndexList("\u044e\u0436", 185869);
    termIndexList[1056] = new TermIndexList("\u044e\u0437", 185888);
    termIndexList[1057] = new TermIndexList("\u044e\u043a", 185889);
    termIndexList[1058] = new TermIndexList("\u044e\u043b", 185890);
    termIndexList[1059] = new TermIndexList("\u044e\u043c", 185897);
    termIndexList[1060] = new TermIndexList("\u044e\u043d", 185903);
    termIndexList[1061] = new TermIndexList("\u044e\u043f", 185917);
    termIndexList[1062] = new TermIndexList("\u044e\u0440", 185919);
    termIndexList[1063] = new TermIndexList("\u044e\u0441", 185939);
    termIndexList[1064] = new TermIndexList("\u044e\u0442", 185944);
    termIndexList[1065] = new TermIndexList("\u044e\u0444", 185947);
    termIndexList[1066] = new TermIndexList("\u044e\u044e", 185949);
    termIndexList[1067] = new TermIndexList("\u044f", 185950);
    termIndexList[1068] = new TermIndexList("\u044f ", 185951);
    termIndexList[1069] = new TermIndexList("\u044f\u0431", 185964);
    termIndexList[1070] = new TermIndexList("\u044f\u0432", 185981);
    termIndexList[1071] = new TermIndexList("\u044f\u0433", 186009);
    termIndexList[1072] = new TermIndexList("\u044f\u0434", 186026);
    termIndexList[1073] = new TermIndexList("\u044f\u0437", 186054);
    termIndexList[1074] = new TermIndexList("\u044f\u0438", 186109);
    termIndexList[1075] = new TermIndexList("\u044f\u043a", 186137);
    termIndexList[1076] = new TermIndexList("\u044f\u043b", 186151);
    termIndexList[1077] = new TermIndexList("\u044f\u043c", 186158);
    termIndexList[1078] = new TermIndexList("\u044f\u043d", 186172);
    termIndexList[1079] = new TermIndexList("\u044f\u043f", 186181);
    termIndexList[1080] = new TermIndexList("\u044f\u0440", 186187);
    termIndexList[1081] = new TermIndexList("\u044f\u0441", 186221);
    termIndexList[1082] = new TermIndexList("\u044f\u0442", 186244);
    termIndexList[1083] = new TermIndexList("\u044f\u0444", 186246);
    termIndexList[1084] = new TermIndexList("\u044f\u0445", 186247);
    termIndexList[1085] = new TermIndexList("\u044f\u0447", 186251);
    termIndexList[1086] = new TermIndexList("\u044f\u0448", 186263);
    termIndexList[1087] = new TermIndexList("\u044f\u0449", 186265);
    // Entry 1088 never matches a prefix, since the Russian prefix loops stop at 1087; its id only
    // serves as a closing bound, and only searchForSuggestions takes it as the end of the final
    // single-character Russian range.
    termIndexList[1088] = new TermIndexList("**", 186274);
    boolean from_google = SharedClass.from_google;
  }
  
  /**
   * Nothing is created here because the tables arrive with the copied file.
   */
  @Override
  public final void onCreate(SQLiteDatabase database) {}
  
  /**
   * When the stored version is lower than the requested one the file is deleted; nothing here
   * recreates it, and checkDataBase separately deletes any file whose version is not 1.
   */
  @Override
  public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
  {
    if (newVersion > oldVersion)
    {
      String path = DB_PATH;
      if (path.trim().length() == 0)
      {
        StringBuilder builder = new StringBuilder("/data/data/");
        path = builder.append(myContext.getPackageName()).append("/databases/").toString();
      }
      File file = new File(path + "eng_rus_DB.jpg");
      if (file.exists()) {
        file.delete();
      }
    }
  }
  
  /**
   * Returns 0 when the file was already valid or was copied successfully, -1 when copying failed
   * or the database could not be opened, and -2 when copyDataBase threw past its own handler. The
   * result is -1 whenever opening fails, whatever the copy step reported.
   */
  @Override
  public final int open()
  {
    int result = -1;
    int status;
    try
    {
      boolean exists = checkDataBase();
      status = -2;
      try
      {
        // The copy runs only when checkDataBase reports the file missing or invalid.
        status = !exists ? copyDataBase() : 0;
      }
      catch (Exception e) {}
    }
    catch (Exception e)
    {
      SharedClass.appendLog(e);
      status = -1;
    }
    try
    {
      // Opening writable first lets SQLiteOpenHelper run its version handling, including
      // onUpgrade; that handle is closed and the read-only handle kept in myDataBase serves all
      // queries.
      myDataBase = getWritableDatabase();
      myDataBase.close();
      myDataBase = getReadableDatabase();
      // The copy status is reported only after the readable handle was obtained, so a copy that
      // succeeded but a database that cannot open still yields -1.
      result = status;
    }
    catch (Exception e)
    {
      SharedClass.appendLog(e);
    }
    boolean from_google = SharedClass.from_google;
    return result;
  }
  
  /**
   * Sets progress back to 0, which also clears a pending cancel of -1, so a new analysis can run.
   */
  @Override
  public final void resetAnalyzePercentage()
  {
    analyze_percentage = 0.0F;
  }
  
  /**
   * Sets the cancel value -1 under the class lock that getWordComponents also holds when it
   * publishes progress; because that loop checks for -1 inside the lock before writing, a progress
   * update cannot overwrite a cancel.
   */
  @Override
  public final void resetAnalyzePercentage2()
  {
    synchronized (EngRusDBHelper.class)
    {
      analyze_percentage = -1.0F;
    }
  }
  
  /**
   * Returns up to two groups of search results: "suggest", holding up to 50 English and up to 50
   * Russian words whose index word begins with the input, sorted together by display word; and
   * "cache", from SharedClass.getOnlineCacheList. Groups that would be empty are left out, so the
   * array has zero to two elements.
   */
  @Override
  public final SearchResults[] searchForSuggestions(String word, boolean option)
  {
    // Runs of spaces collapse to one, colons are removed and % is appended so the LIKE clause
    // matches any index word that starts with the input. Example: "ab" becomes "ab%".
    String query = word.replaceAll(" +", " ").replaceAll(":", "") + "%";
    String prefix;
    // Because % is appended, a one-character input always yields a one-character prefix. Example:
    // "a" becomes "a%", whose second character is %, so the prefix is "a"; an empty input becomes
    // "%", which matches the first table entry.
    if ((query.length() > 1) && (!(query.charAt(1) + "").equals("%")) && (!(query.charAt(1) + "").equals("_"))) {
      prefix = query.substring(0, 2);
    } else if (query.length() > 0) {
      prefix = query.substring(0, 1);
    } else {
      prefix = "";
    }
    int engStart = -1;
    int engEnd = -1;
    for (int i = 0; i < 572; i++)
    {
      if (prefix.equals(termIndexList[i].getIndexWord()))
      {
        engStart = termIndexList[i].getIndexListId();
        if (prefix.trim().length() == 1)
        {
          for (int j = i + 1; j <= 572; j++)
          {
            if (termIndexList[j].getIndexWord().length() == 1)
            {
              engEnd = termIndexList[j].getIndexListId();
              break;
            }
          }
        }
        else
        {
          engEnd = termIndexList[i + 1].getIndexListId();
        }
        break;
      }
    }
    int rusStart = -1;
    int rusEnd = -1;
    for (int i = 572; i < 1088; i++)
    {
      if (prefix.equals(termIndexList[i].getIndexWord()))
      {
        rusStart = termIndexList[i].getIndexListId();
        if (prefix.trim().length() == 1)
        {
          for (int j = i + 1; j <= 1088; j++)
          {
            // The j == 1088 test lets the last single-character Russian prefix end its range at
            // entry 1088, whose word has two characters and so would not stop the scan otherwise.
            if ((termIndexList[j].getIndexWord().length() == 1) || (j == 1088))
            {
              rusEnd = termIndexList[j].getIndexListId();
              break;
            }
          }
        }
        else
        {
          rusEnd = termIndexList[i + 1].getIndexListId();
        }
        break;
      }
    }
    // When either language found no range, the prefix and both ranges are derived again from the
    // same cleaned input; a side still without a range keeps -1 bounds, and the range from -1 up
    // to but excluding -1 selects no rows.
    if (((engStart == -1) && (engEnd == -1)) || ((rusStart == -1) && (rusEnd == -1)))
    {
      query = word.replaceAll(" +", " ").replaceAll(":", "") + "%";
      if ((query.length() > 1) && (!(query.charAt(1) + "").equals("%")) && (!(query.charAt(1) + "").equals("_"))) {
        prefix = query.substring(0, 2);
      } else if (query.length() > 0) {
        prefix = query.substring(0, 1);
      }
      for (int i = 0; i < 572; i++)
      {
        if (prefix.equals(termIndexList[i].getIndexWord()))
        {
          engStart = termIndexList[i].getIndexListId();
          if (prefix.trim().length() == 1)
          {
            for (int j = i + 1; j <= 572; j++)
            {
              if (termIndexList[j].getIndexWord().length() == 1)
              {
                engEnd = termIndexList[j].getIndexListId();
                break;
              }
            }
          }
          else
          {
            engEnd = termIndexList[i + 1].getIndexListId();
          }
          break;
        }
      }
      for (int i = 572; i < 1088; i++)
      {
        if (prefix.equals(termIndexList[i].getIndexWord()))
        {
          rusStart = termIndexList[i].getIndexListId();
          if (prefix.trim().length() == 1)
          {
            for (int j = i + 1; j <= 1088; j++)
            {
              if ((termIndexList[j].getIndexWord().length() == 1) || (j == 1088))
              {
                rusEnd = termIndexList[j].getIndexListId();
                break;
              }
            }
          }
          else
          {
            rusEnd = termIndexList[i + 1].getIndexListId();
          }
          break;
        }
      }
    }
    boolean from_google = SharedClass.from_google;
    ArrayList results = new ArrayList<>();
    ArrayList suggestions = new ArrayList<>();
    String plainWord = SearchResultList.removeAccents(word);
    // The range restricts the scan to one prefix block of the index before LIKE is applied; any %
    // or _ typed by the user also acts as a LIKE wildcard.
    Cursor cursor = myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[] { engStart + "", engEnd + "", query, "50" });
    if (cursor != null)
    {
      if (cursor.getCount() > 0)
      {
        cursor.moveToFirst();
        do
        {
          String displayWord = cursor.getString(1);
          int id = cursor.getInt(0);
          String plainDisplay = SearchResultList.removeAccents(displayWord);
          // For display words longer than the input, the position of the accent-stripped,
          // lowercase input inside the accent-stripped, lowercase display word is stored;
          // otherwise -1. Example: input "ab" and display "Abbey" give 0.
          if (displayWord.trim().length() > word.length()) {
            suggestions.add(new SearchResultList(displayWord, id, plainDisplay, "", plainDisplay.toLowerCase().indexOf(plainWord.toLowerCase())));
          } else {
            suggestions.add(new SearchResultList(displayWord, id, plainDisplay, "", -1));
          }
        } while (cursor.moveToNext());
      }
      cursor.close();
    }
    Cursor rusCursor = myDataBase.rawQuery("SELECT DISTINCT(rusWordList._id), rusWordList.displayWord FROM indexWordList, ref_indexWordList, rusWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND rusWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;", new String[] { rusStart + "", rusEnd + "", query, "50" });
    if (rusCursor != null)
    {
      if (rusCursor.getCount() > 0)
      {
        rusCursor.moveToFirst();
        do
        {
          String displayWord = rusCursor.getString(1);
          int id = rusCursor.getInt(0);
          String plainDisplay = SearchResultList.removeAccents(displayWord);
          if (displayWord.trim().length() > word.length()) {
            suggestions.add(new SearchResultList(displayWord, id, plainDisplay, "", plainDisplay.toLowerCase().indexOf(plainWord.toLowerCase())));
          } else {
            suggestions.add(new SearchResultList(displayWord, id, plainDisplay, "", -1));
          }
        } while (rusCursor.moveToNext());
      }
      rusCursor.close();
    }
    // English and Russian suggestions are merged and sorted alphabetically ignoring case, so the
    // per-language order from the database is not kept.
    Collections.sort(suggestions, new Comparator<SearchResultList>()
    {
      @Override
      public int compare(SearchResultList first, SearchResultList second)
      {
        return first.getDisplayWord().compareToIgnoreCase(second.getDisplayWord());
      }
    });
    if (suggestions.size() > 0) {
      results.add(new SearchResults("suggest", suggestions));
    }
    // Cached online results are added regardless of whether the local search found anything.
    ArrayList<SearchResultList> onlineCacheList = SharedClass.getOnlineCacheList(myContext, word);
    if (onlineCacheList.size() > 0) {
      results.add(new SearchResults("cache", onlineCacheList));
    }
    return (SearchResults[]) results.toArray(new SearchResults[results.size()]);
  }

  /**
   * Returns example sentences with decrypted translations for the id; explainOrder 0 selects all
   * of them, another value only those of that explanation, and limited caps the query at four
   * rows. The id and order are concatenated into the SQL text, and the cursor is used without a
   * null check.
   */
  @Override
  public final ArrayList getExampleSentence(int id, int explainOrder, String word, boolean limited)
  {
    ArrayList sentences = new ArrayList<>();
    String limit;
    if (!limited) {
      limit = "";
    } else {
      limit = " LIMIT 4";
    }
    String allQuery = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + id + "  " + limit + ";";
    String query = explainOrder != 0 ? "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + id + " AND explainOrder=" + explainOrder + " " + limit + ";" : allQuery;
    Cursor cursor = myDataBase.rawQuery(query, null);
    if (cursor.getCount() > 0)
    {
      cursor.moveToFirst();
      do
      {
        String sentence = cursor.getString(0);
        // Translations are stored encrypted and are decrypted before the duplicate check, so
        // comparisons use the readable text.
        String translation = LangConfig.decrypt(cursor.getString(1));
        boolean duplicate = false;
        int size = sentences.size();
        for (int i = 0; i < size; i++)
        {
          ExampleSentenceList existing = (ExampleSentenceList) sentences.get(i);
          // A row is dropped when either its sentence or its translation equals one already kept,
          // so two different sentences with the same translation yield only the first.
          if ((existing.getSentence().equals(sentence)) || (existing.getTranslation().equals(translation)))
          {
            duplicate = true;
            break;
          }
        }
        if (!duplicate) {
          sentences.add(new ExampleSentenceList(sentence, translation));
        }
      } while (cursor.moveToNext());
    }
    cursor.close();
    return sentences;
  }
  
  /**
   * Picks one random row from the chosen list with ORDER BY RANDOM() LIMIT 1 and returns
   * getSelectedDefinition for it, or an empty map when no row qualifies. "rus" and "eng" choose
   * the list directly; any other value picks one of the two lists with equal chance.
   */
  @Override
  public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang, boolean selectableOnly)
  {
    String condition;
    if (!selectableOnly) {
      // With selectableOnly false both flag values are accepted, which covers rows whose
      // isSelectable is 0 or 1.
      condition = "isSelectable = 1 or isSelectable = 0";
    } else {
      condition = "isSelectable = 1";
    }
    LinkedHashMap<String, ArrayList<String>> map = new LinkedHashMap<>();
    String query;
    if (lang.equals("rus")) {
      query = "SELECT _id, displayWord FROM rusWordList WHERE " + condition + " ORDER BY RANDOM() LIMIT 1;";
    } else if (lang.equals("eng")) {
      query = "SELECT _id, displayWord FROM engWordList WHERE " + condition + " ORDER BY RANDOM() LIMIT 1;";
    } else if (new Random().nextInt(2) == 0) {
      query = "SELECT _id, displayWord FROM rusWordList WHERE  " + condition + " ORDER BY RANDOM() LIMIT 1;";
    } else {
      query = "SELECT _id, displayWord FROM engWordList WHERE  " + condition + " ORDER BY RANDOM() LIMIT 1;";
    }
    Cursor cursor = myDataBase.rawQuery(query, null);
    if (cursor.getCount() > 0)
    {
      cursor.moveToFirst();
      String displayWord = cursor.getString(1);
      // The id is read as text and parsed before the cursor is closed, since the cursor cannot be
      // read afterwards.
      int pickedId = Integer.parseInt(cursor.getString(0));
      cursor.close();
      return getSelectedDefinition(pickedId, displayWord);
    }
    cursor.close();
    return map;
  }
  
  /**
   * Splits text into lines and words, then segments each line greedily from the left into the
   * longest dictionary phrases of up to 20 words, returning one list of SearchResultList items per
   * line. Matched phrases carry the id, the original text, the stored display word and, for
   * English ids, phonetics from SharedClass.dbExtra; runs of words with no match are merged into
   * plain text items. Progress is published in analyze_percentage, and a value of -1 set by
   * resetAnalyzePercentage2 stops the work early.
   */
  @Override
  public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String text, String lang)
  {
    ArrayList<ArrayList<SearchResultList>> components = new ArrayList<>();
    String[] lines = text.split("\n");
    ArrayList lineList = new ArrayList<>();
    for (String line : lines)
    {
      // Lines are also split on a literal backslash followed by n, so text carrying escaped line
      // breaks is segmented as separate lines.
      String[] parts = line.split("\\\\n");
      for (String part : parts) {
        lineList.add(part);
      }
    }
    ArrayList wordLines = new ArrayList<>();
    int lineCount = lineList.size();
    int lineIndex = 0;
    while (lineIndex < lineCount)
    {
      String line = (String) lineList.get(lineIndex);
      lineIndex++;
      // A cancel stops line and word collection at once; lines and words already collected are
      // still used for the totals below.
      if (analyze_percentage == -1.0F) {
        break;
      }
      // Splitting on a single space keeps empty strings for runs of spaces, and those empty words
      // count in totalWords and in window sizes.
      String[] words = line.split(" ");
      ArrayList wordList = new ArrayList<>();
      for (String lineWord : words)
      {
        if (analyze_percentage == -1.0F) {
          break;
        }
        wordList.add(lineWord);
      }
      wordLines.add(wordList);
    }
    lineList.clear();
    int wordLineCount = wordLines.size();
    int totalWords = 0;
    // totalWords is the denominator of the progress percentage.
    for (int i = 0; i < wordLineCount; i++) {
      totalWords += ((ArrayList) wordLines.get(i)).size();
    }
    int wordOffset = 0;
    for (int i = 0; (i < wordLines.size()) && (analyze_percentage != -1.0F); i++)
    {
      ArrayList words = (ArrayList) wordLines.get(i);
      // wordOffset counts the words of all earlier lines, so progress within this line is measured
      // across the whole text.
      if (i > 0) {
        wordOffset += ((ArrayList) wordLines.get(i - 1)).size();
      }
      ArrayList<SearchResultList> lineComponents = new ArrayList<>();
      int end = words.size();
      String unmatched = "";
      int start = 0;
      // The window starts at the whole remainder of the line and shrinks by one word from the
      // right until a lookup matches or only one word remains. Example: for "big red dog" where
      // only "big" and "red dog" match, tries are "big red dog", "big red", "big", then "red dog",
      // giving the items big and red dog.
      for (; (end > 0) && (analyze_percentage != -1.0F); end--)
      {
        // Look at no more than 20 words at a time.
        if (end - start > 20) {
          end = start + 20;
        }
        // span is the window size after the 20-word cap and decides whether a failed lookup may
        // still shrink the window.
        int span = end - start;
        String phrase = "";
        // Each word is added with a space on both sides and the runs of spaces are collapsed next,
        // so "red dog" becomes " red dog " before trimming.
        for (int k = start; k < start + span; k++)
        {
          StringBuilder builder = new StringBuilder(phrase).append(" ");
          phrase = builder.append((String) words.get(k)).append(" ").toString();
        }
        String collapsed = phrase.replaceAll(" +", " ");
        // stripped removes common punctuation, including the LIKE wildcards % and _, while keeping
        // spaces and case; key is its trimmed, lowercase form.
        String stripped = collapsed.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "");
        String key = stripped.trim().toLowerCase();
        int engStart = -1;
        int engEnd = -1;
        int rusStart = -1;
        int rusEnd = -1;
        if (key.length() > 0)
        {
          String prefix;
          // No wildcard test is needed here because % and _ were already removed from the key.
          if (key.length() > 1) {
            prefix = key.substring(0, 2);
          } else if (key.length() > 0) {
            prefix = key.substring(0, 1);
          } else {
            prefix = "";
          }
          // lang "" enables both ranges; "en-US" enables the English range, and a value equal to
          // LangConfig.getCacheLang2 for the current dictionary enables the Russian range. A
          // disabled side keeps bounds of -1 and matches nothing.
          if ((lang.equals("")) || (lang.equals("en-US")))
          {
            for (int k = 0; k < 572; k++)
            {
              if (prefix.equals(termIndexList[k].getIndexWord()))
              {
                engStart = termIndexList[k].getIndexListId();
                if (prefix.trim().length() == 1)
                {
                  for (int m = k + 1; m <= 572; m++)
                  {
                    if (termIndexList[m].getIndexWord().length() == 1)
                    {
                      engEnd = termIndexList[m].getIndexListId();
                      break;
                    }
                  }
                }
                else
                {
                  engEnd = termIndexList[k + 1].getIndexListId();
                }
                break;
              }
            }
          }
          if ((lang.equals("")) || (lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict))))
          {
            for (int k = 572; k < 1088; k++)
            {
              if (prefix.equals(termIndexList[k].getIndexWord()))
              {
                rusStart = termIndexList[k].getIndexListId();
                if (prefix.trim().length() == 1)
                {
                  for (int m = k + 1; m <= 1088; m++)
                  {
                    if (termIndexList[m].getIndexWord().length() == 1)
                    {
                      rusEnd = termIndexList[m].getIndexListId();
                      break;
                    }
                  }
                }
                else
                {
                  rusEnd = termIndexList[k + 1].getIndexListId();
                }
                break;
              }
            }
          }
          // When either enabled side found no range, the prefix is taken again from the
          // accent-stripped key, so an accented first letter can still reach its range; the key
          // itself also loses its accents for the lookups below.
          if (((engStart == -1) && (engEnd == -1)) || ((rusStart == -1) && (rusEnd == -1)))
          {
            key = SearchResultList.removeAccents(stripped).trim().toLowerCase();
            if (key.length() > 1) {
              prefix = key.substring(0, 2);
            } else if (key.length() > 0) {
              prefix = key.substring(0, 1);
            }
            if ((lang.equals("")) || (lang.equals("en-US")))
            {
              for (int k = 0; k < 572; k++)
              {
                if (prefix.equals(termIndexList[k].getIndexWord()))
                {
                  engStart = termIndexList[k].getIndexListId();
                  if (prefix.trim().length() == 1)
                  {
                    for (int m = k + 1; m <= 572; m++)
                    {
                      if (termIndexList[m].getIndexWord().length() == 1)
                      {
                        engEnd = termIndexList[m].getIndexListId();
                        break;
                      }
                    }
                  }
                  else
                  {
                    engEnd = termIndexList[k + 1].getIndexListId();
                  }
                  break;
                }
              }
            }
            if ((lang.equals("")) || (lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict))))
            {
              for (int k = 572; k < 1088; k++)
              {
                if (prefix.equals(termIndexList[k].getIndexWord()))
                {
                  rusStart = termIndexList[k].getIndexListId();
                  if (prefix.trim().length() == 1)
                  {
                    for (int m = k + 1; m <= 1088; m++)
                    {
                      if (termIndexList[m].getIndexWord().length() == 1)
                      {
                        rusEnd = termIndexList[m].getIndexListId();
                        break;
                      }
                    }
                  }
                  else
                  {
                    rusEnd = termIndexList[k + 1].getIndexListId();
                  }
                  break;
                }
              }
            }
          }
        }
        // First lookup: a display word equal to the key in either list within its prefix range,
        // largest id first. Numeric bounds are concatenated into the SQL text while the key is
        // bound twice, once per side of the UNION.
        StringBuilder displayBuilder = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(engStart).append(" AND indexWordList._id < ").append(engEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord = ");
        displayBuilder.append("?").append(" UNION SELECT rusWordList._id AS _id, rusWordList.displayWord FROM indexWordList, ref_indexWordList, rusWordList WHERE indexWordList._id >=  ").append(rusStart).append(" AND indexWordList._id < ");
        String displayQuery = displayBuilder.append(rusEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND rusWordList._id = ref_indexWordList.wordList_id AND rusWordList.displayWord = ").append("?").append(" ORDER BY _id DESC LIMIT 1").toString();
        Cursor displayCursor = myDataBase.rawQuery(displayQuery, new String[] { key, key });
        SearchResultList match;
        lookup:
        {
          if (displayCursor != null)
          {
            if (displayCursor.getCount() > 0)
            {
              displayCursor.moveToFirst();
              int id = displayCursor.getInt(0);
              // The matched item keeps the window text as typed, with punctuation, so the caller
              // can show the original words next to the dictionary form.
              String original = collapsed.trim();
              String usPhonetic;
              String ukPhonetic;
              // Phonetics are fetched only for English ids and only when the extra database is
              // open and knows the display word.
              if (isEnglish(id))
              {
                ukPhonetic = "";
                try
                {
                  ExtraDBHelper dbExtra = SharedClass.dbExtra;
                  int idByWord;
                  if ((dbExtra != null) && (dbExtra.isOpen()) && ((idByWord = SharedClass.dbExtra.getIdByWord(displayCursor.getString(1))) > -1))
                  {
                    HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                    if (phonetic.containsKey("UK_pinyin")) {
                      ukPhonetic = phonetic.get("UK_pinyin");
                    } else {
                      ukPhonetic = "";
                    }
                    usPhonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
                  }
                  else
                  {
                    usPhonetic = "";
                    ukPhonetic = "";
                  }
                }
                catch (Exception e)
                {
                  // A failure while fetching phonetics leaves the US value empty and the UK value
                  // at the empty default set above.
                  usPhonetic = "";
                }
              }
              else
              {
                usPhonetic = "";
                ukPhonetic = "";
              }
              // The match carries the id, the typed text, the stored display word, both phonetics
              // and 0.
              match = new SearchResultList(id, original, displayCursor.getString(1), usPhonetic, ukPhonetic, 0);
              displayCursor.close();
              break lookup;
            }
            displayCursor.close();
          }
          // Second lookup: index words equal to stripped, which still has its surrounding spaces
          // and original case, bound once per side of the UNION.
          StringBuilder strippedBuilder = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(engStart).append(" AND indexWordList._id < ").append(engEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ");
          strippedBuilder.append("?").append(" UNION SELECT rusWordList._id AS _id, rusWordList.displayWord FROM indexWordList, ref_indexWordList, rusWordList WHERE indexWordList._id >=  ").append(rusStart).append(" AND indexWordList._id < ");
          String strippedQuery = strippedBuilder.append(rusEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND rusWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ").append("?").append(" ORDER BY _id DESC LIMIT 1").toString();
          Cursor strippedCursor = myDataBase.rawQuery(strippedQuery, new String[] { stripped, stripped });
          if (strippedCursor != null)
          {
            if (strippedCursor.getCount() > 0)
            {
              strippedCursor.moveToFirst();
              int id = strippedCursor.getInt(0);
              String original = collapsed.trim();
              String usPhonetic;
              String ukPhonetic;
              if (isEnglish(id))
              {
                ukPhonetic = "";
                try
                {
                  ExtraDBHelper dbExtra = SharedClass.dbExtra;
                  int idByWord;
                  if ((dbExtra != null) && (dbExtra.isOpen()) && ((idByWord = SharedClass.dbExtra.getIdByWord(strippedCursor.getString(1))) > -1))
                  {
                    HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                    if (phonetic.containsKey("UK_pinyin")) {
                      ukPhonetic = phonetic.get("UK_pinyin");
                    } else {
                      ukPhonetic = "";
                    }
                    usPhonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
                  }
                  else
                  {
                    usPhonetic = "";
                    ukPhonetic = "";
                  }
                }
                catch (Exception e)
                {
                  usPhonetic = "";
                }
              }
              else
              {
                usPhonetic = "";
                ukPhonetic = "";
              }
              match = new SearchResultList(id, original, strippedCursor.getString(1), usPhonetic, ukPhonetic, 0);
              strippedCursor.close();
              break lookup;
            }
            strippedCursor.close();
          }
          // Third lookup: index words equal to the trimmed, lowercase key.
          StringBuilder keyBuilder = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(engStart).append(" AND indexWordList._id < ").append(engEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ");
          keyBuilder.append("?").append(" UNION SELECT rusWordList._id AS _id, rusWordList.displayWord FROM indexWordList, ref_indexWordList, rusWordList WHERE indexWordList._id >=  ").append(rusStart).append(" AND indexWordList._id < ");
          String keyQuery = keyBuilder.append(rusEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND rusWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ").append("?").append(" ORDER BY _id DESC LIMIT 1").toString();
          Cursor keyCursor = myDataBase.rawQuery(keyQuery, new String[] { key, key });
          if (keyCursor != null)
          {
            if (keyCursor.getCount() > 0)
            {
              keyCursor.moveToFirst();
              int id = keyCursor.getInt(0);
              String original = collapsed.trim();
              String usPhonetic;
              String ukPhonetic;
              if (isEnglish(id))
              {
                ukPhonetic = "";
                try
                {
                  ExtraDBHelper dbExtra = SharedClass.dbExtra;
                  int idByWord;
                  if ((dbExtra != null) && (dbExtra.isOpen()) && ((idByWord = SharedClass.dbExtra.getIdByWord(keyCursor.getString(1))) > -1))
                  {
                    HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                    if (phonetic.containsKey("UK_pinyin")) {
                      ukPhonetic = phonetic.get("UK_pinyin");
                    } else {
                      ukPhonetic = "";
                    }
                    usPhonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
                  }
                  else
                  {
                    usPhonetic = "";
                    ukPhonetic = "";
                  }
                }
                catch (Exception e)
                {
                  usPhonetic = "";
                }
              }
              else
              {
                usPhonetic = "";
                ukPhonetic = "";
              }
              match = new SearchResultList(id, original, keyCursor.getString(1), usPhonetic, ukPhonetic, 0);
              keyCursor.close();
              break lookup;
            }
            keyCursor.close();
          }
          // Fourth lookup, with the same query form and argument as the second.
          StringBuilder unionStrippedBuilder = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(engStart).append(" AND indexWordList._id < ").append(engEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ");
          unionStrippedBuilder.append("?").append(" UNION SELECT rusWordList._id AS _id, rusWordList.displayWord FROM indexWordList, ref_indexWordList, rusWordList WHERE indexWordList._id >=  ").append(rusStart).append(" AND indexWordList._id < ");
          String unionStrippedQuery = unionStrippedBuilder.append(rusEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND rusWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ").append("?").append(" ORDER BY _id DESC LIMIT 1").toString();
          Cursor unionStrippedCursor = myDataBase.rawQuery(unionStrippedQuery, new String[] { stripped, stripped });
          if (unionStrippedCursor != null)
          {
            if (unionStrippedCursor.getCount() > 0)
            {
              unionStrippedCursor.moveToFirst();
              int id = unionStrippedCursor.getInt(0);
              String original = collapsed.trim();
              String usPhonetic;
              String ukPhonetic;
              if (isEnglish(id))
              {
                ukPhonetic = "";
                try
                {
                  ExtraDBHelper dbExtra = SharedClass.dbExtra;
                  int idByWord;
                  if ((dbExtra != null) && (dbExtra.isOpen()) && ((idByWord = SharedClass.dbExtra.getIdByWord(unionStrippedCursor.getString(1))) > -1))
                  {
                    HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                    if (phonetic.containsKey("UK_pinyin")) {
                      ukPhonetic = phonetic.get("UK_pinyin");
                    } else {
                      ukPhonetic = "";
                    }
                    usPhonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
                  }
                  else
                  {
                    usPhonetic = "";
                    ukPhonetic = "";
                  }
                }
                catch (Exception e)
                {
                  usPhonetic = "";
                }
              }
              else
              {
                usPhonetic = "";
                ukPhonetic = "";
              }
              match = new SearchResultList(id, original, unionStrippedCursor.getString(1), usPhonetic, ukPhonetic, 0);
              unionStrippedCursor.close();
              break lookup;
            }
            unionStrippedCursor.close();
          }
          // Fifth and last lookup, with the same query form and argument as the third; when it
          // finds nothing, match becomes null.
          StringBuilder unionKeyBuilder = new StringBuilder("SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ").append(engStart).append(" AND indexWordList._id < ").append(engEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ");
          unionKeyBuilder.append("?").append(" UNION SELECT rusWordList._id AS _id, rusWordList.displayWord FROM indexWordList, ref_indexWordList, rusWordList WHERE indexWordList._id >=  ").append(rusStart).append(" AND indexWordList._id < ");
          String unionKeyQuery = unionKeyBuilder.append(rusEnd).append(" AND indexWordList._id = ref_indexWordList.indexWordList_id AND rusWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ").append("?").append(" ORDER BY _id DESC LIMIT 1").toString();
          Cursor unionKeyCursor = myDataBase.rawQuery(unionKeyQuery, new String[] { key, key });
          if (unionKeyCursor != null)
          {
            if (unionKeyCursor.getCount() > 0)
            {
              unionKeyCursor.moveToFirst();
              int id = unionKeyCursor.getInt(0);
              String original = collapsed.trim();
              String usPhonetic;
              String ukPhonetic;
              if (isEnglish(id))
              {
                ukPhonetic = "";
                try
                {
                  ExtraDBHelper dbExtra = SharedClass.dbExtra;
                  int idByWord;
                  if ((dbExtra != null) && (dbExtra.isOpen()) && ((idByWord = SharedClass.dbExtra.getIdByWord(unionKeyCursor.getString(1))) > -1))
                  {
                    HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                    if (phonetic.containsKey("UK_pinyin")) {
                      ukPhonetic = phonetic.get("UK_pinyin");
                    } else {
                      ukPhonetic = "";
                    }
                    usPhonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
                  }
                  else
                  {
                    usPhonetic = "";
                    ukPhonetic = "";
                  }
                }
                catch (Exception e)
                {
                  usPhonetic = "";
                }
              }
              else
              {
                usPhonetic = "";
                ukPhonetic = "";
              }
              match = new SearchResultList(id, original, unionKeyCursor.getString(1), usPhonetic, ukPhonetic, 0);
              unionKeyCursor.close();
            }
            else
            {
              unionKeyCursor.close();
              match = null;
            }
          }
          else
          {
            match = null;
          }
        }
        // A window is settled when it matched or when it is down to one word; otherwise the loop
        // shrinks it by one word and looks again.
        if ((match != null) || (span == 1))
        {
          // Progress is the floor of words settled so far over totalWords, times 100. Example: 8
          // words in total, 4 in earlier lines and a window ending at word 2 give 6 / 8, which is
          // 75.
          float percentage = (float) Math.floor((wordOffset + end) * 1.0F / (totalWords * 1.0F) * 100.0F);
          synchronized (EngRusDBHelper.class)
          {
            // Checked under the same lock that resetAnalyzePercentage2 takes, so a cancel is never
            // overwritten by progress and ends this line's loop.
            if (analyze_percentage == -1.0F) {
              break;
            }
            analyze_percentage = percentage;
          }
          if (match == null)
          {
            // A single unmatched word is appended to the pending text, so consecutive unknown
            // words form one item; at the end of the line the pending text is added.
            unmatched = unmatched + phrase;
            if (end == words.size())
            {
              lineComponents.add(new SearchResultList(unmatched.trim()));
              break;
            }
          }
          else
          {
            // Pending unmatched text is added before the match so the items keep the order of the
            // words in the line.
            if (unmatched.length() > 0)
            {
              lineComponents.add(new SearchResultList(unmatched.trim()));
              unmatched = "";
            }
            lineComponents.add(match);
          }
          if (end == words.size()) {
            break;
          }
          // Setting end to size + 1 makes the loop's end-- restore it to the line length, so the
          // next window again starts with all remaining words of the line.
          int next = words.size() + 1;
          start = end;
          end = next;
        }
      }
      components.add(lineComponents);
    }
    // The per-line word lists are cleared after use; the returned components do not reference
    // them.
    int finalLineCount = wordLines.size();
    for (int i = 0; i < finalLineCount; i++) {
      ((ArrayList) wordLines.get(i)).clear();
    }
    wordLines.clear();
    return components;
  }
  
  /**
   * Returns short definition pieces for the id, sorted by length. order 0 takes every meaning; any
   * other value takes only the meaning at that 1-based position counted across all sections.
   * Example: explanations "x\003y\002z" make "z" the meaning at position 3.
   */
  @Override
  public final ArrayList<String> getWordDefinitionList(int id, int order)
  {
    ArrayList definitions = new ArrayList<>();
    String rusQuery = "SELECT  explanations FROM rusWordList WHERE rusWordList._id = " + id + " ;";
    String query = isEnglish(id) ? "SELECT  explanations FROM engWordList WHERE engWordList._id = " + id + " ;" : rusQuery;
    Cursor cursor = myDataBase.rawQuery(query, null);
    if (cursor.getCount() > 0)
    {
      cursor.moveToFirst();
      // position keeps counting across sections and rows and is never reset, so order selects one
      // meaning of the whole entry.
      int position = 0;
      do
      {
        String explanations = cursor.getString(0);
        if (explanations.trim().length() > 0)
        {
          String[] explanationParts = explanations.split("\002");
          for (int i = 0; i < explanationParts.length; i++)
          {
            String explanation = explanationParts[i].trim();
            if (explanation.length() != 0)
            {
              String[] meanings = explanation.split("\003");
              for (int j = 0; j < meanings.length; j++)
              {
                position++;
                if ((order == 0) || (order == position))
                {
                  // Parenthesized text without nested parentheses is removed first, then the
                  // meaning is split on commas, slashes, semicolons and the full-width semicolon.
                  // Example: "big (adj), large" gives "big" and "large".
                  String[] pieces = meanings[j].replaceAll("\\([^\\(\\)]*\\)", "").split("[,/;；]");
                  for (String piece : pieces)
                  {
                    String trimmed = piece.trim();
                    // Pieces longer than one character that end in 的 or 地 also contribute the form
                    // without its last character, placed before the full piece.
                    if ((trimmed.length() > 1) && ((trimmed.endsWith("的")) || (trimmed.endsWith("地"))))
                    {
                      String shortened = trimmed.substring(0, trimmed.length() - 1);
                      if (!definitions.contains(shortened.trim())) {
                        definitions.add(shortened.trim());
                      }
                    }
                    // Every trimmed piece is kept once, in first-seen order, before sorting; an
                    // empty piece can also be added once.
                    if (!definitions.contains(trimmed.trim())) {
                      definitions.add(trimmed.trim());
                    }
                  }
                }
              }
            }
          }
        }
      } while (cursor.moveToNext());
    }
    cursor.close();
    // Sorted by length, shortest first; Collections.sort is stable, so pieces of equal length keep
    // their insertion order, including a shortened form ahead of its full piece.
    Collections.sort(definitions, new Comparator<String>()
    {
      @Override
      public int compare(String first, String second)
      {
        return Integer.compare(first.length(), second.length());
      }
    });
    definitions.toString();
    boolean from_google = SharedClass.from_google;
    return definitions;
  }
}
