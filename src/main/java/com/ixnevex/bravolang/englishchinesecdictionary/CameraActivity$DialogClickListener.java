/*
 * Handles the camera screen's dialog buttons. Type 1 opens this app's details page in system
 * settings and logs any failure to start it. Every other type leaves the screen through the
 * back-press dispatcher, so the activity's registered back handling runs as well.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Dialog buttons of the camera screen: 0 and 2 leave the screen, 1 opens the app's settings. */
final class CameraActivity$DialogClickListener implements DialogInterface.OnClickListener {
    final CameraActivity activity;
    final int type;

    public CameraActivity$DialogClickListener(CameraActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (this.type == 1) {
            // The package URI points the settings screen at this app itself, where the user can
            // change its permissions.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", this.activity.getPackageName(), null));
            try {
                this.activity.startActivity(intent);
            } catch (Exception e) {
                SharedClass.appendLog(e);
            }
            return;
        }
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
