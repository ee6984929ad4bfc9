/*
 * Builds the ad request URL from ad code, device id and width, opens it through Tools and parses
 * the stream into a LorveraBean. getLorveraBean blocks on the network, so callers run it off the
 * UI thread. getLorveraBeanFromServer wraps it in a new thread and reports to the callback only
 * when a banner should be shown.
 */
package com.lorvera.android.tools;

import android.app.Activity;

import com.lorvera.android.logcontroller.LogController;

import java.io.InputStream;

import org.com.lorvera.LorveraBean;
import org.com.lorvera.LorveraBeanParse;
import org.com.tools.Tools;

public class LorveraBeanMaker {

	private Thread lorveraBean;

	/**
	 * Measured once in the constructor and used by getLorveraBeanFromServer for the request width.
	 */
	private ScreenSize screenSize;

	public LorveraBeanMaker(Activity activity) {
		screenSize = new ScreenSize(activity);
	}

	private LorveraBean makeBean(final Activity activity, final String weburl) {
		Tools tools = Tools.getInstance();
		InputStream is = tools.getUrlToInputStream(activity, weburl);
		return LorveraBeanParse.parse(is);
	}

	/**
	 * Query order is k for ad code, s for device id, w for width, plus fixed sdk and ver values;
	 * the result is whatever LorveraBeanParse.parse returns.
	 */
	public LorveraBean getLorveraBean(Activity activity, String AdCode,
			String deviceId, int width) {
		String weburl = "http://ad.adserver.example/hmapi/api/adx.do?" + "k="
				+ AdCode + "&s=" + deviceId + "&w=" + width
				+ "&sdk=android&ver=1.3";
		return makeBean(activity, weburl);

	}

	public void getLorveraBeanFromServer(final Activity activity,
			final int threadNumber, final String adCode, final String deviceId,
			final LorveraBeanMakerCallback lorveraBeanMakerCallback) {
		// Each call replaces the field with a new thread; earlier threads keep running.
		lorveraBean = new Thread(new Runnable() {

			@Override
			public void run() {
				LorveraBean lorveraBean = getLorveraBean(activity, adCode, deviceId, screenSize.getWidth());
				// The callback runs on this worker thread, not the UI thread; with a null
				// callback, a null bean or no banner it is not called.
				if (lorveraBeanMakerCallback != null && lorveraBean != null) {
					boolean showBanner = LorveraBannerController.isShowBanner(lorveraBean);
					LogController.info("[LorveraBean] requestAd: adCode = ["
							+ adCode + "], showBanner = [" + showBanner + "]");
					if (showBanner) {
						LogController.info("[LorveraBean] requestAd: adCode = ["
								+ adCode + "], ID = [" + lorveraBean.id + "]");
						lorveraBeanMakerCallback.lorveraBeanFromNetworkResult(
								threadNumber, adCode, lorveraBean);
					}
				}
			}
		});
		lorveraBean.start();
	}
}
