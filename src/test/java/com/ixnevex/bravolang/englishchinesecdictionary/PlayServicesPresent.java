package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device of a purchase test: a phone with Google Play services (Robolectric has none, so billing would be
 * unsupported). Test code only: GoogleApiAvailability answers SUCCESS (0).
 */
@Implements(GoogleApiAvailabilityLight.class)
public class PlayServicesPresent {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return 0;
    }
}
