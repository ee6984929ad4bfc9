package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

/**
 * Handlers of ImageActivity. Kinds 0 (banner), 2 (native) and 3 (rectangle) answer the ad
 * requests: a positive what shows the ads block, anything else hides it. The Looper form opens the
 * image search page.
 */
final class ImageActivity$CallbackHandler extends Handler {
    final ImageActivity activity;
    final int kind;

    public ImageActivity$CallbackHandler(ImageActivity activity, int kind) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.kind = kind;
    }

    public ImageActivity$CallbackHandler(ImageActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
        this.kind = -1;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.isFinishing()) {
            return;
        }
        if (this.kind < 0) {
            ImageActivity.loadImageSearch(activity);
            return;
        }
        if (activity.adView_wrapper == null) {
            return;
        }
        if (msg.what > 0 && !SharedClass.pro) {
            ViewGroup.LayoutParams params = activity.adView_wrapper.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            activity.adView_wrapper.setLayoutParams(params);
            activity.adView_wrapper.setAlpha(1.0f);
            activity.adView_wrapper.setVisibility(View.VISIBLE);
        } else {
            activity.adView_wrapper.setVisibility(View.GONE);
        }
    }
}
