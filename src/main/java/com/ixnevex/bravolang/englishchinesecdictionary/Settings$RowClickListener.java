/*
 * Handles a tap on one Settings row, choosing the action by mode. Choice rows build a
 * single-choice dialog with the current stored value preselected, keep the dialog in a Settings
 * field, and pass later taps to KnowMoreClickListener with an action code. Other modes start the
 * reset or info screens, open a web page, start billing actions or show a context menu. The
 * Settings activity holds the preferences and option arrays that every branch reads.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click listener of the Settings rows; mode tells the row. Choice rows open a single-choice dialog
 * whose taps KnowMoreClickListener stores (modes 22-29 there read this listener's settings).
 */
final class Settings$RowClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 16 have their own cases and any other value falls
     * to the default suggestion dialog.
     */
    public final int mode;
    final Settings settings;

    public Settings$RowClickListener(Settings settings, int mode) {
        this.settings = settings;
        this.mode = mode;
    }

    /** Position of value in values, or -1. */
    private static int indexOf(String[] values, String value) {
        // Returns the first match. A result of -1 is passed on as the checked item, so the dialog
        // opens with no row checked.
        if (values == null || value == null) return -1;
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) return i;
        }
        return -1;
    }

    private AlertDialog showChoice(int title, CharSequence[] items, int checked, int action) {
        return showChoice(settings.getString(title), items, checked, action);
    }

    /**
     * Returns the shown dialog so onClick can keep it in the Settings field for its row.
     */
    private AlertDialog showChoice(CharSequence title, CharSequence[] items, int checked, int action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(settings, R.style.AlertDialogTheme);
        builder.setTitle(title);
        // The chosen index is not applied here: each tap goes to a new KnowMoreClickListener that
        // carries this listener and the action code for the row.
        builder.setSingleChoiceItems(items, checked, new KnowMoreClickListener(this, action));
        builder.setNegativeButton(R.string.cancel, new DialogDismissListener(11));
        AlertDialog dialog = builder.create();
        // Tapping outside the dialog closes it like Cancel, and the setting is left unchanged.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * Any failure, such as no app being able to handle the URL, is only logged, so the tap then
     * does nothing.
     */
    private void openPage(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            Bundle extras = new Bundle();
            // Under the Custom Tabs protocol, having the session key present marks the intent as a
            // custom tab, even with a null binder. The toolbar then takes the colour of the app
            // theme.
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", SharedClass.getThemeColor(settings, R.attr.theme_color));
            intent.putExtras(extras);
            settings.startActivity(intent);
        } catch (Exception ex) {
            SharedClass.appendLog(ex);
        }
    }

    /**
     * Passes resource ids, not resolved text, and GeneralInfo reads them from the "layout" and
     * "title" extras.
     */
    private void openInfo(int layout, int title) {
        Intent intent = new Intent(settings, GeneralInfo.class);
        intent.putExtra("layout", layout);
        intent.putExtra("title", title);
        settings.startActivity(intent);
        SharedClass.slideInTransition(settings, true);
    }

    @Override
    public final void onClick(View view) {
        Settings settings = this.settings;
        switch (mode) {
            case 0:
                // The preselected index is the position of the stored "voice1" value, or of
                // R.string.default_voice1, within settings.voice1. The labels come from
                // voice1_str, so the two arrays must be in the same order.
                settings.voice_dialog1 = showChoice(R.string.voice1_type, settings.voice1_str,
                        indexOf(settings.voice1, settings.sharedPrefs.getString("voice1", settings.getString(R.string.default_voice1))), 26);
                break;
            case 1: {
                Intent intent = new Intent(settings, ResetActivity.class);
                settings.startActivity(intent);
                SharedClass.slideInTransition(settings, true);
                break;
            }
            case 2:
                openInfo(R.layout.tips, R.string.tips);
                break;
            case 3:
                settings.details_dialog = showChoice(R.string.chi_type, settings.detail_str,
                        indexOf(settings.details, settings.sharedPrefs.getString("details", settings.getString(R.string.default_details))), 22);
                break;
            case 4:
                // A "list_mode" value of true, which is the default, checks item 0, and false
                // checks item 1, so def_str must list the list-mode label first.
                settings.def_dialog = showChoice(R.string.show_definitions, settings.def_str,
                        settings.sharedPrefs.getBoolean("list_mode", true) ? 0 : 1, 23);
                break;
            case 5: {
                String[] names = new String[LangConfig.THEME_LIST.length];
                int checked = -1;
                for (int i = 0; i < names.length; i++) {
                    names[i] = LangConfig.getName(settings, LangConfig.THEME_LIST[i]);
                    // This is a prefix match, so the last theme in THEME_LIST that select_theme
                    // starts with is the one checked. If none matches, checked stays -1.
                    if (SharedClass.select_theme.startsWith(LangConfig.THEME_LIST[i])) checked = i;
                }
                settings.theme_dialog = showChoice(R.string.theme_style, names, checked, 24);
                break;
            }
            case 6: {
                String[] names = new String[LangConfig.THEME_LIST2.length];
                int checked = -1;
                for (int i = 0; i < names.length; i++) {
                    names[i] = LangConfig.getName(settings, LangConfig.THEME_LIST2[i]);
                    // Unlike the theme row, the icon row needs an exact match.
                    if (SharedClass.select_icon.equals(LangConfig.THEME_LIST2[i])) checked = i;
                }
                settings.icon_dialog = showChoice(R.string.icon_style, names, checked, 25);
                break;
            }
            case 7:
                SharedClass.openIapDialog(settings);
                break;
            case 8:
                // If there is no biller, the tap does nothing.
                if (settings.biller != null) {
                    settings.biller.startRestore(settings.purchaseresult_timeHandler);
                }
                break;
            case 9:
                openPage("https://play.google.com/store/account/subscriptions?package=" + settings.getPackageName());
                break;
            case 10:
            case 11:
            case 12:
                // Registering only for this call lets a plain tap open the context menu.
                // Unregistering right afterwards stops a long press on the row from opening it
                // again.
                settings.registerForContextMenu(view);
                settings.openContextMenu(view);
                settings.unregisterForContextMenu(view);
                break;
            case 13:
                openInfo(R.layout.ack, R.string.ack_title);
                break;
            case 14:
                openPage(SharedClass.policyLink);
                break;
            case 15:
                // The check is the position of SharedClass.eng_phonetic in
                // R.array.phonetic_display, so that array must line up with getEngPhoneticList.
                settings.eng_phonetic_dialog = showChoice(R.string.show_phonetic, settings.getEngPhoneticList(),
                        indexOf(settings.getResources().getStringArray(R.array.phonetic_display), SharedClass.eng_phonetic), 27);
                break;
            case 16:
                // The key is specific to each dictionary: with current_dict "eng-dict" it reads
                // "voice2_eng-dict", and the fallback is LangConfig.getSoundLang2 for that
                // dictionary.
                settings.voice_dialog2 = showChoice(LangConfig.getVoiceTitle(settings, LangConfig.current_dict), settings.voice2_str,
                        indexOf(settings.voice2, settings.sharedPrefs.getString("voice2_" + LangConfig.current_dict,
                                LangConfig.getSoundLang2(settings, LangConfig.current_dict))), 28);
                break;
            // Covers mode 17 and any other unlisted mode, using the dictionary-specific key
            // "suggest_<current_dict>".
            default:
                settings.suggest_dialog = showChoice(R.string.suggest_summary, settings.suggest_str,
                        indexOf(settings.suggests, settings.sharedPrefs.getString("suggest_" + LangConfig.current_dict,
                                settings.getString(R.string.default_suggest))), 29);
                break;
        }
    }
}
