// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): AdRequest and its Builder.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public class AdRequest {
    final Bundle networkExtras;

    protected AdRequest(Builder builder) {
        this.networkExtras = builder.networkExtras;
    }

    public static class Builder {
        final Bundle networkExtras = new Bundle();

        public Builder() {}

        /** Extras for the given ad network adapter (the app passes AdMobAdapter's). */
        public Builder addNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> adapterClass, Bundle networkExtras) {
            if (networkExtras != null) this.networkExtras.putAll(networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
