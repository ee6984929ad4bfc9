/*
 * Returns the name of the ads type taken from the AdRequestParameters in args[0].
 */
package adapters;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class GetAdsTypeNameAction implements Action {
    @Override
    public final Object invoke(ArrayList args, ListenerAdapter provider) {
        return ((AdRequestParameters) args.get(0)).getAdsType().getName();
    }
}
