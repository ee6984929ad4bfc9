package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * One-shot pre-draw listener after the entry is shown: records the content height for the ad
 * slot, ends the pending measurement and lets an online definition that was waiting for this
 * measurement be applied.
 */
final class DetailsFragment$MeasurePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final DetailsFragment fragment;
    final View view;

    DetailsFragment$MeasurePreDrawListener(DetailsFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        if (view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        DetailsFragment.clearStandardMeasurePending(fragment);
        if (fragment.standardInitialHeightPx < 0) {
            fragment.standardInitialHeightPx = view.getHeight();
        }
        if (fragment.mayApplyOnlineDefined && !fragment.isOnlineDefinedLoaded && fragment.onlne_def_object != null
                && fragment.onlineDefHandler != null) {
            fragment.onlineDefHandler.sendEmptyMessage(0);
        }
        return true;
    }
}
