/*
 * Returns a static field of a Chartboost SDK class and ignores every argument.
 */
package adapters;

import java.util.ArrayList;

public final class ChartboostFieldProvider implements Action {

    @Override
    public final Object evaluate(ArrayList args, ListenerAdapter adapter) {

        return com.chartboost.sdk.g_2.d;
    }
}
