/*
 * Turns a two-finger pinch into digital zoom. Each move compares the finger spacing with mDist,
 * the spacing saved from the previous event, and steps zoom_level by 0.05 between 1 and the device
 * maximum. It then builds a crop rectangle centred in the active array and restarts the repeating
 * preview with it. zoom_level, zoom_rect and mDist live on the activity, so the zoom carries over
 * between gestures.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.view.MotionEvent;
import android.view.View;

/** Two-finger pinch on the preview changes the digital zoom (the sensor crop region). */
final class CameraActivity$PinchZoomListener implements View.OnTouchListener {
    final CameraActivity activity;

    public CameraActivity$PinchZoomListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // One-finger touches, and touches that come before the characteristics and preview builder
        // exist, return false and are not consumed.
        if (event.getPointerCount() < 2 || activity.mCameraCharacteristics == null || activity.mPreviewRequestBuilder == null) {
            return false;
        }
        try {
            Rect active = activity.mCameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            Float maxZoomValue = activity.mCameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            // A device that reports no maximum zoom gets 1, which rules out zooming in.
            float maxZoom = maxZoomValue == null ? 1f : maxZoomValue;
            float spacing = CameraActivity.getFingerSpacing(activity, event);
            // mDist 0 means no spacing has been saved yet. Events other than moves only record the
            // spacing.
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && activity.mDist != 0) {
                if (spacing > activity.mDist && activity.zoom_level < maxZoom) {
                    activity.zoom_level = Math.min(maxZoom, activity.zoom_level + 0.05f);
                } else if (spacing < activity.mDist && activity.zoom_level > 1f) {
                    activity.zoom_level = Math.max(1f, activity.zoom_level - 0.05f);
                }
                // Example: a 4000x3000 active array at zoom 2 gives a 2000x1500 crop at left 1000,
                // top 750.
                int cropW = (int) (active.width() / activity.zoom_level);
                int cropH = (int) (active.height() / activity.zoom_level);
                int left = (active.width() - cropW) / 2;
                int top = (active.height() - cropH) / 2;
                activity.zoom_rect = new Rect(left, top, left + cropW, top + cropH);
                activity.mPreviewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, activity.zoom_rect);
                if (activity.mCaptureSession != null) {
                    activity.mCaptureSession.setRepeatingRequest(activity.mPreviewRequestBuilder.build(), activity.mCaptureCallback, activity.mBackgroundHandler);
                }
            }
            activity.mDist = spacing;
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        return true;
    }
}
