/*
 * Saves one captured JPEG and hands the outcome back to the UI. run copies the image bytes into
 * mFile and closes the Image and the stream in every case. It then clears caturing and posts a
 * ResultRunnable to mainHandler. ResultRunnable runs on the main thread: it cancels the loading
 * dialog, then either opens ImageTranslator with the file or shows a snackbar and restarts the
 * preview through unlockFocus.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.media.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import com.google.android.material.snackbar.Snackbar;

/** Writes the JPEG bytes of a capture into mFile, then reports 0 (saved), 1 (write error) or 2 (no image) on the main thread. */
final class CameraActivity$ImageSaver implements Runnable {
    final CameraActivity activity;
    final Image image;
    final File mFile;

    public CameraActivity$ImageSaver(CameraActivity activity, Image image, File file) {
        this.activity = activity;
        this.image = image;
        this.mFile = file;
    }

    @Override
    public void run() {
        // Mode 0 survives only if nothing fails. A write exception and a close exception both turn
        // it into 1.
        int mode = 0;
        if (this.image == null) {
            mode = 2;
        } else {
            FileOutputStream output = null;
            try {
                // A JPEG image from ImageReader has a single plane holding the whole compressed
                // file. Copying its remaining bytes therefore writes a complete JPEG.
                ByteBuffer buffer = this.image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                output = new FileOutputStream(this.mFile);
                output.write(bytes);
            } catch (Exception e) {
                SharedClass.appendLog(e);
                mode = 1;
            } finally {
                // The Image is closed on success and on failure, so the ImageReader can go on
                // delivering later captures.
                this.image.close();
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (Exception e) {
                    // A failing close may leave the file incomplete, so it counts as a write
                    // error.
                    mode = 1;
                }
            }
        }
        // The flag is cleared before the result is posted, so the capture button accepts a new tap
        // even while the result is still pending.
        this.activity.caturing = false;
        if (this.activity.mainHandler != null) {
            this.activity.mainHandler.post(new ResultRunnable(this, mode));
        }
    }

    /**
     * Runs the result of saving a capture. Mode 0 opens ImageTranslator with the saved file, mode 1
     * shows a general error, and any other mode shows a capture failure. Every mode first dismisses
     * and clears the loading dialog.
     */
    static final class ResultRunnable implements Runnable
    {
        /**
         * Save outcome from run: 0 means saved, 1 means a write error, and any other value means
         * no image was received.
         */
        public final int mode;
        final CameraActivity$ImageSaver saver;

        public ResultRunnable(CameraActivity$ImageSaver imageSaver, int mode)
        {
            super();
            this.mode = mode;
            saver = imageSaver;
        }

        @Override
        public final void run()
        {
            switch (mode)
            {
                default:
                {
                    CameraActivity activity = saver.activity;
                    try {
                        Dialog progressDialog = activity.progressDialog;
                        if (progressDialog != null && progressDialog.isShowing()) {
                            activity.progressDialog.cancel();
                        }
                    }
                    catch (Exception e) {}
                    activity.progressDialog = null;

                    View parent = activity.findViewById(R.id.parent);
                    Snackbar.make(parent, activity.getString(R.string.fail_capture_image), Snackbar.LENGTH_SHORT).show();
                    // Failure paths restart the preview through unlockFocus; the success path leaves
                    // it stopped while ImageTranslator opens.
                    CameraActivity.unlockFocus(activity);
                    return;
                }
                // Write error: the user sees the general error text, and the preview restarts.
                case 1:
                {
                    CameraActivity activity = saver.activity;
                    try {
                        Dialog progressDialog = activity.progressDialog;
                        if (progressDialog != null && progressDialog.isShowing()) {
                            activity.progressDialog.cancel();
                        }
                    }
                    catch (Exception e) {}
                    activity.progressDialog = null;

                    View parent2 = activity.findViewById(R.id.parent);
                    Snackbar.make(parent2, activity.getString(R.string.error_general), Snackbar.LENGTH_SHORT).show();
                    CameraActivity.unlockFocus(activity);
                    return;
                }
                // Success: the file is saved, and the translator opens on it.
                case 0:
                {
                    CameraActivity$ImageSaver imageSaver = saver;
                    CameraActivity activity = imageSaver.activity;
                    try
                    {
                        Dialog progressDialog = activity.progressDialog;
                        if (progressDialog != null && progressDialog.isShowing())
                        {
                            activity.progressDialog.cancel();
                        }
                    }
                    catch(Exception ex)
                    {
                    }

                    activity.progressDialog = null;

                    Intent intent = new Intent(activity, ImageTranslator.class);
                    // Adds a gallery copy only when image saving is enabled. Its errors, including
                    // OutOfMemoryError, are swallowed so the translator still opens.
                    if (imageSaver.mFile != null && SharedClass.isSaveImage) {
                        try {
                            // insertImage copies the file into the device's media store as a new
                            // gallery entry. The broadcast asks the media scanner to index the
                            // file at its own path.
                            MediaStore.Images.Media.insertImage(activity.getContentResolver(), imageSaver.mFile.getAbsolutePath(), imageSaver.mFile.getName(), null);
                            activity.sendBroadcast(new Intent
                                    ("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                            Uri.parse("file://" + imageSaver.mFile.getAbsolutePath())));
                        } catch(Exception ex) {
                            SharedClass.appendLog(ex);
                        } catch (OutOfMemoryError er) {
                        }
                    }
                    // The path of the file that run wrote is passed on; the translator reads the
                    // picture from there.
                    intent.putExtra("file_path", imageSaver.mFile.getAbsolutePath());
                    intent.putExtra("from_camera", true);
                    // CameraActivity.onActivityResult handles request code 15: any result other than
                    // OK also leaves the camera screen.
                    activity.startActivityForResult(intent, 15);
                    SharedClass.slideInTransition(activity, false);
                    return;
                }
            }
        }
    }
}
