// Stand-in for Google Play Billing Library (com.android.billingclient:billing 8.x, not served here): ProductDetails. The stand-in store prices every
// product plainly at 1.00 USD (one-time offer for INAPP, one base-plan offer with one pricing phase for SUBS).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private static final long PRICE_MICROS = 1000000L;
    private static final String CURRENCY = "USD";
    private static final String FORMATTED = "$1.00";

    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() { return productId; }

    public String getProductType() { return productType; }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return BillingClient.ProductType.INAPP.equals(productType) ? new OneTimePurchaseOfferDetails() : null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!BillingClient.ProductType.SUBS.equals(productType)) return null;
        List<SubscriptionOfferDetails> list = new ArrayList<>();
        list.add(new SubscriptionOfferDetails("offer-" + productId));
        return list;
    }

    public static final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() { return FORMATTED; }

        public long getPriceAmountMicros() { return PRICE_MICROS; }

        public String getPriceCurrencyCode() { return CURRENCY; }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) { this.offerToken = offerToken; }

        public String getOfferToken() { return offerToken; }

        public PricingPhases getPricingPhases() { return new PricingPhases(); }
    }

    public static final class PricingPhases {
        public List<PricingPhase> getPricingPhaseList() {
            return Collections.singletonList(new PricingPhase());
        }
    }

    public static final class PricingPhase {
        public String getFormattedPrice() { return FORMATTED; }

        public long getPriceAmountMicros() { return PRICE_MICROS; }

        public String getPriceCurrencyCode() { return CURRENCY; }
    }
}
