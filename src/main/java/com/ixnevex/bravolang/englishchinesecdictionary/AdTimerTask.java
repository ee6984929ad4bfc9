package com.ixnevex.bravolang.englishchinesecdictionary;

import java.util.TimerTask;

/**
 * 15 s limit of the game's rewarded ad load: after it the next question may try loading again.
 */
final class AdTimerTask extends TimerTask {
    final GameActivity activity;
    final int kind;

    AdTimerTask(GameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        GameActivity.setLoadAds(activity);
    }
}
