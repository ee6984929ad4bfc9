/*
 * Drives main-screen startup each time a ready message arrives. It first may arm the cold-start
 * app-open ad, and while that is pending, it returns and waits for AppOpenStartupRunnable to send
 * the next message. It then removes the splash, reveals the suggestion panel, schedules native ads
 * once, logs launch time, and handles app indexing and the database update prompt. Fragment flags
 * (`appOpenAttempted`, `appOpenAdPending`, `nativeAdsAfterAppOpenDone`) keep the one-time steps
 * from repeating on later messages.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Dialog;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;

import app.ui.UiHelpers;

final class StartupHandler extends Handler {
	final MainFragment fragment;

	public StartupHandler(final MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(final android.os.Message msg) {
		Handler fab_handler = fragment.fab_handler;

		if (fragment.getActivity() != null) {
			fragment.getActivity().isFinishing();
		}

		// Drops the message when the fragment is detached, the activity is finishing or the root
		// view is gone.
		if (!fragment.isAdded() || fragment.getActivity() == null || fragment.getActivity().isFinishing() || fragment.parent_view == null) {
			return;
		}

		if (fragment.appOpenAdPending) {
			// An app-open attempt is still pending; it sends the next ready message itself.
			return;
		}

		// Only the first message considers the ad; `markAppOpenAttempted` is called on every path,
		// so later messages skip this block.
		if (!fragment.appOpenAttempted) {
			try {
				BravoDict bravoDict = fragment.getActivity() instanceof BravoDict ? (BravoDict) fragment.getActivity() : null;
				if (bravoDict != null && bravoDict.appOpenColdEligible && bravoDict.appOpenAdManager != null && SharedClass.canShowAppOpenAd(bravoDict, AppOpenAdManager.AppOpenType.COLD_START, -1)) {
					MainFragment.markAppOpenAttempted(fragment);
					fragment.appOpenAdPending = true;
					AppOpenAdManager manager = bravoDict.appOpenAdManager;
					View adStartupView = fragment.parent_view;
					// One-element array so the runnable and the load-result poster share one
					// "already handled" flag.
					final boolean[] proceeded = new boolean[]{false};

					AppOpenStartupRunnable handleAppOpenResult = new AppOpenStartupRunnable(this, proceeded, manager, bravoDict, adStartupView);
					if (!manager.isAdAvailable() && !manager.isLoadFailed()) {
						// Wait for the load result, but at most app_open_timeout_ms.
						manager.setOnLoadResult(new MainFragment$AppOpenWait$ResultPoster(this, handleAppOpenResult));
						fragment.readyHandler.postDelayed(handleAppOpenResult, SharedClass.app_open_timeout_ms);
						return;
					}

					// If the startup load already finished, show/reject immediately instead of arming the timeout.
					manager.isAdAvailable();
					handleAppOpenResult.run();
					return;
				}

				// Ineligible or unavailable: marks the attempt and falls through to the normal
				// startup steps.
				MainFragment.markAppOpenAttempted(fragment);
			} catch (Exception e) {
				// On a setup error the pending flag is cleared too, so this same message goes on
				// to remove the splash.
				MainFragment.markAppOpenAttempted(fragment);
				fragment.appOpenAdPending = false;
				SharedClass.reportStartupException("startup_app_open_setup", e);
			}
		}

		// Remove splash
		if (BravoDict.splash != null) {
			// From Android 12 (S), or when the splash is not visible, it is hidden at once;
			// otherwise, it fades out with an animation.
			if (BravoDict.splash.getVisibility() != View.VISIBLE || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				BravoDict.splash.setVisibility(View.GONE);
				try {
					if (SharedClass.isStandardTheme) {
						fragment.getActivity().getWindow().setStatusBarColor(SharedClass.getThemeColor(fragment.getActivity(), R.attr.theme_color4));
						
					}
				} catch (Exception e) {
				}
			} else {
				Animation anim_tran = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.anim_tran_out);
				anim_tran.setFillAfter(false);
				// Listener type 0 hides the splash and sets the status bar colour when the
				// animation ends.
				anim_tran.setAnimationListener(new TransitionAnimationListener(this, 0));

				BravoDict.splash.startAnimation(anim_tran);
			}
		}

		DisplayMetrics displaymetrics = new DisplayMetrics();
		fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		// The suggestion panel is revealed only when search is allowed; below S it animates in.
		if (fragment.parent_view.findViewById(R.id.fragment_suggest).getVisibility() != View.VISIBLE) {
			if (fragment.allowSearch) {
				UiHelpers.sendBlankMessage(fab_handler);

				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {

					Animation anim_tran = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.anim_tran_in);

					anim_tran.setFillAfter(false);
					anim_tran.setDuration(500);
					// Listener type 1 makes the panel visible when the animation starts, so the
					// fade-in is seen.
					anim_tran.setAnimationListener(new TransitionAnimationListener(this, 1));
					fragment.parent_view.findViewById(R.id.fragment_suggest).startAnimation(anim_tran);
				} else {
					fragment.parent_view.findViewById(R.id.fragment_suggest).setVisibility(View.VISIBLE);
				}
			}
		} else {
			if (fragment.allowSearch) {
				UiHelpers.sendBlankMessage(fab_handler);

				fragment.parent_view.findViewById(R.id.fragment_suggest).setVisibility(View.VISIBLE);
			}
		}

		// Native ads are scheduled once, on the next frame of the root view, and only inside
		// BravoDict.
		if (!fragment.nativeAdsAfterAppOpenDone && fragment.allowSearch && fragment.getActivity() instanceof BravoDict) {
			MainFragment.markNativeAdsAfterAppOpenDone(fragment);
			fragment.parent_view.post(new ViewTaskRunnable(1, this, fragment.parent_view));
		}


		if (SharedClass.isFullTracker) {
			String manufacturer = Build.MANUFACTURER;
			String model = Build.MODEL;
			// When the model already starts with the manufacturer, only the model is used; for
			// example, maker "Acme" and model "Acme X1" give the capitalised model alone.
			String deviceName = model.startsWith(manufacturer) ? SharedClass.capitalize(model) : SharedClass.capitalize(manufacturer) + " " + model;
			// Milliseconds since `start_time`, in seconds to one decimal; for example, 2340 ms
			// gives "2.3".
			String time_taken = String.format("%.1f", (System.currentTimeMillis() - fragment.start_time) / 1000.0f);

			fragment.sendTrackerEvent((long) Build.VERSION.SDK_INT, "App launching time in second", deviceName, time_taken);

		}

		// App indexing for the pending keyword
		if (fragment.allowSearch) {
			// With `app_index` set, indexing runs even for an empty or null keyword; otherwise it
			// needs a non-empty keyword.
			if (fragment.app_index) {
				fragment.handleAppIndexing(fragment.keyword2);
			} else if (fragment.keyword2 != null && fragment.keyword2.length() > 0) {
				fragment.handleAppIndexing(fragment.keyword2);
			}

			// Offers the database update when the loaded database is not marked latest.
			if (SharedClass.dbExtra != null && !SharedClass.dbExtra.latest) {
				try {
					AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity(), R.style.AlertDialogTheme);
					builder.setTitle(R.string.db_update_title);
					String update_msg = fragment.getString(R.string.db_update_msg1) + " " + fragment.getString(R.string.db_update_msg2);
					// The size is formatted with "%.2f", which shows "16.01" in the message.
					update_msg += "\n(" + String.format("%.2f", 16.010441780090332) + " MB)";
					builder.setMessage(update_msg);
					// "Update" opens DictSelect with the current dictionary preselected (choice
					// 0).
					builder.setPositiveButton(fragment.getResources().getString(R.string.update), new DictDialogClickListener(this.fragment, 0));
					builder.setNegativeButton(fragment.getResources().getString(R.string.later), new DialogDismissListener(6));

					final Dialog dialog = builder.create();
					dialog.setCancelable(true);
					dialog.show();
				} catch (Exception e) {
				}
			}
		}


		super.handleMessage(msg);
	}
}
