/*
 * Handles the success result of a cloud task in one of three ways chosen by kind. Kind 0 forwards
 * the downloaded text to the activity's driveHandler as message 1. Kind 1 scans a file listing for
 * the newest backup named unidict_proid.dict, stores its id in default preferences and calls
 * readFile, or sends message -1 when none matches. Any other kind treats the result as an (id,
 * content) pair, restores bookmarks into SharedClass.historyDB and then shows a result dialog. The
 * activity must be the type each branch casts it to: ActivityClass for kinds 0 and 1, CloudBackup
 * otherwise.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import androidx.core.util.Pair;

public final class CloudRestoreListener implements com.google.android.gms.tasks.OnSuccessListener {
    /**
     * Selects the branch of onSuccess: 0, 1, or any other value for the bookmark restore.
     */
    public final int kind;
    /**
     * Cast inside onSuccess to ActivityClass or CloudBackup according to kind, so a mismatched
     * pair fails there with a ClassCastException.
     */
    public final AppCompatActivity activity;

    public CloudRestoreListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object arg) {
        switch (this.kind) {
            case 0: {
                com.ixnevex.bravolang.englishchinesecdictionary.ActivityClass ac = (com.ixnevex.bravolang.englishchinesecdictionary.ActivityClass) this.activity;
                final int NO_ACTION = com.ixnevex.bravolang.englishchinesecdictionary.ActivityClass.NO_ACTION;
                // The task result is a Pair, and only its second element, the file text, is
                // forwarded.
                Pair pair = (Pair) arg;
                String content = (String) pair.second;
                try {
                    // When driveHandler is null nothing is sent and the result is dropped.
                    if (ac.driveHandler != null) {
                        Message msg = new Message();
                        msg.what = 1;
                        Bundle bundle = new Bundle();
                        // try_login and action are copied from the activity so the handler
                        // receives the activity's state at the time the result arrived.
                        bundle.putInt("try_login", ac.try_login);
                        bundle.putInt("action", ac.action);
                        bundle.putString("content", content);
                        msg.setData(bundle);
                        ac.driveHandler.sendMessage(msg);
                    }
                } catch (Exception ex) {
                    // If sending fails, a second message with what set to -2 and no content
                    // reports the failure.
                    Message msg = new Message();
                    msg.what = -2;
                    Bundle bundle = new Bundle();
                    bundle.putInt("try_login", ac.try_login);
                    bundle.putInt("action", ac.action);
                    msg.setData(bundle);
                    ac.driveHandler.sendMessage(msg);
                }
                break;
            }
            case 1: {
                com.ixnevex.bravolang.englishchinesecdictionary.ActivityClass ac = (com.ixnevex.bravolang.englishchinesecdictionary.ActivityClass) this.activity;
                final int NO_ACTION = com.ixnevex.bravolang.englishchinesecdictionary.ActivityClass.NO_ACTION;
                FileList result = (FileList) arg;
                // Stays empty unless some file qualifies; the length check after the loop uses
                // that to choose between reading a backup and reporting none.
                String backup_id = "";
                try {
                    // keep the id of the most recently created or modified backup file
                    DateTime latest = new DateTime(0L);
                    for (File file : result.getFiles()) {
                        if (!file.getName().endsWith(".dict")) {
                            continue;
                        }
                        // Only this exact name qualifies; the endsWith test above just skips other
                        // files early.
                        if (file.getName().equals("unidict_proid" + ".dict")) {
                            if (file.getModifiedTime() != null) {
                                // The later of the created and modified times ranks the file. For
                                // example, created 100 and modified 250 give 250, which beats an
                                // earlier latest of 200 and selects this file. Strict comparison
                                // means that on a tie the file seen first is kept.
                                long newest = Math.max(file.getCreatedTime().getValue(), file.getModifiedTime().getValue());
                                if (latest.getValue() < newest) {
                                    // Keeps the DateTime object that supplied the newest value, so
                                    // the next file is compared against it.
                                    latest = newest == file.getModifiedTime().getValue() ? file.getModifiedTime() : file.getCreatedTime();
                                    backup_id = file.getId();
                                }
                            } else if (latest.getValue() < file.getCreatedTime().getValue()) {
                                latest = file.getCreatedTime();
                                backup_id = file.getId();
                            }
                        }
                    }
                    // A found id is saved as PRO_BACKUP_ID and readFile carries on with the
                    // restore; the return skips the -1 message.
                    if (backup_id.length() > 0) {
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ac).edit();
                        editor.putString("PRO_BACKUP_ID", backup_id);
                        // commit writes synchronously, so the id is stored before readFile starts.
                        editor.commit();
                        ac.readFile(backup_id);
                        return;
                    }
                    // No matching backup: message -1 carries the same state fields so the handler
                    // can report that there is nothing to restore.
                    Message msg = new Message();
                    msg.what = -1;
                    Bundle bundle = new Bundle();
                    bundle.putInt("try_login", ac.try_login);
                    bundle.putInt("action", ac.action);
                    msg.setData(bundle);
                    ac.driveHandler.sendMessage(msg);
                    return;
                } catch (Exception ex) {
                    // Exceptions are only logged, and in that case neither readFile nor any
                    // handler message follows.
                    com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.appendLog(ex);
                }
                break;
            }
            default: {
                com.ixnevex.bravolang.englishchinesecdictionary.CloudBackup backup = (com.ixnevex.bravolang.englishchinesecdictionary.CloudBackup) this.activity;
                Pair pair = (Pair) arg;
                // first holds the backup id and second the '|'-separated entries, each encoded in
                // Base64.
                String id = (String) pair.first;
                String content = (String) pair.second;
                // If historyDB is missing or closed nothing is restored, but control still reaches
                // the success dialog below.
                if (com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.historyDB != null && com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.historyDB.isOpen()) {
                    // ids that end with this package name restore only the current dictionary's bookmarks
                    boolean no_backup = true;
                    try {
                        // The part before the first '_' is decoded from Base64 and URL-decoded,
                        // then compared with the URL-encoded package name. An id with no '_' makes
                        // substring throw, and the empty catch leaves no_backup true.
                        String tmp_backup_id = id.substring(0, id.indexOf("_"));
                        String test = new String(android.util.Base64.decode(tmp_backup_id.getBytes("UTF-8"), android.util.Base64.DEFAULT), "UTF-8");
                        test = java.net.URLDecoder.decode(test, "UTF-8");
                        if (test.endsWith(java.net.URLEncoder.encode(backup.getPackageName(), "UTF-8"))) {
                            no_backup = false;
                        }
                    } catch (Exception ex) {
                    }
                    // Full restore: clearAll empties the database, then each entry goes into the
                    // bookmark group of its own category.
                    if (no_backup == true) {
                        try {
                            com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.historyDB.clearAll();
                            // Each element is Base64 of a URL-encoded string that itself holds an
                            // encoded key and, optionally, encoded favorites, separated by '|'.
                            // Both halves are decoded the same way.
                            String[] arr = content.split("\\|");
                            for (String items : arr) {
                                try {
                                    items = java.net.URLDecoder.decode((new String(android.util.Base64.decode(items.getBytes("UTF-8"), android.util.Base64.DEFAULT), "UTF-8")), "UTF-8");
                                    String[] parts = items.split("\\|");
                                    String key = java.net.URLDecoder.decode((new String(android.util.Base64.decode(parts[0].getBytes("UTF-8"), android.util.Base64.DEFAULT), "UTF-8")), "UTF-8");
                                    // key is "category|word", and kk takes everything after the first
                                    // "|". A key with no "|" makes cat's substring throw, which skips
                                    // that entry; the other entries are still restored.
                                    String kk = key.substring(key.indexOf("|") + 1, key.length());
                                    String cat = key.substring(0, key.indexOf("|"));
                                    java.util.ArrayList<String> group = com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.getBookmarkGroup(backup, cat);
                                    // Removing an existing kk before adding it moves it to the
                                    // end, so the group never holds duplicates.
                                    if (group.contains(kk)) {
                                        int index = group.indexOf(kk);
                                        group.remove(index);
                                    }
                                    group.add(kk);
                                    // The group is written back after each entry, so entries
                                    // handled before a later failure stay saved.
                                    com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.updateBookmarkGroup(backup, cat, group);
                                    // An entry without a second part restores only the bookmark,
                                    // with no favorite items.
                                    if (parts.length > 1) {
                                        String favorite_items = java.net.URLDecoder.decode((new String(android.util.Base64.decode(parts[1].getBytes("UTF-8"), android.util.Base64.DEFAULT), "UTF-8")), "UTF-8");
                                        // Favorites are keyed by category and word joined with
                                        // '_'; for example, category abc and word hello give
                                        // abc_hello.
                                        com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.historyDB.batchUpdate(cat + "_" + kk, favorite_items);
                                    }
                                } catch (Exception ex) {
                                    // A malformed entry is logged and skipped.
                                    com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.appendLog(ex);
                                }
                            }
                            // edit is set once every entry has been tried; malformed entries are skipped.
                            backup.edit = true;
                        } catch (Exception ex) {
                            com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.appendLog(ex);
                        }
                    } else {
                        try {
                            // The per-dictionary restore is only done when the current dictionary
                            // is eng-chi-dict. Otherwise the progress dialog is closed, a
                            // no-backup message is shown, and the return skips the success dialog.
                            if (!com.ixnevex.bravolang.englishchinesecdictionary.LangConfig.current_dict.equals("eng-chi-dict")) {
                                try {
                                    if (backup.progressDialog != null && backup.progressDialog.isShowing()) {
                                        backup.progressDialog.cancel();
                                    }
                                } catch (Exception ex) {
                                }
                                // progressDialog and working are reset before the message is
                                // shown, so the activity is no longer marked busy.
                                backup.progressDialog = null;
                                backup.working = false;
                                try {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(backup, R.style.AlertDialogTheme);
                                    builder.setTitle(R.string.restore_bookmarks);
                                    builder.setMessage(R.string.no_backup_msg);
                                    builder.setPositiveButton(backup.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            return;
                                        }
                                    });
                                    builder.create().show();
                                } catch (Exception ex) {
                                }
                                return;
                            } else {
                                try {
                                    // clear the history, favorites and bookmark groups of the current dictionary
                                    java.util.ArrayList<String> arr = com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.getBookmarkGroup(backup, com.ixnevex.bravolang.englishchinesecdictionary.LangConfig.current_dict);
                                    for (String i : arr) {
                                        // Two special group names map to historyDB.clear and the
                                        // no-argument b_clear; every other name is cleared on its
                                        // own with b_clear(i).
                                        if (i.equals("history_olxnRqRzMEFBCrZE")) {
                                            com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.historyDB.clear();
                                        } else if (i.equals("favorite_dnbDHkhnMUABwrfR")) {
                                            com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.historyDB.b_clear();
                                        } else {
                                            com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.historyDB.b_clear(i);
                                        }
                                    }

                                    // Unlike the full restore, the word of every entry is
                                    // collected into new_value, which replaces the current
                                    // dictionary's group as a whole after the loop.
                                    String[] arr2 = content.split("\\|");
                                    java.util.ArrayList<String> new_value = new java.util.ArrayList();
                                    for (String k : arr2) {
                                        try {
                                            k = java.net.URLDecoder.decode((new String(android.util.Base64.decode(k.getBytes("UTF-8"), android.util.Base64.DEFAULT), "UTF-8")), "UTF-8");
                                            String[] k_arr = k.split("\\|");
                                            k = java.net.URLDecoder.decode((new String(android.util.Base64.decode(k_arr[0].getBytes("UTF-8"), android.util.Base64.DEFAULT), "UTF-8")), "UTF-8");
                                            // kk drops everything up to the first '|'. With no '|'
                                            // indexOf returns -1, so kk is the whole key and the
                                            // entry is not skipped.
                                            String kk = k.substring(k.indexOf("|") + 1, k.length());
                                            new_value.add(kk);
                                            if (k_arr.length > 1) {
                                                k = java.net.URLDecoder.decode((new String(android.util.Base64.decode(k_arr[1].getBytes("UTF-8"), android.util.Base64.DEFAULT), "UTF-8")), "UTF-8");
                                                java.lang.String[] k_arr2 = k.split("\\|");
                                                if (k_arr2.length > 0) {
                                                    // k is reused to build the re-encoded favorites
                                                    // list, joined by '|'.
                                                    k = "";
                                                    for (String k_arr2_arr : k_arr2) {
                                                        try {
                                                            // Each favorite decodes to row id, data and local
                                                            // key separated by '|'. The -1 limit keeps trailing
                                                            // empty fields, so index 2 exists even when the
                                                            // local key is empty.
                                                            String[] k_arr2_tmp = (new String(android.util.Base64.decode(k_arr2_arr.getBytes("UTF-8"), android.util.Base64.DEFAULT), "UTF-8")).split("\\|", -1);
                                                            int row_id = Integer.parseInt(java.net.URLDecoder.decode(k_arr2_tmp[0], "UTF-8"));
                                                            String data2 = java.net.URLDecoder.decode(k_arr2_tmp[1], "UTF-8");
                                                            // The local key is only read when the row id is zero
                                                            // or negative.
                                                            String row_local_key = row_id > 0 ? "" : java.net.URLDecoder.decode(k_arr2_tmp[2], "UTF-8");
                                                            if (k.length() > 0) {
                                                                k += "|";
                                                            }
                                                            // A positive row id is re-encoded by id alone;
                                                            // otherwise the data and local key are kept with id
                                                            // 0.
                                                            if (row_id > 0) {
                                                                k += com.ixnevex.bravolang.englishchinesecdictionary.HistoryDBHelper.encodeData("", row_id, "");
                                                            } else {
                                                                k += com.ixnevex.bravolang.englishchinesecdictionary.HistoryDBHelper.encodeData(data2, 0, row_local_key);
                                                            }
                                                        } catch (Exception ex) {
                                                            // A malformed favorite is logged and skipped, and
                                                            // the rest of that entry's favorites are still
                                                            // stored.
                                                            com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.appendLog(ex);
                                                            continue;
                                                        }
                                                    }

                                                    // Stored under the current dictionary name and the
                                                    // word joined with '_', the same key form the full
                                                    // restore uses.
                                                    com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.historyDB.batchUpdate(com.ixnevex.bravolang.englishchinesecdictionary.LangConfig.current_dict + "_" + kk, k);
                                                }
                                            }
                                        } catch (Exception ex) {
                                            // A malformed entry is logged and skipped.
                                            com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.appendLog(ex);
                                        }

                                    }
                                    // Written once after the loop, so a failing entry leaves out
                                    // only its own word.
                                    com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.updateBookmarkGroup(backup, com.ixnevex.bravolang.englishchinesecdictionary.LangConfig.current_dict, new_value);
                                    backup.edit = true;


                                } catch (Exception ex) {
                                    com.ixnevex.bravolang.englishchinesecdictionary.SharedClass.appendLog(ex);
                                }
                            }
                        } catch (Exception ex) {

                        }

                    }
                }
                // Reached after either restore path, after an exception in the per-dictionary
                // path, or when no database was open. It closes the progress dialog and reports
                // success.
                try {
                    if (backup.progressDialog != null && backup.progressDialog.isShowing()) {
                        backup.progressDialog.cancel();
                    }
                } catch (Exception ex) {
                }
                backup.progressDialog = null;
                backup.working = false;
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(backup, R.style.AlertDialogTheme);
                    builder.setTitle(R.string.restore_bookmarks);
                    builder.setMessage(R.string.restore_bookmarks_msg_success);
                    builder.setPositiveButton(backup.getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent returnIntent = new Intent();
                            // result_flag reports backup.edit as 1 or 0 to the activity that
                            // started this one.
                            returnIntent.putExtra("result_flag", backup.edit ? 1 : 0);
                            backup.setResult(backup.RESULT_OK, returnIntent);

                            backup.working = false;
                            backup.finish();
                            return;
                        }
                    });
                    // Not cancelable, so the result is set and the activity finished only through
                    // the OK button.
                    builder.setCancelable(false);
                    builder.create().show();
                } catch (Exception ex) {

                }
                break;
            }
        }
    }
}
