/*
 * Tracks the app's current activity in one process-wide instance and, when an activity comes back
 * from the background or is the first one seen, fetches an ad bean on a worker thread. If the bean
 * says to show a banner, a popup web view is built on the UI thread; when its page finishes
 * loading, LorveraPopupActivity is started, guarded by a static flag so only one opens at a time.
 * If no banner should show, the no-ad callback runs on the UI thread instead. activityOnResumed
 * and activityOnStopped must be called from each activity's lifecycle so activeActivity and
 * inBackground stay correct.
 */
package com.lorvera.android.staticclass;

import android.app.Activity;
import android.content.Intent;

import com.lorvera.android.activity.LorveraBrowserActivity;
import com.lorvera.android.activity.LorveraPopupActivity;
import com.lorvera.android.logcontroller.LogController;
import com.lorvera.android.tools.DeviceIDGetter;
import com.lorvera.android.tools.LorveraBannerController;
import com.lorvera.android.tools.LorveraBeanMaker;
import com.lorvera.android.tools.LorveraBeanMakerCallback;
import com.lorvera.android.tools.LorveraInfomationGetter;
import com.lorvera.android.tools.ScreenSize;
import com.lorvera.android.view.LorveraInAppCallback;
import com.lorvera.android.view.LorveraNoAdCallback;
import com.lorvera.android.view.LorveraPopupWebViewMaker;
import com.lorvera.android.view.LorveraPopupWebViewMakerCallback;

import org.com.lorvera.LorveraBean;

public class LorveraActivityMonitor implements LorveraBeanMakerCallback,
		LorveraPopupWebViewMakerCallback {

	/**
	 * Created by the first getInstance call; only that call's activity sets up the bean maker and
	 * info getter.
	 */
	private static LorveraActivityMonitor lorveraActivityMonitor;

	private LorveraBeanMaker lorveraBeanMaker;

	private Thread lorveraBeanThread;

	private Activity activeActivity;

	public static boolean bannerActive = false;

	private LorveraBean lorveraBean;

	/**
	 * Static guard: once a popup activity is launched, no other opens until
	 * setLorveraPopupPageState(false) clears it.
	 */
	private static boolean lorveraPopupPageOpened = false;

	/**
	 * Starts true so the first resume counts as a return from background; cleared at the end of
	 * every activityOnResumed.
	 */
	private boolean inBackground = true;

	private int threadNumber = 0;

	private LorveraInfomationGetter lorveraAdCodeGetter;

	private LorveraNoAdCallback lorveraNoAdCallback = null;

	private LorveraInAppCallback lorveraInAppCallback = null;

	private LorveraActivityMonitor(Activity activity) {
		lorveraBeanMaker = new LorveraBeanMaker(activity);
		lorveraAdCodeGetter = new LorveraInfomationGetter(activity);
	}

	/**
	 * Later calls return the existing instance and ignore their activity argument.
	 */
	public static LorveraActivityMonitor getInstance(Activity activity) {

		if (lorveraActivityMonitor == null) {
			lorveraActivityMonitor = new LorveraActivityMonitor(activity);
		}
		return lorveraActivityMonitor;
	}

	public synchronized Activity getActiveActivity() {
		return activeActivity;
	}

	public void activityOnResumed(Activity activity) {
		activityOnResumed(activity, null, null);
	}

	/**
	 * An ad is requested when no activity was tracked yet, or when the app was in background and
	 * either the same activity resumed or the previous one is finishing; popup and browser
	 * activities never trigger a request. In every case the resumed activity becomes
	 * activeActivity.
	 */
	public void activityOnResumed(Activity activity, String adCodeFor320,
			String adCodeFor640) {
		LogController.debug("[LorveraActivityMonitor] activityOnResumed(): activity = ["
				+ activity + "]");
		LogController.debug("[LorveraActivityMonitor] activityOnResumed(): activeActivity = ["
				+ activeActivity + "]");
		LogController.debug("[LorveraActivityMonitor] activityOnResumed(): inBackground = ["
				+ inBackground + "]");

		if (activeActivity != null) {

			// Example: A opens B, so B resumes while A is only paused, inBackground is still false
			// and no request is made; A's later stop is ignored because activeActivity is already
			// B.
			if (inBackground) {
				if (!(activity instanceof LorveraPopupActivity)
						&& !(activity instanceof LorveraBrowserActivity)) {
					LogController
							.debug("[LorveraActivityMonitor] activityOnResumed(): activeActivity equals activity? = ["
									+ activeActivity.equals(activity) + "]");
					if (activeActivity.equals(activity)) {
						synchronized (this) {
							activeActivity = activity;
						}
						createByActivityOnResume(activity, adCodeFor320,
								adCodeFor640);
					} else {
						LogController
								.debug("[LorveraActivityMonitor] activityOnResumed(): activeActivity isFinishing? = ["
										+ activeActivity.isFinishing() + "]");
						// A different activity resuming while in background counts as a return
						// only if the previous one is finishing.
						if (activeActivity.isFinishing()) {
							synchronized (this) {
								activeActivity = activity;
							}
							createByActivityOnResume(activity, adCodeFor320,
									adCodeFor640);
						}
					}
				}
			}

			// Set whether or not a request was made, so popup and browser activities also become
			// the tracked activity.
			synchronized (this) {
				activeActivity = activity;
			}

		} else {

			if (!(activity instanceof LorveraPopupActivity)
					&& !(activity instanceof LorveraBrowserActivity)) {
				createByActivityOnResume(activity, adCodeFor320, adCodeFor640);
			}

			synchronized (this) {
				activeActivity = activity;
			}
		}

		setInBackground(false);
	}

	/**
	 * Only stopping the tracked activity marks the app as backgrounded.
	 */
	public void activityOnStopped(Activity activity) {
		LogController
				.debug("[LorveraActivityMonitor] activityOnStopped( activity = ["
						+ activeActivity + "] )");
		if (activeActivity != null) {
			LogController
					.debug("[LorveraActivityMonitor] activityOnStopped(): activity equals activeActivity? = ["
							+ activity.equals(activeActivity) + "]");
			if (activity.equals(activeActivity)) {
				setInBackground(true);
			}
		}
	}

	public void setBannerActive() {
		bannerActive = true;
	}

	public void setBannerPassive() {
		bannerActive = false;
	}

	private void setInBackground(boolean inBackground) {
		this.inBackground = inBackground;
		LogController
				.debug("[LorveraActivityMonitor] setInBackground( inBackground = ["
						+ inBackground + "] )");
	}

	public boolean isInBackground() {
		return inBackground;
	}

	private void createByActivityOnResume(final Activity activity,
			final String adCodeFor320, final String adCodeFor640) {
		LogController
				.debug("[LorveraActivityMonitor] createByActivityOnResume( activity = ["
						+ activity
						+ "], adCodeFor320 = ["
						+ adCodeFor320
						+ "], adCodeFor640 = [" + adCodeFor640 + "] )");
		// The ad code is derived from the two optional codes; when it comes back null, no request
		// is made.
		final String adCode = lorveraAdCodeGetter.getAdCode(activity,
				adCodeFor320, adCodeFor640);
		final String deviceId = DeviceIDGetter.getDeviceId(activity);
		// Screen width is measured here, before the thread starts, and sent with the request.
		final ScreenSize screenSize = new ScreenSize(activity);

		if (adCode != null) {
			// The count is passed on to lorveraBeanFromNetworkResult, which only logs it.
			threadNumber++;
			// The network fetch runs off the UI thread; anything touching views is posted back
			// with runOnUiThread.
			lorveraBeanThread = new Thread(new Runnable() {

				@Override
				public void run() {
					final LorveraBean bean = lorveraBeanMaker.getLorveraBean(activity,
							adCode, deviceId, screenSize.getWidth());
					lorveraBean = bean;

					if (bean != null) {
						boolean showBanner = LorveraBannerController
								.isShowBanner(bean);

						if (showBanner) {
							lorveraBeanFromNetworkResult(threadNumber, adCode,
									bean);
						} else {
							// activeActivity is read when the result arrives, so the callback goes
							// to whichever activity is current then, not necessarily the one that
							// started the request.
							if (activeActivity != null
									&& !activeActivity.isFinishing()) {
								activeActivity.runOnUiThread(new Runnable() {

									@Override
									public void run() {
										if (lorveraNoAdCallback != null) {
											LogController
													.debug("[LorveraActivityMonitor] invoke openNoAdCallback, adCode = ["
															+ adCode + "]");
											lorveraNoAdCallback
													.openNoAdCallback(adCode);
										}
									}
								});
							}
						}
					}

				}
			});

			lorveraBeanThread.start();
		}
	}

	/**
	 * Builds the popup web view on the UI thread, passing this monitor as its load callback so
	 * onLorveraPopupLoadPageFinished follows. The result is dropped when there is no tracked
	 * activity, no bean or no ad code, or when that activity is finishing.
	 */
	@Override
	public void lorveraBeanFromNetworkResult(final int threadNumber,
			final String adCode, final LorveraBean lorveraBean) {
		if (activeActivity != null && lorveraBean != null && adCode != null) {
			LogController
					.debug("[LorveraActivityMonitor] lorveraBeanFromNetworkResult( threadNumber = ["
							+ threadNumber
							+ "], adCode = ["
							+ adCode
							+ "], lorveraBean.id = ["
							+ lorveraBean.id + "] )");
			if (!activeActivity.isFinishing()) {
				activeActivity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// HTML width and height are read again from the current activity for each
						// popup.
						LorveraInfomationGetter lorveraInfomationGetter = new LorveraInfomationGetter(
								activeActivity);
						int htmlWidth = lorveraInfomationGetter.getHtmlWidth();
						int htmlHeight = lorveraInfomationGetter.getHtmlHeight();
						LorveraPopupWebViewMaker.makePopupWebview(activeActivity,
								adCode, lorveraBean, htmlWidth, htmlHeight,
								LorveraActivityMonitor.this,
								lorveraInAppCallback);
					}
				});
			}
		}
	}

	public static void setLorveraPopupPageState(boolean state) {
		lorveraPopupPageOpened = state;
	}

	/**
	 * Sets the flag before startActivity, so a second page finishing loading cannot open another
	 * popup. The popup receives starting mode 1, the ad code and the bean as extras.
	 */
	@Override
	public void onLorveraPopupLoadPageFinished(String adCode,
			LorveraBean lorveraBean) {
		if (!activeActivity.isFinishing() && !lorveraPopupPageOpened) {
			LogController
					.debug("[LorveraActivityMonitor] onLorveraPopupLoadPageFinished(): activity not finishing + lorveraPopupPageOpened = ["
							+ lorveraPopupPageOpened + "]");
			lorveraPopupPageOpened = true;
			Intent intent = new Intent(activeActivity, LorveraPopupActivity.class);
			intent.putExtra("lorvera_popup_starting_mode_key", 1);
			intent.putExtra("lorvera_popup_ad_code_key", adCode);
			intent.putExtra("lorvera_popup_lorvera_bean_key", lorveraBean);
			activeActivity.startActivity(intent);
		}
	}

	/**
	 * Runs on the UI thread when a fetched bean says no banner should show; a null callback skips
	 * that step.
	 */
	public void setLorveraNoAdCallback(LorveraNoAdCallback lorveraNoAdCallback) {
		this.lorveraNoAdCallback = lorveraNoAdCallback;
	}

	/**
	 * Handed to makePopupWebview for each popup built after this call.
	 */
	public void setLorveraInAppCallback(LorveraInAppCallback lorveraInAppCallback) {
		this.lorveraInAppCallback = lorveraInAppCallback;
	}
}
