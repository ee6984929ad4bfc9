/*
 * Runs four Drive file calls, each wrapped in Tasks.call on one single-thread executor, so they
 * run one at a time in the order they were submitted. Each Task completes with the call's result
 * or fails with what the call throws, and the injected Drive client is the only state they share.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import androidx.core.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Text files in the app-data folder of the user's Google Drive. Every call runs on a background
 * thread and answers through a Task.
 */
public final class DriveServiceHelper {
    /**
     * With one worker thread, a slow download holds back every create, save and query queued after
     * it, and nothing in this class shuts the thread down.
     */
    private final Executor mExecutor = Executors.newSingleThreadExecutor();
    private final Drive mDriveService;

    public DriveServiceHelper(Drive driveService) {
        mDriveService = driveService;
    }

    // Creates a file with the given name and text; answers its id
    public Task<String> createFile(final String name, final String content) {
        return Tasks.call(mExecutor, new Callable<String>() {
            @Override
            public String call() throws Exception {
                File metadata = new File()
                        .setParents(Collections.singletonList("appDataFolder"))
                        .setMimeType("text/plain")
                        .setName(name);
                // setFields("id") limits the response to the id, so the returned File has no name
                // or times filled in.
                File googleFile = mDriveService.files().create(metadata, ByteArrayContent.fromString("text/plain", content))
                        .setFields("id").execute();
                if (googleFile == null) {
                    throw new IOException("Null result when requesting file creation.");
                }
                return googleFile.getId();
            }
        });
    }

    // Answers the name and the text of the file
    public Task<Pair<String, String>> readFile(final String fileId) {
        return Tasks.call(mExecutor, new Callable<Pair<String, String>>() {
            @Override
            public Pair<String, String> call() throws Exception {
                // The name and the content come from two separate requests on the same id: the
                // metadata first, then the media download.
                File metadata = mDriveService.files().get(fileId).execute();
                String name = metadata.getName();
                InputStream is = mDriveService.files().get(fileId).executeMediaAsInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                // readLine strips line endings and a newline is put back only between lines, so
                // "a\r\nb\n" comes out as "a\nb", losing the trailing newline and the carriage
                // return.
                while ((line = reader.readLine()) != null) {
                    if (stringBuilder.length() > 0) stringBuilder.append('\n');
                    stringBuilder.append(line);
                }
                reader.close();
                return Pair.create(name, stringBuilder.toString());
            }
        });
    }

    // Replaces the name and the text of the file
    public Task<Void> saveFile(final String fileId, final String name, final String content) {
        return Tasks.call(mExecutor, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Only the name is set, so other metadata such as the parent folder is left as it
                // is, while the content replaces the whole body.
                File metadata = new File().setName(name);
                mDriveService.files().update(fileId, metadata, ByteArrayContent.fromString("text/plain", content)).execute();
                return null;
            }
        });
    }

    // Lists the files of the app-data folder
    public Task<FileList> queryFiles() {
        return Tasks.call(mExecutor, new Callable<FileList>() {
            @Override
            public FileList call() throws Exception {
                // Restricting spaces to appDataFolder lists only this app's hidden files, and the
                // fields mask fills in just the id, the name and the two times on each file.
                return mDriveService.files().list().setSpaces("appDataFolder")
                        .setFields("files(id, name, createdTime, modifiedTime)").execute();
            }
        });
    }
}
