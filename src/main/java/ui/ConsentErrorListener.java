package ui;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.ixnevex.bravolang.englishchinesecdictionary.ActivityClass;

/**
 * End of the consent flow: a failed update is only noted; once the form is done (or not needed),
 * ads start if they may be requested.
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, ConsentForm.OnConsentFormDismissedListener {
    public final int kind;
    final ActivityClass activity;

    public ConsentErrorListener(ActivityClass activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (activity.isFinishing()) {
            return;
        }
        if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            activity.initializeMobileAdsSdk();
            activity.onAdsConsentReady();
        }
    }
}
