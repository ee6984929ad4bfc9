// Stand-in for Google Play Billing Library (com.android.billingclient:billing 8.x, not served here): ProductDetailsResponseListener (billing 8 signature).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult);
}
