/*
 * Decides the cold-start app-open ad exactly once, then lets startup continue. It runs either from
 * the ad manager's load-result poster or from the timeout posted on `readyHandler` by
 * StartupHandler. Both paths share the one-element `proceeded` array, so whichever arrives first
 * does the work and the other returns. When no ad is shown, it clears `appOpenAdPending` and sends
 * a fresh ready message, so StartupHandler resumes.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class AppOpenStartupRunnable implements Runnable {
	final StartupHandler startupHandler;

	/**
	 * Mutable flag shared by the timeout and load-result paths; element 0 turns true on the first
	 * run.
	 */
	final boolean[] proceeded;

	final AppOpenAdManager manager;

	final BravoDict dict;

	final View adStartupView;

	public AppOpenStartupRunnable(StartupHandler startupHandler, boolean[] proceeded, AppOpenAdManager manager, BravoDict dict, View adStartupView) {
		this.startupHandler = startupHandler;
		this.proceeded = proceeded;
		this.manager = manager;
		this.dict = dict;
		this.adStartupView = adStartupView;
	}

	// Shows the cold-start ad when it is still valid; otherwise releases the pending startup.
	@Override
	public final void run() {
		MainFragment fragment = this.startupHandler.fragment;


		// A second arrival, or a pending flag already cleared, makes this a no-op.
		if (proceeded[0] || !fragment.appOpenAdPending)
			return;

		proceeded[0] = true;
		// Removes the timeout if the load result arrived first.
		fragment.readyHandler.removeCallbacks(this);

		try {
			// The fragment must still be attached to the same activity and view captured when the
			// wait was armed; otherwise, the ad is skipped.
			if (manager.isAdAvailable() && fragment.isAdded() && fragment.getActivity() == dict && !dict.isFinishing() && fragment.parent_view == adStartupView && SharedClass.canShowAppOpenAd(dict, AppOpenAdManager.AppOpenType.COLD_START, -1)) {
				SharedClass.markAppOpenShown(fragment.getActivity());

				manager.showAdIfAvailable(fragment.getActivity(), AppOpenAdManager.AppOpenType.COLD_START, new HistoryCallbacks(this, 9));
				return;
			}

			manager.isAdAvailable();


			// Clearing the pending flag before sending is needed, because StartupHandler returns
			// early while the flag is set.
			fragment.appOpenAdPending = false;
			Handler readyHandler = fragment.readyHandler;
			if (readyHandler != null) {
				readyHandler.sendMessage(new Message());

			}
		} catch (Exception e) {

			// On failure it still releases startup, so the splash does not stay up.
			SharedClass.reportStartupException("startup_app_open_show", e);
			fragment.appOpenAdPending = false;

			fragment.readyHandler.sendEmptyMessage(0);
		}
	}
}
