// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): MediationExtrasReceiver, the type of the
// adapter classes AdRequest.Builder.addNetworkExtrasBundle takes.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
