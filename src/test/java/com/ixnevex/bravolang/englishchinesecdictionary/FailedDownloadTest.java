package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import host.AppHost;
import standin.web.LocalWebServer;

/** The server refuses the dictionary: the user is told, nothing is installed, and a later try succeeds. */
@RunWith(RobolectricTestRunner.class)
public class FailedDownloadTest {
    @Test
    public void refusedDownloadShowsAnErrorAndCanBeRetried() throws Exception {
        AppHost host = AppHost.launch(new HashMap<>());
        boolean[] refuse = {true}, half = {false};
        LocalWebServer.route("/dict/eng_chi.jpg", r -> {
            if (refuse[0]) return LocalWebServer.Response.error(503, "unavailable");
            byte[] zip = Files.readAllBytes(Paths.get("target/standin/dict/eng_chi.jpg"));
            return new LocalWebServer.Response(200, "application/octet-stream", half[0] ? Arrays.copyOf(zip, zip.length / 2) : zip);
        });

        host.tap("Download");
        host.tap("Download (");
        host.tap("Simplified Chinese");
        assertTrue(host.screen(), host.top() instanceof DictSelect);
        assertTrue(host.screen(), host.screen().contains("Oops"));
        assertTrue(host.screen(), host.screen().contains("The dictionary could not be downloaded."));
        assertEquals("", LangConfig.current_dict);
        assertFalse(SharedClass.findDB(host.top(), "eng-chi-dict"));
        assertFalse(SharedClass.findZipFile(host.top(), "eng-chi-dict"));

        host.tap("OK");
        assertFalse(host.screen(), host.screen().contains("Oops"));
        assertTrue(host.screen(), host.screen().contains("Download"));

        // The connection ends halfway through the dictionary: the user is told, not left waiting for ever (the test
        // gives such a download up after a minute, not to wait for ever itself).
        refuse[0] = false;
        half[0] = true;
        Timer giveUp = new Timer(true);
        giveUp.schedule(new TimerTask() {
            @Override public void run() { ((DictSelect) host.top()).downloadTask.cancel(true); }
        }, 60_000);
        host.tap("Download");
        host.tap("Download (");
        giveUp.cancel();
        assertTrue(host.screen(), host.screen().contains("The dictionary could not be downloaded."));
        assertEquals("", LangConfig.current_dict);
        host.tap("OK");

        // The server answers again: the same choice now installs the dictionary (the script was chosen before).
        half[0] = false;
        host.tap("Download");
        host.tap("Download (");
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertTrue(host.screen(), host.screen().contains("Random word"));
        assertEquals("eng-chi-dict", LangConfig.current_dict);
        assertTrue(new File(SharedClass.DB_PATH + "dictPic.jpg").exists());
    }
}
