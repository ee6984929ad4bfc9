package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A dictionary row of DictSelect's list (layout dict_select_item); CountryAdapter fills the views. */
final class CountryViewHolder extends RecyclerView.ViewHolder {
    View btn;
    View action_v;
    TextView title;
    TextView details;
    TextView action;
    TextView filesize;

    CountryViewHolder(View itemView) {
        super(itemView);
    }
}
