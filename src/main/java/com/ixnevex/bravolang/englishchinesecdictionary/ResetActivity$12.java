package com.ixnevex.bravolang.englishchinesecdictionary;

/**
 * Reset job (TaskRunnable kind 11): erases everything, then restarts the app.
 */
final class ResetActivity$12 implements Runnable {
    final ResetActivity this$0;

    ResetActivity$12(ResetActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        new TaskRunnable(this, 11).run();
    }
}
