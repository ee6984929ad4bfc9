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
import java.util.HashMap;

import host.AppHost;
import standin.web.LocalWebServer;

/** The server refuses the dictionary: the user is told, nothing is installed, and a later try succeeds. */
@RunWith(RobolectricTestRunner.class)
public class FailedDownloadTest {
    @Test
    public void refusedDownloadShowsAnErrorAndCanBeRetried() throws Exception {
        AppHost host = AppHost.launch(new HashMap<>());
        boolean[] refuse = {true};
        LocalWebServer.route("/dict/eng_chi.jpg", r -> refuse[0] ? LocalWebServer.Response.error(503, "unavailable")
                : new LocalWebServer.Response(200, "application/octet-stream", Files.readAllBytes(Paths.get("target/standin/dict/eng_chi.jpg"))));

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

        // The server answers again: the same choice now installs the dictionary (the script was chosen before).
        refuse[0] = false;
        host.tap("Download");
        host.tap("Download (");
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertTrue(host.screen(), host.screen().contains("Random word"));
        assertEquals("eng-chi-dict", LangConfig.current_dict);
        assertTrue(new File(SharedClass.DB_PATH + "dictPic.jpg").exists());
    }
}
