/*
 * Returns the display object of the adcom Ad given as the first list argument; the listener
 * adapter is not used.
 */
package adapters;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdDisplayGetter implements Action {
    @Override // adapters.Action
    public final Object apply(ArrayList arrayList, ListenerAdapter listenerAdapter) {
        Object obj = arrayList.get(0);
        return ((Ad) obj).getDisplay();
    }
}
