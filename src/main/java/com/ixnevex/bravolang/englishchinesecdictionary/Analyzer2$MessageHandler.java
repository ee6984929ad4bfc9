/*
 * Routes main-thread messages for the sentence analyzer screen according to a kind fixed when the
 * handler is built. The kinds cover speech playback, translated explanations, translation results,
 * source-language choice, ad visibility, purchase results, grammar results and the end of an
 * analysis pass. Each branch reads and writes fields of the Analyzer2 activity it holds, and most
 * return early once that activity is finishing. The grammar branch rebuilds component_word_list
 * from input_text and the JSON in output_text, calls formResult, picks which result block to show,
 * starts StatsThread runs and then calls showAdsAndFinish. Kind 8 stores output_text and forwards
 * its what to updateUIHandler, and kind 10 ends a pass by starting a new
 * Analyzer2$AfterGrammarTask.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.card.MaterialCardView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each instance serves one kind, and handleMessage switches on it. Any kind outside 0 to 10 falls
 * to the default branch, which brings up the soft keyboard.
 */
final class Analyzer2$MessageHandler extends Handler {
    /**
     * Selects the branch in handleMessage. A constructor sets it once, and it is 0 when the
     * handler is built with a Looper.
     */
    public final int kind;
    
    /**
     * owner and analyzer hold the same Analyzer2. The code here reads owner, while the nested
     * listener and thread receive this handler itself.
     */
    final Analyzer2 owner;
    final Analyzer2 analyzer;
    
    /**
     * The no-argument Handler constructor binds to the Looper of the calling thread, so this must
     * be built on a thread that has one. Every branch touches views, so in practice that is the
     * main thread.
     */
    public Analyzer2$MessageHandler(Analyzer2 analyzer, int kind) {
        super();
        this.kind = kind;
        owner = analyzer;
        this.analyzer = analyzer;
    }
    
    /**
     * Handles kind 9. It returns at once if the activity is finishing or translate_block is
     * missing, before any state is reset. Otherwise it empties the per-run lists, spans and result
     * text, builds word entries, and shows one of three result blocks. Any exception in the body
     * is logged and sets working to false, and showAdsAndFinish is then skipped.
     */
    private final void handleGrammarMessage(Message message) {
        Analyzer2 analyzer = owner;
        if (analyzer.isFinishing()) return;
        if (analyzer.findViewById(R.id.translate_block) == null) return;
        // The four per-run lists are emptied in place. A list that is null stays null.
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
        // The inflater builds a detached word_list_item_analyzer view. Only its copy button is
        // used later, in the has_mistake branch.
        LayoutInflater inflater = (LayoutInflater) analyzer.getSystemService("layout_inflater");
        try {
            Message finishMsg = new Message();
            ((ViewGroup)analyzer.findViewById(R.id.translate_block).findViewById(R.id.content)).removeAllViews();
            View view = inflater.inflate(R.layout.word_list_item_analyzer, null);
            inflater.inflate(R.layout.word_list_item_analyzer, null).findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
            // component_word_list is emptied so entries from an earlier run cannot mix with this
            // one. It is then filled before formResult is called.
            ArrayList<String> component_word_list = analyzer.component_word_list;
            if (component_word_list != null) {
                component_word_list.clear();
            }
            // These are reset before formResult runs, because later checks on correct_result and
            // click_span decide which block is shown.
            analyzer.click_span = null;
            analyzer.bg_span = null;
            analyzer.select_span = null;
            analyzer.correct_result = null;
            ((TextView)analyzer.findViewById(R.id.word_click)).setText("");
            // grammar_result_tv is the word_click view, blanked first. After a failure it shows
            // either that empty text or the input set by the catch block.
            analyzer.grammar_result_tv = (TextView)analyzer.findViewById(R.id.word_click);
            // An empty output_text falls back to the input. When both are empty, parsing and
            // display are skipped, and showAdsAndFinish is still called with 0, the what of a new
            // Message.
            if (analyzer.output_text.length() == 0) {
                analyzer.output_text = analyzer.input_text;
            }
            if (analyzer.output_text.length() > 0) {
                String input_text = analyzer.input_text;
                // This is the code passed on to showAdsAndFinish. 99 and -1 stay as they are, any other
                // non-negative value becomes 0, and other negative values pass through unchanged.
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
                String output_text = analyzer.output_text;
                boolean from_google = SharedClass.from_google;
                // Becomes true only when at least one mistake is found in the text and is more
                // than a punctuation change. It selects the branch that hides all three result
                // blocks.
                boolean has_mistake = false;
                try {
                    // output_text is parsed as JSON only for what 1, 2 or 99. Every other value
                    // takes the plain path, which has no corrections.
                    if (message.what != 1 && message.what != 2 && message.what != 99) {
                        // No grammar result: every word of the input becomes an entry without correction
                        StringBuilder word_result = new StringBuilder(input_text);
                        // Splitting on runs of whitespace while temp_map steps across the same
                        // whitespace in input_text keeps each word's offset in the original
                        // string. For "Hi, there!" the entries are "0|Hi|Hi||" and
                        // "4|there|there||".
                        String [] wordList = analyzer.input_text.split("\\s+");
                        // temp_map is the index just past the previous word. temp_map2 becomes the
                        // start of the current word once its leading whitespace is skipped.
                        int temp_map = 0;
                        for (String word_data : wordList) {
                            int temp_map2 = temp_map;
                            for (; temp_map < analyzer.input_text.length() && Character.isWhitespace(analyzer.input_text.charAt(temp_map)); temp_map++) {
                                temp_map2++;
                            }
                            // sub_key counts leading characters that are neither letters nor
                            // digits, and sub_key2 is the end after such trailing characters are
                            // dropped. The backward loop stops above sub_key, so the two never
                            // cross.
                            int sub_key2 = word_data.length();
                            int sub_key = 0;
                            for (int sub_char = 0; sub_char < word_data.length(); sub_char++) {
                                char c = word_data.charAt(sub_char);
                                if (Character.isLetter(c) || Character.isDigit(c)) {
                                    break;
                                }
                                sub_key++;
                            }
                            for (int sub_char = word_data.length() - 1; sub_char > sub_key; sub_char--) {
                                char c = word_data.charAt(sub_char);
                                if (Character.isLetter(c) || Character.isDigit(c)) {
                                    break;
                                }
                                sub_key2--;
                            }
                            String update_word;
                            // A word made only of punctuation leaves sub_key2 not above sub_key,
                            // so it is kept whole. The empty first token produced by leading
                            // whitespace gives an empty word, which is not added.
                            if (sub_key2 > sub_key) {
                                update_word = word_data.substring(sub_key, sub_key2);
                            } else {
                                update_word = word_data;
                            }
                            from_google = SharedClass.from_google;
                            if (update_word.length() > 0) {
                                // Each entry has five fields separated by "|": the start offset,
                                // the word twice, then empty correction and explanation fields.
                                analyzer.component_word_list.add((sub_key + temp_map2) + "|" + update_word + "|" + update_word + "||");
                            }
                            // Moves past the word, so the next whitespace scan starts right after
                            // it.
                            temp_map = temp_map2 + word_data.length();
                        }
                        // correct_result is the unchanged input on this path. The entries carry
                        // the word positions.
                        analyzer.correct_result = word_result.toString();
                        analyzer.formResult(true);
                    } else {
                        StringBuilder word_result = new StringBuilder(input_text);
                        // The expected shape is an object whose "mistakes" array holds objects
                        // with "mistake", "correction" and "explanation" strings. Malformed JSON,
                        // or a "mistakes" value that is not an array, throws into the catch below,
                        // which shows the raw input.
                        JsonElement root = JsonParser.parseString(output_text);
                        JsonObject result_obj;
                        JsonArray mistakes;
                        // end of the text that has already been turned into entries
                        int i = 0;
                        // When the root is not an object, has no "mistakes" key, or has an empty
                        // array, no mistakes are handled. The tail loop below then turns the whole
                        // input into plain entries, and has_mistake stays false.
                        if (root instanceof JsonObject && (result_obj = root.getAsJsonObject()).has("mistakes")
                                && (mistakes = result_obj.get("mistakes").getAsJsonArray()).size() != 0) {
                            Iterator iterator = mistakes.iterator();
                            // position from which the next mistake is searched
                            int temp_map = 0;
                            while (iterator.hasNext()) {
                                // Elements missing any of the three keys are skipped. An element
                                // that is not an object throws from getAsJsonObject.
                                JsonObject mistake_obj = ((JsonElement) iterator.next()).getAsJsonObject();
                                if (!mistake_obj.has("mistake") || !mistake_obj.has("correction") || !mistake_obj.has("explanation")) {
                                    continue;
                                }
                                // All three strings are trimmed, so surrounding spaces in the JSON
                                // do not affect matching or the emptiness test.
                                String update_word = mistake_obj.get("mistake").getAsString().trim();
                                String word_data = mistake_obj.get("correction").getAsString().trim();
                                String update_key2 = mistake_obj.get("explanation").getAsString().trim();
                                // Takes the first match at or after temp_map. When that is also
                                // the last match in the whole text, no further search is done. A
                                // mistake that occurs only before temp_map gives -1 and is
                                // dropped, so the list has to follow text order.
                                int wordMapNewTemp = word_result.toString().indexOf(update_word, temp_map);
                                int lastIndex = word_result.toString().lastIndexOf(update_word);
                                int wordMap = wordMapNewTemp;
                                if (wordMapNewTemp != lastIndex) {
                                    // prefer an occurrence that is not followed by a letter or digit
                                    int nextIndex2 = wordMapNewTemp + update_word.length() + 1;
                                    int wordMapNew = wordMapNewTemp;
                                    while (wordMapNew >= 0) {
                                        if (wordMapNew + update_word.length() < word_result.toString().length()) {
                                            char next_char = word_result.toString().charAt(wordMapNew + update_word.length());
                                            if (Character.isLetter(next_char) || Character.isDigit(next_char)) {
                                                wordMapNew = word_result.toString().indexOf(update_word, nextIndex2);
                                                nextIndex2 = wordMapNew + update_word.length() + 1;
                                                continue;
                                            }
                                        }
                                        wordMap = wordMapNew;
                                        break;
                                    }
                                }
                                // Proceeds only when all three strings are non-empty and they are
                                // not all identical.
                                if ((!update_word.equals(word_data) || !update_key2.equals(word_data))
                                        && update_word.length() != 0 && word_data.length() != 0 && update_key2.length() != 0) {
                                    // A mistake equal to its correction is not shown, but the
                                    // search position still moves past it. A later identical
                                    // string is therefore matched to a later occurrence.
                                    if (update_word.equals(word_data)) {
                                        if (wordMap >= 0) {
                                            temp_map = wordMap + update_word.length() + 1;
                                        }
                                        continue;
                                    }
                                    // true when the correction only adds punctuation that is already there
                                    boolean contains_word = false;
                                    // Only corrections that extend the mistaken text are tested
                                    // here. Any other change is recorded as a mistake.
                                    if (word_data.startsWith(update_word)) {
                                        // Example: the mistake "Hi!" with the correction "Hi!!"
                                        // adds a "!" that the mistake already ends with, so it is
                                        // ignored.
                                        if (word_data.length() - update_word.length() == 1) {
                                            String last_char = word_data.substring(word_data.length() - 1);
                                            char word_data_last_char = word_data.charAt(word_data.length() - 1);
                                            if (update_word.endsWith(last_char) && !Character.isLetter(word_data_last_char)) {
                                                if (wordMap >= 0) {
                                                    temp_map = update_word.length() + wordMap + 1;
                                                }
                                                contains_word = true;
                                            }
                                        }
                                        // Reads the mistake plus one following character from the
                                        // text, within bounds. For the text "Hello, world", the
                                        // mistake "Hello" and the correction "Hello,", the slice
                                        // is "Hello,", which equals the correction, so nothing is
                                        // recorded. The correction "Hello." is also ignored,
                                        // because "." and "," are both in the punctuation set.
                                        if (!contains_word && wordMap >= 0 && wordMap + update_word.length() + 1 <= word_result.toString().length()) {
                                            String found_text = word_result.toString().substring(wordMap, update_word.length() + wordMap + 1);
                                            from_google = SharedClass.from_google;
                                            char word_data_last_char = word_data.charAt(word_data.length() - 1);
                                            char found_last_char = found_text.charAt(found_text.length() - 1);
                                            if (found_text.equals(word_data)) {
                                                if (!Character.isLetter(word_data_last_char)) {
                                                    if (wordMap >= 0) {
                                                        temp_map = update_word.length() + wordMap + 1;
                                                    }
                                                    contains_word = true;
                                                }
                                            } else if ("!?,.:;/".contains("" + word_data_last_char) && "!?,.:;/".contains("" + found_last_char)) {
                                                if (wordMap >= 0) {
                                                    temp_map = update_word.length() + wordMap + 1;
                                                }
                                                contains_word = true;
                                            }
                                        }
                                    }
                                    // Ignored punctuation changes advance temp_map but not i. That
                                    // text is later emitted as plain word entries.
                                    if (!contains_word) {
                                        from_google = SharedClass.from_google;
                                        if (wordMap >= 0) {
                                            has_mistake = true;
                                            // When the mistake starts exactly at i, there is
                                            // nothing in between to emit.
                                            if (wordMap > i) {
                                                // words between the previous mistake and this one
                                                if (word_result.toString().substring(i, wordMap).trim().length() > 0) {
                                                    String sub_text = word_result.toString().substring(i, wordMap);
                                                    // Uses the same word splitting as the plain path,
                                                    // with offsets relative to sub_text. i is added back
                                                    // to give positions in the full text.
                                                    int wordMapNew = 0;
                                                    for (int k = 0; k < sub_text.length() && Character.isWhitespace(sub_text.charAt(k)); k++) {
                                                        wordMapNew++;
                                                    }
                                                    for (String sub_word : sub_text.split("\\s+")) {
                                                        int sub_result_map = wordMapNew;
                                                        for (; wordMapNew < sub_text.length() && Character.isWhitespace(sub_text.charAt(wordMapNew)); wordMapNew++) {
                                                            sub_result_map++;
                                                        }
                                                        int word_data_key3 = sub_word.length();
                                                        int word_result_length = 0;
                                                        for (int k = 0; k < sub_word.length(); k++) {
                                                            char sub_char = sub_word.charAt(k);
                                                            if (Character.isLetter(sub_char) || Character.isDigit(sub_char)) {
                                                                break;
                                                            }
                                                            word_result_length++;
                                                        }
                                                        for (int k = sub_word.length() - 1; k > word_result_length; k--) {
                                                            char sub_char = sub_word.charAt(k);
                                                            if (Character.isLetter(sub_char) || Character.isDigit(sub_char)) {
                                                                break;
                                                            }
                                                            word_data_key3--;
                                                        }
                                                        String sub_word_text;
                                                        if (word_data_key3 > word_result_length) {
                                                            sub_word_text = sub_word.substring(word_result_length, word_data_key3);
                                                        } else {
                                                            sub_word_text = sub_word;
                                                        }
                                                        word_result.toString().substring(i, wordMap);
                                                        from_google = SharedClass.from_google;
                                                        if (sub_word_text.length() > 0) {
                                                            // The offset is i, plus the word's start in
                                                            // sub_text, plus its count of leading punctuation.
                                                            analyzer.component_word_list.add((i + sub_result_map + word_result_length) + "|" + sub_word_text + "|" + sub_word_text + "||");
                                                        }
                                                        wordMapNew = sub_result_map + sub_word.length();
                                                    }
                                                }
                                            }
                                            // A mistake entry fills all five fields: the offset,
                                            // the mistaken text twice, the correction and the
                                            // explanation. Mistaken text that spans several words
                                            // stays one entry.
                                            analyzer.component_word_list.add(wordMap + "|" + update_word + "|" + update_word + "|" + word_data + "|" + update_key2);
                                            // Both positions skip one character past the mistake,
                                            // normally the following space. Example: the mistake
                                            // "goed" found at 4 sets i and temp_map to 9.
                                            i = update_word.length() + wordMap + 1;
                                            temp_map = wordMap + update_word.length() + 1;
                                        }
                                    }
                                }
                            }
                        }
                        // words after the last mistake
                        if (word_result.toString().length() > i && word_result.toString().substring(i).trim().length() > 0) {
                            // Uses the same splitting for the tail. When no mistake was recorded,
                            // i is 0 and every word of the input becomes a plain entry.
                            String sub_text = word_result.toString().substring(i);
                            int wordMapNew = 0;
                            for (int k = 0; k < sub_text.length() && Character.isWhitespace(sub_text.charAt(k)); k++) {
                                wordMapNew++;
                            }
                            for (String sub_word : sub_text.split("\\s+")) {
                                int sub_result_map = wordMapNew;
                                for (; wordMapNew < sub_text.length() && Character.isWhitespace(sub_text.charAt(wordMapNew)); wordMapNew++) {
                                    sub_result_map++;
                                }
                                int grammar_explanation = sub_word.length();
                                int grammar_mistake = 0;
                                for (int k = 0; k < sub_word.length(); k++) {
                                    char sub_char = sub_word.charAt(k);
                                    if (Character.isLetter(sub_char) || Character.isDigit(sub_char)) {
                                        break;
                                    }
                                    grammar_mistake++;
                                }
                                for (int k = sub_word.length() - 1; k > grammar_mistake; k--) {
                                    char sub_char = sub_word.charAt(k);
                                    if (Character.isLetter(sub_char) || Character.isDigit(sub_char)) {
                                        break;
                                    }
                                    grammar_explanation--;
                                }
                                String sub_word_text;
                                if (grammar_explanation > grammar_mistake) {
                                    sub_word_text = sub_word.substring(grammar_mistake, grammar_explanation);
                                } else {
                                    sub_word_text = sub_word;
                                }
                                word_result.toString().substring(i);
                                from_google = SharedClass.from_google;
                                if (sub_word_text.length() > 0) {
                                    analyzer.component_word_list.add((i + sub_result_map + grammar_mistake) + "|" + sub_word_text + "|" + sub_word_text + "||");
                                }
                                wordMapNew = sub_word.length() + sub_result_map;
                            }
                        }
                        // correct_result is again the unchanged input. formResult(true) runs only
                        // after component_word_list is complete.
                        analyzer.correct_result = word_result.toString();
                        analyzer.formResult(true);
                    }
                } catch (Exception e) {
                    // On any failure the plain input is shown. correct_result may still be null,
                    // and if so translate_block2 is hidden below.
                    SharedClass.appendLog(e);
                    analyzer.grammar_result_tv.setText(analyzer.input_text);
                }

                // The input view is hidden and the result text shown whether or not parsing
                // succeeded.
                if (analyzer.input != null) {
                    analyzer.input.setVisibility(View.GONE);
                }
                analyzer.grammar_result_tv.setVisibility(View.VISIBLE);
                // The result text becomes clickable with LinkMovementMethod so its spans can be
                // tapped. The scroll view returns to the top only when click_span is set;
                // otherwise translate_block2 is hidden.
                if (analyzer.correct_result != null) {
                    analyzer.grammar_result_tv.setClickable(true);
                    analyzer.grammar_result_tv.setTextColor(SharedClass.getThemeColor(analyzer, R.attr.word_color));
                    analyzer.grammar_result_tv.setMovementMethod(LinkMovementMethod.getInstance());
                    if (analyzer.click_span != null) {
                        if (analyzer.findViewById(R.id.translate_wrapper) != null) {
                            ((NestedScrollView)analyzer.findViewById(R.id.translate_scroll)).scrollTo(0, 0);
                        }
                    } else {
                        analyzer.findViewById(R.id.translate_block2).setVisibility(View.GONE);
                    }
                } else {
                    analyzer.findViewById(R.id.translate_block2).setVisibility(View.GONE);
                }
                // Uses the same what test as for parsing. When there is no grammar result, the
                // error block is shown.
                if (message.what != 1 && message.what != 2 && message.what != 99) {
                    ((TextView)analyzer.findViewById(R.id.translate_block3).findViewById(R.id.word)).setText(R.string.grammar_error);
                    // The error icon is tinted black whatever the theme. After this, btn_wrapper
                    // is hidden and only translate_block3 stays visible.
                    Bitmap bitmapDrawable = SharedClass.getBitmap(analyzer, R.drawable.error_grammar);
                    if (bitmapDrawable != null) {
                        SharedClass.setTint(analyzer, (ImageView)analyzer.findViewById(R.id.translate_block3).findViewById(R.id.medal), new BitmapDrawable(analyzer.getResources(), bitmapDrawable), R.color.black, R.color.black);
                    }
                    // This overrides the earlier mapping, so showAdsAndFinish receives message.what
                    // unchanged here. For example, 5 is passed as 5 rather than 0.
                    if (message.what == -1) {
                        finishMsg.what = -1;
                    } else {
                        finishMsg.what = message.what;
                    }
                    analyzer.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                    // The error path starts a StatsThread with flag 0 here and another with flag 1
                    // below, so two threads run for one message.
                    Thread thread = new Analyzer2$MessageHandler$StatsThread(this, message.what, 0);
                    thread.start();

                    analyzer.findViewById(R.id.translate_block3).setVisibility(View.VISIBLE);
                    analyzer.findViewById(R.id.translate_block2).setVisibility(View.GONE);
                    analyzer.findViewById(R.id.translate_block).setVisibility(View.GONE);
                } else if (has_mistake) {
                    view.findViewById(R.id.btn_copy).setOnClickListener(new Analyzer2$MessageHandler$SharedClickListener(this, 0));
                    analyzer.findViewById(R.id.translate_block3).setVisibility(View.GONE);
                    analyzer.findViewById(R.id.translate_block2).setVisibility(View.GONE);
                    analyzer.findViewById(R.id.translate_block).setVisibility(View.GONE);
                } else {
                    ((TextView) analyzer.findViewById(R.id.translate_block3).findViewById(R.id.word)).setText(R.string.grammar_correct);
                    // No mistakes found: the correct message is shown with its icon tinted in the
                    // theme color, or in black on the standard theme.
                    Bitmap bitmapDrawable = SharedClass.getBitmap(analyzer, R.drawable.correct_grammar);
                    if (bitmapDrawable != null) {
                        if (!SharedClass.isStandardTheme) {
                            SharedClass.getThemeColorResource(analyzer, R.attr.theme_color);
                            SharedClass.setTint(analyzer, (ImageView)analyzer.findViewById(R.id.translate_block3).findViewById(R.id.medal), new BitmapDrawable(analyzer.getResources(), bitmapDrawable), SharedClass.getThemeColorResource(analyzer, R.attr.theme_color), SharedClass.getThemeColorResource(analyzer, R.attr.theme_color));
                        } else {
                            SharedClass.setTint(analyzer, (ImageView)analyzer.findViewById(R.id.translate_block3).findViewById(R.id.medal), new BitmapDrawable(analyzer.getResources(), bitmapDrawable), R.color.black, R.color.black);
                        }
                    }
                    analyzer.findViewById(R.id.translate_block3).setVisibility(View.VISIBLE);
                    analyzer.findViewById(R.id.translate_block2).setVisibility(View.GONE);
                    analyzer.findViewById(R.id.translate_block).setVisibility(View.GONE);
                }
                // Started for every message that reaches this point, after the block has been
                // chosen.
                Thread thread2 = new Analyzer2$MessageHandler$StatsThread(this, message.what, 1);
                thread2.start();
            }
            // On large screens in landscape, the three result blocks lose their side margins. The
            // casts require a LinearLayout parent. A ClassCastException lands in the outer catch
            // and skips showAdsAndFinish.
            if (analyzer.isLandscape()) {
                if (analyzer.isLarge) {
                    android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams)analyzer.findViewById(R.id.translate_block).getLayoutParams();
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                    analyzer.findViewById(R.id.translate_block).setLayoutParams(layoutParams);
                }
            }
            if (analyzer.isLandscape()) {
                if (analyzer.isLarge) {
                    android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams)analyzer.findViewById(R.id.translate_block2).getLayoutParams();
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                    analyzer.findViewById(R.id.translate_block2).setLayoutParams(layoutParams);
                }
            }
            if (analyzer.isLandscape()) {
                if (analyzer.isLarge) {
                    android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams)analyzer.findViewById(R.id.translate_block3).getLayoutParams();
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                    analyzer.findViewById(R.id.translate_block3).setLayoutParams(layoutParams);
                }
            }
            // Reached only when nothing above threw. After a failure, only working is reset and no
            // finish call is made.
            Analyzer2.showAdsAndFinish(analyzer, finishMsg.what);
        } catch (Exception e1) {
            SharedClass.appendLog(e1);
            // On success this method leaves working unchanged.
            analyzer.working = false;
        }
        super.handleMessage(message);
    }
    
    @Override
    public final void handleMessage(Message message) {
        int kind = this.kind;
        boolean lang_found = true;
        Analyzer2 analyzer = owner;
        switch (kind) {
            // Kind 6 passes what to resetSpeakerView.
            case 6:
                if (analyzer.isFinishing()) return;
                analyzer.resetSpeakerView(message.what);
                super.handleMessage(message);
                return;
            // Kind 7 clears output_text on every message. Only for a non-negative what with a
            // String obj does it show the translated explanation, under a bold header, in
            // translate_block2. Any exception there, including a cast failure, is swallowed.
            case 7:   
                if (analyzer.isFinishing()) return;    
                analyzer.output_text = "";
                if (message.what >= 0 && message.obj != null) {
                    if (message.what >= 0) {
                        try {
                            SpannableString content = new SpannableString(analyzer.getString(R.string.translated_explanation) + "\n" + (String) message.obj );
                            // The bold span covers only the header and its newline.
                            content.setSpan(new StyleSpan(Typeface.BOLD), 0, (analyzer.getString(R.string.translated_explanation) + "\n").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((TextView)analyzer.findViewById(R.id.translate_block2).findViewById(R.id.word4)).setText(content);
                            analyzer.findViewById(R.id.translate_block2).findViewById(R.id.word4).setVisibility(View.VISIBLE);
                            analyzer.findViewById(R.id.translate_block2).findViewById(R.id.online_msg).setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                        }
                    }
                }
                super.handleMessage(message);
                return;
            // Kind 8 stores the translation in output_text and, in every case, forwards a new
            // message with the same what to updateUIHandler. A non-negative what with a null obj
            // falls back to input_text. A negative what leaves output_text empty and first sends a
            // tracker event.
            case 8:
                if (analyzer.isFinishing()) return;
                analyzer = owner;
                analyzer.output_text = "";
                if (message.what >= 0) {
                    if (message.obj != null) {
                        if (message.what >= 0) {
                            analyzer.output_text = (String) message.obj;
                        } else {
                            analyzer.output_text = analyzer.input_text;
                        }
                    } else {
                        analyzer.output_text = analyzer.input_text;
                    }
                    // A fresh Message is sent because the incoming one belongs to the Looper and
                    // is recycled after dispatch.
                    Message uiMsg = new Message();
                    uiMsg.what = message.what;
                    analyzer.updateUIHandler.sendMessage(uiMsg);
                } else {
                    Message uiMsg;
                    if (message.what == -1) {
                        try {
                            // what -1 is reported as a missing connection, and any other negative
                            // value as no response. The lowercased input is URL-encoded as UTF-8,
                            // and an encoding failure only skips the event.
                            analyzer.sendTrackerEvent(1L, "Sentence Analyzer", "Internet connection is required for translation", URLEncoder.encode(analyzer.input_text.toLowerCase(), "UTF-8"));
                        } catch (Exception e) {
                        }
                        uiMsg = new Message();
                        uiMsg.what = message.what;
                        analyzer.updateUIHandler.sendMessage(uiMsg);
                    } else {
                        try {
                            analyzer.sendTrackerEvent(1L, "Sentence Analyzer", "Word translation without response", URLEncoder.encode(analyzer.input_text.toLowerCase(), "UTF-8"));
                        } catch (Exception e) {
                        }
                        uiMsg = new Message();
                        uiMsg.what = message.what;
                        analyzer.updateUIHandler.sendMessage(uiMsg);
                    }
                }
                super.handleMessage(message);
                return;
            // Kind 5 normalizes a language code and makes it the translation source. The code
            // comes from the "lang" entry of the data Bundle, defaulting to the trimmed input
            // text. Nothing happens when input is null.
            case 5: {
                super.handleMessage(message);
                Bundle b = message.getData();
                if (analyzer.input != null) {
                    String lang = analyzer.input.getText().toString().trim();
                    if (b != null) {
                        lang = b.getString("lang", analyzer.input.getText().toString().trim());
                    }
                    // Chinese codes: traditional codes give zh-TW and simplified codes give zh-CN.
                    // Any other zh code follows SharedClass.chi_details, giving zh-TW when it
                    // starts with "t". Example: "zh-Hant" gives zh-TW, and "zh-Hans" gives zh-CN.
                    if (lang.startsWith("zh")) {
                        if (lang.equals("zh-CHT") || lang.equals("zh-Hant") || lang.equals("zh_CHT") || lang.equals("zh_Hant") || (lang.equals("zh-CHS") != true && lang.equals("zh-Hans") != true && lang.equals("zh_CHS") != true && lang.equals("zh_Hans") != true && SharedClass.chi_details.startsWith("t"))) {
                            lang = "zh-TW";
                        } else {
                            lang = "zh-CN";
                        }
                    } else if (lang.startsWith("ar")) {
                        // Arabic, Dutch, English, French and Portuguese each map to one regional
                        // code by prefix, so "en-GB" becomes en-US.
                        lang = "ar-SA";
                    } else if (lang.startsWith("nl")) {
                        lang = "nl-NL";
                    } else if (lang.startsWith("en")) {
                        lang = "en-US";
                    } else if (lang.startsWith("fr")) {
                        lang = "fr-FR";
                    } else if (lang.startsWith("pt")) {
                        lang = "pt-PT";
                    } else {
                        // Any other code takes the first entry of translate_lang_list that begins
                        // with it. With no such entry, lang_found stays false and the stored
                        // language is left unchanged.
                        lang_found = false;
                        for (String code : analyzer.getResources().getStringArray(R.array.translate_lang_list)) {
                            boolean from_google = SharedClass.from_google;
                            if (code.startsWith(lang)) {
                                lang = code;
                                lang_found = true;
                                break;
                            }
                        }
                    }
                    if (lang_found) {
                        if (lang.equals("auto") != true) {
                            // Moves lang to the front of the recent source list. Removing its
                            // existing copy first avoids adding a second one. "auto" is stored as
                            // the language but is kept out of this list.
                            ArrayList<String> lang_list = SharedClass.getTranslateSourceList(analyzer);
                            if (lang_list.contains(lang)) {
                                lang_list.remove(lang);
                            }
                            lang_list.add(0, lang);
                            SharedClass.updateTranslateSourceList(analyzer, lang_list);
                        }
                        SharedClass.updateTranslateSourceLang(analyzer, lang);
                        // lang_value1 is read back from the SharedClass store rather than copied
                        // from lang.
                        analyzer.lang_value1 = SharedClass.getTranslateSourceLang(analyzer);
                    }
                    // The worker receives lang_value1 and the result flag. When no code matched,
                    // lang_value1 is still the previous value and result is false.
                    if (analyzer.workerHandler != null) {
                        Message message_resume = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("lang", analyzer.lang_value1);
                        bundle.putBoolean("result", lang_found);
                        message_resume.setData(bundle);
                        analyzer.workerHandler.sendMessage(message_resume);
                    }
                }
                return;
            }
            case 4:
                if (!analyzer.isFinishing()) {
                    // Kind 4: a positive what shows the wrapper and its parent, while zero or less
                    // hides only the wrapper. The height is WRAP_CONTENT, and the height from
                    // AdsController replaces it when adView_admob exists.
                    if (message.what > 0) {
                        analyzer.adView_wrapper.setVisibility(View.VISIBLE);
                        ((View)analyzer.adView_wrapper.getParent()).setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = analyzer.adView_wrapper.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        if (analyzer.adView_admob != null) {
                            layoutParams.height = AdsController.getAdsHeight(analyzer.adView_admob, analyzer, analyzer.screen_w);
                        }
                        analyzer.adView_wrapper.setLayoutParams(layoutParams);
                        analyzer.adView_wrapper.setAlpha(1.0F);
                    } else {
                        analyzer.adView_wrapper.setVisibility(View.GONE);
                    }
                    return;
                } else {
                    return;
                }
            // Kind 3: a positive what shows the ad wrapper and its parent. Banner mode uses a
            // WRAP_CONTENT height. Otherwise small screens get WRAP_CONTENT, and large landscape
            // screens drop the side margins of card_ads, which requires FrameLayout params. Zero
            // or less hides the wrapper.
            case 3:
                if (!analyzer.isFinishing()) {
                    if (analyzer.adView_wrapper != null) {
                        boolean from_google = SharedClass.from_google;
                        if (message.what > 0) {
                            if (analyzer.isBanner) {
                                ((View)analyzer.adView_wrapper.getParent()).setVisibility(View.VISIBLE);
                                analyzer.adView_wrapper.setVisibility(View.VISIBLE);
                                ViewGroup.LayoutParams layoutParams = analyzer.adView_wrapper.getLayoutParams();
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                analyzer.adView_wrapper.setLayoutParams(layoutParams);
                                analyzer.adView_wrapper.setAlpha(1.0F);
                            } else {
                                if (analyzer.isLarge == false) {
                                    ViewGroup.LayoutParams layoutParams = analyzer.adView_wrapper.getLayoutParams();
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    analyzer.adView_wrapper.setLayoutParams(layoutParams);
                                    analyzer.adView_wrapper.setAlpha(1.0F);
                                }
                                if (analyzer.isLarge && analyzer.isLandscape()) {
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)analyzer.adView_wrapper.findViewById(R.id.card_ads).getLayoutParams();
                                    layoutParams.setMargins(0, layoutParams.topMargin, 0, layoutParams.bottomMargin);
                                    analyzer.adView_wrapper.findViewById(R.id.card_ads).setLayoutParams(layoutParams);
                                }
                                analyzer.adView_wrapper.setAlpha(1.0F);
                                ((View)analyzer.adView_wrapper.getParent()).setVisibility(View.VISIBLE);
                                analyzer.adView_wrapper.setVisibility(View.VISIBLE);
                            }
                        } else {
                            analyzer.adView_wrapper.setVisibility(View.GONE);
                        }
                    }
                    return;
                } else {
                    return;
                }
            // Kind 2 works like the banner case of kind 3, but on large screens it also shows
            // ads_block when that view exists. A failure there is logged and the wrapper is still
            // shown.
            case 2:
                if (!analyzer.isFinishing()) {
                    if (analyzer.adView_wrapper != null) {
                        boolean from_google = SharedClass.from_google;
                        if (message.what > 0) {
                            if (analyzer.isLarge) {
                                try {
                                    if (analyzer.findViewById(R.id.ads_block) != null) {
                                        analyzer.findViewById(R.id.ads_block).setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    SharedClass.appendLog(e);
                                }
                            }
                            ViewGroup.LayoutParams layoutParams = analyzer.adView_wrapper.getLayoutParams();
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            analyzer.adView_wrapper.setLayoutParams(layoutParams);
                            analyzer.adView_wrapper.setVisibility(View.VISIBLE);
                            ((View)analyzer.adView_wrapper.getParent()).setVisibility(View.VISIBLE);
                            analyzer.adView_wrapper.setAlpha(1.0F);
                        } else {
                            analyzer.adView_wrapper.setVisibility(View.GONE);
                        }
                    }
                    return;
                } else {
                    return;
                }
            // Kind 1 shows a purchase result dialog. The Bundle must contain "action", because
            // equals is called on it outside any try. "paid" stores hide_app, sets SharedClass.pro
            // and hides the ads before the dialog; any other action keeps the generic title.
            case 1: {
                super.handleMessage(message);
                Bundle b = message.getData();
                String paid_msg = analyzer.getResources().getString(R.string.purchase_result);
                if (b.getString("action").equals("paid")) {
                    paid_msg = analyzer.getResources().getString(R.string.thanks);
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(analyzer);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("hide_app", true);
                    // commit writes synchronously, so the flag is saved before the dialog is
                    // built.
                    editor.commit();
                    SharedClass.pro = true;
                    analyzer.hideAdAnimate();
                } else {
                    b.getString("action").equals("refunded");
                }
                try {
                    LayoutInflater inflater = (LayoutInflater) analyzer.getSystemService("layout_inflater");
                    String result_msg = b.getString("message");
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner, R.style.AlertDialogTheme);
                    dialogBuilder.setTitle(paid_msg);
                    dialogBuilder.setMessage(result_msg);
                    dialogBuilder.setPositiveButton(analyzer.getResources().getString(R.string.ok), new History.CloseDialogClickListener(4));
                    dialogBuilder.create().show();
                } catch (Exception e) {
                }
                return;
            }
            // Kind 0, also the kind of a handler built with a Looper, stores the id and lang from
            // the data Bundle on the activity and calls speakTTS with them.
            case 0: {
                if (analyzer.isFinishing()) return;
                boolean from_google = SharedClass.from_google;
                analyzer.tts_id = message.getData().getInt("id");
                analyzer.speak_lang = message.getData().getString("lang");
                analyzer.speakTTS(analyzer.tts_id, analyzer.speak_lang);
                super.handleMessage(message);
                return;
            }
            // Kind 9 is handled entirely by handleGrammarMessage.
            case 9:
                handleGrammarMessage(message);
                return;
            // Kind 10 ends an analysis pass. It dismisses the progress dialog, shows btnCopy and
            // translate_wrapper, and then branches on what. Nothing happens when input is null.
            case 10:
                if (analyzer.isFinishing()) return;
                if (analyzer.input != null) {
                    try {
                        if (analyzer.progressDialog != null && analyzer.progressDialog.isShowing()) {
                            analyzer.progressDialog.cancel();
                        }
                    } catch (Exception e) {
                    }
                    analyzer.progressDialog = null;
                    if (analyzer.btnCopy != null) {
                        analyzer.btnCopy.setVisible(true);
                    }
                    analyzer.findViewById(R.id.translate_wrapper).setVisibility(View.VISIBLE);
                    // For what 99 it stops the progress indicator and fires click_span on the
                    // result view. It then enables the recheck and right buttons with brand or
                    // theme colors. working, the usage count and the follow-up task are left
                    // alone.
                    if (message.what == 99) {
                        analyzer.findViewById(R.id.progress_img).clearAnimation();
                        analyzer.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
                        analyzer.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                        if (analyzer.click_span != null) {
                            if (analyzer.grammar_result_tv != null) {
                                analyzer.click_span.onClick(analyzer.grammar_result_tv);
                            }
                        }
                        analyzer.findViewById(R.id.btn_recheck).setEnabled(true);
                        analyzer.findViewById(R.id.right).setEnabled(true);
                        ((TextView)analyzer.findViewById(R.id.right_tv)).setTextColor(analyzer.getResources().getColor(R.color.brand_color));
                        ((MaterialCardView)analyzer.findViewById(R.id.btn_recheck)).setCardBackgroundColor(analyzer.getResources().getColor(R.color.black));
                        if (!SharedClass.isStandardTheme) {
                            ((TextView)analyzer.findViewById(R.id.right_tv)).setTextColor(SharedClass.getThemeColor(analyzer, R.attr.theme_color));
                            ((MaterialCardView)analyzer.findViewById(R.id.btn_recheck)).setCardBackgroundColor(SharedClass.getThemeColor(analyzer, R.attr.theme_color));
                        }
                    } else {
                        // For any other what it resets the analyze percentage and fires click_span
                        // only when what is 0. It then clears working, adds one to count_usage and
                        // saves it as AI_GRAMMAR_COUNT before replacing grammarTask.
                        if (SharedClass.dbConnect != null) {
                            SharedClass.dbConnect.resetAnalyzePercentage();
                        }
                        analyzer.findViewById(R.id.progress_img).clearAnimation();
                        analyzer.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
                        if (message.what == 0) {
                            if (analyzer.click_span != null) {
                                if (analyzer.grammar_result_tv != null) {
                                    analyzer.click_span.onClick(analyzer.grammar_result_tv);
                                }
                            }
                        }
                        analyzer.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                        analyzer.working = false;
                        analyzer.count_usage += 1;
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(analyzer);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("AI_GRAMMAR_COUNT", analyzer.count_usage);
                        editor.commit();
                        try {
                            // A running grammarTask is cancelled before a new
                            // Analyzer2$AfterGrammarTask is stored and executed, so the field
                            // holds only the newest task.
                            if (analyzer.grammarTask != null && analyzer.grammarTask.isCancelled() != true) {
                                analyzer.grammarTask.cancel(true);
                            }
                        } catch (Exception e) {
                        }
                        (analyzer.grammarTask = new Analyzer2$AfterGrammarTask(owner)).execute(new Void[0]);
                        super.handleMessage(message);
                    }
                }
                return;
            // Any kind outside 0 to 10 shows the soft keyboard once, scrolling to the top and
            // focusing input. keyboard then stays true, and while it does, later messages here do
            // nothing.
            default:
                if (analyzer.keyboard == false) {
                    if (analyzer.findViewById(R.id.translate_wrapper) != null) {
                        ((NestedScrollView)analyzer.findViewById(R.id.translate_scroll)).scrollTo(0, 0);
                    }
                    if (analyzer.input != null) {
                        // Clearing focus and then requesting it forces a fresh focus change on
                        // input before the keyboard is toggled.
                        analyzer.input.clearFocus();
                        analyzer.input.requestFocus();
                    }
                    try {
                        InputMethodManager imm = (InputMethodManager)analyzer.getSystemService("input_method");
                        imm.toggleSoftInput(2, 0);
                    } catch (Exception e) {
                    }
                    analyzer.keyboard = true;
                }
                return;
        }
    }
    
    /**
     * Sets kind 0, so this handler serves only text-to-speech requests, on the given looper.
     */
    public Analyzer2$MessageHandler(Analyzer2 analyzer, Looper looper) {
        super(looper);
        this.kind = 0;
        owner = analyzer;
        this.analyzer = analyzer;
    }
}
