/*
 * Acts on the translation held in the analyzer's output_text when a button on the result card is
 * tapped. The handler gives access to the activity, and type picks the action.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.view.View;

/** Buttons of the translation card: 0 word-by-word analysis, 1 copy, 2 flashcard. */
final class Analyzer$MessageHandler$CardButtonClickListener implements View.OnClickListener {
    final Analyzer$MessageHandler handler;
    final int type;

    public Analyzer$MessageHandler$CardButtonClickListener(Analyzer$MessageHandler handler, int type) {
        this.handler = handler;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        Analyzer analyzer = this.handler.analyzer;
        // Every type above 1 falls to the flashcard branch.
        switch (this.type) {
            case 0:
                analyzer.sendTrackerEvent(1L, "Sentence Analyzer", "Tap analyze", analyzer.output_text);
                // Any running analysis is cancelled before a new one is stored, so analyzeTask
                // refers only to the newest task.
                if (analyzer.analyzeTask != null) {
                    analyzer.analyzeTask.cancel(true);
                }
                // The analysis percentage is reset before the new task executes.
                if (SharedClass.dbConnect != null) {
                    SharedClass.dbConnect.resetAnalyzePercentage();
                }
                analyzer.analyzeTask = new Analyzer.AnalyzeTask(analyzer);
                analyzer.analyzeTask.execute();
                // Alongside the task, a separate thread runs AnalyzeRunnable on the same
                // output_text.
                new Thread(new Analyzer.AnalyzeRunnable(analyzer, analyzer.output_text)).start();
                return;
            case 1:
                SharedClass.copyClipboard(analyzer, analyzer.output_text, analyzer.findViewById(R.id.parent));
                return;
            default:
                analyzer.sendTrackerEvent(1L, "Sentence Analyzer", "Tap flashcard", analyzer.output_text);
                Intent intent = new Intent(analyzer, FlashCard.class);
                intent.putExtra("word", analyzer.output_text);
                // Passes the current orientation value, for example
                // Configuration.ORIENTATION_PORTRAIT, to the flashcard screen.
                intent.putExtra("orientation", analyzer.getResources().getConfiguration().orientation);
                analyzer.startActivity(intent);
                // This passes true to slideInTransition, while the handler's selection screens
                // pass false.
                SharedClass.slideInTransition(analyzer, true);
                return;
        }
    }
}
