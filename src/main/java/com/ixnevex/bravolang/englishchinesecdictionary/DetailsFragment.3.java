package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import java.util.HashMap;
import util.UiHelper;

/**
 * Fragment that fills the title area of a word's details page. It sets the headword, which may
 * carry a styled article, adds phonetic or romanization rows and wires the sound buttons. The
 * choices depend on the current dictionary, the entry id and the flags below.
 */
public class DetailsFragment extends AdsFragment2 {
    /**
     * A positive id is an entry from the local database. Zero or below, including the default -1,
     * is handled as an online word and reported as "Search via online word view".
     */
    public int id = -1;
    public int chi_mode = 0; // 0: as default mode 1: traditional 2:simplified
    String word = "";
    HashMap<String, String> basic_info_map;
    boolean translate_from_eng = true;
    boolean examples = false;
    boolean related = false;
    boolean eng_def = false;
    boolean isEng = false;
    ViewPager2 viewPager;


    /**
     * Rebuilds the header from word, id and basic_info_map. There are three mutually exclusive
     * paths: an "article" entry, US_chsWord/UK_pinyin phonetic entries, or a bare sound button.
     * After that it sets the headword text, sends a tracker event for non-empty words and notifies
     * showBasicHandler.
     */
    final void setupTitleView() {
        // The method touches views and resources throughout, so it does nothing once the activity
        // is gone or the root view is not yet inflated.
        if (getActivity() == null || getActivity().isFinishing() || parent_view == null) {
            return;
        }
        boolean from_google = SharedClass.from_google;
        // True only for a local entry that is not English while the Chinese dictionary is active.
        final boolean chinese_dict_is_chi = ((id > 0) && !MyDBHelper.isEnglish(id) && LangConfig.current_dict.equals("eng-chi-dict"));
        // chi_mode is resolved once, from the chi_details setting, and only while it is still 0. A
        // value of 1 or 2 set earlier is kept on later calls. A setting starting with "t" gives 1;
        // any other setting gives 2.
        if (chi_mode == 0 && (id > 0) && chinese_dict_is_chi) {
            if (SharedClass.chi_details.startsWith("t")) {
                chi_mode = 1;
            } else {
                chi_mode = 2;
            }
        }
        // Examples, English definition and related pages show the pinyin area. The main page hides
        // it with INVISIBLE, so the row still takes its space and the header height stays the same
        // across pages.
        final boolean secondary = (examples || eng_def || related);
        if (secondary) {
            parent_view.findViewById(R.id.pinyin_wrapper).setVisibility(View.VISIBLE);
        } else {
            parent_view.findViewById(R.id.pinyin_wrapper).setVisibility(View.INVISIBLE);
        }
        ((LinearLayout) parent_view.findViewById(R.id.pinyin_wrapper2)).setOrientation(LinearLayout.HORIZONTAL);
        // Language type 1 never shows the language label.
        if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
            parent_view.findViewById(R.id.word_lang).setVisibility(View.GONE);
        } else {
            // The label appears only for local entries outside the English-only dictionary. It
            // reads "English" for English entries and the dictionary's language name otherwise.
            if ((id > 0) && !LangConfig.current_dict.equals("eng-dict")) {
                SharedClass.resizePadding((TextView) parent_view.findViewById(R.id.word_lang));
                SharedClass.resizeTextView((TextView) parent_view.findViewById(R.id.word_lang), getActivity());
                parent_view.findViewById(R.id.word_lang).setVisibility(View.VISIBLE);
                if (MyDBHelper.isEnglish(id)) {
                    ((TextView) parent_view.findViewById(R.id.word_lang)).setText(getActivity().getString(R.string.english));
                } else {
                    ((TextView) parent_view.findViewById(R.id.word_lang)).setText(LangConfig.getLangName2(getActivity(), LangConfig.current_dict));
                }
            } else {
                parent_view.findViewById(R.id.word_lang).setVisibility(View.GONE);
            }
        }
        if (SharedClass.isStandardTheme) {
            ((TextView) parent_view.findViewById(R.id.word_lang)).setTextColor(getResources().getColor(R.color.grey8));
        }
        // Taken only when the entry has a non-empty article. The headword is then drawn here as a
        // styled string or as article rows. The headword code near the end skips this case so the
        // styled text is not overwritten.
        if (basic_info_map != null && basic_info_map.containsKey("article") && basic_info_map.get("article").length() > 0) {
            LayoutInflater inflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // "le" and "la" restyle the single headword. "lela", "l'un", "l'une" and "l'un(e)"
            // hide it and list one row per article form.
            if (LangConfig.current_dict.equals("eng-fre-dict")) {
                if (basic_info_map.get("article").equals("le")) {
                    SpannableString word_zzz2 = new SpannableString("le " + word);
                    // The span covers only the article and stops before the space. For "le chat",
                    // indices 0 to 2 cover "le".
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelper.setRelativeSizeSpan(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("la")) {
                    SpannableString word_zzz2 = new SpannableString("la " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelper.setRelativeSizeSpan(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("lela")) {
                    // In multi-article cases the shared headword and its button wrapper are
                    // hidden. Each form becomes its own row in word_wrapper2, and each row's own
                    // sound button is hidden.
                    parent_view.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                    parent_view.findViewById(R.id.word).setVisibility(View.GONE);
                    // Inflated without a parent. addViewWithSize supplies the MATCH_PARENT x
                    // WRAP_CONTENT layout when the row is attached.
                    View blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("le " + word);
                    SpannableString word_zzz2 = new SpannableString("le " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelper.setRelativeSizeSpan(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    TextView tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelper.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("la " + word);
                    word_zzz2 = new SpannableString("la " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelper.setRelativeSizeSpan(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelper.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    // The shared sound button plays the bare word, without any article.
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("l'un")) {
                    parent_view.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                    parent_view.findViewById(R.id.word).setVisibility(View.GONE);
                    View blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("l' " + word);
                    // "l' " keeps a space after the apostrophe, so 0 to 2 again covers just "l'".
                    SpannableString word_zzz2 = new SpannableString("l' " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelper.setRelativeSizeSpan(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    TextView tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelper.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("un " + word);
                    word_zzz2 = new SpannableString("un " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelper.setRelativeSizeSpan(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelper.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("l'une")) {
                    parent_view.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                    parent_view.findViewById(R.id.word).setVisibility(View.GONE);
                    View blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("l' " + word);
                    SpannableString word_zzz2 = new SpannableString("l' " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelper.setRelativeSizeSpan(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    TextView tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelper.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("une " + word);
                    word_zzz2 = new SpannableString("une " + word);
                    // "une" has three letters, so the span end is 3 rather than 2.
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelper.setRelativeSizeSpan(1.2F, word_zzz2, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelper.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("l'un(e)")) {
                    parent_view.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                    parent_view.findViewById(R.id.word).setVisibility(View.GONE);
                    View blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("l' " + word);
                    SpannableString word_zzz2 = new SpannableString("l' " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelper.setRelativeSizeSpan(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    TextView tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelper.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("une " + word);
                    word_zzz2 = new SpannableString("une " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelper.setRelativeSizeSpan(1.2F, word_zzz2, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelper.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("un " + word);
                    word_zzz2 = new SpannableString("un " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelper.setRelativeSizeSpan(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelper.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                }
            } else if (LangConfig.current_dict.equals("eng-ger-dict")) {
                // The German articles are all three letters long, so both spans run from 0 to 3.
                if (basic_info_map.get("article").equals("der")) {
                    SpannableString word_zzz2 = new SpannableString("der " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelper.setRelativeSizeSpan(1.2F, word_zzz2, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("die")) {
                    SpannableString word_zzz2 = new SpannableString("die " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelper.setRelativeSizeSpan(1.2F, word_zzz2, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("das")) {
                    SpannableString word_zzz2 = new SpannableString("das " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelper.setRelativeSizeSpan(1.2F, word_zzz2, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                }
            } else if (LangConfig.current_dict.equals("eng-spa-dict")) {
                // The Spanish article values are templates. "%@" is replaced by the word, and the
                // trailing gender marker is styled separately.
                if (basic_info_map.get("article").equals("el %@ (m)")) {
                    SpannableString word_zzz2 = new SpannableString("el %@ (m)".replace("%@", word));
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The marker span starts where "(m)" is found and runs to the end. With the
                    // word "gato", "el gato (m)" has "(m)" at 8 and length 11, so indices 8 to 11
                    // are italic.
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), "el %@ (m)".replace("%@", word).indexOf("(m)"), "el %@ (m)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The article is enlarged to 1.2 and the gender marker shrunk to 0.6. This is
                    // why Spanish uses RelativeSizeSpan directly instead of one helper call.
                    word_zzz2.setSpan(new RelativeSizeSpan(1.2F), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(0.6F), "el %@ (m)".replace("%@", word).indexOf("(m)"), "el %@ (m)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("la %@ (f)")) {
                    SpannableString word_zzz2 = new SpannableString("la %@ (f)".replace("%@", word));
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), "la %@ (f)".replace("%@", word).indexOf("(f)"), "la %@ (f)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(1.2F), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(0.6F), "la %@ (f)".replace("%@", word).indexOf("(f)"), "la %@ (f)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("el %@ (f)")) {
                    SpannableString word_zzz2 = new SpannableString("el %@ (f)".replace("%@", word));
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), "el %@ (f)".replace("%@", word).indexOf("(f)"), "el %@ (f)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(1.2F), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(0.6F), "el %@ (f)".replace("%@", word).indexOf("(f)"), "el %@ (f)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("las %@ (f)")) {
                    SpannableString word_zzz2 = new SpannableString("las %@ (f)".replace("%@", word));
                    // "las", "lof" and "los" are three characters long, so their article spans end
                    // at 3.
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), "las %@ (f)".replace("%@", word).indexOf("(f)"), "las %@ (f)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(1.2F), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(0.6F), "las %@ (f)".replace("%@", word).indexOf("(f)"), "las %@ (f)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("lof %@ (f)")) {
                    SpannableString word_zzz2 = new SpannableString("lof %@ (f)".replace("%@", word));
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), "lof %@ (f)".replace("%@", word).indexOf("(f)"), "lof %@ (f)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(1.2F), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(0.6F), "lof %@ (f)".replace("%@", word).indexOf("(f)"), "lof %@ (f)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("la %@ (m)")) {
                    SpannableString word_zzz2 = new SpannableString("la %@ (m)".replace("%@", word));
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), "la %@ (m)".replace("%@", word).indexOf("(m)"), "la %@ (m)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(1.2F), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(0.6F), "la %@ (m)".replace("%@", word).indexOf("(m)"), "la %@ (m)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("los %@ (m)")) {
                    SpannableString word_zzz2 = new SpannableString("los %@ (m)".replace("%@", word));
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), "los %@ (m)".replace("%@", word).indexOf("(m)"), "los %@ (m)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(1.2F), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(0.6F), "los %@ (m)".replace("%@", word).indexOf("(m)"), "los %@ (m)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("las %@ (m)")) {
                    SpannableString word_zzz2 = new SpannableString("las %@ (m)".replace("%@", word));
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), "las %@ (m)".replace("%@", word).indexOf("(m)"), "las %@ (m)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(1.2F), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word_zzz2.setSpan(new RelativeSizeSpan(0.6F), "las %@ (m)".replace("%@", word).indexOf("(m)"), "las %@ (m)".replace("%@", word).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word_zzz2);
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                } else if (basic_info_map.get("article").equals("(el / la) %@")) {
                    parent_view.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                    parent_view.findViewById(R.id.word).setVisibility(View.GONE);
                    View blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("el " + word);
                    SpannableString word_zzz2 = new SpannableString("el " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelper.setRelativeSizeSpan(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    TextView tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelper.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                    blockView = inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView) blockView.findViewById(R.id.word)).setText("la " + word);
                    word_zzz2 = new SpannableString("la " + word);
                    word_zzz2.setSpan(new StyleSpan(Typeface.ITALIC), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UiHelper.setRelativeSizeSpan(1.2F, word_zzz2, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) blockView.findViewById(R.id.word)).setText(word_zzz2);
                    ((TextView) blockView.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_headline) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView) blockView.findViewById(R.id.word));
                    blockView.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    tv = (TextView) blockView.findViewById(R.id.word);
                    UiHelper.addViewWithSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.word_wrapper2), blockView);
                }
            }
            // Shown whenever the article is non-empty, including values that match none of the
            // branches above.
            parent_view.findViewById(R.id.word_wrapper2).setVisibility(View.VISIBLE);
        } else if (basic_info_map != null && (basic_info_map.containsKey("US_chsWord") || basic_info_map.containsKey("UK_pinyin"))) {
            // Both keys present and both empty means there is nothing to transcribe, so only the
            // sound button is set up. If only one key is present, the else branch runs.
            if (basic_info_map.containsKey("US_chsWord") && basic_info_map.get("US_chsWord").length() == 0
                    && basic_info_map.containsKey("UK_pinyin") && basic_info_map.get("UK_pinyin").length() == 0) {
                parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                String voice = SharedClass.voice1;
                // Online words pick the voice from isEng or translate_from_eng. Local entries pick
                // it from the database's English check.
                if (id <= 0) {
                    if (isEng || translate_from_eng) {
                        voice = SharedClass.voice1;
                    } else {
                        voice = SharedClass.voice2;
                    }
                } else {
                    if (MyDBHelper.isEnglish(id)) {
                        voice = SharedClass.voice1;
                    } else {
                        voice = SharedClass.voice2;
                    }
                }
                setUpSound(word, parent_view.findViewById(R.id.btn_sound), voice, 0);
            } else {
                LayoutInflater inflater = (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The main sound button starts hidden because phonetic rows carry their own
                // playback. The non-English branches show it again.
                parent_view.findViewById(R.id.btn_sound).setVisibility(View.GONE);
                View blockView = inflater.inflate(R.layout.pinyin_view, null);
                SharedClass.resizeTextView((TextView) blockView.findViewById(R.id.text), getActivity());
                SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3);
                SharedClass.setTint(getActivity(), (ImageView) blockView.findViewById(R.id.icon_speaker), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), false);
                ((ImageView) blockView.findViewById(R.id.icon_speaker)).setAlpha(0.5F);
                if (SharedClass.isStandardTheme) ((TextView) blockView.findViewById(R.id.type)).setTextColor(getResources().getColor(R.color.grey8));
                // Online Japanese words get one romaji row with no pinyin toggle. The button plays
                // the map's "word" when it is non-empty, otherwise the fragment's word. word_alt
                // is shown only in the first case.
                if (LangConfig.current_dict.equals("eng-jap-dict") && id <= 0) {
                    parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                    ((TextView) blockView.findViewById(R.id.type)).setText(R.string.romaji);
                    blockView.findViewById(R.id.btn_pinyin).setVisibility(View.GONE);
                    blockView.setBackgroundResource(0);
                    if (basic_info_map.containsKey("UK_pinyin")) {
                        ((TextView) blockView.findViewById(R.id.text)).setText(SearchResultList.getPinyinSound(basic_info_map.get("UK_pinyin")));
                    }
                    if (!basic_info_map.containsKey("word") || (basic_info_map.containsKey("word") && basic_info_map.get("word").length() == 0)) {
                        parent_view.findViewById(R.id.word_alt).setVisibility(View.GONE);
                        setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    } else {
                        parent_view.findViewById(R.id.word_alt).setVisibility(View.VISIBLE);
                        setUpSound(basic_info_map.get("word"), parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    }
                    UiHelper.addViewWithSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.pinyin_wrapper2), blockView);
                } else {
                    // prefer_uk is false only when the first voice is UK English and the entry has
                    // a UK_pinyin key. For example, a UK first voice plus a UK_pinyin key gives
                    // false, so the UK row comes first and the US row second. Any other
                    // combination puts the US row first.
                    boolean prefer_uk = false;
                    if (SharedClass.voice1.equals(getString(R.string.en_uk)) && basic_info_map.containsKey("UK_pinyin")) {
                        prefer_uk = false;
                    } else {
                        prefer_uk = true;
                    }
                    boolean is_eng = MyDBHelper.isEnglish(id);
                    // Non-English entries get a single romanization row, labelled by dictionary:
                    // pinyin, romaji or roman. The row is added whatever the dictionary.
                    if (!is_eng) {
                        if (LangConfig.current_dict.equals("eng-chi-dict")) {
                            parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                            ((TextView) blockView.findViewById(R.id.type)).setText(R.string.pinyin);
                            blockView.findViewById(R.id.btn_pinyin).setVisibility(View.GONE);
                            blockView.setBackgroundResource(0);
                            ((TextView) blockView.findViewById(R.id.text)).setText(SearchResultList.getPinyinSound(basic_info_map.get("UK_pinyin")));
                            setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                        } else if (LangConfig.current_dict.equals("eng-jap-dict")) {
                            parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                            ((TextView) blockView.findViewById(R.id.type)).setText(R.string.romaji);
                            blockView.findViewById(R.id.btn_pinyin).setVisibility(View.GONE);
                            blockView.setBackgroundResource(0);
                            if (basic_info_map.containsKey("UK_pinyin")) {
                                ((TextView) blockView.findViewById(R.id.text)).setText(SearchResultList.getPinyinSound(basic_info_map.get("UK_pinyin")));
                            }
                            // The sound plays the map's "word" when it is non-empty. This is the
                            // same rule as the online Japanese branch above.
                            if (!basic_info_map.containsKey("word") || (basic_info_map.containsKey("word") && basic_info_map.get("word").length() == 0)) {
                                parent_view.findViewById(R.id.word_alt).setVisibility(View.GONE);
                                setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                            } else {
                                parent_view.findViewById(R.id.word_alt).setVisibility(View.VISIBLE);
                                setUpSound(basic_info_map.get("word"), parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                            }
                        } else if (LangConfig.current_dict.equals("eng-kor-dict")) {
                            parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
                            ((TextView) blockView.findViewById(R.id.type)).setText(R.string.roman);
                            blockView.findViewById(R.id.btn_pinyin).setVisibility(View.GONE);
                            blockView.setBackgroundResource(0);
                            if (basic_info_map.containsKey("UK_pinyin")) {
                                ((TextView) blockView.findViewById(R.id.text)).setText(SearchResultList.getPinyinSound(basic_info_map.get("UK_pinyin")));
                            }
                            setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                        }
                        UiHelper.addViewWithSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.pinyin_wrapper2), blockView);
                    } else if (prefer_uk && basic_info_map.containsKey("US_chsWord") && basic_info_map.get("US_chsWord").length() > 0) {
                        // The main button gets the voice but stays hidden. Playback comes from the
                        // row itself, set up on blockView a few lines down.
                        setUpSound(word, parent_view.findViewById(R.id.btn_sound), getString(R.string.en_us), 0);
                        parent_view.findViewById(R.id.btn_sound).setVisibility(View.GONE);
                        // The row is labelled US or UK by default. When eng_phonetic is set to the
                        // KK/DJ value, the labels become KK and DJ instead.
                        if (!SharedClass.eng_phonetic.equals(getString(R.string.kkdj_value)))
                            ((TextView) blockView.findViewById(R.id.type)).setText(R.string.US);
                        else
                            ((TextView) blockView.findViewById(R.id.type)).setText(R.string.KK);
                        ((TextView) blockView.findViewById(R.id.text)).setText(basic_info_map.get("US_chsWord"));
                        setUpSound(word, blockView, getString(R.string.en_us), 0);
                        UiHelper.addViewWithSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.pinyin_wrapper2), blockView);
                    } else if (!prefer_uk && basic_info_map.containsKey("UK_pinyin") && basic_info_map.get("UK_pinyin").length() > 0) {
                        setUpSound(word, parent_view.findViewById(R.id.btn_sound), getString(R.string.en_uk), 0);
                        parent_view.findViewById(R.id.btn_sound).setVisibility(View.GONE);
                        if (!SharedClass.eng_phonetic.equals(getString(R.string.kkdj_value)))
                            ((TextView) blockView.findViewById(R.id.type)).setText(R.string.UK);
                        else
                            ((TextView) blockView.findViewById(R.id.type)).setText(R.string.DJ);
                        ((TextView) blockView.findViewById(R.id.text)).setText(basic_info_map.get("UK_pinyin"));
                        setUpSound(word, blockView, getString(R.string.en_uk), 0);
                        UiHelper.addViewWithSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.pinyin_wrapper2), blockView);
                    }
                    // On non-standard themes the spinner is recolored. The 0xFF000000 multiplier
                    // zeroes each RGB channel and the added color replaces it. The spinner then
                    // draws in word_color4 and keeps its own alpha.
                    Drawable d = UiHelper.getIndeterminateDrawable((ProgressBar) blockView.findViewById(R.id.progress));
                    if (!SharedClass.isStandardTheme)
                        d.setColorFilter(new LightingColorFilter(0xFF000000, SharedClass.getThemeColor(getActivity(), R.attr.word_color4)));
                    ((ProgressBar) blockView.findViewById(R.id.progress)).setIndeterminateDrawable(d);
                    // Add the second phonetic row (the accent not shown above) when the word has it
                    if (is_eng && ((prefer_uk && basic_info_map.containsKey("UK_pinyin") && basic_info_map.get("UK_pinyin").length() > 0) || (!prefer_uk && basic_info_map.containsKey("US_chsWord") && basic_info_map.get("US_chsWord").length() > 0))) {
                        View blockView2 = inflater.inflate(R.layout.pinyin_view, null);
                        if (SharedClass.isStandardTheme) {
                            ((TextView) blockView2.findViewById(R.id.type)).setTextColor(getResources().getColor(R.color.grey8));
                        }
                        Drawable d2 = UiHelper.getIndeterminateDrawable((ProgressBar) blockView2.findViewById(R.id.progress));
                        if (!SharedClass.isStandardTheme)
                            d2.setColorFilter(new LightingColorFilter(0xFF000000, SharedClass.getThemeColor(getActivity(), R.attr.word_color4)));
                        ((ProgressBar) blockView2.findViewById(R.id.progress)).setIndeterminateDrawable(d2);

                        // Stays empty only if neither branch below runs. The condition above
                        // already requires the matching key to be non-empty.
                        String cont = "";
                        // The second row always uses the accent opposite the first. It is US when
                        // prefer_uk is false and UK when it is true.
                        if (!prefer_uk && basic_info_map.containsKey("US_chsWord")) {
                            if (!SharedClass.eng_phonetic.equals(getString(R.string.kkdj_value)))
                                ((TextView) blockView2.findViewById(R.id.type)).setText(R.string.US);
                            else
                                ((TextView) blockView2.findViewById(R.id.type)).setText(R.string.KK);
                            cont = basic_info_map.get("US_chsWord");
                            setUpSound(word, blockView2, getString(R.string.en_us), 0);
                        } else if (prefer_uk && basic_info_map.containsKey("UK_pinyin")) {
                            if (!SharedClass.eng_phonetic.equals(getString(R.string.kkdj_value)))
                                ((TextView) blockView2.findViewById(R.id.type)).setText(R.string.UK);
                            else
                                ((TextView) blockView2.findViewById(R.id.type)).setText(R.string.DJ);
                            cont = basic_info_map.get("UK_pinyin");
                            setUpSound(word, blockView2, getString(R.string.en_uk), 0);
                        }
                        ((TextView) blockView2.findViewById(R.id.text)).setText(cont);
                        SharedClass.resizeTextView((TextView) blockView2.findViewById(R.id.text), getActivity());
                        SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3);
                        SharedClass.setTint(getActivity(), (ImageView) blockView2.findViewById(R.id.icon_speaker), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), false);
                        ((ImageView) blockView2.findViewById(R.id.icon_speaker)).setAlpha(0.5F);
                        UiHelper.addViewWithSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (ViewGroup) parent_view.findViewById(R.id.pinyin_wrapper2), blockView2);
                        // Removes itself on the first layout pass so it runs only once. If the
                        // activity is gone by then, it returns before removing itself.
                        parent_view.findViewById(R.id.pinyin_wrapper2).getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {

                                    @Override
                                    public void onGlobalLayout() {
                                        if (getActivity() == null || getActivity().isFinishing() || parent_view == null) {
                                            return;
                                        }
                                        parent_view.findViewById(R.id.pinyin_wrapper2).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }

                                }
                        );
                    }
                }
            }
            // Tips from the map are shown only in the phonetic branch. For local entries, a
            // spelling from the database may replace this text below.
            if (basic_info_map.containsKey("tips")) {
                ((TextView) parent_view.findViewById(R.id.tips)).setText(basic_info_map.get("tips"));
                ((TextView) parent_view.findViewById(R.id.tips)).setVisibility(View.VISIBLE);
            }
        } else {
            // Fallback when the entry has neither an article nor phonetic keys. Only the main
            // sound button is shown.
            parent_view.findViewById(R.id.btn_sound).setVisibility(View.VISIBLE);
            // On the main page, local entries choose the voice from the database. Online words use
            // the first voice when isEng or translate_from_eng is set.
            if (!examples && !eng_def && !related) {
                if (id > 0) {
                    if (MyDBHelper.isEnglish(id)) {
                        setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice1, 0);
                    } else {
                        setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    }
                } else if (id <= 0) {
                    if (isEng) {
                        setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice1, 0);
                    } else if (translate_from_eng) {
                        setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice1, 0);
                    } else {
                        setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                    }
                }
            } else {
                // On secondary pages isEng is checked first. The database check is used only for
                // positive ids.
                if (isEng) {
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice1, 0);
                } else if (MyDBHelper.isEnglish(id) && id > 0) {
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice1, 0);
                } else {
                    setUpSound(word, parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                }
            }
        }
        // The local-entry tracker event fires on every call of this method.
        if (id > 0) {
            sendTrackerEvent(1L, "Search word behavior", "Search via local word view", word);
            if (basic_info_map != null) {
                if (MyDBHelper.isEnglish(id)) {
                    ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("word"));
                } else if (LangConfig.current_dict.equals("eng-chi-dict")) {
                    // Simplified mode (2) shows the simplified form kept under US_chsWord. Any
                    // other mode shows "word".
                    if (chi_mode == 2) {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("US_chsWord"));
                    } else {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("word"));
                    }
                } else if (LangConfig.current_dict.equals("eng-jap-dict")) {
                    // This condition reduces to "US_chsWord present and non-empty". In that case
                    // it becomes the headword and "word" moves to word_alt.
                    if (basic_info_map.containsKey("US_chsWord")
                            && (!basic_info_map.containsKey("US_chsWord") || (basic_info_map.containsKey("US_chsWord") && basic_info_map.get("US_chsWord").length() != 0))) {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("US_chsWord"));
                        ((TextView) parent_view.findViewById(R.id.word_alt)).setText(basic_info_map.get("word"));
                        parent_view.findViewById(R.id.word_alt).setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("word"));
                        parent_view.findViewById(R.id.word_alt).setVisibility(View.GONE);
                    }

                } else {
                    // Outside type-1 languages, the text is set only when there is no article. The
                    // article branch above already drew or hid the headword.
                    if (LangConfig.getLangType(LangConfig.current_dict) != 1) {
                        if (basic_info_map == null || !basic_info_map.containsKey("article") || basic_info_map.get("article").length() <= 0) {
                            ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("word"));
                        }
                    } else {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("word"));
                    }
                }
            } else {
                // With no map, simplified Chinese is converted only when an open Chinese database
                // is available. Otherwise the word is shown as given.
                if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict")) {
                    if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper) {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(word));
                    } else {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(word);

                    }
                } else {
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word);
                }
            }
            // Only a spelling database supplies this. A spelling that is empty or fails to load
            // leaves the tips view as it was.
            if (LangConfig.hasSpelling()) {
                if (SharedClass.dbConnect instanceof EngSrpDBHelper) {
                    try {
                        String spelling = ((EngSrpDBHelper) SharedClass.dbConnect).getSpelling(id);
                        if (spelling.length() > 0) {
                            ((TextView) parent_view.findViewById(R.id.tips)).setText(spelling);
                            ((TextView) parent_view.findViewById(R.id.tips)).setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        } else if (id <= 0) {
            // An empty online word sends no tracker event and leaves the headword text untouched.
            if (word.length() > 0) {
                sendTrackerEvent(1L, "Search word behavior", "Search via online word view", word);
                if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict")) {
                    if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper) {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(word));
                    } else {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(word);
                    }
                } else if (LangConfig.current_dict.equals("eng-jap-dict")) {
                    // With no map or an empty map, the raw word is shown. The Japanese
                    // alternate-form logic below needs map entries.
                    if (basic_info_map == null || (basic_info_map != null && basic_info_map.size() <= 0)) {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(word);
                    } else if (basic_info_map.containsKey("US_chsWord")
                            && (!basic_info_map.containsKey("US_chsWord") || (basic_info_map.containsKey("US_chsWord") && basic_info_map.get("US_chsWord").length() != 0))) {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("US_chsWord"));
                        ((TextView) parent_view.findViewById(R.id.word_alt)).setText(basic_info_map.get("word"));
                        parent_view.findViewById(R.id.word_alt).setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) parent_view.findViewById(R.id.word)).setText(basic_info_map.get("word"));
                        parent_view.findViewById(R.id.word_alt).setVisibility(View.GONE);
                    }
                } else {
                    ((TextView) parent_view.findViewById(R.id.word)).setText(word);
                }
            }
        }
        // One-shot listener: it unregisters itself on the first layout. It returns early, still
        // registered, when the activity or root view is gone.
        parent_view.findViewById(R.id.word_wrapper).getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (getActivity() == null || parent_view == null) return;
                        parent_view.findViewById(R.id.word_wrapper).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        if (showBasicHandler != null) {
            UiHelper.notifyHandler(showBasicHandler);
        }
    }

    /**
     * Runs on the main looper so the header update can touch views. Messages that arrive after the
     * activity starts finishing are dropped.
     */
    final Handler showBasicHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Jumps the pager to page 0 without animation and hides the message area. It keeps that area's
     * space so the layout does not shift.
     */
    private void showHint() {
        if (viewPager != null) {
            viewPager.setCurrentItem(0, false);
        }
        parent_view.findViewById(R.id.message_area).setVisibility(View.INVISIBLE);
        if (native_callback != null) {
            // Posted work can run after the fragment is detached. The activity is checked again
            // before looking up empty_result, which is found in the activity's layout, not in
            // parent_view.
            native_callback.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    TextView emptyResult = (TextView) getActivity().findViewById(R.id.empty_result);
                    if (emptyResult != null) {
                        emptyResult.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }


}
