package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder of a section heading (result_list_title); the adapter fills its two views. */
final class SearchListAdapter$TitleViewHolder extends RecyclerView.ViewHolder {
    TextView mTextView;
    ImageView mIconView;

    SearchListAdapter$TitleViewHolder(View v) {
        super(v);
    }
}
