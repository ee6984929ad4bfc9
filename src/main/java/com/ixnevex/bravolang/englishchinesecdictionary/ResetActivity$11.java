package com.ixnevex.bravolang.englishchinesecdictionary;

/**
 * Reset job (TaskRunnable kind 10): erases the bookmarks, groups and notes of the current dictionary, then restarts the app.
 */
final class ResetActivity$11 implements Runnable {
    final ResetActivity this$0;

    ResetActivity$11(ResetActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        new TaskRunnable(this, 10).run();
    }
}
