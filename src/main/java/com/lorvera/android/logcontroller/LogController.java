/*
 * Sends info and error messages, with an optional exception, to the Android log under one fixed
 * tag shared by the whole SDK.
 */
package com.lorvera.android.logcontroller;

import android.util.Log;

public class LogController {

	private static final String TAG = "LorveraAndroidSDK";

	public static void debug(String msg) {

	}

	public static void debug(String msg, Exception e) {

	}

	public static void info(String msg) {
		Log.i(TAG, msg);
	}

	public static void error(String msg) {
		Log.e(TAG, msg);
	}

	public static void error(String msg, Exception e) {
		Log.e(TAG, msg, e);
	}

}
