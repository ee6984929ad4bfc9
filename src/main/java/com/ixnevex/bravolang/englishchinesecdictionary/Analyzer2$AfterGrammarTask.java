/*
 * Translates a grammar correction's explanation off the main thread by passing it to
 * SharedClass.getOnlineTranslation, with the analyzer's progressHandler2 taking the reply. The
 * text is either passed in, or taken from the last field of the word-list entry that the selected
 * or clicked span indexes.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.AsyncTask;

/**
 * After a check (or a tap on a correction): the explanation of the open correction is translated
 * into the dictionary's second language and shown under it (progressHandler2, Analyzer2$MessageHandler kind 7).
 */
final class Analyzer2$AfterGrammarTask extends AsyncTask<Void, Void, Void> {
    final Analyzer2 analyzer;
    final String explanation;

    public Analyzer2$AfterGrammarTask(Analyzer2 analyzer) {
        this(analyzer, null);
    }

    public Analyzer2$AfterGrammarTask(Analyzer2 analyzer, String explanation) {
        this.analyzer = analyzer;
        this.explanation = explanation;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        String text = this.explanation;
        if (text == null) {
            // A selected span takes precedence over a clicked one.
            Analyzer2$ResultClickableSpan span = this.analyzer.select_span != null ? this.analyzer.select_span : this.analyzer.click_span;
            // With no span, no word list, or a span index at or past the list size, the task ends
            // without translating.
            if (span == null || this.analyzer.component_word_list == null || span.value >= this.analyzer.component_word_list.size()) {
                return null;
            }
            String[] parts = this.analyzer.component_word_list.get(span.value).split("\\|");
            // Only entries with exactly five "|"-separated fields are used, so "a|b|c|d|e" gives
            // "e" as the text.
            if (parts.length != 5) {
                return null;
            }
            text = parts[4];
        }
        String target = LangConfig.getCacheLang2(LangConfig.current_dict);
        // Stops when the task was cancelled, the screen is finishing, or the target code starts
        // with "en", matching the "en-US" source.
        if (isCancelled() || this.analyzer.isFinishing() || target.startsWith("en")) {
            return null;
        }
        SharedClass.getOnlineTranslation(this.analyzer.progressHandler2, "en-US", target, text, 0, this.analyzer);
        return null;
    }
}
