/*
 * A success callback whose behavior is fixed by mode at construction. Mode 1 passes an
 * AuthorizationResult to ActivityClass.resolveAuthorization; every other mode treats the result as
 * a Drive FileList. In that case it looks for the file named unidict_proid.dict with the latest
 * created or modified time. It stores that file's id under PRO_BACKUP_ID in the default shared
 * preferences and calls saveFile with it. If no such file exists or an exception is thrown, it
 * calls createFile instead.
 */
package app.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixnevex.bravolang.englishchinesecdictionary.ActivityClass;
import com.ixnevex.bravolang.englishchinesecdictionary.SharedClass;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.util.Objects;

public final class ProBackupSuccessListener implements OnSuccessListener {

    public final int mode;

    public final ActivityClass activity;

    public ProBackupSuccessListener(final ActivityClass activityClass, final int mode) {
        this.mode = mode;
        this.activity = activityClass;
    }

    @Override
    public final void onSuccess(final Object o) {
        switch (mode) {
            default: {
                final FileList list = (FileList) o;
                final ActivityClass proActivity = activity;
                final int no_action = ActivityClass.NO_ACTION;
                try {
                    // An empty id and a time of 0 mean no match yet, so the first matching file
                    // with a positive time replaces them. If id is still empty after the loop,
                    // nothing matched.
                    String id = "";
                    DateTime created = new DateTime(0L);
                    // Pick the newest pro backup file by its created or modified time
                    for (final File file : list.getFiles()) {
                        if (file.getName().endsWith(".dict")) {
                            // Only this exact name can update the best match; other .dict files
                            // pass through without changing id.
                            if (file.getName().equals("unidict_proid" + ".dict")) {
                                if (file.getModifiedTime() != null) {
                                    // Uses the later of the two times. For example, created 100
                                    // and modified 250 against a best of 200 makes this file the
                                    // best, and created becomes the modified time 250. The
                                    // comparison is strict, so on a tie the file seen first stays.
                                    if (created.getValue() < Math.max(file.getCreatedTime().getValue(), file.getModifiedTime().getValue())) {
                                        if (Math.max(file.getCreatedTime().getValue(), file.getModifiedTime().getValue()) == file.getModifiedTime().getValue()) {
                                            created = file.getModifiedTime();
                                        } else {
                                            created = file.getCreatedTime();
                                        }
                                        id = file.getId();
                                    }
                                } else if (created.getValue() < file.getCreatedTime().getValue()) {
                                    created = file.getCreatedTime();
                                    id = file.getId();
                                }
                            }
                            file.getId();
                            file.getName();
                            Objects.toString(file.getCreatedTime());
                            final long createdValue = created.getValue();
                            final boolean from_google = SharedClass.from_google;
                        }
                    }
                    if (id.length() > 0) {
                        final boolean from_google = SharedClass.from_google;
                        final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(proActivity).edit();
                        edit.putString("PRO_BACKUP_ID", id);
                        // commit writes the id synchronously, before saveFile runs.
                        edit.commit();
                        proActivity.saveFile(id);
                        // Leaves the switch, so createFile runs only when no id was found or an
                        // exception was logged.
                        break;
                    }
                } catch (Exception ex) {
                    SharedClass.appendLog(ex);
                }
                proActivity.createFile();
                break;
            }
            case 1: {
                // Mode 1 only forwards the result; it neither reads nor changes preferences.
                ActivityClass.resolveAuthorization(activity, (AuthorizationResult) o);
                break;
            }
        }
    }
}
