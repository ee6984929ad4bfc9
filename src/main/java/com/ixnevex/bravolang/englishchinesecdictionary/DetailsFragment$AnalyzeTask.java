/*
 * Shows analysis progress in a horizontal dialog. onPreExecute creates and shows a non-cancelable
 * dialog with a maximum of 100 on the fragment. doInBackground polls the database's analyze
 * percentage every 100 ms and publishes it, and onProgressUpdate sets it on the dialog.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * Shows the progress dialog while the selected text is split into words
 * (Analyzer.AnalyzeRunnable); the analyze handler (DetailsFragment$UiHandler type 0) closes it.
 */
final class DetailsFragment$AnalyzeTask extends AsyncTask<Void, Integer, Void> {
    final DetailsFragment fragment;

    DetailsFragment$AnalyzeTask(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        try {
            fragment.progressDialog = new ProgressDialog(fragment.getActivity());
            fragment.progressDialog.setMessage(fragment.getString(R.string.loading_msg2));
            fragment.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            fragment.progressDialog.setMax(100);
            fragment.progressDialog.setCancelable(false);
            fragment.progressDialog.show();
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    @Override
    protected Void doInBackground(Void... not_used) {
        // Polling stops once the task is cancelled, the fragment's progressDialog becomes null,
        // dbConnect is null, or the sleep is interrupted.
        while (!isCancelled() && fragment.progressDialog != null && SharedClass.dbConnect != null) {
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
        // Negative values are skipped, so the dialog keeps its last progress.
        if (fragment.progressDialog != null && values[0] >= 0) {
            fragment.progressDialog.setProgress(values[0]);
        }
    }
}
