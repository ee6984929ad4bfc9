/*
 * Runs one day of image scans with the daily allowance set to one. The configuration line is put
 * in before launch, and one picture is picked and recognised, which uses up the allowance. A
 * second tap on image scan then stays on the main screen and shows the daily-limit dialog. That
 * dialog's know-more button opens the upgrade screen.
 */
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

import java.util.List;

import host.AppHost;
import standin.web.ConfigRoutes;

/** The non-pro user's daily image count (from the configuration): once used up, the image scan shows the upgrade dialog. */
@RunWith(RobolectricTestRunner.class)
public class ImageLimitTest {
    @Test
    public void theLastImageOfTheDayThenTheLimitDialog() throws Exception {
        // Set before launching, so the allowance of one is in place when the app starts.
        ConfigRoutes.extraLines.put("IMAGE_TRANSLATE_LIMIT", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        AppHost host = AppHost.launchInstalled();
        host.tap(host.top().getString(R.string.image_scan));
        host.tap("button_select");
        host.answerOutside(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(ImageTranslatorTextTest.picture("apple"))));
        host.tap("Tap to translate");
        assertEquals(List.of("apple"), ((ImageTranslator) host.top()).img_text_list);
        // One allowed image and one recognition: 1 - 1 leaves 0, so the next scan must be refused.
        assertEquals(0, SharedClass.image_translate_count);

        host.back();
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        host.tap(host.top().getString(R.string.image_scan));
        // Still the main screen: the refused scan opens no camera screen.
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        // The dialog title is looked up from the app's strings rather than matched as fixed text.
        assertTrue(host.screen(), host.screen().contains(host.top().getString(R.string.image_translate_daily_limit_title)));
        host.tap(host.top().getString(R.string.know_more));
        assertTrue(host.screen(), host.top() instanceof InAppDialog3);
    }
}
