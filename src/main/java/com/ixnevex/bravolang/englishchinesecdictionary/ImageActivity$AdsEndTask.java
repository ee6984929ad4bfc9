package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.AsyncTask;

/** Waits until the interstitial shown on leaving has been seen, then closes the dialog and the screen. */
final class ImageActivity$AdsEndTask extends AsyncTask<Void, Void, Void> {
    final ImageActivity activity;

    public ImageActivity$AdsEndTask(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The waiting needs the main thread free, so an executor that runs the task there skips it.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            return null;
        }
        while (!this.activity.see_ads && !isCancelled()) {
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        if (!this.activity.see_ads) {
            return;
        }
        try {
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
        activity.progressDialog = null;
        if (activity.timer_task2 != null) {
            activity.timer_task2.cancel();
        }
        if (!activity.isFinishing()) {
            activity.slide = false;
            activity.finish();
            SharedClass.slideOutTransition(activity, true);
        }
    }
}
