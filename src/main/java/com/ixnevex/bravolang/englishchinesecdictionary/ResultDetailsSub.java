package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Bundle;

/**
 * Word screen opened from inside the app (SharedClass.openWordSub: analyzer, related, similar and
 * selected words, history, ...). It is ResultDetails with the extras of a sub screen: "index"
 * (depth of the chain of word screens), "from_history" (not written to history again) and
 * "open_note".
 */
public class ResultDetailsSub extends ResultDetails {

    public ResultDetailsSub() {
        titleHandler = new AddNote$SharedHandler(this, 16);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (detailsFragment != null) {
            detailsFragment.page_index = getIntent().getIntExtra("index", 0);
            detailsFragment.from_history = getIntent().getBooleanExtra("from_history", false);
        }
    }

    /** End of the interstitial wait (BravoDict$Worker$DelayTask): the ad counts as seen. */
    static void markAdsSeen(ResultDetailsSub activity) {
        activity.see_ads = true;
    }
}
