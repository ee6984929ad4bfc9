package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The empty last row; its height keeps the last entry clear of the screen's bottom. */
final class SearchListAdapter$FooterHolder extends RecyclerView.ViewHolder {
    SearchListAdapter$FooterHolder(View v) {
        super(v);
    }
}
