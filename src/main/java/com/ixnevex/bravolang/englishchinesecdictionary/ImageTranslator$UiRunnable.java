package com.ixnevex.bravolang.englishchinesecdictionary;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

/**
 * Runnables of ImageTranslator: 0 stops the playing speakers (own thread), 1 puts the crop screen
 * back after a recognition ends, 2 shows the keyboard bar once the keyboard is up.
 */
final class ImageTranslator$UiRunnable implements Runnable {
    final ImageTranslator translator;
    final int type;

    public ImageTranslator$UiRunnable(ImageTranslator translator, int type) {
        this.translator = translator;
        this.type = type;
    }

    @Override
    public void run() {
        ImageTranslator translator = this.translator;
        switch (this.type) {
            case 0:
                try {
                    if (translator.playerList != null) {
                        for (int i = 0; i < translator.playerList.size(); i++) {
                            MediaPlayer player = translator.playerList.get(i);
                            if (player.isPlaying()) {
                                player.pause();
                                player.reset();
                                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                player.setOnPreparedListener(new DetailsFragment$PreparedListener(translator, 1));
                                player.setOnCompletionListener(new Analyzer.CompleteListener(translator, 5));
                                translator.playerReadyList.set(i, false);
                                if (translator.stopPlayer != null) {
                                    translator.stopPlayer.sendEmptyMessage(i);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }
                return;
            case 1:
                if (translator.isFinishing()) {
                    return;
                }
                translator.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
                translator.findViewById(R.id.button_translate).setClickable(true);
                translator.findViewById(R.id.button_translate).setRotation(0f);
                return;
            default:
                if (translator.keyboard && !translator.isWindow) {
                    translator.findViewById(R.id.keyboard_bar).setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
