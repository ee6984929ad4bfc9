/*
 * Runnables posted for Analyzer3, chosen by the type code given at construction. Case 3 reposts
 * itself on typeHandler every text_delay ms and advances text_index, so the answer in
 * grammar_result_tv grows one character per step until the index passes the length of
 * correct_result.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import app.ui.UiHelpers;

/**
 * Runnables of Analyzer3: 0 stops the playing speakers, 1 brings the keyboard back to an empty
 * input after request 19, 2 starts the comparison (History$Worker case 6), 3 types the answer out one
 * character at a time, 4 and 5 show the loaded interstitial.
 */
final class Analyzer3$Runner implements Runnable {
    final Analyzer3 analyzer;
    final int type;

    public Analyzer3$Runner(Analyzer3 analyzer, int type) {
        this.analyzer = analyzer;
        this.type = type;
    }

    @Override
    public void run() {
        Analyzer3 analyzer = this.analyzer;
        switch (this.type) {
            case 0:
                Analyzer.stopPlayers(analyzer, analyzer.playerList, analyzer.playerReadyList, analyzer.stopPlayer, 2);
                return;
            case 1:
                // Fires only when the input exists, is enabled and is empty; otherwise it does
                // nothing.
                if (analyzer.forceSearchHandler != null && analyzer.input != null && analyzer.input.isEnabled()
                        && analyzer.input.getText().length() == 0) {
                    UiHelpers.sendBlankMessage(analyzer.forceSearchHandler);
                }
                return;
            case 2:
                analyzer.loadInterstitial();
                // The worker receives this runnable, not the analyzer, and does the comparison as
                // its case 6 once started.
                new History$Worker(this, 6).start();
                return;
            case 3:
                if (analyzer.grammar_result_tv != null && analyzer.correct_result != null
                        && analyzer.text_index <= analyzer.correct_result.length()) {
                    analyzer.grammar_result_tv.setText(analyzer.correct_result.subSequence(0, analyzer.text_index));
                    analyzer.text_index++;
                    analyzer.typeHandler.postDelayed(this, analyzer.text_delay);
                }
                return;
            default:
                // see_ads becomes true even when no ad was shown because the ad is null or the
                // activity is finishing.
                if (analyzer.interstitial_adview_admob != null && !analyzer.isFinishing()) {
                    analyzer.interstitial_adview_admob.show(analyzer);
                }
                analyzer.see_ads = true;
                return;
        }
    }
}
