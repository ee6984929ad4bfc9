package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Rewarded ad of the help button: when it closes with the reward earned, the help is used; a new
 * ad is loaded for the next question either way.
 */
final class GameActivity$RewardedHelpAdCallback extends FullScreenContentCallback {
    final KnowMoreClickListener listener;
    final DialogInterface dialog;

    GameActivity$RewardedHelpAdCallback(KnowMoreClickListener outer, DialogInterface dialog) {
        this.listener = outer;
        this.dialog = dialog;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        GameActivity activity = ((GameActivity$HelpClickListener) this.listener.owner).activity;
        activity.rewardedAd = null;
        if (activity.get_reward) {
            activity.get_reward = false;
            GameActivity.useHelp(activity);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        GameActivity activity = ((GameActivity$HelpClickListener) this.listener.owner).activity;
        activity.rewardedAd = null;
        activity.loadInterstitial();
    }
}
