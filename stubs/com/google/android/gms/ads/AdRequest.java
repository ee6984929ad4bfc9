// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): AdRequest and its Builder (no ad server:
// the request's options go nowhere).
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public class AdRequest {
    protected AdRequest(Builder builder) {}

    public static class Builder {
        public Builder() {}

        /** Extras for the given ad network adapter (the app passes AdMobAdapter's). */
        public Builder addNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
