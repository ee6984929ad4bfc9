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

public final class EngSpaDBHelper extends MyDBHelper {
   private static volatile float analyze_percentage;
   private final String DB_PATH;
   private final Context myContext;
   private SQLiteDatabase myDataBase;
   public static final int successCode = 0;

   private TermIndexList[] termIndexList = new TermIndexList[1016];
   private HashMap<String, String> chineseWordMap = new HashMap<String, String>();
   final Soundex soundex = new Soundex();


   public EngSpaDBHelper(final Context context, final String path) {
      super(context, path + "eng_spa_DB.jpg", null, 1);
      myContext = context;
      DB_PATH = path;
   }

   @Override
   public final int open() {
      int copyErrorCode = -1;
      int code;
      prepare: {
         boolean dbExist;
         try {
            dbExist = checkDataBase();
            code = -2;
         } catch (final Exception e) {
            SharedClass.appendLog(e);
            code = -1;
            break prepare;
         }
         try {
            code = !dbExist ? copyDataBase() : 0;
         } catch (final Exception e) {
         }
      }
      try {
         myDataBase = getWritableDatabase();
         myDataBase.close();
         myDataBase = getReadableDatabase();
         copyErrorCode = code;
      } catch (final Exception e) {
         SharedClass.appendLog(e);
      }
      final boolean old_from_google = SharedClass.from_google;
      return copyErrorCode;
   }

   @Override
   public final boolean checkDataBase() {
      try {
         boolean checkDb = false;
         String st = DB_PATH;
         if (st.trim().length() == 0) {
            st = "/data/data/" + myContext.getPackageName() + "/databases/";
         }
         SQLiteDatabase checkDb2 = null;
         try {
            checkDb2 = SQLiteDatabase.openDatabase(st + "eng_spa_DB.jpg", null, SQLiteDatabase.OPEN_READONLY);
         } catch (final SQLiteException e) {
            SharedClass.appendLog(e);
         }
         if (checkDb2 != null) {
            checkDb = true;
            final File checkFile = new File(st + "eng_spa_DB.jpg");
            if (checkFile.length() != 61655040L || checkDb2.getVersion() != 1) {
               checkDb = false;
               if (checkFile.exists()) {
                  checkFile.delete();
               }
            }
            checkDb2.close();
         }
         return checkDb;
      } catch (final Exception e) {
         SharedClass.appendLog(e);
         return false;
      }
   }

   public final int copyDataBase() {
      final Context ctx = this.myContext;
      InputStream myInput;
      boolean getFromZip;
      try {
         myInput = ctx.getAssets().open("eng_spa_DB.jpg");
         getFromZip = false;
      } catch (final Exception e2) {
         try {
            final File clonedFile = new File(SharedClass.ZIP_PATH + "eng_spa.jpg");
            myInput = new FileInputStream(clonedFile);
            getFromZip = true;
         } catch (final Exception e) {
            return -1;
         }
      }
      if (myInput == null) {
         return -1;
      }
      final ZipInputStream zipInputStream = new ZipInputStream(myInput);
      FileOutputStream fout = null;
      try {
         String outFileName = DB_PATH;
         if (outFileName.trim().length() == 0) {
            outFileName = "/data/data/" + ctx.getPackageName() + "/databases/";
         }

         final String expandedFile = outFileName + "eng_spa_DB.jpg";
         final File f = new File(outFileName);
         if (!f.exists()) {
            f.mkdirs();
         }

         while (zipInputStream.getNextEntry() != null) {
            fout = new FileOutputStream(expandedFile);

            int read = 0;
            final byte[] buffer = new byte[1024];

            while ((read = zipInputStream.read(buffer)) > 0) {
               fout.write(buffer, 0, read);
            }

            zipInputStream.closeEntry();
            fout.flush();
            fout.close();
         }

         myInput.close();
         zipInputStream.close();
         final File checkFile = new File(expandedFile);
         if (checkFile.length() == 61655040L) {
            if (getFromZip) {
               new File(SharedClass.ZIP_PATH + "eng_spa.jpg").delete();
            }
            return 0;
         }
         return -1;
      } catch (final Exception e) {
         SharedClass.appendLog(e);
         try {
            if (fout != null) {
               fout.close();
            }
            zipInputStream.close();
         } catch (final Exception e2) {
         }
         return -1;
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

   @Override
   public final void onCreate(final SQLiteDatabase db) {
   }

   @Override
   public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
      if (newVersion > oldVersion) {
         String fileName = DB_PATH;
         if (fileName.trim().length() == 0) {
            fileName = "/data/data/" + myContext.getPackageName() + "/databases/";
         }

         fileName = fileName + "eng_spa_DB.jpg";
         final File fileToDelete = new File(fileName);
         if (fileToDelete.exists()) {
            fileToDelete.delete();
         }
      }
   }

   @Override
   public final float getAnalyzePercentage() {
      return analyze_percentage;
   }

   @Override
   public final String getFilePath() {
      String fileName = DB_PATH;
      if (fileName.trim().length() == 0) {
         fileName = "/data/data/" + myContext.getPackageName() + "/databases/";
      }
      return fileName + "eng_spa_DB.jpg";
   }

   @Override
   public final boolean isOpen() {
      try {
         final SQLiteDatabase db = this.myDataBase;
         if (db != null) {
            return db.isOpen();
         }
      } catch (final Exception e) {
         SharedClass.appendLog(e);
      }
      return false;
   }

   @Override
   public final void loadDictionary() {
      final boolean old_from_google = SharedClass.from_google;
   }

   @Override
   public final int getWordCount(final boolean english) {
      final String sql = english ? "SELECT count(*) FROM engWordList;" : "SELECT count(*) FROM spaWordList;";
      final Cursor cursor = myDataBase.rawQuery(sql, null);
      int count = 0;
      if (cursor.getCount() > 0) {
         cursor.moveToFirst();
         count = cursor.getInt(0);
      }
      cursor.close();
      return count;
   }

   @Override
   public final int getIdByWord(final String word) {
      final String cleanWord = word.replaceAll("  ", " ").replaceAll("-|\\.", "");
      if (cleanWord.length() > 0) {
         final Cursor cursor = myDataBase.rawQuery("SELECT (spaWordList._id) AS id FROM indexWordList, ref_indexWordList, spaWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND spaWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY id DESC",
               new String[] {cleanWord, cleanWord});
         if (cursor != null) {
            if (cursor.getCount() > 0) {
               cursor.moveToFirst();
               final int id = cursor.getInt(0);
               cursor.close();
               return id;
            }
            cursor.close();
         }
         final Cursor displayCursor = myDataBase.rawQuery("SELECT (spaWordList._id) AS id FROM spaWordList WHERE displayWord = ?  ORDER BY id DESC",
               new String[] {cleanWord});
         if (displayCursor != null) {
            if (displayCursor.getCount() > 0) {
               displayCursor.moveToFirst();
               final int displayId = displayCursor.getInt(0);
               displayCursor.close();
               return displayId;
            }
            displayCursor.close();
         }
      }
      return 0;
   }

   @Override
   public final ArrayList getExampleSentence(final String word, final int parentId, final boolean limit) {
      return getExampleSentence(parentId, 0, word, limit);
   }

   @Override
   public final ArrayList getExampleSentence(final int parentId, final int order, final String word, final boolean limit) {
      final ArrayList transList = new ArrayList();
      String limitString = "";
      if (limit) {
         limitString = " LIMIT 4";
      }
      String sql = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
            + parentId + "  " + limitString + ";";
      if (order != 0) {
         sql = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
               + parentId + " AND explainOrder=" + order + " " + limitString + ";";
      }
      final Cursor cursor = myDataBase.rawQuery(sql, null);
      if (cursor.getCount() > 0) {
         cursor.moveToFirst();
         do {
            boolean found = false;

            final String firstSentence = cursor.getString(0);
            final String secondSentence = LangConfig.decrypt(cursor.getString(1));

            int len = transList.size();
            for (int i = 0; i < len; i++) {
               final ExampleSentenceList item = (ExampleSentenceList) transList.get(i);
               final String sentence = item.getSentence();
               final String translation = item.getTranslation();

               if (sentence.equals(firstSentence) || translation.equals(secondSentence)) {
                  found = true;
                  break;
               }
            }

            if (!found) {
               transList.add(new ExampleSentenceList(firstSentence, secondSentence));
            }

         } while (cursor.moveToNext());
      }

      cursor.close();

      return transList;
   }

   @Override
   public final SearchResults[] searchForSuggestions(final String word, final boolean fromBegining) {
      final ArrayList tempList = new ArrayList();
      final ArrayList finalList = new ArrayList();

      String searchWord = word.trim().toLowerCase().replaceAll(" +", " ").replaceAll(":", "");
      String soundsLikeSearchWord = searchWord + "%";
      int id1 = -1;
      int id3 = -1;
      int id2 = -1;
      int id4 = -1;
      String probableIndex = "";
      if (soundsLikeSearchWord.length() > 1 && !("" + soundsLikeSearchWord.charAt(1)).equals("%")
            && !("" + soundsLikeSearchWord.charAt(1)).equals("_")) {
         probableIndex = soundsLikeSearchWord.substring(0, 2);
      } else if (soundsLikeSearchWord.length() > 0) {
         probableIndex = soundsLikeSearchWord.substring(0, 1);
      }
      // Index entries 0-623 cover the English word list, 624-1015 the Spanish one.
      for (int i = 0; i < 624; i++) {
         if (probableIndex.equals(termIndexList[i].getIndexWord())) {
            id1 = termIndexList[i].getIndexListId();
            if (probableIndex.trim().length() == 1) {
               for (int j = i + 1; j <= 624; j++) {
                  final int len = termIndexList[j].getIndexWord().length();
                  if (len == 1) {
                     id2 = termIndexList[j].getIndexListId();
                     break;
                  }
               }
            } else {
               id2 = termIndexList[i + 1].getIndexListId();
            }
            break;
         }
      }
      for (int i = 624; i < 1015; i++) {
         if (probableIndex.equals(termIndexList[i].getIndexWord())) {
            id3 = termIndexList[i].getIndexListId();
            if (probableIndex.trim().length() == 1) {
               for (int j = i + 1; j <= 1015; j++) {
                  final int len = termIndexList[j].getIndexWord().length();
                  if (len == 1 || j == 1015) {
                     id4 = termIndexList[j].getIndexListId();
                     break;
                  }
               }
            } else {
               id4 = termIndexList[i + 1].getIndexListId();
            }
            break;
         }
      }
      if ((id1 == -1 && id2 == -1) || (id3 == -1 && id4 == -1)) {
         searchWord = SearchResultList.removeAccents(word).trim().toLowerCase().replaceAll(" +", " ").replaceAll(":", "");
         soundsLikeSearchWord = searchWord + "%";
         if (soundsLikeSearchWord.length() > 1 && !("" + soundsLikeSearchWord.charAt(1)).equals("%")
               && !("" + soundsLikeSearchWord.charAt(1)).equals("_")) {
            probableIndex = soundsLikeSearchWord.substring(0, 2);
         } else if (soundsLikeSearchWord.length() > 0) {
            probableIndex = soundsLikeSearchWord.substring(0, 1);
         }
         for (int i = 0; i < 624; i++) {
            if (probableIndex.equals(termIndexList[i].getIndexWord())) {
               id1 = termIndexList[i].getIndexListId();
               if (probableIndex.trim().length() == 1) {
                  for (int j = i + 1; j <= 624; j++) {
                     final int len = termIndexList[j].getIndexWord().length();
                     if (len == 1) {
                        id2 = termIndexList[j].getIndexListId();
                        break;
                     }
                  }
               } else {
                  id2 = termIndexList[i + 1].getIndexListId();
               }
               break;
            }
         }
         for (int i = 624; i < 1015; i++) {
            if (probableIndex.equals(termIndexList[i].getIndexWord())) {
               id3 = termIndexList[i].getIndexListId();
               if (probableIndex.trim().length() == 1) {
                  for (int j = i + 1; j <= 1015; j++) {
                     final int len = termIndexList[j].getIndexWord().length();
                     if (len == 1) {
                        id4 = termIndexList[j].getIndexListId();
                        break;
                     }
                  }
               } else {
                  id4 = termIndexList[i + 1].getIndexListId();
               }
               break;
            }
         }
      }

      final boolean old_from_google = SharedClass.from_google;

      final String accentFreeWord = SearchResultList.removeAccents(word);

      Cursor cursor = myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
            new String[] {"" + id1, "" + id2, soundsLikeSearchWord, "50"});

      if (cursor != null) {
         if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
               final String display_word = cursor.getString(1);
               final int word_id = cursor.getInt(0);
               final String removeAccentStr = SearchResultList.removeAccents(display_word);
               if (display_word.trim().length() > word.length()) {
                  finalList.add(new SearchResultList(display_word, word_id, removeAccentStr, "",
                        removeAccentStr.toLowerCase().indexOf(accentFreeWord.toLowerCase())));
               } else {
                  finalList.add(new SearchResultList(display_word, word_id, removeAccentStr, "", -1));
               }
            } while (cursor.moveToNext());
         }
         cursor.close();
      }

      cursor = myDataBase.rawQuery("SELECT DISTINCT(spaWordList._id), spaWordList.displayWord FROM indexWordList, ref_indexWordList, spaWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND spaWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
            new String[] {"" + id3, "" + id4, soundsLikeSearchWord, "50"});

      if (cursor != null) {
         if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
               final String display_word = cursor.getString(1);
               final int word_id = cursor.getInt(0);
               final String removeAccentStr = SearchResultList.removeAccents(display_word);
               if (display_word.trim().length() > word.length()) {
                  finalList.add(new SearchResultList(display_word, word_id, removeAccentStr, "",
                        removeAccentStr.toLowerCase().indexOf(accentFreeWord.toLowerCase())));
               } else {
                  finalList.add(new SearchResultList(display_word, word_id, removeAccentStr, "", -1));
               }
            } while (cursor.moveToNext());
         }
         cursor.close();
      }

      if (finalList.size() == 0) {
         cursor = myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
               new String[] {"" + id1, "" + id2, accentFreeWord, "50"});

         if (cursor != null) {
            if (cursor.getCount() > 0) {
               cursor.moveToFirst();
               do {
                  final String display_word = cursor.getString(1);
                  final int word_id = cursor.getInt(0);
                  final String removeAccentStr = SearchResultList.removeAccents(display_word);
                  if (display_word.trim().length() > word.length()) {
                     finalList.add(new SearchResultList(display_word, word_id, removeAccentStr, "",
                           removeAccentStr.toLowerCase().indexOf(accentFreeWord.toLowerCase())));
                  } else {
                     finalList.add(new SearchResultList(display_word, word_id, removeAccentStr, "", -1));
                  }
               } while (cursor.moveToNext());
            }
            cursor.close();
         }

         cursor =
               myDataBase.rawQuery("SELECT DISTINCT(spaWordList._id), spaWordList.displayWord FROM indexWordList, ref_indexWordList, spaWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND spaWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
                     new String[] {"" + id3, "" + id4, accentFreeWord, "50"});

         if (cursor != null) {
            if (cursor.getCount() > 0) {
               cursor.moveToFirst();
               do {
                  final String display_word = cursor.getString(1);
                  final int word_id = cursor.getInt(0);
                  final String removeAccentStr = SearchResultList.removeAccents(display_word);
                  if (display_word.trim().length() > word.length()) {
                     finalList.add(new SearchResultList(display_word, word_id, removeAccentStr, "",
                           removeAccentStr.toLowerCase().indexOf(accentFreeWord.toLowerCase())));
                  } else {
                     finalList.add(new SearchResultList(display_word, word_id, removeAccentStr, "", -1));
                  }
               } while (cursor.moveToNext());
            }
            cursor.close();
         }
      }

      Collections.sort(finalList, new Comparator() {

         @Override
         public int compare(final Object obj1, final Object obj2) {
            final SearchResultList lhs = (SearchResultList) obj1;
            final SearchResultList rhs = (SearchResultList) obj2;
            final int leftIndexOf = lhs.getCount();
            final int rightIndexOf = rhs.getCount();
            return leftIndexOf - rightIndexOf;
         }

      });

      if (finalList.size() > 0) {
         tempList.add(new SearchResults("suggest", finalList));
      }
      final ArrayList<SearchResultList> cacheArrLst = SharedClass.getOnlineCacheList(myContext, word);
      if (cacheArrLst.size() > 0) {
         tempList.add(new SearchResults("cache", cacheArrLst));
      }

      return (SearchResults[]) tempList.toArray(new SearchResults[tempList.size()]);
   }

   @Override
   public final HashMap<String, String> getBasicInfoForWord(final int word_id) {
      final HashMap<String, String> phoenticInfoMap = new HashMap<String, String>();
      try {
         final int wordID = word_id;
         String word = "";
         String sql = "SELECT displayWord,articleType FROM spaWordList WHERE _id = ?;";

         if (EngSpaDBHelper.isEnglish(wordID)) {
            sql = "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;";
         }
         final String[] selectionArgs = new String[] {"" + wordID};
         final Cursor cursor = myDataBase.rawQuery(sql, selectionArgs);
         if (cursor != null) {
            if (cursor.getCount() > 0) {
               cursor.moveToFirst();
               do {
                  word = cursor.getString(0);
                  phoenticInfoMap.put("word", word);

                  if (EngSpaDBHelper.isEnglish(wordID)) {
                     final String usPhonetic = LangConfig.decrypt(cursor.getString(1));
                     final String ukPhonetic = LangConfig.decrypt(cursor.getString(2));

                     phoenticInfoMap.put("US_chsWord", usPhonetic);
                     phoenticInfoMap.put("UK_pinyin", ukPhonetic);
                  } else {
                     phoenticInfoMap.put("US_chsWord", "");
                     phoenticInfoMap.put("UK_pinyin", "");

                     final String articleType = cursor.getString(1);
                     final int genderInt = SharedClass.decryptEncryptedCode(wordID, articleType);
                     if (genderInt == 1) {
                        phoenticInfoMap.put("article", "el %@ (m)");
                     } else if (genderInt == 2) {
                        phoenticInfoMap.put("article", "la %@ (f)");
                     } else if (genderInt == 3) {
                        phoenticInfoMap.put("article", "el %@ (f)");
                     } else if (genderInt == 4) {
                        phoenticInfoMap.put("article", "la %@ (m)");
                     } else if (genderInt == 5) {
                        phoenticInfoMap.put("article", "(el / la) %@");
                     } else if (genderInt == 6) {
                        phoenticInfoMap.put("article", "los %@ (m)");
                     } else if (genderInt == 7) {
                        phoenticInfoMap.put("article", "las %@ (f)");
                     } else if (genderInt == 8) {
                        phoenticInfoMap.put("article", "los %@ (f)");
                     } else if (genderInt == 9) {
                        phoenticInfoMap.put("article", "las %@ (m)");
                     }

                  }

               } while (cursor.moveToNext());
            }
            cursor.close();
            return phoenticInfoMap;
         }
      } catch (final Exception e) {
         try {
            final int wordID = word_id;
            String word = "";
            final String englishDictSQL = "SELECT displayWord FROM engWordList WHERE _id = ?;";
            final String[] selectionArgs = new String[] {"" + wordID};
            final Cursor phoneticCursor = myDataBase.rawQuery(englishDictSQL, selectionArgs);

            if (phoneticCursor != null) {
               if (phoneticCursor.getCount() > 0) {
                  phoneticCursor.moveToFirst();
                  do {
                     word = phoneticCursor.getString(0);

                     phoenticInfoMap.put("word", word);

                  } while (phoneticCursor.moveToNext());
               }

               phoneticCursor.close();
            }
         } catch (final Exception e1) {

         }
      }

      return phoenticInfoMap;
   }

   @Override
   public final LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(final int word_id) {
      final LinkedHashMap<String, ArrayList<String>> definitionMap = new LinkedHashMap<String, ArrayList<String>>();
      String sql = "SELECT posTypes, explanations  FROM spaWordList WHERE _id = ?;";
      if (EngSpaDBHelper.isEnglish(word_id)) {
         sql = "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;";
      }
      final Cursor cursor = myDataBase.rawQuery(sql, new String[] {"" + word_id});
      if (cursor != null) {
         if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
               final String explainStr = cursor.getString(1);
               final String posStr = cursor.getString(0);
               if (explainStr.trim().length() > 0 && posStr.length() > 0) {
                  final String delimeter = "\u0002";
                  final String explainItem[] = explainStr.split(delimeter);
                  final String posType[] = posStr.split(delimeter);
                  if (explainItem.length == posType.length) {
                     for (int i = 0; i < posType.length; i++) {
                        final String p = posType[i].trim();
                        final String e = explainItem[i].trim();
                        if (p.length() != 0 && e.length() != 0) {
                           final String posWrittenStr = SharedClass.wordUsageType(myContext,
                                 LangConfig.decryptEncryptedCode(word_id, p));
                           if (posWrittenStr.length() > 0 && !definitionMap.containsKey("")) {
                              definitionMap.put("", new ArrayList<String>());
                           }
                           if (!definitionMap.containsKey(posWrittenStr)) {
                              definitionMap.put(posWrittenStr, new ArrayList<String>());
                           }
                           final ArrayList<String> wList = definitionMap.get(posWrittenStr);
                           final String lines[] = e.split("\u0003");
                           for (int j = 0; j < lines.length; j++) {
                              final String line = lines[j];
                              if (!wList.contains(line)) {
                                 wList.add(line);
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

      return definitionMap;
   }

   @Override
   public final LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(final int word_id, final String searchWord) {
      final LinkedHashMap<String, ArrayList<String>> definitionMap = new LinkedHashMap<String, ArrayList<String>>();
      definitionMap.put("WORD_KEY", new ArrayList<String>());
      final String sql = "SELECT posTypes, explanations, displayWord FROM spaWordList WHERE spaWordList._id = " + word_id + " ;";
      String definitionSQL = sql;
      if (EngSpaDBHelper.isEnglish(word_id)) {
         definitionSQL = "SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = " + word_id + " ;";
      }
      final Cursor cursor = myDataBase.rawQuery(definitionSQL, null);
      if (cursor.getCount() > 0) {
         cursor.moveToFirst();
         do {
            final String explainStr = cursor.getString(1);
            final String posStr = cursor.getString(0);
            if (searchWord.length() > 0) {
               definitionMap.get("WORD_KEY").add(searchWord);
            } else {
               definitionMap.get("WORD_KEY").add(cursor.getString(2));
            }
            definitionMap.get("WORD_KEY").add("" + word_id);
            if (explainStr.trim().length() > 0 && posStr.length() > 0) {
               final String delimeter = "\u0002";
               final String explainItem[] = explainStr.split(delimeter);
               final String posType[] = posStr.split(delimeter);
               if (explainItem.length == posType.length) {
                  for (int i = 0; i < Math.min(3, posType.length); i++) {
                     final String p = posType[i].trim();
                     final String e = explainItem[i].trim();
                     if (p.length() != 0 && e.length() != 0) {
                        final String posWrittenStr = SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(word_id, p));
                        final String delimeter2 = "\u0003";
                        final String firstExplain = e.split(delimeter2)[0];
                        if (!definitionMap.containsKey(firstExplain)) {
                           definitionMap.put(firstExplain, new ArrayList<String>());
                        }
                        final ArrayList<String> wList = definitionMap.get(firstExplain);
                        if (!wList.contains(posWrittenStr)) {
                           wList.add(posWrittenStr);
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
   public final LinkedHashMap<String, ArrayList<String>> getRandomWord(final String keyWord) {
      return getRandomWord(keyWord, true);
   }

   @Override
   public final LinkedHashMap<String, ArrayList<String>> getRandomWord(final String keyWord, final boolean alwaysPick) {
      String selectedConstraint;
      if (alwaysPick) {
         selectedConstraint = "isSelectable = 1";
      } else {
         selectedConstraint = "isSelectable = 1 or isSelectable = 0";
      }
      String sql = "";
      final LinkedHashMap<String, ArrayList<String>> definitionMap = new LinkedHashMap<String, ArrayList<String>>();
      if (keyWord.equals("spa")) {
         sql = "SELECT _id, displayWord FROM spaWordList WHERE " + selectedConstraint + " ORDER BY RANDOM() LIMIT 1;";
      } else if (keyWord.equals("eng")) {
         sql = "SELECT _id, displayWord FROM engWordList WHERE " + selectedConstraint + " ORDER BY RANDOM() LIMIT 1;";
      } else {
         final int sourceLang = (int) (Math.random() * 2);
         if (sourceLang == 0) {
            sql = "SELECT _id, displayWord FROM spaWordList WHERE " + selectedConstraint + " ORDER BY RANDOM() LIMIT 1;";
         } else {
            sql = "SELECT _id, displayWord FROM engWordList WHERE " + selectedConstraint + " ORDER BY RANDOM() LIMIT 1;";
         }
      }

      final Cursor cursor = myDataBase.rawQuery(sql, null);
      if (cursor.getCount() > 0) {
         cursor.moveToFirst();
         final String searchWord = cursor.getString(1);
         final int word_id = Integer.parseInt(cursor.getString(0));
         cursor.close();
         return getSelectedDefinition(word_id, searchWord);
      } else {
         cursor.close();
         return definitionMap;
      }
   }

   @Override
   public final ArrayList<String> getWordDefinitionList(final int wordId, final int desiredEntryIndex) {
      final ArrayList<String> definitionList = new ArrayList<String>();
      final String spaSQL = "SELECT  explanations FROM spaWordList WHERE spaWordList._id = " + wordId + " ;";
      String definitionSQL = spaSQL;
      if (EngSpaDBHelper.isEnglish(wordId)) {
         definitionSQL = "SELECT  explanations FROM engWordList WHERE engWordList._id = " + wordId + " ;";
      }
      final Cursor cursor = myDataBase.rawQuery(definitionSQL, null);
      if (cursor.getCount() > 0) {
         cursor.moveToFirst();
         int index = 0;
         do {
            final String explainStr = cursor.getString(0);
            if (explainStr.trim().length() > 0) {
               final String delimeter = "\u0002";
               final String explainItem[] = explainStr.split(delimeter);
               for (int i = 0; i < explainItem.length; i++) {
                  final String e = explainItem[i].trim();
                  if (e.length() != 0) {
                     final String explainEntries[] = e.split("\u0003");
                     for (int n = 0; n < explainEntries.length; n++) {
                        index++;
                        if (desiredEntryIndex != 0 && desiredEntryIndex != index) {
                           continue;
                        }
                        // Drop bracketed notes, then split the entry into its single meanings.
                        final String removeParenthesesComponents[] =
                              explainEntries[n].replaceAll("\\([^\\(\\)]*\\)", "").split("[,/;\uff1b]");
                        for (int p = 0; p < removeParenthesesComponents.length; p++) {
                           final String removedParenthesesComponent = removeParenthesesComponents[p].trim();
                           if (removedParenthesesComponent.length() > 1 &&
                                 (removedParenthesesComponent.endsWith("\u7684") || removedParenthesesComponent.endsWith("\u5730"))) {
                              final String withoutSuffix = removedParenthesesComponent.substring(0,
                                    removedParenthesesComponent.length() - 1);

                              if (!definitionList.contains(withoutSuffix.trim())) {
                                 definitionList.add(withoutSuffix.trim());
                              }
                           }
                           if (!definitionList.contains(removedParenthesesComponent.trim())) {
                              definitionList.add(removedParenthesesComponent.trim());
                           }
                        }

                     }

                  }
               }

            }
         } while (cursor.moveToNext());
      }
      cursor.close();

      Collections.sort(definitionList, new Comparator() {

         @Override
         public int compare(final Object obj1, final Object obj2) {

            final String lhs = (String) obj1;
            final String rhs = (String) obj2;
            return lhs.length() - rhs.length();
         }

      });

      definitionList.toString();
      final boolean old_from_google = SharedClass.from_google;

      return definitionList;
   }

   @Override
   public final ArrayList getRelatedWords(final String word_id, final int word_id_int, final boolean restrict) {
      final ArrayList relatedWordList = new ArrayList();
      Cursor cursor = null;
      try {
         final String sql = "SELECT spaWordList._id, spaWordList.displayWord,  posTypes, explanations FROM relationList, spaWordList WHERE relationList.linkage_id = spaWordList._id AND relationList.wordList_id = " + word_id_int + (!restrict ? "" : " LIMIT 4") + ";";
         cursor = myDataBase.rawQuery(sql, null);
         if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
               String definition = "";
               final String relatedWord_id = cursor.getString(0);
               final String relatedWord = cursor.getString(1);
               final String explainStr = cursor.getString(3);

               final String posType = cursor.getString(2);

               final ArrayList statusList = new ArrayList();

               if (explainStr.trim().length() > 0 && posType.length() > 0) {
                  final String delimeter = "\u0002";
                  final String explainItem[] = explainStr.split(delimeter);
                  final String posTypeItem[] = posType.split(delimeter);
                  if (explainItem.length == posTypeItem.length) {
                     for (int i = 0; i < posTypeItem.length; i++) {
                        final String p = posTypeItem[i].trim();
                        final String e = explainItem[i].trim();
                        if (p.length() != 0 && e.length() != 0) {
                           SharedClass.wordUsageType(myContext,
                                 LangConfig.decryptEncryptedCode(Integer.parseInt(relatedWord_id), p));
                           final String lines[] = e.split("\u0003");
                           for (int j = 0; j < lines.length; j++) {
                              final String line = lines[j];
                              if (!statusList.contains(line)) {
                                 statusList.add(line);
                                 if (definition.length() != 0) {
                                    definition += "; " + line;
                                 } else {
                                    definition = line;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
               // Without a definition, fall back to the first non-empty part of the display word.
               if (definition.length() == 0) {
                  final String rsStr1 = cursor.getString(0);
                  final String rsStr2 = cursor.getString(1);
                  if (rsStr1.trim().length() > 0 && rsStr2.length() > 0) {
                     final String delimeter = "\u0002";
                     final String chsItem[] = rsStr1.split(delimeter);
                     final String pinyinItem[] = rsStr2.split(delimeter);
                     if (chsItem.length == pinyinItem.length) {
                        for (int i = 0; i < chsItem.length; i++) {
                           final String c = chsItem[i].trim();
                           final String pin = pinyinItem[i].trim();
                           if (c.length() != 0 && pin.length() != 0) {
                              SharedClass.chiDefType(LangConfig.decryptEncryptedCode(Integer.parseInt(relatedWord_id), c));
                              if (definition.length() == 0) {
                                 definition = pin;
                                 break;
                              }
                           }
                        }
                     }
                  }
               }

               relatedWordList.add(new SearchResultList(Integer.parseInt(relatedWord_id), relatedWord, "", "", definition));

            } while (cursor.moveToNext());
         }
         cursor.close();
      } catch (final Exception e1) {
         SharedClass.appendLog(e1);
         if (cursor != null) {
            cursor.close();
         }
      }
      return relatedWordList;
   }

   @Override
   public final String getWordById(final String word_id) {
      if (word_id.trim().length() == 0) {
         return "";
      }
      String getWord = "SELECT displayWord FROM spaWordList WHERE _id=" + word_id + ";";
      if (EngSpaDBHelper.isEnglish(Integer.parseInt(word_id))) {
         getWord = "SELECT displayWord FROM engWordList WHERE _id=" + word_id + ";";
      }
      final Cursor cursor = myDataBase.rawQuery(getWord, null);
      if (cursor.getCount() > 0) {
         cursor.moveToFirst();
         final String word = cursor.getString(0);
         cursor.close();
         return word;
      }
      cursor.close();
      return word_id;
   }

   @Override
   public final void loadIndex() {
      // Entries 0-623 index the English word list, entries 624-1015 the Spanish one.
      termIndexList[0] =
            new TermIndexList("\"k", 1);
      termIndexList[1] =
            new TermIndexList("&", 2);
      termIndexList[2] =
            new TermIndexList("*e", 3);
      termIndexList[3] =
            new TermIndexList("10", 4);
      termIndexList[4] =
            new TermIndexList("12", 5);
      termIndexList[5] =
            new TermIndexList("13", 6);
      termIndexList[6] =
            new TermIndexList("19", 7);
      termIndexList[7] =
            new TermIndexList("20", 8);
      termIndexList[8] =
            new TermIndexList("2g", 9);
      termIndexList[9] =
            new TermIndexList("3d", 10);
      termIndexList[10] =
            new TermIndexList("3g", 12);
      termIndexList[11] =
            new TermIndexList("41", 13);
      termIndexList[12] =
            new TermIndexList("4t", 14);
      termIndexList[13] =
            new TermIndexList("4w", 17);
      termIndexList[14] =
            new TermIndexList("7e", 18);
      termIndexList[15] =
            new TermIndexList("7u", 19);
      termIndexList[16] =
            new TermIndexList("8v", 20);
      termIndexList[17] =
            new TermIndexList("9 ", 21);
      termIndexList[18] =
            new TermIndexList("91", 22);
      termIndexList[19] =
            new TermIndexList("@", 23);
      termIndexList[20] =
            new TermIndexList("a", 24);
      termIndexList[21] =
            new TermIndexList("a ", 25);
      termIndexList[22] =
            new TermIndexList("a/", 131);
      termIndexList[23] =
            new TermIndexList("a4", 133);
      termIndexList[24] =
            new TermIndexList("aa", 134);
      termIndexList[25] =
            new TermIndexList("ab", 155);
      termIndexList[26] =
            new TermIndexList("ac", 806);
      termIndexList[27] =
            new TermIndexList("ad", 1751);
      termIndexList[28] =
            new TermIndexList("ae", 2450);
      termIndexList[29] =
            new TermIndexList("af", 2604);
      termIndexList[30] =
            new TermIndexList("ag", 2855);
      termIndexList[31] =
            new TermIndexList("ah", 3145);
      termIndexList[32] =
            new TermIndexList("ai", 3169);
      termIndexList[33] =
            new TermIndexList("aj", 3459);
      termIndexList[34] =
            new TermIndexList("ak", 3465);
      termIndexList[35] =
            new TermIndexList("al", 3485);
      termIndexList[36] =
            new TermIndexList("am", 4431);
      termIndexList[37] =
            new TermIndexList("an", 4975);
      termIndexList[38] =
            new TermIndexList("ao", 6293);
      termIndexList[39] =
            new TermIndexList("ap", 6310);
      termIndexList[40] =
            new TermIndexList("aq", 6905);
      termIndexList[41] =
            new TermIndexList("ar", 6949);
      termIndexList[42] =
            new TermIndexList("as", 7802);
      termIndexList[43] =
            new TermIndexList("at", 8602);
      termIndexList[44] =
            new TermIndexList("au", 9149);
      termIndexList[45] =
            new TermIndexList("av", 9629);
      termIndexList[46] =
            new TermIndexList("aw", 9820);
      termIndexList[47] =
            new TermIndexList("ax", 9900);
      termIndexList[48] =
            new TermIndexList("ay", 9937);
      termIndexList[49] =
            new TermIndexList("az", 9953);
      termIndexList[50] =
            new TermIndexList("b", 9988);
      termIndexList[51] =
            new TermIndexList("b ", 9989);
      termIndexList[52] =
            new TermIndexList("b&", 9993);
      termIndexList[53] =
            new TermIndexList("b/", 9994);
      termIndexList[54] =
            new TermIndexList("b2", 9997);
      termIndexList[55] =
            new TermIndexList("ba", 9998);
      termIndexList[56] =
            new TermIndexList("bb", 11761);
      termIndexList[57] =
            new TermIndexList("bc", 11770);
      termIndexList[58] =
            new TermIndexList("bd", 11776);
      termIndexList[59] =
            new TermIndexList("be", 11778);
      termIndexList[60] =
            new TermIndexList("bf", 13797);
      termIndexList[61] =
            new TermIndexList("bg", 13800);
      termIndexList[62] =
            new TermIndexList("bh", 13803);
      termIndexList[63] =
            new TermIndexList("bi", 13816);
      termIndexList[64] =
            new TermIndexList("bj", 14694);
      termIndexList[65] =
            new TermIndexList("bl", 14698);
      termIndexList[66] =
            new TermIndexList("bm", 15604);
      termIndexList[67] =
            new TermIndexList("bn", 15609);
      termIndexList[68] =
            new TermIndexList("bo", 15620);
      termIndexList[69] =
            new TermIndexList("bp", 16685);
      termIndexList[70] =
            new TermIndexList("bq", 16691);
      termIndexList[71] =
            new TermIndexList("br", 16692);
      termIndexList[72] =
            new TermIndexList("bs", 17944);
      termIndexList[73] =
            new TermIndexList("bt", 17947);
      termIndexList[74] =
            new TermIndexList("bu", 17956);
      termIndexList[75] =
            new TermIndexList("bv", 18893);
      termIndexList[76] =
            new TermIndexList("bw", 18894);
      termIndexList[77] =
            new TermIndexList("by", 18896);
      termIndexList[78] =
            new TermIndexList("bz", 19067);
      termIndexList[79] =
            new TermIndexList("c", 19068);
      termIndexList[80] =
            new TermIndexList("c ", 19069);
      termIndexList[81] =
            new TermIndexList("c+", 19076);
      termIndexList[82] =
            new TermIndexList("ca", 19077);
      termIndexList[83] =
            new TermIndexList("cb", 21840);
      termIndexList[84] =
            new TermIndexList("cc", 21846);
      termIndexList[85] =
            new TermIndexList("cd", 21854);
      termIndexList[86] =
            new TermIndexList("ce", 21874);
      termIndexList[87] =
            new TermIndexList("cf", 22372);
      termIndexList[88] =
            new TermIndexList("cg", 22376);
      termIndexList[89] =
            new TermIndexList("ch", 22380);
      termIndexList[90] =
            new TermIndexList("ci", 24051);
      termIndexList[91] =
            new TermIndexList("cj", 24437);
      termIndexList[92] =
            new TermIndexList("ck", 24438);
      termIndexList[93] =
            new TermIndexList("cl", 24439);
      termIndexList[94] =
            new TermIndexList("cm", 25302);
      termIndexList[95] =
            new TermIndexList("cn", 25310);
      termIndexList[96] =
            new TermIndexList("co", 25316);
      termIndexList[97] =
            new TermIndexList("cp", 30292);
      termIndexList[98] =
            new TermIndexList("cr", 30301);
      termIndexList[99] =
            new TermIndexList("cs", 31327);
      termIndexList[100] =
            new TermIndexList("ct", 31336);
      termIndexList[101] =
            new TermIndexList("cu", 31343);
      termIndexList[102] =
            new TermIndexList("cv", 31972);
      termIndexList[103] =
            new TermIndexList("cw", 31976);
      termIndexList[104] =
            new TermIndexList("cy", 31978);
      termIndexList[105] =
            new TermIndexList("cz", 32170);
      termIndexList[106] =
            new TermIndexList("d", 32183);
      termIndexList[107] =
            new TermIndexList("d ", 32184);
      termIndexList[108] =
            new TermIndexList("d&", 32185);
      termIndexList[109] =
            new TermIndexList("d/", 32186);
      termIndexList[110] =
            new TermIndexList("da", 32187);
      termIndexList[111] =
            new TermIndexList("db", 32851);
      termIndexList[112] =
            new TermIndexList("dc", 32856);
      termIndexList[113] =
            new TermIndexList("dd", 32860);
      termIndexList[114] =
            new TermIndexList("de", 32866);
      termIndexList[115] =
            new TermIndexList("df", 36017);
      termIndexList[116] =
            new TermIndexList("dg", 36018);
      termIndexList[117] =
            new TermIndexList("dh", 36019);
      termIndexList[118] =
            new TermIndexList("di", 36030);
      termIndexList[119] =
            new TermIndexList("dj", 38593);
      termIndexList[120] =
            new TermIndexList("dl", 38597);
      termIndexList[121] =
            new TermIndexList("dm", 38600);
      termIndexList[122] =
            new TermIndexList("dn", 38605);
      termIndexList[123] =
            new TermIndexList("do", 38611);
      termIndexList[124] =
            new TermIndexList("dp", 39619);
      termIndexList[125] =
            new TermIndexList("dr", 39622);
      termIndexList[126] =
            new TermIndexList("ds", 40302);
      termIndexList[127] =
            new TermIndexList("dt", 40311);
      termIndexList[128] =
            new TermIndexList("du", 40317);
      termIndexList[129] =
            new TermIndexList("dv", 40658);
      termIndexList[130] =
            new TermIndexList("dw", 40665);
      termIndexList[131] =
            new TermIndexList("dy", 40692);
      termIndexList[132] =
            new TermIndexList("dz", 40815);
      termIndexList[133] =
            new TermIndexList("e", 40817);
      termIndexList[134] =
            new TermIndexList("e ", 40818);
      termIndexList[135] =
            new TermIndexList("ea", 40820);
      termIndexList[136] =
            new TermIndexList("eb", 41076);
      termIndexList[137] =
            new TermIndexList("ec", 41107);
      termIndexList[138] =
            new TermIndexList("ed", 41319);
      termIndexList[139] =
            new TermIndexList("ee", 41476);
      termIndexList[140] =
            new TermIndexList("ef", 41487);
      termIndexList[141] =
            new TermIndexList("eg", 41595);
      termIndexList[142] =
            new TermIndexList("eh", 41664);
      termIndexList[143] =
            new TermIndexList("ei", 41670);
      termIndexList[144] =
            new TermIndexList("ej", 41721);
      termIndexList[145] =
            new TermIndexList("ek", 41739);
      termIndexList[146] =
            new TermIndexList("el", 41745);
      termIndexList[147] =
            new TermIndexList("em", 42278);
      termIndexList[148] =
            new TermIndexList("en", 42755);
      termIndexList[149] =
            new TermIndexList("eo", 43803);
      termIndexList[150] =
            new TermIndexList("ep", 43814);
      termIndexList[151] =
            new TermIndexList("eq", 43994);
      termIndexList[152] =
            new TermIndexList("er", 44104);
      termIndexList[153] =
            new TermIndexList("es", 44312);
      termIndexList[154] =
            new TermIndexList("et", 44573);
      termIndexList[155] =
            new TermIndexList("eu", 44698);
      termIndexList[156] =
            new TermIndexList("ev", 44814);
      termIndexList[157] =
            new TermIndexList("ew", 45118);
      termIndexList[158] =
            new TermIndexList("ex", 45123);
      termIndexList[159] =
            new TermIndexList("ey", 46418);
      termIndexList[160] =
            new TermIndexList("ez", 46479);
      termIndexList[161] =
            new TermIndexList("f", 46484);
      termIndexList[162] =
            new TermIndexList("fa", 46485);
      termIndexList[163] =
            new TermIndexList("fb", 47444);
      termIndexList[164] =
            new TermIndexList("fc", 47446);
      termIndexList[165] =
            new TermIndexList("fd", 47453);
      termIndexList[166] =
            new TermIndexList("fe", 47458);
      termIndexList[167] =
            new TermIndexList("ff", 48133);
      termIndexList[168] =
            new TermIndexList("fh", 48135);
      termIndexList[169] =
            new TermIndexList("fi", 48137);
      termIndexList[170] =
            new TermIndexList("fj", 49261);
      termIndexList[171] =
            new TermIndexList("fl", 49262);
      termIndexList[172] =
            new TermIndexList("fm", 50124);
      termIndexList[173] =
            new TermIndexList("fn", 50125);
      termIndexList[174] =
            new TermIndexList("fo", 50127);
      termIndexList[175] =
            new TermIndexList("fp", 51440);
      termIndexList[176] =
            new TermIndexList("fr", 51443);
      termIndexList[177] =
            new TermIndexList("fs", 52386);
      termIndexList[178] =
            new TermIndexList("ft", 52391);
      termIndexList[179] =
            new TermIndexList("fu", 52396);
      termIndexList[180] =
            new TermIndexList("fw", 52877);
      termIndexList[181] =
            new TermIndexList("fx", 52879);
      termIndexList[182] =
            new TermIndexList("fy", 52880);
      termIndexList[183] =
            new TermIndexList("g", 52884);
      termIndexList[184] =
            new TermIndexList("g ", 52885);
      termIndexList[185] =
            new TermIndexList("ga", 52888);
      termIndexList[186] =
            new TermIndexList("gb", 53731);
      termIndexList[187] =
            new TermIndexList("gc", 53733);
      termIndexList[188] =
            new TermIndexList("gd", 53734);
      termIndexList[189] =
            new TermIndexList("ge", 53737);
      termIndexList[190] =
            new TermIndexList("gf", 54476);
      termIndexList[191] =
            new TermIndexList("gh", 54479);
      termIndexList[192] =
            new TermIndexList("gi", 54520);
      termIndexList[193] =
            new TermIndexList("gk", 54881);
      termIndexList[194] =
            new TermIndexList("gl", 54882);
      termIndexList[195] =
            new TermIndexList("gm", 55345);
      termIndexList[196] =
            new TermIndexList("gn", 55352);
      termIndexList[197] =
            new TermIndexList("go", 55388);
      termIndexList[198] =
            new TermIndexList("gp", 56276);
      termIndexList[199] =
            new TermIndexList("gq", 56281);
      termIndexList[200] =
            new TermIndexList("gr", 56282);
      termIndexList[201] =
            new TermIndexList("gs", 57372);
      termIndexList[202] =
            new TermIndexList("gt", 57379);
      termIndexList[203] =
            new TermIndexList("gu", 57383);
      termIndexList[204] =
            new TermIndexList("gw", 57764);
      termIndexList[205] =
            new TermIndexList("gy", 57767);
      termIndexList[206] =
            new TermIndexList("h", 57824);
      termIndexList[207] =
            new TermIndexList("h ", 57825);
      termIndexList[208] =
            new TermIndexList("ha", 57826);
      termIndexList[209] =
            new TermIndexList("hc", 59467);
      termIndexList[210] =
            new TermIndexList("hd", 59469);
      termIndexList[211] =
            new TermIndexList("he", 59474);
      termIndexList[212] =
            new TermIndexList("hf", 60738);
      termIndexList[213] =
            new TermIndexList("hg", 60739);
      termIndexList[214] =
            new TermIndexList("hi", 60740);
      termIndexList[215] =
            new TermIndexList("hl", 61469);
      termIndexList[216] =
            new TermIndexList("hm", 61471);
      termIndexList[217] =
            new TermIndexList("hn", 61474);
      termIndexList[218] =
            new TermIndexList("ho", 61476);
      termIndexList[219] =
            new TermIndexList("hp", 62644);
      termIndexList[220] =
            new TermIndexList("hq", 62646);
      termIndexList[221] =
            new TermIndexList("hr", 62647);
      termIndexList[222] =
            new TermIndexList("hs", 62652);
      termIndexList[223] =
            new TermIndexList("ht", 62654);
      termIndexList[224] =
            new TermIndexList("hu", 62661);
      termIndexList[225] =
            new TermIndexList("hv", 63040);
      termIndexList[226] =
            new TermIndexList("hw", 63041);
      termIndexList[227] =
            new TermIndexList("hy", 63042);
      termIndexList[228] =
            new TermIndexList("hz", 63607);
      termIndexList[229] =
            new TermIndexList("i", 63608);
      termIndexList[230] =
            new TermIndexList("i ", 63609);
      termIndexList[231] =
            new TermIndexList("ia", 63721);
      termIndexList[232] =
            new TermIndexList("ib", 63745);
      termIndexList[233] =
            new TermIndexList("ic", 63769);
      termIndexList[234] =
            new TermIndexList("id", 63878);
      termIndexList[235] =
            new TermIndexList("ie", 64041);
      termIndexList[236] =
            new TermIndexList("if", 64045);
      termIndexList[237] =
            new TermIndexList("ig", 64077);
      termIndexList[238] =
            new TermIndexList("ih", 64124);
      termIndexList[239] =
            new TermIndexList("ii", 64125);
      termIndexList[240] =
            new TermIndexList("ik", 64130);
      termIndexList[241] =
            new TermIndexList("il", 64131);
      termIndexList[242] =
            new TermIndexList("im", 64293);
      termIndexList[243] =
            new TermIndexList("in", 65105);
      termIndexList[244] =
            new TermIndexList("io", 69275);
      termIndexList[245] =
            new TermIndexList("ip", 69321);
      termIndexList[246] =
            new TermIndexList("iq", 69337);
      termIndexList[247] =
            new TermIndexList("ir", 69338);
      termIndexList[248] =
            new TermIndexList("is", 69592);
      termIndexList[249] =
            new TermIndexList("it", 69842);
      termIndexList[250] =
            new TermIndexList("iu", 70136);
      termIndexList[251] =
            new TermIndexList("iv", 70137);
      termIndexList[252] =
            new TermIndexList("iw", 70155);
      termIndexList[253] =
            new TermIndexList("ix", 70157);
      termIndexList[254] =
            new TermIndexList("iy", 70160);
      termIndexList[255] =
            new TermIndexList("iz", 70161);
      termIndexList[256] =
            new TermIndexList("j", 70163);
      termIndexList[257] =
            new TermIndexList("j ", 70164);
      termIndexList[258] =
            new TermIndexList("j/", 70165);
      termIndexList[259] =
            new TermIndexList("ja", 70167);
      termIndexList[260] =
            new TermIndexList("jb", 70485);
      termIndexList[261] =
            new TermIndexList("jc", 70486);
      termIndexList[262] =
            new TermIndexList("jd", 70488);
      termIndexList[263] =
            new TermIndexList("je", 70490);
      termIndexList[264] =
            new TermIndexList("jf", 70761);
      termIndexList[265] =
            new TermIndexList("jh", 70763);
      termIndexList[266] =
            new TermIndexList("ji", 70764);
      termIndexList[267] =
            new TermIndexList("jl", 70883);
      termIndexList[268] =
            new TermIndexList("jm", 70884);
      termIndexList[269] =
            new TermIndexList("jn", 70885);
      termIndexList[270] =
            new TermIndexList("jo", 70886);
      termIndexList[271] =
            new TermIndexList("jp", 71305);
      termIndexList[272] =
            new TermIndexList("jr", 71310);
      termIndexList[273] =
            new TermIndexList("js", 71311);
      termIndexList[274] =
            new TermIndexList("jt", 71312);
      termIndexList[275] =
            new TermIndexList("ju", 71313);
      termIndexList[276] =
            new TermIndexList("jv", 71692);
      termIndexList[277] =
            new TermIndexList("k", 71693);
      termIndexList[278] =
            new TermIndexList("ka", 71694);
      termIndexList[279] =
            new TermIndexList("kb", 71864);
      termIndexList[280] =
            new TermIndexList("kc", 71866);
      termIndexList[281] =
            new TermIndexList("ke", 71868);
      termIndexList[282] =
            new TermIndexList("kg", 72232);
      termIndexList[283] =
            new TermIndexList("kh", 72234);
      termIndexList[284] =
            new TermIndexList("ki", 72251);
      termIndexList[285] =
            new TermIndexList("kk", 72587);
      termIndexList[286] =
            new TermIndexList("kl", 72588);
      termIndexList[287] =
            new TermIndexList("km", 72615);
      termIndexList[288] =
            new TermIndexList("kn", 72616);
      termIndexList[289] =
            new TermIndexList("ko", 72846);
      termIndexList[290] =
            new TermIndexList("kp", 72927);
      termIndexList[291] =
            new TermIndexList("kr", 72929);
      termIndexList[292] =
            new TermIndexList("ks", 72964);
      termIndexList[293] =
            new TermIndexList("ku", 72966);
      termIndexList[294] =
            new TermIndexList("kv", 73002);
      termIndexList[295] =
            new TermIndexList("kw", 73004);
      termIndexList[296] =
            new TermIndexList("ky", 73015);
      termIndexList[297] =
            new TermIndexList("l", 73029);
      termIndexList[298] =
            new TermIndexList("la", 73030);
      termIndexList[299] =
            new TermIndexList("lb", 74330);
      termIndexList[300] =
            new TermIndexList("lc", 74334);
      termIndexList[301] =
            new TermIndexList("ld", 74336);
      termIndexList[302] =
            new TermIndexList("le", 74338);
      termIndexList[303] =
            new TermIndexList("lg", 75309);
      termIndexList[304] =
            new TermIndexList("li", 75310);
      termIndexList[305] =
            new TermIndexList("ll", 76505);
      termIndexList[306] =
            new TermIndexList("lm", 76510);
      termIndexList[307] =
            new TermIndexList("ln", 76511);
      termIndexList[308] =
            new TermIndexList("lo", 76513);
      termIndexList[309] =
            new TermIndexList("lp", 77527);
      termIndexList[310] =
            new TermIndexList("ls", 77532);
      termIndexList[311] =
            new TermIndexList("lt", 77536);
      termIndexList[312] =
            new TermIndexList("lu", 77544);
      termIndexList[313] =
            new TermIndexList("ly", 77871);
      termIndexList[314] =
            new TermIndexList("lz", 77961);
      termIndexList[315] =
            new TermIndexList("m", 77965);
      termIndexList[316] =
            new TermIndexList("ma", 77966);
      termIndexList[317] =
            new TermIndexList("mb", 80412);
      termIndexList[318] =
            new TermIndexList("mc", 80420);
      termIndexList[319] =
            new TermIndexList("md", 80454);
      termIndexList[320] =
            new TermIndexList("me", 80456);
      termIndexList[321] =
            new TermIndexList("mf", 81775);
      termIndexList[322] =
            new TermIndexList("mg", 81777);
      termIndexList[323] =
            new TermIndexList("mh", 81779);
      termIndexList[324] =
            new TermIndexList("mi", 81780);
      termIndexList[325] =
            new TermIndexList("mk", 83356);
      termIndexList[326] =
            new TermIndexList("ml", 83359);
      termIndexList[327] =
            new TermIndexList("mm", 83365);
      termIndexList[328] =
            new TermIndexList("mn", 83369);
      termIndexList[329] =
            new TermIndexList("mo", 83378);
      termIndexList[330] =
            new TermIndexList("mp", 84740);
      termIndexList[331] =
            new TermIndexList("mr", 84754);
      termIndexList[332] =
            new TermIndexList("ms", 84760);
      termIndexList[333] =
            new TermIndexList("mt", 84771);
      termIndexList[334] =
            new TermIndexList("mu", 84777);
      termIndexList[335] =
            new TermIndexList("mw", 85410);
      termIndexList[336] =
            new TermIndexList("mx", 85411);
      termIndexList[337] =
            new TermIndexList("my", 85412);
      termIndexList[338] =
            new TermIndexList("n", 85593);
      termIndexList[339] =
            new TermIndexList("n ", 85594);
      termIndexList[340] =
            new TermIndexList("n/", 85595);
      termIndexList[341] =
            new TermIndexList("na", 85596);
      termIndexList[342] =
            new TermIndexList("nb", 86175);
      termIndexList[343] =
            new TermIndexList("nc", 86180);
      termIndexList[344] =
            new TermIndexList("nd", 86183);
      termIndexList[345] =
            new TermIndexList("ne", 86186);
      termIndexList[346] =
            new TermIndexList("nf", 87061);
      termIndexList[347] =
            new TermIndexList("nh", 87065);
      termIndexList[348] =
            new TermIndexList("ni", 87067);
      termIndexList[349] =
            new TermIndexList("nj", 87409);
      termIndexList[350] =
            new TermIndexList("nk", 87410);
      termIndexList[351] =
            new TermIndexList("nl", 87411);
      termIndexList[352] =
            new TermIndexList("nm", 87413);
      termIndexList[353] =
            new TermIndexList("nn", 87416);
      termIndexList[354] =
            new TermIndexList("no", 87420);
      termIndexList[355] =
            new TermIndexList("np", 88907);
      termIndexList[356] =
            new TermIndexList("nr", 88910);
      termIndexList[357] =
            new TermIndexList("ns", 88914);
      termIndexList[358] =
            new TermIndexList("nt", 88920);
      termIndexList[359] =
            new TermIndexList("nu", 88924);
      termIndexList[360] =
            new TermIndexList("nv", 89218);
      termIndexList[361] =
            new TermIndexList("nw", 89219);
      termIndexList[362] =
            new TermIndexList("ny", 89222);
      termIndexList[363] =
            new TermIndexList("o", 89254);
      termIndexList[364] =
            new TermIndexList("o ", 89255);
      termIndexList[365] =
            new TermIndexList("oa", 89257);
      termIndexList[366] =
            new TermIndexList("ob", 89284);
      termIndexList[367] =
            new TermIndexList("oc", 89630);
      termIndexList[368] =
            new TermIndexList("od", 89762);
      termIndexList[369] =
            new TermIndexList("oe", 89837);
      termIndexList[370] =
            new TermIndexList("of", 89861);
      termIndexList[371] =
            new TermIndexList("og", 90118);
      termIndexList[372] =
            new TermIndexList("oh", 90125);
      termIndexList[373] =
            new TermIndexList("oi", 90141);
      termIndexList[374] =
            new TermIndexList("oj", 90197);
      termIndexList[375] =
            new TermIndexList("ok", 90198);
      termIndexList[376] =
            new TermIndexList("ol", 90216);
      termIndexList[377] =
            new TermIndexList("om", 90366);
      termIndexList[378] =
            new TermIndexList("on", 90438);
      termIndexList[379] =
            new TermIndexList("oo", 90877);
      termIndexList[380] =
            new TermIndexList("op", 90914);
      termIndexList[381] =
            new TermIndexList("or", 91293);
      termIndexList[382] =
            new TermIndexList("os", 91711);
      termIndexList[383] =
            new TermIndexList("ot", 91867);
      termIndexList[384] =
            new TermIndexList("ou", 91921);
      termIndexList[385] =
            new TermIndexList("ov", 92412);
      termIndexList[386] =
            new TermIndexList("ow", 93255);
      termIndexList[387] =
            new TermIndexList("ox", 93286);
      termIndexList[388] =
            new TermIndexList("oy", 93363);
      termIndexList[389] =
            new TermIndexList("oz", 93371);
      termIndexList[390] =
            new TermIndexList("p", 93391);
      termIndexList[391] =
            new TermIndexList("p ", 93392);
      termIndexList[392] =
            new TermIndexList("pa", 93393);
      termIndexList[393] =
            new TermIndexList("pb", 95185);
      termIndexList[394] =
            new TermIndexList("pc", 95186);
      termIndexList[395] =
            new TermIndexList("pd", 95209);
      termIndexList[396] =
            new TermIndexList("pe", 95215);
      termIndexList[397] =
            new TermIndexList("pf", 96594);
      termIndexList[398] =
            new TermIndexList("pg", 96597);
      termIndexList[399] =
            new TermIndexList("ph", 96603);
      termIndexList[400] =
            new TermIndexList("pi", 97303);
      termIndexList[401] =
            new TermIndexList("pj", 98042);
      termIndexList[402] =
            new TermIndexList("pk", 98043);
      termIndexList[403] =
            new TermIndexList("pl", 98046);
      termIndexList[404] =
            new TermIndexList("pm", 98820);
      termIndexList[405] =
            new TermIndexList("pn", 98824);
      termIndexList[406] =
            new TermIndexList("po", 98861);
      termIndexList[407] =
            new TermIndexList("pp", 100238);
      termIndexList[408] =
            new TermIndexList("pq", 100244);
      termIndexList[409] =
            new TermIndexList("pr", 100245);
      termIndexList[410] =
            new TermIndexList("ps", 103121);
      termIndexList[411] =
            new TermIndexList("pt", 103343);
      termIndexList[412] =
            new TermIndexList("pu", 103364);
      termIndexList[413] =
            new TermIndexList("pv", 104289);
      termIndexList[414] =
            new TermIndexList("pw", 104292);
      termIndexList[415] =
            new TermIndexList("px", 104295);
      termIndexList[416] =
            new TermIndexList("py", 104296);
      termIndexList[417] =
            new TermIndexList("q", 104387);
      termIndexList[418] =
            new TermIndexList("q ", 104388);
      termIndexList[419] =
            new TermIndexList("qa", 104393);
      termIndexList[420] =
            new TermIndexList("qb", 104399);
      termIndexList[421] =
            new TermIndexList("qc", 104400);
      termIndexList[422] =
            new TermIndexList("qd", 104401);
      termIndexList[423] =
            new TermIndexList("qe", 104402);
      termIndexList[424] =
            new TermIndexList("qi", 104403);
      termIndexList[425] =
            new TermIndexList("qm", 104405);
      termIndexList[426] =
            new TermIndexList("qo", 104406);
      termIndexList[427] =
            new TermIndexList("qt", 104407);
      termIndexList[428] =
            new TermIndexList("qu", 104408);
      termIndexList[429] =
            new TermIndexList("qv", 104965);
      termIndexList[430] =
            new TermIndexList("qw", 104966);
      termIndexList[431] =
            new TermIndexList("r", 104967);
      termIndexList[432] =
            new TermIndexList("r ", 104968);
      termIndexList[433] =
            new TermIndexList("r&", 104971);
      termIndexList[434] =
            new TermIndexList("ra", 104972);
      termIndexList[435] =
            new TermIndexList("rb", 106003);
      termIndexList[436] =
            new TermIndexList("rc", 106005);
      termIndexList[437] =
            new TermIndexList("rd", 106007);
      termIndexList[438] =
            new TermIndexList("re", 106012);
      termIndexList[439] =
            new TermIndexList("rf", 110501);
      termIndexList[440] =
            new TermIndexList("rg", 110505);
      termIndexList[441] =
            new TermIndexList("rh", 110507);
      termIndexList[442] =
            new TermIndexList("ri", 110624);
      termIndexList[443] =
            new TermIndexList("rm", 111105);
      termIndexList[444] =
            new TermIndexList("rn", 111107);
      termIndexList[445] =
            new TermIndexList("ro", 111109);
      termIndexList[446] =
            new TermIndexList("rp", 111894);
      termIndexList[447] =
            new TermIndexList("rr", 111897);
      termIndexList[448] =
            new TermIndexList("rs", 111898);
      termIndexList[449] =
            new TermIndexList("rt", 111904);
      termIndexList[450] =
            new TermIndexList("ru", 111910);
      termIndexList[451] =
            new TermIndexList("rv", 112345);
      termIndexList[452] =
            new TermIndexList("rw", 112347);
      termIndexList[453] =
            new TermIndexList("ry", 112351);
      termIndexList[454] =
            new TermIndexList("s", 112358);
      termIndexList[455] =
            new TermIndexList("sa", 112359);
      termIndexList[456] =
            new TermIndexList("sc", 113535);
      termIndexList[457] =
            new TermIndexList("sd", 114573);
      termIndexList[458] =
            new TermIndexList("se", 114577);
      termIndexList[459] =
            new TermIndexList("sf", 116611);
      termIndexList[460] =
            new TermIndexList("sg", 116612);
      termIndexList[461] =
            new TermIndexList("sh", 116615);
      termIndexList[462] =
            new TermIndexList("si", 117959);
      termIndexList[463] =
            new TermIndexList("sk", 118883);
      termIndexList[464] =
            new TermIndexList("sl", 119145);
      termIndexList[465] =
            new TermIndexList("sm", 119699);
      termIndexList[466] =
            new TermIndexList("sn", 120034);
      termIndexList[467] =
            new TermIndexList("so", 120358);
      termIndexList[468] =
            new TermIndexList("sp", 121383);
      termIndexList[469] =
            new TermIndexList("sq", 122689);
      termIndexList[470] =
            new TermIndexList("sr", 122877);
      termIndexList[471] =
            new TermIndexList("ss", 122880);
      termIndexList[472] =
            new TermIndexList("st", 122885);
      termIndexList[473] =
            new TermIndexList("su", 125157);
      termIndexList[474] =
            new TermIndexList("sv", 126810);
      termIndexList[475] =
            new TermIndexList("sw", 126817);
      termIndexList[476] =
            new TermIndexList("sy", 127191);
      termIndexList[477] =
            new TermIndexList("t", 127517);
      termIndexList[478] =
            new TermIndexList("ta", 127518);
      termIndexList[479] =
            new TermIndexList("tb", 128543);
      termIndexList[480] =
            new TermIndexList("tc", 128545);
      termIndexList[481] =
            new TermIndexList("td", 128553);
      termIndexList[482] =
            new TermIndexList("te", 128555);
      termIndexList[483] =
            new TermIndexList("tf", 129546);
      termIndexList[484] =
            new TermIndexList("tg", 129551);
      termIndexList[485] =
            new TermIndexList("th", 129552);
      termIndexList[486] =
            new TermIndexList("ti", 131444);
      termIndexList[487] =
            new TermIndexList("tj", 131930);
      termIndexList[488] =
            new TermIndexList("tk", 131931);
      termIndexList[489] =
            new TermIndexList("tl", 131933);
      termIndexList[490] =
            new TermIndexList("tm", 131935);
      termIndexList[491] =
            new TermIndexList("tn", 131940);
      termIndexList[492] =
            new TermIndexList("to", 131944);
      termIndexList[493] =
            new TermIndexList("tp", 132961);
      termIndexList[494] =
            new TermIndexList("tr", 132962);
      termIndexList[495] =
            new TermIndexList("ts", 134463);
      termIndexList[496] =
            new TermIndexList("tt", 134476);
      termIndexList[497] =
            new TermIndexList("tu", 134478);
      termIndexList[498] =
            new TermIndexList("tv", 134892);
      termIndexList[499] =
            new TermIndexList("tw", 134912);
      termIndexList[500] =
            new TermIndexList("tx", 135134);
      termIndexList[501] =
            new TermIndexList("ty", 135137);
      termIndexList[502] =
            new TermIndexList("tz", 135234);
      termIndexList[503] =
            new TermIndexList("u", 135237);
      termIndexList[504] =
            new TermIndexList("u ", 135238);
      termIndexList[505] =
            new TermIndexList("ua", 135242);
      termIndexList[506] =
            new TermIndexList("ub", 135245);
      termIndexList[507] =
            new TermIndexList("uc", 135253);
      termIndexList[508] =
            new TermIndexList("ud", 135255);
      termIndexList[509] =
            new TermIndexList("uf", 135259);
      termIndexList[510] =
            new TermIndexList("ug", 135260);
      termIndexList[511] =
            new TermIndexList("uh", 135270);
      termIndexList[512] =
            new TermIndexList("ui", 135273);
      termIndexList[513] =
            new TermIndexList("uj", 135277);
      termIndexList[514] =
            new TermIndexList("uk", 135278);
      termIndexList[515] =
            new TermIndexList("ul", 135289);
      termIndexList[516] =
            new TermIndexList("um", 135364);
      termIndexList[517] =
            new TermIndexList("un", 135410);
      termIndexList[518] =
            new TermIndexList("up", 138730);
      termIndexList[519] =
            new TermIndexList("ur", 138980);
      termIndexList[520] =
            new TermIndexList("us", 139123);
      termIndexList[521] =
            new TermIndexList("ut", 139228);
      termIndexList[522] =
            new TermIndexList("uu", 139291);
      termIndexList[523] =
            new TermIndexList("uv", 139294);
      termIndexList[524] =
            new TermIndexList("ux", 139307);
      termIndexList[525] =
            new TermIndexList("uz", 139312);
      termIndexList[526] =
            new TermIndexList("v", 139319);
      termIndexList[527] =
            new TermIndexList("v ", 139320);
      termIndexList[528] =
            new TermIndexList("va", 139321);
      termIndexList[529] =
            new TermIndexList("vb", 139780);
      termIndexList[530] =
            new TermIndexList("vc", 139784);
      termIndexList[531] =
            new TermIndexList("vd", 139787);
      termIndexList[532] =
            new TermIndexList("ve", 139789);
      termIndexList[533] =
            new TermIndexList("vf", 140331);
      termIndexList[534] =
            new TermIndexList("vg", 140332);
      termIndexList[535] =
            new TermIndexList("vh", 140334);
      termIndexList[536] =
            new TermIndexList("vi", 140336);
      termIndexList[537] =
            new TermIndexList("vl", 140947);
      termIndexList[538] =
            new TermIndexList("vm", 140953);
      termIndexList[539] =
            new TermIndexList("vo", 140956);
      termIndexList[540] =
            new TermIndexList("vp", 141239);
      termIndexList[541] =
            new TermIndexList("vr", 141241);
      termIndexList[542] =
            new TermIndexList("vs", 141244);
      termIndexList[543] =
            new TermIndexList("vt", 141245);
      termIndexList[544] =
            new TermIndexList("vu", 141247);
      termIndexList[545] =
            new TermIndexList("vw", 141291);
      termIndexList[546] =
            new TermIndexList("vx", 141292);
      termIndexList[547] =
            new TermIndexList("vy", 141294);
      termIndexList[548] =
            new TermIndexList("w", 141296);
      termIndexList[549] =
            new TermIndexList("w ", 141297);
      termIndexList[550] =
            new TermIndexList("wa", 141298);
      termIndexList[551] =
            new TermIndexList("wb", 142423);
      termIndexList[552] =
            new TermIndexList("wc", 142424);
      termIndexList[553] =
            new TermIndexList("wd", 142426);
      termIndexList[554] =
            new TermIndexList("we", 142427);
      termIndexList[555] =
            new TermIndexList("wh", 143058);
      termIndexList[556] =
            new TermIndexList("wi", 143659);
      termIndexList[557] =
            new TermIndexList("wj", 144594);
      termIndexList[558] =
            new TermIndexList("wk", 144596);
      termIndexList[559] =
            new TermIndexList("wm", 144602);
      termIndexList[560] =
            new TermIndexList("wn", 144605);
      termIndexList[561] =
            new TermIndexList("wo", 144607);
      termIndexList[562] =
            new TermIndexList("wp", 145203);
      termIndexList[563] =
            new TermIndexList("wr", 145206);
      termIndexList[564] =
            new TermIndexList("ws", 145436);
      termIndexList[565] =
            new TermIndexList("wt", 145437);
      termIndexList[566] =
            new TermIndexList("wu", 145442);
      termIndexList[567] =
            new TermIndexList("ww", 145451);
      termIndexList[568] =
            new TermIndexList("wy", 145460);
      termIndexList[569] =
            new TermIndexList("x", 145481);
      termIndexList[570] =
            new TermIndexList("x ", 145482);
      termIndexList[571] =
            new TermIndexList("xa", 145487);
      termIndexList[572] =
            new TermIndexList("xe", 145501);
      termIndexList[573] =
            new TermIndexList("xg", 145539);
      termIndexList[574] =
            new TermIndexList("xi", 145540);
      termIndexList[575] =
            new TermIndexList("xl", 145552);
      termIndexList[576] =
            new TermIndexList("xm", 145554);
      termIndexList[577] =
            new TermIndexList("xn", 145559);
      termIndexList[578] =
            new TermIndexList("xo", 145560);
      termIndexList[579] =
            new TermIndexList("xp", 145561);
      termIndexList[580] =
            new TermIndexList("xr", 145563);
      termIndexList[581] =
            new TermIndexList("xt", 145569);
      termIndexList[582] =
            new TermIndexList("xv", 145570);
      termIndexList[583] =
            new TermIndexList("xx", 145574);
      termIndexList[584] =
            new TermIndexList("xy", 145577);
      termIndexList[585] =
            new TermIndexList("y", 145586);
      termIndexList[586] =
            new TermIndexList("y ", 145587);
      termIndexList[587] =
            new TermIndexList("y2", 145589);
      termIndexList[588] =
            new TermIndexList("ya", 145590);
      termIndexList[589] =
            new TermIndexList("yb", 145749);
      termIndexList[590] =
            new TermIndexList("yc", 145750);
      termIndexList[591] =
            new TermIndexList("yd", 145751);
      termIndexList[592] =
            new TermIndexList("ye", 145753);
      termIndexList[593] =
            new TermIndexList("yg", 145922);
      termIndexList[594] =
            new TermIndexList("yh", 145923);
      termIndexList[595] =
            new TermIndexList("yi", 145924);
      termIndexList[596] =
            new TermIndexList("yl", 145974);
      termIndexList[597] =
            new TermIndexList("ym", 145975);
      termIndexList[598] =
            new TermIndexList("yn", 145979);
      termIndexList[599] =
            new TermIndexList("yo", 145980);
      termIndexList[600] =
            new TermIndexList("yp", 146200);
      termIndexList[601] =
            new TermIndexList("yr", 146202);
      termIndexList[602] =
            new TermIndexList("yt", 146204);
      termIndexList[603] =
            new TermIndexList("yu", 146207);
      termIndexList[604] =
            new TermIndexList("yv", 146236);
      termIndexList[605] =
            new TermIndexList("yw", 146239);
      termIndexList[606] =
            new TermIndexList("z", 146241);
      termIndexList[607] =
            new TermIndexList("z ", 146242);
      termIndexList[608] =
            new TermIndexList("za", 146244);
      termIndexList[609] =
            new TermIndexList("zd", 146276);
      termIndexList[610] =
            new TermIndexList("ze", 146277);
      termIndexList[611] =
            new TermIndexList("zh", 146344);
      termIndexList[612] =
            new TermIndexList("zi", 146346);
      termIndexList[613] =
            new TermIndexList("zl", 146422);
      termIndexList[614] =
            new TermIndexList("zm", 146423);
      termIndexList[615] =
            new TermIndexList("zn", 146426);
      termIndexList[616] =
            new TermIndexList("zo", 146427);
      termIndexList[617] =
            new TermIndexList("zr", 146507);
      termIndexList[618] =
            new TermIndexList("zu", 146508);
      termIndexList[619] =
            new TermIndexList("zv", 146522);
      termIndexList[620] =
            new TermIndexList("zw", 146525);
      termIndexList[621] =
            new TermIndexList("zy", 146528);
      termIndexList[622] =
            new TermIndexList("~", 146553);
      termIndexList[623] =
            new TermIndexList("\u00ae", 146554);
      termIndexList[624] =
            new TermIndexList("a", 146555);
      termIndexList[625] =
            new TermIndexList("a ", 146556);
      termIndexList[626] =
            new TermIndexList("a/", 146747);
      termIndexList[627] =
            new TermIndexList("aa", 146749);
      termIndexList[628] =
            new TermIndexList("ab", 146755);
      termIndexList[629] =
            new TermIndexList("ac", 147362);
      termIndexList[630] =
            new TermIndexList("ad", 148312);
      termIndexList[631] =
            new TermIndexList("ae", 148668);
      termIndexList[632] =
            new TermIndexList("af", 148756);
      termIndexList[633] =
            new TermIndexList("ag", 149005);
      termIndexList[634] =
            new TermIndexList("ah", 149541);
      termIndexList[635] =
            new TermIndexList("ai", 149637);
      termIndexList[636] =
            new TermIndexList("aj", 149687);
      termIndexList[637] =
            new TermIndexList("ak", 149761);
      termIndexList[638] =
            new TermIndexList("al", 149762);
      termIndexList[639] =
            new TermIndexList("am", 150860);
      termIndexList[640] =
            new TermIndexList("an", 151345);
      termIndexList[641] =
            new TermIndexList("ao", 152348);
      termIndexList[642] =
            new TermIndexList("ap", 152358);
      termIndexList[643] =
            new TermIndexList("aq", 152981);
      termIndexList[644] =
            new TermIndexList("ar", 153012);
      termIndexList[645] =
            new TermIndexList("as", 153873);
      termIndexList[646] =
            new TermIndexList("at", 154351);
      termIndexList[647] =
            new TermIndexList("au", 154798);
      termIndexList[648] =
            new TermIndexList("av", 155147);
      termIndexList[649] =
            new TermIndexList("ax", 155363);
      termIndexList[650] =
            new TermIndexList("ay", 155370);
      termIndexList[651] =
            new TermIndexList("az", 155418);
      termIndexList[652] =
            new TermIndexList("b", 155538);
      termIndexList[653] =
            new TermIndexList("b ", 155539);
      termIndexList[654] =
            new TermIndexList("b/", 155540);
      termIndexList[655] =
            new TermIndexList("ba", 155541);
      termIndexList[656] =
            new TermIndexList("bb", 156626);
      termIndexList[657] =
            new TermIndexList("bc", 156627);
      termIndexList[658] =
            new TermIndexList("be", 156629);
      termIndexList[659] =
            new TermIndexList("bi", 156933);
      termIndexList[660] =
            new TermIndexList("bl", 157389);
      termIndexList[661] =
            new TermIndexList("bm", 157496);
      termIndexList[662] =
            new TermIndexList("bn", 157497);
      termIndexList[663] =
            new TermIndexList("bo", 157499);
      termIndexList[664] =
            new TermIndexList("bp", 158110);
      termIndexList[665] =
            new TermIndexList("br", 158111);
      termIndexList[666] =
            new TermIndexList("bs", 158401);
      termIndexList[667] =
            new TermIndexList("bt", 158403);
      termIndexList[668] =
            new TermIndexList("bu", 158405);
      termIndexList[669] =
            new TermIndexList("by", 158724);
      termIndexList[670] =
            new TermIndexList("c", 158726);
      termIndexList[671] =
            new TermIndexList("c ", 158727);
      termIndexList[672] =
            new TermIndexList("c/", 158729);
      termIndexList[673] =
            new TermIndexList("ca", 158733);
      termIndexList[674] =
            new TermIndexList("cc", 161548);
      termIndexList[675] =
            new TermIndexList("cd", 161551);
      termIndexList[676] =
            new TermIndexList("ce", 161558);
      termIndexList[677] =
            new TermIndexList("cf", 162112);
      termIndexList[678] =
            new TermIndexList("cg", 162117);
      termIndexList[679] =
            new TermIndexList("ch", 162122);
      termIndexList[680] =
            new TermIndexList("ci", 163188);
      termIndexList[681] =
            new TermIndexList("cl", 163692);
      termIndexList[682] =
            new TermIndexList("cm", 163918);
      termIndexList[683] =
            new TermIndexList("cn", 163921);
      termIndexList[684] =
            new TermIndexList("co", 163924);
      termIndexList[685] =
            new TermIndexList("cp", 167562);
      termIndexList[686] =
            new TermIndexList("cr", 167565);
      termIndexList[687] =
            new TermIndexList("cs", 167924);
      termIndexList[688] =
            new TermIndexList("ct", 167929);
      termIndexList[689] =
            new TermIndexList("cu", 167933);
      termIndexList[690] =
            new TermIndexList("cv", 168720);
      termIndexList[691] =
            new TermIndexList("cz", 168722);
      termIndexList[692] =
            new TermIndexList("d", 168725);
      termIndexList[693] =
            new TermIndexList("d ", 168726);
      termIndexList[694] =
            new TermIndexList("d/", 168728);
      termIndexList[695] =
            new TermIndexList("da", 168730);
      termIndexList[696] =
            new TermIndexList("db", 168892);
      termIndexList[697] =
            new TermIndexList("dc", 168893);
      termIndexList[698] =
            new TermIndexList("de", 168896);
      termIndexList[699] =
            new TermIndexList("df", 173078);
      termIndexList[700] =
            new TermIndexList("dg", 173079);
      termIndexList[701] =
            new TermIndexList("dh", 173082);
      termIndexList[702] =
            new TermIndexList("di", 173084);
      termIndexList[703] =
            new TermIndexList("dj", 174142);
      termIndexList[704] =
            new TermIndexList("dl", 174144);
      termIndexList[705] =
            new TermIndexList("dm", 174145);
      termIndexList[706] =
            new TermIndexList("dn", 174147);
      termIndexList[707] =
            new TermIndexList("do", 174149);
      termIndexList[708] =
            new TermIndexList("dp", 174430);
      termIndexList[709] =
            new TermIndexList("dr", 174433);
      termIndexList[710] =
            new TermIndexList("dt", 174499);
      termIndexList[711] =
            new TermIndexList("du", 174503);
      termIndexList[712] =
            new TermIndexList("dy", 174620);
      termIndexList[713] =
            new TermIndexList("d\u00aa", 174621);
      termIndexList[714] =
            new TermIndexList("e", 174622);
      termIndexList[715] =
            new TermIndexList("e ", 174623);
      termIndexList[716] =
            new TermIndexList("e/", 174624);
      termIndexList[717] =
            new TermIndexList("ea", 174626);
      termIndexList[718] =
            new TermIndexList("eb", 174629);
      termIndexList[719] =
            new TermIndexList("ec", 174638);
      termIndexList[720] =
            new TermIndexList("ed", 174760);
      termIndexList[721] =
            new TermIndexList("ee", 174855);
      termIndexList[722] =
            new TermIndexList("ef", 174860);
      termIndexList[723] =
            new TermIndexList("eg", 174913);
      termIndexList[724] =
            new TermIndexList("eh", 174944);
      termIndexList[725] =
            new TermIndexList("ei", 174946);
      termIndexList[726] =
            new TermIndexList("ej", 174950);
      termIndexList[727] =
            new TermIndexList("el", 175011);
      termIndexList[728] =
            new TermIndexList("em", 175359);
      termIndexList[729] =
            new TermIndexList("en", 175928);
      termIndexList[730] =
            new TermIndexList("eo", 178095);
      termIndexList[731] =
            new TermIndexList("ep", 178102);
      termIndexList[732] =
            new TermIndexList("eq", 178185);
      termIndexList[733] =
            new TermIndexList("er", 178247);
      termIndexList[734] =
            new TermIndexList("es", 178345);
      termIndexList[735] =
            new TermIndexList("et", 180179);
      termIndexList[736] =
            new TermIndexList("eu", 180249);
      termIndexList[737] =
            new TermIndexList("ev", 180309);
      termIndexList[738] =
            new TermIndexList("ex", 180375);
      termIndexList[739] =
            new TermIndexList("ey", 181024);
      termIndexList[740] =
            new TermIndexList("ez", 181030);
      termIndexList[741] =
            new TermIndexList("f", 181031);
      termIndexList[742] =
            new TermIndexList("fa", 181032);
      termIndexList[743] =
            new TermIndexList("fc", 181540);
      termIndexList[744] =
            new TermIndexList("fe", 181542);
      termIndexList[745] =
            new TermIndexList("ff", 181765);
      termIndexList[746] =
            new TermIndexList("fi", 181766);
      termIndexList[747] =
            new TermIndexList("fl", 182163);
      termIndexList[748] =
            new TermIndexList("fm", 182376);
      termIndexList[749] =
            new TermIndexList("fo", 182377);
      termIndexList[750] =
            new TermIndexList("fp", 182746);
      termIndexList[751] =
            new TermIndexList("fr", 182747);
      termIndexList[752] =
            new TermIndexList("ft", 183094);
      termIndexList[753] =
            new TermIndexList("fu", 183096);
      termIndexList[754] =
            new TermIndexList("g", 183405);
      termIndexList[755] =
            new TermIndexList("g/", 183406);
      termIndexList[756] =
            new TermIndexList("ga", 183407);
      termIndexList[757] =
            new TermIndexList("gb", 183950);
      termIndexList[758] =
            new TermIndexList("ge", 183951);
      termIndexList[759] =
            new TermIndexList("gh", 184188);
      termIndexList[760] =
            new TermIndexList("gi", 184192);
      termIndexList[761] =
            new TermIndexList("gl", 184274);
      termIndexList[762] =
            new TermIndexList("gn", 184357);
      termIndexList[763] =
            new TermIndexList("go", 184363);
      termIndexList[764] =
            new TermIndexList("gr", 184543);
      termIndexList[765] =
            new TermIndexList("gu", 184889);
      termIndexList[766] =
            new TermIndexList("gy", 185123);
      termIndexList[767] =
            new TermIndexList("h", 185124);
      termIndexList[768] =
            new TermIndexList("ha", 185125);
      termIndexList[769] =
            new TermIndexList("hb", 185430);
      termIndexList[770] =
            new TermIndexList("he", 185431);
      termIndexList[771] =
            new TermIndexList("hg", 185730);
      termIndexList[772] =
            new TermIndexList("hi", 185731);
      termIndexList[773] =
            new TermIndexList("hl", 186054);
      termIndexList[774] =
            new TermIndexList("hm", 186055);
      termIndexList[775] =
            new TermIndexList("ho", 186057);
      termIndexList[776] =
            new TermIndexList("ht", 186428);
      termIndexList[777] =
            new TermIndexList("hu", 186429);
      termIndexList[778] =
            new TermIndexList("i", 186567);
      termIndexList[779] =
            new TermIndexList("i/", 186568);
      termIndexList[780] =
            new TermIndexList("ia", 186569);
      termIndexList[781] =
            new TermIndexList("ib", 186570);
      termIndexList[782] =
            new TermIndexList("ic", 186578);
      termIndexList[783] =
            new TermIndexList("id", 186598);
      termIndexList[784] =
            new TermIndexList("ig", 186700);
      termIndexList[785] =
            new TermIndexList("il", 186735);
      termIndexList[786] =
            new TermIndexList("im", 186798);
      termIndexList[787] =
            new TermIndexList("in", 187133);
      termIndexList[788] =
            new TermIndexList("io", 189045);
      termIndexList[789] =
            new TermIndexList("ip", 189052);
      termIndexList[790] =
            new TermIndexList("ir", 189055);
      termIndexList[791] =
            new TermIndexList("is", 189181);
      termIndexList[792] =
            new TermIndexList("it", 189234);
      termIndexList[793] =
            new TermIndexList("iu", 189254);
      termIndexList[794] =
            new TermIndexList("iv", 189255);
      termIndexList[795] =
            new TermIndexList("ix", 189257);
      termIndexList[796] =
            new TermIndexList("iz", 189258);
      termIndexList[797] =
            new TermIndexList("j", 189274);
      termIndexList[798] =
            new TermIndexList("ja", 189275);
      termIndexList[799] =
            new TermIndexList("je", 189436);
      termIndexList[800] =
            new TermIndexList("ji", 189522);
      termIndexList[801] =
            new TermIndexList("jo", 189571);
      termIndexList[802] =
            new TermIndexList("jr", 189662);
      termIndexList[803] =
            new TermIndexList("ju", 189664);
      termIndexList[804] =
            new TermIndexList("jv", 189911);
      termIndexList[805] =
            new TermIndexList("k", 189912);
      termIndexList[806] =
            new TermIndexList("ka", 189913);
      termIndexList[807] =
            new TermIndexList("ke", 189940);
      termIndexList[808] =
            new TermIndexList("kg", 189955);
      termIndexList[809] =
            new TermIndexList("ki", 189957);
      termIndexList[810] =
            new TermIndexList("kl", 189988);
      termIndexList[811] =
            new TermIndexList("km", 189990);
      termIndexList[812] =
            new TermIndexList("kn", 189993);
      termIndexList[813] =
            new TermIndexList("ko", 189996);
      termIndexList[814] =
            new TermIndexList("kr", 190003);
      termIndexList[815] =
            new TermIndexList("ku", 190004);
      termIndexList[816] =
            new TermIndexList("kv", 190010);
      termIndexList[817] =
            new TermIndexList("ky", 190012);
      termIndexList[818] =
            new TermIndexList("l", 190013);
      termIndexList[819] =
            new TermIndexList("l/", 190014);
      termIndexList[820] =
            new TermIndexList("la", 190015);
      termIndexList[821] =
            new TermIndexList("lb", 190630);
      termIndexList[822] =
            new TermIndexList("ld", 190631);
      termIndexList[823] =
            new TermIndexList("le", 190633);
      termIndexList[824] =
            new TermIndexList("li", 190992);
      termIndexList[825] =
            new TermIndexList("ll", 191476);
      termIndexList[826] =
            new TermIndexList("lo", 191642);
      termIndexList[827] =
            new TermIndexList("ls", 191986);
      termIndexList[828] =
            new TermIndexList("lt", 191987);
      termIndexList[829] =
            new TermIndexList("lu", 191990);
      termIndexList[830] =
            new TermIndexList("ly", 192186);
      termIndexList[831] =
            new TermIndexList("m", 192188);
      termIndexList[832] =
            new TermIndexList("m ", 192189);
      termIndexList[833] =
            new TermIndexList("ma", 192192);
      termIndexList[834] =
            new TermIndexList("me", 193630);
      termIndexList[835] =
            new TermIndexList("mg", 194279);
      termIndexList[836] =
            new TermIndexList("mi", 194280);
      termIndexList[837] =
            new TermIndexList("ml", 194707);
      termIndexList[838] =
            new TermIndexList("mm", 194708);
      termIndexList[839] =
            new TermIndexList("mn", 194709);
      termIndexList[840] =
            new TermIndexList("mo", 194711);
      termIndexList[841] =
            new TermIndexList("mu", 195346);
      termIndexList[842] =
            new TermIndexList("n", 195777);
      termIndexList[843] =
            new TermIndexList("n/", 195778);
      termIndexList[844] =
            new TermIndexList("na", 195779);
      termIndexList[845] =
            new TermIndexList("ne", 196019);
      termIndexList[846] =
            new TermIndexList("ni", 196239);
      termIndexList[847] =
            new TermIndexList("no", 196386);
      termIndexList[848] =
            new TermIndexList("nu", 196995);
      termIndexList[849] =
            new TermIndexList("ny", 197176);
      termIndexList[850] =
            new TermIndexList("n\u00ba", 197177);
      termIndexList[851] =
            new TermIndexList("o", 197178);
      termIndexList[852] =
            new TermIndexList("o ", 197179);
      termIndexList[853] =
            new TermIndexList("o/", 197180);
      termIndexList[854] =
            new TermIndexList("oa", 197181);
      termIndexList[855] =
            new TermIndexList("ob", 197182);
      termIndexList[856] =
            new TermIndexList("oc", 197385);
      termIndexList[857] =
            new TermIndexList("od", 197500);
      termIndexList[858] =
            new TermIndexList("oe", 197522);
      termIndexList[859] =
            new TermIndexList("of", 197524);
      termIndexList[860] =
            new TermIndexList("og", 197606);
      termIndexList[861] =
            new TermIndexList("oh", 197608);
      termIndexList[862] =
            new TermIndexList("oi", 197612);
      termIndexList[863] =
            new TermIndexList("oj", 197622);
      termIndexList[864] =
            new TermIndexList("ok", 197662);
      termIndexList[865] =
            new TermIndexList("ol", 197665);
      termIndexList[866] =
            new TermIndexList("om", 197755);
      termIndexList[867] =
            new TermIndexList("on", 197782);
      termIndexList[868] =
            new TermIndexList("oo", 197823);
      termIndexList[869] =
            new TermIndexList("op", 197826);
      termIndexList[870] =
            new TermIndexList("oq", 197951);
      termIndexList[871] =
            new TermIndexList("or", 197952);
      termIndexList[872] =
            new TermIndexList("os", 198217);
      termIndexList[873] =
            new TermIndexList("ot", 198296);
      termIndexList[874] =
            new TermIndexList("ou", 198337);
      termIndexList[875] =
            new TermIndexList("ov", 198339);
      termIndexList[876] =
            new TermIndexList("ox", 198373);
      termIndexList[877] =
            new TermIndexList("oy", 198397);
      termIndexList[878] =
            new TermIndexList("oz", 198400);
      termIndexList[879] =
            new TermIndexList("p", 198402);
      termIndexList[880] =
            new TermIndexList("pa", 198403);
      termIndexList[881] =
            new TermIndexList("pc", 200198);
      termIndexList[882] =
            new TermIndexList("pd", 200201);
      termIndexList[883] =
            new TermIndexList("pe", 200202);
      termIndexList[884] =
            new TermIndexList("pi", 201393);
      termIndexList[885] =
            new TermIndexList("pl", 201911);
      termIndexList[886] =
            new TermIndexList("pm", 202256);
      termIndexList[887] =
            new TermIndexList("pn", 202258);
      termIndexList[888] =
            new TermIndexList("po", 202261);
      termIndexList[889] =
            new TermIndexList("pp", 203184);
      termIndexList[890] =
            new TermIndexList("pr", 203185);
      termIndexList[891] =
            new TermIndexList("ps", 204597);
      termIndexList[892] =
            new TermIndexList("pt", 204661);
      termIndexList[893] =
            new TermIndexList("pu", 204673);
      termIndexList[894] =
            new TermIndexList("pv", 205218);
      termIndexList[895] =
            new TermIndexList("py", 205219);
      termIndexList[896] =
            new TermIndexList("pz", 205221);
      termIndexList[897] =
            new TermIndexList("p\u00ba", 205222);
      termIndexList[898] =
            new TermIndexList("q", 205223);
      termIndexList[899] =
            new TermIndexList("qa", 205224);
      termIndexList[900] =
            new TermIndexList("qu", 205225);
      termIndexList[901] =
            new TermIndexList("qw", 205839);
      termIndexList[902] =
            new TermIndexList("r", 205840);
      termIndexList[903] =
            new TermIndexList("ra", 205841);
      termIndexList[904] =
            new TermIndexList("rc", 206412);
      termIndexList[905] =
            new TermIndexList("rd", 206413);
      termIndexList[906] =
            new TermIndexList("re", 206416);
      termIndexList[907] =
            new TermIndexList("rh", 208645);
      termIndexList[908] =
            new TermIndexList("ri", 208647);
      termIndexList[909] =
            new TermIndexList("rn", 208841);
      termIndexList[910] =
            new TermIndexList("ro", 208842);
      termIndexList[911] =
            new TermIndexList("rt", 209148);
      termIndexList[912] =
            new TermIndexList("ru", 209151);
      termIndexList[913] =
            new TermIndexList("s", 209276);
      termIndexList[914] =
            new TermIndexList("s/", 209277);
      termIndexList[915] =
            new TermIndexList("sa", 209278);
      termIndexList[916] =
            new TermIndexList("sc", 210030);
      termIndexList[917] =
            new TermIndexList("se", 210034);
      termIndexList[918] =
            new TermIndexList("sg", 210868);
      termIndexList[919] =
            new TermIndexList("sh", 210869);
      termIndexList[920] =
            new TermIndexList("si", 210882);
      termIndexList[921] =
            new TermIndexList("sk", 211917);
      termIndexList[922] =
            new TermIndexList("sl", 211925);
      termIndexList[923] =
            new TermIndexList("sm", 211931);
      termIndexList[924] =
            new TermIndexList("sn", 211935);
      termIndexList[925] =
            new TermIndexList("so", 211942);
      termIndexList[926] =
            new TermIndexList("sp", 212880);
      termIndexList[927] =
            new TermIndexList("sq", 212902);
      termIndexList[928] =
            new TermIndexList("sr", 212904);
      termIndexList[929] =
            new TermIndexList("st", 212910);
      termIndexList[930] =
            new TermIndexList("su", 212936);
      termIndexList[931] =
            new TermIndexList("sv", 213815);
      termIndexList[932] =
            new TermIndexList("sw", 213816);
      termIndexList[933] =
            new TermIndexList("t", 213820);
      termIndexList[934] =
            new TermIndexList("t ", 213821);
      termIndexList[935] =
            new TermIndexList("ta", 213822);
      termIndexList[936] =
            new TermIndexList("te", 214531);
      termIndexList[937] =
            new TermIndexList("tf", 215506);
      termIndexList[938] =
            new TermIndexList("th", 215507);
      termIndexList[939] =
            new TermIndexList("ti", 215510);
      termIndexList[940] =
            new TermIndexList("tl", 216068);
      termIndexList[941] =
            new TermIndexList("tm", 216073);
      termIndexList[942] =
            new TermIndexList("to", 216074);
      termIndexList[943] =
            new TermIndexList("tr", 216595);
      termIndexList[944] =
            new TermIndexList("ts", 217713);
      termIndexList[945] =
            new TermIndexList("tt", 217716);
      termIndexList[946] =
            new TermIndexList("tu", 217717);
      termIndexList[947] =
            new TermIndexList("tv", 217884);
      termIndexList[948] =
            new TermIndexList("tw", 217890);
      termIndexList[949] =
            new TermIndexList("u", 217892);
      termIndexList[950] =
            new TermIndexList("ua", 217893);
      termIndexList[951] =
            new TermIndexList("ub", 217894);
      termIndexList[952] =
            new TermIndexList("uc", 217904);
      termIndexList[953] =
            new TermIndexList("ud", 217913);
      termIndexList[954] =
            new TermIndexList("ue", 217917);
      termIndexList[955] =
            new TermIndexList("uf", 217926);
      termIndexList[956] =
            new TermIndexList("ug", 217929);
      termIndexList[957] =
            new TermIndexList("uh", 217931);
      termIndexList[958] =
            new TermIndexList("ui", 217933);
      termIndexList[959] =
            new TermIndexList("uj", 217934);
      termIndexList[960] =
            new TermIndexList("ul", 217935);
      termIndexList[961] =
            new TermIndexList("um", 218006);
      termIndexList[962] =
            new TermIndexList("un", 218016);
      termIndexList[963] =
            new TermIndexList("uo", 218276);
      termIndexList[964] =
            new TermIndexList("up", 218277);
      termIndexList[965] =
            new TermIndexList("ur", 218284);
      termIndexList[966] =
            new TermIndexList("us", 218338);
      termIndexList[967] =
            new TermIndexList("ut", 218381);
      termIndexList[968] =
            new TermIndexList("uv", 218407);
      termIndexList[969] =
            new TermIndexList("uy", 218414);
      termIndexList[970] =
            new TermIndexList("v", 218415);
      termIndexList[971] =
            new TermIndexList("v ", 218416);
      termIndexList[972] =
            new TermIndexList("va", 218418);
      termIndexList[973] =
            new TermIndexList("vc", 218829);
      termIndexList[974] =
            new TermIndexList("vd", 218830);
      termIndexList[975] =
            new TermIndexList("ve", 218833);
      termIndexList[976] =
            new TermIndexList("vh", 219459);
      termIndexList[977] =
            new TermIndexList("vi", 219461);
      termIndexList[978] =
            new TermIndexList("vm", 220201);
      termIndexList[979] =
            new TermIndexList("vo", 220202);
      termIndexList[980] =
            new TermIndexList("vp", 220442);
      termIndexList[981] =
            new TermIndexList("vs", 220443);
      termIndexList[982] =
            new TermIndexList("vt", 220444);
      termIndexList[983] =
            new TermIndexList("vu", 220445);
      termIndexList[984] =
            new TermIndexList("vv", 220526);
      termIndexList[985] =
            new TermIndexList("w", 220527);
      termIndexList[986] =
            new TermIndexList("wa", 220528);
      termIndexList[987] =
            new TermIndexList("wc", 220540);
      termIndexList[988] =
            new TermIndexList("we", 220541);
      termIndexList[989] =
            new TermIndexList("wh", 220547);
      termIndexList[990] =
            new TermIndexList("wi", 220554);
      termIndexList[991] =
            new TermIndexList("wo", 220559);
      termIndexList[992] =
            new TermIndexList("ww", 220562);
      termIndexList[993] =
            new TermIndexList("x", 220563);
      termIndexList[994] =
            new TermIndexList("x ", 220564);
      termIndexList[995] =
            new TermIndexList("xa", 220565);
      termIndexList[996] =
            new TermIndexList("xd", 220568);
      termIndexList[997] =
            new TermIndexList("xe", 220569);
      termIndexList[998] =
            new TermIndexList("xi", 220580);
      termIndexList[999] =
            new TermIndexList("xy", 220587);
      termIndexList[1000] =
            new TermIndexList("y", 220588);
      termIndexList[1001] =
            new TermIndexList("y ", 220589);
      termIndexList[1002] =
            new TermIndexList("ya", 220599);
      termIndexList[1003] =
            new TermIndexList("ye", 220665);
      termIndexList[1004] =
            new TermIndexList("yi", 220719);
      termIndexList[1005] =
            new TermIndexList("yo", 220727);
      termIndexList[1006] =
            new TermIndexList("yu", 220765);
      termIndexList[1007] =
            new TermIndexList("z", 220795);
      termIndexList[1008] =
            new TermIndexList("za", 220796);
      termIndexList[1009] =
            new TermIndexList("ze", 221019);
      termIndexList[1010] =
            new TermIndexList("zi", 221031);
      termIndexList[1011] =
            new TermIndexList("zl", 221050);
      termIndexList[1012] =
            new TermIndexList("zo", 221051);
      termIndexList[1013] =
            new TermIndexList("zr", 221169);
      termIndexList[1014] =
            new TermIndexList("zu", 221170);
      termIndexList[1015] =
            new TermIndexList("**", 221236);

      final boolean old_from_google = SharedClass.from_google;
   }

   @Override
   public final ArrayList<SearchResultList> getSimilarWordList(final String originalWord, final boolean isEnglish) {
      final Soundex soundex = this.soundex;
      String soundsLikeSearchWord = "";
      String leadingWord = "";
      ArrayList<SearchResultList> tempList = new ArrayList<SearchResultList>();
      try {
         int id1 = -1;
         int id2 = -1;
         int id3 = -1;
         int id4 = -1;
         int len = 0;

         soundsLikeSearchWord = originalWord.trim().toLowerCase();

         if (soundsLikeSearchWord.length() > 0) {
            if (soundsLikeSearchWord.length() > 1 &&
                  !("" + soundsLikeSearchWord.charAt(1)).equals("%") &&
                  !("" + soundsLikeSearchWord.charAt(1)).equals("_")) {
               leadingWord = soundsLikeSearchWord.substring(0, 2);
            } else if (soundsLikeSearchWord.length() > 0) {
               leadingWord = soundsLikeSearchWord.substring(0, 1);
            }

            for (int i = 0; i < 624; i++) {
               if (leadingWord.equals(termIndexList[i].getIndexWord())) {
                  id1 = termIndexList[i].getIndexListId();
                  if (leadingWord.trim().length() == 1) {
                     for (int j = i + 1; j <= 624; j++) {
                        len = termIndexList[j].getIndexWord().length();
                        if (len == 1) {
                           id2 = termIndexList[j].getIndexListId();
                           break;
                        }
                     }
                  } else {
                     id2 = termIndexList[i + 1].getIndexListId();
                  }
                  break;
               }
            }

            for (int i = 624; i < 1015; i++) {
               if (leadingWord.equals(termIndexList[i].getIndexWord())) {
                  id3 = termIndexList[i].getIndexListId();
                  if (leadingWord.trim().length() == 1) {
                     for (int j = i + 1; j <= 1015; j++) {
                        len = termIndexList[j].getIndexWord().length();
                        if (len == 1) {
                           id4 = termIndexList[j].getIndexListId();
                           break;
                        }
                     }
                  } else {
                     id4 = termIndexList[i + 1].getIndexListId();
                  }
                  break;
               }
            }

            if (isEnglish) {
               if ((id1 > 0 && id2 > 0)) {
                  final Cursor cursor =
                        myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;",
                              new String[] {"" + id1, "" + id2});

                  if (cursor.getCount() > 0) {
                     cursor.moveToFirst();
                     String replaceVarianStr = SearchResultList.removeAccents(originalWord);

                     try {
                        replaceVarianStr = soundex.soundex(SearchResultList.removeAccents(originalWord));
                     } catch (final Exception e) {

                     }

                     do {
                        final String wordID = cursor.getString(0);
                        final String words_fetched = cursor.getString(1);
                        final double diceCoefficientValue = SharedClass.diceCoefficient(originalWord, words_fetched);
                        String removeAccentStr = SearchResultList.removeAccents(words_fetched);

                        try {
                           removeAccentStr = soundex.soundex(SearchResultList.removeAccents(words_fetched));
                        } catch (final Exception e) {
                        }

                        if (diceCoefficientValue > 0.15 && removeAccentStr.equals(replaceVarianStr)) {
                           tempList.add(new SearchResultList(Integer.parseInt(wordID), words_fetched, diceCoefficientValue));
                        }
                     } while (cursor.moveToNext());
                  }
                  cursor.close();
               }
            } else {
               if (id3 > 0 && id4 > 0) {
                  final Cursor cursor =
                        myDataBase.rawQuery("SELECT DISTINCT(spaWordList._id), spaWordList.displayWord FROM indexWordList, ref_indexWordList, spaWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND spaWordList._id = ref_indexWordList.wordList_id ;",
                              new String[] {"" + id3, "" + id4});

                  if (cursor.getCount() > 0) {
                     cursor.moveToFirst();

                     do {
                        final String wordID = cursor.getString(0);
                        final String words_fetched = cursor.getString(1);

                        final double diceCoefficientValue = SharedClass.diceCoefficient(originalWord, words_fetched);
                        if (diceCoefficientValue > 0.0) {
                           tempList.add(new SearchResultList(Integer.parseInt(wordID), words_fetched, diceCoefficientValue));
                        }

                     } while (cursor.moveToNext());
                  }
                  cursor.close();
               }
            }

            Collections.sort(tempList, new Comparator() {

               @Override
               public int compare(final Object a, final Object b) {
                  final SearchResultList resultList1 = (SearchResultList) a;
                  final SearchResultList resultList2 = (SearchResultList) b;
                  final Double wordCoeff1 = resultList1.getScore();
                  final Double wordCoeff2 = resultList2.getScore();
                  return wordCoeff2.compareTo(wordCoeff1);
               }

            });
            return tempList;
         }
      } catch (final Exception e) {
      }

      return tempList;
   }

   @Override
   public final ArrayList<ArrayList<SearchResultList>> getWordComponents(final String text) {
      return getWordComponents(text, "en-US");
   }

   @Override
   public final ArrayList<ArrayList<SearchResultList>> getWordComponents(final String text, final String initialLocale) {
      final ArrayList<ArrayList<SearchResultList>> sectionList = new ArrayList<ArrayList<SearchResultList>>();
      final String paragraphs[] = text.split("\n");
      final ArrayList<String> tempList = new ArrayList<String>();
      int len2 = 0;
      for (final String s : paragraphs) {
         final String lines[] = s.split("\\\\n");
         for (final String line : lines) {
            tempList.add(line);
         }
      }

      final ArrayList<ArrayList<String>> wordList = new ArrayList<ArrayList<String>>();
      for (final String line : tempList) {
         if (EngSpaDBHelper.analyze_percentage == -1.0F) {
            break;
         }
         final String s[] = line.split(" ");
         final ArrayList<String> wordSubtemp = new ArrayList<String>();
         for (final String element : s) {
            if (EngSpaDBHelper.analyze_percentage == -1.0F) {
               break;
            }
            wordSubtemp.add(element);
         }
         wordList.add(wordSubtemp);
      }

      tempList.clear();

      for (final ArrayList<String> element : wordList) {
         len2 += element.size();
      }

      int prevOffset = 0;
      for (int i = 0; i < wordList.size() && EngSpaDBHelper.analyze_percentage != -1.0F; i++) {
         final ArrayList<String> wordSubtemp = wordList.get(i);

         if (i > 0) {
            prevOffset += wordList.get(i - 1).size();
         }

         final ArrayList<SearchResultList> currentSubList = new ArrayList<SearchResultList>();

         String useBuilder = "";
         int phraseStart = 0;
         // Try the longest phrase first (at most 20 words), shrinking it until a dictionary entry matches.
         for (int phraseEnd = wordSubtemp.size(); phraseEnd > 0 && EngSpaDBHelper.analyze_percentage != -1.0F; phraseEnd--) {
            if (phraseEnd - phraseStart > 20) {
               phraseEnd = phraseStart + 20;
            }

            final int wordNum = phraseEnd - phraseStart;
            String tempString = "";

            for (int j = phraseStart; j < phraseStart + wordNum; j++) {
               tempString = tempString + " " + wordSubtemp.get(j) + " ";
            }

            final String collapsedString = tempString.replaceAll(" +", " ");
            final String strippedString = collapsedString.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "");

            String searchWord = strippedString.trim().toLowerCase();

            int basic_id1 = -1;
            int basic_id2 = -1;
            int basic_id3 = -1;
            int basic_id4 = -1;
            int len = 0;

            if (searchWord.length() > 0) {
               String newIndex = "";
               if (searchWord.length() > 1) {
                  newIndex = searchWord.substring(0, 2);
               } else if (searchWord.length() > 0) {
                  newIndex = searchWord.substring(0, 1);
               }

               if (initialLocale.equals("") || initialLocale.equals("en-US")) {
                  for (int k = 0; k < 624; k++) {
                     if (newIndex.equals(termIndexList[k].getIndexWord())) {
                        basic_id1 = termIndexList[k].getIndexListId();
                        if (newIndex.trim().length() == 1) {
                           for (int j = k + 1; j <= 624; j++) {
                              len = termIndexList[j].getIndexWord().length();
                              if (len == 1) {
                                 basic_id2 = termIndexList[j].getIndexListId();
                                 break;
                              }
                           }
                        } else {
                           basic_id2 = termIndexList[k + 1].getIndexListId();
                        }
                        break;
                     }
                  }
               }

               if (initialLocale.equals("") || initialLocale.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
                  for (int k = 624; k < 1015; k++) {
                     if (newIndex.equals(termIndexList[k].getIndexWord())) {
                        basic_id3 = termIndexList[k].getIndexListId();
                        if (newIndex.trim().length() == 1) {
                           for (int j = k + 1; j <= 1015; j++) {
                              len = termIndexList[j].getIndexWord().length();
                              if (len == 1) {
                                 basic_id4 = termIndexList[j].getIndexListId();
                                 break;
                              }
                           }
                        } else {
                           basic_id4 = termIndexList[k + 1].getIndexListId();
                        }
                        break;
                     }
                  }
               }

               if (basic_id1 == -1 && basic_id2 == -1 || basic_id3 == -1 && basic_id4 == -1) {

                  searchWord = SearchResultList.removeAccents(strippedString).trim().toLowerCase();

                  if (searchWord.length() > 1) {
                     newIndex = searchWord.substring(0, 2);
                  } else if (searchWord.length() > 0) {
                     newIndex = searchWord.substring(0, 1);
                  }

                  if (initialLocale.equals("") || initialLocale.equals("en-US")) {
                     for (int k = 0; k < 624; k++) {
                        if (newIndex.equals(termIndexList[k].getIndexWord())) {
                           basic_id1 = termIndexList[k].getIndexListId();
                           if (newIndex.trim().length() == 1) {
                              for (int j = k + 1; j <= 624; j++) {
                                 len = termIndexList[j].getIndexWord().length();
                                 if (len == 1) {
                                    basic_id2 = termIndexList[j].getIndexListId();
                                    break;
                                 }
                              }
                           } else {
                              basic_id2 = termIndexList[k + 1].getIndexListId();
                           }
                           break;
                        }
                     }
                  }

                  if (initialLocale.equals("") || initialLocale.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
                     for (int k = 624; k < 1015; k++) {
                        if (newIndex.equals(termIndexList[k].getIndexWord())) {
                           basic_id3 = termIndexList[k].getIndexListId();
                           if (newIndex.trim().length() == 1) {
                              for (int j = k + 1; j <= 1015; j++) {
                                 len = termIndexList[j].getIndexWord().length();
                                 if (len == 1) {
                                    basic_id4 = termIndexList[j].getIndexListId();
                                    break;
                                 }
                              }
                           } else {
                              basic_id4 = termIndexList[k + 1].getIndexListId();
                           }
                           break;
                        }
                     }
                  }

               }
            }

            SearchResultList foundResultList;

            lookup: {
               final String sql = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  "
                     + basic_id1
                     + " AND indexWordList._id < "
                     + basic_id2
                     + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord = ?"
                     + " UNION SELECT spaWordList._id AS _id, spaWordList.displayWord FROM indexWordList, ref_indexWordList, spaWordList WHERE indexWordList._id >=  "
                     + basic_id3
                     + " AND indexWordList._id < "
                     + basic_id4
                     + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND spaWordList._id = ref_indexWordList.wordList_id AND spaWordList.displayWord = ?"
                     + " ORDER BY _id DESC LIMIT 1";

               final Cursor cursor = myDataBase.rawQuery(sql, new String[] {searchWord, searchWord});
               if (cursor != null) {
                  if (cursor.getCount() > 0) {
                     cursor.moveToFirst();
                     final int fwordId = cursor.getInt(0);
                     final String word = collapsedString.trim();
                     String chsWord;
                     String pinyinWord;
                     if (EngSpaDBHelper.isEnglish(fwordId)) {
                        pinyinWord = "";
                        try {
                           final ExtraDBHelper dbExtra = SharedClass.dbExtra;
                           int exwordid;
                           if (dbExtra != null && dbExtra.isOpen()
                                 && (exwordid = SharedClass.dbExtra.getIdByWord(cursor.getString(1))) > -1) {
                              final HashMap<String, String> pinyinChsMap = SharedClass.dbExtra.getPhonetic(exwordid);
                              if (pinyinChsMap.containsKey("UK_pinyin")) {
                                 pinyinWord = pinyinChsMap.get("UK_pinyin");
                              } else {
                                 pinyinWord = "";
                              }
                              chsWord = pinyinChsMap.containsKey("US_chsWord") ? pinyinChsMap.get("US_chsWord") : "";
                           } else {
                              chsWord = "";
                              pinyinWord = "";
                           }
                        } catch (final Exception e) {
                           chsWord = "";
                        }
                     } else {
                        chsWord = "";
                        pinyinWord = "";
                     }
                     foundResultList = new SearchResultList(fwordId, word, cursor.getString(1), chsWord, pinyinWord, 0);
                     cursor.close();
                     break lookup;
                  }
                  cursor.close();
               }

               final String sql1 = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  "
                     + basic_id1
                     + " AND indexWordList._id < "
                     + basic_id2
                     + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                     + " UNION SELECT spaWordList._id AS _id, spaWordList.displayWord FROM indexWordList, ref_indexWordList, spaWordList WHERE indexWordList._id >=  "
                     + basic_id3 + " AND indexWordList._id < " + basic_id4
                     + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND spaWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                     + " ORDER BY _id DESC LIMIT 1";

               final Cursor cursor1 = myDataBase.rawQuery(sql1, new String[] {strippedString, strippedString});
               if (cursor1 != null) {
                  if (cursor1.getCount() > 0) {
                     cursor1.moveToFirst();
                     final int fwordId = cursor1.getInt(0);
                     final String word = collapsedString.trim();
                     String chsWord;
                     String pinyinWord;
                     if (EngSpaDBHelper.isEnglish(fwordId)) {
                        pinyinWord = "";
                        try {
                           final ExtraDBHelper dbExtra = SharedClass.dbExtra;
                           int exwordid;
                           if (dbExtra != null && dbExtra.isOpen()
                                 && (exwordid = SharedClass.dbExtra.getIdByWord(cursor1.getString(1))) > -1) {
                              final HashMap<String, String> pinyinChsMap = SharedClass.dbExtra.getPhonetic(exwordid);
                              if (pinyinChsMap.containsKey("UK_pinyin")) {
                                 pinyinWord = pinyinChsMap.get("UK_pinyin");
                              } else {
                                 pinyinWord = "";
                              }
                              chsWord = pinyinChsMap.containsKey("US_chsWord") ? pinyinChsMap.get("US_chsWord") : "";
                           } else {
                              chsWord = "";
                              pinyinWord = "";
                           }
                        } catch (final Exception e) {
                           chsWord = "";
                        }
                     } else {
                        chsWord = "";
                        pinyinWord = "";
                     }
                     foundResultList = new SearchResultList(fwordId, word, cursor1.getString(1), chsWord, pinyinWord, 0);
                     cursor1.close();
                     break lookup;
                  }
                  cursor1.close();
               }

               final String sql2 = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  "
                     + basic_id1
                     + " AND indexWordList._id < "
                     + basic_id2
                     + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                     + " UNION SELECT spaWordList._id AS _id, spaWordList.displayWord FROM indexWordList, ref_indexWordList, spaWordList WHERE indexWordList._id >=  "
                     + basic_id3 + " AND indexWordList._id < " + basic_id4
                     + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND spaWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                     + " ORDER BY _id DESC LIMIT 1";

               final Cursor cursor2 = myDataBase.rawQuery(sql2, new String[] {searchWord, searchWord});
               if (cursor2 != null) {
                  if (cursor2.getCount() > 0) {
                     cursor2.moveToFirst();
                     final int fwordId = cursor2.getInt(0);
                     final String word = collapsedString.trim();
                     String chsWord;
                     String pinyinWord;
                     if (EngSpaDBHelper.isEnglish(fwordId)) {
                        pinyinWord = "";
                        try {
                           final ExtraDBHelper dbExtra = SharedClass.dbExtra;
                           int exwordid;
                           if (dbExtra != null && dbExtra.isOpen()
                                 && (exwordid = SharedClass.dbExtra.getIdByWord(cursor2.getString(1))) > -1) {
                              final HashMap<String, String> pinyinChsMap = SharedClass.dbExtra.getPhonetic(exwordid);
                              if (pinyinChsMap.containsKey("UK_pinyin")) {
                                 pinyinWord = pinyinChsMap.get("UK_pinyin");
                              } else {
                                 pinyinWord = "";
                              }
                              chsWord = pinyinChsMap.containsKey("US_chsWord") ? pinyinChsMap.get("US_chsWord") : "";
                           } else {
                              chsWord = "";
                              pinyinWord = "";
                           }
                        } catch (final Exception e) {
                           chsWord = "";
                        }
                     } else {
                        chsWord = "";
                        pinyinWord = "";
                     }
                     foundResultList = new SearchResultList(fwordId, word, cursor2.getString(1), chsWord, pinyinWord, 0);
                     cursor2.close();
                     break lookup;
                  }
                  cursor2.close();
               }

               final String sql3 = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  "
                     + basic_id1
                     + " AND indexWordList._id < "
                     + basic_id2
                     + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                     + " UNION SELECT spaWordList._id AS _id, spaWordList.displayWord FROM indexWordList, ref_indexWordList, spaWordList WHERE indexWordList._id >=  "
                     + basic_id3 + " AND indexWordList._id < " + basic_id4
                     + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND spaWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                     + " ORDER BY _id DESC LIMIT 1";

               final Cursor cursor3 = myDataBase.rawQuery(sql3, new String[] {strippedString, strippedString});
               if (cursor3 != null) {
                  if (cursor3.getCount() > 0) {
                     cursor3.moveToFirst();
                     final int fwordId = cursor3.getInt(0);
                     final String word = collapsedString.trim();
                     String chsWord;
                     String pinyinWord;
                     if (EngSpaDBHelper.isEnglish(fwordId)) {
                        pinyinWord = "";
                        try {
                           final ExtraDBHelper dbExtra = SharedClass.dbExtra;
                           int exwordid;
                           if (dbExtra != null && dbExtra.isOpen()
                                 && (exwordid = SharedClass.dbExtra.getIdByWord(cursor3.getString(1))) > -1) {
                              final HashMap<String, String> pinyinChsMap = SharedClass.dbExtra.getPhonetic(exwordid);
                              if (pinyinChsMap.containsKey("UK_pinyin")) {
                                 pinyinWord = pinyinChsMap.get("UK_pinyin");
                              } else {
                                 pinyinWord = "";
                              }
                              chsWord = pinyinChsMap.containsKey("US_chsWord") ? pinyinChsMap.get("US_chsWord") : "";
                           } else {
                              chsWord = "";
                              pinyinWord = "";
                           }
                        } catch (final Exception e) {
                           chsWord = "";
                        }
                     } else {
                        chsWord = "";
                        pinyinWord = "";
                     }
                     foundResultList = new SearchResultList(fwordId, word, cursor3.getString(1), chsWord, pinyinWord, 0);
                     cursor3.close();
                     break lookup;
                  }
                  cursor3.close();
               }

               final String sql4 = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  "
                     + basic_id1
                     + " AND indexWordList._id < "
                     + basic_id2
                     + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                     + " UNION SELECT spaWordList._id AS _id, spaWordList.displayWord FROM indexWordList, ref_indexWordList, spaWordList WHERE indexWordList._id >=  "
                     + basic_id3 + " AND indexWordList._id < " + basic_id4
                     + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND spaWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                     + " ORDER BY _id DESC LIMIT 1";

               final Cursor cursor4 = myDataBase.rawQuery(sql4, new String[] {searchWord, searchWord});
               if (cursor4 != null) {
                  if (cursor4.getCount() > 0) {
                     cursor4.moveToFirst();
                     final int fwordId = cursor4.getInt(0);
                     final String word = collapsedString.trim();
                     String chsWord;
                     String pinyinWord;
                     if (EngSpaDBHelper.isEnglish(fwordId)) {
                        pinyinWord = "";
                        try {
                           final ExtraDBHelper dbExtra = SharedClass.dbExtra;
                           int exwordid;
                           if (dbExtra != null && dbExtra.isOpen()
                                 && (exwordid = SharedClass.dbExtra.getIdByWord(cursor4.getString(1))) > -1) {
                              final HashMap<String, String> pinyinChsMap = SharedClass.dbExtra.getPhonetic(exwordid);
                              if (pinyinChsMap.containsKey("UK_pinyin")) {
                                 pinyinWord = pinyinChsMap.get("UK_pinyin");
                              } else {
                                 pinyinWord = "";
                              }
                              chsWord = pinyinChsMap.containsKey("US_chsWord") ? pinyinChsMap.get("US_chsWord") : "";
                           } else {
                              chsWord = "";
                              pinyinWord = "";
                           }
                        } catch (final Exception e) {
                           chsWord = "";
                        }
                     } else {
                        chsWord = "";
                        pinyinWord = "";
                     }
                     foundResultList = new SearchResultList(fwordId, word, cursor4.getString(1), chsWord, pinyinWord, 0);
                     cursor4.close();
                  } else {
                     cursor4.close();
                     foundResultList = null;
                  }
               } else {
                  foundResultList = null;
               }
            }

            if (foundResultList != null || wordNum == 1) {
               final float percentage = (float) Math.floor((prevOffset + phraseEnd) * 1.0F / (len2 * 1.0F) * 100.0F);

               synchronized (EngSpaDBHelper.class) {
                  if (EngSpaDBHelper.analyze_percentage == -1.0F) {
                     break;
                  }
                  EngSpaDBHelper.analyze_percentage = percentage;
               }

               if (foundResultList == null) {
                  useBuilder = useBuilder + tempString;

                  if (phraseEnd == wordSubtemp.size()) {
                     currentSubList.add(new SearchResultList(useBuilder.trim()));
                     break;
                  }
               } else {
                  if (useBuilder.length() > 0) {
                     currentSubList.add(new SearchResultList(useBuilder.trim()));
                     useBuilder = "";
                  }
                  currentSubList.add(foundResultList);
               }

               if (phraseEnd == wordSubtemp.size()) {
                  break;
               }

               // Continue after the matched phrase; the loop decrement brings phraseEnd back to the line length.
               final int nextEnd = wordSubtemp.size() + 1;
               phraseStart = phraseEnd;
               phraseEnd = nextEnd;
            }
         }

         sectionList.add(currentSubList);
      }

      for (final ArrayList<String> element : wordList) {
         element.clear();
      }
      wordList.clear();

      return sectionList;
   }

   public static boolean isEnglish(final int wordID) {
      if (wordID <= 0) {
         return true;
      }

      if (wordID >= MyDBHelper.ENGLISH_START) {
         return true;

      } else {
         return false;
      }
   }

   @Override
   public final void resetAnalyzePercentage() {
      EngSpaDBHelper.analyze_percentage = 0.0F;
   }

   @Override
   public final void resetAnalyzePercentage2() {
      synchronized (EngSpaDBHelper.class) {
         EngSpaDBHelper.analyze_percentage = -1.0F;
      }
   }

   @Override
   public final LinkedHashMap<String, String> getGrammarById(final int wordId) {
      final LinkedHashMap<String, String> grammarMap = new LinkedHashMap<String, String>();
      if (!EngSpaDBHelper.isEnglish(wordId)) {
         return grammarMap;
      }
      try {
         final String sql = "SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ";
         final Cursor cursor =
               myDataBase.rawQuery(sql, new String[] {"" + wordId});
         if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
               final String grammarTypeStr = cursor.getString(0);
               final String grammarStr = LangConfig.decrypt(cursor.getString(1));
               if (grammarTypeStr.trim().length() > 0 && grammarStr.length() > 0) {
                  final String delimeter = "\u0002";
                  final String grammarTypes[] = grammarTypeStr.split(delimeter);
                  final String grammars[] = grammarStr.split(delimeter);
                  if (grammarTypes.length == grammars.length) {
                     for (int i = 0; i < grammarTypes.length; i++) {
                        final String p = grammarTypes[i].trim();
                        final String e = grammars[i].trim();
                        if (p.length() != 0 && e.length() != 0) {
                           final String posWrittenStr = SharedClass.grammarType(LangConfig.decryptEncryptedCode(wordId, p));
                           if (grammarMap.containsKey(posWrittenStr)) {
                              grammarMap.put(posWrittenStr, grammarMap.get(posWrittenStr) + ", " + e);
                           } else {
                              grammarMap.put(posWrittenStr, e);
                           }
                        }

                     }

                  }
               }
            } while (cursor.moveToNext());
         }

         cursor.close();
      } catch (final Exception e) {
      }

      return grammarMap;
   }

   @Override
   public final LinkedHashMap getEnglishExplanation(final int wordid) {
      final LinkedHashMap engExplanationMap = new LinkedHashMap();
      if (!EngSpaDBHelper.isEnglish(wordid)) {
         return engExplanationMap;
      }
      final String sql =
            "SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;";
      final Cursor cursor =
            myDataBase.rawQuery(sql, new String[] {"" + wordid});
      if (cursor.getCount() > 0) {
         cursor.moveToFirst();
         do {
            final String engExplainStr = cursor.getString(1);
            final String engExplainPosStr = cursor.getString(0);
            if (engExplainStr.trim().length() > 0 && engExplainPosStr.length() > 0) {
               final boolean old_from_google2 = SharedClass.from_google;
               final String delimeter = "\u0002";
               final String explainItem[] = engExplainStr.split(delimeter);
               final String posType[] = engExplainPosStr.split(delimeter);
               if (explainItem.length == posType.length) {
                  for (int i = 0; i < posType.length; i++) {
                     final String p = posType[i].trim();
                     final String e = explainItem[i].trim();
                     if (p.length() != 0 && e.length() != 0) {
                        final boolean old_from_google3 = SharedClass.from_google;
                        final String posWrittenStr = SharedClass.engPartOfSpeechText(myContext,
                              LangConfig.decryptEncryptedCode(wordid, p));
                        LangConfig.decryptEncryptedCode(wordid, p);
                        if (!engExplanationMap.containsKey(posWrittenStr)) {
                           engExplanationMap.put(posWrittenStr, new ArrayList());
                        }
                        final ArrayList wList = (ArrayList) engExplanationMap.get(posWrittenStr);
                        final String lines[] = e.split("\u0003");
                        for (int j = 0; j < lines.length; j++) {
                           final String line = lines[j];
                           if (!wList.contains(line)) {
                              wList.add(line);
                           }
                        }
                     }

                  }

               }
            }

         } while (cursor.moveToNext());
      }

      cursor.close();
      return engExplanationMap;
   }

   @Override
   public final ArrayList<Integer> getExplanationOrderForWord(final int wordID, final String selectedPOS) {
      final ArrayList<Integer> engDefinition = new ArrayList<Integer>();
      final String sql = "SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?";

      final Cursor cursor = myDataBase.rawQuery(sql, new String[] {"" + wordID});

      if (cursor != null) {
         if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
               final int order = cursor.getInt(0);

               if (!engDefinition.contains(order)) {
                  engDefinition.add(order);
               }
            } while (cursor.moveToNext());
         }

         cursor.close();
      }

      return engDefinition;
   }

   @Override
   public final HashMap<String, ArrayList<String>> getFirstDefinitionForPos(final int wordId, final String eng_spa) {
      final HashMap<String, ArrayList<String>> exampleMap = new HashMap<String, ArrayList<String>>();
      String sql;
      if (wordId < 74636) {
         sql = "SELECT displayWord,  explanations FROM spaWordList WHERE _id = ?;";
      } else {
         sql = "SELECT displayWord,  explanations  FROM engWordList WHERE _id = ?;";
      }
      final Cursor cursor = myDataBase.rawQuery(sql, new String[] {"" + wordId});
      if (cursor != null) {
         if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
               final String display_word = cursor.getString(0);
               final String explainStr = cursor.getString(1);

               if (explainStr.trim().length() > 0) {
                  if (!exampleMap.containsKey(display_word)) {
                     exampleMap.put(display_word, new ArrayList<String>());
                  }
                  final ArrayList<String> definitionList = exampleMap.get(display_word);
                  final String delimeter = "\u0002";
                  final String explainItem[] = explainStr.split(delimeter);
                  for (int i = 0; i < explainItem.length; i++) {
                     final String c = explainItem[i];
                     if (c.trim().length() != 0) {
                        final String delimeter2 = "\u0003";
                        final String chsComponent = c.split(delimeter2)[0];
                        if (!definitionList.contains(chsComponent)) {
                           definitionList.add(chsComponent);
                        }
                     }
                  }
               }
            } while (cursor.moveToNext());
         }

         cursor.close();
      }

      return exampleMap;
   }

   @Override
   public final ArrayList<String> getWordDefinitionList(final int wordId) {
      return getWordDefinitionList(wordId, 0);
   }
}
