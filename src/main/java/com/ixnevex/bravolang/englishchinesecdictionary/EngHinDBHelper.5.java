package com.ixnevex.bravolang.englishchinesecdictionary;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import textutil.SearchTextUtil;

public final class EngHinDBHelper extends MyDBHelper {

	private static float analyze_percentage = 0f;
	private TermIndexList termIndexList[] = new TermIndexList[1647];
	
	private SQLiteDatabase myDataBase;
	
	@Override
	public final void onCreate(SQLiteDatabase db)
	{}
	
	@Override
	public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String str, String s)
	{
        ArrayList<ArrayList<SearchResultList>> wordComponentList = new ArrayList<ArrayList<SearchResultList> >();
        String as[] = str.split("\n");
        
        ArrayList<String> strList = new ArrayList<String>();
        
        for(String s1 : as)
        {
            String as2[] = s1.split("\\\\n");
            
            for(String s2 : as2)
                strList.add(s2);
        }

        ArrayList<ArrayList<String>> strList2 = new ArrayList<ArrayList<String>>();
        
        String s2;
        String s3;
        String strCompare;
        
        for(String s1 : strList)
        {
        	if(analyze_percentage == -1f) break;
            String as4[] = s1.split(" ");
            
            ArrayList<String> strList3 = new ArrayList<String>();
            
            for(String s3_0 : as4)
            {
            	if(analyze_percentage == -1f) break;
                strList3.add(s3_0);
            }
            
            strList2.add(strList3);
        }
        
        strList.clear();
        
        int TotalSearchTermCount = 0;
        
        for (ArrayList<String> strChuck : strList2) {
        	TotalSearchTermCount += strChuck.size();
		}
        
        int iTotalSearchedWordCount = 0;
        
        for(int j = 0; j < strList2.size(); j++)
        {
        	if(analyze_percentage == -1f) break;
        	
        	ArrayList<String> strList3 = strList2.get(j);
            
        	if(j > 0)
        		iTotalSearchedWordCount += strList2.get(j - 1).size();
        	
            ArrayList<SearchResultList> wordComponentList2 = new ArrayList<SearchResultList>();
            
            int iStartPos = 0;
            int iMaxWords = 0;
            
            // text of the words that found no match yet
            s2 = "";
            
            // l is the end position of the current chunk; it shrinks until a match is found
            for(int l = strList3.size(); l > 0; l--)
            {
            	if(analyze_percentage == -1f) break;
            	
                if(l - iStartPos > 20)
                    l = iStartPos + 20;
                
                iMaxWords = l - iStartPos;
                
                s3 = "";
                
                for(int k = iStartPos; k < iStartPos + iMaxWords; k++) //combines words for searching
                {
                	s3 = s3 + " " + ((String)strList3.get(k)) + " ";
                }
                
                String searchText = s3.replaceAll(" +", " ");
                String strippedText = searchText.replaceAll("~|-|'|\\.|,|!|@|#|$|%|^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "");
                String termText = strippedText.trim().toLowerCase();
                
                int LowerIndexId = -1;
                int UpperIndexId = -1;
                int LowerIndexId2 = -1;
                int UpperIndexId2 = -1;
                
                if(termText.length() > 0)
                {
                    String termPrefix;
                    
                    if(termText.length() > 1)
                    	termPrefix = termText.substring(0, 2);
                    else if(termText.length() > 0)
                    	termPrefix = termText.substring(0, 1);
                    else
                    	termPrefix = "";
                             
                    if(s.equals("") || s.equals("en-US"))
                    {
	                    for(int cnt = 0; cnt < 349; cnt++)
	                    {
	                    	if(termPrefix.equals(this.termIndexList[cnt].getIndexWord()))
	                    	{
	                    		LowerIndexId = this.termIndexList[cnt].getIndexListId();
	                    		
	                    		if(termPrefix.trim().length() == 1)
	                    		{
	                    			for(int iIndex = cnt + 1; iIndex <= 349; iIndex++)
		                    		{
	                    				if(this.termIndexList[iIndex].getIndexWord().length() == 1)
	                    				{
	                    					UpperIndexId = this.termIndexList[iIndex].getIndexListId();
	                    					break;
	                    				}
	                    			}
	                    		}
	                    		else
	                    			UpperIndexId = this.termIndexList[cnt + 1].getIndexListId();
	                    		
	                    		break;
	                    	}
	                    }
                    }
                        
                    if(s.equals("") || s.equals(LangConfig.getCacheLang2(LangConfig.current_dict)))
                    {
	                    for(int cnt = 349; cnt < 1646; cnt++)
	                    {
	                    	if(termPrefix.equals(this.termIndexList[cnt].getIndexWord()))
	                    	{
	                    		LowerIndexId2 = this.termIndexList[cnt].getIndexListId();
	                    		
	                    		if(termPrefix.trim().length() == 1)
	                    		{
	                    			for(int iIndex = cnt + 1; iIndex <= 1646; iIndex++)
		                    		{
	                    				if(this.termIndexList[iIndex].getIndexWord().length() == 1)
		                    			{
		                    				UpperIndexId2 = this.termIndexList[iIndex].getIndexListId();
		                    				break;
		                    			}
	                    			}
	                    		}
	                    		else
	                    			UpperIndexId2 = this.termIndexList[cnt + 1].getIndexListId();
	                    		
	                    		break;
	                    	}
	                    }
                    }
                    
                    // retry the index lookup with a normalized term
                    if ((LowerIndexId == -1 && UpperIndexId == -1) || (LowerIndexId2 == -1 && UpperIndexId2 == -1))
                    {
                    	termText = SearchTextUtil.normalize(strippedText);
                    	
                    	if(termText.length() > 1)
                    		termPrefix = termText.substring(0, 2);
                    	else if(termText.length() > 0)
                    		termPrefix = termText.substring(0, 1);
                    	
                    	if(s.equals("") || s.equals("en-US"))
                    	{
                    		for(int cnt = 0; cnt < 349; cnt++)
                    		{
                    			if(termPrefix.equals(this.termIndexList[cnt].getIndexWord()))
                    			{
                    				LowerIndexId = this.termIndexList[cnt].getIndexListId();
                    				
                    				if(termPrefix.trim().length() == 1)
                    				{
                    					for(int iIndex = cnt + 1; iIndex <= 349; iIndex++)
                    					{
                    						if(this.termIndexList[iIndex].getIndexWord().length() == 1)
                    						{
                    							UpperIndexId = this.termIndexList[iIndex].getIndexListId();
                    							break;
                    						}
                    					}
                    				}
                    				else
                    					UpperIndexId = this.termIndexList[cnt + 1].getIndexListId();
                    				
                    				break;
                    			}
                    		}
                    	}
                    	
                    	if(s.equals("") || s.equals(LangConfig.getCacheLang2(LangConfig.current_dict)))
                    	{
                    		for(int cnt = 349; cnt < 1646; cnt++)
                    		{
                    			if(termPrefix.equals(this.termIndexList[cnt].getIndexWord()))
                    			{
                    				LowerIndexId2 = this.termIndexList[cnt].getIndexListId();
                    				
                    				if(termPrefix.trim().length() == 1)
                    				{
                    					for(int iIndex = cnt + 1; iIndex <= 1646; iIndex++)
                    					{
                    						if(this.termIndexList[iIndex].getIndexWord().length() == 1)
                    						{
                    							UpperIndexId2 = this.termIndexList[iIndex].getIndexListId();
                    							break;
                    						}
                    					}
                    				}
                    				else
                    					UpperIndexId2 = this.termIndexList[cnt + 1].getIndexListId();
                    				
                    				break;
                    			}
                    		}
                    	}
                    }
                }
                
                SearchResultList searchResultList;
                
                strCompare = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + LowerIndexId + " AND indexWordList._id < " + UpperIndexId + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord = ? UNION SELECT hinWordList._id, hinWordList.displayWord AS _id FROM indexWordList, ref_indexWordList, hinWordList WHERE indexWordList._id >=  " + LowerIndexId2 + " AND indexWordList._id < " + UpperIndexId2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND hinWordList._id = ref_indexWordList.wordList_id AND hinWordList.displayWord = ? ORDER BY _id DESC LIMIT 1";
                
                Cursor cursor = myDataBase.rawQuery(strCompare, new String[] { termText, termText });
                
                SearchResultList searchResult = null;
                boolean found = false;
                
                if(cursor != null)
                {
                    if(cursor.getCount() > 0)
                    {
                        cursor.moveToFirst();
                        int i1 = cursor.getInt(0);
                        
                        String UK_pinyin = "";
                        String US_chsWord = "";
                        
                        if(isEnglish(i1))
                        {
                        	try
                        	{
                        		if(SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen())
                        		{
                        			int i2 = SharedClass.dbExtra.getIdByWord(cursor.getString(1));
                        			
                        			if(i2 > -1)
                        			{
                        				HashMap<String, String> transcription = SharedClass.dbExtra.getPhonetic(i2);
                        				
                        				if(transcription.containsKey("UK_pinyin"))
                        					UK_pinyin = transcription.get("UK_pinyin");
                        				
                        				if(transcription.containsKey("US_chsWord"))
                        					US_chsWord = transcription.get("US_chsWord");
                        			}
                        		}
                        	}
                        	catch(Exception e)
                        	{
                        		// phonetic data is optional
                        	}
                        }
                        
                        searchResult = new SearchResultList(i1, searchText.trim(), cursor.getString(1), US_chsWord, UK_pinyin, 0);
                        found = true;
                    }
                    else
                    	cursor.close();
                }
                
                if (!found)
                {
                	// check eng
                    //search original keywords variant 1
                    strCompare = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + LowerIndexId + " AND indexWordList._id < " + UpperIndexId + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT hinWordList._id, hinWordList.displayWord AS _id FROM indexWordList, ref_indexWordList, hinWordList WHERE indexWordList._id >=  " + LowerIndexId2 + " AND indexWordList._id < " + UpperIndexId2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND hinWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1";
                    
                    cursor = myDataBase.rawQuery(strCompare, new String[] { strippedText, strippedText });
                    
                    if(cursor != null)
                    {
                        if(cursor.getCount() > 0)
                        {
                            cursor.moveToFirst();
                            
                            int i2 = cursor.getInt(0);
                            
                            String UK_pinyin = "";
                            String US_chsWord = "";
                            
                            if(isEnglish(i2))
                            {
                            	try
                            	{
                            		if(SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen())
                            		{
                            			int id = SharedClass.dbExtra.getIdByWord(cursor.getString(1));
                            			
                            			if(id > -1)
                            			{
                            				HashMap<String, String> transcription = SharedClass.dbExtra.getPhonetic(id);
                            				
                            				if(transcription.containsKey("UK_pinyin"))
                            					UK_pinyin = transcription.get("UK_pinyin");
                            				
                            				if(transcription.containsKey("US_chsWord"))
                            					US_chsWord = transcription.get("US_chsWord");
                            			}
                            		}
                            	}
                            	catch(Exception e)
                            	{
                            		// phonetic data is optional
                            	}
                            }
                            
                            searchResult = new SearchResultList(i2, searchText.trim(), cursor.getString(1), US_chsWord, UK_pinyin, 0);
                            found = true;
                        }
                        else
                        	cursor.close();
                    }
        
                    if (!found)
                    {
                        //search original keywords variant 2
                        strCompare = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + LowerIndexId + " AND indexWordList._id < " + UpperIndexId + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT hinWordList._id, hinWordList.displayWord AS _id FROM indexWordList, ref_indexWordList, hinWordList WHERE indexWordList._id >=  " + LowerIndexId2 + " AND indexWordList._id < " + UpperIndexId2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND hinWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1";
                        
                        cursor = myDataBase.rawQuery(strCompare, new String[] { termText, termText });
                        
                        if (cursor != null)
                        {
                            if (cursor.getCount() > 0)
                            {
                                cursor.moveToFirst();
                                int i3 = cursor.getInt(0);
                                
                                String UK_pinyin = "";
                                String US_chsWord = "";
                                
                                if(isEnglish(i3))
                                {
                                	try
                                	{
                                		if(SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen())
                                		{
                                			int id = SharedClass.dbExtra.getIdByWord(cursor.getString(1));
                                			
                                			if(id > -1)
                                			{
                                				HashMap<String, String> transcription = SharedClass.dbExtra.getPhonetic(id);
                                				
                                				if(transcription.containsKey("UK_pinyin"))
                                					UK_pinyin = transcription.get("UK_pinyin");
                                				
                                				if(transcription.containsKey("US_chsWord"))
                                					US_chsWord = transcription.get("US_chsWord");
                                			}
                                		}
                                	}
                                	catch(Exception e)
                                	{
                                		// phonetic data is optional
                                	}
                                }
                                
                                searchResult = new SearchResultList(i3, searchText.trim(), cursor.getString(1), US_chsWord, UK_pinyin, 0);
                                found = true;
                            }
                            else
                            	cursor.close();
                        }
                    }
        
                    if (!found)
                    {
                        //search original keywords variant 3
                        strCompare = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + LowerIndexId + " AND indexWordList._id < " + UpperIndexId + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT hinWordList._id, hinWordList.displayWord AS _id FROM indexWordList, ref_indexWordList, hinWordList WHERE indexWordList._id >=  " + LowerIndexId2 + " AND indexWordList._id < " + UpperIndexId2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND hinWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1";
                        
                        cursor = myDataBase.rawQuery(strCompare, new String[] { strippedText, strippedText });
                        
                        if(cursor != null)
                        {
                            if(cursor.getCount() > 0)
                            {
                                cursor.moveToFirst();
                                
                                int i4 = cursor.getInt(0);
                                
                                String UK_pinyin = "";
                                String US_chsWord = "";
                                
                                if(isEnglish(i4))
                                {
                                	try
                                	{
                                		if(SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen())
                                		{
                                			int id = SharedClass.dbExtra.getIdByWord(cursor.getString(1));
                                			
                                			if(id > -1)
                                			{
                                				HashMap<String, String> transcription = SharedClass.dbExtra.getPhonetic(id);
                                				
                                				if(transcription.containsKey("UK_pinyin"))
                                					UK_pinyin = transcription.get("UK_pinyin");
                                				
                                				if(transcription.containsKey("US_chsWord"))
                                					US_chsWord = transcription.get("US_chsWord");
                                			}
                                		}
                                	}
                                	catch(Exception e)
                                	{
                                		// phonetic data is optional
                                	}
                                }
                                
                                searchResult = new SearchResultList(i4, searchText.trim(), cursor.getString(1), US_chsWord, UK_pinyin, 0);
                                found = true;
                            }
                            else
                            	cursor.close();
                        }
                    }
        
                    if (!found)
                    {
                        //search original keywords variant 4
                        strCompare = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + LowerIndexId + " AND indexWordList._id < " + UpperIndexId + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT hinWordList._id, hinWordList.displayWord AS _id FROM indexWordList, ref_indexWordList, hinWordList WHERE indexWordList._id >=  " + LowerIndexId2 + " AND indexWordList._id < " + UpperIndexId2 + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND hinWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY _id DESC LIMIT 1";
                        
                        cursor = myDataBase.rawQuery(strCompare, new String[] { termText, termText });
                        
                        if(cursor != null)
                        {
                            if(cursor.getCount() > 0)
                            {
                                cursor.moveToFirst();
                                int i5 = cursor.getInt(0);
                                
                                String UK_pinyin = "";
                                String US_chsWord = "";
                                
                                if(isEnglish(i5))
                                {
                                	try
                                	{
                                		if(SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen())
                                		{
                                			int id = SharedClass.dbExtra.getIdByWord(cursor.getString(1));
                                			
                                			if(id > -1)
                                			{
                                				HashMap<String, String> transcription = SharedClass.dbExtra.getPhonetic(id);
                                				
                                				if(transcription.containsKey("UK_pinyin"))
                                					UK_pinyin = transcription.get("UK_pinyin");
                                				
                                				if(transcription.containsKey("US_chsWord"))
                                					US_chsWord = transcription.get("US_chsWord");
                                			}
                                		}
                                	}
                                	catch(Exception e)
                                	{
                                		// phonetic data is optional
                                	}
                                }
                                
                                searchResult = new SearchResultList(i5, searchText.trim(), cursor.getString(1), US_chsWord, UK_pinyin, 0);
                                found = true;
                            }
                            else
                            	cursor.close();
                        }
                    }
                }
                searchResultList = searchResult;
                
                if ((searchResultList != null) || iMaxWords == 1)
                {
                	float percentage = (float)Math.floor(((iTotalSearchedWordCount + l) * 1.0f) / TotalSearchTermCount * 100.0f);
                	
                	if(analyze_percentage == -1f) break;
                	
                	analyze_percentage = percentage;
                	
                    if (searchResultList == null)
                    {
                    	s2 = s2 + s3;
                    	
                        if (l == strList3.size())
                        {
                            wordComponentList2.add(new SearchResultList(s2.trim()));
                            break;
                        }
                    }
                    else
                    {
                    	if(s2.length() > 0)
                    	{
                    		wordComponentList2.add(new SearchResultList(s2.trim()));
                    		s2 = "";
                    	}
                    	
                    	wordComponentList2.add(searchResultList);
                    }
                    
                    if (l == strList3.size())
                        break;

                    iStartPos = l;
                    l = 1 + strList3.size();
                }
            }
            
            wordComponentList.add(wordComponentList2);
        }
        
        for(ArrayList<String> strChuck : strList2)
        	strChuck.clear();

        strList2.clear();

        return wordComponentList;
	}

	@Override
	public final ArrayList<String> getWordDefinitionList(int wordId, int dictionaryId)
    {
       ArrayList<String> arrayListDefinitions = new ArrayList<String>();
       Cursor cursor;
       String queryText = "SELECT  explanations FROM hinWordList WHERE hinWordList._id = " + wordId + " ;";

       if (isEnglish(wordId))
  	       queryText = "SELECT  explanations FROM engWordList WHERE engWordList._id = " + wordId + " ;";

       cursor = myDataBase.rawQuery(queryText, null);

       if (cursor.getCount()>0)
       {
          // looping through all rows and adding to list
          cursor.moveToFirst();
          String returnDef = "";

          int senseNum = 0;
          
          do
          {
             returnDef = cursor.getString(0);
             if (returnDef.trim().length() > 0)
             {
        	    String[] posList = returnDef.split("\u0002");
        	    for (int i=0; i < posList.length ; i++)
        	    {
                   String pos = posList[i].trim();
        	       if (pos.length() == 0)
        	    	   continue;
        	       
                   String[] defList = pos.split("\u0003");
                   for (int j=0; j < defList.length ; j++)
                   {
                	  senseNum++;
                      if (dictionaryId == 0 || dictionaryId == senseNum)
                      {
                         String def = defList[j];
                         if (def.contains("[s]"))
                         {
                            if (def.endsWith("[/]"))
                               def = def.substring(0, def.indexOf("[s]"));
                            else
                               def = def.substring(0, def.indexOf("[s]"));
                         }
                         String def2 = def.replaceAll("\\([^\\(\\)]*\\)", "");
                         if (wordId >= 86369)
                         {
                            String tokens[] = def2.split("[,/;；]");
                            for (String token : tokens)
                            {
                        	   String currToken = token.trim();
                        	   if (currToken.length() > 1  && (currToken.endsWith("的") || currToken.endsWith("地")))
	                           {
                        		  currToken = currToken.substring(0, currToken.length() - 1);
	                              if (!arrayListDefinitions.contains(currToken.trim()))
	                                 arrayListDefinitions.add(currToken.trim());
	                           }                               
                               if (!arrayListDefinitions.contains(token.trim()))
                                  arrayListDefinitions.add(token.trim());
                            }
                         }
                         else
                         {
                           if (!arrayListDefinitions.contains(def2.trim()))
                              arrayListDefinitions.add(def2.trim());
                         }
                      }
                   }
        	    }
             }
          } while (cursor.moveToNext());
       }

       Collections.sort(arrayListDefinitions, new Comparator<String>()
        {
           public  int compare(String p1, String p2)
           {
              return p1.length() - p2.length();
           }
        });
       
       arrayListDefinitions.toString();
       
       if (SharedClass.from_google)
  	   {
  	   }

       return arrayListDefinitions;
    }
}
