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
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import javax.net.ssl.HttpsURLConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.fragment.app.FragmentActivity;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.os.Bundle;
import java.util.Map;
import android.content.res.AssetManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Base64;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.app.ActivityManager;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import java.io.FileNotFoundException;
import java.net.URLEncoder;
import java.util.GregorianCalendar;
import java.util.Random;
import callbacks.ReviewListener;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import tasks.ImageFetchTask;
import android.widget.TextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.UUID;
import android.content.SharedPreferences.Editor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.content.ClipData;
import android.content.ClipboardManager;
import com.google.android.material.snackbar.Snackbar;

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

    /** A message logs as an exception that carries it. */
    public static void appendLog(String msg) { appendLog(new Exception(msg)); }

    /**
     * The file name under files_dir/cache of a card icon kept from url (the last segment of its
     * path), or "" when no such file is there.
     */
    public static String checkCardImgCache(Context context, String url, String files_dir) {
        String name = Uri.parse(url).getLastPathSegment();
        return name != null && new File(files_dir + File.separator + "cache" + File.separator + name).exists() ? name : "";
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


	public static boolean checkInternetConnection(Context paramContext) {
		NetworkInfo info = ((ConnectivityManager)paramContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// No active network counts as offline.
		if ((info != null) && (info.isConnected())) return true;
		return false;
	}
	
	/**
	 * pro is reset first, so it ends up true only if the "noads" file holds exactly "T". A missing
	 * or unreadable file leaves it false.
	 */
	public static void checkPro(Activity activity) {
		pro = false;

		dir = activity.getFilesDir();
		File noAdsFile = new File(dir, "noads");

		if (noAdsFile.exists()) {
			FileInputStream in = null;

			try {
				in = activity.openFileInput("noads");

				byte[] buffer = new byte[in.available()];

				while (in.read(buffer) != -1);

				String result = new String(buffer);

				if (!result.equals("") && result.equals("T")) pro = true;

				in.close();
			} catch (IOException e) {}
		}

		// Runs whether or not the file was read, so limits always follow the current pro value.
		setLimitParameters(activity);
	}
	
	/**
	 * Map values are strings. UPDATE_MODE and NEW_UPDATE_MODE are 1 for optional and 2 for forced,
	 * with no dialog that can be cancelled. Nothing is prompted unless MINIMUM_OS is positive and
	 * no higher than the device SDK level.
	 */
	public static void checkUpdateInformation(final Activity activity, HashMap m, final boolean manualCheck) {
		boolean upToDate = true;

		int updateMode = (m.containsKey("UPDATE_MODE")) ? Integer.parseInt(((String)(m.get("UPDATE_MODE")))) : -1;
		int newUpdateMode = (m.containsKey("NEW_UPDATE_MODE")) ? Integer.parseInt(((String)(m.get("NEW_UPDATE_MODE")))) : -1;
		int minOS = (m.containsKey("MINIMUM_OS")) ? Integer.parseInt(((String)(m.get("MINIMUM_OS")))) : 0;
		String newAppLink = (m.containsKey("APP_LINK")) ? (String)m.get("APP_LINK") : "";
		int version = Build.VERSION.SDK_INT;

		if (version >= minOS && minOS > 0) {
			// The new-app prompt takes precedence over a version update and is skipped when
			// isExist reports true for the link.
			if (newUpdateMode > 0 && m.containsKey("APP_LINK") && newAppLink.length() > 0
				&& !isExist(activity, newAppLink)) {

				upToDate = false;

				final String output = ((m.get("NEW_APP_MESSAGE") != null)) ? (String)m
					.get("NEW_APP_MESSAGE") : (newUpdateMode == 1) ?
					activity.getString(R.string.upgrade_alert) : activity
					.getString(R.string.upgrade_alert_force);
				final String builtLink = (String)m.get("APP_LINK");
				Dialog alert = null;

				try {
					AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);

					builder.setTitle(R.string.upgrade_title);

					if (newUpdateMode == 2) {
						builder.setMessage(output);
						builder
							.setPositiveButton(
								activity.getString(R.string.ok),
								new SharedClass.OpenLinkForcedListener(
									activity, builtLink));
					} else {
						builder.setMessage(output);
						builder
							.setPositiveButton(
								activity.getString(R.string.ok),
								new SharedClass.OpenLinkListener(
									activity, builtLink));
						builder
							.setNegativeButton(
								activity.getString(R.string.download_later),
								new SharedClass.DismissListener(
									activity));
					}

					alert = builder.create();

					if (newUpdateMode == 2) alert.setCancelable(false);
					else alert.setOnDismissListener(new SharedClass.NewUpdateDismissListener(activity));
				} catch (Exception e) {
					// If the dialog cannot be built, the check counts as up to date, so a manual
					// check still shows the version dialog.
					upToDate = true;
					SharedClass.appendLog(e);
				}

				// A failure while showing still counts as a prompted update
				if (!upToDate) {
					try {
						alert.show();
					} catch (Exception e) {
						SharedClass.appendLog(e);
					}
				}
			} else if (updateMode > 0 && m.containsKey("UPDATE_MODE")) {
				String build = "";

				try {
					PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
					build = info.versionName;
				} catch (Exception e) {
					SharedClass.appendLog(e);
				}

				// same ends true only when the installed version is at least the remote VERSION.
				// An empty installed version leaves it false, so the prompt is shown.
				if (!build.equals(m.get("VERSION")) && (updateMode > 0 || manualCheck)) {
					boolean same = false;

					if (!build.equals("")) {
						same = true;

						String remoteVersion = ((String) m.get("VERSION"));
						String[] ver = remoteVersion.split("\\.");
						String[] name = build.split("\\.");

						// Missing parts count as 0 and the leftmost differing part decides. Remote
						// "2.1" against installed "2.0.5" prompts an update; "2.0" against "2.0.1"
						// does not.
						if (ver.length != name.length) {
							for (int i = 0; i < Math.max(ver.length, name.length); i++) {
								int vi = 0, ni = 0;

								if (i < ver.length) vi = Integer.parseInt(ver[i]);
								if (i < name.length) ni = Integer.parseInt(name[i]);
								if (vi > ni) {
									same = false;
									break;
								}
								if (vi < ni) break;
							}
						} else if ((Integer.parseInt(ver[0]) > Integer.parseInt(name[0]))
							|| ((Integer.parseInt(ver[0]) == Integer.parseInt(name[0]))
							&& (Integer.parseInt(ver[1]) > Integer.parseInt(name[1])))
							|| ((Integer.parseInt(ver[0]) == Integer.parseInt(name[0]))
							&& (Integer.parseInt(ver[1]) == Integer.parseInt(name[1]))
							&& (Integer.parseInt(ver[2]) > Integer.parseInt(name[2])))
							) same = false;
					}

					if (!same) {
						upToDate = false;

						final String output = activity.getString(R.string.update_alert)
							.replace("%", ((String) m.get("VERSION")));

						try {
							AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);

							builder.setTitle(R.string.update_title);

							if (updateMode == 2) {
								builder.setMessage(output);
								builder
									.setPositiveButton(
										activity.getString(R.string.ok),
										new SharedClass.UpdateForcedOkListener(
											activity));
							} else {
								builder.setMessage(output);
								builder
									.setPositiveButton(
										activity.getString(R.string.ok),
										new SharedClass.UpdateOkListener(
											activity));
								builder
									.setNegativeButton(
										activity.getString(R.string.remind_later),
										new SharedClass.RemindLaterListener(
											activity));
							}

							final Dialog alert = builder.create();

							if (updateMode == 2) alert.setCancelable(false);
							else alert.setOnDismissListener(new SharedClass.UpdateDismissListener(activity));

							alert.show();
						} catch (Exception e) {
							upToDate = true;
							SharedClass.appendLog(e);
						}
					}
				}
			}
		}

		// A manual check that found nothing to prompt shows the installed version, with "%" in the
		// string replaced by it.
		if (upToDate && manualCheck) {
			try {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
				PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
				String output = activity.getString(R.string.version).replace("%", info.versionName);

				builder.setTitle(output);

				DialogDismissListener listener
					= new DialogDismissListener(24);

				builder.setMessage(R.string.version_latest);
				builder.setPositiveButton(activity.getString(R.string.ok), listener);
				builder.create().show();
			} catch (Exception e) {
				SharedClass.appendLog(e);
			}
		}
	}

	/**
	 * Returns true when the data file is already present at its expected size, or when there is
	 * room to fetch it. A file of the wrong size is deleted so it is fetched again.
	 */
	public static boolean checkZipFile(Context paramContext, String paramString) {
		long dbSize = LangConfig.getDBSize(paramString);
		long zipSize = LangConfig.getZipSize(paramString);
		long requiredSize = zipSize + dbSize;
		long zipSize0 = LangConfig.getZipSize(paramString);
		String zipName = LangConfig.getZipName(paramString);
		boolean useExternal = false;
		boolean built = false;

		if ("mounted".equals(Environment.getExternalStorageState())) {
			try {
				String downloadPath = Environment.getExternalStorageDirectory()
					+ "/Android/data/" + paramContext.getPackageName() + "/files/";

				// This path replaces the one above: it points to a "databases" folder beside the
				// app's external files folder.
				downloadPath = paramContext.getExternalFilesDir(null).getPath().replace("/files", "")
					+ "/databases/";

				long pathSize = LangConfig.getZipSizeInPath(downloadPath, paramString);

				if (pathSize > 0L) {
					if (pathSize == zipSize0) built = true;
					else {
						File destination = new File(downloadPath + zipName);

						if (destination.exists()) {
							destination.delete();
						}
					}
				}

				// Only reached without an exception, so external storage is used later only if
				// this path could be built.
				useExternal = true;
			} catch (Exception localException1) {}
		}

		if (!built) {
			String downloadPath = "/data/data/" + paramContext.getPackageName() + "/databases/";
			long pathSize = LangConfig.getZipSizeInPath(downloadPath, paramString);

			if (pathSize > 0L) {
				if (pathSize == zipSize0) built = true;
				else {
					File destination = new File(downloadPath + zipName);

					if (destination.exists()) {
						destination.delete();
					}
				}
			}
		}

		if (!built) {
			boolean downloadBuilt = false;
			long internalAvailableSize = LangConfig.getInternalAvailableSpaceInBytes();
			long availableSize = LangConfig.getExternalAvailableSpaceInBytes(paramContext);
			double internalFree = internalAvailableSize * 1.0;
			double externalFree = availableSize * 1.0;
			// The free space needed is twice the zip plus the database. For a 40 MB zip and a 100
			// MB database that is over 280 MB.
			double neededSpace = requiredSize * 2.0;

			if (useExternal && externalFree > neededSpace) {
				try {
					String downloadPath = Environment.getExternalStorageDirectory()
						+ "/Android/data/" + paramContext.getPackageName() + "/files/";

					downloadPath = paramContext.getExternalFilesDir(null).getPath().replace("/files", "")
						+ "/databases/";

					// Make sure the path directory exists.
					File path = new File(downloadPath);

					// Make it, if it doesn't exist
					if (!path.exists()) {
						path.mkdirs();
					}

					downloadBuilt = true;
				} catch (Exception localException2) {}
			}

			// Internal storage is the fallback when external storage is unusable or too small.
			if ((!downloadBuilt) && (internalFree > neededSpace)) downloadBuilt = true;

			built = downloadBuilt;
		}

		return built;
	}

	/**
	 * Any code other than "1", "2" or "3" is returned unchanged.
	 */
	public static String chiDefType(String paramString) {
		if (paramString.equals("1")) return "l";
		if (paramString.equals("2")) return "f";
		if (paramString.equals("3")) return "c";
		return paramString;
	}

	public static void copyClipboard(Activity activity, String s, View view) {
		copyClipboard(activity, s, view, "Button action", "Tap copy");
	}

	/**
	 * Returns 0 when code2 is null, empty or "0". Otherwise code2 must hold an int after its first
	 * two characters. Example: code1 4527 and code2 "XY123" give leading digit 4, last digit 7, so
	 * (123 - 4) / (7 + 1) = 14 in integer division.
	 */
	public static int decryptEncryptedCode(int code1, String code2) {
		if (code2 != null && !code2.equals("") && !code2.equals("0")) {
			int mod = code1 % 10;
			// For a positive code1 this is one less than its digit count, so dividing by 10^digits
			// leaves the leading digit.
			int digits = (int) Math.log10(code1);
			double ic1 = Math.pow(10, digits);
			int divideTop = (int) (code1 / ic1);
			int code3 = Integer.parseInt(code2.substring(2));
			int divideBottom = mod + 1;

			return (code3 - divideTop) / divideBottom;
		}

		return 0;
	}

	/**
	 * Always posts exactly one message shaped "context=language". Failure or early cancellation
	 * gives the language "und".
	 */
	public static void detectLanguageML(final String context, String textToIdentify, final Handler handler) {
		// Run the identification on the on-device identifier
		Task<String> task = LanguageIdentification.getClient().identifyLanguage(textToIdentify);

		OnSuccessListener successListener = new OnSuccessListener<String>() {
			@Override
			public void onSuccess(String lang) {
				Message msg = new Message();

				msg.obj = context + "=" + lang;
				handler.sendMessage(msg);
			}
		};

		OnFailureListener failureListener = new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				Message msg = new Message();

				msg.obj = context + "=" + "und";
				handler.sendMessage(msg);
			}
		};

		// Success is delivered through TaskExecutors.a. The failure listener uses the Task API's
		// default executor, the main thread.
		task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
		task.addOnFailureListener(failureListener);
	}

	/**
	 * Dice similarity over adjacent-character pairs: 2 * shared pairs / (pairs in s1 + pairs in
	 * s2). For "night" and "nacht" only "ht" is shared, so 2 * 1 / (4 + 4) = 0.25. Only the same
	 * reference short-cuts to 1; equal text in two objects goes through the full count.
	 */
	public static double diceCoefficient(String s1, String s2) {
		if (s1 == null || s2 == null) return 0;
		if (s1 == s2) return 1;
		// A string under two characters has no pairs, so it scores 0 rather than dividing by zero.
		if (s1.length() < 2 || s2.length() < 2) return 0;

		int length1 = s1.length() - 1;
		int[] first = new int[length1];

		// Each pair is packed into one int as (first char << 16) | second char. At step i, the
		// current char becomes the low half of pair i-1 and, shifted, the high half of pair i.
		for (int i = 0; i <= length1; i++) {
			if (i == 0) first[i] = s1.charAt(i) << 16;
			else if (i == length1) first[i - 1] |= s1.charAt(i);
			else first[i] = (first[i - 1] |= s1.charAt(i)) << 16;
		}

		int length2 = s2.length() - 1;
		int[] second = new int[length2];

		for (int i = 0; i <= length2; i++) {
			if (i == 0) second[i] = s2.charAt(i) << 16;
			else if (i == length2) second[i - 1] |= s2.charAt(i);
			else second[i] = (second[i - 1] |= s2.charAt(i)) << 16;
		}

		// Sorting lets the merge below count matching pairs in one pass; a repeated pair matches
		// only as often as it occurs in both strings.
		Arrays.sort(first);
		Arrays.sort(second);

		int i = 0, j = 0;
		int intersection = 0;

		while (i < length1 && j < length2) {
			long fb = first[i];
			long sb = second[j];

			if (fb == sb) {
				++intersection;
				++i;
				++j;
			} else if (fb < sb) ++i;
			else ++j;
		}

		intersection *= 2;

		return 1d * intersection / (length1 + length2);
	}

	/**
	 * Does nothing if the component is already disabled. DONT_KILL_APP keeps the app process
	 * running while the state changes.
	 */
	public static void disableComponent(Context context, String componentName) {
		ComponentName componentToDisable = new ComponentName(context.getPackageName(), componentName);

		if (isComponentDisabled(context, componentToDisable)) return;

		context.getPackageManager().setComponentEnabledSetting(
			componentToDisable,
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP);
	}

	/**
	 * Does nothing only if the explicit state is ENABLED; a default state is still set to enabled.
	 */
	public static void enableComponent(Context context, String componentName) {
		ComponentName componentToEnable = new ComponentName(context.getPackageName(), componentName);
		int state = context.getPackageManager().getComponentEnabledSetting(componentToEnable);

		if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED == state) return;

		context.getPackageManager().setComponentEnabledSetting(
			componentToEnable,
			PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
			PackageManager.DONT_KILL_APP);
	}

	/**
	 * POS type 1 uses the word-usage labels instead. Codes not listed fall back to the plural
	 * "definitions" label, while "0" gives the singular one.
	 */
	public static String engPartOfSpeechText(Context context, String paramString) {
		if (LangConfig.getPosType() == 1) return wordUsageText(context, paramString);

		if (paramString.equals("0")) return context.getString(R.string.definition);
		else if (paramString.equals("1")) return context.getString(R.string.abbreviation);
		else if (paramString.equals("2")) return context.getString(R.string.acronym);
		else if (paramString.equals("3")) return context.getString(R.string.adjective);
		else if (paramString.equals("5")) return context.getString(R.string.adverb);
		else if (paramString.equals("12")) return context.getString(R.string.conjunction);
		else if (paramString.equals("13")) return context.getString(R.string.contraction);
		else if (paramString.equals("16")) return context.getString(R.string.determiner);
		else if (paramString.equals("28")) return context.getString(R.string.initialism);
		else if (paramString.equals("30")) return context.getString(R.string.interjection);
		else if (paramString.equals("36")) return context.getString(R.string.letter);
		else if (paramString.equals("39")) return context.getString(R.string.noun);
		else if (paramString.equals("42")) return context.getString(R.string.numeral);
		else if (paramString.equals("46")) return context.getString(R.string.phrase);
		else if (paramString.equals("52")) return context.getString(R.string.prefix);
		else if (paramString.equals("55")) return context.getString(R.string.preposition);
		else if (paramString.equals("56")) return context.getString(R.string.prepositional_phrase);
		else if (paramString.equals("59")) return context.getString(R.string.pronoun);
		else if (paramString.equals("60")) return context.getString(R.string.proper_noun);
		else if (paramString.equals("61")) return context.getString(R.string.proverb);
		else if (paramString.equals("65")) return context.getString(R.string.symbol);
		else if (paramString.equals("67")) return context.getString(R.string.verb);
		return context.getString(R.string.definitions);
	}

	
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
			filePath = filePath + text + ".png";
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
			filePath = filePath + text + ".png";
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

    
    /**
     * This method fetches the ad configuration and stores it in the default SharedPreferences. It
     * blocks on network I/O on the calling thread. Every exception is swallowed, so the caller
     * cannot tell whether anything changed. ads_config_link and both timeouts must be set before
     * calling.
     */
    public static void getAdsConfiguration(Activity activity)
    {
        HttpURLConnection connection = null;
        try
        {
            String getlink = ads_config_link;

            String parameter = "?device_type=android&app_bundle=" + activity.getPackageName() + "&country_code=" + SharedClass.getLocation(activity);

            //Get the device type.
            boolean bigscreen = SharedClass.isLargeScreen(activity);
            
            // The tablet flag depends only on isLargeScreen.
            parameter += bigscreen ? "&tablet=true" : "&tablet=false";
            // This value is fixed and sent on every request.
            parameter += "&size=4";
            
            // parameter is kept separate so the retry can append it to a different base.
            getlink += parameter;

            //Test the link.
            int connection_test_result = SharedClass.testSoundLink(getlink);
            // This is a separate request ahead of the real one, so a working host is contacted
            // twice. Any result other than 200 switches the host.
            if(connection_test_result != 200)
            {
                //Retry with the other domain name.
                if(ads_config_link.contains("adconfig-a.example/")) getlink = ads_config_link.replace("adconfig-a.example/", "adconfig-b.example/");
                else if(ads_config_link.contains("adconfig-b.example/")) getlink = ads_config_link.replace("adconfig-b.example/", "adconfig-a.example/");
                
                getlink += parameter;
            }

            // The fallback host is used without being tested. If it also fails, the response-code
            // check below simply skips the update.
            URL url = new URL(getlink);

            // The scheme of the final link decides the branch. The cast only changes the static
            // type; both paths leave an HttpURLConnection in connection.
            if(getlink.startsWith("https://")){
                connection = (HttpsURLConnection) url.openConnection(); //Creates an instance of HttpsURLConnection.
            }else{
                connection = (HttpURLConnection) url.openConnection(); //Creates an instance of HttpURLConnection.
            }

            connection.setReadTimeout(session_timeout); //milliseconds
            connection.setConnectTimeout(socket_timeout); // milliseconds
            connection.setRequestMethod("GET");
            // The agent sent is "Mozilla/5.0 " plus http.agent from its first "(" on. For example,
            // "Dalvik/2.1.0 (Linux; U; Android 11)" becomes "Mozilla/5.0 (Linux; U; Android 11)".
            // If the property has no "(", substring(-1) throws and the whole update is skipped.
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 " + System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));

            // This call sends the GET and waits, bounded by the timeouts set above.
            int info = connection.getResponseCode();
            // Any other status leaves the stored settings untouched, because the clearing below
            // only runs on 200.
            if(info == HttpURLConnection.HTTP_OK)
            {
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
                SharedPreferences.Editor edit = sp.edit();

                // Every known key is removed and committed before the body is read. If reading
                // then fails, or no matching VERIFY line arrives, these settings stay empty until
                // the next successful fetch; earlier values are not restored.
                edit.remove("NATIVE_AD_RANGE_S4_MAIN_V3");
                edit.remove("NEXT_AD_PROVIDER_S4_MAIN_V3");
                edit.remove("NATIVE_AD_RANGE_S4_RECT_V3");
                edit.remove("NEXT_AD_PROVIDER_S4_RECT_V3");
                edit.remove("NATIVE_AD_RANGE_S4_V3");
                edit.remove("NEXT_AD_PROVIDER_S4_V3");
                edit.remove("NATIVE_AD_RANGE_S6_MAIN_V3");
                edit.remove("NEXT_AD_PROVIDER_S6_MAIN_V3");
                edit.remove("NATIVE_AD_RANGE_S6_RECT_V3");
                edit.remove("NEXT_AD_PROVIDER_S6_RECT_V3");
                edit.remove("NATIVE_AD_RANGE_S6_V3");
                edit.remove("NEXT_AD_PROVIDER_S6_V3");

                edit.remove("NATIVE_AD_RANGE_S5_RECT_V2");
                edit.remove("NEXT_AD_PROVIDER_S5_RECT_V2");
                edit.remove("NATIVE_AD_RANGE_S5_V2");
                edit.remove("NEXT_AD_PROVIDER_S5_V2");

                edit.remove("NATIVE_AD_RANGE_S7_RECT_V2");
                edit.remove("NEXT_AD_PROVIDER_S7_RECT_V2");
                edit.remove("NATIVE_AD_RANGE_S7_V2");
                edit.remove("NEXT_AD_PROVIDER_S7_V2");

                edit.remove("NATIVE_AD_RANGE_S10_RECT_V2");
                edit.remove("NEXT_AD_PROVIDER_S10_RECT_V2");
                edit.remove("NATIVE_AD_RANGE_S10_V2");
                edit.remove("NEXT_AD_PROVIDER_S10_V2");
                edit.remove("NATIVE_AD_RANGE_S10_HUAWEI");
                edit.remove("NEXT_AD_PROVIDER_S10_HUAWEI");
                edit.remove("NATIVE_AD_RANGE_S8");
                edit.remove("NEXT_AD_PROVIDER_S8");
                edit.remove("NATIVE_AD_RANGE_S9_HUAWEI");
                edit.remove("NEXT_AD_PROVIDER_S9_HUAWEI");
                edit.remove("NATIVE_AD_RANGE_S7");
                edit.remove("NEXT_AD_PROVIDER_S7");
                edit.remove("NATIVE_AD_RANGE_S8_HUAWEI_V2");
                edit.remove("NEXT_AD_PROVIDER_S8_HUAWEI_V2");

                edit.remove("NATIVE_AD_RANGE_S6_V2");
                edit.remove("NEXT_AD_PROVIDER_S6_V2");
                edit.remove("NATIVE_AD_RANGE_V4");
                edit.remove("NEXT_AD_PROVIDER_V4");
                edit.remove("NATIVE_AD_RANGE_V3");
                edit.remove("NEXT_AD_PROVIDER_V3");
                edit.remove("NATIVE_AD_RANGE_V2");
                edit.remove("NEXT_AD_PROVIDER_V2");
                edit.remove("NATIVE_AD_RANGE");
                edit.remove("NEXT_AD_PROVIDER");
                // commit writes synchronously, so the removals are on disk before any new value is
                // put.
                edit.commit();

                // The body is decoded with the platform default charset.
                BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                List<String> configs = new ArrayList<>();
                boolean verify = false;
                while((line = br.readLine()) != null)
                {
                    //Check line
                    if(line.startsWith("#") || line.trim().length() == 0) continue;

                    //Check package allowed or not
                    if(line.startsWith("VERIFY="))
                    {
                        String verifystr = "VERIFY=" + activity.getPackageName();
                        // The comparison is exact and case-sensitive, and the line is not trimmed,
                        // so trailing spaces make it fail.
                        if(line.equals(verifystr)) verify = true;
                        continue;
                    }

                    configs.add(line);
                }
                // Nothing below is stored unless some line equalled "VERIFY=" plus the package
                // name. Lines are buffered in configs first because that line may come after the
                // settings it unlocks.
                if(verify)
                {
                    // Each setting is committed on its own, so a later exception leaves the
                    // earlier lines of this body saved. If a key appears twice, the later line
                    // wins.
                    for(String config : configs)
                    {
                        // A line without "=" throws here and ends the whole update.
                        String key = config.substring(0, config.indexOf("="));
                        // The value is everything after the first "=", so it may itself contain
                        // "=". For example, "NEXT_AD_PROVIDER=a=b" stores "a=b". An empty value
                        // after "=" is stored as an empty string.
                        String value = config.substring(config.indexOf("=") + 1);

                        // Each prefix includes the "=", so "NATIVE_AD_RANGE=" cannot match a
                        // "NATIVE_AD_RANGE_V2=" line. The order of these branches therefore does
                        // not matter.
                        if(config.startsWith("NATIVE_AD_RANGE="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE">
                            SharedPreferences.Editor ed = sp.edit();
                            // The preference name is the literal here, not the parsed key. The
                            // names written must match those cleared above for the next fetch to
                            // reset them.
                            ed.putString("NATIVE_AD_RANGE", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_V3="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_V3="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_V4="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_V4">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_V4", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_V4="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_V4">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_V4", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S6_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S6_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S6_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S6_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S6_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S6_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S8_HUAWEI_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S8_HUAWEI_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S8_HUAWEI_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S8_HUAWEI_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S8_HUAWEI_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S8_HUAWEI_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S7="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S7">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S7", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S7="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S7">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S7", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S9_HUAWEI="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S9_HUAWEI">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S9_HUAWEI", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S9_HUAWEI="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S9_HUAWEI">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S9_HUAWEI", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S8="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S8">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S8", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S8="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S8">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S8", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S10_HUAWEI="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S10_HUAWEI">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S10_HUAWEI", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S10_HUAWEI="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S10_HUAWEI">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S10_HUAWEI", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S10_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S10_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S10_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S10_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S10_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S10_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S10_RECT_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S10_RECT_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S10_RECT_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S10_RECT_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S10_RECT_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S10_RECT_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S7_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S7_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S7_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S7_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S7_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S7_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S7_RECT_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S7_RECT_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S7_RECT_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S7_RECT_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S7_RECT_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S7_RECT_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S5_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S5_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S5_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S5_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S5_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S5_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S5_RECT_V2="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S5_RECT_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S5_RECT_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S5_RECT_V2="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S5_RECT_V2">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S5_RECT_V2", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S6_V3="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S6_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S6_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S6_V3="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S6_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S6_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S6_RECT_V3="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S6_RECT_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S6_RECT_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S6_RECT_V3="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S6_RECT_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S6_RECT_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S6_MAIN_V3="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S6_MAIN_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S6_MAIN_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S6_MAIN_V3="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S6_MAIN_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S6_MAIN_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S4_V3="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S4_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S4_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S4_V3="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S4_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S4_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S4_RECT_V3="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S4_RECT_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S4_RECT_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S4_RECT_V3="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S4_RECT_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S4_RECT_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NATIVE_AD_RANGE_S4_MAIN_V3="))
                        {
                            //<editor-fold desc="NATIVE_AD_RANGE_S4_MAIN_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NATIVE_AD_RANGE_S4_MAIN_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else if(config.startsWith("NEXT_AD_PROVIDER_S4_MAIN_V3="))
                        {
                            //<editor-fold desc="NEXT_AD_PROVIDER_S4_MAIN_V3">
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putString("NEXT_AD_PROVIDER_S4_MAIN_V3", value);
                            ed.commit();
                            //</editor-fold>
                        }
                        else
                        {
                            // Keys not listed above are dropped without error.
                            continue;
                        }
                    }
                }

                br.close();
                configs.clear();

                connection.getInputStream().close();
                connection.disconnect();
            }
        }
        catch(Exception error)
        {
            // Network and parsing failures are ignored.
            if (connection != null) connection.disconnect();
        }
    }


	public static String getAdsId(FragmentActivity activity)
	{
		// Read from preferences only once per process, so a later change to "details" is not seen
		// until chi_details is reset.
		if (chi_details == null)
		{
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
			chi_details = preferences.getString("details", activity.getString(R.string.default_details));
		}
		
		// Requires lang1 and lang2 to be at least two characters long, or substring throws.
		String srcLang = activity.getString(R.string.lang1).substring(0, 2);
		String dictLang = activity.getString(R.string.lang2).substring(0, 2);
		String dict;
		// Any value starting with "s" selects the simplified dictionary; every other value,
		// including the default, selects traditional.
		if (chi_details.startsWith("s") || chi_details.equals("chs") || chi_details.equals("s") || chi_details.equals("s+t"))
		{
			dict = "zhs";
		}
		else
		{
			dict = "zht";
		}

        String lang;

        Locale deviceLang= Locale.getDefault();

        if (deviceLang.toString().startsWith("fr"))
        {
            lang="fr";
        }
		else if (deviceLang.toString().equals("zh_TW") || deviceLang.toString().equals("zh_HK"))
		{
			lang = "zh_Hant";
		}
		else if (deviceLang.toString().equals("zh_SG") || deviceLang.toString().equals("zh_CN") || deviceLang.toString().startsWith("zh"))
		{
			lang = "zh_Hans";
		}
		else if (deviceLang.toString().startsWith("de"))
        {
            lang = "de";
        }
		else if (deviceLang.toString().startsWith("it"))
		{
			lang = "it";
		}
		else if (deviceLang.toString().startsWith("ja"))
		{
			lang = "ja";
		}
		else if (deviceLang.toString().startsWith("ko"))
		{
			lang = "ko";
		}
		else if (deviceLang.toString().startsWith("nl"))
		{
			lang = "nl";
		}
		else if (deviceLang.toString().startsWith("tr"))
		{
			lang = "tr";
		}
		else if (deviceLang.toString().startsWith("pt"))
		{
			lang = "pt";
		}
		else if (deviceLang.toString().startsWith("ru"))
		{
			lang = "ru";
		}
		else if (deviceLang.toString().startsWith("el"))
		{
			lang = "el";
		}
		else if (deviceLang.toString().startsWith("en"))
		{
			lang = "en";
		}
		else if (deviceLang.toString().startsWith("es"))
		{
			lang = "es";
		}
		else if (deviceLang.toString().startsWith("ar"))
		{
			lang = "ar";
		}
		else if (deviceLang.toString().startsWith("th"))
		{
			lang = "th";
		}
		else if (deviceLang.toString().startsWith("ms"))
		{
			lang = "ms";
		}
		else if (deviceLang.toString().startsWith("vi"))
		{
			lang = "vi";
		}
		else if (deviceLang.toString().startsWith("id") || deviceLang.toString().startsWith("in"))
		{
			lang = "id";
		}
		else if (deviceLang.toString().startsWith("hi"))
		{
			lang = "hi";
		}
		else
		{
            try
            {
                // Throws for locale strings shorter than two characters (for example, an empty
                // root locale), which falls back to "en".
                lang = deviceLang.toString().substring(0, 2);
            }
            catch (Exception exception)
            {
                lang = "en";
            }
        }

		String[] arr = activity.getResources().getStringArray(R.array.array_preferred_language);
		List<String> languages = new ArrayList<>(Arrays.asList(arr));
		// Any language missing from array_preferred_language is forced to "en".
		if (!languages.contains(lang))
		{
			lang = "en";
		}

		String langCode = "zhs";
		if (lang.equals("zh_Hant"))
		{
			langCode = "zht";
		}
		else if (!lang.equals("zh_Hans"))
        {
            langCode = lang;
        }

		// A Chinese UI language pairs with the English variant
		if (langCode.startsWith("zh"))
		{
			dict = "en";
		}
		
		// For example, a French device with simplified details gives ads_prefix +
		// "bvl_zhs_fr_dict_android", and a zh_TW device gives ads_prefix +
		// "bvl_en_zht_dict_android".
		return activity.getString(R.string.ads_prefix) + "bvl_" + dict + "_" + langCode + "_dict_android";
	}

	public static String getAppLink(Activity activity)
	{
		// appLink must have been set before this call, because a null value throws here. An empty
		// value falls back to the market link plus the package name.
		if (appLink.length() > 0)
		{
			return appLink;
		}
		else
		{
			return activity.getString(R.string.market_link) + activity.getPackageName();
		}
	}

	public static String getBackupFileID(Context context)
	{
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		String FIELD_BACKUP_ID_UNI = "BACKUP_ID_UNI";
		return sharedPreferences.getString(FIELD_BACKUP_ID_UNI, "");
	}

	public static String getBackupTime(Context context)
	{
		String result = "";
		try
		{
			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
			String FIELD_BACKUP_TIME_UNI = "BACKUP_TIME_UNI";
			// The stored time is expected in "yyyy/MM/dd HH:mm:ss" and is reformatted in the
			// device's locale. A parse failure is logged and yields "".
			result = sharedPreferences.getString(FIELD_BACKUP_TIME_UNI, "");
			
			if (result.length() > 0)
			{
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
				Date date = simpleDateFormat.parse(result);
				result = DateFormat.getDateTimeInstance().format(date);
			}
		}
		catch (Exception exception)
		{
			appendLog(exception);
			result = "";
		}
		return result;
	}
	
    public static Bitmap getBitmap(Activity activity, int resId)
    {
        Bitmap bitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 4 decodes at 1/4 of each dimension (1/16 of the pixels); 8 decodes at 1/64
        // of the pixels.
        options.inSampleSize = 4;

        BitmapFactory.Options options2 = new BitmapFactory.Options();
		options2.inSampleSize = 8;

		// On out-of-memory, retry with stronger downsampling
		try
        {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
        }
        catch (OutOfMemoryError ex)
        {
            try
            {
                bitmap = BitmapFactory.decodeResource(activity.getResources(), resId, options);
            }
            catch (OutOfMemoryError ex2)
            {
                try
                {
                    bitmap = BitmapFactory.decodeResource(activity.getResources(), resId, options2);
                }
                catch (OutOfMemoryError ex3)
                {

                }
                catch (Exception ex3)
                {

                }
            }
            catch (Exception ex2)
            {

            }
        }
        catch (Exception ex)
        {

        }

        // Null when every attempt fails.
        return bitmap;
    }
    
    public static ArrayList<String> getBookmarkGroup(Context context, String curDict)
	{
		ArrayList<String> list;
		
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Groups are stored per dictionary as one "|"-separated, URL-encoded string.
		String FIELD_BOOKMARK_GROUP = "BOOKMARK_GROUP_" + curDict;
		String defaultGroup = "notes_SIYkjzAXNksUevvd" + "|" + "history_olxnRqRzMEFBCrZE" + "|" + "favorite_dnbDHkhnMUABwrfR";
		String result = sharedPreferences.getString(FIELD_BOOKMARK_GROUP, defaultGroup).trim();

		if (result.contains("|"))
		{
			ArrayList<String> temp = new ArrayList<>(Arrays.asList(result.split("\\|")));
            int i = 0;
            for (String item : temp)
            {
                try
                {
                    // set() is allowed inside the for-each because it does not change the list's
                    // size. i++ is evaluated before decode runs, so an item that fails to decode
                    // stays encoded and later items keep their index.
                    temp.set(i++, URLDecoder.decode(item, "UTF-8"));
                }
                catch (Exception ex)
                {

                }
            }

			// The notes group is always first when missing, but only when two or more groups are
			// stored.
			if (!temp.contains("notes_SIYkjzAXNksUevvd"))
			{
				temp.add(0, "notes_SIYkjzAXNksUevvd");
			}
			list = temp;
		}
		else if (result.length() > 0)
		{
			try
            {
                String groupsStr = URLDecoder.decode(result,"UTF-8");
				list = new ArrayList<>(Arrays.asList(groupsStr));
            }
            catch (Exception ex)
            {
				list = new ArrayList<>(Arrays.asList(result));
            }
		}
		else
		{
			list = new ArrayList<>();
		}

		return list;
	}

	public static int getBookmarkGroupNum(Context context)
	{
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		String FIELD_BOOKMARK_GROUP = "BOOKMARK_GROUP_" + LangConfig.current_dict;
		String defaultGroup = "notes_SIYkjzAXNksUevvd" + "|" + "history_olxnRqRzMEFBCrZE" + "|" + "favorite_dnbDHkhnMUABwrfR";
		String result = sharedPreferences.getString(FIELD_BOOKMARK_GROUP, defaultGroup);

		if (result.contains("|"))
		{
			List<String> temp = new ArrayList<>(Arrays.asList(result.split("\\|")));

			if (!temp.contains("notes_SIYkjzAXNksUevvd"))
			{
				// Adds one for the notes group that getBookmarkGroup inserts.
				return result.split("\\|").length + 1;
			}
			else
			{
				return result.split("\\|").length;
			}
		}
		else if (result.length() > 0)
		{
			return 1;
		}
		else
		{
			return 2;
		}
	}

	public static ArrayList<String> getBookmarkGroupOld(Context context)
	{
		ArrayList<String> list;

		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Legacy key without the dictionary suffix. Its default has no notes group, and none is
		// added.
		String FIELD_BOOKMARK_GROUP = "BOOKMARK_GROUP";
		String defaultGroup = "history_olxnRqRzMEFBCrZE" + "|" + "favorite_dnbDHkhnMUABwrfR";
		String result = sharedPreferences.getString(FIELD_BOOKMARK_GROUP, defaultGroup);

		if (result.contains("|"))
		{
			ArrayList<String> temp = new ArrayList<>(Arrays.asList(result.split("\\|")));
            int i = 0;
            for (String item : temp)
            {
				try
				{
					temp.set(i++, URLDecoder.decode(item, "UTF-8"));
				}
				catch (Exception ex)
				{

				}
			}

			list = temp;
		}
		else if (result.length() > 0)
		{
			try
			{
				String groupsStr = URLDecoder.decode(result,"UTF-8");
				list = new ArrayList<>(Arrays.asList(groupsStr));
			}
			catch (Exception ex)
			{
				list = new ArrayList<>(Arrays.asList(result));
			}
		}
		else
		{
			list = new ArrayList<>();
		}

		return list;
	}


    /**
     * Prefix of the line that must name this package for any entry to be applied.
     */
    private final static String VERIFY = "VERIFY=";
    /**
     * Exact, case-sensitive value that switches a flag entry off.
     */
    private final static String NO = "NO";
    /**
     * Compared ignoring case for IS_FULL_TRACKER.
     */
    private final static String TRUE = "T";
    /**
     * HTTP OK. It is compared as a short widened to int against the response code.
     */
    private final static short SUCCESS_CODE = 200;

    /**
     * These timeout defaults are in milliseconds, matching the seconds-times-1000 values parsed
     * from the file.
     */
    private final static int DEFAULT_SESSION_TIMEOUT = 10000;
    private final static int DEFAULT_SOCKET_TIMEOUT = 5000;
    private final static int DEFAULT_COLLECTION_LIMIT = 30;
    private final static int DEFAULT_CACHE_LIFE = 180;
    private final static int DEFAULT_APP_INDEX_SEED = 50;
    private final static int DEFAULT_IMAGE_TRANSLATE_PRIORITY = 100;
    private final static int DEFAULT_IMAGE_TRANSLATE_LIMIT = 5;
    /**
     * Used as "no limit" when the text limit entry is empty.
     */
    private final static int DEFAULT_TEXT_TRANSLATE_LIMIT = Integer.MAX_VALUE;
    private final static int DEFAULT_PROMOTE_TRANSLATOR_RATIO = 0;
    private final static int DEFAULT_CUSTOM_GAME_RATIO = 0;
    private final static int DEFAULT_NOTES_LIMIT = 100;
    private final static int DEFAULT_ANALYZER_LIMIT = 1000;
    private final static int DEFAULT_FAVORITE_LIMIT = 500;
    private final static int DEFAULT_BOOKMARK_GROUP_LIMIT = 3;
    private final static int DEFAULT_BOOKMARK_LIMIT = 500;
    private final static int DEFAULT_GRAMMER_AI_LIMIT = 1000;
    private final static int DEFAULT_GRAMMER_AI_MAX_LIMIT = 2000;
    private final static int DEFAULT_SEARCH_CRITERIA = 100;
    private final static int DEFAULT_APP_OPEN_RESUME_MIN_BACKGROUND = 0;
    private final static int DEFAULT_APP_OPEN_MIN_RAM_GB = 4;
    private final static int DEFAULT_APP_OPEN_MIN_INTERVAL = 0;

    /**
     * Fetches the remote configuration and stores its entries in default shared preferences, then
     * posts exactly one message to the handler. The codes are 0 for a response that was read (with
     * obj holding the update-related keys), -2 for no connection or a non-200 status from both
     * links, and -3 for any exception. Runs blocking network I/O on the calling thread.
     */
    public static void getConfiguration(final Handler handler, Activity activity)
    {
        // A fresh Message is filled on every path and sent once, either here on the early return
        // or at the end.
        Message msg = new Message();

        Bundle bundle = new Bundle();
        HttpURLConnection urlConnection = null;

        try
        {
            // With no connection the method reports -2 and returns at once. Of all the exit paths,
            // this is the only one that skips the follow-up loading calls at the end.
            if (!SharedClass.checkInternetConnection(activity))
            {
                msg.what = -2;
                try
                {
                    // Tracker failures are swallowed so they can never stop the handler message
                    // from being sent.
                    sendTrackerEvent(activity, "Get configuration", "Internet connection is required to get configuration.", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName, 1L);
                } catch (Exception ignored) {}

                handler.sendMessage(msg);
                return;
            }

            Map<String, String> map = new HashMap<>();

            URL url = new URL(activity.getString(R.string.config_link));
            urlConnection = activity.getString(R.string.config_link).startsWith("https://") ? (HttpsURLConnection)url.openConnection() : (HttpURLConnection)url.openConnection();
            // setReadTimeout and setConnectTimeout take milliseconds, and zero means no timeout.
            // Note the pairing: session_timeout bounds the read and socket_timeout bounds the
            // connect.
            urlConnection.setReadTimeout(SharedClass.session_timeout);
            urlConnection.setConnectTimeout(SharedClass.socket_timeout);
            urlConnection.setRequestMethod("GET");
            // The platform agent string is kept from its first '(' onward. For example,
            // "Dalvik/2.1.0 (Linux; U; Android 13)" becomes "Mozilla/5.0 (Linux; U; Android 13)".
            // An agent without '(' makes substring(-1) throw, which ends in the -3 path.
            urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 " + System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));

            // getResponseCode sends the request and blocks until the status line arrives or a
            // timeout throws.
            int responseCode = urlConnection.getResponseCode();

            // Fall back to the secondary config link when the primary one fails
            if (responseCode != SharedClass.SUCCESS_CODE)
            {
                // There is exactly one retry, against the secondary link, with the same timeouts
                // and header. Its status alone decides the outcome.
                urlConnection.disconnect();
                url = new URL(activity.getString(R.string.config_linkb));
                urlConnection = activity.getString(R.string.config_linkb).startsWith("https://") ? (HttpsURLConnection)url.openConnection() : (HttpURLConnection)url.openConnection();
                urlConnection.setReadTimeout(SharedClass.session_timeout);
                urlConnection.setConnectTimeout(SharedClass.socket_timeout);
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 " + System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));

                responseCode = urlConnection.getResponseCode();
            }

            if (responseCode == SharedClass.SUCCESS_CODE)
            {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The day code from getTodayCode must parse as an int, or the whole fetch ends in
                // the -3 path.
                editor.putInt("config_date", Integer.parseInt(SharedClass.getTodayCode()));

                // Every known key is cleared and committed before the body is read, so a key
                // dropped from the new file stays absent instead of keeping its old value. This
                // happens even if verification later fails or parsing throws part way, which
                // leaves the cleared state in place.
                editor.remove("config");
                editor.remove("TTS_LINK");
                editor.remove("TTS_LINK_2");
                editor.remove("TTS_LINK_3");
                editor.remove("TTS_LINK_4");
                editor.remove("TRANSLATE");
                editor.remove("TRANSLATE_2");
                editor.remove("TRANSLATE_3");
                editor.remove("TRANSLATE_4");
                editor.remove("DEFINITION");
                editor.remove("PHRASE_LINK");
                editor.remove("REVIEW");
                editor.remove("POLICY_LINK");
                editor.remove("TERMS_OF_SERVICE_LINK");
                editor.remove("TWIT_PAGE");
                editor.remove("TWIT_APPPAGE");
                editor.remove("FB_PAGE");
                editor.remove("FB_APPPAGE");
                editor.remove("INSTAGRAM_PAGE");
                editor.remove("HOMEPAGE");
                editor.remove("APP_SHARE");
                editor.remove("EMAIL");
                editor.remove("NATIVE_AD_LINE");
                editor.remove("SESSION_TIMEOUT");
                editor.remove("SOCKET_TIMEOUT");
                editor.remove("NATIVE_TEXT_RATIO");
                editor.remove("NATIVE_TIMEOUT");
                editor.remove("IS_FULL_TRACKER");
                editor.remove("CACHE_DATE");
                editor.remove("CACHE_LIFE");
                editor.remove("CARD_LINK");
                editor.remove("DEFINE_WORD_LIST");
                editor.remove("DEFINE_WORD_PREFIX");
                editor.remove("CAN_SHOW_CARD_AD");
                editor.remove("APP_INDEX_SEED");
                editor.remove("SHOULD_SHOW_ADS");
                editor.remove("IMAGE_TRANSLATE_PRIORITY");
                editor.remove("IMAGE_TRANSLATE_LIMIT");
                editor.remove("IMAGE_TRANSLATE_TEXT_LIMIT");
                editor.remove("ADMOB_NATIVE_ID");
                editor.remove("ADMOB_OB_NATIVE_MAIN_BANNER_ID");
                editor.remove("ADMOB_OB_NATIVE_BANNER_ID");
                editor.remove("ADMOB_OB_NATIVE_RECTANGLE_ID");
                editor.remove("FACEBOOK_NATIVE_ID");
                editor.remove("FACEBOOK_NATIVE_RECTANGLE_ID");
                editor.remove("FACEBOOK_NATIVE_BANNER_ID");
                editor.remove("FLURRY_NATIVE_ID");
                editor.remove("FLURRY_NATIVE_RECTANGLE_ID");
                editor.remove("FLURRY_NATIVE_BANNER_ID");
                editor.remove("ADMOB_STANDARD_ID");
                editor.remove("ADMOB_OB_STANDARD_MAIN_BANNER_ID");
                editor.remove("ADMOB_OB_STANDARD_BANNER_ID");
                editor.remove("ADMOB_OB_STANDARD_RECTANGLE_ID");
                editor.remove("ADMOB_INTERSTITIAL_ID");
                editor.remove("ADMOB_REWARDED_VIDEO_ID");
                editor.remove("ADMOB_OB_INTERSTITIAL_ID");
                editor.remove("ADMOB_OB_REWARDED_VIDEO_ID");
                editor.remove("MOPUB_NATIVE_ID");
                editor.remove("MOPUB_NATIVE_RECTANGLE_ID");
                editor.remove("MOPUB_NATIVE_BANNER_ID");
                editor.remove("MOPUB_STANDARD_RECTANGLE_ID");
                editor.remove("MOPUB_STANDARD_BANNER_ID");
                editor.remove("MAX_STANDARD_BANNER_ID_V2");
                editor.remove("MAX_STANDARD_RECTANGLE_ID_V2");
                editor.remove("NATIVE_AD_RANGE_V2");
                editor.remove("NEXT_AD_PROVIDER_V2");
                editor.remove("NATIVE_AD_RANGE");
                editor.remove("NEXT_AD_PROVIDER");
                editor.remove("SEARCH_INFO_LINK");
                editor.remove("REPORT_WORD_LINK");
                editor.remove("TOP_WORD_LINK");
                editor.remove("COLLECTION_LIMIT");
                editor.remove("SHOW_TOP_WORDS");
                editor.remove("CLOUD_DOWNLOAD_LINK_V3");
                editor.remove("CONFIG_KEY_LINK");
                editor.remove("ADS_CONFIG_LINK");
                editor.remove("AI_CONFIG_LINK");
                editor.remove("IS_PRIVATE_OCR");
                editor.remove("PRIVATE_OCR_KEY");
                editor.remove("PRIVATE_OCR_ID");
                editor.remove("PROMOTE_TRANSLATOR_RATIO");
                editor.remove("CUSTOM_GAME_RATIO");
                editor.remove("HUAWEI_BANNER_ID");
                editor.remove("HUAWEI_NATIVE_ID");
                editor.remove("HUAWEI_STANDARD_BANNER_ID");
                editor.remove("HUAWEI_STANDARD_RECTANGLE_ID");
                editor.remove("HUAWEI_NATIVE_BANNER_ID");
                editor.remove("HUAWEI_NATIVE_RECTANGLE_ID");
                editor.remove("UCFUNNEL_INTERSTITIAL_ID");
                editor.remove("UCFUNNEL_BANNER_ID");
                editor.remove("UCFUNNEL_RECTANGLE_ID");
                editor.remove("CONFIG_KEY_LINK_V2");
                editor.remove("BING_PAID_KEY_1");
                editor.remove("BING_PAID_LOC_1");
                editor.remove("BING_PAID_KEY_2");
                editor.remove("BING_PAID_LOC_2");
                editor.remove("ADMOB_AMAZON_STANDARD_MAIN_BANNER_ID");
                editor.remove("ADMOB_AMAZON_STANDARD_BANNER_ID");
                editor.remove("ADMOB_AMAZON_STANDARD_RECTANGLE_ID");
                editor.remove("ADMOB_AMAZON_INTERSTITIAL_ID");
                editor.remove("GOOGLE_IMAGE_KEY");
                editor.remove("BING_IMAGE_KEY");
                editor.remove("AI_IMG_LINK");
                editor.remove("UPLOAD_IMAGE_SIZE_LIMIT");
                editor.remove("MAX_LINE_LIMIT");
                editor.remove("GOOGLE_OBJ_KEY");
                editor.remove("BING_OBJ_KEY");
                editor.remove("GOOGLE_OBJ_LINK");
                editor.remove("BING_OBJ_LINK");
                editor.remove("GOOGLE_OBJ_LINK");
                editor.remove("BING_OBJ_LINK");
                editor.remove("USE_COLLAPSE_BANNER_ADMOB");
                editor.remove("ADMOB_OB_COLLAPSE_BANNER_ID");
                editor.remove("NOTES_LIMIT");
                editor.remove("ANALYZER_LIMIT");
                editor.remove("FAVORITE_LIMIT");
                editor.remove("BOOKMARK_LIMIT");
                editor.remove("BOOKMARKGROUP_LIMIT");
                editor.remove("SHOW_GRAMMAR_AI");
                editor.remove("CONFIG_AI_LINK");
                editor.remove("COLLECT_AI_LINK");
                editor.remove("COLLECT_AI_LIMIT");
                editor.remove("WORD_VIEW_INTERSTITIAL_RATIO");
                editor.remove("GRAMMER_AI_LIMIT");
                editor.remove("GRAMMER_AI_LIMIT_PRO_STR");
                editor.remove("STOP_REFERSH_MAX");
                editor.remove("IMAGE_SEARCH_LINK");
                editor.remove("IS_ASK_GDPR");
                editor.remove("MUTE_ADS");
                editor.remove("ADMOB_APP_OPEN_ID");
                editor.remove("SHOW_APP_OPEN_AD");
                editor.remove("APP_OPEN_FIRST_LAUNCH");
                editor.remove("SHOW_APP_OPEN_RESUME");
                editor.remove("APP_OPEN_MIN_INTERVAL");
                editor.remove("APP_OPEN_TIMEOUT");
                editor.remove("APP_OPEN_RESUME_MIN_BACKGROUND");
                editor.remove("SHOW_APP_OPEN_START");
                editor.remove("APP_OPEN_MIN_RAM_GB");
                editor.remove("SEARCH_CRITERIA");
                editor.remove("WORD_VIEW_INTERSTITIAL_CRITERIA");
                editor.remove("BING_OPEN_AI_API_KEY");
                editor.remove("BING_OPEN_AI_LINK");
                editor.remove("OPEN_AI_API_KEY");
                editor.remove("OPEN_AI_LINK");
                editor.remove("BING_OPEN_AI_API_KEY_COMPARE");
                editor.remove("BING_OPEN_AI_LINK_COMPARE");
                editor.remove("COLLECT_AI_COMPARE_LINK");
                editor.remove("AI_COMPARE_LIMIT");
                editor.remove("AI_GRAMMAR_LIMIT");
                editor.remove("AI_COMPARE_MODEL");
                editor.remove("AI_GRAMMAR_MODEL");
                editor.remove("COMPARE_AI_TIME_THRESHOLD");
                editor.remove("GRAMMAR_AI_TIME_THRESHOLD");
                editor.commit();

                // The body is decoded with the platform default charset.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                String line;
                List<String> stringCache = new ArrayList<>();
                boolean verifyFlag = false;
                while ((line = bufferedReader.readLine()) != null)
                {
                    // Comment detection uses the untrimmed line, so a '#' preceded by spaces is
                    // not treated as a comment. Blank detection trims, so whitespace-only lines
                    // are skipped.
                    if (line.startsWith("#") || line.trim().length() == 0)
                    {
                        continue;
                    }

                    // Entries are only applied if the file names this package in a VERIFY= line
                    if (line.startsWith(SharedClass.VERIFY))
                    {
                        // The match is exact and case-sensitive, with no trimming, so trailing
                        // spaces on the VERIFY line fail it. One matching line is enough; other
                        // VERIFY lines are ignored.
                        if (line.equals(SharedClass.VERIFY + activity.getPackageName()))
                        {
                            verifyFlag = true;
                        }
                        continue;
                    }

                    // Entries are buffered rather than applied as they are read, so a VERIFY line
                    // may appear anywhere in the file, even after the entries it authorizes.
                    stringCache.add(line);
                }

                // An unverified file applies nothing. The preferences were still cleared above,
                // and the method still reports what = 0 with an empty map.
                if (verifyFlag)
                {
                    try
                    {
                        if (SharedClass.isFullTracker)
                        {
                            // This check reads the static value from before this fetch. A new
                            // IS_FULL_TRACKER entry is only written to preferences in this method.
                            sendTrackerEvent(activity, "Get configuration", "Get configuration successfully", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName, 1L);
                        }
                    } catch (Exception ignored) {}
                    for (String s : stringCache)
                    {
                        // The key/value split is on the first '=', so a value may itself contain
                        // '='. A line with no '=' makes indexOf return -1 and substring throw.
                        // That ends the loop in the -3 path, and entries already committed stay
                        // written.
                        String key = s.substring(0, s.indexOf("="));
                        String value = s.substring(s.indexOf("=") + 1);
                        // Each prefix includes the trailing '=', which keeps keys that share a
                        // stem apart. For example, "GRAMMER_AI_LIMIT=" never matches a
                        // "GRAMMER_AI_LIMIT_PRO_STR=" line, so the branch order does not matter
                        // for those keys.
                        if (s.startsWith("VERSION="))
                        {
                            // The update-related keys go into the map returned to the handler and
                            // are not written to preferences.
                            map.put(key, value);
                        }
                        else if (s.startsWith("MINIMUM_OS="))
                        {
                            map.put(key, value);
                        }
                        else if (s.startsWith("UPDATE_MODE="))
                        {
                            map.put(key, value);
                        }
                        else if (s.startsWith("APP_LINK="))
                        {
                            map.put(key, value);
                        }
                        else if (s.startsWith("NEW_UPDATE_MODE="))
                        {
                            map.put(key, value);
                        }
                        else if (s.startsWith("NEW_APP_MESSAGE="))
                        {
                            map.put(key, value);
                        }
                        else if (s.startsWith(SharedClass.VERIFY))
                        {
                            map.put(key, value);
                        }
                        else if (s.startsWith("NATIVE_AD_LINE="))
                        {
                            // Each entry opens, fills and commits its own editor, so entries
                            // before a failing line are already saved when a later parse throws.
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                // An empty value falls back to 4. A non-integer value makes
                                // parseInt throw, which aborts the remaining entries and ends in
                                // the -3 path.
                                editor.putInt("NATIVE_AD_LINE", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("NATIVE_AD_LINE", 4);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("SESSION_TIMEOUT="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                // The file gives seconds, which are stored as milliseconds. For
                                // example, "2.5" becomes 2500. The cast truncates, so "0.0005"
                                // becomes 0. The empty-value default is already in milliseconds.
                                editor.putInt("SESSION_TIMEOUT", (int)(Float.parseFloat(value) * 1000));
                            }
                            else
                            {
                                editor.putInt("SESSION_TIMEOUT", DEFAULT_SESSION_TIMEOUT);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("SOCKET_TIMEOUT="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("SOCKET_TIMEOUT", (int)(Float.parseFloat(value) * 1000));
                            }
                            else
                            {
                                editor.putInt("SOCKET_TIMEOUT", DEFAULT_SOCKET_TIMEOUT);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("NATIVE_TEXT_RATIO="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("NATIVE_TEXT_RATIO", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("NATIVE_TEXT_RATIO", 0);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("flurryTimeout="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                // The value is stored under the key exactly as written in the
                                // file. It uses the same seconds-to-milliseconds conversion, with
                                // the socket-timeout default.
                                editor.putInt(key, (int)(Float.parseFloat(value) * 1000));
                            }
                            else
                            {
                                editor.putInt(key, DEFAULT_SOCKET_TIMEOUT);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("COLLECTION_LIMIT="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("COLLECTION_LIMIT", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("COLLECTION_LIMIT", DEFAULT_COLLECTION_LIMIT);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("IS_FULL_TRACKER="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                // "T" in either case means true, and any other non-empty value
                                // means false. An empty value means true.
                                if (value.equalsIgnoreCase(SharedClass.TRUE))
                                {
                                    editor.putBoolean("IS_FULL_TRACKER", true);
                                }
                                else
                                {
                                    editor.putBoolean("IS_FULL_TRACKER", false);
                                }
                            }
                            else
                            {
                                editor.putBoolean("IS_FULL_TRACKER", true);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("CACHE_LIFE="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("CACHE_LIFE", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("CACHE_LIFE", DEFAULT_CACHE_LIFE);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("APP_INDEX_SEED="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("APP_INDEX_SEED", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("APP_INDEX_SEED", DEFAULT_APP_INDEX_SEED);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("SHOULD_SHOW_ADS="))
                        {
                            editor = sharedPreferences.edit();
                            // Only the exact, case-sensitive string "NO" turns the flag off. An
                            // empty value, "no" or any other text leaves it on. The same rule
                            // holds for every flag compared against NO below.
                            if (value.length() > 0 && value.equals(SharedClass.NO))
                            {
                                editor.putBoolean("SHOULD_SHOW_ADS", false);
                            }
                            else
                            {
                                editor.putBoolean("SHOULD_SHOW_ADS", true);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("SHOW_TOP_WORDS="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0 && value.equals(SharedClass.NO))
                            {
                                editor.putBoolean("SHOW_TOP_WORDS", false);
                            }
                            else
                            {
                                editor.putBoolean("SHOW_TOP_WORDS", true);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("IMAGE_TRANSLATE_PRIORITY="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("IMAGE_TRANSLATE_PRIORITY", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("IMAGE_TRANSLATE_PRIORITY", DEFAULT_IMAGE_TRANSLATE_PRIORITY);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("IMAGE_TRANSLATE_LIMIT="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("IMAGE_TRANSLATE_LIMIT", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("IMAGE_TRANSLATE_LIMIT", DEFAULT_IMAGE_TRANSLATE_LIMIT);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("IMAGE_TRANSLATE_TEXT_LIMIT="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("IMAGE_TRANSLATE_TEXT_LIMIT", Integer.parseInt(value));
                            }
                            else
                            {
                                // An empty value stores Integer.MAX_VALUE, which places no
                                // practical cap on the limit.
                                editor.putInt("IMAGE_TRANSLATE_TEXT_LIMIT", DEFAULT_TEXT_TRANSLATE_LIMIT);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("PROMOTE_TRANSLATOR_RATIO="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("PROMOTE_TRANSLATOR_RATIO", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("PROMOTE_TRANSLATOR_RATIO", DEFAULT_PROMOTE_TRANSLATOR_RATIO);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("CUSTOM_GAME_RATIO="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("CUSTOM_GAME_RATIO", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("CUSTOM_GAME_RATIO", DEFAULT_CUSTOM_GAME_RATIO);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("IS_PRIVATE_OCR="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0 && value.equals(SharedClass.NO))
                            {
                                editor.putBoolean("IS_PRIVATE_OCR", false);
                            }
                            else
                            {
                                editor.putBoolean("IS_PRIVATE_OCR", true);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("USE_COLLAPSE_BANNER_ADMOB="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0 && value.equals(SharedClass.NO))
                            {
                                editor.putBoolean("USE_COLLAPSE_BANNER_ADMOB", false);
                            }
                            else
                            {
                                editor.putBoolean("USE_COLLAPSE_BANNER_ADMOB", true);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("NOTES_LIMIT="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("NOTES_LIMIT", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("NOTES_LIMIT", DEFAULT_NOTES_LIMIT);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("ANALYZER_LIMIT="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("ANALYZER_LIMIT", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("ANALYZER_LIMIT", DEFAULT_ANALYZER_LIMIT);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("FAVORITE_LIMIT="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("FAVORITE_LIMIT", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("FAVORITE_LIMIT", DEFAULT_FAVORITE_LIMIT);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("BOOKMARK_LIMIT="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("BOOKMARK_LIMIT", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("BOOKMARK_LIMIT", DEFAULT_BOOKMARK_LIMIT);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("BOOKMARKGROUP_LIMIT="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("BOOKMARKGROUP_LIMIT", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("BOOKMARKGROUP_LIMIT", DEFAULT_BOOKMARK_GROUP_LIMIT);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("SHOW_GRAMMAR_AI="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0 && value.equals(SharedClass.NO))
                            {
                                editor.putBoolean("SHOW_GRAMMAR_AI", false);
                            }
                            else
                            {
                                editor.putBoolean("SHOW_GRAMMAR_AI", true);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("GRAMMER_AI_LIMIT_PRO_STR="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("GRAMMER_AI_LIMIT_PRO_STR", Integer.parseInt(value));
                            }
                            else
                            {
                                // This key has a default of 2000, unlike GRAMMER_AI_LIMIT below,
                                // which has a default of 1000.
                                editor.putInt("GRAMMER_AI_LIMIT_PRO_STR", DEFAULT_GRAMMER_AI_MAX_LIMIT);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("GRAMMER_AI_LIMIT="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("GRAMMER_AI_LIMIT", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("GRAMMER_AI_LIMIT", DEFAULT_GRAMMER_AI_LIMIT);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("COLLECT_AI_LIMIT="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("COLLECT_AI_LIMIT", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("COLLECT_AI_LIMIT", SharedClass.collect_ai_limit_default);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("WORD_VIEW_INTERSTITIAL_RATIO="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("WORD_VIEW_INTERSTITIAL_RATIO", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("WORD_VIEW_INTERSTITIAL_RATIO", SharedClass.word_view_interstitial_ratio_default);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("SEARCH_CRITERIA="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("SEARCH_CRITERIA", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("SEARCH_CRITERIA", DEFAULT_SEARCH_CRITERIA);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("WORD_VIEW_INTERSTITIAL_CRITERIA="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("WORD_VIEW_INTERSTITIAL_CRITERIA", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("WORD_VIEW_INTERSTITIAL_CRITERIA", SharedClass.word_view_interstitial_criteria_default);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("AI_COMPARE_LIMIT="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("AI_COMPARE_LIMIT", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("AI_COMPARE_LIMIT", SharedClass.ai_compare_limit_default);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("AI_GRAMMAR_LIMIT="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0)
                            {
                                editor.putInt("AI_GRAMMAR_LIMIT", Integer.parseInt(value));
                            }
                            else
                            {
                                editor.putInt("AI_GRAMMAR_LIMIT", SharedClass.ai_grammar_limit_default);
                            }
                            editor.commit();
                        }
                        else if (s.startsWith("GRAMMAR_AI_TIME_THRESHOLD="))
                        {
                            // There is no default here. An empty or non-numeric value throws, the
                            // exception is swallowed, and the key stays absent after the removal
                            // above.
                            try
                            {
                                editor = sharedPreferences.edit();
                                editor.putInt("GRAMMAR_AI_TIME_THRESHOLD", Integer.parseInt(value));
                                editor.commit();
                            } catch (Exception ignored) {}
                        }
                        else if(s.startsWith("COMPARE_AI_TIME_THRESHOLD="))
                        {
                            try
                            {
                                editor = sharedPreferences.edit();
                                editor.putInt("COMPARE_AI_TIME_THRESHOLD", Integer.parseInt(value));
                                editor.commit();
                            } catch (Exception ignored) {}
                        }
                        else if(s.startsWith("STOP_REFERSH_MAX="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0 && value.equals(SharedClass.NO))
                            {
                                editor.putBoolean("STOP_REFERSH_MAX", false);
                            }
                            else
                            {
                                editor.putBoolean("STOP_REFERSH_MAX", true);
                            }
                            editor.commit();
                        }
                        else if(s.startsWith("IS_ASK_GDPR="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0 && value.equals(SharedClass.NO))
                            {
                                editor.putBoolean("IS_ASK_GDPR", false);
                            }
                            else
                            {
                                editor.putBoolean("IS_ASK_GDPR", true);
                            }
                            editor.commit();
                        }
                        else if(s.startsWith("MUTE_ADS="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0 && value.equals(SharedClass.NO))
                            {
                                editor.putBoolean("MUTE_ADS", false);
                            }
                            else
                            {
                                editor.putBoolean("MUTE_ADS", true);
                            }
                            editor.commit();
                        }
                        else if(s.startsWith("APP_OPEN_MIN_INTERVAL="))
                        {
                            editor = sharedPreferences.edit();
                            // Unlike most integer entries, a malformed value here falls back to
                            // the default instead of aborting the whole parse. The same holds for
                            // the other app-open integers below.
                            try
                            {
                                if (value.length() > 0)
                                    editor.putInt("APP_OPEN_MIN_INTERVAL", Integer.parseInt(value));
                                else
                                    editor.putInt("APP_OPEN_MIN_INTERVAL", DEFAULT_APP_OPEN_MIN_INTERVAL);
                            }
                            catch (Exception e)
                            {
                                editor.putInt("APP_OPEN_MIN_INTERVAL", DEFAULT_APP_OPEN_MIN_INTERVAL);
                            }
                            editor.commit();
                        }
                        else if(s.startsWith("APP_OPEN_RESUME_MIN_BACKGROUND="))
                        {
                            editor = sharedPreferences.edit();
                            try
                            {
                                if (value.length() > 0)
                                    editor.putInt("APP_OPEN_RESUME_MIN_BACKGROUND", Integer.parseInt(value));
                                else
                                    editor.putInt("APP_OPEN_RESUME_MIN_BACKGROUND", DEFAULT_APP_OPEN_RESUME_MIN_BACKGROUND);
                            }
                            catch (Exception e)
                            {
                                editor.putInt("APP_OPEN_RESUME_MIN_BACKGROUND", DEFAULT_APP_OPEN_RESUME_MIN_BACKGROUND);
                            }
                            editor.commit();
                        }
                        else if(s.startsWith("APP_OPEN_TIMEOUT="))
                        {
                            editor = sharedPreferences.edit();
                            try
                            {
                                if (value.length() > 0)
                                    editor.putInt("APP_OPEN_TIMEOUT", Integer.parseInt(value));
                                else
                                    editor.putInt("APP_OPEN_TIMEOUT", 4000);
                            }
                            catch (Exception e)
                            {
                                editor.putInt("APP_OPEN_TIMEOUT", 4000);
                            }
                            editor.commit();
                        }
                        else if(s.startsWith("SHOW_APP_OPEN_AD="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0 && value.equals(SharedClass.NO))
                            {
                                editor.putBoolean("SHOW_APP_OPEN_AD", false);
                            }
                            else
                            {
                                editor.putBoolean("SHOW_APP_OPEN_AD", true);
                            }
                            editor.commit();
                        }
                        else if(s.startsWith("SHOW_APP_OPEN_RESUME="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0 && value.equals(SharedClass.NO))
                            {
                                editor.putBoolean("SHOW_APP_OPEN_RESUME", false);
                            }
                            else
                            {
                                editor.putBoolean("SHOW_APP_OPEN_RESUME", true);
                            }
                            editor.commit();
                        }
                        else if(s.startsWith("APP_OPEN_FIRST_LAUNCH="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0 && value.equals(SharedClass.NO))
                            {
                                editor.putBoolean("APP_OPEN_FIRST_LAUNCH", false);
                            }
                            else
                            {
                                editor.putBoolean("APP_OPEN_FIRST_LAUNCH", true);
                            }
                            editor.commit();
                        }
                        else if(s.startsWith("SHOW_APP_OPEN_START="))
                        {
                            editor = sharedPreferences.edit();
                            if (value.length() > 0 && value.equals(SharedClass.NO))
                            {
                                editor.putBoolean("SHOW_APP_OPEN_START", false);
                            }
                            else
                            {
                                editor.putBoolean("SHOW_APP_OPEN_START", true);
                            }
                            editor.commit();
                        }
                        else if(s.startsWith("APP_OPEN_MIN_RAM_GB="))
                        {
                            editor = sharedPreferences.edit();
                            try
                            {
                                if (value.length() > 0)
                                    editor.putInt("APP_OPEN_MIN_RAM_GB", Integer.parseInt(value));
                                else
                                    editor.putInt("APP_OPEN_MIN_RAM_GB", DEFAULT_APP_OPEN_MIN_RAM_GB);
                            }
                            catch (Exception e)
                            {
                                editor.putInt("APP_OPEN_MIN_RAM_GB", DEFAULT_APP_OPEN_MIN_RAM_GB);
                            }
                            editor.commit();
                        }
                        else
                        {
                            // Any key without its own branch is stored verbatim as a string under
                            // its own name. Such a key is cleared on the next fetch only if it
                            // also appears in the removal list above; otherwise a value dropped
                            // from the file keeps its old value.
                            editor = sharedPreferences.edit();
                            editor.putString(key, value);
                            editor.commit();
                        }
                    }
                }

                // The reader is closed only on normal completion. An exception while reading skips
                // this line.
                bufferedReader.close();
                stringCache.clear();

                // This is set on every 200 response, whether or not the file was verified. It
                // records that a response was read, not that its entries were applied.
                editor.putBoolean("config", true);
                editor.commit();

                // The map holds only the update-related keys. It is empty when the file was
                // unverified or had none of them.
                msg.obj = map;
                msg.what = 0;

            }
            else
            {
                // A non-200 status from both links is reported with the same code and tracker text
                // as a missing connection. Preferences are left untouched in this case.
                msg.what = -2;
                try
                {
                    sendTrackerEvent(activity, "Get configuration", "Internet connection is required to get configuration.", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName, 1L);
                } catch (Exception ignored) {}
            }

            if (responseCode == SharedClass.SUCCESS_CODE) urlConnection.getInputStream().close();
            urlConnection.disconnect();
        }
        catch (Exception e)
        {
            // Any exception, from the network, from parsing a number or from a malformed line, is
            // logged and reported as -3. Preference writes made before the failure are not rolled
            // back.
            SharedClass.appendLog(e);
            if (urlConnection != null) urlConnection.disconnect();
            msg.what = -3;
            try
            {
                sendTrackerEvent(activity, "Get configuration", "Unable to get the configuration", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName, 1L);
            } catch (Exception ignored) {}
        }

        // These calls run after success, after a non-200 status and after an exception, so they
        // see whatever the preferences hold at that point.
        loadConfig(activity);
        getKeyConfiguration(activity);
        getAdsConfiguration(activity);
        getAIConfiguration(activity);
        setLimitParameters(activity);

        // The bundle is always empty. All results travel in what and obj.
        msg.setData(bundle);
        handler.sendMessage(msg);
    }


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
                full_path = "/data/data/" + _main.getPackageName() + "/databases/";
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


    /**
     * Returns a resolved ARGB color for a theme attribute. Falls back to opaque white (0xFFFFFFFF)
     * when the color cannot be loaded.
     */
    public static int getThemeColor(Context context, int id) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so resourceId is the final color resource after following
        // references. It stays 0 if the attribute is not set in this theme.
        context.getTheme().resolveAttribute(id, typedValue, true);
        int colorRes = typedValue.resourceId;
        try {
            return context.getResources().getColor(colorRes);
        } catch (Resources.NotFoundException e) {
            Log.w("ec-dict", "Not found color resource by id: " + colorRes);
            return 0xFFFFFFFF;
        }
    }

    /**
     * Returns the resource id, not the color. It returns 0 when the attribute does not resolve or
     * resolves to a literal color with no resource behind it, so callers must handle 0.
     */
    public static int getThemeColorResource(Context context, int id) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(id, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * Resolves the saved theme and icon names into the static fields and writes defaults back, so
     * later calls only read. Call it before reading select_theme, select_icon or isStandardTheme,
     * which stay null or false until then.
     */
    public static void getThemeSetting(ContextWrapper wrapper) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(wrapper);
        // Migration path that runs only while SELECT_THEME is absent. The name chosen here is
        // stored below, so this branch runs at most once per preference file.
        if (!prefs.contains("SELECT_THEME")) {
            select_theme = "DEFAULT";
            if (!prefs.contains("IS_STANDARD_THEME")) {
                // With no theme preference of either kind, the presence of version_major picks
                // AZURE_BLUE and its absence picks DEFAULT.
                if (prefs.contains("version_major")) {
                    select_theme = "AZURE_BLUE";
                } else {
                    select_theme = "DEFAULT";
                }
            } else {
                // A stored IS_STANDARD_THEME maps true to DEFAULT and false to AZURE_BLUE. A
                // missing value cannot reach the default here because contains() was checked.
                if (prefs.getBoolean("IS_STANDARD_THEME", true)) {
                    select_theme = "DEFAULT";
                } else {
                    select_theme = "AZURE_BLUE";
                }
            }
            // commit() writes synchronously, so the migrated value is on disk before this method
            // returns.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SELECT_THEME", select_theme);
            editor.commit();
        } else {
            select_theme = prefs.getString("SELECT_THEME", "DEFAULT");
        }
        // Any theme name beginning with DEFAULT counts as standard, not only the exact string.
        isStandardTheme = select_theme.startsWith("DEFAULT");

        // The icon gets the same write-once default as the theme, with AZURE_BLUE as the default.
        if (!prefs.contains("SELECT_ICON")) {
            select_icon = "AZURE_BLUE";
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SELECT_ICON", select_icon);
            editor.commit();
        } else {
            select_icon = prefs.getString("SELECT_ICON", "AZURE_BLUE");
        }
    }

    /**
     * Gives the current local date as eight zero-padded digits, year then month then day. Because
     * the width is fixed, these codes sort in date order as plain strings.
     */
    public static String getTodayCode() {
        // A new formatter per call, because SimpleDateFormat keeps mutable state and this method
        // is static.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
        return fmt.format(new Date());
    }

    /**
     * Maps a translation language code to a display name that keeps the regional variant, e.g.
     * en-GB and en-US get different names. Matching is exact and case-sensitive. A null code
     * throws. Any code not listed is returned unchanged.
     */
    public static String getTranslateLangName(Context context, String code) {

        String name = "";
        if (code.equals("auto")) {
            name = context.getString(R.string.detect_language);
        } else if (code.equals("af-ZA")) {
            name = context.getString(R.string.afrikaans);
        } else if (code.equals("ar-EG")) {
            name = context.getString(R.string.arabic);
        } else if (code.equals("ar-SA")) {
            name = context.getString(R.string.arabic_saudi_arabia);
        } else if (code.equals("bn")) {
            name = context.getString(R.string.bangla);
        } else if (code.equals("bs-Latn")) {
            name = context.getString(R.string.bosnian_latin);
        } else if (code.equals("bg-BG")) {
            name = context.getString(R.string.bulgarian);
        } else if (code.equals("ca-ES")) {
            name = context.getString(R.string.catalan);
        } else if (code.equals("zh-HK")) {
            name = context.getString(R.string.chinese_traditional_cantonese);
        } else if (code.equals("zh-TW")) {
            name = context.getString(R.string.chinese_taiwan);
        } else if (code.equals("zh-CN")) {
            name = context.getString(R.string.chinese_mandarin);
        } else if (code.equals("zh-yue")) {
            name = context.getString(R.string.chinese_cantonese);
        } else if (code.equals("hr-HR")) {
            name = context.getString(R.string.croatian);
        } else if (code.equals("cs-CZ")) {
            name = context.getString(R.string.czech);
        } else if (code.equals("da-DK")) {
            name = context.getString(R.string.danish);
        } else if (code.equals("nl-BE")) {
            name = context.getString(R.string.dutch_belgium);
        } else if (code.equals("nl-NL")) {
            name = context.getString(R.string.dutch_netherlands);
        } else if (code.equals("en-AU")) {
            name = context.getString(R.string.english_australia);
        } else if (code.equals("en-CA")) {
            name = context.getString(R.string.english_canada);
        } else if (code.equals("en-GB")) {
            name = context.getString(R.string.english_great_british);
        } else if (code.equals("en-IN")) {
            name = context.getString(R.string.english_india);
        } else if (code.equals("en-ZA")) {
            name = context.getString(R.string.english_south_africa);
        } else if (code.equals("en-IE")) {
            name = context.getString(R.string.english_ireland);
        } else if (code.equals("en-US")) {
            name = context.getString(R.string.english_united_status);
        } else if (code.equals("et-EE")) {
            name = context.getString(R.string.estonian);
        } else if (code.equals("fj-FJ")) {
            name = context.getString(R.string.fijian);
        } else if (code.equals("fil-PH")) {
            name = context.getString(R.string.filipino);
        } else if (code.equals("fi-FI")) {
            name = context.getString(R.string.finnish);
        } else if (code.equals("fr-CA")) {
            name = context.getString(R.string.french_canada);
        } else if (code.equals("fr-FR")) {
            name = context.getString(R.string.french);
        } else if (code.equals("de-DE")) {
            name = context.getString(R.string.german);
        } else if (code.equals("el-GR")) {
            name = context.getString(R.string.greek);
        } else if (code.equals("ht")) {
            name = context.getString(R.string.haitian_creole);
        } else if (code.equals("he-IL")) {
            name = context.getString(R.string.hebrew);
        } else if (code.equals("hi-IN")) {
            name = context.getString(R.string.hindi);
        } else if (code.equals("mww")) {
            name = context.getString(R.string.hmong_daw);
        } else if (code.equals("hu-HU")) {
            name = context.getString(R.string.hungarian);
        } else if (code.equals("id-ID")) {
            name = context.getString(R.string.indonesian);
        } else if (code.equals("it-IT")) {
            name = context.getString(R.string.italian);
        } else if (code.equals("ja-JP")) {
            name = context.getString(R.string.japanese);
        } else if (code.equals("ko-KR")) {
            name = context.getString(R.string.korean);
        } else if (code.equals("lv-LV")) {
            name = context.getString(R.string.latvian);
        } else if (code.equals("lt-LT")) {
            name = context.getString(R.string.lithuanian);
        } else if (code.equals("mg-MG")) {
            name = context.getString(R.string.malagasy);
        } else if (code.equals("ms-MY")) {
            name = context.getString(R.string.malay);
        } else if (code.equals("mt-MT")) {
            name = context.getString(R.string.maltese);
        } else if (code.equals("nb-NO")) {
            name = context.getString(R.string.norwegian_bokmal);
        } else if (code.equals("fa-IR")) {
            name = context.getString(R.string.persian);
        } else if (code.equals("pl-PL")) {
            name = context.getString(R.string.polish);
        } else if (code.equals("pt-BR")) {
            name = context.getString(R.string.portuguese_brazil);
        } else if (code.equals("pt-PT")) {
            name = context.getString(R.string.portuguese_portugal);
        } else if (code.equals("otq")) {
            name = context.getString(R.string.queretaro_otomi);
        } else if (code.equals("ro-RO")) {
            name = context.getString(R.string.romanian);
        } else if (code.equals("ru-RU")) {
            name = context.getString(R.string.russian);
        } else if (code.equals("sm")) {
            name = context.getString(R.string.samoan);
        } else if (code.equals("sr-Cyrl")) {
            name = context.getString(R.string.serbian_cyrillic);
        } else if (code.equals("sr-Latn")) {
            name = context.getString(R.string.serbian_latin);
        } else if (code.equals("sk-SK")) {
            name = context.getString(R.string.slovak);
        } else if (code.equals("sl-SI")) {
            name = context.getString(R.string.slovenian);
        } else if (code.equals("es-MX")) {
            name = context.getString(R.string.spanish_mexico);
        } else if (code.equals("es-ES")) {
            name = context.getString(R.string.spanish_spain);
        } else if (code.equals("se-KE")) {
            name = context.getString(R.string.swahili);
        } else if (code.equals("sv-SE")) {
            name = context.getString(R.string.swedish);
        } else if (code.equals("ty")) {
            name = context.getString(R.string.tahitian);
        } else if (code.equals("th-TH")) {
            name = context.getString(R.string.thai);
        } else if (code.equals("to-TO")) {
            name = context.getString(R.string.tongan);
        } else if (code.equals("tr-TR")) {
            name = context.getString(R.string.turkish);
        } else if (code.equals("uk-UA")) {
            name = context.getString(R.string.ukrainian);
        } else if (code.equals("ur-PK")) {
            name = context.getString(R.string.urdu);
        } else if (code.equals("vi-VN")) {
            name = context.getString(R.string.vietnamese);
        } else if (code.equals("cy-GB")) {
            name = context.getString(R.string.welsh);
        } else if (code.equals("yua")) {
            name = context.getString(R.string.yucatec_maya);
        } else {
            // Unknown codes, including empty ones, are shown as the raw code, so a new code still
            // displays without a string resource.
            name = code;
        }
        return name;
    }

    /**
     * Same codes as getTranslateLangName, but most regional variants collapse to one language
     * name: every en-* code gives english, fr-CA and fr-FR give french, and zh-HK and zh-TW share
     * traditional_chinese. es-MX and es-ES stay distinct. A code added to one method and not the
     * other shows up as a raw code in the other.
     */
    public static String getTranslateLangName2(Context context, String code) {

        String name = "";
        if (code.equals("auto")) {
            name = context.getString(R.string.detect_language);
        } else if (code.equals("af-ZA")) {
            name = context.getString(R.string.afrikaans);
        } else if (code.equals("ar-EG")) {
            name = context.getString(R.string.arabic);
        } else if (code.equals("ar-SA")) {
            name = context.getString(R.string.arabic);
        } else if (code.equals("bn")) {
            name = context.getString(R.string.bangla);
        } else if (code.equals("bs-Latn")) {
            name = context.getString(R.string.bosnian_latin);
        } else if (code.equals("bg-BG")) {
            name = context.getString(R.string.bulgarian);
        } else if (code.equals("ca-ES")) {
            name = context.getString(R.string.catalan);
        } else if (code.equals("zh-HK")) {
            // Cantonese zh-HK collapses with zh-TW to traditional_chinese, while zh-yue keeps its
            // own cantonese name.
            name = context.getString(R.string.traditional_chinese);
        } else if (code.equals("zh-TW")) {
            name = context.getString(R.string.traditional_chinese);
        } else if (code.equals("zh-CN")) {
            name = context.getString(R.string.simplified_chinese);
        } else if (code.equals("zh-yue")) {
            name = context.getString(R.string.cantonese);
        } else if (code.equals("hr-HR")) {
            name = context.getString(R.string.croatian);
        } else if (code.equals("cs-CZ")) {
            name = context.getString(R.string.czech);
        } else if (code.equals("da-DK")) {
            name = context.getString(R.string.danish);
        } else if (code.equals("nl-BE")) {
            name = context.getString(R.string.dutch);
        } else if (code.equals("nl-NL")) {
            name = context.getString(R.string.dutch);
        } else if (code.equals("en-AU")) {
            name = context.getString(R.string.english);
        } else if (code.equals("en-CA")) {
            name = context.getString(R.string.english);
        } else if (code.equals("en-GB")) {
            name = context.getString(R.string.english);
        } else if (code.equals("en-IN")) {
            name = context.getString(R.string.english);
        } else if (code.equals("en-ZA")) {
            name = context.getString(R.string.english);
        } else if (code.equals("en-IE")) {
            name = context.getString(R.string.english);
        } else if (code.equals("en-US")) {
            name = context.getString(R.string.english);
        } else if (code.equals("et-EE")) {
            name = context.getString(R.string.estonian);
        } else if (code.equals("fj-FJ")) {
            name = context.getString(R.string.fijian);
        } else if (code.equals("fil-PH")) {
            name = context.getString(R.string.filipino);
        } else if (code.equals("fi-FI")) {
            name = context.getString(R.string.finnish);
        } else if (code.equals("fr-CA")) {
            name = context.getString(R.string.french);
        } else if (code.equals("fr-FR")) {
            name = context.getString(R.string.french);
        } else if (code.equals("de-DE")) {
            name = context.getString(R.string.german);
        } else if (code.equals("el-GR")) {
            name = context.getString(R.string.greek);
        } else if (code.equals("ht")) {
            name = context.getString(R.string.haitian_creole);
        } else if (code.equals("he-IL")) {
            name = context.getString(R.string.hebrew);
        } else if (code.equals("hi-IN")) {
            name = context.getString(R.string.hindi);
        } else if (code.equals("mww")) {
            name = context.getString(R.string.hmong_daw);
        } else if (code.equals("hu-HU")) {
            name = context.getString(R.string.hungarian);
        } else if (code.equals("id-ID")) {
            name = context.getString(R.string.indonesian);
        } else if (code.equals("it-IT")) {
            name = context.getString(R.string.italian);
        } else if (code.equals("ja-JP")) {
            name = context.getString(R.string.japanese);
        } else if (code.equals("ko-KR")) {
            name = context.getString(R.string.korean);
        } else if (code.equals("lv-LV")) {
            name = context.getString(R.string.latvian);
        } else if (code.equals("lt-LT")) {
            name = context.getString(R.string.lithuanian);
        } else if (code.equals("mg-MG")) {
            name = context.getString(R.string.malagasy);
        } else if (code.equals("ms-MY")) {
            name = context.getString(R.string.malay);
        } else if (code.equals("mt-MT")) {
            name = context.getString(R.string.maltese);
        } else if (code.equals("nb-NO")) {
            name = context.getString(R.string.norwegian_bokmal);
        } else if (code.equals("fa-IR")) {
            name = context.getString(R.string.persian);
        } else if (code.equals("pl-PL")) {
            name = context.getString(R.string.polish);
        } else if (code.equals("pt-BR")) {
            name = context.getString(R.string.portuguese);
        } else if (code.equals("pt-PT")) {
            name = context.getString(R.string.portuguese);
        } else if (code.equals("otq")) {
            name = context.getString(R.string.queretaro_otomi);
        } else if (code.equals("ro-RO")) {
            name = context.getString(R.string.romanian);
        } else if (code.equals("ru-RU")) {
            name = context.getString(R.string.russian);
        } else if (code.equals("sm")) {
            name = context.getString(R.string.samoan);
        } else if (code.equals("sr-Cyrl")) {
            name = context.getString(R.string.serbian_cyrillic);
        } else if (code.equals("sr-Latn")) {
            name = context.getString(R.string.serbian_latin);
        } else if (code.equals("sk-SK")) {
            name = context.getString(R.string.slovak);
        } else if (code.equals("sl-SI")) {
            name = context.getString(R.string.slovenian);
        } else if (code.equals("es-MX")) {
            name = context.getString(R.string.spanish_mexico);
        } else if (code.equals("es-ES")) {
            name = context.getString(R.string.spanish_spain);
        } else if (code.equals("se-KE")) {
            name = context.getString(R.string.swahili);
        } else if (code.equals("sv-SE")) {
            name = context.getString(R.string.swedish);
        } else if (code.equals("ty")) {
            name = context.getString(R.string.tahitian);
        } else if (code.equals("th-TH")) {
            name = context.getString(R.string.thai);
        } else if (code.equals("to-TO")) {
            name = context.getString(R.string.tongan);
        } else if (code.equals("tr-TR")) {
            name = context.getString(R.string.turkish);
        } else if (code.equals("uk-UA")) {
            name = context.getString(R.string.ukrainian);
        } else if (code.equals("ur-PK")) {
            name = context.getString(R.string.urdu);
        } else if (code.equals("vi-VN")) {
            name = context.getString(R.string.vietnamese);
        } else if (code.equals("cy-GB")) {
            name = context.getString(R.string.welsh);
        } else if (code.equals("yua")) {
            name = context.getString(R.string.yucatec_maya);
        } else {
            name = code;
        }
        return name;
    }

    /**
     * The stored source language, or en-US when none has been saved.
     */
    public static String getTranslateSourceLang(Context context) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getString("TRANSLATE_SOURCE_LANG", "en-US");
    }

    /**
     * Reads the saved source language list, stored as codes joined with '|'. Always returns a new
     * mutable list, never null.
     */
    public static ArrayList<String> getTranslateSourceList(Context context) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String sourceStr = sharedPref.getString("TRANSLATE_SELECT_SOURCE_LANG_LIST", "");
        if (sourceStr.contains("|")) {
            // The '|' is escaped because split() takes a regex and a bare '|' would match the
            // empty string. split() keeps leading and inner empty entries but drops trailing ones.
            // For example, "a||b" gives [a, "", b], "|a" gives ["", a], and "a|" gives [a].
            ArrayList<String> sourceArr = new ArrayList<>(Arrays.asList(sourceStr.split("\\|")));
            int offset = 0;
            for (String s : sourceArr) {
                try {
                    sourceArr.set(offset, s);
                } catch (Exception e) {
                }

                offset += 1;
            }
            return sourceArr;
        } else {
            // With no separator, a non-empty string is one code and becomes a one-element list.
            if (sourceStr.length() > 0) {
                try {
                    return new ArrayList<String>(Arrays.asList(sourceStr));
                } catch (Exception e) {
                    return new ArrayList<String>(Arrays.asList(sourceStr));
                }
            }
        }
        // An empty or missing preference gives an empty list.
        return new ArrayList<>();
    }

    /**
     * The stored target language, or a default derived from LangConfig.current_dict when none has
     * been saved.
     */
    public static String getTranslateTargetLang(Context context) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // The default argument is computed on every call, even when a value is stored.
        return sharedPref.getString("TRANSLATE_TARGET_LANG", LangConfig.getCacheLang2(LangConfig.current_dict));
    }

    /**
     * Same rules as getTranslateSourceList, applied to the saved target language list.
     */
    public static ArrayList<String> getTranslateTargetList(Context context) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String targetStr = sharedPref.getString("TRANSLATE_SELECT_TARGET_LANG_LIST", "");
        // As with the source list: split on an escaped '|', trailing empty entries dropped, a lone
        // code gives one element, and an empty preference gives an empty list.
        if (targetStr.contains("|")) {
            ArrayList<String> targetArr = new ArrayList<>(Arrays.asList(targetStr.split("\\|")));
            int offset = 0;
            for (String s : targetArr) {
                try {
                    targetArr.set(offset, s);
                } catch (Exception e) {
                }

                offset += 1;
            }
            return targetArr;
        } else {
            if (targetStr.length() > 0) {
                try {
                    return new ArrayList<String>(Arrays.asList(targetStr));
                } catch (Exception e) {
                    return new ArrayList<String>(Arrays.asList(targetStr));
                }
            }
        }
        return new ArrayList<>();
    }


    public static int initDB(Activity activity)
    {
        int result = -1;
        if(dbConnect == null) {
            boolean isDB = setDB(activity);
            boolean isDBExtra = setDBExtra(activity);

            if (isDB) {
                LangConfig.createDB(activity.getApplicationContext());
                if (isDBExtra) {
                    dbExtra = new ExtraDBHelper(activity.getApplicationContext(), DB_PATH_EXTRA);
                }
                result = openDB();
                historyDB = new HistoryDBHelper(activity.getApplicationContext());
                historyDB.open();
            }
        }
        return result;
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

            // When the external folder is not chosen, the internal databases folder is used if
            // internal space suffices.
            if(external_extra == 0)
            {
                if (free_space_internal > space_need) {
                    return "/data/data/" + package_name + "/databases/";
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
        s = s.replaceAll("~|-|'|\\.|,|!|@|#|\\$|%|\\^|&|\\*|\\(|\\)|_|\\+|=|\\{|\\}|\\[|\\]|\\||\\\\|;|:|\"|<|>|\\?|\\/","");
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
                    handler.post(web_view::destroy);
                }
                @Override
                public void onPageFinished(WebView _wv, String url) {
                    handler.removeCallbacks(arg[0]);
                    handler.post(_wv::destroy);
                }
            });

            web_view.loadUrl("https://www.google.com");
            arg[0] = () -> {
                // connection check timed out
                web_view.destroy();
            };
            // The timeout runnable fires after socket_timeout ms unless page finish or an SSL
            // error removes it first. The Handler uses the looper of the calling thread.
            handler.postDelayed(arg[0], socket_timeout);
        }
        catch (Exception e) {
        }

    }



    /**
     * Reads every known key from the activity's default SharedPreferences into the static fields.
     * Callers must run it before reading any field here. It also writes back: it persists
     * SHOW_IMAGE_TRANSLATE, may update the image translate count, and moves two old cache keys to
     * new names. Several steps depend on values set earlier in the same call, so keep the order of
     * the blocks.
     */
    public static void loadConfig(Activity activity) {
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);

        boolean isConfigSet = settings.getBoolean("config", false);
        String tts_key="";
        String tts_key2="";
        String tts_key3="";
        String tts_key4="";
        String google_trans_key="";
        String push_trans_key="";
        String push_trans_key2="";
        String push_trans_key3="";

        tts_key=settings.getString("TTS_LINK","");
        tts_key2=settings.getString("TTS_LINK_2","");
        tts_key3=settings.getString("TTS_LINK_3","");
        tts_key4=settings.getString("TTS_LINK_4","");

        google_trans_key = settings.getString("TRANSLATE", "");
        push_trans_key = settings.getString("TRANSLATE_2", "");
        push_trans_key2 = settings.getString("TRANSLATE_3", "");
        push_trans_key3 = settings.getString("TRANSLATE_4", "");

        definitionLink=settings.getString("DEFINITION","");
        define_prefix=settings.getString("DEFINE_WORD_PREFIX",activity.getString(R.string.define_prefix));
        define_list=settings.getString("DEFINE_WORD_LIST",activity.getString(R.string.define_list));
        card_link=settings.getString("CARD_LINK",activity.getString(R.string.card_link));
        // getBoolean throws ClassCastException when the key holds another type, so a wrongly typed
        // value falls back to true.
        try{
            showCard=settings.getBoolean("CAN_SHOW_CARD_AD", true);
        }catch (Exception e){
            showCard=true;
        }

        phrasebookID =settings.getString("PHRASE_LINK","com.example.phrasebook");
        // The getString default applies only when the key is missing. A stored empty string needs
        // this second check to reach the fallback, and the link fields below use the same pattern.
        if(phrasebookID.length()==0) phrasebookID ="com.example.phrasebook";

        twitPage =settings.getString("TWIT_PAGE",activity.getString(
                R.string.twit_link));
        if(twitPage.length()==0) twitPage=activity.getString(R.string.twit_link);

        twitAppPage =settings.getString("TWIT_APPPAGE", activity.getString(
                R.string.twit_link_native));
        if(twitAppPage.length()==0) twitAppPage=activity.getString(R.string.twit_link_native);

        fbPage =settings.getString("FB_PAGE", activity.getString(
                R.string.fb_link));
        if(fbPage.length()==0) fbPage=activity.getString(R.string.fb_link);

        fbAppPage =settings.getString("FB_APPPAGE", activity.getString(
                R.string.fb_link_native));
        if(fbAppPage.length()==0) fbAppPage=activity.getString(R.string.fb_link_native);

        homePage =settings.getString("HOMEPAGE", activity.getString(R.string.ixnevex_link));
        if(homePage.length()==0) homePage=activity.getString(R.string.ixnevex_link);

        instagram_page =settings.getString("INSTAGRAM_PAGE", activity.getString(R.string.instagram_link));
        if(instagram_page.length()==0) instagram_page=activity.getString(R.string.instagram_link);

        shareLink=settings.getString("APP_SHARE", activity.getString(R.string.share_link2));
        if(shareLink.length()==0) shareLink= activity.getString(R.string.share_link2);
        feedback_email=settings.getString("EMAIL", activity.getString(R.string.email_ixnevex));
        if(feedback_email.length()==0) feedback_email=activity.getString(R.string.email_ixnevex);
        appLink=settings.getString("REVIEW","");

        try
        {
            // getInt throws ClassCastException when the key holds another type. The catch then
            // restores the same defaults that getInt would use for a missing key.
            native_line_limit=settings.getInt("NATIVE_AD_LINE", 4);
            native_text_ratio=settings.getInt("NATIVE_TEXT_RATIO", 0);
        }
        catch (Exception e)
        {
            native_line_limit=4;
            native_text_ratio=0;
        }

        try
        {
            image_translate_priority=settings.getInt("IMAGE_TRANSLATE_PRIORITY", 100);
            image_translate_limit=settings.getInt("IMAGE_TRANSLATE_LIMIT", 5);
            // By default the limit is Integer.MAX_VALUE, so no text length is small enough to hit
            // this limit.
            image_translate_text_limit=settings.getInt("IMAGE_TRANSLATE_TEXT_LIMIT", Integer.MAX_VALUE);
        }
        catch (Exception e)
        {
            image_translate_priority=100;
            image_translate_limit=5;
            image_translate_text_limit=Integer.MAX_VALUE;
        }

        try{

            // When the key is absent, the count starts at the current limit. A stored count of
            // exactly 5 is replaced by the current limit and passed to updateImageTranslateLimit.
            // Example: with limit 20 and a stored count of 5, the count becomes 20.
            image_translate_count=settings.getInt("IMAGE_TRANSLATE_LIMIT_COUNT", image_translate_limit);
            if(image_translate_count==5){
                image_translate_count=image_translate_limit;
                updateImageTranslateLimit(activity, image_translate_count);
            }
        }catch (Exception e){

        }

        try{

            notes_limit=settings.getInt("NOTES_LIMIT",100);
            analyzer_limit=settings.getInt("ANALYZER_LIMIT",1000);
            favorite_limit=settings.getInt("FAVORITE_LIMIT",500);
            bookmark_limit=settings.getInt("BOOKMARK_LIMIT",500);
            bookmarkgroup_limit=settings.getInt("BOOKMARKGROUP_LIMIT",3);
            grammer_ai_limit=settings.getInt("GRAMMER_AI_LIMIT",1000);

        }catch (Exception e){
            notes_limit=100;
            analyzer_limit=1000;
            favorite_limit=500;
            bookmark_limit=500;
            bookmarkgroup_limit=3;
            grammer_ai_limit=1000;
        }

        try
        {
            boolean isPrivateOCR=settings.getBoolean("IS_PRIVATE_OCR", false);
        }
        catch (Exception e)
        {

        }

        private_ocr_key=settings.getString("PRIVATE_OCR_KEY",activity.getString(R.string.private_ocr_key));
        if(private_ocr_key.length()==0) private_ocr_key=activity.getString(R.string.private_ocr_key);

        private_ocr_id=settings.getString("PRIVATE_OCR_ID",activity.getString(R.string.private_ocr_id));
        if(private_ocr_id.length()==0) private_ocr_id=activity.getString(R.string.private_ocr_id);

        try
        {
            promote_translator_ratio=settings.getInt("PROMOTE_TRANSLATOR_RATIO", 5);
        }
        catch (Exception e)
        {
            promote_translator_ratio=5;
        }

        try
        {
            custom_ratio=settings.getInt("CUSTOM_GAME_RATIO", 5);
        }
        catch (Exception e)
        {
            custom_ratio=5;
        }

        if(pro==false){

            // A priority of 100 always shows the feature and 0 never does. Both overwrite any
            // earlier random result stored under SHOW_IMAGE_TRANSLATE.
            if(image_translate_priority==100){
                isShowImageTranslate=true;
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("SHOW_IMAGE_TRANSLATE", true);
                editor.commit();

            }else if(image_translate_priority==0){
                isShowImageTranslate=false;
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("SHOW_IMAGE_TRANSLATE", false);
                editor.commit();

            }else{

                // For priorities between 1 and 99, only the first launch makes a random draw, and
                // the result is stored. Later launches reuse the stored choice even after the
                // priority changes, unless it changes to 0 or 100. Example: with priority 30, a
                // draw of 12 stores true and a draw of 45 stores false.
                if(settings.contains("SHOW_IMAGE_TRANSLATE")==false){
                    double rand=rnd.nextInt(100);
                    if(rand < image_translate_priority) isShowImageTranslate=true;
                    else isShowImageTranslate=false;

                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean("SHOW_IMAGE_TRANSLATE", isShowImageTranslate);
                    editor.commit();

                }else{

                    isShowImageTranslate=settings.getBoolean("SHOW_IMAGE_TRANSLATE", true);
                }
            }

            // The camera check runs after the stored choice and is not persisted. A device without
            // a camera hides the feature while SHOW_IMAGE_TRANSLATE keeps its stored value.
            PackageManager packageManager = activity.getPackageManager();
            if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                isShowImageTranslate=false;
            }

        }else{
            // Pro users ignore the priority and the stored choice; only the camera check can hide
            // the feature.
            isShowImageTranslate=true;
            PackageManager packageManager = activity.getPackageManager();
            if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                isShowImageTranslate=false;
            }
        }

        try
        {
            int seed=settings.getInt("APP_INDEX_SEED",0);
        }
        catch (Exception e)
        {

        }

        policyLink=settings.getString("POLICY_LINK",activity.getString(R.string.policy_link));
        if(policyLink.length()==0) policyLink=activity.getString(R.string.policy_link);

        terms_link=settings.getString("TERMS_OF_SERVICE_LINK",activity.getString(R.string.tos_link));
        if(terms_link.length()==0) terms_link=activity.getString(R.string.tos_link);

        native_ad_range=settings.getString("NATIVE_AD_RANGE_S4_V3","");
        native_ad_provider=settings.getString("NEXT_AD_PROVIDER_S4_V3","");

        // Both built-in fallbacks hold four comma-separated entries.
        if(native_ad_range.length()==0) native_ad_range="100,100,100,100";
        if(native_ad_provider.length()==0) native_ad_provider="BannerOB,Max,NativeOB,Facebook";

        native_ad_range_rect=settings.getString("NATIVE_AD_RANGE_S4_RECT_V3","");
        native_ad_provider_rect=settings.getString("NEXT_AD_PROVIDER_S4_RECT_V3","");
        if(native_ad_range_rect.length()==0) native_ad_range_rect="100,100,100,100";
        if(native_ad_provider_rect.length()==0) native_ad_provider_rect="BannerOB,Max,NativeOB,Facebook";

        native_ad_range_main=settings.getString("NATIVE_AD_RANGE_S4_MAIN_V3","");
        native_ad_provider_main=settings.getString("NEXT_AD_PROVIDER_S4_MAIN_V3","");
        // The main-banner values fall back to the rectangle values. Those must already be
        // resolved, including their own built-in fallbacks, before this point.
        if(native_ad_range_main.length()==0) native_ad_range_main=native_ad_range_rect;
        if(native_ad_provider_main.length()==0) native_ad_provider_main=native_ad_provider_rect;

        String except_standard="";
        String _display_huawei_ads;

        except_standard=settings.getString("EXCEPT_STANDARD_HUAWEI","F");
        _display_huawei_ads = settings.getString("DISPLAY_MORE_HUAWEI_ADS", "T");

        // display_huawei_ads is always false after this call; the two strings read just above do
        // not change it.
        display_huawei_ads=false;

        try{
            collectionLimit=settings.getInt("COLLECTION_LIMIT",30);
        }catch (Exception e){
            collectionLimit=30;
        }

        searchInfoLink=settings.getString("SEARCH_INFO_LINK",activity.getString(R.string.top_word_search_link));
        if(searchInfoLink.length()==0) searchInfoLink=activity.getString(R.string.top_word_search_link);

        report_word_link =settings.getString("REPORT_WORD_LINK",activity.getString(R.string.top_word_report_link));
        if(report_word_link.length()==0) report_word_link=activity.getString(R.string.top_word_report_link);

        top_word_link =settings.getString("TOP_WORD_LINK",activity.getString(R.string.top_word_link));
        if(top_word_link.length()==0) top_word_link=activity.getString(R.string.top_word_link);

        // No try block here: a wrongly typed SHOW_TOP_WORDS value throws ClassCastException out of
        // loadConfig.
        show_top_word=settings.getBoolean("SHOW_TOP_WORDS",true);

        cloud_download_link=settings.getString("CLOUD_DOWNLOAD_LINK_V3",activity.getString(R.string.download_dict_link));
        if(cloud_download_link.length()==0) cloud_download_link=activity.getString(R.string.download_dict_link);

        config_key_link=settings.getString("CONFIG_KEY_LINK","");

        ads_config_link=settings.getString("ADS_CONFIG_LINK",activity.getString(R.string.ads_config_link));
        if(ads_config_link.length()==0) ads_config_link=activity.getString(R.string.ads_config_link);

        ai_config_link=settings.getString("AI_CONFIG_LINK",activity.getString(R.string.ai_config_link));
        if(ai_config_link.length()==0) ai_config_link=activity.getString(R.string.ai_config_link);

        config_key_link_v2=settings.getString("CONFIG_KEY_LINK_V2","");
        bing_paid_key_1=settings.getString("BING_PAID_KEY_1","");
        bing_paid_key_2=settings.getString("BING_PAID_KEY_2","");
        bing_paid_loc_1=settings.getString("BING_PAID_LOC_1","");
        bing_paid_loc_2=settings.getString("BING_PAID_LOC_2","");

        eng_phonetic=settings.getString("ENG_PHONETIC",activity.getResources().getString(R.string.ipa_value));
        // An empty stored value falls back to the literal "ipa", not to the resource used as the
        // getString default.
        if(eng_phonetic.length() ==0) eng_phonetic ="ipa";

        try
        {
            isFullTracker=settings.getBoolean("IS_FULL_TRACKER", false);
        }
        catch (Exception e)
        {
            isFullTracker=false;
        }

        String voice_key=settings.getString("voice_key","");
        String translate_key=settings.getString("translate_key","");

        admob_native_id =settings.getString("ADMOB_NATIVE_ID","");
        admob_ob_native_mainbanner_id=settings.getString("ADMOB_OB_NATIVE_MAIN_BANNER_ID","");
        settings.getString("ADMOB_OB_NATIVE_BANNER_ID","");
        settings.getString("ADMOB_OB_NATIVE_RECTANGLE_ID","");
        settings.getString("FACEBOOK_NATIVE_ID","");
        facebook_native_rectangle_id =settings.getString("FACEBOOK_NATIVE_RECTANGLE_ID","");
        facebook_native_banner_id =settings.getString("FACEBOOK_NATIVE_BANNER_ID","");
        settings.getString("FLURRY_NATIVE_ID","");
        flurry_native_rectangle_id =settings.getString("FLURRY_NATIVE_RECTANGLE_ID","");
        flurry_native_banner_id =settings.getString("FLURRY_NATIVE_BANNER_ID","");
        settings.getString("ADMOB_STANDARD_ID","");
        admob_ob_standard_mainbanner_id=settings.getString("ADMOB_OB_STANDARD_MAIN_BANNER_ID","");
        admob_ob_standard_banner_id=settings.getString("ADMOB_OB_STANDARD_BANNER_ID","");
        admob_ob_standard_rectangle_id=settings.getString("ADMOB_OB_STANDARD_RECTANGLE_ID","");
        settings.getString("ADMOB_INTERSTITIAL_ID","");
        settings.getString("ADMOB_REWARDED_VIDEO_ID","");


        // App Open Ads configuration
        admob_app_open_id =settings.getString("ADMOB_APP_OPEN_ID","");
        // These reads have no try blocks, so a wrongly typed value throws out of loadConfig. The
        // defaults are a 180 s minimum interval, a 2000 ms timeout, 30 s in the background and 4
        // GB of RAM, in the units the field names give.
        show_app_open_ad =settings.getBoolean("SHOW_APP_OPEN_AD",true);
        app_open_first_launch =settings.getBoolean("APP_OPEN_FIRST_LAUNCH",false);
        show_app_open_resume =settings.getBoolean("SHOW_APP_OPEN_RESUME",true);
        app_open_min_interval_sec =settings.getInt("APP_OPEN_MIN_INTERVAL",180);
        app_open_timeout_ms =settings.getInt("APP_OPEN_TIMEOUT",2000);
        app_open_resume_min_background_sec =settings.getInt("APP_OPEN_RESUME_MIN_BACKGROUND",30);
        show_app_open_start =settings.getBoolean("SHOW_APP_OPEN_START",true);
        app_open_min_ram_gb =settings.getInt("APP_OPEN_MIN_RAM_GB",4);


        admob_interstitial_id_ob=settings.getString("ADMOB_OB_INTERSTITIAL_ID","");
        admob_rewarded_video_id_ob=settings.getString("ADMOB_OB_REWARDED_VIDEO_ID","");

        settings.getString("MOPUB_NATIVE_ID","");
        mopub_native_rectangle_id =settings.getString("MOPUB_NATIVE_RECTANGLE_ID","");
        mopub_native_banner_id =settings.getString("MOPUB_NATIVE_BANNER_ID","");
        mopub_standard_rectangle_id =settings.getString("MOPUB_STANDARD_RECTANGLE_ID","");
        mopub_standard_banner_id =settings.getString("MOPUB_STANDARD_BANNER_ID","");

        max_standard_banner_id =settings.getString("MAX_STANDARD_BANNER_ID_V2","");
        max_standard_rectangle_id =settings.getString("MAX_STANDARD_RECTANGLE_ID_V2","");

        settings.getString("HUAWEI_BANNER_ID","");
        settings.getString("HUAWEI_NATIVE_ID","");
        settings.getString("HUAWEI_NATIVE_BANNER_ID","");
        settings.getString("HUAWEI_NATIVE_RECTANGLE_ID","");
        settings.getString("HUAWEI_STANDARD_BANNER_ID","");
        settings.getString("HUAWEI_STANDARD_RECTANGLE_ID","");

        settings.getString("UCFUNNEL_INTERSTITIAL_ID","");
        settings.getString("UCFUNNEL_RECTANGLE_ID","");
        settings.getString("UCFUNNEL_BANNER_ID","");
        settings.getString("INTERSTITIAL_PROVIDER","ucFunnel");

        admob_amazon_standard_mainbanner_id =settings.getString("ADMOB_AMAZON_STANDARD_MAIN_BANNER_ID","");
        admob_amazon_standard_banner_id=settings.getString("ADMOB_AMAZON_STANDARD_BANNER_ID","");
        admob_amazon_standard_rectangle_id =settings.getString("ADMOB_AMAZON_STANDARD_RECTANGLE_ID","");
        settings.getString("ADMOB_AMAZON_INTERSTITIAL_ID","");

        google_img_key=settings.getString("GOOGLE_IMAGE_KEY","");

        ai_img_link=settings.getString("AI_IMG_LINK",activity.getString(R.string.ai_image_link));
        // The null check also covers a null resource string passed through as the default.
        if(ai_img_link==null || ai_img_link.length()==0 ) ai_img_link=activity.getString(R.string.ai_image_link);

        // A stored value that is not numeric makes Integer.parseInt throw NumberFormatException.
        // Nothing here catches it, so it leaves loadConfig and every field after this point keeps
        // its old value.
        String limit_img_size_str=settings.getString("UPLOAD_IMAGE_SIZE_LIMIT","");
        if(limit_img_size_str==null || limit_img_size_str.length()==0) upload_image_size_limit=300;
        else upload_image_size_limit=Integer.parseInt(limit_img_size_str);

        limit_img_size_str=settings.getString("MAX_LINE_LIMIT","");
        if(limit_img_size_str==null || limit_img_size_str.length()==0) max_line_limit=5;
        else max_line_limit=Integer.parseInt(limit_img_size_str);

        if(google_img_key==null || google_img_key.length()==0) google_img_key=activity.getString(R.string.google_img_key);
        // Both the preference value and the resource fallback go through
        // LangConfig.decryptGeneralKey. A value stored under this key must therefore have the same
        // form as the resource string.
        google_img_key=LangConfig.decryptGeneralKey(google_img_key);

        bing_img_key=settings.getString("BING_IMAGE_KEY","");
        if(bing_img_key==null || bing_img_key.length()==0) bing_img_key=activity.getString(R.string.bing_img_key);
        bing_img_key=LangConfig.decryptGeneralKey(bing_img_key);

        google_obj_key=settings.getString("GOOGLE_OBJ_KEY","");
        if(google_obj_key==null || google_obj_key.length()==0) google_obj_key=activity.getString(R.string.google_obj_key);
        google_obj_key=LangConfig.decryptGeneralKey(google_obj_key);

        bing_obj_key=settings.getString("BING_OBJ_KEY","");
        if(bing_obj_key==null || bing_obj_key.length()==0) bing_obj_key=activity.getString(R.string.bing_obj_key);
        bing_obj_key=LangConfig.decryptGeneralKey(bing_obj_key);

        google_img_link=settings.getString("GOOGLE_IMG_LINK","");
        if(google_img_link==null || google_img_link.length()==0) google_img_link=activity.getString(R.string.google_img_link);

        google_obj_link=settings.getString("GOOGLE_OBJ_LINK","");
        if(google_obj_link==null || google_obj_link.length()==0) google_obj_link=activity.getString(R.string.google_obj_link);

        bing_img_link=settings.getString("BING_IMG_LINK","");
        if(bing_img_link==null || bing_img_link.length()==0) bing_img_link=activity.getString(R.string.bing_img_link);

        bing_obj_link=settings.getString("BING_OBJ_LINK","");
        if(bing_obj_link==null || bing_obj_link.length()==0) bing_obj_link=activity.getString(R.string.bing_obj_link);

        try{
            use_collapse_banner_admob=settings.getBoolean("USE_COLLAPSE_BANNER_ADMOB",true);
        }catch (Exception e){
            use_collapse_banner_admob=true;
        }

        admob_ob_collapse_banner_id=settings.getString("ADMOB_OB_COLLAPSE_BANNER_ID","");
        // An empty stored ID falls back to the resource value.
        if(admob_ob_collapse_banner_id.length()==0) admob_ob_collapse_banner_id=activity.getString(R.string.admob_id_collapse_banner_ob);

        config_ai_link=settings.getString("CONFIG_AI_LINK","");
        collect_ai_link=settings.getString("COLLECT_AI_LINK","");
        collect_ai_compare_link=settings.getString("COLLECT_AI_COMPARE_LINK","");

        try{
            // Zero and negative values are ignored, and the field keeps whatever it held before
            // this call. The same rule applies to the search, interstitial and AI limits below.
            int count=settings.getInt("COLLECT_AI_LIMIT", collect_ai_limit_default);
            if(count>0) collect_ai_limit=count;
        }catch (Exception e){
        }

        try{
            show_grammar_ai=settings.getBoolean("SHOW_GRAMMAR_AI",true);
        }catch (Exception e){
            show_grammar_ai=true;
        }

        try{
            boolean is_stop=settings.getBoolean("STOP_REFERSH_MAX",false);
        }catch (Exception e){
        }

        try{
            // The missing-key default is true, but a wrongly typed value falls to false in the
            // catch.
            enable_img_search=settings.getBoolean("ENABLE_IMAGE_SEARCH",true);
        }catch (Exception e){
            enable_img_search=false;
        }

        try{

            int count=settings.getInt("WORD_VIEW_INTERSTITIAL_RATIO", word_view_interstitial_ratio_default);

        }catch (Exception e){
        }

        try{

            int count=settings.getInt("SEARCH_CRITERIA", 100);
            if(count>0) search_criteria=count;

        }catch (Exception e){
        }

        try{
            int count=settings.getInt("WORD_VIEW_INTERSTITIAL_CRITERIA", word_view_interstitial_criteria_default);
            if(count>0) word_view_interstitial_criteria=count;
        }catch (Exception e){
        }


        try{

            int count=settings.getInt("AI_COMPARE_LIMIT",ai_compare_limit_default);
            if(count>0) ai_compare_limit=count;
        }catch (Exception e){
        }

        try{

            int count=settings.getInt("AI_GRAMMAR_LIMIT",ai_grammar_limit_default);
            if(count>0) ai_grammar_limit=count;
        }catch (Exception e){
        }


        try{
            isAskGDPR=settings.getBoolean("IS_ASK_GDPR",true);
        }catch (Exception e){
            isAskGDPR=true;
        }

        try{
            mute_ads=settings.getBoolean("MUTE_ADS",true);
        }catch (Exception e){
            mute_ads=true;
        }

        try{

            boolean isShowAds=settings.getBoolean("SHOULD_SHOW_ADS",true);
            // SHOULD_SHOW_ADS false turns on pro for the rest of the process, and this call never
            // turns it off again. The image translate decision above has already run with the
            // earlier pro value, so moving this block changes that outcome.
            if(pro==false && isShowAds==false){
                pro=true;
            }

        }catch (Exception e){
        }

        try{
            cacheLifeTime=settings.getInt("CACHE_LIFE",180);
        }catch (Exception e){
            cacheLifeTime=180;
        }

        // The default is the string "0", not an empty string.
        cacheDate=settings.getString("CACHE_DATE","0");

        try{
            session_timeout=settings.getInt("SESSION_TIMEOUT",10000);
            socket_timeout=settings.getInt("SOCKET_TIMEOUT",5000);
            native_timeout=settings.getInt("NATIVE_TIMEOUT",5000);
        }catch (Exception e){
            session_timeout=10000;
            socket_timeout=5000;
            native_timeout=5000;
        }

        try
        {
            // Rebuilds defWord_list from a JSON array of objects, turning each object into one map
            // of key to string value. Maps in the old list are cleared in place, so any code still
            // holding the old list or its maps sees them empty. An empty or missing string leaves
            // the previous list untouched. If the text fails to parse partway through, the outer
            // catch logs the error, and the list may hold only the entries read so far.
            String lists=settings.getString("defineWordList_str","").trim();
            if(lists.length()>0)
            {
                JSONArray jsonArray= new JSONArray(lists);
                if(defWord_list!=null)
                {
                    for(HashMap<String,String> map:defWord_list) map.clear();
                    defWord_list.clear();
                }
                else defWord_list=new ArrayList<>();

                for(int j=0;j<jsonArray.length();j++)
                {
                    HashMap<String,String> map=new HashMap<>();
                    JSONObject jsonObject=jsonArray.getJSONObject(j);
                    Iterator<String> iterator=jsonObject.keys();
                    while(iterator.hasNext())
                    {
                        String key=iterator.next();
                        String value=jsonObject.getString(key);
                        map.put(key,value);
                    }
                    defWord_list.add(map);
                }
            }

            // This read sits inside the JSON try block. A parse failure above therefore skips it
            // and leaves show_hint at its previous value.
            try{
                show_hint=settings.getBoolean("SHOW_HINT", false);
            }catch (Exception e){
                show_hint=false;
            }

        }
        catch (Exception e)
        {
            appendLog(e);
        }

        // Moves the value to its new key and deletes the old key. After one run, contains is
        // false, so later launches skip this block. The copy is committed before the removal.
        if(settings.contains("sound_cache"))
        {
            String sound_cache=settings.getString("sound_cache","");
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("sound_cache_uni",sound_cache);
            editor.commit();

            editor.remove("sound_cache");
            editor.commit();
        }

        // Same one-time move for the online cache, to the dictionary-specific key.
        if(settings.contains("online_cache"))
        {
            String online_cache=settings.getString("online_cache","");
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("online_cache_eng-chi-dict",online_cache);
            editor.commit();

            editor.remove("online_cache");
            editor.commit();
        }

        if(native_ad_range.length()==0) native_ad_range="100,100,100,100";
        if(native_ad_provider.length()==0) native_ad_provider="BannerOB,Max,NativeOB,Facebook";

    }


    public static void loadDatabaseSettings(Activity activity) {
        // An empty or missing dict_lang leaves the database parameters unset.
        LangConfig.current_dict = PreferenceManager.getDefaultSharedPreferences(activity).getString("dict_lang", "");
        if (LangConfig.current_dict.length() > 0)
            LangConfig.setDatabaseParameters();
    }

    //Detect the language of the text through Bing, falling back to ML detection
    public static void localeConverter(String locale, String text, Activity activity, Handler handler) {
        String user_locale = locale;
        // "auto" with empty text skips detection and falls to the else branch, which passes "auto"
        // through unchanged.
        if (locale.equalsIgnoreCase("auto") && text.length() > 0) {
            boolean blnTranslate = false;
            try {
                HttpsURLConnection urlConn;
                String bing_cookie_key, bing_cookie_token, bing_cookie_ig, full_cookie;
                new Random().nextInt(2);
                // Cookie parts are read through the shared mContext, not the activity argument.
                full_cookie = LangConfig.getCookie(SharedClass.mContext);
                bing_cookie_key = LangConfig.getBingCookieKey(SharedClass.mContext);
                bing_cookie_token = LangConfig.getBingCookieToken(SharedClass.mContext);
                bing_cookie_ig = LangConfig.getBingCookieIG(SharedClass.mContext);

                // All four cookie parts must be non-empty before the request is made. Otherwise
                // the cookie is reconfigured and ML detection takes over.
                if (full_cookie.length() != 0 && bing_cookie_token.length() != 0 && bing_cookie_key.length() != 0 && bing_cookie_ig.length() != 0) {
                    URL url = new URL(activity.getString(R.string.bing_translate_link) + "?isVertical=1&IG=" + bing_cookie_ig + "&IID=translator.5027");

                    //Open http connection
                    urlConn = (HttpsURLConnection) url.openConnection();
                    urlConn.setRequestMethod("POST");
                    urlConn.setReadTimeout(session_timeout); //session_timeout
                    urlConn.setConnectTimeout(socket_timeout); //socket_timeout
                    urlConn.setRequestProperty("Cookie", full_cookie);

                    //Randomy change user agent
                    int c = new Random().nextInt(3);
                    if (c == 0)
                        urlConn.addRequestProperty("User-Agent", System.getProperty("http.agent"));
                    else if (c == 1)
                        urlConn.addRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2272.89 Safari/537.36");
                    else
                        urlConn.addRequestProperty("User-Agent", "Mozilla/5.0 " +
                                System.getProperty("http.agent").substring(
                                        System.getProperty("http.agent").indexOf("(")));

                    urlConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    urlConn.setDoOutput(true);
                    urlConn.setDoInput(true);

                    OutputStream out = urlConn.getOutputStream();
                    // Newlines become CRLF before URL encoding. The source language is left to the
                    // service to detect; only the detectedLanguage field of the reply is read.
                    String postdata = "fromLang=auto-detect&to=yue&text=" + URLEncoder.encode(text.replace("\n", "\r\n"), "UTF-8")
                            + "&token=" + bing_cookie_token + "&key=" + bing_cookie_key;
                    out.write(postdata.getBytes());
                    out.flush();

                    if (urlConn.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                        BufferedReader br = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
                        String line;
                        StringBuffer results = new StringBuffer();
                        while ((line = br.readLine()) != null) {
                            results.append(line);
                        }
                        br.close();
                        //Attempt to get locale
                        Pattern p = Pattern.compile("\"detectedLanguage\":\\{\"language\":\"");
                        Matcher m = p.matcher(results.toString());
                        while (m.find()) {
                            String toEnglishText = results.toString().substring(m.start());
                            // Cuts the value between the first ":" after the match and ","score.
                            // For {"detectedLanguage":{"language":"en","score":1.0} this gives
                            // "en". If several matches exist, the last one wins.
                            user_locale = toEnglishText.substring(toEnglishText.indexOf("\":\"") + 3, toEnglishText.indexOf("\",\"score"));
                            blnTranslate = true;
                        }//regex end
                    } else { //Response code is not OK, indicating cookie is corrupted
                        urlConn.getResponseCode();
                        LangConfig.getCookieConfiguration(activity, true); //Try to reconfigure the cookie again
                        detectLanguageML(locale, text, handler); //Fall back to ML
                        return;
                    }//Response code check end
                } else { //Retrieved cookie string is empty
                    LangConfig.getCookieConfiguration(activity, true); //Try to reconfigure the cookie again
                    detectLanguageML(locale, text, handler); //Fall back to ML
                    return;
                }
            } catch (Exception e) {
                appendLog(e);
            }

            if (!blnTranslate) { //Pass to ML if detection is not successful
                LangConfig.getCookieConfiguration(activity, true); //Try to reconfigure the cookie again
                detectLanguageML(locale, text, handler); //Fall back to ML
                return;
            }
        } else {
            // zh-HK, zh-TW, zh-Hant and zh_Hant map to zh-CHT. Any other locale starting with "zh"
            // maps to zh-CHS, and all others pass through. The prefix check is case-sensitive.
            user_locale = !locale.equalsIgnoreCase("zh-HK") && !locale.equalsIgnoreCase("zh-TW")
                    && !locale.equalsIgnoreCase("zh-Hant") && !locale.equalsIgnoreCase("zh_Hant") ?
                    locale.startsWith("zh") ? "zh-CHS" : locale : "zh-CHT";
        }

        // With a null handler nothing is reported. "lang" carries the resolved locale and "lang2"
        // the locale as passed in.
        if (handler != null) {
            Message m = new Message();
            Bundle b = new Bundle();
            b.putString("lang", user_locale);
            b.putString("lang2", locale);
            m.setData(b);
            handler.sendMessage(m);
        }
    }

    //Record when the app open ad was last shown
    public static void markAppOpenShown(Context context) {
        try {
            // Stores milliseconds since the epoch; commit writes synchronously.
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putLong("last_app_open_shown", System.currentTimeMillis())
                    .commit();
        } catch (Exception e) {
            appendLog(e);
        }
    }

    public static void openAnalyzer(FragmentActivity activity) {
        Intent intent = new Intent(activity, Analyzer.class);
        //Remember which screen to route back to
        if (activity.getIntent().getStringExtra("last") != null)
            intent.putExtra("last", activity.getIntent().getStringExtra("last"));
        else
            intent.putExtra("last", activity.getClass().getName().substring(activity.getClass().getName().lastIndexOf(".") + 1));

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //Clear activities above Analyzer if it is already open
        // Request code 8 identifies the analyzer result.
        activity.startActivityForResult(intent, 8);
        slideInTransition(activity, true);
    }

    public static int openDB() {
        int resultMyDB = -1;

        // Returns -1 only when dbConnect is null. Otherwise it returns 0 if already open, or
        // whatever open() returns. Index and dictionary load only after a successful open.
        if (dbConnect != null && !dbConnect.isOpen()) { //Only open if database is not opened yet
            resultMyDB = dbConnect.open();
            if (resultMyDB == 0) { //Success
                dbConnect.loadIndex();
                dbConnect.loadDictionary();
            }
        } else if (dbConnect != null && dbConnect.isOpen()) //Database is already opened
            resultMyDB = 0;

        // The result of opening dbExtra is ignored and never affects the return value.
        if (dbExtra != null && !dbExtra.isOpen()) {//Only open if database is not opened yet
            dbExtra.open();
        }

        return resultMyDB;
    }

    //Open IAP 3 Dialog
    public static void openIapDialog(Context context) {
        if (context == null)
            return;

        Intent intent = new Intent(context, InAppDialog3.class);

        //Target passing
        if (context.getClass().getName().endsWith(".History") || context.getClass().getName().endsWith(".ResultDetails") || context.getClass().getName().endsWith(".ResultDetailsSub")
                || context.getClass().getName().endsWith(".Examples") || context.getClass().getName().endsWith(".EngDef")
                || context.getClass().getName().endsWith(".RelatedWords") || context.getClass().getName().endsWith(".ImageTranslator"))
            intent.putExtra("target", "bookmark");
        else if (context.getClass().getName().endsWith(".HistoryGroup"))
            intent.putExtra("target", "group");
        else if (context.getClass().getName().endsWith(".CloudBackup"))
            intent.putExtra("target", "cloud");
        else if (context.getClass().getName().endsWith(".BravoDict") || context.getClass().getName().endsWith(".Analyzer")
                || context.getClass().getName().endsWith(".CameraActivity"))
            intent.putExtra("target", "image");

        ((Activity)context).startActivityForResult(intent, 19);
        SharedClass.slideInTransition(context, true);
    }

    //Open IAP 3 Dialog to pro
    public static void openIapDialogAds(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, InAppDialog3.class);
        intent.putExtra("target", "ads");
        ((Activity)context).startActivityForResult(intent, 19);
        SharedClass.slideInTransition(context, true);
    }

    //Open the new app in the app store, or the home page in browser on failure
    public static void openNewApp(Activity context, String packagename) {
        try {
            //Tracker
            sendTrackerEvent(context, "Track rating", "Go to App Store New App", "" + tap_count, 1);

            // Fails, for example, when no activity can handle the market link. The home page is
            // then opened instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.market_link) + packagename)));
        } catch (Exception e) {
            //Open in browser
            Intent customIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(SharedClass.homePage));

            // Extras
            Bundle extras = new Bundle();
            // The presence of the session key, even with a null value, marks this as a Custom Tabs
            // intent, so the toolbar colour extra applies.
            extras.putBinder ("android.support.customtabs.extra.SESSION", null);
            customIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR" , getThemeColor(context, R.attr.theme_color));
            customIntent.putExtras(extras);

            //Launch it
            context.startActivity(customIntent);
        }//end try
    }

    public static void openPhrasebook(FragmentActivity activity) {
        try {
            // Every failure in this method is swallowed.
            if (SharedClass.isExist(activity, phrasebookID)) {
                sendTrackerEvent(activity, "App Corner action", "Launch Phrasebook App" , "" + Build.VERSION.RELEASE, 1);
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(phrasebookID);

                // If the app is installed but has no launch intent, nothing happens.
                if (intent != null) {
                    // We found the activity now start the activity
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
            } else { //Go to app site
                sendTrackerEvent(activity, "App Corner action", "Go to App Store" , "" + Build.VERSION.RELEASE, 1);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                alertDialogBuilder.setMessage(R.string.phrasebook_msg);
                alertDialogBuilder.setPositiveButton(activity.getString(R.string.phrasebook_option_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        SharedClass.routeToAppStore(activity);
                    }
                });
                alertDialogBuilder.setNegativeButton(activity.getString(R.string.phrasebook_option_later), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                Dialog alertDialog = alertDialogBuilder.create();
                alertDialog.setCancelable(true);
                alertDialog.show();
            }
        } catch (Exception e) {
            //Ignore failures to open the phrasebook
        }
    }//end open phrasebook method

    @SuppressLint("SimpleDateFormat")
    public static void openRateDialog(FragmentActivity context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        alertDialogBuilder.setMessage(context.getResources().getString(R.string.rate_dialog_msg));
        alertDialogBuilder.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    }
                });

        alertDialogBuilder.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

                //Reset tap count
                SharedClass.tap_count = -1;
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("tap_count", SharedClass.tap_count);

                //set last date
                editor.putString("last_rate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new GregorianCalendar().getTime()));
                editor.commit();

                SharedClass.rateReview(context);
            }//end on yes click

        });

        Dialog alertDialog2 = alertDialogBuilder.create();
        // The dialog is not cancelable, so it closes only through yes or no.
        alertDialog2.setCancelable(false);
        alertDialog2.show();
    }

    public static void openWord(FragmentActivity activity, String word, String title) {
        openWord(activity, word, title, "", true, null);
    }

    public static void openWordSub(Context activity, String word, String title, String id) {
        openWordSub(activity, word, title, id,1, false);
    }

    public static Intent openWordSub2(FragmentActivity context, String id, String word, int index) {
        //Increase tap count for each visit
        if (tap_count >= 0) {
            tap_count = tap_count + 1;

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("tap_count", tap_count);
            editor.commit();
        }

        Intent myIntent = new Intent(context, ResultDetailsSub.class);
        Bundle extras = new Bundle();
        // id must be a decimal integer string; anything else throws NumberFormatException.
        extras.putInt("id", Integer.parseInt(id));
        extras.putString("word", word);
        extras.putString("title", "");
        extras.putInt("index", index);
        extras.putBoolean("open_note", false);
        extras.putBoolean("suggestion", context.getIntent().getBooleanExtra("suggestion", false));

        if (context.getClass().getName().endsWith(".History"))
            extras.putBoolean("from_history", true);

        //Remember which screen to route back to
        if (context.getIntent().getStringExtra("last") != null)
            extras.putString("last", context.getIntent().getStringExtra("last"));
        else
            extras.putString("last", context.getClass().getName().substring(context.getClass().getName().lastIndexOf(".") + 1));

        extras.putBoolean("shared", false);

        myIntent.putExtras(extras);
        return myIntent;
    }

    public static void parseImagesFromHtml(final String html, final Handler handler, final int searchOption) {
        try {
            // 找出 jsname 為 dTDiAc 的 div 並擷取其 data-docid
            Pattern pattern = Pattern.compile("(?i)<div\\b(?=[^>]*?\\bjsname=[\"']dTDiAc[\"'])[^>]*?\\bdata-docid=[\"']([^\"']+)[\"']");
            Matcher matcher = pattern.matcher(html);

            ArrayList<String> matchedURL = new ArrayList<>();
            ArrayList<String> matchedRefer = new ArrayList<>();
            ArrayList<String> matchedTitle = new ArrayList<>();

            while (matcher.find()) {
                // searchOption caps how many images are collected. A value of 0 or less collects
                // none, and the handler gets message 0.
                if (matchedURL.size() >= searchOption) break;

                String docId = matcher.group(1);
                int start = matcher.start();

                // 找出該div的結束位置
                int divEnd;
                int depth = 1;
                int i = start + 1;

                // Tracks div nesting from the matched opening tag. depth starts at 1 and the scan
                // starts at start + 1, so the opening tag itself is not counted twice. If no
                // closing tag is found, the div runs to the end of the html.
                while (depth > 0 && i < html.length()) {
                    int nextOpen = html.indexOf("<div", i);
                    int nextClose = html.indexOf("</div", i);

                    // 兩種標籤都不存在時提前退出
                    if (nextOpen == -1 && nextClose == -1) {
                        i = html.length();
                        break;
                    }

                    if (nextOpen != -1 && (nextClose == -1 || nextOpen < nextClose)) {
                        depth++;
                        i = nextOpen + 4;
                    } else {
                        depth--;
                        i = nextClose + 5;
                        if (depth == 0) {
                            // The div ends just past the '>' of the balancing closing tag. If no
                            // '>' follows, the div runs to the end of the html instead.
                            divEnd = html.indexOf('>', nextClose) + 1;
                            if(divEnd > 0) {
                                i = divEnd;
                                break;
                            }
                            i = html.length();
                            break;
                        }
                    }
                }
                divEnd = i;

                String divContent = html.substring(start, divEnd);

                // 在內容範圍內提取 alt
                String altText = "";
                Pattern altPattern = Pattern.compile("alt=\"([^\"]+?)\"");
                Matcher altMatcher = altPattern.matcher(divContent);

                while (altMatcher.find()) {
                    String rawAlt = altMatcher.group(1).trim();
                    if (!rawAlt.isEmpty()) {
                        altText = rawAlt
                                .replace("&amp;", "&")
                                .replace("&quot;", "\"")
                                .replace("&#39;", "'");
                        break;
                    }
                }

                // Images without a non-empty alt text are skipped entirely, so every result has a
                // title.
                if((altText.trim()).length() > 0) { //Proceed onward to try extracting image url and image reference
                        // Get the image url
                        String patternString = "\"" + docId + "\",\\[\"([^\"]+)\",\\d+,\\d+\\],\\[\"([^\"]+)\"";
                        Pattern portionPattern = Pattern.compile(patternString);
                        Matcher portionMatcher = portionPattern.matcher(html);

                        if (portionMatcher.find()) {
                            try {
                                matchedURL.add(portionMatcher.group(1)
                                        .replace("\\u003d", "=")  // unicode escapes
                                        .replace("\\u0026", "&")
                                        .replace("\\x3d", "=")    // hexadecimal escapes
                                        .replace("\\x26", "&"));

                                matchedRefer.add(portionMatcher.group(2)
                                        .replace("\\u003d", "=")  // unicode escapes
                                        .replace("\\u0026", "&")
                                        .replace("\\x3d", "=")    // hexadecimal escapes
                                        .replace("\\x26", "&"));

                                // All three lists gain one entry per accepted image, so the same
                                // index refers to the same image in each.
                                matchedTitle.add(altText);
                            } catch (Exception ignored) {
                                //continue traversing next results
                            }
                        }
                }
            } //matcher while loop end

            // Create and start the image processing thread
            if (matchedURL.isEmpty()) //No image found
                handler.sendMessage(handler.obtainMessage(0));
            else
                new Thread(new ImageFetchTask(matchedURL, matchedRefer, matchedTitle, handler, 4)).start();
        } catch (Exception e) {
            handler.sendMessage(handler.obtainMessage(0));
        }
    }

    //Play a sound effect unless the phone is silent or on vibrate
    public static void playSound(GameActivity context, int soundID) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int ringermode = audioManager.getRingerMode();

        // Sound plays only in normal ringer mode, and on its own thread.
        if (ringermode != AudioManager.RINGER_MODE_SILENT && ringermode != AudioManager.RINGER_MODE_VIBRATE) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    context.mSoundPool.play(context.soundsMap.get(soundID), 1, 1, 1, 0, 1);
                }
            };

            Thread thread = new Thread(runnable);
            thread.start();
        }
    }

    public static String randomString(int len) {
        StringBuilder sb = new StringBuilder(len);
        for(int i = 0; i < len; i++)
        {
            // Each character is drawn uniformly from the 62 letters and digits. A len of 0 gives
            // "".
            sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt(rnd.nextInt(62)));
        }
        return sb.toString();
    }

    //Request an in-app review, or route to the app store on failure
    public static void rateReview(final Activity context) {
        try {
            // Prefers the application context and falls back to the activity if it is null. Any
            // failure routes to the app store instead.
            Context appContext = context.getApplicationContext();
            if (appContext == null) {
                appContext = context;
            }

            final ReviewManager reviewManager = ReviewManagerFactory.create(appContext);
            reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewListener(10, reviewManager, context));
        } catch (Exception e) {
            routeToAppStore(context);
        }
    }

    //Refund
    public static void refund(Activity activity) {
        if (pro) {
            try { //Mark local file as not pro
                // MODE_PRIVATE replaces the file's contents with "F".
                FileOutputStream fos = activity.openFileOutput("noads", Context.MODE_PRIVATE);
                fos.write("F".getBytes());
                fos.close();
            } catch (FileNotFoundException e) {
                appendLog(e);
            } catch (IOException e) {
                appendLog(e);
            }

            //Update ads settings
            pro = false;
        }

        //Anyway, update flags
        setLimitParameters(activity);
    }

    public static void resizePadding(View v) {
        // Below index 2, vertical padding still uses the factor at index 2 while horizontal
        // padding follows the chosen size. Padding is read back and scaled each call, so repeated
        // calls compound. Casts truncate: 15 scaled by 1.1 becomes 16.
        if (font_size_index < 2)
            v.setPaddingRelative((int) (v.getPaddingStart() * SharedClass.font_size_values[font_size_index]),
                    (int) (v.getPaddingTop() * SharedClass.font_size_values[2]),
                    (int) (v.getPaddingEnd() * SharedClass.font_size_values[font_size_index]),
                    (int) (v.getPaddingBottom() * SharedClass.font_size_values[2]));
        else
            v.setPaddingRelative((int) (v.getPaddingStart() * SharedClass.font_size_values[font_size_index]),
                    (int) (v.getPaddingTop() * SharedClass.font_size_values[font_size_index]),
                    (int) (v.getPaddingEnd() * SharedClass.font_size_values[font_size_index]),
                    (int) (v.getPaddingBottom() * SharedClass.font_size_values[font_size_index]));
    }



    /**
     * Multiplies the view's current text size, so applying this twice to one view compounds: 20px
     * with factor 1.2 becomes 24px, then 28.8px.
     */
    public static void resizeTextView(TextView textView, Context context) {

        boolean hasLineLimit = false;
        // A max-lines value of -1 means the view has no line limit.
        if (TextViewHelper.getMaxLines(textView) != -1) hasLineLimit = true;

        if (!hasLineLimit) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * font_size_values[font_size_index]);

        } else {

            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * font_size_values[font_size_index]);

            try {
                // Width uses an index capped at 2, so larger font steps widen the view no more
                // than the third step does; the line count takes the full factor and is truncated
                // to int.
                TextViewHelper.setSize(textView, (int) (TextViewHelper.getWidth(textView) * font_size_values[Math.min(font_size_index, 2)]), (int) (TextViewHelper.getMaxLines(textView) * font_size_values[font_size_index]));
            } catch (Exception e) {
                // A failed resize is only logged, and the text size set above stays applied.
                appendLog(e);
            }

        }

        // Line spacing only follows the first three font sizes
        if (font_size_index <= 2) textView.setLineSpacing(context.getResources().getDimension(R.dimen.line_space), font_size_values[font_size_index]);
    }

    /**
     * Uses request code 7 so the result returns to the activity; routeToAppStore2 does the same
     * without asking for a result.
     */
    public static void routeToAppStore(Activity activity) {

        try {
            // Throws when no app handles the store link, which sends control to the browser
            // fallback.
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(getAppLink(activity))), 7);

        } catch (Exception e) {

            // Fall back to the share link, opened as a custom tab where supported
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getShareLink(activity)));
            Bundle bundle = new Bundle();
            // The session extra must be present, even as null, for the browser to open a custom
            // tab.
            bundle.putBinder("android.support.customtabs.extra.SESSION",null);
            browserIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",getThemeColor(activity, R.attr.theme_color));
            browserIntent.putExtras(bundle);
            // This call is outside the try, so a failure here reaches the caller.
            activity.startActivityForResult(browserIntent, 7);

        }

    }

    public static void routeToAppStore2(Activity activity) {

        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getAppLink(activity))));

        } catch (Exception e) {

            // Fall back to the share link, opened as a custom tab where supported
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getShareLink(activity)));
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION",null);
            browserIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",getThemeColor(activity, R.attr.theme_color));
            browserIntent.putExtras(bundle);
            activity.startActivity(browserIntent);

        }

    }

    /**
     * Posts one AI lookup record; test devices and engine 99 send nothing. The request blocks on
     * network I/O, so this must run off the main thread, or the exception is only logged.
     */
    public static void sendAIWord(Context context, String word, int t, int l, int engine, String k, String response) {

        if (!isTestDevice(context) && engine != 99) {

            try {

                final String manufacturer = android.os.Build.MANUFACTURER;
                final String model = android.os.Build.MODEL;

                // Uses the model alone when it already begins with the manufacturer name, so the
                // brand is not repeated.
                final String myDM = model.startsWith(manufacturer) ? (capitalize(model)) : (capitalize(manufacturer) + " " + model);

                String uid = getSerialNumber(context);
                final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

                // The serial itself is never sent; it only decides whether the stored ID is reused
                // or replaced.
                if (uid.equals("unknown")) {

                    // No serial: reuse the stored ID, or create one
                    if (sharedPreferences.contains("UUID")) uid = sharedPreferences.getString("UUID", "");

                    // An empty or "unknown" stored value counts as missing.
                    if (uid.trim().length() == 0 || uid.equals("unknown")) {
                        uid = UUID.randomUUID().toString();
                        SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
                        sharedPrefsEditor.putString("UUID", uid);
                        // commit writes synchronously, so the new ID is saved before the request
                        // is built.
                        sharedPrefsEditor.commit();
                    }

                } else if (sharedPreferences.contains("UUID")) {

                    // A stored ID equal to the serial is replaced by a random one
                    if (sharedPreferences.getString("UUID", "").equals(uid)) {
                        uid = UUID.randomUUID().toString();
                        SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
                        sharedPrefsEditor.putString("UUID", uid);
                        sharedPrefsEditor.commit();
                    } else {
                        // Any stored value other than the serial is kept, including an empty
                        // string.
                        uid = sharedPreferences.getString("UUID", "");
                    }

                } else {

                    uid = UUID.randomUUID().toString();
                    SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
                    sharedPrefsEditor.putString("UUID", uid);
                    sharedPrefsEditor.commit();

                }

                String urlParams = "uid=" + uid;
                urlParams = urlParams + "&pf=Android";
                urlParams = urlParams + "&dm=" + myDM;

                String deviceLocale = Locale.getDefault().toString();
                try {
                    deviceLocale = Locale.getDefault().getLanguage();
                    if (Locale.getDefault().getScript().length() > 0)
                        deviceLocale = deviceLocale + "-" + Locale.getDefault().getScript();
                    if (Locale.getDefault().getCountry().length() > 0)
                        deviceLocale = deviceLocale + "-" + Locale.getDefault().getCountry();

                } catch (Exception e) {
                    deviceLocale = Locale.getDefault().toString();
                } catch (NoSuchMethodError e) {
                    deviceLocale = Locale.getDefault().toString();
                }

                urlParams = urlParams + "&cc=" + getLocation(context);

                // The limit is tested on the trimmed length, but the cut is taken from the
                // untrimmed word; l below always reports the trimmed length.
                if (word.trim().length() > collect_ai_limit)
                    urlParams = urlParams + "&w=" + URLEncoder.encode(word.substring(0, collect_ai_limit), "UTF-8");
                else
                    urlParams = urlParams + "&w=" + URLEncoder.encode(word, "UTF-8");

                urlParams = urlParams + "&try=" + t;

                urlParams = urlParams + "&t=" + l;

                urlParams = urlParams + "&l=" + word.trim().length();

                urlParams = urlParams + "&e=" + engine;

                // k must have at least 8 characters; a shorter key throws here, the catch logs it
                // and nothing is sent.
                urlParams = urlParams + "&k=" + k.substring(0, 8);

                // Only engines 1 and 2 add a model name; other engine values send no m parameter.
                if (engine == 1) {
                    urlParams = urlParams + "&m=" + "openai-turbo";
                } else if (engine == 2) {
                    urlParams = urlParams + "&m=" + "microsoft-turbo";
                }

                // The full response is included only when l is 0.
                if (l == 0) urlParams = urlParams + "&r=" + URLEncoder.encode(response, "UTF-8");

                // Connect to the url
                String baseURL = context.getString(R.string.ai_grammar_link);
                // A non-empty collect_ai_link takes precedence over the link from resources.
                if (collect_ai_link.length() > 0) baseURL = collect_ai_link;

                URL url = new URL(baseURL);
                HttpsURLConnection client = (HttpsURLConnection) url.openConnection();

                // Set timeouts
                client.setReadTimeout(session_timeout);
                client.setConnectTimeout(socket_timeout);

                client.setRequestMethod("POST");

                // The agent string must contain "("; otherwise indexOf returns -1, substring
                // throws and the request is abandoned.
                client.addRequestProperty("User-Agent", "Mozilla/5.0 " +  (System.getProperty("http.agent")).substring((System.getProperty("http.agent")).indexOf("(")));
                client.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                client.setRequestProperty("Charset", "utf-8");
                client.setDoInput(true);
                client.setDoOutput(true);

                OutputStream os = client.getOutputStream();
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                os.write(urlParams.getBytes());
                os.flush();

                // Reading the response code makes the request complete; the code itself is
                // ignored.
                client.getResponseCode();

            } catch (Exception e) {

                appendLog(e);

            }

        }

    }

    /**
     * Opens an email draft whose body carries app and device details below the user's text.
     */
    public static void sendFeedback(Context context, String title) {

        try {

            String features = "";

            final String manufacturer = android.os.Build.MANUFACTURER;
            final String model = android.os.Build.MODEL;

            final String myDM = model.startsWith(manufacturer) ? (capitalize(model)) : (capitalize(manufacturer) + " " + model);

            features = features + "\n\n" +context.getString(R.string.debug) + "\n" + "---------------------------------------------------";
            features =  features + "\n" + "App code: " + context.getString(R.string.app_code);
            features =  features + "\n" + "App version: " + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            features =  features + "\n" + "Build version: " + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;

            if (LangConfig.current_dict.equals("eng-dict")) {
                features = features + "\n" + "Dict code: english";
            } else {
                // Strips the suffix to get the code, so "fr-dict" becomes "fr"; "eng-dict" alone
                // is reported as "english".
                features = features + "\n" + "Dict code: " + LangConfig.current_dict.replace("-dict", "");
            }

            features =  features + "\n" + "Model: " + myDM;
            features = features + "\n" + "OS version: " + Build.VERSION.RELEASE;
            try {
                String localeConfig = Locale.getDefault().getLanguage();
                if (Locale.getDefault().getScript().length() > 0)
                    localeConfig = localeConfig + "-" + Locale.getDefault().getScript();
                if (Locale.getDefault().getCountry().length() > 0)
                    localeConfig = localeConfig + "-" + Locale.getDefault().getCountry();
                features = features + "\n" + "Device language: " + localeConfig;
            } catch (Exception | NoSuchMethodError e) {
                features =  features + "\n" + "Device language: " + Locale.getDefault().toString();
            }
            features = features + "\n" + "Country Code: " + Locale.getDefault().getCountry();

            if (pro) {
                features = features + "\n" + "Version type: " + "Premium";
            } else {
                features = features + "\n" + "Version type: " + "Basic";
            }
            features = features + "\n" + "Install Source: " + install_source;

            features =  features + "\n\n";

            Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
            // The mailto data limits the chooser to email apps; the recipient comes from
            // EXTRA_EMAIL.
            Uri data = Uri.parse("mailto:");
            mailIntent.setData(data);
            mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{feedback_email});
            // Concatenating with "" turns a null title into the text "null" instead of a null
            // extra.
            mailIntent.putExtra(Intent.EXTRA_SUBJECT, "" + title);
            mailIntent.putExtra(Intent.EXTRA_TEXT  , "" + features);
            // Needed because context may not be an Activity.
            mailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(mailIntent);

        } catch (Exception e) {
            appendLog(e);

        }

    }

    /**
     * Every failure is swallowed, so analytics never interrupts the caller.
     */
    public static void sendTrackerEvent(Activity activity, final String category, final String action, final String label) {

        try {
            Bundle bundle = new Bundle();
            bundle.putString("category", category);
            bundle.putString("action", action);
            bundle.putString("label", label);
            FirebaseAnalytics.getInstance(activity).logEvent("event", bundle);

        } catch (Exception e) {}

    }

    /**
     * Posts a looked-up word; a word longer than collectionLimit is sent only when wid is
     * non-zero. Like sendAIWord, this blocks and must run off the main thread.
     */
    public static void sendword(Context context, int wid, String word, String definition, String sl, String tl) {

        if (!isTestDevice(context) && (word.trim().length() <= collectionLimit || wid != 0)) {

            // yue-HK codes are sent as zh-HK.
            if (sl.equals("yue-HK")) sl = "zh-HK";
            if (tl.equals("yue-HK")) tl = "zh-HK";

            try {
                final String manufacturer = android.os.Build.MANUFACTURER;
                final String model = android.os.Build.MODEL;

                final String myDM = model.startsWith(manufacturer) ? (capitalize(model)) : (capitalize(manufacturer) + " " + model);

                String uid = getSerialNumber(context);
                final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

                if (uid.equals("unknown")) {

                    // No serial: reuse the stored ID, or create one
                    if (sharedPreferences.contains("UUID")) uid = sharedPreferences.getString("UUID", "");

                    if (uid.trim().length() == 0 || uid.equals("unknown")) {
                        uid = UUID.randomUUID().toString();
                        SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
                        sharedPrefsEditor.putString("UUID", uid);
                        sharedPrefsEditor.commit();
                    }

                } else if (sharedPreferences.contains("UUID")) {

                    // A stored ID equal to the serial is replaced by a random one
                    if (sharedPreferences.getString("UUID", "").equals(uid)) {
                        uid = UUID.randomUUID().toString();
                        SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
                        sharedPrefsEditor.putString("UUID", uid);
                        sharedPrefsEditor.commit();
                    } else {
                        uid = sharedPreferences.getString("UUID", "");
                    }

                } else {

                    uid = UUID.randomUUID().toString();
                    SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
                    sharedPrefsEditor.putString("UUID", uid);
                    sharedPrefsEditor.commit();

                }

                String urlParams = "uid=" + uid;
                urlParams = urlParams + "&pf=Android";
                urlParams = urlParams + "&dm=" + myDM;

                String deviceLocale = Locale.getDefault().toString();
                try {
                    deviceLocale = Locale.getDefault().getLanguage();
                    if (Locale.getDefault().getScript().length() > 0)
                        deviceLocale = deviceLocale + "-" + Locale.getDefault().getScript();
                    if (Locale.getDefault().getCountry().length() > 0)
                        deviceLocale = deviceLocale + "-" + Locale.getDefault().getCountry();

                } catch (Exception e) {
                    deviceLocale = Locale.getDefault().toString();
                } catch (NoSuchMethodError e) {
                    deviceLocale = Locale.getDefault().toString();
                }
                // This request carries the device locale as dl.
                urlParams = urlParams + "&dl=" + deviceLocale;

                urlParams = urlParams + "&cc=" + getLocation(context);

                if (LangConfig.current_dict.equals("eng-dict")) {
                    urlParams = urlParams + "&did=" + "english";
                } else {
                    urlParams = urlParams + "&did=" + LangConfig.current_dict.replace("-dict", "");
                }

                urlParams = urlParams + "&wid=" + wid;

                urlParams = urlParams + "&w=" + URLEncoder.encode(word, "UTF-8");

                urlParams = urlParams + "&def=" + URLEncoder.encode(definition, "UTF-8");

                urlParams = urlParams + "&sl=" + sl;

                urlParams = urlParams + "&tl=" + tl;

                // Connect to the url
                URL url = new URL(searchInfoLink);
                HttpsURLConnection client = (HttpsURLConnection) url.openConnection();

                // Set timeouts
                client.setReadTimeout(session_timeout);
                client.setConnectTimeout(socket_timeout);

                client.setRequestMethod("POST");

                client.addRequestProperty("User-Agent", "Mozilla/5.0 " +  (System.getProperty("http.agent")).substring((System.getProperty("http.agent")).indexOf("(")));
                client.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                client.setRequestProperty("Charset", "utf-8");
                client.setDoInput(true);
                client.setDoOutput(true);

                OutputStream os = client.getOutputStream();

                os.write(urlParams.getBytes());
                os.flush();

                client.getResponseCode();

            } catch (Exception e) {

                appendLog(e);

            }

        }

    }

    public static void setBackupTime(Context context) {

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Local time in a fixed pattern; SimpleDateFormat is not thread-safe, so a new one is made
        // per call.
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date = new Date();
        SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
        sharedPrefsEditor.putString("BACKUP_TIME_UNI", dateFormat.format(date));
        // commit blocks until the value is written.
        sharedPrefsEditor.commit();

    }

    public static void setBackupFileID(Context context, final String fileID) {

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor sharedPrefsEditor = sharedPreferences.edit();
        // Replaces any earlier ID; a null fileID removes the key.
        sharedPrefsEditor.putString("BACKUP_ID_UNI", fileID);
        sharedPrefsEditor.commit();

    }



	/**
	 * Picks where the main dictionary database lives and stores it in DB_PATH. The order is
	 * external app folder, then internal databases folder, then an unpacked zip that still needs
	 * room to extract. It returns true if a database of an accepted size was found, or if a zip
	 * was found and one location has enough free space.
	 */
	public static boolean setDB(Context ctx) {
		// Check SD card exists or not
		boolean isSDPresent = Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
		boolean externalDbChecked = false;
		boolean found = false;
		double rootAvailableSpace = 0.0;
		double externalAvailableSpace = 0.0;
		if (isSDPresent) {
			try {
				externalDbChecked = true;
				String db_PathExternal = Environment.getExternalStorageDirectory()
						+ "/Android/data/" + ctx.getPackageName()
						+ "/databases/";

					// This overrides the path built just above. replace drops every "/files" in
					// the string, so ".../Android/data/pkg/files" becomes
					// ".../Android/data/pkg/databases/". A null from getExternalFilesDir throws
					// here and lands in the catch, which turns off the external option for the
					// rest of the method.
					db_PathExternal = ctx.getExternalFilesDir(null)
							.getPath().replace("/files", "") + "/databases/";
				// check db exists
				long fileSize = MyDBHelper.checkDataBase(db_PathExternal);
				if (fileSize > 0) {
					// check file size
					if (fileSize == MyDBHelper.DATABASE_SIZE || fileSize == MyDBHelper.DATABASE_SIZE2) {
						DB_PATH = db_PathExternal;
						found = true;
					} else {
						// A file of any other size is treated as incomplete and deleted, so it
						// will not be picked up later.
						File del_db_file = new File(db_PathExternal + MyDBHelper.DB_NAME);
						if (del_db_file.exists()) {
							del_db_file.delete();
						}
					}
				}
			} catch (Exception e) {
				// Clearing this keeps the zip branch below from trying external storage again
				// after it has already failed once.
				externalDbChecked = false;
				DB_PATH = "";
			}
		}
		if (!found) {
			// not found so lets check in package database folder
			String db_PathInternal = "/data/data/"
					+ ctx.getPackageName() + "/databases/";
			// check db exists
			long fileSize = MyDBHelper.checkDataBase(db_PathInternal);
			if (fileSize > 0) {
				// check file size
				if (fileSize == MyDBHelper.DATABASE_SIZE || fileSize == MyDBHelper.DATABASE_SIZE2) {
					DB_PATH = db_PathInternal;
					found = true;
				} else {
					File del_db_file = new File(db_PathInternal + MyDBHelper.DB_NAME);
					if (del_db_file.exists()) {
						del_db_file.delete();
					}
				}
			}
		}

		if ( !found) {
			// check zip file exists or not
			found = findZipFile(ctx, LangConfig.current_dict);
			if ( found) {
				ZIP_PATH = getZipPath(ctx, LangConfig.current_dict);
				boolean External_SD_Directory = false;

				// check free space available on both device & external storage
				rootAvailableSpace = (LangConfig.getInternalAvailableSpaceInBytes() * 1.0);
				externalAvailableSpace = (double) LangConfig.getExternalAvailableSpaceInBytes(ctx) * 1.0;
				// found is reset here, so a zip alone is not enough. There must also be room to
				// extract it.
				if (externalDbChecked) {
					// external card added
					found = false;
					try {
						// Needs strictly more than twice the database size free, presumably room
						// for both the zip and the extracted file.
						if ((externalAvailableSpace) > (MyDBHelper.DATABASE_SIZE * 2.0)) {
							External_SD_Directory = true;
							DB_PATH = Environment.getExternalStorageDirectory()
									+ "/Android/data/" + ctx.getPackageName()
									+ "/databases/";
								DB_PATH = ctx.getExternalFilesDir(null)
										.getPath().replace("/files", "") + "/databases/";
							File pathFile = new File(DB_PATH);
							if (!pathFile.exists()) {
								pathFile.mkdirs();
							}
							found = true;
						}
					} catch (Exception ex) {
						found = false;
						DB_PATH = "";
					}
					if (found) {
						// send tracker event
						try {
							// Integer division by 2^30 truncates. For example, 5,905,580,032 bytes
							// is reported as "5 GB".
							long freeSpaceGB = LangConfig.getExternalAvailableSpaceInBytes(ctx) / 1073741824;
							// The Activity cast throws if ctx is not an Activity. The empty catch
							// then only skips the event, and the chosen path still stands.
							SharedClass.sendTrackerEvent((Activity) ctx, "Device Info", "Device Available Space", freeSpaceGB + " GB External", 1);
						} catch (Exception ex2) {
						}
					}
				}

				if (!found) {
					// either card not found or not enough space
					// check on internal memory
					if ((rootAvailableSpace) > (MyDBHelper.DATABASE_SIZE * 2.0)) {
						// The internal fallback clears DB_PATH instead of naming a folder.
						DB_PATH = "";
						found = true;
						// send tracker event
						try {
							long freeSpaceGB = LangConfig.getInternalAvailableSpaceInBytes() / 1073741824;
							SharedClass.sendTrackerEvent((Activity) ctx, "Device Info", "Device Available Space", freeSpaceGB + " GB Root", 1);
						} catch (Exception ex2) {
						}
					}
				}


				// Reached only when neither location has enough space. The method then returns
				// false even though the zip exists.
				if (!found) {
					try {
						// send tracker event
						if (External_SD_Directory) {
							long freeSpaceGB = LangConfig.getExternalAvailableSpaceInBytes(ctx) / 1073741824;
							SharedClass.sendTrackerEvent((Activity) ctx, "Error", "Not Enough Storage", freeSpaceGB + " GB External", 1);
						}
						long freeSpaceGB = LangConfig.getInternalAvailableSpaceInBytes() / 1073741824;
						SharedClass.sendTrackerEvent((Activity) ctx, "Error", "Not Enough Storage", freeSpaceGB + " GB Root", 1);
					} catch (Exception ex2) {
					}
				}
			}
		}

		return found;
	}

	/**
	 * Same search as setDB, but for the extra database. It uses DB_PATH_EXTRA and ZIP_PATH_EXTRA,
	 * and accepts three exact file sizes. The largest of the three is used as the free-space
	 * threshold.
	 */
	public static boolean setDBExtra(Context ctx) {
		// Check SD card exists or not
		boolean isSDPresent = Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
		boolean externalDbChecked = false;
		boolean found = false;
		double rootAvailableSpace = 0.0;
		double externalAvailableSpace = 0.0;
		if (isSDPresent) {
			try {
				externalDbChecked = true;
				String db_PathExternal = Environment.getExternalStorageDirectory()
						+ "/Android/data/" + ctx.getPackageName()
						+ "/databases/";

					db_PathExternal = ctx.getExternalFilesDir(null)
							.getPath().replace("/files", "") + "/databases/";
				// check db exists
				long dbsize = ExtraDBHelper.checkDataBase(db_PathExternal);
				if (dbsize > 0) {
					// check file size
					if (dbsize == 63932416L || dbsize == 33081344L || dbsize == 55446528L) {
						DB_PATH_EXTRA = db_PathExternal;
						found = true;
					} else {
						// The file checked and deleted here is "engPic.jpg", not a name taken from
						// ExtraDBHelper.
						File del_db_file = new File(db_PathExternal + "engPic.jpg");
						if (del_db_file.exists()) {
							del_db_file.delete();
						}
					}
				}
			} catch (Exception e) {
				externalDbChecked = false;
				DB_PATH_EXTRA = "";
			}
		}
		if (!found) {
			// not found so lets check in package database folder
			String db_PathInternal = "/data/data/"
					+ ctx.getPackageName() + "/databases/";
			// check db exists
			long dbsize = ExtraDBHelper.checkDataBase(db_PathInternal);
			if (dbsize > 0) {
				// check file size
				if (dbsize == 63932416L || dbsize == 33081344L || dbsize == 55446528L) {
					DB_PATH_EXTRA = db_PathInternal;
					found = true;
				} else {
					File del_db_file = new File(db_PathInternal + "engPic.jpg");
					if (del_db_file.exists()) {
						del_db_file.delete();
					}
				}
			}
		}
		if ( !found) {
			// check zip file exists or not
			found = findExtraZipFile(ctx);
			if ( found) {
				ZIP_PATH_EXTRA = getExtraZipPath(ctx, 0L);
				boolean External_SD_Directory = false;

				// check free space available on both device & external storage
				rootAvailableSpace = (LangConfig.getInternalAvailableSpaceInBytes() * 1.0);
				externalAvailableSpace = (double) LangConfig.getExternalAvailableSpaceInBytes(ctx) * 1.0;
				if (externalDbChecked) {
					// external card added
					found = false;
					try {
						if ((externalAvailableSpace) > (63932416L * 2.0)) {
							External_SD_Directory = true;
							DB_PATH_EXTRA = Environment.getExternalStorageDirectory()
									+ "/Android/data/" + ctx.getPackageName()
									+ "/databases/";
								DB_PATH_EXTRA = ctx.getExternalFilesDir(null)
										.getPath().replace("/files", "") + "/databases/";
							File pathFile = new File(DB_PATH_EXTRA);
							if (!pathFile.exists()) {
								pathFile.mkdirs();
							}
							found = true;
						}
					} catch (Exception ex) {
						found = false;
						DB_PATH_EXTRA = "";
					}
					if (found) {
						// send tracker event
						try {
							long freeSpaceGB = LangConfig.getExternalAvailableSpaceInBytes(ctx) / 1073741824;
							SharedClass.sendTrackerEvent((Activity) ctx, "Device Info", "Device Available Space", freeSpaceGB + " GB External", 1);
						} catch (Exception ex2) {
						}
					}
				}

				if (!found) {
					// either card not found or not enough space
					// check on internal memory
					if ((rootAvailableSpace) > (63932416L * 2.0)) {
						DB_PATH_EXTRA = "";
						found = true;
						// send tracker event
						try {
							long freeSpaceGB = LangConfig.getInternalAvailableSpaceInBytes() / 1073741824;
							SharedClass.sendTrackerEvent((Activity) ctx, "Device Info", "Device Available Space", freeSpaceGB + " GB Root", 1);
						} catch (Exception ex2) {
						}
					}
				}


				if (!found) {
					try {
						// send tracker event
						if (External_SD_Directory) {
							long freeSpaceGB = LangConfig.getExternalAvailableSpaceInBytes(ctx) / 1073741824;
							SharedClass.sendTrackerEvent((Activity) ctx, "Error", "Not Enough Storage", freeSpaceGB + " GB External", 1);
						}
						long freeSpaceGB = LangConfig.getInternalAvailableSpaceInBytes() / 1073741824;
						SharedClass.sendTrackerEvent((Activity) ctx, "Error", "Not Enough Storage", freeSpaceGB + " GB Root", 1);
					} catch (Exception ex2) {
					}
				}
			}
		}

		return found;
	}

	public static void setItemIconColor(int color, MenuItem item) {
		Drawable icon = item.getIcon();
		if (icon == null) return;
		// Copies and mutates the drawable so the tint does not reach other menu items that share
		// the same icon state.
		Drawable wrapDrawable = icon.getConstantState().newDrawable().mutate();
		wrapDrawable.setTint(color);
		item.setIcon(wrapDrawable);
	}

	/**
	 * Loads usage limits from default preferences. A stored value of the wrong type makes getInt
	 * throw, and the catch then restores every default in that group. The pro branch overwrites
	 * almost all stored values, and only the pro grammar limit is still read from preferences.
	 */
	public static void setLimitParameters(Context ctx) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

		try {
			image_translate_limit = prefs.getInt("IMAGE_TRANSLATE_LIMIT", 5);
			image_translate_text_limit = prefs.getInt("IMAGE_TRANSLATE_TEXT_LIMIT", Integer.MAX_VALUE);
		} catch (Exception ex) {
			image_translate_limit = 5;
			image_translate_text_limit = Integer.MAX_VALUE;
		}

		try {
			notes_limit = prefs.getInt("NOTES_LIMIT", 100);
			analyzer_limit = prefs.getInt("ANALYZER_LIMIT", 1000);
			favorite_limit = prefs.getInt("FAVORITE_LIMIT", 500);
			bookmark_limit = prefs.getInt("BOOKMARK_LIMIT", 500);
			bookmarkgroup_limit = prefs.getInt("BOOKMARKGROUP_LIMIT", 3);
			grammer_ai_limit = prefs.getInt("GRAMMER_AI_LIMIT", 1000);
		} catch (Exception ex) {
			notes_limit = 100;
			analyzer_limit = 1000;
			favorite_limit = 500;
			bookmark_limit = 500;
			bookmarkgroup_limit = 3;
			grammer_ai_limit = 1000;
		}

		if (pro) {
			analyzer_limit = 2000;
			favorite_limit = 10000;
			bookmark_limit = 10000;
			bookmarkgroup_limit = 100;
			image_translate_limit = Integer.MAX_VALUE;
			image_translate_text_limit = Integer.MAX_VALUE;
			notes_limit = 10000;
			grammer_ai_limit = prefs.getInt("GRAMMER_AI_LIMIT_PRO_STR", 2000);
		}
		else {
			// free version - check image translate count
			try {
				// The count defaults to the current limit. A stored count of exactly 5 is replaced
				// by the limit and written back.
				image_translate_count = prefs.getInt("IMAGE_TRANSLATE_LIMIT_COUNT", image_translate_limit);
				if (image_translate_count == 5) {
					image_translate_count = image_translate_limit;
					updateImageTranslateLimit((Activity)ctx, image_translate_count);
				}
			} catch (Exception ex) {}
		}
	}

	/**
	 * Merges the pipe-separated list f into PRO_BACKUP_FILE, keeping first-seen order and dropping
	 * duplicates. For example, "a|b" plus "b|c" gives "a|b|c". When nothing is stored yet, f is
	 * saved as given, without de-duplication.
	 */
	public static void setProBackupFile2(Context ctx, String f) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

		String proBackupFile = getProBackupFile(ctx);
		if (proBackupFile.length() == 0) {
			final SharedPreferences localPrefs = PreferenceManager.getDefaultSharedPreferences(ctx);
			Editor ed = localPrefs.edit();
			ed.putString("PRO_BACKUP_FILE", f);
			ed.commit();
		} else {
			List<String> list = new ArrayList<String>();
			// The pipe is escaped because split takes a regex, and a bare "|" would split between
			// every character.
			String[] currBackupArray = proBackupFile.split("\\|");
			String[] newBackupArray = f.split("\\|");

			for (String s : currBackupArray) {
				if (!list.contains(s)) list.add(s);
			}
			for (String s : newBackupArray) {
				if (!list.contains(s)) list.add(s);
			}

			String backup = "";
			for (String s : list) {
				if (backup.length() > 0) backup += "|";
				backup += s;
			}
			Editor ed = prefs.edit();
			ed.putString("PRO_BACKUP_FILE", backup);
			ed.commit();
		}
	}

	/**
	 * Shows a mutated copy of the icon so tinting does not affect other users of the same
	 * resource. With useFilter set, the icon takes colorPress while the icon or its parent is
	 * pressed, and color otherwise.
	 */
	public static void setTint(final Context ctx, ImageView iconView, int iconID, final int color, final int colorPress, final boolean useFilter) {
		try {
			iconView.setImageDrawable(ctx.getDrawable(iconID).getConstantState().newDrawable().mutate());
			if (useFilter) {
				iconView.setColorFilter(ctx.getResources().getColor(color), PorterDuff.Mode.SRC_IN);
				iconView.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								v.setAlpha((float) 1.0);
								((ImageView) v).setColorFilter(ctx.getResources().getColor(colorPress), PorterDuff.Mode.SRC_IN);
								break;
							}
							case MotionEvent.ACTION_MOVE: {
								break;
							}
							case MotionEvent.ACTION_UP:
								((ImageView) v).setColorFilter(ctx.getResources().getColor(color), PorterDuff.Mode.SRC_IN);
								v.setAlpha((float) 1.0);
								break;
							case MotionEvent.ACTION_CANCEL: {
								((ImageView) v).setColorFilter(ctx.getResources().getColor(color), PorterDuff.Mode.SRC_IN);
								v.setAlpha((float) 1.0);
								break;
							}
						}
						// Returning false lets click and long-click handlers still receive the
						// event.
						return false;
					}
				});
				((View) iconView.getParent()).setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								iconView.setColorFilter(ctx.getResources().getColor(colorPress), PorterDuff.Mode.SRC_IN);
								break;
							}
							case MotionEvent.ACTION_MOVE: {
								break;
							}
							case MotionEvent.ACTION_UP:
								iconView.setColorFilter(ctx.getResources().getColor(color), PorterDuff.Mode.SRC_IN);
								break;
							case MotionEvent.ACTION_CANCEL: {
								iconView.setColorFilter(ctx.getResources().getColor(color), PorterDuff.Mode.SRC_IN);
								break;
							}
						}
						return false;
					}
				});
			} else {
				iconView.clearColorFilter();
				iconView.setColorFilter(ctx.getResources().getColor(color));
			}
		} catch (Exception ex) {
			// On any failure the plain, untinted resource is shown instead.
			if (iconView != null) iconView.setImageResource(iconID);
		} catch (OutOfMemoryError err) {
			// If memory runs out while copying the drawable, the icon is hidden rather than the
			// screen crashing.
			if (iconView != null) iconView.setVisibility(View.INVISIBLE);
		}
	}

	public static void setTint2(Context ctx, ImageView iconView, int iconID, int color, int filtermode) {
		try {
			iconView.setImageDrawable(ctx.getDrawable(iconID).getConstantState().newDrawable().mutate());
			iconView.clearColorFilter();
			iconView.setColorFilter(color);
		} catch (Exception ex) {
			if (iconView != null) iconView.setImageResource(iconID);
		} catch (OutOfMemoryError err) {
			if (iconView != null) iconView.setVisibility(View.INVISIBLE);
		}
	}

	public static void slideInTransition(Context context, boolean vertical) {
		if (vertical) ((Activity) context).overridePendingTransition(R.anim.page_slide_in_top, R.anim.page_fade_back);
		else ((Activity) context).overridePendingTransition(R.anim.page_slide_in_left, R.anim.page_fade_back);
	}

	public static void slideOutTransition(Context context, boolean vertical) {
		if (vertical) ((Activity) context).overridePendingTransition(R.anim.page_fade_forward, R.anim.page_slide_out_bottom);
		else ((Activity) context).overridePendingTransition(R.anim.page_fade_forward, R.anim.page_slide_out_right);
	}

	/**
	 * Returns the HTTP status code of a GET to mp3File, or -1 when the string is empty or any step
	 * throws. The response body is never read.
	 */
	public static int testSoundLink(String mp3File) {
		if (mp3File.length() == 0) return -1;

		int failed = -1;
		if (mp3File.startsWith("https")) {
			try {
				URL url = new URL(mp3File);
				HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
				connection.setReadTimeout(SharedClass.session_timeout);
				connection.setConnectTimeout(SharedClass.socket_timeout);
				// Keeps everything from the first "(" of http.agent onward after "Mozilla/5.0 ".
				// If there is no "(", substring throws and the result is -1.
				connection.setRequestProperty("User-Agent",
						"Mozilla/5.0 " +
								System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));
				connection.setRequestMethod("GET");
				connection.connect();
				int response = connection.getResponseCode();
				connection.disconnect();
				return response;
			} catch (Exception ex) {
				SharedClass.appendLog(ex);
			}
		} else {
			try {
				URL url = new URL(mp3File);
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.setReadTimeout(SharedClass.session_timeout);
				connection.setConnectTimeout(SharedClass.socket_timeout);
				connection.setRequestProperty("User-Agent",
						"Mozilla/5.0 " +
								System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));
				connection.setRequestMethod("GET");
				connection.connect();
				int response = connection.getResponseCode();
				connection.disconnect();
				return response;
			} catch (Exception ex) {
				SharedClass.appendLog(ex);
			}
		}

		return failed;
	}

	/**
	 * Order matters here. pro is set before setLimitParameters runs, so the pro limits take
	 * effect. The noads file and hide_app flag are written only on the first unlock, while limits
	 * are reapplied on every call.
	 */
	public static void unLock(Context ctx, boolean dialog) {
		if (!SharedClass.pro) {
			// write the noads file
			try {
				FileOutputStream fos = ctx.openFileOutput("noads", Context.MODE_PRIVATE);
				fos.write("T".getBytes());
				fos.close();
			} catch (FileNotFoundException e) {
				SharedClass.appendLog(e);
			} catch (IOException e) {
				SharedClass.appendLog(e);
			}
			// hide app
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
			Editor ed = prefs.edit();
			ed.putBoolean("hide_app", true);
			ed.commit();
			SharedClass.pro = true;
		}

		SharedClass.setLimitParameters(ctx); // set rest limits
		if (dialog) {
			try {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(ctx, R.style.AlertDialogTheme);
				alertDialog.setTitle(R.string.thanks);
				String text = ctx.getResources().getString(R.string.purchase_result_success2) + "\n" +
						ctx.getResources().getString(R.string.purchase_result_success);
				alertDialog.setMessage(text);
				alertDialog.setPositiveButton(ctx.getResources().getString(R.string.ok), new DialogDismissListener(22));
				alertDialog.create().show();
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Recursively detaches background drawables from their views and empties view groups.
	 */
	public static void unbindDrawables(View view) {
		try {
			if (view != null) {
				if (view.getBackground() != null)
					view.getBackground().setCallback(null);
				// AdapterView is skipped because it does not support removeAllViews.
				if ((view instanceof ViewGroup) && !(view instanceof AdapterView)) {
					final int size = ((ViewGroup) view).getChildCount();
					// Children are visited before removeAllViews, which would otherwise leave them
					// unreachable.
					for (int i = 0; i < size; i++)
						unbindDrawables(((ViewGroup) view).getChildAt(i));
					((ViewGroup) view).removeAllViews();
				}
			}
		} catch (Exception ignored) {
		}
	}


	public static void updateBookmarkGroup(final Context mContext, String group_name, ArrayList<String> word_list) {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		// Each word is URL-encoded before joining with "|", so a "|" inside a word becomes %7C and
		// cannot split the stored list. For example ["a b","c|d"] is stored as "a+b|c%7Cd". An
		// empty list stores "". If encoding fails, the word is appended raw.
		Iterator<String> itr = word_list.iterator();
		String output = "";
		while (itr.hasNext()) {
			String temp = itr.next();
			if (output.length() > 0)
				output += "|";
			try {
				output += URLEncoder.encode(temp, "UTF-8");
			} catch (Exception e) {
				output += temp;
			}
		}
		// The caller's list is emptied after saving, so callers must not rely on its contents
		// afterwards.
		word_list.clear();
		final Editor edit = prefs.edit();
		edit.putString("BOOKMARK_GROUP_" + group_name, output);
		edit.commit();
	}

	public static void updateDatabaseSettings(ActivityClass mContext, String tmp_dict) {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		final Editor edit = prefs.edit();
		edit.putString("dict_lang", tmp_dict);
		edit.commit();
		LangConfig.current_dict = tmp_dict;
		// An empty name is still saved and becomes current_dict, but the list, installs and
		// translate target are left as they were.
		if (tmp_dict.length() > 0) {
			ArrayList<String> dictList = LangConfig.getDictList(mContext);
			// Removing and then inserting at 0 moves the dictionary to the front without
			// duplicating it. For example [a,b,c] with b selected becomes [b,a,c].
			if (dictList.contains(tmp_dict)) {
				dictList.remove(tmp_dict);
			}
			dictList.add(0, tmp_dict);
			LangConfig.updateDictList(mContext, dictList);
			LangConfig.addInstallDict(mContext, tmp_dict);
			// Runs after current_dict is set, since the cache language read next is derived from
			// it.
			LangConfig.setDatabaseParameters();
			String target_tran_lang = LangConfig.getCacheLang2(LangConfig.current_dict);
			final SharedPreferences prefs2 = PreferenceManager
					.getDefaultSharedPreferences(mContext);
			final Editor edit2 = prefs2.edit();
			edit2.putString("TRANSLATE_TARGET_LANG", target_tran_lang);
			edit2.commit();
		}
	}

	public static void updateImageTranslateLimit(Activity mContext,
			int updated_limit) {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		final Editor edit = prefs.edit();
		edit.putInt("IMAGE_TRANSLATE_LIMIT_COUNT", updated_limit);
		edit.commit();
	}

	public static void updateTranslateSourceLang(Context mContext, String updated_translate_source_lang) {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		final Editor edit = prefs.edit();
		edit.putString("TRANSLATE_SOURCE_LANG", updated_translate_source_lang);
		edit.commit();
	}

	public static void updateTranslateSourceList(Context mContext, ArrayList<String> word_list) {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		// Same "|"-joined, URL-encoded format as the bookmark groups.
		Iterator<String> itr = word_list.iterator();
		String output = "";
		while (itr.hasNext()) {
			String temp = itr.next();
			if (output.length() > 0)
				output += "|";
			try {
				output += URLEncoder.encode(temp, "UTF-8");
			} catch (Exception e) {
				output += temp;
			}
		}
		// The caller's list is emptied after saving.
		word_list.clear();
		final Editor edit = prefs.edit();
		edit.putString("TRANSLATE_SELECT_SOURCE_LANG_LIST", output);
		edit.commit();
	}

	public static String wordUsageDetails(FragmentActivity mContext, String pos) {
		String result = "";
		if (pos.trim().length() != 0) {
			int pos_int = -1;
			try {
				pos_int = Integer.parseInt(pos);
				String[] pos_details = mContext.getResources().getStringArray(R.array.pos_details_str_jap);
				result = pos_details[pos_int];
			} catch (Exception e) {
				result = "";
			}
		}
		return result;
	}

	public static String wordUsageText(Context mContext, String pos) {
		String result;
		if (pos.trim().length() == 0) {
			result = mContext.getString(R.string.definitions);
		} else {
			try {
				int pos_int = Integer.parseInt(pos);
				String[] pos_usage_list = mContext.getResources().getStringArray(R.array.pos_str);
				if (LangConfig.current_dict.equals("eng-jap-dict")) {
					pos_usage_list = mContext.getResources()
							.getStringArray(R.array.pos_str_jap);
				} else if (LangConfig.getPosType() == 1) {
					pos_usage_list = mContext.getResources()
							.getStringArray(R.array.pos_type_extra_list);
					// In this list, index 0 holds code 1, so codes shift down by one. "3" reads
					// index 2, and both "0" and "1" read index 0.
					if (pos_int > 0) {
						pos_int = pos_int - 1;
					}
				}
				result = pos_usage_list[pos_int];
			} catch (Exception ef) {
				// A non-numeric or out-of-range code shows the generic definitions label.
				result = mContext.getString(R.string.definitions);
			}
		}
		return result;
	}

	public static String wordUsageType(Context mContext, String pos) {
		String result;
		if (pos.trim().length() == 0) {
			result = "";
		} else {
			try {
				int pos_int = Integer.parseInt(pos);
				String[] pos_list = mContext.getResources().getStringArray(R.array.pos_values);
				if (LangConfig.current_dict.equals("eng-jap-dict")) {
					pos_list = mContext.getResources()
							.getStringArray(R.array.pos_values_jap);
					result = pos_list[pos_int];
				} else if (LangConfig.getPosType() == 1) {
					try {
						// The extra database may be null or closed, in which case no short form is
						// shown.
						if (dbExtra != null && dbExtra.isOpen()) {
							result = dbExtra.getShortPOS(Integer.parseInt(pos));
						} else {
							result = "";
						}
					} catch (Exception ee) {
						result = "";
					}
				} else {
					result = pos_list[pos_int];
				}
			} catch (Exception ef) {
				result = "";
			}
		}
		return result;
	}

	public static void copyClipboard(final Activity mContext, final String input_word, 
	final View rootView, final String tracker_category, final String tracker_action) {
		// Clipboard failures are ignored, and the snackbar below is still shown.
		try {
			ClipboardManager clipboard = (ClipboardManager) mContext
					.getSystemService(mContext.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText(input_word,
					input_word);
			clipboard.setPrimaryClip(clip);
		} catch (Exception e) {
		}
		// "%" in the message is replaced with the copied text.
		Snackbar
				.make(rootView,
						mContext.getResources().getString(R.string.clipboard2)
								.replace("%", input_word), Snackbar.LENGTH_SHORT).show();
		if (SharedClass.isFullTracker) {
			SharedClass.sendTrackerEvent(mContext, tracker_category,
					tracker_action, input_word, 1L);
		}
	}

	public static void openWord(Context mContext, String id,
			String input_word, String top_word, boolean copy_clipboard, ArrayList<String> word_list) {
		// A negative tap_count turns counting off. Otherwise each opened word is counted and saved
		// immediately.
		if (tap_count >= 0) {
			tap_count = tap_count + 1;
			SharedPreferences prefs2 = PreferenceManager
					.getDefaultSharedPreferences(mContext);
			Editor edit2 = prefs2.edit();
			edit2.putInt("tap_count", tap_count);
			edit2.commit();
		}
		final Intent intent = new Intent(mContext, ResultDetails.class);
		// id must be numeric, since parseInt throws NumberFormatException for anything else and it
		// is not caught.
		intent.putExtra("id", Integer.parseInt(id));
		intent.putExtra("word", input_word);
		if (top_word.length() > 0) {
			intent.putExtra("title", top_word);
		}
		// mContext must be an Activity, because it is used to start the result screen.
		final Activity activity = (Activity) mContext;
		// An existing "last" value is passed on down the chain of screens. Otherwise it is the
		// simple class name, e.g. "x.y.History" gives "History".
		if (activity.getIntent().getStringExtra("last") != null) {
			intent.putExtra("last", activity.getIntent().getStringExtra("last"));
		} else {
			intent.putExtra("last",
					activity
							.getClass()
							.getName()
							.substring(
									activity.getClass().getName()
											.lastIndexOf(".") + 1));
		}
		intent.putExtra("shared", false);
		intent.putExtra("sendWord", copy_clipboard);
		if (word_list != null) {
			intent.putExtra("word_list", word_list);
		}
		// Both word screens are started with request code 5.
		activity.startActivityForResult(intent, 5);
		slideInTransition(mContext, false);
	}

	public static void openWordSub(Context mContext, String top_word, String id,
			String input_word, int index, boolean open_note) {
		if (tap_count >= 0) {
			tap_count = tap_count + 1;
			SharedPreferences prefs2 = PreferenceManager
					.getDefaultSharedPreferences(mContext);
			Editor edit2 = prefs2.edit();
			edit2.putInt("tap_count", tap_count);
			edit2.commit();
		}
		final Intent intent = new Intent(mContext, ResultDetailsSub.class);
		intent.putExtra("id", Integer.parseInt(id));
		intent.putExtra("word", input_word);
		intent.putExtra("title", top_word);
		intent.putExtra("index", index);
		intent.putExtra("open_note", open_note);
		Intent from_intent = ((Activity) mContext).getIntent();
		intent.putExtra("suggestion",
				from_intent.getBooleanExtra("suggestion", false));
		// Matches on the class name suffix only.
		if (mContext.getClass().getName().endsWith(".History")) {
			intent.putExtra("from_history", true);
		}
		Activity activity = (Activity) mContext;
		if (activity.getIntent().getStringExtra("last") != null) {
			intent.putExtra("last", activity.getIntent().getStringExtra("last"));
		} else {
			intent.putExtra("last",
					activity
							.getClass()
							.getName()
							.substring(
									activity.getClass().getName()
											.lastIndexOf(".") + 1));
		}
		intent.putExtra("shared", false);
		activity.startActivityForResult(intent, 5);
		slideInTransition(mContext, false);
	}

	public static void getOnlineTranslation(final Handler shared_handler, 
	final String source_language_code, final String dest_language_code, 
	final String translate_text, final int translate_type, final Context mContext) {
		translate_text.toLowerCase();
		final Message tmp_msg = new Message();
		final Bundle data = new Bundle();
		sendTrackerEvent((Activity) mContext,
				"Translate API behavior",
				"Translate word from [" + source_language_code + "] to ["
						+ dest_language_code + "]", translate_text, 1L);
		// This text takes a separate path that fetches a definition page instead of translating. A
		// non-empty definitionLink overrides the per-dictionary URL, and unknown dictionaries fall
		// back to the English one. definitionLink must not be null here.
		if (translate_text.equalsIgnoreCase("Lexiwren")) {
			String def_url = "";
			if (!SharedClass.definitionLink.equals("")) {
				def_url = SharedClass.definitionLink;
			} else if (LangConfig.current_dict.equals("eng-chi-dict")) {
				def_url = "https://dictionary.example/dict-def/ec-def";
			} else if (LangConfig.current_dict.equals("eng-jap-dict")) {
				def_url = "https://dictionary.example/dict-def/ej-def";
			} else if (LangConfig.current_dict.equals("eng-kor-dict")) {
				def_url = "https://dictionary.example/dict-def/ek-def";
			} else if (LangConfig.current_dict.equals("eng-fre-dict")) {
				def_url = "https://dictionary.example/dict-def/ef-def";
			} else if (LangConfig.current_dict.equals("eng-ger-dict")) {
				def_url = "https://dictionary.example/dict-def/eg-def";
			} else if (LangConfig.current_dict.equals("eng-ita-dict")) {
				def_url = "https://dictionary.example/dict-def/ei-def";
			} else if (LangConfig.current_dict.equals("eng-spa-dict")) {
				def_url = "https://dictionary.example/dict-def/es-def";
			} else if (LangConfig.current_dict.equals("eng-dut-dict")) {
				def_url = "https://dictionary.example/dict-def/en-def";
			} else if (LangConfig.current_dict.equals("eng-gre-dict")) {
				def_url = "https://dictionary.example/dict-def/ee-def";
			} else if (LangConfig.current_dict.equals("eng-por-dict")) {
				def_url = "https://dictionary.example/dict-def/ep-def";
			} else if (LangConfig.current_dict.equals("eng-rus-dict")) {
				def_url = "https://dictionary.example/dict-def/er-def";
			} else if (LangConfig.current_dict.equals("eng-tur-dict")) {
				def_url = "https://dictionary.example/dict-def/et-def";
			} else if (LangConfig.current_dict.equals("eng-ara-dict")) {
				def_url = "https://dictionary.example/dict-def/ea-def";
			} else if (LangConfig.current_dict.equals("eng-hin-dict")) {
				def_url = "https://dictionary.example/dict-def/ehi-def";
			} else if (LangConfig.current_dict.equals("eng-ind-dict")) {
				def_url = "https://dictionary.example/dict-def/eid-def";
			} else if (LangConfig.current_dict.equals("eng-tha-dict")) {
				def_url = "https://dictionary.example/dict-def/eth-def";
			} else if (LangConfig.current_dict.equals("eng-vie-dict")) {
				def_url = "https://dictionary.example/dict-def/evi-def";
			} else if (LangConfig.current_dict.equals("eng-swe-dict")) {
				def_url = "https://dictionary.example/dict-def/swe-def";
			} else if (LangConfig.current_dict.equals("eng-cze-dict")) {
				def_url = "https://dictionary.example/dict-def/cze-def";
			} else if (LangConfig.current_dict.equals("eng-fin-dict")) {
				def_url = "https://dictionary.example/dict-def/fin-def";
			} else if (LangConfig.current_dict.equals("eng-hrv-dict")) {
				def_url = "https://dictionary.example/dict-def/hrv-def";
			} else if (LangConfig.current_dict.equals("eng-srp-dict")) {
				def_url = "https://dictionary.example/dict-def/srp-def";
			} else {
				// Default to English Definition dict
				def_url = "https://dictionary.example/dict-def/eng-def";
			}
			try {
				URL url = null;
				HttpURLConnection urlConnection = null;

				url = new URL(def_url);
				if (def_url.startsWith("https://")) {
					urlConnection = (HttpsURLConnection) url.openConnection();
				} else {
					urlConnection = (HttpURLConnection) url.openConnection();
				}
				urlConnection.setReadTimeout(SharedClass.session_timeout);
				urlConnection.setConnectTimeout(SharedClass.socket_timeout);
				// Keeps http.agent from its first "(" onward. For example "Dalvik/2.1.0 (Linux; U;
				// Android 11)" becomes "Mozilla/5.0 (Linux; U; Android 11)". A missing property or
				// a missing "(" throws, and the catch below answers from the cache.
				urlConnection.setRequestProperty(
						"User-Agent",
						"Mozilla/5.0 "
								+ System.getProperty("http.agent").substring(
										System.getProperty("http.agent")
												.indexOf("(")));
				urlConnection.setRequestMethod("GET");
				urlConnection.connect();
				// response code
				int responseCode = urlConnection.getResponseCode();
				if (responseCode == 200) {
					BufferedReader in = new BufferedReader(
							new InputStreamReader(
									urlConnection.getInputStream()));
					String inputLine;
					StringBuilder response = new StringBuilder();

					while ((inputLine = in.readLine()) != null) {
						// readLine strips line terminators, so '\n' is re-added to keep the line
						// structure the extractor reads.
						response.append(inputLine + '\n');
					}
					String translation = SharedClass
							.extractTranslatedInformation(response.toString());
					// A fetched definition is cached under the source and destination codes for
					// offline fallback.
					LangConfig.updateTranslateCache(translate_text,
							source_language_code, dest_language_code,
							translation, mContext, "ixnevex");
					tmp_msg.obj = translation;
					// The caller treats translate_type + 1 as success. -2 means neither the server
					// nor the cache had text, and -3 means the worker thread could not be started.
					tmp_msg.what = translate_type + 1;
					urlConnection.getInputStream().close();
					urlConnection.disconnect();
				} else {
					urlConnection.disconnect();
					String translation = LangConfig.getTranslateCache(mContext,
							source_language_code, dest_language_code,
							translate_text);
					// A cached value equal to the provider tag used when storing counts as no
					// translation.
					if (translation.trim().length() > 0
							&& !translation.equalsIgnoreCase("ixnevex")) {
						tmp_msg.obj = translation;
						tmp_msg.what = translate_type + 1;
					} else {
						tmp_msg.what = -2;
					}
				}
				tmp_msg.setData(data);
				shared_handler.sendMessage(tmp_msg);
			} catch (Exception e) {
				String translation = LangConfig.getTranslateCache(mContext,
						source_language_code, dest_language_code,
						translate_text);
				if (translation.trim().length() > 0
						&& !translation.equalsIgnoreCase("ixnevex")) {
					tmp_msg.obj = translation;
					tmp_msg.what = translate_type + 1;
				} else {
					tmp_msg.what = -2;
				}
				SharedClass.appendLog(e);
				tmp_msg.setData(data);
				shared_handler.sendMessage(tmp_msg);
			}
		} else {
			// Identical languages echo the input without a network call. The tracking event above
			// has already been sent.
			if (source_language_code.equals(dest_language_code)) {
				Message tmp_msg2 = new Message();
				tmp_msg2.obj = translate_text;
				tmp_msg2.what = translate_type + 1;
				tmp_msg2.setData(data);
				shared_handler.sendMessage(tmp_msg2);
				return;
			}
			try {
				// The reply handler runs on the main Looper: the Analyzer calls this method from a
				// worker thread that has no Looper of its own.
				final Handler mHandler = new Handler(android.os.Looper.getMainLooper()) {
					public void handleMessage(Message msg) {
						// data is shared with the outer message and emptied before forwarding.
						data.clear();
						String returned_translation = (String) msg.obj;
						if (msg.what == 0) {
							LangConfig.updateTranslateCache(
									(String) msg.getData().get("current_word"),
									(String) msg.getData().get("target_lang"),
									(String) msg.getData().get("source_lang"),
									returned_translation,
									mContext, "google");
						} else if (msg.what == -1) {
							String translation = LangConfig.getTranslateCache(
									mContext,
									(String) msg.getData().get("target_lang"),
									(String) msg.getData().get("source_lang"),
									(String) msg.getData().get("current_word"));
							if (translation.trim().length() > 0
									&& !translation.equalsIgnoreCase("google")) {
								msg.obj = translation;
								msg.what = 0;
								returned_translation = translation;
							}
						}
						Message next_msg = new Message();
						next_msg.obj = returned_translation;
						next_msg.setData(msg.getData());
						// The forwarded message always carries translate_type + 1, even when
						// neither the service nor the cache produced text, so obj may hold no
						// translation.
						next_msg.what = translate_type + 1;
						shared_handler.sendMessage(next_msg);
					}
				};
				Thread getTranslationThread = new SharedClass.getOnlineTranslationThread(translate_text,
								source_language_code, dest_language_code,
								mContext, mHandler);
				getTranslationThread.start();
			} catch (Exception e) {
				SharedClass.appendLog(e);
				tmp_msg.what = -3;
				tmp_msg.setData(data);
				shared_handler.sendMessage(tmp_msg);
			}
		}
	}

	public static void sendTrackerEvent(Activity mContext, String category,
			String action, String label, long value) {
		// Analytics failures are swallowed so tracking never interrupts the caller.
		try {
			sendTrackerEvent(mContext.getApplicationContext(), category, action, label, value);
		} catch (Exception ef) {

		}
	}

	public static void setBackupTime(CloudBackup mContext, Long input_date) {

		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		// Formats in the device's default time zone as year/month/day with 24-hour time.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		final Editor edit = prefs.edit();
		edit.putString("BACKUP_TIME_UNI", sdf.format(new Date(input_date)));
		edit.commit();
	}

	public static void sendTrackerEvent(Context mContext, String category,
			String action, String label, long value) {
		try {
			Bundle bundle = new Bundle();
			bundle.putString("category", category);
			bundle.putString("action", action);
			bundle.putString("label", label);
			bundle.putLong("value", value);
			FirebaseAnalytics.getInstance(mContext).logEvent("event", bundle);
		} catch (Exception exf) {
		}
	}

	public static void setTint(Context mContext, ImageView input_v,
			Drawable ic_input, int int_color_main, int int_color_accent) {
		try {
			input_v.setImageDrawable(ic_input);
			// The old filter is cleared first so the main color is not combined with a previous
			// tint.
			input_v.clearColorFilter();
			input_v.setColorFilter(mContext.getResources().getColor(
					int_color_main));
		} catch (Exception e1) {
			if (input_v != null) {
				input_v.setImageDrawable(ic_input);
			}
		} catch (OutOfMemoryError oom) {
			if (input_v != null) {

				input_v.setVisibility(View.INVISIBLE);
			}
		}

	}

    // Buttons and dismiss listeners of the update dialogs (checkUpdateInformation)
    static final class OpenLinkForcedListener implements DialogInterface.OnClickListener {
        final Activity activity;
        final String link;

        OpenLinkForcedListener(Activity activity, String link) {
            this.activity = activity;
            this.link = link;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            openNewApp(activity, link);
            activity.finish();
        }
    }

    static final class OpenLinkListener implements DialogInterface.OnClickListener {
        final Activity activity;
        final String link;

        OpenLinkListener(Activity activity, String link) {
            this.activity = activity;
            this.link = link;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            openNewApp(activity, link);
        }
    }

    static final class DismissListener implements DialogInterface.OnClickListener {
        final Activity activity;

        DismissListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    static final class NewUpdateDismissListener implements DialogInterface.OnDismissListener {
        final Activity activity;

        NewUpdateDismissListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
        }
    }

    static final class UpdateForcedOkListener implements DialogInterface.OnClickListener {
        final Activity activity;

        UpdateForcedOkListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            routeToAppStore2(activity);
            activity.finish();
        }
    }

    static final class UpdateOkListener implements DialogInterface.OnClickListener {
        final Activity activity;

        UpdateOkListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            routeToAppStore2(activity);
        }
    }

    static final class RemindLaterListener implements DialogInterface.OnClickListener {
        final Activity activity;

        RemindLaterListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    static final class UpdateDismissListener implements DialogInterface.OnDismissListener {
        final Activity activity;

        UpdateDismissListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
        }
    }

    // Logs a startup failure and reports it to analytics under tag
    public static void reportStartupException(String tag, Exception e) {
        appendLog(e);
        try {
            Bundle bundle = new Bundle();
            bundle.putString("tag", tag);
            bundle.putString("exception", e.getClass().getSimpleName());
            FirebaseAnalytics.getInstance(mContext).logEvent("startup_exception", bundle);
        } catch (Exception ignored) {
        }
    }

    // Line and width limits of a TextView, scaled together with its text (resizeTextView)
    static final class TextViewHelper {
        static int getMaxLines(TextView textView) {
            return textView.getMaxLines();
        }

        static int getWidth(TextView textView) {
            return textView.getMaxWidth();
        }

        static void setSize(TextView textView, int maxWidth, int maxLines) {
            textView.setMaxWidth(maxWidth);
            textView.setMaxLines(maxLines);
        }
    }

    // Online translation of one text (Cloud Translation API, key from config "TRANSLATE"). Replies
    // what 0 with the translation in obj, or -1; data carries current_word, source_lang, target_lang.
    static final class getOnlineTranslationThread extends Thread {
        final String text, source_lang, target_lang;
        final Context context;
        final Handler handler;

        getOnlineTranslationThread(String text, String source_lang, String target_lang, Context context, Handler handler) {
            this.text = text;
            this.source_lang = source_lang;
            this.target_lang = target_lang;
            this.context = context;
            this.handler = handler;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("current_word", text);
            data.putString("source_lang", source_lang);
            data.putString("target_lang", target_lang);
            msg.what = -1;
            try {
                URL url = new URL(context.getString(R.string.translate_api_link) + "?format=text&key="
                        + URLEncoder.encode(PreferenceManager.getDefaultSharedPreferences(context).getString("TRANSLATE", ""), "UTF-8") + "&source=" + URLEncoder.encode(source_lang, "UTF-8")
                        + "&target=" + URLEncoder.encode(target_lang, "UTF-8") + "&q=" + URLEncoder.encode(text, "UTF-8"));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setReadTimeout(session_timeout);
                connection.setConnectTimeout(socket_timeout);
                connection.setRequestMethod("GET");
                if (connection.getResponseCode() == 200) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = in.readLine()) != null) response.append(line);
                    in.close();
                    msg.obj = new JSONObject(response.toString()).getJSONObject("data").getJSONArray("translations")
                            .getJSONObject(0).getString("translatedText");
                    msg.what = 0;
                }
                connection.disconnect();
            } catch (Exception e) {
                appendLog(e);
            }
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }

    // Whether the rectangle ad may be shown (turned off when the user closes it; details screen).
    public static boolean show_rect = true;

    /** Clears the focus of the focused view inside view, hiding the keyboard when asked. */
    public static void clearFocusWithin(View view, boolean hideKeyboard) {
        if (view == null) return;
        View focused = view.findFocus();
        if (focused == null) return;
        focused.clearFocus();
        if (hideKeyboard) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                    view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** Records a word defined from the local data (eng-jap special words) in the online cache list. */
    static final class SearchDef implements Runnable {
        final Context context;
        final String word;

        SearchDef(Context context, String word) {
            this.context = context;
            this.word = word;
        }

        @Override
        public void run() {
            new SharedClass$CacheOnlineWord(context, word, -1).run();
        }
    }
}
