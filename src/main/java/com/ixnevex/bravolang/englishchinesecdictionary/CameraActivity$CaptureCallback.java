/*
 * Drives the focus and exposure steps before a still picture through CameraActivity.mState. Only
 * kind 0 feeds results into process, and it does so for both partial and complete results, so a
 * step can advance on whichever result arrives first. Each path that calls captureStillPicture
 * first sets mState to 4, which process ignores. Later results of the same sequence therefore do
 * not take the picture again.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;

/**
 * Capture progress. Kind 0 runs the focus/exposure steps before a still picture (mState 1 waits
 * for the focus lock, 2 for precapture to start, 3 for it to end, then the picture is taken);
 * kind 1 follows the still picture itself.
 */
final class CameraActivity$CaptureCallback extends CameraCaptureSession.CaptureCallback {
    final CameraActivity activity;
    final int kind;

    public CameraActivity$CaptureCallback(CameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private void process(CaptureResult result) {
        switch (activity.mState) {
            case 1: {
                // A camera without autofocus reports no AF state, so the picture is taken at once.
                // Any other unlocked AF state keeps waiting.
                Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                if (afState == null) {
                    activity.mState = 4;
                    activity.captureStillPicture();
                } else if (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                        || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                    // Focus is locked, whether or not it succeeded. Exposure that has converged,
                    // or is not reported, allows the shot now; otherwise the precapture metering
                    // sequence is started first.
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                        activity.mState = 4;
                        activity.captureStillPicture();
                    } else {
                        CameraActivity.runPrecaptureSequence(activity);
                    }
                }
                return;
            }
            case 2: {
                Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                // State 2 only waits until the camera shows that precapture began (PRECAPTURE,
                // FLASH_REQUIRED or no AE state), then moves to 3. No picture is taken here.
                if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE
                        || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                    activity.mState = 3;
                }
                return;
            }
            case 3: {
                Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                // Any AE state other than PRECAPTURE, including null, means metering has ended,
                // for example CONVERGED after the flash check, so the picture is taken.
                if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    activity.mState = 4;
                    activity.captureStillPicture();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
        if (this.kind == 0) {
            process(partialResult);
        }
    }

    @Override
    public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
        if (this.kind == 0) {
            process(result);
        }
    }
}
