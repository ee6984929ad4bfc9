package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

/**
 * Default close button of an ad shown by AdsActivity (used when the host set no closeAdsListener).
 * Mode 0 (banner frame) only hides the wrapper; the other modes (native ads) animate a banner away
 * or collapse the wrapper, then tell native_callback -1.
 */
final class AdsActivity$CloseAdClickListener implements View.OnClickListener {
    public final int mode;
    final AdsActivity owner;

    AdsActivity$CloseAdClickListener(AdsActivity activity, int mode) {
        this.owner = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        if (mode == 0) {
            owner.adView_wrapper.setVisibility(View.GONE);
            return;
        }
        if (owner.adView_wrapper != null) {
            if (owner.isBanner) {
                owner.hideAdAnimate();
            } else {
                ViewGroup.LayoutParams layoutParams = owner.adView_wrapper.getLayoutParams();
                layoutParams.height = 0;
                owner.adView_wrapper.setLayoutParams(layoutParams);
                owner.adView_wrapper.setVisibility(View.GONE);
            }
        }
        if (owner.native_callback != null) {
            Message message = new Message();
            message.what = -1;
            owner.native_callback.sendMessage(message);
        }
    }
}
