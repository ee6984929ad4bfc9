/*
 * Runs one background job for an Analyzer, chosen by type. Type 1 passes the input text to
 * source-language detection with "auto" and reports through workerHandler2. Any other type tears
 * down sound playback: it releases the players, cancels pending prepare tasks and timers, deletes
 * processed sound files, then clears the shared fields.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.media.MediaPlayer;

import java.io.File;
import java.util.Timer;

/** Threads of Analyzer: 0 releases the players and deletes the sound files, 1 detects the source language. */
final class Analyzer$Thread extends Thread {
    final Analyzer analyzer;
    final int type;

    public Analyzer$Thread(Analyzer analyzer, int type) {
        this.analyzer = analyzer;
        this.type = type;
    }

    @Override
    public void run() {
        Analyzer analyzer = this.analyzer;
        // Every type other than 1 reaches the cleanup below, not only 0.
        if (this.type == 1) {
            SharedClass.localeConverter("auto", analyzer.input_text, analyzer, analyzer.workerHandler2);
            return;
        }
        // Errors are logged, not thrown, so the fields at the end are reset even if cleanup stops
        // partway.
        try {
            if (analyzer.playerList != null) {
                for (MediaPlayer player : analyzer.playerList) {
                    player.release();
                }
                analyzer.playerList.clear();
            }
            if (analyzer.playerTaskList != null) {
                for (Analyzer.PrepareSoundTask task : analyzer.playerTaskList) {
                    task.cancel(true);
                }
                analyzer.playerTaskList.clear();
            }
            if (analyzer.playerTimerList != null) {
                for (Timer timer : analyzer.playerTimerList) {
                    if (timer != null) {
                        timer.cancel();
                    }
                }
                analyzer.playerTimerList.clear();
            }
            // Only files ending in "_process.wav" directly inside soundPath/sound are deleted.
            File folder = new File(analyzer.soundPath + File.separator + "sound" + File.separator);
            File[] fileList = folder.listFiles();
            // listFiles returns null when the folder is missing or unreadable.
            if (fileList != null) {
                for (File file : fileList) {
                    if (file.getName().endsWith("_process.wav")) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        analyzer.playerList = null;
        analyzer.playerTaskList = null;
        analyzer.playerTimerList = null;
        analyzer.current_player = null;
    }
}
