/*
 * Opens "book", waits for the logo picture, then taps btn_img and waits again. The second wait
 * must give a different Drawable object. logoLoaded is the shared wait and check: it polls until
 * img_logo holds a BitmapDrawable, then checks the logo is visible, img_logo_gan is gone, the
 * bitmap has width and the title bar's right part has a bitmap background. It returns the drawable
 * for the comparison.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The word's picture comes from the image search (the stand-in's page) and also tints the title bar; the picture
 *  button searches again. */
@RunWith(RobolectricTestRunner.class)
public class WordPictureTest {
    @Test
    public void pictureFromImageSearch() throws Exception {
        AppHost host = WordDetailsTest.openWord("book");
        Drawable first = logoLoaded(host);

        host.tap("btn_img");
        Drawable again = logoLoaded(host);
        // assertNotSame compares identity, so a freshly built drawable passes even if it shows the
        // same picture.
        assertNotSame(first, again);
    }

    static Drawable logoLoaded(AppHost host) throws InterruptedException {
        ImageView logo = host.top().findViewById(R.id.img_logo);
        // The loop runs at most 20 rounds of 100 ms. Each sleep gives the loading thread real
        // time, and settle runs what it posts back. If no bitmap arrives, the assertions below
        // fail with the drawable's text.
        for (int i = 0; i < 20 && !(logo.getDrawable() instanceof BitmapDrawable); i++) { Thread.sleep(100); host.settle(); }
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertEquals(View.GONE, host.top().findViewById(R.id.img_logo_gan).getVisibility());
        assertTrue(String.valueOf(logo.getDrawable()), logo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth() > 0);
        assertTrue(host.top().findViewById(R.id.title_bar_right).getBackground() instanceof BitmapDrawable);
        return logo.getDrawable();
    }
}
