/*
 * A single Android Handler class that does one of twelve numbered jobs, or a default one, for the
 * Analyzer screen, chosen by the case number given when it is built. The jobs are: routing an
 * analysis result to a word page or a component picker, showing or hiding the ad container,
 * speaking text, resetting a speaker view, applying a detected source language, storing and
 * rendering a translation, re-enabling input after analysis, raising the keyboard, and showing a
 * purchase result. The cases share state only through fields of the owning Analyzer, such as
 * output_text, lang_value1, load_ads and adView_wrapper. They pass work on by sending Messages to
 * its other handlers: case 8 fills output_text before notifying updateUIHandler,
 * showTranslationResult reads it and notifies finishAnalyzeHandler, and case 7 reports to
 * workerHandler.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.appcompat.app.AlertDialog;

import java.net.URLEncoder;
import java.util.ArrayList;

final class Analyzer$MessageHandler extends Handler {
    // Selects which of the handler behaviours below this instance performs.
    public final int caseId;
    /**
     * The activity whose views and fields every case reads and changes; all work below reaches the
     * screen through this reference.
     */
    final Analyzer owner;
    final Analyzer analyzer;

    /**
     * i selects the behaviour for the lifetime of this handler; both activity fields receive the
     * same Analyzer.
     */
    public Analyzer$MessageHandler(Analyzer analyzer, int i) {
        super();
        this.caseId = i;
        this.owner = analyzer;
        this.analyzer = analyzer;
    }

    // Shows the translated sentence (or an error text) in the translate block.
    private final void showTranslationResult(Message msg) {
        Analyzer analyzer = this.owner;
        // Nothing is rendered and no finish message is sent once the activity is finishing.
        if (!analyzer.isFinishing()) {
            // Without a translate block there is nowhere to put the card, so the method returns
            // before touching any list or sending finishAnalyzeMsg.
            if (analyzer.findViewById(R.id.translate_block) == null) {
                return;
            }
            // The speaker, player, progress and ready lists are emptied before the bindSpeaker
            // calls below register the buttons of the new card, so nothing from the previous card
            // stays in them.
            if (analyzer.speakerList != null) {
                analyzer.speakerList.clear();
            }
            if (analyzer.playerList != null) {
                analyzer.playerList.clear();
            }
            if (analyzer.progressBarList != null) {
                analyzer.progressBarList.clear();
            }
            if (analyzer.playerReadyList != null) {
                analyzer.playerReadyList.clear();
            }
            LayoutInflater inflater = (LayoutInflater) analyzer.getSystemService("layout_inflater");
            try {
                // finishAnalyzeMsg carries the outcome to finishAnalyzeHandler: 0 when a
                // translation is shown, -1 for the connection error text and -2 for the no-results
                // text. If any step throws, the catch only logs and this message is never sent.
                Message finishAnalyzeMsg = new Message();
                ViewGroup content = (ViewGroup) analyzer.findViewById(R.id.translate_block).findViewById(R.id.content);
                // Old cards are removed first, so the content area holds exactly one result card
                // after every call.
                content.removeAllViews();
                View convertView = inflater.inflate(R.layout.word_list_item_analyzer, null);
                // A non-empty output_text is the success case; case 8 leaves it empty when the
                // translation failed, which leads to the error branch below.
                if (analyzer.output_text.length() > 0) {
                    finishAnalyzeMsg.what = 0;
                    ((TextView) convertView.findViewById(R.id.word)).setText(analyzer.output_text);
                    SharedClass.setTint(analyzer, (ImageView) convertView.findViewById(R.id.btn_sound).findViewById(R.id.icon), R.drawable.ic_speaker, SharedClass.getThemeColorResource(analyzer, R.attr.title_color3), SharedClass.getThemeColorResource(analyzer, R.attr.theme_color3), true);
                    // Drawables made from the same resource share one constant state, so the
                    // progress spinner is cloned and mutated so that changes to this card's
                    // spinner stay on this card.
                    Drawable intermediateDrawable = ((ProgressBar) convertView.findViewById(R.id.btn_sound).findViewById(R.id.progress)).getIndeterminateDrawable();
                    Drawable result = intermediateDrawable.getConstantState().newDrawable().mutate();
                    ((ProgressBar) convertView.findViewById(R.id.btn_sound).findViewById(R.id.progress)).setIndeterminateDrawable(result);
                    // The screen's own speaker button speaks the source text in lang_value1, taken
                    // from the input view when it exists and from input_text otherwise.
                    if (analyzer.input != null) {
                        String leftInput = analyzer.input.getText().toString();
                        Analyzer.bindSpeaker(analyzer.findViewById(R.id.btn_sound), analyzer, leftInput, analyzer.lang_value1);
                    } else {
                        String leftInput2 = analyzer.input_text;
                        Analyzer.bindSpeaker(analyzer.findViewById(R.id.btn_sound), analyzer, leftInput2, analyzer.lang_value1);
                    }
                    // The card's speaker speaks the translated text in the target language
                    // lang_value2.
                    String rightInput = analyzer.output_text;
                    Analyzer.bindSpeaker(convertView.findViewById(R.id.btn_sound), analyzer, rightInput, analyzer.lang_value2);
                    SharedClass.setTint(analyzer, (ImageView) convertView.findViewById(R.id.btn_copy).findViewById(R.id.icon), R.drawable.ic_copy, SharedClass.getThemeColorResource(analyzer, R.attr.title_color3), SharedClass.getThemeColorResource(analyzer, R.attr.theme_color3), true);
                    SharedClass.setTint(analyzer, (ImageView) convertView.findViewById(R.id.btn_flashcard).findViewById(R.id.icon), R.drawable.ic_flashcard, SharedClass.getThemeColorResource(analyzer, R.attr.title_color3), SharedClass.getThemeColorResource(analyzer, R.attr.theme_color3), true);
                    // The analyze button appears only when the target language starts with "en" or
                    // with the part of the cached dictionary language before its first hyphen. For
                    // example, a cached value of "zh-TW" gives the prefix "zh", which matches a
                    // target of "zh-CN".
                    if (analyzer.lang_value2.startsWith("en") || analyzer.lang_value2.startsWith(LangConfig.getCacheLang2(LangConfig.current_dict).substring(0, LangConfig.getCacheLang2(LangConfig.current_dict).indexOf("-")))) {
                        ViewGroup.LayoutParams btnLayout = convertView.findViewById(R.id.btn_analyze).findViewById(R.id.icon).getLayoutParams();
                        // The icon grows by the half-small margin in both width and height, and
                        // the new size is applied by setting the changed params back on the view.
                        btnLayout.width += analyzer.getResources().getDimensionPixelSize(R.dimen.content_margin_half_small);
                        btnLayout.height += analyzer.getResources().getDimensionPixelSize(R.dimen.content_margin_half_small);
                        convertView.findViewById(R.id.btn_analyze).findViewById(R.id.icon).setLayoutParams(btnLayout);
                        SharedClass.setTint(analyzer, (ImageView) convertView.findViewById(R.id.btn_analyze).findViewById(R.id.icon), R.drawable.ic_analyze, SharedClass.getThemeColorResource(analyzer, R.attr.title_color3), SharedClass.getThemeColorResource(analyzer, R.attr.theme_color3), true);
                        // Index 0 of the card listener is used for the analyze button, and the
                        // copy and flashcard buttons below use indexes 1 and 2.
                        convertView.findViewById(R.id.btn_analyze).setOnClickListener(new Analyzer$MessageHandler$CardButtonClickListener(this, 0));
                        convertView.findViewById(R.id.btn_analyze).setVisibility(View.VISIBLE);
                    } else {
                        convertView.findViewById(R.id.btn_analyze).setVisibility(View.GONE);
                    }
                    convertView.findViewById(R.id.btn_copy).setOnClickListener(new Analyzer$MessageHandler$CardButtonClickListener(this, 1));
                    convertView.findViewById(R.id.btn_flashcard).setOnClickListener(new Analyzer$MessageHandler$CardButtonClickListener(this, 2));
                    // On large screens the card gets half-margin padding at both start and end,
                    // while its top and bottom padding stay the same.
                    if (analyzer.isLarge) {
                        convertView.setPaddingRelative((int) analyzer.getResources().getDimension(R.dimen.content_margin_half), convertView.getPaddingTop(), (int) analyzer.getResources().getDimension(R.dimen.content_margin_half), convertView.getPaddingBottom());
                    }
                    convertView.findViewById(R.id.online_msg).setVisibility(View.GONE);
                    // On success the page's button wrapper and input_spacer2 are shown and
                    // input_spacer is hidden; the error branch sets the opposite.
                    analyzer.findViewById(R.id.translate_block).findViewById(R.id.button).setVisibility(View.GONE);
                    analyzer.findViewById(R.id.btn_wrapper).setVisibility(View.VISIBLE);
                    analyzer.findViewById(R.id.input_spacer2).setVisibility(View.VISIBLE);
                    analyzer.findViewById(R.id.input_spacer).setVisibility(View.GONE);
                    convertView.findViewById(R.id.btn_wrapper).setVisibility(View.VISIBLE);
                    // The History worker with index 3 starts only when the trimmed input is no
                    // longer than SharedClass.collectionLimit, so longer sentences skip it.
                    if (analyzer.input_text.trim().length() <= SharedClass.collectionLimit) {
                        new History$Worker(this, 3).start();
                    }
                } else {
                    // A failure reported with what == -1 shows the connection error; every other
                    // failure value shows the no-results text.
                    if (msg.what == -1) {
                        finishAnalyzeMsg.what = -1;
                        ((TextView) convertView.findViewById(R.id.word)).setText(R.string.error_internet);
                    } else {
                        finishAnalyzeMsg.what = -2;
                        ((TextView) convertView.findViewById(R.id.word)).setText(R.string.no_results2);
                    }
                    ((TextView) convertView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(analyzer, R.attr.word_color5));
                    // With no translation the button rows on both the page and the card are
                    // hidden, and input_spacer takes the place of input_spacer2.
                    convertView.findViewById(R.id.online_msg).setVisibility(View.GONE);
                    analyzer.findViewById(R.id.translate_block).findViewById(R.id.button).setVisibility(View.GONE);
                    analyzer.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                    analyzer.findViewById(R.id.input_spacer2).setVisibility(View.GONE);
                    analyzer.findViewById(R.id.input_spacer).setVisibility(View.VISIBLE);
                    convertView.findViewById(R.id.btn_wrapper).setVisibility(View.GONE);
                    // The word's top and bottom padding are set to its start padding. For example,
                    // a start padding of 16px gives 16px above and below, and the end padding is
                    // kept.
                    convertView.findViewById(R.id.word).setPaddingRelative(convertView.findViewById(R.id.word).getPaddingStart(), convertView.findViewById(R.id.word).getPaddingStart(), convertView.findViewById(R.id.word).getPaddingEnd(), convertView.findViewById(R.id.word).getPaddingStart());
                }
                // Touch listener index 0 goes on the content container and index 1 on the card,
                // and both are attached in either outcome.
                content.setOnTouchListener(new Analyzer$MessageHandler$ResultTouchListener(this, 0));
                convertView.setOnTouchListener(new Analyzer$MessageHandler$ResultTouchListener(this, 1));
                content.addView(convertView);
                // In landscape on large screens the translate block's side margins are cleared.
                // The cast needs a LinearLayout parent, and a failing cast is caught and logged
                // like any other step.
                if (analyzer.isLandscape() && analyzer.isLarge) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) analyzer.findViewById(R.id.translate_block).getLayoutParams();
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    analyzer.findViewById(R.id.translate_block).setLayoutParams(params);
                }
                // The finish message is sent only after the card has been added, so its receiver
                // sees the finished layout.
                analyzer.finishAnalyzeHandler.sendMessage(finishAnalyzeMsg);
            } catch (Exception e) {
                SharedClass.appendLog(e);
            }
            super.handleMessage(msg);
            return;
        }
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        Analyzer analyzer = this.owner;
        // Only case 7 reads this flag. It stays true when the detected code is mapped or found in
        // the language list, and becomes false when the list search finds nothing.
        boolean showRestoreBtn = true;
        switch (this.caseId) {
            // This case receives the finished sentence analysis and decides between opening one
            // word directly and opening a component picker.
            case 0:
                if (!analyzer.isFinishing()) {
                    // The progress dialog is dismissed if it is showing and the field is cleared,
                    // so later checks find no dialog.
                    if (analyzer.progressDialog != null && analyzer.progressDialog.isShowing()) {
                        analyzer.progressDialog.dismiss();
                    }
                    analyzer.progressDialog = null;
                    if (SharedClass.dbConnect != null) {
                        SharedClass.dbConnect.resetAnalyzePercentage2();
                    }
                    // analyze_list holds groups of SearchResultList items; each item becomes
                    // exactly one component, with one entry added to each of the three parallel
                    // lists.
                    if (analyzer.analyze_list != null) {
                        // For the Japanese dictionary each component carries a list of ids,
                        // because one written form can stand for several entries.
                        if (LangConfig.current_dict.equals("eng-jap-dict")) {
                            ArrayList<ArrayList<Integer>> id_list = new ArrayList<>();
                            ArrayList<String> component_list = new ArrayList<>();
                            ArrayList<String> pinyin_list = new ArrayList<>();
                            try {
                                for (int i = 0; i < analyzer.analyze_list.size(); i++) {
                                    ArrayList<SearchResultList> searchResultList = analyzer.analyze_list.get(i);
                                    for (SearchResultList item : searchResultList) {
                                        String content = "";
                                        // An English item without a result list gives a single id.
                                        // Its label is the display word when the id is positive
                                        // and the cht field otherwise.
                                        if (MyDBHelper.isEnglish(item.getId()) && item.getResultList() == null) {
                                            ArrayList<Integer> component_child_list = new ArrayList<>();
                                            component_child_list.add(Integer.valueOf(item.getId()));
                                            id_list.add(component_child_list);
                                            if (item.getId() > 0) {
                                                component_list.add(item.getDisplayWord());
                                            } else {
                                                component_list.add(item.getCht());
                                            }
                                            // When voice1 equals the en_uk string the pinyin field
                                            // is preferred, then chs; otherwise chs is preferred,
                                            // then pinyin. If both are empty the result is "". For
                                            // example, pinyin "abc" and an empty chs give "abc"
                                            // either way.
                                            content = SharedClass.voice1.equals(analyzer.getString(R.string.en_uk)) ? item.getPinyin().length() > 0 ? item.getPinyin() : item.getChs().length() > 0 ? item.getChs() : "" : item.getChs().length() > 0 ? item.getChs() : item.getPinyin().length() > 0 ? item.getPinyin() : "";
                                        } else {
                                            // For other items the sound text starts as the item's
                                            // pinyin sound, but only when its pinyin is non-empty.
                                            if (item.getPinyin().length() > 0) {
                                                content = item.getPinyinSound();
                                            }
                                            // With a result list, the label comes from the first
                                            // entry and every entry's id joins one id list. The
                                            // sound ends as the last entry's pinyin sound when the
                                            // item has one reading, or "..." when it has several.
                                            if (item.getResultList() != null) {
                                                component_list.add(item.getResultList().get(0).getDisplayWord());
                                                ArrayList<Integer> component_child_list2 = new ArrayList<>();
                                                id_list.add(component_child_list2);
                                                for (SearchResultList temp : item.getResultList()) {
                                                    if (item.getReadingCount() == 1) {
                                                        content = temp.getPinyinSound();
                                                    } else {
                                                        content = "...";
                                                    }
                                                    component_child_list2.add(Integer.valueOf(temp.getId()));
                                                }
                                            } else {
                                                ArrayList<Integer> component_child_list3 = new ArrayList<>();
                                                component_child_list3.add(Integer.valueOf(item.getId()));
                                                id_list.add(component_child_list3);
                                                component_list.add(item.getCht());
                                            }
                                        }
                                        // Every path above adds one id list and one label, so this
                                        // add keeps all three lists aligned by index.
                                        pinyin_list.add(content);
                                    }
                                }
                                // No components opens the word page with id "-3" and the message
                                // text; exactly one component with exactly one id opens that word
                                // directly.
                                if (id_list.size() == 0) {
                                    SharedClass.openWordSub(analyzer, analyzer.getTitle().toString(), "-3", (String) msg.obj, 1, false);
                                } else if (id_list.size() == 1) {
                                    if (id_list.get(0).size() == 1) {
                                        SharedClass.openWordSub(analyzer, analyzer.getTitle().toString(), id_list.get(0).get(0) + "", component_list.get(0), 1, false);
                                    } else {
                                        // One component with several ids still goes to the picker,
                                        // so the user can choose among the entries.
                                        Intent intent = new Intent(analyzer, SelectedWordAnalyzer2.class);
                                        intent.putExtra("component_id_list", id_list);
                                        intent.putExtra("component_list", component_list);
                                        intent.putExtra("component_pinyin_list", pinyin_list);
                                        intent.putExtra("index", 1);
                                        intent.putExtra("title", analyzer.getTitle());
                                        // The caller's "last" extra is passed through when
                                        // present, so the picker reports the same origin as this
                                        // screen.
                                        if (analyzer.getIntent().getStringExtra("last") != null) {
                                            intent.putExtra("last", analyzer.getIntent().getStringExtra("last"));
                                        } else {
                                            // This falls back to the simple class name.
                                            // "com.ixnevex.bravolang.englishchinesecdictionary.Analyzer"
                                            // becomes "Analyzer".
                                            intent.putExtra("last", Analyzer.class.getName().substring(Analyzer.class.getName().lastIndexOf(".") + 1));
                                        }
                                        intent.putExtra("shared", false);
                                        // The picker is started for a result with request code 5,
                                        // and the slide transition is applied after the start
                                        // call.
                                        analyzer.startActivityForResult(intent, 5);
                                        SharedClass.slideInTransition(analyzer, false);
                                    }
                                } else if (id_list.size() > 1) {
                                    Intent intent = new Intent(analyzer, SelectedWordAnalyzer2.class);
                                    intent.putExtra("component_id_list", id_list);
                                    intent.putExtra("component_list", component_list);
                                    intent.putExtra("component_pinyin_list", pinyin_list);
                                    intent.putExtra("index", 1);
                                    intent.putExtra("title", analyzer.getTitle());
                                    if (analyzer.getIntent().getStringExtra("last") != null) {
                                        intent.putExtra("last", analyzer.getIntent().getStringExtra("last"));
                                    } else {
                                        intent.putExtra("last", Analyzer.class.getName().substring(Analyzer.class.getName().lastIndexOf(".") + 1));
                                    }
                                    intent.putExtra("shared", false);
                                    analyzer.startActivityForResult(intent, 5);
                                    SharedClass.slideInTransition(analyzer, false);
                                }
                            } catch (Exception e) {
                            }
                            // The lists are emptied only after routing is done; an exception
                            // inside the try is ignored, and this cleanup and the return still
                            // run.
                            component_list.clear();
                            pinyin_list.clear();
                            for (ArrayList<Integer> array : id_list) {
                                array.clear();
                            }
                            id_list.clear();
                            return;
                        } else {
                            // Other dictionaries use a flat list with one id per component.
                            ArrayList<Integer> id_list2 = new ArrayList<>();
                            ArrayList<String> component_list2 = new ArrayList<>();
                            ArrayList<String> pinyin_list2 = new ArrayList<>();
                            try {
                                for (int listIndex = 0; listIndex < analyzer.analyze_list.size(); listIndex++) {
                                    ArrayList<SearchResultList> searchResultList = analyzer.analyze_list.get(listIndex);
                                    for (SearchResultList item : searchResultList) {
                                        // Both branches add the id, and only the label differs:
                                        // the display word for positive ids, cht otherwise.
                                        if (item.getId() > 0) {
                                            id_list2.add(Integer.valueOf(item.getId()));
                                            component_list2.add(item.getDisplayWord());
                                        } else {
                                            id_list2.add(Integer.valueOf(item.getId()));
                                            component_list2.add(item.getCht());
                                        }
                                        // A non-English item uses its pinyin sound when its pinyin
                                        // is non-empty; an English item uses the same
                                        // voice-dependent pinyin or chs order as the Japanese
                                        // branch.
                                        pinyin_list2.add(!MyDBHelper.isEnglish(item.getId()) ? item.getPinyin().length() > 0 ? item.getPinyinSound() : "" : SharedClass.voice1.equals(analyzer.getString(R.string.en_uk)) ? item.getPinyin().length() > 0 ? item.getPinyin() : item.getChs().length() > 0 ? item.getChs() : "" : item.getChs().length() > 0 ? item.getChs() : item.getPinyin().length() > 0 ? item.getPinyin() : "");
                                    }
                                }
                                // With no components, language type 1 uses id "-3"; other types
                                // use the negated message code as the id, so what == -42 opens id
                                // "42".
                                if (id_list2.size() == 0) {
                                    if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                                        SharedClass.openWordSub(analyzer, analyzer.getTitle().toString(), "-3", (String) msg.obj, 1, false);
                                    } else {
                                        SharedClass.openWordSub(analyzer, analyzer.getTitle().toString(), (msg.what * -1) + "", (String) msg.obj, 1, false);
                                    }
                                } else if (id_list2.size() == 1) {
                                    // A single component opens its word page directly, with no
                                    // picker.
                                    SharedClass.openWordSub(analyzer, analyzer.getTitle().toString(), id_list2.get(0) + "", component_list2.get(0), 1, false);
                                } else if (id_list2.size() > 1) {
                                    // Several components open SelectedWordAnalyzer, which, unlike
                                    // the Japanese picker, also receives translate_id as the
                                    // negated message code.
                                    Intent intent = new Intent(analyzer, SelectedWordAnalyzer.class);
                                    intent.putExtra("component_id_list", id_list2);
                                    intent.putExtra("component_list", component_list2);
                                    intent.putExtra("component_pinyin_list", pinyin_list2);
                                    intent.putExtra("index", 1);
                                    intent.putExtra("translate_id", msg.what * -1);
                                    if (analyzer.getIntent().getStringExtra("last") != null) {
                                        intent.putExtra("last", analyzer.getIntent().getStringExtra("last"));
                                    } else {
                                        intent.putExtra("last", Analyzer.class.getName().substring(Analyzer.class.getName().lastIndexOf(".") + 1));
                                    }
                                    intent.putExtra("title", analyzer.getTitle());
                                    intent.putExtra("shared", false);
                                    analyzer.startActivityForResult(intent, 5);
                                    SharedClass.slideInTransition(analyzer, false);
                                }
                            } catch (Exception e3) {
                            }
                            id_list2.clear();
                            component_list2.clear();
                            pinyin_list2.clear();
                            return;
                        }
                    }
                    return;
                }
                return;
            // This case reports an ad load. what > 0 reveals the ad container, and any other value
            // hides only adView_wrapper.
            case 1:
                if (!analyzer.isFinishing() && analyzer.adView_wrapper != null) {
                    boolean unused = SharedClass.from_google;
                    analyzer.load_ads = true;
                    // load_ads is set before the result is checked, so case 10 may start a new
                    // load after the next successful analysis whether this load succeeded or not.
                    if (msg.what > 0) {
                        // Large screens have a separate ads_block that must also be made visible;
                        // a failure there is logged without stopping the rest.
                        if (analyzer.isLarge) {
                            try {
                                if (analyzer.findViewById(R.id.ads_block) != null) {
                                    analyzer.findViewById(R.id.ads_block).setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e5) {
                                SharedClass.appendLog(e5);
                            }
                        }
                        ViewGroup.LayoutParams layoutParams = analyzer.adView_wrapper.getLayoutParams();
                        // When an AdMob view exists, the height is replaced by
                        // the computed ad height for the screen width.
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        if (analyzer.adView_admob != null) {
                            layoutParams.height = AdsController.getAdsHeight(analyzer.adView_admob, analyzer, analyzer.screen_w);
                        }
                        analyzer.adView_wrapper.setLayoutParams(layoutParams);
                        analyzer.adView_wrapper.setAlpha(1.0f);
                        // Besides the wrapper itself, its parent view is made visible too, so the
                        // ad shows even if the enclosing view was hidden.
                        analyzer.adView_wrapper.setVisibility(View.VISIBLE);
                        ((View) analyzer.adView_wrapper.getParent()).setVisibility(View.VISIBLE);
                        return;
                    }
                    analyzer.adView_wrapper.setVisibility(View.GONE);
                    return;
                }
                return;
            // A second ad report, which lays out banners and other ads differently.
            case 2:
                if (!analyzer.isFinishing() && analyzer.adView_wrapper != null) {
                    boolean unused2 = SharedClass.from_google;
                    analyzer.load_ads = true;
                    if (msg.what > 0) {
                        // A banner only needs its wrapper and parent shown at wrap-content height,
                        // and it returns before the large-screen adjustments below.
                        if (analyzer.isBanner) {
                            ((View) analyzer.adView_wrapper.getParent()).setVisibility(View.VISIBLE);
                            analyzer.adView_wrapper.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams layoutParams2 = analyzer.adView_wrapper.getLayoutParams();
                            layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            analyzer.adView_wrapper.setLayoutParams(layoutParams2);
                            analyzer.adView_wrapper.setAlpha(1.0f);
                            return;
                        }
                        // On small screens the wrapper height becomes wrap-content; large screens
                        // keep the height they already have.
                        if (!analyzer.isLarge) {
                            ViewGroup.LayoutParams layoutParams3 = analyzer.adView_wrapper.getLayoutParams();
                            layoutParams3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            analyzer.adView_wrapper.setLayoutParams(layoutParams3);
                        }
                        // In large landscape the card_ads side margins are zeroed while top and
                        // bottom margins are kept; the cast requires a FrameLayout parent.
                        if (analyzer.isLarge && analyzer.isLandscape()) {
                            FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) analyzer.adView_wrapper.findViewById(R.id.card_ads).getLayoutParams();
                            cardParams.setMargins(0, cardParams.topMargin, 0, cardParams.bottomMargin);
                            analyzer.adView_wrapper.findViewById(R.id.card_ads).setLayoutParams(cardParams);
                        }
                        analyzer.adView_wrapper.setAlpha(1.0f);
                        ((View) analyzer.adView_wrapper.getParent()).setVisibility(View.VISIBLE);
                        analyzer.adView_wrapper.setVisibility(View.VISIBLE);
                        return;
                    }
                    analyzer.adView_wrapper.setVisibility(View.GONE);
                    return;
                }
                return;
            // Same steps as case 1 without the ads_block step; adView_wrapper is read here with no
            // null check, so it must already be set.
            case 3:
                if (!analyzer.isFinishing()) {
                    boolean unused3 = SharedClass.from_google;
                    analyzer.load_ads = true;
                    if (msg.what > 0) {
                        ViewGroup.LayoutParams layoutParams4 = analyzer.adView_wrapper.getLayoutParams();
                        layoutParams4.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        if (analyzer.adView_admob != null) {
                            layoutParams4.height = AdsController.getAdsHeight(analyzer.adView_admob, analyzer, analyzer.screen_w);
                        }
                        analyzer.adView_wrapper.setLayoutParams(layoutParams4);
                        analyzer.adView_wrapper.setAlpha(1.0f);
                        analyzer.adView_wrapper.setVisibility(View.VISIBLE);
                        ((View) analyzer.adView_wrapper.getParent()).setVisibility(View.VISIBLE);
                        return;
                    }
                    analyzer.adView_wrapper.setVisibility(View.GONE);
                    return;
                }
                return;
            case 4:
                if (!analyzer.isFinishing()) {
                    boolean unused4 = SharedClass.from_google;
                    // The speech id and language from the message bundle are stored on the
                    // activity before speakTTS is called, so both stay available after this call.
                    analyzer.tts_id = msg.getData().getInt("id");
                    analyzer.speak_lang = msg.getData().getString("lang");
                    analyzer.speakTTS(analyzer.tts_id, analyzer.speak_lang);
                    super.handleMessage(msg);
                    return;
                }
                return;
            case 5:
                super.handleMessage(msg);
                Bundle b_player = msg.getData();
                // A true "result" flag in the bundle posts runnable 0 on progressHandler; a false
                // or missing flag posts runnable 1 on stopPlayer. Each post is skipped when its
                // handler is null.
                if (b_player != null ? b_player.getBoolean("result", false) : false) {
                    if (analyzer.progressHandler != null) {
                        analyzer.progressHandler.post(new Analyzer$MessageHandler$DetectedLanguageRunnable(this, 0));
                    }
                } else {
                    if (analyzer.stopPlayer != null) {
                        analyzer.stopPlayer.post(new Analyzer$MessageHandler$DetectedLanguageRunnable(this, 1));
                    }
                }
                return;
            case 6:
                if (!analyzer.isFinishing()) {
                    analyzer.resetSpeakerView(msg.what);
                    super.handleMessage(msg);
                    return;
                }
                return;
            // This case applies a detected source language to the translate settings and reports
            // the outcome to workerHandler.
            case 7:
                super.handleMessage(msg);
                Bundle b = msg.getData();
                // The trimmed input text is the fallback code. A string obj overrides it with the
                // part after "=", so "auto=fr" gives "fr", and a bundle "lang" value overrides
                // both.
                if (analyzer.input != null) {
                    String change_lang = analyzer.input.getText().toString().trim();
                    // The on-device detector answers with obj "auto=<code>" and no "lang" key.
                    if (msg.obj instanceof String) {
                        change_lang = ((String) msg.obj).substring(((String) msg.obj).indexOf("=") + 1);
                    }
                    if (b != null) {
                        change_lang = b.getString("lang", change_lang);
                    }
                    // Traditional Chinese tags map to zh-TW and simplified tags to zh-CN. Any
                    // other "zh" code maps to zh-TW only when chi_details starts with "t", and to
                    // zh-CN otherwise.
                    if (change_lang.startsWith("zh")) {
                        if (change_lang.equals("zh-CHT") || change_lang.equals("zh-Hant") || change_lang.equals("zh_CHT") || change_lang.equals("zh_Hant")) {
                            change_lang = "zh-TW";
                        } else if ((change_lang.equals("zh-CHS") || change_lang.equals("zh-Hans") || change_lang.equals("zh_CHS") || change_lang.equals("zh_Hans")) || !SharedClass.chi_details.startsWith("t")) {
                            change_lang = "zh-CN";
                        } else {
                            change_lang = "zh-TW";
                        }
                    } else if (change_lang.startsWith("ar")) {
                        // Arabic, Dutch, English, French and Portuguese codes are mapped to one
                        // fixed regional tag each.
                        change_lang = "ar-SA";
                    } else if (change_lang.startsWith("nl")) {
                        change_lang = "nl-NL";
                    } else if (change_lang.startsWith("en")) {
                        change_lang = "en-US";
                    } else if (change_lang.startsWith("fr")) {
                        change_lang = "fr-FR";
                    } else if (change_lang.startsWith("pt")) {
                        change_lang = "pt-PT";
                    } else {
                        // Any other code is replaced by the first entry of translate_lang_list
                        // that starts with it; for example, "ko" would take the first entry
                        // beginning with "ko". With no match the code is left as it is and
                        // showRestoreBtn becomes false.
                        String[] translate_lang_list = analyzer.getResources().getStringArray(R.array.translate_lang_list);
                        int length = translate_lang_list.length;
                        int langIndex = 0;
                        while (true) {
                            if (langIndex >= length) {
                                showRestoreBtn = false;
                                break;
                            }
                            String lang_name = translate_lang_list[langIndex];
                            boolean unused5 = SharedClass.from_google;
                            if (lang_name.startsWith(change_lang)) {
                                change_lang = lang_name;
                                showRestoreBtn = true;
                                break;
                            }
                            langIndex++;
                        }
                    }
                    // Unless the code is "auto", it moves to the front of the saved source list.
                    // For example, [en-US, fr-FR, de-DE] with fr-FR becomes [fr-FR, en-US, de-DE],
                    // so the list holds no duplicate.
                    if (showRestoreBtn) {
                        if (!change_lang.equals("auto")) {
                            ArrayList<String> source_list = SharedClass.getTranslateSourceList(analyzer);
                            if (source_list.contains(change_lang)) {
                                source_list.remove(change_lang);
                            }
                            source_list.add(0, change_lang);
                            SharedClass.updateTranslateSourceList(analyzer, source_list);
                        }
                        // The code is saved as the source language, and lang_value1 is read back
                        // from settings instead of being taken from change_lang.
                        SharedClass.updateTranslateSourceLang(analyzer, change_lang);
                        analyzer.lang_value1 = SharedClass.getTranslateSourceLang(analyzer);
                    }
                    // workerHandler always receives the current lang_value1 and the match flag;
                    // after a failed match these are the previous language and false.
                    if (analyzer.workerHandler != null) {
                        Message m = new Message();
                        Bundle b2 = new Bundle();
                        b2.putString("lang", analyzer.lang_value1);
                        b2.putBoolean("result", showRestoreBtn);
                        m.setData(b2);
                        analyzer.workerHandler.sendMessage(m);
                        return;
                    }
                    return;
                }
                return;
            // This case takes the translation result, stores it in output_text and notifies
            // updateUIHandler with the same what code.
            case 8:
                if (!analyzer.isFinishing()) {
                    // A running analysis task is cancelled, and output_text is reset so that no
                    // earlier translation remains.
                    if (analyzer.analyzeTask != null) {
                        analyzer.analyzeTask.cancel(true);
                    }
                    analyzer.output_text = "";
                    // A non-negative code is success: output_text is the string obj, or the input
                    // text when obj is null.
                    if (msg.what >= 0) {
                        if (msg.obj != null) {
                            if (msg.what >= 0) {
                                analyzer.output_text = (String) msg.obj;
                            } else {
                                analyzer.output_text = analyzer.input_text;
                            }
                        } else {
                            analyzer.output_text = analyzer.input_text;
                        }
                        Message uiMsg = new Message();
                        uiMsg.what = msg.what;
                        analyzer.updateUIHandler.sendMessage(uiMsg);
                    } else if (analyzer.lang_value2.equals(analyzer.lang_value1)) {
                        analyzer.output_text = analyzer.input_text;
                        Message uiMsg = new Message();
                        uiMsg.what = msg.what;
                        analyzer.updateUIHandler.sendMessage(uiMsg);
                        return;
                    } else {
                        // Other failures record a tracker event, with -1 meaning no connection.
                        // The label is the lowercased input, URL-encoded as UTF-8, and encoding
                        // errors are ignored. output_text stays empty, which showTranslationResult
                        // shows as an error.
                        try {
                            if (msg.what == -1) {
                                analyzer.sendTrackerEvent(1L, "Sentence Analyzer", "Internet connection is required for translation", URLEncoder.encode(analyzer.input_text.toLowerCase(), "UTF-8"));
                            } else {
                                analyzer.sendTrackerEvent(1L, "Sentence Analyzer", "Word translation without response", URLEncoder.encode(analyzer.input_text.toLowerCase(), "UTF-8"));
                            }
                        } catch (Exception e6) {
                        }
                        Message uiMsg = new Message();
                        uiMsg.what = msg.what;
                        analyzer.updateUIHandler.sendMessage(uiMsg);
                    }
                    super.handleMessage(msg);
                    return;
                }
                return;
            case 9:
                showTranslationResult(msg);
                return;
            // Runs when analysis ends: input is re-enabled, the progress view gives way to the
            // translate views, and the analyze percentage is reset.
            case 10:
                if (!analyzer.isFinishing() && analyzer.input != null) {
                    analyzer.input.setEnabled(true);
                    if (SharedClass.dbConnect != null) {
                        SharedClass.dbConnect.resetAnalyzePercentage();
                    }
                    analyzer.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
                    analyzer.findViewById(R.id.translate_wrapper).setVisibility(View.VISIBLE);
                    analyzer.findViewById(R.id.translate_block).setVisibility(View.VISIBLE);
                    // Ads reload only when an earlier ad report set load_ads and this message has
                    // what == 0. The flag is cleared, so each ad report allows at most one reload.
                    if (analyzer.load_ads && msg.what == 0) {
                        analyzer.load_ads = false;
                        // adView_wrapper is pointed at ads_block and emptied before getNativeAds,
                        // so the ad cases above work on this container.
                        analyzer.adView_wrapper = (ViewGroup) analyzer.findViewById(R.id.ads_block);
                        analyzer.adView_wrapper.removeAllViews();
                        analyzer.getNativeAds();
                    }
                    super.handleMessage(msg);
                    return;
                }
                return;
            case 11:
                // The keyboard flag makes this run once until it is cleared again, so a repeated
                // message does not toggle the keyboard closed.
                if (!analyzer.keyboard) {
                    if (analyzer.findViewById(R.id.translate_wrapper) != null) {
                        ((NestedScrollView) analyzer.findViewById(R.id.translate_wrapper)).scrollTo(0, 0);
                    }
                    // Clearing focus before requesting it makes the input take focus again even if
                    // it already had it.
                    if (analyzer.input != null) {
                        analyzer.input.clearFocus();
                        analyzer.input.requestFocus();
                    }
                    // Any failure while getting the input method service or toggling the keyboard
                    // is ignored, and the flag is still set below.
                    try {
                        InputMethodManager searchimm = (InputMethodManager) analyzer.getSystemService("input_method");
                        searchimm.toggleSoftInput(2, 0);
                    } catch (Exception e7) {
                    }
                    analyzer.keyboard = true;
                    return;
                }
                return;
            // Every other case number shows a purchase result from the bundle's "action" and
            // "message" strings.
            default:
                super.handleMessage(msg);
                Bundle bundle = msg.getData();
                String purchaseResult = analyzer.getResources().getString(R.string.purchase_result);
                // On "paid" the title becomes the thanks text, hide_app is saved with a blocking
                // commit, pro is set and the ad area is hidden; any other action keeps the default
                // title.
                if (bundle.getString("action").equals("paid")) {
                    purchaseResult = analyzer.getResources().getString(R.string.thanks);
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(analyzer).edit();
                    editor.putBoolean("hide_app", true);
                    editor.commit();
                    SharedClass.pro = true;
                    analyzer.hideAdAnimate();
                } else if (bundle.getString("action").equals("refunded")) {
                }
                // Building and showing the dialog is wrapped so that a failure here is silently
                // dropped, while the purchase state set above stays.
                try {
                    LayoutInflater inflater2 = (LayoutInflater) analyzer.getSystemService("layout_inflater");
                    String message = bundle.getString("message");
                    AlertDialog.Builder builder = new AlertDialog.Builder(analyzer, R.style.AlertDialogTheme);
                    builder.setTitle(purchaseResult);
                    builder.setMessage(message);
                    builder.setPositiveButton(analyzer.getResources().getString(R.string.ok), new History.CloseDialogClickListener(3));
                    builder.create().show();
                    return;
                } catch (Exception e8) {
                    return;
                }
        }
    }
}
