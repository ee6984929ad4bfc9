/*
 * Sets the AppLovinAdClickListener in args[1] on the interstitial dialog in args[0] and returns
 * null.
 */
package adapters;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdClickListener;

import java.util.ArrayList;

public final class SetAdClickListenerAction implements Action {
    @Override
    public final Object invoke(ArrayList args, ListenerAdapter provider) {
        ((AppLovinInterstitialAdDialog) args.get(0)).setAdClickListener((AppLovinAdClickListener) args.get(1));
        return null;
    }
}
