/*
 * Wraps an ad SDK callback in a matching wrapper tied to the owning AdHost and to the listener
 * adapter passed to apply. The id given at construction picks the callback type. Id 0 expects a
 * full-screen content callback and id 1 an app-open load callback at argument 0. Any other id
 * expects an AdListener.
 */
package adapters;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class CallbackFactory implements Action {
    public final int id;
    /**
     * Passed to every wrapper so that the wrapped callbacks are tied back to this host.
     */
    public final AdHost owner;

    public CallbackFactory(AdHost adHost, int i10) {
        this.id = i10;
        this.owner = adHost;
    }

    @Override // adapters.Action
    public final Object apply(ArrayList arrayList, ListenerAdapter listenerAdapter) {
        // A new wrapper is built on every call, so wrapping the same callback twice gives two
        // distinct objects.
        switch (this.id) {
            case 0:
                FullScreenContentCallback fullScreenContentCallback = (FullScreenContentCallback) ApiHandler.getArgument(arrayList, 0, FullScreenContentCallback.class);
                AdHost adHost = this.owner;
                return new FullScreenCallback(adHost, fullScreenContentCallback, listenerAdapter);
            case 1:
                AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = (AppOpenAd.AppOpenAdLoadCallback) ApiHandler.getArgument(arrayList, 0, AppOpenAd.AppOpenAdLoadCallback.class);
                AdHost adHost2 = this.owner;
                return new AppOpenCallback(adHost2, appOpenAdLoadCallback, listenerAdapter);
            // The banner case also takes every id that is not 0 or 1.
            default:
                AdListener adListener = (AdListener) ApiHandler.getArgument(arrayList, 0, AdListener.class);
                AdHost adHost3 = this.owner;
                return new BannerListener(adHost3, adListener, listenerAdapter);
        }
    }
}
