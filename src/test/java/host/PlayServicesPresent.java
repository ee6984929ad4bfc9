package host;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device has Google Play services, as a phone does (Robolectric has none, so billing would be unsupported):
 * GoogleApiAvailability answers SUCCESS (0). Registered for every run in robolectric.properties; the billing stand-in
 * still owns nothing.
 */
@Implements(GoogleApiAvailabilityLight.class)
public class PlayServicesPresent {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return 0;
    }
}
