// Stand-in for Google Mobile Ads SDK (play-services-ads, not served here): LoadAdError (message: getMessage()).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Error code: no ad to show (real AdRequest.ERROR_CODE_NO_FILL). */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The stand-in's only answer: no ad. */
    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
