/*
 * Wraps a card view for the RecyclerView and adds no fields beyond the base holder.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Card holder of ObjectPagerAdapter. */
final class ObjectViewHolder extends RecyclerView.ViewHolder {
    public ObjectViewHolder(View view) {
        super(view);
    }
}
