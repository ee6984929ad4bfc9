package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import java.io.File;
import java.security.MessageDigest;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import util.PathJoiner;

public abstract class SharedClass {
	public static String DB_PATH_EXTRA;
	
	/**
	 * Tries each response format in order and stops at the first that yields text, returning ""
	 * when none match. A null extract throws here, before the try. Any later exception returns
	 * whatever text was gathered up to that point.
	 */
	public static String extractTranslatedInformation(String extract) {
		String ret = "";
		String tmpStr = extract.toString();
				
		boolean foundit = false;
		
		try {
			// CHECK FOR NESTED ARRAY FORMAT
			Pattern p1 = Pattern.compile("\\[(.+)\\]"); 
			Matcher m1 = p1.matcher(tmpStr);
			 
	        if (m1.find() == true) {
	            // The greedy .+ runs from the first [ to the last ], so each strip removes one
	            // nesting level. For example, [[["a","b"]]] becomes [["a","b"]] and then
	            // ["a","b"].
	            tmpStr = tmpStr.substring(m1.start()+1, m1.end()-1);
	        	
	            m1 = p1.matcher(tmpStr);
	            if (m1.find() == true) {
		            tmpStr = tmpStr.substring(m1.start()+1, m1.end()-1);
		        	
		            m1 = Pattern.compile("\\[(.*?)\\]").matcher(tmpStr);
		            while (m1.find() == true) {	
			            String theChunk = tmpStr.substring(m1.start()+1, m1.end()-1);
		            	// Stops at the first chunk that opens another array or begins with an
		            	// empty string, so no chunks after it are appended.
		            	if (theChunk.startsWith("[") == true || theChunk.startsWith("\"\"") == true) {
		            		break;
		            	}
		            	Pattern p2 = Pattern.compile("^\"(.*?)\",\"");
		            	Matcher m2 = p2.matcher(theChunk);
				        while (m2.find() == true) {
				            // Keeps the first quoted string of the chunk. For chunk "hola","hello"
				            // the match is "hola"," (start 0, end 8), so substring(1, 5) gives
				            // hola. The ^ anchor allows at most one match per chunk.
				            ret += theChunk.substring(m2.start()+1, m2.end()-3);
				            foundit = true;
				        }
		            }
	            }
	        }
	        // CHECK FOR "text" FIELD FORMAT
	        if (foundit == false) {
		        // Searches the untouched extract, because tmpStr may already have been cut down.
		        // Several matches are joined with newlines.
		        Matcher m3 = Pattern.compile("\"text\":\"").matcher(extract);
		        while (m3.find()) {
		        	if (ret.length() > 0) {
		        		ret += "\n";
		        	}
		        	String temp = extract.substring(m3.start());
		        	// The value ends at the first ", after the key, and only \" and \\ are
		        	// unescaped.
		        	String temp2 = temp.substring(temp.indexOf("\":\"") + 3, temp.indexOf("\","));
		        	temp2 = temp2.replace("\\\"", "\"").replace("\\\\", "\\");
		        	ret += temp2;
		        	foundit = true;
		        }
	        }
	        // CHECK FOR "TranslatedText" FIELD FORMAT
	        if (foundit == false) {
		        Matcher m3 = Pattern.compile("\"TranslatedText\":\"").matcher(extract);
		        while (m3.find()) {
		        	if (ret.length() > 0) {
		        		ret += "\n";
		        	}
		        	String temp = extract.substring(m3.start());
		        	String temp2 = temp.substring(temp.indexOf("\":\"") + 3, temp.indexOf("\","));
		        	temp2 = temp2.replace("\\\"", "\"").replace("\\\\", "\\");
		        	ret += temp2;
		        	foundit = true;
		        }
	        }
	        // CHECK FOR "translationResponse" FIELD FORMAT
	        if (foundit == false) {
		        Matcher m3 = Pattern.compile("\"translationResponse\":\"").matcher(extract);
		        while (m3.find()) {
		        	if (ret.length() > 0) {
		        		ret += "\n";
		        	}
		        	String temp = extract.substring(m3.start());
		        	// This value is cut at "} instead of ", and CRLF line breaks become LF.
		        	String temp2 = temp.substring(temp.indexOf("\":\"") + 3, temp.indexOf("\"}"));
		        	temp2 = temp2.replace("\r\n", "\n");
		        	ret += temp2;
		        	foundit = true;
		        }
	        }
	        // CHECK FOR XML <string> FORMAT
	        if (foundit == false) {
		        if (extract.indexOf(">") >= 0 && extract.indexOf("</string>") >= 0) {
		        	// Takes the text between the first > and the first </string>. If </string>
		        	// comes before the first >, this throws and the result is "".
		        	ret = extract.substring(extract.indexOf(">")+1, extract.indexOf("</string>"));
		        	ret = ret.replace("\\n ", "\n");
		        	ret = ret.replace("&amp;", "&");
		        	foundit = true;
		        }
	        }
	        // CHECK FOR "dst" FIELD FORMAT WITH ESCAPED CHARACTERS
	        if (foundit == false) {
		        // Each dst value must be followed by ","prefixWrap": or indexOf returns -1 and the
		        // substring throws.
		        if (extract.indexOf("\"data\":[{\"dst\":\"") >= 0) {
			        Matcher m3 = Pattern.compile("\"dst\":\"").matcher(extract);
			        while (m3.find()) {
			        	if (ret.length() > 0) {
			        		ret += "\n";
			        	}
			        	String temp = extract.substring(m3.start());
			        	String temp2 = temp.substring(temp.indexOf("\":\"") + 3, temp.indexOf("\",\"prefixWrap\":"));
			        	int len = temp2.length();
			        	StringBuffer theString = new StringBuffer(len);
			            for(int i = 0;i < len;) {
			            	char aChar = temp2.charAt(i++);
			            	if(aChar == '\\') {
			            		aChar = temp2.charAt(i++);
			            		if(aChar == 'u') {
			            			int value = 0;
			            			for(int j = 0;j < 4;j++) {
			            				aChar = temp2.charAt(i++);
			            				switch(aChar) {
			            					case '0': 
			            					case '1': 
			            					case '2': 
			            					case '3': 
			            					case '4': 
			            					case '5': 
			            					case '6': 
			            					case '7': 
			            					case '8': 
			            					case '9': { value = (value << 4) + aChar - '0'; break; }	            						
			            					case 'a': 
			            					case 'b': 
			            					case 'c': 
			            					case 'd': 
			            					case 'e': 
			            					case 'f': { value = (value << 4) + 10 + aChar - 'a'; break; }
			            					case 'A': 
			            					case 'B': 
			            					case 'C': 
			            					case 'D': 
			            					case 'E': 
			            					case 'F': { value = (value << 4) + 10 + aChar - 'A'; break; }	            						
			            					default: {
			            						throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
			            					}            						
			            				}
			            			}
			            			theString.append((char)value);
			            		} else {
			            			if(aChar == 't') aChar = '\t';
			            			else if(aChar == 'r') aChar = '\r';
			            			else if(aChar == 'n') aChar = '\n';
			            			else if(aChar == 'f') aChar = '\f';
			            			theString.append(aChar);
			            		}
			            	} else {
			            		theString.append(aChar);
			            	}
			            }
			        	temp2 = theString.toString();
			        	// Curly double quotes are turned into plain ones.
			        	temp2 = temp2.replace("\u201C", "\"").replace("\u201D", "\"");
			        	ret += temp2;
			        }
		        }
		    }
		} catch (Exception e) {
		}
		
		return ret;
	}
	
	/**
	 * True when the database in the external or the internal databases directory has either of the
	 * two sizes from LangConfig. The external location is tried first, and an exception there
	 * falls through to the internal path.
	 */
	public static boolean findDB(Context theContext, String prefs) {
		long dbSize = LangConfig.getDBSize(prefs);
		long dbSize2 = LangConfig.getDBSize2(prefs);
        @SuppressWarnings("unused")
		String dbName = LangConfig.getDBName(prefs);
        
        boolean findDB = false;
		if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){ 
			try {
				@SuppressWarnings("unused")
				String path = Objects.toString(Environment.getExternalStorageDirectory()); 
				@SuppressWarnings("unused")
				String pack = theContext.getPackageName();
				// Every "/files" is removed, so .../<package>/files becomes
				// .../<package>/databases/.
				String DB_PATH = theContext.getExternalFilesDir(null).getPath().toString().replace("/files", "") + "/databases/";
				long theSize = LangConfig.getDBSizeInPath(DB_PATH, prefs);
				// A size of zero or less counts as no file.
				if (theSize > 0) {
					if (theSize == dbSize || theSize == dbSize2) {
						findDB = true;
					}
				}

			} catch (Exception e) {
			}
		}
		
		if (findDB == false) {
			long theSize = LangConfig.getDBSizeInPath("/data/data/" + theContext.getPackageName() + "/databases/", prefs);
			if (theSize > 0) {
				findDB = theSize == dbSize || theSize == dbSize2 ? true : false;
			}
		}	
		return findDB;
	}

	/**
	 * Accepts only one of three fixed sizes. DB_PATH_EXTRA is cleared only when the external check
	 * throws.
	 */
	public static boolean findDBExtra(Context theContext) {
		boolean findDB = false;
		if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){ 
			try {
				@SuppressWarnings("unused")
				String path = Objects.toString(Environment.getExternalStorageDirectory()); 
				@SuppressWarnings("unused")
				String pack = theContext.getPackageName();
				String DB_PATH = theContext.getExternalFilesDir(null).getPath().toString().replace("/files", "") + "/databases/";
				long theSize = ExtraDBHelper.checkDataBase2(DB_PATH);
				if (theSize > 0) {
					if (theSize == 63932416L 
							|| theSize == 33081344L
							|| theSize == 55446528L) {
						findDB = true;
					}
				}

			} catch (Exception e) {
				DB_PATH_EXTRA = "";
			}
		}
		
		if (findDB == false) {
			long theSize = ExtraDBHelper.checkDataBase2("/data/data/" + theContext.getPackageName() + "/databases/");
			if (theSize > 0) {
				findDB = theSize == 63932416L 
						|| theSize == 33081344L
						|| theSize == 55446528L ? true : false;
			}
		}	
		return findDB;
	}
		
	/**
	 * The zip must match one exact size, checked externally first and then internally.
	 */
	public static boolean findExtraZipFile(Context theContext) {
		boolean findDB = false;
		if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){ 
			try {
				@SuppressWarnings("unused")
				String path = Objects.toString(Environment.getExternalStorageDirectory()); 
				@SuppressWarnings("unused")
				String pack = theContext.getPackageName();
				String DB_PATH = theContext.getExternalFilesDir(null).getPath().toString().replace("/files", "") + "/databases/";
				long theSize = ExtraDBHelper.checkZipFile(DB_PATH);
				if (theSize > 0) {
					if (theSize == 33576330L) {
						findDB = true;
					}
				}

			} catch (Exception e) {
			}
		}
		
		if (findDB == false) {
			long theSize = ExtraDBHelper.checkZipFile("/data/data/" + theContext.getPackageName() + "/databases/");
			if (theSize > 0) {
				findDB = theSize == 33576330L ? true : false;
			}
		}	
		return findDB;
	}

	/**
	 * Compares the zip found on disk with the size LangConfig expects for these prefs.
	 */
	public static boolean findZipFile(Context theContext, String prefs) {
		long theSize1 = LangConfig.getZipSize(prefs);
        LangConfig.getZipName(prefs);
        
        boolean findZip = false;
		if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){ 
			try {
				@SuppressWarnings("unused")
				String path = Objects.toString(Environment.getExternalStorageDirectory()); 
				theContext.getPackageName();
				String zip_PATH = theContext.getExternalFilesDir(null).getPath().toString().replace("/files", "") + "/databases/";
				long theSize2 = LangConfig.getZipSizeInPath(zip_PATH, prefs);
				if (theSize2 > 0) {
					if (theSize1 == theSize2) {
						findZip = true;
					}
				}

			} catch (Exception e) {
			}
		}
		
		if (findZip == false) {
			long theSize2 = LangConfig.getZipSizeInPath("/data/data/" + theContext.getPackageName() + "/databases/", prefs);
			if (theSize2 > 0) {
				findZip = theSize1 == theSize2 ? true : false;
			}
		}	
		return findZip;
	}
	
	/**
	 * Returns <parent>/img/<md5>.png. Each digest byte becomes two lowercase hex digits, giving a
	 * 32-character name, so equal text always maps to the same file. The directory is created as a
	 * side effect.
	 */
	public static String generateHashFilename(Context context, String text) {
		String path = context.getExternalFilesDir(null).getPath().toString().replace("/files", "");
		String filePath = path + "/img/";
		File theDir = new File(filePath);
		if (!theDir.exists()) {
			theDir.mkdirs();
		}    	
		
		try {
		    MessageDigest md = MessageDigest.getInstance("MD5");
		    byte[] array = md.digest(text.getBytes());
		    StringBuilder hexString = new StringBuilder();
		    for (byte b : array) {
		        hexString.append(String.format("%02x", b));
		    }
		    filePath += hexString.toString() + ".png";
		} catch (Exception e) {			
			// This is reached only if MD5 is unavailable, and then the raw text becomes the file
			// name.
			filePath = PathJoiner.join(filePath, text, ".png");
		}
		return filePath;
	}
	
	/**
	 * Same naming as generateHashFilename, but under img_cache.
	 */
	public static String generateHashFilenameCache(Context context, String text) {
		String path = context.getExternalFilesDir(null).getPath().toString().replace("/files", "");
		String filePath = path + "/img_cache/";
		File theDir = new File(filePath);
		if (!theDir.exists()) {
			theDir.mkdirs();
		}    	
		
		try {
		    MessageDigest md = MessageDigest.getInstance("MD5");
		    byte[] array = md.digest(text.getBytes());
		    StringBuilder hexString = new StringBuilder();
		    for (byte b : array) {
		        hexString.append(String.format("%02x", b));
		    }
		    filePath += hexString.toString() + ".png";
		} catch (Exception e) {			
			filePath = PathJoiner.join(filePath, text, ".png");
		}
		return filePath;
	}

	@SuppressWarnings("unused")
	private static void getAIConfiguration(Activity activity) {
		// Any failure while creating or starting the thread is ignored.
		try {
			AiConfigurationThread aiThread = new AiConfigurationThread(activity, activity, 0);
			aiThread.start();
		} catch (Exception e){
			
		}
	}
}
