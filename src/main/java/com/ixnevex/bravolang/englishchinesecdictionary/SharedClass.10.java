package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import util.StringUtils;

/**
 * Static holder for settings that loadConfig copies out of the default SharedPreferences. It is
 * never instantiated; every field is process-wide and keeps its value until the next loadConfig
 * call or a direct assignment.
 */
public abstract class SharedClass
{
    public static final int word_view_interstitial_ratio_default;
    public static final int word_view_interstitial_criteria_default;

    public static int session_timeout;
    public static int socket_timeout;
    public static int native_timeout;
    public static int cacheLifeTime;

    public static int search_criteria;

    public static int word_view_interstitial_criteria;

    public static boolean pro;
    public static boolean enable_img_search;

    public static String definitionLink;

    public static String policyLink;

    public static String phrasebookID;

    public static String twitPage;
    public static String fbPage;
    public static String twitAppPage;
    public static String fbAppPage;
    public static String homePage;
    public static String instagram_page;
    public static String shareLink;
    public static String feedback_email;

    public static String appLink;

    public static String native_ad_range;
    public static String native_ad_provider;
    public static String cacheDate;
    public static int native_line_limit;
    public static int native_text_ratio;

    public static String card_link;
    public static String define_list;
    public static String define_prefix;
    public static String terms_link;

    public static boolean showCard;

    public static int image_translate_limit;
    public static int image_translate_text_limit;
    public static int image_translate_count;
    public static int image_translate_priority;
    public static boolean isShowImageTranslate;

    public static int notes_limit;
    public static int analyzer_limit;
    public static int favorite_limit;
    public static int bookmarkgroup_limit;
    public static int bookmark_limit;
    public static int grammer_ai_limit;

    public static String private_ocr_key;
    public static String private_ocr_id;

    public static int promote_translator_ratio;
    public static int custom_ratio;

    public static boolean isAskGDPR;

    public static boolean mute_ads;

    public static String admob_native_id;
    public static String admob_ob_native_mainbanner_id;
    public static String facebook_native_rectangle_id;
    public static String facebook_native_banner_id;
    public static String flurry_native_rectangle_id;
    public static String flurry_native_banner_id;
    public static String admob_ob_standard_mainbanner_id;
    public static String admob_ob_standard_banner_id;
    public static String admob_ob_standard_rectangle_id;
    public static String admob_interstitial_id_ob;
    public static String admob_rewarded_video_id_ob;
    public static String mopub_native_rectangle_id;
    public static String mopub_native_banner_id;
    public static String mopub_standard_rectangle_id;
    public static String mopub_standard_banner_id;
    public static String max_standard_banner_id;
    public static String max_standard_rectangle_id;

    public static String admob_amazon_standard_mainbanner_id;
    public static String admob_amazon_standard_banner_id;
    public static String admob_amazon_standard_rectangle_id;
    public static String admob_app_open_id;
    public static boolean show_app_open_ad;
    public static boolean app_open_first_launch;
    public static boolean show_app_open_resume;
    public static boolean show_app_open_start;
    public static int app_open_min_interval_sec;
    public static int app_open_timeout_ms;
    public static int app_open_resume_min_background_sec;
    public static int app_open_min_ram_gb;

    public static ArrayList<HashMap<String,String>> defWord_list;
    public static int collectionLimit;

    public static String searchInfoLink;
    public static String top_word_link;
    public static boolean show_top_word;
    public static String report_word_link;
    public static String cloud_download_link;
    public static String config_key_link;

    public static String ads_config_link;
    public static String ai_config_link;

    public static String config_key_link_v2;
    public static String bing_paid_key_1;
    public static String bing_paid_key_2;
    public static String bing_paid_loc_1;
    public static String bing_paid_loc_2;

    public static String eng_phonetic;

    public static boolean isFullTracker;

    public static boolean display_huawei_ads;

    public static String google_img_key;
    public static String bing_img_key;
    public static String google_obj_key;
    public static String bing_obj_key;


    public static String ai_img_link;
    public static int upload_image_size_limit;
    public static int max_line_limit;

    public static boolean show_hint;

    public static String google_img_link;
    public static String google_obj_link;
    public static String bing_img_link;
    public static String bing_obj_link;

    public static String native_ad_range_rect;
    public static String native_ad_provider_rect;
    public static String native_ad_range_main;
    public static String native_ad_provider_main;

    public static boolean use_collapse_banner_admob;
    public static String admob_ob_collapse_banner_id;

    public static String config_ai_link;
    public static String collect_ai_link;
    public static final int collect_ai_limit_default;
    public static int collect_ai_limit;
    public static boolean show_grammar_ai;
    public static final int ai_compare_limit_default;
    public static int ai_compare_limit;
    public static final int ai_grammar_limit_default;
    public static int ai_grammar_limit;
    public static String collect_ai_compare_link;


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
            // 2147483647 is Integer.MAX_VALUE, so by default no text length is small enough to hit
            // this limit.
            image_translate_text_limit=settings.getInt("IMAGE_TRANSLATE_TEXT_LIMIT", 2147483647);
        }
        catch (Exception e)
        {
            image_translate_priority=100;
            image_translate_limit=5;
            image_translate_text_limit=2147483647;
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
                    double rand=StringUtils.randomInt(100);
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

        limit_img_size_str=settings.getString("MAX_LINE_LIMIT ","");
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


}
