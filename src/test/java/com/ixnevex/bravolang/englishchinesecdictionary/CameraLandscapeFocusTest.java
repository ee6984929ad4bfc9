package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;
import android.view.TextureView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.AppHost;
import host.DeviceCamera;

/**
 * Tap to focus with the device turned to landscape (display rotated a quarter turn): the preview is shown turned, and
 * focus is metered at the point of the sensor's picture that is shown under the finger.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class CameraLandscapeFocusTest {
    @Test
    public void tapFocusesWhereTheFingerIsInLandscape() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppHost host = AppHost.launchInstalled();
        host.tap(host.top().getString(R.string.image_scan));
        CameraActivity camera = (CameraActivity) host.top();
        assertEquals(Surface.ROTATION_90, camera.getWindowManager().getDefaultDisplay().getRotation());

        // The sensor point shown at a quarter of the view: the preview's transform undone (the 640x480 picture is
        // stretched over the view before the transform turns it).
        TextureView texture = camera.findViewById(R.id.texture);
        float w = texture.getWidth(), h = texture.getHeight();
        float[] shown = {w / 4f, h / 4f};
        Matrix inverse = new Matrix();
        texture.getTransform(null).invert(inverse);
        inverse.mapPoints(shown);
        host.tapAt("texture", w / 4f, h / 4f);
        Rect af = DeviceCamera.SentRequests.lastRepeating().get(CaptureRequest.CONTROL_AF_REGIONS)[0].getRect();
        // Within 5% of the sensor (the preview fills the view, so its edges are cut a little).
        assertEquals(shown[0] / w * 640, af.centerX(), 32);
        assertEquals(shown[1] / h * 480, af.centerY(), 24);
    }
}
