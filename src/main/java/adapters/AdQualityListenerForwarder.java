/*
 * Relays ad-closed and ad-displayed events from the ironSource Ad Quality SDK to the listener in
 * the holder's config. The listener is read on every event, so setting or clearing it later takes
 * effect on the next event. While it is null, events are dropped.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

public final class AdQualityListenerForwarder implements ISAdQualityAdListener {

    public final AdQualityHolder holder;

    public AdQualityListenerForwarder(AdQualityHolder controller) {

        this.holder = controller;
    }

    @Override
    public void adClosed(String placementId, ISAdQualityAdType adType) {

        ISAdQualityAdListener listener = this.holder.config.adListener;
        if (listener != null) {
            listener.adClosed(placementId, adType);
        }
    }

    @Override
    public void adDisplayed(String placementId, ISAdQualityAdType adType) {

        ISAdQualityAdListener listener = this.holder.config.adListener;
        if (listener != null) {
            listener.adDisplayed(placementId, adType);
        }
    }
}
