/*
 * Runs a grammar-check screen. The user types text, the result appears as clickable underlined
 * spans, and a full-page ad may come before that result. onCreate builds the views, reads keys,
 * limits and the first-use flag from default SharedPreferences, and shows a sample result on first
 * use. checkGrammar checks the daily limit, locks the input and buttons, normalises the text and
 * posts the work to progressHandler. showAdsAndFinish holds back the finish message until an
 * interstitial has been handled. The checked text is kept in correct_result, and its marked
 * stretches are kept in component_word_list. formResult turns both into spans, and revertWord,
 * applyCorrection and replaceWord edit both before drawing again.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.ui.UiHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

/**
 * Fields and methods used here without a declaration, such as adView_wrapper, ads_width, screen_w,
 * isLarge, isWindow, pause and the ad callbacks, are inherited from AdsActivity or its ancestors.
 */
public class Analyzer2 extends AdsActivity {
    public static final int DEFAULT_VALUE = 0;
    private TextToSpeech mTts;
    /**
     * Index of the speaker waiting for the TTS data check. speakTTS stores it before starting the
     * check, and setTTS(false) uses it to reset that speaker's progress bar and icon.
     */
    int tts_id;

    /**
     * Bound to the main looper, so work posted here, such as the runner that onVisibilityChanged
     * posts after 200 ms, runs on the UI thread.
     */
    final Handler ttsHandler;
    final Runnable stopPlayerRunnable;
    String soundPath;
    MediaPlayer current_player;
    /**
     * Runs on typeHandler. checkGrammar removes its pending callbacks so that nothing from an
     * earlier result keeps running once a new check starts.
     */
    final Runnable characterAdder;
    int text_index;
    final int text_delay = 10;


    /**
     * speakerList, progressBarList, playerReadyList and playerList are read by one shared index.
     * stopCurrentPlay finds current_player in playerList and uses that position in playerReadyList
     * and speakerList.
     */
    ArrayList<View> speakerList;
    ArrayList<ProgressBar> progressBarList;
    ArrayList<Boolean> playerReadyList;
    ArrayList<MediaPlayer> playerList;
    ArrayList<Object> playerTaskList;
    ArrayList<Timer> playerTimerList;
    ProgressDialog progressDialog;
    boolean keyboard;
    ProgressBar progress;
    AudioManager audioManager;
    Analyzer.OnAudioFocus onAudioFocus;
    MenuItem btnCopy;
    final Handler typeHandler;
    final Handler stopPlayer;
    Handler progressHandler2;
    Handler progressHandler;
    TextView hint;
    final Handler updateUIHandler;
    final Handler finishAnalyzeHandler;
    final Handler forceSearchHandler;
    /**
     * updateEditUI enables the check button only when the trimmed text is longer than this. With
     * 1, "a" leaves the button disabled and "ab" enables it.
     */
    final int input_threshold = 1;
    EditText input;
    /**
     * These defaults stay in place unless onCreate finds a positive value in the matching
     * preference. A stored 0, or a missing key, keeps them.
     */
    int max_trial = 3;
    int max_token = 2000;
    int max_token2 = 1000;
    int server_timeout = 60000;
    int grammar_threshold = 10;
    /**
     * Filled in onCreate from string resources through LangConfig.decryptGeneralKey, then replaced
     * by any preference value that is non-empty after the same call.
     */
    String ai_key_free1 = "";
    String ai_key_free2 = "";
    String ai_key_paid2 = "";
    String ai_key_paid1 = "";
    String command1 = "";
    String link1 = "";
    String link2 = "";
    int count_key = 0;

    TextView grammar_result_tv;
    /**
     * Entries follow the format described above revertWord and are kept in order of start offset
     * into correct_result. Any edit that changes the length of correct_result must shift the start
     * of every later entry by that change.
     */
    ArrayList<String> component_word_list;

    final Handler synonymHandler;
    Analyzer2$AdsEndTask ads_end_task;
    String lang_value1;
    boolean create;
    boolean tts_ready;
    String speak_lang;
    /**
     * Target height in pixels for the expand and collapse animations of translate_wrapper_area.
     * checkGrammar resets it to 0 at the start of each check.
     */
    int content_h;
    /**
     * click_span holds the first span formResult builds for a five-part entry while this field is
     * null. select_span is the chosen span, and its value is an index into component_word_list.
     */
    Analyzer2$ResultClickableSpan click_span;
    Analyzer2$ResultClickableSpan select_span;
    /**
     * Set by checkGrammar. While true, checkGrammar returns at once and updateEditUI leaves the
     * check controls alone.
     */
    boolean working;
    int total_use_token;
    int trial;
    /**
     * timer_task is the 15-second AdMob load timer. timer_task2 is the 75-second task that
     * showAdsAndFinish schedules. Both are cancelled in onDestroy.
     */
    Analyzer2$AdsTimerTask timer_task;
    BravoDict$Worker$DelayTask timer_task2;
    BackgroundColorSpan bg_span;
    /**
     * An #AARRGGBB colour used for the background span on the selected entry. onCreate replaces it
     * for non-standard themes.
     */
    String HIGHLIGHT_COLOR = "#400084FF";

    // full page ads
    volatile boolean load_ads_full;
    /**
     * load_ads_full is cleared while an AdMob load is started, and set when the user is pro or no
     * provider is left. see_ads marks that the result may be shown without an ad. volatile makes a
     * write on one thread, such as a timer thread, visible to reads on any other thread.
     */
    volatile boolean see_ads;

    /**
     * Default phrases. onCreate replaces them with the exceptionWords JSON array, or sets the
     * field to null when that array is empty.
     */
    String[] exception_word = new String[]{"no correction", "no mistake", "The word is correct and does not require any correction"};
    String last_response = "";
    /**
     * Set when the first-use sample is shown. onResume then skips its blank message to
     * forceSearchHandler.
     */
    boolean need_highlight;
    /**
     * Holds the normalised text of the last check, or the text taken from the intent or saved
     * state. onSaveInstanceState stores it.
     */
    String input_text;
    /**
     * Plain text that formResult covers with spans. While it is null, revertWord, applyCorrection
     * and replaceWord return without changes.
     */
    String correct_result;
    boolean content_overflow;
    /**
     * These start as 20 sp, but onCreate replaces them with input.getTextSize() in pixels and
     * COMPLEX_UNIT_PX. This keeps the comparisons with getTextSize() in adjustSize in the same
     * unit.
     */
    float original_input_text_size;
    int input_text_size_unit;
    int ref_length;
    final String model2 = "gpt-4.1-nano";
    /**
     * Loaded from AI_GRAMMAR_COUNT. For users who are not pro, checkGrammar refuses to start once
     * this reaches SharedClass.ai_grammar_limit.
     */
    int count_usage;
    String use_key;
    /**
     * Main-looper handler for the ad runner in showAdsAndFinish. onDestroy sets it to null, so
     * that post is skipped after destruction.
     */
    Handler workerHandler;
    /**
     * updateEditUI treats a task in the RUNNING state as busy and keeps the check button as it is.
     * onDestroy cancels it.
     */
    Analyzer2$AfterGrammarTask grammarTask;

    /**
     * On first use, onCreate puts a prepared JSON result here before sending message 99 to
     * updateUIHandler.
     */
    String output_text;




    /**
     * The handlers are built here so that the final fields are set before any lifecycle method
     * runs. Those given Looper.getMainLooper() deliver on the UI thread.
     */
    public Analyzer2() {
        LangConfig.getCacheLang2(LangConfig.current_dict);
        lang_value1 = "en-US";
        create = false;
        tts_ready = false;
        keyboard = false;
        output_text = "";
        ttsHandler = new Analyzer2$MessageHandler(this, Looper.getMainLooper());
        synonymHandler = new SynonymHandler(this, Looper.getMainLooper());
        stopPlayerRunnable = new Analyzer2$Runner(this, 0);
        stopPlayer = new Analyzer2$MessageHandler(this, 6);
        progressHandler2 = new Analyzer2$MessageHandler(this, 7);
        progressHandler = new Analyzer2$MessageHandler(this, 8);
        updateUIHandler = new Analyzer2$MessageHandler(this, 9);
        finishAnalyzeHandler = new Analyzer2$MessageHandler(this, 10);
        forceSearchHandler = new Analyzer2$MessageHandler(this, 11);
        new Analyzer2$MessageHandler(this, 1);
        component_word_list = new ArrayList<>();
        content_h = 0;
        click_span = null;
        working = false;
        total_use_token = 0;
        trial = 0;
        load_ads_full = false;
        see_ads = false;
        last_response = "";
        need_highlight = false;
        content_overflow = false;
        original_input_text_size = 20.0f;
        input_text_size_unit = TypedValue.COMPLEX_UNIT_SP;
        ref_length = -1;
        count_usage = 0;

        use_key = "";
        workerHandler = new Handler(Looper.getMainLooper());
        new Analyzer2$MessageHandler(this, 5);
        text_index = 0;

        typeHandler = new Handler();
        characterAdder = new Analyzer2$Runner(this, 5);
    }

    // Entries of component_word_list are stored as "start|shown text|original text|correction|explanation"
    // or "start|shown text|original text||".
    public static void revertWord(Analyzer2 analyzer, String entry, Analyzer2$ResultClickableSpan span) {
        // Undoes an edit. Example: "10|cultures|a cultures|cultures|e" replaces characters 10 to
        // 18 with "a cultures" and becomes "10|a cultures|a cultures|cultures|e". The shown text
        // no longer equals the correction, so formResult draws it red. Each later start grows by
        // 10 − 8 = 2.
        if (analyzer.correct_result == null)
            return;
        try {
            StringBuilder result = new StringBuilder(analyzer.correct_result);
            int index;
            if (analyzer.component_word_list != null)
                index = analyzer.component_word_list.indexOf(entry);
            else
                index = -1;
            span.correct = false;
            // String.split drops trailing empty strings, so "5|x|y||" gives three parts. Only
            // entries with a correction and a non-empty explanation reach five parts.
            String[] parts = entry.split("\\|");
            if (parts.length == 5) {
                int start = Integer.parseInt(parts[0]);
                // The text currently shown is taken to be the correction, so the span to replace
                // is as long as parts[3].
                result.replace(start, start + parts[3].length(), parts[2]);
                analyzer.component_word_list.set(index, start + "|" + parts[2].trim() + "|" + parts[2].trim() + "|" + parts[3].trim() + "|" + parts[4].trim());
                int offset = parts[2].length() - parts[3].length();
                // Shifts the start of every later entry by the length change, so those starts
                // still point at their words in the new correct_result.
                for (int k = index + 1; k < analyzer.component_word_list.size(); k++) {
                    String next = analyzer.component_word_list.get(k);
                    int next_start = Integer.parseInt(next.substring(0, next.indexOf("|")));
                    analyzer.component_word_list.set(k, next_start + offset + next.substring(next.indexOf("|")));
                }
            } else {
                // Entries with fewer parts store the shown text in parts[1], so that stretch goes
                // back to the original in parts[2]. The entry is stored as "start|orig|orig||",
                // which formResult leaves without a colour span.
                int start = Integer.parseInt(parts[0]);
                String shown = parts[1];
                result.replace(start, start + shown.length(), parts[2]);
                analyzer.component_word_list.set(index, start + "|" + parts[2].trim() + "|" + parts[2].trim() + "||");
                int offset = parts[2].length() - shown.length();
                for (int k = index + 1; k < analyzer.component_word_list.size(); k++) {
                    String next = analyzer.component_word_list.get(k);
                    int next_start = Integer.parseInt(next.substring(0, next.indexOf("|")));
                    analyzer.component_word_list.set(k, next_start + offset + next.substring(next.indexOf("|")));
                }
            }
            analyzer.correct_result = result.toString();
            analyzer.formResult(false);
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    /**
     * The reverse of revertWord. Example: "10|a cultures|a cultures|cultures|e" replaces
     * characters 10 to 20 with "cultures" and becomes "10|cultures|a cultures|cultures|e", which
     * formResult draws green. A later "35|It tell|…" moves to 33, since 8 − 10 = −2. Entries
     * without five parts leave the text as it is but are still drawn again.
     */
    public static void applyCorrection(Analyzer2 analyzer, String entry, Analyzer2$ResultClickableSpan span) {
        if (analyzer.correct_result == null)
            return;
        try {
            StringBuilder result = new StringBuilder(analyzer.correct_result);
            int index;
            if (analyzer.component_word_list != null)
                index = analyzer.component_word_list.indexOf(entry);
            else
                index = -1;
            span.correct = true;
            String[] parts = entry.split("\\|");
            if (parts.length == 5) {
                int start = Integer.parseInt(parts[0]);
                result.replace(start, start + parts[2].length(), parts[3]);
                analyzer.component_word_list.set(index, start + "|" + parts[3].trim() + "|" + parts[2].trim() + "|" + parts[3].trim() + "|" + parts[4].trim());
                int offset = parts[3].length() - parts[2].length();
                for (int k = index + 1; k < analyzer.component_word_list.size(); k++) {
                    String next = analyzer.component_word_list.get(k);
                    int next_start = Integer.parseInt(next.substring(0, next.indexOf("|")));
                    analyzer.component_word_list.set(k, next_start + offset + next.substring(next.indexOf("|")));
                }
            }
            analyzer.correct_result = result.toString();
            analyzer.formResult(false);
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    /**
     * Grows translate_wrapper_area from 0 to content_h over 300 ms. It returns at once if the area
     * is already visible, so a second call does not restart the animation.
     */
    public static void expandTranslateArea(Analyzer2 analyzer) {
        if (analyzer.findViewById(R.id.translate_wrapper_area).getVisibility() == View.VISIBLE)
            return;
        View view = analyzer.findViewById(R.id.translate_wrapper_area);
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, analyzer.content_h);
        animator.addUpdateListener(new CustomAnimation$HeightUpdateListener(view));
        animator.setDuration(300);
        animator.setDuration(300);
        // The end listener is added only when select_span's index is still inside
        // component_word_list. With 4 entries, an index of 0 to 3 qualifies.
        if (analyzer.select_span != null && analyzer.component_word_list.size() - 1 >= analyzer.select_span.value) {
            animator.addListener(new Analyzer2$AnimationEndListener(analyzer, 0));
        }
        animator.start();
    }

    /**
     * Starts a check. It refuses if a check is already running or the daily limit is reached, then
     * locks the controls and hides earlier results. For non-blank input it shows the pulsing
     * progress view and posts the work to progressHandler.
     */
    public static void checkGrammar(Analyzer2 analyzer) {
        if (analyzer.working)
            return;
        // For users who are not pro, the check is blocked once count_usage reaches the daily
        // limit. They get a dialog whose positive button opens the upgrade information.
        if (!SharedClass.pro && analyzer.count_usage >= SharedClass.ai_grammar_limit) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(analyzer, R.style.AlertDialogTheme);
                builder.setTitle(R.string.ai_grammar_daily_limit_title);
                builder.setMessage(R.string.upgrade_image_translate_daily_limit);
                builder.setNegativeButton(analyzer.getString(R.string.cancel), new History.CloseDialogClickListener(6));
                builder.setPositiveButton(analyzer.getString(R.string.know_more), new KnowMoreClickListener(analyzer, 2));
                builder.create().show();
            } catch (Exception ignored) {
            }
            return;
        }
        analyzer.working = true;
        analyzer.content_overflow = false;
        analyzer.content_h = 0;
        if (analyzer.btnCopy != null)
            analyzer.btnCopy.setVisible(false);
        // commit() writes the first-use flag at once, so the sample sentence in onCreate is not
        // shown again on the next launch.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(analyzer).edit();
        editor.putBoolean("AI_GRAMMAR_TRIAL", true);
        editor.commit();
        analyzer.input.setEnabled(false);
        analyzer.findViewById(R.id.btn_recheck).setEnabled(false);
        ((CardView) analyzer.findViewById(R.id.btn_recheck)).setCardBackgroundColor(analyzer.getResources().getColor(R.color.grey9));
        analyzer.findViewById(R.id.right).setEnabled(false);
        ((TextView) analyzer.findViewById(R.id.right_tv)).setTextColor(analyzer.getResources().getColor(R.color.greyc));
        analyzer.use_key = "";
        analyzer.last_response = "";
        analyzer.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
        analyzer.findViewById(R.id.translate_block2).setVisibility(View.GONE);
        analyzer.findViewById(R.id.translate_block3).setVisibility(View.GONE);
        // Removes any pending characterAdder callbacks so nothing from the earlier result keeps
        // running once the new check starts.
        if (analyzer.typeHandler != null && analyzer.characterAdder != null) {
            try {
                analyzer.typeHandler.removeCallbacks(analyzer.characterAdder);
            } catch (Exception ignored) {
            }
        }
        // Only non-blank input goes further. All-space input changes no more than the flags and
        // controls set above.
        if (analyzer.input.getText().toString().trim().length() > 0) {
            MyDBHelper dbHelper = SharedClass.dbConnect;
            if (dbHelper != null)
                dbHelper.resetAnalyzePercentage();
            analyzer.adView_wrapper.setVisibility(View.GONE);
            analyzer.findViewById(R.id.provider_icon).setVisibility(View.GONE);
            analyzer.stopCurrentPlay();
            // Trims the text and folds runs of spaces into one, so "It  tell   you " becomes "It
            // tell you".
            analyzer.input_text = analyzer.input.getText().toString().trim().replaceAll(" +", " ");
            analyzer.findViewById(R.id.progress_wrapper).setVisibility(View.VISIBLE);
            analyzer.findViewById(R.id.translate_block).setVisibility(View.GONE);
            ((NestedScrollView) analyzer.findViewById(R.id.translate_scroll)).scrollTo(0, 0);
            SpannableString wait_text = new SpannableString(analyzer.getString(R.string.ai_wait));
            TextView progress_text = analyzer.findViewById(R.id.progress_text);
            // The wait message is repeated four times with three spaces between copies to make one
            // long line in progress_text.
            progress_text.setText(wait_text + "   " + wait_text + "   " + wait_text + "   " + wait_text);
            progress_text.setSelected(true);
            if (!SharedClass.isStandardTheme)
                progress_text.setTextColor(SharedClass.getThemeColor(analyzer, R.attr.theme_color));
            // Fades the progress image from opaque to clear over 1000 ms and back again, repeating
            // without end, so one full pulse takes 2 seconds.
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(1000);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);
            analyzer.findViewById(R.id.progress_img).startAnimation(animation);
            if (analyzer.progress != null)
                analyzer.progress.setIndeterminate(true);
            analyzer.findViewById(R.id.input_scroll).getViewTreeObserver().addOnGlobalLayoutListener(new Analyzer2$ResultLayoutListener(analyzer, true));
            analyzer.sendTrackerEvent(1, "Search word behavior", "Search via analyzer view", analyzer.input_text);
            // input was used above, so in practice the runner is posted. The message -1 branch is
            // taken only when input is null.
            if (analyzer.input != null) {
                if (analyzer.progressHandler != null)
                    analyzer.progressHandler.post(new Analyzer2$Runner(analyzer, 2));
            } else {
                Message message = new Message();
                message.what = -1;
                if (analyzer.progressHandler != null)
                    analyzer.progressHandler.sendMessage(message);
            }
            analyzer.hideKeyboard();
        }
    }

    /**
     * Puts a user-chosen word in place of an entry's shown text and stores the entry as
     * "start|word|orig||". formResult then draws a blue span when the word differs from the
     * original. Example: "40|tell|tell||" with "tells" moves each later start by 5 − 4 = 1.
     */
    public static void replaceWord(Analyzer2 analyzer, String entry, String word, Analyzer2$ResultClickableSpan span) {
        if (analyzer.correct_result == null)
            return;
        try {
            StringBuilder result = new StringBuilder(analyzer.correct_result);
            int index;
            if (analyzer.component_word_list != null)
                index = analyzer.component_word_list.indexOf(entry);
            else
                index = -1;
            span.correct = true;
            String[] parts = entry.split("\\|");
            int start = Integer.parseInt(parts[0]);
            result.replace(start, start + parts[1].length(), word);
            analyzer.component_word_list.set(index, start + "|" + word + "|" + parts[2].trim() + "||");
            int offset = word.length() - parts[1].length();
            for (int k = index + 1; k < analyzer.component_word_list.size(); k++) {
                String next = analyzer.component_word_list.get(k);
                int next_start = Integer.parseInt(next.substring(0, next.indexOf("|")));
                analyzer.component_word_list.set(k, next_start + offset + next.substring(next.indexOf("|")));
            }
            analyzer.correct_result = result.toString();
            analyzer.formResult(false);
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    /**
     * Shrinks translate_wrapper_area from content_h to 0 over 300 ms. HideOnEndListener receives
     * the view once the animation ends.
     */
    public static void collapseTranslateArea(Analyzer2 analyzer) {
        View view = analyzer.findViewById(R.id.translate_wrapper_area);
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(analyzer.content_h, 0);
        animator.addUpdateListener(new CustomAnimation$HeightUpdateListener(view));
        animator.addListener(new CustomAnimation$HideOnEndListener(view));
        animator.setDuration(300);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Picks an interstitial source. "BannerOB" goes to the AdMob loader, and any other non-empty
     * provider goes to loadInterstitial.
     */
    public static void loadFullPageAds(Analyzer2 analyzer) {
        if (SharedClass.pro) {
            analyzer.load_ads_full = true;
            return;
        }
        analyzer.see_ads = false;
        if (SharedClass.checkInternetConnection(analyzer)) {
            String provider = NativeAdsController.getNativeAdsProvider(false);
            if (provider.equals("BannerOB")) {
                analyzer.loadInterstitialAdmob();
                return;
            }
            // With no connection, or with an empty provider name, control falls through to the
            // end. There the result is marked as showable without an ad.
            if (provider.length() > 0) {
                analyzer.loadInterstitial(provider);
                return;
            }
        }
        if (analyzer.timer_task != null)
            analyzer.timer_task.cancel();
        analyzer.load_ads_full = true;
        analyzer.see_ads = true;
    }

    // Shows a full page ad (when available) before delivering the analyze result.
    public static void showAdsAndFinish(Analyzer2 analyzer, int what) {
        // showAdsAndFinish: the ad path runs only for users who are not pro and only while see_ads
        // is false.
        Handler finishAnalyzeHandler = analyzer.finishAnalyzeHandler;
        try {
            // Shows a modal loading dialog, restarts the ads end task for this message code, and
            // schedules a fresh 75-second task. It does all of this before deciding whether an ad
            // can be shown.
            if (!SharedClass.pro && !analyzer.see_ads) {
                try {
                    if (analyzer.progressDialog != null && analyzer.progressDialog.isShowing())
                        analyzer.progressDialog.cancel();
                } catch (Exception ignored) {
                }
                analyzer.progressDialog = null;
                analyzer.progressDialog = new ProgressDialog(analyzer);
                analyzer.progressDialog.setMessage(analyzer.getString(R.string.loading_msg2));
                analyzer.progressDialog.setCancelable(false);
                analyzer.progressDialog.show();
                try {
                    if (analyzer.ads_end_task != null && !analyzer.ads_end_task.isCancelled())
                        analyzer.ads_end_task.cancel(true);
                } catch (Exception ignored) {
                }
                analyzer.ads_end_task = null;
                analyzer.ads_end_task = new Analyzer2$AdsEndTask(analyzer, what);
                analyzer.ads_end_task.execute();
                if (analyzer.timer_task2 != null) {
                    try {
                        analyzer.timer_task2.cancel();
                    } catch (Exception ignored) {
                    }
                }
                analyzer.timer_task2 = new BravoDict$Worker$DelayTask(analyzer, 3);
                new Timer().schedule(analyzer.timer_task2, 75000);
                // An ad is shown only when it has loaded and both the AdMob instance and
                // workerHandler exist. It is started by a runner 200 ms later, and this call then
                // returns without sending the finish message, leaving the dialog open.
                if (analyzer.load_ads_full && analyzer.interstitial_adview_admob != null && analyzer.workerHandler != null) {
                    analyzer.workerHandler.postDelayed(new Analyzer2$Runner(analyzer, 6), 200);
                } else {
                    analyzer.see_ads = true;
                }
                if (!analyzer.see_ads)
                    return;
                try {
                    if (analyzer.progressDialog != null && analyzer.progressDialog.isShowing())
                        analyzer.progressDialog.cancel();
                } catch (Exception ignored) {
                }
                analyzer.progressDialog = null;
            }
        } catch (Exception ignored) {
        }
        // Reached for pro users, when an ad was already seen, or when no ad was ready. The pending
        // task is cancelled and the code is sent at once to finishAnalyzeHandler.
        try {
            if (analyzer.ads_end_task != null && !analyzer.ads_end_task.isCancelled())
                analyzer.ads_end_task.cancel(true);
        } catch (Exception ignored) {
        }
        analyzer.ads_end_task = null;
        analyzer.see_ads = true;
        if (finishAnalyzeHandler != null) {
            Message message = new Message();
            message.what = what;
            finishAnalyzeHandler.sendMessage(message);
        }
    }

    InterstitialAd interstitial_adview_admob;

    /**
     * Sets the font size by text length. Above 150 characters, input and word_click shrink to 85%
     * of the original pixel size, for example 60 px to 51 px. At 150 or fewer they return to the
     * original size. Each branch changes sizes only when the current size shows they have not yet
     * been changed.
     */
    void adjustSize(String text) {
        ref_length = 150;
        if (text.length() > ref_length) {
            if (input.getTextSize() == original_input_text_size) {
                input.setTextSize(input_text_size_unit, original_input_text_size * 0.85f);
                TextView ref = findViewById(R.id.word_click);
                ref.setTextSize(input_text_size_unit, original_input_text_size * 0.85f);
            }
        } else {
            if (input.getTextSize() != original_input_text_size) {
                input.setTextSize(input_text_size_unit, original_input_text_size);
                TextView ref = findViewById(R.id.word_click);
                ref.setTextSize(input_text_size_unit, original_input_text_size);
            }
        }
    }

    /**
     * Rebuilds the result text as spans from component_word_list. Five-part entries get a green
     * underline when the shown text equals the correction and a red one when it does not.
     * Three-part entries whose shown text differs from the original get blue. Every entry is
     * clickable, and the selected one gets a background highlight.
     */
    void formResult(boolean add_listener) {
        SpannableStringBuilder result = new SpannableStringBuilder(correct_result);
        for (int i = 0; i < component_word_list.size(); i++) {
            String[] current_array = component_word_list.get(i).split("\\|");
            // Every span runs from the stored start over the trimmed length of the shown text. For
            // "10|cultures|…" that is characters 10 to 18 of correct_result.
            int start_index = Integer.parseInt(current_array[0]);

            String text = current_array[0];
            String sound = current_array[1];


            Analyzer2$ResultClickableSpan clickableSpan = new Analyzer2$ResultClickableSpan(this, i);

            if (current_array.length == 5) {
                if (click_span == null) {
                    click_span = clickableSpan;
                }
                Drawable d = getResources().getDrawable(R.drawable.underline_color);
                // Comparing the shown text with the correction sets both the colour and the
                // correct flag that the span carries for later clicks.
                if (current_array[1].equals(current_array[3])) {
                    if (d instanceof GradientDrawable) {
                        GradientDrawable gradientDrawable = (GradientDrawable) d;
                        gradientDrawable.mutate();
                        gradientDrawable.setStroke(4, Color.parseColor("#34C759"));
                    }
                    clickableSpan.line_color = "#34C759";
                    clickableSpan.correct = true;
                } else {
                    if (d instanceof GradientDrawable) {
                        GradientDrawable gradientDrawable = (GradientDrawable) d;
                        gradientDrawable.mutate();
                        gradientDrawable.setStroke(4, Color.parseColor("#FF3B30"));
                    }
                    clickableSpan.line_color = "#FF3B30";
                    clickableSpan.correct = false;
                }
                final ColorCustomSpan colorSpan = new ColorCustomSpan(getResources().getColor(R.color.black), Color.parseColor(clickableSpan.line_color));
                result.setSpan(colorSpan, start_index, start_index + current_array[1].trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (current_array.length != 5) {
                if (current_array.length > 2) {

                    if (!current_array[1].equals(current_array[2])) {

                        Drawable d = getResources().getDrawable(R.drawable.underline_color);
                        if (d instanceof GradientDrawable) {
                            GradientDrawable gradientDrawable = (GradientDrawable) d;
                            gradientDrawable.mutate();
                            gradientDrawable.setStroke(4, Color.parseColor("#007AFF"));
                        }
                        clickableSpan.line_color = "#007AFF";
                        final ColorCustomSpan colorSpan = new ColorCustomSpan(getResources().getColor(R.color.black), Color.parseColor(clickableSpan.line_color));
                        result.setSpan(colorSpan, start_index, start_index + current_array[1].trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            // The clickable span gets entry index i, so a click can find its entry in
            // component_word_list again.
            result.setSpan(clickableSpan, start_index, start_index + current_array[1].trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The background highlight follows the index stored in select_span, which keeps the
            // same entry highlighted after each edit draws the text again.
            if (select_span != null) {
                if (i == select_span.value) {
                    bg_span = new BackgroundColorSpan(Color.parseColor(HIGHLIGHT_COLOR));
                    result.setSpan(bg_span, start_index, start_index + current_array[1].trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }
        }
        if (grammar_result_tv != null) {
            grammar_result_tv.setText(result);
        }

        adjustSize(correct_result);
        // A new layout listener is added on every call. add_listener is passed through to it.
        findViewById(R.id.input_scroll).getViewTreeObserver().addOnGlobalLayoutListener(new Analyzer2$ResultLayoutListener(Analyzer2.this, add_listener));
    }

    /**
     * Acts only while the keyboard is marked as shown. It hides the keyboard through the focused
     * view, or through input's window token when nothing has focus.
     */
    void hideKeyboard() {
        if (keyboard && (input == null || input.getVisibility() != View.VISIBLE)) {
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() == null) {
                    imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
                    input.clearFocus();
                } else {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    getCurrentFocus().clearFocus();
                }
            } catch (Exception ignored) {
            }
            // Setting the text to itself and putting the cursor at its end leaves the caret after
            // the last character once the keyboard is gone.
            if (input != null) {
                input.setText(input.getText());
                input.setSelection(input.getText().toString().length());
            }
            keyboard = false;
        }
    }

    /**
     * Asks NativeAdsController for a provider given the current one, then calls itself again until
     * "BannerOB" or an empty name comes back, or the device is offline. The empty and offline
     * cases mark the ad step as settled.
     */
    void loadInterstitial(String current_provider) {
        if (SharedClass.pro) {
            load_ads_full = true;
            return;
        }
        if (SharedClass.checkInternetConnection(this)) {
            String provider = NativeAdsController.getNativeAdsProvider(current_provider, false);
            if (provider.equals("BannerOB")) {
                loadInterstitialAdmob();
                return;
            }
            if (provider.length() > 0) {
                loadInterstitial(provider);
                return;
            }
        }
        if (timer_task != null)
            timer_task.cancel();
        load_ads_full = true;
        see_ads = true;
    }

    /**
     * Starts an asynchronous AdMob interstitial load and clears load_ads_full while it is pending.
     * Without a connection, or if starting the load throws, it hands "BannerOB" to
     * loadInterstitial to look for another provider.
     */
    private void loadInterstitialAdmob() {
        if (SharedClass.pro) {
            load_ads_full = true;
            return;
        }
        if (interstitial_adview_admob != null)
            interstitial_adview_admob = null;
        if (SharedClass.checkInternetConnection(this)) {
            try {
                load_ads_full = false;
                String default_id = getString(R.string.admob_id_interstitial_ob);
                // An ad unit id stored in SharedClass takes priority when it is non-empty.
                // Otherwise the id comes from the string resource.
                String ad_id = SharedClass.admob_interstitial_id_ob != null && SharedClass.admob_interstitial_id_ob.length() > 0 ? SharedClass.admob_interstitial_id_ob : default_id;
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this, ad_id, adRequest, new Analyzer2$InterstitialLoadCallback(this, 0));
                // Schedules a timer task for "BannerOB" 15000 ms later on the shared AD_TIMER.
                timer_task = new Analyzer2$AdsTimerTask(this, "BannerOB", 0);
                EngDef$SharedBackCallback.AD_TIMER.schedule(timer_task, 15000);
            } catch (Exception e) {
                loadInterstitial("BannerOB");
            }
            return;
        }
        loadInterstitial("BannerOB");
    }

    /**
     * Sets the speaker icon at index back to its tinted default. It is skipped while finishing,
     * and an out-of-range index is caught and ignored.
     */
    void resetSpeakerView(int index) {
        if (!isFinishing() && speakerList != null) {
            try {
                SharedClass.setTint(this, (ImageView) speakerList.get(index).findViewById(R.id.icon), R.drawable.ic_speaker, SharedClass.getThemeColorResource(this, R.attr.title_color3), SharedClass.getThemeColorResource(this, R.attr.theme_color3), true);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Stops TTS and any MediaPlayer that is playing. The player is reset for reuse with fresh
     * listeners, its ready flag is set to false, and its speaker icon is restored. The same reset
     * is done even when isPlaying() or the reset throws.
     */
    void stopCurrentPlay() {
        if (mTts != null)
            mTts.stop();
        try {
            if (current_player != null && current_player.isPlaying()) {
                current_player.pause();
                current_player.reset();
                current_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                current_player.setOnPreparedListener(new Analyzer.PreparedListener(this, 1));
                current_player.setOnCompletionListener(new Analyzer.CompleteListener(this, 1));
                // indexOf returns −1 for a player not in playerList, and that case skips the ready
                // and speaker updates.
                if (playerList.indexOf(current_player) >= 0) {
                    playerReadyList.set(playerList.indexOf(current_player), false);
                    resetSpeakerView(playerList.indexOf(current_player));
                }
            }
        } catch (Exception e) {
            if (current_player != null) {
                try {
                    current_player.reset();
                } catch (Exception ignored) {
                }
                current_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                current_player.setOnPreparedListener(new Analyzer.PreparedListener(this, 1));
                current_player.setOnCompletionListener(new Analyzer.CompleteListener(this, 1));
                if (playerList.indexOf(current_player) >= 0) {
                    playerReadyList.set(playerList.indexOf(current_player), false);
                    resetSpeakerView(playerList.indexOf(current_player));
                }
            }
        }
        // current_player is always cleared, so the next play starts without a current player.
        current_player = null;
    }

    /**
     * Updates the button bar for the editor text. The right button turns into a check button,
     * enabled only when no check is running and the trimmed text has more than input_threshold
     * characters. The left button offers clear, undo or nothing. The counter shows the length
     * against the limit.
     */
    void updateEditUI(String text) {
        ((TextView) findViewById(R.id.left_tv)).setText(R.string.clear);
        ((TextView) findViewById(R.id.right_tv)).setText(R.string.close);
        ((TextView) findViewById(R.id.right_tv)).setText(R.string.check);
        findViewById(R.id.right).setOnClickListener(new Analyzer2ClickListener(this, 7));
        if (!working) {
            if (text.trim().length() > input_threshold) {
                boolean task_running;
                try {
                    // If reading the task status throws, the task is treated as running, so the
                    // check button is not enabled.
                    task_running = grammarTask != null && !grammarTask.isCancelled() && grammarTask.getStatus() == AsyncTask.Status.RUNNING;
                } catch (Exception e) {
                    task_running = true;
                }
                if (!task_running) {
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
        // Any text makes the left button a clear action and empties the left button's tag. Undo
        // can therefore appear only for empty text while the tag holds non-empty text.
        if (text.length() > 0) {
            ((TextView) findViewById(R.id.left_tv)).setText(R.string.clear);
            findViewById(R.id.left).setTag("");
            ((TextView) findViewById(R.id.left_tv)).setTextColor(getResources().getColor(R.color.brand_color));
            if (!SharedClass.isStandardTheme)
                ((TextView) findViewById(R.id.left_tv)).setTextColor(SharedClass.getThemeColor(this, R.attr.theme_color));
            findViewById(R.id.left).setOnClickListener(new Analyzer2ClickListener(this, 8));
            hint.setVisibility(View.GONE);
        } else {
            // With empty text, a non-empty tag on the left button turns it into undo. Otherwise it
            // is grey with no listener.
            if (findViewById(R.id.left).getTag() != null && findViewById(R.id.left).getTag().toString().length() > 0) {
                ((TextView) findViewById(R.id.left_tv)).setTextColor(getResources().getColor(R.color.brand_color));
                if (!SharedClass.isStandardTheme)
                    ((TextView) findViewById(R.id.left_tv)).setTextColor(SharedClass.getThemeColor(this, R.attr.theme_color));
                ((TextView) findViewById(R.id.left_tv)).setText(R.string.undo);
                findViewById(R.id.left).setOnClickListener(new Analyzer2ClickListener(this, 9));
            } else {
                ((TextView) findViewById(R.id.left_tv)).setTextColor(getResources().getColor(R.color.greyc));
                ((TextView) findViewById(R.id.left_tv)).setText(R.string.clear);
                findViewById(R.id.left).setOnClickListener(null);
            }
            hint.setVisibility(View.VISIBLE);
        }
        ((TextView) findViewById(R.id.mid_tv)).setText(text.length() + "/" + SharedClass.grammer_ai_limit);
    }

    /**
     * In multi-window mode, the input becomes single-line and the result scroll gets a fixed
     * height. Otherwise both areas share the space by weight 1 each. Then the edit buttons are
     * refreshed, and the keyboard bar and banner are set to match the keyboard state.
     */
    private void updateMultiWindowsUI() {
        if (isWindow) {
            if (input != null) {
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
                input.setMaxLines(1);
            }
            LinearLayout.LayoutParams scrollParams = (LinearLayout.LayoutParams) findViewById(R.id.translate_scroll).getLayoutParams();
            // Fixed height equals the screen height minus three action-bar heights. For example,
            // 2000 px with a 112 px bar gives 2000 − 336 = 1664 px.
            scrollParams.height = (int) (screen_h - getResources().getDimensionPixelSize(R.dimen.action_bar_height) * 3);
            scrollParams.weight = 0;
            findViewById(R.id.translate_scroll).setLayoutParams(scrollParams);
            LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) findViewById(R.id.input_wrapper_area).getLayoutParams();
            inputParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            inputParams.weight = 0;
            findViewById(R.id.input_wrapper_area).setLayoutParams(inputParams);
        } else {
            if (input != null) {
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                input.setMaxLines(Integer.MAX_VALUE);
            }
            LinearLayout.LayoutParams scrollParams = (LinearLayout.LayoutParams) findViewById(R.id.translate_scroll).getLayoutParams();
            scrollParams.height = 0;
            scrollParams.weight = 1;
            findViewById(R.id.translate_scroll).setLayoutParams(scrollParams);
            LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) findViewById(R.id.input_wrapper_area).getLayoutParams();
            inputParams.height = 0;
            inputParams.weight = 1;
            findViewById(R.id.input_wrapper_area).setLayoutParams(inputParams);
            findViewById(R.id.btn_wrapper).getVisibility();
        }
        if (input != null)
            updateEditUI(input.getText().toString());
        // While the keyboard is up, the keyboard bar shows and the content gets bottom padding of
        // one action-bar height. The banner is hidden, and the method returns before the code that
        // restores the banner.
        if (keyboard) {
            findViewById(R.id.keyboard_bar).setVisibility(View.VISIBLE);
            findViewById(R.id.content_inside).setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.action_bar_height));
            adView_wrapper.setVisibility(View.GONE);
            return;
        }
        findViewById(R.id.keyboard_bar).setVisibility(View.GONE);
        findViewById(R.id.content_inside).setPadding(0, 0, 0, 0);
        if (adView_wrapper.getChildCount() > 0 && !SharedClass.pro)
            adView_wrapper.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the app label of the default TTS engine. It searches activities in that engine's
     * package for one whose package name matches. Any failure, or no match, gives "".
     */
    public final String getEngineName() {
        try {
            Intent intent = new Intent();
            PackageManager pm = getPackageManager();
            intent.setPackage(mTts.getDefaultEngine());
            final List<ResolveInfo> allActivities = pm.queryIntentActivities(intent, PackageManager.GET_META_DATA);
            for (ResolveInfo info : allActivities) {
                if (info.activityInfo.applicationInfo.packageName.matches(mTts.getDefaultEngine())) {
                    return (String) info.activityInfo.applicationInfo.loadLabel(pm);
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Request code 4 is the TTS data check started in speakTTS. A pass creates the offline engine.
     * Missing, bad or failed data resets the waiting speaker and shows a toast. A missing volume
     * does nothing. Request code 19 posts a runner to forceSearchHandler after 100 ms.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_VOLUME) {
                //Missing volume template
            } else if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_DATA)//missing data
            {
                setTTS(false);
            } else if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_BAD_DATA) {
                //Data is corrupted
                setTTS(false);
            } else if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL) {
                setTTS(false);
            } else if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS)// success,can use the TTS object now
            {
                setTTS(true);
            }
        } else if (requestCode == 19) {
            if (forceSearchHandler != null)
                forceSearchHandler.postDelayed(new Analyzer2$Runner(this, 3), 100);
        }
    }

    /**
     * The layout is rebuilt on configuration changes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateMultiWindowsUI();
    }

    /**
     * Sets up the screen. It restores the text, builds handlers, views and listeners, loads keys
     * and tuning values from preferences, and shows the sample result on first use. isImage and
     * slide are set before super.onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        final Intent intent = getIntent();
        isImage = true;
        slide = true;
        super.onCreate(savedInstanceState);

        getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, 4));


        if (isLarge)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        input_text = "";
        soundPath = getFilesDir().toString();
        String current_text = "";
        // When restoring, the text being edited (current_input_text) is kept apart from the last
        // checked text. Otherwise the text comes from the launching intent's input_text extra.
        if (savedInstanceState != null) {
            if (savedInstanceState.getString("input_text") != null)
                input_text = savedInstanceState.getString("input_text");
            if (savedInstanceState.getString("current_input_text") != null)
                current_text = savedInstanceState.getString("current_input_text");

        } else {
            if (intent.hasExtra("input_text"))
                input_text = intent.getStringExtra("input_text");

        }

        banner_callback = new Analyzer2$MessageHandler(this, 2);
        native_callback = new Analyzer2$MessageHandler(this, 3);
        rect_callback = new Analyzer2$MessageHandler(this, 4);
        // After a restore, SharedClass settings, pro status, the database and preferences are
        // loaded again before any of them is used below.
        if (savedInstanceState != null) {
            SharedClass.loadDatabaseSettings(this);
            SharedClass.checkPro(this);
            SharedClass.initDB(this);
            SharedClass.loadAndApplyPreferences(this);

        }

        create = true;

        if (SharedClass.openDB() < 0) {
            finish();
        }
        MyDBHelper dbHelper = SharedClass.dbConnect;
        if (dbHelper != null)
            dbHelper.resetAnalyzePercentage();


        setContentView(R.layout.analyzer3);

        setActionBar();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.show();

        if (!SharedClass.isStandardTheme) {
            // For a theme colour in #RRGGBB form, inserting "26" after "#" gives #26RRGGBB, a
            // translucent version of the theme colour for the selected-span highlight.
            HIGHLIGHT_COLOR = LangConfig.getThemeColor(SharedClass.select_theme).replace("#", "#26");
        }

        applyEdgeToEdge((CoordinatorLayout) findViewById(R.id.content_area).getParent(), findViewById(R.id.content_area));

        audioManager = (AudioManager) this
                .getSystemService(Context.AUDIO_SERVICE);
        playerList = new ArrayList<>();
        speakerList = new ArrayList<>();
        progressBarList = new ArrayList<>();
        playerReadyList = new ArrayList<>();
        playerTaskList = new ArrayList<>();
        playerTimerList = new ArrayList<>();
        int currentapiVersion = Build.VERSION.SDK_INT;

        adView_wrapper = findViewById(R.id.ads_block);


        // Ad width is the screen width, or screen_w2 on large screens in landscape, minus two half
        // margins and two small half margins. For example, with 16 px and 8 px that is 48 px taken
        // off.
        ads_width = ads_width2 = screen_w;
        if (isLandscape() && isLarge) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            ads_width = ads_width2 = screen_w2;
        }
        float margin = getResources().getDimension(R.dimen.content_margin_half) * 2;
        margin += getResources().getDimension(R.dimen.content_margin_half_small) * 2;

        ads_width -= margin;
        findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
        findViewById(R.id.translate_wrapper).setVisibility(View.GONE);
        findViewById(R.id.translate_wrapper_area).setVisibility(View.GONE);

        findViewById(R.id.progress_wrapper).setOnTouchListener(new Analyzer2TouchListener(this, 0));
        findViewById(R.id.translate_block).setOnTouchListener(new Analyzer2TouchListener(this, 1));

        ((ViewGroup) getWindow().getDecorView()).getChildAt(0).setOnTouchListener(new Analyzer2TouchListener(this, 2));

        lang_value1 = SharedClass.voice1;

        progress = findViewById(R.id.progressBar);
        if (!SharedClass.isStandardTheme)
            ((CircularProgressIndicator) findViewById(R.id.progressBar)).setIndicatorColor(SharedClass.getThemeColor(this, R.attr.theme_color));
        progress.setIndeterminate(true);


        hint = findViewById(R.id.hint);
        hint.setVisibility(View.VISIBLE);
        TextView count = findViewById(R.id.mid_tv);
        count.setText("0/" + SharedClass.grammer_ai_limit);
        input = findViewById(R.id.input);

        input.setOnFocusChangeListener(new Analyzer$HideKeyboardFocusListener(1));
        input.setOnEditorActionListener(new Analyzer$InputActionListener(this, 1));
        SharedClass.resizeTextView((TextView) findViewById(R.id.word_click), this);
        SharedClass.resizeTextView(hint, this);
        SharedClass.resizeTextView(input, this);
        // Takes the size after resizeTextView in pixels and switches the unit to PX. This way
        // adjustSize compares and sets sizes in the same unit that getTextSize() returns.
        original_input_text_size = input.getTextSize();
        input_text_size_unit = TypedValue.COMPLEX_UNIT_PX;
        // The length filter and the counter in updateEditUI both use grammer_ai_limit, so typed or
        // pasted text is cut at that length.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(SharedClass.grammer_ai_limit)});
        input.addTextChangedListener(new AddNote$InputTextWatcher(this, 2));


        // Text being edited from a saved state wins over input_text when both exist.
        if (input_text.length() > 0) {
            input.setText(input_text);
            if (current_text.length() > 0) {
                input.setText(current_text);
            }
            hideKeyboard();
        }

        // Any existing billing controller is cleared, and a new one is made only for users who are
        // not pro.
        if (SharedClass.biller != null) {
            if (SharedClass.biller.getBiller() != null)
                SharedClass.biller.clear();
        }
        if (!SharedClass.pro) {
            SharedClass.biller = new BillingController(Analyzer2.this);
            SharedClass.biller.init();
        }


        closeAdsListener = new Analyzer2ClickListener(this, 0);

        SharedClass.setTint(this, (ImageView) findViewById(R.id.btn_sound).findViewById(R.id.icon), R.drawable.ic_speaker, SharedClass.getThemeColorResource(this, R.attr.title_color3), SharedClass.getThemeColorResource(this, R.attr.theme_color3), true);
        Drawable loadingIcon = UiHelpers.copyIndeterminateDrawable((ProgressBar) findViewById(R.id.btn_sound).findViewById(R.id.progress));
        ((ProgressBar) findViewById(R.id.btn_sound).findViewById(R.id.progress)).setIndeterminateDrawable(loadingIcon);
        SharedClass.setTint(this, (ImageView) findViewById(R.id.btn_copy).findViewById(R.id.icon), R.drawable.ic_copy, SharedClass.getThemeColorResource(this, R.attr.title_color3), SharedClass.getThemeColorResource(this, R.attr.theme_color3), true);
        SharedClass.setTint(this, (ImageView) findViewById(R.id.btn_flashcard).findViewById(R.id.icon), R.drawable.ic_flashcard, SharedClass.getThemeColorResource(this, R.attr.title_color3), SharedClass.getThemeColorResource(this, R.attr.theme_color3), true);

        findViewById(R.id.btn_copy).setOnClickListener(new Analyzer2ClickListener(this, 1));
        findViewById(R.id.btn_flashcard).setVisibility(View.GONE);
        findViewById(R.id.btn_flashcard).setOnClickListener(new Analyzer2ClickListener(this, 2));
        if (isLandscape() && isLarge) {

            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) findViewById(R.id.content_area).getLayoutParams();
            layoutParams.width = (int) screen_w2;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            findViewById(R.id.content_area).setLayoutParams(layoutParams);
        }


        ViewGroup viewGroup = findViewById(android.R.id.content);
        View activityRootView = viewGroup.getChildAt(0);

        // From API 35 on, keyboard visibility is watched through window insets. Older versions use
        // the frame-based watcher. Both are attached to the root view's global layout events.
        if (currentapiVersion >= 35) {
            activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new Analyzer$InsetsKeyboardWatcher(this, activityRootView, Analyzer2.this));
        } else {
            activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new Analyzer$FrameKeyboardWatcher(activityRootView, Analyzer2.this));
        }

        ai_key_free1 = LangConfig.decryptGeneralKey(getString(R.string.openai_freekey1));
        ai_key_free2 = LangConfig.decryptGeneralKey(getString(R.string.openai_freekey2));
        ai_key_paid1 = LangConfig.decryptGeneralKey(getString(R.string.openai_paid_key));
        ai_key_paid2 = LangConfig.decryptGeneralKey(getString(R.string.azureai_paid_key));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The number of checks used so far, compared in checkGrammar with the daily limit for
        // users who are not pro.
        count_usage = prefs.getInt("AI_GRAMMAR_COUNT", 0);
        String openAIKeyFree1 = prefs.getString("openAIKeyFree1", "");
        // A stored key replaces the one from resources only if it is non-empty both before and
        // after decryptGeneralKey.
        if (openAIKeyFree1.length() > 0) {
            openAIKeyFree1 = LangConfig.decryptGeneralKey(openAIKeyFree1);
            if (openAIKeyFree1.length() > 0) {
                ai_key_free1 = openAIKeyFree1;
            }
        }
        String openAIKeyFree2 = prefs.getString("openAIKeyFree2", "");
        if (openAIKeyFree2.length() > 0) {
            openAIKeyFree2 = LangConfig.decryptGeneralKey(openAIKeyFree2);
            if (openAIKeyFree2.length() > 0) {
                ai_key_free2 = openAIKeyFree2;
            }
        }
        String openAIKeyPaid1 = prefs.getString("OPEN_AI_API_KEY", "");
        if (openAIKeyPaid1.length() > 0) {
            openAIKeyPaid1 = LangConfig.decryptGeneralKey(openAIKeyPaid1);
            if (openAIKeyPaid1.length() > 0) {
                ai_key_paid1 = openAIKeyPaid1;
            }
        }
        String openAIKeyPaid2 = prefs.getString("BING_OPEN_AI_API_KEY", "");
        if (openAIKeyPaid2.length() > 0) {
            openAIKeyPaid2 = LangConfig.decryptGeneralKey(openAIKeyPaid2);
            if (openAIKeyPaid2.length() > 0) {
                ai_key_paid2 = openAIKeyPaid2;
            }
        }
        command1 = prefs.getString(SharedClass.GRAMMAR_OPENAI_COMMAND1, "");
        link1 = prefs.getString("OPEN_AI_LINK", "");
        link2 = prefs.getString("BING_OPEN_AI_LINK", "");
        String model = prefs.getString("AI_GRAMMAR_MODEL", "");
        String exception_words_string = prefs.getString("exceptionWords", "");
        // A JSON array of strings replaces the default phrases, and an empty array sets the field
        // to null. Text that fails to parse, or is not an array, keeps the defaults.
        if (exception_words_string.length() > 0) {
            try {
                JsonElement jsonElement = JsonParser.parseString(exception_words_string);
                if (jsonElement instanceof JsonArray) {
                    JsonArray j_array = jsonElement.getAsJsonArray();
                    if (j_array.size() == 0)
                        exception_word = null;
                    else {
                        exception_word = new String[j_array.size()];
                        int i = 0;
                        for (Object j : j_array) {
                            exception_word[i] = ((JsonElement) j).getAsString();
                            i++;
                        }
                    }
                }
            } catch (Exception ignored) {
            }

        }
        // Trial count, timeout, time threshold and both token limits are replaced only by positive
        // preference values.
        int value = prefs.getInt("grammarOpenAITrial", 0);
        if (value > 0)
            max_trial = value;
        int value2 = prefs.getInt("grammarOpenAITimeout", 0);
        if (value2 > 0)
            server_timeout = value2;

        value2 = prefs.getInt("GRAMMAR_AI_TIME_THRESHOLD", 0);
        if (value2 > 0)
            grammar_threshold = value2;
        value2 = prefs.getInt(SharedClass.GRAMMAR_OPENAI_MAX_TOKEN1, 0);
        if (value2 > 0)
            max_token = value2;
        value2 = prefs.getInt(SharedClass.GRAMMAR_OPENAI_MAX_TOKEN2, 0);
        if (value2 > 0)
            max_token2 = value2;
        // model2 is a non-empty constant, so max_token2 always ends up as 4096 and no stored
        // GRAMMAR_OPENAI_MAX_TOKEN2 value lasts.
        if (model2.length() > 0) {


            max_token2 = 4096;

        }

        TextView example = findViewById(R.id.translate_block3).findViewById(R.id.word);
        example.setText(R.string.grammar_correct);
        // first use: show a sample sentence with a prepared result
        if (!prefs.getBoolean("AI_GRAMMAR_TRIAL", false)) {
            input_text = "Language is the road map of a cultures. It tell you where it people comes from and where they is going.";
            input.setText("Language is the road map of a cultures. It tell you where it people comes from and where they is going.");
            // need_highlight stops onResume from sending its forced-search message. The check
            // button stays disabled while the sample is shown.
            need_highlight = true;
            findViewById(R.id.right).setEnabled(false);
            ((TextView) findViewById(R.id.right_tv)).setTextColor(getResources().getColor(R.color.greyc));
            final Message message = new Message();
            message.what = 99;

            // The sample result is a "mistakes" array whose items hold "mistake", "correction" and
            // "explanation" strings for the sample sentence above.
            output_text = "{\n" +
                    "  \"mistakes\": [\n" +
                    "    {\n" +
                    "      \"mistake\": \"a cultures\",\n" +
                    "      \"correction\": \"cultures\",\n" +
                    "      \"explanation\": \"The word 'cultures' should not have an article 'a' before it.\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"mistake\": \"It tell\",\n" +
                    "      \"correction\": \"It tells\",\n" +
                    "      \"explanation\": \"The verb 'tell' should agree with the subject 'it' and be in the third person singular form 'tells'.\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"mistake\": \"it people\",\n" +
                    "      \"correction\": \"its people\",\n" +
                    "      \"explanation\": \"The possessive form 'its' should be used to indicate belonging to 'people'.\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"mistake\": \"where they is\",\n" +
                    "      \"correction\": \"where they are\",\n" +
                    "      \"explanation\": \"The verb 'is' should be 'are' to agree with the plural subject 'they'.\"\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}";

            // Message 99 asks updateUIHandler to show the prepared output_text for the sample.
            updateUIHandler.sendMessage(message);
        }

        findViewById(R.id.translate_wrapper_area).setVisibility(View.GONE);

        findViewById(R.id.btn_recheck).setOnClickListener(new Analyzer2ClickListener(this, 3));
        if (!SharedClass.isStandardTheme) {
            ((TextView) findViewById(R.id.btn_edit_text)).setTextColor(SharedClass.getThemeColor(this, R.attr.theme_color));
            ((MaterialCardView) findViewById(R.id.btn_edit)).setStrokeColor(SharedClass.getThemeColor(this, R.attr.theme_color));
        }

        findViewById(R.id.btn_edit).setOnClickListener(new Analyzer2ClickListener(this, 4));

        SharedClass.setTint(this, (ImageView) findViewById(R.id.translate_block2).findViewById(R.id.icon_close), R.drawable.ic_close, R.color.greyd, R.color.greyd, false);
        findViewById(R.id.translate_block2).findViewById(R.id.btn_close).setOnClickListener(new Analyzer2ClickListener(this, 5));

        SharedClass.setTint(this, (ImageView) findViewById(R.id.translate_block3).findViewById(R.id.icon_close), R.drawable.ic_close, R.color.greyd, R.color.greyd, false);

        findViewById(R.id.translate_block3).findViewById(R.id.btn_close).setOnClickListener(new Analyzer2ClickListener(this, 6));
        findViewById(R.id.content_inside).setOnTouchListener(new Analyzer2TouchListener(this, 3));

        findViewById(R.id.input_wrapper_area).setOnTouchListener(new Analyzer2TouchListener(this, 4));

        Bitmap bm = SharedClass.getBitmap(this, R.drawable.loading_grammar);
        if (bm != null) {
            if (SharedClass.isStandardTheme) {
                SharedClass.setTint(this, ((ImageView) findViewById(R.id.progress_img)), new BitmapDrawable(getResources(), bm), R.color.grey9, R.color.grey9);
            } else
                SharedClass.setTint(this, ((ImageView) findViewById(R.id.progress_img)), new BitmapDrawable(getResources(), bm), SharedClass.getThemeColorResource(this, R.attr.theme_color), SharedClass.getThemeColorResource(this, R.attr.theme_color));
        }
        // On screens 320 dp wide or narrower, the two action buttons stack vertically at full
        // width. At density 2.0 the threshold is 640 px.
        if (screen_w <= 320 * screenDensity) {
            LinearLayout btn_wrapper = findViewById(R.id.btn_action_area);
            btn_wrapper.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_edit).getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            findViewById(R.id.btn_edit).setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) findViewById(R.id.btn_recheck).getLayoutParams();
            layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            findViewById(R.id.btn_recheck).setLayoutParams(layoutParams2);
        }
    }

    /**
     * The camera_option item becomes a hidden copy button with a copy icon and title. checkGrammar
     * hides it again at the start of each check.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.translate_options, menu);
        btnCopy = menu.findItem(R.id.camera_option);
        btnCopy.setVisible(false);

        btnCopy.setIcon(R.drawable.ic_copy_done);
        btnCopy.setTitle(R.string.menu_copy);
        // Every item except the last gets the title colour. btnCopy is tinted on its own below.
        for (int i = 0; i < menu.size() - 1; i++) {
            SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), menu.getItem(i));
        }
        SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), btnCopy);
        return true;
    }

    /**
     * Clears billing for users who are not pro, releases the lists, audio focus, dialog and TTS
     * engine, and cancels the timers, the ads end task and the grammar task. Each cancel is
     * wrapped so one failure does not stop the rest of the cleanup.
     */
    @Override
    public void onDestroy() {
        if (SharedClass.biller != null && !SharedClass.pro) {
            if (SharedClass.biller.getBiller() != null)
                SharedClass.biller.clear();
            SharedClass.biller = null;
        }
        MyDBHelper dbHelper = SharedClass.dbConnect;
        if (dbHelper != null)
            dbHelper.resetAnalyzePercentage2();

        input = null;
        hint = null;
        progress = null;
        progressHandler2 = null;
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
        new History$Worker(this, 4).start();
        if (audioManager != null) {
            if (onAudioFocus != null) {
                audioManager.abandonAudioFocus(onAudioFocus);
            }

        }
        audioManager = null;
        onAudioFocus = null;
        btnCopy = null;
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception ignored) {
        }
        progressDialog = null;
        // shutdown() releases the TextToSpeech engine, so no further speakTTS call may use it.
        if (mTts != null)
            mTts.shutdown();
        workerHandler = null;

        if (component_word_list != null)
            component_word_list.clear();
        component_word_list = null;
        click_span = null;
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
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {

        super.onMultiWindowModeChanged(isInMultiWindowMode);

        updateMultiWindowsUI();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int current_id = item.getItemId();
        // Home goes through the back dispatcher, so the callback registered in onCreate handles it
        // the same way as the back key.
        if (current_id == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else if (current_id == R.id.camera_option) {
            // Copies the shown result text, without spans, to the clipboard. The snackbar message
            // has "%" replaced by that text.
            if (grammar_result_tv != null) {
                String text = grammar_result_tv.getText().toString();

                View parenView = findViewById(R.id.parent);
                try {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText(text, text);
                    clipboardManager.setPrimaryClip(clipData);
                } catch (Exception ignored) {
                }
                Snackbar.make(parenView, getResources().getString(R.string.copied_ai_words).replace("%", text), Snackbar.LENGTH_SHORT).show();
            }

            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Hides the keyboard. Unless finishing, it runs stopPlayerRunnable on a new thread and stops
     * TTS speech.
     */
    @Override
    public void onPause() {
        super.onPause();


        hideKeyboard();
        if (!isFinishing()) {
            Thread task = new Thread(stopPlayerRunnable);
            task.start();
            if (mTts != null)
                mTts.stop();
        }
    }

    /**
     * Rebuilds billing if it was cleared while paused. On the first resume after onCreate, unless
     * the sample is shown, it sends a blank message to forceSearchHandler. After a pause it posts
     * a runner after 100 ms.
     */
    @Override
    public void onResume() {
        if (SharedClass.biller == null && !SharedClass.pro && pause) {
            SharedClass.biller = new BillingController(Analyzer2.this);
            SharedClass.biller.init(Analyzer2.this);
        }

        super.onResume();
        if (create && !need_highlight && forceSearchHandler != null)
            UiHelpers.sendBlankMessage(forceSearchHandler);
        if (pause && forceSearchHandler != null)
            forceSearchHandler.postDelayed(new Analyzer2$Runner(this, 1), 100);
        updateMultiWindowsUI();

        // Clearing both flags makes each of the two branches above run once per create or pause.
        create = false;
        pause = false;
    }

    /**
     * Saves the last checked text and the current editor text separately. onCreate restores the
     * editor text over the checked text.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putString("input_text", input_text);
        if (input != null)
            savedInstanceState.putString("current_input_text", input.getText().toString());

        super.onSaveInstanceState(savedInstanceState);

    }

    /**
     * Called with the keyboard state. When the keyboard hides, the keyboard bar goes and the
     * banner returns for users who are not pro. When it shows, the banner hides, the buttons are
     * refreshed, and a runner is posted 200 ms later.
     */
    public void onVisibilityChanged(boolean visible) {
        keyboard = visible;
        if (!keyboard) {

            findViewById(R.id.keyboard_bar).setVisibility(View.GONE);
            findViewById(R.id.content_inside).setPadding(0, 0, 0, 0);
            if (adView_wrapper != null && adView_wrapper.getChildCount() > 0 && !SharedClass.pro) {
                adView_wrapper.setVisibility(View.VISIBLE);
            }


        } else {
            if (adView_wrapper != null) {
                adView_wrapper.setVisibility(View.GONE);
            }
            if (input != null)
                updateEditUI(input.getText().toString());
            if (ttsHandler != null) {

                ttsHandler.postDelayed(new Analyzer2$Runner(this, 4), 200);

            }
        }

    }


    /**
     * true shuts down any old engine and creates a new TextToSpeech with an init listener, with
     * tts_ready cleared first. false resets the speaker at tts_id, hiding its progress bar or
     * deselecting it, shows its icon and a toast.
     */
    public void setTTS(boolean use_offline_tts) {
        tts_ready = false;

        if (use_offline_tts) {
            if (mTts != null)
                mTts.shutdown();
            mTts = new TextToSpeech(this, new Analyzer.TtsInitListener(this, 1));

        } else {

            if (speakerList != null && speakerList.size() > tts_id && progressBarList != null) {

                if (progressBarList.get(tts_id) != null)
                    progressBarList.get(tts_id).setVisibility(View.GONE);
                else {
                    speakerList.get(tts_id).setSelected(false);
                }

                if (speakerList.get(tts_id).findViewById(R.id.icon) != null) {
                    speakerList.get(tts_id).findViewById(R.id.icon).setVisibility(View.VISIBLE);
                }
                Toast.makeText(this, R.string.error_internet, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Reads aloud the text stored as the tag of the speaker at tts_value_id. If TTS is not ready,
     * it starts the platform voice-data check, and onActivityResult handles the result with
     * request code 4.
     */
    public void speakTTS(int tts_value_id, String tts_value) {
        try {
            speak_lang = tts_value;
            // Returns quietly when there is no language, no speaker list, no progress list, or the
            // index is out of range.
            if (speak_lang == null || speakerList == null || speakerList.size() <= tts_value_id || progressBarList == null)
                return;


            // Cantonese codes map to "yue-HK", and the resource value for UK English maps to
            // "en-GB", before the language is set.
            if (speak_lang.equals(getString(R.string.yue_hk)) || speak_lang.equals("zh-HK") || speak_lang.equals("zh-yue")) {
                speak_lang = "yue-HK";
            }
            if (speak_lang.equals(getString(R.string.en_uk))) {
                speak_lang = "en-GB";
            }


            // The speaker's progress view is hidden, or the speaker is deselected, and the first
            // icon found among the three ids is shown again.
            if (tts_ready) {
                if (progressBarList.get(tts_value_id) != null)
                    progressBarList.get(tts_value_id).setVisibility(View.GONE);
                else {
                    speakerList.get(tts_value_id).setSelected(false);
                }
                if (speakerList.get(tts_value_id).findViewById(R.id.icon_speaker) != null) {
                    speakerList.get(tts_value_id).findViewById(R.id.icon_speaker).setVisibility(View.VISIBLE);
                } else if (speakerList.get(tts_value_id).findViewById(R.id.icon_speaker2) != null) {
                    speakerList.get(tts_value_id).findViewById(R.id.icon_speaker2).setVisibility(View.VISIBLE);
                } else if (speakerList.get(tts_value_id).findViewById(R.id.icon) != null) {
                    speakerList.get(tts_value_id).findViewById(R.id.icon).setVisibility(View.VISIBLE);
                }

                // Any speech still running is stopped. The new text is then queued with QUEUE_ADD.
                if (mTts.isSpeaking()) {
                    mTts.stop();
                }
                String text = speakerList.get(tts_value_id).getTag().toString();


                sendTrackerEvent(1, "Read word by TTS", "Word read by offline TTS", text);
                sendTrackerEvent(text.length(), "Read word by TTS", "Number of Word spoken", "Offline TTS");
                mTts.setSpeechRate(SharedClass.sound_speed);
                // The code is read as a language tag, so "en-GB" gives Locale("en", "GB") and "ja"
                // the language alone.
                int result = mTts.setLanguage(Locale.forLanguageTag(speak_lang));
                if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(this, R.string.error_internet, Toast.LENGTH_SHORT).show();
                } else if (result == TextToSpeech.LANG_MISSING_DATA) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    builder.setCancelable(true);
                    // "[]" in the message is replaced by the default engine's label from
                    // getEngineName.
                    builder.setMessage(getString(R.string.tts_miss_lang).replace("[]", getEngineName()));
                    builder.setNegativeButton(getString(R.string.cancel), new History.CloseDialogClickListener(7));
                    builder.create().show();
                } else {
                    // Speech starts only when the activity is not paused and the text is
                    // non-empty.
                    if (!pause) {
                        if (text.length() > 0)
                            mTts.speak(text, TextToSpeech.QUEUE_ADD, null);

                    }

                }
            } else {
                // tts_id keeps the speaker index so that setTTS(false) can reset that speaker if
                // the check fails.
                tts_id = tts_value_id;
                Intent installIntent = new Intent();
                installIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);

                try {
                    startActivityForResult(installIntent, 4);
                } catch (Exception ex) {
                    Toast.makeText(this, R.string.error_internet, Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Exception ignored) {
        }

    }

}
