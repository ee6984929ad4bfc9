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
    final Settings settings;
    final String theme;
    final boolean standardTheme;

    public SharedClass$ThemeConfirmListener(Settings settings, String theme, boolean standardTheme) {
        this.settings = settings;
        this.theme = theme;
        this.standardTheme = standardTheme;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(settings).edit();
        editor.putString("SELECT_THEME", theme);
        editor.commit();
        SharedClass.select_theme = theme;
        SharedClass.isStandardTheme = standardTheme;
        dialog.dismiss();
        Intent intent = settings.getPackageManager().getLaunchIntentForPackage(settings.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            settings.startActivity(intent);
        }
        settings.finish();
    }
}
