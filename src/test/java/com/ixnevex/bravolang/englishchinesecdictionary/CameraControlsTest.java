package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.view.MenuItem;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import host.AppHost;
import host.DeviceCamera;

/**
 * The camera screen's controls: the permission panel (first opening, denied, then allowed: the preview starts), tap to
 * focus (the ring at the finger, focus metered there, then back to continuous focus), pinch zoom (the sensor crop sent
 * to the camera, also for the still picture) and the flash toggle (its icon, the torch in the request).
 */
@RunWith(RobolectricTestRunner.class)
public class CameraControlsTest {
    @Test
    public void permissionPanelFocusZoomAndFlash() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap(host.top().getString(R.string.image_scan));
        CameraActivity camera = (CameraActivity) host.top();

        // No camera permission yet, first opening: the welcome panel instead of the preview, no flash button.
        String screen = host.screen();
        assertTrue(screen, screen.contains(camera.getString(R.string.camera_welcome_message)));
        assertEquals(View.GONE, camera.findViewById(R.id.camera_area).getVisibility());
        assertFalse(flash(camera).isVisible());
        // Allow access -> the system asks; the user denies: the panel stays, now asking for the permission.
        host.tap("Allow access");
        host.answerPermissions(false);
        screen = host.screen();
        assertTrue(screen, screen.contains("Camera permission\n" + camera.getString(R.string.camera_permission_message) + "\nAllow access"));
        assertNull(camera.mCameraDevice);
        // Asked again, the user allows: the panel goes and the preview starts with continuous focus, flash off.
        host.tap("Allow access");
        host.answerPermissions(true);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.camera_area).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.message_area).getVisibility());
        assertNotNull(camera.mCaptureSession);
        assertTrue(flash(camera).isVisible());
        CaptureRequest preview = DeviceCamera.SentRequests.lastRepeating();
        assertEquals(Integer.valueOf(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE), preview.get(CaptureRequest.CONTROL_AF_MODE));
        assertEquals(Integer.valueOf(CaptureRequest.FLASH_MODE_OFF), preview.get(CaptureRequest.FLASH_MODE));

        // Tap to focus at a quarter of the preview: the ring is centred there; focus is metered around that point of
        // the sensor (640x480, same orientation) with a one-shot trigger.
        View texture = camera.findViewById(R.id.texture);
        float x = texture.getWidth() / 4f, y = texture.getHeight() / 4f;
        host.tapAt("texture", x, y);
        View ring = camera.findViewById(R.id.focusView);
        assertEquals(x - ring.getWidth() / 2f, ring.getX(), 1f);
        assertEquals(y - ring.getHeight() / 2f, ring.getY(), 1f);
        CaptureRequest focus = DeviceCamera.SentRequests.lastRepeating();
        assertEquals(Integer.valueOf(CaptureRequest.CONTROL_AF_MODE_AUTO), focus.get(CaptureRequest.CONTROL_AF_MODE));
        MeteringRectangle[] af = focus.get(CaptureRequest.CONTROL_AF_REGIONS);
        assertEquals(160, af[0].getRect().centerX(), 2);
        assertEquals(120, af[0].getRect().centerY(), 2);
        assertEquals(Integer.valueOf(CaptureRequest.CONTROL_AF_TRIGGER_START), DeviceCamera.SentRequests.lastCapture().get(CaptureRequest.CONTROL_AF_TRIGGER));
        // Three seconds later the preview goes back to continuous focus over the whole picture.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        for (int i = 0; i < 50 && DeviceCamera.SentRequests.lastRepeating() == focus; i++) Thread.sleep(20);
        assertFalse(camera.mIsManualFocusing);
        CaptureRequest after = DeviceCamera.SentRequests.lastRepeating();
        assertEquals(Integer.valueOf(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE), after.get(CaptureRequest.CONTROL_AF_MODE));
        assertEquals(0, after.get(CaptureRequest.CONTROL_AF_REGIONS)[0].getMeteringWeight());

        // Pinch out: the zoom grows and the preview shows the middle of the sensor (a crop of the same aspect).
        host.pinch("texture", 100, 400);
        assertTrue("zoom " + camera.zoom_level, camera.zoom_level > 1.5f);
        Rect crop = DeviceCamera.SentRequests.lastRepeating().get(CaptureRequest.SCALER_CROP_REGION);
        assertEquals(new Rect(camera.zoom_rect), crop);
        assertEquals(320, crop.centerX(), 1);
        assertEquals(240, crop.centerY(), 1);
        assertEquals(640 / camera.zoom_level, crop.width(), 2);
        // Pinch in all the way: back to the whole sensor.
        host.pinch("texture", 600, 50);
        assertEquals(1f, camera.zoom_level, 0.001f);
        assertEquals(new Rect(0, 0, 640, 480), DeviceCamera.SentRequests.lastRepeating().get(CaptureRequest.SCALER_CROP_REGION));

        // Flash on: the lit icon and the torch in the preview request; off again: the unlit icon, no flash.
        host.pinch("texture", 100, 300);
        host.menu("flash_option");
        assertEquals(R.drawable.ic_flash_on, shadowOf(flash(camera).getIcon()).getCreatedFromResId());
        assertEquals(Integer.valueOf(CaptureRequest.FLASH_MODE_TORCH), DeviceCamera.SentRequests.lastRepeating().get(CaptureRequest.FLASH_MODE));
        host.menu("flash_option");
        assertEquals(R.drawable.ic_flash_off, shadowOf(flash(camera).getIcon()).getCreatedFromResId());
        assertEquals(Integer.valueOf(CaptureRequest.FLASH_MODE_OFF), DeviceCamera.SentRequests.lastRepeating().get(CaptureRequest.FLASH_MODE));
        // The still picture carries the zoom and the flash too (then "Loading…" covers the screen while it is saved).
        host.menu("flash_option");
        host.tap("button_capture");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        for (int i = 0; i < 50 && camera.mState != 4; i++) Thread.sleep(20);
        CaptureRequest still = DeviceCamera.SentRequests.lastCapture();
        assertEquals(camera.zoom_rect, still.get(CaptureRequest.SCALER_CROP_REGION));
        assertEquals(Integer.valueOf(CaptureRequest.FLASH_MODE_TORCH), still.get(CaptureRequest.FLASH_MODE));
    }

    private static MenuItem flash(CameraActivity camera) {
        androidx.appcompat.widget.Toolbar toolbar = camera.findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(R.id.flash_option);
    }
}
