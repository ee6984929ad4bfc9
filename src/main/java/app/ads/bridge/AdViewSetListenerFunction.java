/*
 * Sets args[1] as the AdListener of the AdView in args[0] and returns null; context is not read,
 * and wrong argument types throw ClassCastException.
 */
package app.ads.bridge;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public final class AdViewSetListenerFunction implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, functions.CallContext context) {
        AdView adView = (AdView) args.get(0);
        adView.setAdListener((AdListener) args.get(1));
        return null;
    }
}
