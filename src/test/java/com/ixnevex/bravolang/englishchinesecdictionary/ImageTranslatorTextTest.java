package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import host.AppHost;

/**
 * The image translator in text mode: a picture picked on the camera screen, its text recognised through the web
 * stand-in (printed text, read by tesseract), the text box tapped to select it and translated.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageTranslatorTextTest {
    /** A white picture with lines of printed text (black, sans-serif, 48 pixels), each centred in its band of the height. */
    static BufferedImage printed(int w, int h, String... lines) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.setColor(java.awt.Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 48));
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        FontMetrics m = g.getFontMetrics();
        int band = h / lines.length;
        for (int i = 0; i < lines.length; i++)
            g.drawString(lines[i], (w - m.stringWidth(lines[i])) / 2, band * i + (band + m.getAscent() - m.getDescent()) / 2);
        g.dispose();
        return img;
    }

    /** A JPEG picture (600 x 200) with the text printed in its middle. */
    static File picture(String text) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "picked.jpg");
        ImageIO.write(printed(600, 200, text), "jpg", f);
        return f;
    }

    @Test
    public void pickAPictureRecogniseSelectAndTranslate() throws Exception {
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
