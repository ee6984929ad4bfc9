// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): AdRequest and its Builder.
// Builder.b(Bundle) is the R8-renamed addNetworkExtrasBundle(AdMobAdapter.class, extras) the app calls.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    final Bundle networkExtras;

    public AdRequest(Builder builder) {
        this.networkExtras = builder.networkExtras;
    }

    public static class Builder {
        final Bundle networkExtras = new Bundle();

        public Builder() {}

        /** addNetworkExtrasBundle for the AdMob adapter. */
        public Builder b(Bundle extras) {
            if (extras != null) networkExtras.putAll(extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
