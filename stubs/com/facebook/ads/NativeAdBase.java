// Stand-in for Meta Audience Network SDK (audience-network-sdk, not served here): NativeAdBase. No ad server: loadAd answers "no ad"
// (NativeAdListener.onError with NO_FILL) asynchronously on the main thread; the ad texts stay null.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private boolean destroyed;

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() { return placementId; }

    @Override
    public boolean isAdInvalidated() { return destroyed; }

    @Override
    public void destroy() { destroyed = true; }

    /** Never true: the stand-in never loads an ad. */
    public boolean isAdLoaded() { return false; }

    public void unregisterView() {}

    public String getAdHeadline() { return null; }

    public String getAdvertiserName() { return null; }

    public String getAdCallToAction() { return null; }

    public String getAdBodyText() { return null; }

    /** Cover image of the loaded ad; null: the stand-in never loads one. */
    public Image getAdCoverImage() { return null; }

    /** Shows image in view once downloaded; there is never one here. */
    public static void downloadAndDisplayImage(Image image, android.widget.ImageView view) {}

    public static class Image {
        private final String url;
        private final int width;
        private final int height;

        public Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() { return url; }

        public int getWidth() { return width; }

        public int getHeight() { return height; }
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() { return new NativeAdLoadConfigBuilder(); }

    public void loadAd(NativeLoadAdConfig config) {
        final NativeAdListener listener = config.listener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NativeAdBase.this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
            }
        });
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) { this.listener = listener; }
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() { return new NativeLoadAdConfig(listener); }
    }
}
