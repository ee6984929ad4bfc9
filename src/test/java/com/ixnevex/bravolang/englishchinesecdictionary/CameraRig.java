package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.view.TextureView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import host.AppHost;

/**
 * The device's camera side for the camera tests, where Robolectric's camera stand-in stops short: a back camera in its
 * CameraManager, the preview surface made available (Robolectric draws no TextureView), the sensor's JPEG in the
 * picture reader's images, the requests the app sends to the capture session kept for the test to read, and a GPU
 * whose largest texture size the image cropper can read (Robolectric has no EGL).
 * Use with @Config(shadows = {CameraRig.SensorImage.class, CameraRig.SentRequests.class}).
 */
final class CameraRig {
    private CameraRig() {}

    /** The sensor's picture, as the camera encodes it (JPEG). */
    static volatile byte[] frame;

    /** Robolectric's image reader hands out images without planes: each image gets the sensor's JPEG as its one plane. */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class SensorImage extends ShadowImageReader.ShadowSurfaceImage {
        @RealObject Object real;

        @Implementation
        protected Object nativeCreatePlanes(int numPlanes, int readerFormat, long readerUsage) throws Exception {
            Class<?> plane = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            java.lang.reflect.Constructor<?> c = plane.getDeclaredConstructor(real.getClass(), int.class, int.class, java.nio.ByteBuffer.class);
            c.setAccessible(true);
            Object planes = java.lang.reflect.Array.newInstance(plane, 1);
            java.lang.reflect.Array.set(planes, 0, c.newInstance(real, 0, 0, java.nio.ByteBuffer.wrap(frame)));
            return planes;
        }
    }

    /** Robolectric's capture session, keeping each request the app sends (repeating ones and single captures). */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    public static class SentRequests extends ShadowCameraCaptureSessionImpl {
        static final List<CaptureRequest> repeating = new CopyOnWriteArrayList<>();
        static final List<CaptureRequest> captures = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) throws CameraAccessException {
            repeating.add(request);
            return super.setRepeatingRequest(request, callback, handler);
        }

        @Implementation
        @Override
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) throws CameraAccessException {
            captures.add(request);
            return super.capture(request, callback, handler);
        }

        static CaptureRequest lastRepeating() { return repeating.get(repeating.size() - 1); }
        static CaptureRequest lastCapture() { return captures.get(captures.size() - 1); }
    }

    /**
     * The largest texture the GPU takes, which the image cropper asks EGL for before it loads a picture from a file:
     * Robolectric has no EGL (its natives are missing, the class fails to load on the cropper's worker), so the answer
     * is set as the cropper itself gives it when EGL reports nothing (2048).
     */
    static void gpu() {
        ReflectionHelpers.setStaticField(com.canhub.cropper.BitmapUtils.class, "mMaxTextureSize", 2048);
    }

    /** A back camera of 640x480 (JPEG and preview) with autofocus, flash and 4x digital zoom. */
    static void addCamera() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera", true);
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
        s.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        CameraManager cm = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cm).addCamera("0", cc);
    }

    /** The camera screen's preview surface becomes available, as the window's renderer would make it. */
    static void previewSurfaceReady(AppHost host) {
        TextureView texture = host.top().findViewById(R.id.texture);
        SurfaceTexture st = new SurfaceTexture(0);
        texture.setSurfaceTexture(st);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(st, texture.getWidth(), texture.getHeight());
        host.settle();
    }
}
