package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.AsyncTask;
import android.os.Message;

/** Waits until the interstitial before a grammar result has been seen, then delivers the result (what). */
final class Analyzer2$AdsEndTask extends AsyncTask<Void, Void, Void> {
    final Analyzer2 analyzer;
    final int what;

    public Analyzer2$AdsEndTask(Analyzer2 analyzer, int what) {
        this.analyzer = analyzer;
        this.what = what;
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
        if (!this.analyzer.see_ads) {
            return;
        }
        Analyzer2 analyzer = this.analyzer;
        try {
            if (analyzer.progressDialog != null && analyzer.progressDialog.isShowing()) {
                analyzer.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
        analyzer.progressDialog = null;
        if (analyzer.timer_task2 != null) {
            analyzer.timer_task2.cancel();
        }
        if (analyzer.finishAnalyzeHandler != null) {
            Message message = new Message();
            message.what = this.what;
            analyzer.finishAnalyzeHandler.sendMessage(message);
        }
    }
}
