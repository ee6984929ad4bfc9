package com.ixnevex.bravolang.englishchinesecdictionary;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import cache.CacheStrategy;
import com.bumptech.glide.b_2;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.appevents.p_2;
import dialog.AlertParams;
import imageload.LoadOptions;
import snackbar.SnackbarMessage;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

public class DetailsFragment extends AdsFragment2 {

    int tts_id;
    String word = "";
    LinkedHashMap<String, ArrayList<String>> engDef_map;
    ArrayList<View> speakerList;
    String speak_word = "";
    ArrayList<ProgressBar> progressBarList;
    String speak_lang;
    boolean tts_ready = false;
    boolean temp_player_processing;
    private TextToSpeech mTts;
    private long logo_length;

    public final void speakTTS(int tts_id, String text) {
        // Without speaker and progress lists, or with an index past the speakers, nothing happens.
        if (speakerList == null) return;
        if (speakerList.size() <= tts_id) return;
        if (progressBarList == null) return;

        if (tts_ready) {
            // A speaker with a progress bar hides it, while one without has its selection cleared.
            // The first icon id found is then shown.
            if (progressBarList.get(tts_id) != null){
                progressBarList.get(tts_id).setVisibility(View.GONE);}
            else{
                speakerList.get(tts_id).setSelected(false);
            }
            if (speakerList.get(tts_id).findViewById(R.id.icon_speaker)!=null)
                speakerList.get(tts_id).findViewById(R.id.icon_speaker).setVisibility(View.VISIBLE);
            else if (speakerList.get(tts_id).findViewById(R.id.icon_speaker2)!=null)
                    speakerList.get(tts_id).findViewById(R.id.icon_speaker2).setVisibility(View.VISIBLE);
            else if (speakerList.get(tts_id).findViewById(R.id.icon)!=null)
                speakerList.get(tts_id).findViewById(R.id.icon).setVisibility(View.VISIBLE);
        } else {//remember the speaker to update once TTS is ready
            // Kept so that a later call can restore this speaker once TTS is ready.
            this.tts_id = tts_id;
        }
        // The view's tag is passed as the word to speak, and this method's text argument is passed
        // on as the language tag.
        speakTTS(speakerList.get(tts_id).getTag().toString(), text);
    }

    public final void updateLogo() {
        if (getActivity() == null) return;

        LoadOptions myOptions = new LoadOptions();
        myOptions = myOptions.cacheStrategy(CacheStrategy.NONE).skipMemoryCache(true).applyDefaults();

        File new_file = new File(SharedClass.generateHashFilename(getActivity(), word));
        // Only a nonempty cached file is loaded, and its size is kept in logo_length.
        if (new_file.exists() && new_file.length() > 0) {
            logo_length = new_file.length();
            if (parent_view != null)
                parent_view.findViewById(R.id.title_bar_right).setVisibility(View.INVISIBLE);
            b_2.e(getActivity()).l(new_file).C(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean first) {
                    if (getActivity() == null) return false;
                    // An empty "load_oneweb" setting means the image is fetched again. Otherwise
                    // the logo is hidden and zero is stored under the word plus "logo" key.
                    if (getSettings(getActivity()).getString("load_oneweb", "").equals("")) {
                        loadOneWeb(false);
                    } else {
                        parent_view.findViewById(R.id.logo_border).setVisibility(View.GONE);
                        getSettings(getActivity()).edit().putLong(word + "logo", 0).apply();
                    }
                    JavaUtilities.sendTrackerEvent(getActivity(), 1L, "Image Received from Dict.cc", "Failed in Loading Image", "");
                    // Returning false leaves the normal failure handling to the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean first) {
                    // The border is shown only after a successful load.
                    parent_view.findViewById(R.id.logo_border).setVisibility(View.VISIBLE);
                    return false;
                }
            }).a(myOptions).A((ImageView) parent_view.findViewById(R.id.img_logo));
        }
    }

    public final void setEngDef(LinkedHashMap<String, ArrayList<String>> engDef_map) {
        eng_def = true;
        this.engDef_map = engDef_map;
        boolean from_google = SharedClass.from_google;
    }

    boolean eng_def = false;

    @SuppressLint("StringFormatInvalid")
    public final void speakTTS(String text, String speak_lang) {
        try {
        boolean from_google = SharedClass.from_google;
        this.speak_lang = speak_lang;
        speak_word = text;
        if (speak_lang == null)
            return;
        if (getActivity() == null)
            return;
        // Cantonese and UK English aliases are rewritten to dashed tags here because the locale
        // split below needs a language-country form.
        if (this.speak_lang.equals(getString(R.string.yue_hk)) || this.speak_lang.equals("zh-HK") || this.speak_lang.equals("zh-yue")) this.speak_lang = "yue-HK";
        if (this.speak_lang.equals(getString(R.string.en_uk))) this.speak_lang = "en-GB";
        // Until the engine is ready, nothing is spoken. A data check is started instead, and its
        // result returns to the activity under request code 4.
        if (!tts_ready) {
            Intent installIntent = new Intent();
            installIntent.setAction(
                    TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
            try {
                if (getActivity() != null)
                    getActivity().startActivityForResult(installIntent, 4);
            } catch (Exception e) {
                SnackbarMessage.make(getResources().getString(R.string.error_internet), parent_view).show();
            }
            return;
        }
        // Stopping first clears anything still queued, so the new word with QUEUE_ADD starts at
        // once.
        if (mTts.isSpeaking()) mTts.stop();

        sendTrackerEvent(1L, "Read word by TTS", "Word read by offline TTS", speak_word);
        // The event value here is the word's character count.
        sendTrackerEvent((long) speak_word.length(), "Read word by TTS", "Number of Word spoken", "Offline TTS");

            mTts.setSpeechRate(SharedClass.sound_speed_tts);

            // The tag is split at its first dash, so "yue-HK" becomes new Locale("yue", "HK") and
            // "en-GB" becomes Locale("en", "GB"). A tag without a dash makes substring(0, -1)
            // throw, and the outer catch then ends the call silently.
            int result = mTts.setLanguage(new Locale(this.speak_lang.substring(0, this.speak_lang.indexOf("-")), this.speak_lang.substring(this.speak_lang.indexOf("-") + 1)));
            if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
                SnackbarMessage.make(getResources().getString(R.string.error_internet), parent_view).show();
            } else if (result == TextToSpeech.LANG_MISSING_DATA) {
                p_2 alertDialogBuilder = new p_2(getActivity(), R.style.AlertDialogTheme);
                AlertParams params = (AlertParams) alertDialogBuilder.c;
                params.cancelable = true;
                params.message = getString(R.string.tts_miss_lang).replace("[]", getEngineName());
                String cancelText = getActivity().getResources().getString(R.string.cancel);
                DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                };
                params.negativeButtonText = cancelText;
                params.negativeButtonListener = cancelListener;
                alertDialogBuilder.b().show();
            } else {
                // While paused, speech is skipped, but the speaker controls below are still reset.
                if (!pause) {
                    if (speak_word.length() > 0) {
                            mTts.speak(speak_word, TextToSpeech.QUEUE_ADD, null);
                    }
                }
            }

            // A value of -1 means no speaker view is tied to this request.
            if (tts_id == -1) {
                temp_player_processing = false;
            }
            else{
            if (progressBarList != null && progressBarList.get(tts_id) != null) {
                progressBarList.get(tts_id).setVisibility(View.GONE);}
            else{
                if (speakerList != null && speakerList.size() > tts_id){
                    speakerList.get(tts_id).setSelected(false);}
                if (speakerList != null && speakerList.size() > tts_id){
                    if (speakerList.get(tts_id).findViewById(R.id.icon_speaker)!=null)
                        speakerList.get(tts_id).findViewById(R.id.icon_speaker).setVisibility(View.VISIBLE);
                    else if (speakerList.get(tts_id).findViewById(R.id.icon_speaker2)!=null)
                        speakerList.get(tts_id).findViewById(R.id.icon_speaker2).setVisibility(View.VISIBLE);
                    else if (speakerList.get(tts_id).findViewById(R.id.icon)!=null)
                        speakerList.get(tts_id).findViewById(R.id.icon).setVisibility(View.VISIBLE);}
            }
            }
            // Reset so that a later call through this overload alone does not restore an earlier
            // speaker.
            tts_id = -1;
        } catch (Exception e) {

        }
    }
}
