/*
 * Holds a LocalStorage built from the application context rather than the given one, so a passed
 * Activity is not retained, plus an initialized flag that starts false.
 */
package app.ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PreferenceStore {
    public static final String IDENTIFIER = StringFog.decrypt("", "");
    public final LocalStorage storage;
    public boolean initialized = false;

    public PreferenceStore(Context context) {
        this.storage = new LocalStorage(context.getApplicationContext());
    }
}
