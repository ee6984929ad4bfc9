/*
 * Keeps the three text views of a recent-word row, found once when the holder is made, so each
 * bind can fill them without searching the row's view tree again.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder of a recent (history) entry: word, translation and language badge. */
final class SearchListAdapter$ResultViewHolder2 extends RecyclerView.ViewHolder {
    final SearchListAdapter adapter;
    final TextView mTextView;
    final TextView mTextView2;
    final TextView mTextView_type;

    SearchListAdapter$ResultViewHolder2(SearchListAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        // These ids are the same ones ResultViewHolder looks up, so any row layout used with
        // either holder must define all three.
        mTextView = v.findViewById(R.id.word);
        mTextView2 = v.findViewById(R.id.def);
        mTextView_type = v.findViewById(R.id.lang_type);
    }
}
