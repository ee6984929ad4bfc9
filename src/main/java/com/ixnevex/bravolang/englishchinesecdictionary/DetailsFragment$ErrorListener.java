/*
 * Stops the timeout timer tied to the failed player, resets the player for reuse and sends the
 * word to the fragment's ttsHandler as a Bundle message. The temp flag set by the chosen
 * constructor decides which timer is used: the single temp_sound_timer, or the entry in
 * playerTimerList at the player's index in playerList.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;

import java.util.Timer;

/**
 * A speaker's player failed on its online audio: the player is reset for a later try and the word
 * goes to the offline TTS. The (int, fragment, lang, word) form is for the temporary player, the
 * (lang, int, fragment) form for the speaker slots.
 */
final class DetailsFragment$ErrorListener implements MediaPlayer.OnErrorListener {
    final DetailsFragment fragment;
    final String lang, word;
    final boolean temp;

    public DetailsFragment$ErrorListener(int type, DetailsFragment fragment, String lang, String word) {
        this.fragment = fragment;
        this.lang = lang;
        this.word = word;
        this.temp = true;
    }

    public DetailsFragment$ErrorListener(String lang, int type, DetailsFragment fragment) {
        this.fragment = fragment;
        this.lang = lang;
        this.word = null;
        this.temp = false;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        // Stays -1 for the temporary player. For a slot player it becomes the player's index.
        int id = -1;
        try {
            if (temp) {
                Timer timer = fragment.temp_sound_timer;
                if (timer != null) {
                    timer.cancel();
                }
                fragment.temp_sound_timer = null;
            } else if (fragment.playerList != null) {
                // playerTimerList is read at the same index, so the two lists must stay aligned
                // slot for slot.
                id = fragment.playerList.indexOf(mp);
                if (id >= 0 && fragment.playerTimerList != null && fragment.playerTimerList.get(id) != null) {
                    fragment.playerTimerList.get(id).cancel();
                    fragment.playerTimerList.set(id, null);
                }
            }
            mp.reset();
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setOnPreparedListener(new DetailsFragment$PreparedListener(fragment, 0));
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        // A slot player missing from playerList has no slot to report, so no message is sent.
        if (!temp && id < 0) {
            return true;
        }
        if (fragment.ttsHandler != null) {
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putInt("id", id);
            b.putString("lang", lang);
            if (temp) {
                b.putBoolean("temp", true);
                b.putString("word", word);
            }
            msg.setData(b);
            fragment.ttsHandler.sendMessage(msg);
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}
