package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;

/** The main screen's button row opens the practice, image scan, AI grammar, phrasebook and analyzer screens. */
@RunWith(RobolectricTestRunner.class)
public class MainButtonsTest {
    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        // A phone with a camera.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        AppHost host = AppHost.launchInstalled();

        opens(host, "Practice", GameActivity.class);
        opens(host, "Image Scan", CameraActivity.class);
        opens(host, "AI Grammar", Analyzer2.class);
        opens(host, "Phrasebook", History.class);
        opens(host, "Analyzer", Analyzer.class);

        // With no image scans left today, a non-pro user gets the daily-limit dialog instead of the camera.
        SharedClass.image_translate_count = 0;
        host.tap("Image Scan");
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertTrue(host.screen(), host.screen().contains("-- dialog\n") && host.screen().contains("Daily limit reached"));
        host.tap("Cancel");
        assertTrue(host.screen(), !host.screen().contains("Daily limit reached"));
        // "Know more" leads to the upgrade screen.
        host.tap("Image Scan");
        host.tap("Know more");
        assertTrue(host.screen(), host.top() instanceof InAppDialog3);
    }

    static void opens(AppHost host, String button, Class<?> screen) {
        host.tap(button);
        assertTrue(button + "\n" + host.screen(), screen.isInstance(host.top()));
        host.back();
        assertTrue(button + " back\n" + host.screen(), host.top() instanceof BravoDict);
    }
}
