package com.ixnevex.bravolang.englishchinesecdictionary;

/**
 * After a wrong confirmation word the row is clicked again (TaskRunnable kind 13), so the dialog
 * opens afresh.
 */
final class ResetActivity$7$1 implements Runnable {
    final ResetActivity$7 this$1;

    ResetActivity$7$1(ResetActivity$7 outer) {
        this.this$1 = outer;
    }

    @Override
    public void run() {
        new TaskRunnable(this, 13).run();
    }
}
