/*
 * Button handler for the rating follow-up dialogs, with one instance per button and a choice fixed
 * when it is made. Choice 0 logs a later tap, 1 opens the store review and logs it, and any other
 * value opens a feedback message and logs that. Each branch cancels the dialog after its work, and
 * each event carries the current tap_count as its label.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.DialogInterface;

final class Settings$RatingListener$ChoiceListener implements DialogInterface.OnClickListener {
    public final int choice;
    final Settings$RatingListener parent;

    public Settings$RatingListener$ChoiceListener(Settings$RatingListener parent, int choice) {
        super();
        this.choice = choice;
        this.parent = parent;
        return;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.choice) {
            case 0:
                this.parent.outer.sendTrackerEvent("Tap later via Settings", "" + SharedClass.tap_count);
                dialog.cancel();
                break;
            case 1: {
                ActivityClass activity = this.parent.outer;
                // The review screen is requested before the event is logged and the dialog closes.
                SharedClass.rateReview(activity);
                activity.sendTrackerEvent("Go app store via Settings", "" + SharedClass.tap_count);
                dialog.cancel();
                break;
            }
            default: {
                Context context = this.parent.outer;
                // This fills the feedback_email template: $2 becomes the app name and $1 becomes
                // the comments text, so "$1 - $2" becomes "<comments> - <app name>".
                SharedClass.sendFeedback(context, context.getString(R.string.feedback_email)
                        .replace("$2", this.parent.outer.getString(R.string.app_name))
                        .replace("$1", this.parent.outer.getString(R.string.comments)));
                // Unlike the other two branches, this event uses the overload that takes 1L first
                // and an explicit "Track rating" category.
                this.parent.outer.sendTrackerEvent(1L, "Track rating", "Send comments via Settings",
                        SharedClass.tap_count + "");
                dialog.cancel();
                break;
            }
        }
        return;
    }
}
