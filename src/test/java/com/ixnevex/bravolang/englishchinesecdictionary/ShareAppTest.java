/*
 * Follows Share this app through its dialog to the Email choice. It then inspects the one intent
 * the host recorded in elsewhere. That intent must be a SEND of image/png with a fixed subject and
 * a stream Uri that points to a non-empty file.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.AppHost;

/** Settings > Share this app > Email: a share of the app's picture with a subject goes to the mail apps. */
@RunWith(RobolectricTestRunner.class)
public class ShareAppTest {
    @Test
    public void sharingByEmailSendsTheAppPictureWithASubject() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.menu("setting_option");
        host.tap("Share this app");
        assertTrue(host.screen(), host.screen().contains("-- dialog\nShare this app\nEmail"));

        host.tap("Email");
        // Exactly one intent must leave the app; a second launch or none fails here.
        assertEquals(1, host.elsewhere.size());
        Intent share = host.elsewhere.get(0);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertEquals("A dictionary app worth trying", share.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(picture);
        // File.length returns 0 for a missing file, so this proves the picture was written before
        // the share was sent.
        assertTrue(new File(picture.getPath()).length() > 0);
    }
}
