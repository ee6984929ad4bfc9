/*
 * Returns the clickThrough field of the Smaato VAST VideoClicks object given as the first
 * argument.
 */
package adapters;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class ClickThroughProvider implements Action {

    @Override
    public final Object evaluate(ArrayList args, ListenerAdapter adapter) {

        VideoClicks clicks = (VideoClicks) args.get(0);
        return clicks.clickThrough;
    }
}
