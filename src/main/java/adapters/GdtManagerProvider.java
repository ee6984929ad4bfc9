/*
 * Returns the manager from GDTAdSdk.getGDTAdManger. The arguments and the adapter are not used.
 */
package adapters;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;

public final class GdtManagerProvider implements Action {

    @Override
    public final Object evaluate(ArrayList args, ListenerAdapter adapter) {

        return GDTAdSdk.getGDTAdManger();
    }
}
