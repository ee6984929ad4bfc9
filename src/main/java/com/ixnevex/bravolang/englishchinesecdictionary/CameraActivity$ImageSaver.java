package com.ixnevex.bravolang.englishchinesecdictionary;

import android.media.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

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
        int mode = 0;
        if (this.image == null) {
            mode = 2;
        } else {
            FileOutputStream output = null;
            try {
                ByteBuffer buffer = this.image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                output = new FileOutputStream(this.mFile);
                output.write(bytes);
            } catch (Exception e) {
                SharedClass.appendLog(e);
                mode = 1;
            } finally {
                this.image.close();
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (Exception e) {
                    mode = 1;
                }
            }
        }
        this.activity.caturing = false;
        if (this.activity.mainHandler != null) {
            this.activity.mainHandler.post(new CameraActivity$ImageSaver$1(this, mode));
        }
    }
}
