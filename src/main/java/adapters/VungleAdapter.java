/*
 * Describes the Vungle adapter. Its name is a decrypted constant, its SDK class is
 * VungleApiClient, and each createAdapter call builds a new VungleClient from another decrypted
 * constant. The constructor passes its int argument straight to the superclass.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.VungleApiClient;

public final class VungleAdapter extends AbstractAdapterSpec {

    @Override
    public final String getName() {

        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {

        return VungleApiClient.class;
    }

    @Override
    public final AdapterClient createAdapter() {

        return new VungleClient(StringFog.decrypt("", ""));
    }

    public VungleAdapter(int i) {

        super(i);
    }
}
