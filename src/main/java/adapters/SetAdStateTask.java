/*
 * Updates the stored ad entry for one placement from an ad result when run. It copies the network,
 * unit id, format, price, currency and a computed timestamp. It also takes the session id as the
 * creative id and sets the enabled flag.
 */
package adapters;

import storage.AdStore;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SetAdStateTask extends AbstractTask {
    public final AdResult adResult;
    public final String placementId;
    public final boolean state;
    public final AdStore store;

    public SetAdStateTask(AdStore store, String placementId, AdResult adResult, boolean state) {
        this.placementId = placementId;
        this.adResult = adResult;
        this.state = state;
        this.store = store;
    }

    @Override
    public final void run() {
        String encrypt;
        AdStore adStore = this.store;
        AdEntry findEntry = adStore.findEntry(this.placementId);
        // An unknown placement leaves the store unchanged, and the result is ignored.
        if (findEntry != null) {
            AdResult adResult = this.adResult;
            AdData adData = adResult.data;
            findEntry.network = adData.network;
            findEntry.adUnitId = adData.adUnitId;
            findEntry.format = adData.format;
            findEntry.creativeId = adResult.session.getSessionId();
            String str = findEntry.creativeId;
            encrypt = StringFog.decrypt("", "");
            // Session ids that match either of two marker strings are replaced by
            // AdEntry.DEFAULT_ID, so those values are never stored as a creative id.
            if (encrypt.equals(str) || (encrypt = StringFog.decrypt("", "")).equals(findEntry.creativeId)) {
                findEntry.creativeId = AdEntry.DEFAULT_ID;
            }
            AdData adData2 = adResult.data;
            findEntry.price = adData2.price;
            findEntry.currency = adData2.currency;
            findEntry.timestamp = adResult.computeTimestamp();
            // Set last, so the flag changes only after all other fields hold the new result.
            findEntry.enabled = this.state;
        }
    }
}
