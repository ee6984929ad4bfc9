/*
 * Describes the maio adapter. Its name and placement id are decrypted constants, its SDK class is
 * MaioAds, and each createAdapter call builds a new MaioClient from another decrypted constant.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.StringFog;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdapter extends AdapterSpec {

    @Override
    public final String getName() {

        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {

        return MaioAds.class;
    }

    @Override
    public final String getPlacementId() {

        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterClient createAdapter() {

        return new MaioClient(StringFog.decrypt("", ""));
    }
}
