/*
 * Lifecycle callbacks that keep DictApplication's shared state: currentActivity, a count of
 * started activities and the time the app last went to the background. When the count goes from 0
 * to 1 after a stop, the app has come back to the foreground. The time away is then passed to
 * handleAppForeground unless an activity was created during this launch, and refreshConfigIfNeeded
 * runs on each return.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * Tracks the current activity and when the app goes to and returns from the background. On a
 * return it offers the resume app-open ad and the daily config refresh.
 */
final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    final DictApplication application;

    public AppLifecycleCallbacks(DictApplication application) {
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        application.currentActivity = activity;
        // An activity created on the way back handles its own launch (cold-start ad)
        application.activityCreatedThisLaunch = true;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        application.currentActivity = activity;
        // The foreground check must follow the increment so that it fires only for the first
        // started activity.
        application.startedActivities++;
        if (application.startedActivities == 1 && application.wasInBackground) {
            application.wasInBackground = false;
            long now = SystemClock.elapsedRealtime();
            // Example: backgrounded at 10,000 ms and started again at 70,000 ms gives 60,000 ms
            // away.
            long background = now - application.backgroundedAtElapsed;
            application.lastForegroundHandledAt = now;
            if (!application.activityCreatedThisLaunch) {
                DictApplication.handleAppForeground(application, background);
            }
            DictApplication.refreshConfigIfNeeded(application, activity);
        }
        // Cleared on every start, so the created flag covers only the create and start pair of a
        // single activity.
        application.activityCreatedThisLaunch = false;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        application.currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        application.startedActivities--;
        // At zero or below the app counts as backgrounded; resetStartedActivities runs first, then
        // the time is stamped with the same elapsed clock used on return.
        if (application.startedActivities <= 0) {
            DictApplication.resetStartedActivities(application);
            application.wasInBackground = true;
            application.backgroundedAtElapsed = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The reference is cleared only while it still points at this activity, so a newer
        // activity already stored by onActivityCreated or onActivityStarted is kept.
        if (application.currentActivity == activity) {
            application.currentActivity = null;
        }
    }
}
