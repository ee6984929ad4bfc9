/*
 * Returns the adm markup of the Ad.Display passed as args[0].
 */
package adapters;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class GetAdmAction implements Action {
    @Override
    public final Object invoke(ArrayList args, ListenerAdapter provider) {
        return ((Ad.Display) args.get(0)).getAdm();
    }
}
