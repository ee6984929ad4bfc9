/*
 * Base activity that sizes and themes itself before super.onCreate. It probes for a large-screen
 * layout. On large screens outside the app_index case, it turns the window into a centered, dimmed
 * floating dialog and stores the dialog's pixel size in screen_w and screen_h, which
 * onAttachedToWindow then applies to the decor view. The isLarge, isDialog and isWindow flags
 * chosen in onCreate drive setTheme, the orientation lock and closing on an outside touch. A
 * multi-window change, or outside multi-window any configuration change, recreates the activity so
 * onCreate chooses them again. Each creation also logs a screen-view analytics event and starts
 * MobileAdsInitRunnable on a background thread, and helpers cover edge-to-edge insets, the toolbar
 * title and custom analytics events.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.InsetsListener;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.view.ViewCompat;

public class DialogActivityClass2 extends AppCompatActivity
{
    /**
     * Window size in pixels; for a large-screen dialog these hold the computed dialog size rather
     * than the display size, and onAttachedToWindow writes them into the window layout.
     * screenDensity is the display density copied in onCreate.
     */
    protected float screen_h, screen_w, screenDensity;
    /**
     * isLarge is set when the large layout inflates, isDialog when a large screen shows as a
     * floating dialog, and pause once onPause has run; onCreate resets the first three to false
     * each time.
     */
    protected boolean isLarge, isDialog, pause, slide;
    /**
     * isWindow mirrors multi-window mode; use_standard, true from the constructor, lets setTheme
     * use the standard styles when SharedClass.isStandardTheme is set.
     */
    protected boolean isWindow, use_standard;
    protected final boolean has_shadow = true;
    public static final int NO_VALUE = 0;
    /**
     * Guards ads initialization with getAndSet so only the first qualifying pass on this instance
     * starts the thread; as an instance field it starts false again on every recreated activity.
     */
    protected final AtomicBoolean isMobileAdsInitializeCalled =
            new AtomicBoolean(false);

    public DialogActivityClass2()
    {
        slide = false;
        isWindow = false;
        use_standard = true;
    }

    /**
     * Acts only on API 35 and later. The app bar first takes the main view's current color, or the
     * theme's background_color2 when the background is not a plain color. Only then is the main
     * view repainted, so the app bar matches the old background. The main view becomes white under
     * the standard theme or theme_color4 otherwise, and an InsetsListener then handles window
     * insets on it.
     */
    public final void applyEdgeToEdge(CoordinatorLayout main_view, View app_bar_layout)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (main_view.getBackground() instanceof ColorDrawable) {
                app_bar_layout.setBackgroundColor(
                        ((ColorDrawable) main_view.getBackground()).getColor()
                );
            }
            else {
                app_bar_layout.setBackgroundColor(
                        SharedClass.getThemeColor(this, R.attr.background_color2)
                );
            }

            if (SharedClass.isStandardTheme) {
                main_view.setBackgroundColor(getColor(R.color.white));
            }
            else {
                main_view.setBackgroundColor(
                        SharedClass.getThemeColor(this, R.attr.theme_color4)
                );
            }

            InsetsListener callback = new InsetsListener(11);
            ViewCompat.setOnApplyWindowInsetsListener(main_view, callback);
        }
    }

    /**
     * Reports landscape only outside multi-window; in multi-window it is always false, so dialog
     * sizing in onCreate takes the portrait branch there.
     */
    public final boolean isLandscape()
    {
        return ((!isWindow) &&
                (getResources().getConfiguration().orientation ==
                 Configuration.ORIENTATION_LANDSCAPE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 7 shows an informational dialog with an OK button, and any failure building
        // or showing it is ignored; request code 19 opens the rate dialog only when
        // SharedClass.pro is set.
        if (requestCode == 7) {
            try {
                AlertDialog.Builder info_builder =
                        new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                info_builder.setTitle(R.string.rate_result);
                info_builder.setMessage(getString(R.string.rate_result_msg));
                info_builder.setPositiveButton(getResources().getString(R.string.ok), new DialogDismissListener(1));
                info_builder.create().show();
            }
            catch (Exception ignore) {}
        }
        else if ((requestCode == 19) &&
                 SharedClass.pro) {
            SharedClass.openRateDialog(this);
        }
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // Only the floating dialog resizes its window. This runs after attachment, when the decor
        // view has window layout params to change. It sets them to screen_w by screen_h from
        // onCreate, centered, fully opaque and with half-strength dimming, and updateViewLayout
        // applies them.
        if (isDialog) {
            View root_view = getWindow().getDecorView();
            WindowManager.LayoutParams lp =
                    (WindowManager.LayoutParams) root_view.getLayoutParams();

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            lp.height = (int) screen_h;
            lp.width = (int) screen_w;
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0.5f;
            lp.alpha = 1.0f;
            // Dim-behind is added to the window flags set earlier, including those added in
            // onCreate.
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            getWindowManager().updateViewLayout(root_view, lp);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);

        // Outside multi-window every configuration change recreates the activity so onCreate
        // recomputes size, theme and orientation; in multi-window only screen_w and screen_h are
        // refreshed from the display, without recreation.
        if (!isWindow) {
            recreate();
        }
        else {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            screen_w = 1.0f * metrics.widthPixels;
            screen_h = 1.0f * metrics.heightPixels;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        SharedClass.getThemeSetting(this);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        isWindow = false;
        if (isInMultiWindowMode()) isWindow = true;
        // Window features must be requested before any content is set, so this precedes
        // super.onCreate and any layout inflation.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        isLarge = false;
        isDialog = false;
        pause = false;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int w_value = 0;
        int h_value = 0;

        // Any exception in the probe or the setup below, such as the large layout not resolving on
        // other screens, lands in the catch, which falls back to the phone path's theme and
        // sensor-portrait lock.
        try {
            // The "large" layout only inflates on large screens
            LayoutInflater inflater = (LayoutInflater)
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.large, null);
            if (view != null) isLarge = true;

            if (isLarge) {
                // Large screens follow the user's rotation setting; in the app_index case the
                // activity keeps the full display size instead of floating.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

                if (SharedClass.app_index) {
                    screen_w = 1.0f * metrics.widthPixels;
                    screen_h = 1.0f * metrics.heightPixels;
                    setTheme();
                }
                else {
                    // Large screens show the activity as a floating dialog
                    isDialog = true;
                    // setTheme runs only after isDialog is set, so it picks one of the dialog
                    // styles.
                    setTheme();
                    getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    );

                    if (isLarge) {
                        if (isLandscape()) {
                            // Landscape example: a 2560x1600 display gives a dialog 0.7×2560 =
                            // 1792 wide and 0.9×1600 = 1440 high.
                            w_value = (int) (0.7 * Math.max(metrics.widthPixels,
                                    metrics.heightPixels));
                            h_value = (int) (0.9 * Math.min(metrics.widthPixels,
                                    metrics.heightPixels));
                        }
                        else {
                            // Portrait example: a 1600x2560 display gives 0.8×1600 = 1280 wide and
                            // 0.9×1600 = 1440 high, both taken from the shorter side.
                            w_value = (int) (0.8 * Math.min(metrics.widthPixels,
                                    metrics.heightPixels));
                            h_value = (int) (0.9 * Math.min(metrics.widthPixels,
                                    metrics.heightPixels));
                        }

                        // Width has a floor of 320 px: with a 380 px short side, 0.8×380 = 304
                        // becomes 320; height has no such floor.
                        if (w_value < 320) w_value = 320;
                    }

                    screen_w = w_value;
                    screen_h = h_value;
                }
            }
            else {
                setTheme();
                setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                );
            }
        }
        catch (Exception ignore) {
            setTheme();
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            );
        }

        // The base onCreate runs only after the theme and window features are settled, since the
        // theme must be in place before the base activity sets up its views.
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(
                this, new EngDef$SharedBackCallback(this, 8)
        );
        LangConfig.init(this);
        // Density comes from the metrics read at the start of onCreate.
        screenDensity = metrics.density;

        // Non-large screens always use the full display size, following the user's rotation in
        // multi-window and staying sensor-portrait otherwise; large screens keep what was set
        // above.
        if (isWindow) {
            if (!isLarge) {
                screen_w = 1.0f * metrics.widthPixels;
                screen_h = 1.0f * metrics.heightPixels;
                setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_USER
                );
            }
        }
        else {
            if (!isLarge) {
                screen_w = 1.0f * metrics.widthPixels;
                screen_h = 1.0f * metrics.heightPixels;
                setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                );
            }
        }

        // The window draws its own system bar backgrounds with a non-translucent status bar, which
        // setStatusBarColor needs for theme_color4 to show.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        );
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );
        getWindow().setStatusBarColor(
                SharedClass.getThemeColor(this, R.attr.theme_color4)
        );

        // Queries Play Services availability; the result is not used further
        GoogleApiAvailabilityLight apiAvailability =
                GoogleApiAvailability.getInstance();
        int versionCode =
                GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

        if ((apiAvailability.isGooglePlayServicesAvailable(this, versionCode) !=
             ConnectionResult.SERVICE_DISABLED) &&
            (apiAvailability.isGooglePlayServicesAvailable(this, versionCode) !=
             ConnectionResult.SERVICE_INVALID)) {
            apiAvailability.isGooglePlayServicesAvailable(this, versionCode);
        }

        // Each creation logs a view_item event named after the concrete subclass, with _Tablet
        // appended on large screens, so a subclass X logs X_Tablet; analytics failures are
        // swallowed.
        final String class_name = getClass().getSimpleName();
        try {
            String content_id =
                            (isLarge)? class_name + "_Tablet": class_name;
            Bundle params = new Bundle();
            params.putString(
                    FirebaseAnalytics.Param.ITEM_CATEGORY, "screen"
            );
            params.putString(
                    FirebaseAnalytics.Param.ITEM_NAME, content_id
            );
            FirebaseAnalytics.getInstance(this).
                    logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
        }
        catch (Exception ignore) {}

        // Ads are initialized only once, and only after consent when GDPR applies
        if (SharedClass.isAskGDPR) {
            // When GDPR consent is asked for, the thread starts only if the consent information
            // allows requesting ads; otherwise nothing starts and the flag stays false.
            boolean can_request_ads =
                    UserMessagingPlatform.getConsentInformation(this).canRequestAds();

            if (can_request_ads &&
                !isMobileAdsInitializeCalled.getAndSet(true)) {
                new Thread(new MobileAdsInitRunnable(this, 3)).start();
            }
        }
        else {
            if (!isMobileAdsInitializeCalled.getAndSet(true)) {
                new Thread(new MobileAdsInitRunnable(this, 3)).start();
            }
        }
    }

    @Override
    public void onDestroy()
    {
        // Drawables are unbound from the whole decor view tree before the base class tears the
        // activity down.
        SharedClass.unbindDrawables(getWindow().getDecorView());
        System.gc();

        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode)
    {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        this.isWindow = isInMultiWindowMode;

        // On a large screen, entering multi-window turns dialog mode off and leaving it turns it
        // back on. Non-large screens switch between user rotation and sensor-portrait.
        if (isLarge) {
            if (isWindow) {
                isDialog = false;
            }
            else {
                isDialog = true;
            }
        }

        if (isWindow) {
            if (!isLarge) {
                setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_USER
                );
            }
        }
        else {
            if (!isLarge) {
                setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                );
            }
        }

        // recreate builds a new instance whose onCreate recomputes every flag and size, so the
        // values set here hold only until this instance is replaced.
        recreate();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // onCreate resets this to false.
        pause = true;
    }

    @Override
    public final void onRestart()
    {
        super.onRestart();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Each resumed activity becomes SharedClass.mContext, so that shared field follows the
        // most recently resumed activity; LangConfig is initialized again as in onCreate.
        SharedClass.mContext = this;
        LangConfig.init(this);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        // A touch outside the dialog window closes it
        if (isDialog &&
                (MotionEvent.ACTION_OUTSIDE == event.getAction())) {
            finish();
            return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Logs a Firebase event named event with the four arguments under category, action, label and
     * value keys; any failure is ignored, so callers never see an error.
     */
    public final void sendTrackerEvent(long value,
                                 String category,
                                 String action,
                                 String label)
    {
        try {
            Bundle params = new Bundle();
            params.putString(
                    "category", category
            );
            params.putString(
                    "action", action
            );
            params.putString(
                    "label", label
            );
            params.putLong(
                    "value", value
            );
            FirebaseAnalytics.getInstance(this).
                    logEvent("event", params);
        }
        catch (Exception ignore) {}
    }

    public final void setActionBar()
    {
        // Only when the layout has a toolbar: it becomes the support action bar, and its title is
        // passed through setTitle so a collapsing toolbar, if present, shows the same text.
        if (findViewById(R.id.toolbar) != null) {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                setTitle(actionBar.getTitle().toString());
            }
        }
    }

    /**
     * Picks a style from isDialog first, then from the standard-theme flag with use_standard, then
     * from the select_theme prefix, in that order, so the standard theme wins over any color name.
     * The standard theme also asks for dark status-bar icons outside night mode. In the non-dialog
     * fallback with has_shadow set, no style is applied and the activity keeps the theme it
     * already has.
     */
    public final void setTheme()
    {
        if (isDialog) {
            if (SharedClass.isStandardTheme &&
                use_standard) {
                setTheme(R.style.DialogTheme_Standard);
                if (!has_shadow) {
                    setTheme(R.style.DialogThemeNoShadow_Standard);
                }

                if (!SharedClass.isNightMode(this)) {
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    );
                }
            }
            else if (SharedClass.select_theme.startsWith("CRIMSON_RED")) {
                if (has_shadow) {
                    setTheme(R.style.DialogTheme_Red);
                }
                else {
                    setTheme(R.style.DialogThemeNoShadow_Red);
                }
            }
            else if (SharedClass.select_theme.startsWith("EMERALD_GREEN")) {
                if (has_shadow) {
                    setTheme(R.style.DialogTheme_Green);
                }
                else {
                    setTheme(R.style.DialogThemeNoShadow_Green);
                }
            }
            else if (SharedClass.select_theme.startsWith("DEEP_PURPLE")) {
                if (has_shadow) {
                    setTheme(R.style.DialogTheme_Purple);
                }
                else {
                    setTheme(R.style.DialogThemeNoShadow_Purple);
                }
            }
            else if (SharedClass.select_theme.startsWith("DESERT_GOLD")) {
                if (has_shadow) {
                    setTheme(R.style.DialogTheme_Gold);
                }
                else {
                    setTheme(R.style.DialogThemeNoShadow_Gold);
                }
            }
            else {
                if (has_shadow) {
                    setTheme(R.style.DialogTheme);
                }
                else {
                    setTheme(R.style.DialogThemeNoShadow);
                }
            }
        }
        else {
            if (SharedClass.isStandardTheme &&
                use_standard) {
                setTheme(R.style.Theme_Standard);
                if (!has_shadow) {
                    setTheme(R.style.ThemeNoShadow_Standard);
                }

                if (!SharedClass.isNightMode(this)) {
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    );
                }
            }
            else if (SharedClass.select_theme.startsWith("CRIMSON_RED")) {
                setTheme(R.style.Theme_Red);
                if (!has_shadow) {
                    setTheme(R.style.ThemeNoShadow_Red);
                }
            }
            else if (SharedClass.select_theme.startsWith("EMERALD_GREEN")) {
                setTheme(R.style.Theme_Green);
                if (!has_shadow) {
                    setTheme(R.style.ThemeNoShadow_Green);
                }
            }
            else if (SharedClass.select_theme.startsWith("DEEP_PURPLE")) {
                setTheme(R.style.Theme_Purple);
                if (!has_shadow) {
                    setTheme(R.style.ThemeNoShadow_Purple);
                }
            }
            else if (SharedClass.select_theme.startsWith("DESERT_GOLD")) {
                setTheme(R.style.Theme_Gold);
                if (!has_shadow) {
                    setTheme(R.style.ThemeNoShadow_Gold);
                }
            }
            else {
                if (!has_shadow) {
                    setTheme(R.style.ThemeNoShadow);
                }
            }
        }
    }

    /**
     * Sets the activity title and, when the layout has a collapsing toolbar, that toolbar's title
     * as well, since it shows its own title text.
     */
    public final void setTitle(String title)
    {
        super.setTitle(title);

        if (findViewById(R.id.collapsing_toolbar) != null) {
            CollapsingToolbarLayout toolbarLayout =
                    findViewById(R.id.collapsing_toolbar);
            toolbarLayout.setTitle(title);
        }
    }
}
