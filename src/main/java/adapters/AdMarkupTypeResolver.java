/*
 * Maps the first argument, a string, to an InMobi AdUnit.AdMarkupType: two decrypted names select
 * HTML and JSON, a third selects UNKNOWN, and any other string yields null.
 */
package adapters;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdMarkupTypeResolver implements Action {

    @Override
    public final Object evaluate(ArrayList args, ListenerAdapter adapter) {

        // The index stays 0, which selects HTML, only when the first hash and its name both match.
        int index = 0;
        String type = (String) args.get(0);
        int hashCode = type.hashCode();
        // Each hash is checked before equals so a non-matching string is rejected cheaply. A hash
        // match still needs equals, because different strings can share a hash.
        if (hashCode != 556003820) {
            if (hashCode != 556062505) {
                if (hashCode == 1382961856
                        && type.equals(StringFog.decrypt("", ""))) {
                    index = 2;
                } else {
                    index = -1;
                }
            } else if (type.equals(StringFog.decrypt("", ""))) {
                index = 1;
            } else {
                index = -1;
            }
        } else if (!type.equals(StringFog.decrypt("", ""))) {
            index = -1;
        }
        // Index -1 reaches the default branch, so an unknown name returns null rather than
        // throwing.
        switch (index) {
            case 0:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
            case 1:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
            case 2:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
            default:
                return null;
        }
    }
}
