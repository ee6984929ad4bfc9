/*
 * Wraps one BillingClient per manager. create opens the connection, first closing any earlier one.
 * Until then, and after destroy, every query, acknowledgement and purchase call returns without
 * doing anything. queryPurchases runs the INAPP and SUBS queries one after the other and sends a
 * single message holding both answers. Purchase outcomes arrive through the listener given to
 * create.
 */
package com.ixnevex.bravolang.englishchinesecdictionary.util;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's wrapper around the Play Billing client: one connection per app, product queries, the
 * owned purchases of both product types in one answer, acknowledgement and the purchase flow.
 */
public class BillingManager {
    private final Application application;
    /**
     * Null before create and after destroy; each public call checks it first.
     */
    private BillingClient billingClient;

    private BillingManager(Application application) {
        this.application = application;
    }

    /** A manager of its own for each caller, so that one screen's destroy() leaves the others connected. */
    public static BillingManager getInstance(Application application) {
        return new BillingManager(application);
    }

    /** Owned purchases of both product types; the flags tell whether each query answered OK. */
    public static class OwnershipResult {
        public final List<Purchase> purchases = new ArrayList<>();
        /**
         * Both stay false until their query answers OK, so the receiver can tell a result with
         * nothing owned from a failed query.
         */
        public boolean inAppSucceeded;
        public boolean subsSucceeded;
    }

    public void create(BillingClientStateListener stateListener, PurchasesUpdatedListener purchasesListener) {
        // Closing first keeps a repeated create from leaving an older client connected.
        destroy();
        billingClient = BillingClient.newBuilder(application)
                .setListener(purchasesListener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // The connection opens asynchronously; stateListener hears when setup finishes or the
        // service disconnects.
        billingClient.startConnection(stateListener);
    }

    public void querySkuDetails(String productId, String productType, ProductDetailsResponseListener listener) {
        // Without a client, the listener is never called.
        if (billingClient == null) return;
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build();
        billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                listener);
    }

    /** Queries the owned INAPP then SUBS purchases and sends one message whose obj is an OwnershipResult. */
    public void queryPurchases(final Handler handler) {
        // Without a client, no message is ever sent.
        if (billingClient == null) return;
        // The chain keeps this client even if create or destroy replaces the field while it runs.
        final BillingClient client = billingClient;
        final OwnershipResult result = new OwnershipResult();
        client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult inAppResult, List<Purchase> inAppPurchases) {
                        // A failed INAPP query still goes on to SUBS; its purchases are simply
                        // left out.
                        result.inAppSucceeded = inAppResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                        if (result.inAppSucceeded && inAppPurchases != null) {
                            result.purchases.addAll(inAppPurchases);
                        }
                        // Started only after the INAPP answer, so the one message below carries
                        // both. Example: INAPP OK with one purchase and SUBS failing sends one
                        // purchase, with inAppSucceeded true and subsSucceeded false.
                        client.queryPurchasesAsync(
                                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                                new PurchasesResponseListener() {
                                    @Override
                                    public void onQueryPurchasesResponse(BillingResult subsResult, List<Purchase> subsPurchases) {
                                        result.subsSucceeded = subsResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                                        if (result.subsSucceeded && subsPurchases != null) {
                                            result.purchases.addAll(subsPurchases);
                                        }
                                        // obtainMessage ties the message to this handler, so it is
                                        // handled on the handler's thread, with what left at 0.
                                        Message message = handler.obtainMessage();
                                        message.obj = result;
                                        handler.sendMessage(message);
                                    }
                                });
                    }
                });
    }

    public void acknowledgePurchase(String purchaseToken) {
        if (billingClient == null) return;
        billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build(),
                new AcknowledgePurchaseResponseListener() {
                    // Nothing is done with the acknowledgement's result.
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    }
                });
    }

    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (billingClient == null) return;
        // Whether the flow succeeds is reported later to the PurchasesUpdatedListener passed to
        // create.
        billingClient.launchBillingFlow(activity, params);
    }

    public void destroy() {
        if (billingClient != null) {
            // Nulling after endConnection turns later calls into no-ops and makes a second destroy
            // harmless.
            billingClient.endConnection();
            billingClient = null;
        }
    }
}
