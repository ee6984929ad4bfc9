package com.ixnevex.bravolang.englishchinesecdictionary;

import android.transition.Transition;

/**
 * Enter-transition listener of a word screen (mode 3: ResultDetails): the entry is loaded once
 * the slide-in has ended, so the transition is not slowed down by the first layout.
 */
final class EngDef$2 implements Transition.TransitionListener {
    final Object owner;
    final int mode;

    EngDef$2(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    private void load() {
        ResultDetails activity = (ResultDetails) owner;
        if (activity.slide) {
            return;
        }
        activity.slide = true;
        if (!activity.ready && activity.detailsFragment != null) {
            activity.titleHandler.sendEmptyMessage(0);
            activity.ready = true;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        load();
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        load();
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
