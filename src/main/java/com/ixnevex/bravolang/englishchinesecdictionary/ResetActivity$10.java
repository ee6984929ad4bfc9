package com.ixnevex.bravolang.englishchinesecdictionary;

/**
 * Reset job (TaskRunnable kind 9): resets every setting, then restarts the app.
 */
final class ResetActivity$10 implements Runnable {
    final ResetActivity this$0;

    ResetActivity$10(ResetActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        new TaskRunnable(this, 9).run();
    }
}
