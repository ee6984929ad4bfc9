/*
 * A TimerTask that, when fired, runs one delayed or timeout action on an untyped target object
 * chosen by its mode. The creator passes the target and a mode, and run() casts the target to the
 * class that mode expects, so a mismatched pair throws ClassCastException. Mode 0 posts a message
 * with the launcher activity's intent extras to the main fragment's handler. Modes 1 and 2 close
 * out a native ad request that has not returned. The other modes set a flag, finish the target or
 * send a blank message, and any mode outside 0 to 11 takes the default branch.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Bundle;
import android.os.Message;

import java.util.TimerTask;

import app.ui.UiHelpers;

final class BravoDict$Worker$DelayTask extends TimerTask {
    /**
     * Picks the branch in run() and therefore the class that target must be cast to.
     */
    public final int mode;
    final Object target;

    public BravoDict$Worker$DelayTask(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0:
                // Mode 0 expects a BravoDict$Worker; the work is done on the activity that owns
                // it.
                BravoDict activityRef = ((BravoDict$Worker)target).owner;
                Message msg = new Message();
                Bundle bundle = new Bundle();
                // The error text is added only when a dictionary name is currently set, that is
                // when LangConfig.current_dict is non-empty.
                if (LangConfig.current_dict.length() > 0) {
                    bundle.putString("error", activityRef.getString(R.string.cannot_find_dictionary) + " " + activityRef.getString(R.string.dictionary_error_msg2));
                }
                // load_dict_data is set by BravoDict.onCreate only when it was launched with a
                // "dict" extra that resolved to a name, so only then are the dictionary extras
                // forwarded.
                if (activityRef.load_dict_data) {
                    bundle.putBoolean("from_dict", true);
                    bundle.putString("dict", activityRef.getIntent().getStringExtra("dict"));
                    String dict_name = activityRef.getIntent().getStringExtra("dict");
                    boolean my_log = SharedClass.from_google;
                    // Optional extras are copied only when present, so a missing key stays missing
                    // in the bundle.
                    if (activityRef.getIntent().hasExtra("iap")) {
                        bundle.putString("iap", activityRef.getIntent().getStringExtra("iap"));
                    }
                    if (activityRef.getIntent().hasExtra("bookmark")) {
                        bundle.putString("bookmark", activityRef.getIntent().getStringExtra("bookmark"));
                    }
                    if (activityRef.getIntent().hasExtra("query")) {
                        bundle.putString("query", activityRef.getIntent().getStringExtra("query"));
                    }
                }
                msg.setData(bundle);
                // The code -4 is how the main fragment's handler recognises this message.
                msg.what = -4;
                // onDestroy nulls mainfragment, so a task that fires after that drops the message.
                if (activityRef.mainfragment != null) {
                    boolean my_log = SharedClass.from_google;
                    activityRef.mainfragment.handler.sendMessage(msg);
                }
                return;
            // get_native_ads works as a once-only latch: it is set before anything else, so the
            // branch does nothing if the flag was already true.
            case 1:
                // Native ad request timed out
                if (!((DetailsFragment)target).get_native_ads) {
                ((DetailsFragment)target).get_native_ads = true;
                // With full tracking two events are sent: the timeout with the SDK level as value,
                // then the elapsed time in milliseconds with whole seconds as label, so 4500 ms
                // gives the label "4".
                if (SharedClass.isFullTracker) {
                    ((DetailsFragment)target).sendTrackerEvent(android.os.Build.VERSION.SDK_INT, "Native Ad behavior", "Fail to receive " + ((DetailsFragment)target).current_provider + " native Ad", "Timeout");
                    long elapsed = System.currentTimeMillis() - ((DetailsFragment)target).time_start;
                    ((DetailsFragment)target).sendTrackerEvent(elapsed, "Native Ad behavior", "Callback (" + ((DetailsFragment)target).current_provider + ")", elapsed / 1000 + "");
                }
                // Only a Facebook ad is released here (unregister its view, destroy it, drop the
                // reference); the other providers need no cleanup in this branch.
                if (!((DetailsFragment)target).current_provider.equals("Flurry")) {
                    if (((DetailsFragment)target).current_provider.equals("Facebook")) {
                        if (((DetailsFragment)target).fbNativeAd != null) {

                            ((DetailsFragment)target).fbNativeAd.unregisterView();
                            ((DetailsFragment)target).fbNativeAd.destroy();
                            ((DetailsFragment)target).fbNativeAd = null;
                        }
                    } else if (!((DetailsFragment)target).current_provider.equals("Admob")) {
                        ((DetailsFragment)target).current_provider.equals("MoPub");
                    }
                }
                // The blank message tells the fragment's timeout handler that the wait is over.
                if (((DetailsFragment)target).native_timeouthandler != null) {
                    UiHelpers.sendBlankMessage(((DetailsFragment)target).native_timeouthandler);
                }
                }
                return;
            // Same timeout handling as mode 1, applied to AdsFragment2.
            case 2:
                // Native ad request timed out
                if (!((AdsFragment2)target).get_native_ads) {
                ((AdsFragment2)target).get_native_ads = true;
                if (SharedClass.isFullTracker) {
                    ((AdsFragment2)target).sendTrackerEvent(android.os.Build.VERSION.SDK_INT, "Native Ad behavior", "Fail to receive " + ((AdsFragment2)target).current_provider + " native Ad", "Timeout");
                    long elapsed = System.currentTimeMillis() - ((AdsFragment2)target).time_start;
                    ((AdsFragment2)target).sendTrackerEvent(elapsed, "Native Ad behavior", "Callback (" + ((AdsFragment2)target).current_provider + ")", elapsed / 1000 + "");
                }
                if (!((AdsFragment2)target).current_provider.equals("Flurry")) {
                    if (((AdsFragment2)target).current_provider.equals("Facebook")) {
                        if (((AdsFragment2)target).fbNativeAd != null) {

                            ((AdsFragment2)target).fbNativeAd.unregisterView();
                            ((AdsFragment2)target).fbNativeAd.destroy();
                            ((AdsFragment2)target).fbNativeAd = null;
                        }
                    } else if (!((AdsFragment2)target).current_provider.equals("Admob")) {
                        ((AdsFragment2)target).current_provider.equals("MoPub");
                    }
                }
                if (((AdsFragment2)target).native_timeouthandler != null) {
                    UiHelpers.sendBlankMessage(((AdsFragment2)target).native_timeouthandler);
                }
                }
                return;
            // Modes 3, 4, 7, 8 and 11 only mark ads as seen on their target.
            case 3:
                ((Analyzer2)target).see_ads = true;
                return;
            case 4:
                ((Analyzer3)target).see_ads = true;
                return;
            case 5:
                ((CopyHandler)target).finish();
                return;
            case 6:
                // load_ads is the latch for the rewarded ad: the first timeout sets it and drops
                // the pending rewardedAd, and later runs do nothing.
                if (!((GameActivity)target).load_ads) {
                    boolean log = SharedClass.from_google;
                    ((GameActivity)target).load_ads = true;
                    ((GameActivity)target).rewardedAd = null;
                }
                return;
            case 7:
                ((ImageActivity)target).see_ads = true;
                return;
            case 8:
                ((ImageTranslator)target).see_ads = true;
                return;
            case 9:
                InAppDialog3.endAdsView((InAppDialog3)target);
                return;
            case 10:
                // Mode 10 signals readiness to the fragment, but only if it has a readyHandler.
                if (((MainFragment$UiHandler)target).fragment.readyHandler != null) {
                    UiHelpers.sendBlankMessage(((MainFragment$UiHandler)target).fragment.readyHandler);
                }
                return;
            case 11:
                ((ResultDetails)target).see_ads = true;
                return;
            // Any mode other than 0 to 11 treats the target as a ResultDetailsSub.
            default:
                ResultDetailsSub.markAdsSeen((ResultDetailsSub)target);
        }
    }
}
