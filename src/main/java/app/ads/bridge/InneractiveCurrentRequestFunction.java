/*
 * Returns what getCurrentProcessedRequest gives for the InneractiveAdSpot in args[0]; context is
 * not read, and a non-spot first argument throws ClassCastException.
 */
package app.ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class InneractiveCurrentRequestFunction implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, functions.CallContext context) {
        InneractiveAdSpot inneractiveAdSpot = (InneractiveAdSpot) args.get(0);
        return inneractiveAdSpot.getCurrentProcessedRequest();
    }
}
