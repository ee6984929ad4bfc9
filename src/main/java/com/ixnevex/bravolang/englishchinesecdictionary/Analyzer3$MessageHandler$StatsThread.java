package com.ixnevex.bravolang.englishchinesecdictionary;

/** Reports a comparison that ended without an answer (what is the result code) for the statistics. */
final class Analyzer3$MessageHandler$StatsThread extends Thread {
    final Analyzer3$MessageHandler handler;
    final int what;
    final int mode;

    public Analyzer3$MessageHandler$StatsThread(Analyzer3$MessageHandler handler, int what, int mode) {
        this.handler = handler;
        this.what = what;
        this.mode = mode;
    }

    @Override
    public void run() {
        Analyzer3 analyzer = this.handler.owner;
        try {
            SharedClass.sendAIWord(analyzer, analyzer.compare_word + "|" + analyzer.input_text, analyzer.trial, 0, this.what,
                    analyzer.use_key, analyzer.last_response);
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }
}
