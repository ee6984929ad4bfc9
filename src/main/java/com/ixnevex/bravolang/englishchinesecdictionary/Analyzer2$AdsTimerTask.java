/*
 * Sets a screen's flags so it stops waiting for an interstitial ad when a timer fires. The host's
 * runtime type picks which screen's fields are written, and ImageTranslator gets load_ads where
 * the others get load_ads_full.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import java.util.TimerTask;

/**
 * 15 s after an interstitial request without answer: the screen stops waiting and goes on without
 * ad (hosts 0 Analyzer2, 1 Analyzer3, 2 ImageActivity, 3 ImageTranslator, 5 ResultDetails).
 */
final class Analyzer2$AdsTimerTask extends TimerTask {
    final Object host;
    final String provider;
    final int kind;

    public Analyzer2$AdsTimerTask(Object host, String provider, int kind) {
        this.host = host;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs on the Timer's own thread, not the main thread. A host of any other type is left
        // unchanged. Analyzer2$InterstitialLoadCallback sets the same pair on a failed load and
        // cancels the host's timer_task.
        if (this.host instanceof Analyzer2) {
            ((Analyzer2) this.host).see_ads = true;
            ((Analyzer2) this.host).load_ads_full = true;
        } else if (this.host instanceof Analyzer3) {
            ((Analyzer3) this.host).see_ads = true;
            ((Analyzer3) this.host).load_ads_full = true;
        } else if (this.host instanceof ImageActivity) {
            ((ImageActivity) this.host).see_ads = true;
            ((ImageActivity) this.host).load_ads_full = true;
        } else if (this.host instanceof ImageTranslator) {
            ((ImageTranslator) this.host).see_ads = true;
            ((ImageTranslator) this.host).load_ads = true;
        } else if (this.host instanceof ResultDetails) {
            ((ResultDetails) this.host).see_ads = true;
            ((ResultDetails) this.host).load_ads_full = true;
        }
    }
}
