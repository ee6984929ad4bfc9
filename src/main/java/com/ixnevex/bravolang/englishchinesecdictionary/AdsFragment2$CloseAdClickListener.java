package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Default close button of an ad shown by AdsFragment2 (used when the host set no closeAdsListener).
 * Kind 0 closes the rectangle block and tells rect_callback -1; kinds 1-3 (native ads) tell
 * native_callback -1. Both animate the ad area away.
 */
final class AdsFragment2$CloseAdClickListener implements View.OnClickListener {
    public final int kind;
    final AdsFragment2 owner;

    AdsFragment2$CloseAdClickListener(AdsFragment2 fragment, int kind) {
        this.owner = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        owner.hideAdAnimate();
        Handler callback = kind == 0 ? owner.rect_callback : owner.native_callback;
        if (callback != null) {
            Message message = new Message();
            message.what = -1;
            callback.sendMessage(message);
        }
    }
}
