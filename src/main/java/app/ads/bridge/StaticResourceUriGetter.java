/*
 * Bridge function that returns the uri field of the Smaato VAST StaticResource passed as its first
 * argument.
 */
package app.ads.bridge;

import callbacks.CallbackHandle;
import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.ArrayList;

public final class StaticResourceUriGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallbackHandle handle) {
        return ((StaticResource)arrayList.get(0)).uri;
    }
}
