/*
 * Checks two Settings choices. Picking a theme stores SELECT_THEME, and after the confirmed
 * restart the resolved theme_color changes from the default blue to the crimson value. Picking an
 * app icon enables the chosen launcher alias and disables the AZURE_BLUE one. themeColor reads the
 * attribute from the activity's current theme. alias turns a theme name into a ComponentName
 * through LangConfig.getIconAlias.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/**
 * Settings > Theme restarts the app in the chosen colours; Settings > App icon switches the launcher alias.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsThemeTest {
    @Test
    public void aNewThemeRestartsTheAppInItsColoursAndANewIconSwitchesTheLauncherEntry() throws Exception {
        AppHost host = AppHost.launchInstalled();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(host.top());
        // This is the colour before any choice, so the later crimson checks show a change.
        assertEquals(0xFF1E6FD9, themeColor(host.top()));

        host.menu("setting_option");
        host.tap("Theme");
        host.tap("Crimson red");
        assertTrue(host.screen(), host.screen().contains("The app will restart to apply the theme."));
        host.tap("Confirm");
        // After the restart the top is a BravoDict again; the colour check below proves it runs in
        // the new theme.
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertEquals("CRIMSON_RED", prefs.getString("SELECT_THEME", ""));
        assertEquals(0xFFC62828, themeColor(host.top()));

        host.menu("setting_option");
        // The Settings screen opened afterwards resolves the same crimson colour.
        assertEquals(0xFFC62828, themeColor(host.top()));
        assertTrue(host.screen(), host.screen().contains("Theme\nCrimson red"));
        host.tap("App icon");
        host.tap("Emerald green");
        host.tap("Confirm");
        PackageManager pm = host.top().getPackageManager();
        // Only the alias chosen last is enabled, and the other named alias is disabled, so the
        // launcher offers one icon.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(alias(host.top(), "EMERALD_GREEN")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(alias(host.top(), "AZURE_BLUE")));
        assertTrue(host.screen(), host.screen().contains("App icon\nEmerald green"));
    }

    private static ComponentName alias(Activity a, String theme) {
        return new ComponentName(a, LangConfig.getIconAlias(a, theme));
    }

    private static int themeColor(Activity a) {
        TypedValue v = new TypedValue();
        // With resolveRefs set to true, references are followed, so v.data holds the final ARGB
        // colour compared above.
        a.getTheme().resolveAttribute(R.attr.theme_color, v, true);
        return v.data;
    }
}
