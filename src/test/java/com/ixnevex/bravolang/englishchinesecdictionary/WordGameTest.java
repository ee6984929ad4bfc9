package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The word game from the main screen's practice button: scoring, three lives, the result page, the best score and the sounds. */
@RunWith(RobolectricTestRunner.class)
public class WordGameTest {
    @Test
    public void scoreLivesAndResult() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap("Practice");
        assertTrue(host.screen(), host.top() instanceof GameActivity);
        begin(host, "English words");
        GameActivity game = (GameActivity) host.top();
        assertTrue(host.screen(), host.screen().contains("Score: 0"));
        // The game's sounds are the app's raw WAV files, loaded into its sound pool; a new game plays "start".
        for (int sound : new int[]{R.raw.start, R.raw.correct, R.raw.incorrect, R.raw.help, R.raw.gameover, R.raw.home}) {
            try (java.io.InputStream in = new java.io.BufferedInputStream(game.getResources().openRawResource(sound))) {
                assertTrue(javax.sound.sampled.AudioSystem.getAudioInputStream(in).getFrameLength() > 0);
            }
        }
        org.robolectric.shadows.ShadowSoundPool sounds = shadowOf(game.mSoundPool);
        assertTrue(sounds.wasResourcePlayed(R.raw.start));
        assertFalse(sounds.wasResourcePlayed(R.raw.correct));

        // Help is offered to a non-pro player only once a rewarded ad has loaded; no ad loads here.
        assertEquals(View.INVISIBLE, game.findViewById(R.id.btn_help).getVisibility());
        // The right answer scores the points its card holds.
        int points = Integer.parseInt(game.correct_view.getTag().toString());
        assertTrue(points > 0);
        host.tap("answer" + game.answer);
        assertTrue(host.screen(), host.screen().contains("Score: " + java.text.NumberFormat.getInstance().format(points)));
        assertTrue(sounds.wasResourcePlayed(R.raw.correct));
        assertFalse(sounds.wasResourcePlayed(R.raw.incorrect));

        // Two wrong answers cost two lives; the third ends the game.
        host.tap("answer" + (game.answer % 4 + 1));
        host.tap("answer" + (game.answer % 4 + 1));
        assertEquals(View.VISIBLE, game.findViewById(R.id.game_area).getVisibility());
        assertEquals(2, sounds.getResourcePlaybacks(R.raw.incorrect).size());
        assertFalse(sounds.wasResourcePlayed(R.raw.gameover));
        host.tap("answer" + (game.answer % 4 + 1));
        assertEquals(View.VISIBLE, game.findViewById(R.id.result_area).getVisibility());
        assertTrue(sounds.wasResourcePlayed(R.raw.gameover));
        String screen = host.screen();
        assertTrue(screen, screen.contains("Best score") && screen.contains("1 / 4") && screen.contains("Play again"));
        assertEquals(points, PreferenceManager.getDefaultSharedPreferences(game).getLong("MAX_SCORE_" + LangConfig.current_dict, 0));

        // Play again starts a new game at zero.
        host.tap("Play again");
        assertEquals(View.VISIBLE, game.findViewById(R.id.game_area).getVisibility());
        assertTrue(host.screen(), host.screen().contains("Score: 0"));
        assertEquals(3, game.life);
        assertEquals(2, sounds.getResourcePlaybacks(R.raw.start).size());

        // Back in a running game asks before leaving, with the "home" sound.
        host.back();
        assertTrue(sounds.wasResourcePlayed(R.raw.home));
        assertTrue(host.screen(), host.screen().contains("Leave the game?") && host.top() == game);
    }

    /**
     * Picks a game mode, and lets a second pass as it would on a phone: the game area fades in (0.5 s) while the first
     * question is drawn, and the question waits for the fade to end.
     */
    static void begin(AppHost host, String mode) {
        host.tap(mode);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        host.settle();
    }
}
