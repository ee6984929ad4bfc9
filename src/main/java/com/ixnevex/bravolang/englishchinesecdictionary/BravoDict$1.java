package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import consent.ConsentSuccessListener;
import ui.ConsentErrorListener;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.HashMap;

/**
 * One handler class with two modes. Mode 0 applies update information and starts ads consent. Any
 * other mode shows the loading state.
 */
final class BravoDict$1 extends Handler {
    public final int mode;
    final BravoDict owner;

    public BravoDict$1(BravoDict owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (mode) {
            case 0:
                BravoDict thisRef = owner;
                super.handleMessage(message);
                boolean my_log = SharedClass.from_google;

                // Messages are dropped once the activity is finishing or destroyed, or after
                // onDestroy has nulled progress_bar.
                if (!thisRef.start_db || thisRef.isFinishing() || thisRef.isDestroyed() || thisRef.progress_bar == null) {
                    return;
                }

                // obj must be a HashMap<String, String>. The parsed numbers are discarded, but a
                // non-numeric value throws NumberFormatException out of handleMessage.
                if (message.what >= 0 && message.obj != null) {

                    HashMap<String, String> updateInformation = (HashMap<String, String>) message.obj;

                    if (updateInformation.containsKey("appUpdate")) {
                        Integer.parseInt(updateInformation.get("appUpdate"));
                    }
                    if (updateInformation.containsKey("newAppUpdate")) {
                        Integer.parseInt(updateInformation.get("newAppUpdate"));
                    }

                    SharedClass.checkUpdateInformation(thisRef, updateInformation, false);
                    // Clears the sender's map after use.
                    updateInformation.clear();

                }
                if (!SharedClass.pro) {

                    // The consent update is requested asynchronously. Ads start here only if canRequestAds()
                    // is already true; otherwise they start when the consent form is done (ConsentErrorListener).
                    if (SharedClass.isAskGDPR) {
                        ConsentSuccessListener successListener = new ConsentSuccessListener(thisRef, 11);
                        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(thisRef);
                        thisRef.consentInformation = consentInfo;
                        ConsentErrorListener errorListener = new ConsentErrorListener(thisRef, 10);

                        // Request a consent information update
                        consentInfo.requestConsentInfoUpdate(thisRef, new ConsentRequestParameters.Builder().build(), successListener, errorListener);

                        if (thisRef.consentInformation.canRequestAds()) {
                            thisRef.initializeMobileAdsSdk();
                            thisRef.onAdsConsentReady();
                        }
                    } else {
                        thisRef.initializeMobileAdsSdk();
                        thisRef.onAdsConsentReady();
                    }

                }
                return;
            default:
                BravoDict activityRef = owner;
                super.handleMessage(message);
                // Stops once onDestroy has nulled the static splash.
                if (BravoDict.splash == null) {
                    return;
                }
                boolean log = SharedClass.from_google;
                if (activityRef.findViewById(R.id.search_fragment) != null) {
                    activityRef.findViewById(R.id.search_fragment).setVisibility(View.VISIBLE);
                }

                if (BravoDict.splash != null) {
                    BravoDict.splash.setVisibility(View.VISIBLE);
                }

                if (activityRef.progress_bar != null) {
                    activityRef.progress_bar.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
