package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CaptureRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import host.AppHost;
import host.DeviceCamera;

/**
 * Camera capture on Robolectric's camera stand-in (a back camera added to its CameraManager): preview session, focus
 * lock timing out, still picture, the JPEG written, the image translator opened with it and its text recognised.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraCaptureTest {
    @Test
    public void captureWritesAPictureAndRecognisesItsText() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        DeviceCamera.frame = Files.readAllBytes(ImageTranslatorTextTest.picture("apple").toPath()); // what the sensor sees
        AppHost host = AppHost.launchInstalled();
        host.tap(host.top().getString(R.string.image_scan));
        CameraActivity camera = (CameraActivity) host.top();
        // The screen is drawn, its preview surface becomes available: the camera opens and its preview session starts.
        assertTrue(camera.mCameraDevice != null && camera.mCaptureSession != null);

        // Capture: the focus lock is asked for; when it does not answer within 800 ms the still picture is taken.
        host.tap("button_capture");
        assertEquals(1, camera.mState);
        assertEquals(Integer.valueOf(CaptureRequest.CONTROL_AF_TRIGGER_START), DeviceCamera.SentRequests.lastCapture().get(CaptureRequest.CONTROL_AF_TRIGGER));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        for (int i = 0; i < 50 && camera.mState != 4; i++) Thread.sleep(20);
        assertEquals(4, camera.mState);
        assertEquals(Integer.valueOf(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE), DeviceCamera.SentRequests.lastCapture().get(CaptureRequest.CONTROL_AF_MODE));

        // The sensor's frame reaches the picture reader: the JPEG is written and the image translator opens with it.
        for (int i = 0; i < 50 && !(host.top() instanceof ImageTranslator); i++) { Thread.sleep(20); host.settle(); }
        assertTrue(host.screen(), host.top() instanceof ImageTranslator);
        ImageTranslator translator = (ImageTranslator) host.top();
        assertTrue(translator.getIntent().getBooleanExtra("from_camera", false));
        File saved = new File(translator.getIntent().getStringExtra("file_path"));
        assertArrayEquals(DeviceCamera.frame, Files.readAllBytes(saved.toPath()));

        // The cropper loads the picture from the file (on its own worker), then its text is recognised.
        for (int i = 0; i < 100 && translator.cropImageView.getWholeImageRect() == null; i++) { Thread.sleep(20); host.settle(); }
        assertEquals(new android.graphics.Rect(0, 0, 600, 200), translator.cropImageView.getWholeImageRect());
        host.tap("Tap to translate");
        assertEquals(List.of("apple"), translator.img_text_list);
    }
}
