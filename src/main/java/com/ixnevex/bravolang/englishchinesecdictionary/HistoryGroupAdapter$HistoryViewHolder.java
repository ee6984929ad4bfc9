package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the group list: label, count line, delete button and drag handle.
 */
final class HistoryGroupAdapter$HistoryViewHolder extends RecyclerView.ViewHolder {
    TextView mTextView, mTextView2;
    View del_v;
    View grabber;

    HistoryGroupAdapter$HistoryViewHolder(View itemView) {
        super(itemView);
    }
}
