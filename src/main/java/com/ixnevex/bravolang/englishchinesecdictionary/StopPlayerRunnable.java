package com.ixnevex.bravolang.englishchinesecdictionary;

import android.media.MediaPlayer;

/**
 * Pauses whatever the details screen is playing (speaker players and the temporary player); run
 * off the main thread from onPause.
 */
final class StopPlayerRunnable implements Runnable {
    final DetailsFragment fragment;
    final int mode;

    StopPlayerRunnable(DetailsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void run() {
        try {
            if (fragment.playerList != null) {
                for (MediaPlayer player : fragment.playerList) {
                    if (player.isPlaying()) {
                        player.pause();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        try {
            if (fragment.temp_player != null && fragment.temp_player.isPlaying()) {
                fragment.temp_player.pause();
            }
        } catch (Exception ignored) {
        }
    }
}
