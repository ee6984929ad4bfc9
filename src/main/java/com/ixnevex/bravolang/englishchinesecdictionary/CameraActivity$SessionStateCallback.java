/*
 * Handles the preview session's configuration result. On success it stores the session on the
 * activity, applies autofocus and flash to the shared preview builder, starts the repeating
 * request and closes the loading dialog on the UI thread. On failure it shows the camera error on
 * the UI thread.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.hardware.camera2.CameraCaptureSession;

import androidx.annotation.NonNull;

/** Preview session ready: focus and flash are applied and the preview repeats; the loading dialog closes. */
final class CameraActivity$SessionStateCallback extends CameraCaptureSession.StateCallback {
    final CameraActivity activity;

    public CameraActivity$SessionStateCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigured(@NonNull CameraCaptureSession session) {
        // If the camera is already closed when the session becomes ready, nothing is stored and
        // the dialog stays open.
        if (activity.mCameraDevice == null) {
            return;
        }
        activity.mCaptureSession = session;
        try {
            activity.updateAutoFocus();
            activity.updateFlash(activity.mPreviewRequestBuilder);
            activity.mPreviewRequest = activity.mPreviewRequestBuilder.build();
            session.setRepeatingRequest(activity.mPreviewRequest, activity.mCaptureCallback, activity.mBackgroundHandler);
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        // This runs even when setting up the request throws, because that exception is only
        // logged. progressDialog is cleared whether or not cancel succeeded.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                        activity.progressDialog.cancel();
                    }
                } catch (Exception e) {
                }
                activity.progressDialog = null;
            }
        });
    }

    @Override
    public void onConfigureFailed(@NonNull CameraCaptureSession session) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showCameraErrorMessage();
            }
        });
    }
}
