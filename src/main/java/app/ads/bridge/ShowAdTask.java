/*
 * Shows an ad placement from a task: run takes the AdUnitController held by host and calls
 * AdUnitController.show with the placement id, both boolean flags false and the activity wrapped
 * in a one-element list.
 */
package app.ads.bridge;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

public final class ShowAdTask extends GuardedTask {
    public final com.google.android.gms.internal.ads.vu host;
    public final String placementId;
    public final Activity activity;

    public ShowAdTask(com.google.android.gms.internal.ads.vu host, String placementId, Activity activity) {
        this.host = host;
        this.placementId = placementId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdUnitController controller = (AdUnitController) host.c;
        List list = Collections.singletonList(activity);
        AdUnitController.show(controller, placementId, false, false, list);
    }
}
