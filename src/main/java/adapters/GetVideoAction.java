/*
 * Returns the video part of the Ad message passed as args[0].
 */
package adapters;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class GetVideoAction implements Action {
    @Override
    public final Object invoke(ArrayList args, ListenerAdapter provider) {
        return ((Ad) args.get(0)).getVideo();
    }
}
