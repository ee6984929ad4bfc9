package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Page holder of the hint pager (hint1 / hint2 layouts). */
final class DetailsFragment$HintViewPagerAdapter$HintViewHolder extends RecyclerView.ViewHolder {
    DetailsFragment$HintViewPagerAdapter$HintViewHolder(View itemView) {
        super(itemView);
    }
}
