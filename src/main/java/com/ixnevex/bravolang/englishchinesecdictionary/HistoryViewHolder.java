package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one History pager page (R.layout.history_page).
 */
final class HistoryViewHolder extends RecyclerView.ViewHolder {
    HistoryViewHolder(View itemView) {
        super(itemView);
    }
}
