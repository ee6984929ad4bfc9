package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;

/** Started on its own thread by onCreate: asks the main thread to open the image search page. */
final class ImageActivity$11 implements Runnable {
    final ImageActivity activity;
    final Handler handler;

    public ImageActivity$11(ImageActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (!this.activity.isFinishing()) {
            this.handler.sendEmptyMessage(0);
        }
    }
}
