/*
 * Shows a horizontal progress dialog on the translator, then polls the analysis percentage from a
 * background thread every 100 ms and pushes it to the bar. Polling ends on cancel or interrupt, or
 * when the translator's progressDialog field or SharedClass.dbConnect becomes null. Nothing here
 * closes the dialog.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.ProgressDialog;
import android.os.AsyncTask;

/** Progress dialog of the word-by-word analysis of a selected text; it follows dbConnect.getAnalyzePercentage. */
final class ImageTranslator$AnalyzeTask extends AsyncTask<Void, Integer, Void> {
    final ImageTranslator translator;

    public ImageTranslator$AnalyzeTask(ImageTranslator translator) {
        this.translator = translator;
    }

    @Override
    protected void onPreExecute() {
        try {
            // Stored on the translator, so the polling loop stops once that field is cleared
            // elsewhere.
            this.translator.progressDialog = new ProgressDialog(this.translator);
            this.translator.progressDialog.setMessage(this.translator.getString(R.string.loading_msg2));
            this.translator.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            this.translator.progressDialog.setMax(100);
            // The back key cannot dismiss it, so it stays up until code closes it.
            this.translator.progressDialog.setCancelable(false);
            this.translator.progressDialog.show();
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The waiting needs the main thread free, so an executor that runs the task there skips it.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            return null;
        }
        while (!isCancelled() && this.translator.progressDialog != null && SharedClass.dbConnect != null) {
            publishProgress((int) SharedClass.dbConnect.getAnalyzePercentage());
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                break;
            }
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Negative values are skipped, so the bar keeps its last shown value.
        if (this.translator.progressDialog != null && values[0] >= 0) {
            this.translator.progressDialog.setProgress(values[0]);
        }
    }
}
