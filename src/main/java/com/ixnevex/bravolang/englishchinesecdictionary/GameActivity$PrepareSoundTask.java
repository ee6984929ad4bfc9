/*
 * Background task that gets a spoken-audio file for a word and loads it into the media player at
 * index in activity.playerList. doInBackground returns -1 when the player slot is gone, the
 * activity is finishing or the task was cancelled. It returns 0 when no file could be used, and 1
 * after setDataSource succeeds. For 1, onPostExecute prepares the player asynchronously; for 0, it
 * posts a message to ttsHandler with index as what and lang as obj.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.AsyncTask;
import android.os.Message;

/**
 * Fetches the word's sound file for the player at index and prepares it (PreparedListener plays
 * it). Without a file the word goes to text-to-speech through ttsHandler.
 */
final class GameActivity$PrepareSoundTask extends AsyncTask<Void, Integer, Integer> {
    final int index;
    final GameActivity activity;
    final String sound_word;
    final String lang;

    GameActivity$PrepareSoundTask(int index, GameActivity activity, String word, String lang) {
        this.index = index;
        this.activity = activity;
        this.sound_word = word;
        this.lang = lang;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        GameActivity activity = this.activity;
        if (activity.playerList == null || activity.playerList.size() <= index || activity.isFinishing()) {
            return -1;
        }
        // An empty word or one over 500 characters skips the download, and the 0 result still
        // leads to the text-to-speech message.
        if (sound_word == null || sound_word.length() == 0 || sound_word.length() > 500) {
            return 0;
        }
        try {
            String filepath = LangConfig.speakText(activity, sound_word, lang);
            // Checked after the possibly slow speakText call, so a cancelled task leaves the
            // player untouched and sends no fallback message.
            if (isCancelled()) {
                return -1;
            }
            if (filepath != null && filepath.length() > 0) {
                activity.playerList.get(index).setDataSource(filepath);
                return 1;
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        return 0;
    }

    @Override
    protected void onPostExecute(Integer res) {
        GameActivity activity = this.activity;
        // Rechecked on the UI thread, because the list or the activity may have changed while the
        // background work ran.
        if (activity.playerList == null || activity.playerList.size() <= index || activity.isFinishing()) {
            return;
        }
        if (res > 0) {
            try {
                activity.playerList.get(index).prepareAsync();
                return;
            } catch (Exception e) {
                SharedClass.appendLog(e);
            }
        }
        // -1 means nothing should be played. If prepareAsync threw, res is still 1, so control
        // falls through to this text-to-speech message.
        if (res >= 0) {
            Message msg = activity.ttsHandler.obtainMessage(index, lang);
            activity.ttsHandler.sendMessage(msg);
        }
    }
}
