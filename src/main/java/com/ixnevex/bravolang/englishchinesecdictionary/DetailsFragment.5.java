package com.ixnevex.bravolang.englishchinesecdictionary;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.appevents.p_2;
import java.util.ArrayList;
import java.util.HashMap;

public class DetailsFragment extends AdsFragment2 {
    boolean temp_player_ready;
    MediaPlayer temp_player;
    MediaPlayer current_player;
    ArrayList<MediaPlayer> playerList;
    ArrayList<Boolean> playerReadyList;
    private TextToSpeech mTts;

    public int id = -1;
    HashMap<String, String> basic_info_map;
    boolean examples = false;
    boolean related = false;
    boolean eng_def = false;
    boolean requestStandardBanner;
    /**
     * Any failure while building or showing, such as the fragment not being attached, is swallowed
     * and no dialog appears.
     */
    final void showPremiumDialog() {
        try {
            p_2 builder = new p_2(getActivity(), R.style.AlertDialogTheme);
            builder.r(R.string.premium_locked);
            builder.m(R.string.upgrade_add_bookmarks);

            builder.o(getString(R.string.cancel),
                    new CancelClickListener(26));
            builder.p(getString(R.string.know_more),
                    new KnowMoreClickListener(this, 2));
            builder.b().show();
        } catch (Exception e) {
        }
    }


    /**
     * Stops all audio: halts speech, releases the temporary player, resets the current player so
     * it can be reused, then clears current_player.
     */
    final void stopCurrentPlay() {
        if (mTts != null) {
            mTts.stop();
        }

        // The temporary player is released only when it is ready and still playing; a ready but
        // idle player is kept.
        if (temp_player_ready) {
            try {
                if (temp_player != null && temp_player.isPlaying()) {
                    temp_player.pause();
                    temp_player.release();
                    temp_player = null;
                    temp_player_ready = false;
                }
            } catch (Exception e) {
                // On failure, release is still attempted and the state is cleared anyway, so later
                // calls never touch a broken player.
                if (temp_player != null) {
                    try {
                        temp_player.release();
                    } catch (Exception e2) {
                    }
                }
                temp_player = null;
                temp_player_ready = false;
            }
        }
        try {
            if (current_player != null) {
                if (current_player.isPlaying()) {
                    // Reset the player so it can be prepared again later
                    current_player.pause();
                    current_player.reset();
                    current_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    current_player
                            .setOnPreparedListener(new PreparedListener(this, 0));
                    current_player
                            .setOnCompletionListener(new Analyzer.CompleteListener(this, 3));
                    // Only players held in playerList have a ready flag and a speaker view;
                    // indexOf returns -1 for any other player.
                    if (playerList.indexOf(current_player) >= 0) {
                        playerReadyList.set(
                                playerList.indexOf(current_player), false);
                        resetSpeakerView(playerList.indexOf(current_player));
                    }

                }
            }
        } catch (Exception e) {
            // Each recovery step is guarded on its own, so one failing call does not skip the
            // rest.
            if (current_player != null) {
                try {
                    current_player.reset();
                } catch (Exception e1) {
                }
                try {
                    current_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    current_player
                            .setOnPreparedListener(new PreparedListener(this, 0));
                    current_player
                            .setOnCompletionListener(new Analyzer.CompleteListener(this, 3));
                } catch (Exception e1) {
                }
                if (playerList.indexOf(current_player) >= 0) {
                    playerReadyList.set(
                            playerList.indexOf(current_player), false);
                    resetSpeakerView(playerList.indexOf(current_player));
                }
            }
        }
        // Cleared on every path, so the next call starts with no current player.
        current_player = null;
    }

    final void updateMultiWindowsUI() {

        try {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) parent_view
                    .findViewById(R.id.word_scroll).getLayoutParams();

            if (isWindow) {

                // For example, with screen_h 1920, action bar 112, fab 112 and margin 16, this
                // gives 1920-112-112-80 = 1616.
                float preferredHeight = screen_h
                        - getResources().getDimensionPixelSize(
                        R.dimen.action_bar_height)
                        - getResources().getDimensionPixelSize(
                        R.dimen.fab_size)
                        - getResources().getDimensionPixelSize(R.dimen.content_margin) * 5;

                parent_view.findViewById(R.id.word_wrapper).getHeight();
                boolean from_google = SharedClass.from_google;
                if (parent_view.findViewById(R.id.word_wrapper).getHeight() > preferredHeight) {
                    params.height = (int) preferredHeight;
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                ((TextView) parent_view.findViewById(R.id.tips))
                        .setVisibility(View.GONE);
                parent_view.findViewById(R.id.pinyin_wrapper2).setVisibility(
                        View.GONE);

                parent_view.findViewById(R.id.btn_sound).setVisibility(
                        View.VISIBLE);

            } else {
                // The sound button is hidden only when the pinyin row has children and id is a
                // positive English entry.
                if (((ViewGroup) parent_view
                        .findViewById(R.id.pinyin_wrapper2)).getChildCount() > 0 && id > 0 && MyDBHelper.isEnglish(id)
                ) {

                    parent_view.findViewById(R.id.btn_sound).setVisibility(
                            View.GONE);

                }
                parent_view.findViewById(R.id.pinyin_wrapper2).setVisibility(
                        View.VISIBLE);

                if (basic_info_map
                        .containsKey("tips")
                ) {
                    ((TextView) parent_view.findViewById(R.id.tips))
                            .setVisibility(View.VISIBLE);
                }

                // For example, with screen_h 1600, a word block plus action bar taller than 1200
                // fixes the scroll at 800.
                if (parent_view.findViewById(R.id.word_wrapper).getHeight() + getResources().getDimensionPixelSize(
                        R.dimen.action_bar_height) > 0.75 * screen_h) {

                    params.height = (int) (0.5f * screen_h);
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                }

            }
            // Reassigning the params makes the view lay itself out again with the new height.
            parent_view.findViewById(R.id.word_scroll).setLayoutParams(params);
        } catch (Exception e) {
            // Layout failures are logged rather than thrown.
            SharedClass.appendLog(e);
        }
    }

    @Override
    public final void generateAds2() {


        // Pages with extra content use the standard banner instead
        if (examples || eng_def || related || id > 0) {
            requestStandardBanner = true;
            scheduleStandardAdMeasurement();
        } else {
            super.generateAds2();
        }


    }

}
