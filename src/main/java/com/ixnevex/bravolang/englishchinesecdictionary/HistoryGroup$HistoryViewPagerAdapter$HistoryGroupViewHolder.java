package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the single HistoryGroup pager page (R.layout.history_page).
 */
final class HistoryGroup$HistoryViewPagerAdapter$HistoryGroupViewHolder extends RecyclerView.ViewHolder {
    HistoryGroup$HistoryViewPagerAdapter$HistoryGroupViewHolder(View itemView) {
        super(itemView);
    }
}
