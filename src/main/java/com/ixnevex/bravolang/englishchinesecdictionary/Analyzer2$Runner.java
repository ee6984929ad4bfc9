/*
 * Runs one of several UI jobs on an Analyzer2 activity, picked by the type fixed at construction.
 * Each run reads the activity's fields again, so it acts on their state at that moment rather than
 * at creation.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import app.ui.UiHelpers;

/**
 * Runnables of Analyzer2: 0 stops the playing speakers, 1 and 3 bring the keyboard back to an
 * empty input (after a resume / request 19), 2 starts the grammar check (interstitial loading and
 * History$Worker case 5), 4 finishes the keyboard-shown layout, 5 types the corrected text out, 6 shows
 * the loaded interstitial.
 */
final class Analyzer2$Runner implements Runnable {
    final Analyzer2 analyzer;
    final int type;

    public Analyzer2$Runner(Analyzer2 analyzer, int type) {
        this.analyzer = analyzer;
        this.type = type;
    }

    @Override
    public void run() {
        Analyzer2 analyzer = this.analyzer;
        switch (this.type) {
            case 0:
                Analyzer.stopPlayers(analyzer, analyzer.playerList, analyzer.playerReadyList, analyzer.stopPlayer, 1);
                return;
            case 1:
            case 3:
                // The blank message goes out only when the field is enabled, visible and empty, so
                // text the user has typed is left alone.
                if (analyzer.forceSearchHandler != null && analyzer.input != null && analyzer.input.isEnabled()
                        && analyzer.input.getVisibility() == View.VISIBLE && analyzer.input.getText().length() == 0) {
                    UiHelpers.sendBlankMessage(analyzer.forceSearchHandler);
                }
                return;
            case 2:
                Analyzer2.loadFullPageAds(analyzer);
                // The worker is started straight after the ad load is requested, without waiting
                // for that load to finish.
                new History$Worker(this, 5).start();
                return;
            case 4:
                if (analyzer.keyboard && !analyzer.isWindow && analyzer.findViewById(R.id.keyboard_bar) != null) {
                    analyzer.findViewById(R.id.keyboard_bar).setVisibility(View.VISIBLE);
                }
                return;
            case 5:
                // text_index counts how many characters are shown. For a result of length 3, the
                // runs show 0, 1, 2 and 3 characters, and the fifth run stops. A text_index
                // already past the length does nothing.
                if (analyzer.grammar_result_tv != null && analyzer.correct_result != null
                        && analyzer.text_index <= analyzer.correct_result.length()) {
                    analyzer.grammar_result_tv.setText(analyzer.correct_result.substring(0, analyzer.text_index));
                    analyzer.text_index++;
                    // Reposting itself every 10 ms reveals one more character per step.
                    analyzer.typeHandler.postDelayed(this, 10L);
                }
                return;
            default:
                if (analyzer.interstitial_adview_admob != null && !analyzer.isFinishing()) {
                    analyzer.interstitial_adview_admob.show(analyzer);
                }
                // see_ads is set whether or not an interstitial was actually shown.
                analyzer.see_ads = true;
                return;
        }
    }
}
