/*
 * Reports a finished comparison in the background, sending the compared word and the input text
 * joined by "|", plus the try count, tokens used, key and last reply.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.AsyncTask;

/** After a finished comparison: the usage (tokens, tries, reply) is reported for the statistics. */
final class Analyzer3$AfterGrammarTask extends AsyncTask<Void, Void, Void> {
    final Analyzer3 analyzer;

    public Analyzer3$AfterGrammarTask(Analyzer3 analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            SharedClass.sendAIWord(this.analyzer, this.analyzer.compare_word + "|" + this.analyzer.input_text,
                    this.analyzer.trial, this.analyzer.total_use_token, 2, this.analyzer.use_key, this.analyzer.last_response);
        } catch (Exception e) {
            // Errors are only logged.
            SharedClass.appendLog(e);
        }
        return null;
    }
}
