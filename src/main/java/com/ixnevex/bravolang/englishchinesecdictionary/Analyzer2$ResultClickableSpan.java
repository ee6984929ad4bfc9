/*
 * Handles a tap on one span of the checked result text by making it the analyzer's selection,
 * rebuilding the result, and filling the shared translate_block2 panel from that span's entry in
 * component_word_list. Entries that split into five "|" fields show the correction with an
 * apply/revert button and start a grammar task on the explanation; other entries show only one
 * word. Synonyms from SharedClass.dbExtra go to synonymHandler as a Message, and the panel is
 * measured into content_h before expandTranslateArea runs.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Color;
import android.os.Message;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A tappable part of the checked text (value = its index in component_word_list). A tap selects and
 * highlights it and opens translate_block2 with the original and corrected text, the explanation,
 * the apply/revert button and the synonyms of the shown word.
 */
final class Analyzer2$ResultClickableSpan extends ClickableSpan {
    final Analyzer2 analyzer;
    public final int value;
    /**
     * Chooses both the button label and whether pressing it reverts or applies; this class only
     * reads it.
     */
    public boolean correct = false;
    /**
     * Color.parseColor throws on a malformed string, so this must stay a valid colour; the default
     * has zero alpha.
     */
    public String line_color = "#00000000";

    public Analyzer2$ResultClickableSpan(Analyzer2 analyzer, int value) {
        this.analyzer = analyzer;
        this.value = value;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the link colour is never applied and the text keeps its own
        // paint colour.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        final Analyzer2 analyzer = this.analyzer;
        // Stale taps are dropped, e.g. value 5 when the list has only 5 entries.
        if (analyzer.working || analyzer.component_word_list == null || this.value >= analyzer.component_word_list.size()) {
            return;
        }
        // The selection is set before formResult(false) so the rebuild already sees this span as
        // selected.
        analyzer.select_span = this;
        analyzer.formResult(false);
        final String entry = analyzer.component_word_list.get(this.value);
        // String.split drops trailing empty fields, so "a|b|c|d|" gives four parts and takes the
        // plain branch.
        String[] parts = entry.split("\\|");
        View block = analyzer.findViewById(R.id.translate_block2);
        TextView title = block.findViewById(R.id.word);
        TextView explanation = block.findViewById(R.id.word2);
        TextView button = block.findViewById(R.id.btn_apply);
        block.findViewById(R.id.word4).setVisibility(View.GONE);
        block.findViewById(R.id.online_msg).setVisibility(View.GONE);
        if (parts.length == 5) {
            title.setText(parts[2] + " \u2192 " + parts[3]);
            title.setTextColor(Color.parseColor(this.line_color));
            explanation.setText(parts[4]);
            explanation.setVisibility(View.VISIBLE);
            button.setVisibility(View.VISIBLE);
            button.setText(this.correct ? R.string.revert : R.string.apply);
            final Analyzer2$ResultClickableSpan span = this;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is read again when the button is pressed instead of reusing the
                    // one captured at the tap.
                    String current = analyzer.component_word_list.get(span.value);
                    if (span.correct) {
                        Analyzer2.revertWord(analyzer, current, span);
                    } else {
                        Analyzer2.applyCorrection(analyzer, current, span);
                    }
                    Analyzer2.collapseTranslateArea(analyzer);
                    analyzer.select_span = null;
                }
            });
            new Analyzer2$AfterGrammarTask(analyzer, parts[4]).execute();
        } else {
            title.setText(parts[1]);
            title.setTextColor(analyzer.getResources().getColor(R.color.black));
            explanation.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
        }
        block.findViewById(R.id.synonym_container).setVisibility(View.VISIBLE);
        ((android.view.ViewGroup) block.findViewById(R.id.synonym_container)).removeAllViews();
        ArrayList<String> synonyms = new ArrayList<>();
        try {
            if (SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen()) {
                // Both branches look synonyms up by the trimmed second field, and each non-empty
                // list becomes "key|items", e.g. key 2 with [big, large] gives "2|big; large".
                java.util.LinkedHashMap<Integer, ArrayList<String>> map = SharedClass.dbExtra.getSynonymById(SharedClass.dbExtra.getIdByWord(parts[1].trim()));
                if (map != null) {
                    for (java.util.Map.Entry<Integer, ArrayList<String>> pos : map.entrySet()) {
                        if (pos.getValue().size() > 0) {
                            synonyms.add(pos.getKey() + "|" + android.text.TextUtils.join("; ", pos.getValue()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On failure the list built so far is still sent below.
            SharedClass.appendLog(e);
        }
        Message msg = new Message();
        msg.obj = synonyms;
        analyzer.synonymHandler.sendMessage(msg);
        block.setVisibility(View.VISIBLE);
        // The panel grows to the height of its new content.
        int width = widget.getWidth() > 0 ? widget.getWidth() : analyzer.getResources().getDisplayMetrics().widthPixels;
        // Exact width with unspecified height yields the panel's full natural height for the
        // expand animation.
        block.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        analyzer.content_h = block.getMeasuredHeight();
        Analyzer2.expandTranslateArea(analyzer);
    }
}
