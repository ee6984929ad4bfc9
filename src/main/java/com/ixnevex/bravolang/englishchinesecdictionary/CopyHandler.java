package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.snackbar.Snackbar;

import java.util.Timer;

public class CopyHandler extends ActivityClass {

    /** Set when an overlay has closed; the next one reopens the main screen first. */
    static boolean close = false;

    private Timer timer2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean fromGoogle = SharedClass.from_google;
        Uri referrer = getReferrer();
        if (referrer != null) {
            referrer.toString();
            referrer.getScheme();
        }
        // After starting the main screen this handler finishes and returns, so the rest of
        // onCreate does not run.
        if (CopyHandler.close) {

            Intent intent = new Intent(CopyHandler.this, BravoDict.class);
            intent.putExtra("from_app", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            return;
        }
        if (isLarge) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionSelect = getSupportActionBar();
        if (null != actionSelect) {
            actionSelect.hide();
        }

        setContentView(R.layout.empty);
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        // The mask is every bit except FLAG_DIM_BEHIND, so this call replaces all other window
        // flags, including those set above, with just not-focusable and not-touch-modal.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, ~WindowManager.LayoutParams.FLAG_DIM_BEHIND);


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        // This makes a bottom strip 101 dp tall; at density 2.0 that is 202 px.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (101 * density));

        getWindow().setGravity(Gravity.BOTTOM);

        try {
            timer2 = new Timer();
            BravoDict$Worker$DelayTask finishTask = new BravoDict$Worker$DelayTask(CopyHandler.this, 5);
            // BravoDict$Worker$DelayTask runs once, 2000 ms after creation. A scheduling failure is swallowed
            // and the snackbar is still shown.
            timer2.schedule(finishTask, 2000);

        } catch (Exception e) {
        }

        {
            View coordinatorLayout = findViewById(R.id.view);
            Bundle extra = getIntent().getExtras();
            // The launching intent must carry extras. A missing bundle throws here, and a missing
            // "word" entry passes null to the snackbar.
            String searchWord = extra.getString("word");
            Snackbar snackbar = Snackbar.make(coordinatorLayout, searchWord, Snackbar.LENGTH_INDEFINITE);
            BravoDict.ClickConsumer closeAction = new BravoDict.ClickConsumer(1);
            CharSequence text = getText(R.string.menu_search);

            // The action button is shown and wired only when the menu_search text is non-empty;
            // otherwise it is hidden and its listener removed (Snackbar.setAction does both).
            snackbar.setAction(text, closeAction);
            snackbar.show();
        }


    }

    @Override
    public final void onDestroy() {
        // Marks the handler closed, so the next onCreate takes the relaunch branch above.
        CopyHandler.close = true;
        if (timer2 != null) {
            timer2.cancel();
        }
        super.onDestroy();
    }
}
