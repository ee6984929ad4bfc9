/*
 * Returns the app name of the CBInPlay passed as the first argument.
 */
package adapters;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.ArrayList;

public final class CBInPlayAppNameProvider implements Action {

    @Override
    public final Object evaluate(ArrayList args, ListenerAdapter adapter) {

        CBInPlay inPlay = (CBInPlay) args.get(0);
        return inPlay.getAppName();
    }
}
