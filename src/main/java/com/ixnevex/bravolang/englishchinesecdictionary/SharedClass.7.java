package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.Base64;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Static helpers shared across screens. Results from getOnlineCacheList depend on the static
 * historyDB being set and open.
 */
public abstract class SharedClass {

    public static HistoryDBHelper historyDB;

    /**
     * On API 26 (O) and above this returns "unknown" without reading any identifier. Below that it
     * uses Build.SERIAL, or ANDROID_ID when the serial equals Build.UNKNOWN. Any exception also
     * yields "unknown".
     */
    public static String getSerialNumber(Context context) {
        String serialNumber;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return "unknown";
            }
            serialNumber = Build.SERIAL;

            if (Build.UNKNOWN.equals(serialNumber))
                serialNumber = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "unknown";
        }

        return serialNumber;
    }

    public static void getOnlineTranslation(final Handler handler, boolean is_reverse, String searchWord, int currentPosition, FragmentActivity mainActivity) {
        String from_lang, to_lang;
        if (!is_reverse) {
            from_lang = LangConfig.getCacheLang2(LangConfig.current_dict);
            to_lang = "en-US";
        } else {
            from_lang = "en-US";
            to_lang = LangConfig.getCacheLang2(LangConfig.current_dict);
        }

        getOnlineTranslation(handler, from_lang, to_lang, searchWord, currentPosition, mainActivity);
    }

    public static ArrayList<SearchResultList> getOnlineCacheList(Context con, String queryText) {
        ArrayList<SearchResultList> searchArr = new ArrayList<>();
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(con);
        // Turns the query into a LIKE-style regex: "%" becomes ".*" and "_" becomes one character.
        // For example, "ab%c" gives "^ab.*c.*". Other regex metacharacters pass through unescaped,
        // so compiling can throw; regExp2 is the literal, quoted form used as the fallback.
        String regExp = ("^" + SearchResultList.removeAccents(queryText.toLowerCase()).replace("%", ".*").replace("_", ".{1}")) + ".*";
        String regExp2 = ("^" + Pattern.quote(SearchResultList.removeAccents(queryText.toLowerCase()))) + ".*";

        ArrayList<String> priorityWordArr = null;
        if (LangConfig.current_dict.equals("eng-jap-dict")) {
            int noWordId = EngJapDBHelper.NO_WORD_ID;
            priorityWordArr = new ArrayList<>();
            if (!priorityWordArr.contains("令和"))
                priorityWordArr.add("令和");
            if (!priorityWordArr.contains("令和時代"))
                priorityWordArr.add("令和時代");
        }

        String sb = preference.getString("online_cache_" + LangConfig.current_dict, "");
        if (sb.length() > 0) {
            // Cache entries are joined with "_" in the preference "online_cache_<dict>", so a
            // stored entry cannot itself contain "_". Empty pieces are skipped.
            String[] cacheRecentList = sb.split("_");

            // Walks entries from last to first, so later-stored entries appear earlier among the
            // appended matches.
            for (int i = cacheRecentList.length - 1; i >= 0; i--) {
                if (cacheRecentList[i].length() == 0)
                    continue;
                try {
                    // For language type 1 the entry is the plain word. Otherwise it is Base64 of
                    // UTF-8 "urlencodedWord|isPhrase".
                    if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                        boolean isPrioritize = false, isPriorityMatch = false;
                        // A case-sensitive exact match is inserted at index 0, while a
                        // case-insensitive match is appended. Only entries sharing the query's
                        // first character are tested against the pattern. An empty query or entry
                        // makes substring(0, 1) throw; the outer catch then skips that entry.
                        if (cacheRecentList[i].equals(queryText)) {
                            isPrioritize = true;
                            isPriorityMatch = true;
                        } else if (cacheRecentList[i].equalsIgnoreCase(queryText)) {
                            isPriorityMatch = true;
                        } else if (cacheRecentList[i].toLowerCase().substring(0, 1).equalsIgnoreCase(queryText.toLowerCase().substring(0, 1))) {
                            // fall back to the quoted pattern when the wildcard pattern is invalid
                            try {
                                isPriorityMatch = Pattern.compile(regExp).matcher(cacheRecentList[i].toLowerCase()).find();
                            } catch (Exception e) {
                                if (Pattern.compile(regExp2).matcher(cacheRecentList[i].toLowerCase()).find())
                                    isPriorityMatch = true;
                            }
                        }

                        // Matches are added only while historyDB is open. Otherwise the method
                        // returns an empty list even when entries match.
                        if (isPriorityMatch) {
                            if (historyDB != null && historyDB.isOpen()) {
                                SearchResultList item = new SearchResultList(cacheRecentList[i], 0, "", "");
                                if (isPrioritize)
                                    searchArr.add(0, item);
                                else
                                    searchArr.add(item);

                                // A priority word already found in the cache is dropped here, so
                                // the second loop does not add it twice.
                                if (priorityWordArr != null && priorityWordArr.contains(cacheRecentList[i])) {
                                    priorityWordArr.remove(cacheRecentList[i]);
                                }
                            }
                        }
                    } else {
                        // An entry without a "|" part makes items[1] throw, and the outer catch
                        // skips that entry.
                        String[] items = new String(Base64.decode(cacheRecentList[i].getBytes("UTF-8"), Base64.DEFAULT), "UTF8").split("\\|");
                        String word = URLDecoder.decode(items[0], "UTF-8");
                        String isPhrase = items[1];
                        boolean isPrioritizeMatch = false, isPriorityMatch = false;

                        // Here even a case-insensitive exact match goes to the front, unlike the
                        // type 1 branch above.
                        if (word.equalsIgnoreCase(queryText)) {
                            isPrioritizeMatch = true;
                            isPriorityMatch = true;
                        } else if (word.toLowerCase().substring(0, 1).equalsIgnoreCase(queryText.toLowerCase().substring(0, 1))) {
                            // fall back to the quoted pattern when the wildcard pattern is invalid
                            try {
                                isPriorityMatch = Pattern.compile(regExp).matcher(word.toLowerCase()).find();
                            } catch (Exception e) {
                                if (Pattern.compile(regExp2).matcher(word.toLowerCase()).find())
                                    isPriorityMatch = true;
                            }
                        }
                        if (isPriorityMatch) {
                            if (historyDB != null && historyDB.isOpen()) {
                                // isPhrase "-1" maps to category -1; any other value maps to -2.
                                int category = isPhrase.equals("-1") ? -1 : -2;
                                SearchResultList item = new SearchResultList(word, category, "", "");
                                if (isPrioritizeMatch)
                                    searchArr.add(0, item);
                                else
                                    searchArr.add(item);

                                if (priorityWordArr != null && priorityWordArr.contains(cacheRecentList[i])) {
                                    priorityWordArr.remove(cacheRecentList[i]);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {

                }
            }
        }
        // Priority words only exist for "eng-jap-dict". They are matched like cache entries and
        // can also match a romanized prefix.
        if (priorityWordArr != null && priorityWordArr.size() > 0) {
            for (String word : priorityWordArr) {
                boolean isPrioritizeMatch = false, isPriorityMatch = false;
                try {
                    if (word.equals(queryText)) {
                        isPrioritizeMatch = true;
                        isPriorityMatch = true;
                    } else if (word.equalsIgnoreCase(queryText)) {
                        isPriorityMatch = true;
                    } else if (word.toLowerCase().substring(0, 1).equalsIgnoreCase(queryText.toLowerCase().substring(0, 1))) {
                        // fall back to the quoted pattern when the wildcard pattern is invalid
                        try {
                            isPriorityMatch = Pattern.compile(regExp).matcher(word.toLowerCase()).find();
                        } catch (Exception e) {
                            if (Pattern.compile(regExp2).matcher(word.toLowerCase()).find())
                                isPriorityMatch = true;
                        }
                    }
                    if (!isPriorityMatch) {
                        if (LangConfig.current_dict.equals("eng-jap-dict")) {
                            // Whitespace is stripped before the prefix test. For example, "Rei Wa"
                            // becomes "reiwa", which matches both words, while "reiwaj" matches
                            // only "令和時代". An empty query throws on substring above first, so it
                            // matches nothing.
                            String input_word = queryText.toLowerCase().replaceAll("\\s", "");
                            if ("reiwa".startsWith(input_word) && word.equals("令和"))
                                isPriorityMatch = true;
                            if ("reiwajidai".startsWith(input_word) && word.equals("令和時代"))
                                isPriorityMatch = true;
                        }
                    }
                    if (isPriorityMatch) {
                        if (historyDB != null && historyDB.isOpen()) {
                            SearchResultList item = new SearchResultList(word, 0, "", "");
                            if (isPrioritizeMatch)
                                searchArr.add(0, item);
                            else
                                searchArr.add(item);
                        }
                    }
                } catch (Exception ex) {

                }
            }
        }
        return searchArr;
    }

    /**
     * If market_link2 ends with "=", the package name is appended as its value; otherwise the link
     * is used as-is.
     */
    public static String getShareLink(Activity mainLang) {
        String link;
        if (mainLang.getString(R.string.market_link2).endsWith("=")) {
            link = mainLang.getString(R.string.market_link2) + mainLang.getPackageName();
        } else {
            link = mainLang.getString(R.string.market_link2);
        }
        return link;
    }

    public static void getKeyConfiguration(Activity mainLang) {
        LangConfig.getKeyConfiguration(mainLang, false);
    }

    public static String getProBackupFile(Context context) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);

        return preference.getString("PRO_BACKUP_FILE", "");
    }

    public static String getProBackupFileID(Context context) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);

        return preference.getString("PRO_BACKUP_ID", "");
    }

    /**
     * Starts from the default locale's country. A SIM country ISO of 1–3 characters wins; the
     * network country is consulted only on non-CDMA phones. Both are uppercased with Locale.US so
     * the result does not depend on the device locale's case rules. Any exception keeps the locale
     * value.
     */
    public static String getLocation(Context con) {
        String cc = Locale.getDefault().getCountry();
        try {
            TelephonyManager tm = (TelephonyManager) con.getSystemService(Context.TELEPHONY_SERVICE);
            String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() <= 3 && simCountry.length() > 0) {
                cc = simCountry.toUpperCase(Locale.US);
            } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() <= 3 && networkCountry.length() > 0) {
                    cc = networkCountry.toUpperCase(Locale.US);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return cc;
    }

    /**
     * Checks the "databases" folder beside the app's external files directory first, then the
     * internal /data/data/<package>/databases/. A location counts only if the file size is
     * positive and equals one of the two sizes LangConfig reports for dict_type. Returns "" when
     * neither location matches.
     */
    public static String getDBPath2(DictSelect _main, String dict_type) {
        boolean isDBPathFound = false;
        String full_path = "";

        long db_size = LangConfig.getDBSize(dict_type);
        long db_size2 = LangConfig.getDBSize2(dict_type);

        LangConfig.getDBName(dict_type);

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            try {
                // replace("/files", "") turns ".../Android/data/<pkg>/files" into
                // ".../Android/data/<pkg>", which gives ".../Android/data/<pkg>/databases/".
                full_path = _main.getExternalFilesDir(null).getPath().replace("/files", "") + "/databases/";
                long file_size = LangConfig.getDBSizeInPath(full_path, dict_type);
                if (file_size > 0 && (file_size == db_size || file_size == db_size2)) {
                    isDBPathFound = true;
                }
            } catch (Exception ex) {

            }
        }
        if (!isDBPathFound) {
            full_path = "/data/data/" + _main.getPackageName() + "/databases/";
            long file_size = LangConfig.getDBSizeInPath(full_path, dict_type);
            if (file_size > 0 && (file_size == db_size || file_size == db_size2)) {
                isDBPathFound = true;
            }
        }
        return isDBPathFound ? full_path : "";
    }

    /**
     * Same external-then-internal search as getDBPath2, but against three fixed accepted sizes.
     */
    public static String getExtraDBPath2(DictSelect _main) {
        // make default value (false)
        boolean isDBPathFound = false;
        String full_path = "";

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            try {
                full_path = _main.getExternalFilesDir(null).getPath().replace("/files", "") + "/databases/";
                long file_size = ExtraDBHelper.checkDataBase2(full_path);
                if (file_size > 0 && (file_size == 63932416 || file_size == 33081344 || file_size == 55446528)) {
                    isDBPathFound = true;
                }
            } catch (Exception ex) {

            }
        }
        if (!isDBPathFound) {
            full_path = "/data/data/" + _main.getPackageName() + "/databases/";
            long file_size = ExtraDBHelper.checkDataBase2(full_path);
            if (file_size > 0 && (file_size == 63932416 || file_size == 33081344 || file_size == 55446528)) {
                isDBPathFound = true;
            }
        }
        return isDBPathFound ? full_path : "";
    }

    /**
     * Returns where the zip is or should go, or "" when no location qualifies. Only a file of
     * exactly 33576330 bytes counts as complete. Any other non-empty "eng_extra.jpg" is deleted so
     * it can be fetched again.
     */
    public static String getExtraZipPath(Context _main, long selected_file_obb_size) {
        // make default value (false)
        boolean isDBPathFound = false, isFinish = false, isExtStorage = false;
        String full_path = "";

        // Space needed is a fixed part plus the OBB size. The checks below demand more than twice
        // this; for example, with an OBB size of 0 that means more than 195017492 bytes free.
        long required_size = 97508746 + selected_file_obb_size;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            try {
                full_path = _main.getExternalFilesDir(null).getPath().replace("/files", "") + "/databases/";
                long file_size = ExtraDBHelper.checkZipFile(full_path);
                if (file_size > 0) {
                    if (file_size == 33576330) {
                        isDBPathFound = true;
                        isFinish = true;
                    } else {
                        File deleteFile = new File(full_path + "eng_extra.jpg");
                        if (deleteFile.exists()) {
                            deleteFile.delete();
                        }
                        full_path = "";
                    }
                } else
                    full_path = "";
                // Set only when the external block ran without an exception. It decides whether
                // external storage may be chosen for a new download.
                isExtStorage = true;
            } catch (Exception ex) {

                full_path = "";
            }
        }

        // isFinish is set only by a complete external zip; in that case the internal location is
        // not checked.
        if (!isFinish) {
            full_path = "/data/data/" + _main.getPackageName() + "/databases/";
            long file_size = ExtraDBHelper.checkZipFile(full_path);
            if (file_size > 0) {
                if (file_size == 33576330) {
                    isDBPathFound = true;
                } else {
                    File deleteFile = new File(full_path + "eng_extra.jpg");
                    if (deleteFile.exists()) {
                        deleteFile.delete();
                    }
                    full_path = "";
                }
            } else
                full_path = "";
        }
        if (!isDBPathFound) {
            double allSize = LangConfig.getInternalAvailableSpaceInBytes();
            double allExtSize = LangConfig.getExternalAvailableSpaceInBytes(_main);
            full_path = "";
            // With no complete zip found, the external databases folder is created and chosen only
            // if its free space exceeds twice required_size.
            if (isExtStorage && allExtSize > (required_size * 2.0)) {
                try {
                    full_path = _main.getExternalFilesDir(null).getPath().replace("/files", "") + "/databases/";
                    File isExist = new File(full_path);
                    if (!isExist.exists()) {
                        isExist.mkdirs();
                    }
                    isDBPathFound = true;
                } catch (Exception ex) {
                    full_path = "";
                }
            }

            if (!isDBPathFound && allSize > (required_size * 2.0)) {
                full_path = "";
            }
        }
        return full_path;
    }

    /**
     * Like getExtraZipPath, but it accepts three sizes and never deletes a file.
     */
    public static String getExtraZipPath2(DictSelect _main) {
        // make default value (false)
        boolean isDBPathFound = false;
        String full_path = "";

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            try {
                full_path = _main.getExternalFilesDir(null).getPath().replace("/files", "") + "/databases/";
                long file_size = ExtraDBHelper.checkZipFile(full_path);
                if (file_size > 0 && (file_size == 33576330 || file_size == 17216357 || file_size == 28951080))
                    isDBPathFound = true;

            } catch (Exception ex) {

            }
        }
        if (!isDBPathFound) {
            full_path = "/data/data/" + _main.getPackageName() + "/databases/";
            long file_size = ExtraDBHelper.checkZipFile(full_path);
            if (file_size > 0 && (file_size == 33576330 || file_size == 17216357 || file_size == 28951080))
                isDBPathFound = true;

        }
        return isDBPathFound ? full_path : "";
    }

    /**
     * Copies the asset ic_launcher.png to logo.png under the app's external directory, which is
     * the parent of "files". Returns a file Uri, or null if storage is not mounted or any step
     * fails.
     */
    public static Uri getIconFile(Settings _setting) {
        AssetManager mngr = _setting.getAssets();
        Uri path = null;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            try {
                String full_path = _setting.getExternalFilesDir(null).getPath().replace("/files", "");
                // openFd only works for assets stored uncompressed. If it throws, the outer catch
                // leaves path null.
                final long filesize = mngr.openFd("ic_launcher.png").getLength();
                final File f = new File(full_path + "/logo.png");
                // A logo whose size differs from the asset is deleted and copied again.
                if (f.exists() && f.length() != filesize) {
                    f.delete();
                }
                if (!f.exists()) {
                    f.getParentFile().mkdir();
                    // Transfer bytes from in to out

                    InputStream in;
                    try {
                        in = mngr.open("ic_launcher.png");

                        OutputStream out = new FileOutputStream(f);
                        byte[] buf = new byte[1024];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                        in.close();
                        out.flush();
                        out.close();
                    } catch (Exception e) {
                        appendLog(e);
                        return null;
                    }
                }
                path = Uri.fromFile(f);
            } catch (Exception ex) {
                appendLog(ex);
            }
        }
        return path;
    }
}
