package com.ixnevex.bravolang.englishchinesecdictionary;

import app.activity.IdentifyTask;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import dialog.AlertParams;

import languageid.IdentifierFactory;
import languageid.IdentifierModel;
import languageid.IdentifyCall;

import languageoptions.IdentifierOptions;

import mlcommon.ActionBarHelper;
import mlcommon.BackgroundExecutor;
import mlcommon.ComponentContext;
import mlcommon.ExecutorHolder;

import taskapi.CancelToken;
import taskapi.PendingTask;

import com.facebook.appevents.p_2;
import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_language_id_common.zzhy;
import com.google.android.gms.internal.mlkit_language_id_common.zzhz;
import com.google.android.gms.internal.mlkit_language_id_common.zziu;
import com.google.android.gms.internal.mlkit_language_id_common.zzjf;
import com.google.android.gms.internal.mlkit_language_id_common.zzlg;
import com.google.android.gms.internal.mlkit_language_id_common.zzli;
import com.google.android.gms.internal.mlkit_language_id_common.zzll;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedClass {
	public static boolean pro;
	public static File dir;

	public static boolean checkInternetConnection(Context paramContext) {
		NetworkInfo info = ((ConnectivityManager)paramContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// No active network counts as offline.
		if ((info != null) && (info.isConnected())) return true;
		return false;
	}
	
	/**
	 * pro is reset first, so it ends up true only if the "noads" file holds exactly "T". A missing
	 * or unreadable file leaves it false.
	 */
	public static void checkPro(Activity activity) {
		pro = false;

		dir = activity.getFilesDir();
		File noAdsFile = new File(dir, "noads");

		if (noAdsFile.exists()) {
			FileInputStream in = null;

			try {
				in = activity.openFileInput("noads");

				byte[] buffer = new byte[in.available()];

				while (in.read(buffer) != -1);

				String result = new String(buffer);

				if (!result.equals("") && result.equals("T")) pro = true;

				in.close();
			} catch (IOException e) {}
		}

		// Runs whether or not the file was read, so limits always follow the current pro value.
		setLimitParameters(activity);
	}
	
	/**
	 * Map values are strings. UPDATE_MODE and NEW_UPDATE_MODE are 1 for optional and 2 for forced,
	 * with no dialog that can be cancelled. Nothing is prompted unless MINIMUM_OS is positive and
	 * no higher than the device SDK level.
	 */
	public static void checkUpdateInformation(final Activity activity, HashMap m, final boolean manualCheck) {
		boolean upToDate = true;

		int updateMode = (m.containsKey("UPDATE_MODE")) ? Integer.parseInt(((String)(m.get("UPDATE_MODE")))) : -1;
		int newUpdateMode = (m.containsKey("NEW_UPDATE_MODE")) ? Integer.parseInt(((String)(m.get("NEW_UPDATE_MODE")))) : -1;
		int minOS = (m.containsKey("MINIMUM_OS")) ? Integer.parseInt(((String)(m.get("MINIMUM_OS")))) : 0;
		String newAppLink = (m.containsKey("APP_LINK")) ? (String)m.get("APP_LINK") : "";
		int version = Build.VERSION.SDK_INT;

		if (version >= minOS && minOS > 0) {
			// The new-app prompt takes precedence over a version update and is skipped when
			// isExist reports true for the link.
			if (newUpdateMode > 0 && m.containsKey("APP_LINK") && newAppLink.length() > 0
				&& !isExist(activity, newAppLink)) {

				upToDate = false;

				final String output = ((m.get("NEW_APP_MESSAGE") != null)) ? (String)m
					.get("NEW_APP_MESSAGE") : (newUpdateMode == 1) ?
					activity.getString(R.string.upgrade_alert) : activity
					.getString(R.string.upgrade_alert_force);
				final String builtLink = (String)m.get("APP_LINK");
				Dialog alert = null;

				try {
					p_2 builder = new p_2(activity, R.style.AlertDialogTheme);
					AlertParams params = (AlertParams) builder.c;

					builder.r(R.string.upgrade_title);

					if (newUpdateMode == 2) {
						params.message = output;
						builder
							.p(
								activity.getString(R.string.ok),
								new SharedClass.OpenLinkForcedListener(
									activity, builtLink));
					} else {
						params.message = output;
						builder
							.p(
								activity.getString(R.string.ok),
								new SharedClass.OpenLinkListener(
									activity, builtLink));
						builder
							.o(
								activity.getString(R.string.download_later),
								new SharedClass.DismissListener(
									activity));
					}

					alert = builder.b();

					if (newUpdateMode == 2) alert.setCancelable(false);
					else alert.setOnDismissListener(new SharedClass.NewUpdateDismissListener(activity));
				} catch (Exception e) {
					// If the dialog cannot be built, the check counts as up to date, so a manual
					// check still shows the version dialog.
					upToDate = true;
					SharedClass.appendLog(e);
				}

				// A failure while showing still counts as a prompted update
				if (!upToDate) {
					try {
						alert.show();
					} catch (Exception e) {
						SharedClass.appendLog(e);
					}
				}
			} else if (updateMode > 0 && m.containsKey("UPDATE_MODE")) {
				String build = "";

				try {
					PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
					build = info.versionName;
				} catch (Exception e) {
					SharedClass.appendLog(e);
				}

				// same ends true only when the installed version is at least the remote VERSION.
				// An empty installed version leaves it false, so the prompt is shown.
				if (!build.equals(m.get("VERSION")) && (updateMode > 0 || manualCheck)) {
					boolean same = false;

					if (!build.equals("")) {
						same = true;

						String s1 = ((String) m.get("VERSION"));
						String s2 = build;
						String[] ver = s1.split("\\.");
						String[] name = s2.split("\\.");

						// Missing parts count as 0 and the leftmost differing part decides. Remote
						// "2.1" against installed "2.0.5" prompts an update; "2.0" against "2.0.1"
						// does not.
						if (ver.length != name.length) {
							for (int i = 0; i < Math.max(ver.length, name.length); i++) {
								int vi = 0, ni = 0;

								if (i < ver.length) vi = Integer.parseInt(ver[i]);
								if (i < name.length) ni = Integer.parseInt(name[i]);
								if (vi > ni) {
									same = false;
									break;
								}
								if (vi < ni) break;
							}
						} else if ((Integer.parseInt(ver[0]) > Integer.parseInt(name[0]))
							|| ((Integer.parseInt(ver[0]) == Integer.parseInt(name[0]))
							&& (Integer.parseInt(ver[1]) > Integer.parseInt(name[1])))
							|| ((Integer.parseInt(ver[0]) == Integer.parseInt(name[0]))
							&& (Integer.parseInt(ver[1]) == Integer.parseInt(name[1]))
							&& (Integer.parseInt(ver[2]) > Integer.parseInt(name[2])))
							) same = false;
					}

					if (!same) {
						upToDate = false;

						final String output = activity.getString(R.string.update_alert)
							.replace("%", ((String) m.get("VERSION")));

						try {
							p_2 builder = new p_2(activity, R.style.AlertDialogTheme);
							AlertParams params = (AlertParams) builder.c;

							builder.r(R.string.update_title);

							if (updateMode == 2) {
								params.message = output;
								builder
									.p(
										activity.getString(R.string.ok),
										new SharedClass.UpdateForcedOkListener(
											activity));
							} else {
								params.message = output;
								builder
									.p(
										activity.getString(R.string.ok),
										new SharedClass.UpdateOkListener(
											activity));
								builder
									.o(
										activity.getString(R.string.remind_later),
										new SharedClass.RemindLaterListener(
											activity));
							}

							final Dialog alert = builder.b();

							if (updateMode == 2) alert.setCancelable(false);
							else alert.setOnDismissListener(new SharedClass.UpdateDismissListener(activity));

							alert.show();
						} catch (Exception e) {
							upToDate = true;
							SharedClass.appendLog(e);
						}
					}
				}
			}
		}

		// A manual check that found nothing to prompt shows the installed version, with "%" in the
		// string replaced by it.
		if (upToDate && manualCheck) {
			try {
				p_2 builder = new p_2(activity, R.style.AlertDialogTheme);
				PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
				String output = activity.getString(R.string.version).replace("%", info.versionName);
				AlertParams params = (AlertParams) builder.c;

				params.title = output;

				Settings.VersionLatestListener listener
					= new Settings.VersionLatestListener(24);

				builder.m(R.string.version_latest);
				builder.p(activity.getString(R.string.ok), listener);
				builder.b().show();
			} catch (Exception e) {
				SharedClass.appendLog(e);
			}
		}
	}

	/**
	 * Returns true when the data file is already present at its expected size, or when there is
	 * room to fetch it. A file of the wrong size is deleted so it is fetched again.
	 */
	public static boolean checkZipFile(Context paramContext, String paramString) {
		long dbSize = LangConfig.getDBSize(paramString);
		long zipSize = LangConfig.getZipSize(paramString);
		long requiredSize = zipSize + dbSize;
		long zipSize0 = LangConfig.getZipSize(paramString);
		String zipName = LangConfig.getZipName(paramString);
		boolean useExternal = false;
		boolean built = false;

		if ("mounted".equals(Environment.getExternalStorageState())) {
			try {
				String downloadPath = Environment.getExternalStorageDirectory()
					+ "/Android/data/" + paramContext.getPackageName() + "/files/";

				// This path replaces the one above: it points to a "databases" folder beside the
				// app's external files folder.
				downloadPath = paramContext.getExternalFilesDir(null).getPath().replace("/files", "")
					+ "/databases/";

				long pathSize = LangConfig.getZipSizeInPath(downloadPath, paramString);

				if (pathSize > 0L) {
					if (pathSize == zipSize0) built = true;
					else {
						File destination = new File(downloadPath + zipName);

						if (destination.exists()) {
							destination.delete();
						}
					}
				}

				// Only reached without an exception, so external storage is used later only if
				// this path could be built.
				useExternal = true;
			} catch (Exception localException1) {}
		}

		if (!built) {
			String downloadPath = "/data/data/" + paramContext.getPackageName() + "/databases/";
			long pathSize = LangConfig.getZipSizeInPath(downloadPath, paramString);

			if (pathSize > 0L) {
				if (pathSize == zipSize0) built = true;
				else {
					File destination = new File(downloadPath + zipName);

					if (destination.exists()) {
						destination.delete();
					}
				}
			}
		}

		if (!built) {
			boolean downloadBuilt = false;
			long internalAvailableSize = LangConfig.getInternalAvailableSpaceInBytes();
			long availableSize = LangConfig.getExternalAvailableSpaceInBytes(paramContext);
			double d1 = internalAvailableSize * 1.0;
			double d2 = availableSize * 1.0;
			// The free space needed is twice the zip plus the database. For a 40 MB zip and a 100
			// MB database that is over 280 MB.
			double d3 = requiredSize * 2.0;

			if (useExternal && d2 > d3) {
				try {
					String downloadPath = Environment.getExternalStorageDirectory()
						+ "/Android/data/" + paramContext.getPackageName() + "/files/";

					downloadPath = paramContext.getExternalFilesDir(null).getPath().replace("/files", "")
						+ "/databases/";

					// Make sure the path directory exists.
					File path = new File(downloadPath);

					// Make it, if it doesn't exist
					if (!path.exists()) {
						path.mkdirs();
					}

					downloadBuilt = true;
				} catch (Exception localException2) {}
			}

			// Internal storage is the fallback when external storage is unusable or too small.
			if ((!downloadBuilt) && (d1 > d3)) downloadBuilt = true;

			built = downloadBuilt;
		}

		return built;
	}

	/**
	 * Any code other than "1", "2" or "3" is returned unchanged.
	 */
	public static String chiDefType(String paramString) {
		if (paramString.equals("1")) return "l";
		if (paramString.equals("2")) return "f";
		if (paramString.equals("3")) return "c";
		return paramString;
	}

	public static void copyClipboard(Activity activity, String s, View view) {
		copyClipboard(activity, s, view, "Button action", "Tap copy");
	}

	/**
	 * Returns 0 when code2 is null, empty or "0". Otherwise code2 must hold an int after its first
	 * two characters. Example: code1 4527 and code2 "XY123" give leading digit 4, last digit 7, so
	 * (123 - 4) / (7 + 1) = 14 in integer division.
	 */
	public static int decryptEncryptedCode(int code1, String code2) {
		if (code2 != null && !code2.equals("") && !code2.equals("0")) {
			int mod = code1 % 10;
			// For a positive code1 this is one less than its digit count, so dividing by 10^digits
			// leaves the leading digit.
			int digits = (int) Math.log10(code1);
			double ic1 = Math.pow(10, digits);
			int divideTop = (int) (code1 / ic1);
			int code3 = Integer.parseInt(code2.substring(2));
			int divideBottom = mod + 1;

			return (code3 - divideTop) / divideBottom;
		}

		return 0;
	}

	/**
	 * Always posts exactly one message shaped "context=language". Failure or early cancellation
	 * gives the language "und".
	 */
	public static void detectLanguageML(final String context, String textToIdentify, final Handler handler) {
		IdentifierOptions options = new IdentifierOptions();
		IdentifierFactory factory = (IdentifierFactory) ComponentContext.getInstance().get(IdentifierFactory.class);
		IdentifierModel model = factory.model;
		zzli logger = factory.logger;
		ExecutorHolder executorHolder = factory.executorHolder;
		Executor executor = (Executor) executorHolder.executorProvider.get();
		LanguageIdentifierImpl languageIdentifier = new LanguageIdentifierImpl(options, model, logger, executor);

		// Log the creation of the on-device identifier
		zzhz createEvent = new zzhz();
		createEvent.c = languageIdentifier.f;
		zziu identificationInfo = new zziu();
		identificationInfo.b = LanguageIdentifierImpl.b();
		createEvent.d = new zzjf(identificationInfo);
		zzll logEvent = new zzll(createEvent, 1);
		PendingTask versionTask = logger.e;
		String libraryVersion = versionTask.isSuccessful() ? (String) versionTask.getResult() : LibraryVersion.c.a(logger.g);
		zzlg logTask = new zzlg(logger, logEvent, zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE, libraryVersion);
		BackgroundExecutor.INSTANCE.execute(logTask);

		AtomicReference modelReference = languageIdentifier.d;
		((IdentifierModel) modelReference.get()).refCount.incrementAndGet();
		Preconditions.i(textToIdentify, "Text can not be null");
		IdentifierModel currentModel = (IdentifierModel) modelReference.get();
		Preconditions.j("LanguageIdentification has been closed", currentModel != null);
		boolean loaded = currentModel.loaded.get();
		IdentifyCall call = new IdentifyCall(languageIdentifier, currentModel, textToIdentify, !loaded);
		CancelToken token = languageIdentifier.e.a;
		Preconditions.k(currentModel.refCount.get() > 0);

		// Run the identification on the model's queue unless it was already cancelled
		PendingTask task;
		// An already cancelled token yields a cancelled task, which reaches the failure listener.
		if (token.task.isComplete()) {
			task = new PendingTask();
			task.cancel();
		} else {
			CancellationTokenSource cancellationSource = new CancellationTokenSource();
			TaskCompletionSource completionSource = new TaskCompletionSource<>(cancellationSource.a);
			ActionBarHelper cancelForwarder = new ActionBarHelper(executor, token, cancellationSource, completionSource);
			currentModel.taskQueue.submit(new IdentifyTask(currentModel, token, cancellationSource, call, completionSource, 1), cancelForwarder);
			task = completionSource.a;
		}

		OnSuccessListener successListener = new OnSuccessListener<String>() {
			@Override
			public void onSuccess(String lang) {
				Message msg = new Message();

				msg.obj = context + "=" + lang;
				handler.sendMessage(msg);
			}
		};

		OnFailureListener failureListener = new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				Message msg = new Message();

				msg.obj = context + "=" + "und";
				handler.sendMessage(msg);
			}
		};

		// Success is delivered through TaskExecutors.a. The failure listener uses the Task API's
		// default executor, the main thread.
		task.addOnSuccessListener(TaskExecutors.a, successListener);
		task.addOnFailureListener(failureListener);
	}

	/**
	 * Dice similarity over adjacent-character pairs: 2 * shared pairs / (pairs in s1 + pairs in
	 * s2). For "night" and "nacht" only "ht" is shared, so 2 * 1 / (4 + 4) = 0.25. Only the same
	 * reference short-cuts to 1; equal text in two objects goes through the full count.
	 */
	public static double diceCoefficient(String s1, String s2) {
		if (s1 == null || s2 == null) return 0;
		if (s1 == s2) return 1;
		// A string under two characters has no pairs, so it scores 0 rather than dividing by zero.
		if (s1.length() < 2 || s2.length() < 2) return 0;

		int length1 = s1.length() - 1;
		int[] first = new int[length1];

		// Each pair is packed into one int as (first char << 16) | second char. At step i, the
		// current char becomes the low half of pair i-1 and, shifted, the high half of pair i.
		for (int i = 0; i <= length1; i++) {
			if (i == 0) first[i] = s1.charAt(i) << 16;
			else if (i == length1) first[i - 1] |= s1.charAt(i);
			else first[i] = (first[i - 1] |= s1.charAt(i)) << 16;
		}

		int length2 = s2.length() - 1;
		int[] second = new int[length2];

		for (int i = 0; i <= length2; i++) {
			if (i == 0) second[i] = s2.charAt(i) << 16;
			else if (i == length2) second[i - 1] |= s2.charAt(i);
			else second[i] = (second[i - 1] |= s2.charAt(i)) << 16;
		}

		// Sorting lets the merge below count matching pairs in one pass; a repeated pair matches
		// only as often as it occurs in both strings.
		Arrays.sort(first);
		Arrays.sort(second);

		int i = 0, j = 0;
		int intersection = 0;

		while (i < length1 && j < length2) {
			long fb = first[i];
			long sb = second[j];

			if (fb == sb) {
				++intersection;
				++i;
				++j;
			} else if (fb < sb) ++i;
			else ++j;
		}

		intersection *= 2;

		return 1d * intersection / (length1 + length2);
	}

	/**
	 * Does nothing if the component is already disabled. DONT_KILL_APP keeps the app process
	 * running while the state changes.
	 */
	public static void disableComponent(Context context, String componentName) {
		ComponentName componentToDisable = new ComponentName(context.getPackageName(), componentName);

		if (isComponentDisabled(context, componentToDisable)) return;

		context.getPackageManager().setComponentEnabledSetting(
			componentToDisable,
			PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
			PackageManager.DONT_KILL_APP);
	}

	/**
	 * Does nothing only if the explicit state is ENABLED; a default state is still set to enabled.
	 */
	public static void enableComponent(Context context, String componentName) {
		ComponentName componentToEnable = new ComponentName(context.getPackageName(), componentName);
		int state = context.getPackageManager().getComponentEnabledSetting(componentToEnable);

		if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED == state) return;

		context.getPackageManager().setComponentEnabledSetting(
			componentToEnable,
			PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
			PackageManager.DONT_KILL_APP);
	}

	/**
	 * POS type 1 uses the word-usage labels instead. Codes not listed fall back to the plural
	 * "definitions" label, while "0" gives the singular one.
	 */
	public static String engPartOfSpeechText(Context context, String paramString) {
		if (LangConfig.getPosType() == 1) return wordUsageText(context, paramString);

		if (paramString.equals("0")) return context.getString(R.string.definition);
		else if (paramString.equals("1")) return context.getString(R.string.abbreviation);
		else if (paramString.equals("2")) return context.getString(R.string.acronym);
		else if (paramString.equals("3")) return context.getString(R.string.adjective);
		else if (paramString.equals("5")) return context.getString(R.string.adverb);
		else if (paramString.equals("12")) return context.getString(R.string.conjunction);
		else if (paramString.equals("13")) return context.getString(R.string.contraction);
		else if (paramString.equals("16")) return context.getString(R.string.determiner);
		else if (paramString.equals("28")) return context.getString(R.string.initialism);
		else if (paramString.equals("30")) return context.getString(R.string.interjection);
		else if (paramString.equals("36")) return context.getString(R.string.letter);
		else if (paramString.equals("39")) return context.getString(R.string.noun);
		else if (paramString.equals("42")) return context.getString(R.string.numeral);
		else if (paramString.equals("46")) return context.getString(R.string.phrase);
		else if (paramString.equals("52")) return context.getString(R.string.prefix);
		else if (paramString.equals("55")) return context.getString(R.string.preposition);
		else if (paramString.equals("56")) return context.getString(R.string.prepositional_phrase);
		else if (paramString.equals("59")) return context.getString(R.string.pronoun);
		else if (paramString.equals("60")) return context.getString(R.string.proper_noun);
		else if (paramString.equals("61")) return context.getString(R.string.proverb);
		else if (paramString.equals("65")) return context.getString(R.string.symbol);
		else if (paramString.equals("67")) return context.getString(R.string.verb);
		return context.getString(R.string.definitions);
	}
}
