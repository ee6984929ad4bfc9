package com.ixnevex.bravolang.englishchinesecdictionary;

import java.util.TimerTask;

/**
 * Closes InAppDialog3's ads view when its time is over (TaskRunnable case 3 on the main thread).
 */
final class InAppDialog3$AdsEndTask extends TimerTask {
    final InAppDialog3 this$0;

    InAppDialog3$AdsEndTask(InAppDialog3 dialog) {
        this.this$0 = dialog;
    }

    @Override
    public void run() {
        this$0.runOnUiThread(new TaskRunnable(this, 3));
    }
}
