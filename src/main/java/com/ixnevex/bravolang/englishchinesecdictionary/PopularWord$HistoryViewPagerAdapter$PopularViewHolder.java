package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one popular-words page (daily, weekly, monthly).
 */
final class PopularWord$HistoryViewPagerAdapter$PopularViewHolder extends RecyclerView.ViewHolder {
    PopularWord$HistoryViewPagerAdapter$PopularViewHolder(View itemView) {
        super(itemView);
    }
}
