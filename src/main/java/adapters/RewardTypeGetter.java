/*
 * Returns the public type field of the myTarget Reward at list index 0, through the shared Action
 * interface for argument lists.
 */
package adapters;

import com.my.target.ads.Reward;

import java.util.ArrayList;

public final class RewardTypeGetter implements Action {
    @Override // adapters.Action
    public final Object apply(ArrayList arrayList, ListenerAdapter listenerAdapter) {
        Object obj = arrayList.get(0);
        return ((Reward) obj).type;
    }
}
