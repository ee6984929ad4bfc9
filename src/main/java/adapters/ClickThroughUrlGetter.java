/*
 * Returns the clickThroughUrl field of the HyprMX OfferCacheEntity at list index 0, read directly
 * from the field without a getter.
 */
package adapters;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;

import java.util.ArrayList;

public final class ClickThroughUrlGetter implements Action {
    @Override // adapters.Action
    public final Object apply(ArrayList arrayList, ListenerAdapter listenerAdapter) {
        Object obj = arrayList.get(0);
        return ((OfferCacheEntity) obj).clickThroughUrl;
    }
}
