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

final public class EngPorDBHelper extends MyDBHelper
{
    public static final int ZERO=
    0;
    
    //Create new database helper
    public EngPorDBHelper(final Context context,final String DB_PATH)
    {
        super(context,
        DB_PATH+
        "eng_por_DB.jpg",
        null,
        1);
        this.myContext=
        context;
        this.DB_PATH=
        DB_PATH;
    }
    
    //Check if word id is English
    public static boolean isEnglish(final int id)
    {
        return
        id<=EngPorDBHelper.ZERO||id>=MyDBHelper.ENGLISH_START;
    }
    
    //Check if database file exists with the expected size and version
    @Override public final boolean checkDataBase()
    {
        try
        {
            boolean result=false;
            String myPath=this.DB_PATH;
            if(myPath.trim().length()==0)
            {
                myPath="/data/data/"+this.myContext.getPackageName()+"/databases/";
            }
            SQLiteDatabase tempDB=null;
            boolean performUpdate=true;
            try
            {
                tempDB=SQLiteDatabase.openDatabase(myPath+"eng_por_DB.jpg",null,SQLiteDatabase.OPEN_READONLY);
            }
            catch(SQLiteException e)
            {
                SharedClass.appendLog(e);
            }
            if(tempDB!=null)
            {
                final File f=new File(myPath+"eng_por_DB.jpg");
                if(f.length()!=53775360L||tempDB.getVersion()!=1)
                {
                    if(f.exists())
                    {
                        f.delete();
                    }
                    performUpdate=false;
                }
                tempDB.close();
                result=performUpdate;
            }
            return result;
        }
        catch(Exception e)
        {
            SharedClass.appendLog(e);
            return false;
        }
    }

    @Override public final synchronized void close()
    {
        if(this.myDataBase!=null)
        {
            this.myDataBase.close();
        }
        if(this.chineseWordMap!=null)
        {
            this.chineseWordMap.clear();
        }
        this.chineseWordMap=
        null;
        this.termIndexList=
        null;
        super.close();
    }

    //Copy database file from assets folder or from zip file
    public final int copyDataBase()
    {
        final Context context=this.myContext;
        InputStream is;
        boolean isZipNow;
        try
        {
            is=context.getAssets().open("eng_por_DB.jpg");
            isZipNow=false;
        }
        catch(Exception e)
        {
            try
            {
                final File extFile=new File(SharedClass.ZIP_PATH+"eng_por.jpg");
                is=new FileInputStream(extFile);
                isZipNow=true;
            }
            catch(Exception e2)
            {
                return -1;
            }
        }
        if(is==null)
        {
            return -1;
        }
        ZipInputStream zin=null;
        try
        {
            zin=new ZipInputStream(is);
            String myPath=this.DB_PATH;
            if(myPath.trim().length()==0)
            {
                myPath="/data/data/"+context.getPackageName()+"/databases/";
            }
            final String dbPath=myPath+"eng_por_DB.jpg";
            final File dir=new File(myPath);
            if(!dir.exists())
            {
                dir.mkdirs();
            }
            while(zin.getNextEntry()!=null)
            {
                final FileOutputStream out=new FileOutputStream(dbPath);
                try
                {
                    final byte[] buffer=new byte[1024];
                    int len;
                    while((len=zin.read(buffer))>0)
                    {
                        out.write(buffer,0,len);
                    }
                    zin.closeEntry();
                    out.flush();
                }
                finally
                {
                    out.close();
                }
            }
            is.close();
            zin.close();
            if(new File(dbPath).length()==53775360L)
            {
                if(isZipNow)
                {
                    new File(SharedClass.ZIP_PATH+"eng_por.jpg").delete();
                }
                return 0;
            }
            return -1;
        }
        catch(Exception e)
        {
            SharedClass.appendLog(e);
            try
            {
                if(zin!=null)
                {
                    zin.close();
                }
                else
                {
                    is.close();
                }
            }
            catch(Exception e3)
            {
            }
            return -1;
        }
    }

    //Return percentage at current searching
    @Override public final float getAnalyzePercentage()
    {
        return
        EngPorDBHelper.analyze_percentage;
    }
    
    //Return basic word info for word id
    @Override public final HashMap<String,String> getBasicInfoForWord(
    final int id)
    {
        final HashMap<String,String> record=new HashMap<String,String>();
        try
        {
            final String sql=EngPorDBHelper.isEnglish(id)?
            "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;":
            "SELECT displayWord FROM porWordList WHERE _id = ?;";
            final Cursor cursor=this.myDataBase.rawQuery(sql,new String[]{""+id});
            if(cursor!=null)
            {
                if(cursor.getCount()>0)
                {
                    cursor.moveToFirst();
                    do
                    {
                        record.put("word",cursor.getString(0));
                        if(EngPorDBHelper.isEnglish(id))
                        {
                            record.put("US_chsWord",LangConfig.decrypt(cursor.getString(1)));
                            record.put("UK_pinyin",LangConfig.decrypt(cursor.getString(2)));
                        }
                        else
                        {
                            record.put("US_chsWord","");
                            record.put("UK_pinyin","");
                        }
                    }
                    while(cursor.moveToNext());
                }
                cursor.close();
                return record;
            }
        }
        catch(Exception e)
        {
            try
            {
                final Cursor cursor=this.myDataBase.rawQuery(
                "SELECT displayWord FROM engWordList WHERE _id = ?;",
                new String[]{""+id});
                if(cursor!=null)
                {
                    if(cursor.getCount()>0)
                    {
                        cursor.moveToFirst();
                        do
                        {
                            record.put("word",cursor.getString(0));
                        }
                        while(cursor.moveToNext());
                    }
                    cursor.close();
                }
            }
            catch(Exception e2)
            {
            }
        }
        return record;
    }

    //return word definition information
    @Override public final LinkedHashMap<String,ArrayList<String>> getDefinitionForWord(
    final int id)
    {
        final LinkedHashMap<String,ArrayList<String>> searchList=
        new LinkedHashMap<String,ArrayList<String>>();
        final String sql=EngPorDBHelper.isEnglish(id)?
        "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;":
        "SELECT posTypes, explanations  FROM porWordList WHERE _id = ?;";
        final Cursor cursor=this.myDataBase.rawQuery(sql,new String[]{""+id});
        if(cursor!=null)
        {
            if(cursor.getCount()>0)
            {
                cursor.moveToFirst();
                do
                {
                    final String explanations=cursor.getString(1);
                    final String posTypes=cursor.getString(0);
                    if(explanations.trim().length()>0&&posTypes.length()>0)
                    {
                        final String[] explainItems=explanations.split("\u0002");
                        final String[] posItems=posTypes.split("\u0002");
                        if(explainItems.length==posItems.length)
                        {
                            for(int c=0;c<posItems.length;++c)
                            {
                                final String p=posItems[c].trim();
                                final String e=explainItems[c].trim();
                                if(p.length()==0||e.length()==0)
                                {
                                    continue;
                                }
                                final String pos=SharedClass.wordUsageType(
                                this.myContext,
                                LangConfig.decryptEncryptedCode(id,p));
                                if(pos.length()>0&&!searchList.containsKey(""))
                                {
                                    searchList.put("",new ArrayList<String>());
                                }
                                if(!searchList.containsKey(pos))
                                {
                                    searchList.put(pos,new ArrayList<String>());
                                }
                                final ArrayList<String> list=searchList.get(pos);
                                final String[] definitions=e.split("\u0003");
                                for(int d=0;d<definitions.length;++d)
                                {
                                    final String def=definitions[d];
                                    if(!list.contains(def))
                                    {
                                        list.add(def);
                                    }
                                }
                            }
                        }
                    }
                }
                while(cursor.moveToNext());
            }
            cursor.close();
        }
        return searchList;
    }

    //return English word explanations for word id
    @Override public final LinkedHashMap getEnglishExplanation(
    final int id)
    {
        final LinkedHashMap rtnList=
        new LinkedHashMap();
        if(!EngPorDBHelper.isEnglish(id))
        {
            return
            rtnList;
        }
        final Cursor cursor=this.myDataBase.rawQuery(
        "SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;",
        new String[]{""+id});
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            do
            {
                final String explanations=cursor.getString(1);
                final String posTypes=cursor.getString(0);
                if(explanations.trim().length()>0&&posTypes.length()>0)
                {
                    final boolean from_google=
                    SharedClass.from_google;
                    final String[] explainItems=explanations.split("\u0002");
                    final String[] posItems=posTypes.split("\u0002");
                    if(explainItems.length==posItems.length)
                    {
                        for(int c=0;c<posItems.length;++c)
                        {
                            final String p=posItems[c].trim();
                            final String e=explainItems[c].trim();
                            if(p.length()==0||e.length()==0)
                            {
                                continue;
                            }
                            final boolean from_google2=
                            SharedClass.from_google;
                            final String pos=SharedClass.engPartOfSpeechText(
                            this.myContext,
                            LangConfig.decryptEncryptedCode(id,p));
                            LangConfig.decryptEncryptedCode(id,p);
                            if(!rtnList.containsKey(pos))
                            {
                                rtnList.put(pos,new ArrayList<String>());
                            }
                            final ArrayList<String> definitions=
                            (ArrayList<String>)
                            rtnList.get(pos);
                            final String[] definitionItems=e.split("\u0003");
                            for(int d=0;d<definitionItems.length;++d)
                            {
                                final String definitionItem=definitionItems[d];
                                if(!definitions.contains(definitionItem))
                                {
                                    definitions.add(definitionItem);
                                }
                            }
                        }
                    }
                }
            }
            while(cursor.moveToNext());
        }
        cursor.close();
        return
        rtnList;
    }
    
    //Get example sentence for word
    @Override public final ArrayList getExampleSentence(
    final String word,
    final int id,
    final boolean isPlus)
    {
        return
        this.getExampleSentence(
        id,
        0,
        word,
        isPlus);
    }
    
    //Get distinct explanation orders of the example sentences for word id
    @Override public final ArrayList<Integer> getExplanationOrderForWord(
    final int id,
    final String keyword)
    {
        final ArrayList<Integer> orderList=new ArrayList<Integer>();
        final Cursor cursor=this.myDataBase.rawQuery(
        "SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?",
        new String[]{""+id});
        if(cursor!=null)
        {
            if(cursor.getCount()>0)
            {
                cursor.moveToFirst();
                do
                {
                    final int order=cursor.getInt(0);
                    if(!orderList.contains(order))
                    {
                        orderList.add(Integer.valueOf(order));
                    }
                }
                while(cursor.moveToNext());
            }
            cursor.close();
        }
        return orderList;
    }
    
    //Get database file path
    @Override public final String getFilePath()
    {
        String myPath=this.DB_PATH;
        if(myPath.trim().length()==0)
        {
            myPath="/data/data/"+this.myContext.getPackageName()+"/databases/";
        }
        return myPath+"eng_por_DB.jpg";
    }
    
    //Get first definition for different part of speech
    @Override public final HashMap<String,ArrayList<String>> getFirstDefinitionForPos(
    final int id,
    final String keyword)
    {
        final HashMap<String,ArrayList<String>> posExplanationMap=
        new HashMap<String,ArrayList<String>>();
        final String sql=id<53921?
        "SELECT displayWord,  explanations FROM porWordList WHERE _id = ?;":
        "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";
        final Cursor cursor=this.myDataBase.rawQuery(sql,new String[]{""+id});
        if(cursor!=null)
        {
            if(cursor.getCount()>0)
            {
                cursor.moveToFirst();
                do
                {
                    final String displayWord=cursor.getString(0);
                    final String explanations=cursor.getString(1);
                    if(explanations.trim().length()>0)
                    {
                        if(!posExplanationMap.containsKey(displayWord))
                        {
                            posExplanationMap.put(displayWord,new ArrayList<String>());
                        }
                        final ArrayList<String> firstDefinitionList=posExplanationMap.get(displayWord);
                        for(final String explanation:explanations.split("\u0002"))
                        {
                            if(explanation.trim().length()==0)
                            {
                                continue;
                            }
                            final String firstDefinition=explanation.split("\u0003")[0];
                            if(!firstDefinitionList.contains(firstDefinition))
                            {
                                firstDefinitionList.add(firstDefinition);
                            }
                        }
                    }
                }
                while(cursor.moveToNext());
            }
            cursor.close();
        }
        return posExplanationMap;
    }
    
    //Get grammar list for word id
    @Override public final LinkedHashMap<String,String> getGrammarById(
    final int id)
    {
        final LinkedHashMap<String,String> grammarMap=
        new LinkedHashMap<String,String>();
        if(EngPorDBHelper.isEnglish(id))
        {
            try
            {
                final Cursor cursor=this.myDataBase.rawQuery(
                "SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ",
                new String[]{""+id});
                if(cursor.getCount()>0)
                {
                    cursor.moveToFirst();
                    do
                    {
                        final String grammarTypes=cursor.getString(0);
                        final String grammars=LangConfig.decrypt(cursor.getString(1));
                        if(grammarTypes.trim().length()>0&&grammars.length()>0)
                        {
                            final String[] gram_types=grammarTypes.split("\u0002");
                            final String[] gram_items=grammars.split("\u0002");
                            if(gram_types.length==gram_items.length)
                            {
                                for(int c=0;c<gram_types.length;++c)
                                {
                                    final String g=gram_types[c].trim();
                                    final String i=gram_items[c].trim();
                                    if(g.length()==0||i.length()==0)
                                    {
                                        continue;
                                    }
                                    final String type=SharedClass.grammarType(
                                    LangConfig.decryptEncryptedCode(id,g));
                                    if(grammarMap.containsKey(type))
                                    {
                                        grammarMap.put(type,grammarMap.get(type)+", "+i);
                                    }
                                    else
                                    {
                                        grammarMap.put(type,i);
                                    }
                                }
                            }
                        }
                    }
                    while(cursor.moveToNext());
                }
                cursor.close();
            }
            catch(Exception e)
            {
            }
        }
        return grammarMap;
    }

    //Get id by word
    @Override public final int getIdByWord(
    final String keyword)
    {
        final String searchKey=keyword.trim().toLowerCase().replaceAll("  "," ").replaceAll("-|\\.", "");
        if(searchKey.length()>0)
        {
            final Cursor cursor=this.myDataBase.rawQuery(
            "SELECT (porWordList._id) AS id FROM indexWordList, ref_indexWordList, porWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND porWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY id DESC",
            new String[]{searchKey,searchKey});
            if(cursor!=null)
            {
                if(cursor.getCount()>0)
                {
                    cursor.moveToFirst();
                    final int foundId=cursor.getInt(0);
                    cursor.close();
                    return foundId;
                }
                cursor.close();
            }
            final Cursor cursor2=this.myDataBase.rawQuery(
            "SELECT (porWordList._id) AS id FROM porWordList WHERE displayWord = ?  ORDER BY id DESC",
            new String[]{searchKey});
            if(cursor2!=null)
            {
                if(cursor2.getCount()>0)
                {
                    cursor2.moveToFirst();
                    final int foundId2=cursor2.getInt(0);
                    cursor2.close();
                    return foundId2;
                }
                cursor2.close();
            }
        }
        return 0;
    }

    //Get definition of a random word
    @Override public final LinkedHashMap<String,ArrayList<String>> getRandomWord(
    final String cacheLang)
    {
        return
        this.getRandomWord(
        cacheLang,
        true);
    }
    
    //Get related words for word
    @Override public final ArrayList getRelatedWords(
    final String keyword,
    final int id,
    final boolean isPlus)
    {
        final ArrayList searchArrayList=
        new ArrayList();
        try
        {
            final String sql=
            "SELECT porWordList._id, porWordList.displayWord,  posTypes, explanations FROM relationList, porWordList WHERE relationList.linkage_id = porWordList._id AND relationList.wordList_id = "
            +id+(!isPlus?"":" LIMIT 4")+";";
            final Cursor cursor=this.myDataBase.rawQuery(sql,null);
            if(cursor.getCount()>0)
            {
                cursor.moveToFirst();
                do
                {
                    final String linkage_id=cursor.getString(0);
                    final String linkage_word=cursor.getString(1);
                    final String explanations=cursor.getString(3);
                    final String posType=cursor.getString(2);
                    final ArrayList<String> list=new ArrayList<String>();
                    String word="";
                    if(explanations.trim().length()>0&&posType.length()>0)
                    {
                        final String[] meaningItems=explanations.split("\u0002");
                        final String[] posItems=posType.split("\u0002");
                        if(meaningItems.length==posItems.length)
                        {
                            for(int c=0;c<posItems.length;++c)
                            {
                                final String p=posItems[c].trim();
                                final String e=meaningItems[c].trim();
                                if(p.length()==0||e.length()==0)
                                {
                                    continue;
                                }
                                SharedClass.wordUsageType(
                                this.myContext,
                                LangConfig.decryptEncryptedCode(Integer.parseInt(linkage_id),p));
                                final String[] definitionItems=e.split("\u0003");
                                for(int d=0;d<definitionItems.length;++d)
                                {
                                    final String text=definitionItems[d];
                                    if(!list.contains(text))
                                    {
                                        list.add(text);
                                        if(word.length()==0)
                                        {
                                            word=text;
                                        }
                                        else
                                        {
                                            word+="; "+text;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if(word.length()==0)
                    {
                        final String def=cursor.getString(0);
                        final String pos2=cursor.getString(1);
                        if(def.trim().length()>0&&pos2.length()>0)
                        {
                            final String[] definitionItems2=def.split("\u0002");
                            final String[] posItems2=pos2.split("\u0002");
                            if(definitionItems2.length==posItems2.length)
                            {
                                for(int i=0;i<definitionItems2.length;++i)
                                {
                                    final String d2=definitionItems2[i].trim();
                                    final String p2=posItems2[i].trim();
                                    if(d2.length()==0||p2.length()==0)
                                    {
                                        continue;
                                    }
                                    SharedClass.chiDefType(
                                    LangConfig.decryptEncryptedCode(Integer.parseInt(linkage_id),d2));
                                    if(word.length()==0)
                                    {
                                        word=p2;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    searchArrayList.add(
                    new SearchResultList(
                    Integer.parseInt(linkage_id),
                    linkage_word,
                    "",
                    "",
                    word));
                }
                while(cursor.moveToNext());
            }
            cursor.close();
        }
        catch(Exception e)
        {
        }
        return
        searchArrayList;
    }
    
    //Get selected definition for word id
    @Override public final LinkedHashMap<String,ArrayList<String>> getSelectedDefinition(
    final int id,
    final String word)
    {
        final LinkedHashMap<String,ArrayList<String>> list=
        new LinkedHashMap<String,ArrayList<String>>();
        list.put("WORD_KEY",new ArrayList<String>());
        String sql=
        "SELECT posTypes, explanations, displayWord FROM porWordList WHERE porWordList._id = "+id+" ;";
        if(EngPorDBHelper.isEnglish(id))
        {
            sql="SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = "+id+" ;";
        }
        final Cursor cursor=this.myDataBase.rawQuery(sql,null);
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            do
            {
                final String explanations=cursor.getString(1);
                final String posTypes=cursor.getString(0);
                if(word.length()>0)
                {
                    list.get("WORD_KEY").add(word);
                }
                else
                {
                    list.get("WORD_KEY").add(cursor.getString(2));
                }
                list.get("WORD_KEY").add(""+id);
                if(explanations.trim().length()>0&&posTypes.length()>0)
                {
                    final String[] explanationItems=explanations.split("\u0002");
                    final String[] posItems=posTypes.split("\u0002");
                    if(explanationItems.length==posItems.length)
                    {
                        for(int c=0;c<Math.min(3,posItems.length);++c)
                        {
                            final String p=posItems[c].trim();
                            final String e=explanationItems[c].trim();
                            if(p.length()==0||e.length()==0)
                            {
                                continue;
                            }
                            final String pos=SharedClass.wordUsageType(
                            this.myContext,
                            LangConfig.decryptEncryptedCode(id,p));
                            final String def=e.split("\u0003")[0];
                            if(!list.containsKey(def))
                            {
                                list.put(def,new ArrayList<String>());
                            }
                            if(!list.get(def).contains(pos))
                            {
                                list.get(def).add(pos);
                            }
                        }
                    }
                }
            }
            while(cursor.moveToNext());
        }
        cursor.close();
        return
        list;
    }
    
    //Get similar word list by dice coefficient and soundex
    @Override public final ArrayList<SearchResultList> getSimilarWordList(
    final String word,
    final boolean isEng)
    {
        final ArrayList<SearchResultList> entryList=
        new ArrayList<SearchResultList>();
        try
        {
            final String key=word.trim().toLowerCase();
            if(key.length()>0)
            {
                String firstTwoChar;
                if(key.length()>1&&!(""+key.charAt(1)).equals("%")&&!(""+key.charAt(1)).equals("_"))
                {
                    firstTwoChar=key.substring(0,2);
                }
                else if(key.length()>0)
                {
                    firstTwoChar=key.substring(0,1);
                }
                else
                {
                    firstTwoChar="";
                }
                int startEng=-1;
                int endEng=-1;
                for(int count=0;count<665;++count)
                {
                    if(!firstTwoChar.equals(this.termIndexList[count].getIndexWord()))
                    {
                        continue;
                    }
                    startEng=this.termIndexList[count].getIndexListId();
                    if(firstTwoChar.trim().length()==1)
                    {
                        for(int i=count+1;i<=665;++i)
                        {
                            if(this.termIndexList[i].getIndexWord().length()==1)
                            {
                                endEng=this.termIndexList[i].getIndexListId();
                                break;
                            }
                        }
                    }
                    else
                    {
                        endEng=this.termIndexList[count+1].getIndexListId();
                    }
                    break;
                }
                int startPor=-1;
                int endPor=-1;
                for(int count2=665;count2<968;++count2)
                {
                    if(!firstTwoChar.equals(this.termIndexList[count2].getIndexWord()))
                    {
                        continue;
                    }
                    startPor=this.termIndexList[count2].getIndexListId();
                    if(firstTwoChar.trim().length()==1)
                    {
                        for(int i=count2+1;i<=968;++i)
                        {
                            if(this.termIndexList[i].getIndexWord().length()==1)
                            {
                                endPor=this.termIndexList[i].getIndexListId();
                                break;
                            }
                        }
                    }
                    else
                    {
                        endPor=this.termIndexList[count2+1].getIndexListId();
                    }
                    break;
                }
                if(isEng)
                {
                    if(startEng>0&&endEng>0)
                    {
                        final Cursor cursor=this.myDataBase.rawQuery(
                        "SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;",
                        new String[]{""+startEng,""+endEng});
                        if(cursor.getCount()>0)
                        {
                            cursor.moveToFirst();
                            String similarSoundKey=SearchResultList.removeAccents(word);
                            try
                            {
                                similarSoundKey=this.soundex.soundex(SearchResultList.removeAccents(word));
                            }
                            catch(Exception ex2)
                            {
                            }
                            do
                            {
                                final String id_str=cursor.getString(0);
                                final String val=cursor.getString(1);
                                final double score=SharedClass.diceCoefficient(word,val);
                                String nKey=SearchResultList.removeAccents(val);
                                try
                                {
                                    nKey=this.soundex.soundex(SearchResultList.removeAccents(val));
                                }
                                catch(Exception ex3)
                                {
                                }
                                if(score>0.15&&nKey.equals(similarSoundKey))
                                {
                                    entryList.add(new SearchResultList(Integer.parseInt(id_str),val,score));
                                }
                            }
                            while(cursor.moveToNext());
                        }
                        cursor.close();
                    }
                }
                else if(startPor>0&&endPor>0)
                {
                    final Cursor cursor=this.myDataBase.rawQuery(
                    "SELECT DISTINCT(porWordList._id), porWordList.displayWord FROM indexWordList, ref_indexWordList, porWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND porWordList._id = ref_indexWordList.wordList_id ;",
                    new String[]{""+startPor,""+endPor});
                    if(cursor.getCount()>0)
                    {
                        cursor.moveToFirst();
                        do
                        {
                            final String id_str2=cursor.getString(0);
                            final String val2=cursor.getString(1);
                            final double score2=SharedClass.diceCoefficient(word,val2);
                            if(score2>0.0)
                            {
                                entryList.add(new SearchResultList(Integer.parseInt(id_str2),val2,score2));
                            }
                        }
                        while(cursor.moveToNext());
                    }
                    cursor.close();
                }
                Collections.sort(
                entryList,
                new Comparator() {
                    
                    @Override public final int compare(
                    final Object o1,
                    final Object o2)
                    {
                        final SearchResultList l1=
                        (SearchResultList)
                        o1;
                        final SearchResultList l2=
                        (SearchResultList)
                        o2;
                        return
                        Double.compare(
                        l2.getScore(),
                        l1.getScore());
                    }
                });
                return
                entryList;
            }
        }
        catch(Exception e)
        {
        }
        return entryList;
    }
    
    //Get word for word id
    @Override public final String getWordById(
    final String id)
    {
        if(id.trim().length()==0)
        {
            return
            "";
        }
        final String sql=EngPorDBHelper.isEnglish(Integer.parseInt(id))?
        "SELECT displayWord FROM engWordList WHERE _id="+id+";":
        "SELECT displayWord FROM porWordList WHERE _id="+id+";";
        final Cursor cursor=this.myDataBase.rawQuery(sql,null);
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            final String word=cursor.getString(0);
            cursor.close();
            return word;
        }
        cursor.close();
        return
        id;
    }
    
    //Split text into dictionary words
    @Override public final ArrayList<ArrayList<SearchResultList>> getWordComponents(
    final String word)
    {
        return
        this.getWordComponents(
        word,
        "en-US");
    }
    
    //Get total word count and return
    @Override public final int getWordCount(
    final boolean english)
    {
        final String sql=english?
        "SELECT count(*) FROM engWordList;":
        "SELECT count(*) FROM porWordList;";
        final Cursor cursor=this.myDataBase.rawQuery(sql,null);
        int count=0;
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            count=cursor.getInt(0);
        }
        cursor.close();
        return count;
    }
    
    //Get Chinese word definitions
    @Override public final ArrayList<String> getWordDefinitionList(
    final int id)
    {
        return
        this.getWordDefinitionList(
        id,
        EngPorDBHelper.ZERO);
    }

    //检查数据库是否已打开 Check if database is open
    @Override public final boolean isOpen()
    {
        try
        {
            return
            this.myDataBase!=
            null&&this.myDataBase.isOpen();
        }
        catch(Exception e)
        {
            SharedClass.appendLog(
            e);
            return
            false;
        }
    }

    @Override public final void loadDictionary()
    {
        final boolean from_google=
        SharedClass.from_google;
    }
    
    @Override public final void loadIndex()
    {
        this.termIndexList[
        EngPorDBHelper.ZERO]=
        new TermIndexList(
        "\"",
        1);
        this.termIndexList[1]=
        new TermIndexList(
        "\"k",
        1);
        this.termIndexList[2]=
        new TermIndexList(
        "%",
        2);
        this.termIndexList[3]=
        new TermIndexList(
        "&",
        3);
        this.termIndexList[4]=
        new TermIndexList(
        "*",
        4);
        this.termIndexList[5]=
        new TermIndexList(
        "*e",
        4);
        this.termIndexList[6]=
        new TermIndexList(
        "1",
        5);
        this.termIndexList[7]=
        new TermIndexList(
        "10",
        5);
        this.termIndexList[8]=
        new TermIndexList(
        "12",
        6);
        this.termIndexList[9]=
        new TermIndexList(
        "13",
        7);
        this.termIndexList[10]=
        new TermIndexList(
        "19",
        8);
        this.termIndexList[11]=
        new TermIndexList(
        "2",
        9);
        this.termIndexList[12]=
        new TermIndexList(
        "20",
        9);
        this.termIndexList[13]=
        new TermIndexList(
        "2g",
        10);
        this.termIndexList[14]=
        new TermIndexList(
        "3",
        11);
        this.termIndexList[15]=
        new TermIndexList(
        "3d",
        11);
        this.termIndexList[16]=
        new TermIndexList(
        "3g",
        13);
        this.termIndexList[17]=
        new TermIndexList(
        "4",
        14);
        this.termIndexList[18]=
        new TermIndexList(
        "41",
        14);
        this.termIndexList[19]=
        new TermIndexList(
        "4t",
        15);
        this.termIndexList[20]=
        new TermIndexList(
        "4w",
        18);
        this.termIndexList[21]=
        new TermIndexList(
        "7",
        19);
        this.termIndexList[22]=
        new TermIndexList(
        "7e",
        19);
        this.termIndexList[23]=
        new TermIndexList(
        "7u",
        20);
        this.termIndexList[24]=
        new TermIndexList(
        "8",
        21);
        this.termIndexList[25]=
        new TermIndexList(
        "8v",
        21);
        this.termIndexList[26]=
        new TermIndexList(
        "9",
        22);
        this.termIndexList[27]=
        new TermIndexList(
        "9 ",
        22);
        this.termIndexList[28]=
        new TermIndexList(
        "91",
        23);
        this.termIndexList[29]=
        new TermIndexList(
        "@",
        24);
        this.termIndexList[30]=
        new TermIndexList(
        "a",
        25);
        this.termIndexList[31]=
        new TermIndexList(
        "a ",
        26);
        this.termIndexList[32]=
        new TermIndexList(
        "a/",
        133);
        this.termIndexList[33]=
        new TermIndexList(
        "a1",
        138);
        this.termIndexList[34]=
        new TermIndexList(
        "a4",
        139);
        this.termIndexList[35]=
        new TermIndexList(
        "aa",
        140);
        this.termIndexList[36]=
        new TermIndexList(
        "ab",
        166);
        this.termIndexList[37]=
        new TermIndexList(
        "ac",
        885);
        this.termIndexList[38]=
        new TermIndexList(
        "ad",
        1908);
        this.termIndexList[39]=
        new TermIndexList(
        "ae",
        2658);
        this.termIndexList[40]=
        new TermIndexList(
        "af",
        2832);
        this.termIndexList[41]=
        new TermIndexList(
        "ag",
        3105);
        this.termIndexList[42]=
        new TermIndexList(
        "ah",
        3421);
        this.termIndexList[43]=
        new TermIndexList(
        "ai",
        3449);
        this.termIndexList[44]=
        new TermIndexList(
        "aj",
        3798);
        this.termIndexList[45]=
        new TermIndexList(
        "ak",
        3803);
        this.termIndexList[46]=
        new TermIndexList(
        "al",
        3827);
        this.termIndexList[47]=
        new TermIndexList(
        "am",
        4816);
        this.termIndexList[48]=
        new TermIndexList(
        "an",
        5387);
        this.termIndexList[49]=
        new TermIndexList(
        "ao",
        6830);
        this.termIndexList[50]=
        new TermIndexList(
        "ap",
        6848);
        this.termIndexList[51]=
        new TermIndexList(
        "aq",
        7437);
        this.termIndexList[52]=
        new TermIndexList(
        "ar",
        7478);
        this.termIndexList[53]=
        new TermIndexList(
        "as",
        8397);
        this.termIndexList[54]=
        new TermIndexList(
        "at",
        9238);
        this.termIndexList[55]=
        new TermIndexList(
        "au",
        9802);
        this.termIndexList[56]=
        new TermIndexList(
        "av",
        10289);
        this.termIndexList[57]=
        new TermIndexList(
        "aw",
        10475);
        this.termIndexList[58]=
        new TermIndexList(
        "ax",
        10554);
        this.termIndexList[59]=
        new TermIndexList(
        "ay",
        10597);
        this.termIndexList[60]=
        new TermIndexList(
        "az",
        10613);
        this.termIndexList[61]=
        new TermIndexList(
        "b",
        10646);
        this.termIndexList[62]=
        new TermIndexList(
        "b ",
        10647);
        this.termIndexList[63]=
        new TermIndexList(
        "b&",
        10651);
        this.termIndexList[64]=
        new TermIndexList(
        "b/",
        10652);
        this.termIndexList[65]=
        new TermIndexList(
        "b2",
        10656);
        this.termIndexList[66]=
        new TermIndexList(
        "ba",
        10657);
        this.termIndexList[67]=
        new TermIndexList(
        "bb",
        12626);
        this.termIndexList[68]=
        new TermIndexList(
        "bc",
        12635);
        this.termIndexList[69]=
        new TermIndexList(
        "bd",
        12641);
        this.termIndexList[70]=
        new TermIndexList(
        "be",
        12645);
        this.termIndexList[71]=
        new TermIndexList(
        "bf",
        14733);
        this.termIndexList[72]=
        new TermIndexList(
        "bg",
        14736);
        this.termIndexList[73]=
        new TermIndexList(
        "bh",
        14738);
        this.termIndexList[74]=
        new TermIndexList(
        "bi",
        14752);
        this.termIndexList[75]=
        new TermIndexList(
        "bj",
        15660);
        this.termIndexList[76]=
        new TermIndexList(
        "bk",
        15665);
        this.termIndexList[77]=
        new TermIndexList(
        "bl",
        15668);
        this.termIndexList[78]=
        new TermIndexList(
        "bm",
        16529);
        this.termIndexList[79]=
        new TermIndexList(
        "bn",
        16535);
        this.termIndexList[80]=
        new TermIndexList(
        "bo",
        16545);
        this.termIndexList[81]=
        new TermIndexList(
        "bp",
        17636);
        this.termIndexList[82]=
        new TermIndexList(
        "bq",
        17640);
        this.termIndexList[83]=
        new TermIndexList(
        "br",
        17641);
        this.termIndexList[84]=
        new TermIndexList(
        "bs",
        18861);
        this.termIndexList[85]=
        new TermIndexList(
        "bt",
        18866);
        this.termIndexList[86]=
        new TermIndexList(
        "bu",
        18878);
        this.termIndexList[87]=
        new TermIndexList(
        "bv",
        19962);
        this.termIndexList[88]=
        new TermIndexList(
        "bw",
        19964);
        this.termIndexList[89]=
        new TermIndexList(
        "bx",
        19966);
        this.termIndexList[90]=
        new TermIndexList(
        "by",
        19967);
        this.termIndexList[91]=
        new TermIndexList(
        "bz",
        20146);
        this.termIndexList[92]=
        new TermIndexList(
        "c",
        20147);
        this.termIndexList[93]=
        new TermIndexList(
        "c ",
        20148);
        this.termIndexList[94]=
        new TermIndexList(
        "c+",
        20156);
        this.termIndexList[95]=
        new TermIndexList(
        "c/",
        20158);
        this.termIndexList[96]=
        new TermIndexList(
        "c2",
        20160);
        this.termIndexList[97]=
        new TermIndexList(
        "ca",
        20161);
        this.termIndexList[98]=
        new TermIndexList(
        "cb",
        22993);
        this.termIndexList[99]=
        new TermIndexList(
        "cc",
        23001);
        this.termIndexList[100]=
        new TermIndexList(
        "cd",
        23008);
        this.termIndexList[101]=
        new TermIndexList(
        "ce",
        23026);
        this.termIndexList[102]=
        new TermIndexList(
        "cf",
        23537);
        this.termIndexList[103]=
        new TermIndexList(
        "cg",
        23541);
        this.termIndexList[104]=
        new TermIndexList(
        "ch",
        23545);
        this.termIndexList[105]=
        new TermIndexList(
        "ci",
        25360);
        this.termIndexList[106]=
        new TermIndexList(
        "cj",
        25770);
        this.termIndexList[107]=
        new TermIndexList(
        "ck",
        25772);
        this.termIndexList[108]=
        new TermIndexList(
        "cl",
        25773);
        this.termIndexList[109]=
        new TermIndexList(
        "cm",
        26736);
        this.termIndexList[110]=
        new TermIndexList(
        "cn",
        26747);
        this.termIndexList[111]=
        new TermIndexList(
        "co",
        26754);
        this.termIndexList[112]=
        new TermIndexList(
        "cp",
        32175);
        this.termIndexList[113]=
        new TermIndexList(
        "cr",
        32185);
        this.termIndexList[114]=
        new TermIndexList(
        "cs",
        33267);
        this.termIndexList[115]=
        new TermIndexList(
        "ct",
        33279);
        this.termIndexList[116]=
        new TermIndexList(
        "cu",
        33288);
        this.termIndexList[117]=
        new TermIndexList(
        "cv",
        33943);
        this.termIndexList[118]=
        new TermIndexList(
        "cw",
        33946);
        this.termIndexList[119]=
        new TermIndexList(
        "cy",
        33950);
        this.termIndexList[120]=
        new TermIndexList(
        "cz",
        34165);
        this.termIndexList[121]=
        new TermIndexList(
        "d",
        34181);
        this.termIndexList[122]=
        new TermIndexList(
        "d ",
        34182);
        this.termIndexList[123]=
        new TermIndexList(
        "d/",
        34185);
        this.termIndexList[124]=
        new TermIndexList(
        "da",
        34186);
        this.termIndexList[125]=
        new TermIndexList(
        "db",
        34984);
        this.termIndexList[126]=
        new TermIndexList(
        "dc",
        34990);
        this.termIndexList[127]=
        new TermIndexList(
        "dd",
        34995);
        this.termIndexList[128]=
        new TermIndexList(
        "de",
        35004);
        this.termIndexList[129]=
        new TermIndexList(
        "df",
        38318);
        this.termIndexList[130]=
        new TermIndexList(
        "dg",
        38322);
        this.termIndexList[131]=
        new TermIndexList(
        "dh",
        38324);
        this.termIndexList[132]=
        new TermIndexList(
        "di",
        38336);
        this.termIndexList[133]=
        new TermIndexList(
        "dj",
        41034);
        this.termIndexList[134]=
        new TermIndexList(
        "dl",
        41039);
        this.termIndexList[135]=
        new TermIndexList(
        "dm",
        41042);
        this.termIndexList[136]=
        new TermIndexList(
        "dn",
        41048);
        this.termIndexList[137]=
        new TermIndexList(
        "do",
        41054);
        this.termIndexList[138]=
        new TermIndexList(
        "dp",
        42150);
        this.termIndexList[139]=
        new TermIndexList(
        "dr",
        42153);
        this.termIndexList[140]=
        new TermIndexList(
        "ds",
        42916);
        this.termIndexList[141]=
        new TermIndexList(
        "dt",
        42923);
        this.termIndexList[142]=
        new TermIndexList(
        "du",
        42929);
        this.termIndexList[143]=
        new TermIndexList(
        "dv",
        43325);
        this.termIndexList[144]=
        new TermIndexList(
        "dw",
        43337);
        this.termIndexList[145]=
        new TermIndexList(
        "dy",
        43367);
        this.termIndexList[146]=
        new TermIndexList(
        "dz",
        43501);
        this.termIndexList[147]=
        new TermIndexList(
        "e",
        43504);
        this.termIndexList[148]=
        new TermIndexList(
        "e ",
        43505);
        this.termIndexList[149]=
        new TermIndexList(
        "e=",
        43509);
        this.termIndexList[150]=
        new TermIndexList(
        "ea",
        43510);
        this.termIndexList[151]=
        new TermIndexList(
        "eb",
        43812);
        this.termIndexList[152]=
        new TermIndexList(
        "ec",
        43842);
        this.termIndexList[153]=
        new TermIndexList(
        "ed",
        44083);
        this.termIndexList[154]=
        new TermIndexList(
        "ee",
        44270);
        this.termIndexList[155]=
        new TermIndexList(
        "ef",
        44291);
        this.termIndexList[156]=
        new TermIndexList(
        "eg",
        44407);
        this.termIndexList[157]=
        new TermIndexList(
        "eh",
        44490);
        this.termIndexList[158]=
        new TermIndexList(
        "ei",
        44495);
        this.termIndexList[159]=
        new TermIndexList(
        "ej",
        44558);
        this.termIndexList[160]=
        new TermIndexList(
        "ek",
        44577);
        this.termIndexList[161]=
        new TermIndexList(
        "el",
        44584);
        this.termIndexList[162]=
        new TermIndexList(
        "em",
        45189);
        this.termIndexList[163]=
        new TermIndexList(
        "en",
        45691);
        this.termIndexList[164]=
        new TermIndexList(
        "eo",
        46795);
        this.termIndexList[165]=
        new TermIndexList(
        "ep",
        46809);
        this.termIndexList[166]=
        new TermIndexList(
        "eq",
        46999);
        this.termIndexList[167]=
        new TermIndexList(
        "er",
        47119);
        this.termIndexList[168]=
        new TermIndexList(
        "es",
        47338);
        this.termIndexList[169]=
        new TermIndexList(
        "et",
        47615);
        this.termIndexList[170]=
        new TermIndexList(
        "eu",
        47749);
        this.termIndexList[171]=
        new TermIndexList(
        "ev",
        47889);
        this.termIndexList[172]=
        new TermIndexList(
        "ew",
        48209);
        this.termIndexList[173]=
        new TermIndexList(
        "ex",
        48214);
        this.termIndexList[174]=
        new TermIndexList(
        "ey",
        49546);
        this.termIndexList[175]=
        new TermIndexList(
        "ez",
        49614);
        this.termIndexList[176]=
        new TermIndexList(
        "f",
        49620);
        this.termIndexList[177]=
        new TermIndexList(
        "f ",
        49621);
        this.termIndexList[178]=
        new TermIndexList(
        "fa",
        49622);
        this.termIndexList[179]=
        new TermIndexList(
        "fb",
        50624);
        this.termIndexList[180]=
        new TermIndexList(
        "fc",
        50626);
        this.termIndexList[181]=
        new TermIndexList(
        "fd",
        50634);
        this.termIndexList[182]=
        new TermIndexList(
        "fe",
        50638);
        this.termIndexList[183]=
        new TermIndexList(
        "ff",
        51342);
        this.termIndexList[184]=
        new TermIndexList(
        "fh",
        51344);
        this.termIndexList[185]=
        new TermIndexList(
        "fi",
        51347);
        this.termIndexList[186]=
        new TermIndexList(
        "fj",
        52606);
        this.termIndexList[187]=
        new TermIndexList(
        "fl",
        52607);
        this.termIndexList[188]=
        new TermIndexList(
        "fm",
        53560);
        this.termIndexList[189]=
        new TermIndexList(
        "fn",
        53562);
        this.termIndexList[190]=
        new TermIndexList(
        "fo",
        53566);
        this.termIndexList[191]=
        new TermIndexList(
        "fp",
        54945);
        this.termIndexList[192]=
        new TermIndexList(
        "fr",
        54949);
        this.termIndexList[193]=
        new TermIndexList(
        "fs",
        55933);
        this.termIndexList[194]=
        new TermIndexList(
        "ft",
        55936);
        this.termIndexList[195]=
        new TermIndexList(
        "fu",
        55940);
        this.termIndexList[196]=
        new TermIndexList(
        "fv",
        56427);
        this.termIndexList[197]=
        new TermIndexList(
        "fw",
        56428);
        this.termIndexList[198]=
        new TermIndexList(
        "fx",
        56430);
        this.termIndexList[199]=
        new TermIndexList(
        "fy",
        56431);
        this.termIndexList[200]=
        new TermIndexList(
        "g",
        56434);
        this.termIndexList[201]=
        new TermIndexList(
        "g ",
        56435);
        this.termIndexList[202]=
        new TermIndexList(
        "g8",
        56438);
        this.termIndexList[203]=
        new TermIndexList(
        "ga",
        56439);
        this.termIndexList[204]=
        new TermIndexList(
        "gb",
        57328);
        this.termIndexList[205]=
        new TermIndexList(
        "gc",
        57331);
        this.termIndexList[206]=
        new TermIndexList(
        "gd",
        57334);
        this.termIndexList[207]=
        new TermIndexList(
        "ge",
        57342);
        this.termIndexList[208]=
        new TermIndexList(
        "gf",
        58202);
        this.termIndexList[209]=
        new TermIndexList(
        "gh",
        58204);
        this.termIndexList[210]=
        new TermIndexList(
        "gi",
        58253);
        this.termIndexList[211]=
        new TermIndexList(
        "gj",
        58667);
        this.termIndexList[212]=
        new TermIndexList(
        "gk",
        58668);
        this.termIndexList[213]=
        new TermIndexList(
        "gl",
        58669);
        this.termIndexList[214]=
        new TermIndexList(
        "gm",
        59157);
        this.termIndexList[215]=
        new TermIndexList(
        "gn",
        59165);
        this.termIndexList[216]=
        new TermIndexList(
        "go",
        59200);
        this.termIndexList[217]=
        new TermIndexList(
        "gp",
        60136);
        this.termIndexList[218]=
        new TermIndexList(
        "gq",
        60140);
        this.termIndexList[219]=
        new TermIndexList(
        "gr",
        60141);
        this.termIndexList[220]=
        new TermIndexList(
        "gs",
        61335);
        this.termIndexList[221]=
        new TermIndexList(
        "gt",
        61342);
        this.termIndexList[222]=
        new TermIndexList(
        "gu",
        61347);
        this.termIndexList[223]=
        new TermIndexList(
        "gw",
        61763);
        this.termIndexList[224]=
        new TermIndexList(
        "gy",
        61769);
        this.termIndexList[225]=
        new TermIndexList(
        "h",
        61833);
        this.termIndexList[226]=
        new TermIndexList(
        "h ",
        61834);
        this.termIndexList[227]=
        new TermIndexList(
        "h&",
        61836);
        this.termIndexList[228]=
        new TermIndexList(
        "ha",
        61837);
        this.termIndexList[229]=
        new TermIndexList(
        "hb",
        63624);
        this.termIndexList[230]=
        new TermIndexList(
        "hc",
        63625);
        this.termIndexList[231]=
        new TermIndexList(
        "hd",
        63628);
        this.termIndexList[232]=
        new TermIndexList(
        "he",
        63635);
        this.termIndexList[233]=
        new TermIndexList(
        "hf",
        65034);
        this.termIndexList[234]=
        new TermIndexList(
        "hg",
        65036);
        this.termIndexList[235]=
        new TermIndexList(
        "hi",
        65039);
        this.termIndexList[236]=
        new TermIndexList(
        "hl",
        65787);
        this.termIndexList[237]=
        new TermIndexList(
        "hm",
        65789);
        this.termIndexList[238]=
        new TermIndexList(
        "hn",
        65792);
        this.termIndexList[239]=
        new TermIndexList(
        "ho",
        65793);
        this.termIndexList[240]=
        new TermIndexList(
        "hp",
        67003);
        this.termIndexList[241]=
        new TermIndexList(
        "hq",
        67005);
        this.termIndexList[242]=
        new TermIndexList(
        "hr",
        67006);
        this.termIndexList[243]=
        new TermIndexList(
        "hs",
        67013);
        this.termIndexList[244]=
        new TermIndexList(
        "ht",
        67016);
        this.termIndexList[245]=
        new TermIndexList(
        "hu",
        67023);
        this.termIndexList[246]=
        new TermIndexList(
        "hv",
        67417);
        this.termIndexList[247]=
        new TermIndexList(
        "hw",
        67419);
        this.termIndexList[248]=
        new TermIndexList(
        "hy",
        67420);
        this.termIndexList[249]=
        new TermIndexList(
        "hz",
        67976);
        this.termIndexList[250]=
        new TermIndexList(
        "i",
        67977);
        this.termIndexList[251]=
        new TermIndexList(
        "i ",
        67978);
        this.termIndexList[252]=
        new TermIndexList(
        "i/",
        68105);
        this.termIndexList[253]=
        new TermIndexList(
        "ia",
        68107);
        this.termIndexList[254]=
        new TermIndexList(
        "ib",
        68129);
        this.termIndexList[255]=
        new TermIndexList(
        "ic",
        68154);
        this.termIndexList[256]=
        new TermIndexList(
        "id",
        68278);
        this.termIndexList[257]=
        new TermIndexList(
        "ie",
        68448);
        this.termIndexList[258]=
        new TermIndexList(
        "if",
        68453);
        this.termIndexList[259]=
        new TermIndexList(
        "ig",
        68491);
        this.termIndexList[260]=
        new TermIndexList(
        "ih",
        68538);
        this.termIndexList[261]=
        new TermIndexList(
        "ii",
        68539);
        this.termIndexList[262]=
        new TermIndexList(
        "ik",
        68543);
        this.termIndexList[263]=
        new TermIndexList(
        "il",
        68547);
        this.termIndexList[264]=
        new TermIndexList(
        "im",
        68716);
        this.termIndexList[265]=
        new TermIndexList(
        "in",
        69521);
        this.termIndexList[266]=
        new TermIndexList(
        "io",
        73753);
        this.termIndexList[267]=
        new TermIndexList(
        "ip",
        73798);
        this.termIndexList[268]=
        new TermIndexList(
        "iq",
        73817);
        this.termIndexList[269]=
        new TermIndexList(
        "ir",
        73819);
        this.termIndexList[270]=
        new TermIndexList(
        "is",
        74082);
        this.termIndexList[271]=
        new TermIndexList(
        "it",
        74354);
        this.termIndexList[272]=
        new TermIndexList(
        "iu",
        74661);
        this.termIndexList[273]=
        new TermIndexList(
        "iv",
        74663);
        this.termIndexList[274]=
        new TermIndexList(
        "iw",
        74686);
        this.termIndexList[275]=
        new TermIndexList(
        "ix",
        74691);
        this.termIndexList[276]=
        new TermIndexList(
        "iy",
        74695);
        this.termIndexList[277]=
        new TermIndexList(
        "iz",
        74699);
        this.termIndexList[278]=
        new TermIndexList(
        "j",
        74704);
        this.termIndexList[279]=
        new TermIndexList(
        "j ",
        74705);
        this.termIndexList[280]=
        new TermIndexList(
        "j/",
        74709);
        this.termIndexList[281]=
        new TermIndexList(
        "ja",
        74711);
        this.termIndexList[282]=
        new TermIndexList(
        "jc",
        75077);
        this.termIndexList[283]=
        new TermIndexList(
        "jd",
        75079);
        this.termIndexList[284]=
        new TermIndexList(
        "je",
        75081);
        this.termIndexList[285]=
        new TermIndexList(
        "jf",
        75326);
        this.termIndexList[286]=
        new TermIndexList(
        "jh",
        75328);
        this.termIndexList[287]=
        new TermIndexList(
        "ji",
        75329);
        this.termIndexList[288]=
        new TermIndexList(
        "jk",
        75426);
        this.termIndexList[289]=
        new TermIndexList(
        "jl",
        75427);
        this.termIndexList[290]=
        new TermIndexList(
        "jm",
        75428);
        this.termIndexList[291]=
        new TermIndexList(
        "jn",
        75430);
        this.termIndexList[292]=
        new TermIndexList(
        "jo",
        75432);
        this.termIndexList[293]=
        new TermIndexList(
        "jp",
        75887);
        this.termIndexList[294]=
        new TermIndexList(
        "jr",
        75893);
        this.termIndexList[295]=
        new TermIndexList(
        "js",
        75895);
        this.termIndexList[296]=
        new TermIndexList(
        "jt",
        75897);
        this.termIndexList[297]=
        new TermIndexList(
        "ju",
        75898);
        this.termIndexList[298]=
        new TermIndexList(
        "jv",
        76313);
        this.termIndexList[299]=
        new TermIndexList(
        "jy",
        76314);
        this.termIndexList[300]=
        new TermIndexList(
        "k",
        76315);
        this.termIndexList[301]=
        new TermIndexList(
        "k ",
        76316);
        this.termIndexList[302]=
        new TermIndexList(
        "k1",
        76318);
        this.termIndexList[303]=
        new TermIndexList(
        "ka",
        76319);
        this.termIndexList[304]=
        new TermIndexList(
        "kb",
        76563);
        this.termIndexList[305]=
        new TermIndexList(
        "kc",
        76565);
        this.termIndexList[306]=
        new TermIndexList(
        "kd",
        76567);
        this.termIndexList[307]=
        new TermIndexList(
        "ke",
        76568);
        this.termIndexList[308]=
        new TermIndexList(
        "kf",
        76997);
        this.termIndexList[309]=
        new TermIndexList(
        "kg",
        76999);
        this.termIndexList[310]=
        new TermIndexList(
        "kh",
        77002);
        this.termIndexList[311]=
        new TermIndexList(
        "ki",
        77025);
        this.termIndexList[312]=
        new TermIndexList(
        "kj",
        77460);
        this.termIndexList[313]=
        new TermIndexList(
        "kk",
        77461);
        this.termIndexList[314]=
        new TermIndexList(
        "kl",
        77462);
        this.termIndexList[315]=
        new TermIndexList(
        "km",
        77503);
        this.termIndexList[316]=
        new TermIndexList(
        "kn",
        77506);
        this.termIndexList[317]=
        new TermIndexList(
        "ko",
        77773);
        this.termIndexList[318]=
        new TermIndexList(
        "kp",
        77879);
        this.termIndexList[319]=
        new TermIndexList(
        "kr",
        77880);
        this.termIndexList[320]=
        new TermIndexList(
        "ks",
        77921);
        this.termIndexList[321]=
        new TermIndexList(
        "ku",
        77923);
        this.termIndexList[322]=
        new TermIndexList(
        "kv",
        77964);
        this.termIndexList[323]=
        new TermIndexList(
        "kw",
        77971);
        this.termIndexList[324]=
        new TermIndexList(
        "ky",
        77981);
        this.termIndexList[325]=
        new TermIndexList(
        "l",
        77998);
        this.termIndexList[326]=
        new TermIndexList(
        "l ",
        77999);
        this.termIndexList[327]=
        new TermIndexList(
        "la",
        78000);
        this.termIndexList[328]=
        new TermIndexList(
        "lb",
        79395);
        this.termIndexList[329]=
        new TermIndexList(
        "lc",
        79399);
        this.termIndexList[330]=
        new TermIndexList(
        "ld",
        79401);
        this.termIndexList[331]=
        new TermIndexList(
        "le",
        79403);
        this.termIndexList[332]=
        new TermIndexList(
        "lg",
        80430);
        this.termIndexList[333]=
        new TermIndexList(
        "lh",
        80431);
        this.termIndexList[334]=
        new TermIndexList(
        "li",
        80432);
        this.termIndexList[335]=
        new TermIndexList(
        "lj",
        81759);
        this.termIndexList[336]=
        new TermIndexList(
        "ll",
        81760);
        this.termIndexList[337]=
        new TermIndexList(
        "lm",
        81767);
        this.termIndexList[338]=
        new TermIndexList(
        "ln",
        81768);
        this.termIndexList[339]=
        new TermIndexList(
        "lo",
        81769);
        this.termIndexList[340]=
        new TermIndexList(
        "lp",
        82867);
        this.termIndexList[341]=
        new TermIndexList(
        "ls",
        82872);
        this.termIndexList[342]=
        new TermIndexList(
        "lt",
        82876);
        this.termIndexList[343]=
        new TermIndexList(
        "lu",
        82884);
        this.termIndexList[344]=
        new TermIndexList(
        "lw",
        83242);
        this.termIndexList[345]=
        new TermIndexList(
        "ly",
        83243);
        this.termIndexList[346]=
        new TermIndexList(
        "lz",
        83334);
        this.termIndexList[347]=
        new TermIndexList(
        "m",
        83338);
        this.termIndexList[348]=
        new TermIndexList(
        "ma",
        83339);
        this.termIndexList[349]=
        new TermIndexList(
        "mb",
        86146);
        this.termIndexList[350]=
        new TermIndexList(
        "mc",
        86155);
        this.termIndexList[351]=
        new TermIndexList(
        "md",
        86199);
        this.termIndexList[352]=
        new TermIndexList(
        "me",
        86202);
        this.termIndexList[353]=
        new TermIndexList(
        "mf",
        87658);
        this.termIndexList[354]=
        new TermIndexList(
        "mg",
        87662);
        this.termIndexList[355]=
        new TermIndexList(
        "mh",
        87667);
        this.termIndexList[356]=
        new TermIndexList(
        "mi",
        87668);
        this.termIndexList[357]=
        new TermIndexList(
        "mk",
        89371);
        this.termIndexList[358]=
        new TermIndexList(
        "ml",
        89375);
        this.termIndexList[359]=
        new TermIndexList(
        "mm",
        89386);
        this.termIndexList[360]=
        new TermIndexList(
        "mn",
        89393);
        this.termIndexList[361]=
        new TermIndexList(
        "mo",
        89405);
        this.termIndexList[362]=
        new TermIndexList(
        "mp",
        91069);
        this.termIndexList[363]=
        new TermIndexList(
        "mr",
        91086);
        this.termIndexList[364]=
        new TermIndexList(
        "ms",
        91100);
        this.termIndexList[365]=
        new TermIndexList(
        "mt",
        91117);
        this.termIndexList[366]=
        new TermIndexList(
        "mu",
        91125);
        this.termIndexList[367]=
        new TermIndexList(
        "mv",
        91826);
        this.termIndexList[368]=
        new TermIndexList(
        "mw",
        91828);
        this.termIndexList[369]=
        new TermIndexList(
        "mx",
        91829);
        this.termIndexList[370]=
        new TermIndexList(
        "my",
        91830);
        this.termIndexList[371]=
        new TermIndexList(
        "n",
        92032);
        this.termIndexList[372]=
        new TermIndexList(
        "n ",
        92033);
        this.termIndexList[373]=
        new TermIndexList(
        "n/",
        92034);
        this.termIndexList[374]=
        new TermIndexList(
        "na",
        92035);
        this.termIndexList[375]=
        new TermIndexList(
        "nb",
        92716);
        this.termIndexList[376]=
        new TermIndexList(
        "nc",
        92720);
        this.termIndexList[377]=
        new TermIndexList(
        "nd",
        92723);
        this.termIndexList[378]=
        new TermIndexList(
        "ne",
        92728);
        this.termIndexList[379]=
        new TermIndexList(
        "nf",
        93651);
        this.termIndexList[380]=
        new TermIndexList(
        "ng",
        93656);
        this.termIndexList[381]=
        new TermIndexList(
        "nh",
        93657);
        this.termIndexList[382]=
        new TermIndexList(
        "ni",
        93659);
        this.termIndexList[383]=
        new TermIndexList(
        "nj",
        94039);
        this.termIndexList[384]=
        new TermIndexList(
        "nk",
        94040);
        this.termIndexList[385]=
        new TermIndexList(
        "nl",
        94041);
        this.termIndexList[386]=
        new TermIndexList(
        "nm",
        94044);
        this.termIndexList[387]=
        new TermIndexList(
        "nn",
        94046);
        this.termIndexList[388]=
        new TermIndexList(
        "no",
        94050);
        this.termIndexList[389]=
        new TermIndexList(
        "np",
        95577);
        this.termIndexList[390]=
        new TermIndexList(
        "nr",
        95581);
        this.termIndexList[391]=
        new TermIndexList(
        "ns",
        95584);
        this.termIndexList[392]=
        new TermIndexList(
        "nt",
        95588);
        this.termIndexList[393]=
        new TermIndexList(
        "nu",
        95597);
        this.termIndexList[394]=
        new TermIndexList(
        "nv",
        95903);
        this.termIndexList[395]=
        new TermIndexList(
        "nw",
        95905);
        this.termIndexList[396]=
        new TermIndexList(
        "ny",
        95908);
        this.termIndexList[397]=
        new TermIndexList(
        "o",
        95942);
        this.termIndexList[398]=
        new TermIndexList(
        "o ",
        95943);
        this.termIndexList[399]=
        new TermIndexList(
        "oa",
        95945);
        this.termIndexList[400]=
        new TermIndexList(
        "ob",
        95973);
        this.termIndexList[401]=
        new TermIndexList(
        "oc",
        96334);
        this.termIndexList[402]=
        new TermIndexList(
        "od",
        96470);
        this.termIndexList[403]=
        new TermIndexList(
        "oe",
        96552);
        this.termIndexList[404]=
        new TermIndexList(
        "of",
        96576);
        this.termIndexList[405]=
        new TermIndexList(
        "og",
        96845);
        this.termIndexList[406]=
        new TermIndexList(
        "oh",
        96853);
        this.termIndexList[407]=
        new TermIndexList(
        "oi",
        96870);
        this.termIndexList[408]=
        new TermIndexList(
        "oj",
        96928);
        this.termIndexList[409]=
        new TermIndexList(
        "ok",
        96929);
        this.termIndexList[410]=
        new TermIndexList(
        "ol",
        96949);
        this.termIndexList[411]=
        new TermIndexList(
        "om",
        97105);
        this.termIndexList[412]=
        new TermIndexList(
        "on",
        97181);
        this.termIndexList[413]=
        new TermIndexList(
        "oo",
        97639);
        this.termIndexList[414]=
        new TermIndexList(
        "op",
        97683);
        this.termIndexList[415]=
        new TermIndexList(
        "or",
        98076);
        this.termIndexList[416]=
        new TermIndexList(
        "os",
        98524);
        this.termIndexList[417]=
        new TermIndexList(
        "ot",
        98684);
        this.termIndexList[418]=
        new TermIndexList(
        "ou",
        98743);
        this.termIndexList[419]=
        new TermIndexList(
        "ov",
        99259);
        this.termIndexList[420]=
        new TermIndexList(
        "ow",
        100101);
        this.termIndexList[421]=
        new TermIndexList(
        "ox",
        100134);
        this.termIndexList[422]=
        new TermIndexList(
        "oy",
        100222);
        this.termIndexList[423]=
        new TermIndexList(
        "oz",
        100235);
        this.termIndexList[424]=
        new TermIndexList(
        "p",
        100254);
        this.termIndexList[425]=
        new TermIndexList(
        "p ",
        100255);
        this.termIndexList[426]=
        new TermIndexList(
        "p&",
        100257);
        this.termIndexList[427]=
        new TermIndexList(
        "p/",
        100258);
        this.termIndexList[428]=
        new TermIndexList(
        "p2",
        100259);
        this.termIndexList[429]=
        new TermIndexList(
        "p4",
        100260);
        this.termIndexList[430]=
        new TermIndexList(
        "pa",
        100261);
        this.termIndexList[431]=
        new TermIndexList(
        "pb",
        102147);
        this.termIndexList[432]=
        new TermIndexList(
        "pc",
        102148);
        this.termIndexList[433]=
        new TermIndexList(
        "pd",
        102170);
        this.termIndexList[434]=
        new TermIndexList(
        "pe",
        102175);
        this.termIndexList[435]=
        new TermIndexList(
        "pf",
        103598);
        this.termIndexList[436]=
        new TermIndexList(
        "pg",
        103602);
        this.termIndexList[437]=
        new TermIndexList(
        "ph",
        103608);
        this.termIndexList[438]=
        new TermIndexList(
        "pi",
        104315);
        this.termIndexList[439]=
        new TermIndexList(
        "pj",
        105064);
        this.termIndexList[440]=
        new TermIndexList(
        "pk",
        105065);
        this.termIndexList[441]=
        new TermIndexList(
        "pl",
        105068);
        this.termIndexList[442]=
        new TermIndexList(
        "pm",
        105856);
        this.termIndexList[443]=
        new TermIndexList(
        "pn",
        105860);
        this.termIndexList[444]=
        new TermIndexList(
        "po",
        105897);
        this.termIndexList[445]=
        new TermIndexList(
        "pp",
        107292);
        this.termIndexList[446]=
        new TermIndexList(
        "pq",
        107298);
        this.termIndexList[447]=
        new TermIndexList(
        "pr",
        107299);
        this.termIndexList[448]=
        new TermIndexList(
        "ps",
        110183);
        this.termIndexList[449]=
        new TermIndexList(
        "pt",
        110402);
        this.termIndexList[450]=
        new TermIndexList(
        "pu",
        110421);
        this.termIndexList[451]=
        new TermIndexList(
        "pv",
        111360);
        this.termIndexList[452]=
        new TermIndexList(
        "pw",
        111363);
        this.termIndexList[453]=
        new TermIndexList(
        "px",
        111365);
        this.termIndexList[454]=
        new TermIndexList(
        "py",
        111366);
        this.termIndexList[455]=
        new TermIndexList(
        "q",
        111453);
        this.termIndexList[456]=
        new TermIndexList(
        "q ",
        111454);
        this.termIndexList[457]=
        new TermIndexList(
        "qa",
        111459);
        this.termIndexList[458]=
        new TermIndexList(
        "qd",
        111464);
        this.termIndexList[459]=
        new TermIndexList(
        "qe",
        111465);
        this.termIndexList[460]=
        new TermIndexList(
        "qi",
        111466);
        this.termIndexList[461]=
        new TermIndexList(
        "qo",
        111468);
        this.termIndexList[462]=
        new TermIndexList(
        "qt",
        111469);
        this.termIndexList[463]=
        new TermIndexList(
        "qu",
        111471);
        this.termIndexList[464]=
        new TermIndexList(
        "qv",
        112043);
        this.termIndexList[465]=
        new TermIndexList(
        "qw",
        112044);
        this.termIndexList[466]=
        new TermIndexList(
        "r",
        112046);
        this.termIndexList[467]=
        new TermIndexList(
        "r ",
        112047);
        this.termIndexList[468]=
        new TermIndexList(
        "r&",
        112050);
        this.termIndexList[469]=
        new TermIndexList(
        "ra",
        112051);
        this.termIndexList[470]=
        new TermIndexList(
        "rb",
        113126);
        this.termIndexList[471]=
        new TermIndexList(
        "rc",
        113128);
        this.termIndexList[472]=
        new TermIndexList(
        "rd",
        113130);
        this.termIndexList[473]=
        new TermIndexList(
        "re",
        113134);
        this.termIndexList[474]=
        new TermIndexList(
        "rf",
        117523);
        this.termIndexList[475]=
        new TermIndexList(
        "rg",
        117527);
        this.termIndexList[476]=
        new TermIndexList(
        "rh",
        117529);
        this.termIndexList[477]=
        new TermIndexList(
        "ri",
        117655);
        this.termIndexList[478]=
        new TermIndexList(
        "rm",
        118156);
        this.termIndexList[479]=
        new TermIndexList(
        "rn",
        118157);
        this.termIndexList[480]=
        new TermIndexList(
        "ro",
        118159);
        this.termIndexList[481]=
        new TermIndexList(
        "rp",
        118969);
        this.termIndexList[482]=
        new TermIndexList(
        "rr",
        118972);
        this.termIndexList[483]=
        new TermIndexList(
        "rs",
        118973);
        this.termIndexList[484]=
        new TermIndexList(
        "rt",
        118977);
        this.termIndexList[485]=
        new TermIndexList(
        "ru",
        118983);
        this.termIndexList[486]=
        new TermIndexList(
        "rv",
        119442);
        this.termIndexList[487]=
        new TermIndexList(
        "rw",
        119444);
        this.termIndexList[488]=
        new TermIndexList(
        "ry",
        119448);
        this.termIndexList[489]=
        new TermIndexList(
        "s",
        119456);
        this.termIndexList[490]=
        new TermIndexList(
        "s&",
        119457);
        this.termIndexList[491]=
        new TermIndexList(
        "s/",
        119458);
        this.termIndexList[492]=
        new TermIndexList(
        "sa",
        119460);
        this.termIndexList[493]=
        new TermIndexList(
        "sb",
        120854);
        this.termIndexList[494]=
        new TermIndexList(
        "sc",
        120856);
        this.termIndexList[495]=
        new TermIndexList(
        "sd",
        121978);
        this.termIndexList[496]=
        new TermIndexList(
        "se",
        121983);
        this.termIndexList[497]=
        new TermIndexList(
        "sf",
        124201);
        this.termIndexList[498]=
        new TermIndexList(
        "sg",
        124203);
        this.termIndexList[499]=
        new TermIndexList(
        "sh",
        124207);
        this.termIndexList[500]=
        new TermIndexList(
        "si",
        125635);
        this.termIndexList[501]=
        new TermIndexList(
        "sk",
        126638);
        this.termIndexList[502]=
        new TermIndexList(
        "sl",
        126915);
        this.termIndexList[503]=
        new TermIndexList(
        "sm",
        127486);
        this.termIndexList[504]=
        new TermIndexList(
        "sn",
        127856);
        this.termIndexList[505]=
        new TermIndexList(
        "so",
        128211);
        this.termIndexList[506]=
        new TermIndexList(
        "sp",
        129376);
        this.termIndexList[507]=
        new TermIndexList(
        "sq",
        130784);
        this.termIndexList[508]=
        new TermIndexList(
        "sr",
        130987);
        this.termIndexList[509]=
        new TermIndexList(
        "ss",
        130994);
        this.termIndexList[510]=
        new TermIndexList(
        "st",
        131000);
        this.termIndexList[511]=
        new TermIndexList(
        "su",
        133378);
        this.termIndexList[512]=
        new TermIndexList(
        "sv",
        135046);
        this.termIndexList[513]=
        new TermIndexList(
        "sw",
        135054);
        this.termIndexList[514]=
        new TermIndexList(
        "sy",
        135452);
        this.termIndexList[515]=
        new TermIndexList(
        "sz",
        135792);
        this.termIndexList[516]=
        new TermIndexList(
        "t",
        135795);
        this.termIndexList[517]=
        new TermIndexList(
        "ta",
        135796);
        this.termIndexList[518]=
        new TermIndexList(
        "tb",
        136917);
        this.termIndexList[519]=
        new TermIndexList(
        "tc",
        136922);
        this.termIndexList[520]=
        new TermIndexList(
        "td",
        136931);
        this.termIndexList[521]=
        new TermIndexList(
        "te",
        136933);
        this.termIndexList[522]=
        new TermIndexList(
        "tf",
        137993);
        this.termIndexList[523]=
        new TermIndexList(
        "tg",
        137998);
        this.termIndexList[524]=
        new TermIndexList(
        "th",
        137999);
        this.termIndexList[525]=
        new TermIndexList(
        "ti",
        140017);
        this.termIndexList[526]=
        new TermIndexList(
        "tj",
        140550);
        this.termIndexList[527]=
        new TermIndexList(
        "tk",
        140551);
        this.termIndexList[528]=
        new TermIndexList(
        "tl",
        140552);
        this.termIndexList[529]=
        new TermIndexList(
        "tm",
        140554);
        this.termIndexList[530]=
        new TermIndexList(
        "tn",
        140559);
        this.termIndexList[531]=
        new TermIndexList(
        "to",
        140565);
        this.termIndexList[532]=
        new TermIndexList(
        "tp",
        141666);
        this.termIndexList[533]=
        new TermIndexList(
        "tr",
        141667);
        this.termIndexList[534]=
        new TermIndexList(
        "ts",
        143237);
        this.termIndexList[535]=
        new TermIndexList(
        "tt",
        143252);
        this.termIndexList[536]=
        new TermIndexList(
        "tu",
        143254);
        this.termIndexList[537]=
        new TermIndexList(
        "tv",
        143674);
        this.termIndexList[538]=
        new TermIndexList(
        "tw",
        143694);
        this.termIndexList[539]=
        new TermIndexList(
        "tx",
        143916);
        this.termIndexList[540]=
        new TermIndexList(
        "ty",
        143919);
        this.termIndexList[541]=
        new TermIndexList(
        "tz",
        144020);
        this.termIndexList[542]=
        new TermIndexList(
        "u",
        144026);
        this.termIndexList[543]=
        new TermIndexList(
        "u ",
        144027);
        this.termIndexList[544]=
        new TermIndexList(
        "ua",
        144030);
        this.termIndexList[545]=
        new TermIndexList(
        "ub",
        144034);
        this.termIndexList[546]=
        new TermIndexList(
        "uc",
        144044);
        this.termIndexList[547]=
        new TermIndexList(
        "ud",
        144045);
        this.termIndexList[548]=
        new TermIndexList(
        "uf",
        144049);
        this.termIndexList[549]=
        new TermIndexList(
        "ug",
        144050);
        this.termIndexList[550]=
        new TermIndexList(
        "uh",
        144060);
        this.termIndexList[551]=
        new TermIndexList(
        "ui",
        144062);
        this.termIndexList[552]=
        new TermIndexList(
        "uj",
        144065);
        this.termIndexList[553]=
        new TermIndexList(
        "uk",
        144067);
        this.termIndexList[554]=
        new TermIndexList(
        "ul",
        144078);
        this.termIndexList[555]=
        new TermIndexList(
        "um",
        144158);
        this.termIndexList[556]=
        new TermIndexList(
        "un",
        144210);
        this.termIndexList[557]=
        new TermIndexList(
        "up",
        147385);
        this.termIndexList[558]=
        new TermIndexList(
        "ur",
        147629);
        this.termIndexList[559]=
        new TermIndexList(
        "us",
        147775);
        this.termIndexList[560]=
        new TermIndexList(
        "ut",
        147892);
        this.termIndexList[561]=
        new TermIndexList(
        "uu",
        147954);
        this.termIndexList[562]=
        new TermIndexList(
        "uv",
        147956);
        this.termIndexList[563]=
        new TermIndexList(
        "ux",
        147968);
        this.termIndexList[564]=
        new TermIndexList(
        "uz",
        147974);
        this.termIndexList[565]=
        new TermIndexList(
        "v",
        147981);
        this.termIndexList[566]=
        new TermIndexList(
        "v ",
        147982);
        this.termIndexList[567]=
        new TermIndexList(
        "va",
        147984);
        this.termIndexList[568]=
        new TermIndexList(
        "vb",
        148447);
        this.termIndexList[569]=
        new TermIndexList(
        "vc",
        148451);
        this.termIndexList[570]=
        new TermIndexList(
        "vd",
        148454);
        this.termIndexList[571]=
        new TermIndexList(
        "ve",
        148456);
        this.termIndexList[572]=
        new TermIndexList(
        "vf",
        148996);
        this.termIndexList[573]=
        new TermIndexList(
        "vg",
        148997);
        this.termIndexList[574]=
        new TermIndexList(
        "vh",
        148999);
        this.termIndexList[575]=
        new TermIndexList(
        "vi",
        149000);
        this.termIndexList[576]=
        new TermIndexList(
        "vl",
        149641);
        this.termIndexList[577]=
        new TermIndexList(
        "vm",
        149650);
        this.termIndexList[578]=
        new TermIndexList(
        "vn",
        149653);
        this.termIndexList[579]=
        new TermIndexList(
        "vo",
        149654);
        this.termIndexList[580]=
        new TermIndexList(
        "vp",
        149942);
        this.termIndexList[581]=
        new TermIndexList(
        "vr",
        149945);
        this.termIndexList[582]=
        new TermIndexList(
        "vs",
        149948);
        this.termIndexList[583]=
        new TermIndexList(
        "vt",
        149949);
        this.termIndexList[584]=
        new TermIndexList(
        "vu",
        149951);
        this.termIndexList[585]=
        new TermIndexList(
        "vw",
        149993);
        this.termIndexList[586]=
        new TermIndexList(
        "vx",
        149995);
        this.termIndexList[587]=
        new TermIndexList(
        "vy",
        149997);
        this.termIndexList[588]=
        new TermIndexList(
        "w",
        150000);
        this.termIndexList[589]=
        new TermIndexList(
        "w ",
        150001);
        this.termIndexList[590]=
        new TermIndexList(
        "w/",
        150003);
        this.termIndexList[591]=
        new TermIndexList(
        "w3",
        150004);
        this.termIndexList[592]=
        new TermIndexList(
        "wa",
        150005);
        this.termIndexList[593]=
        new TermIndexList(
        "wb",
        151298);
        this.termIndexList[594]=
        new TermIndexList(
        "wc",
        151300);
        this.termIndexList[595]=
        new TermIndexList(
        "we",
        151302);
        this.termIndexList[596]=
        new TermIndexList(
        "wf",
        152006);
        this.termIndexList[597]=
        new TermIndexList(
        "wh",
        152008);
        this.termIndexList[598]=
        new TermIndexList(
        "wi",
        152625);
        this.termIndexList[599]=
        new TermIndexList(
        "wj",
        153585);
        this.termIndexList[600]=
        new TermIndexList(
        "wk",
        153587);
        this.termIndexList[601]=
        new TermIndexList(
        "wm",
        153593);
        this.termIndexList[602]=
        new TermIndexList(
        "wn",
        153597);
        this.termIndexList[603]=
        new TermIndexList(
        "wo",
        153599);
        this.termIndexList[604]=
        new TermIndexList(
        "wp",
        154203);
        this.termIndexList[605]=
        new TermIndexList(
        "wr",
        154206);
        this.termIndexList[606]=
        new TermIndexList(
        "ws",
        154430);
        this.termIndexList[607]=
        new TermIndexList(
        "wt",
        154431);
        this.termIndexList[608]=
        new TermIndexList(
        "wu",
        154436);
        this.termIndexList[609]=
        new TermIndexList(
        "ww",
        154445);
        this.termIndexList[610]=
        new TermIndexList(
        "wy",
        154453);
        this.termIndexList[611]=
        new TermIndexList(
        "x",
        154472);
        this.termIndexList[612]=
        new TermIndexList(
        "x ",
        154473);
        this.termIndexList[613]=
        new TermIndexList(
        "xa",
        154478);
        this.termIndexList[614]=
        new TermIndexList(
        "xe",
        154492);
        this.termIndexList[615]=
        new TermIndexList(
        "xg",
        154532);
        this.termIndexList[616]=
        new TermIndexList(
        "xh",
        154533);
        this.termIndexList[617]=
        new TermIndexList(
        "xi",
        154534);
        this.termIndexList[618]=
        new TermIndexList(
        "xl",
        154545);
        this.termIndexList[619]=
        new TermIndexList(
        "xm",
        154547);
        this.termIndexList[620]=
        new TermIndexList(
        "xn",
        154552);
        this.termIndexList[621]=
        new TermIndexList(
        "xo",
        154553);
        this.termIndexList[622]=
        new TermIndexList(
        "xp",
        154554);
        this.termIndexList[623]=
        new TermIndexList(
        "xr",
        154556);
        this.termIndexList[624]=
        new TermIndexList(
        "xt",
        154562);
        this.termIndexList[625]=
        new TermIndexList(
        "xv",
        154563);
        this.termIndexList[626]=
        new TermIndexList(
        "xx",
        154567);
        this.termIndexList[627]=
        new TermIndexList(
        "xy",
        154570);
        this.termIndexList[628]=
        new TermIndexList(
        "y",
        154580);
        this.termIndexList[629]=
        new TermIndexList(
        "y ",
        154581);
        this.termIndexList[630]=
        new TermIndexList(
        "y2",
        154583);
        this.termIndexList[631]=
        new TermIndexList(
        "ya",
        154584);
        this.termIndexList[632]=
        new TermIndexList(
        "yb",
        154737);
        this.termIndexList[633]=
        new TermIndexList(
        "yc",
        154738);
        this.termIndexList[634]=
        new TermIndexList(
        "yd",
        154739);
        this.termIndexList[635]=
        new TermIndexList(
        "ye",
        154741);
        this.termIndexList[636]=
        new TermIndexList(
        "yg",
        154908);
        this.termIndexList[637]=
        new TermIndexList(
        "yh",
        154909);
        this.termIndexList[638]=
        new TermIndexList(
        "yi",
        154910);
        this.termIndexList[639]=
        new TermIndexList(
        "yl",
        154960);
        this.termIndexList[640]=
        new TermIndexList(
        "ym",
        154961);
        this.termIndexList[641]=
        new TermIndexList(
        "yn",
        154966);
        this.termIndexList[642]=
        new TermIndexList(
        "yo",
        154967);
        this.termIndexList[643]=
        new TermIndexList(
        "yp",
        155189);
        this.termIndexList[644]=
        new TermIndexList(
        "yr",
        155191);
        this.termIndexList[645]=
        new TermIndexList(
        "yt",
        155193);
        this.termIndexList[646]=
        new TermIndexList(
        "yu",
        155196);
        this.termIndexList[647]=
        new TermIndexList(
        "yv",
        155223);
        this.termIndexList[648]=
        new TermIndexList(
        "yw",
        155226);
        this.termIndexList[649]=
        new TermIndexList(
        "z",
        155228);
        this.termIndexList[650]=
        new TermIndexList(
        "z ",
        155229);
        this.termIndexList[651]=
        new TermIndexList(
        "za",
        155231);
        this.termIndexList[652]=
        new TermIndexList(
        "zd",
        155275);
        this.termIndexList[653]=
        new TermIndexList(
        "ze",
        155276);
        this.termIndexList[654]=
        new TermIndexList(
        "zh",
        155352);
        this.termIndexList[655]=
        new TermIndexList(
        "zi",
        155355);
        this.termIndexList[656]=
        new TermIndexList(
        "zl",
        155448);
        this.termIndexList[657]=
        new TermIndexList(
        "zm",
        155449);
        this.termIndexList[658]=
        new TermIndexList(
        "zn",
        155452);
        this.termIndexList[659]=
        new TermIndexList(
        "zo",
        155453);
        this.termIndexList[660]=
        new TermIndexList(
        "zr",
        155559);
        this.termIndexList[661]=
        new TermIndexList(
        "zu",
        155560);
        this.termIndexList[662]=
        new TermIndexList(
        "zv",
        155575);
        this.termIndexList[663]=
        new TermIndexList(
        "zw",
        155578);
        this.termIndexList[664]=
        new TermIndexList(
        "zy",
        155584);
        this.termIndexList[665]=
        new TermIndexList(
        "a",
        155616);
        this.termIndexList[666]=
        new TermIndexList(
        "a ",
        155617);
        this.termIndexList[667]=
        new TermIndexList(
        "a/",
        155693);
        this.termIndexList[668]=
        new TermIndexList(
        "aa",
        155694);
        this.termIndexList[669]=
        new TermIndexList(
        "ab",
        155697);
        this.termIndexList[670]=
        new TermIndexList(
        "ac",
        156533);
        this.termIndexList[671]=
        new TermIndexList(
        "ad",
        157456);
        this.termIndexList[672]=
        new TermIndexList(
        "ae",
        157864);
        this.termIndexList[673]=
        new TermIndexList(
        "af",
        157914);
        this.termIndexList[674]=
        new TermIndexList(
        "ag",
        158218);
        this.termIndexList[675]=
        new TermIndexList(
        "ai",
        158566);
        this.termIndexList[676]=
        new TermIndexList(
        "aj",
        158595);
        this.termIndexList[677]=
        new TermIndexList(
        "al",
        158648);
        this.termIndexList[678]=
        new TermIndexList(
        "am",
        159519);
        this.termIndexList[679]=
        new TermIndexList(
        "an",
        159995);
        this.termIndexList[680]=
        new TermIndexList(
        "ao",
        160736);
        this.termIndexList[681]=
        new TermIndexList(
        "ap",
        160763);
        this.termIndexList[682]=
        new TermIndexList(
        "aq",
        161317);
        this.termIndexList[683]=
        new TermIndexList(
        "ar",
        161388);
        this.termIndexList[684]=
        new TermIndexList(
        "as",
        162116);
        this.termIndexList[685]=
        new TermIndexList(
        "at",
        162388);
        this.termIndexList[686]=
        new TermIndexList(
        "au",
        162703);
        this.termIndexList[687]=
        new TermIndexList(
        "av",
        162934);
        this.termIndexList[688]=
        new TermIndexList(
        "ax",
        163141);
        this.termIndexList[689]=
        new TermIndexList(
        "az",
        163149);
        this.termIndexList[690]=
        new TermIndexList(
        "b",
        163244);
        this.termIndexList[691]=
        new TermIndexList(
        "ba",
        163244);
        this.termIndexList[692]=
        new TermIndexList(
        "bb",
        164578);
        this.termIndexList[693]=
        new TermIndexList(
        "bc",
        164580);
        this.termIndexList[694]=
        new TermIndexList(
        "be",
        164581);
        this.termIndexList[695]=
        new TermIndexList(
        "bi",
        165077);
        this.termIndexList[696]=
        new TermIndexList(
        "bl",
        165486);
        this.termIndexList[697]=
        new TermIndexList(
        "bn",
        165536);
        this.termIndexList[698]=
        new TermIndexList(
        "bo",
        165538);
        this.termIndexList[699]=
        new TermIndexList(
        "br",
        165988);
        this.termIndexList[700]=
        new TermIndexList(
        "bt",
        166216);
        this.termIndexList[701]=
        new TermIndexList(
        "bu",
        166217);
        this.termIndexList[702]=
        new TermIndexList(
        "bv",
        166312);
        this.termIndexList[703]=
        new TermIndexList(
        "by",
        166313);
        this.termIndexList[704]=
        new TermIndexList(
        "c",
        166314);
        this.termIndexList[705]=
        new TermIndexList(
        "ca",
        166314);
        this.termIndexList[706]=
        new TermIndexList(
        "cb",
        168257);
        this.termIndexList[707]=
        new TermIndexList(
        "cc",
        168260);
        this.termIndexList[708]=
        new TermIndexList(
        "cd",
        168261);
        this.termIndexList[709]=
        new TermIndexList(
        "ce",
        168265);
        this.termIndexList[710]=
        new TermIndexList(
        "cf",
        168536);
        this.termIndexList[711]=
        new TermIndexList(
        "cg",
        168537);
        this.termIndexList[712]=
        new TermIndexList(
        "ch",
        168539);
        this.termIndexList[713]=
        new TermIndexList(
        "ci",
        168878);
        this.termIndexList[714]=
        new TermIndexList(
        "cl",
        169215);
        this.termIndexList[715]=
        new TermIndexList(
        "cm",
        169365);
        this.termIndexList[716]=
        new TermIndexList(
        "cn",
        169368);
        this.termIndexList[717]=
        new TermIndexList(
        "co",
        169377);
        this.termIndexList[718]=
        new TermIndexList(
        "cp",
        171590);
        this.termIndexList[719]=
        new TermIndexList(
        "cr",
        171593);
        this.termIndexList[720]=
        new TermIndexList(
        "cs",
        171874);
        this.termIndexList[721]=
        new TermIndexList(
        "ct",
        171875);
        this.termIndexList[722]=
        new TermIndexList(
        "cu",
        171876);
        this.termIndexList[723]=
        new TermIndexList(
        "cv",
        172098);
        this.termIndexList[724]=
        new TermIndexList(
        "cz",
        172100);
        this.termIndexList[725]=
        new TermIndexList(
        "d",
        172103);
        this.termIndexList[726]=
        new TermIndexList(
        "da",
        172103);
        this.termIndexList[727]=
        new TermIndexList(
        "de",
        172273);
        this.termIndexList[728]=
        new TermIndexList(
        "df",
        174791);
        this.termIndexList[729]=
        new TermIndexList(
        "di",
        174792);
        this.termIndexList[730]=
        new TermIndexList(
        "dn",
        175461);
        this.termIndexList[731]=
        new TermIndexList(
        "do",
        175463);
        this.termIndexList[732]=
        new TermIndexList(
        "dp",
        175663);
        this.termIndexList[733]=
        new TermIndexList(
        "dr",
        175667);
        this.termIndexList[734]=
        new TermIndexList(
        "du",
        175713);
        this.termIndexList[735]=
        new TermIndexList(
        "e",
        175781);
        this.termIndexList[736]=
        new TermIndexList(
        "e ",
        175782);
        this.termIndexList[737]=
        new TermIndexList(
        "ea",
        175792);
        this.termIndexList[738]=
        new TermIndexList(
        "eb",
        175795);
        this.termIndexList[739]=
        new TermIndexList(
        "ec",
        175804);
        this.termIndexList[740]=
        new TermIndexList(
        "ed",
        175851);
        this.termIndexList[741]=
        new TermIndexList(
        "ef",
        175908);
        this.termIndexList[742]=
        new TermIndexList(
        "eg",
        175959);
        this.termIndexList[743]=
        new TermIndexList(
        "eh",
        175979);
        this.termIndexList[744]=
        new TermIndexList(
        "ei",
        175980);
        this.termIndexList[745]=
        new TermIndexList(
        "ej",
        175998);
        this.termIndexList[746]=
        new TermIndexList(
        "el",
        176003);
        this.termIndexList[747]=
        new TermIndexList(
        "em",
        176147);
        this.termIndexList[748]=
        new TermIndexList(
        "en",
        176837);
        this.termIndexList[749]=
        new TermIndexList(
        "eo",
        177718);
        this.termIndexList[750]=
        new TermIndexList(
        "ep",
        177721);
        this.termIndexList[751]=
        new TermIndexList(
        "eq",
        177772);
        this.termIndexList[752]=
        new TermIndexList(
        "er",
        177823);
        this.termIndexList[753]=
        new TermIndexList(
        "es",
        177908);
        this.termIndexList[754]=
        new TermIndexList(
        "et",
        179221);
        this.termIndexList[755]=
        new TermIndexList(
        "eu",
        179267);
        this.termIndexList[756]=
        new TermIndexList(
        "ev",
        179298);
        this.termIndexList[757]=
        new TermIndexList(
        "ex",
        179355);
        this.termIndexList[758]=
        new TermIndexList(
        "f",
        179829);
        this.termIndexList[759]=
        new TermIndexList(
        "fa",
        179830);
        this.termIndexList[760]=
        new TermIndexList(
        "fb",
        180399);
        this.termIndexList[761]=
        new TermIndexList(
        "fc",
        180400);
        this.termIndexList[762]=
        new TermIndexList(
        "fd",
        180401);
        this.termIndexList[763]=
        new TermIndexList(
        "fe",
        180402);
        this.termIndexList[764]=
        new TermIndexList(
        "fg",
        180692);
        this.termIndexList[765]=
        new TermIndexList(
        "fi",
        180693);
        this.termIndexList[766]=
        new TermIndexList(
        "fl",
        181043);
        this.termIndexList[767]=
        new TermIndexList(
        "fm",
        181219);
        this.termIndexList[768]=
        new TermIndexList(
        "fn",
        181221);
        this.termIndexList[769]=
        new TermIndexList(
        "fo",
        181223);
        this.termIndexList[770]=
        new TermIndexList(
        "fp",
        181603);
        this.termIndexList[771]=
        new TermIndexList(
        "fr",
        181604);
        this.termIndexList[772]=
        new TermIndexList(
        "fu",
        181839);
        this.termIndexList[773]=
        new TermIndexList(
        "g",
        182008);
        this.termIndexList[774]=
        new TermIndexList(
        "ga",
        182008);
        this.termIndexList[775]=
        new TermIndexList(
        "gb",
        182461);
        this.termIndexList[776]=
        new TermIndexList(
        "ge",
        182462);
        this.termIndexList[777]=
        new TermIndexList(
        "gi",
        182677);
        this.termIndexList[778]=
        new TermIndexList(
        "gl",
        182740);
        this.termIndexList[779]=
        new TermIndexList(
        "gn",
        182812);
        this.termIndexList[780]=
        new TermIndexList(
        "go",
        182820);
        this.termIndexList[781]=
        new TermIndexList(
        "gr",
        182932);
        this.termIndexList[782]=
        new TermIndexList(
        "gu",
        183171);
        this.termIndexList[783]=
        new TermIndexList(
        "h",
        183297);
        this.termIndexList[784]=
        new TermIndexList(
        "ha",
        183297);
        this.termIndexList[785]=
        new TermIndexList(
        "he",
        183381);
        this.termIndexList[786]=
        new TermIndexList(
        "hi",
        183531);
        this.termIndexList[787]=
        new TermIndexList(
        "ho",
        183725);
        this.termIndexList[788]=
        new TermIndexList(
        "hu",
        183876);
        this.termIndexList[789]=
        new TermIndexList(
        "i",
        183913);
        this.termIndexList[790]=
        new TermIndexList(
        "ia",
        183913);
        this.termIndexList[791]=
        new TermIndexList(
        "ib",
        183922);
        this.termIndexList[792]=
        new TermIndexList(
        "ic",
        183928);
        this.termIndexList[793]=
        new TermIndexList(
        "id",
        183951);
        this.termIndexList[794]=
        new TermIndexList(
        "ie",
        184005);
        this.termIndexList[795]=
        new TermIndexList(
        "ig",
        184009);
        this.termIndexList[796]=
        new TermIndexList(
        "il",
        184048);
        this.termIndexList[797]=
        new TermIndexList(
        "im",
        184122);
        this.termIndexList[798]=
        new TermIndexList(
        "in",
        184565);
        this.termIndexList[799]=
        new TermIndexList(
        "io",
        186147);
        this.termIndexList[800]=
        new TermIndexList(
        "ip",
        186159);
        this.termIndexList[801]=
        new TermIndexList(
        "ir",
        186163);
        this.termIndexList[802]=
        new TermIndexList(
        "is",
        186303);
        this.termIndexList[803]=
        new TermIndexList(
        "it",
        186354);
        this.termIndexList[804]=
        new TermIndexList(
        "iu",
        186369);
        this.termIndexList[805]=
        new TermIndexList(
        "j",
        186373);
        this.termIndexList[806]=
        new TermIndexList(
        "ja",
        186373);
        this.termIndexList[807]=
        new TermIndexList(
        "jb",
        186522);
        this.termIndexList[808]=
        new TermIndexList(
        "je",
        186523);
        this.termIndexList[809]=
        new TermIndexList(
        "ji",
        186562);
        this.termIndexList[810]=
        new TermIndexList(
        "jo",
        186577);
        this.termIndexList[811]=
        new TermIndexList(
        "jp",
        186651);
        this.termIndexList[812]=
        new TermIndexList(
        "jr",
        186652);
        this.termIndexList[813]=
        new TermIndexList(
        "ju",
        186653);
        this.termIndexList[814]=
        new TermIndexList(
        "k",
        186835);
        this.termIndexList[815]=
        new TermIndexList(
        "ka",
        186835);
        this.termIndexList[816]=
        new TermIndexList(
        "kg",
        186840);
        this.termIndexList[817]=
        new TermIndexList(
        "ki",
        186841);
        this.termIndexList[818]=
        new TermIndexList(
        "kr",
        186848);
        this.termIndexList[819]=
        new TermIndexList(
        "ku",
        186849);
        this.termIndexList[820]=
        new TermIndexList(
        "l",
        186851);
        this.termIndexList[821]=
        new TermIndexList(
        "la",
        186851);
        this.termIndexList[822]=
        new TermIndexList(
        "lb",
        187438);
        this.termIndexList[823]=
        new TermIndexList(
        "le",
        187440);
        this.termIndexList[824]=
        new TermIndexList(
        "lf",
        187773);
        this.termIndexList[825]=
        new TermIndexList(
        "lh",
        187774);
        this.termIndexList[826]=
        new TermIndexList(
        "li",
        187780);
        this.termIndexList[827]=
        new TermIndexList(
        "lo",
        188196);
        this.termIndexList[828]=
        new TermIndexList(
        "lp",
        188395);
        this.termIndexList[829]=
        new TermIndexList(
        "lt",
        188396);
        this.termIndexList[830]=
        new TermIndexList(
        "lu",
        188397);
        this.termIndexList[831]=
        new TermIndexList(
        "m",
        188613);
        this.termIndexList[832]=
        new TermIndexList(
        "ma",
        188614);
        this.termIndexList[833]=
        new TermIndexList(
        "mb",
        190025);
        this.termIndexList[834]=
        new TermIndexList(
        "mc",
        190027);
        this.termIndexList[835]=
        new TermIndexList(
        "me",
        190028);
        this.termIndexList[836]=
        new TermIndexList(
        "mi",
        190842);
        this.termIndexList[837]=
        new TermIndexList(
        "mn",
        191402);
        this.termIndexList[838]=
        new TermIndexList(
        "mo",
        191407);
        this.termIndexList[839]=
        new TermIndexList(
        "ms",
        192059);
        this.termIndexList[840]=
        new TermIndexList(
        "mu",
        192060);
        this.termIndexList[841]=
        new TermIndexList(
        "n",
        192358);
        this.termIndexList[842]=
        new TermIndexList(
        "na",
        192358);
        this.termIndexList[843]=
        new TermIndexList(
        "ne",
        192616);
        this.termIndexList[844]=
        new TermIndexList(
        "nh",
        192946);
        this.termIndexList[845]=
        new TermIndexList(
        "ni",
        192954);
        this.termIndexList[846]=
        new TermIndexList(
        "no",
        193088);
        this.termIndexList[847]=
        new TermIndexList(
        "nu",
        193351);
        this.termIndexList[848]=
        new TermIndexList(
        "o",
        193461);
        this.termIndexList[849]=
        new TermIndexList(
        "o ",
        193462);
        this.termIndexList[850]=
        new TermIndexList(
        "oa",
        193484);
        this.termIndexList[851]=
        new TermIndexList(
        "ob",
        193489);
        this.termIndexList[852]=
        new TermIndexList(
        "oc",
        193680);
        this.termIndexList[853]=
        new TermIndexList(
        "od",
        193783);
        this.termIndexList[854]=
        new TermIndexList(
        "oe",
        193826);
        this.termIndexList[855]=
        new TermIndexList(
        "of",
        193829);
        this.termIndexList[856]=
        new TermIndexList(
        "og",
        193895);
        this.termIndexList[857]=
        new TermIndexList(
        "oh",
        193899);
        this.termIndexList[858]=
        new TermIndexList(
        "oi",
        193902);
        this.termIndexList[859]=
        new TermIndexList(
        "oj",
        193917);
        this.termIndexList[860]=
        new TermIndexList(
        "ok",
        193919);
        this.termIndexList[861]=
        new TermIndexList(
        "ol",
        193921);
        this.termIndexList[862]=
        new TermIndexList(
        "om",
        194031);
        this.termIndexList[863]=
        new TermIndexList(
        "on",
        194061);
        this.termIndexList[864]=
        new TermIndexList(
        "oo",
        194142);
        this.termIndexList[865]=
        new TermIndexList(
        "op",
        194158);
        this.termIndexList[866]=
        new TermIndexList(
        "or",
        194280);
        this.termIndexList[867]=
        new TermIndexList(
        "os",
        194530);
        this.termIndexList[868]=
        new TermIndexList(
        "ot",
        194620);
        this.termIndexList[869]=
        new TermIndexList(
        "ou",
        194647);
        this.termIndexList[870]=
        new TermIndexList(
        "ov",
        194703);
        this.termIndexList[871]=
        new TermIndexList(
        "ox",
        194745);
        this.termIndexList[872]=
        new TermIndexList(
        "oz",
        194771);
        this.termIndexList[873]=
        new TermIndexList(
        "p",
        194776);
        this.termIndexList[874]=
        new TermIndexList(
        "pa",
        194776);
        this.termIndexList[875]=
        new TermIndexList(
        "pc",
        196107);
        this.termIndexList[876]=
        new TermIndexList(
        "pd",
        196110);
        this.termIndexList[877]=
        new TermIndexList(
        "pe",
        196111);
        this.termIndexList[878]=
        new TermIndexList(
        "ph",
        197203);
        this.termIndexList[879]=
        new TermIndexList(
        "pi",
        197205);
        this.termIndexList[880]=
        new TermIndexList(
        "pl",
        197533);
        this.termIndexList[881]=
        new TermIndexList(
        "pn",
        197691);
        this.termIndexList[882]=
        new TermIndexList(
        "po",
        197698);
        this.termIndexList[883]=
        new TermIndexList(
        "pr",
        198232);
        this.termIndexList[884]=
        new TermIndexList(
        "ps",
        199236);
        this.termIndexList[885]=
        new TermIndexList(
        "pt",
        199266);
        this.termIndexList[886]=
        new TermIndexList(
        "pu",
        199274);
        this.termIndexList[887]=
        new TermIndexList(
        "q",
        199430);
        this.termIndexList[888]=
        new TermIndexList(
        "qu",
        199430);
        this.termIndexList[889]=
        new TermIndexList(
        "r",
        199771);
        this.termIndexList[890]=
        new TermIndexList(
        "ra",
        199771);
        this.termIndexList[891]=
        new TermIndexList(
        "re",
        200198);
        this.termIndexList[892]=
        new TermIndexList(
        "ri",
        202155);
        this.termIndexList[893]=
        new TermIndexList(
        "ro",
        202272);
        this.termIndexList[894]=
        new TermIndexList(
        "ru",
        202472);
        this.termIndexList[895]=
        new TermIndexList(
        "s",
        202587);
        this.termIndexList[896]=
        new TermIndexList(
        "sa",
        202587);
        this.termIndexList[897]=
        new TermIndexList(
        "sb",
        203344);
        this.termIndexList[898]=
        new TermIndexList(
        "sc",
        203345);
        this.termIndexList[899]=
        new TermIndexList(
        "se",
        203347);
        this.termIndexList[900]=
        new TermIndexList(
        "sh",
        203958);
        this.termIndexList[901]=
        new TermIndexList(
        "si",
        203962);
        this.termIndexList[902]=
        new TermIndexList(
        "sk",
        204235);
        this.termIndexList[903]=
        new TermIndexList(
        "sl",
        204236);
        this.termIndexList[904]=
        new TermIndexList(
        "sm",
        204239);
        this.termIndexList[905]=
        new TermIndexList(
        "sn",
        204240);
        this.termIndexList[906]=
        new TermIndexList(
        "so",
        204241);
        this.termIndexList[907]=
        new TermIndexList(
        "sp",
        204693);
        this.termIndexList[908]=
        new TermIndexList(
        "st",
        204696);
        this.termIndexList[909]=
        new TermIndexList(
        "su",
        204698);
        this.termIndexList[910]=
        new TermIndexList(
        "t",
        205219);
        this.termIndexList[911]=
        new TermIndexList(
        "ta",
        205219);
        this.termIndexList[912]=
        new TermIndexList(
        "tc",
        205554);
        this.termIndexList[913]=
        new TermIndexList(
        "te",
        205555);
        this.termIndexList[914]=
        new TermIndexList(
        "ti",
        206014);
        this.termIndexList[915]=
        new TermIndexList(
        "tj",
        206201);
        this.termIndexList[916]=
        new TermIndexList(
        "tm",
        206202);
        this.termIndexList[917]=
        new TermIndexList(
        "to",
        206203);
        this.termIndexList[918]=
        new TermIndexList(
        "tr",
        206538);
        this.termIndexList[919]=
        new TermIndexList(
        "ts",
        207397);
        this.termIndexList[920]=
        new TermIndexList(
        "tu",
        207398);
        this.termIndexList[921]=
        new TermIndexList(
        "tw",
        207555);
        this.termIndexList[922]=
        new TermIndexList(
        "u",
        207556);
        this.termIndexList[923]=
        new TermIndexList(
        "ua",
        207556);
        this.termIndexList[924]=
        new TermIndexList(
        "ub",
        207557);
        this.termIndexList[925]=
        new TermIndexList(
        "uc",
        207567);
        this.termIndexList[926]=
        new TermIndexList(
        "ud",
        207571);
        this.termIndexList[927]=
        new TermIndexList(
        "ue",
        207574);
        this.termIndexList[928]=
        new TermIndexList(
        "uf",
        207576);
        this.termIndexList[929]=
        new TermIndexList(
        "ug",
        207579);
        this.termIndexList[930]=
        new TermIndexList(
        "ui",
        207580);
        this.termIndexList[931]=
        new TermIndexList(
        "ul",
        207587);
        this.termIndexList[932]=
        new TermIndexList(
        "um",
        207665);
        this.termIndexList[933]=
        new TermIndexList(
        "un",
        207694);
        this.termIndexList[934]=
        new TermIndexList(
        "up",
        207776);
        this.termIndexList[935]=
        new TermIndexList(
        "ur",
        207779);
        this.termIndexList[936]=
        new TermIndexList(
        "us",
        207854);
        this.termIndexList[937]=
        new TermIndexList(
        "ut",
        207882);
        this.termIndexList[938]=
        new TermIndexList(
        "uv",
        207902);
        this.termIndexList[939]=
        new TermIndexList(
        "ux",
        207905);
        this.termIndexList[940]=
        new TermIndexList(
        "v",
        207906);
        this.termIndexList[941]=
        new TermIndexList(
        "va",
        207906);
        this.termIndexList[942]=
        new TermIndexList(
        "ve",
        208181);
        this.termIndexList[943]=
        new TermIndexList(
        "vg",
        208558);
        this.termIndexList[944]=
        new TermIndexList(
        "vi",
        208559);
        this.termIndexList[945]=
        new TermIndexList(
        "vo",
        208961);
        this.termIndexList[946]=
        new TermIndexList(
        "vp",
        209077);
        this.termIndexList[947]=
        new TermIndexList(
        "vu",
        209078);
        this.termIndexList[948]=
        new TermIndexList(
        "w",
        209100);
        this.termIndexList[949]=
        new TermIndexList(
        "wa",
        209100);
        this.termIndexList[950]=
        new TermIndexList(
        "ww",
        209103);
        this.termIndexList[951]=
        new TermIndexList(
        "x",
        209104);
        this.termIndexList[952]=
        new TermIndexList(
        "xa",
        209105);
        this.termIndexList[953]=
        new TermIndexList(
        "xe",
        209120);
        this.termIndexList[954]=
        new TermIndexList(
        "xi",
        209147);
        this.termIndexList[955]=
        new TermIndexList(
        "xo",
        209186);
        this.termIndexList[956]=
        new TermIndexList(
        "xu",
        209189);
        this.termIndexList[957]=
        new TermIndexList(
        "y",
        209193);
        this.termIndexList[958]=
        new TermIndexList(
        "yu",
        209193);
        this.termIndexList[959]=
        new TermIndexList(
        "z",
        209194);
        this.termIndexList[960]=
        new TermIndexList(
        "za",
        209194);
        this.termIndexList[961]=
        new TermIndexList(
        "ze",
        209245);
        this.termIndexList[962]=
        new TermIndexList(
        "zi",
        209275);
        this.termIndexList[963]=
        new TermIndexList(
        "zo",
        209304);
        this.termIndexList[964]=
        new TermIndexList(
        "zu",
        209349);
        this.termIndexList[965]=
        new TermIndexList(
        "zy",
        209380);
        this.termIndexList[966]=
        new TermIndexList(
        "zz",
        209384);
        this.termIndexList[967]=
        new TermIndexList(
        "¥",
        209385);
        this.termIndexList[968]=
        new TermIndexList(
        "**",
        209386);
        final boolean from_google=
        SharedClass.from_google;
    }

    //Delete old database file on upgrade
    @Override public final void onUpgrade(final SQLiteDatabase db,
    final int intOldVersion,
    final int intNewVersion)
    {
        if(intNewVersion>
        intOldVersion)
        {
            String myPath=this.DB_PATH;
            if(myPath.trim().length()==0)
            {
                myPath="/data/data/"+this.myContext.getPackageName()+"/databases/";
            }
            final File oldFile=new File(myPath+"eng_por_DB.jpg");
            if(oldFile.exists())
            {
                oldFile.delete();
            }
        }
    }

    //Open database file
    @Override public final int open()
    {
        int result=-1;
        int status;
        try
        {
            final boolean dbExist=this.checkDataBase();
            status=-2;
            try
            {
                status=!dbExist?this.copyDataBase():0;
            }
            catch(Exception e)
            {
            }
        }
        catch(Exception e)
        {
            SharedClass.appendLog(e);
            status=-1;
        }
        try
        {
            this.myDataBase=
            this.getWritableDatabase();
            this.myDataBase.close();
            this.myDataBase=
            this.getReadableDatabase();
            result=status;
        }
        catch(Exception e2)
        {
            SharedClass.appendLog(
            e2);
        }
        final boolean from_google=
        SharedClass.from_google;
        return
        result;
    }

    //Reset percentage to 0
    @Override public final void resetAnalyzePercentage()
    {
        EngPorDBHelper.analyze_percentage=
        0.0f;
    }
    
    //Set percentage to -1 to stop the word analysis
    @Override public final void resetAnalyzePercentage2()
    {
        synchronized (EngPorDBHelper.class)
        {
            EngPorDBHelper.analyze_percentage=
            -1.0f;
        }
    }
    
    //Search for suggestions
    @Override public final SearchResults[] searchForSuggestions(
    final String keyword,
    final boolean nothing)
    {
        String searchKey=keyword.trim().toLowerCase().replaceAll(" +"," ").replaceAll(":","")+"%";
        String firstTwoChar;
        if(searchKey.length()>1&&!(""+searchKey.charAt(1)).equals("%")&&!(""+searchKey.charAt(1)).equals("_"))
        {
            firstTwoChar=searchKey.substring(0,2);
        }
        else if(searchKey.length()>0)
        {
            firstTwoChar=searchKey.substring(0,1);
        }
        else
        {
            firstTwoChar="";
        }
        int startEng=-1;
        int endEng=-1;
        for(int count=0;count<665;++count)
        {
            if(!firstTwoChar.equals(this.termIndexList[count].getIndexWord()))
            {
                continue;
            }
            startEng=this.termIndexList[count].getIndexListId();
            if(firstTwoChar.trim().length()==1)
            {
                for(int i=count+1;i<=665;++i)
                {
                    if(this.termIndexList[i].getIndexWord().length()==1)
                    {
                        endEng=this.termIndexList[i].getIndexListId();
                        break;
                    }
                }
            }
            else
            {
                endEng=this.termIndexList[count+1].getIndexListId();
            }
            break;
        }
        int startPor=-1;
        int endPor=-1;
        for(int count2=665;count2<968;++count2)
        {
            if(!firstTwoChar.equals(this.termIndexList[count2].getIndexWord()))
            {
                continue;
            }
            startPor=this.termIndexList[count2].getIndexListId();
            if(firstTwoChar.trim().length()==1)
            {
                for(int j=count2+1;j<=968;++j)
                {
                    if(this.termIndexList[j].getIndexWord().length()==1)
                    {
                        endPor=this.termIndexList[j].getIndexListId();
                        break;
                    }
                }
            }
            else
            {
                endPor=this.termIndexList[count2+1].getIndexListId();
            }
            break;
        }
        if((startEng==-1&&endEng==-1)||
        (startPor==-1&&endPor==-1))
        {
            //Retry without accents
            searchKey=SearchResultList.removeAccents(keyword).trim().toLowerCase().replaceAll(" +"," ").replaceAll(":","")+"%";
            if(searchKey.length()>1&&!(""+searchKey.charAt(1)).equals("%")&&!(""+searchKey.charAt(1)).equals("_"))
            {
                firstTwoChar=searchKey.substring(0,2);
            }
            else if(searchKey.length()>0)
            {
                firstTwoChar=searchKey.substring(0,1);
            }
            for(int count=0;count<665;++count)
            {
                if(!firstTwoChar.equals(this.termIndexList[count].getIndexWord()))
                {
                    continue;
                }
                startEng=this.termIndexList[count].getIndexListId();
                if(firstTwoChar.trim().length()==1)
                {
                    for(int i=count+1;i<=665;++i)
                    {
                        if(this.termIndexList[i].getIndexWord().length()==1)
                        {
                            endEng=this.termIndexList[i].getIndexListId();
                            break;
                        }
                    }
                }
                else
                {
                    endEng=this.termIndexList[count+1].getIndexListId();
                }
                break;
            }
            for(int count=665;count<968;++count)
            {
                if(!firstTwoChar.equals(this.termIndexList[count].getIndexWord()))
                {
                    continue;
                }
                startPor=this.termIndexList[count].getIndexListId();
                if(firstTwoChar.trim().length()==1)
                {
                    for(int j=count+1;j<=968;++j)
                    {
                        if(this.termIndexList[j].getIndexWord().length()==1)
                        {
                            endPor=this.termIndexList[j].getIndexListId();
                            break;
                        }
                    }
                }
                else
                {
                    endPor=this.termIndexList[count+1].getIndexListId();
                }
                break;
            }
        }
        final boolean from_google=
        SharedClass.from_google;
        final ArrayList<SearchResults> searchArrayList=
        new ArrayList<SearchResults>();
        final ArrayList<SearchResultList> entryList=
        new ArrayList<SearchResultList>();
        final String originalKey=SearchResultList.removeAccents(keyword);
        final String engSql="SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;";
        final String porSql="SELECT DISTINCT(porWordList._id), porWordList.displayWord FROM indexWordList, ref_indexWordList, porWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND porWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;";
        Cursor cursor=this.myDataBase.rawQuery(engSql,new String[]{""+startEng,""+endEng,searchKey,"50"});
        if(cursor!=null)
        {
            if(cursor.getCount()>0)
            {
                cursor.moveToFirst();
                do
                {
                    final String displayWord=cursor.getString(1);
                    final int id=cursor.getInt(0);
                    final String noAccent=SearchResultList.removeAccents(displayWord);
                    if(displayWord.trim().length()>keyword.length())
                    {
                        entryList.add(new SearchResultList(displayWord,id,noAccent,"",
                        noAccent.toLowerCase().indexOf(originalKey.toLowerCase())));
                    }
                    else
                    {
                        entryList.add(new SearchResultList(displayWord,id,noAccent,"",-1));
                    }
                }
                while(cursor.moveToNext());
            }
            cursor.close();
        }
        cursor=this.myDataBase.rawQuery(porSql,new String[]{""+startPor,""+endPor,searchKey,"50"});
        if(cursor!=null)
        {
            if(cursor.getCount()>0)
            {
                cursor.moveToFirst();
                do
                {
                    final String displayWord=cursor.getString(1);
                    final int id=cursor.getInt(0);
                    final String noAccent=SearchResultList.removeAccents(displayWord);
                    if(displayWord.trim().length()>keyword.length())
                    {
                        entryList.add(new SearchResultList(displayWord,id,noAccent,"",
                        noAccent.toLowerCase().indexOf(originalKey.toLowerCase())));
                    }
                    else
                    {
                        entryList.add(new SearchResultList(displayWord,id,noAccent,"",-1));
                    }
                }
                while(cursor.moveToNext());
            }
            cursor.close();
        }
        if(entryList.size()==0)
        {
            cursor=this.myDataBase.rawQuery(engSql,new String[]{""+startEng,""+endEng,originalKey,"50"});
            if(cursor!=null)
            {
                if(cursor.getCount()>0)
                {
                    cursor.moveToFirst();
                    do
                    {
                        final String displayWord=cursor.getString(1);
                        final int id=cursor.getInt(0);
                        final String noAccent=SearchResultList.removeAccents(displayWord);
                        if(displayWord.trim().length()>keyword.length())
                        {
                            entryList.add(new SearchResultList(displayWord,id,noAccent,"",
                            noAccent.toLowerCase().indexOf(originalKey.toLowerCase())));
                        }
                        else
                        {
                            entryList.add(new SearchResultList(displayWord,id,noAccent,"",-1));
                        }
                    }
                    while(cursor.moveToNext());
                }
                cursor.close();
            }
            cursor=this.myDataBase.rawQuery(porSql,new String[]{""+startPor,""+endPor,originalKey,"50"});
            if(cursor!=null)
            {
                if(cursor.getCount()>0)
                {
                    cursor.moveToFirst();
                    do
                    {
                        final String displayWord=cursor.getString(1);
                        final int id=cursor.getInt(0);
                        final String noAccent=SearchResultList.removeAccents(displayWord);
                        if(displayWord.trim().length()>keyword.length())
                        {
                            entryList.add(new SearchResultList(displayWord,id,noAccent,"",
                            noAccent.toLowerCase().indexOf(originalKey.toLowerCase())));
                        }
                        else
                        {
                            entryList.add(new SearchResultList(displayWord,id,noAccent,"",-1));
                        }
                    }
                    while(cursor.moveToNext());
                }
                cursor.close();
            }
        }
        Collections.sort(
        entryList,
        new Comparator() {
            
            @Override public final int compare(
            final Object lhs,
            final Object rhs)
            {
                final int score1=
                ((SearchResultList)
                lhs).getCount();
                final int score2=
                ((SearchResultList)
                rhs).getCount();
                final int letterDist1=
                ((SearchResultList)
                lhs).getPinyin()
                .replace(
                "^[ ]*","")
                .length()-
                keyword.length();
                final int letterDist2=
                ((SearchResultList)
                rhs).getPinyin()
                .replace(
                "^[ ]*","")
                .length()-
                keyword.length();
                return
                Float.compare(
                (score1<
                EngPorDBHelper.ZERO?
                (float)
                lhs.toString().length():
                score1)+
                letterDist1,
                (score2<
                EngPorDBHelper.ZERO?
                (float)
                rhs.toString().length():
                score2)+
                letterDist2);
            }
        });
        if(entryList.size()>0)
        {
            searchArrayList.add(new SearchResults("suggest",entryList));
        }
        final ArrayList<SearchResultList> cacheList=
        SharedClass.getOnlineCacheList(
        this.myContext,
        keyword);
        if(cacheList.size()>0)
        {
            searchArrayList.add(new SearchResults("cache",cacheList));
        }
        return searchArrayList.toArray(new SearchResults[searchArrayList.size()]);
    }

    //Get example sentences for word id
    @Override public final ArrayList getExampleSentence(
    final int id,
    final int explainOrder,
    final String keyword,
    final boolean isPlus)
    {
        final ArrayList<ExampleSentenceList> list=
        new ArrayList<ExampleSentenceList>();
        final String limitStr=!isPlus?"":" LIMIT 4";
        String sql=
        "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
        +id+"  "+limitStr+";";
        if(explainOrder!=0)
        {
            sql="SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
            +id+" AND explainOrder="+explainOrder+" "+limitStr+";";
        }
        final Cursor cursor=this.myDataBase.rawQuery(sql,null);
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            do
            {
                final String english=cursor.getString(0);
                final String translation=LangConfig.decrypt(cursor.getString(1));
                boolean isFound=false;
                for(int i=0;i<list.size();++i)
                {
                    if(list.get(i).getSentence().equals(english)||
                    list.get(i).getTranslation().equals(translation))
                    {
                        isFound=true;
                        break;
                    }
                }
                if(!isFound)
                {
                    list.add(new ExampleSentenceList(english,translation));
                }
            }
            while(cursor.moveToNext());
        }
        cursor.close();
        return
        list;
    }

    //Get definition of a random word
    @Override public final LinkedHashMap<String,ArrayList<String>> getRandomWord(
    final String cacheLang,
    final boolean isSelectable)
    {
        final String condition=isSelectable?"isSelectable = 1":
        "isSelectable = 1 or isSelectable = 0";
        final LinkedHashMap<String,ArrayList<String>> searchList=
        new LinkedHashMap<String,ArrayList<String>>();
        final String porSql="SELECT _id, displayWord FROM porWordList WHERE "+condition+" ORDER BY RANDOM() LIMIT 1;";
        final String engSql="SELECT _id, displayWord FROM engWordList WHERE "+condition+" ORDER BY RANDOM() LIMIT 1;";
        final String sql;
        if(cacheLang.equals("por"))
        {
            sql=porSql;
        }
        else if(cacheLang.equals("eng"))
        {
            sql=engSql;
        }
        else if(new Random().nextInt(2)==0)
        {
            sql=porSql;
        }
        else
        {
            sql=engSql;
        }
        final Cursor cursor=this.myDataBase.rawQuery(sql,null);
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            final String displayWord=cursor.getString(1);
            final int wordId=Integer.parseInt(cursor.getString(0));
            cursor.close();
            return this.getSelectedDefinition(wordId,displayWord);
        }
        cursor.close();
        return
        searchList;
    }

    //Get words and components for keyword
    @Override public final ArrayList<ArrayList<SearchResultList>> getWordComponents(
    final String keyword,
    final String cacheLang)
    {
        final ArrayList<ArrayList<SearchResultList>> searchArrayList=
        new ArrayList<ArrayList<SearchResultList>>();
        final ArrayList<String> pre1EntryArrayList=new ArrayList<String>();
        for(final String line:keyword.split("\n"))
        {
            for(final String subline:line.split("\\\\n"))
            {
                pre1EntryArrayList.add(subline);
            }
        }
        final ArrayList<ArrayList<String>> pre2EntryArrayList=new ArrayList<ArrayList<String>>();
        for(final String line:pre1EntryArrayList)
        {
            if(EngPorDBHelper.analyze_percentage==-1.0f)
            {
                break;
            }
            final ArrayList<String> pre3EntryArrayList=new ArrayList<String>();
            for(final String part:line.split(" "))
            {
                if(EngPorDBHelper.analyze_percentage==-1.0f)
                {
                    break;
                }
                pre3EntryArrayList.add(part);
            }
            pre2EntryArrayList.add(pre3EntryArrayList);
        }
        pre1EntryArrayList.clear();
        int proc_total=0;
        for(final ArrayList<String> line_2:pre2EntryArrayList)
        {
            proc_total+=line_2.size();
        }
        int proc_count=0;
        for(int count3=0;count3<pre2EntryArrayList.size()&&EngPorDBHelper.analyze_percentage!=-1.0f;++count3)
        {
            final ArrayList<String> entryArray=pre2EntryArrayList.get(count3);
            if(count3>0)
            {
                proc_count+=pre2EntryArrayList.get(count3-1).size();
            }
            final ArrayList<SearchResultList> arrayList=new ArrayList<SearchResultList>();
            int arrayCount=entryArray.size();
            String pendingText="";
            int maxArrCount=0;
            //Try the longest phrase (up to 20 words) first, then shorten it
            for(;arrayCount>0&&EngPorDBHelper.analyze_percentage!=-1.0f;--arrayCount)
            {
                if(arrayCount-maxArrCount>20)
                {
                    arrayCount=maxArrCount+20;
                }
                final int countNum=arrayCount-maxArrCount;
                String keyword2="";
                for(int count2=maxArrCount;count2<maxArrCount+countNum;++count2)
                {
                    keyword2=keyword2+" "+entryArray.get(count2)+" ";
                }
                final String phrase=keyword2.replaceAll(" +"," ");
                final String searchKey=phrase.replaceAll(
                "~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/",
                "");
                String searchKey2=searchKey.trim().toLowerCase();
                int startEng=-1;
                int endEng=-1;
                int startPor=-1;
                int endPor=-1;
                if(searchKey2.length()>0)
                {
                    String firstTwoChar;
                    if(searchKey2.length()>1)
                    {
                        firstTwoChar=searchKey2.substring(0,2);
                    }
                    else if(searchKey2.length()>0)
                    {
                        firstTwoChar=searchKey2.substring(0,1);
                    }
                    else
                    {
                        firstTwoChar="";
                    }
                    if(cacheLang.equals("")||cacheLang.equals("en-US"))
                    {
                        for(int count4=0;count4<665;++count4)
                        {
                            if(!firstTwoChar.equals(this.termIndexList[count4].getIndexWord()))
                            {
                                continue;
                            }
                            startEng=this.termIndexList[count4].getIndexListId();
                            if(firstTwoChar.trim().length()==1)
                            {
                                for(int count5=count4+1;count5<=665;++count5)
                                {
                                    if(this.termIndexList[count5].getIndexWord().length()==1)
                                    {
                                        endEng=this.termIndexList[count5].getIndexListId();
                                        break;
                                    }
                                }
                            }
                            else
                            {
                                endEng=this.termIndexList[count4+1].getIndexListId();
                            }
                            break;
                        }
                    }
                    if(cacheLang.equals("")||cacheLang.equals(LangConfig.getCacheLang2(LangConfig.current_dict)))
                    {
                        for(int count4=665;count4<968;++count4)
                        {
                            if(!firstTwoChar.equals(this.termIndexList[count4].getIndexWord()))
                            {
                                continue;
                            }
                            startPor=this.termIndexList[count4].getIndexListId();
                            if(firstTwoChar.trim().length()==1)
                            {
                                for(int count5=count4+1;count5<=968;++count5)
                                {
                                    if(this.termIndexList[count5].getIndexWord().length()==1)
                                    {
                                        endPor=this.termIndexList[count5].getIndexListId();
                                        break;
                                    }
                                }
                            }
                            else
                            {
                                endPor=this.termIndexList[count4+1].getIndexListId();
                            }
                            break;
                        }
                    }
                    if((startEng==-1&&endEng==-1)||(startPor==-1&&endPor==-1))
                    {
                        //Retry without accents
                        searchKey2=SearchResultList.removeAccents(searchKey).trim().toLowerCase();
                        if(searchKey2.length()>1)
                        {
                            firstTwoChar=searchKey2.substring(0,2);
                        }
                        else if(searchKey2.length()>0)
                        {
                            firstTwoChar=searchKey2.substring(0,1);
                        }
                        if(cacheLang.equals("")||cacheLang.equals("en-US"))
                        {
                            for(int count4=0;count4<665;++count4)
                            {
                                if(!firstTwoChar.equals(this.termIndexList[count4].getIndexWord()))
                                {
                                    continue;
                                }
                                startEng=this.termIndexList[count4].getIndexListId();
                                if(firstTwoChar.trim().length()==1)
                                {
                                    for(int count5=count4+1;count5<=665;++count5)
                                    {
                                        if(this.termIndexList[count5].getIndexWord().length()==1)
                                        {
                                            endEng=this.termIndexList[count5].getIndexListId();
                                            break;
                                        }
                                    }
                                }
                                else
                                {
                                    endEng=this.termIndexList[count4+1].getIndexListId();
                                }
                                break;
                            }
                        }
                        if(cacheLang.equals("")||cacheLang.equals(LangConfig.getCacheLang2(LangConfig.current_dict)))
                        {
                            for(int count4=665;count4<968;++count4)
                            {
                                if(!firstTwoChar.equals(this.termIndexList[count4].getIndexWord()))
                                {
                                    continue;
                                }
                                startPor=this.termIndexList[count4].getIndexListId();
                                if(firstTwoChar.trim().length()==1)
                                {
                                    for(int count5=count4+1;count5<=968;++count5)
                                    {
                                        if(this.termIndexList[count5].getIndexWord().length()==1)
                                        {
                                            endPor=this.termIndexList[count5].getIndexListId();
                                            break;
                                        }
                                    }
                                }
                                else
                                {
                                    endPor=this.termIndexList[count4+1].getIndexListId();
                                }
                                break;
                            }
                        }
                    }
                }
                final String engPart="SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  "
                +startEng+" AND indexWordList._id < "+endEng
                +" AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND ";
                final String porPart=" UNION SELECT porWordList._id AS _id, porWordList.displayWord FROM indexWordList, ref_indexWordList, porWordList WHERE indexWordList._id >=  "
                +startPor+" AND indexWordList._id < "+endPor
                +" AND indexWordList._id = ref_indexWordList.indexWordList_id AND porWordList._id = ref_indexWordList.wordList_id AND ";
                SearchResultList result=null;
                Cursor cursor=this.myDataBase.rawQuery(
                engPart+"engWordList.displayWord = ?"
                +porPart+"porWordList.displayWord = ? ORDER BY _id DESC LIMIT 1",
                new String[]{searchKey2,searchKey2});
                if(cursor!=null)
                {
                    if(cursor.getCount()>0)
                    {
                        cursor.moveToFirst();
                        final int id=cursor.getInt(0);
                        String us_key="";
                        String uk_key="";
                        if(EngPorDBHelper.isEnglish(id))
                        {
                            try
                            {
                                final ExtraDBHelper dbExtra=SharedClass.dbExtra;
                                int wid;
                                if(dbExtra!=null&&dbExtra.isOpen()&&(wid=SharedClass.dbExtra.getIdByWord(cursor.getString(1)))>-1)
                                {
                                    final HashMap<String,String> record=SharedClass.dbExtra.getPhonetic(wid);
                                    uk_key=record.containsKey("UK_pinyin")?record.get("UK_pinyin"):"";
                                    us_key=record.containsKey("US_chsWord")?record.get("US_chsWord"):"";
                                }
                            }
                            catch(Exception es)
                            {
                            }
                        }
                        result=new SearchResultList(id,phrase.trim(),cursor.getString(1),us_key,uk_key,0);
                    }
                    else
                    {
                        cursor.close();
                    }
                }
                if(result==null)
                {
                    cursor=this.myDataBase.rawQuery(
                    engPart+"indexWordList.indexWord = ?"
                    +porPart+"indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1",
                    new String[]{searchKey,searchKey});
                    if(cursor!=null)
                    {
                        if(cursor.getCount()>0)
                        {
                            cursor.moveToFirst();
                            final int id=cursor.getInt(0);
                            String us_key="";
                            String uk_key="";
                            if(EngPorDBHelper.isEnglish(id))
                            {
                                try
                                {
                                    final ExtraDBHelper dbExtra=SharedClass.dbExtra;
                                    int wid;
                                    if(dbExtra!=null&&dbExtra.isOpen()&&(wid=SharedClass.dbExtra.getIdByWord(cursor.getString(1)))>-1)
                                    {
                                        final HashMap<String,String> record=SharedClass.dbExtra.getPhonetic(wid);
                                        uk_key=record.containsKey("UK_pinyin")?record.get("UK_pinyin"):"";
                                        us_key=record.containsKey("US_chsWord")?record.get("US_chsWord"):"";
                                    }
                                }
                                catch(Exception es2)
                                {
                                }
                            }
                            result=new SearchResultList(id,phrase.trim(),cursor.getString(1),us_key,uk_key,0);
                        }
                        else
                        {
                            cursor.close();
                        }
                    }
                }
                if(result==null)
                {
                    cursor=this.myDataBase.rawQuery(
                    engPart+"indexWordList.indexWord = ?"
                    +porPart+"indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1",
                    new String[]{searchKey2,searchKey2});
                    if(cursor!=null)
                    {
                        if(cursor.getCount()>0)
                        {
                            cursor.moveToFirst();
                            final int id=cursor.getInt(0);
                            String us_key="";
                            String uk_key="";
                            if(EngPorDBHelper.isEnglish(id))
                            {
                                try
                                {
                                    final ExtraDBHelper dbExtra=SharedClass.dbExtra;
                                    int wid;
                                    if(dbExtra!=null&&dbExtra.isOpen()&&(wid=SharedClass.dbExtra.getIdByWord(cursor.getString(1)))>-1)
                                    {
                                        final HashMap<String,String> record=SharedClass.dbExtra.getPhonetic(wid);
                                        uk_key=record.containsKey("UK_pinyin")?record.get("UK_pinyin"):"";
                                        us_key=record.containsKey("US_chsWord")?record.get("US_chsWord"):"";
                                    }
                                }
                                catch(Exception es3)
                                {
                                }
                            }
                            result=new SearchResultList(id,phrase.trim(),cursor.getString(1),us_key,uk_key,0);
                        }
                        else
                        {
                            cursor.close();
                        }
                    }
                }
                if(result==null)
                {
                    cursor=this.myDataBase.rawQuery(
                    engPart+"indexWordList.indexWord = ?"
                    +porPart+"indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1",
                    new String[]{searchKey,searchKey});
                    if(cursor!=null)
                    {
                        if(cursor.getCount()>0)
                        {
                            cursor.moveToFirst();
                            final int id=cursor.getInt(0);
                            String us_key="";
                            String uk_key="";
                            if(EngPorDBHelper.isEnglish(id))
                            {
                                try
                                {
                                    final ExtraDBHelper dbExtra=SharedClass.dbExtra;
                                    int wid;
                                    if(dbExtra!=null&&dbExtra.isOpen()&&(wid=SharedClass.dbExtra.getIdByWord(cursor.getString(1)))>-1)
                                    {
                                        final HashMap<String,String> record=SharedClass.dbExtra.getPhonetic(wid);
                                        uk_key=record.containsKey("UK_pinyin")?record.get("UK_pinyin"):"";
                                        us_key=record.containsKey("US_chsWord")?record.get("US_chsWord"):"";
                                    }
                                }
                                catch(Exception es4)
                                {
                                }
                            }
                            result=new SearchResultList(id,phrase.trim(),cursor.getString(1),us_key,uk_key,0);
                        }
                        else
                        {
                            cursor.close();
                        }
                    }
                }
                if(result==null)
                {
                    cursor=this.myDataBase.rawQuery(
                    engPart+"indexWordList.indexWord = ?"
                    +porPart+"indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1",
                    new String[]{searchKey2,searchKey2});
                    if(cursor!=null)
                    {
                        if(cursor.getCount()>0)
                        {
                            cursor.moveToFirst();
                            final int id=cursor.getInt(0);
                            String us_key="";
                            String uk_key="";
                            if(EngPorDBHelper.isEnglish(id))
                            {
                                try
                                {
                                    final ExtraDBHelper dbExtra=SharedClass.dbExtra;
                                    int wid;
                                    if(dbExtra!=null&&dbExtra.isOpen()&&(wid=SharedClass.dbExtra.getIdByWord(cursor.getString(1)))>-1)
                                    {
                                        final HashMap<String,String> record=SharedClass.dbExtra.getPhonetic(wid);
                                        uk_key=record.containsKey("UK_pinyin")?record.get("UK_pinyin"):"";
                                        us_key=record.containsKey("US_chsWord")?record.get("US_chsWord"):"";
                                    }
                                }
                                catch(Exception es5)
                                {
                                }
                            }
                            result=new SearchResultList(id,phrase.trim(),cursor.getString(1),us_key,uk_key,0);
                        }
                        else
                        {
                            cursor.close();
                        }
                    }
                }
                if(result!=null)
                {
                    cursor.close();
                }
                if(result!=null||countNum==1)
                {
                    final float percentage=(float)Math.floor(
                    (proc_count+arrayCount)*1.0f/proc_total*1.0f*100.0f);
                    synchronized (EngPorDBHelper.class)
                    {
                        if(EngPorDBHelper.analyze_percentage==-1.0f)
                        {
                            break;
                        }
                        EngPorDBHelper.analyze_percentage=percentage;
                    }
                    if(result==null)
                    {
                        pendingText=pendingText+keyword2;
                        if(arrayCount==entryArray.size())
                        {
                            arrayList.add(new SearchResultList(pendingText.trim()));
                            break;
                        }
                    }
                    else
                    {
                        if(pendingText.length()>0)
                        {
                            arrayList.add(new SearchResultList(pendingText.trim()));
                            pendingText="";
                        }
                        arrayList.add(result);
                    }
                    if(arrayCount==entryArray.size())
                    {
                        break;
                    }
                    //Continue with the words after this phrase
                    maxArrCount=arrayCount;
                    arrayCount=entryArray.size()+1;
                }
            }
            searchArrayList.add(arrayList);
        }
        for(final ArrayList<String> line_2:pre2EntryArrayList)
        {
            line_2.clear();
        }
        pre2EntryArrayList.clear();
        return
        searchArrayList;
    }

    //Get word definition list
    @Override public final ArrayList<String> getWordDefinitionList(
    final int id,
    final int defId)
    {
        final ArrayList<String> newList=
        new ArrayList<String>();
        String sql=
        "SELECT  explanations FROM porWordList WHERE porWordList._id = "+id+" ;";
        if(EngPorDBHelper.isEnglish(id))
        {
            sql="SELECT  explanations FROM engWordList WHERE engWordList._id = "+id+" ;";
        }
        final Cursor cursor=this.myDataBase.rawQuery(sql,null);
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            int count=0;
            do
            {
                final String explanations=cursor.getString(0);
                if(explanations.trim().length()>0)
                {
                    final String[] explanationItems=explanations.split("\u0002");
                    for(int d=0;d<explanationItems.length;++d)
                    {
                        final String explanation=explanationItems[d].trim();
                        if(explanation.length()==0)
                        {
                            continue;
                        }
                        final String[] definitionItems=explanation.split("\u0003");
                        for(int d2=0;d2<definitionItems.length;++d2)
                        {
                            ++count;
                            if(defId==0||defId==count)
                            {
                                final String[] defItems=definitionItems[d2]
                                .replaceAll("\\([^\\(\\)]*\\)","")
                                .split("[,/;\uff1b]");
                                for(final String item:defItems)
                                {
                                    final String d3=item.trim();
                                    if(d3.length()>1&&(d3.endsWith("的")||d3.endsWith("地")))
                                    {
                                        final String stem=d3.substring(0,d3.length()-1);
                                        if(!newList.contains(stem.trim()))
                                        {
                                            newList.add(stem.trim());
                                        }
                                    }
                                    if(!newList.contains(d3.trim()))
                                    {
                                        newList.add(d3.trim());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            while(cursor.moveToNext());
        }
        cursor.close();
        Collections.sort(
        newList,
        new Comparator() {
            
            @Override public final int compare(
            final Object lhs,
            final Object rhs)
            {
                final int lhs_len=
                ((String)
                lhs).length();
                final int rhs_len=
                ((String)
                rhs).length();
                return
                lhs_len-
                rhs_len;
            }
        });
        newList.toString();
        final boolean from_google=
        SharedClass.from_google;
        return
        newList;
    }

    @Override public final void onCreate(final SQLiteDatabase database)
    {
    }
    
    private final String DB_PATH;
    //Entries 0-664 index English words, entries 665-967 index Portuguese words
    private TermIndexList[] termIndexList=new TermIndexList[969];
    private static volatile float analyze_percentage;
    private SQLiteDatabase myDataBase;
    private HashMap<String,String> chineseWordMap=new HashMap<String,String>();
    private final Context myContext;
    final Soundex soundex=new Soundex();
}
