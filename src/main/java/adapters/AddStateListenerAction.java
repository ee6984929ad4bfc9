/*
 * Registers the listener in args[1] on the AdInteractor in args[0] and returns nothing.
 */
package adapters;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.StateMachine;

import java.util.ArrayList;

public final class AddStateListenerAction implements Action {
    @Override
    public final Object invoke(ArrayList args, ListenerAdapter provider) {
        ((AdInteractor) args.get(0)).addStateListener((StateMachine.Listener) args.get(1));
        // Returns null so that, like the other actions, a setter still has a result.
        return null;
    }
}
