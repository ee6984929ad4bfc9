package com.ixnevex.bravolang.englishchinesecdictionary;

import java.util.TimerTask;

/**
 * Closes InAppDialog3's ads view when its time is over (TaskRunnable case 3 on the main thread).
 */
final class InAppDialog3$AdsEndTask extends TimerTask {
    final InAppDialog3 dialog;

    InAppDialog3$AdsEndTask(InAppDialog3 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.runOnUiThread(new TaskRunnable(this, 3));
    }
}
