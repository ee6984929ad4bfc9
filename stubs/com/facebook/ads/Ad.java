// Stand-in for Meta Audience Network SDK (audience-network-sdk, not served here): Ad, only the members the app calls.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    boolean isAdInvalidated();

    void destroy();
}
