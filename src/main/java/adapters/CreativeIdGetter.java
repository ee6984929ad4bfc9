/*
 * Returns the creative id of the FairBid ImpressionData given as the first list argument; the
 * listener adapter is not used.
 */
package adapters;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class CreativeIdGetter implements Action {
    @Override // adapters.Action
    public final Object apply(ArrayList arrayList, ListenerAdapter listenerAdapter) {
        Object obj = arrayList.get(0);
        return ((ImpressionData) obj).getCreativeId();
    }
}
