package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;

/** The image translator in object mode: the objects and the main colour of a picture, each with its translation. */
@RunWith(RobolectricTestRunner.class)
public class ImageTranslatorObjectTest {
    @Test
    public void recogniseTheObjectsOfAPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        AppHost host = AppHost.launchInstalled();
        host.tap(host.top().getString(R.string.image_scan));
        host.tap("button_select");
        host.answerOutside(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(ImageTranslatorTextTest.picture("apple"))));
        host.tap("Image recognition");
        assertTrue(host.screen(), host.screen().contains("Tap to recognize"));
        host.tap("Tap to recognize");
        // One card an object: the object the picture shows (its printed word names it) and the colour covering most of it.
        String screen = host.screen();
        assertTrue(screen, screen.contains("Item 1 of 2"));
        assertTrue(screen, screen.contains("Recognized object\napple\n"));
        assertTrue(screen, screen.contains("苹果"));
        assertEquals(2, ((ImageTranslator) host.top()).img_text_list.size());
        assertTrue(((ImageTranslator) host.top()).img_text_list.get(1).startsWith("white|"));
    }
}
