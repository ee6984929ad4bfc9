package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import android.view.Menu;

import androidx.appcompat.widget.PopupMenu;

/**
 * Opens the popup for a translated text. Speak is hidden when the language is empty or is in the
 * no-sound list; search stays visible only for English or the dictionary's own language.
 */
final class ImageTranslator$TextPopupClickListener implements View.OnClickListener {
    final ImageTranslator translator;
    final TextView tv;
    final String lang;
    final View speaker;

    public ImageTranslator$TextPopupClickListener(View speaker, TextView textView, ImageTranslator translator, String language) {
        this.translator = translator;
        this.tv = textView;
        this.lang = language;
        this.speaker = speaker;
    }

    @Override
    public final void onClick(View v) {
        v.setSelected(true);

        AppCompatActivity activity = this.translator;
        final TextView tv = this.tv;
        if (tv != null) {
            tv.setTextColor(SharedClass.getThemeColor(activity, R.attr.theme_color3));
        }

        PopupMenu popupMenu = new PopupMenu(this.translator, v, 0);
        Menu menu = popupMenu.getMenu();
        popupMenu.getMenuInflater().inflate(R.menu.def_popup2, menu);
        popupMenu.setOnMenuItemClickListener(new ImageTranslator$TextPopupClickListener$ItemClickListener(this, v));
        final String lang = this.lang;
        // The dictionary language must contain "-"; only the part before it is matched, e.g. "xx"
        // from "xx-YY".
        if (!lang.equals("")) {
            String[] noSoundLangs = activity.getResources().getStringArray(R.array.translate_lang_list_nosund);
            for (String noSoundLang : noSoundLangs) {
                if (noSoundLang.equals(lang)) {
                    menu.findItem(R.id.speak_option).setVisible(false);
                    break;
                }
            }

            // search is only offered for English or the dictionary's own language
            if (!lang.startsWith("en") && !lang.startsWith(LangConfig.getCacheLang2(LangConfig.current_dict)
                    .substring(0, LangConfig.getCacheLang2(LangConfig.current_dict).indexOf("-")))) {
                menu.findItem(R.id.search_option).setVisible(false);
            }
        } else {
            // An empty language hides speak but leaves search visible.
            menu.findItem(R.id.speak_option).setVisible(false);
        }

        popupMenu.setOnDismissListener(new ImageTranslator$TextPopupClickListener$DismissListener(this, v));
        popupMenu.show();
    }
}
