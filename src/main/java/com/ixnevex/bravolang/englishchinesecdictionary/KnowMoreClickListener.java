/*
 * Handles a button or item tap in many of the app's dialogs, dispatching on an action id fixed at
 * construction. The owner is held as a plain Object, and each case casts it to the one type that
 * case expects. A listener built with an owner of another type therefore fails with
 * ClassCastException. Most cases dismiss the dialog and then either open the purchase dialog, go
 * back, clear or remove stored data, or move or copy bookmarks. In the settings cases, the
 * dialog's index argument picks an entry from an array; that entry is saved to SharedPreferences,
 * mirrored in a SharedClass static and shown in a label.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;


import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

final class KnowMoreClickListener implements DialogInterface.OnClickListener {
	/**
	 * Cases run from 0 to 28; any other value takes the default branch, which treats the owner as
	 * a Settings row listener.
	 */
	public final int actionId;
	final Object owner;

	public KnowMoreClickListener(Object owner, int actionId) {
		this.actionId = actionId;
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		int action = this.actionId;
		Object obj = this.owner;
		int index = 0;
		Intent intent;
		switch (action) {
			case 0:
				dialogInterface.dismiss();
				// Cases 0 to 3, 6, 14, 15 and 18 only differ in how the screen behind the owner is
				// reached before the purchase dialog opens.
				SharedClass.openIapDialog((Analyzer) obj);
				return;
			case 1:
				dialogInterface.dismiss();
				SharedClass.openIapDialog(((Analyzer2ClickListener) obj).owner);
				return;
			case 2:
				dialogInterface.dismiss();
				SharedClass.openIapDialog((Analyzer2) obj);
				return;
			case 3:
				dialogInterface.dismiss();
				SharedClass.openIapDialog((Analyzer3) obj);
				return;
			case 4:
				dialogInterface.dismiss();
				((CloudBackup) obj).getOnBackPressedDispatcher().onBackPressed();
				return;
			case 5:
				dialogInterface.dismiss();
				((CloudBackup) obj).getOnBackPressedDispatcher().onBackPressed();
				return;
			case 6:
				dialogInterface.dismiss();
				SharedClass.openIapDialog((CloudBackup) obj);
				return;
			case 7:
				dialogInterface.cancel();
				// Here the owner is a pair of the dictionary screen and a string, and both halves
				// go to removeDictionary; case 8 does the same.
				android.util.Pair<DictSelect, String> langListener = (android.util.Pair<DictSelect, String>) obj;
				DictSelect.removeDictionary(langListener.first, langListener.second);
				return;
			case 8:
				dialogInterface.cancel();
				android.util.Pair<DictSelect, String> langListener2 = (android.util.Pair<DictSelect, String>) obj;
				DictSelect.removeDictionary(langListener2.first, langListener2.second);
				return;
			case 9:
				GameActivity gameActivity = ((GameActivity$HelpClickListener) obj).activity;
				// The rewarded ad is only shown when ads are enabled and one is loaded; get_reward
				// is reset first and the callbacks receive this listener and the dialog. After
				// this block the dialog is cancelled and the help button hidden whichever path
				// ran.
				if (gameActivity.load_ads) {
					if (gameActivity.rewardedAd != null) {
						gameActivity.get_reward = false;
						gameActivity.rewardedAd.setFullScreenContentCallback(new GameActivity$RewardedHelpAdCallback(this, dialogInterface));
						gameActivity.rewardedAd.show(gameActivity, new HistoryCallbacks(this, 7));
					} else {
						dialogInterface.cancel();
						gameActivity.findViewById(R.id.btn_help).setVisibility(View.INVISIBLE);
						gameActivity.loadInterstitial();
					}
				}
				dialogInterface.cancel();
				gameActivity.findViewById(R.id.btn_help).setVisibility(View.INVISIBLE);
				return;
			case 10:
				dialogInterface.dismiss();
				// Builds the list that i indexes: the bookmark groups of the current dictionary,
				// minus the two fixed ids and minus the page now being viewed, unless that page is
				// the fixed history id.
				final ArrayList<String> bookmarkGroup = SharedClass.getBookmarkGroup(((History$SelectionActionModeCallback.MoveClickListener) obj).callback.history, LangConfig.current_dict);
				bookmarkGroup.remove(bookmarkGroup.indexOf("history_olxnRqRzMEFBCrZE"));
				bookmarkGroup.remove(bookmarkGroup.indexOf("notes_SIYkjzAXNksUevvd"));
				if (!((String) ((History$SelectionActionModeCallback.MoveClickListener) obj).callback.history.page_id_list.get(((History$SelectionActionModeCallback.MoveClickListener) obj).callback.history.current_page)).equals("history_olxnRqRzMEFBCrZE")) {
					bookmarkGroup.remove(bookmarkGroup.indexOf(((History$SelectionActionModeCallback.MoveClickListener) obj).callback.history.page_id_list.get(((History$SelectionActionModeCallback.MoveClickListener) obj).callback.history.current_page)));
				}
				// An index past the end of the reduced list does nothing.
				if (i < bookmarkGroup.size()) {
					// The fixed favorite id is passed on as an empty group name, while other ids
					// pass through unchanged. The final argument is false here and true in case
					// 11, which is the only difference between the two cases.
					if (bookmarkGroup.get(i).equals("favorite_dnbDHkhnMUABwrfR")) {
						History.warningNewGroup(((History$SelectionActionModeCallback.MoveClickListener) obj).callback.history, "", false);
						return;
					}
					History.warningNewGroup(((History$SelectionActionModeCallback.MoveClickListener) obj).callback.history, bookmarkGroup.get(i), false);
					return;
				}
				return;
			case 11:
				dialogInterface.dismiss();
				final ArrayList<String> bookmarkGroup2 = SharedClass.getBookmarkGroup(((History$SelectionActionModeCallback.CopyClickListener) obj).callback.history, LangConfig.current_dict);
				bookmarkGroup2.remove(bookmarkGroup2.indexOf("history_olxnRqRzMEFBCrZE"));
				bookmarkGroup2.remove(bookmarkGroup2.indexOf("notes_SIYkjzAXNksUevvd"));
				if (!((String) ((History$SelectionActionModeCallback.CopyClickListener) obj).callback.history.page_id_list.get(((History$SelectionActionModeCallback.CopyClickListener) obj).callback.history.current_page)).equals("history_olxnRqRzMEFBCrZE")) {
					bookmarkGroup2.remove(bookmarkGroup2.indexOf(((History$SelectionActionModeCallback.CopyClickListener) obj).callback.history.page_id_list.get(((History$SelectionActionModeCallback.CopyClickListener) obj).callback.history.current_page)));
				}
				if (i < bookmarkGroup2.size()) {
					if (bookmarkGroup2.get(i).equals("favorite_dnbDHkhnMUABwrfR")) {
						History.warningNewGroup(((History$SelectionActionModeCallback.CopyClickListener) obj).callback.history, "", true);
						return;
					}
					History.warningNewGroup(((History$SelectionActionModeCallback.CopyClickListener) obj).callback.history, bookmarkGroup2.get(i), true);
					return;
				}
				return;
			case 12:
				// Cases 12 and 13 differ only in calling clear or b_clear. Going back only happens
				// when the database exists, but the dialog is cancelled either way.
				if (SharedClass.historyDB != null) {
					SharedClass.historyDB.clear();
					((HistoryClearClickListener) obj).pagerAdapter.history.getOnBackPressedDispatcher().onBackPressed();
				}
				dialogInterface.cancel();
				return;
			case 13:
				if (SharedClass.historyDB != null) {
					SharedClass.historyDB.b_clear();
					((HistoryClearClickListener) obj).pagerAdapter.history.getOnBackPressedDispatcher().onBackPressed();
				}
				dialogInterface.cancel();
				return;
			case 14:
				dialogInterface.dismiss();
				SharedClass.openIapDialog(((HistoryGroup.AddGroupClickListener) obj).historyGroup);
				return;
			case 15:
				dialogInterface.dismiss();
				SharedClass.openIapDialog(((ImageTranslator$TranslateTask) obj).translator);
				return;
			case 16:
				dialogInterface.dismiss();
				// Cases 16 and 17 act only for pro users: tap_back is set before handleBackPressed
				// runs on the owning dialog.
				if (SharedClass.pro) {
					((InAppDialog$ResultHandler) obj).this$0.tap_back = true;
					((InAppDialog$ResultHandler) obj).this$0.handleBackPressed();
					return;
				}
				return;
			case 17:
				dialogInterface.dismiss();
				if (SharedClass.pro) {
					((InAppDialog3$ResultHandler) obj).this$0.tap_back = true;
					((InAppDialog3$ResultHandler) obj).this$0.handleBackPressed();
					return;
				}
				return;
			case 18:
				dialogInterface.dismiss();
				SharedClass.openIapDialog(((ActionClickListener) obj).fragment.getActivity());
				return;
			case 19:
				dialogInterface.dismiss();
				// Opens dictionary selection from the fragment's activity.
				MainFragment mainFragment = ((MyHandler) obj).fragment;
				intent = new Intent(mainFragment.getActivity(), DictSelect.class);
				// The current activity is finished after the new one starts.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				mainFragment.getActivity().startActivity(intent);
				SharedClass.slideInTransition(mainFragment.getActivity(), true);
				mainFragment.getActivity().finish();
				return;
			case 20:
				dialogInterface.dismiss();
				((PopularWord) ((History$Worker) ((TaskRunnable) obj).owner).target).getOnBackPressedDispatcher().onBackPressed();
				return;
			case 21:
				ResetActivity resetActivity = ((ResetClickListener) obj).activity;
				// Toggles the progress dialog: it shows a new, non-cancelable one if none is
				// showing, and otherwise dismisses it and clears the field. Either way, a
				// background TaskRunnable with id 12 holding this listener then starts.
				if (resetActivity.progressDialog == null || !resetActivity.progressDialog.isShowing()) {
					resetActivity.progressDialog = new ProgressDialog(resetActivity);
					resetActivity.progressDialog.setMessage(resetActivity.getString(R.string.loading_msg2));
					resetActivity.progressDialog.setCancelable(false);
					resetActivity.progressDialog.show();
				} else {
					if (resetActivity.progressDialog != null) {
						resetActivity.progressDialog.dismiss();
					}
					resetActivity.progressDialog = null;
				}
				new Thread(new TaskRunnable(this, 12)).start();
				dialogInterface.cancel();
				return;
			case 22:
				Settings settings = ((Settings$RowClickListener) obj).settings;
				SharedPreferences.Editor edit = settings.sharedPrefs.edit();
				// i indexes settings.details, and the chosen key is stored under "details", copied
				// to SharedClass.chi_details and shown through details_map.
				String details = settings.details[i];
				edit.putString("details", details);
				edit.commit();
				SharedClass.chi_details = details;
				settings.details_value.setText(settings.details_map.get(details));
				dialogInterface.dismiss();
				return;
			case 23:
				Settings settings2 = ((Settings$RowClickListener) obj).settings;
				SharedPreferences.Editor edit2 = settings2.sharedPrefs.edit();
				boolean listMode = true;
				// Only index 1 turns list mode off; any other index turns it on. For example, i =
				// 0 stores true and shows def_str[0], while i = 1 stores false and shows
				// def_str[1].
				boolean listModeOn = i != 1;
				if (i == 1) {
					listMode = false;
				}
				edit2.putBoolean("list_mode", listMode);
				edit2.commit();
				SharedClass.list_mode = listModeOn;
				if (listModeOn) {
					settings2.def_value.setText(settings2.def_str[0]);
				} else {
					settings2.def_value.setText(settings2.def_str[1]);
				}
				dialogInterface.dismiss();
				return;
			case 24:
				Settings settings3 = ((Settings$RowClickListener) obj).settings;
				settings3.sharedPrefs.edit();
				// The chosen theme comes from THEME_LIST by index, and nothing is asked when the
				// current theme already starts with it. isStandardTheme is set from the "DEFAULT"
				// prefix before the user answers the confirmation, and a failure to show that
				// dialog is swallowed.
				String theme = LangConfig.THEME_LIST[i];
				if (!SharedClass.select_theme.startsWith(theme)) {
					boolean standardTheme = SharedClass.isStandardTheme = theme.startsWith("DEFAULT");
					try {
						AlertDialog.Builder builder = new AlertDialog.Builder(settings3, R.style.AlertDialogTheme);
						builder.setTitle(R.string.update_theme);
						builder.setMessage(R.string.update_theme_msg);
						builder.setNegativeButton(settings3.getResources().getString(R.string.cancel), new DialogDismissListener(25));
						builder.setPositiveButton(settings3.getResources().getString(R.string.confirm), new SharedClass$ThemeConfirmListener(settings3, theme, standardTheme));
						builder.create().show();
					} catch (Exception e3) {
					}
				}
				dialogInterface.dismiss();
				return;
			case 25:
				Settings settings4 = ((Settings$RowClickListener) obj).settings;
				settings4.sharedPrefs.edit();
				String iconTheme = LangConfig.THEME_LIST2[i];
				// The icon choice maps through LangConfig to an alias component, whose enabled
				// state is read from the PackageManager.
				ComponentName componentName = new ComponentName(settings4.getPackageName(), LangConfig.getIconAlias(settings4, iconTheme));
				String iconAlias;
				// Ask only when the chosen icon alias is not already enabled
				if (settings4.getPackageManager().getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
					iconAlias = "";
					// index doubles as a flag here: the alias is already active and no confirmation
					// is shown.
					index = 1;
				} else {
					iconAlias = componentName.getClassName();
					iconAlias = LangConfig.getIconAlias(settings4, iconTheme);
				}
				// The confirmation, which carries the alias name, appears only when the alias was
				// not already enabled.
				if (index == 0) {
					try {
						AlertDialog.Builder iconBuilder = new AlertDialog.Builder(settings4, R.style.AlertDialogTheme);
						iconBuilder.setTitle(R.string.update_icon);
						iconBuilder.setMessage(R.string.update_icon_msg);
						iconBuilder.setNegativeButton(settings4.getResources().getString(R.string.cancel), new DialogDismissListener(26));
						iconBuilder.setPositiveButton(settings4.getResources().getString(R.string.confirm), new SharedClass$IconConfirmListener(settings4, iconTheme, iconAlias));
						iconBuilder.create().show();
					} catch (Exception e4) {
					}
				}
				dialogInterface.dismiss();
				return;
			case 26:
				Settings settings5 = ((Settings$RowClickListener) obj).settings;
				SharedPreferences.Editor edit3 = settings5.sharedPrefs.edit();
				// Besides saving voice1, this rescans phonetic_display for the current
				// SharedClass.eng_phonetic and shows the label at the same index of
				// getEngPhoneticList. If it matches entry 2, for example, label 2 is shown; with
				// no match the label is left unchanged.
				String voice = settings5.voice1[i];
				edit3.putString("voice1", voice);
				edit3.commit();
				settings5.voice_value.setText(settings5.voice1_map.get(voice));
				SharedClass.voice1 = voice;
				String[] stringArray = settings5.getResources().getStringArray(R.array.phonetic_display);
				String[] eng_phonetic_list = settings5.getEngPhoneticList();
				while (index < stringArray.length) {
					if (stringArray[index].equals(SharedClass.eng_phonetic)) {
						settings5.eng_phonetic_value.setText(eng_phonetic_list[index]);
						dialogInterface.dismiss();
						return;
					}
					index++;
				}
				dialogInterface.dismiss();
				return;
			case 27:
				Settings settings6 = ((Settings$RowClickListener) obj).settings;
				String[] stringArray2 = settings6.getResources().getStringArray(R.array.phonetic_display);
				String[] eng_phonetic_list2 = settings6.getEngPhoneticList();
				SharedPreferences.Editor edit4 = settings6.sharedPrefs.edit();
				// The one index i picks both the stored value and the label, so phonetic_display
				// and getEngPhoneticList must line up entry by entry.
				String phonetic = stringArray2[i];
				edit4.putString("ENG_PHONETIC", phonetic);
				edit4.commit();
				settings6.eng_phonetic_value.setText(eng_phonetic_list2[i]);
				SharedClass.eng_phonetic = phonetic;
				dialogInterface.dismiss();
				return;
			case 28:
				Settings settings7 = ((Settings$RowClickListener) obj).settings;
				SharedPreferences.Editor edit5 = settings7.sharedPrefs.edit();
				String voice2 = settings7.voice2[i];
				// The key carries current_dict as a suffix, so each dictionary keeps its own
				// second voice.
				edit5.putString("voice2_" + LangConfig.current_dict, voice2);
				edit5.commit();
				settings7.voice_value2.setText(settings7.voice2_map.get(voice2));
				SharedClass.voice2 = voice2;
				dialogInterface.dismiss();
				return;
			default:
				// Suggestion settings are also kept per dictionary; SharedClass.suggest is updated
				// before the commit.
				Settings settings8 = ((Settings$RowClickListener) obj).settings;
				SharedPreferences.Editor edit6 = settings8.sharedPrefs.edit();
				String suggest = settings8.suggests[i];
				edit6.putString("suggest_" + LangConfig.current_dict, suggest);
				SharedClass.suggest = suggest;
				edit6.commit();
				settings8.suggest_value.setText(settings8.suggest_map.get(suggest));
				dialogInterface.dismiss();
				return;
		}
	}
}
