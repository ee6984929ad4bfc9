package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Native-ad callback of the search screen: a loaded ad (what > 0) is laid out under the list
 * (GlobalLayoutListener kind 17 sizes the list footer); anything else hides the slot.
 */
final class SearchFragment$1 extends Handler {
    final SearchFragment this$0;

    SearchFragment$1(SearchFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (this$0.getActivity() == null || this$0.parent_view == null || this$0.adView_wrapper == null) {
            return;
        }
        if (msg.what > 0) {
            this$0.parent_view.getViewTreeObserver().addOnGlobalLayoutListener(
                    new GlobalLayoutListener(new SearchFragment.GlobalLayoutListener2(this$0), 17));
        } else {
            this$0.adView_wrapper.setVisibility(View.GONE);
        }
    }
}
