/*
 * Runs on the Timer thread once the wait for online audio ends. It first checks that its slot
 * still holds a timer, then clears that slot, so a second run for the same slot returns early. It
 * resets the player and then posts a request for offline speech.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;

/**
 * Timeout of a speaker's online audio: when the player has not become ready in time, the word goes
 * to the offline TTS through the fragment's ttsHandler. The (int, Object, ...) form is for the
 * temporary player, the (int, DetailsFragment, ...) form for speaker slot id.
 */
final class DetailsFragment$SoundTimerTask extends TimerTask {
    final int id;
    final DetailsFragment fragment;
    final String word, lang;
    final boolean temp;

    public DetailsFragment$SoundTimerTask(int id, Object fragment, String word, String lang) {
        // The id argument is ignored here, and -1 is stored instead. The ttsHandler receives that
        // -1 as its id.
        this.id = -1;
        this.fragment = (DetailsFragment) fragment;
        this.word = word;
        this.lang = lang;
        this.temp = true;
    }

    public DetailsFragment$SoundTimerTask(int id, DetailsFragment fragment, String word, String lang) {
        this.id = id;
        this.fragment = fragment;
        this.word = word;
        this.lang = lang;
        this.temp = false;
    }

    @Override
    public final void run() {
        try {
            if (temp) {
                // A null temp_sound_timer means this timeout was already handled, so no TTS
                // message is sent.
                if (fragment.temp_sound_timer == null) {
                    return;
                }
                fragment.temp_sound_timer = null;
                if (fragment.temp_player != null) {
                    fragment.temp_player.reset();
                }
            } else {
                if (fragment.playerTimerList == null || fragment.playerTimerList.get(id) == null) {
                    return;
                }
                fragment.playerTimerList.set(id, null);
                fragment.playerList.get(id).reset();
                // After the reset, the slot's player is given a new prepared listener in mode 0.
                fragment.playerList.get(id).setOnPreparedListener(new DetailsFragment$PreparedListener(fragment, 0));
            }
        } catch (Exception e) {
            // The exception is only logged. The TTS message below is still sent.
            SharedClass.appendLog(e);
        }
        Handler ttsHandler = fragment.ttsHandler;
        if (ttsHandler != null) {
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putInt("id", id);
            b.putString("lang", lang);
            // Only the temporary case adds "temp" and the word. A slot message carries only its id
            // and lang.
            if (temp) {
                b.putBoolean("temp", true);
                b.putString("word", word);
            }
            msg.setData(b);
            ttsHandler.sendMessage(msg);
        }
    }
}
