/*
 * Routes each tap by the kind fixed at construction. Answer kinds pass a choice number to
 * checkAnswer. The restart kind swaps the result area for the game area and deals a question. Mode
 * kinds set mode and call prepare, and any other kind goes to help.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

/**
 * Taps of the game screen: kinds 0, 5, 6, 7 answer 1 to 4; 1 starts a new game from the result
 * page; 2, 3, 4 pick the mode (English words, the other language's words, mixed); 8 is help.
 */
final class ClickListener implements View.OnClickListener {
    final GameActivity activity;
    final int kind;

    ClickListener(GameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The answer number is not the kind: kind 0 is choice 1, while kinds 5, 6 and 7
                // are choices 2, 3 and 4.
                GameActivity.checkAnswer(activity, 1);
                return;
            case 5:
                GameActivity.checkAnswer(activity, 2);
                return;
            case 6:
                GameActivity.checkAnswer(activity, 3);
                return;
            case 7:
                GameActivity.checkAnswer(activity, 4);
                return;
            case 1:
                activity.findViewById(R.id.result_area).setVisibility(View.GONE);
                activity.findViewById(R.id.game_area).setVisibility(View.VISIBLE);
                // The refresh button and tap_back are restored before resetGame and setQuestion
                // start the new round.
                activity.findViewById(R.id.btn_refresh).setClickable(true);
                activity.tap_back = false;
                GameActivity.resetGame(activity);
                activity.setQuestion();
                return;
            case 2:
                activity.mode = 1;
                activity.prepare();
                return;
            case 3:
                activity.mode = -1;
                activity.prepare();
                return;
            case 4:
                activity.mode = 0;
                activity.prepare();
                return;
            default:
                // Pro users get help directly. Others get the help listener's handling for the
                // same view.
                if (SharedClass.pro) {
                    GameActivity.useHelp(activity);
                } else {
                    new GameActivity$HelpClickListener(activity).onClick(view);
                }
        }
    }
}
