/*
 * Runs a four-choice word quiz for the current dictionary, from the mode selection screen through
 * the game screen to a result screen with a pager of the answered questions. onCreate builds the
 * screen, sound pool, animators and the audio slot lists; prepare, resetGame and setQuestion start
 * a game and load each question through a QuestionTask, and checkAnswer scores each pick until the
 * three lives run out and showResult saves the best score. Parallel lists keyed by slot index hold
 * the MediaPlayers, ready flags, timers and prepare tasks that prepareSound fills and speakString
 * uses. When no prepared sound is available it falls back to the system TextToSpeech engine, and
 * rewarded ads gate the help button.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;

public class GameActivity extends ActivityClass {
    public static final int DEFAULT_ZERO = 0; //constant for default zero value
    Handler mainHandler = new Handler();
    /**
     * Fixed at 1, so the index > 0 test in onActivityResult always holds.
     */
    final int index = 1;
    int word_id;
    /**
     * A pick counts as correct only when its card number equals this value; resetGame sets it to
     * 0, which matches no card number from 1 to 4.
     */
    int answer = 0;
    int life = 3; //3 lives at the start of a game
    String word = "";
    String word2 = "";
    String soundWord = "";
    /**
     * Set by checkAnswer on the first pick so further taps on the same question return at once;
     * resetGame clears it for a new game.
     */
    boolean answered = false;
    /**
     * True only for the English dictionary; it picks voice1 over voice2 when the speak menu item
     * is used.
     */
    boolean isEnglish = false;
    /**
     * Cleared when the fade in prepare cannot run, so the screen is switched without animation.
     */
    boolean animating = false;
    /**
     * When true, the next setQuestion call reloads an ad instead of showing the help button;
     * onCreate starts it as true so the first question triggers an ad load.
     */
    boolean used_help = false;
    /**
     * When true, handleBackPressed leaves without asking; prepare clears it so leaving a running
     * game needs confirmation.
     */
    boolean tap_back = false;
    boolean question_ready = false;
    ValueAnimator correct_anim;
    ValueAnimator wrong_anim;
    ValueAnimator score_anim;
    ValueAnimator score_increase_anim;
    long score = 0; //current score
    long max_score = 0; //max score record in the past
    /**
     * Card picked in the current question; target of the wrong-answer flash.
     */
    CardView select_view = null;
    /**
     * Card holding the right answer, whose tag stores the points for the question; while it is
     * null checkAnswer ignores taps.
     */
    CardView correct_view = null;
    /**
     * History of the answered questions in parallel lists: checkAnswer appends the picked text and
     * the correct flag, showResult hands all four to the result pager, and resetGame empties them.
     */
    ArrayList<Integer> question_id_list = new ArrayList<>();
    ArrayList<String> question_word_list = new ArrayList<>();
    ArrayList<String> question_answer_list = new ArrayList<>();
    ArrayList<Boolean> question_correct_list = new ArrayList<>();
    GameActivity$QuestionPagerAdapter adapter;
    int mode = 0;
    boolean tap_word = false;
    AudioManager audioManager;
    String soundPath;
    /**
     * Six parallel lists indexed by sound slot: entry i of each list belongs to the same
     * MediaPlayer, and prepareSound appends one entry to every list at once so the indexes stay
     * aligned.
     */
    ArrayList<ProgressBar> progressBarList;
    ArrayList<View> speakerList;
    ArrayList<Boolean> playerReadyList; //store player status
    ArrayList<MediaPlayer> playerList; //store MP3 players
    ArrayList<Timer> playerTimerList;
    ArrayList<GameActivity$PrepareSoundTask> playerTaskList; //store tasks preparing the sounds
    Analyzer.OnAudioFocus onAudioFocus;
    /**
     * Status of the rewarded ad flow: rewardedAd holds a loaded ad, load_ads tells setQuestion
     * whether a new load may be started, and timer_task runs 15 seconds after a load starts.
     */
    boolean get_reward = false;
    RewardedAd rewardedAd;
    AdTimerTask timer_task;
    boolean load_ads;
    final Handler ttsHandler = new ActivityHandler(this, 0);
    /**
     * Run on a background thread from onPause so stopping audio does not block the UI thread.
     */
    final Runnable stopPlayerRunnable = new ActivityRunnable(this, 0);
    final Handler stopPlayer = new ActivityHandler(this, 1);
    QuestionTask questionTask; //async task loading the next question
    private TextToSpeech mTts;
    private MenuItem btnSpeak;
    private OnBackPressedCallback backPressedCallback;
    /**
     * Read by speakTTS: while false it asks the system to check the TTS data instead of speaking;
     * setTTS clears it before a new engine is created.
     */
    boolean tts_ready = false;
    String speak_lang;
    /**
     * Slot index kept by speakTTS while the TTS data check started there is running.
     */
    int tts_id;
    AlertDialog dialog; //dialog for multi window mode message
    /**
     * Words given to the game; resetGame copies them into selected_user_word_list at the start of
     * each game, and the two are separate lists.
     */
    ArrayList<SearchResultList> user_word_list = new ArrayList<>();
    ArrayList<SearchResultList> selected_user_word_list = new ArrayList<>();
    // Game sounds (R.raw) played through SharedClass.playSound, keyed by resource id.
    SoundPool mSoundPool;
    HashMap<Integer, Integer> soundsMap;

    /**
     * Returns a uniformly chosen value in the inclusive range min to max, for example min 1 and
     * max 4 gives nextInt(4) in 0 to 3 plus 1, so 1 to 4. max must not be below min, since
     * Random.nextInt throws for a bound of zero or less.
     */
    public static int randomNumber(GameActivity activity, int min, int max) {
        return new Random().nextInt(max - min + 1) + min;
    }

    public static void prepareSound(GameActivity activity, String soundWord, String lang) {
        // soundWord is stored before the language check, so even a language without sound files
        // keeps the word for the TTS fallback in speakTTS.
        activity.soundWord = soundWord;
        // Languages in this resource array get no player slot and no prepare task at all.
        String[] noSoundLangs = activity.getResources().getStringArray(R.array.translate_lang_list_nosund);
        for (String noSoundLang : noSoundLangs) {
            if (noSoundLang.equals(lang))
                return;
        }
        //reuse a free slot if there is one
        if (activity.speakerList.contains(null)) {
            // Reuse keeps the slot's existing MediaPlayer, ready flag and timer and only replaces
            // its prepare task with one for the new word and language.
            int index = activity.speakerList.indexOf(null);
            activity.playerTaskList.set(index, new GameActivity$PrepareSoundTask(index, activity, soundWord, lang));
            return;
        }
        // A new slot appends one entry to every parallel list so all share the index
        // playerList.size() - 1; the speaker and progress bar entries start as null and the ready
        // flag as false.
        activity.speakerList.add(null);
        activity.progressBarList.add(null);
        activity.playerReadyList.add(false);
        MediaPlayer player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Each player gets the prepared and completion listeners before any data source is set, so
        // every preparation reports back through the same listeners.
        player.setOnPreparedListener(new Analyzer.PreparedListener(activity, 3));
        player.setOnCompletionListener(new Analyzer.CompleteListener(activity, 4));
        activity.playerList.add(player);
        activity.playerTaskList.add(new GameActivity$PrepareSoundTask(activity.playerList.size() - 1, activity, soundWord, lang));
        activity.playerTimerList.add(null);
    }

    /**
     * help button action: animate the answers tagged "hide"
     */
    public static void useHelp(GameActivity activity) {
        // used_help set here makes the next setQuestion call load a fresh rewarded ad instead of
        // showing the help button.
        SharedClass.playSound(activity, R.raw.help);
        activity.used_help = true;
        int[] answer_ids = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};
        for (int i = 0; i < answer_ids.length; i++) {
            // Cards tagged "hide" are the ones to flip; all other cards are left untouched and
            // stay clickable.
            View answer_view = activity.findViewById(answer_ids[i]);
            if (answer_view.getTag().toString().equals("hide")) {
                // The card is made unclickable before its animation starts so it cannot be picked
                // during or after the flip.
                answer_view.setClickable(false);
                ObjectAnimator shrink = ObjectAnimator.ofFloat(answer_view, "scaleY", 1f, 0f);
                ObjectAnimator grow = ObjectAnimator.ofFloat(answer_view, "scaleY", 0f, 1f);
                shrink.setInterpolator(new DecelerateInterpolator());
                grow.setInterpolator(new AccelerateDecelerateInterpolator());
                shrink.setDuration(200);
                grow.setDuration(200);
                // Only the 200 ms shrink is started here; the grow animator and the card's 0-based
                // position are passed to AnswerFlipListener, which receives the end of the shrink.
                shrink.addListener(new AnswerFlipListener(activity, grow, i));
                shrink.start();
            }
        }
        // The help button is hidden after one use; setQuestion decides on the next question
        // whether it shows again.
        activity.findViewById(R.id.btn_help).setVisibility(View.INVISIBLE);
    }

    /**
     * reset the game screen and data for a new game
     */
    public static void resetGame(GameActivity activity) {
        // Any exception while resetting closes the activity rather than leaving a half-reset game
        // on screen.
        try {
            if (activity.btnSpeak != null)
                activity.btnSpeak.setVisible(true);
            SharedClass.playSound(activity, R.raw.start);
            if (SharedClass.isStandardTheme) {
                ((CardView) activity.findViewById(R.id.answer1)).setCardBackgroundColor(activity.getResources().getColor(R.color.black));
                ((CardView) activity.findViewById(R.id.answer2)).setCardBackgroundColor(activity.getResources().getColor(R.color.black));
                ((CardView) activity.findViewById(R.id.answer3)).setCardBackgroundColor(activity.getResources().getColor(R.color.black));
                ((CardView) activity.findViewById(R.id.answer4)).setCardBackgroundColor(activity.getResources().getColor(R.color.black));
            } else {
                ((CardView) activity.findViewById(R.id.answer1)).setCardBackgroundColor(SharedClass.getThemeColor(activity, R.attr.background_color3));
                ((CardView) activity.findViewById(R.id.answer2)).setCardBackgroundColor(SharedClass.getThemeColor(activity, R.attr.background_color3));
                ((CardView) activity.findViewById(R.id.answer3)).setCardBackgroundColor(SharedClass.getThemeColor(activity, R.attr.background_color3));
                ((CardView) activity.findViewById(R.id.answer4)).setCardBackgroundColor(SharedClass.getThemeColor(activity, R.attr.background_color3));
                ((TextView) activity.findViewById(R.id.answer1_text)).setTextColor(SharedClass.getThemeColor(activity, R.attr.theme_color));
                ((TextView) activity.findViewById(R.id.answer2_text)).setTextColor(SharedClass.getThemeColor(activity, R.attr.theme_color));
                ((TextView) activity.findViewById(R.id.answer3_text)).setTextColor(SharedClass.getThemeColor(activity, R.attr.theme_color));
                ((TextView) activity.findViewById(R.id.answer4_text)).setTextColor(SharedClass.getThemeColor(activity, R.attr.theme_color));
            }
            // Tags hold the points of each card; clearing them to "" means checkAnswer adds no
            // points from a card until a new question sets them.
            activity.findViewById(R.id.answer1).setTag("");
            activity.findViewById(R.id.answer2).setTag("");
            activity.findViewById(R.id.answer3).setTag("");
            activity.findViewById(R.id.answer4).setTag("");
            ((TextView) activity.findViewById(R.id.answer1_text)).setText("");
            ((TextView) activity.findViewById(R.id.answer2_text)).setText("");
            ((TextView) activity.findViewById(R.id.answer3_text)).setText("");
            ((TextView) activity.findViewById(R.id.answer4_text)).setText("");
            ((TextView) activity.findViewById(R.id.question)).setText("");
            // The score colours are reset here because checkAnswer turns them green once the score
            // passes the best score.
            if (SharedClass.isStandardTheme) {
                ((TextView) activity.findViewById(R.id.score_text)).setTextColor(activity.getResources().getColor(R.color.black));
                ((TextView) activity.findViewById(R.id.score_increase_text)).setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                ((TextView) activity.findViewById(R.id.score_text)).setTextColor(SharedClass.getThemeColor(activity, R.attr.theme_color));
                ((TextView) activity.findViewById(R.id.score_increase_text)).setTextColor(SharedClass.getThemeColor(activity, R.attr.theme_color));
            }
            // The "+ points" label stays hidden until the next correct answer runs
            // score_increase_anim.
            activity.findViewById(R.id.score_increase_text).setVisibility(View.GONE);
            if (!SharedClass.isStandardTheme) {
                SharedClass.setTint(activity, (ImageView) activity.findViewById(R.id.help_img), R.drawable.help, SharedClass.getThemeColorResource(activity, R.attr.word_color3), SharedClass.getThemeColorResource(activity, R.attr.word_color3), false);
                ((CardView) activity.findViewById(R.id.btn_help)).setCardBackgroundColor(SharedClass.getThemeColor(activity, R.attr.theme_color));
            } else {
                SharedClass.setTint(activity, (ImageView) activity.findViewById(R.id.help_img), R.drawable.help, R.color.white, R.color.white, false);
                ((CardView) activity.findViewById(R.id.btn_help)).setCardBackgroundColor(activity.getResources().getColor(R.color.black));
            }
            // The help button is made clickable again but stays invisible until setQuestion
            // decides it may be shown.
            activity.findViewById(R.id.btn_help).setClickable(true);
            activity.findViewById(R.id.btn_help).setVisibility(View.INVISIBLE);
            // The pager adapter is detached before it is cleared, so the ViewPager2 never draws
            // from a half-cleared adapter; showResult creates a new one when it is null.
            if (activity.adapter != null) {
                ((ViewPager2) activity.findViewById(R.id.viewpager)).setAdapter(null);
                activity.adapter.clear();
                activity.adapter = null;
            }
            if (activity.question_id_list != null)
                activity.question_id_list.clear();
            if (activity.question_word_list != null)
                activity.question_word_list.clear();
            if (activity.question_answer_list != null)
                activity.question_answer_list.clear();
            if (activity.question_correct_list != null)
                activity.question_correct_list.clear();
            if (activity.selected_user_word_list != null)
                activity.selected_user_word_list.clear();
            // The selection is refilled from user_word_list on every reset, so each game starts
            // from the full list of supplied words.
            if (activity.user_word_list != null) {
                for (SearchResultList item : activity.user_word_list)
                    activity.selected_user_word_list.add(item);
            }
            // Score, life and card state go back to their starting values; updateLife with life 3
            // refills all three hearts.
            activity.answer = 0;
            activity.score = 0;
            activity.select_view = null;
            activity.correct_view = null;
            activity.life = 3;
            activity.updateLife();
            // The % placeholder in R.string.score_text is replaced by the locale-formatted score,
            // for example 1250 shows as 1,250 in an English locale.
            NumberFormat format = NumberFormat.getInstance();
            ((TextView) activity.findViewById(R.id.score_text)).setText(activity.getString(R.string.score_text).replace("%", format.format(activity.score)));
            // Running flash and score animations are cancelled so none of them keeps changing
            // views after the reset; each cancel has its own catch so one failure does not stop
            // the others.
            if (activity.correct_anim != null) {
                try {
                    if (activity.correct_anim.isRunning())
                        activity.correct_anim.cancel();
                } catch (Exception e) {
                }
            }
            if (activity.wrong_anim != null) {
                try {
                    if (activity.wrong_anim.isRunning())
                        activity.wrong_anim.cancel();
                } catch (Exception e) {
                }
            }
            if (activity.score_anim != null) {
                try {
                    if (activity.score_anim.isRunning())
                        activity.score_anim.cancel();
                } catch (Exception e) {
                }
            }
            if (activity.score_increase_anim != null) {
                try {
                    if (activity.score_increase_anim.isRunning())
                        activity.score_increase_anim.cancel();
                } catch (Exception e) {
                }
            }
            // Cleared last, so taps are accepted again only after the rest of the reset has
            // succeeded.
            activity.answered = false;
        } catch (Exception e) {
            activity.finish();
        }
    }

    /**
     * Sets the flag that lets the next setQuestion call show the help button or load an ad.
     */
    public static void setLoadAds(GameActivity activity) {
        activity.load_ads = true;
    }

    /**
     * handle the answer picked by the user
     *
     * @param selected: answer number from 1 to 4
     */
    public static void checkAnswer(GameActivity activity, int selected) {
        // Taps are ignored once the question is answered, or while correct_view is still null
        // because no question has been set up.
        if (activity.answered || activity.correct_view == null)
            return;
        try {
            // answered is set first so a second tap during the sound and animations returns at the
            // top.
            activity.answered = true;
            // The word seed is cleared so every question after the first is loaded by QuestionTask
            // without the word from the intent.
            activity.word_id = 0;
            activity.word = "";
            activity.word2 = "";
            // Only picks 1 to 4 set select_view and record the picked text; any other number
            // leaves both unchanged.
            if (selected == 1) {
                activity.select_view = (CardView) activity.findViewById(R.id.answer1);
                if (activity.question_answer_list != null)
                    activity.question_answer_list.add(((TextView) activity.findViewById(R.id.answer1_text)).getText().toString());
            } else if (selected == 2) {
                activity.select_view = (CardView) activity.findViewById(R.id.answer2);
                if (activity.question_answer_list != null)
                    activity.question_answer_list.add(((TextView) activity.findViewById(R.id.answer2_text)).getText().toString());
            } else if (selected == 3) {
                activity.select_view = (CardView) activity.findViewById(R.id.answer3);
                if (activity.question_answer_list != null)
                    activity.question_answer_list.add(((TextView) activity.findViewById(R.id.answer3_text)).getText().toString());
            } else if (selected == 4) {
                activity.select_view = (CardView) activity.findViewById(R.id.answer4);
                if (activity.question_answer_list != null)
                    activity.question_answer_list.add(((TextView) activity.findViewById(R.id.answer4_text)).getText().toString());
            }
            if (activity.correct_anim != null) {
                try {
                    if (activity.correct_anim.isRunning())
                        activity.correct_anim.cancel();
                } catch (Exception e) {
                }
                // The flash is always aimed at the right card, so the correct answer is
                // highlighted whether the pick was right or wrong.
                if (activity.correct_view != null)
                    activity.correct_anim.setTarget(activity.correct_view);
                else
                    activity.correct_anim.setTarget(activity.select_view);
                activity.correct_anim.start();
            }
            if (selected == activity.answer) {
                SharedClass.playSound(activity, R.raw.correct);
                if (activity.question_correct_list != null)
                    activity.question_correct_list.add(true);
                long old_score = activity.score;
                if (activity.score_anim != null) {
                    try {
                        if (activity.score_anim.isRunning())
                            activity.score_anim.cancel();
                    } catch (Exception e) {
                    }
                }
                //the score of the question is stored in the tag of the answer view
                if (activity.correct_view != null && activity.correct_view.getTag().toString().length() > 0)
                    activity.score += Integer.parseInt(activity.correct_view.getTag().toString());
                else if (activity.select_view != null && activity.select_view.getTag().toString().length() > 0)
                    activity.score += Integer.parseInt(activity.select_view.getTag().toString());
                // Passing the stored best score turns the score and "+ points" texts green until
                // resetGame restores the theme colours.
                if (activity.score > activity.max_score) {
                    ((TextView) activity.findViewById(R.id.score_text)).setTextColor(Color.parseColor("#00C800"));
                    ((TextView) activity.findViewById(R.id.score_increase_text)).setTextColor(Color.parseColor("#00C800"));
                }
                NumberFormat format = NumberFormat.getInstance();
                ((TextView) activity.findViewById(R.id.score_increase_text)).setText(" + %".replace("%", format.format(Integer.parseInt(activity.correct_view.getTag().toString()))));
                try {
                    // The displayed score counts up from the old to the new value over 400 ms, for
                    // example 120 to 150; the long values are cast to int for ValueAnimator.ofInt,
                    // and the catch writes the final score directly.
                    activity.score_anim = ValueAnimator.ofInt((int) old_score, (int) activity.score);
                    activity.score_anim.setDuration(400);
                    activity.score_anim.addUpdateListener(new ValueUpdateListener(activity, 3));
                    activity.score_anim.start();
                } catch (Exception e) {
                    ((TextView) activity.findViewById(R.id.score_text)).setText(activity.getString(R.string.score_text).replace("%", format.format(activity.score)));
                }
                if (activity.score_increase_anim != null) {
                    try {
                        if (activity.score_increase_anim.isRunning())
                            activity.score_increase_anim.cancel();
                    } catch (Exception e) {
                    }
                }
                // The same 0 to 1 animator is reused for each correct answer and simply retargeted
                // at the "+ points" label.
                activity.score_increase_anim.setTarget((TextView) activity.findViewById(R.id.score_increase_text));
                activity.score_increase_anim.start();
                // A correct pick loads the next question at once without changing life.
                activity.setQuestion();
            } else {
                SharedClass.playSound(activity, R.raw.incorrect);
                if (activity.question_correct_list != null)
                    activity.question_correct_list.add(false);
                if (activity.wrong_anim != null) {
                    try {
                        if (activity.wrong_anim.isRunning())
                            activity.wrong_anim.cancel();
                    } catch (Exception e) {
                    }
                    activity.wrong_anim.setTarget(activity.select_view);
                    activity.wrong_anim.start();
                }
                // Life is decreased before the test, for example 3 becomes 2 and the game goes on,
                // while 1 becomes 0 and the result screen is shown instead of another question.
                if (--activity.life > 0) {
                    activity.updateLife();
                    activity.setQuestion();
                } else
                    activity.showResult();
            }
        } catch (Exception e) {
            // Errors are only logged; answered stays true, so the current question takes no more
            // picks.
            SharedClass.appendLog(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        //receive intent data
        Intent data = getIntent();
        // slide is set before super.onCreate runs.
        slide = true;
        super.onCreate(savedInstanceState);
        // The callback is tied to this activity's lifecycle and takes every back press until
        // handleBackPressed disables it for the exit.
        backPressedCallback = new EngDef$SharedBackCallback(this, 12);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        isEnglish = false;
        // Starting with used_help true makes the first setQuestion load a rewarded ad before the
        // help button can appear.
        used_help = true;
        // On recreation the shared settings, pro status, database and preferences are loaded
        // again, and the intent extras are not read, so word and word2 stay empty and word_id
        // stays 0.
        if (savedInstanceState != null) {
            SharedClass.loadDatabaseSettings(this);
            SharedClass.checkPro(this);
            SharedClass.initDB(this);
            SharedClass.loadAndApplyPreferences(this);
        } else {
            word_id = data.getIntExtra("id", 0);
            word = data.getStringExtra("word");
            if (data.hasExtra("word2"))
                word2 = data.getStringExtra("word2");
        }
        if (LangConfig.current_dict.equals("eng-dict"))
            isEnglish = true;

        // A negative result from openDB closes the activity before the layout is set, so no view
        // lookups run.
        int result = SharedClass.openDB();
        if (result < 0) {
            finish();
            return;
        }
        setContentView(R.layout.game_activity);
        // At most two game sounds play at once; each R.raw sound is loaded once and mapped to its
        // SoundPool id.
        mSoundPool = new SoundPool.Builder().setMaxStreams(2).build();
        soundsMap = new HashMap<>();
        for (int sound : new int[]{R.raw.start, R.raw.correct, R.raw.incorrect, R.raw.help, R.raw.gameover, R.raw.home})
            soundsMap.put(sound, mSoundPool.load(this, sound, 1));
        setActionBar();
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The back arrow is tinted with the title colour, and SRC_ATOP keeps its shape while
        // replacing its colour.
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(SharedClass.getThemeColor(this, R.attr.title_color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        applyEdgeToEdge((CoordinatorLayout) findViewById(R.id.content_area).getParent(), findViewById(R.id.content_area));

        //get word text
        if (word == null)
            word = "";
        //choose the highest max score between game modes
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // The best score shown is the highest of three stored keys for this dictionary, for
        // example 500, 800 and 300 gives 800; showResult writes only the MAX_SCORE_ key.
        max_score = pref.getLong("MAX_SCORE_ENG_" + LangConfig.current_dict, DEFAULT_ZERO);
        max_score = Math.max(max_score, pref.getLong("MAX_SCORE_OTHER_" + LangConfig.current_dict, DEFAULT_ZERO));
        max_score = Math.max(max_score, pref.getLong("MAX_SCORE_" + LangConfig.current_dict, DEFAULT_ZERO));
        //button action listener
        findViewById(R.id.answer1).setOnClickListener(new ClickListener(this, 0));
        findViewById(R.id.answer2).setOnClickListener(new ClickListener(this, 5));
        findViewById(R.id.answer3).setOnClickListener(new ClickListener(this, 6));
        findViewById(R.id.answer4).setOnClickListener(new ClickListener(this, 7));
        findViewById(R.id.btn_help).setOnClickListener(new ClickListener(this, 8));
        findViewById(R.id.btn_refresh).setOnClickListener(new ClickListener(this, 1));
        //show the mode selection screen first
        findViewById(R.id.game_area).setVisibility(View.GONE);
        findViewById(R.id.result_area).setVisibility(View.GONE);
        findViewById(R.id.select_area).setVisibility(View.VISIBLE);
        //the English dictionary starts the game directly
        if (LangConfig.current_dict.equals("eng-dict") == true) {
            findViewById(R.id.select_area).setVisibility(View.GONE);
            findViewById(R.id.game_area).setVisibility(View.VISIBLE);
            prepare();
        }

        // Each flash animator runs 0 to 1 in 200 ms and repeats twice, so it plays three times for
        // 600 ms in all.
        correct_anim = ValueAnimator.ofFloat(0f, 1f);
        correct_anim.setDuration(200);
        correct_anim.setRepeatCount(2);
        correct_anim.setRepeatMode(ValueAnimator.RESTART);
        correct_anim.addUpdateListener(new ValueUpdateListener(this, 0));
        correct_anim.addListener(new AnimatorEndListener(this, 0));
        // The wrong-answer flash has no end listener, unlike the correct and score-increase
        // animators.
        wrong_anim = ValueAnimator.ofFloat(0f, 1f);
        wrong_anim.setDuration(200);
        wrong_anim.setRepeatCount(2);
        wrong_anim.setRepeatMode(ValueAnimator.RESTART);
        wrong_anim.addUpdateListener(new ValueUpdateListener(this, 1));
        score_increase_anim = ValueAnimator.ofFloat(0f, 1f);
        score_increase_anim.setDuration(200);
        score_increase_anim.setRepeatCount(2);
        score_increase_anim.setRepeatMode(ValueAnimator.RESTART);
        score_increase_anim.addUpdateListener(new ValueUpdateListener(this, 2));
        score_increase_anim.addListener(new AnimatorEndListener(this, 1));

        //set textview for auto marquee to work
        ((TextView) (findViewById(R.id.answer1_text))).setSelected(true);
        ((TextView) (findViewById(R.id.answer2_text))).setSelected(true);
        ((TextView) (findViewById(R.id.answer3_text))).setSelected(true);
        ((TextView) (findViewById(R.id.answer4_text))).setSelected(true);

        //apply icon colors
        SharedClass.setTint(this, (ImageView) findViewById(R.id.help_img), R.drawable.help, SharedClass.getThemeColorResource(this, R.attr.word_color3), SharedClass.getThemeColorResource(this, R.attr.word_color3), false);

        //sound file path
        soundPath = getFilesDir().toString();
        // The slot lists are created here, and prepareSound and speakString need them to be
        // non-null.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        playerList = new ArrayList<>();
        speakerList = new ArrayList<>();
        progressBarList = new ArrayList<>();
        playerReadyList = new ArrayList<>();
        playerTaskList = new ArrayList<>();
        playerTimerList = new ArrayList<>();

        // The standard theme uses fixed black and white colours; other themes keep the colours
        // from the layout and the theme attributes set elsewhere.
        if (SharedClass.isStandardTheme == true) {
            //apply question and score colors
            ((TextView) findViewById(R.id.question)).setTextColor(getResources().getColor(R.color.black));
            ((TextView) findViewById(R.id.answer1_text)).setTextColor(getResources().getColor(R.color.white));
            ((TextView) findViewById(R.id.answer2_text)).setTextColor(getResources().getColor(R.color.white));
            ((TextView) findViewById(R.id.answer3_text)).setTextColor(getResources().getColor(R.color.white));
            ((TextView) findViewById(R.id.answer4_text)).setTextColor(getResources().getColor(R.color.white));
            SharedClass.setTint(this, (ImageView) findViewById(R.id.help_img), R.drawable.help, R.color.white, R.color.white, false);
            ((TextView) findViewById(R.id.score)).setTextColor(getResources().getColor(R.color.black));
            ((TextView) findViewById(R.id.score_field)).setTextColor(getResources().getColor(R.color.black));
            ((TextView) findViewById(R.id.best_score)).setTextColor(getResources().getColor(R.color.black));
            ((TextView) findViewById(R.id.best_score_field)).setTextColor(getResources().getColor(R.color.black));
            //apply button color
            ((CardView) findViewById(R.id.btn_refresh)).setCardBackgroundColor(getResources().getColor(R.color.black));
        }

        // Outside the English dictionary the speak item is hidden; btnSpeak may still be null
        // here, since the menu can be created later, so onCreateOptionsMenu hides it again.
        if (LangConfig.current_dict.equals("eng-dict") == false) {
            if (this.btnSpeak != null)
                this.btnSpeak.setVisible(false);

            findViewById(R.id.option1).setOnClickListener(new ClickListener(this, 2));
            findViewById(R.id.option2).setOnClickListener(new ClickListener(this, 3));
            findViewById(R.id.option3).setOnClickListener(new ClickListener(this, 4));
            ((TextView) findViewById(R.id.option3).findViewById(R.id.title)).setText(R.string.practice_mixed);
            ((TextView) findViewById(R.id.option1).findViewById(R.id.title)).setText(R.string.practice_eng);
            ((TextView) findViewById(R.id.option2).findViewById(R.id.title)).setText(getString(R.string.practice_lang).replace("%", LangConfig.getLangName2(this, LangConfig.current_dict)));
            //set theme-based icons
            ImageView iconView = (ImageView) findViewById(R.id.header).findViewById(R.id.icon);
            try {
                Bitmap bmp = ((BitmapDrawable) getDrawable(R.drawable.exercise)).getBitmap();
                // The icon is scaled to twice the size in its layout params; a layout size of wrap
                // or match parent is negative, makes createScaledBitmap throw, and falls back to
                // the unscaled drawable.
                bmp = Bitmap.createScaledBitmap(bmp, iconView.getLayoutParams().width * 2, iconView.getLayoutParams().height * 2, false);
                BitmapDrawable bmpDrawable = new BitmapDrawable(getResources(), bmp);
                SharedClass.setTint(this, iconView, bmpDrawable, SharedClass.getThemeColorResource(this, R.attr.title_color3), SharedClass.getThemeColorResource(this, R.attr.title_color3));
            } catch (Exception e) {
                iconView.setImageDrawable(getDrawable(R.drawable.exercise));
            } catch (OutOfMemoryError e) {
                iconView.setImageDrawable(getDrawable(R.drawable.exercise));
            }
        }

        // Opening in multi-window mode hides the content at once and shows the notice dialog.
        if (isWindow)
            updateMultiWindowsUI();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves only the English flag; the rest of the game state is not kept across recreation.
        outState.putBoolean("isEnglish", isEnglish);
        super.onSaveInstanceState(outState);
    }

    final void loadInterstitial() {
        // Pro users get no ads; the early return also leaves load_ads as it was.
        if (SharedClass.pro)
            return;
        // Any earlier ad is dropped, so rewardedAd stays null until the new load reports back.
        if (rewardedAd != null)
            rewardedAd = null;
        // While a load is running load_ads is false, so setQuestion neither shows the help button
        // nor starts a second load; offline it is set true so the next question tries again.
        if (SharedClass.checkInternetConnection(this) == true) {
            load_ads = false;
            // The ad unit id comes from the string resource unless SharedClass supplies a
            // non-empty preferred id.
            String AD_UNIT_ID = getString(R.string.admob_id_interstitial_reward_ob);
            String prefer_id = SharedClass.admob_rewarded_video_id_ob;
            if (!prefer_id.equals(""))
                AD_UNIT_ID = prefer_id;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, AD_UNIT_ID, adRequest, new AdLoadCallback(this));
            // The shared AD_TIMER runs timer_task 15 seconds after the load request; onDestroy
            // cancels it.
            timer_task = new AdTimerTask(this, 6);
            EngDef$SharedBackCallback.AD_TIMER.schedule(timer_task, 15000);
        } else
            load_ads = true;
    }

    final void prepare() {
        // The fade runs only when coming from the mode selection screen: the game area fades in
        // and the result area fades out, each over 500 ms.
        if (findViewById(R.id.select_area).getVisibility() == View.VISIBLE) {
            try {
                // The animators are built on the activity's alpha and then retargeted with
                // setTarget to the view they fade.
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
                fadeIn.setDuration(500);
                fadeIn.setTarget(findViewById(R.id.game_area));
                fadeIn.addListener(new AnimatorEndListener(this, 4));
                fadeIn.start();

                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
                fadeOut.setDuration(500);
                fadeOut.setTarget(findViewById(R.id.result_area));
                fadeOut.addListener(new AnimatorEndListener(this, 5));
                fadeOut.start();
            } catch (Exception e) {
                animating = false;
                findViewById(R.id.select_area).setVisibility(View.GONE);
                findViewById(R.id.game_area).setVisibility(View.VISIBLE);
            }
        }
        //show the speak button
        if (this.btnSpeak != null) {
            this.btnSpeak.setVisible(true);
        }
        // tap_back is cleared so a back press during the game asks for confirmation.
        tap_back = false;
        Runnable runnable = new ActivityRunnable(this, 2);
        // The next game step runs on a new background thread rather than on the UI thread.
        new Thread(runnable).start();
    }

    final void setQuestion() {
        try {
            // The previous QuestionTask is cancelled with interruption so only the newest one can
            // fill the question.
            if (questionTask != null && questionTask.isCancelled() == false)
                questionTask.cancel(true);
        } catch (Exception e) {
        }

        // An AsyncTask can execute only once, so each question gets a new task, seeded with the
        // current word_id, word and word2.
        questionTask = new QuestionTask(word_id, this, word, word2);
        questionTask.execute();

        // The help button colours are reapplied for each question because it may have been tinted
        // or hidden by the previous one.
        try {
            if (SharedClass.isStandardTheme == false) {
                SharedClass.setTint(this, (ImageView) findViewById(R.id.help_img), R.drawable.help, SharedClass.getThemeColorResource(this, R.attr.word_color3), SharedClass.getThemeColorResource(this, R.attr.word_color3), false);
                ((CardView) findViewById(R.id.btn_help)).setCardBackgroundColor(SharedClass.getThemeColor(this, R.attr.theme_color));
            } else {
                SharedClass.setTint(this, (ImageView) findViewById(R.id.help_img), R.drawable.help, R.color.white, R.color.white, false);
                ((CardView) findViewById(R.id.btn_help)).setCardBackgroundColor(getResources().getColor(R.color.black));
            }
            findViewById(R.id.btn_help).setClickable(true);
            // After help was used, a new ad load starts and the button stays hidden.
            if (used_help) {
                //reload ads after help was used
                used_help = false;
                if (!SharedClass.pro)
                    loadInterstitial();
            } else if (!SharedClass.pro && load_ads) { //show help button when an ad is ready, else load one
                if (rewardedAd != null)
                    findViewById(R.id.btn_help).setVisibility(View.VISIBLE);
                else {
                    findViewById(R.id.btn_help).setVisibility(View.INVISIBLE);
                    loadInterstitial();
                }
            }
        } catch (Exception e) {
        }
    }

    private void showResult() {
        SharedClass.playSound(this, R.raw.gameover);
        if (this.btnSpeak != null)
            this.btnSpeak.setVisible(false);
        // The refresh button is disabled while the result screen is fading in.
        findViewById(R.id.btn_refresh).setClickable(false);
        try {
            // The result area fades in and the game area fades out over 300 ms; the end listeners
            // receive the end of each fade.
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
            fadeIn.setDuration(300);
            fadeIn.setTarget(findViewById(R.id.result_area));
            fadeIn.addListener(new AnimatorEndListener(this, 2));
            fadeIn.start();

            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
            fadeOut.setDuration(300);
            fadeOut.setTarget(findViewById(R.id.game_area));
            fadeOut.addListener(new AnimatorEndListener(this, 3));
            fadeOut.start();
        } catch (Exception e) {
            // Without the fade the score counts up from 0 over 500 ms, and the catch writes the
            // final number when the animator cannot be built.
            try {
                ValueAnimator scoreAnimator = ValueAnimator.ofInt(0, (int) score);
                scoreAnimator.setDuration(500);
                scoreAnimator.addUpdateListener(new ValueUpdateListener(this, 4));
                scoreAnimator.start();
            } catch (Exception e2) {
                ((TextView) findViewById(R.id.score_field)).setText(NumberFormat.getInstance().format(score));
            }
            try {
                // The best-score count uses max_score before the save below, so it counts to the
                // earlier best.
                score_anim = ValueAnimator.ofInt(0, (int) max_score);
                score_anim.setDuration(500);
                score_anim.addUpdateListener(new ValueUpdateListener(this, 5));
                score_anim.start();
            } catch (Exception e2) {
                ((TextView) findViewById(R.id.best_score_field)).setText(NumberFormat.getInstance().format(max_score));
            }
            // The screen is switched directly here because the fades did not run.
            findViewById(R.id.result_area).setVisibility(View.VISIBLE);
            findViewById(R.id.game_area).setVisibility(View.GONE);
        }
        //save new max score
        if (max_score < score) {
            max_score = score;
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putLong("MAX_SCORE_" + LangConfig.current_dict, max_score);
            editor.commit();
        }
        //show the answered questions
        if (adapter == null)
            adapter = new GameActivity$QuestionPagerAdapter(this, question_word_list, question_answer_list, question_id_list, question_correct_list);
        else
            adapter.updatePage(question_word_list, question_answer_list, question_id_list, question_correct_list);
        ((ViewPager2) findViewById(R.id.viewpager)).setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ((ViewPager2) findViewById(R.id.viewpager)).setCurrentItem(0);
        // mainHandler is null after onDestroy, so no delayed step is posted on a destroyed
        // activity.
        if (mainHandler != null)
            mainHandler.postDelayed(new ActivityRunnable(this, 1), 200);
    }

    /**
     * Redraws the hearts for the current life, assuming life falls by one between calls: at 3 all
     * are full, 2 empties the third, 1 empties the second and third, and 0 or less empties all
     * three.
     */
    private void updateLife() {
        int themeColorResource = SharedClass.getThemeColorResource(this, R.attr.theme_color);
        int color = SharedClass.isStandardTheme ? getResources().getColor(R.color.black) : themeColorResource;
        if (life == 3) {
            SharedClass.setTint(this, (ImageView) findViewById(R.id.life1), R.drawable.life2, color, color, false);
            SharedClass.setTint(this, (ImageView) findViewById(R.id.life2), R.drawable.life2, color, color, false);
            SharedClass.setTint(this, (ImageView) findViewById(R.id.life3), R.drawable.life2, color, color, false);
        } else if (life == 2) {
            SharedClass.setTint(this, (ImageView) findViewById(R.id.life3), R.drawable.life_empty2, color, color, false);
        } else if (life == 1) {
            SharedClass.setTint(this, (ImageView) findViewById(R.id.life2), R.drawable.life_empty2, color, color, false);
            SharedClass.setTint(this, (ImageView) findViewById(R.id.life3), R.drawable.life_empty2, color, color, false);
        } else {
            SharedClass.setTint(this, (ImageView) findViewById(R.id.life1), R.drawable.life_empty2, color, color, false);
            SharedClass.setTint(this, (ImageView) findViewById(R.id.life2), R.drawable.life_empty2, color, color, false);
            SharedClass.setTint(this, (ImageView) findViewById(R.id.life3), R.drawable.life_empty2, color, color, false);
        }
    }

    /**
     * In multi-window mode the content is hidden behind a dialog that cannot be cancelled; leaving
     * the mode shows the content again and dismisses any open dialog.
     */
    private void updateMultiWindowsUI() {
        if (isWindow == true) {
            findViewById(R.id.content_area).setVisibility(View.INVISIBLE);
            try {
                LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setTitle(R.string.oops);
                builder.setMessage(R.string.multi_window_disable);
                builder.setPositiveButton(getResources().getString(R.string.ok), new DialogClickListener(this, 1));
                builder.setCancelable(false);
                dialog = builder.create();
                dialog.show();
            } catch (Exception e) {
            }
        } else {
            try {
                findViewById(R.id.content_area).setVisibility(View.VISIBLE);
                if (dialog != null) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                    dialog = null;
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // super is called first, so the base class handles the new mode before the screen is
        // updated.
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        updateMultiWindowsUI();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // When the activity is finishing, nothing is stopped here and onDestroy does the cleanup.
        if (isFinishing() == false) {
            //pause audio
            new Thread(stopPlayerRunnable).start();
            if (mTts != null) {
                mTts.stop();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        //set pause false
        pause = false;
    }

    @Override
    public final void onDestroy() {
        // Each animator is cancelled in its own catch and then set to null, so no listener calls
        // back into the destroyed activity.
        try {
            if (correct_anim != null)
                correct_anim.cancel();
        } catch (Exception e) {
        }
        correct_anim = null;
        try {
            if (wrong_anim != null)
                wrong_anim.cancel();
        } catch (Exception e) {
        }
        wrong_anim = null;
        try {
            if (score_anim != null)
                score_anim.cancel();
        } catch (Exception e) {
        }
        score_anim = null;
        try {
            if (score_increase_anim != null)
                score_increase_anim.cancel();
        } catch (Exception e) {
        }
        score_increase_anim = null;
        try {
            if (questionTask != null && questionTask.isCancelled() == false)
                questionTask.cancel(true);
        } catch (Exception e) {
        }
        questionTask = null;
        correct_view = null;
        select_view = null;
        // With mainHandler null, a later showResult posts no delayed step.
        mainHandler = null;
        if (question_id_list != null)
            question_id_list.clear();
        question_id_list = null;
        if (question_word_list != null)
            question_word_list.clear();
        question_word_list = null;
        if (question_answer_list != null)
            question_answer_list.clear();
        question_answer_list = null;
        if (question_correct_list != null)
            question_correct_list.clear();
        question_correct_list = null;
        if (user_word_list != null)
            user_word_list.clear();
        user_word_list = null;
        if (adapter != null)
            adapter.clear();
        adapter = null;
        btnSpeak = null;
        rewardedAd = null;
        // Cancelling the ad timer keeps the 15-second task from running after the activity is
        // gone.
        if (timer_task != null) {
            try {
                timer_task.cancel();
            } catch (Exception e) {
            }
        }
        timer_task = null;
        try {
            speakerList.clear();
            progressBarList.clear();
            playerReadyList.clear();
        } catch (Exception e) {
        }
        speakerList = null;
        progressBarList = null;
        playerReadyList = null;
        // A History$Worker thread is started for the activity during teardown.
        new History$Worker(this, 10).start();
        // Audio focus is given up only when speakString requested it, since onAudioFocus is
        // created only there.
        if (audioManager != null && onAudioFocus != null)
            audioManager.abandonAudioFocus(onAudioFocus);
        audioManager = null;
        onAudioFocus = null;
        if (mTts != null)
            mTts.shutdown();
        // Releasing the SoundPool frees the loaded game sounds; SharedClass.playSound needs
        // mSoundPool, which is null from here on.
        if (mSoundPool != null)
            mSoundPool.release();
        mSoundPool = null;
        if (user_word_list != null)
            user_word_list.clear();
        user_word_list = null;
        if (selected_user_word_list != null)
            selected_user_word_list.clear();
        selected_user_word_list = null;
        // super.onDestroy runs last, after the game's own resources are released.
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.game_options, menu);

        // btnSpeak is set here, so it is null during onCreate if the menu has not been created
        // yet.
        btnSpeak = menu.findItem(R.id.speak_option);

        // All items except the last are tinted in the loop; the speak item is tinted after it.
        for (int i = 0; i < menu.size() - 1; i++) {
            String id = Objects.toString(menu.getItem(i).getTitle());
            SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), menu.getItem(i));
        }
        SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), btnSpeak);
        // Outside the English dictionary the speak item stays hidden.
        if (!LangConfig.current_dict.equals("eng-dict")) {
            if (this.btnSpeak != null)
                this.btnSpeak.setVisible(false);
        }

        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // The first block passes a "home" result up to the caller and leaves at once without the
        // confirm dialog.
        boolean open_ok = SharedClass.from_google;
        if (resultCode == RESULT_OK && i.getBooleanExtra("home", false) == true && index > 0) {
            Intent intent = new Intent();
            intent.putExtra("home", true);
            setResult(RESULT_OK, intent);
            // tap_back is set so handleBackPressed leaves directly instead of asking.
            tap_back = true;
            handleBackPressed();
            return;
        }
        switch (requestCode) {
            // Request 4 is the TTS data check started by speakTTS: result 1
            // (CHECK_VOICE_DATA_PASS) creates a new engine, and every failure code from 0 to -3
            // reports an error through setTTS(false).
            case 4: {
                switch (resultCode) {
                    case 1:
                        setTTS(true);
                        break;
                    case 0:
                        setTTS(false);
                        break;
                    case -1:
                    case -2:
                    case -3:
                        setTTS(false);
                        break;
                    default:
                        break;
                }
            }
            break;
            default: {
                if (resultCode == RESULT_OK) {
                    String searchWord = i.getStringExtra("searchWord");
                }
            }
            break;
        }
    }

    /**
     * Asks before leaving a running game; on the mode screen, or when tap_back is already set, it
     * leaves at once.
     */
    final void handleBackPressed() {
        //leave directly if user is on the mode selection screen
        if (findViewById(R.id.select_area).getVisibility() == View.VISIBLE)
            tap_back = true;
        if (tap_back == false) //ask before leaving the game
        {
            SharedClass.playSound(this, R.raw.home);
            try {
                DialogClickListener dialogClickListener = new DialogClickListener(this, 0);
                History.CloseDialogClickListener diff = new History.CloseDialogClickListener(9);
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setTitle(R.string.oops);
                builder.setMessage(getString(R.string.leave_exercise_msg));
                builder.setPositiveButton(getString(R.string.yes), dialogClickListener);
                builder.setNegativeButton(getString(R.string.no), diff);
                builder.create().show();
            } catch (Exception e) {
            }
        } else {
            // The callback is disabled so the dispatcher's next handler gets this press, then
            // enabled again so later back presses reach this activity.
            backPressedCallback.setEnabled(false);
            getOnBackPressedDispatcher().onBackPressed();
            backPressedCallback.setEnabled(true);
        }
    }

    /**
     * Returns the label of the default TTS engine's app, found among the activities in that
     * engine's package, or "" when none matches or the lookup throws, for example when mTts is
     * null.
     */
    public final String getEngineName() {
        try {
            // find the label of the default TTS engine
            Intent mIntent = new Intent();
            PackageManager manager = getPackageManager();
            mIntent.setPackage(mTts.getDefaultEngine());

            for (ResolveInfo info : manager.queryIntentActivities(mIntent, PackageManager.GET_META_DATA)) {
                if ((info.activityInfo.applicationInfo.packageName).matches(mTts.getDefaultEngine()))
                    return (String) info.activityInfo.applicationInfo.loadLabel(manager);
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * play the sound of the current word, preparing it first if needed
     */
    private void speakString(String prefer_engine, String text) {
        // Returns unless the slot lists exist, at least one player exists and a slot with a null
        // speaker is free; the first such slot is used.
        if (speakerList == null || playerList == null || progressBarList == null || playerReadyList == null || speakerList.contains(null) == false || playerList.size() == 0)
            return;
        if (SharedClass.isFullTracker == true) {
            // Full tracking has nothing to add here; the word is played as usual.
        }
        int index = speakerList.indexOf(null);
        //reset the MP3 player if needed
        final MediaPlayer player = playerList.get(index);
        // A slot with a running timer is busy, so the call ends without doing anything.
        try {
            if (playerTimerList.get(index) != null) {
                return;
            }
        } catch (Exception e) {
        }
        // A prepared player is paused, reset and given its listeners again, and its ready flag is
        // cleared.
        if (playerReadyList.get(index) == true) {
            if (player.isPlaying() == true)
                player.pause();
            player.reset();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnPreparedListener(new Analyzer.PreparedListener(this, 3));
            player.setOnCompletionListener(new Analyzer.CompleteListener(this, 4));
            playerReadyList.set(index, false);
        }
        if (playerReadyList.get(index) == true) {
            if (player.isPlaying() == true)
                player.pause();
            // Playing asks for transient audio focus with onAudioFocus, created once and kept for
            // onDestroy to abandon.
            if (onAudioFocus == null)
                onAudioFocus = new Analyzer.OnAudioFocus(this, 4);
            //request the audio focus and stream the music
            audioManager.requestAudioFocus(onAudioFocus, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            //play from the start
            player.seekTo(0);
            player.start();
        } else {
            // While the sound is being prepared a progress bar shows when the slot has one;
            // otherwise a short toast is shown.
            ProgressBar indicator = progressBarList.get(index);
            //show indicator if available
            if (indicator != null)
                indicator.setVisibility(View.VISIBLE);
            else
                Toast.makeText(this, R.string.processing, Toast.LENGTH_SHORT).show();
            try {
                // A task that is not running is started, and a finished one is first replaced,
                // since an AsyncTask runs once; a running task is left alone. Both cases return,
                // so speakTTS below runs only after an exception.
                if (playerTaskList.get(index).getStatus() != AsyncTask.Status.RUNNING) {
                    //a finished task cannot be executed again
                    if (playerTaskList.get(index).getStatus() != AsyncTask.Status.PENDING)
                        playerTaskList.set(index, new GameActivity$PrepareSoundTask(index, this, text, prefer_engine));
                    playerTaskList.get(index).execute();
                    return;
                }
                if (playerTaskList.get(index).getStatus() == AsyncTask.Status.RUNNING)
                    return;
            } catch (Exception e) {
                // On failure a tracker event is sent, the error is logged and the word falls back
                // to the TTS engine.
                sendTrackerEvent(1L, "Read word by TTS", "No readable word found, switch to offline TTS", text);
                SharedClass.appendLog(e);
            }
            speakTTS(index, prefer_engine);
        }
    }

    public final void setTTS(boolean ready) {
        // tts_ready is always cleared, so speakTTS does not use the new engine before it has
        // finished starting.
        tts_ready = false;
        if (ready == true) {
            // Any old engine is shut down before a new one is created, so only one engine is kept.
            if (mTts != null) {
                mTts.shutdown();
            }
            mTts = new TextToSpeech(this, new Analyzer.TtsInitListener(this, 4));
            return;
        }
        // A failed TTS data check only shows an error toast and leaves mTts as it was.
        Toast.makeText(this, R.string.error_internet, Toast.LENGTH_SHORT).show();
    }

    /**
     * speak the current word with the TTS engine, or check the TTS data if the engine is not ready
     */
    public final void speakTTS(int tts_id, String speak_lang) {
        try {
            this.speak_lang = speak_lang;
            // Returns when the language is null or tts_id is not a valid slot index.
            if (speak_lang == null || speakerList == null || speakerList.size() <= tts_id || progressBarList == null)
                return;
            // Cantonese names are mapped to yue-HK and the UK English name to en-GB, so the string
            // below always has a language-country form.
            if (this.speak_lang.equals(getString(R.string.yue_hk)) || this.speak_lang.equals("zh-HK") || this.speak_lang.equals("zh-yue"))
                this.speak_lang = "yue-HK";
            if (this.speak_lang.equals(getString(R.string.en_uk)))
                this.speak_lang = "en-GB";
            if (tts_ready) {
                if (mTts.isSpeaking())
                    mTts.stop();
                mTts.setSpeechRate(SharedClass.sound_speed);
                // The code is split at the first hyphen, for example en-GB gives language en and
                // country GB; a code without a hyphen makes substring throw, and the outer catch
                // ends the call.
                String language = this.speak_lang.substring(0, this.speak_lang.indexOf("-"));
                String country = this.speak_lang.substring(this.speak_lang.indexOf("-") + 1);
                int result = mTts.setLanguage(new Locale(language, country));
                // An unsupported language shows a toast; missing voice data opens a dialog naming
                // the engine; otherwise the word is spoken unless the activity is paused.
                if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(this, R.string.error_internet, Toast.LENGTH_SHORT).show();
                } else if (result == TextToSpeech.LANG_MISSING_DATA) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    builder.setCancelable(true);
                    builder.setMessage(getString(R.string.tts_miss_lang).replace("[]", getEngineName()));
                    builder.setNegativeButton(getString(R.string.cancel), new History.CloseDialogClickListener(10));
                    builder.create().show();
                } else if (!pause) {
                    // QUEUE_ADD queues the word behind any speech still waiting, since only speech
                    // in progress was stopped above.
                    if (soundWord != null && soundWord.length() > 0)
                        mTts.speak(soundWord, TextToSpeech.QUEUE_ADD, null);
                }
            } else {
                // Without a ready engine the slot is stored and the system TTS data check starts
                // with request 4, which onActivityResult answers by calling setTTS.
                this.tts_id = tts_id;
                Intent intent = new Intent();
                intent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
                try {
                    startActivityForResult(intent, 4);
                } catch (Exception e) {
                    Toast.makeText(this, R.string.error_internet, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.speak_option) {
            // The English dictionary uses voice1 and all others voice2; both speak the current
            // soundWord.
            if (this.isEnglish) {
                speakString(SharedClass.voice1, soundWord);
            } else {
                speakString(SharedClass.voice2, soundWord);
            }
            return true;
        } else if (id == android.R.id.home) {
            handleBackPressed();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }
}
