/*
 * Routes clicks on the analyzer screen's controls to one action, picked by an id fixed when the
 * listener is built. Every branch works through the owning Analyzer's fields and methods, such as
 * its language pair, input view, output text and forceSearchHandler, together with SharedClass
 * helpers. Several branches end by resubmitting the input or posting a blank message to
 * forceSearchHandler, so the screen's search flow runs again after the change.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.UiHelpers;

final class AnalyzerActionClickListener implements View.OnClickListener {
	/**
	 * Selects the branch in onClick: ids 0 to 9 have their own cases, and any other value falls to
	 * the default branch.
	 */
	public final int actionId;
	final Analyzer owner;

	public AnalyzerActionClickListener(Analyzer owner, int i) {
		this.actionId = i;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		Analyzer analyzer;
		Intent intent;
		switch (this.actionId) {
			case 0:
				// Swap the source and target languages
				analyzer = this.owner;
				analyzer.findViewById(R.id.swap).startAnimation(LangConfig.rotate());
				analyzer.findViewById(R.id.value_lang).startAnimation(LangConfig.move(true));
				analyzer.findViewById(R.id.source_lang).startAnimation(LangConfig.move(false));
				// The old target becomes the new source through SharedClass, and the old source is
				// written straight into the target preference. Both fields are then reread from
				// storage, so a pair with source A and target B ends up as source B and target A.
				SharedClass.updateTranslateSourceLang(analyzer, analyzer.lang_value2);
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(analyzer).edit();
				editor.putString("TRANSLATE_TARGET_LANG", analyzer.lang_value1);
				// commit writes synchronously, so the new target is stored before the fields are
				// reread below.
				editor.commit();
				analyzer.lang_value2 = SharedClass.getTranslateTargetLang(analyzer);
				analyzer.lang_value1 = SharedClass.getTranslateSourceLang(analyzer);
				analyzer.updateUI();
				if (analyzer.input != null) {
					// A translation that already exists becomes the new input, so the analysis
					// runs again in the swapped direction. Otherwise the typed text is set again
					// and resubmitted, and with nothing typed only a blank message goes to
					// forceSearchHandler.
					if (analyzer.output_text.length() > 0) {
						analyzer.input.setText(analyzer.output_text);
						analyzer.submitToAnalyzer();
						analyzer.hideKeyboard();
						return;
					} else if (analyzer.input.getText().length() > 0) {
						Editable text;
						EditText editText = analyzer.input;
						text = analyzer.input.getText();
						editText.setText(text);
						analyzer.submitToAnalyzer();
						analyzer.hideKeyboard();
						return;
					} else {
						UiHelpers.sendBlankMessage(analyzer.forceSearchHandler);
						return;
					}
				}
				return;
			case 1:
				analyzer = this.owner;
				boolean keyboard = analyzer.keyboard;
				boolean fromGoogle = SharedClass.from_google;
				// Saves the current keyboard flag before leaving for the picker. Cases 1 and 2
				// differ only in the "type" extra (1 or 0) they pass to TranslateLang under
				// request code 11.
				analyzer.need_keyboard = keyboard;
				intent = new Intent(this.owner, TranslateLang.class);
				intent.putExtra("type", 1);
				analyzer.startActivityForResult(intent, 11);
				SharedClass.slideInTransition(analyzer, true);
				return;
			case 2:
				analyzer = this.owner;
				analyzer.need_keyboard = analyzer.keyboard;
				intent = new Intent(this.owner, TranslateLang.class);
				intent.putExtra("type", 0);
				analyzer.startActivityForResult(intent, 11);
				SharedClass.slideInTransition(analyzer, true);
				return;
			case 3:
				analyzer = this.owner;
				// Clearing only happens while the input is enabled; a disabled input leaves its
				// text and the search untouched.
				if (analyzer.input.isEnabled()) {
					analyzer.input.setText("");
					UiHelpers.sendBlankMessage(analyzer.forceSearchHandler);
					return;
				}
				return;
			case 4:
				// Any failure to log the analytics event is swallowed, NoSuchMethodError included,
				// so the purchase dialog below still opens.
				try {
					Bundle bundle;
					FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this.owner);
					bundle = new Bundle();
					bundle.putString("action", "Close Ads");
					instance.logEvent("Close_Ads", bundle);
				} catch (Exception | NoSuchMethodError e) {
				}
				SharedClass.openIapDialogAds(this.owner);
				return;
			case 5:
				analyzer = this.owner;
				// Copies the live text from the input view when one exists, and falls back to the
				// stored input_text otherwise.
				if (analyzer.input != null) {
					SharedClass.copyClipboard(analyzer, analyzer.input.getText().toString(), analyzer.findViewById(R.id.parent));
					return;
				} else {
					SharedClass.copyClipboard(analyzer, analyzer.input_text, analyzer.findViewById(R.id.parent));
					return;
				}
			case 6:
				analyzer = this.owner;
				analyzer.sendTrackerEvent(1L, "Sentence Analyzer", "Tap flashcard", analyzer.output_text);
				intent = new Intent(this.owner, FlashCard.class);
				// The word sent to FlashCard comes from the same source as in the copy branch: the
				// input view if present, else input_text.
				if (analyzer.input != null) {
					intent.putExtra("word", analyzer.input.getText().toString());
				} else {
					intent.putExtra("word", analyzer.input_text);
				}
				intent.putExtra("orientation", analyzer.getResources().getConfiguration().orientation);
				analyzer.startActivity(intent);
				SharedClass.slideInTransition(analyzer, true);
				return;
			case 7:
				analyzer = this.owner;
				// Cases 7 and 8 behave the same: they post a blank message only when the handler
				// exists.
				if (analyzer.forceSearchHandler != null) {
					UiHelpers.sendBlankMessage(analyzer.forceSearchHandler);
					return;
				}
				return;
			case 8:
				analyzer = this.owner;
				if (analyzer.forceSearchHandler != null) {
					UiHelpers.sendBlankMessage(analyzer.forceSearchHandler);
					return;
				}
				return;
			case 9:
				this.owner.submitToAnalyzer();
				return;
			default:
				analyzer = this.owner;
				// Reuses the clear button's own click handling when that button exists.
				if (analyzer.btn_clear != null) {
					analyzer.btn_clear.performClick();
					return;
				}
				return;
		}
	}
}
