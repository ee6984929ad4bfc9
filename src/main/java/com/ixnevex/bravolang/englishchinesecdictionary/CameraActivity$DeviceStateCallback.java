/*
 * Reacts to the camera device opening, disconnecting or failing. Every callback releases
 * mCameraOpenCloseLock first, so code waiting on that lock can go on whatever the outcome.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.hardware.camera2.CameraDevice;

import androidx.annotation.NonNull;

/** Camera device state: opened starts the preview session; disconnection or error closes it. */
final class CameraActivity$DeviceStateCallback extends CameraDevice.StateCallback {
    final CameraActivity activity;

    public CameraActivity$DeviceStateCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpened(@NonNull CameraDevice camera) {
        this.activity.mCameraOpenCloseLock.release();
        this.activity.mCameraDevice = camera;
        // The device is stored before the preview session is built for it.
        CameraActivity.createCameraPreviewSession(this.activity);
    }

    @Override
    public void onDisconnected(@NonNull CameraDevice camera) {
        this.activity.mCameraOpenCloseLock.release();
        camera.close();
        // Clearing the field marks that no camera device is open.
        this.activity.mCameraDevice = null;
    }

    @Override
    public void onError(@NonNull CameraDevice camera, int error) {
        this.activity.mCameraOpenCloseLock.release();
        camera.close();
        this.activity.mCameraDevice = null;
        // The error message touches views, so it is posted to the UI thread; this callback may
        // arrive on another thread.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showCameraErrorMessage();
            }
        });
    }
}
