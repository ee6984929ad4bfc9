package com.ixnevex.bravolang.englishchinesecdictionary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.p_2;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import callbacks.ReviewListener;
import dialog.DialogParams;
import review.ReviewManager;
import reviewcore.ReviewClient;
import tasks.ImageFetchTask;

public abstract class SharedClass {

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
                    URL url = new URL("https://www.bing.com/ttranslatev3?isVertical=1&IG=" + bing_cookie_ig + "&IID=translator.5027");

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
                p_2 alertDialogBuilder = new p_2(activity, R.style.AlertDialogTheme);
                alertDialogBuilder.m(R.string.phrasebook_msg);
                alertDialogBuilder.p(activity.getString(R.string.phrasebook_option_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        SharedClass.routeToAppStore(activity);
                    }
                });
                alertDialogBuilder.o(activity.getString(R.string.phrasebook_option_later), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                Dialog alertDialog = alertDialogBuilder.b();
                alertDialog.setCancelable(true);
                alertDialog.show();
            }
        } catch (Exception e) {
            //Ignore failures to open the phrasebook
        }
    }//end open phrasebook method

    @SuppressLint("SimpleDateFormat")
    public static void openRateDialog(FragmentActivity context) {
        p_2 alertDialogBuilder = new p_2(context, R.style.AlertDialogTheme);
        ((DialogParams) alertDialogBuilder.c).message = context.getResources().getString(R.string.rate_dialog_msg);
        alertDialogBuilder.o(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    }
                });

        alertDialogBuilder.p(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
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

        Dialog alertDialog2 = alertDialogBuilder.b();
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

            ReviewClient reviewClient = new ReviewClient(appContext);
            final ReviewManager reviewManager = new ReviewManager(reviewClient);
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
     * Indexed by font_size_index; resizePadding also reads index 2 directly.
     */
    public static final float[] font_size_values;
    public static int font_size_index;

    //---LOCAL DATABASE REQUEST---
    public static MyDBHelper dbConnect;
    public static ExtraDBHelper dbExtra;

    //---IAB<---
    public static boolean pro;
    //---IAB--->
    public static AppCompatActivity mContext; //Shared activity context

    //==========RANDOM STRING CONFIGURATION==========
    static final SecureRandom rnd;

    //-------PHRASEBOOK APP-------
    public static String phrasebookID;
    public static String homePage;

    //Tap count for the rating prompt
    public static int tap_count;

    //option global timeout
    public static int session_timeout;
    public static int socket_timeout;
}
