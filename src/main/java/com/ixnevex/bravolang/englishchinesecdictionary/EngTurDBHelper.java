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


final public class EngTurDBHelper extends MyDBHelper

{
    
    //The Android's default system path of your application database.
    private final String DB_PATH;
    
    public static final int ZERO_VALUE;
    
    static
    {
        ZERO_VALUE = 0;
    }
    
    private SQLiteDatabase myDataBase;
    
    private final Context myContext;
    
    private static volatile float analyze_percentage = 0;
    
    private     TermIndexList[]  termIndexList = new TermIndexList[710];
    
    private      HashMap<String, String>    chineseWordMap = new  HashMap<>() ;
    
    final  Soundex soundex = new Soundex();
    
    public static boolean isEnglish(int wordId)
    {
        return ( (wordId<= ZERO_VALUE ) || (wordId>= MyDBHelper.ENGLISH_START ) );
    }
    
    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     */
    public EngTurDBHelper(Context context, String path)
    {
        
        super(context, path + "eng_tur_DB.jpg", null, 1);
        this.myContext = context;
        DB_PATH = path;
        
    }
    
    
    
    @Override
    public void onCreate(SQLiteDatabase db)
    {
    
    }
    
    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    @Override
    public boolean checkDataBase()
    {
        
        try
        {
            String myPath = DB_PATH;
            
            if(myPath.trim().length()==0)
            {
                myPath = "/data/data/" + myContext.getPackageName() + "/databases/";
            
            }
            
            String dbFile = myPath + "eng_tur_DB.jpg";
            
            SQLiteDatabase checkDB = null;
            
            try
            {
                
                checkDB = SQLiteDatabase.openDatabase(dbFile, null, SQLiteDatabase.OPEN_READONLY);
                
            } catch (SQLiteException e)
            {
            
                SharedClass.appendLog(e);
            }
            
            if (checkDB != null)
            {
                final   File   dbFile2 =  new  File(dbFile);
                
                if ( (dbFile2.length()!=57475072L) || (checkDB.getVersion()!=1) )
                {
                    //delete
                    if(dbFile2.exists())
                    {
                        dbFile2.delete();
                        
                    }
                    
                    checkDB.close();
                    return false;
                    
                } else
                {
                    checkDB.close();
                    return true;
                }
                
            }
            
            return false;
            
        } catch (Exception e)
        {
        
            SharedClass.appendLog(e);
        
        }
        
        return false;
        
    }
    
    /**
     * Copies your database from your local assets-folder (or from the downloaded zip file) to the
     * system folder, from where it can be accessed and handled.
     * This is done by unzipping the bytestream.
     */
    public   int copyDataBase()
    {
        
        int copy_status = -1;
        File zip_file_fs = null;
        boolean from_internet = false;
        
        //Open your local db as the input stream
        InputStream myInput = null;
        ZipInputStream zipInputStream = null;
        FileOutputStream fileOutputStream = null;
        
        Context myContext = this.myContext;
        
        try
        {
            //Open your local db as the input stream
            myInput = myContext.getAssets().open("eng_tur_DB.jpg");
            from_internet = false;
            
        } catch (Exception e)
        {
            
            try
            {
                
                zip_file_fs = new File(SharedClass.ZIP_PATH + "eng_tur.jpg");
                myInput = new FileInputStream(zip_file_fs);
                from_internet = true;
                
            } catch (Exception ex)
            {
                copy_status = -1;
                return copy_status;
                
            }
            
        }
    
        if(myInput==null)
        {
            return -1;
    
        }
        
        try
        {
           
            zipInputStream = new ZipInputStream(myInput);
            
            //Path to the just created empty db
            String outFileName = DB_PATH;
            
            if(outFileName.trim().length()==0)
            {
                outFileName = "/data/data/" + myContext.getPackageName() + "/databases/";
        
            }
            
            File f = new File(outFileName);
    
            outFileName +="eng_tur_DB.jpg";
            
            if(!f.exists())
            {
                f.mkdirs();
    
            }
            
            fileOutputStream = null;
    
            while (zipInputStream.getNextEntry() != null)
            {
                fileOutputStream = new FileOutputStream(outFileName);
                
                byte[] buffer = new byte[1024];
                int len1;
    
                while ((len1 = zipInputStream.read(buffer)) > 0)
                {
                    fileOutputStream.write(buffer, 0, len1);
    
                }
                
                zipInputStream.closeEntry();
                fileOutputStream.flush();
                fileOutputStream.close();
                
            }
            
            //close the streams
            myInput.close();
            zipInputStream.close();
            
            final  File  dbFile =  new   File(outFileName);
            
            if( !(dbFile.length() == 57475072L)  )
            {
                copy_status = -1;
                return copy_status;
                
            } else
            {
                
                if(from_internet)
                {
                    new File(SharedClass.ZIP_PATH + "eng_tur.jpg").delete();
                }
                
                copy_status = 0;
                return copy_status;
            }
            
            
        } catch (Exception e)
        {
            SharedClass.appendLog(e);
            try { if(fileOutputStream!=null) fileOutputStream.close(); } catch (Exception ignored) {}
            try { if(zipInputStream!=null) zipInputStream.close(); } catch (Exception ignored) {}
            try { myInput.close(); } catch (Exception ignored) {}
            copy_status = -1;
            return copy_status;
            
        }
        
        
    }
    
    /**
     * Open the database, so we can query it
     * @return the copy status, or -1 if the database could not be opened
     */
    @Override
    public   int open()
    {
        int open_status = -1;
        
        int db_copy_status = -1;
        
        try
        {
            //Open the database
            boolean db_exists = checkDataBase();
            db_copy_status = -2;
            
            try
            {
                if (!db_exists)
                {
                    
                    //Copy the database
                    db_copy_status = copyDataBase();
                    
                }
                else
                {
                    db_copy_status = 0;
                    
                }
            } catch (Exception ignored)
            {
            }
    
        } catch (Exception ex)
        {
            SharedClass.appendLog(ex);
        }
        
        try
        {
            //Meager database connection check
            myDataBase = this.getWritableDatabase();
            myDataBase.close();
            myDataBase = this.getReadableDatabase();
            
            open_status = db_copy_status;
            
        } catch (Exception e)
        {
            
            SharedClass.appendLog(e);
        }
    
        boolean from_google = SharedClass.from_google;
        
        return open_status;
        
    }
    
    /**
     * Better close all connections to database at the end
     */
    @Override
    public synchronized void close()
    {
        
        if (myDataBase != null)
        {
            myDataBase.close();
        
        }
        
        if (chineseWordMap != null)
        {
            chineseWordMap.clear();
        
        }
        
        chineseWordMap = null;
        termIndexList = null;
        
        super.close();
    
    }
    
    /**
     * This method will be called when an upgrade of database is needed,
     * i.e. the version is increased.
     * Change this, when you bundle a new version of the database.
     */
    @Override
    public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2)
    {
        
        //Your new version of the database has to have a higher version,
        // else this won't do anything
        if (arg2 > arg1)
        {
            String myPath = DB_PATH;
            
            if(myPath.trim().length()==0)
            {
                myPath = "/data/data/" + myContext.getPackageName() + "/databases/";
            
            }
            
            //Get the path of the old database and remove it
            File dbFile = new File(myPath + "eng_tur_DB.jpg");
            
            if (dbFile.exists())
            {
                dbFile.delete();
            
            }
            
        }
        
    }
    
    @Override
    public String getFilePath()
    {
        String myPath = DB_PATH;
        
        if(myPath.trim().length()==0)
        {
            myPath = "/data/data/" + myContext.getPackageName() + "/databases/";
        
        }
        
        return myPath + "eng_tur_DB.jpg";
    }
    
    @Override
    public float getAnalyzePercentage()
    {
        return analyze_percentage;
    }
    
    @Override
    public void resetAnalyzePercentage()
    {
        analyze_percentage = 0.0F;
    }
    
    @Override
    public void resetAnalyzePercentage2()
    {
        synchronized (EngTurDBHelper.class)
        {
            analyze_percentage = -1.0F;
        }
    }
    
    @Override
    public ArrayList<ArrayList<SearchResultList>> getWordComponents(String lang_str)
    {
        return getWordComponents(lang_str, "en-US");
    }
    
    @Override
    public ArrayList<ArrayList<SearchResultList>> getWordComponents(String lang_str, String front_lang)
    {
        
        ArrayList<ArrayList<SearchResultList>> set1 = new ArrayList<>();
        
        final String[] str1Array = lang_str.split("\n");
        
        ArrayList<String>    arrayList2 = new ArrayList<>();
        
        String[] array2;
        ArrayList<String> array3;
        
        for(String str1:str1Array)
        {
            
            array2 = str1.split("\\\\n");//newline
            
            for(String str2:array2)
            {
                arrayList2.add(str2);
            }
            
        }
        
        ArrayList<ArrayList<String>> arrayList3 = new ArrayList<>();
        
        for(String str3:arrayList2)
        {
    
            if(analyze_percentage==-1.0F)
            {
                break;
            }
    
            array2 = str3.split(" ");
    
            array3 = new ArrayList<>();
    
            for(String str4:array2)
            {
                
                if(analyze_percentage==-1.0F)
                {
                    break;
                }
                
                array3.add(str4);
                
            }
            
            arrayList3.add(array3);
            
        }
        
        arrayList2.clear();
        
        int total_size_of_words = 0;
        
        for(ArrayList<String> str7:arrayList3) //each line
        {
            total_size_of_words = total_size_of_words + str7.size();
        }
        
        final String eng_query_head = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  ";
        final String range_part = " AND indexWordList._id < ";
        final String eng_display_part = " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord = '";
        final String eng_index_part = " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '";
        final String tur_query_head = "' UNION SELECT turWordList._id AS _id, turWordList.displayWord FROM indexWordList, ref_indexWordList, turWordList WHERE indexWordList._id >=  ";
        final String tur_display_part = " AND indexWordList._id = ref_indexWordList.indexWordList_id AND turWordList._id = ref_indexWordList.wordList_id AND turWordList.displayWord = '";
        final String tur_index_part = " AND indexWordList._id = ref_indexWordList.indexWordList_id AND turWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = '";
        final String query_tail = "' ORDER BY _id DESC LIMIT 1";
        
        //number of words in the lines before the current one, for the progress
        int words_before_line = 0;
        
        for(int line_index = 0; line_index < arrayList3.size() && analyze_percentage != -1.0F; line_index++)
        {
            ArrayList<String> line_words = arrayList3.get(line_index);
            
            if(line_index>0)
            {
                words_before_line = words_before_line + arrayList3.get(line_index - 1).size();
            }
            
            ArrayList<SearchResultList>    result_set =  new  ArrayList<>();
            
            int word_end = line_words.size();
            
            String special_string =  "";
            
            int word_start = 0;
            
            //try the longest phrase first (at most 20 words), then shorten it
            for(; word_end > 0 && analyze_percentage != -1.0F; word_end--)
            {
                
                if( (word_end - word_start) > 20 )
                {
                    word_end = word_start + 20;
                }
                
                int word_size_variable = word_end - word_start;
                
                String word_orig = "";
                
                for(int q = word_start; q < word_start + word_size_variable; q++)
                {
                    StringBuilder builder = new StringBuilder(word_orig).append(" ");
                    word_orig = builder.append(line_words.get(q)).append(" ").toString();
                }
                
                String word_spaced = word_orig.replaceAll(" +", " ");
                
                String word_clean = word_spaced.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "");
                
                String word_trim = word_clean.trim().toLowerCase();
                
                int eng_start;
                int eng_end;
                int tur_start;
                int tur_end;
                
                if(word_trim.length()>0)
                {
                    String prefix;
                    
                    if(word_trim.length()>1)
                    {
                        prefix = word_trim.substring(0, 2);
                    }
                    else if(word_trim.length()>0)
                    {
                        prefix = word_trim.substring(0, 1);
                    }
                    else
                    {
                        prefix = "";
                    }
                    
                    eng_start = -1;
                    eng_end = -1;
                    
                    if(front_lang.equals("") || front_lang.equals("en-US"))
                    {
                        for (int b = 0; b < 346; b++)
                        {
                            if (prefix.equals(termIndexList[b].getIndexWord()))
                            {
                                eng_start = termIndexList[b].getIndexListId();
                                
                                if (prefix.trim().length() == 1)
                                {
                                    for (int p = b + 1; p <= 346; p++)
                                    {
                                        if (termIndexList[p].getIndexWord().length() == 1)
                                        {
                                            eng_end = termIndexList[p].getIndexListId();
                                            break;
                                        }
                                    }
                                } else
                                {
                                    eng_end = termIndexList[b + 1].getIndexListId();
                                }
                                
                                break;
                            }
                        }
                    }
                    
                    tur_start = -1;
                    tur_end = -1;
                    
                    if(front_lang.equals("") || front_lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict)))
                    {
                        for (int b = 346; b < 709; b++)
                        {
                            if (prefix.equals(termIndexList[b].getIndexWord()))
                            {
                                tur_start = termIndexList[b].getIndexListId();
                                
                                if (prefix.trim().length() == 1)
                                {
                                    for (int p = b + 1; p <= 709; p++)
                                    {
                                        if (termIndexList[p].getIndexWord().length() == 1)
                                        {
                                            tur_end = termIndexList[p].getIndexListId();
                                            break;
                                        }
                                    }
                                } else
                                {
                                    tur_end = termIndexList[b + 1].getIndexListId();
                                }
                                
                                break;
                            }
                        }
                    }
                    
                    if( ( (eng_start==-1)&&(eng_end==-1) ) || ( (tur_start==-1)&&(tur_end==-1) ) )
                    {
                        word_trim = SearchResultList.removeAccents(word_clean).trim().toLowerCase();
                        
                        if(word_trim.length()>1)
                        {
                            prefix = word_trim.substring(0, 2);
                        }
                        else if(word_trim.length()>0)
                        {
                            prefix = word_trim.substring(0, 1);
                        }
                        
                        if(front_lang.equals("") || front_lang.equals("en-US"))
                        {
                            for (int b = 0; b < 346; b++)
                            {
                                if (prefix.equals(termIndexList[b].getIndexWord()))
                                {
                                    eng_start = termIndexList[b].getIndexListId();
                                    
                                    if (prefix.trim().length() == 1)
                                    {
                                        for (int p = b + 1; p <= 346; p++)
                                        {
                                            if (termIndexList[p].getIndexWord().length() == 1)
                                            {
                                                eng_end = termIndexList[p].getIndexListId();
                                                break;
                                            }
                                        }
                                    } else
                                    {
                                        eng_end = termIndexList[b + 1].getIndexListId();
                                    }
                                    
                                    break;
                                }
                            }
                        }
                        
                        if(front_lang.equals("") || front_lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict)))
                        {
                            for (int b = 346; b < 709; b++)
                            {
                                if (prefix.equals(termIndexList[b].getIndexWord()))
                                {
                                    tur_start = termIndexList[b].getIndexListId();
                                    
                                    if (prefix.trim().length() == 1)
                                    {
                                        for (int p = b + 1; p <= 709; p++)
                                        {
                                            if (termIndexList[p].getIndexWord().length() == 1)
                                            {
                                                tur_end = termIndexList[p].getIndexListId();
                                                break;
                                            }
                                        }
                                    } else
                                    {
                                        tur_end = termIndexList[b + 1].getIndexListId();
                                    }
                                    
                                    break;
                                }
                            }
                        }
                    }
                    
                } else
                {
                    eng_start = -1;
                    tur_start = -1;
                    eng_end = -1;
                    tur_end = -1;
                }
                
                Cursor found_cursor = null;
                
                //1. display word matches the cleaned phrase
                StringBuilder builder = new StringBuilder(eng_query_head).append(eng_start).append(range_part).append(eng_end).append(eng_display_part);
                builder.append(word_trim).append(tur_query_head).append(tur_start).append(range_part);
                String query_str = builder.append(tur_end).append(tur_display_part).append(word_trim).append(query_tail).toString();
                
                Cursor cursor = myDataBase.rawQuery(query_str, null);
                
                if(cursor != null)
                {
                    if(cursor.getCount()>0)
                    {
                        found_cursor = cursor;
                    } else
                    {
                        cursor.close();
                    }
                }
                
                //2. index word matches the phrase without symbols
                if(found_cursor == null)
                {
                    builder = new StringBuilder(eng_query_head).append(eng_start).append(range_part).append(eng_end).append(eng_index_part);
                    builder.append(word_clean).append(tur_query_head).append(tur_start).append(range_part);
                    query_str = builder.append(tur_end).append(tur_index_part).append(word_clean).append(query_tail).toString();
                    
                    cursor = myDataBase.rawQuery(query_str, null);
                    
                    if(cursor != null)
                    {
                        if(cursor.getCount()>0)
                        {
                            found_cursor = cursor;
                        } else
                        {
                            cursor.close();
                        }
                    }
                }
                
                //3. index word matches the cleaned phrase
                if(found_cursor == null)
                {
                    builder = new StringBuilder(eng_query_head).append(eng_start).append(range_part).append(eng_end).append(eng_index_part);
                    builder.append(word_trim).append(tur_query_head).append(tur_start).append(range_part);
                    query_str = builder.append(tur_end).append(tur_index_part).append(word_trim).append(query_tail).toString();
                    
                    cursor = myDataBase.rawQuery(query_str, null);
                    
                    if(cursor != null)
                    {
                        if(cursor.getCount()>0)
                        {
                            found_cursor = cursor;
                        } else
                        {
                            cursor.close();
                        }
                    }
                }
                
                if(found_cursor == null)
                {
                    builder = new StringBuilder(eng_query_head).append(eng_start).append(range_part).append(eng_end).append(eng_index_part);
                    builder.append(word_clean).append(tur_query_head).append(tur_start).append(range_part);
                    query_str = builder.append(tur_end).append(tur_index_part).append(word_clean).append(query_tail).toString();
                    
                    cursor = myDataBase.rawQuery(query_str, null);
                    
                    if(cursor != null)
                    {
                        if(cursor.getCount()>0)
                        {
                            found_cursor = cursor;
                        } else
                        {
                            cursor.close();
                        }
                    }
                }
                
                if(found_cursor == null)
                {
                    builder = new StringBuilder(eng_query_head).append(eng_start).append(range_part).append(eng_end).append(eng_index_part);
                    builder.append(word_trim).append(tur_query_head).append(tur_start).append(range_part);
                    query_str = builder.append(tur_end).append(tur_index_part).append(word_trim).append(query_tail).toString();
                    
                    cursor = myDataBase.rawQuery(query_str, null);
                    
                    if(cursor != null)
                    {
                        if(cursor.getCount()>0)
                        {
                            found_cursor = cursor;
                        } else
                        {
                            cursor.close();
                        }
                    }
                }
                
                SearchResultList sr = null;
                
                if(found_cursor != null)
                {
                    found_cursor.moveToFirst();
                    
                    int found_id = found_cursor.getInt(0);
                    
                    String display_str = word_spaced.trim();
                    
                    String us_phonetic;
                    String uk_phonetic;
                    
                    if(isEnglish(found_id))
                    {
                        uk_phonetic = "";
                        
                        try
                        {
                            ExtraDBHelper dbExtra = SharedClass.dbExtra;
                            int etd_id;
                            
                            if(dbExtra != null && dbExtra.isOpen()
                                && (etd_id = SharedClass.dbExtra.getIdByWord(found_cursor.getString(1))) > -1)
                            {
                                HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(etd_id);
                                
                                if(phonetic.containsKey("UK_pinyin"))
                                {
                                    uk_phonetic = phonetic.get("UK_pinyin");
                                } else
                                {
                                    uk_phonetic = "";
                                }
                                
                                us_phonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
                                
                            } else
                            {
                                us_phonetic = "";
                                uk_phonetic = "";
                            }
                            
                        } catch (Exception ee)
                        {
                            us_phonetic = "";
                        }
                        
                    } else
                    {
                        us_phonetic = "";
                        uk_phonetic = "";
                    }
                    
                    sr = new SearchResultList(found_id, display_str, found_cursor.getString(1), us_phonetic, uk_phonetic, 0);
                    found_cursor.close();
                }
                
                if ((sr != null)  || (word_size_variable==1) )
                {
                    
                    float progress_percentage = (float) Math.floor((words_before_line + word_end) * 1.0F / (total_size_of_words * 1.0F) * 100.0F);
                    
                    synchronized (EngTurDBHelper.class)
                    {
                        if(analyze_percentage == -1.0F)
                        {
                            break;
                        }
                    
                        analyze_percentage = progress_percentage;
                    }
                    
                    if(sr == null)
                    {
                        special_string = special_string + word_orig;
                        
                        if(word_end == line_words.size())
                        {
                            result_set.add(new  SearchResultList(special_string.trim() ) );
                            break;
                        }
                        
                    } else
                    {
                        
                        if(special_string.length()>0)
                        {
                            
                            result_set.add(new  SearchResultList(special_string.trim() ) );
                            
                            special_string =  "";
                            
                        }
                        
                        result_set.add(sr);
                        
                    }
                    
                    if(word_end == line_words.size())
                    {
                        break;
                    }
                    
                    //continue after the matched part, with the rest of the line
                    int next_end = line_words.size() + 1;
                    word_start = word_end;
                    word_end = next_end;
                    
                }
                
            }
            
            set1.add(result_set);
            
        }
        
        for(ArrayList<String> parent_item : arrayList3)
        {
            
            parent_item.clear();
            
        }
        
        arrayList3.clear();
        
        return set1;
        
    }
    
    @Override
    public   void loadDictionary()
    {
        
        boolean from_google = SharedClass.from_google;
    
    }
    
    /**
     * Load the alphabetical index.
     * Entries 0 to 345 index the English words, entries 346 to 709 the Turkish words.
     */
    @Override
    public   void loadIndex()
    {
        
        int list_id = 0;
        
        termIndexList[list_id++] = new TermIndexList("a", 1);
        
        termIndexList[list_id++] = new TermIndexList("a ", 2);
        
        termIndexList[list_id++] = new TermIndexList("aa", 197);
        
        termIndexList[list_id++] = new TermIndexList("ab", 202);
        
        termIndexList[list_id++] = new TermIndexList("ac", 515);
        
        termIndexList[list_id++] = new TermIndexList("ad", 956);
        
        termIndexList[list_id++] = new TermIndexList("ae", 1333);
        
        termIndexList[list_id++] = new TermIndexList("af", 1394);
        
        termIndexList[list_id++] = new TermIndexList("ag", 1566);
        
        termIndexList[list_id++] = new TermIndexList("ah", 1707);
        
        termIndexList[list_id++] = new TermIndexList("ai", 1715);
        
        termIndexList[list_id++] = new TermIndexList("aj", 1890);
        
        termIndexList[list_id++] = new TermIndexList("ak", 1891);
        
        termIndexList[list_id++] = new TermIndexList("al", 1894);
        
        termIndexList[list_id++] = new TermIndexList("am", 2354);
        
        termIndexList[list_id++] = new TermIndexList("an", 2594);
        
        termIndexList[list_id++] = new TermIndexList("ao", 3123);
        
        termIndexList[list_id++] = new TermIndexList("ap", 3125);
        
        termIndexList[list_id++] = new TermIndexList("aq", 3445);
        
        termIndexList[list_id++] = new TermIndexList("ar", 3476);
        
        termIndexList[list_id++] = new TermIndexList("as", 3916);
        
        termIndexList[list_id++] = new TermIndexList("at", 4345);
        
        termIndexList[list_id++] = new TermIndexList("au", 4700);
        
        termIndexList[list_id++] = new TermIndexList("av", 4921);
        
        termIndexList[list_id++] = new TermIndexList("aw", 5003);
        
        termIndexList[list_id++] = new TermIndexList("ax", 5052);
        
        termIndexList[list_id++] = new TermIndexList("ay", 5065);
        
        termIndexList[list_id++] = new TermIndexList("az", 5069);
        
        termIndexList[list_id++] = new TermIndexList("b", 5080);
        
        termIndexList[list_id++] = new TermIndexList("b ", 5081);
        
        termIndexList[list_id++] = new TermIndexList("b&", 5085);
        
        termIndexList[list_id++] = new TermIndexList("ba", 5086);
        
        termIndexList[list_id++] = new TermIndexList("bc", 6182);
        
        termIndexList[list_id++] = new TermIndexList("be", 6183);
        
        termIndexList[list_id++] = new TermIndexList("bi", 8402);
        
        termIndexList[list_id++] = new TermIndexList("bl", 8787);
        
        termIndexList[list_id++] = new TermIndexList("bo", 9351);
        
        termIndexList[list_id++] = new TermIndexList("br", 9983);
        
        termIndexList[list_id++] = new TermIndexList("bs", 10667);
        
        termIndexList[list_id++] = new TermIndexList("bu", 10669);
        
        termIndexList[list_id++] = new TermIndexList("by", 11280);
        
        termIndexList[list_id++] = new TermIndexList("c", 11423);
        
        termIndexList[list_id++] = new TermIndexList("ca", 11424);
        
        termIndexList[list_id++] = new TermIndexList("cd", 13122);
        
        termIndexList[list_id++] = new TermIndexList("ce", 13124);
        
        termIndexList[list_id++] = new TermIndexList("ch", 13378);
        
        termIndexList[list_id++] = new TermIndexList("ci", 14424);
        
        termIndexList[list_id++] = new TermIndexList("cl", 14674);
        
        termIndexList[list_id++] = new TermIndexList("co", 15286);
        
        termIndexList[list_id++] = new TermIndexList("cr", 18526);
        
        termIndexList[list_id++] = new TermIndexList("ct", 19196);
        
        termIndexList[list_id++] = new TermIndexList("cu", 19197);
        
        termIndexList[list_id++] = new TermIndexList("cy", 19624);
        
        termIndexList[list_id++] = new TermIndexList("cz", 19678);
        
        termIndexList[list_id++] = new TermIndexList("d", 19687);
        
        termIndexList[list_id++] = new TermIndexList("d ", 19688);
        
        termIndexList[list_id++] = new TermIndexList("da", 19690);
        
        termIndexList[list_id++] = new TermIndexList("de", 20056);
        
        termIndexList[list_id++] = new TermIndexList("dh", 21961);
        
        termIndexList[list_id++] = new TermIndexList("di", 21963);
        
        termIndexList[list_id++] = new TermIndexList("dj", 23683);
        
        termIndexList[list_id++] = new TermIndexList("dn", 23685);
        
        termIndexList[list_id++] = new TermIndexList("do", 23686);
        
        termIndexList[list_id++] = new TermIndexList("dr", 24584);
        
        termIndexList[list_id++] = new TermIndexList("du", 25196);
        
        termIndexList[list_id++] = new TermIndexList("dv", 25413);
        
        termIndexList[list_id++] = new TermIndexList("dw", 25415);
        
        termIndexList[list_id++] = new TermIndexList("dy", 25437);
        
        termIndexList[list_id++] = new TermIndexList("e", 25478);
        
        termIndexList[list_id++] = new TermIndexList("e ", 25479);
        
        termIndexList[list_id++] = new TermIndexList("ea", 25480);
        
        termIndexList[list_id++] = new TermIndexList("eb", 25629);
        
        termIndexList[list_id++] = new TermIndexList("ec", 25645);
        
        termIndexList[list_id++] = new TermIndexList("ed", 25708);
        
        termIndexList[list_id++] = new TermIndexList("ee", 25779);
        
        termIndexList[list_id++] = new TermIndexList("ef", 25787);
        
        termIndexList[list_id++] = new TermIndexList("eg", 25852);
        
        termIndexList[list_id++] = new TermIndexList("eh", 25895);
        
        termIndexList[list_id++] = new TermIndexList("ei", 25896);
        
        termIndexList[list_id++] = new TermIndexList("ej", 25915);
        
        termIndexList[list_id++] = new TermIndexList("ek", 25931);
        
        termIndexList[list_id++] = new TermIndexList("el", 25938);
        
        termIndexList[list_id++] = new TermIndexList("em", 26171);
        
        termIndexList[list_id++] = new TermIndexList("en", 26453);
        
        termIndexList[list_id++] = new TermIndexList("eo", 27142);
        
        termIndexList[list_id++] = new TermIndexList("ep", 27146);
        
        termIndexList[list_id++] = new TermIndexList("eq", 27236);
        
        termIndexList[list_id++] = new TermIndexList("er", 27318);
        
        termIndexList[list_id++] = new TermIndexList("es", 27410);
        
        termIndexList[list_id++] = new TermIndexList("et", 27554);
        
        termIndexList[list_id++] = new TermIndexList("eu", 27641);
        
        termIndexList[list_id++] = new TermIndexList("ev", 27709);
        
        termIndexList[list_id++] = new TermIndexList("ew", 27875);
        
        termIndexList[list_id++] = new TermIndexList("ex", 27878);
        
        termIndexList[list_id++] = new TermIndexList("ey", 28605);
        
        termIndexList[list_id++] = new TermIndexList("f", 28650);
        
        termIndexList[list_id++] = new TermIndexList("f ", 28651);
        
        termIndexList[list_id++] = new TermIndexList("fa", 28652);
        
        termIndexList[list_id++] = new TermIndexList("fb", 29339);
        
        termIndexList[list_id++] = new TermIndexList("fe", 29341);
        
        termIndexList[list_id++] = new TermIndexList("fi", 29717);
        
        termIndexList[list_id++] = new TermIndexList("fj", 30306);
        
        termIndexList[list_id++] = new TermIndexList("fl", 30307);
        
        termIndexList[list_id++] = new TermIndexList("fo", 30971);
        
        termIndexList[list_id++] = new TermIndexList("fr", 31798);
        
        termIndexList[list_id++] = new TermIndexList("fu", 32363);
        
        termIndexList[list_id++] = new TermIndexList("fy", 32680);
        
        termIndexList[list_id++] = new TermIndexList("g", 32681);
        
        termIndexList[list_id++] = new TermIndexList("g ", 32682);
        
        termIndexList[list_id++] = new TermIndexList("ga", 32683);
        
        termIndexList[list_id++] = new TermIndexList("ge", 33258);
        
        termIndexList[list_id++] = new TermIndexList("gh", 33768);
        
        termIndexList[list_id++] = new TermIndexList("gi", 33793);
        
        termIndexList[list_id++] = new TermIndexList("gl", 34204);
        
        termIndexList[list_id++] = new TermIndexList("gn", 34454);
        
        termIndexList[list_id++] = new TermIndexList("go", 34477);
        
        termIndexList[list_id++] = new TermIndexList("gr", 35084);
        
        termIndexList[list_id++] = new TermIndexList("gu", 35879);
        
        termIndexList[list_id++] = new TermIndexList("gy", 36161);
        
        termIndexList[list_id++] = new TermIndexList("h", 36216);
        
        termIndexList[list_id++] = new TermIndexList("h ", 36217);
        
        termIndexList[list_id++] = new TermIndexList("ha", 36219);
        
        termIndexList[list_id++] = new TermIndexList("hb", 37403);
        
        termIndexList[list_id++] = new TermIndexList("he", 37404);
        
        termIndexList[list_id++] = new TermIndexList("hi", 38082);
        
        termIndexList[list_id++] = new TermIndexList("ho", 38432);
        
        termIndexList[list_id++] = new TermIndexList("hu", 39363);
        
        termIndexList[list_id++] = new TermIndexList("hy", 39653);
        
        termIndexList[list_id++] = new TermIndexList("i", 39819);
        
        termIndexList[list_id++] = new TermIndexList("i ", 39820);
        
        termIndexList[list_id++] = new TermIndexList("ia", 40292);
        
        termIndexList[list_id++] = new TermIndexList("ib", 40294);
        
        termIndexList[list_id++] = new TermIndexList("ic", 40302);
        
        termIndexList[list_id++] = new TermIndexList("id", 40361);
        
        termIndexList[list_id++] = new TermIndexList("if", 40546);
        
        termIndexList[list_id++] = new TermIndexList("ig", 40556);
        
        termIndexList[list_id++] = new TermIndexList("ik", 40580);
        
        termIndexList[list_id++] = new TermIndexList("il", 40582);
        
        termIndexList[list_id++] = new TermIndexList("im", 40716);
        
        termIndexList[list_id++] = new TermIndexList("in", 41218);
        
        termIndexList[list_id++] = new TermIndexList("io", 43854);
        
        termIndexList[list_id++] = new TermIndexList("ip", 43880);
        
        termIndexList[list_id++] = new TermIndexList("iq", 43884);
        
        termIndexList[list_id++] = new TermIndexList("ir", 43885);
        
        termIndexList[list_id++] = new TermIndexList("is", 44024);
        
        termIndexList[list_id++] = new TermIndexList("it", 44216);
        
        termIndexList[list_id++] = new TermIndexList("iv", 44416);
        
        termIndexList[list_id++] = new TermIndexList("iz", 44441);
        
        termIndexList[list_id++] = new TermIndexList("j", 44443);
        
        termIndexList[list_id++] = new TermIndexList("ja", 44443);
        
        termIndexList[list_id++] = new TermIndexList("jc", 44636);
        
        termIndexList[list_id++] = new TermIndexList("je", 44637);
        
        termIndexList[list_id++] = new TermIndexList("ji", 44774);
        
        termIndexList[list_id++] = new TermIndexList("jo", 44852);
        
        termIndexList[list_id++] = new TermIndexList("ju", 45037);
        
        termIndexList[list_id++] = new TermIndexList("k", 45272);
        
        termIndexList[list_id++] = new TermIndexList("ka", 45272);
        
        termIndexList[list_id++] = new TermIndexList("ke", 45331);
        
        termIndexList[list_id++] = new TermIndexList("kh", 45619);
        
        termIndexList[list_id++] = new TermIndexList("ki", 45627);
        
        termIndexList[list_id++] = new TermIndexList("kk", 45831);
        
        termIndexList[list_id++] = new TermIndexList("kl", 45832);
        
        termIndexList[list_id++] = new TermIndexList("kn", 45841);
        
        termIndexList[list_id++] = new TermIndexList("ko", 46024);
        
        termIndexList[list_id++] = new TermIndexList("kr", 46052);
        
        termIndexList[list_id++] = new TermIndexList("ku", 46064);
        
        termIndexList[list_id++] = new TermIndexList("l", 46076);
        
        termIndexList[list_id++] = new TermIndexList("la", 46076);
        
        termIndexList[list_id++] = new TermIndexList("le", 46838);
        
        termIndexList[list_id++] = new TermIndexList("li", 47434);
        
        termIndexList[list_id++] = new TermIndexList("ll", 48092);
        
        termIndexList[list_id++] = new TermIndexList("lo", 48093);
        
        termIndexList[list_id++] = new TermIndexList("ls", 48709);
        
        termIndexList[list_id++] = new TermIndexList("lt", 48710);
        
        termIndexList[list_id++] = new TermIndexList("lu", 48711);
        
        termIndexList[list_id++] = new TermIndexList("ly", 48938);
        
        termIndexList[list_id++] = new TermIndexList("m", 48978);
        
        termIndexList[list_id++] = new TermIndexList("m ", 48978);
        
        termIndexList[list_id++] = new TermIndexList("ma", 48979);
        
        termIndexList[list_id++] = new TermIndexList("mc", 50545);
        
        termIndexList[list_id++] = new TermIndexList("me", 50546);
        
        termIndexList[list_id++] = new TermIndexList("mg", 51221);
        
        termIndexList[list_id++] = new TermIndexList("mh", 51222);
        
        termIndexList[list_id++] = new TermIndexList("mi", 51223);
        
        termIndexList[list_id++] = new TermIndexList("mm", 52099);
        
        termIndexList[list_id++] = new TermIndexList("mn", 52100);
        
        termIndexList[list_id++] = new TermIndexList("mo", 52102);
        
        termIndexList[list_id++] = new TermIndexList("mp", 52941);
        
        termIndexList[list_id++] = new TermIndexList("mr", 52942);
        
        termIndexList[list_id++] = new TermIndexList("ms", 52946);
        
        termIndexList[list_id++] = new TermIndexList("mu", 52947);
        
        termIndexList[list_id++] = new TermIndexList("my", 53314);
        
        termIndexList[list_id++] = new TermIndexList("n", 53417);
        
        termIndexList[list_id++] = new TermIndexList("na", 53417);
        
        termIndexList[list_id++] = new TermIndexList("ne", 53668);
        
        termIndexList[list_id++] = new TermIndexList("ni", 54067);
        
        termIndexList[list_id++] = new TermIndexList("no", 54285);
        
        termIndexList[list_id++] = new TermIndexList("nt", 54951);
        
        termIndexList[list_id++] = new TermIndexList("nu", 54952);
        
        termIndexList[list_id++] = new TermIndexList("ny", 55115);
        
        termIndexList[list_id++] = new TermIndexList("o", 55121);
        
        termIndexList[list_id++] = new TermIndexList("o ", 55122);
        
        termIndexList[list_id++] = new TermIndexList("oa", 55123);
        
        termIndexList[list_id++] = new TermIndexList("ob", 55151);
        
        termIndexList[list_id++] = new TermIndexList("oc", 55346);
        
        termIndexList[list_id++] = new TermIndexList("od", 55428);
        
        termIndexList[list_id++] = new TermIndexList("oe", 55467);
        
        termIndexList[list_id++] = new TermIndexList("of", 55476);
        
        termIndexList[list_id++] = new TermIndexList("og", 55676);
        
        termIndexList[list_id++] = new TermIndexList("oh", 55685);
        
        termIndexList[list_id++] = new TermIndexList("oi", 55693);
        
        termIndexList[list_id++] = new TermIndexList("ok", 55733);
        
        termIndexList[list_id++] = new TermIndexList("ol", 55739);
        
        termIndexList[list_id++] = new TermIndexList("om", 55834);
        
        termIndexList[list_id++] = new TermIndexList("on", 55871);
        
        termIndexList[list_id++] = new TermIndexList("oo", 56185);
        
        termIndexList[list_id++] = new TermIndexList("op", 56200);
        
        termIndexList[list_id++] = new TermIndexList("or", 56386);
        
        termIndexList[list_id++] = new TermIndexList("os", 56631);
        
        termIndexList[list_id++] = new TermIndexList("ot", 56687);
        
        termIndexList[list_id++] = new TermIndexList("ou", 56712);
        
        termIndexList[list_id++] = new TermIndexList("ov", 57116);
        
        termIndexList[list_id++] = new TermIndexList("ow", 57629);
        
        termIndexList[list_id++] = new TermIndexList("ox", 57648);
        
        termIndexList[list_id++] = new TermIndexList("oy", 57683);
        
        termIndexList[list_id++] = new TermIndexList("oz", 57696);
        
        termIndexList[list_id++] = new TermIndexList("p", 57703);
        
        termIndexList[list_id++] = new TermIndexList("pa", 57703);
        
        termIndexList[list_id++] = new TermIndexList("pe", 58972);
        
        termIndexList[list_id++] = new TermIndexList("ph", 59923);
        
        termIndexList[list_id++] = new TermIndexList("pi", 60200);
        
        termIndexList[list_id++] = new TermIndexList("pl", 60796);
        
        termIndexList[list_id++] = new TermIndexList("pm", 61522);
        
        termIndexList[list_id++] = new TermIndexList("pn", 61523);
        
        termIndexList[list_id++] = new TermIndexList("po", 61535);
        
        termIndexList[list_id++] = new TermIndexList("pr", 62438);
        
        termIndexList[list_id++] = new TermIndexList("ps", 64038);
        
        termIndexList[list_id++] = new TermIndexList("pt", 64089);
        
        termIndexList[list_id++] = new TermIndexList("pu", 64097);
        
        termIndexList[list_id++] = new TermIndexList("py", 64842);
        
        termIndexList[list_id++] = new TermIndexList("q", 64888);
        
        termIndexList[list_id++] = new TermIndexList("q ", 64888);
        
        termIndexList[list_id++] = new TermIndexList("qu", 64890);
        
        termIndexList[list_id++] = new TermIndexList("r", 65350);
        
        termIndexList[list_id++] = new TermIndexList("ra", 65351);
        
        termIndexList[list_id++] = new TermIndexList("re", 65998);
        
        termIndexList[list_id++] = new TermIndexList("rh", 68461);
        
        termIndexList[list_id++] = new TermIndexList("ri", 68530);
        
        termIndexList[list_id++] = new TermIndexList("ro", 68884);
        
        termIndexList[list_id++] = new TermIndexList("rp", 69483);
        
        termIndexList[list_id++] = new TermIndexList("ru", 69484);
        
        termIndexList[list_id++] = new TermIndexList("ry", 69853);
        
        termIndexList[list_id++] = new TermIndexList("s", 69858);
        
        termIndexList[list_id++] = new TermIndexList("sa", 69858);
        
        termIndexList[list_id++] = new TermIndexList("sb", 70614);
        
        termIndexList[list_id++] = new TermIndexList("sc", 70615);
        
        termIndexList[list_id++] = new TermIndexList("sd", 71354);
        
        termIndexList[list_id++] = new TermIndexList("se", 71355);
        
        termIndexList[list_id++] = new TermIndexList("sh", 72543);
        
        termIndexList[list_id++] = new TermIndexList("si", 73466);
        
        termIndexList[list_id++] = new TermIndexList("sj", 74087);
        
        termIndexList[list_id++] = new TermIndexList("sk", 74088);
        
        termIndexList[list_id++] = new TermIndexList("sl", 74321);
        
        termIndexList[list_id++] = new TermIndexList("sm", 74840);
        
        termIndexList[list_id++] = new TermIndexList("sn", 75072);
        
        termIndexList[list_id++] = new TermIndexList("so", 75364);
        
        termIndexList[list_id++] = new TermIndexList("sp", 76015);
        
        termIndexList[list_id++] = new TermIndexList("sq", 77033);
        
        termIndexList[list_id++] = new TermIndexList("sr", 77181);
        
        termIndexList[list_id++] = new TermIndexList("st", 77182);
        
        termIndexList[list_id++] = new TermIndexList("su", 78798);
        
        termIndexList[list_id++] = new TermIndexList("sv", 79851);
        
        termIndexList[list_id++] = new TermIndexList("sw", 79852);
        
        termIndexList[list_id++] = new TermIndexList("sy", 80236);
        
        termIndexList[list_id++] = new TermIndexList("t", 80419);
        
        termIndexList[list_id++] = new TermIndexList("t ", 80419);
        
        termIndexList[list_id++] = new TermIndexList("ta", 80423);
        
        termIndexList[list_id++] = new TermIndexList("te", 81341);
        
        termIndexList[list_id++] = new TermIndexList("th", 81954);
        
        termIndexList[list_id++] = new TermIndexList("ti", 83183);
        
        termIndexList[list_id++] = new TermIndexList("tm", 83597);
        
        termIndexList[list_id++] = new TermIndexList("to", 83598);
        
        termIndexList[list_id++] = new TermIndexList("tr", 84259);
        
        termIndexList[list_id++] = new TermIndexList("ts", 85286);
        
        termIndexList[list_id++] = new TermIndexList("tu", 85293);
        
        termIndexList[list_id++] = new TermIndexList("tv", 85654);
        
        termIndexList[list_id++] = new TermIndexList("tw", 85656);
        
        termIndexList[list_id++] = new TermIndexList("ty", 85810);
        
        termIndexList[list_id++] = new TermIndexList("tz", 85873);
        
        termIndexList[list_id++] = new TermIndexList("u", 85879);
        
        termIndexList[list_id++] = new TermIndexList("u ", 85880);
        
        termIndexList[list_id++] = new TermIndexList("ub", 85884);
        
        termIndexList[list_id++] = new TermIndexList("ud", 85887);
        
        termIndexList[list_id++] = new TermIndexList("uf", 85892);
        
        termIndexList[list_id++] = new TermIndexList("ug", 85893);
        
        termIndexList[list_id++] = new TermIndexList("uh", 85901);
        
        termIndexList[list_id++] = new TermIndexList("ui", 85902);
        
        termIndexList[list_id++] = new TermIndexList("uk", 85903);
        
        termIndexList[list_id++] = new TermIndexList("ul", 85907);
        
        termIndexList[list_id++] = new TermIndexList("um", 85944);
        
        termIndexList[list_id++] = new TermIndexList("un", 85972);
        
        termIndexList[list_id++] = new TermIndexList("up", 87758);
        
        termIndexList[list_id++] = new TermIndexList("ur", 87948);
        
        termIndexList[list_id++] = new TermIndexList("us", 88015);
        
        termIndexList[list_id++] = new TermIndexList("ut", 88066);
        
        termIndexList[list_id++] = new TermIndexList("uv", 88100);
        
        termIndexList[list_id++] = new TermIndexList("ux", 88102);
        
        termIndexList[list_id++] = new TermIndexList("uz", 88104);
        
        termIndexList[list_id++] = new TermIndexList("v", 88106);
        
        termIndexList[list_id++] = new TermIndexList("v ", 88106);
        
        termIndexList[list_id++] = new TermIndexList("va", 88111);
        
        termIndexList[list_id++] = new TermIndexList("ve", 88415);
        
        termIndexList[list_id++] = new TermIndexList("vi", 88768);
        
        termIndexList[list_id++] = new TermIndexList("vo", 89164);
        
        termIndexList[list_id++] = new TermIndexList("vu", 89343);
        
        termIndexList[list_id++] = new TermIndexList("vy", 89374);
        
        termIndexList[list_id++] = new TermIndexList("w", 89375);
        
        termIndexList[list_id++] = new TermIndexList("wa", 89375);
        
        termIndexList[list_id++] = new TermIndexList("we", 90056);
        
        termIndexList[list_id++] = new TermIndexList("wh", 90462);
        
        termIndexList[list_id++] = new TermIndexList("wi", 91246);
        
        termIndexList[list_id++] = new TermIndexList("wo", 91914);
        
        termIndexList[list_id++] = new TermIndexList("wr", 92372);
        
        termIndexList[list_id++] = new TermIndexList("wy", 92543);
        
        termIndexList[list_id++] = new TermIndexList("x", 92544);
        
        termIndexList[list_id++] = new TermIndexList("x ", 92545);
        
        termIndexList[list_id++] = new TermIndexList("xa", 92550);
        
        termIndexList[list_id++] = new TermIndexList("xe", 92553);
        
        termIndexList[list_id++] = new TermIndexList("xi", 92562);
        
        termIndexList[list_id++] = new TermIndexList("xm", 92563);
        
        termIndexList[list_id++] = new TermIndexList("xy", 92564);
        
        termIndexList[list_id++] = new TermIndexList("y", 92576);
        
        termIndexList[list_id++] = new TermIndexList("ya", 92576);
        
        termIndexList[list_id++] = new TermIndexList("yc", 92627);
        
        termIndexList[list_id++] = new TermIndexList("ye", 92628);
        
        termIndexList[list_id++] = new TermIndexList("yi", 92712);
        
        termIndexList[list_id++] = new TermIndexList("yo", 92732);
        
        termIndexList[list_id++] = new TermIndexList("yt", 92863);
        
        termIndexList[list_id++] = new TermIndexList("yu", 92866);
        
        termIndexList[list_id++] = new TermIndexList("z", 92876);
        
        termIndexList[list_id++] = new TermIndexList("za", 92876);
        
        termIndexList[list_id++] = new TermIndexList("ze", 92886);
        
        termIndexList[list_id++] = new TermIndexList("zi", 92930);
        
        termIndexList[list_id++] = new TermIndexList("zo", 92973);
        
        termIndexList[list_id++] = new TermIndexList("zu", 93007);
        
        termIndexList[list_id++] = new TermIndexList("zy", 93010);
        
        termIndexList[list_id++] = new TermIndexList(" ", 93014);
        
        termIndexList[list_id++] = new TermIndexList(" 2", 93014);
        
        termIndexList[list_id++] = new TermIndexList(" a", 93015);
        
        termIndexList[list_id++] = new TermIndexList(" b", 93016);
        
        termIndexList[list_id++] = new TermIndexList(" d", 93017);
        
        termIndexList[list_id++] = new TermIndexList(" e", 93020);
        
        termIndexList[list_id++] = new TermIndexList(" g", 93021);
        
        termIndexList[list_id++] = new TermIndexList(" i", 93022);
        
        termIndexList[list_id++] = new TermIndexList(" n", 93025);
        
        termIndexList[list_id++] = new TermIndexList(" r", 93028);
        
        termIndexList[list_id++] = new TermIndexList(" y", 93029);
        
        termIndexList[list_id++] = new TermIndexList("0", 93030);
        
        termIndexList[list_id++] = new TermIndexList("01", 93030);
        
        termIndexList[list_id++] = new TermIndexList("1", 93031);
        
        termIndexList[list_id++] = new TermIndexList("1 ", 93031);
        
        termIndexList[list_id++] = new TermIndexList("1/", 93034);
        
        termIndexList[list_id++] = new TermIndexList("10", 93035);
        
        termIndexList[list_id++] = new TermIndexList("11", 93037);
        
        termIndexList[list_id++] = new TermIndexList("12", 93040);
        
        termIndexList[list_id++] = new TermIndexList("13", 93042);
        
        termIndexList[list_id++] = new TermIndexList("15", 93043);
        
        termIndexList[list_id++] = new TermIndexList("16", 93044);
        
        termIndexList[list_id++] = new TermIndexList("17", 93045);
        
        termIndexList[list_id++] = new TermIndexList("18", 93046);
        
        termIndexList[list_id++] = new TermIndexList("2", 93050);
        
        termIndexList[list_id++] = new TermIndexList("2 ", 93050);
        
        termIndexList[list_id++] = new TermIndexList("20", 93053);
        
        termIndexList[list_id++] = new TermIndexList("21", 93054);
        
        termIndexList[list_id++] = new TermIndexList("24", 93056);
        
        termIndexList[list_id++] = new TermIndexList("28", 93058);
        
        termIndexList[list_id++] = new TermIndexList("29", 93059);
        
        termIndexList[list_id++] = new TermIndexList("3", 93060);
        
        termIndexList[list_id++] = new TermIndexList("30", 93060);
        
        termIndexList[list_id++] = new TermIndexList("37", 93061);
        
        termIndexList[list_id++] = new TermIndexList("4", 93062);
        
        termIndexList[list_id++] = new TermIndexList("45", 93062);
        
        termIndexList[list_id++] = new TermIndexList("5", 93063);
        
        termIndexList[list_id++] = new TermIndexList("50", 93063);
        
        termIndexList[list_id++] = new TermIndexList("7", 93064);
        
        termIndexList[list_id++] = new TermIndexList("7 ", 93064);
        
        termIndexList[list_id++] = new TermIndexList("8", 93065);
        
        termIndexList[list_id++] = new TermIndexList("8 ", 93065);
        
        termIndexList[list_id++] = new TermIndexList("a", 93066);
        
        termIndexList[list_id++] = new TermIndexList("a ", 93067);
        
        termIndexList[list_id++] = new TermIndexList("ab", 93069);
        
        termIndexList[list_id++] = new TermIndexList("ac", 93192);
        
        termIndexList[list_id++] = new TermIndexList("ad", 93727);
        
        termIndexList[list_id++] = new TermIndexList("ae", 94009);
        
        termIndexList[list_id++] = new TermIndexList("af", 94026);
        
        termIndexList[list_id++] = new TermIndexList("ag", 94144);
        
        termIndexList[list_id++] = new TermIndexList("ah", 94598);
        
        termIndexList[list_id++] = new TermIndexList("ai", 94722);
        
        termIndexList[list_id++] = new TermIndexList("aj", 94767);
        
        termIndexList[list_id++] = new TermIndexList("ak", 94778);
        
        termIndexList[list_id++] = new TermIndexList("al", 95326);
        
        termIndexList[list_id++] = new TermIndexList("am", 96280);
        
        termIndexList[list_id++] = new TermIndexList("an", 96567);
        
        termIndexList[list_id++] = new TermIndexList("ao", 97221);
        
        termIndexList[list_id++] = new TermIndexList("ap", 97223);
        
        termIndexList[list_id++] = new TermIndexList("ar", 97313);
        
        termIndexList[list_id++] = new TermIndexList("as", 98075);
        
        termIndexList[list_id++] = new TermIndexList("at", 98859);
        
        termIndexList[list_id++] = new TermIndexList("au", 99287);
        
        termIndexList[list_id++] = new TermIndexList("av", 99290);
        
        termIndexList[list_id++] = new TermIndexList("ay", 99509);
        
        termIndexList[list_id++] = new TermIndexList("az", 100260);
        
        termIndexList[list_id++] = new TermIndexList("a" + (char)305, 100491);
        
        termIndexList[list_id++] = new TermIndexList("b", 100492);
        
        termIndexList[list_id++] = new TermIndexList("b ", 100492);
        
        termIndexList[list_id++] = new TermIndexList("ba", 100494);
        
        termIndexList[list_id++] = new TermIndexList("bb", 102679);
        
        termIndexList[list_id++] = new TermIndexList("be", 102680);
        
        termIndexList[list_id++] = new TermIndexList("bi", 103747);
        
        termIndexList[list_id++] = new TermIndexList("bl", 105132);
        
        termIndexList[list_id++] = new TermIndexList("bo", 105155);
        
        termIndexList[list_id++] = new TermIndexList("br", 106108);
        
        termIndexList[list_id++] = new TermIndexList("bu", 106176);
        
        termIndexList[list_id++] = new TermIndexList("b" + (char)305, 107565);
        
        termIndexList[list_id++] = new TermIndexList("c", 107636);
        
        termIndexList[list_id++] = new TermIndexList("c ", 107636);
        
        termIndexList[list_id++] = new TermIndexList("ca", 107640);
        
        termIndexList[list_id++] = new TermIndexList("cd", 108818);
        
        termIndexList[list_id++] = new TermIndexList("ce", 108821);
        
        termIndexList[list_id++] = new TermIndexList("ch", 109695);
        
        termIndexList[list_id++] = new TermIndexList("ci", 109701);
        
        termIndexList[list_id++] = new TermIndexList("cl", 110480);
        
        termIndexList[list_id++] = new TermIndexList("co", 110482);
        
        termIndexList[list_id++] = new TermIndexList("cu", 111224);
        
        termIndexList[list_id++] = new TermIndexList("c" + (char)305, 111400);
        
        termIndexList[list_id++] = new TermIndexList("d", 111769);
        
        termIndexList[list_id++] = new TermIndexList("da", 111769);
        
        termIndexList[list_id++] = new TermIndexList("de", 112743);
        
        termIndexList[list_id++] = new TermIndexList("di", 114462);
        
        termIndexList[list_id++] = new TermIndexList("dk", 115542);
        
        termIndexList[list_id++] = new TermIndexList("dn", 115543);
        
        termIndexList[list_id++] = new TermIndexList("do", 115544);
        
        termIndexList[list_id++] = new TermIndexList("dr", 116771);
        
        termIndexList[list_id++] = new TermIndexList("du", 116800);
        
        termIndexList[list_id++] = new TermIndexList("dv", 117762);
        
        termIndexList[list_id++] = new TermIndexList("d" + (char)305, 117765);
        
        termIndexList[list_id++] = new TermIndexList("e", 117942);
        
        termIndexList[list_id++] = new TermIndexList("e ", 117943);
        
        termIndexList[list_id++] = new TermIndexList("eb", 117956);
        
        termIndexList[list_id++] = new TermIndexList("ec", 117988);
        
        termIndexList[list_id++] = new TermIndexList("ed", 118014);
        
        termIndexList[list_id++] = new TermIndexList("ef", 118087);
        
        termIndexList[list_id++] = new TermIndexList("eg", 118123);
        
        termIndexList[list_id++] = new TermIndexList("eh", 118330);
        
        termIndexList[list_id++] = new TermIndexList("ei", 118354);
        
        termIndexList[list_id++] = new TermIndexList("ej", 118356);
        
        termIndexList[list_id++] = new TermIndexList("ek", 118360);
        
        termIndexList[list_id++] = new TermIndexList("el", 118671);
        
        termIndexList[list_id++] = new TermIndexList("em", 119295);
        
        termIndexList[list_id++] = new TermIndexList("en", 119511);
        
        termIndexList[list_id++] = new TermIndexList("eo", 120056);
        
        termIndexList[list_id++] = new TermIndexList("ep", 120058);
        
        termIndexList[list_id++] = new TermIndexList("er", 120111);
        
        termIndexList[list_id++] = new TermIndexList("es", 120396);
        
        termIndexList[list_id++] = new TermIndexList("et", 120942);
        
        termIndexList[list_id++] = new TermIndexList("eu", 121204);
        
        termIndexList[list_id++] = new TermIndexList("ev", 121206);
        
        termIndexList[list_id++] = new TermIndexList("ey", 121528);
        
        termIndexList[list_id++] = new TermIndexList("ez", 121570);
        
        termIndexList[list_id++] = new TermIndexList("f", 121628);
        
        termIndexList[list_id++] = new TermIndexList("fa", 121628);
        
        termIndexList[list_id++] = new TermIndexList("fb", 122113);
        
        termIndexList[list_id++] = new TermIndexList("fe", 122115);
        
        termIndexList[list_id++] = new TermIndexList("fi", 122315);
        
        termIndexList[list_id++] = new TermIndexList("fl", 122726);
        
        termIndexList[list_id++] = new TermIndexList("fo", 122815);
        
        termIndexList[list_id++] = new TermIndexList("fr", 123037);
        
        termIndexList[list_id++] = new TermIndexList("ft", 123172);
        
        termIndexList[list_id++] = new TermIndexList("fu", 123173);
        
        termIndexList[list_id++] = new TermIndexList("f" + (char)305, 123228);
        
        termIndexList[list_id++] = new TermIndexList("g", 123465);
        
        termIndexList[list_id++] = new TermIndexList("g ", 123465);
        
        termIndexList[list_id++] = new TermIndexList("ga", 123467);
        
        termIndexList[list_id++] = new TermIndexList("ge", 123892);
        
        termIndexList[list_id++] = new TermIndexList("gi", 125422);
        
        termIndexList[list_id++] = new TermIndexList("gl", 125808);
        
        termIndexList[list_id++] = new TermIndexList("gn", 125831);
        
        termIndexList[list_id++] = new TermIndexList("go", 125834);
        
        termIndexList[list_id++] = new TermIndexList("gr", 126846);
        
        termIndexList[list_id++] = new TermIndexList("gu", 126969);
        
        termIndexList[list_id++] = new TermIndexList("g" + (char)305, 127925);
        
        termIndexList[list_id++] = new TermIndexList("h", 128005);
        
        termIndexList[list_id++] = new TermIndexList("h ", 128005);
        
        termIndexList[list_id++] = new TermIndexList("ha", 128007);
        
        termIndexList[list_id++] = new TermIndexList("he", 130236);
        
        termIndexList[list_id++] = new TermIndexList("hi", 130908);
        
        termIndexList[list_id++] = new TermIndexList("ho", 131335);
        
        termIndexList[list_id++] = new TermIndexList("hr", 131576);
        
        termIndexList[list_id++] = new TermIndexList("hu", 131599);
        
        termIndexList[list_id++] = new TermIndexList("hy", 131853);
        
        termIndexList[list_id++] = new TermIndexList("h" + (char)305, 131855);
        
        termIndexList[list_id++] = new TermIndexList("i", 132114);
        
        termIndexList[list_id++] = new TermIndexList("i ", 132114);
        
        termIndexList[list_id++] = new TermIndexList("ia", 132115);
        
        termIndexList[list_id++] = new TermIndexList("ib", 132130);
        
        termIndexList[list_id++] = new TermIndexList("ic", 132172);
        
        termIndexList[list_id++] = new TermIndexList("id", 132630);
        
        termIndexList[list_id++] = new TermIndexList("if", 132759);
        
        termIndexList[list_id++] = new TermIndexList("ig", 132828);
        
        termIndexList[list_id++] = new TermIndexList("ih", 132910);
        
        termIndexList[list_id++] = new TermIndexList("ik", 133043);
        
        termIndexList[list_id++] = new TermIndexList("il", 133501);
        
        termIndexList[list_id++] = new TermIndexList("im", 133982);
        
        termIndexList[list_id++] = new TermIndexList("in", 134121);
        
        termIndexList[list_id++] = new TermIndexList("ip", 134690);
        
        termIndexList[list_id++] = new TermIndexList("ir", 134833);
        
        termIndexList[list_id++] = new TermIndexList("is", 134920);
        
        termIndexList[list_id++] = new TermIndexList("it", 135810);
        
        termIndexList[list_id++] = new TermIndexList("iv", 135969);
        
        termIndexList[list_id++] = new TermIndexList("iy", 135972);
        
        termIndexList[list_id++] = new TermIndexList("iz", 136218);
        
        termIndexList[list_id++] = new TermIndexList("j", 136348);
        
        termIndexList[list_id++] = new TermIndexList("ja", 136348);
        
        termIndexList[list_id++] = new TermIndexList("je", 136388);
        
        termIndexList[list_id++] = new TermIndexList("ji", 136448);
        
        termIndexList[list_id++] = new TermIndexList("jo", 136468);
        
        termIndexList[list_id++] = new TermIndexList("ju", 136491);
        
        termIndexList[list_id++] = new TermIndexList("k", 136527);
        
        termIndexList[list_id++] = new TermIndexList("ka", 136527);
        
        termIndexList[list_id++] = new TermIndexList("kd", 140717);
        
        termIndexList[list_id++] = new TermIndexList("ke", 140718);
        
        termIndexList[list_id++] = new TermIndexList("ki", 141856);
        
        termIndexList[list_id++] = new TermIndexList("kl", 142447);
        
        termIndexList[list_id++] = new TermIndexList("ko", 142548);
        
        termIndexList[list_id++] = new TermIndexList("kr", 144457);
        
        termIndexList[list_id++] = new TermIndexList("ks", 144713);
        
        termIndexList[list_id++] = new TermIndexList("kt", 144718);
        
        termIndexList[list_id++] = new TermIndexList("ku", 144719);
        
        termIndexList[list_id++] = new TermIndexList("k" + (char)305, 146442);
        
        termIndexList[list_id++] = new TermIndexList("l", 147546);
        
        termIndexList[list_id++] = new TermIndexList("la", 147546);
        
        termIndexList[list_id++] = new TermIndexList("le", 147815);
        
        termIndexList[list_id++] = new TermIndexList("li", 147966);
        
        termIndexList[list_id++] = new TermIndexList("lo", 148141);
        
        termIndexList[list_id++] = new TermIndexList("ls", 148252);
        
        termIndexList[list_id++] = new TermIndexList("lu", 148254);
        
        termIndexList[list_id++] = new TermIndexList("l" + (char)305, 148344);
        
        termIndexList[list_id++] = new TermIndexList("m", 148351);
        
        termIndexList[list_id++] = new TermIndexList("ma", 148351);
        
        termIndexList[list_id++] = new TermIndexList("me", 149611);
        
        termIndexList[list_id++] = new TermIndexList("mg", 150609);
        
        termIndexList[list_id++] = new TermIndexList("mi", 150610);
        
        termIndexList[list_id++] = new TermIndexList("mm", 151012);
        
        termIndexList[list_id++] = new TermIndexList("mo", 151013);
        
        termIndexList[list_id++] = new TermIndexList("ms", 151290);
        
        termIndexList[list_id++] = new TermIndexList("mu", 151291);
        
        termIndexList[list_id++] = new TermIndexList("m" + (char)305, 151969);
        
        termIndexList[list_id++] = new TermIndexList("n", 152066);
        
        termIndexList[list_id++] = new TermIndexList("na", 152066);
        
        termIndexList[list_id++] = new TermIndexList("ne", 152349);
        
        termIndexList[list_id++] = new TermIndexList("ni", 152846);
        
        termIndexList[list_id++] = new TermIndexList("no", 153013);
        
        termIndexList[list_id++] = new TermIndexList("nu", 153198);
        
        termIndexList[list_id++] = new TermIndexList("n" + (char)305, 153306);
        
        termIndexList[list_id++] = new TermIndexList("o", 153307);
        
        termIndexList[list_id++] = new TermIndexList("o ", 153308);
        
        termIndexList[list_id++] = new TermIndexList("ob", 153352);
        
        termIndexList[list_id++] = new TermIndexList("oc", 153383);
        
        termIndexList[list_id++] = new TermIndexList("od", 153414);
        
        termIndexList[list_id++] = new TermIndexList("of", 153625);
        
        termIndexList[list_id++] = new TermIndexList("og", 153671);
        
        termIndexList[list_id++] = new TermIndexList("oh", 153796);
        
        termIndexList[list_id++] = new TermIndexList("oj", 153802);
        
        termIndexList[list_id++] = new TermIndexList("ok", 153804);
        
        termIndexList[list_id++] = new TermIndexList("ol", 154047);
        
        termIndexList[list_id++] = new TermIndexList("om", 154568);
        
        termIndexList[list_id++] = new TermIndexList("on", 154627);
        
        termIndexList[list_id++] = new TermIndexList("oo", 155255);
        
        termIndexList[list_id++] = new TermIndexList("op", 155256);
        
        termIndexList[list_id++] = new TermIndexList("or", 155308);
        
        termIndexList[list_id++] = new TermIndexList("os", 155875);
        
        termIndexList[list_id++] = new TermIndexList("ot", 155896);
        
        termIndexList[list_id++] = new TermIndexList("ov", 156172);
        
        termIndexList[list_id++] = new TermIndexList("ox", 156240);
        
        termIndexList[list_id++] = new TermIndexList("oy", 156245);
        
        termIndexList[list_id++] = new TermIndexList("oz", 156498);
        
        termIndexList[list_id++] = new TermIndexList("p", 156815);
        
        termIndexList[list_id++] = new TermIndexList("pa", 156815);
        
        termIndexList[list_id++] = new TermIndexList("pe", 158066);
        
        termIndexList[list_id++] = new TermIndexList("pi", 158566);
        
        termIndexList[list_id++] = new TermIndexList("pl", 158861);
        
        termIndexList[list_id++] = new TermIndexList("pn", 158983);
        
        termIndexList[list_id++] = new TermIndexList("po", 158984);
        
        termIndexList[list_id++] = new TermIndexList("pr", 159348);
        
        termIndexList[list_id++] = new TermIndexList("ps", 159567);
        
        termIndexList[list_id++] = new TermIndexList("pt", 159591);
        
        termIndexList[list_id++] = new TermIndexList("pu", 159592);
        
        termIndexList[list_id++] = new TermIndexList("p" + (char)305, 159798);
        
        termIndexList[list_id++] = new TermIndexList("r", 159848);
        
        termIndexList[list_id++] = new TermIndexList("r ", 159848);
        
        termIndexList[list_id++] = new TermIndexList("ra", 159849);
        
        termIndexList[list_id++] = new TermIndexList("re", 160212);
        
        termIndexList[list_id++] = new TermIndexList("rh", 160724);
        
        termIndexList[list_id++] = new TermIndexList("ri", 160726);
        
        termIndexList[list_id++] = new TermIndexList("ro", 160798);
        
        termIndexList[list_id++] = new TermIndexList("ru", 160976);
        
        termIndexList[list_id++] = new TermIndexList("r" + (char)305, 161233);
        
        termIndexList[list_id++] = new TermIndexList("s", 161243);
        
        termIndexList[list_id++] = new TermIndexList("s ", 161243);
        
        termIndexList[list_id++] = new TermIndexList("sa", 161247);
        
        termIndexList[list_id++] = new TermIndexList("sd", 163928);
        
        termIndexList[list_id++] = new TermIndexList("se", 163929);
        
        termIndexList[list_id++] = new TermIndexList("sf", 165613);
        
        termIndexList[list_id++] = new TermIndexList("sh", 165617);
        
        termIndexList[list_id++] = new TermIndexList("si", 165627);
        
        termIndexList[list_id++] = new TermIndexList("sk", 166734);
        
        termIndexList[list_id++] = new TermIndexList("sl", 166760);
        
        termIndexList[list_id++] = new TermIndexList("sm", 166781);
        
        termIndexList[list_id++] = new TermIndexList("sn", 166784);
        
        termIndexList[list_id++] = new TermIndexList("so", 166791);
        
        termIndexList[list_id++] = new TermIndexList("sp", 168110);
        
        termIndexList[list_id++] = new TermIndexList("sr", 168200);
        
        termIndexList[list_id++] = new TermIndexList("st", 168202);
        
        termIndexList[list_id++] = new TermIndexList("su", 168380);
        
        termIndexList[list_id++] = new TermIndexList("sv", 169584);
        
        termIndexList[list_id++] = new TermIndexList("sw", 169586);
        
        termIndexList[list_id++] = new TermIndexList("s" + (char)305, 169590);
        
        termIndexList[list_id++] = new TermIndexList("t", 170394);
        
        termIndexList[list_id++] = new TermIndexList("t ", 170394);
        
        termIndexList[list_id++] = new TermIndexList("ta", 170399);
        
        termIndexList[list_id++] = new TermIndexList("tc", 172209);
        
        termIndexList[list_id++] = new TermIndexList("te", 172210);
        
        termIndexList[list_id++] = new TermIndexList("th", 174029);
        
        termIndexList[list_id++] = new TermIndexList("ti", 174036);
        
        termIndexList[list_id++] = new TermIndexList("to", 174284);
        
        termIndexList[list_id++] = new TermIndexList("tp", 174953);
        
        termIndexList[list_id++] = new TermIndexList("tr", 174954);
        
        termIndexList[list_id++] = new TermIndexList("tu", 175158);
        
        termIndexList[list_id++] = new TermIndexList("tv", 175799);
        
        termIndexList[list_id++] = new TermIndexList("t" + (char)305, 175801);
        
        termIndexList[list_id++] = new TermIndexList("u", 176033);
        
        termIndexList[list_id++] = new TermIndexList("u ", 176033);
        
        termIndexList[list_id++] = new TermIndexList("uc", 176038);
        
        termIndexList[list_id++] = new TermIndexList("ud", 176510);
        
        termIndexList[list_id++] = new TermIndexList("uf", 176512);
        
        termIndexList[list_id++] = new TermIndexList("ug", 176603);
        
        termIndexList[list_id++] = new TermIndexList("uk", 176659);
        
        termIndexList[list_id++] = new TermIndexList("ul", 176667);
        
        termIndexList[list_id++] = new TermIndexList("um", 176791);
        
        termIndexList[list_id++] = new TermIndexList("un", 176895);
        
        termIndexList[list_id++] = new TermIndexList("up", 177004);
        
        termIndexList[list_id++] = new TermIndexList("ur", 177007);
        
        termIndexList[list_id++] = new TermIndexList("us", 177110);
        
        termIndexList[list_id++] = new TermIndexList("ut", 177422);
        
        termIndexList[list_id++] = new TermIndexList("uv", 177475);
        
        termIndexList[list_id++] = new TermIndexList("uy", 177492);
        
        termIndexList[list_id++] = new TermIndexList("uz", 177886);
        
        termIndexList[list_id++] = new TermIndexList("v", 178336);
        
        termIndexList[list_id++] = new TermIndexList("v ", 178336);
        
        termIndexList[list_id++] = new TermIndexList("va", 178340);
        
        termIndexList[list_id++] = new TermIndexList("vb", 178765);
        
        termIndexList[list_id++] = new TermIndexList("ve", 178766);
        
        termIndexList[list_id++] = new TermIndexList("vi", 179016);
        
        termIndexList[list_id++] = new TermIndexList("vo", 179184);
        
        termIndexList[list_id++] = new TermIndexList("vr", 179227);
        
        termIndexList[list_id++] = new TermIndexList("vs", 179228);
        
        termIndexList[list_id++] = new TermIndexList("vu", 179229);
        
        termIndexList[list_id++] = new TermIndexList("v" + (char)305, 179341);
        
        termIndexList[list_id++] = new TermIndexList("w", 179374);
        
        termIndexList[list_id++] = new TermIndexList("wa", 179374);
        
        termIndexList[list_id++] = new TermIndexList("we", 179377);
        
        termIndexList[list_id++] = new TermIndexList("wi", 179381);
        
        termIndexList[list_id++] = new TermIndexList("wo", 179383);
        
        termIndexList[list_id++] = new TermIndexList("x", 179384);
        
        termIndexList[list_id++] = new TermIndexList("x ", 179384);
        
        termIndexList[list_id++] = new TermIndexList("y", 179387);
        
        termIndexList[list_id++] = new TermIndexList("ya", 179387);
        
        termIndexList[list_id++] = new TermIndexList("ye", 182051);
        
        termIndexList[list_id++] = new TermIndexList("yi", 183290);
        
        termIndexList[list_id++] = new TermIndexList("yo", 183377);
        
        termIndexList[list_id++] = new TermIndexList("yp", 183900);
        
        termIndexList[list_id++] = new TermIndexList("yu", 183901);
        
        termIndexList[list_id++] = new TermIndexList("yy", 184847);
        
        termIndexList[list_id++] = new TermIndexList("y" + (char)305, 184848);
        
        termIndexList[list_id++] = new TermIndexList("z", 185087);
        
        termIndexList[list_id++] = new TermIndexList("z ", 185087);
        
        termIndexList[list_id++] = new TermIndexList("za", 185088);
        
        termIndexList[list_id++] = new TermIndexList("ze", 185456);
        
        termIndexList[list_id++] = new TermIndexList("zi", 185685);
        
        termIndexList[list_id++] = new TermIndexList("zo", 185836);
        
        termIndexList[list_id++] = new TermIndexList("zu", 186036);
        
        termIndexList[list_id++] = new TermIndexList("z" + (char)305, 186066);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305, 186162);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305 + "b", 186162);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305 + "c", 186175);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305 + "d", 186183);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305 + "g", 186184);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305 + "h", 186185);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305 + "k", 186192);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305 + "l", 186212);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305 + "m", 186243);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305 + "n", 186244);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305 + "p", 186346);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305 + "r", 186347);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305 + "s", 186426);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305 + "t", 186813);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305 + "v", 186836);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305 + "y", 186839);
        
        termIndexList[list_id++] = new TermIndexList("" + (char)305 + "z", 186861);
        
        termIndexList[list_id++] = new TermIndexList("**", 186877);
        
        boolean from_google = SharedClass.from_google;
    
    }
    
    /**
     * Get the id of a word
     * @param str
     * @return the id, or 0 if the word is not found
     */
    @Override
    public int   getIdByWord(String word)
    {
        int word_id = 0;
    
        String normalized_str = word.replaceAll("  ", " ").replaceAll("-|\\.", "");
    
        if(normalized_str.length()>0)
        {
        
            word = "SELECT (turWordList._id) AS id FROM indexWordList, ref_indexWordList, turWordList WHERE indexWordList._id = " +
                "ref_indexWordList.indexWordList_id AND turWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?" +
                " UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE " +
                    "indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND " +
                    "indexWordList.indexWord = ? ORDER BY id DESC";
        
            Cursor cursor = myDataBase.rawQuery(word, new String[]{normalized_str, normalized_str});
        
            if ((cursor != null))
            {
                if(cursor.getCount()>0)
                {
                    cursor.moveToFirst();
                
                    word_id = cursor.getInt(ZERO_VALUE);
                    cursor.close();
                    return  word_id;
                
                }else
                {
                    cursor.close();
                }
            
            }
        
            word = "SELECT (turWordList._id) AS id FROM turWordList WHERE displayWord = ?  ORDER BY id DESC";
        
            cursor = myDataBase.rawQuery(word, new String[]{normalized_str});
        
            if ((cursor != null))
            {
            
                if(cursor.getCount()>0)
                {
                    cursor.moveToFirst();
                
                    word_id = cursor.getInt(ZERO_VALUE);
                    cursor.close();
                    return  word_id;
                
                }else
                {
                    cursor.close();
                }
            
            }
        
        }
    
        return word_id;
    
    }
    
    @Override
    public LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int word_id)
    {
        
        LinkedHashMap<String, ArrayList<String>>   result_set = new LinkedHashMap<>();
        
        String str;
    
        if(isEnglish(word_id))
        {
            str = "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;";
        }
        else
        {
            str = "SELECT posTypes, explanations  FROM turWordList WHERE _id = ?;";
        }
        
        final Cursor cursor = myDataBase.rawQuery(str,  new String[] {word_id + ""} );
        
        String explanation_str = "";
        
        String usage_type = "";
        
        if (cursor != null)
        {
            
            if(cursor.getCount()>0)
            {
                String pos_types = "";

                cursor.moveToFirst();
                
                do
                {
                    explanation_str = cursor.getString(1);
                    pos_types = cursor.getString(0);
                    
                    if (!explanation_str.trim().equals("")&&(pos_types.length()>0) )
                    {
                        String[] explanation_array = explanation_str.split("\u0002");
                        
                        String[] pos_array = pos_types.split("\u0002");
                        
                        if( explanation_array.length == pos_array.length)
                        {
                            for (int a=0;a<pos_array.length;a++)
                            {
                                String usage_str = pos_array[a].trim();
                                String explanation = explanation_array[a].trim();
                                
                                if ((usage_str.length() != 0) && (explanation.length() != 0))
                                {
                                    
                                    usage_type = SharedClass.wordUsageType(  myContext,
                                        LangConfig.decryptEncryptedCode(word_id,usage_str) );
                                    
                                    if(usage_type.length()>0)
                                    {
                                        if(!result_set.containsKey(""))
                                        {
                                            result_set.put("", new ArrayList<String>());
                                        }
                                    }
                                    
                                    if (!result_set.containsKey(usage_type))
                                    {
                                        result_set.put(usage_type, new ArrayList<String>());
                                        
                                    }
                                    
                                    final    ArrayList<String> list2 = result_set.get(usage_type);
                                    
                                    String[]  explanation_array2 = explanation.split("\u0003");
                                    
                                    for (int b=0;b<explanation_array2.length;b++)
                                    {
                                        explanation = explanation_array2[b];
                                        
                                        if (!list2.contains(explanation))
                                        {
                                            list2.add(explanation);
                                            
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
        
        return result_set;
    
    }
    
    @Override
    public  LinkedHashMap   getEnglishExplanation(int word_id)
    {
        
        LinkedHashMap<String, ArrayList<String>>   result_set = new LinkedHashMap<>();
        
        if(!isEnglish(word_id))
        {
            return result_set;
        }
        
        final    String str = "SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;";
        
        final Cursor cursor = myDataBase.rawQuery(str,  new String[] {word_id + ""} );
        
        String english_str= "";
        
        String engPosTypes = "";
    
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            String temp_var = "";
            
            do
            {
                english_str = cursor.getString(1);
                engPosTypes = cursor.getString(0);
                
                if ((english_str.trim().length() > 0) && (engPosTypes.length() > 0) )
                {
                    final boolean from_google = SharedClass.from_google;
                    
                    String[] english_array = english_str.split("\u0002");
                    
                    String[] pos_array = engPosTypes.split("\u0002");
                    
                    if(english_array.length == pos_array.length)
                    {
                        for (int array_index=0; array_index<pos_array.length; array_index++)
                        {
                            temp_var = pos_array[array_index].trim();
                            String explanation_str = english_array[array_index].trim();
                            
                            if ((temp_var.length() != 0) && (explanation_str.length() != 0))
                            {
                                
                                final boolean from_google1 = SharedClass.from_google;
                                
                                english_str = SharedClass.engPartOfSpeechText(  myContext,
                                    LangConfig.decryptEncryptedCode(word_id,temp_var) );
                                
                                LangConfig.decryptEncryptedCode(word_id,temp_var);
                                
                                if (!result_set.containsKey(english_str))
                                {
                                    
                                    result_set.put(english_str, new ArrayList<String>());
                                    
                                }
                                
                                final ArrayList<String> temp_list =  result_set.get(english_str);
                                
                                String[] english_array2 = explanation_str.split("\u0003");
                                
                                for (int array_index2 = 0; array_index2 < english_array2.length; array_index2++)
                                {
                                    String english_item = english_array2[array_index2];
                                    
                                    if (!temp_list.contains(english_item))
                                    {
                                        temp_list.add(english_item);
                                        
                                    }
                                    
                                }
                                
                            }
                            
                        }
                        
                    }
                    
                }
    
            } while (cursor.moveToNext());

        }
        
        cursor.close();
        
        return   result_set;
        
    }
    
    @Override
    public  ArrayList getExampleSentence(String input_sentence, int word_id, boolean limit_entries)
    {
        return getExampleSentence(word_id, 0, input_sentence, limit_entries);
    }
    
    @Override
    public  ArrayList getExampleSentence(int word_id, int explain_order, String input_sentence, boolean limit_entries)
    {
        
        ArrayList sentence_list = new ArrayList<>();
        
        String limit_str = "";
        
        if(limit_entries)
        {
            limit_str = " LIMIT 4";
        
        }
        
        String default_query = 
            "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
            + word_id + "  " + limit_str + ";";
    
        String query_str;
        
        if(explain_order!= ZERO_VALUE)
        {
            query_str =   
                "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
                + word_id + " AND explainOrder=" + explain_order + " " + limit_str + ";";
            
        }else
        {
            query_str =  default_query;
        
        }
        
        Cursor cursor = myDataBase.rawQuery(query_str, null);
        
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            
            do
            {
                String example_sentence = cursor.getString(0);
                
                String translation = LangConfig.decrypt(cursor.getString(1));
                
                //skip sentences whose text or translation is already listed
                boolean already_added = false;
                
                for(int b=0; b<sentence_list.size(); b++)
                {
                    ExampleSentenceList sentence_item = (ExampleSentenceList) sentence_list.get(b);
                    
                    if(sentence_item.getSentence().equals(example_sentence) || sentence_item.getTranslation().equals(translation))
                    {
                        already_added = true;
                        break;
                    }
                }
                
                if(!already_added)
                {
                    sentence_list.add(new ExampleSentenceList(example_sentence, translation));
                }
                
            } while (cursor.moveToNext());
        }
        
        cursor.close();
        
        return   sentence_list;
    
    }
    
    @Override
    public ArrayList<Integer> getExplanationOrderForWord(int word_id, String word)
    {
        ArrayList<Integer> order_list = new ArrayList<>();
        
        Cursor cursor = myDataBase.rawQuery("SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?",
            new String[]{word_id + ""});
        
        if (cursor != null)
        {
            if(cursor.getCount()>0)
            {
                cursor.moveToFirst();
                
                do
                {
                    int explain_order = cursor.getInt(0);
                    
                    if(!order_list.contains(explain_order))
                    {
                        order_list.add(Integer.valueOf(explain_order));
                    }
                    
                } while (cursor.moveToNext());
            }
            
            cursor.close();
        }
        
        return order_list;
    }
    
    @Override
    public HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int word_id, String pos)
    {
        HashMap<String, ArrayList<String>> result_set = new HashMap<>();
        
        String query_str = word_id < 93908 ? "SELECT displayWord,  explanations FROM turWordList WHERE _id = ?;"
            : "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";
        
        Cursor cursor = myDataBase.rawQuery(query_str, new String[]{word_id + ""});
        
        if (cursor != null)
        {
            if(cursor.getCount()>0)
            {
                cursor.moveToFirst();
                
                do
                {
                    String display_word = cursor.getString(0);
                    String explanation_str = cursor.getString(1);
                    
                    if(explanation_str.trim().length()>0)
                    {
                        ArrayList list = (ArrayList) result_set.computeIfAbsent(display_word, k -> new ArrayList<String>());
                        
                        for(String explanation : explanation_str.split("\u0002"))
                        {
                            if(explanation.trim().length()!=0)
                            {
                                String first_explanation = explanation.split("\u0003")[0];
                                
                                if(!list.contains(first_explanation))
                                {
                                    list.add(first_explanation);
                                }
                            }
                        }
                    }
                    
                } while (cursor.moveToNext());
            }
            
            cursor.close();
        }
        
        return result_set;
    }
    
    @Override
    public LinkedHashMap<String, String> getGrammarById(int word_id)
    {
        LinkedHashMap<String, String> result_set = new LinkedHashMap<>();
        
        if(isEnglish(word_id))
        {
            try
            {
                Cursor cursor = myDataBase.rawQuery("SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ",
                    new String[]{"" + word_id});
                
                if(cursor.getCount()>0)
                {
                    cursor.moveToFirst();
                    
                    do
                    {
                        String grammar_types = cursor.getString(0);
                        String grammars = LangConfig.decrypt(cursor.getString(1));
                        
                        if(grammar_types.trim().length()>0 && grammars.length()>0)
                        {
                            String[] type_array = grammar_types.split("\u0002");
                            String[] grammar_array = grammars.split("\u0002");
                            
                            if(type_array.length == grammar_array.length)
                            {
                                for(int a=0; a<type_array.length; a++)
                                {
                                    String type_str = type_array[a].trim();
                                    String grammar_str = grammar_array[a].trim();
                                    
                                    if(type_str.length()!=0 && grammar_str.length()!=0)
                                    {
                                        String grammar_type = SharedClass.grammarType(LangConfig.decryptEncryptedCode(word_id, type_str));
                                        
                                        if(result_set.containsKey(grammar_type))
                                        {
                                            result_set.put(grammar_type, result_set.get(grammar_type) + ", " + grammar_str);
                                        } else
                                        {
                                            result_set.put(grammar_type, grammar_str);
                                        }
                                    }
                                }
                            }
                        }
                        
                    } while (cursor.moveToNext());
                }
                
                cursor.close();
                
            } catch (Exception ignored)
            {
            }
        }
        
        return result_set;
    }
    
    @Override
    public LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang)
    {
        return getRandomWord(lang, true);
    }
    
    @Override
    public LinkedHashMap<String, ArrayList<String>> getRandomWord(String lang, boolean selectable_only)
    {
        String condition_str;
        
        if(!selectable_only)
        {
            condition_str = "isSelectable = 1 or isSelectable = 0";
        } else
        {
            condition_str = "isSelectable = 1";
        }
        
        LinkedHashMap<String, ArrayList<String>> result_set = new LinkedHashMap<>();
        
        String query_str = lang.equals("tur")
            ? "SELECT _id, displayWord FROM turWordList WHERE " + condition_str + " ORDER BY RANDOM() LIMIT 1;"
            : lang.equals("eng")
            ? "SELECT _id, displayWord FROM engWordList WHERE " + condition_str + " ORDER BY RANDOM() LIMIT 1;"
            : new Random().nextInt(2) == 0
            ? "SELECT _id, displayWord FROM turWordList WHERE " + condition_str + " ORDER BY RANDOM() LIMIT 1;"
            : "SELECT _id, displayWord FROM engWordList WHERE " + condition_str + " ORDER BY RANDOM() LIMIT 1;";
        
        Cursor cursor = myDataBase.rawQuery(query_str, null);
        
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            
            String display_word = cursor.getString(1);
            
            int random_id = Integer.parseInt(cursor.getString(0));
            cursor.close();
            return getSelectedDefinition(random_id, display_word);
        }
        
        cursor.close();
        
        return result_set;
    }
    
    @Override
    public LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(int word_id, String word)
    {
        LinkedHashMap<String, ArrayList<String>> result_set = new LinkedHashMap<>();
        
        result_set.put("WORD_KEY", new ArrayList<String>());
        String tur_query =
            "SELECT posTypes, explanations, displayWord FROM turWordList WHERE turWordList._id = " + word_id + " ;";
        
        String query_str = isEnglish(word_id)
            ? "SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = " + word_id + " ;"
            : tur_query;
        
        Cursor cursor = myDataBase.rawQuery(query_str, null);
        
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            
            do
            {
                String explanation_str = cursor.getString(1);
                String pos_types = cursor.getString(0);
                
                if(word.length()>0)
                {
                    result_set.get("WORD_KEY").add(word);
                } else
                {
                    result_set.get("WORD_KEY").add(cursor.getString(2));
                }
                result_set.get("WORD_KEY").add("" + word_id);
                
                if(explanation_str.trim().length() > 0 && pos_types.length()>0)
                {
                    String[] explanation_array = explanation_str.split("\u0002");
                    String[] pos_array = pos_types.split("\u0002");
                    
                    if(explanation_array.length == pos_array.length)
                    {
                        //only the first three meanings
                        for(int a=0; a<Math.min(3, pos_array.length); a++)
                        {
                            String pos = pos_array[a].trim();
                            String explanation = explanation_array[a].trim();
                            
                            if(pos.length()!=0 && explanation.length()!=0)
                            {
                                String usage_type = SharedClass.wordUsageType(myContext, LangConfig.decryptEncryptedCode(word_id, pos));
                                
                                String first_explanation = explanation.split("\u0003")[0];
                                
                                if(!result_set.containsKey(first_explanation))
                                {
                                    result_set.put(first_explanation, new ArrayList<String>());
                                }
                                
                                if(!result_set.get(first_explanation).contains(usage_type))
                                {
                                    result_set.get(first_explanation).add(usage_type);
                                }
                            }
                        }
                    }
                }
                
            } while (cursor.moveToNext());
        }
        
        cursor.close();
        
        return result_set;
    }
    
    @Override
    public ArrayList<SearchResultList> getSimilarWordList(String input, boolean english)
    {
        Soundex soundex = this.soundex;
        
        ArrayList searchResults = new ArrayList<>();
        
        try
        {
            String word = input.trim().toLowerCase();
            
            if(word.length()>0)
            {
                String mws;
                
                if(word.length()>1 && !("" + word.charAt(1)).equals("%") && !("" + word.charAt(1)).equals("_"))
                {
                    mws = word.substring(0, 2);
                }
                else if(word.length()>0)
                {
                    mws = word.substring(0, 1);
                }
                else
                {
                    mws = "";
                }
                
                int eng_mws_start = -1;
                int eng_mws_end = -1;
                
                for (int b = 0; b < 346; b++)
                {
                    if (mws.equals(termIndexList[b].getIndexWord()))
                    {
                        eng_mws_start = termIndexList[b].getIndexListId();
                        
                        if (mws.trim().length() == 1)
                        {
                            for (int p = b + 1; p <= 346; p++)
                            {
                                if (termIndexList[p].getIndexWord().length() == 1)
                                {
                                    eng_mws_end = termIndexList[p].getIndexListId();
                                    break;
                                }
                            }
                        } else
                        {
                            eng_mws_end = termIndexList[b + 1].getIndexListId();
                        }
                        
                        break;
                    }
                }
                
                int tur_mws_start = -1;
                int tur_mws_end = -1;
                
                for (int b = 346; b < 709; b++)
                {
                    if (mws.equals(termIndexList[b].getIndexWord()))
                    {
                        tur_mws_start = termIndexList[b].getIndexListId();
                        
                        if (mws.trim().length() == 1)
                        {
                            for (int p = b + 1; p <= 709; p++)
                            {
                                if (termIndexList[p].getIndexWord().length() == 1)
                                {
                                    tur_mws_end = termIndexList[p].getIndexListId();
                                    break;
                                }
                            }
                        } else
                        {
                            tur_mws_end = termIndexList[b + 1].getIndexListId();
                        }
                        
                        break;
                    }
                }
                
                if(english)
                {
                    if(eng_mws_start>0 && eng_mws_end>0)
                    {
                        Cursor cursor = myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;",
                            new String[]{"" + eng_mws_start, "" + eng_mws_end});
                        
                        if(cursor.getCount()>0)
                        {
                            cursor.moveToFirst();
                            
                            String input_soundex = SearchResultList.removeAccents(input);
                            
                            try
                            {
                                input_soundex = soundex.soundex(SearchResultList.removeAccents(input));
                            } catch (Exception ignored)
                            {
                            }
                            
                            do
                            {
                                String word_id_str = cursor.getString(0);
                                String display_word = cursor.getString(1);
                                
                                double dice_coefficient = SharedClass.diceCoefficient(input, display_word);
                                
                                String word_soundex = SearchResultList.removeAccents(display_word);
                                
                                try
                                {
                                    word_soundex = soundex.soundex(SearchResultList.removeAccents(display_word));
                                } catch (Exception ignored)
                                {
                                }
                                
                                if(dice_coefficient > 0.15 && word_soundex.equals(input_soundex))
                                {
                                    searchResults.add(new SearchResultList(Integer.parseInt(word_id_str), display_word, dice_coefficient));
                                }
                                
                            } while (cursor.moveToNext());
                        }
                        
                        cursor.close();
                    }
                    
                } else if(tur_mws_start>0 && tur_mws_end>0)
                {
                    Cursor cursor = myDataBase.rawQuery("SELECT DISTINCT(turWordList._id), turWordList.displayWord FROM indexWordList, ref_indexWordList, turWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND turWordList._id = ref_indexWordList.wordList_id ;",
                        new String[]{"" + tur_mws_start, "" + tur_mws_end});
                    
                    if(cursor.getCount()>0)
                    {
                        cursor.moveToFirst();
                        
                        do
                        {
                            String word_id_str = cursor.getString(0);
                            String display_word = cursor.getString(1);
                            
                            double dice_coefficient = SharedClass.diceCoefficient(input, display_word);
                            
                            if(dice_coefficient > 0.0)
                            {
                                searchResults.add(new SearchResultList(Integer.parseInt(word_id_str), display_word, dice_coefficient));
                            }
                            
                        } while (cursor.moveToNext());
                    }
                    
                    cursor.close();
                }
                
                Collections.sort(searchResults, new Comparator<SearchResultList>()
                {
                    @Override
                    public int compare(final SearchResultList o1, final SearchResultList o2)
                    {
                        return Double.compare(o2.getScore(), o1.getScore());
                    }
                });
                
                return searchResults;
            }
            
        } catch (Exception ignored)
        {
        }
        
        return searchResults;
    }
    
    @Override
    public  ArrayList getRelatedWords(String input_word, int word_id, boolean limit_entries)
    {
        ArrayList   searchResults = new ArrayList<>();
        
        try
        {
            String query_str =  "SELECT turWordList._id, turWordList.displayWord,  posTypes, explanations FROM relationList, turWordList WHERE relationList.linkage_id = turWordList._id AND relationList.wordList_id = "
                
                +word_id + (!limit_entries ? "" : " LIMIT 4" )
                
                + ";";
            
            Cursor cursor = myDataBase.rawQuery(query_str, null);
            
            if (cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                
                do
                {
                    String related_id = cursor.getString(0);
                    
                    String tur_word = cursor.getString(1);
                    
                    String translation_str = cursor.getString(3);
                    String chs_pos = cursor.getString(2);
                    
                    ArrayList<String>  arrayList4 =  new ArrayList<>();
                    
                    String temp2 = "";
                    
                    if ((translation_str.trim().length() > 0) && (chs_pos.length() > 0) )
                    {
                        String[] chs_de_array = translation_str.split("\u0002");
                        
                        String[] pos_array = chs_pos.split("\u0002");
                        
                        if( chs_de_array.length == pos_array.length)
                        {
                            for (int a=0; a<pos_array.length; a++)
                            {
                                String pos = pos_array[a].trim();
                                String chs_de = chs_de_array[a].trim();
                                
                                if ((pos.length() != 0) && (chs_de.length() != 0))
                                {
                                    
                                    SharedClass.wordUsageType(  myContext,
                                        LangConfig.decryptEncryptedCode( Integer.parseInt(related_id),pos) );
                                    
                                    String[] chs_de_array2 = chs_de.split("\u0003");
                                    
                                    for (int b=0; b<chs_de_array2.length; b++)
                                    {
                                        String meaning = chs_de_array2[b];
                                        
                                        if (!arrayList4.contains(meaning))
                                        {
                                            arrayList4.add(meaning);
                                            
                                            //join the meanings with "; "
                                            if (temp2.length() != 0)
                                            {
                                                meaning = temp2 + "; " + meaning;
                                            }
                                            
                                            temp2 = meaning;
                                            
                                        }
                                        
                                    }
                                    
                                }
                                
                            }
                            
                        }
                        
                    }
                    
                    String summary = temp2;
                    
                    if(temp2.length()==0)
                    {
                        
                        String id_str = cursor.getString(0);
                        String display_str = cursor.getString(1);
                        
                        if ((id_str.trim().length() > 0) && (display_str.length() > 0) )
                        {
                            String[] id_array = id_str.split("\u0002");
                            
                            String[] display_array = display_str.split("\u0002");
                            
                            if( id_array.length == display_array.length)
                            {
                                for (int a=0; a<id_array.length; a++)
                                {
                                    String id_part = id_array[a].trim();
                                    String display_part = display_array[a].trim();
                                    
                                    if ((id_part.length() != 0) && (display_part.length() != 0))
                                    {
                                        
                                        SharedClass.chiDefType(LangConfig.decryptEncryptedCode(Integer.parseInt(related_id), id_part));
                                        
                                        summary = display_part;
                                        break;
                                        
                                    }
                                    
                                }
                                
                            }
                            
                        }
                        
                    }
                    
                    searchResults.add(new SearchResultList(Integer.parseInt(related_id) , tur_word, "", "", summary));
                    
                } while (cursor.moveToNext());
                
            }
            
            cursor.close();
            
        }catch (Exception ex)
        {
        
        }
        
        return searchResults;
        
    }
    
    @Override
    public   HashMap<String,String>   getBasicInfoForWord(int word_id)
    {
        String us_spellings_str = "", uk_spellings_str = "";
        
        String query_set = "";
        
        String us_uk_spelling_str = "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;";
        String tur_uk_spelling_str = "SELECT displayWord FROM turWordList WHERE _id = ?;";
        
        Cursor cursor;
    
        HashMap<String,String> result_set = new HashMap<String,String>();
    
        try
        {
            
            if(isEnglish(word_id))
            {
                query_set =  us_uk_spelling_str;
                
            }else
            {
                query_set = tur_uk_spelling_str;
                
            }
            
            cursor = myDataBase.rawQuery( query_set,  new String[] {"" + word_id});
            
            if (cursor != null)
            {
                
                if(cursor.getCount()>0)
                {
                    cursor.moveToFirst();
                    
                    do
                    {
                        
                        result_set.put("word",cursor.getString(0));
                        
                        if(isEnglish(word_id))
                        {
                            us_spellings_str = LangConfig.decrypt(cursor.getString(1));
                            uk_spellings_str = LangConfig.decrypt(cursor.getString(2));
                            
                            result_set.put("US_chsWord", us_spellings_str);
                            result_set.put("UK_pinyin", uk_spellings_str);
                            
                        }else
                        {
                            result_set.put("US_chsWord", "");
                            result_set.put("UK_pinyin", "");
                            
                        }
                        
                    } while (cursor.moveToNext());
                    
                }
                
                cursor.close();
                
            }
            
        }catch(Exception ignored)
        {
            try
            {
                cursor = myDataBase.rawQuery( "SELECT displayWord FROM engWordList WHERE _id = ?;",  new String[] {"" + word_id});
                
                if (cursor != null)
                {
                    if(cursor.getCount()>0)
                    {
                        cursor.moveToFirst();
                        
                        do
                        {
                            result_set.put("word",cursor.getString(0));
                            
                        } while (cursor.moveToNext());
                        
                    }
                    
                    cursor.close();
                    
                }
            }catch(Exception ignored2){}
        
        
        }
        
        return   result_set;
        
    }
    
    @Override
    public  String  getWordById(String word_id)
    {
        String str = "";
        
        if(word_id.trim().length()==0)
        {
            return  "";
        }
        
        if(isEnglish(Integer.parseInt(word_id)))
        {
            str = "SELECT displayWord FROM engWordList WHERE _id=" + word_id + ";";
        }else
        {
            str = "SELECT displayWord FROM turWordList WHERE _id=" + word_id + ";";
        }
        
        Cursor cursor = myDataBase.rawQuery(str, null);
        
        if (cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            
            String display_word = cursor.getString(ZERO_VALUE);
            cursor.close();
            return display_word;
            
        }
        
        cursor.close();
        
        return word_id;
    
    }
    
    @Override
    public int getWordCount(boolean english)
    {
        String query_str = english ? "SELECT count(*) FROM engWordList;" : "SELECT count(*) FROM turWordList;";
        
        Cursor cursor = myDataBase.rawQuery(query_str, null);
        
        int word_count = 0;
        
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            word_count = cursor.getInt(0);
        }
        
        cursor.close();
        
        return word_count;
    }
    
    @Override
    public ArrayList<String> getWordDefinitionList(int word_id)
    {
        return getWordDefinitionList(word_id, 0);
    }
    
    @Override
    public ArrayList<String> getWordDefinitionList(int word_id, int definition_index)
    {
        ArrayList<String> definition_list = new ArrayList<>();
        
        String tur_query = "SELECT  explanations FROM turWordList WHERE turWordList._id = " + word_id + " ;";
        
        String query_str = isEnglish(word_id)
            ? "SELECT  explanations FROM engWordList WHERE engWordList._id = " + word_id + " ;"
            : tur_query;
        
        Cursor cursor = myDataBase.rawQuery(query_str, null);
        
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            
            //running number of the meaning, compared against definition_index (0 means all)
            int meaning_count = 0;
            
            do
            {
                String explanation_str = cursor.getString(0);
                
                if(explanation_str.trim().length()>0)
                {
                    String[] explanation_array = explanation_str.split("\u0002");
                    
                    for(int a=0; a<explanation_array.length; a++)
                    {
                        String explanation = explanation_array[a].trim();
                        
                        if(explanation.length()!=0)
                        {
                            String[] explanation_array2 = explanation.split("\u0003");
                            
                            for(int b=0; b<explanation_array2.length; b++)
                            {
                                meaning_count++;
                                
                                if(definition_index==0 || definition_index==meaning_count)
                                {
                                    String[] word_array = explanation_array2[b].replaceAll("\\([^\\(\\)]*\\)", "").split("[,/;\uff1b]");
                                    
                                    for(String word_item : word_array)
                                    {
                                        String trimmed_word = word_item.trim();
                                        
                                        if(trimmed_word.length()>1 && (trimmed_word.endsWith("\u7684") || trimmed_word.endsWith("\u5730")))
                                        {
                                            String shortened_word = trimmed_word.substring(0, trimmed_word.length() - 1);
                                            
                                            if(!definition_list.contains(shortened_word.trim()))
                                            {
                                                definition_list.add(shortened_word.trim());
                                            }
                                        }
                                        
                                        if(!definition_list.contains(trimmed_word.trim()))
                                        {
                                            definition_list.add(trimmed_word.trim());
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
        
        Collections.sort(definition_list, new Comparator<String>()
        {
            @Override
            public int compare(final String o1, final String o2)
            {
                return Integer.compare(o1.length(), o2.length());
            }
        });
        
        definition_list.toString();
        
        boolean from_google = SharedClass.from_google;
        
        return definition_list;
    }
    
    @Override
    public    boolean isOpen()
    {
        try
        {
            if(myDataBase!=null)
            {
                return  myDataBase.isOpen();
            }
        }
        catch(  Exception e  )
        {
            SharedClass.appendLog(e);
        }
    
        return  false;
    }
    
    @Override
    public SearchResults[] searchForSuggestions(String word, boolean english)
    {
        int eng_mws_start = 0;
        int eng_mws_end = 0;
        
        int tur_mws_start = 0;
        int tur_mws_end = 0;

        String mws = "";
        
        String mws_prefix = "";
        
        mws = word.replaceAll(" +", " ").replaceAll(":", "");
        
        mws = mws + "%";
        
        if( (mws.length()>1)&&
            ((mws.charAt(1) + "").equals("%")==false)   &&
            ((mws.charAt(1) + "").equals("_") ==false) )
        {
            mws_prefix = mws.substring(0,2);
            
        }else
        if(mws.length()>0)
        {
            mws_prefix  = mws.substring(0,1);
    
        }else
        {
            mws_prefix = "";
        }
        
        for (int b = ZERO_VALUE; b < 346; b++)
        {
            
            if (mws_prefix.equals(termIndexList[b].getIndexWord()))
            {
                eng_mws_start = termIndexList[b].getIndexListId();
                
                if (mws_prefix.trim().length() == 1)
                {
                    
                    for (int p = b + 1; p <= 346; p++)
                    {
                        
                        if (termIndexList[p].getIndexWord().length() == 1)
                        {
                            eng_mws_end = termIndexList[p].getIndexListId();
                            break;
                        }
                        
                    }
                    
                } else
                {
                    
                    eng_mws_end = termIndexList[b + 1].getIndexListId();
                }
                
                break;
            } else
            {
                eng_mws_start = -1;
                eng_mws_end = -1;
            }
            
        }
        
        for (int b = 346; b < 709; b++)
        {
            
            if (mws_prefix.equals(termIndexList[b].getIndexWord()))
            {
                tur_mws_start = termIndexList[b].getIndexListId();
                
                if (mws_prefix.trim().length() == 1)
                {
                    
                    for (int p = b + 1; p <= 709; p++)
                    {
                        
                        if ((termIndexList[p].getIndexWord().length() == 1) || (p == 709))
                        {
                            tur_mws_end = termIndexList[p].getIndexListId();
                            break;
                        }
                        
                    }
                    
                } else
                {
                    
                    tur_mws_end = termIndexList[b + 1].getIndexListId();
                }
                
                break;
            } else
            {
                tur_mws_start = -1;
                tur_mws_end = -1;
                
            }
            
        }
        
        if(  ( (eng_mws_start==-1)&&(eng_mws_end==-1)  )||
            ( (tur_mws_start==-1)&&(tur_mws_end==-1)  )
        )
        {
            mws = SearchResultList.removeAccents(word).replaceAll(" +", " ").replaceAll(":", "");
            
            mws = mws + "%";
            
            if( (mws.length()>1)&&
                ((mws.charAt(1) + "").equals("%")==false)   &&
                ((mws.charAt(1) + "").equals("_") ==false) )
            {
                mws_prefix = mws.substring(0,2);
                
            }else
            if(mws.length()>0)
            {
                mws_prefix  = mws.substring(0,1);
        
            }
            
            for (int b = ZERO_VALUE; b < 346; b++)
            {
                
                if (mws_prefix.equals(termIndexList[b].getIndexWord()))
                {
                    eng_mws_start = termIndexList[b].getIndexListId();
                    
                    if (mws_prefix.trim().length() == 1)
                    {
                        
                        for (int p = b + 1; p <= 346; p++)
                        {
                            
                            if (termIndexList[p].getIndexWord().length() == 1)
                            {
                                eng_mws_end = termIndexList[p].getIndexListId();
                                break;
                            }
                            
                        }
                        
                    } else
                    {
                        
                        eng_mws_end = termIndexList[b + 1].getIndexListId();
                    }
                    
                    break;
                }
                
            }
    
            for (int b = 346; b < 709; b++)
            {
                
                if (mws_prefix.equals(termIndexList[b].getIndexWord()))
                {
                    tur_mws_start = termIndexList[b].getIndexListId();
                    
                    if (mws_prefix.trim().length() == 1)
                    {
                        
                        for (int p = b + 1; p <= 709; p++)
                        {
                            
                            if ((termIndexList[p].getIndexWord().length() == 1) || (p == 709))
                            {
                                tur_mws_end = termIndexList[p].getIndexListId();
                                break;
                            }
                            
                        }
                        
                    } else
                    {
                        
                        tur_mws_end = termIndexList[b + 1].getIndexListId();
                    }
                    
                    break;
                }
                
            }
            
        }

        boolean from_google = SharedClass.from_google;
        
        ArrayList<SearchResultList>  arrayList2 = new ArrayList<>();
        
        ArrayList<SearchResults>    arrayList3 =  new ArrayList<>();
        
        String eng_word = "";
        
        Cursor cursor,cursor2;
        
        String accented_str = SearchResultList.removeAccents(word);
        
        cursor = myDataBase.rawQuery(
            "SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
            
            new String[]{
                eng_mws_start + "",
                eng_mws_end + "",
                mws,
                "50"
            
            }
            
        );
        
        if ((cursor != null))
        {
            
            if(cursor.getCount()>0)
            {
                
                cursor.moveToFirst();
                
                String accented_str2="";
                
                int word_id2;
                
                do
                {
                    
                    eng_word = cursor.getString(1);
                    
                    word_id2 = cursor.getInt(0);
                    
                    accented_str2 = SearchResultList.removeAccents(eng_word);
                    
                    if(eng_word.trim().length()>word.length())
                    {
                        arrayList2.add(new SearchResultList(eng_word,word_id2,accented_str2,"",accented_str2.toLowerCase().indexOf(accented_str.toLowerCase())));
                        
                    }else
                    {
                        arrayList2.add(new SearchResultList(eng_word,word_id2,accented_str2,"",-1));
                        
                    }
                    
                }while(   cursor.moveToNext()  );
                
            }
            
            cursor.close();
            
        }
    
        cursor2 = myDataBase.rawQuery(
            "SELECT DISTINCT(turWordList._id), turWordList.displayWord FROM indexWordList, ref_indexWordList, turWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND turWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
            
            new String[]{
                tur_mws_start + "",
                tur_mws_end + "",
                mws,
                "50"
                
            }
            
        );
        
        if ((cursor2 != null))
        {
            
            if(cursor2.getCount()>0)
            {
                
                cursor2.moveToFirst();
                
                String accented_str2="";
                
                int word_id2 ;
                
                do
                {
                    
                    eng_word = cursor2.getString(1);
                    
                    word_id2 = cursor2.getInt(0);
                    
                    accented_str2 = SearchResultList.removeAccents(eng_word);
                    
                    if(eng_word.trim().length()>word.length())
                    {
                        arrayList2.add(new SearchResultList(eng_word,word_id2,accented_str2,"",accented_str2.toLowerCase().indexOf(accented_str.toLowerCase())));
                        
                    }else
                    {
                        arrayList2.add(new SearchResultList(eng_word,word_id2,accented_str2,"",-1));
                        
                    }
                    
                }while(   cursor2.moveToNext()  );
                
            }
            
            cursor2.close();
            
        }
        
        
        if(arrayList2.size()==0)
        {
            
            cursor = myDataBase.rawQuery(
                "SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
                
                new String[]{
                    eng_mws_start + "",
                    eng_mws_end + "",
                    accented_str,
                    "50"
                
                }
                
            );
            
            if ((cursor != null))
            {
                
                if(cursor.getCount()>0)
                {
                    
                    cursor.moveToFirst();
                    
                    String accented_str2="";
                    
                    int word_id2 ;
                    
                    do
                    {
                        
                        eng_word = cursor.getString(1);
                        
                        word_id2 = cursor.getInt(0);
                        
                        accented_str2 = SearchResultList.removeAccents(eng_word);
                        
                        if(eng_word.trim().length()>word.length())
                        {
                            arrayList2.add(new SearchResultList(eng_word,word_id2,accented_str2,"",accented_str2.toLowerCase().indexOf(accented_str.toLowerCase())));
                            
                        }else
                        {
                            arrayList2.add(new SearchResultList(eng_word,word_id2,accented_str2,"",-1));
                            
                        }
                        
                    }while(   cursor.moveToNext()  );
                    
                }
                
                cursor.close();
                
            }
            
            cursor2 = myDataBase.rawQuery(
                "SELECT DISTINCT(turWordList._id), turWordList.displayWord FROM indexWordList, ref_indexWordList, turWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND turWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
                
                new String[]{
                    tur_mws_start + "",
                    tur_mws_end + "",
                    accented_str,
                    "50"
                    
                }
                
            );
            
            if ((cursor2 != null))
            {
                
                if(cursor2.getCount()>0)
                {
                    
                    cursor2.moveToFirst();
                    
                    String accented_str2="";
                    
                    int word_id2 ;
                    
                    do
                    {
                        
                        eng_word = cursor2.getString(1);
                        
                        word_id2 = cursor2.getInt(0);
                        
                        accented_str2 = SearchResultList.removeAccents(eng_word);
                        
                        if(eng_word.trim().length()>word.length())
                        {
                            arrayList2.add(new SearchResultList(eng_word,word_id2,accented_str2,"",accented_str2.toLowerCase().indexOf(accented_str.toLowerCase())));
                            
                        }else
                        {
                            arrayList2.add(new SearchResultList(eng_word,word_id2,accented_str2,"",-1));
                            
                        }
                        
                    }while(   cursor2.moveToNext()  );
                    
                }
                
                cursor2.close();
                
            }
            
        }
        
        Collections.sort(arrayList2,new Comparator<SearchResultList>(){
            
            @Override
            public int compare(final SearchResultList o1, final SearchResultList o2) {
                
                if ( (o1.getCount()) >  (o2.getCount()) )
                {
                    return -1;
                    
                } else if ( (o1.getCount())  ==  (o2.getCount())   ) {
                    
                    return 0;
                    
                } else {
                    
                    return 1;
                }
                
            }
            
        });
        
        if(arrayList2.size()>0)
        {
            arrayList3.add(new SearchResults("suggest", arrayList2));
        }
    
        arrayList2 = SharedClass.getOnlineCacheList(myContext, word);
        
        if(arrayList2.size()>0)
        {
            arrayList3.add(new SearchResults("cache", arrayList2));
        
        }
        
        SearchResults[]     searchResults_array = arrayList3.toArray((new SearchResults[arrayList3.size()])) ;
        
        return searchResults_array;
        
    }

}
