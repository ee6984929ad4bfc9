/*
 * Handles the camera screen's buttons, choosing the action by the type fixed at construction. Type
 * 0 starts a still capture: it puts up a fresh loading dialog and hands off to
 * CameraActivity.lockFocus, after which the capture callbacks and CameraActivity$ImageSaver finish
 * the job. Type 1 opens the photo picker, whose result arrives in
 * CameraActivity$GalleryPickCallback. Any other type deals with the camera permission.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;

/** Buttons of the camera screen: 0 takes the picture, 1 picks one from the gallery, 2 asks for the camera. */
final class CameraActivity$ButtonClickListener implements View.OnClickListener {
    final CameraActivity activity;
    final int type;

    public CameraActivity$ButtonClickListener(CameraActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                // caturing is cleared by CameraActivity$ImageSaver once the picture is written, so
                // taps during a capture are ignored. With no capture session there is nothing to
                // capture from.
                if (activity.caturing || activity.mCaptureSession == null) {
                    return;
                }
                // An older dialog that is still showing is cancelled first so it is not left on
                // screen. Errors from cancelling are ignored.
                try {
                    if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                        activity.progressDialog.cancel();
                    }
                } catch (Exception e) {
                }
                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setMessage(activity.getString(R.string.loading_msg2));
                activity.progressDialog.setCancelable(false);
                // The dialog cannot be dismissed by the user. ResultRunnable cancels it and sets
                // the field to null.
                activity.progressDialog.show();
                CameraActivity.lockFocus(activity);
                return;
            case 1:
                // If the picker launcher throws, a GET_CONTENT intent for images is used instead,
                // under request code 14.
                try {
                    activity.pickMedia.launch("image/*");
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    activity.startActivityForResult(intent, 14);
                }
                return;
            default:
                // On the first attempt, or when a rationale is due, the system permission dialog
                // is used with request code 12. Otherwise the user is sent to this app's details
                // screen in system settings.
                if (activity.first || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    CameraActivity.clearFirst(activity);
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 12);
                } else {
                    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null)));
                }
                return;
        }
    }
}
