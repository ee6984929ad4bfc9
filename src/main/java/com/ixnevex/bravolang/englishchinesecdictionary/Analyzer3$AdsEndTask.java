package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.AsyncTask;

/** Waits until the interstitial shown with a comparison has been seen, then closes the waiting dialog. */
final class Analyzer3$AdsEndTask extends AsyncTask<Void, Void, Void> {
    final Analyzer3 analyzer;

    public Analyzer3$AdsEndTask(Analyzer3 analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The waiting needs the main thread free, so an executor that runs the task there skips it.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            return null;
        }
        while (!this.analyzer.see_ads && !isCancelled()) {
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
        try {
            if (this.analyzer.progressDialog != null && this.analyzer.progressDialog.isShowing()) {
                this.analyzer.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
        this.analyzer.progressDialog = null;
        if (this.analyzer.timer_task2 != null) {
            this.analyzer.timer_task2.cancel();
        }
    }
}
