/*
 * Returns the vastScenario field of the Smaato VastParsingResult at list index 0; the listener
 * adapter is not used.
 */
package adapters;

import com.smaato.sdk.video.ad.VastParsingResult;

import java.util.ArrayList;

public final class VastScenarioGetter implements Action {
    @Override // adapters.Action
    public final Object apply(ArrayList arrayList, ListenerAdapter listenerAdapter) {
        Object obj = arrayList.get(0);
        return ((VastParsingResult) obj).vastScenario;
    }
}
