/*
 * Bare header holder that only passes its row view to RecyclerView. Its container field is not set
 * here and stays null until other code assigns it.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder of SelectedWordAnalyzer2$WordListAdapter. */
final class SelectedWordAnalyzer2$WordListAdapter$HeaderHolder extends RecyclerView.ViewHolder {
    ViewGroup container;

    public SelectedWordAnalyzer2$WordListAdapter$HeaderHolder(View view) {
        super(view);
    }
}
