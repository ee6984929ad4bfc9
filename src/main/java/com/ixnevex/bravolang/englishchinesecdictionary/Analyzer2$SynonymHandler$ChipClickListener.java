/*
 * Swaps the word under the current selection in the checked text for the chosen synonym, then
 * collapses the translate area and clears the selection.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

/** A synonym chip: the selected part of the checked text is replaced by the synonym. */
final class Analyzer2$SynonymHandler$ChipClickListener implements View.OnClickListener {
    final SynonymHandler handler;
    final String word;

    public Analyzer2$SynonymHandler$ChipClickListener(SynonymHandler handler, String word) {
        this.handler = handler;
        this.word = word;
    }

    @Override
    public void onClick(View view) {
        Analyzer2 analyzer = this.handler.owner;
        Analyzer2$ResultClickableSpan span = analyzer.select_span;
        // span.value indexes component_word_list. With no selection, or with value 3 against a
        // 3-word list, the click does nothing.
        if (span == null || span.value >= analyzer.component_word_list.size()) {
            return;
        }
        Analyzer2.replaceWord(analyzer, analyzer.component_word_list.get(span.value), this.word, span);
        Analyzer2.collapseTranslateArea(analyzer);
        // Once cleared, further clicks do nothing until a new part is selected.
        analyzer.select_span = null;
    }
}
