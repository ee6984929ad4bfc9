/*
 * Returns the string that AdData.getStringField gives for the field name in args[1], looked up on
 * the AdData in args[0]; context is not read.
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataFieldFunction implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, functions.CallContext context) {
        AdData adData = (AdData) args.get(0);
        String field = (String) args.get(1);
        return adData.getStringField(field);
    }
}
