/*
 * Runs a screen with two actions, importing bookmarks and restoring a purchase, both driven by
 * extras on the launching intent. onCreate opens the database, reloading shared settings first
 * when the activity is recreated, then builds and sizes the layout and attaches a
 * ButtonClickListener to each button. A listener checks the "bookmark" or "iap" extra and either
 * reports failure in a Snackbar or starts a background job. ResultRunnable reports outcomes by
 * showing or hiding progressDialog, clearing the working flag and showing a Snackbar. Each path
 * that ends an operation dismisses and nulls the dialog before it clears working.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.Snackbar;

public class ImportActivity extends ActivityClass{

    static public final int DEFAULT_CODE = 0;

    /**
     * The one loading dialog shared by the listeners and ResultRunnable; null whenever no dialog
     * is open.
     */
    ProgressDialog progressDialog;
    /**
     * Set only when the toolbar home button triggers the back press.
     */
    boolean tap_back = false;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean from_google = SharedClass.from_google;
    }



    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Uses the isWindow flag rather than the callback argument: the image area is hidden while
        // it is set and shown otherwise.
        if (isWindow) {
            findViewById(R.id.img_wrapper).setVisibility(View.GONE);
        }else{
            findViewById(R.id.img_wrapper).setVisibility(View.VISIBLE);
        }
    }

    Handler handler = new BravoDict.PlainHandler(5);

    @Override
    public final void onDestroy() {

        // Cancelling a dialog whose window is already gone can throw during teardown, so any
        // exception is swallowed and destruction continues.
        try {
            Dialog dialog = progressDialog;
            if (dialog != null && dialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception exception) {

        }
        // The dialog and both handlers are dropped before super.onDestroy so nothing here keeps a
        // reference to the destroyed activity.
        progressDialog = null;
        handler = null;
        driveHandler = null;
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home (close) button goes through the back-press dispatcher, so it follows the
            // same path as the system back key, including the callback registered in onCreate.
            case android.R.id.home:
                tap_back = true;
                getOnBackPressedDispatcher().onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        getIntent().getBooleanExtra("shared", false);

        super.onCreate(savedInstanceState);
        // Passing this activity as the lifecycle owner ties the back callback to its lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, 17));

        slide = true;

        // A non-null bundle means the activity is being recreated, so settings, pro state and the
        // database are reloaded before openDB is called.
        if (savedInstanceState != null) {
            SharedClass.loadDatabaseSettings(this);
            SharedClass.checkPro(this);
            SharedClass.initDB(this);
            SharedClass.loadAndApplyPreferences(this);
        }
        // A negative result from openDB closes the screen before any layout is set, so nothing
        // below runs without an open database.
        if (SharedClass.openDB() < 0){
            finish();
            return;
        }

        setContentView(R.layout.cloud_page);
        setActionBar();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        // The close icon replaces the usual up arrow and is tinted with the theme's title colour;
        // SRC_ATOP keeps the icon's shape and replaces its colour.
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_close);
        upArrow.setColorFilter(SharedClass.getThemeColor(ImportActivity.this, R.attr.title_color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        applyEdgeToEdge((CoordinatorLayout) findViewById(R.id.content_area).getParent(), findViewById(R.id.content_area));

        // On large screens in landscape, the content column takes the screen_w2 width and is
        // centred rather than filling the screen.
        if (isLandscape()  &&  isLarge){
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) findViewById(R.id.content_area).getLayoutParams();
            params.width = (int) (screen_w2);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            findViewById(R.id.content_area).setLayoutParams(params);
        }

        driveHandler = new AddNote$SharedHandler(this, 9);

        // Both buttons are set to 80% of screen_w, for example 864 px on a screen 1080 px wide.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findViewById(R.id.btn_backup).getLayoutParams();
        params.width = (int) (screen_w * 0.8);
        findViewById(R.id.btn_backup).setLayoutParams(params);
        params = (LinearLayout.LayoutParams) findViewById(R.id.btn_restore).getLayoutParams();
        params.width = (int) (screen_w * 0.8);
        findViewById(R.id.btn_restore).setLayoutParams(params);

        ((TextView)findViewById(R.id.btn_backup_text)).setText(R.string.import_bookmark);
        ((TextView)findViewById(R.id.btn_restore_text)).setText(R.string.purchase_restore);
        ((TextView)findViewById(R.id.btn_backup_text)).setText(((TextView)findViewById(R.id.btn_backup_text)).getText().toString().toUpperCase());
        ((TextView)findViewById(R.id.btn_restore_text)).setText(((TextView)findViewById(R.id.btn_restore_text)).getText().toString().toUpperCase());
        // Mode 0 imports bookmarks and mode 1 restores the purchase; any mode other than 0 takes
        // the restore branch.
        findViewById(R.id.btn_backup).setOnClickListener(new ButtonClickListener(this, 0));
        findViewById(R.id.btn_restore).setOnClickListener(new ButtonClickListener(this, 1));
        findViewById(R.id.content_area).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 11));

        ((TextView)findViewById(R.id.text)).setIncludeFontPadding(false);
        // The "dict" extra chooses the dictionary name, and its static name replaces "%" in the
        // migration message.
        String dictName = LangConfig.getDictName(getIntent().getStringExtra("dict"));
        ((TextView)findViewById(R.id.text)).setText(getString(R.string.data_migrate_msg).replace("%", LangConfig.getStaticName(dictName)));
        ((TextView)findViewById(R.id.text)).setTextSize(TypedValue.COMPLEX_UNIT_SP, ((TextView)findViewById(R.id.text)).getTextSize() / getResources().getDisplayMetrics().scaledDensity * 1.2f);
        // Top and bottom padding become half the start padding, for example 16 px when the start
        // padding is 32.
        findViewById(R.id.text).setPaddingRelative(findViewById(R.id.text).getPaddingStart(), findViewById(R.id.text).getPaddingStart()/2, findViewById(R.id.text).getPaddingEnd(), findViewById(R.id.text).getPaddingStart()/2);
        // The image wrapper gets top and bottom padding equal to its start padding, so all four
        // sides match.
        findViewById(R.id.img_wrapper).setPaddingRelative(findViewById(R.id.img_wrapper).getPaddingStart(), findViewById(R.id.img_wrapper).getPaddingStart(), findViewById(R.id.img_wrapper).getPaddingEnd(), findViewById(R.id.img_wrapper).getPaddingStart());

        if (SharedClass.isStandardTheme){
            findViewById(R.id.content_area).setBackgroundResource(R.color.white);
        }

        findViewById(R.id.last_backup_date).setVisibility(View.GONE);

    }

    @Override
    public final void onResume(){
        super.onResume();
        pause = false;
    }
    

    /**
     * Handles taps on the two buttons; each instance is bound to one mode and to the activity that
     * owns it.
     */
    static final class ButtonClickListener implements View.OnClickListener {
        // 0: import bookmarks, otherwise: restore the purchase
        public final int mode;
        final ImportActivity owner;

        public ButtonClickListener(ImportActivity this_, int mode) {
            this.mode = mode;
            owner = this_;
        }

        @Override
        public final void onClick(View v) {
            switch (mode) {
                case 0:
                    // While working is set, repeated taps are ignored.
                    if (owner.working) {
                        return;
                    }
                    // A missing or empty "bookmark" extra fails at once; the dialog is cleared
                    // before the error Snackbar so no spinner stays on screen.
                    if (!owner.getIntent().hasExtra("bookmark")) {
                        try {
                            Dialog dialog = owner.progressDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            owner.progressDialog = null;
                        } catch (Exception ex) {

                        }
                        Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.import_bookmarks_msg_fail), Snackbar.LENGTH_SHORT).show();
                        owner.working = false;
                    } else if (owner.getIntent().hasExtra("bookmark") && owner.getIntent().getStringExtra("bookmark").length() == 0) {
                        try {
                            Dialog dialog = owner.progressDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            owner.progressDialog = null;
                        } catch (Exception ex) {

                        }
                        Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.import_bookmarks_msg_fail), Snackbar.LENGTH_SHORT).show();
                        owner.working = false;
                    } else {
                        // The import runs on a plain worker thread, which is why its results must
                        // be brought back as a ResultRunnable, not applied to views from the
                        // thread.
                        Thread thread = new Thread(new EngDef.SharedJob(this, 27));
                        thread.start();
                    }
                    return;
                default:
                    if (owner.working) {
                        return;
                    }
                    // Restore needs a non-empty "iap" extra; a missing, null or empty value shows
                    // the restore-failure message.
                    if (!owner.getIntent().hasExtra("iap")) {
                        try {
                            Dialog dialog = owner.progressDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            owner.progressDialog = null;
                        } catch (Exception ex) {

                        }
                        Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.purchase_result_fail_restore), Snackbar.LENGTH_SHORT).show();
                        owner.working = false;
                    }
                    else if (owner.getIntent().hasExtra("iap")) {
                        owner.getIntent().getStringExtra("iap");
                        boolean from_google = SharedClass.from_google;

                        String iap = owner.getIntent().getStringExtra("iap");
                        if (iap != null && iap.isEmpty() == false) {
                            // For a valid id, the id is stored first, then the restore job is
                            // started, then pro is unlocked if it was not set, and finally own_id
                            // and the expiry are updated.
                            SharedClass.setProBackupFile2(owner, iap);
                            { {
                                Thread thread = new Thread(new EngDef.SharedJob(this, 28));
                                thread.start();
                            } }
                            // unLock runs only on the change from non-pro to pro, so a repeated
                            // restore does not unlock again.
                            if (!SharedClass.pro) { {
                                SharedClass.unLock(owner, false);
                                SharedClass.pro = true;
                            } }
                            BillingController.own_id = iap;
                            // The expiry is updated with -1L.
                            LangConfig.updateExpiry(owner, -1L);
                        }
                        else{
                            try {
                                Dialog dialog = owner.progressDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                owner.progressDialog = null;
                            } catch (Exception ex) {

                            }
                            Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.purchase_result_fail_restore), Snackbar.LENGTH_SHORT).show();
                            owner.working = false;
                        }
                    }
            }
        }
    }

    /**
     * Turns a result code into UI changes: it reaches the activity's views and dialog, so it has
     * to run on the main thread, not on the worker thread.
     */
    static final class ResultRunnable implements Runnable {
        public final int mode;
        final ImportActivity owner;

        public ResultRunnable(ImportActivity this_, int mode) {
            this.mode = mode;
            owner = this_;
        }

        @Override
        public final void run() {
            // Modes 0, 4 and default report an import failure, 2 a full bookmark group, 3 success,
            // and 1 only toggles the dialog without touching working.
            switch (mode) {
                case 0:
                    try {
                        Dialog dialog = owner.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        owner.progressDialog = null;
                    } catch (Exception ex) {

                    }
                    // Snackbars attach to the parent of content_area, the CoordinatorLayout that
                    // onCreate casts, so they appear at the bottom of the page.
                    Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.import_bookmarks_msg_fail), Snackbar.LENGTH_SHORT).show();
                    owner.working = false;
                    break;
                case 1:
                    // toggles the loading dialog
                    if (owner.progressDialog != null && owner.progressDialog.isShowing()) {
                        Dialog dialog = owner.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        owner.progressDialog = null;
                    } else {
                        owner.progressDialog = new ProgressDialog(owner);
                        owner.progressDialog.setMessage(owner.getString(R.string.loading_msg2));
                        // The dialog cannot be cancelled, so only a later result dismisses it.
                        owner.progressDialog.setCancelable(false);
                        owner.progressDialog.show();
                    }
                    break;
                case 2:
                    try {
                        Dialog dialog = owner.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        owner.progressDialog = null;
                    } catch (Exception ex) {

                    }
                    // Shown when the target bookmark group is full; like failure, it ends the
                    // operation and allows another tap.
                    Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.full_bookmarkgroup_msg), Snackbar.LENGTH_SHORT).show();
                    owner.working = false;
                    break;
                case 3:
                    try {
                        Dialog dialog = owner.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        owner.progressDialog = null;
                    } catch (Exception ex) {

                    }
                    Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.import_bookmarks_msg_success), Snackbar.LENGTH_SHORT).show();
                    owner.working = false;
                    break;
                case 4:
                    try {
                        Dialog dialog = owner.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        owner.progressDialog = null;
                    } catch (Exception ex) {

                    }
                    // Here working is cleared before the Snackbar, the opposite order to cases 0
                    // and 2, which makes no difference because both run in one pass on the main
                    // thread.
                    owner.working = false;
                    Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.import_bookmarks_msg_fail), Snackbar.LENGTH_SHORT).show();
                    break;
                default:
                    try {
                        Dialog dialog = owner.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        owner.progressDialog = null;
                    } catch (Exception ex) {

                    }
                    owner.working = false;
                    Snackbar.make(((View)owner.findViewById(R.id.content_area).getParent()), owner.getString(R.string.import_bookmarks_msg_fail), Snackbar.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
