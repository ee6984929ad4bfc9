package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty footer row that keeps the last card clear of the ad area.
 */
final class PopularWordAdapter$FooterHolder extends RecyclerView.ViewHolder {
    PopularWordAdapter$FooterHolder(View itemView) {
        super(itemView);
    }
}
