package com.ixnevex.bravolang.englishchinesecdictionary;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.services.drive.model.FileList;

/**
 * Successful Drive and sign-in tasks of CloudBackup: 0 lists the backups to restore, 1 continues
 * the authorization, 2 checks the latest backup before saving.
 */
final class TaskResultListener implements OnSuccessListener<Object> {
    final CloudBackup backup;
    final int kind;

    TaskResultListener(CloudBackup backup, int kind) {
        this.backup = backup;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 0:
                CloudBackup.findBackupsForRestore(backup, (FileList) result);
                return;
            case 1:
                CloudBackup.startAuthorization(backup, (AuthorizationResult) result);
                return;
            default:
                CloudBackup.checkLatestBackup(backup, (FileList) result);
        }
    }
}
