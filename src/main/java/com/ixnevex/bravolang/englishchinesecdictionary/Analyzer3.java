/*
 * An activity that checks or compares text typed into a length-limited box, shows a pulsing wait
 * panel while the work is handed to a runner on progressHandler, and types the stored result into
 * grammar_result_tv one character at a time. The `working` flag gates it: startAnalyze sets it and
 * disables the input and buttons, and while it is true updateEditUI leaves the buttons alone. For
 * users without pro, startAnalyze enforces a daily count from preferences, and loadInterstitial
 * and showAds load an interstitial and hold a blocking dialog. Speaker views are read aloud
 * through a TextToSpeech engine, which is first set up through a voice data check activity.
 * onCreate builds the views, lists and preference-driven settings that later calls depend on, and
 * onDestroy nulls them again, so callbacks check for null.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.text.InputFilter;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import app.ui.UiHelpers;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Relies on fields of DialogActivityClass2: slide is set before super.onCreate, isLarge unlocks
 * rotation, screen_w and screenDensity pick the button layout, and pause gates speaking and drives
 * onResume.
 */
public class Analyzer3 extends DialogActivityClass2 {

    /**
     * The text box, capped by a LengthFilter at SharedClass.grammer_ai_limit; onDestroy sets it to
     * null, so later callbacks must check it.
     */
    EditText input;

    /**
     * Shown while the input is empty and hidden once it has any character; updateEditUI does the
     * toggling.
     */
    TextView hint;


    /**
     * Created only by setTTS(true) and shut down in onDestroy; speakTTS uses it only while
     * tts_ready is true.
     */
    private TextToSpeech mTts;

    /**
     * Position and per-character delay of the typing animation; animateText resets the index to 0
     * and derives the delay from the result length.
     */
    int text_index;
    int text_delay;

    /**
     * Read from the panel's layout in onCreate; slideInContent animates the top margin back to
     * this value.
     */
    int default_top_margin;


    final int max_token;
    final int max_token2;

    /**
     * Cleared at the start of each run in startAnalyze.
     */
    String use_key;

    /**
     * The language tag from the last speakTTS call, after Cantonese and UK English aliases are
     * rewritten.
     */
    String speak_lang;

    ProgressBar progress;

    /**
     * False until the engine is ready; setTTS clears it, and while it is false speakTTS runs the
     * voice data check instead of speaking.
     */
    boolean tts_ready;

    /**
     * speakerList, progressBarList, playerList and playerReadyList are read with the same index,
     * and each speaker view's tag holds the text that speakTTS reads out.
     */
    ArrayList<View> speakerList;
    ArrayList<ProgressBar> progressBarList;
    ArrayList<MediaPlayer> playerList;
    ArrayList<Boolean> playerReadyList;

    ArrayList<Object> playerTaskList;
    ArrayList<Timer> playerTimerList;
    /**
     * AsyncTask started by showAds; any earlier one is cancelled before a new one starts, and
     * onDestroy cancels it.
     */
    Analyzer3$AdsEndTask ads_end_task;
    /**
     * Timeout task that loadInterstitialAdmob schedules 15 s after requesting an ad; it is
     * cancelled when no provider remains or there is no connection.
     */
    Analyzer2$AdsTimerTask timer_task;
    /**
     * 75-second timer task that showAds restarts each time it opens the ad dialog.
     */
    BravoDict$Worker$DelayTask timer_task2;
    /**
     * While this task reports RUNNING, updateEditUI keeps the check button disabled.
     */
    Analyzer3$AfterGrammarTask grammarTask;

    TextView grammar_result_tv;

    /**
     * Tracks whether the soft keyboard is up; onVisibilityChanged sets it, and hideKeyboard does
     * nothing while it is false.
     */
    boolean keyboard;

    /**
     * True only between onCreate and the end of the first onResume, so forceSearchHandler gets its
     * blank message once per creation.
     */
    boolean create;

    int total_use_token;
    int trial;

    /**
     * The trimmed input with runs of spaces collapsed; it is saved in the instance state and
     * restored in onCreate.
     */
    String input_text;
    String output_text;
    /**
     * Remembers which speaker started the voice data check, so a failed check can reset that
     * speaker in setTTS(false).
     */
    int tts_id;


    String soundPath;

    /**
     * Defaults to 60000 ms; a positive "grammarOpenAITimeout" preference replaces it in onCreate.
     */
    int server_timeout;
    /**
     * Defaults to 10; a positive COMPARE_AI_TIME_THRESHOLD preference replaces it in onCreate.
     */
    int grammar_threshold;
    String last_response;
    /**
     * The text animateText types out; its length sets the per-character delay.
     */
    SpannableString correct_result;

    //ai 2 keys
    String ai_key_paid2;
    String link2;
    /**
     * Runs started so far, read from AI_COMPARE_COUNT; once it reaches
     * SharedClass.ai_compare_limit, users without pro get the limit dialog instead of a run.
     */
    int count_usage;
    /**
     * Taken from the intent's "word" extra and shown in the R.id.word view.
     */
    String compare_word;
    /**
     * 1 makes the edit button read "recompare in English"; any other value names the current
     * dictionary's language. onCreate forces 0 for two dictionaries.
     */
    int compare_type;
    /**
     * Replaced in onCreate by a non-empty AI_COMPARE_MODEL preference.
     */
    String model;

    ProgressDialog progressDialog;

    /**
     * Menu item reused as the copy button; it is null until onCreateOptionsMenu runs, so
     * startAnalyze checks it before hiding it.
     */
    MenuItem btnCopy;


    AudioManager audioManager;
    Analyzer.OnAudioFocus onAudioFocus;

    /**
     * The player that is currently playing; stopCurrentPlay resets it and drops the reference.
     */
    MediaPlayer current_player;

    /**
     * Overwritten in onCreate with SharedClass.voice1.
     */
    String lang_value1;

    /**
     * load_ads_full means an interstitial is ready or none is needed; see_ads means nothing is
     * left to wait for. Being volatile, writes made on other threads are seen by the main thread.
     */
    volatile boolean load_ads_full;
    volatile boolean see_ads;

    /**
     * Start at 20 with unit 2, which is TypedValue.COMPLEX_UNIT_SP; after resizing, onCreate
     * replaces them with the input's size in pixels and COMPLEX_UNIT_PX.
     */
    float original_input_text_size;
    int input_text_size_unit;

    ArrayList<String> component_word_list;

    /**
     * Bound to the main looper and given code 2, like the other MessageHandler instances, each of
     * which gets its own integer code.
     */
    final Handler synonymHandler;

    /**
     * onPause runs this on a fresh thread, unless the activity is finishing.
     */
    final Runnable stopPlayerRunnable;
    final Handler stopPlayer;

    /**
     * Not final because onDestroy sets it to null; startAnalyze checks for null before posting to
     * it.
     */
    Handler progressHandler;

    final Handler updateUIHandler;

    /**
     * Set by startAnalyze so a second tap is ignored while a run is in progress; showAds also
     * returns at once when it is false.
     */
    boolean working;

    final Handler finishAnalyzeHandler;

    final Handler forceSearchHandler;

    /**
     * Trimmed text must be longer than this to enable checking: "a" leaves the button disabled and
     * "ab" enables it.
     */
    final int input_threshold;

    /**
     * Main-looper handler for the delayed ad runners; it is nulled in onDestroy, so each use
     * checks it.
     */
    Handler workerHandler;

    InterstitialAd interstitial_adview_admob;

    /**
     * characterAdder is posted to typeHandler once per character; any path that restarts or hides
     * the result removes its pending callbacks first.
     */
    final Handler typeHandler;
    final Runnable characterAdder;

    /**
     * Sets the field defaults and creates the handlers before onCreate, so every handler exists
     * from the moment the activity is built.
     */
    public Analyzer3() {
        input_threshold = 1;
        max_token = 2000;
        max_token2 = 4096;
        server_timeout = 60000;
        grammar_threshold = 10;
        ai_key_paid2 = "";
        link2 = "";
        LangConfig.getCacheLang2(LangConfig.current_dict);
        lang_value1 = "en-US";
        create = false;
        tts_ready = false;
        keyboard = false;
        output_text = "";
        new Analyzer3$MessageHandler(this, Looper.getMainLooper(), 0);
        synonymHandler = new Analyzer3$MessageHandler(this, Looper.getMainLooper(), 2);
        stopPlayerRunnable = new Analyzer3$Runner(this, 0);
        stopPlayer = new Analyzer3$MessageHandler(this, 4);
        new Analyzer3$MessageHandler(this, 5);
        progressHandler = new Analyzer3$MessageHandler(this, 6);
        updateUIHandler = new Analyzer3$MessageHandler(this, 7);
        finishAnalyzeHandler = new Analyzer3$MessageHandler(this, 8);
        forceSearchHandler = new Analyzer3$MessageHandler(this, 9);
        new Analyzer3$MessageHandler(this, 1);
        component_word_list = new ArrayList<>();
        working = false;
        total_use_token = 0;
        trial = 0;
        load_ads_full = false;
        see_ads = false;
        last_response = "";
        original_input_text_size = 20.0f;
        input_text_size_unit = 2;
        compare_word = "";
        compare_type = 0;
        count_usage = 0;
        model = "gpt-5-nano";
        use_key = "";
        workerHandler = new Handler(Looper.getMainLooper());
        new Analyzer3$MessageHandler(this, 3);
        text_index = 0;
        text_delay = 10;
        // Made without a looper argument, so it binds to the looper of the thread running the
        // constructor, which for an activity is the main thread.
        typeHandler = new Handler();
        characterAdder = new Analyzer3$Runner(this, 3);
        default_top_margin = 0;
    }

    // stops the typing animation and slides the result panel out downwards
    void slideDownContent() {
        // Removing the pending character runner first stops text from still being appended while
        // the panel slides away.
        if (typeHandler != null && characterAdder != null) {
            try {
                typeHandler.removeCallbacks(characterAdder);
            } catch (Exception ignored) {

            }
        }
        // The panel moves down by its own full height (0 to 1.0 of itself) over 300 ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(300);
        // Without fill-after the view returns to its place when the animation ends; the listener
        // with code 1 handles what happens afterwards.
        animation.setFillAfter(false);
        animation.setFillBefore(true);
        animation.setAnimationListener(new ViewVisibilityAnimationListener(this, 1));
        findViewById(R.id.content_inside).startAnimation(animation);
    }

    /**
     * Chooses how to get an interstitial. With pro it marks the ad as done. If one is already
     * loaded it posts runner 4 after 1 s. Otherwise it clears see_ads and asks the provider
     * controller: "BannerOB" loads through the ad SDK, any other non-empty name goes to the String
     * overload, and an empty name or no connection sets both flags, so nothing waits for an ad.
     */
    void loadInterstitial() {
        if (SharedClass.pro) {
            load_ads_full = true;
            return;
        }
        if (load_ads_full && interstitial_adview_admob != null && workerHandler != null) {
            workerHandler.postDelayed(new Analyzer3$Runner(this, 4), 1000);
            return;
        }
        see_ads = false;
        if (SharedClass.checkInternetConnection(this)) {
            String ad_provider = NativeAdsController.getNativeAdsProvider(false);
            if (ad_provider.equals("BannerOB")) {
                loadInterstitialAdmob();
                return;
            }
            if (ad_provider.length() > 0) {
                loadInterstitial(ad_provider);
                return;
            }
            // With no provider to try, the timeout task is cancelled so it cannot act after the
            // flags are settled.
            if (timer_task != null) {
                timer_task.cancel();
            }
            load_ads_full = true;
            see_ads = true;
            return;
        }
        if (timer_task != null) {
            timer_task.cancel();
        }
        load_ads_full = true;
        see_ads = true;
    }

    /**
     * Starts a run: it checks the guards and the daily limit, locks the input and buttons, resets
     * the result panel, shows the pulsing wait view, then posts runner 2 on progressHandler to do
     * the work.
     */
    void startAnalyze() {
        // Ignores a second tap while a run is in progress and blank input such as "   ".
        if (working || input.getText().toString().trim().length() == 0) {
            return;
        }
        // With a limit of 5, for example, a count of 5 shows the upgrade dialog and no run starts.
        if (!SharedClass.pro && count_usage >= SharedClass.ai_compare_limit) {
            try {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                dialog.setTitle(R.string.ai_compare_daily_limit_title);
                dialog.setMessage(R.string.upgrade_image_translate_daily_limit);
                dialog.setNegativeButton(getString(R.string.cancel), new History.CloseDialogClickListener(9));
                dialog.setPositiveButton(getString(R.string.know_more), new KnowMoreClickListener(this, 3));
                dialog.create().show();
            } catch (Exception ignored) {

            }
            return;
        }
        // Set before anything else changes, so updateEditUI will not turn the buttons back on
        // during the run.
        working = true;
        if (btnCopy != null) {
            btnCopy.setVisible(false);
        }
        // Records the trial flag on every run; commit writes it to disk before returning.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putBoolean("AI_GRAMMAR_TRIAL", true);
        editor.commit();
        input.setEnabled(false);
        findViewById(R.id.btn_recheck).setEnabled(false);
        ((CardView) findViewById(R.id.btn_recheck)).setCardBackgroundColor(getResources().getColor(R.color.grey9));
        findViewById(R.id.right).setEnabled(false);
        ((TextView) findViewById(R.id.right_tv)).setTextColor(getResources().getColor(R.color.greyc));
        use_key = "";
        last_response = "";
        findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
        findViewById(R.id.btn_action_area).setVisibility(View.GONE);
        findViewById(R.id.translate_block2).setVisibility(View.GONE);
        findViewById(R.id.translate_block3).setVisibility(View.GONE);
        findViewById(R.id.translate_wrapper_area).setVisibility(View.VISIBLE);
        if (input != null) {
            input.setTextColor(getResources().getColor(R.color.grey9));
        }
        // Stops any typing left over from a previous result before the result text is cleared.
        if (typeHandler != null && characterAdder != null) {
            try {
                typeHandler.removeCallbacks(characterAdder);
            } catch (Exception ignored) {

            }
        }
        ((TextView) findViewById(R.id.translate_block3).findViewById(R.id.word)).setText("");
        if (input.getText().toString().trim().length() > 0) {
            if (SharedClass.dbConnect != null) {
                SharedClass.dbConnect.resetAnalyzePercentage();
            }
            findViewById(R.id.provider_icon).setVisibility(View.GONE);
            stopCurrentPlay();
            // Collapses repeated spaces: "  a   b " becomes "a b".
            input_text = input.getText().toString().trim().replaceAll(" +", " ");
            findViewById(R.id.translate_block).setVisibility(View.GONE);
            ((NestedScrollView) findViewById(R.id.translate_scroll)).scrollTo(0, 0);
            if (((NestedScrollView) findViewById(R.id.words_scroll)).getScrollY() > 0) {
                NestedScrollView words_scroll = (NestedScrollView) findViewById(R.id.words_scroll);
                words_scroll.smoothScrollTo(0, 0);
            }
            SpannableString wait_text = new SpannableString(getString(R.string.ai_wait));
            ((TextView) findViewById(R.id.progress_text)).setText(wait_text + "   " + wait_text + "   " + wait_text + "   " + wait_text);
            ((TextView) findViewById(R.id.progress_text)).setSelected(true);
            if (!SharedClass.isStandardTheme) {
                ((TextView) findViewById(R.id.progress_text)).setTextColor(SharedClass.getThemeColor(this, R.attr.theme_color));
            }
            // Fades from 1 to 0 over 1 s and back again without end, so the icon pulses every 2 s
            // until something clears the animation.
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(1000);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);
            findViewById(R.id.progress_img).startAnimation(animation);
            if (progress != null) {
                progress.setIndeterminate(true);
            }
            // INVISIBLE rather than GONE, so the panel keeps its layout size for the listener with
            // code 3; slideInContent also needs it to be not VISIBLE.
            findViewById(R.id.content_inside).setVisibility(View.INVISIBLE);
            findViewById(R.id.content_inside).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 3));
            sendTrackerEvent(1L, "Search word behavior", "Search via analyzer view", input_text);
            if (input != null) {
                if (progressHandler != null) {
                    // The runner is posted rather than called, so it runs after this method has
                    // returned.
                    progressHandler.post(new Analyzer3$Runner(this, 2));
                }
            } else {
                Message message = new Message();
                message.what = -1;
                if (progressHandler != null) {
                    progressHandler.sendMessage(message);
                }
            }
            hideKeyboard();
        }
    }

    // shows a loading dialog while an interstitial ad is loaded for non-pro users
    void showAds() {
        if (!working) {
            return;
        }
        try {
            if (!SharedClass.pro && !see_ads) {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                } catch (Exception ignored) {

                }
                progressDialog = null;
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.loading_msg2));
                progressDialog.setCancelable(false);
                progressDialog.show();
                try {
                    if (ads_end_task != null && !ads_end_task.isCancelled()) {
                        ads_end_task.cancel(true);
                    }
                } catch (Exception ignored) {

                }
                ads_end_task = null;
                ads_end_task = new Analyzer3$AdsEndTask(this);
                ads_end_task.execute();
                if (timer_task2 != null) {
                    try {
                        timer_task2.cancel();
                    } catch (Exception ignored) {

                    }
                }
                timer_task2 = new BravoDict$Worker$DelayTask(this, 4);
                // 75_000 ms is 75 seconds.
                new Timer().schedule(timer_task2, 75_000);
                // With an ad loaded, runner 5 is posted after 200 ms; without one, see_ads is set
                // so the code below closes the dialog.
                if (load_ads_full && interstitial_adview_admob != null && workerHandler != null) {
                    workerHandler.postDelayed(new Analyzer3$Runner(this, 5), 200);
                } else {
                    see_ads = true;
                }
                // While an ad is pending, the method returns here, leaving the dialog and the end
                // task running.
                if (!see_ads) {
                    return;
                }
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                } catch (Exception ignored) {

                }
                progressDialog = null;
            }
        } catch (Exception ignored) {

        }
        // Reached with pro, with ads already seen, or with no ad to show; here the end task is
        // cancelled and see_ads is set.
        try {
            if (ads_end_task != null && !ads_end_task.isCancelled()) {
                ads_end_task.cancel(true);
            }
        } catch (Exception ignored) {

        }
        ads_end_task = null;
        see_ads = true;
    }

    // animates the result panel's top margin from the given offset back to its default
    void slideInContent(int offset) {
        // A panel that is already visible is left alone, so a repeated call cannot restart the
        // slide.
        if (findViewById(R.id.content_inside).getVisibility() == View.VISIBLE) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.content_inside).getLayoutParams();
        layoutParams.topMargin = offset + default_top_margin;
        findViewById(R.id.content_inside).setLayoutParams(layoutParams);
        ValueAnimator animator = ValueAnimator.ofInt(offset + default_top_margin, default_top_margin);
        animator.addUpdateListener(new Analyzer3$TopMarginUpdateListener(this, 0));
        animator.setDuration(300);
        animator.addListener(new Analyzer2$AnimationEndListener(this, 5));
        animator.start();
    }

    /**
     * Hides the soft keyboard using the focused view's window token, or the input's token when
     * nothing has focus, and clears that focus. It then puts the cursor at the end of the text:
     * "hello" gives selection 5. Because it clears `keyboard`, repeat calls do nothing until
     * onVisibilityChanged reports the keyboard again.
     */
    final void hideKeyboard() {
        if (!keyboard) {
            return;
        }
        try {
            InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));

            if (getCurrentFocus() == null) {
                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
                input.clearFocus();
            } else {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                getCurrentFocus().clearFocus();
            }
        } catch (Exception ignored) {

        }

        if (input != null) {
            input.setText(input.getText());
            input.setSelection(input.getText().toString().length());
        }
        keyboard = false;
    }

    /**
     * Same outcome as the no-argument version, but it asks the controller for a provider based on
     * the given name. It has no shortcut for an ad that is already loaded and does not clear
     * see_ads first.
     */
    final void loadInterstitial(String provider) {
        if (SharedClass.pro) {
            load_ads_full = true;
            return;
        }
        String ad_provider;
        if (SharedClass.checkInternetConnection(this)) {
            ad_provider = NativeAdsController.getNativeAdsProvider(provider, false);

            if (ad_provider.equals("BannerOB")) {
                loadInterstitialAdmob();
            } else if (ad_provider.length() > 0) {
                loadInterstitial(ad_provider);
            } else {
                if (timer_task != null) {
                    timer_task.cancel();
                }
                load_ads_full = true;
                see_ads = true;
            }
        } else {
            if (timer_task != null) {
                timer_task.cancel();
            }
            load_ads_full = true;
            see_ads = true;
        }
    }

    /**
     * Requests an interstitial through the ad SDK with the ID from the resource, or with
     * SharedClass.admob_interstitial_id_ob when that is non-empty. load_ads_full stays false until
     * the callback with code 1 reports back, and a 15-second timeout task is scheduled on the
     * shared AD_TIMER. Having no connection, or any exception, sends the provider name "BannerOB"
     * to the String overload instead.
     */
    private void loadInterstitialAdmob() {
        if (SharedClass.pro) {
            load_ads_full = true;
            return;
        }
        if (interstitial_adview_admob != null) {
            // Drops any previous ad so that an old one cannot be shown while the new request is
            // loading.
            interstitial_adview_admob = null;
        }
        if (!SharedClass.checkInternetConnection(this)) {
            loadInterstitial("BannerOB");
            return;
        }

        try {
            load_ads_full = false;
            String ad_id = getString(R.string.admob_id_interstitial_ob);
            if (SharedClass.admob_interstitial_id_ob != null && SharedClass.admob_interstitial_id_ob.length() > 0) {
                ad_id = SharedClass.admob_interstitial_id_ob;
            }
            AdRequest adRequestInter = new AdRequest.Builder().build();
            InterstitialAd.load(Analyzer3.this, ad_id, adRequestInter, new Analyzer2$InterstitialLoadCallback(this, 1));


            timer_task = new Analyzer2$AdsTimerTask(this, "BannerOB", 1);
            EngDef$SharedBackCallback.AD_TIMER.schedule(timer_task, 15_000);

        } catch (Exception ignored) {
            loadInterstitial("BannerOB");
        }

    }


    /**
     * Tints the speaker's icon back to the plain speaker drawable with theme colours; an index out
     * of range throws, and the exception is swallowed.
     */
    final void resetSpeakerView(int index) {
        // After onDestroy the list is null, so late player callbacks do nothing.
        if (isFinishing() || speakerList == null) {
            return;
        }
        try {
            SharedClass.setTint(Analyzer3.this, ((ImageView) speakerList.get(index).findViewById(R.id.icon)), R.drawable.ic_speaker,
                    SharedClass.getThemeColorResource(this, R.attr.title_color3),
                    SharedClass.getThemeColorResource(this, R.attr.theme_color3), true);

        } catch (Exception ignored) {

        }
    }


    /**
     * Stops TTS speech, then returns a playing player to a reusable state. reset moves it back to
     * idle, so the stream type and listeners are set again for the next prepare. The player's
     * ready flag is cleared and its speaker icon reset. A player that is not playing is left as it
     * is, but the reference is dropped all the same.
     */
    final void stopCurrentPlay() {
        if (mTts != null) {
            mTts.stop();
        }
        try {
            if (current_player != null && current_player.isPlaying()) {
                current_player.pause();
                current_player.reset();

                current_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                current_player.setOnPreparedListener(new Analyzer.PreparedListener(Analyzer3.this, 2));
                current_player.setOnCompletionListener(new Analyzer.CompleteListener(Analyzer3.this, 2));
                // indexOf returns -1 for a player that is not in the list, so there is no flag or
                // view to reset.
                if (playerList.indexOf(current_player) >= 0) {
                    playerReadyList.set(playerList.indexOf(current_player), false);
                    resetSpeakerView(playerList.indexOf(current_player));
                }

            }
        } catch (Exception ignored) {
            if (current_player != null) {
                try {
                    current_player.reset();
                } catch (Exception ignored1) {

                }

                current_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                current_player.setOnPreparedListener(new Analyzer.PreparedListener(Analyzer3.this, 2));
                current_player.setOnCompletionListener(new Analyzer.CompleteListener(Analyzer3.this, 2));
                if (playerList.indexOf(current_player) >= 0) {
                    playerReadyList.set(playerList.indexOf(current_player), false);
                    resetSpeakerView(playerList.indexOf(current_player));
                }

            }
        }

        current_player = null;
    }


    /**
     * Refreshes the bottom bar for the given text. The right label is set twice and ends as
     * "check". The check button is enabled only when no run is active, the trimmed text is longer
     * than input_threshold and no grammar task is running. The left button clears the text, offers
     * undo when the text is empty and its tag is non-empty, or is disabled. The counter shows
     * length/limit: 12 characters with a limit of 300 show "12/300".
     */
    final void updateEditUI(String text) {
        ((TextView) findViewById(R.id.left_tv)).setText(R.string.clear);
        ((TextView) findViewById(R.id.right_tv)).setText(R.string.close);
        ((TextView) findViewById(R.id.right_tv)).setText(R.string.check);
        findViewById(R.id.right).setOnClickListener(new Analyzer3$OnClickListener(Analyzer3.this, 4));


        // During a run the buttons keep the disabled state that startAnalyze gave them.
        if (!working) {
            if (text.trim().length() > input_threshold) {
                boolean grammar_running;
                try {
                    grammar_running = grammarTask != null && !grammarTask.isCancelled() && grammarTask.getStatus() == AsyncTask.Status.RUNNING;
                } catch (Exception ignored) {
                    // If the task's status cannot be read, it is treated as running, so the check
                    // button stays disabled.
                    grammar_running = true;
                }
                if (!grammar_running) {
                    findViewById(R.id.btn_recheck).setEnabled(true);
                    findViewById(R.id.right).setEnabled(true);
                    ((TextView) findViewById(R.id.right_tv)).setTextColor(getResources().getColor(R.color.brand_color));
                    ((MaterialCardView) findViewById(R.id.btn_recheck)).setCardBackgroundColor(getResources().getColor(R.color.black));
                    if (!SharedClass.isStandardTheme) {
                        ((TextView) findViewById(R.id.right_tv)).setTextColor(SharedClass.getThemeColor(this, R.attr.theme_color));
                        ((MaterialCardView) findViewById(R.id.btn_recheck)).setCardBackgroundColor(SharedClass.getThemeColor(this, R.attr.theme_color));

                    }
                }


            } else {
                ((TextView) findViewById(R.id.right_tv)).setTextColor(getResources().getColor(R.color.greyc));
                findViewById(R.id.btn_recheck).setEnabled(false);
                findViewById(R.id.right).setEnabled(false);
                ((CardView) findViewById(R.id.btn_recheck)).setCardBackgroundColor(getResources().getColor(R.color.grey9));
            }
        }


        if (text.length() > 0) {
            ((TextView) findViewById(R.id.left_tv)).setText(R.string.clear);
            // Clearing the tag while text is present means the undo branch below applies only once
            // the tag has been set to something non-empty again.
            findViewById(R.id.left).setTag("");
            ((TextView) findViewById(R.id.left_tv)).setTextColor(getResources().getColor(R.color.brand_color));
            findViewById(R.id.left).setOnClickListener(new Analyzer3$OnClickListener(Analyzer3.this, 5));
            hint.setVisibility(View.GONE);
        } else {
            if (findViewById(R.id.left).getTag() != null && findViewById(R.id.left).getTag().toString().length() > 0) {
                ((TextView) findViewById(R.id.left_tv)).setTextColor(getResources().getColor(R.color.brand_color));
                ((TextView) findViewById(R.id.left_tv)).setText(R.string.undo);
                findViewById(R.id.left).setOnClickListener(new Analyzer3$OnClickListener(Analyzer3.this, 6));
            } else {
                ((TextView) findViewById(R.id.left_tv)).setTextColor(getResources().getColor(R.color.greyc));
                ((TextView) findViewById(R.id.left_tv)).setText(R.string.clear);
                findViewById(R.id.left).setOnClickListener(null);
            }
            hint.setVisibility(View.VISIBLE);
        }


        ((TextView) findViewById(R.id.mid_tv)).setText(text.length() + "/" + SharedClass.grammer_ai_limit);

    }


    // types out correct_result character by character
    public final void animateText() {
        if (grammar_result_tv == null) {
            return;
        }
        if (correct_result == null) {
            return;
        }
        if (typeHandler == null || characterAdder == null) {
            return;
        }
        text_index = 0;
        text_delay = 5_000 / correct_result.length();
        if (text_delay > 50) {
            text_delay = 50;
        }

        grammar_result_tv.setText("");

        if (grammar_result_tv != null) {
            grammar_result_tv.setVisibility(View.VISIBLE);
        }

        try {
            // Removes any earlier run of the character runner, so that two runs never append to
            // the same view.
            typeHandler.removeCallbacks(characterAdder);
        } catch (Exception ignored) {

        }
        typeHandler.postDelayed(characterAdder, text_delay);
    }


    /**
     * Looks up the default TTS engine's package among the installed activities and returns that
     * app's label, or "" if none matches or a call fails; matches() treats the engine name as a
     * regular expression.
     */
    public final String getEngineName() {
        try {
            Intent intent = new Intent();
            PackageManager pm = getPackageManager();
            intent.setPackage(mTts.getDefaultEngine());
            List<ResolveInfo> services = pm.queryIntentActivities(intent, PackageManager.GET_META_DATA);
            for (ResolveInfo service : services) {
                if (service.activityInfo.applicationInfo.packageName.matches(mTts.getDefaultEngine())) {
                    return (String) service.activityInfo.applicationInfo.loadLabel(pm);
                }
            }
        } catch (Exception ignored) {
            return "";
        }
        return "";
    }


    /**
     * Request code 4 is the voice data check started by speakTTS. PASS creates the engine, the
     * failure results reset the waiting speaker through setTTS(false), and missing volume returns
     * without changes.
     */
    @Override
    public final void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        if (request == 4) {

            if (result == TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_VOLUME) {
                return;
            } else if (result == TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_DATA) {
                setTTS(false);
            } else if (result == TextToSpeech.Engine.CHECK_VOICE_DATA_BAD_DATA) {
                setTTS(false);
            } else if (result == TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL) {
                setTTS(false);
            } else if (result == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                setTTS(true);
            }


        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Set before super.onCreate so that the base class sees it during its own setup.
        slide = true;
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(Analyzer3.this, 5));
        if (isLarge) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        String lang1 = "";
        input_text = "";
        soundPath = getFilesDir().toString();
        // Restored state wins over the intent. The "current_input_text" value (lang1) later
        // replaces input_text in the box, so edits made after the last run survive rotation.
        if (savedInstanceState != null) {
            if (savedInstanceState.getString("input_text") != null) {
                input_text = savedInstanceState.getString("input_text");
            }
            if (savedInstanceState.getString("current_input_text") != null) {
                lang1 = savedInstanceState.getString("current_input_text");
            }
        } else {
            if (intent.hasExtra("input_text")) {
                input_text = intent.getStringExtra("input_text");
            }
        }
        if (intent.hasExtra("word")) {
            compare_word = intent.getStringExtra("word");
        }

        // After the process is recreated, shared settings, pro status and the database are loaded
        // again before anything reads them.
        if (savedInstanceState != null) {
            SharedClass.loadDatabaseSettings(this);
            SharedClass.checkPro(this);


            SharedClass.initDB(this);
            SharedClass.loadAndApplyPreferences(this);
        }

        create = true;

        // finish() only asks for the activity to close, so the rest of onCreate still runs.
        if (SharedClass.openDB() < 0) {
            this.finish();
        }
        if (SharedClass.dbConnect != null) {
            SharedClass.dbConnect.resetAnalyzePercentage();
        }

        setContentView(R.layout.analyzer4);

        setActionBar();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.show();

        findViewById(R.id.toolbar_custom).setElevation(10);
        applyEdgeToEdge(((CoordinatorLayout) findViewById(R.id.content_area).getParent()), findViewById(R.id.content_area));

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);


        // All lists start empty, so speakTTS returns early until speaker views are added.
        playerList = new ArrayList<MediaPlayer>(0);
        speakerList = new ArrayList<View>(0);
        progressBarList = new ArrayList<ProgressBar>(0);
        playerReadyList = new ArrayList<Boolean>(0);
        playerTaskList = new ArrayList<Object>(0);
        playerTimerList = new ArrayList<Timer>(0);


        findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
        findViewById(R.id.translate_wrapper).setVisibility(View.GONE);
        findViewById(R.id.translate_wrapper_area).setVisibility(View.GONE);
        findViewById(R.id.content_inside).setVisibility(View.GONE);


        findViewById(R.id.progress_wrapper).setOnTouchListener(new Analyzer3$OnTouchListener(this, 0));
        findViewById(R.id.translate_block).setOnTouchListener(new Analyzer3$OnTouchListener(this, 1));


        final View contentRoot = ((ViewGroup) getWindow().getDecorView()).getChildAt(0);
        contentRoot.setOnTouchListener(new Analyzer3$OnTouchListener(this, 2));


        lang_value1 = SharedClass.voice1;

        progress = findViewById(R.id.progressBar);
        if (!SharedClass.isStandardTheme) {
            ((CircularProgressIndicator) findViewById(R.id.progressBar)).setIndicatorColor(SharedClass.getThemeColor(this, R.attr.theme_color));
        }

        progress.setIndeterminate(true);
        this.hint = findViewById(R.id.hint);

        hint.setVisibility(View.VISIBLE);

        ((TextView) findViewById(R.id.mid_tv)).setText("0" + "/" + SharedClass.grammer_ai_limit);

        ((TextView) findViewById(R.id.word)).setText(compare_word);
        SharedClass.resizeTextView((TextView) findViewById(R.id.word), Analyzer3.this);

        this.input = findViewById(R.id.input);

        input.setOnFocusChangeListener(new Analyzer$HideKeyboardFocusListener(2));
        input.setOnEditorActionListener(new Analyzer$InputActionListener(this, 2));

        SharedClass.resizeTextView((TextView) findViewById(R.id.word_click), Analyzer3.this);


        SharedClass.resizeTextView(hint, Analyzer3.this);

        SharedClass.resizeTextView(input, Analyzer3.this);
        // Read after resizeTextView, so the stored size is the adjusted one, in pixels, which is
        // why the unit becomes COMPLEX_UNIT_PX.
        original_input_text_size = input.getTextSize();
        input_text_size_unit = TypedValue.COMPLEX_UNIT_PX;

        //string limit
        this.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(SharedClass.grammer_ai_limit)});



        input.addTextChangedListener(new AddNote$InputTextWatcher(this, 3));

        // Text restored here passes through the watcher; hideKeyboard afterwards does nothing
        // unless the keyboard is already known to be up.
        if (input_text.length() > 0) {
            input.setText(input_text);
            if (lang1.length() > 0) {
                input.setText(lang1);
            }
            hideKeyboard();

        }

        // Any existing billing controller is cleared, and a fresh one is created only for users
        // without pro.
        if (SharedClass.biller != null) {
            if (SharedClass.biller.getBiller() != null) {
                SharedClass.biller.clear();

            }
        }
        if (!SharedClass.pro) {
            SharedClass.biller = new BillingController(Analyzer3.this);
            SharedClass.biller.init();

        }
        final View activityRootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new Analyzer$FrameKeyboardWatcher(activityRootView, this));
        new Analyzer3$ReduceThreads(this, 0).start();


        // The resource key is the default; a stored key replaces it only when it decrypts to a
        // non-empty string.
        ai_key_paid2 = LangConfig.decryptGeneralKey(getString(R.string.azureai_paid_key));

        SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
        compare_type = sp2.getInt("COMPARE_TYPE", 0);
        count_usage = sp2.getInt("AI_COMPARE_COUNT", 0);
        String dk2 = sp2.getString("BING_OPEN_AI_API_KEY_COMPARE", "");
        if (dk2.length() > 0) {
            String dk3 = LangConfig.decryptGeneralKey(dk2);
            if (dk3.length() > 0) {
                ai_key_paid2 = dk3;
            }
        }

        String model2 = sp2.getString("AI_COMPARE_MODEL", "");
        if (model2.length() > 0) {
            model = model2;
        }
        link2 = sp2.getString("BING_OPEN_AI_LINK_COMPARE", "");
        // Zero or missing preference values keep the defaults of 60000 ms and 10.
        int timeout = sp2.getInt("grammarOpenAITimeout", 0);
        if (timeout > 0) {
            server_timeout = timeout;
        }
        int COMPARE_AI_TIME_THRESHOLD = sp2.getInt("COMPARE_AI_TIME_THRESHOLD", 0);
        if (COMPARE_AI_TIME_THRESHOLD > 0) {
            grammar_threshold = COMPARE_AI_TIME_THRESHOLD;
        }

        ((TextView) findViewById(R.id.translate_block3).findViewById(R.id.word)).setText(R.string.grammar_correct);


        findViewById(R.id.translate_wrapper_area).setVisibility(View.GONE);

        if (!SharedClass.isStandardTheme) {
            ((TextView) findViewById(R.id.btn_edit_text)).setTextColor(SharedClass.getThemeColor(this, R.attr.theme_color));
            ((MaterialCardView) findViewById(R.id.btn_edit)).setStrokeColor(SharedClass.getThemeColor(this, R.attr.theme_color));
        }

        findViewById(R.id.btn_edit).setOnClickListener(new Analyzer3$OnClickListener(Analyzer3.this, 0));
        findViewById(R.id.btn_recheck).setOnClickListener(new Analyzer3$OnClickListener(Analyzer3.this, 1));

        SharedClass.setTint(this, (ImageView) findViewById(R.id.translate_block2).findViewById(R.id.icon_close), R.drawable.ic_close, R.color.greyd, R.color.greyd, false);
        findViewById(R.id.translate_block2).findViewById(R.id.btn_close).setOnClickListener(new Analyzer3$OnClickListener(Analyzer3.this, 2));

        SharedClass.setTint(this, (ImageView) findViewById(R.id.translate_block3).findViewById(R.id.icon_close), R.drawable.ic_close, R.color.greyd, R.color.greyd, false);
        findViewById(R.id.translate_block3).findViewById(R.id.btn_close).setOnClickListener(new Analyzer3$OnClickListener(Analyzer3.this, 3));


        // Consumes every touch on the result panel so that taps do not reach the views beneath it.
        findViewById(R.id.content_inside).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


        Bitmap bitmap = SharedClass.getBitmap(this, R.drawable.compare2);
        if (bitmap != null) {
            if (SharedClass.isStandardTheme) {
                SharedClass.setTint(this, ((ImageView) findViewById(R.id.progress_img)), new BitmapDrawable(getResources(), bitmap), R.color.grey9, R.color.grey9);

            } else {
                SharedClass.setTint(this, ((ImageView) findViewById(R.id.progress_img)), new BitmapDrawable(getResources(), bitmap), SharedClass.getThemeColorResource(this, R.attr.theme_color), SharedClass.getThemeColorResource(this, R.attr.theme_color));
            }
        }

        ((TextView) findViewById(R.id.translate_block3).findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size3));
        SharedClass.resizeTextView((TextView) findViewById(R.id.translate_block3).findViewById(R.id.word), Analyzer3.this);
        ((MaterialCardView) findViewById(R.id.translate_block3)).setCardBackgroundColor(getResources().getColor(R.color.greye));
        ((NestedScrollView) findViewById(R.id.words_scroll)).setOnScrollChangeListener(new Analyzer3$ScrollListener(Analyzer3.this, 1));

        // Captured before any slide changes the margin, so slideInContent has a fixed target.
        default_top_margin = ((RelativeLayout.LayoutParams) findViewById(R.id.content_inside).getLayoutParams()).topMargin;
        // These two dictionaries force compare_type 0 and hide the re-compare button.
        if (LangConfig.current_dict.equals("eng-dict") || LangConfig.current_dict.equals("eng-hin-dict")) {
            compare_type = 0;
            findViewById(R.id.btn_edit).setVisibility(View.GONE);

        }
        if (compare_type == 1) {
            ((TextView) findViewById(R.id.btn_edit_text)).setText(getString(R.string.recompare_in_english));
        } else {
            ((TextView) findViewById(R.id.btn_edit_text)).setText(getString(R.string.recompare_in).replace("%", LangConfig.getLangName2(this, LangConfig.current_dict)));
        }

        // narrow screens stack the action buttons vertically
        if (screen_w <= 320 * screenDensity) {
            ((LinearLayout) findViewById(R.id.btn_action_area)).setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams wraplp = (LinearLayout.LayoutParams) findViewById(R.id.btn_edit).getLayoutParams();
            wraplp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            findViewById(R.id.btn_edit).setLayoutParams(wraplp);
            wraplp = (LinearLayout.LayoutParams) findViewById(R.id.btn_recheck).getLayoutParams();
            wraplp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            findViewById(R.id.btn_recheck).setLayoutParams(wraplp);
        }

    }

    /**
     * Inflates the menu, repurposes the camera item as a hidden copy button, and tints the item
     * icons with the title colour; btnCopy is tinted explicitly after the loop.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {


        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.translate_options, menu);
        // the camera_option item is reused as the copy button
        btnCopy = menu.findItem(R.id.camera_option);
        btnCopy.setVisible(false);
        btnCopy.setIcon(R.drawable.ic_copy_done);
        btnCopy.setTitle(R.string.menu_copy);


        // Stops before the last item; the copy item gets its own call below.
        for (int i = 0; i < menu.size() - 1; i++) {
            SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), menu.getItem(i));

        }
        SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), btnCopy);
        return true;
    }


    /**
     * Tears down in order: billing, the database percentage, views, lists, audio focus, the
     * dialog, TTS, timers and tasks, and only then calls super. Nulling the handlers and lists
     * makes late callbacks take their null-check exits.
     */
    @Override
    public final void onDestroy() {
        if (SharedClass.biller != null && !SharedClass.pro) {
            if (SharedClass.biller.getBiller() != null) {
                SharedClass.biller.clear();
            }
            SharedClass.biller = null;
        }

        if (SharedClass.dbConnect != null) {
            SharedClass.dbConnect.resetAnalyzePercentage2();
        }
        input = null;
        hint = null;
        progress = null;

        progressHandler = null;
        try {
            speakerList.clear();
            progressBarList.clear();
            playerReadyList.clear();
        } catch (Exception ignored) {

        }

        speakerList = null;
        progressBarList = null;
        playerReadyList = null;

        // ReduceThreads with code 1 is started as a separate thread, so onDestroy does not wait
        // for it.
        new Analyzer3$ReduceThreads(this, 1).start();


        if (audioManager != null && onAudioFocus != null) {
            audioManager.abandonAudioFocus(onAudioFocus);
        }
        audioManager = null;
        onAudioFocus = null;


        btnCopy = null;

        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {

        }
        progressDialog = null;

        if (mTts != null) {
            mTts.shutdown();
        }

        workerHandler = null;
        if (component_word_list != null) {
            component_word_list.clear();
        }

        component_word_list = null;

        grammar_result_tv = null;

        if (timer_task != null) {
            try {
                timer_task.cancel();
            } catch (Exception ignored) {

            }
        }


        timer_task = null;

        if (timer_task2 != null) {
            try {
                timer_task2.cancel();
            } catch (Exception ignored) {

            }
        }

        timer_task2 = null;


        try {
            if (ads_end_task != null && !ads_end_task.isCancelled()) {
                ads_end_task.cancel(true);
            }
        } catch (Exception ignored) {

        }

        ads_end_task = null;

        try {
            if (grammarTask != null && !grammarTask.isCancelled()) {
                grammarTask.cancel(true);
            }
        } catch (Exception ignored) {

        }

        grammarTask = null;

        super.onDestroy();
    }


    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        // Saves both the last run's normalized text and the box's current text; onCreate puts the
        // current text in the box.
        savedInstanceState.putString("input_text", input_text);
        if (input != null) {
            savedInstanceState.putString("current_input_text", input.getText().toString());
        }
        super.onSaveInstanceState(savedInstanceState);
    }


    /**
     * Re-applies the button states for the current text after a window or configuration change.
     */
    private void updateMultiWindowsUI() {
        if (input != null) {
            updateEditUI(input.getText().toString());
        }

    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // isInMultiWindowMode is true when you enter, and false when you leave
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        updateMultiWindowsUI();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateMultiWindowsUI();

    }

    /**
     * Home goes through the back dispatcher, so the registered SharedBackCallback handles it. The
     * copy item puts the result text on the clipboard and shows a snackbar with "%" replaced by
     * that text. It returns early if no result view exists yet.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem option) {
        int itemId = option.getItemId();

        if (itemId == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        if (itemId == R.id.camera_option) {
            if (grammar_result_tv == null) {
                return true;
            }
            String word = grammar_result_tv.getText().toString();


            View rootView = findViewById(R.id.parent);
            try {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The same text is used as both the clip label and its content.
                clipboard.setPrimaryClip(ClipData.newPlainText(word, word));
            } catch (Exception ee) {

            }
            Snackbar.make(rootView, getResources().getString(R.string.msg_copied_compare).replace("%", word), Snackbar.LENGTH_SHORT).show();

            return true;

        }
        return super.onOptionsItemSelected(option);
    }


    /**
     * Receives the keyboard's visibility; opening the keyboard refreshes the buttons for the
     * current text.
     */
    public final void onVisibilityChanged(boolean keyboard) {
        this.keyboard = keyboard;
        if (keyboard && input != null) {
            updateEditUI(input.getText().toString());
        }
    }


    /**
     * true shuts down any old engine and creates a new one with init listener code 2. false resets
     * the speaker whose check failed (tts_id) and shows a toast. Either way tts_ready is cleared
     * first, so speakTTS keeps running checks until it is true again.
     */
    public final void setTTS(boolean is_google) {
        tts_ready = false;
        if (is_google) {
            if (mTts != null) {
                mTts.shutdown();
            }
            mTts = new TextToSpeech(Analyzer3.this, new Analyzer.TtsInitListener(Analyzer3.this, 2));
        } else {

            // The size check keeps tts_id inside speakerList; for example, tts_id 3 with two
            // speakers does nothing.
            if (speakerList != null && speakerList.size() > tts_id && progressBarList != null) {

                if (progressBarList.get(tts_id) != null) {
                    progressBarList.get(tts_id).setVisibility(View.GONE);
                } else {
                    speakerList.get(tts_id).setSelected(false);
                }
                if (speakerList.get(tts_id).findViewById(R.id.icon) != null) {
                    speakerList.get(tts_id).findViewById(R.id.icon).setVisibility(View.VISIBLE);
                }
                Toast.makeText(Analyzer3.this, R.string.error_internet, Toast.LENGTH_SHORT).show();


            }
        }


    }

    /**
     * Speaks the tag text of speaker sound_id. Language aliases are rewritten first: the yue_hk
     * string, "zh-HK" and "zh-yue" become "yue-HK", and the en_uk string becomes "en-GB". When the
     * engine is ready it resets the speaker view, stops current speech, applies rate and language,
     * and queues the text. Otherwise it stores the id and starts the voice data check, whose
     * result arrives in onActivityResult. Any exception is swallowed.
     */
    public final void speakTTS(int sound_id, String speak2) {
        try {
            speak_lang = speak2;
            if (speak_lang == null || speakerList == null || speakerList.size() <= sound_id || progressBarList == null) {
                return;
            }

            if (speak_lang.equals(getString(R.string.yue_hk)) || speak_lang.equals("zh-HK") || speak_lang.equals("zh-yue")) {
                speak_lang = "yue-HK";
            }
            if (speak_lang.equals(getString(R.string.en_uk))) {
                speak_lang = "en-GB";
            }

            if (tts_ready) {
                if (progressBarList.get(sound_id) != null) {
                    progressBarList.get(sound_id).setVisibility(View.GONE);
                } else {
                    speakerList.get(sound_id).setSelected(false);
                }
                // Speaker layouts differ, so the first icon id present is the one shown again.
                if (speakerList.get(sound_id).findViewById(R.id.icon_speaker) != null) {
                    speakerList.get(sound_id).findViewById(R.id.icon_speaker).setVisibility(View.VISIBLE);
                } else if (speakerList.get(sound_id).findViewById(R.id.icon_speaker2) != null) {
                    speakerList.get(sound_id).findViewById(R.id.icon_speaker2).setVisibility(View.VISIBLE);
                } else if (speakerList.get(sound_id).findViewById(R.id.icon) != null) {
                    speakerList.get(sound_id).findViewById(R.id.icon).setVisibility(View.VISIBLE);
                }
                if (mTts.isSpeaking()) {
                    mTts.stop();
                }
                final String say_text = speakerList.get(sound_id).getTag().toString();


                sendTrackerEvent(1L, "Read word by TTS", "Word read by offline TTS", say_text);
                sendTrackerEvent(say_text.length(), "Read word by TTS", "Number of Word spoken", "Offline TTS");

                mTts.setSpeechRate(SharedClass.sound_speed);
                // "en-GB" becomes Locale("en", "GB"); a code without a region such as "ja" is the
                // language alone.
                int checkLang = mTts.setLanguage(Locale.forLanguageTag(speak_lang));

                if (checkLang == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(Analyzer3.this, R.string.error_internet, Toast.LENGTH_SHORT).show();
                } else if (checkLang == TextToSpeech.LANG_MISSING_DATA) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    dialog.setCancelable(true);
                    // "[]" in the message is replaced with the engine's app label, or with "" when
                    // getEngineName finds none.
                    dialog.setMessage(getString(R.string.tts_miss_lang).replace("[]", getEngineName()));
                    dialog.setNegativeButton(Analyzer3.this.getString(R.string.cancel), new History.CloseDialogClickListener(10));

                    dialog.create().show();
                } else {
                    // No speech starts while the activity is paused.
                    if (pause) {
                        return;
                    }

                    if (say_text.length() > 0) {
                        // QUEUE_ADD places the text after anything the engine has queued; speech
                        // stopped above is not resumed.
                        mTts.speak(say_text, TextToSpeech.QUEUE_ADD, null);
                    }

                }
            } else {
                tts_id = sound_id;
                final Intent checkIntent = new Intent();
                checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
                try {
                    startActivityForResult(checkIntent, 4);
                } catch (Exception ee) {
                    Toast.makeText(Analyzer3.this, R.string.error_internet, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * On the first resume after onCreate, forceSearchHandler gets a blank message; on a resume
     * after a pause, runner 1 is posted after 100 ms. Both flags are read before they are cleared
     * at the end, and a billing controller cleared during the pause is recreated for users without
     * pro.
     */
    @Override
    public final void onResume() {
        if (SharedClass.biller == null && !SharedClass.pro && pause) {
            SharedClass.biller = new BillingController(Analyzer3.this);
            SharedClass.biller.init(this);
        }

        super.onResume();

        if (create && forceSearchHandler != null) {
            UiHelpers.sendBlankMessage(forceSearchHandler);

        }
        if (pause && forceSearchHandler != null) {
            forceSearchHandler.postDelayed(new Analyzer3$Runner(Analyzer3.this, 1), 100);

        }

        updateMultiWindowsUI();
        create = false;
        pause = false;
    }


    /**
     * Hides the keyboard and, unless finishing, stops playback on a separate thread and stops TTS
     * speech; when finishing, onDestroy handles the cleanup.
     */
    @Override
    public final void onPause() {
        super.onPause();
        hideKeyboard();
        if (!isFinishing()) {
            Thread stopPlayThread = new Thread(stopPlayerRunnable);
            stopPlayThread.start();


            if (mTts != null) {
                mTts.stop();
            }
        }
    }


}
