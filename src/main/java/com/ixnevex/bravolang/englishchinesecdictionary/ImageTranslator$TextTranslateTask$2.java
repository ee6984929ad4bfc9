package com.ixnevex.bravolang.englishchinesecdictionary;

/** Carries a text translation request to History$Worker case 16. */
final class ImageTranslator$TextTranslateTask$2 {
    final ImageTranslator$TextTranslateTask this$1;

    public ImageTranslator$TextTranslateTask$2(ImageTranslator$TextTranslateTask task) {
        this.this$1 = task;
    }
}
