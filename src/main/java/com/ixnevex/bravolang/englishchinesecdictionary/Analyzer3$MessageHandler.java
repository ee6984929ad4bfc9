/*
 * Runs the Analyzer3 screen's work on its Looper thread, with each handler instance fixed to one
 * action by actionCode when it is built. The actions read and write shared fields of the owning
 * Analyzer3, mainly input_text, output_text, compare_word, correct_result, grammar_result_tv,
 * working and lang_value1. Data moves between actions through those fields and through other
 * handlers on the owner. Action 6 stores a translation in output_text and passes message.what on
 * to updateUIHandler. Action 7 renders output_text into translate_block3, highlights compare_word
 * and input_text in it, and then notifies finishAnalyzeHandler. Action 8 finishes the progress UI
 * and starts an AfterGrammarTask; other actions handle speech, purchases, word chips, language
 * codes and the soft keyboard.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import com.google.android.material.shape.ShapeAppearanceModel;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Pattern;


/**
 * Handler whose behaviour depends on actionCode rather than on message.what; message.what is only
 * data inside the chosen action.
 */
final class Analyzer3$MessageHandler extends Handler {
    /**
     * Chooses the switch branch in handleMessage. It is final, so an instance serves a single
     * action for its whole life.
     */
    public final int actionCode;
    final Analyzer3 owner;
    /**
     * Same reference as owner; handleMessage and refreshTranslateBlock read owner only.
     */
    final Analyzer3 analyzer;

    /**
     * Handler() binds to the Looper of the constructing thread and throws if that thread has none.
     */
    public Analyzer3$MessageHandler(Analyzer3 analyzer, int actionCode) {
        super();
        this.actionCode = actionCode;
        owner = analyzer;
        this.analyzer = analyzer;
    }

    /**
     * Messages run on the given looper's thread instead of the constructing thread.
     */
    public Analyzer3$MessageHandler(Analyzer3 analyzer, Looper looper, int actionCode) {
        super(looper);
        this.actionCode = actionCode;
        owner = analyzer;
        this.analyzer = analyzer;
    }

    /**
     * Rebuilds the comparison result for action 7. It returns early if the activity is finishing
     * or translate_block is missing from the layout, and in that case no message goes to
     * finishAnalyzeHandler.
     */
    private final void refreshTranslateBlock(Message message) {
        Analyzer3 analyzer = owner;
        if (analyzer.isFinishing() || analyzer.findViewById(R.id.translate_block) == null) {
            return;
        }
        // These lists are null-checked because they may not exist yet. Clearing them only drops
        // the references from the previous result.
        ArrayList<View> speakerList = analyzer.speakerList;
        if (speakerList != null) {
            speakerList.clear();
        }
        ArrayList<MediaPlayer> playerList = analyzer.playerList;
        if (playerList != null) {
            playerList.clear();
        }
        ArrayList<ProgressBar> progressBarList = analyzer.progressBarList;
        if (progressBarList != null) {
            progressBarList.clear();
        }
        ArrayList<Boolean> playerReadyList = analyzer.playerReadyList;
        if (playerReadyList != null) {
            playerReadyList.clear();
        }
        LayoutInflater inflater = (LayoutInflater) analyzer.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        try {
            // Created before any branch, so it is sent with its default what of 0 even when there
            // is no text to render.
            Message finishMsg = new Message();
            ((ViewGroup) analyzer.findViewById(R.id.translate_block).findViewById(R.id.content)).removeAllViews();
            inflater.inflate(R.layout.word_list_item_analyzer, null);
            inflater.inflate(R.layout.word_list_item_analyzer, null).findViewById(R.id.btn_wrapper).setVisibility(View.GONE);

            // Clears the previous comparison so stale words and spans do not carry over into the
            // new render.
            if (analyzer.component_word_list != null) analyzer.component_word_list.clear();
            analyzer.correct_result = null;
            ((TextView) analyzer.findViewById(R.id.word_click)).setText("");
            // This is a provisional target. If the translate_block3 lookup further down throws,
            // grammar_result_tv still points at word_click, and the catch writes input_text there.
            analyzer.grammar_result_tv = (TextView) analyzer.findViewById(R.id.word_click);
            // With no translated output, the input itself is shown and highlighted instead.
            if (analyzer.output_text.length() == 0) analyzer.output_text = analyzer.input_text;
            if (analyzer.output_text.length() > 0) {
                // Remaps the code sent to finishAnalyzeHandler. 99 is kept, any other non-negative
                // code becomes 0, and negatives pass through unchanged. For example, 2 becomes 0
                // and -3 stays -3. If output_text is still empty, finishMsg.what stays at its
                // default of 0.
                int what = message.what;
                if (what == 99) {
                    finishMsg.what = 99;
                } else if (what >= 0) {
                    finishMsg.what = 0;
                } else if (what == -1) {
                    finishMsg.what = -1;
                } else {
                    finishMsg.what = what;
                }
                boolean from_google = SharedClass.from_google;
                try {
                    analyzer.grammar_result_tv = (TextView) analyzer.findViewById(R.id.translate_block3).findViewById(R.id.word);
                    analyzer.grammar_result_tv.setVisibility(View.VISIBLE);
                    analyzer.grammar_result_tv.setTypeface(Typeface.DEFAULT);
                    analyzer.grammar_result_tv.setGravity(Gravity.START);
                    if (!SharedClass.isStandardTheme) {
                        analyzer.grammar_result_tv.setTextColor(SharedClass.getThemeColor(analyzer, R.attr.word_color));
                    }
                    int margin2 = analyzer.getResources().getDimensionPixelSize(R.dimen.content_margin2);
                    int margin = analyzer.getResources().getDimensionPixelSize(R.dimen.content_margin);
                    int marginHalf = analyzer.getResources().getDimensionPixelSize(R.dimen.content_margin_half);
                    // Inner padding: content_margin2 at the start and end, half margin at the top
                    // and bottom.
                    analyzer.grammar_result_tv.setPaddingRelative(margin2, marginHalf, margin2, marginHalf);

                    // Only codes 1, 2 and 99 render text; any other code clears output_text and
                    // shows the error_compare string.
                    if (message.what == 1 || message.what == 2 || message.what == 99) {
                        String output_text = analyzer.output_text;
                        StringBuilder sb = new StringBuilder(output_text);
                        // Turns markdown-style bold into HTML bold. The non-greedy group makes
                        // "**a** and **b**" become two separate bold runs rather than one spanning
                        // " and ". Newlines become <br /> because Html.fromHtml would otherwise
                        // collapse them into spaces.
                        output_text = Pattern.compile("\\*\\*(.*?)\\*\\*").matcher(output_text).replaceAll("<b>$1</b>");
                        analyzer.correct_result = new SpannableString(Html.fromHtml(output_text.replace("\n", "<br />")));
                        // Search start, moved past each match so later occurrences are found in
                        // order.
                        int compareEnd = 0;
                        while (analyzer.compare_word.length() > 0) {
                            // compare_word must be non-empty here: indexOf of an empty string
                            // returns compareEnd itself, so compareEnd would never advance and the loop would not
                            // end. The search is case-insensitive and runs over the rendered text,
                            // not over the markup.
                            int index = analyzer.correct_result.toString().toLowerCase().indexOf(analyzer.compare_word.toLowerCase(), compareEnd);
                            if (index == -1) break;
                            compareEnd = analyzer.compare_word.length() + index;
                            // Only the trailing edge is checked: a match gets coloured unless the
                            // next character is an English letter or digit. For compare_word
                            // "cat", "cats" is skipped and "cat." is coloured. The search still
                            // resumes after a skipped match.
                            if (compareEnd > analyzer.correct_result.length() || (compareEnd < analyzer.correct_result.length() && SharedClass.isEnglishLetterOrDigit(analyzer.correct_result.toString().charAt(compareEnd)))) {
                            } else {
                                // compare_word matches get the theme's tapping colour.
                                analyzer.correct_result.setSpan(new ForegroundColorSpan(Color.parseColor(LangConfig.getTappingColor(SharedClass.select_theme))), index, compareEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        // Same scan for input_text, in the selection colour. When output_text fell
                        // back to input_text, the whole text matches once and is coloured in full.
                        int inputEnd = 0;
                        while (analyzer.input_text.length() > 0) {
                            int index2 = analyzer.correct_result.toString().toLowerCase().indexOf(analyzer.input_text.toLowerCase(), inputEnd);
                            if (index2 == -1) break;
                            inputEnd = analyzer.input_text.length() + index2;
                            if (inputEnd > analyzer.correct_result.length() || (inputEnd < analyzer.correct_result.length() && SharedClass.isEnglishLetterOrDigit(analyzer.correct_result.toString().charAt(inputEnd)))) {
                            } else {
                                analyzer.correct_result.setSpan(new ForegroundColorSpan(Color.parseColor(LangConfig.getSelectionColor(SharedClass.select_theme))), index2, inputEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        ((TextView) analyzer.findViewById(R.id.translate_block3).findViewById(R.id.word)).setText(analyzer.correct_result);
                    } else {
                        // Cleared so later actions do not treat a failed comparison as a result.
                        analyzer.output_text = "";
                        ((TextView) analyzer.findViewById(R.id.translate_block3).findViewById(R.id.word)).setText(R.string.error_compare);
                    }
                } catch (Exception e) {
                    // Any failure while building or styling the text is logged, and the raw input
                    // is shown instead.
                    SharedClass.appendLog(e);
                    analyzer.grammar_result_tv.setText(analyzer.input_text);
                }
                // Shows only the result block, translate_block3, without its medal, message and
                // close button, and hides the other two blocks.
                analyzer.findViewById(R.id.translate_block3).findViewById(R.id.medal).setVisibility(View.GONE);
                analyzer.findViewById(R.id.translate_block3).findViewById(R.id.msg).setVisibility(View.GONE);
                analyzer.findViewById(R.id.translate_block3).findViewById(R.id.btn_close).setVisibility(View.GONE);
                analyzer.findViewById(R.id.translate_block3).setVisibility(View.VISIBLE);
                analyzer.findViewById(R.id.translate_block2).setVisibility(View.GONE);
                analyzer.findViewById(R.id.translate_block).setVisibility(View.GONE);
                // This gets the original what, not the remapped finishMsg.what.
                new Analyzer3$MessageHandler$StatsThread(this, message.what, 0).start();
            }
            // In landscape on large screens, the side margins of the three blocks are zeroed. Each
            // block's params are read, changed and set back so the change takes effect.
            if (analyzer.isLandscape() && analyzer.isLarge) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) analyzer.findViewById(R.id.translate_block).getLayoutParams();
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                analyzer.findViewById(R.id.translate_block).setLayoutParams(layoutParams);
            }
            if (analyzer.isLandscape() && analyzer.isLarge) {
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) analyzer.findViewById(R.id.translate_block2).getLayoutParams();
                layoutParams2.leftMargin = 0;
                layoutParams2.rightMargin = 0;
                analyzer.findViewById(R.id.translate_block2).setLayoutParams(layoutParams2);
            }
            if (analyzer.isLandscape() && analyzer.isLarge) {
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) analyzer.findViewById(R.id.translate_block3).getLayoutParams();
                layoutParams3.leftMargin = 0;
                layoutParams3.rightMargin = 0;
                analyzer.findViewById(R.id.translate_block3).setLayoutParams(layoutParams3);
            }
            // Sent last, after the layout is settled, with the remapped code.
            if (analyzer.finishAnalyzeHandler != null) analyzer.finishAnalyzeHandler.sendMessage(finishMsg);
        } catch (Exception e5) {
            SharedClass.appendLog(e5);
            // On failure working is reset, and finishAnalyzeHandler gets no message.
            analyzer.working = false;
        }
        // The base Handler.handleMessage does nothing, so these super calls have no effect.
        super.handleMessage(message);
    }

    /**
     * Dispatches on the actionCode fixed at construction. Most branches return early while the
     * activity is finishing.
     */
    @Override
    public final void handleMessage(Message message) {
        int actionCode = this.actionCode;
        boolean langFound = true;
        Analyzer3 analyzer = this.owner;
        switch (actionCode) {
            case 0:
                if (analyzer.isFinishing()) return;
                boolean from_google = SharedClass.from_google;
                // Missing keys give id 0 and a null lang, and speakTTS is called with them as they
                // are.
                analyzer.tts_id = message.getData().getInt("id");
                analyzer.speak_lang = message.getData().getString("lang");
                analyzer.speakTTS(analyzer.tts_id, analyzer.speak_lang);
                super.handleMessage(message);
                return;
            // Reports a purchase result in a dialog whose title depends on the "action" value.
            case 1:
                super.handleMessage(message);
                Bundle data5 = message.getData();
                String string10 = analyzer.getResources().getString(R.string.purchase_result);
                // On "paid", hide_app is saved with a synchronous commit and the pro flag is set.
                // Any other action keeps the purchase_result title.
                if (data5.getString("action").equals("paid")) {
                    string10 = analyzer.getResources().getString(R.string.thanks);
                    SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(analyzer).edit();
                    edit.putBoolean("hide_app", true);
                    edit.commit();
                    SharedClass.pro = true;
                } else {
                    data5.getString("action").equals("refunded");
                }
                // A dialog that cannot be built or shown is dropped silently.
                try {
                    LayoutInflater from2 = (LayoutInflater) analyzer.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    String string12 = data5.getString("message");
                    AlertDialog.Builder builder = new AlertDialog.Builder(analyzer, R.style.AlertDialogTheme);
                    builder.setTitle(string10);
                    builder.setMessage(string12);
                    builder.setPositiveButton(analyzer.getResources().getString(R.string.ok), new History.CloseDialogClickListener(8));
                    builder.create().show();
                    return;
                } catch (Exception e) {
                    return;
                }
            // message.obj holds word lists by position: index 1 gives antonyms, index 2 synonyms,
            // and every other index, including 0, gives recent. For example, [[a], [], [b, c]]
            // adds a recent section with chip a and a synonyms section with chips b and c. The
            // empty antonyms list adds no section.
            case 2:
                if (analyzer.isFinishing()) return;
                if (message.obj != null) {
                    try {
                        ArrayList<ArrayList<String>> wordLists = (ArrayList) message.obj;
                        int margin2 = analyzer.getResources().getDimensionPixelSize(R.dimen.content_margin2);
                        int margin = analyzer.getResources().getDimensionPixelSize(R.dimen.content_margin);
                        int marginHalf = analyzer.getResources().getDimensionPixelSize(R.dimen.content_margin_half);
                        LayoutInflater inflater = (LayoutInflater) analyzer.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        for (int listIndex = 0; listIndex < wordLists.size(); listIndex++) {
                            if (((ArrayList) wordLists.get(listIndex)).size() == 0) continue;
                            // Inflated without a parent. Layout params are supplied when it is
                            // added to words_container.
                            View section = inflater.inflate(R.layout.word_list_item_grammar2, null);
                            section.setPaddingRelative(margin2, 0, margin2, margin);
                            section.findViewById(R.id.word_group).setPaddingRelative(marginHalf, 0, marginHalf, 0);
                            if (listIndex == 1) {
                                ((TextView) section.findViewById(R.id.title)).setText(analyzer.getString(R.string.antonyms));
                            } else if (listIndex == 2) {
                                ((TextView) section.findViewById(R.id.title)).setText(analyzer.getString(R.string.synonyms));
                            } else {
                                ((TextView) section.findViewById(R.id.title)).setText(analyzer.getString(R.string.recent));
                            }
                            ((TextView) section.findViewById(R.id.title)).setTextColor(analyzer.getResources().getColor(R.color.grey9));
                            SharedClass.resizeTextView((TextView) section.findViewById(R.id.title), analyzer);
                            SharedClass.resizePadding(section);
                            // Only the title and the chip group stay visible; the word, bullet and
                            // speak button are hidden.
                            section.findViewById(R.id.word).setVisibility(View.GONE);
                            SharedClass.resizeTextView((TextView) section.findViewById(R.id.word), analyzer);
                            SharedClass.resizePadding((TextView) section.findViewById(R.id.word));
                            section.findViewById(R.id.bullet).setVisibility(View.GONE);
                            section.findViewById(R.id.btn_speak).setVisibility(View.GONE);
                            ((TextView) section.findViewById(R.id.bullet)).setTextColor(analyzer.getResources().getColor(R.color.black));
                            ((LinearLayout) section.findViewById(R.id.word).getParent()).setOrientation(LinearLayout.VERTICAL);
                            ((LinearLayout) analyzer.findViewById(R.id.words_container)).addView(section, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            for (String current_word : wordLists.get(listIndex)) {
                                // 40dp converted to pixels for the chip's minimum height, e.g.
                                // 80px at a density of 2.0.
                                int chipHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0f, analyzer.getResources().getDisplayMetrics());
                                Chip chip = new Chip(analyzer, null);
                                chip.setText(current_word);
                                chip.setTextColor(analyzer.getResources().getColor(R.color.white));
                                chip.setChipBackgroundColorResource(R.color.brand_color);
                                if (!SharedClass.isStandardTheme) {
                                    chip.setChipBackgroundColorResource(SharedClass.getThemeColorResource(analyzer, R.attr.theme_color));
                                }
                                chip.setChipIconVisible(false);
                                chip.setCheckable(false);
                                chip.setChipEndPadding(analyzer.getResources().getDimensionPixelSize(R.dimen.content_margin_half));
                                chip.setChipStartPadding(analyzer.getResources().getDimensionPixelSize(R.dimen.content_margin_half));
                                chip.setChipMinHeight(chipHeight);

                                // Corner size is in pixels, not dp, so the rounding looks smaller
                                // on denser screens.
                                ShapeAppearanceModel shapeModel = ShapeAppearanceModel.builder().setAllCornerSizes(32.0f).build();
                                chip.setShapeAppearanceModel(shapeModel);

                                chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, analyzer.getResources().getDimensionPixelSize(R.dimen.text_size2));
                                // The tag carries the word, so the click listener can read it from
                                // the view.
                                chip.setTag(current_word);
                                chip.setOnClickListener(new Analyzer2$MessageHandler$SharedClickListener(this, 1));
                                SharedClass.resizeTextView(chip, analyzer);
                                ((ChipGroup) section.findViewById(R.id.word_group)).addView(chip, new ChipGroup.LayoutParams(ChipGroup.LayoutParams.WRAP_CONTENT, ChipGroup.LayoutParams.WRAP_CONTENT));
                            }
                            ((ArrayList) wordLists.get(listIndex)).clear();
                        }
                        wordLists.clear();
                    } catch (Exception e2) {
                        SharedClass.appendLog(e2);
                    }
                }
                super.handleMessage(message);
                return;
            // Turns a language code into a supported source language, saves it and reports to
            // workerHandler. Nothing happens if input is null.
            case 3:
                super.handleMessage(message);
                Bundle data6 = message.getData();
                if (analyzer.input != null) {
                    String trim = analyzer.input.getText().toString().trim();
                    // getData never returns null, so the input text is used only when the bundle
                    // lacks "lang".
                    if (data6 != null) {
                        trim = data6.getString("lang", analyzer.input.getText().toString().trim());
                    }
                    if (trim.startsWith("zh")) {
                        // Traditional tags give zh-TW and simplified tags give zh-CN. Any other zh
                        // code goes by chi_details: if it starts with "t", zh-TW, otherwise zh-CN.
                        // So "zh" becomes zh-TW when chi_details is "trad".
                        if (!trim.equals("zh-CHT") && !trim.equals("zh-Hant") && !trim.equals("zh_CHT") && !trim.equals("zh_Hant") && (trim.equals("zh-CHS") || trim.equals("zh-Hans") || trim.equals("zh_CHS") || trim.equals("zh_Hans") || !SharedClass.chi_details.startsWith("t"))) {
                            trim = "zh-CN";
                        } else {
                            trim = "zh-TW";
                        }
                    } else if (trim.startsWith("ar")) {
                        // These prefixes map to one fixed regional code, so "en-GB" becomes en-US
                        // and "pt-BR" becomes pt-PT.
                        trim = "ar-SA";
                    } else if (trim.startsWith("nl")) {
                        trim = "nl-NL";
                    } else if (trim.startsWith("en")) {
                        trim = "en-US";
                    } else if (trim.startsWith("fr")) {
                        trim = "fr-FR";
                    } else if (trim.startsWith("pt")) {
                        trim = "pt-PT";
                    } else {
                        // take the first supported language code with this prefix
                        langFound = false;
                        // The first entry of translate_lang_list with this prefix wins, so list
                        // order matters. An empty code matches the first entry, because every
                        // string starts with "". If nothing matches, langFound stays false and no setting
                        // is changed.
                        for (String lang_code : analyzer.getResources().getStringArray(R.array.translate_lang_list)) {
                            boolean from_google2 = SharedClass.from_google;
                            if (lang_code.startsWith(trim)) {
                                trim = lang_code;
                                langFound = true;
                                break;
                            }
                        }
                    }
                    // "auto" is saved as the source language but kept out of the recent list. Any
                    // other code moves to the front without duplicates, so adding de to [fr, de]
                    // gives [de, fr].
                    if (langFound) {
                        if (!trim.equals("auto")) {
                            ArrayList<String> list = SharedClass.getTranslateSourceList(analyzer);
                            if (list.contains(trim)) {
                                list.remove(trim);
                            }
                            list.add(0, trim);
                            SharedClass.updateTranslateSourceList(analyzer, list);
                        }
                        SharedClass.updateTranslateSourceLang(analyzer, trim);
                        // Read back from storage, so lang_value1 holds what
                        // updateTranslateSourceLang stored.
                        analyzer.lang_value1 = SharedClass.getTranslateSourceLang(analyzer);
                    }
                    // Sent even when no language matched: result is false and lang_value1 keeps
                    // its earlier value.
                    if (analyzer.workerHandler != null) {
                        Message workerMsg = new Message();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("lang", analyzer.lang_value1);
                        bundle2.putBoolean("result", langFound);
                        workerMsg.setData(bundle2);
                        analyzer.workerHandler.sendMessage(workerMsg);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                if (analyzer.isFinishing()) return;
                // message.what is passed straight through to resetSpeakerView.
                analyzer.resetSpeakerView(message.what);
                super.handleMessage(message);
                return;
            // Shows an online explanation below a bold heading when what is not negative and obj
            // holds the text.
            case 5:
                if (analyzer.isFinishing()) return;
                analyzer.output_text = "";
                if (message.what >= 0 && message.obj != null && message.what >= 0) {
                    try {
                        SpannableString spannableString = new SpannableString(analyzer.getString(R.string.translated_explanation) + "\n" + ((String) message.obj));
                        // The bold span covers the heading and its newline; a heading of 11
                        // characters gives the span 0 to 12.
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, (analyzer.getString(R.string.translated_explanation) + "\n").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((TextView) analyzer.findViewById(R.id.translate_block2).findViewById(R.id.word4)).setText(spannableString);
                        analyzer.findViewById(R.id.translate_block2).findViewById(R.id.word4).setVisibility(View.VISIBLE);
                        analyzer.findViewById(R.id.translate_block2).findViewById(R.id.online_msg).setVisibility(View.VISIBLE);
                    } catch (Exception unused) {
                    }
                }
                super.handleMessage(message);
                return;
            // Stores the translation result and passes message.what to updateUIHandler on both
            // paths.
            case 6:
                if (analyzer.isFinishing()) return;
                analyzer.output_text = "";
                if (message.what >= 0) {
                    Object obj = message.obj;
                    if (obj != null) {
                        // For a non-negative what, obj becomes the output. A null obj falls back
                        // to input_text, so there is always text to compare.
                        if (message.what >= 0) {
                            analyzer.output_text = (String) obj;
                        } else {
                            analyzer.output_text = analyzer.input_text;
                        }
                    } else {
                        analyzer.output_text = analyzer.input_text;
                    }
                    Message uiMsg = new Message();
                    uiMsg.what = message.what;
                    analyzer.updateUIHandler.sendMessage(uiMsg);
                } else {
                    try {
                        // Negative codes only send a tracker event: -1 is reported as a missing
                        // connection and every other negative as no response. The input is
                        // lowercased and URL-encoded.
                        if (message.what == -1) {
                            analyzer.sendTrackerEvent(1L, "Sentence Analyzer", "Internet connection is required for translation", URLEncoder.encode(analyzer.input_text.toLowerCase(), "UTF-8"));
                        } else {
                            analyzer.sendTrackerEvent(1L, "Sentence Analyzer", "Word translation without response", URLEncoder.encode(analyzer.input_text.toLowerCase(), "UTF-8"));
                        }
                    } catch (Exception unused2) {
                    }
                    Message uiMsg = new Message();
                    uiMsg.what = message.what;
                    analyzer.updateUIHandler.sendMessage(uiMsg);
                }
                super.handleMessage(message);
                return;
            case 7:
                refreshTranslateBlock(message);
                return;
            // Ends the progress state once the comparison is done. Nothing happens while the
            // activity is finishing or before input exists.
            case 8:
                if (analyzer.isFinishing() || analyzer.input == null) return;
                try {
                    Dialog dialog = analyzer.progressDialog;
                    // Cancelled only if still showing. Errors are ignored, because the reference
                    // is cleared next either way.
                    if (dialog != null && dialog.isShowing()) {
                        analyzer.progressDialog.cancel();
                    }
                } catch (Exception e3) {
                }
                analyzer.progressDialog = null;
                if (analyzer.btnCopy != null) {
                    analyzer.btnCopy.setVisible(true);
                }
                analyzer.findViewById(R.id.translate_wrapper).setVisibility(View.VISIBLE);
                // Code 99 only restores the recheck controls and their theme colours. It does not
                // count usage or start the grammar task.
                if (message.what == 99) {
                    analyzer.findViewById(R.id.progress_img).clearAnimation();
                    analyzer.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
                    analyzer.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                    analyzer.findViewById(R.id.btn_recheck).setEnabled(true);
                    analyzer.findViewById(R.id.right).setEnabled(true);
                    ((TextView) analyzer.findViewById(R.id.right_tv)).setTextColor(analyzer.getResources().getColor(R.color.brand_color));
                    ((MaterialCardView) analyzer.findViewById(R.id.btn_recheck)).setCardBackgroundColor(analyzer.getResources().getColor(R.color.black));
                    if (!SharedClass.isStandardTheme) {
                        ((TextView) analyzer.findViewById(R.id.right_tv)).setTextColor(SharedClass.getThemeColor(analyzer, R.attr.theme_color));
                        ((MaterialCardView) analyzer.findViewById(R.id.btn_recheck)).setCardBackgroundColor(SharedClass.getThemeColor(analyzer, R.attr.theme_color));
                        return;
                    }
                    return;
                }
                // Every other code counts one use and saves it as AI_COMPARE_COUNT with a
                // synchronous commit.
                analyzer.count_usage++;
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(analyzer).edit();
                edit.putInt("AI_COMPARE_COUNT", analyzer.count_usage);
                edit.commit();
                // Made INVISIBLE, so the view keeps its space in the layout.
                View resultView = analyzer.grammar_result_tv;
                if (resultView != null) {
                    // Invisible, so the view keeps its space in the layout.
                    resultView.setVisibility(View.INVISIBLE);
                }
                MyDBHelper myDBHelper = SharedClass.dbConnect;
                if (myDBHelper != null) {
                    // Resets the stored analysis percentage for the next run.
                    myDBHelper.resetAnalyzePercentage();
                }
                analyzer.findViewById(R.id.progress_img).clearAnimation();
                analyzer.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
                analyzer.findViewById(R.id.btn_action_area).setVisibility(View.VISIBLE);
                analyzer.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                // A running grammarTask is cancelled with interruption first, so a new result does
                // not race an older task started here.
                try {
                    AsyncTask asyncTask = analyzer.grammarTask;
                    if (asyncTask != null && !asyncTask.isCancelled()) {
                        analyzer.grammarTask.cancel(true);
                    }
                } catch (Exception e4) {
                }
                analyzer.grammarTask = new Analyzer3$AfterGrammarTask(analyzer);
                analyzer.grammarTask.execute(new Void[0]);
                // working is cleared only after the new task has been started.
                analyzer.working = false;
                analyzer.animateText();
                super.handleMessage(message);
                return;
            // Used for any actionCode outside 0 to 8. While keyboard is true it does nothing; it
            // sets the flag at the end, so repeated messages have no effect unless the flag is
            // cleared.
            default:
                if (analyzer.keyboard) return;
                if (analyzer.findViewById(R.id.words_scroll) != null) {
                    ((NestedScrollView) analyzer.findViewById(R.id.words_scroll)).scrollTo(0, 0);
                }
                if (analyzer.input != null) {
                    analyzer.input.clearFocus();
                    // Clearing focus first makes requestFocus a real focus change even if input
                    // already had focus.
                    analyzer.input.requestFocus();
                }
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) analyzer.getSystemService(Context.INPUT_METHOD_SERVICE);
                    EditText editText = analyzer.input;
                    if (editText != null) {
                        // SHOW_FORCED opens the soft keyboard even when the system would not show
                        // it on its own.
                        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                    }
                } catch (Exception e5) {
                }
                analyzer.keyboard = true;
        }
    }
}
