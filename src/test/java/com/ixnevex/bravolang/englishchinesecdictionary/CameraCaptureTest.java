package com.ixnevex.bravolang.englishchinesecdictionary;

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
import android.view.TextureView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class CameraCaptureTest {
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
        s.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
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
        // The preview surface becomes available.
        TextureView texture = camera.findViewById(R.id.texture);
        SurfaceTexture st = new SurfaceTexture(0);
        texture.setSurfaceTexture(st);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(st, texture.getWidth(), texture.getHeight());
        host.settle();
        System.out.println("CAM1 " + host.screen() + " session=" + camera.mCaptureSession + " device=" + camera.mCameraDevice + " reader=" + org.robolectric.util.ReflectionHelpers.getField(camera, "mImageReader"));
        host.tap("button_capture");
        System.out.println("CAM2 " + host.screen() + " state=" + camera.mState);
    }
}
