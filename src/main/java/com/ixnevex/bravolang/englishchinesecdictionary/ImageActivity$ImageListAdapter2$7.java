package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.ImageView;

/** "Set as icon" button of a large image: asks before saving the image as the word's logo. */
final class ImageActivity$ImageListAdapter2$7 implements View.OnClickListener {
    final ImageActivity$ImageListAdapter2 adapter;
    final ImageView imageView;

    public ImageActivity$ImageListAdapter2$7(ImageActivity$ImageListAdapter2 adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        ImageActivity$ImageListAdapter2.showSetAsIconDialog(this.adapter, this.imageView);
    }
}
