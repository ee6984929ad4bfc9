package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import app.ui.UiHelpers;

/**
 * Runnables of Analyzer: 0 stops the playing speakers (run on its own thread from onPause), 1
 * starts the translation with a fixed source language, 2 follows up request 19, 3 finishes the
 * keyboard-shown layout.
 */
final class Analyzer$Runner implements Runnable {
    final Analyzer analyzer;
    final int type;

    public Analyzer$Runner(Analyzer analyzer, int type) {
        this.analyzer = analyzer;
        this.type = type;
    }

    @Override
    public void run() {
        Analyzer analyzer = this.analyzer;
        switch (this.type) {
            case 0:
                Analyzer.stopPlayers(analyzer, analyzer.playerList, analyzer.playerReadyList, analyzer.stopPlayer, 0);
                return;
            case 1:
                new History$Worker(this, 1).start();
                return;
            case 2:
                if (analyzer.forceSearchHandler != null && analyzer.input != null && analyzer.input.getText().length() == 0) {
                    UiHelpers.sendBlankMessage(analyzer.forceSearchHandler);
                }
                return;
            default:
                if (analyzer.keyboard && !analyzer.isWindow && analyzer.findViewById(R.id.keyboard_bar) != null) {
                    analyzer.findViewById(R.id.keyboard_bar).setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
