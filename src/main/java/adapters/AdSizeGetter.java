/*
 * Returns the ad size of the PublisherAdView fetched as argument 0 through ApiHandler.getArgument,
 * for callers that invoke Actions on argument lists.
 */
package adapters;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class AdSizeGetter implements Action {
    @Override // adapters.Action
    public final Object apply(ArrayList arrayList, ListenerAdapter listenerAdapter) {
        PublisherAdView publisherAdView = (PublisherAdView) ApiHandler.getArgument(arrayList, 0, PublisherAdView.class);
        return publisherAdView.getAdSize();
    }
}
