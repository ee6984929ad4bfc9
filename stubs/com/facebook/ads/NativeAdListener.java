// Stand-in for Meta Audience Network SDK (audience-network-sdk, not served here): NativeAdListener.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
