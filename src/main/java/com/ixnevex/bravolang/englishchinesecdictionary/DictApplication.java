/*
 * Application entry point. On process start it loads theme settings, gives WebView a per-process
 * data directory, initializes the Audience Network and Firebase SDKs, creates the shared
 * AppOpenAdManager and registers lifecycle callbacks. Its static helpers take the application
 * instance and work on its fields: refreshConfigIfNeeded allows one config refresh thread at a
 * time through configRefreshInFlight, and handleAppForeground reads currentActivity to show the
 * app-open ad or only preload it.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import com.google.firebase.FirebaseApp;

public class DictApplication extends android.app.Application
{
    /**
     * Static, so getAppOpenAdManager returns the single manager created in onCreate; it stays null
     * if creation failed.
     */
    static AppOpenAdManager appOpenAdManager;
    int startedActivities = 0;
    Activity currentActivity;
    boolean wasInBackground = false;
    long lastForegroundHandledAt = 0L;
    long backgroundedAtElapsed = 0L;
    boolean activityCreatedThisLaunch = false;
    /**
     * Volatile so a write on one thread is seen by others; it is set before the refresh thread
     * starts and cleared through clearConfigRefreshInFlight.
     */
    volatile boolean configRefreshInFlight = false;
    /**
     * Bound to the main looper, so messages posted to it run on the UI thread.
     */
    final Handler configRefreshHandler = new ConfigRefreshHandler(Looper.getMainLooper());

    public static void resetStartedActivities(DictApplication application)
    {
        application.startedActivities = 0;
    }

    public static void clearConfigRefreshInFlight(DictApplication application)
    {
        application.configRefreshInFlight = false;
    }

    // Starts a background config refresh when the stored config date is older than today
    public static void refreshConfigIfNeeded(DictApplication application, Activity activity)
    {
        if (activity != null && !activity.isFinishing() && !application.configRefreshInFlight) {
            try {
                // A missing config_date reads as 0; if the stored code is at least today's,
                // nothing runs. A failed parse of today's code is logged and also skips the
                // refresh.
                if (PreferenceManager.getDefaultSharedPreferences(activity).getInt("config_date", 0)
                        >= Integer.parseInt(SharedClass.getTodayCode())) {
                    return;
                }
            }
            catch (Exception ex) {
                SharedClass.appendLog(ex);
                return;
            }
            // The flag is set before the thread starts, so a second call arriving meanwhile
            // returns early.
            application.configRefreshInFlight = true;
            new ConfigRefreshThread(application, activity, 3).start();
        }
    }

    // Shows the app-open ad on the current activity when allowed, otherwise keeps one loaded
    public static void handleAppForeground(DictApplication application, long time)
    {
        Activity currentActivity = application.currentActivity;
        AppOpenAdManager appOpenAdManager = DictApplication.appOpenAdManager;

        if (currentActivity != null && !currentActivity.isFinishing() && appOpenAdManager != null) {
            try {
                SharedClass.checkPro(currentActivity);
            }
            catch (Exception ignore) {}

            // Pro users get no app-open ads, so the manager is destroyed.
            if (SharedClass.pro) {
                appOpenAdManager.destroy();
            }
            else {
                boolean isAdHost = currentActivity instanceof AppOpenAdHost;

                // Activities that are not ad hosts only preload. A host gets the ad only when none
                // is showing, canShowAppOpenAd allows it and an ad is loaded; otherwise it
                // preloads too.
                if (!isAdHost) {
                    appOpenAdManager.ensureLoaded(currentActivity);
                }
                else if (!appOpenAdManager.isShowingAd) {
                    AppOpenAdManager.AppOpenType type = AppOpenAdManager.AppOpenType.RESUME;

                    if (!SharedClass.canShowAppOpenAd(currentActivity, type, time)) {
                        appOpenAdManager.ensureLoaded(currentActivity);
                    }
                    else if (!appOpenAdManager.isAdAvailable()) {
                        appOpenAdManager.ensureLoaded(currentActivity);
                    }
                    else {
                        // The host is notified and markAppOpenShown records the showing before
                        // showAdIfAvailable is called.
                        if (isAdHost) {
                            try {
                                ((AppOpenAdHost) currentActivity).onAppOpenAdWillShow();
                            }
                            catch (Exception ex) {
                                SharedClass.appendLog(ex);
                            }
                        }
                        SharedClass.markAppOpenShown(currentActivity);
                        appOpenAdManager.showAdIfAvailable(currentActivity, type,
                                new HistoryCallbacks(currentActivity, 6));
                    }
                }
            }
        }
    }

    public static AppOpenAdManager getAppOpenAdManager()
    {
        return appOpenAdManager;
    }

    @Override
    public final void onCreate()
    {
        SharedClass.getThemeSetting(this);

        // When the standard theme is selected, it is applied before super.onCreate.
        if (SharedClass.isStandardTheme) setTheme(R.style.Theme_Standard);

        super.onCreate();

        try {
            // On API 28 and later, any process other than the main one gets its own WebView data
            // directory suffix, since WebView does not let processes share one; failures,
            // including missing classes, are ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = getProcessName();

                if (!getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }
        catch (Exception | NoClassDefFoundError ignore) {}

        try {
            AdSettings.setDataProcessingOptions(new String[] {"LDU"});

            if (!AudienceNetworkAds.isInitialized(getApplicationContext())) {
                AudienceNetworkAds
                        .buildInitSettings(this)
                        .withInitListener(
                                new AudienceNetworkInitListener())
                        .initialize();
            }
        }
        catch (Exception ex) {
            SharedClass.appendLog(ex);
        }

        try { FirebaseApp.initializeApp(getApplicationContext()); }
        catch (Exception ex) {
            SharedClass.appendLog(ex);
        }

        try {
            // Creation and callback registration share one try, so if the constructor throws, no
            // callbacks are registered and appOpenAdManager stays null.
            appOpenAdManager = new AppOpenAdManager(getApplicationContext());
            registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
        }
        catch (Exception ex) {
            SharedClass.appendLog(ex);
        }

    }
}
