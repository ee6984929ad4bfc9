package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import consent.ConsentSuccessListener;
import ui.ConsentErrorListener;
import app.util.ProBackupSuccessListener;

import com.google.android.gms.internal.ads.dm;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.internal.consent_sdk.zzv;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.Executor;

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

                    // The consent update is requested asynchronously. Ads start here only if a()
                    // is already true; otherwise nothing starts in this method.
                    if (SharedClass.isAskGDPR) {
                        ConsentSuccessListener successListener = new ConsentSuccessListener(11);
                        zzj consentInfo = zza.a(thisRef).b();
                        thisRef.consentInformation = consentInfo;
                        ProBackupSuccessListener backupListener = new ProBackupSuccessListener(thisRef, 0);
                        ConsentErrorListener errorListener = new ConsentErrorListener(10);

                        // Request a consent information update
                        synchronized (consentInfo.c) {
                            consentInfo.f = true;
                        }
                        ((Queue) consentInfo.e.f.get()).add(System.currentTimeMillis());
                        dm requestHolder = consentInfo.b;
                        zzv updateRequest = new zzv(requestHolder, thisRef, successListener, backupListener, errorListener);
                        ((Executor) requestHolder.c).execute(updateRequest);

                        if (thisRef.consentInformation.a()) {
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
