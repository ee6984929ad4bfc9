/*
 * Returns the click URL of the Mintegral CampaignEx given as the first list argument; the listener
 * adapter is ignored.
 */
package adapters;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignClickUrlGetter implements Action {
    @Override // adapters.Action
    public final Object apply(ArrayList arrayList, ListenerAdapter listenerAdapter) {
        Object obj = arrayList.get(0);
        return ((CampaignEx) obj).getClickURL();
    }
}
