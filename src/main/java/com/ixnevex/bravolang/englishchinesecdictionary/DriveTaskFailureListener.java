/*
 * Turns a failed Task into a handler message: it logs the exception, clears the activity's
 * handling_signin and working flags, and posts what -2 carrying the activity's current try_login
 * and action with show_progress false.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Bundle;
import android.os.Message;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A sign-in or Drive operation failed (operation 0 sign-in, 1 save, 2 create, 3 read, 4 find,
 * 5 query): the screen's drive handler is told (what -2).
 */
final class DriveTaskFailureListener implements OnFailureListener {
    final ActivityClass activity;
    public final int operation;

    public DriveTaskFailureListener(ActivityClass activity, int operation) {
        this.activity = activity;
        this.operation = operation;
    }

    @Override
    public final void onFailure(Exception e) {
        ActivityClass ac = activity;
        SharedClass.appendLog(e);
        // Both flags are cleared before the null check, so they reset even when no handler is
        // attached and no message is sent.
        ac.handling_signin = false;
        ac.working = false;
        if (ac.driveHandler != null) {
            Message msg = new Message();
            msg.what = -2;
            Bundle bundle = new Bundle();
            bundle.putInt("try_login", ac.try_login);
            bundle.putInt("action", ac.action);
            bundle.putBoolean("show_progress", false);
            msg.setData(bundle);
            ac.driveHandler.sendMessage(msg);
        }
    }
}
