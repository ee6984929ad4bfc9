/*
 * Returns the zone id of the Pubnative Ad given as the first argument.
 */
package adapters;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class PubnativeZoneIdProvider implements Action {

    @Override
    public final Object evaluate(ArrayList args, ListenerAdapter adapter) {

        Ad ad = (Ad) args.get(0);
        return ad.getZoneId();
    }
}
