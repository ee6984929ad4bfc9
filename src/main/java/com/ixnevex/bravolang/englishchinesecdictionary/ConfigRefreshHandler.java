package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

/**
 * Receives the result of the daily background config refresh. The preferences are already
 * updated by then; the update information is only released.
 */
final class ConfigRefreshHandler extends Handler {
    public ConfigRefreshHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.obj instanceof HashMap) {
            ((HashMap) msg.obj).clear();
        }
        super.handleMessage(msg);
    }
}
