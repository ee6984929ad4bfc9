/*
 * A base activity that sizes itself either as a full-screen window or as a centred, dimmed dialog.
 * The dialog form is used on large landscape displays outside multi-window mode while
 * SharedClass.app_index is false. onCreate decides isLarge and isDialog, picks the theme through
 * setTheme before super.onCreate, and stores the target size in screen_w and screen_h;
 * onAttachedToWindow then applies that size to the window. Configuration and multi-window changes
 * mostly recreate the activity so that onCreate makes the decision again. It also logs a
 * screen-view analytics event, starts mobile-ads initialisation on a background thread, and
 * handles the results of two rating flows.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicBoolean;

public class DialogActivityClass extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Constant true: setTheme keeps to the shadowed dialog and theme styles.
     */
    protected final boolean has_shadow = true;
    /**
     * isLarge records that R.layout.large could be inflated, isWindow that the activity runs in
     * multi-window mode, and isDialog that it is shown as a floating dialog; onTouchEvent and
     * onAttachedToWindow act only when isDialog is set.
     */
    protected boolean isDialog, isWindow = false, isLarge;
    /**
     * Target window size in pixels, set in onCreate and applied by onAttachedToWindow in dialog
     * mode.
     */
    protected float screen_w;
    protected float screen_h;
    protected final boolean use_standard = true;
    /**
     * Guards the mobile-ads start so that each activity instance launches the init thread at most
     * once; the flag belongs to the instance and is not shared between activities.
     */
    protected final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 7 shows the rating-result message with an OK button, and any failure while
        // building or showing that dialog is swallowed. Request code 19 reopens the rating dialog,
        // but only on pro builds.
        if (requestCode == 7) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setTitle(R.string.rate_result);
                String message = getString(R.string.rate_result_msg);
                builder.setMessage(message);

                builder.setPositiveButton(getResources().getString(R.string.ok), new DialogDismissListener(29));
                builder.create().show();
            } catch (Exception ignored) {
            }
        } else if (requestCode == 19 && SharedClass.pro) {
            SharedClass.openRateDialog(this);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Applies the dialog size computed in onCreate. FLAG_DIM_BEHIND is added to the window
        // flags already set.
        if (isDialog) {
            WindowManager manager = getWindowManager();
            Window window = getWindow();
            View layout = window.getDecorView();
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) layout.getLayoutParams();
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            lp.height = (int) screen_h;
            lp.width = (int) screen_w;

            lp.gravity = Gravity.CENTER;

            lp.dimAmount = 0.5f;
            lp.alpha = 1.0f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

            // The decor view is already attached, so the changed params take effect only when
            // handed back to the window manager.
            manager.updateViewLayout(layout, lp);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration c) {
        super.onConfigurationChanged(c);

        // In multi-window mode the activity survives the change and only refreshes screen_w and
        // screen_h to the current display size. Otherwise it is recreated so that onCreate redoes
        // the dialog and theme decision.
        if (isWindow) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            screen_w = metrics.widthPixels * 1.0f;
            screen_h = metrics.heightPixels * 1.0f;
        } else {
            recreate();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Everything up to super.onCreate has to run first: the window feature request and the
        // theme chosen by setTheme must be in place before the activity's content is created, and
        // setTheme needs isDialog already decided.
        SharedClass.getThemeSetting(this);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        isWindow = false;
        if (isInMultiWindowMode()) {
            isWindow = true;
        }
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        isLarge = false;
        isDialog = false;
        boolean has_large;
        // has_large means landscape outside multi-window mode; in multi-window it is forced false,
        // so the dialog form is never chosen there.
        if (isWindow) {
            has_large = false;
        } else {
            has_large = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        try {
            // isLarge is set only when R.layout.large inflates to a view. If inflation throws, the
            // catch treats the device as non-large, with the default theme and sensor-portrait
            // orientation.
            View v = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.large, null);
            if (v != null) {
                isLarge = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                // Dialog mode needs a large device, landscape outside multi-window and
                // SharedClass.app_index false. setTheme then picks a dialog style because isDialog
                // is already true.
                if (has_large && !SharedClass.app_index) {
                    isDialog = true;
                    setTheme();
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    int width = 0;
                    int height = 0;
                    if (isLarge) {
                        has_large = isWindow ? false : getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                        if (has_large) {
                            // Landscape sizing: height is 90% of the shorter side and width 75% of
                            // the longer side, so a 2560x1600 display gives a 1920x1440 dialog.
                            // Width is raised to 320 px when it comes out smaller.
                            height = (int) (Math.min(metrics.widthPixels, metrics.heightPixels) * 0.9);
                            width = (int) (Math.max(metrics.widthPixels, metrics.heightPixels) * 0.75);
                        } else {
                            height = (int) (Math.min(metrics.widthPixels, metrics.heightPixels) * 0.85);
                            width = (int) (Math.min(metrics.widthPixels, metrics.heightPixels) * 0.75);
                        }
                        if (width < 320) {
                            width = 320;
                        }
                    }
                    screen_w = width;
                    screen_h = height;

                } else {
                    // Large but not a dialog: the window fills the whole display.
                    screen_w = metrics.widthPixels * 1.0f;
                    screen_h = metrics.heightPixels * 1.0f;
                    setTheme();
                }
            } else {
                setTheme();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }

        } catch (Exception e) {
            setTheme();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, 7));
        LangConfig.init(this);
        // Non-large devices always use the full display size. In multi-window the user may rotate
        // freely; otherwise orientation is locked to sensor portrait.
        if (isWindow) {
            if (!isLarge) {
                screen_w = metrics.widthPixels * 1.0f;
                screen_h = metrics.heightPixels * 1.0f;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }
        } else {
            if (!isLarge) {
                screen_w = metrics.widthPixels * 1.0f;
                screen_h = metrics.heightPixels * 1.0f;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }

        // The status bar colour shows only when the window draws system bar backgrounds and the
        // translucent status flag is cleared.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        getWindow().setStatusBarColor(SharedClass.getThemeColor(this, R.attr.theme_color4));

        // Play services availability is queried, but the result is not acted on
        GoogleApiAvailabilityLight availability = GoogleApiAvailability.getInstance();
        if (availability.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != ConnectionResult.SERVICE_DISABLED
                && availability.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != ConnectionResult.SERVICE_INVALID) {
            availability.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        }


        // The runtime class name is used, so each subclass reports its own name, with a _Tablet
        // suffix on large devices. Analytics failures are ignored and do not affect startup.
        String screen_name = this.getClass().getSimpleName();

        {
            try {
                if (isLarge) {
                    screen_name = screen_name + "_Tablet";
                }
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, screen_name);
                FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
            } catch (Exception e) {
            }
        }

        // When consent is required, ads are initialised only once the consent information allows
        // ad requests. getAndSet flips the flag atomically, so a later call on the same instance
        // cannot start a second init thread. Initialisation runs on a new thread, so onCreate does
        // not wait for it.
        if (SharedClass.isAskGDPR) {
            if (UserMessagingPlatform.getConsentInformation(this).canRequestAds() && !isMobileAdsInitializeCalled.getAndSet(true)) {
                new Thread(new MobileAdsInitRunnable(this,2)).start();
            }
        } else {
            if (!isMobileAdsInitializeCalled.getAndSet(true)) {
                new Thread(new MobileAdsInitRunnable(this,2)).start();
            }
        }


    }

    @Override
    public final void onDestroy() {
        // Drawables are unbound from the whole view tree before the superclass tears the activity
        // down; the two gc calls are only requests to the runtime.
        SharedClass.unbindDrawables(getWindow().getDecorView());
        System.gc();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        isWindow = isInMultiWindowMode;
        // On large devices dialog mode is switched off in multi-window and back on when leaving
        // it. recreate then reruns onCreate, which derives isDialog again from orientation and
        // app_index.
        if (isLarge) {
            if (isInMultiWindowMode) {
                isDialog = false;
            } else {
                isDialog = true;
            }
        }

        if (isInMultiWindowMode) {
            if (!isLarge) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }
        } else {
            if (!isLarge) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }
        recreate();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume makes this activity the one SharedClass.mContext refers to, and LangConfig
        // is initialised again for it.
        SharedClass.mContext = this;
        LangConfig.init(this);
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (isDialog) {
            // In dialog mode, a touch reported as outside the window closes the activity; all
            // other events get the default handling.
            if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
                finish();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Picks a style from SharedClass.isStandardTheme and the prefix of SharedClass.select_theme,
     * so CRIMSON_RED followed by any suffix still matches the red styles. Only the standard
     * branches switch the status bar to dark icons, and only outside night mode.
     */
    public final void setTheme() {
        if (isDialog) {
            if (SharedClass.isStandardTheme && use_standard) {
                setTheme(R.style.DialogTheme_Standard);
                if (!has_shadow) {
                    setTheme(R.style.DialogThemeNoShadow_Standard);
                }
                if (!SharedClass.isNightMode(this)) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            } else {
                if (SharedClass.select_theme.startsWith("CRIMSON_RED")) {
                    if (has_shadow) {
                        setTheme(R.style.DialogTheme_Red);
                    } else {
                        setTheme(R.style.DialogThemeNoShadow_Red);
                    }

                } else if (SharedClass.select_theme.startsWith("EMERALD_GREEN")) {
                    if (has_shadow) {
                        setTheme(R.style.DialogTheme_Green);
                    } else {
                        setTheme(R.style.DialogThemeNoShadow_Green);
                    }

                } else if (SharedClass.select_theme.startsWith("DEEP_PURPLE")) {
                    if (has_shadow) {
                        setTheme(R.style.DialogTheme_Purple);
                    } else {
                        setTheme(R.style.DialogThemeNoShadow_Purple);
                    }

                } else if (SharedClass.select_theme.startsWith("DESERT_GOLD")) {
                    if (has_shadow) {
                        setTheme(R.style.DialogTheme_Gold);
                    } else {
                        setTheme(R.style.DialogThemeNoShadow_Gold);
                    }

                } else {
                    if (has_shadow) {
                        // Any select_theme value without a known prefix falls back to the plain
                        // dialog style.
                        setTheme(R.style.DialogTheme);
                    } else {
                        setTheme(R.style.DialogThemeNoShadow);
                    }
                }
            }
        } else {
            if (SharedClass.isStandardTheme && use_standard) {
                setTheme(R.style.Theme_Standard);
                if (!has_shadow) {
                    setTheme(R.style.ThemeNoShadow_Standard);
                }
                if (!SharedClass.isNightMode(this)) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            } else {
                if (SharedClass.select_theme.startsWith("CRIMSON_RED")) {
                    setTheme(R.style.Theme_Red);
                    if (!has_shadow) {
                        setTheme(R.style.ThemeNoShadow_Red);
                    }
                } else if (SharedClass.select_theme.startsWith("EMERALD_GREEN")) {
                    setTheme(R.style.Theme_Green);
                    if (!has_shadow) {
                        setTheme(R.style.ThemeNoShadow_Green);
                    }
                } else if (SharedClass.select_theme.startsWith("DEEP_PURPLE")) {
                    setTheme(R.style.Theme_Purple);
                    if (!has_shadow) {
                        setTheme(R.style.ThemeNoShadow_Purple);
                    }
                } else if (SharedClass.select_theme.startsWith("DESERT_GOLD")) {
                    setTheme(R.style.Theme_Gold);
                    if (!has_shadow) {
                        setTheme(R.style.ThemeNoShadow_Gold);
                    }
                } else {
                    // The fallback sets a style only when has_shadow is false, so with the shadow
                    // the activity keeps the theme it already has.
                    if (!has_shadow) {
                        setTheme(R.style.ThemeNoShadow);
                    }
                }
            }
        }
    }

}
