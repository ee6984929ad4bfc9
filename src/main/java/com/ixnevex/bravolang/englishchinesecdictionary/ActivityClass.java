/*
 * Base activity that prepares theme, screen orientation and screen metrics in onCreate, logs a
 * screen-view analytics event, starts the mobile ads SDK once (subject to consent), and runs a
 * Google Drive backup and restore flow. Each Drive entry point (query, createFile, saveFile,
 * findFile, readFile) first checks handling_signin and isSignin. If not signed in, it records its
 * action code and calls requestSignIn. The authorization result reaches handleAuthorizationResult,
 * either directly or through onActivityResult request 17, which builds the Drive client and
 * replays the stored action. Progress and failure go to driveHandler as messages with what 0 (show
 * progress) or -2 (stop or fail), each carrying try_login and action. Flags such as is_splash,
 * flash_card, use_standard, has_shadow and keep_instance are read from onCreate onward, so a
 * subclass must set them before super.onCreate runs.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.appcompat.app.ActionBar;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.services.drive.Drive;
import app.ui.InsetsListener;
import com.google.api.client.json.gson.GsonFactory;
import app.util.ProBackupSuccessListener;
import com.google.android.gms.tasks.Task;
import standin.drive.LocalDriveTransport;
import androidx.core.view.ViewCompat;

import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class ActivityClass extends AppCompatActivity {

    /**
     * Display size in pixels, taken from DisplayMetrics in onCreate and in onConfigurationChanged.
     * screen_w2 equals the width, except on a large layout in landscape, where it is 0.75 of the
     * longer side: 2560x1600 gives 1920.
     */
    protected float screen_w;
    protected float screen_w2;
    protected float screen_h;

    /**
     * is_splash chooses the status bar colour. flash_card forces sensor landscape and keeps
     * configuration changes from recreating the activity.
     */
    protected boolean is_splash = false;
    protected boolean flash_card = false;
    protected boolean slide = false;

    protected float screenDensity;

    /**
     * isLarge becomes true only when R.layout.large inflates to a non-null view without throwing.
     * isLarge2 does the same for R.layout.large2. Both are reset to false at the start of each
     * onCreate probe.
     */
    protected boolean isLarge;
    protected boolean isLarge2;
    /**
     * isWindow mirrors multi-window mode and makes isLandscape return false. use_standard lets a
     * subclass refuse the standard theme even when SharedClass.isStandardTheme is set.
     */
    protected boolean isWindow = false;
    protected boolean use_standard = true;

    /**
     * When false, each setTheme call in onCreate is followed by a second call that replaces it
     * with the NoShadow variant.
     */
    protected boolean has_shadow;

    /**
     * True between onPause and the next onResume. It is also reset to false in onCreate.
     */
    protected boolean pause;

   /**
    * Null until handleAuthorizationResult builds a Drive client. Every Drive operation does
    * nothing further while it is null.
    */
   private DriveServiceHelper mDriveServiceHelper;

    /**
     * isSignin turns true only after a Drive client is built. handling_signin is true while an
     * authorization request is in flight, and makes every Drive entry point return at once.
     */
    boolean isSignin = false;
    boolean handling_signin = false;
    boolean working = false;

    /**
     * Action codes stored in action: 1 query, 2 createFile, 3 saveFile, 4 findFile, 5 readFile. -1
     * means nothing is pending, and handleAuthorizationResult answers any other code with a -2
     * message.
     */
    public final static int NO_ACTION = 0;
    int action = -1;
    /**
     * Receives Drive status messages. Every send is guarded by a null check, and onDestroy clears
     * it.
     */
    Handler driveHandler;
    /**
     * Counts authorization attempts. Each entry point resets it to 0 when not signed in, and
     * requestSignIn increments it and gives up once it exceeds 3.
     */
    int try_login = 0;

    /**
     * Main-looper handler created at the end of onCreate and cleared in onDestroy.
     */
    Handler myHandler;

    /**
     * When true, configuration and multi-window changes do not call recreate().
     */
    boolean keep_instance = false;

    /**
     * A pending intent means the user must still grant consent, so it is launched with request
     * code 17 and the outcome arrives in onActivityResult. Without one, access is already granted
     * and the result is handled at once. If the launch fails, the error is logged and reported as
     * an authorization failure.
     */
    public static void resolveAuthorization(ActivityClass activity,
                                            AuthorizationResult authorization) {
        final PendingIntent pendingIntent = authorization.getPendingIntent();
        if (pendingIntent != null) {
            try {
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 17, null,
                        0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                SharedClass.appendLog(e);
                activity.onAuthorizeFailed();
            }
        } else {
            activity.handleAuthorizationResult(authorization);
        }
    }

    /**
     * Reports a cancelled or unreadable authorization result. It clears handling_signin and
     * working, then posts -2 with no show_progress key.
     */
    private void onSignInFailed() {

        handling_signin = false;
        working = false;

        if (driveHandler == null)
            return;

        Message msg = new Message();
        msg.what = -2;
        Bundle bundle = new Bundle();
        bundle.putInt("try_login", try_login);
        bundle.putInt("action", action);
        msg.setData(bundle);
        driveHandler.sendMessage(msg);

    }

    /**
     * Like onSignInFailed but clears only handling_signin. Used when the intent cannot be launched
     * or the Drive client cannot be built.
     */
    final void onAuthorizeFailed() {

        handling_signin = false;

        if (driveHandler == null)
            return;

        final Message msg = new Message();
        msg.what = -2;
        Bundle bundle = new Bundle();
        bundle.putInt("try_login", try_login);
        bundle.putInt("action", action);
        msg.setData(bundle);
        driveHandler.sendMessage(msg);
    }

    /**
     * Does anything only on API 35 and up. The layout's current solid colour is copied to
     * secondLayout before the layout is repainted; reversing the order would give both views the
     * new colour. A non-solid background falls back to the theme's background_color2. The layout
     * then gets white or theme_color4, plus InsetsListener(9) for window insets.
     */
    public final void applyEdgeToEdge(final @NonNull CoordinatorLayout layout, final @NonNull View secondLayout) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (layout.getBackground() instanceof ColorDrawable)
                secondLayout.setBackgroundColor(((ColorDrawable) layout.getBackground()).getColor());
            else
                secondLayout.setBackgroundColor(SharedClass.getThemeColor(this, R.attr.background_color2));

            if (SharedClass.isStandardTheme)
                layout.setBackgroundColor(getColor(R.color.white));
            else
                layout.setBackgroundColor(SharedClass.getThemeColor(this, R.attr.theme_color4));

            final InsetsListener listener = new InsetsListener(9);
            ViewCompat.setOnApplyWindowInsetsListener(layout, listener);
        }
    }

    /**
     * Uploads the backup as a new Drive file. When not signed in, it stores action 2 and starts
     * authorization, and handleAuthorizationResult later calls this method again with the guards
     * passed.
     */
    public final void createFile() {

        if (handling_signin)
            return;

        if (!isSignin) {
            try_login = 0;
            action = 2;
            requestSignIn();
            return;
        }

        if (driveHandler != null) {
            Message msg = new Message();
            msg.what = 0;
            Bundle bundle = new Bundle();
            bundle.putInt("try_login", try_login);
            bundle.putInt("action", action);
            bundle.putBoolean("show_progress", true);
            msg.setData(bundle);
            driveHandler.sendMessage(msg);
        }

        try {

            if (mDriveServiceHelper == null) {
                return;
            }

            // Success is delivered on the main thread. The code 2 given to the failure listener is
            // a listener code, not the action code, and differs per operation (createFile 2,
            // saveFile 1, findFile 4, query 5, readFile 3, authorize 0).
            final Task uploadFile = mDriveServiceHelper.createFile("unidict_proid.dict", SharedClass.getProBackupFile(ActivityClass.this));
            uploadFile.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CreateFileSuccessListener(this));
            uploadFile.addOnFailureListener(new DriveTaskFailureListener(this, 2));
        } catch (final Exception exception) {
            SharedClass.appendLog(exception);
            if (driveHandler != null) {
                final Message msg = new Message();
                msg.what = -2;
                Bundle bundle = new Bundle();
                bundle.putInt("try_login", try_login);
                bundle.putInt("action", action);
                bundle.putBoolean("show_progress", false);
                msg.setData(bundle);
                driveHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Lists Drive files to locate an existing backup. Without sign-in, it stores action 4 and
     * authorizes first.
     */
    public final void findFile() {

        if (handling_signin)
            return;

        if (!isSignin) {
            action = 4;
            try_login = 0;
            requestSignIn();
            return;
        }

        if (driveHandler != null) {
            Message msg = new Message();
            msg.what = 0;
            Bundle bundle = new Bundle();
            bundle.putInt("try_login", try_login);
            bundle.putInt("action", action);
            bundle.putBoolean("show_progress", true);
            msg.setData(bundle);
            driveHandler.sendMessage(msg);
        }

        try {

            if (mDriveServiceHelper == null) {
                return;
            }

            final Task queryFiles = mDriveServiceHelper.queryFiles();
            // Results go to ProBackupSuccessListener with mode 2, on the main thread.
            queryFiles.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ProBackupSuccessListener(this, 2));
            queryFiles.addOnFailureListener(new DriveTaskFailureListener(this, 4));
        } catch (final Exception exception) {
            SharedClass.appendLog(exception);
            if (driveHandler != null) {
                final Message msg = new Message();
                msg.what = -2;
                Bundle bundle = new Bundle();
                bundle.putInt("try_login", try_login);
                bundle.putInt("action", action);
                bundle.putBoolean("show_progress", false);
                msg.setData(bundle);
                driveHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Builds a Drive client from the access token using LocalDriveTransport and Gson, then replays
     * the action stored before sign-in.
     */
    public final void handleAuthorizationResult(AuthorizationResult authorizationResult) {
        GoogleSignInAccount googleSignInAccount = null;
        try {
            googleSignInAccount = authorizationResult.toGoogleSignInAccount();
        } catch (Exception ignored) {
        }
        try {
            // Any exception from here on, including building the client, is logged and reported
            // through onAuthorizeFailed, and isSignin stays false if the client was never built.
            final GoogleCredential credential = new GoogleCredential();
            credential.setAccessToken(authorizationResult.getAccessToken());
            final Drive.Builder builder = new Drive.Builder(new LocalDriveTransport(this), GsonFactory.getDefaultInstance(), credential);
            builder.setApplicationName(getString(R.string.app_name));
            final Drive driveService = builder.build();
            this.mDriveServiceHelper = new DriveServiceHelper(driveService);

            // Both flags must be updated before the replay. Otherwise the replayed method would
            // either return because handling_signin is true, or start another sign-in because
            // isSignin is false.
            isSignin = true;
            handling_signin = false;

            // Example: after createFile sets action 2 and authorization succeeds, this calls
            // createFile, which now passes its guards and uploads.
            if (action == 1)
                query();
            else if (action == 2)
                createFile();
            else if (action == 3)
                saveFile(SharedClass.getProBackupFileID(this));
            else if (action == 4)
                findFile();
            else if (action == 5)
                readFile(SharedClass.getProBackupFileID(this));
            else if (driveHandler != null) {
                final Message msg = new Message();
                msg.what = -2;
                Bundle bundle = new Bundle();
                bundle.putInt("try_login", try_login);
                bundle.putInt("action", action);
                bundle.putBoolean("show_progress", false);
                msg.setData(bundle);
                driveHandler.sendMessage(msg);
            }

        } catch (final Exception exception) {
            SharedClass.appendLog(exception);
            onAuthorizeFailed();
        }
    }

    /**
     * Assigned in onCreate only when GDPR consent is asked and this activity is not BravoDict.
     */
    ConsentInformation consentInformation;

    /**
     * Empty hook that subclasses may override.
     */
    public void onAdsConsentReady() {}

    /**
     * Atomic, so that only the first caller starts the SDK, even when calls come from different
     * threads.
     */
    protected final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    public final void initializeMobileAdsSdk() {

        // getAndSet returns the previous value. The first call sees false and proceeds; every
        // later call sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialization runs on a new background thread instead of the UI thread.
        new Thread(new MobileAdsInitRunnable(this, 0)).start();
    }

    /**
     * Reports landscape only outside multi-window mode. In a split window it always returns false.
     */
    public final boolean isLandscape() {

        return !isWindow && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

    }

    /**
     * Request 7 shows a result dialog, and any failure to show it is swallowed.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 7: rating result, 17: Drive authorization, 19: review
        if (requestCode == 7) {

            try {
                final AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                dialog.setTitle(R.string.rate_result);
                dialog.setMessage(getString(R.string.rate_result_msg));
                dialog.setPositiveButton(getResources().getString(R.string.ok), new DialogDismissListener(1));
                dialog.create().show();
            } catch (final Exception ignored) {
            }

        } else if (requestCode == 17) {
            if (resultCode == RESULT_OK && data != null) {
                try {
                    final AuthorizationResult authorizationResult = Identity.getAuthorizationClient(ActivityClass.this).getAuthorizationResultFromIntent(data);
                    handleAuthorizationResult(authorizationResult);
                } catch (final ApiException exception) {
                    SharedClass.appendLog(exception);
                    onSignInFailed();
                }
            } else {
                onSignInFailed();
            }
        } else if (requestCode == 19) {
            // Request 19 opens the rating dialog only for pro users.
            if (SharedClass.pro)
                SharedClass.openRateDialog(this);

        }

    }

    /**
     * In multi-window or flash-card mode, the metrics are recomputed in place, so the activity
     * keeps its state. Otherwise it is recreated unless keep_instance is set.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (isWindow || flash_card) {
            final DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            screen_w = metrics.widthPixels * 1.0f;
            screen_h = metrics.heightPixels * 1.0f;
            screen_w2 = screen_w;
            // Same derivation as in onCreate, for example 2560x1600 in landscape gives screen_w2
            // 1920.
            if (isLarge && isLandscape())
                screen_w2 = (int) (Math.max(metrics.widthPixels, metrics.heightPixels) * 0.75);

        } else if (!keep_instance) {
            recreate();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {

        // Loads theme settings into SharedClass fields, which the branches below read.
        SharedClass.getThemeSetting(this);

        // A window feature must be requested before any content is added, so this precedes
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        // When has_shadow is false, the second setTheme replaces the first, leaving only the
        // NoShadow style.
        if (SharedClass.isStandardTheme && use_standard) {
            setTheme(R.style.Theme_Standard);
            if (!has_shadow)
                setTheme(R.style.ThemeNoShadow_Standard);

            // Dark status-bar icons on the light standard theme.
            if (!SharedClass.isNightMode(this)) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

        }
        else {
            // Themes are matched by name prefix. An unknown name keeps the manifest theme, and
            // only a NoShadow override is applied then.
            if (SharedClass.select_theme.startsWith("CRIMSON_RED")) {
                setTheme(R.style.Theme_Red);
                if (!has_shadow)
                    setTheme(R.style.ThemeNoShadow_Red);
            } else if (SharedClass.select_theme.startsWith("EMERALD_GREEN")) {
                setTheme(R.style.Theme_Green);
                if (!has_shadow)
                    setTheme(R.style.ThemeNoShadow_Green);
            } else if (SharedClass.select_theme.startsWith("DEEP_PURPLE")) {
                setTheme(R.style.Theme_Purple);
                if (!has_shadow)
                    setTheme(R.style.ThemeNoShadow_Purple);
            } else if (SharedClass.select_theme.startsWith("DESERT_GOLD")) {
                setTheme(R.style.Theme_Gold);
                if (!has_shadow)
                    setTheme(R.style.ThemeNoShadow_Gold);
            } else if (!has_shadow)
                setTheme(R.style.ThemeNoShadow);
        }

        // Runs after setTheme, so the chosen theme is in place when the base class inflates its
        // decor.
        super.onCreate(savedInstanceState);

        getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, 1));

        isWindow = false;
        // Captured here, then updated later by onMultiWindowModeChanged.
        if (isInMultiWindowMode()) {
            isWindow = true;
        }

        LangConfig.init(this);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        isLarge = false;
        isLarge2 = false;
        pause = false;

        final int orientation = getResources().getConfiguration().orientation;

        try {

            // The "large" layout only exists in tablet resources
            final View mainLarge = getLayoutInflater().inflate(R.layout.large, null);

            if (mainLarge != null) {

                // Display rotation 0 to 3 (0, 90, 180, 270 degrees). The branches lock orientation
                // to the side the device is currently on. For example, landscape at rotation 1
                // gives sensor landscape, or reverse landscape when the manufacturer is Amazon.
                final int rotation_ = getWindowManager().getDefaultDisplay().getRotation();

                if (!flash_card) {
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        if (rotation_ == 0 || rotation_ == 1) {
                            if (Build.MANUFACTURER.equals("Amazon"))
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            else
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        } else {
                            if (Build.MANUFACTURER.equals("Amazon"))
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                            else
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        }
                    } else {
                        if (rotation_ == 0 || rotation_ == 3) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                        } else {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        }
                    }
                }

                isLarge = true;
            }
        } catch (final Exception ignored) {
        }

        // Phones in multi-window follow the user's orientation. Outside multi-window, phones are
        // locked to portrait and flash cards to landscape; in multi-window, flash cards get no
        // explicit request here.
        if (isWindow) {
            if (!isLarge && !flash_card) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }
        } else {
            if (!isLarge && !flash_card)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            if (flash_card)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        }

        try {
            final View mainLarge2 = getLayoutInflater().inflate(R.layout.large2, null);

            if (mainLarge2 != null) {
                isLarge2 = true;
            }
        } catch (final Exception ignored) {
        }

        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        screen_w = metrics.widthPixels * 1.0f;
        screen_h = metrics.heightPixels * 1.0f;
        screen_w2 = screen_w;
        // Uses isLandscape, so in multi-window this stays equal to screen_w.
        if (isLarge && isLandscape())
            screen_w2 = (int) (Math.max(metrics.widthPixels, metrics.heightPixels) * 0.75);

        screenDensity = metrics.density;

        // Lets the window paint the status bar so the theme colour below shows. Splash screens on
        // the standard theme use white instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            if (!is_splash) {
                getWindow().setStatusBarColor(SharedClass.getThemeColor(this, R.attr.theme_color4));
            }
            else {
                if (SharedClass.isStandardTheme) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                }
                else
                    getWindow().setStatusBarColor(SharedClass.getThemeColor(this, R.attr.theme_color4));
            }
        }

        final GoogleApiAvailabilityLight availability = GoogleApiAvailability.getInstance();
        if (availability.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != ConnectionResult.SERVICE_DISABLED
                && availability.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != ConnectionResult.SERVICE_INVALID) {
            availability.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        }

        // Screen name is the runtime subclass name, with a suffix on large layouts, for example
        // BravoDict_Tablet. Analytics failures are ignored.
        String screen = this.getClass().getSimpleName();
        try {

            if (isLarge)
                screen += "_Tablet";

            final Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screen);
            FirebaseAnalytics.getInstance(ActivityClass.this).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        } catch (final Exception ignored) {
        }

        // BravoDict does not start the ads SDK here. Under GDPR, it starts only when
        // consentInformation.canRequestAds() returns true.
        if (this instanceof BravoDict) {
        }
        else if (SharedClass.isAskGDPR) {

            // Under GDPR, the SDK starts here only if consent already allows ad requests.
            consentInformation = UserMessagingPlatform.getConsentInformation(this);

            if (consentInformation.canRequestAds()) {
                initializeMobileAdsSdk();
            }

        } else {
            initializeMobileAdsSdk();
        }

        myHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {

        // Releases the view tree's drawables before the activity goes away.
        SharedClass.unbindDrawables(getWindow().getDecorView());

        // Clearing the handlers makes the null checks in late Drive callbacks skip posting to a
        // destroyed screen.
        driveHandler = null;
        myHandler = null;

        // Only a request; the runtime may ignore it.
        System.gc();
        Runtime.getRuntime().gc();

        super.onDestroy();
    }

    /**
     * Re-applies the phone orientation policy for the new mode. It then recreates the activity,
     * unless flash_card or keep_instance is set, so the layout and the onCreate probes run again.
     */
    @Override
    public void onMultiWindowModeChanged(final boolean isWindow_) {
        super.onMultiWindowModeChanged(isWindow_);

        isWindow = isWindow_;
        if (isWindow) {
            if (!isLarge && !flash_card) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }
        }
        else {
            if (!isLarge && !flash_card)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        if (!flash_card && !keep_instance) {
            recreate();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reset to false by onResume.
        pause = true;

    }

    /**
     * Request 13 first closes any progress with a -2 message, then walks each permission. If the
     * request was cancelled and the arrays are empty, the loop does nothing.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 13) {

            if (driveHandler != null) {
                final Message msg = new Message();
                msg.what = -2;
                Bundle bundle = new Bundle();
                bundle.putInt("try_login", try_login);
                bundle.putInt("action", action);
                bundle.putBoolean("show_progress", false);
                msg.setData(bundle);
                driveHandler.sendMessage(msg);
            }

            for (int i = 0; i < permissions.length; i++) {

                // Checking whether user granted the permission or not.
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

                    // When READ_PHONE_STATE is granted, the pending action is replayed, the same
                    // way as after authorization.
                    if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {

                        if (action == 1)
                            query();
                        else if (action == 2)
                            createFile();
                        else if (action == 3)
                            saveFile(SharedClass.getProBackupFileID(this));
                        else if (action == 4)
                            findFile();
                        else if (action == 5)
                            readFile(SharedClass.getProBackupFileID(this));

                    }
                } else {

                    // When it is denied, only actions 1 and 4 are replayed, and action 4 runs
                    // createFile.
                    if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {

                        if (action == 1)
                            query();
                        else if (action == 4)
                            createFile();
                    }
                }
            }
        }
    }

    @Override
    public final void onRestart() {

        super.onRestart();
    }

    @Override
    public void onResume() {

        super.onResume();

        // Points SharedClass.mContext at this activity each time it comes to the front. It also
        // re-runs LangConfig.init, which onCreate runs as well.
        SharedClass.mContext = this;

        LangConfig.init(this);

        pause = false;
    }

    @Override
    public void onStart() {

        super.onStart();
    }

    /**
     * Lists Drive files for restore, and results go to CloudRestoreListener in mode 1. Without
     * sign-in, it stores action 1 and authorizes first.
     */
    public final void query() {

        if (handling_signin)
            return;
        else if (!isSignin) {
            action = 1;
            try_login = 0;
            requestSignIn();
            return;
        }

        if (driveHandler != null) {
            Message msg = new Message();
            msg.what = 0;
            Bundle bundle = new Bundle();
            bundle.putInt("try_login", try_login);
            bundle.putInt("action", action);
            bundle.putBoolean("show_progress", true);
            msg.setData(bundle);
            driveHandler.sendMessage(msg);
        }

        try {

            if (mDriveServiceHelper == null) {
                return;
            }

            final Task queryFiles = mDriveServiceHelper.queryFiles();
            queryFiles.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CloudRestoreListener(this, 1));
            queryFiles.addOnFailureListener(new DriveTaskFailureListener(this, 5));
        } catch (final Exception exception) {
            SharedClass.appendLog(exception);
            if (driveHandler != null) {
                final Message msg = new Message();
                msg.what = -2;
                Bundle bundle = new Bundle();
                bundle.putInt("try_login", try_login);
                bundle.putInt("action", action);
                bundle.putBoolean("show_progress", false);
                msg.setData(bundle);
                driveHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Downloads the backup with the given id. Without sign-in, it stores action 5 first.
     */
    public final void readFile(@NonNull final String fileId) {

        if (handling_signin)
            return;

        if (!isSignin) {
            action = 5;
            try_login = 0;
            requestSignIn();
            return;
        }

        // An empty id means no known backup, so the method falls back to query, which lists files
        // instead.
        if (fileId.length() == 0) {
            query();
            return;
        }

        // Unlike the other operations, no progress message is posted, and nothing happens if the
        // client is missing. Results go to CloudRestoreListener in mode 0.
        if (mDriveServiceHelper != null) {

            final Task readFile = mDriveServiceHelper.readFile(fileId);
            readFile.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CloudRestoreListener(this, 0));
            readFile.addOnFailureListener(new DriveTaskFailureListener(this, 3));

        }
    }

    /**
     * Starts authorization for the Drive app-data scope. Callers reset try_login to 0, and calls
     * with 0 through 3 proceed, so a fifth attempt in a row posts -2 without show_progress and
     * stops.
     */
    public final void requestSignIn() {

        if (try_login > 3) {
            if (driveHandler != null) {
                final Message msg = new Message();
                msg.what = -2;
                Bundle bundle = new Bundle();
                bundle.putInt("try_login", try_login);
                bundle.putInt("action", action);
                msg.setData(bundle);
                driveHandler.sendMessage(msg);
            }
            return;
        }

        if (driveHandler != null) {
            Message msg = new Message();
            msg.what = 0;
            Bundle bundle = new Bundle();
            bundle.putInt("try_login", try_login);
            bundle.putInt("action", action);
            bundle.putBoolean("show_progress", true);
            msg.setData(bundle);
            driveHandler.sendMessage(msg);
        }

        // Set before launching, so any Drive call made meanwhile returns early. Both failure paths
        // and handleAuthorizationResult clear it.
        handling_signin = true;
        try_login++;

        try {
            final AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder();
            builder.setRequestedScopes(Arrays.asList(new Scope[]{new Scope("https://www.googleapis.com/auth/drive.appdata")}));
            final AuthorizationRequest authorizationRequest = builder.build();
            final Task authorize = Identity.getAuthorizationClient(ActivityClass.this).authorize(authorizationRequest);
            // Success is handled by ProBackupSuccessListener in mode 1, on the main thread.
            authorize.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ProBackupSuccessListener(this, 1));
            authorize.addOnFailureListener(new DriveTaskFailureListener(this, 0));
        } catch (final Exception e) {
            handling_signin = false;

            if (driveHandler != null) {
                final Message msg = new Message();
                msg.what = -2;
                Bundle bundle = new Bundle();
                bundle.putInt("try_login", try_login);
                bundle.putInt("action", action);
                bundle.putBoolean("show_progress", false);
                msg.setData(bundle);
                driveHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Overwrites the existing Drive file with this id using the local backup. Without sign-in, it
     * stores action 3 first.
     */
    public final void saveFile(final String fileId) {

        if (handling_signin)
            return;
        else if (!isSignin) {
            action = 3;
            try_login = 0;
            requestSignIn();
            return;
        }

        if (driveHandler != null) {
            Message msg = new Message();
            msg.what = 0;
            Bundle bundle = new Bundle();
            bundle.putInt("try_login", try_login);
            bundle.putInt("action", action);
            bundle.putBoolean("show_progress", true);
            msg.setData(bundle);
            driveHandler.sendMessage(msg);
        }

        try {

            if (mDriveServiceHelper == null) {
                return;
            }

            final Task uploadFile = mDriveServiceHelper.saveFile(fileId, "unidict_proid.dict", SharedClass.getProBackupFile(ActivityClass.this));
            // Success goes to SaveFileSuccessListener on the main thread, and failure uses
            // listener code 1.
            uploadFile.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SaveFileSuccessListener(this));
            uploadFile.addOnFailureListener(new DriveTaskFailureListener(this, 1));
        } catch (final Exception exception) {
            SharedClass.appendLog(exception);
            if (driveHandler != null) {
                final Message msg = new Message();
                msg.what = -2;
                Bundle bundle = new Bundle();
                bundle.putInt("try_login", try_login);
                bundle.putInt("action", action);
                bundle.putBoolean("show_progress", false);
                msg.setData(bundle);
                driveHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Logs a generic "event" whose category is always "Track rating". Analytics errors are
     * ignored.
     */
    public final void sendTrackerEvent(final String action_, final String label_) {

        try {
            final Bundle bundle = new Bundle();
            bundle.putString("category", "Track rating");
            bundle.putString("action", action_);
            bundle.putString("label", label_);
            FirebaseAnalytics.getInstance(ActivityClass.this).logEvent("event", bundle);

        } catch (final Exception ignored) {
        }

    }

    /**
     * Installs the layout's toolbar as the action bar when one exists. It then pushes the current
     * title through setTitle, so a collapsing toolbar shows it too.
     */
    public final void setActionBar() {

        if (findViewById(R.id.toolbar) != null) {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null)
                setTitle(actionBar.getTitle().toString());
        }
    }

    /**
     * Sets the activity title and mirrors it to the collapsing toolbar when the layout has one.
     */
    public final void setTitle(@NonNull final String title_) {
        super.setTitle(title_);
        if (findViewById(R.id.collapsing_toolbar) != null)
            ((CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar)).setTitle(title_);
    }

    /**
     * Same as the two-string overload, but with a caller-chosen category and a numeric value added
     * to the bundle.
     */
    public final void sendTrackerEvent(final long value_, final String category_, final String action_, final String label_) {

        try {
            final Bundle bundle = new Bundle();
            bundle.putString("category", category_);
            bundle.putString("action", action_);
            bundle.putString("label", label_);
            bundle.putLong("value", value_);
            FirebaseAnalytics.getInstance(ActivityClass.this).logEvent("event", bundle);

        } catch (final Exception ignored) {
        }

    }
}
