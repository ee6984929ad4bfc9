/*
 * Gives each new capture the file name camera_ plus the current time in milliseconds and stores
 * that file in mFile. The image is then saved through CameraActivity$ImageSaver, either on the
 * background handler or on the calling thread when that handler is null.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.media.ImageReader;

import java.io.File;

/** A still picture is ready: it is written to a new JPEG file on the camera thread. */
final class CameraActivity$ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    final CameraActivity activity;

    public CameraActivity$ImageAvailableListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        this.activity.mFile = new File(this.activity.img_file_path, "camera_" + System.currentTimeMillis() + ".jpg");
        // acquireNextImage can return null. CameraActivity$ImageSaver reports that case as mode 2.
        CameraActivity$ImageSaver saver = new CameraActivity$ImageSaver(this.activity, reader.acquireNextImage(), this.activity.mFile);
        if (this.activity.mBackgroundHandler != null) {
            this.activity.mBackgroundHandler.post(saver);
        } else {
            saver.run();
        }
    }
}
