package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

/** A reading's word in a SelectedWordAnalyzer2 row: opens that entry (tag is its id). */
final class SelectedWordAnalyzer2$WordListAdapter$WordClickListener implements View.OnClickListener {
    final SelectedWordAnalyzer2$WordListAdapter adapter;
    final String title;

    public SelectedWordAnalyzer2$WordListAdapter$WordClickListener(SelectedWordAnalyzer2$WordListAdapter adapter, String title) {
        this.adapter = adapter;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        SelectedWordAnalyzer2 analyzer = this.adapter.owner;
        if (view.getTag() == null || analyzer.transiting) {
            return;
        }
        analyzer.transiting = true;
        SharedClass.openWordSub(analyzer, analyzer.getString(R.string.selected_word), view.getTag().toString(), this.title, analyzer.index + 1, false);
    }
}
