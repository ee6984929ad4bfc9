/*
 * Returns the ad space id of the BannerView passed as args[0].
 */
package adapters;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class GetAdSpaceIdAction implements Action {
    @Override
    public final Object invoke(ArrayList args, ListenerAdapter provider) {
        return ((BannerView) args.get(0)).getAdSpaceId();
    }
}
