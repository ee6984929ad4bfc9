package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.AsyncTask;
import android.view.View;

/**
 * Waits for the billing controller to be ready, then shows the yearly price on the upgrade row and
 * refreshes the premium rows of Settings.
 */
final class CheckPriceTask extends AsyncTask<BillingController, Void, Boolean> {
    final Settings this$0;

    public CheckPriceTask(Settings settings) {
        this.this$0 = settings;
    }

    @Override
    protected final Boolean doInBackground(BillingController... billers) {
        BillingController biller = billers[0];
        while (!isCancelled() && !biller.isReady()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return biller.getSupportBilling();
    }

    @Override
    protected final void onPostExecute(Boolean supported) {
        if (this$0.isFinishing() || this$0.price_value == null) return;
        if (supported && BillingController.getPriceNum() > 0) {
            this$0.price_value.setText(BillingController.getCurrecny() + " " + BillingController.getPriceNum());
            this$0.price_value.setVisibility(View.VISIBLE);
        }
        this$0.onResume();
    }
}
