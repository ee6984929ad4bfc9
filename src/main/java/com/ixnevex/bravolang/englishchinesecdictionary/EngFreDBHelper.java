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

public final class EngFreDBHelper extends MyDBHelper {

	public static final int DEFAULT_VALUE = 0;	
	
	private static volatile float analyze_percentage = DEFAULT_VALUE;
	
    //The path of the folder holding the database file.
    private final String DB_PATH;
    
    private final Context myContext;
	
    private HashMap<String, String> chineseWordMap = new HashMap<>();
    
	private SQLiteDatabase myDataBase;

	private TermIndexList[] termIndexList = new TermIndexList[1207];
	
	final Soundex soundex = new Soundex();
	
    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     * @param AppPath
     */
    public EngFreDBHelper(Context context, String AppPath) {

    	super(context, AppPath + "eng_fre_DB.jpg", null, 1);
        this.myContext = context;
        
        this.DB_PATH = AppPath;
        
    }

    public static boolean isEnglish(int AppWordId) {
    	return AppWordId <= 0 || AppWordId >= MyDBHelper.ENGLISH_START;
    }

    @Override
    public boolean checkDataBase() {
    	
    	try {
	        SQLiteDatabase checkDB = null;
	  	
	        String DB_PATH_NEW = DB_PATH;
        
	        if (DB_PATH_NEW.trim().length() == 0) {
	        
	        	DB_PATH_NEW = "/data/data/" + myContext.getPackageName() + "/databases/";
	        	
	        }
	        
	        try { //Open the database		
	            checkDB = SQLiteDatabase.openDatabase(DB_PATH_NEW + "eng_fre_DB.jpg", null, SQLiteDatabase.OPEN_READONLY);
	        } catch(SQLiteException e){
	        	SharedClass.appendLog(e);
	        }
	        
	        if(checkDB != null){

	        	File eng_fre_dictFileName = new File( DB_PATH_NEW +"eng_fre_DB.jpg");
	        	
	        	boolean b_result = eng_fre_dictFileName.length() == 68937728L;
	        
	        	int version_number = checkDB.getVersion();
	        	
	        	if (b_result == false || version_number != 1) {
	        		
	        		if (eng_fre_dictFileName.exists()) {
	        			eng_fre_dictFileName.delete();
	        		}
	        		
        			checkDB.close();
	        		
        			return false;

	        	} else {
        			checkDB.close();
	        		return true;
	        	}
	        
	        } else {
	        	return false;
	        }
        
    	} catch (Exception e) {
        	SharedClass.appendLog(e);
        	return false;
        }
    }
 
    @Override
	public synchronized void close() {
    	
    	    if(myDataBase != null) myDataBase.close();
    	    if(chineseWordMap != null) chineseWordMap.clear();
    	    
    	    chineseWordMap = null;
    	    termIndexList = null;
    	    super.close();
    }
    
    /**
     * Extracts the zipped database from the assets (or from the downloaded zip file) into the database folder.
     * */
    public int copyDataBase(){ 
    	
    	Context AppContext = this.myContext;
    	
    	byte[] types = new byte[1024];

    	InputStream myInput = null;
    	
    	boolean zip = false;

    	try {
    		
    		myInput = AppContext.getAssets().open("eng_fre_DB.jpg");
    		
    	} catch (Exception e) { 
    		
    		try {
	    		File eng_frejpg = new File(SharedClass.ZIP_PATH +"eng_fre.jpg"); 
	    		myInput = new FileInputStream(eng_frejpg);
	    		
	    		zip = true;
	    		
    		} catch (Exception ex) {
        		return -1;
    		}
    	}
    	if(myInput == null) {
    		return -1;
    	}

    	FileOutputStream myOutput = null;

    	try {
    		ZipInputStream zipInputStream = new ZipInputStream(myInput);
    	
	    	String DB_PATH_NEW = DB_PATH;
	        
	        if (DB_PATH_NEW.trim().length() == 0) {
	        
	        	DB_PATH_NEW = "/data/data/" + myContext.getPackageName() + "/databases/";
	        	
	        }
	        String outFileName = DB_PATH_NEW + "eng_fre_DB.jpg";
	    	
	        File f = new File(DB_PATH_NEW);
	    	if(!f.exists()) f.mkdirs();

    		while(zipInputStream.getNextEntry() != null) {
	    		myOutput = new FileOutputStream(outFileName);
	    		int len;
	    		while((len = zipInputStream.read(types)) > 0) {
	    			myOutput.write(types, 0, len);
	    		}
	    		zipInputStream.closeEntry();
	    		myOutput.flush();
	    		myOutput.close();
    		}
    		myInput.close();
    		zipInputStream.close();
    		
    		File fileNew = new File(outFileName);
    		
        	boolean b_result = true;
        	
    		long length = fileNew.length();

        	if (length != 68937728L) b_result = false;
        	
        	if (b_result == true) {
        		
        		if (zip == true) new File(SharedClass.ZIP_PATH +"eng_fre.jpg").delete();
        		
        		return 0;
        		
        	} else {
        		return -1;
        	}
    		
    	}catch(Exception ex){
    		SharedClass.appendLog(ex);
    		try { if (myOutput != null) myOutput.close(); } catch (Exception e) {}
    		try { myInput.close(); } catch (Exception e) {}
    	}

		return -1;

    }
 
    @Override
    public float getAnalyzePercentage() {
    	return analyze_percentage;
    }
    
    @Override
    public HashMap<String, String> getBasicInfoForWord( int AppWordId ) {
    	
		String AppWordString = "";
	
    	HashMap<String, String> MyReturn = new HashMap<>();

		String AppChsWord = "";
		
		String AppPinYin = "";
		
		String Query = "SELECT displayWord, US_phonetic, UK_phonetic  FROM engWordList WHERE _id = ?;";

		try {
		
		if (isEnglish(AppWordId) == false) Query = "SELECT displayWord,articleType FROM freWordList WHERE _id = ?;";
		
    	Cursor cursor = myDataBase.rawQuery(Query, new String[] { "" + AppWordId });
    	
    	if (cursor != null) {
    		if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do  {
                	
                	AppWordString = cursor.getString(0);
                	
					MyReturn.put("word", AppWordString);

					if ( isEnglish(AppWordId) == true ) {
						
						String tempString = cursor.getString(1);
						
						AppChsWord = LangConfig.decrypt(tempString);
						
						MyReturn.put("US_chsWord", AppChsWord);

			        	tempString = cursor.getString(2);
	                	
			        	AppPinYin = LangConfig.decrypt(tempString);

						MyReturn.put("UK_pinyin", AppPinYin);
						
					} else {
						
						MyReturn.put("US_chsWord", AppChsWord);
						MyReturn.put("UK_pinyin", AppPinYin);
						
						String ArticleType = cursor.getString(1);
						
						int ArticleCode = SharedClass.decryptEncryptedCode( AppWordId, ArticleType );
						
						if (ArticleCode == 0x01) {
							MyReturn.put("article", "le");
						} else if (ArticleCode == 0x02) {
							MyReturn.put("article", "la");
						} else if (ArticleCode == 0x03) {
							MyReturn.put("article", "lela");
						} else if (ArticleCode == 0x04) {
							MyReturn.put("article", "l'un");
						} else if (ArticleCode == 0x08) {
							MyReturn.put("article", "l'une");
						} else if (ArticleCode == 0x0c) {
							MyReturn.put("article", "l'un(e)");
						}
						
					}
					
                } while (cursor.moveToNext());
             }
    		
    		cursor.close();
    		
    	}
    	
		} catch(Exception e) {
			
			try {
				
				Query = "SELECT displayWord FROM engWordList WHERE _id = ?;";
		    	Cursor cursor = myDataBase.rawQuery(Query, new String[] { "" + AppWordId });
		    	
		    	if (cursor != null) {
		    		if (cursor.getCount() > 0) {
		                cursor.moveToFirst();
		                do  {
		                	
		                	AppWordString = cursor.getString(0);
		                	
							MyReturn.put("word", AppWordString);

		                } while (cursor.moveToNext());
		             }
		    		
		    		cursor.close();
		    	}
		    	
			} catch(Exception ex) {}
			
		}
    	
    	return MyReturn;
    }
    
    @Override
    public LinkedHashMap<String, ArrayList<String>> getDefinitionForWord (int selectedId) {

    	LinkedHashMap<String, ArrayList<String>> MyMap = new LinkedHashMap<>();
    	
    	ArrayList<String> MyList;
    	
		String Query = "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;";
		
		if (isEnglish(selectedId) == false) Query = "SELECT posTypes, explanations  FROM freWordList WHERE _id = ?;";
		
    	Cursor cursor = myDataBase.rawQuery( Query, new String[] { selectedId + "" } );
	
    	if (cursor != null) {
    		if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do  {
            	
                	String AppExplanation = cursor.getString(1);
                	
                	String AppPos = cursor.getString(0);
            
                	if ( AppExplanation.trim().length() <= 0
                			|| AppPos.length() <= 0 ) continue;
                	
                	String[] ArrayAppExplanation = AppExplanation.split("\u0002");
                	
                	String[] ArrayAppPos = AppPos.split("\u0002");
                	
                	if ( ArrayAppExplanation.length == ArrayAppPos.length )	{
                			
                		for ( int i = 0 ; i < ArrayAppPos.length ; i ++ ) {
                			
                			ArrayAppPos[i] = ArrayAppPos[i].trim();
                			ArrayAppExplanation[i] = ArrayAppExplanation[i].trim();
                			
                			if ( ArrayAppPos[i].length() == 0
                        			|| ArrayAppExplanation[i].length() == 0 ) continue;
                        	
                			String AppUsageType = SharedClass.wordUsageType( myContext, LangConfig.decryptEncryptedCode( selectedId, ArrayAppPos[i] ) );
                			
                			if (AppUsageType.length() > 0) {
                				if (MyMap.containsKey("") == false) MyMap.put( "", new ArrayList<String>() );
                			}
                			
                			if ( MyMap.containsKey( AppUsageType ) == false) MyMap.put( AppUsageType, new ArrayList<String>() );
                			
    					    MyList = MyMap.get( AppUsageType );
    					    
    					    String[] ListAppExplain = ArrayAppExplanation[i].split("\u0003");

                			for ( int m = 0 ; m < ListAppExplain.length ; m ++ ) {
                				if ( MyList.contains( ListAppExplain[m] ) == false ) MyList.add( ListAppExplain[m] );
                			}
                			
                		}
                		
                	}
                	
                } while (cursor.moveToNext());
             }
    		
    		cursor.close();
    		
    	}

    return MyMap;
    	
    }
    
    @Override
    public LinkedHashMap getEnglishExplanation (int AppNewWordId) {
    	
    	LinkedHashMap MyMap = new LinkedHashMap();
    	
    	if (isEnglish(AppNewWordId) == false) return MyMap;
    	
    	String Query = "SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;";

    	Cursor cursor = myDataBase.rawQuery(Query, new String[] { AppNewWordId + "" });

    	if (cursor.getCount() > 0) {
    		cursor.moveToFirst();
    		do {
    			
    			String AppExplanation = cursor.getString(1);

    			String AppPos = cursor.getString(0);

    			if (AppExplanation.trim().length() <= 0
    					|| AppPos.length() <= 0)
    				continue;
    			
    			boolean from_google = SharedClass.from_google;
    			
    			String[] ArrayAppExplanation = AppExplanation.split("\u0002");

    			String[] ArrayAppPos = AppPos.split("\u0002");

    			if (ArrayAppExplanation.length == ArrayAppPos.length) {

    				for (int i = 0; i < ArrayAppPos.length; i++) {
    					
    					ArrayAppPos[i] = ArrayAppPos[i].trim();
    					ArrayAppExplanation[i] = ArrayAppExplanation[i].trim();

    					if (ArrayAppPos[i].length() == 0
    							|| ArrayAppExplanation[i].length() == 0)
    						continue;

    					boolean from_google_inner = SharedClass.from_google;

    					String AppUsageType = SharedClass.engPartOfSpeechText(
    							myContext, LangConfig.decryptEncryptedCode(
    									AppNewWordId, ArrayAppPos[i]));

    					String ReturnPosString = LangConfig.decryptEncryptedCode(
    							AppNewWordId, ArrayAppPos[i]);
    					
    					if (MyMap.containsKey(AppUsageType) == false) {
    						
    						MyMap.put(AppUsageType, new ArrayList<String>());
    				
    					}

    					ArrayList ListAppExplain = (ArrayList) MyMap
    							.get(AppUsageType);

    					String[] AppChs = ArrayAppExplanation[i].split("\u0003");

    					for (int m = 0; m < AppChs.length; m++) {

    						String AppChsAtom = AppChs[m];

    						if (ListAppExplain.contains(AppChsAtom) == false) {
    							ListAppExplain.add(AppChsAtom);
    						}

    					}

    				}

    			}

    		} while (cursor.moveToNext());
    	}

    	cursor.close();

    	return MyMap;
    }
    
    @Override
    public ArrayList getExampleSentence (String selectedWord, int seletedWordId, boolean isEnd ) {
    	return getExampleSentence( seletedWordId, 0, selectedWord, isEnd  );
    }
    
    @Override
    public ArrayList<Integer> getExplanationOrderForWord (int selectedWordId, String selectedExplanation) {
    	
        Cursor cursor;
		    
	    String query = "SELECT DISTINCT explainOrder FROM exampleList " +
				   		"WHERE exampleList.wordList_id = ?" ;

	    ArrayList<Integer> ExplainList = new ArrayList<>();
	    
        cursor = myDataBase.rawQuery( query, new String[] { selectedWordId + "" }  );

	    if (cursor != null) {
	    	if (cursor.getCount() > 0) {
	            cursor.moveToFirst();

	            do  {

	            	int OrderNumber = cursor.getInt(0);
          				
		            if ( ExplainList.contains( OrderNumber ) == false) ExplainList.add( OrderNumber );
		            
	            	
	            } while (cursor.moveToNext());
	         }
	        
	        cursor.close();
	    }

        return ExplainList;
    }
    
    @Override
    public String getFilePath() {

		String DB_PATH_NEW = DB_PATH;
	        
	    if (DB_PATH_NEW.trim().length() == 0) {
	    	DB_PATH_NEW = "/data/data/" + myContext.getPackageName() + "/databases/";
	    }
    	
    	return DB_PATH_NEW + "eng_fre_DB.jpg";
    }
 
    @Override
    public HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int AppWordListId, String selectedWord)
	{

		HashMap<String, ArrayList<String>> MyMap = new HashMap<>();
		
		ArrayList<String> AppChsList;

		String Query = "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";

		if (AppWordListId < 81699) {
			Query = "SELECT displayWord,  explanations FROM freWordList WHERE _id = ?;";
		}

		Cursor cursor = myDataBase.rawQuery(Query, new String[] { AppWordListId + "" } );

		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do  {

					String AppDisPlayWord = cursor.getString(0);

					String AppExplanation = cursor.getString(1);

					if (AppExplanation.trim().length() > 0) {

						if (MyMap.containsKey(AppDisPlayWord) == false) {
							MyMap.put( AppDisPlayWord, new ArrayList<String>() );
						}
						AppChsList = MyMap.get( AppDisPlayWord );

						String[] AppChsExplanation = AppExplanation.split("\u0002");

						for (String value : AppChsExplanation) {

							if (value.trim().length() == 0) continue;

							String TheExplanation = value.split("\u0003")[0];

							if (AppChsList.contains(TheExplanation) == false) {

								AppChsList.add(TheExplanation);

							}

						}

					}

				} while (cursor.moveToNext());
			}

			cursor.close();
		}

		return MyMap;

	}

    @Override
    public LinkedHashMap<String, String> getGrammarById (int AppWordId ) {
    	
    	LinkedHashMap<String, String> MyMap = new LinkedHashMap<>();
    	
    	if (isEnglish(AppWordId) == false) return MyMap;

    	try {

    		String Query = "SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ";
    		
		Cursor cursor = myDataBase.rawQuery( Query, new String[] { "" + AppWordId } );
	
    		if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do  {
            	
                	String AppGrammarTypes = cursor.getString(0);

                	String AppGrammars = LangConfig.decrypt(cursor.getString(1));
                	
                	if ( AppGrammarTypes.trim().length() <= 0
                			|| AppGrammars.length() <= 0 ) continue;
                	
                	String[] ArrayAppExplanation = AppGrammarTypes.split("\u0002");
                	
                	String[] ArrayAppPos = AppGrammars.split("\u0002");
                	
                	if ( ArrayAppExplanation.length == ArrayAppPos.length )	{
                	              		
                		for ( int i = 0 ; i < ArrayAppExplanation.length ; i ++ ) {

                			ArrayAppExplanation[i] = ArrayAppExplanation[i].trim();
                			ArrayAppPos[i] = ArrayAppPos[i].trim();
                			
                			if ( ArrayAppExplanation[i].length() == 0
                					|| ArrayAppPos[i].length() == 0 ) continue;
                			
                			String GrammarTypeName = SharedClass.grammarType( LangConfig.decryptEncryptedCode( AppWordId, ArrayAppExplanation[i] ) );
                			
                			if ( MyMap.containsKey( GrammarTypeName ) == false) {
                				MyMap.put(GrammarTypeName,  ArrayAppPos[i]);
                			} else {
                				String appManString = MyMap.get(GrammarTypeName);
                				appManString = appManString + ", " + ArrayAppPos[i];
                				MyMap.put(GrammarTypeName,  appManString);
                			}
                			
                		}
                		
                	}
                	
                } while (cursor.moveToNext());
             }
    		
    		cursor.close();
	
    	} catch(Exception e) { }
    	
    	return MyMap;
    }
    
    @Override
    public int getIdByWord(String selectedWord) {
    	
    	String wordString = selectedWord.replaceAll("  ", " ").replaceAll("-|\\.", "");
    	
    	String word = wordString;
    	
    	if (word.length() > 0) {
    		
    		String Query = "SELECT (freWordList._id) AS id FROM indexWordList, ref_indexWordList, freWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND freWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
        			+ " UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
        			+ " ORDER BY id DESC";
        	        	
        	        	
        	        	Cursor cursor = myDataBase.rawQuery(Query, new String[] { word, word });
        	        	
        	        	if (cursor != null) {
        	        		if (cursor.getCount() > 0) {
        	                    cursor.moveToFirst();
        	                    int id = cursor.getInt(0);
        	                    cursor.close();
        	                    return id;  
        	                    }
        	        		else {
        	        			cursor.close();
        	        		}
        	        	}
        	        	
        	        	Query = "SELECT (freWordList._id) AS id FROM freWordList WHERE displayWord = ?  ORDER BY id DESC";
        	        	

 		        	Cursor cursor2 = myDataBase.rawQuery(Query, new String[] { word });

 		        	if (cursor2 != null) {
 		        		if (cursor2.getCount() > 0) {
 		                    cursor2.moveToFirst();
 		                    int id2 = cursor2.getInt(0);
 		                    cursor2.close();
 		                    return id2;  
 		                    }
 		        		else {
 		        			cursor2.close();
 		        		}
 		        	}
 		        	
    	} 
    		

    	return 0;  
         
    }
    
    @Override
    public LinkedHashMap<String, ArrayList<String>> getRandomWord (String mySelectedDict ) {
    	return getRandomWord( mySelectedDict, true );
    }
    
    @Override
    public ArrayList getRelatedWords (String explanationString, int seletedWordId, boolean is_end )
	{

		ArrayList<SearchResultList> RelatedList = new ArrayList<>();

		String query;

		query = "SELECT freWordList._id, freWordList.displayWord,  posTypes, explanations FROM relationList, freWordList WHERE relationList.linkage_id = freWordList._id AND relationList.wordList_id = "
				+ seletedWordId + (is_end ? " LIMIT 4" : "") + ";" ;

		try {

			Cursor cursor = myDataBase.rawQuery(query, null);

			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {

					String AppWordId = cursor.getString(0);

					String DisplayWord = cursor.getString(1);

					String explanation = cursor.getString(3);

					String Chs;

					ArrayList<String> ExplainList =  new ArrayList<>();

					String pos = cursor.getString(2);

					String AppChs = "";

					if (explanation.trim().length() > 0 && pos.length() > 0) {

						String[] ArrayAppExplanation = explanation.split("\u0002");

						String[] ArrayAppPos = pos.split("\u0002");

						if (ArrayAppExplanation.length == ArrayAppPos.length) {


							for (int i = 0; i < ArrayAppPos.length; i++) {

								ArrayAppPos[i] = ArrayAppPos[i].trim();
								ArrayAppExplanation[i] = ArrayAppExplanation[i].trim();

								if (ArrayAppPos[i].length() == 0
										|| ArrayAppExplanation[i].length() == 0) continue;

								SharedClass
										.wordUsageType(
												myContext,
												LangConfig
														.decryptEncryptedCode(
																Integer.parseInt(AppWordId),
																ArrayAppPos[i]));

								String[] AppChsArray = ArrayAppExplanation[i]
										.split("\u0003");

								for (String anAppChsArray : AppChsArray) {

									Chs = anAppChsArray;

									if (ExplainList.contains(Chs) == false) {
										ExplainList.add(Chs);
										if (AppChs.length() != 0) {
											Chs = AppChs + "; " + Chs;
										}
										AppChs = Chs;
									}

								}

							}

						}

					}

					if (AppChs.length() == 0) {

						String explain = cursor.getString(2);
						String posType = cursor.getString(3);
						if ( explain.trim().length() > 0
								&& posType.length() > 0 ) {

							String[] ArrayAppExplanation = explain.split( "\u0002" );

							String[] ArrayAppPos = posType.split( "\u0002" );

							if ( ArrayAppExplanation.length == ArrayAppPos.length ) {

								for ( int i=0; i<ArrayAppExplanation.length; i++ ) {

									String TypeCode = ArrayAppExplanation[i].trim();
									String DefText = ArrayAppPos[i].trim();

									if (TypeCode.length() == 0
											|| DefText.length() == 0) continue;

									SharedClass.chiDefType( LangConfig.decryptEncryptedCode( Integer.parseInt(AppWordId), TypeCode ) );

									// the first non-empty entry is used as the definition
									AppChs = DefText;

									break;

								}
							}
						}
					}

	        	RelatedList.add(new SearchResultList(Integer
        		.parseInt(AppWordId), DisplayWord, "", "",
        		AppChs));

				} while (cursor.moveToNext());
			}

			cursor.close();

		} catch (Exception ex) {  }



		return RelatedList;


	}
     
    @Override
    public LinkedHashMap<String, ArrayList<String>> getSelectedDefinition (int selectedWordId, String selectedWord) {

        //Declare the LinkedHashMap.
        LinkedHashMap<String, ArrayList<String>> MyMap = new LinkedHashMap<>();

        MyMap.put("WORD_KEY", new ArrayList<String>());

        String query = "SELECT posTypes, explanations, displayWord FROM freWordList WHERE freWordList._id = " + selectedWordId + " ;";

        if ( isEnglish(selectedWordId) ) query = "SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = " + selectedWordId + " ;";

        Cursor cursor = myDataBase.rawQuery( query , null );


        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String AppExplanation = cursor.getString(1);

                String AppPos = cursor.getString(0);

                if (selectedWord.length() > 0) {
                    MyMap.get("WORD_KEY").add(selectedWord);
                } else {
                    MyMap.get("WORD_KEY").add(cursor.getString(2));
                }
                MyMap.get("WORD_KEY").add("" + selectedWordId);

                if ( AppExplanation.trim().length() <= 0 ) continue;

                if (AppPos.length() <= 0) continue;

                String[] ArrayAppExplanation = AppExplanation.split("\u0002");

                String[] ArrayAppPos = AppPos.split("\u0002");

                if (ArrayAppExplanation.length == ArrayAppPos.length) {

                    for (int i = 0; i < Math.min(3, ArrayAppPos.length); i++) {

                        ArrayAppPos[i] = ArrayAppPos[i].trim();
                        ArrayAppExplanation[i] = ArrayAppExplanation[i].trim();

                        if (ArrayAppPos[i].length() == 0
                                || ArrayAppExplanation[i].length() == 0) continue;

                        String ReturnPosString = LangConfig.decryptEncryptedCode( selectedWordId, ArrayAppPos[i] );

                        String ChineseString = ArrayAppExplanation[i];

                        String UsageType = SharedClass.wordUsageType( myContext, ReturnPosString );

                        ChineseString = ChineseString.split("\u0003")[0];

                        if ( MyMap.containsKey(ChineseString) == false ) {
                            MyMap.put(ChineseString, new ArrayList<String>());
                        }

                        if ( MyMap.get(ChineseString).contains(UsageType) == false ) {
                            MyMap.get(ChineseString).add( UsageType );
                        }
    		        	
                    }

                }

            } while (cursor.moveToNext());
        }

        cursor.close();

    	
    	return MyMap;
    }
    
    @Override
    public ArrayList<SearchResultList> getSimilarWordList( String similarWord, boolean isEng ) {

    	ArrayList<SearchResultList> MyList = new ArrayList<>();

    	try {

    		String firstTwoLetters = similarWord.trim().toLowerCase();

    	if ( firstTwoLetters.length() > 0) {
    		
        	 int index1 = -1;
        	 
        	 int index2 = -1;
        	 
        	 int index1_end =  -1;
        	 
        	 int index2_end =  -1;
        	    
        	    if (firstTwoLetters.length() > 1 
        	    		&& (!("" + firstTwoLetters.charAt(1)).equals("%")) && (!("" + firstTwoLetters.charAt(1)).equals("_"))) {
        	    	firstTwoLetters = firstTwoLetters.substring(0,2);
        	    	} else if (firstTwoLetters.length() > 0) {
        	    		firstTwoLetters = firstTwoLetters.substring(0,1);
        	    	} else {
        	    		firstTwoLetters = "";
        	    	}
     	    		
        	    	for (int i=0; i<649; i++) {
        	    		
        	    		if (firstTwoLetters.equals(termIndexList[i].getIndexWord())) {
        	    			
        	    			index1 = termIndexList[i].getIndexListId();
        	    			
        	    			if (firstTwoLetters.trim().length() == 1) {
        	    				
        	        			for (int j=i+1 ; j <= 649; j++) {
        	        				if (termIndexList[j].getIndexWord().length() == 1) {
        	        				index1_end = termIndexList[j].getIndexListId();
        	        				break;
        	        				}
        	        			}
        	        			
        	        			break;
        	        		}
        	    			
        	    			index1_end = termIndexList[i+1].getIndexListId();
        	    			
        	    			break;
        	    		}
        	    	}
        	    	
        	    	for (int i=649 ; i<1206; i++) {
        	    		
        	    		if (firstTwoLetters.equals(termIndexList[i].getIndexWord())) {
        	    			
        	    			index2 = termIndexList[i].getIndexListId();
        	    			
        	    			if (firstTwoLetters.trim().length() == 1) {
        	    				
        	        			for (int j=i+1 ; j <= 1206; j++) {
        	        				if (termIndexList[j].getIndexWord().length() == 1 || j == 1206) {
        	        				index2_end = termIndexList[j].getIndexListId();
        	        				break;
        	        				}
        	        			}
        	        			
        	        			break;
        	        		}
        	    			
        	    			index2_end = termIndexList[i+1].getIndexListId();
        	    			
        	    			break;
        	    		}
        	    	}
        	
        	if (isEng) {
        		if (index1>0 && index1_end>0) {

					Cursor cursor = myDataBase.rawQuery( "SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;",
							new String[] { "" + index1, "" + index1_end } );
					
		            if (cursor.getCount() > 0) {
		                cursor.moveToFirst();

		                String soundEx_word = SearchResultList.removeAccents(similarWord);
		                
		                try {
		                soundEx_word = soundex.soundex(SearchResultList.removeAccents(similarWord));
		                } catch (Exception ex) {}
		                
		            do {

						String AppWordId = cursor.getString(0);
						String AppDisPlayWord = cursor.getString(1);

		            	double coefficient = SharedClass.diceCoefficient(similarWord, AppDisPlayWord);
		            	
		                String soundEx_result = SearchResultList.removeAccents(AppDisPlayWord);
		                try {
		                soundEx_result = soundex.soundex(SearchResultList.removeAccents(AppDisPlayWord));
		                } catch (Exception ex) {}
		                
		            	if (coefficient>0.15 && soundEx_result.equals(soundEx_word)) {
		                    MyList.add(new SearchResultList( Integer.parseInt(AppWordId), AppDisPlayWord, coefficient));
		                    }
		                
		                } while (cursor.moveToNext());
		            }
		            cursor.close();
        		}
        	} else if (index2>0 && index2_end>0) {

				Cursor cursor = myDataBase.rawQuery( "SELECT DISTINCT(freWordList._id), freWordList.displayWord FROM indexWordList, ref_indexWordList, freWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND freWordList._id = ref_indexWordList.wordList_id ;",
						new String[] { "" + index2, "" + index2_end } );

				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					do {

						String AppWordId = cursor.getString(0);
						String AppDisPlayWord = cursor.getString(1);

						double coefficient = SharedClass.diceCoefficient(similarWord, AppDisPlayWord);

						if (coefficient > 0.0) {
							MyList.add(new SearchResultList( Integer.parseInt(AppWordId), AppDisPlayWord, coefficient));
						}

					} while (cursor.moveToNext());
				}
				cursor.close();
        	}
    	
    	Collections.sort(MyList, new Comparator<SearchResultList>() {
    	    @Override
    	    public int compare(SearchResultList lhs, SearchResultList rhs) {
			double k1 = lhs.getScore();
			double k2 = rhs.getScore();

    	    	if (k1 < k2) {
                    return 1;  
               }  
               if (k1 > k2) {  
                    return -1;  
           	}
    	    	return 0;  
    	    }
    	});
    	
    	 return MyList;

        }

    	} catch (Exception ex) {}

    	 return MyList;

    }
    
    @Override
    public String getWordById (String AppId) {
    	
    	String MyReturn = "";
    	
    	Cursor cursor;
    	
    	if (AppId.trim().length() <= 0) {
    		return MyReturn;
    	} 
    	
    	String Query = "SELECT displayWord FROM freWordList WHERE _id=?;";
    	
    	if (isEnglish(Integer
    			.parseInt(AppId)) == true) {
    		Query = "SELECT displayWord FROM engWordList WHERE _id=?;";
    	}
    	
    	cursor = myDataBase.rawQuery( Query, new String[] { AppId } );
    	
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            
            String word = cursor.getString(0);
            cursor.close();
            return word;
 
        }

        cursor.close();
        
    	return AppId;
    }
    
    @Override
    public ArrayList<ArrayList<SearchResultList>> getWordComponents (String selectedWord) {
    	return getWordComponents(selectedWord,  "en-US");
    }
    
    @Override
    public int getWordCount( boolean isEnglishDB ) {
    	String Query = "SELECT count(*) FROM freWordList;";
    	
    	if (isEnglishDB) Query = "SELECT count(*) FROM engWordList;";
    	
	    	Cursor cursor = myDataBase.rawQuery( Query, null );
	    	
	    	int wordListNumber  = 0;
	    	
	        if (cursor.getCount() > 0) {
	            cursor.moveToFirst();
	            
	            wordListNumber =  cursor.getInt(0);
	        }

	        cursor.close();
    	
	        return wordListNumber;
    }
    
    @Override
    public ArrayList<String> getWordDefinitionList(int  AppWordId ) {
    	return getWordDefinitionList( AppWordId, 0 );
    }
    
    @Override
    public boolean isOpen() {
    	try {
    		if (myDataBase != null) {
    			return myDataBase.isOpen() == true;
    		}
    	} catch (Exception e) {
    		SharedClass.appendLog(e);
    	}
    	return false;
    }
     
    @Override
    public void loadDictionary() {
    	boolean from_google = SharedClass.from_google;
    }
    
    @Override
    public void loadIndex() {

    	boolean from_google = SharedClass.from_google;

		int i = 0;
		termIndexList[0] = new TermIndexList("*e",1);
		i++;
		termIndexList[i] = new TermIndexList("10",2);
		i++;
		termIndexList[i] = new TermIndexList("12",3);
		i++;
		termIndexList[i] = new TermIndexList("13",4);
		i++;
		termIndexList[i] = new TermIndexList("19",5);
		i++;
		termIndexList[i] = new TermIndexList("2g",6);
		i++;
		termIndexList[i] = new TermIndexList("3d",7);
		i++;
		termIndexList[i] = new TermIndexList("3g",8);
		i++;
		termIndexList[i] = new TermIndexList("41",9);
		i++;
		termIndexList[i] = new TermIndexList("4t",10);
		i++;
		termIndexList[i] = new TermIndexList("4w",12);
		i++;
		termIndexList[i] = new TermIndexList("7e",13);
		i++;
		termIndexList[i] = new TermIndexList("8v",14);
		i++;
		termIndexList[i] = new TermIndexList("91",15);
		i++;
		termIndexList[i] = new TermIndexList("; ",16);
		i++;
		termIndexList[i] = new TermIndexList("@",17);
		i++;
		termIndexList[i] = new TermIndexList("a",18);
		i++;
		termIndexList[i] = new TermIndexList("a ",19);
		i++;
		termIndexList[i] = new TermIndexList("a/",118);
		i++;
		termIndexList[i] = new TermIndexList("a1",123);
		i++;
		termIndexList[i] = new TermIndexList("a4",124);
		i++;
		termIndexList[i] = new TermIndexList("aa",125);
		i++;
		termIndexList[i] = new TermIndexList("ab",146);
		i++;
		termIndexList[i] = new TermIndexList("ac",763);
		i++;
		termIndexList[i] = new TermIndexList("ad",1635);
		i++;
		termIndexList[i] = new TermIndexList("ae",2296);
		i++;
		termIndexList[i] = new TermIndexList("af",2448);
		i++;
		termIndexList[i] = new TermIndexList("ag",2670);
		i++;
		termIndexList[i] = new TermIndexList("ah",2939);
		i++;
		termIndexList[i] = new TermIndexList("ai",2962);
		i++;
		termIndexList[i] = new TermIndexList("aj",3258);
		i++;
		termIndexList[i] = new TermIndexList("ak",3263);
		i++;
		termIndexList[i] = new TermIndexList("al",3282);
		i++;
		termIndexList[i] = new TermIndexList("am",4227);
		i++;
		termIndexList[i] = new TermIndexList("an",4768);
		i++;
		termIndexList[i] = new TermIndexList("ao",6075);
		i++;
		termIndexList[i] = new TermIndexList("ap",6092);
		i++;
		termIndexList[i] = new TermIndexList("aq",6649);
		i++;
		termIndexList[i] = new TermIndexList("ar",6689);
		i++;
		termIndexList[i] = new TermIndexList("as",7591);
		i++;
		termIndexList[i] = new TermIndexList("at",8439);
		i++;
		termIndexList[i] = new TermIndexList("au",9053);
		i++;
		termIndexList[i] = new TermIndexList("av",9548);
		i++;
		termIndexList[i] = new TermIndexList("aw",9747);
		i++;
		termIndexList[i] = new TermIndexList("ax",9831);
		i++;
		termIndexList[i] = new TermIndexList("ay",9870);
		i++;
		termIndexList[i] = new TermIndexList("az",9883);
		i++;
		termIndexList[i] = new TermIndexList("b",9915);
		i++;
		termIndexList[i] = new TermIndexList("b ",9916);
		i++;
		termIndexList[i] = new TermIndexList("b&",9919);
		i++;
		termIndexList[i] = new TermIndexList("b/",9920);
		i++;
		termIndexList[i] = new TermIndexList("b2",9926);
		i++;
		termIndexList[i] = new TermIndexList("ba",9927);
		i++;
		termIndexList[i] = new TermIndexList("bb",11864);
		i++;
		termIndexList[i] = new TermIndexList("bc",11875);
		i++;
		termIndexList[i] = new TermIndexList("bd",11881);
		i++;
		termIndexList[i] = new TermIndexList("be",11884);
		i++;
		termIndexList[i] = new TermIndexList("bf",14282);
		i++;
		termIndexList[i] = new TermIndexList("bg",14285);
		i++;
		termIndexList[i] = new TermIndexList("bh",14288);
		i++;
		termIndexList[i] = new TermIndexList("bi",14296);
		i++;
		termIndexList[i] = new TermIndexList("bj",15211);
		i++;
		termIndexList[i] = new TermIndexList("bk",15216);
		i++;
		termIndexList[i] = new TermIndexList("bl",15219);
		i++;
		termIndexList[i] = new TermIndexList("bm",16215);
		i++;
		termIndexList[i] = new TermIndexList("bn",16225);
		i++;
		termIndexList[i] = new TermIndexList("bo",16235);
		i++;
		termIndexList[i] = new TermIndexList("bp",17338);
		i++;
		termIndexList[i] = new TermIndexList("br",17343);
		i++;
		termIndexList[i] = new TermIndexList("bs",18634);
		i++;
		termIndexList[i] = new TermIndexList("bt",18638);
		i++;
		termIndexList[i] = new TermIndexList("bu",18648);
		i++;
		termIndexList[i] = new TermIndexList("bv",19638);
		i++;
		termIndexList[i] = new TermIndexList("bw",19640);
		i++;
		termIndexList[i] = new TermIndexList("bx",19642);
		i++;
		termIndexList[i] = new TermIndexList("by",19643);
		i++;
		termIndexList[i] = new TermIndexList("bz",19822);
		i++;
		termIndexList[i] = new TermIndexList("c",19823);
		i++;
		termIndexList[i] = new TermIndexList("c ",19824);
		i++;
		termIndexList[i] = new TermIndexList("c+",19832);
		i++;
		termIndexList[i] = new TermIndexList("c/",19834);
		i++;
		termIndexList[i] = new TermIndexList("ca",19836);
		i++;
		termIndexList[i] = new TermIndexList("cb",22614);
		i++;
		termIndexList[i] = new TermIndexList("cc",22624);
		i++;
		termIndexList[i] = new TermIndexList("cd",22633);
		i++;
		termIndexList[i] = new TermIndexList("ce",22653);
		i++;
		termIndexList[i] = new TermIndexList("cf",23139);
		i++;
		termIndexList[i] = new TermIndexList("cg",23143);
		i++;
		termIndexList[i] = new TermIndexList("ch",23147);
		i++;
		termIndexList[i] = new TermIndexList("ci",24830);
		i++;
		termIndexList[i] = new TermIndexList("cj",25203);
		i++;
		termIndexList[i] = new TermIndexList("cl",25205);
		i++;
		termIndexList[i] = new TermIndexList("cm",26098);
		i++;
		termIndexList[i] = new TermIndexList("cn",26106);
		i++;
		termIndexList[i] = new TermIndexList("co",26113);
		i++;
		termIndexList[i] = new TermIndexList("cp",31292);
		i++;
		termIndexList[i] = new TermIndexList("cr",31300);
		i++;
		termIndexList[i] = new TermIndexList("cs",32389);
		i++;
		termIndexList[i] = new TermIndexList("ct",32399);
		i++;
		termIndexList[i] = new TermIndexList("cu",32409);
		i++;
		termIndexList[i] = new TermIndexList("cv",33088);
		i++;
		termIndexList[i] = new TermIndexList("cw",33091);
		i++;
		termIndexList[i] = new TermIndexList("cy",33094);
		i++;
		termIndexList[i] = new TermIndexList("cz",33285);
		i++;
		termIndexList[i] = new TermIndexList("d",33298);
		i++;
		termIndexList[i] = new TermIndexList("d ",33299);
		i++;
		termIndexList[i] = new TermIndexList("d/",33301);
		i++;
		termIndexList[i] = new TermIndexList("da",33303);
		i++;
		termIndexList[i] = new TermIndexList("db",34024);
		i++;
		termIndexList[i] = new TermIndexList("dc",34028);
		i++;
		termIndexList[i] = new TermIndexList("dd",34031);
		i++;
		termIndexList[i] = new TermIndexList("de",34038);
		i++;
		termIndexList[i] = new TermIndexList("df",37256);
		i++;
		termIndexList[i] = new TermIndexList("dg",37259);
		i++;
		termIndexList[i] = new TermIndexList("dh",37261);
		i++;
		termIndexList[i] = new TermIndexList("di",37270);
		i++;
		termIndexList[i] = new TermIndexList("dj",39899);
		i++;
		termIndexList[i] = new TermIndexList("dk",39903);
		i++;
		termIndexList[i] = new TermIndexList("dl",39906);
		i++;
		termIndexList[i] = new TermIndexList("dm",39910);
		i++;
		termIndexList[i] = new TermIndexList("dn",39916);
		i++;
		termIndexList[i] = new TermIndexList("do",39921);
		i++;
		termIndexList[i] = new TermIndexList("dp",41005);
		i++;
		termIndexList[i] = new TermIndexList("dr",41010);
		i++;
		termIndexList[i] = new TermIndexList("ds",41805);
		i++;
		termIndexList[i] = new TermIndexList("dt",41811);
		i++;
		termIndexList[i] = new TermIndexList("du",41817);
		i++;
		termIndexList[i] = new TermIndexList("dv",42207);
		i++;
		termIndexList[i] = new TermIndexList("dw",42213);
		i++;
		termIndexList[i] = new TermIndexList("dy",42245);
		i++;
		termIndexList[i] = new TermIndexList("dz",42374);
		i++;
		termIndexList[i] = new TermIndexList("e",42376);
		i++;
		termIndexList[i] = new TermIndexList("e ",42377);
		i++;
		termIndexList[i] = new TermIndexList("e&",42379);
		i++;
		termIndexList[i] = new TermIndexList("ea",42380);
		i++;
		termIndexList[i] = new TermIndexList("eb",42672);
		i++;
		termIndexList[i] = new TermIndexList("ec",42707);
		i++;
		termIndexList[i] = new TermIndexList("ed",42937);
		i++;
		termIndexList[i] = new TermIndexList("ee",43108);
		i++;
		termIndexList[i] = new TermIndexList("ef",43124);
		i++;
		termIndexList[i] = new TermIndexList("eg",43237);
		i++;
		termIndexList[i] = new TermIndexList("eh",43319);
		i++;
		termIndexList[i] = new TermIndexList("ei",43325);
		i++;
		termIndexList[i] = new TermIndexList("ej",43378);
		i++;
		termIndexList[i] = new TermIndexList("ek",43397);
		i++;
		termIndexList[i] = new TermIndexList("el",43405);
		i++;
		termIndexList[i] = new TermIndexList("em",43989);
		i++;
		termIndexList[i] = new TermIndexList("en",44514);
		i++;
		termIndexList[i] = new TermIndexList("eo",45696);
		i++;
		termIndexList[i] = new TermIndexList("ep",45709);
		i++;
		termIndexList[i] = new TermIndexList("eq",45909);
		i++;
		termIndexList[i] = new TermIndexList("er",46023);
		i++;
		termIndexList[i] = new TermIndexList("es",46237);
		i++;
		termIndexList[i] = new TermIndexList("et",46508);
		i++;
		termIndexList[i] = new TermIndexList("eu",46649);
		i++;
		termIndexList[i] = new TermIndexList("ev",46783);
		i++;
		termIndexList[i] = new TermIndexList("ew",47099);
		i++;
		termIndexList[i] = new TermIndexList("ex",47104);
		i++;
		termIndexList[i] = new TermIndexList("ey",48474);
		i++;
		termIndexList[i] = new TermIndexList("ez",48545);
		i++;
		termIndexList[i] = new TermIndexList("f",48551);
		i++;
		termIndexList[i] = new TermIndexList("f ",48552);
		i++;
		termIndexList[i] = new TermIndexList("fa",48553);
		i++;
		termIndexList[i] = new TermIndexList("fb",49592);
		i++;
		termIndexList[i] = new TermIndexList("fc",49594);
		i++;
		termIndexList[i] = new TermIndexList("fd",49601);
		i++;
		termIndexList[i] = new TermIndexList("fe",49606);
		i++;
		termIndexList[i] = new TermIndexList("ff",50300);
		i++;
		termIndexList[i] = new TermIndexList("fh",50302);
		i++;
		termIndexList[i] = new TermIndexList("fi",50305);
		i++;
		termIndexList[i] = new TermIndexList("fj",51575);
		i++;
		termIndexList[i] = new TermIndexList("fl",51576);
		i++;
		termIndexList[i] = new TermIndexList("fm",52523);
		i++;
		termIndexList[i] = new TermIndexList("fn",52525);
		i++;
		termIndexList[i] = new TermIndexList("fo",52528);
		i++;
		termIndexList[i] = new TermIndexList("fp",53893);
		i++;
		termIndexList[i] = new TermIndexList("fr",53898);
		i++;
		termIndexList[i] = new TermIndexList("fs",54860);
		i++;
		termIndexList[i] = new TermIndexList("ft",54865);
		i++;
		termIndexList[i] = new TermIndexList("fu",54870);
		i++;
		termIndexList[i] = new TermIndexList("fv",55398);
		i++;
		termIndexList[i] = new TermIndexList("fw",55399);
		i++;
		termIndexList[i] = new TermIndexList("fx",55402);
		i++;
		termIndexList[i] = new TermIndexList("fy",55403);
		i++;
		termIndexList[i] = new TermIndexList("g",55406);
		i++;
		termIndexList[i] = new TermIndexList("g ",55407);
		i++;
		termIndexList[i] = new TermIndexList("ga",55410);
		i++;
		termIndexList[i] = new TermIndexList("gb",56300);
		i++;
		termIndexList[i] = new TermIndexList("gc",56303);
		i++;
		termIndexList[i] = new TermIndexList("gd",56306);
		i++;
		termIndexList[i] = new TermIndexList("ge",56312);
		i++;
		termIndexList[i] = new TermIndexList("gf",57150);
		i++;
		termIndexList[i] = new TermIndexList("gh",57152);
		i++;
		termIndexList[i] = new TermIndexList("gi",57199);
		i++;
		termIndexList[i] = new TermIndexList("gj",57639);
		i++;
		termIndexList[i] = new TermIndexList("gk",57640);
		i++;
		termIndexList[i] = new TermIndexList("gl",57641);
		i++;
		termIndexList[i] = new TermIndexList("gm",58127);
		i++;
		termIndexList[i] = new TermIndexList("gn",58134);
		i++;
		termIndexList[i] = new TermIndexList("go",58173);
		i++;
		termIndexList[i] = new TermIndexList("gp",59220);
		i++;
		termIndexList[i] = new TermIndexList("gq",59224);
		i++;
		termIndexList[i] = new TermIndexList("gr",59225);
		i++;
		termIndexList[i] = new TermIndexList("gs",60399);
		i++;
		termIndexList[i] = new TermIndexList("gt",60406);
		i++;
		termIndexList[i] = new TermIndexList("gu",60411);
		i++;
		termIndexList[i] = new TermIndexList("gw",60821);
		i++;
		termIndexList[i] = new TermIndexList("gy",60826);
		i++;
		termIndexList[i] = new TermIndexList("h",60890);
		i++;
		termIndexList[i] = new TermIndexList("h ",60891);
		i++;
		termIndexList[i] = new TermIndexList("h&",60893);
		i++;
		termIndexList[i] = new TermIndexList("ha",60894);
		i++;
		termIndexList[i] = new TermIndexList("hb",62727);
		i++;
		termIndexList[i] = new TermIndexList("hc",62728);
		i++;
		termIndexList[i] = new TermIndexList("hd",62731);
		i++;
		termIndexList[i] = new TermIndexList("he",62738);
		i++;
		termIndexList[i] = new TermIndexList("hf",64132);
		i++;
		termIndexList[i] = new TermIndexList("hg",64134);
		i++;
		termIndexList[i] = new TermIndexList("hh",64137);
		i++;
		termIndexList[i] = new TermIndexList("hi",64139);
		i++;
		termIndexList[i] = new TermIndexList("hl",64914);
		i++;
		termIndexList[i] = new TermIndexList("hm",64917);
		i++;
		termIndexList[i] = new TermIndexList("hn",64922);
		i++;
		termIndexList[i] = new TermIndexList("ho",64926);
		i++;
		termIndexList[i] = new TermIndexList("hp",66225);
		i++;
		termIndexList[i] = new TermIndexList("hq",66227);
		i++;
		termIndexList[i] = new TermIndexList("hr",66228);
		i++;
		termIndexList[i] = new TermIndexList("hs",66232);
		i++;
		termIndexList[i] = new TermIndexList("ht",66235);
		i++;
		termIndexList[i] = new TermIndexList("hu",66243);
		i++;
		termIndexList[i] = new TermIndexList("hv",66669);
		i++;
		termIndexList[i] = new TermIndexList("hw",66671);
		i++;
		termIndexList[i] = new TermIndexList("hy",66672);
		i++;
		termIndexList[i] = new TermIndexList("hz",67231);
		i++;
		termIndexList[i] = new TermIndexList("i",67232);
		i++;
		termIndexList[i] = new TermIndexList("i ",67233);
		i++;
		termIndexList[i] = new TermIndexList("i/",67362);
		i++;
		termIndexList[i] = new TermIndexList("ia",67364);
		i++;
		termIndexList[i] = new TermIndexList("ib",67386);
		i++;
		termIndexList[i] = new TermIndexList("ic",67410);
		i++;
		termIndexList[i] = new TermIndexList("id",67530);
		i++;
		termIndexList[i] = new TermIndexList("ie",67701);
		i++;
		termIndexList[i] = new TermIndexList("if",67705);
		i++;
		termIndexList[i] = new TermIndexList("ig",67744);
		i++;
		termIndexList[i] = new TermIndexList("ih",67792);
		i++;
		termIndexList[i] = new TermIndexList("ii",67793);
		i++;
		termIndexList[i] = new TermIndexList("ik",67798);
		i++;
		termIndexList[i] = new TermIndexList("il",67802);
		i++;
		termIndexList[i] = new TermIndexList("im",67989);
		i++;
		termIndexList[i] = new TermIndexList("in",68808);
		i++;
		termIndexList[i] = new TermIndexList("io",73173);
		i++;
		termIndexList[i] = new TermIndexList("ip",73220);
		i++;
		termIndexList[i] = new TermIndexList("iq",73235);
		i++;
		termIndexList[i] = new TermIndexList("ir",73236);
		i++;
		termIndexList[i] = new TermIndexList("is",73508);
		i++;
		termIndexList[i] = new TermIndexList("it",73786);
		i++;
		termIndexList[i] = new TermIndexList("iu",74105);
		i++;
		termIndexList[i] = new TermIndexList("iv",74107);
		i++;
		termIndexList[i] = new TermIndexList("iw",74128);
		i++;
		termIndexList[i] = new TermIndexList("ix",74133);
		i++;
		termIndexList[i] = new TermIndexList("iy",74137);
		i++;
		termIndexList[i] = new TermIndexList("iz",74141);
		i++;
		termIndexList[i] = new TermIndexList("j",74145);
		i++;
		termIndexList[i] = new TermIndexList("j ",74146);
		i++;
		termIndexList[i] = new TermIndexList("j/",74148);
		i++;
		termIndexList[i] = new TermIndexList("ja",74150);
		i++;
		termIndexList[i] = new TermIndexList("jc",74535);
		i++;
		termIndexList[i] = new TermIndexList("jd",74537);
		i++;
		termIndexList[i] = new TermIndexList("je",74539);
		i++;
		termIndexList[i] = new TermIndexList("jf",74804);
		i++;
		termIndexList[i] = new TermIndexList("ji",74806);
		i++;
		termIndexList[i] = new TermIndexList("jk",74930);
		i++;
		termIndexList[i] = new TermIndexList("jl",74931);
		i++;
		termIndexList[i] = new TermIndexList("jm",74932);
		i++;
		termIndexList[i] = new TermIndexList("jn",74935);
		i++;
		termIndexList[i] = new TermIndexList("jo",74936);
		i++;
		termIndexList[i] = new TermIndexList("jp",75389);
		i++;
		termIndexList[i] = new TermIndexList("jr",75395);
		i++;
		termIndexList[i] = new TermIndexList("js",75397);
		i++;
		termIndexList[i] = new TermIndexList("jt",75400);
		i++;
		termIndexList[i] = new TermIndexList("ju",75402);
		i++;
		termIndexList[i] = new TermIndexList("jv",75856);
		i++;
		termIndexList[i] = new TermIndexList("jy",75858);
		i++;
		termIndexList[i] = new TermIndexList("k",75859);
		i++;
		termIndexList[i] = new TermIndexList("k ",75860);
		i++;
		termIndexList[i] = new TermIndexList("k1",75861);
		i++;
		termIndexList[i] = new TermIndexList("ka",75862);
		i++;
		termIndexList[i] = new TermIndexList("kb",76103);
		i++;
		termIndexList[i] = new TermIndexList("kc",76106);
		i++;
		termIndexList[i] = new TermIndexList("kd",76108);
		i++;
		termIndexList[i] = new TermIndexList("ke",76109);
		i++;
		termIndexList[i] = new TermIndexList("kg",76546);
		i++;
		termIndexList[i] = new TermIndexList("kh",76549);
		i++;
		termIndexList[i] = new TermIndexList("ki",76568);
		i++;
		termIndexList[i] = new TermIndexList("kj",77010);
		i++;
		termIndexList[i] = new TermIndexList("kk",77011);
		i++;
		termIndexList[i] = new TermIndexList("kl",77012);
		i++;
		termIndexList[i] = new TermIndexList("km",77055);
		i++;
		termIndexList[i] = new TermIndexList("kn",77058);
		i++;
		termIndexList[i] = new TermIndexList("ko",77334);
		i++;
		termIndexList[i] = new TermIndexList("kp",77459);
		i++;
		termIndexList[i] = new TermIndexList("kr",77461);
		i++;
		termIndexList[i] = new TermIndexList("ks",77503);
		i++;
		termIndexList[i] = new TermIndexList("ku",77504);
		i++;
		termIndexList[i] = new TermIndexList("kv",77547);
		i++;
		termIndexList[i] = new TermIndexList("kw",77554);
		i++;
		termIndexList[i] = new TermIndexList("ky",77563);
		i++;
		termIndexList[i] = new TermIndexList("l",77580);
		i++;
		termIndexList[i] = new TermIndexList("l ",77581);
		i++;
		termIndexList[i] = new TermIndexList("la",77582);
		i++;
		termIndexList[i] = new TermIndexList("lb",79019);
		i++;
		termIndexList[i] = new TermIndexList("lc",79023);
		i++;
		termIndexList[i] = new TermIndexList("ld",79025);
		i++;
		termIndexList[i] = new TermIndexList("le",79026);
		i++;
		termIndexList[i] = new TermIndexList("lg",80081);
		i++;
		termIndexList[i] = new TermIndexList("lh",80082);
		i++;
		termIndexList[i] = new TermIndexList("li",80083);
		i++;
		termIndexList[i] = new TermIndexList("lj",81421);
		i++;
		termIndexList[i] = new TermIndexList("ll",81422);
		i++;
		termIndexList[i] = new TermIndexList("lm",81431);
		i++;
		termIndexList[i] = new TermIndexList("ln",81432);
		i++;
		termIndexList[i] = new TermIndexList("lo",81434);
		i++;
		termIndexList[i] = new TermIndexList("lp",82646);
		i++;
		termIndexList[i] = new TermIndexList("ls",82651);
		i++;
		termIndexList[i] = new TermIndexList("lt",82655);
		i++;
		termIndexList[i] = new TermIndexList("lu",82664);
		i++;
		termIndexList[i] = new TermIndexList("lv",83057);
		i++;
		termIndexList[i] = new TermIndexList("lw",83058);
		i++;
		termIndexList[i] = new TermIndexList("ly",83060);
		i++;
		termIndexList[i] = new TermIndexList("lz",83171);
		i++;
		termIndexList[i] = new TermIndexList("m",83175);
		i++;
		termIndexList[i] = new TermIndexList("ma",83176);
		i++;
		termIndexList[i] = new TermIndexList("mb",86175);
		i++;
		termIndexList[i] = new TermIndexList("mc",86186);
		i++;
		termIndexList[i] = new TermIndexList("md",86232);
		i++;
		termIndexList[i] = new TermIndexList("me",86235);
		i++;
		termIndexList[i] = new TermIndexList("mf",87696);
		i++;
		termIndexList[i] = new TermIndexList("mg",87700);
		i++;
		termIndexList[i] = new TermIndexList("mh",87705);
		i++;
		termIndexList[i] = new TermIndexList("mi",87706);
		i++;
		termIndexList[i] = new TermIndexList("mk",89413);
		i++;
		termIndexList[i] = new TermIndexList("ml",89417);
		i++;
		termIndexList[i] = new TermIndexList("mm",89427);
		i++;
		termIndexList[i] = new TermIndexList("mn",89436);
		i++;
		termIndexList[i] = new TermIndexList("mo",89448);
		i++;
		termIndexList[i] = new TermIndexList("mp",91185);
		i++;
		termIndexList[i] = new TermIndexList("mr",91204);
		i++;
		termIndexList[i] = new TermIndexList("ms",91215);
		i++;
		termIndexList[i] = new TermIndexList("mt",91232);
		i++;
		termIndexList[i] = new TermIndexList("mu",91241);
		i++;
		termIndexList[i] = new TermIndexList("mv",92001);
		i++;
		termIndexList[i] = new TermIndexList("mw",92004);
		i++;
		termIndexList[i] = new TermIndexList("mx",92006);
		i++;
		termIndexList[i] = new TermIndexList("my",92007);
		i++;
		termIndexList[i] = new TermIndexList("n",92232);
		i++;
		termIndexList[i] = new TermIndexList("n ",92233);
		i++;
		termIndexList[i] = new TermIndexList("n/",92234);
		i++;
		termIndexList[i] = new TermIndexList("na",92236);
		i++;
		termIndexList[i] = new TermIndexList("nb",92923);
		i++;
		termIndexList[i] = new TermIndexList("nc",92928);
		i++;
		termIndexList[i] = new TermIndexList("nd",92931);
		i++;
		termIndexList[i] = new TermIndexList("ne",92936);
		i++;
		termIndexList[i] = new TermIndexList("nf",93931);
		i++;
		termIndexList[i] = new TermIndexList("nh",93936);
		i++;
		termIndexList[i] = new TermIndexList("ni",93938);
		i++;
		termIndexList[i] = new TermIndexList("nj",94334);
		i++;
		termIndexList[i] = new TermIndexList("nk",94335);
		i++;
		termIndexList[i] = new TermIndexList("nl",94336);
		i++;
		termIndexList[i] = new TermIndexList("nm",94338);
		i++;
		termIndexList[i] = new TermIndexList("nn",94340);
		i++;
		termIndexList[i] = new TermIndexList("no",94344);
		i++;
		termIndexList[i] = new TermIndexList("np",95954);
		i++;
		termIndexList[i] = new TermIndexList("nr",95958);
		i++;
		termIndexList[i] = new TermIndexList("ns",95962);
		i++;
		termIndexList[i] = new TermIndexList("nt",95968);
		i++;
		termIndexList[i] = new TermIndexList("nu",95973);
		i++;
		termIndexList[i] = new TermIndexList("nv",96280);
		i++;
		termIndexList[i] = new TermIndexList("nw",96282);
		i++;
		termIndexList[i] = new TermIndexList("ny",96285);
		i++;
		termIndexList[i] = new TermIndexList("o",96318);
		i++;
		termIndexList[i] = new TermIndexList("o ",96319);
		i++;
		termIndexList[i] = new TermIndexList("oa",96321);
		i++;
		termIndexList[i] = new TermIndexList("ob",96359);
		i++;
		termIndexList[i] = new TermIndexList("oc",96727);
		i++;
		termIndexList[i] = new TermIndexList("od",96890);
		i++;
		termIndexList[i] = new TermIndexList("oe",96976);
		i++;
		termIndexList[i] = new TermIndexList("of",97004);
		i++;
		termIndexList[i] = new TermIndexList("og",97310);
		i++;
		termIndexList[i] = new TermIndexList("oh",97321);
		i++;
		termIndexList[i] = new TermIndexList("oi",97337);
		i++;
		termIndexList[i] = new TermIndexList("oj",97406);
		i++;
		termIndexList[i] = new TermIndexList("ok",97408);
		i++;
		termIndexList[i] = new TermIndexList("ol",97427);
		i++;
		termIndexList[i] = new TermIndexList("om",97609);
		i++;
		termIndexList[i] = new TermIndexList("on",97688);
		i++;
		termIndexList[i] = new TermIndexList("oo",98185);
		i++;
		termIndexList[i] = new TermIndexList("op",98229);
		i++;
		termIndexList[i] = new TermIndexList("or",98634);
		i++;
		termIndexList[i] = new TermIndexList("os",99122);
		i++;
		termIndexList[i] = new TermIndexList("ot",99285);
		i++;
		termIndexList[i] = new TermIndexList("ou",99357);
		i++;
		termIndexList[i] = new TermIndexList("ov",99877);
		i++;
		termIndexList[i] = new TermIndexList("ow",100750);
		i++;
		termIndexList[i] = new TermIndexList("ox",100787);
		i++;
		termIndexList[i] = new TermIndexList("oy",100871);
		i++;
		termIndexList[i] = new TermIndexList("oz",100885);
		i++;
		termIndexList[i] = new TermIndexList("p",100908);
		i++;
		termIndexList[i] = new TermIndexList("p ",100909);
		i++;
		termIndexList[i] = new TermIndexList("p&",100911);
		i++;
		termIndexList[i] = new TermIndexList("p/",100912);
		i++;
		termIndexList[i] = new TermIndexList("p2",100913);
		i++;
		termIndexList[i] = new TermIndexList("pa",100914);
		i++;
		termIndexList[i] = new TermIndexList("pb",103081);
		i++;
		termIndexList[i] = new TermIndexList("pc",103082);
		i++;
		termIndexList[i] = new TermIndexList("pd",103106);
		i++;
		termIndexList[i] = new TermIndexList("pe",103111);
		i++;
		termIndexList[i] = new TermIndexList("pf",104737);
		i++;
		termIndexList[i] = new TermIndexList("pg",104741);
		i++;
		termIndexList[i] = new TermIndexList("ph",104747);
		i++;
		termIndexList[i] = new TermIndexList("pi",105523);
		i++;
		termIndexList[i] = new TermIndexList("pj",106426);
		i++;
		termIndexList[i] = new TermIndexList("pk",106427);
		i++;
		termIndexList[i] = new TermIndexList("pl",106432);
		i++;
		termIndexList[i] = new TermIndexList("pm",107341);
		i++;
		termIndexList[i] = new TermIndexList("pn",107346);
		i++;
		termIndexList[i] = new TermIndexList("po",107383);
		i++;
		termIndexList[i] = new TermIndexList("pp",108931);
		i++;
		termIndexList[i] = new TermIndexList("pq",108937);
		i++;
		termIndexList[i] = new TermIndexList("pr",108938);
		i++;
		termIndexList[i] = new TermIndexList("ps",112316);
		i++;
		termIndexList[i] = new TermIndexList("pt",112537);
		i++;
		termIndexList[i] = new TermIndexList("pu",112557);
		i++;
		termIndexList[i] = new TermIndexList("pv",113794);
		i++;
		termIndexList[i] = new TermIndexList("pw",113797);
		i++;
		termIndexList[i] = new TermIndexList("px",113799);
		i++;
		termIndexList[i] = new TermIndexList("py",113800);
		i++;
		termIndexList[i] = new TermIndexList("pz",113908);
		i++;
		termIndexList[i] = new TermIndexList("q",113909);
		i++;
		termIndexList[i] = new TermIndexList("q ",113910);
		i++;
		termIndexList[i] = new TermIndexList("qa",113915);
		i++;
		termIndexList[i] = new TermIndexList("qb",113920);
		i++;
		termIndexList[i] = new TermIndexList("qc",113921);
		i++;
		termIndexList[i] = new TermIndexList("qd",113922);
		i++;
		termIndexList[i] = new TermIndexList("qe",113923);
		i++;
		termIndexList[i] = new TermIndexList("qi",113925);
		i++;
		termIndexList[i] = new TermIndexList("qm",113928);
		i++;
		termIndexList[i] = new TermIndexList("qo",113929);
		i++;
		termIndexList[i] = new TermIndexList("qt",113930);
		i++;
		termIndexList[i] = new TermIndexList("qu",113932);
		i++;
		termIndexList[i] = new TermIndexList("qv",114592);
		i++;
		termIndexList[i] = new TermIndexList("qw",114593);
		i++;
		termIndexList[i] = new TermIndexList("r",114595);
		i++;
		termIndexList[i] = new TermIndexList("r ",114596);
		i++;
		termIndexList[i] = new TermIndexList("r&",114599);
		i++;
		termIndexList[i] = new TermIndexList("ra",114601);
		i++;
		termIndexList[i] = new TermIndexList("rb",115890);
		i++;
		termIndexList[i] = new TermIndexList("rc",115894);
		i++;
		termIndexList[i] = new TermIndexList("rd",115897);
		i++;
		termIndexList[i] = new TermIndexList("re",115903);
		i++;
		termIndexList[i] = new TermIndexList("rf",121291);
		i++;
		termIndexList[i] = new TermIndexList("rg",121296);
		i++;
		termIndexList[i] = new TermIndexList("rh",121298);
		i++;
		termIndexList[i] = new TermIndexList("ri",121430);
		i++;
		termIndexList[i] = new TermIndexList("rm",121997);
		i++;
		termIndexList[i] = new TermIndexList("rn",121999);
		i++;
		termIndexList[i] = new TermIndexList("ro",122001);
		i++;
		termIndexList[i] = new TermIndexList("rp",122955);
		i++;
		termIndexList[i] = new TermIndexList("rr",122958);
		i++;
		termIndexList[i] = new TermIndexList("rs",122960);
		i++;
		termIndexList[i] = new TermIndexList("rt",122963);
		i++;
		termIndexList[i] = new TermIndexList("ru",122969);
		i++;
		termIndexList[i] = new TermIndexList("rv",123471);
		i++;
		termIndexList[i] = new TermIndexList("rw",123473);
		i++;
		termIndexList[i] = new TermIndexList("ry",123477);
		i++;
		termIndexList[i] = new TermIndexList("s",123487);
		i++;
		termIndexList[i] = new TermIndexList("s&",123488);
		i++;
		termIndexList[i] = new TermIndexList("s/",123489);
		i++;
		termIndexList[i] = new TermIndexList("sa",123492);
		i++;
		termIndexList[i] = new TermIndexList("sb",124963);
		i++;
		termIndexList[i] = new TermIndexList("sc",124965);
		i++;
		termIndexList[i] = new TermIndexList("sd",126155);
		i++;
		termIndexList[i] = new TermIndexList("se",126161);
		i++;
		termIndexList[i] = new TermIndexList("sf",128532);
		i++;
		termIndexList[i] = new TermIndexList("sg",128534);
		i++;
		termIndexList[i] = new TermIndexList("sh",128538);
		i++;
		termIndexList[i] = new TermIndexList("si",130028);
		i++;
		termIndexList[i] = new TermIndexList("sj",131040);
		i++;
		termIndexList[i] = new TermIndexList("sk",131041);
		i++;
		termIndexList[i] = new TermIndexList("sl",131320);
		i++;
		termIndexList[i] = new TermIndexList("sm",131928);
		i++;
		termIndexList[i] = new TermIndexList("sn",132305);
		i++;
		termIndexList[i] = new TermIndexList("so",132657);
		i++;
		termIndexList[i] = new TermIndexList("sp",133809);
		i++;
		termIndexList[i] = new TermIndexList("sq",135221);
		i++;
		termIndexList[i] = new TermIndexList("sr",135438);
		i++;
		termIndexList[i] = new TermIndexList("ss",135443);
		i++;
		termIndexList[i] = new TermIndexList("st",135450);
		i++;
		termIndexList[i] = new TermIndexList("su",138019);
		i++;
		termIndexList[i] = new TermIndexList("sv",139716);
		i++;
		termIndexList[i] = new TermIndexList("sw",139724);
		i++;
		termIndexList[i] = new TermIndexList("sy",140134);
		i++;
		termIndexList[i] = new TermIndexList("sz",140483);
		i++;
		termIndexList[i] = new TermIndexList("t",140486);
		i++;
		termIndexList[i] = new TermIndexList("t ",140487);
		i++;
		termIndexList[i] = new TermIndexList("ta",140489);
		i++;
		termIndexList[i] = new TermIndexList("tb",141665);
		i++;
		termIndexList[i] = new TermIndexList("tc",141671);
		i++;
		termIndexList[i] = new TermIndexList("td",141682);
		i++;
		termIndexList[i] = new TermIndexList("te",141686);
		i++;
		termIndexList[i] = new TermIndexList("tf",142761);
		i++;
		termIndexList[i] = new TermIndexList("tg",142766);
		i++;
		termIndexList[i] = new TermIndexList("th",142767);
		i++;
		termIndexList[i] = new TermIndexList("ti",144876);
		i++;
		termIndexList[i] = new TermIndexList("tj",145486);
		i++;
		termIndexList[i] = new TermIndexList("tk",145487);
		i++;
		termIndexList[i] = new TermIndexList("tl",145489);
		i++;
		termIndexList[i] = new TermIndexList("tm",145491);
		i++;
		termIndexList[i] = new TermIndexList("tn",145496);
		i++;
		termIndexList[i] = new TermIndexList("to",145502);
		i++;
		termIndexList[i] = new TermIndexList("tp",146757);
		i++;
		termIndexList[i] = new TermIndexList("tr",146759);
		i++;
		termIndexList[i] = new TermIndexList("ts",148299);
		i++;
		termIndexList[i] = new TermIndexList("tt",148314);
		i++;
		termIndexList[i] = new TermIndexList("tu",148316);
		i++;
		termIndexList[i] = new TermIndexList("tv",148751);
		i++;
		termIndexList[i] = new TermIndexList("tw",148771);
		i++;
		termIndexList[i] = new TermIndexList("tx",148998);
		i++;
		termIndexList[i] = new TermIndexList("ty",149001);
		i++;
		termIndexList[i] = new TermIndexList("tz",149104);
		i++;
		termIndexList[i] = new TermIndexList("u",149111);
		i++;
		termIndexList[i] = new TermIndexList("u ",149112);
		i++;
		termIndexList[i] = new TermIndexList("ua",149116);
		i++;
		termIndexList[i] = new TermIndexList("ub",149120);
		i++;
		termIndexList[i] = new TermIndexList("uc",149130);
		i++;
		termIndexList[i] = new TermIndexList("ud",149132);
		i++;
		termIndexList[i] = new TermIndexList("uf",149136);
		i++;
		termIndexList[i] = new TermIndexList("ug",149137);
		i++;
		termIndexList[i] = new TermIndexList("uh",149152);
		i++;
		termIndexList[i] = new TermIndexList("ui",149155);
		i++;
		termIndexList[i] = new TermIndexList("uj",149159);
		i++;
		termIndexList[i] = new TermIndexList("uk",149160);
		i++;
		termIndexList[i] = new TermIndexList("ul",149171);
		i++;
		termIndexList[i] = new TermIndexList("um",149247);
		i++;
		termIndexList[i] = new TermIndexList("un",149296);
		i++;
		termIndexList[i] = new TermIndexList("up",152471);
		i++;
		termIndexList[i] = new TermIndexList("ur",152714);
		i++;
		termIndexList[i] = new TermIndexList("us",152856);
		i++;
		termIndexList[i] = new TermIndexList("ut",152962);
		i++;
		termIndexList[i] = new TermIndexList("uu",153023);
		i++;
		termIndexList[i] = new TermIndexList("uv",153025);
		i++;
		termIndexList[i] = new TermIndexList("ux",153038);
		i++;
		termIndexList[i] = new TermIndexList("uz",153044);
		i++;
		termIndexList[i] = new TermIndexList("v",153051);
		i++;
		termIndexList[i] = new TermIndexList("v ",153052);
		i++;
		termIndexList[i] = new TermIndexList("va",153054);
		i++;
		termIndexList[i] = new TermIndexList("vb",153517);
		i++;
		termIndexList[i] = new TermIndexList("vc",153519);
		i++;
		termIndexList[i] = new TermIndexList("vd",153524);
		i++;
		termIndexList[i] = new TermIndexList("ve",153526);
		i++;
		termIndexList[i] = new TermIndexList("vf",154070);
		i++;
		termIndexList[i] = new TermIndexList("vg",154071);
		i++;
		termIndexList[i] = new TermIndexList("vh",154073);
		i++;
		termIndexList[i] = new TermIndexList("vi",154075);
		i++;
		termIndexList[i] = new TermIndexList("vl",154707);
		i++;
		termIndexList[i] = new TermIndexList("vm",154716);
		i++;
		termIndexList[i] = new TermIndexList("vn",154719);
		i++;
		termIndexList[i] = new TermIndexList("vo",154720);
		i++;
		termIndexList[i] = new TermIndexList("vp",155011);
		i++;
		termIndexList[i] = new TermIndexList("vr",155014);
		i++;
		termIndexList[i] = new TermIndexList("vs",155017);
		i++;
		termIndexList[i] = new TermIndexList("vt",155018);
		i++;
		termIndexList[i] = new TermIndexList("vu",155020);
		i++;
		termIndexList[i] = new TermIndexList("vw",155069);
		i++;
		termIndexList[i] = new TermIndexList("vx",155070);
		i++;
		termIndexList[i] = new TermIndexList("vy",155072);
		i++;
		termIndexList[i] = new TermIndexList("w",155075);
		i++;
		termIndexList[i] = new TermIndexList("w ",155076);
		i++;
		termIndexList[i] = new TermIndexList("w/",155077);
		i++;
		termIndexList[i] = new TermIndexList("wa",155078);
		i++;
		termIndexList[i] = new TermIndexList("wb",156333);
		i++;
		termIndexList[i] = new TermIndexList("wc",156335);
		i++;
		termIndexList[i] = new TermIndexList("wd",156337);
		i++;
		termIndexList[i] = new TermIndexList("we",156338);
		i++;
		termIndexList[i] = new TermIndexList("wf",157038);
		i++;
		termIndexList[i] = new TermIndexList("wh",157039);
		i++;
		termIndexList[i] = new TermIndexList("wi",157679);
		i++;
		termIndexList[i] = new TermIndexList("wj",158666);
		i++;
		termIndexList[i] = new TermIndexList("wk",158668);
		i++;
		termIndexList[i] = new TermIndexList("wm",158674);
		i++;
		termIndexList[i] = new TermIndexList("wn",158677);
		i++;
		termIndexList[i] = new TermIndexList("wo",158679);
		i++;
		termIndexList[i] = new TermIndexList("wp",159308);
		i++;
		termIndexList[i] = new TermIndexList("wr",159311);
		i++;
		termIndexList[i] = new TermIndexList("ws",159539);
		i++;
		termIndexList[i] = new TermIndexList("wt",159540);
		i++;
		termIndexList[i] = new TermIndexList("wu",159545);
		i++;
		termIndexList[i] = new TermIndexList("ww",159554);
		i++;
		termIndexList[i] = new TermIndexList("wy",159563);
		i++;
		termIndexList[i] = new TermIndexList("x",159583);
		i++;
		termIndexList[i] = new TermIndexList("x ",159584);
		i++;
		termIndexList[i] = new TermIndexList("xa",159590);
		i++;
		termIndexList[i] = new TermIndexList("xe",159604);
		i++;
		termIndexList[i] = new TermIndexList("xg",159644);
		i++;
		termIndexList[i] = new TermIndexList("xi",159645);
		i++;
		termIndexList[i] = new TermIndexList("xl",159655);
		i++;
		termIndexList[i] = new TermIndexList("xm",159657);
		i++;
		termIndexList[i] = new TermIndexList("xn",159662);
		i++;
		termIndexList[i] = new TermIndexList("xo",159663);
		i++;
		termIndexList[i] = new TermIndexList("xp",159664);
		i++;
		termIndexList[i] = new TermIndexList("xr",159666);
		i++;
		termIndexList[i] = new TermIndexList("xt",159672);
		i++;
		termIndexList[i] = new TermIndexList("xx",159673);
		i++;
		termIndexList[i] = new TermIndexList("xy",159676);
		i++;
		termIndexList[i] = new TermIndexList("y",159689);
		i++;
		termIndexList[i] = new TermIndexList("y ",159690);
		i++;
		termIndexList[i] = new TermIndexList("ya",159692);
		i++;
		termIndexList[i] = new TermIndexList("yb",159846);
		i++;
		termIndexList[i] = new TermIndexList("yd",159847);
		i++;
		termIndexList[i] = new TermIndexList("ye",159849);
		i++;
		termIndexList[i] = new TermIndexList("yg",160013);
		i++;
		termIndexList[i] = new TermIndexList("yh",160014);
		i++;
		termIndexList[i] = new TermIndexList("yi",160015);
		i++;
		termIndexList[i] = new TermIndexList("yl",160061);
		i++;
		termIndexList[i] = new TermIndexList("ym",160062);
		i++;
		termIndexList[i] = new TermIndexList("yo",160067);
		i++;
		termIndexList[i] = new TermIndexList("yp",160282);
		i++;
		termIndexList[i] = new TermIndexList("yr",160284);
		i++;
		termIndexList[i] = new TermIndexList("yt",160286);
		i++;
		termIndexList[i] = new TermIndexList("yu",160289);
		i++;
		termIndexList[i] = new TermIndexList("yv",160315);
		i++;
		termIndexList[i] = new TermIndexList("yw",160318);
		i++;
		termIndexList[i] = new TermIndexList("z",160320);
		i++;
		termIndexList[i] = new TermIndexList("z ",160321);
		i++;
		termIndexList[i] = new TermIndexList("za",160324);
		i++;
		termIndexList[i] = new TermIndexList("zd",160363);
		i++;
		termIndexList[i] = new TermIndexList("ze",160364);
		i++;
		termIndexList[i] = new TermIndexList("zh",160446);
		i++;
		termIndexList[i] = new TermIndexList("zi",160449);
		i++;
		termIndexList[i] = new TermIndexList("zl",160527);
		i++;
		termIndexList[i] = new TermIndexList("zm",160528);
		i++;
		termIndexList[i] = new TermIndexList("zn",160531);
		i++;
		termIndexList[i] = new TermIndexList("zo",160532);
		i++;
		termIndexList[i] = new TermIndexList("zr",160622);
		i++;
		termIndexList[i] = new TermIndexList("zu",160623);
		i++;
		termIndexList[i] = new TermIndexList("zv",160637);
		i++;
		termIndexList[i] = new TermIndexList("zw",160640);
		i++;
		termIndexList[i] = new TermIndexList("zy",160646);
		i++;
		termIndexList[i] = new TermIndexList("zz",160681);
		i++;
		termIndexList[i] = new TermIndexList("\u00a5",160682);
		i++;
		termIndexList[i] = new TermIndexList("(s",160683);
		i++;
		termIndexList[i] = new TermIndexList("*c",160684);
		i++;
		termIndexList[i] = new TermIndexList("/s",160685);
		i++;
		termIndexList[i] = new TermIndexList("24",160688);
		i++;
		termIndexList[i] = new TermIndexList("3g",160689);
		i++;
		termIndexList[i] = new TermIndexList("a",160690);
		i++;
		termIndexList[i] = new TermIndexList("a ",160691);
		i++;
		termIndexList[i] = new TermIndexList("a3",161161);
		i++;
		termIndexList[i] = new TermIndexList("a4",161162);
		i++;
		termIndexList[i] = new TermIndexList("aa",161163);
		i++;
		termIndexList[i] = new TermIndexList("ab",161167);
		i++;
		termIndexList[i] = new TermIndexList("ac",161461);
		i++;
		termIndexList[i] = new TermIndexList("ad",162060);
		i++;
		termIndexList[i] = new TermIndexList("ae",162328);
		i++;
		termIndexList[i] = new TermIndexList("af",162404);
		i++;
		termIndexList[i] = new TermIndexList("ag",162578);
		i++;
		termIndexList[i] = new TermIndexList("ah",162813);
		i++;
		termIndexList[i] = new TermIndexList("ai",162826);
		i++;
		termIndexList[i] = new TermIndexList("aj",162970);
		i++;
		termIndexList[i] = new TermIndexList("ak",162996);
		i++;
		termIndexList[i] = new TermIndexList("al",163016);
		i++;
		termIndexList[i] = new TermIndexList("am",163722);
		i++;
		termIndexList[i] = new TermIndexList("an",164108);
		i++;
		termIndexList[i] = new TermIndexList("ao",165001);
		i++;
		termIndexList[i] = new TermIndexList("ap",165010);
		i++;
		termIndexList[i] = new TermIndexList("aq",165407);
		i++;
		termIndexList[i] = new TermIndexList("ar",165436);
		i++;
		termIndexList[i] = new TermIndexList("as",166056);
		i++;
		termIndexList[i] = new TermIndexList("at",166452);
		i++;
		termIndexList[i] = new TermIndexList("au",166765);
		i++;
		termIndexList[i] = new TermIndexList("av",167374);
		i++;
		termIndexList[i] = new TermIndexList("aw",168091);
		i++;
		termIndexList[i] = new TermIndexList("ax",168092);
		i++;
		termIndexList[i] = new TermIndexList("ay",168116);
		i++;
		termIndexList[i] = new TermIndexList("az",168128);
		i++;
		termIndexList[i] = new TermIndexList("b",168157);
		i++;
		termIndexList[i] = new TermIndexList("b2",168158);
		i++;
		termIndexList[i] = new TermIndexList("ba",168160);
		i++;
		termIndexList[i] = new TermIndexList("bb",169154);
		i++;
		termIndexList[i] = new TermIndexList("bc",169156);
		i++;
		termIndexList[i] = new TermIndexList("bd",169160);
		i++;
		termIndexList[i] = new TermIndexList("be",169161);
		i++;
		termIndexList[i] = new TermIndexList("bf",169595);
		i++;
		termIndexList[i] = new TermIndexList("bh",169596);
		i++;
		termIndexList[i] = new TermIndexList("bi",169602);
		i++;
		termIndexList[i] = new TermIndexList("bj",170153);
		i++;
		termIndexList[i] = new TermIndexList("bk",170155);
		i++;
		termIndexList[i] = new TermIndexList("bl",170156);
		i++;
		termIndexList[i] = new TermIndexList("bm",170343);
		i++;
		termIndexList[i] = new TermIndexList("bn",170345);
		i++;
		termIndexList[i] = new TermIndexList("bo",170350);
		i++;
		termIndexList[i] = new TermIndexList("bp",171149);
		i++;
		termIndexList[i] = new TermIndexList("bq",171155);
		i++;
		termIndexList[i] = new TermIndexList("br",171156);
		i++;
		termIndexList[i] = new TermIndexList("bt",171676);
		i++;
		termIndexList[i] = new TermIndexList("bu",171681);
		i++;
		termIndexList[i] = new TermIndexList("bv",171891);
		i++;
		termIndexList[i] = new TermIndexList("bw",171892);
		i++;
		termIndexList[i] = new TermIndexList("by",171893);
		i++;
		termIndexList[i] = new TermIndexList("bz",171903);
		i++;
		termIndexList[i] = new TermIndexList("b\u008c",171904);
		i++;
		termIndexList[i] = new TermIndexList("b\u009c",171908);
		i++;
		termIndexList[i] = new TermIndexList("c",171909);
		i++;
		termIndexList[i] = new TermIndexList("c&",171910);
		i++;
		termIndexList[i] = new TermIndexList("c+",171911);
		i++;
		termIndexList[i] = new TermIndexList("ca",171912);
		i++;
		termIndexList[i] = new TermIndexList("cb",173383);
		i++;
		termIndexList[i] = new TermIndexList("cc",173387);
		i++;
		termIndexList[i] = new TermIndexList("cd",173395);
		i++;
		termIndexList[i] = new TermIndexList("ce",173410);
		i++;
		termIndexList[i] = new TermIndexList("cf",173883);
		i++;
		termIndexList[i] = new TermIndexList("cg",173895);
		i++;
		termIndexList[i] = new TermIndexList("ch",173900);
		i++;
		termIndexList[i] = new TermIndexList("ci",175001);
		i++;
		termIndexList[i] = new TermIndexList("cj",175206);
		i++;
		termIndexList[i] = new TermIndexList("cl",175207);
		i++;
		termIndexList[i] = new TermIndexList("cm",175542);
		i++;
		termIndexList[i] = new TermIndexList("cn",175547);
		i++;
		termIndexList[i] = new TermIndexList("co",175561);
		i++;
		termIndexList[i] = new TermIndexList("cp",178489);
		i++;
		termIndexList[i] = new TermIndexList("cq",178495);
		i++;
		termIndexList[i] = new TermIndexList("cr",178497);
		i++;
		termIndexList[i] = new TermIndexList("cs",179005);
		i++;
		termIndexList[i] = new TermIndexList("ct",179010);
		i++;
		termIndexList[i] = new TermIndexList("cu",179012);
		i++;
		termIndexList[i] = new TermIndexList("cv",179195);
		i++;
		termIndexList[i] = new TermIndexList("cy",179198);
		i++;
		termIndexList[i] = new TermIndexList("cz",179288);
		i++;
		termIndexList[i] = new TermIndexList("c\u008c",179289);
		i++;
		termIndexList[i] = new TermIndexList("c\u009c",179293);
		i++;
		termIndexList[i] = new TermIndexList("d",179297);
		i++;
		termIndexList[i] = new TermIndexList("da",179298);
		i++;
		termIndexList[i] = new TermIndexList("db",179699);
		i++;
		termIndexList[i] = new TermIndexList("dc",179701);
		i++;
		termIndexList[i] = new TermIndexList("dd",179708);
		i++;
		termIndexList[i] = new TermIndexList("de",179710);
		i++;
		termIndexList[i] = new TermIndexList("dg",182601);
		i++;
		termIndexList[i] = new TermIndexList("dh",182604);
		i++;
		termIndexList[i] = new TermIndexList("di",182615);
		i++;
		termIndexList[i] = new TermIndexList("dj",183424);
		i++;
		termIndexList[i] = new TermIndexList("dl",183433);
		i++;
		termIndexList[i] = new TermIndexList("dm",183435);
		i++;
		termIndexList[i] = new TermIndexList("dn",183438);
		i++;
		termIndexList[i] = new TermIndexList("do",183439);
		i++;
		termIndexList[i] = new TermIndexList("dp",183970);
		i++;
		termIndexList[i] = new TermIndexList("dr",183974);
		i++;
		termIndexList[i] = new TermIndexList("ds",184168);
		i++;
		termIndexList[i] = new TermIndexList("dt",184169);
		i++;
		termIndexList[i] = new TermIndexList("du",184173);
		i++;
		termIndexList[i] = new TermIndexList("dv",184469);
		i++;
		termIndexList[i] = new TermIndexList("dw",184471);
		i++;
		termIndexList[i] = new TermIndexList("dy",184473);
		i++;
		termIndexList[i] = new TermIndexList("e",184565);
		i++;
		termIndexList[i] = new TermIndexList("e/",184566);
		i++;
		termIndexList[i] = new TermIndexList("ea",184567);
		i++;
		termIndexList[i] = new TermIndexList("eb",184620);
		i++;
		termIndexList[i] = new TermIndexList("ec",184688);
		i++;
		termIndexList[i] = new TermIndexList("ed",185161);
		i++;
		termIndexList[i] = new TermIndexList("ee",185265);
		i++;
		termIndexList[i] = new TermIndexList("ef",185267);
		i++;
		termIndexList[i] = new TermIndexList("eg",185374);
		i++;
		termIndexList[i] = new TermIndexList("eh",185441);
		i++;
		termIndexList[i] = new TermIndexList("ei",185447);
		i++;
		termIndexList[i] = new TermIndexList("ej",185461);
		i++;
		termIndexList[i] = new TermIndexList("el",185471);
		i++;
		termIndexList[i] = new TermIndexList("em",185769);
		i++;
		termIndexList[i] = new TermIndexList("en",186174);
		i++;
		termIndexList[i] = new TermIndexList("eo",187631);
		i++;
		termIndexList[i] = new TermIndexList("ep",187642);
		i++;
		termIndexList[i] = new TermIndexList("eq",187952);
		i++;
		termIndexList[i] = new TermIndexList("er",188033);
		i++;
		termIndexList[i] = new TermIndexList("es",188189);
		i++;
		termIndexList[i] = new TermIndexList("et",188453);
		i++;
		termIndexList[i] = new TermIndexList("eu",189493);
		i++;
		termIndexList[i] = new TermIndexList("ev",189567);
		i++;
		termIndexList[i] = new TermIndexList("ew",189687);
		i++;
		termIndexList[i] = new TermIndexList("ex",189688);
		i++;
		termIndexList[i] = new TermIndexList("ey",190290);
		i++;
		termIndexList[i] = new TermIndexList("ez",190294);
		i++;
		termIndexList[i] = new TermIndexList("f",190299);
		i++;
		termIndexList[i] = new TermIndexList("f ",190300);
		i++;
		termIndexList[i] = new TermIndexList("f,",190301);
		i++;
		termIndexList[i] = new TermIndexList("fa",190304);
		i++;
		termIndexList[i] = new TermIndexList("fb",192120);
		i++;
		termIndexList[i] = new TermIndexList("fc",192122);
		i++;
		termIndexList[i] = new TermIndexList("fe",192123);
		i++;
		termIndexList[i] = new TermIndexList("ff",192505);
		i++;
		termIndexList[i] = new TermIndexList("fg",192510);
		i++;
		termIndexList[i] = new TermIndexList("fi",192513);
		i++;
		termIndexList[i] = new TermIndexList("fj",192879);
		i++;
		termIndexList[i] = new TermIndexList("fl",192880);
		i++;
		termIndexList[i] = new TermIndexList("fm",193122);
		i++;
		termIndexList[i] = new TermIndexList("fn",193126);
		i++;
		termIndexList[i] = new TermIndexList("fo",193131);
		i++;
		termIndexList[i] = new TermIndexList("fp",193655);
		i++;
		termIndexList[i] = new TermIndexList("fr",193658);
		i++;
		termIndexList[i] = new TermIndexList("fs",194129);
		i++;
		termIndexList[i] = new TermIndexList("ft",194133);
		i++;
		termIndexList[i] = new TermIndexList("fu",194136);
		i++;
		termIndexList[i] = new TermIndexList("fy",194275);
		i++;
		termIndexList[i] = new TermIndexList("f\u008c",194276);
		i++;
		termIndexList[i] = new TermIndexList("f\u009c",194277);
		i++;
		termIndexList[i] = new TermIndexList("g",194280);
		i++;
		termIndexList[i] = new TermIndexList("ga",194281);
		i++;
		termIndexList[i] = new TermIndexList("gb",194800);
		i++;
		termIndexList[i] = new TermIndexList("gd",194801);
		i++;
		termIndexList[i] = new TermIndexList("ge",194803);
		i++;
		termIndexList[i] = new TermIndexList("gh",195161);
		i++;
		termIndexList[i] = new TermIndexList("gi",195167);
		i++;
		termIndexList[i] = new TermIndexList("gl",195284);
		i++;
		termIndexList[i] = new TermIndexList("gm",195462);
		i++;
		termIndexList[i] = new TermIndexList("gn",195463);
		i++;
		termIndexList[i] = new TermIndexList("go",195475);
		i++;
		termIndexList[i] = new TermIndexList("gp",195724);
		i++;
		termIndexList[i] = new TermIndexList("gr",195725);
		i++;
		termIndexList[i] = new TermIndexList("gu",196395);
		i++;
		termIndexList[i] = new TermIndexList("gw",196576);
		i++;
		termIndexList[i] = new TermIndexList("gy",196579);
		i++;
		termIndexList[i] = new TermIndexList("h",196607);
		i++;
		termIndexList[i] = new TermIndexList("h ",196608);
		i++;
		termIndexList[i] = new TermIndexList("ha",196610);
		i++;
		termIndexList[i] = new TermIndexList("hc",197059);
		i++;
		termIndexList[i] = new TermIndexList("hd",197061);
		i++;
		termIndexList[i] = new TermIndexList("he",197062);
		i++;
		termIndexList[i] = new TermIndexList("hf",197484);
		i++;
		termIndexList[i] = new TermIndexList("hg",197485);
		i++;
		termIndexList[i] = new TermIndexList("hi",197486);
		i++;
		termIndexList[i] = new TermIndexList("hl",197601);
		i++;
		termIndexList[i] = new TermIndexList("hm",197603);
		i++;
		termIndexList[i] = new TermIndexList("ho",197604);
		i++;
		termIndexList[i] = new TermIndexList("hr",197970);
		i++;
		termIndexList[i] = new TermIndexList("hs",197971);
		i++;
		termIndexList[i] = new TermIndexList("ht",197973);
		i++;
		termIndexList[i] = new TermIndexList("hu",197977);
		i++;
		termIndexList[i] = new TermIndexList("hy",198104);
		i++;
		termIndexList[i] = new TermIndexList("hz",198318);
		i++;
		termIndexList[i] = new TermIndexList("i",198319);
		i++;
		termIndexList[i] = new TermIndexList("ia",198320);
		i++;
		termIndexList[i] = new TermIndexList("ib",198331);
		i++;
		termIndexList[i] = new TermIndexList("ic",198346);
		i++;
		termIndexList[i] = new TermIndexList("id",198385);
		i++;
		termIndexList[i] = new TermIndexList("ie",198459);
		i++;
		termIndexList[i] = new TermIndexList("if",198463);
		i++;
		termIndexList[i] = new TermIndexList("ig",198466);
		i++;
		termIndexList[i] = new TermIndexList("ii",198500);
		i++;
		termIndexList[i] = new TermIndexList("il",198502);
		i++;
		termIndexList[i] = new TermIndexList("im",198650);
		i++;
		termIndexList[i] = new TermIndexList("in",199100);
		i++;
		termIndexList[i] = new TermIndexList("io",200906);
		i++;
		termIndexList[i] = new TermIndexList("ip",200922);
		i++;
		termIndexList[i] = new TermIndexList("ir",200931);
		i++;
		termIndexList[i] = new TermIndexList("is",201040);
		i++;
		termIndexList[i] = new TermIndexList("it",201155);
		i++;
		termIndexList[i] = new TermIndexList("iu",201181);
		i++;
		termIndexList[i] = new TermIndexList("iv",201183);
		i++;
		termIndexList[i] = new TermIndexList("iw",201203);
		i++;
		termIndexList[i] = new TermIndexList("ix",201205);
		i++;
		termIndexList[i] = new TermIndexList("iy",201206);
		i++;
		termIndexList[i] = new TermIndexList("iz",201207);
		i++;
		termIndexList[i] = new TermIndexList("j",201210);
		i++;
		termIndexList[i] = new TermIndexList("ja",201211);
		i++;
		termIndexList[i] = new TermIndexList("jc",201446);
		i++;
		termIndexList[i] = new TermIndexList("je",201447);
		i++;
		termIndexList[i] = new TermIndexList("ji",201728);
		i++;
		termIndexList[i] = new TermIndexList("jn",201744);
		i++;
		termIndexList[i] = new TermIndexList("jo",201745);
		i++;
		termIndexList[i] = new TermIndexList("jp",202159);
		i++;
		termIndexList[i] = new TermIndexList("jr",202161);
		i++;
		termIndexList[i] = new TermIndexList("ju",202162);
		i++;
		termIndexList[i] = new TermIndexList("jv",202416);
		i++;
		termIndexList[i] = new TermIndexList("jy",202417);
		i++;
		termIndexList[i] = new TermIndexList("k",202418);
		i++;
		termIndexList[i] = new TermIndexList("ka",202419);
		i++;
		termIndexList[i] = new TermIndexList("kb",202574);
		i++;
		termIndexList[i] = new TermIndexList("ke",202575);
		i++;
		termIndexList[i] = new TermIndexList("kf",202687);
		i++;
		termIndexList[i] = new TermIndexList("kg",202688);
		i++;
		termIndexList[i] = new TermIndexList("kh",202690);
		i++;
		termIndexList[i] = new TermIndexList("ki",202716);
		i++;
		termIndexList[i] = new TermIndexList("kk",202824);
		i++;
		termIndexList[i] = new TermIndexList("kl",202825);
		i++;
		termIndexList[i] = new TermIndexList("km",202847);
		i++;
		termIndexList[i] = new TermIndexList("kn",202850);
		i++;
		termIndexList[i] = new TermIndexList("ko",202864);
		i++;
		termIndexList[i] = new TermIndexList("kr",202934);
		i++;
		termIndexList[i] = new TermIndexList("ks",202967);
		i++;
		termIndexList[i] = new TermIndexList("ku",202968);
		i++;
		termIndexList[i] = new TermIndexList("kv",202989);
		i++;
		termIndexList[i] = new TermIndexList("kw",202990);
		i++;
		termIndexList[i] = new TermIndexList("ky",203001);
		i++;
		termIndexList[i] = new TermIndexList("l",203019);
		i++;
		termIndexList[i] = new TermIndexList("l4",203020);
		i++;
		termIndexList[i] = new TermIndexList("la",203021);
		i++;
		termIndexList[i] = new TermIndexList("lc",203942);
		i++;
		termIndexList[i] = new TermIndexList("ld",203946);
		i++;
		termIndexList[i] = new TermIndexList("le",203948);
		i++;
		termIndexList[i] = new TermIndexList("lf",204554);
		i++;
		termIndexList[i] = new TermIndexList("lh",204555);
		i++;
		termIndexList[i] = new TermIndexList("li",204560);
		i++;
		termIndexList[i] = new TermIndexList("lj",205221);
		i++;
		termIndexList[i] = new TermIndexList("ll",205222);
		i++;
		termIndexList[i] = new TermIndexList("lm",205224);
		i++;
		termIndexList[i] = new TermIndexList("ln",205225);
		i++;
		termIndexList[i] = new TermIndexList("lo",205227);
		i++;
		termIndexList[i] = new TermIndexList("lp",205589);
		i++;
		termIndexList[i] = new TermIndexList("lr",205593);
		i++;
		termIndexList[i] = new TermIndexList("ls",205594);
		i++;
		termIndexList[i] = new TermIndexList("lu",205595);
		i++;
		termIndexList[i] = new TermIndexList("lv",205792);
		i++;
		termIndexList[i] = new TermIndexList("ly",205793);
		i++;
		termIndexList[i] = new TermIndexList("lz",205867);
		i++;
		termIndexList[i] = new TermIndexList("m",205868);
		i++;
		termIndexList[i] = new TermIndexList("m,",205869);
		i++;
		termIndexList[i] = new TermIndexList("ma",205870);
		i++;
		termIndexList[i] = new TermIndexList("mb",207863);
		i++;
		termIndexList[i] = new TermIndexList("mc",207869);
		i++;
		termIndexList[i] = new TermIndexList("md",207902);
		i++;
		termIndexList[i] = new TermIndexList("me",207904);
		i++;
		termIndexList[i] = new TermIndexList("mf",209201);
		i++;
		termIndexList[i] = new TermIndexList("mg",209203);
		i++;
		termIndexList[i] = new TermIndexList("mh",209207);
		i++;
		termIndexList[i] = new TermIndexList("mi",209208);
		i++;
		termIndexList[i] = new TermIndexList("mj",209919);
		i++;
		termIndexList[i] = new TermIndexList("mk",209920);
		i++;
		termIndexList[i] = new TermIndexList("ml",209921);
		i++;
		termIndexList[i] = new TermIndexList("mm",209925);
		i++;
		termIndexList[i] = new TermIndexList("mn",209928);
		i++;
		termIndexList[i] = new TermIndexList("mo",209935);
		i++;
		termIndexList[i] = new TermIndexList("mp",210974);
		i++;
		termIndexList[i] = new TermIndexList("mr",210983);
		i++;
		termIndexList[i] = new TermIndexList("ms",210989);
		i++;
		termIndexList[i] = new TermIndexList("mt",210993);
		i++;
		termIndexList[i] = new TermIndexList("mu",210995);
		i++;
		termIndexList[i] = new TermIndexList("mv",211290);
		i++;
		termIndexList[i] = new TermIndexList("my",211291);
		i++;
		termIndexList[i] = new TermIndexList("m\u009c",211431);
		i++;
		termIndexList[i] = new TermIndexList("m\u00b2",211432);
		i++;
		termIndexList[i] = new TermIndexList("n",211433);
		i++;
		termIndexList[i] = new TermIndexList("na",211434);
		i++;
		termIndexList[i] = new TermIndexList("nb",211722);
		i++;
		termIndexList[i] = new TermIndexList("nd",211728);
		i++;
		termIndexList[i] = new TermIndexList("ne",211734);
		i++;
		termIndexList[i] = new TermIndexList("nf",212210);
		i++;
		termIndexList[i] = new TermIndexList("nh",212211);
		i++;
		termIndexList[i] = new TermIndexList("ni",212212);
		i++;
		termIndexList[i] = new TermIndexList("nl",212383);
		i++;
		termIndexList[i] = new TermIndexList("nm",212385);
		i++;
		termIndexList[i] = new TermIndexList("nn",212386);
		i++;
		termIndexList[i] = new TermIndexList("no",212387);
		i++;
		termIndexList[i] = new TermIndexList("np",212932);
		i++;
		termIndexList[i] = new TermIndexList("nr",212934);
		i++;
		termIndexList[i] = new TermIndexList("ns",212935);
		i++;
		termIndexList[i] = new TermIndexList("nt",212939);
		i++;
		termIndexList[i] = new TermIndexList("nu",212940);
		i++;
		termIndexList[i] = new TermIndexList("ny",213086);
		i++;
		termIndexList[i] = new TermIndexList("n\u008c",213103);
		i++;
		termIndexList[i] = new TermIndexList("n\u009c",213112);
		i++;
		termIndexList[i] = new TermIndexList("n\u00b0",213114);
		i++;
		termIndexList[i] = new TermIndexList("o",213115);
		i++;
		termIndexList[i] = new TermIndexList("oa",213116);
		i++;
		termIndexList[i] = new TermIndexList("ob",213118);
		i++;
		termIndexList[i] = new TermIndexList("oc",213291);
		i++;
		termIndexList[i] = new TermIndexList("od",213386);
		i++;
		termIndexList[i] = new TermIndexList("oe",213437);
		i++;
		termIndexList[i] = new TermIndexList("of",213447);
		i++;
		termIndexList[i] = new TermIndexList("og",213529);
		i++;
		termIndexList[i] = new TermIndexList("oh",213537);
		i++;
		termIndexList[i] = new TermIndexList("oi",213546);
		i++;
		termIndexList[i] = new TermIndexList("oj",213582);
		i++;
		termIndexList[i] = new TermIndexList("ok",213583);
		i++;
		termIndexList[i] = new TermIndexList("ol",213590);
		i++;
		termIndexList[i] = new TermIndexList("om",213644);
		i++;
		termIndexList[i] = new TermIndexList("on",213702);
		i++;
		termIndexList[i] = new TermIndexList("oo",213798);
		i++;
		termIndexList[i] = new TermIndexList("op",213808);
		i++;
		termIndexList[i] = new TermIndexList("oq",213952);
		i++;
		termIndexList[i] = new TermIndexList("or",213953);
		i++;
		termIndexList[i] = new TermIndexList("os",214290);
		i++;
		termIndexList[i] = new TermIndexList("ot",214391);
		i++;
		termIndexList[i] = new TermIndexList("ou",214427);
		i++;
		termIndexList[i] = new TermIndexList("ov",214584);
		i++;
		termIndexList[i] = new TermIndexList("ow",214623);
		i++;
		termIndexList[i] = new TermIndexList("ox",214624);
		i++;
		termIndexList[i] = new TermIndexList("oy",214672);
		i++;
		termIndexList[i] = new TermIndexList("oz",214673);
		i++;
		termIndexList[i] = new TermIndexList("o\u009c",214686);
		i++;
		termIndexList[i] = new TermIndexList("p",214687);
		i++;
		termIndexList[i] = new TermIndexList("p ",214688);
		i++;
		termIndexList[i] = new TermIndexList("p2",214689);
		i++;
		termIndexList[i] = new TermIndexList("pa",214690);
		i++;
		termIndexList[i] = new TermIndexList("pb",216416);
		i++;
		termIndexList[i] = new TermIndexList("pc",216417);
		i++;
		termIndexList[i] = new TermIndexList("pd",216428);
		i++;
		termIndexList[i] = new TermIndexList("pe",216430);
		i++;
		termIndexList[i] = new TermIndexList("pf",217798);
		i++;
		termIndexList[i] = new TermIndexList("pg",217801);
		i++;
		termIndexList[i] = new TermIndexList("ph",217802);
		i++;
		termIndexList[i] = new TermIndexList("pi",218259);
		i++;
		termIndexList[i] = new TermIndexList("pj",218761);
		i++;
		termIndexList[i] = new TermIndexList("pl",218762);
		i++;
		termIndexList[i] = new TermIndexList("pm",219358);
		i++;
		termIndexList[i] = new TermIndexList("pn",219364);
		i++;
		termIndexList[i] = new TermIndexList("po",219398);
		i++;
		termIndexList[i] = new TermIndexList("pp",220748);
		i++;
		termIndexList[i] = new TermIndexList("pq",220752);
		i++;
		termIndexList[i] = new TermIndexList("pr",220753);
		i++;
		termIndexList[i] = new TermIndexList("ps",222509);
		i++;
		termIndexList[i] = new TermIndexList("pt",222665);
		i++;
		termIndexList[i] = new TermIndexList("pu",222684);
		i++;
		termIndexList[i] = new TermIndexList("pv",222910);
		i++;
		termIndexList[i] = new TermIndexList("px",222914);
		i++;
		termIndexList[i] = new TermIndexList("py",222915);
		i++;
		termIndexList[i] = new TermIndexList("q",223001);
		i++;
		termIndexList[i] = new TermIndexList("qa",223002);
		i++;
		termIndexList[i] = new TermIndexList("qc",223006);
		i++;
		termIndexList[i] = new TermIndexList("qg",223007);
		i++;
		termIndexList[i] = new TermIndexList("qh",223009);
		i++;
		termIndexList[i] = new TermIndexList("qi",223010);
		i++;
		termIndexList[i] = new TermIndexList("qo",223011);
		i++;
		termIndexList[i] = new TermIndexList("qq",223012);
		i++;
		termIndexList[i] = new TermIndexList("qs",223015);
		i++;
		termIndexList[i] = new TermIndexList("qu",223017);
		i++;
		termIndexList[i] = new TermIndexList("qv",223744);
		i++;
		termIndexList[i] = new TermIndexList("r",223745);
		i++;
		termIndexList[i] = new TermIndexList("r ",223746);
		i++;
		termIndexList[i] = new TermIndexList("ra",223747);
		i++;
		termIndexList[i] = new TermIndexList("rb",224551);
		i++;
		termIndexList[i] = new TermIndexList("rd",224553);
		i++;
		termIndexList[i] = new TermIndexList("re",224558);
		i++;
		termIndexList[i] = new TermIndexList("rf",227182);
		i++;
		termIndexList[i] = new TermIndexList("rg",227185);
		i++;
		termIndexList[i] = new TermIndexList("rh",227186);
		i++;
		termIndexList[i] = new TermIndexList("ri",227278);
		i++;
		termIndexList[i] = new TermIndexList("rm",227482);
		i++;
		termIndexList[i] = new TermIndexList("rn",227485);
		i++;
		termIndexList[i] = new TermIndexList("ro",227487);
		i++;
		termIndexList[i] = new TermIndexList("rp",227988);
		i++;
		termIndexList[i] = new TermIndexList("rs",227993);
		i++;
		termIndexList[i] = new TermIndexList("rt",227994);
		i++;
		termIndexList[i] = new TermIndexList("ru",227998);
		i++;
		termIndexList[i] = new TermIndexList("rv",228120);
		i++;
		termIndexList[i] = new TermIndexList("rw",228122);
		i++;
		termIndexList[i] = new TermIndexList("ry",228123);
		i++;
		termIndexList[i] = new TermIndexList("s",228130);
		i++;
		termIndexList[i] = new TermIndexList("sa",228131);
		i++;
		termIndexList[i] = new TermIndexList("sb",229550);
		i++;
		termIndexList[i] = new TermIndexList("sc",229553);
		i++;
		termIndexList[i] = new TermIndexList("sd",229851);
		i++;
		termIndexList[i] = new TermIndexList("se",229853);
		i++;
		termIndexList[i] = new TermIndexList("sf",232136);
		i++;
		termIndexList[i] = new TermIndexList("sg",232138);
		i++;
		termIndexList[i] = new TermIndexList("sh",232143);
		i++;
		termIndexList[i] = new TermIndexList("si",232244);
		i++;
		termIndexList[i] = new TermIndexList("sk",232679);
		i++;
		termIndexList[i] = new TermIndexList("sl",232697);
		i++;
		termIndexList[i] = new TermIndexList("sm",232723);
		i++;
		termIndexList[i] = new TermIndexList("sn",232744);
		i++;
		termIndexList[i] = new TermIndexList("so",232763);
		i++;
		termIndexList[i] = new TermIndexList("sp",233527);
		i++;
		termIndexList[i] = new TermIndexList("sq",233707);
		i++;
		termIndexList[i] = new TermIndexList("sr",233722);
		i++;
		termIndexList[i] = new TermIndexList("ss",233724);
		i++;
		termIndexList[i] = new TermIndexList("st",233727);
		i++;
		termIndexList[i] = new TermIndexList("su",234092);
		i++;
		termIndexList[i] = new TermIndexList("sv",234736);
		i++;
		termIndexList[i] = new TermIndexList("sw",234744);
		i++;
		termIndexList[i] = new TermIndexList("sy",234753);
		i++;
		termIndexList[i] = new TermIndexList("sz",234946);
		i++;
		termIndexList[i] = new TermIndexList("s\u008c",234947);
		i++;
		termIndexList[i] = new TermIndexList("s\u009c",234950);
		i++;
		termIndexList[i] = new TermIndexList("t",234952);
		i++;
		termIndexList[i] = new TermIndexList("t/",234953);
		i++;
		termIndexList[i] = new TermIndexList("ta",234954);
		i++;
		termIndexList[i] = new TermIndexList("tb",235521);
		i++;
		termIndexList[i] = new TermIndexList("tc",235524);
		i++;
		termIndexList[i] = new TermIndexList("td",235547);
		i++;
		termIndexList[i] = new TermIndexList("te",235549);
		i++;
		termIndexList[i] = new TermIndexList("tf",236285);
		i++;
		termIndexList[i] = new TermIndexList("tg",236286);
		i++;
		termIndexList[i] = new TermIndexList("th",236289);
		i++;
		termIndexList[i] = new TermIndexList("ti",236498);
		i++;
		termIndexList[i] = new TermIndexList("tl",236759);
		i++;
		termIndexList[i] = new TermIndexList("tm",236760);
		i++;
		termIndexList[i] = new TermIndexList("tn",236761);
		i++;
		termIndexList[i] = new TermIndexList("to",236763);
		i++;
		termIndexList[i] = new TermIndexList("tp",237381);
		i++;
		termIndexList[i] = new TermIndexList("tr",237385);
		i++;
		termIndexList[i] = new TermIndexList("ts",238486);
		i++;
		termIndexList[i] = new TermIndexList("tt",238499);
		i++;
		termIndexList[i] = new TermIndexList("tu",238502);
		i++;
		termIndexList[i] = new TermIndexList("tv",238650);
		i++;
		termIndexList[i] = new TermIndexList("tw",238655);
		i++;
		termIndexList[i] = new TermIndexList("ty",238662);
		i++;
		termIndexList[i] = new TermIndexList("tz",238699);
		i++;
		termIndexList[i] = new TermIndexList("u",238702);
		i++;
		termIndexList[i] = new TermIndexList("ua",238703);
		i++;
		termIndexList[i] = new TermIndexList("ub",238704);
		i++;
		termIndexList[i] = new TermIndexList("uc",238710);
		i++;
		termIndexList[i] = new TermIndexList("ud",238714);
		i++;
		termIndexList[i] = new TermIndexList("ue",238716);
		i++;
		termIndexList[i] = new TermIndexList("uf",238721);
		i++;
		termIndexList[i] = new TermIndexList("ug",238722);
		i++;
		termIndexList[i] = new TermIndexList("uh",238724);
		i++;
		termIndexList[i] = new TermIndexList("ui",238728);
		i++;
		termIndexList[i] = new TermIndexList("uj",238730);
		i++;
		termIndexList[i] = new TermIndexList("uk",238731);
		i++;
		termIndexList[i] = new TermIndexList("ul",238737);
		i++;
		termIndexList[i] = new TermIndexList("um",238784);
		i++;
		termIndexList[i] = new TermIndexList("un",238794);
		i++;
		termIndexList[i] = new TermIndexList("up",238989);
		i++;
		termIndexList[i] = new TermIndexList("ur",238995);
		i++;
		termIndexList[i] = new TermIndexList("us",239059);
		i++;
		termIndexList[i] = new TermIndexList("ut",239109);
		i++;
		termIndexList[i] = new TermIndexList("uu",239146);
		i++;
		termIndexList[i] = new TermIndexList("uv",239148);
		i++;
		termIndexList[i] = new TermIndexList("ux",239159);
		i++;
		termIndexList[i] = new TermIndexList("uz",239160);
		i++;
		termIndexList[i] = new TermIndexList("v",239161);
		i++;
		termIndexList[i] = new TermIndexList("va",239162);
		i++;
		termIndexList[i] = new TermIndexList("vd",239500);
		i++;
		termIndexList[i] = new TermIndexList("ve",239501);
		i++;
		termIndexList[i] = new TermIndexList("vf",240104);
		i++;
		termIndexList[i] = new TermIndexList("vg",240105);
		i++;
		termIndexList[i] = new TermIndexList("vh",240106);
		i++;
		termIndexList[i] = new TermIndexList("vi",240107);
		i++;
		termIndexList[i] = new TermIndexList("vl",240701);
		i++;
		termIndexList[i] = new TermIndexList("vo",240709);
		i++;
		termIndexList[i] = new TermIndexList("vp",241080);
		i++;
		termIndexList[i] = new TermIndexList("vr",241081);
		i++;
		termIndexList[i] = new TermIndexList("vs",241095);
		i++;
		termIndexList[i] = new TermIndexList("vt",241096);
		i++;
		termIndexList[i] = new TermIndexList("vu",241098);
		i++;
		termIndexList[i] = new TermIndexList("vv",241134);
		i++;
		termIndexList[i] = new TermIndexList("vx",241136);
		i++;
		termIndexList[i] = new TermIndexList("vy",241137);
		i++;
		termIndexList[i] = new TermIndexList("v\u009c",241139);
		i++;
		termIndexList[i] = new TermIndexList("w",241141);
		i++;
		termIndexList[i] = new TermIndexList("w3",241142);
		i++;
		termIndexList[i] = new TermIndexList("wa",241143);
		i++;
		termIndexList[i] = new TermIndexList("wb",241223);
		i++;
		termIndexList[i] = new TermIndexList("wc",241224);
		i++;
		termIndexList[i] = new TermIndexList("we",241226);
		i++;
		termIndexList[i] = new TermIndexList("wh",241280);
		i++;
		termIndexList[i] = new TermIndexList("wi",241309);
		i++;
		termIndexList[i] = new TermIndexList("wj",241403);
		i++;
		termIndexList[i] = new TermIndexList("wm",241405);
		i++;
		termIndexList[i] = new TermIndexList("wo",241406);
		i++;
		termIndexList[i] = new TermIndexList("wp",241440);
		i++;
		termIndexList[i] = new TermIndexList("wr",241442);
		i++;
		termIndexList[i] = new TermIndexList("wu",241446);
		i++;
		termIndexList[i] = new TermIndexList("ww",241450);
		i++;
		termIndexList[i] = new TermIndexList("wy",241452);
		i++;
		termIndexList[i] = new TermIndexList("x",241458);
		i++;
		termIndexList[i] = new TermIndexList("xa",241459);
		i++;
		termIndexList[i] = new TermIndexList("xb",241469);
		i++;
		termIndexList[i] = new TermIndexList("xe",241470);
		i++;
		termIndexList[i] = new TermIndexList("xi",241498);
		i++;
		termIndexList[i] = new TermIndexList("xl",241503);
		i++;
		termIndexList[i] = new TermIndexList("xy",241504);
		i++;
		termIndexList[i] = new TermIndexList("y",241511);
		i++;
		termIndexList[i] = new TermIndexList("y ",241512);
		i++;
		termIndexList[i] = new TermIndexList("ya",241514);
		i++;
		termIndexList[i] = new TermIndexList("yb",241562);
		i++;
		termIndexList[i] = new TermIndexList("ye",241563);
		i++;
		termIndexList[i] = new TermIndexList("yg",241593);
		i++;
		termIndexList[i] = new TermIndexList("yi",241594);
		i++;
		termIndexList[i] = new TermIndexList("ym",241606);
		i++;
		termIndexList[i] = new TermIndexList("yo",241608);
		i++;
		termIndexList[i] = new TermIndexList("yp",241647);
		i++;
		termIndexList[i] = new TermIndexList("yt",241650);
		i++;
		termIndexList[i] = new TermIndexList("yu",241654);
		i++;
		termIndexList[i] = new TermIndexList("yv",241663);
		i++;
		termIndexList[i] = new TermIndexList("yz",241669);
		i++;
		termIndexList[i] = new TermIndexList("z",241670);
		i++;
		termIndexList[i] = new TermIndexList("za",241671);
		i++;
		termIndexList[i] = new TermIndexList("ze",241695);
		i++;
		termIndexList[i] = new TermIndexList("zi",241731);
		i++;
		termIndexList[i] = new TermIndexList("zl",241767);
		i++;
		termIndexList[i] = new TermIndexList("zn",241768);
		i++;
		termIndexList[i] = new TermIndexList("zo",241769);
		i++;
		termIndexList[i] = new TermIndexList("zr",241869);
		i++;
		termIndexList[i] = new TermIndexList("zu",241870);
		i++;
		termIndexList[i] = new TermIndexList("zv",241882);
		i++;
		termIndexList[i] = new TermIndexList("zw",241884);
		i++;
		termIndexList[i] = new TermIndexList("zy",241888);
		i++;
		termIndexList[i] = new TermIndexList("zz",241913);
		i++;
		termIndexList[i] = new TermIndexList("\u008ci",241914);
		i++;
		termIndexList[i] = new TermIndexList("\u009cc",241919);
		i++;
		termIndexList[i] = new TermIndexList("\u009cd",241921);
		i++;
		termIndexList[i] = new TermIndexList("\u009ci",241925);
		i++;
		termIndexList[i] = new TermIndexList("\u009cn",241938);
		i++;
		termIndexList[i] = new TermIndexList("\u009cs",241943);
		i++;
		termIndexList[i] = new TermIndexList("\u009cu",241955);
		i++;
		termIndexList[i] = new TermIndexList("\u009eu",241969);
		i++;
		termIndexList[i] = new TermIndexList("\u00e6c",241971);
		i++;
		termIndexList[i] = new TermIndexList("\u00e6g",241972);
		i++;
		termIndexList[i] = new TermIndexList("\u00e6p",241974);
		i++;
		termIndexList[i] = new TermIndexList("**",241975);
	
    }
    
    @Override
    public void onCreate(SQLiteDatabase db) { }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    		if (newVersion > oldVersion) {
    		String DB_PATH_NEW = DB_PATH;
            
            if (DB_PATH_NEW.trim().length() == 0) {
            
            	DB_PATH_NEW = "/data/data/" + myContext.getPackageName() + "/databases/";
            	
            }
            
    		File eng_fre_dictFileName = new File( DB_PATH_NEW + "eng_fre_DB.jpg" );
    		
    		if (eng_fre_dictFileName.exists()) {
    			eng_fre_dictFileName.delete();
    		}

    	}
    }
    
    @Override
    public int open() {

		int result = -1;

		int x;

	        boolean dbExist = false;

		boolean checked = true;
		
			try {

				dbExist = checkDataBase();
				x = 0 - 2;

			} catch (Exception e) {
				SharedClass.appendLog(e);
				x = -1;
				checked = false;
			}
			
			if (checked) {
				try {

				if(dbExist){
			        x = 0;
			    }else{
			    	x = copyDataBase();	
			    }
				} catch (Exception e) {
				}
			}
			
			try {
			myDataBase = getWritableDatabase();
			myDataBase.close();
			myDataBase = getReadableDatabase();
			result = x;
			} catch (Exception e) {
				SharedClass.appendLog(e);
			}
			
			boolean from_google = SharedClass.from_google;
			
		return result;

	}
    
    @Override
    public void resetAnalyzePercentage() {
    	analyze_percentage = 0;
    }
    
    @Override
    public void resetAnalyzePercentage2() {
    	synchronized (EngFreDBHelper.class) {
    		analyze_percentage = -1;
    	}
    }
    
    @Override
    public SearchResults[] searchForSuggestions(String keyword, boolean isContinue){
    	
	 int index1 = -1;
	 
	 int index2 = -1;
	 
	 int index1_end =  -1;
	 
	 int index2_end =  -1;

	    String searchString = keyword.trim().toLowerCase().replaceAll(" +", " ").replaceAll(":", "") + "%";

	    String firstTwoLetters;
	    
	    if (searchString.length() > 1 
	    		&& (!("" + searchString.charAt(1)).equals("%")) && (!("" + searchString.charAt(1)).equals("_"))) {
        	firstTwoLetters = searchString.substring(0,2);
	    } else if (searchString.length() > 0) {
	        firstTwoLetters = searchString.substring(0,1);
	    } else {
	    	firstTwoLetters = "";
	    }
			
	    	for (int i=0; i<649; i++) {
	    		
	    		if (firstTwoLetters.equals(termIndexList[i].getIndexWord())) {
	    			
	    			index1 = termIndexList[i].getIndexListId();
	    			
	    			if (firstTwoLetters.trim().length() == 1) {
	    				
	        			for (int j=i+1 ; j <= 649; j++) {
	        				if (termIndexList[j].getIndexWord().length() == 1) {
	        				index1_end = termIndexList[j].getIndexListId();
	        				break;
	        				}
	        			}
	        			
	        			break;
	        		}
	    			
	    			index1_end = termIndexList[i+1].getIndexListId();
	    			
	    			break;
	    		}
	    	}
	    	
	    	for (int i=649 ; i<1206; i++) {
	    		
	    		if (firstTwoLetters.equals(termIndexList[i].getIndexWord())) {
	    			
	    			index2 = termIndexList[i].getIndexListId();
	    			
	    			if (firstTwoLetters.trim().length() == 1) {
	    				
	        			for (int j=i+1 ; j <= 1206; j++) {
	        				if (termIndexList[j].getIndexWord().length() == 1 || j == 1206) {
	        				index2_end = termIndexList[j].getIndexListId();
	        				break;
	        				}
	        			}
	        			
	        			break;
	        		}
	    			
	    			index2_end = termIndexList[i+1].getIndexListId();
	    			
	    			break;
	    		}
	    	}
	    	
	    	if ((index1 == -1 && index1_end == -1) || (index2 == -1 && index2_end == -1)) {
	    		
				searchString = SearchResultList.removeAccents(keyword.trim().toLowerCase()).replaceAll(" +", " ").replaceAll(":", "") + "%";
					    
			    if (searchString.length() > 1 
			    		&& (!("" + searchString.charAt(1)).equals("%")) && (!("" + searchString.charAt(1)).equals("_"))) {
		        	
			    	firstTwoLetters = searchString.substring(0,2);
			    	
		        } else if (searchString.length() > 0) {
		        	
		        	firstTwoLetters = searchString.substring(0,1);
		        	
		        }
					    
		    	for (int i=0; i<649; i++) {
		    		
		    		if (firstTwoLetters.equals(termIndexList[i].getIndexWord())) {
		    			
		    			index1 = termIndexList[i].getIndexListId();
		    			
		    			if (firstTwoLetters.trim().length() == 1) {
		    				
		        			for (int j=i+1 ; j <= 649; j++) {
		        				if (termIndexList[j].getIndexWord().length() == 1) {
		        				index1_end = termIndexList[j].getIndexListId();
		        				break;
		        				}
		        			}
		        			
		        			break;
		        		}
		    			
		    			index1_end = termIndexList[i+1].getIndexListId();
		    			
		    			break;
		    		}
		    	}
		    	
		    	for (int i=649 ; i<1206; i++) {
		    		
		    		if (firstTwoLetters.equals(termIndexList[i].getIndexWord())) {
		    			
		    			index2 = termIndexList[i].getIndexListId();
		    			
		    			if (firstTwoLetters.trim().length() == 1) {
		    				
		        			for (int j=i+1 ; j <= 1206; j++) {
		        				if (termIndexList[j].getIndexWord().length() == 1) {
		        				index2_end = termIndexList[j].getIndexListId();
		        				break;
		        				}
		        			}
		        			
		        			break;
		        		}
		    			
		    			index2_end = termIndexList[i+1].getIndexListId();
		    			
		    			break;
		    		}
		    	}
	    	}
	    	
	    	boolean from_google = SharedClass.from_google;

		    ArrayList<SearchResults> Result_List = new ArrayList<>();
		    
		    ArrayList<SearchResultList> MyList = new ArrayList<>();

		    String plainKeyword = SearchResultList.removeAccents(keyword);
        	
        	String Query2 = "SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;";
         	
			String Query3 = "SELECT DISTINCT(freWordList._id), freWordList.displayWord FROM indexWordList, ref_indexWordList, freWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND freWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;";
			
			Cursor cursor = myDataBase.rawQuery( Query2, new String[] { index1 + "", index1_end + "", searchString, "50" } );

			if (cursor != null) {
				if (cursor.getCount() > 0) {
		            cursor.moveToFirst();
		            do {

						String AppDisPlayWord = cursor.getString(1);
						int AppWordId = cursor.getInt(0);
						String PlainWord = SearchResultList.removeAccents(AppDisPlayWord);

						if (AppDisPlayWord.trim().length() > keyword.length()) MyList.add(new SearchResultList(AppDisPlayWord, AppWordId, PlainWord, "", PlainWord.toLowerCase().indexOf(plainKeyword.toLowerCase())));
						else MyList.add(new SearchResultList(AppDisPlayWord, AppWordId, PlainWord, "", -1));

		            } while (cursor.moveToNext());
				}
				cursor.close();
			}

			Cursor cursor1 = myDataBase.rawQuery( Query3, new String[] { index2 + "", index2_end + "", searchString, "50" } );

			if (cursor1 != null) {
				if (cursor1.getCount() > 0) {
		            cursor1.moveToFirst();
		            do {

						String AppDisPlayWord = cursor1.getString(1);
						int AppWordId = cursor1.getInt(0);
						String PlainWord = SearchResultList.removeAccents(AppDisPlayWord);

						if (AppDisPlayWord.trim().length() > keyword.length()) MyList.add(new SearchResultList(AppDisPlayWord, AppWordId, PlainWord, "", PlainWord.toLowerCase().indexOf(plainKeyword.toLowerCase())));
						else MyList.add(new SearchResultList(AppDisPlayWord, AppWordId, PlainWord, "", -1));

		            } while (cursor1.moveToNext());
				}
				cursor1.close();
			}
	            
	            if (MyList.size() == 0) {
	            	
	            	Cursor cursor2 = myDataBase.rawQuery( Query2, new String[] { index1 + "", index1_end + "", plainKeyword + "%", "50" } );
			            
	            	if (cursor2 != null) {
	            	
	            	if (cursor2.getCount() > 0) {
			            cursor2.moveToFirst();
			            do {
	
							String AppDisPlayWord = cursor2.getString(1);
							int AppWordId = cursor2.getInt(0);
							String PlainWord = SearchResultList.removeAccents(AppDisPlayWord);

			             if (AppDisPlayWord.trim().length() > keyword.length()) MyList.add(new SearchResultList(AppDisPlayWord, AppWordId, PlainWord, "", PlainWord.toLowerCase().indexOf(plainKeyword.toLowerCase())));
			             else MyList.add(new SearchResultList(AppDisPlayWord, AppWordId, PlainWord, "", -1));
			                
			            } while (cursor2.moveToNext());
	                       }
	            	cursor2.close();
	            	}
	            	
	            	Cursor cursor3 = myDataBase.rawQuery( Query3, new String[] { index2 + "", index2_end + "", plainKeyword + "%", "50" } );
		            
	            	if (cursor3 != null) {
	            	
		            	if (cursor3.getCount() > 0) {
				            cursor3.moveToFirst();
				            do {
		
								String AppDisPlayWord = cursor3.getString(1);
								int AppWordId = cursor3.getInt(0);
								String PlainWord = SearchResultList.removeAccents(AppDisPlayWord);
	                     
							 if (AppDisPlayWord.trim().length() > keyword.length()) MyList.add(new SearchResultList(AppDisPlayWord, AppWordId, PlainWord, "", PlainWord.toLowerCase().indexOf(plainKeyword.toLowerCase())));
				             else MyList.add(new SearchResultList(AppDisPlayWord, AppWordId, PlainWord, "", -1));
				                
				            } while (cursor3.moveToNext());
		                       }
		            	cursor3.close();
	            	}
	            	
	            }
		    
		    Collections.sort(MyList, new Comparator<SearchResultList>() {
	    	    @Override
	    	    public int compare(SearchResultList lhs, SearchResultList rhs) {
	    	    	
	    	    	if (lhs.getCount() > rhs.getCount()) {
	                    return 1;  
	               }  
	               if (lhs.getCount() < rhs.getCount()) {  
	                    return -1;  
	           	}
	    	    	if (lhs.getPinyin().toLowerCase().compareTo(rhs.getPinyin().toLowerCase()) > 0) {
                         return 1;  
                    }  
                    if (lhs.getPinyin().toLowerCase().compareTo(rhs.getPinyin().toLowerCase()) < 0) {  
                         return -1;  
                	}
           	    	return 0;  
	    	    }
	    	});

		    if (MyList.size() > 0) Result_List.add(new SearchResults("suggest", MyList));
		    
		    ArrayList<SearchResultList> MyList2 = SharedClass.getOnlineCacheList( myContext, keyword );
		    
		    if (MyList2.size() > 0) Result_List.add(new SearchResults("cache", MyList2));
		      
		return Result_List.toArray(new SearchResults[Result_List.size()]);
        
    }

    @Override
    public ArrayList getExampleSentence (int seletedWordId, int explainOrder, String selectedWord, boolean isEnd ) {

    	ArrayList<ExampleSentenceList> SentenceList = new ArrayList<>();

    	String limit = isEnd ? " LIMIT 4" : "";

    	String query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
    			+ seletedWordId + "  " + limit + ";";

    	if (explainOrder != 0) {
    		query = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = "
    				+ seletedWordId + " AND explainOrder=" + explainOrder + " " + limit + ";";
    	}

    	Cursor cursor = myDataBase.rawQuery( query, null );

    	if (cursor.getCount() > 0) {
    		cursor.moveToFirst();
    		do {

    			String Sentence = cursor.getString(0);

    			String Translation = LangConfig.decrypt(cursor.getString(1));

    			boolean exists = false;

    			for (ExampleSentenceList item : SentenceList) {
    				if (item.getSentence().equals(Sentence) || item.getTranslation().equals(Translation)) {
    					exists = true;
    					break;
    				}
    			}

    			if (exists == false) SentenceList.add(new ExampleSentenceList(Sentence, Translation));

    		} while (cursor.moveToNext());
    	}

    	cursor.close();

    	return SentenceList;
    }

    @Override
    public LinkedHashMap<String, ArrayList<String>> getRandomWord (String mySelectedDict, boolean isSelectable ) {

    	String condition = isSelectable ? "isSelectable = 1" : "isSelectable = 1 or isSelectable = 0";

    	LinkedHashMap<String, ArrayList<String>> MyMap = new LinkedHashMap<>();

    	String freQuery = "SELECT _id, displayWord FROM freWordList WHERE " + condition + " ORDER BY RANDOM() LIMIT 1;";

    	String engQuery = "SELECT _id, displayWord FROM engWordList WHERE " + condition + " ORDER BY RANDOM() LIMIT 1;";

    	String Query;

    	if (mySelectedDict.equals("fre")) {
    		Query = freQuery;
    	} else if (mySelectedDict.equals("eng")) {
    		Query = engQuery;
    	} else if (new Random().nextInt(2) == 0) {
    		Query = freQuery;
    	} else {
    		Query = engQuery;
    	}

    	Cursor cursor = myDataBase.rawQuery( Query, null );

    	if (cursor.getCount() > 0) {
    		cursor.moveToFirst();
    		String AppDisPlayWord = cursor.getString(1);
    		int randomId = Integer.parseInt(cursor.getString(0));
    		cursor.close();
    		return getSelectedDefinition( randomId, AppDisPlayWord );
    	}

    	cursor.close();

    	return MyMap;
    }

    @Override
    public ArrayList<ArrayList<SearchResultList>> getWordComponents (String selectedWord, String lang) {

    	ArrayList<ArrayList<SearchResultList>> ResultList = new ArrayList<>();

    	ArrayList<String> LineList = new ArrayList<>();

    	for (String line : selectedWord.split("\n")) {
    		for (String part : line.split("\\\\n")) {
    			LineList.add(part);
    		}
    	}

    	ArrayList<ArrayList<String>> WordLines = new ArrayList<>();

    	for (String line : LineList) {

    		if (analyze_percentage == -1.0F) break;

    		ArrayList<String> Words = new ArrayList<>();

    		for (String word : line.split(" ")) {
    			if (analyze_percentage == -1.0F) break;
    			Words.add(word);
    		}

    		WordLines.add(Words);
    	}

    	LineList.clear();

    	int totalWords = 0;

    	for (ArrayList<String> Words : WordLines) totalWords += Words.size();

    	int wordsBefore = 0;

    	for (int lineIndex = 0; lineIndex < WordLines.size() && analyze_percentage != -1.0F; lineIndex++) {

    		ArrayList<String> Words = WordLines.get(lineIndex);

    		if (lineIndex > 0) wordsBefore += WordLines.get(lineIndex - 1).size();

    		ArrayList<SearchResultList> Components = new ArrayList<>();

    		int end = Words.size();

    		String pending = "";

    		int start = 0;

    		// tries the longest phrase (at most 20 words) first, shrinking it until a dictionary entry is found
    		for (; end > 0 && analyze_percentage != -1.0F; end--) {

    			if (end - start > 20) end = start + 20;

    			int count = end - start;

    			String phrase = "";

    			for (int k = start; k < start + count; k++) {
    				phrase = phrase + " " + Words.get(k) + " ";
    			}

    			String collapsed = phrase.replaceAll(" +", " ");

    			String stripped = collapsed.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "");

    			String lower = stripped.trim().toLowerCase();

    			int engStart = -1;
    			int engEnd = -1;
    			int freStart = -1;
    			int freEnd = -1;

    			if (lower.length() > 0) {

    				String firstTwoLetters;

    				if (lower.length() > 1) {
    					firstTwoLetters = lower.substring(0, 2);
    				} else if (lower.length() > 0) {
    					firstTwoLetters = lower.substring(0, 1);
    				} else {
    					firstTwoLetters = "";
    				}

    				if (lang.equals("") || lang.equals("en-US")) {
    					for (int m = 0; m < 649; m++) {
    						if (firstTwoLetters.equals(termIndexList[m].getIndexWord())) {
    							engStart = termIndexList[m].getIndexListId();
    							if (firstTwoLetters.trim().length() == 1) {
    								for (int n = m + 1; n <= 649; n++) {
    									if (termIndexList[n].getIndexWord().length() == 1) {
    										engEnd = termIndexList[n].getIndexListId();
    										break;
    									}
    								}
    							} else {
    								engEnd = termIndexList[m + 1].getIndexListId();
    							}
    							break;
    						}
    					}
    				}

    				if (lang.equals("") || lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
    					for (int m = 649; m < 1206; m++) {
    						if (firstTwoLetters.equals(termIndexList[m].getIndexWord())) {
    							freStart = termIndexList[m].getIndexListId();
    							if (firstTwoLetters.trim().length() == 1) {
    								for (int n = m + 1; n <= 1206; n++) {
    									if (termIndexList[n].getIndexWord().length() == 1) {
    										freEnd = termIndexList[n].getIndexListId();
    										break;
    									}
    								}
    							} else {
    								freEnd = termIndexList[m + 1].getIndexListId();
    							}
    							break;
    						}
    					}
    				}

    				if ((engStart == -1 && engEnd == -1) || (freStart == -1 && freEnd == -1)) {

    					lower = SearchResultList.removeAccents(stripped).trim().toLowerCase();

    					if (lower.length() > 1) {
    						firstTwoLetters = lower.substring(0, 2);
    					} else if (lower.length() > 0) {
    						firstTwoLetters = lower.substring(0, 1);
    					}

    					if (lang.equals("") || lang.equals("en-US")) {
    						for (int m = 0; m < 649; m++) {
    							if (firstTwoLetters.equals(termIndexList[m].getIndexWord())) {
    								engStart = termIndexList[m].getIndexListId();
    								if (firstTwoLetters.trim().length() == 1) {
    									for (int n = m + 1; n <= 649; n++) {
    										if (termIndexList[n].getIndexWord().length() == 1) {
    											engEnd = termIndexList[n].getIndexListId();
    											break;
    										}
    									}
    									break;
    								}
    								engEnd = termIndexList[m + 1].getIndexListId();
    								break;
    							}
    						}
    					}

    					if (lang.equals("") || lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
    						for (int m = 649; m < 1206; m++) {
    							if (firstTwoLetters.equals(termIndexList[m].getIndexWord())) {
    								freStart = termIndexList[m].getIndexListId();
    								if (firstTwoLetters.trim().length() == 1) {
    									for (int n = m + 1; n <= 1206; n++) {
    										if (termIndexList[n].getIndexWord().length() == 1) {
    											freEnd = termIndexList[n].getIndexListId();
    											break;
    										}
    									}
    									break;
    								}
    								freEnd = termIndexList[m + 1].getIndexListId();
    								break;
    							}
    						}
    					}
    				}
    			}

    			String displayQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  "
    					+ engStart + " AND indexWordList._id < " + engEnd
    					+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND engWordList.displayWord = ?"
    					+ " UNION SELECT freWordList._id AS _id, freWordList.displayWord  FROM indexWordList, ref_indexWordList, freWordList WHERE indexWordList._id >=  "
    					+ freStart + " AND indexWordList._id < " + freEnd
    					+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND freWordList._id = ref_indexWordList.wordList_id AND freWordList.displayWord = ?"
    					+ " ORDER BY _id DESC LIMIT 1";

    			String indexQuery = "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  "
    					+ engStart + " AND indexWordList._id < " + engEnd
    					+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
    					+ " UNION SELECT freWordList._id AS _id, freWordList.displayWord  FROM indexWordList, ref_indexWordList, freWordList WHERE indexWordList._id >=  "
    					+ freStart + " AND indexWordList._id < " + freEnd
    					+ " AND indexWordList._id = ref_indexWordList.indexWordList_id AND freWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ?"
    					+ " ORDER BY _id DESC LIMIT 1";

    			String[] Queries = new String[] { displayQuery, indexQuery, indexQuery, indexQuery, indexQuery };

    			String[][] Arguments = new String[][] { { lower, lower }, { stripped, stripped }, { lower, lower }, { stripped, stripped }, { lower, lower } };

    			SearchResultList Component = null;

    			for (int q = 0; q < Queries.length; q++) {

    				Cursor cursor = myDataBase.rawQuery( Queries[q], Arguments[q] );

    				if (cursor != null) {

    					if (cursor.getCount() > 0) {

    						cursor.moveToFirst();

    						int AppWordId = cursor.getInt(0);

    						String Text = collapsed.trim();

    						String usPhonetic = "";

    						String ukPhonetic = "";

    						if (isEnglish(AppWordId)) {
    							try {
    								ExtraDBHelper dbExtra = SharedClass.dbExtra;
    								int idByWord;
    								if (dbExtra != null && dbExtra.isOpen()
    										&& (idByWord = SharedClass.dbExtra.getIdByWord(cursor.getString(1))) > -1) {
    									HashMap<String, String> phonetic = SharedClass.dbExtra.getPhonetic(idByWord);
    									ukPhonetic = phonetic.containsKey("UK_pinyin") ? phonetic.get("UK_pinyin") : "";
    									usPhonetic = phonetic.containsKey("US_chsWord") ? phonetic.get("US_chsWord") : "";
    								}
    							} catch (Exception e) {
    								usPhonetic = "";
    							}
    						}

    						Component = new SearchResultList(AppWordId, Text, cursor.getString(1), usPhonetic, ukPhonetic, 0);

    						cursor.close();

    						break;
    					}

    					cursor.close();
    				}
    			}

    			if (Component != null || count == 1) {

    				float percentage = (float) Math.floor(((wordsBefore + end) * 1.0F) / (totalWords * 1.0F) * 100.0F);

    				synchronized (EngFreDBHelper.class) {
    					if (analyze_percentage == -1.0F) break;

    					analyze_percentage = percentage;
    				}

    				if (Component == null) {
    					pending = pending + phrase;
    					if (end == Words.size()) {
    						Components.add(new SearchResultList(pending.trim()));
    						break;
    					}
    				} else {
    					if (pending.length() > 0) {
    						Components.add(new SearchResultList(pending.trim()));
    						pending = "";
    					}
    					Components.add(Component);
    				}

    				if (end == Words.size()) break;

    				// continue with the remaining words after this phrase
    				int next = Words.size() + 1;
    				start = end;
    				end = next;
    			}
    		}

    		ResultList.add(Components);
    	}

    	for (ArrayList<String> Words : WordLines) Words.clear();

    	WordLines.clear();

    	return ResultList;
    }

    @Override
    public ArrayList<String> getWordDefinitionList(int AppWordId, int explainIndex ) {

    	ArrayList<String> DefinitionList = new ArrayList<>();

    	String Query = "SELECT  explanations FROM freWordList WHERE freWordList._id = " + AppWordId + " ;";

    	if (isEnglish(AppWordId)) Query = "SELECT  explanations FROM engWordList WHERE engWordList._id = " + AppWordId + " ;";

    	Cursor cursor = myDataBase.rawQuery( Query, null );

    	if (cursor.getCount() > 0) {
    		cursor.moveToFirst();
    		int counter = 0;
    		do {

    			String AppExplanation = cursor.getString(0);

    			if (AppExplanation.trim().length() > 0) {

    				String[] ArrayAppExplanation = AppExplanation.split("\u0002");

    				for (int i = 0; i < ArrayAppExplanation.length; i++) {

    					String Explanation = ArrayAppExplanation[i].trim();

    					if (Explanation.length() == 0) continue;

    					String[] ListAppExplain = Explanation.split("\u0003");

    					for (int m = 0; m < ListAppExplain.length; m++) {

    						counter++;

    						if (explainIndex == 0 || explainIndex == counter) {

    							String[] Parts = ListAppExplain[m].replaceAll("\\([^\\(\\)]*\\)", "").split("[,/;\uff1b]");

    							for (String Part : Parts) {

    								String Definition = Part.trim();

    								if (Definition.length() > 1 && (Definition.endsWith("\u7684") || Definition.endsWith("\u5730"))) {
    									String Shortened = Definition.substring(0, Definition.length() - 1);
    									if (DefinitionList.contains(Shortened.trim()) == false) DefinitionList.add(Shortened.trim());
    								}

    								if (DefinitionList.contains(Definition.trim()) == false) DefinitionList.add(Definition.trim());
    							}
    						}
    					}
    				}
    			}

    		} while (cursor.moveToNext());
    	}

    	cursor.close();

    	Collections.sort(DefinitionList, new Comparator<String>() {
    		@Override
    		public int compare(String lhs, String rhs) {
    			return lhs.length() - rhs.length();
    		}
    	});

    	DefinitionList.toString();

    	boolean from_google = SharedClass.from_google;

    	return DefinitionList;
    }
    
}
