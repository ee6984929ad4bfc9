/*
 * Fetches a sound file for a text in the background and sets it as the data source of a media
 * player, then, on the main thread, prepares that player and starts a timer that hands the text to
 * offline speech when it fires. Results are -1 to give up silently, 0 to go straight to the
 * fallback, and 1 once the source is set. The player is either the shared temp_player or the
 * playerList entry at id, each with its matching timer slot.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Fetches the online pronunciation of a speaker's text (index >= 0) or of a selected text (the temp
 * player) and prepares that player; without a file the offline TTS is asked through ttsHandler.
 */
final class ImageTranslator$PrepareSoundTask extends AsyncTask<Void, Integer, Integer> {
    final ImageTranslator translator;
    final String sound_word, lang;
    final int id;
    final boolean temp;

    public ImageTranslator$PrepareSoundTask(ImageTranslator translator, String word, int id, String lang) {
        this.translator = translator;
        this.sound_word = word;
        this.id = id;
        this.lang = lang;
        this.temp = false;
    }

    public ImageTranslator$PrepareSoundTask(ImageTranslator translator, String word, String lang) {
        this.translator = translator;
        this.sound_word = word;
        this.id = -1;
        this.lang = lang;
        this.temp = true;
    }

    /**
     * A finishing activity, a missing temp player or an id past the end of playerList makes the
     * task give up; this is checked before and after the slow fetch and again on the main thread.
     */
    private boolean valid() {
        if (this.translator.isFinishing()) {
            return false;
        }
        return this.temp ? this.translator.temp_player != null
                : this.translator.playerList != null && this.translator.playerList.size() > this.id;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        if (!valid()) {
            return -1;
        }
        // Texts longer than 500 characters skip the online fetch and go straight to the fallback.
        if (this.sound_word.length() > 500) {
            return 0;
        }
        String filepath = LangConfig.speakText(this.translator, this.sound_word, this.lang);
        if (isCancelled() || !valid()) {
            return -1;
        }
        // An empty path means no file was fetched, which also leads to the fallback.
        if (filepath.length() > 0) {
            try {
                if (this.temp) {
                    this.translator.temp_player.setDataSource(filepath);
                } else {
                    this.translator.playerList.get(this.id).setDataSource(filepath);
                }
                return 1;
            } catch (Exception e) {
                SharedClass.appendLog(e);
            }
        }
        return 0;
    }

    @Override
    protected void onPostExecute(Integer res) {
        if (res < 0 || !valid()) {
            return;
        }
        if (res > 0) {
            try {
                Timer timer = new Timer();
                TimerTask fallback = new TimerTask() {
                    @Override
                    public void run() {
                        sendFallback();
                    }
                };
                if (this.temp) {
                    this.translator.temp_sound_timer = timer;
                    this.translator.temp_player.prepareAsync();
                } else {
                    this.translator.playerTimerList.set(this.id, timer);
                    this.translator.playerList.get(this.id).prepareAsync();
                }
                // The fallback fires after twice the sum of the two timeouts, for example 30000 ms
                // if they add up to 15000 ms.
                timer.schedule(fallback, (SharedClass.session_timeout + SharedClass.socket_timeout) * 2L);
                return;
            } catch (Exception e) {
                SharedClass.appendLog(e);
            }
        }
        sendFallback();
    }

    // Hands the text over to the offline TTS (ttsHandler, ImageTranslator$UiHandler kind 0).
    final void sendFallback() {
        // A failure while clearing the stored timer is ignored, so the fallback message is still
        // sent.
        try {
            if (this.temp) {
                this.translator.temp_sound_timer = null;
            } else if (this.translator.playerTimerList != null && this.translator.playerTimerList.size() > this.id) {
                this.translator.playerTimerList.set(this.id, null);
            }
        } catch (Exception e) {
        }
        Message msg = new Message();
        Bundle b = new Bundle();
        b.putInt("id", this.id);
        b.putString("lang", this.lang);
        // For the temp player the handler gets id -1, the temp flag and the text; for a list entry
        // it gets only the id and the language.
        if (this.temp) {
            b.putBoolean("temp", true);
            b.putString("word", this.sound_word);
        }
        msg.setData(b);
        this.translator.ttsHandler.sendMessage(msg);
    }
}
