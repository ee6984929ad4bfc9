package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Confirm of the launcher icon change in Settings: enables the chosen icon alias, disables the
 * others and stores the choice ("SELECT_ICON").
 */
final class SharedClass$IconConfirmListener implements DialogInterface.OnClickListener {
    final Settings val$settings;
    final String val$iconTheme;
    final String val$iconAlias;

    public SharedClass$IconConfirmListener(Settings settings, String iconTheme, String iconAlias) {
        this.val$settings = settings;
        this.val$iconTheme = iconTheme;
        this.val$iconAlias = iconAlias;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Settings settings = val$settings;
        try {
            SharedClass.enableComponent(settings, val$iconAlias);
            for (String theme : LangConfig.THEME_LIST2) {
                String alias = LangConfig.getIconAlias(settings, theme);
                if (!alias.equals(val$iconAlias)) {
                    SharedClass.disableComponent(settings, alias);
                }
            }
        } catch (Exception ex) {
            SharedClass.appendLog(ex);
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(settings).edit();
        editor.putString("SELECT_ICON", val$iconTheme);
        editor.commit();
        SharedClass.select_icon = val$iconTheme;
        settings.onResume();
        dialog.dismiss();
    }
}
