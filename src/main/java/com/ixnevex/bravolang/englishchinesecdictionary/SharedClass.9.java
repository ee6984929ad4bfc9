package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.io.File;
import java.util.Locale;
import java.util.Objects;

public abstract class SharedClass {

    public static int last_version;

    public static float sound_speed;
    public static final float[] sound_speed_values;
    public static float sound_speed_tts;
    public static final float[] sound_speed_values_tts;
    public static int font_size_index;
    public static boolean show_highlight;
    public static String chi_details;

    public static boolean list_mode;

    public static MyDBHelper dbConnect;
    public static ExtraDBHelper dbExtra;
    public static HistoryDBHelper historyDB;
    public static String DB_PATH_EXTRA;
    public static boolean pro;
    public static boolean from_google;
    public static String install_source ="";
    public static int tap_count;
    public static boolean show_phrasebook;
    public static boolean isSaveImage;
    public static int tap_count_interstitial;

    public static String suggest;
    public static String voice1;
    public static String voice2;

    public static int image_translate_limit;
    public static int image_translate_count;
    public static int socket_timeout;

    public static void initDB(Activity activity)
    {
        if(dbConnect == null) {
            boolean isDB = setDB(activity);
            boolean isDBExtra = setDBExtra(activity);

            if (isDB) {
                LangConfig.createDB(activity.getApplicationContext());
                if (isDBExtra) {
                    dbExtra = new ExtraDBHelper(activity.getApplicationContext(), DB_PATH_EXTRA);
                }
                openDB();
                historyDB = new HistoryDBHelper(activity.getApplicationContext());
                historyDB.open();
            }
        }
    }

    public static String getZipPath(Context context, String dict)
    {
        long mZipSize = LangConfig.getZipSize(dict);
        long mDBSize = LangConfig.getDBSize(dict) + mZipSize;
        long mZip_byte = LangConfig.getZipSize(dict);
        String package_name = context.getPackageName();
        String zip_name = LangConfig.getZipName(dict);

        // Which folders are checked depends on external storage being mounted; otherwise only the
        // internal databases folder is checked.
        boolean isSDPresent = android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        boolean hasZip = false;
        boolean isExternalFolder = false;
        String db_path = "";

        if(isSDPresent) {
            try {
                File externalStorageDir = Environment.getExternalStorageDirectory();
                // Any exception in this block, such as getExternalFilesDir returning null, skips
                // the external check and leaves isExternalFolder false.
                Object[] s = new String[]{Objects.toString(externalStorageDir), package_name};

                String external_cache_dir = context.getExternalFilesDir(null).getPath();
                // This turns the app's external files folder into a sibling "databases" folder,
                // e.g. ".../Android/data/<pkg>/files" becomes ".../Android/data/<pkg>/databases/".
                // replace removes every "/files" in the path, not only the last one.
                String dir_external = external_cache_dir.replace("/files", "") + "/databases/";
                long external_zip_size = LangConfig.getZipSizeInPath(dir_external, dict);

                // A zip counts as present only when its size matches the expected zip size
                // exactly. A zip of any other size is deleted so it is not reused.
                if(external_zip_size >0) {
                    if(external_zip_size == mZip_byte) {
                        hasZip = true;
                        db_path = dir_external;//app db
                    }
                    else {
                        File old_file = new File(dir_external + zip_name);
                        if (old_file.exists()) {
                            old_file.delete();
                        }
                    }
                }

                isExternalFolder = true;

            } catch (Exception e) {


            }
        }

        if(!hasZip) {
            String dir_internal = "/data/data/" + context.getPackageName() + "/databases/";
            long internal_zip_size = LangConfig.getZipSizeInPath(dir_internal, dict);

            if (internal_zip_size > 0) {
                if (internal_zip_size == mZip_byte) {
                    hasZip = true;
                    db_path = dir_internal;//internal db
                } else {
                    File old_file = new File(dir_internal + zip_name);
                    if (old_file.exists()) {
                        old_file.delete();
                    }
                }
            }
        }

        if(!hasZip) {
            // Room needed is twice the database plus zip size, e.g. a 300 MB database and a 100 MB
            // zip need 800 MB.
            double space_need = mDBSize * 2.0; //byte
            double free_space_internal = LangConfig.getInternalAvailableSpaceInBytes() * 1.0; //byte
            double free_space_external = LangConfig.getExternalAvailableSpaceInBytes(context) * 1.0; //byte
            int external_extra = 0;
            // The external databases folder is chosen only if the earlier external check got
            // through without an exception and external free space exceeds the need.
            if(isExternalFolder) {
                if (free_space_external > space_need) {
                    try {
                        File externalStorageDir = Environment.getExternalStorageDirectory();
                        Object[] s = new String[]{Objects.toString(externalStorageDir), package_name};

                        String external_cache_dir = context.getExternalFilesDir(null).getPath();
                        db_path = external_cache_dir.replace("/files", "") + "/databases/";

                        File f = new File(db_path);
                        if (!f.exists()) {
                            f.mkdirs();
                        }

                        external_extra = 1;

                    } catch (Exception e) {
                        external_extra = 0;
                        db_path = "";
                    }
                }
            }

            // When the external folder is not chosen, db_path is still "", so the method returns
            // "" whether or not internal space suffices.
            if(external_extra == 0)
            {
                if (free_space_internal > space_need) {
                    return "";
                }
            }
        }

        return db_path;
    }

    /**
     * This does the same lookup as getZipPath, but it never deletes a zip whose size does not
     * match and never picks a folder for a new download. It returns "" unless a zip of the exact
     * expected size is found.
     */
    public static String getZipPath2(DictSelect context, String dict)
    {
        long mZipSize = LangConfig.getZipSize(dict);
        long mDBSize = LangConfig.getDBSize(dict) + mZipSize;
        long mZip_byte = LangConfig.getZipSize(dict);
        String package_name = context.getPackageName();
        String zip_name = LangConfig.getZipName(dict);

        boolean isSDPresent = android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        boolean hasZip = false;
        String db_path = "";

        if(isSDPresent) {
            try {
                File externalStorageDir = Environment.getExternalStorageDirectory();
                Object[] s = new String[]{Objects.toString(externalStorageDir), package_name};

                String external_cache_dir = context.getExternalFilesDir(null).getPath();
                String dir_external = external_cache_dir.replace("/files", "") + "/databases/";
                long external_zip_size = LangConfig.getZipSizeInPath(dir_external, dict);

                if(external_zip_size >0) {
                    if(external_zip_size == mZip_byte) {
                        hasZip = true;
                        db_path = dir_external;//app db
                    }
                }

            } catch (Exception e) {


            }
        }

        if(!hasZip) {
            String dir_internal = "/data/data/" + context.getPackageName() + "/databases/";
            long internal_zip_size = LangConfig.getZipSizeInPath(dir_internal, dict);

            if (internal_zip_size > 0) {
                if (internal_zip_size == mZip_byte) {
                    hasZip = true;
                    db_path = dir_internal;//internal db
                }
            }
        }

        return db_path;
    }

    /**
     * This maps "2" to "e", "3"-"5" to "s", "6"-"8" to "r" and "9"-"11" to "o". Any other code
     * comes back unchanged. A null argument throws.
     */
    public static String grammarType(String d) {
        if(d.equals("2")) {
            return "e";
        }
        else if(d.equals("3") || d.equals("4") || d.equals("5"))
        {
            return "s";
        }
        else if(d.equals("6") || d.equals("7") || d.equals("8"))
        {
            return "r";
        }
        else if(d.equals("9") || d.equals("10") || d.equals("11"))
        {
            return "o";
        }
        return d;
    }

    private static long app_open_total_ram_bytes;
    public static int app_open_min_ram_gb;
    private static boolean app_open_ram_skip_logged;

    public static boolean hasAppOpenRam(Context context) {
        // Memory is queried only while the cached total is negative. A failed query stores
        // Long.MAX_VALUE, so the check then always passes and is not retried.
        if (app_open_total_ram_bytes < 0) {
            try {
                ActivityManager am = (ActivityManager) context.getApplicationContext()
                        .getSystemService(Context.ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(info);
                app_open_total_ram_bytes = info.totalMem;
            } catch (Exception e) {
                SharedClass.appendLog(e);
                app_open_total_ram_bytes = Long.MAX_VALUE;
            }
        }
        // The cast to long comes before multiplying, so the int does not overflow, e.g. 3 GB gives
        // 3221225472 bytes. The comparison is strict: a device with exactly the threshold fails.
        long threshold = ((long) app_open_min_ram_gb) * 1024L * 1024L * 1024L;
        boolean has_ram = app_open_total_ram_bytes > threshold;
        if (!has_ram && !app_open_ram_skip_logged) {
            app_open_ram_skip_logged = true;
        }
        return has_ram;
    }

    public static boolean isExist(Activity activity, String package_name)
    {
        PackageManager pm = activity.getPackageManager();
        // Any exception, not only NameNotFoundException, is treated as "not installed".
        try {
            pm.getPackageInfo(package_name, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    public static boolean isEnglish(String word)
    {
        // Only the first character decides: true when it is a to z, so a leading digit gives
        // false. An empty word makes charAt throw, which returns true. A null word throws before
        // the try.
        word = word.toLowerCase();
        try {
            char w = word.charAt(0);// Check word has english
            return (w >= 97 && w <= 122);
        }
        catch (Exception e)
        {
            return true;
        }

    }

    public static boolean isEnglishLetterOrDigit(char c)
    {
        // Letters count only in ASCII A-Z/a-z, but any Unicode digit is accepted.
        if(Character.isLetter(c))
            return (c >= 65 && c <= 90) || (c >= 97 && c <= 122);
        else if (Character.isDigit(c))
            return true;
        else
            return false;
    }

    public static boolean isEnglishString(String s)
    {
        s = s.toLowerCase();
        s = s.replaceAll(" +","");
        // Spaces and the listed punctuation are stripped before checking, so a string made only of
        // them is empty and returns true.
        s = s.replaceAll("~|-|'|\\.|,|!|@|#|$|%|^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/","");
        for(int i=0; i<s.length(); i++) {
            // Unless eng-ara-dict is lang type 1, only a-z and 0-9 pass. For type 1, any character
            // outside the CJK and kana blocks passes.
            if(LangConfig.getLangType("eng-ara-dict") != 1) {
                char c = s.charAt(i);
                if (!(c >= 'a' && c <= 'z') && !(c >= '0' && c <= '9')) {
                    return false;
                }
            }
            else if (isNotEnglish(s.charAt(i)))
                return false;
        }
        return true;
    }

    /**
     * True for CJK ideographs, CJK symbols, compatibility forms, radicals and Japanese kana.
     */
    public static boolean isNotEnglish(char ch) {
        Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(ch);

        return (unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) ||
                (unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) ||
                (unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) ||
                (unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS) ||
                (unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) ||
                (unicodeBlock == Character.UnicodeBlock.CJK_RADICALS_SUPPLEMENT) ||
                (unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION) ||
                (unicodeBlock == Character.UnicodeBlock.HIRAGANA) ||
                (unicodeBlock == Character.UnicodeBlock.KATAKANA) ||
                (unicodeBlock == Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS);

    }

    public static boolean isComponentDisabled(final Context context, final ComponentName componentName) {
        final int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(componentName);
        return PackageManager.COMPONENT_ENABLED_STATE_DISABLED == componentEnabledSetting;
    }

    public static boolean isTestDevice(Context context) {
        try {
            String testLabSetting = android.provider.Settings.System.getString(
                    context.getContentResolver(),
                    "firebase.test.lab");
            return "true".equals(testLabSetting);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isNightMode(Context context) {
        // Below Android 10 this always reports day mode.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
        {
            return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
        return false;
    }

    public static boolean isLargeScreen(Activity activity)
    {
        if (activity == null)
            return false;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        try
        {
            // This depends on R.layout.large inflating; the resource system decides which devices
            // get it.
            final View app_view = activity.getLayoutInflater().inflate(R.layout.large, null);
            if(app_view != null)
                return true;
        }
        catch(Exception e)
        {

        }
        return false;
    }

    public static void loadAndApplyPreferences(final Activity activity) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);

        SharedPreferences.Editor editor;
        chi_details = settings.getString("details", activity.getString(R.string.default_details));
        editor = settings.edit();
        // Only the first character of the stored details value is kept, and the shortened value is
        // written back.
        if(chi_details.length() > 1 )
        {
            editor.putString("details", chi_details.substring(0,1));
            editor.commit();
            chi_details = chi_details.substring(0,1);
        }

        // This migrates the old single "suggest" key into the eng-chi-dict key: "trs" becomes
        // "eng" and anything else "chi". The old key is then removed so the migration runs once.
        if(settings.contains("suggest")) {
            if (settings.getString("suggest", "").equals("trs")) {
                editor.putString("suggest_eng-chi-dict", "eng");
                editor.commit();
                if(LangConfig.current_dict.equals("eng-chi-dict"))
                    suggest = "eng";
            } else {
                editor.putString("suggest_eng-chi-dict", "chi");
                editor.commit();
                if(LangConfig.current_dict.equals("eng-chi-dict"))
                    suggest = "chi";
            }
            editor.remove("suggest");
            editor.commit();
        }
        // This is read after the migration, so the migrated value is picked up for the current
        // dictionary.
        suggest = settings.getString("suggest_" + LangConfig.current_dict, activity.getString(R.string.default_suggest));
        voice1 = settings.getString("voice1", activity.getString(R.string.default_voice1));
        // The old "voice2" key is moved to the eng-chi-dict key and removed.
        if(settings.contains("voice2")) {

            editor.putString("voice2_eng-chi-dict", settings.getString("voice2", ""));
            editor.commit();
            editor.remove("voice2");
            editor.commit();
        }
        voice2 = settings.getString("voice2_" + LangConfig.current_dict, LangConfig.getSoundLang2(activity, LangConfig.current_dict));
        // zh_hk is normalized to yue_hk and saved, so later reads see yue_hk.
        if(voice2.equals(activity.getString(R.string.yue_hk)) || voice2.equals(activity.getString(R.string.zh_hk)))
        {
            voice2 = activity.getString(R.string.yue_hk);
            editor.putString("voice2_" + LangConfig.current_dict, voice2);
            editor.commit();
        }
        // The English-only dictionary uses the same voice for both sides.
        if(LangConfig.current_dict.equals("eng-dict"))
            voice2 = voice1;
        font_size_index = settings.getInt("font_size", 2);
        int sound_speed_index = settings.getInt("sound_speed", 2);
        // The stored index is used directly as an array index; a value outside both speed arrays
        // throws here.
        sound_speed = sound_speed_values[sound_speed_index];
        sound_speed_tts = sound_speed_values_tts[sound_speed_index];
        show_highlight = true;
        settings.getBoolean("pinyin_search", true);
        list_mode = settings.getBoolean("list_mode", true);
        show_phrasebook = settings.getBoolean("show_phrasebook", true);
        isSaveImage = settings.getBoolean("SAVE_IMAGE", true);
        int version = settings.getInt("version",0);
        tap_count = settings.getInt("tap_count", 0);
        tap_count_interstitial = settings.getInt("tap_count_interstitial", 0);

        // Device info is sent once per install below preference version 18. Counters above -3 are
        // reset along with the rated flag; values of -3 or less are kept.
        if(version < 18) {
            SharedClass.sendTrackerEvent(activity, "Device Info", "Device Language", Locale.getDefault().toString(), 1);
            SharedClass.sendTrackerEvent(activity, "Device Info", "OS version", Build.VERSION.RELEASE, 1);
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            if (model.startsWith(manufacturer)) {
                SharedClass.sendTrackerEvent(activity, "Device Info", "Device Type", SharedClass.capitalize(model), 1);
            } else {
                SharedClass.sendTrackerEvent(activity, "Device Info", "Device Type", SharedClass.capitalize(manufacturer) + " " + model, 1);
            }

            if(tap_count > -3) {
                SharedPreferences.Editor prefEditor = settings.edit();
                prefEditor.putBoolean("rated", false);
                prefEditor.putInt("tap_count", 0);
                prefEditor.commit();
                tap_count = 0;
            }
        }
        else {
            tap_count = settings.getInt("tap_count", 0);
        }
        // Any stored version other than 18, higher ones included, is overwritten with 18.
        if(version != 18) {
            SharedPreferences.Editor prefEditor = settings.edit();
            prefEditor.putInt("version", 18);
            prefEditor.commit();
        }

        last_version = settings.getInt("version_major", 0);

        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            // The major version is the part of versionName before the first dot, e.g. "5.2.1"
            // gives 5. A non-numeric part is ignored by the NumberFormatException catch.
            int curr_version = Integer.valueOf(packageInfo.versionName.split("\\.")[0]);
            if( last_version == 0 || last_version < curr_version ) {

                SharedPreferences.Editor pref_editor = settings.edit();
                pref_editor.putInt("version_major", Integer.valueOf(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName.split("\\.")[0]));
                pref_editor.commit();

            }
        }
        catch (PackageManager.NameNotFoundException caught){

        }
        catch (NumberFormatException caught){

        }

        loadConfig(activity);

        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            String sound_str = prefs.getString("sound_cache_uni", "");
            // The cache is "|"-separated Base64 entries, each encoding UTF-8 text whose fields are
            // also "|"-separated. At most 20000 entries are rewritten; any beyond that are dropped
            // when saving.
            if( sound_str.length() > 0 ) {
                String[] sound_arr = sound_str.split("\\|");
                int max_sound_cache = 20000;
                int len = Math.min(max_sound_cache, sound_arr.length);
                sound_str = "";
                boolean completed = true;
                for(int i=0; i<len; i++) {
                    byte[] data = Base64.decode(sound_arr[i].getBytes("UTF-8"), Base64.DEFAULT);
                    String text = new String(data, "UTF8");
                    String[] text_arr = text.split("\\|");
                    // An entry that already has four fields stops the pass, and the stored cache
                    // is left as it was. Any exception is logged and likewise leaves it unchanged.
                    if(text_arr.length == 4) {
                        // stop without saving the cache
                        completed = false;
                        break;
                    }

                    text = LangConfig.getSoundCacheName(text_arr[0], text_arr[1], text_arr[2], sound_arr[i]);

                    if(sound_str.length()>0)
                        sound_str += "|";

                    sound_str += text;
                }

                if(completed) {
                    SharedPreferences.Editor prefEditor = prefs.edit();
                    prefEditor.putString("sound_cache_uni", sound_str);
                    prefEditor.commit();
                }

            }
        }
        catch (Exception e)
        {
            appendLog(e);
        }

        setLimitParameters(activity);
        if(!SharedClass.pro) {
            image_translate_count = settings.getInt("IMAGE_TRANSLATE_LIMIT_COUNT", image_translate_limit);
            int date_code = settings.getInt("IMAGE_TRANSLATE_LIMIT_DATE", 0);
            // getTodayCode must parse as an int that grows day by day. On a new day the image
            // count is refilled to the limit and both AI counters go back to 0.
            if( date_code < Integer.parseInt(getTodayCode())) {
                SharedPreferences.Editor pref_editor = settings.edit();
                pref_editor.putInt("IMAGE_TRANSLATE_LIMIT_DATE", Integer.parseInt(getTodayCode()));
                pref_editor.putInt("AI_COMPARE_COUNT", 0);
                pref_editor.putInt("AI_GRAMMAR_COUNT", 0);
                pref_editor.commit();
                image_translate_count = image_translate_limit;
                updateImageTranslateLimit(activity, image_translate_count);
            }
        }
        // Installer source
        try {
            String installer = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
            if (null != installer) {
                // from_google is only ever set to true here, never cleared. install_source keeps
                // "" when the installer is unknown.
                if (installer.equals("com.android.vending")) {
                    from_google = true;
                    install_source = installer;
                }
                else
                {
                    install_source = installer;
                }
            }
        } catch (Exception e) {
        }

        // Check socket connection
        try {
            WebView web_view = new WebView(activity);
            WebSettings ws = web_view.getSettings();
            ws.setJavaScriptEnabled(true);
            ws.setDomStorageEnabled(true);
            ws.setDatabaseEnabled(true);
            ws.setLoadWithOverviewMode(true);
            ws.setUseWideViewPort(true);
            ws.setCacheMode(WebSettings.LOAD_DEFAULT);
            ws.setLoadsImagesAutomatically(true);
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            ws.setJavaScriptCanOpenWindowsAutomatically(true);
            // On SDK 35 and later the user agent is replaced with a fixed mobile Chrome string.
            if (android.os.Build.VERSION.SDK_INT >= 35) {
                ws.setUserAgentString(
                        "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.0.0 Mobile Safari/537.36"
                );
            }
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(web_view, true);

            Handler handler = new Handler();
            // A one-element array lets the client callbacks reach the timeout runnable, which is
            // assigned only after the client is built.
            final Runnable arg[] = {null};
            web_view.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView web_view, android.webkit.SslErrorHandler sslErrorHandler, android.net.http.SslError sslError) {
                    handler.removeCallbacks(arg[0]);
                }
                @Override
                public void onPageFinished(WebView _wv, String url) {
                    handler.removeCallbacks(arg[0]);
                }
            });

            web_view.loadUrl("https://www.google.com");
            arg[0] = () -> {
                // connection check timed out
            };
            // The timeout runnable fires after socket_timeout ms unless page finish or an SSL
            // error removes it first. The Handler uses the looper of the calling thread.
            handler.postDelayed(arg[0], socket_timeout);
        }
        catch (Exception e) {
        }

    }
}
