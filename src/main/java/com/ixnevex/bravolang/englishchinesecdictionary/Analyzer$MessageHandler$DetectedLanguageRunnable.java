package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Message;

/**
 * Posted by the worker handler after the source language was detected: 0 starts the translation,
 * 1 (language not recognised) reports "no results".
 */
final class Analyzer$MessageHandler$DetectedLanguageRunnable implements Runnable {
    final Analyzer$MessageHandler handler;
    final int type;

    public Analyzer$MessageHandler$DetectedLanguageRunnable(Analyzer$MessageHandler handler, int type) {
        this.handler = handler;
        this.type = type;
    }

    @Override
    public void run() {
        Analyzer analyzer = this.handler.analyzer;
        if (this.type == 0) {
            // The detected language is now the source (Analyzer$MessageHandler case 7): the language bar shows it.
            analyzer.updateUI();
            new History$Worker(this, 2).start();
            return;
        }
        if (analyzer.progressHandler != null) {
            Message msg = new Message();
            msg.what = -2;
            analyzer.progressHandler.sendMessage(msg);
        }
    }
}
