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
import java.util.zip.ZipInputStream;

public final class EngSweDBHelper extends MyDBHelper {
   public static final int SUCCESS_CODE;
   private static volatile float analyze_percentage;
   private SQLiteDatabase myDataBase;
   private TermIndexList[] termIndexList = new TermIndexList[839];
   private HashMap<String, String> chineseWordMap = new HashMap<>();
   final Soundex soundex = new Soundex();
   private final Context myContext;
   private final String DB_PATH;

   static {
      SUCCESS_CODE = 0;
   }

   public EngSweDBHelper(Context context, String dbPath) {
      super(context, dbPath + "eng_swe_DB.jpg", null, 1);
      this.myContext = context;
      this.DB_PATH = dbPath;
   }

   public static boolean isEnglish(int wordId) {
      return wordId <= 0 || wordId >= MyDBHelper.ENGLISH_START;
   }

   @Override
   public final boolean checkDataBase() {
      try {
         boolean result = false;
         String path = this.DB_PATH;
         if (path.trim().length() == 0) {
            path = "/data/data/" + this.myContext.getPackageName() + "/databases/";
         }

         SQLiteDatabase database = null;
         boolean valid = true;

         try {
            database = SQLiteDatabase.openDatabase(path + "eng_swe_DB.jpg", null, SQLiteDatabase.OPEN_READONLY);
         } catch (SQLiteException e) {
            SharedClass.appendLog(e);
         }

         if (database != null) {
            File file = new File(path + "eng_swe_DB.jpg");
            // A database of the wrong size or version is removed so that it gets copied again
            if (file.length() != 83775488L || database.getVersion() != 1) {
               if (file.exists()) {
                  file.delete();
               }
               valid = false;
            }

            database.close();
            result = valid;
         }

         return result;
      } catch (Exception e) {
         SharedClass.appendLog(e);
         return false;
      }
   }

   @Override
   public final synchronized void close() {
      SQLiteDatabase database = this.myDataBase;
      if (database != null) {
         database.close();
      }

      HashMap<String, String> wordMap = this.chineseWordMap;
      if (wordMap != null) {
         wordMap.clear();
      }

      this.chineseWordMap = null;
      this.termIndexList = null;
      super.close();
   }

   public final int copyDataBase() {
      Context context = this.myContext;
      InputStream input;
      boolean fromZipFile;
      try {
         input = context.getAssets().open("eng_swe_DB.jpg");
         fromZipFile = false;
      } catch (Exception e) {
         try {
            File zipFile = new File(SharedClass.ZIP_PATH + "eng_swe.jpg");
            input = new FileInputStream(zipFile);
            fromZipFile = true;
         } catch (Exception e1) {
            return -1;
         }
      }

      if (input == null) {
         return -1;
      }

      ZipInputStream zipInput = null;
      FileOutputStream output = null;
      try {
         zipInput = new ZipInputStream(input);
         String path = this.DB_PATH;
         if (path.trim().length() == 0) {
            path = "/data/data/" + context.getPackageName() + "/databases/";
         }

         String dbFilePath = path + "eng_swe_DB.jpg";
         File directory = new File(path);
         if (!directory.exists()) {
            directory.mkdirs();
         }

         while (zipInput.getNextEntry() != null) {
            output = new FileOutputStream(dbFilePath);
            byte[] buffer = new byte[1024];
            while (true) {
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
         if (new File(dbFilePath).length() == 83775488L) {
            if (fromZipFile) {
               new File(SharedClass.ZIP_PATH + "eng_swe.jpg").delete();
            }
            return 0;
         }
         return -1;
      } catch (Exception e) {
         SharedClass.appendLog(e);
         return -1;
      } finally {
         closeQuietly(output);
         closeQuietly(zipInput);
         closeQuietly(input);
      }
   }

   private static void closeQuietly(Closeable stream) {
      if (stream != null) {
         try {
            stream.close();
         } catch (Exception e) {
         }
      }
   }

   @Override
   public final float getAnalyzePercentage() {
      return analyze_percentage;
   }

   @Override
   public final HashMap<String, String> getBasicInfoForWord(int wordId) {
      HashMap<String, String> info = new HashMap<>();
      try {
         String sql = isEnglish(wordId)
            ? "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;"
            : "SELECT displayWord FROM sweWordList WHERE _id = ?;";
         Cursor cursor = this.myDataBase.rawQuery(sql, new String[]{"" + wordId});
         if (cursor != null) {
            if (cursor.getCount() > 0) {
               cursor.moveToFirst();
               do {
                  info.put("word", cursor.getString(0));
                  if (isEnglish(wordId)) {
                     info.put("US_chsWord", LangConfig.decrypt(cursor.getString(1)));
                     info.put("UK_pinyin", LangConfig.decrypt(cursor.getString(2)));
                  } else {
                     info.put("US_chsWord", "");
                     info.put("UK_pinyin", "");
                  }
               } while (cursor.moveToNext());
            }
            cursor.close();
            return info;
         }
      } catch (Exception e) {
         try {
            Cursor cursor = this.myDataBase.rawQuery("SELECT displayWord FROM engWordList WHERE _id = ?;",
               new String[]{"" + wordId});
            if (cursor != null) {
               if (cursor.getCount() > 0) {
                  cursor.moveToFirst();
                  do {
                     info.put("word", cursor.getString(0));
                  } while (cursor.moveToNext());
               }
               cursor.close();
            }
         } catch (Exception e1) {
         }
      }

      return info;
   }

   @Override
   public final LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int wordId) {
      LinkedHashMap<String, ArrayList<String>> definitions = new LinkedHashMap<>();
      String sql = isEnglish(wordId)
         ? "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;"
         : "SELECT posTypes, explanations  FROM sweWordList WHERE _id = ?;";
      Cursor cursor = this.myDataBase.rawQuery(sql, new String[]{wordId + ""});
      if (cursor != null) {
         if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
               String explanations = cursor.getString(1);
               String posTypes = cursor.getString(0);
               boolean from_google = SharedClass.from_google;
               if (explanations.trim().length() > 0 && posTypes.length() > 0) {
                  String[] explanationParts = explanations.split("\u0002");
                  String[] posParts = posTypes.split("\u0002");
                  if (explanationParts.length == posParts.length) {
                     for (int index = 0; index < posParts.length; index++) {
                        String pos = posParts[index].trim();
                        String explanation = explanationParts[index].trim();
                        if (pos.length() != 0 && explanation.length() != 0) {
                           String usageType = SharedClass.wordUsageType(this.myContext,
                              LangConfig.decryptEncryptedCode(wordId, pos));
                           if (usageType.length() > 0 && !definitions.containsKey("")) {
                              definitions.put("", new ArrayList<>());
                           }

                           if (!definitions.containsKey(usageType)) {
                              definitions.put(usageType, new ArrayList<>());
                           }

                           ArrayList<String> meanings = definitions.get(usageType);
                           String[] meaningParts = explanation.split("\u0003");
                           for (int meaningIndex = 0; meaningIndex < meaningParts.length; meaningIndex++) {
                              String meaning = meaningParts[meaningIndex];
                              if (!meanings.contains(meaning)) {
                                 meanings.add(meaning);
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

      return definitions;
   }

   @Override
   public final LinkedHashMap getEnglishExplanation(int wordId) {
      LinkedHashMap<String, ArrayList<String>> explanationsByPos = new LinkedHashMap<>();
      if (!isEnglish(wordId)) {
         return explanationsByPos;
      }

      Cursor cursor = this.myDataBase.rawQuery("SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;",
         new String[]{wordId + ""});
      if (cursor.getCount() > 0) {
         cursor.moveToFirst();
         do {
            String explanations = cursor.getString(1);
            String posTypes = cursor.getString(0);
            if (explanations.trim().length() > 0 && posTypes.length() > 0) {
               boolean from_google = SharedClass.from_google;
               String[] explanationParts = explanations.split("\u0002");
               String[] posParts = posTypes.split("\u0002");
               if (explanationParts.length == posParts.length) {
                  for (int index = 0; index < posParts.length; index++) {
                     String pos = posParts[index].trim();
                     String explanation = explanationParts[index].trim();
                     if (pos.length() != 0 && explanation.length() != 0) {
                        boolean fromGoogle = SharedClass.from_google;
                        String posText = SharedClass.engPartOfSpeechText(this.myContext,
                           LangConfig.decryptEncryptedCode(wordId, pos));
                        if (!explanationsByPos.containsKey(posText)) {
                           explanationsByPos.put(posText, new ArrayList<>());
                        }

                        ArrayList<String> meanings = explanationsByPos.get(posText);
                        String[] meaningParts = explanation.split("\u0003");
                        for (int meaningIndex = 0; meaningIndex < meaningParts.length; meaningIndex++) {
                           String meaning = meaningParts[meaningIndex];
                           if (!meanings.contains(meaning)) {
                              meanings.add(meaning);
                           }
                        }
                     }
                  }
               }
            }
         } while (cursor.moveToNext());
      }

      cursor.close();
      return explanationsByPos;
   }

   @Override
   public final ArrayList getExampleSentence(String word, int wordId, boolean limited) {
      return this.getExampleSentence(wordId, 0, word, limited);
   }

   @Override
   public final ArrayList<Integer> getExplanationOrderForWord(int wordId, String word) {
      ArrayList<Integer> orders = new ArrayList<>();
      Cursor cursor = this.myDataBase.rawQuery(
         "SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?",
         new String[]{wordId + ""});
      if (cursor != null) {
         if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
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

   @Override
   public final String getFilePath() {
      String path = this.DB_PATH;
      if (path.trim().length() == 0) {
         StringBuilder builder = new StringBuilder("/data/data/");
         builder.append(this.myContext.getPackageName());
         builder.append("/databases/");
         path = builder.toString();
      }

      return path + "eng_swe_DB.jpg";
   }

   @Override
   public final HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int wordId, String pos) {
      HashMap<String, ArrayList<String>> definitions = new HashMap<>();
      String sql = wordId < 81667
         ? "SELECT displayWord,  explanations FROM sweWordList WHERE _id = ?;"
         : "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";
      Cursor cursor = this.myDataBase.rawQuery(sql, new String[]{wordId + ""});
      if (cursor != null) {
         if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
               String displayWord = cursor.getString(0);
               String explanations = cursor.getString(1);
               if (explanations.trim().length() > 0) {
                  definitions.put(displayWord, new ArrayList<>());
                  ArrayList<String> meanings = definitions.get(displayWord);
                  for (String explanation : explanations.split("\u0002")) {
                     if (explanation.trim().length() != 0) {
                        String firstMeaning = explanation.split("\u0003")[0];
                        if (!meanings.contains(firstMeaning)) {
                           meanings.add(firstMeaning);
                        }
                     }
                  }
               }
            } while (cursor.moveToNext());
         }
         cursor.close();
      }

      return definitions;
   }

   @Override
   public final LinkedHashMap<String, String> getGrammarById(int wordId) {
      LinkedHashMap<String, String> grammarMap = new LinkedHashMap<>();
      if (isEnglish(wordId)) {
         try {
            Cursor cursor = this.myDataBase.rawQuery("SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ",
               new String[]{"" + wordId});
            if (cursor.getCount() > 0) {
               cursor.moveToFirst();
               do {
                  String grammarTypes = cursor.getString(0);
                  String grammars = LangConfig.decrypt(cursor.getString(1));
                  if (grammarTypes.trim().length() > 0 && grammars.length() > 0) {
                     String[] typeParts = grammarTypes.split("\u0002");
                     String[] grammarParts = grammars.split("\u0002");
                     if (typeParts.length == grammarParts.length) {
                        for (int index = 0; index < typeParts.length; index++) {
                           String type = typeParts[index].trim();
                           String grammar = grammarParts[index].trim();
                           if (type.length() != 0 && grammar.length() != 0) {
                              String typeName = SharedClass.grammarType(LangConfig.decryptEncryptedCode(wordId, type));
                              if (grammarMap.containsKey(typeName)) {
                                 grammarMap.put(typeName, grammarMap.get(typeName) + ", " + grammar);
                              } else {
                                 grammarMap.put(typeName, grammar);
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
      }

      return grammarMap;
   }

   @Override
   public final int getIdByWord(String word) {
      String normalized = word.trim().toLowerCase().replaceAll("  ", " ").replaceAll("-|\\.", "");
      if (normalized.length() > 0) {
         String indexSql = "SELECT (sweWordList._id) AS id FROM indexWordList, ref_indexWordList, sweWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND sweWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY id DESC";
         Cursor cursor = this.myDataBase.rawQuery(indexSql, new String[]{normalized, normalized});
         if (cursor != null) {
            if (cursor.getCount() > 0) {
               cursor.moveToFirst();
               int id = cursor.getInt(0);
               cursor.close();
               return id;
            }
            cursor.close();
         }

         String displaySql = "SELECT (sweWordList._id) AS id FROM sweWordList WHERE displayWord = ?  ORDER BY id DESC";
         Cursor displayCursor = this.myDataBase.rawQuery(displaySql, new String[]{normalized});
         if (displayCursor != null) {
            if (displayCursor.getCount() > 0) {
               displayCursor.moveToFirst();
               int id = displayCursor.getInt(0);
               displayCursor.close();
               return id;
            }
            displayCursor.close();
         }
      }

      return 0;
   }

   @Override
   public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang) {
      return this.getRandomWord(lang, true);
   }

   @Override
   public final ArrayList getRelatedWords(String word, int wordId, boolean limited) {
      ArrayList<SearchResultList> relatedWords = new ArrayList<>();
      try {
         String sql = "SELECT sweWordList._id, sweWordList.displayWord,  posTypes, explanations FROM relationList, sweWordList WHERE relationList.linkage_id = sweWordList._id AND relationList.wordList_id = "
            + wordId + (!limited ? "" : " LIMIT 4") + ";";
         Cursor cursor = this.myDataBase.rawQuery(sql, null);
         cursor.getCount();
         boolean from_google = SharedClass.from_google;
         if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
               String id = cursor.getString(0);
               String displayWord = cursor.getString(1);
               String explanations = cursor.getString(3);
               String posTypes = cursor.getString(2);
               ArrayList<String> seenMeanings = new ArrayList<>();
               String summary = "";
               if (explanations.trim().length() > 0 && posTypes.length() > 0) {
                  String[] explanationParts = explanations.split("\u0002");
                  String[] posParts = posTypes.split("\u0002");
                  if (explanationParts.length == posParts.length) {
                     for (int index = 0; index < posParts.length; index++) {
                        String pos = posParts[index].trim();
                        String explanation = explanationParts[index].trim();
                        if (pos.length() != 0 && explanation.length() != 0) {
                           SharedClass.wordUsageType(this.myContext,
                              LangConfig.decryptEncryptedCode(Integer.parseInt(id), pos));
                           String[] meaningParts = explanation.split("\u0003");
                           for (int meaningIndex = 0; meaningIndex < meaningParts.length; meaningIndex++) {
                              String meaning = meaningParts[meaningIndex];
                              if (!seenMeanings.contains(meaning)) {
                                 seenMeanings.add(meaning);
                                 if (summary.length() != 0) {
                                    meaning = summary + "; " + meaning;
                                 }
                                 summary = meaning;
                              }
                           }
                        }
                     }
                  }
               }

               String definition;
               fallback: {
                  if (summary.length() == 0) {
                     String idText = cursor.getString(0);
                     String wordText = cursor.getString(1);
                     if (idText.trim().length() > 0 && wordText.length() > 0) {
                        String[] idParts = idText.split("\u0002");
                        String[] wordParts = wordText.split("\u0002");
                        if (idParts.length == wordParts.length) {
                           for (int index = 0; index < idParts.length; index++) {
                              String type = idParts[index].trim();
                              definition = wordParts[index].trim();
                              if (type.length() != 0 && definition.length() != 0) {
                                 SharedClass.chiDefType(LangConfig.decryptEncryptedCode(Integer.parseInt(id), type));
                                 if (summary.length() == 0) {
                                    break fallback;
                                 }
                              }
                           }
                        }
                     }
                  }
                  definition = summary;
               }

               relatedWords.add(new SearchResultList(Integer.parseInt(id), displayWord, "", "", definition));
            } while (cursor.moveToNext());
         }
         cursor.close();
      } catch (Exception e) {
      }

      return relatedWords;
   }

   @Override
   public final LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(int wordId, String word) {
      LinkedHashMap<String, ArrayList<String>> definitions = new LinkedHashMap<>();
      definitions.put("WORD_KEY", new ArrayList<>());
      String sweSql = "SELECT posTypes, explanations, displayWord FROM sweWordList WHERE sweWordList._id = " + wordId + " ;";
      String sql = isEnglish(wordId)
         ? "SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = " + wordId + " ;"
         : sweSql;
      Cursor cursor = this.myDataBase.rawQuery(sql, null);
      if (cursor.getCount() > 0) {
         cursor.moveToFirst();
         do {
            String explanations = cursor.getString(1);
            String posTypes = cursor.getString(0);
            if (word.length() > 0) {
               definitions.get("WORD_KEY").add(word);
            } else {
               definitions.get("WORD_KEY").add(cursor.getString(2));
            }

            // The word entry is followed by its id
            definitions.get("WORD_KEY").add("" + wordId);
            if (explanations.trim().length() > 0 && posTypes.length() > 0) {
               String[] explanationParts = explanations.split("\u0002");
               String[] posParts = posTypes.split("\u0002");
               if (explanationParts.length == posParts.length) {
                  for (int index = 0; index < Math.min(3, posParts.length); index++) {
                     String pos = posParts[index].trim();
                     String explanation = explanationParts[index].trim();
                     if (pos.length() != 0 && explanation.length() != 0) {
                        String usageType = SharedClass.wordUsageType(this.myContext, LangConfig.decryptEncryptedCode(wordId, pos));
                        String firstMeaning = explanation.split("\u0003")[0];
                        if (!definitions.containsKey(firstMeaning)) {
                           definitions.put(firstMeaning, new ArrayList<>());
                        }

                        if (!definitions.get(firstMeaning).contains(usageType)) {
                           definitions.get(firstMeaning).add(usageType);
                        }
                     }
                  }
               }
            }
         } while (cursor.moveToNext());
      }

      cursor.close();
      return definitions;
   }

   @Override
   public final ArrayList<SearchResultList> getSimilarWordList(String word, boolean english) {
      Soundex soundex = this.soundex;
      ArrayList<SearchResultList> similarWords = new ArrayList<>();
      try {
         String normalized = word.trim().toLowerCase();
         if (normalized.length() > 0) {
            String prefix;
            if (normalized.length() > 1 && !("" + normalized.charAt(1)).equals("%")
               && !("" + normalized.charAt(1)).equals("_")) {
               prefix = normalized.substring(0, 2);
            } else if (normalized.length() > 0) {
               prefix = normalized.substring(0, 1);
            } else {
               prefix = "";
            }

            // English index range: entries 0-384
            int engStart = -1;
            int engEnd = -1;
            for (int index = 0; index < 385; index++) {
               if (prefix.equals(this.termIndexList[index].getIndexWord())) {
                  engStart = this.termIndexList[index].getIndexListId();
                  if (prefix.trim().length() == 1) {
                     for (int next = index + 1; next <= 385; next++) {
                        if (this.termIndexList[next].getIndexWord().length() == 1) {
                           engEnd = this.termIndexList[next].getIndexListId();
                           break;
                        }
                     }
                  } else {
                     engEnd = this.termIndexList[index + 1].getIndexListId();
                  }
                  break;
               }
            }

            // Swedish index range: entries 385-837
            int sweStart = -1;
            int sweEnd = -1;
            for (int index = 385; index < 838; index++) {
               if (prefix.equals(this.termIndexList[index].getIndexWord())) {
                  sweStart = this.termIndexList[index].getIndexListId();
                  if (prefix.trim().length() == 1) {
                     for (int next = index + 1; next <= 838; next++) {
                        if (this.termIndexList[next].getIndexWord().length() == 1) {
                           sweEnd = this.termIndexList[next].getIndexListId();
                           break;
                        }
                     }
                  } else {
                     sweEnd = this.termIndexList[index + 1].getIndexListId();
                  }
                  break;
               }
            }

            if (english) {
               if (engStart > 0 && engEnd > 0) {
                  Cursor cursor = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;",
                     new String[]{"" + engStart, "" + engEnd});
                  if (cursor.getCount() > 0) {
                     cursor.moveToFirst();
                     String targetCode = SearchResultList.removeAccents(word);
                     try {
                        targetCode = soundex.soundex(SearchResultList.removeAccents(word));
                     } catch (Exception e) {
                     }

                     do {
                        String id = cursor.getString(0);
                        String displayWord = cursor.getString(1);
                        double diceCoefficient = SharedClass.diceCoefficient(word, displayWord);
                        String code = SearchResultList.removeAccents(displayWord);
                        try {
                           code = soundex.soundex(SearchResultList.removeAccents(displayWord));
                        } catch (Exception e) {
                        }

                        if (diceCoefficient > 0.15 && code.equals(targetCode)) {
                           similarWords.add(new SearchResultList(Integer.parseInt(id), displayWord, diceCoefficient));
                        }
                     } while (cursor.moveToNext());
                  }
                  cursor.close();
               }
            } else if (sweStart > 0 && sweEnd > 0) {
               Cursor cursor = this.myDataBase.rawQuery("SELECT DISTINCT(sweWordList._id), sweWordList.displayWord FROM indexWordList, ref_indexWordList, sweWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND sweWordList._id = ref_indexWordList.wordList_id ;",
                  new String[]{"" + sweStart, "" + sweEnd});
               if (cursor.getCount() > 0) {
                  cursor.moveToFirst();
                  do {
                     String id = cursor.getString(0);
                     String displayWord = cursor.getString(1);
                     double diceCoefficient = SharedClass.diceCoefficient(word, displayWord);
                     if (diceCoefficient > 0.0) {
                        similarWords.add(new SearchResultList(Integer.parseInt(id), displayWord, diceCoefficient));
                     }
                  } while (cursor.moveToNext());
               }
               cursor.close();
            }

            Collections.sort(similarWords, new EngSweDBHelper$SimilarityComparator());
            return similarWords;
         }
      } catch (Exception e) {
      }

      return similarWords;
   }

   @Override
   public final String getWordById(String id) {
      if (id.trim().length() == 0) {
         return "";
      }

      String sql = isEnglish(Integer.parseInt(id))
         ? "SELECT displayWord FROM engWordList WHERE _id=" + id + ";"
         : "SELECT displayWord FROM sweWordList WHERE _id=" + id + ";";
      Cursor cursor = this.myDataBase.rawQuery(sql, null);
      if (cursor.getCount() > 0) {
         cursor.moveToFirst();
         String displayWord = cursor.getString(0);
         cursor.close();
         return displayWord;
      }

      cursor.close();
      return id;
   }

   @Override
   public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String text) {
      return this.getWordComponents(text, "en-US");
   }

   @Override
   public final int getWordCount(boolean english) {
      String sql = english ? "SELECT count(*) FROM engWordList;" : "SELECT count(*) FROM sweWordList;";
      Cursor cursor = this.myDataBase.rawQuery(sql, null);
      int rows = cursor.getCount();
      int wordCount = 0;
      if (rows > 0) {
         cursor.moveToFirst();
         wordCount = cursor.getInt(0);
      }

      cursor.close();
      return wordCount;
   }

   @Override
   public final ArrayList<String> getWordDefinitionList(int wordId) {
      return this.getWordDefinitionList(wordId, 0);
   }

   @Override
   public final boolean isOpen() {
      try {
         SQLiteDatabase database = this.myDataBase;
         if (database != null) {
            return database.isOpen();
         }
      } catch (Exception e) {
         SharedClass.appendLog(e);
      }

      return false;
   }

   @Override
   public final void loadDictionary() {
      boolean from_google = SharedClass.from_google;
   }

   @Override
   public final void loadIndex() {
      // Entries 0-384 index the English words, 385-837 the Swedish words; the last entry closes the Swedish range
      TermIndexList[] termIndexList = this.termIndexList;
      termIndexList[0] = new TermIndexList("-", 1);
      termIndexList[1] = new TermIndexList("-e", 1);
      termIndexList[2] = new TermIndexList("1", 3);
      termIndexList[3] = new TermIndexList("10", 3);
      termIndexList[4] = new TermIndexList("11", 5);
      termIndexList[5] = new TermIndexList("1s", 6);
      termIndexList[6] = new TermIndexList("2", 7);
      termIndexList[7] = new TermIndexList("2n", 7);
      termIndexList[8] = new TermIndexList("3", 8);
      termIndexList[9] = new TermIndexList("3r", 8);
      termIndexList[10] = new TermIndexList("4", 9);
      termIndexList[11] = new TermIndexList("4t", 9);
      termIndexList[12] = new TermIndexList("5", 10);
      termIndexList[13] = new TermIndexList("5t", 10);
      termIndexList[14] = new TermIndexList("6", 11);
      termIndexList[15] = new TermIndexList("6t", 11);
      termIndexList[16] = new TermIndexList("7", 12);
      termIndexList[17] = new TermIndexList("7t", 12);
      termIndexList[18] = new TermIndexList("8", 13);
      termIndexList[19] = new TermIndexList("8t", 13);
      termIndexList[20] = new TermIndexList("9", 14);
      termIndexList[21] = new TermIndexList("9t", 14);
      termIndexList[22] = new TermIndexList("a", 15);
      termIndexList[23] = new TermIndexList("a ", 16);
      termIndexList[24] = new TermIndexList("a'", 33);
      termIndexList[25] = new TermIndexList("a-", 34);
      termIndexList[26] = new TermIndexList("a.", 35);
      termIndexList[27] = new TermIndexList("aa", 39);
      termIndexList[28] = new TermIndexList("ab", 48);
      termIndexList[29] = new TermIndexList("ac", 339);
      termIndexList[30] = new TermIndexList("ad", 711);
      termIndexList[31] = new TermIndexList("ae", 1044);
      termIndexList[32] = new TermIndexList("af", 1107);
      termIndexList[33] = new TermIndexList("ag", 1219);
      termIndexList[34] = new TermIndexList("ah", 1367);
      termIndexList[35] = new TermIndexList("ai", 1373);
      termIndexList[36] = new TermIndexList("aj", 1512);
      termIndexList[37] = new TermIndexList("ak", 1513);
      termIndexList[38] = new TermIndexList("al", 1519);
      termIndexList[39] = new TermIndexList("am", 1906);
      termIndexList[40] = new TermIndexList("an", 2107);
      termIndexList[41] = new TermIndexList("ao", 2627);
      termIndexList[42] = new TermIndexList("ap", 2630);
      termIndexList[43] = new TermIndexList("aq", 2887);
      termIndexList[44] = new TermIndexList("ar", 2912);
      termIndexList[45] = new TermIndexList("as", 3284);
      termIndexList[46] = new TermIndexList("at", 3606);
      termIndexList[47] = new TermIndexList("au", 3838);
      termIndexList[48] = new TermIndexList("av", 4056);
      termIndexList[49] = new TermIndexList("aw", 4127);
      termIndexList[50] = new TermIndexList("ax", 4163);
      termIndexList[51] = new TermIndexList("ay", 4181);
      termIndexList[52] = new TermIndexList("az", 4185);
      termIndexList[53] = new TermIndexList("b", 4197);
      termIndexList[54] = new TermIndexList("ba", 4197);
      termIndexList[55] = new TermIndexList("bc", 5037);
      termIndexList[56] = new TermIndexList("be", 5038);
      termIndexList[57] = new TermIndexList("bh", 5745);
      termIndexList[58] = new TermIndexList("bi", 5747);
      termIndexList[59] = new TermIndexList("bl", 6176);
      termIndexList[60] = new TermIndexList("bo", 6665);
      termIndexList[61] = new TermIndexList("br", 7172);
      termIndexList[62] = new TermIndexList("bu", 7632);
      termIndexList[63] = new TermIndexList("by", 8082);
      termIndexList[64] = new TermIndexList("c", 8164);
      termIndexList[65] = new TermIndexList("ca", 8164);
      termIndexList[66] = new TermIndexList("ce", 9495);
      termIndexList[67] = new TermIndexList("ch", 9728);
      termIndexList[68] = new TermIndexList("ci", 10560);
      termIndexList[69] = new TermIndexList("cl", 10792);
      termIndexList[70] = new TermIndexList("co", 11247);
      termIndexList[71] = new TermIndexList("cr", 13971);
      termIndexList[72] = new TermIndexList("cu", 14479);
      termIndexList[73] = new TermIndexList("cv", 14812);
      termIndexList[74] = new TermIndexList("cy", 14813);
      termIndexList[75] = new TermIndexList("cz", 14881);
      termIndexList[76] = new TermIndexList("d", 14887);
      termIndexList[77] = new TermIndexList("da", 14887);
      termIndexList[78] = new TermIndexList("de", 15191);
      termIndexList[79] = new TermIndexList("di", 16679);
      termIndexList[80] = new TermIndexList("dj", 17974);
      termIndexList[81] = new TermIndexList("dn", 17975);
      termIndexList[82] = new TermIndexList("do", 17976);
      termIndexList[83] = new TermIndexList("dr", 18443);
      termIndexList[84] = new TermIndexList("du", 18761);
      termIndexList[85] = new TermIndexList("dw", 18955);
      termIndexList[86] = new TermIndexList("dy", 18967);
      termIndexList[87] = new TermIndexList("d\u00e9", 19014);
      termIndexList[88] = new TermIndexList("e", 19015);
      termIndexList[89] = new TermIndexList("e-", 19015);
      termIndexList[90] = new TermIndexList("e.", 19019);
      termIndexList[91] = new TermIndexList("ea", 19021);
      termIndexList[92] = new TermIndexList("eb", 19149);
      termIndexList[93] = new TermIndexList("ec", 19158);
      termIndexList[94] = new TermIndexList("ed", 19244);
      termIndexList[95] = new TermIndexList("ee", 19303);
      termIndexList[96] = new TermIndexList("ef", 19308);
      termIndexList[97] = new TermIndexList("eg", 19367);
      termIndexList[98] = new TermIndexList("ei", 19408);
      termIndexList[99] = new TermIndexList("ej", 19432);
      termIndexList[100] = new TermIndexList("el", 19440);
      termIndexList[101] = new TermIndexList("em", 19712);
      termIndexList[102] = new TermIndexList("en", 19936);
      termIndexList[103] = new TermIndexList("eo", 20411);
      termIndexList[104] = new TermIndexList("ep", 20413);
      termIndexList[105] = new TermIndexList("eq", 20515);
      termIndexList[106] = new TermIndexList("er", 20586);
      termIndexList[107] = new TermIndexList("es", 20669);
      termIndexList[108] = new TermIndexList("et", 20784);
      termIndexList[109] = new TermIndexList("eu", 20872);
      termIndexList[110] = new TermIndexList("ev", 20925);
      termIndexList[111] = new TermIndexList("ew", 21074);
      termIndexList[112] = new TermIndexList("ex", 21076);
      termIndexList[113] = new TermIndexList("ey", 21756);
      termIndexList[114] = new TermIndexList("ez", 21789);
      termIndexList[115] = new TermIndexList("f", 21791);
      termIndexList[116] = new TermIndexList("f-", 21791);
      termIndexList[117] = new TermIndexList("fa", 21792);
      termIndexList[118] = new TermIndexList("fe", 22349);
      termIndexList[119] = new TermIndexList("ff", 22667);
      termIndexList[120] = new TermIndexList("fi", 22669);
      termIndexList[121] = new TermIndexList("fj", 23217);
      termIndexList[122] = new TermIndexList("fl", 23218);
      termIndexList[123] = new TermIndexList("fn", 23702);
      termIndexList[124] = new TermIndexList("fo", 23703);
      termIndexList[125] = new TermIndexList("fr", 24370);
      termIndexList[126] = new TermIndexList("fu", 24787);
      termIndexList[127] = new TermIndexList("g", 25064);
      termIndexList[128] = new TermIndexList("g-", 25064);
      termIndexList[129] = new TermIndexList("ga", 25066);
      termIndexList[130] = new TermIndexList("gc", 25474);
      termIndexList[131] = new TermIndexList("gd", 25475);
      termIndexList[132] = new TermIndexList("ge", 25477);
      termIndexList[133] = new TermIndexList("gf", 25832);
      termIndexList[134] = new TermIndexList("gh", 25833);
      termIndexList[135] = new TermIndexList("gi", 25855);
      termIndexList[136] = new TermIndexList("gl", 26002);
      termIndexList[137] = new TermIndexList("gn", 26205);
      termIndexList[138] = new TermIndexList("go", 26226);
      termIndexList[139] = new TermIndexList("gr", 26580);
      termIndexList[140] = new TermIndexList("gs", 27147);
      termIndexList[141] = new TermIndexList("gu", 27148);
      termIndexList[142] = new TermIndexList("gy", 27350);
      termIndexList[143] = new TermIndexList("h", 27383);
      termIndexList[144] = new TermIndexList("ha", 27383);
      termIndexList[145] = new TermIndexList("he", 28059);
      termIndexList[146] = new TermIndexList("hi", 28601);
      termIndexList[147] = new TermIndexList("hm", 28875);
      termIndexList[148] = new TermIndexList("ho", 28876);
      termIndexList[149] = new TermIndexList("hp", 29442);
      termIndexList[150] = new TermIndexList("hr", 29443);
      termIndexList[151] = new TermIndexList("hu", 29444);
      termIndexList[152] = new TermIndexList("hy", 29653);
      termIndexList[153] = new TermIndexList("i", 29874);
      termIndexList[154] = new TermIndexList("i'", 29875);
      termIndexList[155] = new TermIndexList("i.", 29877);
      termIndexList[156] = new TermIndexList("ia", 29879);
      termIndexList[157] = new TermIndexList("ib", 29888);
      termIndexList[158] = new TermIndexList("ic", 29895);
      termIndexList[159] = new TermIndexList("id", 29970);
      termIndexList[160] = new TermIndexList("ie", 30062);
      termIndexList[161] = new TermIndexList("if", 30064);
      termIndexList[162] = new TermIndexList("ig", 30075);
      termIndexList[163] = new TermIndexList("ik", 30097);
      termIndexList[164] = new TermIndexList("il", 30098);
      termIndexList[165] = new TermIndexList("im", 30214);
      termIndexList[166] = new TermIndexList("in", 30673);
      termIndexList[167] = new TermIndexList("io", 32876);
      termIndexList[168] = new TermIndexList("ip", 32896);
      termIndexList[169] = new TermIndexList("ir", 32899);
      termIndexList[170] = new TermIndexList("is", 33043);
      termIndexList[171] = new TermIndexList("it", 33110);
      termIndexList[172] = new TermIndexList("iv", 33153);
      termIndexList[173] = new TermIndexList("iw", 33159);
      termIndexList[174] = new TermIndexList("j", 33160);
      termIndexList[175] = new TermIndexList("ja", 33160);
      termIndexList[176] = new TermIndexList("je", 33282);
      termIndexList[177] = new TermIndexList("ji", 33385);
      termIndexList[178] = new TermIndexList("jo", 33432);
      termIndexList[179] = new TermIndexList("ju", 33571);
      termIndexList[180] = new TermIndexList("k", 33744);
      termIndexList[181] = new TermIndexList("ka", 33744);
      termIndexList[182] = new TermIndexList("ke", 33786);
      termIndexList[183] = new TermIndexList("kh", 33915);
      termIndexList[184] = new TermIndexList("ki", 33928);
      termIndexList[185] = new TermIndexList("kl", 34110);
      termIndexList[186] = new TermIndexList("km", 34114);
      termIndexList[187] = new TermIndexList("kn", 34116);
      termIndexList[188] = new TermIndexList("ko", 34223);
      termIndexList[189] = new TermIndexList("kr", 34246);
      termIndexList[190] = new TermIndexList("ku", 34259);
      termIndexList[191] = new TermIndexList("kv", 34269);
      termIndexList[192] = new TermIndexList("ky", 34270);
      termIndexList[193] = new TermIndexList("l", 34273);
      termIndexList[194] = new TermIndexList("l.", 34273);
      termIndexList[195] = new TermIndexList("la", 34275);
      termIndexList[196] = new TermIndexList("le", 34879);
      termIndexList[197] = new TermIndexList("lg", 35321);
      termIndexList[198] = new TermIndexList("li", 35322);
      termIndexList[199] = new TermIndexList("ll", 35914);
      termIndexList[200] = new TermIndexList("lo", 35915);
      termIndexList[201] = new TermIndexList("lu", 36427);
      termIndexList[202] = new TermIndexList("ly", 36588);
      termIndexList[203] = new TermIndexList("m", 36621);
      termIndexList[204] = new TermIndexList("ma", 36621);
      termIndexList[205] = new TermIndexList("me", 37755);
      termIndexList[206] = new TermIndexList("mi", 38361);
      termIndexList[207] = new TermIndexList("mm", 39017);
      termIndexList[208] = new TermIndexList("mn", 39019);
      termIndexList[209] = new TermIndexList("mo", 39022);
      termIndexList[210] = new TermIndexList("mp", 39750);
      termIndexList[211] = new TermIndexList("mr", 39751);
      termIndexList[212] = new TermIndexList("ms", 39755);
      termIndexList[213] = new TermIndexList("mu", 39760);
      termIndexList[214] = new TermIndexList("my", 40068);
      termIndexList[215] = new TermIndexList("n", 40125);
      termIndexList[216] = new TermIndexList("n/", 40125);
      termIndexList[217] = new TermIndexList("na", 40126);
      termIndexList[218] = new TermIndexList("ne", 40412);
      termIndexList[219] = new TermIndexList("ng", 40806);
      termIndexList[220] = new TermIndexList("ni", 40807);
      termIndexList[221] = new TermIndexList("no", 40992);
      termIndexList[222] = new TermIndexList("nu", 41404);
      termIndexList[223] = new TermIndexList("ny", 41556);
      termIndexList[224] = new TermIndexList("n\u00e9", 41569);
      termIndexList[225] = new TermIndexList("o", 41570);
      termIndexList[226] = new TermIndexList("o'", 41571);
      termIndexList[227] = new TermIndexList("o.", 41573);
      termIndexList[228] = new TermIndexList("oa", 41575);
      termIndexList[229] = new TermIndexList("ob", 41598);
      termIndexList[230] = new TermIndexList("oc", 41790);
      termIndexList[231] = new TermIndexList("od", 41888);
      termIndexList[232] = new TermIndexList("oe", 41923);
      termIndexList[233] = new TermIndexList("of", 41931);
      termIndexList[234] = new TermIndexList("og", 42039);
      termIndexList[235] = new TermIndexList("oh", 42044);
      termIndexList[236] = new TermIndexList("oi", 42049);
      termIndexList[237] = new TermIndexList("ok", 42081);
      termIndexList[238] = new TermIndexList("ol", 42089);
      termIndexList[239] = new TermIndexList("om", 42176);
      termIndexList[240] = new TermIndexList("on", 42209);
      termIndexList[241] = new TermIndexList("oo", 42438);
      termIndexList[242] = new TermIndexList("op", 42449);
      termIndexList[243] = new TermIndexList("or", 42666);
      termIndexList[244] = new TermIndexList("os", 42868);
      termIndexList[245] = new TermIndexList("ot", 42919);
      termIndexList[246] = new TermIndexList("ou", 42940);
      termIndexList[247] = new TermIndexList("ov", 43160);
      termIndexList[248] = new TermIndexList("ow", 43415);
      termIndexList[249] = new TermIndexList("ox", 43433);
      termIndexList[250] = new TermIndexList("oy", 43460);
      termIndexList[251] = new TermIndexList("oz", 43466);
      termIndexList[252] = new TermIndexList("p", 43472);
      termIndexList[253] = new TermIndexList("pa", 43472);
      termIndexList[254] = new TermIndexList("pe", 44450);
      termIndexList[255] = new TermIndexList("pf", 45274);
      termIndexList[256] = new TermIndexList("ph", 45277);
      termIndexList[257] = new TermIndexList("pi", 45593);
      termIndexList[258] = new TermIndexList("pj", 45990);
      termIndexList[259] = new TermIndexList("pl", 45992);
      termIndexList[260] = new TermIndexList("pn", 46400);
      termIndexList[261] = new TermIndexList("po", 46411);
      termIndexList[262] = new TermIndexList("pr", 47161);
      termIndexList[263] = new TermIndexList("ps", 48651);
      termIndexList[264] = new TermIndexList("pt", 48735);
      termIndexList[265] = new TermIndexList("pu", 48740);
      termIndexList[266] = new TermIndexList("py", 49205);
      termIndexList[267] = new TermIndexList("q", 49247);
      termIndexList[268] = new TermIndexList("qa", 49247);
      termIndexList[269] = new TermIndexList("qe", 49248);
      termIndexList[270] = new TermIndexList("qu", 49249);
      termIndexList[271] = new TermIndexList("r", 49559);
      termIndexList[272] = new TermIndexList("r&", 49559);
      termIndexList[273] = new TermIndexList("r.", 49560);
      termIndexList[274] = new TermIndexList("ra", 49564);
      termIndexList[275] = new TermIndexList("rd", 50051);
      termIndexList[276] = new TermIndexList("re", 50052);
      termIndexList[277] = new TermIndexList("rh", 52009);
      termIndexList[278] = new TermIndexList("ri", 52062);
      termIndexList[279] = new TermIndexList("ro", 52318);
      termIndexList[280] = new TermIndexList("rs", 52674);
      termIndexList[281] = new TermIndexList("ru", 52675);
      termIndexList[282] = new TermIndexList("rw", 52913);
      termIndexList[283] = new TermIndexList("ry", 52914);
      termIndexList[284] = new TermIndexList("s", 52917);
      termIndexList[285] = new TermIndexList("sa", 52917);
      termIndexList[286] = new TermIndexList("sc", 53496);
      termIndexList[287] = new TermIndexList("se", 54035);
      termIndexList[288] = new TermIndexList("sh", 55226);
      termIndexList[289] = new TermIndexList("si", 55894);
      termIndexList[290] = new TermIndexList("sk", 56369);
      termIndexList[291] = new TermIndexList("sl", 56514);
      termIndexList[292] = new TermIndexList("sm", 56835);
      termIndexList[293] = new TermIndexList("sn", 56998);
      termIndexList[294] = new TermIndexList("so", 57182);
      termIndexList[295] = new TermIndexList("sp", 57749);
      termIndexList[296] = new TermIndexList("sq", 58485);
      termIndexList[297] = new TermIndexList("sr", 58600);
      termIndexList[298] = new TermIndexList("st", 58603);
      termIndexList[299] = new TermIndexList("su", 59820);
      termIndexList[300] = new TermIndexList("sv", 60638);
      termIndexList[301] = new TermIndexList("sw", 60644);
      termIndexList[302] = new TermIndexList("sy", 60836);
      termIndexList[303] = new TermIndexList("s\u00e9", 61007);
      termIndexList[304] = new TermIndexList("t", 61008);
      termIndexList[305] = new TermIndexList("t-", 61008);
      termIndexList[306] = new TermIndexList("ta", 61009);
      termIndexList[307] = new TermIndexList("tb", 61527);
      termIndexList[308] = new TermIndexList("tc", 61528);
      termIndexList[309] = new TermIndexList("te", 61530);
      termIndexList[310] = new TermIndexList("th", 62037);
      termIndexList[311] = new TermIndexList("ti", 62574);
      termIndexList[312] = new TermIndexList("to", 62825);
      termIndexList[313] = new TermIndexList("tr", 63293);
      termIndexList[314] = new TermIndexList("ts", 64112);
      termIndexList[315] = new TermIndexList("tu", 64122);
      termIndexList[316] = new TermIndexList("tv", 64344);
      termIndexList[317] = new TermIndexList("tw", 64345);
      termIndexList[318] = new TermIndexList("ty", 64486);
      termIndexList[319] = new TermIndexList("tz", 64545);
      termIndexList[320] = new TermIndexList("u", 64546);
      termIndexList[321] = new TermIndexList("ub", 64546);
      termIndexList[322] = new TermIndexList("ud", 64548);
      termIndexList[323] = new TermIndexList("uf", 64550);
      termIndexList[324] = new TermIndexList("ug", 64552);
      termIndexList[325] = new TermIndexList("uh", 64561);
      termIndexList[326] = new TermIndexList("uk", 64563);
      termIndexList[327] = new TermIndexList("ul", 64567);
      termIndexList[328] = new TermIndexList("um", 64611);
      termIndexList[329] = new TermIndexList("un", 64641);
      termIndexList[330] = new TermIndexList("up", 66030);
      termIndexList[331] = new TermIndexList("ur", 66150);
      termIndexList[332] = new TermIndexList("us", 66205);
      termIndexList[333] = new TermIndexList("ut", 66253);
      termIndexList[334] = new TermIndexList("uv", 66277);
      termIndexList[335] = new TermIndexList("ux", 66280);
      termIndexList[336] = new TermIndexList("uz", 66281);
      termIndexList[337] = new TermIndexList("v", 66282);
      termIndexList[338] = new TermIndexList("v ", 66282);
      termIndexList[339] = new TermIndexList("v-", 66283);
      termIndexList[340] = new TermIndexList("va", 66284);
      termIndexList[341] = new TermIndexList("ve", 66518);
      termIndexList[342] = new TermIndexList("vi", 66817);
      termIndexList[343] = new TermIndexList("vn", 67189);
      termIndexList[344] = new TermIndexList("vo", 67190);
      termIndexList[345] = new TermIndexList("vu", 67334);
      termIndexList[346] = new TermIndexList("vy", 67363);
      termIndexList[347] = new TermIndexList("w", 67364);
      termIndexList[348] = new TermIndexList("wa", 67364);
      termIndexList[349] = new TermIndexList("wc", 67856);
      termIndexList[350] = new TermIndexList("we", 67857);
      termIndexList[351] = new TermIndexList("wh", 68189);
      termIndexList[352] = new TermIndexList("wi", 68459);
      termIndexList[353] = new TermIndexList("wo", 68817);
      termIndexList[354] = new TermIndexList("wr", 69083);
      termIndexList[355] = new TermIndexList("wu", 69181);
      termIndexList[356] = new TermIndexList("x", 69184);
      termIndexList[357] = new TermIndexList("x ", 69184);
      termIndexList[358] = new TermIndexList("x-", 69185);
      termIndexList[359] = new TermIndexList("xa", 69187);
      termIndexList[360] = new TermIndexList("xe", 69193);
      termIndexList[361] = new TermIndexList("xh", 69209);
      termIndexList[362] = new TermIndexList("xi", 69211);
      termIndexList[363] = new TermIndexList("xr", 69213);
      termIndexList[364] = new TermIndexList("xy", 69214);
      termIndexList[365] = new TermIndexList("y", 69222);
      termIndexList[366] = new TermIndexList("y ", 69222);
      termIndexList[367] = new TermIndexList("y'", 69223);
      termIndexList[368] = new TermIndexList("y-", 69224);
      termIndexList[369] = new TermIndexList("ya", 69226);
      termIndexList[370] = new TermIndexList("ye", 69269);
      termIndexList[371] = new TermIndexList("yi", 69347);
      termIndexList[372] = new TermIndexList("yo", 69351);
      termIndexList[373] = new TermIndexList("yt", 69424);
      termIndexList[374] = new TermIndexList("yu", 69427);
      termIndexList[375] = new TermIndexList("z", 69442);
      termIndexList[376] = new TermIndexList("z-", 69442);
      termIndexList[377] = new TermIndexList("za", 69444);
      termIndexList[378] = new TermIndexList("ze", 69455);
      termIndexList[379] = new TermIndexList("zi", 69489);
      termIndexList[380] = new TermIndexList("zl", 69521);
      termIndexList[381] = new TermIndexList("zo", 69522);
      termIndexList[382] = new TermIndexList("zu", 69552);
      termIndexList[383] = new TermIndexList("zw", 69553);
      termIndexList[384] = new TermIndexList("zy", 69554);
      termIndexList[385] = new TermIndexList("a", 69558);
      termIndexList[386] = new TermIndexList("a ", 69559);
      termIndexList[387] = new TermIndexList("ab", 69569);
      termIndexList[388] = new TermIndexList("ac", 69732);
      termIndexList[389] = new TermIndexList("ad", 69856);
      termIndexList[390] = new TermIndexList("ae", 70075);
      termIndexList[391] = new TermIndexList("af", 70107);
      termIndexList[392] = new TermIndexList("ag", 70228);
      termIndexList[393] = new TermIndexList("ah", 70373);
      termIndexList[394] = new TermIndexList("ai", 70378);
      termIndexList[395] = new TermIndexList("aj", 70392);
      termIndexList[396] = new TermIndexList("ak", 70397);
      termIndexList[397] = new TermIndexList("al", 70668);
      termIndexList[398] = new TermIndexList("am", 71271);
      termIndexList[399] = new TermIndexList("an", 71451);
      termIndexList[400] = new TermIndexList("ao", 72792);
      termIndexList[401] = new TermIndexList("ap", 72795);
      termIndexList[402] = new TermIndexList("ar", 72928);
      termIndexList[403] = new TermIndexList("as", 73629);
      termIndexList[404] = new TermIndexList("at", 73816);
      termIndexList[405] = new TermIndexList("au", 74332);
      termIndexList[406] = new TermIndexList("av", 74487);
      termIndexList[407] = new TermIndexList("aw", 75809);
      termIndexList[408] = new TermIndexList("ax", 75811);
      termIndexList[409] = new TermIndexList("ay", 75838);
      termIndexList[410] = new TermIndexList("az", 75840);
      termIndexList[411] = new TermIndexList("a\u00a4", 75850);
      termIndexList[412] = new TermIndexList("b", 75851);
      termIndexList[413] = new TermIndexList("b.", 75851);
      termIndexList[414] = new TermIndexList("ba", 75853);
      termIndexList[415] = new TermIndexList("bb", 76901);
      termIndexList[416] = new TermIndexList("bc", 76902);
      termIndexList[417] = new TermIndexList("be", 76904);
      termIndexList[418] = new TermIndexList("bi", 78984);
      termIndexList[419] = new TermIndexList("bj", 79607);
      termIndexList[420] = new TermIndexList("bl", 79678);
      termIndexList[421] = new TermIndexList("bo", 80778);
      termIndexList[422] = new TermIndexList("br", 81602);
      termIndexList[423] = new TermIndexList("bu", 82711);
      termIndexList[424] = new TermIndexList("by", 82981);
      termIndexList[425] = new TermIndexList("b\u00e4", 83131);
      termIndexList[426] = new TermIndexList("b\u00e5", 83284);
      termIndexList[427] = new TermIndexList("b\u00f6", 83331);
      termIndexList[428] = new TermIndexList("c", 83447);
      termIndexList[429] = new TermIndexList("c ", 83447);
      termIndexList[430] = new TermIndexList("c-", 83448);
      termIndexList[431] = new TermIndexList("ca", 83449);
      termIndexList[432] = new TermIndexList("cd", 83548);
      termIndexList[433] = new TermIndexList("ce", 83550);
      termIndexList[434] = new TermIndexList("ch", 83712);
      termIndexList[435] = new TermIndexList("ci", 83873);
      termIndexList[436] = new TermIndexList("cl", 84043);
      termIndexList[437] = new TermIndexList("co", 84057);
      termIndexList[438] = new TermIndexList("cp", 84154);
      termIndexList[439] = new TermIndexList("cr", 84156);
      termIndexList[440] = new TermIndexList("cu", 84184);
      termIndexList[441] = new TermIndexList("cv", 84211);
      termIndexList[442] = new TermIndexList("cy", 84214);
      termIndexList[443] = new TermIndexList("d", 84271);
      termIndexList[444] = new TermIndexList("d.", 84271);
      termIndexList[445] = new TermIndexList("da", 84275);
      termIndexList[446] = new TermIndexList("de", 84781);
      termIndexList[447] = new TermIndexList("di", 85618);
      termIndexList[448] = new TermIndexList("dj", 86206);
      termIndexList[449] = new TermIndexList("do", 86347);
      termIndexList[450] = new TermIndexList("dr", 86823);
      termIndexList[451] = new TermIndexList("du", 87359);
      termIndexList[452] = new TermIndexList("dv", 87661);
      termIndexList[453] = new TermIndexList("dw", 87678);
      termIndexList[454] = new TermIndexList("dy", 87680);
      termIndexList[455] = new TermIndexList("d\u00e4", 87780);
      termIndexList[456] = new TermIndexList("d\u00e5", 87837);
      termIndexList[457] = new TermIndexList("d\u00f6", 87931);
      termIndexList[458] = new TermIndexList("e", 88116);
      termIndexList[459] = new TermIndexList("e ", 88116);
      termIndexList[460] = new TermIndexList("e-", 88118);
      termIndexList[461] = new TermIndexList("e.", 88119);
      termIndexList[462] = new TermIndexList("ea", 88121);
      termIndexList[463] = new TermIndexList("eb", 88127);
      termIndexList[464] = new TermIndexList("ec", 88136);
      termIndexList[465] = new TermIndexList("ed", 88143);
      termIndexList[466] = new TermIndexList("ef", 88163);
      termIndexList[467] = new TermIndexList("eg", 88412);
      termIndexList[468] = new TermIndexList("eh", 88492);
      termIndexList[469] = new TermIndexList("ej", 88494);
      termIndexList[470] = new TermIndexList("ek", 88525);
      termIndexList[471] = new TermIndexList("el", 88701);
      termIndexList[472] = new TermIndexList("em", 89058);
      termIndexList[473] = new TermIndexList("en", 89164);
      termIndexList[474] = new TermIndexList("eo", 89759);
      termIndexList[475] = new TermIndexList("ep", 89762);
      termIndexList[476] = new TermIndexList("er", 89812);
      termIndexList[477] = new TermIndexList("es", 89973);
      termIndexList[478] = new TermIndexList("et", 90040);
      termIndexList[479] = new TermIndexList("eu", 90178);
      termIndexList[480] = new TermIndexList("ev", 90198);
      termIndexList[481] = new TermIndexList("ew", 90288);
      termIndexList[482] = new TermIndexList("ex", 90290);
      termIndexList[483] = new TermIndexList("ey", 90734);
      termIndexList[484] = new TermIndexList("f", 90736);
      termIndexList[485] = new TermIndexList("f ", 90736);
      termIndexList[486] = new TermIndexList("f.", 90738);
      termIndexList[487] = new TermIndexList("fa", 90744);
      termIndexList[488] = new TermIndexList("fb", 92202);
      termIndexList[489] = new TermIndexList("fd", 92204);
      termIndexList[490] = new TermIndexList("fe", 92207);
      termIndexList[491] = new TermIndexList("fi", 92592);
      termIndexList[492] = new TermIndexList("fj", 93212);
      termIndexList[493] = new TermIndexList("fk", 93437);
      termIndexList[494] = new TermIndexList("fl", 93439);
      termIndexList[495] = new TermIndexList("fm", 94248);
      termIndexList[496] = new TermIndexList("fn", 94250);
      termIndexList[497] = new TermIndexList("fo", 94267);
      termIndexList[498] = new TermIndexList("fr", 97367);
      termIndexList[499] = new TermIndexList("fu", 98695);
      termIndexList[500] = new TermIndexList("fy", 99044);
      termIndexList[501] = new TermIndexList("f\u00e4", 99268);
      termIndexList[502] = new TermIndexList("f\u00e5", 99557);
      termIndexList[503] = new TermIndexList("f\u00f6", 99846);
      termIndexList[504] = new TermIndexList("g", 102319);
      termIndexList[505] = new TermIndexList("ga", 102319);
      termIndexList[506] = new TermIndexList("ge", 103089);
      termIndexList[507] = new TermIndexList("gh", 103928);
      termIndexList[508] = new TermIndexList("gi", 103930);
      termIndexList[509] = new TermIndexList("gj", 104108);
      termIndexList[510] = new TermIndexList("gl", 104178);
      termIndexList[511] = new TermIndexList("gm", 104550);
      termIndexList[512] = new TermIndexList("gn", 104552);
      termIndexList[513] = new TermIndexList("go", 104638);
      termIndexList[514] = new TermIndexList("gr", 105349);
      termIndexList[515] = new TermIndexList("gu", 106495);
      termIndexList[516] = new TermIndexList("gy", 106792);
      termIndexList[517] = new TermIndexList("g\u00e4", 106861);
      termIndexList[518] = new TermIndexList("g\u00e5", 106934);
      termIndexList[519] = new TermIndexList("g\u00f6", 107185);
      termIndexList[520] = new TermIndexList("h", 107649);
      termIndexList[521] = new TermIndexList("ha", 107649);
      termIndexList[522] = new TermIndexList("he", 109408);
      termIndexList[523] = new TermIndexList("hi", 110044);
      termIndexList[524] = new TermIndexList("hj", 110219);
      termIndexList[525] = new TermIndexList("hk", 110583);
      termIndexList[526] = new TermIndexList("ho", 110584);
      termIndexList[527] = new TermIndexList("hu", 111340);
      termIndexList[528] = new TermIndexList("hy", 111838);
      termIndexList[529] = new TermIndexList("h\u00e4", 112088);
      termIndexList[530] = new TermIndexList("h\u00e5", 112496);
      termIndexList[531] = new TermIndexList("h\u00f6", 112811);
      termIndexList[532] = new TermIndexList("i", 113203);
      termIndexList[533] = new TermIndexList("i ", 113203);
      termIndexList[534] = new TermIndexList("i-", 113788);
      termIndexList[535] = new TermIndexList("ia", 113789);
      termIndexList[536] = new TermIndexList("ib", 113798);
      termIndexList[537] = new TermIndexList("ic", 113805);
      termIndexList[538] = new TermIndexList("id", 114001);
      termIndexList[539] = new TermIndexList("if", 114127);
      termIndexList[540] = new TermIndexList("ig", 114132);
      termIndexList[541] = new TermIndexList("ih", 114177);
      termIndexList[542] = new TermIndexList("ij", 114214);
      termIndexList[543] = new TermIndexList("ik", 114215);
      termIndexList[544] = new TermIndexList("il", 114228);
      termIndexList[545] = new TermIndexList("im", 114319);
      termIndexList[546] = new TermIndexList("in", 114502);
      termIndexList[547] = new TermIndexList("io", 117197);
      termIndexList[548] = new TermIndexList("ir", 117203);
      termIndexList[549] = new TermIndexList("is", 117268);
      termIndexList[550] = new TermIndexList("it", 117423);
      termIndexList[551] = new TermIndexList("iv", 117431);
      termIndexList[552] = new TermIndexList("i\u00f6", 117447);
      termIndexList[553] = new TermIndexList("j", 117450);
      termIndexList[554] = new TermIndexList("ja", 117450);
      termIndexList[555] = new TermIndexList("je", 117733);
      termIndexList[556] = new TermIndexList("ji", 117762);
      termIndexList[557] = new TermIndexList("jo", 117776);
      termIndexList[558] = new TermIndexList("ju", 117984);
      termIndexList[559] = new TermIndexList("jy", 118166);
      termIndexList[560] = new TermIndexList("j\u00e4", 118167);
      termIndexList[561] = new TermIndexList("j\u00f6", 118340);
      termIndexList[562] = new TermIndexList("k", 118344);
      termIndexList[563] = new TermIndexList("ka", 118344);
      termIndexList[564] = new TermIndexList("ke", 119776);
      termIndexList[565] = new TermIndexList("kh", 119892);
      termIndexList[566] = new TermIndexList("ki", 119893);
      termIndexList[567] = new TermIndexList("kj", 120054);
      termIndexList[568] = new TermIndexList("kl", 120056);
      termIndexList[569] = new TermIndexList("kn", 120768);
      termIndexList[570] = new TermIndexList("ko", 121078);
      termIndexList[571] = new TermIndexList("kr", 123422);
      termIndexList[572] = new TermIndexList("ku", 124286);
      termIndexList[573] = new TermIndexList("kv", 124647);
      termIndexList[574] = new TermIndexList("ky", 125012);
      termIndexList[575] = new TermIndexList("k\u00e4", 125110);
      termIndexList[576] = new TermIndexList("k\u00e5", 125404);
      termIndexList[577] = new TermIndexList("k\u00f6", 125426);
      termIndexList[578] = new TermIndexList("l", 125630);
      termIndexList[579] = new TermIndexList("la", 125630);
      termIndexList[580] = new TermIndexList("le", 127101);
      termIndexList[581] = new TermIndexList("li", 127525);
      termIndexList[582] = new TermIndexList("lj", 128373);
      termIndexList[583] = new TermIndexList("lo", 128548);
      termIndexList[584] = new TermIndexList("ls", 129009);
      termIndexList[585] = new TermIndexList("lt", 129010);
      termIndexList[586] = new TermIndexList("lu", 129012);
      termIndexList[587] = new TermIndexList("ly", 129372);
      termIndexList[588] = new TermIndexList("l\u00e4", 129556);
      termIndexList[589] = new TermIndexList("l\u00e5", 130113);
      termIndexList[590] = new TermIndexList("l\u00f6", 130451);
      termIndexList[591] = new TermIndexList("m", 130634);
      termIndexList[592] = new TermIndexList("ma", 130634);
      termIndexList[593] = new TermIndexList("me", 131964);
      termIndexList[594] = new TermIndexList("mi", 132871);
      termIndexList[595] = new TermIndexList("mj", 133709);
      termIndexList[596] = new TermIndexList("mk", 133875);
      termIndexList[597] = new TermIndexList("mn", 133877);
      termIndexList[598] = new TermIndexList("mo", 133879);
      termIndexList[599] = new TermIndexList("mu", 134778);
      termIndexList[600] = new TermIndexList("my", 135093);
      termIndexList[601] = new TermIndexList("m\u00e4", 135272);
      termIndexList[602] = new TermIndexList("m\u00e5", 135428);
      termIndexList[603] = new TermIndexList("m\u00f6", 135595);
      termIndexList[604] = new TermIndexList("n", 135723);
      termIndexList[605] = new TermIndexList("na", 135723);
      termIndexList[606] = new TermIndexList("ne", 136376);
      termIndexList[607] = new TermIndexList("ng", 136806);
      termIndexList[608] = new TermIndexList("ni", 136812);
      termIndexList[609] = new TermIndexList("nj", 136903);
      termIndexList[610] = new TermIndexList("no", 136928);
      termIndexList[611] = new TermIndexList("nr", 137264);
      termIndexList[612] = new TermIndexList("nu", 137266);
      termIndexList[613] = new TermIndexList("ny", 137368);
      termIndexList[614] = new TermIndexList("n\u00e4", 137578);
      termIndexList[615] = new TermIndexList("n\u00e5", 137757);
      termIndexList[616] = new TermIndexList("n\u00f6", 137822);
      termIndexList[617] = new TermIndexList("o", 137902);
      termIndexList[618] = new TermIndexList("o ", 137903);
      termIndexList[619] = new TermIndexList("o-", 137905);
      termIndexList[620] = new TermIndexList("oa", 137906);
      termIndexList[621] = new TermIndexList("ob", 138033);
      termIndexList[622] = new TermIndexList("oc", 138434);
      termIndexList[623] = new TermIndexList("od", 138491);
      termIndexList[624] = new TermIndexList("oe", 138607);
      termIndexList[625] = new TermIndexList("of", 138654);
      termIndexList[626] = new TermIndexList("og", 139148);
      termIndexList[627] = new TermIndexList("oh", 139293);
      termIndexList[628] = new TermIndexList("oi", 139381);
      termIndexList[629] = new TermIndexList("oj", 139415);
      termIndexList[630] = new TermIndexList("ok", 139440);
      termIndexList[631] = new TermIndexList("ol", 139587);
      termIndexList[632] = new TermIndexList("om", 139846);
      termIndexList[633] = new TermIndexList("on", 140478);
      termIndexList[634] = new TermIndexList("oo", 140615);
      termIndexList[635] = new TermIndexList("op", 140657);
      termIndexList[636] = new TermIndexList("or", 140931);
      termIndexList[637] = new TermIndexList("os", 141482);
      termIndexList[638] = new TermIndexList("ot", 141737);
      termIndexList[639] = new TermIndexList("ou", 141909);
      termIndexList[640] = new TermIndexList("ov", 142045);
      termIndexList[641] = new TermIndexList("ox", 142736);
      termIndexList[642] = new TermIndexList("oy", 142756);
      termIndexList[643] = new TermIndexList("oz", 142757);
      termIndexList[644] = new TermIndexList("o\u00e4", 142764);
      termIndexList[645] = new TermIndexList("o\u00e5", 142783);
      termIndexList[646] = new TermIndexList("o\u00f6", 142793);
      termIndexList[647] = new TermIndexList("p", 142817);
      termIndexList[648] = new TermIndexList("p-", 142817);
      termIndexList[649] = new TermIndexList("pa", 142818);
      termIndexList[650] = new TermIndexList("pc", 144003);
      termIndexList[651] = new TermIndexList("pe", 144005);
      termIndexList[652] = new TermIndexList("pf", 144584);
      termIndexList[653] = new TermIndexList("ph", 144586);
      termIndexList[654] = new TermIndexList("pi", 144591);
      termIndexList[655] = new TermIndexList("pj", 144820);
      termIndexList[656] = new TermIndexList("pl", 144827);
      termIndexList[657] = new TermIndexList("pm", 145296);
      termIndexList[658] = new TermIndexList("pn", 145297);
      termIndexList[659] = new TermIndexList("po", 145306);
      termIndexList[660] = new TermIndexList("pp", 145909);
      termIndexList[661] = new TermIndexList("pr", 145910);
      termIndexList[662] = new TermIndexList("ps", 147134);
      termIndexList[663] = new TermIndexList("pu", 147224);
      termIndexList[664] = new TermIndexList("py", 147424);
      termIndexList[665] = new TermIndexList("p\u00e4", 147448);
      termIndexList[666] = new TermIndexList("p\u00e5", 147483);
      termIndexList[667] = new TermIndexList("p\u00f6", 147848);
      termIndexList[668] = new TermIndexList("q", 147854);
      termIndexList[669] = new TermIndexList("qu", 147854);
      termIndexList[670] = new TermIndexList("r", 147872);
      termIndexList[671] = new TermIndexList("ra", 147872);
      termIndexList[672] = new TermIndexList("re", 148706);
      termIndexList[673] = new TermIndexList("rh", 149934);
      termIndexList[674] = new TermIndexList("ri", 149938);
      termIndexList[675] = new TermIndexList("ro", 150321);
      termIndexList[676] = new TermIndexList("ru", 150895);
      termIndexList[677] = new TermIndexList("ry", 151176);
      termIndexList[678] = new TermIndexList("r\u00e4", 151322);
      termIndexList[679] = new TermIndexList("r\u00e5", 151613);
      termIndexList[680] = new TermIndexList("r\u00f6", 151704);
      termIndexList[681] = new TermIndexList("s", 151970);
      termIndexList[682] = new TermIndexList("s.", 151970);
      termIndexList[683] = new TermIndexList("sa", 151972);
      termIndexList[684] = new TermIndexList("sc", 153366);
      termIndexList[685] = new TermIndexList("se", 153513);
      termIndexList[686] = new TermIndexList("sf", 154275);
      termIndexList[687] = new TermIndexList("sh", 154297);
      termIndexList[688] = new TermIndexList("si", 154378);
      termIndexList[689] = new TermIndexList("sj", 154934);
      termIndexList[690] = new TermIndexList("sk", 155700);
      termIndexList[691] = new TermIndexList("sl", 157900);
      termIndexList[692] = new TermIndexList("sm", 158893);
      termIndexList[693] = new TermIndexList("sn", 159469);
      termIndexList[694] = new TermIndexList("so", 159882);
      termIndexList[695] = new TermIndexList("sp", 160725);
      termIndexList[696] = new TermIndexList("sq", 161975);
      termIndexList[697] = new TermIndexList("st", 161982);
      termIndexList[698] = new TermIndexList("su", 164884);
      termIndexList[699] = new TermIndexList("sv", 165183);
      termIndexList[700] = new TermIndexList("sw", 165802);
      termIndexList[701] = new TermIndexList("sy", 165815);
      termIndexList[702] = new TermIndexList("s\u00e4", 166135);
      termIndexList[703] = new TermIndexList("s\u00e5", 166575);
      termIndexList[704] = new TermIndexList("s\u00f6", 166712);
      termIndexList[705] = new TermIndexList("t", 166859);
      termIndexList[706] = new TermIndexList("t.", 166859);
      termIndexList[707] = new TermIndexList("ta", 166861);
      termIndexList[708] = new TermIndexList("te", 167899);
      termIndexList[709] = new TermIndexList("th", 168435);
      termIndexList[710] = new TermIndexList("ti", 168442);
      termIndexList[711] = new TermIndexList("tj", 169527);
      termIndexList[712] = new TermIndexList("to", 169754);
      termIndexList[713] = new TermIndexList("tr", 170316);
      termIndexList[714] = new TermIndexList("ts", 171821);
      termIndexList[715] = new TermIndexList("tu", 171827);
      termIndexList[716] = new TermIndexList("tv", 172130);
      termIndexList[717] = new TermIndexList("tw", 172676);
      termIndexList[718] = new TermIndexList("ty", 172682);
      termIndexList[719] = new TermIndexList("t\u00e4", 172821);
      termIndexList[720] = new TermIndexList("t\u00e5", 173004);
      termIndexList[721] = new TermIndexList("t\u00f6", 173045);
      termIndexList[722] = new TermIndexList("u", 173089);
      termIndexList[723] = new TermIndexList("u-", 173089);
      termIndexList[724] = new TermIndexList("ub", 173091);
      termIndexList[725] = new TermIndexList("ud", 173102);
      termIndexList[726] = new TermIndexList("ug", 173119);
      termIndexList[727] = new TermIndexList("uk", 173128);
      termIndexList[728] = new TermIndexList("ul", 173131);
      termIndexList[729] = new TermIndexList("um", 173169);
      termIndexList[730] = new TermIndexList("un", 173199);
      termIndexList[731] = new TermIndexList("up", 173957);
      termIndexList[732] = new TermIndexList("ur", 174988);
      termIndexList[733] = new TermIndexList("us", 175205);
      termIndexList[734] = new TermIndexList("ut", 175214);
      termIndexList[735] = new TermIndexList("uv", 176770);
      termIndexList[736] = new TermIndexList("uy", 176772);
      termIndexList[737] = new TermIndexList("v", 176773);
      termIndexList[738] = new TermIndexList("va", 176773);
      termIndexList[739] = new TermIndexList("vd", 179228);
      termIndexList[740] = new TermIndexList("ve", 179229);
      termIndexList[741] = new TermIndexList("vi", 179648);
      termIndexList[742] = new TermIndexList("vm", 180754);
      termIndexList[743] = new TermIndexList("vo", 180755);
      termIndexList[744] = new TermIndexList("vr", 180827);
      termIndexList[745] = new TermIndexList("vu", 180914);
      termIndexList[746] = new TermIndexList("vv", 180957);
      termIndexList[747] = new TermIndexList("vy", 180960);
      termIndexList[748] = new TermIndexList("v\u00e4", 180963);
      termIndexList[749] = new TermIndexList("v\u00e5", 181780);
      termIndexList[750] = new TermIndexList("v\u00f6", 181915);
      termIndexList[751] = new TermIndexList("w", 181925);
      termIndexList[752] = new TermIndexList("wa", 181925);
      termIndexList[753] = new TermIndexList("wc", 181950);
      termIndexList[754] = new TermIndexList("we", 181954);
      termIndexList[755] = new TermIndexList("wh", 181964);
      termIndexList[756] = new TermIndexList("wi", 181971);
      termIndexList[757] = new TermIndexList("wo", 181979);
      termIndexList[758] = new TermIndexList("wr", 181992);
      termIndexList[759] = new TermIndexList("wy", 181993);
      termIndexList[760] = new TermIndexList("x", 181994);
      termIndexList[761] = new TermIndexList("x-", 181994);
      termIndexList[762] = new TermIndexList("xa", 181995);
      termIndexList[763] = new TermIndexList("xe", 182000);
      termIndexList[764] = new TermIndexList("xi", 182005);
      termIndexList[765] = new TermIndexList("xy", 182006);
      termIndexList[766] = new TermIndexList("y", 182009);
      termIndexList[767] = new TermIndexList("y-", 182009);
      termIndexList[768] = new TermIndexList("ya", 182010);
      termIndexList[769] = new TermIndexList("ye", 182020);
      termIndexList[770] = new TermIndexList("yi", 182023);
      termIndexList[771] = new TermIndexList("yl", 182024);
      termIndexList[772] = new TermIndexList("ym", 182035);
      termIndexList[773] = new TermIndexList("yn", 182047);
      termIndexList[774] = new TermIndexList("yo", 182066);
      termIndexList[775] = new TermIndexList("yp", 182078);
      termIndexList[776] = new TermIndexList("yr", 182086);
      termIndexList[777] = new TermIndexList("ys", 182130);
      termIndexList[778] = new TermIndexList("yt", 182132);
      termIndexList[779] = new TermIndexList("yu", 182243);
      termIndexList[780] = new TermIndexList("yv", 182245);
      termIndexList[781] = new TermIndexList("yx", 182248);
      termIndexList[782] = new TermIndexList("z", 182250);
      termIndexList[783] = new TermIndexList("z ", 182250);
      termIndexList[784] = new TermIndexList("za", 182253);
      termIndexList[785] = new TermIndexList("ze", 182258);
      termIndexList[786] = new TermIndexList("zi", 182263);
      termIndexList[787] = new TermIndexList("zl", 182276);
      termIndexList[788] = new TermIndexList("zo", 182277);
      termIndexList[789] = new TermIndexList("zu", 182306);
      termIndexList[790] = new TermIndexList("zy", 182307);
      termIndexList[791] = new TermIndexList("z\u00e4", 182310);
      termIndexList[792] = new TermIndexList("\u00e0", 182311);
      termIndexList[793] = new TermIndexList("\u00e0 ", 182311);
      termIndexList[794] = new TermIndexList("\u00e3", 182312);
      termIndexList[795] = new TermIndexList("\u00e3n", 182312);
      termIndexList[796] = new TermIndexList("\u00e3\u00a4", 182313);
      termIndexList[797] = new TermIndexList("\u00e4", 182314);
      termIndexList[798] = new TermIndexList("\u00e4c", 182314);
      termIndexList[799] = new TermIndexList("\u00e4d", 182324);
      termIndexList[800] = new TermIndexList("\u00e4g", 182346);
      termIndexList[801] = new TermIndexList("\u00e4h", 182411);
      termIndexList[802] = new TermIndexList("\u00e4k", 182412);
      termIndexList[803] = new TermIndexList("\u00e4l", 182438);
      termIndexList[804] = new TermIndexList("\u00e4m", 182475);
      termIndexList[805] = new TermIndexList("\u00e4n", 182497);
      termIndexList[806] = new TermIndexList("\u00e4p", 182584);
      termIndexList[807] = new TermIndexList("\u00e4r", 182596);
      termIndexList[808] = new TermIndexList("\u00e4s", 182693);
      termIndexList[809] = new TermIndexList("\u00e4t", 182697);
      termIndexList[810] = new TermIndexList("\u00e4v", 182738);
      termIndexList[811] = new TermIndexList("\u00e5", 182758);
      termIndexList[812] = new TermIndexList("\u00e5 ", 182759);
      termIndexList[813] = new TermIndexList("\u00e5b", 182761);
      termIndexList[814] = new TermIndexList("\u00e5d", 182769);
      termIndexList[815] = new TermIndexList("\u00e5h", 182786);
      termIndexList[816] = new TermIndexList("\u00e5k", 182790);
      termIndexList[817] = new TermIndexList("\u00e5l", 182830);
      termIndexList[818] = new TermIndexList("\u00e5m", 182869);
      termIndexList[819] = new TermIndexList("\u00e5n", 182873);
      termIndexList[820] = new TermIndexList("\u00e5r", 182913);
      termIndexList[821] = new TermIndexList("\u00e5s", 182960);
      termIndexList[822] = new TermIndexList("\u00e5t", 183004);
      termIndexList[823] = new TermIndexList("\u00e5v", 183320);
      termIndexList[824] = new TermIndexList("\u00f6", 183322);
      termIndexList[825] = new TermIndexList("\u00f6-", 183323);
      termIndexList[826] = new TermIndexList("\u00f6a", 183324);
      termIndexList[827] = new TermIndexList("\u00f6b", 183325);
      termIndexList[828] = new TermIndexList("\u00f6d", 183326);
      termIndexList[829] = new TermIndexList("\u00f6g", 183356);
      termIndexList[830] = new TermIndexList("\u00f6k", 183398);
      termIndexList[831] = new TermIndexList("\u00f6l", 183423);
      termIndexList[832] = new TermIndexList("\u00f6m", 183435);
      termIndexList[833] = new TermIndexList("\u00f6n", 183477);
      termIndexList[834] = new TermIndexList("\u00f6p", 183492);
      termIndexList[835] = new TermIndexList("\u00f6r", 183591);
      termIndexList[836] = new TermIndexList("\u00f6s", 183651);
      termIndexList[837] = new TermIndexList("\u00f6v", 183670);
      termIndexList[838] = new TermIndexList("*", 184216);
      boolean from_google = SharedClass.from_google;
   }

   @Override
   public final void onCreate(SQLiteDatabase database) {
   }

   @Override
   public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      if (newVersion > oldVersion) {
         String path = this.DB_PATH;
         if (path.trim().length() == 0) {
            StringBuilder builder = new StringBuilder("/data/data/");
            builder.append(this.myContext.getPackageName());
            builder.append("/databases/");
            path = builder.toString();
         }

         File file = new File(path + "eng_swe_DB.jpg");
         if (file.exists()) {
            file.delete();
         }
      }
   }

   @Override
   public final int open() {
      int result = -1;
      int status;
      try {
         boolean exists = this.checkDataBase();
         status = -2;
         try {
            status = !exists ? this.copyDataBase() : 0;
         } catch (Exception e) {
         }
      } catch (Exception e) {
         SharedClass.appendLog(e);
         status = -1;
      }

      try {
         this.myDataBase = this.getWritableDatabase();
         this.myDataBase.close();
         this.myDataBase = this.getReadableDatabase();
         result = status;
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
      synchronized (EngSweDBHelper.class) {
         analyze_percentage = -1.0F;
      }
   }

   @Override
   public final SearchResults[] searchForSuggestions(String word, boolean english) {
      String pattern = word.trim().toLowerCase().replaceAll(" +", " ").replaceAll(":", "") + "%";
      String prefix;
      if (pattern.length() > 1 && !("" + pattern.charAt(1)).equals("%")
         && !("" + pattern.charAt(1)).equals("_")) {
         prefix = pattern.substring(0, 2);
      } else if (pattern.length() > 0) {
         prefix = pattern.substring(0, 1);
      } else {
         prefix = "";
      }

      // English index range: entries 0-384
      int engStart = -1;
      int engEnd = -1;
      for (int index = 0; index < 385; index++) {
         if (prefix.equals(this.termIndexList[index].getIndexWord())) {
            engStart = this.termIndexList[index].getIndexListId();
            if (prefix.trim().length() != 1) {
               engEnd = this.termIndexList[index + 1].getIndexListId();
            } else {
               for (int next = index + 1; next <= 385; next++) {
                  if (this.termIndexList[next].getIndexWord().length() == 1) {
                     engEnd = this.termIndexList[next].getIndexListId();
                     break;
                  }
               }
            }
            break;
         }
      }

      // Swedish index range: entries 385-837
      int sweStart = -1;
      int sweEnd = -1;
      for (int index = 385; index < 838; index++) {
         if (prefix.equals(this.termIndexList[index].getIndexWord())) {
            sweStart = this.termIndexList[index].getIndexListId();
            if (prefix.trim().length() == 1) {
               for (int next = index + 1; next <= 838; next++) {
                  if (this.termIndexList[next].getIndexWord().length() == 1) {
                     sweEnd = this.termIndexList[next].getIndexListId();
                     break;
                  }
               }
            } else {
               sweEnd = this.termIndexList[index + 1].getIndexListId();
            }
            break;
         }
      }

      // Retry without accents when a prefix is missing from one of the indexes
      if (engStart == -1 && engEnd == -1 || sweStart == -1 && sweEnd == -1) {
         pattern = SearchResultList.removeAccents(word.trim().toLowerCase()).replaceAll(" +", " ").replaceAll(":", "") + "%";
         if (pattern.length() > 1 && !("" + pattern.charAt(1)).equals("%")
            && !("" + pattern.charAt(1)).equals("_")) {
            prefix = pattern.substring(0, 2);
         } else if (pattern.length() > 0) {
            prefix = pattern.substring(0, 1);
         }

         for (int index = 0; index < 385; index++) {
            if (prefix.equals(this.termIndexList[index].getIndexWord())) {
               engStart = this.termIndexList[index].getIndexListId();
               if (prefix.trim().length() == 1) {
                  for (int next = index + 1; next <= 385; next++) {
                     if (this.termIndexList[next].getIndexWord().length() == 1) {
                        engEnd = this.termIndexList[next].getIndexListId();
                        break;
                     }
                  }
                  break;
               }
               engEnd = this.termIndexList[index + 1].getIndexListId();
               break;
            }
         }

         for (int index = 385; index < 838; index++) {
            if (prefix.equals(this.termIndexList[index].getIndexWord())) {
               sweStart = this.termIndexList[index].getIndexListId();
               if (prefix.trim().length() == 1) {
                  for (int next = index + 1; next <= 838; next++) {
                     if (this.termIndexList[next].getIndexWord().length() == 1) {
                        sweEnd = this.termIndexList[next].getIndexListId();
                        break;
                     }
                  }
                  break;
               }
               sweEnd = this.termIndexList[index + 1].getIndexListId();
               break;
            }
         }
      }

      boolean from_google = SharedClass.from_google;
      ArrayList<SearchResults> results = new ArrayList<>();
      ArrayList<SearchResultList> suggestions = new ArrayList<>();
      String plainWord = SearchResultList.removeAccents(word);
      Cursor engCursor = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
         new String[]{engStart + "", engEnd + "", pattern, "50"});
      if (engCursor != null) {
         engCursor.getCount();
         if (engCursor.getCount() > 0) {
            engCursor.moveToFirst();
            do {
               String displayWord = engCursor.getString(1);
               int id = engCursor.getInt(0);
               String plainDisplayWord = SearchResultList.removeAccents(displayWord);
               if (displayWord.trim().length() > word.length()) {
                  suggestions.add(new SearchResultList(displayWord, id, plainDisplayWord, "",
                     plainDisplayWord.toLowerCase().indexOf(plainWord.toLowerCase())));
               } else {
                  suggestions.add(new SearchResultList(displayWord, id, plainDisplayWord, "", -1));
               }
            } while (engCursor.moveToNext());
         }
         engCursor.close();
      }

      Cursor sweCursor = this.myDataBase.rawQuery("SELECT DISTINCT(sweWordList._id), sweWordList.displayWord FROM indexWordList, ref_indexWordList, sweWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND sweWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
         new String[]{sweStart + "", sweEnd + "", pattern, "50"});
      if (sweCursor != null) {
         if (sweCursor.getCount() > 0) {
            sweCursor.moveToFirst();
            do {
               String displayWord = sweCursor.getString(1);
               int id = sweCursor.getInt(0);
               String plainDisplayWord = SearchResultList.removeAccents(displayWord);
               if (displayWord.trim().length() > word.length()) {
                  suggestions.add(new SearchResultList(displayWord, id, plainDisplayWord, "",
                     plainDisplayWord.toLowerCase().indexOf(plainWord.toLowerCase())));
               } else {
                  suggestions.add(new SearchResultList(displayWord, id, plainDisplayWord, "", -1));
               }
            } while (sweCursor.moveToNext());
         }
         sweCursor.close();
      }

      if (suggestions.size() == 0) {
         Cursor plainEngCursor = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
            new String[]{engStart + "", engEnd + "", plainWord, "50"});
         if (plainEngCursor != null) {
            if (plainEngCursor.getCount() > 0) {
               plainEngCursor.moveToFirst();
               do {
                  String displayWord = plainEngCursor.getString(1);
                  int id = plainEngCursor.getInt(0);
                  String plainDisplayWord = SearchResultList.removeAccents(displayWord);
                  if (displayWord.trim().length() > word.length()) {
                     suggestions.add(new SearchResultList(displayWord, id, plainDisplayWord, "",
                        plainDisplayWord.toLowerCase().indexOf(plainWord.toLowerCase())));
                  } else {
                     suggestions.add(new SearchResultList(displayWord, id, plainDisplayWord, "", -1));
                  }
               } while (plainEngCursor.moveToNext());
            }
            plainEngCursor.close();
         }

         Cursor plainSweCursor = this.myDataBase.rawQuery("SELECT DISTINCT(sweWordList._id), sweWordList.displayWord FROM indexWordList, ref_indexWordList, sweWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND sweWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
            new String[]{sweStart + "", sweEnd + "", plainWord, "50"});
         if (plainSweCursor != null) {
            if (plainSweCursor.getCount() > 0) {
               plainSweCursor.moveToFirst();
               do {
                  String displayWord = plainSweCursor.getString(1);
                  int id = plainSweCursor.getInt(0);
                  String plainDisplayWord = SearchResultList.removeAccents(displayWord);
                  if (displayWord.trim().length() > word.length()) {
                     suggestions.add(new SearchResultList(displayWord, id, plainDisplayWord, "",
                        plainDisplayWord.toLowerCase().indexOf(plainWord.toLowerCase())));
                  } else {
                     suggestions.add(new SearchResultList(displayWord, id, plainDisplayWord, "", -1));
                  }
               } while (plainSweCursor.moveToNext());
            }
            plainSweCursor.close();
         }
      }

      Collections.sort(suggestions, new EngGerDBHelper$SuggestionComparator());
      if (suggestions.size() > 0) {
         results.add(new SearchResults("suggest", suggestions));
      }

      ArrayList<SearchResultList> onlineCacheList = SharedClass.getOnlineCacheList(this.myContext, word);
      if (onlineCacheList.size() > 0) {
         results.add(new SearchResults("cache", onlineCacheList));
      }

      return results.toArray(new SearchResults[results.size()]);
   }

   @Override
   public final ArrayList getExampleSentence(int wordId, int explainOrder, String word, boolean limited) {
      ArrayList<ExampleSentenceList> sentences = new ArrayList<>();
      String limit;
      if (!limited) {
         limit = "";
      } else {
         limit = " LIMIT 4";
      }

      String sql = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
         + wordId + "  " + limit + ";";
      if (explainOrder != 0) {
         sql = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
            + wordId + " AND explainOrder=" + explainOrder + " " + limit + ";";
      }

      Cursor cursor = this.myDataBase.rawQuery(sql, null);
      if (cursor.getCount() > 0) {
         cursor.moveToFirst();
         do {
            String sentence = cursor.getString(0);
            String translation = LangConfig.decryptTranslation(cursor.getString(1));
            // Skip a sentence whose text or translation is already listed
            boolean exists = false;
            for (ExampleSentenceList item : sentences) {
               if (item.getSentence().equals(sentence) || item.getTranslation().equals(translation)) {
                  exists = true;
                  break;
               }
            }

            if (!exists) {
               sentences.add(new ExampleSentenceList(sentence, translation));
            }
         } while (cursor.moveToNext());
      }

      cursor.close();
      return sentences;
   }

   @Override
   public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang, boolean selectableOnly) {
      String condition;
      if (!selectableOnly) {
         condition = "isSelectable = 1 or isSelectable = 0";
      } else {
         condition = "isSelectable = 1";
      }

      LinkedHashMap<String, ArrayList<String>> definitions = new LinkedHashMap<>();
      String sweSql = "SELECT _id, displayWord FROM sweWordList WHERE " + condition + " ORDER BY RANDOM() LIMIT 1;";
      String engSql = "SELECT _id, displayWord FROM engWordList WHERE " + condition + " ORDER BY RANDOM() LIMIT 1;";
      String sql;
      if (lang.equals("swe")) {
         sql = sweSql;
      } else if (lang.equals("eng")) {
         sql = engSql;
      } else if (new Random().nextInt(2) == 0) {
         sql = sweSql;
      } else {
         sql = engSql;
      }

      Cursor cursor = this.myDataBase.rawQuery(sql, null);
      if (cursor.getCount() > 0) {
         cursor.moveToFirst();
         String displayWord = cursor.getString(1);
         String id = cursor.getString(0);
         cursor.close();
         return this.getSelectedDefinition(Integer.parseInt(id), displayWord);
      }

      cursor.close();
      return definitions;
   }

   @Override
   public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String text, String lang) {
      ArrayList<ArrayList<SearchResultList>> components = new ArrayList<>();
      String[] lines = text.split("\n");
      ArrayList<String> lineList = new ArrayList<>();
      for (String line : lines) {
         String[] parts = line.split("\\\\n");
         for (String part : parts) {
            lineList.add(part);
         }
      }

      ArrayList<ArrayList<String>> wordLines = new ArrayList<>();
      for (String line : lineList) {
         if (analyze_percentage == -1.0F) {
            break;
         }

         String[] words = line.split(" ");
         ArrayList<String> wordList = new ArrayList<>();
         for (String word : words) {
            if (analyze_percentage == -1.0F) {
               break;
            }
            wordList.add(word);
         }
         wordLines.add(wordList);
      }

      lineList.clear();
      int totalWords = 0;
      for (ArrayList<String> wordList : wordLines) {
         totalWords += wordList.size();
      }

      int wordOffset = 0;
      for (int lineIndex = 0; lineIndex < wordLines.size() && analyze_percentage != -1.0F; lineIndex++) {
         ArrayList<String> wordList = wordLines.get(lineIndex);
         if (lineIndex > 0) {
            wordOffset += wordLines.get(lineIndex - 1).size();
         }

         ArrayList<SearchResultList> lineComponents = new ArrayList<>();
         int end = wordList.size();
         String unmatched = "";
         int start = 0;
         // Tries the longest phrase (at most 20 words) from start first, then shorter ones
         for (; end > 0 && analyze_percentage != -1.0F; end--) {
            if (end - start > 20) {
               end = start + 20;
            }

            int phraseLength = end - start;
            String phrase = "";
            for (int index = start; index < start + phraseLength; index++) {
               phrase = phrase + " " + wordList.get(index) + " ";
            }

            String collapsed = phrase.replaceAll(" +", " ");
            String stripped = collapsed.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/",
               "");
            String key = stripped.trim().toLowerCase();
            int engStart;
            int engEnd;
            int sweStart;
            int sweEnd;
            if (key.length() > 0) {
               String prefix;
               if (key.length() > 1) {
                  prefix = key.substring(0, 2);
               } else if (key.length() > 0) {
                  prefix = key.substring(0, 1);
               } else {
                  prefix = "";
               }

               engStart = -1;
               engEnd = -1;
               if (lang.equals("") || lang.equals("en-US")) {
                  for (int index = 0; index < 385; index++) {
                     if (prefix.equals(this.termIndexList[index].getIndexWord())) {
                        engStart = this.termIndexList[index].getIndexListId();
                        if (prefix.trim().length() == 1) {
                           for (int next = index + 1; next <= 385; next++) {
                              if (this.termIndexList[next].getIndexWord().length() == 1) {
                                 engEnd = this.termIndexList[next].getIndexListId();
                                 break;
                              }
                           }
                        } else {
                           engEnd = this.termIndexList[index + 1].getIndexListId();
                        }
                        break;
                     }
                  }
               }

               sweStart = -1;
               sweEnd = -1;
               if (lang.equals("") || lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
                  for (int index = 385; index < 838; index++) {
                     if (prefix.equals(this.termIndexList[index].getIndexWord())) {
                        sweStart = this.termIndexList[index].getIndexListId();
                        if (prefix.trim().length() == 1) {
                           for (int next = index + 1; next <= 838; next++) {
                              if (this.termIndexList[next].getIndexWord().length() == 1) {
                                 sweEnd = this.termIndexList[next].getIndexListId();
                                 break;
                              }
                           }
                        } else {
                           sweEnd = this.termIndexList[index + 1].getIndexListId();
                        }
                        break;
                     }
                  }
               }

               // Retry without accents when a prefix is missing from one of the indexes
               if (engStart == -1 && engEnd == -1 || sweStart == -1 && sweEnd == -1) {
                  key = SearchResultList.removeAccents(stripped.trim().toLowerCase());
                  if (key.length() > 1) {
                     prefix = key.substring(0, 2);
                  } else if (key.length() > 0) {
                     prefix = key.substring(0, 1);
                  }

                  if (lang.equals("") || lang.equals("en-US")) {
                     for (int index = 0; index < 385; index++) {
                        if (prefix.equals(this.termIndexList[index].getIndexWord())) {
                           engStart = this.termIndexList[index].getIndexListId();
                           if (prefix.trim().length() == 1) {
                              for (int next = index + 1; next <= 385; next++) {
                                 if (this.termIndexList[next].getIndexWord().length() == 1) {
                                    engEnd = this.termIndexList[next].getIndexListId();
                                    break;
                                 }
                              }
                              break;
                           }
                           engEnd = this.termIndexList[index + 1].getIndexListId();
                           break;
                        }
                     }
                  }

                  if (lang.equals("") || lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
                     for (int index = 385; index < 838; index++) {
                        if (prefix.equals(this.termIndexList[index].getIndexWord())) {
                           sweStart = this.termIndexList[index].getIndexListId();
                           if (prefix.trim().length() == 1) {
                              for (int next = index + 1; next <= 838; next++) {
                                 if (this.termIndexList[next].getIndexWord().length() == 1) {
                                    sweEnd = this.termIndexList[next].getIndexListId();
                                    break;
                                 }
                              }
                              break;
                           }
                           sweEnd = this.termIndexList[index + 1].getIndexListId();
                           break;
                        }
                     }
                  }
               }
            } else {
               engStart = -1;
               sweStart = -1;
               engEnd = -1;
               sweEnd = -1;
            }

            SearchResultList match = null;
            found: {
               String displayWordSql = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ?"
                  + " AND indexWordList._id < ?"
                  + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord = ?"
                  + " UNION SELECT sweWordList._id AS _id, sweWordList.displayWord FROM indexWordList, ref_indexWordList, sweWordList WHERE indexWordList._id >= ?"
                  + " AND indexWordList._id < ?"
                  + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND sweWordList._id = ref_indexWordList.wordList_id AND sweWordList.displayWord = ?"
                  + " ORDER BY _id DESC LIMIT 1";
               Cursor displayWordCursor = this.myDataBase.rawQuery(displayWordSql,
                  new String[]{engStart + "", engEnd + "", key, sweStart + "", sweEnd + "", key});
               if (displayWordCursor != null) {
                  if (displayWordCursor.getCount() > 0) {
                     displayWordCursor.moveToFirst();
                     int id = displayWordCursor.getInt(0);
                     String usPhonetic = "";
                     String ukPhonetic = "";
                     if (isEnglish(id)) {
                        try {
                           ExtraDBHelper dbExtra = SharedClass.dbExtra;
                           int idByWord;
                           if (dbExtra != null && dbExtra.isOpen()
                              && (idByWord = SharedClass.dbExtra.getIdByWord(displayWordCursor.getString(1))) > -1) {
                              HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                              ukPhonetic = phonetic.containsKey("UK_pinyin") ? phonetic.get("UK_pinyin") : "";
                              usPhonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
                           }
                        } catch (Exception e) {
                           usPhonetic = "";
                        }
                     }
                     match = new SearchResultList(id, collapsed.trim(), displayWordCursor.getString(1), usPhonetic, ukPhonetic, 0);
                     displayWordCursor.close();
                     break found;
                  }
                  displayWordCursor.close();
               }

               String strippedIndexSql = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ?"
                  + " AND indexWordList._id < ?"
                  + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                  + " UNION SELECT sweWordList._id AS _id, sweWordList.displayWord FROM indexWordList, ref_indexWordList, sweWordList WHERE indexWordList._id >= ?"
                  + " AND indexWordList._id < ?"
                  + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND sweWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                  + " ORDER BY _id DESC LIMIT 1";
               Cursor strippedIndexCursor = this.myDataBase.rawQuery(strippedIndexSql,
                  new String[]{engStart + "", engEnd + "", stripped, sweStart + "", sweEnd + "", stripped});
               if (strippedIndexCursor != null) {
                  if (strippedIndexCursor.getCount() > 0) {
                     strippedIndexCursor.moveToFirst();
                     int id = strippedIndexCursor.getInt(0);
                     String usPhonetic = "";
                     String ukPhonetic = "";
                     if (isEnglish(id)) {
                        try {
                           ExtraDBHelper dbExtra = SharedClass.dbExtra;
                           int idByWord;
                           if (dbExtra != null && dbExtra.isOpen()
                              && (idByWord = SharedClass.dbExtra.getIdByWord(strippedIndexCursor.getString(1))) > -1) {
                              HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                              ukPhonetic = phonetic.containsKey("UK_pinyin") ? phonetic.get("UK_pinyin") : "";
                              usPhonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
                           }
                        } catch (Exception e) {
                           usPhonetic = "";
                        }
                     }
                     match = new SearchResultList(id, collapsed.trim(), strippedIndexCursor.getString(1), usPhonetic, ukPhonetic, 0);
                     strippedIndexCursor.close();
                     break found;
                  }
                  strippedIndexCursor.close();
               }

               String keyIndexSql = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ?"
                  + " AND indexWordList._id < ?"
                  + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                  + " UNION SELECT sweWordList._id AS _id, sweWordList.displayWord FROM indexWordList, ref_indexWordList, sweWordList WHERE indexWordList._id >= ?"
                  + " AND indexWordList._id < ?"
                  + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND sweWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                  + " ORDER BY _id DESC LIMIT 1";
               Cursor keyIndexCursor = this.myDataBase.rawQuery(keyIndexSql,
                  new String[]{engStart + "", engEnd + "", key, sweStart + "", sweEnd + "", key});
               if (keyIndexCursor != null) {
                  if (keyIndexCursor.getCount() > 0) {
                     keyIndexCursor.moveToFirst();
                     int id = keyIndexCursor.getInt(0);
                     String usPhonetic = "";
                     String ukPhonetic = "";
                     if (isEnglish(id)) {
                        try {
                           ExtraDBHelper dbExtra = SharedClass.dbExtra;
                           int idByWord;
                           if (dbExtra != null && dbExtra.isOpen()
                              && (idByWord = SharedClass.dbExtra.getIdByWord(keyIndexCursor.getString(1))) > -1) {
                              HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                              ukPhonetic = phonetic.containsKey("UK_pinyin") ? phonetic.get("UK_pinyin") : "";
                              usPhonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
                           }
                        } catch (Exception e) {
                           usPhonetic = "";
                        }
                     }
                     match = new SearchResultList(id, collapsed.trim(), keyIndexCursor.getString(1), usPhonetic, ukPhonetic, 0);
                     keyIndexCursor.close();
                     break found;
                  }
                  keyIndexCursor.close();
               }

               String retryStrippedSql = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ?"
                  + " AND indexWordList._id < ?"
                  + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                  + " UNION SELECT sweWordList._id AS _id, sweWordList.displayWord FROM indexWordList, ref_indexWordList, sweWordList WHERE indexWordList._id >= ?"
                  + " AND indexWordList._id < ?"
                  + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND sweWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                  + " ORDER BY _id DESC LIMIT 1";
               Cursor retryStrippedCursor = this.myDataBase.rawQuery(retryStrippedSql,
                  new String[]{engStart + "", engEnd + "", stripped, sweStart + "", sweEnd + "", stripped});
               if (retryStrippedCursor != null) {
                  if (retryStrippedCursor.getCount() > 0) {
                     retryStrippedCursor.moveToFirst();
                     int id = retryStrippedCursor.getInt(0);
                     String usPhonetic = "";
                     String ukPhonetic = "";
                     if (isEnglish(id)) {
                        try {
                           ExtraDBHelper dbExtra = SharedClass.dbExtra;
                           int idByWord;
                           if (dbExtra != null && dbExtra.isOpen()
                              && (idByWord = SharedClass.dbExtra.getIdByWord(retryStrippedCursor.getString(1))) > -1) {
                              HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                              ukPhonetic = phonetic.containsKey("UK_pinyin") ? phonetic.get("UK_pinyin") : "";
                              usPhonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
                           }
                        } catch (Exception e) {
                           usPhonetic = "";
                        }
                     }
                     match = new SearchResultList(id, collapsed.trim(), retryStrippedCursor.getString(1), usPhonetic, ukPhonetic, 0);
                     retryStrippedCursor.close();
                     break found;
                  }
                  retryStrippedCursor.close();
               }

               String retryKeySql = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ?"
                  + " AND indexWordList._id < ?"
                  + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                  + " UNION SELECT sweWordList._id AS _id, sweWordList.displayWord FROM indexWordList, ref_indexWordList, sweWordList WHERE indexWordList._id >= ?"
                  + " AND indexWordList._id < ?"
                  + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND sweWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
                  + " ORDER BY _id DESC LIMIT 1";
               Cursor retryKeyCursor = this.myDataBase.rawQuery(retryKeySql,
                  new String[]{engStart + "", engEnd + "", key, sweStart + "", sweEnd + "", key});
               if (retryKeyCursor != null) {
                  if (retryKeyCursor.getCount() > 0) {
                     retryKeyCursor.moveToFirst();
                     int id = retryKeyCursor.getInt(0);
                     String usPhonetic = "";
                     String ukPhonetic = "";
                     if (isEnglish(id)) {
                        try {
                           ExtraDBHelper dbExtra = SharedClass.dbExtra;
                           int idByWord;
                           if (dbExtra != null && dbExtra.isOpen()
                              && (idByWord = SharedClass.dbExtra.getIdByWord(retryKeyCursor.getString(1))) > -1) {
                              HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
                              ukPhonetic = phonetic.containsKey("UK_pinyin") ? phonetic.get("UK_pinyin") : "";
                              usPhonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
                           }
                        } catch (Exception e) {
                           usPhonetic = "";
                        }
                     }
                     match = new SearchResultList(id, collapsed.trim(), retryKeyCursor.getString(1), usPhonetic, ukPhonetic, 0);
                     retryKeyCursor.close();
                  } else {
                     retryKeyCursor.close();
                  }
               }
            }

            if (match != null || phraseLength == 1) {
               float percentage = (float) Math.floor((wordOffset + end) * 1.0F / (totalWords * 1.0F) * 100.0F);
               synchronized (EngSweDBHelper.class) {
                  if (analyze_percentage == -1.0F) {
                     break;
                  }

                  analyze_percentage = percentage;
               }
               if (match == null) {
                  unmatched = unmatched + phrase;
                  if (end == wordList.size()) {
                     lineComponents.add(new SearchResultList(unmatched.trim()));
                     break;
                  }
               } else {
                  if (unmatched.length() > 0) {
                     lineComponents.add(new SearchResultList(unmatched.trim()));
                     unmatched = "";
                  }
                  lineComponents.add(match);
               }

               if (end == wordList.size()) {
                  break;
               }

               // Continue after the matched words; the loop decrement brings end back to the line length
               int restart = wordList.size() + 1;
               start = end;
               end = restart;
            }
         }

         components.add(lineComponents);
      }

      for (ArrayList<String> wordList : wordLines) {
         wordList.clear();
      }

      wordLines.clear();
      return components;
   }

   @Override
   public final ArrayList<String> getWordDefinitionList(int wordId, int definitionIndex) {
      ArrayList<String> definitions = new ArrayList<>();
      String sweSql = "SELECT  explanations FROM sweWordList WHERE sweWordList._id = " + wordId + " ;";
      String sql = isEnglish(wordId)
         ? "SELECT  explanations FROM engWordList WHERE engWordList._id = " + wordId + " ;"
         : sweSql;
      Cursor cursor = this.myDataBase.rawQuery(sql, null);
      if (cursor.getCount() > 0) {
         cursor.moveToFirst();
         int meaningCount = 0;
         do {
            String explanations = cursor.getString(0);
            if (explanations.trim().length() > 0) {
               String[] explanationParts = explanations.split("\u0002");
               for (int index = 0; index < explanationParts.length; index++) {
                  String explanation = explanationParts[index].trim();
                  if (explanation.length() != 0) {
                     String[] meaningParts = explanation.split("\u0003");
                     for (int meaningIndex = 0; meaningIndex < meaningParts.length; meaningIndex++) {
                        meaningCount++;
                        if (definitionIndex == 0 || definitionIndex == meaningCount) {
                           String[] terms = meaningParts[meaningIndex].replaceAll("\\([^\\(\\)]*\\)", "").split("[,/;\uff1b]");
                           for (String term : terms) {
                              String trimmed = term.trim();
                              if (trimmed.length() > 1 && (trimmed.endsWith("\u7684") || trimmed.endsWith("\u5730"))) {
                                 // Also list the term without its trailing particle
                                 String stem = trimmed.substring(0, trimmed.length() - 1);
                                 if (!definitions.contains(stem.trim())) {
                                    definitions.add(stem.trim());
                                 }
                              }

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
      Collections.sort(definitions, new EngSweDBHelper$DefinitionLengthComparator());
      definitions.toString();
      boolean from_google = SharedClass.from_google;
      return definitions;
   }
}
