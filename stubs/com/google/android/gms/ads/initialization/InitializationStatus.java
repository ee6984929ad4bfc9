// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): InitializationStatus.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
