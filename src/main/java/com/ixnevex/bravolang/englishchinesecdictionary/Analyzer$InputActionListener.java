/*
 * Sends the keyboard action key of an input to the submit step of the host screen chosen by type,
 * and always reports the action as handled.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.KeyEvent;
import android.widget.TextView;

/** Keyboard action of the input: 0 Analyzer translates, 1 Analyzer2 checks the grammar, 2 Analyzer3 compares, 3 ImageTranslator translates the typed text. */
final class Analyzer$InputActionListener implements TextView.OnEditorActionListener {
    final Object host;
    final int type;

    public Analyzer$InputActionListener(Object host, int type) {
        this.host = host;
        this.type = type;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any type other than 0, 2 and 3 falls to the grammar check, so the host must then be an
        // Analyzer2 or the cast throws ClassCastException.
        if (this.type == 0) {
            ((Analyzer) this.host).submitToAnalyzer();
        } else if (this.type == 2) {
            ((Analyzer3) this.host).startAnalyze();
        } else if (this.type == 3) {
            // Type 3 reuses the ImageTranslator button click with case 12, passing the text view
            // as the clicked view.
            new ImageTranslator$ButtonClickListener((ImageTranslator) this.host, 12).onClick(v);
        } else {
            Analyzer2.checkGrammar((Analyzer2) this.host);
        }
        // true consumes every actionId, not only send or done.
        return true;
    }
}
