/*
 * Holds the app's static configuration as parallel arrays indexed by a dictionary's position in
 * DICT_LIST, with lookups that map a dictionary id to those facts, plus helpers for preferences,
 * themes, animations and network calls. Most per-dictionary getters go through indexOf and return
 * "", 0 or a fallback entry when the id is unknown. current_dict is shared mutable state read by
 * createDB, setDatabaseParameters, getDictColor, getPosType and others, so it has to be set before
 * they run. The network helpers block: the config readers and translate start their own threads,
 * while speakText does its download on the caller's thread.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's configuration: the dictionary in use, the per-dictionary database facts (file names,
 * sizes, the first English id), download links, language names and codes, theme colours, and the
 * column formats of the dictionary databases (decrypt / decryptEncryptedCode).
 */
public final class LangConfig {

    /** Id of the dictionary in use ("eng-chi-dict", ...), "" when none is chosen yet. */
    public static String current_dict = "";

    /** All dictionary ids the app knows (HistoryDBHelper walks the first 23). */
    public static final String[] DICT_LIST = {
            "eng-chi-dict", "eng-dict", "eng-jap-dict", "eng-kor-dict", "eng-hin-dict", "eng-spa-dict",
            "eng-fre-dict", "eng-vie-dict", "eng-ind-dict", "eng-ger-dict", "eng-tha-dict", "eng-por-dict",
            "eng-dut-dict", "eng-tur-dict", "eng-swe-dict", "eng-srp-dict", "eng-rus-dict", "eng-ita-dict",
            "eng-hrv-dict", "eng-gre-dict", "eng-fin-dict", "eng-cze-dict", "eng-ara-dict"};

    /** Dictionaries this build can open (LangConfig.createDB has a helper for them). */
    static final String[] BUILT_DICT_LIST = {"eng-chi-dict", "eng-dict", "eng-jap-dict", "eng-kor-dict", "eng-hin-dict", "eng-spa-dict",
            "eng-fre-dict", "eng-vie-dict", "eng-ind-dict", "eng-ger-dict", "eng-por-dict", "eng-dut-dict", "eng-tur-dict",
            "eng-swe-dict", "eng-rus-dict", "eng-ita-dict", "eng-hrv-dict", "eng-gre-dict", "eng-fin-dict", "eng-cze-dict",
            "eng-ara-dict"};

    // Per dictionary, in DICT_LIST order.
    private static final String[] LANG_NAMES = {
            "Chinese", "English", "Japanese", "Korean", "Hindi", "Spanish",
            "French", "Vietnamese", "Indonesian", "German", "Thai", "Portuguese",
            "Dutch", "Turkish", "Swedish", "Serbian", "Russian", "Italian",
            "Croatian", "Greek", "Finnish", "Czech", "Arabic"};
    /**
     * Short labels in DICT_LIST order; like every per-dictionary array here it has 23 entries, and
     * it is read by the index from indexOf, so the order must match DICT_LIST.
     */
    private static final String[] LANG_SYMBOLS = {
            "中", "EN", "日", "한", "हि", "ES", "FR", "VI", "ID", "DE", "ไท", "PT",
            "NL", "TR", "SV", "SR", "RU", "IT", "HR", "EL", "FI", "CS", "ع"};
    /**
     * Language codes used for caching, translation and speech; getCacheLang2 replaces entry 0 with
     * zh-CN or zh-TW depending on SharedClass.chi_details.
     */
    private static final String[] LANG_CODES = {
            "zh-TW", "en", "ja", "ko", "hi", "es", "fr", "vi", "id", "de", "th", "pt",
            "nl", "tr", "sv", "sr-Latn", "ru", "it", "hr", "el", "fi", "cs", "ar"};
    /**
     * Database file names that getDBSizeInPath appends directly to a folder path, and that
     * setDatabaseParameters copies into MyDBHelper.DB_NAME.
     */
    private static final String[] DB_NAMES = {
            "dictPic.jpg", "english_DB.jpg", "eng_jap_DB.jpg", "eng_kor_DB.jpg", "eng_hin_DB.jpg", "eng_spa_DB.jpg",
            "eng_fre_DB.jpg", "eng_vie_DB.jpg", "eng_ind_DB.jpg", "eng_ger_DB.jpg", "eng_tha_DB.jpg", "eng_por_DB.jpg",
            "eng_dut_DB.jpg", "eng_tur_DB.jpg", "eng_swe_DB.jpg", "eng_srp_DB.jpg", "eng_rus_DB.jpg", "eng_ita_DB.jpg",
            "eng_hrv_DB.jpg", "eng_gre_DB.jpg", "eng_fin_DB.jpg", "eng_cze_DB.jpg", "eng_ara_DB.jpg"};
    /**
     * Zip file names appended both to the download link base in getDownloadLinks and to a folder
     * path in getZipSizeInPath.
     */
    private static final String[] ZIP_NAMES = {
            "eng_chi.jpg", "english.jpg", "eng_jap.jpg", "eng_kor.jpg", "eng_hin.jpg", "eng_spa.jpg",
            "eng_fre.jpg", "eng_vie.jpg", "eng_ind.jpg", "eng_ger.jpg", "eng_tha.jpg", "eng_por.jpg",
            "eng_dut.jpg", "eng_tur.jpg", "eng_swe.jpg", "eng_srp.jpg", "eng_rus.jpg", "eng_ita.jpg",
            "eng_hrv.jpg", "eng_gre.jpg", "eng_fin.jpg", "eng_cze.jpg", "eng_ara.jpg"};
    // Exact database file sizes each helper's checkDataBase accepts (0 = no helper in the repo).
    private static final long[] DB_SIZES = {
            79611904L, 58911744L, 133607424L, 123656192L, 110513152L, 61655040L,
            68937728L, 87018496L, 109413376L, 88057856L, 0L, 53775360L,
            124403712L, 57475072L, 83775488L, 0L, 57975808L, 57450496L,
            63893504L, 25872384L, 71965696L, 68274176L, 76684288L};
    // First English id of each database (ids below it are the other language's words).
    private static final int[] ENGLISH_STARTS = {
            103446, 1, 211325, 92751, 86369, 74636,
            81699, 87260, 83794, 160730, 1, 53921,
            63094, 93908, 81667, 1, 73969, 70829,
            72581, 52048, 76829, 67807, 63184};
    /**
     * Accent colour per dictionary as a hex string; getDictColor uses entry 0 when current_dict is
     * unknown or empty.
     */
    private static final String[] DICT_COLORS = {
            "#E53935", "#1E88E5", "#D81B60", "#3949AB", "#FB8C00", "#F4511E",
            "#1565C0", "#C62828", "#AD1457", "#424242", "#283593", "#2E7D32",
            "#EF6C00", "#C62828", "#1976D2", "#5E35B1", "#0277BD", "#388E3C",
            "#D32F2F", "#0288D1", "#1A237E", "#6D4C41", "#00897B"};

    /** Size in bytes of the served zip of each dictionary (the sample eng_chi.jpg is padded to it). */
    public static final long ENG_CHI_ZIP_SIZE = 1048576L;

    /** Default base of the download links; a preference of the same name overrides it. */
    static final String DOWNLOAD_LINK_PREF = "DICT_DOWNLOAD_LINK";

    /** Theme names (Settings theme picker, SELECT_THEME). */
    public static final String[] THEME_LIST = {"DEFAULT", "AZURE_BLUE", "CRIMSON_RED", "EMERALD_GREEN", "DEEP_PURPLE", "DESERT_GOLD"};
    /** Launcher icon names (each one an activity-alias). */
    public static final String[] THEME_LIST2 = {"AZURE_BLUE", "CRIMSON_RED", "EMERALD_GREEN", "DEEP_PURPLE", "DESERT_GOLD"};
    /**
     * The five theme arrays below share THEME_LIST's index, as chosen by themeIndex, so each must
     * keep six entries in THEME_LIST order.
     */
    private static final String[] THEME_NAMES = {"Standard", "Azure blue", "Crimson red", "Emerald green", "Deep purple", "Desert gold"};
    private static final String[] THEME_COLORS = {"#1976D2", "#0078D4", "#C62828", "#2E7D32", "#5E35B1", "#B8860B"};
    private static final String[] LIGHT_THEME_COLORS = {"#BBDEFB", "#B3D7F2", "#FFCDD2", "#C8E6C9", "#D1C4E9", "#F5E6B8"};
    private static final String[] TAPPING_COLORS = {"#1565C0", "#005A9E", "#B71C1C", "#1B5E20", "#4527A0", "#8B6508"};
    private static final String[] SELECTION_COLORS = {"#2196F3", "#2B88D8", "#E53935", "#43A047", "#7E57C2", "#DAA520"};

    /** Preference keys of the subscription expiry, one per store. */
    public static final String[] STORE_LIST = {"GMS_PREMIUM_EXPIRY", "HMS_PREMIUM_EXPIRY"};

    /**
     * Application context stored by init, so the static field does not hold on to an Activity.
     */
    private static Context appContext;

    /**
     * Only static members are used; the private constructor stops instances from being created.
     */
    private LangConfig() {
    }

    /**
     * Position of an id in DICT_LIST, or -1 for null or an unknown id; the match is exact and
     * case-sensitive, e.g. "eng-chi-dict" gives 0 and "eng-dict" gives 1.
     */
    private static int indexOf(String dict) {
        if (dict == null) return -1;
        return Arrays.asList(DICT_LIST).indexOf(dict);
    }

    public static void init(Context context) {
        // getApplicationContext gives a context that lives as long as the process, so a static
        // reference to it outlives any Activity passed in.
        appContext = context.getApplicationContext();
    }

    // ---------------------------------------------------------------- databases

    /** Creates the helper of the dictionary in use as SharedClass.dbConnect. */
    public static void createDB(Context context) {
        // Picks the helper by exact id; an id with no branch here, such as "eng-tha-dict",
        // "eng-srp-dict" or "", leaves SharedClass.dbConnect as it was. current_dict must not be
        // null, since equals is called on it.
        if (current_dict.equals("eng-chi-dict")) {
            SharedClass.dbConnect = new EngChiDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-dict")) {
            SharedClass.dbConnect = new EnglishDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-jap-dict")) {
            SharedClass.dbConnect = new EngJapDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-kor-dict")) {
            SharedClass.dbConnect = new EngKorDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-hin-dict")) {
            SharedClass.dbConnect = new EngHinDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-spa-dict")) {
            SharedClass.dbConnect = new EngSpaDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-fre-dict")) {
            SharedClass.dbConnect = new EngFreDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-vie-dict")) {
            SharedClass.dbConnect = new EngVieDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-ind-dict")) {
            SharedClass.dbConnect = new EngIndDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-por-dict")) {
            SharedClass.dbConnect = new EngPorDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-dut-dict")) {
            SharedClass.dbConnect = new EngDutDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-swe-dict")) {
            SharedClass.dbConnect = new EngSweDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-ita-dict")) {
            SharedClass.dbConnect = new EngItaDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-ara-dict")) {
            SharedClass.dbConnect = new EngAraDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-ger-dict")) {
            SharedClass.dbConnect = new EngGerDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-tur-dict")) {
            SharedClass.dbConnect = new EngTurDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-rus-dict")) {
            SharedClass.dbConnect = new EngRusDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-hrv-dict")) {
            SharedClass.dbConnect = new EngHrvDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-gre-dict")) {
            SharedClass.dbConnect = new EngGreDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-fin-dict")) {
            SharedClass.dbConnect = new EngFinDBHelper(context, SharedClass.DB_PATH);
        } else if (current_dict.equals("eng-cze-dict")) {
            SharedClass.dbConnect = new EngCzeDBHelper(context, SharedClass.DB_PATH);
        }
    }

    /** Sets the MyDBHelper statics for the dictionary in use. */
    public static void setDatabaseParameters() {
        // Call after current_dict is set. For "eng-jap-dict" (index 2) this gives DB_NAME
        // "eng_jap_DB.jpg", DATABASE_SIZE and DATABASE_SIZE2 133607424, and ENGLISH_START 211325.
        MyDBHelper.DB_NAME = getDBName(current_dict);
        MyDBHelper.DATABASE_SIZE = getDBSize(current_dict);
        MyDBHelper.DATABASE_SIZE2 = getDBSize2(current_dict);
        int i = indexOf(current_dict);
        // An unknown id falls back to 1, the same value the tables hold for databases whose ids
        // all start at English.
        MyDBHelper.ENGLISH_START = i >= 0 ? ENGLISH_STARTS[i] : 1;
    }

    public static String getDBName(String dict) {
        int i = indexOf(dict);
        return i >= 0 ? DB_NAMES[i] : "";
    }

    public static String getZipName(String dict) {
        int i = indexOf(dict);
        return i >= 0 ? ZIP_NAMES[i] : "";
    }

    public static long getDBSize(String dict) {
        int i = indexOf(dict);
        return i >= 0 ? DB_SIZES[i] : 0L;
    }

    /** The second (older) size a database may have; the English-Chinese one has two. */
    public static long getDBSize2(String dict) {
        // Only eng-chi-dict has a second accepted size (91172864 besides 79611904); for every
        // other id both sizes are equal, so a check against either one accepts a single size.
        if ("eng-chi-dict".equals(dict)) return 91172864L;
        return getDBSize(dict);
    }

    public static long getZipSize(String dict) {
        // Every dictionary in BUILT_DICT_LIST reports the same ENG_CHI_ZIP_SIZE (1048576); an id
        // outside it, such as "eng-tha-dict" or null, gives 0.
        if (Arrays.asList(BUILT_DICT_LIST).contains(dict)) return ENG_CHI_ZIP_SIZE;
        return 0L;
    }

    /** Size of the dictionary database in the folder, 0 when it is missing or does not open. */
    public static long getDBSizeInPath(String path, String dict) {
        String name = getDBName(dict);
        // An unknown id has an empty name and returns 0 before the file system is touched.
        if (name.length() == 0) return 0L;
        // The name is appended as is, so path must already end with a separator.
        File file = new File(path + name);
        if (!file.exists()) return 0L;
        try {
            // Opening read-only tests that the file is a readable SQLite database; a file that
            // exists but does not open reports 0, the same as a missing one.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            db.close();
        } catch (Exception e) {
            return 0L;
        }
        // The length is read only after the open and close both succeeded.
        return file.length();
    }

    /** Size of the dictionary zip in the folder, 0 when it is missing. */
    public static long getZipSizeInPath(String path, String dict) {
        String name = getZipName(dict);
        if (name.length() == 0) return 0L;
        File file = new File(path + name);
        return file.exists() ? file.length() : 0L;
    }

    /** Download links of a dictionary zip (or of the extra database for "eng-extra-dict"). */
    public static String[] getDownloadLinks(Context context, String dict) {
        // The SharedPreferences value under DOWNLOAD_LINK_PREF wins; without it, the
        // dict_download_link resource string is the base.
        String base = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(DOWNLOAD_LINK_PREF, context.getString(R.string.dict_download_link));
        // dict must not be null; an unknown id gives an empty name, so the link is just the base.
        // For "eng-kor-dict" the link is the base followed by "eng_kor.jpg".
        String name = dict.equals("eng-extra-dict") ? "eng_extra.jpg" : getZipName(dict);
        return new String[]{base + name};
    }

    public static long getInternalAvailableSpaceInBytes() {
        File dir = Environment.getDataDirectory();
        while (dir != null && !dir.exists()) dir = dir.getParentFile();
        return dir != null ? dir.getUsableSpace() : 0L;
    }

    public static long getExternalAvailableSpaceInBytes(Context context) {
        try {
            // getExternalFilesDir returns null when shared storage is not available, and any
            // exception is also mapped to 0 bytes.
            File dir = context.getExternalFilesDir(null);
            return dir != null ? dir.getUsableSpace() : 0L;
        } catch (Exception e) {
            return 0L;
        }
    }

    // ---------------------------------------------------------------- dictionary list

    /** The dictionaries in the order the user sees them (pref DICT_ORDER). */
    public static ArrayList<String> getDictList(Context context) {
        // DICT_ORDER holds comma-separated ids; the empty default splits into [""], which the
        // filter below drops because "" is not a built id.
        String stored = PreferenceManager.getDefaultSharedPreferences(context).getString("DICT_ORDER", "");
        ArrayList<String> list = new ArrayList<String>();
        for (String dict : stored.split(",")) {
            // Keeps the stored order but drops ids this build cannot open and repeats of an id
            // already added.
            if (Arrays.asList(BUILT_DICT_LIST).contains(dict) && !list.contains(dict)) list.add(dict);
        }
        // Appends every built id the stored order lacked, so the result holds each of the 21 built
        // ids exactly once. Example: stored "eng-fre-dict,foo,eng-fre-dict" gives [eng-fre-dict,
        // eng-chi-dict, eng-dict, eng-jap-dict, ...].
        for (String dict : BUILT_DICT_LIST) {
            if (!list.contains(dict)) list.add(dict);
        }
        return list;
    }

    public static void updateDictList(Context context, ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String dict : list) {
            // Empty entries are skipped so no doubled or leading comma is written; getDictList
            // filters the stored ids again on reading.
            if (dict.length() == 0) continue;
            if (sb.length() > 0) sb.append(",");
            sb.append(dict);
        }
        // commit writes synchronously, so the new order is stored before this method returns.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("DICT_ORDER", sb.toString()).commit();
    }

    /** Records that a dictionary has been installed once (pref INSTALL_DICT_LIST). */
    public static void addInstallDict(Context context, String dict) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String list = prefs.getString("INSTALL_DICT_LIST", "");
        // Repeats are skipped by a substring test on the whole comma-joined string; the id is
        // appended after a comma, or stored alone when the list is still empty.
        if (!list.contains(dict)) {
            prefs.edit().putString("INSTALL_DICT_LIST", list.length() > 0 ? list + "," + dict : dict).commit();
        }
    }

    // ---------------------------------------------------------------- names

    public static String getLangName1(Context context, String dict) {
        int i = indexOf(dict);
        // Display name of the dictionary's other language in DICT_LIST order, e.g. "Korean" for
        // "eng-kor-dict"; the context is not consulted.
        return i >= 0 ? LANG_NAMES[i] : "";
    }

    public static String getLangName2(Context context, String dict) {
        return getLangName1(context, dict);
    }

    public static String getDictName(Context context, String dict) {
        return getStaticName(dict);
    }

    /** Maps the "dict" launch extra (a dictionary id or its name) to a dictionary id, "" if unknown. */
    public static String getDictName(String extra) {
        if (extra == null) return "";
        // Walks all 23 ids of DICT_LIST, including those outside BUILT_DICT_LIST, and matches
        // either the id or its full name without regard to case, so "english-french dictionary"
        // maps to "eng-fre-dict".
        for (String dict : DICT_LIST) {
            if (dict.equalsIgnoreCase(extra) || getStaticName(dict).equalsIgnoreCase(extra)) return dict;
        }
        return "";
    }

    public static String getStaticName(String dict) {
        int i = indexOf(dict);
        if (i < 0) return "";
        // Index 1 is the English-only dictionary, named plainly; the rest follow
        // "English-<language> Dictionary", e.g. "English-Japanese Dictionary".
        if (i == 1) return "English Dictionary";
        return "English-" + LANG_NAMES[i] + " Dictionary";
    }

    public static String getDictNameShort(Context context, String dict) {
        int i = indexOf(dict);
        if (i < 0) return "";
        // Same rule as getStaticName without the trailing " Dictionary", e.g. "English-Greek".
        if (i == 1) return "English";
        return "English-" + LANG_NAMES[i];
    }

    public static String getLangSymbol(Context context, String dict) {
        int i = indexOf(dict);
        return i >= 0 ? LANG_SYMBOLS[i] : "";
    }

    public static String getDictColor() {
        int i = indexOf(current_dict);
        // Reads the shared current_dict rather than taking an id parameter.
        return i >= 0 ? DICT_COLORS[i] : DICT_COLORS[0];
    }

    /** 1 = CJK with romanization, 3 = "n|text" definitions (Hindi, Thai, Vietnamese, Indonesian), 2 = other languages. */
    public static int getLangType(String dict) {
        // dict must not be null. Chinese, Japanese and Korean give 1; for instance "eng-spa-dict"
        // falls through both tests to 2.
        if (dict.equals("eng-chi-dict") || dict.equals("eng-jap-dict") || dict.equals("eng-kor-dict")) return 1;
        if (dict.equals("eng-hin-dict") || dict.equals("eng-tha-dict") || dict.equals("eng-vie-dict")
                || dict.equals("eng-ind-dict")) return 3;
        return 2;
    }

    /** 1 when the part-of-speech labels come from the extra database. */
    public static int getPosType() {
        // Only the English-Chinese and English-Japanese dictionaries give 0; every other value of
        // current_dict, including "", gives 1.
        if (current_dict.equals("eng-chi-dict") || current_dict.equals("eng-jap-dict")) return 0;
        return 1;
    }

    /** Language code of the dictionary's own language (translation cache and target). */
    public static String getCacheLang2(String dict) {
        int i = indexOf(dict);
        // For the Chinese dictionary, a chi_details value starting with "s" selects "zh-CN"; null
        // or any other value selects "zh-TW".
        if (i == 0) return SharedClass.chi_details != null && SharedClass.chi_details.startsWith("s") ? "zh-CN" : "zh-TW";
        return i >= 0 ? LANG_CODES[i] : "";
    }

    public static String getSoundLang2(Context context, String dict) {
        // The English-Chinese dictionary takes its voice from the default_voice2_engchi resource;
        // every other id uses its language code, e.g. "ko" for "eng-kor-dict".
        if ("eng-chi-dict".equals(dict)) return context.getString(R.string.default_voice2_engchi);
        return getCacheLang2(dict);
    }

    public static boolean isMultipleSound(String dict) {
        // dict must not be null; exactly five dictionaries report more than one voice.
        return dict.equals("eng-chi-dict") || dict.equals("eng-dict") || dict.equals("eng-por-dict")
                || dict.equals("eng-spa-dict") || dict.equals("eng-fre-dict");
    }

    public static String getVoiceTitle(Context context, String dict) {
        // For example "Korean voice"; an unknown id gives " voice".
        return getLangName1(context, dict) + " voice";
    }

    public static String getSuggestLang(Context context) {
        // The key carries the current dictionary id, so each dictionary keeps its own choice;
        // "source" is the default.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("SUGGEST_LANG_" + current_dict, "source");
    }

    public static String getPopularLang(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("POPULAR_LANG_" + current_dict, "source");
    }

    public static boolean hasSpelling() {
        // Only the Serbian dictionary reports true.
        return current_dict.equals("eng-srp-dict");
    }

    /** True for languages that separate words with spaces. */
    public static boolean isSpacingCharLanguage(String lang) {
        // Tests code prefixes, so "zh-TW", "ja" and "th" give false while "en" and "sr-Latn" give
        // true; lang must not be null.
        return !(lang.startsWith("zh") || lang.startsWith("ja") || lang.startsWith("th") || lang.startsWith("yue")
                || lang.startsWith("lo") || lang.startsWith("km") || lang.startsWith("my"));
    }

    // ---------------------------------------------------------------- column formats

    /**
     * Text columns of the dictionary databases (chsWord, pinyin, phonetics, grammars, sentence
     * translations) are stored as plain UTF-8 text; null reads as "".
     */
    public static String decrypt(String s) {
        // Returns the column value unchanged, mapping null to "" so callers can treat the result
        // as text without a null check.
        return s == null ? "" : s;
    }

    public static String decryptSentence(String s) {
        // Sentence columns follow the same rule as decrypt.
        return decrypt(s);
    }

    public static String decryptTranslation(String s) {
        // Translation columns follow the same rule as decrypt.
        return decrypt(s);
    }

    /** Type codes (part of speech, definition and grammar types) are stored id-dependent. */
    public static String decryptEncryptedCode(int id, String code) {
        // The row id and stored code go to SharedClass.decryptEncryptedCode, and String.valueOf
        // turns its result into text.
        return String.valueOf(SharedClass.decryptEncryptedCode(id, code));
    }

    /** Keys are kept as they are stored; no decoding happens here. */
    public static String decryptGeneralKey(String key) {
        // Same rule as decrypt: the key unchanged, or "" for null.
        return key == null ? "" : key;
    }

    // ---------------------------------------------------------------- themes

    private static int themeIndex(String theme) {
        // A null theme maps to index 0, the DEFAULT theme.
        if (theme == null) return 0;
        // Matches by prefix from the end of THEME_LIST, so a stored value that begins with a theme
        // name still finds it, e.g. "CRIMSON_RED..." gives 2; anything else gives 0.
        for (int i = THEME_LIST.length - 1; i >= 0; i--) {
            if (theme.startsWith(THEME_LIST[i])) return i;
        }
        return 0;
    }

    public static String getName(Context context, String theme) {
        // Display name of the theme, e.g. "Emerald green" for "EMERALD_GREEN".
        return THEME_NAMES[themeIndex(theme)];
    }

    /** Class name of the launcher activity-alias of an icon theme. */
    public static String getIconAlias(Context context, String theme) {
        // Builds the package name plus ".BravoDict_" and the theme name, e.g.
        // ".BravoDict_AZURE_BLUE"; an unknown theme gives ".BravoDict_DEFAULT".
        return context.getPackageName() + ".BravoDict_" + THEME_LIST[themeIndex(theme)];
    }

    public static String getThemeColor(String theme) {
        return THEME_COLORS[themeIndex(theme)];
    }

    public static String getLightThemeColor(String theme) {
        return LIGHT_THEME_COLORS[themeIndex(theme)];
    }

    public static String getTappingColor(String theme) {
        return TAPPING_COLORS[themeIndex(theme)];
    }

    public static String getSelectionColor(String theme) {
        return SELECTION_COLORS[themeIndex(theme)];
    }

    public static Typeface getCurrentFontType(boolean bold) {
        // Uses the platform default typeface in bold or normal style.
        return Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public static boolean getDev() {
        return false;
    }

    public static Animation rotate() {
        // Turns the view from 0 to 180 degrees around its centre in 300 ms; fill-after is not set,
        // so the view is drawn back at 0 degrees once the animation ends.
        RotateAnimation anim = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);
        return anim;
    }

    /** Slides a view half its width right (true) or left (false) and back. */
    public static Animation move(boolean right) {
        // The X end is half the view's own width, to the right for true and to the left for false.
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, right ? 0.5f : -0.5f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        anim.setDuration(150);
        // One repeat in REVERSE mode plays the slide and then its mirror, so the view returns to
        // its place after 300 ms in all.
        anim.setRepeatCount(1);
        anim.setRepeatMode(Animation.REVERSE);
        return anim;
    }

    /** Slides a view in from below (true) or out downwards (false). */
    public static Animation move2(boolean in) {
        // Slides by the view's own height: from 1 to 0 to come in, or from 0 to 1 to go out.
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, in ? 1f : 0f, Animation.RELATIVE_TO_SELF, in ? 0f : 1f);
        anim.setDuration(250);
        // fillAfter keeps the end position after the 250 ms run; without it a slid-out view would
        // jump back into place.
        anim.setFillAfter(true);
        return anim;
    }

    // ---------------------------------------------------------------- purchases

    /** Stores the purchase expiry of the current store (ms; -1 = no end, 0 = none). */
    public static void updateExpiry(Context context, long expiry) {
        // Always writes under STORE_LIST[0] (GMS_PREMIUM_EXPIRY), using commit so the value is
        // stored before returning.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(STORE_LIST[0], expiry).commit();
    }

    // ---------------------------------------------------------------- online services

    private static String serviceLink(Context context) {
        // The SERVICE_LINK preference overrides the service_link resource; callers append a
        // relative path such as "translate?..." to it.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("SERVICE_LINK", context.getString(R.string.service_link));
    }

    private static String fetch(String link) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(link).openConnection();
        // Both timeouts come from SharedClass, so a stalled connect or read ends in an exception
        // instead of hanging the thread.
        conn.setConnectTimeout(SharedClass.socket_timeout);
        conn.setReadTimeout(SharedClass.session_timeout);
        try {
            // Any status other than 200 gives null, which every caller here reads as no result.
            if (conn.getResponseCode() != 200) return null;
            // The body is read as UTF-8 lines joined with "\n", so a trailing newline is dropped
            // and CRLF line endings become "\n".
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                if (sb.length() > 0) sb.append('\n');
                sb.append(line);
            }
            in.close();
            return sb.toString();
        } finally {
            // disconnect in finally runs on the null return, the normal return and on an exception
            // alike.
            conn.disconnect();
        }
    }

    /** Reads the cookie settings (lines key=value) of the translation service into the preferences. */
    public static void getCookieConfiguration(final Activity activity, boolean force) {
        final Context context = activity.getApplicationContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns without fetching when a cookie key is already stored, unless force is true.
        if (!force && prefs.getString("BING_COOKIE_KEY", "").length() > 0) return;
        // Network calls are not allowed on the Android main thread, so the fetch runs on a new
        // thread and the caller is not told when it ends.
        new Thread(new Runnable() {
            public void run() {
                try {
                    String body = fetch(serviceLink(context) + "config/cookie");
                    if (body == null) return;
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    for (String line : body.split("\n")) {
                        // eq > 0 skips lines with no '=' or with an empty key; the value keeps any
                        // further '=' signs, so "A = b=c" stores key "A" with value "b=c".
                        int eq = line.indexOf('=');
                        if (eq > 0) editor.putString(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                    }
                    // All pairs go into one editor and are stored in one commit after the loop.
                    editor.commit();
                } catch (Exception e) {
                    // Any failure is logged and nothing is committed, so earlier stored values
                    // stay as they were.
                    SharedClass.appendLog(e);
                }
            }
        }).start();
    }

    public static String getCookie(Context context) {
        // Each of these cookie getters returns "" until getCookieConfiguration has stored the
        // value.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("BING_COOKIE", "");
    }

    public static String getBingCookieKey(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("BING_COOKIE_KEY", "");
    }

    public static String getBingCookieToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("BING_COOKIE_TOKEN", "");
    }

    public static String getBingCookieIG(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("BING_COOKIE_IG", "");
    }

    /** Reads the service keys (lines key=value) into the preferences. */
    public static void getKeyConfiguration(final Activity activity, boolean force) {
        // Unlike getCookieConfiguration, this reads no preference first and fetches on every call;
        // force is not consulted.
        final Context context = activity.getApplicationContext();
        new Thread(new Runnable() {
            public void run() {
                try {
                    String body = fetch(serviceLink(context) + "config/keys");
                    if (body == null) return;
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    for (String line : body.split("\n")) {
                        int eq = line.indexOf('=');
                        if (eq > 0) editor.putString(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                    }
                    editor.commit();
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }
            }
        }).start();
    }

    /** The AI compare prompt asking for an answer in the dictionary's language. */
    public static String getCompareCommand() {
        // With no dictionary chosen the answer language falls back to that of eng-chi-dict,
        // "Chinese"; getLangName1 does not use its context, so null is passed.
        return "Compare and contrast the usage of the words below. Answer in "
                + getLangName1(null, current_dict.length() > 0 ? current_dict : "eng-chi-dict")
                + ", in a short, neutral, practical plain-text paragraph, without tables or follow-up questions.";
    }

    /**
     * Translates text from one language to another on a worker thread. The handler gets what 0 with
     * the translation in obj, or what -1; the data carry current_word, source_lang and target_lang.
     */
    public static void translate(final String text, final String source_lang, final String target_lang,
                                 final Context context, final Handler handler) {
        new Thread(new Runnable() {
            public void run() {
                // A new Message is built here and sent from the worker thread; the handler's own
                // thread then processes it.
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putString("current_word", text);
                data.putString("source_lang", source_lang);
                data.putString("target_lang", target_lang);
                // The request's text and languages travel in the message data, so the handler can
                // tell which request a result belongs to.
                msg.setData(data);
                // what starts at -1, so a non-200 status and an exception both reach the handler
                // as a failure.
                msg.what = -1;
                try {
                    // Each query value is URL-encoded as UTF-8, so spaces and non-ASCII text are
                    // sent safely in the link.
                    String body = fetch(serviceLink(context) + "translate?from=" + URLEncoder.encode(source_lang, "UTF-8")
                            + "&to=" + URLEncoder.encode(target_lang, "UTF-8") + "&text=" + URLEncoder.encode(text, "UTF-8"));
                    if (body != null) {
                        msg.obj = body;
                        msg.what = 0;
                    }
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }
                // With a null handler the result is dropped; the thread still performs the
                // request.
                if (handler != null) handler.sendMessage(msg);
            }
        }).start();
    }

    /** Cached translations, one preference per language pair and text. */
    public static String getTranslateCache(Context context, String source_lang, String target_lang, String text) {
        // The key joins both language codes and the text, so the same text cached for two language
        // pairs is stored twice; a miss gives "".
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("TRANSLATE_CACHE_" + source_lang + "_" + target_lang + "_" + text, "");
    }

    public static void updateTranslateCache(String text, String source_lang, String target_lang, String translation,
                                            Context context, String provider) {
        // Null or blank translations are not cached; provider is not part of the key, so a later
        // store for the same pair and text replaces the earlier one.
        if (translation == null || translation.trim().length() == 0) return;
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("TRANSLATE_CACHE_" + source_lang + "_" + target_lang + "_" + text, translation).commit();
    }

    /** Turns a sound cache entry (text, language, voice) into its 4-field form naming the cache file. */
    public static String getSoundCacheName(String text, String lang, String voice, String oldEntry) {
        // The entry joins text, language, voice and the file name from soundFileName with "|",
        // then is Base64-encoded without line breaks.
        String entry = text + "|" + lang + "|" + voice + "|" + soundFileName(text, voice);
        try {
            return Base64.encodeToString(entry.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (Exception e) {
            // If encoding fails, the caller's old entry is returned unchanged.
            return oldEntry;
        }
    }

    private static String soundFileName(String text, String voice) {
        // The name is the hex hashCode of voice + "|" + text; toHexString treats the int as
        // unsigned, so a negative hash still gives plain hex digits. Two texts with the same hash
        // share one file.
        return Integer.toHexString((voice + "|" + text).hashCode()) + ".mp3";
    }

    /** Fetches the spoken text from the speech service into the cache; returns the file path or "". */
    public static String speakText(Activity activity, String text, String voice) {
        File file = new File(activity.getCacheDir(), "sound/" + soundFileName(text, voice));
        // A non-empty cached file is reused without a network call; an empty one is fetched again.
        if (file.exists() && file.length() > 0) return file.getPath();
        try {
            // Creates the "sound" folder under the cache directory on first use.
            file.getParentFile().mkdirs();
            HttpURLConnection conn = (HttpURLConnection) new URL(serviceLink(activity) + "tts?lang="
                    + URLEncoder.encode(voice, "UTF-8") + "&text=" + URLEncoder.encode(text, "UTF-8")).openConnection();
            conn.setConnectTimeout(SharedClass.socket_timeout);
            conn.setReadTimeout(SharedClass.session_timeout);
            // On a non-200 status the method returns "" before any file is created.
            if (conn.getResponseCode() != 200) return "";
            InputStream in = conn.getInputStream();
            FileOutputStream out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            out.close();
            in.close();
            conn.disconnect();
            return file.getPath();
        } catch (Exception e) {
            SharedClass.appendLog(e);
            // A partly written file is deleted, so the cache check above cannot return it on a
            // later call; the result is "".
            file.delete();
            return "";
        }
    }
}
