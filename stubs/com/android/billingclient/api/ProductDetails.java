// Stand-in for Google Play Billing Library (com.android.billingclient:billing 8.x, not served here): ProductDetails. The stand-in store
// prices a product from what is asked for, in USD: a one-time (INAPP) product 19.99 (one-time offer); a subscription (SUBS)
// whose id names a month 1.99, any other subscription 9.99 (one base-plan offer with one pricing phase).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Prices are fixed by type and id instead of fetched from Play, e.g. a SUBS product with id
 * "pro_Monthly" gets 1990000 micros, formatted as $1.99.
 */
public final class ProductDetails {
    private static final String CURRENCY = "USD";

    private final String productId;
    private final String productType;

    private final long priceMicros;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        if (BillingClient.ProductType.INAPP.equals(productType)) {
            priceMicros = 19990000L;
        } else if (productId != null && productId.toLowerCase(java.util.Locale.US).contains("month")) {
            priceMicros = 1990000L;
        } else {
            priceMicros = 9990000L;
        }
    }

    private String formatted() {
        return java.text.NumberFormat.getCurrencyInstance(java.util.Locale.US).format(priceMicros / 1000000.0);
    }

    public String getProductId() { return productId; }

    public String getProductType() { return productType; }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return BillingClient.ProductType.INAPP.equals(productType) ? new OneTimePurchaseOfferDetails() : null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!BillingClient.ProductType.SUBS.equals(productType)) return null;
        List<SubscriptionOfferDetails> list = new ArrayList<>();
        // The offer token is made here as "offer-" plus the id, where the library returns one from
        // Play.
        list.add(new SubscriptionOfferDetails("offer-" + productId));
        return list;
    }

    public final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() { return formatted(); }

        public long getPriceAmountMicros() { return priceMicros; }

        public String getPriceCurrencyCode() { return CURRENCY; }
    }

    public final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) { this.offerToken = offerToken; }

        public String getOfferToken() { return offerToken; }

        public PricingPhases getPricingPhases() { return new PricingPhases(); }
    }

    public final class PricingPhases {
        public List<PricingPhase> getPricingPhaseList() {
            return Collections.singletonList(new PricingPhase());
        }
    }

    public final class PricingPhase {
        public String getFormattedPrice() { return formatted(); }

        public long getPriceAmountMicros() { return priceMicros; }

        public String getPriceCurrencyCode() { return CURRENCY; }
    }
}
