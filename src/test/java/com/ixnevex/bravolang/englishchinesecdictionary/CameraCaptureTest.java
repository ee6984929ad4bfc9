package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.view.Surface;
import android.view.TextureView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import host.AppHost;

/**
 * Camera capture on Robolectric's camera stand-in (a back camera added to its CameraManager): preview session, focus
 * lock timing out, still picture, the JPEG written and the image translator opened with it.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = CameraCaptureTest.SensorImage.class)
public class CameraCaptureTest {
    /** The sensor's picture, as the camera encodes it (JPEG). */
    static byte[] frame;

    /**
     * Robolectric's image reader hands out images without planes; this stand-in gives each image of the reader the
     * sensor's JPEG as its one plane, as a camera does.
     */
    @org.robolectric.annotation.Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class SensorImage extends org.robolectric.shadows.ShadowImageReader.ShadowSurfaceImage {
        @org.robolectric.annotation.RealObject Object real;

        @org.robolectric.annotation.Implementation
        protected Object nativeCreatePlanes(int numPlanes, int readerFormat, long readerUsage) throws Exception {
            Class<?> plane = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            java.lang.reflect.Constructor<?> c = plane.getDeclaredConstructor(real.getClass(), int.class, int.class, java.nio.ByteBuffer.class);
            c.setAccessible(true);
            Object planes = java.lang.reflect.Array.newInstance(plane, 1);
            java.lang.reflect.Array.set(planes, 0, c.newInstance(real, 0, 0, java.nio.ByteBuffer.wrap(frame)));
            return planes;
        }
    }

    /** A back camera of 640x480 (JPEG and preview), as Robolectric's camera stand-in describes it. */
    static void addCamera() {
        CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = Shadow.extract(cc);
        s.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK);
        StreamConfiguration[] configs = {new StreamConfiguration(0x21, 640, 480, false), new StreamConfiguration(0x22, 640, 480, false)};
        StreamConfigurationDuration[] durations = {new StreamConfigurationDuration(0x21, 640, 480, 33333333L), new StreamConfigurationDuration(0x22, 640, 480, 33333333L)};
        StreamConfigurationDuration[] stalls = {new StreamConfigurationDuration(0x21, 640, 480, 0L), new StreamConfigurationDuration(0x22, 640, 480, 0L)};
        s.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, new StreamConfigurationMap(configs, durations, stalls,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false));
        s.set(CameraCharacteristics.SENSOR_ORIENTATION, 0);
        s.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 640, 480));
        s.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[]{0, 1, 4});
        s.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cm = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cm).addCamera("0", cc);
    }

    @Test
    public void captureWritesAPictureAndOpensTheImageTranslator() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        addCamera();
        AppHost host = AppHost.launchInstalled();
        host.tap(host.top().getString(R.string.image_scan));
        CameraActivity camera = (CameraActivity) host.top();
        // The preview surface becomes available: the camera opens and its preview session starts.
        TextureView texture = camera.findViewById(R.id.texture);
        SurfaceTexture st = new SurfaceTexture(0);
        texture.setSurfaceTexture(st);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(st, texture.getWidth(), texture.getHeight());
        host.settle();
        assertTrue(camera.mCameraDevice != null && camera.mCaptureSession != null);

        // Capture: the focus lock is asked for; when it does not answer within 800 ms the still picture is taken.
        host.tap("button_capture");
        assertEquals(1, camera.mState);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        for (int i = 0; i < 50 && camera.mState != 4; i++) Thread.sleep(20);
        assertEquals(4, camera.mState);

        // The sensor's frame reaches the picture reader: the JPEG is written and the image translator opens with it.
        frame = Files.readAllBytes(ImageTranslatorTextTest.picture("apple").toPath());
        ImageReader reader = ReflectionHelpers.getField(camera, "mImageReader");
        Surface surface = reader.getSurface();
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        for (int i = 0; i < 50 && !(host.top() instanceof ImageTranslator); i++) { Thread.sleep(20); host.settle(); }
        assertTrue(host.screen(), host.top() instanceof ImageTranslator);
        assertTrue(host.top().getIntent().getBooleanExtra("from_camera", false));
        File saved = new File(host.top().getIntent().getStringExtra("file_path"));
        assertArrayEquals(frame, Files.readAllBytes(saved.toPath()));
    }
}
