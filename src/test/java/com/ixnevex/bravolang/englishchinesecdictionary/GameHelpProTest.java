package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** A pro player's help button in the word game: it clears the two wrong answers it may hide, with its sound, once a question. */
@RunWith(RobolectricTestRunner.class)
public class GameHelpProTest {
    @Test
    public void helpHidesTwoWrongAnswers() throws Exception {
        BillingClient.ownedInApp.add("pro_lifetime"); // test code only: the account bought the lifetime option
        AppHost host = AppHost.launchInstalled();
        host.tap("Practice");
        WordGameTest.begin(host, "English words");
        GameActivity game = (GameActivity) host.top();
        assertEquals(View.VISIBLE, game.findViewById(R.id.btn_help).getVisibility());
        String right = text(game, game.answer);

        host.tap("btn_help");
        assertTrue(shadowOf(game.mSoundPool).wasResourcePlayed(R.raw.help));
        assertEquals(View.INVISIBLE, game.findViewById(R.id.btn_help).getVisibility());
        int left = 0;
        for (int i = 1; i <= 4; i++) if (!text(game, i).isEmpty()) left++;
        assertEquals(2, left);
        assertEquals(right, text(game, game.answer));
        // The right one still scores.
        host.tap("answer" + game.answer);
        assertTrue(shadowOf(game.mSoundPool).wasResourcePlayed(R.raw.correct));
        assertFalse(host.screen(), host.screen().contains("Score: 0"));
    }

    static String text(GameActivity game, int answer) {
        int[] ids = {R.id.answer1_text, R.id.answer2_text, R.id.answer3_text, R.id.answer4_text};
        return String.valueOf(((TextView) game.findViewById(ids[answer - 1])).getText());
    }
}
