package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.AsyncTask;

/** Waits until the interstitial before a recognition result has been seen, then shows the result (type). */
final class ImageTranslator$AdsEndTask extends AsyncTask<Void, Void, Void> {
    final ImageTranslator translator;
    final int type;

    public ImageTranslator$AdsEndTask(ImageTranslator translator, int type) {
        this.translator = translator;
        this.type = type;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The waiting needs the main thread free, so an executor that runs the task there skips it.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            return null;
        }
        while (!this.translator.see_ads && !isCancelled()) {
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
        if (!this.translator.see_ads) {
            return;
        }
        if (!this.translator.isFinishing()) {
            this.translator.showResult(this.type);
        }
    }
}
