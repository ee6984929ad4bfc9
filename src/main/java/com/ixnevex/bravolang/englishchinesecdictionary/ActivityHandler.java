package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * GameActivity handlers: kind 0 (ttsHandler) speaks the word by text-to-speech when no sound file
 * could be had (what = player index, obj = language); kind 1 (stopPlayer) resets the speaker
 * indicators after the players were stopped.
 */
final class ActivityHandler extends Handler {
    final GameActivity activity;
    final int kind;

    ActivityHandler(GameActivity activity, int kind) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.isFinishing()) {
            return;
        }
        if (kind == 0) {
            if (activity.progressBarList != null && msg.what < activity.progressBarList.size() && activity.progressBarList.get(msg.what) != null) {
                activity.progressBarList.get(msg.what).setVisibility(View.GONE);
            }
            activity.speakTTS(msg.what, (String) msg.obj);
        } else if (activity.progressBarList != null) {
            for (View bar : activity.progressBarList) {
                if (bar != null) {
                    bar.setVisibility(View.GONE);
                }
            }
        }
    }
}
