/*
 * Once consent information has been updated, hands off to the UMP library to load and show the
 * consent form only if one is required.
 */
package consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.ixnevex.bravolang.englishchinesecdictionary.ActivityClass;

import ui.ConsentErrorListener;

/**
 * Consent information is up to date: show the consent form if one is required.
 */
public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    final ActivityClass activity;

    public ConsentSuccessListener(ActivityClass activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // The same activity and kind carry on to the listener called when the form step finishes.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentErrorListener(activity, kind));
    }
}
