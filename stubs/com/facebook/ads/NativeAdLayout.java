// Stand-in for Meta Audience Network SDK (audience-network-sdk, not served here): NativeAdLayout.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
