package com.ixnevex.bravolang.englishchinesecdictionary;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Audience Network start-up result; nothing waits for it.
 */
final class AudienceNetworkInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
    }
}
