package com.ixnevex.bravolang.englishchinesecdictionary;

import java.util.Comparator;

/** Orders language codes by their shown names. */
final class TranslateLang$5$1 implements Comparator<String> {
    final History$Worker this$1;

    public TranslateLang$5$1(History$Worker task) {
        this.this$1 = task;
    }

    @Override
    public int compare(String a, String b) {
        TranslateLang context = (TranslateLang) this.this$1.target;
        return SharedClass.getTranslateLangName2(context, a).compareToIgnoreCase(SharedClass.getTranslateLangName2(context, b));
    }
}
