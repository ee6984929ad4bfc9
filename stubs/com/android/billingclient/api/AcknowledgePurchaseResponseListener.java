// Stand-in for Google Play Billing Library (com.android.billingclient:billing 8.x, not served here): AcknowledgePurchaseResponseListener.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
