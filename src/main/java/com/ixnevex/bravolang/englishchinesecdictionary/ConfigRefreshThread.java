/*
 * Runs one configuration fetch off the main thread with the application's refresh handler.
 * Exceptions are only logged, so the thread always reaches the final step.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;

/**
 * Background config refresh started on return to the app; clears the in-flight flag when done.
 */
final class ConfigRefreshThread extends Thread {
    public final int mode;
    final DictApplication application;
    final Activity activity;

    public ConfigRefreshThread(DictApplication application, Activity activity, int mode) {
        super();
        this.mode = mode;
        this.application = application;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            SharedClass.getConfiguration(application.configRefreshHandler, activity);
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        // This sits outside the try, so the in-flight mark is cleared after a thrown fetch too.
        DictApplication.clearConfigRefreshInFlight(application);
    }
}
