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

/**
 * One listener per button, chosen by action. tap_word is set before a screen opens, so repeated
 * taps do not open a second one.
 */
final class ActionClickListener implements View.OnClickListener {
	public final int action;
	final MainFragment fragment;

	public ActionClickListener(MainFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view_sel2) {

		switch (this.action) {
			case 0:
				Intent intent_search = new Intent(this.fragment.getActivity(), SearchActivity.class);
				intent_search.putExtra("shared", false);
				this.fragment.getActivity().startActivityForResult(intent_search, 8);

				SharedClass.slideInTransition(this.fragment.getActivity(), false);

				break;
			case 1:
				// working stops a second random-word fetch while one is running.
				if (!this.fragment.working) {
					MainFragment rl = this.fragment;
					rl.working = true;

					Thread thread = new Thread(rl.getRandomWordRunnable);
					thread.start();

					View view_sel = this.fragment.parent_view.findViewById(R.id.def_wrapper);
					view_sel.startAnimation(this.fragment.animate_hide);
				}
				break;
			case 2:
				Intent intent_search2;
				MainFragment rightLayout2 = this.fragment;
				// id must parse as an int; Integer.parseInt throws on any other text.
				if (rightLayout2.id != null && !rightLayout2.id.equals("") && !rightLayout2.tap_word) {
					rightLayout2.tap_word = true;

					if (SharedClass.isFullTracker) {
						rightLayout2.sendTrackerEvent(1L, "Button Action", "Tap random word", rightLayout2.word);
					}

					// A negative tap_count is neither incremented nor saved. Otherwise each tap is
					// persisted at once with commit.
					if (SharedClass.tap_count >= 0) {
						SharedClass.tap_count++;
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(rightLayout2.getActivity());
						SharedPreferences.Editor editor = prefs.edit();
						editor.putInt("tap_count", SharedClass.tap_count);
						editor.commit();
					}

					intent_search2 = new Intent(rightLayout2.getActivity(), ResultDetails.class);
					intent_search2.putExtra("id", Integer.parseInt(rightLayout2.id));
					intent_search2.putExtra("word", rightLayout2.word);
					intent_search2.putExtra("shared", false);
					intent_search2.putExtra("title", rightLayout2.getString(R.string.suggest_title));
					intent_search2.putExtra("last", "BravoDict");

					rightLayout2.getActivity().startActivityForResult(intent_search2, 5);
					SharedClass.slideInTransition(rightLayout2.getActivity(), false);

				}
				break;
			case 3:
				MainFragment rightLayout3 = this.fragment;
				if (!rightLayout3.tap_word) {
					rightLayout3.tap_word = true;

					if (rightLayout3.getActivity() != null) {
						Intent intent_his = new Intent(rightLayout3.getActivity(), History.class);
						intent_his.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						rightLayout3.getActivity().startActivityForResult(intent_his, 0);
						SharedClass.slideInTransition(rightLayout3.getActivity(), true);
					}
				}
				break;
			case 4:
				MainFragment rl2 = this.fragment;
				if (!rl2.tap_word) {
					rl2.tap_word = true;

					SharedClass.openAnalyzer(rl2.getActivity());
				}
				break;
			case 5:
				MainFragment rl3 = this.fragment;
				if (rl3.getActivity() != null && !rl3.getActivity().isFinishing() && !rl3.tap_word) {
					rl3.tap_word = true;


					Intent intent_sub = new Intent(rl3.getActivity(), GameActivity.class);
					rl3.getActivity().startActivityForResult(intent_sub, 8);
					SharedClass.slideInTransition(rl3.getActivity(), false);

				}
				break;
			case 6:
				MainFragment rl4 = this.fragment;
				// Without a camera feature, or while a tap is already in progress, the click does
				// nothing.
				if (rl4.getActivity() == null || rl4.getActivity().isFinishing() || rl4.tap_word || !rl4.getActivity().getPackageManager().hasSystemFeature("android.hardware.camera")) {
					return;
				}

				// Non-pro users with no image translations left get the upgrade dialog. tap_word
				// stays unset, so they can tap again.
				if (!SharedClass.pro && SharedClass.image_translate_count <= 0) {
					try {
						if (!SharedClass.pro) {
							AlertDialog.Builder dictSureDialog = new AlertDialog.Builder(rl4.getActivity(), R.style.AlertDialogTheme);
							dictSureDialog.setTitle(R.string.image_translate_daily_limit_title);
							dictSureDialog.setMessage(R.string.upgrade_image_translate_daily_limit);
							dictSureDialog.setNegativeButton(rl4.getString(R.string.cancel), new DialogDismissListener(4));
							dictSureDialog.setPositiveButton(rl4.getString(R.string.know_more), new KnowMoreClickListener(this, 18));

							dictSureDialog.create().show();
						}
					} catch (Exception e) {
					}
				} else {
					try {
						FirebaseAnalytics mAnalytics = FirebaseAnalytics.getInstance(rl4.getActivity());
						Bundle bundle = new Bundle();
						bundle.putString("action", "Main Camera");
						mAnalytics.logEvent("Button", bundle);
					} catch (Exception | NoSuchMethodError ignored) {

					}

					rl4.tap_word = true;

					rl4.startActivity(new Intent(rl4.getActivity(), CameraActivity.class));
					SharedClass.slideInTransition(rl4.getActivity(), false);
				}
				break;
			case 7:
				MainFragment rl5 = this.fragment;
				if (rl5.getActivity() == null || rl5.getActivity().isFinishing() ||
						rl5.tap_word) {
					return;
				}

				rl5.tap_word = true;
				FragmentActivity activity = rl5.getActivity();
				boolean from_google11 = SharedClass.from_google;
				Intent intent = new Intent(activity, Analyzer2.class);
				// Passes on the caller's "last" extra. Otherwise it sends the simple class name,
				// e.g. "a.b.BravoDict" becomes "BravoDict".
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
				MainFragment rl6 = this.fragment;
				if (!rl6.isAdded() || rl6.parent_view == null || rl6.getActivity() == null || rl6.getActivity().isFinishing()) {
					return;
				}

				FragmentActivity activity2 = rl6.getActivity();
				SharedPreferences shared_pref = PreferenceManager.getDefaultSharedPreferences(activity2);
				SharedPreferences.Editor editor = shared_pref.edit();
				// Toggles the per-dictionary suggest language. Any value other than "source"
				// becomes "source".
				if (LangConfig.getSuggestLang(activity2).equals("source")) {
					editor.putString("SUGGEST_LANG_" + LangConfig.current_dict, "target");
				} else {
					editor.putString("SUGGEST_LANG_" + LangConfig.current_dict, "source");
				}
				editor.commit();

				AsyncTask mTask11 = rl6.cardTask;
				// The old card task is cancelled and a new instance is created, since an AsyncTask
				// instance can execute only once.
				if (mTask11 != null && (!this.fragment.cardTask.isCancelled() || this.fragment.cardTask.getStatus() != AsyncTask.Status.FINISHED)) {
					this.fragment.cardTask.cancel(true);
				}

				this.fragment.cardTask = new MainFragment$GetOnlineCardTask(this.fragment);
				this.fragment.cardTask.execute();
				break;
			case 9:
				MainFragment rl7 = this.fragment;
				if (rl7.isAdded() && rl7.parent_view != null && rl7.getActivity() != null && !rl7.getActivity().isFinishing() && view_sel2.getTag() != null) {
					try {
						// The tag holds [word, id]. A wrong tag type, a short list or a
						// non-numeric id is swallowed by the catch below.
						ArrayList<String> array_sel = (ArrayList<String>) view_sel2.getTag();
						String id2 = array_sel.get(1);
						String word2 = array_sel.get(0);

						Intent intent_search22;
						MainFragment rightLayout22 = this.fragment;
						if (id2 != null && !id2.equals("") && !rightLayout22.tap_word) {
							rightLayout22.tap_word = true;

							if (SharedClass.isFullTracker) {
								rightLayout22.sendTrackerEvent(1L, "Button Action", "Tap random word", word2);
							}

							if (SharedClass.tap_count >= 0) {
								SharedClass.tap_count++;
								SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(rightLayout22.getActivity());
								SharedPreferences.Editor editor2 = prefs.edit();
								editor2.putInt("tap_count", SharedClass.tap_count);
								editor2.commit();
							}

							intent_search22 = new Intent(rightLayout22.getActivity(), ResultDetails.class);
							intent_search22.putExtra("id", Integer.parseInt(id2));
							intent_search22.putExtra("word", word2);
							intent_search22.putExtra("shared", false);
							intent_search22.putExtra("title", rightLayout22.getString(R.string.suggest_title));
							intent_search22.putExtra("last", "BravoDict");

							rightLayout22.getActivity().startActivityForResult(intent_search22, 5);
							SharedClass.slideInTransition(rightLayout22.getActivity(), false);

						}
					} catch (Exception e) {
					}
				}
				break;
			default:
				MainFragment rl8 = this.fragment;
				if (rl8.isAdded() && rl8.parent_view != null && rl8.getActivity() != null && !rl8.getActivity().isFinishing()) {
					FragmentActivity activity3 = rl8.getActivity();
					SharedPreferences shared_pref2 = PreferenceManager.getDefaultSharedPreferences(activity3);
					SharedPreferences.Editor editor3 = shared_pref2.edit();
					// Toggles the per-dictionary popular-word language the same way, then reloads
					// the top words.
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
