package com.ixnevex.bravolang.englishchinesecdictionary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.TextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.io.OutputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

/**
 * Abstract so it cannot be instantiated; every member shown is static and shared across the app.
 */
public abstract class SharedClass {

    public static String install_source = "";
    public static final float[] font_size_values;
    public static int font_size_index;
    public static int session_timeout;
    public static int socket_timeout;

    public static boolean pro;

    public static String feedback_email;
    public static String searchInfoLink;
    public static int collectionLimit;

    public static String collect_ai_link;
    public static int collect_ai_limit;


    /**
     * Multiplies the view's current text size, so applying this twice to one view compounds: 20px
     * with factor 1.2 becomes 24px, then 28.8px.
     */
    public static void resizeTextView(TextView textView, Context context) {

        boolean hasLineLimit = false;
        // A max-lines value of -1 means the view has no line limit.
        if (SUCCESS_CODE.TextViewHelper.getMaxLines(textView) != -1) hasLineLimit = true;

        if (!hasLineLimit) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * font_size_values[font_size_index]);

        } else {

            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * font_size_values[font_size_index]);

            try {
                // Width uses an index capped at 2, so larger font steps widen the view no more
                // than the third step does; the line count takes the full factor and is truncated
                // to int.
                SUCCESS_CODE.TextViewHelper.setSize(textView, (int) (SUCCESS_CODE.TextViewHelper.getWidth(textView) * font_size_values[Math.min(font_size_index, 2)]), (int) (SUCCESS_CODE.TextViewHelper.getMaxLines(textView) * font_size_values[font_size_index]));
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
                    urlParams = urlParams + "&w=" + word.substring(0, collect_ai_limit);
                else
                    urlParams = urlParams + "&w=" + word;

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
                if (l == 0) urlParams = urlParams + "&r=" + response;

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
            FirebaseAnalytics.getInstance(activity).a(bundle, "event");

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

                urlParams = urlParams + "&w=" + word;

                urlParams = urlParams + "&def=" + definition;

                urlParams = urlParams + "&sl=" + sl;

                urlParams = urlParams + "&tl=" + tl;

                // Connect to the url
                String baseURL = searchInfoLink;

                URL url = new URL(baseURL);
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

}
