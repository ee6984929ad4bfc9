package com.ixnevex.bravolang.englishchinesecdictionary;

/**
 * Load-result callback of the cold-start app-open wait: runs the decision on the main thread.
 */
final class MainFragment$1$2 implements Runnable {
    final StartupHandler startupHandler;
    final Runnable result;

    public MainFragment$1$2(StartupHandler startupHandler, Runnable result) {
        this.startupHandler = startupHandler;
        this.result = result;
    }

    @Override
    public final void run() {
        startupHandler.post(result);
    }
}
