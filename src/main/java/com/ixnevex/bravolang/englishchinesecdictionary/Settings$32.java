package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RatingBar;

import appdialog.DialogParams;
import appdialog.ThemedDialog;

import com.facebook.appevents.p_2;

final class Settings$32 implements RatingBar.OnRatingBarChangeListener {
    final Settings outer;
    final ThemedDialog val$alertDialog;

    public Settings$32(Settings settings, ThemedDialog alertDialog) {
        super();
        this.outer = settings;
        this.val$alertDialog = alertDialog;
        return;
    }

    @Override
    public final void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        this.val$alertDialog.cancel();
        this.outer.sendTrackerEvent(1L, "Track rating", "Rate stars for user experience", "" + bar.getRating());
        // a good rating leads to the store, unless this version was already rated
        askRating: {
            if (bar.getRating() > 3.0F) {
                boolean fromGoogle = SharedClass.from_google;
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.outer);
                try {
                    String versionName = this.outer.getPackageManager().getPackageInfo(this.outer.getPackageName(), 0).versionName;
                    preferences.getString("starRatingKey", "");
                    versionName.substring(0, versionName.lastIndexOf("."));
                    if (preferences.getString("starRatingKey", "").equals(versionName.substring(0, versionName.lastIndexOf(".")))) {
                        break askRating;
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("starRatingKey", versionName.substring(0, versionName.lastIndexOf(".")));
                    editor.commit();
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }
                Settings$32$1 laterListener = new Settings$32$1(this, 0);
                p_2 builder = new p_2(this.outer, R.style.AlertDialogTheme);
                DialogParams params = (DialogParams) builder.c;
                params.message = this.outer.getString(R.string.rate_msg);
                params.title = this.outer.getString(R.string.rate_result);
                builder.q(this.outer.getResources().getString(R.string.rate_now), new Settings$32$1(this, 1));
                builder.p(this.outer.getResources().getString(R.string.later), laterListener);
                Dialog rateDialog = builder.b();
                rateDialog.setCancelable(false);
                rateDialog.show();
                return;
            }
        }
        Settings$31 noThanksListener = new Settings$31(17);
        p_2 builder = new p_2(this.outer, R.style.AlertDialogTheme);
        DialogParams params = (DialogParams) builder.c;
        params.message = this.outer.getString(R.string.feedback_msg);
        params.title = this.outer.getString(R.string.feedback_received);
        builder.q(this.outer.getResources().getString(R.string.send_feedback), new Settings$32$1(this, 2));
        builder.p(this.outer.getResources().getString(R.string.no_thanks), noThanksListener);
        Dialog feedbackDialog = builder.b();
        feedbackDialog.setCancelable(false);
        feedbackDialog.show();
        return;
    }
}
