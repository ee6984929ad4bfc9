/*
 * Bridge function that returns the native close button delay of the Smaato Ad passed as its first
 * argument.
 */
package app.ads.bridge;

import callbacks.CallbackHandle;
import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class NativeCloseDelayGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallbackHandle handle) {
        return ((Ad)arrayList.get(0)).getNativeCloseButtonDelay();
    }

}
