package com.ixnevex.bravolang.englishchinesecdictionary;

/** Carries a text translation request to History$Worker case 16. */
final class ImageTranslator$TextTranslateTask$Request {
    final ImageTranslator$TextTranslateTask task;

    public ImageTranslator$TextTranslateTask$Request(ImageTranslator$TextTranslateTask task) {
        this.task = task;
    }
}
