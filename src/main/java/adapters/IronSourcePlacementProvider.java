/*
 * Returns the placement name of the IronSourceBannerLayout passed as the first argument. An
 * argument of another type fails the cast.
 */
package adapters;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;

public final class IronSourcePlacementProvider implements Action {

    @Override
    public final Object evaluate(ArrayList args, ListenerAdapter adapter) {

        IronSourceBannerLayout host = (IronSourceBannerLayout) args.get(0);
        return host.getPlacementName();
    }
}
