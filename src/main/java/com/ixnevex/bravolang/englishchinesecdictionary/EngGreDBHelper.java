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

import java.util.Random;

public final class EngGreDBHelper extends MyDBHelper
{
 public static final int NONE = 0;
 private static volatile float analyze_percentage;
 private SQLiteDatabase myDataBase;
 private TermIndexList[] termIndexList = new TermIndexList[703];
 private HashMap<String, String> chineseWordMap = new HashMap<String, String>();
 final Soundex soundex = new Soundex();
 private final Context myContext;
 private final String DB_PATH;

 /**
  * Constructor
  * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
  * @param context
  */
 public EngGreDBHelper(Context context, String DB_PATH)
 {
  super(context, DB_PATH + "eng_gre_DB.jpg", null, 1);
  this.myContext = context;
  this.DB_PATH = DB_PATH;
 }

 public static boolean isEnglish(int word_id)
 {
  return (word_id <= 0 || word_id >= MyDBHelper.ENGLISH_START);
 }

 @Override
 public final boolean checkDataBase()
 {
  boolean checkdb = false;
  try {
   SQLiteDatabase checkDb = null;
   String myPath = DB_PATH;
   if (myPath.trim().length() == NONE)
    myPath = "/data/data/" + myContext.getPackageName() + "/databases/";
   try { checkDb = SQLiteDatabase.openDatabase(myPath + "eng_gre_DB.jpg", null, SQLiteDatabase.OPEN_READONLY); }
   catch (SQLiteException e) { SharedClass.appendLog(e); }
   if (checkDb != null)
   {
    File chkDbFile = new File(myPath + "eng_gre_DB.jpg");
    if (chkDbFile.length() == 25872384L && checkDb.getVersion() == 1)
     checkdb = true;
    else if (chkDbFile.exists())
     chkDbFile.delete();
    checkDb.close();
   }
  } catch (Exception e) { SharedClass.appendLog(e); return false; }
  return (checkdb);
 }

 public final int copyDataBase()
 {
  InputStream myInput;
  boolean from_sdcard = false;
  try {
   myInput = myContext.getAssets().open("eng_gre_DB.jpg");
  }
  catch (Exception e0) {
   try { File sdcardFile = new File(SharedClass.ZIP_PATH + "eng_gre.jpg");
    myInput = new FileInputStream(sdcardFile);
    from_sdcard = true;
   } catch (Exception e1) { return -1; }
  }
  if (myInput == null)
   return -1;
  try {
   ZipInputStream zis = new ZipInputStream(myInput);
   String outPath = DB_PATH;
   if (outPath.trim().length() == NONE)
    outPath = "/data/data/" + myContext.getPackageName() + "/databases/";
   String outFilename = outPath + "eng_gre_DB.jpg";
   File f = new File(outPath);
   if (!f.exists()) f.mkdirs();
   while (zis.getNextEntry() != null)
   {
    try (FileOutputStream fout = new FileOutputStream(outFilename)) {
    byte[] buffer = new byte[1024];
    int len;
    while ((len = zis.read(buffer)) > 0)
    {
     fout.write(buffer, 0, len);
    }
    zis.closeEntry();
    fout.flush(); }
   }
   myInput.close(); zis.close();
   File chkFile = new File(outFilename);
   if (chkFile.length() == 25872384L)
   {
    if (from_sdcard)
    {
     File sdFls = new File(SharedClass.ZIP_PATH + "eng_gre.jpg");
     sdFls.delete();
    }
    return 0;
   }
   else return -1;
  } catch (Exception e) { SharedClass.appendLog(e); try { myInput.close(); } catch (Exception e2) { } return -1; }
 }

 @Override
 public final float getAnalyzePercentage()
 {
  return analyze_percentage;
 }

 @Override
 public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String complete_flag)
 {
  return getRandomWord(complete_flag, true);
 }

 @Override
 public final LinkedHashMap<String, ArrayList<String>> getRandomWord(String complete_flag, boolean only_found)
 {
  String condition = only_found ? "isSelectable = 1" : "isSelectable = 1 or isSelectable = 0";
  LinkedHashMap<String, ArrayList<String>> bv = new LinkedHashMap<String, ArrayList<String>>();
  String q2 = complete_flag.equals("gre") ? "SELECT _id, displayWord FROM greWordList WHERE " + condition + " ORDER BY RANDOM() LIMIT 1;"
    : complete_flag.equals("eng") ? "SELECT _id, displayWord FROM engWordList WHERE " + condition + "  ORDER BY RANDOM() LIMIT 1;"
    : new Random().nextInt(2) == 0 ? "SELECT _id, displayWord FROM greWordList WHERE  " + condition + "  ORDER BY RANDOM() LIMIT 1;"
    : "SELECT _id, displayWord FROM engWordList WHERE  " + condition + "  ORDER BY RANDOM() LIMIT 1;";
  Cursor b2 = myDataBase.rawQuery(q2, null);
  if (b2.getCount() > 0)
  {
   b2.moveToFirst(); String selWord = b2.getString(1); int selId = Integer.parseInt(b2.getString(0)); b2.close();
   return getSelectedDefinition(selId, selWord);
  } b2.close();
  return bv;
 }

 @Override
 public final synchronized void close()
 {
  if (myDataBase != null) myDataBase.close();
  if (chineseWordMap != null) chineseWordMap.clear(); chineseWordMap = null;
  termIndexList = null;
  super.close();
 }

 @Override
 public final void onCreate(SQLiteDatabase db){}

 @Override
 public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
 {
  if (newVersion > oldVersion)
  {
   File old_file;
   String myPath = DB_PATH;
   if (myPath.trim().length() == NONE)
   {
    StringBuilder builder = new StringBuilder("/data/data/");
    myPath = builder.append(myContext.getPackageName()).append("/databases/").toString();
   }
   old_file = new File(myPath + "eng_gre_DB.jpg");
   if (old_file.exists()) old_file.delete();
  }
 }

 @Override
 public final int open()
 {
  int open_status = -1;
  int copied;
  try {
   boolean dbExist = checkDataBase();
   copied = -2;
   try { copied = !dbExist ? copyDataBase() : 0; }
   catch (Exception ex) { }
  }
  catch (Exception ex) { SharedClass.appendLog(ex); copied = -1; }
  try { myDataBase = this.getWritableDatabase(); myDataBase.close();
   myDataBase = getReadableDatabase();
   open_status = copied; }
  catch (Exception e) { SharedClass.appendLog(e); }
  return open_status;
 }

 @Override
 public final boolean isOpen()
 {
  boolean open_status = false;
  try {
  if (myDataBase != null)
   open_status = myDataBase.isOpen(); }
  catch (Exception ex) { SharedClass.appendLog(ex); }
  return open_status;
 }

 @Override
 public final String getFilePath()
 {
  String myPath = DB_PATH;
  if (myPath.trim().length() == NONE)
  {
   StringBuilder builder = new StringBuilder("/data/data/");
   myPath = builder.append(myContext.getPackageName()).append("/databases/").toString();
  }
  return myPath + "eng_gre_DB.jpg";
 }

 /**
  * Fills the two-letter prefix index: entries 0-318 cover the English word list,
  * entries 319-702 the Greek word list. Each entry holds the first indexWordList id of its prefix.
  */
 @Override
 public final void loadIndex()
 {
  termIndexList[0] = new TermIndexList("a", 1);
  termIndexList[1] = new TermIndexList("a ", 2);
  termIndexList[2] = new TermIndexList("a/", 45);
  termIndexList[3] = new TermIndexList("aa", 46);
  termIndexList[4] = new TermIndexList("ab", 49);
  termIndexList[5] = new TermIndexList("ac", 450);
  termIndexList[6] = new TermIndexList("ad", 925);
  termIndexList[7] = new TermIndexList("ae", 1333);
  termIndexList[8] = new TermIndexList("af", 1434);
  termIndexList[9] = new TermIndexList("ag", 1581);
  termIndexList[10] = new TermIndexList("ah", 1709);
  termIndexList[11] = new TermIndexList("ai", 1713);
  termIndexList[12] = new TermIndexList("aj", 1926);
  termIndexList[13] = new TermIndexList("ak", 1929);
  termIndexList[14] = new TermIndexList("al", 1931);
  termIndexList[15] = new TermIndexList("am", 2370);
  termIndexList[16] = new TermIndexList("an", 2667);
  termIndexList[17] = new TermIndexList("ao", 3215);
  termIndexList[18] = new TermIndexList("ap", 3218);
  termIndexList[19] = new TermIndexList("aq", 3489);
  termIndexList[20] = new TermIndexList("ar", 3500);
  termIndexList[21] = new TermIndexList("as", 3871);
  termIndexList[22] = new TermIndexList("at", 4187);
  termIndexList[23] = new TermIndexList("au", 4379);
  termIndexList[24] = new TermIndexList("av", 4534);
  termIndexList[25] = new TermIndexList("aw", 4611);
  termIndexList[26] = new TermIndexList("ax", 4652);
  termIndexList[27] = new TermIndexList("ay", 4666);
  termIndexList[28] = new TermIndexList("az", 4667);
  termIndexList[29] = new TermIndexList("b", 4672);
  termIndexList[30] = new TermIndexList("ba", 4673);
  termIndexList[31] = new TermIndexList("bb", 5332);
  termIndexList[32] = new TermIndexList("bc", 5333);
  termIndexList[33] = new TermIndexList("be", 5334);
  termIndexList[34] = new TermIndexList("bi", 6125);
  termIndexList[35] = new TermIndexList("bl", 6399);
  termIndexList[36] = new TermIndexList("bo", 6871);
  termIndexList[37] = new TermIndexList("br", 7327);
  termIndexList[38] = new TermIndexList("bu", 7862);
  termIndexList[39] = new TermIndexList("by", 8319);
  termIndexList[40] = new TermIndexList("c", 8374);
  termIndexList[41] = new TermIndexList("ca", 8375);
  termIndexList[42] = new TermIndexList("cd", 9683);
  termIndexList[43] = new TermIndexList("ce", 9685);
  termIndexList[44] = new TermIndexList("ch", 9863);
  termIndexList[45] = new TermIndexList("ci", 10655);
  termIndexList[46] = new TermIndexList("cl", 10814);
  termIndexList[47] = new TermIndexList("co", 11265);
  termIndexList[48] = new TermIndexList("cr", 13891);
  termIndexList[49] = new TermIndexList("cu", 14479);
  termIndexList[50] = new TermIndexList("cy", 14793);
  termIndexList[51] = new TermIndexList("cz", 14854);
  termIndexList[52] = new TermIndexList("d", 14857);
  termIndexList[53] = new TermIndexList("da", 14858);
  termIndexList[54] = new TermIndexList("de", 15148);
  termIndexList[55] = new TermIndexList("di", 16549);
  termIndexList[56] = new TermIndexList("do", 17809);
  termIndexList[57] = new TermIndexList("dr", 18304);
  termIndexList[58] = new TermIndexList("du", 18616);
  termIndexList[59] = new TermIndexList("dv", 18765);
  termIndexList[60] = new TermIndexList("dw", 18767);
  termIndexList[61] = new TermIndexList("dy", 18782);
  termIndexList[62] = new TermIndexList("e", 18807);
  termIndexList[63] = new TermIndexList("e ", 18808);
  termIndexList[64] = new TermIndexList("ea", 18810);
  termIndexList[65] = new TermIndexList("eb", 18912);
  termIndexList[66] = new TermIndexList("ec", 18921);
  termIndexList[67] = new TermIndexList("ed", 18969);
  termIndexList[68] = new TermIndexList("ee", 19020);
  termIndexList[69] = new TermIndexList("ef", 19023);
  termIndexList[70] = new TermIndexList("eg", 19073);
  termIndexList[71] = new TermIndexList("eh", 19100);
  termIndexList[72] = new TermIndexList("ei", 19102);
  termIndexList[73] = new TermIndexList("ej", 19116);
  termIndexList[74] = new TermIndexList("ek", 19127);
  termIndexList[75] = new TermIndexList("el", 19128);
  termIndexList[76] = new TermIndexList("em", 19320);
  termIndexList[77] = new TermIndexList("en", 19554);
  termIndexList[78] = new TermIndexList("eo", 20046);
  termIndexList[79] = new TermIndexList("ep", 20047);
  termIndexList[80] = new TermIndexList("eq", 20091);
  termIndexList[81] = new TermIndexList("er", 20155);
  termIndexList[82] = new TermIndexList("es", 20229);
  termIndexList[83] = new TermIndexList("et", 20325);
  termIndexList[84] = new TermIndexList("eu", 20365);
  termIndexList[85] = new TermIndexList("ev", 20402);
  termIndexList[86] = new TermIndexList("ew", 20531);
  termIndexList[87] = new TermIndexList("ex", 20533);
  termIndexList[88] = new TermIndexList("ey", 21155);
  termIndexList[89] = new TermIndexList("f", 21177);
  termIndexList[90] = new TermIndexList("fa", 21178);
  termIndexList[91] = new TermIndexList("fe", 21578);
  termIndexList[92] = new TermIndexList("fi", 21827);
  termIndexList[93] = new TermIndexList("fl", 22246);
  termIndexList[94] = new TermIndexList("fo", 22697);
  termIndexList[95] = new TermIndexList("fr", 23241);
  termIndexList[96] = new TermIndexList("fu", 23592);
  termIndexList[97] = new TermIndexList("g", 23807);
  termIndexList[98] = new TermIndexList("ga", 23808);
  termIndexList[99] = new TermIndexList("gb", 24196);
  termIndexList[100] = new TermIndexList("ge", 24197);
  termIndexList[101] = new TermIndexList("gh", 24429);
  termIndexList[102] = new TermIndexList("gi", 24440);
  termIndexList[103] = new TermIndexList("gl", 24598);
  termIndexList[104] = new TermIndexList("gn", 24807);
  termIndexList[105] = new TermIndexList("go", 24826);
  termIndexList[106] = new TermIndexList("gr", 25100);
  termIndexList[107] = new TermIndexList("gu", 25598);
  termIndexList[108] = new TermIndexList("gy", 25788);
  termIndexList[109] = new TermIndexList("h", 25821);
  termIndexList[110] = new TermIndexList("h ", 25821);
  termIndexList[111] = new TermIndexList("ha", 25822);
  termIndexList[112] = new TermIndexList("he", 26458);
  termIndexList[113] = new TermIndexList("hi", 26902);
  termIndexList[114] = new TermIndexList("ho", 27112);
  termIndexList[115] = new TermIndexList("hp", 27728);
  termIndexList[116] = new TermIndexList("hu", 27729);
  termIndexList[117] = new TermIndexList("hy", 27944);
  termIndexList[118] = new TermIndexList("i", 28100);
  termIndexList[119] = new TermIndexList("i ", 28101);
  termIndexList[120] = new TermIndexList("ia", 28615);
  termIndexList[121] = new TermIndexList("ib", 28617);
  termIndexList[122] = new TermIndexList("ic", 28621);
  termIndexList[123] = new TermIndexList("id", 28662);
  termIndexList[124] = new TermIndexList("if", 28832);
  termIndexList[125] = new TermIndexList("ig", 28836);
  termIndexList[126] = new TermIndexList("ik", 28859);
  termIndexList[127] = new TermIndexList("il", 28860);
  termIndexList[128] = new TermIndexList("im", 28944);
  termIndexList[129] = new TermIndexList("in", 29410);
  termIndexList[130] = new TermIndexList("io", 31319);
  termIndexList[131] = new TermIndexList("ip", 31337);
  termIndexList[132] = new TermIndexList("ir", 31340);
  termIndexList[133] = new TermIndexList("is", 31466);
  termIndexList[134] = new TermIndexList("it", 31646);
  termIndexList[135] = new TermIndexList("iv", 31792);
  termIndexList[136] = new TermIndexList("j", 31813);
  termIndexList[137] = new TermIndexList("j ", 31813);
  termIndexList[138] = new TermIndexList("ja", 31814);
  termIndexList[139] = new TermIndexList("je", 31936);
  termIndexList[140] = new TermIndexList("ji", 32030);
  termIndexList[141] = new TermIndexList("jo", 32085);
  termIndexList[142] = new TermIndexList("ju", 32235);
  termIndexList[143] = new TermIndexList("k", 32392);
  termIndexList[144] = new TermIndexList("ka", 32392);
  termIndexList[145] = new TermIndexList("ke", 32413);
  termIndexList[146] = new TermIndexList("kh", 32551);
  termIndexList[147] = new TermIndexList("ki", 32554);
  termIndexList[148] = new TermIndexList("kk", 32685);
  termIndexList[149] = new TermIndexList("kl", 32686);
  termIndexList[150] = new TermIndexList("kn", 32689);
  termIndexList[151] = new TermIndexList("ko", 32822);
  termIndexList[152] = new TermIndexList("kr", 32840);
  termIndexList[153] = new TermIndexList("ku", 32849);
  termIndexList[154] = new TermIndexList("l", 32858);
  termIndexList[155] = new TermIndexList("la", 32859);
  termIndexList[156] = new TermIndexList("lc", 33341);
  termIndexList[157] = new TermIndexList("le", 33342);
  termIndexList[158] = new TermIndexList("li", 33736);
  termIndexList[159] = new TermIndexList("ll", 34217);
  termIndexList[160] = new TermIndexList("lo", 34219);
  termIndexList[161] = new TermIndexList("lu", 34631);
  termIndexList[162] = new TermIndexList("ly", 34827);
  termIndexList[163] = new TermIndexList("m", 34862);
  termIndexList[164] = new TermIndexList("ma", 34862);
  termIndexList[165] = new TermIndexList("me", 35839);
  termIndexList[166] = new TermIndexList("mi", 36345);
  termIndexList[167] = new TermIndexList("mm", 37033);
  termIndexList[168] = new TermIndexList("mn", 37034);
  termIndexList[169] = new TermIndexList("mo", 37036);
  termIndexList[170] = new TermIndexList("mr", 37693);
  termIndexList[171] = new TermIndexList("ms", 37696);
  termIndexList[172] = new TermIndexList("mu", 37697);
  termIndexList[173] = new TermIndexList("my", 38014);
  termIndexList[174] = new TermIndexList("n", 38081);
  termIndexList[175] = new TermIndexList("na", 38081);
  termIndexList[176] = new TermIndexList("nc", 38317);
  termIndexList[177] = new TermIndexList("ne", 38318);
  termIndexList[178] = new TermIndexList("ni", 38628);
  termIndexList[179] = new TermIndexList("no", 38793);
  termIndexList[180] = new TermIndexList("nt", 39187);
  termIndexList[181] = new TermIndexList("nu", 39190);
  termIndexList[182] = new TermIndexList("ny", 39316);
  termIndexList[183] = new TermIndexList("o", 39321);
  termIndexList[184] = new TermIndexList("oa", 39321);
  termIndexList[185] = new TermIndexList("ob", 39342);
  termIndexList[186] = new TermIndexList("oc", 39547);
  termIndexList[187] = new TermIndexList("od", 39626);
  termIndexList[188] = new TermIndexList("oe", 39655);
  termIndexList[189] = new TermIndexList("of", 39657);
  termIndexList[190] = new TermIndexList("og", 39781);
  termIndexList[191] = new TermIndexList("oh", 39790);
  termIndexList[192] = new TermIndexList("oi", 39798);
  termIndexList[193] = new TermIndexList("ok", 39821);
  termIndexList[194] = new TermIndexList("ol", 39827);
  termIndexList[195] = new TermIndexList("om", 39874);
  termIndexList[196] = new TermIndexList("on", 39903);
  termIndexList[197] = new TermIndexList("oo", 39993);
  termIndexList[198] = new TermIndexList("op", 40001);
  termIndexList[199] = new TermIndexList("or", 40160);
  termIndexList[200] = new TermIndexList("os", 40339);
  termIndexList[201] = new TermIndexList("ot", 40387);
  termIndexList[202] = new TermIndexList("ou", 40401);
  termIndexList[203] = new TermIndexList("ov", 40701);
  termIndexList[204] = new TermIndexList("ow", 41091);
  termIndexList[205] = new TermIndexList("ox", 41108);
  termIndexList[206] = new TermIndexList("oy", 41149);
  termIndexList[207] = new TermIndexList("oz", 41157);
  termIndexList[208] = new TermIndexList("p", 41158);
  termIndexList[209] = new TermIndexList("pa", 41158);
  termIndexList[210] = new TermIndexList("pe", 42139);
  termIndexList[211] = new TermIndexList("ph", 43017);
  termIndexList[212] = new TermIndexList("pi", 43282);
  termIndexList[213] = new TermIndexList("pl", 43714);
  termIndexList[214] = new TermIndexList("pm", 44172);
  termIndexList[215] = new TermIndexList("pn", 44173);
  termIndexList[216] = new TermIndexList("po", 44180);
  termIndexList[217] = new TermIndexList("pr", 44749);
  termIndexList[218] = new TermIndexList("ps", 46321);
  termIndexList[219] = new TermIndexList("pt", 46373);
  termIndexList[220] = new TermIndexList("pu", 46378);
  termIndexList[221] = new TermIndexList("py", 46822);
  termIndexList[222] = new TermIndexList("q", 46867);
  termIndexList[223] = new TermIndexList("qu", 46867);
  termIndexList[224] = new TermIndexList("r", 47213);
  termIndexList[225] = new TermIndexList("ra", 47213);
  termIndexList[226] = new TermIndexList("re", 47739);
  termIndexList[227] = new TermIndexList("rh", 50182);
  termIndexList[228] = new TermIndexList("ri", 50223);
  termIndexList[229] = new TermIndexList("ro", 50467);
  termIndexList[230] = new TermIndexList("ru", 50871);
  termIndexList[231] = new TermIndexList("ry", 51097);
  termIndexList[232] = new TermIndexList("s", 51099);
  termIndexList[233] = new TermIndexList("sa", 51100);
  termIndexList[234] = new TermIndexList("sc", 51733);
  termIndexList[235] = new TermIndexList("sd", 52360);
  termIndexList[236] = new TermIndexList("se", 52361);
  termIndexList[237] = new TermIndexList("sh", 53316);
  termIndexList[238] = new TermIndexList("si", 54033);
  termIndexList[239] = new TermIndexList("sk", 54505);
  termIndexList[240] = new TermIndexList("sl", 54678);
  termIndexList[241] = new TermIndexList("sm", 55113);
  termIndexList[242] = new TermIndexList("sn", 55284);
  termIndexList[243] = new TermIndexList("so", 55524);
  termIndexList[244] = new TermIndexList("sp", 56067);
  termIndexList[245] = new TermIndexList("sq", 56867);
  termIndexList[246] = new TermIndexList("st", 56991);
  termIndexList[247] = new TermIndexList("su", 58327);
  termIndexList[248] = new TermIndexList("sv", 59344);
  termIndexList[249] = new TermIndexList("sw", 59345);
  termIndexList[250] = new TermIndexList("sy", 59614);
  termIndexList[251] = new TermIndexList("t", 59791);
  termIndexList[252] = new TermIndexList("t ", 59791);
  termIndexList[253] = new TermIndexList("ta", 59794);
  termIndexList[254] = new TermIndexList("te", 60305);
  termIndexList[255] = new TermIndexList("th", 60823);
  termIndexList[256] = new TermIndexList("ti", 61534);
  termIndexList[257] = new TermIndexList("to", 61850);
  termIndexList[258] = new TermIndexList("tr", 62366);
  termIndexList[259] = new TermIndexList("ts", 63326);
  termIndexList[260] = new TermIndexList("tu", 63328);
  termIndexList[261] = new TermIndexList("tv", 63553);
  termIndexList[262] = new TermIndexList("tw", 63555);
  termIndexList[263] = new TermIndexList("ty", 63673);
  termIndexList[264] = new TermIndexList("tz", 63728);
  termIndexList[265] = new TermIndexList("u", 63730);
  termIndexList[266] = new TermIndexList("u ", 63730);
  termIndexList[267] = new TermIndexList("ub", 63732);
  termIndexList[268] = new TermIndexList("ud", 63735);
  termIndexList[269] = new TermIndexList("ug", 63737);
  termIndexList[270] = new TermIndexList("uh", 63743);
  termIndexList[271] = new TermIndexList("uk", 63744);
  termIndexList[272] = new TermIndexList("ul", 63749);
  termIndexList[273] = new TermIndexList("um", 63784);
  termIndexList[274] = new TermIndexList("un", 63807);
  termIndexList[275] = new TermIndexList("up", 65275);
  termIndexList[276] = new TermIndexList("ur", 65394);
  termIndexList[277] = new TermIndexList("us", 65446);
  termIndexList[278] = new TermIndexList("ut", 65491);
  termIndexList[279] = new TermIndexList("uv", 65518);
  termIndexList[280] = new TermIndexList("ux", 65519);
  termIndexList[281] = new TermIndexList("v", 65521);
  termIndexList[282] = new TermIndexList("va", 65521);
  termIndexList[283] = new TermIndexList("ve", 65785);
  termIndexList[284] = new TermIndexList("vi", 66128);
  termIndexList[285] = new TermIndexList("vl", 66514);
  termIndexList[286] = new TermIndexList("vo", 66515);
  termIndexList[287] = new TermIndexList("vr", 66679);
  termIndexList[288] = new TermIndexList("vu", 66680);
  termIndexList[289] = new TermIndexList("vy", 66710);
  termIndexList[290] = new TermIndexList("w", 66711);
  termIndexList[291] = new TermIndexList("wa", 66711);
  termIndexList[292] = new TermIndexList("wc", 67207);
  termIndexList[293] = new TermIndexList("we", 67208);
  termIndexList[294] = new TermIndexList("wh", 67508);
  termIndexList[295] = new TermIndexList("wi", 68226);
  termIndexList[296] = new TermIndexList("wo", 68668);
  termIndexList[297] = new TermIndexList("wr", 68995);
  termIndexList[298] = new TermIndexList("x", 69133);
  termIndexList[299] = new TermIndexList("x ", 69133);
  termIndexList[300] = new TermIndexList("xa", 69135);
  termIndexList[301] = new TermIndexList("xe", 69139);
  termIndexList[302] = new TermIndexList("xm", 69157);
  termIndexList[303] = new TermIndexList("xy", 69158);
  termIndexList[304] = new TermIndexList("y", 69171);
  termIndexList[305] = new TermIndexList("ya", 69171);
  termIndexList[306] = new TermIndexList("ye", 69226);
  termIndexList[307] = new TermIndexList("yi", 69297);
  termIndexList[308] = new TermIndexList("yo", 69311);
  termIndexList[309] = new TermIndexList("yt", 69408);
  termIndexList[310] = new TermIndexList("yu", 69410);
  termIndexList[311] = new TermIndexList("z", 69414);
  termIndexList[312] = new TermIndexList("za", 69414);
  termIndexList[313] = new TermIndexList("ze", 69418);
  termIndexList[314] = new TermIndexList("zi", 69455);
  termIndexList[315] = new TermIndexList("zo", 69487);
  termIndexList[316] = new TermIndexList("zu", 69520);
  termIndexList[317] = new TermIndexList("zw", 69524);
  termIndexList[318] = new TermIndexList("zy", 69525);
  termIndexList[319] = new TermIndexList("1", 69535);
  termIndexList[320] = new TermIndexList("10", 69535);
  termIndexList[321] = new TermIndexList("3", 69537);
  termIndexList[322] = new TermIndexList("31", 69537);
  termIndexList[323] = new TermIndexList("a", 69538);
  termIndexList[324] = new TermIndexList("af", 69538);
  termIndexList[325] = new TermIndexList("al", 69539);
  termIndexList[326] = new TermIndexList("am", 69540);
  termIndexList[327] = new TermIndexList("ar", 69541);
  termIndexList[328] = new TermIndexList("b", 69542);
  termIndexList[329] = new TermIndexList("bo", 69542);
  termIndexList[330] = new TermIndexList("br", 69543);
  termIndexList[331] = new TermIndexList("bu", 69544);
  termIndexList[332] = new TermIndexList("c", 69545);
  termIndexList[333] = new TermIndexList("ca", 69545);
  termIndexList[334] = new TermIndexList("cd", 69547);
  termIndexList[335] = new TermIndexList("cl", 69548);
  termIndexList[336] = new TermIndexList("co", 69549);
  termIndexList[337] = new TermIndexList("d", 69550);
  termIndexList[338] = new TermIndexList("dv", 69550);
  termIndexList[339] = new TermIndexList("e", 69551);
  termIndexList[340] = new TermIndexList("e ", 69551);
  termIndexList[341] = new TermIndexList("f", 69552);
  termIndexList[342] = new TermIndexList("fa", 69552);
  termIndexList[343] = new TermIndexList("i", 69553);
  termIndexList[344] = new TermIndexList("in", 69553);
  termIndexList[345] = new TermIndexList("l", 69555);
  termIndexList[346] = new TermIndexList("le", 69555);
  termIndexList[347] = new TermIndexList("lo", 69556);
  termIndexList[348] = new TermIndexList("m", 69557);
  termIndexList[349] = new TermIndexList("ma", 69557);
  termIndexList[350] = new TermIndexList("me", 69558);
  termIndexList[351] = new TermIndexList("mo", 69559);
  termIndexList[352] = new TermIndexList("p", 69560);
  termIndexList[353] = new TermIndexList("pa", 69560);
  termIndexList[354] = new TermIndexList("po", 69563);
  termIndexList[355] = new TermIndexList("s", 69565);
  termIndexList[356] = new TermIndexList("sc", 69565);
  termIndexList[357] = new TermIndexList("sh", 69567);
  termIndexList[358] = new TermIndexList("sk", 69568);
  termIndexList[359] = new TermIndexList("sp", 69569);
  termIndexList[360] = new TermIndexList("sq", 69570);
  termIndexList[361] = new TermIndexList("st", 69571);
  termIndexList[362] = new TermIndexList("su", 69573);
  termIndexList[363] = new TermIndexList("t", 69574);
  termIndexList[364] = new TermIndexList("tr", 69574);
  termIndexList[365] = new TermIndexList("v", 69575);
  termIndexList[366] = new TermIndexList("vi", 69575);
  termIndexList[367] = new TermIndexList("\u03b1", 69577);
  termIndexList[368] = new TermIndexList("\u03b1\u03b2", 69578);
  termIndexList[369] = new TermIndexList("\u03b1\u03b3", 69634);
  termIndexList[370] = new TermIndexList("\u03b1\u03b4", 69989);
  termIndexList[371] = new TermIndexList("\u03b1\u03b5", 70251);
  termIndexList[372] = new TermIndexList("\u03b1\u03b6", 70424);
  termIndexList[373] = new TermIndexList("\u03b1\u03b7", 70442);
  termIndexList[374] = new TermIndexList("\u03b1\u03b8", 70454);
  termIndexList[375] = new TermIndexList("\u03b1\u03b9", 70554);
  termIndexList[376] = new TermIndexList("\u03b1\u03ba", 70839);
  termIndexList[377] = new TermIndexList("\u03b1\u03bb", 71348);
  termIndexList[378] = new TermIndexList("\u03b1\u03bc", 71774);
  termIndexList[379] = new TermIndexList("\u03b1\u03bd", 72163);
  termIndexList[380] = new TermIndexList("\u03b1\u03be", 74321);
  termIndexList[381] = new TermIndexList("\u03b1\u03bf", 74443);
  termIndexList[382] = new TermIndexList("\u03b1\u03c0", 74460);
  termIndexList[383] = new TermIndexList("\u03b1\u03c1", 75778);
  termIndexList[384] = new TermIndexList("\u03b1\u03c2", 76289);
  termIndexList[385] = new TermIndexList("\u03b1\u03c3", 76304);
  termIndexList[386] = new TermIndexList("\u03b1\u03c4", 76700);
  termIndexList[387] = new TermIndexList("\u03b1\u03c5", 76846);
  termIndexList[388] = new TermIndexList("\u03b1\u03c6", 77228);
  termIndexList[389] = new TermIndexList("\u03b1\u03c7", 77476);
  termIndexList[390] = new TermIndexList("\u03b1\u03c8", 77555);
  termIndexList[391] = new TermIndexList("\u03b1\u03c9", 77578);
  termIndexList[392] = new TermIndexList("\u03b2", 77580);
  termIndexList[393] = new TermIndexList("\u03b2\u03b1", 77580);
  termIndexList[394] = new TermIndexList("\u03b2\u03b2", 78042);
  termIndexList[395] = new TermIndexList("\u03b2\u03b3", 78043);
  termIndexList[396] = new TermIndexList("\u03b2\u03b4", 78062);
  termIndexList[397] = new TermIndexList("\u03b2\u03b5", 78071);
  termIndexList[398] = new TermIndexList("\u03b2\u03b7", 78203);
  termIndexList[399] = new TermIndexList("\u03b2\u03b9", 78224);
  termIndexList[400] = new TermIndexList("\u03b2\u03bb", 78393);
  termIndexList[401] = new TermIndexList("\u03b2\u03bf", 78466);
  termIndexList[402] = new TermIndexList("\u03b2\u03c1", 78727);
  termIndexList[403] = new TermIndexList("\u03b2\u03c5", 78917);
  termIndexList[404] = new TermIndexList("\u03b2\u03c9", 78955);
  termIndexList[405] = new TermIndexList("\u03b3", 78974);
  termIndexList[406] = new TermIndexList("\u03b3\u03b1", 78974);
  termIndexList[407] = new TermIndexList("\u03b3\u03b4", 79145);
  termIndexList[408] = new TermIndexList("\u03b3\u03b5", 79152);
  termIndexList[409] = new TermIndexList("\u03b3\u03b7", 79448);
  termIndexList[410] = new TermIndexList("\u03b3\u03b9", 79473);
  termIndexList[411] = new TermIndexList("\u03b3\u03ba", 79575);
  termIndexList[412] = new TermIndexList("\u03b3\u03bb", 79641);
  termIndexList[413] = new TermIndexList("\u03b3\u03bd", 79771);
  termIndexList[414] = new TermIndexList("\u03b3\u03bf", 79814);
  termIndexList[415] = new TermIndexList("\u03b3\u03c1", 79926);
  termIndexList[416] = new TermIndexList("\u03b3\u03c5", 80094);
  termIndexList[417] = new TermIndexList("\u03b3\u03c9", 80227);
  termIndexList[418] = new TermIndexList("\u03b4", 80253);
  termIndexList[419] = new TermIndexList("\u03b4\u03b1", 80253);
  termIndexList[420] = new TermIndexList("\u03b4\u03b5", 80405);
  termIndexList[421] = new TermIndexList("\u03b4\u03b7", 80811);
  termIndexList[422] = new TermIndexList("\u03b4\u03b9", 80936);
  termIndexList[423] = new TermIndexList("\u03b4\u03bf", 82370);
  termIndexList[424] = new TermIndexList("\u03b4\u03c1", 82526);
  termIndexList[425] = new TermIndexList("\u03b4\u03c2", 82638);
  termIndexList[426] = new TermIndexList("\u03b4\u03c5", 82639);
  termIndexList[427] = new TermIndexList("\u03b4\u03c9", 82867);
  termIndexList[428] = new TermIndexList("\u03b5", 82930);
  termIndexList[429] = new TermIndexList("\u03b5\u03b1", 82930);
  termIndexList[430] = new TermIndexList("\u03b5\u03b2", 82940);
  termIndexList[431] = new TermIndexList("\u03b5\u03b3", 82963);
  termIndexList[432] = new TermIndexList("\u03b5\u03b4", 83172);
  termIndexList[433] = new TermIndexList("\u03b5\u03b8", 83215);
  termIndexList[434] = new TermIndexList("\u03b5\u03b9", 83257);
  termIndexList[435] = new TermIndexList("\u03b5\u03ba", 83985);
  termIndexList[436] = new TermIndexList("\u03b5\u03bb", 84664);
  termIndexList[437] = new TermIndexList("\u03b5\u03bc", 85009);
  termIndexList[438] = new TermIndexList("\u03b5\u03bd", 85276);
  termIndexList[439] = new TermIndexList("\u03b5\u03be", 85879);
  termIndexList[440] = new TermIndexList("\u03b5\u03bf", 86448);
  termIndexList[441] = new TermIndexList("\u03b5\u03c0", 86460);
  termIndexList[442] = new TermIndexList("\u03b5\u03c1", 87541);
  termIndexList[443] = new TermIndexList("\u03b5\u03c3", 87790);
  termIndexList[444] = new TermIndexList("\u03b5\u03c4", 87907);
  termIndexList[445] = new TermIndexList("\u03b5\u03c5", 87989);
  termIndexList[446] = new TermIndexList("\u03b5\u03c6", 88441);
  termIndexList[447] = new TermIndexList("\u03b5\u03c7", 88548);
  termIndexList[448] = new TermIndexList("\u03b5\u03c8", 88772);
  termIndexList[449] = new TermIndexList("\u03b5\u03c9", 88774);
  termIndexList[450] = new TermIndexList("\u03b6", 88781);
  termIndexList[451] = new TermIndexList("\u03b6\u03b1", 88781);
  termIndexList[452] = new TermIndexList("\u03b6\u03b5", 88840);
  termIndexList[453] = new TermIndexList("\u03b6\u03b7", 88873);
  termIndexList[454] = new TermIndexList("\u03b6\u03b9", 88922);
  termIndexList[455] = new TermIndexList("\u03b6\u03bf", 88936);
  termIndexList[456] = new TermIndexList("\u03b6\u03c5", 88956);
  termIndexList[457] = new TermIndexList("\u03b6\u03c9", 88993);
  termIndexList[458] = new TermIndexList("\u03b7", 89118);
  termIndexList[459] = new TermIndexList("\u03b7 ", 89119);
  termIndexList[460] = new TermIndexList("\u03b7\u03b2", 89147);
  termIndexList[461] = new TermIndexList("\u03b7\u03b3", 89151);
  termIndexList[462] = new TermIndexList("\u03b7\u03b4", 89168);
  termIndexList[463] = new TermIndexList("\u03b7\u03b5", 89178);
  termIndexList[464] = new TermIndexList("\u03b7\u03b8", 89179);
  termIndexList[465] = new TermIndexList("\u03b7\u03bb", 89200);
  termIndexList[466] = new TermIndexList("\u03b7\u03bc", 89306);
  termIndexList[467] = new TermIndexList("\u03b7\u03bd", 89402);
  termIndexList[468] = new TermIndexList("\u03b7\u03c0", 89411);
  termIndexList[469] = new TermIndexList("\u03b7\u03c1", 89423);
  termIndexList[470] = new TermIndexList("\u03b7\u03c3", 89445);
  termIndexList[471] = new TermIndexList("\u03b7\u03c4", 89453);
  termIndexList[472] = new TermIndexList("\u03b7\u03c6", 89461);
  termIndexList[473] = new TermIndexList("\u03b7\u03c7", 89469);
  termIndexList[474] = new TermIndexList("\u03b8", 89502);
  termIndexList[475] = new TermIndexList("\u03b8\u03b1", 89502);
  termIndexList[476] = new TermIndexList("\u03b8\u03b5", 89927);
  termIndexList[477] = new TermIndexList("\u03b8\u03b7", 90357);
  termIndexList[478] = new TermIndexList("\u03b8\u03b9", 90427);
  termIndexList[479] = new TermIndexList("\u03b8\u03bb", 90435);
  termIndexList[480] = new TermIndexList("\u03b8\u03bd", 90447);
  termIndexList[481] = new TermIndexList("\u03b8\u03bf", 90454);
  termIndexList[482] = new TermIndexList("\u03b8\u03c1", 90484);
  termIndexList[483] = new TermIndexList("\u03b8\u03c5", 90569);
  termIndexList[484] = new TermIndexList("\u03b8\u03c9", 90627);
  termIndexList[485] = new TermIndexList("\u03b9", 90645);
  termIndexList[486] = new TermIndexList("\u03b9\u03b1", 90645);
  termIndexList[487] = new TermIndexList("\u03b9\u03b2", 90691);
  termIndexList[488] = new TermIndexList("\u03b9\u03b3", 90693);
  termIndexList[489] = new TermIndexList("\u03b9\u03b4", 90697);
  termIndexList[490] = new TermIndexList("\u03b9\u03b5", 90808);
  termIndexList[491] = new TermIndexList("\u03b9\u03b6", 90871);
  termIndexList[492] = new TermIndexList("\u03b9\u03b7", 90873);
  termIndexList[493] = new TermIndexList("\u03b9\u03b8", 90877);
  termIndexList[494] = new TermIndexList("\u03b9\u03ba", 90885);
  termIndexList[495] = new TermIndexList("\u03b9\u03bb", 90927);
  termIndexList[496] = new TermIndexList("\u03b9\u03bc", 90944);
  termIndexList[497] = new TermIndexList("\u03b9\u03bd", 90952);
  termIndexList[498] = new TermIndexList("\u03b9\u03be", 91000);
  termIndexList[499] = new TermIndexList("\u03b9\u03bf", 91005);
  termIndexList[500] = new TermIndexList("\u03b9\u03c0", 91032);
  termIndexList[501] = new TermIndexList("\u03b9\u03c1", 91082);
  termIndexList[502] = new TermIndexList("\u03b9\u03c3", 91098);
  termIndexList[503] = new TermIndexList("\u03b9\u03c4", 91256);
  termIndexList[504] = new TermIndexList("\u03b9\u03c7", 91272);
  termIndexList[505] = new TermIndexList("\u03b9\u03c9", 91307);
  termIndexList[506] = new TermIndexList("\u03ba", 91323);
  termIndexList[507] = new TermIndexList("\u03ba\u03b1", 91323);
  termIndexList[508] = new TermIndexList("\u03ba\u03b2", 93687);
  termIndexList[509] = new TermIndexList("\u03ba\u03b5", 93689);
  termIndexList[510] = new TermIndexList("\u03ba\u03b7", 93933);
  termIndexList[511] = new TermIndexList("\u03ba\u03b9", 93997);
  termIndexList[512] = new TermIndexList("\u03ba\u03bb", 94186);
  termIndexList[513] = new TermIndexList("\u03ba\u03bd", 94480);
  termIndexList[514] = new TermIndexList("\u03ba\u03bf", 94488);
  termIndexList[515] = new TermIndexList("\u03ba\u03c1", 95479);
  termIndexList[516] = new TermIndexList("\u03ba\u03c4", 95829);
  termIndexList[517] = new TermIndexList("\u03ba\u03c5", 95917);
  termIndexList[518] = new TermIndexList("\u03ba\u03c9", 96199);
  termIndexList[519] = new TermIndexList("\u03bb", 96289);
  termIndexList[520] = new TermIndexList("\u03bb\u03b1", 96289);
  termIndexList[521] = new TermIndexList("\u03bb\u03b5", 96602);
  termIndexList[522] = new TermIndexList("\u03bb\u03b7", 96893);
  termIndexList[523] = new TermIndexList("\u03bb\u03b9", 96924);
  termIndexList[524] = new TermIndexList("\u03bb\u03bf", 97128);
  termIndexList[525] = new TermIndexList("\u03bb\u03c5", 97314);
  termIndexList[526] = new TermIndexList("\u03bb\u03c9", 97430);
  termIndexList[527] = new TermIndexList("\u03bc", 97445);
  termIndexList[528] = new TermIndexList("\u03bc ", 97445);
  termIndexList[529] = new TermIndexList("\u03bc\u03b1", 97446);
  termIndexList[530] = new TermIndexList("\u03bc\u03b5", 98099);
  termIndexList[531] = new TermIndexList("\u03bc\u03b7", 99264);
  termIndexList[532] = new TermIndexList("\u03bc\u03b9", 99562);
  termIndexList[533] = new TermIndexList("\u03bc\u03bc", 99962);
  termIndexList[534] = new TermIndexList("\u03bc\u03bd", 99963);
  termIndexList[535] = new TermIndexList("\u03bc\u03bf", 99986);
  termIndexList[536] = new TermIndexList("\u03bc\u03c0", 100468);
  termIndexList[537] = new TermIndexList("\u03bc\u03c5", 100733);
  termIndexList[538] = new TermIndexList("\u03bc\u03c7", 100877);
  termIndexList[539] = new TermIndexList("\u03bc\u03c9", 100878);
  termIndexList[540] = new TermIndexList("\u03bd", 100904);
  termIndexList[541] = new TermIndexList("\u03bd\u03b1", 100904);
  termIndexList[542] = new TermIndexList("\u03bd\u03b5", 101045);
  termIndexList[543] = new TermIndexList("\u03bd\u03b7", 101321);
  termIndexList[544] = new TermIndexList("\u03bd\u03b9", 101365);
  termIndexList[545] = new TermIndexList("\u03bd\u03bf", 101423);
  termIndexList[546] = new TermIndexList("\u03bd\u03c4", 101607);
  termIndexList[547] = new TermIndexList("\u03bd\u03c5", 101683);
  termIndexList[548] = new TermIndexList("\u03bd\u03c9", 101755);
  termIndexList[549] = new TermIndexList("\u03be", 101773);
  termIndexList[550] = new TermIndexList("\u03be\u03b1", 101773);
  termIndexList[551] = new TermIndexList("\u03be\u03b5", 101867);
  termIndexList[552] = new TermIndexList("\u03be\u03b7", 102137);
  termIndexList[553] = new TermIndexList("\u03be\u03b9", 102179);
  termIndexList[554] = new TermIndexList("\u03be\u03bf", 102197);
  termIndexList[555] = new TermIndexList("\u03be\u03c5", 102204);
  termIndexList[556] = new TermIndexList("\u03be\u03c9", 102311);
  termIndexList[557] = new TermIndexList("\u03bf", 102313);
  termIndexList[558] = new TermIndexList("\u03bf ", 102314);
  termIndexList[559] = new TermIndexList("\u03bf\u03b1", 102340);
  termIndexList[560] = new TermIndexList("\u03bf\u03b2", 102341);
  termIndexList[561] = new TermIndexList("\u03bf\u03b3", 102351);
  termIndexList[562] = new TermIndexList("\u03bf\u03b4", 102384);
  termIndexList[563] = new TermIndexList("\u03bf\u03b6", 102465);
  termIndexList[564] = new TermIndexList("\u03bf\u03b7", 102471);
  termIndexList[565] = new TermIndexList("\u03bf\u03b8", 102472);
  termIndexList[566] = new TermIndexList("\u03bf\u03b9", 102483);
  termIndexList[567] = new TermIndexList("\u03bf\u03ba", 102639);
  termIndexList[568] = new TermIndexList("\u03bf\u03bb", 102670);
  termIndexList[569] = new TermIndexList("\u03bf\u03bc", 102786);
  termIndexList[570] = new TermIndexList("\u03bf\u03bd", 102977);
  termIndexList[571] = new TermIndexList("\u03bf\u03be", 103033);
  termIndexList[572] = new TermIndexList("\u03bf\u03c0", 103122);
  termIndexList[573] = new TermIndexList("\u03bf\u03c1", 103249);
  termIndexList[574] = new TermIndexList("\u03bf\u03c3", 103536);
  termIndexList[575] = new TermIndexList("\u03bf\u03c4", 103590);
  termIndexList[576] = new TermIndexList("\u03bf\u03c5", 103596);
  termIndexList[577] = new TermIndexList("\u03bf\u03c6", 103725);
  termIndexList[578] = new TermIndexList("\u03bf\u03c7", 103755);
  termIndexList[579] = new TermIndexList("\u03bf\u03c8", 103837);
  termIndexList[580] = new TermIndexList("\u03c0", 103845);
  termIndexList[581] = new TermIndexList("\u03c0\u03b1", 103845);
  termIndexList[582] = new TermIndexList("\u03c0\u03b5", 105405);
  termIndexList[583] = new TermIndexList("\u03c0\u03b7", 106202);
  termIndexList[584] = new TermIndexList("\u03c0\u03b9", 106304);
  termIndexList[585] = new TermIndexList("\u03c0\u03bb", 106555);
  termIndexList[586] = new TermIndexList("\u03c0\u03bc", 107026);
  termIndexList[587] = new TermIndexList("\u03c0\u03bd", 107027);
  termIndexList[588] = new TermIndexList("\u03c0\u03bf", 107074);
  termIndexList[589] = new TermIndexList("\u03c0\u03c1", 107667);
  termIndexList[590] = new TermIndexList("\u03c0\u03c4", 109090);
  termIndexList[591] = new TermIndexList("\u03c0\u03c5", 109195);
  termIndexList[592] = new TermIndexList("\u03c0\u03c7", 109376);
  termIndexList[593] = new TermIndexList("\u03c0\u03c9", 109377);
  termIndexList[594] = new TermIndexList("\u03c1", 109423);
  termIndexList[595] = new TermIndexList("\u03c1\u03b1", 109423);
  termIndexList[596] = new TermIndexList("\u03c1\u03b5", 109577);
  termIndexList[597] = new TermIndexList("\u03c1\u03b7", 109670);
  termIndexList[598] = new TermIndexList("\u03c1\u03b9", 109706);
  termIndexList[599] = new TermIndexList("\u03c1\u03bf", 109791);
  termIndexList[600] = new TermIndexList("\u03c1\u03c5", 109925);
  termIndexList[601] = new TermIndexList("\u03c1\u03c9", 109993);
  termIndexList[602] = new TermIndexList("\u03c3", 110033);
  termIndexList[603] = new TermIndexList("\u03c3 ", 110033);
  termIndexList[604] = new TermIndexList("\u03c3\u03b1", 110036);
  termIndexList[605] = new TermIndexList("\u03c3\u03b2", 110385);
  termIndexList[606] = new TermIndexList("\u03c3\u03b3", 110422);
  termIndexList[607] = new TermIndexList("\u03c3\u03b5", 110429);
  termIndexList[608] = new TermIndexList("\u03c3\u03b7", 110615);
  termIndexList[609] = new TermIndexList("\u03c3\u03b8", 110746);
  termIndexList[610] = new TermIndexList("\u03c3\u03b9", 110751);
  termIndexList[611] = new TermIndexList("\u03c3\u03ba", 110910);
  termIndexList[612] = new TermIndexList("\u03c3\u03bb", 111358);
  termIndexList[613] = new TermIndexList("\u03c3\u03bc", 111362);
  termIndexList[614] = new TermIndexList("\u03c3\u03bd", 111391);
  termIndexList[615] = new TermIndexList("\u03c3\u03bf", 111396);
  termIndexList[616] = new TermIndexList("\u03c3\u03c0", 111555);
  termIndexList[617] = new TermIndexList("\u03c3\u03c1", 111782);
  termIndexList[618] = new TermIndexList("\u03c3\u03c4", 111784);
  termIndexList[619] = new TermIndexList("\u03c3\u03c5", 112674);
  termIndexList[620] = new TermIndexList("\u03c3\u03c6", 113968);
  termIndexList[621] = new TermIndexList("\u03c3\u03c7", 114125);
  termIndexList[622] = new TermIndexList("\u03c3\u03c9", 114263);
  termIndexList[623] = new TermIndexList("\u03c4", 114391);
  termIndexList[624] = new TermIndexList("\u03c4\u03b1", 114391);
  termIndexList[625] = new TermIndexList("\u03c4\u03b5", 114723);
  termIndexList[626] = new TermIndexList("\u03c4\u03b6", 115065);
  termIndexList[627] = new TermIndexList("\u03c4\u03b7", 115098);
  termIndexList[628] = new TermIndexList("\u03c4\u03b9", 115202);
  termIndexList[629] = new TermIndexList("\u03c4\u03ba", 115325);
  termIndexList[630] = new TermIndexList("\u03c4\u03bc", 115326);
  termIndexList[631] = new TermIndexList("\u03c4\u03bf", 115341);
  termIndexList[632] = new TermIndexList("\u03c4\u03c1", 115635);
  termIndexList[633] = new TermIndexList("\u03c4\u03c3", 116276);
  termIndexList[634] = new TermIndexList("\u03c4\u03c5", 116468);
  termIndexList[635] = new TermIndexList("\u03c4\u03c9", 116599);
  termIndexList[636] = new TermIndexList("\u03c5", 116607);
  termIndexList[637] = new TermIndexList("\u03c5\u03b1", 116607);
  termIndexList[638] = new TermIndexList("\u03c5\u03b2", 116627);
  termIndexList[639] = new TermIndexList("\u03c5\u03b3", 116638);
  termIndexList[640] = new TermIndexList("\u03c5\u03b4", 116684);
  termIndexList[641] = new TermIndexList("\u03c5\u03b9", 116787);
  termIndexList[642] = new TermIndexList("\u03c5\u03bb", 116797);
  termIndexList[643] = new TermIndexList("\u03c5\u03bc", 116821);
  termIndexList[644] = new TermIndexList("\u03c5\u03bd", 116838);
  termIndexList[645] = new TermIndexList("\u03c5\u03bf", 116841);
  termIndexList[646] = new TermIndexList("\u03c5\u03c0", 116842);
  termIndexList[647] = new TermIndexList("\u03c5\u03c3", 117681);
  termIndexList[648] = new TermIndexList("\u03c5\u03c4", 117706);
  termIndexList[649] = new TermIndexList("\u03c5\u03c6", 117709);
  termIndexList[650] = new TermIndexList("\u03c5\u03c8", 117771);
  termIndexList[651] = new TermIndexList("\u03c6", 117835);
  termIndexList[652] = new TermIndexList("\u03c6 ", 117835);
  termIndexList[653] = new TermIndexList("\u03c6\u03b1", 117836);
  termIndexList[654] = new TermIndexList("\u03c6\u03b5", 118091);
  termIndexList[655] = new TermIndexList("\u03c6\u03b7", 118207);
  termIndexList[656] = new TermIndexList("\u03c6\u03b8", 118214);
  termIndexList[657] = new TermIndexList("\u03c6\u03b9", 118258);
  termIndexList[658] = new TermIndexList("\u03c6\u03bb", 118493);
  termIndexList[659] = new TermIndexList("\u03c6\u03bf", 118577);
  termIndexList[660] = new TermIndexList("\u03c6\u03c1", 118806);
  termIndexList[661] = new TermIndexList("\u03c6\u03c4", 118948);
  termIndexList[662] = new TermIndexList("\u03c6\u03c5", 119000);
  termIndexList[663] = new TermIndexList("\u03c6\u03c9", 119218);
  termIndexList[664] = new TermIndexList("\u03c7", 119368);
  termIndexList[665] = new TermIndexList("\u03c7\u03b1", 119368);
  termIndexList[666] = new TermIndexList("\u03c7\u03b5", 119756);
  termIndexList[667] = new TermIndexList("\u03c7\u03b7", 119891);
  termIndexList[668] = new TermIndexList("\u03c7\u03b8", 119917);
  termIndexList[669] = new TermIndexList("\u03c7\u03b9", 119919);
  termIndexList[670] = new TermIndexList("\u03c7\u03bb", 119982);
  termIndexList[671] = new TermIndexList("\u03c7\u03bd", 120032);
  termIndexList[672] = new TermIndexList("\u03c7\u03bf", 120043);
  termIndexList[673] = new TermIndexList("\u03c7\u03c1", 120202);
  termIndexList[674] = new TermIndexList("\u03c7\u03c4", 120461);
  termIndexList[675] = new TermIndexList("\u03c7\u03c5", 120514);
  termIndexList[676] = new TermIndexList("\u03c7\u03c9", 120564);
  termIndexList[677] = new TermIndexList("\u03c8", 120805);
  termIndexList[678] = new TermIndexList("\u03c8\u03b1", 120805);
  termIndexList[679] = new TermIndexList("\u03c8\u03b5", 120879);
  termIndexList[680] = new TermIndexList("\u03c8\u03b7", 120961);
  termIndexList[681] = new TermIndexList("\u03c8\u03b9", 121036);
  termIndexList[682] = new TermIndexList("\u03c8\u03bf", 121068);
  termIndexList[683] = new TermIndexList("\u03c8\u03c5", 121070);
  termIndexList[684] = new TermIndexList("\u03c8\u03c9", 121143);
  termIndexList[685] = new TermIndexList("\u03c9", 121172);
  termIndexList[686] = new TermIndexList("\u03c9 ", 121173);
  termIndexList[687] = new TermIndexList("\u03c9\u03b1", 121174);
  termIndexList[688] = new TermIndexList("\u03c9\u03b2", 121179);
  termIndexList[689] = new TermIndexList("\u03c9\u03b4", 121180);
  termIndexList[690] = new TermIndexList("\u03c9\u03b8", 121186);
  termIndexList[691] = new TermIndexList("\u03c9\u03ba", 121192);
  termIndexList[692] = new TermIndexList("\u03c9\u03bb", 121198);
  termIndexList[693] = new TermIndexList("\u03c9\u03bc", 121201);
  termIndexList[694] = new TermIndexList("\u03c9\u03bd", 121212);
  termIndexList[695] = new TermIndexList("\u03c9\u03bf", 121213);
  termIndexList[696] = new TermIndexList("\u03c9\u03c1", 121222);
  termIndexList[697] = new TermIndexList("\u03c9\u03c2", 121284);
  termIndexList[698] = new TermIndexList("\u03c9\u03c3", 121295);
  termIndexList[699] = new TermIndexList("\u03c9\u03c4", 121306);
  termIndexList[700] = new TermIndexList("\u03c9\u03c6", 121319);
  termIndexList[701] = new TermIndexList("\u03c9\u03c7", 121331);
  termIndexList[702] = new TermIndexList("**", 121341);
 }

 @Override
 public final void loadDictionary()
 {
 }

 @Override
 public final void resetAnalyzePercentage()
 {
  analyze_percentage = 0.0F;
 }

 @Override
 public final void resetAnalyzePercentage2()
 {
  synchronized (EngGreDBHelper.class) {
   analyze_percentage = -1.0F;
  }
 }

 @Override
 public final int getWordCount(boolean is_english)
 {
  int res = 0;
  String q1 = is_english ? "SELECT count(*) FROM engWordList;" : "SELECT count(*) FROM greWordList;";
  Cursor explainList = myDataBase.rawQuery(q1, null);
  if (explainList.getCount() > 0)
  {
    explainList.moveToFirst(); res = explainList.getInt(0);
  }
  explainList.close();
  return res;
 }

 @Override
 public final int getIdByWord(String query)
 {
  query = query.replaceAll("  ", " ").replaceAll("-|\\.", "");
  if (query.length() > 0)
  {
   Cursor engList = myDataBase.rawQuery("SELECT (greWordList._id) AS id FROM indexWordList, ref_indexWordList, greWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND greWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? UNION SELECT (engWordList._id) AS id FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord = ? ORDER BY id DESC",
     new String[]{query, query});
   if (engList != null) {
    if (engList.getCount() > 0) {
     engList.moveToFirst(); int found = engList.getInt(0); engList.close(); return found; }
    else engList.close(); }
   engList = myDataBase.rawQuery("SELECT (greWordList._id) AS id FROM greWordList WHERE displayWord = ?  ORDER BY id DESC", new String[]{query});
   if (engList != null) {
    if (engList.getCount() > 0) {
     engList.moveToFirst(); int found = engList.getInt(0); engList.close(); return found;
    } else engList.close(); }
  }
  return 0;
 }

 @Override
 public final String getWordById(String query)
 {
  if (query.trim().length() == NONE) return "";
  String q3 = isEnglish(Integer.parseInt(query)) ? "SELECT displayWord FROM engWordList WHERE _id=" + query + ";" : "SELECT displayWord FROM greWordList WHERE _id=" + query + ";";
  Cursor c1 = myDataBase.rawQuery(q3, null);
  if (c1.getCount() > 0)
  {
   c1.moveToFirst(); String found = c1.getString(0); c1.close(); return found; }
  else c1.close();
  return query;
 }

 @Override
 public final SearchResults[] searchForSuggestions(String query, boolean full_search)
 {
  int engFrom = -1, engTo = -1, greFrom = -1, greTo = -1;
  String q;
  String lastKey;
  StringBuilder q_builder = new StringBuilder();
  q = q_builder.append(query.replaceAll(" +", " ").replaceAll(":", "")).append("%").toString();
  if (q.length() > 1 && !(q.charAt(1) + "").equals("%") && !(q.charAt(1) + "").equals("_"))
   lastKey = q.substring(0, 2);
  else if (q.length() > 0)
   lastKey = q.substring(0, 1);
  else lastKey = "";
  for (int p = 0; p < 319; p++)
  {
   if (lastKey.equals(termIndexList[p].getIndexWord())) {
    engFrom = termIndexList[p].getIndexListId();
    if (lastKey.trim().length() == 1) {
     for (int j = p+1; j <= 319; j++) {
      if (termIndexList[j].getIndexWord().length() == 1) {
       engTo = termIndexList[j].getIndexListId(); break; }
     }
    } else engTo = termIndexList[p+1].getIndexListId();
    break;
   }
  }
  for (int p = 319; p < 702; p++)
  {
   if (lastKey.equals(termIndexList[p].getIndexWord())) {
    greFrom = termIndexList[p].getIndexListId();
    if (lastKey.trim().length() == 1) {
     for (int j = p+1; j <= 702; j++) {
      if (termIndexList[j].getIndexWord().length() == 1 || j == 702) {
       greTo = termIndexList[j].getIndexListId(); break; }
     }
    } else greTo = termIndexList[p+1].getIndexListId();
    break;
   }
  }
  if ((engFrom == -1 && engTo == -1) || (greFrom == -1 && greTo == -1))
  {
   StringBuilder fallback_builder = new StringBuilder();
   q = fallback_builder.append(SearchResultList.removeAccents(query).replaceAll(" +", " ").replaceAll(":", "")).append("%").toString();
   if (q.length() > 1 && !(q.charAt(1) + "").equals("%") && !(q.charAt(1) + "").equals("_"))
    lastKey = q.substring(0, 2);
   else if (q.length() > 0)
    lastKey = q.substring(0, 1);
   for (int p = 0; p < 319; p++)
   {
    if (lastKey.equals(termIndexList[p].getIndexWord())) {
     engFrom = termIndexList[p].getIndexListId();
     if (lastKey.trim().length() == 1) {
      for (int j = p+1; j <= 319; j++) {
       if (termIndexList[j].getIndexWord().length() == 1) {
        engTo = termIndexList[j].getIndexListId(); break; }
      }
     } else engTo = termIndexList[p+1].getIndexListId();
     break;
    }
   }
   for (int p = 319; p < 702; p++)
   {
    if (lastKey.equals(termIndexList[p].getIndexWord())) {
     greFrom = termIndexList[p].getIndexListId();
     if (lastKey.trim().length() == 1) {
      for (int j = p+1; j <= 702; j++) {
       if (termIndexList[j].getIndexWord().length() == 1 || j == 702) {
        greTo = termIndexList[j].getIndexListId(); break; }
      }
     } else greTo = termIndexList[p+1].getIndexListId();
     break;
    }
   }
  }
  ArrayList SR_LIST = new ArrayList();
  ArrayList SR = new ArrayList();
  String query_np = SearchResultList.removeAccents(query);
  Cursor db_cur = myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
    new String[]{engFrom + "", engTo + "", q, "50"});
  if (db_cur != null)
  {
   if (db_cur.getCount() > 0)
   {
    db_cur.moveToFirst();
    do {
     String wrd = db_cur.getString(1); int id = db_cur.getInt(0);
     String wrd_np = SearchResultList.removeAccents(wrd);
     if (wrd.trim().length() > query.length())
      SR.add(new SearchResultList(wrd, id, wrd_np, "", wrd_np.toLowerCase().indexOf(query_np.toLowerCase())));
     else SR.add(new SearchResultList(wrd, id, wrd_np, "", -1));
    } while (db_cur.moveToNext());
   } db_cur.close();
  }
  db_cur = myDataBase.rawQuery("SELECT DISTINCT(greWordList._id), greWordList.displayWord FROM indexWordList, ref_indexWordList, greWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND greWordList._id = ref_indexWordList.wordList_id AND indexWordList.indexWord LIKE ?  LIMIT ?;",
    new String[]{greFrom + "", greTo + "", q, "50"});
  if (db_cur != null)
  {
   if (db_cur.getCount() > 0)
   {
    db_cur.moveToFirst();
    do {
     String wrd = db_cur.getString(1); int id = db_cur.getInt(0);
     String wrd_np = SearchResultList.removeAccents(wrd);
     if (wrd.trim().length() > query.length())
      SR.add(new SearchResultList(wrd, id, wrd_np, "", wrd_np.toLowerCase().indexOf(query_np.toLowerCase())));
     else SR.add(new SearchResultList(wrd, id, wrd_np, "", -1));
    } while (db_cur.moveToNext());
   } db_cur.close();
  }
  Collections.sort(SR, new Comparator() {
   @Override
   public int compare(Object lhs, Object rhs) {
    String s1 = ((SearchResultList)lhs).getDisplayWord().length() + ((SearchResultList)lhs).getCount() + ((SearchResultList)lhs).getDisplayWord() + "";
    String s2 = ((SearchResultList)rhs).getDisplayWord().length() + ((SearchResultList)rhs).getCount() + ((SearchResultList)rhs).getDisplayWord() + "";
    return s1.compareTo(s2);
   }
  });
  if (SR.size() > 0)
   SR_LIST.add(new SearchResults("suggest", SR));
  ArrayList<SearchResultList> cachedList = SharedClass.getOnlineCacheList(myContext, query);
  if (cachedList.size() > 0)
   SR_LIST.add(new SearchResults("cache", cachedList));
  return (SearchResults[]) SR_LIST.toArray(new SearchResults[SR_LIST.size()]);
 }

 @Override
 public final ArrayList<SearchResultList> getSimilarWordList(String query, boolean is_english)
 {
  Soundex soundex = this.soundex;
  ArrayList<SearchResultList> SR = new ArrayList<SearchResultList>();
  try {
   String q = query.trim().toLowerCase();
   if (q.length() > 0)
   {
    String lastKey;
    if (q.length() > 1 && !("" + q.charAt(1)).equals("%") && !("" + q.charAt(1)).equals("_"))
     lastKey = q.substring(0, 2);
    else if (q.length() > 0)
     lastKey = q.substring(0, 1);
    else lastKey = "";
    int engFrom = -1, engTo = -1, greFrom = -1, greTo = -1;
    for (int p = 0; p < 319; p++)
    {
     if (lastKey.equals(termIndexList[p].getIndexWord())) {
      engFrom = termIndexList[p].getIndexListId();
      if (lastKey.trim().length() == 1) {
       for (int j = p+1; j <= 319; j++) {
        if (termIndexList[j].getIndexWord().length() == 1) {
         engTo = termIndexList[j].getIndexListId(); break; }
       }
      } else engTo = termIndexList[p+1].getIndexListId();
      break;
     }
    }
    for (int p = 319; p < 702; p++)
    {
     if (lastKey.equals(termIndexList[p].getIndexWord())) {
      greFrom = termIndexList[p].getIndexListId();
      if (lastKey.trim().length() == 1) {
       for (int j = p+1; j <= 702; j++) {
        if (termIndexList[j].getIndexWord().length() == 1 || j == 702) {
         greTo = termIndexList[j].getIndexListId(); break; }
       }
      } else greTo = termIndexList[p+1].getIndexListId();
      break;
     }
    }
    if (is_english)
    {
     if (engFrom > 0 && engTo > 0)
     {
      Cursor db_cur = myDataBase.rawQuery("SELECT DISTINCT(engWordList._id), engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id ;",
        new String[]{"" + engFrom, "" + engTo});
      if (db_cur.getCount() > 0)
      {
       db_cur.moveToFirst();
       // English candidates must also sound like the query
       String query_sound = SearchResultList.removeAccents(query);
       try { query_sound = soundex.soundex(SearchResultList.removeAccents(query)); } catch (Exception ex) { }
       do {
        String id = db_cur.getString(0);
        String wrd = db_cur.getString(1);
        double dice = SharedClass.diceCoefficient(query, wrd);
        String wrd_sound = SearchResultList.removeAccents(wrd);
        try { wrd_sound = soundex.soundex(SearchResultList.removeAccents(wrd)); } catch (Exception ex) { }
        if (dice > 0.15 && wrd_sound.equals(query_sound))
         SR.add(new SearchResultList(Integer.parseInt(id), wrd, dice));
       } while (db_cur.moveToNext());
      }
      db_cur.close();
     }
    }
    else if (greFrom > 0 && greTo > 0)
    {
     Cursor db_cur = myDataBase.rawQuery("SELECT DISTINCT(greWordList._id), greWordList.displayWord FROM indexWordList, ref_indexWordList, greWordList WHERE indexWordList._id >= ? AND indexWordList._id < ? AND indexWordList._id = ref_indexWordList.indexWordList_id AND greWordList._id = ref_indexWordList.wordList_id ;",
       new String[]{"" + greFrom, "" + greTo});
     if (db_cur.getCount() > 0)
     {
      db_cur.moveToFirst();
      do {
       String id = db_cur.getString(0);
       String wrd = db_cur.getString(1);
       double dice = SharedClass.diceCoefficient(query, wrd);
       if (dice > 0.0)
        SR.add(new SearchResultList(Integer.parseInt(id), wrd, dice));
      } while (db_cur.moveToNext());
     }
     db_cur.close();
    }
    Collections.sort(SR, new Comparator() {
     @Override
     public int compare(Object lhs, Object rhs) {
      return ((SearchResultList)lhs).getDisplayWord().compareTo(((SearchResultList)rhs).getDisplayWord());
     }
    });
    return SR;
   }
  } catch (Exception ex) { }
  return SR;
 }

 @Override
 public final ArrayList<ExampleSentenceList> getExampleSentence(String query, int id, boolean is_limited)
 {
  return getExampleSentence(id, 0, query, is_limited);
 }

 @Override
 public final ArrayList<ExampleSentenceList> getExampleSentence(int id, int wordRank, String query, boolean is_limited)
 {
  ArrayList<ExampleSentenceList> res = new ArrayList<ExampleSentenceList>();
  String limit = is_limited ? " LIMIT 4" : "";
  String q2 = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + id + "  " + limit + ";";
  if (wordRank != 0)
   q2 = "SELECT DISTINCT sentenceList.english, sentenceList.translation FROM exampleList, sentenceList WHERE exampleList.sentenceList_id = sentenceList._id AND exampleList.wordList_id = " + id + " AND explainOrder=" + wordRank + " " + limit + ";";
  Cursor exampleList = myDataBase.rawQuery(q2, null);
  if (exampleList.getCount() > 0)
  {
   exampleList.moveToFirst();
   do {
    boolean isDup = false;
    String ss = exampleList.getString(0), sd = LangConfig.decrypt(exampleList.getString(1));
    for (int i = 0; i < res.size(); i++)
    {
     if (res.get(i).getSentence().equals(ss) || res.get(i).getTranslation().equals(sd)) {
      isDup = true; break; }
    }
    if (!isDup) {
     res.add(new ExampleSentenceList(ss, sd));
    }
   } while (exampleList.moveToNext());
  } exampleList.close();
  return res;
 }

 @Override
 public final HashMap<String, String> getBasicInfoForWord(int id)
 {
  HashMap<String, String> HMS = new HashMap<String, String>();
  try {
   String q1 = isEnglish(id) ? "SELECT displayWord, US_phonetic, UK_phonetic FROM engWordList WHERE _id = ?;" : "SELECT displayWord FROM greWordList WHERE _id = ?;";
   Cursor explainList = myDataBase.rawQuery(q1, new String[]{""+id});
   if (explainList != null)
   {
    if (explainList.getCount() > 0)
    {
     explainList.moveToFirst();
     do
     {
      HMS.put("word", explainList.getString(0));
      if (isEnglish(id))
      {
       HMS.put("US_chsWord", LangConfig.decrypt(explainList.getString(1)));
       HMS.put("UK_pinyin", LangConfig.decrypt(explainList.getString(2)));
      }
      else
      {
       HMS.put("US_chsWord", "");
       HMS.put("UK_pinyin", "");
      }
     } while (explainList.moveToNext());
    }
    explainList.close();
    return HMS;
   }
  } catch (Exception ex) {
   try {
    Cursor explainList = myDataBase.rawQuery("SELECT displayWord FROM engWordList WHERE _id = ?;", new String[]{""+id});
    if (explainList != null)
    {
     if (explainList.getCount() > 0)
     {
      explainList.moveToFirst();
      do
      {
       HMS.put("word", explainList.getString(0));
      } while (explainList.moveToNext());
     }
     explainList.close();
    }
   } catch (Exception ex2) { }
  }
  return HMS;
 }

 @Override
 public final HashMap<String, ArrayList<String>> getFirstDefinitionForPos(int id, String divider)
 {
  HashMap<String, ArrayList<String>> definition_list = new HashMap<String, ArrayList<String>>();
  String q1 = id < 52048 ? "SELECT displayWord,  explanations FROM greWordList WHERE _id = ?;" : "SELECT displayWord,  explanations FROM engWordList WHERE _id = ?;";
  Cursor explainList = myDataBase.rawQuery(q1, new String[]{id + ""});
  if (explainList != null)
  {
   if (explainList.getCount() > 0)
   {
    explainList.moveToFirst();
    do
    {
     String DIC_NAME = explainList.getString(0);
     String explanations = explainList.getString(1);
     if (explanations.trim().length() > 0)
     {
      ArrayList explanation_details = (ArrayList)definition_list.computeIfAbsent(DIC_NAME, k -> new ArrayList<String>());
      String[] res_array = explanations.split("\u0002");
      for (int i = 0; i < res_array.length; i++)
      {
       String explain = res_array[i];
       if (explain.trim().length() == NONE) continue;
       String s[] = explain.split("\u0003");
       if (!explanation_details.contains(s[0])) {
        explanation_details.add(s[0]);
       }
      }
     }
    } while (explainList.moveToNext());
   }
   explainList.close();
  }
  return definition_list;
 }

 @Override
 public final LinkedHashMap<String, ArrayList<String>> getDefinitionForWord(int id)
 {
  LinkedHashMap<String, ArrayList<String>> maps = new LinkedHashMap<String, ArrayList<String>>();
  String q1 = isEnglish(id) ? "SELECT posTypes, explanations  FROM engWordList WHERE _id = ?;" : "SELECT posTypes, explanations  FROM greWordList WHERE _id = ?;";
  Cursor explainList = myDataBase.rawQuery(q1, new String[]{id + ""});
  if (explainList != null)
  {
   if (explainList.getCount() > 0)
   {
    explainList.moveToFirst();
    do
    {
     String explanations = explainList.getString(1);
     String posTypes = explainList.getString(0);
     if (explanations.trim().length() > 0 && posTypes.length() > 0)
     {
      String[] res_array = explanations.split("\u0002");
      String[] pos_array = posTypes.split("\u0002");
      if (res_array.length == pos_array.length)
      {
       for (int posIndex = 0; posIndex < pos_array.length; posIndex++)
       {
        String pos = pos_array[posIndex].trim();
        String explain = res_array[posIndex].trim();
        if (pos.length() == NONE || explain.length() == NONE) continue;
        String c = LangConfig.decryptEncryptedCode(id, pos);
        String label = SharedClass.wordUsageType(myContext, c);
        if (label.length() > 0 && !maps.containsKey(""))
         maps.put("", new ArrayList<String>());
        if (!maps.containsKey(label))
         maps.put(label, new ArrayList<String>());
        ArrayList<String> l1 = maps.get(label);
        String[] s1 = explain.split("\u0003");
        for (int i1 = 0; i1 < s1.length; i1++) {
         String ss = s1[i1];
         if (!l1.contains(ss))
          l1.add(ss);
        }
       }
      }
     }
    } while (explainList.moveToNext());
   }
   explainList.close();
  }
  return maps;
 }

 @Override
 public final LinkedHashMap getEnglishExplanation(int id)
 {
  LinkedHashMap<String, ArrayList<String>> maps = new LinkedHashMap<String, ArrayList<String>>();
  if (!isEnglish(id)) return maps;
  Cursor explainList = myDataBase.rawQuery("SELECT engPosTypes, engExplanations FROM engWordList WHERE _id = ? ;", new String[]{id + ""});
  if (explainList.getCount() > 0)
  {
   explainList.moveToFirst();
   do
   {
    String explanations = explainList.getString(1);
    String posTypes = explainList.getString(0);
    if (explanations.trim().length() > 0 && posTypes.length() > 0)
    {
     String[] res_array = explanations.split("\u0002");
     String[] pos_array = posTypes.split("\u0002");
     if (res_array.length == pos_array.length)
     {
      for (int posIndex = 0; posIndex < pos_array.length; posIndex++)
      {
       String pos = pos_array[posIndex].trim();
       String explain = res_array[posIndex].trim();
       if (pos.length() == NONE || explain.length() == NONE) continue;
       String label = SharedClass.engPartOfSpeechText(myContext, LangConfig.decryptEncryptedCode(id, pos));
       LangConfig.decryptEncryptedCode(id, pos);
       if (!maps.containsKey(label))
        maps.put(label, new ArrayList<String>());
       ArrayList<String> l1 = maps.get(label);
       String[] s1 = explain.split("\u0003");
       for (int i1 = 0; i1 < s1.length; i1++) {
        String ss = s1[i1];
        if (!l1.contains(ss))
         l1.add(ss);
       }
      }
     }
    }
   } while (explainList.moveToNext());
  }
  explainList.close();
  return maps;
 }

 @Override
 public final LinkedHashMap<String, ArrayList<String>> getSelectedDefinition(int word_id, String selected_txt)
 {
  LinkedHashMap<String, ArrayList<String>> definition_list = new LinkedHashMap<String, ArrayList<String>>();
  definition_list.put("WORD_KEY", new ArrayList<String>());
  String gre_query = "SELECT posTypes, explanations, displayWord FROM greWordList WHERE greWordList._id = " + word_id + " ;";
  String q1 = isEnglish(word_id) ? "SELECT posTypes, explanations, displayWord FROM engWordList WHERE engWordList._id = " + word_id + " ;" : gre_query;
  Cursor explainList = myDataBase.rawQuery(q1, null);
  if (explainList.getCount() > 0)
  {
   explainList.moveToFirst();
   do
   {
    String explanation = explainList.getString(1);
    String posType = explainList.getString(0);
    if (selected_txt.length() > 0)
     definition_list.get("WORD_KEY").add(selected_txt);
    else definition_list.get("WORD_KEY").add(explainList.getString(2));
    definition_list.get("WORD_KEY").add("" + word_id);
    int def_page = explanation.trim().length();
    if (def_page > 0 && posType.length() > 0)
    {
     String[] res_array = explanation.split("\u0002");
     String[] pos_array = posType.split("\u0002");
     if (res_array.length == pos_array.length)
     {
      // Filter definition list
      for (int posIndex = 0; posIndex < Math.min(3, pos_array.length); posIndex++)
      {
       String pos = pos_array[posIndex].trim();
       String explain = res_array[posIndex].trim();
       if (pos.length() == NONE || explain.length() == NONE) continue;
       String c = LangConfig.decryptEncryptedCode(word_id, pos);
       String label = SharedClass.wordUsageType(myContext, c);
       String explanation_to_show = explain.split("\u0003")[0];
       if (!definition_list.containsKey(explanation_to_show)) {
        definition_list.put(explanation_to_show, new ArrayList<String>()); }
       if (!definition_list.get(explanation_to_show).contains(label)) {
        definition_list.get(explanation_to_show).add(label); }
      }
     }
    }
   } while (explainList.moveToNext());
  }
  explainList.close();
  return definition_list;
 }

 @Override
 public final ArrayList<String> getWordDefinitionList(int id)
 {
  return getWordDefinitionList(id, 0);
 }

 @Override
 public final ArrayList<String> getWordDefinitionList(int id, int explanation_order)
 {
  ArrayList<String> definition_list = new ArrayList<String>();
  String gre_query = "SELECT  explanations FROM greWordList WHERE greWordList._id = " + id + " ;";
  String q1 = isEnglish(id) ? "SELECT  explanations FROM engWordList WHERE engWordList._id = " + id + " ;" : gre_query;
  Cursor explainList = myDataBase.rawQuery(q1, null);
  if (explainList.getCount() > 0)
  {
   explainList.moveToFirst();
   int explain_count = 0;
   do
   {
    String explanation = explainList.getString(0);
    if (explanation.trim().length() > 0)
    {
     String[] res_array = explanation.split("\u0002");
     for (int i = 0; i < res_array.length; i++)
     {
      String explain = res_array[i].trim();
      if (explain.length() == NONE) continue;
      String s[] = explain.split("\u0003");
      for (int s_i = 0; s_i < s.length; s_i++)
      {
       String s_wd = s[s_i];
       explain_count++;
       if (explanation_order != NONE && explanation_order != explain_count)
        continue;
       s_wd = s_wd.replaceAll("\\([^\\(\\)]*\\)", "");
       String[] arrSplit = s_wd.split("[,/;；]");
       for (int a_i = 0; a_i < arrSplit.length; a_i++)
       {
        String w = arrSplit[a_i].trim();
        if (w.length() > 1 && (w.endsWith("的") || w.endsWith("地"))) {
         String stem = w.substring(0, w.length() - 1);
         if (!definition_list.contains(stem.trim())) {
          definition_list.add(stem.trim()); }
        }
        if (!definition_list.contains(w.trim())) {
         definition_list.add(w.trim()); }
       }
      }
     }
    }
   } while (explainList.moveToNext());
  }
  explainList.close();
  Collections.sort(definition_list, new Comparator(){
   @Override
   public int compare(Object lhs, Object rhs) {
    return ((String)lhs).compareTo((String)rhs);
   }
  });
  definition_list.toString();
  return definition_list;
 }

 @Override
 public final LinkedHashMap<String, String> getGrammarById(int word_id)
 {
  LinkedHashMap<String, String> gram_list = new LinkedHashMap<String, String>();
  if (!isEnglish(word_id)) return gram_list;
  try {
   Cursor c = myDataBase.rawQuery("SELECT grammarTypes, grammars  FROM engWordList WHERE _id = ? ", new String[]{""+word_id});
   if (c.getCount() > 0)
   {
    c.moveToFirst();
    do
    {
     String grammarTypes = c.getString(0);
     String grammars = LangConfig.decrypt(c.getString(1));
     if (grammarTypes.trim().length() > 0 && grammars.length() > 0)
     {
      String[] res_array = grammarTypes.split("\u0002");
      String[] gram_array = grammars.split("\u0002");
      if (res_array.length == gram_array.length)
      {
       for (int i = 0; i < res_array.length; i++)
       {
        String pos = res_array[i].trim();
        String gram = gram_array[i].trim();
        if (pos.length() == NONE || gram.length() == NONE) continue;
        String c_s = LangConfig.decryptEncryptedCode(word_id, pos);
        c_s = SharedClass.grammarType(c_s);
        if (gram_list.containsKey(c_s))
         gram_list.put(c_s, gram_list.get(c_s) + ", " + gram);
        else gram_list.put(c_s, gram);
       }
      }
     }
    } while (c.moveToNext());
   } c.close();
  } catch (Exception ex) { }
  return gram_list;
 }

 @Override
 public final ArrayList<SearchResultList> getRelatedWords(String word, int wordlist_id, boolean limited_result)
 {
  ArrayList<SearchResultList> RL = new ArrayList<SearchResultList>();
  try {
   String limit = limited_result ? " LIMIT 4" : "";
   String q2 = "SELECT greWordList._id, greWordList.displayWord,  posTypes, explanations FROM relationList, greWordList WHERE relationList.linkage_id = greWordList._id AND relationList.wordList_id = " + wordlist_id + limit + ";";
   Cursor c1 = myDataBase.rawQuery(q2, null);
   if (c1.getCount() > 0)
   {
    c1.moveToFirst();
    do {
     String word_id = c1.getString(0);
     String word_d = c1.getString(1);
     String explain_s = c1.getString(3);
     String pos_list = c1.getString(2);
     String my_dic = "";
     ArrayList<String> EL = new ArrayList<String>();
     if (explain_s.trim().length() > 0 && pos_list.length() > 0)
     {
      String[] res_array = explain_s.split("\u0002");
      String[] pos_array = pos_list.split("\u0002");
      if (res_array.length == pos_array.length)
      {
       for (int posIndex = 0; posIndex < pos_array.length; posIndex++)
       {
        String pos = pos_array[posIndex].trim();
        String explain = res_array[posIndex].trim();
        if (pos.length() == NONE || explain.length() == NONE) continue;
        String c = LangConfig.decryptEncryptedCode(Integer.parseInt(word_id), pos);
        SharedClass.wordUsageType(myContext, c);
        String[] exp_array = explain.split("\u0003");
        for (int exp_Index = 0; exp_Index < exp_array.length; exp_Index++)
        {
         String exp = exp_array[exp_Index];
         if (!EL.contains(exp)) {
          EL.add(exp);
          my_dic = my_dic.length() != NONE ? my_dic + "; " + exp : exp;
         }
        }
       }
      }
     }
     // Without an explanation, fall back to the first non-empty explanation
     if (my_dic.length() == NONE)
     {
      explain_s = c1.getString(2);
      pos_list = c1.getString(3);
      if (explain_s.trim().length() > 0 && pos_list.length() > 0)
      {
       String[] res_array = explain_s.split("\u0002");
       String[] pos_array = pos_list.split("\u0002");
       if (res_array.length == pos_array.length)
       {
        for (int posIndex = 0; posIndex < res_array.length; posIndex++)
        {
         String explain = res_array[posIndex].trim();
         String pos = pos_array[posIndex].trim();
         if (explain.length() == NONE || pos.length() == NONE) continue;
         String c = LangConfig.decryptEncryptedCode(Integer.parseInt(word_id), explain);
         SharedClass.chiDefType(c);
         if (my_dic.length() == NONE) { my_dic = pos; break; }
        }
       }
      }
     }
     RL.add(new SearchResultList(Integer.parseInt(word_id), word_d, "", "", my_dic));
    } while (c1.moveToNext());
   } c1.close();
  } catch (Exception ex) { }
  return RL;
 }

 @Override
 public final ArrayList<Integer> getExplanationOrderForWord(int word_id, String query)
 {
  ArrayList<Integer> el = new ArrayList<Integer>();
  Cursor c = myDataBase.rawQuery("SELECT DISTINCT explainOrder FROM exampleList WHERE exampleList.wordList_id = ?", new String[]{word_id + ""});
  if (c != null) {
   if (c.getCount() > 0) {
    c.moveToFirst();
    do {
     int i1 = c.getInt(0);
     if (!el.contains(i1))
      el.add(i1);
    } while (c.moveToNext());
   } c.close();
  }
  return el;
 }

 @Override
 public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String text)
 {
  return getWordComponents(text, "en-US");
 }

 private static String componentQuery(String engColumn, String greColumn, int engFrom, int engTo, int greFrom, int greTo)
 {
  return "SELECT engWordList._id  AS _id, engWordList.displayWord FROM indexWordList, ref_indexWordList, engWordList WHERE indexWordList._id >=  " + engFrom + " AND indexWordList._id < " + engTo + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND engWordList._id = ref_indexWordList.wordList_id AND " + engColumn + " = ? UNION SELECT greWordList._id AS _id, greWordList.displayWord FROM indexWordList, ref_indexWordList, greWordList WHERE indexWordList._id >=  " + greFrom + " AND indexWordList._id < " + greTo + " AND indexWordList._id = ref_indexWordList.indexWordList_id AND greWordList._id = ref_indexWordList.wordList_id AND " + greColumn + " = ? ORDER BY _id DESC LIMIT 1";
 }

 @Override
 public final ArrayList<ArrayList<SearchResultList>> getWordComponents(String text, String lang)
 {
  ArrayList<ArrayList<SearchResultList>> es = new ArrayList<ArrayList<SearchResultList>>();
  ArrayList<String> txt_line = new ArrayList<String>();
  String[] line = text.split("\n");
  for (String ln : line)
  {
   String[] sub_line = ln.split("\\\\n");
   for (String sln : sub_line)
    txt_line.add(sln);
  }
  ArrayList<ArrayList<String>> line_ids = new ArrayList<ArrayList<String>>();
  for (String ln : txt_line)
  {
   if (analyze_percentage == -1) break;
   String[] word_ids = ln.split(" ");
   ArrayList<String> wd_line = new ArrayList<String>();
   for (String wd : word_ids)
   {
    if (analyze_percentage == -1) break;
    wd_line.add(wd);
   }
   line_ids.add(wd_line);
  }
  txt_line.clear();
  int actual_id_len = 0;
  for (ArrayList<String> ln : line_ids)
   actual_id_len += ln.size();
  int word_id = 0;
  for (int line_id = 0; line_id < line_ids.size() && analyze_percentage != -1; line_id++)
  {
   ArrayList<String> wd = line_ids.get(line_id);
   if (line_id > 0) word_id += line_ids.get(line_id - 1).size();
   ArrayList<SearchResultList> rs = new ArrayList<SearchResultList>();
   int wd_end = wd.size();
   String last_unfound = "";
   int wd_i = 0;
   // Look up the longest phrase (at most 20 words) first and shorten it until a match is found
   for (; wd_end > 0 && analyze_percentage != -1; wd_end--)
   {
    if (wd_end - wd_i > 20) wd_end = wd_i + 20;
    int wd_size = wd_end - wd_i;
    String ws = "";
    for (int i = wd_i; i < wd_i + wd_size; i++)
    {
     StringBuilder ws_builder = new StringBuilder(ws).append(" ");
     ws = ws_builder.append(wd.get(i)).append(" ").toString();
    }
    String spaced_str = ws.replaceAll(" +", " ");
    String ws_clean = spaced_str.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/", "");
    String comp = ws_clean.trim().toLowerCase();
    int engFrom = -1, engTo = -1, greFrom = -1, greTo = -1;
    if (comp.length() > 0) {
     String lastKey;
     if (comp.length() > 1)
      lastKey = comp.substring(0, 2);
     else if (comp.length() > 0)
      lastKey = comp.substring(0, 1);
     else lastKey = "";
     if (lang.equals("") || lang.equals("en-US")) {
      for (int p = 0; p < 319; p++)
      {
       if (lastKey.equals(termIndexList[p].getIndexWord())) {
        engFrom = termIndexList[p].getIndexListId();
        if (lastKey.trim().length() == 1) {
         for (int j = p+1; j <= 319; j++) {
          if (termIndexList[j].getIndexWord().length() == 1) {
           engTo = termIndexList[j].getIndexListId(); break; }
         }
        } else engTo = termIndexList[p+1].getIndexListId();
        break;
       }
      }
     }
     if (lang.equals("") || lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
      for (int p = 319; p < 702; p++)
      {
       if (lastKey.equals(termIndexList[p].getIndexWord())) {
        greFrom = termIndexList[p].getIndexListId();
        if (lastKey.trim().length() == 1) {
         for (int j = p+1; j <= 702; j++) {
          if (termIndexList[j].getIndexWord().length() == 1) {
           greTo = termIndexList[j].getIndexListId(); break; }
         }
        } else greTo = termIndexList[p+1].getIndexListId();
        break;
       }
      }
     }
     if ((engFrom == -1 && engTo == -1) || (greFrom == -1 && greTo == -1))
     {
      comp = SearchResultList.removeAccents(ws_clean).trim().toLowerCase();
      if (comp.length() > 1)
       lastKey = comp.substring(0, 2);
      else if (comp.length() > 0)
       lastKey = comp.substring(0, 1);
      if (lang.equals("") || lang.equals("en-US")) {
       for (int p = 0; p < 319; p++)
       {
        if (lastKey.equals(termIndexList[p].getIndexWord())) {
         engFrom = termIndexList[p].getIndexListId();
         if (lastKey.trim().length() == 1) {
          for (int j = p+1; j <= 319; j++) {
           if (termIndexList[j].getIndexWord().length() == 1) {
            engTo = termIndexList[j].getIndexListId(); break; }
          }
         } else engTo = termIndexList[p+1].getIndexListId();
         break;
        }
       }
      }
      if (lang.equals("") || lang.equals(LangConfig.getCacheLang2(LangConfig.current_dict))) {
       for (int p = 319; p < 702; p++)
       {
        if (lastKey.equals(termIndexList[p].getIndexWord())) {
         greFrom = termIndexList[p].getIndexListId();
         if (lastKey.trim().length() == 1) {
          for (int j = p+1; j <= 702; j++) {
           if (termIndexList[j].getIndexWord().length() == 1) {
            greTo = termIndexList[j].getIndexListId(); break; }
          }
         } else greTo = termIndexList[p+1].getIndexListId();
         break;
        }
       }
      }
     }
    }
    SearchResultList SR;
    find: {
     // 1. exact display word
     String query = componentQuery("engWordList.displayWord", "greWordList.displayWord", engFrom, engTo, greFrom, greTo);
     Cursor DB_CUR = myDataBase.rawQuery(query, new String[]{comp, comp});
     if (DB_CUR != null)
     {
      if (DB_CUR.getCount() > 0)
      {
       DB_CUR.moveToFirst();
       int found_id = DB_CUR.getInt(0);
       String ws_original = spaced_str.trim();
       String US_chs, UK_chs;
       if (isEnglish(found_id))
       {
        UK_chs = "";
        try {
         ExtraDBHelper dbExtra = SharedClass.dbExtra;
         int id;
         if (dbExtra != null && dbExtra.isOpen() && (id = SharedClass.dbExtra.getIdByWord(DB_CUR.getString(1))) > -1) {
          HashMap<String, String> US_UK_list = SharedClass.dbExtra.getPhonetic(id);
          UK_chs = US_UK_list.containsKey("UK_pinyin") ? US_UK_list.get("UK_pinyin") : "";
          US_chs = US_UK_list.containsKey("US_chsWord") ? US_UK_list.get("US_chsWord") : "";
         } else { US_chs = ""; UK_chs = ""; }
        } catch (Exception ex) { US_chs = ""; }
       } else { US_chs = ""; UK_chs = ""; }
       SR = new SearchResultList(found_id, ws_original, DB_CUR.getString(1), US_chs, UK_chs, 0);
       DB_CUR.close();
       break find;
      }
      DB_CUR.close();
     }
     // 2. index word without punctuation
     query = componentQuery("indexWordList.indexWord", "indexWordList.indexWord", engFrom, engTo, greFrom, greTo);
     DB_CUR = myDataBase.rawQuery(query, new String[]{ws_clean, ws_clean});
     if (DB_CUR != null)
     {
      if (DB_CUR.getCount() > 0)
      {
       DB_CUR.moveToFirst();
       int found_id = DB_CUR.getInt(0);
       String ws_original = spaced_str.trim();
       String US_chs, UK_chs;
       if (isEnglish(found_id))
       {
        UK_chs = "";
        try {
         ExtraDBHelper dbExtra = SharedClass.dbExtra;
         int id;
         if (dbExtra != null && dbExtra.isOpen() && (id = SharedClass.dbExtra.getIdByWord(DB_CUR.getString(1))) > -1) {
          HashMap<String, String> US_UK_list = SharedClass.dbExtra.getPhonetic(id);
          UK_chs = US_UK_list.containsKey("UK_pinyin") ? US_UK_list.get("UK_pinyin") : "";
          US_chs = US_UK_list.containsKey("US_chsWord") ? US_UK_list.get("US_chsWord") : "";
         } else { US_chs = ""; UK_chs = ""; }
        } catch (Exception ex) { US_chs = ""; }
       } else { US_chs = ""; UK_chs = ""; }
       SR = new SearchResultList(found_id, ws_original, DB_CUR.getString(1), US_chs, UK_chs, 0);
       DB_CUR.close();
       break find;
      }
      DB_CUR.close();
     }
     // 3. index word in lower case
     query = componentQuery("indexWordList.indexWord", "indexWordList.indexWord", engFrom, engTo, greFrom, greTo);
     DB_CUR = myDataBase.rawQuery(query, new String[]{comp, comp});
     if (DB_CUR != null)
     {
      if (DB_CUR.getCount() > 0)
      {
       DB_CUR.moveToFirst();
       int found_id = DB_CUR.getInt(0);
       String ws_original = spaced_str.trim();
       String US_chs, UK_chs;
       if (isEnglish(found_id))
       {
        UK_chs = "";
        try {
         ExtraDBHelper dbExtra = SharedClass.dbExtra;
         int id;
         if (dbExtra != null && dbExtra.isOpen() && (id = SharedClass.dbExtra.getIdByWord(DB_CUR.getString(1))) > -1) {
          HashMap<String, String> US_UK_list = SharedClass.dbExtra.getPhonetic(id);
          UK_chs = US_UK_list.containsKey("UK_pinyin") ? US_UK_list.get("UK_pinyin") : "";
          US_chs = US_UK_list.containsKey("US_chsWord") ? US_UK_list.get("US_chsWord") : "";
         } else { US_chs = ""; UK_chs = ""; }
        } catch (Exception ex) { US_chs = ""; }
       } else { US_chs = ""; UK_chs = ""; }
       SR = new SearchResultList(found_id, ws_original, DB_CUR.getString(1), US_chs, UK_chs, 0);
       DB_CUR.close();
       break find;
      }
      DB_CUR.close();
     }
     // 4. index word without punctuation, second form
     query = componentQuery("indexWordList.indexWord", "indexWordList.indexWord", engFrom, engTo, greFrom, greTo);
     DB_CUR = myDataBase.rawQuery(query, new String[]{ws_clean, ws_clean});
     if (DB_CUR != null)
     {
      if (DB_CUR.getCount() > 0)
      {
       DB_CUR.moveToFirst();
       int found_id = DB_CUR.getInt(0);
       String ws_original = spaced_str.trim();
       String US_chs, UK_chs;
       if (isEnglish(found_id))
       {
        UK_chs = "";
        try {
         ExtraDBHelper dbExtra = SharedClass.dbExtra;
         int id;
         if (dbExtra != null && dbExtra.isOpen() && (id = SharedClass.dbExtra.getIdByWord(DB_CUR.getString(1))) > -1) {
          HashMap<String, String> US_UK_list = SharedClass.dbExtra.getPhonetic(id);
          UK_chs = US_UK_list.containsKey("UK_pinyin") ? US_UK_list.get("UK_pinyin") : "";
          US_chs = US_UK_list.containsKey("US_chsWord") ? US_UK_list.get("US_chsWord") : "";
         } else { US_chs = ""; UK_chs = ""; }
        } catch (Exception ex) { US_chs = ""; }
       } else { US_chs = ""; UK_chs = ""; }
       SR = new SearchResultList(found_id, ws_original, DB_CUR.getString(1), US_chs, UK_chs, 0);
       DB_CUR.close();
       break find;
      }
      DB_CUR.close();
     }
     // 5. index word in lower case, second form
     query = componentQuery("indexWordList.indexWord", "indexWordList.indexWord", engFrom, engTo, greFrom, greTo);
     DB_CUR = myDataBase.rawQuery(query, new String[]{comp, comp});
     if (DB_CUR != null)
     {
      if (DB_CUR.getCount() > 0)
      {
       DB_CUR.moveToFirst();
       int found_id = DB_CUR.getInt(0);
       String ws_original = spaced_str.trim();
       String US_chs, UK_chs;
       if (isEnglish(found_id))
       {
        UK_chs = "";
        try {
         ExtraDBHelper dbExtra = SharedClass.dbExtra;
         int id;
         if (dbExtra != null && dbExtra.isOpen() && (id = SharedClass.dbExtra.getIdByWord(DB_CUR.getString(1))) > -1) {
          HashMap<String, String> US_UK_list = SharedClass.dbExtra.getPhonetic(id);
          UK_chs = US_UK_list.containsKey("UK_pinyin") ? US_UK_list.get("UK_pinyin") : "";
          US_chs = US_UK_list.containsKey("US_chsWord") ? US_UK_list.get("US_chsWord") : "";
         } else { US_chs = ""; UK_chs = ""; }
        } catch (Exception ex) { US_chs = ""; }
       } else { US_chs = ""; UK_chs = ""; }
       SR = new SearchResultList(found_id, ws_original, DB_CUR.getString(1), US_chs, UK_chs, 0);
       DB_CUR.close();
      }
      else
      {
       DB_CUR.close();
       SR = null;
      }
     }
     else SR = null;
    }
    if (SR != null || wd_size == 1)
    {
     float float_per = (float) Math.floor((word_id + wd_end) * 1.0f / (actual_id_len * 1.0f) * 100.0f);
     synchronized (EngGreDBHelper.class) {
      if (analyze_percentage == -1) break;
      analyze_percentage = float_per;
     }
     if (SR == null)
     {
      last_unfound = last_unfound + ws;
      if (wd_end == wd.size()) {
       rs.add(new SearchResultList(last_unfound.trim()));
       break; }
     }
     else
     {
      if (last_unfound.length() > 0) {
       rs.add(new SearchResultList(last_unfound.trim())); last_unfound = ""; }
      rs.add(SR);
     }
     if (wd_end == wd.size()) break;
     int next_end = wd.size() + 1;
     wd_i = wd_end;
     wd_end = next_end;
    }
   }
   es.add(rs);
  }
  for (ArrayList<String> wl : line_ids)
   wl.clear();
  line_ids.clear();
  return es;
 }
}
