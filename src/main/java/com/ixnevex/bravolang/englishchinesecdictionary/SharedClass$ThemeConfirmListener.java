package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Confirm of the theme change in Settings: stores the theme ("SELECT_THEME") and starts the app again
 * from its launcher so that every screen takes the new theme.
 */
final class SharedClass$ThemeConfirmListener implements DialogInterface.OnClickListener {
    final Settings val$settings;
    final String val$theme;
    final boolean val$standardTheme;

    public SharedClass$ThemeConfirmListener(Settings settings, String theme, boolean standardTheme) {
        this.val$settings = settings;
        this.val$theme = theme;
        this.val$standardTheme = standardTheme;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(val$settings).edit();
        editor.putString("SELECT_THEME", val$theme);
        editor.commit();
        SharedClass.select_theme = val$theme;
        SharedClass.isStandardTheme = val$standardTheme;
        dialog.dismiss();
        Intent intent = val$settings.getPackageManager().getLaunchIntentForPackage(val$settings.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            val$settings.startActivity(intent);
        }
        val$settings.finish();
    }
}
