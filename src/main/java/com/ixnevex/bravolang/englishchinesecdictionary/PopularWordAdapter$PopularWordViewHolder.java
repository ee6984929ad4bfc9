package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Popular word card: word, definition, rank (plain and badge) and the remove button.
 */
final class PopularWordAdapter$PopularWordViewHolder extends RecyclerView.ViewHolder {
    MaterialCardView card;
    TextView mTextView, mTextView2, mTextView3, mTextView3b;
    View remove;
    ImageView remove_img;

    PopularWordAdapter$PopularWordViewHolder(View itemView) {
        super(itemView);
    }
}
