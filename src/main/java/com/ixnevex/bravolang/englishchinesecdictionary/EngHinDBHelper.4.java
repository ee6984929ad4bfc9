package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import helpers.StringUtils;
import results.ResultUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EngHinDBHelper extends MyDBHelper {

    private static float analyze_percentage;
    private SQLiteDatabase myDataBase;
    /**
     * Entries 0..348 index English words and 349..1646 index Hindi words. The search loops depend
     * on these bounds and on the array holding all 1647 entries.
     */
    private TermIndexList termIndexList[] = new TermIndexList[1647];
    private final Context myContext;
    private final String DB_PATH;

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      // Deletes the database file only when the version goes up. A blank DB_PATH falls back to the
      // app's databases directory.
      if (newVersion > oldVersion) {
        String path = this.DB_PATH;
        if (path.trim().length() == 0) {
          path = "/data/data/" + this.myContext.getPackageName() + "/databases/";
        }
        File file = new File(path + "eng_hin_DB" + ".jpg");
        if (file.exists())
          file.delete();
      } 
    }

    @Override
    public final int open() {
        int result = -1;
        int status = -1;

        try {
          boolean db_exist = checkDataBase();
          status = -2;
          // status stays -2 when copying the database fails
          try {
            status = !db_exist ? copyDataBase() : 0;
          } catch (Exception e) {
          }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            status = -1;
        }
        
        // A failure in either open leaves result at -1, even if copying succeeded.
        try{
          this.myDataBase = getWritableDatabase();
          this.myDataBase.close();
          this.myDataBase = getReadableDatabase();
          result = status;
        } catch (Exception e) {
            SharedClass.appendLog(e);
        } 

        boolean from_google = SharedClass.from_google;
        return result;
    }

    @Override
    public final void resetAnalyzePercentage() {
        // analyze_percentage is static, so both resets apply to every instance.
        analyze_percentage = 0;
    }

    @Override
    public final void resetAnalyzePercentage2() {
        analyze_percentage = -1;
    }

    // search for suggestions
    @Override
    public final SearchResults[] searchForSuggestions(String keyword, boolean chineese) {
        String search = keyword.replaceAll(" +", " ").replace(":", "") + "%";

        // get first 1 or 2 letter(s) of keyword for searching in indexWordList
        String indexPrefix = "";
        // A second character that is a LIKE wildcard is left out of the prefix. For example, "a"
        // becomes "a%" and gives the prefix "a", while "ab" gives "ab".
        if (search.length() > 1 && !(search.charAt(1) + "").equals("%") && !(search.charAt(1) + "").equals("_")) {
          indexPrefix = search.substring(0, 2);
        } else if (search.length() > 0) {
          indexPrefix = search.substring(0, 1);
        } 
        
        int engStart = -1, engEnd = -1, hinStart = -1, hinEnd = -1;

        // Finds the English id range for the prefix. A one-letter prefix ends at the next
        // one-letter entry, so "a" spans every "a?" entry. A two-letter prefix ends at the entry
        // right after it. The queries below treat start as inclusive and end as exclusive.
        for (int i = 0; i < 349; i++) {
          if (indexPrefix.equals(this.termIndexList[i].getIndexWord())) {
            engStart = this.termIndexList[i].getIndexListId();
            if (indexPrefix.trim().length() == 1) {
              // The bound is inclusive, so the last English prefix can take its end from entry
              // 349, the first Hindi entry.
              for (int next = i + 1; next <= 349; 
                next++) {
                if ((this.termIndexList[next].getIndexWord()).length() == 1) {
                  engEnd = this.termIndexList[next].getIndexListId(); 
                  break;
                } 
              } 
              break;
            } 
            engEnd = this.termIndexList[i + 1].getIndexListId();
            break;
          } 
        } 

        // Same lookup over the Hindi part. The inner scan may reach entry 1646, the last in the
        // array.
        for (int i = 349; i < 1646; i++) {
          if (indexPrefix.equals(this.termIndexList[i].getIndexWord())) {
            hinStart = this.termIndexList[i].getIndexListId();
            if (indexPrefix.trim().length() == 1) {
              for (int next = i + 1; next <= 1646; 
                next++) {
                if ((this.termIndexList[next].getIndexWord()).length() == 1) {
                  hinEnd = this.termIndexList[next].getIndexListId(); 
                  break;
                } 
              } 
              break;
            } 
            hinEnd = this.termIndexList[i + 1].getIndexListId();
            break;
          } 
        } 
        
        
        // Runs only when one language got no range at all. With Pattern.LITERAL only the exact
        // text " +" is replaced, not runs of spaces, so the prefix can differ from the first
        // attempt.
        if ((engStart == -1 && engEnd == -1) || (hinStart == -1 && hinEnd == -1)) {
            search = Pattern.compile(" +", Pattern.LITERAL).matcher(keyword).replaceAll(Matcher.quoteReplacement(" "));
            search = Pattern.compile(":", Pattern.LITERAL).matcher(search).replaceAll(Matcher.quoteReplacement("")) + "%";
		    
            indexPrefix = "";

            if (search.length() > 1 && !(search.charAt(1) + "").equals("%") && !(search.charAt(1) + "").equals("_")) {
              indexPrefix = search.substring(0, 2);
            } else if (search.length() > 0) {
              indexPrefix = search.substring(0, 1);
            } 

            for (int i = 0; i < 349; i++) {
              if (indexPrefix.equals(this.termIndexList[i].getIndexWord())) {
                engStart = this.termIndexList[i].getIndexListId();
                if (indexPrefix.trim().length() == 1) {
                  for (int next = i + 1; next <= 349; 
                    next++) {
                    if ((this.termIndexList[next].getIndexWord()).length() == 1) {
                      engEnd = this.termIndexList[next].getIndexListId(); 
                      break;
                    } 
                  } 
                  break;
                } 
                engEnd = this.termIndexList[i + 1].getIndexListId();
                break;
              } 
            } 

            for (int i = 349; i < 1646; i++) {
              if (indexPrefix.equals(this.termIndexList[i].getIndexWord())) {
                hinStart = this.termIndexList[i].getIndexListId();
                if (indexPrefix.trim().length() == 1) {
                  for (int next = i + 1; next <= 1646; 
                    next++) {
                    if ((this.termIndexList[next].getIndexWord()).length() == 1) {
                      hinEnd = this.termIndexList[next].getIndexListId(); 
                      break;
                    } 
                  } 
                  break;
                } 
                hinEnd = this.termIndexList[i + 1].getIndexListId();
                break;
              } 
            } 
        }

        boolean from_google = SharedClass.from_google;

        // start searching ... 
        ArrayList<SearchResults> list = new ArrayList<>();

        ArrayList<SearchResultList> entries = new ArrayList<>();
        String plainKeyword = SearchResultList.removeAccents(keyword);
        
        // When no range was found, both bounds stay -1 and the query returns no rows. Each
        // language is capped at 50 rows, so there are at most 100 local suggestions.
        Cursor cursor = this.myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ? " + " LIMIT ?;", new String[] { engStart + "", engEnd + "", search, "50" });
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (true) {
                    String displayWord = cursor.getString(1);
                    int wordId = cursor.getInt(0);
                    String plainWord = SearchResultList.removeAccents(displayWord);

                    // The match position is only worked out for words longer than the keyword.
                    // Shorter or equal words get -1.
                    if (displayWord.trim().length() > keyword.length()) {
                        entries.add(new SearchResultList(displayWord, wordId, plainWord, "", plainWord.toLowerCase().indexOf(plainKeyword.toLowerCase())));
                    } else {
                        entries.add(new SearchResultList(displayWord, wordId, plainWord, "", -1));
                    } 
                    if (!cursor.moveToNext())
                    break;
                } 
            } 

            cursor.close();
        }

        cursor = this.myDataBase.rawQuery("SELECT DISTINCT(hinWordList._id), hinWordList.displayWord FROM indexWordList, ref_indexWordList, hinWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND hinWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ? " + " LIMIT ?;", new String[] { hinStart + "", hinEnd + "", search, "50" });
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (true) {
                    String displayWord = cursor.getString(1);
                    int wordId = cursor.getInt(0);
                    String plainWord = SearchResultList.removeAccents(displayWord);

                    if (displayWord.trim().length() > keyword.length()) {
                        entries.add(new SearchResultList(displayWord, wordId, plainWord, "", plainWord.toLowerCase().indexOf(plainKeyword.toLowerCase())));
                    } else {
                        entries.add(new SearchResultList(displayWord, wordId, plainWord, "", -1));
                    } 
                    if (!cursor.moveToNext())
                    break;
                } 
            } 

            cursor.close();
        }



        // Collections.sort is stable, so entries of equal length keep English rows ahead of Hindi
        // rows.
        Collections.sort(entries, new Comparator<SearchResultList>() {
            public int compare(SearchResultList first, SearchResultList second) {
                return first.getEnglish().length() - second.getEnglish().length();
            }
        });
        
        if (entries.size() > 0)
          ResultUtils.addSection("suggest", entries, list); 
        
        // Cached online results always go after the local suggestions.
        entries = SharedClass.getOnlineCacheList(this.myContext, keyword);
        if (entries.size() > 0)
          ResultUtils.addSection("cache", entries, list); 
        
        return list.toArray(new SearchResults[list.size()]);
    }

    @Override
    public final ArrayList getExampleSentence(int wordid, int explainOrder, String chineese_trans, boolean updateListView) {
        ArrayList<ExampleSentenceList> example_sentence_list = new ArrayList<>();
        
        String limit = "";
        // Four sentences when updating the list view; otherwise all rows are read.
        if (!updateListView) {
          limit = "";
        } else {
          limit = " LIMIT 4";
        } 
        String query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + wordid + "  " + limit + ";";
        // explainOrder 0 takes examples from every explainOrder of the word.
        if (explainOrder != 0) {
          query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + wordid + " AND explainOrder=" + explainOrder + " " + limit + ";";
        }

        Cursor cursor = this.myDataBase.rawQuery(query, null);
        if (cursor.getCount() > 0) {
          cursor.moveToFirst();
          while (true) {
            boolean isNew = true;
            String sentence = cursor.getString(0);
            // The translation goes through LangConfig.decrypt before the duplicate check, so
            // comparisons use its result.
            String translation = LangConfig.decrypt(cursor.getString(1));
            int count = example_sentence_list.size();
            int index = 0;
            // A row is skipped if its sentence or its translation already appears in the list, so
            // only the first of such rows is kept.
            while (true) {
              if (index < count) {
                ExampleSentenceList exampleSentenceList = (ExampleSentenceList)example_sentence_list.get(index);
                if (exampleSentenceList.getSentence().equals(sentence)) {
                  isNew = false;
                  break;
                } 
                if (exampleSentenceList.getTranslation().equals(translation)) {
                  isNew = false;
                  break;
                } 
                index++;
                continue;
              } 
              break;
            } 
            if (isNew)
              StringUtils.addExampleSentence(sentence, translation, example_sentence_list); 
            if (cursor.moveToNext())
              continue; 
            break;
          } 
        } 
        cursor.close();
        return example_sentence_list;
    }

    @Override
    public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang, boolean selectableOnly) {
        String condition;
        String query;
        
        // Without selectableOnly, every word with isSelectable 0 or 1 qualifies.
        if (!selectableOnly) {
          condition = "isSelectable = 1 or isSelectable = 0";
        } else {
          condition = "isSelectable = 1";
        }

        LinkedHashMap<String, ArrayList<String>> linkedHashMap = new LinkedHashMap<>();
        if (lang.equals("hin")) {
          query = "SELECT _id, displayWord FROM hinWordList WHERE " + condition + "  ORDER BY RANDOM() LIMIT 1;";
        } else {
          if (lang.equals("eng")) {
            query = "SELECT _id, displayWord FROM engWordList WHERE " + condition + "  ORDER BY RANDOM() LIMIT 1;";
          } else {
            // For any other lang value, 0 picks Hindi and any other result English.
            int i = StringUtils.randomInt(2);
            if (i == 0) {
              query = "SELECT _id, displayWord FROM hinWordList WHERE  " + condition + "  ORDER BY RANDOM() LIMIT 1;";
            } else {
              query = "SELECT _id, displayWord FROM engWordList WHERE " + condition + "  ORDER BY RANDOM() LIMIT 1;";
            } 
          } 
        } 
        
        Cursor cursor = this.myDataBase.rawQuery(query, null);
        // No matching row gives an empty map.
        if (cursor.getCount() > 0) {
          cursor.moveToFirst();
          String str = cursor.getString(1);
          int wordId = Integer.parseInt(cursor.getString(0));
          cursor.close();
          return getSelectedDefinition(wordId, str);
        }
        cursor.close();
        return linkedHashMap;
    }
}
