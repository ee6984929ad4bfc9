/*
 * Bridge function that returns the ad space id of the Smaato AdPresenter passed as its first
 * argument.
 */
package app.ads.bridge;

import callbacks.CallbackHandle;
import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class AdSpaceIdGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallbackHandle handle) {
        return ((AdPresenter) arrayList.get(0)).getAdSpaceId();
    }
}
