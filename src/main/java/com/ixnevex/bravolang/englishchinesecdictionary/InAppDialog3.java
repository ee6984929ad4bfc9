package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.Locale;
import java.util.Timer;

/**
 * Upgrade screen: the member / non-member comparison table (InAppDialog3$WrapperLayoutListener) and the yearly, monthly
 * and lifetime options, bought through BillingController. Extra "target" puts that feature first;
 * target "ads" (from an ad's close button) first shows the screen without its close button for a
 * while, then closes it.
 */
public class InAppDialog3 extends ActivityClass {
    /** Shown in place of an ad this long before back is allowed, and closed after ADS_END_MS. */
    static final long ADS_VIEW_MS = 3000L;
    static final long ADS_END_MS = 8000L;

    int action = 0;
    ProgressDialog progressDialog = null;
    Handler purchaseresult_timeHandler = new InAppDialog3$ResultHandler(this, 0);
    String[] array = {"cloud", "group", "bookmark", "note", "translator", "character", "search", "image", "ads"};
    boolean isShowAdsView = false;
    boolean tap_back = false;
    BillingController biller;
    private Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                InAppDialog3.this.handleBackPressed();
            }
        });
        setContentView(R.layout.inapp_dialog3);
        driveHandler = new InAppDialog3$ResultHandler(this, 1);

        SharedClass.checkPro(this);
        if (!SharedClass.pro) {
            biller = new BillingController(this);
            biller.init();
        }

        findViewById(R.id.content_wrapper).getViewTreeObserver().addOnGlobalLayoutListener(new InAppDialog3$WrapperLayoutListener(this, 0));
        findViewById(R.id.option_wrapper).getViewTreeObserver().addOnGlobalLayoutListener(new InAppDialog3$WrapperLayoutListener(this, 1));

        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tap_back = true;
                handleBackPressed();
            }
        });
        setOption(R.id.yearly, R.string.pro_id_sub_v3, R.string.yearly);
        setOption(R.id.monthly, R.string.pro_id_sub_monthly_v2, R.string.monthly);
        setOption(R.id.life, R.string.pro_id_life, R.string.lifetime);
        findViewById(R.id.restore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (biller != null) biller.startRestore(purchaseresult_timeHandler);
            }
        });
        // The search-preview sample (opened from its row) slides away when tapped.
        findViewById(R.id.dialog_wrapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 2.0f);
                out.setDuration(500);
                out.setAnimationListener(new ViewVisibilityAnimationListener(InAppDialog3.this, 6));
                findViewById(R.id.coke_dialog).startAnimation(out);
            }
        });
        showPrices();
    }

    private void setOption(int boxId, final int productId, int title) {
        View box = findViewById(boxId);
        ((TextView) box.findViewById(R.id.name)).setText(title);
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (biller != null) biller.startPurchase(purchaseresult_timeHandler, getString(productId));
            }
        });
    }

    /** Fills the option prices once billing has answered. */
    private void showPrices() {
        if (biller == null || isFinishing()) return;
        if (!biller.isReady()) {
            findViewById(R.id.option_wrapper).postDelayed(new Runnable() {
                @Override
                public void run() {
                    showPrices();
                }
            }, 200L);
            return;
        }
        setPrice(R.id.yearly, BillingController.getCurrecny(), BillingController.getPriceNum());
        setPrice(R.id.monthly, BillingController.getCurrecnyMonth(), BillingController.getPriceNumMonth());
        setPrice(R.id.life, BillingController.getCurrecnyLife(), BillingController.getPriceNumLife());
    }

    private void setPrice(int boxId, String currency, double price) {
        TextView value = (TextView) findViewById(boxId).findViewById(R.id.value);
        if (price > 0) {
            value.setText(currency + " " + String.format(Locale.getDefault(), "%.2f", price));
        }
    }

    /** Shows the screen in place of an ad: no way out for ADS_VIEW_MS, closed after ADS_END_MS. */
    void show_ads_view() {
        timer = new Timer();
        timer.schedule(new BravoDict$Worker$DelayTask(this, 9), ADS_VIEW_MS);
        timer.schedule(new InAppDialog3$AdsEndTask(this), ADS_END_MS);
    }

    /** End of the no-way-out time of the ads view (timer thread): back and the close button work again. */
    static void endAdsView(final InAppDialog3 dialog) {
        dialog.isShowAdsView = false;
        dialog.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.findViewById(R.id.btn_close).setVisibility(View.VISIBLE);
            }
        });
    }

    /** Gives every option box the size of the largest one. */
    void set_option_box_size(View box) {
        ViewGroup wrapper = (ViewGroup) findViewById(R.id.option_wrapper);
        int height = 0;
        for (int i = 0; i < wrapper.getChildCount(); i++) {
            height = Math.max(height, wrapper.getChildAt(i).getHeight());
        }
        ViewGroup.LayoutParams lp = box.getLayoutParams();
        lp.height = height;
        box.setLayoutParams(lp);
    }

    /** In a split window the big title is left out to give the table room. */
    void updateMultiWindowsUI() {
        findViewById(R.id.iap_title).setVisibility(isWindow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateMultiWindowsUI();
    }

    void handleBackPressed() {
        if (isShowAdsView && !SharedClass.pro) return;
        if (SharedClass.pro) setResult(RESULT_OK);
        finish();
        SharedClass.slideOutTransition(this, true);
    }

    @Override
    public void onDestroy() {
        if (timer != null) timer.cancel();
        timer = null;
        if (biller != null) biller.clear();
        biller = null;
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
        purchaseresult_timeHandler = null;
        super.onDestroy();
    }
}
