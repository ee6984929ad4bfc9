package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import host.AppHost;

/**
 * The image translator's crop screen: a picture taken sideways (two lines of text, read top to bottom) is turned upright
 * with rotate, cut down to its first line with the crop frame, reset to how it came, and then recognised turned and
 * cropped: only the first line's text is found.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the cropper turns the picture by drawing it: Robolectric's legacy canvas draws nothing
public class ImageCropTest {
    /** A JPEG of "hello" above "friend" (printed text) on white, turned a quarter clockwise. */
    static File sidewaysPicture() throws Exception {
        int w = 364, h = 240;
        BufferedImage up = ImageTranslatorTextTest.printed(w, h, "hello", "friend");
        BufferedImage side = new BufferedImage(h, w, BufferedImage.TYPE_INT_RGB); // the top of the upright picture on the right
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) side.setRGB(h - 1 - y, x, up.getRGB(x, y));
        File f = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "sideways.jpg");
        ImageIO.write(side, "jpg", f);
        return f;
    }

    /** The user drags the crop frame's bottom edge up to the middle of the frame. */
    private static void cropToTopHalf(AppHost host, ImageTranslator translator) {
        RectF frame = translator.cropImageView.getCropWindowRect();
        host.drag("CropOverlayView", frame.centerX(), frame.bottom, frame.centerX(), frame.centerY());
    }

    @Test
    public void rotateCropResetAndRecognise() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        AppHost host = AppHost.launchInstalled();
        host.tap(host.top().getString(R.string.image_scan));
        host.tap("button_select");
        host.answerOutside(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(sidewaysPicture())));
        ImageTranslator translator = (ImageTranslator) host.top();
        assertEquals(new Rect(0, 0, 240, 364), translator.cropImageView.getCropRect());
        assertFalse(translator.findViewById(R.id.button_camera).isEnabled());

        // Rotate turns the picture a quarter to the left: upright, wider than tall, the whole of it in the frame.
        host.tap("button_rotate");
        assertEquals(270, translator.cropImageView.getRotatedDegrees());
        RectF frame = translator.cropImageView.getCropWindowRect();
        assertTrue(frame.toString(), frame.width() > frame.height());
        // Moving the crop frame enables reset; the crop keeps the top half of the upright picture.
        cropToTopHalf(host, translator);
        Rect crop = translator.cropImageView.getCropRect();
        assertTrue(crop.toString(), crop.width() < 240 * 0.6 && crop.height() > 360);
        assertTrue(translator.findViewById(R.id.button_camera).isEnabled());

        // Reset: the picture as it came, whole, and reset is off again.
        host.tap("button_camera");
        assertEquals(0, translator.cropImageView.getRotatedDegrees());
        assertEquals(new Rect(0, 0, 240, 364), translator.cropImageView.getCropRect());
        assertFalse(translator.findViewById(R.id.button_camera).isEnabled());

        // Turned and cropped again, then recognised: the cropped picture holds only the first line.
        host.tap("button_rotate");
        cropToTopHalf(host, translator);
        host.tap("Tap to translate");
        assertEquals(List.of("hello"), translator.img_text_list);
        Bitmap shown = translator.cur_crop_bmp;
        assertTrue(shown.getWidth() + "x" + shown.getHeight(), shown.getWidth() > 360 && shown.getHeight() < 240 * 0.6);
    }
}
