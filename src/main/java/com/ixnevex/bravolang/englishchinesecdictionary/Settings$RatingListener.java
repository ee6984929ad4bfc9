/*
 * Reacts to a star rating in the Settings rating dialog. It closes that dialog, logs the stars,
 * then opens one of two follow-up dialogs. A rating above 3 leads to the rate-now dialog, but only
 * once per version prefix saved under starRatingKey. A rating of 3 or less, or a good rating for a
 * prefix that is already saved, leads to the feedback dialog. Both follow-ups are set not
 * cancelable, so the user has to pick a button.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

final class Settings$RatingListener implements RatingBar.OnRatingBarChangeListener {
    final Settings outer;
    final AlertDialog alertDialog;

    public Settings$RatingListener(Settings settings, AlertDialog alertDialog) {
        super();
        this.outer = settings;
        this.alertDialog = alertDialog;
        return;
    }

    @Override
    public final void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        // The rating dialog is closed first, so only the follow-up dialog stays on screen.
        this.alertDialog.cancel();
        this.outer.sendTrackerEvent(1L, "Track rating", "Rate stars for user experience", "" + bar.getRating());
        // a good rating leads to the store, unless this version was already rated
        askRating: {
            // The test is strictly greater than 3: 3.5 qualifies, while 3.0 goes to the feedback
            // dialog.
            if (bar.getRating() > 3.0F) {
                boolean fromGoogle = SharedClass.from_google;
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.outer);
                try {
                    // The version prefix drops the last dot-separated part; for example, 2.4.1
                    // gives 2.4, so a later 2.4.x build counts as already rated.
                    String versionName = this.outer.getPackageManager().getPackageInfo(this.outer.getPackageName(), 0).versionName;
                    preferences.getString("starRatingKey", "");
                    versionName.substring(0, versionName.lastIndexOf("."));
                    // A matching prefix breaks out of the labeled block, which skips the store
                    // dialog and falls through to the feedback dialog below.
                    if (preferences.getString("starRatingKey", "").equals(versionName.substring(0, versionName.lastIndexOf(".")))) {
                        break askRating;
                    }
                    // The prefix is saved before the dialog is shown, so even a tap on Later marks
                    // this version as handled.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("starRatingKey", versionName.substring(0, versionName.lastIndexOf(".")));
                    editor.commit();
                } catch (Exception e) {
                    // If the version can't be read, the error is only logged and the store dialog
                    // still opens. For example, a name with no dot makes lastIndexOf return -1 and
                    // substring throw.
                    SharedClass.appendLog(e);
                }
                // Later gets choice 0 and Rate now gets choice 1; each button gets its own
                // ChoiceListener.
                Settings$RatingListener$ChoiceListener laterListener = new Settings$RatingListener$ChoiceListener(this, 0);
                AlertDialog.Builder builder = new AlertDialog.Builder(this.outer, R.style.AlertDialogTheme);
                builder.setMessage(this.outer.getString(R.string.rate_msg));
                builder.setTitle(this.outer.getString(R.string.rate_result));
                builder.setPositiveButton(this.outer.getResources().getString(R.string.rate_now), new Settings$RatingListener$ChoiceListener(this, 1));
                builder.setNegativeButton(this.outer.getResources().getString(R.string.later), laterListener);
                Dialog rateDialog = builder.create();
                rateDialog.setCancelable(false);
                rateDialog.show();
                // Returning here keeps the feedback dialog from appearing as well.
                return;
            }
        }
        // This is reached for ratings of 3 or below and for good ratings of a version whose prefix
        // is already saved.
        DialogDismissListener noThanksListener = new DialogDismissListener(17);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.outer, R.style.AlertDialogTheme);
        builder.setMessage(this.outer.getString(R.string.feedback_msg));
        builder.setTitle(this.outer.getString(R.string.feedback_received));
        builder.setPositiveButton(this.outer.getResources().getString(R.string.send_feedback), new Settings$RatingListener$ChoiceListener(this, 2));
        builder.setNegativeButton(this.outer.getResources().getString(R.string.no_thanks), noThanksListener);
        Dialog feedbackDialog = builder.create();
        feedbackDialog.setCancelable(false);
        feedbackDialog.show();
        return;
    }
}
