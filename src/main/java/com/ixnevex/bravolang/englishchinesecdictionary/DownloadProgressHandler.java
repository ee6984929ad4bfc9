/*
 * Main-thread handler that replaces DictSelect's waiting dialog with its download dialog when a
 * message arrives, so other threads can trigger the switch by posting to it.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Shows DictSelect's download progress dialog (message in the bundle's "msg") once a download starts. */
final class DownloadProgressHandler extends Handler {
    final DictSelect dictSelect;

    DownloadProgressHandler(DictSelect dictSelect) {
        // Bound to the main looper, so the dialogs are touched on the UI thread whichever thread
        // sends the message.
        super(Looper.getMainLooper());
        this.dictSelect = dictSelect;
    }

    @Override
    public final void handleMessage(Message msg) {
        // An error while cancelling the old dialog is ignored, so the download dialog is still
        // shown.
        try {
            if (dictSelect.progressDialog != null && dictSelect.progressDialog.isShowing()) {
                dictSelect.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
        // Nothing is shown once the activity is finishing.
        if (dictSelect.downloadDialog != null && !dictSelect.isFinishing()) {
            dictSelect.downloadDialog.setMessage(msg.getData().getString("msg"));
            dictSelect.downloadDialog.show();
        }
    }
}
