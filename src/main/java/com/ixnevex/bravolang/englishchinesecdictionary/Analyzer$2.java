package com.ixnevex.bravolang.englishchinesecdictionary;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import app.ui.UiHelpers;

/**
 * Runnables of Analyzer: 0 stops the playing speakers (run on its own thread from onPause), 1
 * starts the translation with a fixed source language, 2 follows up request 19, 3 finishes the
 * keyboard-shown layout.
 */
final class Analyzer$2 implements Runnable {
    final Analyzer this$0;
    final int type;

    public Analyzer$2(Analyzer analyzer, int type) {
        this.this$0 = analyzer;
        this.type = type;
    }

    @Override
    public void run() {
        Analyzer analyzer = this.this$0;
        switch (this.type) {
            case 0:
                try {
                    if (analyzer.playerList != null) {
                        for (int i = 0; i < analyzer.playerList.size(); i++) {
                            MediaPlayer player = analyzer.playerList.get(i);
                            if (player.isPlaying()) {
                                player.pause();
                                player.reset();
                                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                player.setOnPreparedListener(new Analyzer.PreparedListener(analyzer, 0));
                                player.setOnCompletionListener(new Analyzer.CompleteListener(analyzer, 0));
                                analyzer.playerReadyList.set(i, false);
                                if (analyzer.stopPlayer != null) {
                                    analyzer.stopPlayer.sendEmptyMessage(i);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }
                return;
            case 1:
                new History$7(this, 1).start();
                return;
            case 2:
                if (analyzer.forceSearchHandler != null && analyzer.input != null && analyzer.input.getText().length() == 0) {
                    UiHelpers.sendBlankMessage(analyzer.forceSearchHandler);
                }
                return;
            default:
                if (analyzer.keyboard && !analyzer.isWindow && analyzer.findViewById(R.id.keyboard_bar) != null) {
                    analyzer.findViewById(R.id.keyboard_bar).setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
