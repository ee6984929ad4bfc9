package host;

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
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * The device's camera side, where Robolectric's camera stand-in stops short: a back camera in its CameraManager, the
 * surface of each shown TextureView made available (Robolectric draws none), the sensor's picture (a JPEG the user
 * names) delivered to the picture reader of a still capture, the requests the app sends to the capture session kept
 * (a test reads them), and a GPU whose largest texture size the image cropper can read (Robolectric has no EGL).
 * Its shadows are registered for every run in robolectric.properties; AppHost.device() sets the rest up. The picture
 * reader is Robolectric's plain one (ShadowImageReader), which the start registers too, as it draws in native graphics
 * mode, where the reader would be a native one that takes no JPEG.
 */
public final class DeviceCamera {
    private DeviceCamera() {}

    /** What the sensor sees, as the camera encodes it (JPEG); null: nothing yet, a still capture gives no picture. */
    public static volatile byte[] frame;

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

    /**
     * Robolectric's capture session, keeping each request the app sends (repeating ones and single captures); a single
     * capture aimed at a picture reader (a still picture) gets the sensor's frame there, as the camera sends it.
     */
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
            int id = super.capture(request, callback, handler);
            byte[] picture = frame;
            for (Surface target : request.getTargets()) {
                // The preview's surface (the repeating request's) shows nothing here; any other target is a picture reader.
                if (picture == null || repeating.stream().anyMatch(r -> r.containsTarget(target))) continue;
                Runnable send = () -> target.unlockCanvasAndPost(target.lockCanvas(null));
                if (handler != null) handler.post(send);
                else send.run();
            }
            return id;
        }

        public static CaptureRequest lastRepeating() { return repeating.get(repeating.size() - 1); }
        public static CaptureRequest lastCapture() { return captures.get(captures.size() - 1); }
    }

    /** The phone's camera side: a back camera, and the largest texture its GPU takes. */
    static void install() {
        addCamera();
        gpu();
    }

    /**
     * The largest texture the GPU takes, which the image cropper asks EGL for before it loads a picture from a file:
     * Robolectric has no EGL (its natives are missing, the class fails to load on the cropper's worker), so the answer
     * is set as the cropper itself gives it when EGL reports nothing (2048).
     */
    private static void gpu() {
        ReflectionHelpers.setStaticField(com.canhub.cropper.BitmapUtils.class, "mMaxTextureSize", 2048);
    }

    /** A back camera of 640x480 (JPEG and preview) with autofocus, flash and 4x digital zoom. */
    private static void addCamera() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera", true);
        CameraManager cm = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        try {
            if (cm.getCameraIdList().length > 0) return; // the same device, launched again
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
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
        shadowOf(cm).addCamera("0", cc);
    }

    /**
     * The window's renderer: each shown, laid-out TextureView under v gets its surface, as when its first frame is drawn,
     * and its listener hears of it (the camera screen's preview). Whether one did.
     */
    static boolean drawSurfaces(View v) {
        if (!v.isShown()) return false;
        boolean made = false;
        if (v instanceof TextureView && !((TextureView) v).isAvailable() && v.getWidth() > 0 && v.getHeight() > 0) {
            TextureView texture = (TextureView) v;
            SurfaceTexture st = new SurfaceTexture(0);
            texture.setSurfaceTexture(st);
            if (texture.getSurfaceTextureListener() != null) {
                texture.getSurfaceTextureListener().onSurfaceTextureAvailable(st, texture.getWidth(), texture.getHeight());
            }
            made = true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) made |= drawSurfaces(((ViewGroup) v).getChildAt(i));
        }
        return made;
    }
}
