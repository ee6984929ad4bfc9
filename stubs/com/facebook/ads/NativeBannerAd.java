// Stand-in for Meta Audience Network SDK (audience-network-sdk, not served here): NativeBannerAd (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, ImageView adIconView, List<View> clickableViews) {}

    public void registerViewForInteraction(View view) {}
}
