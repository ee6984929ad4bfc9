package com.ixnevex.bravolang.englishchinesecdictionary;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public final class EngChiDBHelper extends MyDBHelper {

    private static float analyze_percentage;
    private SQLiteDatabase myDataBase;
    
    private TermIndexList[] termIndexList = new TermIndexList[1058];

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
                tempNoSpace = singleSpaced.replaceAll("~|-|'|\\.|,|!|@|#|$|%|^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/","").trim().toLowerCase();
                   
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
                    if( analyze_percentage == -1)
                    {
                        break;
                    }
                    else
                    {
                        analyze_percentage = percent;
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
