// Stand-in for Google Play Billing Library (com.android.billingclient:billing 8.x, not served here): BillingClient.
// There is no Play Store here: the client connects, knows every product asked for (at one plain stand-in price),
// and owns nothing, so the app stays unpaid. Tests (src/test only) may fill ownedInApp / ownedSubs with product
// ids to play a store account that owns them. No main code may touch these lists.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers every call with OK on the main looper's next turn and never contacts Google Play;
 * purchases come only from the static owned lists, and acknowledged flags live in
 * acknowledgedTokens, which all clients share.
 */
public class BillingClient {
    /** Test hook: one-time (INAPP) product ids the store account owns. Empty = unpaid. */
    public static final List<String> ownedInApp = new CopyOnWriteArrayList<>();
    /** Test hook: subscription (SUBS) product ids the store account owns. Empty = unpaid. */
    public static final List<String> ownedSubs = new CopyOnWriteArrayList<>();
    private static final Set<String> acknowledgedTokens = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClient(Builder builder) {
        this.purchasesUpdatedListener = builder.listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Unlike the library, which binds to the Play billing service and can report a disconnect,
     * this always finishes setup with OK.
     */
    public void startConnection(final BillingClientStateListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        final List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            list.add(new ProductDetails(product.productId, product.productType));
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), new QueryProductDetailsResult(list));
            }
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        final List<Purchase> purchases = new ArrayList<>();
        // The owned list is read when the query is made, so ids added afterwards show up only on
        // the next query.
        for (String productId : ProductType.SUBS.equals(params.productType) ? ownedSubs : ownedInApp) {
            purchases.add(ownedPurchase(productId));
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), purchases);
            }
        });
    }

    public void acknowledgePurchase(final AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        acknowledgedTokens.add(params.purchaseToken);
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
            }
        });
    }

    /** No store can take a payment here: an owned product answers ITEM_ALREADY_OWNED, any other SERVICE_UNAVAILABLE. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean owned = false;
        for (BillingFlowParams.ProductDetailsParams p : params.productDetailsParamsList) {
            String id = p.productDetails.getProductId();
            owned |= ownedInApp.contains(id) || ownedSubs.contains(id);
        }
        final BillingResult result = owned
                ? new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned")
                : new BillingResult(BillingResponseCode.SERVICE_UNAVAILABLE, "No store to take the payment");
        if (purchasesUpdatedListener != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    purchasesUpdatedListener.onPurchasesUpdated(result, null);
                }
            });
        }
        return result;
    }

    private static Purchase ownedPurchase(String productId) {
        String token = "stand-in-token-" + productId;
        String json = "{\"productId\":\"" + productId + "\",\"purchaseState\":0,\"purchaseTime\":"
                + System.currentTimeMillis() + ",\"purchaseToken\":\"" + token + "\",\"acknowledged\":"
                + acknowledgedTokens.contains(token) + "}";
        return new Purchase(json, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {}

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * Unlike the library, which throws IllegalArgumentException when no purchases listener is
         * set, build accepts a null listener.
         */
        public BillingClient build() {
            return new BillingClient(this);
        }
    }
}
