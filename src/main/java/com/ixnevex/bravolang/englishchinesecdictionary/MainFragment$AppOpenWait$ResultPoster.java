package com.ixnevex.bravolang.englishchinesecdictionary;

/**
 * Load-result callback of the cold-start app-open wait: runs the decision on the main thread.
 */
final class MainFragment$AppOpenWait$ResultPoster implements Runnable {
    final StartupHandler startupHandler;
    final Runnable result;

    public MainFragment$AppOpenWait$ResultPoster(StartupHandler startupHandler, Runnable result) {
        this.startupHandler = startupHandler;
        this.result = result;
    }

    @Override
    public final void run() {
        startupHandler.post(result);
    }
}
