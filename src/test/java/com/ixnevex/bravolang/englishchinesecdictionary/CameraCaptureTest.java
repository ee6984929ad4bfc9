package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import host.AppHost;

/**
 * Camera capture on Robolectric's camera stand-in (a back camera added to its CameraManager): preview session, focus
 * lock timing out, still picture, the JPEG written, the image translator opened with it and its text recognised.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = {CameraRig.SensorImage.class, CameraRig.SentRequests.class})
public class CameraCaptureTest {
    @Test
    public void captureWritesAPictureAndRecognisesItsText() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        CameraRig.addCamera();
        CameraRig.gpu();
        AppHost host = AppHost.launchInstalled();
        host.tap(host.top().getString(R.string.image_scan));
        CameraActivity camera = (CameraActivity) host.top();
        // The preview surface becomes available: the camera opens and its preview session starts.
        CameraRig.previewSurfaceReady(host);
        assertTrue(camera.mCameraDevice != null && camera.mCaptureSession != null);

        // Capture: the focus lock is asked for; when it does not answer within 800 ms the still picture is taken.
        host.tap("button_capture");
        assertEquals(1, camera.mState);
        assertEquals(Integer.valueOf(CaptureRequest.CONTROL_AF_TRIGGER_START), CameraRig.SentRequests.lastCapture().get(CaptureRequest.CONTROL_AF_TRIGGER));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        for (int i = 0; i < 50 && camera.mState != 4; i++) Thread.sleep(20);
        assertEquals(4, camera.mState);
        assertEquals(Integer.valueOf(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE), CameraRig.SentRequests.lastCapture().get(CaptureRequest.CONTROL_AF_MODE));

        // The sensor's frame reaches the picture reader: the JPEG is written and the image translator opens with it.
        CameraRig.frame = Files.readAllBytes(ImageTranslatorTextTest.picture("apple").toPath());
        ImageReader reader = ReflectionHelpers.getField(camera, "mImageReader");
        Surface surface = reader.getSurface();
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        for (int i = 0; i < 50 && !(host.top() instanceof ImageTranslator); i++) { Thread.sleep(20); host.settle(); }
        assertTrue(host.screen(), host.top() instanceof ImageTranslator);
        ImageTranslator translator = (ImageTranslator) host.top();
        assertTrue(translator.getIntent().getBooleanExtra("from_camera", false));
        File saved = new File(translator.getIntent().getStringExtra("file_path"));
        assertArrayEquals(CameraRig.frame, Files.readAllBytes(saved.toPath()));

        // The cropper loads the picture from the file (on its own worker), then its text is recognised.
        for (int i = 0; i < 100 && translator.cropImageView.getWholeImageRect() == null; i++) { Thread.sleep(20); host.settle(); }
        assertEquals(new android.graphics.Rect(0, 0, 600, 200), translator.cropImageView.getWholeImageRect());
        host.tap("Tap to translate");
        assertEquals(List.of("apple"), translator.img_text_list);
    }
}
