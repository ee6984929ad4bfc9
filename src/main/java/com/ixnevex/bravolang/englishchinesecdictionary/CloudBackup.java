/*
 * Runs the screen that backs up the history database to the Drive app-data folder and restores it
 * from there. Both buttons follow one path: each entry method (findFile, createFile, saveFile,
 * query, readFile) first checks isSignin, and if it is not set, stores its own number in action
 * and starts authorization. Once handleAuthorizationResult builds the Drive client, it re-runs the
 * method that action names. Backup lists the existing files, then either offers to overwrite this
 * device's newest file or creates a new one; restore lists the files and lets the user pick one.
 * The callbacks share the fields working, handling_signin and progressDialog, and a flow ends by
 * closing the dialog and clearing working so the buttons respond again.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import com.google.android.gms.tasks.Task;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import standin.drive.LocalDriveTransport;

/**
 * Builds on DialogActivityClass2, whose screen_w, isWindow, setActionBar and applyEdgeToEdge are
 * used below.
 */
public class CloudBackup extends DialogActivityClass2 {
    public static final int DEFAULT_FLAG = 0;

    /**
     * The Drive wrapper built in handleAuthorizationResult; it is null until then, and each Drive
     * call below is made only when it is non-null.
     */
    private DriveServiceHelper mDriveServiceHelper;

    /**
     * Set true once a Drive client exists; while it is false, each entry method stores its action
     * and asks for authorization instead of calling Drive.
     */
    boolean isSignin = false;
    /**
     * True from the start of an authorization request until it succeeds or fails; the entry
     * methods return at once while it is set, so a second request is not started on top of the
     * first.
     */
    boolean handling_signin = false;

    boolean edit = false;

    /**
     * Names the entry method to resume after authorization or the phone-state permission: 1 query
     * (restore list), 2 createFile, 3 saveFile, 4 findFile, 5 readFile; -1 resumes nothing and
     * just ends the flow.
     */
    int action = -1;
    /**
     * Counts authorization attempts since an entry method reset it to 0; requestSignIn gives up
     * once it exceeds 3, so calls that find 0, 1, 2 and 3 go ahead and the fifth call shows the
     * failure dialog.
     */
    int try_login = 0;

    /**
     * The single shared progress dialog. It is public so the static helpers can close it through
     * the activity; code that shows one first checks whether one is already showing, and code that
     * closes it usually sets the field to null.
     */
    public ProgressDialog progressDialog;

    /**
     * Busy flag set by the two buttons; while it is true further taps are ignored, so only one
     * backup or restore runs at a time.
     */
    boolean working = false;

    @Override
    public final void onDestroy() {
        // Cancels any progress dialog still showing so it does not outlive the activity; any
        // exception from cancelling is ignored.
        super.onDestroy();
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        }
        catch (Exception e) {

        }
        progressDialog = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Shows the stored backup time only when one exists; otherwise the 'unavailable' text set
        // in onCreate stays. The '%' in the resource is the placeholder that the time replaces.
        if (SharedClass.getBackupTime(CloudBackup.this).length() > 0) {
            ((TextView) findViewById(R.id.last_backup_date)).setText(getString(R.string.last_backup_date).replace("%", SharedClass.getBackupTime(CloudBackup.this)));
        }

        // Hides the illustration while isWindow is set; the check is repeated on multi-window
        // changes so the layout follows the current window mode.
        if (isWindow) {
            findViewById(R.id.img_wrapper).setVisibility(View.GONE);
        } else {
            findViewById(R.id.img_wrapper).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);

        if (isWindow) {
            findViewById(R.id.img_wrapper).setVisibility(View.GONE);
        } else {
            findViewById(R.id.img_wrapper).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up button goes through the back dispatcher, so it ends in the same finish() call as
        // the back key.
        if (id == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The OnBackPressedCallback
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });

        setContentView(R.layout.cloud_page);

        // Saved state means the activity is being re-created, so the shared settings, pro flag,
        // database and preferences are loaded again before the database is opened below.
        if (savedInstanceState != null) {
            SharedClass.loadDatabaseSettings(this);
            SharedClass.checkPro(this);

            SharedClass.initDB(this);
            SharedClass.loadAndApplyPreferences(this);
        }

        applyEdgeToEdge((CoordinatorLayout) findViewById(R.id.content_area).getParent(), findViewById(R.id.content_area));

        SharedClass.openDB();

        // Reopens the history database if it exists but was closed, since backup reads it through
        // historyDB.export().
        if (SharedClass.historyDB != null && !SharedClass.historyDB.isOpen()) {
            SharedClass.historyDB.open();
        }

        // Without a history database the screen stops here: the action bar and the button
        // listeners below are never set, so backup and restore can't start.
        if (SharedClass.historyDB == null) {
            return;
        }

        // Buat custom action bar
        setActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Bikin title back
        Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        // Tints the back arrow with the theme's title color.
        upArrow.setColorFilter(SharedClass.getThemeColor(CloudBackup.this, R.attr.title_color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // Bikin size button
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams ) findViewById(R.id.btn_backup).getLayoutParams();
        // Each button takes half the screen width; for example, a screen_w of 1080 pixels gives
        // 540.
        layoutParams.width = (int)(((double) screen_w) * 0.5);
        findViewById(R.id.btn_backup).setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams ) findViewById(R.id.btn_restore).getLayoutParams();
        layoutParams.width = (int)(((double) screen_w) * 0.5);
        findViewById(R.id.btn_restore).setLayoutParams(layoutParams);

        ((TextView) findViewById(R.id.btn_backup_text)).setText(((TextView) findViewById(R.id.btn_backup_text)).getText().toString().toUpperCase());
        ((TextView) findViewById(R.id.btn_restore_text)).setText(((TextView) findViewById(R.id.btn_restore_text)).getText().toString().toUpperCase());

        findViewById(R.id.btn_backup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap while a flow is running; working stays true until a success,
                // failure or cancel path clears it.
                if (working) {
                    return;
                }

                working = true;

                // Backup starts by listing the existing files through findFile; the later steps
                // then decide whether to overwrite a file or create one.
                findFile();
            }
        });

        findViewById(R.id.btn_restore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (working) {
                    return;
                }

                working = true;

                // Restore starts with query, which lists the backups so the user can pick one.
                query();
            }
        });

        ((TextView) findViewById(R.id.last_backup_date)).setText(getString(R.string.last_backup_date).replace("%", getString(R.string.unavailable)));

        ((TextView) findViewById(R.id.text)).setIncludeFontPadding(false);
        ((TextView) findViewById(R.id.text)).setText(R.string.backup_and_restore_msg2);

        // Puts twice the content margin above and below the illustration.
        findViewById(R.id.img_wrapper).setPaddingRelative(0, getResources().getDimensionPixelSize(R.dimen.content_margin) * 2, 0, getResources().getDimensionPixelSize(R.dimen.content_margin) * 2);

        findViewById(R.id.content_area).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                findViewById(R.id.content_area).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        if (SharedClass.isStandardTheme) {
            findViewById(R.id.content_area).setBackgroundResource(R.color.white);
        }
    }

    /**
     * Asks Play services for the Drive app-data scope. Success goes to TaskResultListener with
     * code 1 on the main thread; failure logs, closes the progress dialog and shows the access
     * error through onSignInFailed.
     */
    final void requestSignIn() {
        boolean from_google = SharedClass.from_google;

        // Give-up path: closes the progress dialog, picks the message by action (1 and 5 are the
        // restore paths, all others backup) and clears working.
        if (try_login > 3) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
            catch (Exception e) {

            }

            progressDialog = null;

            try {
                if (action == 1 || action == 5) {
                    AlertDialog.Builder aadb = new AlertDialog.Builder(CloudBackup.this, R.style.AlertDialogTheme);

                    aadb.setTitle(R.string.restore_bookmarks);
                    aadb.setMessage(R.string.restore_bookmarks_msg_fail);
                    aadb.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    aadb.create().show();
                }
                else {
                    AlertDialog.Builder aadb = new AlertDialog.Builder(CloudBackup.this, R.style.AlertDialogTheme);

                    aadb.setTitle(R.string.backup_bookmarks);
                    aadb.setMessage(R.string.backup_bookmarks_msg_fail);
                    aadb.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    aadb.create().show();
                }
            }
            catch (Exception e) {

            }

            working = false;
            return;
        }

        // Set before the request so that entry methods called in the meantime return early; it is
        // cleared by handleAuthorizationResult, onSignInFailed, onAuthorizeFailed or the catch
        // below.
        handling_signin = true;

        try_login++;

        try {
            AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder();
            // The drive.appdata scope grants access only to the app's hidden app-data folder on
            // Drive, not to the user's other files.
            builder.setRequestedScopes(Arrays.asList(new Scope("https://www.googleapis.com/auth/drive.appdata")));
            AuthorizationRequest authorizationRequest = builder.build();

            Task task = Identity.getAuthorizationClient(CloudBackup.this).authorize(authorizationRequest);
            // TaskExecutors.MAIN_THREAD makes the success listener run on the main thread, where
            // views and dialogs may be touched.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new TaskResultListener(CloudBackup.this, 1));
            // Without an executor, this failure listener runs on the Task's default executor, the
            // main thread.
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    SharedClass.appendLog(e);

                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                    }
                    catch (Exception e2) {

                    }

                    progressDialog = null;

                    onSignInFailed();
                }
            });
        }
        catch (Exception e) {
            // A synchronous failure while building or sending the request closes the dialog and
            // clears both flags without showing a message.
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
            catch (Exception e2) {

            }

            progressDialog = null;

            handling_signin = false;
            working = false;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Request code 1 is the one startAuthorization passes to startIntentSenderForResult, so
        // this case receives the consent screen's result.
        switch (requestCode) {
            case 1:
                // A cancelled consent screen or missing data counts as a sign-in failure;
                // otherwise the authorization result is read back from the intent and handled as
                // if it had arrived directly.
                if (resultCode == RESULT_OK && result != null) {
                    try {
                        final AuthorizationResult authorizationResult = Identity.getAuthorizationClient(this).getAuthorizationResultFromIntent(result);
                        handleAuthorizationResult(authorizationResult);
                    }
                    catch (ApiException e) {
                        SharedClass.appendLog(e);
                        onSignInFailed();
                    }
                } else {
                    onSignInFailed();
                }
                break;
        }
    }

    /**
     * Clears handling_signin and shows a non-cancelable access error; working is cleared only when
     * the user taps OK, so the buttons stay blocked until the dialog is answered. The progress
     * dialog is cancelled, but the field keeps its reference.
     */
    private void onSignInFailed() {
        handling_signin = false;

        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        }
        catch (Exception e) {

        }

        try {
            AlertDialog.Builder aadb = new AlertDialog.Builder(CloudBackup.this, R.style.AlertDialogTheme);

            aadb.setMessage(R.string.unable_access_drive);
            aadb.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    working = false;
                }
            });
            aadb.setCancelable(false);
            aadb.create().show();
        } catch (Exception e) {

        }
    }

    /**
     * A pending intent means the user still has to grant access, so the consent screen is launched
     * with request code 1 and the result returns through onActivityResult. With no pending intent,
     * access is already granted and the result is used at once. The method is static and takes the
     * activity, which lets code outside this class pass a result in.
     */
    public static void startAuthorization(CloudBackup backup, AuthorizationResult authResult) {
        final PendingIntent pendingIntent = authResult.getPendingIntent();
        if (pendingIntent != null) {
            try {
                backup.startIntentSenderForResult(
                        pendingIntent.getIntentSender(), 1, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                SharedClass.appendLog(e);
                backup.onAuthorizeFailed();
            }
        } else {
            backup.handleAuthorizationResult(authResult);
        }
    }

    /**
     * Unlike onSignInFailed, clears working at once and uses a cancelable dialog, so the buttons
     * work again whether or not the message is answered.
     */
    final void onAuthorizeFailed() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        }
        catch (Exception e) {

        }

        handling_signin = false;
        working = false;

        try {
            AlertDialog.Builder aadb = new AlertDialog.Builder(CloudBackup.this, R.style.AlertDialogTheme);

            aadb.setMessage(R.string.unable_access_drive);
            aadb.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            aadb.create().show();
        }
        catch (Exception e) {

        }
    }

    /**
     * Builds the Drive client from the access token and resumes the pending action; any exception
     * while building it is logged and ends in onAuthorizeFailed.
     */
    private void handleAuthorizationResult(AuthorizationResult result) {
        try {
            GoogleSignInAccount googleSignInAccount = result.toGoogleSignInAccount();
        }
        catch (Exception e) {

        }

        try {
            boolean from_google = SharedClass.from_google;

            // The credential holds only the access token taken from this result.
            GoogleCredential credential = new GoogleCredential();
            credential.setAccessToken(result.getAccessToken());

            // The Drive client uses LocalDriveTransport and Gson for JSON; its application name
            // comes from app_name.
            Drive.Builder builder = new Drive.Builder(
                    new LocalDriveTransport(this),
                    GsonFactory.getDefaultInstance(),
                    credential);
            builder.setApplicationName(getString(R.string.app_name));

            Drive googleDriveService = builder.build();

            mDriveServiceHelper = new DriveServiceHelper(googleDriveService);

            // Marks the screen as signed in before resuming, so the re-run entry method goes
            // straight to Drive instead of asking again.
            isSignin = true;
            handling_signin = false;

            // Resumes whichever method stored action; actions 3 and 5 take the file ID saved by an
            // earlier listing.
            if (action == 1) {
                query();
            } else if (action == 2) {
                createFile();
            } else if (action == 3) {
                saveFile(SharedClass.getBackupFileID(this));
            } else if (action == 4) {
                findFile();
            } else if (action == 5) {
                readFile(SharedClass.getBackupFileID(this));
            } else {
                // With no known action there is nothing to resume, so the flow simply ends.
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                } catch (Exception e) {

                }
                progressDialog = null;
                working = false;
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            onAuthorizeFailed();
        }
    }

    /**
     * Uploads a new backup named generateFileName() plus '.dict' that holds historyDB.export(). On
     * success the returned Drive ID becomes the stored backup ID, the backup time is updated and
     * shown, and a success dialog with KnowMoreClickListener code 4 appears; on failure the error
     * is logged and the flow ends without a message.
     */
    final void createFile() {
        // Returns while authorization is running; handleAuthorizationResult later re-runs
        // whichever method action names.
        if (handling_signin) {
            return;
        }

        // Not signed in yet: resets the attempt counter, stores action 2 and authorizes, and
        // handleAuthorizationResult calls back here afterwards.
        if (!isSignin) {
            try_login = 0;

            action = 2;

            requestSignIn();
            return;
        }

        // Reuses a progress dialog that is already showing instead of stacking another; it is not
        // cancelable, so it stays until a listener closes it.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(CloudBackup.this);
            progressDialog.setMessage(getString(R.string.loading_msg2));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        try {
            if (mDriveServiceHelper != null) {
                generateFileName();

                boolean from_google = SharedClass.from_google;

                Task task = mDriveServiceHelper.createFile(generateFileName() + ".dict", SharedClass.historyDB.export());

                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String aString) {
                        boolean from_google = SharedClass.from_google;

                        try {
                            // The Drive ID is stored only when the device ID is not 'unknown';
                            // otherwise no ID is kept for saveFile or readFile to reuse.
                            if (!getSerialNumber().equals("unknown")) {
                                SharedClass.setBackupFileID(CloudBackup.this, aString);
                            }

                            SharedClass.setBackupTime(CloudBackup.this);
                            ((TextView) findViewById(R.id.last_backup_date)).setText(getString(R.string.last_backup_date).replace("%", SharedClass.getBackupTime(CloudBackup.this)));
                        } catch (Exception e) {

                        }

                        try {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                        } catch (Exception e) {

                        }
                        progressDialog = null;

                        try {
                            AlertDialog.Builder aadb = new AlertDialog.Builder(CloudBackup.this, R.style.AlertDialogTheme);

                            aadb.setTitle(R.string.backup_bookmarks);
                            aadb.setMessage(R.string.backup_bookmarks_msg_success);
                            aadb.setPositiveButton(getString(R.string.ok), new KnowMoreClickListener(CloudBackup.this, 4));
                            aadb.setCancelable(false);
                            aadb.create().show();
                        } catch (Exception e) {

                        }
                    }
                });

                // An upload failure only logs and ends the flow; no message is shown.
                task.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        SharedClass.appendLog(e);

                        try {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                        }
                        catch (Exception e2) {

                        }

                        progressDialog = null;

                        working = false;
                    }
                });
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
            catch (Exception e2) {

            }

            progressDialog = null;

            working = false;
        }
    }

    /**
     * Downloads one backup by Drive ID. The result goes to CloudRestoreListener with code 2 on the
     * main thread; a failure logs and ends the flow without a message.
     */
    final void readFile(String fileId) {
        if (handling_signin) {
            return;
        }

        if (!isSignin) {
            try_login = 0;

            action = 5;

            requestSignIn();
            return;
        }

        // An empty ID falls back to query, which lists the backups for the user to pick.
        if (fileId.length() == 0) {
            query();

            return;
        }

        // When readFile is called from the restore chooser, the dialog created there is already
        // showing and is reused.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(CloudBackup.this);
            progressDialog.setMessage(getString(R.string.loading_msg2));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        if (mDriveServiceHelper != null) {
            boolean from_google = SharedClass.from_google;

            Task f = mDriveServiceHelper.readFile(fileId);

            f.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CloudRestoreListener(CloudBackup.this, 2));

            f.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    SharedClass.appendLog(e);

                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                    }
                    catch (Exception e2) {

                    }

                    progressDialog = null;

                    working = false;
                }
            });
        }
    }

    /**
     * The shared failure handler for the listing calls in findFile and query; it is also called
     * directly when a listing can't be processed. It logs, closes the progress dialog, shows the
     * restore failure message and ends the flow.
     */
    private class DriveFailureListener implements OnFailureListener {
        @Override
        public void onFailure(Exception e) {
            SharedClass.appendLog(e);

            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
            catch (Exception e2) {

            }

            progressDialog = null;

            try {
                AlertDialog.Builder aadb = new AlertDialog.Builder(CloudBackup.this, R.style.AlertDialogTheme);

                aadb.setMessage(R.string.restore_bookmarks_msg_fail2);
                aadb.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                aadb.create().show();
            }
            catch (Exception e2) {

            }

            working = false;
        }
    }

    /**
     * The backup step after listing. Among '.dict' files whose names start with this device's
     * prefix, it finds the newest, using the later of the created and modified times. If such a
     * file exists and the device ID is known, its time and ID are stored and the user is asked to
     * overwrite it; in every other case, including an exception, a new file is created.
     */
    public static void checkLatestBackup(CloudBackup aaClass, FileList fileList) {
        try {
            // Starts at time 0, so any real file time beats it, and a result of 0 means no file
            // matched.
            DateTime checkDateTime = new DateTime(0L);
            String prefix = aaClass.generatePrefix();
            String uniique_id = "";

            boolean from_google = SharedClass.from_google;

            // Only '.dict' files count; any other file in the app folder is skipped.
            for (File file : fileList.getFiles()) {
                if (!file.getName().endsWith(".dict")) {
                    continue;
                }

                if (file.getName().startsWith(prefix)) {
                    if (file.getModifiedTime() != null) {
                        // Worked example: file A, created at 100 and modified at 300, counts as
                        // 300; file B, created at 200 with no modified time, counts as 200; so A
                        // is kept with time 300. On a tie the strict comparison keeps the file met
                        // first.
                        if (checkDateTime.getValue() < Math.max(file.getCreatedTime().getValue(), file.getModifiedTime().getValue())) {
                            // Keeps whichever of the two DateTime objects holds the larger value.
                            if (Math.max(file.getCreatedTime().getValue(), file.getModifiedTime().getValue()) == file.getModifiedTime().getValue()) {
                                checkDateTime = file.getModifiedTime();
                            }
                            else {
                                checkDateTime = file.getCreatedTime();
                            }

                            uniique_id = file.getId();
                        }
                    }
                    else {
                        if (checkDateTime.getValue() < file.getCreatedTime().getValue()) {
                            checkDateTime = file.getCreatedTime();

                            uniique_id = file.getId();
                        }
                    }
                }

                file.getId();
                file.getName();
                Objects.toString(file.getCreatedTime());
                long time = checkDateTime.getValue();
                boolean from_google1 = SharedClass.from_google;
            }

            // With an 'unknown' device ID no existing file is offered for overwrite, and a new
            // file is created instead.
            if (checkDateTime.getValue() > 0 && aaClass.getSerialNumber().equals("unknown") == false) {
                SharedClass.setBackupTime(aaClass, checkDateTime.getValue());
                ((TextView) aaClass.findViewById(R.id.last_backup_date)).setText(aaClass.getString(R.string.last_backup_date).replace("%", SharedClass.getBackupTime(aaClass)));

                if (uniique_id.length() > 0) {
                    SharedClass.setBackupFileID(aaClass, uniique_id);

                    aaClass.confirmReplace();
                    return;
                }
            }
        }
        catch (Exception e) {
            SharedClass.appendLog(e);
        }

        aaClass.createFile();
    }

    /**
     * Orders files newest first by the later of created and modified time; Long.compare(timeB,
     * timeA) reverses the usual order, so a file at 300 sorts before one at 200.
     */
    private class CloudFileSortingByDate implements Comparator<File> {
        @Override
        public int compare(File a, File b) {
            long timeA = a.getModifiedTime() != null ? Math.max(a.getCreatedTime().getValue(), a.getModifiedTime().getValue()) : a.getCreatedTime().getValue();
            long timeB = b.getModifiedTime() != null ? Math.max(b.getCreatedTime().getValue(), b.getModifiedTime().getValue()) : b.getCreatedTime().getValue();

            return Long.compare(timeB, timeA);
        }
    }

    /**
     * The same newest-first ordering, used for the older-format list.
     */
    private class CloudFileSortingByDate2 implements Comparator<File> {
        @Override
        public int compare(File a, File b) {
            long timeA = a.getModifiedTime() != null ? Math.max(a.getCreatedTime().getValue(), a.getModifiedTime().getValue()) : a.getCreatedTime().getValue();
            long timeB = b.getModifiedTime() != null ? Math.max(b.getCreatedTime().getValue(), b.getModifiedTime().getValue()) : b.getCreatedTime().getValue();

            return Long.compare(timeB, timeA);
        }
    }

    /**
     * Asks whether to overwrite this device's latest backup. Confirm calls saveFile with the
     * stored backup ID, Cancel closes the progress dialog and ends the flow, and the dialog can't
     * be dismissed in any other way.
     */
    final void confirmReplace() {
        try {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // Builds a display name: a model that already starts with the manufacturer is only
            // capitalized; otherwise the capitalized manufacturer is put in front of it.
            if (model.startsWith(manufacturer)) {
                model = SharedClass.capitalize(model);
            } else {
                model = SharedClass.capitalize(manufacturer) + " " + model;
            }
            // Puts the device model in place of %1 and the stored backup time in place of %2; '%1'
            // and '%2' hold no regular-expression characters, so replaceAll matches them
            // literally.
            String message = getString(R.string.backup_bookmarks_confirm).replaceAll("%1", "" + model).replaceAll("%2", "" + SharedClass.getBackupTime(CloudBackup.this));

            DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    saveFile(SharedClass.getBackupFileID(CloudBackup.this));
                }
            };
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                    }
                    catch (Exception e2) {

                    }

                    progressDialog = null;

                    working = false;
                }
            };

            AlertDialog.Builder aadb = new AlertDialog.Builder(CloudBackup.this, R.style.AlertDialogTheme);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            aadb.setTitle(R.string.backup_bookmarks);
            aadb.setMessage(message);
            aadb.setPositiveButton(getResources().getString(R.string.confirm), confirmListener);
            aadb.setNegativeButton(getResources().getString(R.string.cancel), cancelListener);
            aadb.setCancelable(false);

            aadb.create().show();
        }
        catch (Exception e) {
            // If the dialog can't be built, the flow ends without saving.
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
            catch (Exception e2) {

            }

            progressDialog = null;
            working = false;
        }
    }

    /**
     * The backup entry point: lists the Drive files, authorizing first if needed. The listing goes
     * to TaskResultListener with code 2 and failures to DriveFailureListener.
     */
    final void findFile() {
        if (handling_signin) {
            return;
        }

        if (!isSignin) {
            // Stores action 4 so authorization resumes here.
            action = 4;
            try_login = 0;

            requestSignIn();
            return;
        }

        try {
            if (mDriveServiceHelper != null) {
                boolean from_google = SharedClass.from_google;

                Task f = mDriveServiceHelper.queryFiles();

                f.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new TaskResultListener(CloudBackup.this, 2));

                f.addOnFailureListener(new DriveFailureListener());
            }
        } catch (Exception e) {
            // A synchronous exception closes the dialog and ends the flow without a message.
            SharedClass.appendLog(e);

            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
            catch (Exception e2) {

            }

            progressDialog = null;

            working = false;
        }
    }

    /**
     * Writes the current export of the history database to the backup with the given Drive ID and
     * passes a freshly generated name with it. Success updates and shows the backup time and a
     * success dialog with KnowMoreClickListener code 5; failure logs and ends the flow.
     */
    final void saveFile(String fileId) {
        if (handling_signin) {
            return;
        }

        if (!isSignin) {
            action = 3;
            try_login = 0;

            requestSignIn();
            return;
        }

        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(CloudBackup.this);
            progressDialog.setMessage(getString(R.string.loading_msg2));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        try {
            if (mDriveServiceHelper != null) {
                boolean from_google = SharedClass.from_google;

                // The name is generated again on each save, so it reflects the current model and
                // Bluetooth name.
                Task f = mDriveServiceHelper.saveFile(fileId, generateFileName() + ".dict", SharedClass.historyDB.export());

                f.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        try {
                            SharedClass.setBackupTime(CloudBackup.this);
                            ((TextView) findViewById(R.id.last_backup_date)).setText(getString(R.string.last_backup_date).replace("%", SharedClass.getBackupTime(CloudBackup.this)));
                        } catch (Exception e) {

                        }

                        try {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                        } catch (Exception e) {

                        }
                        progressDialog = null;

                        try {
                            AlertDialog.Builder aadb = new AlertDialog.Builder(CloudBackup.this, R.style.AlertDialogTheme);

                            aadb.setTitle(R.string.backup_bookmarks);
                            aadb.setMessage(R.string.backup_bookmarks_msg_success);
                            aadb.setPositiveButton(getString(R.string.ok), new KnowMoreClickListener(CloudBackup.this, 5));
                            aadb.setCancelable(false);
                            aadb.create().show();
                        } catch (Exception e) {

                        }
                    }
                });

                f.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        SharedClass.appendLog(e);

                        try {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                        }
                        catch (Exception e2) {

                        }

                        progressDialog = null;

                        working = false;
                    }
                });
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
            catch (Exception e2) {

            }

            progressDialog = null;

            working = false;
        }
    }

    /**
     * The restore entry point: lists the Drive files and sends the result to TaskResultListener
     * with code 0 and failures to DriveFailureListener; it stores action 1 when authorization is
     * needed first.
     */
    final void query() {
        if (handling_signin) {
            return;
        }

        if (!isSignin) {
            action = 1;
            try_login = 0;

            requestSignIn();
            return;
        }

        try
        {
            if (mDriveServiceHelper != null) {
                boolean from_google = SharedClass.from_google;

                Task f = mDriveServiceHelper.queryFiles();

                    f.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new TaskResultListener(CloudBackup.this, 0));

                    f.addOnFailureListener(new DriveFailureListener());
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);

            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
            catch (Exception e2) {

            }

            progressDialog = null;

            working = false;
        }
    }

    /**
     * The restore step after listing. '.dict' files go into two lists: current-format backups
     * (this device's prefix, or another install whose decoded prefix ends in the package name plus
     * '.uni') and older-format backups (decoded prefix ends in the bare package name). Current
     * backups are shown newest first; older ones are shown only when there are no current ones and
     * the dictionary is eng-chi-dict; with neither, a 'no backup' message is shown.
     */
    public static void findBackupsForRestore(CloudBackup aaClass, FileList fileList) {
        try {
            DateTime checkDateTime = new DateTime(0L);
            String dirPrefix = aaClass.generatePrefix();
            String uniique_id = "";

            boolean from_google = SharedClass.from_google;

            // Backups made by this app version, and backups made by the older app
            ArrayList<File> backupList = new ArrayList<>();
            ArrayList<File> oldBackupList = new ArrayList<>();

            for (File file : fileList.getFiles()) {
                if (file.getName().endsWith(".dict") == false) {
                    continue;
                }

                // For this device's own files it also tracks the newest one, as checkLatestBackup
                // does, so the stored backup ID and time match Drive.
                if (file.getName().startsWith(dirPrefix)) {
                    if (file.getModifiedTime() != null) {
                        if (checkDateTime.getValue() < Math.max(file.getCreatedTime().getValue(), file.getModifiedTime().getValue())) {
                            if (Math.max(file.getCreatedTime().getValue(), file.getModifiedTime().getValue()) == file.getModifiedTime().getValue()) {
                                checkDateTime = file.getModifiedTime();
                            }
                            else {
                                checkDateTime = file.getCreatedTime();
                            }

                            uniique_id = file.getId();
                        }
                    }
                    else {
                        if (checkDateTime.getValue() < file.getCreatedTime().getValue()) {
                            checkDateTime = file.getCreatedTime();

                            uniique_id = file.getId();
                        }
                    }

                    backupList.add(file);
                }
                else {
                    try {
                        // Files from other installs are recognised by the part before the first
                        // underscore: Base64 and then URL decoding undo one layer of
                        // generatePrefix's encoding, leaving text that ends with the encoded
                        // package name. Names without an underscore are skipped.
                        if (file.getName().contains("_")) {
                            String tempString2 = file.getName().substring(0, file.getName().indexOf("_"));
                            byte[] data = Base64.decode(tempString2.getBytes("UTF-8"), Base64.DEFAULT);
                            String tempString = URLDecoder.decode(new String(data, "UTF-8"), "UTF-8");

                            // The bare package name is checked first; a prefix for the package
                            // plus '.uni' ends in '.uni', so it does not also match the bare name.
                            if (tempString.endsWith(URLEncoder.encode(aaClass.getPackageName(), "UTF-8"))) {
                                oldBackupList.add(file);
                            }
                            else if (tempString.endsWith(URLEncoder.encode(aaClass.getPackageName() + ".uni", "UTF-8"))) {
                                backupList.add(file);
                            }
                        }
                    } catch (Exception e) {
                        SharedClass.appendLog(e);
                    }
                }

                file.getId();
                file.getName();
                Objects.toString(file.getCreatedTime());
                long time = checkDateTime.getValue();
                boolean from_google1 = SharedClass.from_google;
            }

            // The newest own backup's ID and time are stored here even if the user later cancels
            // the chooser.
            if (checkDateTime.getValue() > 0 && aaClass.getSerialNumber().equals("unknown") == false && uniique_id.length() > 0) {
                SharedClass.setBackupFileID(aaClass, uniique_id);
                SharedClass.setBackupTime(aaClass, checkDateTime.getValue());
                ((TextView) aaClass.findViewById(R.id.last_backup_date)).setText(aaClass.getString(R.string.last_backup_date).replace("%", SharedClass.getBackupTime(aaClass)));
            }

            if (backupList.size() > 0) {
                // Sorting newest first puts the most recent backup at the top of the chooser.
                Collections.sort(backupList, aaClass.new CloudFileSortingByDate());

                // The progress dialog is closed before the chooser opens, so only the list is on
                // screen.
                try {
                    if (aaClass.progressDialog != null && aaClass.progressDialog.isShowing()) {
                        aaClass.progressDialog.cancel();
                    }
                }
                catch (Exception e) {

                }

                aaClass.progressDialog = null;

                aaClass.showFilesForRestore(backupList, false);
                return;
            }

            // Older-format backups are only a fallback, used just for eng-chi-dict; the true flag
            // is passed on to showFilesForRestore.
            if (oldBackupList.size() > 0 && LangConfig.current_dict.equals("eng-chi-dict")) {
                Collections.sort(oldBackupList, aaClass.new CloudFileSortingByDate2());

                try {
                    if (aaClass.progressDialog != null && aaClass.progressDialog.isShowing()) {
                        aaClass.progressDialog.cancel();
                    }
                }
                catch (Exception e) {

                }

                aaClass.progressDialog = null;

                aaClass.showFilesForRestore(oldBackupList, true);
                return;
            }

            // No backups of either kind: the flow ends here, and the 'no backup' dialog after the
            // try is shown.
            try {
                if (aaClass.progressDialog != null && aaClass.progressDialog.isShowing()) {
                    aaClass.progressDialog.cancel();
                }
            }
            catch (Exception e) {

            }

            aaClass.progressDialog = null;

            aaClass.working = false;
        }
        catch (Exception e) {
            // A listing that can't be read fails as a failed listing does.
            aaClass.new DriveFailureListener().onFailure(e);
            return;
        }

        // Reached only when neither list was shown, because both earlier branches return.
        try {
            AlertDialog.Builder aadb = new AlertDialog.Builder(aaClass, R.style.AlertDialogTheme);

            aadb.setTitle(R.string.restore_bookmarks);
            aadb.setMessage(R.string.no_backup_msg);
            aadb.setPositiveButton(aaClass.getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            aadb.create().show();
        }
        catch (Exception e) {

        }
    }

    /**
     * Builds the backup name without '.dict': the device prefix, an underscore, then Base64 of the
     * URL-encoded model name. Base64.DEFAULT inserts line breaks, so newlines are stripped to keep
     * the name on one line. An encoding failure returns an empty string.
     */
    private String generateFileName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            model = SharedClass.capitalize(model);
        } else {
            model = SharedClass.capitalize(manufacturer) + " " + model;
        }

        try {
            String tempString = generatePrefix() + "_" + android.util.Base64.encodeToString(URLEncoder.encode(model, "UTF-8").getBytes("UTF-8"), android.util.Base64.DEFAULT).replace("\n", "");

            // Append the Bluetooth device name when it is available
            try {
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

                if (bluetoothAdapter != null && bluetoothAdapter.getName() != null) {
                    // When the adapter has a name, the part after the underscore encodes
                    // 'model|name' instead, with the name also Base64-encoded; URL-encoding each
                    // half turns any '|' inside them into %7C, so after one level of decoding the
                    // separator is the only '|' and showFilesForRestore can split on it.
                    String tempData = URLEncoder.encode(model, "UTF-8") + "|" + URLEncoder.encode(android.util.Base64.encodeToString(URLEncoder.encode(bluetoothAdapter.getName(), "UTF-8").getBytes("UTF-8"), android.util.Base64.DEFAULT), "UTF-8");
                    tempData = URLEncoder.encode(tempData, "UTF-8");
                    byte[] data = tempData.getBytes("UTF-8");
                    tempString = generatePrefix() + "_" + android.util.Base64.encodeToString(data, android.util.Base64.DEFAULT).replace("\n", "");
                }
            }
            catch (Exception e) {

            }

            boolean from_google = SharedClass.from_google;

            return tempString;
        }
        catch (Exception e) {
            boolean from_google = SharedClass.from_google;

            return "";
        }
    }

    /**
     * Builds the per-device prefix: the URL-encoded device ID, then '|uni.' and the URL-encoded
     * package name plus '.uni', all URL-encoded again, then Base64-encoded with newlines removed.
     * It depends on getSerialNumber, so it stays the same only while the stored ID does. On an
     * encoding error it returns an empty string, and every name starts with that.
     */
    final String generatePrefix() {
        String tempString = "";
        String dirPrefix = getSerialNumber();

        try {
            boolean from_google = SharedClass.from_google;

            String tempData = URLEncoder.encode(dirPrefix, "UTF-8");
            tempData += "|uni." + URLEncoder.encode(getPackageName() + "." + "uni", "UTF-8");
            tempData = URLEncoder.encode(tempData, "UTF-8");
            byte[] data = tempData.getBytes("UTF-8");
            tempString = android.util.Base64.encodeToString(data, android.util.Base64.DEFAULT).replace("\n", "");
        }
        catch (Exception e) {

        }

        return tempString;
    }

    /**
     * Returns the device ID used in backup names. It starts from SharedClass.getSerialNumber; when
     * that is 'unknown', the value saved under 'UUID' is used, and a random UUID is created when
     * no usable value is stored.
     */
    final String getSerialNumber() {
        String serialNumber = "unknown";

        try {
            serialNumber = SharedClass.getSerialNumber(CloudBackup.this);

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

            if (serialNumber.equals("unknown")) {
                if (sp.contains("UUID")) {
                    serialNumber = sp.getString("UUID", "");
                }

                // A stored blank or 'unknown' value is not usable, so a random UUID replaces it;
                // commit writes synchronously, so the new ID is saved before it goes into file
                // names.
                if (serialNumber.trim().length() == 0 || serialNumber.equals("unknown")) {
                    serialNumber = UUID.randomUUID().toString();
                    android.content.SharedPreferences.Editor editor = sp.edit();
                    editor.putString("UUID", serialNumber);
                    editor.commit();
                }
            }
            else {
                // With a known serial, a stored value that differs is returned, while a stored
                // value equal to the serial, or none at all, is replaced by a fresh random UUID,
                // so the serial itself is not returned.
                if (sp.contains("UUID")) {
                    String oldSerialNumber = sp.getString("UUID", "");

                    if (oldSerialNumber.equals(serialNumber)) {
                        serialNumber = UUID.randomUUID().toString();
                        android.content.SharedPreferences.Editor editor = sp.edit();
                        editor.putString("UUID", serialNumber);
                        editor.commit();
                    }
                    else {
                        serialNumber = sp.getString("UUID", "");
                    }
                }
                else {
                    serialNumber = UUID.randomUUID().toString();
                    android.content.SharedPreferences.Editor editor = sp.edit();
                    editor.putString("UUID", serialNumber);
                    editor.commit();
                }
            }
        } catch (Exception e) {
            // An exception yields 'unknown', which the backup and restore code treats as an
            // unidentified device.
            SharedClass.appendLog(e);
            serialNumber = "unknown";
        }

        return serialNumber;
    }

    /**
     * Handles request code 13: closes the progress dialog, then resumes the pending action for
     * READ_PHONE_STATE. A grant resumes any of the five actions; a denial resumes only query (1)
     * and findFile (4), so a denied create, save or read does not continue.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 13) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
            catch (Exception e) {

            }

            progressDialog = null;

            // grantResults lines up with permissions by index, so each permission is checked
            // against its own result.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    if (permissions[i].equals("android.permission.READ_PHONE_STATE")) {
                        if (action == 1) {
                            query();
                        } else if (action == 2) {
                            createFile();
                        } else if (action == 3) {
                            saveFile(SharedClass.getBackupFileID(this));
                        } else if (action == 4) {
                            findFile();
                        } else if (action == 5) {
                            readFile(SharedClass.getBackupFileID(this));
                        }
                    }
                }
                else {
                    boolean from_google = SharedClass.from_google;

                    if (permissions[i].equals("android.permission.READ_PHONE_STATE")) {
                        if (action == 1) {
                            query();
                        } else if (action == 4) {
                            findFile();
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a chooser with one row per backup, labelled with the device name and model decoded
     * from the file name and the later of its created and modified times; rows for this device use
     * the this_device text. Tapping a row applies the premium rule to other devices' backups, then
     * closes the chooser and downloads the file with readFile. Cancel, back and dismiss each close
     * the progress dialog and end the flow.
     */
    private void showFilesForRestore(final ArrayList<File> files, final boolean old) {
        try {
            // Labels are indexed like files; a file whose name fails to decode gets no row and
            // leaves its slot null.
            final String[] fileList = new String[files.size()];

            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            if (model.startsWith(manufacturer)) {
                model = SharedClass.capitalize(model);
            } else {
                model = SharedClass.capitalize(manufacturer) + " " + model;
            }
            // Kept final for the click listeners, which compare it with the model stored in a file
            // name.
            final String this_model_name = model;

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rv = inflater.inflate(R.layout.center_dialog, null);

            AlertDialog.Builder aadb = new AlertDialog.Builder(CloudBackup.this, R.style.AlertDialogTheme);
            aadb.setView(rv);
            aadb.setTitle(R.string.choose_backup);
            aadb.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                    }
                    catch (Exception e2) {

                    }

                    progressDialog = null;

                    working = false;
                }
            });

            // The cancel and dismiss listeners both end the flow, so leaving the chooser in any
            // way clears working.
            aadb.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                    }
                    catch (Exception e2) {

                    }

                    progressDialog = null;

                    working = false;
                }
            });

            aadb.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                    }
                    catch (Exception e2) {

                    }

                    progressDialog = null;

                    working = false;
                }
            });

            final ViewGroup parentView = (ViewGroup) rv.findViewById(R.id.wrapper_content);

            final AlertDialog alertDialog2 = aadb.create();

            for (int i = 0;i < files.size();i++) {
                final File file = files.get(i);

                try {
                    file.getName();
                    boolean from_google = SharedClass.from_google;
                    file.getName().substring(file.getName().indexOf("_") + 1);

                    java.text.DateFormat dateFormat = java.text.DateFormat.getDateTimeInstance();

                    // Decodes the part after the first underscore, minus '.dict': Base64 and then
                    // one URL decode give either 'model|name' or the encoded model alone.
                    byte[] data = android.util.Base64.decode(file.getName().substring(file.getName().indexOf("_") + 1).replace(".dict", "").getBytes("UTF-8"), android.util.Base64.DEFAULT);
                    final String value = URLDecoder.decode(new String(data, "UTF-8"), "UTF-8");

                    // With a '|', split[0] is the URL-encoded model and split[1] the encoded
                    // Bluetooth name, which is undone by a URL decode, a Base64 decode and another
                    // URL decode.
                    if (value.contains("|")) {
                        String[] split = value.split("\\|");

                        String tempString3 = URLDecoder.decode(split[1], "UTF-8");
                        byte[] deviceIdData = tempString3.getBytes("UTF-8");
                        byte[] deviceIdDataDecoded = android.util.Base64.decode(deviceIdData, android.util.Base64.DEFAULT);
                        String deviceData = new String(deviceIdDataDecoded, "UTF-8");
                        String deviceName = URLDecoder.decode(deviceData, "UTF-8");
                        String deviceModel = URLDecoder.decode(split[0], "UTF-8");

                        // A file counts as this device's only when its name starts with this
                        // prefix and the device ID is not 'unknown'.
                        if (file.getName().startsWith(generatePrefix()) && getSerialNumber().equals("unknown") == false) {
                            if (file.getModifiedTime() != null) {
                                fileList[i] = getString(R.string.this_device).replace("%", deviceName + " (" + deviceModel + ")\n" + dateFormat.format(new Date(Math.max(file.getCreatedTime().getValue(), file.getModifiedTime().getValue()))));
                            }
                            else {
                                fileList[i] = getString(R.string.this_device).replace("%", deviceName + " (" + deviceModel + ")\n" + dateFormat.format(new Date(file.getCreatedTime().getValue())));
                            }
                        } else {
                            if (file.getModifiedTime() != null) {
                                fileList[i] = deviceName + " (" + deviceModel + ")\n" + dateFormat.format(new Date(Math.max(file.getCreatedTime().getValue(), file.getModifiedTime().getValue())));
                            }
                            else {
                                fileList[i] = deviceName + " (" + deviceModel + ")\n" + dateFormat.format(new Date(file.getCreatedTime().getValue()));
                            }
                        }
                    }
                    else {
                        // Without a '|', the name holds only the model, which is URL-decoded once
                        // more for display.
                        String serialNumber = getSerialNumber();

                        if (file.getName().startsWith(generatePrefix()) && serialNumber.equals("unknown") == false) {
                            if (file.getModifiedTime() != null) {
                                fileList[i] = getString(R.string.this_device).replace("%", URLDecoder.decode(value, "UTF-8") + "\n" + dateFormat.format(new Date(Math.max(file.getCreatedTime().getValue(), file.getModifiedTime().getValue()))));
                            }
                            else {
                                fileList[i] = getString(R.string.this_device).replace("%", URLDecoder.decode(value, "UTF-8") + "\n" + dateFormat.format(new Date(file.getCreatedTime().getValue())));
                            }
                        } else {
                            if (file.getModifiedTime() != null) {
                                fileList[i] = URLDecoder.decode(value, "UTF-8") + "\n" + dateFormat.format(new Date(Math.max(file.getCreatedTime().getValue(), file.getModifiedTime().getValue())));
                            }
                            else {
                                fileList[i] = URLDecoder.decode(value, "UTF-8") + "\n" + dateFormat.format(new Date(file.getCreatedTime().getValue()));
                            }
                        }
                    }

                    View vdv = inflater.inflate(R.layout.result_list_item, null, false);

                    ((TextView) vdv.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size3));
                    ((TextView) vdv.findViewById(R.id.word)).setSingleLine(false);

                    // Each label has the name on the first line and the time after the newline;
                    // the first line is bold and the rest is drawn at 0.8 size. Every branch above
                    // puts a newline in the label, so indexOf finds one.
                    SpannableString sb = new SpannableString(fileList[i]);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); // Span to make text bold
                    sb.setSpan(bss, 0, fileList[i].indexOf("\n"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // make the first line bold

                    RelativeSizeSpan ss = new RelativeSizeSpan((float) 0.8);
                    sb.setSpan(ss, fileList[i].indexOf("\n") + 1, fileList[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set size

                    ((TextView) vdv.findViewById(R.id.word)).setText(sb);
                    // The tag stores the row's index into files as text; the click listener parses
                    // it back, so rows left out after a decode error don't shift the mapping.
                    vdv.setTag(i + "");

                    vdv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.cancel();
                                }
                            }
                            catch (Exception e) {

                            }

                            progressDialog = null;

                            String serialNumber = getSerialNumber();
                            File file = files.get(Integer.parseInt(v.getTag().toString()));
                            boolean startsWith = file.getName().startsWith(generatePrefix());

                            // Backups from another device need the premium version
                            if (!startsWith || serialNumber.equals("unknown") || this_model_name.equals("")) {
                                // Starts as the same device; the checks below clear this when the
                                // file's model or device ID doesn't match.
                                boolean sameDevice = true;

                                try {
                                    // When both the device ID is 'unknown' and the model name is
                                    // empty, the file counts as another device's.
                                    if (!serialNumber.equals("unknown") || !this_model_name.equals("")) {
                                        if (!this_model_name.equals("")) {
                                            String tempString6 = file.getName().substring(file.getName().indexOf("_") + 1).replace(".dict", "");
                                            String tempString3a = URLDecoder.decode(new String(Base64.decode(tempString6.getBytes("UTF-8"), Base64.DEFAULT), "UTF-8"), "UTF-8");

                                            if (tempString3a.contains("|")) {
                                                String[] split = tempString3a.split("\\|");

                                                URLDecoder.decode(new String(Base64.decode(URLDecoder.decode(split[1], "UTF-8").getBytes("UTF-8"), Base64.DEFAULT), "UTF-8"), "UTF-8");
                                                // For files holding 'model|name', the device counts
                                                // as the same when the decoded model equals
                                                // this_model_name.
                                                sameDevice = this_model_name.equals(URLDecoder.decode(split[0], "UTF-8"));
                                            }
                                            else {
                                                String filePrefix = URLDecoder.decode(new String(Base64.decode(file.getName().substring(0, file.getName().indexOf("_")).getBytes("UTF-8"), Base64.DEFAULT), "UTF-8"), "UTF-8");
                                                boolean from_google = SharedClass.from_google;

                                                // For model-only files, the file counts as another
                                                // device's only when the decoded prefix doesn't
                                                // start with the encoded device ID and the stored
                                                // model differs too.
                                                if (!filePrefix.startsWith(URLEncoder.encode(serialNumber, "UTF-8")) && !this_model_name.equals(tempString3a)) {
                                                    sameDevice = false;
                                                }
                                            }
                                        }
                                        else {
                                            String filePrefix = URLDecoder.decode(new String(Base64.decode(file.getName().substring(0, file.getName().indexOf("_")).getBytes("UTF-8"), Base64.DEFAULT), "UTF-8"), "UTF-8");
                                            boolean from_google = SharedClass.from_google;

                                            if (!filePrefix.startsWith(URLEncoder.encode(serialNumber, "UTF-8")) && !this_model_name.equals(value)) {
                                                sameDevice = false;
                                            }
                                        }
                                    }
                                    else {
                                        sameDevice = false;
                                    }
                                }
                                catch (Exception e) {
                                    SharedClass.appendLog(e);
                                }

                                // Without premium, another device's backup brings up the premium
                                // dialog, with KnowMoreClickListener code 6 on its Know more
                                // button, and the chooser stays open.
                                if (!SharedClass.pro && !sameDevice) {
                                    try {
                                        AlertDialog.Builder aadb = new AlertDialog.Builder(CloudBackup.this, R.style.AlertDialogTheme);

                                        aadb.setTitle(R.string.premium_locked);
                                        aadb.setMessage(R.string.upgrade_cloud_restore);
                                        aadb.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        });
                                        aadb.setPositiveButton(getString(R.string.know_more), new KnowMoreClickListener(CloudBackup.this, 6));
                                        aadb.create().show();
                                        return;
                                    } catch (Exception e) {
                                        return;
                                    }
                                }
                            }

                            // The list closes and a new progress dialog covers the download
                            // started by readFile.
                            // The list's dismiss listener would cancel the download's progress
                            // dialog and clear working, so it is removed first.
                            alertDialog2.setOnDismissListener(null);
                            alertDialog2.dismiss();

                            // readFile reuses this dialog because it is already showing.
                            progressDialog = new ProgressDialog(CloudBackup.this);
                            progressDialog.setMessage(getString(R.string.loading_msg2));
                            progressDialog.setCancelable(false);
                            progressDialog.show();

                            if (old) {
                                readFile(files.get(Integer.parseInt(v.getTag().toString())).getId());
                            }
                            else {
                                readFile(files.get(Integer.parseInt(v.getTag().toString())).getId());
                            }
                        }
                    });

                    parentView.addView(vdv);
                }
                catch (Exception e) {
                    // A row that can't be built is logged and left out; the other rows still
                    // appear.
                    SharedClass.appendLog(e);
                }
            }

            // The chooser is shown only after all rows are added.
            alertDialog2.show();
        }
        catch (Exception e) {

        }
    }
}
