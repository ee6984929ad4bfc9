/*
 * Dispatches Analyzer3 button clicks by the type code fixed at construction, acting on the shared
 * analyzer fields and views. The clear case (5) and the undo case (default) pass the cleared text
 * between them through the tag of the view R.id.left.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

/**
 * Buttons of Analyzer3: 0 switches the answer language (English / dictionary language) and
 * compares again, 1 compares again, 2/3 close the result panels, 4 compares, 5 clears the input
 * (kept for undo), 6 undoes the clear.
 */
final class Analyzer3$OnClickListener implements View.OnClickListener {
    final Analyzer3 analyzer;
    final int type;

    public Analyzer3$OnClickListener(Analyzer3 analyzer, int type) {
        this.analyzer = analyzer;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        Analyzer3 analyzer = this.analyzer;
        switch (this.type) {
            case 0: {
                // Toggles between 1 and 0, and any other stored value also becomes 1. The new
                // value is saved under COMPARE_TYPE with commit() before the re-run, so the choice
                // is written synchronously.
                analyzer.compare_type = analyzer.compare_type == 1 ? 0 : 1;
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(analyzer).edit();
                editor.putInt("COMPARE_TYPE", analyzer.compare_type);
                editor.commit();
                // When 1, the button offers English; otherwise it offers the current dictionary
                // language, whose name replaces the % placeholder in the string.
                if (analyzer.compare_type == 1) {
                    ((TextView) analyzer.findViewById(R.id.btn_edit_text)).setText(analyzer.getString(R.string.recompare_in_english));
                } else {
                    ((TextView) analyzer.findViewById(R.id.btn_edit_text)).setText(analyzer.getString(R.string.recompare_in).replace("%", LangConfig.getLangName2(analyzer, LangConfig.current_dict)));
                }
                analyzer.startAnalyze();
                return;
            }
            case 1:
            case 4:
                analyzer.startAnalyze();
                return;
            case 2:
            case 3:
                analyzer.slideDownContent();
                return;
            case 5:
                // Stores the current text as the undo value; a second clear before undo overwrites
                // it, so only the latest cleared text can be restored.
                analyzer.findViewById(R.id.left).setTag(analyzer.input.getText().toString());
                analyzer.input.setText("");
                return;
            default:
                // Every type other than 0 to 5 lands here as undo. It restores the saved text and
                // puts the cursor at its end; the tag is then set to "", so a repeated undo leaves
                // the input empty.
                Object tag = analyzer.findViewById(R.id.left).getTag();
                if (tag != null) {
                    analyzer.input.setText(tag.toString());
                    analyzer.input.setSelection(analyzer.input.getText().length());
                }
                analyzer.findViewById(R.id.left).setTag("");
                return;
        }
    }
}
