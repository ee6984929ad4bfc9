package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Tap on a result row: opens the word's details. The row's tag holds its id (an online row has
 * an id of 0 or below), and the row's word is remembered as the chosen one.
 */
final class SearchListAdapter$ResultListListener implements View.OnClickListener {
    final SearchListAdapter adapter;
    final String word;

    SearchListAdapter$ResultListListener(SearchListAdapter adapter, String word) {
        this.adapter = adapter;
        this.word = word;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.mContext == null || v.getTag() == null) return;
        SearchFragment.chosen_translate = word;
        SharedClass.openWord((FragmentActivity) adapter.mContext, v.getTag().toString(), word, "", true, adapter.results_pass);
    }
}
