package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import host.AppHost;
import standin.web.LocalWebServer;

/** The server sends a dictionary whose zip holds a damaged database: it is not installed, and the user is told. */
@RunWith(RobolectricTestRunner.class)
public class CorruptDictionaryTest {
    @Test
    public void damagedDatabaseIsNotInstalled() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("eng_jap_DB.jpg"));
            byte[] junk = new byte[8192];
            Arrays.fill(junk, (byte) 'x');
            zip.write(junk);
            zip.closeEntry();
        }
        byte[] served = Arrays.copyOf(bytes.toByteArray(), 1048576); // the size the download is checked against
        LocalWebServer.route("/dict/eng_jap.jpg", r -> new LocalWebServer.Response(200, "application/octet-stream", served));

        AppHost host = AppHost.launch(Collections.singletonMap("dict", "eng-jap-dict"));
        host.tap("OK"); // "not installed yet": on to DictSelect
        host.tap("Download (");
        if (host.find("Later") != null) host.tap("Later");
        // The database cannot be opened: the user is told, and stays on DictSelect instead of an empty main screen.
        assertTrue(host.screen(), host.top() instanceof DictSelect);
        assertTrue(host.screen(), host.screen().contains("Oops\nThe dictionary could not be installed."));
        assertFalse(SharedClass.findDB(host.top(), "eng-jap-dict"));
        host.tap("OK");
        assertTrue(host.screen(), host.top() instanceof DictSelect && !host.screen().contains("Oops"));
    }
}
