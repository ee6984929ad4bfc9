// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): NativeAdOptions and its Builder, only the
// setters the app calls.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    private NativeAdOptions(Builder builder) {}

    public static final class Builder {
        private boolean returnUrlsForImageAssets;
        private int mediaAspectRatio;
        private boolean requestMultipleImages;
        private VideoOptions videoOptions;
        private int adChoicesPlacement = 1;

        public Builder setReturnUrlsForImageAssets(boolean returnUrlsForImageAssets) {
            this.returnUrlsForImageAssets = returnUrlsForImageAssets;
            return this;
        }

        public Builder setMediaAspectRatio(int mediaAspectRatio) {
            this.mediaAspectRatio = mediaAspectRatio;
            return this;
        }

        public Builder setRequestMultipleImages(boolean requestMultipleImages) {
            this.requestMultipleImages = requestMultipleImages;
            return this;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        public NativeAdOptions build() { return new NativeAdOptions(this); }
    }
}
