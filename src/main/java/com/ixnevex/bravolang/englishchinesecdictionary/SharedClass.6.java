package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Holds shared settings and the configuration loader. All members used here are static.
 */
public abstract class SharedClass
{
    /**
     * Read timeout in milliseconds for the configuration requests in this file.
     */
    public static int session_timeout;
    /**
     * Connect timeout in milliseconds for the configuration requests in this file.
     */
    public static int socket_timeout;
    /**
     * When true, a successful configuration fetch also sends a tracker event.
     */
    public static boolean isFullTracker;
    public static final int collect_ai_limit_default;
    public static final int word_view_interstitial_ratio_default;
    public static final int word_view_interstitial_criteria_default;
    public static final int ai_grammar_limit_default;
    public static final int ai_compare_limit_default;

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
            HttpURLConnection urlConnection = activity.getString(R.string.config_link).startsWith("https://") ? (HttpsURLConnection)url.openConnection() : (HttpURLConnection)url.openConnection();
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
                editor.remove("MAX_LINE_LIMIT ");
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

            urlConnection.getInputStream().close();
            urlConnection.disconnect();
        }
        catch (Exception e)
        {
            // Any exception, from the network, from parsing a number or from a malformed line, is
            // logged and reported as -3. Preference writes made before the failure are not rolled
            // back.
            SharedClass.appendLog(e);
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

}
