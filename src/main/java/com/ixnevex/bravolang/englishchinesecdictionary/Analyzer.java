/*
 * Runs the text analyzer screen. The user types text, submitToAnalyzer hands it off to be split
 * into dictionary words, and the result views get speaker buttons that pronounce single words.
 * Each speaker registered through bindSpeaker owns one slot, at the same index, in six parallel
 * lists: views, progress bars, ready flags, MediaPlayers, fetch tasks and timers. onSpeakerClicked
 * starts a PrepareSoundTask that loads a sound file into the slot's player and PreparedListener
 * plays it, while a missing file or a timeout falls back through ttsHandler to speakTTS and the
 * offline TextToSpeech engine. Field handlers carry work between threads and the main thread, and
 * lifecycle callbacks keep keyboard bar, ad block, camera item and multi-window layout in step.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.text.InputFilter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import app.ui.UiHelpers;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;

/**
 * The activity builds on AdsActivity, from which it takes adView_wrapper, the ad callbacks,
 * isWindow, isLarge, isImage, slide, the screen sizes, the ad widths and the pause flag used
 * throughout this class.
 */
public class Analyzer extends AdsActivity {
    View btn_clear;
    TextView hint;
    /**
     * Counter of typed characters against SharedClass.analyzer_limit, visible only in multi-window
     * mode; mid_tv carries the same text.
     */
    TextView count_view;
    EditText input;
    ProgressBar progress;
    public final static int DEFAULT_VALUE = 0;
    /**
     * The last text handed to the analyzer, already trimmed; it is saved as "input_text" so that a
     * recreated screen runs the same analysis again.
     */
    String input_text;
    /**
     * Language of the pending or last TTS request after speakTTS has normalised it, read back by
     * TtsInitListener once the engine has started.
     */
    String speak_lang;
    /**
     * lang_value2 is the target language and lang_value1 the source; a source starting with "auto"
     * makes the swap button unclickable and sends submitToAnalyzer down its threaded path.
     */
    String lang_value2, lang_value1;
    /**
     * Index of the speaker waiting for the TTS engine; speakTTS stores it before the voice-data
     * check, and setTTS and TtsInitListener read it when the check or the engine start ends.
     */
    int tts_id;
    AudioManager audioManager;

    private MenuItem btnCamera;

    /**
     * Word components of the last analysis, written by AnalyzeRunnable on its worker thread before
     * it messages analyzeHandler; emptied and dropped in onDestroy.
     */
    ArrayList<ArrayList<SearchResultList>> analyze_list;
    /**
     * The lists from here to playerTimerList are parallel: bindSpeaker appends one entry to each
     * for every new speaker view, so index i in all of them belongs to the same speaker, and
     * speakerList.indexOf(view) or playerList.indexOf(player) finds the slot in the others.
     */
    ArrayList<MediaPlayer> playerList;
    ArrayList<View> speakerList;
    ArrayList<ProgressBar> progressBarList;
    /**
     * True once the slot's player has finished preparing, as PreparedListener sets it; false for a
     * newly added slot and after every reset.
     */
    ArrayList<Boolean> playerReadyList;
    /**
     * One PrepareSoundTask per slot; an AsyncTask executes only once, so a finished task is
     * replaced before the next fetch.
     */
    ArrayList<PrepareSoundTask> playerTaskList;
    /**
     * Holds the timeout timer while a prepare is in flight and null otherwise; onSpeakerClicked
     * ignores taps on a slot whose timer is set.
     */
    ArrayList<Timer> playerTimerList;
    /**
     * Created and shown by AnalyzeTask; its polling loop keeps running for as long as this field
     * is non-null.
     */
    ProgressDialog progressDialog;
    /**
     * The player sounding now, so that stopCurrentPlay and focus loss can stop it; null when
     * nothing plays.
     */
    MediaPlayer current_player;
    /**
     * The app's files directory, set in onCreate.
     */
    String soundPath;

    /**
     * Cancelled with interruption in onDestroy, which ends its polling loop.
     */
    AnalyzeTask analyzeTask;

    /**
     * True from onCreate until the end of the first onResume, so that first resume sends a blank
     * message to forceSearchHandler.
     */
    boolean create = false;

    /**
     * Lets requests 5 and 6 rebuild the native ad block only once per activity.
     */
    boolean load_ads = true;

    /**
     * Created lazily on first playback and reused, so the same object reaches abandonAudioFocus in
     * CompleteListener and onDestroy.
     */
    OnAudioFocus onAudioFocus;

    /**
     * Set only by TtsInitListener after a successful engine start and cleared by every setTTS
     * call; speakTTS speaks only while it is true and otherwise starts the voice-data check.
     */
    boolean tts_ready = false;
    /**
     * Mirrors soft keyboard visibility as onVisibilityChanged reports it; hideKeyboard does
     * nothing while it is false.
     */
    boolean keyboard = false;

    private TextToSpeech mTts;

    public Analyzer() {
        super();

        // Instance field initialisers, including the handlers declared further down, run before
        // this constructor body; both language values are read again from SharedClass in onCreate,
        // so these starting values hold only until then.
        this.lang_value2 = LangConfig.getCacheLang2(LangConfig.current_dict);
        this.lang_value1 = "en-US";

        this.output_text = "";

        // handler created without keeping a reference
        new Analyzer$MessageHandler(this, 12);
    }

    String output_text;
    /**
     * When true, the next onResume sends a blank message to forceSearchHandler and clears it;
     * onActivityResult clears it before analysing existing text.
     */
    boolean need_keyboard = false;

    /**
     * Each handler is an Analyzer$MessageHandler bound to this activity, with the number selecting
     * which of its cases handles messages. PrepareSoundTask.sendFallback sends ttsHandler a Bundle
     * holding "id" and "lang", and onVisibilityChanged posts Analyzer$Runner case 3 on it.
     */
    final Handler ttsHandler = new Analyzer$MessageHandler(this, 4);
    /**
     * Run on a fresh thread from onPause while the activity is not finishing.
     */
    final Runnable stopPlayerRunnable = new Analyzer$Runner(this, 0);
    final Handler stopPlayer = new Analyzer$MessageHandler(this, 6);
    /**
     * submitToAnalyzer posts Analyzer$Runner case 1 here when the source language is fixed.
     */
    final Handler progressHandler = new Analyzer$MessageHandler(this, 8);
    final Handler updateUIHandler = new Analyzer$MessageHandler(this, 9);
    final Handler finishAnalyzeHandler = new Analyzer$MessageHandler(this, 10);

    /**
     * Gets a blank message on the first resume, when need_keyboard is set, or when request 11
     * returns with an empty field; request 19 posts Analyzer$Runner case 2 on it after 100 ms.
     */
    final Handler forceSearchHandler = new Analyzer$MessageHandler(this, 11);

    /**
     * Receives AnalyzeRunnable's message, whose obj is the analysed text.
     */
    final Handler analyzeHandler = new Analyzer$MessageHandler(this, 0);
    /**
     * Both worker handlers are set to null in onDestroy, so anything reaching them afterwards
     * finds null.
     */
    Handler workerHandler = new Analyzer$MessageHandler(this, 5);
    Handler workerHandler2 = new Analyzer$MessageHandler(this, 7);

    /**
     * Handles a tap on a registered speaker. It acts only on views that bindSpeaker put in
     * speakerList and only when at least one player exists; the slot index then selects the
     * player, progress bar, ready flag, task and timer. The label serves only the tracker event
     * sent when the fetch step fails.
     */
    public static void onSpeakerClicked(View view, Analyzer analyzer, String lang, String label) {
        ArrayList<View> speakerList = analyzer.speakerList;
        if (speakerList != null && analyzer.playerList != null && analyzer.progressBarList != null
                && analyzer.playerReadyList != null && speakerList.contains(view) && analyzer.playerList.size() != 0) {
            if (SharedClass.isFullTracker) {
                analyzer.sendTrackerEvent(1L, "Button action", "Tap word speaker in analyzer", view.getTag().toString());
            }

            int index = analyzer.speakerList.indexOf(view);
            MediaPlayer player = analyzer.playerList.get(index);

            //有計時器時不處理;
            try {
                // A timer exists from prepareAsync until PreparedListener or sendFallback clears
                // it, so a second tap while loading is dropped; an index beyond playerTimerList
                // throws and is passed over.
                if (analyzer.playerTimerList.get(index) != null) {
                    return;
                }
            } catch (Exception e) {}

            // Stops the TTS and whichever player is sounding; when that was this slot's player its
            // ready flag turns false and its icon returns to idle.
            analyzer.stopCurrentPlay();

            // A ready player is reset to idle, given fresh listeners and marked not ready, so
            // every tap reaches the fetch branch below and the sound file is loaded and prepared
            // again before it plays.
            if (analyzer.playerReadyList.get(index)) {
                if (player.isPlaying()) {
                    player.pause();
                }
                player.reset();
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setOnPreparedListener(new PreparedListener(analyzer, 0));
                player.setOnCompletionListener(new CompleteListener(analyzer, 0));
                analyzer.playerReadyList.set(index, false);
            }

            if (analyzer.playerReadyList.get(index)) {
                if (player.isPlaying()) {
                    player.pause();
                }
                if (analyzer.onAudioFocus == null) {
                    analyzer.onAudioFocus = new OnAudioFocus(analyzer, 0);
                }
                analyzer.audioManager.requestAudioFocus(analyzer.onAudioFocus, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                player.seekTo(0);
                player.start();
                analyzer.current_player = player;

                ImageView icon = (ImageView) analyzer.speakerList.get(index).findViewById(R.id.icon);
                SharedClass.setTint(analyzer, icon, R.drawable.sound,
                        SharedClass.getThemeColorResource(analyzer, R.attr.theme_color3),
                        SharedClass.getThemeColorResource(analyzer, R.attr.theme_color3), false);
            } else {
                // Loading feedback: a speaker with its own progress bar shows it, one without gets
                // a "processing" toast and its selected state, which PreparedListener,
                // setTTS(false) or speakTTS clear again.
                ProgressBar progressBar = analyzer.progressBarList.get(index);
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(analyzer, R.string.processing, Toast.LENGTH_SHORT).show();
                    analyzer.speakerList.get(index).setSelected(true);
                }
                // Hidden while loading; PreparedListener or the TTS path makes it visible again.
                analyzer.speakerList.get(index).findViewById(R.id.icon).setVisibility(View.GONE);

                try {
                    // A task that is neither running nor pending has finished and cannot execute
                    // again, so a new PrepareSoundTask for the same word and index takes its slot;
                    // a pending one, as bindSpeaker leaves it, runs as it is. Both cases return,
                    // and a running task also makes the tap return with nothing done.
                    AsyncTask.Status status = analyzer.playerTaskList.get(index).getStatus();
                    if (status != AsyncTask.Status.RUNNING) {
                        if (analyzer.playerTaskList.get(index).getStatus() != AsyncTask.Status.PENDING) {
                            analyzer.playerTaskList.set(index,
                                    new PrepareSoundTask(analyzer,
                                            analyzer.speakerList.get(index).getTag().toString(), index, lang));
                        }
                        analyzer.playerTaskList.get(index).execute();
                        return;
                    }
                    if (analyzer.playerTaskList.get(index).getStatus() == AsyncTask.Status.RUNNING) {
                        return;
                    }
                } catch (Exception e) {
                    // Reached when the slot has no usable task, for example an index beyond
                    // playerTaskList, or execute throws; the tap then goes to the offline TTS.
                    analyzer.sendTrackerEvent(1L, "Read word by TTS", "No readable word found, switch to offline TTS",
                            label);
                    SharedClass.appendLog(e);
                }

                // Every fetch path that does not throw returns earlier, so only a failed fetch
                // step reaches the offline TTS here.
                analyzer.speakTTS(index, lang);
            }
        }
    }

    /**
     * Registers or rebinds a view as the speaker for one word. A language listed in
     * translate_lang_list_nosund gets no speaker: the view is hidden and stays out of the lists.
     * The word is kept as the view tag, which onSpeakerClicked, PrepareSoundTask and speakTTS read
     * later.
     */
    public static void bindSpeaker(View view, Analyzer analyzer, String word, String lang) {
        String[] noSoundLangs = analyzer.getResources().getStringArray(R.array.translate_lang_list_nosund);
        for (String noSoundLang : noSoundLangs) {
            if (noSoundLang.equals(lang)) {
                view.setVisibility(View.GONE);
                return;
            }
        }

        view.setVisibility(View.VISIBLE);
        view.setTag(word);

        // A view bound before keeps its slot, player and ready flag; only its task and click
        // listener change to the new word and language, so its index stays valid in every list.
        if (analyzer.speakerList.contains(view)) {
            analyzer.playerTaskList.set(analyzer.speakerList.indexOf(view),
                    new PrepareSoundTask(analyzer, view.getTag().toString(),
                            analyzer.speakerList.indexOf(view), lang));
            view.setOnClickListener(new SoundClickListener(analyzer, view.getTag().toString(), lang, 0));
            return;
        }

        // A new view appends one entry to each parallel list in the same order; with three
        // speakers already bound, the new one gets index 3 everywhere, which equals the task id
        // playerList.size() - 1 computed after its player is added.
        analyzer.speakerList.add(view);
        if (view.findViewById(R.id.progress) != null) {
            analyzer.progressBarList.add((ProgressBar) view.findViewById(R.id.progress));
        } else {
            // A null entry keeps the lists aligned for speakers without a bar; onSpeakerClicked
            // and setTTS read null as "use the toast and selected state instead".
            analyzer.progressBarList.add(null);
        }
        analyzer.playerReadyList.add(false);

        MediaPlayer player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new PreparedListener(analyzer, 0));
        player.setOnCompletionListener(new CompleteListener(analyzer, 0));
        analyzer.playerList.add(player);
        analyzer.playerTaskList.add(new PrepareSoundTask(analyzer, view.getTag().toString(),
                analyzer.playerList.size() - 1, lang));
        // No prepare is in flight for the new slot yet, so taps are accepted.
        analyzer.playerTimerList.add(null);

        // A view with none of the three icon ids stays registered but gets no click listener here.
        if (view.findViewById(R.id.icon_speaker) == null && view.findViewById(R.id.icon_speaker2) == null
                && view.findViewById(R.id.icon) == null) {
            return;
        }
        view.setOnClickListener(new SoundClickListener(analyzer, view.getTag().toString(), lang, 0));
    }

    /**
     * Hides the soft keyboard from the focused view, or from the input field when nothing has
     * focus, and clears that focus. It returns at once while the keyboard flag says hidden, and
     * errors from the input manager are ignored.
     */
    final void hideKeyboard() {
        if (!this.keyboard) {
            return;
        }

        try {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (this.getCurrentFocus() == null) {
                imm.hideSoftInputFromWindow(this.input.getWindowToken(), 0);
                this.input.clearFocus();
            } else {
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                        0);
                this.getCurrentFocus().clearFocus();
            }

        } catch (Exception e){}

        //重新指定內容讓它回到最右邊;
        if (this.input != null) {
            this.input.setText(this.input.getText());
            this.input.setSelection(this.input.getText().toString().length());
        }

        // Cleared even when hiding failed, so later calls return at once until onVisibilityChanged
        // reports the keyboard again.
        this.keyboard = false;
    }

    /**
     * Returns the speaker icon at index i to its idle tint. Nothing happens while finishing or
     * once the list is gone, and any error is dropped, such as the index -1 that CompleteListener
     * passes for a player not in playerList.
     */
    final void resetSpeakerView(int i) {
        try {
            if (!this.isFinishing()) {
                if (this.speakerList != null) {
                    ImageView icon = this.speakerList.get(i).findViewById(R.id.icon);
                    SharedClass.setTint(this, icon, R.drawable.sound,
                            SharedClass.getThemeColorResource(this, R.attr.title_color3),
                            SharedClass.getThemeColorResource(this, R.attr.theme_color3), true);
                }
            }
        } catch (Exception e){}
    }

    /**
     * Silences this screen: the TTS engine stops, and a player that is playing is paused, reset,
     * given new listeners, marked not ready and has its icon reset. A player that is not playing
     * keeps its state but stops being current; current_player is null afterwards on every path.
     */
    final void stopCurrentPlay() {
        if (this.mTts != null) {
            this.mTts.stop();
        }

        try {
            if (this.current_player != null) {
                if (this.current_player.isPlaying()) {
                    this.current_player.pause();
                    this.current_player.reset();
                    this.current_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    this.current_player.setOnPreparedListener(new PreparedListener(this, 0));
                    this.current_player.setOnCompletionListener(new CompleteListener(this, 0));

                    if (this.playerList.indexOf(this.current_player) >= 0) {
                        this.playerReadyList.set(this.playerList.indexOf(this.current_player), false);
                        this.resetSpeakerView(this.playerList.indexOf(this.current_player));
                    }
                }

            }
        }catch (Exception e){
            // MediaPlayer.isPlaying throws IllegalStateException in the error state; the reset and
            // listener setup still run here so the slot can be prepared afresh.
            if (this.current_player != null){
                try {
                    this.current_player.reset();
                } catch (Exception e2){

                }
                this.current_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                this.current_player.setOnPreparedListener(new PreparedListener(this, 0));
                this.current_player.setOnCompletionListener(new CompleteListener(this, 0));

                if (this.playerList.indexOf(this.current_player) >= 0) {
                    this.playerReadyList.set(this.playerList.indexOf(this.current_player), false);
                    this.resetSpeakerView(this.playerList.indexOf(this.current_player));
                }
            }
        }

        this.current_player = null;
    }

    /**
     * Starts an analysis of the typed text. The button row hides and input_spacer takes the place
     * of input_spacer2 at once; for blank text nothing else happens. Otherwise ads, provider icon
     * and result areas are hidden, playback stops, the trimmed text becomes input_text, the
     * progress area shows an indeterminate bar, the work is handed off below, and the keyboard is
     * hidden.
     */
    final void submitToAnalyzer() {
        this.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
        this.findViewById(R.id.input_spacer2).setVisibility(View.GONE);
        this.findViewById(R.id.input_spacer).setVisibility(View.VISIBLE);

        if (this.input.getText().toString().trim().length() > 0) {
            if (SharedClass.dbConnect != null) {
                // Done before each run, as onCreate and onDestroy do on the same object that
                // AnalyzeTask polls for its percentage.
                SharedClass.dbConnect.resetAnalyzePercentage();
            }

            this.adView_wrapper.setVisibility(View.GONE);
            this.findViewById(R.id.provider_icon).setVisibility(View.GONE);
            this.stopCurrentPlay();

            this.input_text = this.input.getText().toString().trim();

            this.findViewById(R.id.progress_wrapper).setVisibility(View.VISIBLE);
            this.findViewById(R.id.translate_wrapper).setVisibility(View.GONE);
            this.findViewById(R.id.translate_block).setVisibility(View.GONE);

            NestedScrollView scrollView = this.findViewById(R.id.translate_wrapper);
            // Results start again from the top of the scroll view.
            scrollView.scrollTo(0 , 0);

            TextView progress_text = this.findViewById(R.id.progress_text);
            progress_text.setText(R.string.loading_msg2);

            this.progress.setIndeterminate(true);

            this.sendTrackerEvent(1L, "Search word behavior", "Search via analyzer view", this.input_text);

            if (this.input != null) {
                // The text is known to be non-blank here, so the choice rests on lang_value1
                // alone: a fixed source posts Analyzer$Runner case 1 to progressHandler on the
                // main thread, and a source starting with "auto" starts Analyzer$Thread case 1 on
                // its own thread.
                if (!this.lang_value1.startsWith("auto") || this.input.getText().toString().trim().length() <= 0) {
                    if (progressHandler != null) {
                        progressHandler.post(new Analyzer$Runner(this, 1));
                    }
                } else {
                    (new Analyzer$Thread(this, 1)).start();
                }
            } else {
                Message msg = new Message();
                msg.what = -1;
                if (progressHandler != null) {
                    progressHandler.sendMessage(msg);
                }
            }

            this.hideKeyboard();
        }
    }

    /**
     * Refreshes the edit controls for text. The right action (listener case 9) is enabled only for
     * non-blank text, while the left action labelled clear (case 10), the clear button and hiding
     * the hint follow the raw length, so "  " enables clearing but not the right action. Both
     * counters show length over analyzer_limit, for example "12/" followed by the limit.
     */
    final void updateEditUI(String text) {
        ((TextView) this.findViewById(R.id.left_tv)).setText(R.string.clear);

        if (text.trim().length() > 0) {
            ((TextView)this.findViewById(R.id.right_tv)).setTextColor(getResources().getColor(R.color.brand_color));
            if (!SharedClass.isStandardTheme) {
                ((TextView) this.findViewById(R.id.right_tv)).setTextColor(SharedClass.getThemeColor(this, R.attr.theme_color));
            }
            this.findViewById(R.id.right).setOnClickListener(new AnalyzerActionClickListener(this, 9));
        } else {
            ((TextView)this.findViewById(R.id.right_tv)).setTextColor(getResources().getColor(R.color.grey9));
            this.findViewById(R.id.right).setOnClickListener(null);
        }

        if (text.length() > 0) {
            // The separate clear button shows only in multi-window mode; INVISIBLE for empty text
            // keeps its space there, GONE outside that mode.
            if (isWindow) {
                this.btn_clear.setVisibility(View.VISIBLE);
            } else {
                this.btn_clear.setVisibility(View.GONE);
            }

            ((TextView)this.findViewById(R.id.left_tv)).setTextColor(getResources().getColor(R.color.brand_color));
            if (!SharedClass.isStandardTheme) {
                ((TextView) this.findViewById(R.id.left_tv)).setTextColor(SharedClass.getThemeColor(this, R.attr.theme_color));
            }

            this.findViewById(R.id.left).setOnClickListener(new AnalyzerActionClickListener(this, 10));

            this.hint.setVisibility(View.GONE);
        } else {
            ((TextView)this.findViewById(R.id.left_tv)).setTextColor(getResources().getColor(R.color.greyc));

            if (isWindow) {
                this.btn_clear.setVisibility(View.INVISIBLE);
            } else {
                this.btn_clear.setVisibility(View.GONE);
            }

            this.hint.setVisibility(View.VISIBLE);

            this.findViewById(R.id.left).setOnClickListener(null);
        }

        this.count_view.setText(text.length() + "/" + SharedClass.analyzer_limit);
        ((TextView) this.findViewById(R.id.mid_tv)).setText(text.length() + "/" + SharedClass.analyzer_limit);
    }

    /**
     * Switches the input area between the multi-window and full layouts, then refreshes the edit
     * controls, the keyboard bar and the ads. In multi-window mode the field is single-line, its
     * wrapper 1.5 action bars tall and the area below half the screen minus that; with a 56 px
     * action bar and screen_h of 1200 that is 84 px and 516 px.
     */
    private void updateMultiWindowsUI() {
        if (isWindow) {
            if (this.input != null) {
                // The InputType flags are separate bits, so adding them gives the same value as
                // combining them with OR.
                this.input.setInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
                this.input.setMaxLines(1);
            }

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) this.findViewById(R.id.input_wrapper).getLayoutParams();
            params1.height = (int) (getResources().getDimensionPixelSize(R.dimen.action_bar_height) * 1.5F);
            this.findViewById(R.id.input_wrapper).setLayoutParams(params1);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.findViewById(R.id.input_wrapper_area).getLayoutParams();
            params.height = (int) ((screen_h / 2.0F) - getResources().getDimensionPixelSize(R.dimen.action_bar_height) * 1.5F);
            this.findViewById(R.id.input_wrapper_area).setLayoutParams(params);

            if (this.btnCamera != null) {
                this.btnCamera.setVisible(false);
            }

            this.count_view.setVisibility(View.VISIBLE);

            this.findViewById(R.id.input_spacer).setVisibility(View.GONE);
            this.findViewById(R.id.input_spacer2).setVisibility(View.GONE);
        } else {
            if (this.input != null) {
                this.input.setInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE + InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                this.input.setMaxLines(Integer.MAX_VALUE);
            }

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) this.findViewById(R.id.input_wrapper).getLayoutParams();
            params1.height = getResources().getDimensionPixelSize(R.dimen.analyzer_height);
            this.findViewById(R.id.input_wrapper).setLayoutParams(params1);

            // The spacers follow the button row as submitToAnalyzer leaves it: input_spacer2 while
            // the row is visible, input_spacer otherwise.
            if (this.findViewById(R.id.btn_wrapper).getVisibility() == View.VISIBLE) {
                this.findViewById(R.id.input_spacer).setVisibility(View.GONE);
                this.findViewById(R.id.input_spacer2).setVisibility(View.VISIBLE);
            } else {
                this.findViewById(R.id.input_spacer2).setVisibility(View.GONE);
                this.findViewById(R.id.input_spacer).setVisibility(View.VISIBLE);
            }

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.findViewById(R.id.input_wrapper_area).getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.findViewById(R.id.input_wrapper_area).setLayoutParams(params);

            if (this.btnCamera != null) {
                // The camera item reappears only with image translation enabled; otherwise it
                // keeps its current visibility.
                if (SharedClass.isShowImageTranslate) {
                    this.btnCamera.setVisible(true);
                }
            }

            this.count_view.setVisibility(View.GONE);
        }

        if (this.input != null) {
            this.updateEditUI(this.input.getText().toString());
        }

        // Keyboard bar and ads never show together: multi-window hides both, an open keyboard
        // shows the bar and hides ads, and otherwise ads show only when one is loaded and the user
        // is not pro.
        if (isWindow) {
            this.findViewById(R.id.keyboard_bar).setVisibility(View.GONE);
            this.adView_wrapper.setVisibility(View.GONE);
        } else if (this.keyboard) {
            this.findViewById(R.id.keyboard_bar).setVisibility(View.VISIBLE);
            this.adView_wrapper.setVisibility(View.GONE);
        } else {
            this.findViewById(R.id.keyboard_bar).setVisibility(View.GONE);
            if (this.adView_wrapper.getChildCount() > 0) {
                if (!SharedClass.pro) {
                    this.adView_wrapper.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //更新文字;
    final void updateUI(){
        // Fills both language labels and the hint from the two language values. With the same
        // language on both sides or an auto source the hint is analyzer_hint2 with "%" replaced by
        // the target name; otherwise analyzer_hint with "%1" as source and "%2" as target. The
        // swap button is unclickable and grey while the source is auto, and any failure here is
        // ignored.
        try {
            ((TextView) this.findViewById(R.id.value_lang)).setText(SharedClass.getTranslateLangName2(this, this.lang_value2));
            ((TextView) this.findViewById(R.id.source_lang)).setText(SharedClass.getTranslateLangName2(this, this.lang_value1));

            if (this.hint != null) {
                if (this.lang_value1.equals(this.lang_value2) || this.lang_value1.startsWith("auto")) {
                    this.hint.setText(this.getString(R.string.analyzer_hint2).replace("%", SharedClass.getTranslateLangName2(this, this.lang_value2)));
                } else {
                    this.hint.setText(this.getString(R.string.analyzer_hint).replace("%1", SharedClass.getTranslateLangName2(this, this.lang_value1)).replace("%2", SharedClass.getTranslateLangName2(this, this.lang_value2)));
                }
            }

            if (this.lang_value1.startsWith("auto")) {
                this.findViewById(R.id.btn_swap).setClickable(false);
                if (SharedClass.isStandardTheme) {
                    SharedClass.setTint(this, ((ImageView) this.findViewById(R.id.swap)), R.drawable.swap, R.color.greyd, R.color.greyd, false);
                } else {
                    SharedClass.setTint(this, ((ImageView) this.findViewById(R.id.swap)), R.drawable.swap, SharedClass.getThemeColorResource(this, R.attr.word_color3), SharedClass.getThemeColorResource(this, R.attr.word_color3), false);
                }
            } else {
                this.findViewById(R.id.btn_swap).setClickable(true);
                SharedClass.setTint(this, ((ImageView) this.findViewById(R.id.swap)), R.drawable.swap, SharedClass.getThemeColorResource(this, R.attr.title_color3), SharedClass.getThemeColorResource(this, R.attr.title_color3), false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Gives the display name of the default TTS engine for the missing-language dialog: activities
     * in the engine's package are queried and the first whose application package matches supplies
     * its label. String.matches reads the engine package as a regular expression, where each dot
     * matches any character. Returns "" when mTts is null, nothing matches or the lookup throws.
     */
    public final String getEngineName() {
        try {
            Intent intent = new Intent();
            PackageManager pm = this.getPackageManager();
            intent.setPackage(this.mTts.getDefaultEngine());
            List<ResolveInfo> resolves = pm.queryIntentActivities(intent,
                    PackageManager.GET_META_DATA);
            for (ResolveInfo resolve : resolves) {
                if (resolve.activityInfo.applicationInfo.packageName
                        .matches(this.mTts.getDefaultEngine())) {
                    return (String) resolve.activityInfo.applicationInfo.loadLabel(pm);
                }
            }
        } catch (Exception e){ }

        return "";
    }

    @Override
    public final void onActivityResult(int request_code, int result_code, Intent data) {
        super.onActivityResult(request_code, result_code, data);

        // Request 4 is the voice-data check started by speakTTS: a pass builds the engine through
        // setTTS(true), and missing, failed or bad data undo the speaker's loading state through
        // setTTS(false).
        if (request_code == 4) {
            if (result_code == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                setTTS(true);
            } else if (result_code == TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_DATA) {
                setTTS(false);
            } else if (result_code == TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL) {
                setTTS(false);
            } else if (result_code == TextToSpeech.Engine.CHECK_VOICE_DATA_BAD_DATA) {
                setTTS(false);
            }
        } else if (request_code == 6 || request_code == 5) {
            // Requests 5 and 6 clear and reload the native ad block, once per activity.
            if (this.load_ads) {
                this.load_ads = false;
                this.adView_wrapper = this.findViewById(R.id.ads_block);
                this.adView_wrapper.removeAllViews();
                this.getNativeAds();
            }
        } else if (request_code == 11) {
            // Request 11 with RESULT_OK reads both languages again; text already in the field is
            // analysed at once, while an empty field gets a blank message on forceSearchHandler.
            if (result_code == RESULT_OK) {
                this.lang_value2 = SharedClass.getTranslateTargetLang(this);
                this.lang_value1 = SharedClass.getTranslateSourceLang(this);

                this.updateUI();

                if (this.input != null) {
                    if (this.input.getText().length() > 0) {
                        // Cleared so the next resume does not message forceSearchHandler on top of
                        // this analysis.
                        this.need_keyboard = false;

                        this.submitToAnalyzer();

                        this.hideKeyboard();
                    } else {
                        if (this.forceSearchHandler != null) {
                            Handler timeHandler = this.forceSearchHandler;
                            UiHelpers.sendBlankMessage(timeHandler);
                        }
                    }
                }
            }
        } else if (request_code == 19) {
            // Request 19 posts Analyzer$Runner case 2 to forceSearchHandler after 100 ms, whatever
            // the result code.
            if (this.forceSearchHandler != null) {
                this.forceSearchHandler.postDelayed(new Analyzer$Runner(this, 2), 100L);
            }
        }

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rotation and size changes redo the window-dependent layout.
        this.updateMultiWindowsUI();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        isImage = true;
        slide = true;

        super.onCreate(savedInstanceState);

        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();

        // The back callback is registered with the dispatcher, which the home item in
        // onOptionsItemSelected also goes through.
        EngDef$SharedBackCallback callback = new EngDef$SharedBackCallback(this, 3);
        dispatcher.addCallback(this, callback);

        // Large screens follow the user's rotation setting.
        if (isLarge) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }

        this.input_text = "";
        this.soundPath = this.getFilesDir().toString();

        // Sets up the web detection's cookie (History$Worker case 9) when none is stored yet.
        new History$Worker(this, 9).start();

        // clear_text stays true unless saved state carries input_text, so intent text is analysed
        // with source "auto" and restored text with the stored source. input_text2 holds what was
        // typed but not submitted: input_text "hello" and current_input_text "hello w" reanalyse
        // "hello" and then leave "hello w" in the field.
        boolean clear_text = true;
        String input_text2 = "";

        if (savedInstanceState != null) {
            if (savedInstanceState.getString("input_text") != null) {
                this.input_text = savedInstanceState.getString("input_text");
                clear_text = false;
            }
            if (savedInstanceState.getString("current_input_text") != null) {
                input_text2 = savedInstanceState.getString("current_input_text");
            }

        } else {
            if (intent.hasExtra("input_text")) {
                this.input_text = intent.getStringExtra("input_text");
            }
        }

        // Banner, native and rectangle ad results arrive through Analyzer$MessageHandler cases 1,
        // 2 and 3.
        this.banner_callback = new Analyzer$MessageHandler(this, 1);
        this.native_callback = new Analyzer$MessageHandler(this, 2);
        this.rect_callback = new Analyzer$MessageHandler(this, 3);

        if (savedInstanceState != null) {
            // After a recreation the shared settings, pro state and database setup are loaded
            // again before openDB runs.
            SharedClass.loadDatabaseSettings(this);
            SharedClass.checkPro(this);
            SharedClass.initDB(this);
            SharedClass.loadAndApplyPreferences(this);
        }


        this.create = true;

        if (SharedClass.openDB() < 0) {
            // finish() does not leave onCreate, so the setup below still runs when openDB reports
            // failure.
            this.finish();
        }

        if (SharedClass.dbConnect != null) {
            SharedClass.dbConnect.resetAnalyzePercentage();
        }

        this.setContentView(R.layout.analyzer);

        this.setActionBar();

        ActionBar ab = this.getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.show();

        this.applyEdgeToEdge(
                ((CoordinatorLayout) this.findViewById(R.id.content_area).getParent()),
                this.findViewById(R.id.content_area)
        );

        this.audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // The speaker lists start empty on every create, and bindSpeaker fills them in step.
        this.playerList = new ArrayList<>();
        this.speakerList = new ArrayList<>();
        this.progressBarList = new ArrayList<>();
        this.playerReadyList = new ArrayList<>();
        this.playerTaskList = new ArrayList<>();
        this.playerTimerList = new ArrayList<>();

        int sdkVersion = Build.VERSION.SDK_INT;

        this.adView_wrapper = this.findViewById(R.id.ads_block);
        // Ad width is the screen width, or screen_w2 in landscape on large screens, minus both
        // margins on each side; with 1080 px and margins of 8 px and 4 px that gives 1080 - 16 - 8
        // = 1056 px.
        ads_width2 = ads_width = screen_w;
        if (this.isLandscape() && isLarge) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            ads_width2 = ads_width = screen_w2;
        }

        ads_width -= 2 * this.getResources().getDimension(R.dimen.content_margin_half);
        ads_width -= 2 * this.getResources().getDimension(R.dimen.content_margin_half_small);

        this.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
        // Analyzer$Touch cases 0 to 3 cover the progress area, the result block, the input wrapper
        // and the window root.
        this.findViewById(R.id.progress_wrapper).setOnTouchListener(new Analyzer$Touch(this, 0));
        this.findViewById(R.id.translate_block).setOnTouchListener(new Analyzer$Touch(this, 1));

        if (!SharedClass.isStandardTheme) {
            // Color.parseColor reads "#AARRGGBB", so replacing "#" with "#26" turns a "#RRGGBB"
            // theme colour into the same colour with alpha 0x26, about 15 % opacity.
            this.findViewById(R.id.input_wrapper2).setBackgroundColor(Color.parseColor(LangConfig.getThemeColor(SharedClass.select_theme).replace("#", "#26")));
        }

        this.findViewById(R.id.input_wrapper2).setOnTouchListener(new Analyzer$Touch(this, 2));

        ViewGroup decorView = (ViewGroup) this.getWindow().getDecorView();
        decorView.getChildAt(0).setOnTouchListener(new Analyzer$Touch(this, 3));

        this.findViewById(R.id.btn_swap).setOnClickListener(new AnalyzerActionClickListener(this, 0));
        this.findViewById(R.id.value_lang).setOnClickListener(new AnalyzerActionClickListener(this, 1));
        this.findViewById(R.id.source_lang).setOnClickListener(new AnalyzerActionClickListener(this, 2));
        this.findViewById(R.id.value_lang).setBackgroundResource(R.drawable.button);
        this.findViewById(R.id.source_lang).setBackgroundResource(R.drawable.button);
        this.findViewById(R.id.btn_swap).setBackgroundResource(R.drawable.button);

        this.btn_clear = this.findViewById(R.id.btn_clear);
        SharedClass.setTint(this, (ImageView) this.btn_clear.findViewById(R.id.icon), R.drawable.clear,
                SharedClass.getThemeColorResource(this, R.attr.word_color5),
                SharedClass.getThemeColorResource(this, R.attr.background_color2), false);
        this.btn_clear.setOnClickListener(new AnalyzerActionClickListener(this, 3));
        this.btn_clear .setBackgroundResource(R.drawable.button);
        this.btn_clear.setVisibility(View.INVISIBLE);

        this.progress = this.findViewById(R.id.progressBar);
        this.progress.setIndeterminate(true);

        this.hint = this.findViewById(R.id.hint);
        this.hint.setVisibility(View.VISIBLE);

        this.count_view = this.findViewById(R.id.word_count);
        this.count_view.setText("0/" + SharedClass.analyzer_limit);
        ((TextView) this.findViewById(R.id.mid_tv)).setText("0/" + SharedClass.analyzer_limit);

        this.input = this.findViewById(R.id.input);

        Analyzer$HideKeyboardFocusListener onFocusListener = new Analyzer$HideKeyboardFocusListener(0);

        this.input.setOnFocusChangeListener(onFocusListener);
        this.input.setOnEditorActionListener(new Analyzer$InputActionListener(this, 0));
        // Caps the field at analyzer_limit characters, the same limit both counters show.
        this.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(SharedClass.analyzer_limit)});
        this.input.addTextChangedListener(new AddNote$InputTextWatcher(this, 1));

        SharedClass.resizeTextView(this.hint, this);
        SharedClass.resizeTextView(this.input, this);

        // Read before updateUI so labels and hint show the stored languages.
        this.lang_value2 = SharedClass.getTranslateTargetLang(this);
        this.lang_value1 = SharedClass.getTranslateSourceLang(this);
        this.updateUI();

        // Starting text is put in the field and analysed at once, then the keyboard is hidden.
        if (this.input_text.length() > 0) {
            this.input.setText(this.input_text);

            if (clear_text) {
                this.lang_value1 = "auto";
            }

            this.submitToAnalyzer();

            if (input_text2.length() > 0) {
                // After the restored analysis the stored source language comes back and the field
                // shows the unsubmitted text.
                this.lang_value1 = SharedClass.getTranslateSourceLang(this);
                this.input.setText(input_text2);
            }

            this.hideKeyboard();
        }

        // Any earlier billing controller is released first; a new one is made only for non-pro
        // users, and onDestroy releases it again.
        if ((SharedClass.biller != null) && (SharedClass.biller.getBiller() != null)) {
            SharedClass.biller.clear();
        }
        if (!SharedClass.pro) {
            SharedClass.biller = new BillingController(this);
            SharedClass.biller.init();
        }

        // Closing an ad goes to AnalyzerActionClickListener case 4.
        this.closeAdsListener = new AnalyzerActionClickListener(this, 4);

        SharedClass.setTint(this, ((ImageView) this.findViewById(R.id.btn_sound).findViewById(R.id.icon)),
                R.drawable.sound,
                SharedClass.getThemeColorResource(this, R.attr.title_color3),
                SharedClass.getThemeColorResource(this, R.attr.theme_color3),
                true);

        Drawable drawable = UiHelpers.copyIndeterminateDrawable((ProgressBar) this.findViewById(R.id.btn_sound).findViewById(R.id.progress));
        ((ProgressBar) this.findViewById(R.id.btn_sound).findViewById(R.id.progress)).setIndeterminateDrawable(drawable);

        SharedClass.setTint(this, ((ImageView) this.findViewById(R.id.btn_copy).findViewById(R.id.icon)), R.drawable.copy,
                SharedClass.getThemeColorResource(this, R.attr.title_color3),
                SharedClass.getThemeColorResource(this, R.attr.theme_color3),
                true);

        SharedClass.setTint(this, ((ImageView) this.findViewById(R.id.btn_flashcard).findViewById(R.id.icon)), R.drawable.add_with_card,
                SharedClass.getThemeColorResource(this, R.attr.title_color3),
                SharedClass.getThemeColorResource(this, R.attr.theme_color3),
                true);

        this.findViewById(R.id.btn_copy).setOnClickListener(new AnalyzerActionClickListener(this, 5));

        this.findViewById(R.id.btn_flashcard).setOnClickListener(new AnalyzerActionClickListener(this, 6));

        if (this.isLandscape() && isLarge) {
            // In landscape on large screens the content is screen_w2 wide and centred; a gravity
            // of 1 is Gravity.CENTER_HORIZONTAL.
            CoordinatorLayout.LayoutParams params1 = (CoordinatorLayout.LayoutParams) this.findViewById(R.id.content_area).getLayoutParams();
            params1.width = (int) screen_w2;
            params1.gravity = 1;
            this.findViewById(R.id.content_area).setLayoutParams(params1);
        }

        //監控鍵盤;
        final View activityRoot = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        if (sdkVersion >= 35) {
            activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(new Analyzer$InsetsKeyboardWatcher(this, activityRoot, this));
        } else {
            activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(new Analyzer$FrameKeyboardWatcher(activityRoot, this));
        }

        this.findViewById(R.id.input_spacer).setOnClickListener(new AnalyzerActionClickListener(this, 7));
        this.findViewById(R.id.input_spacer2).setOnClickListener(new AnalyzerActionClickListener(this, 8));

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) this.findViewById(R.id.input_spacer).getLayoutParams();
        // The spacer's height is analyzer_height minus the scroll view's top and bottom padding,
        // so it fills the scroll's inner height; 200 px with 12 px paddings gives 176 px.
        params2.height = getResources().getDimensionPixelSize(R.dimen.analyzer_height)
                - this.findViewById(R.id.input_scroll).getPaddingTop()
                - this.findViewById(R.id.input_scroll).getPaddingBottom()
        ;
        this.findViewById(R.id.input_spacer).setLayoutParams(params2);

        ViewTreeObserver vto = this.findViewById(R.id.btn_wrapper).getViewTreeObserver();
        // GlobalLayoutListener case 2 runs on every layout pass of the button row.
        vto.addOnGlobalLayoutListener(new GlobalLayoutListener(this, 2));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates translate_options; the camera item shows only with image translation enabled
        // and outside multi-window mode. The loop tints every item but the last, and the camera
        // item is tinted on its own afterwards.
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.translate_options, menu);

        this.btnCamera = menu.findItem(R.id.camera_option);
        if (SharedClass.isShowImageTranslate) {
            if (isWindow) {
                this.btnCamera.setVisible(false);
            } else {
                this.btnCamera.setVisible(true);
            }
        } else {
            this.btnCamera.setVisible(false);
        }

        for (int i = 0; i < (menu.size() - 1); i++) {
            String title = Objects.toString(menu.getItem(i).getTitle());
            SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), menu.getItem(i));
        }

        SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), this.btnCamera);

        return true;
    }

    //override系統的;
    @Override
    public final void onDestroy() {
        // Releases what the screen holds: the billing controller for non-pro users, the analysis
        // percentage, views, the analysis task and result lists, three of the speaker lists, audio
        // focus, the TTS engine and both worker handlers, with Analyzer$Thread case 0 started on
        // its own thread before super.onDestroy.
        if ((SharedClass.biller != null) && !SharedClass.pro) {
            if (SharedClass.biller.getBiller() != null) {
                SharedClass.biller.clear();
            }
            SharedClass.biller = null;
        }

        if (SharedClass.dbConnect != null) {
            SharedClass.dbConnect.resetAnalyzePercentage2();
        }

        this.input = null;
        this.count_view = null;
        this.btn_clear = null;
        this.hint = null;
        this.progress = null;

        if (this.analyzeTask != null) {
            // cancel(true) interrupts AnalyzeTask's sleep, which ends its polling loop.
            this.analyzeTask.cancel(true);
        }
        this.analyzeTask = null;

        if (this.analyze_list != null) {
            // Each inner result list is emptied before the outer one.
            for (ArrayList<SearchResultList> innerList : this.analyze_list) {
                innerList.clear();
            }

            this.analyze_list.clear();
        }

        this.analyze_list = null;

        try {
            this.speakerList.clear();
            this.progressBarList.clear();
            this.playerReadyList.clear();
        } catch (Exception e) {
        }

        this.speakerList = null;
        this.progressBarList = null;
        this.playerReadyList = null;

        Analyzer$Thread thread = new Analyzer$Thread(this, 0);
        thread.start();

        if (this.audioManager != null) {
            if (this.onAudioFocus != null) {
                // Gives back focus requested by onSpeakerClicked or PreparedListener, using the
                // same listener object.
                this.audioManager.abandonAudioFocus(this.onAudioFocus);
            }
        }
        this.audioManager = null;
        this.onAudioFocus = null;

        this.btnCamera = null;

        if (this.mTts != null) {
            // shutdown frees the engine; setTTS(true) would build a new one.
            this.mTts.shutdown();
        }

        this.workerHandler = null;
        this.workerHandler2 = null;

        super.onDestroy();
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);

        this.updateMultiWindowsUI();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through the back dispatcher, so the callback added in onCreate handles it as
        // the back key. The camera item opens CameraActivity for pro users or while
        // image_translate_count is above zero and otherwise shows the daily-limit dialog; without
        // a camera it does nothing but still reports the item handled.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            this.getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else if (id == R.id.camera_option) {
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                // this device has a camera
                if (SharedClass.pro || (SharedClass.image_translate_count > 0)) {
                    this.startActivity(new Intent(this, CameraActivity.class));
                    SharedClass.slideInTransition(this, false);
                } else {
                    try {
                        if (SharedClass.pro) {
                            return true;
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                        builder.setTitle(R.string.image_translate_daily_limit_title);
                        builder.setMessage(R.string.upgrade_image_translate_daily_limit);
                        builder.setNegativeButton(this.getString(R.string.cancel), new History.CloseDialogClickListener(0));
                        builder.setPositiveButton(this.getString(R.string.know_more), new KnowMoreClickListener(this, 0));

                        builder.create().show();
                        return true;
                    } catch (Exception e) {
                    }
                }
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // The keyboard is hidden on every pause; playback stops only when the activity is not
        // finishing, through stopPlayerRunnable on a new thread and by stopping the TTS here.
        this.hideKeyboard();

        if (!this.isFinishing()) {
            Thread thread = new Thread(this.stopPlayerRunnable);
            thread.start();

            if (this.mTts != null) {
                this.mTts.stop();
            }
        }
    }

    @Override
    public final void onResume() {
        // A paused non-pro screen without a billing controller gets a new one before
        // super.onResume.
        if ((SharedClass.biller == null) && !SharedClass.pro && this.pause) {
            SharedClass.biller = new BillingController(this);
            SharedClass.biller.init(this);
        }

        super.onResume();

        // Only the target language is read again; the source keeps its value, which can still be
        // "auto" after intent text.
        this.lang_value2 = SharedClass.getTranslateTargetLang(this);
        this.updateUI();

        // The first resume after onCreate, or one flagged by need_keyboard, sends a blank message
        // to forceSearchHandler.
        if (this.create || this.need_keyboard) {
            Handler timeHandler = this.forceSearchHandler;
            UiHelpers.sendBlankMessage(timeHandler);
            this.need_keyboard = false;
        }

        if (this.btnCamera != null) {
            if (SharedClass.isShowImageTranslate) {
                this.btnCamera.setVisible(true);
            } else {
                this.btnCamera.setVisible(false);
            }
        }

        this.updateMultiWindowsUI();

        // create and pause are cleared last, so every check above still sees their values from
        // before this resume.
        this.create = false;
        this.pause = false;
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        // input_text is the last submitted text and current_input_text what the field holds now;
        // onCreate analyses the first and then puts the second back.
        savedInstanceState.putString("input_text", this.input_text);
        if (this.input != null) {
            savedInstanceState.putString("current_input_text", this.input.getText().toString());
        }

        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Records keyboard visibility and switches the bottom area. When hidden, the keyboard bar goes
     * and the ad block returns if an ad is loaded and the user is not pro. When shown, ads hide,
     * the edit controls refresh and Analyzer$Runner case 3 is posted on ttsHandler 200 ms later.
     */
    public final void onVisibilityChanged(boolean visible) {
        this.keyboard = visible;

        if (!visible) {
            this.findViewById(R.id.keyboard_bar).setVisibility(View.GONE);
            if ((this.adView_wrapper != null) && (this.adView_wrapper.getChildCount() > 0)) {
                if (!SharedClass.pro) {
                    this.adView_wrapper.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (this.adView_wrapper != null) {
                this.adView_wrapper.setVisibility(View.GONE);
            }

            if (this.input != null) {
                this.updateEditUI(this.input.getText().toString());
            }

            if (this.ttsHandler != null) {
                this.ttsHandler.postDelayed(new Analyzer$Runner(this, 3), 200L);
            }
        }
    }

    /**
     * With false, the loading state of the speaker at tts_id is undone and an error toast shown,
     * provided that slot exists. With true, any engine is shut down and a new TextToSpeech built,
     * whose TtsInitListener later speaks the slot in tts_id. Either way tts_ready stays false
     * until that listener succeeds.
     */
    public final void setTTS(boolean need_download) {
        this.tts_ready = false;

        if (!need_download) {
            if (this.speakerList != null) {
                if (this.speakerList.size() > this.tts_id) {
                    if (this.progressBarList != null) {
                        if (this.progressBarList.get(this.tts_id) != null) {
                            this.progressBarList.get(this.tts_id).setVisibility(View.GONE);
                        } else {
                            this.speakerList.get(this.tts_id).setSelected(false);
                        }

                        if (this.speakerList.get(this.tts_id).findViewById(R.id.icon) != null) {
                            this.speakerList.get(this.tts_id).findViewById(R.id.icon).setVisibility(View.VISIBLE);
                        }

                        Toast.makeText(this, R.string.error_internet, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            if (this.mTts != null) {
                this.mTts.shutdown();
            }
            this.mTts = new TextToSpeech(this, new TtsInitListener(this, 0));
        }
    }

    /**
     * Speaks the tag of speaker i with the offline TTS. The yue_hk string, "zh-HK" and "zh-yue"
     * become "yue-HK" and the en_uk string "en-GB" first. With the engine ready the loading state
     * is undone and the text spoken; otherwise i is kept in tts_id and the voice-data check starts
     * as request 4, which onActivityResult and setTTS continue. Errors, such as a null engine, are
     * dropped.
     */
    public final void speakTTS(int i, String lang) {
        try {
            this.speak_lang = lang;

            if ((this.speak_lang != null) && (this.speakerList != null) && (this.speakerList.size() > i) && (this.progressBarList != null)) {
                if (this.speak_lang.equals(Analyzer.this.getString(R.string.yue_hk)) || this.speak_lang.equals("zh-HK") || this.speak_lang.equals("zh-yue")) {
                    this.speak_lang = "yue-HK";
                }

                if (this.speak_lang.equals(Analyzer.this.getString(R.string.en_uk))) {
                    this.speak_lang = "en-GB";
                }

                if (this.tts_ready) {
                    if (this.progressBarList.get(i) != null) {
                        this.progressBarList.get(i).setVisibility(View.GONE);
                    } else {
                        this.speakerList.get(i).setSelected(false);
                    }

                    // Only the first of the three icon ids found in the view is shown again.
                    if (this.speakerList.get(i).findViewById(R.id.icon_speaker) != null) {
                        this.speakerList.get(i).findViewById(R.id.icon_speaker).setVisibility(View.VISIBLE);
                    } else if (this.speakerList.get(i).findViewById(R.id.icon_speaker2) != null) {
                        this.speakerList.get(i).findViewById(R.id.icon_speaker2).setVisibility(View.VISIBLE);
                    } else if (this.speakerList.get(i).findViewById(R.id.icon) != null) {
                        this.speakerList.get(i).findViewById(R.id.icon).setVisibility(View.VISIBLE);
                    }

                    // Stopping speech in progress lets QUEUE_ADD below start this text at once.
                    if (this.mTts.isSpeaking()) {
                        this.mTts.stop();
                    }

                    String message = this.speakerList.get(i).getTag().toString();

                    this.sendTrackerEvent(1L, "Read word by TTS", "Word read by offline TTS", message);

                    this.sendTrackerEvent(message.length(), "Read word by TTS", "Number of Word spoken",
                            "Offline TTS");

                    this.mTts.setSpeechRate(SharedClass.sound_speed);

                    // The code is read as a language tag: "yue-HK" becomes Locale("yue", "HK"),
                    // and a code without a region such as "ja" is the language alone.
                    int state = this.mTts.setLanguage(Locale.forLanguageTag(this.speak_lang));
                    // Missing voice data opens a dialog with the engine name from getEngineName in
                    // place of "[]"; an unsupported language gets the same toast as a network
                    // error.
                    if (state == TextToSpeech.LANG_MISSING_DATA) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                        builder.setCancelable(true);
                        builder.setMessage(Analyzer.this.getString(R.string.tts_miss_lang).replace("[]", this.getEngineName()));
                        builder.setNegativeButton(Analyzer.this.getString(R.string.cancel), new History.CloseDialogClickListener(2));

                        builder.create().show();
                    } else if (state == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(this, R.string.error_internet, Toast.LENGTH_SHORT).show();
                    } else {
                        // Nothing is spoken while the activity is paused or when the tag is empty.
                        if (!this.pause && (message.length() > 0)) {
                            mTts.speak(message, TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                } else {
                    // The slot waits in tts_id until the check result and the engine start come
                    // back.
                    this.tts_id = i;

                    Intent checkIntent = new Intent();
                    checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
                    try {
                        this.startActivityForResult(checkIntent, 4);
                    } catch (Exception e) {
                        Toast.makeText(Analyzer.this, R.string.error_internet, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Exception e) { }
    }

    /**
     * Fetches the online pronunciation of a speaker's text into soundPath/sound and prepares the
     * speaker's player with it; without a file the offline TTS is asked through ttsHandler.
     */
    static final class PrepareSoundTask extends AsyncTask<Void, Integer, Integer> {
        final Analyzer analyzer;
        final String sound_word, lang;
        final int id;

        PrepareSoundTask(Analyzer analyzer, String word, int id, String lang) {
            this.analyzer = analyzer;
            this.sound_word = word;
            this.id = id;
            this.lang = lang;
        }

        @Override
        protected Integer doInBackground(Void... not_used) {
            // Results: -1 when the activity is finishing, the slot is gone or the task was
            // cancelled, which leaves the speaker alone; 0 for text over 500 characters, no file
            // or a refused file, which hands over to the TTS; 1 once the player has its data
            // source. A 600-character tag returns 0 without calling speakText.
            if (this.analyzer.playerList == null || this.analyzer.playerList.size() <= this.id || this.analyzer.isFinishing()) {
                return -1;
            }
            if (this.sound_word.length() > 500) {
                return 0;
            }
            // speakText runs on this background thread; an empty path means no file came back.
            String filepath = LangConfig.speakText(this.analyzer, this.sound_word, this.lang);
            if (isCancelled()) {
                return -1;
            }
            if (filepath.length() > 0) {
                try {
                    // Only the data source is set here; prepareAsync follows in onPostExecute on
                    // the main thread.
                    this.analyzer.playerList.get(this.id).setDataSource(filepath);
                    return 1;
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer res) {
            final Analyzer analyzer = this.analyzer;
            // The same guard again, since the activity can finish while the background step runs.
            if (analyzer.playerList == null || analyzer.playerList.size() <= this.id || analyzer.isFinishing()) {
                return;
            }
            if (res > 0) {
                try {
                    // prepareAsync returns at once and PreparedListener later plays and cancels
                    // the timer. Otherwise the timer calls sendFallback after twice the sum of
                    // session_timeout and socket_timeout in milliseconds; with 5000 and 10000 that
                    // is 30000 ms.
                    analyzer.playerList.get(this.id).prepareAsync();
                    Timer timer = new Timer();
                    timer.schedule(new java.util.TimerTask() {
                        @Override
                        public void run() {
                            sendFallback();
                        }
                    }, (SharedClass.session_timeout + SharedClass.socket_timeout) * 2L);
                    // A stored timer also makes onSpeakerClicked drop taps on this slot until
                    // prepare or fallback.
                    analyzer.playerTimerList.set(this.id, timer);
                    return;
                } catch (Exception e) {
                    // A failed prepareAsync falls through to the tracker event and the fallback.
                    SharedClass.appendLog(e);
                }
            } else if (res < 0) {
                // -1 leaves the speaker as it is.
                return;
            }
            analyzer.sendTrackerEvent(1L, "Read word by TTS", "No readable word found, switch to offline TTS", this.sound_word);
            sendFallback();
        }

        // Hands the speaker over to the offline TTS (ttsHandler, case 4).
        final void sendFallback() {
            // Called on the main thread from onPostExecute or on the Timer's thread when the
            // timeout fires; sendMessage queues onto ttsHandler's thread either way. Clearing the
            // timer slot first lets the speaker accept taps again, and the message keeps what 0.
            try {
                if (this.analyzer.playerTimerList != null && this.analyzer.playerTimerList.size() > this.id) {
                    this.analyzer.playerTimerList.set(this.id, null);
                }
            } catch (Exception e) {
            }
            Message msgObj = new Message();
            Bundle b = new Bundle();
            b.putInt("id", this.id);
            b.putString("lang", this.lang);
            msgObj.setData(b);
            this.analyzer.ttsHandler.sendMessage(msgObj);
        }
    }

    /** Speaker tap: 0 Analyzer, 1 ImageTranslator. */
    static final class SoundClickListener implements View.OnClickListener {
        final Object host;
        final String word, lang;
        final int type;

        SoundClickListener(Object host, String word, String lang, int type) {
            this.host = host;
            this.word = word;
            this.lang = lang;
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            // The word reaches onSpeakerClicked as its label, used there only for the tracker
            // event of a failed fetch.
            if (this.type == 0) {
                Analyzer.onSpeakerClicked(view, (Analyzer) this.host, this.lang, this.word);
            } else {
                ImageTranslator.playSpeaker(view, (ImageTranslator) this.host, this.lang, this.word);
            }
        }
    }

    /** Stops the playing speakers of an analyzer screen (Analyzer, Analyzer2, Analyzer3: mode as PreparedListener's type). */
    static void stopPlayers(Object host, ArrayList<MediaPlayer> playerList, ArrayList<Boolean> playerReadyList, Handler stopPlayer, int mode) {
        // Each player that is playing is paused, reset, given new listeners for the host and
        // marked not ready, and stopPlayer gets an empty message whose what is that index; players
        // not playing are untouched. An exception ends the pass for the remaining players and is
        // logged.
        try {
            if (playerList != null) {
                for (int i = 0; i < playerList.size(); i++) {
                    MediaPlayer player = playerList.get(i);
                    if (player.isPlaying()) {
                        player.pause();
                        player.reset();
                        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        player.setOnPreparedListener(new PreparedListener(host, mode));
                        player.setOnCompletionListener(new CompleteListener(host, mode));
                        playerReadyList.set(i, false);
                        if (stopPlayer != null) {
                            stopPlayer.sendEmptyMessage(i);
                        }
                    }
                }
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    /** Marks a prepared speaker player ready and plays it (hosts Analyzer, Analyzer2, Analyzer3, GameActivity). */
    static final class PreparedListener implements MediaPlayer.OnPreparedListener {
        final Object host;
        final int type;

        PreparedListener(Object host, int type) {
            this.host = host;
            this.type = type;
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            ArrayList<MediaPlayer> players;
            ArrayList<Timer> timers;
            ArrayList<Boolean> readyList;
            ArrayList<ProgressBar> bars;
            ArrayList<View> speakers;
            Context context;
            boolean paused;
            // The lists come from the host's type; any host other than Analyzer, Analyzer2 or
            // Analyzer3 is cast to GameActivity.
            if (this.host instanceof Analyzer) {
                Analyzer a = (Analyzer) this.host;
                players = a.playerList; timers = a.playerTimerList; readyList = a.playerReadyList;
                bars = a.progressBarList; speakers = a.speakerList; context = a; paused = a.pause;
            } else if (this.host instanceof Analyzer2) {
                Analyzer2 a = (Analyzer2) this.host;
                players = a.playerList; timers = a.playerTimerList; readyList = a.playerReadyList;
                bars = a.progressBarList; speakers = a.speakerList; context = a; paused = a.pause;
            } else if (this.host instanceof Analyzer3) {
                Analyzer3 a = (Analyzer3) this.host;
                players = a.playerList; timers = a.playerTimerList; readyList = a.playerReadyList;
                bars = a.progressBarList; speakers = a.speakerList; context = a; paused = a.pause;
            } else {
                GameActivity a = (GameActivity) this.host;
                players = a.playerList; timers = a.playerTimerList; readyList = a.playerReadyList;
                bars = a.progressBarList; speakers = a.speakerList; context = a; paused = a.pause;
            }
            try {
                // A player not in the host's list, index -1, is ignored.
                int index = players == null ? -1 : players.indexOf(mediaPlayer);
                if (index < 0) {
                    return;
                }
                // Cancelling the timer first keeps sendFallback from also sending the word to the
                // TTS.
                if (timers != null && timers.get(index) != null) {
                    timers.get(index).cancel();
                    timers.set(index, null);
                }
                // Ready flag set and loading feedback cleared before the paused check, so a paused
                // host still ends up with a prepared, ready slot.
                readyList.set(index, true);
                if (bars.get(index) != null) {
                    bars.get(index).setVisibility(View.GONE);
                }
                View speaker = speakers.get(index);
                if (speaker != null) {
                    speaker.setSelected(false);
                    View icon = speaker.findViewById(R.id.icon);
                    if (icon != null) {
                        icon.setVisibility(View.VISIBLE);
                        SharedClass.setTint(context, (ImageView) icon, R.drawable.sound,
                                SharedClass.getThemeColorResource(context, R.attr.theme_color3),
                                SharedClass.getThemeColorResource(context, R.attr.theme_color3), false);
                    }
                }
                // A paused host keeps the prepared player but does not start it.
                if (paused) {
                    return;
                }
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // Analyzer and GameActivity hosts request transient focus before starting; the
                // three analyzer hosts also record the player as current so stopCurrentPlay can
                // reach it.
                if (this.host instanceof Analyzer) {
                    Analyzer a = (Analyzer) this.host;
                    a.current_player = mediaPlayer;
                    if (a.onAudioFocus == null) {
                        a.onAudioFocus = new OnAudioFocus(a, 0);
                    }
                    audioManager.requestAudioFocus(a.onAudioFocus, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                } else if (this.host instanceof Analyzer2) {
                    ((Analyzer2) this.host).current_player = mediaPlayer;
                } else if (this.host instanceof Analyzer3) {
                    ((Analyzer3) this.host).current_player = mediaPlayer;
                } else {
                    GameActivity a = (GameActivity) this.host;
                    if (a.onAudioFocus == null) {
                        a.onAudioFocus = new OnAudioFocus(a, 4);
                    }
                    audioManager.requestAudioFocus(a.onAudioFocus, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                }
                mediaPlayer.start();
            } catch (Exception e) {
                SharedClass.appendLog(e);
            }
        }
    }

    /** Playback finished: the speaker icon is reset (hosts Analyzer 0, Analyzer2 1, Analyzer3 2, DetailsFragment 3, GameActivity 4, ImageTranslator 5). */
    static final class CompleteListener implements MediaPlayer.OnCompletionListener {
        final Object host;
        final int type;

        CompleteListener(Object host, int type) {
            this.host = host;
            this.type = type;
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            try {
                // Per host: the icon is reset, current_player cleared and focus given back where
                // the host keeps a listener; GameActivity only gives back focus. For Analyzer an
                // index of -1 reaches resetSpeakerView, which drops it, and the ready flag stays
                // as it was.
                if (this.host instanceof Analyzer) {
                    Analyzer a = (Analyzer) this.host;
                    a.resetSpeakerView(a.playerList.indexOf(mediaPlayer));
                    a.current_player = null;
                    if (a.audioManager != null && a.onAudioFocus != null) {
                        a.audioManager.abandonAudioFocus(a.onAudioFocus);
                    }
                } else if (this.host instanceof Analyzer2) {
                    Analyzer2 a = (Analyzer2) this.host;
                    a.resetSpeakerView(a.playerList.indexOf(mediaPlayer));
                    a.current_player = null;
                } else if (this.host instanceof Analyzer3) {
                    Analyzer3 a = (Analyzer3) this.host;
                    a.resetSpeakerView(a.playerList.indexOf(mediaPlayer));
                    a.current_player = null;
                } else if (this.host instanceof DetailsFragment) {
                    DetailsFragment d = (DetailsFragment) this.host;
                    if (d.playerList != null && d.playerList.indexOf(mediaPlayer) >= 0) {
                        d.resetSpeakerView(d.playerList.indexOf(mediaPlayer));
                    }
                    d.current_player = null;
                    if (d.audioManager != null && d.onAudioFocus != null) {
                        d.audioManager.abandonAudioFocus(d.onAudioFocus);
                    }
                } else if (this.host instanceof ImageTranslator) {
                    ImageTranslator t = (ImageTranslator) this.host;
                    if (t.playerList != null && t.playerList.indexOf(mediaPlayer) >= 0) {
                        t.resetSpeakerView(t.playerList.indexOf(mediaPlayer));
                    }
                    t.current_player = null;
                    if (t.audioManager != null && t.onAudioFocus != null) {
                        t.audioManager.abandonAudioFocus(t.onAudioFocus);
                    }
                } else if (this.host instanceof GameActivity) {
                    GameActivity g = (GameActivity) this.host;
                    if (g.audioManager != null && g.onAudioFocus != null) {
                        g.audioManager.abandonAudioFocus(g.onAudioFocus);
                    }
                }
            } catch (Exception e) {
                SharedClass.appendLog(e);
            }
        }
    }

    /** Audio focus lost: the current playback stops (hosts as CompleteListener). */
    static final class OnAudioFocus implements AudioManager.OnAudioFocusChangeListener {
        final Object host;
        final int type;

        OnAudioFocus(Object host, int type) {
            this.host = host;
            this.type = type;
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            // Only permanent and transient losses act; focus gains and LOSS_TRANSIENT_CAN_DUCK are
            // ignored. GameActivity players are only paused, never reset.
            if (focusChange != AudioManager.AUDIOFOCUS_LOSS && focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                return;
            }
            if (this.host instanceof Analyzer) {
                ((Analyzer) this.host).stopCurrentPlay();
            } else if (this.host instanceof Analyzer2) {
                ((Analyzer2) this.host).stopCurrentPlay();
            } else if (this.host instanceof Analyzer3) {
                ((Analyzer3) this.host).stopCurrentPlay();
            } else if (this.host instanceof DetailsFragment) {
                ((DetailsFragment) this.host).stopCurrentPlay();
            } else if (this.host instanceof ImageTranslator) {
                ((ImageTranslator) this.host).stopCurrentPlay();
            } else if (this.host instanceof GameActivity) {
                GameActivity g = (GameActivity) this.host;
                if (g.playerList != null) {
                    for (MediaPlayer player : g.playerList) {
                        if (player.isPlaying()) {
                            player.pause();
                        }
                    }
                }
            }
        }
    }

    /** TextToSpeech ready: the waiting speaker is spoken (hosts Analyzer 0, Analyzer2 1, Analyzer3 2, GameActivity 4, ImageTranslator 5). */
    static final class TtsInitListener implements TextToSpeech.OnInitListener {
        final Object host;
        final int type;

        TtsInitListener(Object host, int type) {
            this.host = host;
            this.type = type;
        }

        @Override
        public void onInit(int status) {
            // On failure the host's setTTS(false) undoes the loading state; on success the host is
            // marked ready and its waiting speaker spoken. DetailsFragment speaks by index when
            // tts_id is above -1 and by speak_word otherwise, and hosts of other types are
            // ignored.
            boolean ok = status == TextToSpeech.SUCCESS;
            if (this.host instanceof Analyzer) {
                Analyzer a = (Analyzer) this.host;
                if (!ok) { a.setTTS(false); return; }
                a.tts_ready = true;
                a.speakTTS(a.tts_id, a.speak_lang);
            } else if (this.host instanceof Analyzer2) {
                Analyzer2 a = (Analyzer2) this.host;
                if (!ok) { a.setTTS(false); return; }
                a.tts_ready = true;
                a.speakTTS(a.tts_id, a.speak_lang);
            } else if (this.host instanceof Analyzer3) {
                Analyzer3 a = (Analyzer3) this.host;
                if (!ok) { a.setTTS(false); return; }
                a.tts_ready = true;
                a.speakTTS(a.tts_id, a.speak_lang);
            } else if (this.host instanceof ImageTranslator) {
                ImageTranslator a = (ImageTranslator) this.host;
                if (!ok) { a.setTTS(false); return; }
                a.tts_ready = true;
                a.speakTTS(a.tts_id, a.speak_lang);
            } else if (this.host instanceof GameActivity) {
                GameActivity a = (GameActivity) this.host;
                if (!ok) { a.setTTS(false); return; }
                a.tts_ready = true;
                a.speakTTS(a.tts_id, a.speak_lang);
            } else if (this.host instanceof DetailsFragment) {
                DetailsFragment a = (DetailsFragment) this.host;
                if (!ok) { a.setTTS(false); return; }
                a.tts_ready = true;
                if (a.tts_id > -1) a.speakTTS(a.tts_id, a.speak_lang);
                else a.speakTTS(a.speak_word, a.speak_lang);
            }
        }
    }

    /** Progress dialog of the word-by-word analysis; it follows dbConnect.getAnalyzePercentage. */
    static final class AnalyzeTask extends AsyncTask<Void, Integer, Void> {
        final Analyzer analyzer;

        AnalyzeTask(Analyzer analyzer) {
            this.analyzer = analyzer;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the background step: a horizontal dialog from 0 to
            // 100 that the user cannot cancel; a failure to show it is only logged.
            try {
                this.analyzer.progressDialog = new ProgressDialog(this.analyzer);
                this.analyzer.progressDialog.setMessage(this.analyzer.getString(R.string.loading_msg2));
                this.analyzer.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                this.analyzer.progressDialog.setMax(100);
                this.analyzer.progressDialog.setCancelable(false);
                this.analyzer.progressDialog.show();
            } catch (Exception e) {
                SharedClass.appendLog(e);
            }
        }

        @Override
        protected Void doInBackground(Void... not_used) {
            // The waiting needs the main thread free, so an executor that runs the task there
            // skips it.
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                return null;
            }
            // Polls every 100 ms and ends when the task is cancelled, progressDialog becomes null,
            // dbConnect is null or cancel(true) interrupts the sleep.
            while (!isCancelled() && this.analyzer.progressDialog != null && SharedClass.dbConnect != null) {
                publishProgress((int) SharedClass.dbConnect.getAnalyzePercentage());
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    break;
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Negative values are not shown; others go to the dialog unchanged.
            if (this.analyzer.progressDialog != null && values[0] >= 0) {
                this.analyzer.progressDialog.setProgress(values[0]);
            }
        }
    }

    /**
     * Splits the text into dictionary words (getWordComponents) off the main thread and hands the
     * result to the host's analyzeHandler (obj = text, what = -translate id).
     */
    static final class AnalyzeRunnable implements Runnable {
        final Object host;
        final String text, lang;

        AnalyzeRunnable(Object host, String text) {
            this(host, text, null);
        }

        AnalyzeRunnable(Object host, String text, String lang) {
            this.host = host;
            this.text = text;
            this.lang = lang;
        }

        @Override
        public void run() {
            ArrayList<ArrayList<SearchResultList>> list = null;
            // Uses the language overload when lang was given and the one-argument form otherwise;
            // no database or a null result becomes an empty list, so the host always receives a
            // list.
            if (SharedClass.dbConnect != null) {
                list = this.lang != null ? SharedClass.dbConnect.getWordComponents(this.text, this.lang)
                        : SharedClass.dbConnect.getWordComponents(this.text);
            }
            if (list == null) {
                list = new ArrayList<>();
            }
            Handler handler;
            // The negated what becomes the id of the opened entry: the shown word's id on a
            // details page, "-3" (a typed text) elsewhere.
            int what = 3;
            // The list is stored on the host before the message is sent, so analyze_list is set
            // when the handler runs; hosts other than Analyzer and ImageTranslator are cast to
            // DetailsFragment.
            if (this.host instanceof Analyzer) {
                ((Analyzer) this.host).analyze_list = list;
                handler = ((Analyzer) this.host).analyzeHandler;
            } else if (this.host instanceof ImageTranslator) {
                ((ImageTranslator) this.host).analyze_list = list;
                handler = ((ImageTranslator) this.host).analyzeHandler;
            } else {
                ((DetailsFragment) this.host).analyze_list = list;
                handler = ((DetailsFragment) this.host).analyzeHandler;
                what = ((DetailsFragment) this.host).id;
            }
            // A host whose analyzeHandler is null still gets the list but no message.
            if (handler != null) {
                Message msg = new Message();
                msg.obj = this.text;
                msg.what = what;
                handler.sendMessage(msg);
            }
        }
    }
}
