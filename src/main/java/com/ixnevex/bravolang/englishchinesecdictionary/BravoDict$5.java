package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Message;

/**
 * Handler on the creating thread's looper that only receives messages.
 */
final class BravoDict$5 extends Handler {
    public final int mode;

    public BravoDict$5(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
