package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Objects;

/**
 * Abstract holder of process-wide static state: settings, limits, ad unit IDs, links and shared
 * helpers. It is not instantiated; every field is read and written statically, so a change is seen
 * by all callers at once.
 */
abstract public class SharedClass {
    static public File dir;
    static public MyDBHelper dbConnect;
    static public HistoryDBHelper historyDB;
    static public ExtraDBHelper dbExtra;

    public static String ZIP_PATH, DB_PATH_EXTRA, ZIP_PATH_EXTRA;

    static public boolean from_google, show_highlight;
    static public int analyzer_limit=1000;
    static public int grammer_ai_limit=1000;
    static public int favorite_limit=500;
    static public int bookmark_limit=500;
    static public int bookmarkgroup_limit=3;
    static public int image_translate_limit=5;
    static public int image_translate_text_limit=Integer.MAX_VALUE;
    static public int notes_limit=100;
    public static int image_translate_count=5;
    public static int image_translate_priority=100;
    public static boolean isShowImageTranslate=true;
    public static boolean isSaveImage=true;
    public static int search_criteria=100;
    public static float sound_speed_tts=0.6f;
    public static float sound_speed = 0.0f;
    /**
     * The three value tables are indexed alike, five steps each. The defaults point into them:
     * sound_speed_tts 0.6f is index 1, sound_speed 0.0f is index 2 and font_size_index 2 picks
     * scale 1f.
     */
    public static final float[] sound_speed_values_tts={0.4f, 0.6f, 1, 1.4f, 1.6f};
    public static final float[] sound_speed_values={-30f, -15f, 0f, 10f, 20f};
    public static final float[] font_size_values={0.7f, 0.9f, 1f, 1.1f, 1.3f};
    /**
     * Must stay in 0..4 to index font_size_values without throwing.
     */
    public static int font_size_index=2;
    public static int session_timeout=10000;
    public static int socket_timeout=5000;
    public static int native_timeout=5000; // native ads timeout in ms
    public static int native_text_ratio=0;

    public static AppCompatActivity mContext;
    public static String DB_PATH;
    public static boolean app_index=false;
    public static boolean list_mode=true;
    public static boolean pro=false;
    public static BillingController biller;
    public static boolean first_load = false;
    public static boolean isFullTracker=true;
    public static String public_key="", voice1="", voice2="";
    public static String definitionLink="", policyLink="", phrasebookID="", twitPage="", fbPage="", twitAppPage="", fbAppPage="", homePage="", instagram_page="";
    public static String  shareLink="";
    public static String feedback_email="";
    public static int cacheLifeTime=180;
    public static String appLink="";
    public static String install_source="";
    public static String native_ad_range="", native_ad_provider="", cacheDate="";
    public static String suggest="";
    public static String chi_details="";

    public static int last_version=0;

    static final SecureRandom rnd = new SecureRandom();
    public static int tap_count=0;
    public static int native_line_limit=4;
    public static final int native_line_limit2=2;
    public static float action_bar_height=0f;

    public static ArrayList<HashMap<String,String>> defWord_list;

    public static String card_link="", define_list="", define_prefix="";
    public static String terms_link="";
    public static boolean showCard=true;
    public static boolean show_phrasebook=true;

    public static String admob_native_id="";
    public static String facebook_native_rectangle_id="";
    public static String facebook_native_banner_id="";
    public static String flurry_native_rectangle_id="";
    public static String flurry_native_banner_id="";
    public static String mopub_native_rectangle_id="";
    public static String mopub_native_banner_id="";
    public static String mopub_standard_rectangle_id="";
    public static String mopub_standard_banner_id="";
    public static String max_standard_banner_id="";
    public static String max_standard_rectangle_id="";
    public static String admob_ob_native_mainbanner_id="";
    public static String admob_ob_standard_mainbanner_id="";
    public static String admob_ob_standard_banner_id="";
    public static String admob_ob_standard_rectangle_id="";
    public static String admob_interstitial_id_ob="";
    public static String admob_rewarded_video_id_ob="";
    public static String admob_ob_collapse_banner_id="";
    public static String searchInfoLink="";
    public static String top_word_link="";
    public static int collectionLimit=30;
    public static boolean show_top_word=true;
    public static String report_word_link="";

    public static String cloud_download_link="";

    public static String config_key_link="";
    public static String ads_config_link="";
    public static String ai_config_link="";

	public static int promote_translator_ratio = 0;
	public static int custom_ratio = 5;

	public static String private_ocr_key="", private_ocr_id="";

    public static boolean isStandardTheme=true;
    public static String select_theme="DEFAULT";
    public static String select_icon="AZURE_BLUE";

    public static boolean display_huawei_ads=true;

    public static boolean show_hint=false;
    public static String config_key_link_v2="";

    public static String bing_paid_key_1="", bing_paid_loc_1="", bing_paid_key_2="", bing_paid_loc_2="";

    static {
        new Hashtable<>();
    }

    public static String eng_phonetic="ipa";

    public static String admob_amazon_standard_mainbanner_id="";
    public static String admob_amazon_standard_banner_id="";
    public static String admob_amazon_standard_rectangle_id="";

    public static String google_img_key="", ai_img_link="";
    public static int upload_image_size_limit=300;
    public static int max_line_limit=5;
    public static String bing_img_key="", bing_obj_key="", google_obj_key="", bing_img_link="", google_img_link="", bing_obj_link="", google_obj_link="";

    public static String native_ad_range_rect="", native_ad_provider_rect="", native_ad_range_main="", native_ad_provider_main="";
    public static boolean use_collapse_banner_admob=true;

    public static String collect_ai_link="";
    public static final int collect_ai_limit_default=100;
    /**
     * Each runtime limit here and below starts from its matching *_default constant, so a reset
     * can assign the constant back.
     */
    public static int collect_ai_limit=collect_ai_limit_default;

    public static String config_ai_link="";
    public static final String GRAMMAR_OPENAI_COMMAND1="grammarOpenAICommand1_v3";
    public static final String GRAMMAR_OPENAI_COMMAND2="grammarOpenAICommand2_v3";
    public static final String GRAMMAR_OPENAI_LINK1="grammarOpenAILink1_v3";
    public static final String GRAMMAR_OPENAI_LINK2="grammarOpenAILink2_v3";
    public static final String GRAMMAR_OPENAI_MAX_TOKEN1="grammarOpenAIMaxToken1";
    public static final String GRAMMAR_OPENAI_MAX_TOKEN2="grammarOpenAIMaxToken2";

    public static boolean show_grammar_ai=true;
    public static boolean enable_img_search=true;
    public static boolean isAskGDPR=true;

    public static final int word_view_interstitial_ratio_default=10;
    public static boolean mute_ads=true;  // mute any ads
    public static final int word_view_interstitial_limit=10;
    public static int word_view_interstitial_count=0;
    public static int tap_count_interstitial=0;
    public static final int word_view_interstitial_criteria_default=300;
    public static int word_view_interstitial_criteria=word_view_interstitial_criteria_default;
    public static final int ai_grammar_limit_default=500;
    public static int ai_grammar_limit=ai_grammar_limit_default;
    public static final int ai_compare_limit_default=500;
    public static int ai_compare_limit=ai_compare_limit_default;
    public static String collect_ai_compare_link="";

    public static String admob_app_open_id="";
    public static boolean show_app_open_ad=true;
    public static boolean app_open_first_launch=false;
    public static boolean show_app_open_resume=true;
    public static int app_open_min_interval_sec=180;
    public static int app_open_timeout_ms=2000;
    public static int app_open_resume_min_background_sec=30;
    public static boolean show_app_open_start=true;
    public static int app_open_min_ram_gb=4;
    private static long app_open_total_ram_bytes=-1;
    private static boolean app_open_ram_skip_logged=false;

    /**
     * Renders the stack trace of ex into a string. A null ex throws NullPointerException at
     * printStackTrace.
     */
    public static void appendLog(Exception ex) {
        StringWriter errors = new StringWriter();
        ex.printStackTrace(new PrintWriter(errors));
        errors.toString();
        return;
    }

    /**
     * App Open ad policy:
     * - Pro users never see ads.
     * - Config toggles disable specific events.
     * - Cold start ads respect first_load unless enabled for the first launch.
     * - A recorded background duration must reach a minimum period.
     * - A minimum interval between ads prevents spamming.
     */
    public static boolean canShowAppOpenAd(Context ctx, AppOpenAdManager.AppOpenType type,
                                           long backgroundMillis) {
        // Purchased users should never see ads
        if (pro) {
            Objects.toString(type);
            return false;
        }
        // Not enough device RAM: no app-open ads at all (see hasAppOpenRam)
        if (!hasAppOpenRam(ctx)) {
            Objects.toString(type);
            return false;
        }
        if (!show_app_open_ad) {
            Objects.toString(type);
            return false;
        }

        // Order matters: pro, RAM and the global toggle block every type before the per-type
        // checks run.
        if (type == AppOpenAdManager.AppOpenType.COLD_START) {
            if (!show_app_open_start) {
                return false;
            }
            // Respect first_load gating unless explicitly enabled
            return (!first_load || app_open_first_launch);
        }

        // RESUME type
        if (!show_app_open_resume) {
            return false;
        }

        // Discount short re-inits (e.g., screen off → on); a negative duration is not checked
        if (app_open_resume_min_background_sec > 0) {
            // With the default 30 s the threshold is 30000 ms. 12000 ms in the background is
            // rejected, 45000 ms passes, and -1 passes because it is negative.
            if (backgroundMillis >= 0 && backgroundMillis < app_open_resume_min_background_sec * 1000L) {
                return false; // background too short → treat as re-init
            }
        }

        // Cooldown
        if (app_open_min_interval_sec <= 0) {
            return true; // if somehow set to 0, treat as no cooldown
        }
        try {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
            // A missing key reads as 0, so the first check on a device always clears the cooldown.
            long lastShown = sp.getLong("last_app_open_shown", 0L);
            long now = System.currentTimeMillis();
            // Default 180 s gives 180000 ms: an ad shown at time t allows the next at t + 180000.
            // If lastShown is ahead of the clock, the difference is negative and ads stay blocked
            // until the clock passes it.
            return (now - lastShown) >= (app_open_min_interval_sec * 1000L);
        } catch (Exception e) {
            appendLog(e);
            return true; // Fail open
        }
    }

    /**
     * Null or empty input gives "". Only the first char changes, e.g. "apple" gives "Apple". Input
     * already starting upper case is returned unchanged.
     */
    public static String capitalize(String str)
    {
        if(str==null || str.length() == 0) return "";
        char first = str.charAt(0);
        if(Character.isUpperCase(first))
            return str;
        else
            return Character.toUpperCase(first) + str.substring(1);
    }

    // Check database file within device data/data folder and external storage
    public static boolean checkDB(Context context, String lang) {
        long dataSize = LangConfig.getDBSize(lang);
        long dataSize2 = LangConfig.getDBSize2(lang);
        String dbName = LangConfig.getDBName(lang);

        String state = Environment.getExternalStorageState();
        boolean mExternalStorageAvailable=false, mExternalStorageWriteable=false;

        boolean DBExist = false;
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            try {
                String dbPath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/files/databases/";
                // Drops "/files" from the app's external files dir to reach the sibling folder,
                // e.g. ".../Android/data/pkg/files" becomes ".../Android/data/pkg/databases/".
                dbPath = context.getExternalFilesDir(null).getPath().replace("/files", "") + "/databases/";
                long size = LangConfig.getDBSizeInPath(dbPath, lang);
                if (size > 0 ) {
                    // Either of the two configured sizes counts as valid. A file of any other size
                    // is deleted so it gets fetched again.
                    if (size==dataSize || size==dataSize2) {
                        DBExist=true;
                    } else {
                        File file = new File(dbPath + dbName);
                        if (file.exists()) file.delete();   //if old db found, delete it
                    }
                }
                // Set only when the path lookup above did not throw. Later code may create the
                // external folder only when this is true.
                mExternalStorageAvailable = true;
            }  catch (Exception ignored) {
            }
        }

        if (!DBExist) {
            // Internal fallback is checked only when external storage had no valid copy.
            String dbPath = "/data/data/" + context.getPackageName() + "/databases/";
            long size = LangConfig.getDBSizeInPath(dbPath, lang);
            if (size > 0) {
                if (size==dataSize || size==dataSize2) DBExist = true;
                else {
                    File file = new File( dbPath + dbName);
                    if (file.exists()) {
                        file.delete();   //if old db found, delete it
                    }
                }
            }
        }

        // check external and internal space availability for the db file
        if (!DBExist) {
            double megAvailable = LangConfig.getInternalAvailableSpaceInBytes();
            double megAvailable2 = LangConfig.getExternalAvailableSpaceInBytes(context);
            double size=(double)dataSize;
            // Free space must exceed twice the file size, e.g. a 50,000,000 byte database needs
            // more than 100,000,000 bytes free. External is tried first.
            if (mExternalStorageAvailable && megAvailable2>size*2) {
                try {
                    String dbPath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/files/databases/";
                    dbPath = context.getExternalFilesDir(null).getPath().replace("/files", "") + "/databases/";
                    File dir=new File(dbPath);
                    if (!dir.exists()) dir.mkdirs();
                    mExternalStorageWriteable = true; //enough space for db file
                } catch (Exception ignored) {
                }
            }
            // Internal space is used only when external was not usable or lacked room.
            if (!mExternalStorageWriteable && megAvailable>size*2) {
                mExternalStorageWriteable=true;
            }
        }

        // Without an existing file, the result rests on free space alone.
        if (DBExist || mExternalStorageWriteable) return true;
        else return false;
    }

    // Check the extra zip file within device data/data folder and external storage
    public static boolean checkExtraZipFile(Context context, long dataSize) {
        // The fixed amount is added only for the space checks below. The exact-size match for
        // eng_extra.jpg uses its own constant, not dataSize.
        dataSize += 97508746;
        String state = Environment.getExternalStorageState();
        boolean mExternalStorageAvailable=false, mExternalStorageWriteable=false;

        boolean FileExist = false;
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            try {
                String dbPath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/files/databases/";
                dbPath = context.getExternalFilesDir(null).getPath().replace("/files", "") + "/databases/";
                // Unlike checkDB, only one exact size is accepted. A file of any other size is
                // deleted.
                long size = ExtraDBHelper.checkZipFile(dbPath);
                if (size > 0 ) {
                    long size2=33576330L;  //size of eng_extra.jpg
                    if (size==size2)
                        FileExist=true;
                    else {
                        File file = new File(dbPath + "eng_extra.jpg");
                        if (file.exists()) file.delete();   //if old file found, delete it
                    }
                }
                // Stays false if resolving the external path throws, which keeps the external
                // branch below from running.
                mExternalStorageAvailable = true;
            }  catch (Exception ignored) {
            }
        }

        if (!FileExist) {
            // Internal copy is checked only when no valid external copy was found.
            String dbPath = "/data/data/" + context.getPackageName() + "/databases/";
            long size = ExtraDBHelper.checkZipFile(dbPath);
            if (size > 0) {
                long size2=33576330L;  //size of eng_extra.jpg
                if (size==size2) FileExist = true;
                else {
                    File file = new File( dbPath + "eng_extra.jpg");
                    if (file.exists()) {
                        file.delete();   //if old file found, delete it
                    }
                }
            }
        }

        // check external and internal space availability for the file
        if (!FileExist) {
            double megAvailable = LangConfig.getInternalAvailableSpaceInBytes();
            double megAvailable2 = LangConfig.getExternalAvailableSpaceInBytes(context);
            double size=(double)dataSize;
            // Needs more than twice the enlarged dataSize free. External storage is preferred, and
            // internal is the fallback below.
            if (mExternalStorageAvailable && megAvailable2>size*2) {
                FileExist=false;
                try {
                    String dbPath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/files/databases/";
                    dbPath = context.getExternalFilesDir(null).getPath().replace("/files", "") + "/databases/";
                    File dir=new File(dbPath);
                    if (!dir.exists()) dir.mkdirs();
                    mExternalStorageWriteable = true; //enough space for db file
                } catch (Exception ignored) {
                }
            }
            if (!mExternalStorageWriteable && megAvailable>size*2) {
                mExternalStorageWriteable=true;
            }
        }

        // True means either a valid file exists or there is room to download one.
        if (FileExist || mExternalStorageWriteable) return true;
        else return false;
    }


}
