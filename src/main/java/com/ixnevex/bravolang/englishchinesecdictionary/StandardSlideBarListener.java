/*
 * Each progress change, including ones set from code since fromUser is not checked, is committed
 * as "sound_speed". Both speed values are then updated from their arrays at that index.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.SharedPreferences;
import android.widget.SeekBar;

/**
 * Voice speed slider of Settings: the position is an index into SharedClass.sound_speed_values,
 * stored as "sound_speed".
 */
final class StandardSlideBarListener implements SeekBar.OnSeekBarChangeListener {
    final Settings settings;

    public StandardSlideBarListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as an index, so the seek bar's maximum must be below the
        // length of both speed arrays.
        SharedPreferences.Editor editor = settings.sharedPrefs.edit();
        editor.putInt("sound_speed", progress);
        // The value is committed synchronously at every step of a drag, not only when the drag
        // ends.
        editor.commit();
        SharedClass.sound_speed = SharedClass.sound_speed_values[progress];
        SharedClass.sound_speed_tts = SharedClass.sound_speed_values_tts[progress];
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
