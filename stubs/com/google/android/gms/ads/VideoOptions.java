// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): VideoOptions and its Builder.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions(Builder builder) {}

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() { return new VideoOptions(this); }
    }
}
