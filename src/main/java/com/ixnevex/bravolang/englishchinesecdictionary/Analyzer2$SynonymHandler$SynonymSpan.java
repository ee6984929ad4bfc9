package com.ixnevex.bravolang.englishchinesecdictionary;

import android.text.style.ClickableSpan;
import android.view.View;

/** A synonym in the text list (same job as the chips): it replaces the selected part. */
final class Analyzer2$SynonymHandler$SynonymSpan extends ClickableSpan {
    final SynonymHandler handler;
    final String word;
    final int type;

    public Analyzer2$SynonymHandler$SynonymSpan(SynonymHandler handler, String word, int type) {
        this.handler = handler;
        this.word = word;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        new Analyzer2$SynonymHandler$ChipClickListener(this.handler, this.word).onClick(widget);
    }
}
