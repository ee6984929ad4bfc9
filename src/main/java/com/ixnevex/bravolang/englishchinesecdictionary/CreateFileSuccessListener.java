package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The pro backup file was created on Drive: its id is kept under PRO_BACKUP_ID and the screen's
 * drive handler is told (what 1).
 */
final class CreateFileSuccessListener implements OnSuccessListener<Object> {
    final ActivityClass activity;

    public CreateFileSuccessListener(ActivityClass activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object fileId) {
        ActivityClass ac = activity;
        PreferenceManager.getDefaultSharedPreferences(ac).edit().putString("PRO_BACKUP_ID", (String) fileId).commit();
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
