package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The header row of DictSelect's list (layout dict_select_header). */
final class CountryViewHolder2 extends RecyclerView.ViewHolder {
    CountryViewHolder2(View itemView) {
        super(itemView);
    }
}
