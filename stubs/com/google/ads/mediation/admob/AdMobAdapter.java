// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): AdMobAdapter, named only as the key of the
// AdMob network extras (AdRequest.Builder.addNetworkExtrasBundle(AdMobAdapter.class, extras)).
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public class AdMobAdapter implements MediationExtrasReceiver {
}
