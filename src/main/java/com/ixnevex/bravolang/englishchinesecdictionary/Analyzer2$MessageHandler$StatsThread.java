package com.ixnevex.bravolang.englishchinesecdictionary;

/**
 * Reports a finished grammar check for the usage statistics (SharedClass.sendAIWord): mode 0 a
 * failed check (what is the error code), mode 1 every check with the tokens used and the reply.
 */
final class Analyzer2$MessageHandler$StatsThread extends Thread {
    final Analyzer2$MessageHandler handler;
    final int what;
    final int mode;

    public Analyzer2$MessageHandler$StatsThread(Analyzer2$MessageHandler handler, int what, int mode) {
        this.handler = handler;
        this.what = what;
        this.mode = mode;
    }

    @Override
    public void run() {
        Analyzer2 analyzer = this.handler.owner;
        try {
            if (this.mode == 0) {
                SharedClass.sendAIWord(analyzer, analyzer.input_text, analyzer.trial, 0, this.what, analyzer.use_key, analyzer.last_response);
            } else {
                SharedClass.sendAIWord(analyzer, analyzer.input_text, analyzer.trial, analyzer.total_use_token, this.what, analyzer.use_key, analyzer.last_response);
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }
}
