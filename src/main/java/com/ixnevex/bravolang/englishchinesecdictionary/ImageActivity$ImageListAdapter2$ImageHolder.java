package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder of ImageActivity$ImageListAdapter2. */
final class ImageActivity$ImageListAdapter2$ImageHolder extends RecyclerView.ViewHolder {
    public ImageActivity$ImageListAdapter2$ImageHolder(View view) {
        super(view);
    }
}
