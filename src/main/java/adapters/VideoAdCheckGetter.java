/*
 * Returns whether the AppLovinAd in the first list slot is a video ad, boxed as a Boolean for the
 * Object return.
 */
package adapters;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class VideoAdCheckGetter implements Action {
    @Override // adapters.Action
    public final Object apply(ArrayList arrayList, ListenerAdapter listenerAdapter) {
        Object obj = arrayList.get(0);
        return Boolean.valueOf(((AppLovinAd) obj).isVideoAd());
    }
}
