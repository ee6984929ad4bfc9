// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): VideoOptions; Builder field a =
// startMuted (R8-renamed field the app sets).
package com.google.android.gms.ads;

public final class VideoOptions {
    public final boolean a;

    public VideoOptions(Builder builder) {
        this.a = builder.a;
    }

    public static final class Builder {
        public boolean a = true;
    }
}
