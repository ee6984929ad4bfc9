package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import com.google.android.material.snackbar.Snackbar;

/**
 * Dialog action that saves the shown image as the word's logo and leaves the screen.
 */
final class ImageActivity$ImageListAdapter2$14 implements android.content.DialogInterface.OnClickListener {
    final ImageActivity$ImageListAdapter2 adapter;
    final ImageView view;

    public ImageActivity$ImageListAdapter2$14(ImageActivity$ImageListAdapter2 adapter, ImageView imageView) {
        this.adapter = adapter;
        this.view = imageView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ImageActivity activity = this.adapter.imageActivity;
        // Without a view or context there is nothing to save.
        if (this.view == null || this.adapter.mContext == null) {
            return;
        }
        if (this.view.getDrawable() != null) {
            try {
                // A drawable that is not a BitmapDrawable throws ClassCastException, which ends in
                // the error message below.
                Bitmap bitmap = ((BitmapDrawable) this.view.getDrawable()).getBitmap();
                // This is the same hashed filename that ImageActivity$1 reads as the logo file.
                File logo_file = new File(SharedClass.generateHashFilename(this.adapter.mContext, activity.word));
                FileOutputStream os = new FileOutputStream(logo_file);
                try {
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.flush();
                } finally {
                    os.close();
                }
                // The flag is set only after the write, then back navigation runs.
                activity.save_image = true;
                activity.getOnBackPressedDispatcher().onBackPressed();
            } catch (Exception e) {
                Snackbar.make(activity.findViewById(R.id.content_area), activity.getString(R.string.error_general), Snackbar.LENGTH_SHORT).show();
                SharedClass.appendLog(e);
            }
        }
    }
}
