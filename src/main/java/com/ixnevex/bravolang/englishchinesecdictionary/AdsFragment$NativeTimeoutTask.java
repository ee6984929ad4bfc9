/*
 * Timer task that runs when a native ad request takes too long. If no callback has claimed the
 * slot yet, it claims it through get_native_ads, logs tracker events when enabled, and destroys a
 * pending Facebook native ad. It then posts a blank message to native_timeouthandler. A Timer runs
 * this on its own thread; the task touches no views and leaves the follow-up to whatever handles
 * that message.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Build;
import android.os.Handler;

import java.util.TimerTask;

import app.ui.UiHelpers;

final class AdsFragment$NativeTimeoutTask
    extends TimerTask
{
    public final int mode;
    final AdsFragment fragment;

    public AdsFragment$NativeTimeoutTask(AdsFragment fragment, int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run()
    {
        // The mode does not change behaviour: case 0 and every other value run the same steps.
        switch (mode)
        {
        case 1:
        default:
            // If a load or failure callback already claimed the slot, the timeout does nothing, so
            // a late timer never replaces a shown ad.
            if (this.fragment.get_native_ads)
                break;
            this.fragment.get_native_ads = true;
            try
            {
                if (SharedClass.isFullTracker)
                {
                    // Besides the event above, records the time since time_start, e.g. 5300 ms
                    // elapsed gives label "5".
                    SharedClass.sendTrackerEvent(this.fragment.getActivity(), "Native Ad behavior", "Fail to receive " + this.fragment.current_provider + " native Ad", "Timeout", Build.VERSION.SDK_INT);
                    long time_end = System.currentTimeMillis();
                    this.fragment.sendTrackerEvent(time_end - this.fragment.time_start, "Native Ad behavior", "Callback (" + this.fragment.current_provider + ")", (time_end - this.fragment.time_start) / 1000L + "");
                }
                if (!this.fragment.current_provider.equals("Flurry"))
                {
                    if (this.fragment.current_provider.equals("Facebook"))
                    {
                        // A Facebook ad still pending at timeout is unregistered and destroyed,
                        // and the field is cleared so the fragment stops holding it.
                        if (this.fragment.fbNativeAd != null)
                        {
                            this.fragment.fbNativeAd.unregisterView();
                            this.fragment.fbNativeAd.destroy();
                        }
                        this.fragment.fbNativeAd = null;
                    }
                    else if (!this.fragment.current_provider.equals("Admob"))
                        this.fragment.current_provider.equals("MoPub");
                }
            }
            catch (Exception e)
            {
                // cleanup failures of the timed-out ad are ignored
            }
            // The handler is notified even when tracking or cleanup threw, because the send sits
            // outside the try.
            Handler handler = this.fragment.native_timeouthandler;
            if (handler != null)
                UiHelpers.sendBlankMessage(handler);
            break;
        case 0:
            if (this.fragment.get_native_ads)
                break;
            this.fragment.get_native_ads = true;
            try
            {
                if (SharedClass.isFullTracker)
                {
                    SharedClass.sendTrackerEvent(this.fragment.getActivity(), "Native Ad behavior", "Fail to receive " + this.fragment.current_provider + " native Ad", "Timeout", Build.VERSION.SDK_INT);
                    long time_end = System.currentTimeMillis();
                    this.fragment.sendTrackerEvent(time_end - this.fragment.time_start, "Native Ad behavior", "Callback (" + this.fragment.current_provider + ")", (time_end - this.fragment.time_start) / 1000L + "");
                }
                if (!this.fragment.current_provider.equals("Flurry"))
                {
                    if (this.fragment.current_provider.equals("Facebook"))
                    {
                        if (this.fragment.fbNativeAd != null)
                        {
                            this.fragment.fbNativeAd.unregisterView();
                            this.fragment.fbNativeAd.destroy();
                        }
                        this.fragment.fbNativeAd = null;
                    }
                    else if (!this.fragment.current_provider.equals("Admob"))
                        this.fragment.current_provider.equals("MoPub");
                }
            }
            catch (Exception e)
            {
                // cleanup failures of the timed-out ad are ignored
            }
            Handler timeoutHandler = this.fragment.native_timeouthandler;
            if (timeoutHandler != null)
                UiHelpers.sendBlankMessage(timeoutHandler);
            break;
        }
    }
}
