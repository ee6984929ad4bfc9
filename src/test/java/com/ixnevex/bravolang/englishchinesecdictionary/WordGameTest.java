package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The word game from the main screen's practice button: scoring, three lives, the result page and the best score. */
@RunWith(RobolectricTestRunner.class)
public class WordGameTest {
    @Test
    public void scoreLivesAndResult() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap("Practice");
        assertTrue(host.screen(), host.top() instanceof GameActivity);
        host.tap("English words");
        GameActivity game = (GameActivity) host.top();
        assertTrue(host.screen(), host.screen().contains("Score: 0"));

        // Help is offered to a non-pro player only once a rewarded ad has loaded; no ad loads here.
        assertEquals(View.INVISIBLE, game.findViewById(R.id.btn_help).getVisibility());
        // The right answer scores the points its card holds.
        int points = Integer.parseInt(game.correct_view.getTag().toString());
        assertTrue(points > 0);
        host.tap("answer" + game.answer);
        assertTrue(host.screen(), host.screen().contains("Score: " + java.text.NumberFormat.getInstance().format(points)));

        // Two wrong answers cost two lives; the third ends the game.
        host.tap("answer" + (game.answer % 4 + 1));
        host.tap("answer" + (game.answer % 4 + 1));
        assertEquals(View.VISIBLE, game.findViewById(R.id.game_area).getVisibility());
        host.tap("answer" + (game.answer % 4 + 1));
        assertEquals(View.VISIBLE, game.findViewById(R.id.result_area).getVisibility());
        String screen = host.screen();
        assertTrue(screen, screen.contains("Best score") && screen.contains("1 / 4") && screen.contains("Play again"));
        assertEquals(points, PreferenceManager.getDefaultSharedPreferences(game).getLong("MAX_SCORE_" + LangConfig.current_dict, 0));

        // Play again starts a new game at zero.
        host.tap("Play again");
        assertEquals(View.VISIBLE, game.findViewById(R.id.game_area).getVisibility());
        assertTrue(host.screen(), host.screen().contains("Score: 0"));
        assertEquals(3, game.life);
    }
}
