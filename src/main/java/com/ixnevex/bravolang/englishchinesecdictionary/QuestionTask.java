/*
 * Builds one four-option quiz question on a background thread and then shows it on the game screen
 * of the shared GameActivity. doInBackground chooses the asked word in one of three ways: the word
 * passed in, a random entry from the user's word list, or a random dictionary word that has not
 * been asked yet. It puts that word's definitions at a random answer slot, computes the question's
 * score, and fills the other three slots with distinct definitions of random words, marking two of
 * them as hideable. onPostExecute then resets the four answer cards, writes the question and
 * options, tags the correct card with the score and the hideable cards with "hide", and sets
 * question_ready. If the background step fails or the display throws, it cancels the activity's
 * current task and starts a new QuestionTask. The task reads and writes the activity's answer,
 * isEnglish and asked-word lists, and onPreExecute clears question_ready until a question is
 * shown.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class QuestionTask extends AsyncTask<Void, Integer, Boolean> {

    /**
     * Id of the word to ask; together with a non-empty word it selects a preset question, and it
     * is replaced by the id of whichever word is finally chosen (ids of 0 or below belong to user
     * words).
     */
    int id;
    String word;
    /**
     * Set in doInBackground and shown as the correct card's tag in onPostExecute.
     */
    int question_score = 0;
    final String word2;
    /**
     * Slot answer - 1 holds the correct definition and the other three hold wrong ones;
     * onPostExecute writes slot 0 to answer1_text through slot 3 to answer4_text.
     */
    final String[] options = new String[4];
    final GameActivity gameActivity;
    /**
     * Text shown as the question.
     */
    String displayWord = "";


    /**
     * 1-based slots of the two wrong answers marked "hide"; 0 means that pick has not been made
     * yet.
     */
    int hide1 = 0;
    int hide2 = 0;

    public QuestionTask(int id, GameActivity gameActivity, String word, String word2) {
        super();
        this.gameActivity = gameActivity;
        this.id = id;
        this.word = word;
        this.word2 = word2;

    }

    @Override
    public final Boolean doInBackground(Void[] objects) {
        String[] options = this.options;

        String word2 = this.word2;

        String definition = "";
        Map<String, ArrayList<String>> wordMap = null;

        // Without an open database the task returns false, and onPostExecute then starts a new
        // task.
        if (SharedClass.dbConnect != null) {
            if (!SharedClass.dbConnect.isOpen()) {
                return false;
            }
        } else {
            return false;
        }

        GameActivity gameActivity = this.gameActivity;

        // The correct slot is drawn before any option is filled, so that the correct definition
        // and the wrong ones can be placed by index answer - 1.
        gameActivity.answer = GameActivity.randomNumber(gameActivity, 1, 4); //select answer ranged from 1-4

        // Reset for every question; each branch below sets it again from the chosen word.
        gameActivity.isEnglish = false;
        // true while the question still has to be read from a dictionary entry
        boolean requery = true;
        try {
            //get word and meaning from dictionary
            if (id != 0 && word.length() != 0) {
                // selected word
                displayWord = word;


                if (word2.length() > 0) {
                    displayWord = word2 + " (" + displayWord + ")";
                }
                // Japanese entries are looked up together with word2; other dictionaries are
                // looked up by id and word. requery stays true, so the map is parsed further down,
                // and its WORD_KEY entry replaces displayWord.
                if (LangConfig.current_dict.equals("eng-jap-dict") && SharedClass.dbConnect instanceof EngJapDBHelper) {
                    wordMap = ((EngJapDBHelper) SharedClass.dbConnect).getSimpleDefinition(word, id, word2);

                } else {
                    wordMap = SharedClass.dbConnect.getSelectedDefinition(id, word);
                }
            } else {
                // The user list is used when a 1..100 draw is at most custom_ratio (a ratio of 30
                // wins on 30 of the 100 values) and the list is non-empty.
                if (GameActivity.randomNumber(gameActivity, 1, 100) <= SharedClass.custom_ratio && gameActivity.selected_user_word_list != null && gameActivity.selected_user_word_list.size() != 0) {

                    boolean exists;
                    do {
                        // Each draw removes its entry, so no entry is drawn twice and the loop
                        // cannot outlast the list; the index 1..size minus 1 covers 0..size-1.
                        SearchResultList existingWord = gameActivity.selected_user_word_list.remove(GameActivity.randomNumber(gameActivity, 1, gameActivity.selected_user_word_list.size()) - 1);
                        if (this.isCancelled()) {
                            return false;
                        }
                        String userWord = existingWord.getDisplayWord();
                        // With simplified Chinese selected (chi_details starting with "s"), a
                        // non-English user entry with count 0 or below is converted to simplified
                        // before it is shown.
                        if (SharedClass.chi_details.startsWith("s") && existingWord.getCount() <= 0 && LangConfig.current_dict.equals("eng-chi-dict") && !SharedClass.isEnglish(userWord)) {
                            if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper) {
                                userWord = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(userWord);
                            }
                        }

                        // The user's own translation is the correct option; under the
                        // simplified-Chinese conditions below it is converted as well.
                        definition = existingWord.getTranslate();
                        if (SharedClass.chi_details.startsWith("s") && MyDBHelper.isEnglish(id) && LangConfig.current_dict.equals("eng-chi-dict")) {
                            if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper) {
                                definition = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(existingWord.getTranslate());
                            }
                        } else if (SharedClass.chi_details.startsWith("s") && existingWord.getCount() <= 0 && LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.isEnglish(userWord)) {
                            if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper) {
                                definition = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(existingWord.getTranslate());
                            }
                        }

                        // Picks the question language from the task id: English ids or the English
                        // dictionary give English, positive ids give non-English, -1 forces
                        // non-English, -2 forces English, and 0 checks the word's text.
                        if (MyDBHelper.isEnglish(id) || LangConfig.current_dict.equals("eng-dict")) {
                            gameActivity.isEnglish = true;
                        } else if(id > 0) {
                            gameActivity.isEnglish = false;
                        } else if(id == 0) {
                            if (!SharedClass.isEnglishString(userWord)) {
                                gameActivity.isEnglish = false;
                            }
                        } else if(id == -1) {
                            gameActivity.isEnglish = false;
                        } else if(id == -2) {
                            gameActivity.isEnglish = true;
                        }

                        // An entry counts as already asked when its word is in question_word_list
                        // and its count is in question_id_list; the two lists are checked
                        // separately, not as a pair. If the list has run empty, the code falls
                        // back to a dictionary word.
                        exists = false;
                        if (gameActivity.question_id_list != null && gameActivity.question_word_list != null
                                && gameActivity.question_word_list.contains(userWord) && gameActivity.question_id_list.contains(existingWord.getCount())) {
                            if (gameActivity.selected_user_word_list.size() == 0) {
                                requery = true;
                                break;
                            }
                            exists = true;
                        }
                        // The user word is accepted: requery false skips the map parsing below,
                        // and the entry's count becomes the question id.
                        if (!exists) {
                            requery = false;
                            id = existingWord.getCount();
                            displayWord = userWord;
                            word = userWord;
                        }
                    } while (exists);
                }

                if (requery) {
                    // get random word from dictionary
                    boolean repeated;
                    do {
                        if (this.isCancelled()) {
                            return false;
                        }

                        // mode 1 or the English dictionary draws English words, and mode -1 draws
                        // from characters 4 to 6 of the dictionary name ("eng-chi-dict" gives
                        // "chi"). Any other mode passes an empty language.
                        if (gameActivity.mode == 1 || LangConfig.current_dict.equals("eng-dict")) {
                            wordMap = SharedClass.dbConnect.getRandomWord("eng"); // english
                        } else if (gameActivity.mode == -1) {
                            wordMap = SharedClass.dbConnect.getRandomWord(LangConfig.current_dict.toLowerCase().substring(4, 7));
                        } else {
                            wordMap = SharedClass.dbConnect.getRandomWord("");
                        }

                        repeated = false;
                        // A draw is repeated only when its display word and its id are both
                        // already recorded; a map without WORD_KEY is never treated as repeated.
                        if(wordMap.containsKey("WORD_KEY")) {
                            if (gameActivity.question_id_list != null && gameActivity.question_word_list != null && gameActivity.question_word_list.contains(toDisplayWord(wordMap.get("WORD_KEY"))) && gameActivity.question_id_list.contains(Integer.parseInt(wordMap.get("WORD_KEY").get(1)))) {
                                repeated = true;
                            }
                        }

                    } while (repeated);
                }
            }
            if (this.isCancelled()) {
                return false;
            }
            // The map holds one WORD_KEY entry (word, id, optional prefix) and one key per
            // definition. Definitions are joined with "; " in the map's iteration order, so keys
            // "a" and "b" give "a; b".
            if (requery) {
                Set wordSet = wordMap.entrySet();
                Iterator wordIterator = wordSet.iterator();
                definition = "";
                while (wordIterator.hasNext()) {
                    Map.Entry me = (Map.Entry) wordIterator.next();
                    String text = (String) me.getKey();
                    ArrayList<String> text_list = (ArrayList) me.getValue();
                    if (SharedClass.from_google == true) {
                        // nothing
                    }
                    if (this.isCancelled()) {
                        return false;
                    }
                    if (text.equals("WORD_KEY")) {
                        word = text_list.get(0);
                        id = Integer.parseInt(text_list.get(1));
                        // isEnglish follows the drawn id, which decides both the scoring branch
                        // and the voice used in onPostExecute.
                        if (MyDBHelper.isEnglish(id)) {
                            gameActivity.isEnglish = true;
                        } else {
                            gameActivity.isEnglish = false;
                        }
                        if(gameActivity.question_id_list != null) {
                            // Recording the asked id and display word lets later tasks of the same
                            // game skip this word.
                            gameActivity.question_id_list.add(id);
                        }
                        displayWord = toDisplayWord(text_list);
                        if(gameActivity.question_word_list != null) {
                            gameActivity.question_word_list.add(displayWord);
                        }
                    } else {
                        if (definition.length() > 0) {
                            definition += "; ";
                        }
                        // English headwords in the Chinese dictionary have Chinese definitions,
                        // which are converted when simplified Chinese is selected.
                        if (SharedClass.chi_details.startsWith("s") && MyDBHelper.isEnglish(id) && LangConfig.current_dict.equals("eng-chi-dict")) {
                            if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper) {
                                definition += ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(text);
                            }
                        } else {
                            definition += text;
                        }
                    }
                }
            } else {
                // A user word is recorded in the same lists, so the duplicate check above can find
                // it next time.
                if(gameActivity.question_id_list != null) {
                    gameActivity.question_id_list.add(id);
                }
                if(gameActivity.question_word_list != null) {
                    gameActivity.question_word_list.add(displayWord);
                }

            }
            if (SharedClass.from_google == true) {
                // nothing
            }
            options[gameActivity.answer - 1] = definition;
            // The raw id is kept for scoring before id is raised to at least 1.
            int questionId = id;
            if (id <= 0) {
                id = 1;
            }

            // Calculate the score of each question
            int factor = 10;
            // Non-English words are weighted per dictionary (Chinese 50, Korean 30, Japanese 10);
            // English words keep 10. User words (id 0 or below) are ranked 99999.
            if (!gameActivity.isEnglish && !LangConfig.current_dict.equals("eng-dict")) {
                if(LangConfig.current_dict.equals("eng-chi-dict")) {
                    factor = 50;
                } else if(LangConfig.current_dict.equals("eng-kor-dict")) {
                    factor = 30;
                } else if(LangConfig.current_dict.equals("eng-jap-dict")) {
                    factor = 10;
                }
                if (questionId <= 0) {
                    questionId = 99999;
                }
            } else {
                // English ids are shifted so the first English word ranks 1.
                // User words (id <= 0) are not shifted.
                if (questionId <= 0) {
                    questionId = 99999;
                } else {
                    questionId = questionId - MyDBHelper.ENGLISH_START + 1;
                }
            }
            // Example: a 3-letter word with factor 10 gives score 30; with questionId 500 and
            // word_count 1000 the result is (0.5 + 1) * 30 * 11 = 495. A word_count of 0 makes the
            // float ratio infinite, which casts to Integer.MAX_VALUE.
            int score = word.length() * factor;
            int word_count = SharedClass.dbConnect.getWordCount(gameActivity.isEnglish);
            question_score = (int)((((float)(questionId)) / ((float)word_count) + 1f ) * (float) score * 11f);



            // Select three random words as "wrong" answers.
            int wrong_count = 0;
            // Only the three wrong slots are filled here; the correct slot was set above.
            for (int i = 0; i < 4; ++i) {
                if (this.isCancelled()) {
                    return false;
                }

                if (i == gameActivity.answer - 1) {
                    // code for the correct answer.
                    continue;
                } else {
                    // pick two of the wrong answers that the help button may hide
                    wrong_count++;
                    // While a hide pick is still open, each wrong slot wins it on a 0..1 coin
                    // flip. The second wrong slot is forced when nothing has been picked yet, and
                    // the third is forced when hide2 is still open, so exactly two wrong slots are
                    // always marked. Example: answer 2, the flip on slot 1 fails, so slot 3
                    // becomes hide1 and slot 4 becomes hide2.
                    if(hide1 == 0
                            || hide2 == 0){
                        int show_hide_wrong = GameActivity.randomNumber(gameActivity, 0, 1);
                        if(wrong_count == 2 && hide1 == 0 && hide2 == 0) {
                            show_hide_wrong = 1;
                        }else if(wrong_count == 3 && hide2 == 0) {
                            show_hide_wrong = 1;
                        }
                        if (show_hide_wrong == 1) {
                            if (hide1 == 0) {
                                hide1 = i + 1;
                            } else if (hide2 == 0) {
                                hide2 = i + 1;
                            }
                        }
                    }
                }
                // code for each of the remaining wrong answer.

                boolean isDifferent;
                String definition2;
                String this_id = "";
                // Draws random words in the question's language until their joined definitions
                // differ from every option filled so far, including the correct one.
                do {
                    if(this.isCancelled()) {
                        return false;
                    }
                    isDifferent = false;
                    definition2 = "";
                    try {
                        Map<String, ArrayList<String>> wrongMap;

                        if (gameActivity.isEnglish || LangConfig.current_dict.equals("eng-dict")) {
                            wrongMap = SharedClass.dbConnect.getRandomWord("eng", false);
                        } else{
                            wrongMap = SharedClass.dbConnect.getRandomWord(LangConfig.current_dict.toLowerCase().substring(4, 7), false);
                        }

                        Set wordSet2 = wrongMap.entrySet();
                        Iterator wordIterator2 = wordSet2.iterator();
                        while (wordIterator2.hasNext()) {
                            if (this.isCancelled()) {
                                return false;
                            }

                            Map.Entry me2 = (Map.Entry) wordIterator2.next();
                            String text = (String) me2.getKey();
                            ArrayList<String> text_list = (ArrayList) me2.getValue();

                            if (text.equals("WORD_KEY")) {
                                // The id is read from WORD_KEY. If a definition entry comes before
                                // it, this_id is still empty, parseInt throws, and the catch below
                                // retries the draw.
                                this_id = text_list.get(1);
                            } else {
                                if (definition2.length() > 0) {
                                    definition2 += "; ";
                                }
                                if (SharedClass.chi_details.startsWith("s") && MyDBHelper.isEnglish(Integer.parseInt(this_id)) && LangConfig.current_dict.equals("eng-chi-dict")) {
                                    if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper) {
                                        definition2 += ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(text);
                                    }
                                } else {
                                    definition2 += text;
                                }
                            }
                        }
                        // Before a potential false answer is added
                        // to the options array, make sure the option
                        // does not already exist in the array.
                        if (SharedClass.from_google == true) {
                            // nothing
                        }
                        // Slots not yet filled are null and are skipped.
                        for (String option : options) {
                            if (option != null && option.equals(definition2)) {
                                isDifferent = true;
                            }
                        }
                    } catch (Exception e) {
                        SharedClass.appendLog(e);
                        // A failed draw is retried like a duplicate, so no empty option is shown.
                        isDifferent = true;
                    }
                } while (isDifferent == true);
                options[i] = definition2;
            }
        } catch (Exception e) {
            // Any failure ends the task with false, which makes onPostExecute start a new one.
            SharedClass.appendLog(e);
            return false;
        }
        // Spins until the activity's animating flag is cleared, so onPostExecute does not change
        // the cards while it is set; cancelling ends the wait with false.
        do {
            if(!gameActivity.animating){
                break;
            }
            if(this.isCancelled()) {
                return false;
            }
        }
        while (true);
        return true;
    }

    /**
     * The word of a WORD_KEY list as the question shows it and the asked list keeps it: simplified
     * when the settings ask for it, and a non-empty third element shown before the word, e.g. "x"
     * and "y" display as "x (y)".
     */
    private static String toDisplayWord(ArrayList<String> text_list) {
        String display = text_list.get(0);
        // Index 1 must parse as an integer id. A bad value throws to the caller, which
        // doInBackground catches, ending the task with false.
        if (SharedClass.chi_details.startsWith("s") && !MyDBHelper.isEnglish(Integer.parseInt(text_list.get(1))) && LangConfig.current_dict.equals("eng-chi-dict")) {
            if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper) {
                display = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(display);
            }
        }
        // The prefix is used only when the list has a third element and it is non-empty.
        if (text_list.size() > 2 && text_list.get(2).length() > 0) {
            display = text_list.get(2) + " (" + display + ")";
        }
        return display;
    }

    @Override
    public final void onProgressUpdate(Integer[] integers) {
        super.onProgressUpdate(integers);
    }

    @Override
    public final void onPostExecute(Boolean result) {
        String[] options = this.options;
        String word2 = this.word2;
        String word3 = this.word;
        GameActivity gameActivity = this.gameActivity;

        try {
            if(!SharedClass.isStandardTheme) {
                ((CardView)gameActivity.findViewById(R.id.answer1)).setCardBackgroundColor(SharedClass.getThemeColor(gameActivity,R.attr.background_color3));
                ((CardView)gameActivity.findViewById(R.id.answer2)).setCardBackgroundColor(SharedClass.getThemeColor(gameActivity,R.attr.background_color3));
                ((CardView)gameActivity.findViewById(R.id.answer3)).setCardBackgroundColor(SharedClass.getThemeColor(gameActivity,R.attr.background_color3));
                ((CardView)gameActivity.findViewById(R.id.answer4)).setCardBackgroundColor(SharedClass.getThemeColor(gameActivity,R.attr.background_color3));
                ((TextView)gameActivity.findViewById(R.id.answer1_text)).setTextColor(SharedClass.getThemeColor(gameActivity,R.attr.theme_color));
                ((TextView)gameActivity.findViewById(R.id.answer2_text)).setTextColor(SharedClass.getThemeColor(gameActivity,R.attr.theme_color));
                ((TextView)gameActivity.findViewById(R.id.answer3_text)).setTextColor(SharedClass.getThemeColor(gameActivity,R.attr.theme_color));
                ((TextView)gameActivity.findViewById(R.id.answer4_text)).setTextColor(SharedClass.getThemeColor(gameActivity,R.attr.theme_color));
            } else  {
                ((CardView)gameActivity.findViewById(R.id.answer1)).setCardBackgroundColor(gameActivity.getResources().getColor(R.color.black));
                ((CardView)gameActivity.findViewById(R.id.answer2)).setCardBackgroundColor(gameActivity.getResources().getColor(R.color.black));
                ((CardView)gameActivity.findViewById(R.id.answer3)).setCardBackgroundColor(gameActivity.getResources().getColor(R.color.black));
                ((CardView)gameActivity.findViewById(R.id.answer4)).setCardBackgroundColor(gameActivity.getResources().getColor(R.color.black));
            }
            // Clearing the tags drops the previous question's score and "hide" marks before the
            // new ones are set.
            gameActivity.findViewById(R.id.answer1).setTag(""); // reset
            gameActivity.findViewById(R.id.answer2).setTag(""); // reset
            gameActivity.findViewById(R.id.answer3).setTag(""); // reset
            gameActivity.findViewById(R.id.answer4).setTag(""); // reset
            // Cards are re-enabled for the new question.
            gameActivity.findViewById(R.id.answer1).setClickable(true);
            gameActivity.findViewById(R.id.answer2).setClickable(true);
            gameActivity.findViewById(R.id.answer3).setClickable(true);
            gameActivity.findViewById(R.id.answer4).setClickable(true);
            gameActivity.findViewById(R.id.score_increase_text).setVisibility(View.GONE);

            if (result) {
                // Pronounce the word with the voice of its language
                if(gameActivity.isEnglish) {
                    GameActivity.prepareSound(gameActivity, word3, SharedClass.voice1);
                } else {
                    GameActivity.prepareSound(gameActivity, word3, SharedClass.voice2);
                }

                // write question to textview.
                ((TextView)gameActivity.findViewById(R.id.question)).setText(displayWord);
                // resetting answered to false.
                gameActivity.answered = false;
                // resetting select view to null.
                gameActivity.select_view = null;
                // remember the card of the correct answer
                if (gameActivity.answer == 1) {
                    gameActivity.correct_view = (CardView)gameActivity.findViewById(R.id.answer1);
                } else if (gameActivity.answer == 2) {
                    gameActivity.correct_view = (CardView)gameActivity.findViewById(R.id.answer2);
                } else if (gameActivity.answer == 3) {
                    gameActivity.correct_view = (CardView)gameActivity.findViewById(R.id.answer3);
                } else if (gameActivity.answer == 4) {
                    gameActivity.correct_view = (CardView)gameActivity.findViewById(R.id.answer4);
                }
                // The score travels as the correct card's tag, e.g. "495".
                gameActivity.correct_view.setTag(""+question_score);

                // tag the wrong answers that the help button may hide
                if(hide1 == 1 || hide2 == 1) {
                    gameActivity.findViewById(R.id.answer1).setTag("hide");
                }
                if(hide1 == 2 || hide2 == 2) {
                    gameActivity.findViewById(R.id.answer2).setTag("hide");
                }
                if(hide1 == 3 || hide2 == 3) {
                    gameActivity.findViewById(R.id.answer3).setTag("hide");
                }
                if(hide1 == 4 || hide2 == 4) {
                    gameActivity.findViewById(R.id.answer4).setTag("hide");
                }

                ((TextView)gameActivity.findViewById(R.id.answer1_text)).setText(options[0]);
                ((TextView)gameActivity.findViewById(R.id.answer2_text)).setText(options[1]);
                ((TextView)gameActivity.findViewById(R.id.answer3_text)).setText(options[2]);
                ((TextView)gameActivity.findViewById(R.id.answer4_text)).setText(options[3]);

                //Pro only
                if(SharedClass.pro) {
                    gameActivity.findViewById(R.id.btn_help).setVisibility(View.VISIBLE);
                }
                // Set only on success; onPreExecute clears it, so the question counts as ready
                // only after its cards are filled.
                gameActivity.question_ready = true;
                return;
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        // if an error occurred, try calling new question task again
        try {
            if(gameActivity.questionTask != null && !gameActivity.questionTask.isCancelled()) {
                gameActivity.questionTask.cancel(true);
            }
        } catch (Exception e) {

        }
        gameActivity.questionTask = new QuestionTask(gameActivity.word_id, gameActivity, word3, word2);
        gameActivity.questionTask.execute();
        super.onPostExecute(result);
    }

    @Override
    public final void onPreExecute() {
        GameActivity gameActivity = this.gameActivity;
        // Stays false until onPostExecute shows a complete question.
        gameActivity.question_ready = false;
        if (SharedClass.from_google == true) {
            // nothing
        }
        String this_dict_str = LangConfig.getLangName2(gameActivity, LangConfig.current_dict);
    }

}
