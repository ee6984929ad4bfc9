/*
 * Collects offer objects from two JSON sources and returns them in one list. First come the
 * entries under the offer key of the shared OfferState's JSON. Then come the entries under an
 * extra key of the JSON held in the inherited a_4 field. Both arrays are turned into objects by
 * OfferParser.parse.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OfferListFragment extends androidx.fragment.app.h_2 {
    public static final String adsKey;
    public static final String bannerKey;
    public static final String mediationKey;
    public static final String offersKey;
    public final String primaryKey = StringFog.decrypt("", "");
    public final String secondaryKey = StringFog.decrypt("", "");
    /**
     * 120 seconds gives 120,000 milliseconds, which fits easily in an int.
     */
    public final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120);

    static {
        offersKey = StringFog.decrypt("", "");
        adsKey = StringFog.decrypt("", "");
        mediationKey = StringFog.decrypt("", "");
        bannerKey = StringFog.decrypt("", "");
    }

    public OfferListFragment(OfferState offerState) {
        super(0);
        // Stores the state in the inherited field b; collectOffers casts it back to OfferState.
        this.b = offerState;
    }

    public final ArrayList collectOffers() {
        OfferState offerState = (OfferState) this.b;
        JSONObject jsonData = offerState.jsonData;
        String offerKey = offerState.offerKey;
        ArrayList arrayList = new ArrayList();
        String defaultKey = OfferParser.DEFAULT_KEY;
        // optJSONArray returns null when the key is missing or not an array, and then the list
        // stays empty.
        JSONArray optJSONArray = jsonData.optJSONArray(offerKey);
        if (optJSONArray != null) {
            arrayList = OfferParser.parse(optJSONArray);
        }
        JSONObject jSONObject;
        // Reads the inherited a_4 field under this object's lock, so the read sees the latest
        // value set under the same lock.
        synchronized (this) {
            jSONObject = (JSONObject) this.a_4;
        }
        String extraKey = StringFog.decrypt("", "");
        ArrayList fallback = new ArrayList();
        // A missing extra array adds an empty list, so the result then holds only the primary
        // offers.
        JSONArray extraArray = jSONObject.optJSONArray(extraKey);
        // Offers under the extra key are appended after the primary ones
        arrayList.addAll(extraArray != null ? OfferParser.parse(extraArray) : fallback);
        return arrayList;
    }
}
