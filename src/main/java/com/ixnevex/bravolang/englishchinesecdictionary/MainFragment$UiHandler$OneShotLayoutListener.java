/*
 * Runs once the view tree first lays out after UiHandler sets the ads container INVISIBLE for
 * measuring: it unregisters itself, then, if adView_wrapper has a child, sends an empty Message to
 * a new AddNote$SharedHandler built with this listener and id 10 (listenerId 0, card mode) or 11
 * (any other id). The UiHandler passed in supplies the fragment whose views are read.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A one-shot layout listener. It unregisters on its first call so it does not run on every later
 * layout pass.
 */
final class MainFragment$UiHandler$OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public MainFragment$UiHandler$OneShotLayoutListener(MainFragment$UiHandler handler, int listenerId) {
        this.listenerId = listenerId;
        this.handler = handler;
    }

    /**
     * Chooses the branch of onGlobalLayout: 0 takes the first case and every other value the
     * default.
     */
    public final int listenerId;
    final MainFragment$UiHandler handler;

    @Override
    public final void onGlobalLayout() {
        View view = null;
        switch (this.listenerId) {
            case 0:
                MainFragment fragment = this.handler.fragment;
                // With no parent_view the listener returns before unregistering, so it stays
                // attached and runs again on the next layout pass.
                if (fragment.parent_view == null) {
                    break;
                }
                try {
                    // removeOnGlobalLayoutListener exists only from API 16. On older platforms the
                    // NoSuchMethodError falls back to the deprecated removeGlobalOnLayoutListener.
                    fragment.parent_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (NoSuchMethodError | Exception e) {
                    fragment.parent_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // Nothing is measured unless adView_wrapper has a child.
                if (fragment.adView_wrapper == null || fragment.adView_wrapper.getChildCount() == 0) {
                    break;
                }
                try {
                    view = fragment.adView_wrapper.getChildAt(0);
                    int width = view.getWidth();
                    Handler handler = new AddNote$SharedHandler(this, 10);
                    // The Message is new and empty, so what is 0 and it carries no data.
                    handler.sendMessage(new Message());
                } catch (Exception e) {
                    // Only this branch logs a failure and hides ads_container; the default branch
                    // ignores it and leaves the container INVISIBLE.
                    SharedClass.appendLog(e);
                    fragment.parent_view.findViewById(R.id.ads_container).setVisibility(View.GONE);
                }
                break;
            // Reached by any id except 0, such as 1 from list mode; it differs only in passing 11
            // and ignoring errors.
            default:
                MainFragment fragment2 = this.handler.fragment;
                if (fragment2.parent_view == null) {
                    break;
                }
                try {
                    fragment2.parent_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (NoSuchMethodError | Exception e) {
                    fragment2.parent_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                if (fragment2.adView_wrapper == null || fragment2.adView_wrapper.getChildCount() == 0) {
                    break;
                }
                try {
                    view = fragment2.adView_wrapper.getChildAt(0);
                    Handler handler = new AddNote$SharedHandler(this, 11);
                    handler.sendMessage(new Message());
                } catch (Exception ignored) {
                }
        }
    }
}
