/*
 * Returns the star rating view of the UnifiedNativeAdView fetched as argument 0 through
 * ApiHandler.getArgument, for callers that run Actions.
 */
package adapters;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class StarRatingViewGetter implements Action {
    @Override // adapters.Action
    public final Object apply(ArrayList arrayList, ListenerAdapter listenerAdapter) {
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) ApiHandler.getArgument(arrayList, 0, UnifiedNativeAdView.class);
        return unifiedNativeAdView.getStarRatingView();
    }
}
