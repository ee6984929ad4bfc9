/*
 * Success callback of a Drive file write. It clears the screen's working flag and, if a drive
 * handler is attached, forwards the screen's current try_login and action values so that handler
 * can continue the same flow.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Bundle;
import android.os.Message;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The pro backup file on Drive was overwritten: the screen's drive handler is told (what 1).
 */
final class SaveFileSuccessListener implements OnSuccessListener<Object> {
    final ActivityClass activity;

    public SaveFileSuccessListener(ActivityClass activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        ActivityClass ac = activity;
        // This is cleared before the handler check, so the busy state ends even when no handler is
        // attached.
        ac.working = false;
        if (ac.driveHandler != null) {
            Message msg = new Message();
            msg.what = 1;
            Bundle bundle = new Bundle();
            bundle.putInt("try_login", ac.try_login);
            bundle.putInt("action", ac.action);
            msg.setData(bundle);
            ac.driveHandler.sendMessage(msg);
        }
    }
}
