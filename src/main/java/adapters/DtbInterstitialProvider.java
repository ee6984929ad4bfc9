/*
 * Reports whether the DTBAdSize passed as the first argument is an interstitial size, returning
 * the boolean boxed as an Object.
 */
package adapters;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class DtbInterstitialProvider implements Action {

    @Override
    public final Object evaluate(ArrayList args, ListenerAdapter adapter) {

        DTBAdSize dtbAdSize = (DTBAdSize) args.get(0);
        return dtbAdSize.isInterstitialAd();
    }
}
