/*
 * Enables the launcher alias of the chosen icon and disables the alias of every other theme in
 * THEME_LIST2. It then commits the choice, updates SharedClass.select_icon and runs the Settings
 * resume logic again.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Confirm of the launcher icon change in Settings: enables the chosen icon alias, disables the
 * others and stores the choice ("SELECT_ICON").
 */
final class SharedClass$IconConfirmListener implements DialogInterface.OnClickListener {
    final Settings settings;
    final String iconTheme;
    final String iconAlias;

    public SharedClass$IconConfirmListener(Settings settings, String iconTheme, String iconAlias) {
        this.settings = settings;
        this.iconTheme = iconTheme;
        this.iconAlias = iconAlias;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Settings settings = this.settings;
        try {
            // The chosen alias is enabled before any other is disabled, and it is skipped in the
            // loop by comparing aliases.
            SharedClass.enableComponent(settings, iconAlias);
            for (String theme : LangConfig.THEME_LIST2) {
                String alias = LangConfig.getIconAlias(settings, theme);
                if (!alias.equals(iconAlias)) {
                    SharedClass.disableComponent(settings, alias);
                }
            }
        } catch (Exception ex) {
            // Only logged: the choice below is stored and applied even if switching the components
            // failed.
            SharedClass.appendLog(ex);
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(settings).edit();
        editor.putString("SELECT_ICON", iconTheme);
        // Using commit writes the value synchronously, before onResume reads the new state.
        editor.commit();
        SharedClass.select_icon = iconTheme;
        settings.onResume();
        dialog.dismiss();
    }
}
