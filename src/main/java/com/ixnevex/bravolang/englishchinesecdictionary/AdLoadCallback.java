package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Rewarded ad load for the game's help button: a loaded ad shows the button; a failure leaves it
 * hidden and lets the next question try again.
 */
final class AdLoadCallback extends RewardedAdLoadCallback {
    final GameActivity activity;

    AdLoadCallback(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        cancelTimer();
        activity.rewardedAd = ad;
        GameActivity.setLoadAds(activity);
        if (!activity.isFinishing() && activity.question_ready) {
            activity.findViewById(R.id.btn_help).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        cancelTimer();
        activity.rewardedAd = null;
        GameActivity.setLoadAds(activity);
    }

    private void cancelTimer() {
        if (activity.timer_task != null) {
            activity.timer_task.cancel();
            activity.timer_task = null;
        }
    }
}
