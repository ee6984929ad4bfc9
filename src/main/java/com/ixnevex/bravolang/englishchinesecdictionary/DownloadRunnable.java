/*
 * Copies the HTTP response stream into the file at path, creating missing parent folders first,
 * and checks DictSelect's current download task before each write. Errors are logged, and the
 * connection is disconnected in every case by the finally block.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Writes the body of an answered download connection into a file. DowloadTask watches the file's
 * length; a download whose task was cancelled stops.
 */
final class DownloadRunnable implements Runnable {
    final DictSelect dictSelect;
    final HttpURLConnection connection;
    final String path;

    DownloadRunnable(DictSelect dictSelect, HttpURLConnection connection, String path) {
        this.dictSelect = dictSelect;
        this.connection = connection;
        this.path = path;
    }

    @Override
    public final void run() {
        try {
            // Try-with-resources closes both streams, even after a break or an exception.
            try (InputStream in = connection.getInputStream()) {
                File parent = new File(path).getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (FileOutputStream out = new FileOutputStream(path)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // Reads chunks of up to 8192 bytes until read returns -1 at the end of the
                    // stream.
                    while ((n = in.read(buffer)) > 0) {
                        // The task is read from the field again for each chunk, so setting it to
                        // null also stops the copy and leaves a partial file on disk.
                        DowloadTask task = dictSelect.downloadTask;
                        if (task == null || task.isCancelled()) {
                            break;
                        }
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        } finally {
            connection.disconnect();
        }
    }
}
