package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import host.AppHost;

/** Image search from a selected text of the image translator: the search page, its pictures, "set as icon". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's height: the translation card has room for the translation, for a finger to press
public class ImageSearchTest {
    @Test
    public void searchPicturesOfASelectedWordAndSetOneAsIcon() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        AppHost host = AppHost.launchInstalled();
        host.tap(host.top().getString(R.string.image_scan));
        host.tap("button_select");
        host.answerOutside(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(ImageTranslatorTextTest.picture("red apple"))));
        host.tap("Tap to translate");
        View photo = host.top().findViewById(R.id.img_crop);
        host.tapAt("img_crop", photo.getWidth() / 2f, photo.getHeight() / 2f);
        host.tap("Translate");

        // The translation's selection menu: image search for the selected word.
        assertEquals("red 苹果", ((TextView) host.top().findViewById(R.id.result_text)).getText().toString());
        host.selectText("result_text", 4, 6, "search_option2");
        assertTrue(host.screen(), host.top() instanceof ImageActivity);
        WebView web = host.top().findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("/images/search?q=" + Uri.encode("苹果")));
        // The WebView loads the page; the app reads its HTML once the page has finished.
        assertTrue(host.screen(), host.screen().contains("苹果 · apple · 1/8"));
        assertTrue(host.screen(), host.screen().contains("苹果 · apple · 2/8"));

        // A picture opens large; "set as icon" stores it as the word's picture.
        host.tap("img_display");
        host.tap("btn_save");
        assertTrue(host.screen(), host.screen().contains(host.top().getString(R.string.set_as_icon)));
        host.tap("Confirm");
        File icon = new File(SharedClass.generateHashFilename(host.top(), "苹果"));
        assertTrue(icon.toString(), icon.exists());
        Bitmap saved = BitmapFactory.decodeFile(icon.getPath());
        assertTrue(saved != null && saved.getWidth() > 0);
    }
}
