/*
 * Runs the image translation screen. A picture named in the launching intent is loaded into a crop
 * view, and the crop goes to background tasks that translate its text or recognise objects in it.
 * Results appear in a fading panel over a PhotoView that outlines the detected text boxes. Menu,
 * tap and activity-result callbacks start those tasks, and handlers bound to the main looper carry
 * their results back. For non-pro users an interstitial may be shown before a result is revealed.
 * Word sound uses parallel per-speaker lists that grow together, with the platform TextToSpeech
 * engine as the fallback, and static helpers compress, downscale and Base64-encode bitmaps and
 * build an MD5 request signature.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnevex.bravolang.englishchinesecdictionary.photoview.PhotoView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.exifinterface.media.ExifInterface;

import app.ui.UiHelpers;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.canhub.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;


/**
 * Extends AdsActivity. Unqualified members used here but not declared in this class are inherited
 * through that chain: isWindow, isLarge, slide, pause, screen_w2, adView_wrapper, isBanner,
 * isLight, banner_callback, native_callback, sendTrackerEvent, setActionBar, applyEdgeToEdge and
 * isLandscape.
 */
public class ImageTranslator  extends AdsActivity
{
    public static final String[] ai_key_list = new String[] {
        "ySRxPrUMYuIcNe8A2yV9/y6WvDC/Zi8mAw0bN0jMADA=",
        "jY0XRZ/ac5QCI7o6tAH0gy6WvDC/Zi8mAw0bN0jMADA=",
        "GWXpHLNStKP+W454J6lM7y6WvDC/Zi8mAw0bN0jMADA=",
        "bdvBk6JLmodGIzc9c9buIS6WvDC/Zi8mAw0bN0jMADA=",
        "Rt0nWRAw+/n3KjSHB4UbuC6WvDC/Zi8mAw0bN0jMADA="
    };

    public static final String[] ai_id_list = new String[] {
        "ONUmMFvOI/7f26ah339CtA==",
        "cO4yPCBf+3pFO3iJYIvBuw==",
        "itYEvpyXn9QlprmxQ8RO1w==",
        "ZVs2kDv2i62sPSC5mi8auw==",
        "+j1n3R7PiDR0tsVXVTMhUg=="
    };

    /**
     * Five region identifiers, the same count as each of the two encoded lists above.
     */
    public static final String[] private_region_list = new String[] {
        "ap-beijing",
        "ap-guangzhou",
        "ap-hongkong",
        "ap-shanghai",
        "na-toronto"
    };

    /**
     * Page adapter for the result-card pager. updateCardList re-attaches it to force the pages to
     * rebuild, and onDestroy clears it and drops it.
     */
    ObjectPagerAdapter adapter;
    ImageTranslator$AdsEndTask ads_end_task;
    ImageTranslator$AnalyzeTask analyzeTask;
    /**
     * Nested result lists; onDestroy clears each inner list before clearing the outer one.
     */
    ArrayList<ArrayList<SearchResultList>> analyze_list;
    AudioManager audioManager;
    MenuItem btnClose;
    MenuItem btnLang;
    MenuItem btnUndoAll;
    ObjectAnimator btn_rotate_anim;
    ObjectAnimator btn_rotate_anim2;
    ArrayList<String> click_word_list;
    CropImageView cropImageView;
    MediaPlayer current_player;
    /**
     * Dialog shown while the activity is in multi-window mode; updateMultiWindowsUI dismisses it
     * and nulls it when that mode ends.
     */
    AlertDialog dialog;
    String image_translate_result;
    InterstitialAd interstitial_adview_admob;
    ObjectAnimator loading_anim;
    TextToSpeech mTts;
    /**
     * Audio-focus listener. playSpeaker creates it on first use, and onDestroy passes it to
     * abandonAudioFocus before dropping it.
     */
    Analyzer.OnAudioFocus onAudioFocus;
    /**
     * playerList, playerReadyList, playerTaskList, playerTimerList, progressBarList and
     * speakerList are appended together in setUpSound, so an index found in speakerList addresses
     * the same speaker in all six.
     */
    ArrayList<MediaPlayer> playerList;
    ArrayList<Boolean> playerReadyList;
    ArrayList<ImageTranslator$PrepareSoundTask> playerTaskList;
    /**
     * A non-null entry makes playSpeaker ignore taps on that speaker. setUpSound adds null for
     * each new speaker.
     */
    ArrayList<Timer> playerTimerList;
    /**
     * Text-selection action mode. finishPopupMode and hideTranslateWrapper end it when it is
     * non-null.
     */
    ActionMode popup_mode;
    ArrayList<ProgressBar> progressBarList;
    /**
     * The single blocking progress dialog. Each path that shows a new one cancels the old one
     * first, and showResult and onDestroy close it.
     */
    ProgressDialog progressDialog;
    ValueAnimator progress_anim;
    String soundPath;
    String speak_lang;
    String speak_word;
    ArrayList<View> speakerList;
    MediaPlayer temp_player;
    /**
     * Cleared by setTTS(false) and by the word-based speakTTS when tts_id is -1, which ends a
     * pending free-word request.
     */
    boolean temp_player_processing;
    /**
     * Only when this is true does stopCurrentPlay try to release temp_player.
     */
    boolean temp_player_ready;
    ImageTranslator$PrepareSoundTask temp_sound_task;
    Timer temp_sound_timer;
    ImageTranslator$TextTranslateTask textTranslateTask;
    Analyzer2$AdsTimerTask timer_task;
    BravoDict$Worker$DelayTask timer_task2;
    Rect touch_rect;
    ImageTranslator$TranslateTask translateTask;
    ObjectAnimator translate_anim;
    /**
     * Index of the speaker waiting on the TTS data check; -1 marks a free-word request. The
     * index-based speakTTS sets it, and the word-based speakTTS resets it to -1 after speaking.
     */
    int tts_id;
    Handler workerHandler;
    /**
     * Holds the last mode saved under IMAGE_REG_TYPE, where 1 is object recognition and other
     * values are text. onCreate loads it, and setMover writes the preference.
     */
    int image_reg_type = 0;
    /**
     * Mirrors the soft keyboard's visibility as reported to onVisibilityChanged. hideKeyboard does
     * nothing while it is false.
     */
    boolean keyboard = false;
    /**
     * When true and the translate panel is visible, onResume posts to forceSearchHandler and
     * clears the flag. The language-result path sets it to false before retranslating.
     */
    boolean need_keyboard = false;
    int key_index = 0;
    /**
     * Index of the touched text box, or -1 for none. hideTranslateWrapper resets it, and it is
     * passed on to TextTranslateTask.
     */
    int touch_index = -1;
    boolean change_mode = false;
    float text_limit_h = 0;
    /**
     * Replaced in onCreate by SharedClass.max_line_limit. It sets both the hidden measuring views'
     * max lines and the number of placeholder lines.
     */
    int text_limit_line = 5;
    String lang_value2 = "";
    /**
     * A non-zero value means results are shown as cards. onActivityResult then retranslates each
     * card instead of the single input text.
     */
    int img_mode = 0;
    String input_text = "";
    String output_text = "";
    float result_h = 0.0f;
    /**
     * Bound to the main looper so translation results can update views whichever thread posts
     * them.
     */
    final Handler translateHandler = new ImageTranslator$TranslateResultHandler(this, Looper.getMainLooper());
    int current_id = -1;
    int action_count = 0;
    /**
     * Incremented before each TextTranslateTask is created, and the new value is handed to that
     * task.
     */
    int translate_count = 0;
    /**
     * rect_list and click_list are index-aligned. updateRects outlines box i in green when
     * click_list.get(i) is true and in red otherwise.
     */
    ArrayList<Rect> rect_list = new ArrayList<>();
    ArrayList<Rect> rect_list_canvas = new ArrayList<>();
    /**
     * Recognised texts per box or card. An entry may carry a "|" suffix, which the language-change
     * path strips before retranslating.
     */
    ArrayList<String> img_text_list = new ArrayList<>();
    ArrayList<String> img_text_lang_list = new ArrayList<>();
    ArrayList<Boolean> click_list = new ArrayList<>();
    float image_Height = 0;
    float image_Width = 0;
    boolean need_camera = false;
    /**
     * Toggled between 0 and 1 by the translate_option menu item, which swaps btnClose's icon to
     * match.
     */
    int mode = 0;
    /**
     * Both bitmaps are recycled in onDestroy. hideTranslateWrapper draws outlines on a copy of
     * cur_crop_bmp, so the stored crop is never marked.
     */
    Bitmap cur_bmp = null;
    Bitmap cur_crop_bmp = null;
    final Handler ttsHandler = new ImageTranslator$UiHandler(this, 0);
    final Runnable stopPlayerRunnable = new ImageTranslator$UiRunnable(this, 0);
    final Handler stopPlayer = new ImageTranslator$UiHandler(this, 6);
    boolean tts_ready = false;
    boolean first_time_image_translate = true;
    /**
     * Set true when no ad will be loaded (no connection or an empty provider) and by
     * markAdsLoaded; loadInterstitialAdmob sets it false while a request is out.
     * showAdsBeforeResult displays an ad only when this is true and an ad object exists.
     */
    boolean load_ads = false;
    /**
     * Once true, showAdsBeforeResult goes straight to the result. It is volatile so that a write
     * made on another thread is seen by the thread that checks it.
     */
    volatile boolean see_ads = false;
    String original_word = "";
    String word_source_lang = "";
    int last_card_index;
    Handler forceSearchHandler;
    final Handler workerHandler2;
    final Handler analyzeHandler;
    final Handler myHandler = new Handler(Looper.getMainLooper());

    /**
     * The final handlers need a reference to this activity, so they are built here rather than in
     * the field declarations. last_card_index starts at -1.
     */
    public ImageTranslator() {
        new ImageTranslator$UiHandler(this, 7);
        last_card_index = -1;
        forceSearchHandler = new ImageTranslator$UiHandler(this, 3);
        workerHandler2 = new ImageTranslator$UiHandler(this, Looper.getMainLooper());
        analyzeHandler = new ImageTranslator$UiHandler(this, 5);
    }

    // Scales the picture sent with the usage report (DetailsFragment$NetworkThread).
    final Bitmap downScaleBmp(Bitmap bitmap, int maxSize) {
        return scaleBitmap(this, bitmap, maxSize);
    }

    /**
     * Returns at once for pro users. A "BannerOB" provider leads to the AdMob path, and any other
     * non-empty name goes to loadInterstitial. An empty name, or no connection, cancels the
     * pending ad timeout and sets load_ads so the result is not held back waiting for an ad.
     */
    public static void loadInterstitialAds(ImageTranslator translator) {
        if (SharedClass.pro) {
            return;
        }
        if (SharedClass.checkInternetConnection(translator)) {
            String real_provider = NativeAdsController.getNativeAdsProvider(false);
            if (real_provider.equals("BannerOB")) {
                translator.loadInterstitialAdmob();
                return;
            }
            if (real_provider.length() > 0) {
                translator.loadInterstitial(real_provider);
                return;
            }
            TimerTask timer_task = translator.timer_task;
            if (timer_task != null) {
                timer_task.cancel();
            }
            translator.load_ads = true;
            return;
        }
        TimerTask timer_task = translator.timer_task;
        if (timer_task != null) {
            timer_task.cancel();
        }
        translator.load_ads = true;
    }

    /**
     * On most devices the view gets native text selection with a custom action-mode callback. When
     * the manufacturer or model string contains the checked name, the view instead scrolls and
     * opens a popup from a click listener.
     */
    public static void setUpSelectableText(View parent, TextView textView, ImageTranslator translator, String value) {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Xiaomi devices get a click handler instead of native text selection
        if (!manufacturer.toLowerCase().contains("xiaomi") && !model.toLowerCase().contains("xiaomi")) {
            textView.setTextIsSelectable(true);
            textView.setFocusable(true);
            textView.setFocusableInTouchMode(true);
            textView.setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(translator, textView, value, 1));
            return;
        }
        textView.setMovementMethod(new ScrollingMovementMethod());
        textView.setOnClickListener(new ImageTranslator$TextPopupClickListener(parent, textView, translator, value));
    }

    public static void setUpSoundFor(View view, ImageTranslator translator, String word, String lang) {
        translator.setUpSound(word, view, lang);
    }

    public static void markAdsLoaded(ImageTranslator translator) {
        translator.load_ads = true;
    }

    public static void markAdsSeen(ImageTranslator translator) {
        translator.see_ads = true;
    }

    /**
     * Passing false to setMover gives the switch animation a 1 ms duration, so the mode indicator
     * jumps without a visible slide.
     */
    public static void setMoverInstant(ImageTranslator translator, int type) {
        translator.setMover(type, false);
    }

    public static void setMoverSmooth(ImageTranslator translator, int type) {
        translator.setMover(type, true);
    }

    /**
     * Returns a separate mutable bitmap whose longer side is at most maxSize, keeping the aspect
     * ratio. For example, 3000x2000 with maxSize 1000 gives a target of 1000x666.
     */
    public static Bitmap scaleBitmap(ImageTranslator translator, Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Already within the limit: the caller still gets a mutable copy rather than the input
        // bitmap.
        if (height <= maxSize && width <= maxSize) {
            return bitmap.copy(bitmap.getConfig(), true);
        }
        int targetWidth = maxSize;
        int targetHeight;
        // Portrait: height becomes maxSize and width shrinks by width/height; 2000x3000 with
        // maxSize 1000 gives 666x1000.
        if (height > width) {
            targetHeight = maxSize;
            targetWidth = (int) (maxSize * ((float) width / height));
        } else if (width > height) {
            targetHeight = (int) (maxSize * ((float) height / width));
        } else {
            if (height != width) {
                targetWidth = -1;
            }
            targetHeight = maxSize;
        }
        Bitmap result = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bitmap is encoded to JPEG at quality 100 and decoded again so inSampleSize can
            // shrink it during decoding before the exact resize below.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] data = baos.toByteArray();
            float reqWidth = targetWidth;
            float reqHeight = targetHeight;
            // The sample size is the ratio of the longer side to its target, e.g. round(3000/1000)
            // = 3. The check n & -n keeps only the lowest set bit, so it equals n only for powers
            // of two. Otherwise 2^floor(log2 n) is used, so 3 becomes 2 and 6 becomes 4.
            int sampleSize;
            if (!(height > reqHeight) && !(width > reqWidth)) {
                sampleSize = 1;
            } else if (width < height) {
                sampleSize = Math.round(height / reqHeight);
            } else {
                sampleSize = Math.round(width / reqWidth);
            }
            // round the sample size down to a power of two
            options.inSampleSize = (sampleSize * -1 & sampleSize) != sampleSize
                    ? (int) Math.pow(2.0, (int) Math.floor(Math.log10(sampleSize) / Math.log10(2.0))) : sampleSize;
            options.inJustDecodeBounds = false;
            // The subsampled decode (1500x1000 in the 3000x2000 example) is then scaled exactly to
            // the target size with filtering.
            return Bitmap.createScaledBitmap(BitmapFactory.decodeByteArray(data, 0, data.length, options),
                    targetWidth, targetHeight, true);
        } catch (Exception e) {
            result = bitmap.copy(bitmap.getConfig(), true);
        } catch (OutOfMemoryError e) {
            try {
                result = bitmap.copy(bitmap.getConfig(), true);
            } catch (Exception | OutOfMemoryError e2) {}
        }
        return result;
    }

    /**
     * Handles a tap on a registered speaker. It does nothing unless the lists exist, the view is
     * registered and at least one player exists. The view's tag holds the word to prepare.
     */
    public static void playSpeaker(View view, ImageTranslator translator, String lang, String word) {
        ArrayList<View> speakerList = translator.speakerList;
        if (speakerList != null && translator.playerList != null && translator.progressBarList != null
                && translator.playerReadyList != null && speakerList.contains(view) && translator.playerList.size() != 0) {
            if (SharedClass.isFullTracker) {
                translator.sendTrackerEvent(1L, "Button action", "Tap word speaker in analyzer",
                        view.getTag().toString());
            }
            int index = translator.speakerList.indexOf(view);
            MediaPlayer player = translator.playerList.get(index);
            try {
                // A timer registered for this speaker means it is busy, so the tap is ignored. A
                // lookup failure, such as a shorter timer list, is swallowed and playback
                // continues.
                if (translator.playerTimerList.get(index) != null) {
                    return;
                }
            } catch (Exception e) {}
            translator.stopCurrentPlay();
            // A player already marked ready is paused, reset and marked unready, with its
            // listeners set again. The sound is then prepared anew through the task path below.
            if (translator.playerReadyList.get(index)) {
                if (player.isPlaying()) {
                    player.pause();
                }
                player.reset();
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setOnPreparedListener(new DetailsFragment$PreparedListener(translator, 1));
                player.setOnCompletionListener(new Analyzer.CompleteListener(translator, 5));
                translator.playerReadyList.set(index, false);
            }
            // Ready path: takes transient audio focus, plays from the start, records the player as
            // current_player, and tints the icon with theme_color3 while it plays.
            if (translator.playerReadyList.get(index)) {
                if (player.isPlaying()) {
                    player.pause();
                }
                if (translator.onAudioFocus == null) {
                    translator.onAudioFocus = new Analyzer.OnAudioFocus(translator, 5);
                }
                translator.audioManager.requestAudioFocus(translator.onAudioFocus, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                player.seekTo(0);
                player.start();
                translator.current_player = player;
                ImageView icon = (ImageView) translator.speakerList.get(index).findViewById(R.id.icon);
                SharedClass.getThemeColorResource(translator, R.attr.theme_color3);
                SharedClass.setTint(translator, icon, R.drawable.ic_speaker,
                        SharedClass.getThemeColorResource(translator, R.attr.theme_color3),
                        SharedClass.getThemeColorResource(translator, R.attr.theme_color3), false);
            } else {
                // Speakers without a spinner show a "processing" toast and enter the selected
                // state instead. In both cases the icon is hidden until preparation ends.
                ProgressBar progressBar = translator.progressBarList.get(index);
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(translator, R.string.processing, Toast.LENGTH_SHORT).show();
                    translator.speakerList.get(index).setSelected(true);
                }
                translator.speakerList.get(index).findViewById(R.id.icon).setVisibility(View.GONE);
                try {
                    // An AsyncTask runs at most once, so a finished task is replaced by a new one
                    // built from the tag before execute. A PENDING task is executed as it is, and
                    // a RUNNING one is left alone.
                    AsyncTask.Status status = translator.playerTaskList.get(index).getStatus();
                    if (status != AsyncTask.Status.RUNNING) {
                        if (translator.playerTaskList.get(index).getStatus() != AsyncTask.Status.PENDING) {
                            translator.playerTaskList.set(index,
                                    new ImageTranslator$PrepareSoundTask(translator,
                                    translator.speakerList.get(index).getTag().toString(), index, lang));
                        }
                        translator.playerTaskList.get(index).execute();
                        return;
                    }
                    if (translator.playerTaskList.get(index).getStatus() == AsyncTask.Status.RUNNING) {
                        return;
                    }
                } catch (Exception e) {
                    translator.sendTrackerEvent(1L, "Read word by TTS", "No readable word found, switch to offline TTS",
                            word);
                    SharedClass.appendLog(e);
                }
                translator.speakTTS(index, lang);
            }
        }
    }

    public static void finishPopupMode(ImageTranslator translator) {
        ActionMode popup_mode = translator.popup_mode;
        if (popup_mode != null) {
            popup_mode.finish();
        }
    }

    /**
     * Two-button dialog; the positive button goes to DialogButtonListener 1. Failures while
     * building or showing it are swallowed.
     */
    public static void showPremiumLockedDialog(ImageTranslator translator) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(translator, R.style.AlertDialogTheme);
            builder.setTitle(R.string.premium_locked);
            builder.setMessage(R.string.upgrade_add_bookmarks);
            builder.setNegativeButton(translator.getString(R.string.cancel), new History.CloseDialogClickListener(27));
            builder.setPositiveButton(translator.getString(R.string.know_more), new ImageTranslator$DialogButtonListener(translator, 1));
            builder.create().show();
        } catch (Exception e) {}
    }

    /**
     * Gates the result behind an interstitial for non-pro users who have not seen an ad. It shows
     * a blocking dialog, restarts ads_end_task and the delay task, and shows the ad if one is
     * loaded. Otherwise it marks the ad as seen and shows result type 1 (text) or 2 (object).
     */
    public static void showAdsBeforeResult(ImageTranslator translator, int type) {
        try {
            if (!SharedClass.pro && !translator.see_ads) {
                try {
                    Dialog progressDialog = translator.progressDialog;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        translator.progressDialog.cancel();
                    }
                } catch (Exception e) {}
                translator.progressDialog = null;
                translator.progressDialog = new ProgressDialog(translator);
                translator.progressDialog.setMessage(translator.getString(R.string.loading_msg2));
                translator.progressDialog.setCancelable(false);
                translator.progressDialog.show();
                try {
                    AsyncTask ads_end_task = translator.ads_end_task;
                    if (ads_end_task != null && !ads_end_task.isCancelled()) {
                        translator.ads_end_task.cancel(true);
                    }
                } catch (Exception e) {}
                translator.ads_end_task = null;
                translator.ads_end_task = new ImageTranslator$AdsEndTask(translator, type);
                translator.ads_end_task.execute();
                // The previous delay task is cancelled so that one 75-second fallback is pending
                // at a time.
                TimerTask timer_task2 = translator.timer_task2;
                if (timer_task2 != null) {
                    try {
                        timer_task2.cancel();
                    } catch (Exception e) {}
                }
                translator.timer_task2 = new BravoDict$Worker$DelayTask(translator, 8);
                new Timer().schedule(translator.timer_task2, 75000L);
                // The ad is shown only when load_ads is true and an ad object exists. Every other
                // case sets see_ads, so the result is revealed immediately below.
                if (translator.load_ads) {
                    InterstitialAd interstitial_adview_admob = translator.interstitial_adview_admob;
                    if (interstitial_adview_admob != null) {
                        interstitial_adview_admob.show(translator);
                    } else {
                        translator.see_ads = true;
                    }
                } else {
                    translator.see_ads = true;
                }
                // While the ad is on screen, the method returns with the dialog still up, and the
                // result is not shown from here.
                if (!translator.see_ads) {
                    return;
                }
                try {
                    Dialog progressDialog = translator.progressDialog;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        translator.progressDialog.cancel();
                    }
                } catch (Exception e) {}
                translator.progressDialog = null;
            }
        } catch (Exception e) {}
        // Common tail for pro users, users who have seen an ad, and the no-ad case: cancels
        // ads_end_task and reveals the result.
        try {
            AsyncTask ads_end_task = translator.ads_end_task;
            if (ads_end_task != null && !ads_end_task.isCancelled()) {
                translator.ads_end_task.cancel(true);
            }
        } catch (Exception e) {}
        translator.ads_end_task = null;
        translator.showResult(type);
    }

    /**
     * Cancels the progress and button-rotation animators, posts UiRunnable 1 to the main-looper
     * handler for the view work, and hides the language menu item.
     */
    public static void stopTranslateAnimations(ImageTranslator translator) {
        try {
            ValueAnimator progress_anim = translator.progress_anim;
            if (progress_anim != null) {
                progress_anim.cancel();
            }
        } catch (Exception e) {}
        try {
            Animator btn_rotate_anim = translator.btn_rotate_anim;
            if (btn_rotate_anim != null) {
                btn_rotate_anim.cancel();
            }
        } catch (Exception e) {}
        try {
            Animator btn_rotate_anim2 = translator.btn_rotate_anim2;
            if (btn_rotate_anim2 != null) {
                btn_rotate_anim2.cancel();
            }
        } catch (Exception e) {}
        Handler translateHandler = translator.translateHandler;
        if (translateHandler != null) {
            translateHandler.post(new ImageTranslator$UiRunnable(translator, 1));
        }
        MenuItem btnLang = translator.btnLang;
        if (btnLang != null) {
            btnLang.setVisible(false);
        }
    }

    public static void checkErrorCode(ImageTranslator translator, int code) {
        if (code != 9 && code != 4096 && code != 12289 && code != 16472 && code != 12801 && code != 12802
                && code != 16396 && code != 16397 && code != 16467 && code != 16468) {
            switch (code) {
                case 16385:
                case 16386:
                case 16387:
                case 16388:
                case 16389:
                case 16390:
                case 16391:
                case 16392:
                case 16393:
                case 16394:
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Re-encodes at 5 points lower quality until the JPEG is at most 1,048,576 bytes or quality
     * reaches 0. For example, 100 gives 1.3 MiB, so 95 is tried next, and so on. At most 21
     * encodes are made. Returns null after a logged exception or an OutOfMemoryError.
     */
    public static byte[] compressBitmap(Bitmap bitmap, int imgQuality) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, imgQuality, baos);
            byte[] result = baos.toByteArray();
            int length = result.length;
            boolean from_google = SharedClass.from_google;
            if (result.length > 1048576 && imgQuality > 0) {
                return compressBitmap(bitmap, Math.max(0, imgQuality - 5));
            }
            return result;
        }
        catch(Exception e) {
            SharedClass.appendLog(e);
        }
        catch(OutOfMemoryError e) {
        }
        return null;
    }

    /**
     * Same stepping as compressBitmap, but with a 5 MiB (5,242,880 byte) ceiling, so fewer steps
     * are usually needed.
     */
    public static byte[] compressBitmap2(Bitmap bitmap, int imgQuality) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, imgQuality, baos);
            byte[] result = baos.toByteArray();
            int length = result.length;
            boolean from_google = SharedClass.from_google;
            if (result.length > 1024*1024*5 && imgQuality > 0) {
                return compressBitmap2(bitmap, Math.max(0, imgQuality - 5));
            }
            return result;
        }
        catch(Exception e) {
            SharedClass.appendLog(e);
        }
        catch(OutOfMemoryError e) {
        }
        return null;
    }

    /**
     * Base64.DEFAULT inserts line breaks, so "\n" is removed to give a single-line string. Returns
     * "" when compressBitmap2 yields null or encoding fails.
     */
    public static String getFileToByte2(Bitmap myBitmap) {
        String base64 = "";
        try {
            byte[] b = compressBitmap2(myBitmap, 100);
            if(b != null) {
                boolean from_google = SharedClass.from_google;
                base64 = new String(Base64.encode(b, Base64.DEFAULT));
                return base64.replace("\n", "");
            }
            return "";
        }
        catch(Exception e) {
            SharedClass.appendLog(e);
        }
        catch(OutOfMemoryError e) {
        }
        return base64;
    }

    /**
     * Encodes at quality 100 with no size ceiling, unlike getFileToByte2, and strips line breaks
     * in the same way. Returns "" if encoding fails.
     */
    public static String getFileToByte3(Bitmap myBitmap) {
        String base64 = "";
        try {
            myBitmap.getWidth();
            myBitmap.getHeight();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            byte[] newarray = os.toByteArray();
            if(newarray != null) {
                boolean from_google = SharedClass.from_google;
                base64 = new String(Base64.encode(newarray, Base64.DEFAULT));
                return base64.replace("\n", "");
            }
            return "";
        }
        catch(Exception e) {
            SharedClass.appendLog(e);
            return base64;
        }
    }

    /**
     * Builds "k1=v1&k2=v2&...&app_key=KEY" with keys ordered by KeyComparator and values
     * URL-encoded as UTF-8 (a space becomes "+"), then returns its upper-case MD5 hex. For
     * example, {a:"1", b:" "} gives the MD5 of "a=1&app_key=KEY", because the blank value is
     * dropped.
     */
    public static String getReqSign(String app_key, HashMap<String, String> params)
    {
        try
        {
            String strKeys [] = params.keySet().toArray(new String[params.keySet().size()]);

            Arrays.sort(strKeys, new ImageTranslator$KeyComparator());

            StringBuilder stringBuilder = new StringBuilder();
            for (String key : strKeys)
            {
                // Values that are empty after trim are left out entirely. A null value throws,
                // which the catch turns into an empty signature.
                if(params.get(key).trim().length() > 0){
                    stringBuilder.append(key).append("=").append(URLEncoder.encode(params.get(key),"UTF-8")).append("&");
                    boolean from_google = SharedClass.from_google;
                }
            }
            // app_key is added last and is not URL-encoded, so its raw characters go into the
            // hash.
            stringBuilder.append("app_key=").append(app_key);
            return md5(stringBuilder.toString()).toUpperCase();
        }
        catch (Exception e) {
            SharedClass.appendLog(e);
        }
        return "";
    }

    /**
     * Does nothing unless the keyboard is known to be visible. It hides the keyboard through the
     * focused window, or through source_text when nothing has focus, then clears the flag.
     */
    final void hideKeyboard() {
        if (!keyboard) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (getCurrentFocus() == null) {
                imm.hideSoftInputFromWindow(((EditText) findViewById(R.id.source_text)).getWindowToken(), 0);
                ((EditText) findViewById(R.id.source_text)).clearFocus();
            } else {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                getCurrentFocus().clearFocus();
            }
        } catch (Exception e) {}
        // Setting source_text's text back to itself and moving the selection to the end leaves the
        // cursor after the last character once focus is gone.
        if ((EditText) findViewById(R.id.source_text) != null) {
            ((EditText) findViewById(R.id.source_text)).clearFocus();
            ((EditText) findViewById(R.id.source_text))
                    .setText(((EditText) findViewById(R.id.source_text)).getText());
            ((EditText) findViewById(R.id.source_text))
                    .setSelection(((EditText) findViewById(R.id.source_text)).getText().toString().length());
        }
        keyboard = false;
    }

    /**
     * Closes the translate panel and restores the picker state. It stops sound and TTS, fades the
     * panel out, clears selections, redraws all boxes as unselected and empties the text fields
     * and the remembered source word.
     */
    final void hideTranslateWrapper() {
        touch_index = -1;
        ActionMode popup_mode = this.popup_mode;
        if (popup_mode != null) {
            popup_mode.finish();
        }
        hideKeyboard();
        Animator translate_anim = this.translate_anim;
        if (translate_anim != null) {
            try {
                translate_anim.cancel();
            } catch (Exception e) {}
        }
        try {
            // Players are stopped by stopPlayerRunnable on a new thread rather than on the UI
            // thread.
            new Thread(stopPlayerRunnable).start();
            if (mTts != null) {
                mTts.stop();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        findViewById(R.id.img_crop).setAlpha(1.0f);
        if (findViewById(R.id.translate_wrapper).getVisibility() == View.VISIBLE) {
            try {
                // A 300 ms fade from alpha 1 to 0. PanelHideListener 1 handles the end of the
                // animation.
                this.translate_anim = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f);
                this.translate_anim.setDuration(300L);
                this.translate_anim.setTarget(findViewById(R.id.translate_wrapper));
                this.translate_anim.addListener(new ImageTranslator$PanelHideListener(this, 1));
                this.translate_anim.start();
            } catch (Exception e) {
                // If the animator cannot be built, the panel is hidden at once and moved back to
                // the half-margin corner with a zero-length animation.
                findViewById(R.id.translate_wrapper).setVisibility(View.GONE);
                findViewById(R.id.translate_wrapper).animate()
                        .x(getResources().getDimensionPixelSize(R.dimen.content_margin_half))
                        .y(getResources().getDimensionPixelSize(R.dimen.content_margin_half)).setDuration(0L).start();
            }
        }
        if (btnClose != null) {
            btnClose.setVisible(false);
        }
        try {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);
            paint.setColor(ColorUtils.setAlphaComponent(0xffff0000, 70));
            paint.setStrokeWidth(4f);
            new Canvas(cur_crop_bmp);
            // Clears the clicked words and sets each click flag to false, so updateRects draws
            // every box in red.
            if (click_word_list != null) {
                click_word_list.clear();
            }
            if (click_list != null) {
                for (int i = 0; i < click_list.size(); i++) {
                    click_list.set(i, false);
                }
            }
            PhotoView photoView = (PhotoView) findViewById(R.id.img_crop);
            // A copy of cur_crop_bmp receives the outlines, so the stored crop stays clean for
            // later redraws.
            updateRects(cur_crop_bmp.copy(cur_crop_bmp.getConfig(), true));
            if (SharedClass.isStandardTheme) {
                ((TextView) findViewById(R.id.btn_select_tv))
                        .setTextColor(getResources().getColor(R.color.brand_color));
            } else {
                ((TextView) findViewById(R.id.btn_select_tv))
                        .setTextColor(SharedClass.getThemeColor(this, R.attr.subtitle_fontcolor2));
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        ((TextView) findViewById(R.id.source_text)).setText("");
        ((TextView) findViewById(R.id.source_text2)).setText("");
        ((TextView) findViewById(R.id.result_text)).setText("");
        original_word = "";
        word_source_lang = "";
    }

    /**
     * Resolves the next provider from the one given. "BannerOB" goes to AdMob; another non-empty
     * name makes this method call itself with the resolved name, so that name is looked up again.
     * An empty result, or no connection, ends the attempt as in loadInterstitialAds.
     */
    final void loadInterstitial(String provider) {
        if(SharedClass.pro) return;
        if(!SharedClass.checkInternetConnection(this)) {
            if(timer_task != null) timer_task.cancel();
            load_ads = true;
            return;
        }
        String real_provider = NativeAdsController.getNativeAdsProvider(provider, false);

        if(real_provider.equals("BannerOB")) {
            loadInterstitialAdmob();
        }
        else if(real_provider.length() > 0) {
            loadInterstitial(real_provider);
        }
        else {
            if(timer_task != null) timer_task.cancel();
            load_ads = true;
        }
    }

    /**
     * Drops any previous ad, sets load_ads false and requests a new interstitial.
     * InterstitialLoadCallback receives the result, and AdsTimerTask is scheduled 15 seconds later
     * on the shared AD_TIMER. Without a connection, or on an exception, it hands "BannerOB" to
     * loadInterstitial so the lookup continues from there.
     */
    private void loadInterstitialAdmob() {
        if(SharedClass.pro) return;

        if(interstitial_adview_admob != null) interstitial_adview_admob = null;

        if(!SharedClass.checkInternetConnection(this)) {
            loadInterstitial("BannerOB");
            return;
        }

        try {
            load_ads = false;
            String ad_units_id =  getString(R.string.admob_id_interstitial_ob);
            // A non-empty unit id in SharedClass overrides the one from resources.
            if(SharedClass.admob_interstitial_id_ob != null && SharedClass.admob_interstitial_id_ob.length() > 0) {
                ad_units_id = SharedClass.admob_interstitial_id_ob;
            }

            AdRequest.Builder builder = new AdRequest.Builder();
            InterstitialAd.load(this, ad_units_id, builder.build(), new Analyzer2$InterstitialLoadCallback(this, 3));
            timer_task = new Analyzer2$AdsTimerTask(this, "BannerOB", 3);
            EngDef$SharedBackCallback.AD_TIMER.schedule(timer_task, 15000);
        }
        catch (Exception e) {
            loadInterstitial("BannerOB");
        }
    }

    /**
     * Returns 32 lower-case hex digits, or "" on failure. BigInteger drops leading zero nibbles,
     * so a digest starting 0x0a prints 31 digits and the loop pads it back with a "0".
     */
    public static String md5(String input) {
        try
        {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input.getBytes("UTF-8"));
            byte[] messageDigest = md.digest();
            BigInteger number = new BigInteger(1,messageDigest);
            String md5 = number.toString(16);
            while (md5.length() < 32) {
                md5 = "0" + md5;
            }
            return md5;
        }
        catch (Exception e) {
            SharedClass.appendLog(e);
            return "";
        }
    }

    /**
     * Restores a speaker's icon after playback. The source button is tinted with word_color and
     * the result button with theme_color, both at full alpha. Other speakers use word_color5 and
     * word_color. Errors are ignored, and nothing happens once finishing or after speakerList is
     * released.
     */
    final void resetSpeakerView(int index) {
        if(isFinishing()) return;
        if(speakerList == null) return;
        try {
            if(speakerList.get(index).getId() == R.id.btn_sound_source) {
                ((ImageView)findViewById(R.id.btn_sound_source).findViewById(R.id.icon)).setAlpha(1.0f);
                SharedClass.setTint(ImageTranslator.this, (ImageView)findViewById(R.id.btn_sound_source).findViewById(R.id.icon),
                    R.drawable.ic_speaker, SharedClass.getThemeColorResource(ImageTranslator.this, R.attr.word_color),
                    SharedClass.getThemeColorResource(ImageTranslator.this, R.attr.word_color),
                    true);
            }
            else if(speakerList.get(index).getId() == R.id.btn_sound_result) {
                ((ImageView)findViewById(R.id.btn_sound_result).findViewById(R.id.icon)).setAlpha(1.0f);
                SharedClass.setTint(ImageTranslator.this, (ImageView)findViewById(R.id.btn_sound_result).findViewById(R.id.icon),
                    R.drawable.ic_speaker, SharedClass.getThemeColorResource(ImageTranslator.this, R.attr.theme_color),
                    SharedClass.getThemeColorResource(ImageTranslator.this, R.attr.theme_color), true);
            }
            else {
                SharedClass.setTint(ImageTranslator.this, (ImageView)speakerList.get(index).findViewById(R.id.icon),
                    R.drawable.ic_speaker, SharedClass.getThemeColorResource(ImageTranslator.this, R.attr.word_color5),
                    SharedClass.getThemeColorResource(ImageTranslator.this, R.attr.word_color),
                    true);
            }
        }
        catch (Exception e) {
        }
    }

    /**
     * Type 1 switches the title, button text and type_move tag to object recognition; any other
     * type switches them to text. The mode is saved under IMAGE_REG_TYPE, which onCreate reads
     * back.
     */
    final void setMover(int type, boolean smooth) {
        Animation tran;
        if(type == 1) {
            setTitle(R.string.image_recognition);
            ((TextView)findViewById(R.id.button_translate)).setText(R.string.tap_to_recognize);
            findViewById(R.id.type_move).setTag("object");
            tran = LangConfig.move2(true);
            // With smooth false, the 1 ms duration makes the indicator snap to its end position.
            if(!smooth) {
                tran.setDuration(1);
            }
            tran.setAnimationListener(new ImageTranslator$ModeSwitchListener(this, 0));
        }
        else {
            setTitle(R.string.image_translate);
            findViewById(R.id.type_move).setTag("text");
            tran = LangConfig.move2(false);
            if(!smooth) {
                tran.setDuration(1);
            }
            tran.setAnimationListener(new ImageTranslator$ModeSwitchListener(this, 1));
            ((TextView)findViewById(R.id.button_translate)).setText(R.string.tap_to_translate);
        }
        findViewById(R.id.type_move).startAnimation(tran);

        // commit writes the preference synchronously, so it is stored before the method returns.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putInt("IMAGE_REG_TYPE", type);
        editor.commit();
    }

    /**
     * Registers a view as the speaker for a word and its tag. Languages in the no-sound list hide
     * the button. A view already registered keeps its player and index. A new view appends one
     * entry to each of the six parallel lists.
     */
    final void setUpSound(String word, View btn_sound, String lang) {
        // languages without sound get no speaker button
        String[] no_sound_lang_list = getResources().getStringArray(R.array.translate_lang_list_nosund);
        for (String tl : no_sound_lang_list)
        {
            if (tl.equals(lang)) {
                btn_sound.setVisibility(View.GONE);
                return;
            }
        }

        btn_sound.setVisibility(View.VISIBLE);
        btn_sound.setTag(word);
        // For a known speaker, the prepare task is replaced because an AsyncTask cannot run again,
        // and the click listener is rebound with the new word and language.
        if(speakerList.contains(btn_sound)) {
            playerTaskList.set(speakerList.indexOf(btn_sound), new ImageTranslator$PrepareSoundTask(this,
                btn_sound.getTag().toString(), speakerList.indexOf(btn_sound), lang));
            btn_sound.setOnClickListener(new Analyzer.SoundClickListener(this, btn_sound.getTag().toString(), lang, 1));
            return;
        }
        speakerList.add(btn_sound);

        if(btn_sound.findViewById(R.id.progress) != null) {
            progressBarList.add((ProgressBar) btn_sound.findViewById(R.id.progress));
        }
        else {
            // null marks a speaker without a spinner. playSpeaker and speakTTS then use the
            // selected state instead.
            progressBarList.add(null);
        }
        playerReadyList.add(false);

        MediaPlayer player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new DetailsFragment$PreparedListener(this, 1));
        player.setOnCompletionListener(new Analyzer.CompleteListener(this, 5));
        playerList.add(player);
        // The new task gets playerList.size()-1, which equals this speaker's index in all six
        // lists because they were appended together.
        playerTaskList.add(new ImageTranslator$PrepareSoundTask(this, btn_sound.getTag().toString(), playerList.size()-1, lang));
        playerTimerList.add(null);

        // Views with none of the three icon children stay registered but get no click listener.
        if(btn_sound.findViewById(R.id.icon_speaker) == null && btn_sound.findViewById(R.id.icon_speaker2) == null &&
            btn_sound.findViewById(R.id.icon) == null) {
            return;
        }
        btn_sound.setOnClickListener(new Analyzer.SoundClickListener(this, btn_sound.getTag().toString(), lang, 1));
    }

    /**
     * Cancels the ad fallback timer, closes the progress dialog and fades translate_area in over
     * 300 ms through ResultShowListener. Type 1 shows the text layout with the bottom bar, and
     * type 2 shows the object layout without it.
     */
    final void showResult(int type) {
        TimerTask timer_task2 = this.timer_task2;
        if (timer_task2 != null) {
            try {
                timer_task2.cancel();
            } catch (Exception e) {}
        }
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {}
        progressDialog = null;
        // The panel height has not been measured yet, so FirstLayoutListener 1 is registered to
        // run after the next layout pass.
        if (result_h <= 0.0f) {
            findViewById(R.id.translate_area).getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ImageTranslator$FirstLayoutListener(this, 1));
        }
        try {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f);
            animator.setDuration(300L);
            animator.setTarget(findViewById(R.id.translate_area));
            animator.addListener(new ImageTranslator$ResultShowListener(this, type));
            animator.start();
        } catch (Exception e) {
            SharedClass.appendLog(e);
            findViewById(R.id.translate_area).setVisibility(View.VISIBLE);
            if (type == 1) {
                setTitle(R.string.image_translate);
                findViewById(R.id.bottom_bar).setVisibility(View.VISIBLE);
                findViewById(R.id.img_crop).setVisibility(View.VISIBLE);
            } else if (type == 2) {
                setTitle(R.string.image_recognition);
                findViewById(R.id.bottom_bar).setVisibility(View.GONE);
                if (btnLang != null) {
                    btnLang.setVisible(true);
                }
                findViewById(R.id.img_crop_obj).setVisibility(View.VISIBLE);
            }
        }
        // Title and bottom bar are set here again after the animation starts, so they are correct
        // before ResultShowListener runs.
        if (type == 1) {
            setTitle(R.string.image_translate);
            findViewById(R.id.bottom_bar).setVisibility(View.VISIBLE);
        } else if (type == 2) {
            setTitle(R.string.image_recognition);
            findViewById(R.id.bottom_bar).setVisibility(View.GONE);
        }
    }

    /**
     * Stops offline TTS, releases the temporary player, and resets the current list player so it
     * must be prepared again. Its ready flag is cleared and its speaker icon restored.
     * current_player ends as null.
     */
    final void stopCurrentPlay() {
        if(mTts != null) {
            mTts.stop();
        }

        // The temporary player is released only if it is still playing. An exception still
        // releases it and clears its ready flag.
        if(temp_player_ready) {
            try {
                if(temp_player != null && temp_player.isPlaying()) {
                    temp_player.pause();
                    temp_player.release();
                    temp_player = null;
                    temp_player_ready = false;
                }
            }
            catch(Exception e) {
                if(temp_player != null) {
                    try {
                        temp_player.release();
                    }
                    catch(Exception ef) {
                    }
                }
                temp_player = null;
                temp_player_ready = false;
            }
        }

        try {
            // The player is paused, reset and given its listeners again, and its index is looked
            // up again in playerList to mark it unready.
            if(current_player != null && current_player.isPlaying())
            {
                current_player.pause();
                current_player.reset();
                current_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                current_player.setOnPreparedListener(new DetailsFragment$PreparedListener(this, 1));
                current_player.setOnCompletionListener(new Analyzer.CompleteListener(this, 5));
                if(playerList.indexOf(current_player) >= 0) {
                    playerReadyList.set(playerList.indexOf(current_player), false);
                    resetSpeakerView(playerList.indexOf(current_player));
                }
            }
        } catch(Exception e) {
            // If pausing fails, the reset is tried again and the player is re-armed in the same
            // way.
            if(current_player != null) {
                try {
                    current_player.reset();
                }
                catch (Exception e2) {
                }
                current_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                current_player.setOnPreparedListener(new DetailsFragment$PreparedListener(this, 1));
                current_player.setOnCompletionListener(new Analyzer.CompleteListener(this, 5));
                if(playerList.indexOf(current_player) >= 0) {
                    playerReadyList.set(playerList.indexOf(current_player), false);
                    resetSpeakerView(playerList.indexOf(current_player));
                }
            }
        }

        current_player = null;
    }

    /**
     * Refreshes the keyboard bar for the current input. Right is active for non-blank text
     * (ButtonClickListener 12). Left, labelled reset, is active when the text differs from
     * original_word (13). The counter shows length over analyzer_limit. For example, with original
     * "cat", typing "cats" enables reset, re-prepares the source speaker and shows "4/limit".
     */
    final void updateEditUI(String text) {
        ((TextView)findViewById(R.id.left_tv)).setText(R.string.reset);
        if(text.trim().length() > 0) {
            ((TextView)findViewById(R.id.right_tv)).setTextColor(getResources().getColor(R.color.brand_color));
            if(!SharedClass.isStandardTheme) {
                ((TextView)findViewById(R.id.right_tv)).setTextColor(SharedClass.getThemeColor(ImageTranslator.this, R.attr.theme_color));
            }
            findViewById(R.id.right).setOnClickListener(new ImageTranslator$ButtonClickListener(this, 12));
        }
        else {
            ((TextView)findViewById(R.id.right_tv)).setTextColor(getResources().getColor(R.color.grey9));
            findViewById(R.id.right).setOnClickListener(null);
        }

        if(!text.equals(original_word)) {
            if(word_source_lang.length() > 0) {
                // The source speaker is re-prepared for the edited text only when a source
                // language is known.
                setUpSound(text, findViewById(R.id.btn_sound_source), word_source_lang);
            }

            ((TextView)findViewById(R.id.left_tv)).setTextColor(getResources().getColor(R.color.brand_color));
            if(!SharedClass.isStandardTheme) {
                ((TextView)findViewById(R.id.left_tv)).setTextColor(
                    SharedClass.getThemeColor(ImageTranslator.this, R.attr.theme_color));
            }

            findViewById(R.id.left).setOnClickListener(new ImageTranslator$ButtonClickListener(this, 13));
        }
        else {
            ((TextView)findViewById(R.id.left_tv)).setTextColor(getResources().getColor(R.color.greyc));
            findViewById(R.id.left).setOnClickListener(null);
        }

        ((TextView)findViewById(R.id.mid_tv)).setText(text.length() + "/" + SharedClass.analyzer_limit);
    }

    /**
     * In multi-window mode the content is hidden behind a non-cancellable dialog. Otherwise the
     * content is shown again and any such dialog is dismissed and dropped.
     */
    private void updateMultiWindowsUI() {
        if(isWindow) {
            findViewById(R.id.content_area).setVisibility(View.INVISIBLE);
            try {
                LayoutInflater inflater = (LayoutInflater) getSystemService
                    (LAYOUT_INFLATER_SERVICE);
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setTitle(R.string.oops);
                builder.setMessage(R.string.multi_window_disable);
                builder.setPositiveButton(getResources().getString(R.string.ok), new ImageTranslator$DialogButtonListener(this, 0));
                builder.setCancelable(false);
                dialog = builder.create();
                dialog.show();
            }
            catch (Exception e) {
            }
        }
        else {
            try {
                findViewById(R.id.content_area).setVisibility(View.VISIBLE);
                if(dialog != null) {
                    if(dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = null;
                }
            }
            catch(Exception e) {
            }
        }
    }

    /**
     * Draws every box onto the given bitmap, changing it, and shows it in img_crop. It returns
     * without drawing when either list is empty or has been released.
     */
    final void updateRects(Bitmap bitmap) {
        if(rect_list == null || click_list == null || rect_list.size() == 0 || click_list.size() == 0) return;
        Canvas canvas = new Canvas(bitmap);
        Paint active_paint = new Paint();
        active_paint.setStyle(Paint.Style.STROKE);
        active_paint.setAntiAlias(true);
        active_paint.setFilterBitmap(true);
        active_paint.setDither(true);
        active_paint.setColor(ColorUtils.setAlphaComponent(0xffff0000, 100));
        active_paint.setStrokeWidth(4f);

        Paint active_paint2 = new Paint();
        active_paint2.setStyle(Paint.Style.STROKE);
        active_paint2.setAntiAlias(true);
        active_paint2.setFilterBitmap(true);
        active_paint2.setDither(true);
        active_paint2.setColor(ColorUtils.setAlphaComponent(0xff00ff00, 100));
        active_paint2.setStrokeWidth(4f);

        // selected areas are outlined in green, the others in red
        for(int i=0; i<rect_list.size(); i++) {
            // A box with no matching click flag, because click_list is shorter, is drawn in red.
            if(click_list.size() > i && click_list.get(i)) {
                canvas.drawRect(rect_list.get(i), active_paint2);
            }
            else {
                canvas.drawRect(rect_list.get(i), active_paint);
            }
        }

        // The display and support matrices are read before setImageBitmap and put back afterwards,
        // so the user's zoom and pan are kept across the swap.
        Matrix mtx1 = new Matrix();
        Matrix mtx2 = new Matrix();
        ((PhotoView) findViewById(R.id.img_crop)).getDisplayMatrix(mtx1);
        ((PhotoView) findViewById(R.id.img_crop)).getSuppMatrix(mtx2);
        ((PhotoView) findViewById(R.id.img_crop)).setImageBitmap(bitmap);
        ((PhotoView) findViewById(R.id.img_crop)).setDisplayMatrix(mtx1);
        ((PhotoView) findViewById(R.id.img_crop)).setSuppMatrix(mtx2);
    }

    /**
     * Looks up the label of the default TTS engine's application by querying activities in its
     * package. Returns "" when none matches or the lookup fails. The result fills the "[]" slot of
     * the missing-data message.
     */
    public final String getEngineName()
    {
        try
        {
            Intent intent = new Intent();
            PackageManager pm = getPackageManager();
            intent.setPackage(mTts.getDefaultEngine());
            for (ResolveInfo resolveInfo : pm.queryIntentActivities(intent, PackageManager.GET_META_DATA)) {
                if (resolveInfo.activityInfo.applicationInfo.packageName.matches(mTts.
                    getDefaultEngine())) {
                    return (String) resolveInfo.activityInfo.applicationInfo.loadLabel(pm);
                }
            }
        }
        catch(Exception e)
        {
        }
        return "";
    }

    /**
     * Request 4 is the TTS data check, 5 returns a chosen search word to the caller, and 11 is the
     * target-language picker.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4) {
            // result of the TTS data check
            if (resultCode == -3 || resultCode == -2 || resultCode == -1 || resultCode == 0) {
                boolean from_google = SharedClass.from_google;
                // The failing check results (fail, bad data, missing data, missing volume) reset
                // the waiting speaker and show the error toast. A pass (1) creates a new engine
                // through setTTS(true).
                setTTS(false);
                return;
            }
            if (resultCode == 1) {
                boolean from_google = SharedClass.from_google;
                setTTS(true);
            }
        } else if (requestCode == 5) {
            // A returned searchWord is passed back to this activity's caller with RESULT_OK, and
            // the screen finishes. A null word leaves the screen open.
            if (resultCode == RESULT_OK) {
                String searchWord = data.getStringExtra("searchWord");
                if (searchWord != null) {
                    Intent result = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("searchWord", searchWord);
                    result.putExtras(bundle);
                    setResult(RESULT_OK, result);
                    finish();
                }
            }
        } else if (requestCode == 11) {
            boolean from_google = SharedClass.from_google;
            if (resultCode == RESULT_OK) {
                // After a language change the new target language is read first, so the
                // retranslations below use it.
                lang_value2 = SharedClass.getTranslateTargetLang(this);
                if (img_mode != 0) {
                    for (int i = 0; i < img_text_list.size(); i++) {
                        String text = img_text_list.get(i);
                        // Text from the first "|" on is removed only when "|" is not the first
                        // character. For example, "hello|x" becomes "hello", while "|x" is kept as
                        // it is.
                        if (text.indexOf("|") > 0) {
                            img_text_list.set(i, text.substring(0, text.indexOf("|")));
                        }
                        // Each card is translated again into the new language.
                        new History$Worker(new ImageTranslator$CardTranslateRequest(this, i, img_text_list.get(i)), 12).start();
                    }
                    // The pager is refreshed straight away. The CardTranslateRequest workers
                    // started above finish later on their own threads.
                    updateCardList();
                    return;
                }
                // In text mode, a non-empty input is translated again. A running text task is
                // cancelled first, and the new task gets the incremented translate_count and the
                // current touch_index.
                if (input_text.length() > 0) {
                    need_keyboard = false;
                    try {
                        if (textTranslateTask != null && !textTranslateTask.isCancelled()) {
                            textTranslateTask.cancel(true);
                        }
                        translate_count++;
                        textTranslateTask = new ImageTranslator$TextTranslateTask(this, input_text,
                                translate_count, touch_index);
                        textTranslateTask.execute();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Builds the screen. It loads the picture into the crop view, themes the buttons and spinners,
     * wires the listeners on the crop view, PhotoView, panel and input, and measures the panel
     * through placeholder text. The recognition mode is restored after first layout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        final Intent intent = getIntent();
        // slide is set before super.onCreate so the inherited setup sees it.
        slide = true;
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, 16));
        if (isLarge) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        action_count = 0;
        soundPath = getFilesDir().toString();

        // When recreated from saved state, database settings, pro status and preferences are
        // loaded again before the layout is built.
        if(savedInstanceState != null) {
            SharedClass.loadDatabaseSettings(ImageTranslator.this);
            SharedClass.checkPro(ImageTranslator.this);
            SharedClass.loadAndApplyPreferences(this);
        }

        setContentView(R.layout.image_translator);
        setActionBar();
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.show();

        applyEdgeToEdge((CoordinatorLayout) findViewById(R.id.content_area).getParent(),
            findViewById(R.id.content_area));
        if(isLandscape() && isLarge) {
            LinearLayout.LayoutParams translate_content_params = ((LinearLayout.LayoutParams)findViewById(R.id.translate_content).getLayoutParams());
            translate_content_params.width = (int)screen_w2;
            translate_content_params.gravity = Gravity.CENTER_HORIZONTAL;
            findViewById(R.id.translate_content).setLayoutParams(translate_content_params);

            translate_content_params = ((LinearLayout.LayoutParams)findViewById(R.id.translate_content_obj).getLayoutParams());
            translate_content_params.width = (int)screen_w2;
            translate_content_params.gravity = Gravity.CENTER_HORIZONTAL;
            findViewById(R.id.translate_content_obj).setLayoutParams(translate_content_params);

            RelativeLayout.LayoutParams crop_area_params = ((RelativeLayout.LayoutParams)findViewById(R.id.crop_area).getLayoutParams());
            crop_area_params.width = (int)screen_w2;
            findViewById(R.id.crop_area).setLayoutParams(crop_area_params);
        }

        boolean from_google = SharedClass.from_google;

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        playerList = new ArrayList<>();
        speakerList = new ArrayList<>();
        progressBarList = new ArrayList<>();
        playerReadyList = new ArrayList<>();
        playerTaskList = new ArrayList<>();
        playerTimerList = new ArrayList<>();

        lang_value2 = SharedClass.getTranslateTargetLang(this);
        click_word_list = new ArrayList<>();
        // Without the crop view there is nothing to show, so the activity finishes and returns
        // before any other setup.
        cropImageView = (CropImageView) findViewById(R.id.img);
        if (cropImageView == null) {
            finish();
            return;
        }

        if (intent.hasExtra("file_path")) {
            intent.getStringExtra("file_path");
            // Camera pictures and plain file paths load asynchronously from the file. Content URIs
            // are decoded here so that their EXIF rotation can be applied.
            if (intent.getBooleanExtra("from_camera", false)) {
                cropImageView.setImageUriAsync(Uri.fromFile(new File(intent.getStringExtra("file_path"))));
            }
            else if (intent.hasExtra("file_uri"))
            {
                InputStream in = null;
                try {
                    in = getContentResolver().openInputStream(Uri.parse(intent.getStringExtra("file_uri")));
                    // The EXIF orientation tag maps to a rotation in degrees. Tags other than the
                    // three listed leave it at 0.
                    int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    // EXIF orientations ROTATE_90, ROTATE_180 and ROTATE_270
                    int rotation = 0;
                    switch (orientation)
                    {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            rotation = 90;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            rotation = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            rotation = 270;
                            break;
                    }
                    // Reading EXIF consumed the stream, so the URI is opened a second time for
                    // decoding. The finally block closes whichever stream is left open.
                    in.close();
                    in = getContentResolver().openInputStream(Uri.parse(intent.getStringExtra("file_uri")));
                    cropImageView.setImageBitmap(BitmapFactory.decodeStream(in));
                    cropImageView.rotateImage(rotation);
                    in.close();
                }
                catch(Exception e)
                {
                    SharedClass.appendLog(e);
                }
                finally {
                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (Exception e) {}
                }
            }
            else {
                cropImageView.setImageUriAsync(Uri.fromFile(new File(intent.getStringExtra("file_path"))));
            }
        }

        // Portrait adds side margins around the crop view; landscape sets only the top and bottom
        // ones.
        if(!isLandscape()) {
            RelativeLayout.LayoutParams cropImageView_params = ((RelativeLayout.LayoutParams)cropImageView.getLayoutParams());
            cropImageView_params.topMargin = getResources().getDimensionPixelSize(R.dimen.content_margin);
            cropImageView_params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.content_margin);
            cropImageView_params.leftMargin = getResources().getDimensionPixelSize(R.dimen.content_margin2);
            cropImageView_params.rightMargin = getResources().getDimensionPixelSize(R.dimen.content_margin2);

            cropImageView.setLayoutParams(cropImageView_params);
        }
        else {
            RelativeLayout.LayoutParams cropImageView_params = ((RelativeLayout.LayoutParams)cropImageView.getLayoutParams());
            cropImageView_params.topMargin = getResources().getDimensionPixelSize(R.dimen.content_margin);
            cropImageView_params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.content_margin);

            cropImageView.setLayoutParams(cropImageView_params);
        }

        cropImageView.setGuidelines(CropImageView.Guidelines.ON);
        cropImageView.setScaleType(CropImageView.ScaleType.FIT_CENTER);
        cropImageView.setAutoZoomEnabled(true);
        cropImageView.setShowProgressBar(true);
        cropImageView.setOnCropWindowChangedListener(new ImageTranslator$CropChangeListener(this));
        cropImageView.setOnSetCropOverlayMovedListener(new ImageTranslator$CropChangeListener(this));
        // Asking for a rect of Integer.MAX_VALUE size starts the crop window as wide as the view
        // allows.
        cropImageView.setCropRect(new Rect(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE));

        ((ImageView) findViewById(R.id.button_rotate_img)).setImageResource(R.drawable.rotate);
        if(!SharedClass.isStandardTheme) {
            ImageView rotate_img = (ImageView) findViewById(R.id.button_rotate_img);
            Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme));
            SharedClass.setTint2(ImageTranslator.this, rotate_img, R.drawable.rotate,
                Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)), Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)));
        }

        ((ImageView) findViewById(R.id.button_camera_img)).setImageResource(R.drawable.ic_camera);
        SharedClass.setTint(ImageTranslator.this, ((ImageView) findViewById(R.id.button_camera_img)),
            R.drawable.ic_camera, R.color.white, R.color.white, false);
        if(!SharedClass.isStandardTheme) {
            ImageView camera_img = (ImageView) findViewById(R.id.button_camera_img);
            Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme));
            SharedClass.setTint2(ImageTranslator.this, camera_img, R.drawable.ic_camera,
                Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)), Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)));
        }

        findViewById(R.id.button_rotate).setOnClickListener(new ImageTranslator$ButtonClickListener(this, 0));
        findViewById(R.id.button_camera).setOnClickListener(new ImageTranslator$ButtonClickListener(this, 1));

        PhotoView photoView = ((PhotoView) findViewById(R.id.img_crop));
        PhotoView img_obj = ((PhotoView) findViewById(R.id.img_crop_obj));
        isLandscape();
        photoView.setOnViewTapListener(new PopularWord.SharedListener(11));
        // Taps inside the photo go to TextBoxTapListener, which gets the PhotoView for mapping.
        // Other gestures use numbered SharedListener instances.
        photoView.setOnPhotoTapListener(new ImageTranslator$TextBoxTapListener(this, photoView));
        photoView.setOnOutsidePhotoTapListener(new PopularWord.SharedListener(12));
        photoView.setOnMatrixChangeListener(new PopularWord.SharedListener(13));
        photoView.setOnScaleChangeListener(new PopularWord.SharedListener(14));
        photoView.setOnViewDragListener(new PopularWord.SharedListener(15));

        // TouchBlocker 4 on the progress overlay keeps touches from reaching the views beneath it
        // while it is shown.
        findViewById(R.id.progress_wrapper).setOnTouchListener(new Analyzer3$TouchBlocker(4));
        findViewById(R.id.type_wrapper).setVisibility(View.VISIBLE);
        findViewById(R.id.type_hidder).setVisibility(View.GONE);
        findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
        findViewById(R.id.translate_area).setVisibility(View.GONE);
        findViewById(R.id.crop_area).setVisibility(View.VISIBLE);
        image_Height = 0;
        image_Width = 0;

        ((TextView) findViewById(R.id.button_translate)).setText(R.string.tap_to_translate);
        // Pressed text takes word_color and normal text is white. In non-standard themes the
        // normal colour becomes the theme's selection colour.
        ColorStateList colorStates = new ColorStateList(
            new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{}
            },
            new int[]{
                SharedClass.getThemeColor(this, R.attr.word_color),
                getResources().getColor(R.color.white)
            }
        );
        ColorStateList colorStates2 = colorStates;
        if(!SharedClass.isStandardTheme) {
            colorStates2 = new ColorStateList(
                new int[][]{ new int[]{android.R.attr.state_pressed},
                    new int[]{}},
                new int[] { SharedClass.getThemeColor(this, R.attr.word_color),
                    Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme))});
        }
        ((TextView) findViewById(R.id.button_translate)).setTextColor(colorStates2);

        findViewById(R.id.button_translate).setBackgroundResource(R.drawable.bg_round1);
        // The background's first child is the normal state and the second the pressed state. Both
        // are GradientDrawables recoloured in place before the background is set again.
        StateListDrawable stateListDrawable = (StateListDrawable)findViewById(R.id.button_translate).getBackground();
        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState)stateListDrawable.getConstantState();
        Drawable[] children = drawableContainerState.getChildren();
        GradientDrawable normalDrawable = (GradientDrawable) children[0];
        if(!SharedClass.isStandardTheme) {
            normalDrawable.setColor(Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)));
            normalDrawable.setStroke(4,
                Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)));
        }

        GradientDrawable pressedDrawable = (GradientDrawable) children[1];
        pressedDrawable.setStroke(4,
            SharedClass.getThemeColor(this, R.attr.background_color));
        if(!SharedClass.isStandardTheme) {
            pressedDrawable.setStroke(4,
                Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)));
        }
        findViewById(R.id.button_translate).setBackground(stateListDrawable);

        findViewById(R.id.button_translate).setOnTouchListener(new ImageTranslator$TouchListener(this, 0));
        findViewById(R.id.button_translate).setOnClickListener(new ImageTranslator$ButtonClickListener(this, 11));

        ((ImageView) findViewById(R.id.button_camera_img)).setColorFilter(getResources().getColor(R.color.blackCC2));
        // The ad container and banner flags are set for the inherited ad code. banner_callback and
        // native_callback receive UiHandler 1 and 2.
        adView_wrapper = (ViewGroup) findViewById(R.id.adView);
        isBanner = true;
        isLight = true;

        // In non-standard themes the spinner drawables get a LightingColorFilter that multiplies
        // by black and adds the selection colour, so they draw in that colour.
        final Drawable d2 = UiHelpers.copyIndeterminateDrawable((ProgressBar) findViewById(R.id.loading));
        if(!SharedClass.isStandardTheme) {
            d2.setColorFilter(new LightingColorFilter(0xFF000000, Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme))));
        }
        ((ProgressBar) findViewById(R.id.loading)).setIndeterminateDrawable(d2);

        final Drawable d4 = UiHelpers.copyIndeterminateDrawable((ProgressBar) findViewById(R.id.loading_translate));
        if(!SharedClass.isStandardTheme) {
            d4.setColorFilter(new LightingColorFilter(0xFF000000, Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme))));
        }
        ((ProgressBar) findViewById(R.id.loading_translate)).setIndeterminateDrawable(d4);

        banner_callback = new ImageTranslator$UiHandler(this, 1);

        StateListDrawable stateListDrawable2 = (StateListDrawable)findViewById(R.id.button_translate).getBackground();
        Drawable[] children2 = ((DrawableContainer.DrawableContainerState)stateListDrawable2.getConstantState()).getChildren();
        GradientDrawable normalDrawable2 = (GradientDrawable) children2[0];
        if(!SharedClass.isStandardTheme) {
            normalDrawable2.setColor(Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)));
            normalDrawable2.setStroke(4,
                Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)));
        }
        GradientDrawable pressedDrawable2 = (GradientDrawable) children2[1];
        pressedDrawable2.setStroke(4, SharedClass.getThemeColor(this, R.attr.background_color));
        if(!SharedClass.isStandardTheme) {
            pressedDrawable2.setStroke(4,
                Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)));
        }
        findViewById(R.id.button_translate).setBackground(stateListDrawable2);

        SharedClass.setTint(this, (ImageView) findViewById(R.id.btn_sound_source).findViewById(R.id.icon),
            R.drawable.ic_speaker, SharedClass.getThemeColorResource(this, R.attr.word_color),
            SharedClass.getThemeColorResource(this, R.attr.word_color), true);
        Drawable source_progress_drawable = UiHelpers.copyIndeterminateDrawable((ProgressBar) findViewById(R.id.btn_sound_source).findViewById(R.id.progress));
        findViewById(R.id.btn_sound_source).setBackgroundResource(R.drawable.button);
        ((ProgressBar) findViewById(R.id.btn_sound_source).findViewById(R.id.progress))
            .setIndeterminateDrawable(source_progress_drawable);

        SharedClass.setTint(this, (ImageView) findViewById(R.id.btn_sound_result).findViewById(R.id.icon),
            R.drawable.ic_speaker, R.color.brand_color, R.color.brand_color, true);
        if(!SharedClass.isStandardTheme) {
            SharedClass.setTint(this, (ImageView) findViewById(R.id.btn_sound_result).findViewById(R.id.icon),
                R.drawable.ic_speaker, SharedClass.getThemeColorResource(this, R.attr.theme_color),
                SharedClass.getThemeColorResource(this, R.attr.theme_color), true);
        }
        Drawable result_progress_drawable = UiHelpers.copyIndeterminateDrawable((ProgressBar) findViewById(R.id.btn_sound_result).findViewById(R.id.progress));
        findViewById(R.id.btn_sound_result).setBackgroundResource(R.drawable.button);
        ((ProgressBar) findViewById(R.id.btn_sound_result).findViewById(R.id.progress))
            .setIndeterminateDrawable(result_progress_drawable);

        SharedClass.setTint(this, (ImageView) findViewById(R.id.btn_close).findViewById(R.id.icon), R.drawable.ic_close,
            SharedClass.getThemeColorResource(this, R.attr.word_color),
            SharedClass.getThemeColorResource(this, R.attr.word_color), true);
        findViewById(R.id.btn_close).setPaddingRelative(findViewById(R.id.btn_close).getPaddingStart() / 2,
            findViewById(R.id.btn_close).getPaddingTop(), findViewById(R.id.btn_close).getPaddingEnd() / 2,
            findViewById(R.id.btn_close).getPaddingBottom());
        findViewById(R.id.btn_close).setBackgroundResource(R.drawable.button);
        findViewById(R.id.btn_close).setOnClickListener(new ImageTranslator$ButtonClickListener(this, 2));

        SharedClass.setTint(this, (ImageView) findViewById(R.id.btn_lang).findViewById(R.id.icon),
            R.drawable.translator2, SharedClass.getThemeColorResource(this, R.attr.word_color),
            SharedClass.getThemeColorResource(this, R.attr.word_color), true);
        findViewById(R.id.btn_lang).setPaddingRelative(findViewById(R.id.btn_lang).getPaddingStart() / 2,
            findViewById(R.id.btn_lang).getPaddingTop(), findViewById(R.id.btn_lang).getPaddingEnd() / 2,
            findViewById(R.id.btn_lang).getPaddingBottom());
        findViewById(R.id.btn_lang).setBackgroundResource(R.drawable.button);
        findViewById(R.id.btn_lang).setOnClickListener(new ImageTranslator$ButtonClickListener(this, 3));
        findViewById(R.id.lang_btn_wrapper).setOnClickListener(new ImageTranslator$ButtonClickListener(this, 4));
        findViewById(R.id.btn_iap).setOnClickListener(new ImageTranslator$ButtonClickListener(this, 5));

        SharedClass.resizeTextView((TextView) findViewById(R.id.source_text), this);
        SharedClass.resizeTextView((TextView) findViewById(R.id.source_text2), this);
        SharedClass.resizeTextView((TextView) findViewById(R.id.result_text), this);
        SharedClass.resizeTextView((TextView) findViewById(R.id.source_text_hidden), this);
        SharedClass.resizeTextView((TextView) findViewById(R.id.result_text_hidden), this);
        SharedClass.resizeTextView((TextView) findViewById(R.id.iap_desc), this);
        SharedClass.resizeTextView((TextView) findViewById(R.id.iap_title), this);
        SharedClass.resizeTextView((TextView) findViewById(R.id.btn_iap_text), this);
        ((TextView) findViewById(R.id.button_translate)).setText(R.string.tap_to_translate);

        native_callback = new ImageTranslator$UiHandler(this, 2);
        // setOnTouch gives the whole panel tree TouchListener 1. The next line then replaces the
        // panel root's own listener with PanelDragListener, so this order must be kept for
        // dragging to work.
        setOnTouch(findViewById(R.id.translate_wrapper));
        setOnTouch2(findViewById(R.id.result_wrapper));
        findViewById(R.id.translate_wrapper).setOnTouchListener(new ImageTranslator$PanelDragListener(this));
        findViewById(R.id.btn_select).setOnClickListener(new ImageTranslator$ButtonClickListener(this, 6));
        findViewById(R.id.btn_translate).setOnClickListener(new ImageTranslator$ButtonClickListener(this, 7));

        GradientDrawable translate_tv_background = (GradientDrawable) findViewById(R.id.btn_translate_tv).getBackground();
        translate_tv_background.setCornerRadius(8.0f);
        translate_tv_background.setStroke(4, SharedClass.getThemeColor(this, R.attr.word_color5));
        findViewById(R.id.btn_translate_tv).setBackground(translate_tv_background);

        ((TextView) findViewById(R.id.source_text)).setTextDirection(View.TEXT_DIRECTION_LOCALE);
        ((TextView) findViewById(R.id.result_text)).setTextDirection(View.TEXT_DIRECTION_LOCALE);
        ((TextView) findViewById(R.id.result_text)).setTextColor(getResources().getColor(R.color.brand_color));
        ((TextView) findViewById(R.id.source_title)).setTextDirection(View.TEXT_DIRECTION_LOCALE);
        ((TextView) findViewById(R.id.result_title)).setTextDirection(View.TEXT_DIRECTION_LOCALE);
        ((TextView) findViewById(R.id.result_title)).setTextColor(getResources().getColor(R.color.brand_color));

        findViewById(R.id.drag_icon).setPaddingRelative((int) (findViewById(R.id.drag_icon).getPaddingStart() / 1.5f),
            findViewById(R.id.drag_icon).getPaddingTop(),
            (int) (findViewById(R.id.drag_icon).getPaddingEnd() / 1.5f),
            findViewById(R.id.drag_icon).getPaddingBottom());
        SharedClass.setTint(this, (ImageView) findViewById(R.id.drag_icon).findViewById(R.id.icon),
            R.drawable.drag2, SharedClass.getThemeColorResource(this, R.attr.word_color),
            SharedClass.getThemeColorResource(this, R.attr.word_color), false);

        // The hidden views hold text_limit_line lines of one character each, joined by "\n"; with
        // 3 this is three single-character lines. Measuring them gives the height of the text
        // area.
        text_limit_line = SharedClass.max_line_limit;
        ((TextView) findViewById(R.id.source_text_hidden)).setMaxLines(text_limit_line);
        ((TextView) findViewById(R.id.result_text_hidden)).setMaxLines(text_limit_line);
        // placeholder text of text_limit_line lines for measuring the text area height
        String hidden_text = "";
        for (int i = 0; i < text_limit_line; i++) {
            if (hidden_text.length() > 0) {
                hidden_text = hidden_text.concat("\n");
            }
            hidden_text = hidden_text + "\u79c1";
        }
        ((TextView) findViewById(R.id.source_text_hidden)).setText(hidden_text);
        ((TextView) findViewById(R.id.result_text_hidden)).setText(hidden_text);
        ((TextView) findViewById(R.id.source_text2)).setTextColor(getResources().getColor(R.color.transparency));
        findViewById(R.id.source_text2).setVisibility(View.VISIBLE);

        ((EditText) findViewById(R.id.source_text)).setOnEditorActionListener(new Analyzer$InputActionListener(this, 3));
        ((EditText) findViewById(R.id.source_text)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        ((TextView) findViewById(R.id.mid_tv)).setText("0/" + SharedClass.analyzer_limit);
        ((EditText) findViewById(R.id.source_text)).addTextChangedListener(new AddNote$InputTextWatcher(this, 4));

        View rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // From API 35 keyboard visibility comes from an insets-based watcher; older versions use a
        // frame-based one.
        if (Build.VERSION.SDK_INT >= 35) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new Analyzer$InsetsKeyboardWatcher(this, rootView, this));
        } else {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new Analyzer$FrameKeyboardWatcher(rootView, this));
        }
        findViewById(R.id.source_text2).setOnClickListener(new ImageTranslator$ButtonClickListener(this, 8));

        // The saved mode is applied by FirstLayoutListener 0 once type_move_wrapper has been laid
        // out.
        image_reg_type = PreferenceManager.getDefaultSharedPreferences(this).getInt("IMAGE_REG_TYPE", 0);
        findViewById(R.id.type_move_wrapper).getViewTreeObserver()
            .addOnGlobalLayoutListener(new ImageTranslator$FirstLayoutListener(this, 0));

        findViewById(R.id.select_text).setOnClickListener(new ImageTranslator$ButtonClickListener(this, 9));
        findViewById(R.id.select_obj).setOnClickListener(new ImageTranslator$ButtonClickListener(this, 10));

        if(!SharedClass.isStandardTheme) {
            ((GradientDrawable)((DrawableContainer.DrawableContainerState)
                ((StateListDrawable) findViewById(R.id.type_move)
                    .getBackground()).getConstantState())
                .getChildren()[0])
                .setColor(Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)));
            Drawable type_wrapper_drawable = (StateListDrawable) findViewById(R.id.type_wrapper).getBackground();
            ((GradientDrawable)((DrawableContainer.DrawableContainerState)
                type_wrapper_drawable.getConstantState())
                .getChildren()[0]).setStroke(4,
                Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)));
            findViewById(R.id.type_wrapper).setBackground(type_wrapper_drawable);
            ((TextView)findViewById(R.id.select_text)).setTextColor(Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)));
            ((TextView)findViewById(R.id.select_obj)).setTextColor(Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme)));
        }

        ((ImageView) findViewById(R.id.button_camera_img)).setColorFilter(getResources().getColor(R.color.blackCC2));
        // The camera button starts disabled and greyed with the blackCC2 filter.
        findViewById(R.id.button_camera).setEnabled(false);

        findViewById(R.id.translate_divider).setPaddingRelative(
            findViewById(R.id.result_wrapper).getPaddingStart(),0,
            findViewById(R.id.result_wrapper).getPaddingStart(),0
        );
        if(isWindow) {
            updateMultiWindowsUI();
        }
    }

    /**
     * The close, undo-all and language items start hidden, and other code shows them as needed.
     * All items except the last are tinted in the loop, and the three toggled items are then
     * tinted explicitly.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu toolbar_menu) {
        getMenuInflater().inflate(R.menu.image_translate_options, toolbar_menu);
        btnUndoAll = toolbar_menu.findItem(R.id.undo_all_option);
        btnClose = toolbar_menu.findItem(R.id.close_option);
        btnLang = toolbar_menu.findItem(R.id.lang_option);
        btnClose.setVisible(false);
        btnUndoAll.setVisible(false);
        btnLang.setVisible(false);
        boolean from_google = SharedClass.from_google;
        for (int i=0; i<toolbar_menu.size()-1; i++)
        {
            Objects.toString(toolbar_menu.getItem(i).getTitle());
            SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), toolbar_menu.getItem(i));
        }
        SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), btnClose);
        SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), btnUndoAll);
        SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), btnLang);
        return true;
    }

    /**
     * Cancels the translation, text, analysis and ad tasks, releases sound resources and the TTS
     * engine, recycles both bitmaps and clears the lists. super.onDestroy runs last.
     */
    @Override
    public final void onDestroy() {
        btnUndoAll = null;
        btnClose = null;
        btnLang = null;

        if(rect_list != null) {
            rect_list.clear();
        }
        rect_list = null;
        if(rect_list_canvas != null) {
            rect_list_canvas.clear();
        }
        rect_list_canvas = null;

        if(img_text_list != null) {
            img_text_list.clear();
        }
        img_text_list = null;

        if(img_text_lang_list != null) {
            img_text_lang_list.clear();
        }
        img_text_lang_list = null;

        if(click_list != null) {
            click_list.clear();
        }
        click_list = null;
        cropImageView = null;
        if(click_word_list != null) {
            click_word_list.clear();
        }
        click_word_list = null;

        try {
            if (translateTask != null && !translateTask.isCancelled()) {
                translateTask.cancel(true);
            }
        }
        catch (Exception e) {
        }
        translateTask = null;

        try {
            if (textTranslateTask != null && !textTranslateTask.isCancelled()) {
                textTranslateTask.cancel(true);
            }
        }
        catch (Exception e) {
        }
        textTranslateTask = null;

        try {
            speakerList.clear();
            progressBarList.clear();
            playerReadyList.clear();
        }
        catch (Exception e) {
        }
        // These lists are nulled, so code that checks them for null, such as resetSpeakerView and
        // speakTTS, stops touching speakers afterwards.
        speakerList = null;
        progressBarList = null;
        playerReadyList = null;

        new History$Worker(this, 15).start();

        if(audioManager != null && onAudioFocus != null) {
            audioManager.abandonAudioFocus(onAudioFocus);
        }
        audioManager = null;
        onAudioFocus = null;
        if(mTts != null) {
            mTts.shutdown();
        }

        try {
            if (btn_rotate_anim != null) {
                btn_rotate_anim.cancel();
            }
        }
        catch (Exception e) {
        }
        btn_rotate_anim = null;

        try {
            if (btn_rotate_anim2 != null) {
                btn_rotate_anim2.cancel();
            }
        }
        catch (Exception e) {
        }
        btn_rotate_anim2 = null;

        try {
            if (progress_anim != null) {
                progress_anim.cancel();
            }
        }
        catch (Exception e) {
        }
        progress_anim = null;

        try {
            if (loading_anim != null) {
                loading_anim.cancel();
            }
        }
        catch (Exception e) {
        }
        loading_anim = null;

        image_translate_result = null;
        if(cur_crop_bmp != null) {
            try {
                cur_crop_bmp.recycle();
            }
            catch(Exception e){
            }
        }
        cur_crop_bmp = null;

        if(cur_bmp != null) {
            try {
                cur_bmp.recycle();
            }
            catch(Exception e){
            }
        }
        cur_bmp = null;

        if(analyze_list != null) {
            for(ArrayList<SearchResultList> list : analyze_list) {
                list.clear();
            }
            analyze_list.clear();
        }
        analyze_list = null;
        if(progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
        if(analyzeTask != null) {
            analyzeTask.cancel(true);
        }
        analyzeTask = null;

        interstitial_adview_admob = null;
        if(timer_task != null) {
            try {
                timer_task.cancel();
            }
            catch (Exception e) {
            }
        }
        timer_task = null;
        if(timer_task2 != null) {
            try {
                timer_task2.cancel();
            }
            catch(Exception e) {
            }
        }
        timer_task2 = null;

        try {
            if (ads_end_task != null && !ads_end_task.isCancelled()) {
                ads_end_task.cancel(true);
            }
        }
        catch (Exception e) {
        }
        ads_end_task = null;

        forceSearchHandler = null;

        if(adapter != null) {
            adapter.clear();
        }
        adapter = null;

        super.onDestroy();
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        updateMultiWindowsUI();
    }

    /**
     * Home sets need_camera when no result is showing, then routes through the back dispatcher.
     * translate_option swaps the mode and translates again. lang_option opens the language picker
     * for request 11.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (findViewById(R.id.translate_area).getVisibility() != View.VISIBLE) {
                    need_camera = true;
                }
                getOnBackPressedDispatcher().onBackPressed();
                return true;
            case R.id.close_option:
                if (findViewById(R.id.translate_wrapper).getVisibility() == View.VISIBLE) {
                    hideTranslateWrapper();
                }
                break;
            case R.id.lang_option: {
                Intent intent = new Intent(this, TranslateLang.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 11);
                SharedClass.slideInTransition(this, true);
                return true;
            }
            case R.id.translate_option: {
                // Mode toggles 0 to 1 with the object icon and 1 to 0 with the text icon. Other
                // values are left unchanged.
                if (mode == 0) {
                    mode = 1;
                    if (btnClose != null) {
                        btnClose.setIcon(R.drawable.ic_mode_object);
                    }
                } else if (mode == 1) {
                    mode = 0;
                    if (btnClose != null) {
                        btnClose.setIcon(R.drawable.ic_mode_text);
                    }
                }
                hideTranslateWrapper();
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                } catch (Exception e) {}
                progressDialog = null;
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.loading_msg2));
                progressDialog.setCancelable(false);
                progressDialog.show();
                // change_mode and first_time_image_translate are set before the new TranslateTask
                // is created, so they are in place when it starts.
                first_time_image_translate = true;
                try {
                    change_mode = true;
                    if (translateTask != null && !translateTask.isCancelled()) {
                        translateTask.cancel(true);
                    }
                    // Without a stored bitmap, the crop view's current crop is taken at this
                    // moment.
                    if (cur_bmp == null) {
                        translateTask = new ImageTranslator$TranslateTask(this, cropImageView.getCroppedImage());
                    } else {
                        translateTask = new ImageTranslator$TranslateTask(this, cur_bmp);
                    }
                    translateTask.execute();
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                } catch (OutOfMemoryError e) {
                }
                break;
            }
            case R.id.undo_all_option:
                if (btnUndoAll != null) {
                    btnUndoAll.setVisible(false);
                    return true;
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * When leaving but not finishing, players are stopped on a new thread and TTS is silenced.
     * onDestroy does the full release.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (!isFinishing()) {
            new Thread(stopPlayerRunnable).start();
            if (mTts != null) {
                mTts.stop();
            }
        }
    }

    /**
     * A keyboard request left pending while paused is sent to forceSearchHandler, but only if the
     * translate panel is showing.
     */
    @Override
    public final void onResume() {
        super.onResume();
        boolean from_google = SharedClass.from_google;
        if (need_keyboard && findViewById(R.id.translate_wrapper).getVisibility() == View.VISIBLE) {
            UiHelpers.sendBlankMessage(forceSearchHandler);
            need_keyboard = false;
        }
    }

    /**
     * Receives keyboard visibility. When hidden, the keyboard bar gives way to the bottom bar.
     * When shown, the edit buttons are refreshed for the current input, the bottom bar is hidden
     * and UiRunnable 2 runs after 200 ms.
     */
    public final void onVisibilityChanged(boolean visible)
    {
        keyboard = visible;
        boolean from_google = SharedClass.from_google;
        if(!keyboard) {
            findViewById(R.id.keyboard_bar).setVisibility(View.GONE);
            findViewById(R.id.bottom_bar).setVisibility(View.VISIBLE);
            return;
        }
        updateEditUI(((EditText)findViewById(R.id.source_text)).getText().toString());
        findViewById(R.id.bottom_bar).setVisibility(View.GONE);
        if (ttsHandler != null) {
            ttsHandler.postDelayed(new ImageTranslator$UiRunnable(this, 2), 200);
        }
    }

    /**
     * Walks the view tree depth first. Selectable text views get TouchBlocker 5 and other views
     * get TouchListener 1. Children of AdapterViews are not visited.
     */
    public void setOnTouch(View view) {
        if(view == null) return;
        try {
            if (view instanceof TextView && ((TextView) view).isTextSelectable()) {
                view.setOnTouchListener(new Analyzer3$TouchBlocker(5));
            }
            else
            {
                view.setOnTouchListener(new ImageTranslator$TouchListener(this, 1));
            }
            if( view instanceof ViewGroup && !(view instanceof AdapterView )) {
                for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                    setOnTouch(((ViewGroup)view).getChildAt(i));
                }
            }
        }
        catch (Exception e) {
        }
    }

    /**
     * Same walk as setOnTouch for the result area. Selectable text views get TouchListener 3 and
     * other views get TouchListener 2.
     */
    public void setOnTouch2(View view) {
        if(view == null) return;
        try {
            if (view instanceof TextView && ((TextView) view).isTextSelectable()) {
                view.setOnTouchListener(new ImageTranslator$TouchListener(this, 3));
            }
            else
            {
                view.setOnTouchListener(new ImageTranslator$TouchListener(this, 2));
            }
            if( view instanceof ViewGroup && !(view instanceof AdapterView )) {
                for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                    setOnTouch2(((ViewGroup)view).getChildAt(i));
                }
            }
        }
        catch (Exception e) {
        }
    }

    /**
     * true shuts down any old engine and starts a new one, and TtsInitListener decides when it is
     * ready. false undoes the pending state, either the speaker at tts_id or
     * temp_player_processing, and shows the error toast.
     */
    public final void setTTS(boolean ready) {
        tts_ready = false;

        if(ready) {
            boolean from_google = SharedClass.from_google;
            if(mTts != null) {
                mTts.shutdown();
            }
            mTts = new TextToSpeech(ImageTranslator.this, new Analyzer.TtsInitListener(this, 5));
            return;
        }
        if(tts_id > -1) {
            // With a speaker index, nothing is reset or shown if that index is out of range or the
            // lists are gone.
            if(speakerList == null || speakerList.size() <= tts_id || progressBarList == null) return;
            if(progressBarList.get(tts_id) != null) {
                progressBarList.get(tts_id).setVisibility(View.GONE);
            }
            else {
                speakerList.get(tts_id).setSelected(false);
            }
            if(speakerList.get(tts_id).findViewById(R.id.icon) != null) {
                speakerList.get(tts_id).findViewById(R.id.icon).setVisibility(View.VISIBLE);
            }
        }
        else {
            temp_player_processing = false;
        }
        Toast.makeText(ImageTranslator.this, R.string.error_internet, Toast.LENGTH_SHORT).show();
    }

    /**
     * Speaks the tag of speaker index in the given language. If the engine is not ready, it stores
     * the index in tts_id and starts the data check, whose result reaches setTTS through
     * onActivityResult.
     */
    public final void speakTTS(int index, String lang_value) {
        try
        {
            speak_lang = lang_value;
            if(lang_value == null || speakerList == null || speakerList.size() <= index ||
                progressBarList == null) return;

            // Normalises language codes. The yue_hk resource value, "zh-HK" and "zh-yue" become
            // "yue-HK", and the en_uk resource value becomes "en-GB".
            if(speak_lang.equals(getString(R.string.yue_hk)) || speak_lang.equals("zh-HK") ||
                speak_lang.equals("zh-yue")
            )
            {
                speak_lang = "yue-HK";
            }
            if (speak_lang.equals(getString(R.string.en_uk))) {
                speak_lang = "en-GB";
            }

            if(tts_ready) {
                // The spinner or selected state is cleared first and the first icon child found is
                // shown again, so the button looks idle while speech plays.
                if(progressBarList.get(index) != null) {
                    progressBarList.get(index).setVisibility(View.GONE);
                }
                else {
                    speakerList.get(index).setSelected(false);
                }

                if(speakerList.get(index).findViewById(R.id.icon_speaker) != null) {
                    speakerList.get(index).findViewById(R.id.icon_speaker).setVisibility(View.VISIBLE);
                }
                else if(speakerList.get(index).findViewById(R.id.icon_speaker2) != null) {
                    speakerList.get(index).findViewById(R.id.icon_speaker2).setVisibility(View.VISIBLE);
                }
                else if(speakerList.get(index).findViewById(R.id.icon) != null) {
                    speakerList.get(index).findViewById(R.id.icon).setVisibility(View.VISIBLE);
                }
                if(mTts.isSpeaking()) mTts.stop();

                String word = speakerList.get(index).getTag().toString();

                sendTrackerEvent(1, "Read word by TTS", "Word read by offline TTS", word);
                sendTrackerEvent(word.length(), "Read word by TTS", "Number of Word spoken", "Offline TTS");
                mTts.setSpeechRate(SharedClass.sound_speed);

                // LANG_NOT_SUPPORTED shows the error toast, and LANG_MISSING_DATA opens a dialog
                // naming the engine. Other results speak the word with QUEUE_ADD unless the
                // activity is paused or the word is empty.
                int mTtsSupport = mTts.setLanguage(Locale.forLanguageTag(speak_lang));
                if(mTtsSupport == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(ImageTranslator.this, R.string.error_internet, Toast.LENGTH_SHORT).show();
                }
                else if(mTtsSupport == TextToSpeech.LANG_MISSING_DATA) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ImageTranslator.this, R.style.AlertDialogTheme);
                    builder.setCancelable(true);
                    builder.setMessage(getString(R.string.tts_miss_lang).replace("[]", getEngineName()));
                    builder.setNegativeButton(getString(R.string.cancel), new History.CloseDialogClickListener(25));
                    builder.create().show();
                }
                else {
                    if(!pause && word.length() > 0) {
                        mTts.speak(word, TextToSpeech.QUEUE_ADD, null);
                    }
                }
            }
            else {
                tts_id = index;
                Intent intent = new Intent();
                intent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);

                try {
                    boolean from_google = SharedClass.from_google;
                    startActivityForResult(intent, 4);
                } catch (Exception e) {
                    Toast.makeText(ImageTranslator.this, R.string.error_internet, Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Exception e) {
        }
    }

    /**
     * Re-setting the adapter forces the pager to rebuild its pages. The page index read first is
     * restored without animation.
     */
    public final void updateCardList() {
        int currentItem = ((ViewPager2) findViewById(R.id.viewpager)).getCurrentItem();
        if (adapter != null) {
            ((ViewPager2) findViewById(R.id.viewpager)).setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        ((ViewPager2) findViewById(R.id.viewpager)).setCurrentItem(currentItem, false);
    }

    /**
     * Speaks a free word rather than a registered speaker's tag. The language is normalised as in
     * the index-based overload, and the rate is sound_speed_tts. If the engine is not ready, it
     * starts the data check without changing tts_id.
     */
    public final void speakTTS(String speak_word, String speak_lang) {
        try
        {
            boolean from_google = SharedClass.from_google;
            this.speak_lang = speak_lang;
            this.speak_word = speak_word;
            if(speak_lang == null) return;

            if(speak_lang.equals(getString(R.string.yue_hk)) || this.speak_lang.equals("zh-HK") ||
                this.speak_lang.equals("zh-yue"))
            {
                this.speak_lang = "yue-HK";
            }
            if (this.speak_lang.equals(getString(R.string.en_uk))) {
                this.speak_lang = "en-GB";
            }

            if(tts_ready) {
                if(mTts.isSpeaking()) mTts.stop();

                sendTrackerEvent(1, "Read word by TTS", "Word read by offline TTS", speak_word);
                sendTrackerEvent(speak_word.length(), "Read word by TTS", "Number of Word spoken", "Offline TTS");
                mTts.setSpeechRate(SharedClass.sound_speed_tts);

                int mTtsSupport = mTts.setLanguage(Locale.forLanguageTag(this.speak_lang));
                if(mTtsSupport == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(ImageTranslator.this, R.string.error_internet, Toast.LENGTH_SHORT).show();
                }
                else if(mTtsSupport == TextToSpeech.LANG_MISSING_DATA) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ImageTranslator.this, R.style.AlertDialogTheme);
                    builder.setCancelable(true);
                    builder.setMessage(getString(R.string.tts_miss_lang).replace("[]", getEngineName()));
                    builder.setNegativeButton(getResources().getString(R.string.cancel), new History.CloseDialogClickListener(26));
                    builder.create().show();
                }
                else if(!pause && speak_word.length() > 0) {
                    mTts.speak(speak_word, TextToSpeech.QUEUE_ADD, null);
                }

                // After speaking, the pending request is finished: tts_id -1 clears
                // temp_player_processing, and any other index has its spinner hidden or its
                // selection cleared and icon shown again.
                if(tts_id == -1) {
                    temp_player_processing = false;
                }
                else {
                    if(progressBarList != null && progressBarList.get(tts_id) != null) {
                        progressBarList.get(tts_id).setVisibility(View.GONE);
                    }
                    else {
                        if(speakerList != null && speakerList.size() > tts_id) {
                            speakerList.get(tts_id).setSelected(false);
                        }
                        if(speakerList != null && speakerList.size() > tts_id) {
                            if(speakerList.get(tts_id).findViewById(R.id.icon_speaker) != null) {
                                speakerList.get(tts_id).findViewById(R.id.icon_speaker).setVisibility(View.VISIBLE);
                            }
                            else if(speakerList.get(tts_id).findViewById(R.id.icon_speaker2) != null) {
                                speakerList.get(tts_id).findViewById(R.id.icon_speaker2).setVisibility(View.VISIBLE);
                            }
                            else if(speakerList.get(tts_id).findViewById(R.id.icon) != null) {
                                speakerList.get(tts_id).findViewById(R.id.icon).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                // tts_id is reset so a later check result is not applied to this speaker.
                tts_id = -1;
            }
            else {
                Intent intent = new Intent();
                intent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
                try {
                    startActivityForResult(intent, 4);
                } catch (Exception e) {
                    Toast.makeText(ImageTranslator.this, R.string.error_internet, Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Exception e) {
        }
    }
}
