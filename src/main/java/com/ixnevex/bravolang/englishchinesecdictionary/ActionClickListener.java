/*
 * Opens a screen or runs an in-place action for one tapped control on the main fragment. The
 * integer `action`, fixed at construction, picks one branch of the switch in `onClick`. Most
 * launch branches share `fragment.tap_word` as a one-shot guard, and this class never clears it,
 * so a second tap cannot start a second screen. Some branches also write user preferences with
 * `commit()`, or replace the fragment's `cardTask`, before they refresh part of the UI.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.AlertDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

final class ActionClickListener implements View.OnClickListener {
	/**
	 * Action code: 0 to 9 select their own case, and any other value falls to the default branch,
	 * which toggles the popular-word language.
	 */
	public final int action;
	final MainFragment fragment;

	public ActionClickListener(MainFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {

		switch (this.action) {
			case 0:
				Intent intent_search = new Intent(this.fragment.getActivity(), SearchActivity.class);
				intent_search.putExtra("shared", false);
				// Uses request code 8, the same code as cases 5 and 7, so a result cannot tell
				// these three launches apart by code alone.
				this.fragment.getActivity().startActivityForResult(intent_search, 8);

				SharedClass.slideInTransition(this.fragment.getActivity(), false);

				break;
			case 1:
				// `working` is set here but not cleared in this method, so repeated taps cannot
				// start a second random-word thread until something else resets it.
				if (!this.fragment.working) {
					fragment.working = true;

					Thread thread = new Thread(fragment.getRandomWordRunnable);
					thread.start();

					View view_sel = this.fragment.parent_view.findViewById(R.id.def_wrapper);
					// Hides the definition area while the new random word is fetched on the
					// background thread.
					view_sel.startAnimation(this.fragment.animate_hide);
				}
				break;
			case 2:
				Intent intent_search2;
				// Needs a non-empty word id and no launch already in flight; an empty id makes the
				// tap do nothing.
				if (fragment.id != null && !fragment.id.equals("") && !fragment.tap_word) {
					fragment.tap_word = true;

					if (SharedClass.isFullTracker) {
						fragment.sendTrackerEvent(1L, "Button Action", "Tap random word", fragment.word);
					}

					// A negative `tap_count` turns counting off. Otherwise, for example, 3 becomes
					// 4 and is written at once, because `commit()` writes synchronously.
					if (SharedClass.tap_count >= 0) {
						SharedClass.tap_count++;
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
						SharedPreferences.Editor editor = prefs.edit();
						editor.putInt("tap_count", SharedClass.tap_count);
						editor.commit();
					}

					intent_search2 = new Intent(fragment.getActivity(), ResultDetails.class);
					// `parseInt` throws NumberFormatException on a non-numeric id, and this case
					// has no try block, unlike case 9.
					intent_search2.putExtra("id", Integer.parseInt(fragment.id));
					intent_search2.putExtra("word", fragment.word);
					intent_search2.putExtra("shared", false);
					intent_search2.putExtra("title", fragment.getString(R.string.suggest_title));
					intent_search2.putExtra("last", "BravoDict");

					fragment.getActivity().startActivityForResult(intent_search2, 5);
					SharedClass.slideInTransition(fragment.getActivity(), false);

				}
				break;
			case 3:
				if (!fragment.tap_word) {
					fragment.tap_word = true;

					if (fragment.getActivity() != null) {
						Intent intent_his = new Intent(fragment.getActivity(), History.class);
						// CLEAR_TOP reuses an existing History instance in the task instead of
						// stacking a new one.
						intent_his.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						fragment.getActivity().startActivityForResult(intent_his, 0);
						SharedClass.slideInTransition(fragment.getActivity(), true);
					}
				}
				break;
			case 4:
				if (!fragment.tap_word) {
					fragment.tap_word = true;

					SharedClass.openAnalyzer(fragment.getActivity());
				}
				break;
			case 5:
				if (fragment.getActivity() != null && !fragment.getActivity().isFinishing() && !fragment.tap_word) {
					fragment.tap_word = true;


					Intent intent_sub = new Intent(fragment.getActivity(), GameActivity.class);
					fragment.getActivity().startActivityForResult(intent_sub, 8);
					SharedClass.slideInTransition(fragment.getActivity(), false);

				}
				break;
			case 6:
				// Returns silently when a launch is in flight or the device reports no camera
				// feature.
				if (fragment.getActivity() == null || fragment.getActivity().isFinishing() || fragment.tap_word || !fragment.getActivity().getPackageManager().hasSystemFeature("android.hardware.camera")) {
					return;
				}

				// A non-pro user with a count of 0 or less gets the limit dialog; for example, a
				// count of 0 shows the dialog and 1 opens the camera. `tap_word` is left unset on
				// the dialog path, so the button stays tappable.
				if (!SharedClass.pro && SharedClass.image_translate_count <= 0) {
					try {
						if (!SharedClass.pro) {
							AlertDialog.Builder dictSureDialog = new AlertDialog.Builder(fragment.getActivity(), R.style.AlertDialogTheme);
							dictSureDialog.setTitle(R.string.image_translate_daily_limit_title);
							dictSureDialog.setMessage(R.string.upgrade_image_translate_daily_limit);
							dictSureDialog.setNegativeButton(fragment.getString(R.string.cancel), new DialogDismissListener(4));
							dictSureDialog.setPositiveButton(fragment.getString(R.string.know_more), new KnowMoreClickListener(this, 18));

							dictSureDialog.create().show();
						}
					} catch (Exception e) {
					}
				} else {
					try {
						// Analytics failures, including NoSuchMethodError, are swallowed so the
						// camera still opens.
						FirebaseAnalytics mAnalytics = FirebaseAnalytics.getInstance(fragment.getActivity());
						Bundle bundle = new Bundle();
						bundle.putString("action", "Main Camera");
						mAnalytics.logEvent("Button", bundle);
					} catch (Exception | NoSuchMethodError ignored) {

					}

					fragment.tap_word = true;

					// Started from the fragment with no request code, so no result comes back for
					// it.
					fragment.startActivity(new Intent(fragment.getActivity(), CameraActivity.class));
					SharedClass.slideInTransition(fragment.getActivity(), false);
				}
				break;
			case 7:
				if (fragment.getActivity() == null || fragment.getActivity().isFinishing() ||
						fragment.tap_word) {
					return;
				}

				fragment.tap_word = true;
				FragmentActivity activity = fragment.getActivity();
				Intent intent = new Intent(activity, Analyzer2.class);
				// Passes on the caller's "last" extra if there is one; otherwise it uses the
				// simple class name, for example "a.b.BravoDict" becomes "BravoDict".
				if (activity.getIntent().getStringExtra("last") != null) {
					intent.putExtra("last", activity.getIntent().getStringExtra("last"));
				} else {
					intent.putExtra("last", activity.getClass().getName().substring(activity.getClass().getName().lastIndexOf(".") + 1));
				}
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivityForResult(intent, 8);

				SharedClass.slideInTransition(activity, true);
				break;
			case 8:
				// Toggles the suggestion language for the current dictionary, then reloads the
				// card.
				if (!fragment.isAdded() || fragment.parent_view == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
					return;
				}

				FragmentActivity activity2 = fragment.getActivity();
				SharedPreferences shared_pref = PreferenceManager.getDefaultSharedPreferences(activity2);
				SharedPreferences.Editor editor = shared_pref.edit();
				// "source" becomes "target"; any other value, including one not stored yet,
				// becomes "source".
				if (LangConfig.getSuggestLang(activity2).equals("source")) {
					editor.putString("SUGGEST_LANG_" + LangConfig.current_dict, "target");
				} else {
					editor.putString("SUGGEST_LANG_" + LangConfig.current_dict, "source");
				}
				editor.commit();

				// Cancels the previous task unless it is both cancelled and finished, so a stale
				// load does not race the new one.
				if (this.fragment.cardTask != null && (!this.fragment.cardTask.isCancelled() || this.fragment.cardTask.getStatus() != AsyncTask.Status.FINISHED)) {
					this.fragment.cardTask.cancel(true);
				}

				// A fresh task is built each time because an AsyncTask instance can run
				// `execute()` only once.
				this.fragment.cardTask = new MainFragment$GetOnlineCardTask(this.fragment);
				this.fragment.cardTask.execute();
				break;
			case 9:
				if (fragment.isAdded() && fragment.parent_view != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing() && view.getTag() != null) {
					try {
						// The view's tag holds [word, id]. A tag of another type, or a list
						// shorter than two, throws, and the catch below swallows it.
						ArrayList<String> array_sel = (ArrayList<String>) view.getTag();
						String id2 = array_sel.get(1);
						String word2 = array_sel.get(0);

						Intent intent_search22;
						if (id2 != null && !id2.equals("") && !fragment.tap_word) {
							fragment.tap_word = true;

							if (SharedClass.isFullTracker) {
								fragment.sendTrackerEvent(1L, "Button Action", "Tap random word", word2);
							}

							if (SharedClass.tap_count >= 0) {
								SharedClass.tap_count++;
								SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
								SharedPreferences.Editor editor2 = prefs.edit();
								editor2.putInt("tap_count", SharedClass.tap_count);
								editor2.commit();
							}

							intent_search22 = new Intent(fragment.getActivity(), ResultDetails.class);
							intent_search22.putExtra("id", Integer.parseInt(id2));
							intent_search22.putExtra("word", word2);
							intent_search22.putExtra("shared", false);
							intent_search22.putExtra("title", fragment.getString(R.string.suggest_title));
							intent_search22.putExtra("last", "BravoDict");

							fragment.getActivity().startActivityForResult(intent_search22, 5);
							SharedClass.slideInTransition(fragment.getActivity(), false);

						}
					} catch (Exception e) {
					}
				}
				break;
			default:
				// Toggles the popular-word language the same way as case 8 toggles the suggestion
				// language, then redraws the top word list.
				if (fragment.isAdded() && fragment.parent_view != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
					FragmentActivity activity3 = fragment.getActivity();
					SharedPreferences shared_pref2 = PreferenceManager.getDefaultSharedPreferences(activity3);
					SharedPreferences.Editor editor3 = shared_pref2.edit();
					if (LangConfig.getPopularLang(activity3).equals("source")) {
						editor3.putString("POPULAR_LANG_" + LangConfig.current_dict, "target");
					} else {
						editor3.putString("POPULAR_LANG_" + LangConfig.current_dict, "source");
					}
					editor3.commit();

					this.fragment.showTopWord();
				}
				break;
		}
	}

}
