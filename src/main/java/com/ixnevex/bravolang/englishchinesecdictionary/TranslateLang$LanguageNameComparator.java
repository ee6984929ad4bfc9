package com.ixnevex.bravolang.englishchinesecdictionary;

import java.util.Comparator;

/** Orders language codes by their shown names. */
final class TranslateLang$LanguageNameComparator implements Comparator<String> {
    final History$7 this$1;

    public TranslateLang$LanguageNameComparator(History$7 task) {
        this.this$1 = task;
    }

    @Override
    public int compare(String a, String b) {
        TranslateLang context = (TranslateLang) this.this$1.target;
        return SharedClass.getTranslateLangName2(context, a).compareToIgnoreCase(SharedClass.getTranslateLangName2(context, b));
    }
}
