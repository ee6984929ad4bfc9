/*
 * Runs one GameActivity job on a separate object so it can be posted to a handler, thread or
 * animator, reading and writing the activity's fields directly: the player list, score fields,
 * bookmark list and stopPlayer handler. The job is chosen by kind, and any kind other than 0 or 1
 * takes the bookmark-loading path.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;

import java.util.ArrayList;

/**
 * GameActivity jobs: kind 0 stops the word players (then signals stopPlayer); kind 1 counts the
 * result page's score and best score up; kind 2 (on its own thread) reads the user's bookmarked
 * words for the game and starts it.
 */
final class ActivityRunnable implements Runnable {
    final GameActivity activity;
    final int kind;

    ActivityRunnable(GameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                try {
                    if (activity.playerList != null) {
                        for (MediaPlayer player : activity.playerList) {
                            if (player.isPlaying()) {
                                player.pause();
                            }
                        }
                    }
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }
                // This is sent even when pausing threw, so stopPlayer still resets the speaker
                // indicators.
                activity.stopPlayer.sendEmptyMessage(0);
                return;
            case 1:
                if (activity.isFinishing()) {
                    return;
                }
                // The refresh button is enabled again only once the result page is shown.
                activity.findViewById(R.id.btn_refresh).setClickable(true);
                // The score and best-score counters both start at 0 and run 500 ms side by side,
                // because their animators start back to back.
                ValueAnimator scoreAnimator = ValueAnimator.ofInt(0, (int) activity.score);
                scoreAnimator.setDuration(500);
                scoreAnimator.addUpdateListener(new ValueUpdateListener(activity, 4));
                scoreAnimator.start();
                ValueAnimator bestAnimator = ValueAnimator.ofInt(0, (int) activity.max_score);
                bestAnimator.setDuration(500);
                bestAnimator.addUpdateListener(new ValueUpdateListener(activity, 5));
                bestAnimator.start();
                return;
            default:
                ArrayList<SearchResultList> words = null;
                try {
                    // The query runs only while historyDB is open. When it is closed or the query
                    // fails, words stays null, and the game still restarts with an empty list.
                    if (SharedClass.historyDB != null && SharedClass.historyDB.isOpen()) {
                        words = SharedClass.historyDB.b_query();
                    }
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }
                final ArrayList<SearchResultList> user_words = words;
                // The list and views are touched only on the UI thread, after the query has
                // finished.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may have closed while the query ran.
                        if (activity.isFinishing() || activity.user_word_list == null) {
                            return;
                        }
                        activity.user_word_list.clear();
                        if (user_words != null) {
                            activity.user_word_list.addAll(user_words);
                        }
                        // The reset and the first question come only after the list has been
                        // refilled.
                        GameActivity.resetGame(activity);
                        activity.setQuestion();
                    }
                });
        }
    }
}
