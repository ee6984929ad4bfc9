package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import host.AppHost;
import standin.web.TextStrip;

/**
 * The image translator in text mode: a picture picked on the camera screen, its text recognised through the web
 * stand-in (the picture carries the text as a TextStrip), the text box tapped to select it and translated.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageTranslatorTextTest {
    /** A JPEG picture with the text painted as a TextStrip (modules of 4 pixels) on white. */
    static File picture(String text) throws Exception {
        boolean[] m = TextStrip.modules(text);
        int unit = 4, w = m.length * unit + 80, h = 200;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, Color.WHITE);
        for (int i = 0; i < m.length; i++)
            if (m[i]) for (int y = 80; y < 120; y++) for (int x = 40 + i * unit; x < 40 + (i + 1) * unit; x++) px[y * w + x] = Color.BLACK;
        File f = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return f;
    }

    @Test
    public void pickAPictureRecogniseSelectAndTranslate() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        AppHost host = AppHost.launchInstalled();
        host.tap(host.top().getString(R.string.image_scan));
        assertTrue(host.screen(), host.top() instanceof CameraActivity);

        // The gallery button: the picker answers with the picture.
        host.tap("button_select");
        host.answerOutside(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("hello friend"))));
        assertTrue(host.screen(), host.top() instanceof ImageTranslator);
        ImageTranslator translator = (ImageTranslator) host.top();

        // Each recognition uses one of the non-pro user's daily images.
        int left = SharedClass.image_translate_count;
        host.tap("Tap to translate");
        assertEquals(List.of("hello friend"), translator.img_text_list);
        assertEquals(left - 1, SharedClass.image_translate_count);
        assertEquals(View.VISIBLE, translator.findViewById(R.id.translate_area).getVisibility());

        // Tapping the recognised text selects it; Translate shows it and its translation.
        View photo = translator.findViewById(R.id.img_crop);
        host.tapAt("img_crop", photo.getWidth() / 2f, photo.getHeight() / 2f);
        assertEquals(List.of(true), translator.click_list);
        host.tap("Translate");
        assertEquals("hello friend", ((TextView) translator.findViewById(R.id.source_text2)).getText().toString());
        assertEquals("你好 朋友", ((TextView) translator.findViewById(R.id.result_text)).getText().toString());
    }
}
