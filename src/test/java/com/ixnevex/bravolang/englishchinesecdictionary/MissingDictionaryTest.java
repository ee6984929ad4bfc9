/*
 * Installs and leaves the app, closes the shared database connection, and deletes every file named
 * like the dictionary database or its zip under the app's folders, as if the database were lost by
 * the next process start. A fresh launch must then show an Oops dialog that back does not dismiss.
 * OK leads to the dictionary list, and downloading again brings back both the main screen and the
 * database file.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import java.util.HashMap;

import host.AppHost;

/**
 * The installed dictionary's database file is gone at the next start: the app says so ("Oops") and sends the user to
 * the dictionary screen, where downloading it again brings the main screen back.
 */
@RunWith(RobolectricTestRunner.class)
public class MissingDictionaryTest {
    @Test
    public void missingDatabaseAsksForTheDictionaryAgain() throws Exception {
        AppHost first = AppHost.launchInstalled();
        first.back();
        // The process is gone and the database file with it.
        SharedClass.dbConnect.close();
        SharedClass.dbConnect = null;
        File db = new File(SharedClass.DB_PATH + MyDBHelper.DB_NAME);
        String zip = LangConfig.getZipName(LangConfig.current_dict);
        android.content.Context app = RuntimeEnvironment.getApplication();
        int deleted = 0;
        // Three folders are walked: the parent of the external files folder, the data folder and
        // /data/data/<package>. A folder that does not exist makes the walk throw, which is caught
        // below, and that folder is skipped.
        for (File dir : new File[]{app.getExternalFilesDir(null).getParentFile(), app.getDataDir(), new File("/data/data/" + app.getPackageName())}) {
            try (Stream<Path> files = Files.walk(dir.toPath())) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    String name = f.getFileName().toString();
                    if (name.equals(MyDBHelper.DB_NAME) || name.equals(zip)) deleted += f.toFile().delete() ? 1 : 0;
                }
            } catch (java.io.IOException | java.io.UncheckedIOException e) {
                // no such folder
            }
        }
        assertTrue(db.getPath(), deleted > 0 && !db.exists());

        AppHost host = AppHost.launch(new HashMap<>());
        assertTrue(host.screen(), host.screen().contains("-- dialog\nOops\nCannot find the dictionary. Please download the dictionary again."));
        host.back();
        assertTrue("the message cannot be dismissed", host.screen().contains("Oops"));
        host.tap("OK");
        assertTrue(host.screen(), host.top() instanceof DictSelect);
        assertTrue(host.screen(), host.screen().contains("English-Chinese Dictionary"));
        host.tap("Download");
        host.tap("Download (");
        // The script choice and the Later prompt are tapped only if they are shown.
        if (host.find("Simplified Chinese") != null) host.tap("Simplified Chinese");
        if (host.find("Later") != null) host.tap("Later");
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertTrue(host.screen(), host.screen().contains("Random word"));
        assertTrue(db.exists());
    }
}
