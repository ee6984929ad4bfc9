package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import host.DeviceCamera;

/**
 * The camera permission panel after the user denied with "don't ask again": it explains the way through the system
 * settings and its button opens the app's page there; once the user allows the camera there and comes back, the
 * preview starts.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPermissionSettingsTest {
    @Test
    public void deniedForGoodOpensSettingsThenPreviewStarts() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap(host.top().getString(R.string.image_scan));
        CameraActivity camera = (CameraActivity) host.top();

        // Denied once, then asked again and denied with "don't ask again": the panel now leads to the settings.
        host.tap("Allow access");
        host.answerPermissions(false);
        host.tap("Allow access");
        host.answerPermissions(false, true);
        String screen = host.screen();
        assertTrue(screen, screen.contains("Camera permission\n" + camera.getString(R.string.camera_permission_message)
                + "\n\n - Open settings\n\n - " + camera.getString(R.string.enter_permissions) + "\n\n - Allow camera access\nOpen settings"));
        assertEquals(View.GONE, camera.findViewById(R.id.camera_area).getVisibility());

        // Open settings: the system's page of this app, not another permission request.
        int asked = host.elsewhere.size();
        host.tap("Open settings");
        assertEquals(asked + 1, host.elsewhere.size());
        Intent settings = host.elsewhere.get(asked);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + camera.getPackageName()), settings.getData());
        assertNull(camera.mCameraDevice);

        // There the user allows the camera and comes back: the panel goes and the preview starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host.home(5_000);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.camera_area).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.message_area).getVisibility());
        assertNotNull(camera.mCameraDevice);
        assertNotNull(camera.mCaptureSession);
        assertNotNull(DeviceCamera.SentRequests.lastRepeating());
    }
}
