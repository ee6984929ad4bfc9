package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Help for non-pro users: asks to watch a rewarded ad; OK (KnowMoreClickListener kind 9) shows
 * it, and the reward uses the help.
 */
final class GameActivity$HelpClickListener implements View.OnClickListener {
    final GameActivity activity;

    GameActivity$HelpClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
            builder.setTitle(R.string.help_title);
            builder.setMessage(R.string.help_ad_msg);
            builder.setPositiveButton(activity.getString(R.string.ok), new KnowMoreClickListener(this, 9));
            builder.setNegativeButton(activity.getString(R.string.cancel), new History.CloseDialogClickListener(6));
            builder.create().show();
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }
}
