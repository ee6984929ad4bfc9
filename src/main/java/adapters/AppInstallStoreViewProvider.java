/*
 * Returns the store view of the NativeAppInstallAdView at argument index 0, fetched through
 * ListUtils.getTyped with that class.
 */
package adapters;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class AppInstallStoreViewProvider implements Action {

    @Override
    public final Object evaluate(ArrayList args, ListenerAdapter adapter) {

        NativeAppInstallAdView adView = (NativeAppInstallAdView) ListUtils.getTyped(args, 0, NativeAppInstallAdView.class);
        return adView.getStoreView();
    }
}
