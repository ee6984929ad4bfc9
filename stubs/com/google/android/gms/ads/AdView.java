// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): banner AdView (see BaseAdView).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
