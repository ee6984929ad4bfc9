/*
 * Opens the image translator for a picture chosen in the photo picker. The file path is resolved
 * by CameraActivity.getPath; on API 29 and above the content URI string is passed as well. The
 * translator's result comes back under request code 15.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;

/** A picture picked from the gallery opens the image translator, like request 14. */
final class CameraActivity$GalleryPickCallback implements ActivityResultCallback<Uri> {
    final CameraActivity activity;

    public CameraActivity$GalleryPickCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // A null uri means nothing was picked, so nothing opens.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(this.activity, ImageTranslator.class);
        intent.putExtra("file_path", CameraActivity.getPath(this.activity, uri));
        if (Build.VERSION.SDK_INT >= 29) {
            intent.putExtra("file_uri", uri.toString());
        }
        intent.putExtra("from_camera", false);
        this.activity.startActivityForResult(intent, 15);
        SharedClass.slideInTransition(this.activity, false);
    }
}
