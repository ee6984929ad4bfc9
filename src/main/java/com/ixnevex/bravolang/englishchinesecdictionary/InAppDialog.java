/*
 * Hosts the older upgrade screen and owns the state its two ResultHandler instances work on.
 * purchaseresult_timeHandler (mode 0) turns results into dialogs; driveHandler (mode 1) processes
 * backup results and reports through the first. Billing is set up only for non-pro users, and the
 * purchase and restore buttons send their results to purchaseresult_timeHandler. onDestroy
 * releases the biller and the progress dialog, and clears the result handler so late results are
 * dropped.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Older upgrade screen: the pro features as pages (ViewPagerAdapter, built by GlobalLayoutListener
 * kind 12, opened at the "target" extra) and one purchase button for the yearly subscription.
 */
public class InAppDialog extends ActivityClass {
    int action = 0;
    /**
     * ResultHandler shows and clears this dialog; at most one is referenced at a time.
     */
    ProgressDialog progressDialog = null;
    Handler purchaseresult_timeHandler = new InAppDialog$ResultHandler(this, 0);
    boolean tap_back = false;
    ViewPagerAdapter adapter;
    /**
     * Feature keys; array2 is the same list without "image".
     */
    String[] array = {"cloud", "group", "bookmark", "note", "translator", "character", "search", "image", "ads"};
    String[] array2 = {"cloud", "group", "bookmark", "note", "translator", "character", "search", "ads"};
    ViewPager pager;
    BillingController biller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        });
        setContentView(R.layout.inapp_dialog);
        // driveHandler is an inherited field; backup results reach this mode 1 handler.
        driveHandler = new InAppDialog$ResultHandler(this, 1);
        // Pro state is refreshed first because it decides whether a biller is created.
        SharedClass.checkPro(this);
        // For pro users biller stays null, so both the purchase button and the restore button do
        // nothing.
        if (!SharedClass.pro) {
            biller = new BillingController(this);
            biller.init();
        }
        pager = (ViewPager) findViewById(R.id.viewpager);
        pager.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 12));
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tap_back = true;
                handleBackPressed();
            }
        });
        findViewById(R.id.btn_purchase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (biller != null) biller.startPurchase(purchaseresult_timeHandler, getString(R.string.pro_id_sub_v3));
            }
        });
        findViewById(R.id.restore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (biller != null) biller.startRestore(purchaseresult_timeHandler);
            }
        });
    }

    void handleBackPressed() {
        // RESULT_OK is returned only if the user is pro at the moment of closing.
        if (SharedClass.pro) setResult(RESULT_OK);
        finish();
        SharedClass.slideOutTransition(this, true);
    }

    @Override
    public void onDestroy() {
        if (biller != null) biller.clear();
        biller = null;
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
        // ResultHandler checks this field for null before posting, so clearing it stops follow-up
        // dialogs.
        purchaseresult_timeHandler = null;
        super.onDestroy();
    }
}
